/*
 * A JCheckBox whose look-and-feel delegate is looked up under the key IBCheckBoxUI; each
 * constructor passes its arguments unchanged to JCheckBox.
 */
package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public class IBCheckBox extends JCheckBox
{
	private static final String uiClassID = "IBCheckBoxUI";

    public IBCheckBox()
    {
    	super();
    }

   public IBCheckBox(Icon icon)
   {
      super(icon);
   }

   public IBCheckBox(String text)
   {
      super(text);
   }

   public IBCheckBox(Action a)
   {
      super(a);
   }

   public IBCheckBox(Icon icon, boolean selected)
   {
      super(icon, selected);
   }

   public IBCheckBox(String text, boolean selected)
   {
      super(text, selected);
   }

   public IBCheckBox(String text, Icon icon)
   {
      super(text, icon);
   }

   public IBCheckBox(String text, Icon icon, boolean selected)
   {
      super(text, icon, selected);
   }

   /**
    * The id is a compile-time constant, so it is already available when the superclass constructor
    * installs the UI delegate.
    */
   public String getUIClassID()
   {
      return uiClassID;
   }
}
