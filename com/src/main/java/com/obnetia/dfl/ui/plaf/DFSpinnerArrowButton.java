/*
 * Draws a spinner arrow button with a fixed 11x8 size: a solid grey body that darkens when pressed
 * or selected and turns blue on rollover, then a small white triangle pointing north or south.
 * When disabled, only the body is drawn through an AlphaComposite at the UIManager transparency;
 * the composite is restored before the arrow is drawn. The button never takes keyboard focus.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class DFSpinnerArrowButton extends JButton
{
	private Color arrowDisabled = Color.white;
	private Color arrowEnabled = Color.white;
	/**
	 * Read separately for each button when it is constructed; a missing key throws a
	 * NullPointerException during unboxing.
	 */
	private float disabledTransparency = ((Float)UIManager.get( "DFComponent.disabledTransparency" )).floatValue();
	private int direction;

	public DFSpinnerArrowButton( JSpinner spinner, int direction, Color background, Color shadow, Color darkShadow, Color highlight )
	{
		this.direction = direction;
		setFocusable( false );
	}

	public DFSpinnerArrowButton( JSpinner spinner, int direction )
	{
		this.direction = direction;
		setFocusable( false );
	}

	public Dimension getPreferredSize()
	{
        return new Dimension( 11, 8 );
    }

	public Dimension getMaximumSize()
	{
        return new Dimension( 11, 8 );
    }

	public Dimension getMinimumSize()
	{
        return new Dimension( 11, 8 );
    }

	/**
	 * getSize always reports 11x8, while paintComponent draws using the real bounds from getWidth
	 * and getHeight.
	 */
	public Dimension getSize()
	{
        return new Dimension( 11, 8 );
    }

	public void paintComponent( Graphics g )
	{
		super.paintComponent(g);
	    int w = getWidth();
	    int h = getHeight();
    
	    Composite old_ac = ((Graphics2D)g).getComposite();
	    ButtonModel model = this.getModel();
	    if ( isEnabled() ) {
		    Composite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 1.0f );
		    ((Graphics2D)g).setComposite( ac );
		}
		else {
		    Composite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, disabledTransparency );
		    ((Graphics2D)g).setComposite( ac );
		}
	    
        // A press counts only while the model is armed, so dragging the pointer off the button
        // brings back the normal grey.
        if ( ( model.isPressed() && model.isArmed() ) || model.isSelected() ) {
		    g.setColor(new Color(62, 62, 62));
    	}
    	else {
		    g.setColor(new Color(128, 128, 128));
            if ( isEnabled() && model.isRollover() ) {
                g.setColor(new Color(96, 150, 194));
            }
		}

        g.fillRect( 0, 0, w, h );

      	((Graphics2D)g).setComposite(old_ac);
		
		paintTriangle( g, 4, 3, 3, direction, isEnabled() );
	}

		
	/**
	 * The size is forced to 3, so mid is 1. In the South case, row j=0 spans x -1..3, row 1 spans
	 * 0..2 and row 2 is the single point x=1. With the origin at (4,3), this covers x 3..7 and y
	 * 3..5 of the button. North draws the same rows shifted up one, in the order 1, 0, -1, so its
	 * tip is at the top.
	 */
	public void paintTriangle( Graphics g, int x, int y, int size, int direction, boolean isEnabled)
	{
		Color oldColor = g.getColor();
		int mid, i, j;
	
		j = 0;
		// The arrow is always drawn at a fixed size, whatever size is passed in.
		size = 3;
		mid = (size / 2);
	
		g.translate( x, y );
	
		// Any direction other than NORTH or SOUTH draws nothing.
		switch ( direction )
		{
			case SwingConstants.NORTH:
				if ( isEnabled )
				{
					g.setColor(arrowEnabled);
					int delta = 0;
					for ( i = (size - 1); i >= 0; i-- )
					{
						g.drawLine(mid - i + delta, i + delta - 1, mid + i +  delta, i + delta - 1 );
					}
				}
				else {
					g.setColor(arrowDisabled);
					for ( i = 0; i < size; i++ )
					{
						g.drawLine(mid - i, i - 1, mid + i, i - 1);
					}
				}
			break;

			case SwingConstants.SOUTH:
				if ( isEnabled )
				{
					g.setColor(arrowEnabled);
					int delta = 0;
					for ( i = (size - 1); i >= 0; i-- )
					{
						g.drawLine(mid - i +  delta, j + delta, mid + i + delta, j + delta );
						j++;
					}
				}
				else {
					g.setColor(arrowDisabled);
					for ( i = (size - 1); i >= 0; i-- )
					{
						g.drawLine(mid - i, j, mid + i, j);
						j++;
					}
				}
			break;

			default:
			/* Will not render arrows for other directions */
			break;
		}

		// The translation and colour are restored so the caller's Graphics is left as it was.
		g.translate( -x, -y );
		g.setColor( oldColor );
	}
}
