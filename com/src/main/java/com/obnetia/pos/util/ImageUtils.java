/*
 * Static helpers build ARGB images and icons in memory: blank or bordered swatches, one image
 * drawn over another, and framed thumbnails, along with faded icons and borderless icon-only
 * buttons. The image builders draw onto a new BufferedImage, and the icon variants wrap the result
 * in an ImageIcon. Fading is handed to the alpha filter in ImageFilterUtility. createImageButton
 * combines the button styling with that fading to supply a disabled icon.
 */
package com.obnetia.pos.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Fully transparent black, the default fill for blank images.
     */
    public static final Color C0000 = new Color(0, 0, 0, 0);

    /**
     * Static fields initialize in textual order, so C0000 must stay declared above these icons;
     * otherwise they would be built before it is assigned.
     */
    public static final ImageIcon EMPTY_16 = createEmptyImageIcon(16, 16);
    public static final ImageIcon EMPTY_32 = createEmptyImageIcon(32, 32);

    private static final Color THUMB_BG_COLOR = new Color(225, 225, 225);
    private static final Color THUMB_LT_BORDER_COLOR = new Color(173, 173, 173);
    private static final Color THUMB_RB_BORDER_COLOR = new Color(255, 255, 255);

    /**
     * Outline color used by every createSeparationIcon overload.
     */
    private static final Color SEPARATION_BORDER_COLOR = new Color(120, 40, 40);
    
    private static final Insets ZERO_INSETS = new Insets(0, 0, 0, 0);

    public static Image createEmptyImage(int width, int height, Color color, Color borderColor) {
        // Zero or negative sizes are raised to 1 because BufferedImage rejects non-positive
        // dimensions.
        int w = (width > 0) ? width : 1;
        int h = (height > 0) ? height : 1;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        if (borderColor == null) {
            g.setColor(color);
            g.fillRect(0, 0, w, h);
        } else {
            g.setColor(borderColor);
            g.drawRect(0, 0, w, h);
            // The interior fill is skipped for images 2 pixels or less on a side, which leaves
            // only the outline; the fill starts one pixel in from the top-left corner.
            if ((w > 2) && (h > 2)) {
                g.setColor(color);
                g.fillRect(1, 1, w - 1, h - 1);
            }
        }
        return image;
    }

    public static Image createEmptyImage(int width, int height, Color color) {
        return createEmptyImage(width, height, color, null);
    }

    public static Image createEmptyImage(int width, int height) {
        return createEmptyImage(width, height, C0000, null);
    }

    public static ImageIcon createEmptyImageIcon(int width, int height, Color color, Color borderColor) {
        return new ImageIcon(createEmptyImage(width, height, color, borderColor));
    }

    public static ImageIcon createEmptyImageIcon(int width, int height, Color color) {
        return new ImageIcon(createEmptyImage(width, height, color, null));
    }

    public static ImageIcon createEmptyImageIcon(int width, int height) {
        return new ImageIcon(createEmptyImage(width, height, C0000, null));
    }

    public static ImageIcon createSeparationIcon(int width, int height, Color color) {
        return new ImageIcon(createEmptyImage(width, height, color, SEPARATION_BORDER_COLOR));
    }

    public static ImageIcon createSeparationIcon(int width, int height, int r, int g, int b) {
        return new ImageIcon(createEmptyImage(width, height, new Color(r, g, b), SEPARATION_BORDER_COLOR));
    }
    
    public static ImageIcon createSeparationIcon(Color color) {
        return new ImageIcon(createEmptyImage(10, 10, color, SEPARATION_BORDER_COLOR));
    }

    public static ImageIcon createSeparationIcon(int r, int g, int b) {
        return new ImageIcon(createEmptyImage(10, 10, new Color(r, g, b), SEPARATION_BORDER_COLOR));
    }

    public static Image createOverlayImage(Image bgImage, Image fgImage, int x, int y) {
        // The canvas takes the background's size. getWidth and getHeight return -1 while an image
        // is not yet loaded, so the clamp keeps the BufferedImage size valid.
        int w = bgImage.getWidth(null);
        w = (w > 0) ? w : 1;
        int h = bgImage.getHeight(null);
        h = (h > 0) ? h : 1;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        g.drawImage(bgImage, 0, 0, null);
        int x0 = x;
        // An offset outside 0..w requests centering. With a background 32 wide and a foreground 16
        // wide, x0 = (32 - 16) / 2 = 8; a foreground as wide as the background or wider starts at
        // 0.
        if ((x < 0) || (x > w)) {
            x0 = fgImage.getWidth(null);
            x0 = (x0 >= w) ? 0 : (w - x0) / 2;
        }
        int y0 = y;
        if ((y < 0) || (y > h)) {
            y0 = fgImage.getHeight(null);
            y0 = (y0 >= h) ? 0 : (h - y0) / 2;
        }
        g.drawImage(fgImage, x0, y0, null);
        return image;
    }

    public static Image createOverlayImage(Image bgImage, Image fgImage) {
        // Passing -1 on both axes forces centering.
        return createOverlayImage(bgImage, fgImage, -1, -1);
    }

    public static ImageIcon createOverlayImageIcon(ImageIcon bgIcon, ImageIcon fgIcon, int x, int y) {
        return new ImageIcon(createOverlayImage(bgIcon.getImage(), fgIcon.getImage(), x, y));
    }

    public static ImageIcon createOverlayImageIcon(ImageIcon bgIcon, ImageIcon fgIcon) {
        return new ImageIcon(createOverlayImage(bgIcon.getImage(), fgIcon.getImage(), -1, -1));
    }

    public static Image createThumbnailImage(Image image, int size, Image imageType) {
        int x, y;
        // Layout is a one-pixel frame around a square of side innerSize; a size of 34 gives
        // innerSize 32.
        int borderSize = 1;
        int innerSize = size - 2 * borderSize;
        Image thumbnail = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics g = thumbnail.getGraphics();
        //background Color 
        g.setColor(THUMB_BG_COLOR);
        g.fillRect(0, 0, size, size);
        //Draw the borders
        g.setColor(THUMB_LT_BORDER_COLOR);
        // Dark top and left edges with light bottom and right edges give the frame a sunken look.
        g.drawLine(0, size - 2, 0, 0);
        g.drawLine(1, 0, size - 2, 0);
        g.setColor(THUMB_RB_BORDER_COLOR);
        g.drawLine(size - 1, 0, size - 1, size - 2);
        g.drawLine(0, size - 1, size - 1, size - 1);
        //Draw the thumbnail image
        int w = image.getWidth(null);
        int h = image.getHeight(null);
        // An image that fits is centered at its natural size and never enlarged.
        if ((w <= innerSize) && (h <= innerSize)) {
            x = (innerSize - w) / 2 + borderSize;
            y = (innerSize - h) / 2 + borderSize;
            g.drawImage(image, x, y, null);
        } else {
            // A larger image has its longer side stretched across innerSize and its other side
            // scaled by the same ratio; in this branch y holds the scaled height and x its top
            // offset. With innerSize 32 and a 64x32 image, y = 32*32/64 + 1 = 17 and x = (32 -
            // 17)/2 + 1 = 8, so the image fills the rectangle from (1,8) to (33,25).
            if (w > h) {
                y = innerSize * h / w + 1;
                x = (innerSize - y) / 2 + borderSize;
                g.drawImage(image, borderSize, x, borderSize + innerSize, x + y, 0, 0, w, h, null);
            } else {
                // Mirror case for tall or square images: x is the scaled width and y its left
                // offset.
                x = innerSize * w / h + 1;
                y = (innerSize - x) / 2 + borderSize;
                g.drawImage(image, y, borderSize, y + x, borderSize + innerSize, 0, 0, w, h, null);
            }
        }
        if (imageType != null) {
            // The type badge sits in the lower-right corner, two pixels inside the frame.
            g.drawImage(imageType, size - imageType.getWidth(null) - borderSize - 2, size - imageType.getHeight(null) - borderSize - 2, null);
        }
        return thumbnail;
    }

    public static Image createThumbnailImage(Image image, int size) {
        return createThumbnailImage(image, size, null);
    }

    public static ImageIcon createThumbnailImageIcon(Image image, int size, Image imageType) {
        return new ImageIcon(createThumbnailImage(image, size, imageType));
    }

    public static ImageIcon createThumbnailImageIcon(Image image, int size) {
        return new ImageIcon(createThumbnailImage(image, size, null));
    }

    public static ImageIcon createTransparentImageIcon(Image image, int alpha) {
        if (image == null) {
            return new ImageIcon();
        }
        // An alpha outside 0..255 falls back to the filter's default of 48.
        if ((alpha < 0) || (alpha > 255)) {
            return new ImageIcon(ImageFilterUtility.createTransparentImage(image));
        } else {
            return new ImageIcon(ImageFilterUtility.createTransparentImage(image, alpha));
        }
    }

    public static ImageIcon createTransparentImageIcon(Image image) {
        return createTransparentImageIcon(image, -1);
    }

    public static ImageIcon createTransparentImageIcon(ImageIcon icon, int alpha) {
        // A null icon, or one with no width such as an image that failed to load, is returned as
        // given rather than filtered.
        return ((icon == null) || (icon.getIconWidth() <= 0)) ? icon : createTransparentImageIcon(icon.getImage(), alpha);
    }

    public static ImageIcon createTransparentImageIcon(ImageIcon icon) {
        return createTransparentImageIcon(icon, -1);
    }

    /**
     * Disabled icons are faded with the default alpha, not grayed.
     */
    public static ImageIcon createDisabledImageIcon(ImageIcon icon) {
        return createTransparentImageIcon(icon, -1);
    }

    public static void setImageButtonStyle(AbstractButton b) {
        // Removes focus handling, fill, border and margin so that only the icon is painted and
        // clicks do not take focus.
        b.setRequestFocusEnabled(false);
        b.setContentAreaFilled(false);
        b.setFocusPainted(false);
        b.setBorderPainted(false);
        b.setBorder(null);
        b.setMargin(ZERO_INSETS);

        // The preferred size follows the icon only if one is already set, and later icon changes
        // do not update it.
        Icon icon = b.getIcon();
        if (icon != null) {
            b.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
        }

    }

    public static JButton createImageButton(Icon icon, Icon pressedIcon, boolean createDisableIcon, String tooltip, String actionCommand, ActionListener listener) {
        JButton b = new JButton();
        // Styling happens before the icon is assigned, so the preferred-size step finds no icon
        // here and leaves sizing to the button.
        setImageButtonStyle(b);
        if (icon != null) {
            b.setIcon(icon);
            // A disabled version is generated only for an ImageIcon, because the fade needs its
            // Image.
            if (createDisableIcon && (icon instanceof ImageIcon)) {
                b.setDisabledIcon(createDisabledImageIcon((ImageIcon) icon));
            }
        }
        if (pressedIcon != null) {
            b.setPressedIcon(pressedIcon);
        }
        if (tooltip != null) {
            b.setToolTipText(tooltip);
        }
        if (actionCommand != null) {
            b.setActionCommand(actionCommand);
        }
        if (listener != null) {
            b.addActionListener(listener);
        }
        return b;
    }

    public static JButton createImageButton(Icon icon, Icon pressedIcon, String tooltip, String actionCommand, ActionListener listener) {
        // This overload never generates a disabled icon.
        return createImageButton(icon, pressedIcon, false, tooltip, actionCommand, listener);
    }

}
