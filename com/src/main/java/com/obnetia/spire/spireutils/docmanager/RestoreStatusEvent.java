package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports the end of a restore with the status code the server sent.
 */
public class RestoreStatusEvent extends EventObject
{

  /**
   * Kept exactly as the server sent it; no range is checked here.
   */
  private int m_status;

  public RestoreStatusEvent(Object source, int status)
  {
    super(source);
    m_status = status;
  }

  public int getStatus()
  {
    return m_status;
  }

}
