/*
 * Receives the event that ProgressViewDialog fires when its abort button is pressed.
 */
package com.obnetia.pos.jobprevieweditor;

import java.util.EventListener;

public interface ProgressAbortedListener extends EventListener
{
    public void progressAborted(ProgressAbortedEvent e);
}
