/*
 * Paints a Swing scroll bar with a flat track, a gradient thumb and custom arrow buttons, while
 * BasicScrollBarUI still handles layout and scrolling. createUI pairs each UI with a mouse
 * listener. That listener records in the rollover and pressed flags whether the pointer is over or
 * pressing the thumb, and paintThumb reads those flags to choose the gradient and the overlay.
 * Widths, colors and the disabled alpha are read from UIManager at install time. The
 * JScrollBar.isFreeStanding client property is applied once in installListeners and again on each
 * change. It narrows or restores scrollBarWidth by 2 pixels and is passed to both arrow buttons.
 */
package com.obnetia.dfl.ui.plaf;

import com.obnetia.dfl.ui.DFUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class DFScrollBarUI extends BasicScrollBarUI {

    // Colors
    private static Color shadowColor;
    private static Color highlightColor;

    /**
     * These thumb colors are static and are loaded by configureScrollBarColors, so every instance
     * shares the values that were read last.
     */
    private static Color darkShadowColor;
    private static Color thumbColor;
    private static Color thumbShadow;
    private static Color thumbHighlightColor;
    /**
     * Only ScrollMouseListener sets these and only paintThumb reads them: pressed selects the
     * pressed gradient, and rollover adds the overlay only while the thumb is not pressed.
     */
    private boolean rollover, pressed;
    /**
     * Both gradients are rebuilt on each paintThumb call from the current thumb size, because they
     * span the thumb's height.
     */
    private GradientPaint thumbReleased, thumbPressed;
    private Color thumbReleasedLight, thumbReleasedDark,rolloverColor;
    private Color  thumbPressedLight, thumbPressedDark;
    private Color borderGray, borderDarkGray, trackBackground,  background;
    private Color borderBottom1, borderBottom2;
     // Use this transparency value for any
     //   disabled components
    private float disabledTransparency ;
    protected DFBumps bumps;
    
    // Some useful references to the parts of the scrollbar
    protected DFScrollButton increaseButton, decreaseButton;

 

    /**
     * Thickness of the bar. The arrow buttons, the preferred size and the minimum thumb size all
     * come from it, and the free-standing property changes it by 2.
     */
    protected int scrollBarWidth;

    /**
     * Each call makes a new UI and a listener that registers itself on the bar, so the listener
     * writes its flags into this exact UI.
     */
    public static ComponentUI createUI(JComponent c)
    {    DFScrollBarUI ui = new DFScrollBarUI();
        new ScrollMouseListener((JScrollBar)c,ui);
        return ui;
    }

    protected void installDefaults() { 
        // Unboxed directly, so a missing ScrollBar.width entry throws NullPointerException. It is
        // set here, before installComponents creates the arrow buttons, which take it as their
        // size.
        scrollBarWidth = ((
            (Integer)UIManager.get("ScrollBar.width"))).intValue();
        super.installDefaults(); 
        
        thumbReleasedLight = UIManager.getColor("ScrollBar.thumbReleasedLight");
        thumbReleasedDark = UIManager.getColor("ScrollBar.thumbReleasedDark");
        thumbPressedLight = UIManager.getColor("ScrollBar.thumbPressedLight");
        thumbPressedDark = UIManager.getColor("ScrollBar.thumbPressedDark");
        borderGray = UIManager.getColor("ScrollBar.borderGray");
        borderDarkGray = UIManager.getColor("ScrollBar.borderDarkGray");
        trackBackground = UIManager.getColor("ScrollBar.trackBackground");
        background = UIManager.getColor("ScrollBar.background");
        borderBottom1 = UIManager.getColor("ScrollBar.borderBottom1");
        borderBottom2 = UIManager.getColor("ScrollBar.borderBottom2");
        rolloverColor = UIManager.getColor("DFComponent.rollover");
        disabledTransparency = ((Float)UIManager.get(
            "DFComponent.disabledTransparency")).floatValue();
        // The thumb colors passed here are the static fields that configureScrollBarColors has
        // just loaded, because super.installDefaults calls it.
        bumps = new DFBumps(10, 10, 
            thumbHighlightColor, thumbShadow, thumbColor);
    }
    
    
    public static final String FREE_STANDING_PROP = "JScrollBar.isFreeStanding";
    /**
     * Defaults to true. handlePropertyChange compares each new value against it, so that only real
     * transitions change the width.
     */
    protected boolean isFreeStanding = true;
    
    /**
     * Installs the listeners and applies the current free-standing client property.
     */
    protected void installListeners() {
		// super.installListeners installs the listener from createPropertyChangeListener, so the
		// cast below holds. The property's current value is then applied directly, because a value
		// set before install fires no change event.
		super.installListeners();
		((ScrollBarListener)propertyChangeListener).handlePropertyChange(scrollbar.getClientProperty(FREE_STANDING_PROP));
	}

    protected PropertyChangeListener createPropertyChangeListener() {
		return new ScrollBarListener();
	}
	
	/**
	 * Handles JScrollBar.isFreeStanding itself and passes every other property to the basic
	 * handler.
	 */
	class ScrollBarListener extends BasicScrollBarUI.PropertyChangeHandler {

		ScrollBarListener() {}

		public void propertyChange(PropertyChangeEvent e) {
			String name = e.getPropertyName();
			
			if (name.equals(FREE_STANDING_PROP)) {
				handlePropertyChange(e.getNewValue());
			} else {
				super.propertyChange(e);
			}
		}
				
		/**
		 * Applies a property value, where null means free-standing. The buttons are updated at the
		 * end whether or not the state changed.
		 */
		public void handlePropertyChange(Object newValue) {
			if (newValue != null) {
				// A value that is not a Boolean throws ClassCastException here.
				boolean temp = ((Boolean)newValue).booleanValue();
				// The width changes only on a transition. For example, with width 17 and
				// isFreeStanding true, false gives 15, a second false leaves 15, and then true or
				// null brings it back to 17.
				boolean becameFlush = !temp && isFreeStanding;
				boolean becameNormal = temp && !isFreeStanding;
				
				isFreeStanding = temp;
				
				if (becameFlush) {
					toFlush();
				} else if (becameNormal) {
					toFreeStanding();
				} 
			} else if (!isFreeStanding) {
				isFreeStanding = true;
				toFreeStanding();	
			}
			
			// The buttons stay null until createDecreaseButton and createIncreaseButton run, so a
			// value applied before then only changes the width.
			if (increaseButton != null) { 
				increaseButton.setFreeStanding(isFreeStanding);
			}
			if (decreaseButton != null) { 
				decreaseButton.setFreeStanding(isFreeStanding);
			}	
		}

		protected void toFlush() {
			scrollBarWidth -= 2;
		}		
			
		protected void toFreeStanding() {
			scrollBarWidth += 2;
		}	

	} 

    /**
     * {@inheritDoc}
     */
    protected void configureScrollBarColors() {
        super.configureScrollBarColors();
        shadowColor = UIManager.getColor("ScrollBar.shadow");
        highlightColor = UIManager.getColor("ScrollBar.highlight");
        darkShadowColor = UIManager.getColor("ScrollBar.darkShadow");
        thumbColor = UIManager.getColor("ScrollBar.thumb");
        thumbShadow = UIManager.getColor("ScrollBar.thumbShadow");
        thumbHighlightColor = UIManager.getColor("ScrollBar.thumbHighlight");
    }
    
    /**
     * With width 17, a vertical bar prefers 17 by 3*17+10 = 61; a horizontal bar prefers the same
     * numbers swapped.
     */
    public Dimension getPreferredSize(JComponent c) {
        if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
            return new Dimension(scrollBarWidth, scrollBarWidth * 3 + 10);
        } else {
            return new Dimension(scrollBarWidth * 3 + 10, scrollBarWidth);
        }
    }


    /**
     * Create a component that will be added as the decrease arrow component.
     */
    protected JButton createDecreaseButton(int orientation) {
        // The button is kept so that handlePropertyChange can update its free-standing state
        // later. It takes the width as it is at creation; afterwards only setFreeStanding reaches
        // it.
        decreaseButton = new DFScrollButton(orientation,
            scrollBarWidth, isFreeStanding);
        
        return decreaseButton;
    }

    /**
     * Create a component that will be added as the increase arrow component.
     */
    protected JButton createIncreaseButton(int orientation) {
        increaseButton = new DFScrollButton(orientation,  
            scrollBarWidth, isFreeStanding);
        
        return increaseButton;
    }

