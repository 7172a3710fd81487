/*
 * Static helpers for Swing drag-and-drop. They scroll a component near the drag point, derive
 * autoscroll insets from a component and its parent, and expand a tree row once the pointer has
 * rested on it. The rollover state for autoExpand lives in static fields that all callers share.
 */
package com.obnetia.pos.dnd;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTree;

public class BDnDUtils {

  private static final int AUTOSCROLL_MARGIN = 12; // insets
  private static final int AUTOSCROLL_STEP = AUTOSCROLL_MARGIN + 7;
  // milliseconds to rollover before expand
  private static final int AUTO_EXPAND_DELAY = 1000;

  // holds time and position of rollover for expand
  private static long _time = 0L;
  private static int _x = -1, _y = -1;

  /**	 
    * Utility method to perform autoscroll	 
  */	
  public static void autoscroll (Point pt, JComponent c, int step) {
    Rectangle r = c.getBounds();

    int x = pt.x,
        y = pt.y;
    if ((pt.x + r.x) <= step) x -= step;
    // Near the left or top edge, the target square shifts back by step. For example, with step 19
    // and x at 5, 5 <= 19, so x becomes -14.
    if ((pt.y + r.y) <= step) y -= step;

    c.scrollRectToVisible (new Rectangle (x, y, step, step));
  }
  
  public static void autoscroll (Point pt, JComponent c) {
    autoscroll (pt, c, AUTOSCROLL_STEP);
  }

  public static Insets getAutoscrollInsets (JComponent c, int autoscroll_margin) {
    Rectangle raOuter = c.getBounds();
    // The component needs a parent. Each inset is how far the component reaches past its parent on
    // that side, plus the margin.
    Rectangle raInner = c.getParent().getBounds();
    return new Insets(
        raInner.y - raOuter.y + autoscroll_margin,
        raInner.x - raOuter.x + autoscroll_margin,
        raOuter.height - raInner.height - raInner.y + raOuter.y + autoscroll_margin,
        raOuter.width  - raInner.width  - raInner.x + raOuter.x + autoscroll_margin);
  }
  
  public static Insets getAutoscrollInsets(JComponent c) {
    return getAutoscrollInsets(c, AUTOSCROLL_MARGIN);
  }

  /**	 
    * Utility method to perform expansion of JTree nodes when under a	 
    * rollover for delay milliseconds	 
  */	
  public static void autoExpand (JTree tree, int x, int y, int delay) {
    int n = tree.getRowForLocation (x, y);
    if (n < 0 || tree.isExpanded (n)) return;

    // A row expands only when this is called again at the same point after delay ms. Any move
    // restarts the timer, and the state is cleared after each expansion.
    if (x == _x && y == _y && System.currentTimeMillis() - _time > delay) {
      tree.expandRow (n);
      _time = 0L;
      _x = -1;
      _y = -1;
    } else if (x != _x || y != _y) {
      _time = System.currentTimeMillis();
      _x = x;
      _y = y;
    }
  }
  public static void autoExpand (JTree tree, int x, int y) {
    autoExpand (tree, x, y, AUTO_EXPAND_DELAY);
  }

}
