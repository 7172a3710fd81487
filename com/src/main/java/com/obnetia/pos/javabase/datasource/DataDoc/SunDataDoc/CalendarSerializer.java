package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Converts calendar values to and from their string form
 *
 */
public class CalendarSerializer
{
  /**
   * Returns date format
   */
    private static DateFormat getDateFormat()
    {
        // Fixed German locale so the string form does not depend on the machine's default locale;
        // serialize and parse must use the same format.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.GERMAN);
    }
  
  /**
   * Serializes calendar into a string
   */
  public static String serializeCalendar(Calendar calendar)
  {
    DateFormat format = getDateFormat();
    
    return format.format(calendar.getTime());
  }
  
  /**
   * Parses calendar from string
   */
  public static Calendar parseCalendar(String value) throws IllegalArgumentException
  {
    // A new DateFormat per call, since DateFormat instances are not thread-safe.
    DateFormat format = getDateFormat();
    Calendar calendar = new GregorianCalendar();
    
    try {
      calendar.setTime(format.parse(value));
      return calendar;
    }
    catch(Exception exc) {
      // Any parse failure, including a null value, is reported as IllegalArgumentException.
      throw new IllegalArgumentException(exc.getMessage());
    }
  }
}
