package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

/**
 * This interface describes supported Unicode encodings. <BR>
 */
public interface SupportedEncoding
{
   /**
    * Big-endian UTF-16 encoding.
    */
   public static final String BIG_ENDIAN = "UTF-16BE";

   /**
    * Little-endian UTF-16 encoding.
    */
   public static final String LITTLE_ENDIAN = "UTF-16LE";
}
