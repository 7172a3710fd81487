/*
 * Shows Locale entries of a list or combo box by their display name through the combo-box
 * renderer. Every value must be a non-null Locale, or the cast or the name lookup fails.
 */
package com.obnetia.kdk.ui.calendarchooser;

import com.obnetia.kdk.ui.plaf.KDComboBoxRenderer;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JList;

class MyCellRenderer extends KDComboBoxRenderer {

    public MyCellRenderer() {
        super();
    }

    public java.awt.Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected, boolean cellHasFocus) {
        Object val = ( (Locale) value).getDisplayName();
        return super.getListCellRendererComponent(list, val, index, isSelected, cellHasFocus);
    }
}
