/*
 * Builds, sends and tracks administration requests as data documents and turns incoming event
 * groups into listener callbacks. A single shared instance comes from getInstance, whose first
 * request asks for the admin template tagged with the product from Preferences. Other requests are
 * either sent at once or queued in a static table by name until sendAllRequests flushes them.
 * parseData merges the added or modified groups into the current document and sets the ready flag.
 * It then notifies listeners through snapshot vectors that the add and remove methods replace
 * under synchronization.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;


/**
 * Keeps one shared instance in thisBean; getInstance creates it lazily and Release clears it so
 * the next getInstance builds a fresh one.
 */
public class AdministrationDocBean extends DocBean implements DocManagerDefs {

    /**
     * Set false whenever the first request is re-sent or info is cleared. Set true when an
     * EventAdd or EventAllRequestReady group is parsed. isAllReady reads it.
     */
    public boolean AllRequestsReady = false;
    private static AdministrationDocBean thisBean = null;

    /**
     * Static, so queued requests are shared by every instance and survive Release until clearInfo
     * or sendAllRequests clears them. Keyed by request name, so queuing the same name twice keeps
     * only the later request.
     */
    private static Hashtable m_requestTable = new Hashtable();

    /**
     * Each listener vector is replaced by a modified clone rather than changed in place, so a fire
     * method can loop over the vector it read without seeing concurrent adds or removes.
     */
    private transient Vector administrationAllReadyListeners;
    private transient Vector backupCompletedListeners;
    private transient Vector restoreStatusListeners;
    private transient Vector resourceUpdateListener;

    /**
     * FUNCTION and TemplateName values placed in the REQUEST group of the first request built by
     * CreateFirstRequest.
     */
    private static final String FUNCTION_NAME = "Administration.GetAdmin";
    private static final String TEMPLATE_NAME_VALUE = "GetAdminTemplate";

    private AdministrationDocBean(IDataDoc firstRequest) {
        super("ADMINISTRATION",firstRequest);
    }

    /**
     * If building or tagging the first request throws, the stack trace is printed and the bean is
     * still constructed, possibly with a null first request. Later calls return the same object
     * without touching Preferences again.
     */
    public static AdministrationDocBean getInstance()
    {
        if(thisBean == null)
        {
            IDataDoc firstRequest = null;
            try {
                firstRequest = AdministrationDocBean.CreateFirstRequest();
                Preferences preferences = Preferences.getInstance();
                String product = preferences.getProduct();
                IDataGroup requestGroup = firstRequest.getBody().getIDataGroupByName("REQUEST");
                IDataParam param = requestGroup.getIDataParamByName("TemplateName");
                // The product name is stored as an attribute on the TemplateName param, not as its
                // value, so the param still reads GetAdminTemplate.
                param.setAttribute("PRODUCT",product);
            } catch (Exception e) {
                e.printStackTrace();
            }
			System.err.println("AdministrationDocBean before new"+System.currentTimeMillis());
            thisBean = new AdministrationDocBean(firstRequest);
			System.err.println("AdministrationDocBean after new"+System.currentTimeMillis());

        }
        return thisBean;
    }

