/*
 * A table model puts a filter row above the data. Row 0 shows, for each filtered column, the
 * selected item of a combo model holding "All" and that column's distinct source values. Rows 1
 * onward show copies of the source rows that match every filter. Subclasses supply the unfiltered
 * source through the getNotFiltered, setNotFiltered and isNotFilteredCellEditable methods.
 * applyFilter rebuilds the shown copies together with their source indexes, and until it first
 * runs, only the filter row is shown.
 */
package com.obnetia.dfl.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.table.AbstractTableModel;

// Table model whose first row holds a filter value for each filtered column
public abstract class AbstractFilteredTableModel extends AbstractTableModel {

	/**
	 * Copies of the matching source rows, one Vector per row; shown row r is element r-1.
	 */
	Vector dataVector = new Vector();
	/**
	 * Element i is the source row index of dataVector element i, and both lists are rebuilt
	 * together.
	 */
	ArrayList mappedRows = new ArrayList();
	/**
	 * Integer column indexes that have a filter, in the order they were added.
	 */
	ArrayList filteredColumns = new ArrayList();
	/**
	 * Maps an Integer column index to the DefaultComboBoxModel of its filter choices.
	 */
	HashMap filteredValues = new HashMap();

	/**
	 * Filters compare this by toString().equals, so any selected item whose text is "All" also
	 * means no filter for that column.
	 */
	private final String ALLObject = new String("All");

	public AbstractFilteredTableModel() {
		super();
	}

	public void setColumnFilter(int colIndex) {
		// Adding a column that is already filtered does nothing, so its current selection is kept.
		if (this.filteredColumns.contains(new Integer(colIndex))) {
			return;
		}
		this.filteredColumns.add(new Integer(colIndex));
		// Builds the combo for the new column only, and the shown rows are not refiltered here.
		updateFilteredColumn(this.filteredColumns.indexOf(new Integer(colIndex)));

	}

	public void setFilteredColumnsList(ArrayList filteredColumns) {
		// Keeps the caller's list itself rather than a copy, then rebuilds every combo with "All"
		// selected and refilters.
		this.filteredColumns = filteredColumns;
		updateFilteredValues();
	}

	public DefaultComboBoxModel getFilterData(int colIndex) {
		return (DefaultComboBoxModel) filteredValues.get(new Integer(colIndex));
	}

	private Object getRealValueAt(int row, int column) {
			return ((Vector) dataVector.get(row)).get(column);
	}

	protected abstract int getNotFilteredRowCount();

	public final int getRowCount() {

		// The extra row is the filter row, so an empty result still has one row.
		return dataVector.size() + 1;

	}

	protected abstract Object getNotFilteredValueAt(int row, int column);

