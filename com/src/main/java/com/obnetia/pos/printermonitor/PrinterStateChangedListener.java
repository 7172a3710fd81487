package com.obnetia.pos.printermonitor;

import java.util.EventListener;

/**
 *
 * This listener is part of a simple event mechanism whereby PrinterStateChangedEvent
 * events are delivered to listeners who need to know when the state of
 * a print resource changes.
 */
public interface PrinterStateChangedListener extends EventListener {
  /**
   * Called whenever the state of a watched print resource changes.
   */
  public void printerStateChanged(PrinterStateChangedEvent e);
}
