package com.obnetia.spire.javabase.guiutils.stable;

import javax.swing.table.DefaultTableCellRenderer;

/**
* The cell renderer of the STable columns; Table subclasses it to paint the row colours and fonts
* of the STableModel.
*/
public class STableCellRenderer extends DefaultTableCellRenderer {
}
