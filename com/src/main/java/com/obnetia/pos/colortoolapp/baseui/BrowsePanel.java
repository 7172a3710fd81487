/*
 * Shows a label, a read-only field holding the chosen job's display name, and a button that opens
 * a modal job list dialog placed just below this panel. When that dialog returns APPROVED, the
 * job's display name fills the field, the mediator singleton gets newJobLoaded(null), and the
 * owning PreviewPanel is initialized with the job info, in that order. The outer class only
 * delegates clear, setJobName and showBrowsing to an inner panel that owns the widgets. The dialog
 * is built once in the constructor and reused on every click.
 */
package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.colortoolapp.ColorToolIDsDefs;
import com.obnetia.pos.colortoolapp.MediatorImpl;
import com.obnetia.pos.colortoolapp.baseui.dialogs.RTPFilesListDialog;
import com.obnetia.pos.colortoolapp.util.RTPFileInfo;
import com.obnetia.pos.colortoolapp.util.RTPFilesModel;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Class represents the panel with "Preview:" label,
 * field to show selected RTP job name and "Browse" button.
 */
public class BrowsePanel extends JPanel{

   static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.colortoolapp.lang.ColorToolsRes");

   /**
    * Fixed dialog size; the button handler centers this width horizontally under the panel.
    */
   private int RTP_DIALOG_WIDTH = 455;
   private int RTP_DIALOG_HEIGHT = 400;

   /**
    * Created during field initialization, before the constructor body, so it exists when the
    * constructor adds it; its button handler reads rtp_list and preview only when clicked, after
    * the constructor has set them.
    */
   private MainPanel main_panel = new MainPanel();

   private RTPFilesListDialog rtp_list;
   private RTPFilesModel model;
   private PreviewPanel preview;

   /**
    * Creates object with desired RTPFilesModel 
    * @param preview PreviewPanel
    * @param model RTPFilesModel
    */
   public BrowsePanel(PreviewPanel preview, RTPFilesModel model){
      this.preview = preview;
      this.model = model;
      // Owned by the mediator's dialog and sharing the given model, so rows and listeners set up
      // here persist across openings.
      rtp_list = new RTPFilesListDialog(
                 MediatorImpl.getInstance().getDialog(),
                 model);
      setLayout(new BorderLayout());
      add(main_panel, BorderLayout.CENTER);
      MediatorImpl.getInstance().register(this);
   }
   /**
    * Clears the panel content
    */
   public void clear(){
      main_panel.clear();
   }
   /**
    * Show or hide the "Browse" button
    * @param mode boolean
    */
   public void showBrowsing(boolean mode){
      main_panel.showBrowsing(mode);
   }
   /**
    * Sets the job name
    * @param jobName String
    */
   public void setJobName(String jobName){
      main_panel.setJobName(jobName);
   }


   /**
    * Two rows: the label on top, then the name field, a spacer and the button.
    */
   private class MainPanel extends JPanel{

      private JLabel label;
      private JTextField file_name;
      private JButton browse;

/**
 * Constructor
 */
      public MainPanel(){

         // Zero columns lets GridLayout size by rows only, so each of the two child panels gets
         // one equal-height row.
         setLayout(new GridLayout(2, 0));

         label = new JLabel(){
            public Dimension getPreferredSize(){ return new Dimension(80, 24); }
         };
         label.setText(res.getString("Preview_File_"));

         UIToolkit ui = UIToolkit.getUIToolkit();
         file_name = ui.createTextField(new Dimension(235, 24));
         // Disabled so the user cannot type a name; its text changes only through clear,
         // setJobName or an approved dialog.
         file_name.setEnabled(false);
         browse = ui.createButton(new Dimension(80, 24));
         browse.setText(res.getString("Browse_"));
         browse.setMargin(new Insets(0, 0, 0, 0));
         browse.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ev){

               // places the job list dialog centered right below this panel
               Point location = BrowsePanel.this.getLocationOnScreen();
               Dimension size = BrowsePanel.this.getSize();
               // Example: a 600 px wide panel gives delta (600 - 455) / 2 = 72, so the dialog
               // starts 72 px right of the panel's left edge and at its bottom edge; a panel
               // narrower than 455 gives a negative delta and the dialog extends past the left
               // edge.
               int delta = (size.width - RTP_DIALOG_WIDTH)/2;
               rtp_list.setBounds(
                  location.x + delta, location.y + size.height,
                  RTP_DIALOG_WIDTH, RTP_DIALOG_HEIGHT);
               // The dialog is modal, so this returns only after it closes, with APPROVED or
               // CANCEL.
               int ret = rtp_list.setVisible();
               if(ret == RTPFilesListDialog.APPROVED){
                  RTPFileInfo info = rtp_list.getSelectedJob();
                  file_name.setText(info.getJobDisplayName());
                  MediatorImpl.getInstance().newJobLoaded(null);
                  preview.init(info);
               }

            }
         });

         JPanel up_panel = new JPanel();
         JPanel down_panel = new JPanel();
         add(up_panel);
         add(down_panel);

         up_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
         down_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

         up_panel.add(label);
         down_panel.add(file_name);
         // 10 px gap between the field and the button.
         down_panel.add(getEmptyLabel());
         down_panel.add(browse);

         setTestabilityIds();
      }

      private void setTestabilityIds() {
         file_name.setName(ColorToolIDsDefs.jobNameField.getID());
         browse.setName(ColorToolIDsDefs.browseJobBtn.getID());
      }

      private JLabel getEmptyLabel(){
         JLabel lb = new JLabel(){
            public Dimension getPreferredSize(){ return new Dimension(10, 10); }
         };
         return lb;
      }

      public void clear(){
         file_name.setText("");
      }

      public void setJobName(String jobName){
         file_name.setText(jobName);
      }

      public void showBrowsing(boolean mode){
         browse.setVisible(mode);
      }

      /**
       * The huge width makes the panel ask for all horizontal space the layout offers, while the
       * height fits the two 24 px rows.
       */
      public Dimension getPreferredSize(){ return new Dimension(13000, 50); }

   }

}
