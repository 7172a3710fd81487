/*
 * Builds a finishing settings panel with optional finisher and tray combo boxes and an optional
 * area of sub-feature panels, each turned on by a static flag read once from feature properties.
 * The constructor creates the widgets and then lays them out, init fills the combos from the
 * model, and setView or updateView push job values into the combos. While m_loaded is false, combo
 * events are ignored, so values set in code are not reported back as user changes. User selections
 * become tables of changed values passed to fireFeaturePropertyChanged. When sub features are on,
 * a properties file maps a "finisher_tray" key to a class name; those classes are created by
 * reflection as CardLayout cards, and the matching card is shown and reports its own changes
 * through update.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.GUISubFeature;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FinisherExtension extends SimpleGuiFeature implements ActionListener, Observer {
	/**
	 * Created only when m_isFinisherTrayShown is set, otherwise null, so every use of it is
	 * guarded by that flag.
	 */
	protected AbstractComboBox m_trayCmb;
	/**
	 * Created only when m_isFinisherShown is set, otherwise null; getFinishersValue and
	 * setSelectedSubFeature rely on that flag before touching it.
	 */
	protected AbstractComboBox m_FinisherCmb;

	/**
	 * Exists only when sub features are enabled; its cards are named by the sub-feature class
	 * name, which is also the key in m_subFeaturesHash.
	 */
	protected JPanel m_subPanels;
	/**
	 * Stays null until setSelectedSubFeature finds a mapping, and the view methods skip the sub
	 * feature while it is null.
	 */
	protected GUISubFeature m_selectedFeature;
	/**
	 * Maps a sub-feature class name to its single instance; filled by addAllSubFeatures while the
	 * constructor lays out the panel.
	 */
	protected HashMap m_subFeaturesHash = new HashMap();
	/**
	 * Kept from the last setView so that the sub feature chosen later by a combo change can be
	 * opened with the same job data.
	 */
	private JobData m_JobData;

	/**
	 * Fetched from the model on the first init only; later init calls reuse the cached table.
	 */
	protected Hashtable m_trayWidgetsHash;
	protected static final String JT_FEATURE_FINSHER_EXIST = "finishing.Finisher.exist";
	protected static final String JT_FEATURE_FINSHER_TRAY_EXIST = "finishing.Finisher.Tray.exist";
	protected static final String JT_FEATURE_SUB_FEATURES_EXIST = "finishing.Sub.Features.exist";
	protected static final String JT_FEATURE_SEPARATOR_EXIST = "finishing.separator.exist";

	protected static boolean m_isFinisherTrayShown = true;
	protected static boolean m_isFinisherShown = false;
	protected static boolean m_isShowSeparator = true;
	protected static boolean m_isFinisherSubFeaturesExists = false;
	protected static String m_isFinisherPropertiesFileName = "Resources/JTParamsResources/FinishersubPanels.txt";
	/**
	 * Maps a selection key such as "F1_T2" to a sub-feature class name; it stays null unless the
	 * sub-features flag is set, so code that reads it runs only under that flag.
	 */
	protected static Properties m_FinisherProperties = null;
	/**
	 * Replaced on every getReportData call and shared by all instances, as it is static.
	 */
	protected static Vector m_finisherWidgets = null;
	protected static Vector m_finisherTrayWidgets = null;

	static {
		m_isFinisherShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_FINSHER_EXIST);
		m_isFinisherTrayShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_FINSHER_TRAY_EXIST);
		m_isFinisherSubFeaturesExists = getJTFeatureBooleanPropertyValue(JT_FEATURE_SUB_FEATURES_EXIST);
		m_isShowSeparator = getJTFeatureBooleanPropertyValue(JT_FEATURE_SEPARATOR_EXIST, false);

		if (m_isFinisherSubFeaturesExists) {
			m_FinisherProperties = BUtils.loadProperties(m_isFinisherPropertiesFileName);
		}
	}

	public FinisherExtension() {

		// jbInit must come before layoutComponents, which adds the combos and the card panel it
		// creates; any exception is only printed, leaving a partly built panel.
		try {
			jbInit();
			layoutComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void jbInit() {

		// Kept false while the combos are created so that no action event is treated as a user
		// change.
		m_loaded = false;

		if (m_isFinisherShown) {
			m_FinisherCmb = m_UIToolkit.createComboBox();
			m_FinisherCmb.setDynamicPopupSize(true);
			m_FinisherCmb.addActionListener(this);

		}
		if (m_isFinisherTrayShown) {
			m_trayCmb = m_UIToolkit.createComboBox();
			m_trayCmb.setDynamicPopupSize(true);
			m_trayCmb.addActionListener(this);
		}

		if (m_isFinisherSubFeaturesExists) {
			CardLayout cl = new CardLayout();
			m_subPanels = new JPanel(cl);
		}

		m_loaded = true;
	}

	/**
	 * Keys come in a fixed order: Finisher, then FinisherTray, then the keys of every sub feature,
	 * gathered in the HashMap's own iteration order.
	 */
	public Vector getFeatureKeyNames() {
		Vector jtPropertiesVector = new Vector();
		if (m_isFinisherShown) {
			jtPropertiesVector.add("Finisher");
		}
		if (m_isFinisherTrayShown) {
			jtPropertiesVector.add("FinisherTray");
		}
		if (m_isFinisherSubFeaturesExists) {
			jtPropertiesVector.addAll(getSubFeautresKeyNames());
		}
		return jtPropertiesVector;
	}

	public void init(JTModel model) {
		m_loaded = false;
		if (m_isFinisherSubFeaturesExists) {
			// Sub features are initialised first; fillFinisherValues and fillTraysValues do
			// nothing in this class and are hooks for subclasses to fill the combos.
			initSubFeatures(model);
		}
		if (m_isFinisherShown) {
			fillFinisherValues();
		}
		if (m_isFinisherTrayShown) {
			if (m_trayWidgetsHash == null)
				m_trayWidgetsHash = model.getWidgetsValues("FinisherTray");

			fillTraysValues();
		}

		m_loaded = true;
	}

	protected void layoutComponents() {

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Finishing_Title")),
				BorderLayout.NORTH);

		JPanel finishersPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints(0, 0, 1, 1, 0.6, 0.6, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0, 0);

		JPanel titlePanel = new JPanel(new BorderLayout());
		titlePanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Finishing_Title")),
				BorderLayout.CENTER);
		finishersPanel.add(titlePanel);

		if (m_isFinisherShown) {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 2));
			JLabel label = m_UIToolkit.createLabel(getFinishersLabel());
			label.setPreferredSize(new Dimension(70, label.getPreferredSize().height));
			label.setHorizontalAlignment(SwingConstants.RIGHT);
			panel.add(label);
			panel.add(m_FinisherCmb);
			// Each present row moves gridy down by one, so rows stay stacked with no gaps
			// whichever flags are off.
			constraints.gridy++;
			finishersPanel.add(panel, constraints);
		}

		if (m_isFinisherTrayShown) {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 2));
			JLabel label = m_UIToolkit.createLabel(getFinishersTrayLabel());
			label.setPreferredSize(new Dimension(70, label.getPreferredSize().height));
			panel.add(label);
			label.setHorizontalAlignment(SwingConstants.RIGHT);
			panel.add(m_trayCmb);

			constraints.gridy++;
			finishersPanel.add(panel, constraints);
		}
		if (m_isShowSeparator) {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 2));
			panel.add(m_UIToolkit.createSeparator());
			constraints.gridy++;
			finishersPanel.add(panel, constraints);
		}

		mainPanel.add(finishersPanel, BorderLayout.CENTER);

		featureParamsPanel.setLayout(new BorderLayout());
		featureParamsPanel.add(mainPanel, BorderLayout.NORTH);

		JPanel centerPanel = new JPanel(new BorderLayout());

		// With sub features on, the card panel fills the centre; otherwise the
		// layoutFinisherWidjects hook, empty here, may add its own widgets.
		if (m_isFinisherSubFeaturesExists) {
			centerPanel.add(m_subPanels, BorderLayout.CENTER);
			addAllSubFeatures();
		} else {
			layoutFinisherWidjects(centerPanel);
		}

		featureParamsPanel.add(centerPanel, BorderLayout.CENTER);

	}

	public String setView(JobData data) {
		// Setting combos in code fires action events, and the false flag makes actionPerformed
		// drop them.
		m_loaded = false;
		m_JobData = data;

		if (m_isFinisherShown) {
			Object selectedFinisher = data.getCurrentValue(getFinishersKey());
			setFinisherComboValue((String) selectedFinisher, m_FinisherCmb);
			m_FinisherCmb.setToolTipText(m_FinisherCmb.getSelectedItem().toString());
			// The trays are refilled after the finisher is set, so the tray hook sees the new
			// finisher selection.
			if (m_isFinisherTrayShown && m_isFinisherSubFeaturesExists)
				fillTraysValues();
		}

		if (m_isFinisherTrayShown) {
			Object selectedTray = data.getCurrentValue(getTrayKey());
			setTrayComboValue((String) selectedTray, m_trayCmb);
			m_trayCmb.setToolTipText(m_trayCmb.getSelectedItem().toString());
		}

		if (m_isFinisherSubFeaturesExists) {
			// The card is chosen from both combos before the job data is handed to it, so setView
			// reaches the panel that matches the new selection.
			setSelectedSubFeature();
			setViewSubFeatures(data);

		}

		m_loaded = true;

		return "";
	}

	public String updateView(Hashtable currentValues) {
		m_loaded = false;

		// Only keys present in the table are applied; a table without finisher or tray keys leaves
		// those combos as they are.
		if (m_isFinisherShown && currentValues.containsKey(getFinishersKey())) {
			Object selectedFinisher = currentValues.get(getFinishersKey());
			setFinisherComboValue((String) selectedFinisher, m_FinisherCmb);
			m_FinisherCmb.setToolTipText(m_FinisherCmb.getSelectedItem().toString());
			// Once a value is set, the entry matching the internal select value is dropped from
			// the list.
			this.TryToRemoveSelectFromCombo(m_FinisherCmb);
			if (m_isFinisherTrayShown && m_isFinisherSubFeaturesExists)
				fillTraysValues();
		}

		if (m_isFinisherTrayShown && currentValues.containsKey(getTrayKey())) {
			Object selectedTray = currentValues.get(getTrayKey());
			setTrayComboValue((String) selectedTray, m_trayCmb);
			m_trayCmb.setToolTipText(m_trayCmb.getSelectedItem().toString());
			TryToRemoveSelectFromCombo(m_trayCmb);
		}

		if (m_isFinisherSubFeaturesExists) {
			updateViewSubFeatures(currentValues);
		}

		m_loaded = true;
		return "";
	}

	protected void setFinisherComboValue(String selection, JComboBox combo) {
		setComboValue(selection, combo);
	}

	protected void setTrayComboValue(String selection, JComboBox combo) {
		setComboValue(selection, combo);
	}

	/**
	 * Scans linearly for the first item whose m_jtValue equals the selection; if none matches,
	 * including a null selection, the current selection is left unchanged. For example, with items
	 * A, B, C and selection "B", index 1 is selected.
	 */
	protected void setComboValue(String selection, JComboBox combo) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (((WidgetInfo) combo.getItemAt(i)).m_jtValue.equals(selection)) {
				combo.setSelectedIndex(i);
				return;
			}
		}
	}

	protected void layoutFinisherWidjects(JPanel parentPanel) {
		return;
	}

	protected String getFinishersLabel() {
		return m_resourceBundle.getString("Finisher_");
	}

	protected String getFinishersTrayLabel() {
		return m_resourceBundle.getString("Tray_");
	}

	protected void fillTraysValues() {
		return;
	}

	protected void fillFinisherValues() {
		return;
	}

	public void actionPerformed(ActionEvent e) {
		// Ignores events raised while views or widgets are being set in code.
		if (!m_loaded) {
			return;
		}
		Hashtable changedData = new Hashtable();
		if (e.getSource() == m_FinisherCmb) {
			changedData.put(getFinishersKey(), getFinishersValue());
			// The tray hook may add a default tray to the same table, so the finisher and its tray
			// are reported in one change.
			if (m_isFinisherTrayShown)
				this.addDefaultTrayBySelectedFinisher(changedData, this.getFinishersValue());
		}

		if (e.getSource() == m_trayCmb) {
			changedData.put(getTrayKey(), getTrayValue());
		}

		// Fired even when the source matched neither combo, in which case the table is empty.
		fireFeaturePropertyChanged(changedData);
		if (m_isFinisherSubFeaturesExists) {
			setSelectedSubFeature();
		}

	}

	protected void TryToRemoveSelectFromCombo(JComboBox combo) {
		String selectInternalVal = "";

		TryToRemoveSelectFromCombo(combo, selectInternalVal);
	}

	/**
	 * The second argument is not read; the local selectInternalVal is used instead. If the
	 * selected item is a WidgetInfo with a different value, the first item whose value equals
	 * selectInternalVal is removed. For example, with items [x, A, B] where x holds that value and
	 * A is selected, x at index 0 is removed.
	 */
	protected void TryToRemoveSelectFromCombo(JComboBox combo, String SelectInternalValue) {

		String selectInternalVal = "";

		if (combo.getSelectedItem() != null && combo.getSelectedItem() instanceof WidgetInfo
				&& !((WidgetInfo) combo.getSelectedItem()).m_jtValue.equals(selectInternalVal)) {
			int ii;
			for (ii = 0; ii < combo.getItemCount(); ii++) {
				if (((WidgetInfo) combo.getItemAt(ii)).m_jtValue.equals(selectInternalVal))
					break;
			}

			if (ii < combo.getItemCount())
				combo.removeItemAt(ii);

		}

	}

	protected void addDefaultTrayBySelectedFinisher(Hashtable changedData, Object finisher) {
		return;
	}

	protected String getFinishersKey() {
		return "Finisher";
	}

	protected Object getFinishersValue() {
		// Assumes every combo item is a WidgetInfo; the job value, not the display name, is what
		// gets reported.
		return ((WidgetInfo) m_FinisherCmb.getSelectedItem()).m_jtValue;
	}

	protected String getTrayKey() {
		return "FinisherTray";
	}

	protected Object getTrayValue() {
		return ((WidgetInfo) m_trayCmb.getSelectedItem()).m_jtValue;
	}

	public String getTitle() {
		return m_resourceBundle.getString("Finishing_Title");
	}

	protected void setGuiTestablityNames() {
		if (m_isFinisherTrayShown) {
			m_trayCmb.setName(JobProgrammingIDsDefs.finisherTraysComboBox.getID());
		}
		if (m_isFinisherShown) {
			m_FinisherCmb.setName(JobProgrammingIDsDefs.finisherComboBox.getID());
		}

		if (m_isFinisherSubFeaturesExists) {
			setGuiTestablityNamesForSubFeatures();
		}

	}

	/**
	 * Static, so it uses only the static flags and never any panel instance. Each row pairs a
	 * label with the display name of the stored value, and any exception is printed and the rows
	 * built so far are returned.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = new Vector();

		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		try {

			if (m_isFinisherShown) {
				m_finisherWidgets = widgetsUtils.getWidgetsInfo("Finisher");

				ReportData reportData = new ReportData(m_resourceBundle.getString("Finisher_"), 0);
				String finisher = getWidgetdisplayValue(m_finisherWidgets, (String) data.getCurrentValue("Finisher"));
				reportData.setValue(finisher);
				resVector.add(reportData);
			}

			if (m_isFinisherTrayShown) {
				m_finisherTrayWidgets = widgetsUtils.getWidgetsInfo("FinisherTray");
				ReportData reportData = new ReportData(m_resourceBundle.getString("Tray_"), 0);
				String tray = getWidgetdisplayValue(m_finisherTrayWidgets,
						(String) data.getCurrentValue("FinisherTray"));
				reportData.setValue(tray);
				resVector.add(reportData);
			}

			if (m_isFinisherSubFeaturesExists) {
				getReportDataFromSubFeatures(model, data, resVector);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return resVector;
	}

	/**
	 * Maps a stored value to its display name, falling back to the raw value. For example, if no
	 * widget has m_jtValue "X", the result is "X".
	 */
	public static String getWidgetdisplayValue(Vector widgetsVal, String jtProperty) {
		for (int i = 0; i < widgetsVal.size(); i++) {
			WidgetInfo widgetInfo = (WidgetInfo) widgetsVal.get(i);
			if (widgetInfo.m_jtValue.equals(jtProperty))
				return widgetInfo.m_name;
		}

		return jtProperty;
	}

	// =====================================================================================================================
	// Sub Features

	/**
	 * the method sets the the guiTestablity names for sub features (for GUI
	 * tests)
	 */
	private void setGuiTestablityNamesForSubFeatures() {
		if (m_subFeaturesHash != null) {
			Iterator iter = m_subFeaturesHash.keySet().iterator();
			while (iter.hasNext()) {
				GUISubFeature subFeature = (GUISubFeature) m_subFeaturesHash.get(iter.next());
				subFeature.setGuiTestablityNames();
			}
		}
	}

	/**
	 * the method return all the JTProperties KeyNames of the sub features
	 * 
	 * @return vector that contains all the JTProperties KeyNames
	 */
	private Vector getSubFeautresKeyNames() {
		Vector JTPropertiesVector = new Vector();
		if (m_subFeaturesHash != null) {
			Iterator iter = m_subFeaturesHash.keySet().iterator();
			while (iter.hasNext()) {
				GUISubFeature subFeature = (GUISubFeature) m_subFeaturesHash.get(iter.next());
				Vector vec = subFeature.getFeatureKeyNames();
				JTPropertiesVector.addAll(vec);
			}
		}

		return JTPropertiesVector;
	}

	/**
	 * the method adds all the sub feautre panels to the panel via CardLayout
	 */
	protected void addAllSubFeatures() {
		// Class names go into a HashSet, so several keys that map to one class share a single
		// instance and card. A class that cannot be loaded or created is logged and skipped, and
		// newInstance needs a public constructor with no arguments.
		HashSet set = new HashSet(m_FinisherProperties.values());
		Iterator iter = set.iterator();
		while (iter.hasNext()) {
			try {
				String subFeatureName = (String) iter.next();
				Class subFeatureClass = Class.forName(subFeatureName);
				GUISubFeature subFeature = (GUISubFeature) subFeatureClass.newInstance();
				m_subPanels.add(subFeature, subFeatureName);
				m_subFeaturesHash.put(subFeatureName, subFeature);
				// Registering this panel as observer sends the sub feature's changes to update.
				subFeature.registerObserve(this);
			} catch (Exception e) {
				System.err.println("DEVLOG:Finisher -- problem in adding all subFeatures to CardLayout ");
				e.printStackTrace();
			}

		}

	}

	/**
	 * this is called when a subfeature is changed
	 */
	public void update(Observable o, Object arg) {
		// Expects a HashMap argument; only a non-empty table under "JT_Properties" is passed on as
		// a change.
		if (((HashMap) arg).get("JT_Properties") != null) {
			Hashtable valuesChanged = (Hashtable) ((HashMap) arg).get("JT_Properties");
			if (!valuesChanged.isEmpty())
				fireFeaturePropertyChanged(valuesChanged);
		}

	}

	/**
	 * the method inits all the subFeatures
	 * 
	 * @param model
	 */
	private void initSubFeatures(JTModel model) {
		if (m_subFeaturesHash != null) {
			Iterator iter = m_subFeaturesHash.keySet().iterator();
			while (iter.hasNext()) {
				GUISubFeature subFeature = (GUISubFeature) m_subFeaturesHash.get(iter.next());
				subFeature.init(model);
				// The view is handed over after init, once the sub feature has its model.
				subFeature.setGuiViewBase(m_view);
			}
		}
	}

	/**
	 * the method sets the current view in the subfeature
	 * 
	 * @param data
	 *            JobData that contains job properties
	 */
	private void setViewSubFeatures(JobData data) {
		if (m_selectedFeature != null)
			m_selectedFeature.setView(data);
	}

	/**
	 * the method updates the current view in the sub features
	 * 
	 * @param currentValues
	 *            Hashtable that contains the current job properties
	 */
	private void updateViewSubFeatures(Hashtable currentValues) {
		if (m_selectedFeature != null)
			m_selectedFeature.updateView(currentValues);
	}

	/**
	 * the method sets the selected Subfeature
	 */
	protected void setSelectedSubFeature() {
		// Builds the mapping key from the job values: finisher "F1" and tray "T2" give "F1_T2",
		// and a tray alone gives "T2".
		String finisherTrayName = "";
		if (m_isFinisherShown && m_FinisherCmb.getSelectedItem() != null) {
			finisherTrayName += ((WidgetInfo) m_FinisherCmb.getSelectedItem()).m_jtValue;
		}
		if (m_isFinisherTrayShown && m_trayCmb.getSelectedItem() != null) {
			if (!finisherTrayName.equals(""))
				finisherTrayName += "_";
			finisherTrayName += ((WidgetInfo) m_trayCmb.getSelectedItem()).m_jtValue;
		}

		System.out.println("DEVLOG:Finisher -- Selected finisher name = " + finisherTrayName);
		String panelName = m_FinisherProperties.getProperty(finisherTrayName);
		// With no mapping, the previous card and m_selectedFeature stay in place.
		if (panelName == null) {
			System.err.println("DEVLOG:Finisher -- Selected finisher Doesn't exist in properties file ");
			return;
		}

		System.out.println("DEVLOG:Finisher -- changing selected panel to " + panelName);

		m_selectedFeature = (GUISubFeature) m_subFeaturesHash.get(panelName);
		// m_JobData is null until setView has run once, so onOpen may get null before then.
		m_selectedFeature.onOpen(m_JobData);
		setFeatureVisibleInCardLayout(panelName);
	}

	private void setFeatureVisibleInCardLayout(String panelName) {
		CardLayout cl = (CardLayout) m_subPanels.getLayout();
		cl.show(m_subPanels, panelName);
		repaint();
	}

	/**
	 * Builds the same key as setSelectedSubFeature, but from the job data rather than the combos,
	 * so reports need no panel.
	 */
	private static void getReportDataFromSubFeatures(JTModel model, JobData data, Vector resVector)
			throws ClassNotFoundException, IllegalAccessException, InvocationTargetException {
		String finisherTrayName = "";
		if (m_isFinisherShown) {
			finisherTrayName += (String) data.getCurrentValue("Finisher");
		}
		if (m_isFinisherTrayShown) {
			if (!finisherTrayName.equals(""))
				finisherTrayName += "_";
			finisherTrayName += (String) data.getCurrentValue("FinisherTray");
		}

		String subFeatureName = m_FinisherProperties.getProperty(finisherTrayName);
		// Exceptions from loading the class or calling its method go to getReportData's catch
		// block.
		Class subFeatureClass = Class.forName(subFeatureName);
		Method methods[] = subFeatureClass.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals("getReportData")) {
				// Calls the first declared method named getReportData with a null target, so it
				// must be static and take a model and job data; its rows are added after the main
				// rows.
				Vector newResVector = (Vector) methods[i].invoke(null, new Object[] { model, data });
				if (!newResVector.isEmpty()) {
					for (int j = 0; j < newResVector.size(); j++) {
						resVector.add(newResVector.elementAt(j));
					}
				}
				break;
			}
		}
	}
}
