package com.obnetia.pos.printermonitor;

import java.util.EventObject;

/**
 * This event is fired when a printermonitor view is closed.
 * The only information sent in the event is its source.
 */
public class PrinterMonitorViewClosedEvent
	extends EventObject {
	
	/**
	 * The source is normally the view that was closed.
	 */
	public PrinterMonitorViewClosedEvent(Object source) {
		super(source);
	}

}
