package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the ResourcesAllReady event

public interface ResourcesAllReadyListener extends EventListener
{

  /**
   * Called with an event whose only content is its source.
   */
  public void allReady(ResourcesAllReadyEvent ev);

}
