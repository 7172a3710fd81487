/*
 * Table header renderer that reports each column's sort state as NONE, DOWN or UP, and accepts the
 * selected column, the pressed column and a cursor.
 */
package com.obnetia.pos.ui;

import java.awt.Cursor;

import javax.swing.table.TableCellRenderer;

public interface ISortHeaderRenderer extends TableCellRenderer
{
	public static final int NONE = 0;
	public static final int DOWN = 1;
	public static final int UP = 2;

	public int getState(int columnIndex);
	public void setSelectedColumn(int columnIndex);
	public void setPressedColumn(int columnIndex);
	public void setCursor(Cursor cursor);
}
