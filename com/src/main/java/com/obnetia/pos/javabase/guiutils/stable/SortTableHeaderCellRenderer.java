/*
 * Draws table header cells with a sort-direction arrow, taking the label itself from the header
 * renderer of a 1x1 table built by UIToolkit. The state map, keyed by model column index, holds at
 * most one entry once setSelectedColumn has run, so only one header shows an arrow at a time.
 * Selecting the same column again alternates between DOWN and UP, and selecting another column
 * starts it at DOWN. getState reads the same map and returns NONE, DOWN or UP.
 */
package com.obnetia.pos.javabase.guiutils.stable;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class SortTableHeaderCellRenderer extends DefaultTableCellRenderer {
	/**
	* SortTableHeaderCellRenderer with arrows down and up
	*/
	public static final int NONE = 0;
	public static final int DOWN = 1;
	public static final int UP = 2;
	
	Hashtable state;
	private ImageIcon up_icon;
	private ImageIcon down_icon;
	/**
	 * Every header cell is drawn with this shared renderer's component, so it must return a JLabel
	 * for the cast below to succeed.
	 */
	TableCellRenderer hcr;
	
	public SortTableHeaderCellRenderer() {
		// load arrow icons
		UIToolkit toolkit = UIToolkit.getUIToolkit();
		up_icon = toolkit.loadImageIcon("Images/table/Ascending.gif");
		down_icon = toolkit.loadImageIcon("Images/table/Descending.gif");
		
		state = new Hashtable();
		setHorizontalTextPosition(SwingConstants.LEFT);
		setHorizontalAlignment(SwingConstants.LEFT);
		setIcon(null);

		JTable tb = toolkit.createTable(1, 1);

		hcr = tb.getColumnModel().getColumn(0).getHeaderRenderer();
	}
	
	public Component getTableCellRendererComponent(JTable table,
	Object value, boolean isSelected, boolean hasFocus, int row, int viewColumn) {
		// reuse the default header renderer
		int column = table.convertColumnIndexToModel(viewColumn);
		// The state map is keyed by model index, so the view column is converted first and the
		// arrow stays with its column after the user drags it.
		JLabel button = (JLabel) hcr.getTableCellRendererComponent(table, value,
		isSelected, hasFocus, row, column);

		// set text position
		button.setHorizontalTextPosition(SwingConstants.LEFT);
		// Any stored value other than DOWN shows the ascending icon.
		Object obj = state.get(new Integer(column));
		if(obj != null) {
			if(((Integer)obj).intValue() == DOWN)
				button.setIcon(down_icon);
			else
				button.setIcon(up_icon);
		}
		else {
			button.setIcon(null);
		}
		button.setText(value == null ? "" : value.toString());
		return (button);
	}
	
	public void setSelectedColumn(int col) {
		// A negative index is ignored and leaves the current arrow in place.
		if(col < 0) return;
		Integer value = null;
		Object obj = state.get(new Integer(col));
		if(obj == null) {
			// Example for one column: the first call stores DOWN, the second UP, the third DOWN
			// again.
			value = new Integer(DOWN);
		} else {
			if(((Integer)obj).intValue() == DOWN)
				value = new Integer(UP);
			else // If UP, switch back to DOWN
				value = new Integer(DOWN);
		}
		// Clearing first removes the arrow from whichever column was sorted before.
		state.clear();
		state.put(new Integer(col), value);
	}
	
	public int getState(int col) {
		int retValue;
		Object obj = state.get(new Integer(col));
		if(obj == null) {
			retValue = NONE;
		} else {
			if(((Integer)obj).intValue() == DOWN)
				retValue = DOWN;
			else // If not DOWN, return UP
				retValue = UP;
		}
		return retValue;
	}
}
