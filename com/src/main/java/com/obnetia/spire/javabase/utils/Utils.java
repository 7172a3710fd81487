package com.obnetia.spire.javabase.utils;

import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

/**
 * General purpose utilities encapsulation.
 */
public class Utils
{
    private static final String EXTENSION_PERIOD = ".";
    public static final char FROM_TO_DELIMITER = '-';
    public static final char COMMA = ',';
    public static final float MM_PER_INCH = 25.4f;
    public static final float EPSILON_UNITS = 0.0005f;
    public static final float EPSILON = 0.0014f;
    public static final float EPSILON_N = -0.0014f;
    /**
     * Static instance of class
     */
    private static Utils m_this = new Utils();
    /**
	 * Check validity for print page range.
	 * 
	 * @param range parsed string of ranges
	 * @param min allowed min number
	 * @param max allowed max number
	 * @return true - range is valid
	 *         false - range is NOT valid
	 */
	public static boolean checkPageRangeValidity(String range, int min, int max)
	{
		String rangeStr = range;
		String pages = "";
		// Walks a comma-separated list one entry at a time; any invalid entry fails the whole
		// range. An empty range skips the loop and counts as valid.
		while (rangeStr.length() > 0)
		{
			int index = rangeStr.indexOf(COMMA);
			if (index > -1)
			{
				// Text before the comma; an empty entry, as in "1,,3", fails to parse and so fails
				// the range.
				pages = rangeStr.substring(0, index);
				if (!checkPagesFromToValidity(pages, min, max))
					return false;
				else if ((index + 1) < rangeStr.length())
					rangeStr = rangeStr.substring(index + 1);
				else
					rangeStr = "";
			}
			else
				return checkPagesFromToValidity(rangeStr, min, max);
		}
		
		// Reached only when the input ends with a comma or is empty, because the last entry
		// otherwise returns from inside the loop.
		return true;
	}

	/**
	 * Check validity for print page range.
	 * 
	 * @param range parsed string of ranges
     * @param min allowed min number
	 * @return true - range is valid
	 *         false - range is NOT valid
	 */
	public static boolean checkPageRangeMinValidity(String range, int min)
    {
        String rangeStr = range;
        String pages = "";
        // Same walk as checkPageRangeValidity, but each entry is checked only against the lower
        // bound.
        while (rangeStr.length() > 0)
        {
            int index = rangeStr.indexOf(COMMA);
            if (index > -1)
            {
                pages = rangeStr.substring(0, index);
                if (!checkPagesMinValidity(pages, min))
                    return false;
                else if ((index + 1) < rangeStr.length())
                    rangeStr = rangeStr.substring(index + 1);
                else
                    rangeStr = "";
            }
            else
            {
                return checkPagesMinValidity(rangeStr, min);
            }
        }
        
        return true;
    }

	/**
	 * Accepts "n" or "from-to", with both ends inside [min, max] and to not below from. "3-"
	 * leaves to open, so only from is checked. A leading minus is read as the delimiter, so "-2"
	 * fails because the empty from text does not parse.
	 */
	public static boolean checkPagesFromToValidity(String range, int min,
												   int max)
	{
		boolean ok = true;
		
		int from_to_sign = range.indexOf(FROM_TO_DELIMITER);
		if (from_to_sign > -1)
		{
            String fromStr = range.substring(0, from_to_sign);
			String toStr = "";
			// Always true, because indexOf returns less than the length; a trailing '-' yields an
			// empty toStr rather than an exception.
			if (from_to_sign < range.length())
				toStr = range.substring(from_to_sign + 1);
			try
			{
                int from = Integer.parseInt(fromStr);
                if (from < min || from > max)
                    ok = false;
                if (toStr.length() > 0)
                {
                    int to = Integer.parseInt(toStr);
                    if (to < min || to > max)
                        ok = false;
                    if (to < from)
                        ok = false;
                }
            }
			catch (NumberFormatException nfe)
			{
				ok = false;
			}
		}
		else
		{
			try
			{
                int pageNo = Integer.parseInt(range);
                if (pageNo < min || pageNo > max)
                    ok = false;
			}
			catch (NumberFormatException nfe)
			{
				ok = false;
			}
		}

		return ok;
	}

