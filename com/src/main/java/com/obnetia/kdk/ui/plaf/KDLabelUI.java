/*
 * Metal label look, with one shared delegate returned for every label, so it must hold no
 * per-label state.
 */
package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLabelUI;

/**
 * LabelUI implementation under the "Label." keys.
 */
public class KDLabelUI extends MetalLabelUI {

    private final static KDLabelUI labelUI = new KDLabelUI();

    public static ComponentUI createUI(JComponent c) {
        return labelUI;
    }
}
