/*
 * Treats every request it receives as a stop, except Spire.ClientRegistrated and Spire.GuiActive.
 * For a stop it removes the sender's connector from the MultiConnectorsManager instance and
 * reports that client as disconnected to ServerEmulator.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public class StartStopPlugin extends AbstractServerBean
{
  public  static final String GUID = "START_STOP_MANAGER";  
  
  public StartStopPlugin() {    super(GUID);     isReady = true;  }
  
  @Override
  public void RequestReceived(IDataDoc request)
  {
    String function = DataDocHelper.getFunctionName(request);
    // A null or empty function name is not exempt, so such a request also disconnects the client.
    if (function != null && function.length() > 0 && (function.equals("Spire.ClientRegistrated") || function.equals("Spire.GuiActive")))
      return;
    
    MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
    if (mcm == null) return;
    
    mcm.removeConnector(connectorID);
    ServerEmulator.clientDisconnected(connectorID);
  }
  
}