    /**
     * Checks only the start of a "from-to" entry against min; anything after the delimiter is
     * neither parsed nor validated.
     */
    public static boolean checkPagesMinValidity(String range, int min)
    {
        boolean ok = true;

        int from_to_sign = range.indexOf(FROM_TO_DELIMITER);
        if (from_to_sign > -1)
        {
            String fromStr = range.substring(0, from_to_sign);
            try
            {
                int from = Integer.parseInt(fromStr);
                if (from < min)
                    ok = false;
            }
            catch (NumberFormatException nfe)
            {
                ok = false;
            }
        }
        else
        {
            try
            {
                int pageNo = Integer.parseInt(range);
                if (pageNo < min)
                    ok = false;
            }
            catch (NumberFormatException nfe)
            {
                ok = false;
            }
        }

        return ok;
    }

	/**
	 * Provides a naive integer validity check.
	 * 
	 * @param numberStr string to be checked for validity
	 * @return true if numberstr does represent an integer, false otherwise
	 */
	public static boolean checkIntegerValidity(String numberStr)
	{
		boolean ok = true;
		
		try
		{
			Integer.parseInt(numberStr);
		}
		catch (NumberFormatException nfe)
		{   
			ok = false;
		}
		
		return ok;		
	}

	/**
	 * Provides a naive float-point validity check.
	 * 
	 * @param numberStr string to be checked for validity
	 * @return true if numberstr does represent a float-point number, false otherwise
	 */
	public static boolean checkFloatValidity(String numberStr)
	{
		boolean ok = true;
		
		try
		{
			Float.valueOf(numberStr);
		}
		catch (NumberFormatException nfe)
		{   
			ok = false;
		}
		
		return ok;		
	}
	
	/**
	 * Provides min-max validity check for a given float string
	 * 
	 * @param numberStr string to be checked for validity
	 * @param min minimum allowed number value
	 * @param max maximum allowed number value
	 * @return true if numberstr does represent a float-point number within min-max range
	 *         false otherwise
	 */
	public static boolean checkFloatMinMaxValidity(String numberStr, float min, float max)
	{
		// Unparseable text and NaN both fail, since NaN fails every comparison.
		boolean ok = false;
		
		if (checkFloatValidity(numberStr))
		{
			float val = Float.valueOf(numberStr).floatValue();
			if (val >= min && val <= max)
				ok = true;
		}
		
		return ok;		
	}

	/**
	 * Converts a number in inches to a number in millimeters 
	 * (by default rounded to the 2nd digit after point)
	 * 
	 * @param d number in inches
	 * @return a number in mm units.
	 */
	public static double inchesToMm(double d)
	{
		return inchesToMm(d, 2);
	}

	/**
	 * Converts a number in inches to a number in millimeters.
	 * 
	 * @param d number in inches
	 * @param digithNum digits to round to
	 * @return a number in mm units.
	 */
	public static double inchesToMm(double d, int digithNum)
	{
		// Negative values are rounded as magnitudes and then negated, so that Math.round's half-up
		// rule acts symmetrically. For example, -1.005 rounds like 1.005 instead of toward
		// positive infinity. Values between EPSILON_N and 0 take the direct path.
		if (d < EPSILON_N)
			return -roundAndTruncate(-d*MM_PER_INCH, digithNum);
		else
			return roundAndTruncate(d*MM_PER_INCH, digithNum);
	}

	/**
	 * Converts a number in millimeters to a number in inches 
	 * (by default rounded to the 2nd digit after point)
	 * 
	 * @param d number in mm's
	 * @return a number in inches.
	 */
	public static double mmToInches(double d)
	{
		return mmToInches(d, 2);
	}

	/**
	 * Converts a number in millimeters to a number in inches
	 * 
	 * @param d number in mm's
	 * @param digithNum digits to round to
	 * @return a number in inches.
	 */
	public static double mmToInches(double d, int digithNum)
	{
		// Same sign handling as inchesToMm: negatives are rounded by magnitude and the sign is
		// restored.
		if (d < EPSILON_N)
			return -roundAndTruncate(-d/MM_PER_INCH, digithNum);
		else
			return roundAndTruncate(d/MM_PER_INCH, digithNum);
	}

	/**
	 * Returns a double rounded to the number of digits after decimal point 
	 * (default digit number is 2) 
	 * 
	 * @param num double to be rounded
	 * @return rounded double
	 */
	public static double roundAndTruncate(double num)
	{
		return roundAndTruncate(num, 2);
	}

