package com.obnetia.spire.common.ui.plaf;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar delegate of the Spire skin ("ScrollBarUI"), in the "ScrollBar.*" colours and
 * "ScrollBar.width" of the skin.
 */
public class SScrollBarUI extends BasicScrollBarUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new SScrollBarUI();
	}

	public Dimension getPreferredSize(JComponent c)
	{
		int width = UIManager.getInt("ScrollBar.width");
		// A missing or non-positive "ScrollBar.width" falls back to the basic size. For a width of
		// 16, a vertical bar asks for 16 x 58 (16*3+10).
		if (width <= 0)
		{
			return super.getPreferredSize(c);
		}
		return (scrollbar.getOrientation() == JScrollBar.VERTICAL)
			? new Dimension(width, width * 3 + 10) : new Dimension(width * 3 + 10, width);
	}
}
