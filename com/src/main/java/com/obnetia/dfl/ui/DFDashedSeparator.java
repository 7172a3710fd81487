/*
 * A component draws one dashed horizontal line along its top edge, 5 pixels on and 5 off, with its
 * preferred height capped at 2. Its colour defaults to the UIManager combo box selection
 * background, which is read once into a shared static field. A colour passed to the constructor
 * replaces it for that instance, and getSeparatorColor returns the shared default.
 */
package com.obnetia.dfl.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class DFDashedSeparator extends JComponent {

   /**
    * Static, read once at class load. A colour passed to the constructor applies to that
    * instance only.
    */
   private static Color separatorColor = UIManager.getColor("DFComboBox.selectionBackground");

   private Color color = separatorColor;
   
   static final float dash1[] = {5.0f};
   static final BasicStroke dashed = new BasicStroke(1.0f,
                                        BasicStroke.CAP_BUTT,
                                        BasicStroke.JOIN_MITER,
                                        5.0f,
                                        dash1,
                                        0.0f);

   public DFDashedSeparator() {
   }
   public DFDashedSeparator(Color sepColor) {
      color = sepColor;
   }
   
   public Dimension getPreferredSize() {
      Dimension dim=super.getPreferredSize();
      if (dim.height>2) dim.height=2;
      return dim;
   }

   public void paintComponent(Graphics g) {
      int w = getWidth();
      int h = getHeight();

      Graphics2D g2 = (Graphics2D)g;
      g2.setStroke(dashed);
      g2.setColor(color);
      g2.drawLine(0,0,w,0);
   }
   
   public static Color getSeparatorColor() {
      return separatorColor;
   }
}
