package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * IBSeparator class is simply a separator in the IBEX style.
 * The user can specify the orientation of the separator and its length.
 * 
 */
public class IBSeparator extends JComponent {
	/**
	 * Indicates that the separator should be horizontal.
	 */
	public static int HORIZONTAL = 1; 
	
	/**
	 * Indicates that the separator should be vertical.
	 */
	public static int VERTICAL = 2; 
	
	/**
	 * Separator made of a dark line with a white line beside it, two pixels thick in total.
	 */
	private Color 	light = new Color(0xFF, 0xFF, 0xFF);
	private	Color 	dark  = new Color(0x66, 0x66, 0x66);
	private int		orientation = HORIZONTAL;
	/**
	 * A length of zero or less leaves the long side at the inherited preferred size.
	 */
	private int		length = 0;
	
	public IBSeparator() {
	}
	
	/**
	 * Initializes the separator with the specified orientation.
	 * 
	 * @param orientation	HORIZONTAL or VERTICAL
	 */
	public IBSeparator(int orientation) {
		this.orientation = orientation;
	}
	
	/**
	 * Initializes the separator with the specified orientation
	 * and length.
	 * 
	 * @param orientation	HORIZONTAL or VERTICAL
	 * @param length		the required length of the separator
	 */
	public IBSeparator(int orientation, int length) {
		this.orientation = orientation;
		this.length = length;
	}
	
	@Override
	public Dimension getPreferredSize() {
		Dimension 	dim = super.getPreferredSize();
		
		// Any orientation value other than HORIZONTAL is treated as vertical.
		if(orientation == HORIZONTAL) {
			dim.height = 2;
			if(length > 0)
				dim.width  = length;
		}
		else {
			dim.width  = 2;
			if(length > 0)
				dim.height = length;
		}
		
		return dim;
	}
	
	@Override
	public void paintComponent(Graphics g)	{
		int 		w, h;
		
		w = this.getWidth();
		h = this.getHeight();
		
		// border itself
		g.setColor(dark);
		// Dark line at offset 0 and light line at offset 1, so the component needs at least 2
		// pixels across.
		if(orientation == HORIZONTAL) 
			g.drawLine(0, 0, w, 0);
		else	
			g.drawLine(0, 0, 0, h);
		
		// highlight line
		g.setColor(light);
		if(orientation == HORIZONTAL) 
			g.drawLine(0, 1, w, 1);
		else	
			g.drawLine(1, 0, 1, h);
	}
}
