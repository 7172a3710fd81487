/*
 * Edits one boolean job setting, keyed "FontSubstitute", through a single indented check box.
 * setView and updateView copy a value from job data or from a table of current values into the box
 * while m_loaded is false. The box's item events go back out through
 * fireBooleanCheckBox_itemStateChanged, and getReportData reports the same key for a model and
 * job.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;

public class FontSubstitution extends SimpleGuiFeature implements ItemListener
{
    /**
     * Built in a field initializer, so it exists before the constructor calls jbInit.
     */
    private JCheckBox useFontSubstitutionCheckBox = m_UIToolkit.createCheckBox();
    
    public FontSubstitution()
    {
        try
        {
            jbInit();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    protected void setGuiTestablityNames()
    {
        useFontSubstitutionCheckBox.setName(JobProgrammingIDsDefs.useFontSubstitutionCheckBox.getID());
    }
    
    public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();
        // This feature's only key; it must match the key used in getReportData, setView,
        // updateView and itemStateChanged.
        resVector.add("FontSubstitute");
        return resVector;
    }
    
    public static Vector getReportData(JTModel model, JobData data)
    {
        Vector resVector = new Vector();
        try
        {
            // Any exception is swallowed, so callers get whatever was added before it, possibly an
            // empty vector.
            fillBooleanReportData(model, data, resVector, "FontSubstitute", m_resourceBundle.getString("Use_Font_Substitution_"));
        } catch (Exception e)
        {
        // do nothing and return empty  vector
        }
        
        return resVector;
    }
    
    public String getTitle()
    {
        
        return m_resourceBundle.getString("Font_Substitution");
    }
    
    public String setView(JobData data)
    {
        // hack to not fire selection events
        m_loaded = false;
        
        try
        {
            // Because the catch swallows failures, m_loaded is set back to true afterwards in
            // every case; null data leaves the box unchanged.
            if (data != null)
            {
                // Mark as selected - if deffined in the loaded data.
                setBooleanView(data, "FontSubstitute", useFontSubstitutionCheckBox);
            }
        } catch (Exception e)
        {
            // do nothing
        }
        
        // hack to not fire selection events
        m_loaded = true;
        return "";
    }
    
    public String updateView(Hashtable currentValues)
    {
        m_loaded = false;
        try
        {
            if (currentValues != null)
            {
                updateBooleanView(currentValues, "FontSubstitute", useFontSubstitutionCheckBox);
            }
        } catch (Exception e)
        {
            // do nothing
        }
        m_loaded = true;
        
        return "";
    }
    
    public void itemStateChanged(ItemEvent e)
    {
        fireBooleanCheckBox_itemStateChanged("FontSubstitute", e);
    }
    
    private void jbInit() throws Exception
    {
        useFontSubstitutionCheckBox.addItemListener(this);
        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
        fp.addTitle("Font_Substitution");
        // The 30 becomes an empty left border of 30 pixels on the row panel holding the check box.
        fp.addCheckBox("Use_Font_Substitution", useFontSubstitutionCheckBox, 30);
    }
    
}
