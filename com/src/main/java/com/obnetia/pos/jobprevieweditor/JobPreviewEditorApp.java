/*
 * Builds and drives a job preview editor dialog. constructMembers creates the thumbnail beans,
 * tree and navigator views, job chooser, progress dialog and editor document, then jbInit lays
 * them out. The window has a tabbed pane (Booklet, Thumbnails, Imposed Sheets) on the left and a
 * card-switched preview on the right. Changing tabs swaps the right-hand card and the mediator's
 * active preview, and recomputes whether Remove is enabled. Merging runs through the job chooser,
 * the document's candidate selection and a candidate dialog, and page edits call checkRemoveOption
 * to keep Remove and Save in step with the page count. showJobsPreviewEditor registers the chooser
 * as a merge-candidate listener, and saveJobEnd, cancel and cleanUp unregister it.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.pos.jobprevieweditor.editor.JobNavigatorView;
import com.obnetia.pos.jobprevieweditor.editor.JobThumbnailBean;
import com.obnetia.pos.jobprevieweditor.editor.JobTreeView;
import com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent;
import com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener;
import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;

/**
 * Job preview editor window: shows the job as a booklet, as thumbnails and as
 * imposed sheets, and lets the user merge pages from another job into it
 * or remove pages from it.
 */
public class JobPreviewEditorApp extends JobPreviewEditor {

    /**
     * Resource manager for this dialog
     */
    protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang." + "PreviewEditorRes"); 

    private BorderLayout borderLayout1 = new BorderLayout();
    UIToolkit ui = UIToolkit.getUIToolkit();
    private JPanel centerPanel = new JPanel();
    private JPanel buttons_panel = ui.createButtonsPanel();
    private JPanel eastPanel = new JPanel();
    private JPanel westPanel = new JPanel();
    private BorderLayout borderLayout3 = new BorderLayout();
    private JSplitPane mainSplitPane = new JSplitPane();
    private JTabbedPane m_tabbedPane = ui.createTabbedPane();
    private JPanel mainJobTabPanel = new JPanel();
    private JPanel mainJobThumbTabPanel = new JPanel();
    private JPanel impJobTabPanel = new JPanel();
    private BorderLayout borderLayout4 = new BorderLayout();
    private JSplitPane bookletSplitPane = new JSplitPane();
    private JSplitPane sheetSplitPane = new JSplitPane();
    private JPanel sheetEmptyPane = new JPanel();
    private JPanel previewPageNavigatoePanel = new JPanel();
    private BorderLayout borderLayout5 = new BorderLayout();
    private JScrollPane jobThumbnailScrollPane1 = ui.createScrollPane();
    /**
     * Overriding getMinimumSize sets a floor of 200x200 for the preview side; JSplitPane uses its
     * components' minimum sizes to limit how far the divider can be dragged.
     */
    private JPanel rightPanel = new JPanel()
    {
        public Dimension getMinimumSize() {
            return new Dimension(200, 200);
        }        
    };
    /**
     * Left side of mainSplitPane, holding the tabbed pane and the merge/remove button row; the
     * divider cannot squeeze it below 340 pixels wide.
     */
    private JPanel left = new JPanel()
    {
        public Dimension getMinimumSize() {
            return new Dimension(340, 200);
        }        
    };
    /**
     * Built in jbInit as a CandidateJobDialog; blockControls and unblockControls cast it back to
     * reach its own blocking methods.
     */
    private JDialog candidateJobDialog;
    private JPanel previewJobPanel = new JPanel();
    private JPanel previewImpJobPanel = new JPanel();
    private JPanel previewImpONJobPanel = new JPanel();
    private JPanel previewImpOFFJobPanel = new JPanel();
    private JLabel noImpLabel = new JLabel();
    /**
     * Switches rightPanel between the regular preview card (PREVIEW_JOB_KEY) and the imposition
     * card (PREVIEW_IMP_JOB_KEY) in m_tabbedPane_stateChanged.
     */
    private CardLayout cardLayout1 = new CardLayout();
    private BorderLayout borderLayout7 = new BorderLayout();
    private BorderLayout borderLayout8 = new BorderLayout();
    private JButton cancelButton = ui.createButtonForButtonsPanel();
    private JButton saveButton = ui.createButtonForButtonsPanel();
    private JPanel actionButtonstJobPanel = new JPanel();
    private BorderLayout borderLayout9 = new BorderLayout();
    /**
     * Both this layout and cardLayoutPreviewImpTab use the IMP_YES_KEY and IMP_NO_KEY cards, and
     * activateImposedJobView and clearJobState always flip the two together.
     */
    private CardLayout cardLayoutSheetTab = new CardLayout();
    private CardLayout cardLayoutPreviewImpTab = new CardLayout();
    private JButton mergeJobButton = ui.createSmallButton();
    private JButton removeJobButton = ui.createSmallButton();
    
