package com.obnetia.pos.imposition.common.util;

import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

/**
 * The default sheet name locator: the name of the standard paper size of the given width and
 * height.
 */
public class PaperSheetNameLocator implements IPaperSheetLocator
{
    public String findSheetName(Float width, Float height)
    {
        // Height goes in as the first argument and width as the second.
        return PaperSizeUtils.getInstance().findSizeDispaly(height, width);
    }
}
