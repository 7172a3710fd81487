/*
 * Keeps a configuration document for either a default instance or one instance per server name,
 * and fetches it from the server as soon as a bean is built. init asks initData for a first
 * request: a full GetConfiguration request when no cache exists, or a refresh after the cached
 * data is loaded. That request is sent directly, or asynchronously to the named server. Replies
 * reach parseData, which merges EventAdd and EventModify groups into the current document by name,
 * caches them, fires group events and applies any Localization group to Preferences. The inherited
 * AllRequestsReady flag is set once readiness is seen, and ConfigurationAllReadyListeners are
 * notified.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

public class ConfigurationDocBean extends ResConfigDocBean {

    /**
     * Default instance returned by the no-argument getInstance; it is kept apart from the
     * per-server beans in m_insnancesMap, so the two lookups never hand out each other's objects.
     */
    private static ConfigurationDocBean      thisBean                = null;
    /**
     * Held copy-on-write: add and remove swap in a modified clone instead of changing this Vector,
     * so fireAllReady can walk whichever Vector it reads without locking.
     */
    private transient Vector                 configurationAllReadyListeners;                                 // listeners of the all-ready event
    
    protected static final String            CONFIGURATION_PROP_FILE                = "";
    protected static final String            CONFIGURATION_TEMPLATE_NAME_PREFIX     = "DEX_CONFIG_";
    protected static final String            CONFIGURATION_CACHE_LOGICAL_NAME               = "CONFIGURATION";
    protected static final String            CONFIGURATION_PROPERTY_FILENAME            = "ConfigurationsProperties.txt";
    protected static final String            CONFIGURATION__TEMPLATES_GROUPS_XML_FILENAME   = "ConfigurationsGroups.xml";
    private final String                     CONFIGURATION_TEMPLATES_GROUPS = "ConfigurationTemplateGroups";
    
    /**
     * Maps a server name to its bean; getInstance(String) fills it lazily and the two remove
     * overrides below empty it.
     */
    protected static HashMap m_insnancesMap = new HashMap();

    /**
     * Constructor
     */
    private ConfigurationDocBean() {
        super(CONFIGURATION_CACHE_LOGICAL_NAME, null);
        // init runs right after the base constructor, so building any bean already sends its first
        // get or refresh request.
        init();
    }

    private ConfigurationDocBean(String serverName) {
    	super(CONFIGURATION_CACHE_LOGICAL_NAME, null, serverName);
      	init();
    }

    /**
     * A second call with the same name returns the stored bean; after removeDocBeanByServerName or
     * removeAllDocBeans, the next call builds a fresh bean, which sends its own first request.
     */
    public static ConfigurationDocBean getInstance(String serverName) {
    	ConfigurationDocBean newBean = (ConfigurationDocBean)m_insnancesMap.get(serverName);
		if (newBean == null) {
			newBean = new ConfigurationDocBean(serverName);
			m_insnancesMap.put(serverName, newBean);
		}
		return newBean;
    }

    /**
     * override
     */
    @Override
    public void removeDocBeanByServerName(String serverName) {
		// Only forgets the map entry; the removed bean is left as it is, and the default instance
		// in thisBean is untouched.
		m_insnancesMap.remove(serverName);
	}

    @Override
    public void removeAllDocBeans() {
		// Does the same for all servers at once: clears the map but leaves thisBean.
		m_insnancesMap.clear();		
	}

	public void saveLocalConfig() {
		// Delegates entirely to the LocalConfiguration singleton; nothing from this bean's
		// document is passed along.
		LocalConfiguration m_localConfiguration = LocalConfiguration.getInstance();
		m_localConfiguration.saveLocalConfig();
	}
    
    public static ConfigurationDocBean getInstance() {
        // Lazily builds the default bean through the constructor that passes no server name to the
        // base class.
        if (thisBean == null) {
            thisBean = new ConfigurationDocBean();
        }
        
        return thisBean;

    }

    protected void init() {
        IDataDoc firstRequest = null;
        
        
        initServerResourceMap(CONFIGURATION_PROP_FILE);
        // initData chooses between a full get and a refresh; a null result means nothing is sent,
        // either because client updates are disabled or because building the request failed.
        firstRequest = initData();
	    
	    // With no serverName the request goes through Send; otherwise it is sent asynchronously as
	    // an update to that server, the same rule createRefreshRequest uses.
	    if (firstRequest != null)
        {
            // Send the request to server
        	if (serverName == null)
                Send(firstRequest);
            else
                SendAsynchrAsUpdate(firstRequest, serverName);
        }
    }
    
        /**
         *  begenning
         */
        protected IDataDoc initData()
	    {
            IDataDoc firstRequest = null;
            
            // When client updates are disabled, clientUpdateDisabledFacade runs instead and null
            // is returned, so init sends nothing.
            if (m_clientUpdatedEnabled)
			{
			     // create/refresh from local data
	            boolean cacheExist = isCacheContainsFiles(this.CONFIGURATION_CACHE_LOGICAL_NAME);
	            // No cached files means a full GetConfiguration request; a populated cache is
	            // loaded first and then only refreshed.
	            if (!cacheExist) {
	                // send get(build) configuration from server request to Spe
	                firstRequest = buildGetConfigurationRequest();
	            } else {
	                // send refresh request to Spe
	                firstRequest = refreshConfiguration();
	            }
	             
			}
			else
				clientUpdateDisabledFacade();
	     
            return firstRequest;
	    }

        /**
         * Build the getConfig request
         */
        protected IDataDoc buildGetConfigurationRequest() {
    		// Request shape: a REQUEST group with FUNCTION Configuration.GetConfiguration and a
    		// TemplateName param whose PRODUCT attribute carries the product from Preferences.
    		IDataDoc request = null;
    		try {
    			IDataDocFactory factory = DataDocFactory.getInstance();
                request = factory.createDataDoc();
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
                // feel the Function
                groupRequest.addIDataParam("FUNCTION","Configuration.GetConfiguration");
                // feel the template
                IDataParam param = groupRequest.addIDataParam("TemplateName","GetConfigurationTemplate");
                Preferences preferences = Preferences.getInstance();
                // send the product as TemplateName Attribute
                String product = preferences.getProduct();
                param.setAttribute("PRODUCT", product);
    		} catch (Exception ex) {
    			// Exceptions are printed and swallowed: if document creation failed, the caller
    			// gets null; if a later step failed, it gets the document as far as it was built.
    			System.out.println("ConfigurationDocBean:: problem with buildGetconfigurationRequest() Exception message: " + ex.getMessage());
    		}
            
    		
    		return request;
    	}

        /**
         * Load the cached data and build the refresh request
         */
        protected IDataDoc refreshConfiguration() {
    		IDataDoc request = null;
    		try {
    	        // The cache is loaded before the request is built; if loading throws, no request
    	        // is built and null is returned.
    	        loadCachedData(this.CONFIGURATION_CACHE_LOGICAL_NAME);            

    	        IDataDocFactory factory = DataDocFactory.getInstance();
    			request = factory.createDataDoc();
    			
    			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
    			groupRequest.addIDataParam("FUNCTION","Configuration.Refresh");
                // Unlike the get request, a refresh names its templates in a TemplatesList
                // subgroup filled by the inherited fillRefreshTemplateList.
                IDataGroup groupTemplates = groupRequest.addIDataGroup("TemplatesList","");
                fillRefreshTemplateList(groupTemplates);
    		} catch (Exception ex) {
    			System.out.println("ConfigurationDocBean:: problem with refreshConfiguration() Exception message: " + ex.getMessage());
    		}
            
    		return request;
    	}

        /**
         * override
         */
        @Override
        public void Release() {
            super.Release();
            // The default reference is cleared only when the default instance itself is released.
            // Beans stored in m_insnancesMap stay registered.
            if (this == thisBean)
                thisBean = null;
        }

        @Override
        public void parseData(IDataGroup data) 
        {
            try 
            {
                // With no current document the whole message is ignored, including the ready
                // checks below.
                IDataDoc doc = getCurrentInfo();
                if (doc != null)
                {
                    // ADD Event handling
                    IDataGroup EventAddgroup  = data.getIDataGroupByName("EventAdd");
                    // Add is applied before Modify; each returns the incoming groups, which are
                    // handed to cacheResources.
                    if (EventAddgroup != null)
                    {
                        Vector groupNameVector = parseEventAddData(doc, EventAddgroup, null);
                        cacheResources(groupNameVector);
                    }
                    // MODIFY Event handling
                    IDataGroup EventModifygroup  = data.getIDataGroupByName("EventModify");
                    if (EventModifygroup != null)
                    {
                        Vector groupNameVector = parseEventModifyData(doc, EventModifygroup, null);
                        cacheResources(groupNameVector);
                    }
                    // Each ready group present marks the bean ready and fires the listeners, so a
                    // message carrying both groups notifies them twice.
                    IDataGroup EventAllRequestReadygroup  = data.getIDataGroupByName("EventAllRequestReady");
                    /**
                     * first see if gotr EventAllRequestReady event
                     */
                    if (EventAllRequestReadygroup != null)
                    {
                        parseEventAllRequestReady();
                    }
                                        
                    IDataGroup EventAllRefreshReadygroup  = data.getIDataGroupByName("EventAllRefreshReady");
                    /**
                     * then see if got EventAllRefreshReady event
                     */
                    if (EventAllRefreshReadygroup != null)
                    {
                        parseEventAllRequestReady();
                    }
                                        
                    // Fallback for when no explicit ready event has come: once isAllServerResReady
                    // reports true, the bean is marked ready as if the event had arrived. Because
                    // AllRequestsReady then stays true, this check is skipped for later messages.
                    if (!AllRequestsReady)
                    {
                        // see if we've got them all anyway
                        boolean allReady = isAllServerResReady();
                        if (allReady)
                        {
                            parseEventAllRequestReady();
                            System.out.println("ConfigurationDocBean:: isAllServerResReady() return true -- parseEventAllRequestReady");
                        }
                    }
                }
            } catch (Exception e) {
			    // Any exception aborts the rest of this message's handling, so a failure in the
			    // add step skips the modify step and the ready checks.
			    System.out.println("ConfigurationDocBean:: problem with parseData() Exception message: " + e.getMessage());
		    }
        }
    
        @Override
        protected void parseEventAllRequestReady()
        {
            // The flag is set before firing, so a listener that calls isAllReady from allReady
            // already sees true.
            AllRequestsReady = true;
            
            ConfigurationAllReadyEvent allReadyEvent = new ConfigurationAllReadyEvent(this);
            fireAllReady(allReadyEvent);
        }
        
        @Override
        protected Vector parseEventModifyData(IDataDoc doc, IDataGroup EventModifyGroup, String stamp)
        {
            // Returns null when EventModifyGroup is null; otherwise a Vector of the incoming
            // IDataGroup objects themselves, not their names.
            Vector groupNameVector = null;
            IDataGroup localizationGroup = null;
            if (EventModifyGroup != null) 
            {
            	 groupNameVector = new Vector();
                 
             	 // The first pass only collects the children and remembers the last one named
             	 // Localization; merging happens in the second pass.
             	 IDataGroup currentGroup = EventModifyGroup.nextIDataGroup();
        		 while (currentGroup != null) 
        		 {
        			String groupName = currentGroup.getName();
        			groupNameVector.add(currentGroup);
        			if ("Localization".equals(groupName))
        				localizationGroup = currentGroup;
                         
                    currentGroup = EventModifyGroup.nextIDataGroup();
        		 }
                
        		// now update body with new data
    			IDataGroup body      = doc.getBody();
				IDataGroup group = null;
				Enumeration e = groupNameVector.elements();
				while (e.hasMoreElements())
                {
                    group = (IDataGroup) e.nextElement();
                    String groupName = group.getName();
                    // Merge by name: a group the body lacks is moved in whole, and one it already
                    // has is partially replaced with fromAddEvent false. That flag and the event
                    // type are the only differences from parseEventAddData.
                    IDataGroup currentGroupBody = body.getIDataGroupByName(groupName);
                    if (currentGroupBody == null)
                    {                            
                        body.addByMove(group);
                    }
                    else
                    {
                        // now modify
                        replaceParatialGroup(false, group, currentGroupBody);                            
                    }
                }// end while

                // now generate event
                GroupModifiedEvent modifyEvent = new GroupModifiedEvent(groupNameVector);
                
                // Fired after every group is merged, so listeners see the updated body.
                fireDataGroup(modifyEvent);
            }
            // Preferences are updated from Localization last, after the listeners have been told
            // of the change.
            if (localizationGroup != null)
            	updateLocalConfiguration(localizationGroup);
            
            return groupNameVector;
        }
        
        @Override
        protected Vector parseEventAddData(IDataDoc doc, IDataGroup EventAddgroup, String stamp)
        {
            
            // Mirrors parseEventModifyData step by step, including the two passes and the merge
            // rule; here replaceParatialGroup gets true and a GroupAddedEvent is fired.
            Vector groupNameVector = null;
            IDataGroup localizationGroup = null;
            if (EventAddgroup != null) 
            {
             	groupNameVector = new Vector();
                
             	IDataGroup currentGroup = EventAddgroup.nextIDataGroup();
        		while (currentGroup != null) 
        		{
        			String groupName = currentGroup.getName();
        			groupNameVector.add(currentGroup);
        			if ("Localization".equals(groupName))
        				localizationGroup = currentGroup;
                    currentGroup = EventAddgroup.nextIDataGroup();
        		}
                
                
                // now update body with new data
                IDataGroup body = doc.getBody();
    			IDataGroup group = null;
				Enumeration e = groupNameVector.elements();
				while (e.hasMoreElements())
                {
                    group = (IDataGroup) e.nextElement();
                    String groupName = group.getName();
                    IDataGroup currentGroupBody = body.getIDataGroupByName(groupName);
                    if (currentGroupBody == null)
                    {                            
                        body.addByMove(group);
                    }
                    else
                    {
                        // now modify
                        replaceParatialGroup(true, group, currentGroupBody);                            
                    }
                }// end while

                // now generate event
                GroupAddedEvent addEvent = new GroupAddedEvent(groupNameVector);
                
                fireDataGroup(addEvent);
            }
			if (localizationGroup != null)
            	updateLocalConfiguration(localizationGroup);
            return groupNameVector;
        }
        
        protected void replaceParatialGroup(boolean fromAddEvent, IDataGroup group, IDataGroup bodyGroup)
        {
        	// Kept as a protected hook subclasses can override; the merge itself is done by
        	// DataDocUtils.
        	DataDocUtils.replaceParatialGroup(fromAddEvent, group, bodyGroup);
        }

		protected void updateLocalConfiguration(IDataGroup localizationGroup) {
            try 
            {
	        	Preferences preferences = Preferences.getInstance();
	        	if (preferences == null)
	        		return;
	        	
	        	if (localizationGroup != null)
	            {
		    		// Values from the Localization group are written to Preferences first.
		    		IDataParam param = localizationGroup.getIDataParamByName("Language");
		    		String lang = param.getStringValue();
		    		preferences.setLanguage(lang);
		    		
		    		param = localizationGroup.getIDataParamByName("IsMM");
		    		boolean unitsMM = param.getBooleanValue();
		    		preferences.setIsMMUnits(unitsMM);
	            }
		    	
		        // ApplicationInfo values are applied afterwards, so they win. For example, group
		        // IsMM false with ApplicationInfo IsMMUnits TRUE makes setIsMMUnits(true) the
		        // final call. A null IsMMUnits, or a null or empty Language, keeps the group's
		        // value.
		        ApplicationInfo ai = null;
		        
		        // A non-empty serverName selects that server's ApplicationInfo; otherwise the
		        // default one is used.
		        if (serverName != null && serverName.length() > 0)
		    		ai = ApplicationInfo.getInstance(serverName);
		    	else
		    		ai = ApplicationInfo.getInstance();
	        	if (ai != null)
		        {
	        		Boolean isMM = (Boolean)ai.getValue("IsMMUnits");
	        		if (isMM != null)
	        		{
	        			boolean unitsMM = isMM.booleanValue();
	    				preferences.setIsMMUnits(unitsMM);
	        		}
	        		String Language = (String)ai.getValue("Language");
	        		if (Language != null && Language.length() > 0)
	        		{
	        			preferences.setLanguage(Language);
	        		}
		        }
		    } catch (Exception ex) {
		       // An exception in the group step also skips the ApplicationInfo step, and both the
		       // message and the stack trace are printed.
		       System.out.println("ConfigurationDocBean:: problem with updateLocalConfiguration() Exception message: " + ex.getMessage());
               ex.printStackTrace();
		    }
		}
                
        public boolean isAllReady()
        {
            // Stays false until a ready event or the isAllServerResReady fallback in parseData
            // sets it.
            return AllRequestsReady;
        }
            
        /**
         * Asks for one named template only, unlike refreshConfiguration's template list; errors
         * are printed and the request is dropped.
         */
        public void createRefreshRequest(String template)
        {
    		IDataDoc request = null;
    		try 
            {
		        IDataDocFactory factory = DataDocFactory.getInstance();
    			request = factory.createDataDoc();
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
                groupRequest.addIDataParam("FUNCTION","Configuration.Refresh");
                groupRequest.addIDataParam("TemplateName",template);
                                            
                if (serverName == null)
                    Send(request);
                else
                    SendAsynchrAsUpdate(request, serverName);
            }
            catch (Exception e) 
            {
                System.out.println("ConfigurationDocBean:: problem with createRefreshRequest() Exception message: " + e.getMessage());                
            }
        }

