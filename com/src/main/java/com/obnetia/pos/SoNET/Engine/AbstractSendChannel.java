/*
 * Base for send channels that queue outgoing documents. Initialize creates an unbounded
 * LinkedQueue and reads the sender port from the config, and Send puts documents on that queue.
 * The run method required by Runnable is not defined in this class.
 */
package com.obnetia.pos.SoNET.Engine;

import EDU.oswego.cs.dl.util.concurrent.Channel;
import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.net.Socket;

public abstract class AbstractSendChannel implements IAbstractSendChannel {
  /**
   * Stays 7099 when the config or its SENDER group is missing.
   */
  protected int port=7099; 
  protected Socket socket=null;
  protected OutputDataDocStreamWriter writer = null;
  protected Channel dataDocQueue = null;

  /**
   * Output is shut down before close so the peer sees end of stream; a null socket throws inside
   * the try, and the exception is only printed.
   */
  protected void disconnect(){
    try{
      socket.shutdownOutput();
      socket.close();
      socket=null;
    }catch(Exception ex){
      System.out.println(ex);
    }
  }
  public boolean Initialize( IDataGroup config){
    boolean bRet = true;
    dataDocQueue = new LinkedQueue();
    if(config == null) return bRet;
    IDataGroup senderConfigGroup = config.GetGroupByRelPath("CONFIG\\CONNECTOR\\SENDER");
    IDataParam param = null;
    if(senderConfigGroup != null){
      param = senderConfigGroup.getIDataParamByName("PORT");
      try {
        port = (param == null) ? 7099 : param.getIntValue();
      }
      catch (Exception ex) {
        System.out.println(ex);
      }
    }

    return bRet;
  }
  /**
   * The queue is dropped before disconnecting, and any documents still on it go with it.
   */
  public boolean Shutdown(){
    boolean bRet = true;
    dataDocQueue = null;
    disconnect();
    return bRet;
  }

  /**
   * A LinkedQueue has no capacity limit, so put does not wait for space; only an interrupt makes
   * this return false.
   */
  public boolean Send(IDataDoc dataDoc){
    boolean bRet = true;
    try {
      dataDocQueue.put(dataDoc);
    }catch(InterruptedException ex){
      bRet = false;
      System.out.println(ex);
    }
    return bRet;
  }
}
