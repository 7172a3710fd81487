/*
 * Keeps the templates of a document bean in line with a server and parses each one into the bean's
 * current data. update() builds one request per group of template names. It sends each request
 * synchronously and hands each reply to a pool with one worker thread, which splits it per
 * template, caches each part and parses it. Offline, loadData() and the error path read templates
 * from the cache or the classpath instead. The init-mode flag picks add or modify parsing until
 * the first full pass ends, an abort flag stops queued work, and two listener lists report error
 * codes and finished updates.
 */
package com.obnetia.spire.spireutils.docmanager;

import EDU.oswego.cs.dl.util.concurrent.BoundedBuffer;
import EDU.oswego.cs.dl.util.concurrent.Latch;
import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.CacheManager;
import com.obnetia.spire.spireutils.utils.DocBeanCache;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Abstract DocBean for all classes that needs to download many resources
 * - Synchronizing - update() method
 * - Loading - loadData() method
 * - Caching resources - (@see) DocBeanCache class for more information
 * - Download sequential or parallel via threads.
 */

public abstract class ResConfigDocBean extends DocBean implements DocManagerDefs
{
   /**
    * Keyed by resource name, from property keys in initServerResourceMap; each value tracks the
    * data state of one resource.
    */
   protected Map m_serverResourceInfoMap = new HashMap();

   /**
    * Read from ApplicationInfo in initApplicationFlow; when the key is absent the default stays
    * true.
    */
   protected boolean m_clientUpdatedEnabled = true;
   /**
    * Gates cacheResources, cacheResource and the per-resource check in isAllServerResReady.
    */
   protected boolean m_resourcesCache = false;

   /**
    * When set, ApplicationInfo, synchronous sends and DocBeanCache paths all use this server's
    * variant rather than the default one.
    */
   protected String serverName = null;

   /**
    * When true, isAllServerResReady returns true without checking any resource state.
    */
   public boolean AllRequestsReady = false;

   private ArrayList listeners;
   
   /**
    * Set true on a failed status or by a caller, and reset at the start of every update(); queued
    * tasks poll it between templates.
    */
   private boolean abortUpdate = false;
   private Object abortUpdateLock = new Object();
   
   private PooledExecutor threadPool = null;
   
   private Properties templatesProperties;
   private List templatesGroupsList;
   
   /**
    * True until one full pass calls parseEventAllRequestReady; chooses parseEventAddData over
    * parseEventModifyData for each parsed template.
    */
   private boolean initMode = true;
   private Object initModeLock = new Object();
   
   /**
    * When true, update() writes each request to a file instead of sending it.
    */
   private boolean testMode = false;
   
   private ArrayList updateFinishedListeners;
   private Object updateFinishedListenersLock = new Object();
   
   /**
    * Last stamp per template name, read back from responses and sent back in the next request; the
    * separate lock makes check-then-put steps atomic.
    */
   protected Map resourcesStampMap = new Hashtable();
   private Object resourcesStampMapLock = new Object();
   
   /**
    * When set, update() loads the group list from this directory and returns early on an error
    * status without the offline fallback.
    */
   protected String templatesGroupXmlFilesPath = null;
   
   /**
    *Constructor           
	* @param docGUID of ResConfigDocBean class
	* @param firstRequest is IDataDoc instance
    */
   public ResConfigDocBean(String docGUID, IDataDoc firstRequest)
   {
	   // The first request goes to the superclass here, unlike the three-argument constructor,
	   // which sends it itself.
	   super(docGUID, firstRequest);
	   // Queue of up to 20 tasks with a maximum of one thread, so queued tasks run one at a time
	   // in the order they were submitted; waitForQueuedTasks relies on this.
	   threadPool = new PooledExecutor(new BoundedBuffer(20), 1);
	   threadPool.setMinimumPoolSize(1);
	   initApplicationFlow();
   }
   
   public ResConfigDocBean(String docGUID, IDataDoc firstRequest, String serverName)
   {
	   // Passes null so the superclass sends nothing; the request is sent below once serverName is
	   // known.
	   super(docGUID, null);
	   threadPool = new PooledExecutor(new BoundedBuffer(20), 1);
	   if(firstRequest != null)
	   {
		   if(serverName != null)
		   {
			    // Assigned before initApplicationFlow so that the flags are read from this
			    // server's ApplicationInfo.
			    this.serverName = serverName;
			    // With a server name the first request goes as an update for that server; without
			    // one it goes through the default update gate.
			    SendAsynchrAsUpdate(firstRequest, serverName);
		   }
		   else
		   {
			   m_gateUpdate.Send(firstRequest);
		   }
	    }
	   else
	   {
			   if(serverName != null)
			   {
				    this.serverName = serverName;
			   }
	   }
	   threadPool.setMinimumPoolSize(1);
	   // Runs last so every field it reads is already set.
	   initApplicationFlow();
   }
   

/**
    * Use this method to listen to errors status codes events that are 
    * thrown when error is handled.
    * 
    * @param aListener is ErrorStatusCodeEventListener instance.
    */
   public synchronized void addErrorStatusCodeEventListener(ErrorStatusCodeEventListener aListener)
   {
	   // The list is created lazily, so no allocation happens until the first listener registers.
	   if(listeners == null)
	   {
		   listeners = new ArrayList();
	   }
	   listeners.add(aListener);
   }
   
