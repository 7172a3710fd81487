package com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor;

/**
 * A spot colour whose source values are the RGB values (0-255) it was 
 * defined with.
 */
public class ProtectedRGBPantoneColor extends PantoneColor {

	protected int m_red;
	protected int m_green;
	protected int m_blue;

	/**
	 * The target CMYK values come first, then the source RGB values. None of them is
	 * range-checked.
	 */
	public ProtectedRGBPantoneColor(int cyan, int magenta, int yellow, int black, int red, int green, int blue) {
		super(cyan, magenta, yellow, black);
		m_red = red;
		m_green = green;
		m_blue = blue;
	}

	public int getRed() {
		return m_red;
	}

	public int getGreen() {
		return m_green;
	}

	public int getBlue() {
		return m_blue;
	}
}
