/*
 * Requests a PDF preview file for a job and relays the reply's status and file to preview
 * listeners. GetStatus sends a REQUEST with PDLPREVIEW.GetFilePDF, the job id and the JTName value
 * through the inherited Send. parseData reads Status from the EventUpdatePDFFile group, and
 * FilePDF when the status is 0, then fires a PDLpreviewEvent. The listener vector is
 * copy-on-write: add and remove replace it with a modified clone, so firing iterates a snapshot
 * without locking.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

public class PDLpreviewDocBean extends DocBean implements DocManagerDefs
{                                             
  
  private static PDLpreviewDocBean thisBean = null;
  /**
   * Null until the first listener is added, and never modified in place once assigned.
   */
  private transient Vector pdlPreviewListeners;
  /**Creates a new PDLpreviewDocBean.*/
  public PDLpreviewDocBean()
  {
    super("PDLPREVIEW",null);
  }
  
   /**
    * The constructor is public, so other instances can exist; getInstance returns only the one it
    * created.
    */
   public static PDLpreviewDocBean getInstance()
   {
       if(thisBean == null)
          thisBean = new PDLpreviewDocBean();
          
      return thisBean;
   }
   
 public void GetStatus(int jobID, String jtName)
 {
  
     IDataDoc     request  = null;
     String filePDF = null;
     
      try
      {            
         IDataDocFactory factory = DataDocFactory.getInstance();     
         request = factory.createDataDoc();
         IDataGroup groupRequest = request.getBody().addIDataGroup(
             "REQUEST", "");
         groupRequest.addIDataParam("FUNCTION","PDLPREVIEW.GetFilePDF");   
         groupRequest.addIDataParam("JobID" , jobID);
         groupRequest.addIDataParam("JTName", jtName);
         Send(request);

      }
      catch (Exception e)
      {
         e.getMessage();

      }
 }
  


   /**Reads the status and PDF file of the update event and notifies the listeners.*/
  public void parseData(IDataGroup data)
  {   
    // -1 remains the status when the event group or Status param is missing, because the exception
    // is swallowed. Listeners then still get an event with status -1 and no file.
    int status = -1;
    String filePDF = null;
    try{
      IDataGroup eventGroup = data.getIDataGroupByName( "EventUpdatePDFFile" );
      status = eventGroup.GetParamByRelPath("Status").getIntValue();
      // FilePDF is read only for status 0, so any other status gives a null file.
      if (status == 0) {
          filePDF = eventGroup.GetParamByRelPath("FilePDF").getStringValue();
      }
    }
   catch(Exception e){
    
    }
     PDLpreviewEvent pdlPreviewEvent = new PDLpreviewEvent(this);
     pdlPreviewEvent.setStatus(status);
     pdlPreviewEvent.setFilePDF(filePDF);
     firePDLpreview(pdlPreviewEvent);
  }
  
   
    /**Removes PDLpreviewListener.*/
  public synchronized void removePDLpreviewListener(PDLpreviewListener l)
  {
    if(pdlPreviewListeners != null && pdlPreviewListeners.contains(l))
    {
      Vector v = (Vector)pdlPreviewListeners.clone();
      v.removeElement(l);
      pdlPreviewListeners = v;
    }
  }
  /**Adds PDLpreviewListener.*/
  public synchronized void addPDLpreviewListener(PDLpreviewListener l)
  {
    Vector v = pdlPreviewListeners == null ? new Vector(2): (Vector)pdlPreviewListeners.clone();
    // Duplicate adds are ignored, leaving the existing vector in place.
    if(!v.contains(l))
    {
      v.addElement(l);
      pdlPreviewListeners = v;
    }
  }
  /**Fires PDLpreview event*/
  protected void firePDLpreview(PDLpreviewEvent e)
  {
    if(pdlPreviewListeners != null)
    {
      // Reading the current reference is enough because the vector is replaced rather than
      // modified, so listeners added during delivery are not called for this event.
      Vector listeners = pdlPreviewListeners;
      int count = listeners.size();
      for(int i = 0; i < count; i++)
        ((PDLpreviewListener)listeners.elementAt(i)).pdlPreview(e);
    }
  }
  
 public static void main(String[] args)
 {
    new PDLpreviewDocBean();
 }
}
