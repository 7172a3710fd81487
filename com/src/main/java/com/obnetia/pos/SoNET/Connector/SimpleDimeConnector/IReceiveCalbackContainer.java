/*
 * Registry of IReceiveCalback objects. Entries can be added, looked up, checked and removed either
 * by String key or by the object itself, and the whole registry can be cleared at once.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;

/**
 * all IReceiveCalback has to be registered here
 */

public interface IReceiveCalbackContainer
{
  public boolean PutIReceiveCalback(IReceiveCalback IRC);
  public IReceiveCalback GetIReceiveCalback(String key);
  public IReceiveCalback RemoveIReceiveCalback(String key);
  public IReceiveCalback RemoveIReceiveCalback(IReceiveCalback igr);
  public boolean ContainsIReceiveCalback(String key);
  public boolean ContainsIReceiveCalback(IReceiveCalback igr);
  public void Clear();
}
