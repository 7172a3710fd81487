package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.ProgressIconAbstract;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class SProgressIcon extends ProgressIconAbstract
{
    // pallete
    private Color back1 = new Color( 211, 211, 211);
    private Color back2 = new Color( 181, 181, 181);
    private Color back3 = new Color( 150, 150, 150);
    
    public SProgressIcon()
    {
        width = 100;
        height = 10;
        percent = 0;
    }
    
    /**
     * Method allows to paint icon on specified location and component
     * @param c The componet on which icon is painted
     * @param g The Graphics to paint the icon
     * @param x The X-coordinate for the location of the icon
     * @param y The Y-coordinate for the location of the icon
     */
    
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // Sizes of 1 or less would make an empty or degenerate gradient, so nothing is drawn.
        if( ( width <= 1) || (height <= 1))
            return;
        paintBackground( g, x, y);
        foreGrad = new GradientPaint( x + width/2, y, foregroundLight, 
                    x + width/2, y + height, foregroundDark);
    
        ( (Graphics2D)g).setPaint( foreGrad);
        // Fill width is proportional to percent, e.g. width 100 and 37 percent gives 37 pixels;
        // integer division rounds down.
        g.fillRect(x, y, (width * percent)/100, height);
    }
    
    private void paintBackground( Graphics g, int x, int y)
    {
    
        // Background is drawn for rows 0 to 9 only, matching the default height of 10; taller
        // icons leave lower rows unpainted.
        g.setColor( new Color( 230, 230, 230));
        g.drawLine( x + 0, y + 0, x + width, y + 0);
        g.drawLine( x + 0, y + 1, x + width, y + 1);
        g.drawLine( x + 0, y + 2, x + width, y + 2);
        g.drawLine( x + 0, y + 3, x + width, y + 3);
        g.drawLine( x + 0, y + 4, x + width, y + 4);
        g.drawLine( x + 0, y + 5, x + width, y + 5);
        g.drawLine( x + 0, y + 6, x + width, y + 6);
        g.setColor( back1);
        g.drawLine( x + 0, y + 7, x + width, y + 7);
        g.setColor( back2);
        g.drawLine( x + 0, y + 8, x + width, y + 8);
        g.setColor( back3);
        g.drawLine( x + 0, y + 9, x + width, y + 9);
    }
}
