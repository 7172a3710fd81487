package com.obnetia.spire.common.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class SToolBarUI extends BasicToolBarUI
{

	/**
	 * Returns a new instance for every toolbar, and turns floating off on each toolbar it is
	 * created for.
	 */
	public static ComponentUI createUI(JComponent b)
	{
		JToolBar t = (JToolBar)b;
		//Toolbars cannot be dragged off.
		t.setFloatable(false);	
		return new SToolBarUI();
	}

	private static final SToolBarUI toolbarUI = new SToolBarUI();

	/**
	 * Prefix used for this UI's UIManager keys.
	 */
	private static final String propertyPrefix = "SToolBar.";
	public String getPropertyPrefix()
	{
		return propertyPrefix;
	}
}
