/*
 * Radio button delegate that createUI shares among all radio buttons. It keeps the basic
 * "RadioButton." property keys but replaces the icon, colours and font with those under
 * "IBRadioButton.".
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public class IBRadioButtonUI extends BasicRadioButtonUI {
   private final static IBRadioButtonUI radioButtonUI = new IBRadioButtonUI();
   private final static String propertyPrefix = "RadioButton.";

   public static ComponentUI createUI(JComponent b) {
      ((AbstractButton) b).setRolloverEnabled(true);
      return radioButtonUI;
   }

   protected String getPropertyPrefix() {
      return propertyPrefix;
   }

   protected void installDefaults(AbstractButton b) {
      super.installDefaults(b);

      String pp = "IBRadioButton.";
      // Overwrites the icon that the basic defaults installed from the "RadioButton." keys, on
      // every install.
      icon = UIManager.getIcon(pp + "icon");
      LookAndFeel.installColorsAndFont(b, pp + "background", pp + "foreground", pp + "font");
   }
}
