package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobAddedToDeleteQueue event

public interface JobAddedToDeleteQueueListener extends EventListener
{

  /**
   * Called once per event with the affected job IDs.
   */
  public void JobInfoGroup(JobAddedToDeleteQueueEvent ev);

}
