package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class DFToolBarUI extends BasicToolBarUI
{
	/**
	 * Each toolbar gets its own UI instance, since the base class holds per-toolbar state.
	 */
	private static final DFToolBarUI toolbarUI = new DFToolBarUI();
	private static final String propertyPrefix = "DFToolBar.";

	public static ComponentUI createUI( JComponent b )
	{
		JToolBar bar = (JToolBar)b;
		// Every toolbar using this look is made non-floatable.
		bar.setFloatable( false );
		return new DFToolBarUI();
	}

	public String getPropertyPrefix()
	{
		return propertyPrefix;
	}
}
