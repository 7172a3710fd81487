package com.obnetia.pos.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This class will extends JPanel class and draw the image on its background.
 *
 */
public class ImagePanel extends JPanel
{
    // The following constants declares different display modes
    /**
     * Displays image at the center of the panel
     */
    public static final int CENTER = 1;
    /**
     * Display image aligned in a tile-like mode starting from top-left
     */
    public static final int TILE   = 0;
    /**
     * Unfilled panel -
     */
    private static final int NONE   = -1;
    /**
     * Display tile images left, center and right --
     */
    private static final int LCR    = 2;
    /**
     * Vector for storing the image-- default is 1 but LCR mode uses these images.
     */
    private Vector     images, points;
    /**
     * Value for mode of display- Set by one of the constructors.
     */
    private int        displayMode;


    /**
     * Default constructor
     */
    public ImagePanel ()
    {
        super ();
        // Children are placed by absolute position, since the panel only paints images and has no
        // laid-out components.
        setLayout (null);
        images = new Vector ();
        points = new Vector ();
        // NONE means every image is drawn at its own stored point; the other modes use only the
        // first images.
        displayMode = NONE;
    }

    /**
     * Constructor with one argument for getting image
     *
     * @param image <{@link java.awt.Image }> image to display
     */
    public ImagePanel (Image image)
    {
        this ();
        addImage (image, 0, 0);
    }

    /**
     * Constructor for displaying the image at specified position.
     *
     * @param image <{@link java.awt.Image }> images to display
     * @param x x-coordinate where we want to show top-left of the image.
     * @param y y-coordinate where we want to show top-left of the image.
     */
    public ImagePanel (Image image, int x, int y)
    {
        this ();
        addImage (image, x, y);
    }

    /**
     * Constructor for displaying image in specified mode.
     *
     * @param image image to display
     * @param displayMode Value for mode of display (CENTER, TILE)
     */
    public ImagePanel (Image image, int displayMode)
    {
        this ();
        addImage (image, 0, 0);
        // Any value other than CENTER or TILE is ignored and the mode stays NONE, so the image is
        // drawn at 0,0.
        if (displayMode == CENTER || displayMode == TILE)
        {
            this.displayMode = displayMode;
        }
    }

    /**
     * Constructor for displaying left, center and right images. Display-mode is latched to LCR.
     *
     * @param leftImage  <{@link java.awt.Image }> left image.
     * @param centerImage <{@link java.awt.Image }> center image.
     * @param rightImage <{@link java.awt.Image }> right image.
     */
    public ImagePanel (Image leftImage, Image centerImage, Image rightImage)
    {
        this ();
        // The order matters: paintComponent tiles element 0 (center) across the panel, then
        // overlays element 1 (left) and element 2 (right).
        addImage (centerImage, 0, 0);
        addImage (leftImage, 0, 0);
        addImage (rightImage, 0, 0);
        displayMode = LCR;
    }

    /**
     * Sets the image to display at the top-left corner.
     *
     * @param image  <{@link java.awt.Image }> image to display
     */
    public void setImage (Image image)
    {
        images.removeAllElements ();
        points.removeAllElements ();
        // Resetting the mode keeps an earlier CENTER, TILE or LCR setting from applying to the new
        // single image.
        displayMode = NONE;
        addImage (image, 0, 0);
    }

    /**
     * Sets the image to display at specified location.
     *
     * @param image  <{@link java.awt.Image }> image to display
     * @param x x-coordinate where we want to show top-left of the image.
     * @param y Y-coordinate where we want to show top-left of the image.
     */
    public void setImage (Image image, int x, int y)
    {
        images.removeAllElements ();
        points.removeAllElements ();
        displayMode = NONE;
        addImage (image, x, y);
    }

    /**
     * Sets the image to display in specified mode.
     *
     * @param image  <{@link java.awt.Image }> image to display
     * @param displayMode  Value for mode of display (CENTER, TILE)
     */
    public void setImage (Image image, int displayMode)
    {
        images.removeAllElements ();
        points.removeAllElements ();
        // Unknown modes fall back to NONE, so the image is drawn at 0,0.
        this.displayMode = (displayMode == CENTER || displayMode == TILE) ? displayMode : NONE;
        addImage (image, 0, 0);
    }

