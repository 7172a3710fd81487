package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the RunStateChanged event

public interface RunStateChangedListener extends EventListener
{

  /**
   * Receives each RunStateChangedEvent; fields never set come back as null or 0.
   */
  public void dataChanged(RunStateChangedEvent ev);

}
