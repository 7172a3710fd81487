package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

/**
 * 
 * This is interface to be filled by object needed to be called
 * when data from SoNET is received and SonetConnector has dispatched
 * calback. Must implement GetCalbackID method, that generate unique 
 * string for object.
 */
public abstract interface IReceiveCalback
{
  /**
   * 
   * This is the method to be implemented by objects that wont to be called
   * from IReceiveCalbackContainer and possible by RevieveThread inside
   * SonetConnector. 
   * @param dataDoc Inbound IDataDoc received from SoNET
   */
  public abstract void Calback(IDataDoc dataDoc);
  /**
   * Must return unique ID of the object to access from MessageType 
   * filed of the sent message.
   * @return Unique string for this object that allow it to be called from 
   * IReceiveCalbackContainer
   */
  public abstract String GetCalbackID();
  
}
