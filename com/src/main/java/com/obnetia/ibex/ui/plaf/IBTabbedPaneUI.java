/*
 * Tabbed pane delegate that sets the tab area background from IBTabbedPane.tabAreaBackground when
 * that key is present. It fills each tab with a flat colour chosen by its selection state, and
 * leaves both to the basic look when the keys are absent.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabbed pane under the "IBTabbedPane." keys: unselected tabs in "IBTabbedPane.unselected",
 * the selected one in "TabbedPane.selected".
 */
public class IBTabbedPaneUI extends BasicTabbedPaneUI {

   public static ComponentUI createUI(JComponent c) {
      return new IBTabbedPaneUI();
   }

   protected void installDefaults() {
      super.installDefaults();
      Color back = UIManager.getColor("IBTabbedPane.tabAreaBackground");
      if (back != null) {
         tabPane.setBackground(back);
      }
   }

   protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h,
         boolean isSelected) {
      // The selected colour comes from the shared TabbedPane key, not from the IBTabbedPane keys.
      Color color = UIManager.getColor(isSelected ? "TabbedPane.selected" : "IBTabbedPane.unselected");
      if (color == null) {
         super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
         return;
      }
      g.setColor(color);
      g.fillRect(x, y, w, h);
   }
}
