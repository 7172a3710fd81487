package com.obnetia.ibex.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * The button look under the "IBToggleButton." keys; a selected button paints pressed.
 */
public class IBToggleButtonUI extends IBButtonUI {
   /**
    * One shared instance serves every toggle button, so it must hold no per-button state.
    */
   private final static IBToggleButtonUI toggleButtonUI = new IBToggleButtonUI();

   public static ComponentUI createUI(JComponent c) {
      ((AbstractButton) c).setRolloverEnabled(true);
      // Rollover is switched on for each button as its UI is created.
      return toggleButtonUI;
   }

   protected String getColorPrefix() {
      return "IBToggleButton.";
   }
}
