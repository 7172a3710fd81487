/*
 * Scroll bar delegate that installs IB colours, puts IB arrow buttons at both ends, and paints a
 * flat track and a gradient thumb from "IBScrollBar." keys. Each painting step falls back to the
 * basic one when its keys are missing. The thumb switches to rollover colours while the mouse is
 * over it, and a key can fix the bar's preferred thickness.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar of the IB look: the IB scroll arrow buttons, a flat track and a gradient thumb.
 */
public class IBScrollBarUI extends BasicScrollBarUI {

   public static ComponentUI createUI(JComponent c) {
      return new IBScrollBarUI();
   }

   protected void installDefaults() {
      super.installDefaults();
      LookAndFeel.installColors(scrollbar, "IBScrollBar.background", "IBScrollBar.foreground");
   }

   protected JButton createDecreaseButton(int orientation) {
      return new IBScrollArrowButton(orientation);
   }

   protected JButton createIncreaseButton(int orientation) {
      return new IBScrollArrowButton(orientation);
   }

   public Dimension getPreferredSize(JComponent c) {
      // getInt gives 0 for a missing key, which keeps the basic size. Otherwise the width becomes
      // the thickness; for example, 14 on a vertical bar gives 14 by 48, with the length fixed at
      // 48.
      int width = UIManager.getInt("IBScrollBar.width");
      if (width <= 0) {
         return super.getPreferredSize(c);
      }
      return (scrollbar.getOrientation() == JScrollBar.VERTICAL)
            ? new Dimension(width, 48) : new Dimension(48, width);
   }

   protected void paintTrack(Graphics g, JComponent c, Rectangle r) {
      Color track = UIManager.getColor("IBScrollBar.track");
      if (track == null) {
         super.paintTrack(g, c, r);
         return;
      }
      g.setColor(track);
      g.fillRect(r.x, r.y, r.width, r.height);
   }

   protected void paintThumb(Graphics g, JComponent c, Rectangle r) {
      // An empty thumb or a disabled bar draws no thumb, so a disabled bar shows only its track.
      if (r.isEmpty() || !scrollbar.isEnabled()) {
         return;
      }
      // Rollover switches the key prefix, for example to "IBScrollBar.thumbRolloverLight".
      String pp = isThumbRollover() ? "IBScrollBar.thumbRollover" : "IBScrollBar.thumb";
      Color light = UIManager.getColor(pp + "Light");
      Color dark = UIManager.getColor(pp + "Dark");
      if (light == null || dark == null) {
         super.paintThumb(g, c, r);
         return;
      }
      // The gradient runs across the thumb: left to right on a vertical bar and top to bottom on a
      // horizontal one.
      if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
         ((Graphics2D) g).setPaint(new GradientPaint(r.x, 0, light, r.x + r.width, 0, dark));
      } else {
         ((Graphics2D) g).setPaint(new GradientPaint(0, r.y, light, 0, r.y + r.height, dark));
      }
      // The outline is drawn at width-1 and height-1 so it stays inside r; for example, r 12 by 40
      // at (0,10) is outlined on x 0 to 11 and y 10 to 49.
      g.fillRect(r.x, r.y, r.width - 1, r.height - 1);
      // The outline is one shade darker than the dark gradient colour.
      g.setColor(dark.darker());
      g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
   }
}
