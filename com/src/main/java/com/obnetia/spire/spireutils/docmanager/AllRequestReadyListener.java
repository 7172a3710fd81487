package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the AllRequestReady event

public interface AllRequestReadyListener extends EventListener
{

  /**
   * Called with each AllRequestReady event delivered to this listener.
   */
  public void dataChanged(AllRequestReadyEvent ev);

}
