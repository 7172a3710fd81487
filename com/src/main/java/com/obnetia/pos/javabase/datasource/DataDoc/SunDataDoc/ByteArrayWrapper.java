package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import java.io.Serializable;
import java.util.Base64;

/**
 * The value of a BIN parameter: the bytes, written in the XML form of the
 * DataDoc as Base64 text.
 */
public class ByteArrayWrapper implements Serializable
{
   private byte[] m_bytes;

   public ByteArrayWrapper(byte[] bytes)
   {
      // The array itself is kept, not copied, so later changes through the caller's reference show
      // here.
      m_bytes = bytes;
   }

   /**
    * @param encoded the Base64 text of the bytes, without white space
    * @throws IllegalArgumentException when the text is not Base64
    */
   public ByteArrayWrapper(String encoded)
   {
      m_bytes = Base64.getDecoder().decode(encoded);
   }

   public byte[] getBytes()
   {
      return m_bytes;
   }

   public String getEncodedString()
   {
      // Padded Base64, e.g. three bytes give four characters.
      return Base64.getEncoder().encodeToString(m_bytes);
   }
}
