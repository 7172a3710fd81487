package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;

import java.util.ArrayList;

/**
 * Stores named attachments of arbitrary binary data
 */
public class DataAttachment implements IAttachment
{
    private ArrayList m_attachment=new ArrayList();
    int currentPosition=0;

  public DataAttachment(){};
	/**
	 * Adds new attachment to the current attachments
      @param attachmentName attachment name
      @param attachment raw data
      @return true if the attachment has added, false otherwise
	 */
	public boolean Add(String attachmentName, byte[] attachment){
        // Empty or null data is refused, so every stored attachment has at least one byte.
        if(attachment==null || attachment.length==0) return false;
      m_attachment.add(new Attachment(attachmentName, attachment));
      return true;
    }

  /**
	 * Removes all attachments
	 */
	public void RemoveAll(){
      if(m_attachment==null || m_attachment.size()==0) return;
      m_attachment.clear();
      currentPosition=0;
    }
  /**
   * Copies Attachments from other object
   * @param copyFrom An object of the IAttachment from which to copy information
   */
	public void copyAttachments(IAttachment copyFrom){
      if(copyFrom==null) return;
      RemoveAll();
      copyFrom.Rewind();
      int count=0;
      // Reads exactly Count() entries from the start of the source; the source's read position
      // ends after the last one.
      while(count++<copyFrom.Count()){
        StringBuffer name=new StringBuffer();
        byte[] b=copyFrom.Next(name);
        Add(name.toString(), b);
      }
    }

	/**
	 * Removes specified attachment
      @param attachmentName name of the attachment to be removed
      @return raw data of the attachment to be removed
	 */
	public byte[] Remove(String attachmentName){
      // Removes only the first attachment with that name; currentPosition is not adjusted, so a
      // walk in progress may skip an entry.
      int index=findAttachment(attachmentName);
      if(index==-1) return null;
      Attachment at=(Attachment)m_attachment.get(index);
      m_attachment.remove(index);
      return at.getData();
    }
	/**
	 * Rewinds attachments to the beginning
	 */
	public void Rewind(){
        currentPosition=0;
    }
  /**
  * Returns a raw data of the next attachment and its name
   * @param name receives the name of the attachment
  * @return raw data, if there is no next attachment, returns null
  */
	public byte[] Next(StringBuffer name){
      // Returns null once currentPosition reaches the size; each successful call advances it by
      // one.
      if(m_attachment!=null && m_attachment.size()>currentPosition){
        Attachment at=(Attachment)m_attachment.get(currentPosition);
        if(name!=null) {
          name.setLength(0);
          name.append(at.getName());
        }
        currentPosition++;
        return at.getData();
      }
        return null;
    }
  /**
  * Checks if the list of attachments is empty
   * @return true if the list of attachments is empty, false -otherwise
  */
	public boolean IsEmpty(){
        if(m_attachment==null || m_attachment.size()==0) return true;
      return false;
    }
	/**
	 * Returns document attachments count
      @return document attachments count
	 */
	public long Count(){
        if(m_attachment==null || m_attachment.size()==0) return 0L;
      return m_attachment.size();
    }
  /**
   * Searches the attachment into list with specified name
   * @param attachmentName name of the attachment to be got
   * @return index of the Attachment, -1 if not found
   */
    private int findAttachment(String attachmentName){
      if(m_attachment==null || m_attachment.size()==0) return -1;
      for(int i=0;i<m_attachment.size();i++){
        Attachment at=(Attachment)m_attachment.get(i);
        // Names are matched exactly and case-sensitively; a null name makes this throw.
        if(at!=null && at.getName().equals(attachmentName))
          return i;
      }
      return -1;
    }

    /**
     * This class represents a private class for the internal data storage
     */
    private class Attachment {
        private byte[] data=null;
        private String name="";
        public Attachment(){ }
        public Attachment(String attachmentName, byte[] attachmentData){
          data=attachmentData; name=attachmentName;
        }
        public byte[] getData(){return data;}
        public String getName(){return name;}
    }
}
