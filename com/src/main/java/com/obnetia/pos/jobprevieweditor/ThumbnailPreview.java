/*
 * Shows a scaled-down copy of an image, at most 150 pixels on its longest side and centred in the
 * panel, with a red frame marking the area the main preview displays. setExternalImage loads the
 * pixels and sizes the frame; setPreviewSize and setZoom then supply scale factors, fractional
 * offsets and zoom, and paintComponent turns the offsets into a frame position for the current
 * rotation. Dragging the frame with the hand cursor moves it inside the thumbnail, and releasing
 * it maps the frame corners back to original-image pixels and passes them to the attached Preview.
 * Painting and the mouse handlers share the frame, image and cross-rectangle fields, so
 * setExternalImage must run before frame sizing or dragging has any effect.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.jobprevieweditor.utils.CommonDefs;
import com.obnetia.pos.ui.ThumbBorder;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Preview Class for showing thumbnail view of an image
 */
public class ThumbnailPreview
        extends JPanel
        implements Thumbnail {
    /**
     * Longest side of the thumbnail in pixels; calculateSize scales the other side proportionally.
     */
    private int MAX_SIZE = 150;
    /**
     * Zoom of the main preview; only read by calculateFrameSize, so a new value changes the frame
     * size at the next setPreviewSize call, not at setZoom.
     */
    private float zoom = 1.0f;
    IPreviewMediator mediator = MediatorFactory.getFactory().getMediator();
    BorderLayout borderLayout1 = new BorderLayout();
    BufferedImage image;
    BufferedImage original_image;
    ImageInfo info;
    UIToolkit ui = UIToolkit.getUIToolkit();
    private ThumbBorder brd = ui.createThumbnailBorder();
    private Preview s_preview;
    private boolean drawFrame = false;
    /**
     * Set true by setExternalImage and by a drag that lands inside the image, false when a drag
     * finds no image or no frame; painting the frame and acting on mouse release both need it
     * together with drawFrame.
     */
    private boolean conditions = false;
    /**
     * Set by setPreviewSize so the next paint recomputes frame_x/frame_y from the offsets;
     * paintComponent clears it after one use, so drag positions are kept afterwards.
     */
    private boolean fromExternal = false;
    /**
     * Thumbnail size in the unrotated orientation: width and height are swapped here for 90 and
     * 270 degrees, and calculateFrameSize divides these by the scale factors.
     */
    private int original_width;
    private int original_height;
    private int width;
    private int height;
    /**
     * Top-left corner of the centred thumbnail in panel coordinates, recomputed on every paint.
     */
    private int image_x;
    private int image_y;
    private int frame_x;
    private int frame_y;
    /**
     * Last known panel size, kept so componentResized can shift the frame by half of the size
     * change.
     */
    private int panel_width;
    private int panel_height;
    /**
     * Scale factors from the main preview; setExternalImage sets both to 1, and while both are 1
     * mouseMoved keeps the default cursor, so no drag can start.
     */
    private double k_w;
    private double k_h;
    /**
     * Frame position as a fraction of the thumbnail size, turned into pixels in paintComponent; a
     * drag resets both to 0.
     */
    private double x_offset;
    private double y_offset;
    private int rotation = 0;

    private Rectangle imageBounds;
    /**
     * Hit rectangle for the frame or, for a tiny frame, the 10x10 cross; null until the frame is
     * first painted, and mouseMoved ignores the pointer until then.
     */
    private Rectangle crossSize = null;

    double frame_width;
    double frame_height;
    boolean dragging = false;
    Cursor default_c = Cursor.getDefaultCursor();
    ImageIcon hand1_cursor_icon = ui.loadImageIconRelative(
            "JobsPreview/hand1_cursor.gif");
    /**
     * Hotspot 16,16 puts the active point at the centre of the icon; mousePressed compares the
     * current cursor to this instance to decide whether a drag starts.
     */
    Cursor hand_c = Toolkit.getDefaultToolkit().createCustomCursor(
            hand1_cursor_icon.
            getImage(), new Point(16, 16), "hand1");
    double degrees = 0;

    /**
     * Constructor
     */
    public ThumbnailPreview() {
        // An exception from jbInit is only printed, so the panel is still created, possibly
        // without its listeners or background.
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clear image, make it default, make it be not shown
     */
    public void clear() {
        // Only the images and flags are reset; info, the scale factors and the frame geometry are
        // kept, and paintComponent draws nothing while image is null.
        image = null;
        original_image = null;
        zoom = 1.0f;
        rotation = 0;
        degrees = 0;
        drawFrame = false;
        conditions = false;

        repaint();
    }

    /**
     * Set Preview attached to this thumb
     */
    public void setPreview(Preview preview) {
        s_preview = preview;
    }

    /**
     * Initaliaze components
     */
    void jbInit() throws Exception {
        setLayout(borderLayout1);
        // The colour comes from a shared definition table by key and is cast to Color; the border
        // gets the same background so it blends with the panel.
        Color back = (Color) CommonDefs.getObject(
                "PREVIEW_THUMBS_BACKGROUND_COLOR");
        setBackground(back);
        if (brd != null) {
            brd.setBackground(back);
        }

        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent ev) {
                // The thumbnail is centred, so it moves by half of each size change; shifting the
                // frame by the same half keeps it over the same image area. Example: width 200 to
                // 260 gives delta 60 and moves frame_x right by 30 (integer division).
                int delta_w = getWidth() - panel_width;
                int delta_h = getHeight() - panel_height;
                panel_width = getWidth();
                panel_height = getHeight();

                frame_x = frame_x + delta_w / 2;
                frame_y = frame_y + delta_h / 2;

                repaint();
            }
        }
        );

        addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent ev) {
                repaint();
            }

            public void mousePressed(MouseEvent ev) {
                // A drag only starts when the press happens while mouseMoved has shown the hand
                // cursor, that is, over the frame or cross.
                if (getCursor() == hand_c) {
                    dragging = true;
                } else {
                    dragging = false;
                }
            }

            public void mouseClicked(MouseEvent ev) {
            }

            public void mouseReleased(MouseEvent ev) {
                if (!dragging) {
                    return;
                }

                // Needs setExternalImage to have set info and image, and setPreview to have
                // attached the preview that receives the area.
                if (drawFrame && conditions) {

                    // calculate koeficients
                    double k_x = 0;
                    double k_y = 0;
                    // Factors convert thumbnail pixels to original pixels; for 90 and 270 degrees
                    // the original width is matched against the thumbnail height and vice versa.
                    // Example: original width 3000 over thumbnail width 150 gives k_x 20.
                    if (rotation == 0 || rotation == 180) {
                        k_x = (double) info.getOriginalWidth() / image.getWidth();
                        k_y = (double) info.getOriginalHeight() /
                              image.getHeight();
                    } else {
                        k_x = (double) info.getOriginalWidth() /
                              image.getHeight();
                        k_y = (double) info.getOriginalHeight() / image.getWidth();
                    }

                    // get original points
                    Point p1 = new Point((int) Math.round( (frame_x - image_x) * k_x),
                                         (int) Math.round( (frame_y - image_y) * k_y));
                    Point p2 = new Point(p1.x + (int) Math.round(frame_width * k_x),
                                         p1.y + (int) Math.round(frame_height * k_y));

                    System.out.println("mouseClicked() - koefficients: " + k_x + ",  " + k_y);
                    System.out.println("mouseClicked() - Choosed points: " + p1 + ",  " + p2);

                    // For 180 degrees the corners are passed in swapped order; every other
                    // rotation passes p1 first.
                    if (rotation == 0) {
                        s_preview.thumbnailAreaChoosed(p1, p2);
                    } else if (rotation == 180) {
                        s_preview.thumbnailAreaChoosed(p2, p1);
                    } else { // 90, 270
                        s_preview.thumbnailAreaChoosed(p1, p2);
                    }

                    repaint();
                    dragging = false;
                }
            }
        }
        );

        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent ev) {
                if (dragging) {
                    // if there is no image - leave method
                    if (info == null) {
                        conditions = false;
                        repaint();
                        return;
                    }

                    // if we do not have to draw frame - leave method
                    if (!drawFrame) {
                        conditions = false;
                        repaint();
                        return;
                    }

                    // Moving the frame by hand drops the offsets supplied by the main preview.
                    x_offset = 0;
                    y_offset = 0;
                    Point p = ev.getPoint();

                    width = image.getWidth();
                    height = image.getHeight();

                    // A pointer outside the thumbnail is ignored, leaving the frame where it was.
                    imageBounds = new Rectangle(image_x, image_y,
                            width, height);
                    if (!imageBounds.contains(p)) {
                        return;
                    }

                    double p_x = p.getX();
                    double p_y = p.getY();

                    // Centres the frame on the pointer, then the checks below clamp it so it stays
                    // inside the image. Example: image_x 25, width 150, frame_width 50: pointer x
                    // 40 is at most 50 so frame_x becomes 25; pointer x 160 is above 150 so
                    // frame_x becomes 125.
                    frame_x = (int) (Math.round(p_x - frame_width / 2.0));
                    frame_y = (int) (Math.round(p_y - frame_height / 2.0));

                    // left possiable
                    if (p_x <= image_x + frame_width / 2.0) {
                        frame_x = image_x;
                    } else if (p_x > image_x + width - frame_width / 2.0) { // right
                        frame_x = (int) (Math.round(image_x + width -
                                                    frame_width));
                    }
                    if (p_y <= image_y + frame_height / 2.0) { // top
                        frame_y = image_y;
                    } else if (p_y > image_y + height - frame_height / 2.0) { // bottom
                        frame_y = (int) (Math.round(image_y + height -
                                                    frame_height));
                    }

                    conditions = true;

                    repaint();
                }
            }

            public void mouseMoved(MouseEvent ev) {
                Point p = ev.getPoint();

                // Both factors at 1 is the state setExternalImage leaves, so no hand cursor is
                // offered until setPreviewSize supplies other factors.
                if (k_w == 1 && k_h == 1) {
                    setCursor(default_c);
                    return;
                }

                if (crossSize == null) {
                    return;
                }

                Rectangle frame_rect = new Rectangle(frame_x,
                        frame_y, (int) frame_width, (int) frame_height);

                // A frame 5 pixels or less in either dimension is too small to hit, so the pointer
                // is tested against the 10x10 cross drawn in its place.
                if (frame_width <= 5 || frame_height <= 5) {
                    if (crossSize.contains(p)) {
                        setCursor(hand_c);
                    } else {
                        setCursor(default_c);
                    }
                } else if (frame_rect.contains(p)) {
                    setCursor(hand_c);
                } else {
                    setCursor(default_c);
                }

            }
        }
        );
    }

    /**
     * Empty; this panel takes no action when the active preview changes.
     */
    public void setActivePreview(SinglePreview s_preview) {
    }

    /**
     * Empty; the area is set through setPreviewSize instead.
     */
    public void setAreaSize(Point p1, Point p2) {

    }

    /**
     * Set image for showing thumbnail
     */
    public void setExternalImage(ImageInfo info, int rotation) {
        // variables initialization
        this.info = info;
        this.rotation = rotation;
        // Records the current panel size as the base for later resize deltas.
        panel_width = getWidth();
        panel_height = getHeight();

        System.out.println("ThumbnailPreview: setExternalImage() called");

        // calculate preview size of image
        calculateSize();

        // create and scale displaying image
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Both fields point to the same buffer; nothing here makes a separate copy.
        original_image = image;

        // set parameters
        if (rotation == 0 || rotation == 180) {
            original_width = width;
            original_height = height;
        } else {
            original_width = height;
            original_height = width;
        }

        k_w = 1.0;
        k_h = 1.0;
        x_offset = 0;
        y_offset = 0;

        // Same centring as paintComponent, computed here so the frame below can be placed before
        // the first paint.
        image_x = (getWidth() - image.getWidth()) / 2;
        image_y = (getHeight() - image.getHeight()) / 2;

        conditions = true;
        drawFrame = true;

        Dimension dim = mediator.getPreviewSize();
        int image_center_x = getWidth() / 2;
        int image_center_y = getHeight() / 2;
        Dimension im_dim = mediator.getDisplayedImageSize();
        // If the displayed image fills the preview width within 2 pixels, the frame spans the
        // thumbnail width and takes its height from the preview aspect ratio; otherwise it spans
        // the height. Example: preview 800x600 and width 150 give frame_height 150 * 600 / 800 =
        // 112.5.
        if (Math.abs(dim.width - im_dim.width) <= 2) { // if image is fixed horizontally
            frame_width = width;
            frame_height = frame_width * dim.height / dim.width;
        } else {
            frame_height = height;
            frame_width = frame_height * dim.width / dim.height;
        }
        // The frame starts centred in the panel, which is also the centre of the thumbnail.
        frame_x = (int) ( (getWidth() - frame_width) / 2.0);
        frame_y = (int) ( (getHeight() - frame_height) / 2.0);

        // fill displaying image
        BufferedImage tmp_image = new BufferedImage(info.getWidth(),
                info.getHeight(), BufferedImage.TYPE_INT_RGB);
        tmp_image.setRGB(0, 0, info.getWidth(), info.getHeight(), info.getData(),
                         0, info.getWidth());
        image.getGraphics().drawImage(tmp_image, 0, 0, width, height, this);
        tmp_image.flush();

        // repaint preview
        repaint();
    }

    /**
     * Calculate size of the frame for drawing
     */
    private void calculateFrameSize() {
        System.out.println("calculating frame size...  original width: " +
                           original_width + ", k_w: " + k_w);
        System.out.println("calculating frame size...  original height: " +
                           original_height + ", k_h: " + k_h);
        System.out.println("calculating frame size...  zoom: " + zoom);
        // Dividing the thumbnail size by the scale factor and the zoom gives the visible share;
        // example: 150 / 2 / 1.5 = 50 pixels.
        frame_width = original_width / k_w / zoom;
        frame_height = original_height / k_h / zoom;
        System.out.println("calculating frame size...  frame_width: " +
                           frame_width + ", frame_height: " + frame_height);
    }

    /**
     * Calculate size of image for preview
     */
    private void calculateSize() {
        // Square images take the portrait branch and get 150x150. Example: 600x400 gives 150x100,
        // 300x600 gives 75x150. If both sides are 0, the division by the height throws
        // ArithmeticException.
        if (info.getWidth() > info.getHeight()) { // landscape
            width = MAX_SIZE;
            height = info.getHeight() * MAX_SIZE / info.getWidth();
        } else { // portret
            height = MAX_SIZE;
            width = info.getWidth() * MAX_SIZE / info.getHeight();
        }
    }

    /**
     * Set Zoom attached to main preview
     */
    public void setZoom(float zoom) {
        System.out.println("ThumbnailPreview: setZoom() called");

        this.zoom = zoom;
        repaint();
    }

    /**
     * Paint thumbnail
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        if (image != null) {
            // Recentred on every paint, so the thumbnail follows panel resizes and the mouse
            // handlers use the current position.
            image_x = (getWidth() - image.getWidth()) / 2;
            image_y = (getHeight() - image.getHeight()) / 2;

            if (brd != null) {
                // The border is drawn one pixel outside the image on the left, top and right, with
                // extra height below.
                brd.paintBorder(this, g, image_x - 1, image_y - 1,
                                image.getWidth() + 2, image.getHeight() + 4);
            }

            g.drawImage(image, image_x, image_y, image.getWidth(),
                        image.getHeight(),
                        this);

            // make the flag - paint frame only in case some conditions - ok
            if (!drawFrame || !conditions) {
                return;
            }
            g.setColor(Color.red);

            // if changing happened from external, we have to calculate locatin of frame
            if (fromExternal) {
                fromExternal = false;

                int t_delta_x = 0;
                int t_delta_y = 0;
                int delta_x = 0;
                int delta_y = 0;
                // from normal location: rotation == 0
                if (rotation == 0 || rotation == 360) {
                    t_delta_x = (int) (image.getWidth() * x_offset);
                    t_delta_y = (int) (image.getHeight() * y_offset);
                    delta_x = t_delta_x;
                    delta_y = t_delta_y;
                }
                // rotation == 180
                else if (rotation == 180) {
                    t_delta_x = (int) (image.getWidth() * x_offset);
                    t_delta_y = (int) (image.getHeight() * y_offset);
                    // At 180 degrees the offset counts from the opposite corner; example: width
                    // 150, frame_width 50, x_offset 0.2 gives t_delta_x 30 and delta_x 150 - 50 -
                    // 30 = 70.
                    delta_x = (int) (image.getWidth() - frame_width - t_delta_x);
                    delta_y = (int) (image.getHeight() - frame_height -
                                     t_delta_y);
                }
                // rotation == 90
                else if (rotation == 90) {
                    // At 90 degrees the offsets refer to unrotated axes, so x_offset scales the
                    // height and y_offset the width; the y part, mirrored, becomes the horizontal
                    // shift and the x part the vertical one.
                    t_delta_x = (int) (image.getHeight() * x_offset);
                    t_delta_y = (int) (image.getWidth() * y_offset);
                    delta_x = (int) (image.getWidth() - frame_width - t_delta_y);
                    delta_y = t_delta_x;
                }
                // rotation == 270
                else {
                    t_delta_x = (int) (image.getHeight() * x_offset);
                    t_delta_y = (int) (image.getWidth() * y_offset);
                    // At 270 degrees the y part becomes the horizontal shift directly and the x
                    // part, mirrored, the vertical one.
                    delta_x = t_delta_y;
                    delta_y = (int) (image.getHeight() - frame_height -
                                     t_delta_x);
                }

                frame_x = image_x + delta_x;
                frame_y = image_y + delta_y;
            }

            // The 2-pixel stroke is used only for rectangles; the old stroke is restored before
            // the cross lines and at the end, so later painting is not affected.
            Stroke oldStroke = ( (Graphics2D) g).getStroke();
            BasicStroke str = new BasicStroke(2f);
            ( (Graphics2D) g).setStroke(str);

            if (frame_width <= 5 || frame_height <= 5) {
                int center_x = (int) (frame_x + frame_width / 2.0);
                int center_y = (int) (frame_y + frame_height / 2.0);
                // The first tiny frame creates a 10x10 cross rectangle around the frame centre and
                // draws a box with an X through it.
                if (crossSize == null) {
                    crossSize = new Rectangle(center_x - 5, center_y - 5, 10, 10);
                    g.drawRect(center_x - 5, center_y - 5, 10, 10);
                    ( (Graphics2D) g).setStroke(oldStroke);
                    g.drawLine(center_x - 5, center_y - 5, center_x + 5,
                               center_y + 5);
                    g.drawLine(center_x - 5, center_y + 5, center_x + 5,
                               center_y - 5);
                } else {
                    // A cached rectangle larger than 10 in either dimension still holds the bounds
                    // of a full-size frame, so it is replaced by a fresh 10x10 cross.
                    if (crossSize.width > 10 || crossSize.height > 10) {
                        crossSize = new Rectangle(center_x - 5, center_y - 5,
                                                  10, 10);
                        g.drawRect(center_x - 5, center_y - 5, 10, 10);
                        ( (Graphics2D) g).setStroke(oldStroke);
                        g.drawLine(center_x - 5, center_y - 5, center_x + 5,
                                   center_y + 5);
                        g.drawLine(center_x - 5, center_y + 5, center_x + 5,
                                   center_y - 5);
                    } else {
                        // Otherwise the cached size is reused: its hit rectangle is moved to the
                        // frame origin, while the box and X are drawn around the frame centre with
                        // that size.
                        crossSize.setLocation(frame_x, frame_y);
                        int half_width = crossSize.width / 2;
                        int half_height = crossSize.height / 2;
                        g.drawRect(center_x - half_width,
                                   center_y - half_height,
                                   crossSize.width, crossSize.height);
                        ( (Graphics2D) g).setStroke(oldStroke);
                        g.drawLine(center_x - half_width,
                                   center_y - half_height,
                                   center_x + half_width, center_y + half_height);
                        g.drawLine(center_x - half_width,
                                   center_y + half_height,
                                   center_x + half_width, center_y - half_height);
                    }
                }
            } else {

                // For a normal frame the hit rectangle is the frame itself, and the outline is
                // drawn one pixel outside it.
                crossSize = new Rectangle(frame_x, frame_y, (int) frame_width,
                                          (int) frame_height);
                g.drawRect(frame_x - 1, frame_y - 1, (int) (frame_width + 1),
                           (int) (frame_height + 1));

                ( (Graphics2D) g).setStroke(oldStroke);
            }
        }
    }

    /**
     * Set size for frame used for crop this image
     */
    public void setPreviewSize(Dimension dim, double k_w, double k_h,
                               double x_offset, double y_offset) {
        System.out.println(
                "ThumbnailPreview: setPreviewSize() called: " + k_w + " " + k_h + " " +
                x_offset + " " + y_offset);

        // The dim argument is not read; the frame size comes from original_width/original_height,
        // which setExternalImage must have set first.
        this.k_w = k_w;
        this.k_h = k_h;
        this.x_offset = x_offset;
        this.y_offset = y_offset;

        calculateFrameSize();
        fromExternal = true;

        repaint();
    }

    /**
     * Set paint flag
     */
    public void setDrawFrame(boolean draw) {
        System.out.println("ThumbnailPreview: setDrawFrame() called: drawFrame - " + draw);
        // Switches the frame on or off without changing its geometry; mouse release also checks
        // this flag.
        drawFrame = draw;
        repaint();
    }

}
