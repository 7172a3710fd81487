/*
 * A JLabel with centered content whose isOpaque always returns false, whatever setOpaque was
 * given.
 */
package com.obnetia.ibex.ui;

import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JLabel;

public class IBHeaderButton extends JLabel implements Serializable
{

	public IBHeaderButton()
	{

		this( null, null );
	}

	public IBHeaderButton(String text, Icon icon)
	{

		super( text, icon, JLabel.CENTER );
	}


	public boolean isOpaque()
	{
		return false;
   	}

}
