package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream through which DataDocFactory reads a class path resource that 
 * does not start as plain XML. The encoded form of the shipped resources is 
 * not known here and is not decoded: the bytes are passed on as they are, so 
 * only plain XML parses.
 */
public class DataDocStream extends FilterInputStream
{
   /**
    * Adds no behaviour over FilterInputStream; every byte passes from the wrapped stream
    * unchanged.
    */
   public DataDocStream(InputStream in)
   {
      super(in);
   }
}
