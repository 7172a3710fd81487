/*
 * Flat button UI shared by all buttons through one instance. It paints no border or background
 * while idle, filling with the parent's background instead. It shows a gradient with a thin border
 * on rollover and a solid pressed color with the border when pressed or selected.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.Container;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class IBFlatButtonUI extends IBButtonUI {
   private final static IBFlatButtonUI buttonUI = new IBFlatButtonUI();

   private Color borderColor;
   private Color pressedBackground;

   public IBFlatButtonUI() {
      borderColor = UIManager.getColor("IBFlatButton.borderColor");
      pressedBackground = UIManager.getColor("IBFlatButton.pressedBackground");
   }

   /**
    * Turns off the standard border and focus painting and turns on rollover for each button, so
    * that all visual state comes from paintBackground.
    */
   public static ComponentUI createUI(final JComponent c) {
      final AbstractButton btn = (AbstractButton) c;
      btn.setBorderPainted(false);
      btn.setRolloverEnabled(true);
      btn.setFocusPainted(false);
      return buttonUI;
   }

   /**
    * Left empty, together with the pressed and rollover border hooks, so the only border drawn is
    * the one paintBackground adds.
    */
   protected void paintIbexBorder(Graphics g, AbstractButton b) {
   }

   private void paintBorder(Graphics g, AbstractButton b) {
      int w, h;

      w = b.getWidth();
      h = b.getHeight();

      g.setColor(borderColor);
      // The top line is at y=1, matching the fills, which start one pixel in.
      g.drawLine(0, 1, w, 1);
      g.drawLine(0, h - 1, w, h - 1);
      g.drawLine(0, 1, 0, h - 1);
      g.drawLine(w - 1, 1, w - 1, h - 1);
   }

   protected void paintPressedBorder(Graphics g, AbstractButton b) {
   }

   protected void paintRolloverBorder(Graphics g, AbstractButton b) {
   }

   protected void paintBackground(Graphics g, AbstractButton b) {
      ButtonModel model;
      Container cont;
      int w, h;
      GradientPaint gradRollover;

      model = b.getModel();

      w = b.getWidth();
      h = b.getHeight();

      if (model.isEnabled()) {
         // Selected counts as pressed, so toggle buttons using this UI stay in the pressed color
         // while on.
         if ((model.isArmed() && model.isPressed()) || model.isSelected()) {
            g.setColor(pressedBackground);
            g.fillRect(1, 1, w - 2, h - 2);
            paintBorder(g, b);
         }
         else {
            if (model.isRollover()) {
               // Built on every rollover paint from the inherited rollover colors, running from
               // the top centre down the height.
               gradRollover = new GradientPaint(w / 2, 0, lightRollover, w / 2, h, darkRollover);
               ((Graphics2D) g).setPaint(gradRollover);
               g.fillRect(1, 1, w - 2, h - 2);
               paintBorder(g, b);
            }
            else {
               // Blends the idle button into its container; with no parent nothing is filled.
               if ((cont = b.getParent()) != null) {
                  g.setColor(cont.getBackground());
                  g.fillRect(1, 1, w - 2, h - 2);
               }
            }
         }
      }
      else {
         // Button disabled
         if ((cont = b.getParent()) != null) {
            g.setColor(cont.getBackground());
            g.fillRect(1, 1, w - 2, h - 2);
         }
      }
   }
}