   public synchronized void removeErrorStatusCodeEventListener(ErrorStatusCodeEventListener l)
   {
      if (listeners != null)
      {
        listeners.remove(l);
      }
   }
   
   /**
    * Called from update() on the caller's thread before the offline fallback runs.
    */
   public void fireErrorStatusCodeReport(ErrorStatusCodeEvent e) 
   {
      if (listeners != null) 
      {
        ArrayList clonedList;
        
        synchronized (this) 
        {
          // Copies the list under the lock so that listeners may add or remove themselves during
          // the callback without disturbing the loop.
          clonedList = (ArrayList) listeners.clone();
        }
        
        Iterator it = clonedList.iterator();
        
        while (it.hasNext())
        {
          ((ErrorStatusCodeEventListener) it.next()).errorStatusCodeReport(e);
        }
      }
   }
   
   /**
    * Carries the non-zero status code from getStatusCode, which is 1 when no response came back.
    */
   public static class ErrorStatusCodeEvent extends EventObject
   {
	   private int errorStatusCode;
	   public ErrorStatusCodeEvent(Object source, int anErrorStatusCode)
	   {
		   super(source);
		   errorStatusCode = anErrorStatusCode;
	   }
	   
	   public int getErrorStatusCode()
	   {
		   return errorStatusCode;
	   }
   }
   
   public static interface ErrorStatusCodeEventListener extends EventListener
   {
	   public void errorStatusCodeReport(ErrorStatusCodeEvent e);
   }
   
   public void addUpdateFinishedListener(UpdateFinishedListener l)
   {
	   synchronized(updateFinishedListenersLock)
	   {
		   if(updateFinishedListeners == null)
		   {
			   updateFinishedListeners = new ArrayList();
		   }
		   updateFinishedListeners.add(l);
	   }
   }

   public void removeUpdateFinishedListener(UpdateFinishedListener l)
   {
	   synchronized(updateFinishedListenersLock)
	   {
		   if(updateFinishedListeners != null)
		   {
			   updateFinishedListeners.remove(l);
		   }
	   }
   }
   
   /**
    * Called from a queued pool task, so listeners run on the worker thread after every template of
    * the pass has been parsed.
    */
   protected void fireUpdateFinishedEvent(UpdateFinishedEvent e)
   {
	   if(updateFinishedListeners != null)
	   {
		   ArrayList clonedList;
		   synchronized(updateFinishedListenersLock)
		   {
			   clonedList = (ArrayList)updateFinishedListeners.clone();
		   }
		   Iterator it = clonedList.iterator();
		   while(it.hasNext())
		   {
			   ((UpdateFinishedListener)it.next()).updateFinished(e);
		   }
	   }
   }
   
   public static class UpdateFinishedEvent extends EventObject
   {
	   public UpdateFinishedEvent(Object source)
	   {
		   super(source);
	   }		   
   }
   
   public static interface UpdateFinishedListener extends EventListener
   {
	   public void updateFinished(UpdateFinishedEvent e);
   }
   
   /**
    * Any failure, such as a value that is not a Boolean, is printed and leaves both flags at their
    * defaults.
    */
   protected void initApplicationFlow()
   {
	   try
	   {
		   ApplicationInfo appInfo = null;
		   
		   if (serverName != null)
		   {
			   appInfo = ApplicationInfo.getInstance(serverName);
		   }
		   else
		   {
			   appInfo = ApplicationInfo.getInstance();
		   }
		   Object value = appInfo.getValue("ClientUpdatedEnabled");
		   if (value != null)
		   {
			   // The value must be a Boolean; any other type throws ClassCastException, which the
			   // catch below prints.
			   m_clientUpdatedEnabled = ((Boolean)value).booleanValue();
		   }
		   value = appInfo.getValue("ResourcesCache");
		   if (value != null)
		   {
			   m_resourcesCache = ((Boolean)value).booleanValue();
		   }
	   }
	   catch(Exception ex)
	   {
		   System.out.println("ResConfigDocBean:: problem with ApplicationInfo Exception message: " +
				   ex.getMessage());
	   }
   }

   /**
    * Abstract methods which should be implemented by extended classes.
    */
   protected abstract Vector parseEventModifyData(IDataDoc aDataDoc, IDataGroup aDataGroup,
                                                  String aRemoteObjAddress);
   
   protected abstract Vector parseEventAddData(IDataDoc aDataDoc, IDataGroup aDataGroup, 
                                               String aRemoteObjAddress);
   
   protected abstract void parseEventAllRequestReady();
   
   protected abstract String getLogicalName();
   
   /** 
    * Removes DocBean by server name
    * @param serverName is String
    */
   protected abstract void removeDocBeanByServerName(String serverName);
   
   /**
    * Removes all DocBeans.
    */
   protected abstract void removeAllDocBeans();
   
   protected abstract String getPropertiesFileName();
   protected abstract String getGroupName();
   protected abstract String getTemplatesGroupXMLFileName();
   protected abstract String getTemplatePrefix();
   
