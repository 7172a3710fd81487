/*
 * A panel for a row of buttons paints a vertical gradient from light to dark gray under a white
 * top line. It keeps the width its layout gives it but asks for a fixed height of 42 pixels. The
 * gradient and the off-screen image are rebuilt only on the first paint or when the size changes.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class DFButtonsPanel extends JPanel {

   private BufferedImage image = null;
   private GradientPaint grad = null;
   private int panel_width;
   private int panel_height;
   private Color dark = new Color(200,200,200);
   private Color light = new Color(224,224,224);
   private Color separator = new Color(110,110,110);

   public DFButtonsPanel() {
      try {
         jbInit();
      }
      catch(Exception e) {
         e.printStackTrace();
      }
   }

   public Dimension getPreferredSize() {
      Dimension dim=super.getPreferredSize();
      dim.height=42;
      return dim;
   }

   void jbInit() throws Exception {
   }
   
   public void paintComponent(Graphics g) {
      int w = getWidth();
      int h = getHeight();
      
      boolean redraw_image = false;
      
      // Going from 400x42 to 500x42, for example, rebuilds the gradient with its axis at x=250.
      if (panel_width!=w || panel_height!=h || grad==null) {
         grad = new GradientPaint(w/2,0,light, w/2,h,dark);
         image = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
         
         redraw_image = true;
         panel_width = w;
         panel_height = h;
      }
   
      ((Graphics2D)g).setPaint(grad);
      // The fill starts at y=1, leaving row 0 for the white line.
      g.fillRect(0,1,w,h);
      
      g.setColor(Color.white);
      g.drawLine(0,0,w,0);
      
      if (redraw_image) {
         Graphics g_image = image.getGraphics();
         ((Graphics2D)g_image).setPaint(grad);
         g_image.fillRect(0,0,w,h);
      
         g_image.setColor(separator);
         g_image.drawLine(0,0,w,0);
      }
   }   
}
