package com.obnetia.pos.jobprevieweditor;

/**
 *An interface to display progress of Preview of document
 */
public interface IProgressView {

   /**
    * Progress is an int; the range is set by the implementation.
    */
   public void showSaveJobProgress( String jobName , int progress);
    
   public void close();

   public void setProgress( int progress);

   public void showPreviewProgress();

   public void enableAbort( boolean enabled);

}
