/*
 * Applies a chosen paper size to a rule layer. A copy of the layer UPS from "TMP_RES3" receives
 * the size name, height, width and leading edge, and it replaces the UPS in the rule value under
 * "TMP_RES2". The entry under Key is then recorded as changed.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

/**
 * Applies the chosen paper size to the UPS of the rule layer
 */
public class RuleLayerUPSPaperSizeAction extends ActionAbstract
{

    protected void fixCurrentChanges(String Key, Pair data, String triggerNum)
            throws ConstrException
    {
        PaperSizeInfo choosePaperSize=(PaperSizeInfo)(data.value);
        String tmpResultPrefix ="TMP_RES"; 
        UPS oldUPS=(UPS)m_currentValues.get(tmpResultPrefix+"3");
        // Working on a copy leaves the UPS object in "TMP_RES3" unchanged.
        UPS newUPS=new UPS(oldUPS);
        // A null leading edge from the chosen size throws NullPointerException at the comparisons
        // below; a value of 2, for example, maps to TRUE.
        Integer leadingEdge=choosePaperSize.getLeadingEdge();
        Float paperHeight=choosePaperSize.getPaperHeight();
        Float paperWidth=choosePaperSize.getPaperWidth();
        String paper_Size=choosePaperSize.getPaper_Size();
                            
        newUPS.setPaperSize(paper_Size); 
        
        newUPS.setHeight(paperHeight);
        newUPS.setWidth(paperWidth);
        // leading edge 1: unset, 3: not LEF, anything else: LEF
        if(leadingEdge.equals(new Integer(1)))
            newUPS.setLeadingEdgeLEF(null);
        else if (leadingEdge.equals(new Integer(3)))
            newUPS.setLeadingEdgeLEF(Boolean.FALSE);
        else                
            newUPS.setLeadingEdgeLEF(Boolean.TRUE);
        
        RuleValue ruleValue=(RuleValue)m_currentValues.get(tmpResultPrefix+"2");
        ruleValue.setUPS(newUPS);
        Object ruleLayer=m_currentValues.get(Key);
        // m_changeValuesIn is optional and is skipped when null, while m_changeValuesOut is
        // written every time.
        if (m_changeValuesIn != null)
            m_changeValuesIn.put(Key, ruleLayer);
            
        m_changeValuesOut.put(Key, ruleLayer);
    }

}
