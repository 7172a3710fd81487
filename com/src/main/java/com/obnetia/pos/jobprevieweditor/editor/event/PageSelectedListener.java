package com.obnetia.pos.jobprevieweditor.editor.event;

import java.util.EventListener;

/**
 * Listener notified when a page is selected
 */

public interface PageSelectedListener extends EventListener {

    /**
     * Called with the event whose page may be null if it was built without one.
     */
    public void pageSelected(PageSelectedEvent e);

}
