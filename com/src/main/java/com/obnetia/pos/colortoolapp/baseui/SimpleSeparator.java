/*
 * Paints a 10 px wide vertical divider: a light gray fill, darker lines at x 0 and x 9, and a
 * white line at x 1.
 */
package com.obnetia.pos.colortoolapp.baseui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Implements the separator between two panels on the 
 * top level of the GUI.
 */
public class SimpleSeparator extends JComponent{

   private Color sep_color = new Color(150, 150, 150);
   private Color back_color = new Color(232, 232, 232);

   /**
    * Preferred, minimum and maximum sizes match, so layouts keep the width at 10 and stretch it as
    * tall as allowed.
    */
   public Dimension getPreferredSize(){
      return new Dimension(10, 13000);
   }

   public Dimension getMaximumSize(){
      return new Dimension(10, 13000);
   }

   public Dimension getMinimumSize(){
      return new Dimension(10, 13000);
   }

   public void paint(Graphics g){

      g.setColor(back_color);
      g.fillRect(0, 0, getWidth(), getHeight());

      g.setColor(sep_color);
      g.drawLine(0, 0, 0, getHeight());
      g.setColor(Color.white);
      g.drawLine(1, 0, 1, getHeight());
      g.setColor(sep_color);
      g.drawLine(9, 0, 9, getHeight());
   }
}
