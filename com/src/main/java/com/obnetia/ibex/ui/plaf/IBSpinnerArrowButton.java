/*
 * Arrow button for IBSpinner that paints no frame and draws a 3 row triangle for the NORTH and
 * SOUTH directions only; any other direction leaves the button blank. Pressing shifts the enabled
 * arrow one pixel, while the disabled arrow stays in place.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.ibex.ui.IBSpinner;

import java.awt.Color;
import java.awt.Graphics;

public class IBSpinnerArrowButton extends IBArrowButton
{

	public IBSpinnerArrowButton( IBSpinner spinner, int direction, Color background, Color shadow, Color darkShadow, Color highlight )
	{
		super( spinner, direction, background, shadow, darkShadow, highlight);
	}



	public IBSpinnerArrowButton( IBSpinner spinner, int direction )
	{
		super( spinner, direction );
	}



	@Override
	protected void paintDecoration( Graphics g )
	{ 

	}



	@Override
	public void paintTriangle( Graphics g, int x, int y, int size, int direction, boolean isEnabled )
	{
		Color oldColor = g.getColor();
		int j = 0;
		// The requested size is replaced by 3 with mid = 1, giving rows of 1, 3 and 5 pixels; the
		// widest spans -1 to 3 horizontally.
		size = 3;
		int mid = size/2;

		g.translate( x, y );
		switch( direction )
		{
			case NORTH:
				if( !isEnabled )
				{
					g.setColor( arrowDisabled );
					for( int i=0; i < size; i++ )
					{
						// Rows are drawn at i - 1, so the up arrow covers rows -1 to 1, starting
						// one pixel above y; unlike the scroll arrow, the disabled arrow gets no
						// extra offset.
						g.drawLine( mid - i, i -1, mid + i, i -1 );
					}
				}
				else
				{
					g.setColor( arrowEnabled );
					j = 0;
					
					int delta = 0;
					
					// Armed and pressed together shift the enabled arrow one pixel down and right.
					if ( model.isArmed( ) && model.isPressed( ) )
					{
						delta = 1;
					}
					
					for( int i=size-1; i >= 0; i-- )
					{
						g.drawLine( mid - i + delta, i + delta -1, mid + i + delta, i + delta -1 );
					}
					
				}
				break;
			case SOUTH:
				if( !isEnabled )
				{
					g.setColor( arrowDisabled );
					for( int i=size-1; i >= 0; i-- )
					{
						g.drawLine( mid - i, j, mid + i, j );
						
						j++;
					}
				}
				else
				{
					g.setColor( arrowEnabled );
					j = 0;
					
					int delta = 0;
					
					if ( model.isArmed( ) && model.isPressed( ) )
					{
						delta = 1;
					}
					
					for( int i=size-1; i >= 0; i-- )
					{
						g.drawLine( mid - i + delta, j + delta, mid + i + delta, j + delta );
						j++;
					}
				}
				break;
		}
		// The origin and color are put back so later painting on the same Graphics is unaffected.
		g.translate( -x, -y );
	    g.setColor(oldColor);
	}



}
