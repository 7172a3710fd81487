/*
 * Draws a horizontal progress bar into a new ImageIcon whose height equals the length of the first
 * row of the color table, which is ten pixels by default. Callers set the range, label strings,
 * font, colors and mode through the constructors and setters, then call getIcon with a value and a
 * width for each frame. Every getIcon overload ends in the five-argument version. That version
 * fills the done part with rows of one color set or with a tiled image, fills the rest with the
 * track colors, and can draw a label at the right edge. Setters only store fields, so a change
 * shows from the next getIcon call.
 */
package com.obnetia.spire.common.ui;

import com.obnetia.pos.util.BUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class SProgressBarImageIcon
{
	/**
	 * Static, so it is loaded once and shared by every instance as the default tile for image
	 * mode.
	 */
	private static final ImageIcon IMAGE = BUtils.loadImageIcon("Images/working_bar01.gif");
	private static final Color TRANSPARENT = SUI.getTransparentColor();

	private final Color BLUE_LIGHTEST = SUI.getColor(125, 186, 255);
	private final Color BLUE_LIGHTER = SUI.getColor(103, 174, 255);
	private final Color BLUE_LIGHT = SUI.getColor(70, 160, 255);
	private final Color BLUE = SUI.getColor(64, 153, 255);
	private final Color BLUE_DARK = SUI.getColor(60, 145, 241);
	private final Color BLUE_DARKER = SUI.getColor(53, 127, 211);
	private final Color BLUE_DARKEST = SUI.getColor(45, 109, 181);

	private final Color RED_LIGHTEST = SUI.getColor(255, 133, 125);
	private final Color RED_LIGHTER = SUI.getColor(255, 113, 103);
	private final Color RED_LIGHT = SUI.getColor(255, 89, 77);
	private final Color RED = SUI.getColor(255, 77, 64);
	private final Color RED_DARK = SUI.getColor(241, 71, 60);
	private final Color RED_DARKER = SUI.getColor(211, 63, 53);
	private final Color RED_DARKEST = SUI.getColor(181, 54, 45);

	private final Color WHITE = SUI.getColor(255, 255, 255);
	private final Color WHITE_DARK = SUI.getColor(241, 241, 241);
	private final Color WHITE_DARKER = SUI.getColor(211, 211, 211);
	private final Color WHITE_DARKEST = SUI.getColor(181, 181, 181);

	/**
	 * Each row gives one color per pixel row of the bar: row 0 is the main fill, row 1 the
	 * alternate fill and row 2 the unfilled track. A table passed to setProgressColors needs at
	 * least three rows, each at least as long as row 0.
	 */
	private final Color[][] COLORS = new Color[][] {
		{ BLUE_LIGHTEST, BLUE_LIGHTER, BLUE_LIGHT, BLUE, BLUE, BLUE, BLUE, BLUE_DARK, BLUE_DARKER, BLUE_DARKEST },
		{ RED_LIGHTEST, RED_LIGHTER, RED_LIGHT, RED, RED, RED, RED, RED_DARK, RED_DARKER, RED_DARKEST },
		{ WHITE, WHITE, WHITE, WHITE, WHITE, WHITE, WHITE, WHITE_DARK, WHITE_DARKER, WHITE_DARKEST }
	};
	
	private Color[][] colors;

	private ImageIcon progressImage;

	private int min;
	private int max;
	private int colorIndex;

	private String startText;
	private String endText;
	private String maxText;

	private Font font;
	private Color bgColor;
	private Color fgColor;
	private boolean useImage;

	private boolean useText;

	public SProgressBarImageIcon(
		int min,
		int max,
		String stringStart,
		String stringEnd,
		String stringMax,
		Font font,
		Color bgColor,
		Color fgColor,
		boolean useImage)
	{
		this.min = min;
		this.max = max;
		this.startText = stringStart;
		this.endText = stringEnd;
		this.maxText = stringMax;
		this.font = font;
		this.bgColor = bgColor;
		this.fgColor = fgColor;
		this.useImage = useImage;

		colors = COLORS;

		progressImage = IMAGE;

		// The label is drawn only when all three strings are non-null. Otherwise getIcon skips the
		// text and gives the whole width to the bar.
		useText = ((startText != null) && (endText != null) && (maxText != null));

		colorIndex = 0;
	}

	public SProgressBarImageIcon(
		int min,
		int max,
		String stringStart,
		String stringEnd,
		String stringMax,
		Font font,
		Color bgColor,
		Color fgColor)
	{
		this(min, max, stringStart, stringEnd, stringMax, font, bgColor, fgColor, false);
	}

	public SProgressBarImageIcon(
		int min,
		int max,
		String stringStart,
		String stringEnd,
		String stringMax,
		Font font)
	{
		this(min, max, stringStart, stringEnd, stringMax, font, TRANSPARENT, Color.black);
	}

	public SProgressBarImageIcon(
		int min,
		int max,
		String stringStart,
		String stringEnd,
		String stringMax,
		boolean useImage)
	{
		this(min, max, stringStart, stringEnd, stringMax, SUI.getPlainFont(), TRANSPARENT, Color.black, useImage);
	}

	public SProgressBarImageIcon(
		int min,
		int max,
		String stringStart,
		String stringEnd,
		String stringMax)
	{
		this(min, max, stringStart, stringEnd, stringMax, SUI.getPlainFont(), TRANSPARENT, Color.black);
	}

	public SProgressBarImageIcon(int min, int max, boolean useImage)
	{
		this(min, max, null, null, null, SUI.getPlainFont(), TRANSPARENT, Color.black, useImage);
	}

	public SProgressBarImageIcon(int min, int max)
	{
		this(min, max, null, null, null, SUI.getPlainFont(), TRANSPARENT, Color.black);
	}

	public SProgressBarImageIcon(boolean useImage)
	{
		this(0, 100, null, null, null, SUI.getPlainFont(), TRANSPARENT, Color.black, useImage);
	}

	public SProgressBarImageIcon()
	{
		this(0, 100, null, null, null, SUI.getPlainFont(), TRANSPARENT, Color.black);
	}

	public int getMinimun()
	{
		return min;
	}

	public void setMinimun(int value)
	{
		min = value;
	}

	public int getMaximum()
	{
		return max;
	}

	public void setMaximum(int value)
	{
		max = value;
	}

	public void setFont(Font font)
	{
		this.font = font;
	}

	public void setBackground(Color color)
	{
		bgColor = color;
	}

	public void setForeground(Color color)
	{
		fgColor = color;
	}

	public void setProgressColors(Color[][] progressColors)
	{
		colors = progressColors;
	}

	public void setProgressImageIcon(ImageIcon icon)
	{
		this.progressImage = icon;
	}

	/**
	 * setMainColor(false) and setAltColor(true) both pick row 1, so whichever call comes last
	 * decides the fill colors.
	 */
	public void setMainColor(boolean flag)
	{
		colorIndex = flag ? 0 : 1;
	}

	public void setAltColor(boolean flag)
	{
		colorIndex = flag ? 1 : 0;
	}

	public ImageIcon getIcon(int value, int width, Color bgColor, Color fgColor, boolean useImage)
	{
		ImageIcon icon = null;

		int w = width;
		int h = colors[0].length;
		// The label joins the start text, the number and the end text. For example, "" + 42 + "%"
		// gives "42%".
		String s = useText ? startText + value + endText : null;

		// A width of zero or less returns null and draws nothing.
		if (w > 0)
		{
			Image image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);

			Graphics g = image.getGraphics();

			g.setColor(bgColor);
			g.fillRect(0, 0, w, h);

			g.setFont(font);

			if (useText)
			{
				FontMetrics fm = g.getFontMetrics(font);

				int sw = fm.stringWidth(s);

				g.setColor(fgColor);
				// The label is right-aligned. Its baseline is placed so the font height sits
				// centered in the bar height.
				g.drawString(s, w - sw, (h - fm.getHeight()) / 2 + fm.getAscent());

				// Room is reserved for the width of maxText, not of the current label, so the bar
				// length stays the same while the number grows.
				w -= fm.stringWidth(maxText);
			}

			// For example, width 200 with 40 reserved gives w = 160; with range 0 to 100 and value
			// 25, x = 160 * 25 / 100 = 40. A value below min gives a negative x and no fill. If
			// max equals min, the integer division throws ArithmeticException.
			int x = (w * (value - min)) / (max - min);

			if (x > 0)
			{
				if (!useImage)
				{
					for (int i = 0; i < h; i++)
					{
						g.setColor(colors[colorIndex][i]);
						g.drawLine(0, i, x - 1, i);
					}
				}
				else
				{
					int ww = progressImage.getImage().getWidth(null);
					int hh = progressImage.getImage().getHeight(null);

					// Whole tiles are drawn until the last one would pass x, and that one is
					// cropped. For example, with a tile width of 30 and x = 70, full tiles go at 0
					// and 30, and source columns 0 to 9 are drawn into 60 to 70.
					for (int i = 0; i < x; i += ww)
					{
						if ((i + ww) <= x)
						{
							g.drawImage(progressImage.getImage(), i, 0, null);
						}
						else
						{
							g.drawImage(progressImage.getImage(), i, 0, x, hh, 0, 0, x - i, hh, null);
						}
					}
				}
			}

			// The track runs from x to the end of the shortened width and uses row 2. When a value
			// above max makes x reach or pass w, no track is drawn.
			if (x < w)
			{
				for (int i = 0; i < h; i++)
				{
					g.setColor(colors[2][i]);
					g.drawLine(x, i, w - 1, i);
				}
			}

			icon = new ImageIcon(image);
		}

		return icon;
	}

	/**
	 * Each shorter overload uses the stored colors and mode for any argument it does not take.
	 */
	public ImageIcon getIcon(int value, int width, Color bgColor, Color fgColor)
	{
		return getIcon(value, width, bgColor, fgColor, useImage);
	}

	public ImageIcon getIcon(int value, int width, boolean useImage)
	{
		return getIcon(value, width, bgColor, fgColor, useImage);
	}
	
	public ImageIcon getIcon(int value, int width)
	{
		return getIcon(value, width, bgColor, fgColor, useImage);
	}
}
