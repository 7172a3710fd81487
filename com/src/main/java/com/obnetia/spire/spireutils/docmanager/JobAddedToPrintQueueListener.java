package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobAddedToPrintQueue event

public interface JobAddedToPrintQueueListener extends EventListener
{

  /**
   * The added job IDs arrive as ev.GetAddedGroups(), which is never null.
   */
  public void JobInfoGroup(JobAddedToPrintQueueEvent ev);

}