   /**
    * For a name not yet seen this stores and returns an empty stamp, so the first request for a
    * template sends Stamp=""; a null or empty name returns null and stores nothing.
    */
   protected String getStampValue(String resourceName)
   {
	   synchronized(resourcesStampMapLock)
	   {
		   if (resourceName != null && resourceName.length() > 0)
		   {
			   if(!resourcesStampMap.containsKey(resourceName))
			   {
				   resourcesStampMap.put(resourceName, "");
			   }
			   return (String)resourcesStampMap.get(resourceName);
		   }
		   else
		   {
			   return null;
		   }
	   }
   }
   
   /**
    * Scans only direct TemplateName params of RESPONSE; a param without a Stamp attribute leaves
    * the old stamp in place.
    */
   protected void updateStamps(IDataDoc response)
   {
	   synchronized(resourcesStampMapLock)
	   {
		   // If the response lacks a RESPONSE group, the calls below throw NullPointerException.
		   IDataGroup requestDataGroup = response.getBody().getIDataGroupByName("RESPONSE");
		   requestDataGroup.rewindParams();
		   for(IDataParam templateNameParamName = requestDataGroup.nextIDataParam();
		       templateNameParamName != null; templateNameParamName = requestDataGroup.nextIDataParam())
		   {
			   if(templateNameParamName.getName().equals("TemplateName"))
			   {
				   String resourceName = templateNameParamName.getStringValue();
				   System.out.println("updateStamps :: Found resource name: "+resourceName);
				   String stampValue = templateNameParamName.getAttribute("Stamp");
				   System.out.println("updateStamps :: Found Stamp Value: "+stampValue);
				   if(stampValue != null && resourceName != null && resourceName.length() > 0)
				   {
					   resourcesStampMap.put(resourceName, stampValue);
				   }
			   }
		   }
	   }
   }
   
   /**
    * Builds a REQUEST group with a FUNCTION param and one TemplateName param per name, each
    * carrying its last known stamp. On a parser configuration failure it returns null, and
    * update() then fails on that null and its outer catch prints the trace.
    */
   protected IDataDoc buildDEXUpdateRequest(List templatesNameList)
   {
	   IDataDoc doc = null;
	   try
	   {
		   IDataDocFactory factory = DataDocFactory.getInstance();
		   doc = factory.createDataDoc();
		   IDataGroup reqeustGroup = doc.getBody().addIDataGroup("REQUEST", "");
		   reqeustGroup.addIDataParam("FUNCTION", "CADP.GetExtPrinterInfo");
		   for(Iterator it = templatesNameList.iterator(); it.hasNext(); )
		   {
			   String templateName = (String)it.next();
			   IDataParam param1 = reqeustGroup.addIDataParam("TemplateName", templateName);
			   System.out.println(templateName + " was added to the request.");
			   // Also records an empty stamp for a name not seen before, as a side effect of
			   // getStampValue.
			   String stampValue = getStampValue(templateName);
			   param1.setAttribute("Stamp", stampValue);
			   System.out.println(templateName + " has stamp value: "+stampValue);
		   }
	   }
	   catch(ParserConfigurationException ex)
	   {
		   ex.printStackTrace();
	   }
	   return doc;
   }
   
   /**
    * The keys are template names and the values are classpath paths of default data files, as read
    * by loadTemplateResponseData.
    */
   protected Properties loadTemplatesProperties()
   {
	   return Utils.loadProperties("Resources/"+getPropertiesFileName());
   }
   
   /**
    * Returns a list of lists: each child group of the named group becomes one list of its params'
    * string values. For example, groups G1 with params A and B and G2 with param C give [[A, B],
    * [C]]. A missing named group yields an empty list.
    */
   protected List loadListOfTemplatesGroups() throws Exception
   {
	   System.out.println("Load templates name from XML file");
	   List templatesList = new ArrayList();
	   IDataDoc doc = null;
	   // A configured directory wins over the classpath copy under Resources/.
	   if(templatesGroupXmlFilesPath != null)
	   {
		   String xmlGroupsFileName = templatesGroupXmlFilesPath+"/"+getTemplatesGroupXMLFileName();
		   System.err.println("loadListOfTemplatesGroups :: Load resource list data from: "+xmlGroupsFileName);
		   // If loading yields null, doc.toString() throws NullPointerException and update()
		   // catches and prints it.
		   doc = DataDocUtils.loadFromFile(xmlGroupsFileName);
		   System.err.println(doc.toString());
	   }
	   else
	   {
		   String templatesGroupXMLFileNameLocation = 
			   "Resources/"+getTemplatesGroupXMLFileName();
		   System.err.println("loadListOfTemplatesGroups :: Load resource list data from: "+
				   templatesGroupXMLFileNameLocation);
		   doc = DataDocUtils.loadFromClassPath(templatesGroupXMLFileNameLocation);
		   System.err.println(doc.toString());
	   }
	   
	   System.out.println("Initialize the loaded IDataDoc into a Map.");
	   IDataGroup templateGroups = doc.getBody().getIDataGroupByName(getGroupName());
	   if(templateGroups != null)
	   {
		   templateGroups.rewindGroups();
		   IDataGroup templateGroup = templateGroups.nextIDataGroup();
		   while(templateGroup != null)
		   {
			   templateGroup.rewindParams();
			   IDataParam templateName = templateGroup.nextIDataParam();
			   List templateGroupList = new ArrayList();
			   while(templateName != null)
			   {
				   templateGroupList.add(templateName.getStringValue());
				   templateName = templateGroup.nextIDataParam();
			   }
			   templatesList.add(templateGroupList);
			   templateGroup = templateGroups.nextIDataGroup();
		   }
	   }
	   else
	   {
		   System.err.println("Could not find "+getGroupName()+" Group!");
	   }
	   
	   return templatesList;
   }
   
