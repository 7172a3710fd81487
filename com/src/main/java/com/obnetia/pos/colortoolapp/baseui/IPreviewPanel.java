package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.colortoolapp.util.RTPFileInfo;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;

/**
 * Interface defines basic functionality of panel holding a job preview picture.
 */
public interface IPreviewPanel{
/**
 * Informs that this job's initial data is loaded from the server.
 */
   void imageLoaded();
/**
 * Set's the external mediator interface implementation reference
 * @param ext_med IExternalMediator
 */
   public void setExternalMediator(IExternalMediator ext_med);

   /**
    * Redraws the preview picture from the current job data.
    */
   public void updatePreview();
/**
 * Closes the panel and does appropriate actions.
 */
   void close();
/**
 * Shows the browsing button
 * @param mode boolean
 */
   void showBrowsing(boolean mode);
/**
 * Sets the job name into appropriate place. 
 * @param jobName String
 */
   void setJobName(String jobName);
/**
 * Initializes the preview with the given job.
 * @param info RTPFileInfo
 */
   public void init(RTPFileInfo info);


}
