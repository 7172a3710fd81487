/*
 * Combo box delegate that installs IB colours, font and border, and builds an IB arrow button. It
 * wraps the basic focus listener so the border switches to "IBComboBox.focusBorder" on focus gain
 * and back to "IBComboBox.border" on focus loss.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.ibex.ui.IBComboBox;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Combo box with the IB arrow button; the border turns to "IBComboBox.focusBorder" while the
 * combo box has the focus.
 */
public class IBComboBoxUI extends BasicComboBoxUI
{
	public static ComponentUI createUI( JComponent c )
	{
		return new IBComboBoxUI( );
	}

	protected void installDefaults( )
	{
		super.installDefaults( );
		// Runs after the basic defaults so the IB keys replace them. LookAndFeel only replaces
		// values that are null or UIResource, so colours and a border set by the application stay.
		LookAndFeel.installColorsAndFont( comboBox, "IBComboBox.background", "IBComboBox.foreground", "IBComboBox.font" );
		LookAndFeel.installBorder( comboBox, "IBComboBox.border" );
		// the arrow keeps its own width when the toolkit makes the combo box higher
		squareButton = false;
	}

	protected JButton createArrowButton( )
	{
		JButton b;
		// An IBComboBox gets an arrow built with the combo box and the "control" colours; any
		// other combo box gets a plain arrow pointing south.
		if ( comboBox instanceof IBComboBox )
		{
			b = new IBArrowButton( (IBComboBox) comboBox, SwingConstants.SOUTH, UIManager.getColor( "control" ),
					UIManager.getColor( "controlShadow" ), UIManager.getColor( "controlDkShadow" ), UIManager.getColor( "controlLtHighlight" ) );
		}
		else
		{
			b = new IBArrowButton( SwingConstants.SOUTH );
		}
		b.setName( "ComboBox.arrowButton" );
		return b;
	}

	protected java.awt.event.FocusListener createFocusListener( )
	{
		final java.awt.event.FocusListener basic = super.createFocusListener( );
		return new java.awt.event.FocusListener( )
		{
			public void focusGained( java.awt.event.FocusEvent e )
			{
				// The basic listener runs first, so its own focus handling still takes place
				// before the border swap.
				basic.focusGained( e );
				if ( UIManager.getBorder( "IBComboBox.focusBorder" ) != null )
				{
					// The border is changed only when the key exists, and then on every focus
					// change, which replaces any border the application set.
					comboBox.setBorder( UIManager.getBorder( "IBComboBox.focusBorder" ) );
				}
			}

			public void focusLost( java.awt.event.FocusEvent e )
			{
				basic.focusLost( e );
				if ( UIManager.getBorder( "IBComboBox.border" ) != null )
				{
					comboBox.setBorder( UIManager.getBorder( "IBComboBox.border" ) );
				}
			}
		};
	}
}
