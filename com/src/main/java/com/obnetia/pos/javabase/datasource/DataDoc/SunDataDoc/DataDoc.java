package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This class represents the DataDoc object.
 * Document is a tree structure, which consists of the node objects.
 * Nodes are Groups, which can contain other groups, and leafs are parameters, which contains only primitive
 * types of values
 * There are possible attachments - arbitrary binary data.
 * Document has three groups - BODY, HEADERS and ATTACHMENTS \n
 * ATTACHMENTS group can be empty - it means that document does not have attachments \n
 * Document can be saved to and loaded from a file
 * <br> Document is created with DataDocFactory                    <br>
 *
 */
public class DataDoc implements IDataDoc, SupportedEncoding {

  /**
   * This is the string Headers node tag of the node
   */
  public static final String HEADERS="HEADERS";
  /**
   * This is the string Body node tag of the node
   */
  public static final String BODY="BODY";
  /**
   * This is the string Attachments node tag of the node
   */
  public static final String ATTACHMENTS="ATTACHMENTS";
    /**
     * Needed by every fill method; the no-argument constructor leaves it null, so those methods
     * fail on a document built that way.
     */
    private DataDocFactory factory=null;
    private DataGroup m_Header=null;
    private DataGroup m_Body=null;
    /**
     * m_Attach is the ATTACHMENTS group of file-name references; m_attach holds the raw attachment
     * bytes.
     */
    private DataGroup m_Attach=null;
    private DataAttachment m_attach=new DataAttachment();
    public boolean isParamsGroupsArrangeNeed = false;

    /**
     * Returns an Attachments object of the IAttachment type
      @return IAttachment interface
     */
    public IAttachment getAttachments(){ return m_attach; }

    /**
     * This is the default constructor
     */
    public DataDoc() {
      buidDocument();
    }

	  /**
	   * Creates document from a specific factory
       @param factory parameters factory
	   */
    public DataDoc(DataDocFactory factory) {
      this.factory=factory;
      buidDocument();
    }
    /**
     * Creates the BODY, HEADERS and ATTACHMENTS groups if they are missing
     */
    private void buidDocument(){
        if(m_Body==null){
          m_Body=new DataGroup(null, this);
          m_Body.setName(BODY);
        }
        if(m_Header==null) {
          m_Header=new DataGroup(null, this);
          m_Header.setName(HEADERS);
        }
        if(m_Attach==null){
          m_Attach=new DataGroup(null, this);
          m_Attach.setName(ATTACHMENTS);
        }
    }

    /**
     * Gets the Headers document node
     * @return Data group object.
     */
    public IDataGroup getHeaders(){
      buidDocument();
      return m_Header;
    }

    /**
     * Gets the Body document node
     * @return Data group object.
     */
    public IDataGroup getBody(){
      buidDocument();
      return m_Body;
    }
    /**
     * Gets the attachments document node
     * You can use IDataParameter as a pointer to an attachment.
     * The value of the IDataParameter is a pointer (name, id or any way to identify attachment) to attachment
     * which was saved, using this DataDoc and added to its attachments object (IAttachment)
     * @return Data group object.
     */
    public IDataGroup getAttachmentsGroup(){
      buidDocument();
      return m_Attach;
    }

    /**
     * Clones an object.
     * @return IDataDoc object
     */
    public IDataDoc cloneIDataDoc(){
      // Body and headers are copied through copyContentFrom; the ATTACHMENTS group is not, only
      // the raw attachments.
      DataDoc newDataDoc=new DataDoc(factory);
      newDataDoc.getBody().copyContentFrom(getBody());
      newDataDoc.getHeaders().copyContentFrom(getHeaders());
      newDataDoc.getAttachments().copyAttachments(getAttachments());
      return newDataDoc;
    }

    /**
     * Returns content of the dataDoc as a string buffer
     * @return String buffer with document -="-
     */
    public StringBuffer toStringBuffer(){
      return new StringBuffer(toString(null, true));
    }

