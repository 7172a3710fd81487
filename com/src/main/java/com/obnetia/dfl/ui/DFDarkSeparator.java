/*
 * A panel paints two one-pixel horizontal lines whose colours come from UIManager at construction.
 * Its preferred height is capped at 2, and paintComponent draws nothing below those two lines.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class DFDarkSeparator extends JPanel {

   private Color top;
   private Color bottom;

   public DFDarkSeparator() {
      top = UIManager.getColor("DFDarkSeparator.topColor");
      bottom = UIManager.getColor("DFDarkSeparator.bottomColor");
   }
   
   public Dimension getPreferredSize() {
      Dimension dim=super.getPreferredSize();
      if (dim.height>2) dim.height=2;
      return dim;
   }

   public void paintComponent(Graphics g) {
      int w = getWidth();
      int h = getHeight();
      g.setColor(top);
      g.drawLine(0,0,w,0);
      g.setColor(bottom);
      g.drawLine(0,1,w,1);
   }
}
