/*
 * A JSpinner that paints its own skin from three images, a left cap, a repeated middle tile and a
 * right cap, with a second set for the disabled state, and adds the same focus outline as
 * KDPasswordField. Both constructors read background and focus colors from UIManager and register
 * a focus listener on the editor's first child, so focus tracking follows that child rather than
 * the spinner. paint lets the superclass draw, covers it with the parent's background, lays the
 * images across the width, draws the outline when focused, then asks the editor and the UI's next
 * and previous buttons to repaint so they show above the skin. setEnabled swaps the editor child's
 * background between the enabled and disabled colors.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDSpinnerUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.geom.Arc2D;

import javax.swing.ImageIcon;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.UIManager;

public class KDSpinner extends JSpinner
{        
        /**
         * Returned by getUIClassID so UIManager looks up the delegate under this key. paint later
         * casts that delegate to KDSpinnerUI.
         */
        private static final String                   uiClassID         = "KDSpinnerUI";
        
        /**
         * All six images load for each new instance. The widths below are read from the enabled
         * set only and reused for the disabled images, so both sets need the same sizes to line
         * up.
         */
        private ImageIcon                   left_enabled      = 
                        KDUtils.loadImageIcon(
                                                "Images/com/obnetia/kdk/ui/textfield_l.png"
                                             );
        private ImageIcon                   middle_enabled    = 
                        KDUtils.loadImageIcon(
                                                "Images/com/obnetia/kdk/ui/textfield_m.png"
                                             );
        private ImageIcon                   right_enabled     = 
                        KDUtils.loadImageIcon(
                                                "Images/com/obnetia/kdk/ui/textfield_r.png"
                                             );
        private ImageIcon                   left_disabled     = 
                        KDUtils.loadImageIcon(
                                                "Images/com/obnetia/kdk/ui/textfield_l_dis.png"
                                             );
        private ImageIcon                   middle_disabled   = 
                        KDUtils.loadImageIcon(
                                                "Images/com/obnetia/kdk/ui/textfield_m_dis.png"
                                             );
        private ImageIcon                   right_disabled    = 
                        KDUtils.loadImageIcon(
                                                "Images/com/obnetia/kdk/ui/textfield_r_dis.png"
                                             );
        
        /**
         * These must stay below the image fields, because Java runs field initializers in
         * declaration order and placing them earlier would read null icons.
         */
        private int                 left_width      = left_enabled.getIconWidth();
        private int                 middle_width    = middle_enabled.getIconWidth();
        private int                 right_width     = right_enabled.getIconWidth();
        private int                 image_height    = middle_enabled.getIconHeight();
        
        /**
         * Read from UIManager in the constructors. The two background colors are applied to the
         * editor child by setEnabled, and focus colors the outline's arcs.
         */
        private Color               enabled_background;
        private Color               disabled_background;
        private Color               focus;
        
        private boolean             focused           = false;
        private boolean             focus_painted     = true;

        public                  KDSpinner( SpinnerModel model )
        {
                super( model );
                
                enabled_background  = UIManager.getColor( "Spinner.background" );
                disabled_background = UIManager.getColor( "Spinner.inactiveBackground" );                
                focus               = UIManager.getColor( "TextField.focus" );

                getEditor().setBackground( new Color( 233, 0, 0 ) );
                
                registerFocusRenderer();
        }
        
        public                  KDSpinner()
        {
                super();

                enabled_background  = UIManager.getColor( "Spinner.background" );
                disabled_background = UIManager.getColor( "Spinner.inactiveBackground" );                
                focus               = UIManager.getColor( "TextField.focus" );
                
                getEditor().setBackground( new Color( 233, 0, 0 ) );
                
                registerFocusRenderer();
        }

        public String           getUIClassID()
        {
                return( uiClassID );
        }
        
        public void             setEnabled( boolean mode )
        {
                // With JSpinner's default editors, child 0 is the formatted text field, so the
                // chosen color shows in the text area. An editor with no children makes
                // getComponent(0) throw.
                if( !mode )
                        getEditor().getComponent( 0 ).setBackground( disabled_background );
                else
                        getEditor().getComponent( 0 ).setBackground( enabled_background );

                // The background changes before super.setEnabled fires its enabled property
                // change.
                super.setEnabled( mode );
        }
        
        /**
         * Listens on the editor's child, the text field that receives keyboard focus, while the
         * spinner itself is also made focusable.
         */
        private void            registerFocusRenderer()
        {
                setRequestFocusEnabled( true );
                setFocusable( true );

                getEditor().getComponent( 0 ).setFocusable( true );
                getEditor().getComponent( 0 ).addFocusListener
                (
                        new FocusListener()
                        {
                                public void focusGained( FocusEvent ev )
                                {
                                        System.out.println( "kuku1" );
                                        focused = true;
                                        // Repaints the spinner rather than the editor, because the
                                        // outline is drawn by this class's paint.
                                        repaint();
                                }

                                public void focusLost( FocusEvent ev )
                                {
                                        System.out.println( "kuku2" );
                                        focused = false;
                                        repaint();
                                }
                        }
                );
        }

        public void             paint( Graphics g )
        {
                super.paint( g );

                // Covers everything super.paint drew, so only the skin, the outline and the
                // children repainted at the end remain visible. getParent() must be non-null here.
                g.setColor( getParent().getBackground() );
                g.fillRect( 0, 0, getWidth(), getHeight() );

                int     w           = getWidth();
                int     h           = getHeight();        
                
                ImageIcon left   = null;
                ImageIcon right  = null;
                ImageIcon middle = null;
                                
                if( isEnabled() )
                {
                        left   = left_enabled;
                        right  = right_enabled;
                        middle = middle_enabled;
                }
                else
                {
                        left   = left_disabled;
                        right  = right_disabled;
                        middle = middle_disabled;
                }
                
                // Caps and tiles are drawn at y = 0 at their natural height, so the skin does not
                // stretch with h.
                g.drawImage( left.getImage(), 0, 0, this );
                // The width between the caps splits into whole middle tiles plus a remainder. With
                // w = 100, caps of 6 and a middle of 10, t = 88 and n = 8 tiles end at x = 86,
                // leaving delta = 8.
                int t     = w - left_width - right_width;
                int n     = t / middle_width;
                int delta = t - n*middle_width;
                
                int current_x = left_width;
                for( int i=0; i<n; i++ )
                {
                        g.drawImage( middle.getImage(), current_x, 0, this );
                        current_x += middle_width;
                }
                
                // The remainder tile is scaled to delta by image_height so it fills exactly the
                // gap before the right cap. With delta 0 nothing visible is added.
                g.drawImage( middle.getImage(), current_x, 0, delta, image_height, this );
                
                int x = w - right_width;
                g.drawImage( right.getImage(), x, 0, this );

                if( focused && focus_painted )
                        paintFocus( g );
                
                // The cast requires the installed UI to be KDSpinnerUI. The repaint requests make
                // the editor and arrow buttons paint again over the filled skin.
                KDSpinnerUI ui = (KDSpinnerUI)getUI();
                
                getEditor().repaint();
                ui.getNextButton().repaint();
                ui.getPrevButton().repaint();
        }
        
        private void            paintFocus( Graphics g )
        {                
                ((Graphics2D)g).setRenderingHint( 
                                                  RenderingHints.KEY_ANTIALIASING,
                                                  RenderingHints.VALUE_ANTIALIAS_ON
                                                );        
                if( focused )
                {
                        int           w           = getWidth();
                        int           h           = getHeight();

                        g.setColor( focus );

                        // Same geometry as KDPasswordField's outline, but the cap widths come from
                        // the image widths and the arc color from TextField.focus. Starting at
                        // -270, the top, and sweeping 180 gives the left half circle.
                        Arc2D.Float left_arc = new Arc2D.Float( 
                                                                  1, 0, 
                                                                  left_width*2, left_width*2,
                                                                  -270, 
                                                                  180, 
                                                                  Arc2D.OPEN 
                                                                );
                        ((Graphics2D)g).draw( left_arc );

                        // With w = 100 and right_width = 6 the box runs from 86 to 98. Starting at
                        // -90, the bottom, and sweeping 180 gives the right half.
                        Arc2D.Float right_arc = new Arc2D.Float( 
                                                                   w - right_width - right_width - 2,
                                                                   0, 
                                                                   right_width*2, right_width*2,
                                                                   -90, 
                                                                   180, 
                                                                   Arc2D.OPEN 
                                                                );
                        ((Graphics2D)g).draw( right_arc );

                        g.setColor( new Color( 134, 166, 196 ) );
                        
                        // Outer lines sit at y = 0 and y = h - 3, with inner lines one pixel
                        // inside, at y = 1 and y = h - 4, in a second fixed color.
                        g.drawLine( left_width, 0, w-right_width, 0 );
                        g.drawLine( left_width, h-3, w-right_width, h-3 );

                        g.setColor( new Color( 180, 199, 216 ) );                        
 
                        g.drawLine( left_width-1, 1, w-right_width, 1 );
                        g.drawLine( left_width-1, h-4, w-right_width, h-4 );

                }
        }
}
