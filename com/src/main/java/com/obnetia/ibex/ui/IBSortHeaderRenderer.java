/*
 * Renders a table header cell as a label, returning one of two arrow-icon labels instead for the
 * one column that has a sort state. setSelectedColumn stores that column's state (1 ascending, 2
 * descending) in a table left holding at most one entry, getState reports it, and
 * getTableCellRendererComponent reads the same table to pick which label to return.
 * setPressedColumn only stores a column index.
 */
package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.ISortHeaderRenderer;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class IBSortHeaderRenderer extends JLabel implements ISortHeaderRenderer {

	/**
	 * Holds -1 until setPressedColumn stores a column.
	 */
	int            pushedColumn;
	/**
	 * Maps an Integer column index to 1 (ascending) or 2 (descending).
	 */
	Hashtable      state;
    JLabel         downButton;
    JLabel         upButton;

	private	ImageIcon	up_icon 	= IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/Descending.gif");
	private	ImageIcon	down_icon 	= IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/Ascending.gif");

    public IBSortHeaderRenderer() {
        pushedColumn = -1;
        state = new Hashtable();

        setHorizontalAlignment(CENTER);
        setHorizontalTextPosition(SwingConstants.LEFT);
        setIcon(new IBBlankIcon());

        downButton = new JLabel();
        downButton.setHorizontalAlignment(CENTER);
        downButton.setHorizontalTextPosition(SwingConstants.LEFT);
        downButton.setIcon(down_icon);

        upButton = new JLabel();
        upButton.setHorizontalAlignment(CENTER);
        upButton.setHorizontalTextPosition(SwingConstants.LEFT);
        upButton.setIcon(up_icon);
    }

	@Override
	public void setCursor(Cursor cursor) {
		// The arrow labels are returned in place of this label for the sorted column, so they must
		// carry the same cursor.
		super.setCursor(cursor);
		this.downButton.setCursor(cursor);
		this.upButton.setCursor(cursor);
	}

    public Component getTableCellRendererComponent(JTable table, Object value,
                                               boolean isSelected,
                                               boolean hasFocus, int row,
                                               int column) {
                                               
        JLabel button = this;
        // With no entry for the column, this label itself is returned.
        Object obj = state.get(new Integer(column));
        if (obj != null) {
            // 1 = ascending
            if (((Integer)obj).intValue() == 1) {
                button = downButton;
            } else {
                button = upButton;
            }
        }

        // The arrow labels are shared, so each call overwrites their text with the current
        // column's value.
        button.setText((value == null) ? "" : value.toString());
        boolean isPressed = (column == pushedColumn);
        return button;
    }

    public void setPressedColumn(int col) {
        pushedColumn = col;
    }

    // toggles the column between ascending (1) and descending (2)
    public void setSelectedColumn(int col) {
        // Negative indices leave the sort state unchanged.
        if (col < 0) return;
        Integer value = null;
        Object obj = state.get(new Integer(col));
        // Clicking column 3 gives 1, again gives 2, again 1; clicking column 5 then drops column
        // 3's entry.
        if (obj == null) {
            value = new Integer(1);
        } else {
            if (((Integer)obj).intValue() == 1) {
                value = new Integer(2);
            } else {
                value = new Integer(1);
            }
        }
        state.clear();
        state.put(new Integer(col), value);
    }

    // 0 = not sorted, 1 = ascending, 2 = descending
    public int getState(int col) {
        int retValue;
        Object obj = state.get(new Integer(col));
        if (obj == null) {
            retValue = 0;
        } else {
            if (((Integer)obj).intValue() == 1) {
                retValue = 1;
            } else {
                // Any stored value other than 1 reports as descending.
                retValue = 2;
            }
        }
        return retValue;
    }
}
