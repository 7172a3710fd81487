/*
 * Keeps the client's copy of the RESOURCES document in step with the server and tells listeners
 * when all resources have arrived. Construction calls init. If no resource cache exists, init
 * sends a full GetResources request; otherwise it loads the cache and sends a Refresh request that
 * lists the cached templates. Server notifications reach parseData, which applies EventAdd,
 * EventModify and EventAllChunksReady groups to the current document, caches the groups they
 * touch, and marks everything ready on the AllReady events. Groups too large for one message
 * arrive in chunks, tracked through static fields that every instance shares.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

public class ResourceDocBean extends ResConfigDocBean
{
    /**
     * Bean returned by the no-argument getInstance; it is kept apart from the per-server beans in
     * m_insnancesMap.
     */
    private static ResourceDocBean thisBean = null;
    /**
     * Chunk-assembly state, set when a notification carries CHUNKS_STAMP and reset by
     * parseEventAllChunkReady. addChunks and modifyChunks tell whether the chunks build a new
     * group or replace an existing one, and firstChunk tells the add path whether to install a
     * group or append to it.
     */
    private static boolean addChunks = false;
    private static boolean modifyChunks = false;
    private static boolean hasChunks = false;
    /**
     * Name of the body group that the chunks belong to, taken from the chunked message's group.
     */
    private static String chunkGroupName = "";
    private static boolean firstChunk = true;
    /**
     * Modify path only: holds the group being assembled outside the document until
     * EventAllChunksReady swaps it in.
     */
    private static IDataGroup tempChunksGroup = null;
    /**
     * Copy-on-write list: add and remove install a changed clone, so fireAllReady can iterate the
     * vector it read without locking.
     */
    private transient java.util.Vector resourcesAllReadyListeners;
    protected static final String RESOURCE_PROP_FILE = "";
    /** prefix of the resource template names */
    protected static final String RESOURCE_TEMPLATE_NAME_PREFIX = "DEX_RES_";
    protected static final String RESOURCE_CACHE_LOGICAL_NAME = "RESOURCE";
    /** resource properties file name */
    protected static final String RESOURCE_PROPERTY_FILENAME = "ResourcesProperties.txt";
    /** resource templates groups file name */
    protected static final String RESOURCE_TEMPLATES_GROUPS_XML_FILENAME = "ResourcesGroups.xml";
    
    private final String RESOURCE_TEMPLATES_GROUPS = "ResourceTemplateGroups";
    
    /**
     * One bean per server name, filled by getInstance(String) and emptied by the two remove
     * methods; the no-argument singleton is not stored here.
     */
    protected static HashMap m_insnancesMap = new HashMap();

    private ResourceDocBean()
    {
        super("RESOURCES", null);
        // Runs during construction, so obtaining a new instance immediately sends the first server
        // request.
        init();
    }
    private ResourceDocBean(String serverName)
    {
        super("RESOURCES", null, serverName);
        init();
    }

    public static ResourceDocBean getInstance()
    {
        if (thisBean == null)
            thisBean = new ResourceDocBean();
        return thisBean;
    }
    
    public static ResourceDocBean getInstance(String serverName)
    {
        // A name not yet in the map creates a bean, which sends its initial request while being
        // constructed; after removeDocBeanByServerName the same name yields a fresh bean.
        ResourceDocBean newBean = (ResourceDocBean) m_insnancesMap.get(serverName);
        if (newBean == null) {
        	newBean = new ResourceDocBean(serverName);
        	m_insnancesMap.put(serverName,newBean);
        }
        return newBean;
    }
    
    
    protected void init()
    {
    	initServerResourceMap(RESOURCE_PROP_FILE);
        IDataDoc firstRequest = initData();	        	
        // initData returns null when client update is disabled or building the request failed; in
        // that case nothing is sent.
        if (firstRequest != null) {
        	// A null serverName means the default constructor built this bean, so the request goes
        	// through Send; a named bean sends it asynchronously as an update to its server.
        	if (serverName == null)
        		Send(firstRequest);			  // default constructor 	
        	else
        		SendAsynchrAsUpdate(firstRequest,serverName); // parametrized constructor
        }
    }

    protected IDataDoc initData()
    {
        IDataDoc firstRequest = null;
        // With client updates enabled, an empty cache gets a full Resources.GetResources request
        // and a populated one is loaded and then refreshed; when disabled,
        // clientUpdateDisabledFacade runs and null is returned.
        if ( m_clientUpdatedEnabled ) {        	
	        boolean cacheExist = isCacheContainsFiles(RESOURCE_CACHE_LOGICAL_NAME);
	        if (!cacheExist)  {
		        firstRequest = buildGetResourcesRequest();
	        } else {
	        	// load the cache and ask the server for a refresh
	        	firstRequest = refreshResources();
	        }
        }else {
        	clientUpdateDisabledFacade();
        }
        return firstRequest;
    }

    protected IDataDoc buildGetResourcesRequest()
    {
        IDataDoc request = null;

        // On an exception the message is printed and whatever request exists so far is returned,
        // null if the factory step failed.
        try
        {
          IDataDocFactory factory = DataDocFactory.getInstance();
          request = factory.createDataDoc();
          IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
          groupRequest.addIDataParam("FUNCTION", "Resources.GetResources");
          groupRequest.addIDataParam("TemplateName","GetResourcesTemplate");
          
        }
        catch (Exception ex)
        {
            System.out.println("ResourceDocBean:: problem with buildGetResourcesRequest() "
                      + "Exception message: " + ex.getMessage());
        }

        return request;
    }

    // refresh resources from Server - the request carries the list of templates
    protected IDataDoc refreshResources()
    {
        IDataDoc request = null;

        // The cached data is loaded before the request is built, and fillRefreshTemplateList then
        // writes the templates into TemplatesList; unlike createRefreshRequest, no single
        // TemplateName is set.
        try
        {
            // load cached file
			loadCachedData(RESOURCE_CACHE_LOGICAL_NAME);
			
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "Resources.Refresh");
            IDataGroup groupTemplates = groupRequest.addIDataGroup("TemplatesList", "");
            fillRefreshTemplateList(groupTemplates);         
        }
        catch (Exception ex)
        {
            System.out.println("ResourceDocBean:: problem with refreshResources() "
                    + "Exception message: " + ex.getMessage());
        }

        return request;
    }
    public void parseData(IDataGroup data)
    {  
      IDataDoc doc = null;
      try{

        // Without a current document the notification is dropped unparsed.
        doc = getCurrentInfo();

        if (doc != null)
        {
            // Each event group is looked up on its own, so one notification may carry several
            // events; they are handled in the order add, modify, chunks-ready, request-ready,
            // refresh-ready.
            IDataGroup EventAddgroup = data.getIDataGroupByName("EventAdd");
            if (EventAddgroup != null){            	

                // A non-null CHUNKS_STAMP marks this message as one chunk of a larger group.
                String stamp = EventAddgroup.getAttribute( "CHUNKS_STAMP" );
                // create the list of groups                
                Vector groupNameVector = parseEventAddData(doc,EventAddgroup,stamp);                
                
                // cache resources                 
                cacheResources(groupNameVector);  
                
            }
            // in case modify Resources Notification
            IDataGroup EventModifyGroup = data.getIDataGroupByName("EventModify");
            if (EventModifyGroup != null){
            	
                String stamp = EventModifyGroup.getAttribute( "CHUNKS_STAMP" );
                Vector groupNameVector = parseEventModifyData(doc,EventModifyGroup,stamp);
                
                cacheResources(groupNameVector);                
            }
            IDataGroup EventAllChunksReadyGroup = data.getIDataGroupByName("EventAllChunksReady");
            if (EventAllChunksReadyGroup != null){            	
                Vector groupNameVector = parseEventAllChunkReady(doc,EventAllChunksReadyGroup);                
                cacheResources(groupNameVector);                
            }
            IDataGroup EventAllRequestReadygroup = data.getIDataGroupByName("EventAllRequestReady");
            if (EventAllRequestReadygroup != null)
            {            	
            	parseEventAllRequestReady();               
            }
            IDataGroup EventAllRefreshReadygroup = data.getIDataGroupByName("EventAllRefreshReady");
            if (EventAllRefreshReadygroup != null)
            {
            	// A completed refresh is treated like a completed initial request: both set
            	// AllRequestsReady and notify the listeners.
            	parseEventAllRequestReady();               
            }
            // check whether all server resources are ready
            if (!AllRequestsReady){
			  // Even without an AllReady event, the inherited readiness check can complete the
			  // load; once AllRequestsReady is set, this check is skipped.
			  boolean allReady = isAllServerResReady();
			  if (allReady) {
			  	parseEventAllRequestReady();
			  	System.out.println("ResourceDocBean:: isAllServerResReady() return true -- parseEventAllRequestReady");
			  }
			}
        }
      }
      catch (Exception e)
      {
        System.out.println("ResourceDocBean:: problem with parseData() "
                + "Exception message: " + e.getMessage());
      }
    }
    
    protected void parseEventAllRequestReady() 
    {
    	// The flag is set before firing, so listeners that call isAllReady already see true.
    	AllRequestsReady = true;
    	ResourcesAllReadyEvent allReadyEvent = new ResourcesAllReadyEvent(this);
		fireAllReady(allReadyEvent);   
    }
    
    /**
     * Finishes a chunked transfer. For an add, the group already assembled in the body is reported
     * through a GroupAddedEvent. Otherwise the old body group named chunkGroupName is deleted,
     * tempChunksGroup is moved in, and the change is reported as a GroupModifiedEvent. Both
     * branches reset the chunk state so the next chunked message starts over.
     */
    private Vector parseEventAllChunkReady(IDataDoc doc, IDataGroup EventAllChunksReadyGroup) 
    {
    	Vector groupNameVector = new Vector();
    	if ( EventAllChunksReadyGroup != null )
    	{   
		    if ( addChunks )
		    {
		        IDataGroup currentGroup = doc.getBody().GetGroupByRelPath( chunkGroupName );                
		        groupNameVector.add( currentGroup );                
		        GroupAddedEvent addEvent = new GroupAddedEvent( groupNameVector );                    
		        fireDataGroup( addEvent );
		        
		        firstChunk = true;
		        hasChunks = false;
		        tempChunksGroup = null;
		        
		    }else
		    {
		    	doc.getBody().deleteIDataGroupByName( chunkGroupName );
		    	doc.getBody().addByMove( tempChunksGroup );
		    	IDataGroup currentGroup = doc.getBody().GetGroupByRelPath( chunkGroupName );                
		    	groupNameVector.add( currentGroup );                
		        GroupModifiedEvent modifyEvent = new GroupModifiedEvent( groupNameVector );                    
		        fireDataGroup( modifyEvent );
		        
		        firstChunk = true;
		        hasChunks = false;
		        tempChunksGroup = null;
		    }
		}
    	return groupNameVector;
    }
    
    /**
     * Without a stamp the whole modify is applied at once. With a stamp, the first chunked message
     * only captures its first child group as tempChunksGroup and records its name. Later messages
     * append their subgroups to that group, and the document is left as it is until
     * EventAllChunksReady. The chunked path returns null, so only the unchunked path hands
     * parseData groups to cache.
     */
    protected Vector parseEventModifyData( IDataDoc doc, IDataGroup EventModifyGroup, String stamp )
    {    	
    	Vector groupNameVector = null;
    	
		if ( stamp == null )
		{
			hasChunks = false;
			modifyChunks = false;
			addChunks = false;
			groupNameVector = parseEventModifyData( doc, EventModifyGroup );
		}else
		{
			hasChunks = true;
			modifyChunks = true;
			addChunks = false;
		    if ( tempChunksGroup == null )
		    {
		        IDataGroup currentGroup = EventModifyGroup.nextIDataGroup();
		        if ( currentGroup != null )
		        { 
		        	tempChunksGroup = currentGroup;
		        	chunkGroupName = currentGroup.getName();
		        }
		    }else
		    {
		    	parseEventModifyDataChunked( EventModifyGroup );
		    }
			if ( firstChunk )
			{
				firstChunk = false;
			}
		}
    	return groupNameVector;
    }
    
    
    /**
     * Takes the next child of EventModifyGroup, which holds this chunk's subgroups, and appends
     * those subgroups to tempChunksGroup, which the first chunked message must already have set.
     * The subgroups are collected first so the loop over group finishes before any of them is
     * moved out.
     */
    protected void parseEventModifyDataChunked( IDataGroup EventModifyGroup )
    {
    	Vector chunkedGroupVector = new Vector();
    	IDataGroup group = EventModifyGroup.nextIDataGroup();
    	group.rewind();
    	
    	for ( IDataGroup currentGroup1 = group.nextIDataGroup(); currentGroup1 != null; currentGroup1 = group.nextIDataGroup() )
    	{
    		chunkedGroupVector.add( currentGroup1 );
    	}
    	//add chunks to the arrived group
    	Enumeration e1 = chunkedGroupVector.elements();
    	while ( e1.hasMoreElements() )
    	{	
    		IDataGroup chunk = (IDataGroup) e1.nextElement();    		
    		tempChunksGroup.addByMove( chunk );    		
 	   	}	
    }
    
    /**
     * Each group in the notification replaces the same-named body group by being moved in, then
     * one GroupModifiedEvent covers them all. For example, groups A and B in the notification
     * delete body A and B and put the new A and B in their place.
     */
    protected Vector parseEventModifyData( IDataDoc doc, IDataGroup EventModifyGroup )
    {    	
    	Vector groupNameVector = new Vector();
    	
    	EventModifyGroup.rewind();
    	
    	// Children are gathered before any move, so moving them out does not run during this
    	// iteration.
    	for ( IDataGroup currentGroup = EventModifyGroup.nextIDataGroup(); currentGroup != null; currentGroup = EventModifyGroup.nextIDataGroup() )
    	{
    		groupNameVector.add( currentGroup );
    	}
    	
    	IDataGroup body = doc.getBody();
    	Enumeration e = groupNameVector.elements();
    	while ( e.hasMoreElements() )
    	{
    		IDataGroup group = (IDataGroup) e.nextElement(); 
    		String gName = group.getName();
    		
    		body.deleteIDataGroupByName( gName );
    		body.addByMove( group );    		
    	}
    	
    	GroupModifiedEvent modifyEvent = new GroupModifiedEvent( groupNameVector );
        fireDataGroup( modifyEvent );
        
        return groupNameVector;
    }
    
    /**
     * Unchunked: each child group replaces the same-named body group and a GroupAddedEvent is
     * fired. Chunked: the first message installs its groups the same way; each later message moves
     * the children of its groups into the body group named chunkGroupName, and null is returned
     * without firing. Example: message one carries X, so body X is replaced and firstChunk becomes
     * false; message two carries X with c1 and c2, which are appended to body X;
     * EventAllChunksReady then reports X.
     */
    protected Vector parseEventAddData( IDataDoc doc, IDataGroup EventAddgroup, String stamp )
    {
    	Vector groupNameVector = new Vector();   		            
            // this stamp indicates that some chunks exist
            if (stamp == null)
            {
            	hasChunks = false;
			    addChunks = false;
            }else            
            {
            	hasChunks = true;
            	addChunks = true;
            }
            
            EventAddgroup.rewind();
            for(IDataGroup currentGroup  = EventAddgroup.nextIDataGroup();
                currentGroup != null;
                currentGroup = EventAddgroup.nextIDataGroup())
            {
            	String gName = currentGroup.getName();
            	
            	// If a chunked message holds several groups, chunkGroupName ends as the name of
            	// the last one.
            	if (stamp != null)
            	{
            		//save the chunk Group name
            		chunkGroupName = gName;
                }
                groupNameVector.add(currentGroup);
            }
            
            IDataGroup body = doc.getBody();
            Enumeration e = groupNameVector.elements();
            while (e.hasMoreElements())
            {
                 IDataGroup group = (IDataGroup)e.nextElement();
                 String groupName = group.getName();
                 Vector chunkVector = new Vector();
                 // The first chunk, or any unchunked message, installs the group whole; later
                 // chunks contribute only its children.
                 if ( !hasChunks || firstChunk )
                 {
                     body.deleteIDataGroupByName(groupName);
                     body.addByMove(group);
                 }else if ( hasChunks && !firstChunk )
                 {
                	 IDataGroup gr = body.GetGroupByRelPath(groupName);
                	 group.rewind();
                	 for(IDataGroup currentGroup1  = group.nextIDataGroup();
                	 currentGroup1 != null;
                	 currentGroup1 = group.nextIDataGroup())
                	 {
                	 	String gName = currentGroup1.getName();
                	 	chunkVector.add(currentGroup1);
                 	 }
                }
                //add every chunk by moving the whole chunk
                Enumeration e1 = chunkVector.elements();
                while (e1.hasMoreElements())
                {
                	IDataGroup chunk = (IDataGroup)e1.nextElement();
                	IDataGroup chunkGroup = body.GetGroupByRelPath( chunkGroupName );
                	chunkGroup.addByMove( chunk );
                }
            }
            
            // Cleared only after the loop, so every group in the first chunked message is
            // installed whole.
            if(hasChunks && firstChunk)
            {
            	firstChunk = false;
            }
            
            GroupAddedEvent addEvent = new GroupAddedEvent(groupNameVector);
            // Chunked adds are reported by parseEventAllChunkReady once complete, so nothing is
            // fired here and null is returned.
            if (stamp == null){
            	fireDataGroup(addEvent);
            }else{
            	return null;
            }
           	
    	return groupNameVector;
    }
    
    public boolean isAllReady()
    {
    	return AllRequestsReady;
    }
    
    /**
     * Sends a Resources.Refresh request for one named template, through Send or
     * SendAsynchrAsUpdate as chosen by serverName in init; failures are printed and not rethrown.
     */
    public void createRefreshRequest(String template)
    {
        IDataDoc request = null;
        try
        {
            IDataDocFactory factory= DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "Resources.Refresh");
            groupRequest.addIDataParam("TemplateName",template);
            if (serverName == null)
            	Send(request);			  // default constructor
            else
            	SendAsynchrAsUpdate(request,serverName); // parametrized constructor
        } // try-end
        catch(Exception e)
        {
            System.out.println("ResourceDocBean:: problem with createRefreshRequest() "
                    + "Exception message: " + e.getMessage());
        } // catch-end
    } // method_createRefreshRequest-end


