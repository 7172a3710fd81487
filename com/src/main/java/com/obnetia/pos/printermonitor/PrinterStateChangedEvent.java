package com.obnetia.pos.printermonitor;

import java.util.EventObject;

/**
 * This event signals a state change in a print resource.
 */
public class PrinterStateChangedEvent extends EventObject {
	/**
	 * The source identifies the print resource whose state changed.
	 */
	public PrinterStateChangedEvent(Object source) {
		super(source);
	}
}
