/*
 * Paints a small arrow button for combo boxes and spinners. It draws a grey left edge, a vertical
 * gradient fill chosen by button state, an optional focus ring and an arrow triangle. The
 * constructors call init, which stores border colors and reads the gradient and arrow colors from
 * UIManager. On each paint, calculateColors rebuilds the cached gradients when the size changes
 * and picks one into grad, which paintBackground then fills. The focus ring is drawn only when a
 * combo box was passed in and that combo box has focus.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.ibex.ui.IBButton;
import com.obnetia.ibex.ui.IBComboBox;
import com.obnetia.ibex.ui.IBSpinner;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class IBArrowButton extends IBButton implements SwingConstants {
   protected int direction;

   private Color shadow;
   private Color darkShadow;
   protected Color highlight;

   protected Color enabledBorderColor;
   protected Color disabledBorderColor;
   private Color lightReleased;
   private Color darkReleased;
   private GradientPaint gradReleased;

   private Color lightPressed;
   private Color darkPressed;
   private GradientPaint gradPressed;

   private Color lightDisabled;
   private Color darkDisabled;
   private GradientPaint gradDisabled;

   private Color lightRollover;
   private Color darkRollover;
   private GradientPaint gradRollover;

   /**
    * Gradient for the current state; calculateColors sets it and paintBackground reads it, so
    * calculateColors must run first in each paint.
    */
   private GradientPaint grad;

   /**
    * Size the cached gradients were built for; a mismatch with the current size forces them to be
    * rebuilt.
    */
   private int btnWidth;
   private int btnHeight;

   protected Color arrowDisabled;
   protected Color arrowEnabled;

   /**
    * Set by setPreferredSize; until then the preferred size is a fixed 16x16.
    */
   private boolean custom_size = false;
   private Dimension c_size = null;

   /**
    * Non-null only when the combo-box constructor was used; paint checks its focus to decide
    * whether to draw the focus ring.
    */
   private IBComboBox combo = null;

   private IBSpinner spinner = null;

   public IBArrowButton(int direction, Color background, Color shadow, Color darkShadow, Color highlight) {
      init(direction, background, shadow, darkShadow, highlight);
   }

   public IBArrowButton(IBComboBox combo, int direction, Color background, Color shadow, Color darkShadow, Color highlight) {
      this.combo = combo;
      init(direction, background, shadow, darkShadow, highlight);
   }

   public IBArrowButton(IBSpinner spinner, int direction, Color background, Color shadow, Color darkShadow, Color highlight) {
      this.spinner = spinner;
      init(direction, background, shadow, darkShadow, highlight);
   }

   private void init(int direction, Color background, Color shadow, Color darkShadow, Color highlight) {
      // The button never takes focus itself (isFocusable also returns false), so focus is shown
      // through the owning combo box instead.
      setRequestFocusEnabled(false);
      setDirection(direction);
      setBackground(background);

      setRolloverEnabled(true);

      this.shadow = shadow;
      this.darkShadow = darkShadow;
      this.highlight = highlight;

      lightReleased = UIManager.getColor("IBButton.lightReleasedGradient");
      darkReleased = UIManager.getColor("IBButton.darkReleasedGradient");

      lightPressed = UIManager.getColor("IBButton.lightPressedGradient");
      darkPressed = UIManager.getColor("IBButton.darkPressedGradient");

      lightDisabled = UIManager.getColor("IBButton.disabledLightGradient");
      darkDisabled = UIManager.getColor("IBButton.disabledDarkGradient");

      lightRollover = UIManager.getColor("IBButton.lightRolloverGradient");
      darkRollover = UIManager.getColor("IBButton.darkRolloverGradient");

      arrowEnabled = UIManager.getColor("arrowEnabledColor");
      arrowDisabled = UIManager.getColor("arrowDisabledColor");
   }

   public IBArrowButton(int direction) {
      this(direction, UIManager.getColor("control"), UIManager.getColor("controlShadow"), UIManager.getColor("controlDkShadow"), UIManager.getColor("controlLtHighlight"));
   }


   public IBArrowButton(IBSpinner spinner, int direction) {
      this(direction, UIManager.getColor("control"), UIManager.getColor("controlShadow"), UIManager.getColor("controlDkShadow"), UIManager.getColor("controlLtHighlight"));

      // Assigned after the delegated constructor has already run init, so the spinner is not yet
      // set while init runs.
      this.spinner = spinner;
   }

   public int getDirection() {
      return direction;
   }

   public void setDirection(int dir) {
      this.direction = dir;
   }

   private void calculateColors() {
      boolean size_changed = false;
      if (btnWidth != getWidth() || btnHeight != getHeight()) {
         btnWidth = getWidth();
         btnHeight = getHeight();
         size_changed = true;
      }

      // Gradients run from the top centre to the bottom centre, so they depend on the size and
      // must be rebuilt whenever it changes.
      if (size_changed || gradReleased == null || gradPressed == null || gradDisabled == null || gradRollover == null) {
         gradRollover = new GradientPaint(btnWidth / 2, 0, lightRollover, btnWidth / 2, btnHeight, darkRollover);
         gradReleased = new GradientPaint(btnWidth / 2, 0, lightReleased, btnWidth / 2, btnHeight, darkReleased);
         // Light and dark are swapped here, so a pressed button shades the other way.
         gradPressed = new GradientPaint(btnWidth / 2, 0, darkPressed, btnWidth / 2, btnHeight, lightPressed);
         gradDisabled = new GradientPaint(btnWidth / 2, 0, lightDisabled, btnWidth / 2, btnHeight, darkDisabled);
      }

      // A disabled button always uses the disabled gradient. Pressed wins only when the button is
      // both armed and pressed, then rollover, then released.
      if (model.isEnabled()) {
         if (model.isArmed() && model.isPressed()) {
            grad = gradPressed;
         }
         else if (model.isRollover()) {
            grad = gradRollover;
         }
         else {
            grad = gradReleased;
         }
      }
      else {
         grad = gradDisabled;
      }
   }

   private void paintBackground(Graphics g) {
      int w = getWidth();
      int h = getHeight();

      ((Graphics2D) g).setPaint(grad);
      // Starts at x=1 so the one-pixel left edge drawn by paint stays visible.
      g.fillRect(1, 0, w, h);
   }

   private void paintFocus(Graphics g) {
      int w = getWidth();
      int h = getHeight();

      Color old = g.getColor();

      Graphics2D g2 = (Graphics2D) g;

      Composite old_ac = g2.getComposite();
      AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
      g2.setComposite(ac);
      g.setColor(UIManager.getColor("IBComponent.focusOuter"));

      // Only the top, right and bottom edges are drawn; the left edge is left to the button's own
      // border line. The outer ring is 70% opaque and the inner ring, one pixel inside it, is 30%
      // opaque.
      g.drawLine(0, 0, w - 1, 0);
      g.drawLine(w - 1, 1, w - 1, h - 1);
      g.drawLine(w - 1, h - 1, 0, h - 1);

      ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
      g2.setComposite(ac);
      g.setColor(UIManager.getColor("IBComponent.focusInner"));

      g.drawLine(0, 1, w - 2, 1);
      g.drawLine(w - 2, 1, w - 2, h - 2);
      g.drawLine(w - 2, h - 2, 0, h - 2);

      // Restores the color and composite so later painting is not blended.
      g.setColor(old);
      g2.setComposite(old_ac);
   }

   protected void paintDecoration(Graphics g) {
      ;
   }

   public void paint(Graphics g) {
      int h = getHeight();
      int w = getWidth();
      g.setColor(new Color(165, 173, 179));
      g.drawLine(0, 0, 0, h);

      calculateColors();
      paintBackground(g);

      if (combo != null && combo.hasFocus()) {
         paintFocus(g);
      }
      paintDecoration(g);

      Color origColor;
      boolean isPressed;
      boolean isEnabled;
      int size;

      origColor = g.getColor();
      isEnabled = isEnabled();
      isPressed = getModel().isPressed();
      // For a 16x16 button: (16-4)/3 = 4, so the triangle origin is (6,6). The value is never
      // below 2.
      size = Math.min((h - 4) / 3, (w - 4) / 3);
      size = Math.max(size, 2);
      paintTriangle(g, (w - size) / 2, (h - size) / 2, size, direction, isEnabled);
      if (isPressed)
         g.translate(-1, -1);
      g.setColor(origColor);
   }

   public Dimension getPreferredSize() {
      if (!custom_size) {
         return new Dimension(16, 16);
      }
      else {
         // Returns whatever was last passed to setPreferredSize, including null.
         return c_size;
      }
   }

   public void setPreferredSize(Dimension size) {
      custom_size = true;
      c_size = size;
   }

   public Dimension getMinimumSize() {
      return new Dimension(5, 5);
   }

   public Dimension getMaximumSize() {
      return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
   }

   public boolean isFocusable() {
      return false;
   }

   public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled) {
      Color oldColor = g.getColor();
      int mid;
      int i;
      int row = 0;

      // the arrow is always drawn at a fixed size
      size = 5;
      // With size 5, mid is 3, so each row is centred three pixels in from the origin.
      mid = size / 2 + 1;

      g.translate(x, y);
      switch (direction) {
      case NORTH:
         if (!isEnabled) {
            // A disabled arrow is shifted one pixel right and down in the disabled color, then the
            // offset is undone.
            g.translate(1, 1);
            g.setColor(arrowDisabled);
            for (i = 0; i < size; i++) {
               // Row i spans mid-i to mid+i, so the NORTH arrow grows from a single point at the
               // top to 9 pixels wide at row 4.
               g.drawLine(mid - i, i, mid + i, i);
            }
            g.translate(-1, -1);
         }
         else {
            g.setColor(arrowEnabled);

            int delta = 0;
            // A pressed arrow moves one pixel right and down, in step with the pressed gradient.
            if (model.isArmed() && model.isPressed()) {
               delta = 1;
            }

            for (i = size - 1; i >= 0; i--) {
               g.drawLine(mid - i + delta, i + delta, mid + i + delta, i + delta);
            }
         }
         break;
      case EAST:
         break;
      case SOUTH:
         if (!isEnabled) {
            g.translate(1, 1);
            g.setColor(arrowDisabled);
            for (i = size - 1; i >= 0; i--) {
               // Here row rises while i falls, so the widest row (9 pixels) is at the top and the
               // arrow points down.
               g.drawLine(mid - i, row, mid + i, row);
               row++;
            }
            g.translate(-1, -1);
         }
         else {
            g.setColor(arrowEnabled);
            row = 0;

            int delta = 0;
            if (model.isArmed() && model.isPressed()) {
               delta = 1;
            }

            for (i = size - 1; i >= 0; i--) {
               g.drawLine(mid - i + delta, row + delta, mid + i + delta, row + delta);
               row++;
            }
         }
         break;
      }
      g.translate(-x, -y);
      g.setColor(oldColor);
   }
}
