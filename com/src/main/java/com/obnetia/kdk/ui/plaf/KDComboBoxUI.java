/*
 * Combo box delegate that reads its settings under the KDComboBox prefix and supplies a
 * south-pointing KD arrow button and a KD renderer marked as a UIResource.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFComboBoxUI;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;

/**
 * ComboBoxUI implementation under the "KDComboBox." keys, with the KD arrow button and renderer.
 */
public class KDComboBoxUI extends DFComboBoxUI {

    public static ComponentUI createUI(JComponent c) {
        return new KDComboBoxUI();
    }

    protected String getPropertyPrefix() {
        return "KDComboBox.";
    }

    protected JButton createArrowButton() {
        JButton button = new KDArrowButton(SwingConstants.SOUTH);
        // Gives the button the same name that Swing's own combo box arrow carries.
        button.setName("ComboBox.arrowButton");
        return button;
    }

    protected ListCellRenderer createRenderer() {
        // The UIResource variant can be replaced when the look and feel changes.
        return new KDComboBoxRenderer.UIResource();
    }
}
