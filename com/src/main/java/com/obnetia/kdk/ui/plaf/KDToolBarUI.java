package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class KDToolBarUI extends BasicToolBarUI
{

	/**
	 * A shared instance; each toolbar is given its own UI by createUI.
	 */
	private static final KDToolBarUI   toolbarUI   = new KDToolBarUI();
	private static final String    propertyPrefix  = "KDToolBar.";

	public static ComponentUI createUI(JComponent b)
	{
		JToolBar bar = (JToolBar)b;
		// Every toolbar that gets this UI is made non-floatable as a side effect.
		bar.setFloatable(false);
		return new KDToolBarUI();
	}

	public String getPropertyPrefix()
	{
		return KDToolBarUI.propertyPrefix;
	}
}
