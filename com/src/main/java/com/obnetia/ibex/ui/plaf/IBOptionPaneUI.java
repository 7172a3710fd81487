/*
 * Option pane delegate that installs IB colours, font and border after the basic defaults. It
 * takes the message icons from "IBOptionPane." keys and falls back to the basic icon for each
 * type.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * Option pane under the "IBOptionPane." keys (colours, font, border and icons).
 */
public class IBOptionPaneUI extends BasicOptionPaneUI {

   public static ComponentUI createUI(JComponent c) {
      return new IBOptionPaneUI();
   }

   protected void installDefaults() {
      super.installDefaults();
      LookAndFeel.installColorsAndFont(optionPane, "IBOptionPane.background", "IBOptionPane.foreground", "IBOptionPane.font");
      LookAndFeel.installBorder(optionPane, "IBOptionPane.border");
   }

   protected Icon getIconForType(int messageType) {
      // PLAIN_MESSAGE and any unknown type leave the key null, so the basic lookup decides the
      // icon.
      String key = null;
      switch (messageType) {
      case JOptionPane.ERROR_MESSAGE:
         key = "IBOptionPane.errorIcon";
         break;
      case JOptionPane.INFORMATION_MESSAGE:
         key = "IBOptionPane.informationIcon";
         break;
      case JOptionPane.WARNING_MESSAGE:
         key = "IBOptionPane.warningIcon";
         break;
      case JOptionPane.QUESTION_MESSAGE:
         key = "IBOptionPane.questionIcon";
         break;
      }
      Icon icon = (key == null) ? null : UIManager.getIcon(key);
      // A missing IB icon key also falls back to the basic icon for that message type.
      return (icon != null) ? icon : super.getIconForType(messageType);
   }
}
