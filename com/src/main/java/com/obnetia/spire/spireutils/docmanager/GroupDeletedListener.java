package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the GroupDeleted event

public interface GroupDeletedListener extends EventListener
{

  /**
   * Check ev.IsDeleteAll() first; the ID vector alone may not list everything.
   */
  public void dataGroup(GroupDeletedEvent ev);

}
