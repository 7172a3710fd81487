/*
 * Paints one preview bitmap centred in the panel. It is either a full-resolution image built from
 * an ImageInfo's pixel array or a supplied low-resolution image scaled to a given real size.
 * setImage copies the pixels and selects full-resolution mode; setBufferedImage selects
 * low-resolution mode; both repaint, and paintImage draws whichever mode is current.
 * Full-resolution painting records the drawn rectangle, which getImageBounds, isInsideImage and
 * the mouse-motion cursor logic read afterwards. A one-shot marquee rectangle can be drawn over
 * the image on the next paint.
 */
package com.obnetia.pos.jobprevieweditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 *A surface to display bitmap data of preview
 */
public class ImagePane extends JPanel  {


    private BorderLayout borderLayout1 = new BorderLayout();
    private ImageInfo info = null;
    private Image image = null;
    private BufferedImage lowResImage = null;
    private Dimension low_res_real_size = null;
    private int currentRotation = 0;
    private boolean new_image = true;
    private boolean rotated = false;
    private double degrees = 0.0;
    private boolean  draw_low_res  = false;
    private  Point p1 = new  Point(); //top left of image
    private  Point p2 = new  Point();
    private Rectangle marquee_rect = null;
    private boolean marquee_drawing = false;
    /**
     * Null until the first full-resolution paint, so isInsideImage before then throws
     * NullPointerException; mouseMoved shows the default cursor until then.
     */
    private Rectangle imageRectangle;
    private Cursor defaultCursor = Cursor.getDefaultCursor();
    private Cursor currentCursor = defaultCursor;
    /** Creates a new instance of ImagePane */



