/*
 * A two-pixel etched line made of a darker line followed by a lighter one, placed as a separator
 * panel. The orientation and optional length come from the constructor and drive both
 * getPreferredSize and paintComponent. With SwingConstants.VERTICAL, the default, the preferred
 * height is 2 and the lines run horizontally. Any other value gives a width of 2 and vertical
 * lines.
 */
package com.obnetia.kdk.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class KDSeparator extends JPanel
{
        private Color           top         = new Color( 243, 243, 243 );
        private Color           bottom      = new Color( 208, 208, 208 );

        private int             orientation = SwingConstants.VERTICAL;
        /**
         * 0 means no fixed length: the long side keeps the superclass's preferred size.
         */
        private int             length      = 0;
        
        public                  KDSeparator()
        {
                super();
        }
        
        public                  KDSeparator( int orientation )
        {
                super();
                
                this.orientation = orientation;
        }

        public                  KDSeparator( int orientation, int length )
        {
                super();
                
                this.orientation = orientation;
                this.length      = length;
        }

        public Dimension        getPreferredSize()
        {
                Dimension dim = super.getPreferredSize();
                
                if( orientation == SwingConstants.VERTICAL )
                {
                        // For example, new KDSeparator(SwingConstants.VERTICAL, 120) prefers 120
                        // by 2. With length 0 the width is whatever JPanel reports.
                        dim.height = 2;
                        
                        if( length > 0 )
                                dim.width = length;
                }
                else
                {
                        dim.width = 2;
                        
                        if( length > 0 )
                                dim.height = length;
                }
                
                return( dim );
        }
        
        public void             paintComponent( Graphics g )
        {
                int w = getWidth();
                int h = getHeight();

                // The bottom color is drawn at offset 0 and the top color at offset 1, which fills
                // exactly the two pixels reserved by getPreferredSize.
                g.setColor( bottom );
                
                if( orientation == SwingConstants.VERTICAL )
                        g.drawLine( 0, 0, w, 0 );                                
                else
                        g.drawLine( 0, 0, 0, h );                                
                
                g.setColor( top );
                
                if( orientation == SwingConstants.VERTICAL )
                        g.drawLine( 0, 1, w, 1 );                                
                else
                        g.drawLine( 1, 0, 1, h );                                
        }
}
