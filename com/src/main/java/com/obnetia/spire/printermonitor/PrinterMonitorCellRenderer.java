package com.obnetia.spire.printermonitor;

import com.obnetia.pos.printermonitor.PrinterMonitorCell;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a printer monitor table cell: the icon and the display of a
 * PrinterMonitorCell, or the text of any other value.
 */
public class PrinterMonitorCellRenderer extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    // Called first so that selection colours, the font and the value's text are set. The cell
    // branch then replaces the text.
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if (value instanceof PrinterMonitorCell)
    {
      PrinterMonitorCell cell = (PrinterMonitorCell) value;
      setIcon(cell.getIcon());
      setText(cell.getDisplay());
    }
    else
    {
      // The same renderer draws every cell. Without this, the previous cell's icon would stay on
      // plain values.
      setIcon(null);
    }
    return this;
  }
}
