/*
 * Paints popup menu separators as a single gray line one pixel high, inset from both sides.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

/**
 * This class represents a separator line in any popup menu
 */

public class IBPopupMenuSeparatorUI extends BasicSeparatorUI
{

	private static Color sep = new Color( 145, 150, 154 );



	public static ComponentUI createUI( JComponent c )
	{
		return new IBPopupMenuSeparatorUI( );
	}



	@Override
	public void paint( Graphics g, JComponent c )
	{

		Dimension s = c.getSize( );
		g.setColor( sep );
		// The line runs from x=3 to width-4, leaving three blank pixels at each end, and only row
		// 0 is painted.
		g.drawLine( 3, 0, s.width - 4, 0 );

	}



	@Override
	public Dimension getPreferredSize( JComponent c )
	{
		// The height of 1 matches the single painted row.
		return new Dimension( 0, 1 );
	}

}