   /**
    * Callers may call this while queued tasks run; those tasks see the new value at their next
    * check.
    */
   public void abortUpdate(boolean abort)
   {
	   synchronized(abortUpdateLock)
	   {
		   abortUpdate = abort;
		   System.out.println("Set Abort Update to "+abort);
	   }
   }
   
   public boolean isAbortUpdate()
   {
	   synchronized(abortUpdateLock)
	   {
		   System.out.println("Is Abort Update = "+abortUpdate);
		   return abortUpdate;
	   }
   }
   
   private void setInitMode(boolean value)
   {
	   synchronized(initModeLock)
	   {
		   initMode = value;
		   System.out.println("Set Init mode to "+initMode);
	   }
   }
   
   private boolean isInitMode()
   {
	   synchronized(initModeLock)
	   {
		   System.out.println("Is Init Mode = "+initMode);
		   return initMode;
	   }
   }
   
   /**
    * Blocks until every task submitted before this call has run. The single worker runs tasks in
    * order, so when the latch-release task runs, all earlier tasks are done.
    */
   private void waitForQueuedTasks() throws InterruptedException
   {
	   final Latch done = new Latch();
	   threadPool.execute(new Runnable()
	   {
		   public void run()
		   {
			   done.release();
		   }
	   });
	   done.acquire();
   }
   
