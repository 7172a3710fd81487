package com.obnetia.kdk.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * KDToggleButtonUI implementation: the KD button, pressed while selected, under the
 * "KDToggleButton." keys.
 */
public class KDToggleButtonUI extends KDButtonUI {

    /**
     * Shared by all toggle buttons, so no per-button state may be kept.
     */
    private final static KDToggleButtonUI toggleButtonUI = new KDToggleButtonUI();

    public static ComponentUI createUI(JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
        return toggleButtonUI;
    }

    protected String getPropertyPrefix() {
        // Selected toggle buttons get the darker face from paint in KDButtonUI.
        return "KDToggleButton.";
    }
}
