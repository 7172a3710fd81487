package com.obnetia.pos.imposition.common.util;

/**
 * Finds the display name of the paper sheet of a given width and height.
 */
public interface IPaperSheetLocator
{
    /**
     * Sizes are boxed Floats; how null or an unmatched size is handled is up to the
     * implementation.
     */
    public String findSheetName(Float width, Float height);
}
