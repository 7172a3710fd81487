package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the RestoreStatus event

public interface RestoreStatusListener extends EventListener
{

  /**
   * Receives the server's restore code through the event's getStatus method.
   */
  public void restoreStatus(RestoreStatusEvent ev);

}
