package com.obnetia.pos.jobprevieweditor.editor.event;

import java.util.EventListener;

/**
 * Listener for moving and copying pages in the job editor
 */
public interface JobEditorListener extends EventListener {

    /**
     * Each callback reads both pages from the event; the method name alone tells whether the
     * source lands before or after the location page.
     */
    public void movePageBefore(JobEditorEvent e);

    public void movePageAfter(JobEditorEvent e);
    
    /**
     * Copy variants keep the source page in place and insert a duplicate next to the location
     * page.
     */
    public void copyPageBefore(JobEditorEvent e);

    public void copyPageAfter(JobEditorEvent e);

}