// ---------------------------------
    public void setRollover(boolean rollover) {
        this.rollover = rollover;
    }

    public boolean isRollover() {
        return rollover;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }
// ------------------
    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        //  DF LOOK modifications to Basic
        g.translate(trackBounds.x, trackBounds.y);
       // The caller's composite is saved so it can be restored at the end. A disabled bar draws
       // the track with disabledTransparency as its alpha over whatever lies beneath.
       Composite old_ac =  ((Graphics2D)g).getComposite( );
        if( c.isEnabled()) {
            Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
            ((Graphics2D)g).setComposite( ac );
        } else{
            Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 
                disabledTransparency);
            ((Graphics2D)g).setComposite( ac );
        }
  
        DFUtils.isLeftToRight(c);
        
        // After the translate, all coordinates below are relative to the track's top-left corner.
        g.setColor(trackBackground);        
        g.fillRect(0, 0, trackBounds.width, trackBounds.height);
        
        if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
             g.setColor(borderGray);
            g.drawLine(0, 0, 0, trackBounds.height);
            g.drawLine(trackBounds.width-1, 0, 
                trackBounds.width-1, trackBounds.height);
            g.setColor(Color.white);
            g.drawLine(1, 0, trackBounds.width-2, 0);
        } else {
                g.setColor(borderGray);
                g.drawLine(0, 0, 
                    trackBounds.width, 0);
                g.setColor(borderDarkGray);
                g.drawLine(0,trackBounds.height-2 , 
                    trackBounds.width, trackBounds.height-2);
                g.setColor(borderBottom2);
                g.drawLine(0, trackBounds.height-1, 
                    trackBounds.width, trackBounds.height-1);
                g.setColor(Color.white);
                g.drawLine(0, 1, 
                    0, trackBounds.height-3);
                 
   
         }  
        ((Graphics2D)g).setComposite( old_ac );     
       // The translate must be undone because the basic paint code goes on to draw the thumb with
       // the same Graphics.
       g.translate(-trackBounds.x, -trackBounds.y);  
    }
