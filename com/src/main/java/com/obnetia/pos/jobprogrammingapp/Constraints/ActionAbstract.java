/*
 * Base for constraint actions: init stores the shared value tables and the action's parameter
 * group, and each subclass's fixCurrentChanges then writes new values into those tables.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.Hashtable;

public abstract class ActionAbstract {
    protected Hashtable m_currentValues;
    protected Hashtable m_changeValuesIn;
    protected Hashtable m_changeValuesOut;
    protected Hashtable m_optionalValuesCollection;
    protected IDataGroup m_actionGroup;

    protected void init(Hashtable currentValues,
                        Hashtable changeValuesIn,
                        Hashtable changeValuesOut,
                        Hashtable optionalValuesCollection,
                        IDataGroup actionGroup)
    {
        m_currentValues = currentValues;
        m_changeValuesIn = changeValuesIn;
        m_changeValuesOut = changeValuesOut;
        m_optionalValuesCollection = optionalValuesCollection;
        m_actionGroup = actionGroup;
    }

    /**
     * Relies on the fields set by init; subclasses throw ConstrException, tagged with triggerNum,
     * when the data cannot be applied.
     */
    protected abstract void fixCurrentChanges(String shortKey,Pair data,String triggerNum )throws ConstrException;
}
