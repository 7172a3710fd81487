/*
 * Records a new imposition method and derives the impositionZSorting value that belongs with it.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

class ImpMethodAction extends ActionAbstract {
	protected void fixCurrentChanges(String key, Pair data, String triggerNum) throws ConstrException {
        m_currentValues.put(key, data.value);
		// equals matches only an Integer, so a 15 held as another numeric type gives 0.
		Object zsorting = null;
		// imposition method 15 uses Z sorting 3, all others 0
		if(data.value.equals(new Integer(15)))
			zsorting = new Integer(3);
		else zsorting = new Integer(0);
        m_currentValues.put("impositionZSorting", zsorting);
        // impositionZSorting is written to the current and incoming maps, while the outgoing map
        // receives only the method key.
        if (m_changeValuesIn != null) {
            m_changeValuesIn.put(key , data.value);
			m_changeValuesIn.put("impositionZSorting", zsorting);
		}
        m_changeValuesOut.put(key, data.value);
		}
}
