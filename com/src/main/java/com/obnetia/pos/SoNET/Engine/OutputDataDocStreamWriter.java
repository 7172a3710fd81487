/*
 * Writes a DataDoc to a buffered stream. The message records from SimpleDimeRecord go first,
 * encoded as UTF-16LE, and then each attachment follows as records, each one a header followed by
 * a slice of the attachment bytes. The last attachment is built with 'L' and the others with a
 * space, and the stream is flushed at the end.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.AttachmentRecord;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeRecord;
import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class OutputDataDocStreamWriter {
  private BufferedOutputStream output = null;
  public OutputDataDocStreamWriter(BufferedOutputStream stream){
    output = stream;
  }
  public OutputDataDocStreamWriter(OutputStream stream){
    this(new BufferedOutputStream(stream, 61440));
  }

  /**
   * If no message records are produced it returns true without writing or flushing anything. An
   * exception gives false, and some bytes may already have been written by then.
   */
  public boolean writeIDataDoc(IDataDoc dataDoc, int maxBufferLength){
    String strForSend[]    = null;
    boolean bRes = true;

    try {
      strForSend = SimpleDimeRecord.GenerateMessageRecords(dataDoc, maxBufferLength);
      if(strForSend == null) return bRes;
      for(int i=0;i<strForSend.length;i++){
      	
        output.write(strForSend[i].getBytes("UTF-16LE"));
      }
      IAttachment iAttachment = dataDoc.getAttachments();
      if(!iAttachment.IsEmpty()){
        iAttachment.Rewind();
        StringBuffer atName = new StringBuffer();
        for(int i=0;i<dataDoc.getAttachments().Count();i++){
          byte[] b = iAttachment.Next(atName);
          ArrayList records = null;
          // Only the final attachment is built with 'L'.
          if ( (i + 1) == iAttachment.Count()) {
            records = SimpleDimeRecord.buildAttachment(b, 'L');
          }
          else {
            records = SimpleDimeRecord.buildAttachment(b, ' ');
          }
          for(int j=0;j<records.size();j++){
            AttachmentRecord ar = (AttachmentRecord)records.get(j);

            // Each record is written as its header followed by the bytes from startChunk up to
            // endChunk.
            output.write(concat(ar.header, b,ar.startChunk, ar.endChunk-ar.startChunk));
          }
        }
      }
      // The flush pushes out whatever is left in the 61440-byte buffer.
      output.flush();
    } catch (Exception ex) {
      ex.printStackTrace();
      bRes = false;
    }
    return bRes;
  }

  public boolean writeIDataDoc(IDataDoc dataDoc){
    return writeIDataDoc(dataDoc, 61440);
  }

  /**
   * Returns null when b2 is null or empty. For example, a 32-byte header with start 10 and length
   * 5 gives 37 bytes, with the slice placed at offset 32.
   */
  protected byte[] concat(byte[] b1, byte[] b2, int start, int length){
    if(b2 == null || b2.length == 0) return null;
    int length1 = (b1 == null) ? 0 : b1.length;
    byte b[] = new byte[length1+length];
    if(b1 != null) System.arraycopy(b1, 0, b, 0, b1.length);
    System.arraycopy(b2, start, b, length1, length);
    return b;
  }
}
