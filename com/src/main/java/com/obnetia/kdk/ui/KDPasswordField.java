/*
 * A password field that draws its own focus outline over the normal painting and can select all
 * its text when it gains focus. Every constructor calls registerFocusRenderer, which adds a
 * listener that keeps the focused flag in step with focus events, applies auto-selection and
 * repaints. paint checks focused and focus_painted after the superclass has painted, and
 * paintFocus takes the outline's cap widths and color from the installed KDTextFieldUI.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDTextFieldUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.geom.Arc2D;

import javax.swing.JPasswordField;
import javax.swing.text.Document;

public class KDPasswordField extends JPasswordField
{        
        /**
         * Returned by getUIClassID, so UIManager looks up the delegate under this key instead of
         * the standard password field key.
         */
        private static final String uiClassID = "KDPasswordFieldUI";
        
        /**
         * Set and cleared only by the focus listener and read by paint.
         */
        private boolean             focused         = false;
        /**
         * Off by default. When on, gaining focus selects all text and losing focus clears the
         * selection.
         */
        private boolean             auto_selection  = false;
        /**
         * Lets callers turn the outline off while focus tracking keeps running.
         */
        private boolean             focus_painted   = true;
                
        /** Creates a new instance of KDPasswordField */
        public                  KDPasswordField()
        {
                super();
                
                registerFocusRenderer();
        }
        
        public                  KDPasswordField( String text )
        {
                super( text );
                
                registerFocusRenderer();
        }
        
        public                  KDPasswordField( Document doc, String txt, int columns )
        {
                super( doc, txt, columns );
                
                registerFocusRenderer();
        }
        
        public                  KDPasswordField( int columns )
        {
                super( columns );

                registerFocusRenderer();
        }
        
        public                  KDPasswordField( String text, int columns )
        {
                super( text, columns );
                
                registerFocusRenderer();
        }

        public String           getUIClassID()
        {
                return( uiClassID );
        }

        /**
         * Autoselects the entire text in the field when gaining focus.
         */
        public void             setAutoSelectionMode( boolean selection )
        {
                auto_selection = selection;
        }

        public void             setFocusPainted( boolean painted )
        {
                focus_painted = painted;
        }
        
        public boolean          isFocusPainted()
        {
                return( focus_painted );
        }
        
        /**
         * Called once from each constructor, so each field carries exactly one such listener.
         */
        private void            registerFocusRenderer()
        {
                this.addFocusListener
                ( 
                        new FocusListener()
                        {
                                public void focusGained( FocusEvent ev )
                                {
                                        focused = true;
                                        
                                        if( auto_selection )
                                                selectAll();

                                        // A repaint is needed because the outline depends on
                                        // focused, which paint reads.
                                        repaint();
                                }

                                public void focusLost( FocusEvent ev )
                                {
                                        focused = false;

                                        // select(0, 0) leaves an empty selection at the start,
                                        // removing the highlight that focus gain added.
                                        if( auto_selection )
                                                select( 0, 0 );
                                        
                                        repaint();
                                }
                        }
                );
        }
        
        public void             paint( Graphics g )
        {
                // The outline is drawn after super.paint so it lies on top of the field's content.
                super.paint( g );
                
                if( focused && focus_painted )
                        paintFocus( g );
        }
        
        private void            paintFocus( Graphics g )
        {                
                ((Graphics2D)g).setRenderingHint( 
                                                  RenderingHints.KEY_ANTIALIASING,
                                                  RenderingHints.VALUE_ANTIALIAS_ON
                                                );
                // Also requires hasFocus(), so the outline needs both the flag and the component's
                // current focus state.
                if( hasFocus() )
                {
                        KDTextFieldUI ui        = (KDTextFieldUI)getUI();                        
                        // The cap widths set the radius of the end arcs, and each arc's bounding
                        // box is twice the width: a 6 px cap gives a 12 by 12 box.
                        int           left_width  = ui.getLeftWidth();
                        int           right_width = ui.getRightWidth();
                        int           w           = getWidth();
                        int           h           = getHeight();

                        g.setColor( ui.getFocusColor() );

                        // Arc2D angles count from three o'clock, counter-clockwise. Starting at
                        // -270, which is the top, and sweeping 180 draws the left half of the
                        // circle.
                        Arc2D.Float left_arc = new Arc2D.Float( 
                                                                  1, 0, 
                                                                  left_width*2, left_width*2,
                                                                  -270, 
                                                                  180, 
                                                                  Arc2D.OPEN 
                                                                );
                        ((Graphics2D)g).draw( left_arc );

                        // The box's right edge lands at w - 2, and starting at -90, the bottom,
                        // sweeping 180 draws the right half. For example, w = 100 and right_width
                        // = 6 give x = 86 and a box spanning 86 to 98.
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
                        
                        // Straight edges at y = 0 and y = h - 3 join the two arcs between the
                        // caps.
                        g.drawLine( left_width, 0, w-right_width, 0 );
                        g.drawLine( left_width, h-3, w-right_width, h-3 );

                        g.setColor( new Color( 180, 199, 216 ) );                        
 
                        // A second color draws inner lines one pixel inside, at y = 1 and y = h -
                        // 4, each starting one pixel further left.
                        g.drawLine( left_width-1, 1, w-right_width, 1 );
                        g.drawLine( left_width-1, h-4, w-right_width, h-4 );
                }
        }
}
