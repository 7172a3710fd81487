package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the IDs of the deleted data groups; the event source itself must be that Vector.
 * When "delete all" is set, every group of the kind is gone, whatever the vector holds.
 */
public class GroupDeletedEvent extends EventObject
{

    // vector of IDs of the deleted groups
  private Vector m_IDsVector = null;
  /**
   * False until SetDeleteAll(true) is called; receivers check IsDeleteAll before trusting the
   * vector.
   */
  private boolean m_deleteAll = false;

  public GroupDeletedEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_IDsVector = (Vector)obj;
  }

    // return the vector of deleted IDs
  public Vector GetDeletedIDs()
  {
    // Returns the source vector itself, never null, since EventObject rejects a null source.
    return m_IDsVector;
  }

  public void SetDeleteAll(boolean deleteAll)
  {
    m_deleteAll = deleteAll;
  }

  public boolean IsDeleteAll()
  {
    return m_deleteAll;
  }

}
