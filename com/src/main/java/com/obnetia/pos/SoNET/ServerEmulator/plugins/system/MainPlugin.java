/*
 * Dispatches incoming requests to server beans. Besides two built-in helpers, one answering from
 * stored request/response files and one sending update files, it loads extra beans by reflection
 * from a configuration list and keeps them in a table keyed by name. Each request goes to the
 * table bean named by its subscriber. If there is none, it goes to the request/response helper
 * when that helper has stored files for it, and otherwise to the update helper. The same table
 * backs the status and popup-menu queries that a caller makes by function name.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins.system;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.engine.IAbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.awt.Component;
import java.awt.Point;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

import javax.swing.JOptionPane;

public class MainPlugin extends AbstractServerBean
{
	public static final String GUID = "CalbakcUnknown";
	
	private String connectorID = null;
	/**
	 * Maps the Function value from the configuration to a loaded, initialized bean; a duplicate
	 * name keeps the last entry.
	 */
	private Hashtable plugins = new Hashtable();//[FunctionName, ]
	private RequestResponsePlugin reqResPlugin = null;
	private UpdatePlugin updatePlugin = null;
	
	
	public MainPlugin(String connectorID){
		super(GUID);
		this.connectorID = connectorID;	
		// initData runs before this bean's own Initialize, and isReady is set last, so the helpers
		// and the table exist before the bean reports ready.
		initData();
		Initialize(connectorID);
		isReady = true;
	}
	//*****************************************************************************
	public boolean getPluginStatus(String functionName){
		boolean bRet = false;
		Object plugin = plugins.get(functionName);
		if(plugin != null){
			bRet = (((IAbstractServerBean)plugin).IsReady());
		}
		return bRet;
	}
	//*****************************************************************************
	public void showPopupMenu(Component parent, Point menuPoint, String functionName){
		Object plugin = plugins.get(functionName);
		if(plugin != null){
			if(((IAbstractServerBean)plugin).IsReady()){
				((IAbstractServerBean)plugin).showPopupMenu(parent, menuPoint);
			}
		}
	}
	//*****************************************************************************
	@Override
	public void RequestReceived(IDataDoc request){
		String subscrName = DataDocHelper.getSubscriberName(request);
		if(subscrName != null){
			// The lookup key is the subscriber name, while entries are stored under the configured
			// Function value.
			IReceiveCalback bean = (IReceiveCalback)plugins.get(subscrName);
			if(bean != null){
				bean.Calback(request);
			}
			else{
				if(reqResPlugin.isRequestResponse(request)){
					reqResPlugin.Calback(request);
				}
				else{
					updatePlugin.Calback(request);
				}
			}
			
		}
	}
	//*****************************************************************************
	public void RequestResponse(IDataDoc doc){
		reqResPlugin.Calback(doc);
	}
	//*****************************************************************************
	public void Update(IDataDoc doc){
		updatePlugin.Calback(doc);
	}
	//*****************************************************************************
	public void Reinitialize(){
		// Reloads the update list and the plugin table while keeping the existing helper beans.
		updatePlugin.initData();
		initData(false);
	}
	//*****************************************************************************
	private void initData(){
		initData(true);
	}
	//----------------------------------------------------------------------------------
	private void initData(boolean isFullInitNeeded){
		
		// The helper beans are created before the configuration file is read, so that requests
		// are still answered from the canned responses and updates when the file is missing.
		if(isFullInitNeeded){
			reqResPlugin = new RequestResponsePlugin();
			reqResPlugin.Initialize(connectorID);
			updatePlugin = new UpdatePlugin();
			updatePlugin.Initialize(connectorID);
		}
		IDataDoc conf = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Plugins.xml");
		if(conf == null){
			return;
		}
		IDataGroup gPlugins = conf.GetGroupByRelPath("BODY\\DATA\\Plugins");
		if(gPlugins == null){
			return;
		}
		// Cleared only after the file and its Plugins group are found, so a missing file on
		// reinitialization leaves the previous table in place.
		plugins.clear();
		gPlugins.rewind();
		IDataGroup gPlugin = null;
		while( (gPlugin = gPlugins.nextIDataGroup()) != null){
			String className = gPlugin.getIDataParamByName("PluginClass").getStringValue();
			String function = gPlugin.getIDataParamByName("Function").getStringValue();
			//Loading class
			try{
				// An empty or missing PluginClass skips the entry without a message.
				if(className != null && className.length() > 0){
					Class pmClass = Class.forName(className);
					Class[] parameters = new Class[]{};
					// Each plugin class needs a public no-argument constructor; otherwise
					// getConstructor throws, and ShowException reports the error.
					Constructor ctor = pmClass.getConstructor(parameters);
					Object[] args = new Object[]{};
					IAbstractServerBean bean = (IAbstractServerBean)ctor.newInstance(args);
					// Only beans that are ready right after construction are initialized with the
					// connector ID and registered; a bean that is not ready produces an error
					// dialog.
					if( (bean != null) && ( bean.IsReady() ) ){
						bean.Initialize(connectorID);
						plugins.put(function, bean);
					}
					else{
						if (bean == null){
							JOptionPane.showMessageDialog(null, "Cannot load plugin: " + className, "Emulation Server", JOptionPane.ERROR_MESSAGE);
						}
						else{
							JOptionPane.showMessageDialog(null, "Plugin was loaded but has bad status: " + className, "Emulation Server", JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}catch(Exception ex){
				// A failure for one entry is reported, and the loop goes on with the next plugin.
				ServerEmulator.ShowException(ex);	
			}
		}
	}
	//*****************************************************************************
}
