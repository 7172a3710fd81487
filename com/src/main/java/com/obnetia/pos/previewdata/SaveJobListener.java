/*
 * Callbacks for a job save: a page added, the save aborted, or the save finished. SaveJobAdapter
 * supplies empty defaults.
 */
package com.obnetia.pos.previewdata;

import java.util.EventListener;

public interface SaveJobListener extends EventListener
{
	public void addPage(SaveJobAddPageEvent eventInfo);

	public void jobAborted(SaveJobAbortedEvent eventInfo);

	public void jobFinished(SaveJobFinishedEvent eventInfo);
}
