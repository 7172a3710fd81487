/*
 * Builds and runs the gradation-curve editor panel: a Grid of per-separation graphs inside a
 * titled panel, a row of separation toggle buttons, input/output point fields with Add and Remove
 * buttons, and brightness, contrast and contrast-center slider/spinner pairs. Separation toggles
 * go through SeparationListener to onSeparationStateChanged, which decides which graphs are
 * painted and which controls are enabled. A point edit copies and sorts the selected graph's user
 * points, samples a curve at 256 x values over 0..100 with InterpolatorNew, and passes the result
 * to the grid. Each slider and its spinner mirror each other and restart one-shot 200 ms timers,
 * so the grid changes only once input pauses. Curve data comes in through setGradationInfo or
 * setDefaultGradationInfo and goes out through getGradationInfo, and most edits call
 * mediator.setTableChanged().
 */
package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.colortoolapp.ColorToolDialog;
import com.obnetia.pos.colortoolapp.ColorToolIDsDefs;
import com.obnetia.pos.colortoolapp.MediatorImpl;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.colortoolapp.util.InterpolatorNew;
import com.obnetia.pos.colortoolapp.util.RImage;
import com.obnetia.pos.colortoolapp.util.graphs.Graph;
import com.obnetia.pos.colortoolapp.util.graphs.undo.GraphAction;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.previewdata.docobjects.GradationData;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SeparationInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractSpinnerModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The main panel of the tool. It contains the graph grid and the controls
 * (separation buttons, point spinners, brightness/contrast controls).
 */
public class GraphControlsPanel extends JPanel {
  /**
   * Shared by every instance; every label and tooltip text comes from it via getString, which
   * throws MissingResourceException when a key is absent.
   */
  static ResourceBundle res = CommonUtils.m_resourceBundle;
  
  /**
   * Holds the grid with absolute positioning and draws the two RImage axis captions built in the
   * constructor.
   */
  private TitledPanel titled_panel;
  

  /**
   * Indexes passed to grid.setSavedUserPoints. They do not match the separation name strings used
   * with the grid: CYAN_SEPARATION (1) goes with "Separation_0" and BLACK_SEPARATION (4) with
   * "Separation_3". ORANGE_SEPARATION and RGB_SEPARATION both go with "Separation_4".
   */
  public static final int ALL_SEPARATION = 0;
  public static final int CYAN_SEPARATION = 1;
  public static final int MAGENTA_SEPARATION = 2;
  public static final int YELLOW_SEPARATION = 3;
  public static final int BLACK_SEPARATION = 4;
  public static final int ORANGE_SEPARATION = 5;
  public static final int VIOLET_SEPARATION = 6;
  public static final int RGB_SEPARATION = 10;

  public static final String NO_RGB = "None";
  /**
   * Compared with the name given to addFifthSeparation; a name other than these three leaves the
   * rgb button's icon and tooltip as they were.
   */
  public static final String RED = "Red";
  public static final String GREEN = "Green";
  public static final String BLUE = "Blue";

  /**
   * The all button and the per-colour buttons exclude each other: selecting all deselects every
   * colour in onAllStateChanged, and selecting a colour deselects all. rgb takes the same bounds
   * as orange and starts hidden.
   */
  protected JToggleButton all, cyan, magenta, yellow, black, orange, violet, rgb;
  /**
   * Each toggle shows its _off icon normally and its _on icon as the selected icon.
   */
  protected ImageIcon all_icon_on, cyan_icon_on, magenta_icon_on, yellow_icon_on,
    black_icon_on, orange_icon_on, violet_icon_on, reset_icon_on;
  protected ImageIcon all_icon_off, cyan_icon_off, magenta_icon_off, yellow_icon_off,
    black_icon_off, orange_icon_off, violet_icon_off, reset_icon_off;
  protected ImageIcon red_icon_on, green_icon_on, blue_icon_on;
  protected ImageIcon red_icon_off, green_icon_off, blue_icon_off;

  protected JButton reset, undo, remove, add;
  protected Grid grid;
  /**
   * The brightness, contrast and contrast-center spinners each pair with the slider of the same
   * prefix below, and the listener classes at the end of the class keep each pair in step.
   */
  protected JSpinner brt_spinner, ctr_spinner, ctr_c_spinner;
  /**
   * Declared as JComponent because the concrete type depends on
   * MediatorImpl.IN_OUT_SPINNERS_SHOWN: JSpinner when true, JTextField otherwise. Every access
   * casts on that same flag, so new code that touches these fields must check it too.
   */
  protected JComponent input_spinner, output_spinner;
  protected JSlider brt_slider, ctr_slider, ctr_c_slider;
  protected JLabel input_label, output_label, brightness_l, contrast_l, contrast_center_l,
    sep_title;

  /**
   * The values last applied to the grid. The on*Changed methods compare a new control value with
   * these and pass the difference to the grid, so they must be set together with the controls
   * whenever the controls are reset.
   */
  protected int current_brightness = 0;
  protected double current_contrast = 1.0;
  protected int current_contrast_center = 50;

  protected IExternalMediator mediator;

  // Brightness/Contrast/Contrast Center controls listeners
  protected ContrastSliderChangeListener ctr_slider_listener = new ContrastSliderChangeListener();
  /**
   * Kept as fields so the contrast handlers can detach and re-attach them around programmatic
   * setValue calls.
   */
  protected ContrastSpinnerChangeListener ctr_spinner_listener = new ContrastSpinnerChangeListener();
  private ContrastSpinnerPerformer ctr_spinner_performer = new ContrastSpinnerPerformer();
  private ContrastSliderPerformer ctr_slider_performer = new ContrastSliderPerformer();

  protected BrightnessSliderChangeListener brt_slider_listener = new BrightnessSliderChangeListener();
  protected BrightnessSpinnerChangeListener brt_spinner_listener = new BrightnessSpinnerChangeListener();
  private BrightnessSpinnerPerformer brt_spinner_performer = new BrightnessSpinnerPerformer();
  private BrightnessSliderPerformer brt_slider_performer = new BrightnessSliderPerformer();

  private ContrastCenterSpinnerPerformer ctr_c_spinner_performer = new ContrastCenterSpinnerPerformer();
  private ContrastCenterSliderPerformer ctr_c_slider_performer = new ContrastCenterSliderPerformer();
  protected ContrastCenterSpinnerChangeListener ctr_cntr_spinner_listener = new ContrastCenterSpinnerChangeListener();
  protected ContrastCenterSliderChangeListener ctr_cntr_slider_listener = new ContrastCenterSliderChangeListener();

  /**
   * Each timer is made one-shot in the constructor. Its change listener restarts it on every
   * event, so a burst of slider or spinner moves ends in a single performer call 200 ms after the
   * last move, run on the Swing event thread.
   */
  private Timer ctr_slider_timer = new Timer(200, ctr_slider_performer);
  private Timer ctr_spinner_timer = new Timer(200, ctr_spinner_performer);
  private Timer brt_spinner_timer = new Timer(200, brt_spinner_performer);
  private Timer brt_slider_timer = new Timer(200, brt_slider_performer);
  private Timer ctr_c_spinner_timer = new Timer(200, ctr_c_spinner_performer);
  private Timer ctr_c_slider_timer = new Timer(200, ctr_c_slider_performer);
  // end of
  // Brightness/Contrast/Contrast
  // Center controls listeners

  protected Timer in_timer, out_timer;

  private int current_mode;
  private boolean image_loaded = false;

  /**
   * Orders user points before interpolation so that the x arrays handed to InterpolatorNew follow
   * that ordering.
   */
  protected Comparator comparator = new Graph.PointsComparator();
  protected SeparationListener lst = new SeparationListener();
  protected SpinnerPerformer spinner_performer = new SpinnerPerformer();
  /**
   * Set only by showRGBSeparations and never cleared in this class; every branch about the fifth
   * (RGB) separation checks it first.
   */
  protected boolean rgb_shown = false;
  /**
   * True when the current data uses the "Separation_4" graph as the RGB curve. Set from loaded
   * data in setGradationInfo, from job separations in setSeparations, and from
   * job_driven_rgb_choosed in setDefaultGradationInfo.
   */
  protected boolean rgb_choosed = false;
  /**
   * Recorded by setSeparations from the job's separations, so that setDefaultGradationInfo can
   * turn the RGB curve back on with the same colour name.
   */
  protected boolean job_driven_rgb_choosed = false;
  /**
   * Colour name written for "Separation_4" by getGradationInfo when RGB is chosen;
   * addFifthSeparation updates it.
   */
  protected String rgbColorName = "RGB";
  protected String job_driven_color_name = "";