   /**
    * Runs on the caller's thread until every request has been sent; parsing continues on the
    * worker thread after return. Any exception, including a failed group load, is printed and ends
    * the pass.
    */
   public void update()
   {
	   System.out.println("#########  UPDATE ###########");
	   try
	   {
		   // Cleared first so that an abort from a past pass does not stop this one.
		   abortUpdate(false);
		   // Lets the tasks of any earlier pass finish before the new requests start, so two
		   // passes never interleave on the worker.
		   waitForQueuedTasks();
		   
		   // Loaded once and kept; a later change to the XML file is not reread by later passes.
		   if(templatesGroupsList == null)
		   {
			   //Load templates names from XML File
			   System.out.println("Update:: Load templates group ...");
			   templatesGroupsList = loadListOfTemplatesGroups();
		   }
		   
		   for(int templatesGroupsListIndex = 0; templatesGroupsListIndex < templatesGroupsList.size(); templatesGroupsListIndex++)
		   {
			   // Checked before each group, so an abort from a caller stops further requests;
			   // tasks already queued still check the flag themselves.
			   if(isAbortUpdate())
			   {
				   break;
			   }
			   List aTemplatesGroup = (List)templatesGroupsList.get(templatesGroupsListIndex);
			   System.out.println("Build update request for group of templates");
			   // if all works fine we have the request data document.
			   IDataDoc request = buildDEXUpdateRequest(aTemplatesGroup);
			   if(testMode)
			   {
				   // Files are numbered by group index, e.g. DEXUpdateRequest_0.xml and
				   // DEXUpdateRequest_1.xml for two groups.
				   request.toFile("XML\\Req\\DEXUpdateRequest_"+templatesGroupsListIndex+".xml");
			   }
			   else
			   {
				   IDataDoc tmpResponse = null;
				   //This one is for Synchronous bean acting
				   if(serverName != null)
				   {
					   tmpResponse = SendSync(request, serverName);		     
				   }
				   else
				   {
					   tmpResponse = SendSync(request);
				   }
				   // Copied into a final local so that the anonymous task can capture it.
				   final IDataDoc response = tmpResponse;
				   int statusCode = getStatusCode(response);
				   // A null response counts as status 1. Any non-zero status stops the loop; tasks
				   // already queued finish first, and then the abort flag is set.
				   if(statusCode != 0)
				   {
					   System.out.println("Got Error Status: "+statusCode);
					   System.out.println("Abort update!");
					   // Lets queued groups finish their parsing first; abort is set only after
					   // this, so earlier groups are never cut short.
					   waitForQueuedTasks();
					   abortUpdate(true);
					   System.out.println("Fire ErrorStatusCodeEvent");
					   fireErrorStatusCodeReport(new ErrorStatusCodeEvent(this, statusCode));
					   if(templatesGroupXmlFilesPath != null)
					   {
						   // With a configured XML path nothing is loaded offline; the pass ends
						   // after the error event.
						   return;
					   }
					   try
					   {
						   if(templatesProperties == null)
						   {
							   System.out.println("Load property file");
							   templatesProperties = loadTemplatesProperties();
						   }
						   System.out.println("Create list with template name to load as offline ('Offline list')");
						   List offlineList = new ArrayList();
						   // Starts at the failed group and covers every group after it. For
						   // groups [[A, B], [C], [D, E]] with the failure at index 1, the offline
						   // list is [C, D, E].
						   for(int i = templatesGroupsListIndex; i < templatesGroupsList.size(); i++)
						   {
							   List restTemplatesGroup = (List)templatesGroupsList.get(i);
							   for(Iterator it = restTemplatesGroup.iterator(); it.hasNext(); )
							   {
								   String template = (String)it.next();
								   offlineList.add(template);
							   }
						   }
						   System.out.println("Load templates from the offline list");
						   // Runs on the caller's thread, and ends init mode itself if it is still
						   // on.
						   loadRestOfResourcesDataFromRepository(offlineList, templatesProperties);
					   }
					   catch(Exception ex)
					   {
						   ex.printStackTrace();
					   }
					   // Returns whether the offline load worked or not, so neither the all-ready
					   // task nor the finish event below is queued for this pass.
					   return;
				   }
				   // Checks abort again on the worker thread because the flag may change between
				   // submission and run.
				   threadPool.execute(new Runnable()
				   {
					   public void run()
					   {
						   if(!isAbortUpdate())
						   {
							   List templatesDataResponseList = decomposeResponse(response);
							   if(templatesDataResponseList != null && !isAbortUpdate())
							   {
								   // The abort check stops the loop at the next template, so
								   // templates already saved and parsed stay in effect.
								   for(Iterator it = templatesDataResponseList.iterator(); it.hasNext() && !isAbortUpdate();)
								   {
									   IDataDoc specificTemplateResponse = (IDataDoc)it.next();
									   //1. Extract the name of the template.
									   String resourceName = getResourceName(specificTemplateResponse);
									   System.out.println("Got resource name = "+resourceName);
									   // For example, a prefix T_ and a resource name Logo give
									   // the name T_Logo, cached as T_Logo.xml.
									   String templateName = getTemplatePrefix()+resourceName;
									   System.out.println("So Template Name is = "+templateName);
									   //2. save the template data doc into the cache.
									   System.out.println("Save to cache (Server name = "+serverName+")");
									   if(serverName != null)
									   {
										   try
										   {
											   DocBeanCache.save(specificTemplateResponse, serverName, getLogicalName(), 
													   templateName+".xml");
										   }
										   catch(Exception e)
										   {
											   e.printStackTrace();
										   }
									   }
									   else
									   {
										   try
										   {
											   DocBeanCache.save(specificTemplateResponse, getLogicalName(), 
													   templateName+".xml");
										   }
										   catch(Exception e)
										   {
											   e.printStackTrace();
										   }
									   }
									   // Each decomposed document holds exactly one child under
									   // PrinterInfoEx, so the parse call sees one template at a
									   // time.
									   IDataGroup PrinterInfoExGroup = specificTemplateResponse.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("PrinterInfoEx");
									   //Check if we are during init mode or update mode
									   if(isInitMode())
									   {
										   System.out.println("Parse Event Add Data");
										   parseEventAddData(getCurrentInfo(), PrinterInfoExGroup, null);
									   }
									   else
									   {
										   System.out.println("Parse Event Modify Data");
										   parseEventModifyData(getCurrentInfo(), PrinterInfoExGroup, null);
									   }
								   }
							   }
							   else
							   {
								   System.err.println("Decomposing response faild!");
							   }
						   }
					   }
				   });
			   }
		   }
		   // Read on the caller's thread before queued tasks run, so the choice is made from the
		   // flag as it stands when the last request has been sent.
		   if(isInitMode())
		   {
			   if(testMode)
			   {
				   // Test mode queues no all-ready task, so the bean stays in init mode.
				   return;
			   }
			   // Queued behind every template task, so the all-ready callback runs only after all
			   // templates of the pass are parsed; it is queued even after an abort break.
			   threadPool.execute(new Runnable()
			   {
				   public void run()
				   {
					   parseEventAllRequestReady();
					   setInitMode(false);
				   }
			   });
		   }
		   else
		   {
			   threadPool.execute(new Runnable()
			   {
				   public void run()
				   {
					   UpdateFinishedEvent e = new UpdateFinishedEvent(ResConfigDocBean.this);
					   fireUpdateFinishedEvent(e);
				   }
			   });
		   }
	   }
	   catch(Exception ex)
	   {
		   ex.printStackTrace();
	   }
   }
   
   /**
    * Returns the name of the first child group under RESPONSE/PrinterInfoEx; a document without
    * one throws NullPointerException.
    */
   private String getResourceName(IDataDoc dataDoc)
   {
	   IDataGroup printerInfoGroup = dataDoc.getBody().getIDataGroupByName("RESPONSE").
	      getIDataGroupByName("PrinterInfoEx");
	   printerInfoGroup.rewindGroups();
	   return printerInfoGroup.nextIDataGroup().getName();
   }
   
