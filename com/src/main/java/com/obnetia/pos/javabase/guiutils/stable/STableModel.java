package com.obnetia.pos.javabase.guiutils.stable;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
* This Model extends DefaultTableModel and it is used in Table class to 
* manage data in sorting where the data stored in Hashtable and Vectores indexed with
* rows (row number).
* @see TableSorter
*/
public class STableModel extends DefaultTableModel {
	private DefaultTableColumnModel cm = new DefaultTableColumnModel();
	private DefaultListSelectionModel sm = new DefaultListSelectionModel();
	/**
	* An array of SHeaderColumn keeps the data of the columns
	*/
	private SHeaderColumn[] headerColumns = null;
	private Hashtable rowBG = new Hashtable();
	private Hashtable rowFG = new Hashtable();
	private Hashtable rowFont = new Hashtable();
	private Vector editablesColumns = new Vector(); 
	
	/**
	 * Each header column becomes both a model column (by name) and a column-model TableColumn
	 * whose model index is its array position; a null array leaves the table with no columns.
	 */
	public STableModel(SHeaderColumn[] headerColumns) {
		this.headerColumns = headerColumns;
		if (headerColumns != null) {
			for (int j = 0; j < headerColumns.length; j++) {
				addColumn(headerColumns[j].getName());
				cm.addColumn(new TableColumn(j));
				// Header value is the display name and the identifier is the name key;
				// getNewHeaderColumns reads both back as String, so they must stay strings.
				cm.getColumn(j).setHeaderValue(new String(headerColumns[j].getName()));
				cm.getColumn(j).setIdentifier(new String(headerColumns[j].getNameKey()));
				STableCellRenderer cellRenderer = new STableCellRenderer();
				// Cell text is always left-aligned; isTextLeft only moves the text to the left of
				// any icon.
				cellRenderer.setHorizontalAlignment(SwingConstants.LEFT);
				if (headerColumns[j].isTextLeft()) {
					cellRenderer.setHorizontalTextPosition(SwingConstants.LEFT);
				}
				cm.getColumn(j).setCellRenderer(cellRenderer);
			}
		}
	}
	/**
	* get called first before editing any cell if cell is editable
	*/
	public boolean isCellEditable(int row, int col) {
		// Editability depends on the column alone, so every row of an editable column is editable.
		return isColumnEditable(col);
	}
	
	/**
	* returns null for rows beyond the current row count
	*/
	public Object getValueAt(int row, int column) {
		Object value = null;
		// Rows at or past the row count yield null instead of the exception the superclass would
		// throw.
		if (row < getRowCount())
			value = super.getValueAt(row, column);
		return (value);
	}
	
	public Class getColumnClass(int column) {
		// Column class comes from the value in row 0; an empty table or a null in row 0 falls
		// back to the superclass column class.
		Object value = getValueAt(0, column);
		return (value != null) ? value.getClass() : super.getColumnClass(column);
	}
	
	public SHeaderColumn[] getHeaderColumns() {
		return headerColumns;
	}
	
	/**
	* columns metadata equal to headerColumns but with the size and the location of columns according to user drag.
	*/
	public SHeaderColumn[] getNewHeaderColumns() {
		// Walks the column model in its current view order, so the result follows the user's
		// reordering and resizing.
		int columnCount = cm.getColumnCount();
		SHeaderColumn[] newHeaderColumns = new SHeaderColumn[columnCount];
		for (int i = 0; i < columnCount; i++) {
			newHeaderColumns[i] = new SHeaderColumn();
			String name = (String) cm.getColumn(i).getHeaderValue();
			String nameKey = (String) cm.getColumn(i).getIdentifier();
			newHeaderColumns[i].setName(name);
			newHeaderColumns[i].setNameKey(nameKey);
			int size = cm.getColumn(i).getWidth();
			newHeaderColumns[i].setSize(size);
			//search for this column in the old headerColumns by its name
			int j = 0;
			// Matches by display name, ignoring case, and bounds the search by the column-model
			// count, so headerColumns must hold at least that many entries.
			for (j = 0; j < columnCount; j++) {
				if (headerColumns[j].getName().equalsIgnoreCase(name))
				break;
			}
			//get the removable flag for this column if it was found in headerColumns
			if (j < columnCount) {
				boolean removable = headerColumns[j].isRemovable();
				newHeaderColumns[i].setRemovable(removable);
				boolean iconAndText = headerColumns[j].isIconAndText();
				newHeaderColumns[i].setIconAndText(iconAndText);
			}
		}
		return newHeaderColumns;
	}
	
	public void setHeaderColumns(SHeaderColumn[] headerColumns) {
		this.headerColumns = headerColumns;
	}
	
	public DefaultTableColumnModel getCm() {
		return cm;
	}
	
	public DefaultListSelectionModel getSm() {
		return sm;
	}
	
	/**
	* set Background Color for a whole row, 
	* NOTE: it does not take the order of rows array due to sorting if it happend.
	*/
	public void setRowBackground(int row, Color bg) {
		// Keys are model row numbers; rows added or removed later do not shift these entries, and
		// sorting does not move them.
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
	
	protected Hashtable getRowBG() {
		return rowBG;
	}
	/**
	* set Foreground Color for a whole row, 
	* NOTE: it does not take the order of rows array due to sorting if it happend.
	*/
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
	
	/**
	* set a font to a row, the order of the row is not taken in mind as it
	* is added per the row number, not its order.
	* NOTE: it does not take the order of rows array due to sorting if it happend.
	*/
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
		// Removes the font from every row, not only the given one, yet only that row is repainted.
		rowFont.clear();
		fireTableRowsUpdated(row, row);
	}
	
	protected Hashtable getRowFont() {
		return rowFont;
	}
	
	/**
	 * Sets the Column editable.
	 * @param columnIndex the columnIndex to make editable.
	 * @param b true or false either make column editable or not.
	 * @param cellEditor TableCellEditor which you want to set to column cell,
	 * choose from available default TableCellEditors in javax.swing.table.
	 */
	public void setColumnEditable(int columnIndex, boolean b, TableCellEditor cellEditor) {
		// Negative indexes are ignored in both directions.
		if(columnIndex > -1) {
			if(b) {
				if(columnIndex >= editablesColumns.size()) {
					// Grows the vector with null slots so any index can be set; a null slot means
					// not editable.
					editablesColumns.setSize(columnIndex + 1);
				}
				editablesColumns.set(columnIndex, new Integer(columnIndex));
				// The column model must already hold this index, or getColumn throws.
				cm.getColumn(columnIndex).setCellEditor(cellEditor);
			} else {
				// Indexes past the vector end are already non-editable, so nothing is done.
				if((columnIndex < editablesColumns.size())) {
					editablesColumns.set(columnIndex, null);
					cm.getColumn(columnIndex).setCellEditor(null);
				}
			}
		}	
	}
	
	public boolean isColumnEditable(int columnIndex) {
		// Editable only when the slot exists and is non-null; out-of-range indexes yield false.
		if((columnIndex > -1) && (columnIndex < editablesColumns.size()) && (editablesColumns.get(columnIndex) != null)) {
			return true;
		} else {
			return false;
		}
	}	
}
