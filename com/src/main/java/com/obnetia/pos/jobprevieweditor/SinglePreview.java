/*
 * Shows one page of a print preview in a scrollable image pane, with a toolbar for zooming,
 * panning, rotating, sampling colour values and choosing which separations to show. User actions
 * become a page area, given as two corner points in unrotated page pixels, plus a zoom factor.
 * That area goes to the preview mediator obtained from the factory, and replies arrive through
 * setImageInfo, setCMYK and the separation setters. Right after each request is sent,
 * sendPreviewRequest paints a matching cut of a stored low-resolution image at the requested size.
 * State shared by the listeners ties them together: currentZoom, currentRotation, currentMode, the
 * scroll offsets and several one-shot guard flags. Scroll and resize events are collapsed by
 * one-shot Swing timers before a new request is made.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.jobprevieweditor.preview.util.LowResManager;
import com.obnetia.pos.jobprevieweditor.preview.util.PreviewRequest;
import com.obnetia.pos.jobprevieweditor.preview.util.ZoomItem;
import com.obnetia.pos.jobprevieweditor.utils.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SeparationInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.Border;

/**
 * A JPanel with the toolbar at the top, the image pane in the centre and the two scroll bars on
 * the south and east edges. It implements Preview, so it can be handed to the mediator and to the
 * thumbnail as this.
 */
public class SinglePreview extends JPanel implements Preview
{

      /**
       * variables for <content>l10n support</content>
       */
      protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");

      /**
       * timer delays in milliseconds
       */
      protected int SCROLLING_DELAY = 300;
      /**
       * SCROLLING_DELAY and RESIZING_DELAY are read once, when the timer fields further down are
       * built, because those fields are initialised after these in declaration order. Changing the
       * values later does not change the timers.
       */
      protected int RESIZING_DELAY = 500;

      /**
       * zoom status values
       */
      protected final int NO_ZOOM = 0;
      protected final int ZOOM_IN = 1;
      protected final int ZOOM_OUT = 2;

      /**
       * parent dialog
       */
      protected JDialog m_parent;

      /**
       * last preview request coordinates
       */
      protected Point lastP1;
      /**
       * Corners of the area of the last request this panel built, in unrotated page pixels after
       * clamping. recalculateScrollBars passes them to the thumbnail as its frame.
       */
      protected Point lastP2;

      /**
       * preview state
       */
      protected float currentZoom = 1.0f;
      protected float fit_to_page_zoom = 1.0f;
      /**
       * Static, so every SinglePreview shares one mode. As onResize shows, 0 is fit to page, 1 is
       * actual size and any other value is custom zoom; the zoom actions set 2.
       */
      protected static int currentMode = 0;
      /**
       * Which magnifier toggle was chosen last. mouseClicked doubles the zoom for ZOOM_IN and
       * halves it for ZOOM_OUT, and reaching either zoom limit sets it back to NO_ZOOM.
       */
      protected int zoomStatus = NO_ZOOM;
      protected Thumbnail m_t_preview = null;
      /**
       * Last panel size seen by onResize. When both values are zero, the next resize only records
       * the size; viewSizeZero forces this.
       */
      protected int component_width = 0;
      protected int component_height = 0;
      protected int currentRotation = 0;
      protected PreviewRequest last_request;
      /**
       * While true, onResize does not rebuild the view but sets resize_requested instead, and
       * previewUnblocked then replays that one resize.
       */
      protected boolean preview_blocked = false;
      protected boolean resize_requested = false;
      /**
       * One-shot guard. When false, RotationListener swallows the next selection event and re-arms
       * itself, so setRotation can tick a menu item without reloading the preview.
       */
      protected boolean rotation_sensitive = true;
      /**
       * When true, the next image passed to setImageInfo is kept as lowResImage and the flag
       * clears, so only that first image serves as the low-resolution source.
       */
      protected boolean low_res_take = true;
      /**
       * Lets the scroll bar listeners record offsets and start the scroll timer. It is cleared
       * while code moves the bars itself, and when the whole picture fits in the pane.
       */
      protected boolean scrolling_sensitive = false;
      /**
       * One-shot guard for the zoom combo. Code clears it before setting the combo index; the
       * combo's ActionListener then ignores that single event and sets the flag back to true.
       */
      protected boolean zoom_combo_sensitive = true;
      /**
       * When false, the next setImageInfo leaves the scroll bar ranges as they are and sets the
       * flag back to true.
       */
      protected boolean scroll_recalculate = true;
      /**
       * True while the CMYK value window is visible; a mouse move over the pane or a new pipette
       * press hides it.
       */
      protected boolean cmyk_shown = false;
      /**
       * True while a magnifier toggle is in use, so a click on the image zooms at the pointer.
       */
      protected boolean zooming_glass_active = false;
      protected boolean dragging = false;
      protected boolean hand_dragging = false;
      /**
       * False from a pipette press until setCMYK or setSepValuesForPoint delivers values, so only
       * one colour request is outstanding at a time.
       */
      protected boolean ready_to_cmyk_request = true;

      /**
       * CMYK separation menu items
       */
      protected CMYKMenuItem cmyk_c, cmyk_m, cmyk_y, cmyk_k;

      /****************** UI members ********************/
      protected JButton rotate, cmyk, actual, fit, zoom_in, zoom_out;
      protected JToggleButton glass_plus, glass_minus, hand, pipette;
      protected JPopupMenu popup_rt, popup_cmyk;
      protected JScrollBar h_scroll, v_scroll;
      protected JCheckBoxMenuItem rotate_0, rotate_90, rotate_180, rotate_270;
      protected JComboBox zoom;

      /**
       * Cuts the part of lowResImage that matches a request; used by sendPreviewRequest.
       */
      protected LowResManager lwr_manager = new LowResManager();
      /**
       * All preview, colour and separation requests go through this mediator. Several calls cast
       * it to MediatorImpl, so the factory must return that type or those calls throw.
       */
      protected IPreviewMediator mediator = MediatorFactory.getFactory().getMediator();
      protected ImagePane image_pane = new ImagePane();
      protected Cursor old_cursor;
      protected Cursor glass_plus_cursor;
      protected Cursor glass_minus_cursor;
      protected Cursor default_cursor;
      protected Cursor hand1_cursor;
      protected Cursor hand2_cursor;
      protected Cursor pipette_cursor;
      protected Cursor move_cursor;
      protected ImageIcon glass_plus_cursor_icon;
      protected ImageIcon glass_minus_cursor_icon;
      protected ImageIcon hand1_cursor_icon;
      protected ImageIcon hand2_cursor_icon;
      protected ImageIcon pipette_cursor_icon;

      protected Icon fit_icon;
      protected Icon actual_icon;
      protected Icon zoom_in_icon;
      protected Icon zoom_out_icon;
      protected Icon glass_plus_icon;
      protected Icon glass_minus_icon;
      protected Icon hand_icon;
      protected Icon pipette_icon;
      protected Icon rotate_icon;
      protected Icon cmyk_icon;
      protected Icon rotate0_icon;
      protected Icon rotate90_icon;
      protected Icon rotate180_icon;
      protected Icon rotate270_icon;
      protected Icon cyan_icon;
      protected Icon magenta_icon;
      protected Icon yellow_icon;
      protected Icon black_icon;
      protected ICMYKWindow cmyk_wnd;
      private BorderLayout borderLayout1 = new BorderLayout();
      private Icon orange_icon;
      private Icon violet_icon;
      private Icon magenta1_icon;
      private Icon spot_icon;
      private Icon red_icon;
      private Icon green_icon;
      private Icon blue_icon;
      private FlowLayout flowLayout1 = new FlowLayout();
      private JPanel toolBarPanel = new JPanel();
      private JPanel leftToolsPanel = new JPanel();
      private JPanel rightToolsPanel = new JPanel();
      private JPopupMenu popup_seps = null;
      private SeparationMenuItem[] sep_items = null;
      private SeparationListener sep_listener = new SeparationListener();
      private UIToolkit ui = UIToolkit.getUIToolkit();
      private Color image_pane_back_color = (Color) CommonDefs.getObject("IMAGE_PANE_BACKGROUND_COLOR");
        /**
         * Current scroll offsets in view pixels at the current zoom. The scroll listeners compare
         * bar values with them to drop events caused by code that already stored the offset.
         */
        protected int scrolled_x;
        protected int scrolled_y;
        protected PageInfo pageInfo;
        /**
         * Page size from the last image info. normalizePoints keeps request corners inside 0 to
         * its width and 0 to its height, so setImageInfo must have run before any zoom.
         */
        protected Dimension original;
        protected ImageInfo info;
        /**
         * Low-resolution copy of the first image received after setLowResTemplate(true).
         * sendPreviewRequest uses it to paint a rough view of each newly requested area.
         */
        protected BufferedImage lowResImage = null;
      protected ScrollPerformer scroll_performer = new ScrollPerformer();
      /**
       * Fires once, 300 ms after the last scroll event: repeats are turned off in jbInit and
       * onScrolling restarts the timer on each event. The ScrollPerformer then sends a single
       * request.
       */
      protected Timer scrollTimer = new Timer(SCROLLING_DELAY, scroll_performer);
      protected VerticalScrollListener v_scroll_listener = new VerticalScrollListener();
      protected HorizontalScrollListener h_scroll_listener = new HorizontalScrollListener();
      /**
       * Screen point of the last pipette press; the CMYK window is shown there when values arrive.
       */
      protected Point popupPoint;
      protected ResizingPerformer resizing_performer = new ResizingPerformer();
      /**
       * Resize events restart this one-shot timer, so onResize runs once, 500 ms after the last
       * resize.
       */
      protected Timer resizingTimer = new Timer(RESIZING_DELAY, resizing_performer);
      /**
       * Rectangle drawn while dragging with the zoom-in glass; mouseReleased zooms to it and
       * resets it to null.
       */
      protected java.awt.Rectangle marquee_rect = null;
      /**
       * Pane point where a hand drag started; mouseReleased pans by the difference to the release
       * point.
       */
      protected Point old_hand_point;
      protected Point pressed_point;
      protected Messenger m_messenger;

      /**
       * Separation items that were requested but missing from a reply, filled by
       * setMissedSeparation; setFullColorMode keeps them disabled.
       */
      private ArrayList missed_separations = new ArrayList();


      /**
       * The build steps run in order. constructGUIMembers creates the controls, jbInit styles and
       * lays them out, configureListeners wires them and setTestabilityIDs names them. An
       * exception is printed and swallowed, which can leave the panel partly built.
       */
      public SinglePreview(JDialog parent)
      {
            m_parent = parent;

            try
            {
                  constructGUIMembers();
                  jbInit();
                  configureListeners();
                  setTestabilityIDs();
            } catch( Exception ex )
            {
                  ex.printStackTrace();
            }
      }

