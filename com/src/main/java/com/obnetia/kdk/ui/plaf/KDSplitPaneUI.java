/*
 * A split pane UI that differs from the basic one only in creating a KDSplitPaneDevider, so every
 * split pane using it gets that divider's sizing and centred image.
 */
package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class KDSplitPaneUI extends BasicSplitPaneUI
{

	public KDSplitPaneUI() { }

	public static ComponentUI createUI(JComponent x){return new KDSplitPaneUI();}

	public BasicSplitPaneDivider createDefaultDivider()
	{
		return new KDSplitPaneDevider(this);
	}
}
