/*
 * Produces recolored copies of AWT images by running a per-pixel filter through a
 * FilteredImageSource and the default Toolkit. Each static factory sets up one filter instance
 * through a constructor, and the constructor fixes a mode: masking with a color, shading brighter
 * or darker, a checker grid, or alpha replacement. filterRGB checks for transparency first, then
 * shading, then the grid, and otherwise applies the mask. The gray-scale and disabled factories
 * use Swing's GrayFilter instead.
 */
package com.obnetia.pos.util;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;

import javax.swing.GrayFilter;

public class ImageFilterUtility extends RGBImageFilter {

    /**
     * Packed ARGB value used in one of three ways: as an AND mask, as the grid fill pixel, or, in
     * transparency mode, as the alpha placed in the top byte.
     */
    private int filterRgb;
    /**
     * Pixel value that the mask and shade modes return untouched; it is consulted only when
     * hasBgRgb is set, which happens only when a background color was passed.
     */
    private int bgRgb;
    private boolean hasBgRgb;
    private boolean shade;
    private boolean brighter;
    private boolean grid;
    private boolean transparent;

    public ImageFilterUtility(Color color, Color bgColor) {
        super();
        filterRgb = color.getRGB();
        if (bgColor != null) {
            bgRgb = bgColor.getRGB();
            hasBgRgb = true;
        }
        // Lets RGBImageFilter filter the palette entries of indexed images instead of each pixel,
        // calling filterRGB with x and y of -1; these color-only modes ignore the coordinates.
        canFilterIndexColorModel = true;
    }

    public ImageFilterUtility(Color color) {
        this(color, null);
    }

    public ImageFilterUtility(boolean brighter, Color bgColor) {
        super();
        this.brighter = brighter;
        if (bgColor != null) {
            bgRgb = bgColor.getRGB();
            hasBgRgb = true;
        }
        canFilterIndexColorModel = true;
        shade = true;
    }

    public ImageFilterUtility(boolean brighter) {
        this(brighter, null);
    }

    /**
     * Leaves canFilterIndexColorModel false, so the grid mode receives real pixel coordinates;
     * createTransparentImage also uses this constructor, passing an alpha instead of a color.
     */
    public ImageFilterUtility(int color) {
        super();
        filterRgb = color;
        grid = true;
    }
    
    private void setTransparent() {
        transparent = true;
    }

    @Override
    public int filterRGB(int x, int y, int pixels) {
        if (transparent) {
            // A nonzero alpha byte means the pixel is at least partly visible. Its alpha is
            // replaced by the low byte of filterRgb and its RGB is kept, so alpha 48 turns
            // 0xFF112233 into 0x30112233; fully transparent pixels stay as they are.
            return ((pixels >> 24) != 0) ? (filterRgb << 24) | (pixels & 0xFFFFFF) : pixels;
        } else if (shade) {
            Color color = new Color(pixels, true);
            if (hasBgRgb && (pixels == bgRgb)) {
                return pixels;
            }
            return brighter ? color.brighter().getRGB() : color.darker().getRGB();
        } else if (grid && ((pixels >> 24) != 0)) {
            // Keeps only the pixels whose coordinates are both even, one in four, and paints the
            // rest with filterRgb; pixels with zero alpha skip this branch and reach the mask
            // below.
            return ((x % 2 == 0 && y % 2 == 0) ? pixels : filterRgb);
        } else {
            if (hasBgRgb && (pixels == bgRgb)) {
                return pixels;
            }
            // Bitwise AND per channel, alpha included: a mask of 0xFFFF0000 keeps alpha and red
            // and zeroes green and blue.
            return (pixels & filterRgb);
        }
    }

    public static Image createBrighterImage(Image img, Color bgColor) {
        ImageFilterUtility filter = new ImageFilterUtility(true, bgColor);
        ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    public static Image createBrighterImage(Image img) {
        return createBrighterImage(img, null);
    }

    public static Image createDarkerImage(Image img, Color bgColor) {
        ImageFilterUtility filter = new ImageFilterUtility(false, bgColor);
        ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    public static Image createDarkerImage(Image img) {
        return createDarkerImage(img, null);
    }

    public static Image createFilteredImage(Image img, Color color, Color bgColor) {
        ImageFilterUtility filter = new ImageFilterUtility(color, bgColor);
        ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    public static Image createFilteredImage(Image img, Color color) {
        return createFilteredImage(img, color, null);
    }

    public static Image createGridImage(Image img, Color color) {
        ImageFilterUtility filter = new ImageFilterUtility(color.getRGB());
        ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    public static Image createTransparentImage(Image img, int alpha) {
        ImageFilterUtility filter = new ImageFilterUtility(alpha);
        filter.setTransparent();
        ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    public static Image createTransparentImage(Image img) {
        // Default alpha of 48 out of 255, roughly 19% opacity for visible pixels.
        return createTransparentImage(img, 48);
    }

    public static Image createGrayScaleImage(Image img, boolean flag, int percent) {
        // The flag brightens the grayed pixels, and percent, from 0 to 100, sets the amount of
        // gray.
        GrayFilter filter = new GrayFilter(flag, percent);
        ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    public static Image createGrayScaleImage(Image img, int percent) {
        return createGrayScaleImage(img, true, percent);
    }

    /**
     * Gives a disabled look by fading to the default alpha, whereas createDisabledImage grays the
     * image through Swing.
     */
    public static Image createBDisabledImage(Image img) {
        return createTransparentImage(img);
    }

    public static Image createDisabledImage(Image img) {
        return GrayFilter.createDisabledImage(img);
    }

}
