/*
 * Slider delegate that takes its colours and tick length from IBSlider keys and paints the track
 * as a filled dark bar with a light line along one edge; whenever a needed key is missing it falls
 * back to the basic painting.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Slider under the "IBSlider." keys: a two-colour track of "IBSlider.trackWidth" pixels.
 */
public class IBSliderUI extends BasicSliderUI {

   public IBSliderUI(JSlider b) {
      super(b);
   }

   public static ComponentUI createUI(JComponent c) {
      return new IBSliderUI((JSlider) c);
   }

   protected void installDefaults(JSlider slider) {
      super.installDefaults(slider);
      LookAndFeel.installColors(slider, "IBSlider.background", "IBSlider.foreground");
   }

   /**
    * getInt gives 0 for a missing key, and any value that is not positive falls back to the basic
    * tick length.
    */
   protected int getTickLength() {
      int length = UIManager.getInt("IBSlider.majorTickLength");
      return (length > 0) ? length : super.getTickLength();
   }

   public void paintTrack(Graphics g) {
      Color dark = UIManager.getColor("IBSlider.trackDark");
      Color light = UIManager.getColor("IBSlider.trackLight");
      // Clamped to at least one pixel, so a missing width key, read as 0, still paints a visible
      // bar.
      int width = Math.max(UIManager.getInt("IBSlider.trackWidth"), 1);
      if (dark == null || light == null) {
         super.paintTrack(g);
         return;
      }
      Rectangle r = trackRect;
      if (slider.getOrientation() == JSlider.HORIZONTAL) {
         // Centres the bar across the track: with a track 20 high and a width of 4, y is r.y + 8.
         int y = r.y + (r.height - width) / 2;
         g.setColor(dark);
         g.fillRect(r.x, y, r.width, width);
         g.setColor(light);
         // The light line lies just past the bar's far edge: below it when horizontal, to its
         // right when vertical.
         g.drawLine(r.x, y + width, r.x + r.width, y + width);
      } else {
         int x = r.x + (r.width - width) / 2;
         g.setColor(dark);
         g.fillRect(x, r.y, width, r.height);
         g.setColor(light);
         g.drawLine(x + width, r.y, x + width, r.y + r.height);
      }
   }
}
