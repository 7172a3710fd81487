package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the BackupCompleted event

public interface BackupCompletedListener extends EventListener
{

  /**
   * Receives each backup completion; check isSuccess on the event for the outcome.
   */
  public void backupCompleted(BackupCompletedEvent ev);

}
