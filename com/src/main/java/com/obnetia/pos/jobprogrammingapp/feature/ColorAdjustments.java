/*
 * Builds a panel of up to three color settings (brightness, contrast and gradation table) for a
 * job. It keeps the combo boxes in step with job values and reports user changes through
 * fireFeaturePropertyChanged as key-to-value tables. Static flags read once at class load decide
 * which controls exist, and each method checks them, so hidden controls are neither filled, read
 * nor reported. Combo positions map to job values through widget tables that init loads from the
 * model, so init must run before setView, updateView or getDisplayStr use them. While the view is
 * filled from data, m_loaded is false, so the gradation listener ignores the item events this
 * raises.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.colortoolapp.ColorToolDialog;
import com.obnetia.pos.colortoolapp.ColorToolDialogCreator;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PropertyDisplay;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class ColorAdjustments extends SimpleGuiFeature implements java.awt.event.ActionListener, java.awt.event.ItemListener
{
	/**
	 * These are defaults only, because the static block replaces all four from the feature
	 * properties. Being static, they are shared by every instance and by the static report
	 * methods.
	 */
	private static boolean brightness_shown = true;
	private static boolean contrast_shown = true;
	private static boolean gradations_shown = true;
	/**
	 * This flag matters only when gradations_shown is true, where it adds the "..." button that
	 * opens the color tool.
	 */
	private static boolean lut_select_shown = true;

	/**
	 * The order matches the items that jbInit adds to brightnessComboBox, so combo index i and
	 * BRIGHTNESS_VALUES[i] name the same setting; for example, index 4 is "Dark (5%)" and
	 * BrightnessDark5.
	 */
	protected static final String[] BRIGHTNESS_VALUES = {"BrightnessLight15","BrightnessLight10","BrightnessLight5","BrightnessNormal","BrightnessDark5","BrightnessDark10","BrightnessDark15" };
	/**
	 * The same index rule applies here: Normal, Less and More match the contrast combo's three
	 * items in order.
	 */
	protected static final String[] CONTRAST_VALUES = { "ContrastNormal", "ContrastLess", "ContrastMore" };
	protected static final String[] SATURATION_VALUES = { "CalibrationNormal", "CalibrationSaturated" };

	protected static final int COMBOBOX_WIDTH = 180;


	static
	{
		brightness_shown = getJTFeatureBooleanPropertyValue("color.ColorAdjustments.brightness.exist");
		contrast_shown = getJTFeatureBooleanPropertyValue("color.ColorAdjustments.contrast.exist");
		gradations_shown = getJTFeatureBooleanPropertyValue("color.ColorAdjustments.gradations.exist");
		lut_select_shown = getJTFeatureBooleanPropertyValue("color.ColorAdjustments.lut_select.exist");
	}

	/**
	 * Instance field initializers run before this body, so the combo boxes and the panel already
	 * exist when jbInit fills them; a failure is only printed and leaves a partly built panel.
	 */
	public ColorAdjustments()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lists the job keys this feature handles; shown gradations contribute three keys, and the
	 * lut_select flag adds none.
	 */
	public java.util.Vector getFeatureKeyNames()
	{
		java.util.Vector resVector = new java.util.Vector();
		if (brightness_shown) 
		{
			resVector.add("Brightness");
		}
		if (contrast_shown) 
		{
			resVector.add("Contrast");
		}
		if (gradations_shown) 
		{
			resVector.add("GrayBalanceLut");
			resVector.add("Custom1DLut");
			resVector.add("Gradations");
		}
		return resVector;
	}

	/**
	 * Builds one report row per shown control from a localized label, the localized value text and
	 * 0. All rows share one try, so an exception drops the remaining rows but keeps those already
	 * added.
	 */
	public static java.util.Vector getReportData(JTModel model, JobData data)
	{
		java.util.Vector resVector = new java.util.Vector();
		try
		{
			ReportData reportData = null;
			if (brightness_shown)
			{
				Hashtable brightnessWidgets = model.getWidgetsValues("Brightness");
				String brightness = (String) data.getCurrentValue("Brightness");
				reportData = new ReportData(m_resourceBundle.getString("Brightness_"), getBrightnessValue(brightnessWidgets, brightness), 0);
				resVector.addElement(reportData);
			}

			if (contrast_shown)
			{
				Hashtable contrastWidgets = model.getWidgetsValues("Contrast");
				String contrast = (String) data.getCurrentValue("Contrast");
				reportData = new ReportData(m_resourceBundle.getString("Contrast_"), getContrastValue(contrastWidgets, contrast), 0);
				resVector.addElement(reportData);
			}

			if (gradations_shown)
			{
				// The gradation row reads its job value from Custom1DLut but resolves the label
				// against the Gradations option list.
				Hashtable gradationWidgets = model.getWidgetsValues("Custom1DLut");
				ValueList valueList = model.getOptionalValues("Gradations");
				String gradation = (String) data.getCurrentValue("Custom1DLut");
				reportData = new ReportData(m_resourceBundle.getString("Gradation_"), getGradationValue(valueList, gradationWidgets, gradation), 0);
				resVector.addElement(reportData);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return resVector;
	}

	/**
	 * Returns the None text when the value equals the widget table's none value, otherwise the
	 * display text of the first option whose value equals it. It returns "" when any input is
	 * null, no option matches or an exception occurs.
	 */
	protected static String getGradationValue(ValueList valueList, Hashtable gradationWidgets, String gradation)
	{
		String res = "";
		try
		{
			if (valueList != null && gradationWidgets != null && gradation != null)
			{
				if (gradation.equals(gradationWidgets.get("Custom1DLutNone")))
				{
					res = m_resourceBundle.getString("None");
				}
				else if (valueList != null)
				{
					// Rewinding first makes the walk start from the beginning of the list; the
					// loop ends when nextValue returns null.
					valueList.rewind();
					Object value = valueList.nextValue();
					while (value != null)
					{
						PropertyDisplay item = (PropertyDisplay)value;
						if (item.getValue() != null && ((String)(item.getValue())).equals(gradation) )
						{
							res = item.toString();
							break;
						}
						value = valueList.nextValue();
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Maps the job's contrast value to a localized word by comparing it with the model value
	 * stored under each contrast choice; null or unmatched input gives "".
	 */
	protected static String getContrastValue(Hashtable contrastWidgets, String contrast)
	{
		String res = "";
		if( contrastWidgets != null && contrast != null )
		{
			if (contrast.equals(contrastWidgets.get("ContrastLess")))
			{
				res = m_resourceBundle.getString("Less");
			}
			else if (contrast.equals(contrastWidgets.get("ContrastNormal")))
			{
				res = m_resourceBundle.getString("Normal");
			}	
			else if (contrast.equals(contrastWidgets.get("ContrastMore")))
			{
				res = m_resourceBundle.getString("More");
			}
		}
		return res;
	}

	/**
	 * Uses the same matching over seven choices. For example, a value equal to the entry under
	 * BrightnessDark10 yields the BRDark_ text, a space and "10%", while BrightnessNormal yields
	 * only the Normal text.
	 */
	protected static String getBrightnessValue(Hashtable brightnessWidgets, String brightness)
	{
		String res = "";
		if (brightness != null && brightnessWidgets != null)
		{
			if (brightness.equals(brightnessWidgets.get("BrightnessLight15")))
			{
				res = m_resourceBundle.getString("BRLight_") + " " + 15 + "%";
			}
			else if (brightness.equals(brightnessWidgets.get("BrightnessLight10")))
			{
				res = m_resourceBundle.getString("BRLight_") + " " + 10 + "%";
			}
			else if (brightness.equals(brightnessWidgets.get("BrightnessLight5")))
			{
				res = m_resourceBundle.getString("BRLight_") + " " + 5 + "%";
			}
			else if (brightness.equals(brightnessWidgets.get("BrightnessNormal")))
			{
				res = m_resourceBundle.getString("Normal");
			}
			else if (brightness.equals(brightnessWidgets.get("BrightnessDark5")))
			{
				res = m_resourceBundle.getString("BRDark_") + " " + 5 + "%";
			}
			else if (brightness.equals(brightnessWidgets.get("BrightnessDark10")))
			{
				res = m_resourceBundle.getString("BRDark_") + " " + 10 + "%";
			}
			else if (brightness.equals(brightnessWidgets.get("BrightnessDark15")))
			{
				res = m_resourceBundle.getString("BRDark_") + " " + 15 + "%";
			}
		}
		return res;
	}

	public String getTitle()
	{
		return m_resourceBundle.getString("Color_Adjustments");
	}

	/**
	 * Loads the model tables that map each choice name to its job value. setBrightness,
	 * getBrightness, setContrast, getContrast, findGradation and getDisplayStr all look values up
	 * in them.
	 */
	public void init(JTModel model)
	{
		if (brightness_shown)
		{
			m_brightnessWidgets = model.getWidgetsValues("Brightness");
		}

		if (contrast_shown) 
		{
			m_contrastWidgets = model.getWidgetsValues("Contrast");
		}

		if (gradations_shown)
		{
			m_gradationWidgets = model.getWidgetsValues("Custom1DLut");
			com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList valueList =
				model.getOptionalValues("Gradations");

			setGradations(valueList);
		}
	}

	/**
	 * Rebuilds the gradation list as the none entry followed by each option, then reselects the
	 * item that was selected before. m_loaded is false throughout, so item events from removing
	 * and adding entries are not reported as user changes. A null list leaves the box as it was.
	 */
	private void setGradations(com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList valueList)
	{
		m_loaded = false;
		Object selectedItem = gradationComboBox.getSelectedItem();
		try
		{
			if (valueList != null)
			{
				gradationComboBox.removeAllItems();
				gradationComboBox.addItem(m_gradationNone);
				valueList.rewind();
				Object value = valueList.nextValue();
				while (value != null)
				{
					gradationComboBox.addItem(value);
					value = valueList.nextValue();
				}
				if (selectedItem != null)
				{
					gradationComboBox.setSelectedItem(selectedItem);
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
	}

	public String setView(JobData data)
	{
		String res = "";
		m_loaded = false;
		try
		{
			if (data != null)
			{
				String brightness = null;
				String contrast = null;
				String gradation = null;
				if (brightness_shown)
				{
					brightness = (String) data.getCurrentValue("Brightness");
					setBrightness(brightness);
				}

				if (contrast_shown)
				{
					contrast = (String) data.getCurrentValue("Contrast");
					setContrast(contrast);
				}

				if (gradations_shown)
				{
					gradation = (String) data.getCurrentValue("Custom1DLut");
					setSelectedGradation(gradation);

					if (lut_select_shown)
					{
						m_JobID = data.getJobID();
						// The select button is enabled only when the job type equals 16; the
						// m_JobID saved here is what onSelectGradation passes to the color tool.
						selectGradationBtn.setEnabled( data.getType() == 16 );
					}
				}

				res = getDisplayStr(gradation, brightness, contrast);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		m_loaded = true;
		return res;
	}

	/**
	 * Applies a partial update: keys present in currentValues are pushed into the controls, and
	 * absent keys are read back from the controls, so the summary reflects the merged state. For
	 * example, with only Brightness in the table, contrast comes from getContrast().
	 */
	public String updateView(Hashtable currentValues)
	{
		String res = "";
		m_loaded = false;
		try
		{
			if (currentValues != null)
			{
				String gradation = null;
				String brightness = null;
				String contrast = null;

				if (gradations_shown)
				{
					if (currentValues.containsKey("Custom1DLut"))
					{
						gradation = (String) currentValues.get("Custom1DLut");
						setSelectedGradation(gradation);
					}
					else
					{
						// The selected item may be a PropertyDisplay option or a plain string (the
						// none text or the select placeholder), and both are reduced to a string
						// for getDisplayStr.
						Object selectedItem = gradationComboBox.getSelectedItem();
						if (selectedItem instanceof PropertyDisplay)
						{
							gradation = (String)((PropertyDisplay)selectedItem).getValue();
						}
						else if (selectedItem != null)
						{
							gradation = (String)selectedItem;
						}
					}
				}

				if (brightness_shown)
				{
					if (currentValues.containsKey("Brightness"))
					{
						brightness = (String) currentValues.get("Brightness");
						setBrightness(brightness);
					}
					else
					{
						brightness = getBrightness();
					}
				}

				if (contrast_shown)
				{
					if (currentValues.containsKey("Contrast"))
					{
						contrast = (String) currentValues.get("Contrast");
						setContrast(contrast);
					}
					else
					{
						contrast = getContrast();
					}
				}

				res = getDisplayStr(gradation, brightness, contrast);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		m_loaded = true;
		return res;
	}

	/**
	 * Computes the same summary as setView directly from job data, without touching any widget.
	 */
	public String getValue(JobData data)
	{
		String res = "";
		try
		{
			if (data != null)
			{
				String brightness = null;
				String contrast = null;
				String gradation = null;

				if (brightness_shown)
				{
					brightness = (String) data.getCurrentValue("Brightness");
				}

				if (contrast_shown)
				{
					contrast = (String) data.getCurrentValue("Contrast");
				}

				if (gradations_shown)
				{
					gradation = (String) data.getCurrentValue("Custom1DLut");
				}

				res = getDisplayStr(gradation, brightness, contrast);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Only the Gradations key can be incomplete, when the job's gradation is missing from the
	 * combo box; other keys, and hidden gradations, always report ready.
	 */
	public int getStatus(JobData data, String keyName, java.util.Vector missingValues)
	{
		int res = GUI_FEATURE_STATUS_READY;
		if (gradations_shown)
		{
			try
			{
				if ("Gradations".equals(keyName))
				{
					if (!isGradationExist(data, missingValues))
					{
						res = GUI_FEATURE_STATUS_INCOMPLETE;
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return res;
	}

	/**
	 * The select placeholder appears only after setSelectedGradation meets a value missing from
	 * the list, so focus goes to the box that still needs a choice.
	 */
	public void setFocusNonValidItem()
	{
		if (m_selectSTR.equals(gradationComboBox.getSelectedItem()))
		{
			gradationComboBox.requestFocus();
		}
	}

	/**
	 * A missing value is appended to missingValues when that vector is given. An exception is
	 * printed and leaves exist true, so a failed lookup counts as present.
	 */
	protected boolean isGradationExist(JobData data, java.util.Vector missingValues)
	{
		boolean exist = true;
		try
		{
			String value = (String) data.getCurrentValue("Custom1DLut");
			int index = findGradation(value);
			if (index < 0)
			{
				if (missingValues != null)
				{
					missingValues.addElement(value);
				}
				exist = false;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return exist;
	}

	/**
	 * Returns Yes as soon as one value differs from its neutral setting, checking gradation, then
	 * brightness, then contrast, and returns No otherwise; null values count as neutral. For
	 * example, gradation none, brightness Normal and contrast matching ContrastLess gives Yes from
	 * the contrast check.
	 */
	public String getDisplayStr(String gradation, String brightness, String contrast)
	{
		// gradation may be the none display text from the combo box or the model's none value from
		// job data, and both count as neutral.
		if (gradation != null && !gradation.equals(m_gradationNone))
		{
			if (!gradation.equals(m_gradationWidgets.get("Custom1DLutNone")))
			{
				return m_resourceBundle.getString("Yes");
			}
		}

		if (brightness != null && m_brightnessWidgets != null)
		{
			if (!brightness.equals(m_brightnessWidgets.get("BrightnessNormal")))
			{
				return m_resourceBundle.getString("Yes");
			}
		}

		if (contrast != null && m_contrastWidgets != null)
		{
			if (!contrast.equals(m_contrastWidgets.get("ContrastNormal")))
			{
				return m_resourceBundle.getString("Yes");
			}
		}

		return m_resourceBundle.getString("No");
	}

	/**
	 * The gradation list is rebuilt only when the update carries a new Gradations option list.
	 */
	public void updateOptionalValues(Hashtable optionalValues)
	{
		if (gradations_shown && optionalValues != null)
		{
			if (optionalValues.containsKey("Gradations"))
			{
				com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList valueList =
					(com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList) optionalValues.get("Gradations");
				setGradations(valueList);
			}
		}
	}

	/**
	 * Selects the entry for a job value and returns its display text; an unknown value selects the
	 * select placeholder and returns "".
	 */
	private String setSelectedGradation(String gradation)
	{
		String value = "";
		if (gradation.equals(m_gradationWidgets.get("Custom1DLutNone")))
		{
			gradationComboBox.setSelectedItem(m_gradationNone);
			value = m_gradationNone;
		}
		else
		{
			int index = findGradation(gradation);
			if (index > -1)
			{
				gradationComboBox.setSelectedIndex(index);
				value = gradationComboBox.getSelectedItem().toString();
			}
			else
			{
				// unknown gradation: show the "select" placeholder
				gradationComboBox.removeItem(m_selectSTR);
				// Removing the placeholder before adding it keeps at most one copy, placed last in
				// the list.
				gradationComboBox.addItem(m_selectSTR);
				gradationComboBox.setSelectedItem(m_selectSTR);
			}
		}
		return value;
	}

	/**
	 * Returns the combo index of a job value, or -1. The none value matches the none entry, and
	 * any other value matches a PropertyDisplay option by its value.
	 */
	private int findGradation(String value)
	{
		int index = -1;

		if (value.equals(m_gradationWidgets.get("Custom1DLutNone")))
		{
			for (int i = 0; i < gradationComboBox.getItemCount(); i++)
			{
				if (gradationComboBox.getItemAt(i).equals(m_gradationNone))
				{
					index = i;
					break;
				}
			}
		}
		else
		{
			for (int i = 0; i < gradationComboBox.getItemCount(); i++)
			{
				// skip the placeholder string entries, the rest are PropertyDisplay items
				Object current = gradationComboBox.getItemAt(i);
				// The reference comparison matches the exact String objects added as the
				// placeholder and none entries; each other item is cast to PropertyDisplay.
				if (current != m_selectSTR && current != m_gradationNone)
				{
					PropertyDisplay item = (PropertyDisplay)current;
					if (item.getValue() != null && ((String)(item.getValue())).equals(value))
					{
						index = i;
						break;
					}
				}
			}
		}

		return index;
	}

	/**
	 * Selects the index whose model value equals brightness, leaving the selection unchanged when
	 * no value matches.
	 */
	private void setBrightness(String brightness)
	{
		if (brightness != null && m_brightnessWidgets != null)
		{
			for (int i = 0; i < BRIGHTNESS_VALUES.length; i++)
			{
				if (brightness.equals(m_brightnessWidgets.get(BRIGHTNESS_VALUES[i])))
				{
					brightnessComboBox.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Reverses setBrightness by converting the selected index to its model value; it returns ""
	 * when the table is not loaded or no valid index is selected.
	 */
	private String getBrightness()
	{
		String brightness = "";
		if (m_brightnessWidgets != null)
		{
			int i = brightnessComboBox.getSelectedIndex();
			if( i >= 0 && i < BRIGHTNESS_VALUES.length)
			{
				brightness = (String)m_brightnessWidgets.get(BRIGHTNESS_VALUES[i]);
			}
		}
		return brightness;
	}

	private void setContrast(String contrast)
	{
		if (contrast != null && m_contrastWidgets != null)
		{
			for (int i = 0; i < CONTRAST_VALUES.length; i++)
			{
				if (contrast.equals(m_contrastWidgets.get(CONTRAST_VALUES[i])))
				{
					contrastComboBox.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Mirrors getBrightness over CONTRAST_VALUES, returning "" when the table is not loaded or no
	 * valid index is selected.
	 */
	private String getContrast()
	{
		String contrast = "";
		if (m_contrastWidgets != null)
		{
			int i = contrastComboBox.getSelectedIndex();
			if( i >= 0 && i < CONTRAST_VALUES.length)
			{
				contrast = (String)m_contrastWidgets.get(CONTRAST_VALUES[i]);
			}
		}
		return contrast;
	}


	/**
	 * Reports a user's gradation choice. It is ignored while m_loaded is false, and only the
	 * SELECTED half of a selection change is handled, so each choice fires once.
	 */
	void gradationItemSelected(java.awt.event.ItemEvent e)
	{
		if (m_loaded)
		{
			if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED)
			{
				// Once a real entry is chosen, the select placeholder is dropped from the list.
				gradationComboBox.removeItem(m_selectSTR);
				java.util.Hashtable valuesChanged = new java.util.Hashtable();

				if (gradationComboBox.getSelectedItem().equals(m_gradationNone))
				{
					if (m_gradationWidgets != null)
					{
						// The none entry is reported as the model's none value, not as its display
						// text.
						valuesChanged.put("Custom1DLut", m_gradationWidgets.get("Custom1DLutNone"));
					}
				}
				else
				{
					PropertyDisplay item = (PropertyDisplay)e.getItem();
					if (item.getValue() != null)
					{
						valuesChanged.put("Custom1DLut", item.getValue());
					}
				}

				if (!valuesChanged.isEmpty())
				{
					fireFeaturePropertyChanged(valuesChanged);
				}
			}
		}
	}

	/**
	 * Sends the model value for the newly selected brightness or contrast index; events from any
	 * other source send nothing.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		java.util.Hashtable valuesChanged = new java.util.Hashtable();

		if (source == brightnessComboBox)
		{
			valuesChanged.put("Brightness", getBrightness());
		}
		else if (source == contrastComboBox)
		{
			valuesChanged.put("Contrast", getContrast());
		}

		if (valuesChanged.size() > 0)
		{
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
		gradationItemSelected(e);
	}


	/**
	 * Gives each control the name from JobProgrammingIDsDefs, so tools can find it by that name.
	 */
	protected void setGuiTestablityNames()
	{
		brightnessComboBox.setName(JobProgrammingIDsDefs.brightnessComboBox.getID());
		contrastComboBox.setName(JobProgrammingIDsDefs.contrastComboBox.getID());
		gradationComboBox.setName(JobProgrammingIDsDefs.gradationComboBox.getID());
		selectGradationBtn.setName(JobProgrammingIDsDefs.selectButtonColorAdjustments.getID());
	}

	protected JComboBox brightnessComboBox = m_UIToolkit.createComboBox(COMBOBOX_WIDTH);
	protected JComboBox contrastComboBox = m_UIToolkit.createComboBox(COMBOBOX_WIDTH);
	protected JComboBox gradationComboBox = m_UIToolkit.createComboBox(COMBOBOX_WIDTH);
	protected JButton selectGradationBtn = m_UIToolkit.createSmallButton("...");

	private ColorToolDialog m_ColorToolDialog = null;
	private Integer m_JobID = null;

	/**
	 * This panel receives the shown controls with their localized labels in jbInit.
	 */
	protected FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle, 30);

	Hashtable m_brightnessWidgets = null;
	Hashtable m_contrastWidgets = null;
	Hashtable m_gradationWidgets = null;
	/**
	 * Holds the display text of the none entry and stays "" until jbInit sets it for shown
	 * gradations. findGradation, setSelectedGradation and gradationItemSelected compare against
	 * this exact string.
	 */
	String m_gradationNone = "";

	/**
	 * Items are added in the same order as BRIGHTNESS_VALUES and CONTRAST_VALUES, because the
	 * index mapping depends on it. Listeners are attached after the items, so events raised while
	 * filling the boxes reach no listener.
	 */
	protected void jbInit() throws Exception
	{
		if (brightness_shown)
		{
			brightnessComboBox.addItem(getDisplayString("Lightest") + " (15%)");
			brightnessComboBox.addItem(getDisplayString("Lighter") + " (10%)");
			brightnessComboBox.addItem(getDisplayString("Light") + " (5%)");
			brightnessComboBox.addItem(getDisplayString("Normal"));
			brightnessComboBox.addItem(getDisplayString("Dark") + " (5%)");
			brightnessComboBox.addItem(getDisplayString("Darker") + " (10%)");
			brightnessComboBox.addItem(getDisplayString("Darkest") + " (15%)");
			brightnessComboBox.addActionListener(this);
		}

		if (contrast_shown)
		{
			contrastComboBox.addItem(getDisplayString("Normal"));
			contrastComboBox.addItem(getDisplayString("Less_Contrast"));
			contrastComboBox.addItem(getDisplayString("More_Contrast"));
			contrastComboBox.addActionListener(this);
		}

		if (gradations_shown)
		{
			m_gradationNone = getDisplayString("None");
			gradationComboBox.addItem(m_gradationNone);
			gradationComboBox.addItemListener(this);
			if (lut_select_shown)
			{
				selectGradationBtn.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						onSelectGradation();
					}
				});
			}
		}

		fp.addTitle("Color_Adjustments");
		if (brightness_shown)
		{
			fp.addComboBox("Brightness_", brightnessComboBox);
			fp.add( Box.createVerticalStrut(6) );
		}
		if (contrast_shown)
		{
			fp.addComboBox("Contrast_", contrastComboBox);
			fp.add( Box.createVerticalStrut(6) );
		}
		if (gradations_shown)
		{
			// Keeps the button's preferred height but fixes its width at 25 pixels.
			selectGradationBtn.setPreferredSize(new Dimension(25,selectGradationBtn.getPreferredSize().height));
			if (lut_select_shown)
			{
				fp.addComboBoxWithComponentFlow("Gradation_", gradationComboBox, new JComponent[]{selectGradationBtn}, 6);
			}
			else
			{
				fp.addComboBox("Gradation_", gradationComboBox);
			}
		}
	}

	/**
	 * Opens the color tool, which is created once and reused, with the current job ID and
	 * gradation. The none entry, or any item that is not an option such as the placeholder, is
	 * sent as PB_None. A result of 0 fires a change only when the assigned table differs from the
	 * one passed in; any other result re-sends the gradation that was passed in.
	 */
	private void onSelectGradation()
	{
		if (m_ColorToolDialog == null)
			m_ColorToolDialog = ColorToolDialogCreator.getColorTool(m_view);

		String selectedGradation = m_gradationNone;

		Object selectedValue = gradationComboBox.getSelectedItem();
		if (selectedValue instanceof PropertyDisplay)
		{
			selectedGradation = (String)((PropertyDisplay)selectedValue).getValue();
		}

		if (selectedGradation.equals(m_gradationNone))
		{
				selectedGradation = "PB_None";
		}

		int res = m_ColorToolDialog.setVisible(m_JobID, selectedGradation);
		if (res == 0)
		{
			String assignedTable = m_ColorToolDialog.getAssignedGRDTableName();

			if( !assignedTable.equals(selectedGradation) )
			{
                java.util.Hashtable valuesChanged = new java.util.Hashtable();
                valuesChanged.put("Custom1DLut", assignedTable);
                fireFeaturePropertyChanged(valuesChanged);
			}
		}
		else
		{
			java.util.Hashtable valuesChanged = new java.util.Hashtable();
			valuesChanged.put("Custom1DLut", selectedGradation);

			fireFeaturePropertyChanged(valuesChanged);
		}
	}
}