//-----------------------------------------------------------------------------//
    /**
     * Removes the ResourcesAllReadyListener listener from the bean.
     * @param l The listener to remove.
     */
    public synchronized void removeResourcesAllReadyListener(ResourcesAllReadyListener l)
    {
        // Removal also works on a copy, so a list that fireAllReady is iterating stays unchanged.
        if (resourcesAllReadyListeners != null && resourcesAllReadyListeners.contains(l)) {
            java.util.Vector v = (java.util.Vector) resourcesAllReadyListeners.clone();
            v.removeElement(l);
            resourcesAllReadyListeners = v;
        }
    }    

    //-----------------------------------------------------------------------------//
        /**
         * Adds the ResourcesAllReadyListener listener to the bean.
         * @param l The listener to add.
         */
    public synchronized void addResourcesAllReadyListener(ResourcesAllReadyListener l)
    {
      // The first add creates a vector with capacity 2; a listener already present is not added
      // twice.
      java.util.Vector v = resourcesAllReadyListeners == null ? new java.util.Vector(2) : (java.util.Vector) resourcesAllReadyListeners.clone();
      if (!v.contains(l)) {
          v.addElement(l);
          resourcesAllReadyListeners = v;
      }
    }

    //-----------------------------------------------------------------------------//
    /**
     * Fire event - inform all listeners that all resources are ready
     * @param e The event.
     */
    protected void fireAllReady(ResourcesAllReadyEvent e)
    {
        if (resourcesAllReadyListeners != null) {
            // The field is read once; a concurrent add or remove installs a new vector and leaves
            // this one as it is.
            java.util.Vector listeners = resourcesAllReadyListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
              // Each listener's exception is caught and printed, so the remaining listeners are
              // still notified.
              try{
                ((ResourcesAllReadyListener) listeners.elementAt(i)).allReady(e);
              }catch (Exception ex){
                System.out.println("ResourceDocBean:: problem with fireAllReady() listener "
                                + "Exception - message: " + ex.getMessage() + " listener " );
              }
            }
        }
    }
    
    public void removeDocBeanByServerName(String serverName)
    {
    	// Only the map entry is dropped; the next getInstance with this name builds and
    	// initialises a new bean.
    	m_insnancesMap.remove(serverName);
    }
    public void removeAllDocBeans()
    {
    	// Clears every per-server bean; the no-argument singleton is not in the map and is kept.
    	m_insnancesMap.clear();
    }
	/**
	 * These accessors return the resource-specific names defined at the top of the class.
	 */
	protected String getPropertiesFileName() {
		return RESOURCE_PROPERTY_FILENAME;
	}
	
	protected String getGroupName() {
		return RESOURCE_TEMPLATES_GROUPS;
	}
	
	protected String getTemplatesGroupXMLFileName() {
		return RESOURCE_TEMPLATES_GROUPS_XML_FILENAME;
	}
	
	protected String getLogicalName() {
		return RESOURCE_CACHE_LOGICAL_NAME;
	}
	
	protected String getTemplatePrefix() {
		return RESOURCE_TEMPLATE_NAME_PREFIX;
	}
}
