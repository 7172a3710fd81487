package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobDeletedFromProcessQueue event

public interface JobDeletedFromProcessQueueListener extends EventListener
{

  /**
   * The deleted job IDs arrive as ev.GetDeletedIDs(), which is never null.
   */
  public void JobInfoGroup(JobDeletedFromProcessQueueEvent ev);

}
