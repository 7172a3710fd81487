/*
 * Declares what a thumbnail accepts: an external image with a height, an active preview, frame
 * drawing, area bounds, and clearing.
 */
package com.obnetia.pos.jobprevieweditor;

import java.awt.Point;

public interface Thumbnail 
{
	public void setExternalImage(ImageInfo imageInfo, int imageHeight);

    public void setActivePreview(SinglePreview previewPanel);

	public void setDrawFrame(boolean framePainted);

	public void setAreaSize(Point startPoint, Point endPoint);

	public void clear();


}//interface
