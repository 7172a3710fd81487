/*
 * Static helpers for Swing UI code: finding image icons, loading property files with trimmed
 * values, formatting doubles, padding strings, styling image-only buttons and drawing a gray
 * border. The two static fields, applet and resourceAnchor, steer where icons are looked up. Both
 * start null and no method here assigns them. So icon lookup is anchored on KDUtils's own class,
 * and the last fallback treats the name as a plain local file path.
 */
package com.obnetia.kdk.ui;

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

public class KDUtils {
    private static Applet applet = null;
    private static Class resourceAnchor = null;

    private KDUtils() {
    }

    /**
     * Tries three sources in order: fileName relative to the anchor class's package, then "/" +
     * fileName from the classpath root, then loadImageIconFromFile. A found URL counts only if the
     * decoded icon has a positive width, so an image that fails to decode falls through to the
     * next source. Example: "Images/a.gif" with no anchor is first sought as
     * com/obnetia/kdk/ui/Images/a.gif.
     */
    public static ImageIcon loadImageIcon(String fileName, String description) {
        ImageIcon ii = null;
        URL url = null;

        Class cls = resourceAnchor;
        if (cls == null) {
            // The instance exists only to obtain KDUtils's Class; the private constructor is
            // reachable from inside the class.
            KDUtils tmp = new KDUtils();
            cls = tmp.getClass();
        }

        //look in package
        url = cls.getResource(fileName);
        if (url != null) {
            ii = new ImageIcon(url, description);
            // ImageIcon reports a width of -1 when the image could not be loaded, so the URL is
            // discarded and the root lookup is tried.
            if (ii.getIconWidth() <= 0) {
                url = null;
            }
        }

        //look in root
        if (url == null) {
            url = cls.getResource("/" + fileName);
            if (url != null) {
                ii = new ImageIcon(url, description);
                if (ii.getIconWidth() <= 0) {
                    url = null;
                }
            }
        }

        if (url != null) {
            return ii;
        }

        return loadImageIconFromFile(fileName, description);
    }

    public static ImageIcon loadImageIcon(String fileName) {
        return loadImageIcon(fileName, "");
    }

    /**
     * Without an applet the name is opened as a local file path. With an applet it is resolved
     * against the applet's code base. Null is returned only when that URL cannot be formed.
     */
    public static ImageIcon loadImageIconFromFile(String fileName, String description) {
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

    public static ImageIcon loadImageIconFromFile(String fileName) {
        return loadImageIconFromFile(fileName, "");
    }

    /**
     * Removes fill, focus painting, border and margin so only the icon shows, and a click does not
     * pull keyboard focus to the button.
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
     * Looks up the file the same way loadImageIcon does: package-relative, then root, then a file
     * path. Any exception, including a missing file, is swallowed, so prop may be left unchanged
     * or only partly filled.
     */
    public static void loadProperties(Properties prop, String resourcePath) {
        try {
            InputStream is;
            is = KDUtils.class.getResourceAsStream(resourcePath);
            if (is == null) {
                is = KDUtils.class.getResourceAsStream("/" + resourcePath);
            }
            if (is == null) {
                is = new FileInputStream(resourcePath);
            }
            prop.load(is);
            is.close();
            String s;
            // The loop's update clause runs after each body step, so every key just read has its
            // value replaced by the trimmed value under the same key. Example: a value "OK "
            // becomes "OK".
            for (Enumeration enumeration = prop.propertyNames(); enumeration.hasMoreElements(); prop.put(s, prop.getProperty(s).trim())) {
                s = (String) enumeration.nextElement();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * A negative precision falls back to Double's default text. Otherwise the pattern allows up to
     * precision fraction digits and drops trailing zeros. Example: (3.14159, 2) uses "#.##" and
     * gives "3.14", and 0.25 gives ".25" because '#' requires no leading zero. Precision 0 uses
     * "#" and gives "3".
     */
    public static String doubleToString(double d, int precision) {
        if (precision < 0) {
            return "" + d;
        }
        StringBuffer sb = new StringBuffer(32);
        java.text.DecimalFormat df = new java.text.DecimalFormat(precision > 0 ? "#." + strPad(precision, '#') : "#");

        return df.format(d, sb, new java.text.FieldPosition(java.text.NumberFormat.FRACTION_FIELD)).toString();
    }

    /**
     * Appends len copies of c, then cuts to len, so a short s is padded on the right and a long s
     * is truncated. Example: ("ab", 4, '.') gives "ab..", and ("abcdef", 3, ' ') gives "abc". A
     * negative len throws NegativeArraySizeException.
     */
    public static String strPad(String s, int len, char c) {
        char[] cc = new char[len];
        java.util.Arrays.fill(cc, c);
        String v = new String(cc);
        return (s + v).substring(0, len);
    }

    public static String strPad(String s, int len) {
        return strPad(s, len, ' ');
    }

    public static String strPad(int len, char c) {
        char[] cc = new char[len];
        java.util.Arrays.fill(cc, c);
        return new String(cc);
    }

    public static String strPad(int len) {
        return strPad(len, ' ');
    }

    /**
     * Draws in coordinates local to (x, y) and then undoes the translation so later drawing on g
     * is unaffected. Using w-1 and h-1 keeps the outline inside a w by h area.
     */
    public static void drawDisabledBorder(Graphics g, int x, int y, int w, int h) {
        g.translate(x, y);
        g.setColor(Color.gray);
        g.drawRect(0, 0, w - 1, h - 1);
        g.translate(-x, -y);
    }

    public static boolean isLeftToRight(Component c) {
        return c.getComponentOrientation().isLeftToRight();
    }
}
