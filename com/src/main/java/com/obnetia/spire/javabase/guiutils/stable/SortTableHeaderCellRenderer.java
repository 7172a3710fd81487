/*
 * Renders table header cells with an ascending or descending icon on the one column currently
 * sorted. state maps a model column index to DOWN or UP. setSelectedColumn cycles the column's
 * entry and drops every other entry, and getTableCellRendererComponent picks the icon from that
 * entry. A column with no entry is drawn without an icon, and getState reports it as NONE.
 */
package com.obnetia.spire.javabase.guiutils.stable;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.STableHeaderCellRenderer;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/*
* Tool to help sort a Table
*/
public class SortTableHeaderCellRenderer extends STableHeaderCellRenderer {

  public static final int NONE = 0;
  public static final int DOWN = 1;
  public static final int UP = 2;

  /**
   * Keys are Integer model column indexes and values are Integer DOWN or UP. After
   * setSelectedColumn the table holds at most one entry.
   */
  Hashtable state = null;
  private ImageIcon up_icon = BUtils.loadImageIcon("Images/table/Ascending.gif");
  private ImageIcon down_icon = BUtils.loadImageIcon("Images/table/Descending.gif");

  public SortTableHeaderCellRenderer() {
    state = new Hashtable();
    setHorizontalTextPosition(SwingConstants.LEFT);
    setHorizontalAlignment(SwingConstants.LEFT);
    setIcon(null);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus, int row,
                                                 int viewColumn) {
    // The view column is converted to a model column first, so the icon stays with its column when
    // columns are reordered. The model index is also what is passed on to the superclass.
    int column = table.convertColumnIndexToModel(viewColumn);
    JLabel button = (JLabel)
                    super.getTableCellRendererComponent(table, value, isSelected,
        hasFocus,
        row, column);
    Object obj = state.get(new Integer(column));
    if (obj != null) {
      if (((Integer)obj).intValue() == DOWN) {
        button.setIcon(down_icon);
      }
      else {
        button.setIcon(up_icon);
      }
    }
    else {
      button.setIcon(null);
    }
    button.setText((value == null) ? "" : value.toString());
    return button;
  }

  /**
   * Successive calls on the same column go DOWN, UP, DOWN, and so on. Switching to another column
   * starts that column at DOWN. Negative columns are ignored.
   */
  public void setSelectedColumn(int col) {
    if (col < 0) {
      return;
    }
    Integer value = null;
    Object obj = state.get(new Integer(col));
    if (obj == null) {
      value = new Integer(DOWN);
    }
    else {
      if (((Integer)obj).intValue() == DOWN) {
        value = new Integer(UP);
      }
      else {
        value = new Integer(DOWN);
      }
    }
    // Clearing before the put means selecting a new column removes the icon from the previously
    // sorted one.
    state.clear();
    state.put(new Integer(col), value);
  }

  public int getState(int col) {
    int retValue;
    Object obj = state.get(new Integer(col));
    if (obj == null) {
      retValue = NONE;
    }
    else if (((Integer)obj).intValue() == DOWN) {
      retValue = DOWN;
    }
    else {
      retValue = UP;
    }
    return retValue;
  }
}
