/*
 * Implements every SaveJobListener method as a no-op, so subclasses override only the callbacks
 * they need.
 */
package com.obnetia.pos.previewdata;

public class SaveJobAdapter implements SaveJobListener
{

	public void addPage(SaveJobAddPageEvent e)
	{
	}

	public void jobAborted(SaveJobAbortedEvent e)
	{
	}

	public void jobFinished(SaveJobFinishedEvent e)
	{
	}
}
