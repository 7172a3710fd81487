/*
 * A fixed-size, non-focusable spinner arrow button drawn from images, one per state.
 * paintComponent fills the background, then picks the normal, pressed or disabled icon pair and
 * draws the up or down icon according to the direction given at construction.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDButton;
import com.obnetia.kdk.ui.KDUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class KDSpinnerArrowButton extends KDButton
{
	private Color arrowDisabled = Color.white;
	private Color arrowEnabled = Color.white;
	private int direction;
	private ImageIcon spin_down = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/spin_down.png");
	private ImageIcon spin_down_pressed = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/spin_down_p.png");
	private ImageIcon spin_down_disabled = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/spin_down_dis.png");

	private ImageIcon spin_up = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/spin_up.png");
	private ImageIcon spin_up_pressed = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/spin_up_p.png");
	private ImageIcon spin_up_disabled = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/spin_up_dis.png");

	private Color disabledBackground = UIManager.getColor("TextField.inactiveBackground");

	/**
	 * The spinner and the four colors are not stored, so the two constructors behave the same.
	 */
	public KDSpinnerArrowButton(final JSpinner spinner, int direction, Color background, Color shadow, Color darkShadow, Color highlight)
	{
		super();

		this.direction = direction;

		// Not focusable, so clicking an arrow leaves keyboard focus where it was.
		setFocusable(false);
	}

	public KDSpinnerArrowButton(final JSpinner spinner, int direction)
	{
		super();

		this.direction = direction;

		setFocusable(false);
	}

	/**
	 * All four size methods return a fixed 11 by 7, while paintComponent fills using getWidth and
	 * getHeight, the real bounds.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(11, 7);
	}

	public Dimension getMaximumSize()
	{
		return new Dimension(11, 7);
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(11, 7);
	}

	public Dimension getSize()
	{
		return new Dimension(11, 7);
	}

	public void paintComponent(Graphics g)
	{
		int w = getWidth();
		int h = getHeight();
		((Graphics2D)g).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1));
		g.setColor(Color.white);
		g.fillRect(0,0,w,h);

		ButtonModel model = getModel();
		boolean enabled = isEnabled();
		// The button counts as pressed while an armed press is held down or while the model is
		// selected.
		boolean pressed = ((model.isPressed() && model.isArmed()) || model.isSelected());

		ImageIcon icon_down = null;
		ImageIcon icon_up = null;

		if(enabled)
		{
			if(pressed)
			{
				icon_down = spin_down_pressed;
				icon_up = spin_up_pressed;
			}
			else
			{
				icon_down = spin_down;
				icon_up = spin_up;
			}
		}
		else
		{
			g.setColor(disabledBackground);
			g.fillRect(0,0,w,h);

			icon_down = spin_down_disabled;
			icon_up = spin_up_disabled;
		}

		// Only NORTH and SOUTH draw an icon; any other direction leaves just the background.
		switch(direction)
		{
			case SwingConstants.NORTH :
				g.drawImage(icon_up.getImage(), 0, 0, this);
				break;
			case SwingConstants.SOUTH :
				g.drawImage(icon_down.getImage(), 0, 0, this);
				break;
		}
	}

}
