package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the data groups added by an update; the event source itself must be that Vector.
 */
public class GroupAddedEvent extends EventObject
{

    // vector of the added IDataGroups
  private Vector m_groupsVector = null;

  public GroupAddedEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_groupsVector = (Vector)obj;
  }

    // return the vector of the added groups
  public Vector GetAddedGroups()
  {
    // Returns the source vector itself, never null, since EventObject rejects a null source.
    return m_groupsVector;
  }

}
