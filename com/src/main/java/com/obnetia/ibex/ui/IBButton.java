/*
 * A JButton whose look-and-feel delegate is looked up under the key IBButtonUI instead of the
 * standard button key; its constructors pass straight through.
 */
package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class IBButton extends JButton
{
	private static final String uiClassID = "IBButtonUI";

   public IBButton()
   {
      super();
   }

   public IBButton(Icon icon)
   {
      super(icon);
   }

   public IBButton(String text)
   {
      super(text);
   }

   public IBButton(Action a)
   {
      super(a);
   }

   public IBButton(String text, Icon icon)
   {
      super(text, icon);
   }

   public String getUIClassID()
   {
      return uiClassID;
   }
}
