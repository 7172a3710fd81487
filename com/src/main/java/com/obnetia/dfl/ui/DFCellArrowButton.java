/*
 * Paints the normal button face, then draws a four-row triangle near the right edge. The triangle
 * points in the direction given at construction. Its colour is the enabled or disabled triangle
 * colour from the UIManager, or the foreground when that key is missing.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Table cell button with a small triangle at its right end pointing in the given direction.
 */
public class DFCellArrowButton extends JButton {
   private int direction;

   public DFCellArrowButton(int direction) {
      this.direction = direction;
   }

   public int getDirection() {
      return direction;
   }

   protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      Color color = UIManager.getColor(isEnabled() ? "DFComboBox.triangleEnabled" : "DFComboBox.triangleDisabled");
      g.setColor(color != null ? color : getForeground());
      int size = 4;
      // The triangle is at most 2*size-1 = 7 pixels across and ends 5 pixels before the right
      // edge; on a 40-pixel-wide button, x = 40 - 8 - 4 = 28.
      int x = getWidth() - 2 * size - 4;
      int y = (getHeight() - size) / 2;
      for (int i = 0; i < size; i++) {
         switch (direction) {
         case SwingConstants.NORTH:
            g.drawLine(x + size - 1 - i, y + i, x + size - 1 + i, y + i);
            break;
         case SwingConstants.SOUTH:
            // Row i runs from x+i to x+6-i, so the rows are 7, 5, 3 and 1 pixels wide and the tip
            // points down.
            g.drawLine(x + i, y + i, x + 2 * size - 2 - i, y + i);
            break;
         case SwingConstants.WEST:
            g.drawLine(x + i, y + size - 1 - i, x + i, y + size - 1 + i);
            break;
         // EAST and any other value draw columns 7, 5, 3 and 1 pixels tall, so the tip points
         // right.
         default:
            g.drawLine(x + i, y + i, x + i, y + 2 * size - 2 - i);
         }
      }
   }
}
