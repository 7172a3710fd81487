/*
 * Paints one scroll bar arrow button: a gradient face, border lines that depend on the direction,
 * a small dark triangle and a rollover overlay, all in place of BasicArrowButton's painting. The
 * constructor reads colors and the disabled alpha from UIManager. paint reads the button model's
 * pressed and rollover state on each call. An EAST button also checks whether its grandparent is a
 * JScrollPane to decide how far its bottom border runs. DFScrollBarUI creates these buttons with
 * its current width and free-standing state, and later updates that state through setFreeStanding.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * DF LOOK version of BasicScrolButton.
 */

// Some of this code is repeated from BasicArrowButton.
public class DFScrollButton extends BasicArrowButton {
    // Colors

    private static Color shadowColor;
    /**
     * Both static colors are reassigned by every constructor call, so all buttons share the values
     * read last.
     */
    private static Color highlightColor;
    private boolean isFreeStanding = false;
    
    private Color lightReleased, darkReleased, rolloverColor;
    private Color borderGray, borderDarkGray, darkShadow, background, borderBottom;
    private GradientPaint gradReleased;
     // Use this transparency value for any
     //   disabled components
    private float disabledTransparency;
 
    /**
     * Stored from the constructor and returned by getButtonWidth; the preferred size does not use
     * it.
     */
    private int buttonWidth;

    
    public DFScrollButton(int direction, int width, boolean freeStanding) {
		super(direction);

		shadowColor = UIManager.getColor("ScrollBar.darkShadow");
		highlightColor = UIManager.getColor("ScrollBar.highlight");
		buttonWidth = width;
		
		isFreeStanding = freeStanding;
		lightReleased = UIManager
				.getColor("DFComponent.lightReleasedGradient");
		darkReleased = UIManager.getColor("DFComponent.darkReleasedGradient");
		rolloverColor = UIManager.getColor("DFComponent.rollover");
		borderGray = UIManager.getColor("ScrollBar.borderGray");
		borderDarkGray = UIManager.getColor("ScrollBar.borderDarkGray");
		darkShadow = UIManager.getColor("ScrollBar.darkShadow");
		background = UIManager.getColor("ScrollBar.background");
		borderBottom = UIManager.getColor("DFComponent.borderBottom1");
		disabledTransparency = ((Float) UIManager
				.get("DFComponent.disabledTransparency")).floatValue();
	
	}

    public void setFreeStanding(boolean freeStanding) {
	    isFreeStanding = freeStanding;
	}
       
    /**
     * Does not call super.paint, so the whole look of the button comes from this method.
     */
    public void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
 
        Color origColor = g.getColor();
        boolean isPressed = getModel().isPressed();
        boolean isEnabled = isEnabled();
      
        g.setColor(background);
        g.fillRect(0, 0, w,h);
 
