package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the IDs of jobs added to the delete queue; the event source itself must be that Vector.
 */
public class JobAddedToDeleteQueueEvent  extends EventObject
{

    // vector of IDs of the jobs deleted
  private Vector m_IDsVector = null;

  public JobAddedToDeleteQueueEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_IDsVector = (Vector)obj;
  }

    // return the vector of jobs IDs deleted
  public Vector GetDeletedJobs()
  {
    return m_IDsVector;
  }


}
