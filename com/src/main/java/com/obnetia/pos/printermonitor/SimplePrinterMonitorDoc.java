package com.obnetia.pos.printermonitor;

import java.util.Vector;

/**
 * A PrinterMonitorDoc that holds the current info table model and
 * the list of connected resources.
 */

public class SimplePrinterMonitorDoc extends PrinterMonitorDoc {

	/**
	 * Table shown by the view; subclasses must create it, since it starts out null here.
	 */
	protected PrinterMonitorTableModel m_currentInfo;
	protected Vector m_connectedResources = new Vector();

	public SimplePrinterMonitorDoc(String groupName) {
		super(groupName);
	}


	public PrinterMonitorTableModel getCurrentInfo() {
		return m_currentInfo;
	}

	/**
	 * Returns the live Vector, not a copy, so changes by the doc are visible to callers.
	 */
	public Vector getConnectedResources() {
		return m_connectedResources;
		
	}

}
