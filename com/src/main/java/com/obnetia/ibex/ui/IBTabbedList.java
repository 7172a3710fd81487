/*
 * Lays out labels as stacked 24-pixel rows on each repaint, highlighting the row at the inherited
 * selected_index in pale yellow.
 */
package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.TabbedListAbstract;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Tabbed list. 
 */
public class IBTabbedList extends TabbedListAbstract {

	/**
	 * Class constructor.
	 */
	public IBTabbedList() {
		// With no layout manager, only paintComponent positions the labels.
		setLayout( null );
		setBackground( new Color( 189, 198, 210 ) );
	}

	/**
	 * Paints component.
	 */
	public void paintComponent( Graphics g ) {
		super.paintComponent( g );
		for ( int i = 0; i < labels_list.size(); i++ ) {
			JLabel	label = ( JLabel )labels_list.get( i );
			// Row i spans the full width from y = i*24, so row 2 starts at y 48.
			label.setBounds( 0, i*24, this.getWidth(), 24 );
			if ( i == selected_index ) {
				label.setForeground( Color.black );
				label.setBackground( new Color( 255, 233, 156 ) );
			} else {
				label.setForeground( Color.black );
				label.setBackground( new Color( 189, 198, 210 ) );
			}
		}
	}
}
