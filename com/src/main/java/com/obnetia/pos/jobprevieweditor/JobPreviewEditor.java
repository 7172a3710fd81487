/*
 * Base class for the job preview and editor dialog. Subclasses create m_jobEditorDoc and the
 * views, then call init, which registers the views and this dialog as the document's process view
 * and hands the document the preview mediator. showJobsPreviewEditor opens a mediator session,
 * acquires the job, loads it into the document, shows the dialog and returns status. The
 * process*Start/End callbacks keep a wait cursor up until the main, imposed and candidate work are
 * all finished, and then select the first page once per load. blockControls and unblockControls
 * cover the dialog with a beeping glass pane and detach its window listeners, and setVisible gives
 * the mediator this dialog as its active Blockable.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.editor.IEditorProcessView;
import com.obnetia.pos.jobprevieweditor.editor.JobEditorViewBase;
import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.jobprevieweditor.utils.PreviewEditorUtils;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public abstract class JobPreviewEditor extends JDialog implements IEditorProcessView, Blockable
{
    public static final String images_path = "JobsPreview/";

    public static final int CANCELED = 0;
    public static final int SAVED_UNDER_DIFFERENT_NAME = 1;
    public static final int SAVED_UNDER_SAME_NAME = 0;
    /**
     * Returned by showJobsPreviewEditor. Each call resets it to CANCELED, so any other result has
     * to be set while the dialog is shown.
     */
    protected int status = CANCELED;

    /**
     * Dialog size applied on every show by setVisible.
     */
    protected int WIDTH = 820;
    protected int HEIGHT = 600;
    protected JobEditorViewBase m_mainJobThumbnailBean;
    protected JobEditorViewBase m_candidateJobThumbnailBean;
    protected JobEditorViewBase m_jobTreeView;
    protected JobEditorViewBase m_impJobTreeView;
    protected JobEditorViewBase m_jobNavigatorView;
    protected JobEditorViewBase m_impJobNavigatorView;
    protected SheetInfoPanel m_sheetInfoPanel;
    protected ProgressViewDialog m_progressViewDialog;
    protected JobEditorDoc m_jobEditorDoc;
    protected boolean m_singleJob = true;
    protected boolean m_enableEditing = false;
    protected boolean m_selectFirstPage = false;
    protected boolean m_selectFirstImpPage = false;
    protected Preview m_selectedJobPreview;
    protected Preview m_impJobJobPreview;
    protected Thumbnail m_thumbnailPreview;
    /**
     * Set at construction and fetched again in init, which also passes it to the document.
     * setVisible and the block methods use this field, while the session helpers fetch the
     * mediator from the factory on each call.
     */
    protected IPreviewMediator m_previewMediator =
        MediatorFactory.getFactory().getMediator();
    protected boolean m_processMainJob = false;
    protected boolean m_processImpJob = false;
    protected boolean m_processCandidateJob = false;
    protected boolean m_loaded = false;
    protected boolean m_supportImp = true;
    protected boolean m_supportEditing = true;
    protected static ResourceBundle m_resourceBundle = PreviewEditorUtils.m_resourceBundle;

    /**
     * Attached to the glass pane only while controls are blocked.
     */
    private GlassPaneHandler glass_handler = new GlassPaneHandler();
    private Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
    private Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
    private Cursor old_cursor;
    /**
     * Window listeners captured on the first blockControls call and reused by every later block
     * and unblock.
     */
    private WindowListener[] lst = null;
    private boolean m_resume_supported = false;
    private boolean m_resumable = false;
    /**
     * Stays true until ifImpositionTabEnabled reads the feature flag; selectFirstPage opens the
     * imposed preview only while it is true.
     */
    protected boolean impositionTabEnabled = true;
    protected String m_jobDisplayName = "";

    /**
     * Unlike the owner constructors, this one adds no window-opened listener, so the dialog is not
     * blocked automatically when it opens. The glass-pane wait cursor is seen only while the pane
     * is visible, that is while blocked.
     */
    public JobPreviewEditor()
    {
        getGlassPane().setCursor(wait_cursor);
    }

    public JobPreviewEditor(Frame owner)
    {
        super(owner, true);
        // Blocks the controls as soon as the window opens; the dialog takes no mouse input until
        // unblockControls runs.
        addWindowListener(
            new WindowAdapter()
            {
                public void windowOpened(WindowEvent ev)
                {
                    blockControls();
                }
            });
        getGlassPane().setCursor(wait_cursor);
    }

    public JobPreviewEditor(Dialog owner)
    {
        super(owner, true);
        addWindowListener(
            new WindowAdapter()
            {
                public void windowOpened(WindowEvent ev)
                {
                    blockControls();
                }
            });
        getGlassPane().setCursor(wait_cursor);
    }

    protected void setTestabilityIDs()
    {
        setName(JobsPreviewlDsDefs.jobsPreviewDialog.getID());
    }

    protected void ifImpositionTabEnabled()
    {
        // The CORE::IMPOSITION_PREVIEW parameter of the DEFEATURE bean decides whether the imposed
        // job may be the first page shown.
        DefeatureDocBean docBean = (DefeatureDocBean)DocManager.GetDocBean("DEFEATURE");
        impositionTabEnabled = docBean.getParameter("CORE::IMPOSITION_PREVIEW");
        System.out.println("DEFEATURE_IMPOSITION_PREVIEW: " + impositionTabEnabled);
    }

    /**
     * Subclasses must create m_jobEditorDoc and the views before calling this. Main-job views are
     * always registered, imposed-job views only with supportImp, and the candidate thumbnail only
     * with supportEditing. Any exception, for example from a null document, is printed and
     * swallowed, which leaves registration partly done.
     */
    protected void init(boolean supportImp, boolean supportEditing)
    {
        try
        {
            // Set first because clearJobState at the end reads m_supportEditing.
            m_supportImp = supportImp;
            m_supportEditing = supportEditing;
            m_jobEditorDoc.addView(m_mainJobThumbnailBean);
            m_jobEditorDoc.addView(m_jobTreeView);
            m_jobEditorDoc.addView(m_jobNavigatorView);
            if (m_sheetInfoPanel != null)
            {
                m_jobEditorDoc.setSheetInfoView(m_sheetInfoPanel);
            }
            m_jobEditorDoc.setEditorProcessView(this);
            m_previewMediator = MediatorFactory.getFactory().getMediator();
            m_jobEditorDoc.setPreviewMediator(m_previewMediator);
            if (m_supportImp)
            {
                m_jobEditorDoc.addView(m_impJobTreeView);
                m_jobEditorDoc.addView(m_impJobNavigatorView);
            }
            if (m_supportEditing)
            {
                m_jobEditorDoc.addView(m_candidateJobThumbnailBean);
            }
            clearJobState();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Steps run in this order: open the session, acquire the job, load the document, show. If
     * opening fails only cleanUp runs; if acquiring fails the opened session is also ended. With
     * an owner constructor the dialog is modal, so setVisible returns only after the dialog is
     * hidden, and the status set in the meantime is returned.
     */
    public int showJobsPreviewEditor(String jobName, Integer jobType,
        String jtName, String jobDisplayName, Integer jobID, Integer inputFileType)
    {
        status = CANCELED;
        if(!openSession())
        {
            cleanUp();
            return status;
        }
        if(!acquireJob(jobDisplayName, jobName, jobType, jtName, jobID))
        {
            cleanUp();
            endSession();
            return status;
        }
        m_jobEditorDoc.init(jobName, jobType, jtName, jobDisplayName, jobID,
            inputFileType, m_supportEditing, true, m_supportImp);
        setTitleStr(jobDisplayName);
        setVisible(true);
        return status;
    }

    public int showJobsPreviewEditor(String jobName, Integer jobType,
        String jtName, String jobDisplayName, Integer jobID, Integer inputFileType,
        boolean resumable)
    {
        status = CANCELED;
        // Once set here, these flags stay set: the other overload never resets them, so they carry
        // into later calls.
        m_resume_supported = true;
        m_resumable = resumable;
        if(!openSession())
        {
            cleanUp();
            return status;
        }
        if(!acquireJob(jobDisplayName, jobName, jobType, jtName, jobID))
        {
            cleanUp();
            endSession();
            return status;
        }
        m_jobEditorDoc.init(jobName, jobType, jtName, jobDisplayName, jobID,
            inputFileType, m_supportEditing, true, m_supportImp);
        setTitleStr(jobDisplayName);
        setVisible(true);
        return status;
    }

    protected void cleanUp(){}

    private void endSession()
    {
        IPreviewMediator mediator =
            MediatorFactory.getFactory().getMediator();
        mediator.endSession();
    }

    private boolean openSession()
    {
        IPreviewMediator mediator =
            MediatorFactory.getFactory().getMediator();
        return mediator.openSession();
    }

    private boolean acquireJob(String displayName, String jobName,
        Integer jobType, String jtName, Integer jobID)
    {
        IPreviewMediator mediator =
            MediatorFactory.getFactory().getMediator();
        return mediator.acquireJob(displayName, jobName, jobType, jtName,
            jobID);
    }

    public void setVisible(boolean visible)
    {
        // Runs on both show and hide, so after either call the mediator's active Blockable is this
        // dialog.
        m_previewMediator.setActiveBlockableObject(this);
        if(visible)
        {
            // The progress view is registered with the mediator but starts hidden.
            m_previewMediator.registerProgress(m_progressViewDialog);
            m_progressViewDialog.setVisible(false);
            m_previewMediator.viewSizeZero();
            // Centers the dialog on its owner, or on the screen when the owner is not shown (the
            // hidden shared owner of the no-owner constructor).
            setSize(WIDTH, HEIGHT);
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }

    protected boolean isResumeSupported()
    {
        return m_resume_supported;
    }

    protected boolean isJobResumable()
    {
        return m_resumable;
    }

    protected void setTitleStr(String jobDisplayName){}

    /**
     * Clearing m_loaded makes the next editorProcessEnd with no work in progress select the first
     * page again.
     */
    protected void clearJobState()
    {
        m_loaded = false;
        enableEditing();
    }

    /**
     * Editing is enabled only when it is supported, the document has a main job, and that job
     * reports itself editable. A null main job leaves editing off.
     */
    protected void enableEditing()
    {
        m_enableEditing = false;
        if(m_supportEditing)
        {
            Job mainJob = m_jobEditorDoc.getMainJob();
            if(mainJob != null)
            {
                m_enableEditing = mainJob.isEditable();
            }
        }
    }

    /**
     * Each start sets its own flag. The wait cursor stays until editorProcessEnd finds all three
     * flags cleared.
     */
    public void processMainJobStart()
    {
        m_processMainJob = true;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void processMainJobEnd()
    {
        m_processMainJob = false;
        enableEditing();
        editorProcessEnd();
    }

    public void processImpJobStart()
    {
        m_processImpJob = true;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void processImpJobEnd()
    {
        m_processImpJob = false;
        //select Imp page here
        if(m_jobEditorDoc.getImpJob() != null)
        {
            activateImposedJobView(true);
        }
        editorProcessEnd();
    }

    public void processCandidateJobStart()
    {
        m_processCandidateJob = true;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void processCandidateJobEnd()
    {
        m_processCandidateJob = false;
        editorProcessEnd();
    }

    /**
     * Closes the document and clears job state before hiding. With a modal dialog, hiding lets the
     * pending showJobsPreviewEditor call return.
     */
    public void saveJobEnd()
    {
        close();
        setVisible(false);
    }

    /**
     * Example: the main and imposed jobs have both started. When the main job ends the imposed
     * flag is still set, so the cursor stays busy. When the imposed job ends, every flag is clear:
     * the cursor resets and, the first time this happens after clearJobState, the first page is
     * selected and m_loaded is set so later ends do not select it again.
     */
    protected void editorProcessEnd()
    {
        if(!m_processMainJob && !m_processImpJob && !m_processCandidateJob)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            if(!m_loaded)
            {
                selectFirstPage();
                m_loaded = true;
            }
        }
    }

    /**
     * Prefers the imposed job when the imposition tab is enabled and an imposed job exists. The
     * matching preview is made active before the document selects its first page, and the
     * document's result is kept in the matching m_selectFirst* flag. Returns true when the main
     * job was chosen.
     */
    protected boolean selectFirstPage()
    {
        boolean selectMainJob = true;
        if(impositionTabEnabled && m_jobEditorDoc.getImpJob() != null)
        {
            selectMainJob = false;
            m_previewMediator.setActivePreview(m_impJobJobPreview);
            m_selectFirstImpPage = m_jobEditorDoc.selectFirstImpPage();
        }
        else
        {
            m_previewMediator.setActivePreview(m_selectedJobPreview);
            m_selectFirstPage = m_jobEditorDoc.selectFirstPage();
        }
        return selectMainJob;
    }

    protected void activateImposedJobView(boolean activate){}

    /**
     * Job state is cleared before the document closes, and both first-page flags are reset
     * afterwards.
     */
    protected void close()
    {
        clearJobState();
        m_jobEditorDoc.close();
        m_selectFirstPage = false;
        m_selectFirstImpPage = false;
    }

    /**
     * Attached to the visible glass pane while blocked. The pane then receives the mouse events,
     * so components beneath it get none, and each press beeps.
     */
    private class GlassPaneHandler implements MouseListener
    {
        public void mousePressed(MouseEvent ev)
        {
            Toolkit.getDefaultToolkit().beep();
        }

        public void mouseReleased(MouseEvent ev)
        {
        }

        public void mouseEntered(MouseEvent ev)
        {
        }

        public void mouseExited(MouseEvent ev)
        {
        }

        public void mouseClicked(MouseEvent ev)
        {
        }
    }

    /**
     * Makes block and unblock idempotent: a call that finds the state already reached returns at
     * once.
     */
    private boolean blocked = false;
    /**
     * Detaches every captured window listener, including the window-opened blocker, notifies the
     * mediator, and shows the glass pane with its wait cursor and beeping handler.
     */
    public void blockControls()
    {
        if(blocked)
            return;

        if(lst == null)
        {
            lst = getWindowListeners();
        }
        for(int i = 0; i < lst.length; i++)
        {
            removeWindowListener(lst[i]);
        }

        m_previewMediator.previewBlocked();

        Component glass = getGlassPane();
        glass.addMouseListener(glass_handler);
        glass.setVisible(true);
        blocked = true;
    }

    /**
     * Reverses blockControls: it reattaches the captured listeners, hides the glass pane and
     * notifies the mediator. lst is non-null here because blocked can only be true after
     * blockControls has filled it.
     */
    public void unblockControls()
    {
        if(!blocked)
            return;

        for(int i = 0; i < lst.length; i++)
        {
            addWindowListener(lst[i]);
        }

        Component glass = getGlassPane();
        glass.removeMouseListener(glass_handler);
        glass.setVisible(false);

        m_previewMediator.previewUnblocked();
        blocked = false;
    }
}