    /**
     * Returns content of the dataDoc as a string with specified text encoding
     * @param encoding one of the supported encodings from the SupportedEncoding declaration
     * @return String with document -="-
     */
    private String toString(String encoding){
      return toString(encoding, false);
    }
    
    /**
     * Returns content of the dataDoc as a string with specified text encoding
     * @param encoding one of the supported encodings from the SupportedEncoding declaration
     * @return String with document -="-
     */
    private String toString(String encoding, boolean isEscape){
      buidDocument();
      String buf="";
      if(encoding==null || encoding.length()==0)
        buf+="<?xml version=\"1.0\"?>\n<DATADOC>\n";
      else {
        String str=encoding;
        // A name ending in "BE" is declared as plain UTF-16, e.g. UTF-16BE is written as
        // encoding="UTF-16".
        if(encoding.endsWith("BE")) str="UTF-16";
        buf+="<?xml version=\"1.0\" encoding=\""+str+"\" ?>\n<DATADOC>\n";
      }
      buf += m_Header.toString(1)+"\n";
      buf += m_Body.toString(1, isEscape)+"\n";
      buf += m_Attach.toString(1)+"\n";
      buf += "</DATADOC>\n";
      return buf;
    }

    /**
     * Gets the document as a string
     * @return document-="-
     */
    public String toString(){
        return toString(null);
    }
    /**
     * Fills object from the xml string buffer
     * @param savedDataDoc xml string
     * @return true if no errors, false -= "-
     */
    public boolean fillFromStringBuffer(StringBuffer savedDataDoc){
        return fillFromString(savedDataDoc.toString());
    }
    /**
     * Fills object from original xml string buffer
     * @param savedDataDoc xml string
     * @return true if no errors, false -= "-
     */
    public boolean fillFromString(String savedDataDoc){
      // Clears the old content first so parsed data is not merged into it.
      cleanContent();
      return factory.createDocument(savedDataDoc, this);
    }

    /**
     * Fills object from the file
     * @param filePath path+fileName where is file
     * @return true if no errors, false -= "-
     */
    public boolean fromFile(String filePath){
      return fromFile(filePath, false, null);
    }
    /**
     * Fills object from the file
     * @param filePath path+fileName where is file
     * @param useFileLock uses file lock while reading
     * @param fileEncoding encoding that is used in file
     * @return true if no errors, false -= "-
     */
    public boolean fromFile(String filePath, boolean useFileLock, String fileEncoding){
        boolean bRes=false;
        cleanContent();
        bRes=factory.createDocumentFromFile(filePath, this, useFileLock, fileEncoding);
        // The body is loaded before the attachments because the ATTACHMENTS params loaded with it
        // name the attachment files.
        return (bRes && attachmentsFromFile(filePath));
    }

    /**
     * Saves object as a file
     * @param filePath path+fileName where to save
     * @return true if no errors, false -= "-
     */
    public boolean toFile(String filePath){
      return toFile(filePath, false, null, false);
    }
    /**
     * Saves object as a file
     * @param filePath path+fileName where to save
     * @param isEscape escape the body content
     * @return true if no errors, false -= "-
     */
    public boolean toFile(String filePath, boolean isEscape){
      return toFile(filePath, false, null, isEscape);
    }
    /**
     * Saves object as a file
     * @param filePath path+fileName where to save
     * @param useFileLock use File Lock to save the file in a safety mode
     * @param fileEncoding encoding type to save (platform default if not set)
     * @return true if no errors, false -= "-
     */
    public boolean toFile(String filePath, boolean useFileLock, String fileEncoding){
      return toFile(filePath, useFileLock, fileEncoding, false);
    }
    /**
     * Saves object as a file
     * @param filePath path+fileName where to save
     * @param useFileLock use File Lock to save the file in a safety mode
     * @param fileEncoding encoding type to save (platform default if not set)
     * @return true if no errors, false -= "-
     */
    public boolean toFile(String filePath, boolean useFileLock, String fileEncoding, boolean isEscape){
      boolean result=true;
      buidDocument();
      // Attachments are written first because that step rebuilds the ATTACHMENTS group that is
      // then serialized.
      if(!attachmentsToFile(filePath, useFileLock)) return false;
      FileLockWrapper flw = new FileLockWrapper(filePath, useFileLock);
      OutputStream os = flw.BufferedOutputStream();
      if(os == null)
          return false;
      try{
        //write info
        if(fileEncoding!=null && fileEncoding.length()>1) {
          //add BOM
          String str = "\uFEFF";// (BOM)Byte-order-mark
          os.write(str.getBytes(fileEncoding));
          os.write(toString(null, isEscape).getBytes(fileEncoding));
        } else
          os.write(toString(null, isEscape).getBytes());
        //close streams
        os.close();
      }catch(Exception ex){
        ex.printStackTrace();
        result=false;
      }
      // Releases the lock and wrapper even when writing failed.
      flw.clean();
      return result;
    }

