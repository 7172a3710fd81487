package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the AdministrationAllReady event

public interface AdministrationAllReadyListener extends EventListener
{

  /**
   * Called after AllRequestsReady is set to true. An exception thrown here skips the remaining
   * listeners.
   */
  public void allReady(AdministrationAllReadyEvent ev);

}
