/*
 * Holds shared imposition preview constants: icon file names and their folder, a conflict icon
 * loaded once when the class initializes, and localized Cancel and Open captions.
 */
package com.obnetia.pos.imposition.impositionpreview.util;

import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.util.BUtils;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Contains constants common to various imposition components
 */
public class ImpositionCommonDefs
{
    public static String ICONS_PATH = "Images/ImpositionPreviewImg/";
    public static final String RESIZE_ICON = "1-1.gif";
    public static final String FIT_ICON = "fit.gif";
    public static final String BACK_ICON = "back.gif";
    public static final String FRONT_ICON = "front.gif";
    public static final String VIEW_FRAME_ICON = "view_frame.gif";
    public static final String VIEW_IMAGE_ICON = "view_image.gif";

    public static final String CONFLICT_ICONS_PATH = "Images/JTParamsImages/imposition_conflict.png";
    public static final ImageIcon CONFLICT_IMAGE_ICON = BUtils.loadImageIcon(CONFLICT_ICONS_PATH);

    /**
     * Declared before the captions because static initializers run in textual order. A missing key
     * makes getString throw while the class is loading.
     */
    private static ResourceBundle resourceBundle = ResourceBundleUtils.getResourceBundle();

    public static final String CAPTION_CANCEL = resourceBundle.getString("_cancel");
    public static final String CAPTION_OPEN = resourceBundle.getString("_open");
}
