/*
 * Reuses the flat button painting for toggle buttons through one shared instance, applying the
 * same border, rollover and focus settings in createUI.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class IBFlatToggleButtonUI extends IBFlatButtonUI {
   private final static IBFlatToggleButtonUI toggleButtonUI = new IBFlatToggleButtonUI();

   public static ComponentUI createUI(JComponent b) {
      final AbstractButton btn = (AbstractButton) b;
      btn.setBorderPainted(false);
      btn.setRolloverEnabled(true);
      btn.setFocusPainted(false);
      return toggleButtonUI;
   }
}
