/*
 * Builds a settings panel for image quality, graphics quality, an improve-in-image level and a
 * smooth-gradient option, loads a job's values into it, and reports each user edit as a small
 * key/value table through fireFeaturePropertyChanged. Four static flags, read once from the
 * feature configuration, decide which controls exist; controls whose flag is false are never
 * created, so every method tests the same flag before touching one. The constructor builds and
 * lays out the widgets, and init then supplies the AAFlow value table from the model. setView and
 * updateView clear m_loaded while pushing values into the controls, so the listeners stay quiet,
 * then restore it and apply the color-set rule in guiDependencies. The static getReportData turns
 * a job's values into report rows under the same flags.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.VerticalFlowLayout;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ImageGraphicsQuality extends SimpleGuiFeature {
	private JComboBox m_graphicsQualityCmb;
	private JComboBox m_imageQualityCmb;
	/**
	 * Shows one of the four preview icons, chosen from the graphics and image quality selections;
	 * created only when at least one of those two combos is shown.
	 */
	protected JLabel m_qualityEffectIcon;
	private JLabel m_silLLbl;
	private JLabel m_imageQualityLbl;
	private JLabel m_graphicsLbl;
	/**
	 * Items are WidgetInfo entries carrying the integers 0, 1 and 2, which are the values stored
	 * under the SILAuto key.
	 */
	private JComboBox m_improveInImageCmb;
	
	protected JCheckBox m_smoothGradientChb;
	/**
	 * 0 is sent as AddNoiseToCT when the smooth-gradient box is unchecked.
	 */
	protected static final int SMOOTH_GRADINENT_NOT_FUNCTION = 0;
	protected static final int SMOOTH_GRADINENT_DEFAULT = 10;
	/**
	 * Marks that no default amplitude came from the configuration; setView then keeps
	 * m_smoothGradientValue unchanged.
	 */
	protected static final int SMOOTH_GRADINENT_VALUE_NOT_CONFIGURED = -10;
	protected static int defaultSmoothGradientAmpliatude = SMOOTH_GRADINENT_VALUE_NOT_CONFIGURED;
	/**
	 * Amplitude sent as AddNoiseToCT when the box is checked; starts at 10 and may be replaced by
	 * the job value or the configured default in setView.
	 */
	protected int m_smoothGradientValue = SMOOTH_GRADINENT_DEFAULT;
	
	/**
	 * The quality combos hold these exact strings, so selections are compared with equals against
	 * NORMAL and HIGH.
	 */
	protected static String NORMAL = getDisplayString( "Normal");
	protected static String HIGH = getDisplayString( "High");
	protected static String SIL_OFF = getDisplayString( "Off_Quality");
	protected static String SIL_ON = getDisplayString( "On_Quality");
	protected static String SIL_AUTO = getDisplayString( "Auto_1");
	
	public static final String TEXT_HIGH_IMAGE_HIGH = "Images/JTParamsImages/Quality/textH_imageH.png";
	public static final String TEXT_HIGH_IMAGE_NORMAL = "Images/JTParamsImages/Quality/textH_imageN.png";
	public static final String TEXT_NORMAL_IMAGE_HIGH = "Images/JTParamsImages/Quality/textN_imageH.png";
	public static final String TEXT_NORMAL_IMAGE_NORMAL = "Images/JTParamsImages/Quality/textN_imageN.png";

	/**
	 * The four preview icons are loaded once per instance while its fields are initialized.
	 */
	protected ImageIcon t_h_im_h = m_UIToolkit.loadImageIcon( TEXT_HIGH_IMAGE_HIGH);
	protected ImageIcon t_h_im_n = m_UIToolkit.loadImageIcon( TEXT_HIGH_IMAGE_NORMAL);
	protected ImageIcon t_n_im_h = m_UIToolkit.loadImageIcon( TEXT_NORMAL_IMAGE_HIGH);
	protected ImageIcon t_n_im_n = m_UIToolkit.loadImageIcon( TEXT_NORMAL_IMAGE_NORMAL);	
	
	protected static final String JT_FEATURE_IMAGE_QUALITY_EXIST = "quality.quality.ImageQuality.exist";
	protected static final String JT_FEATURE_GRAPHICS_QUALITY_EXIST = "quality.quality.GraphicsQuality.exist";
	protected static final String JT_FEATURE_IMPROVE_IN_IMAGE_EXIST = "quality.quality.ImproveInImage.exist";
	protected static final String JT_FEATURE_SMOOTH_GRADIENT_EXIST = "quality.quality.SmoothGradient.exist";
	protected static final String JT_SMOOTH_GRADIANT_DEFAULT = "quality.quality.SmoothGradient.default";
	

	/**
	 * These defaults are overwritten by the static block below before any instance exists.
	 */
	protected static boolean m_isImageQualityShown = true;
	protected static boolean m_isGraphicsQualityShown = true;
	protected static boolean m_isImproveInImageShown = true;
	protected static boolean m_isSmoothGradientShown = true;
	
	// read which sub-parameters are available from the JT feature configuration
	static {
		m_isImageQualityShown = getJTFeatureBooleanPropertyValue( JT_FEATURE_IMAGE_QUALITY_EXIST);
		m_isGraphicsQualityShown = getJTFeatureBooleanPropertyValue( JT_FEATURE_GRAPHICS_QUALITY_EXIST);
		m_isImproveInImageShown = getJTFeatureBooleanPropertyValue( JT_FEATURE_IMPROVE_IN_IMAGE_EXIST);
		m_isSmoothGradientShown = getJTFeatureBooleanPropertyValue( JT_FEATURE_SMOOTH_GRADIENT_EXIST);
		// The not-configured marker is passed as the fallback for this lookup.
		defaultSmoothGradientAmpliatude = getJTFeatureIntPropertyValue( JT_SMOOTH_GRADIANT_DEFAULT, SMOOTH_GRADINENT_VALUE_NOT_CONFIGURED);
	}
	
	/**
	 * Maps the names AAFlowNone and AAFlowHigh to the integer values used for AAFlow; stays null
	 * until init runs.
	 */
	Hashtable m_AAflowWidgets = null;
	protected JPanel main;
	/**
	 * Last color set name seen by setView or updateView; guiDependencies uses it to enable or
	 * disable the controls.
	 */
	protected String m_colorSet = null;
	
	/**
	 * m_loaded stays false while widgets are built so the listeners ignore events; a failure is
	 * printed and the object still ends up with m_loaded set to true.
	 */
	public ImageGraphicsQuality() {

		m_loaded = false;
		try {
			jbinit();
			layoutComponents();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		m_loaded = true;
	}
	
	public void init(JTModel model) {
		
		super.init(model);
		
		// Needed by graphicsQualityCmb_Changed and setGraphicsQuality to translate between combo
		// entries and AAFlow values.
		m_AAflowWidgets = model.getWidgetsValues("AAFlow");
		
		initForSuccessor(model);
	}
	
	/**
	 * Creates only the flagged controls. The combo listeners react only to SELECTED events,
	 * because one selection change also fires a DESELECTED event for the previous item, so each
	 * user choice sends one change.
	 */
	protected void jbinit() {
	
		if (m_isGraphicsQualityShown) {
			m_graphicsQualityCmb = m_UIToolkit.createComboBox(130);
			m_graphicsQualityCmb.addItem(NORMAL);
			m_graphicsQualityCmb.addItem(HIGH);
			m_graphicsQualityCmb.addItemListener(new ItemListener() {
	
				public void itemStateChanged(ItemEvent ev) {
	
					if (m_loaded && ev.getStateChange() == ItemEvent.SELECTED)
						graphicsQualityCmb_Changed();
				}
			});
		}
		if (m_isImageQualityShown) {
			m_imageQualityCmb = m_UIToolkit.createComboBox(130);
			m_imageQualityCmb.addItem(NORMAL);
			m_imageQualityCmb.addItem(HIGH);
			m_imageQualityCmb.addItemListener(new ItemListener() {
	
				public void itemStateChanged(ItemEvent ev) {
	
					if (m_loaded && ev.getStateChange() == ItemEvent.SELECTED)
						imageQualityCmb_Changed();
				}
			});
		}

		if (m_isImageQualityShown || m_isGraphicsQualityShown) {
			m_qualityEffectIcon = new JLabel();
			m_qualityEffectIcon.setIcon(t_n_im_n);
		}
		
		if (m_isImproveInImageShown) {
			m_improveInImageCmb = m_UIToolkit.createComboBox(130);
			// setSIL finds an item by comparing this integer with the job's SILAuto value.
			m_improveInImageCmb.addItem(new WidgetInfo( SIL_OFF, new Integer(0) ));
			m_improveInImageCmb.addItem(new WidgetInfo( SIL_ON, new Integer(1) ));
			m_improveInImageCmb.addItem(new WidgetInfo( SIL_AUTO, new Integer(2) ));
			m_improveInImageCmb.addItemListener(new ItemListener() {
	
				public void itemStateChanged(ItemEvent ev) {
	
					if (m_loaded && ev.getStateChange() == ItemEvent.SELECTED)
					    improveInImageComboBox_StateChanged();
				}
			});
		}
		
		if(m_isSmoothGradientShown) {
			m_smoothGradientChb = m_UIToolkit.createCheckBox(getDisplayString( "Smooth_Gradient"));
			// An action event comes from user clicks, not from setSelected in setView or
			// updateView, so loading a job does not send AddNoiseToCT back.
			m_smoothGradientChb.addActionListener( new ActionListener() {
			
				public void actionPerformed( ActionEvent e) {
					
					if(m_loaded)
						smoothGradientCheckBox_actionPerformed( e);
				}
			});
		}
	}

	/**
	 * Stacks rows top to bottom in main: a 20-pixel spacer, image quality, graphics quality, the
	 * preview icon, the improve-in-image row and the smooth-gradient row, each only if flagged,
	 * then lets a subclass add more.
	 */
	protected void layoutComponents() {
		
		featureParamsPanel.setLayout(new BorderLayout());
		
		featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Image_GRaphics_Quality")), BorderLayout.NORTH);
		
		main = new JPanel();
		main.setLayout(new VerticalFlowLayout(0, 0, 1));
		
		JPanel pad = new JPanel();
		pad.setPreferredSize(new Dimension( getPreferredSize().width,  20));
		main.add(pad);
		
		if (m_isImageQualityShown) {
			JPanel imageQualityPanel = createImageQPanel();
			main.add(imageQualityPanel);
		}
		
		if (m_isGraphicsQualityShown) {
			JPanel graphicsQualityPanel = createGraphicsQPanel();
			main.add(graphicsQualityPanel);
		}
		
		if (m_isImageQualityShown || m_isGraphicsQualityShown) {
			JPanel image_panel = new JPanel();
			// Fixed 210-pixel-high area holding the preview icon.
			image_panel.setPreferredSize(new Dimension( getPreferredSize().width,  210));
			image_panel.add(m_qualityEffectIcon);
			main.add(image_panel);
		}
		
		if (m_isImproveInImageShown) {
			JPanel silPanel = createSILPanel();
			main.add(silPanel);
		}
		
		if(m_isSmoothGradientShown) {
			// The empty 205-pixel label fills the left grid cell so the checkbox lines up with the
			// combo column of the rows above.
			JPanel silPanel = new JPanel( new GridLayout ( 1, 2));
			JLabel placeHolder = new JLabel( "");
			
			placeHolder.setPreferredSize(new Dimension( 205,  21));
			silPanel.add( placeHolder);

			silPanel.add(m_smoothGradientChb);
			main.add(silPanel);
		}
		
		layoutSubComponents( main);
		
		featureParamsPanel.add(main, BorderLayout.CENTER);
	}
	
	/**
	 * Hook for subclasses to add rows to the main panel after the built-in ones; does nothing
	 * here.
	 */
	protected void layoutSubComponents( JPanel mainPanel) {
		
	}
	
	/**
	 * Hook called at the end of setView with the job data; returns its input unchanged here.
	 */
	protected String setViewForSuccessor( JobData data, String parentString) {
		
		return parentString;
	}
	
	/**
	 * Hook called at the end of updateView with the changed values; returns its input unchanged
	 * here.
	 */
	protected String updateViewForSuccessor( Hashtable currentValues, String parentString) {
		
		return parentString;
	}
	
	/**
	 * Hook called at the end of init; does nothing here.
	 */
	protected void initForSuccessor( JTModel model) {
		
	}
	
	/**
	 * Maps the selection to an AAFlow value: HIGH sends the AAFlowHigh entry of m_AAflowWidgets,
	 * anything else sends AAFlowNone.
	 */
	protected void graphicsQualityCmb_Changed() {
		Object value = m_AAflowWidgets.get("AAFlowNone");
		if (m_graphicsQualityCmb.getSelectedItem().equals(HIGH)) {
			value = m_AAflowWidgets.get("AAFlowHigh");
		}
		
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put("AAFlow", value);
		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Sends SmoothScale as Boolean true only when HIGH is selected, false otherwise.
	 */
	protected void imageQualityCmb_Changed() {
		boolean value = false;
		if (m_imageQualityCmb.getSelectedItem().equals(HIGH)) {
			value = true;
		}
		
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put("SmoothScale", new Boolean( value));
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	/**
	 * Styles the checkbox with the display text for key, no margin, border or filled background
	 * and a standard checkbox height, then adds it to target in a left-aligned row behind a label
	 * showing the given icon.
	 */
	public void addCheckBox(JPanel target, JCheckBox cb, String key, String icon) {
		
		Insets margin = new Insets(0, 0, 0, 0);
		cb.setText(getDisplayString(key));
		cb.setPreferredSize( new Dimension(cb.getPreferredSize().width, m_UIToolkit.getCheckBoxHeight()));
		cb.setContentAreaFilled(false);
		cb.setMargin(margin);
		cb.setBorder(null);

		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
		p.setOpaque(false);
		p.add( m_UIToolkit.createLabel(m_UIToolkit.loadImageIcon(icon)));
		p.add(cb);
		target.add(p);
	}
	
	public String getTitle() {
		
		return getDisplayString( "Image_GRaphics_Quality");
	}
	
	/**
	 * m_loaded is not cleared here, so a selection that actually changes fires the normal change
	 * events.
	 */
	public void clearView() {
		
		if(m_isGraphicsQualityShown)
			m_graphicsQualityCmb.setSelectedItem(NORMAL);
		if(m_isImageQualityShown)
			m_imageQualityCmb.setSelectedItem(NORMAL);
	}
	
	/**
	 * set view to given @param data
	 */
	public String setView(JobData data) {
		
		// Sets m_loaded to false so the setters below do not echo values back as change events; a
		// null job leaves the controls as they are.
		String res = "";
		m_loaded = false;
		try{
			if( data != null ){
				
				// Read before the controls are updated so guiDependencies at the end sees the
				// job's color set.
				m_colorSet = (String)data.getCurrentValue("ColorSetName");
	
				// Image Quality
				if( m_isImageQualityShown)
					setImageQuality( data.getCurrentValue("SmoothScale"));

				// Graphics Quality
				if( m_isGraphicsQualityShown)
					setGraphicsQuality( data.getCurrentValue("AAFlow"));

				// SIL
				if( m_isImproveInImageShown)
					setSIL( data.getCurrentValue("SILAuto"));
				
				// Smooth Gradient
				if(m_isSmoothGradientShown) {
					// Amplitude precedence: the job's value, else the configured default, else
					// whatever value is already held. Example: the key is absent and the
					// configured default is 5, so 5 is used; with nothing configured, 10 stays
					// from the start.
					Object smoothGradObj = data.getCurrentValue( "CONFIG_NoiseDefaultAmplitude");
					
					if(smoothGradObj != null) {
						
						Integer smoothGradValue = (Integer)smoothGradObj;
						m_smoothGradientValue =  smoothGradValue;
					}
					else {
						
						if(defaultSmoothGradientAmpliatude != SMOOTH_GRADINENT_VALUE_NOT_CONFIGURED)
							m_smoothGradientValue = defaultSmoothGradientAmpliatude;
					}
					
					// The checkbox is only touched when the job carries AddNoiseToCT; any value
					// above 0 checks it.
					if( !(data.getCurrentValue( "AddNoiseToCT") == null)) {
						
						Integer noise = (Integer)data.getCurrentValue( "AddNoiseToCT");
						m_smoothGradientChb.setSelected(noise != null && noise.intValue() > 0 );
					}
				}
				
				setProperIcon();
				setViewForSuccessor( data, res);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Restored even when loading threw, and the color-set rule is applied after each load.
		m_loaded = true;
		guiDependencies();
		return res;
	}
	
	protected void guiDependencies() {
		
		// The quality controls are editable only for the color set "DefaultSet" or an empty or missing name.
		// Any other set disables them and shows the conflict text.
		boolean isDefaultSet = m_colorSet == null || m_colorSet.equals("DefaultSet") || m_colorSet.equals("");
		if(m_isImproveInImageShown) {
			m_improveInImageCmb.setEnabled(isDefaultSet);
			m_silLLbl.setEnabled(isDefaultSet);
		}
		if (m_isImageQualityShown) {
			m_imageQualityLbl.setEnabled(isDefaultSet);
			m_imageQualityCmb.setEnabled(isDefaultSet);
		}
		if (m_isGraphicsQualityShown) {
			m_graphicsLbl.setEnabled(isDefaultSet);
			m_graphicsQualityCmb.setEnabled(isDefaultSet);
		}
		
		
		if (!isDefaultSet){
			setConstraintLabelText(m_resourceBundle.getString("COLOR_SET_CONFLICT"));
			showConstraintLabelText(true);
		}
		else{
			showConstraintLabelText(false);
		}
	}
	
	/**
	 * static method used to fill report data for the quality parameters
	 * @return Vector 
	 */
	public static Vector getReportData( JTModel model, JobData data) {
		Vector resVector = new Vector();
		try{
			
			if(m_isImageQualityShown)
				fillImageQualityReportData( model, data, resVector);
			
			// Graphics Quality
			if(m_isGraphicsQualityShown)
				fillGraphicsQualityReportData( model, data, resVector);

			// SIL
			if(m_isImproveInImageShown)
				fillImproveInImageReportData( model, data, resVector);
			
			if( m_isSmoothGradientShown)
				fillSmoothGradientReportData( model, data, resVector);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return resVector;
	}
	
	/**
	 * Any AddNoiseToCT value above 0 is reported as On; 0 or below is reported as Off.
	 */
	protected static void fillSmoothGradientReportData( JTModel model, JobData data, Vector resVector) {
		
		ReportData reportData = new ReportData( m_resourceBundle.getString("Smooth_Gradient_"), 0);
		
		Integer value = (Integer)data.getCurrentValue("AddNoiseToCT");
		if( value.intValue() > 0)
			reportData.setValue( m_resourceBundle.getString( "On"));
		else
			reportData.setValue( m_resourceBundle.getString( "Off"));
		
		resVector.addElement(reportData);
	}
	
	protected static void fillImageQualityReportData( JTModel model, JobData data, Vector resVector) {
		
		ReportData reportData = new ReportData( getDisplayString("Image_Quality"), 0);
		// SmoothScale true reports HIGH, false reports NORMAL.
		boolean value = ((Boolean)data.getCurrentValue("SmoothScale")).booleanValue();
		reportData.setValue(getImageQualityDisplay( value));
		resVector.addElement(reportData);
	}
	
	public static String getImageQualityDisplay( boolean value) {
		
		String display = "";
		if (value) {
			display = HIGH;
		}
		else {
			display = NORMAL;
		}
		return display;
	}
	
	/**
	 * static method used to fill report data for Graphics Quality parameter 
	 **/
	protected static void fillGraphicsQualityReportData( JTModel model, JobData data, Vector resVector) {

		ReportData reportData = new ReportData(getDisplayString("Graphics_Quality"), 0);
		Integer aaFlow = (Integer)data.getCurrentValue("AAFlow");
		Hashtable AAflowWidgets = model.getWidgetsValues("AAFlow");
		reportData.setValue( getGraphicsQualityDisplay( AAflowWidgets, aaFlow));
		resVector.addElement(reportData);
	}
	
	/**
	 * Returns NORMAL for the AAFlowNone value, HIGH for AAFlowHigh, and an empty string when
	 * aaFlow matches neither.
	 */
	public static String getGraphicsQualityDisplay( Hashtable AAflowWidgets, Integer aaFlow) {
		
		String display = "";
		if (aaFlow.equals((Integer) AAflowWidgets.get("AAFlowNone"))) {
			display = NORMAL;
		}
		else if (aaFlow.equals((Integer) AAflowWidgets.get("AAFlowHigh"))) {
			display = HIGH;
		}
		return display;
	}
	
	/**
	 * Method used to fill report data for Improve in Image parameter
	 **/
	protected static void fillImproveInImageReportData( JTModel model, JobData data, Vector resVector) {
		
		ReportData reportData = new ReportData (getDisplayString("Quality_SIL_"), 0);
		Integer value = (Integer) data.getCurrentValue("SILAuto");
		reportData.setValue(getImproveInImageDisplay( value));
		resVector.addElement(reportData);
	}
	
	/**
	 * 0 gives the Off text, 1 the On text, and any other value the Auto text.
	 */
	public static String getImproveInImageDisplay( Integer value) {
		
		String display = "";
		if (value.intValue() == 0) {
			display = SIL_OFF;
		}
		else if (value.intValue() == 1) {
			display = SIL_ON;
		}
		else {
			display = SIL_AUTO;
		}
		return display;
	}
	
	/**
	 * update view to given @param currentValues
	 */
	public String updateView(Hashtable currentValues) {
		// Handles partial tables. ColorSetName is replaced only when its key is present, and a
		// missing SmoothScale or AAFlow key yields null, which the setters ignore. m_loaded is
		// cleared so these updates fire no change events.
		String res = "";
		m_loaded = false;
		try {
			if (currentValues != null) {
				
				if (currentValues.containsKey("ColorSetName")) {
					
					m_colorSet = (String) currentValues.get("ColorSetName");
				}
				// Image Quality
				if(m_isImageQualityShown)
					setImageQuality( currentValues.get("SmoothScale"));
				
				// Graphics Quality
				if(m_isGraphicsQualityShown)
					setGraphicsQuality( currentValues.get("AAFlow"));

				// SIL
				if(m_isImproveInImageShown && currentValues.containsKey("SILAuto"))
					setSIL( currentValues.get("SILAuto"));
				
				// Smooth Gradient
				if(m_isSmoothGradientShown && currentValues.containsKey("AddNoiseToCT")) {
					
					Integer noise = (Integer)currentValues.get( "AddNoiseToCT");
					m_smoothGradientChb.setSelected( noise != null && noise.intValue() > 0);
				}
				
				setProperIcon();
				updateViewForSuccessor( currentValues, res);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		m_loaded = true;
		guiDependencies();
		return res;
	}
	

	/**
	 * getFeatureKeyNames - return a Vector containing keybase names of current
	 * feature
	 */
	public Vector getFeatureKeyNames() {

		Vector resVector = new Vector();

		if(m_isImageQualityShown)
			resVector.add("SmoothScale");
	
		if(m_isGraphicsQualityShown)
			resVector.add("AAFlow");
	
		if(m_isImproveInImageShown)
			resVector.add("SILAuto");
		
		if( m_isSmoothGradientShown)
			resVector.add( "AddNoiseToCT");
	
		return resVector;
	}

	/**
	 * get specific feature value to be displayed
	 */
	public String getValue(JobData data) {

		return "";
	}
	
	/**
	 * Selects the item whose integer equals the value; with no match, or a null value, the current
	 * selection stays.
	 */
	protected void setSIL( Object SILObj) {
		
		if(SILObj != null) {
			
			for(int i = 0; i< m_improveInImageCmb.getItemCount(); i++){
				
				WidgetInfo info = (WidgetInfo)m_improveInImageCmb.getItemAt(i);
					if( ((Integer)info.getValue()).intValue() == ((Integer)SILObj).intValue())
						m_improveInImageCmb.setSelectedIndex(i);
			}
		}
	}
	
	/**
	 * Null leaves the combo unchanged; true selects HIGH and false selects NORMAL.
	 */
	protected void setImageQuality( Object imageQualityObj) {
		
		if(imageQualityObj != null) {
		
			boolean value = ((Boolean)imageQualityObj).booleanValue();
			if (value) {
				m_imageQualityCmb.setSelectedItem(HIGH);
			}
			else {
				m_imageQualityCmb.setSelectedItem(NORMAL);
			}
		}
	}
	
	/**
	 * Nothing changes when the value is null, init has not yet filled m_AAflowWidgets, or the
	 * value matches neither AAFlowNone nor AAFlowHigh.
	 */
	protected void setGraphicsQuality( Object graphicsQualityObj) {
		
		if( graphicsQualityObj != null && m_AAflowWidgets != null) {
			
			Integer aaFlow = (Integer)graphicsQualityObj;
			if (aaFlow.equals((Integer) m_AAflowWidgets.get("AAFlowNone"))) {
				m_graphicsQualityCmb.setSelectedItem(NORMAL);
			}
			else if (aaFlow.equals((Integer) m_AAflowWidgets.get("AAFlowHigh"))) {
				m_graphicsQualityCmb.setSelectedItem(HIGH);
			}
		}
	}
	
	/**
	 * Method used to handle state changes of the "SIL level" combobox
	 **/
	protected void improveInImageComboBox_StateChanged() {
		
		Hashtable valuesChanged = new Hashtable();
		WidgetInfo widgetInfo = (WidgetInfo)m_improveInImageCmb.getSelectedItem();
		valuesChanged.put("SILAuto", (Integer) widgetInfo.m_jtValue);
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	/**
	 * Method used to handle action on the make smooth gradient checkbox
	 */
	protected void smoothGradientCheckBox_actionPerformed( ActionEvent e) {
		
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put( "AddNoiseToCT", new Integer( m_smoothGradientChb.isSelected() ? m_smoothGradientValue : 0));
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	/**
	 * create Panel containing the Image Quality combo box component
	 * @return JPanel 
	 **/
	protected JPanel createImageQPanel() {
		JPanel combo_panel = new JPanel();
		combo_panel.setPreferredSize(new Dimension(getPreferredSize().width, 30));
		combo_panel.setLayout(new GridLayout(1, 2));

		JPanel pan21 = new JPanel();
		JPanel pan22 = new JPanel();
		combo_panel.add( pan21);
		combo_panel.add( pan22);
		pan21.setLayout(new FlowLayout(FlowLayout.RIGHT));
		m_imageQualityLbl = m_UIToolkit.createLabel( getDisplayString( "Image_Quality_"));
		Dimension d = m_imageQualityLbl.getPreferredSize();
		d.height = 24;
		m_imageQualityLbl.setPreferredSize(d);
		pan21.add(m_imageQualityLbl);

		pan22.setLayout(new FlowLayout(FlowLayout.LEFT));
		pan22.add(m_imageQualityCmb);
		return combo_panel;
	}
	
	/**
	 * create Panel containing the Graphics Quality combo box component
	 * @return JPanel 
	 **/
	protected JPanel createGraphicsQPanel() {
		JPanel combo_panel = new JPanel();
		combo_panel.setPreferredSize(new Dimension(getPreferredSize().width, 30));
		combo_panel.setLayout(new GridLayout(1, 2));

		JPanel pan11 = new JPanel();
		JPanel pan12 = new JPanel();
		combo_panel.add( pan11);
		combo_panel.add( pan12);
		pan11.setLayout(new FlowLayout(FlowLayout.RIGHT));
		m_graphicsLbl = m_UIToolkit.createLabel( getDisplayString( "Graphics_Quality"));
		Dimension d = m_graphicsLbl.getPreferredSize();
		d.height = 24;
		m_graphicsLbl.setPreferredSize(d);
		pan11.add(m_graphicsLbl);

		pan12.setLayout(new FlowLayout(FlowLayout.LEFT));
		pan12.add(m_graphicsQualityCmb);
		return combo_panel;
	}
	
	/**
	 * create Panel containing the SIL combo box component
	 * @return JPanel
	 **/
	protected JPanel createSILPanel() {
		JPanel combo_panel = new JPanel();
		combo_panel.setPreferredSize(new Dimension(getPreferredSize().width, 30));
		combo_panel.setLayout(new GridLayout(1, 2));

		JPanel pan11 = new JPanel();
		JPanel pan12 = new JPanel();
		combo_panel.add( pan11);
		combo_panel.add( pan12);
		pan11.setLayout(new FlowLayout(FlowLayout.RIGHT));
		m_silLLbl = m_UIToolkit.createLabel( getDisplayString("Quality_SIL_"));
		Dimension d = m_silLLbl.getPreferredSize();
		d.height = 24;
		m_silLLbl.setPreferredSize(d);
		pan11.add(m_silLLbl);

		pan12.setLayout(new FlowLayout(FlowLayout.LEFT));
		pan12.add(m_improveInImageCmb);
		return combo_panel;
	}
	
	/**
	 * load proper icon on the UI's icon label according to combo box values
	 **/
	protected void setProperIcon() {
		String textQuality = NORMAL;
		if (m_isGraphicsQualityShown) {
			textQuality = m_graphicsQualityCmb.getSelectedItem().toString();
		}
		String imageQuality = NORMAL;
		if (m_isImageQualityShown) {
			imageQuality = m_imageQualityCmb.getSelectedItem().toString();
		}
		// Returns before touching the icon label, which is created only when one of the two
		// quality combos is shown.
		if (!(m_isImageQualityShown || m_isGraphicsQualityShown)) {
			return;
		}
		if (textQuality.equals(HIGH)) {
			if (imageQuality.equals(HIGH)) {
				m_qualityEffectIcon.setIcon(t_h_im_h);
			}
			else {
				m_qualityEffectIcon.setIcon(t_h_im_n);
			}
		}
		else {
			if (imageQuality.equals(HIGH)) {
				m_qualityEffectIcon.setIcon(t_n_im_h);
			}
			else {
				m_qualityEffectIcon.setIcon(t_n_im_n);
			}
		}
	}
	
	/**
	 * Gives each created control its identifier name from JobProgrammingIDsDefs; controls that
	 * were not created are skipped.
	 */
	protected void setGuiTestablityNames() {
        if (m_isImageQualityShown) {
        	m_imageQualityCmb.setName(JobProgrammingIDsDefs.imageQualityComboBox.getID());
        }
        if (m_isGraphicsQualityShown) {
        	m_graphicsQualityCmb.setName(JobProgrammingIDsDefs.graphicsQualityComboBox.getID());
        }
        if (m_isImageQualityShown || m_isGraphicsQualityShown) {
        	m_qualityEffectIcon.setName(JobProgrammingIDsDefs.imageQualityIconLabel.getID());
        }
        if (m_isImproveInImageShown) {
        	m_improveInImageCmb.setName(JobProgrammingIDsDefs.silComboBox.getID());
        }
        if (m_isSmoothGradientShown) {
        	m_smoothGradientChb.setName(JobProgrammingIDsDefs.smoothGradientCheckBox.getID());
        }
	}
	
	/**
	 * Accessors letting subclasses reach the controls; each returns null when its control's flag
	 * is false.
	 */
	protected JComboBox getGraphicsQualityCmb() {
		
		return m_graphicsQualityCmb;
	}
	
	protected JComboBox getImageQualityCmb() {
		
		return m_imageQualityCmb;
	}
	
	protected JLabel getQualityEffectIconLabel() {
		
		return m_qualityEffectIcon;
	}
	
	protected JComboBox getImproveInImageComboBox() {
		
		return m_improveInImageCmb;
	}
	
	protected JCheckBox getSmoothGradientCheckBox() {
		
		return m_smoothGradientChb;
	}
}
