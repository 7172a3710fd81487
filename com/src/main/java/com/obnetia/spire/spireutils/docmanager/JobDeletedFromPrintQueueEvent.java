package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the IDs of the jobs deleted from the Print queue; the event source itself must be that Vector.
 */
public class JobDeletedFromPrintQueueEvent extends EventObject
{

  private Vector m_vector = null;

  public JobDeletedFromPrintQueueEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_vector = (Vector)obj;
  }

  public Vector GetDeletedIDs()
  {
    // Returns the source vector itself, never null, since EventObject rejects a null source.
    return m_vector;
  }

}
