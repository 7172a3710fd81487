/*
 * Reads named groups of widget values from a data group and returns each one as a Hashtable of
 * parameter name to value, caching the result per name. There are two independent sources, a main
 * group and an optional DEX group, and each has its own cache. init replaces both sources and
 * clears both caches. When a connected printer is configured, every lookup first tries the name
 * with "_SP" appended and then falls back to the plain name.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.util.Hashtable;

/**
 *  This class provides access to the JTWidgets values. 
 */
public class JTWidgetsValues {
    protected IDataGroup m_valuesGroup;
    protected Hashtable m_widgetsHash = new Hashtable();

    protected IDataGroup    m_dexValuesGroup;
    protected Hashtable     m_dexWidgetsHash = new Hashtable();

    protected String    SpecificExt = "_SP";
    protected boolean   isSpecificWidgetsSupported = false;

    public JTWidgetsValues()
    {
        // Requires a CONFIGURATION bean to be registered. The "_SP" variant is enabled only when
        // SERVER_INFO holds a non-empty ConnectedPrinter value, and the flag stays fixed for the
        // life of the object.
        ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean ("CONFIGURATION");
        IDataGroup serverInfo = configurationDocBean.GetCurrentInfoForGroup("SERVER_INFO");
        if( serverInfo != null )
        {
            IDataParam dataParam = serverInfo.GetParamByRelPath( "ConnectedPrinter" );
            if( dataParam != null )
            {
                String str = dataParam.getStringValue();
                if((str != null) && (str.length() > 0))
                {   
                    isSpecificWidgetsSupported = true;
                }
            }
        }
    }

    
    public void init(IDataGroup values)
    {
    	init(values, null);
    }

    /**
     * Must be called before any lookup can return data; without it the groups are null and each
     * call returns an empty table. Cached tables from the previous groups are dropped.
     */
    public void init(IDataGroup values, IDataGroup dexValues)
    {
        m_valuesGroup = values;
        m_widgetsHash.clear();

        m_dexValuesGroup = dexValues;
        m_dexWidgetsHash.clear();
    }

    public Hashtable getWidgetsValues(String keyName)
    {
        return getWidgetsValues(keyName, m_valuesGroup, m_widgetsHash);
    }

    public Hashtable getDEXWidgetsValues(String keyName)
    {
        return getWidgetsValues(keyName, m_dexValuesGroup, m_dexWidgetsHash);
    }

    protected Hashtable getWidgetsValues(String keyName, IDataGroup widgetsGroup, Hashtable widgetsCollectionHash)
    {
        String newKeyName = keyName;
        // Example: with a printer connected, "Paper" becomes "Paper_SP". keyName must not be null,
        // because Hashtable.containsKey rejects a null key.
        if(isSpecificWidgetsSupported && (newKeyName != null))
        {
            newKeyName += SpecificExt;
        }

        Hashtable resHashtable = new Hashtable();
        if( widgetsCollectionHash.containsKey( newKeyName ) )
        {
            // The cached table itself is returned, not a copy, so a caller's changes show up in
            // later calls for the same name.
            resHashtable = ( Hashtable ) widgetsCollectionHash.get( newKeyName );
        }
        else if( widgetsGroup != null )
        {
            IDataGroup values = widgetsGroup.getIDataGroupByName( newKeyName );
            if( values != null )
            {
                String key;
                    
                // get data
                IDataParam param = values.nextIDataParam();
                while( param != null )
                {
                    key = param.getName();
                    Object value = DataDocUtils.getParameterValue(param);
                        
                    // Hashtable rejects null keys and values, so such parameters are skipped.
                    if( ( key != null ) && ( value != null ) )
                    {
                        resHashtable.put( key, value );
                    }
                    param = values.nextIDataParam();
                }

                widgetsCollectionHash.put( newKeyName, resHashtable );
            }
            else if( widgetsCollectionHash.containsKey( keyName ) )
            {
                // The "_SP" group is absent, so the plain name is used, taken from the cache or
                // the group. The result is cached under the plain name only, so the next call for
                // this key looks up "_SP" in the group again before falling back.
                resHashtable = ( Hashtable ) widgetsCollectionHash.get( keyName );
            }
            else
            {
                values = widgetsGroup.getIDataGroupByName( keyName );
                if( values != null )
                {
                    String key;
                        
                    // get data
                    IDataParam param = values.nextIDataParam();
                    while( param != null )
                    {
                        key = param.getName();
                        Object value = DataDocUtils.getParameterValue(param);
                        
                            if( ( key != null ) && ( value != null ) )
                        {
                                resHashtable.put( key, value );
                        }
                        param = values.nextIDataParam();
                    }
                        
                    widgetsCollectionHash.put( keyName, resHashtable );
                }
            }
        }

        // A name found in neither the cache nor the group yields a new empty table, which is not
        // cached.
        return resHashtable;
    }
    
}
