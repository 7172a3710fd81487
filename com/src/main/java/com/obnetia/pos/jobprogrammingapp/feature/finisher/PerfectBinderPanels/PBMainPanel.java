/*
 * Builds and runs the Swing settings panel for a perfect-binder finisher. Its rows are pull-cover
 * tray, optional cover content, cover orientation and spine, then binding and a trimming check box
 * with one or two dialog buttons. Static flags read from JT feature properties decide which
 * optional rows, feature keys and report rows exist; they are shared by every instance and by the
 * static getReportData. The expected order is: the constructor builds widgets and listeners,
 * init(model) fills the combos, and onOpen(data) selects the job's current values. After that,
 * user edits go out as key/value Hashtables through fireFeaturePropertyChanged, and updateView
 * applies changes made elsewhere. While init, onOpen and updateView set widgets, m_loaded stays
 * false so that the listeners do not echo those programmatic changes back as edits.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.PerfectBinderPanels;

import com.obnetia.pos.jobprogrammingapp.GUISubFeature;
import com.obnetia.pos.jobprogrammingapp.IGuiSubFeature;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Observer;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

// PerfectBinder main panel

public class PBMainPanel extends GUISubFeature implements IGuiSubFeature
{
	/**
	 * Prefix for image resources. The trim dialogs receive it, and PBImagePanel appends a built
	 * file name such as "PrintDuplex.png" to it.
	 */
	public static final String IMAGES_PATH = "Images/JTParamsImages/Finisher/PBImages/";

	/**
	 * Spine width sent along with a cover-content change whose JT value starts with "Print".
	 */
	public static final Float DEFAULT_SPINE_FOR_PRINT = new Float(0f);

	public static final float EPSILON = 0.00014f;

	public static final int SELECT_BLANK = 0;
	public static final int SELECT_FROM_FILE = 1;

	/**
	 * Feeder name that, when reported as connected, adds the upper and lower post-inserter tray
	 * widgets to the pull-cover combo.
	 */
	public static final String POST_SHEET_INSERTER = "PostSheetInserter";

	/**
	 * onOpen puts COVER_CONTENT_NONE under this key when the JobData has no value for it, so the
	 * cover-content combo and its listener always have a key to work with.
	 */
	public static final String FAKE_JT_PROPERTY = "TempCoverContent"; // this value is not a real JT property. It used for gui coherent 

	public static final String SPINE_FILE = "SpineFile";

	//  Cover Content Values
	static final String COVER_CONTENT_NONE = "None";

	// UI constants
	protected static UIToolkit m_UIToolkit;
	protected static boolean m_isOneTrimAndShiftDialog = true; // default: a single trim-and-shift dialog
	/**
	 * These three flags are set in the static block and are also read by static report code, so
	 * one setting applies to every panel and report.
	 */
	protected static boolean m_isCoverContentShown;
	protected static boolean m_isCoverOrientationShown;
	protected static boolean m_isSpineShown;
	/**
	 * Integer values of ImpositionBinding that fillBindingReportData turns into Left, Right,
	 * Bottom or Top.
	 */
	protected static final int BINDING_LEFT = 1;
	protected static final int BINDING_RIGHT = 2;
	protected static final int BINDING_BOTTOM = 3;
	protected static final int BINDING_TOP = 4;

	protected static final String JT_FEATURE_COVER_CONTENT_EXIST = "finisher.PerfectBinder.CoverContent.exist";
	protected static final String JT_FEATURE_COVER_ORIENTATION_EXIST = "finisher.PerfectBinder.CoverOrientation.exist";
	protected static final String JT_FEATURE_SPINE_EXIST = "finisher.PerfectBinder.Spine.exist";

	/**
	 * Resource key whose display string is compared with each TrayInfo display key, so that the
	 * matching tray is left out of the pull-cover combo.
	 */
	protected String AUTO_TRAY = "Auto_1";

	/**
	 * On focus loss after loading, sends CoversSpineWidth in millimetres. Typed text is parsed and
	 * converted by getSpineSizeFromGui; for example, 0.5 in inch mode becomes 12.7.
	 */
	protected void spineSizeText_leave(FocusEvent e)
	{
		if(m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();
			if(!m_spineSizeText.getText().equals(""))
			{
				Float spineSize = getSpineSizeFromGui(m_spineSizeText.getText());
				currentValues.put("CoversSpineWidth", spineSize);
			}
			else
			{
				// An empty field re-sends the width already stored in the JobData, so the model
				// still receives a value.
				Float currentValue = (Float)m_jobData.getCurrentValue("CoversSpineWidth");
				currentValues.put("CoversSpineWidth", currentValue);
			}
			fireFeaturePropertyChanged(currentValues);
		}
	}


	//------------------------------------------------------------------------
	//Gui features
	protected JComboBox m_pullCoverCombo = m_UIToolkit.createComboBox();
	protected JComboBox m_coverOrientationCombo = m_UIToolkit.createComboBox();
	protected JComboBox m_coverContentCombo = m_UIToolkit.createComboBox();
	protected JComboBox m_spineTypeCombo = m_UIToolkit.createComboBox();
	protected JComboBox m_bindingCombo = m_UIToolkit.createComboBox();
	protected JCheckBox m_trimCheckBox = m_UIToolkit.createCheckBox();
	protected JTextField m_spineSizeText = m_UIToolkit.createTextField();
	protected JButton m_trimSettingsButton = m_UIToolkit.createButton();
	/**
	 * Labels are created by the layout methods only for rows that are shown, so they stay null for
	 * hidden rows.
	 */
	protected JLabel m_unitsLabel = null;
	protected JLabel m_pullCoverLabel = null;
	protected JLabel m_coverOrientationLabel = null;
	protected JLabel m_coverContentLabel = null;
	protected JLabel m_spineLabel = null;

	/**
	 * Filled by init from the TrayPositionValues widgets. The PIUpper and PILower values are the
	 * names looked up by findFeederObject.
	 */
	protected String m_TrayAutoValue = "";
	protected String m_TrayPIUpperValue = "";
	protected String m_TrayPILowerValue = "";

	protected String m_InserterUpperStr = "";
	protected String m_InserterLowerStr = "";

	/**
	 * False while widgets are being set in code. Every listener checks it, so selection changes
	 * made by init, onOpen and updateView fire no property change.
	 */
	protected boolean m_loaded = false;
	/**
	 * Unit mode, true for millimetres. onOpen replaces it with CONFIG_IsMM. It is static, so the
	 * last opened job decides the units for every instance and for fillSpineReportData.
	 */
	protected static Boolean m_isMMMeasure = new Boolean(true);

	/**
	 * Document installed on the spine-size field by setSpineLayout, so each constructor creates it
	 * before calling jbInit.
	 */
	protected STextFieldFilter filterspineSize;
	/**
	 * Set only by the two-argument constructor and returned by getContainingTray; it stays null
	 * with the default constructor.
	 */
	protected TrayOptionalValue m_containingTray = null;

	/**
	 * m_model comes from init and m_jobData from onOpen; both are handed to the trim dialogs each
	 * time one is shown.
	 */
	protected JTModel m_model = null;
	protected JobData m_jobData = null;
	
	protected JPanel m_imagePanel = new JPanel();
	
	/**
	 * Created only in two-dialog mode. Listener setup and guiDependencies touch them only when
	 * m_isOneTrimAndShiftDialog is false.
	 */
	JButton trimButton, shiftButton;
	
	// separate Trim and Shift dialogs, used when m_isOneTrimAndShiftDialog is false
	TrimSettingsDialog m_ShiftDialog, m_TrimDialog;

	// Static members are read from the JT feature properties
	static
	{
		// The three true assignments below only matter until the feature-property reads after this
		// try block overwrite them. A failure here skips m_UIToolkit and leaves the one-dialog
		// default in place.
		try
		{
			m_isOneTrimAndShiftDialog = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("PBMainPanel.isOneTrimAndShiftDialog");
			m_isCoverContentShown = true;
			m_isCoverOrientationShown = true;
			m_isSpineShown = true;
			m_UIToolkit = UIToolkit.getUIToolkit();
		}
		catch(Exception e)
		{
			System.out.println("Catch Exception in PBMainPanel init static members:" + e.getMessage());
		}
		m_isCoverContentShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_COVER_CONTENT_EXIST);
		m_isCoverOrientationShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_COVER_ORIENTATION_EXIST);
		m_isSpineShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_SPINE_EXIST);
	}
	
	// The constructor.
	public PBMainPanel()
	{
		// The filter must exist before jbInit, because setSpineLayout installs it on the spine
		// text field.
		filterspineSize = new STextFieldFilter('3', 0.0, 30.0, 4);
		jbInit();
	}

	// The alternate constructor.
	public PBMainPanel(ResourceBundle resourceBundle, TrayOptionalValue containingTray)
	{
		m_containingTray = containingTray;
		filterspineSize = new STextFieldFilter('3', 0.0, 30.0, 4);
		jbInit();
	}
	
	@SuppressWarnings("unchecked")
	public Vector getFeatureKeyNames()
	{
		// Lists the JT keys this panel reads or writes. Optional keys appear only when their row
		// is built. FAKE_JT_PROPERTY stands for cover content, and the Trim and shift keys are
		// always listed because the dialogs edit them.
		Vector resVector = new Vector();
		resVector.add("FCoverTray");
		if(m_isCoverContentShown)
			resVector.add(FAKE_JT_PROPERTY);
		if(m_isCoverOrientationShown)
			resVector.add("CoverImpositionOrientation");
		if(m_isSpineShown)
		{
			resVector.add("CoversSpineWidth");
			resVector.add("CoverSpineBlank");
		}
		resVector.add("PBFinisherTrim");
		resVector.add("ImpositionBinding");
		resVector.add("CONFIG_IsMM");
		//------
		resVector.add("TrimCutEdgeMode");
		resVector.add("TrimCutToSize");
		resVector.add("TrimCutToSizeHeigth");
		resVector.add("TrimCutToSizeWidth");
		resVector.add("TrimHeadCutPos");
		resVector.add("TrimTailCutPos");
		resVector.add("TrimForeCutPos");
		resVector.add("TrimShiftX");
		resVector.add("TrimShiftY");
		resVector.add("CoverImageShiftX");
		resVector.add("CoverImageShiftY");
		return resVector;
	}

	// Called by the constructor to build the GUI.
	protected void jbInit()
	{
		// Set the size of the panel.
		setPreferredSize(new Dimension(400, 600));

		// Each row is its own sub-panel. A label of 120 plus a combo of 195 plus gaps is about
		// 330, so two rows (about 660) cannot fit in the 400 width and FlowLayout puts each row on
		// its own line.
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 1));

		JPanel singelComponentPanel = null;

		// Build the Pull cover label
		m_pullCoverLabel = m_UIToolkit.createLabel(getCoreDisplayString("pull_cover_from_"));
		singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		m_pullCoverLabel.setPreferredSize(new Dimension(120, 22));
		m_pullCoverLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Build the Pull cover combo.
		m_pullCoverCombo.setPreferredSize(new Dimension(195, 24));
		// Relies on createComboBox returning an AbstractComboBox; any other type fails here with a
		// ClassCastException.
		AbstractComboBox box =(AbstractComboBox) m_pullCoverCombo;
		box.setDynamicPopupSize(true);

		singelComponentPanel.add(m_pullCoverLabel);
		singelComponentPanel.add(m_pullCoverCombo);
		add(singelComponentPanel);

		// Build the Cover Content
		if(m_isCoverContentShown)
		{
			setCoverContentLayout();
		}

		// Build the cover orientation
		if(m_isCoverOrientationShown)
		{
			setCoverOrientationLayout();
		}

		if(m_isSpineShown)
		{
			setSpineLayout();
		}

		// Build the binding label.
		JLabel BindingLabel = m_UIToolkit.createLabel(getCoreDisplayString("binding_"));
		// Build the Binding panel.
		singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		BindingLabel.setPreferredSize(new Dimension(120, 22));
		BindingLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Build the Binding combo.
		m_bindingCombo.setPreferredSize(new Dimension(195, 24));

		singelComponentPanel.add(BindingLabel);
		singelComponentPanel.add(m_bindingCombo);
		add(singelComponentPanel);
		
		// Image panel only when all cover options are shown
		if(m_isCoverOrientationShown && m_isCoverContentShown &&m_isSpineShown)
		{
			// The image panel reads the cover-content, spine and binding combos when it paints, so
			// it is only added when all cover rows exist.
			createImagePanel();
		}

		//Trimming / shift
		setTrimCheckBoxLayout();
		
		// Non visual init's: testability names and listeners
		setGuiTestablityNames();
		// Listeners are attached before init adds items. Item events raised while combos are
		// filled later are ignored because init clears m_loaded first.
		configureListeners();
	} 

	/**
	 * A single check box (different listener)
	 */
	protected void setTrimCheckBoxLayout()
	{		
		// The blank 120-wide label lines the check box up under the combos of the rows above.
		JPanel singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		JLabel savingPlaceLabel = m_UIToolkit.createLabel(); // This label is for saving the place of the next comp' in ui
		savingPlaceLabel.setPreferredSize(new Dimension(120, 22));
		// Build the Trimming panel.

		if(m_isOneTrimAndShiftDialog)
		{
			// One-dialog mode: a single settings button opens a dialog holding both trim and shift
			// settings.
			m_trimCheckBox.setText(getCoreDisplayString("Trimming_Job_"));
			m_trimSettingsButton.setText(getCoreDisplayString("Trim_Settings_"));
			singelComponentPanel.add(savingPlaceLabel);
			singelComponentPanel.add(m_trimCheckBox);
			singelComponentPanel.add(m_trimSettingsButton);
		}
		else
		{
			// Two-dialog mode replaces the panel built above. The spacer shrinks to 45 so that the
			// check box and two buttons fit on one line.
			m_trimCheckBox.setText(getCoreDisplayString("Job_Alignment_"));
			trimButton = m_UIToolkit.createButton(getCoreDisplayString("Trim_"));
			shiftButton = m_UIToolkit.createButton(getCoreDisplayString("Shift_"));
			singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
			savingPlaceLabel.setPreferredSize(new Dimension(45, 22));
			singelComponentPanel.add(savingPlaceLabel);
			singelComponentPanel.add(m_trimCheckBox);
			singelComponentPanel.add(trimButton);
			singelComponentPanel.add(shiftButton);
		}
		add(singelComponentPanel);
	}

	protected void setSpineLayout()
	{
		JPanel singelComponentPanel = null;
		singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		m_spineLabel = m_UIToolkit.createLabel(getCoreDisplayString("spine_"));
		m_spineLabel.setPreferredSize(new Dimension(120, 22));
		m_spineLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		m_spineTypeCombo.setPreferredSize(new Dimension(195, 24));
		m_spineSizeText.setPreferredSize(new Dimension(45, 24));
		m_spineSizeText.setDocument(filterspineSize);
		// Starts as "mm"; setSpine switches the text to "in" when the job is in inch mode.
		m_unitsLabel = m_UIToolkit.createLabel(getCoreDisplayString("mm"));
		m_unitsLabel.setPreferredSize(new Dimension(35, 22));

		singelComponentPanel.add(m_spineLabel);
		singelComponentPanel.add(m_spineTypeCombo);
		singelComponentPanel.add(m_spineSizeText);
		singelComponentPanel.add(m_unitsLabel);
		add(singelComponentPanel);
	}

	protected void setCoverContentLayout()
	{
		JPanel singelComponentPanel = null;
		singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		m_coverContentLabel = m_UIToolkit.createLabel(getCoreDisplayString("cover_content_"));
		m_coverContentLabel.setPreferredSize(new Dimension(120, 22));
		m_coverContentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Build the cover content combo.
		m_coverContentCombo.setPreferredSize(new Dimension(245, 24));
		singelComponentPanel.add(m_coverContentLabel);
		singelComponentPanel.add(m_coverContentCombo);
		add(singelComponentPanel);
	}

	protected void setCoverOrientationLayout()
	{
		JPanel singelComponentPanel = null;
		singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		m_coverOrientationLabel = m_UIToolkit.createLabel(getCoreDisplayString("cover_orientation_"));
		m_coverOrientationLabel.setPreferredSize(new Dimension(120, 22));
		m_coverOrientationLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Build the cover orientation combo.
		m_coverOrientationCombo.setPreferredSize(new Dimension(195, 24));
		singelComponentPanel.add(m_coverOrientationLabel);
		singelComponentPanel.add(m_coverOrientationCombo);
		add(singelComponentPanel);
	}

	// Pull Cover combo : property - FCoverTray
	protected void pullCoverCombo_itemStateChanged(ItemEvent e)
	{
		// Swing also sends a DESELECTED event for the previous item, which is ignored. Trays from
		// the Trays list are TrayInfo and feeders added by getFeederValuesToCombo are WidgetInfo,
		// and each type supplies its JT value differently.
		if(e.getStateChange() == ItemEvent.SELECTED && m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();

			Object value = m_pullCoverCombo.getSelectedItem();

			if(value instanceof TrayInfo)
				currentValues.put("FCoverTray", ((TrayInfo)value).getJTValue());

			if(value instanceof WidgetInfo)
				currentValues.put("FCoverTray", ((WidgetInfo)value).m_jtValue);
			fireFeaturePropertyChanged(currentValues);
		}
	}

	protected void coverOrientationCombo_itemStateChanged(ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.SELECTED && m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();
			currentValues.put("CoverImpositionOrientation",
						((WidgetInfo)m_coverOrientationCombo.getSelectedItem()).m_jtValue);
			fireFeaturePropertyChanged(currentValues);
		}
	}
   
	protected void coverContentCombo_itemStateChanged(ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.SELECTED && m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();
			// Fires the cover-content value first, then a second Hashtable. For values starting
			// with "Print" it carries a spine width of 0; for any other value it is fired empty.
			String coverContent = (String)((WidgetInfo)m_coverContentCombo.getSelectedItem()).m_jtValue;
			currentValues.put("TempCoverContent", coverContent);
			fireFeaturePropertyChanged(currentValues);
			currentValues = new Hashtable();
			if(coverContent.startsWith("Print"))
			{
				currentValues.put("CoversSpineWidth", DEFAULT_SPINE_FOR_PRINT);
			}
			fireFeaturePropertyChanged(currentValues);
		}
	}

	protected void trimSettingsCheck_itemStateChanged(ActionEvent ev)
	{
		// The shared dialog is created once and reused. It is re-initialized with the current
		// model and job data before every show.
		if(trimSettingsDialog == null)
		{
			trimSettingsDialog = createTrimSettingsDialog();
			trimSettingsDialog.setGuiTestablityNames();
		}
		trimSettingsDialog.init(m_model, m_jobData);
		Hashtable trimSettingsValues = null;
		trimSettingsValues = new Hashtable();
		
		int status = showTrimSettingsDialog(trimSettingsValues);
		
		// Changes are fired only when the user confirms with OK and the dialog actually filled in
		// values.
		if(status == JOptionPane.OK_OPTION && trimSettingsValues.size() > 0)
		{
			fireFeaturePropertyChanged(trimSettingsValues);
		}
	}
	
	/**
	 * Factory that subclasses can override to supply a different dialog for one-dialog mode.
	 */
	protected TrimSettingsDialog createTrimSettingsDialog()
	{
		return new TrimSettingsDialog(m_view, IMAGES_PATH, m_isMMMeasure.booleanValue());
	}
	
	protected TrimSettingsDialog trimSettingsDialog;
	protected void spineTypeCombo_itemStateChanged(ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.SELECTED && m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();
			currentValues.put("CoverSpineBlank", ((WidgetInfo)m_spineTypeCombo.getSelectedItem()).m_jtValue);
			fireFeaturePropertyChanged(currentValues);
		}
	}

	/**
	 * Sends PBFinisherTrim as an autoboxed Boolean and enables the single settings button to match
	 * the check box.
	 */
	protected void trimOrientationCheck_itemStateChanged(ItemEvent e)
	{
		if(m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();
			currentValues.put("PBFinisherTrim", m_trimCheckBox.isSelected());
			m_trimSettingsButton.setEnabled(m_trimCheckBox.isSelected());
			fireFeaturePropertyChanged(currentValues);
		}
	}

	/**
	 * Stored spine widths are always in millimetres, so inch input is converted. The cast requires
	 * a String argument.
	 */
	protected Float getSpineSizeFromGui(Object size)
	{
		Float spineSize = new Float((String)size);
		if(!m_isMMMeasure.booleanValue())
		{
			spineSize = new Float(Utils.inchesToMm(spineSize.doubleValue()));
		}
		return spineSize;
	}

	/**
	 * Reverse of getSpineSizeFromGui. It needs a Float in millimetres and returns inches when the
	 * job is not in mm mode.
	 */
	protected Float setSpineSizeToGui(Object size)
	{
		Float spineSize = (Float)size;
		if(!m_isMMMeasure.booleanValue())
		{
			spineSize = new Float(Utils.mmToInches(spineSize.doubleValue()));
		}
		return spineSize;
	}

	protected void bindingCombo_itemStateChanged(ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.SELECTED && m_loaded == true)
		{
			Hashtable currentValues = new Hashtable();
			currentValues.put("ImpositionBinding", ((WidgetInfo)m_bindingCombo.getSelectedItem()).m_jtValue);
			fireFeaturePropertyChanged(currentValues);
		}
	}

	/**
	 * initialize the UI with the data from the ValueList and the current value for the Job Ticket.
	 * @param model 
	 *
	 */
	public void init(JTModel model)
	{
		// Cleared so that refilling the combos does not fire property changes.
		m_loaded = false;
		m_model = model;
		Hashtable trayHash = model.getWidgetsValues("TrayPositionValues");

		// A missing TrayAuto entry becomes an empty string; PIUpper and PILower are stored as
		// returned.
		m_TrayAutoValue = (String)trayHash.get("TrayAuto");
		if(m_TrayAutoValue == null)
			m_TrayAutoValue = "";

		m_TrayPIUpperValue = (String)trayHash.get("PIUpper");
		m_TrayPILowerValue = (String)trayHash.get("PILower");

		// Trays from the Trays value list go in first, and connected feeders are appended after
		// them by getFeederValuesToCombo.
		setPullCoverComboboxValues(model, m_pullCoverCombo);

		// Add the connected feeders to the Pull Cover combo
		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		Vector coverTrayWidgets = widgetsUtils.getWidgetsInfo("TrayPositionValues");
		getFeederValuesToCombo(model, trayHash, coverTrayWidgets);
		if(m_isCoverOrientationShown)
		{
			setCoverOrientationComboboxValues(widgetsUtils, m_coverOrientationCombo);
		}

		if(m_isCoverContentShown)
		{
			setCoverContentComboboxValues(widgetsUtils, m_coverContentCombo);
		}

		if(m_isSpineShown)
		{
			setSpineTypeComboboxValues(widgetsUtils, m_spineTypeCombo);
		}

		setBindingComboboxValues(widgetsUtils, m_bindingCombo);
		m_loaded = true;
	}

	protected void configureListeners()
	{
		m_pullCoverCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				pullCoverCombo_itemStateChanged(e);
			}
		});

		if(m_isCoverOrientationShown)
		{
			configureCoverOrientationListeners();
		}

		if(m_isCoverContentShown)
		{
			configureContentListeners();
		}

		if(m_isSpineShown)
		{
			configureSpineListeners();
		}

		// Add a listener for changes made to the Binding combo box.
		m_bindingCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				bindingCombo_itemStateChanged(e);
			}
		});
		// Add a listener for changes made to the Trimming check box.
		configureCheckBoxListeners();
		configureTrimSettingsButtonListeners();
	}

	protected void configureCheckBoxListeners()
	{
		m_trimCheckBox.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				trimOrientationCheck_itemStateChanged(e);
			}
		});
	}

	protected void configureTrimSettingsButtonListeners()
	{
		if(m_isOneTrimAndShiftDialog)
		{
			m_trimSettingsButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					// Buttons do nothing until onOpen has loaded a job and set m_loaded.
					if(m_loaded != true)
					{
						return;
					}
					System.out.println("action event = " + ev.getID());
					trimSettingsCheck_itemStateChanged(ev);
				}
			});
		}
		else
		{
			trimButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					if(m_loaded != true)
					{
						return;
					}
					// true selects the trim-only dialog variant and false selects the shift-only
					// variant.
					createSettingDialog(true, m_TrimDialog);
				}
			});

			shiftButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					if(m_loaded != true)
					{
						return;
					}
					createSettingDialog(false, m_ShiftDialog);
				}
			});
		}
	}
	protected void createSettingDialog(boolean isTrim, TrimSettingsDialog dialog)
	{
		// Builds a dialog when none is passed, re-initializes it with the current model and job
		// data, shows it, and fires its values only on OK with a non-empty result.
		if(dialog == null)
		{
			dialog = initalizeTrimSettingsDialog(isTrim);
		}

		dialog.init(m_model, m_jobData);
		Hashtable trimSettingsValues = null;
		trimSettingsValues = new Hashtable();
		int status = dialog.showTrimSettings(trimSettingsValues, m_jobData);
		
		if(status == JOptionPane.OK_OPTION && trimSettingsValues.size() > 0)
		{
			fireFeaturePropertyChanged(trimSettingsValues);
		}
	}
	
	protected TrimSettingsDialog initalizeTrimSettingsDialog(boolean isTrim)
	{
		// Builds a dialog that shows only TRIM or only SHIFT components, with the title resource
		// that matches.
		TrimSettingsDialog dialog = new TrimSettingsDialog(m_view, IMAGES_PATH, m_isMMMeasure.booleanValue(),
					isTrim ? TrimSettingsDialog.ShowGUIComponents.TRIM : TrimSettingsDialog.ShowGUIComponents.SHIFT,
					getCoreDisplayString(isTrim ? "Trim_Settings_title" : "Shift_Settings_title"));
		dialog.setGuiTestablityNames();
		return dialog;
	}

	protected void configureCoverOrientationListeners()
	{
		// Add a listener for changes made to the cover Orientation combo box.
		m_coverOrientationCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				coverOrientationCombo_itemStateChanged(e);
			}
		});
	}

	protected void configureSpineListeners()
	{
		// Add a listener for changes made to the spine Type combo box.
		m_spineTypeCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				spineTypeCombo_itemStateChanged(e);
			}
		});
		// Add a listener for changes made to the spine size text box.
		m_spineSizeText.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				spineSizeText_leave(e);
			}
		});
	}

	protected void configureContentListeners()
	{
		// Add a listener for changes made to the CoverContent combo box.
		m_coverContentCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				coverContentCombo_itemStateChanged(e);
			}
		});
	}

	protected void setSpineTypeComboboxValues(WidgetsUtils widgetsUtils, JComboBox comboBox)
	{
		Vector coverSpineWidgets = widgetsUtils.getWidgetsInfo("CoverSpine");
		setComboboxValues(coverSpineWidgets, comboBox);
	}

	protected void setCoverOrientationComboboxValues(WidgetsUtils widgetsUtils, JComboBox comboBox)
	{
		Vector coverOrientationWidgets = widgetsUtils.getWidgetsInfo("ImpositionOrientation");
		setComboboxValues(coverOrientationWidgets, m_coverOrientationCombo);
	}

	protected void setCoverContentComboboxValues(WidgetsUtils widgetsUtils, JComboBox comboBox)
	{
		Vector coverContentWidgets = widgetsUtils.getWidgetsInfo("CoverContent");
		setComboboxValues(coverContentWidgets, m_coverContentCombo);
	}

	protected void setBindingComboboxValues(WidgetsUtils widgetsUtils, JComboBox comboBox)
	{
		Vector coverBindingWidgets = widgetsUtils.getWidgetsInfo("ImpositionBinding");
		setComboboxValues(coverBindingWidgets, comboBox);
	}

	protected void setPullCoverComboboxValues(JTModel model, JComboBox comboBox)
	{
		ValueList valueList = model.getOptionalValues("Trays");
		setComboboxValues(valueList, comboBox);
	}

	protected int  showTrimSettingsDialog(Hashtable trimSettingsValues)
	{
	    return trimSettingsDialog.showTrimSettings(trimSettingsValues, m_jobData);
	}

	/**
	 * Clears the combo and adds the WidgetInfo entries in list order. A null list leaves the combo
	 * empty, and a non-WidgetInfo element throws a ClassCastException.
	 */
	protected void setComboboxValues(Vector widgetInfoCollection, JComboBox combobox)
	{
		combobox.removeAllItems();
		if(widgetInfoCollection != null)
		{
			for(int i = 0; i < widgetInfoCollection.size(); i++)
			{
				combobox.addItem((WidgetInfo)widgetInfoCollection.elementAt(i));
			}
		}
	}
	protected void getFeederValuesToCombo(JTModel model, Hashtable trayHash, Vector coverTrayWidgets)
	{

		// Walks the FeederStatus list by count after a rewind. An exception for one feeder is
		// logged and the loop moves on to the next.
		ValueList valueList = model.getOptionalValues("FeederStatus");
		if(valueList != null)
		{
			valueList.rewind();

			FinisherInfo feeder = null;

			for(int i = 0; i < valueList.getComplexObjCount(); i++)
			{
				try
				{
					feeder = (FinisherInfo)valueList.nextValue();
					// A connected PostSheetInserter adds two items, upper then lower. If the cover
					// feeder is also connected, the combo gains three items after the trays.
					if(feeder.getName().equals(POST_SHEET_INSERTER) && feeder.getConnected())
					{
						WidgetInfo widgetInfo = findFeederObject(coverTrayWidgets, m_TrayPIUpperValue);
						m_pullCoverCombo.addItem(widgetInfo);

						widgetInfo = findFeederObject(coverTrayWidgets, m_TrayPILowerValue);
						m_pullCoverCombo.addItem(widgetInfo);
					}
					// The feeder whose name equals the CoverTray widget value is added only while
					// it is connected.
					if(feeder.getName().equals((String)trayHash.get("CoverTray")))
					{
						// add the connected cover feeder to the pull cover combo box
						String coverValue = feeder.getName();
						if(feeder.getConnected())
						{
							WidgetInfo widgetInfo = findFeederObject(coverTrayWidgets, coverValue);
							m_pullCoverCombo.addItem(widgetInfo);
						}
					}

				}
				catch(Exception ex)
				{
					System.out.println("No finisher returned from resources... returning default Finisher");
					ex.printStackTrace();
				}

			}
		}
	}

	/**
	 * Returns the first widget whose getValue equals the name, or null when there is no match or
	 * the list is null.
	 */
	protected WidgetInfo findFeederObject(Vector widgetInfoCollection, String feederName)
	{
		if(widgetInfoCollection != null)
		{
			for(int i = 0; i < widgetInfoCollection.size(); i++)
			{
				WidgetInfo widgetInfo = (WidgetInfo)widgetInfoCollection.elementAt(i);
				if(widgetInfo.getValue().equals(feederName))
				{
					return widgetInfo;
				}
			}
		}
		return null;
	}

	/**
	 * Remembers the current selection, refills the combo and then re-selects that item. Unlike the
	 * Vector overload, a null list leaves the existing items untouched.
	 */
	protected void setComboboxValues(ValueList valueList, JComboBox comboBox)
	{
		// check if an old selection exist.
		Object selectedItem = comboBox.getSelectedItem();
		try
		{
			if(valueList != null)
			{
				comboBox.removeAllItems();
				valueList.rewind();
				Object value = valueList.nextValue();
				while(value != null)
				{
					// Skip the auto tray.
					if(!getCoreDisplayString(AUTO_TRAY).equals(((TrayInfo)value).getDisplayKey()))
					{
						comboBox.addItem(value);
					}
					value = valueList.nextValue();

				}
				// Select the old item  if exist.
				if(selectedItem != null)
				{
					comboBox.setSelectedItem(selectedItem);
				}
			}
		}
		catch(Exception e)
		{
		}

	}

	public void onOpen(JobData data)
	{
		// The order matters. The unit flag is read before setSpine converts the width, and
		// guiDependencies runs last because it reads the selections just made.
		m_loaded = false;
		try
		{
			if(data != null)
			{
				// Written into the current-value collection so that setCoverContent and later
				// updates find a cover-content value.
				if(data.getCurrentValue(FAKE_JT_PROPERTY) == null)
				{
					data.getCurrentValuesCollection().put(FAKE_JT_PROPERTY, COVER_CONTENT_NONE);
				}
				m_jobData = data;
				m_isMMMeasure = (Boolean)data.getCurrentValue("CONFIG_IsMM");
				String coverTray = (String)data.getCurrentValue("FCoverTray");
				updateCoverTrayCombo(coverTray);

				if(m_isCoverOrientationShown)
				{
					setCoverOrientation(data);
				}

				if(m_isCoverContentShown)
				{
					setCoverContent(data);
				}
				if(m_isSpineShown)
				{
					setSpine(data);
				}
				setTrim(data);
				Integer coverBinding = (Integer)data.getCurrentValue("ImpositionBinding");
				updateSelectedValueInCombo(coverBinding, m_bindingCombo);
				guiDependencies();
			}
		}
		catch(Exception ex)
		{
			// An exception stops the remaining steps, but m_loaded is still set to true below, so
			// the panel accepts user edits afterwards.
			ex.printStackTrace();
		}
		m_loaded = true;
	}

	protected void setTrim(JobData data)
	{
		// The Boolean value must be present; a null here throws and is caught by onOpen.
		Boolean finisherTrim = (Boolean)data.getCurrentValue("PBFinisherTrim");
		m_trimCheckBox.setSelected(finisherTrim.booleanValue());
		m_trimSettingsButton.setEnabled(finisherTrim.booleanValue());
	}

	protected void setSpine(JobData data)
	{
		Boolean coverSpine = (Boolean)data.getCurrentValue("CoverSpineBlank");
		// Uses the Boolean overload, which selects by position: true chooses index 0 and false
		// chooses index 1.
		updateSelectedValueInCombo(coverSpine, m_spineTypeCombo);
		// For example, a stored width of 25.4 in inch mode is shown as the text of Float 1.0.
		Float spineWidth = setSpineSizeToGui(data.getCurrentValue("CoversSpineWidth"));
		m_spineSizeText.setText(spineWidth.toString());
		if(m_isMMMeasure != null)
		{
			m_unitsLabel.setText(getCoreDisplayString(m_isMMMeasure.booleanValue() ? "mm" : "in"));
		}
	}

	protected void setCoverContent(JobData data)
	{
		String coverContent = (String)data.getCurrentValue(FAKE_JT_PROPERTY);
		updateSelectedValueInCombo(coverContent, m_coverContentCombo);
	}

	protected void setCoverOrientation(JobData data)
	{
		String coverOrientation = (String)data.getCurrentValue("CoverImpositionOrientation");
		updateSelectedValueInCombo(coverOrientation, m_coverOrientationCombo);
	}

	public String updateView(Hashtable currentValues)
	{
		// Only keys present in the Hashtable are applied. guiDependencies runs even when the
		// Hashtable is null.
		m_loaded = false;
		try
		{
			if(currentValues != null)
			{
				if(currentValues.containsKey("FCoverTray"))
				{
					String coverTray = (String)currentValues.get("FCoverTray");
					updateCoverTrayCombo(coverTray);
				}

				if(m_isCoverOrientationShown && currentValues.containsKey("CoverImpositionOrientation"))
				{
					updateCoverOrientationCombo(currentValues);
				}

				if(m_isCoverContentShown && currentValues.containsKey(FAKE_JT_PROPERTY))
				{
					updateCoverContentCombo(currentValues);
				}
				if(m_isSpineShown)
				{
					updateSpine(currentValues);
				}

				if(currentValues.containsKey("ImpositionBinding"))
				{
					Integer coverBinding = (Integer)currentValues.get("ImpositionBinding");
					updateSelectedValueInCombo(coverBinding, m_bindingCombo);
				}

				// updateTrim re-selects the binding combo when ImpositionBinding is present.
				updateTrim(currentValues);
			}
			guiDependencies();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		// repaint to refresh the image panel
		repaint();
		return "";
	}

	protected void checkKeyTypedNumberOnly(KeyEvent e)
	{
		char eChar = e.getKeyChar();

		// Consumes every typed character other than backspace, tab and the digits 0 to 9, so a
		// decimal point is also blocked.
		if((eChar != KeyEvent.VK_BACK_SPACE) && (eChar != KeyEvent.VK_TAB) && (eChar < '0' || eChar > '9'))
		{
			e.consume();
		}
	}

	/**
	 * Assumes the combos read here already have a selection. The spine controls are enabled only
	 * for cover content starting with "FromFile", and orientation only for PrintDuplex or
	 * PrintSimplex; for example, FromFileSimplex enables spine and disables orientation.
	 */
	protected void guiDependencies()
	{
		if(m_isCoverContentShown)
		{
			String coverContent = (String)((WidgetInfo)m_coverContentCombo.getSelectedItem()).m_jtValue;
			if(m_isSpineShown)
			{
				Integer binding = (Integer)((WidgetInfo)m_bindingCombo.getSelectedItem()).m_jtValue;
				boolean isEnabled =  coverContent.startsWith("FromFile");
				m_spineSizeText.setEnabled(isEnabled);
				m_spineTypeCombo.setEnabled(isEnabled);
				m_unitsLabel.setEnabled(isEnabled);
			}
			if(m_isCoverOrientationShown)
			{
				boolean isEnabled = coverContent.equals("PrintDuplex") || coverContent.equals("PrintSimplex");
				m_coverOrientationCombo.setEnabled(isEnabled);
				m_coverOrientationLabel.setEnabled(isEnabled);
			}
		}
		if(!m_isOneTrimAndShiftDialog)
		{
			trimButton.setEnabled(m_trimCheckBox.isSelected());
			shiftButton.setEnabled(m_trimCheckBox.isSelected());
		}
	}

	protected void updateCoverTrayCombo(String coverTray)
	{
		// Checks both item types and selects the first item whose JT value matches. With no match,
		// the current selection stays as it is.
		for(int i = 0; i < m_pullCoverCombo.getItemCount(); i++)
		{
			if(m_pullCoverCombo.getItemAt(i) instanceof TrayInfo)
			{
				TrayInfo info = (TrayInfo)m_pullCoverCombo.getItemAt(i);
				if(info.getJTValue().equals(coverTray))
				{
					m_pullCoverCombo.setSelectedIndex(i);
					return;
				}
			}
			if(m_pullCoverCombo.getItemAt(i) instanceof WidgetInfo)
			{
				WidgetInfo info = (WidgetInfo)m_pullCoverCombo.getItemAt(i);
				if(info.m_jtValue.equals(coverTray))
				{
					m_pullCoverCombo.setSelectedIndex(i);
					return;
				}
			}
		}
	}

	protected void updateTrim(Hashtable currentValues)
	{
		if(currentValues.containsKey("ImpositionBinding"))
		{
			Integer coverBinding = (Integer)currentValues.get("ImpositionBinding");
			updateSelectedValueInCombo(coverBinding, m_bindingCombo);
		}
	}

	protected void updateSpine(Hashtable currentValues)
	{
		if(currentValues.containsKey("CoverSpineBlank"))
		{
			Boolean coverSpine = (Boolean)currentValues.get("CoverSpineBlank");
			updateSelectedValueInCombo(coverSpine, m_spineTypeCombo);
		}
		if(currentValues.containsKey("CoversSpineWidth"))
		{
			Float spineWidth = setSpineSizeToGui((Float)currentValues.get("CoversSpineWidth"));
			m_spineSizeText.setText(spineWidth.toString());
		}
	}

	protected void updateCoverOrientationCombo(Hashtable currentValues)
	{
		String coverOrientation = (String)currentValues.get("CoverImpositionOrientation");
		updateSelectedValueInCombo(coverOrientation, m_coverOrientationCombo);
	}

	protected void updateCoverContentCombo(Hashtable currentValues)
	{
		String coverContent = (String)currentValues.get("TempCoverContent");
		updateSelectedValueInCombo(coverContent, m_coverContentCombo);
	}

	/**
	 * The String and Integer overloads match with equals on m_jtValue, so the selection must have
	 * the same type as the stored JT value.
	 */
	protected void updateSelectedValueInCombo(String selection, JComboBox combo)
	{
		for(int i = 0; i < combo.getItemCount(); i++)
		{
			WidgetInfo widgetInfo = (WidgetInfo)combo.getItemAt(i);
			if(widgetInfo.m_jtValue.equals(selection))
			{
				combo.setSelectedIndex(i);
				return;
			}
		}
	}

	protected void updateSelectedValueInCombo(Integer selection, JComboBox combo)
	{
		for(int i = 0; i < combo.getItemCount(); i++)
		{
			WidgetInfo widgetInfo = (WidgetInfo)combo.getItemAt(i);
			if(widgetInfo.m_jtValue.equals(selection))
			{
				combo.setSelectedIndex(i);
				return;
			}
		}
	}

	protected void updateSelectedValueInCombo(Boolean selection, JComboBox combo)
	{
		// Selects by position, so the combo must hold at least two items, with the true option
		// first.
		combo.setSelectedIndex(selection.booleanValue() ? 0 : 1);
	}

	public TrayOptionalValue getContainingTray()
	{
		return m_containingTray;
	}

	public static Vector getReportData(JTModel model, JobData data)
	{
		// Rows are added in the same order as the panel rows and follow the static visibility
		// flags. An exception stops the remaining rows, but the rows already collected are still
		// returned.
		Vector resVector = new Vector();
		try
		{
			fillPullCoverReportData(model, data, resVector);
			if(m_isCoverContentShown)
				fillCoverContentReportData(model, data, resVector);
			if(m_isCoverOrientationShown)
				fillCoverOrientationReportData(model, data, resVector);
			if(m_isSpineShown)
				fillSpineReportData(model, data, resVector);
			fillBindingReportData(model, data, resVector);
			fillTrimmingReportData(model, data, resVector);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return resVector;
	}

	protected static void fillTrimmingReportData(JTModel model, JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(getCoreDisplayString("Trimming_"), 0);
		Boolean value = (Boolean)data.getCurrentValue("PBFinisherTrim");
		if(value.booleanValue())
		{
			reportData.setValue(getCoreDisplayString("On"));
		}
		else
		{
			reportData.setValue(getCoreDisplayString("Off"));
		}
		resVector.addElement(reportData);
	}

	protected static void fillBindingReportData(JTModel model, JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(getCoreDisplayString("binding_"), 0);

		Integer optionValue = (Integer)data.getCurrentValue("ImpositionBinding");
		String value;
		// Binding values outside 1 to 4 produce an empty report value.
		switch(optionValue.intValue())
		{
		case BINDING_LEFT : // left
			value = "Left";
			break;
		case BINDING_RIGHT : // right
			value = "Right";
			break;
		case BINDING_BOTTOM : // bottom
			value = "Bottom";
			break;
		case BINDING_TOP : // top
			value = "Top";
			break;
		default :
			value = "";
			break;
		}
		reportData.setValue(value);
		resVector.addElement(reportData);
	}

	protected static void fillSpineReportData(JTModel model, JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(getCoreDisplayString("spine_"), 0);
		Float spineWidth = (Float)data.getCurrentValue("CoversSpineWidth");
		Boolean spineValue = (Boolean)data.getCurrentValue("CoverSpineBlank");
		String units;
		// The stored width is in millimetres. For example, 25.4 with inch mode and a non-blank
		// spine reports the from_file text followed by " 1.0 in".
		if(m_isMMMeasure.booleanValue())
			units = "mm";
		else
		{
			spineWidth = new Float(Utils.mmToInches(spineWidth.doubleValue()));
			units = "in";
		}
		String value;
		if(spineValue.booleanValue())
		{
			value = getCoreDisplayString("Blank");
		}
		else
		{
			value = getCoreDisplayString("from_file");
		}
		value += " " + spineWidth.toString() + " " + units;
		reportData.setValue(value);
		resVector.addElement(reportData);
	}

	protected static void fillCoverContentReportData(JTModel model, JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(getCoreDisplayString("cover_content_"), 0);
		// Uses the derived cover-content value rather than the stored temporary key. No row is
		// added when no widget's JT value matches it.
		String fakeProp = getFakePropertyValueForCoverContent(data, model);
		String value = null;
		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		Vector coverContentWidgets = widgetsUtils.getWidgetsInfo("CoverContent");

		// Set display value for cover content
		for(int i = 0; i < coverContentWidgets.size(); i++)
		{
			WidgetInfo widgetInfo = (WidgetInfo)coverContentWidgets.get(i);
			if(widgetInfo.m_jtValue.equals(fakeProp))
			{
				value = widgetInfo.m_name;
				break;
			}
		}

		if(value != null)
		{
			reportData.setValue(value);
			resVector.addElement(reportData);
		}
	}

	// Derives the cover content widget value (FAKE_JT_PROPERTY) from the original
	// FCover, FCoverDuplexMode and SinglePageCover values of the JobData.
	protected static String getFakePropertyValueForCoverContent(JobData jobData, JTModel model)
	{

		// Reads original, not current, values, and all three must be present. A false FCover or
		// duplex mode 0 gives None. Mode 1 gives Simplex and mode 2 gives Duplex, and
		// SinglePageCover picks the Print variant over FromFile. Any other mode returns null.
		Hashtable coverContentWidgets = model.getWidgetsValues("CoverContent");
		String fakeCoverValue = null;

		boolean isFCover = ((Boolean)jobData.getOriginalValue("FCover")).booleanValue();
		int duplexMode = ((Integer)jobData.getOriginalValue("FCoverDuplexMode")).intValue();
		boolean isSinglePage = ((Boolean)jobData.getOriginalValue("SinglePageCover")).booleanValue();

		if(!isFCover)
		{
			fakeCoverValue = (String)coverContentWidgets.get("CoverContentNone");
		}
		else
		{
			if(duplexMode == 0)
			{
				fakeCoverValue = (String)coverContentWidgets.get("CoverContentNone");
			}
			if(duplexMode == 1) // Simplex
			{
				fakeCoverValue = isSinglePage ? (String)coverContentWidgets.get("CoverContentPrintSimplex")
							: (String)coverContentWidgets.get("CoverContentFromFileSimplex");
			}
			else if(duplexMode == 2) // Duplex
			{
				fakeCoverValue = isSinglePage ? (String)coverContentWidgets.get("CoverContentPrintDuplex")
							: (String)coverContentWidgets.get("CoverContentFromFileDuplex");
			}
		}

		return fakeCoverValue;
	}

	protected static void fillCoverOrientationReportData(JTModel model, JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(getCoreDisplayString("cover_orientation_"), 0);
		// Reports the raw JT orientation string, not a display name.
		String value = ((String)data.getCurrentValue("CoverImpositionOrientation")).toString();
		reportData.setValue(value);
		resVector.addElement(reportData);
	}

	protected static void fillPullCoverReportData(JTModel model, JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(getCoreDisplayString("pull_cover_from_"), 0);
		// Reports the raw tray value stored in the job, not the combo's display text.
		String value = (String)data.getCurrentValue("FCoverTray");
		reportData.setValue(value);
		resVector.addElement(reportData);
	}

	public void registerObserve(Observer observer)
	{
		observable.addObserver(observer);
	}

	public void setGuiTestablityNames()
	{
		// Names used to find widgets in UI tests. Optional rows are named only when the flag
		// checked here is set.
		m_pullCoverCombo.setName(JobProgrammingIDsDefs.PerfectBinderPanel_pullCoverCombo.getID());
		if(m_isCoverOrientationShown)
		{
			m_coverOrientationCombo.setName(JobProgrammingIDsDefs.PerfectBinderPanel_coverOrientationCombo.getID());
		}
		if(m_isCoverContentShown)
		{
			m_coverContentCombo.setName(JobProgrammingIDsDefs.PerfectBinderPanel_coverContentCombo.getID());
		}
		if(m_isCoverContentShown)
		{
			m_spineTypeCombo.setName(JobProgrammingIDsDefs.PerfectBinderPanel_spineTypeCombo.getID());

			m_spineSizeText.setName(JobProgrammingIDsDefs.PerfectBinderPanel_spineSizeText.getID());
		}
		m_bindingCombo.setName(JobProgrammingIDsDefs.PerfectBinderPanel_bindingComboBox.getID());

		m_trimCheckBox.setName(JobProgrammingIDsDefs.PerfectBinderPanel_trimCheckBox.getID());

		m_trimSettingsButton.setName(JobProgrammingIDsDefs.PerfectBinderPanel_trimSettingsButton.getID());
	}
	
	protected void createImagePanel()
	{
		JPanel singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 15));
		JLabel panelSaveSpaceLabel = new JLabel();
		// The blank 120-wide label shifts the image so that it lines up with the combos above.
		panelSaveSpaceLabel.setPreferredSize(new Dimension(120, 22));	
		singelComponentPanel.add(panelSaveSpaceLabel);	
		singelComponentPanel.add(panelSaveSpaceLabel);
		PBImagePanel pbImagePanel= new PBImagePanel();
		singelComponentPanel.add(pbImagePanel);
		add(singelComponentPanel);
	}
	
	/**
	 * Inner panel that reads the outer binding, cover-content and spine combos on every paint to
	 * pick an image.
	 */
	class PBImagePanel extends JPanel
	{	
		public static final String IMAGE_NAME_SPINE_FILE = "SpineFile";
		
		//Cover content values
		public static final String COVER_CONTENT_PRINT = "Print";
		public static final String COVER_CONTENT_PRINT_DUPLEX = "PrintDuplex";
		public static final String COVER_CONTENT_PRINT_SIMPLEX = "PrintSimplex";
		
		//Binding values
		public static final String BINDING_LEFT = "_L";
		public static final String BINDING_RIGHT = "_R";
		public static final String BINDING_TOP = "_T";
		public static final String BINDING_BOTTOM = "_B";
		
		/**
		 * Binding codes that getImageName maps to the name suffixes above.
		 */
		public static final int BINDING_LEFT_VALUE = 1;
		public static final int BINDING_RIGHT_VALUE = 2;
		public static final int BINDING_TOP_VALUE = 3;
		public static final int BINDING_BOTTOM_VALUE = 4;
		
		public static final String IMAGE_EXTENSION = ".png";
		
		
		public PBImagePanel()
		{
			super();
			setSize();
		}
		
		private void setSize()
		{
			setPreferredSize(new Dimension(450, 130));
		}
		
		protected void paintComponent(Graphics g)
		{
			// The superclass paints the background before the image is drawn on top.
			super.paintComponent(g);
		
			paintImage(g);
		}
		
		protected void paintImage(Graphics g)
		{
			String imageName = getImageName();
			// The icon is loaded on every paint. If either the icon or its image is missing, only
			// the background shows.
			ImageIcon icon = m_UIToolkit.loadImageIcon(IMAGES_PATH + imageName);
			Image paperImage = null;
			if(icon != null)
			{
				paperImage = icon.getImage();
			}	
			if(paperImage == null)
			{
				return;
			}
			
			// Drawn at its natural size from the top-left corner, without scaling to the panel.
			g.drawImage(paperImage, 0, 0, paperImage.getWidth(null), 
							paperImage.getHeight(null), null);      	
			System.out.println("paperImage.getHeight(null) = " + paperImage.getHeight(null)
					+ "paperImage.getWidth(null) =" + paperImage.getWidth(null));
		}
		
		protected String getImageName()
		{
			// A blank spine (true) adds no spine part to the name; otherwise "SpineFile" is
			// inserted.
			Integer bindingInt = (Integer)((WidgetInfo)m_bindingCombo.getSelectedItem()).m_jtValue;
			String coverContent = (String)((WidgetInfo)m_coverContentCombo.getSelectedItem()).m_jtValue;
			String Spine = ((Boolean)((WidgetInfo)m_spineTypeCombo.getSelectedItem()).m_jtValue).booleanValue() ? "" : IMAGE_NAME_SPINE_FILE;
			String binding;
			switch(bindingInt.intValue())
			{
				case BINDING_LEFT_VALUE: 
					binding = BINDING_LEFT;
					break;
				case BINDING_RIGHT_VALUE: 
					binding = BINDING_RIGHT;
					break;
				case BINDING_TOP_VALUE: 
					binding = BINDING_TOP;
					break;
				case BINDING_BOTTOM_VALUE: 
					binding = BINDING_BOTTOM;
					break;
				default : binding = "";
			}
			
			String imageName = null;
			// Print cover content with binding 1 or 2 gives, for example, "PrintDuplex.png". With
			// binding 3 it gives "PrintDuplexSpineFile_T.png" through BINDING_TOP_VALUE.
			if(coverContent.startsWith(COVER_CONTENT_PRINT))
			{
				boolean isPrintDuplexSpineFileBindingBottom = false;
				boolean isPrintSimplexSpineFileBindingTop = false;
				
				// equals on an int argument autoboxes it to Integer, so the comparison works by
				// value.
				if(!bindingInt.equals(BINDING_BOTTOM_VALUE) && !bindingInt.equals(BINDING_TOP_VALUE)) //When Print no SpineFile no need for Binding
				{
					imageName = coverContent + IMAGE_EXTENSION;
				}
				else
				{
					imageName = coverContent + IMAGE_NAME_SPINE_FILE + binding + IMAGE_EXTENSION;
				}
			}
			else
			{
				// For example, FromFileSimplex with a non-blank spine and binding 1 gives
				// "FromFileSimplexSpineFile_L.png".
				imageName = coverContent + Spine + binding + IMAGE_EXTENSION;
			}
			
			System.out.println("<<< imageName = " + imageName + " >>>");				
			return imageName;	
		}
	}
}
