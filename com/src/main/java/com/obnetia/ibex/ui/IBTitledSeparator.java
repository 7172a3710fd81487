package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.TitledSeparator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Titled separator. Separates parts of dialog window.
 */
public class IBTitledSeparator extends TitledSeparator {

	/** Top border color. */
	private Color		top = new Color( 255,255,255 );

	/** Bottom border color. */
	private Color		bottom = new Color( 102,102,102 );

	/** Title text color. */
	private Color		title = new Color( 74, 121, 173 );

	/** Label that contains title text. */
	private JLabel		l_title = new JLabel();

	/** Default separator's height. */
	public static final int	PREFERRED_HEIGHT = 13;

	/** Label height. */
	private static final int LABEL_HEIGHT = 15;

	/** Vertical gap between title and the bottom of this component. */
	private static final int VERTICAL_TEXT_GAP = 1;

	/** String that contains title text. */
	private String			text = "";

	/**
	 * Class constructor.
	 */
	public IBTitledSeparator() {		
		this( "" );
	}

	/**
	 * Class constructor.
	 * @param	text	full titled text
	 */
	public IBTitledSeparator( String text ) {
		this.text = text;
		l_title.setText( text );
		l_title.setForeground( title );
		// super.setLayout is used to set a null layout, so l_title is placed only by setBounds in
		// paintComponent.
		super.setLayout( null );
		add( l_title );
		setPreferredSize( new Dimension( 0, PREFERRED_HEIGHT ) );
	}

	/** 
	 * Returns title string
	 * @return String
	 */
	public String getTitle() {
		return text;
	}

	/**
	 * Sets title string.
	 * @param	text	title text
	 */
	public void setTitle( String text ) {
		this.text = text;
		l_title.setText( text );
		repaint();
	}

	/**
	 * Returns prefered dimension.
	 * @return	Dimension.
	 */
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// The height is capped at PREFERRED_HEIGHT and a height of 0 is replaced with it. A
		// smaller non-zero height is kept.
		if ( dim.height > PREFERRED_HEIGHT || dim.height == 0 )
			dim.height = PREFERRED_HEIGHT;
		// The result is stored back as the preferred size, so later calls start from the capped
		// value.
		setPreferredSize( dim );
		return dim;
	}

	/**
	 * Paints component.
	 */
	public void paintComponent( Graphics g ) {
		super.paintComponent( g );
		// The label is anchored to the bottom edge. It is 15 pixels high and sits 1 pixel up, so
		// at the default 13-pixel height it starts at y = -3 and its top is clipped.
		l_title.setBounds( 0, this.getHeight()-LABEL_HEIGHT-VERTICAL_TEXT_GAP, 
				this.getWidth(), LABEL_HEIGHT );
		int w = this.getWidth();
		int h = this.getHeight();
		g.setColor( bottom );
		// The dark line is drawn above the light line to give an etched look along the bottom two
		// rows.
		g.drawLine( 0, h-2, w, h-2 );
		g.setColor( top );
		g.drawLine( 0, h-1, w, h-1 );
	}





}
