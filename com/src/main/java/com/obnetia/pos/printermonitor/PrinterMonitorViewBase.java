package com.obnetia.pos.printermonitor;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Vector;

/**
 *   The PrinterMonitorViewBase class is a base class for
 * printermonitor views. It provides the static
 * add/removePrinterMonitorViewClosedListener methods and fires
 * PrinterMonitorViewClosedEvent events to the registered listeners.
 */
public class PrinterMonitorViewBase  extends PrinterMonitorView {
	
	/**
	 * Copy-on-write list: add and remove replace the whole Vector, so fireViewClosed can walk a
	 * snapshot without locking.
	 */
	private static transient Vector printerMonitorViewClosedListeners;

	//Constructors
	public PrinterMonitorViewBase() {
		super();
	}
	public PrinterMonitorViewBase(Frame owner, boolean modal) {
		super(owner, modal);
	}
	public PrinterMonitorViewBase(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * Remove a PrinterMonitorViewClosedListener from the internal list of
	 * listeners.
	 * Once removed, the listener is no longer notified of
	 * PrinterMonitorViewClosedEvent events.
	 * 
	 * @param l The PrinterMonitorViewClosedListener to be
	 * removed.
	 */
	public synchronized static void removePrinterMonitorViewClosedListener(
		PrinterMonitorViewClosedListener l) {
		if (
			(printerMonitorViewClosedListeners != null)
				&& printerMonitorViewClosedListeners.contains(l)
			) {
			// Removal works on a clone so a notification already iterating the old list is not
			// disturbed.
			Vector v = (Vector) printerMonitorViewClosedListeners.clone();
			v.removeElement(l);
			printerMonitorViewClosedListeners = v;
		}
	}

	/**
	 * Add a PrinterMonitorViewClosedListener to the internal list of listeners.
	 * If the PrinterMonitorViewClosedListener is added successfully
	 * it will be notified of PrinterMonitorViewClosedEvent events.
	 * 
	 * @param l      The PrinterMonitorViewClosedListener to be added.
	 */
	public synchronized static void addPrinterMonitorViewClosedListener(
		PrinterMonitorViewClosedListener l) {
		Vector v = (printerMonitorViewClosedListeners == null)
					? new Vector(2)
					: (Vector) printerMonitorViewClosedListeners.clone();
		// Duplicates are ignored; the list is only replaced when something is actually added.
		if (!v.contains(l)) {
			v.addElement(l);
			printerMonitorViewClosedListeners = v;
		}
	}

	/**
	 * Will cause the PrinterMonitorViewClosedEvent to be fired on
	 * all PrinterMonitorViewClosedListeners.
	 * 
	 * @param e      PrinterMonitorViewClosedEvent to fire.
	 */
	protected static void fireViewClosed(PrinterMonitorViewClosedEvent e) {
		if (printerMonitorViewClosedListeners != null) {
			// Local snapshot; listeners added or removed during firing take effect only on the
			// next event.
			Vector listeners = printerMonitorViewClosedListeners;
			int count = listeners.size();
			// An exception from one listener is swallowed so the rest are still notified.
			for (int i = 0; i < count; i++)
				try {
					((PrinterMonitorViewClosedListener) listeners.elementAt(i))
						.viewClosed(e);
				} catch(Exception ex) {
				}
		}
	}

}
