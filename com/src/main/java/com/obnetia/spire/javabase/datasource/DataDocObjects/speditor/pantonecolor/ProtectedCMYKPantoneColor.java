package com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor;

/**
 * A spot colour whose source values are the CMYK values it was defined with, 
 * kept apart from its target CMYK values.
 */
public class ProtectedCMYKPantoneColor extends PantoneColor {

	protected int m_protectedCyan;
	protected int m_protectedMagenta;
	protected int m_protectedYellow;
	protected int m_protectedBlack;

	/**
	 * The first four arguments are the target values passed to the base class, and the last four
	 * are the source values. All eight are int, so swapping the two sets still compiles.
	 */
	public ProtectedCMYKPantoneColor(int cyan, int magenta, int yellow, int black,
			int protectedCyan, int protectedMagenta, int protectedYellow, int protectedBlack) {
		super(cyan, magenta, yellow, black);
		m_protectedCyan = protectedCyan;
		m_protectedMagenta = protectedMagenta;
		m_protectedYellow = protectedYellow;
		m_protectedBlack = protectedBlack;
	}

	public int getProtectedCyan() {
		return m_protectedCyan;
	}

	public int getProtectedMagenta() {
		return m_protectedMagenta;
	}

	public int getProtectedYellow() {
		return m_protectedYellow;
	}

	public int getProtectedBlack() {
		return m_protectedBlack;
	}
}