    /**
     * Returns a fresh document whose REQUEST group holds FUNCTION and TemplateName. On any
     * exception it returns whatever was built so far, which is null if the factory call failed.
     */
    public static IDataDoc CreateFirstRequest() {
        IDataDoc request = null;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();

            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
            groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME);
            groupRequest.addIDataParam("TemplateName",TEMPLATE_NAME_VALUE);

        }
        catch (Exception e) {
          e.printStackTrace();
        }
        return request;
    }


    /**
     * Does nothing unless the singleton exists. It rebuilds the first request the same way
     * getInstance does and clears the ready flag before Send. isAllReady then reports false until
     * a reply event sets it again.
     */
    public void sendFirstRequest() {
      if(thisBean != null)
      {
        IDataDoc firstRequest = null;
        try {
          firstRequest = AdministrationDocBean.CreateFirstRequest();
          Preferences preferences = Preferences.getInstance();
          String product = preferences.getProduct();
          IDataGroup requestGroup = firstRequest.getBody().getIDataGroupByName("REQUEST");
          IDataParam param = requestGroup.getIDataParamByName("TemplateName");
          param.setAttribute("PRODUCT",product);
          AllRequestsReady = false;
          Send(firstRequest);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    @Override
    public IDataDoc clearInfo(String InstanceID) {
      m_requestTable.clear();
      AllRequestsReady = false;
      return super.clearInfo(InstanceID);
    }

    @Override
    public void Release() {
        super.Release();
        // Clearing the static reference after the superclass release makes the next getInstance
        // construct and tag a new first request.
        thisBean = null;
    }

    @Override
    public void parseData(IDataGroup data)
    {
        try {
            IDataDoc doc = getCurrentInfo();
            if (doc != null ) {
				System.err.println("AdministrationDocBean parseData started "+System.currentTimeMillis());
                IDataGroup EventAddgroup = data.getIDataGroupByName("EventAdd");
                if(EventAddgroup != null)
                {
                    // Children are gathered before any is moved, so the nextIDataGroup walk over
                    // EventAdd finishes before addByMove changes the body.
                    Vector groupNameVector = new Vector();
                    String name1 = EventAddgroup.getName();
                    int i = 0;
                    IDataGroup currentGroup = EventAddgroup.nextIDataGroup();
                    while(currentGroup != null)
                    {
                        String gName = currentGroup.getName();
                        // only the group itself is added to the vector, not its name
                        groupNameVector.add(currentGroup);
                        currentGroup = EventAddgroup.nextIDataGroup();
                        i++;
                    }
                    //Add groups to main document
                    IDataGroup body = doc.getBody();
                    Enumeration e = groupNameVector.elements();
                    while(e.hasMoreElements())
                    {
                        IDataGroup group = (IDataGroup)e.nextElement();
                        String groupName = group.getName();
                        body.addByMove(group);
                    }

                    GroupAddedEvent addEvent = new GroupAddedEvent(groupNameVector);
					System.err.println("AdministrationDocBean parseData started Before fireEvent"+System.currentTimeMillis());
                    // The flag is raised before fireDataGroup, so a listener reacting to the added
                    // groups already sees isAllReady return true.
                    AllRequestsReady = true;
                    fireDataGroup(addEvent);

                }

                IDataGroup EventModifygroup = data.getIDataGroupByName("EventModify");
                if(EventModifygroup != null)
                {
                    Vector groupNameVector = new Vector();
                    String name1 = EventModifygroup.getName();
                    int i = 0;
                    IDataGroup currentGroup = EventModifygroup.nextIDataGroup();
                    while(currentGroup != null)
                    {
                        String gName = currentGroup.getName();
                        // only the group itself is added to the vector, not its name
                        groupNameVector.add(currentGroup);
                        currentGroup = EventModifygroup.nextIDataGroup();
                        i++;
                    }
                    //Add groups to main document
                    IDataGroup body = doc.getBody();
                    Enumeration e = groupNameVector.elements();
                    while(e.hasMoreElements())
                    {
                        IDataGroup group = (IDataGroup)e.nextElement();
                        String groupName = group.getName();
                        body.deleteIDataGroupByName(groupName);
                        body.addByMove(group);
                    }

                    GroupModifiedEvent modifyEvent = new GroupModifiedEvent(groupNameVector);
                    fireDataGroup(modifyEvent);
                }
                IDataGroup EventAllRequestReadygroup = data.getIDataGroupByName("EventAllRequestReady");
                if(EventAllRequestReadygroup != null)
                {
                    // Both this event and EventAdd set the flag, but only this one reaches
                    // AdministrationAllReadyListeners.
                    AllRequestsReady = true;
                    AdministrationAllReadyEvent allReadyEvent = new AdministrationAllReadyEvent(this);
                    fireAllReady(allReadyEvent);

                }
                IDataGroup EventRestoreFinishedgroup = data.getIDataGroupByName("EventRestoreFinished");
                if(EventRestoreFinishedgroup != null)
                {
                    // The restore result is read as an int from the success param; when the param
                    // is missing no event is fired.
                    IDataParam param = EventRestoreFinishedgroup.getIDataParamByName("success"); 
                    if(param != null)
                    {
                        int status = param.getIntValue();
                        RestoreStatusEvent restoreStatusEvent = new RestoreStatusEvent(this, status);
                        fireRestoreStatus(restoreStatusEvent);
                    }
                }
                IDataGroup EventBackupCompletedgroup = data.getIDataGroupByName("EventBackupCompleted");
                if(EventBackupCompletedgroup != null)
                {
                    // Unlike restore, the backup success param is read as a boolean.
                    IDataParam param = EventBackupCompletedgroup.getIDataParamByName("success"); 
                    if(param != null)
                    {
                        boolean success = param.getBooleanValue();
                        BackupCompletedEvent backupCompletedEvent = new BackupCompletedEvent(this, success);
                        fireBackupCompleted(backupCompletedEvent);
                    }
                }
				IDataGroup resourceUpdatedGroup = data.getIDataGroupByName("EventResourcesUpdated");
				if (resourceUpdatedGroup != null) {
					// The STATUS group is looked up on the incoming data, not inside
					// EventResourcesUpdated, and its CODE param becomes the event's code.
					IDataGroup status = data.getIDataGroupByName("STATUS");
					IDataParam param = status.getIDataParamByName("CODE");
					if (param != null) {
						int code = param.getIntValue();
                        ResourceUpdateEvent resourceUpdateEvent = new ResourceUpdateEvent(this,code);
                        fireResourceUpdated(resourceUpdateEvent);
					}
				}
            }
      }
      catch (Exception e) {e.printStackTrace();}
    }

    /**
     * FUNCTION is "Administration" joined directly to requestName, so callers pass the leading
     * dot. For example, ".ServerInfoChanged" gives Administration.ServerInfoChanged. When queued,
     * requestName also becomes the table key.
     */
    public void createRequest(String requestName, boolean sendNow)
    {
        IDataDoc request = null;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();

            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
            groupRequest.addIDataParam("FUNCTION","Administration"+requestName);
            if(sendNow)
            {
                 Send(request);
            }
            else
            {
                m_requestTable.put(requestName, request);
            }
        }
        catch (Exception e) {e.printStackTrace();}
     }

    /**
     * Same as the name-only overload, but a copy of the given group is nested under REQUEST, so
     * the caller's group stays untouched.
     */
    public void createRequest(String requestName, IDataGroup group, boolean sendNow)
    {
        IDataDoc request = null;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();

            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
            groupRequest.addIDataParam("FUNCTION","Administration"+requestName);
            groupRequest.addByCopy(group);
            if(sendNow)
            {
                 Send(request);
            }
            else
            {
                m_requestTable.put(requestName, request);
            }
        }
        catch (Exception e) {e.printStackTrace();}
     }


     /**
      * Queued requests go out through SendSignal rather than Send, in the Hashtable's key order,
      * which is not insertion order. The table is cleared only after the loop. An exception midway
      * leaves every entry queued, including ones already signalled.
      */
     public void sendAllRequests() {
        try {
            Enumeration e = m_requestTable.keys();
            while(e.hasMoreElements())
            {
                String requestName = (String)e.nextElement();
                IDataDoc request  =(IDataDoc) m_requestTable.get(requestName);
                SendSignal(request);
            }
            m_requestTable.clear();
        }
        catch (Exception e) {e.printStackTrace();}
     }

     /**
      * Marks a param with the WAS_CHANGED attribute Y; setParamNotChanged writes N to the same
      * attribute.
      */
     public void setParamChanged(IDataParam param)
     {
        param.setAttribute("WAS_CHANGED", "Y");
     }

    public void setParamNotChanged(IDataParam param)
     {
        param.setAttribute("WAS_CHANGED", "N");
     }

    /**
     * Nests the path under a BackupConfiguration group and sends at once. The outcome arrives
     * later as an EventBackupCompleted group in parseData. Exceptions here are only read with
     * getMessage, so nothing is printed.
     */
    public void BackupConfiguration(String configurationFullPath)
    {
      IDataDoc request = null;
      try {
        IDataDocFactory factory = DataDocFactory.getInstance();
        request = factory.createDataDoc();
        IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
        groupRequest.addIDataParam("FUNCTION","Administration.BackupConfiguration");
        IDataGroup config = groupRequest.addIDataGroup("BackupConfiguration","");
        config.addIDataParam("ConfigurationFullPath",configurationFullPath);
        Send(request);
      }
      catch (Exception e) {e.getMessage();}
    }

	/**
	 * Always sends immediately, tagging the request with RESPONSEID AJF_AUTO_FORWARDING so the
	 * reply can be matched to this call.
	 */
	public void setForwardingIPConfiguration(String ip)
	{
		IDataDoc request = null;
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().addIDataGroup(
				"REQUEST",
				""
			);
			groupRequest.addIDataParam(
				"FUNCTION", 
				"AutoForwarding.UpdateResources"
			);
			groupRequest.addIDataParam("TargetServerIPAddress",ip);
			groupRequest.addIDataParam("RESPONSEID","AJF_AUTO_FORWARDING");
			Send(request);
		}
		catch (Exception e) {e.printStackTrace();}
	}

	
    // sends or queues a ServerInfoChanged request carrying the auto job forwarding server
    public void setForwardingIPConfiguration(String ip, boolean sendNow)
    {
	// Uses the same queue key a createRequest(".ServerInfoChanged", false) call would, so either
	// one replaces the other's queued request.
	String requestName=".ServerInfoChanged";
        IDataDoc request = null;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
            groupRequest.addIDataParam("FUNCTION","Administration"+requestName);
            IDataGroup autoJobForwardGroup = groupRequest.addIDataGroup("AutoJobForwarding","");
            autoJobForwardGroup.addIDataParam("ServerName",ip);
            if(sendNow)
            {
                 Send(request);
            }
            else
            {
                m_requestTable.put(requestName, request);
            }
        }
        catch (Exception e) {e.getMessage();}
     }



    /**
     * Each entry of restoreGroupHash becomes a boolean param under RestoreGroup. For example,
     * {Printers=true} adds Printers=true. Values must be Boolean; any other type throws and the
     * request is not sent. A null table sends an empty RestoreGroup. The result arrives later as
     * EventRestoreFinished.
     */
    public void RestoreConfiguration(String configurationFullPath,String replaceAllValue, Hashtable restoreGroupHash)
    {
      IDataDoc request = null;
      try {
        IDataDocFactory factory = DataDocFactory.getInstance();
        request = factory.createDataDoc();
        IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
        groupRequest.addIDataParam("FUNCTION","Administration.RestoreConfiguration");
        IDataGroup config = groupRequest.addIDataGroup("RestoreConfiguration","");
        config.addIDataParam("ConfigurationFullPath",configurationFullPath);
        config.addIDataParam("ReplaceAll",replaceAllValue);
        IDataGroup restoreGroup = config.addIDataGroup("RestoreGroup","");
        if(restoreGroupHash != null)
        {
            Enumeration en = restoreGroupHash.keys();
            while(en.hasMoreElements())
            {
                String name = (String)en.nextElement();
                boolean value = ((Boolean)restoreGroupHash.get(name)).booleanValue();
                restoreGroup.addIDataParam(name,value);
            }
        }
        Send(request);
      }
      catch (Exception e) {e.printStackTrace();}
    }

    /**
     * The only synchronous call here. It waits on SendSync and reads RESPONSE\DATA\STATUS from the
     * reply body. It returns null when there is no reply, no STATUS param, or an exception. A
     * STATUS value of 0, for instance, comes back as Integer 0.
     */
    public Integer ChangePassword(String accessLevel,String oldPassword, String newPassword)
    {
      Integer status = null;
      try {
        IDataDocFactory factory = DataDocFactory.getInstance();
        IDataDoc request = factory.createDataDoc();
        IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
        groupRequest.addIDataParam("FUNCTION","Administration.ChangePassword");
        IDataGroup infoGroup = groupRequest.addIDataGroup("LoginInfo","");
        infoGroup.addIDataParam("AccessLevel",accessLevel);
        // Both passwords are wrapped in dollar signs before being placed in the request, so "abc"
        // is sent as "$abc$".
        infoGroup.addIDataParam("OldPassword","$"+oldPassword+"$");
        infoGroup.addIDataParam("NewPassword","$"+newPassword+"$");
        IDataDoc response = SendSync(request);
        if(response != null)
        {
            IDataGroup bodyResponse = response.getBody();

            IDataParam param4 = bodyResponse.GetParamByRelPath("RESPONSE\\DATA\\STATUS");
            if(param4 != null)
            {
                int codeInt = param4.getIntValue();
                status = new Integer(codeInt);
            }
       }

       }
      catch (Exception e) {e.printStackTrace();}

     return status;

    }



    /**
     * Sends asynchronously and never reads a reply, so the returned status is null on every path.
     */
    public Integer ChangeIPXPrinting(String tree, String context)
    {
	System.err.println("AdministationDocBean-ChangeIPXPrinting tree="+tree+" context="+context);
	
        Integer status = null;
      try {
        IDataDocFactory factory = DataDocFactory.getInstance();
        IDataDoc request = factory.createDataDoc();
        IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
        groupRequest.addIDataParam("FUNCTION","Administration.IPXPrintingChanged");
        IDataGroup infoGroup = groupRequest.addIDataGroup("IPXPrinting","");
        infoGroup.addIDataParam("TreeName",tree);
        infoGroup.addIDataParam("ContextName",context);
        Send(request);
      }
      catch (Exception e) {e.printStackTrace();}
      return status;

    }

    /**
     * Same request as the two-argument overload plus a QueuesContextName param taken from branch;
     * the returned status is likewise always null.
     */
    public Integer ChangeIPXPrinting(String tree, String context, String branch)
    {
        System.err.println("AdministationDocBean-ChangeIPXPrinting tree="+tree+" context="+context+" branch="+branch);
	
        Integer status = null;
      try {
        IDataDocFactory factory = DataDocFactory.getInstance();
        IDataDoc request = factory.createDataDoc();
        IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
        groupRequest.addIDataParam("FUNCTION","Administration.IPXPrintingChanged");
        IDataGroup infoGroup = groupRequest.addIDataGroup("IPXPrinting","");
        infoGroup.addIDataParam("TreeName",tree);
        infoGroup.addIDataParam("ContextName",context);
        infoGroup.addIDataParam("QueuesContextName",branch);
        Send(request);
      }
      catch (Exception e) {e.printStackTrace();}
     return status;

    }


    /**
     * groupName is a relative path resolved from the current document's body. A null current
     * document throws NullPointerException to the caller, because nothing here catches it.
     */
    public IDataGroup GetCurrentInfoForGroup(String groupName)
    {
      IDataDoc doc = getCurrentInfo();
      IDataGroup body = doc.getBody();
      return body.GetGroupByRelPath(groupName);
    }

    public boolean isAllReady()
    {
        return AllRequestsReady;
    }

    /**
     * Removes an AdministrationAllReadyListener.
     */
    public synchronized void removeAdministrationAllReadyListener(AdministrationAllReadyListener l) {
        if (administrationAllReadyListeners != null && administrationAllReadyListeners.contains(l)) {
            Vector v = (Vector) administrationAllReadyListeners.clone();
            v.removeElement(l);
            administrationAllReadyListeners = v;
        }
    }

    /**
     * Adds an AdministrationAllReadyListener.
     */
    public synchronized void addAdministrationAllReadyListener(AdministrationAllReadyListener l) {
        Vector v = administrationAllReadyListeners == null ? new Vector(2) : (Vector) administrationAllReadyListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            administrationAllReadyListeners = v;
        }
    }

    /**
     * Iterates the vector captured at entry. There is no per-listener catch, so an exception from
     * one listener skips the rest and ends up in parseData's outer catch.
     */
    protected void fireAllReady(AdministrationAllReadyEvent e) {
        if (administrationAllReadyListeners != null) {
            Vector listeners = administrationAllReadyListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((AdministrationAllReadyListener) listeners.elementAt(i)).allReady(e);
            }
        }
    }
    
     
    /**
     * Removes an BackupCompletedListener.
     */
    public synchronized void removeBackupCompletedListener(BackupCompletedListener l) {
        if (backupCompletedListeners != null && backupCompletedListeners.contains(l)) {
            Vector v = (Vector) backupCompletedListeners.clone();
            v.removeElement(l);
            backupCompletedListeners = v;
        }
    }

    /**
     * Adds an BackupCompletedListener.
     */
    public synchronized void addBackupCompletedListener(BackupCompletedListener l) {
        Vector v = backupCompletedListeners == null ? new Vector(2) : (Vector) backupCompletedListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            backupCompletedListeners = v;
        }
    }

    
   /**
    * Adds a ResourceUpdatedListener.
    */
	public synchronized void addResourceUpdateListener(ResourceUpdatedListener l) {
		Vector v = resourceUpdateListener == null ? new Vector(2) :
		(Vector) resourceUpdateListener.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			resourceUpdateListener = v;
		}
	}


	/**
	 * Removes an ResourceUpdateListener.
	 */
	public synchronized void removeResourceUpdateListener(ResourceUpdatedListener l) {
		if (resourceUpdateListener != null && resourceUpdateListener.contains(l)) {
			Vector v = (Vector) resourceUpdateListener.clone();
			v.removeElement(l);
			resourceUpdateListener = v;
		}
	}
    
    /**
     * Each callback is wrapped separately, so an exception from one ResourceUpdatedListener is
     * printed and the remaining listeners still run.
     */
    protected void fireResourceUpdated(ResourceUpdateEvent e) {
        if (resourceUpdateListener != null) {
            Vector listeners = resourceUpdateListener;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
				try {
					((ResourceUpdatedListener) listeners.elementAt(i)).resourceUpdated(e);
				}
				catch (Exception ex){
					ex.printStackTrace();
				}
                
            }
        }
    }
     
    /**
     * Per-listener exceptions are swallowed without printing, so one failing listener does not
     * stop the others.
     */
    protected void fireBackupCompleted(BackupCompletedEvent e) {
        if (backupCompletedListeners != null) {
            Vector listeners = backupCompletedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((BackupCompletedListener) listeners.elementAt(i)).backupCompleted(e);
                }
                catch (Exception ex) {}
            }
        }
    }

    /**
     * Removes an RestoreStatusListener.
     */
    public synchronized void removeRestoreStatusListener(RestoreStatusListener l) {
        if (restoreStatusListeners != null && restoreStatusListeners.contains(l)) {
            Vector v = (Vector) restoreStatusListeners.clone();
            v.removeElement(l);
            restoreStatusListeners = v;
        }
    }

    /**
     * Adds an RestoreStatusListener.
     */
    public synchronized void addRestoreStatusListener(RestoreStatusListener l) {
        Vector v = restoreStatusListeners == null ? new Vector(2) : (Vector) restoreStatusListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            restoreStatusListeners = v;
        }
    }

    /**
     * Same snapshot-and-loop pattern as fireBackupCompleted, passing the int status read from the
     * restore event.
     */
    protected void fireRestoreStatus(RestoreStatusEvent e) {
        if (restoreStatusListeners != null) {
            Vector listeners = restoreStatusListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((RestoreStatusListener) listeners.elementAt(i)).restoreStatus(e);
                }
                catch (Exception ex) {}
            }
        }
    }
    
    /**
     * Constructs an instance directly with a null first request, bypassing getInstance, so
     * thisBean stays null. It then makes one synchronous ChangePassword call.
     */
    public static void main(String[] args) {
        AdministrationDocBean administrationDocBean1 = new AdministrationDocBean(null);
        administrationDocBean1.ChangePassword("Administrator", "KUKU","KUKU2");
        int i = 0;
    }
    

}
