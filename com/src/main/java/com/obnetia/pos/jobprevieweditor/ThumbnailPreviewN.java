/*
 * Shows a scaled-down copy of an ImageInfo's pixels with a red navigator rectangle that marks the
 * region given by setAreaSize. The thumbnail is built lazily while painting, sized so that its
 * longer side fits 150 pixels at the preview's aspect ratio, and centred in the panel.
 * drawNavigator converts the region's corner points from original-image coordinates into thumbnail
 * coordinates for the current rotation. Dragging repaints the navigator at the clamped pointer
 * position; on release its position is converted back to original coordinates and passed to
 * SinglePreview.thumbnailAreaChoosed. setActivePreview must be called before an image is painted
 * or setAreaSize is called.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.utils.CommonDefs;
import com.obnetia.pos.ui.ThumbBorder;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Dimension2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Every mouse handler ignores input while navigator is null or the status is NO_NAVIGATOR, so a
 * drag is possible only after a CUSTOM_NAVIGATOR paint has placed the navigator.
 */
public class ThumbnailPreviewN extends JPanel implements Thumbnail{
	/**
	 * Navigator modes held in navigatorStatus; in FIT_TO_PAGE the whole thumbnail area is outlined
	 * and dragging is off.
	 */
	private int FIT_TO_PAGE = 0; // по всему размеру превьюшки
	private int NO_NAVIGATOR = 1; //если страничка меньше превьюшки
	private int CUSTOM_NAVIGATOR = 2; //используется пользователем
	/**
	 * Length in pixels of the thumbnail area's longer side, as used by
	 * calculateThumbnailsAreaBounds.
	 */
	private int MAX_SIZE = 150;
	
	private SinglePreview s_preview = null;
	
	private Cursor default_cursor = Cursor.getDefaultCursor();
	
	protected ImageInfo info = null; // фотка
	private int rotation = 0;
	protected BufferedImage image = null;
	private int navigatorStatus = FIT_TO_PAGE;
	private boolean dragging = false;
	/**
	 * Set on mouse release so that the next paint keeps the dragged navigator instead of
	 * rebuilding it from p1 and p2; drawNavigator clears it.
	 */
	private boolean use_existing_navigator = false;
	
	private Dimension preview = null;
	
	/**
	 * Navigator in panel coordinates with fractional precision; it is null whenever no navigator
	 * is shown, which switches the mouse handlers off.
	 */
	private Rectangle2D.Double navigator = null;
	/**
	 * Integer hit area for the hand cursor, never smaller than 10x10 even when navigator is.
	 */
	private Rectangle drawableNavigator = null;
	private int t_area_w = 0;
	private int t_area_h = 0;
	
	private Point p1; // точки, которые задают части
	private Point p2; // изображения
	
	protected ImageIcon hand1_cursor_icon;
	protected Cursor hand_cursor;
	
	/**
	 * Last pointer position during a drag; calculateNavigatorCenter centres the navigator on it,
	 * clamped to the thumbnail.
	 */
	private Point dragging_point = null;
	
	/**
	 * Top-left corner of the centred thumbnail in the panel, refreshed on each paint and used when
	 * converting navigator positions.
	 */
	protected int image_x = 0;
	protected int image_y = 0;
	
	private ThumbBorder brd;
	
