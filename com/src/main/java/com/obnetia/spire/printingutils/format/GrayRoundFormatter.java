/*
 * Draws a report page frame into a Graphics2D, with every position taken from the PageFormat's
 * width, height and imageable origin, and the imageable x and y used as margins on both sides. The
 * frame is a gray header band with a rounded top-right corner, black left, bottom and right
 * borders ending in a rounded bottom-right corner, a title shrunk until it fits, two logos along
 * the bottom and a centered page number. The getters expose the header and logo sizes so callers
 * can keep their own content clear of these areas.
 */
package com.obnetia.spire.printingutils.format;

import com.obnetia.pos.util.BUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

public class GrayRoundFormatter implements ReportPageFormatter {
	
	private Image logo1, logo2;
	private BufferedImage logo1_buf, logo2_buf;
	private int  logos_margin = 5;
	private int  logo_height  = 30;
	/**
	 * Logo widths keep fixed ratios to logo_height: 30*4.5 gives 135 and 30*3 gives 90.
	 */
	private int  logo1_width  = (int)(logo_height*4.5);
	private int  logo2_width = logo_height*3;
	private int title_margin = 20;
	private double header_height = 50;
	/**
	 * The header corner uses radius 30 and the border arc uses radius 20; the diameters, 60 and
	 * 40, are the sizes of the arc boxes.
	 */
	private double radius_top = 30, radius_bottom = 20, diametr_top = radius_top*2,
				diametr_bottom = radius_bottom*2;
	private Color header_color = new Color(167, 169, 172);
	private Color title_color = new Color(230, 231, 232);
	private Font p_n_font = new Font("Dialog", Font.BOLD, 10);
	/**
	 * Starting title size; drawReportPage steps down from it one point at a time until the title
	 * fits.
	 */
	int title_font_size = 36;
	
	public GrayRoundFormatter() {
		logo1 = BUtils.loadImageIcon("Images/SpireLogo.jpg").getImage();
		logo2 = BUtils.loadImageIcon("Images/CreoLogo.jpg").getImage();
	}

	public void setTitleFontSize(int size){
		title_font_size = size;
	}
	
	public int getHeaderHeight(){
		return (int)header_height;
	}
	
	public int getLogosHeight(){
		return logo_height;
	}
	
	public int getLogosMargin(){
		return logos_margin;
	}
	
	public void drawReportPage(Graphics2D g, PageFormat format,
							   String title, int page_number){

		double w = format.getWidth(),
			   h = format.getHeight(), dx = format.getImageableX(),
			   dy = format.getImageableY();
		
		g.setPaint(Color.black);
		g.draw(new Line2D.Double(dx+1, dy+header_height, dx+1, h-dy-1));
		g.draw(new Line2D.Double(dx+1, h-dy-1, w-dx-1-radius_bottom, h-dy-1));
		g.draw(new Line2D.Double(w-dx-2, dy+header_height, w-dx-2, h-dy-1-radius_bottom));
		// The arc box sits in the bottom-right corner, and a 90 degree extent from 270 draws the
		// quarter that joins the bottom line to the right line.
		g.draw(new Arc2D.Double(w-dx-2-diametr_bottom, h-dy-1-diametr_bottom,
				diametr_bottom, diametr_bottom, 270.0, 90.0, Arc2D.OPEN));
				
		g.setPaint(header_color);
		GeneralPath path = new GeneralPath();
		path.moveTo((float)(dx+1), (float)(dy+1));
		path.lineTo((float)(dx+1), (float)(dy+header_height));
		path.lineTo((float)(w-dx-1), (float)(dy+header_height));
		path.lineTo((float)(w-dx-1), (float)(dy+radius_top));
		// The control point on the corner itself rounds the top-right with radius_top.
		path.quadTo((float)(w-dx-1), (float)(dy+1), (float)(w-dx-1-radius_top), (float)(dy+1));
		path.lineTo((float)(dx+1), (float)(dy+1));
		path.closePath();
		g.fill(path);

		g.setPaint(title_color);
		int tmp_font_size = title_font_size;
		while( true ){
			g.setFont(new Font("Dialog", Font.BOLD, tmp_font_size));
			FontMetrics metr = g.getFontMetrics();
			int title_length = metr.stringWidth(title);
	
			// Room for the title is the page width minus the margin and title_margin on each side;
			// for example, w=612 and dx=36 leave 500.
			int permitted_length = (int)Math.round(w-2*(dx+title_margin));
			if( title_length <= permitted_length )
				break;
			tmp_font_size--;
		}
		// The baseline is the header's bottom edge, so the text sits inside the gray band.
		g.drawString(title, (float)(dx+title_margin), (float)(dy+header_height));
		g.drawImage(logo1, (int)(dx+logos_margin), (int)(h-dy-logos_margin-logo_height),
				 logo1_width, logo_height, null);
		g.drawImage(logo2, (int)(w-dx-logos_margin*2-logo2_width), (int)(h-dy-logos_margin-logo_height),
							   logo2_width, logo_height, null);
		g.setFont(p_n_font);
		g.setPaint(Color.black);
		FontMetrics metrics = g.getFontMetrics();
		// The width of the fixed text "Page 2" centers every page number across the full page
		// width.
		int full_width = metrics.stringWidth("Page 2");
		int x_page = (int)(w-full_width)/2, y_page = (int)(h-dy-logos_margin);
		// page_number counts from zero, so 0 prints Page 1.
		g.drawString("Page " + (page_number+1), x_page, y_page);
	}
}