/**
 * Event ###############################################################################
 */
    /**
     * Remove a listener for the AllReady events.
     * @param l a listener
     *
     */
    synchronized public void removeConfigurationAllReadyListener(ConfigurationAllReadyListener l) {
	// Removal also works copy-on-write: the listener is removed from a clone, which then replaces
	// the field, and nothing changes if l is absent.
	if (configurationAllReadyListeners != null && configurationAllReadyListeners.contains(l)) {
	    Vector v = (Vector) configurationAllReadyListeners.clone();
	    v.removeElement(l);
	    configurationAllReadyListeners = v;
	}
    }

    /**
     * Add a listener for Configuration DocBean events.
     * @param l a listener
     *
     */
    synchronized public void addConfigurationAllReadyListener(ConfigurationAllReadyListener l) {
		// Duplicates are ignored: when l is already present the clone is discarded and the field
		// keeps its old Vector.
		Vector v = configurationAllReadyListeners == null ?
	        new Vector(2) : (Vector) configurationAllReadyListeners.clone();
		if (!v.contains(l)) {
		    v.addElement(l);
		    configurationAllReadyListeners = v;
		}
    }

    /**
     * Notify the listeners of a Configuration Doc AllReady event.
     * @param e the event
     *
     */
    protected void fireAllReady(ConfigurationAllReadyEvent e) {
		// Reads the field without locking and walks the Vector it got. Add and remove replace the
		// field rather than edit that Vector, so the loop is unaffected when listeners change the
		// set during a callback. Listeners run in registration order on the caller's thread.
		if (configurationAllReadyListeners != null) {
		    Vector listeners = configurationAllReadyListeners;
		    int    count     = listeners.size();
		    for (int i = 0; i < count; i++)
				((ConfigurationAllReadyListener) listeners.elementAt(i)).allReady(e);
		}
    }


	/**
	 * These overrides give the base class this document's constants: properties file name,
	 * templates group name, cache logical name, groups XML file name and template name prefix.
	 */
	@Override
	protected String getPropertiesFileName() {
		return CONFIGURATION_PROPERTY_FILENAME;
	}

	@Override
	protected String getGroupName() {
		return CONFIGURATION_TEMPLATES_GROUPS;
	}

	@Override
	protected String getLogicalName() {
		return CONFIGURATION_CACHE_LOGICAL_NAME;
	}

	@Override
	protected String getTemplatesGroupXMLFileName() {
		return CONFIGURATION__TEMPLATES_GROUPS_XML_FILENAME;
	}


	@Override
	protected String getTemplatePrefix() {
		return CONFIGURATION_TEMPLATE_NAME_PREFIX;
	}
}
