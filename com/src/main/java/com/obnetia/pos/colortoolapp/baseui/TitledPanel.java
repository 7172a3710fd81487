package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.colortoolapp.util.RImage;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Class represents panels with images.
 */
public class TitledPanel extends JPanel{

   private RImage h_image;
   private RImage v_image;

/**
 * Constructor
 * @param h_image RImage header image
 * @param v_image RImage vertical image
 */
   public TitledPanel(RImage h_image, RImage v_image){
      this.h_image = h_image;
      this.v_image = v_image;
   }

/**
 * Overrides paintComponent() method of the superclass. Draws the header and vertical images.
 * @param g Graphics
 */
   public void paintComponent(Graphics g){
      super.paintComponent(g);
      int w = getWidth();
      int h = getHeight();
      drawHorizontalImage(g, w, h);
      drawVerticalImage(g, w, h);
   }

   private void drawHorizontalImage(Graphics g, int w, int h){

      if(h_image != null){

         int icon_width = h_image.getImage().getWidth(this);
         // Centers the header image horizontally with a 2 pixel shift to the right and places it 2
         // pixels above the bottom edge.
         int x = 2 + (w - icon_width)/2;
         g.drawImage(h_image.getImage(), x, h - h_image.getImage().getHeight(this) - 2, this);

      }

   }

   private void drawVerticalImage(Graphics g, int w, int h){

      if(v_image != null){

         int icon_height = v_image.getImage().getHeight(this);
         // Centers the vertical image vertically, shifted down 2 pixels, at a fixed x of 22.
         int y = 2 + (h - icon_height)/2;
         g.drawImage(v_image.getImage(), 22, y, this);
      }

   }
}
