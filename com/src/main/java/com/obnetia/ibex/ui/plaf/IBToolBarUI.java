package com.obnetia.ibex.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class IBToolBarUI
    extends BasicToolBarUI {
  private static final IBToolBarUI toolbarUI = new IBToolBarUI();

  private static final String propertyPrefix = "IBToolBar.";

  public IBToolBarUI() {
    super();
  }

  /**
   * Floating is turned off every time a UI is created, so an earlier setFloatable(true) is undone.
   * Every tool bar gets its own instance.
   */
  public static ComponentUI createUI(JComponent b) {
    JToolBar bar = (JToolBar) b;
// Prevent tool bar from floating
    bar.setFloatable(false);

    return new IBToolBarUI();
  }

  public String getPropertyPrefix() {
    return propertyPrefix;
  }

}
