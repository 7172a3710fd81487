/*
 * Text field UI for password fields: it keeps the inherited text field behaviour but reads its
 * defaults under its own property prefix and renders the text through a PasswordView.
 */
package com.obnetia.ibex.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.Element;
import javax.swing.text.PasswordView;
import javax.swing.text.View;

public class IBPasswordFieldUI extends IBTextFieldUI
{

	public static ComponentUI createUI( JComponent c )
	{
		return new IBPasswordFieldUI( );
	}



	@Override
	protected String getPropertyPrefix( )
	{
		return "IBPasswordField";
	}



	@Override
	public View create( Element elem )
	{
		return new PasswordView( elem );
	}

}
