/*
 * Contract for a page-image preview view. It holds image and page info, a zoom mode, rotation, the
 * last chosen area points and the last request, and it shows separation values for a point. It is
 * linked to a Thumbnail whose chosen area arrives through thumbnailAreaChoosed. The mediator
 * informs it of blocking, zero view size and separation flags, and PreviewImplCreator supplies
 * instances.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.util.PreviewRequest;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

public interface Preview
{
    /**
     * Zoom-mode values passed to setMode and returned by getMode.
     */
    static final int FIT_TO_PAGE = 0;
    static final int ACTUAL_SIZE = 1;
    static final int CUSTOM_ZOOM = 2;

    public void setImageInfo(ImageInfo info);

    public ImageInfo getImageInfo();

    public void setPageInfo(PageInfo pageInfo);

    public PageInfo getPageInfo();

    public Dimension getPreviewSize();

    public Dimension getDisplayedImageSize();

    public void setCMYK(int[] cmyk, int[] inks);

    public void setCMYK(int[] cmyk);

    public void setSepValuesForPoint(Iterator sep_values);

    public void setSepValuesForPoint(Iterator sep_values_c_m_y_k,
        Iterator sep_values_all);

    public void setMode(int zoomMode);

    public int getMode();

    public void thumbnailAreaChoosed(Point p1, Point p2);

    public void setFitToPageZoom(float fit_to_page_zoom);

    public Thumbnail getThumbnail();

    public void setThumbnail(Thumbnail thumbnail);

    public void setRotation(int degrees, boolean repaint);

    public int getRotation();

    public Point getLastP1();

    public Point getLastP2();

    public void setLastP1(Point p1);

    public void setLastP2(Point p2);

    public void setLastRequest(PreviewRequest prev_request);

    public void synchronizeSeparationsFlags(IPreviewMediator mediator);

    public void clear();

    public float getCurrentZoom();

    public void viewSizeZero();

    public void previewBlocked();

    public void previewUnblocked();

    public void setBlackAndWhiteMode();

    public void setFullColorMode(int color_count);

    public void setLowResTemplate(boolean is_low_res);

    public void setSeparations(Vector m_vector);

    public java.lang.String getTranslatedMessage(String msg_key);

    public void setMissedSeparation(int sep_1, int sep_2);

    public void clearMissedSeparation();
}
