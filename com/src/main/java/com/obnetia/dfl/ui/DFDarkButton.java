/*
 * A JButton reports the UI class ID "DFDarkButtonUI", so the look and feel paints it with the
 * delegate registered under that key; the constructors only pass their arguments through.
 */
package com.obnetia.dfl.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class DFDarkButton extends JButton {
   private static final String uiClassID = "DFDarkButtonUI";

   public DFDarkButton() {
   }
   public DFDarkButton(Action a) {
      super(a);
   }
   public DFDarkButton(Icon icon) {
      super(icon);
   }
   public DFDarkButton(String text) {
      super(text);
   }
   public DFDarkButton(String text, Icon icon) {
      super(text,icon);
   }
   
   public String getUIClassID()
   {
      return uiClassID;
   }
}
