package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the DeletionPolicy event

public interface DeletionPolicyListener extends EventListener
{

  /**
   * Receives the event; getDeletionPolicy on it gives only the units-before-delete count.
   */
  public void dataChanged(DeletionPolicyEvent ev);

}