// ------------------
    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        // A disabled bar shows no thumb, only the translucent track.
        if (!c.isEnabled()) {
            return;
        }

        g.translate(thumbBounds.x, thumbBounds.y);
        g.setColor(background);
        g.fillRect(0, 0, thumbBounds.width +1, thumbBounds.height);
        if (scrollbar.getOrientation() == JScrollBar.HORIZONTAL) {
            g.setColor(borderGray);
            g.drawLine(0, 0, 
                thumbBounds.width, 0);
            g.setColor(borderDarkGray);
            g.drawLine(0,thumbBounds.height -2 , 
                thumbBounds.width , thumbBounds.height -2 );
            g.drawLine(thumbBounds.width  , 1, 
                thumbBounds.width , thumbBounds.height -3);
            g.setColor(borderBottom1);
            g.drawLine(0, thumbBounds.height -1, 
                thumbBounds.width, thumbBounds.height -1 );
            g.setColor(Color.white);            
            g.drawLine(0, 1 , 
                0,thumbBounds.height -3);

            // The gradients run from dark at y=1 to light at height-2. For example, a
            // 17-pixel-high thumb shades from row 1 to row 15.
            thumbReleased= new GradientPaint(thumbBounds.width/2, 1, 
                thumbReleasedDark, thumbBounds.width/2,thumbBounds.height -2 , 
                thumbReleasedLight);
            thumbPressed= new GradientPaint(thumbBounds.width/2, 1,
                thumbPressedDark, thumbBounds.width/2,thumbBounds.height -2 , 
                thumbPressedLight);
            if(pressed) {
                ((Graphics2D)g).setPaint(thumbPressed);      
            } else {
                ((Graphics2D)g).setPaint(thumbReleased);
            }  
            g.fillRect(1,1, thumbBounds.width-1,thumbBounds.height -3 );
            // The rollover color is filled over the gradient but skipped while pressed, so a
            // pressed thumb shows the pressed gradient alone.
            if(rollover && !pressed) {
                g.setColor(rolloverColor);
                g.fillRect(1,1, thumbBounds.width-1,thumbBounds.height -3 );
            } 
         } else {
            g.setColor(borderGray);
            g.drawLine(0, 0, 
                0,thumbBounds.height );
            g.drawLine(thumbBounds.width -1, 0, 
                thumbBounds.width -1, thumbBounds.height );
            g.setColor(Color.white);
            g.drawLine(1, 0, 
                thumbBounds.width -2, 0);
            g.setColor(borderDarkGray);
            g.drawLine(1,thumbBounds.height , 
                thumbBounds.width -2, thumbBounds.height);
                
            // The vertical thumb's gradient also runs top to bottom, here to the full height, so
            // it matches its fill of height-1 rows from y=1.
            thumbReleased= new GradientPaint(thumbBounds.width/2, 1, 
                thumbReleasedDark, thumbBounds.width/2,thumbBounds.height , 
                thumbReleasedLight);
            thumbPressed= new GradientPaint(thumbBounds.width/2, 1,
                thumbPressedDark, thumbBounds.width/2,thumbBounds.height , 
                thumbPressedLight);
            if(pressed) {
                ((Graphics2D)g).setPaint(thumbPressed);      
            } else {
                ((Graphics2D)g).setPaint(thumbReleased);
            }  
            g.fillRect(1,1, thumbBounds.width-2,thumbBounds.height -1);
            if(rollover && !pressed) {
                g.setColor(rolloverColor);
                g.fillRect(1,1, thumbBounds.width-2,thumbBounds.height -1 );
            } 
      }

        g.translate(-thumbBounds.x, -thumbBounds.y);
    } 
