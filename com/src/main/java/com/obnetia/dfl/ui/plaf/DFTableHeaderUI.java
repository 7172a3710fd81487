package com.obnetia.dfl.ui.plaf;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Table header of the DF look; its cells are drawn by UIResourceTableCellRenderer.
 */
public class DFTableHeaderUI extends BasicTableHeaderUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFTableHeaderUI();
	}

	protected void installDefaults() {
		super.installDefaults();
		// a renderer the application set itself is kept
		if (header.getDefaultRenderer() == null || header.getDefaultRenderer() instanceof javax.swing.plaf.UIResource) {
			header.setDefaultRenderer(new UIResourceTableCellRenderer());
		}
	}

	/**
	 * Left aligned header cell with the "TableHeader." colours, font and cell border.
	 */
	public static class UIResourceTableCellRenderer extends DefaultTableCellRenderer
			implements javax.swing.plaf.UIResource {

		public UIResourceTableCellRenderer() {
			setHorizontalAlignment(SwingConstants.LEFT);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// With no table or header the renderer keeps the colours and font it already had.
			if (table != null) {
				JTableHeader header = table.getTableHeader();
				if (header != null) {
					setForeground(header.getForeground());
					setBackground(header.getBackground());
					setFont(header.getFont());
				}
			}
			setText((value == null) ? "" : value.toString());
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			return this;
		}
	}
}
