/*
 * Scroll bar delegate that uses the Metal scroll bar look unchanged and creates a new delegate for
 * each scroll bar.
 */
package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

/**
 * ScrollBarUI implementation under the "ScrollBar." keys.
 */
public class KDScrollBarUI extends MetalScrollBarUI {

    public static ComponentUI createUI(JComponent c) {
        return new KDScrollBarUI();
    }
}