   /**
    * Splits one reply into one document per child of PrinterInfoEx, each rebuilt with the same
    * RESPONSE, FUNCTION and PrinterInfoEx structure. A reply with children A and B gives two
    * documents, one holding a copy of A and one a copy of B. It returns null if any document
    * cannot be created.
    */
   private List decomposeResponse(IDataDoc compositeResponse)
   {
	   List listOfTemplateResponses = new ArrayList();
	   IDataGroup compositeResponsePrinterInfoGroup = 
		   compositeResponse.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("PrinterInfoEx");
	   compositeResponsePrinterInfoGroup.rewindGroups();
	   IDataGroup aGroup = compositeResponsePrinterInfoGroup.nextIDataGroup();
	   while(aGroup != null)
	   {
		   IDataDoc dataDoc = null;
		   try
		   {
			   dataDoc = DataDocFactory.getInstance().createDataDoc();
			   IDataGroup responseGroup = dataDoc.getBody().addIDataGroup("RESPONSE", "");
			   responseGroup.addIDataParam("FUNCTION", "CADP.GetExtPrinterInfo");
			   IDataGroup dataDocPrinterInfoGroup = responseGroup.addIDataGroup("PrinterInfoEx", "");
			   dataDocPrinterInfoGroup.addByCopy(aGroup);
			   listOfTemplateResponses.add(dataDoc);
			   // Advances only after a successful copy; the catch returns at once instead.
			   aGroup = compositeResponsePrinterInfoGroup.nextIDataGroup();
		   }
		   catch(ParserConfigurationException ex)
		   {
			   return null;
		   }
	   }
	   return listOfTemplateResponses;
   }
   
   /**
    * Each template that loads is parsed as an add in init mode or as a modify otherwise; names
    * that load as null are skipped. Init mode ends after the list, even if some templates were
    * missing.
    */
   private void loadRestOfResourcesDataFromRepository(List offlineTemplateNamesList, Properties templatesProperties) throws Exception
   {
	   for(int i = 0; i < offlineTemplateNamesList.size(); i++)
	   {
		   IDataDoc dataDoc = loadTemplateResponseData((String)offlineTemplateNamesList.get(i), templatesProperties);
		   if(dataDoc == null)
		   {
			   continue;
		   }
		   // If a document has no RESPONSE group this throws NullPointerException, which ends the
		   // loop and goes to the caller's catch.
		   IDataGroup PrinterInfoExGroup = dataDoc.getBody().getIDataGroupByName("RESPONSE").
						getIDataGroupByName("PrinterInfoEx");
		   if(PrinterInfoExGroup != null)
		   {
			   //Check if we are during init mode or update mode
			   if(isInitMode())
			   {
				   parseEventAddData(getCurrentInfo(), PrinterInfoExGroup, null);
			   }
			   else
			   {
				   parseEventModifyData(getCurrentInfo(), PrinterInfoExGroup, null);
			   }
		   }
	   }
	   if(isInitMode())
	   {
		   parseEventAllRequestReady();
		   setInitMode(false);
	   }
   }
   
   /**
    * Runs on the caller's thread with no server round trip; every template is parsed as an add,
    * whatever the init-mode flag holds.
    */
   protected void loadData()
   {
	   System.out.println("#########  Load Data ###########");
	   try
	   {
		   // Load every template from the cache or the classpath and parse it.
		   Map dataDocMap = getDataDocMap();
		   // Hashtable order has no defined sequence, so templates may be parsed in any order.
		   Collection values = dataDocMap.values();
		   Iterator it = values.iterator();
		   while(it.hasNext())
		   {
			   IDataDoc dataDoc = (IDataDoc)it.next();
			   IDataGroup PrinterInfoExGroup = dataDoc.getBody().getIDataGroupByName("RESPONSE").
				getIDataGroupByName("PrinterInfoEx");
			   if(PrinterInfoExGroup != null)
			   {
				   parseEventAddData(getCurrentInfo(), PrinterInfoExGroup, null);
			   }
		   }
		   // Runs even when no template loaded, so listeners still get the all-ready callback; on
		   // an exception it and the mode change are skipped.
		   parseEventAllRequestReady();
		   setInitMode(false);
	   }
	   catch(IOException ioe)
	   {
		   ioe.printStackTrace();
	   }
	   catch(Exception e)
	   {
		   e.printStackTrace();
	   }
   }
   
   /**
    * Returns a map from template name to loaded document; names whose data load as null are left
    * out.
    */
   protected Map getDataDocMap() throws IOException, Exception
   {
	   Map dataDocMap = new Hashtable();
	   if(templatesProperties == null)
	   {
		   // Loads the properties once and stores them in the field that update()'s error path
		   // also uses.
		   templatesProperties = loadTemplatesProperties();
	   }
	   Enumeration templateNames = templatesProperties.keys();
	   while(templateNames.hasMoreElements())
	   {
		   String templateName = (String)templateNames.nextElement();
		   IDataDoc dataDoc = loadTemplateResponseData(templateName, templatesProperties);
		   if(dataDoc != null)
		   {
			   dataDocMap.put(templateName, dataDoc);
		   }
	   }
	   return dataDocMap;
   }
   
