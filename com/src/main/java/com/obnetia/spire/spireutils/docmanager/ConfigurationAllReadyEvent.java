package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Raised once the configuration of every server has arrived; the source is the bean.
 */
public class ConfigurationAllReadyEvent extends EventObject
{

  public ConfigurationAllReadyEvent(Object source)
  {
    // EventObject throws IllegalArgumentException for a null source, so the bean passed in must
    // not be null.
    super(source);
  }

}
