/*
 * Builds the Swing panel for a job's page orientation, scaling, 180-degree rotation and mirror
 * settings, and writes report rows for those settings. A static block reads three properties that
 * decide whether the scaling, rotate and mirror controls exist at all; each instance and the
 * static report methods branch on these flags. jbInit creates the widgets and the constructor then
 * lays them out. setView and updateView push job values into the widgets with m_loaded false, so
 * the listeners stay quiet. User edits pass through the *_action handlers, which put property
 * names and values into a Hashtable and hand it to fireFeaturePropertyChanged.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractSpinnerModel;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * This is a implementation of the JT "Layout" feature using the Simple Gui
 * Feature class.
 * 
 */
public class Layout extends SimpleGuiFeature {

	// radio buttons
	private JRadioButton m_ScaleFitToSheetRb;

	private JRadioButton m_ScaleManualRb;

	// spinner
	private JSpinner m_ScaleManualSpinner;

	// scale model
	private AbstractSpinnerModel m_ScaleManualSpinnerModel;

	protected static final int DEFAULT_SCALE_MAX_NUM = 400;

	protected static final int DEFAULT_SCALE_MIN_NUM = 25;

	/**
	 * Starts at 400 but the static block replaces it with the configured maximum, falling back to
	 * that default; it is the upper bound of the spinner, in percent.
	 */
	protected static int SCALE_MAX_NUM = DEFAULT_SCALE_MAX_NUM;

	protected static int SCALE_MIN_NUM = DEFAULT_SCALE_MIN_NUM;

	/**
	 * Tolerance for treating a stored scale factor as exactly 1.0. For example, 1.001 differs by
	 * 0.001, which is below 0.0014, so it is shown as 100 rather than 100.1.
	 */
	protected static final float EPSILON = (float) 0.0014;

	// rotate 180 check box
	private JCheckBox m_rotate180Chb;

	// mirror check box
	private JCheckBox m_mirrorChb;

	// trim orientation
	protected JComboBox m_trimOrientationComboBox;

	/**
	 * Filled by init from the model's widget values for ImpositionOrientation. The keys
	 * OrientLandscape and OrientPortrait map to the values written to and read from that property.
	 * Until init runs it is null and every orientation method does nothing.
	 */
	protected Hashtable m_orientWidgets;

	protected JCheckBox scaleMarksProhibited;

    /**
     * The localized texts are both the combo items and the strings compared against the selection,
     * so the combo must hold exactly these objects.
     */
    protected static final String LANDSCAPE_ORIENTATION = m_resourceBundle.getString("Landscape");

    protected static final String PORTRAIT_ORIENTATION = m_resourceBundle.getString("Portrait");
    
    protected static final String JT_FEATURE_SCALING_EXIST = "print.Layout.Scaling.exist";
    
    protected static final String JT_FEATURE_ROTATE180_EXIST = "print.Layout.Rotate180.exist";
    
    protected static final String JT_FEATURE_MIRROR_EXIST = "print.Layout.Mirror.exist";
    
    protected static final String SCALE_MAX_NUM_STRING_KEY = "print.Layout.scale_max";
    
    protected static final String SCALE_MIN_NUM_STRING_KEY = "print.Layout.scale_min";
    
    /**
     * Defaults to true but the static block overwrites it. When false, the scaling widgets are
     * never created and stay null, so any code touching them must check this flag first.
     */
    protected static boolean m_isScalingShown = true;
    
    protected static boolean m_isRotateShown = true;
    
    protected static boolean m_isMirrorShown = true;
    
    
    static {
    	// Runs once when the class loads, so every instance and the static report methods see the
    	// same flags and scale bounds.
    	m_isScalingShown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue(JT_FEATURE_SCALING_EXIST);
    	m_isRotateShown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue(JT_FEATURE_ROTATE180_EXIST);
    	m_isMirrorShown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue(JT_FEATURE_MIRROR_EXIST);
    	SCALE_MAX_NUM = SimpleGuiFeature.getJTFeatureIntPropertyValue(SCALE_MAX_NUM_STRING_KEY, DEFAULT_SCALE_MAX_NUM);
    	SCALE_MIN_NUM = SimpleGuiFeature.getJTFeatureIntPropertyValue(SCALE_MIN_NUM_STRING_KEY, DEFAULT_SCALE_MIN_NUM);
    }

