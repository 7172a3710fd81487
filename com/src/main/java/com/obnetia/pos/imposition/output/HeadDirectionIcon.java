package com.obnetia.pos.imposition.output;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The head direction arrow drawn on each page of an imposition thumbnail.
 */
public enum HeadDirectionIcon {
	/**
	 * Angles are clockwise from UP, since a positive rotation in screen coordinates turns
	 * clockwise.
	 */
	UP(0), RIGHT(90), DOWN(180), LEFT(270);

	private static final int SIZE = 32;

	private final int m_degrees;
	private Icon m_icon;

	private HeadDirectionIcon(int degrees) {
		m_degrees = degrees;
	}

	/**
	 * An arrow pointing to the page head, drawn once and kept.
	 */
	public synchronized Icon getHeadDirectionIcon() {
		// Synchronized, so concurrent first calls draw once and all callers share one Icon.
		if (m_icon == null) {
			BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.rotate(Math.toRadians(m_degrees), SIZE / 2.0, SIZE / 2.0);
			g.setColor(Color.black);
			// Triangle tip at (16, 2), base on y 16 from x 4 to 28; the shaft below is 8 wide and
			// runs from y 16 to 30.
			g.fillPolygon(new int[] {SIZE / 2, SIZE - 4, 4}, new int[] {2, SIZE / 2, SIZE / 2}, 3);
			g.fillRect(SIZE / 2 - 4, SIZE / 2, 8, SIZE / 2 - 2);
			g.dispose();
			m_icon = new ImageIcon(image);
		}
		return m_icon;
	}
}
