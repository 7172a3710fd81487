package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * This class is the GUI Class for the ColorMode feature
  */
public class ColorMode extends SimpleGuiFeature implements ActionListener{
	
	//Group (folder) of the images used by the GUI.
	private static final String IMG_PATH = "Images/JTParamsImages/ColorMode/";
	//	ImageIcon used for the Color Label
	private static final ImageIcon II_COLOR = m_UIToolkit.loadImageIcon(IMG_PATH + "color.png");
	//	ImageIcon used for the BW Label
	private static final ImageIcon II_GRAY = m_UIToolkit.loadImageIcon(IMG_PATH + "gray.png");
	
	protected JComboBox colorComboBox;
	protected JLabel colorLabel;
	
	//	Widget values of the ColorMode feature
	protected Hashtable m_widgetsValues = null;
	
	// Used for the HiFi colors widgets
	protected Hashtable m_hiFiColorsWidgets = null;
	
	// Used for the Ink Strength widgets
	protected Hashtable m_strengthInkWidgets = null;
	
	/**
	 * Creates the combo and label before jbInit, which wires and lays them out. A failure in
	 * jbInit is only printed, so the feature can still be built with an incomplete panel.
	 */
	public ColorMode() {
        colorComboBox = m_UIToolkit.createComboBox();
        colorLabel = m_UIToolkit.createLabel();
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets testability names of the GUI components in this feature.
	 */
   protected void setGuiTestablityNames()
   {
       // Only the combo gets a testability name; the icon label has none.
       colorComboBox.setName(JobProgrammingIDsDefs.colorComboBox.getID());
   }
   
   /**
	 * Returns vector of strings that represent the job key names that
	 * this feature reads.
	 */
	public Vector getFeatureKeyNames()
	{
		// These are the job keys this feature reads and writes. They match the keys put into
		// valuesChanged by the combo handler.
		Vector resVector = new Vector();
		resVector.add("Color_Mode");
		resVector.add("ColorToGray");
		resVector.add("HiFiColors");
		return resVector;
	}
	
	/**
	 *	Returns report data of this feature.
	 * @param jobTicket the Jobticket that this feature displays
	 * @param jobData Job data for the job submitted
	 * @return Vector of ReportData objects
	 */
	public static Vector getReportData(JTModel jobTicket,JobData jobData)
	{
		Vector resVector = new Vector();
		
		try
		{
			// Any exception here is swallowed, so the result may be empty or hold a row without a
			// value.
			Object value = jobData.getCurrentValue("Color_Mode");
			ReportData reportData = new ReportData(m_resourceBundle.getString("Color_Mode_"),0);
			
            Hashtable widgetsValues =jobTicket.getWidgetsValues("ColorMode");
            
            // With no current value or no widget map, the row is still added, but with no value
            // set.
            if ((value != null) && (widgetsValues!=null)) 
            {
                // Only an exact match with the CMYK widget value reads as CMYK. Any other value,
                // including one a subclass added, is reported as Grayscale.
                if (value.equals(widgetsValues.get("ColorModeCMYK")))  
                    reportData.setValue(m_resourceBundle.getString("CMYK"));
                else
                    reportData.setValue(m_resourceBundle.getString("Grayscale"));
            }

            resVector.addElement(reportData);
		}
		catch (Exception e)
		{
		}
        return resVector;
	}
	
	/**
	 * Returns feature title.
	 * @return feature title
	 */
	public String getTitle() 
	{
		return m_resourceBundle.getString("Color_Mode");
	}


	/**
	 * Initializes feature.
	 * @param jobTicket jobTicket object from which the values are read.
	 */
	public void init(JTModel jobTicket) 
	{
		// Filling the combo fires action events. Clearing m_loaded first makes
		// colorComboBox_actionPerformed ignore them, so loading a ticket does not report a change.
		m_loaded = false;
		// The items must exist before the widget values are loaded and setView selects by index.
		setColorModeValues();
		loadWidgetValues(jobTicket);
		m_loaded = true;
	}

	/**
	 * Set the Color mode panel values  
	 */
 	protected void setColorModeValues()
 	{
	 	// Layout rule: CMYK is always at index 0 and Grayscale is always last. Subclasses insert
	 	// their items in between. The CMYK branches below rely on index 0.
	 	colorComboBox.removeAllItems();
		colorComboBox.addItem(m_resourceBundle.getString("CMYK"));
		addAdditionalItems();
		colorComboBox.addItem(m_resourceBundle.getString("Grayscale"));
		colorComboBox.setSelectedIndex(0);
 	}
	
 	/**
 	 * Add additional items
 	 */
 	protected void addAdditionalItems(){}
	
 	/**
 	 * Loads widget values from <code>JTModel</code> object.
 	 * @param jobTicket model
 	 */
 	protected void loadWidgetValues(JTModel jobTicket)
 	{
		// Can be null. Every later lookup checks for null, except the combo handler.
		m_widgetsValues = jobTicket.getWidgetsValues("ColorMode");
		
		// Subclasses load their own widget maps after the base map is set, so they can read it.
		loadAdditionalWidgetsValues(jobTicket);
 	}
	
 	/**
 	 * Load additional widget values
 	 */
 	protected void loadAdditionalWidgetsValues(JTModel jobTicket){}
	
 	/**
 	 * Sets GUI elements' values according to the values from the
 	 * JobData object.
 	 * 
 	 * @param  jobData jobData object from which the values are read.
 	 * @return String containing current value(s)
 	 */
 	public String setView(JobData jobData) 
 	{
		// Selecting items programmatically fires the action listener. The flag keeps that from
		// being sent back as a user change.
		m_loaded = false;
		String res = "";
		try
		{
			if (jobData != null)
			{
				Object value = jobData.getCurrentValue("Color_Mode");
				
				// With no value or no widget map, the combo keeps its previous selection and res
				// stays "".
				if ((value != null) && (m_widgetsValues!=null)) 
				{
					// Any value other than the CMYK widget value shows as Grayscale.
					if (value.equals(m_widgetsValues.get("ColorModeCMYK"))) 
					{
						colorComboBox.setSelectedIndex(0);
						colorLabel.setIcon(II_COLOR);
						res =  colorComboBox.getItemAt(0).toString();
					} 
					else 
					{
						colorComboBox.setSelectedItem(m_resourceBundle.getString("Grayscale"));
						colorLabel.setIcon(II_GRAY);
						res = m_resourceBundle.getString("Grayscale");
					}
				}				
                // Runs even when Color_Mode is missing, so subclasses can refresh their own
                // options independently.
                setViewForAdditionalOptions(jobData);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Reset after the try block, so it is also restored after an exception.
		m_loaded = true;
		return res;
 	}
	
 	/**
 	 * Set view for additional options
 	 */
 	protected void setViewForAdditionalOptions(JobData jobData){}
	
 	/**
 	 * Sets GUI elements' values according to the values from given set.
 	 * @param  currentValues Hashtable of current values to be updated
 	 * @return String containing the current value(s)
 	 */
 	public String updateView(Hashtable currentValues) 
 	{
		m_loaded = false;
		String res = "";
		try
		{
            
			// Only a change set containing Color_Mode moves the combo. Otherwise the selection
			// stays and res is "".
			if ( (m_widgetsValues!=null) && (currentValues!=null) && currentValues.containsKey("Color_Mode"))
			{
				Object value = currentValues.get("Color_Mode");
				
				if (value!=null)
				{
					if (value.equals(m_widgetsValues.get("ColorModeCMYK")))
					{
						colorComboBox.setSelectedIndex(0);
						colorLabel.setIcon(II_COLOR);
						res = colorComboBox.getItemAt(0).toString();
					}
                    else
					{
						colorComboBox.setSelectedItem(m_resourceBundle.getString("Grayscale"));
						res = m_resourceBundle.getString("Grayscale");
						colorLabel.setIcon(II_GRAY);
					}
				}
			}
			// Called for every non-null-safe change set, including one without Color_Mode.
			// Subclasses must handle a null currentValues themselves.
			updateViewForAdditionalOptions(currentValues);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
 	}
	
 	/**
 	 * Updates view for additional option
 	 */
 	protected void updateViewForAdditionalOptions(Hashtable currentValues){}

 	
 	/**
 	 * Returns the displayed value for the given job data.
 	 */
 	public String getValue(JobData jobData)
 	{
 	 	String res = "";
		try 
		{
			if (jobData != null) 
			{
				// This mirrors setView but does not touch the widgets.
				Object value = jobData.getCurrentValue("Color_Mode");
				
				if ((value != null) && (m_widgetsValues!=null)) 
				{
					if (value.equals(m_widgetsValues.get("ColorModeCMYK"))) 
					{
						res = colorComboBox.getItemAt(0).toString();
					} 
					else 
					{
						res = m_resourceBundle.getString("Grayscale");
					}
				}
				String additionalOptionsValue=getValueForAdditionalOptions(jobData);
				// A non-null subclass string replaces the base CMYK/Grayscale text entirely.
				if (additionalOptionsValue != null) res=additionalOptionsValue;
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return res;
 	}
	
 	/**
 	 * Return value for additional options
 	 */
 	protected String getValueForAdditionalOptions(JobData jobData){return null;}
 	
 	/**
 	 * Clears the view - should be implemented in the subclass, if necessary.
 	 */
 	public void clearView(){}
 	
 	/**
 	 * Builds a full change set on each user selection. Defaults come first, so keys not overridden
 	 * below are reset to CMYK, ColorToGray false and the subclass defaults.
 	 */
 	void colorComboBox_actionPerformed(ActionEvent e) 
 	{
 	 	// Ignored while init, setView or updateView is changing the combo.
 	 	if (m_loaded)
		{
			Hashtable valuesChanged = new Hashtable();
			setAllDefaultValues(valuesChanged);
			// The icon is reset to color first and switched to gray only on the Grayscale branch.
			colorLabel.setIcon(II_COLOR);
			// Matched by the localized text, so the Grayscale resource string must not be shared
			// with another item.
			if (colorComboBox.getSelectedItem().equals(m_resourceBundle.getString("Grayscale")))
			{
				valuesChanged.put("Color_Mode",m_widgetsValues.get("ColorModeBW"));
				valuesChanged.put("ColorToGray",new Boolean(true));
				colorLabel.setIcon(II_GRAY);
			}
			else
			{
				// Any non-Grayscale item goes here, CMYK included. Subclasses adjust the defaults
				// for their own items.
				checkAdditionalOptions(valuesChanged);
			}
			fireFeaturePropertyChanged(valuesChanged);
		}
 	}
	
 	/**
 	 * Sets all default Values
 	 */
 	private void setAllDefaultValues(Hashtable valuesChanged)
 	{
	 	// Assumes m_widgetsValues was loaded by init. If it is null, this throws.
	 	valuesChanged.put("Color_Mode", m_widgetsValues.get("ColorModeCMYK"));
		valuesChanged.put("ColorToGray", new Boolean(false));
		setAllDefaultForAdditionalOptions(valuesChanged);
 	}
	
 	/**
 	 * Sets all default options for additional opitons
 	 */
 	protected void setAllDefaultForAdditionalOptions(Hashtable valuesChanged){} 
	
 	
 	/**
 	 * Check additional options
 	 */ 
 	protected void checkAdditionalOptions(Hashtable valuesChanged){}
 	
 	/**
 	 * The class is its own combo listener; it is registered in jbInit.
 	 */
 	public void actionPerformed(ActionEvent e) {
	 	colorComboBox_actionPerformed(e);
	}
 	
	private void jbInit() throws Exception
	{
		colorComboBox.addActionListener(this);
		
		colorLabel.setIcon(II_COLOR);
		
		FeaturePanel fp = new FeaturePanel(featureParamsPanel,m_resourceBundle);
		fp.setLeftMargin(30);
		fp.addTitle("Color_Mode");
		// The label key "Color_Mode_" matches the one used by getReportData, and 180 is the combo
		// width passed to FeaturePanel.
		fp.addComboBox("Color_Mode_",colorComboBox,180);
		fp.add(Box.createVerticalStrut(13));
		fp.addComponent(null,colorLabel);
	}
}