        // The composite is switched after the background fill, so the background stays opaque
        // while the face, borders and triangle take disabledTransparency when the button is
        // disabled.
        Composite old_ac =  ((Graphics2D)g).getComposite( );
        if( isEnabled()) {
             Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
            ((Graphics2D)g).setComposite( ac );
        } else{
            Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, disabledTransparency);
            ((Graphics2D)g).setComposite( ac );
        }
    
    
        // Horizontal arrows shade left to right from x=2 to w-2, and vertical arrows shade top to
        // bottom over the full height. A pressed button gets the flat background instead.
        if(getDirection() == WEST || getDirection() == EAST) {
            gradReleased= new GradientPaint(2, h/2, 
                darkReleased, w-2,h/2 , lightReleased);
        } else {
            gradReleased= new GradientPaint(w/2, 0, 
                darkReleased, w/2,h , lightReleased);
        }
        if(isPressed) {
            g.setColor(background);
        } else {
            ((Graphics2D)g).setPaint(gradReleased);
        }  
        // The face is inset by one pixel on each side, leaving the outer ring for the border lines
        // drawn next.
        g.fillRect(1,1, w-2,h-2 );

        
        if (getDirection() == WEST) {
            g.setColor(borderGray);
            g.drawLine(0, 0, w, 0);
            g.drawLine(0, 0, 0, h-3);
            if(!isPressed) {
                g.drawLine(w-1, 0, w-1,h-3);            
            }
             if(!isPressed) {
                g.setColor(Color.white);
            } else {
                g.setColor(borderDarkGray);
            }
            g.drawLine(1, 1, 1, h-3);
            g.setColor(borderDarkGray);
            g.drawLine(1, h-2, w, h-2);            
            g.setColor(borderBottom);
            g.drawLine(1, h-1, w, h-1);
            
        } else if (getDirection() == EAST) {
            g.setColor(borderGray);
            g.drawLine(0, 0, w, 0);
            if(isPressed) {
                g.setColor(borderDarkGray);
            } else {
                g.setColor(borderGray);
            }
            g.drawLine(0, 0, 0, h-3);
            g.setColor(borderGray);
            g.drawLine(w-1, 0, w-1, h-3);
             if(isPressed) {
                g.setColor(borderGray);
            } else {
                g.setColor(Color.white);
            }
            g.drawLine(1, 1, 1, h-3);
            // Inside a scroll pane the bottom border runs to the right edge
            boolean borderPainted = false;
            Component parent = getParent();
            if(parent != null) {
                Component grandParent = parent.getParent();
                if(grandParent != null && grandParent instanceof JScrollPane) {
                    g.setColor(borderDarkGray);
                    g.drawLine(0, h-2, w-1, h-2);
                    g.setColor(borderBottom);              
                    g.drawLine(0, h-1, w-1, h-1);
                    borderPainted = true;
                }
            }              
            // Without a JScrollPane grandparent, the two bottom lines stop at w-2 instead of w-1.
            if(!borderPainted) {
                g.setColor(borderDarkGray);
               g.drawLine(0, h-2, w-2, h-2);
                g.setColor(borderBottom);
                g.drawLine(0, h-1, w-2, h-1);
           }
        } else if (getDirection() == NORTH) {
            g.setColor(borderGray);
            g.drawLine(0, 1, 0, h);
            g.drawLine(w-1, 0, w-1, h);
            g.drawLine(0, h-1, w, h-1);
            g.setColor(borderDarkGray);
            g.drawLine(0, 0, w-2, 0);
            if(isPressed) {
                g.setColor(borderGray);
            } else {
                g.setColor(Color.white);                
            }
            g.drawLine(1, 1, w-2, 1);
        } else  { // SOUTH
            g.setColor(borderGray);
            g.drawLine(0, 0, 0, h);
            g.drawLine(w-1, 0, w-1, h);
            g.drawLine(0, h-1, w, h-1);
            if(isPressed) {
                g.setColor(borderDarkGray);
               g.drawLine(1, 0, w-2, 0);
                g.setColor(borderGray);
                g.drawLine(1, 1, w-2, 1);
            } else {
                g.setColor(borderGray);
                g.drawLine(1, 0, w-2, 0);
                g.setColor(Color.white);
                g.drawLine(1, 1, w-2, 1);
            } 
        }
        // End drawing off the control.
        // Draw in the triangle
        if (h >= 5 && w >= 5) {
			// When pressed, the triangle shifts one pixel right and down.
			int delta = 0;
			if (isPressed) {
				delta = 1;
			}
            int size = 4;
			// Centers a 4-pixel triangle box. An 18 by 18 button puts its origin at (7,7), or at
			// (8,8) when pressed.
			paintTriangle(g, (w - size) / 2 + delta, (h - size) / 2 + delta,
					size, direction, isEnabled);

			// The rollover fill goes on after the triangle, so it lies over both the face and the
			// arrow.
			if (getModel().isRollover()) {
				g.setColor(rolloverColor);
				g.fillRect(1, 1, w - 2, h - 2);

		    }

			// Restores the caller's color and composite before returning.
			g.setColor(origColor);
			((Graphics2D)g).setComposite( old_ac );
		    return;
		}

		// If we fell through, or couldn't draw the triangle, reset the button
		// back.
		g.setColor(origColor);
	}
    
    /**
     * Draws a filled darkShadow triangle at (x,y) with its widest row last. With size 4, mid is 1,
     * and NORTH draws rows 0 to 3 from mid-i to mid+i: 1, 3, 5 and 7 pixels wide. The wider rows
     * therefore reach past the box on both sides. SOUTH draws the same rows in reverse order, and
     * WEST and EAST draw columns instead. Any other direction draws nothing.
     */
    public void paintTriangle(Graphics g, int x, int y, int size, 
									int direction, boolean isEnabled) {
		Color oldColor = g.getColor();
		int mid, i, j;

		j = 0;
		// Sizes below 2 are raised to 2, which gives mid 0 and a two-row triangle.
		size = Math.max(size, 2);
		mid = (size / 2) - 1;
		g.translate(x, y);
		g.setColor(darkShadow);
		
		switch (direction) {
			case NORTH:
				for (i = 0; i < size; i++) {
					g.drawLine(mid - i, i, mid + i, i);
				}
				break;
			case SOUTH:
				j = 0;
				for (i = size - 1; i >= 0; i--) {
					g.drawLine(mid - i, j, mid + i, j);
					j++;
				}
				break;
			case WEST:
				for (i = 0; i < size; i++) {
					g.drawLine(i, mid - i, i, mid + i);
				}
				break;
			case EAST:
				j = 0;
				for (i = size - 1; i >= 0; i--) {
					g.drawLine(j, mid - i, j, mid + i);
					j++;
				}
				break;
		}
		// Undoes the translate and the color change, so the caller's Graphics is left as it was.
		g.translate(-x, -y);
		g.setColor(oldColor);
	}

    /**
     * Fixed at 18 by 18 whatever width was passed in. The minimum equals it and the maximum is
     * unbounded.
     */
    public Dimension getPreferredSize() {
		return new Dimension(18, 18);
	}
    

    public Dimension getMinimumSize() {
		return getPreferredSize();
	}
	
	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

    public int getButtonWidth() {
		return buttonWidth;
	}
}
