package com.obnetia.pos.javabase.guiutils.stable;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
* A table model standing between a table and its model: it shows the rows of the model in a
* sorted order, kept in indexes (view row -> model row), without moving the data itself.
* A click on a table header sorts by that column, a second click on it reverses the order.
* The TableSorters of the pos and spire STables extend it.
*/
public abstract class AbstractTableSorter extends AbstractTableModel implements TableModelListener {
	/**
	 * The directions the sort header renderers show: DOWN ascending, UP descending.
	 */
	public static final int DOWN = 1;
	public static final int UP = 2;

	public TableModel model = null;
	/**
	 * indexes[viewRow] is the model row shown at viewRow.
	 */
	public int[] indexes = new int[0];
	/**
	 * The direction shown in the sort header: -1 none yet, else DOWN or UP.
	 */
	public int direction = -1;
	private int lastSortedColumn = -1;
	private boolean ascending = true;
	private Collator collator = Collator.getInstance();

	/**
	 * Shows the direction of the sort on the header renderer of the sorted column.
	 */
	protected abstract void showDirection(TableCellRenderer renderer, int column, int direction);

	protected void setTableModel(TableModel model) {
		if (this.model != null) {
			this.model.removeTableModelListener(this);
		}
		this.model = model;
		model.addTableModelListener(this);
		reallocateIndexes();
		// A remembered column is re-applied only if the new model has it.
		if (lastSortedColumn >= 0 && lastSortedColumn < model.getColumnCount()) {
			sort();
		}
	}

	private void reallocateIndexes() {
		int rowCount = model.getRowCount();
		indexes = new int[rowCount];
		for (int row = 0; row < rowCount; row++) {
			indexes[row] = row;
		}
	}

	/**
	 * Rows added or removed in the model give a new mapping, sorted again by the last sorted
	 * column; a change of values keeps the order until the next sort.
	 */
	public void tableChanged(TableModelEvent e) {
		if (indexes.length != model.getRowCount()) {
			reallocateIndexes();
			if (lastSortedColumn >= 0 && lastSortedColumn < model.getColumnCount()) {
				sort();
			}
		}
		// The event is re-sent with this sorter as source. A header-row event stays a structure
		// change. Any other event becomes a change of every row from 0 up, since a model row can
		// now appear at a different view row.
		fireTableChanged(new TableModelEvent(this, e.getFirstRow() == TableModelEvent.HEADER_ROW
			? TableModelEvent.HEADER_ROW : 0, Integer.MAX_VALUE, TableModelEvent.ALL_COLUMNS));
	}

	public int getRowCount() {
		return (model == null) ? 0 : model.getRowCount();
	}

	public int getColumnCount() {
		return (model == null) ? 0 : model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	/**
	 * The model row shown at the given row of the view.
	 */
	private int modelRow(int row) {
		if (row >= 0 && row < indexes.length) {
			return indexes[row];
		}
		// A row outside the mapping is passed to the model unchanged.
		return row;
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(modelRow(row), column);
	}

	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, modelRow(row), column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(modelRow(row), column);
	}

	public int getLastSortedColumn() {
		return lastSortedColumn;
	}

	public void setLastSortedColumn(int lastSortedColumn) {
		this.lastSortedColumn = lastSortedColumn;
	}

	public boolean isAscending() {
		return ascending;
	}

