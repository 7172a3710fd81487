package com.obnetia.spire.common.ui.tabbedpane;

import com.obnetia.pos.util.BUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/*
 * This class provide a decorated arrow button This produces four directions
 * (NORTH, SOUTH, EAST, WEST) and is implemented as having no button border.
 * Includes supported tab sizes.
 */
public final class STabArrowButton extends JButton implements SwingConstants
{

	/**
	 * Icon kinds passed to getIcon.
	 */
	private static final int PRESSED = 0;
	private static final int DEFAULT = 1;

	public STabArrowButton(int direction)
	{
		this(direction, 0);
	}

	/**
	 * Each tab mode uses three entries of SUPPORTED_SIZES: at tabMode*3 the height and at
	 * tabMode*3+2 the hit height. An invalid tab mode falls back to fixed sizes with no file
	 * suffix.
	 */
	public STabArrowButton(int direction, int tabMode)
	{
		this.tabMode = tabMode;
		try
		{
			m_Height = STabButtonUI.SUPPORTED_SIZES[tabMode * 3];
			m_HitHeight = STabButtonUI.SUPPORTED_SIZES[tabMode * 3 + 2];
			m_SizeExt = STabButton.getSizeExtention(tabMode);
		} catch (Exception ex)
		{
			m_HitHeight = 20;
			m_Height = 39;
			m_SizeExt = "";
		}
		setRequestFocusEnabled(false);
		setDirection(direction);
		setBackground(UIManager.getColor("control"));
		setIcon(getIcon(DEFAULT));
		setPressedIcon(getIcon(PRESSED));
		setDisabledIcon(getIcon(DEFAULT));
		setBorder(null);
		setBorderPainted(false);
		setFocusPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
	}

	/*
	 * gets the current direction return The direction of an ArrowButton
	 */
	public int getDirection()
	{
		return direction;
	}

	/*
	 * sets the direction of the arrow
	 * 
	 * param direction - the desired direction of an ArrowButton
	 * IllegalArgumentException if the direction is not an accepted direction.
	 */
	private void setDirection(int dir)
	{
		switch (dir)
		{
			case NORTH:
			case SOUTH:
			case EAST:
			case WEST:
				direction = dir;
				break;
			default:
				throw new IllegalArgumentException(
						"Direction can only be NORTH, SOUTH, EAST, and WEST.");
		}
	}

	/*
	 * Paints the arrow button icon
	 * 
	 * param g - Graphics object
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		// For LEFT and RIGHT, width and height are swapped so the drawing code below can work as
		// if the tabs were at the top.
		Rectangle displayRect = new Rectangle(getSize());
		switch (tabPlacement)
		{
			case SwingConstants.TOP:
				break;
			default:
				int tempWidth = displayRect.width;
				displayRect.width = displayRect.height;
				displayRect.height = tempWidth;
		}
		int h = displayRect.height;
		int w = displayRect.width;
		Color origColor = g.getColor();
		boolean isPressed = getModel().isPressed() && getModel().isArmed();
		boolean isEnabled = isEnabled();
		Graphics2D g2d;
		// Rotates the graphics by a quarter turn so that the drawing for top tabs also fits side
		// tabs; the rotation is not undone in this method.
		switch (tabPlacement)
		{
			case SwingConstants.LEFT:
				g2d = (Graphics2D) g;
				g2d.rotate(-Math.PI / 2);
				g2d.translate(-w, 0);
				break;
			case SwingConstants.RIGHT:
				g2d = (Graphics2D) g;
				g2d.rotate(Math.PI / 2);
				g2d.translate(0, -h);
				break;
		}
		paintIcon(g, displayRect);
		// Below 5 pixels in either dimension only the icon is painted and no arrow is drawn.
		if ((h < 5) || (w < 5))
		{
			g.setColor(origColor);
			return;
		}

		if (isPressed)
		{
			// Shifts the arrow by one pixel while pressed, and shifts back afterwards.
			g.translate(1, 1);
		}
		// The arrow is a third of the smaller inner side, but at least 2; for a 15x39 button it is
		// (15-4)/3 = 3. It is centred vertically within the hit height, not the full height.
		int size = Math.min((h - 4) / 3, (w - 4) / 3);
		size = Math.max(size, 2);
		int x = (w - size) / 2;
		int y = (m_HitHeight - size) / 2;
		paintTriangle(g, x, y - 1, size + 1, direction, isEnabled);

		if (isPressed)
		{
			g.translate(-1, -1);
		}
		g.setColor(origColor);
	}

	void setTabPlacement(int placement)
	{
		switch (placement)
		{
			case TOP:
			case LEFT:
			case RIGHT:
				break;
			default:
				throw new IllegalArgumentException(
						"Placement can only be TOP, LEFT, and RIGHT.");
		}
		tabPlacement = placement;
	}

	private void paintIcon(Graphics g, Rectangle iconRect)
	{
		ButtonModel model = getModel();
		Icon icon = null;

		if (!model.isEnabled())
		{
			if (model.isSelected())
			{
				icon = getDisabledSelectedIcon();
			} else
			{
				icon = getDisabledIcon();
			}
		} else if (model.isPressed() && model.isArmed())
		{
			icon = getPressedIcon();
			if (icon == null)
			{
				// Use selected icon
				icon = getSelectedIcon();
			}
		} else if (model.isSelected())
		{
			if (isRolloverEnabled() && model.isRollover())
			{
				icon = getRolloverSelectedIcon();
				if (icon == null)
				{
					icon = getSelectedIcon();
				}
			} else
			{
				icon = getSelectedIcon();
			}
		} else if (isRolloverEnabled() && model.isRollover())
		{
			icon = getRolloverIcon();
		}

		if (icon == null)
		{
			icon = getIcon();
		}
		// Falls back to the default icon; if no icon is set at all this throws a
		// NullPointerException.
		icon.paintIcon(this, g, iconRect.x, iconRect.y);
	}

	public boolean contains(int x, int y)
	{
		boolean contain = super.contains(x, y);
		if (contain)
		{
			// Only the first m_HitHeight pixels along the tab axis count as the button: y for TOP,
			// x for LEFT, and the distance from the right edge for RIGHT.
			int relativeY = x;
			if (tabPlacement == TOP)
			{
				relativeY = y;
			} else if (tabPlacement == RIGHT)
			{
				relativeY = getSize().width - x;
			}
			return relativeY <= m_HitHeight;
		}
		return contain;
	}

	public Dimension getPreferredSize()
	{
		// The width is fixed at 15; the long side follows the size of the tab mode and is swapped
		// for side placement.
		if (tabPlacement == TOP)
		{
			return new Dimension(15, m_Height);
		} else
		{
			return new Dimension(m_Height, 15);
		}
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}

	/**
	 * This method is public as an implementation side effect. do not call or
	 * override.
	 */
	public boolean isFocusTraversable()
	{
		return false;
	}