  public GraphControlsPanel() {

    // Timers have to be one-shot before any listener can start them; otherwise a performer would
    // fire every 200 ms.
    ctr_slider_timer.setRepeats(false);
    ctr_spinner_timer.setRepeats(false);
    brt_slider_timer.setRepeats(false);
    brt_spinner_timer.setRepeats(false);
    ctr_c_slider_timer.setRepeats(false);
    ctr_c_spinner_timer.setRepeats(false);

    UIToolkit ui = UIToolkit.getUIToolkit();
    JComponent sep1 = ui.createSeparator();
    JComponent sep2 = ui.createSeparator();
    mediator = MediatorImpl.getInstance();

    all = ui.createSmallToggleButton();
    cyan = ui.createSmallToggleButton();
    magenta = ui.createSmallToggleButton();
    yellow = ui.createSmallToggleButton();
    black = ui.createSmallToggleButton();
    orange = ui.createSmallToggleButton();
    violet = ui.createSmallToggleButton();
    rgb = ui.createSmallToggleButton();
    reset = ui.createSmallButton();
    undo = ui.createButton();
    remove = ui.createButton(new Dimension(80, 24));
    add = ui.createButton(new Dimension(80, 24));
    input_label = new JLabel() {
      public Dimension getPreferredSize() {
        return new Dimension(55, 24);
      }
    };
    output_label = new JLabel() {
      public Dimension getPreferredSize() {
        return new Dimension(55, 24);
      }
    };
    brightness_l = new JLabel();
    contrast_l = new JLabel();
    contrast_center_l = new JLabel();
    sep_title = new JLabel();

    // Picks the concrete type of the two point fields once; the casts elsewhere in the class
    // depend on this choice.
    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      input_spinner = ui.createSpinner(new Dimension(60, 24));
      output_spinner = ui.createSpinner(new Dimension(60, 24));
    } else {
      input_spinner = ui.createTextField(new Dimension(60, 24));
      output_spinner = ui.createTextField(new Dimension(60, 24));
    }

    brt_slider = ui.createSlider(0, -50, 50, 0);
    brt_spinner = ui.createSpinner();

    ctr_slider = ui.createSlider(0, -100, 100, 0);

    ctr_spinner = ui.createSpinner();

    ctr_c_slider = ui.createSlider(0, 0, 100, 50);

    ctr_c_spinner = ui.createSpinner();

    // Both point-field timers share one performer, so a change in either field runs
    // checkAddPointPossibility once the field has been still for 200 ms.
    in_timer = new Timer(200, spinner_performer);
    out_timer = new Timer(200, spinner_performer);

    in_timer.setRepeats(false);
    out_timer.setRepeats(false);

    // With a null layout nothing is placed automatically, so every direct child below gets
    // explicit setBounds; only points_ctrl_panel uses layout managers inside it.
    setLayout(null);

    Color back_clr = (Color) CommonUtils.getObject("GRID_PANEL_BACKGROUND");
    Color fore_clr = (Color) CommonUtils.getObject("GRID_NUMBERS_COLOR");
    final Font fnt = UIToolkit.getUIToolkit().getBoldFont();


    RImage hor_image = new RImage(fnt, back_clr, fore_clr, res.getString("Input_"),
        0);
    RImage vert_image = new RImage(fnt, back_clr, fore_clr, res.getString("Output_"),
        1);

    // The grid gets a back-reference to this panel. graphSelected, pointSelected and enableUndo
    // are the public entry points this panel offers to such callers.
    grid = new Grid(this);
    grid.setBounds(40, 5, 250, 250);

    titled_panel = new TitledPanel(hor_image, vert_image);

    titled_panel.setBounds(5, 47, 317, 275);

    titled_panel.setBackground(back_clr);
    titled_panel.setLayout(null);
    titled_panel.setOpaque(true);

    titled_panel.add(grid);

    ui.setDefaultPanelBorder(titled_panel);

    
    add(titled_panel);

    
    all_icon_on = ui.loadImageIconRelative("GradationsTool/all_on.png");
    all_icon_off = ui.loadImageIconRelative("GradationsTool/all_off.png");
    
    cyan_icon_on = ui.loadImageIconRelative("GradationsTool/cyan_on.png");
    cyan_icon_off = ui.loadImageIconRelative("GradationsTool/cyan_off.png");

    magenta_icon_on = ui.loadImageIconRelative("GradationsTool/magenta_on.png");
    magenta_icon_off = ui.loadImageIconRelative("GradationsTool/magenta_off.png");

    yellow_icon_on = ui.loadImageIconRelative("GradationsTool/yellow_on.png");
    yellow_icon_off = ui.loadImageIconRelative("GradationsTool/yellow_off.png");
    
    black_icon_on = ui.loadImageIconRelative("GradationsTool/black_on.png");
    black_icon_off = ui.loadImageIconRelative("GradationsTool/black_off.png");
    
    orange_icon_on = ui.loadImageIconRelative("GradationsTool/orange_on.png");
    orange_icon_off = ui.loadImageIconRelative("GradationsTool/orange_off.png");
    
    violet_icon_on = ui.loadImageIconRelative("GradationsTool/violet_on.png");
    violet_icon_off = ui.loadImageIconRelative("GradationsTool/violet_off.png");

    red_icon_on = ui.loadImageIconRelative("GradationsTool/red_on.png");
    red_icon_off = ui.loadImageIconRelative("GradationsTool/red_off.png");

    green_icon_on = ui.loadImageIconRelative("GradationsTool/green_on.png");
    green_icon_off = ui.loadImageIconRelative("GradationsTool/green_off.png");

    blue_icon_on = ui.loadImageIconRelative("GradationsTool/blue_on.png");
    blue_icon_off = ui.loadImageIconRelative("GradationsTool/blue_off.png");

    reset_icon_on = ui.loadImageIconRelative("GradationsTool/graph_on.png");
    reset_icon_off = ui.loadImageIconRelative("GradationsTool/graph_off.png");

    sep1.setBounds(0,0, 322,2);

    
    add(sep1);

    sep_title.setText(res.getString("Separations_"));
    sep_title.setBounds(5, 15, 90, 24);

    
    add(sep_title);

    all.setToolTipText(res.getString("All_Colors"));
    all.setIcon(all_icon_off);
    all.setSelectedIcon(all_icon_on);

    all.setFocusable(true);
    all.setFocusPainted(false);
    all.setRequestFocusEnabled(true);
    // Starts in the combined view, which matches the state setDefaultGradationInfo restores.
    all.setSelected(true);
    all.setBounds(100, 15, 24, 24);

    cyan.setToolTipText(res.getString("Cyan"));
    cyan.setIcon(cyan_icon_off);
    cyan.setSelectedIcon(cyan_icon_on);

    cyan.setFocusable(true);
    cyan.setFocusPainted(false);
    cyan.setRequestFocusEnabled(true);
    cyan.setBounds(128, 15, 24, 24);

    magenta.setToolTipText(res.getString("Magenta"));
    magenta.setIcon(magenta_icon_off);
    magenta.setSelectedIcon(magenta_icon_on);

    magenta.setFocusable(true);
    magenta.setFocusPainted(false);
    magenta.setRequestFocusEnabled(true);
    magenta.setBounds(156, 15, 24, 24);

    yellow.setToolTipText(res.getString("Yellow"));
    yellow.setIcon(yellow_icon_off);
    yellow.setSelectedIcon(yellow_icon_on);

    yellow.setFocusable(true);
    yellow.setFocusPainted(false);
    yellow.setRequestFocusEnabled(true);
    yellow.setBounds(184, 15, 24, 24);

    black.setToolTipText(res.getString("Black"));
    black.setIcon(black_icon_off);
    black.setSelectedIcon(black_icon_on);

    black.setFocusable(true);
    black.setFocusPainted(false);
    black.setRequestFocusEnabled(true);
    black.setBounds(212, 15, 24, 24);

    orange.setToolTipText(res.getString("Orange"));
    orange.setIcon(orange_icon_off);
    orange.setSelectedIcon(orange_icon_on);

    orange.setFocusable(true);
    orange.setFocusPainted(false);
    orange.setRequestFocusEnabled(true);
    orange.setBounds(240, 15, 24, 24);

    violet.setToolTipText(res.getString("Violet"));
    violet.setIcon(violet_icon_off);
    violet.setSelectedIcon(violet_icon_on);

    violet.setFocusable(true);
    violet.setFocusPainted(false);
    violet.setRequestFocusEnabled(true);
    violet.setBounds(268, 15, 24, 24);

    rgb.setFocusable(true);
    rgb.setFocusPainted(false);
    rgb.setRequestFocusEnabled(true);
    // rgb is created and listened to in every configuration but added to the panel only when RGB
    // support is on; addFifthSeparation later gives it its icons and tooltip.
    rgb.setBounds(240, 15, 24, 24);
    rgb.setVisible(false);

    reset.setToolTipText(res.getString("Reset"));
    reset.setIcon(reset_icon_off);
    reset.setSelectedIcon(reset_icon_on);

