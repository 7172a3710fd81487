/*
 * Toolbar button delegate that turns off border and focus painting, turns on rollover, and shows
 * button state in paintBackground. Pressed, selected and rolled-over buttons get a colored fill
 * plus a thin outline with clipped corners; all other states are filled with the parent's
 * background. createUI hands the same single instance to every button.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class IBToolbarButtonUI
    extends IBButtonUI {
  /**
   * Built when the class is initialized, so the three colors below are read from UIManager only
   * once, at that moment; later changes to those defaults are not picked up.
   */
  private static final IBToolbarButtonUI buttonUI = new IBToolbarButtonUI();

  public IBToolbarButtonUI() {
    super();
  }

  public static ComponentUI createUI(JComponent c) {
    AbstractButton btn = (AbstractButton) c;
    btn.setBorderPainted(false);
    btn.setRolloverEnabled(true);
    btn.setFocusPainted(false);

    return buttonUI;
  }

  private Color borderColor = UIManager.getColor(
      "IBToolbarButton.borderColor");

  private Color pressedBackground = UIManager.getColor(
      "IBToolbarButton.pressedBackground");
  private Color rolloverColor = UIManager.getColor(
      "IBToolbarButton.rolloverColor");


  protected void paintIbexBorder(Graphics g, AbstractButton b) {
  }

	/**
	 * Draws the outline one pixel inset, with each corner replaced by a single diagonal pixel. For
	 * a 20 by 16 button the top edge runs from x 2 to 17 at y 1, and the sides run from y 3 to 13.
	 */
	private void paintBorder(Graphics g, AbstractButton b) {
		int w = b.getWidth();
		int h = b.getHeight();
		g.setColor(borderColor);
		g.drawLine(2, 1, w - 3, 1);
		g.drawLine(2, h - 1, w - 3, h - 1);

		g.drawLine(0, 3, 0, h - 3);
		g.drawLine(w - 1, 3, w - 1, h - 3);

		g.drawLine(1, 2, 1, 2);
		g.drawLine(w - 2, 2, w - 2, 2);
		g.drawLine(1, h - 2, 1, h - 2);
		g.drawLine(w - 2, h - 2, w - 2, h - 2);
	}

  protected void paintPressedBorder(Graphics g, AbstractButton b) {
  }

  protected void paintRolloverBorder(Graphics g, AbstractButton b) {
  }

  // overriding the way the background is painted:
  // a filled rectangle with a thin border when pressed or rolled over
  protected void paintBackground(Graphics g, AbstractButton b) {
    ButtonModel model = b.getModel();
    int w = b.getWidth();
    int h = b.getHeight();



    if (model.isEnabled()) {
      if ( (model.isArmed() && model.isPressed())
          || model.isSelected()) {
        g.setColor(pressedBackground);
        g.fillRect(1, 2, w - 2, h - 3);
				paintBorder(g, b);
				return;
      }
      if (model.isRollover()) {
        g.setColor(rolloverColor);
        g.fillRect(1, 2, w - 2, h - 3);
				paintBorder(g, b);
        return;
      }
			Container cont = b.getParent();
			if (cont != null) {
				g.setColor(cont.getBackground());
				g.fillRect(1, 1, w - 2, h - 2);
			}
			return;
    }

		Container cont = b.getParent();
		if (cont != null) {
			g.setColor(cont.getBackground());
			g.fillRect(1, 1, w - 2, h - 2);
		}

  }
}
