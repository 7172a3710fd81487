/*
 * Lists Locale entries by their display name through the base combo renderer; a non-Locale value
 * throws ClassCastException and a null one throws NullPointerException.
 */
package com.obnetia.dfl.ui.calendarchooser;

import com.obnetia.dfl.ui.plaf.DFComboBoxRenderer;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JList;

class MyCellRenderer extends DFComboBoxRenderer
{
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		Object val = ((Locale)value).getDisplayName();

		return super.getListCellRendererComponent(list, val, index, isSelected, cellHasFocus);
	}

} // End of class MyCellRenderer
