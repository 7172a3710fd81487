/*
 * Provides a Swing frame base for applications launched by the application manager engine.
 * initializeApplication stores the host, engine, launch id and server name, starts the application
 * on its server, fetches the per-server resource, configuration and defeature beans, listens for
 * their error status events, requests a resource refresh and initializes the job ticket. It then
 * hands off to the subclass's fresh or repeat initialization. mIsOnline is set only by
 * applicationStart and is read by fireUpdateServerResources, which retries the start while
 * offline. Either fireCloseApplication variant unregisters the listeners, writes an exit status,
 * passes the exit document to the host and recycles the workspace.
 */
package com.obnetia.spire.spireutils.appmanager.application;

import com.obnetia.pos.SoNET.Connector.DexConnector.DexApplicationServer;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDoc;
import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.spireutils.appmanager.ApplicationManager;
import com.obnetia.spire.spireutils.appmanager.engine.ApplicationManagerEngine;
import com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId;
import com.obnetia.spire.spireutils.appmanager.tools.CommonDataExtractor;
import com.obnetia.spire.spireutils.docmanager.AppDocBean;
import com.obnetia.spire.spireutils.docmanager.AppServerDocBean;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResConfigDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourcesAllReadyEvent;
import com.obnetia.spire.spireutils.docmanager.Response;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.JFrame;

