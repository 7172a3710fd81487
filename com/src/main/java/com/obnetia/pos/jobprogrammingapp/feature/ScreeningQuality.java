/*
 * Presents a combo box of screening choices and keeps it in step with the job's ScreeningMethod
 * value. init and updateOptionalValues fill the combo from the Screenings value list, and setView
 * and updateView select the entry whose screening method matches the job value. When nothing
 * matches, the placeholder m_selectSTR is appended and selected. m_loaded is cleared during these
 * programmatic changes, so the item listener reports only user choices through
 * fireFeaturePropertyChanged. getStatus marks the feature incomplete when the job's method is not
 * among the combo entries.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScreeningInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScreeningQuality extends SimpleGuiFeature
{

    /*************************************************************************
     * Fields:
    ***************************************************************************/

    private JPanel main = new JPanel();

    /**
     * Both texts are looked up in m_resourceBundle while the fields initialise, so the bundle must
     * already be available.
     */
    private JComponent sep = m_UIToolkit.createTitledSeparator
        (m_resourceBundle.getString("Screening1"));
    private JLabel label = m_UIToolkit.createLabel
        (m_resourceBundle.getString("Screening2"));
    private JComboBox combo = m_UIToolkit.createComboBox();
    /**
     * The same name serves as the model's optional-values list name and as one of this feature's
     * key names.
     */
    protected static String SCREENING_LIST = "Screenings";

    /*************************************************************************
     * Methods:
    ***************************************************************************/

    public ScreeningQuality() {
        jbinit();
    }

    /**
    * Set component names for automation test. 
    */
    protected void setGuiTestablityNames(){
       combo.setName( JobProgrammingIDsDefs.screeningComboBox.getID());
       
   }
    /**
     * Method to pass title to GuiFeatureHolder object 
     */
    public String getTitle()
    {
        return m_resourceBundle.getString("Screening1");
    }

    public void init(JTModel model)
    {
        // The combo is filled from the model here; setComboboxValues does nothing when the model
        // has no such list.
        ValueList valueList = model.
            getOptionalValues(SCREENING_LIST);
        setComboboxValues(valueList, combo);
    }

    public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();
        // Both the selected method and its list of choices are keys of this feature; getStatus
        // checks only the list key.
        resVector.add("ScreeningMethod");
        resVector.add(SCREENING_LIST);
        return resVector;
    }

    public void clearView()
    {
    }

    /**
     * Method to obtain a report's data. 
     */
    public static Vector getReportData( JTModel model, JobData data )
    {
       Vector resVector = new Vector();
        try
        {
          // The row is added even when the list or method is null or nothing matches; its value is
          // then left unset. If an earlier call throws, the vector is returned empty.
          ReportData reportData = 
                new ReportData(m_resourceBundle.getString("Screening1"), 0 );

            ValueList valueList = model.
                getOptionalValues(SCREENING_LIST);
            String screening = (String)data.getCurrentValue("ScreeningMethod");
            if(valueList != null && screening != null)
            {
                // rewind resets the list's cursor, so the nextValue loop scans from the first item
                // until it returns null.
                valueList.rewind();
                Object value = valueList.nextValue();

                while(value != null)
                {
                    ScreeningInfo item = (ScreeningInfo)value;
                    if(item.getScreeningMethod() != null &&
                       item.getScreeningMethod().equals(screening))
                    {
                        // The first item whose method equals the job value supplies the report
                        // text through its toString.
                        reportData.setValue(item.toString());
                        break;
                    }
                    value = valueList.nextValue();
                }
            }
            resVector.addElement(reportData);
        } //end try
        catch (Exception e)
        {
        }

        return resVector;
    }

    public String setView(JobData data)
    {
        String res = "";
        m_loaded = false;
        try
        {
            if (data != null)
            {
                String value = (String)data.
                    getCurrentValue("ScreeningMethod");
                // Returns the display text of the matched entry, or an empty string when the
                // placeholder had to be selected.
                res = setSelectedScreening(value);
            }
        } //end try
        catch (Exception e)
        {
        }
        m_loaded = true;

        return res;
    }

    public void updateOptionalValues(Hashtable optionalValues)
    {
        // Maps without the Screenings key are ignored, which leaves the current choices in place.
        if(optionalValues != null && optionalValues.containsKey(SCREENING_LIST))
        {
            ValueList valueList = (ValueList)optionalValues.
                get(SCREENING_LIST);
            setComboboxValues(valueList, combo);
        }
    }

    public void setFocusNonValidItem()
    {
        // Focus moves to the combo only while the placeholder is selected, that is, while the
        // job's method has no matching choice.
        if(m_selectSTR.equals(combo.getSelectedItem()))
            combo.requestFocus();
    }


    public int getStatus(JobData data, String keyName, Vector missingValues)
    {
        int res = GUI_FEATURE_STATUS_READY;
        try
        {
            // Every other key, and any exception during the check, leaves the status READY.
            if(SCREENING_LIST.equals(keyName))
            {
                if(!isScreeningExist(data, missingValues )) {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }
            }
        }
        catch (Exception se)
        {}

        return res;
    }

     /**
     * Returns value of the feature property
     */
    public String getValue(JobData data)
    {
        String res = "";

        try
        {
            if (data != null)
            {
                // The lookup searches the items currently in the combo, not the model's list, and
                // returns an empty string when none matches.
                String value = (String)data.
                    getCurrentValue("ScreeningMethod");
                //find the screening method name
       				for (int i = 0; i < combo.getItemCount(); i++) {
       					ScreeningInfo item = (ScreeningInfo) combo.getItemAt(i);
       					if (item.getScreeningMethod() != null &&
       						item.getScreeningMethod().equals(value)) {
       						res = item.toString();
       						break;
       					}
       				}

            }
        } //end try
        catch (Exception e)
        {}

        return res;
    }
    
    
    public String updateView(Hashtable currentValues)
    {
        String res = "";
        String value = "";
        m_loaded = false;
        try
        {
            if(currentValues != null &&
               currentValues.containsKey("ScreeningMethod"))
            {
                // A found value such as "X" selects its entry and is returned as the raw method
                // name "X". A null value selects the placeholder, then throws at value.length();
                // the catch returns an empty string.
                value = (String)currentValues.get("ScreeningMethod");
                setSelectedScreening(value);

                if(value.length() > 0)
                {
                    if(res.length() > 0)
                        res += " , " + value;
                    else
                        res = value;
                }
            }
        } //end try
        catch (Exception e)
        {}
        m_loaded = true;

        return res;
    }



    public void setComboboxValues(ValueList valueList, JComboBox comboBox)
    {
        // Clearing m_loaded keeps the item events caused by removing and adding items from being
        // reported; it is set true afterwards even if the caller had cleared it.
        m_loaded = false;
        // The selection is saved before removeAllItems so it can be restored when the new list
        // contains an equal item. removeAllItems also drops the placeholder.
        Object selectedItem = comboBox.getSelectedItem();
        try
        {
            if (valueList != null)
            {
                comboBox.removeAllItems();
                valueList.rewind();
                Object value = valueList.nextValue();

                while (value != null)
                {
                    comboBox.addItem(value);
                    value = valueList.nextValue();
                }

                if(selectedItem != null)
                    comboBox.setSelectedItem(selectedItem);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    public String setSelectedScreening(String screening)
    {
        String value = "";
        int index = findScreening(screening);
        if(index > -1)
        {
            combo.setSelectedIndex(index);
            value = combo.getSelectedItem().toString();
        }
        else
        {
            // Removing the placeholder before adding it keeps at most one copy, always at the end
            // of the list.
            combo.removeItem(m_selectSTR);
            combo.addItem(m_selectSTR);
            combo.setSelectedItem( m_selectSTR );
        }

        return value;
    }


    //return true if screening is present in combobox
    protected boolean isScreeningExist( JobData data, Vector missingValues)
    {
        boolean exist = true;
		try
		{
			String value = (String) data.getCurrentValue("ScreeningMethod");
			// If the method is absent, the value it had, possibly null, is appended to
			// missingValues for the caller.
			int index = findScreening(value);

			if(index < 0)
			{
				if(missingValues != null)
					missingValues.addElement(value);

    			exist = false;
  			}

		}catch(Exception e){}

        return exist;
    }

     //return index of the screening in combobox, or -1 if not found
    private int findScreening(String value)
    {
        int index = -1;
        for (int i = 0; i < combo.getItemCount(); i++)
        {
            Object current = combo.getItemAt(i);
            // The placeholder is recognised by reference, so only real entries are cast to
            // ScreeningInfo.
            if (current != m_selectSTR)
            {
                ScreeningInfo item = (ScreeningInfo)current;
                if (item.getScreeningMethod() != null &&
                    item.getScreeningMethod().equals(value))
                {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }


    private void jbinit()
    {

        //-----------configure component listeners----------------------------
        configureListeners();

        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle );
        fp.setLeftMargin( 30 );
        fp.addTitle( "Screening1" );
        fp.addComboBox( "Screening2", combo, 180 );
    }

    private void configureListeners()
    {
        combo.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // Only user selections made while loaded count, and the deselection event and the
                // placeholder are ignored.
                if (m_loaded
                    && e.getStateChange() == ItemEvent.SELECTED
                    && e.getItem() != m_selectSTR)
                {

                    // Once a real choice is made the placeholder is no longer needed, so it is
                    // removed.
                    combo.removeItem( m_selectSTR );

                    ScreeningInfo item = (ScreeningInfo)e.getItem();
                    Hashtable valuesChanged = new Hashtable();
                    // An item with a null method fires an empty change map.
                    if(item.getScreeningMethod() != null)
                        valuesChanged.put("ScreeningMethod",
                                          item.getScreeningMethod());

                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        });
    }

    private JPanel createScreeningPanel()
    {
        // The panel is a three-column grid: the label is right-aligned in the first cell, the
        // combo sits left-aligned in the second, and the third is empty.
        JPanel combo_panel = new JPanel();
        combo_panel.setPreferredSize(new Dimension
                                     (this.getPreferredSize().width, 30));
        combo_panel.setLayout(new GridLayout(1, 3));
        JPanel pan21 = new JPanel();
        JPanel pan22 = new JPanel();
        JPanel pan23 = new JPanel();
        combo_panel.add(pan21);
        combo_panel.add(pan22);
        combo_panel.add(pan23);
        pan21.setLayout(new FlowLayout(FlowLayout.RIGHT));
        Dimension d = label.getPreferredSize();
        d.height = 24;
        label.setPreferredSize(d);
        pan21.add(label);
        pan22.setLayout(new FlowLayout(FlowLayout.LEFT));
        combo.setPreferredSize(new Dimension(130, 24));
        pan22.add(combo);

        return combo_panel;
    }



}
