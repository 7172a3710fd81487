package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;
import java.util.Vector;

/**
 * Carries the data groups modified by an update; the event source itself must be that Vector.
 * The instance ID, when set, names the event group the data came from.
 */
public class GroupModifiedEvent extends EventObject
{

    // vector of the modified IDataGroups
  private Vector m_groupsVector = null;
  /**
   * Stays null unless SetInstanceID is called, so receivers must allow a null ID.
   */
  private String m_instanceID = null;

  public GroupModifiedEvent(Object obj)
  {
    super(obj);
      // Throws ClassCastException if the source is not a Vector.
      m_groupsVector = (Vector)obj;
  }

    // return the vector of the modified groups
  public Vector GetModifiedGroups()
  {
    // Returns the source vector itself, never null, since EventObject rejects a null source.
    return m_groupsVector;
  }

  public void SetInstanceID(String iID)
  {
    m_instanceID = iID;
  }

  public String GetInstanceID()
  {
    return m_instanceID;
  }

}
