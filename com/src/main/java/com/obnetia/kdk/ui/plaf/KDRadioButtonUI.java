package com.obnetia.kdk.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * KDRadioButtonUI implementation: icon, font and colours under the "KDRadioButton." keys.
 */
public class KDRadioButtonUI extends BasicRadioButtonUI {

    /**
     * One shared instance serves every radio button, so the UI must hold no per-component state.
     */
    private final static KDRadioButtonUI radioButtonUI = new KDRadioButtonUI();

    /**
     * The trailing dot is part of the prefix.
     */
    private final static String propertyPrefix = "KDRadioButton" + ".";

    /**
     * Turns rollover on for every radio button given this UI.
     */
    public static ComponentUI createUI(JComponent b) {
        ((AbstractButton) b).setRolloverEnabled(true);
        return radioButtonUI;
    }

    public String getPropertyPrefix() {
        return propertyPrefix;
    }
}
