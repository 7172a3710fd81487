package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.SoNET.TestGates.OneSocketConnectorFrame;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 * A connection to SoNET that sends data documents and routes replies to registered callbacks.
 */
public interface IConnector
{
  boolean Initialize(IDataGroup config);
  
  boolean Finalize();
  
  boolean IsConnected();
  
  boolean Reconnect();
  
  void setDumpOn(boolean trueOrFalse);
  
  /**
   * Sends the document and ties the reply to the given callback.
   */
  boolean Send(IDataDoc template, IReceiveCalback calbackFunction);
  
  /**
   * Callbacks are found later by the string their GetCalbackID returns.
   */
  boolean RegisterCalback(IReceiveCalback calbackFunction);
  
  boolean UnregisterCalback(IReceiveCalback calbackFunction);
  
  boolean Send(IDataDoc dataDoc);
  
  void registerTestListener(OneSocketConnectorFrame listener);
}
