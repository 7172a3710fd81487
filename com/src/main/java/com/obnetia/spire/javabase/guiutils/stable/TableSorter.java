package com.obnetia.spire.javabase.guiutils.stable;

import com.obnetia.pos.javabase.guiutils.stable.AbstractTableSorter;

import javax.swing.table.TableCellRenderer;

/**
* The sorter of the spire STables: the rows of an STableModel in the order of the column last
* sorted, whose SortTableHeaderCellRenderer shows the direction.
*/
public class TableSorter extends AbstractTableSorter {

	public TableSorter(STableModel model) {
		setTableModel(model);
	}

	public void setModel(STableModel model) {
		setTableModel(model);
	}

	public STableModel getSTableModel() {
		return (STableModel) model;
	}

	/**
	 * setSelectedColumn is called at most twice, stopping as soon as the header state equals
	 * direction. Any other renderer is left untouched.
	 */
	protected void showDirection(TableCellRenderer renderer, int column, int direction) {
		if (renderer instanceof SortTableHeaderCellRenderer) {
			SortTableHeaderCellRenderer sortRenderer = (SortTableHeaderCellRenderer) renderer;
			for (int i = 0; i < 2 && sortRenderer.getState(column) != direction; i++) {
				sortRenderer.setSelectedColumn(column);
			}
		}
	}

	/**
	 * A typed letter or digit selects the next row whose value in the sorted column starts with it.
	 */
	public void addKeyListenerToTable(STable sTable) {
		// The listener goes on the inner Table of the STable, not on the STable component.
		addKeyListenerToTable(sTable.getTable());
	}
}
