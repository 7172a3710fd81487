/*
 * Static helpers that load image icons and property files, format doubles and pad strings. Icon
 * lookup tries a resource relative to an anchor class, then the same name from the classpath root,
 * then a file or applet-relative URL.
 */
package com.obnetia.ibex.ui;

import java.applet.Applet;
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

public 
class IBUtils
{
	private static Applet applet = null;
	private static Class resourceAnchor = null;

	private IBUtils() {}

	public 
	static ImageIcon loadImageIcon(String fileName, String description) 
	{
		ImageIcon ii = null;

		Class cls = resourceAnchor;

		// With no anchor class set, resources resolve relative to IBUtils' own package.
		if (cls == null) {
			IBUtils utils = new IBUtils();
			cls = utils.getClass();
		}

		URL url = cls.getResource(fileName);

		if (url != null) {
			ii = new ImageIcon(url, description);
			// An icon with non-positive width counts as a failed load, so the next source is
			// tried.
			if (ii.getIconWidth() <= 0) {
				url = null;
			}
		}

		if (url != null) {
			return ii;
		}

		// Retry from the classpath root, e.g. "img/a.png" becomes "/img/a.png".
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

		return loadImageIconFromFile(fileName, description);
	}
    
	public 
	static ImageIcon loadImageIcon(String fileName) 
	{
		return loadImageIcon(fileName, "");
	}

	public
	static ImageIcon loadImageIconFromFile(String fileName, String description)
	{
		// With no applet, the name is a local file path; with one, it resolves against the
		// applet's code base, and a malformed URL yields null.
		if (applet == null) {
			return new ImageIcon(fileName, description);
		}
		else {
			URL url;
			try {
				url = new URL(applet.getCodeBase(), fileName);
			}
			catch (MalformedURLException e) {
				return null;
			}
    		return new ImageIcon(url, description);
		}
	}

	public
	static ImageIcon loadImageIconFromFile(String fileName)
	{
		return loadImageIconFromFile(fileName, "");
	}

	public 
	static void setImageButtonStyle(AbstractButton b)
	{
		b.setRequestFocusEnabled(false);
		b.setContentAreaFilled(false);
		b.setFocusPainted(false);
		b.setBorderPainted(false);
		b.setBorder(null);
		b.setMargin(new Insets(0, 0, 0, 0));
	}


	public 
	static void loadProperties(Properties prop, String resourcePath)
	{

		try {
			InputStream is = IBUtils.class.getResourceAsStream(resourcePath);
			
			// The lookup order is relative resource, then root resource, then local file; any
			// exception is swallowed, so the caller gets no error signal.
			if (is == null) {
				is = IBUtils.class.getResourceAsStream('/' + resourcePath);
			}

			if (is == null) {
				is = new FileInputStream(resourcePath);
			}

			prop.load(is);
			is.close();			

			Enumeration enumeration = prop.propertyNames();

			// propertyNames also lists keys from defaults, so their trimmed values get copied into
			// prop itself.
			while (enumeration.hasMoreElements()) {
				String s = (String) enumeration.nextElement();
				prop.put(s, prop.getProperty(s).trim());
			}

		}
		catch (Exception e) { }

	}
	
	public
	static String doubleToString(double d, int precision)
	{
		// A negative precision falls back to Java's default double text.
		if (precision < 0) {
			return d + "";
		}
		// Precision 2 gives "#.##", so 3.14159 becomes "3.14", 2.0 becomes "2" and 0.25 becomes
		// ".25"; precision 0 gives "#", a whole number.
		DecimalFormat df = new DecimalFormat(precision > 0 ? "#." + strPad(precision, '#') : "#");
		StringBuffer sb = new StringBuffer(32);
		return df.format(d, sb, new FieldPosition(1)).toString();
	}
	
	public
	static String strPad(String s, int len, char c)
	{
		// Appends len copies of c, then cuts to len: "ab" at 4 gives "ab  ", and "abcdef" gives
		// "abcd".
		char[] cc = new char[len];
		Arrays.fill(cc, c);
		
		String v = new String(cc);

		return (s + v).substring(0, len);		
	}

	public
	static String strPad(String s, int len)
	{
		return strPad(s, len, ' ');
	}

	public
	static String strPad(int len, char c)
	{
		// A negative len throws NegativeArraySizeException.
		char[] cc = new char[len];
		Arrays.fill(cc, c);
		
		return new String(cc);		
	}

	public
	static String strPad(int len)
	{
		return strPad(len, ' ');
	}
}
