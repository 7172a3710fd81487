package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports that the server's resources were updated, with the status code of the update.
 */
public class ResourceUpdateEvent extends EventObject
{

  /**
   * Stored exactly as given; this class never checks or maps the code.
   */
  private int m_code;

  public ResourceUpdateEvent(Object source, int code)
  {
    super(source);
    m_code = code;
  }

  public int getCode()
  {
    return m_code;
  }

}