public abstract class BaseDexApplication extends JFrame  implements IApplication, 
																	ResConfigDocBean.ErrorStatusCodeEventListener, ResConfigDocBean.UpdateFinishedListener
{
	//
	//	Constants
	//
	protected final static String DEX_PARAMETERS_STORAGE_GROUP  = "DexConfigParams";
	/**
	 * With the next two constants this names the nested group path DexExternalParams, DATA,
	 * JOB_DATA, which initializeApplication looks up in the launch document.
	 */
	protected final static String DEX_EXTERNAL_PARAMS_GROUP 	= "DexExternalParams";
	protected final static String DEX_EXTERNAL_DATA_GROUP 		= "DATA";
	protected final static String DEX_EXTERNAL_JOB_DATA_GROUP	= "JOB_DATA";	

	//
	//	Members
	//
	protected AppDocBean mApplicationHost;
	protected ApplicationManagerEngine mHostEngine;
	/**
	 * Launch id from the launch parameters; its toString keys mAppInformation and is passed to the
	 * host on close, and the id itself is passed to recycleWorkspace.
	 */
	protected Object mApplicationId;		
	/**
	 * Server name used as the key for every per-server bean lookup here.
	 */
	protected String mDfeServerName;
	/**
	 * Assigned only in applicationStart: true when the start request returned status 0, false when
	 * it returned another code or no answer; it keeps its prior value when no server is
	 * configured.
	 */
	protected boolean mIsOnline;
	protected DexJobTicketViewer mJobTicketRef;
	protected ApplicationInfo mAppInformation;
	protected ResourceDocBean mResDocBean;
	protected ConfigurationDocBean mCfgDocBean;
	
	protected DefeatureDocBean mDfDocBean;
	
	/**
	 * Lets repeated calls of initializeApplication on the same frame add the window closing
	 * listener only once.
	 */
	private boolean mCloseListenerAdded;
	
	// constructor
	public BaseDexApplication()
	{
		this.setIconImage(BUtils.loadImageIcon( "Images/DexIcon.gif" ).getImage());
		setName (BaseDexAppGUITestabilityId.DLG_WORKSPACE_WORKHORSE.getID());
	}
	
	//
	//	Tools
	//
	public void initializeApplication(
										IDataDoc aLaunchParameters, 
										DexJobTicketViewer aJobTicket,
										boolean aFreshStart,
										AppDocBean aHost,
										ApplicationManagerEngine aHostEngine
									  )
	{	
		mApplicationHost = aHost;
		mHostEngine = aHostEngine;
		// The id must not be null, because its toString is called just below and again on close.
		mApplicationId = CommonDataExtractor.getApplicationId (aLaunchParameters);  
		
		mDfeServerName = CommonDataExtractor.getDfeServerName( aLaunchParameters );
		
		// initialize the application info for this application id
		mAppInformation = ApplicationInfo.getInstance(mApplicationId.toString());
		// applicationStart reads mAppInformation, so it must follow the line above; it runs before
		// the beans are fetched and sets the mIsOnline value that fireUpdateServerResources
		// checks.
		applicationStart();
		
		mResDocBean = ResourceDocBean.getInstance(mDfeServerName);
		mCfgDocBean = ConfigurationDocBean.getInstance (mDfeServerName);
		
		// check if we should query defeaturings from the server, or localy
        if(ApplicationManager.mConfigRoot.getIDataParamByName("IsDefeaturingLocaly").getBooleanValue())
        	mDfDocBean = DefeatureDocBean.getInstanceNotRequest(mDfeServerName);
        else
        {
    		mDfDocBean = DefeatureDocBean.getInstance(mDfeServerName);
    		// Only the server-backed defeature bean is asked to update here; the local variant is
    		// taken as is.
    		mDfDocBean.updateFromServer(mDfeServerName);
        }        
		
		// Registered before the refresh below, so any status events it raises reach
		// errorStatusCodeReport; both registrations are removed in fireCloseApplication.
		mResDocBean.addErrorStatusCodeEventListener(this);
		mCfgDocBean.addErrorStatusCodeEventListener(this);
		
		mJobTicketRef = aJobTicket;  		
		
		fireUpdateServerResources();

		try
		{
			// If any step of this lookup throws, for example on a missing intermediate group, the
			// catch below initializes the ticket as if JOB_DATA were absent.
			IDataGroup lGroup = aLaunchParameters.getBody().
				 getIDataGroupByName(DEX_EXTERNAL_PARAMS_GROUP).
			     getIDataGroupByName(DEX_EXTERNAL_DATA_GROUP).
			     getIDataGroupByName(DEX_EXTERNAL_JOB_DATA_GROUP);
			
			// Flanking is OK only when no JOB_DATA group was found; a present group passes false.
			boolean bIsFlankingOK = (lGroup == null);
			mJobTicketRef.init(aLaunchParameters, bIsFlankingOK, false);
		}
		catch (Throwable Thr)
		{			
			mJobTicketRef.init(aLaunchParameters, true, false);
		}
		            
        if (!mCloseListenerAdded)
        {
        mCloseListenerAdded = true;
        addWindowListener(
                   new WindowAdapter()
                   {
                           public void windowClosing(WindowEvent aWEv)
                           {
                        	   	   // Closing the window counts as an unconfirmed exit with an
                        	   	   // empty document, so the job ticket's onOK is not called.
                        	   	   fireCloseApplication(false, new DataDoc() );
                          }
                  }
        );
        }
	
		// Delegates to the IApplication overloads that each subclass implements.
		if (aFreshStart)		
			initializeApplication(aLaunchParameters, aJobTicket);
		else
			reinitializeApplication(aLaunchParameters);
	}

	/**
	 * Works on the exit document in place and ends by hiding the frame and recycling the
	 * workspace. Any exception stops the remaining steps and is only logged, so the frame can stay
	 * visible and the workspace unrecycled.
	 */
	protected void fireCloseApplication(boolean aIsConfirmed, IDataDoc aExitParameters)
	{	
		try
		{
			mResDocBean = ResourceDocBean.getInstance(mDfeServerName);
			mCfgDocBean = ConfigurationDocBean.getInstance (mDfeServerName);
			mResDocBean.removeErrorStatusCodeEventListener(this);
			mCfgDocBean.removeErrorStatusCodeEventListener(this);			
			
			//-------------------------------
			// Fill a 'Status' in the DataDoc
			//-------------------------------
			IDataGroup statusGrp = aExitParameters.getBody().getIDataGroupByName(DEX_PARAMETERS_STORAGE_GROUP);
			// ExitStatus is added only when absent, so a value the caller already set wins: a
			// document holding ExitStatus false keeps false even when aIsConfirmed is true.
			if (statusGrp == null)
			{
				statusGrp = aExitParameters.getBody().addIDataGroup(DEX_PARAMETERS_STORAGE_GROUP, "");
				statusGrp.addIDataParam("ExitStatus", aIsConfirmed);	
			}
			else
			{			
				IDataParam param = statusGrp.getIDataParamByName("ExitStatus");
				if (param == null)
					statusGrp.addIDataParam("ExitStatus", aIsConfirmed);	
			}			
			
			// --- Call the job ticket onOK
			if (aIsConfirmed)
				mJobTicketRef.onOK(aExitParameters);
	
			// To clear request
			aExitParameters.getBody().addIDataGroup("REQUEST", "");
			// The host gets the document after onOK and the REQUEST group have been applied to it.
			mApplicationHost.close(aExitParameters, mApplicationId.toString());				

			setVisible(false);

			mHostEngine.recycleWorkspace(this.mApplicationId);
		}
		catch(Exception Ex)
		{
			DexApplicationServer.GetInstance().LogException(Ex);
		}
	}

	/**
	 * Differs from the two-argument variant only in passing aWorkspaceParameters to the job
	 * ticket's onOK.
	 */
	protected void fireCloseApplication(boolean aIsConfirmed, IDataDoc aExitParameters, Map aWorkspaceParameters)
	{	
		try
		{
			mResDocBean = ResourceDocBean.getInstance(mDfeServerName);
			mCfgDocBean = ConfigurationDocBean.getInstance (mDfeServerName);
			mResDocBean.removeErrorStatusCodeEventListener(this);
			mCfgDocBean.removeErrorStatusCodeEventListener(this);
			
			//-------------------------------
			// Fill a 'Status' in the DataDoc
			//-------------------------------
			IDataGroup statusGrp = aExitParameters.getBody().getIDataGroupByName(DEX_PARAMETERS_STORAGE_GROUP);
			if (statusGrp == null)
			{
				statusGrp = aExitParameters.getBody().addIDataGroup(DEX_PARAMETERS_STORAGE_GROUP, "");
				statusGrp.addIDataParam("ExitStatus", aIsConfirmed);	
			}
			else
			{			
				IDataParam param = statusGrp.getIDataParamByName("ExitStatus");
				if (param == null)
					statusGrp.addIDataParam("ExitStatus", aIsConfirmed);	
			}			
			
			// --- Call the job ticket onOK
			if (aIsConfirmed)
				mJobTicketRef.onOK(aExitParameters, aWorkspaceParameters);
	
			// To clear request
			aExitParameters.getBody().addIDataGroup("REQUEST", "");
			mApplicationHost.close(aExitParameters, mApplicationId.toString());				

			setVisible(false);

			mHostEngine.recycleWorkspace(this.mApplicationId);
		}
		catch(Exception Ex)
		{
			DexApplicationServer.GetInstance().LogException(Ex);
		}
	}

	/** Starts the application on its server and updates the online state. */
	protected void applicationStart()
	{
		System.out.println(">>> Entering the 'applicationStart' routine.");
	    try
	    { 	
	    	System.out.println("- Retreiving the docBean.");
	    	AppServerDocBean appServerDocBean = (AppServerDocBean) DocManager.GetDocBean("APPSERVER");
	    	
	    	//response
	    	Response res = null;
	    	
	    	System.out.println("- Retreiving the server name.");	    	
	    	String server = mAppInformation.getServer();
	    	System.out.println("- The server name is " + server);
	    	
	    	// A null or blank server skips the start request, so res stays null and mIsOnline
	    	// keeps its prior value, which is still reported below.
	    	if (server != null && (!server.trim().equals("")))
	    	{
	    		// start application (on server)
	    		System.out.println("- Starting MultiDFE (in appServerDocBean).");	    		
	    		res = appServerDocBean.appStartMultiDFE(server, 
														mAppInformation.getAppName(), 
														mAppInformation.getAppVersion(), 
														mAppInformation.getProductName()
														);
	    		System.out.println("- Done. The result is: " + res);	    		
	    	}
	    	if (res != null)
	    	{
	    		//obtain the result status code
	    		System.out.println("- Getting the result code.");	    		
	    		Integer status = res.getStatusCode(); 
	    		System.out.println("- The code is " + status);	    		
	    		System.out.println("- The OK value should be 0");	    		
	    		// Only a status of exactly 0 means online: 0 gives true, while null or any other
	    		// code, such as 3, gives false.
	    		mIsOnline = (status != null && status.intValue() == 0);
	    		System.out.println("- The online status is " + mIsOnline);	    			    		
	    		errorStatusCodeReport(mIsOnline);
	    	}	
	    	else if (server != null && (!server.trim().equals("")))
	    	{
	    		// The server did not answer: a recycled workspace must not keep the online state
	    		// of its previous launch.
	    		mIsOnline = false;
	    	}
	    	//update the status code and the AppInfo's online flag
	    	System.out.println("- Setting the appInfo online value.");	    	
	    	// Runs on every path that reaches it, pushing mIsOnline to both ApplicationInfo
	    	// entries and to setConnectionSate.
	    	errorStatusCodeReport (mIsOnline);
	    }
	    catch(Exception Ex)
	    {		
			DexApplicationServer.GetInstance().LogException(Ex);
		}
		System.out.println("<<< Leaving the 'applicationStart' routine.");		
	}
	
	protected void updateButtonPressed()
	{			
        // Chooses the same local or server source for defeatures as initializeApplication does.
        if(ApplicationManager.mConfigRoot.getIDataParamByName("IsDefeaturingLocaly").getBooleanValue())
        	mDfDocBean.updateFromFile();
        else
     		mDfDocBean.updateFromServer(mDfeServerName);
        
		// A one-shot registration: updateFinished removes it after calling
		// onDocBeanUpdateReceived, so each press yields one callback.
		mResDocBean.addUpdateFinishedListener(this);
			
		//-- here we fire update of resource in generic way 
		fireUpdateServerResources(); 
	}	

	//
	//	To be overriden
	//
	
	protected void fireUpdateServerResources()
	{
		// When offline, the start is retried first; both bean refresh requests are issued whether
		// or not that retry brings the application online.
		System.out.println(">>> Entering the 'fireUpdateServerResources' routine.");					
		try
		{
			System.out.println("- The mIsOnline = " + mIsOnline + ".");
			if (!mIsOnline)
			{
				System.out.println("- Starting the application.");								
				applicationStart();				
				System.out.println("- Application started (?).");								
			}
			System.out.println("- Notifying (???) resDocBean.");															
			mResDocBean.clientUpdateDisabledFacade();
			System.out.println("- Notifying (???) cfgDocBean.");															
			mCfgDocBean.clientUpdateDisabledFacade();		
		}
		catch(Exception Ex)
		{		
			DexApplicationServer.GetInstance().LogException(Ex);
		}
		System.out.println("<<< Leaving the 'fireUpdateServerResources' routine..");		
	}

	/**
	 * Calls the subclass hook before deregistering, matching the registration made in
	 * updateButtonPressed.
	 */
	public void updateFinished(ResConfigDocBean.UpdateFinishedEvent e) 
	{
		System.out.println("updateFinished called ***************************************************************************");		
		onDocBeanUpdateReceived();
		System.out.println("- Removing this object from the resources listeners list.");								
		mResDocBean.removeUpdateFinishedListener(this);
		System.out.println("<<< Leaving the 'updateFinished' routine.");
	}

	/**
	 * Calls the same subclass hook as updateFinished but removes no listener.
	 */
	public void allReady(ResourcesAllReadyEvent e) 
	{
		System.out.println(">>> Entering the 'allReady' handler.");									
		onDocBeanUpdateReceived();
		System.out.println("<<< Leaving the 'allReady' handler.");		
	}

	/** A convenient method for an internal use with 'boolean' instead of a status code. */
	private void errorStatusCodeReport (boolean on_line)
	{
		// Writes the flag to the ClientOnLine value of the application's own info, then of the
		// info keyed by server name, and finally reports it through setConnectionSate.
		System.out.println(">>> Entering the 'errorStatusCodeReport' routine with an argument value of " + on_line + ".");
						
       	boolean isAppOnline = on_line;		
       	
       	System.out.println("- Updating the stored AppInfo.");       	
       	mAppInformation.setValue("ClientOnLine",  (isAppOnline));
       	
       	String serverName = mAppInformation.getServer();
       	System.out.println("- Server name obtained: " + serverName);       	
       	
    	System.out.println("- Retreiving the proprietary AppInfo.");    	
       	// A second ApplicationInfo, looked up by the server name instead of the application id,
       	// receives the same flag.
       	ApplicationInfo temp_app_info = ApplicationInfo.getInstance(serverName);    	
    	System.out.println("- Updating the proprietary AppInfo.");    	
       	temp_app_info.setValue("ClientOnLine",  isAppOnline);
    	System.out.println("- Updating the connection state.");    	       	
       	setConnectionSate(isAppOnline);
		
		System.out.println("<<< Leaving the 'errorStatusCodeReport' routine.");
	}
	
	/**
	 * Updates the stored flags and connection state but leaves mIsOnline unchanged, so
	 * fireUpdateServerResources still decides by the last start result.
	 */
	public void errorStatusCodeReport(ResConfigDocBean.ErrorStatusCodeEvent aErrEvent) 
	{
		System.out.println(">>> Entering the 'errorStatusCodeReport' handler with an argument of " + aErrEvent + ".");
		
		// Any non-zero code counts as offline: 0 gives online, and a code such as 500 gives
		// offline.
		boolean isAppOnline = ( aErrEvent.getErrorStatusCode() == 0 );
		
		System.out.println(
									"- The event status code is " + aErrEvent.getErrorStatusCode() + ".\n" + 
									"  (The 'success' value should be " + 0 + ")."									
							);
		System.out.println("- The application is " + (isAppOnline ? "ON-LINE." : "OFF-LINE."));
		
		errorStatusCodeReport(isAppOnline);
		
		System.out.println("<<< Leaving the 'errorStatusCodeReport' handler.");
	}

	//
	//	Abstracts
	//
	public abstract void onDocBeanUpdateReceived();
}
