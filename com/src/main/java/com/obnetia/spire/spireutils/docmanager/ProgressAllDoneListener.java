package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the ProgressAllDone event

public interface ProgressAllDoneListener extends EventListener
{

  /**
   * ProgressDocBean calls this from parseData, on the same thread, whenever a message holds an
   * EventAllProgressDone group.
   */
  public void allDone(ProgressAllDoneEvent ev);

}