      /**
       * Lays out the panel and gives each control its icon and tooltip. Every toolbar control
       * starts disabled; setImageInfo and the recalculate methods it calls enable them once an
       * image is shown.
       */
      void jbInit() throws Exception
      {
          this.setLayout(borderLayout1);

          /// build a messenger
          m_messenger = new MessengerView(m_parent);


          Border panel_border = ui.getDefaultPanelBorder();
          // Without a toolkit default border, the whole panel gets 10 pixels of empty space on the
          // left and right. With one, only the image pane gets that border.
          if (panel_border == null)
          {
              setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
          }
          else
          {
              image_pane.setBorder(panel_border);
          }


          mediator.registerMessanger(m_messenger);

          // Without repeats, each timer fires once per burst of events; onScrolling and
          // ResizingListener rely on this when they restart the timers.
          scrollTimer.setRepeats(false);
          resizingTimer.setRepeats(false);
          // The CMYK window belongs to the mediator's main dialog rather than to m_parent; the
          // cast needs the mediator to be a MediatorImpl.
          cmyk_wnd = new CMYKWindow(((MediatorImpl) mediator).getMainDialog());
          actual_icon = ui.loadImageIconRelative("JobsPreview/actual_size.gif");
          fit_icon = ui.loadImageIconRelative("JobsPreview/fit.gif");
          zoom_in_icon = ui.loadImageIconRelative("JobsPreview/zoom_in_small.gif");
          zoom_out_icon = ui.loadImageIconRelative("JobsPreview/zoom_out_small.gif");
          glass_plus_icon = ui.loadImageIconRelative("JobsPreview/zoom_in.gif");
          glass_minus_icon = ui.loadImageIconRelative("JobsPreview/zoom_out.gif");
          hand_icon = ui.loadImageIconRelative("JobsPreview/hand.gif");
          pipette_icon = ui.loadImageIconRelative("JobsPreview/eyedropper.gif");
          rotate_icon = ui.loadImageIconRelative("JobsPreview/rotate.gif");
          cmyk_icon = ui.loadImageIconRelative("JobsPreview/separations.gif");
          cyan_icon = ui.loadImageIconRelative("JobsPreview/cyan.gif");
          magenta_icon = ui.loadImageIconRelative("JobsPreview/magenta.gif");
          yellow_icon = ui.loadImageIconRelative("JobsPreview/yellow.gif");
          black_icon = ui.loadImageIconRelative("JobsPreview/black.gif");
          orange_icon = ui.loadImageIconRelative("JobsPreview/orange.gif");
          violet_icon = ui.loadImageIconRelative("JobsPreview/violet.gif");
          magenta1_icon = ui.loadImageIconRelative("JobsPreview/magenta1.gif");
          red_icon = ui.loadImageIconRelative("JobsPreview/red.gif");
          green_icon = ui.loadImageIconRelative("JobsPreview/green.gif");
          blue_icon = ui.loadImageIconRelative("JobsPreview/blue.gif");
          spot_icon = ui.loadImageIconRelative("JobsPreview/spot.gif");
          rotate0_icon = ui.loadImageIconRelative("JobsPreview/0_rotate.gif");
          rotate90_icon = ui.loadImageIconRelative("JobsPreview/90_rotate.gif");
          rotate180_icon = ui.loadImageIconRelative("JobsPreview/180_rotate.gif");
          rotate270_icon = ui.loadImageIconRelative("JobsPreview/270_rotate.gif");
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
          rotate_0.setHorizontalAlignment(SwingConstants.LEFT);
          rotate_0.setSelected(true);
          rotate_90.setHorizontalAlignment(SwingConstants.LEFT);
          rotate_180.setHorizontalAlignment(SwingConstants.LEFT);
          rotate_270.setHorizontalAlignment(SwingConstants.LEFT);

          // add rotate items to one group
          ButtonGroup grp = new ButtonGroup();
          grp.add(rotate_0);
          grp.add(rotate_90);
          grp.add(rotate_180);
          grp.add(rotate_270);

          // adding menu items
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
          // Ten steps, each double the last, from 3.125% to 1600%. getZoom()/100 turns an item
          // into a factor, so the range is 0.03125 to 16 and index 5 is 100%. getZoomIndex and the
          // 16 and 0.03125 limits in the listeners assume exactly this list.
          zoom.addItem(new ZoomItem(3.125f));
          zoom.addItem(new ZoomItem(6.25f));
          zoom.addItem(new ZoomItem(12.5f));
          zoom.addItem(new ZoomItem(25.0f));
          zoom.addItem(new ZoomItem(50.0f));
          zoom.addItem(new ZoomItem(100.0f));
          zoom.addItem(new ZoomItem(200.0f));
          zoom.addItem(new ZoomItem(400.0f));
          zoom.addItem(new ZoomItem(800.0f));
          zoom.addItem(new ZoomItem(1600.0f));
          zoom.setSelectedIndex(5);
          zoom.setEnabled(false);
          zoom.setPreferredSize(new Dimension(80, ui.getComboBoxHeight()));

          zoom_in.setIcon(zoom_in_icon);
          zoom_in.setFocusPainted(false);
          zoom_in.setEnabled(false);
          zoom_out.setIcon(zoom_out_icon);
          zoom_out.setFocusPainted(false);
          zoom_out.setEnabled(false);
          flowLayout1.setAlignment(FlowLayout.RIGHT);
          this.add(toolBarPanel, BorderLayout.NORTH);
          toolBarPanel.setLayout(new BorderLayout());
          leftToolsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
          leftToolsPanel.add(hand, null);
          leftToolsPanel.add(pipette, null);
          leftToolsPanel.add(glass_plus, null);
          leftToolsPanel.add(glass_minus, null);
          leftToolsPanel.add(getEmpty(30), null);
          leftToolsPanel.add(actual, null);
          leftToolsPanel.add(fit, null);
          leftToolsPanel.add(getEmpty(30), null);
          leftToolsPanel.add(zoom_in, null);
          leftToolsPanel.add(zoom, null);
          leftToolsPanel.add(zoom_out, null);
          rightToolsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
          rightToolsPanel.add(rotate, null);
          rightToolsPanel.add(cmyk, null);
          toolBarPanel.add(leftToolsPanel, BorderLayout.WEST);
          toolBarPanel.add(rightToolsPanel, BorderLayout.EAST);


          image_pane.setBackground(image_pane_back_color);
          this.add(image_pane, BorderLayout.CENTER);
          this.add(h_scroll, BorderLayout.SOUTH);
          this.add(v_scroll, BorderLayout.EAST);
      }

      /**
       * Blank label used as a fixed gap of the given width between toolbar groups.
       */
      private JLabel getEmpty(int width)
      {
          JLabel label = new JLabel();
          label.setPreferredSize(new Dimension(width, 10));
          return label;

      }

