package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the IDs of the jobs added to the Process queue; the event source itself must be that Vector.
 */
public class JobAddedToProcessQueueEvent extends EventObject
{

  private Vector m_vector = null;

  public JobAddedToProcessQueueEvent(Object obj)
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
