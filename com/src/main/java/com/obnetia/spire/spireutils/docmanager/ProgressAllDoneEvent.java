/*
 * Event carrying a source object plus an instance ID, which the sender sets after construction.
 */
package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

public class ProgressAllDoneEvent extends EventObject
{
    /**
     * Stays null until SetInstanceID is called.
     */
    private String m_instanceID = null;
  public ProgressAllDoneEvent(Object obj)
  {
    super(obj);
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
