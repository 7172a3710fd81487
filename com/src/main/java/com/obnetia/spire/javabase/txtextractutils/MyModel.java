/*
 * Fixed table model of three sample spot colours for the Frame1 demo. The column count comes from
 * names, so each data row needs exactly eight entries.
 */
package com.obnetia.spire.javabase.txtextractutils;

import javax.swing.table.AbstractTableModel;

/**
 * Sample spot colour table of the Frame1 demo.
 */
class MyModel extends AbstractTableModel {
  private String[] names = {"#", "Status", "Spot Color Name", "Dictionary", "%C", "%M", "%Y", "%K"};
  private Object[][] data = {
    {"1", "Defined", "Warm Red", "Main", "0", "75", "90", "0"},
    {"2", "Defined", "Reflex Blue", "Main", "100", "73", "0", "2"},
    {"3", "Not defined", "Process Yellow", "Custom", "0", "0", "100", "0"}
  };

  public int getRowCount() {
    return data.length;
  }

  public int getColumnCount() {
    return names.length;
  }

  public String getColumnName(int column) {
    return names[column];
  }

  /**
   * Reads data directly, so a row or column outside the arrays throws
   * ArrayIndexOutOfBoundsException.
   */
  public Object getValueAt(int row, int column) {
    return data[row][column];
  }
}
