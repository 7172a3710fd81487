/*
 * Paints pressed and disabled buttons in colours looked up in the UIManager on each paint, so a
 * skin change takes effect without a new delegate.
 */
package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Button delegate of the Spire skin ("SpireButtonUI"): a pressed button is filled with
 * "Button.selectColor" and disabled text is drawn in "Button.disabledText".
 */
public class SButtonUIN extends BasicButtonUI
{
	/**
	 * One stateless delegate is shared by every button.
	 */
	private static final SButtonUIN buttonUI = new SButtonUIN();

	public static ComponentUI createUI(JComponent c)
	{
		return buttonUI;
	}

	protected void paintButtonPressed(Graphics g, AbstractButton b)
	{
		// A button without content fill, or a skin without the colour, gets no pressed fill.
		if (b.isContentAreaFilled())
		{
			Color select = UIManager.getColor("Button.selectColor");
			if (select != null)
			{
				g.setColor(select);
				g.fillRect(0, 0, b.getWidth(), b.getHeight());
			}
		}
	}

	protected void paintText(Graphics g, AbstractButton b, java.awt.Rectangle textRect, String text)
	{
		Color disabled = UIManager.getColor("Button.disabledText");
		if (!b.getModel().isEnabled() && disabled != null)
		{
			g.setColor(disabled);
			g.setFont(b.getFont());
			// Index -1 draws no mnemonic underline; the baseline is the top of textRect plus the
			// font ascent.
			javax.swing.plaf.basic.BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, -1,
				textRect.x, textRect.y + g.getFontMetrics().getAscent());
			return;
		}
		super.paintText(g, b, textRect, text);
	}
}
