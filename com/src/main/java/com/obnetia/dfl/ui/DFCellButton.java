/*
 * A JButton reports the UI class ID "DFCellButtonUI", so the look and feel paints it with the
 * delegate registered under that key; the constructors only pass their arguments through.
 */
package com.obnetia.dfl.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class DFCellButton extends JButton {
   private static final String uiClassID = "DFCellButtonUI";

   public DFCellButton() {
   }
   public DFCellButton(Action a) {
      super(a);
   }
   public DFCellButton(Icon icon) {
      super(icon);
   }
   public DFCellButton(String text) {
      super(text);
   }
   public DFCellButton(String text, Icon icon) {
      super(text,icon);
   }
   
   public String getUIClassID()
   {
      return uiClassID;
   }

}