    reset.setFocusable(true);
    reset.setFocusPainted(false);
    reset.setRequestFocusEnabled(true);
    // Stays disabled until graphSelected(true) or onSeparationStateChanged finds a selected graph.
    reset.setEnabled(false);
    reset.setBounds(298, 15, 24, 24);
    reset.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        // If no graph is selected when the button is clicked, the button disables itself and does
        // nothing else.
        Graph gr = grid.getSelectedGraph();
        if (gr == null) {
          reset.setEnabled(false);
        } else {
          onReset(gr);
        }
      }
    });

    all.addActionListener(lst);
    cyan.addActionListener(lst);
    magenta.addActionListener(lst);
    yellow.addActionListener(lst);
    black.addActionListener(lst);
    orange.addActionListener(lst);
    violet.addActionListener(lst);
    rgb.addActionListener(lst);

    add(all);
    add(cyan);
    add(magenta);
    add(yellow);
    add(black);
    add(reset);
    // orange and violet are still created and wired to lst when the OV flag is off. The methods
    // below check the same flag before they touch their state.
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      add(orange);
      add(violet);
    }
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL) {
      add(rgb);
    }
    undo.setMargin(new Insets(0, 0, 0, 0));
    undo.setText(res.getString("Undo"));
    undo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        onUndo();
      }
    });

    ImageIcon brightness = ui.loadImageIconRelative("GradationsTool/brightness.png");
    ImageIcon contrast = ui.loadImageIconRelative("GradationsTool/contrast.png");
    ImageIcon contrast_center = ui.loadImageIconRelative("GradationsTool/contrast_center.png");
    ImageIcon remove_icon = ui.loadImageIconRelative("GradationsTool/delete_point.png");
    ImageIcon add_icon = ui.loadImageIconRelative("GradationsTool/add_point.png");

    input_label.setText(res.getString("Input_1"));
    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      // Every value change only restarts in_timer, so add is re-checked through SpinnerPerformer
      // after the spinner has been still for 200 ms.
      AbstractSpinnerModel model = ui.createSpinnerNumberModel(50, 0, 100, 1);
      ((JSpinner)input_spinner).setModel(model);
      ((JSpinner)input_spinner).addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent ev) {
          if (!in_timer.isRunning()) {
            in_timer.start();
          } else {
            in_timer.restart();
          }
        }
      });
    } else {
      ((JTextField)input_spinner).setEditable(false);
    }

    output_label.setText(res.getString("Output_1"));
    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {

      AbstractSpinnerModel model = ui.createSpinnerNumberModel(50, 0, 100, 1);
      ((JSpinner)output_spinner).setModel(model);
      ((JSpinner)output_spinner).addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent ev) {
          if (!out_timer.isRunning()) {
            out_timer.start();
          } else {
            out_timer.restart();
          }
        }
      });
    } else {
      ((JTextField)output_spinner).setEditable(false);
    }

    add.setMargin(new Insets(0, 0, 0, 0));
    add.setIcon(add_icon);
    add.setText(res.getString("Add"));
    // Enabled later by graphSelected, checkAddPointPossibility or onSeparationStateChanged, and
    // disabled again after each successful add.
    add.setEnabled(false);
    add.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        onAddPoint();
      }
    });

    remove.setMargin(new Insets(0, 0, 0, 0));
    remove.setIcon(remove_icon);
    remove.setText(res.getString("Remove"));
    remove.setEnabled(false);
    remove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        // onDelete runs first; remove then stays disabled until pointSelected receives a point
        // again.
        onDelete();
        remove.setEnabled(false);
      }
    });

    // Two rows, input over output, each a left-aligned FlowLayout; the spacer labels push add and
    // remove to the right.
    JPanel points_ctrl_panel = new JPanel();
    points_ctrl_panel.setBounds(5,331,317,60);
    points_ctrl_panel.setOpaque(true);
    points_ctrl_panel.setBackground(Color.cyan);
    points_ctrl_panel.setLayout(new GridLayout(2, 1));

    JPanel input_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel output_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    input_panel.add(input_label);
    input_panel.add(input_spinner);
    input_panel.add(createEmptyLabel(100));
    input_panel.add(add);

    output_panel.add(output_label);
    output_panel.add(output_spinner);
    output_panel.add(createEmptyLabel(100));
    output_panel.add(remove);

    points_ctrl_panel.add(input_panel);
    points_ctrl_panel.add(output_panel);

    add(points_ctrl_panel);

    sep2.setBounds(0,400, 322,2);

    
    add(sep2);

    brightness_l.setIcon(brightness);
    brightness_l.setText(res.getString("Brightness"));
    brightness_l.setHorizontalTextPosition(SwingConstants.RIGHT);
    brightness_l.setBounds(2, 415, 105, 23);

    
    add(brightness_l);

    brt_slider.setBounds(125, 415, 145, 22);

    brt_slider.addChangeListener(brt_slider_listener);

    add(brt_slider);

    brt_spinner.setModel(ui.createSpinnerNumberModel(0, -50, 50, 1));
    brt_spinner.setBounds(270, 415, 50, 22);

    brt_spinner.addChangeListener(brt_spinner_listener);

    add(brt_spinner);

    contrast_l.setIcon(contrast);
    contrast_l.setText(res.getString("Contrast"));
    contrast_l.setHorizontalTextPosition(SwingConstants.RIGHT);
    contrast_l.setBounds(2, 443, 105, 23);

    add(contrast_l);

    ctr_slider.setBounds(125, 443, 145, 23);
    ctr_slider.addChangeListener(ctr_slider_listener);

    add(ctr_slider);

    // The contrast spinner works in Float -1..1 with step 0.1, while ctr_slider works in int
    // -100..100. The contrast listeners convert between them with a factor of 100, for example
    // slider 40 to spinner 0.4f.
    ctr_spinner.setModel(ui.createSpinnerNumberModel(Float.valueOf(0.0f), Float.valueOf(-1.0f),
        Float.valueOf(1.0f), Float.valueOf(0.1f)));

    ctr_spinner.setBounds(270, 443, 50, 23);

    ctr_spinner.addChangeListener(ctr_spinner_listener);

    add(ctr_spinner);

    contrast_center_l.setIcon(contrast_center);
    contrast_center_l.setText(res.getString("Contrast_Center"));
    contrast_center_l.setHorizontalTextPosition(SwingConstants.RIGHT);
    contrast_center_l.setBounds(2, 471, 125, 23);

    add(contrast_center_l);

    ctr_c_slider.setBounds(125, 471, 145, 23);
    ctr_c_slider.addChangeListener(ctr_cntr_slider_listener);

    add(ctr_c_slider);

    ctr_c_spinner.setModel(ui.createSpinnerNumberModel(50, 0, 100, 1));
    ctr_c_spinner.setBounds(270, 471, 50, 23);

    ctr_c_spinner.addChangeListener(ctr_cntr_spinner_listener);

    add(ctr_c_spinner);

    // Must run after every named component exists, since it calls setName on each one.
    setTestabilityIds();
  }

  /**
   * FlowLayout uses preferred sizes, so overriding getPreferredSize gives a fixed blank gap of the
   * given width and a height of 10.
   */
  private JLabel createEmptyLabel(final int width) {
    JLabel label = new JLabel() {
      public Dimension getPreferredSize() {
        return new Dimension(width, 10);
      }
    };
    return label;
  }

  /**
   * Gives components stable names taken from ColorToolIDsDefs. The point fields get spinner or
   * text-field IDs to match their concrete type, and orange, violet and rgb get no name here.
   */
  private void setTestabilityIds() {
    all.setName(ColorToolIDsDefs.allColorsBtn.getID());
    cyan.setName(ColorToolIDsDefs.cyanBtn.getID());
    magenta.setName(ColorToolIDsDefs.magentaBtn.getID());
    yellow.setName(ColorToolIDsDefs.yellowBtn.getID());
    black.setName(ColorToolIDsDefs.blackBtn.getID());
    reset.setName(ColorToolIDsDefs.resetGraphBtn.getID());
    undo.setName(ColorToolIDsDefs.undoGraphBtn.getID());
    grid.setName(ColorToolIDsDefs.gridPanel.getID());
    remove.setName(ColorToolIDsDefs.removePointBtn.getID());
    add.setName(ColorToolIDsDefs.addPointBtn.getID());
    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      input_spinner.setName(ColorToolIDsDefs.inputSpinner.getID());
      output_spinner.setName(ColorToolIDsDefs.outputSpinner.getID());
    } else {
      input_spinner.setName(ColorToolIDsDefs.inputTextField.getID());
      output_spinner.setName(ColorToolIDsDefs.outputTextField.getID());
    }

    brt_slider.setName(ColorToolIDsDefs.brightnessSlider.getID());
    brt_spinner.setName(ColorToolIDsDefs.brightnessSpinner.getID());
    ctr_slider.setName(ColorToolIDsDefs.contrastSlider.getID());
    ctr_spinner.setName(ColorToolIDsDefs.contrastSpinner.getID());
    ctr_c_slider.setName(ColorToolIDsDefs.contrastCenterSlider.getID());
    ctr_c_spinner.setName(ColorToolIDsDefs.contrastCenterSpinner.getID());
  }

  /**
   * Turns on RGB handling for the rest of this panel's life, both here and in the grid.
   */
  public void showRGBSeparations() {
    rgb_shown = true;
    grid.showRGBSeparations();
  }

  /**
   * With selected true, grid.getSelectedGraph() must be non-null, because its undo count is read
   * at once. Undo is enabled only when that count is above zero, and add only when the current
   * input/output pair passes isLegal. Deselecting disables every point and graph control.
   */
  public void graphSelected(boolean selected) {
    if (selected) {
      reset.setEnabled(true);
      int undo_size = grid.getSelectedGraph().getUndoActionsCount();
      if (undo_size > 0) {
        undo.setEnabled(true);
      } else {
        undo.setEnabled(false);
      }
      if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
        input_spinner.setEnabled(true);
        output_spinner.setEnabled(true);
        int x = ((Number) ((JSpinner)input_spinner).getValue()).intValue();
        int y = ((Number) ((JSpinner)output_spinner).getValue()).intValue();

        if (isLegal(x, y)) {
          add.setEnabled(true);
        } else {
          add.setEnabled(false);
        }
      }
    } else {
      if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
        input_spinner.setEnabled(false);
        output_spinner.setEnabled(false);

        add.setEnabled(false);
      }
      remove.setEnabled(false);
      reset.setEnabled(false);
      undo.setEnabled(false);
    }
  }

  /**
   * Removes from the list the first point whose rounded coordinates match
   * <code>p</code>. Returns true if a point was removed.
   */
  private boolean removePointFromList(ArrayList list, Point2D p) {
    // Both sides are rounded before they are compared, so a stored point (49.6, 30.2) matches a
    // request for (50, 30). Only the first match is removed.
    for (int i = 0; i < list.size(); i++) {
      Point2D tmp = (Point2D) list.get(i);
      int x_src = (int) Math.round(tmp.getX());
      int y_src = (int) Math.round(tmp.getY());
      int x_trg = (int) Math.round(p.getX());
      int y_trg = (int) Math.round(p.getY());
      if (x_src == x_trg && y_src == y_trg) {
        list.remove(i);
        return true;
      }
    }

    return false;
  }

  /**
   * Reads the point to delete from the fields, rebuilds the selected graph's curve from the
   * remaining sorted user points, and hands both to grid.removePoint only when interpolation
   * succeeds. updateAllColorsStatus runs on every path that reaches the end.
   */
  protected void onDelete() {
    int x = 0;
    int y = 0;
    
    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      x = ((Number) ((JSpinner)input_spinner).getValue()).intValue();
      y = ((Number) ((JSpinner)output_spinner).getValue()).intValue();
    } else {
      // Blank text fields mean no point was picked; this happens after clearInOutFields. In that
      // case nothing is deleted and remove is disabled.
      if (((JTextField)input_spinner).getText() == null
          || ((JTextField)input_spinner).getText().trim().length() == 0
          || ((JTextField)output_spinner).getText() == null
          || ((JTextField)output_spinner).getText().trim().length() == 0) {
            
        remove.setEnabled(false);
        return;
      }
      
      x = new Integer(((JTextField)input_spinner).getText()).intValue();
      y = new Integer(((JTextField)output_spinner).getText()).intValue();
    }

    Point p = new Point(x, y);

    Graph sel_graph = grid.getSelectedGraph();
    if (sel_graph == null) {
      return;
    }

    ArrayList user_points = sel_graph.getUserPoints();
    // Works on a copy so the graph's own list stays unchanged until the grid applies the removal.
    ArrayList tmp_list = new ArrayList(user_points);

    // The result is not checked. If no point matches, the curve is rebuilt from the unchanged set
    // and passed on as before.
    removePointFromList(tmp_list, p);

    Collections.sort(tmp_list, comparator);

    int user_size = tmp_list.size();
    double[] user_x = new double[user_size];
    double[] user_y = new double[user_size];

    for (int j = 0; j < tmp_list.size(); j++) {
      Point2D tmp_p = (Point2D) tmp_list.get(j);
      user_x[j] = tmp_p.getX();
      user_y[j] = tmp_p.getY();
    }

    double[] calc_x = new double[256];
    // 256 samples spread over the 0..100 range
    double delta = 100.0 / 255.0;
    // Sample i lies at i*100/255: calc_x[1] is about 0.392, calc_x[128] is about 50.2, and
    // calc_x[255] is 100 up to floating-point rounding.
    for (int i = 0; i < 256; i++) {
      calc_x[i] = i * delta;
    }

    // A null result means InterpolatorNew rejected the point set. Then the graph is left as it is
    // and only a console line is printed.
    double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
    if (calc_y != null) {
      ArrayList clc_list = new ArrayList();

      for (int j = 0; j < calc_x.length; j++) {
        clc_list.add(new Point2D.Double(calc_x[j], calc_y[j]));
      }

      grid.removePoint(p, clc_list, true);
      mediator.setTableChanged();
      undo.setEnabled(true);
      clearInOutFields();
    } else {
      System.out.println("Illegal point while try to add...");
    }

    updateAllColorsStatus();
  }

  public void imageLoaded() {
    image_loaded = true;
  }

  public void enableUndo() {
    undo.setEnabled(true);
  }

  

  /**
   * WORKSPACE_MODE also clears image and RGB state before the shared restore; JT_MODE only
   * restores the controls. Other values just record the mode.
   */
  public void setMode(int mode) {
    current_mode = mode;
    switch (mode) {
    case ColorToolDialog.WORKSPACE_MODE:
      image_loaded = false;
      initializeWSMode();
      break;
    case ColorToolDialog.JT_MODE:
      initializeJTMode();
      break;
    }
  }

  

  public JButton getUndoButton() {
    return undo;
  }

  /**
   * Clears both RGB choice flags before the shared restore. Because job_driven_rgb_choosed is
   * false afterwards, setDefaultGradationInfo keeps RGB off until setSeparations records it again.
   */
  public void initializeWSMode() {
    job_driven_rgb_choosed = false;
    rgb_choosed = false;
    initializeJTMode();
  }

  /**
   * Restores the controls states.
   */
  public void initializeJTMode() {
    cyan.setEnabled(true);
    magenta.setEnabled(true);
    yellow.setEnabled(true);
    black.setEnabled(true);
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      orange.setEnabled(true);
      violet.setEnabled(true);
    }
    // The rgb button is hidden here; only setGradationInfo, setDefaultGradationInfo and
    // setSeparations make it visible again.
    if (rgb_shown) {
      rgb.setVisible(false);
      rgb.setEnabled(true);
    }
    reset.setEnabled(true);
    grid.setEnabled(true);

    // Puts the point fields back to 50/50 in spinner mode, or blank in text mode, and disables
    // remove.
    clearInOutFields();

    updateAllColorsStatus();
  }

  public void clearUndoList() {
    grid.clearUndoList();
  }

  /**
   * Loads the combined view. Only the "Separation_0" entry of info is read, and it goes into the
   * all graph. All separation graphs are hidden, RGB is turned on or off from the job-driven
   * state, and brightness, contrast and center go back to neutral.
   */
  public void setDefaultGradationInfo(GradationInfo info) {

    grid.clear();

    GradationData data = info.getData();

    GradationData.SeparationPoints all_sep = data.getSeparation("Separation_0");
    grid.setSavedUserPoints(ALL_SEPARATION, all_sep);
    grid.repaint();

    all.setEnabled(true);
    cyan.setEnabled(true);
    magenta.setEnabled(true);
    yellow.setEnabled(true);
    black.setEnabled(true);
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      orange.setEnabled(true);
      violet.setEnabled(true);
    }
    if (rgb_shown)
      rgb.setEnabled(true);

    reset.setEnabled(true);

    all.setSelected(true);
    cyan.setSelected(false);
    magenta.setSelected(false);
    yellow.setSelected(false);
    black.setSelected(false);
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      orange.setSelected(false);
      violet.setSelected(false);
    }
    if (rgb_shown)
      rgb.setSelected(false);

    checkBrightnessControls();

    grid.setAllPainted(true);
    grid.setGraphPainted("Separation_0", false);
    grid.setGraphPainted("Separation_1", false);
    grid.setGraphPainted("Separation_2", false);
    grid.setGraphPainted("Separation_3", false);
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      grid.setGraphPainted("Separation_4", false);
      grid.setGraphPainted("Separation_5", false);
    }

    // In the combined view the RGB choice comes only from what setSeparations recorded, not from
    // info.
    if (job_driven_rgb_choosed)
      rgb_choosed = true;
    else
      rgb_choosed = false;

    // The RGB graph is reset first, then given the job's colour name and default end points
    // through addFifthSeparation.
    if (rgb_shown && rgb_choosed) {
      rgb.setVisible(true);
      Graph rgb_graph = grid.getSeparationGraph("Separation_4");
      rgb_graph.reset();
      grid.setGraphPainted("Separation_4", false);
      addFifthSeparation(job_driven_color_name);
    } else {
      removeFifthSeparation();
    }
    grid.repaint();

    updateAllColorsStatus();

    // The current_* values are reset before the controls. If a setValue below starts a timer, its
    // performer then finds the control equal to the current value and sends nothing to the grid.
    current_brightness = 0;
    current_contrast = 0;
    current_contrast_center = 50;
    brt_slider.setValue(0);
    brt_spinner.setValue(Integer.valueOf(0));
    ctr_slider.setValue(0);
    ctr_spinner.setValue(new Float(0f));
    ctr_c_slider.setValue(50);
    ctr_c_spinner.setValue(Integer.valueOf(50));
    grid.setInitialBCC();

    clearInOutFields();
  }

  /**
   * Loads the per-separation view. The all button is deselected and every colour toggle selected,
   * each separation graph is painted and given its saved points, RGB is decided by whether info
   * has a "Separation_4" entry (when rgb_shown), and the brightness/contrast controls go back to
   * neutral.
   */
  public void setGradationInfo(GradationInfo info) {

    grid.clear();

    if (rgb_shown) {
      GradationData tmp_data = info.getData();
      GradationData.SeparationPoints tmp_seps = tmp_data.getSeparation("Separation_4");
      if (tmp_seps != null) {
        grid.setRGBChoosed(true);
        rgb.setVisible(true);
        rgb_choosed = true;
      } else {
        grid.setRGBChoosed(false);
        rgb.setVisible(false);
        rgb_choosed = false;
      }
    }

    cyan.setEnabled(true);
    magenta.setEnabled(true);
    yellow.setEnabled(true);
    black.setEnabled(true);

    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      orange.setEnabled(true);
      violet.setEnabled(true);
    }

    if (rgb_shown)
      rgb.setEnabled(true);

    reset.setEnabled(true);

    all.setSelected(false);
    cyan.setSelected(true);
    magenta.setSelected(true);
    yellow.setSelected(true);
    black.setSelected(true);
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      orange.setSelected(true);
      violet.setSelected(true);
    }
    if (rgb_shown && rgb_choosed)
      rgb.setSelected(true);

    checkBrightnessControls();

    grid.setGraphPainted("Separation_0", true);
    grid.setGraphPainted("Separation_1", true);
    grid.setGraphPainted("Separation_2", true);
    grid.setGraphPainted("Separation_3", true);
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      grid.setGraphPainted("Separation_4", true);
      grid.setGraphPainted("Separation_5", true);
    }
    if (rgb_shown && rgb_choosed) {
      grid.setGraphPainted("Separation_4", true);
    }
    grid.setAllPainted(false);
    grid.clearSelection();

    GradationData data = info.getData();

    // The combined graph is reset because this view edits the individual separation graphs.
    grid.getAllGraph().reset();

   
    // Each data key is one below its index constant: "Separation_0" is loaded with CYAN_SEPARATION
    // (1), and so on up to "Separation_3" with BLACK_SEPARATION (4).
    GradationData.SeparationPoints cyan_sep = data.getSeparation("Separation_0");
    grid.setSavedUserPoints(CYAN_SEPARATION, cyan_sep);

    GradationData.SeparationPoints magenta_sep = data.getSeparation("Separation_1");
    grid.setSavedUserPoints(MAGENTA_SEPARATION, magenta_sep);

    GradationData.SeparationPoints yellow_sep = data.getSeparation("Separation_2");
    grid.setSavedUserPoints(YELLOW_SEPARATION, yellow_sep);

    GradationData.SeparationPoints black_sep = data.getSeparation("Separation_3");
    grid.setSavedUserPoints(BLACK_SEPARATION, black_sep);
    
    
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      GradationData.SeparationPoints orange_sep = data.getSeparation("Separation_4");
      GradationData.SeparationPoints violet_sep = data.getSeparation("Separation_5");
      // A missing or empty orange or violet entry resets that graph instead of loading points, so
      // data from the previous job does not remain.
      if (orange_sep!=null && !orange_sep.isEmpty())
        grid.setSavedUserPoints(ORANGE_SEPARATION, orange_sep);
      else
        grid.getSeparationGraph("Separation_4").reset();
      if (violet_sep!=null && !violet_sep.isEmpty())
        grid.setSavedUserPoints(VIOLET_SEPARATION, violet_sep);
      else
        grid.getSeparationGraph("Separation_5").reset();
    }
    if (rgb_shown) {
      if (rgb_choosed) {
        GradationData.SeparationPoints rgb_sep = data.getSeparation("Separation_4");
        // rgb_choosed was set just above only when this entry exists, so here the null check
        // guards the data read a second time from info.
        if (rgb_sep != null) {
          grid.setSavedUserPoints(RGB_SEPARATION, rgb_sep);
          addFifthSeparation(rgb_sep.getColorName());
        }
      } else {
        removeFifthSeparation();
      }
    }

    grid.repaint();

    updateAllColorsStatus();

    // Same neutral reset as in setDefaultGradationInfo, with the current_* values set before the
    // controls for the same reason.
    current_brightness = 0;
    current_contrast = 0;
    current_contrast_center = 50;
    brt_slider.setValue(0);
    brt_spinner.setValue(Integer.valueOf(0));
    ctr_slider.setValue(0);
    ctr_spinner.setValue(new Float(0f));
    ctr_c_slider.setValue(50);
    ctr_c_spinner.setValue(Integer.valueOf(50));
    grid.setInitialBCC();

    clearInOutFields();
  }

  /**
   * Sets up the rgb button and the "Separation_4" graph for the colour named by sepName. sepName
   * must be non-null because equals is called on it. An unmatched name still updates rgbColorName,
   * adds default end points and pushes rgb_choosed to the grid.
   */
  protected void addFifthSeparation(String sepName) {
    Graph rgb_graph = grid.getSeparationGraph("Separation_4");
    if (sepName.equals(RED)) {
      rgb.setToolTipText(res.getString("Red"));
      rgb.setIcon(red_icon_off);
      rgb.setSelectedIcon(red_icon_on);
      rgb_graph.setName(RED);
      rgb_graph.setColor(Color.red);
    } else if (sepName.equals(GREEN)) {
      rgb.setToolTipText(res.getString("Green"));
      rgb.setIcon(green_icon_off);
      rgb.setSelectedIcon(green_icon_on);
      rgb_graph.setName(GREEN);
      rgb_graph.setColor(Color.green);
    } else if (sepName.equals(BLUE)) {
      rgb.setToolTipText(res.getString("Blue"));
      rgb.setIcon(blue_icon_on);
      rgb.setSelectedIcon(blue_icon_off);
      rgb_graph.setName(BLUE);
      rgb_graph.setColor(Color.blue);
    }
    // getGradationInfo later writes this name for the RGB separation.
    rgbColorName = sepName;
    rgb_graph.addDefaultEndPoints();
    grid.setRGBChoosed(rgb_choosed);
  }

  /**
   * Does nothing unless rgb_shown. Otherwise it hides and deselects the button, tells the grid RGB
   * is off, and unpaints and resets the "Separation_4" graph.
   */
  protected void removeFifthSeparation() {
    if (rgb_shown) {
      if (rgb.isVisible()) {
        rgb.setVisible(false);
        rgb.setSelected(false);
      }
      grid.setRGBChoosed(false);
      Graph rgb_graph = grid.getSeparationGraph("Separation_4");
      rgb_graph.setPainted(false);
      rgb_graph.reset();
    }
  }

  /**
   * While all is selected, the all button's state is left alone. Otherwise all is enabled only
   * when every active graph has identical points. onAllStateChanged copies only the cyan graph
   * into the all graph, so the combined view is offered only when that copy stands for every
   * separation.
   */
  public void updateAllColorsStatus() {
    if (all.isSelected())
      return;
    boolean all_equals = isAllGraphsEqualEX();
    
    all.setEnabled(all_equals);
    
    return;
  }

  private boolean isAllGraphsEqual() {
    Graph c_graph = grid.getSeparationGraph("Separation_0");
    Graph m_graph = grid.getSeparationGraph("Separation_1");
    Graph y_graph = grid.getSeparationGraph("Separation_2");
    Graph k_graph = grid.getSeparationGraph("Separation_3");
    Graph o_graph = null;
    Graph v_graph = null;
    Graph rgb_graph = null;
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      o_graph = grid.getSeparationGraph("Separation_4");
      v_graph = grid.getSeparationGraph("Separation_5");
    }
    if (rgb_shown && rgb_choosed) {
      rgb_graph = grid.getSeparationGraph("Separation_4");
    }
    if (c_graph == null || m_graph == null || y_graph == null || k_graph == null) {
      if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL
          && o_graph == null && v_graph == null) {
        return false;
      }
      if (!com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
        return false;
      }
    }

    int c_count = c_graph.getPointsCount();
    int m_count = m_graph.getPointsCount();
    int y_count = y_graph.getPointsCount();
    int k_count = k_graph.getPointsCount();
    int o_count = 0;
    int v_count = 0;
    int rgb_count = 0;
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      o_count = o_graph.getPointsCount();
      v_count = v_graph.getPointsCount();
    }
    if (rgb_shown && rgb_choosed) {
      rgb_count = rgb_graph.getPointsCount();
    }
    
    if (c_count != m_count || c_count != y_count || c_count != k_count) {
       return false;
    }
    if (rgb_shown && rgb_choosed && c_count != rgb_count)
      return false;

    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL && 
    (!com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL || c_count != o_count
        || c_count != v_count)) {
        
      return false;
    }

    Point o_p = null;
    Point v_p = null;
    Point rgb_p = null;
    for (int i = 0; i < c_count; i++) {
      Point c_p = c_graph.getPoint(i);
      Point m_p = m_graph.getPoint(i);
      Point y_p = y_graph.getPoint(i);
      Point k_p = k_graph.getPoint(i);
      if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
        o_p = o_graph.getPoint(i);
        v_p = v_graph.getPoint(i);
      }
      if (rgb_shown)
        rgb_p = rgb_graph.getPoint(i);

      if (!c_p.equals(m_p) || !c_p.equals(y_p) || !c_p.equals(k_p))
        return false;
    }
    return true;
  }

  /**
   * Returns true when all active separation graphs have the same points.
   */
  private boolean isAllGraphsEqualEX() {
    // Always holds the four CMYK graphs, then "Separation_4" and "Separation_5" when OV is
    // supported, and "Separation_4" again when RGB is chosen.
    ArrayList active_graphs = new ArrayList();
    active_graphs.add(grid.getSeparationGraph("Separation_0"));
    active_graphs.add(grid.getSeparationGraph("Separation_1"));
    active_graphs.add(grid.getSeparationGraph("Separation_2"));
    active_graphs.add(grid.getSeparationGraph("Separation_3"));

    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      active_graphs.add(grid.getSeparationGraph("Separation_4"));
      active_graphs.add(grid.getSeparationGraph("Separation_5"));
    }
    if (rgb_shown && rgb_choosed) {
      active_graphs.add(grid.getSeparationGraph("Separation_4"));
    }

    // Counts are compared first, so the coordinate check can read point i from every graph for
    // each i below the first graph's count.
    if (!isSamePointsCount(active_graphs))
      return false;

    if (!isSamePointsCoordinates(active_graphs))
      return false;

    return true;
  }

  private boolean isSamePointsCount(ArrayList active_graphs) {
    // The list must not be empty because element 0 is read at once; isAllGraphsEqualEX always
    // passes at least four graphs.
    int count = ((Graph) active_graphs.get(0)).getPointsCount();

    for (int i = 1; i < active_graphs.size(); i++) {
      int tmp_count = ((Graph) active_graphs.get(i)).getPointsCount();
      if (tmp_count != count)
        return false;
    }

    return true;
  }

  private boolean isSamePointsCoordinates(ArrayList active_graphs) {
    int count = ((Graph) active_graphs.get(0)).getPointsCount();

    // Compares point i of the first graph with point i of each other graph using Point.equals,
    // that is exact integer x and y. Graphs holding the same points in a different order would
    // compare unequal.
    for (int i = 0; i < count; i++) {
      Point p = ((Graph) active_graphs.get(0)).getPoint(i);

      for (int j = 1; j < active_graphs.size(); j++) {
        Point tmp_p = ((Graph) active_graphs.get(j)).getPoint(i);
        if (!p.equals(tmp_p))
          return false;
      }
    }

    return true;
  }

  /**
   * The brightness, contrast and center controls work only on the whole image. They are enabled in
   * the combined view, or when all four CMYK toggles are on and also rgb when RGB is shown and
   * chosen. Example: CMYK on, RGB chosen but rgb off, so the controls are disabled.
   */
  public void checkBrightnessControls() {
    if (all.isSelected()
        || (cyan.isSelected() && magenta.isSelected() && yellow.isSelected()
            && black.isSelected() && (!rgb_shown || !rgb_choosed || rgb.isSelected()))) {
      brt_spinner.setEnabled(true);
      brt_slider.setEnabled(true);
      ctr_spinner.setEnabled(true);
      ctr_slider.setEnabled(true);
      ctr_c_spinner.setEnabled(true);
      ctr_c_slider.setEnabled(true);
    } else {
      brt_spinner.setEnabled(false);
      brt_slider.setEnabled(false);
      ctr_spinner.setEnabled(false);
      ctr_slider.setEnabled(false);
      ctr_c_spinner.setEnabled(false);
      ctr_c_slider.setEnabled(false);

    }
  }

  /**
   * A null point changes nothing. In spinner mode setValue fires the field listeners, which
   * restart in_timer/out_timer, so add is checked again 200 ms later for the picked coordinates.
   */
  public void pointSelected(Point p) {
    if (p != null) {
      if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
        ((JSpinner)input_spinner).setValue(new Integer(p.x));
        ((JSpinner)output_spinner).setValue(new Integer(p.y));
      } else {
        ((JTextField)input_spinner).setText(new Integer(p.x).toString());
        ((JTextField)output_spinner).setText(new Integer(p.y).toString());
      }
      remove.setEnabled(true);
    }
  }

  /**
   * Adds the point from the fields to the selected graph. A graph must be selected, and in text
   * mode both fields must hold integers. The new curve is interpolated from the sorted user points
   * plus the new point, and the grid is updated only if interpolation succeeds.
   */
  protected void onAddPoint() {
    int x = 0;
    int y = 0;

    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      x = ((Number) ((JSpinner)input_spinner).getValue()).intValue();
      y = ((Number) ((JSpinner)output_spinner).getValue()).intValue();
    } else {
      x = new Integer(((JTextField)input_spinner).getText()).intValue();
      y = new Integer(((JTextField)output_spinner).getText()).intValue();
    }

    // The PointUsr goes into the interpolation list, while the plain Point pp is what the grid
    // receives.
    GradationData.PointUsr p = new GradationData.PointUsr(x, y);
    Point pp = new Point(x, y);

    Graph sel_graph = grid.getSelectedGraph();

    ArrayList user_points = sel_graph.getUserPoints();
    ArrayList tmp_list = new ArrayList(user_points);
    tmp_list.add(p);

    Collections.sort(tmp_list, comparator);

    int user_size = tmp_list.size();
    double[] user_x = new double[user_size];
    double[] user_y = new double[user_size];

    for (int j = 0; j < tmp_list.size(); j++) {
      // The cast requires every stored user point, and the new PointUsr, to be a Point2D.Double.
      Point2D.Double tmp_p = (Point2D.Double) tmp_list.get(j);
      user_x[j] = tmp_p.x;
      user_y[j] = tmp_p.y;
    }

    double[] calc_x = new double[256];

    double delta = 100.0 / 255.0;
    for (int i = 0; i < 256; i++) {
      calc_x[i] = i * delta;
    }
    double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
    if (calc_y != null) {
      ArrayList clc_list = new ArrayList();

      for (int j = 0; j < calc_x.length; j++) {
        clc_list.add(new Point2D.Double(calc_x[j], calc_y[j]));
      }

      grid.addPoint(pp, clc_list, true);
      mediator.setTableChanged();
      undo.setEnabled(true);
      // add stays disabled until a field change or a selection change enables it again.
      add.setEnabled(false);
    } else {
      System.out.println("Illegal point while try to add...");
    }
  }

  /**
   * Sends the grid both the change and the new absolute value: moving from 10 to 25 calls
   * changeBrightness(15, 25). Afterwards the undo history is cleared and undo disabled, so no
   * earlier point action can be undone after the shift. An unchanged value does nothing.
   */
  protected void onBrightnessChanged(int brightness) {
    if (current_brightness != brightness) {
 
      int delta = brightness - current_brightness;
      System.out.println("old brightness: " + current_brightness);
      System.out.println("new brightness: " + brightness);
      System.out.println("delta brightness: " + delta);

      current_brightness = brightness;
      grid.changeBrightness(delta, current_brightness);

      grid.clearUndoList();
      undo.setEnabled(false);

      System.out.println("setTableChanged() from onBrightnessChanged()");
      mediator.setTableChanged();
      System.out.println("new brightness: " + current_brightness);
    }
  }

  /**
   * Same pattern as brightness with doubles: going from 0.2 to 0.5 calls changeContrast(0.3, 0.5),
   * then clears undo history and marks the table changed.
   */
  protected void onContrastChanged(double contrast) {
  

    if (current_contrast != contrast) {
      double delta = contrast - current_contrast;


      current_contrast = contrast;

      grid.changeContrast(delta, current_contrast);
      grid.clearUndoList();
      undo.setEnabled(false);

      mediator.setTableChanged();
    }
  }

  /**
   * A new center sets contrast back to 0 without sending the grid a contrast change. The contrast
   * listeners are detached while the controls are zeroed, so no contrast timer starts and no
   * onContrastChanged delta follows; then the center is applied and undo is cleared.
   */
  protected void onContrastCenterChanged(int contrast_center) {
    if (current_contrast_center != contrast_center) {
      // Detach first and re-attach only after both setValue calls, or the listeners would start
      // the contrast timers.
      ctr_slider.removeChangeListener(ctr_slider_listener);
      ctr_spinner.removeChangeListener(ctr_spinner_listener);
      ctr_slider.setValue(0);
      ctr_spinner.setValue(new Float(0f));
      current_contrast = 0;
      ctr_spinner.addChangeListener(ctr_spinner_listener);
      ctr_slider.addChangeListener(ctr_slider_listener);

      current_contrast_center = contrast_center;
      grid.changeContrastCenter(contrast_center);

      grid.clearUndoList();
      undo.setEnabled(false);

      mediator.setTableChanged();
    }
  }

  /**
   * Undoes the most recent action of the selected graph. While undo is enabled, getUndoAction must
   * return a non-null action. Undo disables itself when no graph is selected or when the action
   * reports it is the last one.
   */
  protected void onUndo() {

    Graph sel_graph = grid.getSelectedGraph();
    if (sel_graph == null) {
      undo.setEnabled(false);
      return;
    }
    GraphAction action = sel_graph.getUndoAction();
    System.out.println("is last?: " + action.isLast());
    if (action.isLast()) {
      undo.setEnabled(false);
    }

    action.undo(sel_graph, grid);

    // The graph named "ALL" is the combined graph; only for that graph is grid.equalizeToAll
    // called after the undo.
    if ("ALL".equals(sel_graph.getName())) {
      grid.equalizeToAll();
    }

    System.out.println("setTableChanged() from onUndo()");

    clearInOutFields();


    mediator.setTableChanged();

    updateAllColorsStatus();
  }

  /**
   * Puts the graph back to its default and empties its undo list. For the combined "ALL" graph,
   * brightness, contrast and center are also reset, with the current_* values set before the
   * controls so a pending timer finds nothing to apply.
   */
  protected void onReset(Graph graph) {
    System.out.println("onReset() called");
    graph.reset();
    graph.clearUndoList();

    if (graph.getName().equals("ALL")) {
      grid.equalizeToAll();
      grid.clearUndoList();

      current_brightness = 0;
      current_contrast = 0;
      current_contrast_center = 50;
      brt_slider.setValue(0);
      brt_spinner.setValue(Integer.valueOf(0));
      ctr_slider.setValue(0);
      ctr_spinner.setValue(new Float(0f));
      ctr_c_slider.setValue(50);
      ctr_c_spinner.setValue(Integer.valueOf(50));
      grid.setInitialBCC();
    }
    grid.repaint();
    System.out.println("setTableChanged() from onReset()");
    mediator.setTableChanged();
    undo.setEnabled(false);
    updateAllColorsStatus();



    clearInOutFields();
  }

  /**
   * Builds new data with one separation per graph, named Cyan, Magenta, Yellow and Black, plus
   * Orange and Violet when OV is supported. When rgb_shown, "Separation_4" is written again under
   * rgbColorName if RGB is chosen, or removed otherwise.
   */
  public GradationInfo getGradationInfo() {
    GradationInfo info = new GradationInfo();
    GradationData data = new GradationData();
    setSeparationPoints("Separation_0", data, "Cyan");
    setSeparationPoints("Separation_1", data, "Magenta");
    setSeparationPoints("Separation_2", data, "Yellow");
    setSeparationPoints("Separation_3", data, "Black");
    if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
      setSeparationPoints("Separation_4", data, "Orange");
      setSeparationPoints("Separation_5", data, "Violet");
    }
    if (rgb_shown) {
      if (rgb_choosed) {
        setSeparationPoints("Separation_4", data, rgbColorName);
      } else {
        data.removeSeparation("Separation_4");
      }
    }
    info.setData(data);
    return info;
  }

  /**
   * Writes the graph's saved user points, not its live user list, as the original points, and its
   * calculated points as PointClc. The cast requires every calculated point to be a
   * Point2D.Double.
   */
  private void setSeparationPoints(String sep_name, GradationData data, String colorName) {
    GradationData.SeparationPoints sep = new GradationData.SeparationPoints(sep_name, colorName);
    Graph graph = grid.getSeparationGraph(sep_name);

    ArrayList original_points = new ArrayList();
    ArrayList user_points = graph.getSavedUserPoints();
    for (int i = 0; i < user_points.size(); i++) {
      GradationData.PointUsr p = new GradationData.PointUsr((Point2D) user_points.get(i));
      original_points.add(p);
    }

    ArrayList calculated_points = new ArrayList();
    ArrayList clc_points = graph.getCalculatedPoints();
    for (int i = 0; i < clc_points.size(); i++) {
      GradationData.PointClc p = new GradationData.PointClc((Point2D.Double) clc_points.get(i));
      calculated_points.add(p);
    }
    sep.setOriginalPoints(original_points);
    sep.setCalculatedPoints(calculated_points);
    data.setSeparation(sep_name, sep);
  }

  /**
   * In spinner mode, setting 50 fires the change listeners, so add is checked again for 50/50
   * after 200 ms. In text mode the blank fields make onDelete return early.
   */
  protected void clearInOutFields() {
    if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      ((JSpinner)input_spinner).setValue(new Integer(50));
      ((JSpinner)input_spinner).setEnabled(true);

      ((JSpinner)output_spinner).setValue(new Integer(50));
      ((JSpinner)output_spinner).setEnabled(true);
    } else {
      ((JTextField)input_spinner).setText("");
      ((JTextField)output_spinner).setText("");
    }
    remove.setEnabled(false);
  }

  /**
   * Tries interpolation with the candidate added, without touching the graph. It returns false
   * when no graph is selected or when InterpolatorNew returns null for the set.
   */
  protected boolean isLegal(int x, int y) {
    Point p = new Point(x, y);

    Graph sel_graph = grid.getSelectedGraph();
    if (sel_graph == null) {
      return false;
    }

    ArrayList user_points = sel_graph.getUserPoints();
    ArrayList tmp_list = new ArrayList(user_points);
    // The candidate is a java.awt.Point while stored points may be other Point2D types; the loop
    // below reads each one through Point2D getters, so mixed types are fine here.
    tmp_list.add(p);

    Collections.sort(tmp_list, comparator);

    int user_size = tmp_list.size();
    double[] user_x = new double[user_size];
    double[] user_y = new double[user_size];

    for (int j = 0; j < tmp_list.size(); j++) {
      Point2D tmp_p = (Point2D) tmp_list.get(j);
      user_x[j] = tmp_p.getX();
      user_y[j] = tmp_p.getY();
    }

    double[] calc_x = new double[256];

    double delta = 100.0 / 255.0;
    for (int i = 0; i < 256; i++) {
      calc_x[i] = i * delta;
    }

    System.out.println("Calling interp() - 4");
    double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
    if (calc_y != null) {
      System.out.println("interp() - 4 return NOT null");
      return true;
    } else {
      System.out.println("interp() - 4 return null");
      return false;
    }
  }

  private void checkAddPointPossibility() {
    // In text-field mode points cannot be typed, so the enabled state of add is left to the other
    // methods.
    if (!MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
      return;
    }

    int x = ((Number) ((JSpinner)input_spinner).getValue()).intValue();
    int y = ((Number) ((JSpinner)output_spinner).getValue()).intValue();

    if (isLegal(x, y)) {
      add.setEnabled(true);
    } else {
      add.setEnabled(false);
    }
  }

  /**
   * Selecting the combined view deselects and unpaints every separation and shows the all graph,
   * which takes over the cyan graph's user points and calculated curve. Deselecting only stops
   * painting the all graph.
   */
  private void onAllStateChanged(boolean selected) {
    if (selected) {
      cyan.setSelected(false);
      magenta.setSelected(false);
      yellow.setSelected(false);
      black.setSelected(false);
      if (rgb_shown && rgb_choosed) {
        rgb.setSelected(false);
        grid.setGraphPainted("Separation_4", false);
      }
      if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
        orange.setSelected(false);
        violet.setSelected(false);
      }
      grid.showAllGraph();
      grid.setGraphPainted("Separation_0", false);
      grid.setGraphPainted("Separation_1", false);
      grid.setGraphPainted("Separation_2", false);
      grid.setGraphPainted("Separation_3", false);
      if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) {
        grid.setGraphPainted("Separation_4", false);
        grid.setGraphPainted("Separation_5", false);
      }

      // the "all" graph takes over the cyan graph's points
      Graph all_graph = grid.getAllGraph();
      // Cleared first so the copied cyan points replace the old ones and are not added to them.
      all_graph.removeAllPoints();
      Graph cyan_graph = grid.getSeparationGraph("Separation_0");
      for (int i = 0; i < cyan_graph.getPointsCount(); i++) {
        Point p = cyan_graph.getPoint(i);
        int x = p.x;
        int y = p.y;
        all_graph.addPoint(x, y);
      }
      ArrayList calc_list = cyan_graph.getCalculatedPoints();
      all_graph.setCalculatedPoints(calc_list);
    } else {
      grid.setAllPainted(false);
    }
  }

  /**
   * Same pattern for each colour: turning it on deselects all, paints its graph, hides the
   * combined graph, clears the grid selection and re-checks whether all may be enabled. Turning it
   * off only stops painting its graph.
   */
  private void onCyanStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_0", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_0", false);
    }
  }

  private void onMagentaStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_1", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_1", false);
    }
  }

  private void onYellowStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_2", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_2", false);
    }
  }

  private void onBlackStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_3", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_3", false);
    }
  }

  private void onOrangeStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_4", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_4", false);
    }
  }

  private void onVioletStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_5", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_5", false);
    }
  }

  /**
   * Uses the same "Separation_4" graph as orange; rgb_choosed decides which meaning the graph has.
   */
  private void onRGBStateChanged(boolean selected) {
    if (selected) {
      all.setSelected(false);
      grid.setGraphPainted("Separation_4", true);
      grid.setAllPainted(false);
      grid.clearSelection();
      updateAllColorsStatus();
    } else {
      grid.setGraphPainted("Separation_4", false);
    }
  }

  /**
   * Called when any separation button is selected or unselected
   * 
   * @param source the separation button that fired the event
   */
  private void onSeparationStateChanged(Object source) {
    // The source is matched by identity against the toggle fields. Any other source skips the
    // per-button handling, but the enable logic below still runs.
    if (source == all) {
      onAllStateChanged(all.isSelected());
    } else if (source == cyan) {
      onCyanStateChanged(cyan.isSelected());
    } else if (source == magenta) {
      onMagentaStateChanged(magenta.isSelected());
    } else if (source == yellow) {
      onYellowStateChanged(yellow.isSelected());
    } else if (source == black) {
      onBlackStateChanged(black.isSelected());
    } else if (source == orange) {
      onOrangeStateChanged(orange.isSelected());
    } else if (source == violet) {
      onVioletStateChanged(violet.isSelected());
    } else if (source == rgb) {
      onRGBStateChanged(rgb.isSelected());
    }

    // Overrides the result of checkBrightnessControls, which SeparationListener calls just before.
    // This check also needs orange and violet when OV is supported.
    if (all.isSelected() || isAllSeparationsSelected()) {
      brt_spinner.setEnabled(true);
      brt_slider.setEnabled(true);
      ctr_spinner.setEnabled(true);
      ctr_slider.setEnabled(true);
      ctr_c_spinner.setEnabled(true);
      ctr_c_slider.setEnabled(true);
    } else {
      brt_spinner.setEnabled(false);
      brt_slider.setEnabled(false);
      ctr_spinner.setEnabled(false);
      ctr_slider.setEnabled(false);
      ctr_c_spinner.setEnabled(false);
      ctr_c_slider.setEnabled(false);
    }

    // Point and reset controls need a selected graph in the grid. Without one, or with no
    // separation on, they are disabled.
    if (all.isSelected() || !isNoSeparationsSelected()) {
      Graph graph = grid.getSelectedGraph();
      if (graph != null) {
        reset.setEnabled(true);
        if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
          add.setEnabled(true);
          input_spinner.setEnabled(true);
          output_spinner.setEnabled(true);
        }
      } else {
        remove.setEnabled(false);
        reset.setEnabled(false);
        if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
          add.setEnabled(false);
          input_spinner.setEnabled(false);
          output_spinner.setEnabled(false);
        }
      }
    } else {
      remove.setEnabled(false);
      reset.setEnabled(false);
      if (MediatorImpl.IN_OUT_SPINNERS_SHOWN) {
        add.setEnabled(false);
        input_spinner.setEnabled(false);
        output_spinner.setEnabled(false);
      }
    }
    grid.repaint();
  }

  /**
   * Needs all four CMYK toggles on, and then one of: no extra separations configured, both orange
   * and violet on under OV, or RGB chosen with rgb on. Example: OV off, RGB shown, chosen and
   * selected, CMYK on, so the result is true.
   */
  private boolean isAllSeparationsSelected() {
    if (cyan.isSelected() && magenta.isSelected() && yellow.isSelected() && black.isSelected()) {
      if (!com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL && !rgb_shown)
        return true;
      if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL && orange.isSelected() && violet.isSelected())
        return true;
      if (rgb_shown && rgb_choosed && rgb.isSelected())
        return true;
    }
    return false;
  }

  /**
   * Mirror of isAllSeparationsSelected: all four CMYK toggles off, plus one of the matching extra
   * conditions.
   */
  private boolean isNoSeparationsSelected() {
    if (!cyan.isSelected() && !magenta.isSelected() && !yellow.isSelected()
        && !black.isSelected()) {
      if (!com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL && !rgb_shown)
        return true;
      if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL
          && !orange.isSelected() && !violet.isSelected())
        return true;
      if (rgb_shown && rgb_choosed && !rgb.isSelected())
        return true;
    }
    return false;
  }

  /**
   * Scans the job's separations for an entry whose getBitInMask() is 5 while rgb_shown, and
   * records it as the job-driven RGB separation with its name. With no gradation table loaded, the
   * RGB button and graph are set up at once; otherwise only the grid's RGB flag is set, and only
   * if it has "Separation_4". RGB is removed afterwards if nothing chose it.
   */
  public void setSeparations(Vector separations) {
    job_driven_rgb_choosed = false;
    job_driven_color_name = "";
    for (int i = 0; i < separations.size(); i++) {
      SeparationInfo info = (SeparationInfo) separations.get(i);
      String sep_name = info.getSeparationName();
      info.getBitNumber();
      int BitInMask = info.getBitInMask();

      if (BitInMask == 5 && rgb_shown) {
        String current_grad_table = MediatorImpl.getInstance().getCurrentTableName();
        rgb_choosed = true;
        job_driven_rgb_choosed = true;
        job_driven_color_name = sep_name;
        // NO_GRADATION_TABLE_NAME means no saved table is loaded, so the RGB curve is built fresh
        // from the job's colour name.
        if (current_grad_table.equals(GradiationTablePanel.NO_GRADATION_TABLE_NAME)) {
          if (!rgb.isVisible()) {
            rgb.setVisible(true);
            rgb.setSelected(false);
          }
          rgb_choosed = true;
          addFifthSeparation(sep_name);
        } else {
          if (!grid.isSeparationPresent("Separation_4")) {
            System.out.println("No separation...");
            continue;
          } else {
            grid.setRGBChoosed(rgb_choosed);
          }

        }
      }
    }
    if (rgb_shown && !rgb_choosed) {
      removeFifthSeparation();
    }
  }

  /**
   * Run by in_timer or out_timer after a pause in point-field changes.
   */
  class SpinnerPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      checkAddPointPossibility();
    }
  }

  /**
   * Each center listener copies its value to the other control. The chain stops because JSlider
   * and SpinnerNumberModel fire only when the value changes. Both timers may then run, and the
   * second onContrastCenterChanged call finds the value already applied.
   */
  class ContrastCenterSpinnerChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent ev) {
      int ctr_center = ((Number) ctr_c_spinner.getValue()).intValue();
      ctr_c_slider.setValue(ctr_center);
      if (!ctr_c_spinner_timer.isRunning()) {
        ctr_c_spinner_timer.start();
      } else {
        ctr_c_spinner_timer.restart();
      }
    }
  }

  class ContrastCenterSliderChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent ev) {
      int ctr_center = ctr_c_slider.getValue();
      ctr_c_spinner.setValue(Integer.valueOf(ctr_center));
      if (!ctr_c_slider_timer.isRunning()) {
        ctr_c_slider_timer.start();
      } else {
        ctr_c_slider_timer.restart();
      }
    }
  }

  /**
   * Brightness uses the same two-way mirroring as the center. Both performers may fire, and the
   * later one sees current_brightness already equal and does nothing.
   */
  class BrightnessSliderChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent ev) {
      int brt = brt_slider.getValue();
      brt_spinner.setValue(Integer.valueOf(brt));
      if (!brt_slider_timer.isRunning()) {
        brt_slider_timer.start();
      } else {
        brt_slider_timer.restart();
      }
    }
  }

  class BrightnessSpinnerChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent ev) {
      int brt = ((Number) brt_spinner.getValue()).intValue();
      brt_slider.setValue(brt);
      if (!brt_spinner_timer.isRunning()) {
        brt_spinner_timer.start();
      } else {
        brt_spinner_timer.restart();
      }
    }
  }

  class ContrastSliderChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent ev) {
      int ctr = ctr_slider.getValue();
      // The slider's int is scaled to the spinner's range: slider 35 gives 0.35.
      double user_value = (double) ctr / 100.0;
      // The spinner listener is detached because the Float round trip is not exact: 0.35f is about
      // 0.34999999, and (int)(0.35f*100) is 34, which would move the slider away from 35. It also
      // means only the slider timer runs for a slider move.
      ctr_spinner.removeChangeListener(ctr_spinner_listener);
      ctr_spinner.setValue(Float.valueOf((float) user_value));
      ctr_spinner.addChangeListener(ctr_spinner_listener);
      if (!ctr_slider_timer.isRunning()) {
        ctr_slider_timer.start();
      } else {
        ctr_slider_timer.restart();
      }
    }
  }

  class ContrastSpinnerChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent ev) {
      double system_value = ((Number) ctr_spinner.getValue()).doubleValue();
      ctr_slider.removeChangeListener(ctr_slider_listener);
      // The cast truncates toward zero: 0.4f gives 40. The slider listener is detached so that
      // only this spinner's timer runs.
      ctr_slider.setValue((int) (system_value * 100));
      ctr_slider.addChangeListener(ctr_slider_listener);
      if (!ctr_spinner_timer.isRunning()) {
        ctr_spinner_timer.start();
      } else {
        ctr_spinner_timer.restart();
      }
    }
  }

  class ContrastSpinnerPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      // The spinner holds a Float, so the double passed on is its float value widened, for example
      // about 0.34999999 for 0.35f.
      double contrast = ((Number) ctr_spinner.getValue()).doubleValue();
      onContrastChanged(contrast);
    }
  }

  class ContrastSliderPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      int contrast_int = ctr_slider.getValue();

      // Same scaling as the slider listener: 35 becomes 0.35.
      double user_contrast = (double) contrast_int / 100.0;
      onContrastChanged(user_contrast);
    }
  }

  class BrightnessSpinnerPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      int brt = ((Number) brt_spinner.getValue()).intValue();
      onBrightnessChanged(brt);
    }
  }

  class BrightnessSliderPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      int brt = brt_slider.getValue();
      onBrightnessChanged(brt);
    }
  }

  class ContrastCenterSpinnerPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      int contrast_center = ((Number) ctr_c_spinner.getValue()).intValue();
      onContrastCenterChanged(contrast_center);
    }
  }

  class ContrastCenterSliderPerformer implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      int contrast_center = ctr_c_slider.getValue();
      onContrastCenterChanged(contrast_center);
    }
  }

  /**
   * Spinner model that shows its integer value as a percentage.
   */
  private class InOutSpinnerModel extends SpinnerNumberModel {
    private int val = 0;
    private int min = 0;
    private int max = 100;

    public void setValue(Object value) {
      if (value instanceof Long) {
        val = ((Long) value).intValue();
      } else if (value instanceof Integer) {
        val = ((Integer) value).intValue();
      } else if (value instanceof String) {
        String str_val = ((String) value).trim();
        if (str_val.endsWith("%")) {
          StringBuffer buf = new StringBuffer(str_val);
          buf.setLength(buf.length() - 1);
          String str = buf.toString();
          try {
            val = Integer.parseInt(str);
          } catch (Exception ex) {
          }
        } else {
          try {
            val = Integer.parseInt(str_val);
          } catch (Exception ex) {
          }
        }
      }
      fireStateChanged();
    }

    public Object getValue() {
      return val + "%";
    }

    public Object getPreviousValue() {
      if (val > min) {
        val--;
      }
      return val + "%";
    }

    public Object getNextValue() {
      if (val < max) {
        val++;
      }
      return val + "%";
    }

    public void setRange(int min, int max) {
      this.min = min + 1;
      this.max = max - 1;
    }
  }

  private class CmpSynchronizer implements ChangeListener {
    private JSlider slider;
    private JSpinner spinner;
    private int val;

    public CmpSynchronizer(JSlider slider, JSpinner spinner) {
      this.spinner = spinner;
      this.slider = slider;
    }

    public void stateChanged(ChangeEvent ev) {
      Object src = ev.getSource();
      if (src == spinner) {
        val = ((Number) spinner.getValue()).intValue();

        int tmp = slider.getValue();
        if (tmp != val) {
          slider.setValue(val);
        }
      } else {
        val = ((JSlider) src).getValue();

        int tmp = ((Number) spinner.getValue()).intValue();
        if (tmp != val) {
          spinner.setValue(Integer.valueOf(val));
        }
      }
    }
  }

  

  /**
   * The order of the three calls matters. JToggleButton has already flipped its selected state
   * when actionPerformed runs. The grid selection is cleared first, then checkBrightnessControls
   * sets a first enable state, which onSeparationStateChanged then refines using that same
   * selection state.
   */
  class SeparationListener implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      
      grid.clearSelection();
      
      checkBrightnessControls();
      onSeparationStateChanged(ev.getSource());
    }
  }

}
