/*
 * Ties one emulator session to a socket connection. The constructor generates a connector ID,
 * registers a new SocketConnector under it in the shared MultiConnectorsManager and builds the
 * MainPlugin for that ID. Initialize then binds that connector to an accepted socket and applies
 * the dump setting from the configuration file. The remaining methods forward status queries,
 * menus, updates and request documents to the main plugin.
 */
package com.obnetia.pos.SoNET.ServerEmulator.engine;

import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SocketConnector;
import com.obnetia.pos.SoNET.ServerEmulator.plugins.system.MainPlugin;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.awt.Component;
import java.awt.Point;
import java.net.Socket;

public class SEBeansManager{

	//connector id
	public String connectorID = null;
	
	private MainPlugin mainPlugin = null;
	
	/** Constructor
	 */
	public SEBeansManager() 
	{
            // Any failure while creating the connector or the plugin is shown and swallowed,
            // leaving connectorID or mainPlugin null.
            try {

                MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
                if( mcm != null )
                {
                        IConnectorFactory f = SimpleDimeConnectorFactory.getInstance();
                        if( f != null )
                        {
                                connectorID = f.GenerateGUID();
                                SocketConnector c = new SocketConnector();

                                mcm.addNewConnector( connectorID, c );

                                mainPlugin = new MainPlugin(connectorID);
                        }    

                }

            } catch(Exception e) {
                ServerEmulator.ShowException(e);
            }
	}
        
        /**
         * Returns false if the main plugin could not be created.
         */
        public boolean getPluginStatus(String functionName) {
            boolean bRet = false;
            if(mainPlugin!=null)
                bRet = mainPlugin.getPluginStatus(functionName);
            return bRet;
        }
        
        public void showPopupMenu(Component parent, Point menuPoint, String functionName) {
            if(mainPlugin!=null) {
                mainPlugin.showPopupMenu(parent, menuPoint, functionName);
            }
        }
	
	//binds the connector to the socket and applies the dump configuration
	public void Initialize( Socket socket )
	{
		MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
		if( mcm == null )
			return;
		
		// Looks up the SocketConnector that the constructor registered under connectorID.
		SocketConnector c = ( SocketConnector )mcm.getConnectorFromID( connectorID );
		c.Initialize( socket, null );
		
		IDataDoc config = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Config.xml");
		if(config!=null) {
			// Dumping is switched on only when DUMPFOLDER holds a non-empty path, and an empty
			// value switches it off. A missing file or a missing parameter leaves the setting
			// unchanged.
			IDataParam pDump = config.GetParamByRelPath("BODY\\DATA\\Configuration\\DUMPFOLDER");
			if(pDump!=null) {
				String dump = pDump.getStringValue();
				if(dump!=null && dump.length()!=0)
					mcm.dumpConfig( true, dump );
				else
					mcm.dumpConfig( false, null );
			}
		}
	}
        
        /**
         * Requires mainPlugin, which exists only if the constructor succeeded; the same holds for
         * the forwarding methods below.
         */
        public void Reinitialize() {
            mainPlugin.Reinitialize();
        }
        
        public void sendUpdate(IDataDoc update) {
            // Hands the update to the plugin's Calback entry point, the same entry a connector
            // uses to deliver documents.
            mainPlugin.Calback(update);
        }
	
	//forwards the document to the main plugin's request/response handling
	public void SendRequest_to_RequestResponsePlugin( IDataDoc doc )
	{
		// Passes the document to the plugin synchronously on the caller's thread.
		mainPlugin.RequestResponse( doc );
	}
	
	//forwards the document to the main plugin's update handling
	public void SendRequest_to_UpdatePlugin( IDataDoc doc )
	{
		mainPlugin.Update( doc );
	}
}
