/*
 * Extends the Metal scroll pane look so that the scroll pane repaints itself whenever either of
 * its scroll bars is shown or hidden. The listeners are added once, in installUI, after the Metal
 * setup has run.
 */
package com.obnetia.pos.ui.plaf;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollPaneUI;

public class STScrollPaneUI extends MetalScrollPaneUI
{
	/**
	 * Swing's look-and-feel lookup calls this static factory, and each call returns a fresh
	 * instance, so no state is shared between scroll panes.
	 */
	public static ComponentUI createUI( JComponent x )
	{
		return new STScrollPaneUI();
	}

	public void installUI( JComponent c )
	{
		super.installUI( c );

		JScrollPane scrollpane = (JScrollPane) c;
		// Showing or hiding a bar changes which area the bar covers, so the bar's parent is
		// repainted to redraw that area.
		scrollpane.getHorizontalScrollBar().addComponentListener(
			new ComponentAdapter()
			{
				public void componentHidden( ComponentEvent ev )
				{
					((JScrollBar)ev.getSource()).getParent().repaint();
				}
				public void componentShown( ComponentEvent ev )
				{
					((JScrollBar)ev.getSource()).getParent().repaint();
				}
			}
		);

		scrollpane.getVerticalScrollBar().addComponentListener(
			new ComponentAdapter()
			{
				public void componentHidden( ComponentEvent ev )
				{
					((JScrollBar)ev.getSource()).getParent().repaint();
				}
				public void componentShown( ComponentEvent ev )
				{
					((JScrollBar)ev.getSource()).getParent().repaint();
				}
			}
		);
	}

	public void uninstallUI( JComponent c )
	{
		super.uninstallUI( c );
	}
}