   /**
    * The cache copy, per server when a server name is set, wins over the classpath default named
    * in the properties.
    */
   protected IDataDoc loadTemplateResponseData(String aTemplateName, Properties properties) throws Exception
   {
	   IDataDoc dataDoc = null;
	   if(serverName != null)
	   {
		   dataDoc = DocBeanCache.load(serverName, getLogicalName(), aTemplateName+".xml");
	   }
	   else
	   {
		   dataDoc = DocBeanCache.load(getLogicalName(), aTemplateName+".xml");
	   }
	   if(dataDoc == null)
	   {
		   String dataFileName = (String)properties.get(aTemplateName);
		   // A template missing from the properties gives a null path here.
		   dataDoc = DataDocUtils.loadFromClassPath(dataFileName);
		   if(dataDoc == null)
		   {
			   System.err.println("Strange?! Could not find data file ( "+dataFileName+" ) in the cache nor in the classpath (classpath == defaults)");
		   }
	   }
	   return dataDoc;
   }    
   
   /**
    * Clears first, so entries from an earlier properties file do not survive a reload; each new
    * entry starts in the no-data state.
    */
   protected void initServerResourceMap(String templatePropFile)
   {
       m_serverResourceInfoMap.clear();
       
       Properties prop = Utils.loadProperties(templatePropFile);
       Enumeration enumer = prop.keys();
       while (enumer.hasMoreElements())
       {
           String key = (String)enumer.nextElement();
           String value = prop.getProperty(key);
           ServerResourceInfo info = new ServerResourceInfo(key, value);
           m_serverResourceInfoMap.put(key, info);
       }
   }
   
   /**
    * Does nothing when the cache manager has no path for the logical name.
    */
   protected void loadCachedData(String logicalName)
   {
       String path = CacheManager.getInstance().getCachePath(logicalName);

       if(path != null)
       {
           Collection set = m_serverResourceInfoMap.values();
           Iterator iter = set.iterator();
           while(iter.hasNext())
           {
               ServerResourceInfo info = (ServerResourceInfo)iter.next();
               info.getCacheFileName();
               IDataDoc doc = null;
               if(doc != null)
               {
                   IDataGroup resourceGroup = doc.getBody().nextIDataGroup();
                   if(resourceGroup != null)
                   {
                       parseEventAddData(getCurrentInfo(), resourceGroup, null);
                       info.setDataState(SERVER_RES_READY);
                   }
               }
           }           
       }
   }
   
   /**
    * Returns 0 when the RESPONSE or STATUS group is missing; a STATUS group without a CODE param
    * throws NullPointerException.
    */
   private int getStatusCode(IDataDoc response)
   {
        if (response == null)
        {
          return 1;
        }
        
        int exStatusCode = 0;

        IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
        if (responseGroup != null)
        {
          IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
          if (statusGroup != null)
          {
            exStatusCode = statusGroup.getIDataParamByName("CODE").getIntValue();
          }
        }
        
        return exStatusCode;
   }
   
   /**
    * Has no effect on a group list that update() has already loaded.
    */
   public void setTemplatesGroupXmlFilesPath(String path)
   {
	   templatesGroupXmlFilesPath = path;
   }
   
   /**
    * Does nothing when the vector is null or resource caching is off.
    */
   protected void cacheResources(Vector groupNameVector)
   {
      if(groupNameVector != null && m_resourcesCache)
      {
          Enumeration enumer = groupNameVector.elements();
          while(enumer.hasMoreElements())
          {
              String name = (String)enumer.nextElement(); 
              cacheResource(name);
          }
      }
   }
   
   /**
    * Marks a resource ready only when its group has CAN_CACHE="Y", caching is on and the map has
    * an entry for the name. Any failure, such as a missing group, is printed and the state is left
    * unchanged.
    */
   protected void cacheResource(String name)
   {
       try
       {
           IDataGroup cacheGroup = GetCurrentInfoForGroup(name);
           String cacheAtt = cacheGroup.getAttribute("CAN_CACHE");
           if(cacheAtt != null && cacheAtt.equals("Y") && m_resourcesCache)
           {
               ServerResourceInfo info = 
                      (ServerResourceInfo)m_serverResourceInfoMap.get(name);
               if(info != null)
               {
                   IDataDocFactory factory = DataDocFactory.getInstance();
                   IDataDoc doc = factory.createDataDoc();

                   IDataGroup eventGroup = 
                        doc.getBody().addIDataGroup("EventAdd", "");
                   eventGroup.addByCopy(cacheGroup);

                   info.setDataState(SERVER_RES_READY);
               }
           }
       
       }
       catch(Exception e)
       {
            System.out.println("ResConfigDocBean:: problem with cacheResource() Exception message: " +
                   e.getMessage());
       }       
   }   
   
   /**
    * True only when a cache path exists and lists at least one entry; listFiles returns null for a
    * missing directory, which counts as empty.
    */
   protected boolean isCacheContainsFiles(String logicalName)
   {
       boolean exist = false;
       String path = CacheManager.getInstance().getCachePath(logicalName);
       if (path != null)
       {
           File dir = new File(path);
           File[] files = dir.listFiles();
           if (files != null && files.length > 0)
           {
               exist = true;
           }
       }
       return exist;
   }
   
