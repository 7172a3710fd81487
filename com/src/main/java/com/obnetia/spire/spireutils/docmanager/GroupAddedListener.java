package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the GroupAdded event

public interface GroupAddedListener extends EventListener
{

  /**
   * The added groups arrive as ev.GetAddedGroups(), which is never null.
   */
  public void DataGroup(GroupAddedEvent ev);

}