    public ImagePane() {

        try {

             // Shows the user cursor only while the pointer is over the last painted image and the
             // default cursor elsewhere. The early return skips the test when no user cursor is
             // set.
             addMouseMotionListener(new MouseMotionAdapter() {

                  public void mouseMoved(MouseEvent ev) {
                      if( currentCursor == defaultCursor ) {
                          return ;
                       }
                      Point p = ev.getPoint();
                      if( imageRectangle != null && imageRectangle.contains( p ) ) {
                          setUnconditionalCursor( currentCursor);
                      }else{
                          setUnconditionalCursor( defaultCursor);
                      }

                  }
             });
             jbInit();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A non-default cursor is only remembered here; mouseMoved shows it once the pointer moves
     * inside the image. The default test is by identity with the cached default instance.
     */
    public void setCursor( Cursor cursor) {
        currentCursor = cursor ;
        if( cursor == defaultCursor ) {
            super.setCursor( cursor);
        }
    }


    /**
     * Bypasses the override above, so mouseMoved can change the visible cursor without changing
     * the remembered one.
     */
    private void setUnconditionalCursor( Cursor cursor) {
        super.setCursor( cursor);
    }

    public Cursor getUserCursor() {
        return currentCursor;
    }

    public void doRotation(double degrees) {
       this.degrees = degrees;
       rotated = true;
       revalidate();
       repaint();
    }

    public void clear() {
        info = null;
        repaint();
    }

    public void undoRotation(){
        rotated = false;
        revalidate();
        repaint();
    }

    public ImageInfo getImage() {
        return info;
    }

    /**
     * Clears low-resolution mode so the next paint uses the new pixels. info must be non-null,
     * since createImage reads its size at once.
     */
    public void setImage(ImageInfo info) {
        this.info = info;
        draw_low_res  = false;
        createImage();
        repaint();
    }


    /**
     * The rectangle is drawn on the next paint only: paintComponent clears the flag, so any later
     * repaint without another setMarquee removes it.
     */
    public void setMarquee(Rectangle mr) {
        marquee_rect =  mr;
        marquee_drawing = true;
        repaint();
    }


    /**
     * Reuses the current BufferedImage when its size matches and only overwrites its pixels;
     * otherwise it allocates a new RGB image. Data is read with the width as scan length, so a 4x3
     * image needs 12 ints. The RGB type ignores alpha bits.
     */
    private void createImage() {
        int info_width = info.getWidth();
        int info_height = info.getHeight();
        if( image != null ) {
           int tmp_width = image.getWidth(this);
           int tmp_height = image.getHeight(this);
           if ( tmp_width != info_width || tmp_height != info_height ) {
              image = new BufferedImage( info_width, info_height, BufferedImage.TYPE_INT_RGB );
             ((BufferedImage)image).setRGB(0 , 0 , info_width , info_height, info.getData(), 0, info_width);
           }else {
              ((BufferedImage)image).setRGB(0 , 0 , info_width , info_height, info.getData(), 0, info_width);
           }
       }else{
          image = new BufferedImage( info_width, info_height, BufferedImage.TYPE_INT_RGB );
          ((BufferedImage)image).setRGB(0 , 0 , info_width , info_height, info.getData(), 0, info_width);
       }
    }

     public void paintComponent(Graphics g) {
        super.paintComponent(g);
        paintImage( g );
        if( marquee_drawing ) {
            paintMarquee(g);
            marquee_drawing = false;
        }
    }

    public boolean isInsideImage( Point p) {
        return imageRectangle.contains( p );
    }

    /**
     * Returns the live image, whose pixels a later same-sized setImage overwrites in place.
     */
    public BufferedImage getBufferedImage() {
        return (BufferedImage)image;
    }

    /**
     * real_size is the drawn size before rotation; paintImage swaps its width and height for any
     * rotation other than 0 or 180. Nothing is drawn unless an ImageInfo is also set, because
     * paintImage returns early when info is null.
     */
    public void setBufferedImage(BufferedImage low_res_image, Dimension real_size , int rotation) {
        draw_low_res  = true;
        lowResImage = low_res_image;
        low_res_real_size = real_size;
        currentRotation = rotation;
        repaint();
    }

    /**
     * Fills the caller's points with the top-left corner recorded by the last full-resolution
     * paint and the corner one image size away: (200,150) with a 400x300 image gives (600,450).
     */
    public void  getImageBounds(Point point_1 , Point point_2) {
        point_1.x = p1.x ;
        point_1.y = p1.y ;
        point_2.x = point_1.x + image.getWidth( this );
        point_2.y = point_1.y + image.getHeight( this );
      
    }


    private void paintMarquee(Graphics g) {
       if(marquee_rect != null ) {
           g.setColor( Color.black );
           ((Graphics2D)g).draw(marquee_rect);
       }
    }

    private void paintImage(Graphics g) {
        if( info == null ) { //we have no image to display..
            return ;
        }
        if( draw_low_res ) {
           if (lowResImage != null) {
               // Example: panel 400x300, real size 200x100. At rotation 0 it draws 200x100 at
               // (100,100). At rotation 90 it draws 100 wide and 200 tall at x=(400-100)/2=150,
               // y=(300-200)/2=50.
               if ((currentRotation == 0) || (currentRotation == 180)) {
                   int x = (int)Math.round((getWidth() - low_res_real_size.getWidth()) / 2);
                   int y = (int)Math.round((getHeight() - low_res_real_size.getHeight()) / 2);
                   g.drawImage(lowResImage, x, y, (int)Math.round(low_res_real_size.getWidth()), (int)Math.round(low_res_real_size.getHeight()), this);
               }else {
                   int x = (int)(Math.round((getWidth() - low_res_real_size.getHeight()) / 2));
                   int y = (int)(Math.round((getHeight() - low_res_real_size.getWidth()) / 2));
                   g.drawImage(lowResImage, x, y, (int)Math.round(low_res_real_size.getHeight()), (int)Math.round(low_res_real_size.getWidth()), this);
               }
           }
        }else{
            int image_width = image.getWidth(this);
            int image_height = image.getHeight(this);
            // Integer division centres the image: an 800x600 panel with a 400x300 image gives
            // (200,150). A panel smaller than the image gives negative offsets, so the image is
            // clipped on both sides.
            int x = (getWidth()  - image_width ) / 2;
            int y = (getHeight()  - image_height ) / 2;
            p1.x = x ; p1.y = y;
            // Set only on full-resolution paints, so low-resolution paints leave the previous
            // rectangle in place.
            imageRectangle = new Rectangle( x , y,  image_width , image_height );
            g.drawImage( image  , x, y, this );
        }

    }


    void jbInit() throws Exception {
    }


}
