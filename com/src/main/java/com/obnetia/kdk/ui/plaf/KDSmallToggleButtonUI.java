/*
 * KD toggle button delegate that keeps its KDToggleButton keys and painting but, after the
 * inherited defaults, sets a margin of 1 pixel top and bottom and 4 left and right. One shared
 * instance serves every such button.
 */
package com.obnetia.kdk.ui.plaf;

import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * KDSmallToggleButtonUI implementation: the KD toggle button with narrow margins.
 */
public class KDSmallToggleButtonUI extends KDToggleButtonUI {

    private final static KDSmallToggleButtonUI smallToggleButtonUI = new KDSmallToggleButtonUI();

    public static ComponentUI createUI(JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
        return smallToggleButtonUI;
    }

    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        b.setMargin(new Insets(1, 4, 1, 4));
    }
}
