package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the ThumbnailAdded event

public interface ThumbnailAddedListener extends EventListener
{

  /**
   * Called with an event whose GetJobIDs vector holds the jobs with added thumbnails.
   */
  public void thumbnailAdded(ThumbnailAddedEvent ev);

}
