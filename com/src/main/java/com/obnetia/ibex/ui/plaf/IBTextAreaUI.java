/*
 * Text area delegate whose property prefix makes the basic UI read its defaults under IBTextArea
 * keys, such as IBTextArea.font.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;

public class IBTextAreaUI
    extends BasicTextAreaUI {
  public IBTextAreaUI() {
  }

  public static ComponentUI createUI(JComponent ta) {
    return new IBTextAreaUI();
  }

  protected String getPropertyPrefix() {
    return "IBTextArea";
  }
}
