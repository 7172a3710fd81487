/*
 * Shows a page as two previews, the unedited before image and the edited after image, stacked,
 * side by side or one at a time, below a toolbar for zoom, panning, rotation, point readout and
 * separation toggles. Zoom and scroll actions become a page region in unrotated pixels plus a zoom
 * factor, which is sent through the mediator with transformation data from the external mediator.
 * Replies arrive in setBeforeImageInfo and setAfterImageInfo, which refresh the panes, scroll bars
 * and controls. Both panes share zoom, rotation and scroll offsets. One-shot flags mute listeners
 * after programmatic changes, and single-shot timers debounce scrolling and resizing.
 * setExternalMediator must run before any request.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.jobprevieweditor.preview.util.PreviewRequest;
import com.obnetia.pos.jobprevieweditor.preview.util.ZoomItem;
import com.obnetia.pos.jobprevieweditor.utils.CommonDefs;
import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SeparationInfo;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * This component contains both live and original previews.
 * By default it is splitted vertically, it can be switched between vertically and horizontally split modes,
 * or just map origina and live preview.
 * 
 */ 

public class DoublePreview extends JPanel implements DPreview {
	/**
	 * Supplies the titles, tooltips and menu texts looked up by key; getTranslatedMessage falls
	 * back to the key itself when a lookup yields null.
	 */
	protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");
	
	protected ImageInfo after_info;
	protected ImageInfo before_info;
	
	/**
	 * Obtained from the factory once per panel. Many paths cast it to MediatorImpl (getPreview,
	 * getCMYK, addFlag, removeFlag, getMainDialog), so the factory has to hand out that class or
	 * those calls fail with ClassCastException.
	 */
	protected IPreviewMediator mediator = MediatorFactory.getFactory().getMediator();
	/**
	 * Source of the gradation, HSL and brightness/contrast data attached to every preview request
	 * built here. It stays null until setExternalMediator runs, and each request path dereferences
	 * it.
	 */
	protected IExternalMediator ext_med;
	
	/**
	 * Both delays are read only once, when the field initialisers below create scrollTimer and
	 * resizingTimer, so changing these fields later does not change the timers.
	 */
	protected int SCROLLING_DELAY = 300;		// milliseconds after scroll bar thumb stops
	protected int RESIZING_DELAY = 500;			// milliseconds after resize event stops
	
	/**
	 * These values serve three separate fields. In zoomStatus they name the active glass. In
	 * currentMode, NO_ZOOM is written by fit to page, ZOOM_IN by onActualSize and ZOOM_OUT by
	 * doZoom and doZoomForPoint. In splitMode, 0, 1 and 2 choose stacked, side-by-side and
	 * single-card layout in setSplitMode.
	 */
	protected final int NO_ZOOM = 0;
	protected final int ZOOM_IN = 1;
	protected final int ZOOM_OUT = 2;
	
	/**
	 * Size of the whole panel as last accepted by onResize. When both are 0, no size is recorded
	 * yet, so the next onResize stores the current size and requests nothing.
	 */
	protected int component_width = 0;
	protected int component_height = 0;
	
	protected int 	currentMode  = NO_ZOOM;		// 0 - fit to page, 1 - actual size, 2 - custom zoom
	protected int   splitMode    = NO_ZOOM;		// 0 - vertical, 1 - horizontal, 2 - without split
	protected float currentZoom  = 1.0f;        // Current zoom value 
	
	/**
	 * Screen position of the last pipette press; setCMYK and setSepValuesForPoint open cmyk_wnd
	 * there when the values arrive.
	 */
	protected Point popupPoint;					// Current popup point
	
	/**
	 * Given by setLastRequest. onUpdate changes and resends this same object, and
	 * calculateZoomInOut reads its corners as the region currently shown, so both need it set
	 * first.
	 */
	protected PreviewRequest last_request;		// Last preview request
	
	/**
	 * Tells the pane click handlers which glass applies. ZOOM_IN doubles the combo zoom and
	 * ZOOM_OUT halves it. NO_ZOOM, set once a click reaches 1/32 or 16, makes glass clicks do
	 * nothing.
	 */
	protected int     zoomStatus 		 = NO_ZOOM;
	/**
	 * Page rotation in degrees, as chosen in the rotate menu or through setRotation. Scroll bar
	 * ranges, scroll positions, coordinate conversion and pipette points all branch on 0, 90, 180
	 * and 270; translateToNormal handles any other value like 0.
	 */
	protected int     currentRotation	 = 0;
	
	// Boolean indicators:
	
	protected boolean after_shown		 				 = true;	// Current part of split mode (after displayed as default)
	
	protected boolean preview_blocked  					 = false;	// Flag indicating if ready to get a new preview
	/**
	 * previewUnblocked clears it and replays onResize once, so several resizes during one blocked
	 * period lead to a single request.
	 */
	protected boolean resize_requested 					 = false;	// If resize event during preview is blocked, then it is remembered
		
	/**
	 * onScrolling ignores scroll events while this is false. The hand-drag release handlers lower
	 * it while they move the scroll bars themselves and call ScrollPerformer directly, then raise
	 * it again.
	 */
	protected boolean scroll_sensitive    				 = true;
	
	protected PageInfo pageInfo;			// Information about current page
	
	/**
	 * One-shot mute for the zoom combo. Code that changes the selection itself first sets this to
	 * false; the combo's listener then swallows the next action event and sets the flag back to
	 * true, so only user choices call doZoom.
	 */
	protected boolean zoom_combo_sensitive  		 = true;  
	/**
	 * One-shot mute for RotationListener, lowered by setRotation when update_view is false.
	 * Whichever comes first, the listener or the end of setRotation, sets it back to true.
	 */
	protected boolean rotation_sensitive    		 = true;  
	protected boolean scroll_recalculate 			 = true;  
	/**
	 * When false, the next setBeforeImageInfo keeps the current before scroll bar ranges instead
	 * of recalculating them, then sets the flag back to true. after_scroll_recalculate does the
	 * same for setAfterImageInfo.
	 */
	protected boolean before_scroll_recalculate 	 = true;  
	protected boolean after_scroll_recalculate 		 = true;
	
	/**
	 * Read by setBeforeImageInfo, which then also passes the same info on to setAfterImageInfo.
	 */
	protected boolean duplicate						 = true;	// The first preview request duplicates also after,
															// but in case of CMYK (when CMYK menu item (or flags) modified) 
															// or refreshing (Update button clicked) there is no need to duplicate
	
	protected boolean cmyk_shown 					 = false;
	/**
	 * Lowered when a pipette press sends getCMYK and raised again by setCMYK or
	 * setSepValuesForPoint. While it is false, further pipette presses are ignored, so at most one
	 * point request is outstanding.
	 */
	protected boolean ready_to_cmyk_request  		 = true;
	protected boolean rotated                        = false;
	
	/**
	 * True while a zoom glass is the active tool; the pane click handlers zoom only when it is
	 * set.
	 */
	protected boolean zooming_glass_active 			 = false;
	/**
	 * Set by a press inside the image while the hand tool is on; the release handlers pan only
	 * when it is true.
	 */
	protected boolean hand_dragging      			 = false;
	
	// Updates count - how many times setBeforeImageInfo&setAfterImageInfo should be initiated
	protected int updates_count = 1;
	
	// Last scroll deltas, needed to handle if they have changed
	// when mouse released (in Hand navigation) 
	protected int scrolled_x 			 = 0;
	/**
	 * Both offsets are in zoomed, rotated view pixels and are shared by the two panes. The scroll
	 * handlers compare new bar values with them so that an unchanged value does not restart the
	 * timer. The pipette adds them to the clicked point, and the hand tool pans from them.
	 */
	protected int scrolled_y 			 = 0;
	
	protected Point top_left_point = new Point(0, 0);
	/**
	 * Point of the hand press within the pane; the release point minus this point gives the pan
	 * distance.
	 */
	protected Point old_hand_point;
	/**
	 * Corners of the region last requested by doZoom, doZoomForPoint or ScrollPerformer, in
	 * unrotated page pixels, with lastP2 as the bottom-right corner.
	 */
	protected Point lastP1;
	protected Point lastP2;
	/**
	 * Original width and height of the last received image; normalizePoints clamps request regions
	 * to it. It is null until the first image arrives.
	 */
	protected Dimension original;
	protected Rectangle last_rectangle;
	
	/**
	 * Holds after_panel and before_panel as cards only in single view; in the split modes it is
	 * emptied and not shown.
	 */
	protected JPanel cards_panel;
	
	protected CardLayout card_layout = new CardLayout();
	
	protected ImagePane image_pane_before = new ImagePane();
	protected ImagePane image_pane_after  = new ImagePane();
	/**
	 * The pane whose scroll bar moved last; ScrollPerformer reads that pane's bars and copies
	 * their values to the other pane's bars.
	 */
	protected ImagePane active_image_pane = image_pane_after;
		
	protected JButton rotate;
	protected JButton cmyk;
	protected JButton update;
	protected JButton actual;
	protected JButton fit    ;
	protected JButton zoom_in;
	protected JButton zoom_out;
	
	protected JToggleButton glass_plus  ;
	protected JToggleButton glass_minus ;
	protected JToggleButton hand        ;
	protected JToggleButton pipette     ;
	
	/**
	 * Offers fixed zoom levels in percent. The zoom factor used everywhere else is the selected
	 * percent divided by 100.
	 */
	protected JComboBox zoom ;
	
	protected Icon fit_icon      ;
	protected Icon actual_icon   ;
	protected Icon zoom_in_icon  ;
	protected Icon zoom_out_icon ;
	
	protected Icon glass_plus_icon ;
	protected Icon glass_minus_icon;
	protected Icon hand_icon       ;
	protected Icon pipette_icon    ;
	protected Icon rotate_icon     ;
	protected Icon cmyk_icon       ;
	protected Icon update_icon     ;
	protected Icon lock_icon       ;
	
	protected Icon rotate0_icon    ;
	protected Icon rotate90_icon   ;
	protected Icon rotate180_icon  ;
	protected Icon rotate270_icon  ;

	protected Icon cyan_icon       ;
	protected Icon magenta_icon    ;
	protected Icon yellow_icon     ;
	protected Icon black_icon      ;
	
	protected ImageIcon after_view_icon 	  	   ;
	protected ImageIcon before_view_icon		   ;
	protected ImageIcon glass_plus_cursor_icon	   ;
	protected ImageIcon glass_minus_cursor_icon	   ;
	protected ImageIcon hand1_cursor_icon	       ;
	protected ImageIcon hand2_cursor_icon	       ;
	protected ImageIcon pipette_cursor_icon        ;
	
	protected Cursor glass_plus_cursor ;
	protected Cursor glass_minus_cursor;
	protected Cursor default_cursor    ;
	protected Cursor hand1_cursor  	   ;
	protected Cursor hand2_cursor  	   ;
	protected Cursor pipette_cursor    ;
	protected Cursor move_cursor  	   ;
	protected Cursor old_cursor  	   ;
	
	/**
	 * Holds the preview panels in the layout chosen by setSplitMode and paints the Before and
	 * After titles into the strips around them; it is created in constructGUIMembers.
	 */
	protected JPanel base_pane ;	
	
	protected JPanel after_panel  = new JPanel();
	protected JPanel before_panel = new JPanel();
	
	/**
	 * Scroll values are offsets in zoomed, rotated view pixels. The recalculate methods and
	 * calculateScrollbarsPosition size the bars once an image or zoom request exists.
	 */
	protected JScrollBar h_after_scroll  ;
	protected JScrollBar v_after_scroll  ;
	protected JScrollBar h_before_scroll ;
	protected JScrollBar v_before_scroll ;
	
	protected ScrollPerformer     scroll_performer = new ScrollPerformer()      ;	
	/**
	 * Made one-shot in jbInit. onScrolling restarts it on every scroll event, so ScrollPerformer
	 * sends a request only after the bars have been still for SCROLLING_DELAY milliseconds.
	 */
	protected Timer			      scrollTimer      = new Timer(SCROLLING_DELAY, scroll_performer);
	
	protected ResizingPerformer   resizing_performer = new ResizingPerformer();	
	protected Timer				  resizingTimer      = new Timer(RESIZING_DELAY, resizing_performer);
	
	/**
	 * Attached to image_pane_after by setSplitMode and removed by itself on the first resize it
	 * sees, so a layout change leads to one new preview sized for the new pane.
	 */
	protected SplitResizeListener split_listener    = new SplitResizeListener();
																					
	protected JPopupMenu  popup_rt;          ;	
	protected JPopupMenu  popup_cmyk  ;		 ;
	/**
	 * Popup for the separation toggles; setSeparations rebuilds its items.
	 */
	JPopupMenu  popup_seps  = null;

	/**
	 * jbInit places all four items in one ButtonGroup, so selecting one rotation deselects the
	 * previous one, and RotationListener receives events for both items.
	 */
	protected JCheckBoxMenuItem rotate_0 ;
	protected JCheckBoxMenuItem rotate_90 ;
	protected JCheckBoxMenuItem rotate_180 ;
	protected JCheckBoxMenuItem rotate_270 ;
	
	protected CMYKMenuItem      cmyk_c    ;
	protected CMYKMenuItem		cmyk_m    ;
	protected CMYKMenuItem		cmyk_y    ;
	protected CMYKMenuItem		cmyk_k    ;
	
	/**
	 * Popup window that shows the before and after values at the pipette point.
	 */
	protected ICMYKWindowDouble cmyk_wnd;
	
	protected String before_tooltip = "";
	protected String after_tooltip = "";
	protected String before_indic = "";
	protected String after_indic = "";
	
	Icon orange_icon;
	Icon violet_icon;
	Icon magenta1_icon;
	Icon spot_icon;
	Icon red_icon;
	Icon green_icon;
	Icon blue_icon;
	
    BorderLayout borderLayout1 = new BorderLayout();
    FlowLayout flowLayout1 = new FlowLayout();
    JPanel toolBarPanel = new JPanel();
    JPanel panel1 = new JPanel();
    JPanel leftToolsPanel = new JPanel();
    JPanel rightToolsPanel = new JPanel();
    /**
     * Null until the first setSeparations call. setMissedSeparation, setBlackAndWhiteMode and
     * setFullColorMode loop over it without a null check, so they need setSeparations to have run.
     */
    SeparationMenuItem[] sep_items = null;
    /**
     * One listener is shared by all separation items, so its disabled and last fields track the
     * whole set.
     */
    SeparationListener sep_listener = new SeparationListener();
    
    // Color settings
    UIToolkit uit = UIToolkit.getUIToolkit();
	/**
	 * Cast from CommonDefs lookups in field initialisers. A key mapped to something other than a
	 * Color fails here, outside the constructor's try block.
	 */
	Color preview_back_color = (Color)CommonDefs.getObject("PREVIEW_BACKGROUND_COLOR");
	Color image_pane_back_color = (Color)CommonDefs.getObject("IMAGE_PANE_BACKGROUND_COLOR");
	Color original_title_color = (Color)CommonDefs.getObject("ORIGINAL_TITLE_COLOR");
	Color edited_title_color = (Color)CommonDefs.getObject("EDITED_TITLE_COLOR");
	/**
	 * Separation items that were requested but missing from a result, as found by
	 * setMissedSeparation; setFullColorMode keeps them disabled. Entries accumulate until
	 * clearMissedSeparation, and the same item can be added more than once.
	 */
	private ArrayList missed_separations = new ArrayList();
	
