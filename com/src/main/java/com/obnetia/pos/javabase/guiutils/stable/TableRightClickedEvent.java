package com.obnetia.pos.javabase.guiutils.stable;

import java.util.EventObject;

/**
* TableRightClickedEvent extends EventObjects and
* provides data to listener when the right mouse button is clicked on a table cell.
* It holds the position of the mouse at the moment of click.
* Also selectedRows is the list of selected rows at the moment of click.
*/

public class TableRightClickedEvent extends EventObject {
	
	/**
	 * Mouse position at the moment of the click.
	 */
	public int x;
	public int y;
	
	/**
	 * Null until the creator fills it in.
	 */
	public int[] selectedRows = null;
	
	public TableRightClickedEvent(Object source) {
		super(source);
	}
}
