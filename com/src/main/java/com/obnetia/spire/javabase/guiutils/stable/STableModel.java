/*
 * Keeps a table's data together with its own column model, selection model, per-row colours and
 * fonts, one toggle button model per column and the set of editable columns. The constructor
 * builds every column from the SHeaderColumn array: it adds the model column, a matching
 * TableColumn in cm, a left-aligned renderer and a menu toggle model. Table reads cm, the row
 * style tables and the editable marks when it renders and edits cells. getNewHeaderColumns later
 * reads cm back, in whatever order and widths it then has, into fresh header descriptions.
 */
package com.obnetia.spire.javabase.guiutils.stable;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class STableModel extends DefaultTableModel {

  /**
   * Built in step with the model columns, so position i of cm starts out showing model column i.
   * Table instances receive it through getCm.
   */
  private DefaultTableColumnModel cm = new DefaultTableColumnModel();
  private DefaultListSelectionModel sm = new DefaultListSelectionModel();
  private SHeaderColumn headerColumns[] = null;
  /**
   * Row styles are keyed by Integer row number. Table looks them up by model row, translating view
   * rows through its sorter when it has one.
   */
  private Hashtable rowBG = new Hashtable();
  private Hashtable rowFG = new Hashtable();
  private Hashtable rowFont = new Hashtable();
  /**
   * Holds one JToggleButton model per header column, in header order, each with the column's
   * nameKey as its action command.
   */
  private Vector menuModels = new Vector();
  /**
   * Position i holds Integer(i) when column i is editable and null otherwise. The vector is only
   * as long as the highest column ever made editable, plus one.
   */
  private Vector editablesColumns = new Vector();
  
  public STableModel(SHeaderColumn headerColumns[]) {
    this.headerColumns = headerColumns;
    // A null array leaves the model with no columns and no menu models.
    if (headerColumns != null) {
      for (int i = 0; i < headerColumns.length; i++) {
        this.addColumn(headerColumns[i].getName());
        // The TableColumn points at model index i, which it keeps even if the column is later
        // moved in cm.
        cm.addColumn(new TableColumn(i));
        cm.getColumn(i).setHeaderValue(new String(headerColumns[i].getName()));
        cm.getColumn(i).setIdentifier(new String(headerColumns[i].getNameKey()));
        STableCellRenderer cellRenderer = new STableCellRenderer();
        cellRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        if (headerColumns[i].isTextLeft()) {
          cellRenderer.setHorizontalTextPosition(SwingConstants.LEFT);
        }
        cm.getColumn(i).setCellRenderer(cellRenderer);

        JToggleButton.ToggleButtonModel menuItemModel = new JToggleButton.ToggleButtonModel();
        menuItemModel.setActionCommand(headerColumns[i].getNameKey());
        menuModels.add(i, menuItemModel);
      }
    }
  }
  //Ongelk edili olmasini istiyor isek
  public boolean isCellEditable(int row, int col) {
    return isColumnEditable(col);
  }
  public Object getValueAt(int row, int column) {
    Object value = null;
    // Rows past the end give null instead of reaching the superclass. This is what lets
    // getColumnClass ask for row 0 of an empty table.
    if (row < getRowCount()) {
      value = super.getValueAt(row, column);
    }
    return value;
  }
  public Class getColumnClass(int c) {
    // The class is taken from the value in row 0. On an empty table, or when row 0 holds null in
    // this column, the superclass column class is used.
    Object value = getValueAt(0, c);
    return (value != null) ? value.getClass() : super.getColumnClass(c);
  }
  public SHeaderColumn[] getHeaderColumns() {
    return headerColumns;
  }
  /**
   * Get the values from the TableColumnModel
   */
  public SHeaderColumn[] getNewHeaderColumns() {
    // Iterates cm in its current order, so columns the user dragged or resized come back in their
    // new order and width. For example, cm showing [Price, Name] yields Price first.
    int columnCount = cm.getColumnCount();
    SHeaderColumn[] newHeaderColumns = new SHeaderColumn[columnCount];
    for (int i = 0; i < columnCount; i++) {
      newHeaderColumns[i] = new SHeaderColumn();
      String name = (String)cm.getColumn(i).getHeaderValue();
      String nameKey = (String)cm.getColumn(i).getIdentifier();
      newHeaderColumns[i].setName(name);
      newHeaderColumns[i].setNameKey(nameKey);
      int size = cm.getColumn(i).getWidth();
      newHeaderColumns[i].setSize(size);
      //removable and icon flags are taken from the original header column with the same name
      int index;
      // The lookup runs over every original header column.
      for (index = 0; index < headerColumns.length; index++) {
        if (headerColumns[index].getName().equalsIgnoreCase(name)) {
          break;
        }
      }
      // If the loop ran to the end, no original column has this name, and the removable and
      // iconAndText flags stay as new SHeaderColumn() set them.
      if (index < headerColumns.length) {
        boolean removable = headerColumns[index].isRemovable();
        newHeaderColumns[i].setRemovable(removable);
        boolean iconAndText = headerColumns[index].isIconAndText();
        newHeaderColumns[i].setIconAndText(iconAndText);
      }
    }
    return newHeaderColumns;
  }

  /**
   * Only replaces the array that getHeaderColumns returns and that getNewHeaderColumns matches
   * names against. The model columns, cm and the menu models built by the constructor stay as they
   * are.
   */
  public void setHeaderColumns(SHeaderColumn headerColumns[]) {
    this.headerColumns = headerColumns;
  }

  public DefaultTableColumnModel getCm() {
    return cm;
  }

  public DefaultListSelectionModel getSm() {
    return sm;
  }
  /**
   * Each setter and remover fires an update for just that row, so the table repaints it with the
   * new style.
   */
  public void setRowBackground(int row, Color bg) {
    rowBG.put(new Integer(row), bg);
    fireTableRowsUpdated(row, row);
  }
  public Color getRowBackground(int row) {
    return (Color)rowBG.get(new Integer(row));
  }
  public void removeRowBackground(int row) {
    rowBG.remove(new Integer(row));
    fireTableRowsUpdated(row, row);
  }

  /**
   * Returns the live table, not a copy. Table.getCellRenderer checks whether it is empty and reads
   * entries from it on every render.
   */
  protected Hashtable getRowBG() {
    return rowBG;
  }

  public void setRowForeground(int row, Color fg) {
    rowFG.put(new Integer(row), fg);
    fireTableRowsUpdated(row, row);
  }

  public Color getRowForeground(int row) {
    return (Color)rowFG.get(new Integer(row));
  }
  public void removeRowForeground(int row) {
    rowFG.remove(new Integer(row));
    fireTableRowsUpdated(row, row);
  }
  protected Hashtable getRowFG() {
    return rowFG;
  }

  public void setRowFont(int row, Font font) {
    rowFont.put(new Integer(row), font);
    fireTableRowsUpdated(row, row);
  }
  public Font getRowFont(int row) {
    return (Font)rowFont.get(new Integer(row));
  }
  public void removeRowFont(int row) {
    rowFont.remove(new Integer(row));
    fireTableRowsUpdated(row, row);
  }
  public void clearRowFont(int row) {
    rowFont.clear();
    fireTableRowsUpdated(row, row);
  }
  protected Hashtable getRowFont() {
    return rowFont;
  }
  
  /**
   * Gives null for an index outside the list instead of throwing.
   */
  public ButtonModel getMenuItemModel(int i) {
    ButtonModel model = null;
    Object value = null;
    if (i >= 0 && i < menuModels.size()) {
      value = menuModels.get(i);
      if (value != null && value instanceof ButtonModel) {
        model = (ButtonModel)value;
      }
    }
    return model;
  }

  public void setColumnEditable(int columnIndex, boolean b, TableCellEditor cellEditor) {
    if (columnIndex > -1) {
      if (b) { // Value true)
        // setSize pads with nulls, so the index becomes valid. For example, making column 3
        // editable on an empty vector grows it to size 4, with entries 0 to 2 left null, meaning
        // not editable.
        if (columnIndex >= editablesColumns.size()) {
          editablesColumns.setSize(columnIndex + 1);
        }
        // set replaces the entry at this position, and the false branch clears it to null, so
        // marks on other columns stay where they are.
        editablesColumns.set(columnIndex, new Integer(columnIndex));
        cm.getColumn(columnIndex).setCellEditor(cellEditor);
      }
      else {// if value false
        // A column beyond the vector was never marked editable, so nothing is done for it and its
        // cell editor is left alone.
        if (columnIndex < editablesColumns.size()) {
          editablesColumns.set(columnIndex, null);
        cm.getColumn(columnIndex).setCellEditor(null);
        }
      }
    }
  }

  /**
   * The row is ignored, so through isCellEditable a whole column is either editable or not.
   */
  public boolean isColumnEditable(int columnIndex) {
    if (columnIndex > -1 && columnIndex < editablesColumns.size() &&
        editablesColumns.get(columnIndex) != null
        ) {
      return true;
    }
    else {
      return false;
    }
  }
}
