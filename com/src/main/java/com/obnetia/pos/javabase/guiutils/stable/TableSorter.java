package com.obnetia.pos.javabase.guiutils.stable;

import javax.swing.table.TableCellRenderer;

/**
* The sorter of the pos STables: the rows of an STableModel in the order of the column last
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
		// The cast holds as long as the model is set only through these constructors and setModel.
		return (STableModel) model;
	}

	protected void showDirection(TableCellRenderer renderer, int column, int direction) {
		if (renderer instanceof SortTableHeaderCellRenderer) {
			SortTableHeaderCellRenderer sortRenderer = (SortTableHeaderCellRenderer) renderer;
			// Each setSelectedColumn call is expected to advance the column's state; at most two
			// calls are made, and a state still different after them is left as is.
			for (int i = 0; i < 2 && sortRenderer.getState(column) != direction; i++) {
				sortRenderer.setSelectedColumn(column);
			}
		}
	}
}
