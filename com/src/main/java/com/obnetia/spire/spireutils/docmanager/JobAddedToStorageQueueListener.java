package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobAddedToStorageQueue event

public interface JobAddedToStorageQueueListener extends EventListener
{

  /**
   * The added job IDs arrive as ev.GetAddedGroups(), which is never null.
   */
  public void JobInfoGroup(JobAddedToStorageQueueEvent ev);

}
