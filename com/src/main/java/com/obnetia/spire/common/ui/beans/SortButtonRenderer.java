package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.STableHeaderCellRenderer;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Sort header renderer of the Spire skin: the Spire header with an arrow on the one sorted
 * column, DOWN (ascending) or UP (descending); selecting the column again reverses it.
 */
public class SortButtonRenderer extends STableHeaderCellRenderer implements ISortHeaderRenderer {

	/**
	 * Column index to DOWN or UP; holds one entry at most.
	 */
	private Hashtable state = new Hashtable();
	/**
	 * up_icon holds the descending image and down_icon the ascending one, to match DOWN meaning
	 * ascending.
	 */
	private ImageIcon up_icon = BUtils.loadImageIcon("Images/table/Descending.gif");
	private ImageIcon down_icon = BUtils.loadImageIcon("Images/table/Ascending.gif");

	public SortButtonRenderer() {
		setHorizontalTextPosition(SwingConstants.LEFT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Every column but the sorted one gets NONE and no icon.
		int s = getState(column);
		label.setIcon((s == DOWN) ? down_icon : ((s == UP) ? up_icon : null));
		return label;
	}

	/**
	 * A pressed header looks like the others under the Spire skin.
	 */
	public void setPressedColumn(int col) {
	}

	public void setSelectedColumn(int col) {
		// A negative index leaves the sort state unchanged.
		if (col < 0) {
			return;
		}
		// An unsorted column or one sorted UP becomes DOWN; only a DOWN column flips to UP.
		// Clearing the table first drops the previous column's arrow.
		Integer value = (getState(col) == DOWN) ? new Integer(UP) : new Integer(DOWN);
		state.clear();
		state.put(new Integer(col), value);
	}

	public int getState(int col) {
		Object obj = state.get(new Integer(col));
		return (obj == null) ? NONE : ((Integer) obj).intValue();
	}
}
