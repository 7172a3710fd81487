package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.logger.SLogManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Logger;

/**
 * This class provides access to the optional values of spire resources. 
 */
public class OptionalValues {
    /**
     * The group holds the raw data for each branch; the Hashtable caches ValueLists parsed from
     * it, and isResourceExist checks only that cache.
     */
    protected IDataGroup m_valuesGroup;
    protected Hashtable m_valuesHash = new Hashtable();
    protected Logger m_logger = null;

    public OptionalValues()
    {
        try {
            m_valuesGroup = DataDocUtils.createIDataGroup("OpValues", "");
            // If creation fails, logging is turned off, and m_valuesGroup may stay null until
            // updateOptionalValues creates it again.
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception e) {
            e.printStackTrace();
            m_logger = null;
        }
    }

    protected void logInfo(String info)
    {
        if (m_logger != null) {
            m_logger.info(info);
        }
    }

    /**
     * Get value list from concrete optional value branch.
     * @param keyName the name of optional value branch.
     * @return ValueList object or null.
     */
    public ValueList getOptionalValues(String keyName)
    {
        ValueList resList = null;

        if( m_valuesHash.containsKey( keyName ) ) {
            resList = ( ValueList ) m_valuesHash.get( keyName );
        }
        else
        if( m_valuesGroup != null ) {
            IDataGroup group = m_valuesGroup.getIDataGroupByName( keyName );
            if( group != null ) {
                resList = ( ValueList ) ComplexObject.getComplexObject( group );
                if( resList != null ) {
                    // The parsed list is cached only if it is not null, so missing branches are
                    // looked up again on every call.
                    resList.initObjects();
                    m_valuesHash.put( keyName, resList );
                }
            }
        }
        
        return resList;
    }
    
    /**
     * Update optional values.
     * @param optionalValues a new set of values of optional values branch.
     */
    public void updateOptionalValues(Hashtable optionalValues)
    {
        if (m_valuesGroup == null) {
            try {
                m_valuesGroup = DataDocUtils.createIDataGroup("OpValues", "");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((optionalValues != null) && !optionalValues.isEmpty()) {
            String key;
            ValueList value;
            Enumeration enumer = optionalValues.keys();
            while (enumer.hasMoreElements()) {
                key = (String)enumer.nextElement();
                // A null value makes toIDataGroup throw, and the rest of the update is skipped.
                value = (ValueList)optionalValues.get(key);
                IDataGroup group = value.toIDataGroup();
                // The old branch is deleted before the copy is added, so the group never holds two
                // branches with one name. The cache entry is removed so the next get parses the
                // new data.
                m_valuesGroup.deleteIDataGroupByName(key);
                m_valuesGroup.addByCopy(group);
                m_valuesHash.remove(key);
            }
        }
    }

    /**
     * Updates the concrete optional values.
     * It is necessary to note that after this call for some optional values only a part of optional values could be available.
     * Method "isResourceExist" allows check availability of the concrete optional values.
     * Synchronized: a first load and the resources change event copy the same group, whose cursor
     * the copy walks.
     * @param opValuesGroup optional values branch.
     * @return ValueList object or null.
     */
    public synchronized ValueList setOptionalValues(IDataGroup opValuesGroup)
    {
        ValueList resList = null;
        try {
            String name = opValuesGroup.getName();
            System.out.println("Optional values: name is " + name);
            // Throws if m_valuesGroup is null. The exception is printed and null is returned.
            m_valuesGroup.deleteIDataGroupByName(name);
            IDataGroup group = m_valuesGroup.addByCopy(opValuesGroup);
            resList = (ValueList)ComplexObject.getComplexObject(group);
            if (resList == null) {
                System.out.println("ValueList for " + name + "can't be created (No ValueList defined) or " + name + " resource not exists.");
            }
            else {
                resList.initObjects();
                m_valuesHash.put(name, resList);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return resList;
    }

    /**
     * Checks availability of the concrete optional values branch.
     * @param keyName the name of optional value branch.
     * @return boolean - true, if the concrete optional value branch available and false in another case.
     */
    public boolean isResourceExist(String keyName)
    {
        return m_valuesHash.containsKey( keyName );
    }
}
