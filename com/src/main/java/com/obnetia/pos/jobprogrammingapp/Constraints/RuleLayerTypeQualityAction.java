package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

/**
 * Action for the rule layer media type constraint.
 * This class sets the chosen media type on a copy of the layer UPS, resets its image quality
 * and stores the copy in the rule value.
 */
public class RuleLayerTypeQualityAction extends ActionAbstract{
    /**
     * Apply the chosen media type to the layer UPS and reset its image quality
     */
    protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException
    {
        
        String chooseType=data.value.toString();
        String tmpResultPrefix ="TMP_RES"; 
        UPS oldUPS=(UPS)m_currentValues.get(tmpResultPrefix+"3");
        // The layer UPS is copied before changing, so the object stored under TMP_RES3 keeps its
        // old media name.
        UPS newUPS=new UPS(oldUPS);
        
        newUPS.setMediaName(chooseType);
        
        ResourcesParser resP = ResourcesParser.getInstance();
        if (resP != null)
        {
            // Image quality is reset to the "undefined" widget value; when no parser or no such
            // value exists, the copied quality is kept.
            String quality = (String)(resP.getWidgetsValues("ImageQuality").get("ImageQualityUndefined"));
            if (quality != null)
            {
                newUPS.setMediaImageQuality(quality);
            }
        }

        
        RuleValue ruleValue=(RuleValue)m_currentValues.get(tmpResultPrefix+"2");
        // The new UPS reaches the layer only through the rule value stored under TMP_RES2.
        ruleValue.setUPS(newUPS);
        
        Object ruleLayer=m_currentValues.get(Key);
        if (m_changeValuesIn != null)
            m_changeValuesIn.put(Key, ruleLayer);
        // The layer object itself is unchanged by identity; it is re-put so listeners see the key
        // as changed.
        m_changeValuesOut.put(Key, ruleLayer);
    }
}
