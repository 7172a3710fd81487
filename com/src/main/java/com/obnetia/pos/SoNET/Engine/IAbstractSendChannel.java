/*
 * Contract for a runnable send channel that is set up with a config, accepts documents through
 * Send, and is shut down.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public interface IAbstractSendChannel extends Runnable{
  public boolean Initialize( IDataGroup config);
  public boolean Shutdown();
  public boolean Send(IDataDoc dataDoc);
}
