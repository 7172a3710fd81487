package com.obnetia.spire.common.ui.tabbedpane;

import com.obnetia.spire.common.ui.plaf.SpTabbedPaneUI;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Delegate of the SNTabbedPane ("SNTabbedPaneUI"): the Spire tabbed pane whose enabled tab
 * titles take the colours the pane gives each tab (getForegroundAt).
 */
public class SNTabbedPaneUI extends SpTabbedPaneUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new SNTabbedPaneUI();
	}

	protected Color getTitleColor(int tabIndex, boolean isSelected)
	{
		Color color = tabPane.getForegroundAt(tabIndex);
		// A disabled tab ignores its own colour and takes the skin's disabled colour; a tab
		// without a colour falls back too.
		if (color == null || !tabPane.isEnabledAt(tabIndex))
		{
			return super.getTitleColor(tabIndex, isSelected);
		}
		return color;
	}
}
