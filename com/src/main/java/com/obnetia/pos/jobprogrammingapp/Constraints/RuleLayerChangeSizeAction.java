/*
 * Changes the paper size of the current rule layer's UPS. A copy of the UPS at TMP_RES3 takes its
 * size, width, height and leading edge from the action group's parameters, is set on the RuleValue
 * at TMP_RES2, and the value under Key is recorded in the change maps. With no action group, an
 * unchanged copy is installed.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class RuleLayerChangeSizeAction extends ActionAbstract
{
    protected void fixCurrentChanges (String Key, Pair data, String triggerNum) throws ConstrException
    {
        String tmpResultPrefix = "TMP_RES";
        UPS oldUPS = (UPS) m_currentValues.get (tmpResultPrefix + "3");
        UPS newUPS = new UPS (oldUPS);

        if (m_actionGroup != null)
        {
            // Extract original parameters
            m_actionGroup.rewindParams();
            IDataParam param_size = m_actionGroup.getIDataParamByName ("PaperSize");
            IDataParam param_width = m_actionGroup.getIDataParamByName ("PaperWidth");
            IDataParam param_height = m_actionGroup.getIDataParamByName ("PaperHeight");
            IDataParam param_edge = m_actionGroup.getIDataParamByName ("PaperLeadingEdge");

            // All four named parameters must exist in the group, because none of them is checked
            // for null before its value is read.
            String  size   = param_size.getStringValue();
            Float width  = new Float(param_width.getFloatValue());
            Float height = new Float(param_height.getFloatValue());
            Boolean lef = new Boolean(param_edge.getBooleanValue());

            newUPS.setPaperSize(size);
            newUPS.setWidth(width);
            newUPS.setHeight(height);
            // The boolean leading-edge parameter is stored as the LEF flag of the UPS.
            newUPS.setLeadingEdgeLEF(lef);
        }

        // Manually convert old RuleLayer into a new one
        // and preserve original properties
        RuleValue ruleValue = (RuleValue)m_currentValues.get (tmpResultPrefix + "2");
        // Reached whether or not an action group was present, so the RuleValue always receives a
        // new UPS object.
        ruleValue.setUPS ( newUPS );

        Object ruleLayer = m_currentValues.get (Key);
        // m_changeValuesIn is written only when it exists, while m_changeValuesOut always receives
        // the value under Key.
        if (m_changeValuesIn != null)
            m_changeValuesIn.put (Key, ruleLayer);
        m_changeValuesOut.put (Key, ruleLayer);
    }
}