    private static final String PREVIEW_JOB_KEY = "PreviewJob";
    private static final String PREVIEW_IMP_JOB_KEY = "PreviewIMPJob";
    /**
     * These indices must match the addTab order in jbInit: Booklet is 0, Thumbnails is 1 and
     * Imposed Sheets is 2.
     */
    private static final int JOB_TAB_INDEX = 0;
    private static final int THUMB_TAB_INDEX = 1;
    private static final int IMP_TAB_INDEX = 2;
    private static final String IMP_YES_KEY = "IMPYES";
    private static final String IMP_NO_KEY = "IMPNO";
    /**
     * The localized text holds the PARAM token, which saveJob replaces with the job's display name
     * before asking for confirmation.
     */
    private String SAVE_MSG = res.getString("Do_you_want_to"); 
    private String MESSAGE_TITLE = res.getString("Confirmation"); 
    /**
     * Passed to String.replaceFirst as a regular expression; it contains no regex metacharacters,
     * so it matches the token literally.
     */
    private static final String PARAM = "%0!s!";
    private String CLOSE_MSG = res.getString("Are_you_sure_you_want");
    protected JobChooserDialog m_JobChooserDialog;
    protected SaveJobDlg m_saveJobDialog;
    /**
     * The 150-pixel vertical gap pushes noImpLabel 150 pixels below the top of the "no imposition"
     * panel, centred horizontally.
     */
    private FlowLayout flowLayout1 = new FlowLayout(FlowLayout.CENTER, 0, 150);
    private ImageIcon removeIcon = ui.loadImageIconRelative("JobsPreview/remove.gif");
    private ImageIcon mergeIcon = ui.loadImageIconRelative("JobsPreview/merge_job.gif");
    
    /**
     * Field initializers have already built the Swing components when the body runs, so
     * constructMembers can lay them out straight away.
     */
    public JobPreviewEditorApp () {
        
        constructMembers();
        // sets the testability IDs on the UI elements
        setTestabilityIDs();
    }

    /**
     * Same construction sequence as the no-argument constructor, with the owner frame handed to
     * the superclass first.
     */
    public JobPreviewEditorApp(Frame owner) {
        super(owner);
        constructMembers();
        setTestabilityIDs();
    }

    public JobPreviewEditorApp(Dialog owner) {
        super(owner);
        constructMembers();
        setTestabilityIDs();
    }

    
    /**
     * Relabels the third tab for cover composition, but only while the imposition tab is enabled;
     * the comparison skips setTitleAt when the title already matches.
     */
    public void switchToCoverComposition(){
        if(!impositionTabEnabled) return; 
        String cover = res.getString("Cover_Composition");
        if(!m_tabbedPane.getTitleAt(IMP_TAB_INDEX).equals(cover))
                m_tabbedPane.setTitleAt(IMP_TAB_INDEX,cover );
    }

    
    /**
     * Restores the "Imposed_Sheets" title given to the third tab in jbInit. Like
     * switchToCoverComposition, it does nothing when the imposition tab is disabled.
     */
    public void switchToImposition(){
        if(!impositionTabEnabled) return;  
        String impos = res.getString("Imposed_Sheets");
        if(!m_tabbedPane.getTitleAt(IMP_TAB_INDEX).equals(impos))
                m_tabbedPane.setTitleAt(IMP_TAB_INDEX,impos );
    }
        
    /**
     * Names the components with IDs from JobsPreviewlDsDefs through Component.setName, after the
     * superclass has named its own components.
     */
    protected void setTestabilityIDs() {
        super.setTestabilityIDs();
        mainSplitPane.setName(JobsPreviewlDsDefs.jobsPreviewMainSplitPane.getID());
        m_tabbedPane.setName(JobsPreviewlDsDefs.jobsPreviewTabbedPane.getID());
        bookletSplitPane.setName(JobsPreviewlDsDefs.jobsPreviewBookletSplitPane.getID());
        sheetSplitPane.setName(JobsPreviewlDsDefs.jobsPreviewSheetSplitPane.getID());
        jobThumbnailScrollPane1.setName(JobsPreviewlDsDefs.jobsPreviewThumbnailsScrollPane.getID());
        cancelButton.setName(JobsPreviewlDsDefs.jobsPreviewCancelBtn.getID());
        saveButton.setName(JobsPreviewlDsDefs.jobsPreviewSaveBtn.getID());
        mergeJobButton.setName(JobsPreviewlDsDefs.jobsPreviewMergeJobBtn.getID());
        removeJobButton.setName(JobsPreviewlDsDefs.jobsPreviewRemoveJobBtn.getID());
        
    }
    
    
    /**
     * Registers the chooser on the document and marks candidate retrieval as started before the
     * superclass opens the job, so the chooser is already listening while that call runs. The
     * superclass's return value is passed through unchanged.
     */
    public int showJobsPreviewEditor(String jobName, Integer jobType, String jtName,
                                     String jobDisplayName, Integer jobID,
                                     Integer inputFileType) {
        m_jobEditorDoc.addMergeCandidatesListener(m_JobChooserDialog);
        m_JobChooserDialog.candidatesRetrievingStarted();
        
        return super.showJobsPreviewEditor(jobName, jobType, jtName, jobDisplayName, 
                                           jobID, inputFileType);
    }

