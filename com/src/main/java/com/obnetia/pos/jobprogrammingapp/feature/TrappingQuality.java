/*
 * Builds and drives a Swing panel for trapping settings: an enable checkbox, a frame-thickness
 * spinner with a millimetre or inch unit label, a protect-small-text checkbox and an icon that
 * shows whether trapping is on. The host calls init to fetch the protect-small-text value table
 * and reset the cached thickness, then setView to load a JobData, and later updateView with only
 * the keys that changed. Edits in the widgets reach the host through fireFeaturePropertyChanged,
 * but only while m_loaded is true, so programmatic updates do not echo back. Thickness is always
 * held and sent in millimetres; the spinner shows inches when CONFIG_IsMM is false.
 * guiDependencies runs after each load to enable the sub-controls only when trapping is selected.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.dfl.ui.DFUtils;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.VerticalFlowLayout;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TrappingQuality extends SimpleGuiFeature {
	private JPanel main = new JPanel();
	private JComponent sep = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Trapping_Quality"));
	private JCheckBox tr_en_checkBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Enable_Trapping"));
	private JCheckBox protect_checkBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Protect_Small_Text"));

	private JLabel frame_l = m_UIToolkit.createLabel(m_resourceBundle.getString("Frame_Thikness"));
	/**
	 * Both spinner models start at 0.08 with a minimum of 0; the inch model steps by 0.001 rather
	 * than 0.01, so one click is a finer change in the smaller unit.
	 */
	private SpinnerModel mmModel = m_UIToolkit.createSpinnerNumberModel(new Float(0.08), new Float(0.0f),
			new Float(Float.MAX_VALUE), new Float(0.01f));
	private SpinnerModel inchModel = m_UIToolkit.createSpinnerNumberModel(new Float(0.08), new Float(0.0f),
			new Float(Float.MAX_VALUE), new Float(0.001f));
	private JSpinner thik_spinner = m_UIToolkit.createSpinner();
	private JLabel units_l = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
	/**
	 * Chosen in setView from CONFIG_IsMM, defaulting to true; it decides the spinner model, the
	 * unit label and whether values are converted.
	 */
	private boolean m_unitsMM = true;
	/**
	 * Last thickness in millimetres taken from the data; null after init until setView or
	 * updateView supplies one, and compared against in the spinner listener.
	 */
	private Float m_thicknessValue;
	/**
	 * Lookup from "ProtectSmallTextYes" and "ProtectSmallTextNo" to the values stored under
	 * ProtectedTextSize; while it is null the protect checkbox is neither loaded nor reported.
	 */
	private Hashtable m_widgetsValues = null;

	private JLabel icon = m_UIToolkit.createLabel();
	public static final String NO_TRAPPING = "Images/JTParamsImages/Quality/trap_no.png";
	public static final String TRAPPING = "Images/JTParamsImages/Quality/trap_yes.png";
	private ImageIcon no_trapping = DFUtils.loadImageIcon(NO_TRAPPING);
	private ImageIcon trapping = DFUtils.loadImageIcon(TRAPPING);

	/**
	 * Fallback thickness, replaced by CONFIG_FrameThickness whenever setView finds that key.
	 */
	protected float m_defaultThickness = 0.08f;

	public TrappingQuality() {
		super();

		jbinit();
	}

	protected void setGuiTestablityNames() {

		tr_en_checkBox.setName(JobProgrammingIDsDefs.trappingCheckBox.getID());

		thik_spinner.setName(JobProgrammingIDsDefs.frameThicknessSpinner.getID());
		protect_checkBox.setName(JobProgrammingIDsDefs.protectSmallTextCheckBox.getID());

	}

	public String getTitle() {
		return getDisplayString("Trapping_Quality");
	}

	public void init(JTModel model) {
		m_widgetsValues = model.getWidgetsValues("ProtectSmallText");
		m_thicknessValue = null;
	}

	/**
	 * Of these keys, the listeners write FAFExist, Thickness and ProtectedTextSize; CONFIG_IsMM is
	 * only read.
	 */
	public Vector getFeatureKeyNames() {
		Vector resVector = new Vector();
		resVector.add("FAFExist");
		resVector.addElement("ProtectedTextSize");
		resVector.addElement("Thickness");
		resVector.addElement("CONFIG_IsMM");
		return resVector;
	}

	public String getValue(JobData data) {
		return "";
	}

	public void clearView() {
		// Clearing m_loaded around setSelected keeps the trapping listener from firing a change,
		// and restoring the saved flag leaves the earlier state as it was.
		boolean loaded = m_loaded;
		m_loaded = false;
		tr_en_checkBox.setSelected(false);
		m_loaded = loaded;
	}

	public String setView(JobData data) {
		String res = "";
		m_loaded = false;
		try {
			if (data != null) {
				// A missing CONFIG_IsMM means millimetres; the model swap must happen before
				// setValue so the value lands in the matching model.
				Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
				if (mmValue != null) {
					m_unitsMM = mmValue.booleanValue();
				} else {
					m_unitsMM = true;
				}
				if (m_unitsMM) {
					thik_spinner.setModel(mmModel);
				} else {
					thik_spinner.setModel(inchModel);
				}
				// If FAFExist is absent the cast yields null and unboxing throws; the catch below
				// then skips every later step, but guiDependencies still runs.
				boolean value = ((Boolean) data.getCurrentValue("FAFExist")).booleanValue();
				if (value) {
					tr_en_checkBox.setSelected(true);
				} else {
					tr_en_checkBox.setSelected(false);
				}
				Object protectValue = data.getCurrentValue("ProtectedTextSize");
				// When no protect value or no value table exists, the checkbox keeps whatever
				// state it had.
				if (protectValue != null && m_widgetsValues != null) {
					if (protectValue.equals(m_widgetsValues.get("ProtectSmallTextYes"))) {
						protect_checkBox.setSelected(true);
					} else {
						protect_checkBox.setSelected(false);
					}
				}
				if (data.getCurrentValue("CONFIG_FrameThickness") != null) {
					m_defaultThickness = ((Float) data.getCurrentValue("CONFIG_FrameThickness")).floatValue();
				}

				// A missing Thickness falls back to the default, for example 0.08 mm, so the
				// spinner is never left without a value here.
				m_thicknessValue = (Float) data.getCurrentValue("Thickness");
				if (m_thicknessValue == null) {
					m_thicknessValue = new Float(m_defaultThickness);
				}

				if (m_unitsMM) {
					units_l.setText(m_resourceBundle.getString("mm"));
					if (m_thicknessValue != null) {
						thik_spinner.setValue(m_thicknessValue);
					}
				} else {
					units_l.setText(m_resourceBundle.getString("inch"));
					if (m_thicknessValue != null) {

						// The stored value is millimetres; it is converted only for display, and
						// the spinner listener converts back before sending.
						double inVal = Utils.mmToInches(m_thicknessValue.floatValue(), 4);
						Float thicknessValue = new Float(inVal);
						thik_spinner.setValue(thicknessValue);
					}
				}
			}
		} catch (Exception e) {

		}
		guiDependencies();

		m_loaded = true;
		return res;
	}

	/**
	 * Unlike setView, only keys present in the table are applied, and the unit setting from the
	 * last setView is reused.
	 */
	public String updateView(Hashtable currentValues) {
		String res = "";
		m_loaded = false;
		try {

			if (currentValues != null) {
				if (currentValues.containsKey("FAFExist")) {
					boolean value = ((Boolean) currentValues.get("FAFExist")).booleanValue();
					if (value) {
						tr_en_checkBox.setSelected(true);
					} else {
						tr_en_checkBox.setSelected(false);
					}
				}
				if (currentValues.containsKey("ProtectedTextSize")) {
					Object protectValue = currentValues.get("ProtectedTextSize");
					if (protectValue != null && m_widgetsValues != null) {
						if (protectValue.equals(m_widgetsValues.get("ProtectSmallTextYes"))) {
							protect_checkBox.setSelected(true);
						} else {
							protect_checkBox.setSelected(false);
						}
					}
				}

				if (currentValues.containsKey("Thickness")) {
					// The cache is updated even to null, but the spinner is only set for a
					// non-null value.
					m_thicknessValue = (Float) currentValues.get("Thickness");
					if (m_unitsMM) {
						if (m_thicknessValue != null) {
							thik_spinner.setValue(m_thicknessValue);
						}
					} else {

						if (m_thicknessValue != null) {
							double inVal = Utils.mmToInches(m_thicknessValue.floatValue(), 4);
							Float thicknessValue = new Float(inVal);
							thik_spinner.setValue(thicknessValue);
						}
					}

				}

			}
		} catch (Exception e) {

		}

		guiDependencies();

		m_loaded = true;
		return res;
	}

	/**
	 * Static, so it reads the value table from the model directly instead of using
	 * m_widgetsValues. With trapping off it returns one "Off" entry; with it on, it returns three
	 * entries: trapping, thickness in the job's unit, and protect small text. An exception, such
	 * as a missing Thickness, stops the work and returns the entries added so far.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = new Vector();

		try {
			boolean value = ((Boolean) data.getCurrentValue("FAFExist")).booleanValue();
			ReportData reportData = new ReportData(m_resourceBundle.getString("Trapping"), 0);
			if (value) {
				reportData.setValue(m_resourceBundle.getString("On"));
				resVector.addElement(reportData);

				boolean unitsMM = true;
				if (data.getCurrentValue("CONFIG_IsMM") != null) {
					Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
					if (mmValue != null) {
						unitsMM = mmValue.booleanValue();
					}
				}

				reportData = new ReportData(m_resourceBundle.getString("Frame_Thikness_1"), 0);

				Float thicknessValue = (Float) data.getCurrentValue("Thickness");
				if (!unitsMM) {
					double thicknessVal = Utils.mmToInches(thicknessValue.floatValue(), 4);
					reportData.setValue(String.valueOf(thicknessVal));
				} else {
					reportData.setValue(thicknessValue.toString());
				}

				resVector.addElement(reportData);
				// This entry is added even when no protect value or table exists, in which case no
				// value is set on it.
				reportData = new ReportData(m_resourceBundle.getString("Protect_Small_Text_1"), 0);
				Hashtable widgetsValues = model.getWidgetsValues("ProtectSmallText");

				Object protectValue = data.getCurrentValue("ProtectedTextSize");
				if (protectValue != null && widgetsValues != null) {
					if (protectValue.equals(widgetsValues.get("ProtectSmallTextYes"))) {
						reportData.setValue(m_resourceBundle.getString("On"));

					} else {
						reportData.setValue(m_resourceBundle.getString("Off"));
					}
				}
				resVector.addElement(reportData);
			} else {
				reportData.setValue(m_resourceBundle.getString("Off"));
				resVector.addElement(reportData);
			}
		} catch (Exception e) {

		}
		return resVector;
	}

	private void jbinit() {
		// The starting state matches the off branch of guiDependencies: sub-controls disabled
		// until trapping is selected.
		tr_en_checkBox.setSelected(false);
		protect_checkBox.setSelected(false);
		protect_checkBox.setEnabled(false);
		thik_spinner.setEnabled(false);
		frame_l.setEnabled(false);
		units_l.setEnabled(false);

		featureParamsPanel.setLayout(new BorderLayout());
		featureParamsPanel.add(sep, BorderLayout.NORTH);

		// Rows stack top to bottom as padding, trapping checkbox, thickness row, protect checkbox
		// and then the icon; the 55-pixel indents of the sub-option rows, against 30 for the
		// enable checkbox, make them appear nested under it.
		JPanel left = new JPanel();
		left.setPreferredSize(new Dimension(400, 250));
		left.setLayout(new VerticalFlowLayout(0, 0, 1));
		JPanel pad = new JPanel();
		pad.setPreferredSize(new Dimension(left.getPreferredSize().width, 10));

		JPanel panel_1 = new JPanel();
		panel_1.setPreferredSize(new Dimension(left.getPreferredSize().width, 25));
		panel_1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
		JPanel pad5 = new JPanel();
		pad5.setPreferredSize(new Dimension(30, 20));
		panel_1.add(pad5);
		panel_1.add(tr_en_checkBox);

		JPanel panel_2 = new JPanel();
		panel_2.setPreferredSize(new Dimension(left.getPreferredSize().width, 25));
		panel_2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
		JPanel pad1 = new JPanel();
		pad1.setPreferredSize(new Dimension(55, 20));
		panel_2.add(pad1);
		panel_2.add(protect_checkBox);

		JPanel panel_3 = new JPanel();
		panel_3.setPreferredSize(new Dimension(left.getPreferredSize().width, 27));
		panel_3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
		JPanel pad2 = new JPanel();
		pad2.setPreferredSize(new Dimension(55, 20));
		panel_3.add(pad2);
		panel_3.add(frame_l);
		JPanel pad3 = new JPanel();
		pad3.setPreferredSize(new Dimension(10, 20));
		panel_3.add(pad3);
		thik_spinner.setPreferredSize(new Dimension(70, 21));
		panel_3.add(thik_spinner);
		JPanel pad4 = new JPanel();
		pad4.setPreferredSize(new Dimension(5, 20));
		panel_3.add(pad4);
		panel_3.add(units_l);

		left.add(pad);
		left.add(panel_1);
		left.add(panel_3);
		left.add(panel_2);

		JPanel right = new JPanel();
		right.setPreferredSize(new Dimension(left.getPreferredSize().width, 100));
		right.setLayout(new FlowLayout(FlowLayout.LEFT, 52, 15));
		// Starts with the no-trapping image; guiDependencies switches it on each load.
		icon.setIcon(no_trapping);
		right.add(icon);

		left.add(right);

		main.setLayout(new VerticalFlowLayout(0, 0, 1));
		main.add(left);

		featureParamsPanel.add(main, BorderLayout.CENTER);

		configureListeners();
	}

	private void configureListeners() {
		tr_en_checkBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev) {

				if (m_loaded) {
					// Turning trapping on also sends a thickness, so the host always receives one
					// together with the enabled flag.
					if (tr_en_checkBox.isSelected()) {
						Hashtable valuesChanged = new Hashtable();
						valuesChanged.put("FAFExist", new Boolean(true));

						// m_thicknessValue is non-null only after a setView with non-null data has
						// run, because init() resets it to null. Otherwise the default is sent.
						Float val = new Float(m_thicknessValue != null ? m_thicknessValue.floatValue()
								: m_defaultThickness);
						valuesChanged.put("Thickness", val);

						fireFeaturePropertyChanged(valuesChanged);
					} else {
						Hashtable valuesChanged = new Hashtable();
						valuesChanged.put("FAFExist", new Boolean(false));
						// Turning trapping off also resets protect small text to its "no" value,
						// when the value table is known.
						if (m_widgetsValues != null) {
							valuesChanged.put("ProtectedTextSize", m_widgetsValues.get("ProtectSmallTextNo"));
						}
						fireFeaturePropertyChanged(valuesChanged);

					}
				}

			}
		});

		protect_checkBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev) {

				if (m_loaded) {
					// Without the value table there is nothing to send, so the change is dropped.
					if (m_widgetsValues != null) {
						Hashtable valuesChanged = new Hashtable();
						if (protect_checkBox.isSelected()) {

							valuesChanged.put("ProtectedTextSize", m_widgetsValues.get("ProtectSmallTextYes"));
						} else {

							valuesChanged.put("ProtectedTextSize", m_widgetsValues.get("ProtectSmallTextNo"));
						}
						fireFeaturePropertyChanged(valuesChanged);
					}
				}

			}
		});
		thik_spinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (m_loaded) {
					Float value = (Float) thik_spinner.getValue();
					if (!m_unitsMM) {
						// the model stores thickness in millimetres
						double inVal = Utils.inchesToMm(value.floatValue(), 4);
						value = new Float(inVal);
					}
					// Only a value that differs from the cached millimetre thickness is sent; the
					// cache itself is refreshed only by setView or updateView.
					if (!value.equals(m_thicknessValue)) {
						Hashtable valuesChanged = new Hashtable();
						valuesChanged.put("Thickness", value);
						fireFeaturePropertyChanged(valuesChanged);

					}
				}

			}

		});

	}

	/**
	 * Called at the end of both setView and updateView; the enable checkbox's listener does not
	 * call it, so a user click changes the sub-controls only once the host reloads the view.
	 */
	private void guiDependencies() {
		if (tr_en_checkBox.isSelected()) {
			icon.setIcon(trapping);
			protect_checkBox.setEnabled(true);

			thik_spinner.setEnabled(true);

			frame_l.setEnabled(true);
			units_l.setEnabled(true);
		} else {
			icon.setIcon(no_trapping);
			protect_checkBox.setEnabled(false);

			thik_spinner.setEnabled(false);

			frame_l.setEnabled(false);
			units_l.setEnabled(false);
		}
	}

}