	/**
	 * Orders nulls before any value. Two Numbers compare by double value, so an Integer and a
	 * Double mix. Mixed types fall back to the collator on toString.
	 */
	private int compareValues(Object o1, Object o2) {
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		}
		if (o1 instanceof Number && o2 instanceof Number) {
			double d1 = ((Number) o1).doubleValue();
			double d2 = ((Number) o2).doubleValue();
			return (d1 < d2) ? -1 : ((d1 > d2) ? 1 : 0);
		}
		if (o1 instanceof Date && o2 instanceof Date) {
			return ((Date) o1).compareTo((Date) o2);
		}
		if (o1 instanceof Boolean && o2 instanceof Boolean) {
			boolean b1 = ((Boolean) o1).booleanValue();
			boolean b2 = ((Boolean) o2).booleanValue();
			return (b1 == b2) ? 0 : (b1 ? 1 : -1);
		}
		return collator.compare(o1.toString(), o2.toString());
	}

	/**
	 * Sorts the rows by the last sorted column and direction; ties keep their current order.
	 */
	public void sort() {
		if (lastSortedColumn < 0) {
			return;
		}
		if (indexes.length != model.getRowCount()) {
			reallocateIndexes();
		}
		final int column = lastSortedColumn;
		// Rows are boxed so Arrays.sort takes the object merge sort, which is stable. Because the
		// sort starts from the current indexes, equal values keep the order of the previous sort.
		Integer[] rows = new Integer[indexes.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new Integer(indexes[i]);
		}
		Arrays.sort(rows, new Comparator() {
			public int compare(Object a, Object b) {
				int result = compareValues(model.getValueAt(((Integer) a).intValue(), column),
					model.getValueAt(((Integer) b).intValue(), column));
				// Negating keeps ties at 0, so descending sorts stay stable too.
				return ascending ? result : -result;
			}
		});
		for (int i = 0; i < rows.length; i++) {
			indexes[i] = rows[i].intValue();
		}
	}

	public void sortByColumn(int column, boolean ascending) {
		this.ascending = ascending;
		this.lastSortedColumn = column;
		sort();
		fireTableChanged(new TableModelEvent(this));
	}

	public void sortByLastSortedColumn() {
		if (lastSortedColumn >= 0) {
			sortByColumn(lastSortedColumn, ascending);
		} else {
			fireTableChanged(new TableModelEvent(this));
		}
	}

	/**
	 * A click on a header cell sorts by its column: ascending, or reversed when the column was the
	 * last one sorted. The header renderer of the column shows the direction (showDirection).
	 */
	public void addMouseListenerToHeaderInTable(JTable table) {
		final JTable tableView = table;
		tableView.setColumnSelectionAllowed(false);
		MouseAdapter listMouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() != MouseEvent.BUTTON1) {
					return;
				}
				TableColumnModel columnModel = tableView.getColumnModel();
				int viewColumn = columnModel.getColumnIndexAtX(e.getX());
				if (viewColumn < 0) {
					return;
				}
				int column = tableView.convertColumnIndexToModel(viewColumn);
				if (column < 0) {
					return;
				}
				// An open editor is stopped first so its value goes to the model row it was opened
				// on, before the rows move.
				if (tableView.isEditing()) {
					tableView.getCellEditor().stopCellEditing();
				}
				// Sorts ascending unless this column is already shown ascending. Clicks on one
				// column thus alternate DOWN, UP, DOWN, and any other column starts at DOWN.
				boolean ascend = !(column == lastSortedColumn && direction == DOWN);
				direction = ascend ? DOWN : UP;
				showDirection(columnModel.getColumn(viewColumn).getHeaderRenderer(), column, direction);
				sortByColumn(column, ascend);
				JTableHeader th = tableView.getTableHeader();
				if (th != null) {
					th.repaint();
				}
			}
		};
		JTableHeader th = tableView.getTableHeader();
		th.addMouseListener(listMouseListener);
	}

	/**
	 * A typed letter or digit selects the next row whose value in the sorted column starts with it.
	 */
	protected void addKeyListenerToTable(JTable table) {
		final JTable tableView = table;
		tableView.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (!Character.isLetterOrDigit(c) || e.isControlDown() || e.isAltDown()) {
					return;
				}
				int column = (lastSortedColumn < 0) ? 0 : lastSortedColumn;
				String prefix = String.valueOf(c).toLowerCase();
				int rowCount = getRowCount();
				// Starts after the selected row and wraps, so typing the same key again steps
				// through the matches. Example: with 5 rows and row 3 selected, it checks 4, 0, 1,
				// 2, 3. With no selection it starts at 0, and with no rows the loop never runs.
				int start = tableView.getSelectedRow() + 1;
				for (int i = 0; i < rowCount; i++) {
					int row = (start + i) % rowCount;
					Object value = getValueAt(row, column);
					if (value != null && value.toString().toLowerCase().startsWith(prefix)) {
						tableView.setRowSelectionInterval(row, row);
						tableView.scrollRectToVisible(tableView.getCellRect(row, 0, true));
						break;
					}
				}
			}
		});
	}
}