	/**
	 * Returns a double rounded to the number of digits after decimal point
	 * 
	 * @param d double to be rounded.
	 * @param digithNum radix point rounding position
	 * @return rounded double
	 */
	public static double roundAndTruncate(double d, int digithNum)
	{
		// Scales, rounds and rescales. With d = 1.2345 and 2 digits, powNum is 100, the product is
		// 123.45, Math.round gives 123, and the result is 1.23. A large d times powNum can exceed
		// the long range, and Math.round then clamps.
		long powNum = Math.round(Math.pow(10., digithNum));
		return (double)Math.round(powNum*d)/powNum;
	}
	
	/**
	 * Load properties file. The loading process includes loading &exFileName properties, and 
	 * trimming them before inserting into the app properties object.
	 * 
	 * @param fileName - properties file name.
	 * @param exFileName - extended properties (replacements to/augments 'fileName').
	 * @return a Properties object containing strings specified in fileName and exFileName.
	 */
	public static Properties loadProperties(String fileName, String exFileName)
	{
		Properties mainProperties = loadProperties(fileName);
		Properties exProperties = loadProperties(exFileName);
		Enumeration names;
		
		// If either file is missing, the main set is returned unchanged, and it may be null.
		if (mainProperties == null || exProperties == null)
			return mainProperties;
		
		for (names = exProperties.propertyNames(); names.hasMoreElements();)
		{
			String s = (String) names.nextElement();
			// Keys from the extended file overwrite matching keys from the main file.
			mainProperties.put(s, exProperties.getProperty(s));
		}
				
		return mainProperties;
	}

	/**
	 * Load properties file. The loading process includes loading fileName properties, and 
	 * trimming them before inserting into the app properties object.
	 * 
	 * @param fileName - properties file name.
	 * @return a Properties object containing strings specified in fileName.
	 */
	public static Properties loadProperties(String fileName)
	{
		return loadProperties(fileName, true);
	}
	
	/**
	 * Load properties file. The loading process includes loading fileName properties, and 
	 * optionally trimming them before inserting into the app properties object.
	 * 
	 * @param fileName - properties file name.
     * @param trim - flag indicating whether properties should be trimmed
	 * @return a Properties object containing strings specified in fileName.
	 */
	public static Properties loadProperties(String fileName, boolean trim)
	{
		InputStream stream;
		Properties p = null;
		
		stream = loadStreamResource(fileName);
		
		if(stream != null)
		{
			p = new Properties();
			try
			{
				p.load(stream);
				// Close is reached only when load succeeds; after an IOException the stream stays
				// open and a partly filled Properties object is still returned.
				stream.close();
				
				if (trim)
				{
				    // The list of properties is trimmed then, to get rid of unwanted spaces	
				    Enumeration names;
				    for (names = p.propertyNames(); names.hasMoreElements();)
				    {
				        String s = (String) names.nextElement();
				        // Replacing values for existing keys while enumerating is allowed, because
				        // no keys are added or removed.
				        p.put(s, p.getProperty(s).trim());
				    }
				}
			}
			catch(IOException e)
			{
				System.out.println("Exception in Utils::loadProperties()");
			}
		}
		
		return p;
	}

	/**
	 * Load InputStream for a resource using specified file name
	 * 
	 * @param fileName The name of file to load
	 * @return InputStream of given file name
	 */
	public static InputStream loadStreamResource(String fileName)
	{
		Class cls = m_this.getClass();
		// Tries the name relative to this class's package first, then from the classpath root.
		InputStream stream = cls.getResourceAsStream(fileName);
		
		if(stream == null)
		{
			stream = cls.getResourceAsStream('/' + fileName);
		}
		
		return stream;
	}

	/**
	 * Load URL for a resource using specified file name
	 * 
	 * @param fileName The name of file to load
	 * @return URL of given file name
	 */
	public static URL loadResource(String fileName)
	{
		Class cls = m_this.getClass();
		URL url = cls.getResource(fileName);
		
		if(url == null)
		{
			url = cls.getResource('/' + fileName);
		}
		
		return url;
	}

	/**
	 * Converts array of strings to string with specified separator between strings
     *
	 * @param a array
	 * 
	 * @return string representation of array.
	 */
	public static String arrayToString(Object[] a, String separator)
	{
		String s = "";
        if (a != null)
        {
            for (int i = 0; i < a.length; i++)
            {
                // The separator is placed between elements only, never after the last one. Null
                // elements appear as "null".
                s = i < a.length - 1 ? s + a[i] + separator : s + a[i];
                
            }
        }
		return s;
	}

