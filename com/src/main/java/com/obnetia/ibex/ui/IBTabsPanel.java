package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.TabsPanelAbstract;

import java.awt.Color;

/**
 * Tabbed panel in looked or not.
 */
public class IBTabsPanel extends TabsPanelAbstract {

	/**
	 * Class constructor.
	 */
	public IBTabsPanel() {
		super();
	}

	/**
	 * Class constructor.
	 */
	public IBTabsPanel( boolean fixed_position ) {
		super( fixed_position );
	}

	/**
	 * Inits various colors and fonts for paintComponent(). 
	 */
	protected void initColorsAndFonts() {
		// Called by the superclass to set its background field. Only the background colour is set
		// here.
		background = new Color( 189, 198, 210 );
	}
}
