package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the IDs of the jobs whose thumbnails were modified; the event source itself must be that Vector.
 */
public class ThumbnailModifiedEvent extends EventObject
{

  private Vector m_vector = null;

  public ThumbnailModifiedEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_vector = (Vector)obj;
  }

  /**
   * Returns the same Vector that was passed as the event source, so getSource() and this give one
   * object.
   */
  public Vector GetJobIDs()
  {
    return m_vector;
  }

}
