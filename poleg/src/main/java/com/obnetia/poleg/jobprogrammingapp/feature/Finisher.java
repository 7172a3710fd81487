/*
 * Builds a Swing panel where the user picks a finisher module, its output tray and the options for
 * that tray: set and page offset, stapling, punching, folding, GBC punch, square fold and trimmer.
 * It writes job values into those widgets and reports user edits as maps of job keys to values
 * through fireFeaturePropertyChanged. jbInit creates the widgets and listeners, and the layout
 * code builds one card per tray kind. init reads the value tables from the JTModel and fills the
 * combos. setView and updateView push job values into the widgets while m_loaded is false, so the
 * listeners stay silent, and then guiDependencies recomputes which controls are enabled. The
 * static getReportData turns job values into report rows, and update lets an Observable push
 * single values or constraint messages in.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.extensionpanels.SampleJobPanel;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.pos.ui.ISpinnerUI;
import com.obnetia.pos.ui.Iconable;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherDestination;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherOperation;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PhysicalFinisher;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.AbstractSpinnerModel;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Finisher extends com.obnetia.pos.jobprogrammingapp.feature.Finisher implements Observer {

	/**
	 * Feature property keys read in createComponents; each one caps the digits allowed in the
	 * per-set or per-page text field.
	 */
	protected static final String MAX_PER_SET_KEY = "finishing.Finisher.perSet.max";
	protected static final String MAX_PER_PAGE_KEY = "finishing.Finisher.perPage.max";
	
	/**
	 * Ceilings used when the matching property is not configured.
	 */
	public static final int MAX_PER_SET		= 999999;
	public static final int MAX_PER_PAGE	= 999999;
	
	/**
	 * Counts shown by setView when the job carries no integer for SetOffsetNumSets or
	 * WithinSetNumPages.
	 */
	public static final int DEFAULT_PER_SET  = 1;
	public static final int DEFAULT_PER_PAGE = 1;
	
	/**
	 * Prefix for display-string keys and card names; for example FIN+STACKER gives
	 * "finisher.Stacker", the card shown for the stacker tray.
	 */
	public static final String FIN = "finisher.";
	
	/**
	 * Names compared against logical finisher names and FinisherDestination names, both in the
	 * widget code and in the static report code.
	 */
	public static final String OCT              = "OCT";
	public static final String HCS              = "HCS";
	public static final String TOP_TRAY         = "Top";
	public static final String STACKER          = "Stacker";
	public static final String PRODUCTION       = "Production";
	public static final String BOOKLET_MAKER    = "Booklet";
	public static final String TRIFOLD = "TriFold";
	public static final String COLL_PUNCH = "Coll_Punch";
	public static final String SQUARE_TRIMMER = "Square_Trimmer";
	public static final String LIGHT_PRODUCTION = "LightProduction";
	/**
	 * Tray whose report rows are extended by a SampleJobPanel in getReportData. The field is
	 * static and not final, so one assignment changes the behaviour for every instance and for the
	 * static report.
	 */
	protected static String TRAY_FOR_EXTENSION_PANEL = STACKER;
	
	/**
	 * Order of this array fixes the order of the finisher combo. setFinisherOptions maps each key
	 * through the "Finisher" widget table to a logical finisher name and adds that finisher only
	 * if the status list contains it.
	 */
	protected static final String[] FINISHER_WIDGET_KEYS = { "FinisherOCT",
															 "FinisherAdvanced",
															 "FinisherProfessional",
															 "FinisherLightProduction",
															 "FinisherHCS",
															 };
	/**
	 * Parallel to TRAY_KEYS by index. In getReportData, a tray value equal to the widget value
	 * under "FinisherStackerTray" (index 2) is shown with the display key "finisher.Stacker_Tray".
	 */
	protected static final String[] TRAY_WIDGET_KEYS = {   "FinisherOCTTray",
														   "FinisherTopTray",
														   "FinisherStackerTray",
														   "FinisherBookletTray",
														   "FinisherTriFoldTray"};
	protected static final String[] TRAY_KEYS = {   "OCT",
				                                    "Top_Tray",
				                                    "Stacker_Tray",
				                                    "Booklet_Maker_Tray",
				                                    "Tri_Fold"};


	/**
	 * Index 0 is the "none" entry, which init and addRemoveCenterStaplePositionOptions never put
	 * in the combo, so with all values present combo index i-1 holds key i.
	 */
	protected static final String[] STAPLE_POSITION_WIDGET_KEYS	= { "GenStaplePositionNone",
																	"GenStaplePositionFront",
																	"GenStaplePositionCenter",
																	"GenStaplePositionRear",
																	"GenStaplePositionDual"};
	/**
	 * Display-key suffixes, parallel by index to STAPLE_POSITION_WIDGET_KEYS; they are joined to
	 * FIN to label combo items and report rows.
	 */
	protected static final String[] STAPLE_POSITION_KEYS = {   "GenStaplePositionNone",
			                                                   "GenStaplePositionFront",
			                                                   "GenStaplePositionCenter",
			                                                   "GenStaplePositionRear",
			                                                   "GenStaplePositionDual"};
	/**
	 * Same layout as the staple keys: index 0 is "none" and is left out of the punch combo, so key
	 * i sits at combo index i-1.
	 */
	protected static final String[] PUNCH_POSITION_WIDGET_KEYS = { "GenPunchPositionNone",
																   "GenPunchPosition2",
																   "GenPunchPosition3",
																   "GenPunchPosition4"};
	protected static final String[] PUNCH_POSITION_KEYS = {   "GenPunchPositionNone",
															  "GenPunchPosition2",
															  "GenPunchPosition3",
															  "GenPunchPosition4"};
	/**
	 * Unlike staple and punch, every strength present in the table is added to the combo,
	 * including index 0, so combo index equals array index when all five exist.
	 */
	protected static final String[] SQUARE_FOLD_STREANGTH_WIDGET_KEYS = { "StrengthLow2",
		 "StrengthLow1",
		 "StrengthNormal",
		 "StrengthHigh1",
		 "StrengthHigh2"};
	protected static final String[] SQUARE_FOLD_STREANGTH_KEYS = {   "StrengthLow2",
			 "StrengthLow1",
			 "StrengthNormal",
			 "StrengthHigh1",
			 "StrengthHigh2"};

	/**
	 * Images here are loaded through the inherited m_UIToolkit during field initialisation, which
	 * runs after the superclass constructor.
	 */
	protected final String IMG_PATH = "Images/JTParamsImages/Finisher/";
	/**
	 * guiDependencies shows the first icon when the C-fold radio button is selected and the second
	 * otherwise.
	 */
	protected final ImageIcon triFold_C_imageIcon = m_UIToolkit.loadImageIcon(IMG_PATH+"letterIn.png");
	protected final ImageIcon triFold_Z_imageIcon = m_UIToolkit.loadImageIcon(IMG_PATH+"LetterOut.png");
	/**
	 * Shown next to a finisher in the combo by LogicalFinisherInfoIconified.getIcon.
	 */
	protected final ImageIcon connected_imageIcon = m_UIToolkit.loadImageIcon(IMG_PATH+"ConnectedFinisher.png");
	protected JComboBox m_finisherComboBox;
	protected JComboBox m_traysComboBox;
	protected JLabel 		m_offsetLabel;
	protected JCheckBox 	m_offsetPerSetCheckBox;
	protected JTextField 	m_offsetPerSetTextField;
	protected JCheckBox 	m_offsetPerPageCheckBox;
	protected JTextField 	m_offsetPerPageTextField;
	protected JCheckBox 	m_staplerCheckBox;
	protected JComboBox 	m_staplePositionComboBox;
	protected JCheckBox 	m_puncherCheckBox;
	protected JComboBox 	m_punchPositionComboBox;
	protected JLabel 		m_stackerLabel;
	protected JCheckBox 	m_stapleCheckBox;
	protected JLabel 		m_foldLabel;
	protected JLabel 		m_triFoldLabel;
	protected JCheckBox 	m_zFoldCheckBox;
	protected JRadioButton 	m_triFoldCFoldRadioButton;
	protected JRadioButton 	m_triFoldZFoldRadioButton;
	protected JCheckBox 	m_gbcCheckBox;
	protected JPanel m_staplePositionPanel;
	protected JPanel m_punchPositionPanel;
	protected JPanel m_offsetPanel;
	protected JPanel m_finisherTrayContentPanel;
	protected CardLayout m_finisherContentCardLayout;
	/**
	 * Job values in STAPLE_POSITION_WIDGET_KEYS order, with the "none" value at index 0.
	 * setSelectedTrayValues uses index 0 as the reset value, and StackerIcon matches a selection
	 * against this array to pick an overlay image.
	 */
	protected Object[] staplePosValues;
	protected Object[] punchPosValues;
	protected Object[] squareFoldStrengthValues;
	/**
	 * Widget value tables taken from the model in init; each stays null until the first init and
	 * is then fetched only once.
	 */
	protected Hashtable m_finisherWidgets;
	protected Hashtable m_offsetWidgets;
	protected Hashtable m_staplePositionWidgets;
	protected Hashtable m_punchPositionWidgets;
	protected Hashtable m_stapleWidgets;
	protected Hashtable m_foldWidgets;
	protected Hashtable m_squareFoldStrengthWidgets;
	protected Hashtable m_printerModeWidgets = null;
	/**
	 * Logical finisher name last received from setView or updateView.
	 */
	protected String m_finisher = "";
	/**
	 * Values of the "FinisherStatus" key. Its cursor is shared, so every scan calls rewind first;
	 * a scan started inside another scan would reset the outer one.
	 */
	protected ValueList m_finishersList = null;
	/**
	 * True when a logical finisher named "Combined" is connected; getIcon then also marks the
	 * LightProduction and HCS entries as connected.
	 */
	protected boolean	m_isCombinedExist = false;
	/**
	 * Last counts received from job data. updateNumSets and updateNumPages compare the edited text
	 * against them so that an unchanged count is not fired again.
	 */
	private Integer m_numSets = null;
	private Integer m_numPages = null;
	/**
	 * Reset value for both the set count and the page count in setNoOffset.
	 */
	private static final int NUM_SETS_FOR_PAGES_OFFSET = 1;

	/**
	 * Built in createComponents with value 5.0 and range 2.0 to 20.0; updateTrimmerLabels casts it
	 * to SpinnerNumberModel and replaces the bounds and the step.
	 */
	protected AbstractSpinnerModel trimmerCutLengthModel;
	protected JSpinner m_trimmerCutLengthSpinner;
	protected JLabel trimmerCutLengthLabel;
	protected JLabel m_trimmerCutToSizeValuesLabel;
	protected JLabel trimmerCutLengthUnitsLabel;
	protected JCheckBox m_trimmerCheckBox;
	protected JComboBox m_squareFoldFoldStrengthComboBox;
	protected JCheckBox m_squarefoldCheckBox;
	/**
	 * Held in a static field, so all instances see the panel that was created last;
	 * guiDependencies checks it for null before toggling its visibility.
	 */
	private static JPanel m_squareFoldTrimmerPanel = null;
	protected JLabel squareFoldFoldStrengthLabel;
	/**
	 * When false the spinner works in inches, and every cut length read from it is converted back
	 * to millimetres before it is fired.
	 */
	protected boolean m_unitsMM = true;
	
	/**
	 * <br>Creates the widgets and installs listeners.
	 */
	protected void jbInit() {
		// The superclass part runs first, then the widgets are created, then the listeners.
		// initListeners dereferences every widget field, so it must follow createComponents.
		super.jbInit();
		createComponents();
		initListeners();
	}
	
    protected void createComponents() {
		m_finisherComboBox = m_UIToolkit.createComboBox();
		m_traysComboBox = m_UIToolkit.createComboBox();
		m_offsetLabel = m_UIToolkit.createLabel( getDisplayString("Finisher_Offset") );
		m_offsetPerSetCheckBox = m_UIToolkit.createCheckBox( getDisplayString("PerSet") );
		m_offsetPerSetTextField = m_UIToolkit.createTextField();
		// The ceiling passed to the filter comes from the feature property and falls back to
		// MAX_PER_SET; the per-page field below gets its own filter read the same way.
		int maxNum = getJTFeatureIntPropertyValue(MAX_PER_SET_KEY, MAX_PER_SET);
		STextFieldFilter filter1 = new STextFieldFilter('1', 1L, maxNum);
    
		m_offsetPerSetTextField.setDocument(filter1);
		m_offsetPerPageCheckBox = m_UIToolkit.createCheckBox( getDisplayString("PerPage") );
		m_offsetPerPageTextField = m_UIToolkit.createTextField();
		maxNum = getJTFeatureIntPropertyValue(MAX_PER_PAGE_KEY, MAX_PER_PAGE);
		STextFieldFilter filter2 = new STextFieldFilter('1', 1L, maxNum);

		m_offsetPerPageTextField.setDocument(filter2);
		m_staplerCheckBox = m_UIToolkit.createCheckBox( getDisplayString("finisher.Stapler") );
		m_staplePositionComboBox = m_UIToolkit.createComboBox();
		m_puncherCheckBox = m_UIToolkit.createCheckBox( getDisplayString("finisher.Puncher") );
		m_punchPositionComboBox = m_UIToolkit.createComboBox();
		m_stackerLabel = m_UIToolkit.createLabel();
		m_stapleCheckBox = m_UIToolkit.createCheckBox( getDisplayString("finisher.Staple") );
		m_foldLabel = m_UIToolkit.createLabel();
		m_triFoldLabel = m_UIToolkit.createLabel();
		m_zFoldCheckBox = m_UIToolkit.createCheckBox( getDisplayString("finisher.zFold") );
		m_triFoldCFoldRadioButton = m_UIToolkit.createRadioButton( getDisplayString("finisher.TriFoldC") );
		m_triFoldZFoldRadioButton = m_UIToolkit.createRadioButton( getDisplayString("finisher.TriFoldZ") );

		m_gbcCheckBox = m_UIToolkit.createCheckBox( getDisplayString("GBC_Punch") );
		m_trimmerCheckBox = m_UIToolkit.createCheckBox( getDisplayString("Trimmer") );
		m_squarefoldCheckBox = m_UIToolkit.createCheckBox(getDisplayString("SquareFold"));
		m_trimmerCutLengthSpinner = m_UIToolkit.createSpinner();
		// The model is only attached to the spinner later, in createSquareFoldTrimmerPanel;
		// updateTrimmerLabels expects it to be a SpinnerNumberModel.
		trimmerCutLengthModel =  m_UIToolkit.createSpinnerNumberModel(new Float(5.0),new Float(2.0),new Float(20.0),new Float(0.1));
		m_squareFoldFoldStrengthComboBox = m_UIToolkit.createComboBox();

		trimmerCutLengthLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("TrimmerCutLength"));
		// updateTrimmerLabels overwrites this text with the allowed "min<->max" range.
		m_trimmerCutToSizeValuesLabel =  m_UIToolkit.createLabel("12");
		trimmerCutLengthUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
		squareFoldFoldStrengthLabel = m_UIToolkit.createLabel(getDisplayString("SquareFoldFoldstrength"));
    }

	/**
	 * The three cards are registered under FIN+tray name, and setSelectedTrayValues shows them
	 * under those same strings. m_staplePositionPanel and m_punchPositionPanel must be created
	 * here, before createStackerPanel, because createCB2Panel fills the panels it is given.
	 * m_offsetPanel is replaced inside createStackerPanel.
	 */
	protected void layoutFinisherWidjects(JPanel parentPanel) {
		m_staplePositionPanel = new JPanel();
		m_punchPositionPanel = new JPanel();
		m_offsetPanel = new JPanel();
		
		// Shared preferred width so the module and tray combos line up in the grid.
		int cmbWidth	= 210;
		JPanel stackerPanel = new JPanel( new BorderLayout() );
		stackerPanel.setOpaque(false);
		stackerPanel.add( createStackerPanel(), BorderLayout.NORTH );
		JPanel bookletMakerPanel = new JPanel( new BorderLayout() );
		bookletMakerPanel.setOpaque(false);
		bookletMakerPanel.add( createBookletMakerPanel(), BorderLayout.NORTH );
		JPanel triFoldPanel = new JPanel( new BorderLayout() );
		triFoldPanel.setOpaque(false);
		triFoldPanel.add( createTriFoldPanel(), BorderLayout.NORTH );


		m_finisherContentCardLayout = new CardLayout();
		m_finisherTrayContentPanel = new JPanel();
		m_finisherTrayContentPanel.setOpaque(false);
		m_finisherTrayContentPanel.setLayout(m_finisherContentCardLayout);
		m_finisherTrayContentPanel.add(stackerPanel, FIN+STACKER);
		m_finisherTrayContentPanel.add(bookletMakerPanel, FIN+BOOKLET_MAKER);
		m_finisherTrayContentPanel.add(triFoldPanel, FIN+TRIFOLD);
		
		JPanel finisherModulePanel = new JPanel();
		finisherModulePanel.setLayout(new GridBagLayout());
		// Grid layout: column 0 holds right-aligned labels and column 1 holds the combos, with the
		// card panel in column 1 of the third row. GridBagLayout copies the constraints on each
		// add, which is why the same object is edited between adds.
		GridBagConstraints gbc = new GridBagConstraints
		( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 3), 0, 0);
		
		JLabel lfm = m_UIToolkit.createLabel(getDisplayString(FIN+"Module_"));
		lfm.setHorizontalAlignment(JLabel.RIGHT);
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbc.insets.right = 7;
		finisherModulePanel.add(lfm,gbc);
		gbc.insets.right = 0;
		gbc.gridx++;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		finisherModulePanel.add(m_finisherComboBox, gbc);
		m_finisherComboBox.setPreferredSize(new Dimension(cmbWidth, m_UIToolkit.getComboBoxHeight()));
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		JLabel lft = m_UIToolkit.createLabel(getDisplayString(FIN+"Output_Tray_"));
		lft.setHorizontalAlignment(JLabel.RIGHT);
		gbc.insets.right = 7;
		finisherModulePanel.add(lft, gbc);
		gbc.insets.right = 0;
		gbc.gridx++;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_traysComboBox.setPreferredSize(new Dimension(cmbWidth, m_UIToolkit.getComboBoxHeight()));
		finisherModulePanel.add(m_traysComboBox, gbc);
		gbc.insets.right = 0;
		gbc.gridx = 1;
		gbc.gridy++;
		finisherModulePanel.add(m_finisherTrayContentPanel, gbc);
		
		JPanel finisherPanel = new JPanel();
		finisherPanel.setLayout(new BoxLayout(finisherPanel, BoxLayout.Y_AXIS));
		finisherPanel.add(finisherModulePanel);
		finisherPanel.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
		
		parentPanel.setLayout(new BoxLayout(parentPanel, BoxLayout.Y_AXIS));
		TitledSeparator ts = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Finisher_Module_1"));
		ts.setPreferredSize(new Dimension(1, 15));
		parentPanel.add(ts);
		parentPanel.add(finisherPanel);
		
		// The square-fold and trimmer panel sits below the finisher grid; guiDependencies shows it
		// only for the LightProduction finisher with the Booklet tray.
		createSquareFoldTrimmerPanel();		
		parentPanel.add(m_squareFoldTrimmerPanel);
	}

    /**
     * Everything goes in the NORTH slot of a BorderLayout, so extra height stays below the panel
     * instead of stretching it.
     */
    protected void  layoutComponents() {
		featureParamsPanel.setLayout( new BorderLayout() );
		JPanel main = new JPanel();
		layoutFinisherWidjects(main);
        featureParamsPanel.add(main, BorderLayout.NORTH);
    }



	/**
	 * Fills the caller's panel with the checkbox on top and, below it, an indented row holding the
	 * label and the combo. Callers keep that inner panel to show or hide the group. The returned
	 * wrapper places it at NORTH so it keeps its preferred height.
	 */
	protected JPanel createCB2Panel( JCheckBox checkBox, JLabel label, JComboBox comboBox, JPanel panel) {
		panel.setOpaque(false);
		panel.setLayout (new BorderLayout ());
		label.setHorizontalAlignment(JLabel.RIGHT);
		JPanel p1 = new JPanel();
		p1.setLayout(new BoxLayout(p1, BoxLayout.X_AXIS));
		p1.setOpaque(false);
		p1.setBorder( BorderFactory.createEmptyBorder(0,30,0,20) );
		p1.add(label);
		p1.add( Box.createHorizontalStrut(7) );
		p1.add(comboBox);
		panel.add (checkBox, BorderLayout.NORTH);
		panel.add (p1, BorderLayout.SOUTH);
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.setOpaque(false);
		p.add (panel, BorderLayout.NORTH);
		return p;
	}


	/**
	 * Single card shared by the OCT, Top and Stacker trays: the offset panel on top, then the
	 * staple group, the punch group with the z-fold box, the StackerIcon preview and the GBC
	 * checkbox. setSelectedTrayValues hides the parts that do not apply to the tray.
	 */
	public JPanel createStackerPanel() {
		JLabel staplePositionLabel = m_UIToolkit.createLabel( getDisplayString("finisher.Position_") );
		JLabel punchPositionLabel = m_UIToolkit.createLabel( getDisplayString("finisher.Type_") );
		
		JPanel p2 = createCB2Panel ( m_staplerCheckBox, staplePositionLabel, m_staplePositionComboBox, m_staplePositionPanel );
		JPanel p3 = createCB2Panel ( m_puncherCheckBox, punchPositionLabel, m_punchPositionComboBox, m_punchPositionPanel);
		JPanel p4 = new JPanel(new BorderLayout());
		p4.add (p3, BorderLayout.NORTH);
		p4.add (m_zFoldCheckBox, BorderLayout.CENTER);
		p4.setBorder( BorderFactory.createEmptyBorder(8,0,0,0) );
		// Both labels get the wider of the two preferred widths, so the staple and punch combos
		// start at the same x.
		int w = Math.max (
				staplePositionLabel.getPreferredSize().width,
				punchPositionLabel.getPreferredSize().width
				);
		staplePositionLabel.setPreferredSize( new Dimension(w, staplePositionLabel.getPreferredSize().height) );
		punchPositionLabel.setPreferredSize( new Dimension(w, punchPositionLabel.getPreferredSize().height) );
		// StackerIcon reads the live checkbox and combo state each time it paints; guiDependencies
		// triggers a repaint after changes.
		m_stackerLabel.setIcon(new StackerIcon());
		m_stackerLabel.setHorizontalAlignment(JLabel.CENTER);
		m_stackerLabel.setBorder( BorderFactory.createEmptyBorder(10,30,0,20) );
		
		JPanel p1 = new JPanel();
		p1.setLayout (new BorderLayout());
		p1.setOpaque(false);
		p1.add (p2, BorderLayout.NORTH);
		p1.add (p4, BorderLayout.CENTER);
		p1.add (m_stackerLabel, BorderLayout.SOUTH);
		
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.setOpaque(false);
		m_offsetPanel = createOffsetPanel();
		p.add (m_offsetPanel, BorderLayout.NORTH);
		p.add (p1, BorderLayout.CENTER);
		JPanel p5 = new JPanel( new BorderLayout() );
		p5.add(p,BorderLayout.NORTH);
		p5.add(m_gbcCheckBox,BorderLayout.CENTER);
		return p5;
	}

	/**
	 * p1 has a null layout, so each child is placed only by its setBounds rectangle. The rows run
	 * from the square-fold box at y 20 to the strength row at 45, the trimmer box at 70, the
	 * cut-length row at 95 and the range label at x 210, y 125. Widths are taken from this panel's
	 * size at build time.
	 */
	public JPanel createSquareFoldTrimmerPanel()
	{
		m_squareFoldTrimmerPanel = new JPanel();  
		m_squareFoldTrimmerPanel.setLayout( new BorderLayout() );
		m_squareFoldTrimmerPanel.setOpaque(true);
		m_squareFoldTrimmerPanel.setBounds(0, 100, 300, 300);
		m_squareFoldTrimmerPanel.setBackground(Color.RED);
		JPanel p1 = new JPanel();
		p1.setPreferredSize(new Dimension(this.getWidth(),300));
		p1.setLayout(null);
		TitledSeparator ts = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("SquareFoldTrimmerOptions"));
		ts.setBounds(new Rectangle(0,0,this.getWidth(),15));
		p1.add(Box.createVerticalStrut(20));
		p1.add(ts);
		p1.add(Box.createVerticalStrut(6));
		m_squarefoldCheckBox.setBounds(new Rectangle(50,20,this.getWidth(),20));
		p1.add(m_squarefoldCheckBox);

		m_trimmerCutLengthSpinner.setModel( trimmerCutLengthModel);
		((ISpinnerUI)m_trimmerCutLengthSpinner.getUI()).setAutoRepeatEnabled(false);
		JPanel p2 = new JPanel();
		p2.setBounds(new Rectangle(50,95,this.getPreferredSize().width,30));
		p2.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
		trimmerCutLengthLabel.setPreferredSize(new Dimension(150,24));
		trimmerCutLengthLabel.setHorizontalAlignment(JLabel.LEFT);
		p2.add(trimmerCutLengthLabel);
		m_trimmerCutLengthSpinner.setPreferredSize(new Dimension(60,23));
		p2.add(m_trimmerCutLengthSpinner);
		trimmerCutLengthUnitsLabel.setPreferredSize(new Dimension(70,24));
		p2.add(trimmerCutLengthUnitsLabel);
		p1.add(p2);
		
		m_trimmerCheckBox.setBounds(new Rectangle(50,70,this.getWidth(),20));
		p1.add(m_trimmerCheckBox);
	
		m_trimmerCutToSizeValuesLabel.setBounds(new Rectangle(210,125,this.getWidth(),20));
		p1.add(m_trimmerCutToSizeValuesLabel);
		
		JPanel p3 = new JPanel();
		p3.setBounds(new Rectangle(50,45,this.getPreferredSize().width,30));
		p3.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
		squareFoldFoldStrengthLabel.setPreferredSize(new Dimension(150,24));
		squareFoldFoldStrengthLabel.setHorizontalAlignment(JLabel.LEFT);
		m_squareFoldFoldStrengthComboBox.setPreferredSize(new Dimension(120,24));
		p3.add(squareFoldFoldStrengthLabel);
		p3.add(m_squareFoldFoldStrengthComboBox);
		p1.add(p3);
		
		m_squareFoldTrimmerPanel.add(p1,BorderLayout.CENTER);
		return m_squareFoldTrimmerPanel;
	}

	/**
	 * Finds the logical finisher named LightProduction, takes its first physical finisher, looks
	 * in its "Booklet" destination for the Square_Trimmer operation and returns that operation's
	 * isExists. The inner break leaves only the operation loop, so a later match can overwrite the
	 * result. Returns false when nothing matches; on ComplexObjException it prints the trace and
	 * returns the value found so far.
	 */
	protected boolean isTrimmerExistOld(JTModel model ) 
	{
		boolean isExist = false; 
		LogicalFinisherInfo logicalFinisher;
		boolean connected = false;
		m_finishersList.rewind();
        try 
        {
			while( (logicalFinisher = (LogicalFinisherInfo)m_finishersList.nextValue()) != null )
        	{
					if(logicalFinisher.getLogicalFinisherName().equals(LIGHT_PRODUCTION))
					{
						Iterator finishersIter =  logicalFinisher.getFinishers();
						PhysicalFinisher finisher = (PhysicalFinisher)finishersIter.next();
						Iterator iter =  finisher.getDestinations();
						FinisherDestination destination = null;
						while(iter.hasNext())
						{
							destination = (FinisherDestination)iter.next();
							if(destination.getDestinationName().equals("Booklet"))
							{
			 					Iterator operations = destination.getOperations(); 
			 					while (operations.hasNext()) 
			 					{
			 						 FinisherOperation operation = (FinisherOperation)operations.next();
			 						 if(operation.getOperationName().equals(SQUARE_TRIMMER))
			 						 {
			 							 isExist = operation.isExists();
			 							 break;
			 						 }
			 					 }
			 				}
		        		}
					 }
			}
		}
        catch ( ComplexObjException e )
        {
        	e.printStackTrace();
        }
		   return isExist;
	}

	/**
	 * Same search as isTrimmerExistOld, but for the HCS logical finisher, its Top destination and
	 * the Coll_Punch operation.
	 */
	protected boolean isGBCPunchExistOld(JTModel model )
	{
		boolean isExist = false;
		LogicalFinisherInfo logicalFinisher;
		boolean connected = false;
		m_finishersList.rewind();
        try {
			while( (logicalFinisher = (LogicalFinisherInfo)m_finishersList.nextValue()) != null )
        	{
        		if(logicalFinisher.getLogicalFinisherName().equals(HCS))
        		{
        			Iterator finishersIter =  logicalFinisher.getFinishers();
                    PhysicalFinisher finisher = (PhysicalFinisher)finishersIter.next();
                    Iterator iter =  finisher.getDestinations();
                    FinisherDestination destination = null;
                    while(iter.hasNext())
                    {
                    	destination = (FinisherDestination)iter.next();
                        if(destination.getDestinationName().equals(TOP_TRAY))
                        {
                           Iterator operations = destination.getOperations();
                           while (operations.hasNext()) {
                                   FinisherOperation operation = (FinisherOperation)operations.next();
                                   if(operation.getOperationName().equals(COLL_PUNCH))
                                   {
                                	   isExist = operation.isExists();
                                	   break;
                                   }
                           }

                        }
                    }
        		}
        	}
		}
        catch ( ComplexObjException e )
        {
                e.printStackTrace();
        }
		return isExist;
	}

	/**
	 * Grid layout: row 0 is the heading across two columns; rows 1 and 2 hold a checkbox indented
	 * 30 pixels in column 0 and its text field filling column 1. Insets and fill are edited
	 * between adds, which is allowed because each add copies the constraints.
	 */
	protected JPanel createOffsetPanel() {
		m_offsetPerSetTextField.setPreferredSize(new Dimension(60, m_UIToolkit.getTextFieldHeight()));
		m_offsetPerPageTextField.setPreferredSize(new Dimension(60, m_UIToolkit.getTextFieldHeight()));
		GridBagConstraints gbc = new GridBagConstraints
			( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 6, 0), 0, 0);
		JPanel centerPanel	= new JPanel();
		centerPanel.setLayout(new GridBagLayout());
		gbc.gridwidth = 2;
		m_offsetLabel.setHorizontalAlignment(JLabel.LEFT);
		centerPanel.add(m_offsetLabel,gbc);

		gbc.gridy++;
		gbc.gridwidth  = 1;
		gbc.insets.right = 7;
		gbc.insets.top = 0;
		gbc.insets.left = 30;
		centerPanel.add(m_offsetPerSetCheckBox,gbc);
		gbc.insets.right = 0;
		gbc.insets.left = 0;
		gbc.gridx++;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		centerPanel.add(m_offsetPerSetTextField,gbc);
		gbc.insets.right = 7;
		gbc.gridy++;
		gbc.gridx = 0;
		gbc.insets.left = 30;
		gbc.fill = GridBagConstraints.NONE;
		centerPanel.add(m_offsetPerPageCheckBox,gbc);
		gbc.insets.right = 0;
		gbc.insets.left = 0;
		gbc.gridx++;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		centerPanel.add(m_offsetPerPageTextField,gbc);
		gbc.fill = GridBagConstraints.NONE;
		return centerPanel;
	}

	/**
	 * True when the selected logical finisher is named "LightProduction". It needs a selected
	 * combo item; a null selection ends in a NullPointerException in getSelectedFinisher.
	 */
	protected boolean isD2FinisherSelected() {
		return getSelectedFinisher().getLogicalFinisherName().equals( LIGHT_PRODUCTION );
	}
	protected boolean isHCSFinisherSelected() {
		return getSelectedFinisher().getLogicalFinisherName().equals( HCS );
	}
	/**
	 * <br> The method returns logical finisher, selected in the GUI.
	 * @return LogicalFinisherInfo.
	 */
	private LogicalFinisherInfo getSelectedFinisher()
	{
		// Every combo item is a LogicalFinisherInfoIconified added by setFinisherOptions; the
		// wrapper is unwrapped to get the model object.
		return ((LogicalFinisherInfoIconified)m_finisherComboBox.getSelectedItem()).getFinisherInfo();
	}

	/**
	 * Booklet card: one staple checkbox plus a StackerIcon, which in paintIcon draws the booklet
	 * image and adds the staple overlay when the box is checked.
	 */
	public JPanel createBookletMakerPanel() {
		JPanel p = new JPanel();
		p.setLayout( new BorderLayout() );
		p.setOpaque(false);
		p.add(m_stapleCheckBox, BorderLayout.NORTH);
		m_foldLabel.setIcon(new StackerIcon());
		m_foldLabel.setHorizontalAlignment(JLabel.CENTER);
		m_foldLabel.setBorder( BorderFactory.createEmptyBorder(20,30,0,20) );
		p.add(m_foldLabel, BorderLayout.SOUTH);
		return p;
	}


	/**
	 * The ButtonGroup makes the C and Z radio buttons exclusive. The label's image is set in
	 * guiDependencies from whichever button is selected.
	 */
	public JPanel createTriFoldPanel() {
		JPanel p = new JPanel();
		JPanel radiosPanel = new JPanel( new BorderLayout() );
		p.setLayout( new BorderLayout() );
		p.setOpaque(false);
		radiosPanel.setOpaque(false);
		radiosPanel.setLayout( new BorderLayout() );
		m_triFoldCFoldRadioButton.setOpaque(false);
		m_triFoldZFoldRadioButton.setOpaque(false);
		radiosPanel.add( m_triFoldCFoldRadioButton, BorderLayout.NORTH);
		radiosPanel.add( m_triFoldZFoldRadioButton, BorderLayout.SOUTH);

		ButtonGroup group = new ButtonGroup();
		group.add( m_triFoldCFoldRadioButton );
		group.add( m_triFoldZFoldRadioButton );
		p.add( radiosPanel, BorderLayout.NORTH);
		m_triFoldLabel.setHorizontalAlignment(JLabel.CENTER);
		m_triFoldLabel.setBorder( BorderFactory.createEmptyBorder(20,30,0,20) );
		p.add( m_triFoldLabel, BorderLayout.SOUTH);
		return p;
	}

	/**
	 * Job keys read or written by this feature, in a fixed order.
	 */
	public Vector getFeatureKeyNames() {
		Vector resVector = new Vector();

		resVector.add( "Finisher" );
		resVector.add( "SetOffset" );
		resVector.add( "SetOffsetNumSets" );
		resVector.add( "WithinSetOffset" );
		resVector.add( "WithinSetNumPages" );
		resVector.add( "GenStaplePosition" );
		resVector.add( "GenPunchPosition" );
		resVector.add( "Staple" );
		resVector.add( "FinisherTray" );
		resVector.add( "GenFoldType" );
		resVector.add("FinisherStatus");
		resVector.add("Trimmer");
		resVector.add("TrimmerCutLength");
		resVector.add("SquareFold");
		resVector.add("SquareFoldStrength");
		resVector.add("GBCPunch");
		resVector.add("MainStock");
		return resVector;
	}
	
	/**
	 * Adds a row labelled FIN+resKey that reads "Yes" only when the job value under jtKey equals
	 * the widget value under onKey; a null value or a missing table gives "No". For example,
	 * ("Staple", "Staple", "Staple", "SetStaple") answers whether the job staples.
	 */
	protected static void fillBooleanReportData( Vector resVector, JTModel model, JobData data, String resKey, String jtKey, String wKey, String onKey ) {
		ReportData reportData = new ReportData(getDisplayString(FIN+resKey), 0);
		Object value = data.getCurrentValue(jtKey);
		Hashtable w = model.getWidgetsValues(wKey);
		reportData.setValue( getDisplayString( value != null && w != null && value.equals(w.get(onKey)) ? "Yes" : "No") );
		resVector.addElement( reportData );
	}
	
	/**
	 * Always emits the module row, then looks for the tray index whose widget value equals the
	 * job's tray. For a Stacker tray on the LightProduction finisher it adds rows in order: output
	 * tray, offset, staple, punch, z-fold, then SampleJobPanel rows, because
	 * TRAY_FOR_EXTENSION_PANEL is Stacker. Any exception is printed and the rows gathered so far
	 * are returned.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = new Vector();
		try {
			ReportData reportData1 = new ReportData(getDisplayString(FIN+"Module_"), 0);
			String finisherName = (String)data.getCurrentValue("Finisher");
			reportData1.setValue( getDisplayString(FIN+finisherName) );
			resVector.addElement( reportData1 );
			ReportData reportData = new ReportData(getDisplayString(FIN+"Output_Tray"), 0);
			Hashtable w = model.getWidgetsValues("FinisherTray");
            String trayName = (String)data.getCurrentValue("FinisherTray");
            if ( w != null && trayName != null ) {
                // Stops at the first widget key whose value matches, so at most one tray block of
                // rows is emitted.
                for (int i=0; i < TRAY_WIDGET_KEYS.length; i++) {
                    if ( trayName.equals( w.get(TRAY_WIDGET_KEYS[i]) ) ) {
						reportData.setValue( getDisplayString(FIN+TRAY_KEYS[i]) );
						resVector.addElement( reportData );
						String selectedTray = (String) w.get(TRAY_WIDGET_KEYS[i]);
						if (selectedTray.equals(BOOKLET_MAKER)) {
								fillBooleanReportData( resVector, model, data, "Staple",  "Staple", "Staple", "SetStaple"  );
						}
						else if (selectedTray.equals(OCT) || selectedTray.equals(TOP_TRAY) || selectedTray.equals(STACKER)) {
							fillReportForOffset(resVector, model, data);
							if (selectedTray.equals(TOP_TRAY) || selectedTray.equals(STACKER)) {
								if (selectedTray.equals(STACKER)) {
									fillReportForStackerTray( resVector, model, data );
								}
								fillReportForPunch       ( resVector, model, data );
							}
							// w now refers to the finisher table, so the z-fold row appears only
							// when the job's finisher equals the LightProduction widget value.
							w = model.getWidgetsValues("Finisher");
							if( !selectedTray.equals(OCT) && finisherName.equals( w.get( "FinisherLightProduction" ) )) {
								fillReportForZFold( resVector, model, data );
							}
						}
						else if ( selectedTray.equals(TRIFOLD) ) {
							fillReportForTriFoldTray( resVector, model, data );
						}
						if ( selectedTray.equals( TRAY_FOR_EXTENSION_PANEL ) ) {
							SampleJobPanel extensionPanel = new SampleJobPanel(m_resourceBundle, new TrayOptionalValue(TRAY_FOR_EXTENSION_PANEL, "", 0));
							extensionPanel.fillReportData( resVector, model, data );
						}
                        break;
                    }
                }
            }
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}
	/**
	 * Fold row for the tri-fold tray. With both the table and the value present, the value is
	 * matched against the in-fold and Z-fold widget values; with either of them null the row reads
	 * "No".
	 */
	protected static void fillReportForTriFoldTray( Vector resVector, JTModel model, JobData data ) {
		ReportData reportData = new ReportData(getDisplayString("finisher.Fold_Type"), 0);
		Hashtable w = model.getWidgetsValues("GenFoldType");
		String foldType = (String) data.getCurrentValue("GenFoldType");
		if ( w != null && foldType != null ) {
			if ( foldType.equals( (String) w.get("GenFoldType3Foldin")) ) {
				reportData.setValue( getDisplayString( FIN+"TriFoldC" ) );
			}
			else if ( foldType.equals( (String) w.get("GenFoldTypeTriZFold")) ) {
				reportData.setValue( getDisplayString( FIN+"TriFoldZ" ) );
			}
		}
		else {
			reportData.setValue( getDisplayString("No") );
		}
		resVector.addElement( reportData );
	}
	/**
	 * Fold row that reads "zFold" only when the job's GenFoldType equals the widget value under
	 * GenFoldTypeZ100Fold, and "No" in every other case.
	 */
	protected static void fillReportForZFold( Vector resVector, JTModel model, JobData data ) {
		ReportData reportData = new ReportData(getDisplayString("finisher.Fold_Type"), 0);
		String foldType = (String) data.getCurrentValue("GenFoldType");
		Hashtable w = model.getWidgetsValues("GenFoldType");
		if ( w != null && foldType != null ) {
			if ( foldType.equals( (String) w.get("GenFoldTypeZ100Fold") ) ) {
				reportData.setValue( getDisplayString( FIN+"zFold" ) );
			}
			else {
				reportData.setValue( getDisplayString("No") );
			}
		}
		else {
			reportData.setValue( getDisplayString("No") );
		}
		resVector.addElement( reportData );
	}		
	/**
	 * The position is looked up only when Staple equals SetStaple. A matched index 0, the none
	 * entry, reports "No", as does a value that matches no key. For example, a value equal to the
	 * widget under GenStaplePositionRear reports "finisher.GenStaplePositionRear".
	 */
	protected static void fillReportForStackerTray( Vector resVector, JTModel model, JobData data ) {
		ReportData reportData = new ReportData(getDisplayString("finisher.Staple"), 0);
		Hashtable w = model.getWidgetsValues("Staple");
		Object value = data.getCurrentValue("Staple");
		boolean isStaple = value != null && w != null && value.equals( w.get("SetStaple") );
		String strValue = "No";
		if (isStaple) {
			w = model.getWidgetsValues("GenStaplePosition");
			Object obj = data.getCurrentValue("GenStaplePosition");
			if ( w != null && obj != null ) {
				for( int j = 0; j < STAPLE_POSITION_WIDGET_KEYS.length; j++ ) {
					if( obj.equals( w.get(STAPLE_POSITION_WIDGET_KEYS[j]) ) ) {
						strValue = j == 0 ? "No" : FIN+STAPLE_POSITION_KEYS[j];
						reportData.setValue( getDisplayString(strValue) );
						resVector.addElement( reportData );
						return;
					}
				}
			}
		}
		reportData.setValue( getDisplayString(strValue) );
		resVector.addElement( reportData );
	}
	/**
	 * Punch row built like the staple row: index 0 or no match gives "No"; otherwise the row shows
	 * the display string for FIN plus the punch key.
	 */
	protected static void fillReportForPunch( Vector resVector, JTModel model, JobData data ) {
		ReportData reportData = new ReportData(getDisplayString("finisher.Punch"), 0);
		Hashtable w = model.getWidgetsValues("GenPunchPosition");
		Object obj = data.getCurrentValue("GenPunchPosition");
		String strValue = "No";
		if ( w != null && obj != null ) {
			for( int j = 0; j < PUNCH_POSITION_WIDGET_KEYS.length; j++ ) {
				if( obj.equals( w.get(PUNCH_POSITION_WIDGET_KEYS[j]) ) ) {
					strValue = j == 0 ? "No" : FIN+PUNCH_POSITION_KEYS[j];
					break;
				}
			}
		}
		reportData.setValue( getDisplayString(strValue) );
		resVector.addElement( reportData );
	}
	 /**
	  * The first ReportData is replaced, so the rows are labelled PerSetR and PerPageR. They are
	  * added only when the "FinisherOffset" table exists, and each shows "No" when its offset
	  * equals NoOffset, otherwise the stored count.
	  */
	 protected static void fillReportForOffset( Vector resVector, JTModel model, JobData data ) {
	    	ReportData reportData = new ReportData(getDisplayString("finisher.Offset"), 0);
	    	Integer setOffset = (Integer)data.getCurrentValue("SetOffset");
	    	Hashtable finisherOffsetWidgets = model.getWidgetsValues("FinisherOffset");
	    	if (finisherOffsetWidgets != null) {
			reportData = new ReportData(m_resourceBundle.getString("PerSetR"), 0);
			if (setOffset.equals(finisherOffsetWidgets.get("NoOffset"))) {
				reportData.setValue( m_resourceBundle.getString("No") );
			} else {
				Integer setNumSets = (Integer)data.getCurrentValue("SetOffsetNumSets");
				reportData.setValue(setNumSets.toString());
			}
			resVector.addElement( reportData );
	    	}
	    	Integer pagesOffset = (Integer)data.getCurrentValue("WithinSetOffset");
	    	if (finisherOffsetWidgets != null) {
			reportData = new ReportData(m_resourceBundle.getString("PerPageR"), 0);
			if (pagesOffset.equals(finisherOffsetWidgets.get("NoOffset"))) {
				reportData.setValue( m_resourceBundle.getString("No") );
			} 
			else {
				Integer numPages = (Integer)data.getCurrentValue("WithinSetNumPages");
				reportData.setValue(numPages.toString());	
			}
			resVector.addElement( reportData );
	    	}
	}
	
		// Enables the tri-fold radio buttons according to the tri-fold operation of the last listed finisher
		protected void checkDisableZFoldComponents(JTModel model)
		{
			// Reads the last finisher in the combo and only the first operation of its TriFold
			// destination; a destination with no operations leaves the radio buttons enabled. At
			// least one combo item is required.
			LogicalFinisherInfo logicalFinisher = getFinisherAt(m_finisherComboBox.getItemCount()-1);
			Iterator finishersIter =  logicalFinisher.getFinishers();
			PhysicalFinisher finisher = (PhysicalFinisher)finishersIter.next();
			Iterator iter =  finisher.getDestinations();
			FinisherDestination destination = null;
			while(iter.hasNext())
			{
				destination = (FinisherDestination)iter.next();
				if(destination.getDestinationName().equals(TRIFOLD))
				{
					Iterator operations = destination.getOperations();
					boolean isAvailabe = true;
					if(operations.hasNext())
					{
						FinisherOperation operation = (FinisherOperation)operations.next();
						if(!operation.isAvailable())
						{
							isAvailabe = false;
						}
					}
					m_triFoldCFoldRadioButton.setEnabled(isAvailabe);
					m_triFoldZFoldRadioButton.setEnabled(isAvailabe);
				}
			}
		}

	
	/**
	 * Reloads the status list and the Combined flag, then rebuilds the combo in
	 * FINISHER_WIDGET_KEYS order, adding at most one item per key and only finishers found in the
	 * list. removeAllItems and addItem fire item events, which finisherComboBox_actionPerformed
	 * ignores while m_loaded is false, as it is during init.
	 */
	protected void setFinisherOptions( JTModel model, JComboBox finisherCombo ) 
	{
		m_finishersList = model.getOptionalValues( "FinisherStatus" );
		try 
		{
			m_isCombinedExist = isCombinedExist();
		} catch ( ComplexObjException e )
		{
		 		e.printStackTrace();
		}
			
		finisherCombo.removeAllItems();
		Object finisher = null;
		Hashtable finisherWidgets = model.getWidgetsValues("Finisher");
		String nextFinisherWidget = null;
		try 
		{
			for (int i = 0; i < FINISHER_WIDGET_KEYS.length; i++ )
			{
				nextFinisherWidget = (String )finisherWidgets.get(FINISHER_WIDGET_KEYS[i]);
				System.out.println("nextFinisherWidget = "+nextFinisherWidget);
				m_finishersList.rewind();
				while((finisher = m_finishersList.nextValue()) != null )
				{
					if (((LogicalFinisherInfo)finisher).getLogicalFinisherName().equals(nextFinisherWidget) )
					{
						finisherCombo.addItem(new LogicalFinisherInfoIconified((LogicalFinisherInfo)finisher));
						break;
					}
				}
			}
		} catch (ComplexObjException ex) {
				ex.printStackTrace();
		}
	}
	
	/**
	 * Returns isConnected of the first logical finisher named "Combined", or false when there is
	 * none.
	 */
	protected boolean isCombinedExist() throws ComplexObjException 
	{
		Object finisher = null;
		boolean connected = false;
		m_finishersList.rewind();
		while((finisher = m_finishersList.nextValue()) != null )
		{
			if (((LogicalFinisherInfo)finisher).getLogicalFinisherName().equals("Combined") )
			{
			 	connected = ((LogicalFinisherInfo)finisher).isConnected();
			    break;
			}
		}
		return connected;
	}
	
	/**
	 * Skips disconnected logical finishers and "NoFinisher". Within the others it takes the first
	 * physical finisher named LightProduction and returns the Square_Trimmer isExists from its
	 * Booklet destination. The break at the end leaves the physical-finisher loop after that
	 * finisher, but later logical finishers can still overwrite the result.
	 */
	protected boolean isTrimmerExist() throws ComplexObjException 
	{
		LogicalFinisherInfo logicalFinisher;
		boolean connected = false;
		boolean isExist = false;
		m_finishersList.rewind();
		while( (logicalFinisher = (LogicalFinisherInfo)m_finishersList.nextValue()) != null )
		{
			connected = logicalFinisher.isConnected();
			if(!connected || logicalFinisher.getLogicalFinisherName().equals("NoFinisher"))
			{
			 	continue;
			}
			else
			{
				Iterator finishersIter =  logicalFinisher.getFinishers();
				while(finishersIter.hasNext())
				 {
					 PhysicalFinisher finisher = (PhysicalFinisher)finishersIter.next();
					 if(!finisher.getFinisherName().equals(LIGHT_PRODUCTION))
					 {
						continue;
					 }
					 else
					 {
						 Iterator iter =  finisher.getDestinations();
							FinisherDestination destination = null;
							while(iter.hasNext())
							{
								destination = (FinisherDestination)iter.next();
								if(destination.getDestinationName().equals("Booklet"))
								{
			 					   Iterator operations = destination.getOperations();
			 					   while (operations.hasNext()) 
			 					   {
			 					 	   FinisherOperation operation = (FinisherOperation)operations.next();
			 					 	   if(operation.getOperationName().equals("Square_Trimmer"))
			 					 	   {
			 					 		   isExist = operation.isExists();
			 					 		   break;
			 					 	   }
			 					   }
			 					}
		        			}
						 break;
					 }
					 
				}

			}
		}
		return isExist;
	}
	
	/**
	 * For each connected logical finisher it checks the first physical finisher, or the second one
	 * when the first is not named HCS and a second exists. For example, a list of LightProduction
	 * then HCS checks the HCS unit. The result is the Coll_Punch isExists in that finisher's Top
	 * destination, and a later match overwrites an earlier one.
	 */
	protected boolean isGBCPunchExist() throws ComplexObjException 
	{
		LogicalFinisherInfo logicalFinisher;
		boolean connected = false;
		boolean isExist = false;
		m_finishersList.rewind();
		while( (logicalFinisher = (LogicalFinisherInfo)m_finishersList.nextValue()) != null )
		{
			connected = logicalFinisher.isConnected();
			if(!connected)
			{
			 	continue;
			}
			else
			{
				Iterator finishersIter =  logicalFinisher.getFinishers	();
				PhysicalFinisher finisher = (PhysicalFinisher)finishersIter.next();
				if(finisher!= null)
				{
				   if(!finisher.getFinisherName().equals(HCS))
				   {
					 if(finishersIter.hasNext())
					 {
				 		finisher = (PhysicalFinisher)finishersIter.next();
					 }
            	 
				   }
				 
				
			    Iterator iter =  finisher.getDestinations();
				FinisherDestination destination = null;
				while(iter.hasNext())
				{
				 	destination = (FinisherDestination)iter.next();
				 	if(destination.getDestinationName().equals(TOP_TRAY))
				 	{
				 		Iterator operations = destination.getOperations();
				 		while (operations.hasNext()) 
				 		{
				 			FinisherOperation operation = (FinisherOperation)operations.next();
				 			if(operation.getOperationName().equals(COLL_PUNCH))
				 			{
				 				isExist = operation.isExists();
				 				break;
				 			}
				 		}

					}
				}
				}
			}
		}
		return isExist;
	}
	/**
	 * Assigns component names from the ID definitions. The last five use the ID class in this
	 * package; the others use the one imported from the base package.
	 */
	protected void setGuiTestablityNames() 
	{
	    	m_finisherComboBox.setName( JobProgrammingIDsDefs.finisherComboBox.getID() );
	    	m_offsetPerSetCheckBox.setName( JobProgrammingIDsDefs.setCheckBox.getID() );
	    	m_offsetPerSetTextField.setName( JobProgrammingIDsDefs.setTextField.getID() );
	        m_offsetPerPageCheckBox.setName( JobProgrammingIDsDefs.pageCheckBox.getID() );
	        m_offsetPerPageTextField.setName( JobProgrammingIDsDefs.pageTextField.getID() );
	        m_staplerCheckBox.setName( JobProgrammingIDsDefs.staplerCheckBox.getID() );
	        m_staplePositionComboBox.setName( JobProgrammingIDsDefs.staplePositionComboBox.getID() );
		m_puncherCheckBox.setName( JobProgrammingIDsDefs.puncherCheckBox.getID() );
		m_punchPositionComboBox.setName( JobProgrammingIDsDefs.punchPositionComboBox.getID() );
	        m_stapleCheckBox.setName( JobProgrammingIDsDefs.stapleCheckBox.getID() );
	        m_trimmerCutLengthSpinner.setName(com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs.trimmerCutLengthSpinner.getID());
	        m_trimmerCheckBox.setName(com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs.trimmerCheckBox.getID());
	        m_squareFoldFoldStrengthComboBox.setName(com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs.squareFoldFoldStrengthComboBox.getID());
	        m_squarefoldCheckBox.setName(com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs.squarefoldCheckBox.getID());
	        m_gbcCheckBox.setName(com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs.gbcCheckBox.getID());
		
	}
	
	
    /**
     * m_loaded is false while this runs, so combo events raised by the fills are ignored. The
     * finisher list is rebuilt on every call, while each value table and the combo it feeds are
     * filled only on the first call, since the combos are never cleared here.
     */
    public void init ( JTModel model ) {
    	m_loaded = false;
    	showConstraintLabelText(false);
    	if ( m_finisherWidgets == null ) m_finisherWidgets = model.getWidgetsValues( "Finisher" );
			setFinisherOptions(model, m_finisherComboBox);

    	if ( m_offsetWidgets == null )      m_offsetWidgets = model.getWidgetsValues( "FinisherOffset" );
		if ( m_staplePositionWidgets == null ) {
			m_staplePositionWidgets = model.getWidgetsValues( "GenStaplePosition" );
			// GenStaplePosition: Get values, fill content of m_staplePositionComboBox
			staplePosValues = new Object[STAPLE_POSITION_WIDGET_KEYS.length];
			for( int i = 0; i < STAPLE_POSITION_WIDGET_KEYS.length; i++ ) {
				staplePosValues[i] = m_staplePositionWidgets.get(STAPLE_POSITION_WIDGET_KEYS[i]);
				// Index 0 is the "none" entry; the stapler checkbox stands for it, so it is not
				// offered as a position.
				if( i > 0 && staplePosValues[i] != null ) {
					m_staplePositionComboBox.addItem( new WidgetInfo(getDisplayString(FIN+STAPLE_POSITION_KEYS[i]),staplePosValues[i]) );
				}
			}
		}
		if ( m_punchPositionWidgets == null ) {
			m_punchPositionWidgets = model.getWidgetsValues( "GenPunchPosition" );
			// GenPunchPosition: Get values, fill content of m_punchPositionComboBox
			boolean isEuropeanMode = true;
			if (m_printerModeWidgets == null) {
				m_printerModeWidgets = model.getWidgetsValues("PrinterMode");
				Enumeration jobDataEnumeration = model.getJobDataEnumeration();
				if ( jobDataEnumeration != null && jobDataEnumeration.hasMoreElements() ) {
					JobData data = (JobData) jobDataEnumeration.nextElement();
					String printerMode = (String)data.getCurrentValue("CONFIG_PrinterMode");
					if ( printerMode != null && m_printerModeWidgets != null && 
							printerMode.equals(m_printerModeWidgets.get("PrinterModeNorthAmerica")) ) {
						isEuropeanMode = false;
					}
				}
			}
			punchPosValues = new Object[PUNCH_POSITION_WIDGET_KEYS.length];
			for( int i = 0; i < PUNCH_POSITION_WIDGET_KEYS.length; i++ ) {
					punchPosValues[i] = m_punchPositionWidgets.get(PUNCH_POSITION_WIDGET_KEYS[i]);
					if( i > 0 && punchPosValues[i] != null ) {
							m_punchPositionComboBox.addItem( new WidgetInfo(getDisplayString(FIN+PUNCH_POSITION_KEYS[i]),punchPosValues[i]) );
					}
			}
		}
		if ( m_stapleWidgets == null ) {
			m_stapleWidgets = model.getWidgetsValues( "Staple" );
		}
		if ( m_foldWidgets == null ) {
			m_foldWidgets = model.getWidgetsValues( "GenFoldType" );
		}
		if( m_squareFoldStrengthWidgets == null )
		{
			m_squareFoldStrengthWidgets = model.getWidgetsValues("SquareFoldFoldStrength");
			squareFoldStrengthValues = new Object[SQUARE_FOLD_STREANGTH_WIDGET_KEYS.length];
			for ( int i = 0; i < SQUARE_FOLD_STREANGTH_WIDGET_KEYS.length; i++)
			{
				squareFoldStrengthValues[i] = m_squareFoldStrengthWidgets.get(SQUARE_FOLD_STREANGTH_WIDGET_KEYS[i]);
				// Items here are the raw widget values, not WidgetInfo, so
				// squareFoldStrengthComboBox_actionPerformed fires the selected item unchanged.
				if ( i >= 0 && squareFoldStrengthValues[i] != null )
				{
					m_squareFoldFoldStrengthComboBox.addItem(squareFoldStrengthValues[i]);
				}
			}
		}
		
		// Units start in millimetres; setViewForTrimmer switches them when the job carries
		// CONFIG_IsMM.
		m_unitsMM = true;
        m_loaded = true;
    }
    /**
     * Keeps the Center position at combo index 1 only for the LightProduction finisher. For
     * example, Front, Center, Rear, Dual becomes Front, Rear, Dual for other finishers, and the
     * full list is rebuilt when LightProduction is selected again. Both branches need at least two
     * items in the combo.
     */
    protected void addRemoveCenterStaplePositionOptions() {
		String centerStaple = (String)m_staplePositionWidgets.get( "GenStaplePositionCenter" );
    	if ( isD2FinisherSelected() ) {
    		if ( !((WidgetInfo)m_staplePositionComboBox.getItemAt(1)).m_name.equals(centerStaple) )    			
    		{
    			// Add the center position back:
    			m_staplePositionComboBox.removeAllItems();
    			for( int i = 0; i < STAPLE_POSITION_WIDGET_KEYS.length; i++ ) {
    		    	staplePosValues[i] = m_staplePositionWidgets.get(STAPLE_POSITION_WIDGET_KEYS[i]);
    		    	if( i > 0 && staplePosValues[i] != null ) {
    		    		m_staplePositionComboBox.addItem( new WidgetInfo(getDisplayString(FIN+STAPLE_POSITION_KEYS[i]),staplePosValues[i]) );
    		    	}
    			}
    		}
    	}
    	else {
    		if (((WidgetInfo)m_staplePositionComboBox.getItemAt(1)).m_jtValue.equals( centerStaple ))
    		{
    			// Remove the center position:
    			m_staplePositionComboBox.removeItemAt(1);
    		} 
    	}
    }

    /**
     * Returns the name of the selected FinisherDestination; a selection is required, since a null
     * item causes a NullPointerException.
     */
    public String getSelecetedTray() {
    	return (((FinisherDestination)m_traysComboBox.getSelectedItem())).getDestinationName();
    }

    
    /**
     * Selects the first combo item whose logical name equals s, and does nothing when none matches
     * or s is null. The selection raises item events, which are ignored while m_loaded is false.
     */
    public void setFinisher( String s ) {
    	if ( m_finisherWidgets == null || s == null ) return;
		for ( int w = 0; w < m_finisherComboBox.getItemCount(); w++ )
		{
			String name = (getFinisherAt(w)).getLogicalFinisherName(); 
			if( s.equals( name ) ) {
				m_finisherComboBox.setSelectedIndex(w);
	            return;
			}
    	}
    }
    
    private LogicalFinisherInfo getFinisherAt(int i)
    {
        return ((LogicalFinisherInfoIconified)m_finisherComboBox.getItemAt(i)).getFinisherInfo();
    }
    

    /**
     * The checkbox is ticked only when the selected tray equals the finisher-table value for OCT,
     * Top or Stacker and the job value equals the SetOffset widget value; on any other tray it is
     * cleared.
     */
    public void setOffset( JCheckBox chb, Object value ) {
    	if ( m_finisherWidgets == null || m_offsetWidgets == null || value == null ) return;
    	Object w = m_offsetWidgets.get( "SetOffset" );
    	if ( w == null ) return;
		if ( 	getSelecetedTray().equals( m_finisherWidgets.get("FinisherOCT")     ) ||
				getSelecetedTray().equals( m_finisherWidgets.get("FinisherTop")     ) ||
				getSelecetedTray().equals( m_finisherWidgets.get("FinisherStacker") ) ) {
			chb.setSelected( value.equals(w) );
		} else chb.setSelected(false);
    }

	/**
	 * Only the Stacker tray maps a value to a combo index, and an unticked stapler forces index 0.
	 * For the Booklet tray, only the None value has an effect: it clears the staple box.
	 */
	public void setStaplePosition( Object value ) {
    	if ( getSelecetedTray().equals( m_finisherWidgets.get("FinisherStacker") ) ) {
    		if (!m_staplerCheckBox.isSelected()) {
    			m_staplePositionComboBox.setSelectedIndex(0);
    			return;
			}
    		if ( m_staplePositionWidgets == null || value == null ) return;
			for( int i = 0; i < STAPLE_POSITION_WIDGET_KEYS.length; i++ ) {
				if( value.equals(m_staplePositionWidgets.get(STAPLE_POSITION_WIDGET_KEYS[i])) ) {
					if ( i == 0 ) {
						m_staplePositionComboBox.setSelectedIndex(0);
						m_staplerCheckBox.setSelected(false);
					}
					else {
							// Maps a key index to a combo index, taking the removed Center into
							// account. With four positions listed, key i sits at index i-1. With
							// Center removed (three items), Front (i=1) stays at 0 and Rear (i=3)
							// moves to 1.
							if (m_staplePositionComboBox.getItemCount() <= 3 && i != 1)
								m_staplePositionComboBox.setSelectedIndex(i-2);
	    	            	else
	    	            		m_staplePositionComboBox.setSelectedIndex(i-1);
					}
					return;
				}
			}
		} else if ( getSelecetedTray().equals( m_finisherWidgets.get("FinisherBooklet") ) ) {
			if ( value.equals( m_staplePositionWidgets.get("GenStaplePositionNone") ) ) {
				m_stapleCheckBox.setSelected(false);
			}
		}
    }

	/**
	 * The stapler box reflects the job only on the Stacker tray, where it is ticked when the value
	 * equals SetStaple; elsewhere it is cleared.
	 */
	public void setStaplerCheckBox( Object value ) {
    	if ( m_finisherWidgets == null || m_stapleWidgets == null || value == null ) return;
    	Object w = m_stapleWidgets.get( "SetStaple" );
    	if ( w == null ) return;
		if ( getSelecetedTray().equals( m_finisherWidgets.get("FinisherStacker") ) )
			m_staplerCheckBox.setSelected( value.equals(w) );
		else m_staplerCheckBox.setSelected(false);
    }
	
	/**
	 * The z-fold box follows the job only for the LightProduction finisher; otherwise it is
	 * cleared.
	 */
	public void setZfoldCheckBox( Object value ) {
    	if ( m_finisherWidgets == null || m_foldWidgets == null || value == null ) return;
    	Object w = m_foldWidgets.get( "GenFoldTypeZ100Fold" );
    	if ( w == null ) return;
    	if ( isD2FinisherSelected() ) {
    		m_zFoldCheckBox.setSelected( value.equals(w) );
    	}
		else m_zFoldCheckBox.setSelected(false);
    }
	
	/**
	 * On the TriFold tray a Z-fold value selects Z and any other value selects C; on other trays C
	 * is selected so that the group always has a choice.
	 */
	public void setSelectedRadiobutton( Object value ) {
    	if ( m_foldWidgets == null || value == null ) return;
    	Object w = m_foldWidgets.get( "GenFoldTypeTriZFold" );
    	if ( w == null ) return;
    	if ( getSelecetedTray().equals("TriFold") ) {
    		if( value.equals(w) )
    			m_triFoldZFoldRadioButton.setSelected( true );
    		else
    			m_triFoldCFoldRadioButton.setSelected( true );
    	} else {
    		m_triFoldCFoldRadioButton.setSelected( true );
    	}
    }
	
	/**
	 * Applies only on the Booklet tray. Because every strength is in the combo in array order, key
	 * index i is used directly as the combo index.
	 */
	public void setSquareFoldStrength( Object value ) {
    	if ( m_squareFoldStrengthWidgets == null || value == null  ) return;
    	if (getSelecetedTray().equals(m_finisherWidgets.get("FinisherBooklet")))
    	{
	    	for( int i = 0; i < SQUARE_FOLD_STREANGTH_KEYS.length; i++ ) 
	    	{
	    			if ( value.equals(m_squareFoldStrengthWidgets.get(SQUARE_FOLD_STREANGTH_KEYS[i])) )
	    			{
	    				m_squareFoldFoldStrengthComboBox.setSelectedIndex(i);
	    				return;
	    			}
	    			
	    	}
    	}
    }

    /**
     * On the Top or Stacker tray, index 0 clears the puncher and any other key i ticks it and
     * selects combo index i-1; for example GenPunchPosition3 (i=2) selects index 1.
     */
    public void setPunchPosition( Object value ) {
		if ( m_punchPositionWidgets == null || value == null ) return;
		if ( getSelecetedTray().equals( m_finisherWidgets.get("FinisherTop") ) ||
			 getSelecetedTray().equals( m_finisherWidgets.get("FinisherStacker") ) ) {
			for( int i = 0; i < PUNCH_POSITION_WIDGET_KEYS.length; i++ ) {
	    		if( value.equals(m_punchPositionWidgets.get(PUNCH_POSITION_WIDGET_KEYS[i])) ) {
	    			if (i==0) {
	    				m_puncherCheckBox.setSelected(false);
	    				m_punchPositionComboBox.setSelectedIndex(0);
	            	}
	            	else {
	            		m_puncherCheckBox.setSelected(true);
	            		m_punchPositionComboBox.setSelectedIndex(i-1);
	            	}
		        	return;
	        	}
	    	}
		}
	}

    /**
     * The booklet staple box reflects the job only on the Booklet tray, where it is ticked when
     * the value equals SetStaple; elsewhere it is cleared.
     */
    public void setStaple( Object value ) {
    	if ( m_finisherWidgets == null || m_stapleWidgets == null || value == null ) return;
    	Object w = m_stapleWidgets.get( "SetStaple" );
    	if ( w == null ) return;
		if ( getSelecetedTray().equals( m_finisherWidgets.get("FinisherBooklet") ) )
			m_stapleCheckBox.setSelected( value.equals(w) );
		else m_stapleCheckBox.setSelected(false);
    }

	/**
	 * The order of steps matters. Trays are reloaded for the finisher before the tray is selected.
	 * setSelectedTrayValues runs with m_loaded false, so it only shows panels. The stapler box is
	 * set before the staple position because setStaplePosition reads it. An exception skips the
	 * remaining steps, but m_loaded is restored and guiDependencies still runs.
	 */
	public String setView( JobData data ) {
		String res = "";
		m_loaded = false;
		try{
			if (data != null)
			{
				String finisher = (String)data.getCurrentValue("Finisher");
				setTrayOptionalValues(finisher);

				if (finisher != null)
				{
					m_finisher = finisher;
					setFinisher(m_finisher);
					addRemoveCenterStaplePositionOptions();
					res = setDisplay( m_finisher );
				}
					String tray = (String)data.getCurrentValue("FinisherTray");
					setSelectedTray(tray);
					setSelectedTrayValues(tray, new Hashtable(), m_loaded);
				
				
				// Offsets
				setOffset ( m_offsetPerSetCheckBox,  data.getCurrentValue("SetOffset") );
				// A missing or non-Integer count falls back to the default text of 1.
				Object obj = data.getCurrentValue("SetOffsetNumSets");
				m_numSets = (Integer)obj;
				if (obj != null && obj instanceof Integer) {
					m_offsetPerSetTextField.setText( m_numSets.toString() );
				} else {
					m_offsetPerSetTextField.setText(Integer.toString(DEFAULT_PER_SET ));
				}
				setOffset ( m_offsetPerPageCheckBox, data.getCurrentValue("WithinSetOffset")  );
				obj = data.getCurrentValue("WithinSetNumPages");
				m_numPages = (Integer)obj;
				if (obj != null && obj instanceof Integer) {
					m_offsetPerPageTextField.setText( m_numPages.toString() );
				} else {
					m_offsetPerPageTextField.setText(Integer.toString(DEFAULT_PER_PAGE));
				}
				setStaplerCheckBox( data.getCurrentValue("Staple")        );
				setZfoldCheckBox( data.getCurrentValue("GenFoldType")        );
				Object value = data.getCurrentValue("GenStaplePosition");
				if ( value != null ) setStaplePosition ( value );
				value = data.getCurrentValue("GenPunchPosition");
				if ( value != null ) setPunchPosition  ( value );
				setStaple(data.getCurrentValue("Staple"));
				setSelectedRadiobutton(data.getCurrentValue("GenFoldType"));
				setViewForTrimmer(data);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		guiDependencies();
		return res;
	}
	
	/**
	 * CONFIG_IsMM is applied before updateTrimmerLabels, because the bounds and the displayed
	 * value depend on the unit. MainStock is passed on wrapped in a new StockProperties built from
	 * the job's one.
	 */
	public void setViewForTrimmer( JobData data )
	{
		if(data.getCurrentValue("GBCPunch")!=null)
		{
			boolean gbc = (Boolean)data.getCurrentValue("GBCPunch");
			m_gbcCheckBox.setSelected(gbc);
		}
		if(data.getCurrentValue("Trimmer")!=null)
		{
			boolean trimmer = (Boolean)data.getCurrentValue("Trimmer");
			m_trimmerCheckBox.setSelected(trimmer);
		}
		if(data.getCurrentValue("SquareFold")!=null)
		{
			boolean squarefold = (Boolean)data.getCurrentValue("SquareFold");
			m_squarefoldCheckBox.setSelected(squarefold);
		}
		Object value = data.getCurrentValue("SquareFoldStrength");
		if( value != null ) setSquareFoldStrength ( value );
		// Units default to millimetres when the job carries no unit setting
		Boolean mmValue = (Boolean)data.getCurrentValue("CONFIG_IsMM");
		if ( mmValue!=null )
		{
			m_unitsMM = mmValue;
		}
		else
		{
			m_unitsMM = true;
		}
		Float trimCutLengthValue = (Float) data.getCurrentValue("TrimmerCutLength");
		StockProperties main_stock = new StockProperties((StockProperties)data.getCurrentValue("MainStock"));
		updateTrimmerLabels(main_stock,trimCutLengthValue);

	}
	
	/**
	 * Only keys present in the map are applied. Hashtable values cannot be null, so a present
	 * Boolean key can be unboxed directly. Ticking the trimmer also shows the range label. Labels
	 * are recomputed only when MainStock is present, and a missing cut length leaves the spinner
	 * value as it is.
	 */
	public void updateViewForTrimmer( Hashtable currentValues )
	{
		if(currentValues.containsKey("GBCPunch"))
		{
			boolean gbc = (Boolean)currentValues.get("GBCPunch");
			m_gbcCheckBox.setSelected(gbc);
		}
		if(currentValues.containsKey("Trimmer"))
		{
			boolean trimmer = (Boolean)currentValues.get("Trimmer");
			m_trimmerCheckBox.setSelected(trimmer);
			m_trimmerCutToSizeValuesLabel.setVisible(trimmer);
		}
		if(currentValues.containsKey("SquareFold"))
		{
			boolean squarefold = (Boolean)currentValues.get("SquareFold");
			m_squarefoldCheckBox.setSelected(squarefold);
		}
		if(currentValues.containsKey("SquareFoldStrength"))
		{
			Object value = currentValues.get("SquareFoldStrength");
			if( value != null ) setSquareFoldStrength ( value );
		}
		Float trimCutLengthValue = (Float) currentValues.get("TrimmerCutLength");
		if(currentValues.containsKey("MainStock"))
		{
			StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
			updateTrimmerLabels(main_stock,trimCutLengthValue);
		}
	}
	
	/**
	 * Treats the stock sheet size as millimetres. For a 210 x 297 sheet, maxSize is 297, so the
	 * range is 297/2-20 = 128.5 to 297/2-2 = 146.5 and the label reads "128.5<->146.5" with step
	 * 0.1. In inch mode both bounds and the incoming value go through Utils.mmToInches, and the
	 * step becomes 0.01.
	 */
	protected void updateTrimmerLabels(StockProperties main_stock,Float trimCutLengthValue )
	{
		UPS ups = null;
		if(main_stock != null && main_stock.getUPS() != null)
		{	
			ups = main_stock.getUPS();		
		}
		float maxSize = Math.max(ups.getWidth().floatValue(), ups.getHeight().floatValue());
		float cutToSizeMin = (float) (maxSize / 2.0 - 20.0);
		float cutToSizeMax = (float) (maxSize / 2.0 - 2.0);
		float cutToSizeValue = (float) (maxSize / 2.0 - 8.0);
		if(m_unitsMM)
		{
			trimmerCutLengthUnitsLabel.setText(m_resourceBundle.getString("mm"));
			Float cutToSizeMinFloat = new Float(cutToSizeMin);
			String stringMin = cutToSizeMinFloat.toString();
			Float cutToSizeMaxFloat = new Float(cutToSizeMax);
			String stringMax = cutToSizeMaxFloat.toString();
			String CutToSizeText = stringMin+"<->"+stringMax;
			((SpinnerNumberModel)trimmerCutLengthModel).setStepSize( new Float(0.1) );
			((SpinnerNumberModel)trimmerCutLengthModel).setMinimum( cutToSizeMinFloat);
			((SpinnerNumberModel)trimmerCutLengthModel).setMaximum( cutToSizeMaxFloat);
			m_trimmerCutToSizeValuesLabel.setText(CutToSizeText);
			if(trimCutLengthValue!=null)
			trimmerCutLengthModel.setValue(trimCutLengthValue);
		}
		else
		{
			trimmerCutLengthUnitsLabel.setText(m_resourceBundle.getString("in"));
			Float cutToSizeMinFloat = new Float(Utils.mmToInches(cutToSizeMin, 4));
			String stringMin = cutToSizeMinFloat.toString();
			Float cutToSizeMaxFloat = new Float(Utils.mmToInches(cutToSizeMax, 4));
			String stringMax = cutToSizeMaxFloat.toString();
			String CutToSizeText = stringMin+"<->"+stringMax;
			((SpinnerNumberModel)trimmerCutLengthModel).setStepSize( new Float(0.01) );
			((SpinnerNumberModel)trimmerCutLengthModel).setMinimum( cutToSizeMinFloat);
			((SpinnerNumberModel)trimmerCutLengthModel).setMaximum( cutToSizeMaxFloat);
			m_trimmerCutToSizeValuesLabel.setText(CutToSizeText);
			if(trimCutLengthValue!=null)
			{
				double inVal = Utils.mmToInches(trimCutLengthValue.floatValue(), 4);
				trimmerCutLengthModel.setValue(new Float(inVal));
			}
		}
	}
	
	/**
	 * Fires the trimmer state together with the current cut length, always in millimetres, so the
	 * job gets a length even if the spinner was never touched.
	 */
	protected void trimmerCheckBox_actionPerformed(ActionEvent e)
	{
        if(m_loaded)
        {
    		Hashtable valuesChanged = new Hashtable();
    		valuesChanged.put("Trimmer", new Boolean (m_trimmerCheckBox.isSelected()));
    		Float trimCutLengthValue=(Float)trimmerCutLengthModel.getValue();
    		Float trimCutLengthValueMM;
    		trimCutLengthValueMM = trimCutLengthValue;
    		if(!(m_unitsMM))
    		{
    			double doubletrimCutLengthValueMM  = Utils.inchesToMm(trimCutLengthValueMM.floatValue(), 4);
    			trimCutLengthValueMM  = (float)doubletrimCutLengthValueMM;
    		}
    			valuesChanged.put("TrimmerCutLength", trimCutLengthValueMM);
    		fireFeaturePropertyChanged( valuesChanged );
        }
	}
	
	protected void squarefoldCheckBox_actionPerformed(ActionEvent e)
	{
		if(m_loaded)
		{	
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("SquareFold", new Boolean(m_squarefoldCheckBox.isSelected()));
			fireFeaturePropertyChanged( valuesChanged );
		}
	}
	
	protected void gbcCheckBox_actionPerformed(ActionEvent e)
	{
		
		if(m_loaded)
		{
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("GBCPunch", new Boolean (m_gbcCheckBox.isSelected()));
	    	fireFeaturePropertyChanged( valuesChanged );
		}
	}

	/**
	 * Returns the combo text of the finisher with the given name. The loop does not stop, so the
	 * last match wins, and "" is returned when none matches or the combo is empty.
	 */
	public String setDisplay( String finisher ) {
		String res = "";
		if (m_finisherComboBox != null && m_finisherComboBox.getItemCount() > 0)
		{
			for ( int i = 0; i < m_finisherComboBox.getItemCount(); i++ )
			{
				if	(getFinisherAt(i).getLogicalFinisherName().equals(finisher) )
					res = getFinisherAt(i).toString();
			}
		}
		
		return res;
	}

	/**
	 * Replaces the tray items with every destination of the first physical finisher of the named
	 * logical finisher. The combo displays each FinisherDestination through its toString, and the
	 * events raised are ignored while m_loaded is false.
	 */
	public void setTrayOptionalValues(String finisherName)
	{
		m_traysComboBox.removeAllItems();
		LogicalFinisherInfo selectedLogicalInfo = getLogicalFinisherInfo(finisherName);
		PhysicalFinisher physicalFinisher = (PhysicalFinisher)selectedLogicalInfo.getFinishers().next();
		Iterator destinations = physicalFinisher.getDestinations();
		while(destinations.hasNext())
		{
			 FinisherDestination destination = (FinisherDestination)destinations.next();
			 m_traysComboBox.addItem(destination);
		}

	}
	
	/**
	 * Selects the last tray whose name equals selectedTray; the name must be non-null because
	 * equals is called on it.
	 */
	public void setSelectedTray(String selectedTray)
	{
		for(int i=0;i<m_traysComboBox.getItemCount();i++)
		{
			FinisherDestination destination = (FinisherDestination)m_traysComboBox.getItemAt(i);
			if(selectedTray.equals(destination.getDestinationName()))
				m_traysComboBox.setSelectedIndex(i);
		}
	}
	
	protected boolean isDestinationExists(FinisherDestination destination)
	{
		return destination.isExists();
	}
	
	/**
	 * Returns the first logical finisher with that name, or null when none matches or a
	 * ComplexObjException is printed.
	 */
	public LogicalFinisherInfo getLogicalFinisherInfo(String finisherName)
    	{
    		Object logicalInfo = null;
    		m_finishersList.rewind();
            try
            {
    			while( (logicalInfo = m_finishersList.nextValue()) != null )
            	{
            		if(((LogicalFinisherInfo)logicalInfo).getLogicalFinisherName().equals(finisherName) )
            		{
            			return  (LogicalFinisherInfo)logicalInfo;
            		}
            	}
            }
            catch ( ComplexObjException ex)
            {
                    ex.printStackTrace();
            }
            return null;

    	}
	
	/**
	 * Applies only the keys present, with listeners silenced. A new finisher reloads the trays
	 * before FinisherTray is handled, so the tray name can be found in the combo. As in setView,
	 * stapler and staple are set together so the position logic sees consistent boxes.
	 */
	public String updateView(Hashtable currentValues) {
		String res = "";
		m_loaded = false;
		try{
			if (currentValues != null) {

				if (currentValues.containsKey("Finisher")) {
					String finisher = (String)currentValues.get("Finisher");
					m_finisher = finisher;
					setFinisher(m_finisher);
					setTrayOptionalValues(finisher);
					addRemoveCenterStaplePositionOptions();
					res = setDisplay( m_finisher );
				}


				if (currentValues.containsKey("FinisherTray") ) {
					String selectedTray = (String)currentValues.get("FinisherTray");
					setSelectedTray(selectedTray);
					// m_loaded is false here, so only the panels change and no values are
					// fired.
					setSelectedTrayValues(selectedTray, new Hashtable(), m_loaded);
				}
				

				updatePanelsForSelectedTray ( currentValues, getSelecetedTray() );
				// Offsets
				if ( currentValues.containsKey( "SetOffset" )    ) {
					setOffset(m_offsetPerSetCheckBox, currentValues.get("SetOffset"));
						
				}
				if ( currentValues.containsKey( "SetOffsetNumSets" )    ) {
					m_numSets = (Integer)currentValues.get("SetOffsetNumSets");
					m_offsetPerSetTextField.setText( m_numSets.toString() );
				}
				if ( currentValues.containsKey( "WithinSetOffset" )   ) {
					setOffset(m_offsetPerPageCheckBox, currentValues.get("WithinSetOffset"));
				}
				if ( currentValues.containsKey( "WithinSetNumPages" )   ) {
					m_numPages = (Integer)currentValues.get("WithinSetNumPages");
					m_offsetPerPageTextField.setText( m_numPages.toString() );
				}

				if ( currentValues.containsKey( "GenStaplePosition" )   ) {
		            	Object value = currentValues.get("GenStaplePosition");
					if ( value != null ) setStaplePosition ( value );
				}
				if ( currentValues.containsKey( "GenPunchPosition" )   ) {
		            	Object value = currentValues.get("GenPunchPosition");
					if ( value != null ) setPunchPosition  ( value );
				}
				if ( currentValues.containsKey( "Staple" )   ) {
				setStaplerCheckBox( currentValues.get("Staple")        );
				setStaple(currentValues.get("Staple"));
				}
				if ( currentValues.containsKey( "GenFoldType" )   ) {
				setZfoldCheckBox( currentValues.get("GenFoldType")        );
				setSelectedRadiobutton(currentValues.get("GenFoldType"));
				}
			}
			updateViewForTrimmer(currentValues);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		guiDependencies();
		m_loaded = true;
		return res;
	}

	private void updatePanelsForSelectedTray ( Hashtable currentValues, String selectedTray ) 
	{
		showConstraintLabelText(false);
	}
	
	
	/**
	 * Returns the display text of the job's finisher, or "" when there is none or any exception
	 * occurs.
	 */
	public String getValue(JobData data) {
		String res = "";
		try{
			if ( data != null ) {
				String finisher = (String)  data.getCurrentValue( "Finisher" );
				if	(finisher!=null)
					res = setDisplay( finisher );
			}
		}
		catch(Exception e){}
		return res;
	}

    /**
     * Derives enabled and visible states from the current selections after every load. The page
     * offset is enabled only when per-set is ticked and its text is exactly 1; for example "3"
     * disables both page controls. The tray card is set to 180 pixels high when the square-fold
     * panel shows, and 500 otherwise.
     */
    private void guiDependencies() {
    	m_staplePositionComboBox.setEnabled( m_staplerCheckBox.isSelected() );
	m_punchPositionComboBox.setEnabled( m_puncherCheckBox.isSelected() );
	m_stackerLabel.repaint();
	m_foldLabel.repaint();
    	m_triFoldLabel.setIcon( m_triFoldCFoldRadioButton.isSelected() ? triFold_C_imageIcon : triFold_Z_imageIcon );
    	boolean enablePages = m_offsetPerSetCheckBox.isSelected() && !m_offsetPerSetTextField.getText().equals("") && 
    		Integer.parseInt(m_offsetPerSetTextField.getText()) == 1;
    	m_offsetPerPageCheckBox.setFocusable(enablePages);
    	m_offsetPerPageTextField.setFocusable(enablePages);
	m_offsetPerPageCheckBox.setEnabled(enablePages);
    	m_offsetPerPageTextField.setEnabled(enablePages);
    	if( m_squareFoldTrimmerPanel != null )
    	{
    		LogicalFinisherInfo lf = getSelectedFinisher();
    		// The square-fold and trimmer panel shows only for the LightProduction finisher
    		// combined with its Booklet tray.
    		boolean lightProduction = lf.getLogicalFinisherName().equals(m_finisherWidgets.get("FinisherLightProduction"));
    		String dfName = getSelecetedTray();
    		boolean bookletMakerTray = dfName.equals(m_finisherWidgets.get("FinisherBooklet"));
    		boolean visible = lightProduction && bookletMakerTray;
    		m_squareFoldTrimmerPanel.setVisible(visible);
    		if ( visible ) {
    			m_finisherTrayContentPanel.setPreferredSize( new Dimension(m_finisherTrayContentPanel.getPreferredSize().width, 180) );
    		} else {
    			m_finisherTrayContentPanel.setPreferredSize( new Dimension(m_finisherTrayContentPanel.getPreferredSize().width, 500) );
    		}
    		m_squareFoldTrimmerPanel.repaint();
    	}

    	boolean selected=m_trimmerCheckBox.isSelected();
    	trimmerCutLengthLabel.setEnabled(selected);    	
    	trimmerCutLengthUnitsLabel.setEnabled(selected);
    	m_trimmerCutLengthSpinner.setEnabled(selected);
    	m_trimmerCutToSizeValuesLabel.setEnabled(selected);

    	selected=m_squarefoldCheckBox.isSelected();
    	m_squareFoldFoldStrengthComboBox.setEnabled(selected);
    	squareFoldFoldStrengthLabel.setEnabled(selected);
	}

	/**
	 * Reacts only to SELECTED events after loading. The new finisher's first destination, taken
	 * from its first physical finisher, becomes the tray, and the tray defaults are added to the
	 * same change map that carries the finisher name.
	 */
	void finisherComboBox_actionPerformed(ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.DESELECTED || !m_loaded)
		{
			return;
		}
		LogicalFinisherInfo selectedFinisher =  ((LogicalFinisherInfoIconified)e.getItem()).getFinisherInfo();
		PhysicalFinisher finisher = (PhysicalFinisher)selectedFinisher.getFinishers().next();
		FinisherDestination destination = (FinisherDestination)finisher.getDestinations().next();

		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put( "Finisher", selectedFinisher.getLogicalFinisherName());
		valuesChanged.put( "FinisherTray", destination.getDestinationName());
		setSelectedTrayValues(destination.getDestinationName(), valuesChanged, m_loaded);
		fireFeaturePropertyChanged( valuesChanged );
	}


	/**
	 * A user tray change resets the tray's options; setSelectedTrayValues fills the map and fires
	 * it because m_loaded is true here.
	 */
	void trayComboBox_actionPerformed(ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.DESELECTED || !m_loaded)
		{
			return;
		}
		String destinationName =((FinisherDestination)e.getItem()).getDestinationName();
		if (destinationName == null) {
			return;
		}
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put( "FinisherTray", destinationName);
		setSelectedTrayValues(destinationName, valuesChanged, m_loaded);
	}

	
	private void setNoOffset(Hashtable valuesChanged)
	{
		valuesChanged.put( "SetOffset", m_offsetWidgets.get( "NoOffset" ) );
		valuesChanged.put( "WithinSetOffset", m_offsetWidgets.get( "NoOffset" ) );
		// Page offset is only enabled when the number of sets is 1
		valuesChanged.put( "SetOffsetNumSets", NUM_SETS_FOR_PAGES_OFFSET);
		valuesChanged.put( "WithinSetNumPages", NUM_SETS_FOR_PAGES_OFFSET);
	}
	
	/**
	 * Always switches the card and the panel visibility, but resets values only when isLoaded.
	 * Outside HCS, staple shows only on Stacker, punch and preview on Stacker or Top, and offset
	 * everywhere except Top on LightProduction. On HCS only the Stacker offset shows. GBC appears
	 * for LightProduction or HCS on Stacker or Top.
	 */
	private void setSelectedTrayValues(String destinationName, Hashtable valuesChanged, boolean isLoaded)
	{
		if ( destinationName.equals( BOOKLET_MAKER ) )
		{ 
			m_finisherContentCardLayout.show(m_finisherTrayContentPanel, FIN+BOOKLET_MAKER);
		}
		else if ( destinationName.equals( TRIFOLD ) )
		{
			m_finisherContentCardLayout.show(m_finisherTrayContentPanel, FIN+TRIFOLD);
		}
		else
		{
			if ( !isHCSFinisherSelected() ) {
				m_staplePositionPanel.setVisible( destinationName.equals( STACKER ) );
				m_punchPositionPanel.setVisible( destinationName.equals( STACKER ) || destinationName.equals( TOP_TRAY ) );
				m_stackerLabel.setVisible( destinationName.equals( STACKER ) || destinationName.equals( TOP_TRAY ) );
				m_zFoldCheckBox.setVisible( isD2FinisherSelected() );
				m_offsetPanel.setVisible( !destinationName.equals( TOP_TRAY ) || !isD2FinisherSelected() );
			}
			else
			{
				m_staplePositionPanel.setVisible(false);	
				m_punchPositionPanel.setVisible(false);
				m_stackerLabel.setVisible(false);
				m_zFoldCheckBox.setVisible(false);
				m_offsetPanel.setVisible( destinationName.equals( STACKER ));
			}
			m_finisherContentCardLayout.show(m_finisherTrayContentPanel, FIN+STACKER);
		}
		
		if ((isD2FinisherSelected() || isHCSFinisherSelected()) && (destinationName.equals( STACKER ) || destinationName.equals( TOP_TRAY )))
			m_gbcCheckBox.setVisible(true);
		else
			m_gbcCheckBox.setVisible(false);
	    		
		// Every option is first reset to off, then the tray default is applied: set offset for OCT
		// and for Top outside HCS, and the value under GenFoldType3Foldin, the one the C radio
		// fires, for TriFold.
		if (isLoaded && destinationName != null) {
			setNoOffset(valuesChanged);
			valuesChanged.put( "Staple", m_stapleWidgets.get("NoStaple") );
			valuesChanged.put( "GenStaplePosition", staplePosValues[0] );
			valuesChanged.put( "GenPunchPosition", punchPosValues[0] );
			valuesChanged.put( "GenFoldType", m_foldWidgets.get("GenFoldTypeNone") );
			
			valuesChanged.put("GBCPunch", new Boolean (false));
			valuesChanged.put("Trimmer", new Boolean (false));
			valuesChanged.put("SquareFold", new Boolean (false));
			valuesChanged.put("SquareFoldStrength", m_squareFoldStrengthWidgets.get("StrengthNormal"));
			valuesChanged.put("TrimmerCutLength", new Float(5.0));
			
			if ( destinationName.equals( OCT ) ) {
				valuesChanged.put( "SetOffset", m_offsetWidgets.get( "SetOffset" ) );
			} else
			if ( destinationName.equals( TOP_TRAY ) && !isHCSFinisherSelected()) {
				valuesChanged.put( "SetOffset", m_offsetWidgets.get( "SetOffset" ) );
			} else
			if ( destinationName.equals( TRIFOLD          ) ) {
				valuesChanged.put( "GenFoldType", m_foldWidgets.get("GenFoldType3Foldin") );
			}
			fireFeaturePropertyChanged( valuesChanged );
		}
	}
			
	/**
	 * Fires the Staple value for the new box state, then moves the position combo back to its
	 * first entry.
	 */
	void staplerCheckBox_actionPerformed(ActionEvent e)
	{
		checkBox_actionPerformed( m_staplerCheckBox, m_stapleWidgets, "Staple", "SetStaple", "NoStaple" );
		m_staplePositionComboBox.setSelectedIndex(0);
	}

	void staplePositionComboBox_actionPerformed(ActionEvent e)
	{
        if ( m_loaded ) {
			Object value = m_staplePositionComboBox.getSelectedItem();
			// When the stapler is unticked the "none" value is reported instead of the combo item,
			// so the combo alone cannot turn stapling on.
			value = m_staplerCheckBox.isSelected() ? ((WidgetInfo)value).getValue() : staplePosValues[0];
            if (value != null) {
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put( "GenStaplePosition", value );
				fireFeaturePropertyChanged( valuesChanged );
            }
        }
    }

	/**
	 * Fires nothing directly; punchPositionComboBox_actionPerformed reports GenPunchPosition,
	 * mapping an unticked puncher to the "none" value.
	 */
	void puncherCheckBox_actionPerformed(ActionEvent e)
	{
    		m_punchPositionComboBox.setSelectedIndex(0);
	}

	void squareFoldStrengthComboBox_actionPerformed(ActionEvent e)
	{
        if ( m_loaded ) {
			Object value = m_squareFoldFoldStrengthComboBox.getSelectedItem();
            if (value != null) {
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put( "SquareFoldStrength", value );
				fireFeaturePropertyChanged( valuesChanged );
            }
        }
    }
	
	void punchPositionComboBox_actionPerformed(ActionEvent e)
	{
        if ( m_loaded ) {
			Object value = m_punchPositionComboBox.getSelectedItem();
			// As for staples, an unticked puncher reports punchPosValues[0] regardless of the
			// combo selection.
			value = m_puncherCheckBox.isSelected() ? ((WidgetInfo)value).getValue() : punchPosValues[0];
            if (value != null) {
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put( "GenPunchPosition", value );
				fireFeaturePropertyChanged( valuesChanged );
            }
        }
    }

	/**
	 * Fires keyName set to the table value under keyOn or keyOff depending on the box; nothing is
	 * fired when the table or that value is missing.
	 */
	void checkBox_actionPerformed (JCheckBox cb, Hashtable ht, String keyName, String keyOn, String keyOff) {
		if (ht == null) return;
		Object obj = ht.get( cb.isSelected() ? keyOn : keyOff );
        if (obj != null) {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put( keyName, obj );

	    fireFeaturePropertyChanged( valuesChanged );
        }
	}

	/**
	 * Parallel arrays indexed together, merged into one change map that is fired even if empty.
	 * Each table in ht must be non-null. The booklet staple box uses this to send Staple and
	 * GenStaplePosition in one event.
	 */
	void checkBox_actionPerformed (JCheckBox cb, Hashtable[] ht, String[] keyName, String[] keyOn, String[] keyOff) {
		if (ht == null) return;
        	Hashtable valuesChanged = new Hashtable();
        	for ( int i = 0; i < ht.length; i++ ) {
			Object obj = ht[i].get( cb.isSelected() ? keyOn[i] : keyOff[i] );
            		if (obj != null) {
				valuesChanged.put( keyName[i], obj );
            		}
        	}
        	fireFeaturePropertyChanged( valuesChanged );
	}

	/**
	 * Fires SetOffset as the SetOffset or NoOffset widget value; the map is fired even when the
	 * table lacks the key.
	 */
	void offsetPerSetCheckBox_actionPerformed(ActionEvent e) {
		Hashtable valuesChanged = new Hashtable();
		if ( m_offsetPerSetCheckBox.isSelected() ) {
			if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "SetOffset" ) )
				valuesChanged.put( "SetOffset", m_offsetWidgets.get( "SetOffset" ) );
		}
		else {
			if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "NoOffset" ) )
				valuesChanged.put( "SetOffset", m_offsetWidgets.get( "NoOffset" ) );
		}
		fireFeaturePropertyChanged( valuesChanged );
	}
	void offsetPerSetTextField_actionPerformed( ActionEvent e )    {
		updateNumSets();
	}
	void offsetPerSetTextField_leave( FocusEvent e ) {
		updateNumSets();
	}

	/**
	 * Typing "3" while m_numSets is 1 fires SetOffset on, WithinSetOffset set to NoOffset,
	 * WithinSetNumPages 1 and SetOffsetNumSets 3. m_numSets changes only in setView and
	 * updateView, so leaving the field again with the same text fires again until one of them
	 * stores the count. Non-numeric text throws NumberFormatException from the Integer
	 * constructor.
	 */
	void updateNumSets() {
		Hashtable valuesChanged = new Hashtable();
		if ( m_offsetPerSetTextField.getText().length() > 0 ) {
			Integer value = new Integer( m_offsetPerSetTextField.getText() );
			if ( value.equals(m_numSets) == false ) {
				if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "SetOffset" ) )
					valuesChanged.put( "SetOffset", m_offsetWidgets.get( "SetOffset" ) );
				if ( value.intValue() > 1 ) {
					if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "NoOffset" ) )
						valuesChanged.put( "WithinSetOffset", m_offsetWidgets.get("NoOffset") );
					valuesChanged.put( "WithinSetNumPages", new Integer(1));
					m_offsetPerPageCheckBox.requestFocus(false);
					m_offsetPerPageTextField.requestFocus(false);
				}
				valuesChanged.put( "SetOffsetNumSets", value );
			}
		}
		if ( valuesChanged.isEmpty() == false )
			fireFeaturePropertyChanged( valuesChanged );
	}
	/**
	 * Fires WithinSetOffset as the SetOffset or NoOffset widget value; the SetOffset widget value
	 * is reused to mean "on".
	 */
	void offsetPerPageCheckBox_actionPerformed(ActionEvent e) {
		Hashtable valuesChanged = new Hashtable();
		if ( m_offsetPerPageCheckBox.isSelected() ) {
			if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "SetOffset" ) )
				valuesChanged.put( "WithinSetOffset", m_offsetWidgets.get( "SetOffset" ) );
		} else {
			if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "NoOffset" ) )
				valuesChanged.put( "WithinSetOffset", m_offsetWidgets.get( "NoOffset" ) );
		}
		fireFeaturePropertyChanged( valuesChanged );
	}

	void offsetPerPageTextField_actionPerformed( ActionEvent e )    {
		updateNumPages();
	}

	void offsetPerPageTextField_leave( FocusEvent e ) {
		updateNumPages();
	}

	/**
	 * Any changed page count also turns the page offset on; an unchanged count fires nothing.
	 */
	void updateNumPages() {
		Hashtable valuesChanged = new Hashtable();
		if ( m_offsetPerPageTextField.getText().length() > 0 ) {
			Integer value = new Integer( m_offsetPerPageTextField.getText() );
			if ( value.equals(m_numPages) == false ) {
				if ( m_offsetWidgets != null && m_offsetWidgets.containsKey( "SetOffset" ) )
					valuesChanged.put( "WithinSetOffset", m_offsetWidgets.get( "SetOffset" ) );
				valuesChanged.put( "WithinSetNumPages", value );
			}
		}
		if ( valuesChanged.isEmpty() == false )
			fireFeaturePropertyChanged( valuesChanged );
	}

    /**
     * Both combos use ItemListeners, whose handlers act only on SELECTED events. Each text field
     * commits its count both on Enter and when it loses focus.
     */
    protected void initListeners() {

		m_traysComboBox.addItemListener
		(
				new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
					    trayComboBox_actionPerformed(e);
					}
				}
		);
		m_finisherComboBox.addItemListener
		( 
				new ItemListener() 
				{
					public void itemStateChanged(ItemEvent e)
					{
						finisherComboBox_actionPerformed(e);
					}
				}
		);
		m_offsetPerSetCheckBox.addActionListener
		(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e ) 
					{
						offsetPerSetCheckBox_actionPerformed(e);
					}
				}
			);
			m_offsetPerSetTextField.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
			    		    offsetPerSetTextField_actionPerformed(e);
					}
				}
			);
			m_offsetPerSetTextField.addFocusListener
			( 
				new FocusAdapter()
				{
			    	public void focusLost( FocusEvent e )
					{	
			    	    offsetPerSetTextField_leave(e);
					}
				}
			);
			m_offsetPerPageCheckBox.addActionListener
			(
				new ActionListener()
				{
			    		public void actionPerformed( ActionEvent e )
						{
			    	    	offsetPerPageCheckBox_actionPerformed(e);
						}
				}
			);
			m_offsetPerPageTextField.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
				    	offsetPerPageTextField_actionPerformed(e);
					}
				}
			);
			m_offsetPerPageTextField.addFocusListener
			(
				new FocusAdapter()
				{
			    	public void focusLost( FocusEvent e )
					{	
			    	    offsetPerPageTextField_leave(e);
					}
				}
			);
			m_staplerCheckBox.addActionListener
			(
				new ActionListener()
				{
			    	public void actionPerformed( ActionEvent e )
					{
			    		staplerCheckBox_actionPerformed(e);
					}
				}
			);
			
			m_staplePositionComboBox.addActionListener
			(
				new ActionListener()
		    	{
			    	public void actionPerformed( ActionEvent e )
					{
		    			staplePositionComboBox_actionPerformed(e);
					}
		    	}
			);
			m_puncherCheckBox.addActionListener
			(
				new ActionListener()
		    	{
					public void actionPerformed( ActionEvent e )
					{
			    		puncherCheckBox_actionPerformed(e);
					}
		    	}
			);
			m_punchPositionComboBox.addActionListener
			(
				new ActionListener()
		    	{
			    	public void actionPerformed( ActionEvent e )
					{
		    			punchPositionComboBox_actionPerformed(e);
					}
		    	}
			);
			m_stapleCheckBox.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
			    		// Ticking sends SetStaple with the saddle-center position, and unticking
			    		// sends NoStaple with the "none" position, in one event.
			    		checkBox_actionPerformed(
				    	m_stapleCheckBox, 
						new Hashtable[] { m_stapleWidgets, m_staplePositionWidgets }, 
						new String[]    { "Staple", "GenStaplePosition"                      }, 
						new String[]    { "SetStaple", "GenStaplePositionSaddleCenter"                  }, 
						new String[]    { "NoStaple", "GenStaplePositionNone"             }
						);						
			    	}
			  }
			);
		
			m_zFoldCheckBox.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						checkBox_actionPerformed(
				    	m_zFoldCheckBox, 
						m_foldWidgets, 
						"GenFoldType", 
						"GenFoldTypeZ100Fold", 
						"GenFoldTypeNone" );
			    	}
				}
			);
			
			// The radio handlers fire only after loading, so selections made in
			// setSelectedRadiobutton send nothing.
			m_triFoldCFoldRadioButton.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						if ( m_loaded ) {
			                    Hashtable valueChanged = new Hashtable();
	
			                    valueChanged.put("GenFoldType", m_foldWidgets.get("GenFoldType3Foldin"));
			                    fireFeaturePropertyChanged( valueChanged );
						}
					}
				}
			);
			
			m_triFoldZFoldRadioButton.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						if (m_loaded) {
			                    Hashtable valueChanged = new Hashtable();
	
			                    valueChanged.put("GenFoldType", m_foldWidgets.get("GenFoldTypeTriZFold"));
			                    fireFeaturePropertyChanged( valueChanged );
						}
					}
				}
			);
			m_trimmerCheckBox.addActionListener
			(
					new ActionListener()
					{
						public void actionPerformed( ActionEvent e )
						{
							trimmerCheckBox_actionPerformed(e);
						}
					}
			);
			m_squarefoldCheckBox.addActionListener
			(
					new ActionListener()
					{
						public void actionPerformed( ActionEvent e )
						{
							squarefoldCheckBox_actionPerformed(e);
						}
					}
			);
			
			m_gbcCheckBox.addActionListener
			(
					new ActionListener()
					{
						public void actionPerformed( ActionEvent e)
						{
							gbcCheckBox_actionPerformed(e);
						}
					}
					
			);
			
			m_squareFoldFoldStrengthComboBox.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						squareFoldStrengthComboBox_actionPerformed(e);
					}
				}
			);
			// Setting the value, minimum or maximum of the model also raises change events, which
			// is why updateTrimmerLabels only runs while m_loaded is false. Inch values are
			// converted to millimetres before firing.
			m_trimmerCutLengthSpinner.addChangeListener
			(
					new ChangeListener()
		    		{
						public void stateChanged( ChangeEvent e )
						{
			                if( m_loaded )
			                {
			                	Hashtable<String,Object> valuesChanged = new Hashtable();
			                	Float value = (Float) m_trimmerCutLengthSpinner.getValue();
			    				if(!(m_unitsMM))
			    				{
			    					double inVal = Utils.inchesToMm(value.floatValue(), 4);
			    	                valuesChanged.put( "TrimmerCutLength", new Float(inVal) );
			    				}
			    				else
			    				{
			    					valuesChanged.put( "TrimmerCutLength", value );
			    				}
			                	
	                			fireFeaturePropertyChanged( valuesChanged );
			                }
						}
					});
    }

  	/**
  	 * arg must be a HashMap. A "JTKey" entry is fired as a one-value change with its
  	 * "selectedValue"; otherwise a "constrainsMessageEnabled" entry updates the constraint label.
  	 * The panel is repainted in every case.
  	 */
  	public void update(Observable o, Object arg) 
  	{
		  Hashtable valuesChanged = new Hashtable();
		  if(((HashMap)arg).get("JTKey")!=null)
		  {
			  Object  JTKey = ((HashMap)arg).get("JTKey");
			  Object propertyValue = ((HashMap)arg).get("selectedValue");
			  valuesChanged.put( JTKey, propertyValue);
			  if ( !valuesChanged.isEmpty() )
			  {
				fireFeaturePropertyChanged( valuesChanged );
			  }
		  }
		  else if(((HashMap)arg).get("constrainsMessageEnabled")!=null)
		  {
		  	setConstraintsMessages((HashMap)arg);
		  }
		  repaint();
  	}
  
  	/**
  	 * The translated message shows only when the flag is true and the message's tray equals the
  	 * selected tray; otherwise the label is hidden.
  	 */
  	private void setConstraintsMessages(HashMap arg)
  	{
  		Boolean isShowLabel = (Boolean)arg.get("constrainsMessageEnabled");
		String trayForConstraint = (String)arg.get("selectedTray");
		String selectedTrayValue = getSelecetedTray();
		
		if(isShowLabel && trayForConstraint.equals(selectedTrayValue))
  		{
			String message = (String)arg.get("ConstraintMessage");
			String translatedMessage = m_resourceBundle.getString(message);
			showConstraintLabelText(true, translatedMessage);
  		}
  		else
  		{
  			showConstraintLabelText(false);
  		}
  	}

	/**
	 * Combo item that wraps a LogicalFinisherInfo and adds an icon. A finisher counts as connected
	 * when it is connected itself, or when "Combined" is connected and it is the LightProduction
	 * or HCS finisher. Its text comes from the wrapped object's toString.
	 */
	private class LogicalFinisherInfoIconified implements Iconable
	{
		LogicalFinisherInfo m_lfi = null;
		public LogicalFinisherInfoIconified(LogicalFinisherInfo lfi)
		{
			m_lfi = lfi;
		}
		public Icon getIcon()
		{
			if(m_lfi.isConnected())
				return connected_imageIcon;
			else if(m_isCombinedExist && (m_lfi.getLogicalFinisherName().equals((String)m_finisherWidgets.get("FinisherLightProduction"))|| 
			m_lfi.getLogicalFinisherName().equals((String)m_finisherWidgets.get("FinisherHCS"))))
				return connected_imageIcon;			
			else
				return new EmptyIcon();
		}
		public String toString()
		{
			return m_lfi.toString();
		}
		public LogicalFinisherInfo getFinisherInfo()
		{
			return m_lfi;
		}
	}
	/**
	 * Zero-size icon that paints nothing, used for finishers that are not connected.
	 */
	private class EmptyIcon implements Icon
	{
		public int getIconWidth()
		{
			return 0;
		}
		public int getIconHeight()
		{
			return 0;
		}
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
		}
	}	
    /**
     * Layered preview the size of the page image. The staple and punch image arrays are indexed
     * like staplePosValues and punchPosValues, and index 0 is null, so "none" draws nothing; for
     * example a selection equal to staplePosValues[3] overlays rearStaple.png.
     */
    private class StackerIcon implements Icon {
        private final ImageIcon II_PAPER = m_UIToolkit.loadImageIcon(IMG_PATH+"page.png");
        private final ImageIcon[] II_SP = { null,
                m_UIToolkit.loadImageIcon(IMG_PATH+"frontStaple.png"),
                m_UIToolkit.loadImageIcon(IMG_PATH+"singleStaple.png"),
                m_UIToolkit.loadImageIcon(IMG_PATH+"rearStaple.png"),
                m_UIToolkit.loadImageIcon(IMG_PATH+"dualStaple.png")
            };
		private final ImageIcon[] II_PP = { null,
                m_UIToolkit.loadImageIcon(IMG_PATH+"2punch.png"),
                m_UIToolkit.loadImageIcon(IMG_PATH+"3punch.png"),
                m_UIToolkit.loadImageIcon(IMG_PATH+"4punch.png")
            };
		private final ImageIcon zFOLD   = m_UIToolkit.loadImageIcon(IMG_PATH+"zFold.png");
		private final ImageIcon II_2FOLD   = m_UIToolkit.loadImageIcon(IMG_PATH+"booklet.png");
		private final ImageIcon II_2FOLDS  = m_UIToolkit.loadImageIcon(IMG_PATH+"dualStaple_booklet.png");

		public int getIconWidth() {
			return II_PAPER.getIconWidth();
		}
		
		public int getIconHeight() {
			return II_PAPER.getIconHeight();
		}
		
		public void paintIcon(Component c, Graphics g,int x,int y) {
			// The booklet tray draws the booklet image plus the dual-staple overlay when its box
			// is ticked; other trays start from the z-fold or plain page image and then add staple
			// and punch overlays.
			if ( getSelecetedTray().equals( BOOKLET_MAKER ) ) {
				g.drawImage( II_2FOLD.getImage(), x, y, null);
				if (m_stapleCheckBox.isSelected()) g.drawImage( II_2FOLDS.getImage(), x, y, null);
    		} else {
				if ( m_zFoldCheckBox.isSelected() ) {
					g.drawImage( zFOLD.   getImage(), x, y, null);
				} else {
					g.drawImage( II_PAPER.getImage(), x, y, null);
				}
				if (m_staplerCheckBox.isSelected()) {
					Object value = m_staplePositionComboBox.getSelectedItem();
					if(value != null)
					{
						value = ((WidgetInfo)value).getValue();
					}
					if ( value != null ) {
						for( int i = 0; i < staplePosValues.length; i++ ) {
							if( staplePosValues[i] != null && staplePosValues[i].equals(value) && II_SP[i] != null ) {
								g.drawImage( II_SP[i].getImage(), x, y, null);
								break;
							}
						}
					}
				}
				if (m_puncherCheckBox.isSelected()) {
					Object value = m_punchPositionComboBox.getSelectedItem();
					if(value != null)
					{
						value = ((WidgetInfo)value).getValue();
					}
					for( int i = 0; i < punchPosValues.length; i++ ) {
						if( punchPosValues[i] != null && punchPosValues[i].equals(value) && II_PP[i] != null ) {
							g.drawImage( II_PP[i].getImage(), x, y, null);
							return;
						}
					}
				}
			}
		}
	}
}
