package com.obnetia.spire.spireutils.docmanager.thumbnail;

import java.util.EventListener;

/**
 * Interface to be implemented for receiving page thumbnails.
 */
public interface PageThumbnailListener extends EventListener
{
	/**
	 * Called with the pages whose thumbnails arrived.
	 * @param e {@link PageThumbnailEvent} value
	 */
	public void pagesThumbnailReady(PageThumbnailEvent e);
}
