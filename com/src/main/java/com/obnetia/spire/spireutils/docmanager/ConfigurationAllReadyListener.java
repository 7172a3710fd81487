package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the ConfigurationAllReady event

public interface ConfigurationAllReadyListener extends EventListener
{

  /**
   * Called synchronously from fireAllReady while parseData is running. An exception thrown here
   * skips the remaining listeners and is caught and printed by parseData.
   */
  public void allReady(ConfigurationAllReadyEvent ev);

}
