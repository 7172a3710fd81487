/*
 * Creates and tracks connectors, looking them up, disconnecting or reconnecting them either by
 * GUID or through the parameterless forms that name none.
 */
package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public interface IConnectorFactory
{
  boolean Initialize(IDataGroup connContainer);
  
  IConnector GetConnector();
  
  IConnector GetConnectorByID(String guid);
  
  boolean IsConnectorPresents(String guid);
  
  boolean Disconnect(String guid);
  
  boolean Disconnect();
  
  boolean Reconnect(String guid);
  
  boolean Reconnect();
  
  String GenerateGUID();
}
