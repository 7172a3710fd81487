/*
 * Shows a small copy of an external image and lets the user drag a red frame over it to choose the
 * region shown in a larger preview. setExternalImage builds a thumbnail whose longer side is 150
 * pixels, centers it in the panel and sizes the frame from the mediator's preview and
 * displayed-image sizes. setPreviewSize then supplies scale factors and offsets that, with the
 * stored zoom, resize the frame and place it on the next paint. Moving the pointer over the frame
 * switches to the hand cursor, dragging moves the frame within the image, and releasing converts
 * the frame corners to original-image pixels and hands them to the Preview given by setPreview.
 * Subclasses supply the colors, the controls and the border drawn around the image.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;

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
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public abstract class ThumbnailPreviewBase extends JPanel implements Thumbnail {
    /**
     * Caps the longer side of the thumbnail, in pixels, in calculateSize.
     */
    private int MAX_SIZE = 150;
    /**
     * Divides the frame size in calculateFrameSize; clear resets it to 1.
     */
    private float zoom = 1;

    /**
     * Obtained once at construction; setExternalImage asks it for the preview size and the
     * displayed image size.
     */
    private IPreviewMediator mediator = MediatorFactory.getFactory().getMediator();

    private BorderLayout borderLayout1 = new BorderLayout();
    /**
     * image is the scaled thumbnail that gets painted; setExternalImage points original_image at
     * the same object.
     */
    protected BufferedImage image,
                            original_image;
    private ImageInfo info;

    private Preview s_preview;
    /**
     * drawFrame enables the frame; conditions marks the frame position as usable for painting and
     * for release; fromExternal asks the next paint, once, to place the frame from the offsets.
     */
    private boolean drawFrame   = false,
                    conditions  = false,
                    fromExternal = false;

    /**
     * width and height are the thumbnail size; original_* are those sizes swapped for 90 and 270
     * degrees; image_x and image_y are the thumbnail's top-left corner in the panel; frame_x and
     * frame_y are the frame's top-left corner in panel coordinates; panel_* hold the last known
     * panel size, used for resize deltas.
     */
    private int original_width, original_height,
                width, height,
                image_x, image_y,
                frame_x, frame_y,
                panel_width, panel_height;

    /**
     * k_w and k_h are scale factors from setPreviewSize, and both equal to 1 keeps the default
     * cursor. The offsets are fractions of the thumbnail size.
     */
    private double k_w, k_h,
                   x_offset, y_offset;
    /**
     * Rotation in degrees. 0 and 180 keep width and height as they are, and other values swap
     * them.
     */
    private int rotation = 0;
    private Rectangle imageBounds;

    /**
     * Hit area for the cursor: the last large frame, or the small marker box. It stays null until
     * a paint records one.
     */
    private Rectangle crossSize = null;
    double frame_width,
           frame_height;
    /**
     * Set on press only when the hand cursor is showing, that is, when the pointer is over the
     * frame.
     */
    boolean dragging = false;

    private Cursor default_c = Cursor.getDefaultCursor();
    /**
     * Compared by identity with getCursor() in mousePressed.
     */
    protected Cursor hand_c;
    double degrees = 0;

    /**
     * createControls runs before jbInit. Any exception is printed and swallowed, so the panel is
     * still built.
     */
    public ThumbnailPreviewBase() {
        try{
            createControls();
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called by jbInit while the panel is being built.
     */
    protected abstract void setColors();

    protected abstract void createControls();

    /**
     * Called on every paint with the thumbnail's top-left corner, before the image is drawn.
     */
    protected abstract void setBorder(Graphics g, int image_x, int image_y);

    void jbInit() throws Exception {
        setLayout(borderLayout1);
        setColors();
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent ev) {
                // The image is centered, so a resize moves it by half the size change. Moving the
                // frame by the same amount keeps it over the same part of the image: widening by
                // 40 moves both by 20.
                int delta_w = getWidth() - panel_width;
                int delta_h = getHeight() - panel_height;

                panel_width = getWidth();
                panel_height = getHeight();

                frame_x = frame_x + delta_w/2;
                frame_y = frame_y + delta_h/2;

                repaint();
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent ev) {
                repaint();
            }

            public void mousePressed(MouseEvent ev) {
                if(getCursor() == hand_c)
                    dragging = true;
                else
                    dragging = false;
            }

            public void mouseReleased(MouseEvent ev) {
                if(!dragging)
                    return;

                // Nothing is reported while the frame is hidden or its position is not usable.
                if(drawFrame && conditions) {
                    double k_x = 0, k_y = 0;

                    // k_x and k_y give original pixels per thumbnail pixel. At 90 and 270 degrees
                    // the thumbnail's height matches the original width. Example: original 1500
                    // wide, thumbnail 150 wide gives k_x 10, so a frame 30 px right of the image
                    // edge gives p1.x 300.
                    if(rotation == 0 || rotation == 180) {
                        k_x = ((double)info.getOriginalWidth() / (double)image.getWidth());
                        k_y = ((double)info.getOriginalHeight() / (double)image.getHeight());
                        
                    }
                    else {
                        k_x = ((double)info.getOriginalWidth() / (double)image.getHeight());
                        k_y = ((double)info.getOriginalHeight() / (double)image.getWidth());
                    }

                    // p1 is the top-left corner of the frame in original pixels, and p2 adds the
                    // scaled frame size to it.
                    Point p1 = new Point((int)Math.round((frame_x - image_x)*k_x),
                                         (int)Math.round((frame_y - image_y)*k_y)),
                          p2 = new Point(p1.x + (int)Math.round(frame_width*k_x),
                                         p1.y + (int)Math.round(frame_height*k_y));

                    System.out.println("mouseClicked() - koefficients: " + k_x + ",  " + k_y);
                    System.out.println("mouseClicked() - Choosed points: " + p1 + ",  " + p2);


                    // At 180 degrees the two corners are passed in reverse order; every other
                    // rotation passes them as at 0.
                    if(rotation == 0)
                        s_preview.thumbnailAreaChoosed(p1, p2);
                    else if(rotation == 180)
                        s_preview.thumbnailAreaChoosed(p2, p1);
                    else
                        s_preview.thumbnailAreaChoosed(p1, p2);

                    repaint();
                    // Cleared only inside this branch, so a release that reports nothing leaves
                    // dragging as it was.
                    dragging = false;
                }
            }

            public void mouseClicked(MouseEvent ev) {
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent ev) {
                if(dragging) {
                    // Without image info or an enabled frame, dragging only marks the frame
                    // position unusable.
                    if(info == null || !drawFrame) {
                        conditions = false;
                        repaint();

                        return;
                    }

                    // Cleared because from here on the pointer decides the frame position.
                    x_offset = 0;
                    y_offset = 0;

                    Point p = ev.getPoint();
                    width = image.getWidth();
                    height = image.getHeight();

                    // A pointer outside the thumbnail is ignored, so the frame stays where it last
                    // was.
                    imageBounds = new Rectangle(image_x, image_y, width, height);
                    //if out off image field...
                    if(!imageBounds.contains(p))
                        return;

                    double p_x = p.getX(),
                           p_y = p.getY();

                    // The frame is centered on the pointer and then clamped to the image. With
                    // image_x 25, width 150 and frame_width 60, a pointer at 40 (at most 55) gives
                    // frame_x 25, and a pointer at 160 (past 145) gives frame_x 115.
                    frame_x = (int)Math.round(p_x - frame_width/2);
                    frame_y = (int)Math.round(p_y - frame_height/2);

                    if(p_x <= image_x + frame_width/2)
                        frame_x = image_x;
                    else {
                        if(p_x > image_x + width - frame_width/2)
                            frame_x = (int) Math.round(image_x + width - frame_width);
                    }

                    if(p_y <= image_y + frame_height/2)
                        frame_y = image_y;
                    else {
                        if(p_y > image_y + height - frame_height/2)
                            frame_y = (int)Math.round(image_y + height - frame_height);
                    }

                    conditions = true;

                    repaint();
                }
            }

            public void mouseMoved(MouseEvent ev) {
                Point p = ev.getPoint();

                //if image not resized...
                if(k_w == 1 && k_h == 1) {
                    setCursor( default_c );

                    return;
                }

                if(crossSize == null) return;

                Rectangle frame_rect = new Rectangle(Math.round(frame_x),
                                                     Math.round(frame_y),
                                                     (int)Math.round(frame_width),
                                                     (int)Math.round(frame_height));
                // When a side of the frame is 5 px or less, the marker box in crossSize is the hit
                // area instead of the frame.
                if(frame_width <= 5 || frame_height <= 5) {
                    if(crossSize.contains(p))
                        setCursor( hand_c );
                    else
                        setCursor( default_c );
                }
                else {
                    if(frame_rect.contains(p))
                        setCursor( hand_c );
                    else
                        setCursor( default_c );
                }
            }
        });
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        //if image already drawed...
        if(image != null) {
            // Recomputed on every paint so the thumbnail stays centered. Integer division drops
            // the odd pixel.
            image_x = (getWidth() - image.getWidth()) / 2;
            image_y = (getHeight() - image.getHeight()) / 2;

            setBorder(g, image_x, image_y);

            g.drawImage(image, image_x, image_y, image.getWidth(), image.getHeight(), this);

            if(drawFrame && conditions) {
                g.setColor(Color.red);

                //if frame set from external app...
                if(fromExternal) {
                    // Cleared at once, so later paints keep the placed frame, and a drag can move
                    // it.
                    fromExternal = false;

                    double t_delta_x = 0,
                           t_delta_y = 0,
                           delta_x = 0,
                           delta_y = 0;

                    // At 0 degrees the offset fractions times the thumbnail size give the frame
                    // position directly.
                    if(rotation == 0 || rotation == 360) {
                        t_delta_x = image.getWidth() * x_offset;
                        t_delta_y = image.getHeight() * y_offset;

                        delta_x = t_delta_x;
                        delta_y = t_delta_y;
                    }
                    else if(rotation == 180) {
                        // The position is mirrored from the far edges. With width 150, frame 60
                        // and offset 0.2: t_delta_x 30, delta_x 150-60-30 = 60.
                        t_delta_x = image.getWidth() * x_offset;
                        t_delta_y = image.getHeight() * y_offset;

                        delta_x = image.getWidth() - frame_width - t_delta_x;
                        delta_y = image.getHeight() - frame_height - t_delta_y;

                    }
                    else if(rotation == 90) {
                        // At 90 degrees the axes are swapped: x_offset gives the vertical position
                        // and y_offset gives the horizontal position, mirrored.
                        t_delta_x = image.getHeight() * x_offset;
                        t_delta_y = image.getWidth() * y_offset;

                        delta_y = t_delta_x;
                        delta_x = image.getWidth() - frame_width - t_delta_y;
                    }
                    else {
                        // Rotations other than 0, 90, 180 and 360 swap the axes and mirror the
                        // vertical position instead.
                        t_delta_x = image.getHeight() * x_offset;
                        t_delta_y = image.getWidth() * y_offset;

                        delta_y = image.getHeight() - frame_height - t_delta_x;
                        delta_x = t_delta_y;
                    }

                    // Casting to int drops the fractional part of the deltas.
                    frame_x = image_x + (int)delta_x;
                    frame_y = image_y + (int)delta_y;
                }

                //if rectangle...
                Stroke oldStroke = ((Graphics2D)g).getStroke();
                // A 2 px stroke is used for the frame and the marker box; the old stroke comes
                // back before the cross lines.
                BasicStroke stroke = new BasicStroke(2.0f);
                ((Graphics2D)g).setStroke(stroke);

                // A frame larger than 5 px on both sides is drawn as a rectangle 1 px outside its
                // bounds and is recorded as the hit area.
                if(!(frame_width <= 5) && !(frame_height <= 5)) {
                    crossSize = new Rectangle(Math.round(frame_x),
                                              Math.round(frame_y),
                                              (int)Math.round(frame_width),
                                              (int)Math.round(frame_height));
                    g.drawRect(Math.round(frame_x - 1),
                                    Math.round(frame_y - 1),
                                    (int)Math.round(frame_width + 1),
                                    (int)(frame_height + 1));

                    ((Graphics2D)g).setStroke(oldStroke);
                }
                //if small frame: box + cross...
                else {
                    // A small frame is drawn as a box with a cross, centered on the frame center.
                    int center_x = (int)Math.round(frame_x + frame_width/2),
                        center_y = (int)Math.round(frame_y + frame_height/2);

                    if(crossSize != null) {
                        // A stored area of at most 10x10 keeps its size; a larger one, such as an
                        // earlier big frame, is replaced by a 10x10 box.
                        if(crossSize.width <= 10 && crossSize.height <= 10) {
                            crossSize.setLocation(Math.round(frame_x),
                                                  Math.round(frame_y));

                            int half_width = crossSize.width / 2,
                                half_height = crossSize.height / 2;

                            g.drawRect(center_x - half_width,
                                            center_y - half_height,
                                            crossSize.width,
                                            crossSize.height);

                            ((Graphics2D)g).setStroke(oldStroke);

                            g.drawLine(center_x - half_width,
                                            center_y - half_height,
                                            center_x + half_width,
                                            center_y + half_height);
                            g.drawLine(center_x - half_width,
                                            center_y + half_height,
                                            center_x + half_width,
                                            center_y - half_height);
                        }
                        else {
                            crossSize = new Rectangle(center_x - 5, center_y - 5, 10, 10);
                            g.drawRect(center_x - 5, center_y - 5, 10, 10);

                            ((Graphics2D)g).setStroke(oldStroke);

                            g.drawLine(center_x - 5, center_y - 5, center_x + 5, center_y + 5);
                            g.drawLine(center_x - 5, center_y + 5, center_x + 5, center_y - 5);
                        }
                    }
                    else {
                        // The box is drawn without recording crossSize, so mouseMoved still
                        // returns early.
                        g.drawRect(center_x - 5, center_y - 5, 10, 10);

                        ((Graphics2D)g).setStroke(oldStroke);

                        g.drawLine(center_x - 5, center_y - 5, center_x + 5, center_y + 5);
                        g.drawLine(center_x - 5, center_y + 5, center_x + 5, center_y - 5);
                    }
                }
            }
        }
    }

    public void clear() {
        // Resets the image, zoom, rotation and frame flags; info, the scale factors and the frame
        // coordinates keep their values.
        image = null;
        original_image = null;
        zoom = 1f;
        rotation = 0;
        degrees = 0;

        drawFrame = false;
        conditions = false;

        repaint();
    }

    public void setPreview(Preview preview) {
        this.s_preview = preview;
    }

    public void setActivePreview(SinglePreview s_preview) {
        //NOT USED
    }

    public void setAreaSize(Point p1, Point p2) {
        //NOT USED
    }

    public void setExternalImage(ImageInfo info, int rotation) {
        this.info = info;
        this.rotation = rotation;

        // This panel size becomes the baseline for the resize listener's deltas.
        panel_width = getWidth();
        panel_height = getHeight();

        System.out.println("ThumbnailPreview: setExternalImage() called");

        //calculate width & height...
        calculateSize();

        // Sized by calculateSize before this point; it starts black and gets the scaled pixels
        // below.
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        original_image = image;

        //calculate original width & height...
        if(rotation != 0 && rotation != 180) {
            // At 90 and 270 degrees the thumbnail's sides are swapped to match the unrotated
            // image.
            original_width = height;
            original_height = width;
        }
        else {
            original_width = width;
            original_height = height;
        }

        //setting start coordinates...
        x_offset = 0;
        y_offset = 0;
        // Factors of 1 mean the whole image is shown, which keeps the default cursor in
        // mouseMoved.
        k_w = 1;
        k_h = 1;

        //calculate draw image coordinates...
        image_x = (getWidth() - image.getWidth()) / 2;
        image_y = (getHeight() - image.getHeight()) / 2;

        conditions = true;
        drawFrame = true;

        //calculte frame width and height...
        Dimension dim = mediator.getPreviewSize();
        int image_center_x = getWidth() / 2,
            image_center_y = getHeight() / 2;

        Dimension im_dim = mediator.getDisplayedImageSize();

        // If the preview width is within 2 px of the displayed image width, the frame spans the
        // thumbnail width; otherwise it spans the height. The other side follows the preview's
        // aspect. Example: preview 400x300 with a 150-wide thumbnail gives a frame of 150x112.5.
        if(Math.abs(dim.width - im_dim.width) <= 2) {
            frame_width = width;
            frame_height = (frame_width * dim.height) / dim.width;
        }
        else {
            frame_height = height;
            frame_width = (frame_height * dim.width) / dim.height;
        }

        // The frame starts centered in the panel, over the centered thumbnail.
        frame_x = (int)((getWidth() - frame_width) / 2);
        frame_y = (int)((getHeight() - frame_height) / 2);

        // The pixel array is read as width*height ints, row by row with scansize equal to the
        // width. It is copied at full size and then scaled into the thumbnail.
        BufferedImage tmp_image = new BufferedImage(info.getWidth(), info.getHeight(), BufferedImage.TYPE_INT_RGB);
        tmp_image.setRGB(0, 0, info.getWidth(), info.getHeight(), info.getData(), 0, info.getWidth());

        (image.getGraphics()).drawImage(tmp_image, 0, 0, width, height, this);
        tmp_image.flush();

        repaint();
    }

    private void calculateFrameSize() {
        System.out.println("calculating frame size...  original width: " + original_width + ", k_w: " + k_w);
        System.out.println("calculating frame size...  original height: " + original_height + ", k_h: " + k_h);
        System.out.println("calculating frame size...  zoom: " + zoom);

        // Example: original_width 150, k_w 2 and zoom 1.5 give a frame_width of 50.
        frame_width = (original_width / k_w) / zoom;
        frame_height = (original_height / k_h) / zoom;

        System.out.println("calculating frame size...  frame_width: " + frame_width + ", frame_height: " + frame_height);

    }

    private void calculateSize() {
        // The longer side gets MAX_SIZE and the other side is scaled by integer division: 1200x800
        // gives 150x100. A square image takes the else branch and gives 150x150.
        if(info.getWidth() > info.getHeight()) {
            width = MAX_SIZE;
            height = (info.getHeight() * MAX_SIZE) / info.getWidth();
        }
        else {
            height = MAX_SIZE;
            width = (info.getWidth() * MAX_SIZE) / info.getHeight();
        }
    }

    /**
     * Only stores the zoom. The frame size changes at the next setPreviewSize, which calls
     * calculateFrameSize.
     */
    public void setZoom(float zoom) {
        System.out.println("ThumbnailPreview: setZoom() called");

        this.zoom = zoom;

        repaint();
    }

    /**
     * Stores the factors and offsets, recomputes the frame size and sets fromExternal, so the next
     * paint places the frame from these offsets.
     */
    public void setPreviewSize(Dimension dim, double k_w, double k_h, double x_offset, double y_offset) {
        System.out.println("ThumbnailPreview: setPreviewSize() called: " + k_w + " " + k_h + " " + x_offset + " " + y_offset);

        this.k_w = k_w;
        this.k_h = k_h;
        this.x_offset = x_offset;
        this.y_offset = y_offset;

        calculateFrameSize();

        fromExternal = true;
        repaint();
    }

    /**
     * Turning the frame off hides it on paint and stops release from reporting corners.
     */
    public void setDrawFrame(boolean draw) {
        System.out.println("ThumbnailPreview: setDrawFrame() called: drawFrame - " + draw);

        this.drawFrame = draw;
        repaint();
    }
}