   /**
    * Adds entries in two passes, resources with no data first with an empty stamp and then ready
    * ones with their current DATA_STAMP. The AllRefreshReadyTemplate name closes the list. Within
    * each pass the order follows the HashMap and has no defined sequence.
    */
   protected void fillRefreshTemplateList(IDataGroup groupTemplates)
   {
       Collection set = m_serverResourceInfoMap.values();
       Iterator iter = set.iterator();
       while(iter.hasNext())
       {
           ServerResourceInfo info = (ServerResourceInfo)iter.next();
           if(info.getDataState() == SERVER_RES_NO_DATA)
           {
               IDataParam param = groupTemplates.addIDataParam("TemplateName", info.getTemplateName());
               param.setAttribute("DATA_STAMP", "");
           }
       }
       iter = set.iterator();
       while(iter.hasNext())
       {
           ServerResourceInfo info = (ServerResourceInfo)iter.next();
           if(info.getDataState() == SERVER_RES_READY)
           {
               IDataParam param = groupTemplates.addIDataParam("TemplateName", info.getTemplateName());
               String dataStamp = "";
               IDataGroup resourceGroup = GetCurrentInfoForGroup(info.getName());
               if(resourceGroup != null)
               {
                   // A ready resource whose group is gone from the current data, or has no
                   // DATA_STAMP, is sent with an empty stamp.
                   dataStamp = resourceGroup.getAttribute("DATA_STAMP");
               }
               if(dataStamp == null)
               {
                   dataStamp = "";
               }
               param.setAttribute("DATA_STAMP", dataStamp);
           }
       }
       IDataParam param = groupTemplates.addIDataParam("TemplateName", "AllRefreshReadyTemplate");
       param.setAttribute("DATA_STAMP", "");
   }
   
   /**
    * The results are: true when the flag is already set; false when the flag is clear and caching
    * is off; otherwise true only if no resource is in the no-data state, and so true for an empty
    * map.
    */
   protected boolean isAllServerResReady()
   {
       boolean res = AllRequestsReady;
       
       if(!AllRequestsReady && m_resourcesCache)
       {
           Collection set = m_serverResourceInfoMap.values();
           Iterator iter = set.iterator();
           res = true;
           // Stops at the first resource without data, since one is enough to decide.
           while(iter.hasNext() && res)
           {
               ServerResourceInfo info = (ServerResourceInfo)iter.next();
               if(info.getDataState() == SERVER_RES_NO_DATA)
               {
                   res = false;
               }
           }
       }
       
       return res;
   }
   
   /**
    * Resolves the name as a path relative to the body of the current document, so nested groups
    * can be reached.
    */
   public IDataGroup GetCurrentInfoForGroup(String groupName)
   {
        IDataDoc doc = getCurrentInfo();
        IDataGroup body = doc.getBody();
        return body.GetGroupByRelPath(groupName);
   }   
   
   /**
    * Picks the startup path from ApplicationInfo: update() when ClientOnLine is true, loadData()
    * otherwise. When templatesGroupXmlFilesPath is set, it only stores the path and starts
    * neither.
    */
   public void clientUpdateDisabledFacade()
   {
       boolean onLine = false;
	   ApplicationInfo appInfo = null;
	   if (serverName != null)
	   {
		   appInfo = ApplicationInfo.getInstance(serverName);
	   }
	   else
	   {
		   appInfo = ApplicationInfo.getInstance();
	   }
	   Object value = appInfo.getValue("ClientOnLine");
	   if (value != null)
	   {
		   onLine = ((Boolean)value).booleanValue();
	   }
	   value = appInfo.getValue("templatesGroupXmlFilesPath");
	   if (value != null)
	   {
		   // The method returns here, so a configured path stops this call from loading anything.
		   templatesGroupXmlFilesPath = (String)value;
		   return;
	   }
       if(onLine)
       {
           update();
       }
       else
       {
           loadData();
       }
   }
   
   public String getServerName()
   {
	   return this.serverName;
   }
   
   /**
    * Appends to a file in the TRACE cache directory and creates it if absent; an I/O failure is
    * printed and not rethrown.
    */
   public static void printTracesToFile(String fileName, String trace)
   {
	    String path = CacheManager.getInstance().getCachePath("TRACE");
	    String fullFileName = path + System.getProperty("file.separator") + fileName;

	    try
	    {
	      FileWriter fileWriter = new FileWriter(fullFileName, true);
	      fileWriter.write(trace);
	      fileWriter.close();
	    }
	    catch (IOException ex)
	    {
	      ex.printStackTrace();
	    }
   }

   /**
    * Data states of a ServerResourceInfo; a new entry starts at 0, which is the no-data state.
    */
   public static int SERVER_RES_NO_DATA = 0;
   public static int SERVER_RES_READY = 1;
   
   /**
    * Tracks one resource's name, template name and data state; the cache file name is derived once
    * at construction.
    */
   public class ServerResourceInfo
   {
       private String m_name;
       private int m_dataState = 0;
       private String m_templateName;
       private String m_cacheFileName;
       
       public ServerResourceInfo(String name, String templateName)
       {
           m_name = name;
           m_templateName = templateName;
           // For example, a resource named Logo gets the cache file name Logo.xml.
           m_cacheFileName = m_name + ".xml";
       }
       
       public void setDataState(int dataState)
       {
           m_dataState = dataState;
       }
       
       public int getDataState()
       {
           return m_dataState;
       }
       
       public String getName()
       {
           return m_name;
       }
       
       public String getTemplateName()
       {
           return m_templateName;
       }
       
       public String getCacheFileName()
       {
           return m_cacheFileName;
       }
   }
}
