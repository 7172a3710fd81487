/*
 * Base for receive channels. Initialize stores the callback container and reads the receiver port
 * from the config. ProcessDataDoc dumps each incoming document and passes it to the callback
 * registered under its response ID. Subclasses supply connect and DumpDataDoc, and Shutdown
 * empties the container before closing the socket.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.net.Socket;

public abstract class AbstractReceiveChannel implements IAbstractReceiveChannel{
  /**
   * Stays 7098 when the config or its RECEIVER group is missing.
   */
  protected int        port = 7098;
  protected String     server = null;
  protected Socket     socket = null;
  protected IReceiveCalbackContainer  m_IReceiveCalbackContainer = null;
  protected InputDataDocStreamReader reader = null;

  /**
   * If close throws, socket stays set, so a later call tries to close it again.
   */
  protected void disconnect(){
    if(socket == null) return;  //already disconnected
    try {
      socket.close();
      socket = null;
    }catch(Exception ex){
      System.out.println("ReceiveChannel: "+ex.getMessage());
    }
  }

  public boolean Initialize( IDataGroup config, IReceiveCalbackContainer calbackContainer){

    boolean bRet = true;
    m_IReceiveCalbackContainer = calbackContainer;

    if(config == null) return bRet;
    // The group path uses backslashes between its levels.
    IDataGroup senderConfigGroup = config.GetGroupByRelPath("CONFIG\\CONNECTOR\\RECEIVER");

    if(senderConfigGroup != null){
      IDataParam param = senderConfigGroup.getIDataParamByName("PORT");
      try {
        port = (param == null) ? 7098 : param.getIntValue();
      } catch (Exception ex) {
        System.out.println(ex);
      }
    }
    return bRet;
  }
  /**
   * Clear empties the container object passed to Initialize, so any other holder of that same
   * object loses its callbacks too.
   */
  public boolean Shutdown(){
    boolean bRet = true;
    m_IReceiveCalbackContainer.Clear();
    m_IReceiveCalbackContainer = null;
    disconnect();
    return bRet;
  }

  protected abstract void DumpDataDoc(IDataDoc dataDoc);
  protected abstract boolean connect();

  /**
   * If no callback matches the response ID, the one under "CalbakcUnknown" is used. If that is
   * missing too, the document is dumped but not delivered, and the method returns false.
   */
  protected boolean ProcessDataDoc(IDataDoc dataDoc){
    boolean bRet = true;

    DumpDataDoc(dataDoc);

    String strResponseID = SoNETUtils.getResponseID(dataDoc);
    IReceiveCalback calback = m_IReceiveCalbackContainer.GetIReceiveCalback(strResponseID);
    if ( calback == null ) {
      calback = m_IReceiveCalbackContainer.GetIReceiveCalback("CalbakcUnknown");
    }
    if( calback != null){
      calback.Calback(dataDoc);
    }else{
      bRet = false;
    }
    return bRet;
  }

}
