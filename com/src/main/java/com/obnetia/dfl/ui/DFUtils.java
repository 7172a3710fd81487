package com.obnetia.dfl.ui;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

public class DFUtils {
//--------------------------------------
// Static fields
//--------------------------------------

	/**
	 *  Applet instance to provide codebase by loadImage methods
	 */
	private static Applet applet = null;

	/**
	 * Uses in getResource() in loadImageIcon if not null, else use resourceAnchor of current object
	 */
	private static Class resourceAnchor = null;

//--------------------------------------
// Static methods
//--------------------------------------

	/**
	 *  Private constructor, can't be instantiated from outside
	 */
	private DFUtils() {
	}


	/**
	 *  Load image icon to display on the pane. It will try to load image from
	 *  current classpath then from file system.
	 *
	 *  First parameter 'filename' contains file name of image
	 *  Second parameter 'description' contains description string for this image
	 *
	 *  Method returns loaded image icon, falling back to loading it from file.
	 */
	public static ImageIcon loadImageIcon(String fileName, String description) {
		ImageIcon ii = null;
		// Lookup order: name relative to the anchor class's package, then from the classpath root,
		// then file or applet codebase.
		Class cls = resourceAnchor;

		if (cls == null) {
			DFUtils utils = new DFUtils();
			cls = utils.getClass();
		}

		URL url = cls.getResource(fileName);

		if (url != null) {
			ii = new ImageIcon(url, description);
			// A width of 0 or less means the image did not load, so the next location is tried.
			if (ii.getIconWidth() <= 0) {
				url = null;
			}
		}

		if (url != null) {
			return ii;
		}

		url = cls.getResource('/' + fileName);

		if (url != null) {
			ii = new ImageIcon(url, description);
			if (ii.getIconWidth() <= 0) {
				url = null;
			}
		}

		if (url != null) {
			return ii;
		}


		// May return an icon whose image failed to load, or null when the codebase URL is
		// malformed.
		return loadImageIconFromFile(fileName, description);
	}


	/**
	 *  Load image icon to display on the pane. It will try to load image from
	 *  current classpath then from file system.
	 *
	 *  First parameter 'filename' contains file name of image
	 *
	 *  Method returns loaded image icon, falling back to loading it from file.
	 */
	public static ImageIcon loadImageIcon(String fileName) {
		return loadImageIcon(fileName, "");
	}


	/**
	 *  Load image icon from file according to supplied file name. Method
	 *  accepts parameter 'filename' with file name of image and
	 *  'description' with image's description.
	 */
	public static ImageIcon loadImageIconFromFile(String fileName, String description) {
		// Without an applet the name is a local file path.
		if (applet == null) {
			return new ImageIcon(fileName, description);
		}

		URL url = null;

		try {
			url = new URL(applet.getCodeBase(), fileName);
		} catch (MalformedURLException e) {
			return null;
		}

		return new ImageIcon(url, description);
	}


	/**
	 *  Load image icon from file according to supplied file name. Method
	 *  accepts parameter 'filename' with file name of image
	 */
	public static ImageIcon loadImageIconFromFile(String fileName) {
		return loadImageIconFromFile(fileName, "");
	}


	/**
	 *  Method sets button's style to button with image.
	 */
	public static void setImageButtonStyle(AbstractButton b) {
		b.setRequestFocusEnabled(false);
		b.setContentAreaFilled(false);
		b.setFocusPainted(false);
		b.setBorderPainted(false);
		b.setBorder(null);
		b.setMargin(new Insets(0, 0, 0, 0));
	}


	/**
	 *  Method loads properties from resource file
	 */
	public static void loadProperties(Properties prop, String resourcePath) {
		// Load all DF properties - or overwrite.
		try {
			// Same three-step lookup as loadImageIcon: package relative, classpath root, then the
			// working directory.
			InputStream is = DFUtils.class.getResourceAsStream(resourcePath);
			if (is == null) {
				is = DFUtils.class.getResourceAsStream('/' + resourcePath);
			}
			if (is == null) {
				is = new FileInputStream(resourcePath);
			}
			// Loaded keys are added or overwrite existing ones in prop; keys not in the file are
			// kept.
			prop.load(is);
			is.close();

			// Trim all values
			for (Enumeration e = prop.propertyNames(); e.hasMoreElements(); ) {
				String s = (String)e.nextElement();
				prop.put(s, prop.getProperty(s).trim());
			}
		} catch (Exception e) {
			// do nothing
		}
	}


	/**
	 * Method just converts double to string.
	 * "precision" parameter is the number of fraction digits; a negative value uses default conversion.
	 */
	public static String doubleToString(double d, int precision) {
		// Negative precision gives Java's default text, for example 1.5E-4.
		if (precision < 0) {
			return "" + d;
		}

		// Pattern "#.##" for precision 2 gives at most 2 fraction digits with no trailing zeros,
		// so 3.10 prints "3.1" and 0.5 prints ".5".
		DecimalFormat df = new DecimalFormat(precision > 0 ? "#." + strPad(precision, '#') : "#");
		StringBuffer sb = new StringBuffer(32);

		return df.format(d, sb, new FieldPosition(1)).toString();
	}


	/**
	 * Function returns fixed length string padded with 'c' chars after
	 */
	public static String strPad(String s, int len, char c) {
		char[] cc = new char[len];
		Arrays.fill(cc, c);

		String v = new String(cc);

		// Truncates as well as pads: ("abc", 2) gives "ab", ("ab", 4, '.') gives "ab..". A
		// negative len throws.
		return (s + v).substring(0, len);
	}


	/**
	 * Function returns fixed length string padded with spaces after
	 */
	public static String strPad(String s, int len) {
		return strPad(s, len, ' ');
	}


	/**
	 * Function returns fixed length string consisting of 'c' chars
	 */
	public static String strPad(int len, char c) {
		char[] cc = new char[len];
		Arrays.fill(cc, c);

		return new String(cc);
	}


	/**
	 * Function returns fixed length string consisting of spaces
	 */
	public static String strPad(int len) {
		return strPad(len, ' ');
	}


	/**
	 * Methods draws a line around the component - usually used for disabled objects
	 */
	public static void drawDisabledBorder(Graphics g, int x, int y, int w, int h) {
		// Translating in and back out leaves the Graphics origin unchanged for the caller.
		g.translate(x, y);
		g.setColor(Color.gray);
		// Subtracting 1 keeps the outline inside a w by h area.
		g.drawRect(0, 0, w - 1, h - 1);
		g.translate(-x, -y);
	}


	/**
	 * Method returns true if direction is left to right
	 */
	public static boolean isLeftToRight(Component c) {
		return c.getComponentOrientation().isLeftToRight();
	}

}
