package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the IDs of the jobs added to the Print queue; the event source itself must be that Vector.
 */
public class JobAddedToPrintQueueEvent extends EventObject
{

  private Vector m_vector = null;

  public JobAddedToPrintQueueEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_vector = (Vector)obj;
  }

  public Vector GetAddedGroups()
  {
    // Returns the source vector itself, never null, since EventObject rejects a null source.
    return m_vector;
  }

}
