/*
 * Button delegate that paints, in order, a gradient chosen by the model state, a one-pixel frame,
 * and then the basic text, icon and focus. createUI in this class gives every button the same
 * instance. The colours are read from UIManager once, when that instance is constructed, so later
 * key changes do not reach it. Subclasses change the key prefix through getColorPrefix and can
 * override paintBackground and the border hooks.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Button with a vertical gradient and a one pixel frame; the flat and toolbar buttons change
 * the background and border parts.
 */
public class IBButtonUI extends BasicButtonUI {
   /**
    * Every button shares this one instance, so the fields must not hold per-button state.
    */
   private final static IBButtonUI buttonUI = new IBButtonUI();

   protected Color lightReleased;
   protected Color darkReleased;
   protected Color lightPressed;
   protected Color darkPressed;
   protected Color disabledLight;
   protected Color disabledDark;
   protected Color lightRollover;
   protected Color darkRollover;
   protected Color focusOuter;
   protected Color enabledBorder;
   protected Color disabledBorder;

   /**
    * A missing key leaves its field null; the painters then skip the gradient or frame that
    * depends on it.
    */
   public IBButtonUI() {
      String pp = getColorPrefix();
      lightReleased = UIManager.getColor(pp + "lightReleasedGradient");
      darkReleased = UIManager.getColor(pp + "darkReleasedGradient");
      lightPressed = UIManager.getColor(pp + "lightPressedGradient");
      darkPressed = UIManager.getColor(pp + "darkPressedGradient");
      disabledLight = UIManager.getColor(pp + "disabledLightGradient");
      disabledDark = UIManager.getColor(pp + "disabledDarkGradient");
      lightRollover = UIManager.getColor(pp + "lightRolloverGradient");
      darkRollover = UIManager.getColor(pp + "darkRolloverGradient");
      focusOuter = UIManager.getColor(pp + "focusOuter");
      enabledBorder = UIManager.getColor(pp + "enabledBorder");
      disabledBorder = UIManager.getColor(pp + "disabledBorder");
   }

   public static ComponentUI createUI(JComponent c) {
      ((AbstractButton) c).setRolloverEnabled(true);
      return buttonUI;
   }

   /**
    * Prefix of the colour keys, "IBButton." here.
    */
   protected String getColorPrefix() {
      return "IBButton.";
   }

   /**
    * installDefaults reads fonts, margins and borders under the same "IBButton." prefix as the
    * colours.
    */
   protected String getPropertyPrefix() {
      return getColorPrefix();
   }

   protected void installDefaults(AbstractButton b) {
      super.installDefaults(b);
      // Non-opaque, so the one-pixel edge outside the gradient shows the parent wherever no frame
      // colour is set.
      b.setOpaque(false);
   }

   public void paint(Graphics g, JComponent c) {
      AbstractButton b = (AbstractButton) c;
      ButtonModel model = b.getModel();
      paintBackground(g, b);
      // Pressed takes priority over rollover, and a disabled button under the mouse gets the plain
      // frame. In this class all three hooks draw the same frame.
      if (model.isArmed() && model.isPressed()) {
         paintPressedBorder(g, b);
      }
      else if (model.isRollover() && model.isEnabled()) {
         paintRolloverBorder(g, b);
      }
      else {
         paintIbexBorder(g, b);
      }
      // The basic paint runs last, so text, icon and focus lie on top of the gradient.
      super.paint(g, c);
   }

   protected void paintBackground(Graphics g, AbstractButton b) {
      ButtonModel model = b.getModel();
      int w = b.getWidth();
      int h = b.getHeight();
      Color light = lightReleased;
      Color dark = darkReleased;
      // Priority is disabled, then pressed or selected, then rollover, then released; for example,
      // a selected toggle under the mouse uses the pressed colours.
      if (!model.isEnabled()) {
         light = disabledLight;
         dark = disabledDark;
      }
      else if ((model.isArmed() && model.isPressed()) || model.isSelected()) {
         light = lightPressed;
         dark = darkPressed;
      }
      else if (model.isRollover()) {
         light = lightRollover;
         dark = darkRollover;
      }
      if (light == null || dark == null) {
         return;
      }
      ((Graphics2D) g).setPaint(new GradientPaint(w / 2, 0, light, w / 2, h, dark));
      // The fill is inset by one pixel so the frame is not covered; an 80 by 24 button is filled
      // from (1,1), 78 by 22.
      g.fillRect(1, 1, w - 2, h - 2);
   }

   protected void paintIbexBorder(Graphics g, AbstractButton b) {
      Color color = b.isEnabled() ? enabledBorder : disabledBorder;
      if (color != null) {
         g.setColor(color);
         g.drawRect(0, 0, b.getWidth() - 1, b.getHeight() - 1);
      }
   }

   protected void paintPressedBorder(Graphics g, AbstractButton b) {
      paintIbexBorder(g, b);
   }

   protected void paintRolloverBorder(Graphics g, AbstractButton b) {
      paintIbexBorder(g, b);
   }

   protected void paintFocus(Graphics g, AbstractButton b, java.awt.Rectangle viewRect,
         java.awt.Rectangle textRect, java.awt.Rectangle iconRect) {
      if (focusOuter != null) {
         g.setColor(focusOuter);
         // The focus ring sits one pixel inside the frame; on an 80 by 24 button it covers x 1 to
         // 78 and y 1 to 22.
         g.drawRect(1, 1, b.getWidth() - 3, b.getHeight() - 3);
      }
   }
}
