package com.obnetia.pos.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

/**
 * UI of the STScrollBar, registered by the skins under "STScrollBarUI": the Metal scroll bar,
 * as the STScrollPaneUI is the Metal scroll pane.
 */
public class STScrollBarUI extends MetalScrollBarUI
{
	/**
	 * Swing calls this static factory by name when it installs the UI. Each scroll bar gets a
	 * fresh instance, so no bar shares UI state with another.
	 */
	public static ComponentUI createUI( JComponent x )
	{
		return new STScrollBarUI();
	}
}
