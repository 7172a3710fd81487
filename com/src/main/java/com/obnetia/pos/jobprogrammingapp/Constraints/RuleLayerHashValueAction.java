/*
 * Handles a selection by writing the chosen value into a rule value's hash, under a key read from
 * the action group, and then reports the rule layer stored under the short key as changed.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;

  /**
   *  класс обработчик типа RuleLayerHashValue
   */
public class RuleLayerHashValueAction extends ActionAbstract
{
    protected void fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException
    {
        Object selectedObj = data.value;
        String tmpResultPrefix="TMP_RES";
        String ruleValueHashKey = null;

        // Scans the group's params from the start for the first one named RULE_LAYER_HASH_KEY;
        // rewinding first keeps an earlier scan's position from skipping it.
        if (m_actionGroup!=null)
        {
            m_actionGroup.rewindParams();
            IDataParam param = m_actionGroup.nextIDataParam();
        	while ( param != null)
		    {
		        String name = param.getAttribute("NAME");
		        if ("RULE_LAYER_HASH_KEY".equals(name) ) {
		          ruleValueHashKey = param.getStringValue();
                    break;
		        }

		        param = m_actionGroup.nextIDataParam();
		    }
        }

        // With no key, or an empty one, nothing is stored and no change is reported.
        if (ruleValueHashKey!=null && ruleValueHashKey.length()>0)
        {
            RuleValue ruleValue =(RuleValue) m_currentValues.get(tmpResultPrefix+"2");
            ruleValue.getValuesHash().put(ruleValueHashKey, selectedObj);

            Object ruleLayer =m_currentValues.get(shortKey);

            if (m_changeValuesIn!=null)
            {
                m_changeValuesIn.put(shortKey, ruleLayer);
            }
            m_changeValuesOut.put(shortKey,ruleLayer);
        }
    }
}