    private boolean attachmentsFromFile(String filePath1){
      return attachmentsFromFile(filePath1, false);
    }

    private boolean attachmentsFromFile(String filePath1, boolean useFileLock){
        if(m_Attach==null) return true;
        boolean Result=true;
        String filePath=getDirectory(filePath1);
        // Attachment files sit beside the document; as in the save, without a directory they are
        // skipped and the load goes on.
        if(filePath==null || filePath.length()==0) return true;
        m_Attach.rewind();
        IDataParam dp=null;
        while((dp=m_Attach.nextIDataParam())!=null){
          if(dp==null) continue;
            try {
              String attPath = filePath+"/"+dp.getStringValue();
              // Refuses names such as "../x" that resolve outside the document's directory.
              if(!isInsideDirectory(filePath, attPath)) return false;
              FileLockWrapper flw = new FileLockWrapper(attPath, useFileLock);
              FileInputStream fis = flw.getFileInputStream();
              if(fis==null) return false;
              DataInputStream in = new DataInputStream(new BufferedInputStream(fis, 32000));
              // available() sizes the buffer to the whole file here, then readFully fills it.
              byte b[]=new byte[in.available()];
              in.readFully(b);
              m_attach.Add(dp.getName(), b);
              in.close();
              flw.clean();
            }
            catch(Exception ex){
              System.out.println("DataDoc: attachmentsFromFile(String, boolean isFileLock): "+filePath1+", "+useFileLock);
              ex.printStackTrace();
              return false;
            }
        }
      return Result;
    }
    private void cleanContent(){
        m_Header.cleanContent();
        m_Header.setName(HEADERS);
        m_Body.cleanContent();
        m_Body.setName(BODY);
        m_Attach.cleanContent();
        m_Attach.setName(ATTACHMENTS);
        m_attach=new DataAttachment();
    }

    private boolean attachmentsToFile(String filePath1, boolean useFileLock){
      String filePath=getDirectory(filePath1);
      // Without a directory attachments are silently skipped and the save goes on.
      if(filePath==null || filePath.length()==0) return true;
      if(m_attach==null || m_attach.IsEmpty()) return true;
      m_attach.Rewind();
      StringBuffer Name=new StringBuffer();
      byte[] Buffer=m_attach.Next(Name);
      long AttNumber=0;
      // The reference group is rebuilt from scratch so it lists exactly the files written now.
      m_Attach.cleanContent();// attach group is empty now
      while(m_attach.Count()>AttNumber){
          // File name is document name + index + "." + attachment name, e.g. doc.xml0.img for the
          // first attachment "img" of doc.xml.
          String attributeName=getFileName(filePath1)+AttNumber+"."+Name.toString();
          String atPath=filePath+"/"+attributeName;//path to the file
          try{
            if(!isInsideDirectory(filePath, atPath)) return false;
            FileLockWrapper flw = new FileLockWrapper(atPath, useFileLock);
            FileOutputStream fos = flw.getFileOutputStream();
            fos.write(Buffer);
            m_Attach.addIDataParam(Name.toString(), attributeName); //add the reference into doc
            Buffer=m_attach.Next(Name);
            AttNumber++;
            fos.close();
            flw.clean();
          }catch(Exception ex){
            System.out.println("DataDoc: attachmentsToFile(String, boolean isFileLock): "+atPath+", "+useFileLock);
            ex.printStackTrace();
            return false;
          }
      }
      return true;
    }

