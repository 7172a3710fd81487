package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent;
import com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener;
import com.obnetia.pos.jobprevieweditor.editor.event.PageSelectedEvent;
import com.obnetia.pos.jobprevieweditor.editor.event.PageSelectedListener;
import com.obnetia.pos.jobprevieweditor.utils.PreviewEditorUtils;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * JobEditorViewBase is base class for all views on job pages used by other views
 * It defines listener support for page selection and job editing events
 */
public class JobEditorViewBase extends JPanel implements IJobEditorView {

    /**
     * Subclasses set this before init() runs, because init() reads it to choose page or sheet
     * labels.
     */
    protected int m_jobViewMode = VIEW_JOB_MODE_MAIN;

    /**
     * List of the PageSelectedListener listeners
     */
    private transient Vector pageSelectedListeners;

    /**
     * List of the JobEditorListener listeners
     */
    private transient Vector jobEditorListeners;

    /**
     * Shared by every view and every subclass; the localized strings of JobNavigatorView are read
     * from it.
     */
    protected static ResourceBundle m_resourceBundle =
            PreviewEditorUtils.m_resourceBundle;

    // ***********************************************************************************
    // **************************         Accessors      *********************************
    // ***********************************************************************************

    /**
     * @return job view mode
     */
    public int getJobViewMode() {
        return m_jobViewMode;
    }

    /**
     * Sets job to the view
     * @param jobStructureInfo structure data for the job to show
     */
    public void setJob(JobStructureInfo jobStructureInfo) {
        // Do nothing - override in children classes
    }

    /**
     * Sets job to the view
     * @param jobStructureInfo structure data for the job to show
     * @param mirror not used
     */
    public void setJob(JobStructureInfo jobStructureInfo, boolean mirror) {
        // Do nothing - override in children classes
    }

    /**
     * Reloads the view structure
     */
    public void revalidateJob() {
        // Do nothing - override in children classes
    }

    /**
     * Called when page is selected on any other view
     * @param page structure object for selected page
     */
    public void pageSelected(PageInfo page) {
        // Do nothing - override in children classes
    }

    // ************************************************************************************
    // ****************************** Listeners support ***********************************
    // ************************************************************************************

    /**
     * Remove the PageSelectedEvent listener
     * @param l listener object to remove from the list of PageSelectedListeners
     */
    public synchronized void
    removePageSelectedListener(PageSelectedListener l) {

        if (pageSelectedListeners != null &&
            pageSelectedListeners.contains(l)) {
            // Copy-on-write: the list is cloned, changed and then swapped in, so a fire method
            // already iterating the old Vector never sees it change under it.
            Vector v = (Vector) pageSelectedListeners.clone();
            v.removeElement(l);
            pageSelectedListeners = v;
        }
    }

    /**
     * Adds the PageSelectedEvent listener
     * @param l listener object to add to the list of PageSelectedListeners
     */
    public synchronized void
    addPageSelectedListener(PageSelectedListener l) {

        // The list is created lazily with a small capacity; a duplicate listener leaves the field
        // untouched, so each listener is called at most once per event.
        Vector v = pageSelectedListeners == null ? new Vector(2)
                : (Vector) pageSelectedListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            pageSelectedListeners = v;
        }
    }

    /**
     * Fires PageSelectedEvent to the consumers. See MVC
     * @param page PageInfo object corresponding to selected page
     * @param source Object source event
     */
    protected void
    firePageSelected(Object source, PageInfo page) {
        if (pageSelectedListeners != null) {
            // Takes a snapshot of the current list without locking; add and remove replace the
            // field instead of mutating it, so this loop never runs into a concurrent change.
            Vector listeners = pageSelectedListeners;
            int count = listeners.size();
            PageSelectedEvent e =
                    new PageSelectedEvent(source, page);
            for (int i = 0; i < count; i++) {
                // A failing listener is swallowed so the remaining listeners still get the
                // selection.
                try {
                    ((PageSelectedListener)
                            listeners.elementAt(i)).pageSelected(e);
                } catch (Exception ex) {
                    // ignore exceptions thrown by listeners
                }
            }
        }
    }

    /**
     * Remove the JobEditorEvent listener
     * @param l listener object to remove from the list of JobEditorListeners
     */
    public synchronized void
    removeJobEditorListener(JobEditorListener l) {

        if (jobEditorListeners != null &&
            jobEditorListeners.contains(l)) {
            // Same copy-on-write scheme as the page-selected list, so that firing without a lock
            // stays consistent.
            Vector v = (Vector) jobEditorListeners.clone();
            v.removeElement(l);
            jobEditorListeners = v;
        }
    }

    /**
     * Adds the JobEditorEvent listener
     * @param l listener object to add to the list of JobEditorListeners
     */
    public synchronized void
    addJobEditorListener(JobEditorListener l) {

        Vector v = jobEditorListeners == null ? new Vector(2)
                : (Vector) jobEditorListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            jobEditorListeners = v;
        }
    }

    /**
     * Fires JobEditorEvent to the consumers. See MVC
     * @param sourcePage page to move
     * @param locationPage page where move happens
     * @param source Object source event
     */
    protected void fireMovePageBefore(Object source, PageInfo sourcePage, PageInfo locationPage) {
        if (jobEditorListeners != null) {
            // Unlike firePageSelected, listener exceptions are not caught here, so one failing
            // listener stops delivery to the listeners after it and passes the exception on to the
            // caller.
            Vector listeners = jobEditorListeners;
            int count = listeners.size();
            JobEditorEvent e =
                    new JobEditorEvent(source, sourcePage, locationPage);
            for (int i = 0; i < count; i++) {
                ((JobEditorListener) listeners.elementAt(i)).movePageBefore(e);
            }
        }
    }

    /**
     * Fires JobEditorEvent to the consumers. See MVC
     * @param sourcePage page to move
     * @param locationPage page where move happens
     * @param source Object source event
     */
    protected void fireMovePageAfter(Object source, PageInfo sourcePage, PageInfo locationPage) {
        if (jobEditorListeners != null) {
            Vector listeners = jobEditorListeners;
            int count = listeners.size();
            JobEditorEvent e =
                    new JobEditorEvent(source, sourcePage, locationPage);
            for (int i = 0; i < count; i++) {
                ((JobEditorListener) listeners.elementAt(i)).movePageAfter(e);
            }
        }
    }

    /**
     * Fires JobEditorEvent to the consumers. See MVC
     * @param sourcePage page to copy
     * @param locationPage page where move happens
     * @param source Object source event
     */
    protected void fireCopyPageBefore(Object source, PageInfo sourcePage, PageInfo locationPage) {
        if (jobEditorListeners != null) {
            Vector listeners = jobEditorListeners;
            int count = listeners.size();
            JobEditorEvent e =
                    new JobEditorEvent(source, sourcePage, locationPage);
            for (int i = 0; i < count; i++) {
                ((JobEditorListener) listeners.elementAt(i)).copyPageBefore(e);
            }
        }
    }

    /**
     * Fires JobEditorEvent to the consumers. See MVC
     * @param sourcePage page to copy
     * @param locationPage page where move happens
     * @param source Object source event
     */
    protected void fireCopyPageAfter(Object source, PageInfo sourcePage, PageInfo locationPage) {
        if (jobEditorListeners != null) {
            Vector listeners = jobEditorListeners;
            int count = listeners.size();
            JobEditorEvent e =
                    new JobEditorEvent(source, sourcePage, locationPage);
            for (int i = 0; i < count; i++) {
                ((JobEditorListener) listeners.elementAt(i)).copyPageAfter(e);
            }
        }
    }

}