	public ThumbnailPreviewN(){
		setCursor(default_cursor);
		setTestabilityIDs();
		addMouseMotionListener(new MouseMotionAdapter(){
			public void mouseMoved(MouseEvent ev){
				onMouseMoved(ev);
			}
			public void mouseDragged(MouseEvent ev){
				onMouseDragged(ev);
			}
		});
		addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent ev){
				onMousePressed(ev);
			}
			public void mouseReleased(MouseEvent ev){
				onMouseReleased(ev);
			}
		});
		
		UIToolkit ui = UIToolkit.getUIToolkit();
		brd = ui.createThumbnailBorder();
		hand1_cursor_icon = ui.loadImageIconRelative("JobsPreview/hand1_cursor.gif");
		// onMousePressed compares the current cursor with this exact instance, so setCursor must
		// keep receiving this same object.
		hand_cursor = Toolkit.getDefaultToolkit().createCustomCursor(hand1_cursor_icon.getImage(),new Point(16,16),"hand1");
		
		Color back = (Color)CommonDefs.getObject("PREVIEW_THUMBS_BACKGROUND_COLOR");
		setBackground(back);
		if (brd!=null) brd.setBackground(back);
		
		ui.setDefaultPanelBorder(this);
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		if (info!=null){
			// The thumbnail is rebuilt only after image was cleared, but the area bounds are
			// recomputed on every paint because the preview size is read again from s_preview.
			if (image==null){
				calculateThumbnailsAreaBounds();
				buildThumbnailImage();
			}
			if (image!=null){
				calculateThumbnailsAreaBounds();
				// Centres the thumbnail: a 300-wide panel and a 149-wide image give image_x = 75
				// after integer division.
				image_x = (getWidth() - image.getWidth()) / 2;
				image_y = (getHeight() - image.getHeight()) / 2;
				
				if(brd!=null)brd.paintBorder(this, g, image_x-1, image_y-1, image.getWidth()+2, image.getHeight()+4);
				g.drawImage(image,image_x, image_y, image.getWidth(), image.getHeight(), this);
				drawNavigator(g);
			}
		}
	}
		
	private void setTestabilityIDs(){
		setName(JobsPreviewlDsDefs.smallPreviewImageNavigatorPanel.getID());
	}
	
	/**
	 * Dropping info, image and navigator leaves only the background on the next paint and puts the
	 * mouse handlers to idle.
	 */
	public void clear(){
		this.info = null;
		this.image = null;
		this.navigator = null;
		rotation = 0;
		setCursor(default_cursor);
		repaint();
	}
	
	/**
	 * Nulling image makes paintComponent rebuild the thumbnail for the new data and rotation; the
	 * navigator goes back to the full-area outline.
	 */
	public void setExternalImage(ImageInfo info, int rotation){
		this.info = info;
		this.rotation = rotation;
		this.navigatorStatus = FIT_TO_PAGE;
		image = null;
		repaint();
	}
	
	/**
	 * p1 and p2 are the region's corners in original-image coordinates, and calculateNavigatorSize
	 * takes p2 minus p1 as the region's size.
	 */
	public void setAreaSize(Point p1, Point p2){
		if (s_preview.lessThanFitToPage()) this.navigatorStatus =  NO_NAVIGATOR;
		else this.navigatorStatus = CUSTOM_NAVIGATOR;
		this.p1 = p1;
		this.p2 = p2;
		repaint();
	}
	
	public void setActivePreview(SinglePreview s_preview){
		this.s_preview = s_preview;
		this.preview = s_preview.getPreviewSize();
	}
	
	/**
	 * Changes the mode without repainting; with true, p1 and p2 must be set before the next paint.
	 */
	public void setDrawFrame(boolean draw_frame){
		if (draw_frame) this.navigatorStatus =  CUSTOM_NAVIGATOR;
		else this.navigatorStatus =  NO_NAVIGATOR;
	}
	
	/**
	 * The hand cursor appears only while the pointer is over the drawn navigator, and only that
	 * cursor lets a press start a drag.
	 */
	private void onMouseMoved(MouseEvent ev){
		if (navigator==null || navigatorStatus==NO_NAVIGATOR) return;
		Point m_p = ev.getPoint();
		if (drawableNavigator.contains(m_p)) setCursor(hand_cursor);
		else setCursor(default_cursor);
	}
	
	private void onMouseDragged(MouseEvent ev){
		if (navigator==null || navigatorStatus==NO_NAVIGATOR) return;
		// Only repaints; drawNavigator moves the navigator to dragging_point.
		if (dragging){
			dragging_point = ev.getPoint();
			repaint();
		}		
	}
	
	private void onMousePressed(MouseEvent ev){
		if (navigator==null || navigatorStatus==NO_NAVIGATOR) return;
		// A drag starts only when the last mouse move left the hand cursor set, that is, when the
		// press is inside drawableNavigator.
		if (getCursor()==hand_cursor) dragging = true;
		else dragging = false;
		
	}
	
	private void onMouseReleased(MouseEvent ev){
		if (!dragging) return;
		if (navigator==null || navigatorStatus==NO_NAVIGATOR) return;
		
		// repaint is only queued, so the conversion below reads navigator as placed by the last
		// drag paint; the flag makes that queued paint keep it.
		use_existing_navigator = true;
		repaint();
		
		Point p1 = new Point();
		Point p2 = new Point();
		
		// Scales thumbnail offsets back to original pixels: for a 150-wide thumbnail of a
		// 4000-wide image, an offset of 30 and a width of 45 give p1.x = 800 and p2.x = 2000.
		if (rotation==0){
			//translates navigator to the size of original image size
			p1.x = (int)Math.round((navigator.x - image_x) * info.getOriginalWidth() / image.getWidth());
			p2.x = p1.x + (int)Math.round(navigator.width * info.getOriginalWidth() / image.getWidth());
			p1.y = (int)Math.round((navigator.y - image_y) * info.getOriginalHeight() / image.getHeight());
			p2.y = p1.y + (int)Math.round(navigator.height * info.getOriginalHeight() / image.getHeight());
		}else if (rotation==180){
			// At 180 degrees the same scaling is mirrored on both axes: with width 4000, the range
			// 800..2000 becomes 2000..3200.
			int tmp_1=0;
			int tmp_2=0;
			//First, we determine, in which part of the big picture we are
			p1.x = (int)Math.round((navigator.x - image_x) * info.getOriginalWidth() / image.getWidth());
			p2.x = p1.x + (int)Math.round(navigator.width * info.getOriginalWidth() / image.getWidth());
			tmp_1 = p1.x;
			tmp_2 = p2.x;
			p1.x = info.getOriginalWidth()-tmp_2;
			p2.x = info.getOriginalWidth()-tmp_1;
			
			p1.y = (int)Math.round((navigator.y - image_y) * info.getOriginalHeight() / image.getHeight());
			p2.y = p1.y + (int)Math.round(navigator.height * info.getOriginalHeight() / image.getHeight());
			tmp_1 = p1.y;
			tmp_2 = p2.y;
			p1.y = info.getOriginalHeight()-tmp_2;
			p2.y = info.getOriginalHeight()-tmp_1;
			
		} else if (rotation==90){
			// At 90 degrees the thumbnail's x axis runs along the original height and its y axis
			// along the original width, so the scale factors swap.
			int tmp_p1_x=0;
			int tmp_p1_y=0;
			int tmp_p2_x=0;
			int tmp_p2_y=0;
			
			tmp_p1_x = (int)Math.round((navigator.x - image_x) * info.getOriginalHeight() / image.getWidth());
			tmp_p2_x = tmp_p1_x + (int)Math.round(navigator.width * info.getOriginalHeight() / image.getWidth());
			tmp_p1_y = (int)Math.round((navigator.y - image_y) * info.getOriginalWidth() / image.getHeight());
			tmp_p2_y = tmp_p1_y + (int)Math.round(navigator.height * info.getOriginalWidth() / image.getHeight());
			
			// Thumbnail y becomes original x, and thumbnail x is mirrored into original y; with
			// height 3000, a range of 600..1500 gives p1.y 2400 and p2.y 1500 until the swap
			// below.
			p1.x=tmp_p1_y; p1.y=info.getOriginalHeight()-tmp_p1_x;
			p2.x=tmp_p2_y; p2.y=info.getOriginalHeight()-tmp_p2_x;
			//We have to reverse the Y-coordinates
			int tmp = p1.y;
			p1.y = p2.y;
			p2.y = tmp;
		} else if (rotation==270){
			// At 270 degrees the mirror falls on the x axis instead: original x is the width minus
			// thumbnail y, and thumbnail x becomes original y unchanged.
			int tmp_p1_x=0;
			int tmp_p1_y=0;
			int tmp_p2_x=0;
			int tmp_p2_y=0;
			
			tmp_p1_x = (int)Math.round((navigator.x - image_x) * info.getOriginalHeight() / image.getWidth());
			tmp_p2_x = tmp_p1_x + (int)Math.round(navigator.width * info.getOriginalHeight() / image.getWidth());
			tmp_p1_y = (int)Math.round((navigator.y - image_y) * info.getOriginalWidth() / image.getHeight());
			tmp_p2_y = tmp_p1_y + (int)Math.round(navigator.height * info.getOriginalWidth() / image.getHeight());
			
			p1.x=info.getOriginalWidth()-tmp_p1_y; p1.y=tmp_p1_x;
			p2.x=info.getOriginalWidth()-tmp_p2_y; p2.y=tmp_p2_x;
			//We have to reverse the X-coordinates
			int tmp = p1.x;
			p1.x = p2.x;
			p2.x = tmp;
		}
		
		// Any rotation other than 0, 90, 180 or 270 leaves both points at (0,0).
		s_preview.thumbnailAreaChoosed(p1,p2);
		
		dragging = false;
	}
	
	/**
	 * Matches the preview's aspect with the longer side at MAX_SIZE: an 800x600 preview gives
	 * 150x112 after integer division. A zero preview width or height throws ArithmeticException.
	 */
	protected void calculateThumbnailsAreaBounds(){
		preview = s_preview.getPreviewSize();
		int preview_w = (int)preview.getWidth();
		int preview_h = (int)preview.getHeight();
		int smallest = Math.min(preview_w, preview_h);
		t_area_w = MAX_SIZE * smallest / preview_h;
		t_area_h = MAX_SIZE * smallest / preview_w;
	}
	
	/**
	 * The larger shrink ratio makes both sides fit: 4000x3000 into 150x112 gives ratios 26.67 and
	 * 26.79, so the thumbnail is 149x112. For 90 and 270 the sides are swapped first.
	 */
	protected void buildThumbnailImage(){
		int image_w = info.getOriginalWidth();
		int image_h = info.getOriginalHeight();
		if (rotation==90 || rotation==270){
			//means that we need to swap width and height
			int tmp = image_w;
			image_w = image_h;
			image_h = tmp;
		}
		double k_h = (double)image_h/t_area_h;
		double k_w = (double)image_w/t_area_w;
		double k_biggest = Math.max(k_h, k_w);
		int t_w = (int)Math.round(image_w/k_biggest);
		int t_h = (int)Math.round(image_h/k_biggest);
		image = new BufferedImage(t_w, t_h, BufferedImage.TYPE_INT_RGB);
		
		// The pixel buffer of info, sized getWidth by getHeight, is stretched onto the thumbnail;
		// that size need not equal the original dimensions used above.
		BufferedImage tmp_image = new BufferedImage(info.getWidth(), info.getHeight(), BufferedImage.TYPE_INT_RGB);
		tmp_image.setRGB(0,0,info.getWidth(),info.getHeight(),info.getData(),0,info.getWidth());
		image.getGraphics().drawImage(tmp_image,0,0,t_w,t_h, this);
		tmp_image.flush();
	}
	
	/**
	 * Keeps navigator and drawableNavigator in step with the drawn mode, because the mouse
	 * handlers read both.
	 */
	protected void drawNavigator(Graphics g){
		g.setColor(Color.red);
		if (this.navigatorStatus==FIT_TO_PAGE){
			// The outline uses the thumbnail area size, not the built image's size, and nulling
			// navigator disables dragging.
			int nav_x = (getWidth() - t_area_w)/2;
			int nav_y = (getHeight() - t_area_h)/2;
			g.drawRect(nav_x,nav_y,t_area_w,t_area_h); //по всему размеру превьюшки
			navigator = null;
		}else if (this.navigatorStatus==NO_NAVIGATOR){
			navigator=null;
		}else{
			// calculateNavigatorCenter returns a centre relative to the thumbnail, which is offset
			// here into panel coordinates.
			int image_x = (getWidth() - image.getWidth()) / 2;
			int image_y = (getHeight() - image.getHeight()) / 2;
			DoubleDimension nav_size = calculateNavigatorSize(); //using p1 and p2
			if (use_existing_navigator){ // set after a dragged navigator was released
				use_existing_navigator = false;
			}else{
				Point center = calculateNavigatorCenter(nav_size);
				navigator = new Rectangle2D.Double(image_x+center.x-nav_size.width/2.0, image_y+center.y-nav_size.height/2.0, nav_size.width, nav_size.height);
			}
			if (navigator.width<10 || navigator.height<10){
				// too small to draw: a fixed 10x10 square around its center
				int x = (int)Math.round(navigator.x + navigator.width/2.0 - 5);
				int y = (int)Math.round(navigator.y + navigator.height/2.0 - 5);
				drawableNavigator = new Rectangle(x, y, 10, 10);
				g.drawRect(x, y, 10, 10);
			}else{
				drawableNavigator = new Rectangle((int)Math.round(navigator.x), (int)Math.round(navigator.y), (int)Math.round(navigator.width), (int)Math.round(navigator.height)); 
				((Graphics2D)g).draw(navigator);
			}
		}
	}
	
	/**
	 * Converts the region's size to thumbnail pixels: 1200 of 4000 original pixels on a 150-wide
	 * thumbnail gives 45. For 90 and 270 the region's height sets the width; other rotations give
	 * 0x0.
	 */
	private DoubleDimension calculateNavigatorSize(){
		double part_w = p2.x - p1.x;
		double part_h = p2.y - p1.y;
		double nav_w = 0, nav_h = 0;
		if (rotation==0 || rotation==180){
			nav_w = (double)image.getWidth()*part_w/(double)info.getOriginalWidth();
			nav_h = (double)image.getHeight()*part_h/(double)info.getOriginalHeight();
		}else if (rotation==90 || rotation==270){
			nav_w = (double)image.getWidth()*part_h/(double)info.getOriginalHeight();
			nav_h = (double)image.getHeight()*part_w/(double)info.getOriginalWidth();
		}
		return new DoubleDimension(nav_w,nav_h);
	}
	
	private Point calculateNavigatorCenter(DoubleDimension nav_size){
		Point center=null;
		if (dragging && dragging_point!=null){
			double center_x=0, center_y=0;
			
			//if dragging we pick new center coordinates
			double x = dragging_point.x-nav_size.getWidth()/2.0;
			double y = dragging_point.y-nav_size.getHeight()/2.0;
			
			//checks, whether rectangle jumps outside of image or not
			if (x<image_x) center_x = nav_size.getWidth()/2.0; //touches left border
			else if (x>image_x+image.getWidth()-nav_size.width) center_x = image.getWidth()-nav_size.getWidth()/2.0; //touches right border
			else center_x = dragging_point.x - image_x;
			
			if (y<image_y) center_y = nav_size.getHeight()/2.0; 
			else if (y>image_y+image.getHeight()-nav_size.getHeight()) center_y = image.getHeight()-nav_size.getHeight()/2.0;
			else center_y = dragging_point.y - image_y;
			
			center = new Point((int)Math.round(center_x), (int)Math.round(center_y));	
		}else{
			// The top-left corner comes from p1, or from p2 on mirrored axes, because there the
			// region's far corner becomes the thumbnail's near corner.
			int x_offset=0, y_offset=0;
			if (rotation==0){
				x_offset = (int)Math.round((double)image.getWidth()*p1.x/info.getOriginalWidth());
				y_offset = (int)Math.round((double)image.getHeight()*p1.y/info.getOriginalHeight());
			}else if (rotation==180){
				x_offset = image.getWidth() - (int)Math.round((double)image.getWidth()*p2.x/info.getOriginalWidth());
				y_offset = image.getHeight() - (int)Math.round((double)image.getHeight()*p2.y/info.getOriginalHeight());
			}else if (rotation==90){
				x_offset = image.getWidth() - (int)Math.round((double)image.getWidth()*p2.y/info.getOriginalHeight());
				y_offset = (int)Math.round((double)image.getHeight()*p1.x/info.getOriginalWidth());
			}else if (rotation==270){
				x_offset = (int)Math.round((double)image.getWidth()*p1.y/info.getOriginalHeight());
				y_offset = image.getHeight() - (int)Math.round((double)image.getHeight()*p2.x/info.getOriginalWidth());
			}
			// drawNavigator subtracts the half size again, so only the Point rounding changes the
			// offset.
			center = new Point((int)Math.round(x_offset+nav_size.width/2.0), (int)Math.round(y_offset+nav_size.height/2.0));
		}
		return center;
	}
	
	/**
	 * Dimension2D with double precision; the outer class also reads width and height directly.
	 */
	private class DoubleDimension extends Dimension2D{
		private double width;
		private double height;
		public DoubleDimension(double w, double h){
			this.width = w;
			this.height = h;
		}
		@Override
		public void setSize(double w, double h) {
			this.width = w;
			this.height = h;
		}
		
		@Override
		public double getWidth() {
			return width;
		}

		@Override
		public double getHeight() {
			return height;
		}
		
	}
}