    private static boolean isInsideDirectory(String directory, String filePath) throws IOException {
      String base=new File(directory).getCanonicalPath();
      String target=new File(filePath).getCanonicalPath();
      // The trailing separator stops a sibling such as /data2 passing as inside /data.
      if(!base.endsWith(File.separator)) base+=File.separator;
      return target.startsWith(base);
    }

    private String getFileName(String filePath){
      try{
        String path=new File(filePath).getName();
        if(path==null) return null;
        return path;
      }catch(Exception ex){
        ex.printStackTrace();
        return null;
      }
    }

    private String getDirectory(String filePath){
        if(filePath==null || filePath.length()==0) return null;
        try{
          String path=new File(filePath).getParent();
          if(path==null || !new File(path).isDirectory()) return null;
          return path;
        }catch(Exception ex){
          ex.printStackTrace();
          return null;
        }
    }

    /**
     * Gets group by relative path
     * @param relPath relative path
     * @return group if found, null if was not found
     */
    public IDataGroup GetGroupByRelPath(String relPath){
        IDataGroup tmp=getRootGroup(relPath);
        // Strips the root name and the backslash, e.g. "BODY\\A\\B" becomes "A\\B" for the root
        // group.
        return tmp!=null ? (tmp.GetGroupByRelPath(relPath.substring(tmp.getName().length()+1))) : null;
    }   
    /**
     * Gets param by relative path
     * @param relPath relative path
     * @return param if found, null if was not found
     */
    public IDataParam GetParamByRelPath(String relPath){
        IDataGroup tmp=getRootGroup(relPath);
        return tmp!=null ? (tmp.GetParamByRelPath(relPath.substring(tmp.getName().length()+1))) : null;
    }    
    /**
     * Gets root group into document using relative path
     * @param relPath relative path
     * @return root group if found, null if was not found
     */
    private IDataGroup getRootGroup(String relPath){
        buidDocument();
        IDataGroup tmp=null;
        // Paths use a backslash separator and must name one of the three roots, or null is
        // returned.
        if(relPath.startsWith(BODY+'\\')) {
          tmp=m_Body;
        }else if(relPath.startsWith(HEADERS+'\\')) {
          tmp=m_Header;
        }else if(relPath.startsWith(ATTACHMENTS+'\\')) {
          tmp=m_Attach;
        }
      return tmp;
    }
    /**
   * Fills document from the file, which is stored into Class Path
   * @param filePath path+FileName of the resource
   * @return true if no errors, false -= "-
   */
    public boolean fromClassPath(String filePath){
      cleanContent();
      return factory.createDocumentFromClassPath(filePath, this);
    }
    public boolean fromClassPathNoEncription(String filePath){
      cleanContent();
      return factory.loadDocumentFromClassPath(filePath, this);
    }
    public boolean mergeDataDoc(IDataDoc dataDocToMerge, boolean isReplaceNeeded){
      boolean bRes=false;
      if (dataDocToMerge!=null){
        IDataGroup gHeader=getHeaders();
        gHeader.mergeIDataGroup(dataDocToMerge.getHeaders(), isReplaceNeeded);
        IDataGroup gBody=getBody();
        // Headers are merged too, but only the body merge decides the result, which is false for a
        // null document.
        bRes=gBody.mergeIDataGroup(dataDocToMerge.getBody(), isReplaceNeeded);
      }
      return bRes;
     }
}
