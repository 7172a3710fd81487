package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobDeletedFromStorageQueue event

public interface JobDeletedFromStorageQueueListener extends EventListener
{

  /**
   * The deleted job IDs arrive as ev.GetDeletedIDs(), which is never null.
   */
  public void JobInfoGroup(JobDeletedFromStorageQueueEvent ev);

}