    /**
     * Converts array of strings to string
    *
    * @param a array
    *
    * @return string representation of array.
    */
    public static String arrayToString(Object[] a)
    {
        return arrayToString(a, ",");
    }

	/**
	 * Converts string with specified separator to array of strings
	 * @param s String
	 * 
	 * @return an array of strings
	 */
	public static String[] stringToArray(String s, String separator, boolean trim)
	{
		String[] strings;
		
		if (s == null)
			strings = new String[0];
		else
		{
			// StringTokenizer treats each character of separator as a delimiter and drops empty
			// tokens, so "a,,b" yields two elements.
			StringTokenizer st = new StringTokenizer(s, separator);
			strings = new String[st.countTokens()];
			int i = 0;
			while (st.hasMoreTokens())
				strings[i++] = trim ? st.nextToken().trim() : st.nextToken();
		}
		
		return strings;
	}

    /**
     * Converts string with specified separator to array of strings
     * @param s String
     *
     * @return an array of strings
     */
    public static String[] stringToArray(String s, String separator)
    {
        return stringToArray(s, separator, true);
    }

    /**
     * Converts string to array of strings
    * @param s String
    *
    * @return an array of strings
    */
    public static String[] stringToArray(String s)
    {
        return stringToArray(s, ",", true);
    }

	/**
	 * Converts a given string to byte using default value if possible.
	 * 
	 * @param s String to convert.
	 * @param def Default value to use.
	 * 
	 * @return byte
	 */
	public static byte stringToByte(String s, byte def)
	{
		byte n = def;
		if (s != null)
		{
			try
			{
				n = Byte.parseByte(s);
			}
			catch (NumberFormatException nfe)
			{   // default returned
			}
		}
		return n;
	}

	public static byte stringToByte(String s)
	{
		return stringToByte(s, (byte)0);
	}
	
	public static int stringToInt(String s, int def)
	{
		int n = def;
		if (s != null)
		{
			try
			{
				// Null and unparseable text both yield def.
				n = Integer.parseInt(s);
			}
			catch (NumberFormatException nfe)
			{   // default returned
			}
		}
		return n;
	}

	public static int stringToInt(String s)
	{
		return stringToInt(s, 0);
	}

	public static long stringToLong(String s, long def)
	{
		long n = def;
		if (s != null)
		{
			try
			{
				n = Long.parseLong(s);
			}
			catch (NumberFormatException nfe)
			{   // default returned
			}
		}
		return n;
	}

	public static long stringToLong(String s)
	{
		return stringToLong(s, 0);
	}

	public static double stringToDouble(String s, double def)
	{
		double n = def;
		if (s != null)
		{
			try
			{
				Double d = new Double(s);
				n = d.doubleValue();
			}
			catch (NumberFormatException nfe)
			{   // default returned
			}
		}
		return n;
	}

	public static double stringToDouble(String s)
	{
		return stringToDouble(s, 0.0);
	}
    
    public static String doubleToString(double d, int precision)
    {
        if (precision < 0)
            return "" + d;
        // A pattern of precision '#' digits drops trailing zeros. With precision 2, 1.50 prints as
        // "1.5" and 2.00 prints as "2". The rounding uses DecimalFormat's default HALF_EVEN mode,
        // and the output follows the default locale's decimal separator.
        DecimalFormat df = new DecimalFormat(precision > 0 ? "#." + strPad(precision, '#') : "#");
        StringBuffer sb = new StringBuffer(32);
        return df.format(d, sb, new FieldPosition(DecimalFormat.FRACTION_FIELD)).toString();
    }
    
    public static double roundDouble(double d, int precision)
    {
        // The formatted text is parsed back with the same default locale that produced it, so
        // the locale's decimal separator is understood.
        if (precision < 0)
            return stringToDouble(doubleToString(d, precision));
        try
        {
            return new DecimalFormat().parse(doubleToString(d, precision)).doubleValue();
        }
        catch (ParseException pe)
        {
            return 0.0;
        }
    }
    
	/**
	 * Replaces all occurences of "old" in "s" with "new": new s.
	 * 
	 * @param s string where to replace.
	 * @param oldString string with occurences to replace.
	 * @param newString replacement string.
	 * @return new string.
	 */
	public static String strReplace(String s, String oldString, String newString)
	{
		int i = s.indexOf(oldString);
		int n = oldString.length();

		if (i < 0 || n == 0)
			return s;

		StringBuffer sb = new StringBuffer(s);
		while(i >= 0)
		{
			sb.replace(i, i + n, newString);
			// The search resumes after the inserted text, so a replacement that contains oldString
			// does not loop.
			i = sb.toString().indexOf(oldString, i + newString.length());
		}

		return sb.toString();
	}

