/*
 * Shows the labels held by TabbedListAbstract as fixed-height rows on a panel with no layout
 * manager. Each paint places label i at y = i*24 across the full width and styles it bold with the
 * selected colors when i equals selected_index, plain otherwise.
 */
package com.obnetia.kdk.ui;

import com.obnetia.pos.ui.TabbedListAbstract;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;

public class KDTabbedList extends TabbedListAbstract
{
	private Font plain = KDUI.getPlainFont();
        private Font bold  = KDUI.getBoldFont();

        private Color background         = new Color( 194, 194, 194 );
        private Color item_fore          = new Color( 57, 57, 57 );
        private Color item_back_selected = new Color( 87, 97, 109 );
        private Color item_fore_selected = new Color( 255, 220, 0 );

        public KDTabbedList()
        {
                super();

		// With a null layout the labels get positions only from the setBounds calls in
		// paintComponent, so rows are placed on the first paint.
		setLayout( null );
                setBackground( background );
        }

        public void paintComponent( Graphics g )
        {
                super.paintComponent( g );

		for( int i = 0; i < labels_list.size(); i++ )
		{
			JLabel label = (JLabel)labels_list.get( i );
			// Rows are 24 px high, so the third label, i = 2, spans y 48 to 72.
			label.setBounds( 0, i*24, getWidth(), 24 );
			if( i == selected_index )
			{
				label.setForeground( item_fore_selected );
				label.setBackground( item_back_selected );
				label.setFont( bold );
			}
			else
			{
				label.setForeground( item_fore );
				label.setBackground( background );
				label.setFont( plain );
			}
		}
        }
}