    /**
     * Same registration sequence as the six-argument overload, with the resumable flag forwarded
     * to the superclass.
     */
    public int showJobsPreviewEditor(String jobName, Integer jobType, String jtName,
                                     String jobDisplayName, Integer jobID,
                                     Integer inputFileType, boolean resumable) {
        m_jobEditorDoc.addMergeCandidatesListener(m_JobChooserDialog);
        m_JobChooserDialog.candidatesRetrievingStarted();
        
        return super.showJobsPreviewEditor(jobName, jobType, jtName, jobDisplayName, 
                                           jobID, inputFileType, resumable);
    }
        
        
    /**
     * Reverses the registration made in showJobsPreviewEditor and empties the chooser's job list
     * before the superclass finishes its own end-of-save handling.
     */
    public void saveJobEnd() {
        m_jobEditorDoc.removeMergeCandidatesListener(m_JobChooserDialog);
        
        System.out.println("clearJobsList");
        m_JobChooserDialog.clearJobsList();
        super.saveJobEnd();
    }    
    
    /**
     * The superclass cleanup runs first. The null check covers cleanUp being reached before
     * constructMembers has created the chooser.
     */
    protected void cleanUp() {
        
        super.cleanUp();
        
        if (m_JobChooserDialog != null) {
            m_jobEditorDoc.removeMergeCandidatesListener(m_JobChooserDialog);
        }
    }
    
