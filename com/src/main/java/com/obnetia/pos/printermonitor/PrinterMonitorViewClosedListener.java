package com.obnetia.pos.printermonitor;

import java.util.EventListener;

/**
 * This interface provides a simple event mechanism whereby 
 * a PrinterMonitorViewClosedListener may be notified whenever a 
 * PrinterMonitorViewClosedEvent event is fired.
 */
public interface PrinterMonitorViewClosedListener
	extends EventListener {
	
	/**
	 * Called for each registered listener when a printer monitor view closes.
	 */
	public void viewClosed(
		PrinterMonitorViewClosedEvent e);

}