	/**
	 * Pads "s" with specified character "c" to the length "len"
	 * 
	 * @param s string to be padded
	 * @param len final length of string
	 * @param c character to pad with
	 * @return padded string.
	 */
	public static String strPad(String s, int len, char c)
	{
		char[] cc = new char[len];
		Arrays.fill(cc, c);
		String v = new String(cc);
		// Truncates when s is longer than len. A negative len throws when the array is created.
		return (s+v).substring(0, len);		
	}

	/**
	 * Pads "s" with blank characters to the length "len"
	 * 
	 * @param s string to be padded
	 * @param len final length of string
	 * @return padded string.
	 */
	public static String strPad(String s, int len)
	{
		return strPad(s, len, ' ');
	}

	/**
	 * Pads zero-length string with specified character "c" to the length "len"
	 * 
	 * @param len final length of string
	 * @param c character to pad with
	 * @return padded string.
	 */
	public static String strPad(int len, char c)
	{
		char[] cc = new char[len];
		Arrays.fill(cc, c);
		return new String(cc);		
	}
	
	/**
	 * Pads zero-length string with blank characters to the length "len"
	 * 
	 * @param len final length of string
	 * @return padded string.
	 */
	public static String strPad(int len)
	{
		return strPad(len, ' ');
	}
	
	/**
	 * Adds break lines to the string so that length of each line does not exceed 
	 * the specified width.
	 * If the text is space-divisible, the lines will be space-divided as well.
	 * 
	 * @param fm font metrics used to get text width.
	 * @param string text to be split into multiline
	 * @param width width to fit in.
	 * @return array of strings with text splitted.
	 */
	public static String[] getMultiLineText(java.awt.FontMetrics fm, String string, int width)
	{
		String str = string;
		// Line endings are normalized to '\n' before tokenizing, so that "\r\n" does not produce
		// an empty line.
		str = strReplace(str, "\r\n", "\n");
		str = strReplace(str, "\r", "\n");

		int w = SwingUtilities.computeStringWidth(fm, str);

		if (w <= width && str.indexOf('\n') == -1)
			return new String[]{str};

		ArrayList list = new ArrayList();
		// Delimiters are returned as tokens so that explicit newlines can force a break. Runs of
		// spaces collapse to a single space.
		StringTokenizer st = new StringTokenizer(str, " \n", true);
		String s = "";
		while (st.hasMoreTokens())
		{
			String t = st.nextToken();
			if (t.equals(" ") || t.equals("\n"))
			{
				if (t.equals("\n"))
				{
					// If break line used, space before it should be removed !
					list.add(s.trim()); 
					// s now starts with "\n", which trim() removes later; this keeps s non-empty
					// so that a trailing newline still adds a line.
					s = t;
				}
				continue;
			}
			w = SwingUtilities.computeStringWidth(fm, s + ' ' + t);
			if (w <= width)
				s = s.length() > 0 ? s + ' ' + t : t;
			else
			{
				// A single word wider than width is still placed on a line of its own, so lines
				// are not guaranteed to fit.
				list.add(s.trim());
				s = t;
			}
		}
		if (s.length() > 0) // last token
			list.add(s.trim());

		String[] lines = new String[list.size()];
		for (int i = 0; i < list.size(); i++)
			lines[i] = list.get(i).toString();

		return lines;
	}
	
	public static boolean canWriteDirectory(File directory2check)
	{
		boolean answer = false;
		
		File f = null;
		try
		{
			// Creating and then deleting a temp file tests actual write permission rather than
			// relying on file attributes.
			f = File.createTempFile("fch", "tmp", directory2check);
			answer = true;
		}
		catch(Exception ioe)
		{
			ioe.printStackTrace();
		}
		finally
		{
			if(f != null)
			{
				f.delete();
			}
		}
		
		return answer;
	}


    public static void main(String[] args)
	{
		float size = 297.5f;
		float insize = (float)Utils.mmToInches(size,4);
		float mmsize = (float)Utils.inchesToMm(insize,4);
		size = -297.5f;
		insize = (float)Utils.mmToInches(size,4);
		mmsize = (float)Utils.inchesToMm(insize,4);
		int i = 0;
	}
}
