package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobModifiedInBGQueue event

public interface JobModifiedInBGQueueListener extends EventListener
{

  /**
   * The modified job IDs arrive as ev.GetModifiedGroups(), which is never null.
   */
  public void JobInfoGroup(JobModifiedInBGQueueEvent ev);

}