//------------------------
        protected Dimension
    getMinimumThumbSize()
        {
            // Keeps the thumb at least as long as the bar is thick, however large the model range
            // is.
            return  new Dimension(scrollBarWidth, scrollBarWidth);
        }
//-------------------------
   protected void setThumbBounds(int x, int y, int width, int height)
    {
        /* If the thumbs bounds haven't changed, we're done.
         */
        if ( (thumbRect.x == x) && (thumbRect.y == y) && 
             (thumbRect.width == width) && (thumbRect.height == height) ) {
            // Returning early avoids a repaint when layout recomputes the same bounds.
            return;
        }

        /* Set thumb bounds to the new position in the model, repaint
         * the old thumb area.
         */
        int minX = Math.min(x, thumbRect.x);
        int minY = Math.min(y, thumbRect.y);
        // The repaint covers the union of the old and new rectangles plus one pixel. For example,
        // old x 0 width 20 and new x 5 width 20 give minX 0 and maxX 25, so a 26-pixel-wide region
        // is repainted.
        int maxX = Math.max(x + width, thumbRect.x + thumbRect.width);
        int maxY = Math.max(y + height, thumbRect.y + thumbRect.height);

        thumbRect.setBounds(x, y, width, height);
        scrollbar.repaint(minX, minY, maxX-minX+1, maxY-minY+1);
    }

// ------------------------
    static class ScrollMouseListener extends MouseAdapter implements MouseMotionListener {
        /**
         * Writes the UI's rollover and pressed flags and repaints the bar when they change;
         * createUI keeps no reference to this listener.
         */
        private JScrollBar bar;
        private DFScrollBarUI ui;
        public ScrollMouseListener(JScrollBar bar, DFScrollBarUI ui)
        {   this.bar = bar;
            this.ui = ui;
            // Registering here is the only wiring, which makes construction enough to activate the
            // listener.
            bar.addMouseListener(this);
            bar.addMouseMotionListener(this);
    
        }

        /**
         * Clears rollover even when the bar is disabled, and repaints only if rollover was set.
         */
        public  void mouseExited(MouseEvent ev) {
            if (ui.isRollover()) {
                ui.setRollover(false);
                bar.repaint();
            }
        }
        public void mouseMoved(MouseEvent ev) {
            if(!bar.isEnabled()) return;
            Rectangle thumbRect = ui.getThumbBounds();
            Point p = ev.getPoint();
            // getThumbBounds and the event point are both in the bar's coordinates, so they can be
            // compared directly.
            boolean rollover = thumbRect.contains(p);

            // Repainting only on a change keeps plain motion over the thumb from triggering
            // repaints.
            if (ui.isRollover() != rollover) {
                ui.setRollover(rollover);
                bar.repaint();
            }

        }
        public void mousePressed(MouseEvent ev) {
            if(!bar.isEnabled()) return;
            Rectangle thumbRect = ui.getThumbBounds();
            Point p = ev.getPoint();
            // A press on the track or an arrow sets pressed to false, so only presses on the thumb
            // show the pressed gradient.
            boolean pressed = thumbRect.contains(p);

            ui.setPressed(pressed);
            bar.repaint();
            
        }
  
        public void   mouseReleased(MouseEvent ev) {
           if(!bar.isEnabled()) return;
            ui.setPressed(false);
            bar.repaint();
        }
        
        /**
         * Dragging changes neither flag, so the thumb keeps its pressed look while dragged, even
         * after the pointer leaves it.
         */
        public void   mouseDragged(MouseEvent ev) {
        }

    }
   
}
