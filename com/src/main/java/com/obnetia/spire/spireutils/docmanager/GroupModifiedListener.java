package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the GroupModified event

public interface GroupModifiedListener extends EventListener
{

  /**
   * ev.GetInstanceID() may be null when the sender never set it.
   */
  public void dataGroup(GroupModifiedEvent ev);

}
