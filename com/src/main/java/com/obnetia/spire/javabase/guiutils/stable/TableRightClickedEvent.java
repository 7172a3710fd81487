package com.obnetia.spire.javabase.guiutils.stable;

/**
* The right click on a cell of a spire STable: the mouse position and the rows selected then.
*/
public class TableRightClickedEvent extends com.obnetia.pos.javabase.guiutils.stable.TableRightClickedEvent {

	/**
	 * Adds nothing to the superclass; it gives this package its own event type.
	 */
	public TableRightClickedEvent(Object source) {
		super(source);
	}
}
