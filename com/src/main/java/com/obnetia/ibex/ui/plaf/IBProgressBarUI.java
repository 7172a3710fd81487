/*
 * Progress bar delegate that reuses the DF progress bar painting with the "IBProgressBar."
 * gradient keys, and installs IB colours, font and border on top of the DF defaults.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFProgressBarUI;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;

/**
 * Progress bar under the "IBProgressBar." keys, filled with a vertical gradient.
 */
public class IBProgressBarUI extends DFProgressBarUI {

   public static ComponentUI createUI(JComponent c) {
      return new IBProgressBarUI();
   }

   protected String getGradientPrefix() {
      return "IBProgressBar.";
   }

   protected void installDefaults() {
      super.installDefaults();
      // Runs after the DF defaults so the IB keys win; values the application set that are not
      // UIResource stay.
      LookAndFeel.installColorsAndFont(progressBar, "IBProgressBar.background", "IBProgressBar.foreground", "IBProgressBar.font");
      LookAndFeel.installBorder(progressBar, "IBProgressBar.border");
   }
}