	/**
	 * Constructor:
	 * Creates all needed components, sets default values, configures listeners.
	 */
	public DoublePreview() {
		// The steps run in this order because jbInit lays out the members constructGUIMembers
		// creates, and both configureListeners and setTestabilityIDs work on those members. An
		// exception is printed and swallowed, leaving a partly built panel.
		try {
			constructGUIMembers();
			jbInit();
			configureListeners();
			setTestabilityIDs();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}	
	
	/**
	 * Loads texts and cursor images and creates the controls that jbInit then configures. The
	 * custom cursor hotspots are (16, 16) for the glass and hand images and (10, 22) for the
	 * pipette; that is the pixel of each image that counts as the pointer position.
	 */
	protected void constructGUIMembers() {
		before_indic   = res.getString("Before");
		after_indic    = res.getString("After");
		before_tooltip = res.getString("Before_view");
		after_tooltip  = res.getString("After_view");
		
		after_view_icon 	    = uit.loadImageIconRelative("JobsPreview/after_view.gif");
		before_view_icon	    = uit.loadImageIconRelative("JobsPreview/before_view.gif");
		glass_plus_cursor_icon  = uit.loadImageIconRelative("JobsPreview/glass_plus_cursor.gif");
		glass_minus_cursor_icon = uit.loadImageIconRelative("JobsPreview/glass_minus_cursor.gif");
		hand1_cursor_icon	    = uit.loadImageIconRelative("JobsPreview/hand1_cursor.gif");
		hand2_cursor_icon	    = uit.loadImageIconRelative("JobsPreview/hand2_cursor.gif");
		pipette_cursor_icon     = uit.loadImageIconRelative("JobsPreview/pipette_cursor.gif");
		
		glass_plus_cursor  = Toolkit.getDefaultToolkit().createCustomCursor(glass_plus_cursor_icon.getImage(),  new Point(16, 16), "glass_plus");
		glass_minus_cursor = Toolkit.getDefaultToolkit().createCustomCursor(glass_minus_cursor_icon.getImage(), new Point(16, 16), "glass_minus");
		default_cursor     = new Cursor(Cursor.DEFAULT_CURSOR);
		hand1_cursor  	   = Toolkit.getDefaultToolkit().createCustomCursor(hand1_cursor_icon.getImage(), new Point(16, 16), "hand1");
		hand2_cursor  	   = Toolkit.getDefaultToolkit().createCustomCursor(hand2_cursor_icon.getImage(), new Point(16, 16), "hand2");
		pipette_cursor  	   = Toolkit.getDefaultToolkit().createCustomCursor(pipette_cursor_icon.getImage(), new Point(10, 22), "pipette");
		move_cursor  	   = new Cursor(Cursor.MOVE_CURSOR);

		cards_panel = new JPanel();
		h_after_scroll = uit.createScrollBar(JScrollBar.HORIZONTAL, 0, 0, 0, 0);
		v_after_scroll = uit.createScrollBar(JScrollBar.VERTICAL  , 0, 0, 0, 0);
		h_before_scroll = uit.createScrollBar(JScrollBar.HORIZONTAL, 0, 0, 0, 0);
		v_before_scroll = uit.createScrollBar(JScrollBar.VERTICAL  , 0, 0, 0, 0);
		popup_rt   	   = new JPopupMenu();
		popup_seps = new JPopupMenu();
		cmyk_c	= new CMYKMenuItem(CommonDefs.CYAN, res.getString("Cyan"));
		cmyk_m	= new CMYKMenuItem(CommonDefs.MAGENTA, res.getString("Magenta"));
		cmyk_y	= new CMYKMenuItem(CommonDefs.YELLOW, res.getString("Yellow"));
		cmyk_k	= new CMYKMenuItem(CommonDefs.BLACK, res.getString("Black"));
		
		// Square tool buttons use the combo box height as their side; the text button is 80 pixels
		// wide.
		int height = uit.getComboBoxHeight();
		rotate = uit.createSmallButton(new Dimension(height, height));
		cmyk = uit.createSmallButton(new Dimension(height, height));
		update = uit.createSmallButton(new Dimension(80, height));
		update.setText(res.getString("Refresh"));
		actual = uit.createSmallButton(new Dimension(height, height));
		fit = uit.createSmallButton(new Dimension(height, height));
		zoom_in = uit.createSmallButton(new Dimension(height, height));
		zoom_out = uit.createSmallButton(new Dimension(height, height));
		glass_plus = uit.createSmallToggleButton(new Dimension(height, height));
		glass_minus = uit.createSmallToggleButton(new Dimension(height, height));
		hand = uit.createSmallToggleButton(new Dimension(height, height));
		pipette = uit.createSmallToggleButton(new Dimension(height, height));
		zoom = uit.createComboBox();
		
		// Draws the pane titles over its own background in the strips around the panels, so the
		// titles need no components of their own. Each title is centred: with a width of 400 and a
		// text 50 wide, x is (400 - 50) / 2 = 175.
		base_pane = new JPanel(){
			private Font font;
			{
				font = uit.getSmallFont();
			}
			public void paintComponent(Graphics g){
				super.paintComponent(g);
				g.setFont(font);
				int wdt = getWidth();
				int half_width = wdt/2;
				// Stacked mode puts the before title at the top edge and the after title at half
				// height, in the gap between the two grid rows.
				if (splitMode == 0){
					g.setColor(preview_back_color);
					g.fillRect(0, 0, wdt, 20);
					g.setColor(original_title_color);
					int str_width = g.getFontMetrics().stringWidth(before_indic);
					int x = (wdt-str_width)/2;
					g.drawString(before_indic, x, 9);

					g.setColor(preview_back_color);
					g.fillRect(0, getHeight()/2-5, wdt, 20);
					g.setColor(edited_title_color);
					str_width = g.getFontMetrics().stringWidth(after_indic);
					x = (wdt-str_width)/2;
					g.drawString(after_indic, x, getHeight()/2+4);
				}
				else if (splitMode == 1){
					g.setColor(preview_back_color);
					g.fillRect(0, 0, half_width-5, 10);
					g.fillRect(half_width+5, 0, half_width-5, 10);
					g.setColor(original_title_color);
					int str_width = g.getFontMetrics().stringWidth(before_indic);
					int x = 0 + (half_width-str_width)/2;
					g.drawString(before_indic, x, 9);
					g.setColor(edited_title_color);
					str_width = g.getFontMetrics().stringWidth(after_indic);
					x = half_width + (half_width-str_width)/2;
					g.drawString(after_indic, x, 9);
				}
				else {
					// Single view draws only the title of the card that is showing, which is why
					// switchViews repaints base_pane.
					g.setColor(preview_back_color);
					g.fillRect(0, 0, wdt, 20);
					if (before_panel.isShowing()){
						g.setColor(original_title_color);
						int str_width = g.getFontMetrics().stringWidth(before_indic);
						int x = (wdt-str_width)/2;
						g.drawString(before_indic, x, 9);
					}
					else if (after_panel.isShowing()){
						g.setColor(edited_title_color);
						int str_width = g.getFontMetrics().stringWidth(after_indic);
						int x = (wdt-str_width)/2;
						g.drawString(after_indic, x, 9);
					}
					
				}
			}
		};
	}
	
	
	
	/**
	 * Sets icons, tooltips, menus and layout. Every tool starts disabled here;
	 * recalculateZoomControls and recalculateOtherControls turn the tools on when an image
	 * arrives.
	 */
	void jbInit() throws Exception {
    	setLayout(borderLayout1);
		cards_panel.setLayout(card_layout);
		// Without repeats, each timer fires once per start or restart, which turns it into a
		// debounce.
		scrollTimer.setRepeats(false);
		resizingTimer.setRepeats(false);
		
		// The values window is parented to the dialog obtained from MediatorImpl, another place
		// where the factory's mediator has to be of that class.
		cmyk_wnd = new CMYKWindowDouble(((MediatorImpl)mediator).getMainDialog());
		
		actual_icon     	= uit.loadImageIconRelative("JobsPreview/actual_size.gif");
		fit_icon            = uit.loadImageIconRelative("JobsPreview/fit.gif"                 );
		zoom_in_icon        = uit.loadImageIconRelative("JobsPreview/zoom_in_small.gif"           );
		zoom_out_icon       = uit.loadImageIconRelative("JobsPreview/zoom_out_small.gif"          );
		glass_plus_icon     = uit.loadImageIconRelative("JobsPreview/zoom_in.gif"            );
		glass_minus_icon    = uit.loadImageIconRelative("JobsPreview/zoom_out.gif"           );
		hand_icon           = uit.loadImageIconRelative("JobsPreview/hand.gif"               );
		pipette_icon        = uit.loadImageIconRelative("JobsPreview/eyedropper.gif"         );
		rotate_icon         = uit.loadImageIconRelative("JobsPreview/rotate.gif"             );
		cmyk_icon           = uit.loadImageIconRelative("JobsPreview/separations.gif"        );
		update_icon         = uit.loadImageIconRelative("JobsPreview/update.png"           );
		lock_icon           = uit.loadImageIconRelative("JobsPreview/lock.gif"               );
		cyan_icon           = uit.loadImageIconRelative("JobsPreview/cyan.gif"               );
		magenta_icon        = uit.loadImageIconRelative("JobsPreview/magenta.gif"            );
		yellow_icon         = uit.loadImageIconRelative("JobsPreview/yellow.gif"             );
		black_icon          = uit.loadImageIconRelative("JobsPreview/black.gif"              );
		orange_icon         = uit.loadImageIconRelative("JobsPreview/orange.gif"             );
		violet_icon         = uit.loadImageIconRelative("JobsPreview/violet.gif"             );
		magenta1_icon       = uit.loadImageIconRelative("JobsPreview/magenta1.gif"           );
		red_icon            = uit.loadImageIconRelative("JobsPreview/red.gif"                );
		green_icon          = uit.loadImageIconRelative("JobsPreview/green.gif"              );
		blue_icon           = uit.loadImageIconRelative("JobsPreview/blue.gif"               );
		spot_icon           = uit.loadImageIconRelative("JobsPreview/spot.gif"               );
        
        rotate0_icon        = uit.loadImageIconRelative("JobsPreview/0_rotate.gif"         );
        rotate90_icon       = uit.loadImageIconRelative("JobsPreview/90_rotate.gif"        );
        rotate180_icon      = uit.loadImageIconRelative("JobsPreview/180_rotate.gif"       );
        rotate270_icon      = uit.loadImageIconRelative("JobsPreview/270_rotate.gif"       );
        
	    actual.setToolTipText(res.getString("Actual_size"));
		actual.setFocusPainted(false);
	    actual.setIcon(actual_icon);
	    
	    fit.setToolTipText(res.getString("Fit_to_page"));
		fit.setFocusPainted(false);
	    fit.setIcon(fit_icon);
	    
	    glass_plus.setToolTipText(res.getString("Zoom_in"));
	    glass_plus.setIcon(glass_plus_icon);
	    glass_plus.setEnabled(false);
	    
	    glass_minus.setToolTipText(res.getString("Zoom_out"));
	    glass_minus.setIcon(glass_minus_icon);
	    glass_minus.setEnabled(false);
	    
	    hand.setToolTipText(res.getString("Hand"));
	    hand.setIcon(hand_icon);
	    hand.setEnabled(false);
	    
	    pipette.setToolTipText(res.getString("Pipette"));
	    pipette.setIcon(pipette_icon);
	    pipette.setEnabled(false);
	    
	    rotate.setToolTipText(res.getString("Rotate"));
	    rotate.setIcon(rotate_icon);
	    rotate.setFocusPainted(false);
	    rotate.setEnabled(false);
	    	   
	    // The rotation items use fixed degree texts rather than resource strings. The 0 item
	    // starts selected, matching the initial currentRotation.
	    rotate_0 = new JCheckBoxMenuItem("0˚");
	    rotate_0.setHorizontalAlignment(SwingConstants.LEFT);
	    rotate_0.setSelected(true);
	    
	    rotate_90 = new JCheckBoxMenuItem("90˚");
	    rotate_90.setHorizontalAlignment(SwingConstants.LEFT);
	    
	    rotate_180 = new JCheckBoxMenuItem("180˚");
	    rotate_180.setHorizontalAlignment(SwingConstants.LEFT);
	    
	    rotate_270 = new JCheckBoxMenuItem("270˚");
	    rotate_270.setHorizontalAlignment(SwingConstants.LEFT);
	    
	    ButtonGroup grp = new ButtonGroup();
	    grp.add(rotate_0);
	    grp.add(rotate_90);
	    grp.add(rotate_180); 
	    grp.add(rotate_270);
         
		popup_rt.add(rotate_0);
		popup_rt.add(rotate_90);
		popup_rt.add(rotate_180);
		popup_rt.add(rotate_270);
         	    
	    cmyk.setToolTipText(res.getString("Cmyk"));	    
	    cmyk.setIcon(cmyk_icon);
	    cmyk.setFocusPainted(false);
	    cmyk.setEnabled(false);
	    
	    actual.setEnabled(false);
	    fit.setEnabled(false);
		
		// Configuring ZOOM combo box
		zoom.addItem(new ZoomItem(3.125f));
		zoom.addItem(new ZoomItem(6.25f));
		zoom.addItem(new ZoomItem(12.5f));
		zoom.addItem(new ZoomItem(25f));
		zoom.addItem(new ZoomItem(50f));
		zoom.addItem(new ZoomItem(100f));
		zoom.addItem(new ZoomItem(200f));
		zoom.addItem(new ZoomItem(400f));
		zoom.addItem(new ZoomItem(800f));
		zoom.addItem(new ZoomItem(1600f));
		// Entries double from 3.125 to 1600 percent, with index i holding 3.125 * 2^i percent.
		// Index 5 is 100 percent, the level clear() also returns to, and getZoomIndex maps a
		// factor such as 0.5 back to index 4.
		zoom.setSelectedIndex(5);
		zoom.setEnabled(false);
		
	    zoom_in.setIcon(zoom_in_icon);
		zoom_in.setFocusPainted(false);
		zoom_in.setEnabled(false);
		
		zoom_out.setIcon(zoom_out_icon);
		zoom_out.setFocusPainted(false);
		zoom_out.setEnabled(false);
		
		flowLayout1.setAlignment(FlowLayout.RIGHT);

		base_pane.setLayout(new BorderLayout(10, 10));
		
		
		after_panel.setLayout(new BorderLayout());
		image_pane_after.setBorder(BorderFactory.createLineBorder(Color.lightGray));
		after_panel.setBorder(BorderFactory.createLineBorder(Color.lightGray));
		image_pane_after.setBackground(image_pane_back_color);
		after_panel.add(image_pane_after, BorderLayout.CENTER);
		JPanel h_scroll_panel_1 = new JPanel();
		h_scroll_panel_1.setLayout(new BorderLayout());
		h_scroll_panel_1.add(h_after_scroll, BorderLayout.CENTER);
		// The 14-pixel label fills the bottom-right corner under the vertical bar, so the
		// horizontal bar stops short of that corner.
		JLabel empty1 = new JLabel(){
			public Dimension getPreferredSize(){
				return new Dimension(14,14);
			}
		};
		empty1.setOpaque(true);
		h_scroll_panel_1.add(empty1, BorderLayout.EAST);
		after_panel.add(h_scroll_panel_1, BorderLayout.SOUTH);
		after_panel.add(v_after_scroll, BorderLayout.EAST);
		
		before_panel.setLayout(new BorderLayout());
		image_pane_before.setBorder(BorderFactory.createLineBorder(Color.lightGray));
		before_panel.setBorder(BorderFactory.createLineBorder(Color.lightGray));
		image_pane_before.setBackground(image_pane_back_color);
		before_panel.add(image_pane_before, BorderLayout.CENTER);
		JPanel h_scroll_panel_2 = new JPanel();
		h_scroll_panel_2.setLayout(new BorderLayout());
		h_scroll_panel_2.add(h_before_scroll, BorderLayout.CENTER);
		JLabel empty2 = new JLabel(){
			public Dimension getPreferredSize(){
				return new Dimension(14,14);
			}
		};
		empty2.setOpaque(true);
		h_scroll_panel_2.add(empty2, BorderLayout.EAST);
		before_panel.add(h_scroll_panel_2, BorderLayout.SOUTH);
		before_panel.add(v_before_scroll, BorderLayout.EAST);

        // --- --- --- --- --- leftToolsPanel : --- --- --- --- --- 
        add(toolBarPanel, BorderLayout.NORTH);
        toolBarPanel.setLayout(new BorderLayout());
		leftToolsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 5));
		int height = uit.getComboBoxHeight();
		hand.setPreferredSize(new Dimension(height, height));
		pipette.setPreferredSize(new Dimension(height, height));
		glass_minus.setPreferredSize(new Dimension(height, height));
		glass_plus.setPreferredSize(new Dimension(height, height));
		fit.setPreferredSize(new Dimension(height, height));
		actual.setPreferredSize(new Dimension(height, height));
		zoom_out.setPreferredSize(new Dimension(height, height));
		zoom.setPreferredSize(new Dimension(85, height));
		zoom_in.setPreferredSize(new Dimension(height, height));
		leftToolsPanel.add(pipette);
		leftToolsPanel.add(hand);
		leftToolsPanel.add(glass_plus);
		leftToolsPanel.add(glass_minus);
		// Fixed-width spacers split the toolbar into tool, size and zoom groups.
		leftToolsPanel.add(getEmpty(20));
		leftToolsPanel.add(actual);
		leftToolsPanel.add(fit);
		leftToolsPanel.add(getEmpty(20));
		leftToolsPanel.add(zoom_in);
		leftToolsPanel.add(zoom);
		leftToolsPanel.add(zoom_out);
		rightToolsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 7));
		rightToolsPanel.add(rotate);
		rightToolsPanel.add(cmyk);
		
		toolBarPanel.add(leftToolsPanel,BorderLayout.CENTER);
		toolBarPanel.add(rightToolsPanel, BorderLayout.EAST);	
        
        base_pane.setBorder(BorderFactory.createEmptyBorder(10, 0, 10,0));
        
        add(base_pane, BorderLayout.CENTER);

		// The arrow buttons get listeners before the first layout is chosen; the starting layout
		// is the stacked split, mode 0.
		initializeScrollBars();
		
		setSplitMode(NO_ZOOM);
	}
	
	/**
	 * Looks the key up in res and returns the key itself when the lookup yields null.
	 */
	public String getTranslatedMessage(String key){
		String msg = res.getString(key);
		if (msg == null)
			return key;
		return msg;
	}
	
	/**
	 * Returns an empty label with the given preferred width and a height of 10, used as a toolbar
	 * spacer.
	 */
	private JLabel getEmpty(int width){
		JLabel label = new JLabel();
		label.setPreferredSize(new Dimension(width, 10));
		return label;
	}
	
	public void setThumbnail(Thumbnail t_preview){
		// no code here
	}
	
	
	/**
	 * Assigns IDs to each GUI component so that tests can find them.
	 */
	protected void setTestabilityIDs(){
		h_after_scroll.setName(JobsPreviewlDsDefs.horizontalEditedPreviewScrollBar.getID());
		v_after_scroll.setName(JobsPreviewlDsDefs.verticalEditedPreviewScrollBar.getID());
		h_before_scroll.setName(JobsPreviewlDsDefs.horizontalOriginalPreviewScrollBar.getID());
		v_before_scroll.setName(JobsPreviewlDsDefs.verticalOriginalPreviewScrollBar.getID());
        popup_rt.setName(JobsPreviewlDsDefs.rotateImagePopupMenu.getID());
        // popup_cmyk is named only when it exists; constructGUIMembers and jbInit have already
        // created the other components by the time this runs.
        if (popup_cmyk != null)
        	popup_cmyk.setName(JobsPreviewlDsDefs.separationsPopupMenu.getID());
        
        cmyk_c.setName(JobsPreviewlDsDefs.cyanMenuItem.getID());
        cmyk_m.setName(JobsPreviewlDsDefs.magentaMenuItem.getID());
        cmyk_y.setName(JobsPreviewlDsDefs.yellowMenuItem.getID());
        cmyk_k.setName(JobsPreviewlDsDefs.blackMenuItem.getID());
        
        rotate.setName(JobsPreviewlDsDefs.rotateImageBtn.getID());
		cmyk.setName(JobsPreviewlDsDefs.separationsBtn.getID());
		update.setName(JobsPreviewlDsDefs.refreshViewBtn.getID());
		actual.setName(JobsPreviewlDsDefs.zoomActualSizeBtn.getID());
		fit.setName(JobsPreviewlDsDefs.zoomFitToViewBtn.getID());
		zoom_in.setName(JobsPreviewlDsDefs.zoomInBtn.getID());
		zoom_out.setName(JobsPreviewlDsDefs.zoomOutBtn.getID());
		glass_plus.setName(JobsPreviewlDsDefs.zoomInGlassToggleBtn.getID());
		glass_minus.setName(JobsPreviewlDsDefs.zoomOutGlassToggleBtn.getID());
		hand.setName(JobsPreviewlDsDefs.panToggleBtn.getID());
		pipette.setName(JobsPreviewlDsDefs.colorDensityToggleBtn.getID());
		zoom.setName(JobsPreviewlDsDefs.zoomCombo.getID());
		
		rotate_0.setName(JobsPreviewlDsDefs.rotate0MenuItem.getID());
		rotate_90.setName(JobsPreviewlDsDefs.rotate90MenuItem.getID());
		rotate_180.setName(JobsPreviewlDsDefs.rotate180MenuItem.getID());
		rotate_270.setName(JobsPreviewlDsDefs.rotate270MenuItem.getID());

		image_pane_before.setName(JobsPreviewlDsDefs.previewOriginalPanel.getID());
		image_pane_after.setName(JobsPreviewlDsDefs.previewEditedPanel.getID());
	}
	
	public void setLowResTemplate(boolean mode){
		//no code here
	}
	
	public void viewSizeZero(){
		component_width  = 0; // The next onResize() only records the new size
		component_height = 0;
	}
	
	
	public Thumbnail getThumbnail(){
		return null;
	}
	
	/**
	 * Before creating GUI sets a reference to ExternalMediator (that's where all preview calls should be initiated)
	 * 
	 */ 
	public void setExternalMediator(IExternalMediator ext_med){
		// Keeps the object for the request paths here and passes it on to the mediator as well.
		this.ext_med = ext_med;
		((MediatorImpl)mediator).setExternalMediator(ext_med);
	}
	
	/**
	 * 
	 * @return Image Viewport width - needed in PreviewMediator to get proper page preview image size
	 * when setting for the first time.
	 */
	
	public Dimension getPreviewSize(){
		// Size of the after pane. It serves both as the preview size and, in onResize, as the sign
		// that layout has happened: a zero width or height there means no request is sent.
		System.out.println("\t PREVIEW_SIZE: " + image_pane_after.getSize());
		return image_pane_after.getSize();	
	}
	
	/**
	 * Prefers the after image's size, then the before image's, and falls back to the pane size
	 * before any image has arrived.
	 */
	public Dimension getDisplayedImageSize(){
		if (after_info != null){
			return new Dimension(after_info.getWidth(), after_info.getHeight());
		}
		else if (before_info != null){
			return new Dimension(before_info.getWidth(), before_info.getHeight());
		}
		
		return getPreviewSize();
	}
	
	/**
	 * Switches views between "after" and "before" when in single view mode.
	 *
	 */
	public void switchViews(JButton btn){
		// Only has a visible effect in single view, where cards_panel holds the two panels. The
		// icon is set to match the card now showing, and the tooltip comes from the key of the
		// other view. base_pane is repainted because its title depends on which card is showing.
		if (after_shown){
			after_shown = false;
			card_layout.show(cards_panel, "before");
			btn.setToolTipText(after_tooltip);
			btn.setIcon(before_view_icon);
			base_pane.repaint();
		}
		else{
			after_shown = true;
			card_layout.show(cards_panel, "after");
			btn.setToolTipText(before_tooltip);
			btn.setIcon(after_view_icon);
			base_pane.repaint();
		}
	}
	
	/**
	 * Stores the last PreviewRequest created
	 */
	public void setLastRequest(PreviewRequest request){
		last_request = request;
	}
	
	/**
	 * @return how many times setBeforeImageInfo&setAfterImageInfo should be initiated
	 */ 
	public int getUpdatesCount(){
		return updates_count;
	}
	
	public void setUpdatesCount(int updates){
		updates_count = updates;
	}
	
	public void setDuplication(boolean mode){
		duplicate = mode;
	}
	
	// MouseListener-related methods :
	public void thumbnailAreaChoosed(Point p1, Point p2){
		//no code here
	}
	
	/**
	 * CMYK mode calls.
	 *
	 */
	public void setCMYK(int[] cmyk_before, int[] cmyk_after){
		// Setting CMYK values to CMYKWindow
		cmyk_wnd.setCMYK(cmyk_before, cmyk_after);
		// Results of the pipette request started in a pane's mousePressed. The values are shown
		// next to popupPoint, and the pipette is armed for the next point.
		cmyk_shown = true;
		cmyk_wnd.setVisible(popupPoint);
		ready_to_cmyk_request = true;
	}
	
	public void setCMYK(int[] cmyk){
		// no code here
	}
	
	/**
	 * Overrides in order to repaint of all nested components (ImagePanes in this case)
	 * when called
	 */ 
	public void repaint(){
		// This can be called while JPanel's own constructor runs, before the field initialisers
		// here have created the panes; the null checks cover that case.
		super.repaint();
		if (image_pane_before != null)
			image_pane_before.repaint();
		if (image_pane_after != null)
			image_pane_after.repaint();
	}
	
	
	/**
	 * Uses the same null checks as repaint, for the same calls made during construction.
	 */
	public void revalidate(){
		super.revalidate();
		
		if (image_pane_before != null)
			image_pane_before.revalidate();
		if (image_pane_after != null)
			image_pane_after.revalidate();
	}
	
	public void setSeparations(Vector separations_list){
		System.out.println("DoublePreview -> setSeparations(): separations_list: " + separations_list + ", size: " + separations_list.size());
		// Old items are detached from the listener and the popup before a new set is built; the
		// first call has nothing to clear.
		if (sep_items != null)
			clearSeparationMenuItems();
		
		buildSeparationMenuItems(separations_list);
	}
	
	private void clearSeparationMenuItems(){
		int seps_count = sep_items.length;
		for (int i = 0; i < seps_count; ++i){
			sep_items[i].removeActionListener(sep_listener);
			popup_seps.remove(sep_items[i]);
		}
	}
	
	private void buildSeparationMenuItems(Vector separations_list){
		System.out.println("buildSeparationMenuItems called");
		int seps_count = separations_list.size();
		sep_items = new SeparationMenuItem[seps_count];
		for (int i = 0; i < seps_count; ++i){
			SeparationInfo s_info = (SeparationInfo)separations_list.get(i);
			// Each item's flag is the separation's bit number, which is later combined with
			// request masks. Every item starts selected, so all separations are on after a
			// rebuild.
			sep_items[i] = new SeparationMenuItem(s_info.getBitNumber(), s_info.getSeparationName(), s_info.getSeparationType());
			sep_items[i].addActionListener(sep_listener);
			sep_items[i].setSelected(true);
			sep_items[i].setIcon(getIcon(s_info.getSeparationType(), s_info.getSeparationName()));
			// Must run after setIcon, because the test name is chosen by comparing the item's
			// icon.
			setTestability(sep_items[i]);
			
			popup_seps.add(sep_items[i]);
		}
	}
	
	private Icon getIcon(int separation_type, String separation_name){
		// Stays null for a colour name not listed below and for types outside 0 to 3, which gives
		// an item without an icon.
		Icon icon = null;
		// types 0, 2 and 3 are named by color, type 1 is a spot color
		if (separation_type == 0 ||
			separation_type == 2 ||
			separation_type == 3
		   ){
			if (separation_name.equals("Cyan"))
				icon = cyan_icon;
			if (separation_name.equals("Magenta"))
				icon = magenta_icon;
			if (separation_name.equals("Yellow"))
				icon = yellow_icon;
			if (separation_name.equals("Black"))
				icon = black_icon;
			if (separation_name.equals("HP_Orange"))
				icon = orange_icon;
			if (separation_name.equals("HP_Violet"))
				icon = violet_icon;			
			if (separation_name.equals("HP_Magenta1"))
				icon = magenta1_icon;	
			if (separation_name.equals("Red"))
				icon = red_icon;
			if (separation_name.equals("Green"))
				icon = green_icon;
			if (separation_name.equals("Blue"))
				icon = blue_icon;
		}
		else if (separation_type == 1)
			icon = spot_icon;
		
		return icon;
	}
	
	private void setTestability(JCheckBoxMenuItem item){
		// Matches by object identity against the icon fields, so only items that getIcon gave one
		// of the listed icons receive a name; other items, including items with no icon, keep
		// none.
		Icon icon = item.getIcon();
		if (icon == cyan_icon)
			item.setName(JobsPreviewlDsDefs.cyanMenuItem.getID());
		else if (icon == magenta_icon)
			item.setName(JobsPreviewlDsDefs.magentaMenuItem.getID());
		else if (icon == yellow_icon)
			item.setName(JobsPreviewlDsDefs.yellowMenuItem.getID());
		else if (icon == black_icon)
			item.setName(JobsPreviewlDsDefs.blackMenuItem.getID());
		else if (icon == orange_icon)
			item.setName(JobsPreviewlDsDefs.orangeMenuItem.getID());
		else if (icon == violet_icon)
			item.setName(JobsPreviewlDsDefs.violetMenuItem.getID());
		else if (icon == spot_icon)
			item.setName(JobsPreviewlDsDefs.spotMenuItem.getID());
		else if (icon == red_icon)
			item.setName(JobsPreviewlDsDefs.redMenuItem.getID());
		else if (icon == green_icon)
			item.setName(JobsPreviewlDsDefs.greenMenuItem.getID());
		else if (icon == blue_icon)
			item.setName(JobsPreviewlDsDefs.blueMenuItem.getID());
	}
	
	public void setSepValuesForPoint(Iterator separations){
		// no code here
	}
	
	public void setSepValuesForPoint(Iterator separations_before, Iterator separations_after){
		System.out.println("setSepValuesForPoint() received.");
		// Per-separation counterpart of setCMYK. Both value sets go to the window, which opens at
		// popupPoint, and the pipette is armed again.
		cmyk_wnd.setSeparations(separations_before, separations_after);
		cmyk_shown = true;
		cmyk_wnd.setVisible(popupPoint);
		ready_to_cmyk_request = true;
	}
	
	/**
	 * With update_view false, the checkbox is changed without RotationListener sending a request.
	 * 360 selects the 0° item and is stored as 0. Any other value
	 * selects nothing.
	 */
	public void setRotation(int rotation, boolean update_view){
		if (!update_view)
			rotation_sensitive = false;
		
		// With update_view false and an actual change of selection, RotationListener consumes the
		// lowered flag and returns. Example: setRotation(360, false) selects the 0 item, stores 0
		// and sends nothing. setRotation(45, true) selects nothing and stores 45.
		switch (rotation) {
		case 0: 
			rotate_0.setSelected(true);
			break;
		case 90:
			rotate_90.setSelected(true);
			break;
		case 180:
			rotate_180.setSelected(true);
			break;
		case 270:
			rotate_270.setSelected(true);
			break;
		case 360:
			rotate_0.setSelected(true);
			rotation = 0;
		}
				
		currentRotation = rotation;
		
		// Raises the flag again when no selection change consumed it, for example when the item
		// was already selected.
		if (!rotation_sensitive)
			rotation_sensitive = true;
	}
	
	public int getRotation(){
		return currentRotation;
	}
	
	public void setPageInfo(PageInfo info){
		pageInfo = info;
	}
	
	public PageInfo getPageInfo(){
		return pageInfo;
	}
	
	public void setMode(int mode){
		currentMode = mode;
	}
	
	public int getMode(){
		return currentMode;
	}
	
	public int getSplitMode(){
		return splitMode;
	}
	
	public Point getLastP1(){
		return lastP1;
	}
	
	public Point getLastP2(){
		return lastP2;
	}
	
	public float getCurrentZoom(){
		return currentZoom;
	}
	
	public void setLastP1(Point p1){
		lastP1 = p1;
	}
	
	public void setLastP2(Point p2){
		lastP2 = p2;
	}
	
	public void setBeforeImageInfo(ImageInfo info){
		System.out.println("setBeforeImageInfo() called");
		before_info = info;
		
		// The actual-size button is useful only when the zoom is not already exactly 1.
		if (currentZoom == 1.0)
			actual.setEnabled(false);
		else
			actual.setEnabled(true);
		
		update.setEnabled(true);
		// original is taken from each incoming image and is what normalizePoints clamps regions
		// to.
		original = new Dimension(info.getOriginalWidth(), info.getOriginalHeight());
		image_pane_before.setImage(info);
		// Recalculation reads pageInfo, so setPageInfo has to come before the first image.
		if (before_scroll_recalculate)
			recalculateBeforeScrollBars();
		else
			before_scroll_recalculate = true;
		recalculateZoomControls();
		recalculateOtherControls();
		
		image_pane_before.revalidate();
		image_pane_before.repaint();
		
		// With duplicate set, the same image also fills the after pane, which covers a first
		// preview where before and after match. The region and refresh paths clear the flag when a
		// separate after image will follow.
		if (duplicate){
			setAfterImageInfo(info);
		}
	}
	
	public void setAfterImageInfo(ImageInfo info){
		System.out.println("setAfterImageInfo() called");
		after_info = info;
		
		if (currentZoom == 1.0)
			actual.setEnabled(false);
		else
			actual.setEnabled(true);
		
		original = new Dimension(info.getOriginalWidth(), info.getOriginalHeight());
		image_pane_after.setImage(info);
		if (after_scroll_recalculate)
			recalculateAfterScrollBars();
		else
			after_scroll_recalculate = true;
		
		recalculateZoomControls();
		recalculateOtherControls();
		
		image_pane_after.revalidate();
		image_pane_after.repaint();
	}
	
	public void clear(){
		// A pending ScrollPerformer run is cancelled first, so it cannot send a request for the
		// page being cleared.
		if (scrollTimer != null && scrollTimer.isRunning()){
			scrollTimer.stop();
		}
		
		pageInfo = null;
		
		glass_plus.setSelected(false);
		glass_plus.setEnabled(false);
		glass_minus.setSelected(false);
		glass_minus.setEnabled(false);
		hand.setSelected(false);
		hand.setEnabled(false);
		pipette.setSelected(false);
		pipette.setEnabled(false);
		
		rotation_sensitive = true;
		rotate.setEnabled(false);
		
		currentMode = NO_ZOOM;
		
		cmyk.setEnabled(false);
		// Separation items are all turned back on, undoing any lock or black-and-white state.
		// currentZoom and currentRotation keep their values.
		if (sep_items != null){
			for (int i = 0; i < sep_items.length; ++i){
				sep_items[i].setSelected(true);
				sep_items[i].setEnabled(true);
			}
		}
		
		actual.setEnabled(false);
		fit.setEnabled(false);
		
		// Muting the combo keeps the reset to 100 percent from starting a zoom request.
		zoom_combo_sensitive = false;
		zoom.setSelectedIndex(5); 
		zoom.setEnabled(false);
		
		zoom_in.setEnabled(false);
		zoom_out.setEnabled(false);
		scrolled_x = 0;
		scrolled_y = 0;
		
		h_before_scroll.setMaximum(0);
		h_before_scroll.setMinimum(0);
		h_before_scroll.setValue(0);
		h_after_scroll.setMaximum(0);
		h_after_scroll.setMinimum(0);
		h_after_scroll.setValue(0);
		v_before_scroll.setMaximum(0);
		v_before_scroll.setMinimum(0);
		v_before_scroll.setValue(0);
		v_after_scroll.setMaximum(0);
		v_after_scroll.setMinimum(0);
		v_after_scroll.setValue(0);
		
		image_pane_before.clear();
		image_pane_after.clear();
	}
	
	
	public void setSplitMode(int mode){
		
		splitMode = mode;
		// The listener fires on the after pane's next resize, caused by the new layout, and
		// requests a fresh preview at the current mode. If the new layout leaves the pane size
		// unchanged, no resize event comes.
		image_pane_after.addComponentListener(split_listener);
		
		switch (splitMode){
		// NO_ZOOM, ZOOM_IN and ZOOM_OUT serve here as split codes 0, 1 and 2. GridLayout(2, 1)
		// stacks before over after, and GridLayout(1, 2) puts them side by side.
		case NO_ZOOM: // Vertical split

			base_pane.removeAll();
			cards_panel.removeAll();
			base_pane.setLayout(new GridLayout(2, 1, 10, 10));
			base_pane.add(before_panel);
			base_pane.add(after_panel);
			before_panel.setVisible(true);
			after_panel.setVisible(true);
			break;
			
		case ZOOM_IN: // Horizontal split
			
			base_pane.removeAll();
			cards_panel.removeAll();
			base_pane.setLayout(new GridLayout(1, 2, 10, 10));
			base_pane.add(before_panel);
			base_pane.add(after_panel);
			before_panel.setVisible(true);
			after_panel.setVisible(true);
			break;
			
		case ZOOM_OUT: // Single view
			
			// Single view starts on the after card, which keeps after_shown in step with the card
			// layout.
			after_shown = true;
			base_pane.removeAll();
			base_pane.setLayout(new BorderLayout(10, 10));
			base_pane.add(cards_panel, BorderLayout.CENTER);
			cards_panel.add(after_panel, "after");
			cards_panel.add(before_panel, "before");
			card_layout.show(cards_panel, "after");
			break;
			
		default:
			
			break;
		}
		
		base_pane.revalidate();
		base_pane.repaint();
	}
	
	/**
	 * Only stores the factor; onFitToPage itself resets currentZoom to 1 before sending its
	 * request.
	 */
	public void setFitToPageZoom(float zoom){
		currentZoom = zoom;
	}
	
	public ImageInfo getImageInfo(){
		return null;
	}
	
	/**
	 * Adds the flag of every selected separation item to the given mediator. Flags of unselected
	 * items are not removed, and nothing happens before setSeparations has run.
	 */
	public void synchronizeSeparationsFlags(IPreviewMediator mediator){
		if (sep_items != null){
			for (int i = 0; i < sep_items.length; ++i)
				if (sep_items[i].isSelected())
					mediator.addFlag(sep_items[i].getFlag());
		}
	}
	
	public void setMissedSeparation(int requested_sep_mask, int received_sep_mask){
		int sep_flag, requested, received;
		for (int i = 0; i < sep_items.length; ++i){
			sep_flag = sep_items[i].getFlag();
			requested = sep_flag & requested_sep_mask;
			received  = sep_flag & received_sep_mask;
			// An item is missed when its flag bits are in the request but not in the result.
			// Example: flag 4 with requested mask 6 and received mask 2 gives 4 & 6 = 4 and 4 & 2
			// = 0, so the item is recorded.
			if (requested != 0 && received == 0)
				missed_separations.add(sep_items[i]);
		}
	}
	
	public void clearMissedSeparation(){
		missed_separations.clear();
	}
	
	public void setImageInfo(ImageInfo info){
		// no code here
	}
	
	
	/**
	 * Disables every separation item and leaves selected only the one whose text is exactly
	 * "Black". The flags held by the mediator are not changed here.
	 */
	public void setBlackAndWhiteMode(){
		for (int i = 0; i < sep_items.length; ++i){
			sep_items[i].setEnabled(false);
			if (sep_items[i].getText().equals("Black"))
				sep_items[i].setSelected(true);
			else
				sep_items[i].setSelected(false);
		}
	}
	
	/**
	 * Selects the items whose flag bits are set in mode. If exactly one selected item was also
	 * received, it is disabled so the last visible separation cannot be switched off, and the
	 * other items keep their enabled state. Otherwise every received item is enabled and every
	 * missed one disabled. Example: a mode with C and K where K was missed leaves C as the only
	 * counted item, so C is locked.
	 */
	public void setFullColorMode(int mode){
		SeparationMenuItem last = null;
		int items_count = 0;
		for (int i = 0; i < sep_items.length; ++i){
			boolean sep_active = (mode & sep_items[i].getFlag()) != 0;
			sep_items[i].setSelected(sep_active);
			boolean missed = missed_separations.contains(sep_items[i]);
			if (sep_active && !missed){
				 ++items_count;
				 last = sep_items[i];
			}
		}
		if (items_count == 1)
			last.setEnabled(false);
		else{
			for (int i = 0; i < sep_items.length; ++i){
				boolean missed = missed_separations.contains(sep_items[i]);
				if (!missed)
					sep_items[i].setEnabled(true);
				else
					sep_items[i].setEnabled(false);
			}
		}
	}
	
	
	public void previewBlocked(){
		preview_blocked = true;
	}
	
	public void previewUnblocked(){
		preview_blocked = false;
		// A resize that arrived while previews were blocked is replayed now, once.
		if (resize_requested){
			resize_requested = false;
			onResize(); 
		}
	}
	
	
	/**
	 * Does nothing until a page is set.
	 */
	public void updatePreview(){
		if (pageInfo != null)
			onUpdate();
	}
	
	/**
	 * Resends the last request with the external mediator's current transformation data and with
	 * the preview and after flags set. Setting updates_count to 2 and duplicate to false makes
	 * setBeforeImageInfo leave the after pane to the second image instead of copying into it.
	 */
	protected void onUpdate(){
		mediator.showProgress();
        
        GradationInfo grd_info = ext_med.getGradationInfo();
        HSLTableInfo hsl_info = ext_med.getHSLInfo();
        BrightnessContrastInfo brt_info = ext_med.getBrightnessContrastInfo();
        
		last_request.setGradation(grd_info);
		last_request.setHSL(hsl_info);
		last_request.setBrightnessContrast(brt_info);
		last_request.setPreview(true);
		last_request.setAfter(true);

		updates_count = 2;
		duplicate  = false;
		
		((MediatorImpl)mediator).getPreview(last_request);
	}
	
	/**
	 * Hooks each of the four bars in three ways: the arrow buttons that the bar's look and feel
	 * adds as JButton children, mouse clicks on the bar, and thumb drags. Each handler records
	 * which pane moved and compares the bar's value with the shared offset. Only when the value
	 * changed does it store the value and call onScrolling. Horizontal bars update scrolled_x and
	 * vertical bars update scrolled_y.
	 */
	protected void initializeScrollBars(){
		//before_panel
		ArrayList arrow_buttons = new ArrayList();
		Component[] cmp = h_before_scroll.getComponents();
		for (int i = 0; i < cmp.length; i++)
			if (cmp[i] instanceof JButton)
				arrow_buttons.add(cmp[i]);
		
		for (int i = 0; i < arrow_buttons.size(); i++){
			JButton b = (JButton)arrow_buttons.get(i);
			b.addActionListener(new ActionListener(){
				
				public void actionPerformed(ActionEvent ev){
					active_image_pane = image_pane_before;
					int x = h_before_scroll.getValue();
					if (scrolled_x == x) return;
					scrolled_x = x;
					onScrolling();
				}
			});
		}
		// The list is reused for the next bar, so it is emptied after each set of buttons is
		// wired.
		arrow_buttons.clear();
		
		h_before_scroll.addMouseListener(new MouseAdapter(){
			
			public void mouseClicked(MouseEvent ev){
				active_image_pane = image_pane_before;
				int x = h_before_scroll.getValue();
				if (scrolled_x == x) return;
				scrolled_x = x;
				onScrolling();
			}
		});
		
		
		h_before_scroll.addMouseMotionListener(new MouseMotionAdapter(){
			
			public void mouseDragged(MouseEvent ev){
				active_image_pane = image_pane_before;
				int x = h_before_scroll.getValue();
				if (scrolled_x == x) return;
				scrolled_x = x;
				onScrolling();
			}
		});
		
		
		cmp = h_after_scroll.getComponents();
		for (int i = 0; i < cmp.length; i++)
			if (cmp[i] instanceof JButton)
				arrow_buttons.add(cmp[i]);
		
		//after_panel
		for (int i = 0; i < arrow_buttons.size(); i++){
			JButton b = (JButton)arrow_buttons.get(i);
			b.addActionListener(new ActionListener(){
				
				public void actionPerformed(ActionEvent ev){
					active_image_pane = image_pane_after;
					int x = h_after_scroll.getValue();
					if (scrolled_x == x) return;
					scrolled_x = x;
					onScrolling();
				}
			});
		}
		arrow_buttons.clear();
		
		
		h_after_scroll.addMouseListener(new MouseAdapter(){
			
			public void mouseClicked(MouseEvent ev){
				active_image_pane = image_pane_after;
				int x = h_after_scroll.getValue();
				if (scrolled_x == x) return;
				scrolled_x = x;
				onScrolling();
			}
		});
		
		
		h_after_scroll.addMouseMotionListener(new MouseMotionAdapter(){
			
			public void mouseDragged(MouseEvent ev){
				active_image_pane = image_pane_after;
				int x = h_after_scroll.getValue();
				if (scrolled_x == x) return;
				scrolled_x = x;
				onScrolling();
			}
		});
		
		cmp = v_before_scroll.getComponents();
		for (int i = 0; i < cmp.length; i++)
			if (cmp[i] instanceof JButton)
				arrow_buttons.add(cmp[i]);
		
		//before_panel
		for (int i = 0; i < arrow_buttons.size(); i++){
			JButton b = (JButton)arrow_buttons.get(i);
			b.addActionListener(new ActionListener(){
				
				public void actionPerformed(ActionEvent ev){
					active_image_pane = image_pane_before;
					int y = v_before_scroll.getValue();
					if (scrolled_y == y) return;
					scrolled_y = y;
					onScrolling();
				}
			});
		}
		arrow_buttons.clear();
		
		v_before_scroll.addMouseListener(new MouseAdapter(){
			
			public void mouseClicked(MouseEvent ev){
				active_image_pane = image_pane_before;
				int y = v_before_scroll.getValue();
				if (scrolled_y == y) return;
				scrolled_y = y;
				onScrolling();
			}
		});
		
		v_before_scroll.addMouseMotionListener(new MouseMotionAdapter(){
			
			public void mouseDragged(MouseEvent ev){
				active_image_pane = image_pane_before;
				int y = v_before_scroll.getValue();
				if (scrolled_y == y) return;
				scrolled_y = y;
				onScrolling();
			}
		});
		
		cmp = v_after_scroll.getComponents();
		for (int i = 0; i < cmp.length; i++)
			if (cmp[i] instanceof JButton)
				arrow_buttons.add(cmp[i]);
		
		//after_panel
		for (int i = 0; i < arrow_buttons.size(); i++){
			JButton b = (JButton)arrow_buttons.get(i);
			b.addActionListener(new ActionListener(){
				
				public void actionPerformed(ActionEvent ev){
					active_image_pane = image_pane_after;
					int y = v_after_scroll.getValue();
					if (scrolled_y == y) return;
					scrolled_y = y;
					onScrolling();
				}
			});
		}
		arrow_buttons.clear();
		
		v_after_scroll.addMouseListener(new MouseAdapter(){
			
			public void mouseClicked(MouseEvent ev){
				active_image_pane = image_pane_after;
				int y = v_after_scroll.getValue();
				if (scrolled_y == y) return;
				scrolled_y = y;
				onScrolling();
			}
		});
		
		v_after_scroll.addMouseMotionListener(new MouseMotionAdapter(){
			
			public void mouseDragged(MouseEvent ev){
				active_image_pane = image_pane_after;
				int y = v_after_scroll.getValue();
				if (scrolled_y == y) return;
				scrolled_y = y;
				onScrolling();
			}
		});
	}
	
	/**
	 * Debounces scrolling: the first event starts scrollTimer and each later event restarts it, so
	 * ScrollPerformer sends one request after the bar has been still for SCROLLING_DELAY
	 * milliseconds.
	 */
	private void onScrolling(){

		if (!scroll_sensitive)
			return;
			
		if (!scrollTimer.isRunning()){
			scrollTimer.start();
		}
		else {
			scrollTimer.restart();
		}
	}
	
	private void clearPreviews(){
		image_pane_before.clear();
		image_pane_after.clear();
	}
	
	/**
	 * Runs after every image: tools that need an image are enabled, and the pipette is deselected.
	 */
	private void recalculateOtherControls(){
		pipette.setSelected(false);
		pipette.setEnabled(true);
		
		fit.setEnabled(true);
		rotate.setEnabled(true);
		cmyk.setEnabled(true);
	}
	
	/**
	 * Works on the zoom rounded to a combo level. Zoom out and the minus glass stay on above 1/32;
	 * zoom in and the plus glass stay on below 16. The combo is moved silently to the rounded
	 * level, and a glass disabled at a limit drops its cursor. Example: a currentZoom of 0.7
	 * rounds to 0.5, which enables all four controls and selects index 4 (50 percent).
	 */
	private void recalculateZoomControls(){
	
		// Recalculate GLASS_MINUS and ZOMM_OUT controls
		
		float tmp_zoom = roundZoom(currentZoom);
		
		if (tmp_zoom > 0.03125){
			
			glass_minus.setEnabled(true);
			zoom_out.setEnabled(true);
		}
		else {
			
			glass_minus.setEnabled(false);
			zoom_out.setEnabled(false);
		}
		
		// Recalculate GLASS_PLUS and ZOMM_IN controls
		
		if (tmp_zoom < 16){
			
			glass_plus.setEnabled(true);
			zoom_in.setEnabled(true);
		}
		else {
			
			glass_plus.setEnabled(false);
			zoom_in.setEnabled(false);
		}
		
		if (glass_plus.isEnabled()){
			
			glass_plus.setSelected(glass_plus.isSelected());
		}
		else 
			 if (glass_plus.isSelected())
			 	glass_plus.setSelected(false);
			 
		if (glass_minus.isEnabled()){
			
			glass_minus.setSelected(glass_minus.isSelected());
		}
		else 
			 if (glass_minus.isSelected())
			 	glass_minus.setSelected(false);
		
		// Recalculate ZOOM combo
		
		zoom.setEnabled(true);
		if (((ZoomItem)zoom.getSelectedItem()).getZoom()/100f != roundZoom(currentZoom)){
			// The combo's next action event is muted, so this correction does not trigger doZoom.
			zoom_combo_sensitive = false;
			zoom.setSelectedIndex(getZoomIndex(roundZoom(currentZoom)));
		}
		
		if (glass_minus.isEnabled()){
			if (zooming_glass_active && glass_minus.isSelected()){
				image_pane_before.setCursor(glass_minus_cursor);
				image_pane_after.setCursor(glass_minus_cursor);
			}
		}
		else 
			if (zoomStatus == ZOOM_OUT){
				zooming_glass_active = false;
				image_pane_before.setCursor(default_cursor);
				image_pane_after.setCursor(default_cursor);
			}
		
		if (glass_plus.isEnabled()){
			if (zooming_glass_active && glass_plus.isSelected()){
				image_pane_before.setCursor(glass_plus_cursor);
				image_pane_after.setCursor(glass_plus_cursor);
			}
		}
		else 
			if (zoomStatus == ZOOM_IN){
				zooming_glass_active = false;
				image_pane_before.setCursor(default_cursor);
				image_pane_after.setCursor(default_cursor);
			}
    }
    
    /**
     * Clamps the value to [1/32, 16], finds the doubling interval [2^i/32, 2^(i+1)/32], for i from
     * 0 to 8, that holds it, and snaps to the nearer end, with ties going up. Examples: 0.7 lies
     * in [0.5, 1], 0.2 from the lower end and 0.3 from the upper, so it gives 0.5. 3 lies in [2,
     * 4] at equal distance from both ends, so it gives 4. NaN fails every comparison and is
     * returned unchanged.
     */
    private float roundZoom(float fit_zoom){
    	
    	if (fit_zoom < 0.03125f) return 0.03125f;
    	if (fit_zoom > 16f)      return 16;
    	
    	float min = 0.03125f;
    	float max = 0.0625f;
    	
    	long k;
    	
    	for (int i = 0; i < 9; i++){
    		
    		k = Math.round(Math.pow(2, i));
    		
    		Range range = new Range(min * k, max * k);
    		
    		if (range.isInside(fit_zoom)) return range.getRound(fit_zoom);
    	}
    	
    	return fit_zoom;
    }
    
    /**
     * Maps an exact combo level back to its index. Any other value, 16 included, gives 9, the 1600
     * percent entry.
     */
    private int getZoomIndex(float zoom_val){
    	
    	if (zoom_val == 0.03125)
    		return 0;
    	if (zoom_val == 0.0625)
    		return 1; 
    	if (zoom_val == 0.125)
    		return 2;
    	if (zoom_val == 0.25)
    		return 3;
    	if (zoom_val == 0.5)
    		return 4;
    	if (zoom_val == 1f)
    		return 5;
    	if (zoom_val == 2f)
    		return 6;
    	if (zoom_val == 4f)
    		return 7;
    	if (zoom_val == 8f)
    		return 8;
    		
    	return 9;
    }
    
    /**
     * Sizes the after bars for the whole page at currentZoom, swapping width and height at 90 and
     * 270. A picture dimension smaller than the pane collapses that bar to 0 and resets its
     * offset. A larger one gets the picture size as maximum and the pane size as extent and as
     * both increments, so one step moves a full pane. Example: a 2000 x 1000 page at 0.5 in an 800
     * x 600 pane gives a horizontal maximum of 1000 with extent 800, and a collapsed vertical bar.
     */
    private void recalculateAfterScrollBars(){
    	
    	Dimension size = pageInfo.getImagePixelSize();
    	
		int full_picture_width  = Math.round(size.width  * currentZoom);
		int full_picture_height = Math.round(size.height * currentZoom);
		
		int image_pane_width     = image_pane_after.getWidth();
		int image_pane_height    = image_pane_after.getHeight();
		
		int h_scroll_max,   h_block_increment,   h_unit_increment,   h_visible_amount  ;
		int v_scroll_max,   v_block_increment,   v_unit_increment,   v_visible_amount  ;
		
		if ((currentRotation == 0) || (currentRotation == 180)){
			
			full_picture_width  = Math.round(size.width  * currentZoom);
			full_picture_height = Math.round(size.height * currentZoom);
			
			if (full_picture_width < image_pane_width){
				
				
					scrolled_x = 0;
					
				h_scroll_max 	    = 0;
				h_block_increment   = 0;
				h_unit_increment    = 0;
				h_visible_amount    = 0;
				
			    h_after_scroll.setValue(0);
			}
			else {
				
				h_scroll_max 	   = full_picture_width;
				h_block_increment  = image_pane_width  ;
				h_unit_increment   = image_pane_width  ;
				h_visible_amount   = image_pane_width  ;
			}
			
			if (full_picture_height < image_pane_height){
				
				
					scrolled_y = 0;
					
				v_scroll_max 	    = 0 ;
				v_block_increment   = 0 ;
			 	v_unit_increment    = 0 ;
			 	v_visible_amount    = 0 ;
				 
				v_after_scroll.setValue(0);
			}
			else {
				
				v_scroll_max 	   = full_picture_height;
				v_block_increment  = image_pane_height  ;
			 	v_unit_increment   = image_pane_height  ;
			 	v_visible_amount   = image_pane_height  ; 
			}
		}
		else {
			
			// rotated by 90 or 270: width and height swap
			full_picture_width  = Math.round(size.height * currentZoom);
			full_picture_height = Math.round(size.width  * currentZoom);
			
			if (full_picture_width < image_pane_width){
				
				
					scrolled_x = 0;
					
				h_scroll_max 	    = 0;
				h_block_increment   = 0;
				h_unit_increment    = 0;
				h_visible_amount    = 0;
				
			    h_after_scroll.setValue(0);
			}
			else {
				
				h_scroll_max 	   = full_picture_width;
				h_block_increment  = image_pane_width  ;
				h_unit_increment   = image_pane_width  ;
				h_visible_amount   = image_pane_width  ;
			}
			
			if (full_picture_height < image_pane_height){
				
				
					scrolled_y = 0;
					
				v_scroll_max 	    = 0 ;
				v_block_increment   = 0 ;
			 	v_unit_increment    = 0 ;
			 	v_visible_amount    = 0 ;
				 
				v_after_scroll.setValue(0);
			}
			else {
			
				v_scroll_max 	   = full_picture_height;
				v_block_increment  = image_pane_height  ;
			 	v_unit_increment   = image_pane_height  ;
			 	v_visible_amount   = image_pane_height  ; 
			 }
		}
		
		// The hand tool is switched off when the picture fits both ways and on when it overflows
		// both ways. A picture that overflows in only one direction leaves the tool as it was.
		if ((full_picture_width < image_pane_width) && (full_picture_height < image_pane_height)){
		 	top_left_point = new Point(0, 0);
		 	hand.setSelected(false);
		 	hand.setEnabled(false);
		 }
		 else 
		 	if ((full_picture_width > image_pane_width) && (full_picture_height > image_pane_height))
		 		hand.setEnabled(true);
		
		h_after_scroll.setMaximum(h_scroll_max);
		v_after_scroll.setMaximum(v_scroll_max);
		h_after_scroll.setBlockIncrement(h_block_increment);
	 	h_after_scroll.setUnitIncrement(h_unit_increment);
	 	h_after_scroll.setVisibleAmount(h_visible_amount);
	 	
	 	v_after_scroll.setBlockIncrement(v_block_increment);
	 	v_after_scroll.setUnitIncrement(v_unit_increment);
	 	v_after_scroll.setVisibleAmount(v_visible_amount);
    }
    
    /**
     * Same calculation for the before pane and its bars; both methods write the shared scrolled_x,
     * scrolled_y and hand state.
     */
    private void recalculateBeforeScrollBars(){
    	
    	Dimension size = pageInfo.getImagePixelSize();
    	
		int full_picture_width  = Math.round(size.width  * currentZoom);
		int full_picture_height = Math.round(size.height * currentZoom);
		
		int image_pane_width     = image_pane_before.getWidth();
		int image_pane_height    = image_pane_before.getHeight();
		
		int h_scroll_max,   h_block_increment,   h_unit_increment,   h_visible_amount  ;
		int v_scroll_max,   v_block_increment,   v_unit_increment,   v_visible_amount  ;
		
		if ((currentRotation == 0) || (currentRotation == 180)){
			
			full_picture_width  = Math.round(size.width  * currentZoom);
			full_picture_height = Math.round(size.height * currentZoom);
			
			if (full_picture_width < image_pane_width){
				
				
					scrolled_x = 0;
					
				h_scroll_max 	    = 0;
				h_block_increment   = 0;
				h_unit_increment    = 0;
				h_visible_amount    = 0;
				
			    h_before_scroll.setValue(0);
			}
			else {
				
				h_scroll_max 	   = full_picture_width;
				h_block_increment  = image_pane_width  ;
				h_unit_increment   = image_pane_width  ;
				h_visible_amount   = image_pane_width  ;
			}
			
			if (full_picture_height < image_pane_height){
				
				
					scrolled_y = 0;
					
				v_scroll_max 	    = 0 ;
				v_block_increment   = 0 ;
			 	v_unit_increment    = 0 ;
			 	v_visible_amount    = 0 ;
				 
				v_before_scroll.setValue(0);
			}
			else {
				
				v_scroll_max 	   = full_picture_height;
				v_block_increment  = image_pane_height  ;
			 	v_unit_increment   = image_pane_height  ;
			 	v_visible_amount   = image_pane_height  ; 
			}
		}
		else {
			
			// rotated by 90 or 270: width and height swap
			full_picture_width  = Math.round(size.height * currentZoom);
			full_picture_height = Math.round(size.width  * currentZoom);
			
			if (full_picture_width < image_pane_width){
				
				
					scrolled_x = 0;
					
				h_scroll_max 	    = 0;
				h_block_increment   = 0;
				h_unit_increment    = 0;
				h_visible_amount    = 0;
				
			    h_before_scroll.setValue(0);
			}
			else {
				
				h_scroll_max 	   = full_picture_width;
				h_block_increment  = image_pane_width  ;
				h_unit_increment   = image_pane_width  ;
				h_visible_amount   = image_pane_width  ;
			}
			
			if (full_picture_height < image_pane_height){
				
				
					scrolled_y = 0;
					
				v_scroll_max 	    = 0 ;
				v_block_increment   = 0 ;
			 	v_unit_increment    = 0 ;
			 	v_visible_amount    = 0 ;
				 
				v_before_scroll.setValue(0);
			}
			else {
			
				v_scroll_max 	   = full_picture_height;
				v_block_increment  = image_pane_height  ;
			 	v_unit_increment   = image_pane_height  ;
			 	v_visible_amount   = image_pane_height  ; 
			 }
		}
		
		if ((full_picture_width < image_pane_width) && (full_picture_height < image_pane_height)){
		 	top_left_point = new Point(0, 0);
		 	hand.setSelected(false);
		 	hand.setEnabled(false);
		 }
		 else 
		 	if ((full_picture_width > image_pane_width) && (full_picture_height > image_pane_height))
		 		hand.setEnabled(true);
		
		h_before_scroll.setMaximum(h_scroll_max);
		v_before_scroll.setMaximum(v_scroll_max);
		h_before_scroll.setBlockIncrement(h_block_increment);
	 	h_before_scroll.setUnitIncrement(h_unit_increment);
	 	h_before_scroll.setVisibleAmount(h_visible_amount);
	 	
	 	v_before_scroll.setBlockIncrement(v_block_increment);
	 	v_before_scroll.setUnitIncrement(v_unit_increment);
	 	v_before_scroll.setVisibleAmount(v_visible_amount);
    }
    
    
	/**
	 * Recalculates Calibrated before and after values according to current rotation
	 * 
	 * @param p1 point corresponding to top left corner of displayed image
     * @param p2 point corresponding to bottom right corner of displayed image
	 */
	protected void calculateToNormal(Point p1, Point p2){
		Point tr_p1 = null;
		Point tr_p2 = null;
		
		// Both points are converted in place, so the caller's p1 and p2 change.
		tr_p1 = translateToNormal(p1);
		p1.x = tr_p1.x;
		p1.y = tr_p1.y;
		
		tr_p2 = translateToNormal(p2);
		p2.x = tr_p2.x;
		p2.y = tr_p2.y;
		
		System.out.println("calculateToNormal() - after normalizing: p1: " + p1 + ",  p2: " + p2);
		
		// After the mapping, the corners can be reversed on one axis; switchIfNeeded restores p1
		// as the top-left corner and p2 as the bottom-right corner.
		switchIfNeeded(p1, p2);
	}
	
	/**
	 * Maps a point of the rotated view, in page pixels at zoom 1, back to unrotated page
	 * coordinates using the page pixel size. Example with a 2000 x 1000 page: at 90, the point
	 * (100, 200) becomes (200, 1000 - 100) = (200, 900). At 270 it becomes (2000 - 200, 100) =
	 * (1800, 100). Rotations other than 90, 180 and 270 leave the point unchanged.
	 */
	protected Point translateToNormal(Point p){
		Point rt_p = new Point();
		
		// Translate to "normal", calibrated view values
		int full_w = pageInfo.getImagePixelSize().width;
		int full_h = pageInfo.getImagePixelSize().height;
		
		int control_point_x = 0;
		int control_point_y = 0;
		
		if (currentRotation == 270){
			
			control_point_x = full_w - p.y;
			control_point_y = p.x;
		}
		else if (currentRotation == 90){
				
				control_point_x = p.y;
				control_point_y = full_h - p.x;
		}
		else if (currentRotation == 180){
			
				control_point_x = full_w - p.x;
				control_point_y = full_h - p.y;
		}
		else{
			
			control_point_x = p.x;
			control_point_y = p.y;
		}
		
		rt_p.x = control_point_x;
		rt_p.y = control_point_y;
		
		return rt_p;
	}
	
	/**
	 * At 90 and 270, one axis comes out reversed. Subtracting the corners' distance from one value
	 * and adding it to the other exchanges the two values. Example at 90: the mapped corners (200,
	 * 900) and (400, 500) are 400 apart, so p1.y becomes 500 and p2.y becomes 900. At 180 both
	 * axes are reversed, so the whole points are exchanged when p1 lies to the right of p2.
	 */
	protected void switchIfNeeded(Point p1, Point p2){
		if (currentRotation == 90){
			int h = p2.y - p1.y;
			if (h < 0)
				h *= -1;
			p1.y -= h; 
			p2.y += h; 
		}
		else if (currentRotation == 270){
			int w = p1.x - p2.x;
			if (w < 0)
				w *= -1;
			p1.x -= w;
			p2.x += w;	
		} 
		else if (currentRotation == 180){
			if (p1.x > p2.x){
				int tmp_x = p1.x;
				int tmp_y = p1.y;
				p1.x = p2.x;
				p1.y = p2.y;
				p2.x = tmp_x;
				p2.y = tmp_y;	
			} 
		}
	}
	
	/**
	 * Clamps a point to the page and snaps coordinates within 5 pixels of the right or bottom edge
	 * onto that edge. Example on a page 2000 wide: -3 becomes 0, 2010 and 1996 both become 2000,
	 * and 1994 stays.
	 */
	protected void normalizePoint(Point p){
		int im_w = pageInfo.getImagePixelSize().width;
		int im_h = pageInfo.getImagePixelSize().height;
		
		// Clamp p to the image bounds
		if (p.x < 0)
			p.x = 0;
		else if (p.x > im_w) 
				p.x = im_w;
		else if (im_w - p.x <= 5)
				p.x = im_w;
		if (p.y < 0)
			p.y = 0;
		else if (p.y > im_h)
				p.y = im_h;
		else if (im_h - p.y <= 5)
				p.y = im_h;
	}
	
	/**
	 * Re-requests the preview for a changed panel size. The first call only records the size, and
	 * an unchanged size does nothing. While the after pane has no area, no request is made and the
	 * new size is not recorded either. A resize during a blocked preview is remembered for
	 * previewUnblocked. Otherwise the request follows currentMode: fit to page, actual size or
	 * custom zoom.
	 */
	protected void onResize(){
		
		if (!isShowing())
			return;

		Dimension dim = getSize();
		int temp_width = dim.width;
		int temp_height = dim.height;
		
		if (component_width == 0 && component_height == 0){
			component_width = temp_width;
			component_height = temp_height;
			return;
		}
		
		if (component_width == temp_width && component_height == temp_height)
			return;
		
		Dimension temp_dim = getPreviewSize();
		if (temp_dim.width > 0 && temp_dim.height > 0){
			if (preview_blocked){
				resize_requested = true;
				return;
			}
			component_width = temp_width;
			component_height = temp_height;
			if (currentMode == NO_ZOOM)
				onFitToPage();
			else if (currentMode == ZOOM_IN)
				onActualSize();
				else
					// custom zoom :
					onCustomZoom();
		}
	}
	
	
	
	/**
     * Requests a fit-to-page preview of the current page
     */
    protected void onFitToPage() {
		
    	if (pageInfo == null) return;
			
		// Resets the glass tools, cursors, zoom mode and all four scroll positions, so the fit
		// view starts at the top-left corner, then asks the mediator for a fresh preview of the
		// page.
		glass_plus.setSelected(false);
		glass_minus.setSelected(false);
		
		image_pane_before.setCursor(default_cursor);
		image_pane_after.setCursor(default_cursor);
		
		currentMode  = NO_ZOOM;
		currentZoom  = 1f;
		
		scrolled_x = 0;
		scrolled_y = 0;
		
		h_before_scroll.setValue(0);
		v_before_scroll.setValue(0);
		h_after_scroll.setValue(0);
		v_after_scroll.setValue(0);
		
		mediator.showProgress();
        
        GradationInfo grd_info = ext_med.getGradationInfo();
        HSLTableInfo hsl_info = ext_med.getHSLInfo();
        BrightnessContrastInfo brt_info = ext_med.getBrightnessContrastInfo();
        
		// Unlike the zoom paths, this call goes through setPreview with the page rather than
		// getPreview with a region.
		mediator.setPreview(this, pageInfo, 0, true, true, grd_info, hsl_info, brt_info);
	}
    
    /**
     * Actual size means zoom 1, centred on the middle of the pane. The centre is given as a pane
     * point, as doZoom expects.
     */
    protected void onActualSize() {
    	
    	if (pageInfo == null) return;
		
		glass_plus.setSelected(false);
		glass_minus.setSelected(false);
		
		image_pane_before.setCursor(default_cursor);
		image_pane_after.setCursor(default_cursor);
		
		currentMode  = ZOOM_IN;
		float actual_zoom  = 1f;
		
		// The centre is the middle of the before pane, which calculateZoom treats as no shift.
		Dimension dim = image_pane_before.getSize();
		Point center = new Point(dim.width/2, dim.height/2);
		
		doZoom(actual_zoom, center);
    }
    
    /**
     * Requests the current zoom again around the pane centre; onResize uses it so the same zoom
     * fills the new pane size.
     */
    protected void onCustomZoom() {
    	
    	System.out.println("onCustomZoom() currentZoom: " + currentZoom);

    	Point center = new Point();
		center.x = image_pane_before.getWidth()/2;
		center.y = image_pane_before.getHeight()/2;
		
		doZoom(currentZoom, center);
    }
    
    
    /**
     * Zooms to factor z around a pane point, starting from the region that the before pane's
     * scroll bars show. calculateZoom converts that region using the old currentZoom, so
     * currentZoom is updated only at the end. The bars are then moved to the new region's corner
     * at the new zoom. Setting updates_count to 2 and duplicate to false tells setBeforeImageInfo
     * that a separate after image will follow.
     */
    protected void doZoom(float z, Point center){
    	
    	currentMode = ZOOM_OUT;
    	
    	Point p1 = new Point();
    	Point p2 = new Point();
    	
    	
    	// We need to compute values relatively current zoom image size(dimension), rotation(currentRotation)
    	// which should be normal values ...
    	
    	calculateZoom(z, center, p1, p2, h_before_scroll, v_before_scroll, image_pane_before);
    	
    	
    	
    	mediator.showProgress();
        
        GradationInfo grd_info = ext_med.getGradationInfo();
        HSLTableInfo hsl_info = ext_med.getHSLInfo();
        BrightnessContrastInfo brt_info = ext_med.getBrightnessContrastInfo();
        
    	lastP1 = p1;
    	lastP2 = p2;
    		
		PreviewRequest request = new PreviewRequest(0, p1, p2, z, true, true, grd_info, hsl_info, brt_info);
		
		
		updates_count = 2;
		duplicate  = false;
		((MediatorImpl)mediator).getPreview(request);
    	
		last_rectangle = new Rectangle(p1, new Dimension(p2.x - p1.x, p2.y - p1.y));
		before_scroll_recalculate = false;
		after_scroll_recalculate = false;
		calculateScrollbarsPosition(p1, z);
		before_scroll_recalculate = true;
		after_scroll_recalculate = true;
		
		currentZoom = z;
    }
    
    /**
     * Same as doZoom, except that the region comes from calculateZoomInOut, which scales the last
     * request's region instead of reading the scroll position. currentZoom must still hold the old
     * zoom while that runs.
     */
    private void doZoomForPoint(float z, Point center){
    	
    	currentMode = ZOOM_OUT;
    	
    	Point p1 = new Point();
    	Point p2 = new Point();
    	
    	// We need to compute values relatively current zoom image size(dimension), rotation(currentRotation)
    	// which should be normal values ...
    	calculateZoomInOut(z, center, p1, p2);
    	
    	
    	
    	mediator.showProgress();
        
        GradationInfo grd_info = ext_med.getGradationInfo();
        HSLTableInfo hsl_info = ext_med.getHSLInfo();
        BrightnessContrastInfo brt_info = ext_med.getBrightnessContrastInfo();
        
    	lastP1 = p1;
    	lastP2 = p2;
    		
		PreviewRequest request = new PreviewRequest(0, p1, p2, z, true, true, grd_info, hsl_info, brt_info);
		
		
		updates_count = 2;
		duplicate  = false;
		((MediatorImpl)mediator).getPreview(request);
    	
		last_rectangle = new Rectangle(p1, new Dimension(p2.x - p1.x, p2.y - p1.y));
		before_scroll_recalculate = false;
		after_scroll_recalculate = false;
		calculateScrollbarsPosition(p1, z);
		before_scroll_recalculate = true;
		after_scroll_recalculate = true;
		
		currentZoom = z;
    }
    
    /**
     * Turns a region corner in unrotated page pixels into view scroll offsets at the given zoom
     * and sets both panes' bars; the maxima swap at 90 and 270. Mirrored axes are counted from the
     * far end minus the pane size. Example at 180: a zoomed width of 2000, a corner x of 400 and a
     * pane 800 wide give 2000 - 400 - 800 = 800. Only the maximum is changed here, not the extent
     * or the increments.
     */
    protected void calculateScrollbarsPosition(Point p1, float zoom){
    	int x = Math.round(p1.x * zoom);
    	int y = Math.round(p1.y * zoom);
    	
    	Dimension size = pageInfo.getImagePixelSize();
    	int w = Math.round(size.width * zoom);
    	int h = Math.round(size.height * zoom);
    	
    	int image_pane_width = image_pane_before.getWidth();
    	int image_pane_height = image_pane_before.getHeight();
    	
    	if (currentRotation == 0){
    		h_before_scroll.setMaximum(w);
	    	h_after_scroll.setMaximum(w);
        	v_before_scroll.setMaximum(h);
	    	v_after_scroll.setMaximum(h);
	    	scrolled_x = x;
	    	scrolled_y = y;
    	}
    	else if (currentRotation == 180){
    		h_before_scroll.setMaximum(w);
	    	h_after_scroll.setMaximum(w);
        	v_before_scroll.setMaximum(h);
	    	v_after_scroll.setMaximum(h);
	    	scrolled_x = w - x - image_pane_width;
	    	scrolled_y = h - y - image_pane_height;
    	}
    	else if (currentRotation == 90){
    		h_before_scroll.setMaximum(h);
	    	h_after_scroll.setMaximum(h);
        	v_before_scroll.setMaximum(w);
	    	v_after_scroll.setMaximum(w);
	    	scrolled_x = h - y - image_pane_width;
	    	scrolled_y = x;
    	}
    	else {
    		h_before_scroll.setMaximum(h);
	    	h_after_scroll.setMaximum(h);
        	v_before_scroll.setMaximum(w);
	    	v_after_scroll.setMaximum(w);
	    	scrolled_x = y;
	    	scrolled_y = w - x - image_pane_height;
    	}
    	h_before_scroll.setValue(scrolled_x);
    	h_after_scroll.setValue(scrolled_x);
    	v_before_scroll.setValue(scrolled_y);
    	v_after_scroll.setValue(scrolled_y);
    }
    
    /**
     * Scales the last requested region by currentZoom / z around its centre and moves that centre
     * by the click's offset from the pane middle, converted to page pixels and rotated into page
     * axes. If the scaled region would cover less than the pane plus 4 pixels, its size is taken
     * from the pane instead. Example: last region (0, 0) to (800, 600) at zoom 1, z of 2, an 800 x
     * 600 pane and a click at (600, 300) give (400, 150) to (800, 450).
     */
    private void calculateZoomInOut(float z, Point center, Point p1, Point p2){
	    Point p1_last 	 = last_request.getP1();     // Should be top left (normal)
		Point p2_last 	 = last_request.getP2();	 // Should be bottom right (normal)
		
		int x_old_1 = p1_last.x;
		int y_old_1 = p1_last.y;
		
		int w_old = p2_last.x - p1_last.x;
		int h_old = p2_last.y - p1_last.y;
		
		int x_center_old = x_old_1 + w_old/2;
		int y_center_old = y_old_1 + h_old/2;
		
		double w_new_tmp = w_old / ((double)z/currentZoom);
		double h_new_tmp = h_old / ((double)z/currentZoom);
		
		int w_new = 0;
		int h_new = 0;
		

		
		if ((w_new_tmp * z) < image_pane_before.getWidth() + 4)
			w_new = Math.round(image_pane_before.getWidth() / z);
		else
			w_new = (int)Math.round(w_new_tmp);
		
		if ((h_new_tmp * z) < image_pane_before.getHeight() + 4)
			h_new = Math.round(image_pane_before.getHeight() / z);
		else
			h_new = (int)Math.round(h_new_tmp);
		
		int image_pane_center_x = image_pane_before.getWidth()/2;
		int image_pane_center_y = image_pane_before.getHeight()/2;
		
		int delta_x = Math.round((center.x - image_pane_center_x) / currentZoom);
		int delta_y = Math.round((center.y - image_pane_center_y) / currentZoom);
		
		int x_center_new = 0;
		int y_center_new = 0;
		
		// The click offset is in view axes; each rotation maps it onto page axes the same way
		// translateToNormal maps points.
		if (currentRotation == 0){
			x_center_new = x_center_old + delta_x;
			y_center_new = y_center_old + delta_y;
		}
		else if (currentRotation == 180){
			x_center_new = x_center_old - delta_x;
			y_center_new = y_center_old - delta_y;
		}
		else if (currentRotation == 90){
			x_center_new = x_center_old + delta_y;
			y_center_new = y_center_old - delta_x;
		}
		else {
			x_center_new = x_center_old - delta_y;
			y_center_new = y_center_old + delta_x;
		}
		
		int x_new_1 = x_center_new - w_new/2;
		int y_new_1 = y_center_new - h_new/2;
		
		int x_new_2 = x_new_1 + w_new;
		int y_new_2 = y_new_1 + h_new;
		
		p1.x = x_new_1;
		p1.y = y_new_1;
		p2.x = x_new_2;
		p2.y = y_new_2;
		
		normalizePoints(p1, p2);
    }
    
    
    
    /**
     * Builds the region for doZoom from the given scroll position. Scroll offsets and pane size
     * are divided by the old zoom to get the visible region. That region is resized by k = z /
     * currentZoom about its centre, then shifted by the centre point's offset from the pane
     * middle, taken in pane pixels. Example: an 800 x 600 pane at zoom 1, scrolled to (0, 0), with
     * z of 2 and the pane centre gives (200, 150) to (600, 450). The corners are then unrotated
     * and kept inside the image.
     */
    private void calculateZoom(float z, Point center, Point p1, Point p2, JScrollBar hor_scroll, JScrollBar vert_scroll, ImagePane image_pane){
    	
		System.out.println("@@ calculateZoom @@  current zoom: " + currentZoom );
		System.out.println("@@ calculateZoom @@  center: " + center);
		System.out.println("@@ calculateZoom @@  scroll values (x, y): " + hor_scroll.getValue() + "  " + vert_scroll.getValue());
		
    	Dimension dim = image_pane.getSize();
		
		int x = (int)Math.round((double)hor_scroll.getValue()  / currentZoom);
		int y = (int)Math.round((double)vert_scroll.getValue() / currentZoom);

		System.out.println("@@ calculateZoom @@  x, y: " + x + "  " + y );
		
		double k = (double)z / currentZoom;
		
		System.out.println("@@ calculateZoom @@  koefficient: " + k );
		
		int old_w = (int)Math.round(dim.getWidth()  / currentZoom);
		int old_h = (int)Math.round(dim.getHeight() / currentZoom);
		
		int new_w = (int)Math.round(old_w / k) ;
		int new_h = (int)Math.round(old_h / k);
		
		int x1 = 0;
		int y1 = 0;
		int x2 = 0;
		int y2 = 0;
		
		if (currentRotation == 0 || currentRotation == 180) {
		
			x1 = x + Math.round((old_w - new_w) / 2);
			y1 = y + Math.round((old_h - new_h) / 2);
			
			x2 = x1 + new_w;
			y2 = y1 + new_h;
		}
		else {
			x1 = x + Math.round((old_w - new_w) / 2);
			y1 = y + Math.round((old_h - new_h) / 2);
			
			x2 = x1 + new_w;
			y2 = y1 + new_h;
		}
		
		int delta_x = Math.round(center.x - (int)Math.round(dim.getWidth()  / 2.0));
		int delta_y = Math.round(center.y - (int)Math.round(dim.getHeight() / 2.0));
		
	
		System.out.println("inside calculateZoom() - 10: " + x1 + "," + y1 + "    " + x2 + "," + y2);
		System.out.println("inside calculateZoom() - 20: " + p1 + "   " + p2);
		
		p1.x = x1 + delta_x;
		p1.y = y1 + delta_y;
		p2.x = x2 + delta_x;
		p2.y = y2 + delta_y;
		
		System.out.println("inside calculateZoom() - 30: " + p1 + "   " + p2);
		
		calculateToNormal(p1, p2);
		
		// We need to check coordinates that they are not less than 0 and not greater than image size
		normalizePoints(p1, p2);
		
		System.out.println("inside calculateZoom() - 40: " + p1 + "   " + p2);
    }
    
    /**
     * Keeps a region inside the original image while keeping its size where possible. A region
     * sticking out on one side is slid back in; one larger than the image is cut to the full width
     * or height. Example with a width of 2000: -100..300 becomes 0..400, 1700..2100 becomes
     * 1600..2000, and -100..2100 becomes 0..2000. original must be set, so this needs a received
     * image.
     */
    protected void normalizePoints(Point p1, Point p2){
		if (p1.x < 0){
			int w = p2.x - p1.x;
			p1.x = 0;
			p2.x = w;
			if (p2.x > original.width)
				p2.x = original.width;
		}
		if (p2.x > original.width){
			int w = p2.x - p1.x;
			if (w > original.width){
				p1.x = 0;
				p2.x = original.width;
			}
			else{
				p2.x = original.width;
				p1.x = p2.x - w;
			}
		}
		if (p1.y < 0){
			int h = p2.y - p1.y;
			p1.y = 0;
			p2.y = h;
			if (p2.y > original.height)
				p2.y = original.height;
		}
		if (p2.y > original.height){
			int h = p2.y - p1.y;
			if (h > original.height){
				p1.y = 0;
				p2.y = original.height;
			}
			else {
				p2.y = original.height;
				p1.y = p2.y - h;
			}
		}
	}
	
	
	
	/**
	 * Debounces panel resizes through resizingTimer, so onResize runs once the size has stopped
	 * changing for RESIZING_DELAY milliseconds.
	 */
	public class ResizingListener extends ComponentAdapter{
		
		public void componentResized(ComponentEvent ev){
			if (!resizingTimer.isRunning()){
				resizingTimer.start();
			}
			else{
				resizingTimer.restart();
			}
		}
	}
	
	
	
	/**
	 * Check box item carrying the flag that CMYKListener adds to or removes from the mediator when
	 * the item is toggled.
	 */
	public class CMYKMenuItem extends JCheckBoxMenuItem {
		private int flag;
		
		public CMYKMenuItem(int flag, String text){
			super(text);
			this.flag = flag;
		}
		
		public int getFlag(){
			return flag;
		}
	} 
	
	
	public class ResizingPerformer implements ActionListener{
		
		public void actionPerformed(ActionEvent ev){
			onResize();
		}
	}



	/**
	 * Turns the current scroll position into a region request. The moved pane's bar values are
	 * copied to the other pane so both show the same place. The region is the pane rectangle at
	 * that offset, divided by currentZoom, unrotated and clamped. Example: offset (400, 200), an
	 * 800 x 600 pane and zoom 2 give (200, 100) to (600, 400) before unrotation.
	 */
	public class ScrollPerformer implements ActionListener{
		
		/**
		 * Scroll bars moved (after mouse released) -> new preview request initiated
		 */ 
		public void actionPerformed(ActionEvent ev){
			
			// A busy mediator drops this scroll: the bars keep their new values, but no request is
			// sent until the next scroll event.
			if (mediator.isBusy())
				return;
			
			mediator.showProgress();
			 
			int x_val = 0;
			int y_val = 0;
			
			if (active_image_pane == image_pane_after){
				
				x_val = h_after_scroll.getValue();
		    	y_val = v_after_scroll.getValue();
		    	
		    	h_before_scroll.setValue(x_val);
		    	v_before_scroll.setValue(y_val);
		    }
		    else {
		    	
		    	x_val = h_before_scroll.getValue();
		    	y_val = v_before_scroll.getValue();
		    	
		    	h_after_scroll.setValue(x_val);
		    	v_after_scroll.setValue(y_val);
		    }
		    
		    Point p1 = new Point(x_val, y_val);
		    // The after pane's size is used whichever pane was scrolled.
		    Point p2 = new Point(x_val + image_pane_after.getWidth(), y_val + image_pane_after.getHeight());
		    
		    top_left_point = p1;
	        
	        // If rotated - switch current view p1 and p2 (axes) in order to request normal values from Mediator  	
	        
	        
		    System.out.println("Before rounding ------>>> p1: (" + p1.x + ", " + p1.y + ")       p2: (" + p2.x + ", " + p2.y + ")");
		    
	        // We should reculculate coordinates according to current_rotation	
		    
		    p1.x = Math.round(p1.x / currentZoom);
		    p1.y = Math.round(p1.y / currentZoom);
		    p2.x = Math.round(p2.x / currentZoom);
		    p2.y = Math.round(p2.y / currentZoom);
		    
		    
		    System.out.println("After rounding ------->>> p1: (" + p1.x + ", " + p1.y + ")       p2: (" + p2.x + ", " + p2.y + ")");
		    
		    calculateToNormal(p1, p2);
		    
		    System.out.println("After normalizing(1) ->>> p1: (" + p1.x + ", " + p1.y + ")       p2: (" + p2.x + ", " + p2.y + ")");
		    
		    
		    GradationInfo grd_info = ext_med.getGradationInfo();
		    HSLTableInfo hsl_info = ext_med.getHSLInfo();
		    BrightnessContrastInfo brt_info = ext_med.getBrightnessContrastInfo();
		    
		    if (grd_info != null)
		    	System.out.println("DoublePreview (transformation data): Gradation Data:\n" + grd_info.toString());
		    if (hsl_info != null)
		    	System.out.println("DoublePreview (transformation data): HSL Data:\n" + hsl_info.toString());
		    if (brt_info != null)
		    	System.out.println("DoublePreview (transformation data): Brightness Data:\n" + brt_info.toString());
		    
		    // Clamping with the 5-pixel snap lets a view that ends just short of the page edge
		    // request up to the edge.
		    normalizePoint(p1);
		    normalizePoint(p2);
		    
		    System.out.println("After normalizing(2) ->>> p1: (" + p1.x + ", " + p1.y + ")       p2: (" + p2.x + ", " + p2.y + ")");
		    
		    lastP1 = p1;
	    	lastP2 = p2;
		    
		    PreviewRequest request = new PreviewRequest(0, p1, p2, currentZoom, true, true, grd_info, hsl_info, brt_info);
			
			updates_count = 2;
			duplicate  = false;
			((MediatorImpl)mediator).getPreview(request);
		}
	}
	
	
	/**
	 * Closed interval [min, max] used by roundZoom; getRound returns the nearer end, and max on a
	 * tie.
	 */
	private class Range{
		private float min;
		private float max;
		
		public Range(float min, float max){
			this.min = min;
			this.max = max;
		}
		
		public boolean isInside(float number){
			if (number >= min && number <= max)
				return true;
			else
				return false;
		}
		
		public float getRound(float number){
			float result = number;
			float min_delta = number - min;
			float max_delta = max - number;
			
			if (max_delta > min_delta)
				result = min   ;
			else
				if (max_delta < min_delta)
					result = max ;
				else 
					result = max ; // We round up: e.g. 1.5 => 2, not 1. 
			
			return result;
		}
		
	}
	
	
	/**
	 * One-shot reaction to a layout change. The old images, sized for the previous layout, are
	 * cleared. The listener then detaches itself, so later resizes go only through
	 * ResizingListener, and a preview for the current mode is requested.
	 */
	private class SplitResizeListener extends ComponentAdapter {
		
		public void componentResized(ComponentEvent ev){
			clearPreviews();
			image_pane_after.removeComponentListener(this);
			if (currentMode == NO_ZOOM)
				onFitToPage();
			else if (currentMode == ZOOM_IN)
					onActualSize();
			else
				// custom zoom :
				onCustomZoom();
		}
	}
	
	
	/**
	 * Wires the toolbar, the two panes and the menus. The four tool toggles exclude each other by
	 * deselecting the others. Each tool's DESELECTED branch resets the cursor only if the pane
	 * still shows that tool's cursor, so the tool selected next keeps its own.
	 */
	protected void configureListeners(){
		addComponentListener(new ResizingListener());
		

		actual.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent ev){
				
				onActualSize();
			}
		});
		

		fit.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent ev){
				
				onFitToPage();
			}
		});
		
	
		glass_plus.addItemListener(new ItemListener(){
			
			public void itemStateChanged(ItemEvent ev){
				
				 if (ev.getStateChange() == ItemEvent.DESELECTED){
				 	
				 	if ((image_pane_before.getUserCursor() == glass_plus_cursor) || (image_pane_after.getUserCursor() == glass_plus_cursor)){
						
						zooming_glass_active = false;
						image_pane_before.setCursor(default_cursor);
						image_pane_after.setCursor(default_cursor);
					}
				}
				 else {
					 	
					 	// The glass cursor is set before the other tools are deselected, so their
					 	// DESELECTED handlers see a cursor that is not theirs and leave it and
					 	// zooming_glass_active alone.
					 	image_pane_before.setCursor(glass_plus_cursor);
					 	image_pane_after.setCursor(glass_plus_cursor);
						zoomStatus = ZOOM_IN;
						hand.setSelected(false);
						pipette.setSelected(false);
						zooming_glass_active = true;
						glass_minus.setSelected(false);
				 }
			}
		});		
					
		
		glass_minus.addItemListener(new ItemListener(){
			
			public void itemStateChanged(ItemEvent ev){
				
				 if (ev.getStateChange() == ItemEvent.DESELECTED){
				 	
				 	if ((image_pane_before.getUserCursor() == glass_minus_cursor) || (image_pane_after.getUserCursor() == glass_minus_cursor)){
						
						zooming_glass_active = false;
					 	image_pane_before.setCursor(default_cursor);
					 	image_pane_after.setCursor(default_cursor);
					}
				}
				 else{
				
					 	image_pane_before.setCursor(glass_minus_cursor);
					 	image_pane_after.setCursor(glass_minus_cursor);
					 	zoomStatus = ZOOM_OUT;
					 	hand.setSelected(false);
					 	pipette.setSelected(false);
						zooming_glass_active = true;
						glass_plus.setSelected(false);

				 }
			}
		});
		
		
		hand.addItemListener(new ItemListener(){
			
			public void itemStateChanged(ItemEvent ev){
				
				if (ev.getStateChange() == ItemEvent.DESELECTED){
				 	
				 	if ((image_pane_before.getUserCursor() == hand1_cursor) || (image_pane_after.getUserCursor() == hand1_cursor)){
						
						zooming_glass_active = false;
	                    image_pane_before.setCursor(default_cursor);
	                    image_pane_after.setCursor(default_cursor);
					}
				}
				else{
					
					// Here the glasses are deselected first. A glass whose cursor is showing
					// resets it and clears zooming_glass_active before the hand cursor is set.
					glass_plus.setSelected(false);
					glass_minus.setSelected(false);
					pipette.setSelected(false);
					image_pane_before.setCursor(hand1_cursor);
					image_pane_after.setCursor(hand1_cursor);
					zooming_glass_active = false;
				}
			}
		});
		
		
		pipette.addItemListener(new ItemListener(){
			
			public void itemStateChanged(ItemEvent ev){
				
				if (ev.getStateChange() == ItemEvent.DESELECTED){
				 	
				 	if (image_pane_before.getUserCursor() == pipette_cursor)
						image_pane_before.setCursor(default_cursor);
					
					if (image_pane_after.getUserCursor() == pipette_cursor)
						image_pane_after.setCursor(default_cursor);
				}
				else{
					
					glass_plus.setSelected(false);
					glass_minus.setSelected(false);
					hand.setSelected(false);
					image_pane_before.setCursor(pipette_cursor);
					image_pane_after.setCursor(pipette_cursor);
					zooming_glass_active = false;
				}
			}
		});
		
		
		// One listener serves all four rotation items.
		RotationListener r_l = new RotationListener();
		rotate_0.addItemListener(r_l);
		rotate_90.addItemListener(r_l);
		rotate_180.addItemListener(r_l);
		rotate_270.addItemListener(r_l);
		
		
		CMYKListener cmyk_l = new CMYKListener();
		cmyk_c.addActionListener(cmyk_l);
		cmyk_m.addActionListener(cmyk_l);
		cmyk_y.addActionListener(cmyk_l);
		cmyk_k.addActionListener(cmyk_l);
		
		
		update.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent ev){
				onUpdate();
			}
		});
		
		
		zoom.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent ev){
				
				// A muted event only re-arms the combo.
				if (!zoom_combo_sensitive){
					zoom_combo_sensitive = true; return;
				}
				
				// Choosing the level already in use sends nothing; any other level is zoomed to
				// around the pane middle.
				float z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f;
				
				if (z == currentZoom) return;
				
				Point center = new Point();
				center.x = image_pane_before.getWidth()/2;
				center.y = image_pane_before.getHeight()/2;
				
				doZoom(z, center);
				
				currentZoom = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f;
			}
		});
		
		zoom_in.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent ev){
				zoom_out.setEnabled(true);
				zoom_combo_sensitive = false; 
				// The combo is advanced one level with its event muted, and that level becomes the
				// target. In fit-to-page mode the region comes from the scroll position through
				// doZoom; after any other zoom it is scaled from the last request through
				// doZoomForPoint.
				zoom.setSelectedIndex(zoom.getSelectedIndex() + 1);
				float z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f;
				// At the 16 limit, the plus glass is turned off and its cursor reset.
				if (z == 16f){
					glass_plus.setSelected(false);
					image_pane_before.setCursor(default_cursor);
					image_pane_after.setCursor(default_cursor);
					glass_plus.setEnabled(false);
				}
				
				Point center = new Point();
				center.x = image_pane_before.getWidth()/2;
				center.y = image_pane_before.getHeight()/2;
				
				if (currentMode == NO_ZOOM){
					doZoom(z, center);
					currentMode = ZOOM_OUT;
				}
				else{
					doZoomForPoint(z, center);
					currentMode = ZOOM_OUT;
				}
				currentZoom = z;
			}
		});
		
		zoom_out.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent ev){
				zoom_in.setEnabled(true);
				zoom_combo_sensitive = false; 
				zoom.setSelectedIndex(zoom.getSelectedIndex() - 1);
				float z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f;
				// At the 1/32 limit, the minus glass is turned off and its cursor reset.
				if (z == 0.03125f){
					glass_minus.setSelected(false);
					image_pane_before.setCursor(default_cursor);
					image_pane_after.setCursor(default_cursor);
					glass_minus.setEnabled(false);
				}
				
				Point center = new Point();
				center.x = image_pane_before.getWidth()/2;
				center.y = image_pane_before.getHeight()/2;

				if (currentMode == NO_ZOOM){
					doZoom(z, center);
					currentMode = ZOOM_OUT;
				}
				else{
					doZoomForPoint(z, center);
					currentMode = ZOOM_OUT;
				}
				currentZoom = z;
			}
		});
		
		// Any mouse movement over either pane hides the values window.
		image_pane_before.addMouseMotionListener(new MouseMotionAdapter(){
			
			public void mouseMoved(MouseEvent ev){
				
				if (cmyk_shown){
					cmyk_wnd.setVisible(false);
					cmyk_shown = false;
				}
			}
		});
		
		
		image_pane_after.addMouseMotionListener(new MouseMotionAdapter(){
			
			public void mouseMoved(MouseEvent ev){
				
				if (cmyk_shown){
					cmyk_wnd.setVisible(false);
					cmyk_shown = false;
				}
			}
		});
		
		
		image_pane_before.addMouseListener(new MouseAdapter(){
			
			public void mouseClicked(MouseEvent ev){
				
				System.out.println("mouse clicked");				
				Point m_p = ev.getPoint();
				if (!image_pane_before.isInsideImage(m_p)) return;
				float z = 0;
				if (zooming_glass_active){
					
					Point center = new Point();
					center.x = m_p.x;
					center.y = m_p.y;
					
					// A glass click zooms around the clicked point to twice or half the combo
					// level, then moves the combo one step with its event muted. At 1/32 or 16,
					// zoomStatus becomes NO_ZOOM, so further glass clicks do nothing until a glass
					// is selected again.
					switch (zoomStatus){
						case ZOOM_IN:
							z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f * 2;
							doZoomForPoint(z, center);
							zoom_combo_sensitive = false; 
							zoom.setSelectedIndex(zoom.getSelectedIndex() + 1);
							break;
						case ZOOM_OUT:
							z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f / 2;
							doZoomForPoint(z, center);
							zoom_combo_sensitive = false; 
							zoom.setSelectedIndex(zoom.getSelectedIndex() - 1);
							break;
						default: break;
					}
					
					if (z == 0.03125 || z == 16){
						zoomStatus = NO_ZOOM;
						image_pane_before.setCursor(default_cursor);
						image_pane_after.setCursor(default_cursor);
					}
					currentZoom = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f;
				}
			}
			
			public void mousePressed(MouseEvent ev){
				
				Point p = ev.getPoint();
				
				// A press outside the image cancels any drag, so the matching release does
				// nothing.
				if (!image_pane_before.isInsideImage(p)){
					hand_dragging = false;
					return;
				}
				
				if (hand.isSelected()){
					
					hand_dragging = true;
					old_hand_point = p;
					
					System.out.println("Old point " + old_hand_point);
					image_pane_before.setCursor(hand2_cursor);
					image_pane_after.setCursor(hand2_cursor);
				}
				else if (pipette.isSelected()){
					// One point request at a time: a press while the previous request is pending
					// is ignored.
					if (!ready_to_cmyk_request){
						System.out.println("Not ready for next CMYK values request - previous request still running !!!!");
						return;
					}
					if (cmyk_shown){
						
						cmyk_wnd.setVisible(false);
						cmyk_shown = false;
					}
					ready_to_cmyk_request = false;
					
					// The values window later opens at this screen position.
					Point lc = image_pane_before.getLocationOnScreen();
					popupPoint = new Point(p.x + lc.x, p.y + lc.y);
					Point point_1 = new Point();		// x/y for left/top of the image
					Point point_2 = new Point();		// x/y for right/bottom (not used)
					// point_1 receives the image's top-left corner inside the pane, which is
					// subtracted before scaling. Example: a press at (300, 200) with the image at
					// (50, 20), zoom 2 and offsets (400, 100) gives (125, 90) plus (200, 50) =
					// (325, 140), which translateToNormal then unrotates.
					image_pane_before.getImageBounds(point_1, point_2);
					int x = Math.round((p.x - point_1.x) / currentZoom);
					int y = Math.round((p.y - point_1.y) / currentZoom);
					System.out.println("CMYK points: " + x + ",  " + y);
					System.out.println("CMYK points (scrolled x & y): " + scrolled_x + ",  " + scrolled_y);
					
					x += Math.round(scrolled_x / currentZoom);
					y += Math.round(scrolled_y / currentZoom);
					
					System.out.println("CMYK points (plus corner point): " + x + ",  " + y);
					
					Point tr_p = translateToNormal(new Point(x, y));
					
					System.out.println("CMYK points translated: " + tr_p.x + ",  " + tr_p.y);
					
					((MediatorImpl)mediator).getCMYK(pageInfo, tr_p);
				}
			}
			
			public void mouseReleased(MouseEvent ev){
				
				if (!hand_dragging) return;
				
				if (hand.isSelected()){
					
					hand_dragging = false;
					image_pane_before.setCursor(hand1_cursor);
					image_pane_after.setCursor(hand1_cursor);
					Point p = ev.getPoint();
					int d_x = p.x - old_hand_point.x;
					int d_y = p.y - old_hand_point.y;
					
					if (d_x == 0 && d_y == 0) return;
					
					scroll_sensitive = false;
					
					// Dragging right by d_x moves the view left, so the offset drops by d_x, then
					// it is clamped to 0 through maximum minus extent of the before bars. Example:
					// offset 400 and a drag of 100 to the right give 300.
					scrolled_x = scrolled_x - d_x;
					scrolled_y = scrolled_y - d_y;
					
					int x_max = h_before_scroll.getMaximum() - h_before_scroll.getVisibleAmount();
					int y_max = v_before_scroll.getMaximum() - v_before_scroll.getVisibleAmount();
					
					if (scrolled_x < 0) scrolled_x = 0;
					if (scrolled_x > x_max) scrolled_x = x_max;
					if (scrolled_y < 0) scrolled_y = 0;
					if (scrolled_y > y_max) scrolled_y = y_max;
					
					// All four bars get the same values, so ScrollPerformer reads the same region
					// whichever pane was last active.
					h_before_scroll.setValue(scrolled_x);
					h_after_scroll.setValue(scrolled_x);
					v_before_scroll.setValue(scrolled_y);
					v_after_scroll.setValue(scrolled_y);
					
					// The request is sent at once, bypassing the debounce timer; the performer
					// never reads the null event.
					scroll_performer.actionPerformed(null);
					
					scroll_sensitive = true;
				}
			}
			
		});
		
		
		image_pane_after.addMouseListener(new MouseAdapter(){
			
			// Mirrors the before pane's click, press and release handlers, using this pane's image
			// bounds and screen position. Both sets of handlers update the same shared zoom,
			// offsets and bars.
			public void mouseClicked(MouseEvent ev){
				
				System.out.println("mouse clicked");				
				Point m_p = ev.getPoint();
				if (!image_pane_after.isInsideImage(m_p)) return;
				float z = 0;	
				if (zooming_glass_active){
					
					Point center = new Point();
					center.x = m_p.x;
					center.y = m_p.y;
						
					switch (zoomStatus){
						
						case ZOOM_IN:
							z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f * 2;
							doZoomForPoint(z, center);
							zoom_combo_sensitive = false; 
							zoom.setSelectedIndex(zoom.getSelectedIndex() + 1);
							break;
						case ZOOM_OUT:
							z = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f / 2;
							doZoomForPoint(z, center);
							zoom_combo_sensitive = false; 
							zoom.setSelectedIndex(zoom.getSelectedIndex() - 1);
							break;
						default: break;
							
					}
					if (z == 0.03125 || z == 16){
						zoomStatus = NO_ZOOM;
						image_pane_before.setCursor(default_cursor);
						image_pane_after.setCursor(default_cursor);
					}
					currentZoom = ((ZoomItem)zoom.getSelectedItem()).getZoom() / 100f;
				}
			}
			
			public void mousePressed(MouseEvent ev){
				
				Point p = ev.getPoint();
				
				if (!image_pane_after.isInsideImage(p)){
					hand_dragging = false;
					return;
				}
				
				if (hand.isSelected()){
					
					hand_dragging = true;
					old_hand_point = p;
					
					System.out.println("Old point " + old_hand_point);
					image_pane_before.setCursor(hand2_cursor);
					image_pane_after.setCursor(hand2_cursor);
				}
				else if (pipette.isSelected()){
					
					if (!ready_to_cmyk_request){
						System.out.println("Not ready for next CMYK values request - previous request still running !!!!");
						return;
					}
					if (cmyk_shown){
						
						cmyk_wnd.setVisible(false);
						cmyk_shown = false;
					}
					ready_to_cmyk_request = false;
					
					Point lc = image_pane_after.getLocationOnScreen();
					popupPoint = new Point(p.x + lc.x, p.y + lc.y);
					Point point_1 = new Point();		// x/y for left/top of the image
					Point point_2 = new Point();		// x/y for right/bottom (not used)
					image_pane_after.getImageBounds(point_1, point_2);
					int x = Math.round((p.x - point_1.x) / currentZoom);
					int y = Math.round((p.y - point_1.y) / currentZoom);
					
					System.out.println("CMYK points: " + x + ",  " + y);
					System.out.println("CMYK points (scrolled x & y): " + scrolled_x + ",  " + scrolled_y);
					
					x += Math.round(scrolled_x / currentZoom);
					y += Math.round(scrolled_y / currentZoom);
					
					System.out.println("CMYK points (plus corner point): " + x + ",  " + y);
					
					Point tr_p = translateToNormal(new Point(x, y));
					
					System.out.println("CMYK points translated: " + tr_p.x + ",  " + tr_p.y);
					
					((MediatorImpl)mediator).getCMYK(pageInfo, tr_p);
				}
			}
			
			public void mouseReleased(MouseEvent ev){
				
				if (!hand_dragging) return;
				
				if (hand.isSelected()){
					
					hand_dragging = false;
					image_pane_before.setCursor(hand1_cursor);
					image_pane_after.setCursor(hand1_cursor);
					Point p = ev.getPoint();
					int d_x = p.x - old_hand_point.x;
					int d_y = p.y - old_hand_point.y;
					
					if (d_x == 0 && d_y == 0) return;
					
					scroll_sensitive = false;
					
					scrolled_x = scrolled_x - d_x;
					scrolled_y = scrolled_y - d_y;
					
					int x_max = h_before_scroll.getMaximum() - h_before_scroll.getVisibleAmount();
					int y_max = v_before_scroll.getMaximum() - v_before_scroll.getVisibleAmount();
					
					if (scrolled_x < 0) scrolled_x = 0;
					if (scrolled_x > x_max) scrolled_x = x_max;
					if (scrolled_y < 0) scrolled_y = 0;
					if (scrolled_y > y_max) scrolled_y = y_max;
					
					h_after_scroll.setValue(scrolled_x);
					h_before_scroll.setValue(scrolled_x);
					v_after_scroll.setValue(scrolled_y);
					v_before_scroll.setValue(scrolled_y);
					
					scroll_performer.actionPerformed(null);
					
					scroll_sensitive = true;
				}
			}
		});
		
		// The popup is placed just below the button, in rightToolsPanel coordinates, where the
		// button's own position is measured; a disabled button shows nothing.
		cmyk.addMouseListener(new MouseAdapter() {
        	
            public void mousePressed(MouseEvent ev) {
            	if (cmyk.isEnabled())
            		popup_seps.show(rightToolsPanel, cmyk.getX(), cmyk.getY() + cmyk.getHeight());
            }
        });
        
        rotate.addMouseListener(new MouseAdapter() {
        	
            public void mousePressed(MouseEvent ev) {
            	if (rotate.isEnabled())
            		popup_rt.show(rightToolsPanel, rotate.getX(), rotate.getY() + rotate.getHeight());
            }
        });
	}
	
	
	/**
	 * Keeps at least one of the four CMYK items on. Deselecting down to a single selected item
	 * disables that item and remembers it, and selecting any item re-enables it. Every toggle
	 * changes the mediator's flags and calls onUpdate for a new preview.
	 */
	protected class CMYKListener implements ActionListener{
		
		private CMYKMenuItem disabled = null;
		private CMYKMenuItem last     = null;
		
		public void actionPerformed(ActionEvent ev){
			
			CMYKMenuItem item = (CMYKMenuItem)ev.getSource();
			
			if (item.isSelected()){
				((MediatorImpl)mediator).addFlag(item.getFlag());
				if (disabled != null){
					disabled.setEnabled(true);
					disabled = null;
				}
			}
			else {
				((MediatorImpl)mediator).removeFlag(item.getFlag());
				int count = checkIfNotLast();
				if (count == 1){
					last.setEnabled(false);
					disabled = last;
				}
			}
			onUpdate();
		}
		
		/**
		 * Counts the selected items and leaves last at the final selected one in C, M, Y, K order.
		 */
		private int checkIfNotLast(){
			
			int items_count = 0;
			
			if (cmyk_c.isSelected()){	
				++items_count;
				last = cmyk_c;
			}
			if (cmyk_m.isSelected()){	
				++items_count;
				last = cmyk_m;
			}
			if (cmyk_y.isSelected()){	
				++items_count;
			    last = cmyk_y;
			}
			if (cmyk_k.isSelected()){	
				++items_count;
				last = cmyk_k;
			}
			
			return items_count;
		}
	}
   
   
    /**
     * Reacts only to the newly selected item, and not while setRotation has muted it. Any item
     * other than 0, 90 and 180 counts as 270. The zoom goes back to fit with offsets of 0, and a
     * fresh preview is requested through setPreview as in onFitToPage, though the glass tools are
     * not deselected.
     */
    protected class RotationListener implements ItemListener{
		
		public void itemStateChanged(ItemEvent ev){
			
			if (ev.getStateChange() == ItemEvent.DESELECTED)
				return;
			
			if (!rotation_sensitive){
				rotation_sensitive = true;
				return;
			}
			
			JMenuItem item = (JMenuItem)ev.getSource();
			
			if (item == rotate_0)
				currentRotation = 0;
			else
				if (item == rotate_90)
					currentRotation = 90;
			else
				if (item == rotate_180)
					currentRotation = 180;
			else
				currentRotation = 270;
			
			image_pane_before.setCursor(default_cursor);
			image_pane_after.setCursor(default_cursor);
			
			currentMode  = NO_ZOOM;
			currentZoom  = 1f;
			
			scrolled_x = 0;
			scrolled_y = 0;
			
			h_before_scroll.setValue(0);
			h_after_scroll.setValue(0);
			v_before_scroll.setValue(0);
			v_after_scroll.setValue(0);
			
			mediator.showProgress();
		    
		    GradationInfo grd_info = ext_med.getGradationInfo();
		    HSLTableInfo hsl_info = ext_med.getHSLInfo();
		    BrightnessContrastInfo brt_info = ext_med.getBrightnessContrastInfo();
		    
			mediator.setPreview(DoublePreview.this, pageInfo, 0, true, true, grd_info, hsl_info, brt_info);
		}
	} 
    
    /**
     * Applies the same lock-the-last-item rule as CMYKListener to the items built by
     * setSeparations. Missed items count like any other selected item here.
     */
    private class SeparationListener implements ActionListener{
		
		private SeparationMenuItem disabled = null;
		private SeparationMenuItem last     = null;
		
		public void actionPerformed(ActionEvent ev){
			
			SeparationMenuItem item = (SeparationMenuItem)ev.getSource();
			
			if (item.isSelected()){
				((MediatorImpl)mediator).addFlag(item.getFlag());
				if (disabled != null){
					disabled.setEnabled(true);
					disabled = null;
				}
			}
			else {
				((MediatorImpl)mediator).removeFlag(item.getFlag());
				int count = checkIfNotLast();
				if (count == 1){
					last.setEnabled(false);
					disabled = last;
				}
			}
			onUpdate();
		}
		
		private int checkIfNotLast(){
			
			int items_count = 0;
			
			for (int i = 0; i < sep_items.length; ++i){
				if (sep_items[i].isSelected()){
					 ++items_count;
					 last = sep_items[i];
				}
			}
			
			return items_count;
		}
	}
    
    /**
     * Check box item holding the separation's flag, used as a mask against request and result
     * bits, and its type.
     */
    private class SeparationMenuItem extends JCheckBoxMenuItem{
		private int flag;
		private int type;
		
		public SeparationMenuItem(int flag, String name, int type){
			super(name);
			this.flag = flag;
			this.type = type;
		}
		
		public int getFlag(){
			return flag;
		}
		public int getType(){
			return type;
		}
	}
	
}
