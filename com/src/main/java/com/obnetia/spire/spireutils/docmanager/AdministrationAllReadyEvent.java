package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Raised when the server reports that all administration requests are ready.
 */
public class AdministrationAllReadyEvent extends EventObject
{

  public AdministrationAllReadyEvent(Object source)
  {
    // In parseData the source is the AdministrationDocBean that received EventAllRequestReady.
    super(source);
  }

}
