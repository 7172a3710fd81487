package com.obnetia.pos.colortoolapp.util;

import com.obnetia.pos.jobprevieweditor.preview.util.ImageRotator;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * RImage is a tool for building image contains rotated text.
 *
 */
public class RImage {


	/** Horizontal orientation of the text. */
	public static final int HORIZONTAL = 0;
	/** Vertical orientation of the text. */
	public static final int VERTICAL = 1;

	/** Horizontal offset of the text in the image. */
	private int x_offset = 7;
	/** Vertical offset of the text in the image. */
	private int y_offset = 2;

	/** Text on the button. Initial. */
	private String text;
	/** Background color. */
	private Color back;
	/** Foreground color. */
	private Color fore;
	/** Orientation. */
	private int orientation = HORIZONTAL;
	/** Font. */
	private Font font;

	private BufferedImage image;

	private ImageRotator rotator = new ImageRotator();


	/**
	 * Class constructor. Creates RImage with the text in the given orientation.
	 *
	 * @param Font font - used font.
	 * @param Color background - background color.
	 * @param Color foreground - foreground color.
	 * @param String text - text to be drawn.
	 * @param int orientation - orientation of the text.
	 */
	public RImage(Font font, Color background, Color foreground, String text,
			int orientation)
	{
		this.font = font;
		back = background;
		fore = foreground;
		this.text = text;
		this.orientation = orientation;
		createImage();
	}


	/**
	 * Creates text icon.
	 */
	private void createImage() {
		// temporary created for counting text size
		BufferedImage tmp = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics g = tmp.getGraphics();
		FontMetrics fm = g.getFontMetrics(font);

		int strWidth = fm.stringWidth(text);
		int strHeight = fm.getHeight(); // (ascent + descent + leading)

		// The text gets x_offset padding on each side and y_offset padding above and below. For
		// example, a 50x15 string gives a 64x19 image.
		int imageWidth = strWidth + x_offset * 2;
		int imageHeight = strHeight + y_offset * 2;
		// make the image height odd
		double t = ((double) imageHeight) / 2.0;
		// An even height is reduced by one, so 20 becomes 19. The rotated image then has an odd
		// width, presumably so it can be centred on a single pixel.
		if (t == (int) t)
			imageHeight--;

		tmp = new BufferedImage(imageWidth, imageHeight,
			BufferedImage.TYPE_INT_RGB);
		g = tmp.getGraphics();

		g.setColor(back);
		g.fillRect(0, 0, imageWidth, imageHeight);
		g.setColor(fore);
		g.setFont(font);
		// The baseline sits at strHeight - 2 rather than at the font ascent.
		g.drawString(text, x_offset, strHeight - 2);

		// Any orientation other than HORIZONTAL or VERTICAL leaves image null.
		switch (orientation) {
			case HORIZONTAL : {
				image = tmp;
				break;
			}
			case VERTICAL : {
				// A 270 degree turn makes the text read from bottom to top.
				image = rotator.getRotatedImage(tmp, 270.0);
				break;
			}
		}
	}

	/**
	 * Return created image.
	 *
	 * @return Image - created text image.
	 */
	public Image getImage() {
		return image;
	}

}