	public final Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex == 0) {
			// Row 0 gives the column's selected filter item, or an empty string for an unfiltered
			// column.
			int fInd = filteredColumns.indexOf(new Integer(columnIndex));
			if (fInd >= 0) {
				return ((DefaultComboBoxModel) filteredValues.get(filteredColumns.get(fInd))).getSelectedItem();
			}

			return "";

		} else {
			return getRealValueAt(rowIndex - 1, columnIndex);
		}

	}

	public void applyFilter() {
		dataVector.removeAllElements();
		mappedRows.clear();
		// A row is kept only if every active filter equals its source value, while a null or "All"
		// selection skips that column. With column 1 set to "A" and column 2 set to "All", every
		// row whose column 1 equals "A" is kept.
		for (int rowInd = 0; rowInd < getNotFilteredRowCount(); rowInd++) {

			Iterator filterIter = this.filteredColumns.iterator();
			boolean addRow = true;
			while (filterIter.hasNext()) {
				int filteredColumn = ((Integer) filterIter.next()).intValue();
				Object filterValue = getValueAt(0, filteredColumn);
				if ((filterValue != null) && (!filterValue.toString().equals(ALLObject))) {
					Object obj = getNotFilteredValueAt(rowInd, filteredColumn);
					boolean filterMatch = filterValue.equals(obj);
					if (!filterMatch) { // skip this row
						addRow = false;
						break;
					}
				}

			}
			if (addRow) {
				Vector rowObject = new Vector();
				// Copies every column, so later reads of shown rows come from dataVector instead
				// of the subclass.
				for (int i = 0; i < getColumnCount(); i++) {
					rowObject.add(getNotFilteredValueAt(rowInd, i));
				}
				dataVector.add(rowObject);
				mappedRows.add(new Integer(rowInd));
			}
		}

		fireTableDataChanged();
	}

	public boolean isColumnFiltered(int columnIndex) {
		return this.filteredColumns.contains(new Integer(columnIndex));
	}

	private void updateFilteredValues() {
		if ((this.filteredColumns != null) && (this.filteredColumns.size() > 0)) {
			for (int colInd = 0; colInd < this.filteredColumns.size(); colInd++) {
				updateFilteredColumn(colInd);
			}
		}
		applyFilter();
	}

	private void updateFilteredColumn(int colIndex) {
		int column = ((Integer) this.filteredColumns.get(colIndex)).intValue();
		DefaultComboBoxModel cmbData = new DefaultComboBoxModel();
		cmbData.addElement(ALLObject);
		// Each distinct value is added once, in first-seen order after "All", because getIndexOf
		// compares with equals.
		for (int i = 0; i < getNotFilteredRowCount(); i++) {
			Object obj = getNotFilteredValueAt(i, column);
			if (cmbData.getIndexOf(obj) < 0) {
				cmbData.addElement(obj);
			}
		}
		// Rebuilding a combo always resets its selection to "All".
		cmbData.setSelectedItem(ALLObject);
		filteredValues.put(new Integer(column), cmbData);
	}

	public abstract boolean isNotFilteredCellEditable(int rowIndex, int columnIndex);

	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		if (rowIndex > 0) {
			// A data row defers to the subclass, using the source row index.
			Integer realRowIndex = (Integer) mappedRows.get(rowIndex - 1);
			if (realRowIndex != null) {
				return isNotFilteredCellEditable(realRowIndex.intValue(), columnIndex);
			}
		}
		// if filtered column - return true
		if (isColumnFiltered(columnIndex)) {
			return true;
		}
		// Row 0 of an unfiltered column is not editable.
		return false;
	}

	public abstract void setNotFilteredValueAt(Object value, int rowIndex, int columnIndex);

	/**
	 * A data-row edit goes to the source row through mappedRows, and the shown copy of the row
	 * takes the source's new value. In a filtered column, the new value joins the combo. On row 0
	 * it also becomes the selected filter. Refiltering may then hide the edited row.
	 */
	public final void setValueAt(Object value, int rowIndex, int columnIndex) {
		if (rowIndex > 0) {
			Integer realRowIndex = (Integer) mappedRows.get(rowIndex - 1);
			if (realRowIndex != null) {
				setNotFilteredValueAt(value, realRowIndex.intValue(), columnIndex);
				((Vector) dataVector.get(rowIndex - 1)).set(columnIndex, getNotFilteredValueAt(realRowIndex.intValue(), columnIndex));
				fireTableCellUpdated(rowIndex, columnIndex);
			} else {
				System.out.println("!! Some error, the row " + rowIndex + " not found in the mapped array");
			}
		}
		// if filtered column - add new value to the combo
		if (isColumnFiltered(columnIndex)) {
			DefaultComboBoxModel cmbModel = getFilterData(columnIndex);
			if (cmbModel.getIndexOf(value) < 0) {
				cmbModel.addElement(value);
			}
			if (rowIndex == 0) {
				getFilterData(columnIndex).setSelectedItem(value);
			}
			// When a row drops out, the shown row numbers after it move up by one.
			applyFilter();
		}
	}

}
