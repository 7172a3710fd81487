/*
 * Spinner delegate that installs the IBSpinner colours, font and border over the DF spinner
 * defaults. It supplies the arrow buttons, choosing the IB arrow button only for IBSpinner
 * instances.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFSpinnerUI;
import com.obnetia.ibex.ui.IBSpinner;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Spinner under the "IBSpinner." keys, with the IB arrow buttons.
 */
public class IBSpinnerUI extends DFSpinnerUI
{
	public static ComponentUI createUI( JComponent c )
	{
		return new IBSpinnerUI( );
	}

	protected void installDefaults( )
	{
		super.installDefaults( );
		LookAndFeel.installColorsAndFont( spinner, "IBSpinner.background", "IBSpinner.foreground", "IBSpinner.font" );
		LookAndFeel.installBorder( spinner, "IBSpinner.border" );
	}

	protected AbstractButton createArrow( int direction )
	{
		// Other spinners get the plain Swing arrow, because the IB button is built from an
		// IBSpinner.
		if ( spinner instanceof IBSpinner )
		{
			return new IBSpinnerArrowButton( (IBSpinner) spinner, direction );
		}
		return new BasicArrowButton( direction );
	}
}
