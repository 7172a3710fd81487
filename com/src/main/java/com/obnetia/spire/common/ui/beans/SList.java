package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SBorder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Constructs a scrollable list of items, from which one or
 * more items can be chosen by the user.
 */
public class SList extends JList implements Serializable {

	/**
	 * This is the minimum cell height in pixels. Taller renderer content keeps its own height.
	 */
	public static final int ROW_HEIGHT = 18; // pixels

	/**
	 * Only the ListModel constructor calls bInit, so the other constructors get neither the border
	 * nor tooltip registration.
	 */
	public SList() {
		init();
	}

	public SList(ListModel dataModel) {
		super(dataModel);
		// bInit runs before init. Neither method reads state that the other sets.
		bInit();
		init();
	}

	public SList(Object[] listData) {
		super(listData);
		init();
	}

	public SList(Vector listData) {
		super(listData);
		init();
	}

	private void init() {
		setCellRenderer(new DefaultListCellRenderer() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				// This raises short rows to ROW_HEIGHT. For example, a preferred height of 15
				// becomes 18, and a height of 20 is left as it is.
				if (dim.height < ROW_HEIGHT)
					dim.height = ROW_HEIGHT;
				return dim;
			}
		});
	}

	// Returns the specified cell's tooltip only if the cell's
	//  item's text is wider than the visible list width.
	public String getToolTipText(MouseEvent evt) {
		if (!isEnabled())
			return null;

		// This returns -1 when there is no row to map the point to, and that case gives no
		// tooltip.
		int row = locationToIndex(evt.getPoint());
		if (row == -1)
			return null;

		Object value = getModel().getElementAt(row);
		if (value == null)
			return null;

		Rectangle visRect = getVisibleRect();

		// The row is measured unselected and unfocused, with the same renderer the list paints
		// with, so the width matches the drawn text.
		Component c = getCellRenderer().getListCellRendererComponent(this, value, row, false, false);
		Dimension prefDim = c.getPreferredSize();

		// The tooltip appears only when the cell is at least as wide as the visible area. A
		// 150-pixel cell in a 200-pixel view gives no tooltip.
		if (prefDim.width < visRect.width)
			return null;

		return value.toString();
	}

	private void bInit() {
		// An empty non-null text registers the list with the tooltip manager. Without it,
		// getToolTipText(MouseEvent) is never asked.
		setToolTipText(""); // Register for tooltips to allow getTooltipText to work
		setBorder(SBorder.createListBorder());
	}

}
