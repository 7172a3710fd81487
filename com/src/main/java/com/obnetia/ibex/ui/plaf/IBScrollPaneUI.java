/*
 * Scroll pane delegate that keeps the basic behaviour and replaces only the colours, font and
 * border with the values stored in UIManager under the IBScrollPane keys.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * Scroll pane under the "IBScrollPane." keys.
 */
public class IBScrollPaneUI extends BasicScrollPaneUI {

   public static ComponentUI createUI(JComponent c) {
      return new IBScrollPaneUI();
   }

   protected void installDefaults(JScrollPane scrollpane) {
      super.installDefaults(scrollpane);
      // Runs after the basic defaults so that these keys take their place.
      LookAndFeel.installColorsAndFont(scrollpane, "IBScrollPane.background", "IBScrollPane.foreground", "IBScrollPane.font");
      LookAndFeel.installBorder(scrollpane, "IBScrollPane.border");
   }
}
