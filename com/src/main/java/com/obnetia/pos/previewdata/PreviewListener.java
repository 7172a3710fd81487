/*
 * Callbacks for preview results: a completed page, progress counts, and CMYK and page-size values,
 * each delivered as its own event type.
 */
package com.obnetia.pos.previewdata;

import java.util.EventListener;

public interface PreviewListener extends EventListener
{
	public void previewComplete(PreviewCompleteEvent event);
	public void updatePreviewProgress(PreviewProgressEvent event);
	public void cmykValueComplete(CMYKValueEvent event);
	public void pageSizeValueComplete(PageSizeValueEvent event);
}
