/*
 * Base Swing panel for one editable group of job settings: it lays out a parameter area above a
 * hidden constraint strip (an icon plus wrapped, read-only text) and supplies helpers that move
 * values between JobData or change Hashtables and widgets, and back. Subclasses add their widgets
 * to featureParamsPanel after this constructor has built the layout. They fill views with the set
 * and update helpers and report user edits through the fire helpers, which wrap one key and value
 * in a Hashtable for fireFeaturePropertyChanged. Sizes are stored in millimetres and converted to
 * inches only for display when unitsMM is false. A shared properties file and resource bundle are
 * loaded once by the static initializer.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

public class SimpleGuiFeature extends SpireGuiFeature {
	protected static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();
	protected JLabel titleSLabel = m_UIToolkit.createLabel();
	JComponent titleSeparator = m_UIToolkit.createSeparator();
	protected TitledSeparator titledSeparator = m_UIToolkit.createTitledSeparator("");
	protected JPanel featureParamsPanel = new JPanel();
	JPanel contraintLabelPanel = new JPanel();
	JLabel contraintIconLabel = new JLabel();
	JTextArea constraintJTextArea = m_UIToolkit.createTextArea();
	/**
	 * Hides the bundle of the same name in SpireGuiFeature; code in this class and its subclasses
	 * reads this one, which the static initializer below fills.
	 */
	public static ResourceBundle m_resourceBundle;
	protected static String m_selectSTR = "";

	public final static String IMAGE_CONSTRAINTS = "JobProgramming/show_l_constraint.png";
	public final static Dimension FEATURE_DEF_SIZE = new Dimension(406, 404);
	public final static int CONSTRAINTS_HEIGHT = 40;
	protected final static String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
	/**
	 * Shared by all instances and read by the getJTFeature property methods; it is set once, when
	 * the class loads.
	 */
	protected static Properties m_jtFeaturesProperties = null;

	public SimpleGuiFeature() {
		// The size must be set before jbInit and initConstraintLabel, because both compute child
		// bounds from getWidth and getHeight. With 406x404 the parameter area becomes 406x364 and
		// the constraint strip starts at y=364.
		setSize(FEATURE_DEF_SIZE);
		setPreferredSize(FEATURE_DEF_SIZE);
		setRequestFocusEnabled(true);
		// jbInit must run before initConstraintLabel, whose bounds replace the provisional ones
		// jbInit gave the constraint widgets. Any exception is printed and leaves the panel partly
		// built.
		try {
			jbInit();
			contraintIconLabel.setIcon(m_UIToolkit.loadImageIconRelative(IMAGE_CONSTRAINTS));
			initConstraintLabel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static {
		// load the resource bundles
		Locale locale = Locale.getDefault();
		// This runs before any instance exists, so getDisplayString already has a bundle; a
		// missing bundle makes getBundle throw and the class fails to initialize.
		m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
		m_selectSTR = getDisplayString("Select");
		// try to load properties file.
		m_jtFeaturesProperties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);
	}

	/**
	 * A missing key, or any other lookup failure, yields the empty string instead of an exception,
	 * so the result can be used directly as label text.
	 */
	public static String getDisplayString(String key) {
		String res = "";
		try {
			res = m_resourceBundle.getString(key);
		} catch (Exception e) {
			res = "";
		}

		return res;
	}

	protected void setTitleText(String txt) {
		if (txt != null)
			titledSeparator.setTitle(txt);
	}

	protected String getTitleText() {
		return titledSeparator.getTitle();
	}

	protected Dimension getTitlePreferredSize() {
		return titledSeparator.getPreferredSize();
	}

	protected void initConstraintLabel() {
		// Pins the strip to the bottom CONSTRAINTS_HEIGHT pixels of the current size. With the
		// default size the text area gets x=26 and width 406-36=370, leaving room for the 20-pixel
		// icon at x=0.
		contraintLabelPanel.setBounds(new Rectangle(0, getHeight() - CONSTRAINTS_HEIGHT, getWidth(), CONSTRAINTS_HEIGHT));
		constraintJTextArea.setBounds(new Rectangle(26, 7, getWidth() - 36, 33));
		contraintIconLabel.setBounds(new Rectangle(0, 4, 20, 20));
		// Both widgets start hidden and stay hidden until one of the showConstraintLabelText
		// methods reveals them.
		constraintJTextArea.setVisible(false);
		contraintIconLabel.setVisible(false);

		setConstraintLabelTestabilityID(JobProgrammingIDsDefs.constraintsLabel.getID());
	}

	protected void setConstraintLabelText(String text) {
		constraintJTextArea.setText(text);
	}

	protected void showConstraintLabelText(boolean visable) {
		constraintJTextArea.setVisible(visable);
		contraintIconLabel.setVisible(visable);
	}

	protected void setConstraintLabelTestabilityID(String testabilityName) {
		constraintJTextArea.setName(testabilityName);
	}

	/**
	 * The text is set before the visibility changes, so the area does not appear showing the
	 * previous text.
	 */
	protected void showConstraintLabelText(boolean visable, String text) {
		setConstraintLabelText(text);
		constraintJTextArea.setVisible(visable);
		contraintIconLabel.setVisible(visable);
	}

	/**
	 * Usefull function to fill feature boolean values report
	 */
	protected static void fillBooleanReportData(JTModel model, JobData data, Vector resVector, String keyName, String displayName) {
		// The row is added even when reading fails: a missing key or non-Boolean value is caught,
		// and the row keeps the value the ReportData constructor gave it. The model argument is
		// not read.
		ReportData reportData = new ReportData(displayName, 0);
		try {
			boolean value = ((Boolean) data.getCurrentValue(keyName)).booleanValue();
			if (value) {
				reportData.setValue(m_resourceBundle.getString("On"));
			} else {
				reportData.setValue(m_resourceBundle.getString("Off"));
			}
		} catch (Exception ex) {
		}
		resVector.addElement(reportData);
	}

	protected static void setBooleanView(JobData data, String keyName, JCheckBox checkBox) {
		// Precondition: the key must hold a non-null Boolean, or the cast or unboxing throws.
		boolean value = ((Boolean) data.getCurrentValue(keyName)).booleanValue();
		checkBox.setSelected(value);
	}

	protected static void updateBooleanView(Hashtable currentValues, String keyName, JCheckBox checkBox) {
		// Only keys present in the change set are applied, so a partial update leaves other check
		// boxes as they are.
		if (currentValues.containsKey(keyName)) {
			boolean value = ((Boolean) currentValues.get(keyName)).booleanValue();
			checkBox.setSelected(value);
		}
	}

	/**
	 * Usefull function to fill feature size report data
	 */
	protected static void fillSizeReportData(JobData data, Vector resVector, String keyName, String displayName) {
		ReportData reportData = new ReportData(displayName, 0);
		try {
			// Millimetres are the default; only an explicit false under CONFIG_IsMM switches the
			// report to inches.
			boolean unitsMM = true;
			if (data.getCurrentValue("CONFIG_IsMM") != null) {
				Boolean mmValue = ((Boolean) data.getCurrentValue("CONFIG_IsMM"));
				if (mmValue != null) {
					unitsMM = mmValue.booleanValue();
				}
			}

			Float value = ((Float) data.getCurrentValue(keyName));
			// Stored values are millimetres, because fireSizesValueChanged converts inch input
			// back before firing, so only the inches case converts. A null value leaves the row
			// with its constructor value.
			if (unitsMM && value != null) {
				reportData.setValue(value.toString());
			} else if (!unitsMM && value != null) {
				double inVal = Utils.mmToInches(value.floatValue(), 4);
				reportData.setValue(String.valueOf(inVal));
			}

		} catch (Exception ex) {
		}
		resVector.addElement(reportData);
	}

	/**
	 * Returns the stored millimetre value, not the displayed text, so the caller can keep it as
	 * the orgValue that fireSizesValueChanged compares against.
	 */
	protected Float setSizeView(JobData data, String keyName, JTextField textField, boolean unitsMM) {
		Float value = ((Float) data.getCurrentValue(keyName));
		if (unitsMM && value != null) {
			textField.setText(value.toString());
		} else if (!unitsMM && value != null) {
			double inVal = Utils.mmToInches(value.floatValue(), 4);
			textField.setText(String.valueOf(inVal));
		}

		return value;
	}

	protected Float updateSizeView(Hashtable currentValues, String keyName, JTextField textField, boolean unitsMM, Float orgValue) {
		// When the key is absent the previous value comes back untouched; when it is present but
		// null, null is returned and the field keeps its text.
		Float value = orgValue;
		if (currentValues.containsKey(keyName)) {
			value = ((Float) currentValues.get(keyName));
			if (unitsMM && value != null) {
				textField.setText(value.toString());
			} else if (!unitsMM && value != null) {
				double inVal = Utils.mmToInches(value.floatValue(), 4);
				textField.setText(String.valueOf(inVal));
			}
		}
		return value;
	}

	protected Float setSizeView(JobData data, String keyName, JSpinner spinner, boolean unitsMM) {
		Float value = ((Float) data.getCurrentValue(keyName));
		if (unitsMM && value != null) {
			spinner.setValue(value);
		} else if (!unitsMM && value != null) {
			double inVal = Utils.mmToInches(value.floatValue(), 4);
			// In inches mode the spinner receives a Float built from the converted double, so its
			// model must accept Float values.
			spinner.setValue(new Float(inVal));
		}

		return value;
	}

	protected Float updateSizeView(Hashtable currentValues, String keyName, JSpinner spinner, boolean unitsMM, Float orgValue) {
		Float value = orgValue;
		if (currentValues.containsKey(keyName)) {
			value = ((Float) currentValues.get(keyName));
			if (unitsMM && value != null) {
				spinner.setValue(value);
			} else if (!unitsMM && value != null) {
				double inVal = Utils.mmToInches(value.floatValue(), 4);
				spinner.setValue(new Float(inVal));
			}
		}

		return value;
	}

	protected static void setSelectedWidgetInfoValue(JComboBox comboBox, Object value) {
		for (int i = 0; i < comboBox.getItemCount(); i++) {
			WidgetInfo info = (WidgetInfo) comboBox.getItemAt(i);
			// Matches on WidgetInfo.getValue with equals, skipping null-valued entries (static, so
			// a product panel's copy no longer overrides it). If nothing matches, the current
			// selection is kept. Every item must be a WidgetInfo, or the cast fails.
			if (info.getValue() != null && info.getValue().equals(value)) {
				comboBox.setSelectedIndex(i);
				break;
			}
		}
	}

	protected void fireWidgetInfoComboBoxStateChange(String keyName, ItemEvent e) {
		// Only the SELECTED half of a selection change fires, so switching items reports one
		// change, not two. Nothing is reported while m_loaded is false. The item must be a
		// WidgetInfo, and its getValue is sent, not the item itself.
		if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
			Object value = e.getItem();
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put(keyName, ((WidgetInfo) value).getValue());
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	public void fireBooleanCheckBox_itemStateChanged(String keyName, ItemEvent e) {
		if (m_loaded) {
			// Both checking and unchecking fire, carrying the new state as a Boolean.
			boolean selected = e.getStateChange() == ItemEvent.SELECTED;
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put(keyName, new Boolean(selected));
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	Float fireSizesValueChanged(String keyName, Float orgValue, JTextField textField, boolean unitsMM) {
		// Empty text is ignored; other text must parse as a float. In inches mode the value is
		// converted back to millimetres so that the comparison with orgValue and the fired value
		// stay in stored units. Nothing fires when the value is unchanged, and the returned value
		// becomes the caller's next orgValue.
		if (m_loaded && textField.getText().length() > 0) {
			Float value = new Float(textField.getText());
			if (!unitsMM) {
				double inVal = Utils.inchesToMm(value.floatValue(), 4);
				value = new Float(inVal);
			}

			if (!value.equals(orgValue)) {
				orgValue = value;
				Hashtable valuesChanged = new Hashtable();
				valuesChanged.put(keyName, value);
				fireFeaturePropertyChanged(valuesChanged);
			}
		}

		return orgValue;
	}

	/**
	 * Private, so a subclass method with the same name does not override it; this one runs from
	 * this class's constructor, before any subclass field initializers.
	 */
	private void jbInit() throws Exception {
		setLayout(new BorderLayout());
		featureParamsPanel.setLayout(null);
		// featureParamsPanel has no layout manager, so its children need explicit bounds. Its
		// preferred height is 404-40=364 at the default size.
		featureParamsPanel.setPreferredSize(new Dimension(getWidth(), getHeight() - CONSTRAINTS_HEIGHT));
		titledSeparator.setBounds(new Rectangle(0, 0, getWidth(), 15));

		contraintIconLabel.setText("");
		contraintIconLabel.setBounds(new Rectangle(0, 0, 20, 20));
		// Provisional bounds; initConstraintLabel replaces them later in the constructor.
		constraintJTextArea.setBounds(new Rectangle(26, 0, 16, CONSTRAINTS_HEIGHT));
		constraintJTextArea.setOpaque(false);
		constraintJTextArea.setLineWrap(true);
		constraintJTextArea.setWrapStyleWord(true);
		constraintJTextArea.setText("");
		constraintJTextArea.setEditable(false);
		constraintJTextArea.setBorder(new EmptyBorder(0, 0, 0, 0));
		contraintLabelPanel.setLayout(null);
		contraintLabelPanel.setOpaque(false);
		contraintLabelPanel.setPreferredSize(new Dimension(getWidth(), CONSTRAINTS_HEIGHT));
		contraintLabelPanel.add(contraintIconLabel, null);
		contraintLabelPanel.add(constraintJTextArea, null);
		// BorderLayout gives the parameter area all space not taken by the constraint strip at
		// SOUTH.
		add(featureParamsPanel, BorderLayout.CENTER);
		add(contraintLabelPanel, BorderLayout.SOUTH);
	}

	protected static void loadIcon(String imageName, JLabel iconSLabel) {
		if (imageName != null && iconSLabel != null) {
			ImageIcon icon = m_UIToolkit.loadImageIcon(imageName);
			if (icon != null) {
				iconSLabel.setIcon(icon);
			} else {
				// When the image cannot be loaded, the label's area is still marked by an opaque
				// blue background.
				iconSLabel.setBackground(Color.blue);
				iconSLabel.setOpaque(true);
			}
		}
	}

	protected static void loadIcon(String imageName, JButton iconButton) {
		if (imageName != null && iconButton != null) {
			ImageIcon icon = m_UIToolkit.loadImageIcon(imageName);
			if (icon != null) {
				iconButton.setIcon(icon);
			}
		}
	}

	/**
	 * imageInName becomes the selected-state icon and imageOutName the normal one; each is skipped
	 * if it cannot be loaded.
	 */
	protected static void loadIcon(String imageInName, String imageOutName, JToggleButton iconButton) {
		if (iconButton != null) {
			ImageIcon icon = m_UIToolkit.loadImageIcon(imageInName);
			if (icon != null) {
				iconButton.setSelectedIcon(icon);
			}
			icon = m_UIToolkit.loadImageIcon(imageOutName);
			if (icon != null) {
				iconButton.setIcon(icon);
			}
		}

	}

	protected static Properties getJTFeatureProperties() {
		return m_jtFeaturesProperties;
	}

	public static Object getJTFeaturePropertyValue(String key) {
		// Returns the raw stored object, or null when the key is absent.
		return m_jtFeaturesProperties.get(key);
	}

	public static boolean getJTFeatureBooleanPropertyValue(String key) {
		String featureValue = m_jtFeaturesProperties.getProperty(key);
		// Missing keys count as true; any present value other than "true", ignoring case, gives
		// false, so "yes" gives false.
		boolean returnValue = true;
		if (featureValue != null) {
			returnValue = Boolean.parseBoolean(featureValue);
		}
		return returnValue;
	}

	/**
	 * Missing keys give the default. Any value other than "true" (case-insensitive) gives false.
	 */
	public static boolean getJTFeatureBooleanPropertyValue(String key, boolean defaultValue) {
		String featureValue = m_jtFeaturesProperties.getProperty(key);
		return featureValue != null ? Boolean.parseBoolean(featureValue) : defaultValue;
	}

	public static String getJTFeatureStringPropertyValue(String key) {
		String featureValue = m_jtFeaturesProperties.getProperty(key);
		if (featureValue != null) {
			return featureValue.toString();
		}
		return null;
	}

	public static int getJTFeatureIntPropertyValue(String key, int defaultValue) {
		String featureValue = m_jtFeaturesProperties.getProperty(key);
		int returnValue = defaultValue;
		if (featureValue != null) {
			// "12" gives 12, while "12a" or " 12" fall back to defaultValue.
			try {
				returnValue = Integer.parseInt(featureValue);
			} catch (NumberFormatException e) {
			   // ignore this. return the default value
				returnValue = defaultValue;
			}
		}
		return returnValue;
	}
}
