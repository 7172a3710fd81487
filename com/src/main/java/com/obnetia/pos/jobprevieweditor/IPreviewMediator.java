package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.awt.Dimension;
import java.util.Vector;

/**
 *This interface works between specific preview (DoublePreview or
 *SinglePreview ) and rest part of components , partly acting as
 *intermediate layer between called components and PreviewDoc routines
 */
public interface IPreviewMediator {

   /**
    * Loads a page into the active preview. The last three arguments carry the color adjustments to
    * apply, and bNoThumbs and duplication select display modes.
    */
   public void setPreview(Object owner,
                          PageInfo pageInfo,
                          int page_number,
                          boolean bNoThumbs,
                          boolean duplication,
                          GradationInfo gradationInfo,
                          HSLTableInfo hslInfo,
                          BrightnessContrastInfo brightnessContrastInfo);

   public void registerProgress( IProgressView progress);

   public void setImpositionPreview( Preview preview);

   public void setRegularPreview(Preview preview);

   public void setActivePreview(Preview preview);

   /**
    * Registers the target for user messages.
    */
   public void registerMessanger(Messenger messenger);

   public void clear();

   /**
    * Flags are added and removed one at a time as int values.
    */
   public void addFlag( int flag);

   public void removeFlag( int flag);

   public PageInfo getPageInfo();

   /**
    * The object that should be blocked and unblocked with the preview state, for example a dialog.
    */
   public void setActiveBlockableObject( Blockable bble);

   public Dimension getPreviewSize();

   public Dimension getDisplayedImageSize();

   public void showProgress();

   public double getRotation();

   /**
    * Handles a view that has shrunk to zero size.
    */
   public void viewSizeZero();

    /**Processes the situation when any proccesses previewDoc is working
    * Asset to processSelection is that it is blocked */
   public void previewBlocked();

    /**Processes the situation when all proccesses previewDoc finished their job*/
   public void previewUnblocked();
   
   public Preview getActivePreview();

   public void setSeparations(Vector sep);

   public void setMirror( boolean bFlag);
   /**
    * Session lifecycle: open a session, acquire a job, then end it. sessionClosed reports a close
    * that has already happened.
    */
   public boolean openSession();

   /**
    * Returns whether the job was acquired.
    */
   public boolean acquireJob(String jobName ,String jtName, Integer jobType,  String jobDisplayName, Integer jobId);

   public void endSession();

   public void sessionClosed();


   public boolean isSessionOpen();

   /**
    * True while a preview operation is running.
    */
   public boolean isBusy();
}
