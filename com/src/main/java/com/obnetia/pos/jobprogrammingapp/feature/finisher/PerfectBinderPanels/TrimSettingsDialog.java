/*
 * Shows a modal dialog that edits perfect-binder trim settings: the trim cut mode, an optional
 * cut-to-size paper, the tail, fore and head cut positions, and the shifts of the body pages and
 * the cover image. The constructors build every section with jbInit and attach the listeners.
 * init(model, jobData) must run next, to fill the two combos and keep the job data that the
 * constraint and edge code later read. showTrimSettings then loads the job values, blocks while
 * the dialog is open, and on Save writes only the changed values into the caller's Hashtable.
 * Values are held in millimetres and shown in millimetres or inches; the inner image panels paint
 * from the shared direction and active-edge fields.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.PerfectBinderPanels;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TrimSettingsDialog extends JDialog
{
  /**
   * Return codes of showTrimSettings. Each call resets status to CANCELED_OPTION, so closing the
   * window without either button also reads as cancel.
   */
  public static final int APPROVED_OPTION = 0;
  public static final int CANCELED_OPTION = 1;

  /**
   * Direction of a changed line relative to its reference value. The image panels turn each
   * constant into an image-name suffix (none, _up, _down, _left, _right).
   */
  protected enum enumLineDirectionType
  {
    enNone,
    enUp,
    enDown,
    enLeft,
    enRight
  };

  /**
   * Tells setTailHeadLineDirection which edge it is judging, because the same increase points one
   * way for the head and the opposite way for the tail.
   */
  protected enum enumTrimType
  {
    enFore,
    enHead,
    enTail
  }

  /**
   * Mode codes compared with WidgetInfo.m_jtValue of the selected trimCutModeCombo item. They are
   * boxed Integers so that equals() works against that Object field. SetTrimCutModeGUILogic turns
   * each code into one of the m_is...Option flags.
   */
  static final Integer FORE_EDGE_OPTION  = 0;
  static final Integer THREE_EDGES_OPTION   = 1;
  static final Integer TAIL_AND_FORE_OPTION = 2;
  static final Integer HEAD_AND_FORE_OPTION   = 3;
  static final Integer TAIL_AND_HEAD_OPTION = 4;
  static final Integer CUT_TO_SIZE_OPTION    = 5;
  static final Integer NONE_OPTION     = 6;
  static final Integer CUT_TO_SIZE_1_WAY_OPTION         = 7;

  /**
   * DEFAULT_POSITION_IN_MM is the zero point for shift directions. DELTA_POSITION_IN_MM is the
   * step of one arrow press, added to a value already converted to millimetres, so in inch mode
   * one press moves about 0.039 in.
   */
  protected final Float DEFAULT_POSITION_IN_MM = (float)0.0 ;
  protected final Float DELTA_POSITION_IN_MM   = (float)1.0 ;

  /**
   * Keys read by getJTFeatureIntPropertyValue in setCutPositionPanelLayout to override the
   * cut-position limits. Each pair has a DEFAULT_TRIM_... fallback.
   */
  protected static final String JT_FEATURE_TRIM_TAIL_CUT_MIN = "TrimTailCutMin";
  protected static final String JT_FEATURE_TRIM_TAIL_CUT_MAX = "TrimTailCutMax";

  protected static final String JT_FEATURE_TRIM_FORE_CUT_MIN = "TrimForeCutMin";
  protected static final String JT_FEATURE_TRIM_FORE_CUT_MAX = "TrimForeCutMax";

  protected static final String JT_FEATURE_TRIM_HEAD_CUT_MIN = "TrimHeadCutMin";
  protected static final String JT_FEATURE_TRIM_HEAD_CUT_MAX = "TrimHeadCutMax";

  /**
   * Paper size id that marks the custom entry. setSelectedTrimSize compares against it to decide
   * whether the width and height fields are editable, and it is the last id in the allowed-size
   * list.
   */
  protected static final String CUSTOM_SIZE = "PB_Other1";

  /**
   * Relative image paths, loaded with loadImageIconRelative, for the constraint icon and the info
   * icon that setConstraintsMessage swaps on the same label.
   */
  protected static final String IMAGE_CONSTRAINTS = "JobProgramming/show_l_constraint.png";
  protected static final String IMAGE_INFO = "JobProgramming/info.png";

  /*Label to show constraint icon*/
 public  JLabel contraintIconLabel = new JLabel(m_resourceBundle.getString("Size_Constraint"),m_UIToolkit.loadImageIconRelative(IMAGE_CONSTRAINTS), JLabel.LEFT);
 /**
  * Only hidden in jbInit and named in setGuiTestablityNames; the warning text itself is shown on
  * contraintIconLabel. These initializers use the static bundle and toolkit, which the static
  * block sets before any instance exists.
  */
 public  JLabel WariningIconLabel = new JLabel(m_resourceBundle.getString("PB_paper_height_warining"),m_UIToolkit.loadImageIconRelative(IMAGE_INFO), JLabel.LEFT);

  /**
   * The cover content value that disables the cover-image shift controls in showTrimSettings. A
   * null content does not match, so the controls stay enabled.
   */
  static final String COVER_CONTENT_NONE = "None";
  /**
   * Tolerance in millimetres. Direction checks treat a difference of at most this size as no
   * change, and updateValuesFromDialog drops a Float parameter whose new value lies within it of
   * the job value, e.g. 5.0 against 5.0001.
   */
  protected static final float EPSILON = 0.00014f;
  
  //features properties file
  static final String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";

  /**
   * Set by the Save and Cancel listeners and read by showTrimSettings after the modal
   * setVisible(true) returns.
   */
  int     status = CANCELED_OPTION;
  /**
   * Shared by every instance and filled once in the static block.
   */
  protected static ResourceBundle m_resourceBundle = null;
  /**
   * Placeholder item put in trimCutToSizeCombo when no size is chosen. The same String object is
   * both added and compared, so code can find it by reference as well as by equals.
   */
  protected static String   m_selectSTR = "";
  
  /**
   * Unit text written to every unit label by updateUnits; chosen in showTrimSettings from the
   * job's unit setting.
   */
  protected String m_units_str = "";
  protected String m_units_mm  = m_resourceBundle.getString("mm");
  protected String m_units_in  = m_resourceBundle.getString("in");

  /**
   * False while code fills widgets. The item and field handlers test it so that programmatic
   * changes do not rerun mode logic, and checkIfSaveOptionNeeded keeps Save disabled while it is
   * false.
   */
  protected boolean   m_loaded  = true;
  /**
   * When false, fields show inches, and the getFloatValueToMeasurement and
   * getStrValueToMeasurement helpers convert between inches and millimetres.
   */
  protected boolean   m_unitsMM  = true;
  /**
   * Set by trimCutToSizeCmb_Listener from isCustomSize on the chosen paper; SetTrimCutModeGUILogic
   * enables the width and height fields only while it is true.
   */
  protected boolean   m_customMode = false;

  protected JobData  m_jobData;
  protected static UIToolkit   m_UIToolkit;

  /**
   * Loaded once at class load; getDefaultMinMaxValue and the getJTFeature... readers look keys up
   * in it.
   */
  static Properties  m_jtFeaturesProperties = null;

  /**
   * Runs once when the class loads, before the DEFAULT_TRIM_... constants further down, because
   * Java runs static initializers in textual order and those constants read
   * m_jtFeaturesProperties.
   */
  static
  {
    Locale locale = Locale.getDefault();
    m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
    m_selectSTR = m_resourceBundle.getString("Select_");
    m_UIToolkit = UIToolkit.getUIToolkit();
    
    //JT params are read from the properties file if they exist in it, otherwise defaults are used
    m_jtFeaturesProperties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);
  }
  
  /**
   * Field text saved when an edge field gains focus and put back when the committed text fails
   * checkIfTextIsValid.
   */
  String tailEdgeStr    = "";
  String foreEdgeStr    = "";
  String headEdgeStr    = "";
  /**
   * Custom cut-to-size bounds in millimetres, set in setModePanelLayout from the overridable
   * getCustom... methods and converted to inches in the size handlers when needed.
   */
  protected float m_customWidthMax;
  protected float m_customWidthMin;
  protected float m_customHeightMax;
  protected float m_customHeightMin;
  /**
   * Snapshot taken when either the width or the height field gains focus; both handlers revert to
   * it on an out-of-range value.
   */
  protected String trimWidthVal;
  protected String trimHightVal;
  
  //so we know which components of GUI to show
  public static enum ShowGUIComponents 
  {
  	ALL,
  	TRIM,
  	SHIFT
  }
  /**
   * Chosen by the constructor. ALL builds every section; TRIM builds only the mode and
   * cut-position sections; SHIFT builds only the two shift sections and uses the 400-pixel window
   * height.
   */
  protected ShowGUIComponents m_comonentsToShow = ShowGUIComponents.ALL;
  
  /**
   * Gives each control a fixed component name from JobProgrammingIDsDefs so that tools can find it
   * by name. Every named control is a field initializer, so this works at any time after
   * construction.
   */
  public void setGuiTestablityNames()
  {
    setName(JobProgrammingIDsDefs.TrimSettingsDialog.getID());
         
    saveButton.setName(JobProgrammingIDsDefs.TrimSettingsDialog_saveButton.getID());
    cancelButton.setName(JobProgrammingIDsDefs.TrimSettingsDialog_cancelButton.getID());
    trimCutModeCombo.setName(JobProgrammingIDsDefs.TrimSettingsDialog_trimCutModeCombo.getID());
    trimCutToSizeCombo.setName(JobProgrammingIDsDefs.TrimSettingsDialog_trimCutToSizeCombo.getID());
    trimCutToSizeWidthField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_trimCutToSizeWidthField.getID());
    trimCutToSizeHeightField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_trimCutToSizeHeightField.getID());
    tailEdgeField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_tailEdgeField.getID());
    foreEdgeField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_foreEdgeField.getID());
    headEdgeField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_headEdgeField.getID());
    arrowUpAdjustBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowUpAdjustBtn.getID());
    arrowDownAdjustBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowDownAdjustBtn.getID());
    arrowLeftAdjustBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowLeftAdjustBtn.getID());
    arrowRightAdjustBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowRightAdjustBtn.getID());
    imageHorizontalShiftField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_imageHorizontalShiftField.getID());
    imageVerticalShiftField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_imageVerticalShiftField.getID());
    arrowUpShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowUpShiftBtn.getID());
    arrowDownShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowDownShiftBtn.getID());
    arrowLeftShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowLeftShiftBtn.getID());
    arrowRightShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowRightShiftBtn.getID());
    coverImageHorizontalShiftField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_coverImageHorizontalShiftField.getID());
    coverImageVerticalShiftField.setName(JobProgrammingIDsDefs.TrimSettingsDialog_coverImageVerticalShiftField.getID());
    arrowUpCoverImgShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowUpCoverImageShiftBtn.getID());
    arrowDownCoverImgShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowDownCoverImageShiftBtn.getID());
    arrowLeftCoverImgShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowLeftCoverImageShiftBtn.getID());
    arrowRightCoverImgShiftBtn.setName(JobProgrammingIDsDefs.TrimSettingsDialog_arrowRightCoverImageShiftBtn.getID());
    contraintIconLabel.setName(JobProgrammingIDsDefs.contraintIconLabel_TrimSettings.getID());
    WariningIconLabel.setName(JobProgrammingIDsDefs.WariningIconLabel_TrimSettings.getID());
  }

  /**
   * Builds a modal dialog owned by dlg with the bundle title and every section. imagesPathName is
   * prefixed to each image file name; is_mm sets the units that the input filters are built with,
   * and showTrimSettings later resets the units from the job data.
   */
  public TrimSettingsDialog(JDialog dlg, String imagesPathName, boolean is_mm)
  {
	  super(dlg, m_resourceBundle.getString("Trim_Settings_title"), true);
	  m_comonentsToShow = ShowGUIComponents.ALL;
	  setCunstructions(imagesPathName, is_mm);
  }
  
  /**
   * Same as the other constructor, but builds only the sections that componentsToShow selects,
   * under the given title.
   */
  public TrimSettingsDialog(JDialog dlg, String imagesPathName, boolean is_mm, ShowGUIComponents componentsToShow, String title)
  {
	  super(dlg, title, true);
	  m_comonentsToShow = componentsToShow;
	  setCunstructions(imagesPathName, is_mm);
  }

  /**
   * The order matters: jbInit creates and lays out the components, configureListeners attaches
   * handlers to them, and pack sizes the window. An exception is only printed, leaving the dialog
   * partly built.
   */
  protected void setCunstructions(String imagesPathName, boolean is_mm)
  {
	//set GUI for values loaded
	m_imagesPath  = imagesPathName;
	m_unitsMM   = is_mm;
	
    try
    {
      jbInit();
      configureListeners();
      pack();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Must be called before showTrimSettings, because it sets m_jobData, which setConstraintsMessage
   * and updateAdjustCutPositionWithPaperSize read.
   */
  public void init(JTModel model, JobData jobData)
  {
    // The combos are emptied and refilled below; with m_loaded false their item listeners skip the
    // mode and size logic.
    m_loaded = false;
    m_jobData = jobData;

    m_model = model;

    WidgetsUtils widgetsUtils   = WidgetsUtils.getInstance();
    // Fills the mode combo with the WidgetInfo entries for TrimCutEdgeMode; later code casts the
    // selected item to WidgetInfo.
    setTrimCutModeOptionalValues(trimCutModeCombo, widgetsUtils);
    
    // Falls back to the shared PaperSizeUtils instance when the model supplies none.
    m_paperSizeUtils   = model.getPaperSizeUtils();
    if (m_paperSizeUtils == null)
      m_paperSizeUtils = PaperSizeUtils.getInstance();
    PaperSizeInfo[] sortedTrimCollection = m_paperSizeUtils.getSortedTrimSizeInfoValues();
    // The allowed-size list is built only while it is still null, so a list set earlier is kept on
    // repeated init calls.
    if(internalPaperSizeAvilable == null)
    {
    	setInternalPaperSizeValues();
    }
    
    setTrimCutToSizeComboValues(sortedTrimCollection);
    
    m_loaded = true;
  }

  /*
   * set the values for internal paper size avilable 
   */
  protected void setInternalPaperSizeValues()
  {
	  // Paper size ids compared with getPaper_Size() in setPaperSizeValues; only sizes whose id
	  // appears here reach the cut-to-size combo.
	  internalPaperSizeAvilable = new String[] 
	  {
		"PB_A4_P",
		"PB_A5",
		"PB_11_P",
		CUSTOM_SIZE
	  };
  }
  
  /*
   * set the trim cut size values from the internal values
   * this list only include supported cut sizes for add/edit job
   * 
   * */
  protected void setTrimCutToSizeComboValues(PaperSizeInfo[] sortedTrimCollection)
  {
	  // The sorted trim sizes pass through the allowed-size filter in setPaperSizeValues.
	  setPaperSizeValues(sortedTrimCollection, trimCutToSizeCombo);
  }

  /**
   * Refills comboBox with the entries of sortedCollection whose paper id is in
   * internalPaperSizeAvilable, keeping their sorted order. For sizes X, Y, Z with X and Z allowed,
   * the combo holds X then Z. A null or empty array leaves the combo as it was, and any exception
   * is swallowed, which can leave the combo partly filled.
   */
  protected void setPaperSizeValues(PaperSizeInfo[] sortedCollection, JComboBox comboBox)
  {
    if (sortedCollection != null)
    {
      // Kept because removeAllItems clears the selection; it is restored at the end.
      Object selectedItem = comboBox.getSelectedItem();             
      try
      {
        if (sortedCollection.length > 0)
        {
          comboBox.removeAllItems();
          if (sortedCollection != null)
          {
            for (int i = 0; i < sortedCollection.length; i++)
            {
        	  if(sortedCollection[i] != null)
        	  {
        		  System.out.println("Paper size added " + sortedCollection[i].getPaper_Size());
        	  }
        		
        		// The break stops after the first matching id, so each size is added at most once.
        		for (int j = 0; j < internalPaperSizeAvilable.length; j++)
        		{
        			if(sortedCollection[i].getPaper_Size().equals(internalPaperSizeAvilable[j]))
        			{
        				comboBox.addItem(sortedCollection[i]);
        				break;
        			}
        		}
            }
          }
        }
        // Reselects the earlier item when it is still among the new items.
        if (selectedItem != null)
        {
          comboBox.setSelectedItem(selectedItem);
        }
      }
      catch (Exception e){}
    }
  }

  /**
   * Replaces the combo's items with the widgets listed for TrimCutEdgeMode, in their given order.
   * A null list leaves the combo empty.
   */
  protected void setTrimCutModeOptionalValues(JComboBox combobox, WidgetsUtils widgetsUtils)
  {
    Vector trimCutModeWidgets = widgetsUtils.getWidgetsInfo("TrimCutEdgeMode");
    combobox.removeAllItems();
    if (trimCutModeWidgets != null )
    {
      for (int i = 0; i < trimCutModeWidgets.size(); i++ )
        combobox.addItem((WidgetInfo)trimCutModeWidgets.elementAt(i));
    }
  }

  /**
   * Builds the window: a center panel that stacks the mode, cut-position, body-shift and
   * cover-shift sections top to bottom, and a Save/Cancel row at the bottom. Each section method
   * returns at once when m_comonentsToShow excludes it.
   */
  protected void jbInit() throws Exception
  {
	int window_height = 740;
	if(m_comonentsToShow != ShowGUIComponents.ALL)
	{
		// smaller window when only part of the components is shown
		window_height = 400;
	}

    setPreferredSize(new Dimension(550,  window_height));
    setResizable(false);

    JPanel Trim_panel   = new JPanel();
    Trim_panel.setLayout(new BorderLayout());

    main_panel.setLayout(new BoxLayout(main_panel, BoxLayout.Y_AXIS));

    setModePanelLayout(main_panel);
    setCutPositionPanelLayout(main_panel);
    
    setShiftBodyPanelLayout(main_panel);
    setShiftCoverImagePanelLayout(main_panel);
    
    // The glue takes the spare height so the sections stay at the top of the fixed-size window.
    main_panel.add(Box.createVerticalGlue());

    btns_panel.setPreferredSize(new Dimension(220, 42));

    Trim_panel.add(btns_panel, BorderLayout.SOUTH);
    Trim_panel.add(main_panel, BorderLayout.CENTER);

    btns_panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 8, 10));
    btns_panel.setBorder(BorderFactory.createEmptyBorder(0,0,0,4));
    btns_panel.add(saveButton);
    btns_panel.add(cancelButton);
    // Save stays disabled until checkIfSaveOptionNeeded finds the values complete.
    saveButton.setEnabled(false);//disabled as default state
    contraintIconLabel.setVisible(false);//hidden until a constraint is found
    WariningIconLabel.setVisible(false);// as there is no warining
    getContentPane().add(Trim_panel);
  }

  /**
   * Builds the cut-position section: a separator, then a row with a spacer, a three-row grid of
   * tail, fore and head fields, a spacer, the arrow keypad, a spacer and the edge image. It also
   * sets the edge limits that the listeners and arrow handlers check.
   */
  protected void setCutPositionPanelLayout(JPanel mainPanel)
  {
	  if(m_comonentsToShow == ShowGUIComponents.SHIFT)
	  {
		  return;
	  }

	  JPanel cutPositionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 10));
	  JPanel singelComponentPanel = null;
	  JPanel girdPanel = null;
	  JLabel savingPlaceLabel = null;

	  cutPositionPanel.setSize(new Dimension(getPreferredSize().width, 151 + 2));

	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
	  adjustCutPosSep.setPreferredSize(new Dimension(530, m_UIToolkit.getTextFieldHeight()));
	  singelComponentPanel.add(adjustCutPosSep);

	  mainPanel.add(singelComponentPanel);

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(37, 100));
	  cutPositionPanel.add(savingPlaceLabel);

	  girdPanel = new JPanel(new GridLayout(3, 1, 0, 8));

	  // Tail Edge panel.
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
	  tailEdgeLabel.setPreferredSize(new Dimension(55, 24));
	  tailEdgeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	  
	  // get min and max values from the features properties file
	  m_tailEdgeMinValue = (float)getJTFeatureIntPropertyValue(JT_FEATURE_TRIM_TAIL_CUT_MIN,
			  DEFAULT_TRIM_TAIL_CUT_MIN.intValue());
	  // Both limits are read as whole numbers. A default of 6.0 is passed as 6, and a property
	  // such as 6.5 fails parseInt, so the default is used.
	  m_tailEdgeMaxValue = (float)getJTFeatureIntPropertyValue(JT_FEATURE_TRIM_TAIL_CUT_MAX,
			  DEFAULT_TRIM_TAIL_CUT_MAX.intValue());
	  // The filter receives the tail range in the units fixed at construction. The range itself is
	  // enforced when the field is committed, by checkIfTextIsValid in configureCutPosListeners.
	  STextFieldFilter tailEdgeFilter = new STextFieldFilter('3', getFloatValueToMeasurement(m_tailEdgeMinValue).floatValue(), getFloatValueToMeasurement(m_tailEdgeMaxValue).floatValue(), 4);
	  tailEdgeFilter.setAllowOutOfRange(true);
	  
	  tailEdgeField.setDocument(tailEdgeFilter);
	  tailEdgeField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));
	  
	  tailEdgeUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  tailEdgeUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(tailEdgeLabel);
	  singelComponentPanel.add(tailEdgeField);
	  singelComponentPanel.add(tailEdgeUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  // Fore Edge panel.
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
	  foreEdgeLabel.setPreferredSize(new Dimension(55, 24));
	  foreEdgeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	  
	  // get min and max values from the features properties file
	  m_foreEdgeMinValue = (float)getJTFeatureIntPropertyValue(JT_FEATURE_TRIM_FORE_CUT_MIN,
			  DEFAULT_TRIM_FORE_CUT_MIN.intValue());
	  m_foreEdgeMaxValue = (float)getJTFeatureIntPropertyValue(JT_FEATURE_TRIM_FORE_CUT_MAX,
			  DEFAULT_TRIM_FORE_CUT_MAX.intValue());
	  // Unlike tail and head, the fore filter gets the range 0 to Float.MAX_VALUE; the fore limits
	  // are checked only by the listeners and arrow handlers.
	  STextFieldFilter foreEdgeFilter = new STextFieldFilter('3', getFloatValueToMeasurement(new Float(0.0F)).floatValue(), getFloatValueToMeasurement(new Float(Float.MAX_VALUE)).floatValue(), 4);
	  foreEdgeFilter.setAllowOutOfRange(true);
	  foreEdgeField.setDocument(foreEdgeFilter);
	  foreEdgeField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  foreEdgeUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  foreEdgeUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(foreEdgeLabel);
	  singelComponentPanel.add(foreEdgeField);
	  singelComponentPanel.add(foreEdgeUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  // Head Edge panel.
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
	  headEdgeLabel.setPreferredSize(new Dimension(55, 24));
	  headEdgeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	  
	  // get min and max values from the features properties file
	  m_headEdgeMinValue = (float)getJTFeatureIntPropertyValue(JT_FEATURE_TRIM_HEAD_CUT_MIN,
			  DEFAULT_TRIM_HEAD_CUT_MIN.intValue());
	  m_headEdgeMaxValue = (float)getJTFeatureIntPropertyValue(JT_FEATURE_TRIM_HEAD_CUT_MAX,
			  DEFAULT_TRIM_HEAD_CUT_MAX.intValue());
	  // The head range is converted the same way as the tail range.
	  STextFieldFilter headEdgeFilter = new STextFieldFilter('3', getFloatValueToMeasurement(m_headEdgeMinValue).floatValue(), getFloatValueToMeasurement(m_headEdgeMaxValue).floatValue(), 4);
	  headEdgeFilter.setAllowOutOfRange(true);
	  headEdgeField.setDocument(headEdgeFilter);
	  headEdgeField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  headEdgeUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  headEdgeUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(headEdgeLabel);
	  singelComponentPanel.add(headEdgeField);
	  singelComponentPanel.add(headEdgeUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  cutPositionPanel.add(girdPanel);
	  
	  // updateActiveEdgeGUI rebuilds bold and plain fonts from this font. It is set only here, so
	  // in SHIFT mode it stays null, and updateActiveEdgesGUI then skips the labels.
	  m_fontLabel = headEdgeLabel.getFont();

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(20, 100));
	  cutPositionPanel.add(savingPlaceLabel);

	  // The keypad only lays out and paints the four adjust buttons; their handlers come from
	  // setCutPosButtonsListeners.
	  KeyPadImagePanel keyPadImagePanel = new KeyPadImagePanel(m_imagesPath, arrowUpAdjustBtn, arrowDownAdjustBtn, 
	      arrowLeftAdjustBtn, arrowRightAdjustBtn);
	  cutPositionPanel.add(keyPadImagePanel);
	  
	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(40, 100));
	  cutPositionPanel.add(savingPlaceLabel);

	  // Kept in a field so that every cut-position handler can repaint it after a value changes.
	  m_edgePosImagePanel = new EdgePositionImagePanel(m_imagesPath);
	  cutPositionPanel.add(m_edgePosImagePanel);

	  mainPanel.add(cutPositionPanel);
  }

  /**
   * Builds the cover-image shift section: a separator, then horizontal and vertical rows with
   * arrow icons, a keypad and the cover preview. It is skipped when only the trim sections are
   * shown.
   */
  protected void setShiftCoverImagePanelLayout(JPanel mainPanel)
  {
	  if(m_comonentsToShow == ShowGUIComponents.TRIM)
	  {
		  return;
	  }
	  
	  JPanel shiftCoverImagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 19));
	  JPanel singelComponentPanel = null;
	  JPanel girdPanel = null;
	  JLabel iconLabel = null;
	  JLabel savingPlaceLabel = null;
	  // The icon sizes are read below to size the icon labels, so both images must load from
	  // m_imagesPath.
	  ImageIcon iconImageH = m_UIToolkit.loadImageIcon(m_imagesPath + IMAGE_HEIGHT + IMAGE_EXTENSION);
	  ImageIcon iconImageW = m_UIToolkit.loadImageIcon(m_imagesPath + IMAGE_WIDTH  + IMAGE_EXTENSION);

	  shiftCoverImagePanel.setSize(new Dimension(getPreferredSize().width, 151+1));

	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
	  shiftCoverImageSep.setPreferredSize(new Dimension(530, m_UIToolkit.getTextFieldHeight()));
	  singelComponentPanel.add(shiftCoverImageSep);

	  mainPanel.add(singelComponentPanel);
      
	  girdPanel = new JPanel(new GridLayout(2, 1, 0, 8));

	  // horizontal shift
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));

	  coverImageHorizontalShiftLabel.setPreferredSize(new Dimension(80, 22));
	  coverImageHorizontalShiftLabel.setHorizontalAlignment(SwingConstants.RIGHT);

	  singelComponentPanel.add(coverImageHorizontalShiftLabel);

	  iconLabel = m_UIToolkit.createLabel();
	  iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
	  iconLabel.setIcon(iconImageW);
	  // Shifts may be negative, so the range spans both signs.
	  STextFieldFilter horizontalShiftFilter = new STextFieldFilter('4', -Float.MAX_VALUE, Float.MAX_VALUE, 4);
	  coverImageHorizontalShiftField.setDocument(horizontalShiftFilter);
	  iconLabel.setPreferredSize(new Dimension(iconImageW.getIconWidth(), iconImageH.getIconHeight()));

	  coverImageHorizontalShiftField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  coverImageHorizontalShiftUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  coverImageHorizontalShiftUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(iconLabel);
	  singelComponentPanel.add(coverImageHorizontalShiftField);
	  singelComponentPanel.add(coverImageHorizontalShiftUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  // vertical shift
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));

	  coverImageVerticalShiftLabel.setPreferredSize(new Dimension(80, 22));
	  coverImageVerticalShiftLabel.setHorizontalAlignment(SwingConstants.RIGHT);

	  singelComponentPanel.add(coverImageVerticalShiftLabel);

	  iconLabel = m_UIToolkit.createLabel();
	  iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
	  iconLabel.setIcon(iconImageH);
	  STextFieldFilter verticalShiftFilter = new STextFieldFilter('4', -Float.MAX_VALUE, Float.MAX_VALUE, 4);
	  coverImageVerticalShiftField.setDocument(verticalShiftFilter);
	  iconLabel.setPreferredSize(new Dimension(iconImageW.getIconWidth(), iconImageH.getIconHeight()));

	  coverImageVerticalShiftField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  coverImageVerticalShiftUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  coverImageVerticalShiftUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(iconLabel);
	  singelComponentPanel.add(coverImageVerticalShiftField);
	  singelComponentPanel.add(coverImageVerticalShiftUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  shiftCoverImagePanel.add(girdPanel);

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(20, 100));
	  shiftCoverImagePanel.add(savingPlaceLabel);
	  
	  KeyPadImagePanel keyPadImagePanel = new KeyPadImagePanel(m_imagesPath, arrowUpCoverImgShiftBtn, arrowDownCoverImgShiftBtn, 
			  arrowLeftCoverImgShiftBtn, arrowRightCoverImgShiftBtn);
	  shiftCoverImagePanel.add(keyPadImagePanel);
	  
	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(40, 100));
	  shiftCoverImagePanel.add(savingPlaceLabel);

	  // Kept in a field so that the shift handlers can repaint the preview after a change.
	  m_shiftCoverImagePane = new ShiftCoverImagePanel(m_imagesPath);
	  shiftCoverImagePanel.add(m_shiftCoverImagePane);
	  
	  mainPanel.add(shiftCoverImagePanel);
  }

  /**
   * Builds the body-pages shift section, laid out like the cover section. The vertical row starts
   * with a blank label of the caption's width, so both fields line up under the single
   * Image_Shift_ caption.
   */
  protected void setShiftBodyPanelLayout(JPanel mainPanel)
  {
	  if(m_comonentsToShow == ShowGUIComponents.TRIM)
	  {
		  return;
	  }

	  JPanel shiftImagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 10));
	  JPanel singelComponentPanel = null;
	  JPanel girdPanel = null;
	  JLabel iconLabel = null;
	  JLabel savingPlaceLabel = null;
	  ImageIcon iconImageH = m_UIToolkit.loadImageIcon(m_imagesPath + IMAGE_HEIGHT + IMAGE_EXTENSION);
	  ImageIcon iconImageW = m_UIToolkit.loadImageIcon(m_imagesPath + IMAGE_WIDTH  + IMAGE_EXTENSION);

	  shiftImagePanel.setSize(new Dimension(getPreferredSize().width, 151 + 1));

	  // extra top gap when only the shift components are shown
	  if(m_comonentsToShow == ShowGUIComponents.SHIFT)
	  {
		  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));
	  }
	  else
	  {
		  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
	  }
	  
	  
	  shiftBodyPagesSep.setPreferredSize(new Dimension(530, m_UIToolkit.getTextFieldHeight()));
	  singelComponentPanel.add(shiftBodyPagesSep);

	  mainPanel.add(singelComponentPanel);

	  girdPanel = new JPanel(new GridLayout(2, 1, 0, 8));

	  // horizontal shift
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));

	  imageShiftLabel.setPreferredSize(new Dimension(80, 22));
	  imageShiftLabel.setHorizontalAlignment(SwingConstants.RIGHT);

	  singelComponentPanel.add(imageShiftLabel);

	  iconLabel = m_UIToolkit.createLabel();
	  iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
	  iconLabel.setIcon(iconImageW);
	  STextFieldFilter horizontalShiftFilter = new STextFieldFilter('4', -Float.MAX_VALUE, Float.MAX_VALUE, 4);
	  imageHorizontalShiftField.setDocument(horizontalShiftFilter);
	  iconLabel.setPreferredSize(new Dimension(iconImageW.getIconWidth(), iconImageH.getIconHeight()));

	  imageHorizontalShiftField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  imageHorizontalShiftUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  imageHorizontalShiftUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(iconLabel);
	  singelComponentPanel.add(imageHorizontalShiftField);
	  singelComponentPanel.add(imageHorizontalShiftUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  // vertical shift
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));

	  // Blank label with the same 80-pixel width as the caption in the row above.
	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(80, 22));

	  singelComponentPanel.add(savingPlaceLabel);

	  iconLabel = m_UIToolkit.createLabel();
	  iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
	  iconLabel.setIcon(iconImageH);
	  STextFieldFilter verticalShiftFilter = new STextFieldFilter('4', -Float.MAX_VALUE, Float.MAX_VALUE, 4);
	  imageVerticalShiftField.setDocument(verticalShiftFilter);
	  iconLabel.setPreferredSize(new Dimension(iconImageW.getIconWidth(), iconImageH.getIconHeight()));

	  imageVerticalShiftField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  imageVerticalShiftUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  imageVerticalShiftUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel.add(iconLabel);
	  singelComponentPanel.add(imageVerticalShiftField);
	  singelComponentPanel.add(imageVerticalShiftUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  shiftImagePanel.add(girdPanel);

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(20, 100));
	  shiftImagePanel.add(savingPlaceLabel);
	  
	  KeyPadImagePanel keyPadImagePanel = new KeyPadImagePanel(m_imagesPath, arrowUpShiftBtn, arrowDownShiftBtn, 
			  arrowLeftShiftBtn, arrowRightShiftBtn);
	  shiftImagePanel.add(keyPadImagePanel);
	  
	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(40, 100));
	  shiftImagePanel.add(savingPlaceLabel);

	  m_shiftBodyPagesImagePane = new ShiftBodyPagesImagePanel(m_imagesPath);
	  shiftImagePanel.add(m_shiftBodyPagesImagePane);
	  
	  mainPanel.add(shiftImagePanel);
  }

  /**
   * Builds the mode section: the mode and size combos on the left, the width and height fields on
   * the right, then a line for the constraint label. It is skipped when only the shift sections
   * are shown.
   */
  protected void setModePanelLayout(JPanel mainPanel)
  {
	  if(m_comonentsToShow == ShowGUIComponents.SHIFT)
	  {
		  return;
	  }

	  JPanel modePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 2));
	  JPanel singelComponentPanel = null;
	  JPanel girdPanel = null;
	  JLabel savingPlaceLabel = null;

	  modePanel.setSize(new Dimension(getPreferredSize().width, 160));

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(getPreferredSize().width, 16));
	  modePanel.add(savingPlaceLabel);

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(10, 50));
	  modePanel.add(savingPlaceLabel);

	  girdPanel = new JPanel(new GridLayout(2, 1));

	  // trim cut mode
	  trimCutModeLabel.setPreferredSize(new Dimension(100, 22));
	  trimCutModeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	  trimCutModeCombo.setPreferredSize(new Dimension(130, m_UIToolkit.getComboBoxHeight()));

	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 1));
	  singelComponentPanel.add(trimCutModeLabel);
	  singelComponentPanel.add(trimCutModeCombo);

	  girdPanel.add(singelComponentPanel);

	  // trim cut to size
	  trimCutToSizeLabel.setPreferredSize(new Dimension(100, 22));
	  trimCutToSizeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	  trimCutToSizeCombo.setPreferredSize(new Dimension(130, m_UIToolkit.getComboBoxHeight()));

	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 1));
	  singelComponentPanel.add(trimCutToSizeLabel);
	  singelComponentPanel.add(trimCutToSizeCombo);

	  girdPanel.add(singelComponentPanel);

	  modePanel.add(girdPanel);

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(14, 60));
	  modePanel.add(savingPlaceLabel);

	  // The 2-by-2 grid gets two blank cells first, so width and height sit side by side in its
	  // lower row, level with the size combo.
	  girdPanel = new JPanel(new GridLayout(2, 2));

	  savingPlaceLabel = m_UIToolkit.createLabel();
	  girdPanel.add(savingPlaceLabel);
	  savingPlaceLabel = m_UIToolkit.createLabel();
	  girdPanel.add(savingPlaceLabel);

	  // cut to size width
	  trimCutToSizeWidthLabel.setPreferredSize(new Dimension(30, 22));
	  trimCutToSizeWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);

	  // Custom bounds in millimetres, from overridable getters; with the defaults below, 0 to
	  // Float.MAX_VALUE, the size is effectively unlimited.
	  m_customWidthMax = getCustomWidthMax();
	  m_customWidthMin = getCustomWidthMin();
	  STextFieldFilter cutToSizeWFilter = new STextFieldFilter('3', m_customWidthMin, m_customWidthMax, 4);
	  cutToSizeWFilter.setAllowOutOfRange(true);
	  trimCutToSizeWidthField.setDocument(cutToSizeWFilter);
	  trimCutToSizeWidthField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  trimCutToSizeWUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  trimCutToSizeWUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
	  singelComponentPanel.add(trimCutToSizeWidthLabel);
	  singelComponentPanel.add(trimCutToSizeWidthField);
	  singelComponentPanel.add(trimCutToSizeWUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  // cut to size height
	  trimCutToSizeHeightLabel.setPreferredSize(new Dimension(30, 22));
	  trimCutToSizeHeightLabel.setHorizontalAlignment(SwingConstants.RIGHT);

	  m_customHeightMax = getCustomHeightMax();
	  m_customHeightMin = getCustomHeightMin();
	  STextFieldFilter cutToSizeHFilter = new STextFieldFilter('3', m_customHeightMin, m_customHeightMax, 4);
	  cutToSizeHFilter.setAllowOutOfRange(true);
	  trimCutToSizeHeightField.setDocument(cutToSizeHFilter);
	  trimCutToSizeHeightField.setPreferredSize(new Dimension(55, m_UIToolkit.getTextFieldHeight()));

	  trimCutToSizeHUnitsLabel.setPreferredSize(new Dimension(35, 24));
	  trimCutToSizeHUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
	  singelComponentPanel.add(trimCutToSizeHeightLabel);
	  singelComponentPanel.add(trimCutToSizeHeightField);
	  singelComponentPanel.add(trimCutToSizeHUnitsLabel);

	  girdPanel.add(singelComponentPanel);

	  modePanel.add(girdPanel);

	  mainPanel.add(modePanel);

	  // constraint message line
	  singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 10));
	  savingPlaceLabel = m_UIToolkit.createLabel();
	  savingPlaceLabel.setPreferredSize(new Dimension(65, 10));
	  singelComponentPanel.add(savingPlaceLabel);
	  // The label is placed only here, so in SHIFT mode it belongs to no panel.
	  singelComponentPanel.add(contraintIconLabel);

	  mainPanel.add(singelComponentPanel);
  }

  /**
   * Overridable bound for the custom height in millimetres; the default imposes no upper limit.
   */
  protected float getCustomHeightMax()
  {
	  return Float.MAX_VALUE;
  }

  /**
   * Overridable lower bound for the custom height in millimetres.
   */
  protected float getCustomHeightMin()
  {
	  return 0.0f;
  }

  /**
   * Overridable upper bound for the custom width in millimetres.
   */
  protected float getCustomWidthMax()
  {
	  return Float.MAX_VALUE;
  }

  /**
   * Overridable lower bound for the custom width in millimetres.
   */
  protected float getCustomWidthMin()
  {
	  return 0.0f;
  }
  
  /**
   * Instance initializers run before the constructor body, so these components exist when the
   * constructor calls jbInit.
   */
  protected JPanel btns_panel     = m_UIToolkit.createButtonsPanel();
  protected JTModel m_model        = null;

  protected JPanel main_panel     = new JPanel();
  protected JButton  saveButton     = m_UIToolkit.createButtonForButtonsPanel(m_resourceBundle.getString("Save"));
  protected JButton  cancelButton     = m_UIToolkit.createButtonForButtonsPanel(m_resourceBundle.getString("Cancel"));

  protected JComboBox trimCutModeCombo          = m_UIToolkit.createComboBox();
  protected JComboBox trimCutToSizeCombo        = m_UIToolkit.createComboBox();
  protected JTextField  trimCutToSizeWidthField     = m_UIToolkit.createTextField();
  protected JTextField  trimCutToSizeHeightField    = m_UIToolkit.createTextField();

  protected JLabel trimCutModeLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Cut_Mode_"));
  protected JLabel trimCutToSizeLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Cut_To_Size_"));
  protected JLabel trimCutToSizeWidthLabel  = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Cut_To_Size_W_"));
  protected JLabel trimCutToSizeHeightLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Cut_To_Size_H_"));
  protected JLabel trimCutToSizeHUnitsLabel   = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  protected JLabel trimCutToSizeWUnitsLabel   = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));

  protected EdgePositionImagePanel m_edgePosImagePanel = null;
  protected TitledSeparator adjustCutPosSep   = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Adjust_Cut_Position_Title"));
  protected JLabel tailEdgeLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("Tail_Edge_"));
  protected JLabel foreEdgeLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("Fore_Edge_"));
  protected JLabel headEdgeLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("Head_Edge_"));

  protected JTextField  tailEdgeField     = m_UIToolkit.createTextField();
  protected JTextField  foreEdgeField     = m_UIToolkit.createTextField();
  protected JTextField  headEdgeField     = m_UIToolkit.createTextField();

  protected JLabel tailEdgeUnitsLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  protected JLabel foreEdgeUnitsLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  protected JLabel headEdgeUnitsLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));

  protected JButton   arrowUpAdjustBtn    = m_UIToolkit.createSmallButton();
  protected JButton   arrowDownAdjustBtn    = m_UIToolkit.createSmallButton();
  protected JButton   arrowLeftAdjustBtn    = m_UIToolkit.createSmallButton();
  protected JButton   arrowRightAdjustBtn   = m_UIToolkit.createSmallButton();

  protected JPanel  adjustEdgeKeyPadtPanel  = new JPanel();

  protected ShiftBodyPagesImagePanel m_shiftBodyPagesImagePane = null;
  protected TitledSeparator shiftBodyPagesSep   = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Shift_Body_Pages_Title"));

  protected JTextField  imageHorizontalShiftField   = m_UIToolkit.createTextField();
  protected JTextField  imageVerticalShiftField   = m_UIToolkit.createTextField();
  protected JLabel imageShiftLabel            = m_UIToolkit.createLabel(m_resourceBundle.getString("Image_Shift_"));
  protected JLabel imageHorizontalShiftUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  protected JLabel imageVerticalShiftUnitsLabel   = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  protected String m_imagesPath = null;
  
  protected JButton   arrowUpShiftBtn     = m_UIToolkit.createSmallButton();
  protected JButton   arrowDownShiftBtn     = m_UIToolkit.createSmallButton();
  protected JButton   arrowLeftShiftBtn     = m_UIToolkit.createSmallButton();
  protected JButton   arrowRightShiftBtn    = m_UIToolkit.createSmallButton();

  protected ShiftCoverImagePanel m_shiftCoverImagePane = null;
  protected TitledSeparator shiftCoverImageSep  = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Shift_Cover_Image_Title"));
  protected JTextField coverImageHorizontalShiftField = m_UIToolkit.createTextField();
  protected JTextField coverImageVerticalShiftField = m_UIToolkit.createTextField();
  protected JLabel coverImageHorizontalShiftLabel   = m_UIToolkit.createLabel(m_resourceBundle.getString("Horizontal_Shift_"));
  protected JLabel coverImageVerticalShiftLabel     = m_UIToolkit.createLabel(m_resourceBundle.getString("Vertical_Shift_"));
  protected JLabel coverImageHorizontalShiftUnitsLabel= m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  protected JLabel coverImageVerticalShiftUnitsLabel  = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
  
  protected JButton   arrowUpCoverImgShiftBtn     = m_UIToolkit.createSmallButton();
  protected JButton   arrowDownCoverImgShiftBtn   = m_UIToolkit.createSmallButton();
  protected JButton   arrowLeftCoverImgShiftBtn   = m_UIToolkit.createSmallButton();
  protected JButton   arrowRightCoverImgShiftBtn  = m_UIToolkit.createSmallButton();

  static final String IMAGE_EXTENSION         = ".png";
  static final String IMAGE_HEIGHT            = "arrows_U_D";
  static final String IMAGE_WIDTH             = "arrows_L_R";

  /**
   * Mode flags set together by SetTrimCutModeGUILogic. Each tests one distinct code, so at most
   * one is true. They drive field and keypad enabling and the edge image.
   */
  protected Boolean m_isCutToSizeOption              = false;
  protected Boolean m_isCutToSize1WayOption            = false;
  protected Boolean m_isForeEdgeOption               = false;
  protected Boolean m_isThreeEdgesOption             = false;
  protected Boolean m_isNoneOption                   = false;
  protected Boolean m_isTailAndForeOption            = false;
  protected Boolean m_isHeadAndForeOption            = false;
  protected Boolean m_isTailAndHeadOption            = false;
  /**
   * The edge last focused or committed. The update...Edge methods set one of them true and the
   * other two false. They decide the bold label, the enabled arrows and the _active image.
   */
  protected boolean m_isTailEdgeActive               = false;
  protected boolean m_isForeEdgeActive               = false;
  protected boolean m_isHeadEdgeActive               = false;
  
  /**
   * Directions read by the image panels whenever they paint; the set...Direction methods and the
   * arrow handlers update them.
   */
  protected enumLineDirectionType m_trimHeadCutPosLine   = enumLineDirectionType.enNone;
  protected enumLineDirectionType m_trimForeCutPosLine   = enumLineDirectionType.enNone;
  protected enumLineDirectionType m_trimTailCutPosLine   = enumLineDirectionType.enNone;
  protected enumLineDirectionType m_trimShiftYLine       = enumLineDirectionType.enNone;
  protected enumLineDirectionType m_trimShiftXLine       = enumLineDirectionType.enNone;
  protected enumLineDirectionType m_coverImageShiftXLine = enumLineDirectionType.enNone;
  protected enumLineDirectionType m_coverImageShiftYLine = enumLineDirectionType.enNone;

  /**
   * Edge limits in millimetres. They start from the defaults and are replaced in
   * setCutPositionPanelLayout with the values from the properties file.
   */
  protected Float  m_tailEdgeMinValue = DEFAULT_TRIM_TAIL_CUT_MIN;
  protected Float  m_tailEdgeMaxValue = DEFAULT_TRIM_TAIL_CUT_MAX;
  protected Float  m_foreEdgeMinValue = DEFAULT_TRIM_FORE_CUT_MIN;
  protected Float  m_foreEdgeMaxValue = DEFAULT_TRIM_FORE_CUT_MAX;
  protected Float  m_headEdgeMinValue = DEFAULT_TRIM_HEAD_CUT_MIN;
  protected Float  m_headEdgeMaxValue = DEFAULT_TRIM_HEAD_CUT_MAX;
  protected PaperSizeUtils m_paperSizeUtils;
  
  /**
   * Cut positions from the job data, in millimetres. They are the reference for line directions
   * and the text put back into an emptied field.
   */
  protected Float  m_jtTailCutPos    = DEFAULT_TRIM_TAIL_CUT_MIN;
  protected Float  m_jtForeCutPos    = DEFAULT_TRIM_FORE_CUT_MIN;
  protected Float  m_jtHeadCutPos    = DEFAULT_TRIM_HEAD_CUT_MIN;

  /**
   * Computed at class load, after the static block has loaded the properties; the instance fields
   * above use them only when an object is built, by which time they are set.
   */
  protected static final Float DEFAULT_TRIM_TAIL_CUT_MIN = getDefaultMinMaxValue("DEFAULT_TRIM_TAIL_CUT_MIN");
  protected static final Float DEFAULT_TRIM_TAIL_CUT_MAX = getDefaultMinMaxValue("DEFAULT_TRIM_TAIL_CUT_MAX");
  
  protected static final Float DEFAULT_TRIM_FORE_CUT_MIN = getDefaultMinMaxValue("DEFAULT_TRIM_FORE_CUT_MIN");
  protected static final Float DEFAULT_TRIM_FORE_CUT_MAX = getDefaultMinMaxValue("DEFAULT_TRIM_FORE_CUT_MAX");
  
  protected static final Float DEFAULT_TRIM_HEAD_CUT_MIN = getDefaultMinMaxValue("DEFAULT_TRIM_HEAD_CUT_MIN");
  protected static final Float DEFAULT_TRIM_HEAD_CUT_MAX = getDefaultMinMaxValue("DEFAULT_TRIM_HEAD_CUT_MAX");

  //holds the internal paper sizes available for the perfect binder
  protected String[] internalPaperSizeAvilable = null;
  
  
  /*
   * 
   * Used the properties used for comunication with jt for default values
   * 
   */
  protected static Float getDefaultMinMaxValue(String propertyName)
  {
	  // A non-empty property is parsed as a Float, so unlike the int reader it may be fractional;
	  // non-numeric text throws NumberFormatException while the class initializes.
	  Float value = null;
	  //first we need to read JT_PROPERTY file for valies
	  if(m_jtFeaturesProperties.get(propertyName) != null)
	  {
		  String valueStr = (String)m_jtFeaturesProperties.get(propertyName);
		  
		  if(valueStr.length() > 0)
		  {
			  value = new Float(valueStr);
		  }
	  }
	  
	  if(value == null)
	  {
		  // Without a property the fallbacks are 6 and 28 for tail and fore, and 8 and 40 for
		  // head. An unknown name returns null.
		  if(propertyName.equals("DEFAULT_TRIM_TAIL_CUT_MIN") ||
				  propertyName.equals("DEFAULT_TRIM_FORE_CUT_MIN"))
		  {
			  //JT new limit value for tail and fore edge 6
			  return new Float("6");
		  }
		  else if(propertyName.equals("DEFAULT_TRIM_TAIL_CUT_MAX") ||
				  propertyName.equals("DEFAULT_TRIM_FORE_CUT_MAX"))
		  {
			  //JT new limit value for tail and fore edge 28
			  return new Float("28");
		  }
		  else if (propertyName.equals("DEFAULT_TRIM_HEAD_CUT_MIN"))
		  {
			  //JT new limit value for head edge 8
			  return new Float("8");
		  }
		  else if (propertyName.equals("DEFAULT_TRIM_HEAD_CUT_MAX"))
		  {
			  //JT new limit value for head edge 40
			  return new Float("40");
		  }
	  }
	  
	  return value;
  }
  
  /**
   * Job data key whose value tells showTrimSettings whether the cover-image shift controls are
   * enabled.
   */
  public static String FAKE_JT_PROPERTY = "TempCoverContent";
  
  /*
 * Returns the status of the dialog.
 * APPROVED_OPTION - user chose save button 
 * CANCELED_OPTION - user canceled the dialog
 */
  public int showTrimSettings(Hashtable trimSettingsParameters, JobData data)
  {
    // The sequence is: reset status, pick units, place the dialog, select the mode, load the job
    // values, recheck state, show modally, and copy changes back only on approval.
    status = CANCELED_OPTION;

    // CONFIG_IsMM must be present, since unboxing a null Boolean throws.
    m_unitsMM = (Boolean)data.getCurrentValue("CONFIG_IsMM");
    if (m_unitsMM)
    {
      m_units_str = m_units_mm;
    }
    else
    {
      m_units_str = m_units_in;
    }

    saveButton.setEnabled(false);

    trimCutToSizeCombo.setEnabled(false);
    trimCutToSizeHeightField.setEnabled(false);
    trimCutToSizeWidthField.setEnabled(false);
    
    m_loaded = false; 

    JDialog parent = (JDialog)getParent();
    Rectangle p_rect = parent.getBounds();
    // Places the dialog's left edge at the parent's middle and its top a quarter down. A parent at
    // (100, 50) of size 801x402 gives x = 100 + 400 = 500 and y = 50 + 100 = 150.
    setBounds(p_rect.x + (p_rect.width - 1)/2, p_rect.y + (p_rect.height - 2) / 4, getWidth(), getHeight());

    // set initial values into dialog widgets
    // set trimCutModeCombo value
    if ( data.getCurrentValue("TrimCutEdgeMode") != null )
    {
      Integer jtTrimCutEdgeMode = (Integer)data.getCurrentValue("TrimCutEdgeMode");
      // The search starts at index 1, so item 0 is never selected here. When several items match,
      // the last one stays selected.
      for (int i = 1; i < trimCutModeCombo.getItemCount(); i++)
      {
        if ( ((WidgetInfo)trimCutModeCombo.getItemAt(i)).m_jtValue.equals(jtTrimCutEdgeMode) )
        {
          trimCutModeCombo.setSelectedIndex(i);
        }
      }
    }
    else
    {
      // Without a stored mode, the three-edges item is selected.
      for (int i = 1; i < trimCutModeCombo.getItemCount(); i++)
        if ( ((WidgetInfo)trimCutModeCombo.getItemAt(i)).m_jtValue.equals(THREE_EDGES_OPTION) )
        {
          trimCutModeCombo.setSelectedIndex(i);
        }
    }
    //reset edges values
    resetEdges();
    // Any content other than the literal None, including null, leaves the cover controls enabled.
    String coverContent = (String)data.getCurrentValue(FAKE_JT_PROPERTY);
    setCoverImageEnabled(!COVER_CONTENT_NONE.equals(coverContent));
    // Runs while m_loaded is false, so checkIfSaveOptionNeeded on the next line disables Save and
    // hides the constraint label.
    SetTrimCutModeGUILogic(true);
    checkIfSaveOptionNeeded();
    
    // Fills the size controls, the shifts and the edges from the job data. setCutEdgesPosition
    // also stores the job cut positions used as direction references.
    setTrimCutSize(data);
    setShiftBody(data);
    setCoverImageShift(data);
    setCutEdgesPosition(data);

    updateUnits();
    
    setToopTipsForTrimSize();
    // With true, the label shows only the one-way height warning, and only when that warning
    // applies.
    setConstraintsMessage(true);
    
    
    m_loaded = true;

    // Blocks until the Save or Cancel handler sets status and hides the dialog.
    setVisible(true);

    if (status == APPROVED_OPTION)
    {
      // Only on Save are the changed values written into the caller's table.
      updateValuesFromDialog(trimSettingsParameters, data);
    }

    return status;
  }

  /*
   * makes the edges as not active 
   * 
   * */
  protected void resetEdges()
  {
	  // No edge is active after this, so no edge label is bold and no edge arrow is enabled until
	  // a field gets focus.
	  m_isTailEdgeActive = false;
	  m_isForeEdgeActive = false;
	  m_isHeadEdgeActive = false;
  }
  
  /*
   * does nothing by default
   * 
   * */
  protected void setToopTipsForTrimSize()
  {
  }
  
  
  /**
   * Enables or disables every cover-shift control as one group; the cover image panel itself stays
   * as it is.
   */
  protected void setCoverImageEnabled(boolean isEnabled)
  {
    coverImageHorizontalShiftLabel.setEnabled(isEnabled);
    coverImageHorizontalShiftField.setEnabled(isEnabled);
    coverImageHorizontalShiftUnitsLabel.setEnabled(isEnabled);
    coverImageVerticalShiftField.setEnabled(isEnabled);
    coverImageVerticalShiftLabel.setEnabled(isEnabled);
    coverImageVerticalShiftUnitsLabel.setEnabled(isEnabled);
    arrowUpCoverImgShiftBtn.setEnabled(isEnabled);
    arrowDownCoverImgShiftBtn.setEnabled(isEnabled);
    arrowLeftCoverImgShiftBtn.setEnabled(isEnabled);
    arrowRightCoverImgShiftBtn.setEnabled(isEnabled);
  }
  
 /**
  * Takes each cut position from the job data as the new reference and shows it in current units. A
  * missing key keeps the previous reference and field text. All three lines are reset to none
  * because each field now equals its reference.
  */
 protected void setCutEdgesPosition(JobData data)
  {
	  
    if ( data.getCurrentValue("TrimTailCutPos") != null )
    {
      m_jtTailCutPos = (Float)data.getCurrentValue("TrimTailCutPos");
      tailEdgeField.setText(getStrValueToMeasurement(m_jtTailCutPos));
    }

    if ( data.getCurrentValue("TrimForeCutPos") != null )
    {
      m_jtForeCutPos = (Float)data.getCurrentValue("TrimForeCutPos");
      foreEdgeField.setText(getStrValueToMeasurement(m_jtForeCutPos));
    }
    
    if ( data.getCurrentValue("TrimHeadCutPos") != null )
    {
      m_jtHeadCutPos = (Float)data.getCurrentValue("TrimHeadCutPos");
      headEdgeField.setText(getStrValueToMeasurement(m_jtHeadCutPos));
    }
   
    m_trimTailCutPosLine = enumLineDirectionType.enNone;
    m_trimForeCutPosLine = enumLineDirectionType.enNone;
    m_trimHeadCutPosLine = enumLineDirectionType.enNone;
  }
  
 /**
  * Shows the stored body shifts in current units and sets the matching arrow directions from the
  * millimetre values. Missing keys leave the fields untouched.
  */
 protected void setShiftBody(JobData data)
 {
	  if ( data.getCurrentValue("TrimShiftX") != null )
	    {
	      Float trimShiftX = (Float)data.getCurrentValue("TrimShiftX");
	      imageHorizontalShiftField.setText(getStrValueToMeasurement(trimShiftX));
	      setShiftXLineDirection(trimShiftX);
	    }

	    if ( data.getCurrentValue("TrimShiftY") != null )
	    {
	      Float trimShiftY = (Float)data.getCurrentValue("TrimShiftY");
	      imageVerticalShiftField.setText(getStrValueToMeasurement(trimShiftY));
	      setShiftYLineDirection(trimShiftY);
	    }
	    

 }
 
 /**
  * Same as setShiftBody, for the cover-image shift fields and their directions.
  */
 protected void setCoverImageShift(JobData data)
 {
	  if ( data.getCurrentValue("CoverImageShiftX") != null )
	  {
		  Float coverImageShiftX = (Float)data.getCurrentValue("CoverImageShiftX");
		  coverImageHorizontalShiftField.setText(getStrValueToMeasurement(coverImageShiftX));
		  setCoverImageShiftXLineDirection(coverImageShiftX);
	  }

	  if ( data.getCurrentValue("CoverImageShiftY") != null )
	  {
		  Float coverImageShiftY = (Float)data.getCurrentValue("CoverImageShiftY");
		  coverImageVerticalShiftField.setText(getStrValueToMeasurement(coverImageShiftY));
		  setCoverImageShiftYLineDirection(coverImageShiftY);
	  }

 }
 
 /**
  * Missing keys are passed as null, which setSelectedTrimSize treats as nothing stored.
  */
 protected void setTrimCutSize(JobData data)
 {
	 String trimCutToSize = null;
	  Float trimCutToSizeH = null;
	  Float trimCutToSizeW = null;
	 
	  if ( data.getCurrentValue("TrimCutToSize") != null )
	  {
		  trimCutToSize = (String)data.getCurrentValue("TrimCutToSize");
	  }

	  if ( data.getCurrentValue("TrimCutToSizeHeigth") != null )
	  {
		  trimCutToSizeH = (Float)data.getCurrentValue("TrimCutToSizeHeigth");
	  }

	  if ( data.getCurrentValue("TrimCutToSizeWidth") != null )
	  {
		  trimCutToSizeW = (Float)data.getCurrentValue("TrimCutToSizeWidth");
	  }
	  
	  setSelectedTrimSize(trimCutToSize, trimCutToSizeH, trimCutToSizeW);
 }
  
  protected String setSelectedTrimSize(String size, Float sizeH, Float sizeW)
  {
	  String value = m_selectSTR;
	 // Without a stored size, the placeholder is removed and added again so that it appears
	 // exactly once, at the end, and is selected.
	 if (size == null || (size != null && size.length() == 0))
    {
      trimCutToSizeCombo.removeItem(m_selectSTR);
      trimCutToSizeCombo.addItem(m_selectSTR);
      trimCutToSizeCombo.setSelectedItem(m_selectSTR);
    }

    // Matching and field filling happen only when size, height and width are all present;
    // otherwise the fields keep their text.
    if (size != null && sizeH != null && sizeW != null)
    {
      for (int i = 0; i < trimCutToSizeCombo.getItemCount(); i++)
      {
    	Object current = trimCutToSizeCombo.getItemAt(i);
    	// The placeholder is the only String item; comparing by reference skips it before the cast
    	// to PaperSizeInfo.
    	if(current != m_selectSTR)
    	{
    	  PaperSizeInfo item = (PaperSizeInfo)current;
        String itemPPDValue = item.getPaper_Size();
        if (itemPPDValue != null && itemPPDValue.equals(size))
        {
          trimCutToSizeCombo.setSelectedIndex(i);
          //make sure the name needed fot the option chose
          value = item.toString();
          break;
        }
    	}
      }
      trimCutToSizeHeightField.setText(getStrValueToMeasurement(sizeH));
      trimCutToSizeHeightField.setCaretPosition(0);

      trimCutToSizeWidthField.setText(getStrValueToMeasurement(sizeW));
      trimCutToSizeWidthField.setCaretPosition(0);
      
      // The instanceof test avoids casting the placeholder. Width is editable only for the custom
      // size in either cut-to-size mode; height is also locked in one-way mode.
      boolean isCustom = !(trimCutToSizeCombo.getSelectedItem() instanceof String )&&
    		  ((PaperSizeInfo)trimCutToSizeCombo.getSelectedItem()).getPaper_Size().equals(CUSTOM_SIZE) &&
    		  (((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue.equals(CUT_TO_SIZE_OPTION) ||
    		  ((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue.equals(CUT_TO_SIZE_1_WAY_OPTION));
      boolean is1WayTrim = ((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue.equals(CUT_TO_SIZE_1_WAY_OPTION);
      trimCutToSizeHeightField.setEnabled(isCustom && !is1WayTrim);
      trimCutToSizeWidthField.setEnabled(isCustom);
    }
	// Returns the display name of the matched size, or the placeholder text when none matched.
	return value;
  }

  /**
   * Copies the widget values, converted to millimetres, into trimSettingsParameters, then removes
   * every entry whose value equals the job data value, so the table ends with only the changes.
   */
  protected void updateValuesFromDialog(Hashtable trimSettingsParameters, JobData jobData)
  {
    // Widget Item for trimCutModeCombo
    trimSettingsParameters.put("TrimCutEdgeMode", (Integer)((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue);


    // The size keys are written only when a real paper size, not the placeholder, is selected.
    if ( trimCutToSizeCombo.getSelectedItem() != m_selectSTR)
    {

      PaperSizeInfo item = (PaperSizeInfo)trimCutToSizeCombo.getSelectedItem();
      String size = item.getPaper_Size();
      trimSettingsParameters.put("TrimCutToSize",size);
      trimSettingsParameters.put("TrimCutToSizeHeigth",getFloatValueToMeasurement(trimCutToSizeHeightField.getText()));
      trimSettingsParameters.put("TrimCutToSizeWidth",getFloatValueToMeasurement(trimCutToSizeWidthField.getText()));
    }

    // Empty edge fields are skipped, which happens for example when the cut-to-size logic clears
    // them.
    if ( !foreEdgeField.getText().equals("") )
      trimSettingsParameters.put("TrimForeCutPos", getFloatValueToMeasurement(foreEdgeField.getText()));

    if ( !tailEdgeField.getText().equals("") )
      trimSettingsParameters.put("TrimTailCutPos", getFloatValueToMeasurement(tailEdgeField.getText()));
    
    if ( !headEdgeField.getText().equals("") )
      trimSettingsParameters.put("TrimHeadCutPos", getFloatValueToMeasurement(headEdgeField.getText()));

    // Widget Item for imageHorizontalShiftField
    trimSettingsParameters.put("TrimShiftX", getFloatValueToMeasurement(imageHorizontalShiftField.getText()));

    // Widget Item for imageVerticalShiftField
    trimSettingsParameters.put("TrimShiftY", getFloatValueToMeasurement(imageVerticalShiftField.getText()));

    // Widget Item for coverImageHorizontalShiftField
    trimSettingsParameters.put("CoverImageShiftX", getFloatValueToMeasurement(coverImageHorizontalShiftField.getText()));
    
    // Widget Item for coverImageVerticalShiftField
    trimSettingsParameters.put("CoverImageShiftY", getFloatValueToMeasurement(coverImageVerticalShiftField.getText()));

    //do not put the same data to JT we need to check the decimal diferencies
    Iterator iter = trimSettingsParameters.keySet().iterator();
    // Keys are collected first and removed afterwards, because removing through the table while
    // iterating its key set would make the iterator throw ConcurrentModificationException.
    Vector<String> removeKeysList = null;
    removeKeysList = new Vector<String>();
    while (iter.hasNext())
    {
      String key = (String)iter.next();
      
      boolean addToRemoveList = false;
      Object jtDataKeyValue = jobData.getCurrentValue(key);
      Object hashKeyValue = trimSettingsParameters.get(key);
      
      // The comparison follows the type of the job value. A key the job data lacks returns null,
      // matches no branch and stays in the table.
      if(jtDataKeyValue instanceof String)
      {
    	  if(((String)jtDataKeyValue).equals(((String)hashKeyValue)))
    	  {
    		  addToRemoveList = true;//unchanged value is removed from the parameters
    	  }
      }
      else if (jtDataKeyValue instanceof Integer)
      {
    	  if(((Integer)jtDataKeyValue).equals(((Integer)hashKeyValue)))
          {
            addToRemoveList = true;
          }
      }
      else if (jtDataKeyValue instanceof Float)
      {
    	  float previousValue = ((Float)jtDataKeyValue).floatValue();
    	  float currentValue = ((Float)hashKeyValue).floatValue();
    	  
    	  // Floats count as unchanged within EPSILON: a job value of 10.0 against 10.0001 differs
    	  // by 0.0001 and is dropped.
    	  if (Math.abs((previousValue - currentValue)) <= EPSILON)
          {
    		  addToRemoveList = true;
          }
      }

      if(addToRemoveList)
      {
        removeKeysList.add(key);
      }
    }
    
    Iterator iterKeysList = removeKeysList.iterator();
    while (iterKeysList.hasNext())
    {
      String key = (String)iterKeysList.next();
      trimSettingsParameters.remove(key);
    }

  }

  /**
   * Save and Cancel only set status and hide the dialog; the section methods below attach the
   * editing handlers.
   */
  protected void configureListeners()
  {

    cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        status = CANCELED_OPTION;
        setVisible(false);
      }
    });

    saveButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        status = APPROVED_OPTION;
        setVisible(false);
      }
    });

    configureTrimCutModeListeners();
    configureCutToSizeListeners();
    configureCutPosListeners();
    configureShiftBodyListeners();
    configureShiftCoverImageListeners();
  }
  
  /**
   * Reacts only to the selection event (state change 1 is ItemEvent.SELECTED), not to the
   * deselection of the previous item, and only after loading.
   */
  protected void configureTrimCutModeListeners()
  {
    trimCutModeCombo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (m_loaded)
          if (e.getStateChange() == 1)
          {
            trimCutModeCmb_Listener(e);
            // After a mode change the edges are recomputed from the entered size when both size
            // fields hold text.
            if(!trimCutToSizeHeightField.getText().equals("") && !trimCutToSizeWidthField.getText().equals(""))
        	{
        		updateAdjustCutPositionWithPaperSize(new Float(trimCutToSizeHeightField.getText()), 
        				new Float(trimCutToSizeWidthField.getText()));
        	}
          }
        checkIfSaveOptionNeeded();
        TrimSettingsDialog.this.repaint();
      }
    });
  }
  
  protected void configureCutToSizeListeners()
  {
    // Listener for trimCutToSizeCombo combobox
    trimCutToSizeCombo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if(m_loaded)
        {
          if ( e.getStateChange() == 1 )
          {
            trimCutToSizeCmb_Listener(e);
          }
        }
        checkIfSaveOptionNeeded();
      }
    });

    // Listener for trimCutToSizeHeightField field
     trimCutToSizeHeightField.addFocusListener(new FocusAdapter() {
    	   // The height field's snapshot goes into trimWidthVal, the same variable the width field
    	   // uses; only the field that last gained focus has its value there.
    	   public void focusGained(FocusEvent e) {
    		   trimWidthVal = trimCutToSizeHeightField.getText();
    	   }

    	   public void focusLost(FocusEvent e) {
    		   trimCutToSizeHeightActionPerformed();
    	   }
    	});
     
    // Enter runs the same check as losing focus, so pressing Enter and then leaving the field runs
    // it twice.
    trimCutToSizeHeightField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
    	  trimCutToSizeHeightActionPerformed();
      }
    });

    // Listener for trimCutToSizeWidthField field
    trimCutToSizeWidthField.addFocusListener(new FocusAdapter() {
 	   public void focusGained(FocusEvent e) {
 		   trimWidthVal = trimCutToSizeWidthField.getText();
 	   }

 	   public void focusLost(FocusEvent e) {
 		   trimCutToSizeWidthActionPerformed();
 	   }
 	});
    
    trimCutToSizeWidthField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
    	  trimCutToSizeWidthActionPerformed();
      }
    });

    
  }
  
  /*
   * when take action on width
   */
  protected void trimCutToSizeWidthActionPerformed()
  {
	  // getfloatValue treats empty text as 0, so an empty width is checked as zero.
	  float val = getfloatValue(trimCutToSizeWidthField.getText());
	  //check that chosen value is in constraints, if invalid revert back to previous value
	  //inches values to put min max
	  float customWidthMin = m_unitsMM ? m_customWidthMin : (float)Utils.mmToInches(m_customWidthMin,3);
	  float customWidthMax = m_unitsMM ? m_customWidthMax : (float)Utils.mmToInches(m_customWidthMax,3);
	  // The bounds are converted to inches to 3 decimals when needed; a 100 mm minimum becomes
	  // 3.937 in. An out-of-range width is replaced by the snapshot.
	  if (val < customWidthMin || val > customWidthMax)
	  {
		  trimCutToSizeWidthField.setText(trimWidthVal);
	  }
	  else
	  {
		  // Edges are recomputed once with the parsed values, where an empty height counts as 0,
		  // and again from the field text when the width is not empty.
		  updateAdjustCutPositionWithPaperSize(new Float(getfloatValue(trimCutToSizeHeightField.getText())), new Float(val));
		  if(trimCutToSizeWidthField.getText().length() > 0)
		  {
			  updateAdjustCutPositionWithPaperSize(new Float(trimCutToSizeHeightField.getText()), 
					  new Float(trimCutToSizeWidthField.getText()));
		  }
		  checkIfSaveOptionNeeded();
	  }
  }
  
  /*
   * When we take action on hight
   */
  protected void trimCutToSizeHeightActionPerformed()
  {
	  //inches values to put min max
	float customHeightMin = m_unitsMM ? m_customHeightMin : (float)Utils.mmToInches(m_customHeightMin, 3);
	// Same checks as for the width, against the custom height bounds in current units.
	float customHeightMax = m_unitsMM ? m_customHeightMax : (float)Utils.mmToInches(m_customHeightMax, 3);

	float val = getfloatValue(trimCutToSizeHeightField.getText());
	
	// An out-of-range height reverts to the snapshot kept in trimWidthVal.
	if (val < customHeightMin || val > customHeightMax )
	{
		trimCutToSizeHeightField.setText(trimWidthVal);
	}
	else
	{
		if(trimCutToSizeHeightField.getText().length() > 0)
		  {
			  updateAdjustCutPositionWithPaperSize(new Float(trimCutToSizeHeightField.getText()) , 
					  new Float(trimCutToSizeWidthField.getText()));
		  }
	}
	checkIfSaveOptionNeeded();
  }
 
  /*
   * return the float value for given text field
   */
  protected float getfloatValue(String text)
  {
	  // Null or empty text gives 0; text that is not a number throws NumberFormatException.
	  if ( text != null && text.length() != 0 )
	    {
	      Float parsed = new Float(text);
	      return parsed.floatValue();
	    }
	  
	  return 0.0f;
  }
  
  /**
   * Losing focus and pressing Enter in a cover-shift field run the same three steps: update the
   * direction or refill an empty field with 0, recheck Save, repaint the preview.
   */
  protected void configureShiftCoverImageListeners()
  {
    // main listeners
    coverImageHorizontalShiftField.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        updateHorizontalShiftCoverImage();
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    coverImageHorizontalShiftField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        updateHorizontalShiftCoverImage();
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    coverImageVerticalShiftField.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        updateVerticalShiftCoverImage();
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    coverImageVerticalShiftField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        updateVerticalShiftCoverImage();
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });
    setShiftCoverImageButtonsListeners();
  }
  
  /**
   * Same handlers as the cover section, applied to the body-pages shift fields and their preview.
   */
  protected void configureShiftBodyListeners()
  {
    // main listeners
    imageHorizontalShiftField.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        updateHorizontalShift();
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    imageHorizontalShiftField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        updateHorizontalShift();
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    imageVerticalShiftField.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        updateVerticalShift();
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    imageVerticalShiftField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        updateVerticalShift();
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });
    setShiftBodyButtonsListeners();
  }
  
  /**
   * Handlers fire on mouse release, and on Enter or Space release for keyboard use. Up passes true
   * and down false; left passes true and right false, giving left +1 mm and right -1 mm.
   */
  protected void setShiftCoverImageButtonsListeners()
  {
	// set button listeners
    arrowUpCoverImgShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowUpDown3ButtonPressed(true);
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    arrowUpCoverImgShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowUpDown3ButtonPressed(true);
          checkIfSaveOptionNeeded();
          m_shiftCoverImagePane.repaint();
        }
      }
    });


    arrowDownCoverImgShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowUpDown3ButtonPressed(false);
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    arrowDownCoverImgShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowUpDown3ButtonPressed(false);
          checkIfSaveOptionNeeded();
          m_shiftCoverImagePane.repaint();
        }
      }
    });


    arrowLeftCoverImgShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowLeftRight3ButtonPressed(true);
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    arrowLeftCoverImgShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowLeftRight3ButtonPressed(true);
          checkIfSaveOptionNeeded();
          m_shiftCoverImagePane.repaint();
        }
      }
    });


    arrowRightCoverImgShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowLeftRight3ButtonPressed(false);
        checkIfSaveOptionNeeded();
        m_shiftCoverImagePane.repaint();
      }
    });

    arrowRightCoverImgShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowLeftRight3ButtonPressed(false);
          checkIfSaveOptionNeeded();
          m_shiftCoverImagePane.repaint();
        }
      }
      
    });
  }

  /**
   * Same keypad handling as the cover section, driving the body-pages shift fields.
   */
  protected void setShiftBodyButtonsListeners()
  {
    // set button listeners
    arrowUpShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowUpDown2ButtonPressed(true);
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    arrowUpShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowUpDown2ButtonPressed(true);
          checkIfSaveOptionNeeded();
          m_shiftBodyPagesImagePane.repaint();
        }
      }
    });

    arrowDownShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowUpDown2ButtonPressed(false);
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    arrowDownShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowUpDown2ButtonPressed(false);
          checkIfSaveOptionNeeded();
          m_shiftBodyPagesImagePane.repaint();
        }
      }
    });

    arrowLeftShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowLeftRight2ButtonPressed(true);
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    arrowLeftShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowLeftRight2ButtonPressed(true);
          checkIfSaveOptionNeeded();
          m_shiftBodyPagesImagePane.repaint();
        }
      }
    });


    arrowRightShiftBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowLeftRight2ButtonPressed(false);
        checkIfSaveOptionNeeded();
        m_shiftBodyPagesImagePane.repaint();
      }
    });

    arrowRightShiftBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowLeftRight2ButtonPressed(false);
          checkIfSaveOptionNeeded();
          m_shiftBodyPagesImagePane.repaint();
        }
      }
    });

  }
  
  /**
   * Per edge field: gaining focus saves the text and makes the edge active. Losing focus or Enter
   * checks the range in current units, reverts bad text, calls the opposite-side hook and updates
   * the direction. Enter also refreshes the keypad.
   */
  protected void configureCutPosListeners()
  {
    // Focus gain makes this edge the only active one, which turns its label bold and enables the
    // matching arrows.
    tailEdgeField.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        tailEdgeStr = tailEdgeField.getText();
        updateTailEdge();
        updateCutPositionKeyPad();
        m_edgePosImagePanel.repaint();
      }
    });

    // A second FocusAdapter on the same field handles focus loss; the one above handles focus
    // gain.
    tailEdgeField.addFocusListener(new FocusAdapter()
       {
         public void focusLost(FocusEvent e)
         {

        	// The limits are converted to current units first; an inch-mode tail minimum of 6 mm
        	// becomes about 0.236, so 0.2 is rejected.
        	if(!checkIfTextIsValid(tailEdgeField.getText(), 
					 getFloatValueToMeasurement(m_tailEdgeMinValue), 
					 getFloatValueToMeasurement(m_tailEdgeMaxValue)))
           {
             tailEdgeField.setText(tailEdgeStr);
           }
           // Hook run before the tail is re-read; it does nothing here.
           updateHeadTrimmingIfNeeded();
           updateTailEdge();

           checkIfSaveOptionNeeded();
           m_edgePosImagePanel.repaint();
         }
       });

    tailEdgeField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if(!checkIfTextIsValid(tailEdgeField.getText(), 
				 getFloatValueToMeasurement(m_tailEdgeMinValue), 
				 getFloatValueToMeasurement(m_tailEdgeMaxValue)))
        {
        	tailEdgeField.setText(tailEdgeStr);
        }
        updateHeadTrimmingIfNeeded();
        updateTailEdge();
        updateCutPositionKeyPad();

        checkIfSaveOptionNeeded();
        m_edgePosImagePanel.repaint();
      }
    });


     foreEdgeField.addFocusListener(new FocusAdapter()
     {
       public void focusGained(FocusEvent e)
       {
         foreEdgeStr = foreEdgeField.getText();
         updateForeEdge();
         updateCutPositionKeyPad();
         m_edgePosImagePanel.repaint();
       }
     });

     foreEdgeField.addFocusListener(new FocusAdapter()
     {
       public void focusLost(FocusEvent e)
       {
         // The fore text is checked against the fore limits in current units, and the saved text
         // comes back when it fails.
         if(!checkIfTextIsValid(foreEdgeField.getText(), 
				 getFloatValueToMeasurement(m_foreEdgeMinValue), 
				 getFloatValueToMeasurement(m_foreEdgeMaxValue)))
         {
           foreEdgeField.setText(foreEdgeStr);
         }
         updateForeEdge();

         checkIfSaveOptionNeeded();
         m_edgePosImagePanel.repaint();
       }
     });

     foreEdgeField.addActionListener(new ActionListener()
     {
       public void actionPerformed(ActionEvent e)
       {
         if(!checkIfTextIsValid(foreEdgeField.getText(), 
				 getFloatValueToMeasurement(m_foreEdgeMinValue), 
				 getFloatValueToMeasurement(m_foreEdgeMaxValue)))
         {
           foreEdgeField.setText(foreEdgeStr);
         }
         updateForeEdge();
         updateCutPositionKeyPad();

         checkIfSaveOptionNeeded();
         m_edgePosImagePanel.repaint();
       }
     });


     headEdgeField.addFocusListener(new FocusAdapter()
       {
         public void focusGained(FocusEvent e)
         {
           headEdgeStr = headEdgeField.getText();
           updateHeadEdge();
           updateCutPositionKeyPad();
           m_edgePosImagePanel.repaint();
         }
       });
     
     headEdgeField.addFocusListener(new FocusAdapter()
       {
         public void focusLost(FocusEvent e)
         {
           if(!checkIfTextIsValid(headEdgeField.getText(), 
   				 getFloatValueToMeasurement(m_headEdgeMinValue), 
   				 getFloatValueToMeasurement(m_headEdgeMaxValue)))
           {
             headEdgeField.setText(headEdgeStr);
           }
           // Hook run before the head is re-read; it does nothing here.
           updateTailTrimmingIfNeeded();
           updateHeadEdge();

           checkIfSaveOptionNeeded();
           m_edgePosImagePanel.repaint();
         }
       });

     headEdgeField.addActionListener(new ActionListener()
     {
       public void actionPerformed(ActionEvent e)
       {
         if(!checkIfTextIsValid(headEdgeField.getText(), 
				 getFloatValueToMeasurement(m_headEdgeMinValue), 
				 getFloatValueToMeasurement(m_headEdgeMaxValue)))
	         {
	           headEdgeField.setText(headEdgeStr);
	         }
         updateTailTrimmingIfNeeded();
         updateHeadEdge();
         updateCutPositionKeyPad();

         checkIfSaveOptionNeeded();
         m_edgePosImagePanel.repaint();
       }
     });

     setCutPosButtonsListeners();
  }
  
  /*
   * 2 side head corection to tail side
   * 
   * 
   * */
  protected void updateHeadTrimmingIfNeeded()
  {
  }
  
  /*
   * 2 side tail corection to head side
   * 
   * 
   * */
  protected void updateTailTrimmingIfNeeded()
  {
  }
  
  /*
   * checks the text to be between our limits
   */
  protected boolean checkIfTextIsValid(String value, Float minValue, Float maxValue)
  {
	  // Both bounds are inclusive. Empty or non-numeric text fails parsing and counts as invalid.
	  try
	  {
		  Float valueFlt = new Float(value);
		  if(valueFlt > maxValue ||
				  valueFlt < minValue)
		  {
			  return false;
		  }
	  }
	  catch(Exception e)
	  {
		  return false;
	  }
	  
	  return true;
  }
  
  /**
   * The left button passes false and the right true; with the sign rule in
   * arrowLeftRight1ButtonPressed, left adds 1 mm to the fore cut and right subtracts 1 mm.
   */
  protected void setCutPosButtonsListeners()
  {
    arrowUpAdjustBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowUpDown1ButtonPressed(true);
        checkIfSaveOptionNeeded();
        m_edgePosImagePanel.repaint();
      }
    });

    arrowUpAdjustBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowUpDown1ButtonPressed(true);
          checkIfSaveOptionNeeded();
          m_edgePosImagePanel.repaint();
        }
      }
    });

    arrowDownAdjustBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowUpDown1ButtonPressed(false);
        checkIfSaveOptionNeeded();
        m_edgePosImagePanel.repaint();
      }
    });

    arrowDownAdjustBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowUpDown1ButtonPressed(false);
          checkIfSaveOptionNeeded();
          m_edgePosImagePanel.repaint();
        }
        }
    });

    arrowLeftAdjustBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowLeftRight1ButtonPressed(false);
        checkIfSaveOptionNeeded();
        m_edgePosImagePanel.repaint();
      }
    });

    arrowLeftAdjustBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowLeftRight1ButtonPressed(false);
          checkIfSaveOptionNeeded();
          m_edgePosImagePanel.repaint();
        }
        }
    });

    arrowRightAdjustBtn.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        arrowLeftRight1ButtonPressed(true);
        checkIfSaveOptionNeeded();
        m_edgePosImagePanel.repaint();
      }
    });

    arrowRightAdjustBtn.addKeyListener(new KeyAdapter()
    {
      public void keyReleased( KeyEvent e )
      {
        if ( (e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
        {
          arrowLeftRight1ButtonPressed(true);
          checkIfSaveOptionNeeded();
          m_edgePosImagePanel.repaint();
        }
      }
    });

  }
  
  /**
   * Only the fore edge moves, and only while it is active. The field is read in millimetres,
   * stepped, checked against the fore limits and written back in current units. A step past a
   * limit is ignored: 27.5 + 1 against a maximum of 28 leaves the field unchanged.
   */
  protected void arrowLeftRight1ButtonPressed(boolean isRight)
  {
    Float delta = 0.0F;
    Float newValue = 0.0F;
    Float trimForeCutPos  = getFloatValueToMeasurement(foreEdgeField.getText());
    
    if(isRight)
    {
      delta = -DELTA_POSITION_IN_MM;
    }
    else
    {
      delta = DELTA_POSITION_IN_MM;
    }

    if (m_isForeEdgeActive)
    {
      newValue = trimForeCutPos + delta;
      // The limits are in millimetres, like newValue.
      if (newValue >= m_foreEdgeMinValue && 
          newValue <= m_foreEdgeMaxValue)
      {
    	  setForeLineDirection(newValue);
        foreEdgeField.setText(getStrValueToMeasurement(newValue));
      }
    }
  }
  
  /**
   * Up adds 1 mm and down subtracts it, for whichever of tail or head is active. A step outside
   * that edge's limits is ignored. The direction is judged against the job's original value.
   */
  protected void arrowUpDown1ButtonPressed(boolean isUp)
  {
    Float delta = 0.0F;
    Float newValue = 0.0F;
    Float trimTailCutPos  = getFloatValueToMeasurement(tailEdgeField.getText());
    Float trimHeadCutPos  = getFloatValueToMeasurement(headEdgeField.getText());
    
    if(isUp)
    {
      delta = DELTA_POSITION_IN_MM;
    }
    else
    {
      delta = -DELTA_POSITION_IN_MM;
    }

    // Since at most one edge is active, at most one of these two blocks runs.
    if (m_isTailEdgeActive)
    {
      newValue = trimTailCutPos + delta;
      if (newValue >= m_tailEdgeMinValue && 
          newValue <= m_tailEdgeMaxValue)
      {
    	  m_trimTailCutPosLine = setTailHeadLineDirection(m_jtTailCutPos, newValue, m_trimTailCutPosLine, enumTrimType.enTail);
        tailEdgeField.setText(getStrValueToMeasurement(newValue));
      }
    }
    if (m_isHeadEdgeActive)
    {
      newValue = trimHeadCutPos + delta;
      if (newValue >= m_headEdgeMinValue && 
          newValue <= m_headEdgeMaxValue)
      {
    	m_trimHeadCutPosLine = setTailHeadLineDirection(m_jtHeadCutPos, newValue, m_trimHeadCutPosLine, enumTrimType.enHead);
        headEdgeField.setText(getStrValueToMeasurement(newValue));
      }
    }

  }
  
  /**
   * Body vertical shift has no limit; each press moves 1 mm and sets the up or down image from the
   * sign.
   */
  protected void arrowUpDown2ButtonPressed(boolean isUp)
  {
    Float delta = 0.0F;
    Float newValue = 0.0F;
    Float trimShiftY = getFloatValueToMeasurement(imageVerticalShiftField.getText());

    if(isUp)
    {
      delta = DELTA_POSITION_IN_MM;
    }
    else
    {
      delta = -DELTA_POSITION_IN_MM;
    }

    newValue = trimShiftY + delta;

    setShiftYLineDirection(newValue);
    imageVerticalShiftField.setText(getStrValueToMeasurement(newValue));
  }
  
  /**
   * Right subtracts 1 mm and left adds it, with no limit.
   */
  protected void arrowLeftRight2ButtonPressed(boolean isRight)
  {
    Float delta = 0.0F;
    Float newValue = 0.0F;
    Float trimShiftX = getFloatValueToMeasurement(imageHorizontalShiftField.getText());

    if(isRight)
    {
      delta = -DELTA_POSITION_IN_MM;
    }
    else
    {
      delta = DELTA_POSITION_IN_MM;
    }

    newValue = trimShiftX + delta;
    // Unlike the other shift steps, this result is rounded to 3 decimals through Utils before
    // display.
    newValue = new Float(Utils.roundAndTruncate(newValue.doubleValue(),3));

    setShiftXLineDirection(newValue);
    imageHorizontalShiftField.setText(getStrValueToMeasurement(newValue));
  }
  
  /**
   * Cover vertical shift moves 1 mm per press with no limit; the sign picks the up or down image.
   */
  protected void arrowUpDown3ButtonPressed(boolean isUp)
  {
    Float delta = 0.0F;
    Float newValue = 0.0F;
    Float coverImageShiftY = getFloatValueToMeasurement(coverImageVerticalShiftField.getText());
    
    if(isUp)
    {
      delta = DELTA_POSITION_IN_MM;
    }
    else
    {
      delta = -DELTA_POSITION_IN_MM;
    }

    newValue = coverImageShiftY + delta;
    setCoverImageShiftYLineDirection(newValue);
    coverImageVerticalShiftField.setText(getStrValueToMeasurement(newValue));
  }
  
  /**
   * Cover horizontal shift: right subtracts 1 mm and left adds it, with no limit.
   */
  protected void arrowLeftRight3ButtonPressed(boolean isRight)
  {
    Float delta = 0.0F;
    Float newValue = 0.0F;
    Float coverImageShiftX = getFloatValueToMeasurement(coverImageHorizontalShiftField.getText());
    
    if(isRight)
    {
      delta = -DELTA_POSITION_IN_MM;
    }
    else
    {
      delta = DELTA_POSITION_IN_MM;
    }

    newValue = coverImageShiftX + delta;

    setCoverImageShiftXLineDirection(newValue);
    coverImageHorizontalShiftField.setText(getStrValueToMeasurement(newValue));
  }
  
  /*
   * 
   * Reads text value in current measurement units and converts it to millimeters
   * 
   * */
  protected Float getFloatValueToMeasurement(String strVal)
  {
	  // Converts typed text from the current units to millimetres: in inch mode 1 becomes 25.4.
	  // Empty or non-numeric text throws NumberFormatException.
	  Float covertedValue;
	  
	  if(!m_unitsMM)
	  {
		  Double currentValue = new Double(strVal);
		  Double inVal = Utils.inchesToMm(currentValue.doubleValue(), 3);
		  covertedValue = new Float(inVal.floatValue());
	  }
	  else
	  {
		  //no conversion needed, value is already in mm
		  covertedValue = new Float(strVal);
	  }
	  
	  return covertedValue;
  }
  
  /*
   * 
   * Reads value in millimeters and converts it to current measurement units
   * 
   * */
  protected Float getFloatValueToMeasurement(Float valueInMM)
  {
	  // Unlike the String overload, this one converts millimetres to current units: 6 mm gives
	  // about 0.236 in inch mode.
	  Float covertedValue = valueInMM;
	  
	  if(!m_unitsMM)
	  {
		  Double inVal = Utils.mmToInches(covertedValue.floatValue(), 3);
		  covertedValue = new Float(inVal.doubleValue());
	  }

	  return covertedValue;
  }
  
  /*
   * 
   * Reads Value if float in MM covert it to current measurement units
   * and returns it string again
   * 
   * */
  protected String getStrValueToMeasurement(Float currentMilimeterVal)
  {
	  // Gives display text through Float.toString, so 6 mm shows as 6.0 in millimetre mode.
	  Float newValue = 0.0F;
	  
	  if(!m_unitsMM)
	  {
		  Double inVal = Utils.mmToInches(currentMilimeterVal.floatValue(), 3);
		  newValue = inVal.floatValue();
	  }
	  else
	  {
		  //no conversion needed, value is already in mm
	      newValue = currentMilimeterVal;
	  }
	  
	  return newValue.toString();
  }
  
  protected void checkIfSaveOptionNeeded()
  {
	 // Save is enabled only when the dialog is loaded, the edges needed by the mode hold text,
	 // and, while the size combo is enabled, a real size is chosen.
	 boolean isSaveOptionNeeded = true;
	 
	 // During loading, Save and the constraint label are forced off.
	 if(!m_loaded)
	 {
       contraintIconLabel.setVisible(false);
	   saveButton.setEnabled(false);
	   return;
	 }

    //check if there are some values needed
	 boolean isValueNotAllowed = foreEdgeField.getText().equals("") || 
		 tailEdgeField.getText().equals("") || headEdgeField.getText().equals("");

	 // The fore-edge and one-way modes need only the fore field; every other mode needs all three,
	 // so an empty head blocks Save in three-edge mode.
	 if ( FORE_EDGE_OPTION.equals(((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue) )
	 {
		 isValueNotAllowed = foreEdgeField.getText().equals("");
	 }
	 
	 //one way trim case
	 if ( CUT_TO_SIZE_1_WAY_OPTION.equals(((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue) )
	 {
		 isValueNotAllowed = foreEdgeField.getText().equals("");
	 }
	 
	 isSaveOptionNeeded = !isValueNotAllowed;
	 // The label reflects only the edge check; the size check below can still disable Save without
	 // showing it.
	 setConstraintsMessage(isSaveOptionNeeded);
	 
     //a size must be chosen when cut to size is enabled
	 if(isSaveOptionNeeded &&
	    m_selectSTR.equals(trimCutToSizeCombo.getSelectedItem()) &&
	    trimCutToSizeCombo.isEnabled())
	 {
		 // The placeholder matters only while the size combo is enabled, that is, in the
		 // cut-to-size modes.
		 isSaveOptionNeeded = false;
	 }

	 //check if valid
     saveButton.setEnabled(isSaveOptionNeeded);
  }
  
  /**
   * Missing edge values bring up the constraint text and icon. Otherwise the same label is
   * switched to the paper-height warning and shown only in one-way mode when the typed height
   * differs from the stock height by more than 1 mm.
   */
  protected void setConstraintsMessage(boolean isSaveAllowed)
  {
	 contraintIconLabel.setVisible(false);
	  if(!isSaveAllowed)
	  {
		  contraintIconLabel.setText(m_resourceBundle.getString("Size_Constraint"));
		  contraintIconLabel.setIcon(m_UIToolkit.loadImageIconRelative(IMAGE_CONSTRAINTS));
		  contraintIconLabel.setVisible(true);
	  }
	  else
	  {
		  contraintIconLabel.setText(m_resourceBundle.getString("PB_paper_height_warining"));
		  contraintIconLabel.setIcon(m_UIToolkit.loadImageIconRelative(IMAGE_INFO));
		  // Reads the main stock from m_jobData, so init must have run and the job must have a
		  // MainStock.
		  StockProperties stock =(StockProperties)m_jobData.getCurrentValue("MainStock");
		  UPS ups = stock.getUPS();
		  NumberFormat nf = NumberFormat.getInstance();
		  nf.setMaximumFractionDigits(4);
	    	
		  	// The stock height is used as given, without the width and height swap done in
		  	// updateAdjustCutPositionWithPaperSize.
		  	Float volumeHeight = getFloatValueToMeasurement(ups.getHeight());

		  	Integer trimCutEdgeMode = (Integer)((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue;
		    boolean is1WayTrim = trimCutEdgeMode.equals(CUT_TO_SIZE_1_WAY_OPTION);
		    Float epsilon = getFloatValueToMeasurement(new Float(1.0f));
		    Float trimCutHeight = new Float(0.0);
		  	
		  	if(trimCutToSizeHeightField.getText().length() > 0)
		  	  {
	    		trimCutHeight = new Float (trimCutToSizeHeightField.getText());
	    		// The tolerance is 1 mm in current units. A stock height of 300 against a typed
	    		// 290 gives 299 > 290, so the warning shows.
	    		if(is1WayTrim && (volumeHeight + epsilon < trimCutHeight ||
	              volumeHeight - epsilon > trimCutHeight))
	              {
	            	  contraintIconLabel.setVisible(true);
	              }
	    	  }
	  }
  }
  
  /**
   * A positive horizontal shift beyond EPSILON gives enLeft, a negative one enRight, and values
   * within EPSILON of 0 give enNone.
   */
  protected void setShiftXLineDirection(Float curValue)
  {
	  if(Math.abs(curValue - DEFAULT_POSITION_IN_MM) > EPSILON )
	  {
		  if(curValue > DEFAULT_POSITION_IN_MM)
		  {
			  m_trimShiftXLine = enumLineDirectionType.enLeft;
		  }
		  else if (curValue < DEFAULT_POSITION_IN_MM)
		  {
			  m_trimShiftXLine = enumLineDirectionType.enRight;
		  }
	  }
	  else
	  {
		  m_trimShiftXLine = enumLineDirectionType.enNone;
	  }
  }
  
  /**
   * A positive vertical shift gives enUp, a negative one enDown, and near-zero gives enNone.
   */
  protected void setShiftYLineDirection(Float curValue)
  {
	  if(Math.abs(curValue - DEFAULT_POSITION_IN_MM) > EPSILON )
	  {
		  if(curValue > DEFAULT_POSITION_IN_MM)
		  {
			  m_trimShiftYLine = enumLineDirectionType.enUp;
		  }
		  else  if (curValue < DEFAULT_POSITION_IN_MM)
		  {
			  m_trimShiftYLine = enumLineDirectionType.enDown;
		  }
	  }
	  else
	  {
		  m_trimShiftYLine = enumLineDirectionType.enNone;
	  }
  }
  
  /**
   * Same sign rule as the body horizontal shift, stored for the cover preview.
   */
  protected void setCoverImageShiftXLineDirection(Float curValue)
  {
	  if(Math.abs(curValue - DEFAULT_POSITION_IN_MM) > EPSILON )
	  {
		  if(curValue > DEFAULT_POSITION_IN_MM)
		  {
			  m_coverImageShiftXLine = enumLineDirectionType.enLeft;
		  }
		  else if (curValue < DEFAULT_POSITION_IN_MM)
		  {
			  m_coverImageShiftXLine = enumLineDirectionType.enRight;
		  }
	  }
	  else
	  {
		  m_coverImageShiftXLine = enumLineDirectionType.enNone;
	  }
  }
  
  /**
   * Same sign rule as the body vertical shift, stored for the cover preview.
   */
  protected void setCoverImageShiftYLineDirection(Float curValue)
  {
	  if(Math.abs(curValue - DEFAULT_POSITION_IN_MM) > EPSILON )
	  {
		  if(curValue > DEFAULT_POSITION_IN_MM)
		  {
			  m_coverImageShiftYLine = enumLineDirectionType.enUp;
		  }
		  else if (curValue < DEFAULT_POSITION_IN_MM)
		  {
			  m_coverImageShiftYLine = enumLineDirectionType.enDown;
		  }
	  }
	  else
	  {
		  m_coverImageShiftYLine = enumLineDirectionType.enNone;
	  }
  }
  
  /**
   * A fore value above the job value gives enLeft and one below gives enRight; within EPSILON it
   * gives enNone.
   */
  protected void setForeLineDirection(Float curValue)
  {
	  //compare the fore value with the one in JT
	  if(Math.abs(curValue - m_jtForeCutPos) > EPSILON )
	  {
		  if(m_jtForeCutPos < curValue)
		  {
			  m_trimForeCutPosLine = enumLineDirectionType.enLeft;
		  }
		  else if (m_jtForeCutPos > curValue)
		  {
			  m_trimForeCutPosLine = enumLineDirectionType.enRight;
		  }
	  }
	  else
	  {
		  m_trimForeCutPosLine = enumLineDirectionType.enNone;
	  }
  }
  
  /*
   * sets the direction of tail or head line
   * 
   * prevValue - the value in JT
   * curValue - the value taken from user interface
   * type - tail or head
   * 
   */
  protected enumLineDirectionType setTailHeadLineDirection(Float prevValue, Float curValue, enumLineDirectionType currentLineDirection, enumTrimType type)
  {
	  // With a job value of 10 and a current value of 11, the head gives enUp and the tail enDown;
	  // 9 reverses both. Within EPSILON the result is enNone.
	  enumLineDirectionType lineDirection = enumLineDirectionType.enNone;
	  
	  if(Math.abs(curValue - prevValue) > EPSILON)
	  {
		  if(prevValue < curValue)
		  {
			  //JT value is smaller than the current one
			  lineDirection = type == enumTrimType.enHead ? enumLineDirectionType.enUp : enumLineDirectionType.enDown;
		  }
		  else if (prevValue > curValue)
		  {
			  //JT value is larger than the current one
			  lineDirection = type == enumTrimType.enHead ? enumLineDirectionType.enDown : enumLineDirectionType.enUp;
		  }
		  else if(prevValue == curValue)
		  {
			  lineDirection = currentLineDirection;
		  }
	  }
	  else
	  {
		  lineDirection = enumLineDirectionType.enNone;
	  }
	  
	  return lineDirection;
  }
  
  protected void updateVerticalShift()
  {
	  // Shift fields update only after loading. A non-empty field sets the direction from its
	  // millimetre value.
	  if (m_loaded && imageVerticalShiftField.getText().length() > 0)
	  {
	    Float value = new Float(getFloatValueToMeasurement(imageVerticalShiftField.getText()).floatValue());
	    
	    setShiftYLineDirection(value);
	  }
	  else if(m_loaded && imageVerticalShiftField.getText().length()==0)
	  {
		  // An emptied field is refilled with 0 in current units; the direction stays as it was.
		  imageVerticalShiftField.setText(getStrValueToMeasurement(DEFAULT_POSITION_IN_MM));
	  }
  }
  
  protected void updateHorizontalShift()
  {
	  if (m_loaded && imageHorizontalShiftField.getText().length() > 0)
	  {
	    Float value = new Float(getFloatValueToMeasurement(imageHorizontalShiftField.getText()).floatValue());
	    
	    setShiftXLineDirection(value);
	  }
	  else if(m_loaded && imageHorizontalShiftField.getText().length()==0)
	  {
		  imageHorizontalShiftField.setText(getStrValueToMeasurement(DEFAULT_POSITION_IN_MM));
	  }
  }
  
  protected void updateVerticalShiftCoverImage()
  {
	  if (m_loaded && coverImageVerticalShiftField.getText().length() > 0)
	  {
	    Float value = new Float(getFloatValueToMeasurement(coverImageVerticalShiftField.getText()).floatValue());
	    
	    setCoverImageShiftYLineDirection(value);
	  }
	  else if(m_loaded && coverImageVerticalShiftField.getText().length()==0)
	  {
		  coverImageVerticalShiftField.setText(getStrValueToMeasurement(DEFAULT_POSITION_IN_MM));
	  }
  }
  
  protected void updateHorizontalShiftCoverImage()
  {
	  if (m_loaded && coverImageHorizontalShiftField.getText().length() > 0)
	  {
	    Float value = new Float(getFloatValueToMeasurement(coverImageHorizontalShiftField.getText()).floatValue());
	    
	    setCoverImageShiftXLineDirection(value);
	  }
	  else if(m_loaded && coverImageHorizontalShiftField.getText().length()==0)
	  {
		  coverImageHorizontalShiftField.setText(getStrValueToMeasurement(DEFAULT_POSITION_IN_MM));
	  }
  }
  
  /**
   * A non-empty tail makes the tail the only active edge, refreshes the labels and sets its
   * direction against the job value.
   */
  protected void updateTailEdge()
  {
	  if (m_loaded && tailEdgeField.getText().length() > 0)
	  {
	    m_isTailEdgeActive  = true;
	    m_isForeEdgeActive  = false;
	    m_isHeadEdgeActive  = false;
	    updateActiveEdgesGUI();
	    
	    Float value = new Float(getFloatValueToMeasurement(tailEdgeField.getText()).floatValue());
	    
	    m_trimTailCutPosLine = setTailHeadLineDirection(m_jtTailCutPos, value, m_trimTailCutPosLine, enumTrimType.enTail);
	  }
	  else if(m_loaded && tailEdgeField.getText().length()==0)
	  {
		  // An emptied tail field is refilled with the job's tail value.
		  tailEdgeField.setText(getStrValueToMeasurement(m_jtTailCutPos));
	  }
  }
  
  /**
   * Same as updateTailEdge, for the head edge and its job value.
   */
  protected void updateHeadEdge()
  {
	  if (m_loaded && headEdgeField.getText().length() > 0)
	  {
	    m_isTailEdgeActive  = false;
	    m_isForeEdgeActive  = false;
	    m_isHeadEdgeActive  = true;
	    updateActiveEdgesGUI();
	    
	    Float value = new Float(getFloatValueToMeasurement(headEdgeField.getText()).floatValue());
	    
	    m_trimHeadCutPosLine = setTailHeadLineDirection(m_jtHeadCutPos, value, m_trimHeadCutPosLine, enumTrimType.enHead);
	  }
	  else if(m_loaded && headEdgeField.getText().length()==0)
	  {
		  headEdgeField.setText(getStrValueToMeasurement(m_jtHeadCutPos));
	  }
  }
  
  /**
   * Same as updateTailEdge, for the fore edge, whose direction uses setForeLineDirection.
   */
  protected void updateForeEdge()
  {
	  if (m_loaded && foreEdgeField.getText().length() > 0)
	  {
	    m_isTailEdgeActive  = false;
	    m_isForeEdgeActive  = true;
	    m_isHeadEdgeActive  = false;
	    updateActiveEdgesGUI();

	    Float value = new Float(getFloatValueToMeasurement(foreEdgeField.getText()).floatValue());
	    
	    setForeLineDirection(value);
	  }
	  else if(m_loaded && foreEdgeField.getText().length()==0)
	  {
		  foreEdgeField.setText(getStrValueToMeasurement(m_jtForeCutPos));
	  }
  }
  
  
    protected void updateActiveEdgesGUI()
    {
    	// Skipped in SHIFT mode, where the edge labels were never laid out and m_fontLabel is
    	// unset. In None mode no label is highlighted.
    	if(m_comonentsToShow != ShowGUIComponents.SHIFT)
    	{
	    	updateActiveEdgeGUI(tailEdgeLabel, m_isTailEdgeActive && !m_isNoneOption);
	    	updateActiveEdgeGUI(foreEdgeLabel, m_isForeEdgeActive && !m_isNoneOption);
	    	updateActiveEdgeGUI(headEdgeLabel, m_isHeadEdgeActive && !m_isNoneOption);
	    	
	    	repaint();
    	}
    }
    
    /**
     * An active label gets blue bold text; an inactive one returns to black with the original
     * style, both from m_fontLabel.
     */
    protected void updateActiveEdgeGUI(JLabel label, boolean isActive)
    {
      if (isActive)
      {
        label.setForeground(new java.awt.Color(59,116,185));
        label.setFont(new java.awt.Font(m_fontLabel.getFontName(), Font.BOLD, m_fontLabel.getSize() ));
      }
      else
      {
    	  label.setFont(new java.awt.Font(m_fontLabel.getFontName(), m_fontLabel.getStyle(), m_fontLabel.getSize() ));
          label.setForeground(java.awt.Color.black);
      }
    }

  /**
   * Base font taken from the head label in setCutPositionPanelLayout.
   */
  private Font m_fontLabel;
  
  /**
   * Applies the selected mode: sets the option flags, enables the edge fields the mode uses,
   * refreshes the keypad and the size controls, and clears the active edge. A code outside the
   * known list leaves the edge fields' enabled state unchanged.
   */
  protected void SetTrimCutModeGUILogic(Boolean isFirstTime)
  {
    //init feature values
    Integer trimCutEdgeMode = (Integer)((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue;

    // Each flag compares the mode code with one constant, so at most one flag is true.
    m_isForeEdgeOption  = trimCutEdgeMode.equals(FORE_EDGE_OPTION);
    m_isHeadAndForeOption  = trimCutEdgeMode.equals(HEAD_AND_FORE_OPTION);
    m_isTailAndHeadOption  = trimCutEdgeMode.equals(TAIL_AND_HEAD_OPTION);
    m_isTailAndForeOption  = trimCutEdgeMode.equals(TAIL_AND_FORE_OPTION);
    m_isThreeEdgesOption  = trimCutEdgeMode.equals(THREE_EDGES_OPTION);
    m_isNoneOption          = trimCutEdgeMode.equals(NONE_OPTION);
    m_isCutToSizeOption    = trimCutEdgeMode.equals(CUT_TO_SIZE_OPTION);
    m_isCutToSize1WayOption= trimCutEdgeMode.equals(CUT_TO_SIZE_1_WAY_OPTION);

    // update widgets
    if ( m_isForeEdgeOption )
    {
      tailEdgeField.setEnabled(false);
      foreEdgeField.setEnabled(true);
      headEdgeField.setEnabled(false);
    }
    else if ( m_isHeadAndForeOption )
    {
      tailEdgeField.setEnabled(false);
      foreEdgeField.setEnabled(true);
      headEdgeField.setEnabled(true);
    }
    else if ( m_isTailAndHeadOption )
    {
      tailEdgeField.setEnabled(true);
      foreEdgeField.setEnabled(false);
      headEdgeField.setEnabled(true);
    }
    else if ( m_isTailAndForeOption )
    {
      tailEdgeField.setEnabled(true);
      foreEdgeField.setEnabled(true);
      headEdgeField.setEnabled(false);
    }
    else if ( m_isThreeEdgesOption )
    {
      tailEdgeField.setEnabled(true);
      foreEdgeField.setEnabled(true);
      headEdgeField.setEnabled(true);
    }
    else if ( m_isNoneOption )
    {
      tailEdgeField.setEnabled(false);
      foreEdgeField.setEnabled(false);
      headEdgeField.setEnabled(false);
    }
    else if ( m_isCutToSizeOption || m_isCutToSize1WayOption )
    {
      tailEdgeField.setEnabled(false);
      foreEdgeField.setEnabled(false);
      headEdgeField.setEnabled(false);
    }

    // Runs after the flags are set, since the keypad rules read them.
    updateCutPositionKeyPad();

    // The size combo works only in the two cut-to-size modes. Width also needs a custom size;
    // height is limited to two-way cut to size with a custom size.
    trimCutToSizeCombo.setEnabled(m_isCutToSizeOption || m_isCutToSize1WayOption);
    trimCutToSizeWidthField.setEnabled((m_isCutToSizeOption || m_isCutToSize1WayOption) && m_customMode);
    trimCutToSizeHeightField.setEnabled(m_isCutToSizeOption && m_customMode);

    // No edge stays active after a mode change, so no label is bold and every edge arrow follows
    // the cleared state.
    resetActiveEdgeInfo();
    updateActiveEdgesGUI();
    repaint();
  }
  
  protected void updateCutPositionKeyPad()
  {
    // None and both cut-to-size modes disable all four edge arrows.
    if (m_isNoneOption || m_isCutToSizeOption || m_isCutToSize1WayOption)
    {
      arrowUpAdjustBtn.setEnabled(false);
      arrowDownAdjustBtn.setEnabled(false);
      arrowLeftAdjustBtn.setEnabled(false);
      arrowRightAdjustBtn.setEnabled(false);
    }
    else
    {
      // Up and down need an active tail or head and a mode other than fore-only.
      arrowUpAdjustBtn.setEnabled((m_isTailEdgeActive || m_isHeadEdgeActive) && !m_isForeEdgeOption);
      arrowDownAdjustBtn.setEnabled((m_isTailEdgeActive || m_isHeadEdgeActive) && !m_isForeEdgeOption);

      // Left and right need an active fore edge and a mode that trims the fore edge.
      arrowLeftAdjustBtn.setEnabled(m_isForeEdgeActive && 
                                    (m_isForeEdgeOption || m_isHeadAndForeOption || m_isTailAndForeOption || m_isThreeEdgesOption));
      arrowRightAdjustBtn.setEnabled(m_isForeEdgeActive && 
                                     (m_isForeEdgeOption || m_isHeadAndForeOption || m_isTailAndForeOption || m_isThreeEdgesOption ));
    }
    repaint();
  }
  
  /**
   * Clears all three active-edge flags; callers refresh the labels afterwards.
   */
  protected void resetActiveEdgeInfo()
  {
    m_isTailEdgeActive = false;
    m_isForeEdgeActive = false;
    m_isHeadEdgeActive = false;
  }
  
  /**
   * Clears both size fields and leaves the placeholder selected, added exactly once at the end.
   */
  protected void resetCutToSizeInfo()
  {
    trimCutToSizeHeightField.setText("");
    trimCutToSizeWidthField.setText("");
    
    trimCutToSizeCombo.removeItem(m_selectSTR);
    trimCutToSizeCombo.addItem(m_selectSTR);
    trimCutToSizeCombo.setSelectedItem(m_selectSTR);
  }
  
  /**
   * A mode change reapplies the mode rules with isFirstTime false.
   */
  protected void trimCutModeCmb_Listener(ItemEvent e)
  {
    SetTrimCutModeGUILogic(false);
  }

  protected void trimCutToSizeCmb_Listener(ItemEvent e)
  {

    // Once a real size is chosen, the placeholder is taken out of the combo.
    trimCutToSizeCombo.removeItem(m_selectSTR);

    PaperSizeInfo item = (PaperSizeInfo)e.getItem();
    String size = item.getPaper_Size();
    // values in current measurement units
    Float sizeH = getFloatValueToMeasurement(item.getPaperHeight());
    Float sizeW = getFloatValueToMeasurement(item.getPaperWidth());
    Integer trimCutEdgeMode = (Integer)((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue;
    
    // Custom mode keeps any width or height the user typed in place of the paper's own values,
    // which were converted to current units above.
    m_customMode = m_paperSizeUtils.isCustomSize(size);
    
    if(m_customMode)
    {
    	// user has manual entered at least 1 size set the value according to their choice
    	if (trimCutToSizeHeightField.getText().length() > 0)
    	{
    		sizeH = new Float(trimCutToSizeHeightField.getText());
    	}
    	if (trimCutToSizeWidthField.getText().length() > 0)
    	{
	    	sizeW = new Float(trimCutToSizeWidthField.getText());
    	}
    }

    boolean is1WayTrim = trimCutEdgeMode.equals(CUT_TO_SIZE_1_WAY_OPTION);

    // Width is editable only for a custom size; height is also locked in one-way mode.
    trimCutToSizeHeightField.setEnabled(m_customMode && !is1WayTrim);
    trimCutToSizeWidthField.setEnabled(m_customMode);

    if (sizeH != null)
    {
      // The caret goes to position 0 so the start of the number shows in the narrow field.
      trimCutToSizeHeightField.setText(sizeH.toString());
      trimCutToSizeHeightField.setCaretPosition(0);
    }
    if (sizeW != null)
    {
      trimCutToSizeWidthField.setText(sizeW.toString());
      trimCutToSizeWidthField.setCaretPosition(0);
    }
    
    // The edges are recomputed from the new size.
    updateAdjustCutPositionWithPaperSize(sizeH, sizeW);
    
  }
  
  /**
   * Sets the edge fields from the stock size and a cut size, both in current units. Tail and head
   * each get half the height difference, and fore gets the whole width difference. With stock
   * 300x220 and cut 280x200: tail 10 and head 10, within 6-28 and 8-40, and fore 20.
   */
  protected void updateAdjustCutPositionWithPaperSize(Float cutHeight, Float cutWidth)
  {
    // The main stock's UPS supplies the uncut size, so init must have set m_jobData.
    StockProperties stock =(StockProperties)m_jobData.getCurrentValue("MainStock");
    UPS ups = stock.getUPS();
    NumberFormat nf = NumberFormat.getInstance();
    nf.setMaximumFractionDigits(4);
    
    // get values from paper size to calculate adjust cut position
    Float volumeWidth = getFloatValueToMeasurement(ups.getWidth());
    Float volumeHeight = getFloatValueToMeasurement(ups.getHeight());
    
    //width and height need to be exchanged
    if(volumeHeight < volumeWidth)
    {
    	// Width and height are swapped so the height is always the larger side.
    	Float temp = volumeHeight;
    	volumeHeight = volumeWidth;
    	volumeWidth = temp;
    }
    // When the cut height leaves less than two tail minimums, both fields are cleared. For 300
    // with a minimum of 6, a cut of 290 gives 300 - 12 = 288 < 290.
    if(volumeHeight - (2*getFloatValueToMeasurement(m_tailEdgeMinValue))  < cutHeight)
    {
      tailEdgeField.setText("");
      headEdgeField.setText("");
    }
    else
    {
      // The margin is split evenly between tail and head; it is formatted with at most four
      // fraction digits in the default locale.
      float heightToCut = (volumeHeight - cutHeight)/2;
      if(heightToCut > getFloatValueToMeasurement(m_tailEdgeMinValue)) 
      {
    	  if(heightToCut <= getFloatValueToMeasurement(m_tailEdgeMaxValue)) 
    	  {
    		  tailEdgeField.setText(nf.format(heightToCut));
    	  }
    	  else 
    	  {
    		  tailEdgeField.setText("");
    	  }
      }
      else
      {
        // A margin at or below the tail minimum shows the default tail minimum; one above the
        // maximum clears the field.
        tailEdgeField.setText(getDefaultTail().toString());
      }
      // The head uses its own limits on the same half margin.
      if(heightToCut > getFloatValueToMeasurement(m_headEdgeMinValue)) 
      {
    	  if(heightToCut <= getFloatValueToMeasurement(m_headEdgeMaxValue))
    		  headEdgeField.setText(nf.format(heightToCut));
    	  else headEdgeField.setText("");
      }
      else
      {
        headEdgeField.setText(getDefaultHead().toString());
      }
    }
    // The fore trim takes the whole width difference; when it would fall below the fore minimum
    // the field is cleared.
    if(volumeWidth - getFloatValueToMeasurement(m_foreEdgeMinValue) < cutWidth)
    {
      foreEdgeField.setText("");
    }
    else
    {
      float widthToCut = volumeWidth - cutWidth ;
      if(widthToCut >= getFloatValueToMeasurement(m_foreEdgeMinValue))
      {
    	  if( widthToCut <= getFloatValueToMeasurement(m_foreEdgeMaxValue) )
    		  foreEdgeField.setText(nf.format(widthToCut));
    	  else foreEdgeField.setText("");
      }
    }
    
    Integer trimCutEdgeMode = (Integer)((WidgetInfo)trimCutModeCombo.getSelectedItem()).m_jtValue;
    boolean is1WayTrim = trimCutEdgeMode.equals(CUT_TO_SIZE_1_WAY_OPTION);
	Float epsilon = getFloatValueToMeasurement(new Float(1.0f));
	Float trimCutHeight = new Float (trimCutToSizeHeightField.getText());
	// One-way trimming cuts only the fore edge, so tail and head are always emptied here.
	if(is1WayTrim)
	{
		//for 1 way side mode it's not allowed to have tail and head
		headEdgeField.setText("");
		tailEdgeField.setText("");
	}
  }
  
  /**
   * Default head minimum in current units, shown when the computed margin is too small.
   */
  protected Float getDefaultHead()
  {
	  return getFloatValueToMeasurement(DEFAULT_TRIM_HEAD_CUT_MIN);
  }
  
  /**
   * Default fore minimum in current units.
   */
  protected Float getDefaultFore()
  {
	  return getFloatValueToMeasurement(DEFAULT_TRIM_FORE_CUT_MIN);
  }
  
  /**
   * Default tail minimum in current units, shown when the computed margin is too small.
   */
  protected Float getDefaultTail()
  {
	  return getFloatValueToMeasurement(DEFAULT_TRIM_TAIL_CUT_MIN);
  }

  /**
   * A 120x107 panel that draws a background image and places the four given buttons on a 3-by-3
   * grid in a cross. The buttons are the dialog's own fields, so the handlers attached elsewhere
   * apply.
   */
  class KeyPadImagePanel extends JPanel
  {
    JButton upButton;
    JButton downButton;
    JButton leftButton;
    JButton rightButton;

    static final String ARROW_UP              = "up_arrow.gif";
    static final String ARROW_DOWN              = "down_arrow.gif";
    static final String ARROW_LEFT              = "left_arrow.gif";
    static final String ARROW_RIGHT             = "right_arrow.gif";

    static final String IMAGE_BACKGROUND        = "arrows_bg";
    static final String IMAGE_EXTENSION         = ".png";

    String imagesPath = null;

    /**
     * The size is set first; the buttons must be stored before loadIcons and setComponentLayout
     * read them.
     */
    public KeyPadImagePanel(String imagesPathName, JButton upBtn, JButton downBtn, JButton leftBtn, JButton rightBtn )
    {
      setSize();
      imagesPath      = imagesPathName;
      upButton    = upBtn;
      downButton  = downBtn;
      leftButton  = leftBtn;
      rightButton = rightBtn;
      loadIcons();
      setComponentLayout();
    }

    protected void setComponentLayout()
    {
    	JPanel girdPanel = null;
    	JLabel savingPlaceLabel = null;
    	
    	// With no layout manager, setBounds positions the grid and the BorderLayout.CENTER
    	// constraint passed to add has no effect.
    	setLayout(null);

    	girdPanel = new JPanel(new GridLayout(3, 3));
    	girdPanel.setMaximumSize(new Dimension(72, 72));
    	
    	savingPlaceLabel = m_UIToolkit.createLabel();
    	savingPlaceLabel.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(savingPlaceLabel);
    	
    	upButton.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(upButton);
    	
    	savingPlaceLabel = m_UIToolkit.createLabel();
    	savingPlaceLabel.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(savingPlaceLabel);
    	
    	leftButton.setPreferredSize(new Dimension(24, 24));
    	girdPanel.add(leftButton);
    	
    	savingPlaceLabel = m_UIToolkit.createLabel();
    	savingPlaceLabel.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(savingPlaceLabel);
    	
    	rightButton.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(rightButton);
    	
    	savingPlaceLabel = m_UIToolkit.createLabel();
    	savingPlaceLabel.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(savingPlaceLabel);
    	
    	downButton.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(downButton);
    	
    	savingPlaceLabel = m_UIToolkit.createLabel();
    	savingPlaceLabel.setMaximumSize(new Dimension(24, 24));
    	girdPanel.add(savingPlaceLabel);
    	
    	girdPanel.setOpaque(false);
    	// The transparent grid sits at (8, 15) so the painted background shows around the buttons.
    	girdPanel.setBounds(8, 15, 72, 72);
        add(girdPanel, BorderLayout.CENTER);

    }
    
    /**
     * Icon file names are joined straight to imagesPath, so the path must end with its separator.
     */
    protected void loadIcons()
    {
      loadIcon(imagesPath + ARROW_UP, upButton);
      loadIcon(imagesPath + ARROW_DOWN, downButton);
      loadIcon(imagesPath + ARROW_LEFT, leftButton);
      loadIcon(imagesPath+ ARROW_RIGHT, rightButton);
    }

    /**
     * A null name or button is skipped, and a failed load leaves the button without an icon.
     */
    protected void loadIcon(String imageName, JButton iconButton)
    {
      if ( (imageName != null) && (iconButton != null))
      {
        ImageIcon icon = m_UIToolkit.loadImageIcon(imageName);

        if ( icon != null )
        {
          iconButton.setIcon(icon);
        }
      }
    }

    private void setSize()
    {
      setPreferredSize(new Dimension(120, 107));
    }


    /**
     * The background is painted after the panel's own painting, under the child grid.
     */
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);

      paintImageBackground(g);
    }

    /**
     * Loads the background again on every paint and draws it at its natural size from the top-left
     * corner.
     */
    protected void paintImageBackground(Graphics g)
    {
      String imageName = imagesPath + IMAGE_BACKGROUND + IMAGE_EXTENSION;
      ImageIcon icon = m_UIToolkit.loadImageIcon(imageName);
      Image paperImage = null;

      if (icon != null)
      {
        paperImage = icon.getImage();
      }
      
      g.drawImage(paperImage, 0, 0, paperImage.getWidth(null), paperImage.getHeight(null), null);
    }

  }
  
  /**
   * A 122x122 page preview that stacks four images at the same origin: the page, then one image
   * each for the tail, fore and head lines.
   */
  class EdgePositionImagePanel extends JPanel
  {
    static final String IMAGE_BACKGROUND        = "page";
    static final String IMAGE_EXTENSION_PNG     = ".png";

    String imagesPath = null;

    public EdgePositionImagePanel(String imagesPathName)
    {
      setSize();
      setLayout(new FlowLayout());
      imagesPath = imagesPathName;
    }

    private void setSize()
    {
      setPreferredSize(new Dimension(122, 122));
    }


    /**
     * An edge counts as active for drawing only outside the None and cut-to-size modes.
     */
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);

      paintImage(g, IMAGE_BACKGROUND);
      /*  tail                   */
      paintImage(g, getImageName("tail", m_trimTailCutPosLine, m_isTailEdgeActive && !m_isCutToSizeOption && !m_isCutToSize1WayOption && !m_isNoneOption));
      /*  fore                   */
      paintImage(g, getImageName("fore", m_trimForeCutPosLine, m_isForeEdgeActive && !m_isCutToSizeOption && !m_isCutToSize1WayOption && !m_isNoneOption));
      /*  head                   */
      paintImage(g, getImageName("head", m_trimHeadCutPosLine, m_isHeadEdgeActive && !m_isCutToSizeOption && !m_isCutToSize1WayOption && !m_isNoneOption));
    }

    protected void paintImage(Graphics g, String imageName)
    {
      ImageIcon icon = m_UIToolkit.loadImageIcon(imagesPath + imageName + IMAGE_EXTENSION_PNG);
      Image paperImage = null;

      if (icon != null)
      {
        paperImage = icon.getImage();
      }

      g.drawImage(paperImage, 0, 0, paperImage.getWidth(null), paperImage.getHeight(null), null);
    }

    /**
     * Builds a file name from edge, status and direction. An inactive tail with enDown gives
     * tail_adjust_down, an active head with enNone gives head_active, and an inactive fore with
     * enNone gives fore_nochange.
     */
    protected String getImageName(String cutEdgeName, enumLineDirectionType currentDirection, boolean isActive)
    {
      String imageName = null;
      String lineStatus = null;
      String lineDirection = null;
      imageName = cutEdgeName;

      // An inactive line is _nochange when it has no direction and _adjust otherwise; an active
      // line is always _active.
      if(!isActive)
      {
        if(currentDirection.equals(enumLineDirectionType.enNone))
        {
          lineStatus = "_nochange";
        }
        else
        {
          lineStatus = "_adjust";
        }
      }
      else
      {
        lineStatus = "_active";
      }

      if(currentDirection.equals(enumLineDirectionType.enNone))
      {
        lineDirection = "";
      }
      else if(currentDirection.equals(enumLineDirectionType.enUp))
      {
        lineDirection = "_up";
      }
      else if(currentDirection.equals(enumLineDirectionType.enDown))
      {
        lineDirection = "_down";
      }
      else if(currentDirection.equals(enumLineDirectionType.enLeft))
      {
        lineDirection = "_left";
      }
      else if(currentDirection.equals(enumLineDirectionType.enRight))
      {
        lineDirection = "_right";
      }

      // paintImage appends the path and the .png extension.
      imageName = cutEdgeName + lineStatus + lineDirection;

      return imageName;
    }

  }

  /**
   * A 122x122 preview of the body pages: a background plus one image for the horizontal shift and
   * one for the vertical shift, chosen from the shared direction fields.
   */
  class ShiftBodyPagesImagePanel extends JPanel
  {
    static final String IMAGE_BACKGROUND        = "shift_body_page";
    static final String IMAGE_EXTENSION         = ".png";

    String imagesPath = null;

    public ShiftBodyPagesImagePanel(String imagesPathName)
    {
      setSize();
      setLayout(new FlowLayout());
      imagesPath = imagesPathName;
    }

    private void setSize()
    {
      setPreferredSize(new Dimension(122, 122));
    }

    /**
     * The X and Y images are drawn over the background at the same origin.
     */
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);

      paintImage(g, IMAGE_BACKGROUND);
      paintImage(g, getShiftImageName(m_trimShiftXLine));
      paintImage(g, getShiftImageName(m_trimShiftYLine));
    }

    /**
     * Maps a direction to a page_ image name; enNone maps to an empty name.
     */
    protected String getShiftImageName(enumLineDirectionType currentDirection)
    {
      String imageName = "";

      if(currentDirection.equals(enumLineDirectionType.enNone))
      {
        imageName = "";
      }
      else if(currentDirection.equals(enumLineDirectionType.enUp))
      {
        imageName = "page_up";
      }
      else if(currentDirection.equals(enumLineDirectionType.enDown))
      {
        imageName = "page_down";
      }
      else if(currentDirection.equals(enumLineDirectionType.enLeft))
      {
        imageName = "page_left";
      }
      else if(currentDirection.equals(enumLineDirectionType.enRight))
      {
        imageName = "page_right";
      }

      // Prints the name on every call, and so on every repaint.
      System.out.println("ShiftBody imageName = " + imageName );

      return imageName;
    }

    protected void paintImage(Graphics g, String imageName)
    {
      ImageIcon icon = m_UIToolkit.loadImageIcon(imagesPath + imageName + IMAGE_EXTENSION);
      Image paperImage = null;

      if (icon != null)
      {
        paperImage = icon.getImage();
      }

      g.drawImage(paperImage, 0, 0, paperImage.getWidth(null), paperImage.getHeight(null), null);
    }


  }

  /**
   * A 152x102 cover preview built like the body preview, using binding_ images and the cover
   * direction fields.
   */
  class ShiftCoverImagePanel extends JPanel
  {
    static final String IMAGE_BACKGROUND        = "shift_cover_image";
    static final String IMAGE_EXTENSION         = ".png";

    String imagesPath = null;

    public ShiftCoverImagePanel(String imagesPathName)
    {
      setSize();
      setLayout(new FlowLayout());
      imagesPath = imagesPathName;
    }

    private void setSize()
    {
      setPreferredSize(new Dimension(152, 102));
    }


    /**
     * The background, then the X image, then the Y image, all from the top-left corner.
     */
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);

      paintImage(g, IMAGE_BACKGROUND);
      paintImage(g, getShiftImageName(m_coverImageShiftXLine));
      paintImage(g, getShiftImageName(m_coverImageShiftYLine));
    }

    /**
     * Maps a direction to a binding_ image name; enNone maps to an empty name.
     */
    protected String getShiftImageName(enumLineDirectionType currentDirection)
    {
      String imageName = "";

      if(currentDirection.equals(enumLineDirectionType.enNone))
      {
        imageName = "";
      }
      else if(currentDirection.equals(enumLineDirectionType.enUp))
      {
        imageName = "binding_up";
      }
      else if(currentDirection.equals(enumLineDirectionType.enDown))
      {
        imageName = "binding_down";
      }
      else if(currentDirection.equals(enumLineDirectionType.enLeft))
      {
        imageName = "binding_left";
      }
      else if(currentDirection.equals(enumLineDirectionType.enRight))
      {
        imageName = "binding_right";
      }

      System.out.println("ShiftCoverImage imageName = " + imageName );

      return imageName;
    }

    protected void paintImage(Graphics g, String imageName)
    {
      ImageIcon icon = m_UIToolkit.loadImageIcon(imagesPath + imageName + IMAGE_EXTENSION);
      Image paperImage = null;

      if (icon != null)
      {
        paperImage = icon.getImage();
      }

      g.drawImage(paperImage, 0, 0, paperImage.getWidth(null), paperImage.getHeight(null), null);
    }


  }

 /**
  * Writes the current unit text to all nine unit labels; showTrimSettings calls it after the
  * values are loaded.
  */
 protected void updateUnits()
 {
	    trimCutToSizeHUnitsLabel.setText(m_units_str);
	    trimCutToSizeWUnitsLabel.setText(m_units_str);
	    
	    tailEdgeUnitsLabel.setText(m_units_str);
	    foreEdgeUnitsLabel.setText(m_units_str);
	    headEdgeUnitsLabel.setText(m_units_str);

	    imageHorizontalShiftUnitsLabel.setText(m_units_str);
	    imageVerticalShiftUnitsLabel.setText(m_units_str);
	    coverImageHorizontalShiftUnitsLabel.setText(m_units_str);
	    coverImageVerticalShiftUnitsLabel.setText(m_units_str);

 }
 /*
  * extract the Boolean values from JT init file
  */
 protected static boolean getJTFeatureBooleanPropertyValue(String key)
 {
     // A missing key gives true; a present value is true only when it reads true, ignoring case.
     String featureValue = m_jtFeaturesProperties.getProperty(key);
     boolean returnValue = true;
     if(featureValue != null)
         returnValue = Boolean.parseBoolean(featureValue);
     return returnValue;
 }
 
 /*
  * extract the int  property values for jt init file
  */
 protected int getJTFeatureIntPropertyValue(String key, int defaultValue)
 {
     // Missing keys and non-integer text both give defaultValue: 12 parses, while 12.5 falls back.
     String featureValue = m_jtFeaturesProperties.getProperty(key);
     int returnValue = defaultValue;
     if(featureValue != null)
     {
    	 try
    	 {
    		 returnValue = Integer.parseInt(featureValue);
    	 }
    	 catch(NumberFormatException e)
    	 {
    		 returnValue = defaultValue;
    	 }
     }
     
     return returnValue;
 }
}