	/*
	 * Paint a triangle at x,y within a box of the bounds (size, size).
	 * 
	 * param g - Graphics object used to paint with param x - Initial x param y -
	 * Initial y param size - size of box to paint the triangle in param
	 * direction - the direction to paint the triangle within the box
	 * @param isEnabled true for the enabled button otherwise false
	 */
	private void paintTriangle(Graphics g, int x, int y, int size,
			int direction, boolean isEnabled)
	{
		Color oldColor = g.getColor();
		int j = 0;
		// The loops leave i at size, so the disabled highlight line is drawn just past the last
		// row or column.
		size = Math.max(size, 2);
		int mid = (size / 2);

		g.translate(x, y);
		if (isEnabled)
		{
			g.setColor(Color.white);
		} else
		{
			g.setColor(UIManager.getColor("controlShadow"));
		}

		int i;
		switch (direction)
		{
			case NORTH:
				for (i = 0; i < size; i++)
				{
					g.drawLine(mid - i, i, mid + i, i);
				}
				if (!isEnabled)
				{
					g.setColor(UIManager.getColor("controlLtHighlight"));
					g.drawLine(mid - i + 2, i, mid + i, i);
				}
				break;
			case SOUTH:
				if (!isEnabled)
				{
					// When disabled, a light copy offset by one pixel is drawn first and the
					// shadow-colored arrow over it.
					g.translate(1, 1);
					g.setColor(UIManager.getColor("controlLtHighlight"));
					for (i = size - 1; i >= 0; i--)
					{
						g.drawLine(mid - i, j, mid + i, j);
						j++;
					}
					g.translate(-1, -1);
					g.setColor(UIManager.getColor("controlShadow"));
				}

				j = 0;
				for (i = size - 1; i >= 0; i--)
				{
					g.drawLine(mid - i, j, mid + i, j);
					j++;
				}
				break;
			case WEST:
				for (i = 0; i < size; i++)
				{
					g.drawLine(i, mid - i, i, mid + i);
				}
				if (!isEnabled)
				{
					g.setColor(UIManager.getColor("controlLtHighlight"));
					g.drawLine(i, mid - i + 2, i, mid + i);
				}
				break;
			case EAST:
				if (!isEnabled)
				{
					g.translate(1, 1);
					g.setColor(UIManager.getColor("controlLtHighlight"));
					for (i = size - 1; i >= 0; i--)
					{
						g.drawLine(j, mid - i, j, mid + i);
						j++;
					}
					g.translate(-1, -1);
					g.setColor(UIManager.getColor("controlShadow"));
				}

				j = 0;
				for (i = size - 1; i >= 0; i--)
				{
					g.drawLine(j, mid - i, j, mid + i);
					j++;
				}
				break;
		}
		g.translate(-x, -y);
		g.setColor(oldColor);
	}

	/**
	 * Loads the iconic images.
	 * 
	 * @param iconKind -
	 *            kind of the icon
	 * @return the associated Icon object
	 */
	private Icon getIcon(int iconKind)
	{
		// The base name is built once from this class's package, for example
		// "Images/com/obnetia/spire/common/ui/tabbedpane/tab_menu", and shared by all instances.
		if (iconBaseName == null)
		{
			String clazzName = this.getClass().getName();
			String iconPath = "Images/"
					+ clazzName.substring(0, clazzName.lastIndexOf('.') + 1);
			iconBaseName = iconPath.replace('.', '/') + "tab_menu";
		}

		StringBuffer iconName = new StringBuffer(iconBaseName);
		switch (iconKind)
		{
			case PRESSED:
				iconName.append("_down"); // to accommodate graphics name
				break;
			case DEFAULT:

				break;
			default:
				return null;
		}
		// The tab mode suffix goes before ".gif", so the big tab mode loads "tab_menu84.gif" and
		// "tab_menu_down84.gif".
		iconName.append(m_SizeExt);
		iconName.append(".gif");

		return BUtils.loadImageIcon(iconName.toString());
	}

	private static String iconBaseName = null;

	private int m_HitHeight;

	private int m_Height;

	private int direction;
	private int tabMode;
	
	private int tabPlacement = SwingConstants.TOP;
	private String m_SizeExt;
}
