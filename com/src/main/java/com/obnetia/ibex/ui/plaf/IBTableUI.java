/*
 * Table delegate that runs the basic defaults first, then applies the IBTable colors, font,
 * selection colors and grid color from UIManager, and gives the enclosing scroll pane the
 * IBTable.scrollPaneBorder.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

public class IBTableUI
    extends BasicTableUI {

  public IBTableUI() {
  }

  public static ComponentUI createUI(JComponent c) {
    return new IBTableUI();
  }

  protected void installDefaults() {
    super.installDefaults();
    LookAndFeel.installColorsAndFont(table, "IBTable.background",
                                     "IBTable.foreground", "IBTable.font");
    table.setSelectionBackground(UIManager.getColor("IBTable.selectionBackground"));
    table.setSelectionForeground(UIManager.getColor("IBTable.selectionForeground"));
    table.setGridColor(UIManager.getColor("IBTable.gridColor"));

    // Goes up two levels, from table to viewport to scroll pane. If the table is not yet inside a
    // scroll pane when the UI is installed, no border is set.
    Container tmp = table.getParent();
    if (tmp!=null)
      tmp = tmp.getParent();
    if (tmp!=null && tmp instanceof JScrollPane) {
      System.out.println("Installing border for: " + tmp.getClass().getName());
      LookAndFeel.installBorder( ( (JScrollPane) tmp) ,
                                "IBTable.scrollPaneBorder");
    }
  }

}
