/*
 * Contract for a runnable receive channel that is set up with a config and a shared callback
 * container, then shut down.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public interface IAbstractReceiveChannel extends Runnable{
  public boolean Initialize( IDataGroup config, IReceiveCalbackContainer calbackContainer);
  public boolean Shutdown();
}
