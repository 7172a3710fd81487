/*
 * KD button delegate that, after the KD defaults, sets a narrow margin of 1 pixel top and bottom
 * and 4 pixels left and right. One shared instance serves every such button.
 */
package com.obnetia.kdk.ui.plaf;

import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * KDSmallButtonUI implementation: the KD button with narrow margins.
 */
public class KDSmallButtonUI extends KDButtonUI {

    private final static KDSmallButtonUI smallButtonUI = new KDSmallButtonUI();

    public static ComponentUI createUI(JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
        return smallButtonUI;
    }

    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        b.setMargin(new Insets(1, 4, 1, 4));
    }
}
