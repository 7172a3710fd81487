package com.obnetia.pos.util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class BUtils {

  private BUtils() {
  }

  //System properties and relative constants.
  public static final String JAVA_VERSION = System.getProperty("java.version");
  public static final String JAVA_CLASS_VERSION = System.getProperty("java.class.version");
  public static final String OS_NAME = System.getProperty("os.name");
  public static final String OS_ARCH = System.getProperty("os.arch");
  public static final String OS_VERSION = System.getProperty("os.version");
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String PATH_SEPARATOR = System.getProperty("path.separator");
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  //Number of bytes read by readStreamToStream().
  public static final int BLOCKSIZE = 4096;

  //Constants used by showBytes().
  public static final long KB = 1024;
  public static final long MB = 1024 * KB;

  //Applet reference.
  private static Applet applet = null;

  //Frame reference.
  private static Frame frame = null;

  //Class used for finding the application resources stated respect the main class.
  private static Class resourceAnchor = null;

  /**
   *  Reads all bytes from the specified input stream and write them to the specified output
   *  stream. Uses a buffer of <code>blocksize</code> bytes.<br>
   *  If successful, the output stream is returned.
   * @param input The input stream to read.
   * @param output The output stream to write.
   * @param blocksize The buffer size.
   * @return The output stream.
   * @throws IOException in case of error.
   */
  public static OutputStream readStreamToStream(InputStream input, OutputStream output, int blocksize) throws IOException {
    byte[] buf = new byte[blocksize];
    int b;
    // The copy ends at the first read that returns no bytes. The streams are not closed here;
    // closing stays with the caller.
    while ((b = input.read(buf)) > 0) {
      output.write(buf, 0, b);
    }
    return output;
  }

  /**
   *  Calls <code>readStreamToStream(input, output, BLOCKSIZE)</code>.
   * @param input The input stream to read.
   * @param output The output stream to write.
   * @return The output stream.
   * @throws IOException in case of error.
   */
  public static OutputStream readStreamToStream(InputStream input, OutputStream output) throws IOException {
    return readStreamToStream(input, output, BLOCKSIZE);
  }

  /**
   *  Reads all bytes from the specified input stream and put them in a byte array that is returned.
   *  If errors occur, the returned array is <code>null</code>.
   * @param input The input stream to read.
   * @return A byte array containing the read bytes, or <code>null</code> in case of error.
   */
  public static byte[] readStreamToBytes(InputStream input) {
    byte[] b;
    ByteArrayOutputStream output = new ByteArrayOutputStream(BLOCKSIZE);
    try {
      readStreamToStream(input, output);
      // Only the bytes read before an IOException are lost; the result is then null.
      b = output.toByteArray();
    }
    catch (IOException ex) {
      b = null;
    }
    return b;
  }

  /**
   *  Returns the current applet reference.
   * @return The current Applet reference. If no Applet reference has been set, it returns <code>null</code>.
   */
  public static Applet getApplet() {
    return applet;
  }

  /**
   *  Sets the current applet reference. This method must be called as soon as possible (for example:
   *  calling it in the <code>init()</code> method of an Applet passing <code>this</code>).<br>
   *  This method also sets the resource anchor. All the resources loaded by the methods
   * <code>loadImage...</code>, <code>loadProperties...</code>, <code>getResource...</code> and
   *  similar will be loaded respect to the provided class.
   * @param theApplet Applet reference.
   */
  public static void setApplet(Applet theApplet) {
    applet = theApplet;
    // Each of setApplet, setFrame and setResourceAnchor replaces the anchor, so the last call
    // wins. A null argument throws here.
    resourceAnchor = applet.getClass();
  }

  /**
   *  Tells if the application is running as an Applet.
   * @return <code>True</code> if the application is running as an Applet, otherwise returns <code>false</code>
   *  (meaning that the application is running as a normal stand-alone application).
   */
  public static boolean isApplet() {
    return applet != null;
  }

  /**
   *  Returns the root component (cast to a Container) of the upper component hierarchy.
   * @return The root component (cast to a Container) of the upper component hierarchy.
   */
  public static Container getRootComponent() {
    if (isApplet()) {
      // Returns null when neither an applet nor a frame has been set.
      return (Container) applet;
    }
    else {
      return (Container) frame;
    }
  }

  /**
   *  Returns the application's main Frame.
   * @return The application's main Frame.
   */
  public static Frame getFrame() {
    if (isApplet()) {
      Container parent;
      // Walks up the container chain until it reaches a Frame. It returns null if the applet is
      // not inside a Frame.
      for (parent = getApplet(); parent != null && !(parent instanceof Frame); parent = parent.getParent());
      if (parent != null) {
        return (Frame)parent;
      }
      else {
        return null;
      }
    }
    else {
      return frame;
    }
  }

  /**
   *  Sets the application's main Frame. This method should be called as soon as possible.
   *  This method also sets the resource anchor. All the resources loaded by the methods
   * <code>loadImage...</code>, <code>loadProperties...</code>, <code>getResource...</code> and
   *  similar will be loaded respect to the provided class.
   *
   * @param  theFrame    The application's main Frame.
   */
  public static void setFrame(Frame theFrame) {
    frame = theFrame;
    resourceAnchor = frame.getClass();
  }

  /**
   *  Sets the object used for identify the anchor class to load resources.
   * @param obj Object used for identify the anchor class to load resources.
   */
  public static void setResourceAnchor(Object obj) {
    resourceAnchor = obj.getClass();
  }

  /**
   *  Loads an image file and returns it into an <code>ImageIcon</code> object. If the application is
   *  running as an Applet, the image is fetched from the Codebase, otherwise it is loaded from the
   *  local file system.
   * @param fileName The name of the file to load.
   * @param notifyString A description of the loaded image.
   * @return The loaded <code>ImageIcon</code> object <code>null</code> if unable to load the image.
   */
  public static ImageIcon loadImageIconFromFile(String fileName, String notifyString) {
    URL url;
    if (applet == null) {
      return new ImageIcon(fileName, notifyString);
    }
    else {
      try {
        url = new URL(applet.getCodeBase(), fileName);
      }
      catch (MalformedURLException ex) {
        return null;
      }
      return new ImageIcon(url, notifyString);
    }
  }

  /**
   *  Calls <code>loadImageIconFromFile(fileName, "")</code>.
   * @param fileName The name of the file to load.
   * @return The loaded <code>ImageIcon</code> object <code>null</code> if unable to load the image.
   */
  public static ImageIcon loadImageIconFromFile(String fileName) {
    return loadImageIconFromFile(fileName, "");
  }

  /**
   *  Loads an image from a resource and returns it into an <code>ImageIcon</code> object.
   *  If the image is not found, tries to search it in the file system (see <code>
   *  loadImageIconFromFile()</code>).<br>
   *  The images are read starting from the location where the main class is, so if the main class
   *  is the class <code>com.foo.foo2.Main.class</code>, and the image has been placed into
   *  <code>com.foo.foo2.resources</code>, then <code>fileName</code> must be set to
   *  <code>resources/imagefile</code>.<br>
   *  If the application is running as Applet, the image is searched in the jar indicated by the HTML
   *  Applet tag.
   * @param fileName The name of the file to load.
   * @param notifyString A description of the loaded image.
   * @return The loaded <code>ImageIcon</code> object, or <code>null</code> if unable to load the image.
   */
  public static ImageIcon loadImageIcon(String fileName, String notifyString) {
    ImageIcon ii = null;
    URL url = null;
    Class cls = resourceAnchor;
    // Without an anchor, lookup is relative to this class's package.
    if (cls == null) {
      BUtils b = new BUtils();
      cls = b.getClass();
    }
    url = cls.getResource(fileName);
    if (url != null) {
      ii = new ImageIcon(url, notifyString);
      // A URL that exists but does not decode as an image yields a width of -1, and it is treated
      // here as not found.
      if (ii.getIconWidth() <= 0) {
        url = null;
      }
    }
    if (url != null) {
      return ii;
    }
    //The image isn't found in the current package, so started by a "/"
    //and try again.
    url = cls.getResource('/' + fileName);
    if (url != null) {
      ii = new ImageIcon(url, notifyString);
      if (ii.getIconWidth() <= 0) {
        url = null;
      }
    }
    if (url != null) {
      return ii;
    }
    // Falls back to the codebase or the local file system when neither resource lookup works.
    return loadImageIconFromFile(fileName, notifyString);
  }

  /**
   *  Calls <code>loadImageIcon(fileName, "")</code>.
   * @param fileName The name of the file to load.
   * @return The loaded <code>ImageIcon</code> object <code>null</code> if unable to load the image.
   * @see #loadImageIconFromFile
   */
  public static ImageIcon loadImageIcon(String fileName) {
    return loadImageIcon(fileName, "");
  }

  /**
   *  Opens a <code>Reader</code> object for fetching an existing file. The application can run both
   *  as a normal program or Applet. If the application is running as an Applet, the file is fetched
   *  from the Codebase, otherwise it is fetched from the local file system.
   * @param fileName The name of the file to fetch.
   * @return The <code>Reader</code> object, or <code>null</code> if unable to open the file.
   */
  public static Reader openReader(String fileName) {
    InputStreamReader reader = null;
    try {
      if (isApplet()) {
        URL url = new URL(applet.getCodeBase(), fileName);
        InputStream is = url.openStream();
        reader = new InputStreamReader(is);
      }
      else {
        File f= new File(fileName);
        reader = new FileReader(f);
      }
    }
    catch (IOException ex) {
      reader = null;
    }
    return reader;
  }

  /**
   *  Opens an <code>InputStream</code> from a given name.
   * @param name The name of the file to fetch.
   * @return The <code>InputStream</code> object, or <code>null</code> if unable to open the file.
   * @see java.io.InputStream
   */
  public static InputStream openInputStream(String name) {
    InputStream is;
    try {
      if (!isApplet()) {
        is = new FileInputStream(name);
      }
      else {
        URL url = new URL(applet.getCodeBase(), name);
        is = url.openStream();
      }
    }
    catch (IOException ex) {
      is = null;
    }
    return is;
  }

  /**
   *  Loads a set of properties from a given name. If the string contained in a property has edge
   *  spaces, they are deleted.
   * @param name The name of the file containing the properties.
   * @param p The <code>Properties</code> object to fill.
   * @param trim <code>true</code> to trim the strings, otherwise <code>false</code>
   * @see java.util.Properties
   */
  public static void loadProperties(String name, Properties p, boolean trim) {
    InputStream is;
    is = getResourceAsStream(name);
    // Resources are tried before the file system or the applet codebase.
    if (is == null) {
      is = openInputStream(name);
    }
    if (is != null) {
      try {
        p.load(is);
        is.close();
        if (trim) {
          Enumeration en = p.propertyNames();
          while (en.hasMoreElements()) {
            String s = (String)en.nextElement();
            // Replaces each value with its trimmed text, so keys present only through defaults get
            // copied into p itself.
            p.put(s, p.getProperty(s).trim());
          }
        }
      }
      catch (IOException e) {}
    }
  }

  /**
   *  Calls <code>loadProperties(name, p, true)</code>.
   * @param name The name of the file containing the properties.
   * @param p The <code>Properties</code> object to fill.
   * @see #loadProperties(String name, Properties p)
   * @see java.util.Properties
   */
  public static void loadProperties(String name, Properties p) {
    loadProperties(name, p, true);
  }

  /**
   *  Loads a set of properties from a given name, and returns the <code>Properties</code> object.
   *  If the string contained in a property has edge spaces, they are deleted.
   * @param name The name of the file containing the properties.
   * @return The filled <code>Properties</code> object.
   * @see java.util.Properties
   */
  public static Properties loadProperties(String name) {
    Properties p = new Properties();
    loadProperties(name, p, true);
    return p;
  }

  /**
   *  Loads a set of properties from a given name. If the string contained in a property has edge
   *  spaces, they are deleted.
   * @param p The <code>Properties</code> object to fill.
   * @param name The name of the properties file.
   * @see java.util.Properties
   */
  public static void loadProperties(Properties p, String name) {
    loadProperties(name, p, true);
  }

  /**
   *  Fetches a resource file and returns it as a URL object.
   * @param name The name of the resource file.
   * @return The URL of the resource file, or <code>null</code> if the resource can't be fetched.
   */
  public static URL getResourceAsURL(String name) {
    URL url = null;
    Class cls = resourceAnchor;
    if (cls == null) {
      BUtils b = new BUtils();
      cls = b.getClass();
    }
    url = cls.getResource(name);
    if (url == null) {
      // Tries the anchor's package first, then the classpath root.
      url = cls.getResource('/' + name);
    }
    return url;
  }

  /**
   *  Fetches a resource file and returns it as an <code>InputStream</code> object.
   *  The resources are read starting from the location where the main class is, so if the main class
   *  is the class <code>com.foo.foo2.Main.class</code>, and the resource has been placed into
   *  <code>com.foo.foo2.resources</code>, then <code>name</code> must be set to
   *  <code>resources/resourcefile</code>.
   * @param name The name of the resource file.
   * @return The <code>InputStream</code> object, or <code>null</code> if the resource can't be fetched.
   * @see java.io.InputStream
   */
  public static InputStream getResourceAsStream(String name) {
    InputStream is = null;
    Class cls = resourceAnchor;
    if (cls == null) {
      BUtils b = new BUtils();
      cls = b.getClass();
    }
    is = cls.getResourceAsStream(name);
    if (is == null) {
      is = cls.getResourceAsStream('/' + name);
    }
    return is;
  }

  /**
   *  Fetches a resource file and returns it as a byte array.
   * @param name The name of the resource file.
   * @return A byte array with the resource content, or <code>null</code> if the resource can't be fetched.
   */
  public static byte[] getResourceAsBytes(String name) {
    byte[] b = null;
    InputStream is = getResourceAsStream(name);
    if (is != null) {
      b = readStreamToBytes(is);
    }
    return b;
  }

  /**
   *  Fetches a resource file and returns it as a string.
   * @param name The name of the resource file.
   * @return A string with the resource content, or <code>null</code> if the resource can't be fetched.
   */
  public static String getResourceAsString(String name) {
    String s = null;
    InputStream input = getResourceAsStream(name);
    if (input != null) {
      ByteArrayOutputStream output = new ByteArrayOutputStream(BLOCKSIZE);
      try {
        readStreamToStream(input, output);
        s = output.toString();
      }
      catch (Exception ex) {
        s = null;
      }
    }
    return s;
  }

  /**
   *  Reads a file and returns its content as a byte array (or <code>null</code> if the file can't be
   *  read).<br>
   *  The application can run both as normal program or Applet. If the application is running as an Applet,
   *  the file is fetched from the Codebase, otherwise it is fetched from the local file system.
   * @param fileName The name of the file to read.
   * @return A byte array, or <code>null</code> in case of error.
   */
  public static byte[] fileToBytes(String fileName) {
    byte[] b = null;
    InputStream is = openInputStream(fileName);
    if (is != null) {
      b = readStreamToBytes(is);
    }
    return b;
  }

  /**
   *  Loads bytes from a given name.<br>
   *  The application can run both as normal program or Applet. If the application is running as an
   *  Applet, the name is fetched from the Codebase, otherwise it is fetched from the local file
   *  system.<br>
   *  Before the file is searched physically, it is searched as a resource file.
   * @param name The name to load.
   * @return A byte array, or <code>null</code> in case of error.
   */
  public static byte[] loadBytes(String name) {
    byte[] b = BUtils.getResourceAsBytes(name);
    if (b == null) {
      b = BUtils.fileToBytes(name);
    }
    return b;
  }

  /**
   *  Loads a string from a given name.<br>
   *  The application can run both as normal program or Applet. If the application is running as an
   *  Applet, the name is fetched from the Codebase, otherwise it is fetched from the local file
   *  system.<br>
   *  Before the file is searched physically, it is searched as a resource file.
   * @param name The name to load.
   * @return A string, or <code>null</code> in case of error.
   */
  public static String loadString(String name) {
    String s = BUtils.getResourceAsString(name);
    if (s != null) {
      return s;
    }
    byte[] b = fileToBytes(name);
    if (b == null) {
      return null;
    }
    return new String(b);
  }

  /**
   *  Fetches a file from the disk and returns its content as a byte array.
   *  Remember that this method it's not used when the application is running as an Applet, in which
   *  the <code>fileToBytes()</code> method must be used instead.
   * @param fileName The name of the file to fetch.
   * @return A byte array containing the file data, or <code>null</code> if the file can't be fetched.
   */
  public static byte[] getBytesFromFile(String fileName) {
    InputStream is;
    try {
      is = new FileInputStream(fileName);
    }
    catch (IOException ex) {
      is = null;
    }
    byte b[] = null;
    if (is != null) {
      b = readStreamToBytes(is);
    }
    return b;
  }

  /**
   *  Gets an entry from a Zip or Jar file and returns its data as a byte array.
   * @param zipFileName The zip file name.
   * @param fileName The name of the zipped file.
   * @return A byte array containing the zipped file data, or <code>null</code> if the file can't be found into the zip.
   */
  public static byte[] getBytesFromZIP(String zipFileName, String fileName) {
    byte b[] = null;
    try {
      InputStream is = new BufferedInputStream(new FileInputStream(zipFileName));
      ZipInputStream zip = new ZipInputStream(is);
      ZipEntry ze;
      while ((ze = zip.getNextEntry()) != null) {
        // Only an exact entry name matches, including any path inside the archive.
        if (ze.getName().equals(fileName)) {
          b = readStreamToBytes(zip);
          break;
        }
      }
    }
    catch (Exception ex) {
      b = null;
    }
    return b;
  }

  /**
   *  Fetches a file content looking in all the classpath paths (both directories and zips).
   *  The file name is resolved relative to each classpath entry.
   * @param fileName The name of the file to fetch.
   * @return A byte array containing the file data, or <code>null</code> if the file can't be fetched.
   */
  public static byte[] getBytesPerClassPath(String fileName) {
    byte b[] = null;
    String classPath = System.getProperty("java.class.path");
    // Classpath entries are tried in order, and the first one that yields bytes wins. Directories
    // are read as files. Every other entry is opened as a zip, and failures there count as not
    // found.
    String[] a = BUtils.stringToArray(classPath, BUtils.PATH_SEPARATOR);
    for (int i = 0; i < a.length; i++) {
      File f = new File(a[i]);
      if (f.isDirectory()) {
        b = getBytesFromFile(a[i]+FILE_SEPARATOR+fileName);
      }
      else {
        b = getBytesFromZIP(a[i], fileName);
      }
      if (b != null) {
        break;
      }
    }
    return b;
  }

  /**
   *  Converts a <code>Object[]</code> array in a <code>String</code>.<br>
   *  Each element is converted calling <code>toString()</code>, and a separator is added
   *  between them.<br>
   *  If the argument is <code>null</code>, the returned string has zero length.
   * @param a The <code>Object[]</code> array to convert.
   * @param separator The separator to place between each element.
   * @return The generated string, or a zero-length string if <code>a</code> is <code>null</code>.
   */
  public static String arrayToString(Object[] a, String separator) {
    String s = "";
    if (a != null) {
      for (int i = 0; i < a.length; i++) {
        // No separator follows the last element. Null elements appear as "null".
        if (i < a.length - 1) {
          s = s + a[i] + separator;
        }
        else {
          s = s + a[i];
        }
      }
    }
    return s;
  }

  /**
   *  Calls <code>arrayToString(a, ",")</code>.
   * @param a The <code>Object[]</code> array to convert.
   * @return The generated string, or a zero-length string if <code>a</code> is <code>null</code>.
   * @see #arrayToString(Object[] a, String separator)
   */
  public static String arrayToString(Object[] a) {
    return arrayToString(a, ",");
  }

  /**
   *  Converts a <code>String</code> in a <code>String[]</code> array.<br>
   *  It sequentially reads all the substrings intra each separator, deleting the edge spaces.
   * @param s The string to convert.
   * @param separator One or more separator characters. If more than one, every char is a separator.
   * @param trim True to delete the edge spaces, otherwise false.
   * @return A <code>String[]</code> generated array, or a zero-size array if <code>s</code> is <code>null</code>.
   */
  public static String[] stringToArray(String s, String separator, boolean trim) {
    String stringArray[];
    if (s == null) {
      stringArray = new String[0];
    }
    else {
      StringTokenizer st = new StringTokenizer(s, separator);
      // StringTokenizer skips empty tokens, so "a,,b" gives two elements, and an empty string
      // gives a zero-length array.
      stringArray = new String[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens()) {
        stringArray[i++] = (trim ? st.nextToken().trim() : st.nextToken());
      }
    }
    return stringArray;
  }

  /**
   *  Calls <code>stringToArray(s, separator, true)</code>.
   * @param s The string to convert.
   * @param separator One or more separator characters. If more than one, every char is a separator.
   * @return A <code>String[]</code> generated array.
   * @see #stringToArray(String s, String separator, boolean trim)
   */
  public static String[] stringToArray(String s, String separator) {
    return stringToArray(s, separator, true);
  }

  /**
   *  Calls <code>stringToArray(s, ",", true)</code>.
   * @param s The string to convert.
   * @return A <code>String[]</code> generated array.
   * @see #stringToArray(String s, String separator, boolean trim)
   */
  public static String[] stringToArray(String s) {
    return stringToArray(s, ",", true);
  }

  /**
   *  Converts the specified string to a byte. If the string can't be converted,
   *  the default value is returned.
   * @param s The string to convert.
   * @param def The value to return if the string can't be converted.
   * @return The parsed byte value, otherwise the default value.
   */
  public static byte stringToByte(String s, byte def) {
    byte n = def;
    if (s != null) {
      try {
        n = Byte.parseByte(s);
      }
      catch (NumberFormatException ex) {}
    }
    return n;
  }

  /**
   *  Calls <code>stringToByte(s, (byte)0)</code>.
   * @param s The string to convert.
   * @return The parsed byte value, otherwise the default value.
   */
  public static byte stringToByte(String s) {
    return stringToByte(s, (byte)0);
  }

  /**
   *  Converts the specified string to an integer. If the string can't be converted,
   *  the default value is returned.
   * @param s The string to convert.
   * @param def The value to return if the string can't be converted.
   * @return The parsed int value, otherwise the default value.
   */
  public static int stringToInt(String s, int def) {
    int n = def;
    if (s != null) {
      try {
        n = Integer.parseInt(s);
      }
      catch (NumberFormatException ex) {}
    }
    return n;
  }

  /**
   *  Calls <code>stringToInt(s, 0)</code>.
   * @param s The string to convert.
   * @return The parsed int value, otherwise the default value.
   */
  public static int stringToInt(String s) {
    return stringToInt(s, 0);
  }

  /**
   *  Converts the specified string to a long integer. If the string can't be converted,
   *  the default value is returned.
   * @param s The string to convert.
   * @param def The value to return if the string can't be converted.
   * @return The parsed long value, otherwise the default value.
   */
  public static long stringToLong(String s, long def) {
    long n = def;
    if (s != null) {
      try {
        n = Long.parseLong(s);
      }
      catch (NumberFormatException ex) {}
    }
    return n;
  }

  /**
   *  Calls <code>stringToLong(s, 0)</code>.
   * @param s The string to convert.
   * @return The parsed long value, otherwise the default value.
   */
  public static long stringToLong(String s) {
    return stringToLong(s, 0);
  }

  /**
   *  Converts the specified string to a double. If the string can't be converted,
   *  the default value is returned.
   * @param s The string to convert.
   * @param def The value to return if the string can't be converted.
   * @return The parsed double value, otherwise the default value.
   */
  public static double stringToDouble(String s, double def) {
    double n = def;
    if (s != null) {
      try {
        Double d = new Double(s);
        n = d.doubleValue();
      }
      catch (NumberFormatException ex) {}
    }
    return n;
  }

  /**
   *  Calls <code>stringToDouble(s, 0)</code>.
   * @param s The string to convert.
   * @return The parsed double value, otherwise the default value (0).
   */
  public static double stringToDouble(String s) {
    return stringToDouble(s, 0);
  }

  /**
   *  Converts a double into a string.
   * @param d The value to convert
   * @param precision The number of digits after the decimal point. If it is negative, the simple toString()
   *  is invoked.
   * @return A string containing the formatted double.
   */
  public static String doubleToString(double d, int precision) {
    if (precision < 0) {
      return ""+d;
    }
    // The pattern has one '#' per fractional digit. Precision 2 gives "#.##", so 3.14159 becomes
    // "3.14" and 2.5 becomes "2.5". Precision 0 gives "#". Locale.US forces '.' as the decimal
    // separator, so roundDouble can parse the result back with stringToDouble whatever the default
    // locale is.
    DecimalFormat df = new DecimalFormat((precision > 0 ? "#."+strPad(precision, '#') : "#"), new DecimalFormatSymbols(Locale.US));
    StringBuffer sb = new StringBuffer(32);
    return df.format(d, sb, new FieldPosition(DecimalFormat.FRACTION_FIELD)).toString();
  }

  /**
   *  Round a double to a given precision. The return value is the double converted in a string
   * with the given precision, then reconverted in a double.
   * @param d The value to round.
   * @param precision The number of digits after the decimal point. If it is negative, the simple toString()
   *  is invoked.
   * @return The rounded double.
   */
  public static double roundDouble(double d, int precision) {
    // This is a round trip through text. A negative precision keeps the value, because ""+d parses
    // back to the same double. An unparsable result falls back to 0.
    return stringToDouble(doubleToString(d, precision));
  }

  /**
   *  Converts the specified bytes in a string using a readable suffix (KB or MB).
   * @param bytes The number of bytes to convert.
   * @param showZero If true and bytes is 0 the string is "0 KB", otherwise is "".
   * @param mbPrecision The numbers of digits after the decimal point for MB. if it is negative, the returned
   * value is an integer with no fractional part.
   * @return The converted string.
   */
  public static String showBytes(long bytes, boolean showZero, int mbPrecision) {
    String s = "";
    long n = bytes;
    if (n == 0) {
      if (showZero) {
        s = "0 KB";
      }
    }
    else if (n < MB) {   //Less than a MB.
      // Partial kilobytes round up. 1024 bytes gives "1 KB" and 1025 bytes gives "2 KB". Any value
      // from 1 up to MB - 1 lands here.
      n = (n % KB == 0) ? n/KB : n/KB + 1;
      s = s + n + " KB";
    }
    else {               //At least a MB.
      if (mbPrecision < 0) {
        // With a negative precision, whole megabytes also round up: 1572864 bytes (1.5 MB) gives
        // "2 MB".
        s = s + ((n % MB == 0) ? n/MB : n/MB + 1);
      }
      else {
        // With a precision of 1, 1572864 bytes gives "1.5 MB". Trailing zeros are dropped by the
        // '#' pattern, so 2097152 bytes gives "2 MB".
        s = doubleToString((double)n/((double)MB), mbPrecision);
      }
      s = s + " MB";
    }
    return s;
  }

  /**
   *  Converts the given number in a string separating the thousands.
   * @param n the value to convert.
   * @return The converted string.
   */
  public static String toStringWithThousandsSeparator(long n) {
    DecimalFormat df = new DecimalFormat("#,###");
    StringBuffer sb = new StringBuffer(32);
    return df.format(n, sb, new FieldPosition(DecimalFormat.FRACTION_FIELD)).toString();
  }

  /**
   *  Replace all the occurrences of a string inside another one with a new one.<br>
   *  Substitutions are processed in order. For example, <code>aaa</code> with search string
   *  <code>aa</code> and replace string <code>x</code> gives <code>xa</code>
   *  (not <code>ax</code>).<br>
   *  If <code>oldString</code> is "" or isn't found, then <code>s</code> is returned.
   * @param s The string where to replace.
   * @param oldString The string to search.
   * @param newString The string to replace.
   * @return The resulting string, or <code>s</code> if <code>oldString</code> is
   * "" or isn't found.
   */
  public static String strReplace(String s, String oldString, String newString) {
    // Returns early when oldString is empty, because indexOf("") matches at every position and the
    // replacement loop below would never move forward.
    int i = s.indexOf(oldString);
    int n = oldString.length();
    if (i < 0 || n == 0) {  //oldString is "" or isn't in s ?
      return s;
    }
    StringBuffer sb = new StringBuffer(s);
    //Search again right after the inserted text.
    for (; i >= 0; i = sb.toString().indexOf(oldString, i+newString.length())) {
      sb.replace(i, i+n, newString);
    }
    return sb.toString();
  }

  /**
   *  Pads a string on the right up to a given length.<br>
   *  If the string is already longer, it is truncated.
   * @param s The string to pad.
   * @param len The required length.
   * @param c The character used to pad.
   * @return The padded string.
   */
  public static String strPad(String s, int len, char c) {
    char[] cc = new char[len];
    Arrays.fill(cc, c);
    String v = new String(cc);
    // The pad is as long as len, so s+v is always at least len characters and substring cannot go
    // out of range. strPad("ab", 4, '.') gives "ab..", and strPad("abcdef", 3, '.') gives "abc".
    return (s+v).substring(0, len);
  }

  /**
   *  Calls <code>strPad(s, len, ' ')</code>.
   * @param s The string to pad.
   * @param len The required length.
   * @return The padded string.
   */
  public static String strPad(String s, int len) {
    return strPad(s, len, ' ');
  }

  /**
   *  Constructs a string of a given length and padded with a given character.
   * @param len The required length.
   * @param c The character used to pad.
   * @return The padded string.
   */
  public static String strPad(int len, char c) {
    char[] cc = new char[len];
    Arrays.fill(cc, c);
    return new String(cc);
  }

  /**
   *  Cals <code>strPad(len, ' ')</code>.
   * @param len The required length.
   * @return The padded string.
   */
  public static String strPad(int len) {
    return strPad(len, ' ');
  }

  /**
   *  Converts an <code>Object[]</code> array in a <code>java.util.Vector</code>.<br>
   *  The vector contains all the references included in the original array, so changes in
   *  the vector and in the array reflect on them.
   * @param a The array to convert.
   * @return The new generated <code>java.util.Vector</code>, or an empty vector
   * if <code>a</code> is <code>null</code>.
   */
  public static Vector arrayToVector(Object[] a) {
    Vector v = new Vector();
    if (a != null) {
      for (int i = 0; i < a.length; i++){
        v.addElement(a[i]);
      }
    }
    return v;
  }

  /**
   *  Converts a <code>java.util.Vector</code> in a <code>Object[]</code> array.<br>
   *  The array contains all the references included in the original vector, so changes in
   *  the vector and in the array reflect on them.
   * @param v The vector to convert.
   * @return The new generated array, or a zero-length array if <code>v</code> is <code>null</code>.
   */
  public static Object[] vectorToArray(Vector v) {
    int n = (v != null ? v.size() : 0);
    Object[] a = new Object[n];
    for (int i = 0; i < n; i++) {
      a[i] = v.elementAt(i);
    }
    return a;
  }

  /**
   *  Converts a generic object in a byte array.<br>
   *  The object must implements <code>Serializable</code>.
   * @param object The object to convert.
   * @return The byte array, or <code>null</code> if unable to convert the object.
   */
  public static byte[] writeObjectToByteArray(Object object) {
    byte[] b = null;
    if (object != null) {
      ByteArrayOutputStream bos = null;
      ObjectOutputStream oos = null;
      try {
        bos = new ByteArrayOutputStream(BLOCKSIZE);
        oos = new ObjectOutputStream(bos);
        oos.writeObject(object);
        oos.flush();
        b = bos.toByteArray();
      }
      catch (Exception ex) {
        // Also fails for objects that are not Serializable, and the result is then null.
        ex.printStackTrace();
        b = null;
      }
      try {
        if (oos != null) {
          oos.close();
        }
      }
      catch (Exception ex) {}
      try {
        bos.close();
      }
      catch (Exception ex) {}
    }
    return b;
  }

  /**
   *  Convert a byte array in an object.<br>
   *  The original object must implements <code>Serializable</code>.
   * @param b The byte array to convert.
   * @return The generated object, or <code>null</code> in case of error.
   */
  public static Object readObjectFromByteArray(byte[] b) {
    Object object = null;
    if (b != null) {
      ByteArrayInputStream bis = null;
      ObjectInputStream ois = null;
      try {
        bis = new ByteArrayInputStream(b);
        ois = new ObjectInputStream(bis);
        // Fails with null when the bytes were not produced by Java serialization or the class
        // cannot be loaded.
        object = ois.readObject();
      }
      catch (Exception ex) {
        ex.printStackTrace();
        object = null;
      }
      try {
        if (ois != null) {
          ois.close();
        }
      }
      catch (Exception ex) {}
      try {
        bis.close();
      }
      catch (Exception ex) {}
    }
    return object;
  }

  /**
   *  Creates a deep-copy of an object, using methods <code>writeObjectToByteArray()</code>
   *  and <code>readObjectFromByteArray</code>.
   * @param object The object to copy.
   * @return A reference to the new object, or <code>null</code> in case of error.
   * @see #readObjectFromByteArray
   * @see #writeObjectToByteArray
   */
  public static Object deepCopy(Object object) {
    // A null object or any serialization failure gives null.
    return readObjectFromByteArray(writeObjectToByteArray(object));
  }

  /**
   *  Istantiates an object giving the name of it and its constructor parameters.
   * @param className The fully qualified class name of the instance to create.
   * @param args The arguments for the constructor.
   * @return The created instance or <code>null</code> in case of error.
   */
  public static Object newInstance(String className, Object[] args) {
    Object obj = null;
    if (className == null) {
      return obj;
    }
    try {
      Class c = Class.forName(className);
      if (args == null) {
        obj = c.newInstance();
      }
      else {
        Class[] argTypes = new Class[args.length];
        for (int i = 0; i < argTypes.length; i++) {
          // The constructor is looked up by the exact runtime classes of the arguments. A
          // constructor declared with primitive or supertype parameters is not found. A null
          // argument throws here, and the method then returns null.
          argTypes[i] = (Class)args[i].getClass();
        }
        Constructor constr = c.getConstructor(argTypes);
        if (constr != null) {
          obj = constr.newInstance(args);
        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return obj;
  }

  /**
   *  Istantiates an object giving the name of its class.
   * @param className The fully qualified class name of the instance to create.
   * @return The created instance or <code>null</code> in case of error.
   * @see #newInstance(String className, Object[] args)
   */
  public static Object newInstance(String className) {
    return newInstance(className, null);
  }

  /**
   *  Invokes a method of a given object passing a given parameters list.
   * @param obj The reference to the object.
   * @param methodName The method name.
   * @param args The array of the arguments to pass to the method, or <code>null</code> for none.
   * @return The returned object, or <code>null</code> (if no exception is cought) in case of error.
   * The <code>Object</code> could be cast to the appropriate (primitive) type (Integer for int,
   * Double for double and so on) thanks to Java AutoBoxing/unboxing feature.
   */
  public static Object invokeMethod(Object obj, String methodName, Object[] args) {
    Object result = null;
    try {
      Class c = obj.getClass();
      Class[] parameters;
      if (args == null) {
        parameters = new Class[0];
      }
      else {
        parameters = new Class[args.length];
        for (int i = 0; i < parameters.length; i++) {
          // A null argument is matched as Object, so it only finds methods that declare Object in
          // that position. Lookup otherwise uses exact runtime classes, so boxed values do not
          // match primitive parameters.
          parameters[i] = args[i] == null ? Object.class : args[i].getClass();
        }
      }
      Method m = c.getMethod(methodName, parameters);
      Object[] arguments;
      if (args == null) {
        arguments = new Object[0];
      }
      else {
        arguments = new Object[args.length];
        for (int i = 0; i < arguments.length; i++) {
          arguments[i] = args[i];
        }
      }
      // Exceptions are swallowed. A null result can mean a failure or a method that returned null
      // or void.
      result = m.invoke(obj, arguments);
    }
    catch (Exception ex) {
    }
    return result;
  }

  /**
   *  Invokes a method of a class passing a given parameters list.
   * @param className The fully qualified class name.
   * @param methodName The method name.
   * @param args The array of the arguments to pass to the method, or <code>null</code> for none.
   * @param staticMethod <code>true</code> if the method is static, otherwise a new instance of the class is created.
   * @return The returned object, or <code>null</code> (if no exception is cought) in case of error.
   * The <code>Object</code> could be cast to the appropriate (primitive) type (Integer for int,
   * Double for double and so on) thanks to Java AutoBoxing/unboxing feature.
   */
  public static Object invokeMethod(String className, String methodName, Object[] args, boolean staticMethod) {
    Object result = null;
    try {
      Class c = Class.forName(className);
      Class[] parameters;
      if (args == null) {
        parameters = new Class[0];
      }
      else {
        parameters = new Class[args.length];
        for (int i = 0; i < parameters.length; i++) {
          // Uses the same exact-class matching as the object overload. Null arguments map to
          // Object.class.
          parameters[i] = args[i] == null ? Object.class : args[i].getClass();
        }
      }
      Method m = c.getMethod(methodName, parameters);
      Object[] arguments;
      if (args == null) {
        arguments = new Object[0];
      }
      else {
        arguments = new Object[args.length];
        for (int i = 0; i < arguments.length; i++) {
          arguments[i] = args[i];
        }
      }
      // For instance methods, a fresh object is created through the public no-argument constructor
      // on every call. Any failure, including an exception thrown by the invoked method, yields
      // null.
      result = m.invoke((staticMethod ? null : c.newInstance()), arguments);
    }
    catch (Exception ex) {
    }
    return result;
  }

  /**
   *  Invokes a non-static method of a class passing a given parameters list.
   * @param className The fully qualified class name.
   * @param methodName The method name.
   * @param args The array of the arguments to pass to the method, or <code>null</code> for none.
   * @return The returned object, or <code>null</code> (if no exception is cought) in case of error.
   * The <code>Object</code> could be cast to the appropriate (primitive) type (Integer for int,
   * Double for double and so on) thanks to Java AutoBoxing/unboxing feature.
   */
  public static Object invokeMethod(String className, String methodName, Object[] args) {
    return invokeMethod(className, methodName, args, false);
  }

  /**
   *  Invokes a static method of a class passing a given parameters list.
   * @param className The fully qualified class name.
   * @param methodName The method name.
   * @param args The array of the arguments to pass to the method, or <code>null</code> for none.
   * @return The returned object, or <code>null</code> (if no exception is cought) in case of error.
   * The <code>Object</code> could be cast to the appropriate (primitive) type (Integer for int,
   * Double for double and so on) thanks to Java AutoBoxing/unboxing feature.
   */
  public static Object invokeStaticMethod(String className, String methodName, Object[] args) {
    return invokeMethod(className, methodName, args, true);
  }

  /**
   *  Sends a datagram packet to a specified host and port.
   * @param b The datagram content.
   * @param host The destination host.
   * @param port The destination port.
   */
  public static void sendDatagram(byte[] b, String host, int port) throws IOException {
    DatagramSocket ds = null;
    try {
      ds = new DatagramSocket();
      InetAddress addr = InetAddress.getByName(host);
      // The whole array is sent as one datagram, so its size is limited by UDP.
      ds.send(new DatagramPacket(b, b.length, addr, port));
    }
    catch (IOException ex) {
      ex.printStackTrace();
      throw (ex);
    }
    finally {
      if (ds != null) {
        ds.close();
      }
    }
  }

  /**
   *  Saves a byte array into a file. If the file already exists, it is overwritten but if
   *  an error occurs, it remains in an undetermined status.
   * @param b The byte array to save.
   * @param filename The name of the file to write.
   * @return <code>true</code> if the file is written successfully, otherwise <code>false</code>.
   */
  public static boolean bytesToFile(byte[] b, String filename) {
    ByteArrayInputStream in;
    FileOutputStream fos;
    boolean rc = true;
    try {
      in = new ByteArrayInputStream(b);
      fos = new FileOutputStream(filename);
      // A failure part way through leaves a partly written file.
      readStreamToStream(in, fos);
      in.close();
      fos.close();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      rc = false;
    }
    return rc;
  }

  /**
   *  Converts the first four bytes of an array to an integer.
   * @param b The array to convert.
   * @return The converted int, or <code>-1</code> if <code>b</code> is <code>null</code>
   * or shorter than four bytes.
   */
  public static int bytesToInt(byte[] b) {
    int i = -1;
    // Fewer than four bytes gives -1. That value is also what the bytes FF FF FF FF decode to, so
    // the two cases cannot be told apart.
    if (b == null || b.length < 4) {
      return i;
    }
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    try {
      // readInt is big-endian: {0, 0, 1, 0} gives 256. Bytes after the fourth are ignored.
      i = in.readInt();
    }
    catch (Exception ex) {
      i = -1;
    }
    return i;
  }

  /**
   *  Reads an InputStream containing a set of properties in the same format as a Properties
   *  file, and returns the corresponding Properties object.
   * @param in The InputStream to read.
   * @return The Properties object.
   */
  public static Properties streamToProperties(InputStream in) {
    Properties p = new Properties();
    try {
      p.load(in);
    }
    catch (Exception e) {
      e.printStackTrace();
      p.clear();
    }
    return p;
  }

  /**
   *  Converts a byte array containing a set of properties in the same format as a Properties
   *  file, and returns the corresponding Properties object.
   * @param b The byte array representing the properties.
   * @param offset The start point in the array.
   * @return The Properties object.
   */
  public static Properties bytesToProperties(byte[] b, int offset) {
    // Reads from offset to the end of the array. An offset greater than the length makes the count
    // negative.
    ByteArrayInputStream in = new ByteArrayInputStream(b, offset, b.length - offset);
    return streamToProperties(in);
  }

  /**
   *  Calls <code>bytesToProperties(b, 0)</code>.
   * @param b The byte array representing the properties.
   * @return The Properties object.
   */
  public static Properties bytesToProperties(byte[] b) {
    ByteArrayInputStream in = new ByteArrayInputStream(b);
    return streamToProperties(in);
  }

  /**
   *  Converts a string containing a set of properties in the same format as a Properties
   *  file, and returns the corresponding Properties object.
   * @param s The string representing the properties.
   * @return The Properties object.
   */
  public static Properties stringToProperties(String s) {
    return bytesToProperties(s.getBytes(), 0);
  }

  /**
   *  Converts a Properties object in a string.
   * @param p The Properties object to convert.
   * @param ls The line separator.
   * @return The generated string.
   */
  public static String propertiesToString(Properties p, String ls) {
    StringBuffer sb = new StringBuffer("");
    Enumeration en = p.propertyNames();
    while (en.hasMoreElements()) {
      String s = (String)en.nextElement();
      String v = p.getProperty(s);
      // Keys and values are written as they are, with none of the escaping that Properties.store
      // applies.
      s = s+"="+(v != null ? v : "")+ls;
      sb.append(s);
    }
    return sb.toString();
  }

  /**
   *  Calls <code>propertiesToString(p, LINE_SEPARATOR)</code>.
   * @param p The Properties object to convert.
   * @return The generated string.
   * @see #propertiesToString(Properties p, String ls)
   */
  public static String propertiesToString(Properties p) {
    return propertiesToString(p, LINE_SEPARATOR);
  }

  /**
   * Stores the specified properties in a file with an optional header.
   * @param p The Properties object to save.
   * @param filename The name of the file into which write the Properties content.
   * @param header An optional comment string.
   * @return <code>true</code> if the operation is successfull, otherwise <code>false</code>.
   */
  public static boolean storeProperties(Properties p, String filename, String header) {
    boolean b = true;
    try {
      FileOutputStream out = new FileOutputStream(filename);
      // Writes through Properties.store, which escapes as that format requires, unlike
      // propertiesToFile.
      p.store(out, header);
    }
    catch (Exception e) {
      e.printStackTrace();
      b = false;
    }
    return b;
  }


  /**
   * Stores the specified properties in a file without a header.
   * @param p The Properties object to save.
   * @param filename The name of the file into which write the Properties content.
   * @return <code>true</code> if the operation is successfull, otherwise <code>false</code>.
   * @see #storeProperties(Properties p, String filename, String header)
   */
  public static boolean storeProperties(Properties p, String filename) {
    return storeProperties(p, filename, null);
  }

  /**
   *  Saves the specified properties in a file.
   * @param p The Properties object to save.
   * @param filename The name of the file into which write the Properties content.
   * @param ls The line separator.
   * @return <code>true</code> if the operation is successfull, otherwise <code>false</code>.
   */

  public static boolean propertiesToFile(Properties p, String filename, String ls) {
    String s = propertiesToString(p, ls);
    return bytesToFile(s.getBytes(), filename);
  }

  /**
   *  Calls <code>propertiesToFile(p, filename, LINE_SEPARATOR)</code>.
   * @param p The Properties object to save.
   * @param filename The name of the file into which write the Properties content.
   * @return <code>true</code> if the operation is successfull, otherwise <code>false</code>.
   */
  public static boolean propertiesToFile(Properties p, String filename) {
    String s = propertiesToString(p, LINE_SEPARATOR);
    return bytesToFile(s.getBytes(), filename);
  }

  /**
   *  Writes the given string into a file.
   * @param s The String to save.
   * @param filename The name of the file into which write the string.
   * @param append To append the string if the file already exists.
   * @return <code>true</code> If the operation is successfully, otherwise <code>false</code>.
   */
  public static boolean stringToFile(String s, String filename, boolean append) {
    FileWriter w = null;
    boolean b = true;
    try {
      w = new FileWriter(filename, append);
      w.write(s);
    }
    catch (IOException e) {
      e.printStackTrace();
      b = false;
    }
    try {
      if (w != null) {
        w.close();
      }
      else {
        // A null writer means the file could not be opened, so the result is false even when the
        // catch above already set it.
        b = false;
      }
    }
    catch (Exception ex) {
      b = false;
    }
    return b;
  }

  /**
   * Calls <code>stringToFile(s, filename, false)</code>.
   * @param s The <code>String</code> to save.
   * @param filename The name of the file into which write the string.
   * @return <code>true</code> If the operation is successfully, otherwise <code>false</code>.
   */
  public static boolean stringToFile(String s, String filename) {
    return stringToFile(s, filename, false);
  }

  /**
   *  Executes a command in a separate process with the specified environment.
   * @param command The command to execute.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @param dir The working directory of the subprocess, or <code>null</code> if the subprocess should
   * inherit the working directory of the current process.
   * @return The new <code>Process</code> object, or <code>null</code> in case of error.
   */
  public static Process exec(String command, String[] envp, File dir) {
    Process p = null;
    try {
      p = Runtime.getRuntime().exec(command, envp, dir);
    }
    catch (Exception ex) {}
    return p;
  }

  /**
   *  Calls <code>exec(command, envp, null)</code>.
   * @param command The command to execute.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @return The new <code>Process</code> object.
   * @see #exec(String command, String[] envp, File dir)
   */
  public static Process exec(String command, String[] envp) {
    return exec(command, envp, null);
  }

  /**
   *  Calls <code>exec(command, null, null)</code>.
   * @param command The command to execute.
   * @return The new <code>Process</code> object.
   * @see #exec(String command, String[] envp, File dir)
   */
  public static Process exec(String command) {
    return exec(command, null, null);
  }

  /**
   *  Executes a command in a separate process with the specified environment.
   * @param cmdarray The array containing the command to call and its arguments.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @param dir The working directory of the subprocess, or <code>null</code> if the subprocess should
   * inherit the working directory of the current process.
   * @return The new <code>Process</code> object, or <code>null</code> in case of error.
   */
  public static Process exec(String[] cmdarray, String[] envp, File dir) {
    Process p = null;
    try {
      p = Runtime.getRuntime().exec(cmdarray, envp, dir);
    }
    catch (Exception ex) {}
    return p;
  }

  /**
   *  Calls <code>exec(cmdarray, envp, null)</code>.
   * @param cmdarray The array containing the command to call and its arguments.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @return The new <code>Process</code> object.
   * @see #exec(String[] cmdarray, String[] envp, File dir)
   */
  public static Process exec(String[] cmdarray, String[] envp) {
    return exec(cmdarray, envp, null);
  }

  /**
   *  Calls <code>exec(cmdarray, null, null)</code>.
   * @param cmdarray The array containing the command to call and its arguments.
   * @return The new <code>Process</code> object.
   * @see #exec(String[] cmdarray, String[] envp, File dir)
   */
  public static Process exec(String[] cmdarray) {
    return exec(cmdarray, null, null);
  }

  /**
   *  Executes a command in a separate process and waits for its termination.
   * @param command The command to execute.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @param dir The working directory of the subprocess, or <code>null</code> if the subprocess should
   * inherit the working directory of the current process.
   * @return The exit code, or <code>-1</code> if the command has not been executed or the return code is not accessible.
   */
  public static int execAndWait(String command, String[] envp, File dir) {
    int n = -1;
    try {
      Process p = Runtime.getRuntime().exec(command, envp, dir);
      drainStream(p.getInputStream(), null);
      drainStream(p.getErrorStream(), null);
      // Waits without limit for the process to end.
      n = p.waitFor();
    }
    catch (Exception ex) {}
    return n;
  }

  /**
   *  Calls <code>execAndWait(command, envp, null)</code>.
   * @param command The command to execute.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @return <code>-1</code> if the command has not been executed or the return code is not accessible.
   */
  public static int execAndWait(String command, String[] envp) {
    return execAndWait(command, envp, null);
  }

  /**
   *  Calls <code>execAndWait(command, null, null)</code>.
   * @param command The command to execute.
   * @return <code>-1</code> if the command has not been executed or the return code is not accessible.
   */
  public static int execAndWait(String command) {
    return execAndWait(command, null, null);
  }

  /**
   *  Executes a command in a separate process and waits for its termination.
   * @param cmdarray The array containing the command to call and its arguments.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @param dir The working directory of the subprocess, or <code>null</code> if the subprocess should
   * inherit the working directory of the current process.
   * @return The exit code, or <code>-1</code> if the command has not been executed or the return code is not accessible.
   */
  public static int execAndWait(String[] cmdarray, String[] envp, File dir) {
    int n = -1;
    try {
      Process p = Runtime.getRuntime().exec(cmdarray, envp, dir);
      drainStream(p.getInputStream(), null);
      drainStream(p.getErrorStream(), null);
      n = p.waitFor();
    }
    catch (Exception ex) {}
    return n;
  }

  /**
   *  Calls <code>execAndWait(cmdarray, envp, null)</code>.
   * @param cmdarray The array containing the command to call and its arguments.
   * @param envp The environment variables (if <code>null</code>, it inherits the default environment).
   * @return <code>-1</code> if the command has not been executed or the return code is not accessible.
   */
  public static int execAndWait(String[] cmdarray, String[] envp) {
    return execAndWait(cmdarray, envp, null);
  }

  /**
   *  Calls <code>execAndWait(cmdarray, null, null)</code>.
   * @param cmdarray The array containing the command to call and its arguments.
   * @return <code>-1</code> if the command has not been executed or the return code is not accessible.
   */
  public static int execAndWait(String[] cmdarray) {
    return execAndWait(cmdarray, null, null);
  }

  /**
   *  Executes a command in a separate process and sends the result (standard output) in
   *  a string. If the process returns a value different from 0, the returned string is <code>null</code>.
   * @param command The command to execute.
   * @return The command output, or <code>null</code> if the command fails.
   */
  public static String execAndGetOutput(String command) {
    int n = -1;
    StringBuffer out = new StringBuffer();
    try {
      Process p = Runtime.getRuntime().exec(command);
      drainStream(p.getErrorStream(), null);
      InputStream is = p.getInputStream();
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String s;
      while ((s = br.readLine()) != null) {
        out.append(s+"\n");
      }
      n = p.waitFor();
      br.close();
      isr.close();
      is.close();
      p.destroy();
    }
    catch (Exception ex) {}
    // Any exception leaves n at -1, so output is returned only for an exit code of 0.
    return (n == 0 ? out.toString() : null);
  }

  /**
   *  Executes a command waiting for its termination, and sends its
   *  standard output and its error output respectively into <code>StringBuffer</code>
   *  objects passed as parameters of this method.<br>
   *  The return code is returned.
   * @param command The command to execute.
   * @param out The <code>StringBuffer</code> object where to write the standard output.
   * @param err The <code>StringBuffer</code> object where to write the error output.
   * @return The return code, or <code>-1</code> in case of error.
   */
  public static int execAndGetOutput(String command, StringBuffer out, StringBuffer err) {
    int n = -1;
    try {
      Process p = Runtime.getRuntime().exec(command);
      Thread errThread = drainStream(p.getErrorStream(), err);
      InputStream is = p.getInputStream();
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String s;
      // Standard error is read on a separate thread while standard output is read here.
      while ((s = br.readLine()) != null) {
        out.append(s+"\n");
      }
      br.close();
      isr.close();
      is.close();
      errThread.join();
      n = p.waitFor();
      br.close();
      isr.close();
      is.close();
      p.destroy();
    }
    catch (Exception ex) {}
    return n;
  }

  private static Thread drainStream(final InputStream is, final StringBuffer sb) {
    Thread t = new Thread() {
      public void run() {
        try {
          if (sb == null) {
            byte[] buf = new byte[BLOCKSIZE];
            while (is.read(buf) >= 0);
          }
          else {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String s;
            while ((s = br.readLine()) != null) {
              sb.append(s+"\n");
            }
          }
          is.close();
        }
        catch (IOException ex) {}
      }
    };
    t.setDaemon(true);
    t.start();
    return t;
  }

  /**
   *  Executes a set of commands and sends the result (standard output) in an
   *  output array.
   * @param cmd The array of commands to execute.
   * @return The array of command outputs; an element is <code>null</code> if the corresponding
   *  command fails.
   */
  public static String[] execAndGetOutput(String[] cmd) {
    int n = (cmd != null ? cmd.length : 0);
    String[] res = new String[n];
    for (int i = 0; i < n; i++) {
      // Commands run one after another, each waiting for the one before it to finish.
      res[i] = execAndGetOutput(cmd[i]);
    }
    return res;
  }

  /**
   *  Fetches a ResourceBundle using the given name.
   * @param baseName The base name of the resource bundle, a fully qualified class name.
   * @return The fetched resource bundle or <code>null</code> in case of error.
   */
  public static ResourceBundle getResourceBundle(String baseName) {
    ResourceBundle r = null;
    try {
      r = ResourceBundle.getBundle(baseName);
    }
    catch (Exception ex) {}
    return r;
  }

  /**
   *  Fetches a ResourceBundle using the given name and locale.
   * @param baseName The base name of the resource bundle, a fully qualified class name.
   * @param locale The locale for which the resource bundle is desired.
   * @return The fetched resource bundle or <code>null</code> in case of error.
   */
  public static ResourceBundle getResourceBundle(String baseName, Locale locale) {
    ResourceBundle r = null;
    try {
      r = ResourceBundle.getBundle(baseName, locale);
    }
    catch (Exception ex) {}
    return r;
  }

  /**
   *  Fetches a String from a given key.<br>
   *  If an error occurs, a void (<code>""</code>) String is returned.
   * @param r The ResourceBundle.
   * @param key The key to include.
   * @return The fetched String.
   */
  public static String getString(ResourceBundle r, String key) {
    String s = "";
    if (r != null && key != null) {
      try {
        // A missing key gives "" rather than an exception.
        s = r.getString(key);
      }
      catch (Exception ex) {}
    }
    return s;
  }

  /**
   *  Fetches a String from a given key, and formats it using <code>MessageFormat</code>
   *  objects passed as argument<br>
   *  If an error occurs, a void (<code>""</code>) String is returned.
   * @param r The ResourceBundle.
   * @param key The key to include.
   * @param args The formatting objects.
   * @return The fetched String.
   */
  public static String getString(ResourceBundle r, String key, Object[] args) {
    String s = "";
    if (r != null && key != null) {
      try {
        s = r.getString(key);
        MessageFormat mf = new MessageFormat(s);
        if (args != null && args.length > 0) {
          // The arguments and the bundle's locale are applied only when arguments are given.
          // Otherwise the raw bundle text is returned without MessageFormat processing.
          mf.setLocale(r.getLocale());
          s = mf.format(args);
        }
      }
      catch (Exception ex) {}
    }
    return s;
  }

  /**
   *  Fetches a String from a given key, and formats it using a single <code>MessageFormat</code>
   *  object passed as argument<br>
   *  If an error occurs, a void (<code>""</code>) String is returned.
   * @param r The ResourceBundle.
   * @param key The key to include.
   * @param arg0 The computing object.
   * @return The fetched String.
   */
  public static String getString(ResourceBundle r, String key, Object arg0) {
    return getString(r, key, new Object[]{arg0});
  }

  /**
   *  Fetches a String from a given key, and formats it using two <code>MessageFormat</code>
   *  objects passed as argument<br>
   *  If an error occurs, a void (<code>""</code>) String is returned.
   * @param r The ResourceBundle.
   * @param key The key to include.
   * @param arg0 The first computing object.
   * @param arg1 The second computing object.
   * @return The fetched String.
   */
  public static String getString(ResourceBundle r, String key, Object arg0, Object arg1) {
    return getString(r, key, new Object[]{arg0, arg1});
  }

  /**
   *  Returns an array of string from a property file.<br>
   *  The method reads all the properties that start with the <code>key</code> parameter
   *  followed by a dot and a number. The property <code>.count</code> can
   *  be replaced by a search for properties like <code>.1</code>, <code>.2</code> ..., and so on until
   *  a property is not found.<br>
   *  Property names are stored (in this context) in the form <code>foo.count=2</code>,
   *  <code>foo.1=element1</code> ... <code>foo.2=element2</code>.
   * @param p The Properties object to read.
   * @param key The key.
   * @return The created array that can be zero-length in case of error.
   */
  public static String[] getListFromProperties(Properties p, String key) {
    // A missing, unparsable or non-positive ".count" switches to scanning key.1, key.2, and so on,
    // stopping at the first gap. Given foo.1, foo.2 and foo.4, the result holds 2 elements.
    int n = stringToInt(p.getProperty(key+".count"));
    if (n <= 0) {
      n = 0;
      String v = p.getProperty(key+"."+(n+1));
      while (v != null) {
        n++;
        v = p.getProperty(key+"."+(n+1));
      }
    }
    // When ".count" is used, indexes without a property leave null elements in the array.
    String[] s = new String[n];
    for (int i = 0; i < n; i++) {
      s[i] = p.getProperty(key+"."+(i+1));
    }
    return s;
  }

  /**
   *  Removes properties of a list from a Properties object.<br>
   *  The method removes all the properties that start with the <code>key</code>
   *  followed by a dot and a number, and the property <code>.count</code> too.
   * @param p The Properties object to clean.
   * @param key The key.
   */
  public static void removeListFromProperties(Properties p, String key) {
    // Uses the same counting rule as getListFromProperties, so whatever that method would return
    // is what gets removed here.
    int n = stringToInt(p.getProperty(key+".count"));
    if (n <= 0) {
      n = 0;
      String v = p.getProperty(key+"."+(n+1));
      while (v != null) {
        p.remove(key+"."+(n+1));
        n++;
        v = p.getProperty(key+"."+(n+1));
      }
    }
    for (int i = 0; i < n; i++) {
      p.remove(key+"."+(i+1));
    }
    p.remove(key+".count");
  }

  /**
   *  Puts the elements of a <code>String[]</code> array in a <code>Properties</code> object.<br>
   *  The elements stored (in this context) in the form <code>foo.count=2</code>,
   *  <code>foo.1=element1</code> ... <code>foo.2=element2</code>.
   * @param p The Properties object to fill.
   * @param key The key.
   * @param s The array containing the original elements.
   */
  public static void putListToProperties(Properties p, String key, String[] s) {
        // A null array leaves the existing list untouched, whereas an empty array clears it.
        if (s == null) {
            return;
        }
        // The old list is removed first, so higher indexes from a longer previous list do not
        // linger. An empty array therefore leaves no entries and no ".count".
        BUtils.removeListFromProperties(p, key);
        int n = s.length;
        if (n > 0) {
            p.put(key+".count", ""+n);
            for (int i = 0; i < n; i++) {
                p.put(key+"."+(i+1), s[i]);
            }
        }
    }

  /**
   *  Returns a point representing the origin of the specified component for centering
   *  it respect the screen.
   * @param c The component.
   * @return The centered point.
   */
  public static Point getLocationRelativeToScreenCenter(Component c) {
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    Rectangle r = c.getBounds();
    // A 1024x768 screen and a 200x100 component give (412, 334). A component larger than the
    // screen gives negative coordinates.
    return new Point((d.width - r.width)/2, (d.height - r.height)/2);
  }

  /**
   *  Returns a point respecting component c where to show a given <code>JPopupMenu</code>.<br>
   *  If the menu doesn't fit horizontally on the screen, the point is shifted leftwards by the
   *  menu width; if it doesn't fit vertically, the point is shifted upwards by the menu height.
   * @param c The reference component.
   * @param x The x reference point.
   * @param y The y reference point.
   * @param popup The <code>JPopupMenu</code> menu.
   * @return The Point respecting c.
   */
  public static Point getLocationForPopupMenu(Component c, int x, int y, JPopupMenu popup) {
    Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension d = popup.getPreferredSize();
    Point p = new Point(x, y);
    SwingUtilities.convertPointToScreen(p, c);
    // The test uses screen coordinates, but the shift is applied to the x and y passed in, so the
    // returned point stays relative to c.
    if (p.x + d.width > ds.width) {
      x = x - d.width;
    }
    if (p.y + d.height > ds.height) {
      y = y - d.height;
    }
    return new Point(x, y);
  }

  /**
   *  Returns an array of single-lined strings from a (possibly) multi-lined string.<br>
   *  Words are the indivisible element of the strings, that is if the string is cut in a
   *  word, the cut is moved backward (i.e. the entire word is placed on the next line).<br>
   *  New-line symbols (\n) are accepted.
   * @param fm the FontMetrics object
   * @param string the multi-lined string.
   * @param width the maximum width.
   * @return the array of single-lined strings.
   */
  public static String[] getMultiLineText(FontMetrics fm, String string, int width) {
    String str = string;
    // Normalises "\r\n" before a lone "\r", so a Windows line ending becomes one break, not two.
    str = strReplace(str, "\r\n", "\n");
    str = strReplace(str, "\r", "\n");
    int w = SwingUtilities.computeStringWidth(fm, str);
    // Returns quickly when the text fits on one line and has no line breaks.
    if (w <= width && str.indexOf('\n') == -1) {
      return new String[]{str};
    }
    ArrayList list = new ArrayList();
    // Delimiters are returned as tokens so that line breaks can start new lines. Spaces are
    // dropped and words are rejoined with single spaces.
    StringTokenizer st = new StringTokenizer(str, " \n", true);
    String s = "";
    while (st.hasMoreTokens()) {
      String t = st.nextToken();
      if (t.equals(" ") || t.equals("\n")) {
        if (t.equals("\n")) {
          list.add(s.trim());
          s = t;
        }
        continue;
      }
      // A word wider than the whole width is still placed alone on its line, never split.
      w = SwingUtilities.computeStringWidth(fm, s+' '+t);
      if (w <= width) {
        s = (s.length() > 0 ? s+' '+t : t);
      }
      else {
        list.add(s.trim());
        s = t;
      }
    }
    if (s.length() > 0) {
      list.add(s.trim());
    }
    String[] lines = new String[list.size()];
    for (int i = 0; i < list.size(); i++) {
      lines[i] = list.get(i).toString();
    }
    return lines;
  }

  /**
   *  Return a string representing a full date time from the specified date.<br>
   *  The string is in the format <code>YYYYMMDDhhmmssxxx</code>.
   *  The supplied date is used as the time to translate, if it's less than
   *  zero the current system time is used.
   * @param milliseconds the date to translate.
   * @return the generated string.
   */
  public static String fullDateTimeToString(long milliseconds) {
    Calendar c = Calendar.getInstance();
    // Calendar.getInstance already holds the current time, so a negative argument simply keeps it.
    if (milliseconds >= 0) {
      c.setTime(new Date(milliseconds));
    }
    String s = "" + c.get(Calendar.YEAR);
    // Calendar months are zero-based, so 1 is added to get January as 01.
    int n = c.get(Calendar.MONTH) + 1;
    s += (n < 10 ? "0"+n : ""+n);
    n = c.get(Calendar.DATE);
    s +=  (n < 10 ? "0"+n : ""+n);
    n = c.get(Calendar.HOUR_OF_DAY);
    s += (n < 10 ? "0"+n : ""+n);
    n = c.get(Calendar.MINUTE);
    s += (n < 10 ? "0"+n : ""+n);
    n = c.get(Calendar.SECOND);
    s += (n < 10 ? "0"+n : ""+n);
    n = c.get(Calendar.MILLISECOND);
    // Milliseconds are padded to three digits: 7 gives "007" and 45 gives "045". The full string
    // is 17 characters when the year has four digits.
    s += (n < 10 ? "00"+n : (n < 100 ? "0"+n : ""+n));
    return s;
  }

  /**
   *  Return a string representing the current date time.<br>
   *  Calls <code>fullDateTimeToString(-1)</code>.
   * @return the generated string.
   */
  public static String fullDateTimeToString() {
    return fullDateTimeToString(-1);
  }

  /**
   *  Prints a <code>java.util.Properties</code> object as using
   *  <code>System.out.println(Properties.toString())</code>, but properties are
   *  sorted by key.
   * @param p The Properties object to print.
   */
  public static void printProperties(Properties p) {
    // The TreeMap sorts the entries by key, so the output order is stable.
    TreeMap treemap = new TreeMap();
    Enumeration en = p.propertyNames();
    while (en.hasMoreElements()) {
      String key = (String)en.nextElement();
      treemap.put(key, p.getProperty(key));
    }
    System.out.println(treemap.toString());
  }
}
