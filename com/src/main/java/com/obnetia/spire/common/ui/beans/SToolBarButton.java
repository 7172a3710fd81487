/*
 * A toolbar button that always reports a 28x28 size and paints its own background from the
 * ToolBar.background colour before drawing its icon. A pressed icon is drawn 1 pixel down and to
 * the right; when disabled, getDisabledIcon is drawn instead.
 */
package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;

public class SToolBarButton extends JButton 
{
	private Icon icon;
	private Color background;
	
	public SToolBarButton(Icon icon)
	{
		super(icon);
		this.icon = icon;
		this.background = UIManager.getColor("ToolBar.background");
		setFocusable(false);
		setBorderPainted(false);
		setSize(28, 28);
	}
	
	public Dimension getPreferredSize()
	{
		return new Dimension(28, 28);
	}
	
	/**
	 * Always returns 28x28 whatever the real bounds are, while paintComponent fills using getWidth
	 * and getHeight.
	 */
	public Dimension getSize()
	{
		return new Dimension(28, 28);
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// Fills over whatever super.paintComponent drew, so only this background and the icon
		// remain visible.
		g.setColor(background);
		g.fillRect(0, 0, getWidth(), getHeight());		
		
		boolean enabled = getModel().isEnabled();		
		if (enabled) {
			if (icon == null) {
				return;
			}
			if (getModel().isPressed()) {
				icon.paintIcon(this, g, 1, 1);
			} else {
				icon.paintIcon(this, g, 0, 0);
			}
		} else {
			Icon disabled = getDisabledIcon();
			if (disabled != null) {
				disabled.paintIcon(this, g, 0, 0);
			}
		}
	}
	
	private Icon createDisabledIcon()
	{
		return null;
	}
}
