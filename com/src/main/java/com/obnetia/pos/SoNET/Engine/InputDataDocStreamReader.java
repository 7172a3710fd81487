/*
 * Reads DataDocs from a buffered stream as records, where each record is a 32-byte header parsed
 * by SimpleDimeRecord followed by a payload of the length given in that header. getIDataDoc reads
 * the first header and, for a data-doc record, collects the message text, joining chunks until the
 * last chunk and decoding it as UTF-16LE. If that record is the first record, the attachment
 * records that follow are read as well. The text is turned into a DataDoc through the factory, and
 * attachments are added under the names listed in the ATTACHMENTS header group. All reads go
 * through Read, which returns false at end of stream or on an error, so callers then give up with
 * null.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeRecord;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class InputDataDocStreamReader {
  public static final int HEADER_SIZE           = 32;
  protected BufferedInputStream input = null;
  private IDataDocFactory dataDocFactory = null;

  /**
   * If the factory cannot be obtained the error is printed and the factory stays null.
   */
  public InputDataDocStreamReader(BufferedInputStream stream){
    input = stream;
    try {
      dataDocFactory = DataDocFactory.getInstance();
    }catch(Exception ex){
      System.out.println("*** ERROR *** InputStreamReader.Constructor(): cannot get DataDocFactory"+ex.getMessage());
    }
  }

  public InputDataDocStreamReader(InputStream stream){
    // Wraps the stream in a 61440-byte buffer, which is 60 * 1024.
    this(new BufferedInputStream(stream, 61440));
  }

  /**
   * Returns null when the header cannot be read, the record is not a data doc, or no message text
   * was read.
   */
  public IDataDoc getIDataDoc(){

    byte headerBuf[] = new byte[HEADER_SIZE];
    SimpleDimeRecord dimeRecord = new SimpleDimeRecord();
    ArrayList attachments = null;
    IDataDoc dataDoc = null;

    if(Read(headerBuf, headerBuf.length)){
      dimeRecord.SetHeader(headerBuf);
      if(dimeRecord.IsDataDoc()){
        String strDataDoc=null;
        // Only a first record is followed by attachment records; otherwise just the text is read.
        if(dimeRecord.isFirstRecord()){
          // A first chunk starts a chain that is followed to its last chunk; otherwise only this
          // record's own payload is read.
          if (dimeRecord.isFirstChunk()){
            strDataDoc = getMessageRecord(dimeRecord);
          }else{
            strDataDoc = getMessageBody(dimeRecord);
          }
          attachments = getMessageAttachments();
        }else{
          if(dimeRecord.isFirstChunk()){
            strDataDoc = getMessageRecord(dimeRecord);
          }else{
            strDataDoc = getMessageBody(dimeRecord);
          }
        }
        if(strDataDoc != null){
          dataDoc = dataDocFactory.createDataDoc();
          dataDoc.fillFromString(strDataDoc);
          if(attachments != null){
            // The i-th parameter name in the group is paired with the i-th attachment in the order
            // the attachments arrived.
            IDataGroup dg = dataDoc.getHeaders().GetGroupByRelPath("ATTACHMENTS");
            if(dg != null){
              dg.rewind();
              IDataParam dp = dg.nextIDataParam();
              for(int i=0;dp != null;i++,dp = dg.nextIDataParam()){
                String name = dp.getName();
                dataDoc.getAttachments().Add(name, (byte[])attachments.get(i));
              }
            }
            // The ATTACHMENTS group is deleted from the headers once its names have been copied.
            dataDoc.getHeaders().deleteIDataGroup(dg);
          }
        }
      }
    }
    return dataDoc;
  }

  /**
   * Loops because one read may return fewer bytes than asked for; for example, a 32-byte header
   * may arrive as 20 bytes and then 12. It returns false if the stream ends first or a read
   * throws.
   */
  protected boolean Read(byte[] buf, int count){
    boolean bRet = false;
    int iReaded=0;
    try {
      while (iReaded < count) {
        int n = input.read(buf, iReaded, count - iReaded);
        if (n < 0) break;
        iReaded += n;
      }
      if(iReaded == count){
        bRet = true;
      }
    }
    catch (Exception ex) {
      System.out.println("*** ERROR *** InputStreamReader.Read()"+ex.getMessage());
      System.out.println("SERVER DOWN !");
      bRet = false;
    }
    return bRet;
  }

  /**
   * Reads in slices of up to 61440 bytes; for example, a length of 100000 is read as 61440 bytes
   * and then 38560. It returns null if the stream ends partway through the record.
   */
  private byte[] readRecord(int length){
    int chunkSize = Math.min(length, 61440);
    ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int remaining = length;
    while(remaining > 0){
      int n = Math.min(remaining, chunk.length);
      if(!Read(chunk, n)) return null;
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }

  /**
   * Returns the bytes of one attachment, which may be split over several chunk records. It returns
   * null if no bytes were collected or a header read fails.
   */
  private byte[] getAttachRecord(SimpleDimeRecord dimeRecord){
    ArrayList records  = new ArrayList();
    byte[] result = null;
    byte[] headerBuf = new byte[HEADER_SIZE];

    // An attachment that fits in a single chunk is returned at once, with nothing to join.
    if(dimeRecord.isLastChunk()){

      int length = dimeRecord.GetRecordLength();
      if(length > 0){
        byte[] recordBuf = readRecord(length);
        if(recordBuf != null){
          return recordBuf;
        }
      }
    }
    // Collects each chunk's payload and reads the next header after every chunk that is not the
    // last.
    while(true){
      int length = dimeRecord.GetRecordLength();
      if(length > 0){
        byte[] recordBuf = readRecord(length);
        if(recordBuf != null){
          records.add(recordBuf);
        }
      }

      if(dimeRecord.isLastChunk()) {
        if(records.size() > 0) {

          //calculate total length for each attachment
            int total_length = 0;
            // For example, chunks of 3 and 5 bytes give an 8-byte result, with the second chunk
            // copied in at offset 3.
            for (int i = 0; i < records.size(); i++) {
              total_length += ( (byte[]) records.get(i)).length;
            }

            //Concatenation the records
            result = new byte[total_length];
            int current_position = 0;
            for (int j = 0; j < records.size(); j++) {
              byte[] b = ( (byte[]) records.get(j));

              System.arraycopy(b, 0, result, current_position, b.length);
              current_position += b.length;
            }

        }
        records = null;
        return result;
      }
      if(Read(headerBuf, headerBuf.length)){
        dimeRecord.SetHeader(headerBuf);
      }else{
        return null;
      }
    }

  }
  /**
   * Adds each chunk's decoded text until the last chunk; a zero-length chunk adds nothing. If a
   * following header cannot be read it returns null and the text gathered so far is lost.
   */
  private String getMessageRecord(SimpleDimeRecord dimeRecord){
    byte headerBuf[] = new byte[HEADER_SIZE];
    String tmpStr;
    String strDataDoc="";
    while(true){
        tmpStr = getMessageBody(dimeRecord);
        if(tmpStr != null) strDataDoc += tmpStr;
        if(dimeRecord.isLastChunk()) break;
        if(Read(headerBuf, headerBuf.length)){
          dimeRecord.SetHeader(headerBuf);
        }else{
          return null;
        }
    }
    return strDataDoc;
  }
  /**
   * UTF-16LE uses two bytes per character, so a 10-byte payload decodes to 5 characters. It
   * returns null for a zero-length payload or a failed read.
   */
  private String getMessageBody(SimpleDimeRecord dimeRecord){
    String strDataDoc = null;
    int length = dimeRecord.GetRecordLength();
    if(length > 0){
      byte[] recordBuf = readRecord(length);
      if( recordBuf != null){
        try {
          strDataDoc = new String(recordBuf,"UTF-16LE");
        }
        catch (UnsupportedEncodingException ex) {
          ex.printStackTrace();
          strDataDoc = null;
        }
      }
    }
    return strDataDoc;
  }
  /**
   * Reads the next header, then gathers attachments until a header marks the last record. A failed
   * header read inside the loop returns null and drops every attachment gathered so far. An
   * attachment that comes back null is not added, which moves later attachments down one place in
   * the name pairing.
   */
  private ArrayList getMessageAttachments(){
    ArrayList attach = new ArrayList();
    SimpleDimeRecord dimeRecord = new SimpleDimeRecord();
    byte headerBuf[] = new byte[HEADER_SIZE];
    if(Read(headerBuf, headerBuf.length)){
      dimeRecord.SetHeader(headerBuf);
    }

    while(true){
      byte[] b = getAttachRecord(dimeRecord);
      if(b != null)
        attach.add(b);
      if(dimeRecord.isLastRecord()) break;

      if(Read(headerBuf, headerBuf.length)){
        dimeRecord.SetHeader(headerBuf);
      }else{
        return null;
      }
    }
    return attach;
  }
}
