/*
 * Split-pane UI that differs from the basic UI only by creating a DFSplitPaneDivider; createUI
 * returns a new instance for each component.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class DFSplitPaneUI extends BasicSplitPaneUI
{
	public static ComponentUI createUI( JComponent x )
	{
		return new DFSplitPaneUI();
    }

    public BasicSplitPaneDivider createDefaultDivider()
    {
        return new DFSplitPaneDivider( this );
    }
}
