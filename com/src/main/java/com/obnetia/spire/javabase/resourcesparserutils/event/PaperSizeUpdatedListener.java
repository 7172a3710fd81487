package com.obnetia.spire.javabase.resourcesparserutils.event;

import java.util.EventListener;

/**
 * Interface for paper size information updates
 */
public interface PaperSizeUpdatedListener extends EventListener
{
	/**
	 * called when the paper size information has been updated
	 */
	public void paperSizeInfoUpdated(PaperSizeUpdatedEvent e);
}
