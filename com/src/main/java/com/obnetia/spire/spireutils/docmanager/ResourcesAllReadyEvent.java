package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Raised once the resources of every server have arrived; the source is the bean.
 */
public class ResourcesAllReadyEvent extends EventObject
{

  /**
   * Has no fields of its own, so the event carries only its source.
   */
  public ResourcesAllReadyEvent(Object source)
  {
    super(source);
  }

}
