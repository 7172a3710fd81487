/*
 * Renders combo box list entries as one reused label, picking colors from the selection and
 * enabled state, and the icon and text from the value's type. Separators are tracked in a map
 * keyed by item index, filled and emptied through setSeparator, removeSeparator and
 * removeAllSeparators. Rendering only checks the keys. While the map is non-empty, an item at a
 * separator index gets a border drawing two lines at its bottom edge, and other items get the
 * padded empty border.
 */
package com.obnetia.spire.common.ui.plaf;

import com.obnetia.pos.ui.ICanEnable;
import com.obnetia.pos.ui.Iconable;
import com.obnetia.spire.common.ui.beans.SComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class SComboBoxRenderer extends JLabel implements ListCellRenderer, Serializable {

	/**
	 * Insets of 1,10,1,1 give ordinary items a 10-pixel left indent.
	 */
	protected static Border noFocusBorder = new EmptyBorder(1, 10, 1, 1);
	protected 		  HashMap  separatorsMap;
	/**
	 * One static instance is shared by all renderers.
	 */
	protected static EmulateSeparatorBorder itemBorder = new EmulateSeparatorBorder();

	public SComboBoxRenderer() {

		separatorsMap = new HashMap();

		setOpaque(true);
		setBorder(noFocusBorder);
		setHorizontalTextPosition(JLabel.RIGHT);
	}


	public void setSeparator(Object separatorObj) {

		// Throws ClassCastException for anything other than a SComboBox.SeparatorElement.
		SComboBox.SeparatorElement separatorElm = (SComboBox.SeparatorElement)separatorObj;

		// A second separator at the same index replaces the earlier text.
		separatorsMap.put(separatorElm.mSeparatorIndex, separatorElm.mSeparatorText);
	}


	public void removeSeparator(Object separatorObj) {

		SComboBox.SeparatorElement separatorElm = (SComboBox.SeparatorElement)separatorObj;

		if (separatorsMap.containsKey(separatorElm.mSeparatorIndex)) {
			separatorsMap.remove(separatorElm.mSeparatorIndex);
		}
	}


	public void removeAllSeparators() {

		separatorsMap.clear();
	}


	public Dimension getPreferredSize() {

		Dimension size;
		// Measures with a single space so an empty item still gets one text line of height.
		// Afterwards the text is set to "", so a null text also becomes "".
		if((getText() == null) || (getText().equals(""))) {
			setText(" ");
			size = super.getPreferredSize();
			setText("");
		} else {
			size = super.getPreferredSize();
		}

		return size;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {

		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		// for disabled items
		if ( value instanceof ICanEnable && !((ICanEnable)value).isEnabled() ) {
			setBackground(list.getBackground());
			setForeground(UIManager.getColor("Label.disabledForeground"));
		}

		setFont(list.getFont());

		// Icon values show only the icon, Iconable values show text plus their icon, and anything
		// else shows its toString with no icon.
		if ( value instanceof Icon ) {
			setIcon( (Icon) value );
			setText("");
		} else if ( value instanceof Iconable ) {
			setText((value == null) ? "" : value.toString());
			setIcon((value == null) ? null : ((Iconable)value).getIcon());
		}
		else {
			setText((value == null) ? "" : value.toString());
			setIcon(null);
		}


		if (separatorsMap.size() > 0) {

			// The same label serves every row, so any fixed size left over from an earlier row is
			// cleared before this one is measured.
			setPreferredSize(null);
			Integer currElementIndex = new Integer(index);
			// Adding 2 here and subtracting 2 below means rows that are not separators fix their
			// preferred size to exactly the measured size.
			int height = getPreferredSize().height+2;
			int width = getPreferredSize().width;

			if (separatorsMap.containsKey(currElementIndex)) {
				setBorder(itemBorder);
			} else {
				setBorder(noFocusBorder);
				setPreferredSize(new Dimension(width, height-2));
			}
		}

		return this;
	}


	/**
	 * Marks the renderer as installed by the look and feel, following the Swing UIResource
	 * convention.
	 */
	public static class UIResource extends SComboBoxRenderer implements javax.swing.plaf.UIResource {}

	private static class EmulateSeparatorBorder extends AbstractBorder {

		protected static final Color LT_COLOR = new Color(180, 180, 180);
		protected static final Color RB_COLOR = new Color(255, 255, 255);
		private final Insets insets = new Insets(1, 1, 1, 1);

		/**
		 * Draws a gray line on the second-to-last row and a white line on the last row. Both lines
		 * are placed from 0 rather than from the x and y arguments.
		 */
		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
			g.setColor(LT_COLOR);
			g.drawLine(0, h-2, w-1, h-2);
			g.setColor(RB_COLOR);
			g.drawLine(0, h-1, w-1, h-1);
		}

		public Insets getBorderInsets(Component c) {
			return insets;
		}
	}
}
