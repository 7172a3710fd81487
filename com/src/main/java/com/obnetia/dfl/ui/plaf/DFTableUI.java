/*
 * After the basic table defaults are installed, sets each table's row height from the
 * "Table.dflRowHeight" key.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * TableUI implementation; rows are "Table.dflRowHeight" pixels high.
 */
public class DFTableUI extends BasicTableUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFTableUI();
	}

	@Override
	protected void installDefaults() {
		super.installDefaults();
		int rowHeight = UIManager.getInt("Table.dflRowHeight");
		// UIManager.getInt returns 0 for a missing key, so a missing or non-positive value keeps
		// the row height left by the basic defaults.
		if (rowHeight > 0) {
			table.setRowHeight(rowHeight);
		}
	}
}
