package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the QueueStateChanged event

public interface QueueStateChangedListener extends EventListener
{

  /**
   * Receives each QueueStateChangedEvent raised for a queue whose state changed.
   */
  public void queueInfo(QueueStateChangedEvent ev);

}
