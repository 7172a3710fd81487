package com.obnetia.spire.spireutils.appmanager.engine;

import com.obnetia.pos.SoNET.Connector.DexConnector.DexApplicationServer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.utils.javautils.LocaleUtil;
import com.obnetia.spire.spireutils.appmanager.IInstructionListener;
import com.obnetia.spire.spireutils.appmanager.application.BaseDexApplication;
import com.obnetia.spire.spireutils.appmanager.tools.CommonDataExtractor;
import com.obnetia.spire.spireutils.docmanager.AppDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.StartupManager;

import java.util.HashMap;

/**
 * This class is implementing the ApplicationManager's core engine.
 */
public class ApplicationManagerEngine implements IInstructionListener {

	/**
	 * Collection, which is storing all active GUI frames. It allows to access each frame by
	 * application instance id.
	 */
	protected HashMap mApplicationStorage = new HashMap();
	/**
	 * Protecting lock for mApplicationStorage field.
	 */
	protected Object mApplicationStorageLock = new Object();
	/**
	 * Class, which is responsible for handling the predefined number of JT frames. New JTs are
	 * created in background and could be instantly served on launch application requests.
	 */
	protected JobTicketDispenser mTicketDispenser;
	/**
	 * Reference to the host bean class.
	 */
	protected AppDocBean mHost;
	
	/**
	 * Application instance id field; launchApplication keeps the id of each launch in a local
	 * variable, so its catch block shuts down the connector of that same launch.
	 */
	protected Object appInstId = null;
	
	/**
	 * Serializes the bring-to-front sequences so that two calls cannot interleave their title
	 * changes or focus requests.
	 */
	protected Object synck = new Object(); 

	public ApplicationManagerEngine() throws Exception {
		// simply create the appropriate JT dispenser instance
		mTicketDispenser = new JobTicketDispenser();
	}

	/**
	 * Instruction handler for the instruction type "launch application".
	 * 
	 * @param aLaunchParameters Descriptor required to start the application.
	 */
	public void launchApplication(IDataDoc aLaunchParameters) {
		// Any failure below is logged and, if an id was already read, the connector registered
		// under that id is shut down; the blank ticket taken from the dispenser is not returned to
		// the pool.
		Object appInstId = null;
		try {
			// extract the application instance id
			appInstId = CommonDataExtractor.getApplicationId(aLaunchParameters);
			// get a new instance of frame/JT from the dispenser
			ApplicationWorkspace blankTicket = mTicketDispenser.getBlankTicket();
			// retrieve the DFE server name
			IDataGroup confGroup = aLaunchParameters.getBody().getIDataGroupByName("Configuration");
			// Throws if the "Configuration" group or its "Server" param is absent; the catch block
			// then handles it as a failed launch.
			String serverName = confGroup.getIDataParamByName("Server").getStringValue();
			
			// create two new "configurations" containing the provided serverName  / appinstance id
			ApplicationInfo appInformation = ApplicationInfo.getInstance(appInstId.toString());
			// Both ApplicationInfo entries are filled from the same group, so a lookup by instance
			// id and a lookup by server name see the same values.
			appInformation.setValues(confGroup);
			ApplicationInfo appInformationSN = ApplicationInfo.getInstance(serverName);
			appInformationSN.setValues(confGroup);
			// set the default locale according to the provided parameters
			String curLocale = (String) appInformation.getValue("Language"); //$NON-NLS-1$
			// The locale comes from the "Language" value of the instance-keyed entry, so it has to
			// be read after setValues.
			LocaleUtil.setDefaultLocale(curLocale);

			// launch the application
			blankTicket.mApplicationInstance.initializeApplication(aLaunchParameters,
				blankTicket.mJobTicket,
				blankTicket.isWorkspaceNew(),
				mHost,
				this);
			// and save it into the local pool for future use...
			synchronized (mApplicationStorageLock) {
				// The workspace is stored after initialization, so a failed initializeApplication
				// leaves nothing in the storage under this id.
				mApplicationStorage.put(appInstId, blankTicket);
			}
			// actually show up the frame and layout its components
			blankTicket.mApplicationInstance.pack();
			blankTicket.mApplicationInstance.setResizable(false);
			blankTicket.mApplicationInstance.setVisible(true);
		}
		catch (Exception Ex) {
			// The id can still be null when getApplicationId itself fails; an empty id from a
			// document without a GUID still passes this check.
			if (appInstId != null) {
				MultiConnectorsManager.getInstance().shutdownDexConnector(appInstId.toString());
			}
			DexApplicationServer.GetInstance().LogException(Ex);
		}
	}

	/**
	 * Instruction handler for the instruction type "bring application to front".
	 * 
	 * @param aApplicationParameters Descriptor of the application, which has to be brought to front.
	 */
	public void bringApplicationToTop(IDataDoc aApplicationParameters) {
		try {
			Object appInstId = CommonDataExtractor.getApplicationId(aApplicationParameters);
			// Throws NullPointerException if no workspace is stored under the id; the catch below
			// only logs it.
			final BaseDexApplication appInstance = ((ApplicationWorkspace) mApplicationStorage.get(appInstId)).mApplicationInstance;
			
			final String appTitle = appInstance.getTitle();
			// The padding pushes the instance id far to the right, so a title lookup by the id
			// alone finds this window and still keeps the visible title prefix.
			final String tmpTitle = appTitle + "                                                     "
				+ "                                              " + appInstId.toString();
			
			String osName = System.getProperty("os.name", "");
			// On macOS the window is raised through its handle; every other system takes the
			// title-based path.
			if (osName.startsWith("Mac")) {
				synchronized (synck) {
					appInstance.repaint();
					//Bring window to front
					StartupManager.BringToFrontByWindowHandle(appInstance);
					appInstance.toFront();
				}// end synchronized block
			} else { // windows
				// Bring window to front by window title:
				// 1) set window title to be tmp + appInstId
				// 2) bring window to front by appInstId
				// 3) set original window title
				synchronized (synck) {
					// The temporary title must be set before the lookup and restored right after
					// it, all under the lock, so the id-suffixed title is visible only briefly.
					appInstance.setTitle(tmpTitle);
					StartupManager.BringToFrontByTitle(appInstId.toString());
					appInstance.setTitle(appTitle);
				}
			}			
		}
		catch (Exception Ex) {
			DexApplicationServer.GetInstance().LogException(Ex);
		}
	}

	/**
	 * Sets the host bean for this business logic implementation.
	 * 
	 * @param aHost Bean, which is hosting me through direct Java calls.
	 */
	public void setHostBean(AppDocBean aHost) {
		mHost = aHost;
	}
	
	/**
	 * Puts the stored workspace back into the dispenser pool and leaves the storage entry in
	 * place, so the same workspace is reachable both from the storage and from the pool.
	 */
	public void recycleWorkspace (Object aAppInstanceId) {
		mTicketDispenser.recycleUsedTicket((ApplicationWorkspace)mApplicationStorage.get(aAppInstanceId));
	}
}
