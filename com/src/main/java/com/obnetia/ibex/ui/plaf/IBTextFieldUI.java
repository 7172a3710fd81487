package com.obnetia.ibex.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;

public class IBTextFieldUI extends BasicTextFieldUI
{
	public static ComponentUI createUI( JComponent c )
	{
		return new IBTextFieldUI( );
	}

	/**
	 * BasicTextUI builds its defaults keys from this prefix, for example "IBTextField.background".
	 */
	protected String getPropertyPrefix( )
	{
		// No trailing dot, because BasicTextUI adds the dot itself before each key name.
		return "IBTextField";
	}
}
