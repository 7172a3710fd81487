package com.obnetia.kdk.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFProgressBarUI;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * ProgressBarUI implementation: the gradient bar of the DF look in the KD colours.
 */
public class KDProgressBarUI extends DFProgressBarUI {

    public static ComponentUI createUI(JComponent c) {
        // Each progress bar gets its own instance.
        return new KDProgressBarUI();
    }
}
