/*
 * Table header delegate that keeps the basic behaviour and, once the basic defaults are installed,
 * applies the colours and font stored under the IBTableHeader keys.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Table header under the "IBTableHeader." keys.
 */
public class IBTableHeaderUI extends BasicTableHeaderUI {

   public static ComponentUI createUI(JComponent c) {
      return new IBTableHeaderUI();
   }

   protected void installDefaults() {
      super.installDefaults();
      LookAndFeel.installColorsAndFont(header, "IBTableHeader.background", "IBTableHeader.foreground", "IBTableHeader.font");
   }
}
