package com.obnetia.dfl.ui;

import com.obnetia.kdk.ui.KDSortHeaderRenderer;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Sort header renderer of the DF tables: the sort arrows of the DF images, with the DF header
 * cell border ("TableHeader.cellBorder").
 */
public class DFSortHeaderRenderer extends KDSortHeaderRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		// The superclass configures the component first; the border set below then replaces
		// whatever border it gave.
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		Border border = UIManager.getBorder("TableHeader.cellBorder");
		// If the key is absent or the component is not a JComponent, the superclass's border
		// stays.
		if (border != null && c instanceof JComponent)
		{
			((JComponent)c).setBorder(border);
		}
		return c;
	}
}
