/*
 * Caches option value lists and widget value tables read from data documents, and tells registered
 * listeners when option lists change. Instances come from getInstance: one default instance, or
 * one per server name kept in a static map. Construction loads widget tables from two classpath
 * XML files, registers inner listeners on the RESOURCES document bean, then reads every group of
 * that bean into the option cache. Later group-added or group-modified events from the bean go
 * through resourcesEvent, which re-parses the groups and fires an OptionalValuesChangedEvent
 * carrying the resulting lists. Lookups that miss the cache fall back to reading that single group
 * from the bean.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupAddedListener;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedListener;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ResourcesParser 
{
    /**
     * Default instance returned by getInstance(); it is overwritten with a map entry whenever the
     * per-server map is non-empty.
     */
    private static ResourcesParser	 			 m_thisResourcesParser = null;
    /**
     * Option value lists keyed by resource group name, filled at construction, by bean events and
     * by cache misses in getOptionalValues.
     */
    private OptionalValues	 						 m_optionalValues = null;
    /**
     * Widget value tables, filled once by the instance loadWidgetsValues during construction.
     */
    private JTWidgetsValues	 			             m_JTWidgetsValues = null;
    private ResourcesChangedListener		     m_resourcesChangedListener = null;
    private ResourcesAddedListener		 		 m_resourcesAddedListener = null;
    public static final String RESPONSE_WIDGHTS_FILE_NAME = "Resources/JTWidgetsResponse.xml";
    public static final String WIDGHTS_GROUP_NAME = "JTWidgetCollection";
    public static final String DATA_GROUP_NAME = "DATA";
    public static final String DEX_WIDGHTS_FILE_NAME = "Resources/DexWidgets.xml";
    /**
     * Maps a server name to its parser; the shown code only adds entries, so each server name
     * keeps one instance for the life of the class.
     */
    private static HashMap m_instancesMap = new HashMap();
    /**
     * Parsed widget groups shared by every call of the static loadWidgetsValues; the instance
     * method of the same name uses locals and does not set these.
     */
    private static IDataGroup widgetsGroup = null;
    private static IDataGroup dexWidgetsGroup = null;

    /**
     * Null for the default instance; otherwise it selects which server's RESOURCES bean
     * loadOptionalValues reads.
     */
    private String m_serverName = null;

    private  ResourcesParser()	
    {
        m_optionalValues = new OptionalValues();
        m_JTWidgetsValues = new JTWidgetsValues();
        m_resourcesChangedListener = new ResourcesChangedListener();
        m_resourcesAddedListener = new ResourcesAddedListener();
        init();
    }
    
    /**
     * Same steps as the default constructor, but the bean and the initial resource values are
     * taken for the given server.
     */
    private  ResourcesParser(String server_name)
    {
        m_serverName = server_name;
        m_optionalValues = new OptionalValues();
        m_JTWidgetsValues = new JTWidgetsValues();  
        m_resourcesChangedListener = new ResourcesChangedListener();
        m_resourcesAddedListener = new ResourcesAddedListener();
        init(server_name);
    }
    
    public String getServerName() 
    {
       return m_serverName;
    }
    
    /**
     * Once any server-specific instance exists, the result is whatever the HashMap iterator yields
     * first. With several servers the choice follows the map's iteration order, not creation
     * order. The default instance is created lazily only while the map is empty.
     */
    public static ResourcesParser getInstance()
    {
        Collection instances = m_instancesMap.values();

        // An existing server-specific instance takes precedence over the default one
        if(! instances.isEmpty())
        {
            Iterator it = instances.iterator();
            m_thisResourcesParser = (ResourcesParser)it.next();
        }
        else
        {
            if(m_thisResourcesParser == null)
            {
                m_thisResourcesParser = new ResourcesParser();
            }
        }
        return m_thisResourcesParser;
    }
    
    public static ResourcesParser getInstance(String server_name)
    {
        // A name already in the map reuses its instance, so file loading and listener registration
        // run once per server name; null is also accepted as a HashMap key.
        ResourcesParser newInstance = (ResourcesParser)m_instancesMap.get(server_name);
        if (newInstance == null)
        {
            newInstance = new ResourcesParser(server_name);
            m_instancesMap.put(server_name,newInstance);
        }
        return newInstance;
    }
    
    /**
     * When no RESOURCES bean exists, no listeners are attached, and loadResourcesValues then fails
     * inside its own handler and only logs.
     */
    protected void init()
    {
        loadWidgetsValues();
        ResourceDocBean beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
        if (beanResource != null)
        {
            beanResource.addGroupModifiedListener(m_resourcesChangedListener);
            beanResource.addGroupAddedListener(m_resourcesAddedListener);
        }
        loadResourcesValues();
    }
    
    protected void init(String server_name)
    {
        loadWidgetsValues();
        ResourceDocBean beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES",server_name);
        if (beanResource != null)
        {
            beanResource.addGroupModifiedListener(m_resourcesChangedListener);
            beanResource.addGroupAddedListener(m_resourcesAddedListener);
        }
        loadResourcesValues(server_name);
    }

    static void logInfo(String info)
    {
        System.out.println(info);
    }
    
    /**
     * Delegates to the tables built at construction; nothing is reloaded here.
     */
    public Hashtable getWidgetsValues(String keyName)
    {
        Hashtable widgetsValues = null;
        widgetsValues = m_JTWidgetsValues.getWidgetsValues(keyName);
        return widgetsValues;
    }

    public Hashtable getDexWidgetsValues(String keyName)
    {
        Hashtable dexWidgetsValues = null;
        dexWidgetsValues = m_JTWidgetsValues.getDEXWidgetsValues(keyName);
        return dexWidgetsValues;
    }
    
    /**
     * Checks the cache first. On a miss, loadOptionalValues fetches the group from the bean and
     * returns the list that setOptionalValues produces for it. The result is null when the group
     * cannot be found.
     */
    public ValueList getOptionalValues(String keyName)
    {
        ValueList resList = m_optionalValues.getOptionalValues(keyName);
        if(resList == null)
        {
            resList = loadOptionalValues(keyName);
        }
        return resList;
    }
    
    /**
     * Returns the list's display text, or null when no list can be found for the key.
     */
    public String getOptionalValuesTitle(String keyName)
    {
        String res = null;
        ValueList list = getOptionalValues(keyName);
        if(list != null)
        {
            res = list.getListDisplay();
        }
        return res;
    }
    
    /**
     * Builds a fresh table holding only keys that resolve to a list; unknown keys are skipped. For
     * example, for [PaperSets, Gradations] where only PaperSets exists, the result has one entry.
     * Each element must be a String or the cast throws ClassCastException.
     */
    public Hashtable getOptionalValuesCollection(Vector requiredResourcesVector)
    {
        Hashtable resHash = new Hashtable();
        if (requiredResourcesVector != null)
        {
            Enumeration en = requiredResourcesVector.elements();
            while (en.hasMoreElements())
            {
                String keyName = (String)en.nextElement();
                ValueList list = getOptionalValues(keyName);
                if (list != null)
                {
                    resHash.put(keyName,list);
                }
            }
        }
        return resHash;
    }
    
    /**
     * Uses the default RESOURCES bean for the default instance and the server's bean otherwise.
     * Any exception from the lookup or parse is logged, and null is returned.
     */
    protected ValueList loadOptionalValues(String keyName)
    {
        System.out.println("ResourcesParser:: loadResources - keyName "+keyName);
        ValueList resList = null;
        ResourceDocBean beanResource = null;
        
        if(m_serverName == null)
        {
            beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
        }
        else
        {
            beanResource = ResourceDocBean.getInstance(m_serverName);
        }            

        if (beanResource != null)
        {
            try
            {
                IDataGroup resource = beanResource.GetCurrentInfoForGroup(keyName);
                if(resource != null)
                {
                    resList = m_optionalValues.setOptionalValues(resource);
                }
            }
            catch (Exception e)
            {
                logInfo("ResourcesParser:: loadResources - Exception (keyName "+keyName+" )"+e.getMessage());
            }            
        }
        return resList;
    }
 
    /**
     * Reads the widget response file and, if present, the DEX file, then passes both groups to the
     * widget tables. Because the groups are local variables, the static cache used by the static
     * overload stays unset. A failure in either load skips m_JTWidgetsValues.init and is only
     * printed.
     */
    protected void loadWidgetsValues()
    {
        logInfo("ResourcesParser:: loadWidgetsValues - start");
        try
        {
            IDataDoc responseWidghts = DataDocUtils.loadFromClassPath(RESPONSE_WIDGHTS_FILE_NAME);
            IDataGroup body = responseWidghts.getBody();
            IDataGroup widgetsGroup = body.getIDataGroupByName(WIDGHTS_GROUP_NAME);
            IDataGroup dexWidgetsGroup = null; 
            IDataDoc dexResponseWidghts = DataDocUtils.loadFromClassPath(DEX_WIDGHTS_FILE_NAME);
            if (dexResponseWidghts != null)
            {
                // Only the first child group of the DEX body is used, whatever its name.
                dexWidgetsGroup = dexResponseWidghts.getBody().nextIDataGroup();
            }
    		m_JTWidgetsValues.init(widgetsGroup, dexWidgetsGroup);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("ResourcesParser:: loadWidgetsValues - Exception "+e.getMessage());
        }   
        System.out.println("ResourcesParser:: loadWidgetsValues - end");
    } 

    /**
     * Fills the given table from the statically cached groups, parsing both files only while
     * either cache field is null. If the DEX file yields no document, dexWidgetsGroup stays null,
     * and both files are parsed again on each call.
     */
    public static void loadWidgetsValues(JTWidgetsValues jTWidgetsValues)
    {        
        try
        {            
            if (widgetsGroup == null || dexWidgetsGroup == null)
            {
                IDataDoc responseWidghts = DataDocUtils.loadFromClassPath(RESPONSE_WIDGHTS_FILE_NAME);
                IDataGroup body = responseWidghts.getBody();
                widgetsGroup = body.getIDataGroupByName(WIDGHTS_GROUP_NAME);
                IDataDoc dexResponseWidghts = DataDocUtils.loadFromClassPath(DEX_WIDGHTS_FILE_NAME);
                if (dexResponseWidghts != null)
                {
                    dexWidgetsGroup = dexResponseWidghts.getBody().nextIDataGroup();
                }
            }
            jTWidgetsValues.init(widgetsGroup, dexWidgetsGroup);
        }
        catch (Exception e)
        {
            logInfo("ResourcesParser:: loadWidgetsValues - Exception "+e.getMessage());
        }
        System.out.println("ResourcesParser:: loadWidgetsValues - end");
    } 

    protected void loadResourcesValues()
    { 
        loadResourcesValues(null);
    }
    
    /**
     * A null server name selects the default RESOURCES bean. Each top-level group of the current
     * document is handed to the option cache in turn. A failure on one group is printed and the
     * loop moves on, while a missing bean or document is caught by the outer handler and ends the
     * load.
     */
    protected void loadResourcesValues(String server_name)
    {
        logInfo("ResourcesParser:: loadResourcesValues - start");
        try
        {
            ResourceDocBean beanResource = null;
        
            if(server_name == null)
            {
                beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
            }
            else
            {
                beanResource = ResourceDocBean.getInstance(server_name);
            }
        
            IDataGroup body = beanResource.getCurrentInfo().getBody();
            // Rewinds the group cursor so that iteration starts at the first child even if the
            // body was walked before.
            body.rewind();
            IDataGroup resourceGroup = body.nextIDataGroup();
            while ( resourceGroup != null)
            {
                try
                {
                    logInfo("ResourcesParser:: loadResourcesValues - resourceGroup "+resourceGroup.getName());
                    m_optionalValues.setOptionalValues(resourceGroup);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                resourceGroup = body.nextIDataGroup();
            }
            
        }
        catch (Exception e)
        {
            logInfo("ResourcesParser:: loadResourcesValues - Exception "+e.getMessage());
        }
        logInfo("ResourcesParser:: loadResourcesValues - end");
    } 
    
    /**
     * Copy-on-write list: add and remove replace the Vector with a modified clone under the object
     * lock, so fireOptionalValuesChanged can iterate the reference it captured without locking.
     */
    private transient Vector optionalValuesChangedListeners;

    public synchronized void removeOptionalValuesChangedListener(OptionalValuesChangedListener l)
    { 
        if (optionalValuesChangedListeners != null && optionalValuesChangedListeners.contains(l))
        { 
            Vector v = (Vector)optionalValuesChangedListeners.clone(); 
            v.removeElement(l); 
            optionalValuesChangedListeners = v; 
        }  
    } 
    
    /**
     * Duplicate registrations are ignored; the first registration creates a Vector with room for
     * two.
     */
    public synchronized void addOptionalValuesChangedListener(OptionalValuesChangedListener l)
    { 
        Vector v = optionalValuesChangedListeners == null ? new Vector(2) : (Vector)optionalValuesChangedListeners.clone(); 
        if (!v.contains(l))
        { 
            v.addElement(l); 
            optionalValuesChangedListeners = v; 
        }  
    } 
    
    /**
     * Works on the Vector captured at entry, so listeners added or removed during delivery take
     * effect from the next event. An exception from one listener is logged, and the remaining
     * listeners still receive the event.
     */
    protected void fireOptionalValuesChanged(OptionalValuesChangedEvent e)
    {
        logInfo("ResourcesParser:: fireOptionalValuesChanged");
        if (optionalValuesChangedListeners != null)
        { 
            Vector listeners = optionalValuesChangedListeners; 
            int count = listeners.size(); 
            for (int i = 0; i < count; i++)
            {
                try
                { 
                    ((OptionalValuesChangedListener)listeners.elementAt(i)).optionalValuesChanged(e); 
                }
                catch (Exception ex)
                {
                    logInfo("ResourcesParser:: fireOptionalValuesChanged - Exception (in Listener)"+ex.getMessage());
                }
            } 
        } 
    } 
    
    protected void fireOptionalValuesChanged(Hashtable changedData)
    {
        OptionalValuesChangedEvent event = new OptionalValuesChangedEvent(this,changedData);
        fireOptionalValuesChanged(event);
    }

    /**
     * Invoked by the inner bean listener; a null event is ignored.
     */
    protected void resourcesChanged(GroupModifiedEvent event)
    {
        if (event != null)
        {
            Vector groupsVector = event.GetModifiedGroups();
            resourcesEvent(groupsVector);
        }
    }

    protected void resourcesAdded(GroupAddedEvent event)
    {
        if (event != null)
        {
            Vector groupsVector = event.GetAddedGroups();
            resourcesEvent(groupsVector);
        }
    }

    /**
     * The inner listeners only forward bean callbacks to the enclosing parser's handlers.
     */
    class ResourcesChangedListener implements GroupModifiedListener
    {
        public void dataGroup(GroupModifiedEvent e)
        {
            resourcesChanged(e);
        }
    }
    
    class ResourcesAddedListener implements GroupAddedListener
    {
        public void DataGroup(GroupAddedEvent e)
        {
            resourcesAdded(e);
        }
    }
    
    /**
     * Each group is re-parsed into the option cache and recorded by name when a list results. The
     * try wraps the whole loop, so an exception stops the groups after it, yet lists gathered
     * earlier are still fired. No event fires when nothing was gathered. For example, groups
     * PaperSizes and Trays where only PaperSizes yields a list give one event with one entry.
     */
    protected void resourcesEvent(Vector groupsVector)
    {        
        logInfo("ResourcesParser:: resourcesEvent start");
        if (groupsVector != null)
        {
            Hashtable changedData = new Hashtable();

            Enumeration en = groupsVector.elements();
            try
            {
                while (en.hasMoreElements())
                {
                    IDataGroup group = (IDataGroup)en.nextElement();
                    ValueList list = m_optionalValues.setOptionalValues(group);
                    String name = group.getName();
                    if (list != null)
                    {
                        changedData.put(name,list);
                    }
                    logInfo("ResourcesParser:: resourcesChanged add to Hash: "+name);
                }
            }
            catch(Exception e)
            {
                logInfo("ResourcesParser:: resourcesChanged - Exception "+e.getMessage());
            }
            if (changedData.size() > 0)
            {
                fireOptionalValuesChanged(changedData);
            }
        }        
        logInfo("ResourcesParser:: resourcesEvent end");
    }

    /**
     * Manual exercise of the parser: loads sample RESOURCES and CONFIGURATION data from local XML
     * files, then performs several lookups whose results are not checked.
     */
    public static void main(String[] argv)
    {
        ResourcesParser parser = ResourcesParser.getInstance();

        Hashtable widgetsValues = parser.getWidgetsValues("PrintRange");
        
        Hashtable dexWidgetsValues = parser.getDexWidgetsValues("dmOrientation");
        
        boolean testMode = true;
        if (testMode)
        {
        ResourceDocBean beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
        if (beanResource != null)
        {
            beanResource.updateFromFile("XML\\GetResources.xml");
        }
        
        ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
        if (configurationDocBean != null)
        {
            configurationDocBean.updateFromFile("XML\\GetConfiguration.xml");
        }
        }

        widgetsValues = parser.getWidgetsValues("PrintRange");
        
        Vector v = new Vector();
        v.add("PaperSets");
        v.add("Gradations");
        Hashtable result = parser.getOptionalValuesCollection(v);
        
        ValueList list = parser.getOptionalValues("PaperSizes");        
        list = parser.getOptionalValues("PaperSizes");
        list = parser.getOptionalValues("PaperSizes");
        list = parser.getOptionalValues("PaperSets");
        
        int i = 0;
    }
}
