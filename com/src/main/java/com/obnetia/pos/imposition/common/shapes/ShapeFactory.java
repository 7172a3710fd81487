package com.obnetia.pos.imposition.common.shapes;

import com.obnetia.pos.imposition.OrientationType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

/**
 * Shapes and paints of the imposition page elements: the head direction arrow, the folded page
 * corner and the fills of mirrored and empty pages.
 */
public class ShapeFactory
{
    /** Size in pixels of the arrow image. */
    private static final int ARROW_IMAGE_SIZE = 40;

    /**
     * An arrow pointing up, in the 143 by 210 units of the reference page.
     */
    public static Shape createArrowShape()
    {
        // The tip is at (10,0). The head spans x 0..20 down to y 12, and the shaft spans x 6..14
        // from y 12 to 30. The arrow therefore fills a 20 by 30 box, which the image version
        // scales into its square.
        GeneralPath path = new GeneralPath();
        path.moveTo(10, 0);
        path.lineTo(20, 12);
        path.lineTo(14, 12);
        path.lineTo(14, 30);
        path.lineTo(6, 30);
        path.lineTo(6, 12);
        path.lineTo(0, 12);
        path.closePath();
        return path;
    }

    /**
     * An arrow image pointing to the head direction (an OrientationType value), drawn in the
     * active color on the page color.
     */
    public static Image createArrowShape(int rotation, Color pageColor, Color arrowColor)
    {
        int size = ARROW_IMAGE_SIZE;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // With a null page color the ARGB image stays transparent around the arrow.
        if (pageColor != null)
        {
            g.setColor(pageColor);
            g.fillRect(0, 0, size, size);
        }
        // UP and any value not matched below keep angle 0, so the arrow points up.
        double angle = 0;
        if (rotation == OrientationType.DOWN.getValue())
            angle = Math.PI;
        else if (rotation == OrientationType.LEFT.getValue())
            angle = -Math.PI / 2;
        else if (rotation == OrientationType.RIGHT.getValue())
            angle = Math.PI / 2;
        // Rotating about the centre (20, 20) keeps the arrow inside the square for all four
        // directions.
        g.rotate(angle, size / 2.0, size / 2.0);
        // the 20 by 30 arrow, scaled to the image less a 5 pixel margin and centered
        double k = (size - 10) / 30.0;
        // With size 40, k is 30 / 30 = 1. The arrow stays 20 by 30 pixels, moved 10 right and 5
        // down, so it covers x 10..30 and y 5..35.
        g.translate((size - 20 * k) / 2.0, 5);
        g.scale(k, k);
        g.setColor(arrowColor);
        g.fill(createArrowShape());
        g.dispose();
        return image;
    }

    /**
     * The turned-over corner of a page: a triangle in a square of the given width.
     */
    public static Shape createPageFold(int width)
    {
        // The vertices (0,0), (width,0) and (width,width) give the upper-right half of the square,
        // cut along its diagonal.
        return new Polygon(new int[] {0, width, width}, new int[] {0, 0, width}, 3);
    }

    public static Shape createSquare(int width)
    {
        return new Rectangle(0, 0, width, width);
    }

    /**
     * Diagonal stripes of the two colors, for a page mirrored from the selected one.
     */
    public static Paint getMirroredPagePaint(Color stripeColor, Color backgroundColor)
    {
        return createStripes(stripeColor, backgroundColor);
    }

    /**
     * Light stripes on the page color, for a page with no page number.
     */
    public static Paint getEmptyPagePaint(Color backgroundColor)
    {
        // The stripes use the darker() shade of the page color; a null color falls back to white.
        Color base = backgroundColor != null ? backgroundColor : Color.white;
        return createStripes(base.darker(), base);
    }

    private static Paint createStripes(Color stripeColor, Color backgroundColor)
    {
        // TexturePaint repeats the 8 by 8 tile. The one line from (0,7) to (7,0) meets the same
        // line in the neighbouring tile diagonally, giving continuous stripes. Null colors fall
        // back to a white background and gray stripes.
        int size = 8;
        BufferedImage tile = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = tile.createGraphics();
        g.setColor(backgroundColor != null ? backgroundColor : Color.white);
        g.fillRect(0, 0, size, size);
        g.setColor(stripeColor != null ? stripeColor : Color.gray);
        g.drawLine(0, size - 1, size - 1, 0);
        g.dispose();
        return new TexturePaint(tile, new Rectangle(0, 0, size, size));
    }
}