    /**
     * Sets the inherited WIDTH and HEIGHT to 1000x750. It then creates every component jbInit lays
     * out, in that order, and finally calls init(true, true). An exception from jbInit is only
     * printed, so construction still reaches init.
     */
    protected void constructMembers() {
        WIDTH = 1000;
        HEIGHT = 750;
        
        ui.setDefaultWindowBorder(this);
        
        System.out.println("start of constructMembers() func");
        m_mainJobThumbnailBean = new JobThumbnailBean();
        // Each copy or move of a page, before or after the change, reruns checkRemoveOption so
        // Remove and Save follow the main job's current page count.
        m_mainJobThumbnailBean.addJobEditorListener(
                new JobEditorListener(){
                    @Override
                    public void copyPageAfter(JobEditorEvent jobEditorEvent) {
                        JobPreviewEditorApp.this.checkRemoveOption();
                    }

                    @Override
                    public void copyPageBefore(JobEditorEvent jobEditorEvent) {
                        JobPreviewEditorApp.this.checkRemoveOption();
                    }

                    @Override
                    public void movePageAfter(JobEditorEvent jobEditorEvent) {
                        JobPreviewEditorApp.this.checkRemoveOption();
                    }

                    @Override
                    public void movePageBefore(JobEditorEvent jobEditorEvent) {
                        JobPreviewEditorApp.this.checkRemoveOption();
                    }
                });
        ((JobThumbnailBean)m_mainJobThumbnailBean).addPagesDeletionListener(
            new JobThumbnailBean.PagesDeletionListener() {
                @Override
                public void pagesDeleted() {
                    // Deletion reported by the bean goes through the same handler as the Remove
                    // button; the handler never reads its event, so null is accepted.
                    JobPreviewEditorApp.this.removeButton_actionPerformed(null);
                }
        });
        ((JobThumbnailBean)m_mainJobThumbnailBean).setSelectionMode
                                 (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // assign panes background to thumbnails
        m_mainJobThumbnailBean.setBackground((Color)(com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject  
                                                ("PREVIEW_THUMBS_BACKGROUND_COLOR")));
        // preview thumbnails: initialization and configuring
        
        m_candidateJobThumbnailBean = new JobThumbnailBean(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The candidate bean gets the same thumbnail background and multiple-interval selection as
        // the main bean, so pages can be picked as several ranges for onMerge.
        m_candidateJobThumbnailBean.setBackground((Color)(com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                                ("PREVIEW_THUMBS_BACKGROUND_COLOR")));
        ((JobThumbnailBean)m_candidateJobThumbnailBean).setSelectionMode
                                 (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Start booklet preview panels
        
        m_jobTreeView = new JobTreeView();
        // The imposition tree view is built with a different constructor argument from the main
        // tree view; it is placed in the top of sheetSplitPane.
        m_impJobTreeView = new JobTreeView
                                      (1);
        m_jobNavigatorView = new JobNavigatorView(3);
        // Both navigators are added at BorderLayout.SOUTH in jbInit. That region stretches them to
        // the container's width and keeps only the 40-pixel preferred height, so the width of 1
        // has no effect.
        m_jobNavigatorView.setPreferredSize(new Dimension(1,40));
        m_impJobNavigatorView = new JobNavigatorView(1);
        m_impJobNavigatorView.setPreferredSize(new Dimension(1,40));
        // End booklet preview panels
        
        m_sheetInfoPanel = new SheetInfoPanel();
        // The chooser must exist here because showJobsPreviewEditor, cleanUp and the merge button
        // all use it.
        m_JobChooserDialog = new JobChooserDialog(this);

        m_progressViewDialog = new ProgressViewDialog();
        // The document reports progress through this dialog, which jbInit also places at the left
        // of the bottom button bar.
        m_jobEditorDoc = new JobEditorDoc(m_progressViewDialog);        
        
        try {
            // jbInit depends on the beans, views, sheet info panel, progress dialog and candidate
            // bean created above, so it must come after them.
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        System.out.println("before init() func");
        init(true, true);
        System.out.println("end of constructMembers() func");
    }

    
    /**
     * Extends the superclass blocking to the candidate dialog, but only while that dialog is
     * showing; a hidden dialog is left as it is.
     */
    public void blockControls() {
        super.blockControls();
        if (candidateJobDialog.isVisible()) {
            ((CandidateJobDialog)candidateJobDialog).blockControls();
        }
    }
    
    /**
     * Mirror of blockControls: the candidate dialog is unblocked only when it is visible.
     */
    public void unblockControls() {
        super.unblockControls();
        if (candidateJobDialog.isVisible()) {
            ((CandidateJobDialog)candidateJobDialog).unblockControls();
        }
    }

    /**
     * The localized prefix is joined directly to the display name with no separator added here.
     */
    protected void setTitleStr(String jobDisplayName) {
        String txt = res.getString("Job_Preview_Editor_Title") + jobDisplayName;
        setTitle(txt);
    }
    
    /**
     * Returns the UI to its no-job state. It selects the Booklet tab, disables the tabs and Merge,
     * marks the job as single, and shows the "no imposition" card in both card layouts. Each
     * preview is made active in turn and cleared, which leaves the regular job preview active at
     * the end.
     */
    protected void clearJobState() {
        super.clearJobState();
        m_tabbedPane.setSelectedIndex(JOB_TAB_INDEX);
        m_tabbedPane.setEnabled(false);
        mergeJobButton.setEnabled(false);
        m_singleJob = true;
        cardLayoutSheetTab.show(impJobTabPanel, IMP_NO_KEY);
        cardLayoutPreviewImpTab.show(previewImpJobPanel, IMP_NO_KEY);
        m_previewMediator.setActivePreview(m_impJobJobPreview);
        m_previewMediator.clear();
        m_previewMediator.setActivePreview(m_selectedJobPreview);
        m_previewMediator.clear();
    }

    /**
     * Applies m_enableEditing to drag and edit on the beans and to the buttons. Merge also needs
     * m_singleJob, meaning no candidate merge is under way. Remove needs the Thumbnails tab and
     * more than one page; if reading the page count throws, last_page stays true and Remove stays
     * disabled. For example, a one-page job gives last_page true, so Remove is off.
     */
    protected void enableEditing() {
        super.enableEditing();
        ((JobThumbnailBean)m_mainJobThumbnailBean).setEditable(m_enableEditing);
        ((JobThumbnailBean)m_mainJobThumbnailBean).setEnableDrug(m_enableEditing);
        ((JobThumbnailBean)m_candidateJobThumbnailBean).setEnableDrug(m_enableEditing);
        mergeJobButton.setEnabled(m_enableEditing && m_singleJob);
        int index = m_tabbedPane.getSelectedIndex();
        boolean last_page = true;
        try {
            last_page = m_jobEditorDoc.getMainJob().getJobStructureInfo().getTotalPagesNumber() == 1;
        } catch (Exception ex) {
        }
        removeJobButton.setEnabled(m_enableEditing && (index == THUMB_TAB_INDEX) && !last_page );
        saveButton.setEnabled(m_enableEditing);
    }
    
    /**
     * Asks for a name, where null means the dialog was dismissed: nothing is saved and false is
     * returned. Keeping the same name needs an overwrite confirmation, and OK sets status to 0,
     * while a new name sets status to 1 with no prompt. For example, keeping "Brochure" prompts,
     * but "Brochure2" saves directly. The resumable save is used when the superclass supports
     * resume and the job is resumable. The result is true when a save was started.
     */
    protected boolean saveJob() {
        Job savedJob = m_jobEditorDoc.getMainJob();
        SaveJobDlg saveJobDialog = new SaveJobDlg(this);
        String displayName = savedJob.getJobDisplayName();
        String savedName = saveJobDialog.show(displayName);
        boolean save = false;
        if (savedName != null) {
            save = true;
            if (savedName.equals(displayName))
            {
                String message = SAVE_MSG;
                // quoteReplacement is needed because replaceFirst reads $ and \ in the replacement
                // as group syntax; a name such as "Cost $5" would otherwise be read as a reference
                // to group 5 and throw.
                message = message.replaceFirst(PARAM,Matcher.quoteReplacement(displayName));
                // This local res hides the static resource bundle for the rest of the block.
                int res = ui.
                    showConfirmDialog(this, message, 
                                                 MESSAGE_TITLE,
                                                 JOptionPane.OK_CANCEL_OPTION);
                // Only an explicit OK proceeds with saving. Cancel or closing the confirmation
                // dialog aborts the save.
                if (res != JOptionPane.OK_OPTION)
                { 
                    save = false;
                }
                else
                {
                     status = 0;
                }
            }
            else
                status = 1;
        }

        if (save) {

            // Both checks must hold for the resumable variant; otherwise the plain save is used.
            if (super.isResumeSupported() && super.isJobResumable())
                m_jobEditorDoc.saveJob(savedName, true);
            else 
                m_jobEditorDoc.saveJob(savedName);
        }
        return save;
    }
    
    /**
     * The requested state counts only while editing is enabled; otherwise Remove is forced off
     * whatever the caller asked.
     */
    public void enableRemoveOption(boolean enable) {
        if(m_enableEditing){
            removeJobButton.setEnabled(enable);
        } else {
            removeJobButton.setEnabled(false);
        }
    }
    
    /**
     * Same rule as enableRemoveOption: Save can be enabled only while editing is allowed.
     */
    public void enableSaveOption(boolean enable) {
       if(m_enableEditing){
            saveButton.setEnabled(enable);
       } else {
           saveButton.setEnabled(false);
       } 
    }

    void saveButton_actionPerformed(ActionEvent e) {
        saveJob();
    }

    void cancelButton_actionPerformed(ActionEvent e) {
        cancel();
    }

    
    /**
     * Zero pages disables both Remove and Save, and any positive count requests both on, still
     * subject to m_enableEditing. Unlike enableEditing, it does not look at the selected tab or
     * the one-page case.
     */
    private void checkRemoveOption(){
        System.out.println("checkRemoveOption called");
        int pages_count = m_jobEditorDoc.getMainJob().
                                getJobStructureInfo().getTotalPagesNumber();
        if(pages_count == 0){
            System.out.println("Remove option will be disabled, Save option will be disabled");
            enableRemoveOption(false);
            enableSaveOption(false);
        } else {
            System.out.println("Remove option will be enabled, Save option will be enable");
            enableRemoveOption(true);
            enableSaveOption(true);
        }
    }
    
    /**
     * Deletes the selected pages in reverse of the order getSelectedPages returns them. With an
     * empty selection the loop does nothing, but the button states are still rechecked and the
     * selection cleared.
     */
    void removeButton_actionPerformed(ActionEvent e) {
        PageInfo[] pages = ((JobThumbnailBean)m_mainJobThumbnailBean).getSelectedPages();
        
           for(int i = pages.length-1; i >= 0; i--){
            m_jobEditorDoc.deleteSelectedPage(pages[i]);
        }
        
        checkRemoveOption(); 
        
        ((JobThumbnailBean)m_mainJobThumbnailBean).clearSelection();
    }

    /**
     * The chooser returns null when no job is picked, which leaves everything unchanged. Otherwise
     * merge mode starts: Merge is disabled, the candidate is selected in the document, and
     * m_singleJob becomes false. Switching to the Thumbnails tab fires m_tabbedPane_stateChanged,
     * which recomputes Remove, and then the candidate dialog opens titled with the job's name.
     */
    void mergeJobButton_actionPerformed(ActionEvent e) {

        Job job = m_JobChooserDialog.selectJob();
        if (job != null) {
            // disable the merge button
            mergeJobButton.setEnabled(false);
            
            // select the candidate job
            m_jobEditorDoc.selectCandidateJob(job);
            
            // notify that Merge operation is turned on
            m_singleJob = false;
            m_tabbedPane.setSelectedIndex(THUMB_TAB_INDEX);
            showCandidateJobDialog(job.getJobDisplayName());            
        }
    }

    /**
     * Ends the candidate session started by mergeJobButton_actionPerformed by re-enabling Merge
     * and releasing the candidate in the document.
     */
    void onCandidateDialogClosed() {
        mergeJobButton.setEnabled(true);
        m_jobEditorDoc.unSelectCandidateJob();
    }

    void mergeButton_actionPerformed(ActionEvent e) {
        m_jobEditorDoc.mergeJobs();
    }

    /**
     * Merges the whole candidate through the document. Afterwards Remove is only ever turned on,
     * when editing is allowed and the main job has more than one page; it is never turned off
     * here.
     */
    void onMergeAll() {
        m_jobEditorDoc.mergeJobs();
        if(m_jobEditorDoc.getMainJob().getJobStructureInfo().getTotalPagesNumber() > 1 &&
            m_enableEditing)
                removeJobButton.setEnabled(true);
    }

    /**
     * Copies the pages selected in the candidate bean into the main bean with addPagesAfter; an
     * empty selection passes an empty array. The Remove rule afterwards matches onMergeAll.
     */
    void onMerge() {
        PageInfo[] pageInfo = ((JobThumbnailBean)m_candidateJobThumbnailBean).getSelectedPages();
        ((JobThumbnailBean)m_mainJobThumbnailBean).addPagesAfter(pageInfo);
        if(m_jobEditorDoc.getMainJob().getJobStructureInfo().getTotalPagesNumber() > 1 &&
            m_enableEditing)
                removeJobButton.setEnabled(true);
    }

    /**
     * Places the dialog at this window's position plus the right panel's offset within its parent,
     * shifted 50 right and 90 down, at 430x600. For example, a window at (100,50) with rightPanel
     * at (350,0) puts the dialog at (500,140).
     */
    void showCandidateJobDialog(String jobName) {
        candidateJobDialog.setTitle(jobName);
        candidateJobDialog.setBounds(getX()+rightPanel.getX() + 50, 
                                     getY()+rightPanel.getY() + 90, 430, 600);
        candidateJobDialog.setVisible(true);
    }
    
    /**
     * Keeps the imposed-sheet tab and the right-hand imposition preview on the same card, either
     * both showing the imposition or both showing the "no imposition" panel.
     */
    protected void activateImposedJobView(boolean activate) {
        if (activate) {
            cardLayoutSheetTab.show(impJobTabPanel, IMP_YES_KEY);
            cardLayoutPreviewImpTab.show(previewImpJobPanel, IMP_YES_KEY);
        } else {
            cardLayoutSheetTab.show(impJobTabPanel, IMP_NO_KEY);
            cardLayoutPreviewImpTab.show(previewImpJobPanel, IMP_NO_KEY);
        }
    }
    
    
    /**
     * The superclass result tells whether a main-job page was selected; if not, the Imposed Sheets
     * tab is shown instead. The tabs are re-enabled here after clearJobState disabled them.
     */
    protected boolean selectFirstPage() {
        boolean selectMainJob = super.selectFirstPage();
        if(!selectMainJob){
            m_tabbedPane.setSelectedIndex(IMP_TAB_INDEX);
        } else {
            m_tabbedPane.setSelectedIndex(JOB_TAB_INDEX);
        }
        m_tabbedPane.setEnabled(true);
        return selectMainJob;
    }
    
    /**
     * Imposed Sheets shows the imposition card and makes the imposition preview active; any other
     * tab uses the regular preview. After loading, the first page of each view is selected once,
     * on the first visit, with the m_selectFirstImpPage and m_selectFirstPage flags storing the
     * document's result. Remove is then recomputed with the same rule as enableEditing.
     */
    protected void m_tabbedPane_stateChanged(ChangeEvent e) {
        int tabIndex = m_tabbedPane.getSelectedIndex();
        
        if (tabIndex == IMP_TAB_INDEX) {
            cardLayout1.show(rightPanel, PREVIEW_IMP_JOB_KEY);
            m_previewMediator.setActivePreview(m_impJobJobPreview);
            if (m_loaded && !m_selectFirstImpPage)
            {
                m_selectFirstImpPage = m_jobEditorDoc.selectFirstImpPage();
            }
        } else {
            cardLayout1.show(rightPanel, PREVIEW_JOB_KEY);
            m_previewMediator.setActivePreview(m_selectedJobPreview);
            if (m_loaded && !m_selectFirstPage)
            {
                m_selectFirstPage = m_jobEditorDoc.selectFirstPage();
            }
        }
        int index = m_tabbedPane.getSelectedIndex();
        boolean last_page = m_jobEditorDoc.getMainJob().getJobStructureInfo().getTotalPagesNumber() == 1;
        removeJobButton.setEnabled(m_enableEditing && (index == THUMB_TAB_INDEX) && !last_page  );
    }

    /**
     * Confirmation is asked only when the main job's structure changed, and anything but OK keeps
     * the editor open. Otherwise status becomes 0, the editor closes, the chooser is unregistered
     * and emptied, and the window is hidden.
     */
    void cancel() {
        Job mainJob = m_jobEditorDoc.getMainJob();
        if (mainJob.isStructureChanged()) {
            int res = ui.
                showConfirmDialog(this, CLOSE_MSG, MESSAGE_TITLE, 
                                             JOptionPane.OK_CANCEL_OPTION);
            if (res != JOptionPane.OK_OPTION)
            {    return;
            }
        }
        status = 0;
        close();
        m_jobEditorDoc.removeMergeCandidatesListener(m_JobChooserDialog);
        
        System.out.println("clearJobsList");
        m_JobChooserDialog.clearJobsList(); 
        setVisible (false);
    }


    /**
     * Routes the title-bar close through cancel so it asks the same unsaved-changes question; this
     * works because jbInit sets DO_NOTHING_ON_CLOSE.
     */
    void this_windowClosing(WindowEvent e) {
        cancel();
    }

    /**
     * Lays out the dialog and wires its listeners. It expects the components from constructMembers
     * to exist already. It also creates the two SinglePreview panels, the mediator if there is
     * none yet, the thumbnail preview and the candidate dialog.
     */
    private void jbInit() throws Exception {
        // closing is handled by the window listener
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        
        this.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                this_windowClosing(e);
            }
        });
        this.getContentPane().setLayout(borderLayout1);

        // selected Job & selected Imposed Job preview panels 
        m_selectedJobPreview = new SinglePreview(this);
        m_impJobJobPreview = new SinglePreview(this);
        // The factory is consulted only when no mediator is set yet, so an existing mediator is
        // kept.
        if (m_previewMediator ==null) 
        {
            m_previewMediator  = MediatorFactory.getFactory()
                                            .getMediator();
        }
        // The mediator is told which preview shows imposition and which shows regular pages;
        // clearJobState and m_tabbedPane_stateChanged then switch between them with
        // setActivePreview.
        m_previewMediator.setImpositionPreview(m_impJobJobPreview);
        m_previewMediator.setRegularPreview(m_selectedJobPreview);
        // thumbnail preview panel
        m_thumbnailPreview = new ThumbnailPreviewN();
        // The thumbnail preview is attached to the regular job preview and placed at the top of
        // the booklet split pane further down.
        m_selectedJobPreview.setThumbnail(m_thumbnailPreview);
        
        
        // The bottom bar holds the progress view on the left and Save/Close on the right, each in
        // a transparent panel so the bar's own background shows through.
        buttons_panel.setLayout(new BorderLayout());
        JPanel left_side_panel = new JPanel();
        JPanel right_side_panel = new JPanel();
        left_side_panel.setOpaque(false);
        right_side_panel.setOpaque(false);
        left_side_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 10));
        right_side_panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 15, 10));
        buttons_panel.add(left_side_panel,BorderLayout.WEST);
        buttons_panel.add(right_side_panel,BorderLayout.EAST);
        left_side_panel.add(m_progressViewDialog);
        right_side_panel.add(saveButton);
        right_side_panel.add(cancelButton);
        
        // The 2x2 east and west panels add thin margins beside the main content in the content
        // pane's BorderLayout.
        eastPanel.setMinimumSize(new Dimension(2, 2));
        eastPanel.setPreferredSize(new Dimension(2, 2));
        
        westPanel.setMinimumSize(new Dimension(2, 2));
        westPanel.setPreferredSize(new Dimension(2, 2));
        
        centerPanel.setLayout(borderLayout3);
        actionButtonstJobPanel.setPreferredSize(new Dimension(1, 40));
        mainJobTabPanel.setLayout(borderLayout4);
        mainJobThumbTabPanel.setLayout(borderLayout5);

        
        impJobTabPanel.setLayout(cardLayoutSheetTab);
        
        bookletSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // A resize weight of 0.3 gives the navigator above 30% of any change in height. For
        // example, growing by 100 pixels adds 30 to the top and 70 to the tree.
        bookletSplitPane.setResizeWeight(0.3);
        previewPageNavigatoePanel.setLayout(new BorderLayout());
        previewPageNavigatoePanel.setPreferredSize(new Dimension(155,155));
        
        // The candidate dialog shows m_candidateJobThumbnailBean, whose selection onMerge reads.
        candidateJobDialog = new CandidateJobDialog(this, "", 
                                      m_candidateJobThumbnailBean);
        mergeJobButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mergeJobButton_actionPerformed(e);
            }
        });
        
        removeJobButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeButton_actionPerformed(e);
            }
        });        

        Color background = new Color(113, 113, 113);
        previewImpOFFJobPanel.setBackground(background);
        previewImpONJobPanel.setBackground(background);
        
        // Both buttons start disabled; enableEditing and the merge and page-count handlers decide
        // when they come on.
        mergeJobButton.setEnabled(false);
        removeJobButton.setEnabled(false);
        
        previewImpJobPanel.setLayout(cardLayoutPreviewImpTab);
        previewImpOFFJobPanel.setLayout(flowLayout1);
        // The key strings passed to add become the card names that cardLayoutPreviewImpTab.show
        // looks up.
        previewImpJobPanel.add(previewImpONJobPanel, IMP_YES_KEY);
        previewImpJobPanel.add(previewImpOFFJobPanel, IMP_NO_KEY);
        noImpLabel.setFont(UIManager.getFont("DFComponent.boldFont"));
        noImpLabel.setForeground(UIManager.getColor("TabbedPane.selectedForeground"));
        noImpLabel.setText(res.getString("No_Imposition_is_selected"));
        previewImpOFFJobPanel.add(noImpLabel);
        previewPageNavigatoePanel.add((ThumbnailPreviewN)m_thumbnailPreview,BorderLayout.CENTER);
        // The imposition tree gets 60% of any height change, and the sheet info panel below it
        // gets 40%.
        sheetSplitPane.setResizeWeight(0.6);
        // Turning this off means the focused component's InputVerifier is not run when the preview
        // panel is about to receive focus.
        rightPanel.setVerifyInputWhenFocusTarget(false);

        rightPanel.setLayout(cardLayout1);
        previewJobPanel.setLayout(borderLayout7);
        previewJobPanel.add(m_jobNavigatorView,BorderLayout.SOUTH);
        previewJobPanel.add((SinglePreview)m_selectedJobPreview,BorderLayout.CENTER);
        previewImpONJobPanel.setLayout(borderLayout8);
        previewImpONJobPanel.add((SinglePreview)m_impJobJobPreview,BorderLayout.CENTER);
        previewImpONJobPanel.add(m_impJobNavigatorView,BorderLayout.SOUTH);

        // With a CardLayout, Container.add(String, Component) registers the string as the card
        // name that cardLayout1.show uses.
        rightPanel.add(PREVIEW_JOB_KEY, previewJobPanel);
        rightPanel.add(PREVIEW_IMP_JOB_KEY, previewImpJobPanel);

        
        bookletSplitPane.add(previewPageNavigatoePanel, JSplitPane.TOP);
        bookletSplitPane.add(m_jobTreeView, JSplitPane.BOTTOM);

        sheetSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        sheetSplitPane.add(m_impJobTreeView, JSplitPane.TOP);
        sheetSplitPane.add(m_sheetInfoPanel, JSplitPane.BOTTOM);
        
        saveButton.setText(res.getString("Save_As_"));
        saveButton.setBounds(45, 10, 120, 20);
        cancelButton.setText(res.getString("Close"));
        cancelButton.setBounds(170, 10, 120, 20);
        this.getContentPane().add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainSplitPane,BorderLayout.CENTER);

        left.setLayout(new BorderLayout());
        left.add(m_tabbedPane,BorderLayout.CENTER);
        left.add(actionButtonstJobPanel, BorderLayout.SOUTH);
        mainSplitPane.add(left,JSplitPane.LEFT);
        mainSplitPane.add(rightPanel,JSplitPane.RIGHT);

        
        // The tabs are added in the order the *_TAB_INDEX constants expect.
        m_tabbedPane.addTab(res.getString("Booklet"), mainJobTabPanel);
        m_tabbedPane.addTab(res.getString("Thumbnails"), mainJobThumbTabPanel);
        m_tabbedPane.addTab(res.getString("Imposed_Sheets"), impJobTabPanel);
        
        // standart borders and backgrounds:
        Border job_tab_panel_border = (Border)com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                                        ("JOB_TAB_PANEL_BORDER");
        impJobTabPanel.setBorder(job_tab_panel_border);
        impJobTabPanel.setBackground((Color)com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                                        ("PREVIEW_PANES_BACKGROUND_COLOR"));
        sheetEmptyPane.setBackground((Color)com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                                        ("PREVIEW_PANES_BACKGROUND_COLOR"));
        impJobTabPanel.add(sheetSplitPane, IMP_YES_KEY);
        impJobTabPanel.add(sheetEmptyPane, IMP_NO_KEY);
        
        mainJobTabPanel.add(bookletSplitPane,  BorderLayout.CENTER);
        mainJobTabPanel.setBorder(job_tab_panel_border);
        mainJobTabPanel.setBackground((Color)com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                                        ("PREVIEW_PANES_BACKGROUND_COLOR"));
        mainJobThumbTabPanel.add(jobThumbnailScrollPane1, BorderLayout.CENTER);
        mainJobThumbTabPanel.setBorder(job_tab_panel_border);
        mainJobThumbTabPanel.setBackground((Color)com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                                        ("PREVIEW_PANES_BACKGROUND_COLOR"));

        // The main bean's JList is the scrolled content of the Thumbnails tab; the viewport and
        // scroll pane share the thumbnails background.
        JList list = ((JobThumbnailBean)m_mainJobThumbnailBean).getList();
        jobThumbnailScrollPane1.getViewport().add(list, BorderLayout.CENTER);
        ui.setDefaultPanelBorder
                                              (jobThumbnailScrollPane1);
        jobThumbnailScrollPane1.setBackground(
                              (Color)(com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject 
                                      ("PREVIEW_THUMBS_BACKGROUND_COLOR")));
        jobThumbnailScrollPane1.getViewport().setBackground(
                              (Color)com.obnetia.pos.jobprevieweditor.utils.CommonDefs.getObject
                                                       ("PREVIEW_THUMBS_BACKGROUND_COLOR"));

        // Narrows the left and right margins to 2 pixels on both small buttons and keeps the top
        // and bottom margins.
        Insets ins = mergeJobButton.getMargin();
        ins.right = 2;
        ins.left  = 2;

        mergeJobButton.setText(res.getString("Merge_job"));
        mergeJobButton.setIcon(mergeIcon);
        mergeJobButton.setMargin(ins);
        removeJobButton.setText(res.getString("Remove"));
        removeJobButton.setIcon(removeIcon);
        removeJobButton.setMargin(ins);
        
        actionButtonstJobPanel.setBorder(
                       new EmptyBorder(0, 5, 0, 0));
        actionButtonstJobPanel.setLayout(
                                     new FlowLayout(FlowLayout.LEFT, 5, 8));
        
        actionButtonstJobPanel.add(mergeJobButton);
        actionButtonstJobPanel.add(removeJobButton);
        this.getContentPane().add(buttons_panel, BorderLayout.SOUTH);
        this.getContentPane().add(eastPanel, BorderLayout.EAST);
        this.getContentPane().add(westPanel, BorderLayout.WEST);
        
        // Registered after the tabs are added, so the selection change caused by adding the first
        // tab does not run the handler during construction.
        m_tabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                m_tabbedPane_stateChanged(e);
            }
        });
        saveButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                saveButton_actionPerformed(e);
            }
        });
        cancelButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });

        System.out.println("end of jbInit() func");
    }
    

    /**
     * Applies the skin and sets the document's static test-mode flag. It makes the application
     * server the default connector before the editor and its document are built, then opens a
     * fixed job.
     */
    public static void main(String[] args) {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        
        JobEditorDoc.m_testMode = true;
        // The session is opened on the print server of AppInfo.xml (the server emulator here);
        // its socket connector must be the default one before the first doc bean is made.
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        JobPreviewEditorApp jobPreviewEditorApp = new JobPreviewEditorApp();
        jobPreviewEditorApp.showJobsPreviewEditor("Golfer2",       
                                       new Integer(16),               
                                       "Golfer2.jt",
                                       "Golfer",    
                                       new Integer(15),   
                                       new Integer(15));     
    }
}