	/**
	 * Contruction for the the JT Layout feature using the Simple GUI feature
	 * template.
	 * 
	 * Parametes changed: 1. ImpositionOrientation 2. ImpositionFitToSheet 3.
	 * ImageScaleOriginal 4. Rotate180 5. Mirror
	 */
	public Layout() {
		// jbInit must run before layoutComponents, because layout adds the components that jbInit
		// creates. Any exception is only printed, which can leave the panel partly built.
		try {
			jbInit();
			layoutComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * create and set the ui components for this feature
	 */
	protected void jbInit() {
		m_trimOrientationComboBox = m_UIToolkit.createComboBox();
		m_trimOrientationComboBox.addItem(PORTRAIT_ORIENTATION);
		m_trimOrientationComboBox.addItem(LANDSCAPE_ORIENTATION);
		// Changing the selection fires DESELECTED for the old item and SELECTED for the new one.
		// Reacting only to SELECTED sends a single change.
		m_trimOrientationComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev) {
				if (m_loaded && ev.getStateChange() == ItemEvent.SELECTED) {
					pageOrientationChanged();
				}
			}
		});
		// Each optional group's widgets and listeners are created only when its flag is set;
		// otherwise the fields stay null.
		if (m_isScalingShown) {
			m_ScaleFitToSheetRb = m_UIToolkit
					.createRadioButton(m_resourceBundle.getString("Fit_to_Output"));

			m_ScaleManualRb = m_UIToolkit.createRadioButton(m_resourceBundle
					.getString("Manual"));

			m_ScaleManualSpinner = m_UIToolkit.createSpinner();
			// The spinner starts at 100 percent and steps by 1 between the configured bounds.
			// scaleValueChanged_action and guiDependencies cast the spinner value to Float,
			// matching the Float arguments given here.
			m_ScaleManualSpinnerModel = m_UIToolkit.createSpinnerNumberModel(
					new Float(100), new Float(SCALE_MIN_NUM), new Float(
							SCALE_MAX_NUM), new Float(1));
			m_ScaleManualSpinner.setModel(m_ScaleManualSpinnerModel);

			// Grouping makes the two scale modes mutually exclusive, so selecting one deselects
			// the other and only the SELECTED event is acted on.
			ButtonGroup scalingGroup = new ButtonGroup();
			scalingGroup.add(m_ScaleManualRb);
			scalingGroup.add(m_ScaleFitToSheetRb);

			m_ScaleFitToSheetRb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					if (m_loaded && ev.getStateChange() == ItemEvent.SELECTED) {
						scaleRadioButtonStateChanged_action();
					}
				}

			});

			m_ScaleManualRb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					if (m_loaded && ev.getStateChange() == ItemEvent.SELECTED) {
						scaleRadioButtonStateChanged_action();
					}
				}
			});

			// Every value change is sent, including each step of the spinner arrows, as long as
			// the view is not being loaded.
			m_ScaleManualSpinner.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if (m_loaded) {
						scaleValueChanged_action();
					}
				}
			});

			scaleMarksProhibited = m_UIToolkit
					.createCheckBox(m_resourceBundle
							.getString("Scale_Marks_Prohibited"));
			// Unlike the radio buttons, this fires on both check and uncheck, because both states
			// are sent.
			scaleMarksProhibited.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (m_loaded) {
						scaleMarksProhibited_action();
					}
				}
			});
		}

		if (m_isRotateShown) {
			m_rotate180Chb = m_UIToolkit.createCheckBox(m_resourceBundle
					.getString("Rotate_180"));
			m_rotate180Chb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (m_loaded) {
						rotateCheckBoxValueChanged_action();
					}
				}
			});
			
		}
		if (m_isMirrorShown) {
			m_mirrorChb = m_UIToolkit.createCheckBox(m_resourceBundle
					.getString("Mirror_"));
			m_mirrorChb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (m_loaded) {
						mirrorCheckBoxValueChanged_action();
					}
				}
			});
		}
	}

	/**
	 * Handling on scale radio buttons value change.
	 * 
	 */
	protected void scaleRadioButtonStateChanged_action() {
		Hashtable valuesChanged = new Hashtable();
		// Only fit-to-sheet is read. Because of the button group, false means manual scaling is
		// selected.
		boolean isFitToSheet = m_ScaleFitToSheetRb.isSelected();
		valuesChanged.put("ImpositionFitToSheet", new Boolean(isFitToSheet));
		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Handling on scale spinner value change.
	 */
	protected void scaleValueChanged_action() {
		Float value = (Float) m_ScaleManualSpinner.getValue();
		// The spinner holds percent while the property holds a factor: 150 in the spinner is sent
		// as 1.5.
		value = new Float(value.floatValue() / 100);
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put("ImageScaleOriginal", value);
		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Handling on scale marks prohibeted check box value change.
	 */
	protected void scaleMarksProhibited_action() {
		Hashtable valuesChanged = new Hashtable();
		boolean selected = scaleMarksProhibited.isSelected();
		valuesChanged.put("ImageScaleByPage", new Boolean(selected));
		// Checking the box also requests ImpositionToFold true. Unchecking sends only
		// ImageScaleByPage false and leaves that property out of the map.
		if (selected) {
			valuesChanged.put("ImpositionToFold", new Boolean(true));
		}
		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Handling on rotate 180 value change
	 */
	protected void rotateCheckBoxValueChanged_action() {
		Hashtable valuesChanged = new Hashtable();
		boolean selected = m_rotate180Chb.isSelected();
		valuesChanged.put("Rotate180", new Boolean(selected));
		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Handling mirror check box value change.
	 */
	protected void mirrorCheckBoxValueChanged_action() {
		Hashtable valuesChanged = new Hashtable();
		boolean selected = m_mirrorChb.isSelected();
		valuesChanged.put("Mirror", new Boolean(selected));
		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Maps the combo text to the model's orientation value: the landscape label sends
	 * OrientLandscape's value, and anything else sends OrientPortrait's. It sends nothing before
	 * init has filled m_orientWidgets.
	 */
	protected void pageOrientationChanged() {
		if (m_orientWidgets != null) {
			Hashtable valuesChanged = new Hashtable();
			String selected_item = (String) m_trimOrientationComboBox
					.getSelectedItem();
			if (selected_item.equals(LANDSCAPE_ORIENTATION)) {
				valuesChanged.put("ImpositionOrientation",
						m_orientWidgets.get("OrientLandscape"));
			} else {
				valuesChanged.put("ImpositionOrientation",
						m_orientWidgets.get("OrientPortrait"));
			}
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	/**
	 * Handling the page orientation
	 * 
	 */
	protected void setImpositionOrientation(JobData data) {
		if (m_orientWidgets != null) {

			// OriginalOrientation is the fallback when ImpositionOrientation is null or empty. If
			// both are missing, the combo keeps its current selection.
			String orgOrient = (String) data
					.getCurrentValue("OriginalOrientation");
			String orient = (String) data.getCurrentValue("ImpositionOrientation");
			if (orient != null && orient.length() > 0 ) {
				// Any non-empty value other than the landscape widget value selects portrait.
				if(orient.equals(m_orientWidgets.get("OrientLandscape"))) {
					m_trimOrientationComboBox.setSelectedItem(LANDSCAPE_ORIENTATION);
				} else {
					m_trimOrientationComboBox.setSelectedItem(PORTRAIT_ORIENTATION);
				}
			
			} else if (orgOrient != null && orgOrient.length() > 0) {
				if(orgOrient.equals(m_orientWidgets.get("OrientLandscape"))) {
					m_trimOrientationComboBox.setSelectedItem(LANDSCAPE_ORIENTATION);
				} else {
					m_trimOrientationComboBox.setSelectedItem(PORTRAIT_ORIENTATION);
				}
			}
		}
	}

	
	/**
	 * Update Imposition Orientation. If there is value in the fired change. 
	 * @param currentValues
	 */
	protected void updateImpositionOrientation(Hashtable currentValues) {
		// Acts only when the fired change carries the key, so partial updates leave the combo
		// alone. Like setImpositionOrientation, it treats any non-landscape value as portrait.
		if (currentValues.containsKey("ImpositionOrientation")) {
			String orient = (String)currentValues.get("ImpositionOrientation");
			if(m_orientWidgets != null) {
				if(orient.equals(m_orientWidgets.get("OrientLandscape"))) {
					m_trimOrientationComboBox.setSelectedItem(LANDSCAPE_ORIENTATION);
				} else {
					m_trimOrientationComboBox.setSelectedItem(PORTRAIT_ORIENTATION);
				}
				
			}
		}
	}
	
	/**
	 * Show the layout compoenent in the feature panel.
	 * 
	 */
	protected void layoutComponents() {
		// Rows are appended in call order: orientation, then the optional scaling, rotate and
		// mirror sections.
		FeaturePanel fp = new FeaturePanel(this.featureParamsPanel,
				m_resourceBundle, 37);

		fp.addTitle("Page_Orientation");
		fp.addComboBox("Page_Orientation_", m_trimOrientationComboBox, 151);
	
		if(m_isScalingShown) {
			fp.addTitle("Scaling1");
			
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
			JPanel manualScalePanel = new JPanel(flowLayout);
			// Fixes the spinner width at 70 pixels, using the toolkit's spinner height.
			m_ScaleManualSpinner.setPreferredSize(new Dimension(
					70, m_UIToolkit.getSpinnerHeight()));
			manualScalePanel.add(m_ScaleManualRb);
			manualScalePanel.add(m_ScaleManualSpinner);
			fp.addRow("Scaling", manualScalePanel);
			
			// The 30-pixel horizontal gap indents the checkbox under the manual scale row.
			flowLayout = new FlowLayout(FlowLayout.LEFT, 30, 0);
			JPanel scaleeMarksPanel = new JPanel(flowLayout);
			scaleeMarksPanel.add(scaleMarksProhibited);
			fp.addRow("", scaleeMarksPanel);
			
			flowLayout = new FlowLayout(FlowLayout.LEFT);
			JPanel scaleeFitToSheetPanel = new JPanel(flowLayout);
			scaleeFitToSheetPanel.add(m_ScaleFitToSheetRb);
			fp.addRow("", scaleeFitToSheetPanel);
			
		}
		
		if (m_isRotateShown){
			fp.addTitle("Rotate_180");
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
			JPanel rotatePanel = new JPanel(flowLayout);
			rotatePanel.add(m_rotate180Chb);
			fp.addRow("", rotatePanel);
		}
		
		if (m_isMirrorShown) {
			fp.addTitle("Mirror_");
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
			JPanel mirrorPanel = new JPanel(flowLayout);
			mirrorPanel.add(m_mirrorChb);
			fp.addRow("", mirrorPanel);
		}
	}

	/**
	 * Show the layout compoenent in the feature panel.
	 * 
	 */
	protected void layoutComponents1() {
		// Builds an alternative arrangement of the same orientation and scaling widgets with
		// GridBagLayout instead of FeaturePanel. The rotate and mirror boxes are not placed here.
		featureParamsPanel.setLayout(new BorderLayout());
		featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Page_Orientation")), BorderLayout.NORTH);
		
		JPanel trimOrientaionPanel = new JPanel();
		trimOrientaionPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets.bottom = 6;
		gbc.gridx = 0;
		gbc.gridy = 0;
		JLabel trimOrientationLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Page_Orientation_"));
		trimOrientationLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0; 
		gbc.insets.right = 5;
		trimOrientaionPanel.add(trimOrientationLabel, gbc);
		
		gbc.gridx++;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 4;
		gbc.insets.right = 0;
		gbc.insets.left = 0;
		m_trimOrientationComboBox.setPreferredSize(new Dimension(160, m_UIToolkit.getComboBoxHeight()));
		trimOrientaionPanel.add(m_trimOrientationComboBox, gbc);
		
	
		JPanel scalingPanel = new JPanel();
		if(m_isScalingShown) {
			scalingPanel.setLayout(new GridBagLayout());
			
			gbc.gridy++;
			gbc.gridx = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = 5;
			
			scalingPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Scaling1")), gbc);
			gbc.gridy++;
			gbc.gridx = 0;
			JLabel scaling_l = m_UIToolkit.createLabel(m_resourceBundle
					.getString("Scaling"));
			scaling_l.setHorizontalAlignment(SwingConstants.RIGHT);
			gbc.weightx = 0.0;
			gbc.insets.right = 5;
			gbc.anchor = GridBagConstraints.CENTER; 
			gbc.fill = GridBagConstraints.HORIZONTAL;
			scalingPanel.add(scaling_l, gbc);
			
			gbc.gridx++;
			gbc.weightx = 1.0;
			gbc.insets.right = 0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = 5;
			scalingPanel.add(m_ScaleManualRb, gbc);
			
			gbc.gridx++;
			gbc.weightx = 1.0;
			gbc.insets.right = 0;
			gbc.anchor = GridBagConstraints.EAST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = 5;
			m_ScaleManualSpinner.setPreferredSize(new Dimension(
					70, m_UIToolkit.getSpinnerHeight()));
			scalingPanel.add(m_ScaleManualSpinner, gbc);
			
			gbc.gridy++;
			gbc.gridx = 0;
			gbc.weightx = 0.0;
			// Shifts the fit-to-sheet radio and the scale-marks box right by the orientation
			// label's width plus 5 pixels, so they line up under the controls instead of the
			// labels.
			gbc.insets.left = 5
					+ trimOrientationLabel.getPreferredSize().width;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			scalingPanel.add(m_ScaleFitToSheetRb, gbc);
			
			gbc.gridy++;
			gbc.insets.left = 5
			+ trimOrientationLabel.getPreferredSize().width;
			scalingPanel.add(scaleMarksProhibited, gbc);
		}
		
		
		
		JPanel basePanel = new JPanel();
		basePanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbcMain = new GridBagConstraints();
		gbcMain.gridy = 0;
		gbcMain.gridx = 0;
		gbcMain.gridwidth = 1;
		gbcMain.fill = GridBagConstraints.HORIZONTAL;
		gbcMain.anchor = GridBagConstraints.CENTER;
		gbcMain.weightx = 1.0;
		// The glue cells take weightx 1.0 and the vertical glue takes weighty 1.0, so spare space
		// goes to them and the panels keep their preferred size near the top.
		basePanel.add(Box.createHorizontalGlue(), gbcMain);
		
		gbcMain.gridx = 0;
		gbcMain.weightx = 0.0;
		basePanel.add(trimOrientaionPanel, gbcMain);
		
		if(m_isScalingShown){
			basePanel.add(scalingPanel,gbcMain);
		}
		
		gbcMain.gridx++;
		gbcMain.weightx = 1.0;
		basePanel.add(Box.createHorizontalGlue(), gbcMain);
		
		gbcMain.gridy++;
		gbcMain.gridx = 0;
		gbcMain.weighty = 1.0;
		basePanel.add(Box.createVerticalGlue(), gbcMain);
		
		featureParamsPanel.add(basePanel, BorderLayout.CENTER);
	}

	/**
	 * Reads the orientation widget values from the model.
	 */
	@Override
	public void init(JTModel model) {
		// Must run before orientation handling does anything, since the orientation methods skip
		// their work while this map is null.
		m_orientWidgets = model.getWidgetsValues("ImpositionOrientation");
	}

	@Override
	public String setView(JobData data) {
		// Clearing m_loaded keeps the listeners from sending changes back while widgets are set
		// from the job. It is restored after the try, even when an exception was caught.
		m_loaded = false;
		try {
			if (data != null) {

				if (m_isScalingShown) {
					try {
						// A missing or non-Float scale is caught here only, so the spinner keeps
						// its value and loading goes on. A factor of 0.5 shows as 50, and any
						// factor within EPSILON of 1.0 shows as exactly 100.
						float scale = ((Float) data
								.getCurrentValue("ImageScaleOriginal"))
								.floatValue();
						if (Math.abs(scale - 1.0F) < EPSILON) {
							m_ScaleManualSpinnerModel.setValue(new Float(100));
						} else {
							m_ScaleManualSpinnerModel
									.setValue(new Float(scale * 100));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

					// These two values must be present Booleans; otherwise the outer handler
					// catches the exception and the rotate, mirror and orientation steps are
					// skipped.
					boolean isFitToSheet = ((Boolean) data
							.getCurrentValue("ImpositionFitToSheet")).booleanValue();
					if (isFitToSheet) {
						m_ScaleFitToSheetRb.setSelected(true);
					} else {
						m_ScaleManualRb.setSelected(true);
					}
					// The spinner is editable only in manual mode. guiDependencies reads this
					// enabled state, so it has to be set before that call.
					m_ScaleManualSpinner.setEnabled(!isFitToSheet);
					boolean scaleByPage = ((Boolean) data
							.getCurrentValue("ImageScaleByPage")).booleanValue();
					scaleMarksProhibited.setSelected(scaleByPage);
				}

				if (m_isRotateShown) {
					// Rotate180 and Mirror are applied only when present; a null leaves the
					// checkbox as it was.
					Object jtValue = data.getCurrentValue("Rotate180");
					if (jtValue != null) {
						boolean isRotate = ((Boolean) jtValue).booleanValue();
						m_rotate180Chb.setSelected(isRotate);
					}
				}
				if (m_isMirrorShown) {
					Object jtValue = data.getCurrentValue("Mirror");
					if (jtValue != null) {
						boolean isMirror = ((Boolean) jtValue).booleanValue();
						m_mirrorChb.setSelected(isMirror);
					}
				}
				setImpositionOrientation(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		m_loaded = true;

		// Runs after m_loaded is true, and also when data is null, so the scale-marks box's
		// enabled state always follows the final widget state.
		guiDependencies();
		return "";
	}

	@Override
	public String updateView(Hashtable currentValues) {

		m_loaded = false;

		try {
			// Applies only the keys present in the map, so a partial change leaves the other
			// widgets untouched. Scale conversion and the EPSILON rule match setView.
			if (currentValues != null && m_isScalingShown) {
				if (currentValues.containsKey("ImageScaleOriginal")) {
					try {
						float scale = ((Float) currentValues
								.get("ImageScaleOriginal")).floatValue();
						if (Math.abs(scale - 1.0F) < EPSILON) {
							m_ScaleManualSpinnerModel
									.setValue(new Float(100));
						} else {
							m_ScaleManualSpinnerModel.setValue(new Float(
									scale * 100));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (currentValues.containsKey("ImpositionFitToSheet")) {
					boolean isFitToSheet = ((Boolean) currentValues
							.get("ImpositionFitToSheet")).booleanValue();
					if (isFitToSheet) {
						m_ScaleFitToSheetRb.setSelected(true);
					} else {
						m_ScaleManualRb.setSelected(true);
					}
					// As in setView, this must be set before guiDependencies, which reads the
					// spinner's enabled state.
					m_ScaleManualSpinner.setEnabled(!isFitToSheet);
				}
				if (currentValues.containsKey("ImageScaleByPage")) {
					boolean scaleByPage = ((Boolean) currentValues
							.get("ImageScaleByPage")).booleanValue();
					scaleMarksProhibited.setSelected(scaleByPage);
				}
			}
			if (m_isRotateShown) {
				if (currentValues.containsKey("Rotate180")) {
					boolean isRotate = ((Boolean) currentValues
							.get("Rotate180")).booleanValue();
					m_rotate180Chb.setSelected(isRotate);
				}
			}

			if (m_isMirrorShown) {
				if (currentValues.containsKey("Mirror")) {
					boolean isMirror = ((Boolean) currentValues
							.get("Mirror")).booleanValue();
					m_mirrorChb.setSelected(isMirror);
				}
			}
			updateImpositionOrientation(currentValues);
		} catch (Exception e) {
			e.printStackTrace();
		}

		m_loaded = true;
		guiDependencies();
		return "";
	}

	/**
	 * Handle the gui dependencies due to current values.
	 * 
	 */
	protected void guiDependencies() {
		// the scaling widgets exist only when scaling is shown
		if (!m_isScalingShown) {
			return;
		}
		// A null value counts as 0, which falls outside the neutral band.
		Object value = m_ScaleManualSpinner.getValue();
		float scaleVal = 0.0f;
		if (value != null) {
			scaleVal = ((Float) value).floatValue();
		}

		// The scale-marks box is enabled only in manual mode with a scale clearly away from 100:
		// 150 or 50 enable it, while 100 or anything from 99.9 to 100.01 disables it.
		if (m_ScaleManualSpinner.isEnabled()
				&& (scaleVal < 99.9 || scaleVal > 100.01)) {
			scaleMarksProhibited.setEnabled(true);
		} else {

			scaleMarksProhibited.setEnabled(false);
		}
	}

	/**
	 * Return the reporting data of the given job.
	 * 
	 * @param model
	 *            the job ticket model.
	 * @param data
	 *            the job data containing the values.
	 * @return vector containg report data.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		// The rows come in a fixed order: three scaling rows, then rotate, then mirror, each only
		// when its flag is set. If an exception escapes a fill method, the rows added so far are
		// still returned.
		Vector resVector = new Vector();
		try {
			if(m_isScalingShown) {
				fillScaleReportData(model, data, resVector);
			}
			if (m_isRotateShown) {
				fillRotate180ReportData(model, data, resVector);
			}
			if (m_isMirrorShown) {
				fillMirrorReportData(model, data, resVector);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}

	protected static void fillRotate180ReportData(JTModel model, JobData data,
			Vector resVector) {

		// The row is added even if reading Rotate180 fails; in that case the value is never set.
		ReportData reportData = new ReportData(m_resourceBundle
				.getString("Rotate_180"), 0);
		try {

			boolean value = ((Boolean) data.getCurrentValue("Rotate180"))
					.booleanValue();

			if (value) {
				reportData
						.setValue(m_resourceBundle.getString("On"));

			} else {
				reportData.setValue(m_resourceBundle.getString("Off"));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		resVector.addElement(reportData);
	}

	protected static void fillScaleReportData(JTModel model, JobData data,
			Vector resVector) {
		ReportData reportData = new ReportData(m_resourceBundle
				.getString("Scaling1"), 0);
		try {
			float scale = ((Float) data.getCurrentValue("ImageScaleOriginal"))
					.floatValue();

			// The same rule as the spinner, written as text: 1.5 gives "150.0%", because
			// String.valueOf of a float keeps the decimal part, while values within EPSILON of 1.0
			// give "100%".
			if (Math.abs(scale - 1.0F) < EPSILON) {
				reportData.setValue("100%");
			} else {
				String value = String.valueOf(scale * 100) + "%";
				reportData.setValue(value);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		resVector.addElement(reportData);

		reportData = new ReportData(m_resourceBundle
				.getString("Fit_to_Output1"), 0);
		try {

			boolean value = ((Boolean) data
					.getCurrentValue("ImpositionFitToSheet")).booleanValue();

			if (value) {
				reportData
						.setValue(m_resourceBundle.getString("On"));

			} else {
				reportData.setValue(m_resourceBundle.getString("Off"));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		resVector.addElement(reportData);

		reportData = new ReportData(m_resourceBundle
				.getString("scale_marks"), 0);

		// This read is outside any try. A missing value throws out to getReportData, which then
		// keeps only the two scaling rows already added and skips rotate and mirror.
		boolean value = ((Boolean) data.getCurrentValue("ImageScaleByPage"))
				.booleanValue();

		// The scale-marks row shows Off when ImageScaleByPage is true and On when it is false.
		reportData
				.setValue(m_resourceBundle.getString(value ? "Off"
						: "On"));

		resVector.addElement(reportData);

	}

	protected static void fillMirrorReportData(JTModel model, JobData data,
			Vector resVector) {

		ReportData reportData = new ReportData(m_resourceBundle
				.getString("Mirror_"), 0);
		try {

			boolean value = ((Boolean) data.getCurrentValue("Mirror"))
					.booleanValue();

			if (value) {
				reportData
						.setValue(m_resourceBundle.getString("On"));

			} else {
				reportData.setValue(m_resourceBundle.getString("Off"));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		resVector.addElement(reportData);
	}

	@Override
	public String getTitle() {
		return this.m_resourceBundle.getString("Layout");
	}

	@Override
	public Vector getFeatureKeyNames() {
		// Lists the job property keys for the optional groups whose flags are set.
		// ImageScaleByPage and ImpositionOrientation are not listed here.
		Vector resVector = new Vector();
		if (m_isScalingShown) {
			resVector.add("ImageScaleOriginal");
			resVector.add("ImpositionFitToSheet");
		}
		if (m_isRotateShown) {
			resVector.add("Rotate180");
		}
		if (m_isMirrorShown) {
			resVector.add("Mirror");
		}
		return resVector;
	}

	@Override
	protected void setGuiTestablityNames() {

		// Gives each existing widget a fixed component name from the ID definitions. The optional
		// widgets are named only when their group exists, because they are null otherwise.
		m_trimOrientationComboBox.setName(JobProgrammingIDsDefs.impositionTrimOrientationComboBox
				.getID());
		if (m_isScalingShown) {
			m_ScaleFitToSheetRb
					.setName(JobProgrammingIDsDefs.fitSheetRadioButton.getID());
			m_ScaleManualRb
					.setName(JobProgrammingIDsDefs.manualScalingRadio.getID());
			m_ScaleManualSpinner
					.setName(JobProgrammingIDsDefs.scaleSpinner.getID());
			scaleMarksProhibited
					.setName(JobProgrammingIDsDefs.scaleMarksProhibited.getID());
		}
		if (m_isRotateShown) {
			m_rotate180Chb.setName(JobProgrammingIDsDefs.rotate180CheckBox.getID());
		}
		if (m_isMirrorShown) {
			m_mirrorChb.setName(JobProgrammingIDsDefs.mirrorCheckBox.getID());
		}

	}

	/**
	 * The getters below return null when the matching group's flag is false.
	 */
	protected JRadioButton getFitToSheetRadioButton() {
		return m_ScaleFitToSheetRb;
	}

	protected JRadioButton getManualScaleRadioButton() {
		return m_ScaleManualRb;
	}

	protected JSpinner getManualScaleSpinner() {
		return m_ScaleManualSpinner;
	}

	protected JCheckBox getRotateCheckBox() {
		return m_rotate180Chb;
	}

	protected JCheckBox getMirrorCheckBox() {
		return m_mirrorChb;
	}
}
