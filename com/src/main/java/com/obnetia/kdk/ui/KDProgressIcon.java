/*
 * Paints a progress bar as an icon: a vertical-gradient track, a gradient fill whose width follows
 * percent, single corner pixels, and the border stored under ProgressBar.border in UIManager. The
 * constructor reads the colors and border from UIManager and sets a default size and percent on
 * fields inherited from ProgressIconAbstract. paintIcon then draws the background, the fill and
 * the decoration, in that order.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDBorders;
import com.obnetia.pos.ui.ProgressIconAbstract;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.UIManager;
import javax.swing.border.Border;

public class KDProgressIcon extends ProgressIconAbstract
{         
        private Border          border;
        
        public                  KDProgressIcon()
        {
                // The border is cast to KDBorders.ProgressBarBorder just below, so the look and
                // feel must register that type under this key or construction throws
                // ClassCastException.
                border          = (Border)UIManager.get( "ProgressBar.border" );

                width           = 100;
                height          = 10;
                percent         = 0;

                foregroundLight = UIManager.getColor( "ProgressBar.foregroundLight" );
                foregroundDark  = UIManager.getColor( "ProgressBar.foregroundDark" );
                backgroundLight = UIManager.getColor( "ProgressBar.backgroundLight" );
                backgroundDark  = UIManager.getColor( "ProgressBar.backgroundDark" );  

                ((KDBorders.ProgressBarBorder)border).setBackgroundColor( UIManager.getColor("Table.background") );        
        }
        
        public void             paintIcon( Component c, Graphics g, int x, int y )
        {                           
                // Sizes of 1 or less draw nothing, since height - 1 below would be 0 or negative.
                if( width <= 1 || height <= 1 )
                        return;
                
                paintBackground( g, x, y );

                foreGrad        = 
                        new GradientPaint( 
                                           x + (width)/2, y, foregroundLight, 
                                           x + (width)/2, y + height, foregroundDark 
                                        );
                ((Graphics2D)g).setPaint( foreGrad );

                // Integer arithmetic: width 100 and percent 37 give a 37 px fill, and width 30 and
                // percent 50 give 15 px.
                g.fillRect( x, y, width*percent/100, height-1);

                paintDecoration( g, x , y );
        }

        private void            paintBackground( Graphics g, int x, int y )
        {
                if( width <= 1 || height <= 1 )
                        return;

                backGrad        = 
                        new GradientPaint( 
                                           x + (width)/2, 0, backgroundLight, 
                                           x + (width)/2, y + height, backgroundDark 
                                        );
                ((Graphics2D)g).setPaint( backGrad );           

                g.fillRect( x, y, width, height-1 );    
        }

        private void            paintDecoration( Graphics g, int x, int y )
        {
                Color top_corners = new Color( 218, 218, 218 );
                Color bot_corners = new Color( 208, 208, 208 );
                
                g.setColor( top_corners );
                // The left corner pixels are set only at 0 percent, so a fill that reaches the
                // left edge keeps its own color there. The right corners are always set.
                if( percent == 0 )
                        g.fillRect( x + 1, y + 1, 1, 1 );

                g.fillRect( x + width - 2, y + 1, 1, 1 );
                
                g.setColor( bot_corners );
                if( percent == 0 )
                        g.fillRect( x + 1, y + height - 2, 1, 1 );

                g.fillRect( x + width - 2, y + height - 2, 1, 1 );

                // The border is painted last, over the fill and the corners, with null passed as
                // the component.
                border.paintBorder( null, g, x, y, width, height );
        }
}
