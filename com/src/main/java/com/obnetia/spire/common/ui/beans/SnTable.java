package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.STableHeaderCellRenderer;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The table of the Spire skin: rows in alternating colours (SnTableCellRenderer) under the
 * Spire header renderer, which every column gets, also after a new model.
 */
public class SnTable extends JTable {

	public SnTable() {
		super();
		setRenderer();
	}

	public SnTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		setRenderer();
	}

	public SnTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		setRenderer();
	}

	public SnTable(TableModel model) {
		super(model);
		setRenderer();
	}

	public SnTable(TableModel model, TableColumnModel c_model) {
		super(model, c_model);
		setRenderer();
		setHeaderRenderer();
	}

	public SnTable(TableModel model, TableColumnModel c_model, ListSelectionModel s_model) {
		super(model, c_model, s_model);
		setRenderer();
		setHeaderRenderer();
	}

	public SnTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		setRenderer();
	}

	public void setModel(TableModel tm) {
		// Called by the JTable constructor too: it uses inherited state only.
		super.setModel(tm);
		// This runs after super.setModel, so the columns the model created already exist. Columns
		// created later, for example by a structure change of the model, are not covered by this
		// call.
		setHeaderRenderer();
	}

	private void setRenderer() {
		// Object, String and Integer cells get the alternating renderer. Other classes, such as
		// Boolean or Double, keep JTable's own defaults.
		setDefaultRenderer(Object.class, new SnTableCellRenderer.UIResource());
		setDefaultRenderer(String.class, new SnTableCellRenderer.UIResource());
		setDefaultRenderer(Integer.class, new SnTableCellRenderer.UIResource());
	}

	private void setHeaderRenderer() {
		TableColumnModel tcm = getColumnModel();
		if (tcm == null) {
			return;
		}
		// One renderer instance is shared by all columns.
		TableCellRenderer rend = new STableHeaderCellRenderer();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setHeaderRenderer(rend);
		}
	}
}
