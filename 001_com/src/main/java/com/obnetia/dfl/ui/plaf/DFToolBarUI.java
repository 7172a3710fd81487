package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class DFToolBarUI extends BasicToolBarUI
{
	/**
	 * One shared UI instance serves every toolbar, so it must hold no per-toolbar state.
	 */
	private static final DFToolBarUI toolbarUI = new DFToolBarUI();
	private static final String propertyPrefix = "DFToolBar.";

	public static ComponentUI createUI( JComponent b )
	{
		JToolBar bar = (JToolBar)b;
		// Every toolbar using this look is made non-floatable.
		bar.setFloatable( false );
		return toolbarUI;
	}

	public String getPropertyPrefix()
	{
		return propertyPrefix;
	}
}
