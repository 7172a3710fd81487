/*
 * Draws check boxes with the radio-button UI. One shared instance serves every check box, using
 * the CheckBox. property prefix and the IBCheckBox. icon, colors and font.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class IBCheckBoxUI extends IBRadioButtonUI {
   private final static IBCheckBoxUI checkboxUI = new IBCheckBoxUI();
   private final static String propertyPrefix = "CheckBox.";

   public static ComponentUI createUI(JComponent b) {
      ((AbstractButton) b).setRolloverEnabled(true);
      return checkboxUI;
   }

   public String getPropertyPrefix() {
      return propertyPrefix;
   }

   protected void installDefaults(AbstractButton b) {
      super.installDefaults(b);

      String pp = "IBCheckBox.";

      // use the checkbox-specific icon, colors and font
      icon = UIManager.getIcon(pp + "icon");
      LookAndFeel.installColorsAndFont(b, pp + "background", pp + "foreground", pp + "font");

   }
}
