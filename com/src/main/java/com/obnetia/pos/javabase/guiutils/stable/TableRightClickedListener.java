package com.obnetia.pos.javabase.guiutils.stable;

import java.util.EventListener;

/**
* Listener which responds to TableRightClickedEvent.
*/

public interface TableRightClickedListener extends EventListener {
	/**
	 * Called once for each right click on a table cell.
	 */
	public void dataChanged(TableRightClickedEvent rce);
}
