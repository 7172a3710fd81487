package com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor;

/**
 * A spot colour whose source value is the gray level it was defined with.
 */
public class ProtectedGrayPantoneColor extends PantoneColor {

	protected int m_gray;

	/**
	 * The gray level is stored as given, with no range check.
	 */
	public ProtectedGrayPantoneColor(int cyan, int magenta, int yellow, int black, int gray) {
		super(cyan, magenta, yellow, black);
		m_gray = gray;
	}

	public int getGray() {
		return m_gray;
	}
}
