/*
 * Renders table header cells and shows the sort direction of at most one column. state maps a
 * column index to 1 or 2, and setSelectedColumn clears it before each store, so it never holds
 * more than one entry. getTableCellRendererComponent returns downButton for 1, upButton for 2, and
 * the renderer itself, with a blank placeholder icon, for any other column. Repeated
 * setSelectedColumn calls on the same column flip it between 1 and 2, a new column starts at 1,
 * and getState reports 0 for columns with no entry.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDBorders;
import com.obnetia.pos.ui.ISortHeaderRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class KDSortHeaderRenderer extends JLabel implements ISortHeaderRenderer
{
        int                     pushedColumn;
        /**
         * A raw Hashtable keyed by Integer column index, holding Integer values 1 or 2.
         */
        Hashtable               state;
        JLabel                  downButton;
        JLabel                  upButton;
        
        /**
         * up_icon loads the Descending image and down_icon the Ascending one, so downButton, which
         * is used for state 1, shows the Ascending image.
         */
        private ImageIcon       up_icon         = 
                KDUtils.loadImageIcon( "Images/com/obnetia/dfl/ui/Descending.gif" );
        private ImageIcon       down_icon       = 
                KDUtils.loadImageIcon( "Images/com/obnetia/dfl/ui/Ascending.gif" );
        
        public                  KDSortHeaderRenderer() 
        {
                pushedColumn = -1;
                state = new Hashtable();

                // The 10 px left inset sits inside the table header cell border, and the same
                // compound border is shared by all three labels.
                Border left_pad_border =
                        new EmptyBorder( 0, 10, 0, 0 );
                
                Border border          =
                        new CompoundBorder( 
                                            KDBorders.getTableHeaderCellBorder(),
                                            left_pad_border
                                          );
                
                setHorizontalAlignment( LEFT );
                setHorizontalTextPosition( LEFT );
                // The blank icon has a null fill, so it paints nothing but still reserves 7 by 7
                // px after the text, which is positioned to the icon's left.
                setIcon( new BlankIcon() );
                setBorder( border );

                downButton = new JLabel();
                downButton.setHorizontalAlignment( LEFT );
                downButton.setHorizontalTextPosition( LEFT );
                downButton.setIcon( down_icon );
                downButton.setBorder( border );

                upButton = new JLabel();
                upButton.setHorizontalAlignment( LEFT );
                upButton.setHorizontalTextPosition( LEFT );
                upButton.setIcon( up_icon );
                upButton.setBorder( border );
        }

        public Dimension        getPreferredSize()
        {
                Dimension dim = super.getPreferredSize();
                
                // Sets a minimum preferred height of 22 px, while taller content keeps its own
                // height.
                if( dim.height < 22 )
                        dim.height = 22;
                
                return( dim );
        }

        public void             setCursor( Cursor cursor )
        {
                super.setCursor( cursor );
                
                // The cursor is copied to both direction labels because they, not this label, are
                // returned for the sorted column.
                downButton.setCursor( cursor );
                upButton.setCursor( cursor );
        }
        
        public Component        getTableCellRendererComponent( 
                                                                JTable table, Object value,
                                                                boolean isSelected, boolean hasFocus,
                                                                int row, int column 
                                                             ) 
        {
                JLabel  button = this;
                // Hashtable compares keys with equals, so a freshly boxed Integer finds the stored
                // entry.
                Object  obj    = state.get( new Integer( column ) );
                
                if( obj != null ) 
                {
                    if( ((Integer)obj).intValue() == 1 ) 
                        button = downButton;
                    else
                        button = upButton;
                }

                // A null value is shown as empty text on whichever label is returned.
                button.setText( ( value == null ) ? "" : value.toString() );
                boolean isPressed = ( column == pushedColumn );

                return( button );
        }

        public void             setPressedColumn( int col ) 
        {
                pushedColumn = col;
        }        
        
        public void             setSelectedColumn( int col ) 
        {
                // Negative indices are ignored and leave the current state unchanged.
                if( col < 0 ) 
                        return;

                Integer value = null;
                Object  obj = state.get( new Integer( col ) );
                
                // No entry gives 1, a stored 1 gives 2, and any other stored value gives 1.
                if( obj == null ) 
                        value = new Integer( 1 );
                else
                {
                        if( ((Integer)obj).intValue() == 1 )
                                value = new Integer( 2 );
                        else
                                value = new Integer( 1 );
                }
                
                // Clearing first keeps a single sorted column: selecting column 3 after column 1
                // drops column 1 back to state 0.
                state.clear();
                state.put( new Integer( col ), value );
        }        
        
        public int              getState( int col )
        {
                int retValue;
                Object obj = state.get( new Integer( col ) );
            
                if( obj == null ) 
                        retValue = 0;
                else
                {
                        // Any stored value other than 1 is reported as 2.
                        if( ( (Integer)obj ).intValue() == 1 )
                                retValue = 1;
                        else
                                retValue = 2;
                }
            
                return( retValue );
        }
        
        /**
         * A square icon of size pixels that draws only an outline, and only when a fill color is
         * given. The no-argument form makes an invisible 7 px placeholder.
         */
        class BlankIcon implements Icon 
        {
                private Color   fillColor;
                private int     size;

                public BlankIcon() 
                {
                        this( null, 7 );
                }

                public BlankIcon( Color color, int width ) 
                {
                        fillColor = color;
                        size = width;
                }

                public void     paintIcon( Component c, Graphics g, int x, int y ) 
                {
                        if( fillColor != null ) 
                        {
                                g.setColor( fillColor );
                                // Uses size - 1 because drawRect covers width + 1 pixels, so the
                                // outline stays inside the size by size area.
                                g.drawRect( x, y, size-1, size-1 );
                        }
                } 

                public int      getIconWidth() 
                {
                        return( size );
                }

                public int      getIconHeight() 
                {
                        return( size );
                }
        }
}
