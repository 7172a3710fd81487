package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.colortoolapp.util.RTPFileInfo;
import com.obnetia.pos.colortoolapp.util.RTPFilesModel;
import com.obnetia.pos.jobprevieweditor.BeforeAfterPreviewPanel;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * This is base class for every implementation
 * of preview panel.
 */
public class PreviewPanel extends JPanel implements IPreviewPanel{

   /**
    * Holds the browse panel above the preview picture.
    */
   private JPanel right_center_panel = new JPanel();
   private BrowsePanel browse_pan;
   private BeforeAfterPreviewPanel preview_pan;
   /**
    * Thin 2 pixel strip on the left; the large height lets it span the whole panel height.
    */
   private JPanel vert_pad2 = new JPanel(){
      public Dimension getPreferredSize(){ return new Dimension(2, 13000); }
   };

/**
 * Constructor.
 * @param parent JDialog
 * @param model RTPFilesModel
 */
   public PreviewPanel(JDialog parent, RTPFilesModel model){

      // Passes this panel so that a job picked in the dialog comes back through init.
      browse_pan = new BrowsePanel(this, model);
      setLayout(new BorderLayout(10, 0));

      // The preview needs the owning dialog as its parent.
      preview_pan = new BeforeAfterPreviewPanel(parent, 0);

      // Fixed 15 pixel top and bottom margins; the large width lets them span the full width.
      JPanel pad_up = new JPanel(){
         public Dimension getPreferredSize(){ return new Dimension(13000, 15); }
      };
      JPanel pad_down = new JPanel(){
         public Dimension getPreferredSize(){ return new Dimension(13000, 15); }
      };

      add(pad_up, BorderLayout.NORTH);
      add(right_center_panel, BorderLayout.CENTER);
      add(vert_pad2, BorderLayout.WEST);
      add(pad_down, BorderLayout.SOUTH);

      right_center_panel.setLayout(new BorderLayout());
      right_center_panel.add(browse_pan, BorderLayout.NORTH);
      right_center_panel.add(preview_pan, BorderLayout.CENTER);

   }
/**
 * Returns reference to instanse of BrowsePanel
 * @return BrowsePanel
 */
   public BrowsePanel getBrowsePanel(){ return browse_pan; }
/**
 * Informs that this job's initial data is loaded from the server.
 */
   public void imageLoaded(){
      preview_pan.imageLoaded();
   }
/**
 * Closes the panel and does appropriate actions.
 */
   public void close(){
      // Closes the preview first, then blanks the shown job name.
      preview_pan.close();
      browse_pan.clear();
   }
/**
 * Initializes the preview with the given job.
 * @param info RTPFileInfo
 */
   public void init(RTPFileInfo info){

      // Argument order must match the preview's init signature: name, type, job ticket name,
      // display name, ID, input file type.
      preview_pan.init(
         info.getJobName(),
         new Integer(info.getJobType()),
         info.getJtName(),
         info.getJobDisplayName(),
         new Integer(info.getJobID()),
         new Integer(info.getInputFileType())
      );

   }
/**
 * Shows the browsing button
 * @param mode boolean
 */
   public void showBrowsing(boolean mode){
      browse_pan.showBrowsing(mode);
   }
/**
 * Sets the job name into appropriate place. 
 * @param jobName String
 */
   public void setJobName(String jobName){
      browse_pan.setJobName(jobName);
   }
/**
 * Set's the external mediator interface implementation reference
 * @param ext_med IExternalMediator
 */
   public void setExternalMediator(IExternalMediator ext_med){
      preview_pan.setExternalMediator(ext_med);
   }
/**
 * Refreshes the preview picture.
 */
   public void updatePreview(){
      preview_pan.updatePreview();
   }
}