      /**
       * Creates the cursors, the four CMYK menu items and every toolbar control. The buttons are
       * square, with sides equal to the combo box height. It must run before jbInit, which
       * dereferences these fields.
       */
      private void constructGUIMembers()
      {
          //  creating cursors

          glass_plus_cursor_icon = ui.loadImageIconRelative("JobsPreview/glass_plus_cursor.gif");
          glass_minus_cursor_icon = ui.loadImageIconRelative("JobsPreview/glass_minus_cursor.gif");
          hand1_cursor_icon = ui.loadImageIconRelative("JobsPreview/hand1_cursor.gif");
          hand2_cursor_icon = ui.loadImageIconRelative("JobsPreview/hand2_cursor.gif");
          pipette_cursor_icon = ui.loadImageIconRelative("JobsPreview/pipette_cursor.gif");
          // The magnifier and hand cursors use hot spot 16,16; the pipette uses 10,22.
          glass_plus_cursor = Toolkit.getDefaultToolkit().createCustomCursor(
              glass_plus_cursor_icon.getImage(), new Point(16, 16), "glass_plus");
          glass_minus_cursor = Toolkit.getDefaultToolkit().createCustomCursor(
              glass_minus_cursor_icon.getImage(), new Point(16, 16), "glass_minus");
          default_cursor = new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR);
          hand1_cursor = Toolkit.getDefaultToolkit().createCustomCursor(
              hand1_cursor_icon.getImage(), new Point(16, 16), "hand1");
          hand2_cursor = Toolkit.getDefaultToolkit().createCustomCursor(
              hand2_cursor_icon.getImage(), new Point(16, 16), "hand2");
          pipette_cursor = Toolkit.getDefaultToolkit().createCustomCursor(
              pipette_cursor_icon.getImage(), new Point(10, 22), "pipette");
          move_cursor = new java.awt.Cursor(java.awt.Cursor.MOVE_CURSOR);
          cmyk_c = new CMYKMenuItem(CommonDefs.CYAN,
                                    res.getString("Cyan"));
          cmyk_m = new CMYKMenuItem(CommonDefs.MAGENTA,
                                    res.getString("Magenta"));
          cmyk_y = new CMYKMenuItem(CommonDefs.YELLOW, res.getString("Yellow"));
          cmyk_k = new CMYKMenuItem(CommonDefs.BLACK, res.getString("Black"));
          int height = ui.getComboBoxHeight();
          rotate = ui.createSmallButton(new Dimension(height, height));
          cmyk = ui.createSmallButton(new Dimension(height, height));
          actual = ui.createSmallButton(new Dimension(height, height));
          fit = ui.createSmallButton(new Dimension(height, height));
          zoom_in = ui.createSmallButton(new Dimension(height, height));
          zoom_out = ui.createSmallButton(new Dimension(height, height));
          glass_plus = ui.createSmallToggleButton(new Dimension(height, height));
          glass_minus = ui.createSmallToggleButton(new Dimension(height, height));
          hand = ui.createSmallToggleButton(new Dimension(height, height));
          pipette = ui.createSmallToggleButton(new Dimension(height, height));
          popup_rt = new JPopupMenu();
          popup_seps = new JPopupMenu();
          h_scroll = ui.createScrollBar(SwingConstants.HORIZONTAL, 0, 0, 0, 0);
          v_scroll = ui.createScrollBar(SwingConstants.VERTICAL, 0, 0, 0, 0);
          zoom = ui.createComboBox();
          rotate_0 = new JCheckBoxMenuItem("0˚");
          rotate_90 = new JCheckBoxMenuItem("90˚");
          rotate_180 = new JCheckBoxMenuItem("180˚");
          rotate_270 = new JCheckBoxMenuItem("270˚");
      }

    /**
     * Gives the controls fixed component names so they can be looked up by name; popup_cmyk is
     * named only when it has been set.
     */
    protected void setTestabilityIDs()
    {
        h_scroll.setName(JobsPreviewlDsDefs.horizontalOriginalPreviewScrollBar.getID());
        v_scroll.setName(JobsPreviewlDsDefs.verticalOriginalPreviewScrollBar.getID());
        popup_rt.setName(JobsPreviewlDsDefs.rotateImagePopupMenu.getID());
        if (popup_cmyk != null)
            popup_cmyk.setName(JobsPreviewlDsDefs.separationsPopupMenu.getID());
        cmyk_c.setName(JobsPreviewlDsDefs.cyanMenuItem.getID());
        cmyk_m.setName(JobsPreviewlDsDefs.magentaMenuItem.getID());
        cmyk_y.setName(JobsPreviewlDsDefs.yellowMenuItem.getID());
        cmyk_k.setName(JobsPreviewlDsDefs.blackMenuItem.getID());
        rotate.setName(JobsPreviewlDsDefs.rotateImageBtn.getID());
        cmyk.setName(JobsPreviewlDsDefs.separationsBtn.getID());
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
        image_pane.setName(JobsPreviewlDsDefs.previewOriginalPanel.getID());
    }

      public String getTranslatedMessage( String key )
      {
            String msg = res.getString( key );
            if ( msg == null ) return key;
            return msg;
      }



    public Point getLastP1()
    {
        return lastP1;
    }


    public Point getLastP2()
    {
        return lastP2;
    }


    public void setLastP1(Point p1)
    {
        ;
    }


    public void setLastP2(Point p2)
    {
        ;
    }


    public float getCurrentZoom()
    {
        return currentZoom;
    }


    /**
     * Writes the static mode, which every instance shares.
     */
    public void setMode(int mode)
    {
        currentMode = mode;
    }


    public int getMode()
    {
        return currentMode;
    }


    /**
     * Sets both the fit zoom and the current zoom, so lessThanFitToPage is true right after.
     */
    public void setFitToPageZoom(float zoom)
    {
        fit_to_page_zoom = zoom;
        currentZoom = zoom;
    }

    /**
     * Registers this panel as the thumbnail's active preview; t_preview must not be null.
     */
    public void setThumbnail(Thumbnail t_preview)
    {
        m_t_preview = t_preview;
        m_t_preview.setActivePreview(this);
    }

    public Thumbnail getThumbnail()
    {
        return m_t_preview;
    }

      /**
       * Zeroing the stored size makes the next onResize only record the new size instead of
       * rebuilding the view.
       */
      public void viewSizeZero()
      {
          component_width = 0;
          component_height = 0;
      }



    public int getRotation()
    {
        return currentRotation;
    }


    public void setLastRequest(PreviewRequest request)
    {
        last_request = request;
    }


    public void previewBlocked()
    {
        preview_blocked = true;
    }


    public void setPageInfo(PageInfo info)
    {
        pageInfo = info;
    }


    public PageInfo getPageInfo()
    {
        return pageInfo;
    }


    public ImageInfo getImageInfo()
    {
        return info;
    }


    /**
     * Replays at most one resize that onResize deferred while the preview was blocked.
     */
    public void previewUnblocked()
    {
        preview_blocked = false;
        if (resize_requested)
        {
            resize_requested = false;
            onResize();
        }
    }


    /**
     * Replaces the separation menu with one checked item per list entry; each entry must be a
     * SeparationInfo.
     */
    public void setSeparations(Vector separations_list)
    {
      System.out.println("SinglePreview -> setSeparations(): separations_list: " + separations_list + ", size: " + separations_list.size());
      if (sep_items != null) clearSeparationMenuItems();
      buildSeparationMenuItems(separations_list);
    }

    /**
     * Detaches the shared listener from each old item before removing it from the popup, so the
     * stale items no longer trigger refreshes.
     */
    private void clearSeparationMenuItems()
    {
        int seps_count = sep_items.length;
        for (int i = 0; i < seps_count; i++)
        {
            sep_items[i].removeActionListener(sep_listener);
            popup_seps.remove(sep_items[i]);
        }
    }

    /**
     * Items start checked, so every separation is shown until the user unchecks one.
     * setTestability must come after setIcon, because it names the item by comparing icon
     * identity.
     */
    private void buildSeparationMenuItems(Vector separations_list)
    {
        int seps_count = separations_list.size();
        sep_items = new SeparationMenuItem[seps_count];
        for (int i = 0; i < seps_count; i++)
        {
            SeparationInfo s_info = (SeparationInfo) separations_list.get(i);
            sep_items[i] = new SeparationMenuItem(s_info.getBitNumber(),
                s_info.getSeparationName(), s_info.getSeparationType());
            sep_items[i].addActionListener(sep_listener);
            sep_items[i].setSelected(true);
            sep_items[i].setIcon(getIcon(s_info.getSeparationType(),
                s_info.getSeparationName()));
            setTestability(sep_items[i]);
            popup_seps.add(sep_items[i]);
        }
    }

    /**
     * Types 0, 2 and 3 are matched by exact separation name against the known colours; type 1
     * always gets the spot icon. Any other type, or an unknown name, yields null and leaves the
     * item without an icon.
     */
    private Icon getIcon(int separation_type, String separation_name)
    {
        Icon icon = null;
        if ((separation_type == 0)
            || (separation_type == 2)
            || (separation_type == 3))
        {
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
        else
            if (separation_type == 1)
                icon = spot_icon;
        return icon;
    }

    /**
     * Compares icon references, not images, so it only recognises icons handed out by getIcon. An
     * item with the magenta1 icon, or with no icon, keeps its default name.
     */
    private void setTestability(JCheckBoxMenuItem item)
    {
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

    /**
     * Mediator reply to a pipette request with per-separation values. It fills the window, shows
     * it where the mouse was pressed and allows the next request.
     */
    public void setSepValuesForPoint(Iterator separations)
    {
        System.out.println("setSepValuesForPoint() received.");
        cmyk_wnd.setSeparations(separations);
        cmyk_shown = true;
        cmyk_wnd.setVisible(popupPoint);
        ready_to_cmyk_request = true;
    }

    public void setSepValuesForPoint(Iterator separations_before,
                                     Iterator separations_after)
    {

    }

    /**
     * Ticks the menu item for the given angle, mapping 360 to 0. Other values tick nothing but
     * still become currentRotation. With update_view false, the guard is lowered first, so
     * RotationListener ignores the tick instead of reloading at fit to page.
     */
    public void setRotation(int rotation, boolean update_view)
    {
        if (!update_view) rotation_sensitive = false;
        switch (rotation)
        {
        case 0:
        case 360:
            rotate_0.setSelected(true);
            rotation = 0;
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
        }

        currentRotation = rotation;
        // Re-arms the guard in case the item was already ticked and no event fired to consume it.
        if (!rotation_sensitive) rotation_sensitive = true;
    }


    public Dimension getPreviewSize()
    {
        return image_pane.getSize();
    }


    /**
     * Size of the image last set, or the pane size when there is none.
     */
    public Dimension getDisplayedImageSize()
    {
            if ( info != null ) {
                return new Dimension (info.getWidth(),info.getHeight());
            }
        return getPreviewSize();
    }


    public void setLowResTemplate(boolean mode)
    {
        low_res_take = mode;
    }


    /**
     * Called with each new image. The scroll listeners are detached for the whole update so that
     * bar changes made here do not schedule a scroll request; they are reattached at the end.
     */
    public void setImageInfo(ImageInfo info)
    {
        this.info = info;
        // Actual size is disabled at exactly 100%, where onActualSize would request the zoom
        // already shown.
        if (currentZoom == 1.0)
        {
            actual.setEnabled(false);
        }
        else
        {
            actual.setEnabled(true);
        }
        original = new Dimension(info.getOriginalWidth(), info.getOriginalHeight());
        v_scroll.removeAdjustmentListener(v_scroll_listener);
        h_scroll.removeAdjustmentListener(h_scroll_listener);
        image_pane.setImage(info);
        if (low_res_take)
        {
            lowResImage = image_pane.getBufferedImage();
            low_res_take = false;
        }
        if (scroll_recalculate)
            recalculateScrollBars();
        else
            scroll_recalculate = true;
        recalculateZoomControls();
        recalculateOtherControls();
        image_pane.revalidate();
        v_scroll.addAdjustmentListener(v_scroll_listener);
        h_scroll.addAdjustmentListener(h_scroll_listener);
    }


    /**
     * Adds the flag of each checked separation to the given mediator; does nothing before the
     * first setSeparations.
     */
    public void synchronizeSeparationsFlags(IPreviewMediator mediator)
    {
        if (sep_items == null) {
            return;   
        }
        for (int i = 0; i < sep_items.length; i++)
        {
            int flag = sep_items[i].getFlag();
            if (sep_items[i].isSelected())
                mediator.addFlag(flag);
        }
    }


    /**
     * Flags are bit masks: an item is missed when its bit is in the requested mask but not in the
     * received one. For example, requested 0b0111 and received 0b0011 add the item with flag
     * 0b0100. Items are only added here; clearMissedSeparation empties the list. sep_items must
     * already be built.
     */
    public void setMissedSeparation(int requested_sep_mask,
                                    int received_sep_mask)
    {
        for (int i = 0; i < sep_items.length; i++)
        {
            int sep_flag = sep_items[i].getFlag();
            boolean requested = (sep_flag & requested_sep_mask) != 0;
            boolean received = (sep_flag & received_sep_mask) != 0;
            if (requested && !received)
                missed_separations.add(sep_items[i]);
        }
    }


    public void clearMissedSeparation()
    {
        missed_separations.clear();
    }


    /**
     * Greys out every separation item and leaves only the one whose shown text is exactly Black
     * checked.
     */
    public void setBlackAndWhiteMode()
    {
        for (int i = 0; i < sep_items.length; i++)
        {
            sep_items[i].setEnabled(false);
            if (sep_items[i].getText().equals("Black"))
                sep_items[i].setSelected(true);
            else
                sep_items[i].setSelected(false);
        }
    }


    /**
     * Checks the items whose flag bit is set in mode. If exactly one checked item is not missed,
     * it is disabled so it cannot be unchecked; otherwise every item that is not missed is enabled
     * and the missed ones are disabled. For example, mode 0b0101 with the 0b0100 item missed
     * leaves only 0b0001 counted, so that item is disabled.
     */
    public void setFullColorMode(int mode)
    {
        SeparationMenuItem last = null;
        int items_count = 0;
        for (int i = 0; i < sep_items.length; i++)
        {
            boolean sep_active = (mode & sep_items[i].getFlag()) != 0;
            sep_items[i].setSelected(sep_active);
            boolean missed = missed_separations.contains(sep_items[i]);
            if (sep_active && !missed)
            {
                items_count++;
                last = sep_items[i];
            }
        }
        if (items_count == 1)
        {
            last.setEnabled(false);
        }
        else
        {
            for (int i = 0; i < sep_items.length; i++)
            {
                boolean missed = missed_separations.contains(sep_items[i]);
                if (!missed)
                    sep_items[i].setEnabled(true);
                else
                    sep_items[i].setEnabled(false);
            }
        }
    }


    /**
     * Mediator reply to a pipette request. The first four array entries go to the window in order;
     * then the window is shown at the press point and the next request is allowed.
     */
    public void setCMYK(int[] cmyk)
    {
        System.out.println("setCMYK() received.");
        cmyk_wnd.setCMYK(cmyk[0], cmyk[1], cmyk[2], cmyk[3]);
        cmyk_shown = true;
        cmyk_wnd.setVisible(popupPoint);
        ready_to_cmyk_request = true;
    }


    public void setCMYK(int[] cmyk_before, int[] cmyk_after)
    {

    }

    public void repaint()
    {
          super.repaint();
          // !can be null at initializing
          if ( image_pane != null )
            image_pane.repaint();
    }

    public void revalidate()
    {
          super.revalidate();
          // !can be null at initializing
          if ( image_pane != null )
            image_pane.revalidate();
    }


    /**
     * Resets the panel to its empty state. It stops a pending scroll, drops page and image info,
     * deselects and disables every tool and rechecks all separations. It also zeroes the bars and
     * clears the pane and thumbnail. The combo guard is lowered first, so moving the combo back to
     * 100% does not start a zoom.
     */
    public void clear()
    {
        if (scrollTimer != null)
        {
            if (scrollTimer.isRunning())
                scrollTimer.stop();
        }

        pageInfo = null;
        info = null;
        glass_plus.setSelected(false);
        glass_plus.setEnabled(false);
        glass_minus.setSelected(false);
        glass_minus.setEnabled(false);
        hand.setSelected(false);
        hand.setEnabled(false);
        pipette.setSelected(false);
        pipette.setEnabled(false);
        rotate.setEnabled(false);
        rotation_sensitive = true;
        currentMode = 0;
        cmyk.setEnabled(false);
        if (sep_items != null)
        {
            for (int i = 0; i < sep_items.length; i++)
                sep_items[i].setSelected(true);
        }
        actual.setEnabled(false);
        fit.setEnabled(false);
        zoom_combo_sensitive = false;
        zoom.setSelectedIndex(5);
        zoom.setEnabled(false);
        zoom_in.setEnabled(false);
        zoom_out.setEnabled(false);
        scrolled_x = 0;
        scrolled_y = 0;
        h_scroll.setMaximum(0);
        h_scroll.setMinimum(0);
        h_scroll.setValue(0);
        v_scroll.setMaximum(0);
        v_scroll.setMinimum(0);
        v_scroll.setValue(0);
        image_pane.clear();
          if( m_t_preview!= null )
                m_t_preview.clear();
    }


    /**
     * Maps a factor from roundZoom to its combo index. Exact comparisons work because every value
     * here is a power of two that floats represent exactly. Anything unmatched, including 16,
     * falls to index 9.
     */
    protected int getZoomIndex(float zoom_val)
    {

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
        if (zoom_val == 1.0f)
            return 5;
        if (zoom_val == 2.0f)
            return 6;
        if (zoom_val == 4.0f)
            return 7;
        if (zoom_val == 8.0f)
            return 8;
        return 9;
    }


    /**
     * Clamps a factor to 0.03125 to 16, then snaps it to the nearer of the two combo steps around
     * it. The loop tries the ranges 0.03125·2^i to 0.0625·2^i for i from 0 to 8. For example, 0.3
     * lies in [0.25, 0.5]; it is 0.05 above 0.25 and 0.2 below 0.5, so it rounds to 0.25.
     */
    protected float roundZoom(float fit_zoom)
    {
        if (fit_zoom < 0.03125f)
        {
            return 0.03125f;
        }
        if (fit_zoom > 16.0f)
        {
            return 16.0f;
        }
        float min = 0.03125f;
        float max = 0.0625f;
        for (int i = 0; i < 9; i++)
        {
            long k = Math.round(Math.pow(2, i));
            Range range = new Range(min * k, max * k);
            if (range.isInside(fit_zoom))
                return range.getRound(fit_zoom);
        }
        return fit_zoom;
    }

    /**
     * Rebuilds the view for a new panel size using the mode in force. The first call after a zero
     * size only records the size. Nothing happens when the size is unchanged, no page is loaded or
     * the pane has no area yet. While the preview is blocked, the resize is deferred.
     */
    protected void onResize()
    {

        if (!isShowing()) return;
        Dimension dim = getSize();
        int temp_width = dim.width;
        int temp_height = dim.height;
        if ((component_width == 0) && (component_height == 0))
        {
            component_width = temp_width;
            component_height = temp_height;
            return;
        }
        if ((component_width == temp_width) && (component_height == temp_height))
            return;
        if (pageInfo == null) return;
        Dimension temp_dim = getPreviewSize();
        if ((temp_dim.width <= 0) || (temp_dim.height <= 0)) return;
        if (preview_blocked)
        {
            resize_requested = true;
            return;
        }
        component_width = temp_width;
        component_height = temp_height;
        if (currentMode == 0)
            onFitToPage();
        else if (currentMode == 1)
            onActualSize();
        else
            onCustomZoom();
    }

    /**
     * Keeps the current zoom and re-requests the area around the pane centre for the new size.
     */
    protected void onCustomZoom()
    {
        Point center = new Point();
        center.x = image_pane.getWidth() / 2;
        center.y = image_pane.getHeight() / 2;
        doZoom(currentZoom, center);
    }


    /**
     * Drops any magnifier selection and zooms to 100% around the pane centre, switching to mode 1.
     */
    protected void onActualSize()
    {
        glass_plus.setSelected(false);
        glass_minus.setSelected(false);
        image_pane.setCursor(default_cursor);
        currentMode = 1;
        float actual_zoom = 1.0f;
        Dimension dim = image_pane.getSize();
        Point center = new Point(dim.width / 2, dim.height / 2);
        doZoom(actual_zoom, center);
    }


    /**
     * Shows progress and sends the last request again; the separation listeners use this after a
     * change.
     */
    protected void refresh()
    {
        mediator.showProgress();
        ((MediatorImpl) mediator).getPreview(last_request);
    }


    /**
     * Resets to mode 0, with zoom at 1 and the scroll at the start, and asks the mediator for a
     * fresh preview of pageInfo.
     */
    protected void onFitToPage()
    {
        System.out.println("onFitToPage() called...");
        glass_plus.setSelected(false);
        glass_minus.setSelected(false);
        image_pane.setCursor(default_cursor);
        currentMode = 0;
        currentZoom = 1.0f;
        scrolled_x = 0;
        scrolled_y = 0;
        h_scroll.setValue(0);
        v_scroll.setValue(0);
        mediator.showProgress();
        mediator.setPreview(this, pageInfo, 0, true, false, null, null, null);
    }


    /**
     * True when the zoom is at or below the fit-to-page zoom.
     */
    public boolean lessThanFitToPage() {
        if( currentZoom <= fit_to_page_zoom )
            return true;
        return false;
    }


    /**
     * Zooms from the area currently visible through the scroll bars. currentZoom is updated last,
     * because calculateZoom still needs the old value as the base of the change. The bars are
     * positioned with the listeners muted, so the move does not schedule a second request.
     */
    protected void doZoom(float z, Point center)
    {
        Point p1 = new Point();
        Point p2 = new Point();
        calculateZoom(z, center, p1, p2);
        mediator.showProgress();
        lastP1 = p1;
        lastP2 = p2;
        sendPreviewRequest(new PreviewRequest(0, p1, p2, z));
        scrolling_sensitive = false;
        scroll_recalculate = false;
        calculateScrollbarsPosition(p1, z);
        scrolling_sensitive = true;
        scroll_recalculate = true;
        currentZoom = z;
    }


    /**
     * Same sequence as doZoom, but calculateZoomInOut derives the new area from the last request's
     * area rather than from the scroll bars, so last_request must be set.
     */
    protected void doZoomForPoint(float z, Point center)
    {
        Point p1 = new Point();
        Point p2 = new Point();
        calculateZoomInOut(z, center, p1, p2);
            mediator.showProgress();
        lastP1 = p1;
        lastP2 = p2;
        sendPreviewRequest(new PreviewRequest(0, p1, p2, z));
        scrolling_sensitive = false;
        scroll_recalculate = false;
        calculateScrollbarsPosition(p1, z);
        scrolling_sensitive = true;
        scroll_recalculate = true;
        currentZoom = z;
    }


    /**
     * Sets the scroll bar ranges from the page size scaled by the current zoom. An axis whose
     * picture is narrower than the pane gets a zero range and offset. Otherwise its maximum is the
     * picture length, and both increments and the thumb equal the pane length, so one step moves a
     * full pane. For example, 2000 px at zoom 0.5 in a 600 px pane gives maximum 1000 and step
     * 600.
     */
    private void recalculateScrollBars()
    {
        Dimension size = pageInfo.getImagePixelSize();
        // At 90 and 270 the page width is shown vertically, so the picture sizes swap axes.
        boolean upright = (currentRotation == 0) || (currentRotation == 180);
        int full_picture_width = Math.round((upright ? size.width : size.height) * currentZoom);
        int full_picture_height = Math.round((upright ? size.height : size.width) * currentZoom);
        int image_pane_width = image_pane.getWidth();
        int image_pane_height = image_pane.getHeight();
        int h_scroll_max;
        int h_block_increment;
        int h_unit_increment;
        int h_visible_amount;
        if (full_picture_width < image_pane_width)
        {
            scrolled_x = 0;
            h_scroll_max = 0;
            h_block_increment = 0;
            h_unit_increment = 0;
            h_visible_amount = 0;
            h_scroll.setValue(0);
        }
        else
        {
            h_scroll_max = full_picture_width;
            h_block_increment = image_pane_width;
            h_unit_increment = image_pane_width;
            h_visible_amount = image_pane_width;
        }
        int v_scroll_max;
        int v_block_increment;
        int v_unit_increment;
        int v_visible_amount;
        if (full_picture_height < image_pane_height)
        {
            scrolled_y = 0;
            v_scroll_max = 0;
            v_block_increment = 0;
            v_unit_increment = 0;
            v_visible_amount = 0;
            v_scroll.setValue(0);
        }
        else
        {
            v_scroll_max = full_picture_height;
            v_block_increment = image_pane_height;
            v_unit_increment = image_pane_height;
            v_visible_amount = image_pane_height;
        }
        // When both axes fit, the thumbnail frame and the hand tool are turned off. When both
        // overflow, both are turned on. When only one axis overflows, the frame is drawn but the
        // hand keeps its state.
        if ((full_picture_width < image_pane_width)
            && (full_picture_height < image_pane_height))
        {
            if (m_t_preview != null) m_t_preview.setDrawFrame(false);
            hand.setSelected(false);
            hand.setEnabled(false);
            scrolling_sensitive = false;
        }
        else
            if ((full_picture_width > image_pane_width)
                && (full_picture_height > image_pane_height))
            {
                if (m_t_preview != null)
                {
                    m_t_preview.setDrawFrame(true);
                    m_t_preview.setAreaSize(lastP1, lastP2);
                }
                hand.setSelected(hand.isSelected());
                hand.setEnabled(true);
                scrolling_sensitive = true;
            }
            else
            {
                if (m_t_preview != null)
                {
                    m_t_preview.setDrawFrame(true);
                    m_t_preview.setAreaSize(lastP1, lastP2);
                }
                scrolling_sensitive = true;
            }
        // The picture sizes already follow the rotation, so each bar takes its own maximum.
        h_scroll.setMaximum(h_scroll_max);
        v_scroll.setMaximum(v_scroll_max);
        h_scroll.setBlockIncrement(h_block_increment);
        h_scroll.setUnitIncrement(h_unit_increment);
        h_scroll.setVisibleAmount(h_visible_amount);
        v_scroll.setBlockIncrement(v_block_increment);
        v_scroll.setUnitIncrement(v_unit_increment);
        v_scroll.setVisibleAmount(v_visible_amount);
    }


    /**
     * Derives the new area from the last request's area. The size shrinks by z/currentZoom, but
     * never below what fills the pane at zoom z, and the centre moves by the click's offset from
     * the pane centre, turned into page axes. For example, with a last area of 100,100 to 500,400,
     * zoom 1 to 2, a 600x500 pane and a central click: width becomes 300, height 250 and the
     * centre 300,250, giving 150,125 to 450,375.
     */
    private void calculateZoomInOut(float z, Point center, Point p1, Point p2)
    {
        Point p1_last = last_request.getP1();
        Point p2_last = last_request.getP2();
        int x_old_1 = p1_last.x;
        int y_old_1 = p1_last.y;
        int w_old = p2_last.x - p1_last.x;
        int h_old = p2_last.y - p1_last.y;
        int x_center_old = x_old_1 + (w_old / 2);
        int y_center_old = y_old_1 + (h_old / 2);
        double w_new_tmp = w_old / ((double) z / currentZoom);
        double h_new_tmp = h_old / ((double) z / currentZoom);
        int w_new = 0;
        int h_new = 0;
        // When the scaled width is within 4 pixels of the pane width or less, the width is taken
        // from the pane instead, so the image fills it; the height below follows the same rule.
        if ((w_new_tmp * z) < image_pane.getWidth() + 4)
        {
            w_new = Math.round((float) image_pane.getWidth() / z);
        }
        else
        {
            w_new = (int) Math.round(w_new_tmp);
        }
        if ((h_new_tmp * z) < image_pane.getHeight() + 4)
        {
            h_new = Math.round((float) image_pane.getHeight() / z);
        }
        else
        {
            h_new = (int) Math.round(h_new_tmp);
        }
        int image_pane_center_x = image_pane.getWidth() / 2;
        int image_pane_center_y = image_pane.getHeight() / 2;
        int delta_x = Math.round((center.x - image_pane_center_x) / currentZoom);
        int delta_y = Math.round((center.y - image_pane_center_y) / currentZoom);
        int x_center_new = 0;
        int y_center_new = 0;
        // At 90 degrees, a sideways offset on screen moves the page centre along y in the opposite
        // direction, and a vertical offset moves it along x. 270 degrees mirrors that, and 180
        // reverses both offsets.
        if (currentRotation == 0)
        {
            x_center_new = x_center_old + delta_x;
            y_center_new = y_center_old + delta_y;
        }
        else
            if (currentRotation == 180)
            {
                x_center_new = x_center_old - delta_x;
                y_center_new = y_center_old - delta_y;
            }
            else
                if (currentRotation == 90)
                {
                    x_center_new = x_center_old + delta_y;
                    y_center_new = y_center_old - delta_x;
                }
                else
                {
                    x_center_new = x_center_old - delta_y;
                    y_center_new = y_center_old + delta_x;
                }
        int x_new_1 = x_center_new - (w_new / 2);
        int y_new_1 = y_center_new - (h_new / 2);
        int x_new_2 = x_new_1 + w_new;
        int y_new_2 = y_new_1 + h_new;
        p1.x = x_new_1;
        p1.y = y_new_1;
        p2.x = x_new_2;
        p2.y = y_new_2;
        normalizePoints(p1, p2);
    }


    /**
     * Derives the new area from the scroll position. The visible window, in page pixels, shrinks
     * about its centre by k = z/currentZoom and is then shifted by the offset of center from the
     * pane centre. For example, with a 600x400 pane, bars at 200,100, zoom 1 to 2 and a central
     * point, the window 200,100 to 800,500 becomes 350,200 to 650,400.
     */
    private void calculateZoom(float z, Point center, Point p1, Point p2)
    {
        Dimension dim = image_pane.getSize();
        Dimension dim_image = new Dimension(image_pane.getImage().getWidth(),
                                            image_pane.getImage().getHeight());
        double x = (double) h_scroll.getValue() / (double) currentZoom;
        double y = (double) v_scroll.getValue() / (double) currentZoom;
        double k = (double) z / (double) (currentZoom);
        double old_w = dim.getWidth() / (double) currentZoom;
        double old_h = dim.getHeight() / (double) currentZoom;
        double new_w = old_w / k;
        double new_h = old_h / k;
        double x1 = 0;
        double y1 = 0;
        double x2 = 0;
        double y2 = 0;
        // The area is worked out in view coordinates and turned to the unrotated page below.
        if ((currentRotation == 0) || (currentRotation == 180))
        {
            x1 = x + (old_w - new_w) / 2.0;
            y1 = y + (old_h - new_h) / 2.0;
            x2 = x1 + new_w;
            y2 = y1 + new_h;
        }
        else
        {
            x1 = x + (old_w - new_w) / 2.0;
            y1 = y + (old_h - new_h) / 2.0;
            x2 = x1 + new_w;
            y2 = y1 + new_h;
        }
        double delta_x = center.x - dim.getWidth() / 2.0f;
        double delta_y = center.y - dim.getHeight() / 2.0f;
        p1.x = (int) Math.round(x1 + delta_x);
        p1.y = (int) Math.round(y1 + delta_y);
        p2.x = (int) Math.round(x2 + delta_x);
        p2.y = (int) Math.round(y2 + delta_y);
        // When the pane is wider than the displayed image, the area is moved left by the spare
        // width.
        if (dim.width > dim_image.width)
        {
            p1.x -= dim.width - dim_image.width;
            p2.x -= dim.width - dim_image.width;
        }
        calculateToNormal(p1, p2);
        normalizePoints(p1, p2);
    }


    /**
     * Called with an area picked on the thumbnail. The bars are positioned from the raw top-left
     * corner first. The corners are then clamped to the page, widened to at least one pane of view
     * and fitted into the page. Finally they are recorded and requested at the unchanged zoom.
     */
    public void thumbnailAreaChoosed(Point p1, Point p2)
    {
        mediator.showProgress();
        scrolling_sensitive = false;
        scroll_recalculate = false;
        calculateScrollbarsPosition(p1, currentZoom);
        normalizePoint(p1);
        normalizePoint(p2);
        checkPointsDistance(p1, p2);
        normalizePoints(p1, p2);
        lastP1 = p1;
        lastP2 = p2;
        sendPreviewRequest(new PreviewRequest(0, p1, p2, currentZoom));
        scrolling_sensitive = true;
        scroll_recalculate = true;
    }


    /**
     * Turns both corners from view orientation back to the unrotated page, then reorders them so
     * they stay top-left and bottom-right.
     */
    protected void calculateToNormal(Point p1, Point p2)
    {
        Point tr_p1 = translateToNormal(p1);
        p1.x = tr_p1.x;
        p1.y = tr_p1.y;
        Point tr_p2 = translateToNormal(p2);
        p2.x = tr_p2.x;
        p2.y = tr_p2.y;
        switchIfNeeded(p1, p2);
    }


    /**
     * After translateToNormal, rotation reverses the corner order on one axis: the y values at 90,
     * the x values at 270 and both points at 180. For example, at 90 with page height 1000 and x
     * from 100 to 400, the y values are 900 and 600, which differ by 300, so p1.y becomes 600 and
     * p2.y becomes 900.
     */
    protected void switchIfNeeded(Point p1, Point p2)
    {
        if (currentRotation == 90)
        {
            int h = p2.y - p1.y;
            if (h < 0) h *= -1;
            p1.y -= h;
            p2.y += h;
        }
        else
            if (currentRotation == 270)
            {
                int w = p1.x - p2.x;
                if (w < 0) w *= -1;
                p1.x -= w;
                p2.x += w;
            }
            else
                if (currentRotation == 180)
                    if (p1.x > p2.x)
                    {
                        int tmp_x = p1.x;
                        int tmp_y = p1.y;
                        p1.x = p2.x;
                        p1.y = p2.y;
                        p2.x = tmp_x;
                        p2.y = tmp_y;
                    }
    }


    /**
     * Maps a point in the rotated view to the unrotated page using the full page size. For
     * example, at 90 with page height 1000, view point 200,50 becomes 50,800.
     */
    protected Point translateToNormal(Point p)
    {
        Point rt_p = new Point();
        int full_w = pageInfo.getImagePixelSize().width;
        int full_h = pageInfo.getImagePixelSize().height;
        int control_point_x = 0;
        int control_point_y;
        if (currentRotation == 270)
        {
            control_point_x = full_w - p.y;
            control_point_y = p.x;
        }
        else
            if (currentRotation == 90)
            {
                control_point_x = p.y;
                control_point_y = full_h - p.x;
            }
            else
                if (currentRotation == 180)
                {
                    control_point_x = full_w - p.x;
                    control_point_y = full_h - p.y;
                }
                else
                {
                    control_point_x = p.x;
                    control_point_y = p.y;
                }
        rt_p.x = control_point_x;
        rt_p.y = control_point_y;
        return rt_p;
    }


    /**
     * Sets the bar maxima and offsets so the bars show the area starting at page point p1 at the
     * given zoom. Width and height trade places at 90 and 270. At 90, 180 and 270, an offset on a
     * flipped axis is measured from the far edge less one pane. For example, at 0 degrees, p1 at
     * 150,125 with zoom 2 gives offsets 300,250.
     */
    protected void calculateScrollbarsPosition(Point p1, float zoom)
    {
        int x = Math.round(p1.x * zoom);
        int y = Math.round(p1.y * zoom);
        Dimension size = pageInfo.getImagePixelSize();
        int w = Math.round(size.width * zoom);
        int h = Math.round(size.height * zoom);
        int image_pane_width = image_pane.getWidth();
        int image_pane_height = image_pane.getHeight();
        if (currentRotation == 0)
        {
            h_scroll.setMaximum(w);
            v_scroll.setMaximum(h);
            scrolled_x = x;
            scrolled_y = y;
        }
        else
            if (currentRotation == 180)
            {
                h_scroll.setMaximum(w);
                v_scroll.setMaximum(h);
                scrolled_x = w - x - image_pane_width;
                scrolled_y = h - y - image_pane_height;
            }
            else
                if (currentRotation == 90)
                {
                    h_scroll.setMaximum(h);
                    v_scroll.setMaximum(w);
                    scrolled_x = h - y - image_pane_width;
                    scrolled_y = x;
                }
                else
                {
                    h_scroll.setMaximum(h);
                    v_scroll.setMaximum(w);
                    scrolled_x = y;
                    scrolled_y = w - x - image_pane_height;
                }
        h_scroll.setValue(scrolled_x);
        v_scroll.setValue(scrolled_y);
    }


    /**
     * Clamps a point into the page and snaps any coordinate within 5 pixels of the far edge onto
     * that edge. For example, with page width 1000, x of -3 becomes 0 and x of 996 becomes 1000.
     */
    protected void normalizePoint(Point p)
    {
        int im_w = pageInfo.getImagePixelSize().width;
        int im_h = pageInfo.getImagePixelSize().height;
        if (p.x < 0)
            p.x = 0;
        else
            if (p.x > im_w)
                p.x = im_w;
            else
                if ((im_w - p.x) <= 5)
                    p.x = im_w;
        if (p.y < 0)
            p.y = 0;
        else
            if (p.y > im_h)
                p.y = im_h;
            else
                if ((im_h - p.y) <= 5)
                    p.y = im_h;
    }


    /**
     * Widens any axis narrower than one pane of view at the current zoom to exactly that size,
     * about its centre, sliding it back inside the page at either edge. For example, with a 600 px
     * pane at zoom 2, x from 100 to 200 is centred at 150 and becomes 0 to 300.
     */
    private void checkPointsDistance(Point p1, Point p2)
    {

        int w_dst = p2.x - p1.x;
        int w_visible = Math.round(image_pane.getWidth() / currentZoom);
        int h_dst = p2.y - p1.y;
        int h_visible = Math.round(image_pane.getHeight() / currentZoom);
        int tmp_x_1 = p1.x;
        int tmp_x_2 = p2.x;
        int tmp_y_1 = p1.y;
        int tmp_y_2 = p2.y;
        if (w_dst < w_visible)
        {
            int center = p1.x + (w_dst / 2);
            tmp_x_1 = center - w_visible / 2;
            tmp_x_2 = center + w_visible / 2;
            if (tmp_x_1 < 0)
            {
                tmp_x_1 = 0;
                tmp_x_2 = tmp_x_1 + w_visible;
            }
            else
                if (tmp_x_2 > pageInfo.getImagePixelSize().width)
                {
                    tmp_x_2 = pageInfo.getImagePixelSize().width;
                    tmp_x_1 = tmp_x_2 - w_visible;
                }
        }
        if (h_dst < h_visible)
        {
            int center = p1.y + (h_dst / 2);
            tmp_y_1 = center - h_visible / 2;
            tmp_y_2 = center + h_visible / 2;
            if (tmp_y_1 < 0)
            {
                tmp_y_1 = 0;
                tmp_y_2 = tmp_y_1 + h_visible;
            }
            else
                if (tmp_y_2 > pageInfo.getImagePixelSize().height)
                {
                    tmp_y_2 = pageInfo.getImagePixelSize().height;
                    tmp_y_1 = tmp_y_2 - h_visible;
                }
        }
        p1.x = tmp_x_1;
        p2.x = tmp_x_2;
        p1.y = tmp_y_1;
        p2.y = tmp_y_2;
    }


    /**
     * Moves an area that sticks out of the page back inside while keeping its size, or clips it to
     * the page when it is larger. For example, with page width 1000, -20 to 280 becomes 0 to 300,
     * and 900 to 1100 becomes 800 to 1000.
     */
    protected void normalizePoints(Point p1, Point p2)
    {
        if (p1.x < 0)
        {
            int w = p2.x - p1.x;
            p1.x = 0;
            p2.x = w;
            if (p2.x > original.width)
                p2.x = original.width;
        }
        if (p2.x > original.width)
        {
            int w = p2.x - p1.x;
            if (w > original.width)
            {
                p1.x = 0;
                p2.x = original.width;
            }
            else
            {
                p2.x = original.width;
                p1.x = p2.x - w;
            }
        }
        if (p1.y < 0)
        {
            int h = p2.y - p1.y;
            p1.y = 0;
            p2.y = h;
            if (p2.y > original.height)
                p2.y = original.height;
        }
        if (p2.y > original.height)
        {
            int h = p2.y - p1.y;
            if (h > original.height)
            {
                p1.y = 0;
                p2.y = original.height;
            }
            else
            {
                p2.y = original.height;
                p1.y = p2.y - h;
            }
        }
    }


    /**
     * Turns on the pipette, fit, rotate and separation controls once an image is shown. In
     * fit-to-page mode the hand tool is turned off and its cursor reset.
     */
    protected void recalculateOtherControls()
    {
        pipette.setSelected(false);
        pipette.setEnabled(true);
        if (currentMode == 0)
        {
            hand.setSelected(false);
            hand.setEnabled(false);
            if (image_pane.getCursor() == hand1_cursor)
                image_pane.setCursor(default_cursor);
        }
        fit.setEnabled(true);
        rotate.setEnabled(true);
        cmyk.setEnabled(true);
    }


    /**
     * Enables the zoom-out controls above the smallest step and the zoom-in controls below 16,
     * after rounding, and drops a selected magnifier that has become disabled. It also moves the
     * combo to the rounded zoom with its guard lowered. An active magnifier keeps its cursor, and
     * hitting a limit resets the cursor for the matching zoom status.
     */
    protected void recalculateZoomControls()
    {

        float tmp_zoom = roundZoom(currentZoom);
        if (tmp_zoom > 0.03125)
        {
            glass_minus.setEnabled(true);
            zoom_out.setEnabled(true);
        }
        else
        {
            glass_minus.setEnabled(false);
            zoom_out.setEnabled(false);
        }
        if (tmp_zoom < 16.0f)
        {
            glass_plus.setEnabled(true);
            zoom_in.setEnabled(true);
        }
        else
        {
            glass_plus.setEnabled(false);
            zoom_in.setEnabled(false);
        }
        if (glass_plus.isEnabled())
        {
            glass_plus.setSelected(glass_plus.isSelected());
        }
        else
        {
            if (glass_plus.isSelected())
                glass_plus.setSelected(false);
        }
        if (glass_minus.isEnabled())
        {
            glass_minus.setSelected(glass_minus.isSelected());
        }
        else
        {
            if (glass_minus.isSelected())
                glass_minus.setSelected(false);
        }
        zoom.setEnabled(true);
        if ((((ZoomItem) zoom.getSelectedItem()).getZoom() / 100.0f)
            != roundZoom(currentZoom))
        {
            zoom_combo_sensitive = false;
            zoom.setSelectedIndex(getZoomIndex(roundZoom(currentZoom)));
        }
        if (glass_minus.isEnabled())
        {
            if (zooming_glass_active)
                if (glass_minus.isSelected())
                    image_pane.setCursor(glass_minus_cursor);
        }
        else
        {
            if (zoomStatus == ZOOM_OUT)
            {
                zooming_glass_active = false;
                image_pane.setCursor(default_cursor);
            }
        }
        if (glass_plus.isEnabled())
        {
            if (zooming_glass_active)
                if (glass_plus.isSelected())
                    image_pane.setCursor(glass_plus_cursor);
        }
        else
        {
            if (zoomStatus == ZOOM_IN)
            {
                zooming_glass_active = false;
                image_pane.setCursor(default_cursor);
            }
        }
    }


    /**
     * Builds a rectangle from a drag in any direction by taking the smaller coordinates as its
     * origin. It returns null when the drag has no width or no height, which mouseReleased treats
     * as no marquee.
     */
    protected java.awt.Rectangle cteateMarqueeRectangle(Point f_p, Point s_p)
    {
        java.awt.Rectangle marquee = null;
        if ((f_p.x < s_p.x) && (f_p.y < s_p.y))
            marquee = new java.awt.Rectangle(f_p.x, f_p.y, s_p.x - f_p.x,
                                             s_p.y - f_p.y);
        else
            if ((f_p.x > s_p.x) && (f_p.y < s_p.y))
                marquee = new java.awt.Rectangle(s_p.x, f_p.y, f_p.x - s_p.x,
                                                 s_p.y - f_p.y);
            else
                if ((f_p.x > s_p.x) && (f_p.y > s_p.y))
                    marquee = new java.awt.Rectangle(s_p.x, s_p.y,
                                                     f_p.x - s_p.x,
                                                     f_p.y - s_p.y);
                else
                    if ((f_p.x < s_p.x) && (f_p.y > s_p.y))
                        marquee = new java.awt.Rectangle(f_p.x, s_p.y,
                                                         s_p.x - f_p.x,
                                                         f_p.y - s_p.y);
        return marquee;
    }

    protected void onScrolling()
    {
      if (!scrollTimer.isRunning())
      {
          scrollTimer.start();
      }
      else
      {
          scrollTimer.restart();
      }
  }


    /**
     * Sends the request first, then paints a matching cut of lowResImage when the manager can
     * provide one, sized to the requested area times its zoom. For example, an area of 300 by 200
     * at zoom 2 is shown at 600 by 400. info must be set, because its original size is read here.
     */
    protected void sendPreviewRequest(PreviewRequest request)
    {
        ((MediatorImpl) mediator).getPreview(request);
        Dimension dim_original = new Dimension(info.getOriginalWidth(), info.getOriginalHeight());
        BufferedImage lowResPart = lwr_manager.cutLowResPart(lowResImage, request, dim_original, currentRotation);
        if (lowResPart != null)
        {
            int w = request.getP2().x - request.getP1().x;
            int h = request.getP2().y - request.getP1().y;
            int real_w = Math.round(w * request.getZoom());
            int real_h = Math.round(h * request.getZoom());
            Dimension real_size = new Dimension(real_w, real_h);
            image_pane.setBufferedImage(lowResPart, real_size, currentRotation);
        }
    }


    /**
     * Wires every control to the view logic. The magnifier, hand and pipette toggles are made
     * exclusive by hand: selecting one deselects the others and sets its cursor. Deselecting one
     * resets the cursor only if the pane still shows that tool's cursor.
     */
    protected void configureListeners()
    {

        addComponentListener(new ResizingListener());
        actual.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ev)
            {
                onActualSize();
            }
        });
        fit.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ev)
            {
                onFitToPage();
            }
        });
        glass_plus.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent ev)
            {
                if (ev.getStateChange() == ItemEvent.DESELECTED)
                {
                    if (image_pane.getUserCursor() == glass_plus_cursor)
                    {
                        zooming_glass_active = false;
                        image_pane.setCursor(default_cursor);
                    }
                }
                else
                {
                    image_pane.setCursor(glass_plus_cursor);
                    zoomStatus = ZOOM_IN;
                    hand.setSelected(false);
                    pipette.setSelected(false);
                    zooming_glass_active = true;
                    glass_minus.setSelected(false);
                }
            }
        });
        glass_minus.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent ev)
            {
                if (ev.getStateChange() == ItemEvent.DESELECTED)
                {
                    if (image_pane.getUserCursor() == glass_minus_cursor)
                    {
                        zooming_glass_active = false;
                        image_pane.setCursor(default_cursor);
                    }
                }
                else
                {
                    image_pane.setCursor(glass_minus_cursor);
                    zoomStatus = ZOOM_OUT;
                    hand.setSelected(false);
                    pipette.setSelected(false);
                    zooming_glass_active = true;
                    glass_plus.setSelected(false);
                }
            }
        });
        hand.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent ev)
            {
                if (ev.getStateChange() == ItemEvent.DESELECTED)
                {
                    if (image_pane.getUserCursor() == hand1_cursor)
                    {
                        zooming_glass_active = false;
                        image_pane.setCursor(default_cursor);
                    }
                }
                else
                {
                    glass_plus.setSelected(false);
                    glass_minus.setSelected(false);
                    pipette.setSelected(false);
                    image_pane.setCursor(hand1_cursor);
                    zooming_glass_active = false;
                }
            }
        });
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
        pipette.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent ev)
            {
                if (ev.getStateChange() == ItemEvent.DESELECTED)
                {
                    if (image_pane.getUserCursor() == pipette_cursor)
                        image_pane.setCursor(default_cursor);
                }
                else
                {
                    glass_plus.setSelected(false);
                    glass_minus.setSelected(false);
                    hand.setSelected(false);
                    image_pane.setCursor(pipette_cursor);
                    zooming_glass_active = false;
                }
            }
        });
        zoom.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ev)
            {
                // Swallows the event caused by code setting the index, and re-arms the guard.
                if (!zoom_combo_sensitive)
                {
                    zoom_combo_sensitive = true;
                    return;
                }
                float z = ((ZoomItem) zoom.getSelectedItem()).getZoom() / 100.0f;
                if (z == currentZoom) return;
                // Choosing a new value switches to custom mode and zooms about the pane centre;
                // choosing the current value does nothing.
                currentMode = 2;
                Point center = new Point();
                center.x = image_pane.getWidth() / 2;
                center.y = image_pane.getHeight() / 2;
                doZoom(z, center);
                currentZoom = ((ZoomItem) zoom.getSelectedItem()).getZoom() / 100.0f;
            }
        });
        zoom_in.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ev)
            {
                zoom_out.setEnabled(true);
                zoom_combo_sensitive = false;
                // Steps the combo one entry up with its event swallowed, then zooms to that value;
                // reaching 16 also turns off the zoom-in magnifier.
                zoom.setSelectedIndex(zoom.getSelectedIndex() + 1);
                float z = ((ZoomItem) zoom.getSelectedItem()).getZoom() / 100.0f;
                if (z == 16.0f)
                {
                    glass_plus.setSelected(false);
                    image_pane.setCursor(default_cursor);
                    glass_plus.setEnabled(false);
                }
                Point center = new Point();
                center.x = image_pane.getWidth() / 2;
                center.y = image_pane.getHeight() / 2;
                // In fit mode, the area comes from the scroll bars; once zoomed, it comes from the
                // last request.
                if (currentMode == 0)
                {
                    doZoom(z, center);
                    currentMode = 2;
                }
                else
                {
                    doZoomForPoint(z, center);
                    currentMode = 2;
                }
                currentZoom = z;
            }
        });
        zoom_out.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ev)
            {
                zoom_in.setEnabled(true);
                zoom_combo_sensitive = false;
                // Mirrors zoom_in: one combo step down, and reaching 0.03125 turns off the
                // zoom-out magnifier.
                zoom.setSelectedIndex(zoom.getSelectedIndex() - 1);
                float z = ((ZoomItem) zoom.getSelectedItem()).getZoom() / 100.0f;
                if (z == 0.03125f)
                {
                    glass_minus.setSelected(false);
                    image_pane.setCursor(default_cursor);
                    glass_minus.setEnabled(false);
                }
                Point center = new Point();
                center.x = image_pane.getWidth() / 2;
                center.y = image_pane.getHeight() / 2;
                if (currentMode == 0)
                {
                    doZoom(z, center);
                    currentMode = 2;
                }
                else
                {
                    doZoomForPoint(z, center);
                    currentMode = 2;
                }
                currentZoom = z;
            }
        });
        image_pane.addMouseMotionListener(new MouseMotionAdapter()
        {

            public void mouseMoved(MouseEvent ev)
            {
                if (cmyk_shown)
                {
                      // hide cmyk window after mouse moving
                      System.out.println("hiding CMYKWindow");
                    cmyk_wnd.setVisible(false);
                    cmyk_shown = false;
                }


            }

            public void mouseDragged(MouseEvent ev)
            {
                if (glass_plus.isSelected() && (pressed_point != null))
                {
                      // starting dragging mode
                    dragging = true;
                    Point current_point = ev.getPoint();
                    marquee_rect = cteateMarqueeRectangle(pressed_point,
                        current_point);
                    image_pane.setMarquee(marquee_rect);
                }
            }
        });

        // scroll bar listeners
        h_scroll.addAdjustmentListener(h_scroll_listener);
        v_scroll.addAdjustmentListener(v_scroll_listener);
        image_pane.addMouseListener(new MouseAdapter()
        {

            // With a magnifier active, a click inside the image doubles or halves the combo's
            // value and zooms about the click point. The combo then moves one step with its event
            // swallowed, and currentZoom is read back from it. For example, at 100% a zoom-in
            // click requests 2.0 and selects 200%.
            public void mouseClicked(MouseEvent ev)
            {
                Point m_p = ev.getPoint();
                if (!image_pane.isInsideImage(m_p)) return;
                float z = 0;
                if (zooming_glass_active)
                {
                    Point center = new Point();
                    center.x = m_p.x;
                    center.y = m_p.y;
                    currentMode = 2;
                    switch (zoomStatus)
                    {
                    case ZOOM_IN:
                        z = ((ZoomItem) zoom.getSelectedItem()).getZoom()
                            / 100.0f * 2;
                        doZoomForPoint(z, center);
                        zoom_combo_sensitive = false;
                        zoom.setSelectedIndex(zoom.getSelectedIndex() + 1);
                        break;
                    case ZOOM_OUT:
                        z = (((ZoomItem) zoom.getSelectedItem()).getZoom()
                            / 100.0f / 2);
                        doZoomForPoint(z, center);
                        zoom_combo_sensitive = false;
                        zoom.setSelectedIndex(zoom.getSelectedIndex() - 1);
                        break;
                    }
                    // At either limit zoomStatus is cleared, so further clicks match no case and
                    // do not zoom.
                    if ((z == 0.03125) || (z == 16.0))
                    {
                        zoomStatus = NO_ZOOM;
                        image_pane.setCursor(default_cursor);
                    }
                    currentZoom = ((ZoomItem) zoom.getSelectedItem()).getZoom()
                        / 100.0f;
                }
            }

            // A press outside the image cancels any drag. Inside it, the selected tool decides
            // what happens: the zoom-in glass records the start of a marquee, the hand starts a
            // drag with the grabbing cursor and the pipette asks for colour values.
            public void mousePressed(MouseEvent ev)
            {

                Point p = ev.getPoint();
                if (!image_pane.isInsideImage(p))
                {
                    hand_dragging = false;
                    dragging = false;
                    pressed_point = null;
                    return;
                }
                // marquee zoom
                if (glass_plus.isSelected())
                {
                    // receiving points for marquee
                    dragging = false;
                    pressed_point = p;
                }
                else
                    if (hand.isSelected())
                    {
                        hand_dragging = true;
                        old_hand_point = p;
                        image_pane.setCursor(hand2_cursor);
                    }
                    else
                        if (pipette.isSelected())
                        {
                              System.out.println("mouse pressed");
                            if (!ready_to_cmyk_request)
                            {
                                System.out.println(
                                    "Not ready for next CMYK values request - previous request still running !!!!");
                                return;
                            }
                            if (cmyk_shown)
                            {
                                cmyk_wnd.setVisible(false);
                                cmyk_shown = false;
                            }
                            ready_to_cmyk_request = false;
                              // save the screen point of mouse pressing
                              // for showing the CMYK window there
                              Point lc = image_pane.getLocationOnScreen();
                            popupPoint = new Point(p.x + lc.x, p.y + lc.y);
                            Point point_1 = new Point();
                            Point point_2 = new Point();
                            image_pane.getImageBounds(point_1, point_2);
                            // The press point becomes a page pixel: its offset from the image's
                            // left and top edges plus the scroll offset, both divided by the zoom,
                            // then turned to the unrotated page. For example, a press at 120,80
                            // with the image at 20,0, zoom 2 and offsets 300,250 gives 50+150 and
                            // 40+125, that is 200,165.
                            int x = Math.round((p.x - point_1.x) / currentZoom);
                            int y = Math.round((p.y - point_1.y) / currentZoom);
                            x += Math.round(scrolled_x / currentZoom);
                            y += Math.round(scrolled_y / currentZoom);
                            Point tr_p = translateToNormal(new Point(x, y));
                              System.out.println("send getCMYK() request to mediator");
                            ((MediatorImpl)mediator).getCMYK( pageInfo,tr_p,false);
                        }
            }

            // Ends a marquee or hand drag; a release during neither does nothing.
            public void mouseReleased(MouseEvent ev)
            {

                if (hand_dragging || dragging)
                {
                    if (glass_plus.isSelected() && dragging)
                    {
                        if (marquee_rect == null) return;
                        currentMode = 2;
                        image_pane.repaint();
                        Point center = new Point();
                        center.x = marquee_rect.x + marquee_rect.width / 2;
                        center.y = marquee_rect.y + marquee_rect.height / 2;
                        float z_old = currentZoom;
                        // The larger of the two pane-to-marquee ratios sets the zoom, capped at
                        // 16. For example, a 600x400 pane and a 150x200 marquee give ratios 4 and
                        // 2, so zoom 1 becomes 4.
                        float x_zoom = (float) image_pane.getWidth()
                            / marquee_rect.width;
                        float y_zoom = (float) image_pane.getHeight()
                            / marquee_rect.height;
                        float koeff = Math.max(x_zoom, y_zoom);
                        float new_zoom = z_old * koeff;
                        if (new_zoom > 16.0f) new_zoom = 16.0f;
                        doZoomForPoint(new_zoom, center);
                        zoom_combo_sensitive = false;
                        zoom.setSelectedIndex(
                            getZoomIndex(roundZoom(new_zoom)));
                        if (new_zoom == 16.0)
                        {
                            zoomStatus = 0;
                            image_pane.setCursor(default_cursor);
                        }
                        currentZoom = new_zoom;
                        marquee_rect = null;
                    }
                    else
                        if (hand.isSelected())
                        {
                            hand_dragging = false;
                            image_pane.setCursor(hand1_cursor);
                            Point p = ev.getPoint();
                            int delta_x = p.x - old_hand_point.x;
                            int delta_y = p.y - old_hand_point.y;
                            if ((delta_x == 0) && (delta_y == 0)) return;
                            // Pans by the drag distance and clamps the offsets to 0 through
                            // maximum minus thumb. The bars are set with their listeners detached,
                            // and the scroll performer is called directly, so the request goes out
                            // at once instead of after the timer delay.
                            v_scroll.removeAdjustmentListener(v_scroll_listener);
                            h_scroll.removeAdjustmentListener(h_scroll_listener);
                            scrolled_x -= delta_x;
                            scrolled_y -= delta_y;
                            int x_max = h_scroll.getMaximum() - h_scroll.getVisibleAmount();
                            int y_max = v_scroll.getMaximum() - v_scroll.getVisibleAmount();
                            if (scrolled_x < 0)
                                scrolled_x = 0;
                            if (scrolled_x > x_max)
                                scrolled_x = x_max;
                            if (scrolled_y < 0)
                                scrolled_y = 0;
                            if (scrolled_y > y_max)
                                scrolled_y = y_max;
                            h_scroll.setValue(scrolled_x);
                            v_scroll.setValue(scrolled_y);
                            scroll_performer.actionPerformed(null);
                            v_scroll.addAdjustmentListener(v_scroll_listener);
                            h_scroll.addAdjustmentListener(h_scroll_listener);
                        }
                }
            }
        });
        // The popups open on mouse press, under their buttons, and only while the button is
        // enabled.
        cmyk.addMouseListener(new MouseAdapter()
        {

            public void mousePressed(MouseEvent ev)
            {
                if (cmyk.isEnabled())
                    popup_seps.show(rightToolsPanel, cmyk.getX(),
                                    cmyk.getY() + cmyk.getHeight());
            }
        });
        rotate.addMouseListener(new MouseAdapter()
        {

            public void mousePressed(MouseEvent ev)
            {
                if (rotate.isEnabled())
                    popup_rt.show(rightToolsPanel, rotate.getX(),
                                  rotate.getY() + rotate.getHeight());
            }
        });
    }


    /**
     * Closed interval of zoom factors, used by roundZoom.
     */
    private class Range
    {

        private float min;
        private float max;


        public Range(float min, float max)
        {
            this.min = min;
            this.max = max;
        }


        public boolean isInside(float number)
        {
            if ((number >= min) && (number <= max))
                return true;
            else
                return false;
        }


        /**
         * Returns the nearer bound; a number exactly in the middle rounds up to max. For example,
         * in [0.25, 0.5], 0.375 gives 0.5.
         */
        public float getRound(float number)
        {
            float result = number;
            float min_delta = number - min;
            float max_delta = max - number;
            if (max_delta > min_delta)
            {
                result = min;
            }
            else
                if (max_delta < min_delta)
                {
                    result = max;
                }
                else
                {
                    result = max;
                }
            return result;
        }
    }


    /**
     * Turns the current bar values into a page area and requests it at the current zoom; if the
     * mediator is busy, the scroll is dropped. The window is one pane from the bar offsets,
     * divided by the zoom, turned to the unrotated page and clamped. For example, at zoom 2, 0
     * degrees and a 600x400 pane, offsets 300,250 give 150,125 to 450,325.
     */
    public class ScrollPerformer implements ActionListener
    {

        public void actionPerformed(ActionEvent ev)
        {
            if (mediator.isBusy())
                return;
            mediator.showProgress();
            int x_val = h_scroll.getValue();
            int y_val = v_scroll.getValue();
            Point p1 = new Point(x_val, y_val);
            Point p2 = new Point(x_val + image_pane.getWidth(),
                                 y_val + image_pane.getHeight());
            p1.x = Math.round(p1.x / currentZoom);
            p1.y = Math.round(p1.y / currentZoom);
            p2.x = Math.round(p2.x / currentZoom);
            p2.y = Math.round(p2.y / currentZoom);
            calculateToNormal(p1, p2);
            normalizePoint(p1);
            normalizePoint(p2);
            lastP1 = p1;
            lastP2 = p2;
            sendPreviewRequest(new PreviewRequest(0, p1, p2, currentZoom));
        }
    }


    /**
     * Ignores events whose value already matches scrolled_x, which covers bars set by code after
     * the offset was stored. Otherwise, while scrolling is sensitive, it stores the value and
     * restarts the scroll timer.
     */
    public class HorizontalScrollListener implements AdjustmentListener
    {

        public void adjustmentValueChanged(AdjustmentEvent ev)
        {
            int x = h_scroll.getValue();
            if (x == scrolled_x) return;
            if (scrolling_sensitive)
            {
                scrolled_x = x;
                onScrolling();
            }
        }
    }


    /**
     * Vertical twin of HorizontalScrollListener, using scrolled_y.
     */
    public class VerticalScrollListener implements AdjustmentListener
    {

        public void adjustmentValueChanged(AdjustmentEvent ev)
        {
            int y = v_scroll.getValue();
            if (y == scrolled_y) return;
            if (scrolling_sensitive)
            {
                scrolled_y = y;
                onScrolling();
            }
        }
    }


    /**
     * Check item carrying the bit flag of one CMYK channel; CMYKListener adds this flag to the
     * mediator or removes it.
     */
    public class CMYKMenuItem extends JCheckBoxMenuItem
    {

        private int flag;


        public CMYKMenuItem(int flag, String text)
        {
            super(text);
            this.flag = flag;
        }


        public int getFlag()
        {
            return flag;
        }
    }


    /**
     * Only the newly selected item acts, because the button group also sends a DESELECTED event
     * for the old one. A selection maps to an angle, resets zoom and scroll to fit to page and
     * asks for a new preview. The guard case swallows one selection made by setRotation.
     */
    public class RotationListener implements ItemListener
    {

        public void itemStateChanged(ItemEvent ev)
        {
            if (ev.getStateChange() == ItemEvent.DESELECTED) return;
            if (!rotation_sensitive)
            {
                rotation_sensitive = true;
                return;
            }
            JMenuItem item = (JMenuItem) ev.getSource();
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
            image_pane.setCursor(default_cursor);
            currentMode = 0;
            currentZoom = 1.0f;
            scrolled_x = 0;
            scrolled_y = 0;
            h_scroll.setValue(0);
            v_scroll.setValue(0);
            mediator.showProgress();
            mediator.setPreview(SinglePreview.this, pageInfo, 0, true, false,
                                null, null, null);
        }
    }


    /**
     * Keeps at least one of the four CMYK items checked. Unchecking down to one disables the
     * remaining item, and checking any item re-enables it. Each change updates the mediator's
     * flags and sends the last request again.
     */
    public class CMYKListener implements ActionListener
    {

        private CMYKMenuItem disabled = null;
        private CMYKMenuItem last = null;


        public void actionPerformed(ActionEvent ev)
        {
            CMYKMenuItem item = (CMYKMenuItem) ev.getSource();
            if (item.isSelected())
            {
                ((MediatorImpl) mediator).addFlag(item.getFlag());
                if (disabled != null)
                {
                    disabled.setEnabled(true);
                    disabled = null;
                }
            }
            else
            {
                ((MediatorImpl) mediator).removeFlag(item.getFlag());
                int count = checkIfNotLast();
                if (count == 1)
                {
                    last.setEnabled(false);
                    disabled = last;
                }
            }
            refresh();
        }


        /**
         * Counts the checked CMYK items and leaves last on the final checked one, in c, m, y, k
         * order.
         */
        private int checkIfNotLast()
        {
            int items_count = 0;
            if (cmyk_c.isSelected())
            {
                ++items_count;
                last = cmyk_c;
            }
            if (cmyk_m.isSelected())
            {
                ++items_count;
                last = cmyk_m;
            }
            if (cmyk_y.isSelected())
            {
                ++items_count;
                last = cmyk_y;
            }
            if (cmyk_k.isSelected())
            {
                ++items_count;
                last = cmyk_k;
            }
            return items_count;
        }
    }


    public class ResizingPerformer implements ActionListener
    {

        public void actionPerformed(ActionEvent ev)
        {
            onResize();
        }
    }


    public class ResizingListener extends ComponentAdapter
    {

        public void componentResized(ComponentEvent ev)
        {
            if (!resizingTimer.isRunning())
                resizingTimer.start();
            else
                resizingTimer.restart();
        }
    }


    /**
     * Applies the same last-item rule as CMYKListener to the separation items built by
     * setSeparations. Instead of changing flags, it makes this panel the mediator's active preview
     * and then sends the last request again.
     */
    private class SeparationListener implements ActionListener
    {

        private SeparationMenuItem disabled = null;
        private SeparationMenuItem last = null;


        public void actionPerformed(ActionEvent ev)
        {
            ((MediatorImpl) mediator).setActivePreview(SinglePreview.this);
            SeparationMenuItem item = (SeparationMenuItem) ev.getSource();
            if (item.isSelected())
            {
                if (disabled != null)
                {
                    disabled.setEnabled(true);
                    disabled = null;
                }
            }
            else
            {
                int count = checkIfNotLast();
                if (count == 1)
                {
                    last.setEnabled(false);
                    disabled = last;
                }
            }
            refresh();
        }


        /**
         * Counts the checked separation items, leaving last on the final checked one.
         */
        private int checkIfNotLast()
        {
            int items_count = 0;
            for (int i = 0; i < sep_items.length; i++)
            {
                if (sep_items[i].isSelected())
                {
                    ++items_count;
                    last = sep_items[i];
                }
            }
            return items_count;
        }
    }


    /**
     * Check item carrying a separation's bit flag and type. The two prefixed orange and violet
     * names are shown as Orange and Violet, and setBlackAndWhiteMode matches on this shown text.
     */
    private class SeparationMenuItem extends JCheckBoxMenuItem
    {

        private int flag;
        private int type;


        public SeparationMenuItem(int flag, String name, int type)
        {
            super(name);
            if (name.equals("HP_Orange"))
            {
                setText("Orange");
            }
            else
                if (name.equals("HP_Violet"))
                {
                    setText("Violet");
                }
                else
                {
                    setText(name);
                }
            this.flag = flag;
            this.type = type;
        }


        public int getFlag()
        {
            return flag;
        }


        public int getType()
        {
            return type;
        }
    }
}
