package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * OptionPaneUI implementation under the "OptionPane." keys and icons.
 */
public class KDOptionPaneUI extends BasicOptionPaneUI {

    public static ComponentUI createUI(JComponent c) {
        // A new instance per pane, since BasicOptionPaneUI keeps the pane it is installed on.
        return new KDOptionPaneUI();
    }
}
