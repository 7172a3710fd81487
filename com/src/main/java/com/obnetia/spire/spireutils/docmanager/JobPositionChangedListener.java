package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the JobPositionChanged event

public interface JobPositionChangedListener extends EventListener
{

  /**
   * Called with the event that describes the change of job position.
   */
  public void positionChanged(JobPositionChangedEvent ev);

}
