package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;

/**
 * Constraint action that removes a rule from a rule layer.
 */
public class RemoveRuleAction extends ActionAbstract {

	//---------------------------------------------------------------
	public RemoveRuleAction() {

	}

	//---------------------------------------------------------------
	/**
	 * Removes the temporary result rule from the temporary result rule layer
	 * and publishes the layer under the given key.
	 * 
	 * @param shortKey
	 * @param data
	 * @param triggerNum
	 * @exception ConstrException
	 */
	@Override
	protected void fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException {

		// Entries are read from m_currentValues under this prefix: the prefix alone holds the rule
		// layer, and the prefix plus "1" holds the rule to remove.
		String tmpResultPrefix = "TMP_RES";

		Object collection = m_currentValues.get(tmpResultPrefix);
		Object value1 = m_currentValues.get(tmpResultPrefix+"1");

		// If either entry is missing or of another type, nothing is removed, but the collection is
		// still published below, even if it is null.
		if (collection instanceof RuleLayer && value1 instanceof RuleProperties) {
			RuleLayer ruleLayer = (RuleLayer)collection;
			RuleProperties ruleProperties = (RuleProperties)value1;
			ruleLayer.removeRule(ruleProperties);
		}
		// m_changeValuesIn may be null; m_changeValuesOut is always written.
		if (m_changeValuesIn != null) {
			m_changeValuesIn.put(shortKey, collection);
		}
		m_changeValuesOut.put(shortKey, collection);
	}
}
