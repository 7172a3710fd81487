package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports the end of a backup and whether it succeeded.
 */
public class BackupCompletedEvent extends EventObject
{

  /**
   * Set once in the constructor; there is no setter.
   */
  private boolean m_success;

  public BackupCompletedEvent(Object source, boolean success)
  {
    super(source);
    m_success = success;
  }

  public boolean isSuccess()
  {
    return m_success;
  }

}