    /**
     * Sets the image to display as left, center and right images.
     *
     * @param leftImage  <{@link java.awt.Image }> left image.
     * @param centerImage  <{@link java.awt.Image }> center image.
     * @param rightImage  <{@link java.awt.Image }> right image.
     */
    public void setImage (Image leftImage, Image centerImage, Image rightImage)
    {
        // The mode is not reset before adding; it is forced to LCR afterwards, and the center,
        // left, right order is what the painter relies on.
        images.removeAllElements ();
        points.removeAllElements ();
        addImage (centerImage, 0, 0);
        addImage (leftImage, 0, 0);
        addImage (rightImage, 0, 0);
        displayMode = LCR;
    }

    /**
     * Adds a new image to list of image to be used for drawing. The additions are used
     * only in specified coordinate mode.
     *
     * @param image  <{@link java.awt.Image }> image to be added
     * @param x x-coordinate where we want to show top-left of the image.
     * @param y Y-coordinate where we want to show top-left of the image.
     */
    public void addImage (Image image, int x, int y)
    {
        // The two vectors stay parallel: index i of points is the top-left corner for index i of
        // images.
        images.addElement (image);
        points.addElement (new Point (x, y));
    }

    /**
     * Method to draw contents based on the mode specified.
     *
     * @param g  Graphics object to be used for drawing image.
     */
    public void paintComponent (Graphics g)
    {
        super.paintComponent (g);
        int vc, hc, ih, iw;
        Image image;
        Dimension size;
        // With no images only the background from super.paintComponent is shown.
        if (images.size () == 0)
        {
            return;
        }
        if (displayMode == NONE)
        {
            for (int i = 0; i < images.size (); i++)
            {
                image = (Image) images.elementAt (i);
                Point p = (Point) points.elementAt (i);
                g.drawImage (image, p.x, p.y, null);
            }
        } // if none mode
        else
        {
            image = (Image) images.elementAt (0);
            size = new Dimension ();
            getSize (size);
            // A null observer means an image that is not yet loaded reports -1 for its size.
            ih = image.getHeight (null);
            iw = image.getWidth (null);

            if (displayMode == CENTER) // if mode is center
            {
                // A panel smaller than the image gives a negative offset, so the image is clipped
                // equally on both sides.
                g.drawImage (image, (size.width - iw) / 2, (size.height - ih) / 2, null);
            } // if center
            else // tile mode, also the base for left center right
            {
                // One extra row and column cover the partial tile at the edge, e.g. height 100
                // with 30-pixel tiles gives 100/30+1 = 4 rows. A zero height or width here would
                // throw ArithmeticException.
                vc = size.height / ih + 1;
                hc = size.width / iw + 1;
                for (int y1 = 0; y1 < vc; y1++)
                {
                    for (int x1 = 0; x1 < hc; x1++)
                    {
                        g.drawImage (image, x1 * iw, y1 * ih, null);
                    }
                }
                if (displayMode == LCR) // if left center right
                {
                    // The left image is tiled down the left edge only, over the center tiles.
                    image = (Image) images.elementAt (1);
                    ih = image.getHeight (null);
                    vc = size.height / ih + 1;
                    for (int y1 = 0; y1 < vc; y1++)
                    {
                        g.drawImage (image, 0, y1 * ih, null);
                    }
                    image = (Image) images.elementAt (2);
                    ih = image.getHeight (null);
                    iw = image.getWidth (null);
                    vc = size.height / ih + 1;
                    for (int y1 = 0; y1 < vc; y1++)
                    {
                        // The right image is right-aligned, so its x is the panel width minus its
                        // own width.
                        g.drawImage (image, size.width - iw, y1 * ih, null);
                    }
                }
            } // if not center mode
        } // if not none mode
    }

}
