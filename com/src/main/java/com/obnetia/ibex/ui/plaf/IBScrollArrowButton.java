/*
 * Arrow button for IBScrollBar ends that paints a gray frame and a small triangle of fixed size.
 * On the first paint, paintDecoration looks up the parent scroll bar and the grandparent container
 * and caches them. Inside a JScrollPane it draws only two edges, picked by orientation and
 * direction; otherwise it draws a full rectangle. paintTriangle ignores the size it is given and
 * always draws a 4 row arrow, shifted one pixel down and right when disabled or when held pressed.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.ibex.ui.IBScrollBar;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class IBScrollArrowButton extends IBArrowButton
{

	public static final int PREFERRED_HEIGHT = 14;

	private Container cont = null;
	private IBScrollBar bar = null;
	private boolean scroll_pane = false;
	private int bar_orientation;



	public IBScrollArrowButton( int direction, Color background, Color shadow, Color darkShadow, Color highlight )
	{
		super( direction, background, shadow, darkShadow, highlight );
	}



	public IBScrollArrowButton( int direction )
	{
		super( direction );
	}



	@Override
	protected void paintDecoration( Graphics g )
	{

		// The parent must be an IBScrollBar by the first paint; the bar and its orientation are
		// cached here and not looked up again.
		if ( bar == null )
		{
			bar = (IBScrollBar) getParent( );
			bar_orientation = bar.getOrientation( );
		}

		if ( cont == null )
		{
			cont = getParent( ).getParent( );
			scroll_pane = cont instanceof JScrollPane;
		}

		int h = getHeight( );
		int w = getWidth( );

		g.setColor( new Color( 165, 173, 179 ) );

		// Inside a scroll pane only one horizontal edge and one side are drawn; for example, a
		// WEST button on a horizontal bar gets its top line and its right edge at w-1.
		if ( scroll_pane )
		{

			if ( bar_orientation == JScrollBar.HORIZONTAL )
			{

				if ( direction == WEST )
				{

					g.drawLine( 0, 0, w, 0 );
					g.drawLine( w - 1, 0, w - 1, h );

				}else
				{

					g.drawLine( 0, 0, w, 0 );
					g.drawLine( 0, 0, 0, h );

				}

			}else
			{

				if ( direction == SOUTH )
				{

					g.drawLine( 0, 0, 0, h );
					g.drawLine( 0, h - 1, w, h - 1 );

				}else
				{

					g.drawLine( 0, 0, 0, h );
					g.drawLine( 0, 0, w, 0 );

				}

			}

		}else
		{

			// Outside a scroll pane the button gets a full outline; w-1 and h-1 keep the right and
			// bottom lines inside the component.
			g.drawLine( 0, 0, w, 0 );
			g.drawLine( 0, h - 1, w, h - 1 );
			g.drawLine( 0, 0, 0, h );
			g.drawLine( w - 1, 0, w - 1, h );

		}

	}



	@Override
	public void paintTriangle( Graphics g, int x, int y, int size, int direction, boolean isEnabled )
	{
		Color oldColor = g.getColor( );
		int j = 0;
		// The incoming size is overridden, so every arrow has 4 rows around mid = 2; the widest
		// row spans mid-3 to mid+3, that is -1 to 5 relative to (x, y).
		size = 4;
		int mid = size / 2;

		g.translate( x, y );
		switch ( direction )
		{
			case NORTH:
			{
				if ( !isEnabled )
				{
					// Disabled arrows are offset one pixel right and down, and the offset is
					// undone afterwards so the final translate returns g to its original origin.
					g.translate( 1, 1 );
					g.setColor( arrowDisabled );
					for ( int i = 0; i < size; i++ )
					{
						g.drawLine( mid - i, i, mid + i, i );
					}

					g.translate( -1, -1 );
				}else
				{
					g.setColor( arrowEnabled );
					j = 0;

					int delta = 0;

					// While the button is armed and pressed, delta moves the whole enabled arrow
					// one pixel down and right.
					if ( ( model.isArmed( ) ) && ( model.isPressed( ) ) )
					{
						delta = 1;
					}

					// Row i is 2i+1 pixels wide, so row 0 is the single-pixel tip at the top and
					// row 3 is the 7 pixel base.
					for ( int i = size - 1; i >= 0; i-- )
					{
						g.drawLine( mid - i + delta, i + delta, mid + i + delta, i + delta );
					}
				}

				break;
			}
			case SOUTH:
			{
				if ( !isEnabled )
				{
					g.translate( 1, 1 );
					g.setColor( arrowDisabled );
					for ( int i = size - 1; i >= 0; i-- )
					{
						g.drawLine( mid - i, j, mid + i, j );
						j++;
					}

					g.translate( -1, -1 );
				}else
				{
					g.setColor( arrowEnabled );
					j = 0;

					int delta = 0;

					if ( ( model.isArmed( ) ) && ( model.isPressed( ) ) )
					{
						delta = 1;
					}

					// j counts rows downward while i shrinks, putting the 7 pixel base on row 0
					// and the tip on row 3, so the arrow points down.
					for ( int i = size - 1; i >= 0; i-- )
					{
						g.drawLine( mid - i + delta, j + delta, mid + i + delta, j + delta );
						j++;
					}
				}

				break;
			}
			case EAST:
			{
				if ( !isEnabled )
				{
					g.translate( 1, 1 );
					g.setColor( arrowDisabled );
					for ( int i = size - 1; i >= 0; i-- )
					{
						g.drawLine( j, mid - i, j, mid + i );
						j++;
					}

					g.translate( -1, -1 );
				}else
				{
					g.setColor( arrowEnabled );
					j = 0;

					int delta = 0;

					if ( ( model.isArmed( ) ) && ( model.isPressed( ) ) )
					{
						delta = 1;
					}

					// Columns take the place of rows: column 0 is the 7 pixel base and column 3
					// the tip, so the arrow points right.
					for ( int i = size - 1; i >= 0; i-- )
					{
						g.drawLine( j + delta, mid - i + delta, j + delta, mid + i + delta );
						j++;
					}
				}

				break;
			}
			case WEST:
			{
				if ( !isEnabled )
				{
					g.translate( 1, 1 );
					g.setColor( arrowDisabled );
					for ( int i = 0; i < size; i++ )
					{
						g.drawLine( i, mid - i, i, mid + i );
					}

					g.translate( -1, -1 );
				}else
				{
					g.setColor( arrowEnabled );
					j = 0;

					int delta = 0;

					if ( ( model.isArmed( ) ) && ( model.isPressed( ) ) )
					{
						delta = 1;
					}

					// Column i is 2i+1 pixels high, putting the tip at column 0 so the arrow
					// points left.
					for ( int i = size - 1; i >= 0; i-- )
					{
						g.drawLine( i + delta, mid - i + delta, i + delta, mid + i + delta );
					}
				}

				break;
			}
		}
		// Undoing the translation and restoring the color keeps later painting on the same
		// Graphics unaffected.
		g.translate( -x, -y );
		g.setColor( oldColor );
	}

}
