package com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor;

/**
 * A spot colour of the spot colour editor: its target CMYK values (0-100).
 */
public class PantoneColor {

	protected int m_cyan;
	protected int m_magenta;
	protected int m_yellow;
	protected int m_black;

	/**
	 * The values are stored as given. Nothing clamps them to the 0-100 range.
	 */
	public PantoneColor(int cyan, int magenta, int yellow, int black) {
		m_cyan = cyan;
		m_magenta = magenta;
		m_yellow = yellow;
		m_black = black;
	}

	public int getCyan() {
		return m_cyan;
	}

	public int getMagenta() {
		return m_magenta;
	}

	public int getYellow() {
		return m_yellow;
	}

	public int getBlack() {
		return m_black;
	}
}
