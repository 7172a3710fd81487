package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the ThumbnailModified event

public interface ThumbnailModifiedListener extends EventListener
{

  /**
   * Called with an event whose GetJobIDs vector holds the jobs with modified thumbnails.
   */
  public void tumbnailModified(ThumbnailModifiedEvent ev);

}
