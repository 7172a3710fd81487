/*
 * Converts 8-bit CMYK ink values into RGB, either as a three-int array or as an AWT Color built
 * from that array.
 */
package com.obnetia.pos.jobprevieweditor.preview.util;

import java.awt.Color;

public class CMYKtoRGBConvertor{

	public static int CYAN = 1;
	public static int MAGENTA = 2;
	public static int YELLOW = 4;
	public static int BLACK = 8;

	public static int[] CMYKtoRGB(int c,int m,int y, int k){
		c = 255 - c;
		m = 255 - m;
		y = 255 - y;
		k = 255 - k;

		int[] rgb = new int[3];
		double c_d, m_d, y_d, k_d;
		c_d = (c / 255.0);
		m_d = (m / 255.0);
		y_d = (y / 255.0);
		k_d = (k / 255.0);

		// Each channel works out to round((255 - ink) * (255 - k) / 255). With c = 0 and k = 128,
		// red is 255 * 127 / 255 = 127, and full cyan or full black gives 0.
		c_d = (1 - c_d * k_d);
		m_d = (1 - m_d * k_d);
		y_d = (1 - y_d * k_d);

		rgb[0] = (int)Math.round((1 - c_d) * 255);
		rgb[1] = (int)Math.round((1 - m_d) * 255);
		rgb[2] = (int)Math.round((1 - y_d) * 255);

		return rgb;
	}

	/**
	 * Color rejects components outside 0..255, so inputs must stay in that range.
	 */
	public static Color CMYKtoColor(int c, int m, int y, int k){
		int[] rgb = CMYKtoRGB(c,m,y,k);
		return new Color(rgb[0], rgb[1], rgb[2]);
	}

}
