/*
 * Declares the contract a connector offers: lifecycle through Initialize, Finalize and Reconnect,
 * sending documents with or without a callback, and registering callbacks for incoming documents.
 */
package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.SoNET.TestGates.OneSocketConnectorFrame;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public interface IConnector
{
  boolean Initialize(IDataGroup config);
  
  boolean Finalize();
  
  boolean IsConnected();
  
  boolean Reconnect();
  
  void setDumpOn(boolean trueOrFalse);
  
  boolean Send(IDataDoc template, IReceiveCalback calbackFunction);
  
  boolean RegisterCalback(IReceiveCalback calbackFunction);
  
  boolean UnregisterCalback(IReceiveCalback calbackFunction);
  
  boolean Send(IDataDoc dataDoc);
  
  void registerTestListener(OneSocketConnectorFrame listener);

  /**
   * The kind of link the connector speaks; the same ID may be used by connectors of different types.
   */
  ConnectorType getConnectorType();

  /**
   * The kinds of connectors.
   */
  public static final class ConnectorType
  {
    public static final ConnectorType HTTP        = new ConnectorType("HTTP");
    public static final ConnectorType WEB_API     = new ConnectorType("WEB_API");
    public static final ConnectorType SIMPLE_DIME = new ConnectorType("SIMPLE_DIME");
    public static final ConnectorType DEX         = new ConnectorType("DEX");

    private final String m_name;

    /**
     * The private constructor keeps the four constants above the only instances, so types can be
     * compared with ==; toString gives back the name passed in.
     */
    private ConnectorType(String name)
    {
      m_name = name;
    }

    public String toString()
    {
      return m_name;
    }
  }
}
