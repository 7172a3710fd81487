/*
 * Stands in for a preview server by building zoomed page images from local JPEG files.
 * retrieveZoomData starts one worker thread per requested mode. Each thread loads
 * images/<page>.JPG, keeps it in full_buf_image and fullImage, crops the selected rectangle and
 * scales it by the zoom factor. It stores the result in zoomedImage and hands it to the bean
 * through previewDataComplete. Progress goes to the listener in 10 % steps with pauses between
 * them. The getters and pixel queries read fields written by those threads, so they need a
 * finished run first; with both modes requested, two threads write the same fields.
 */
package simulator;

import com.obnetia.pos.jobprevieweditor.ImageInfo;
import com.obnetia.pos.util.BUtils;
import com.obnetia.pos.previewdata.PreviewListener;
import com.obnetia.pos.previewdata.PreviewProgressEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;

import javax.swing.ImageIcon;

public class ImageDataGenerator
{
	private String j_name;
	private ImageInfo fullImage;
	private ImageInfo previewImage;
	private ImageInfo partialImage;
	private ImageInfo zoomedImage;
        private boolean new_job = true;
        private boolean aborted;
        private SimulatorPreviewEditorDocBean bean;
        private PreviewListener listener;

	/**
	 * Full-resolution copy of the most recently loaded page; getRGB and getCMYK read from it and
	 * each run replaces it.
	 */
	private BufferedImage full_buf_image;

	public ImageDataGenerator(PreviewListener listener)
	{
            this.listener = listener;
	}

        public void abort()
        {
            aborted = true;
        }

        /**
         * Loads the page image only to measure it; nothing from it is kept.
         */
        public Dimension getPageSize(Integer pageNumber)
        {
            ImageIcon icon = BUtils.loadImageIcon("images/"+pageNumber.intValue()+".JPG");
            return new Dimension(icon.getIconWidth(),icon.getIconHeight());
        }

        /**
         * Starts up to two threads for the same area: the preview one reports progress, the after
         * one does not. With both flags false nothing starts. The bean is stored in a field that
         * both threads use.
         */
        public void retrieveZoomData(SimulatorPreviewEditorDocBean bean, Integer pageNumber, Point p1, Point p2, float zoom, boolean isPreview, boolean isAfter)
        {
           this.bean = bean;
           aborted = false;
           System.out.println("#####################  (retrieveZoomData) point-1: "+p1);
           System.out.println("#####################  (retrieveZoomData) point-2: "+p2);
           System.out.println("#####################  (retrieveZoomData) zoom: "+zoom);
           System.out.println("#####################  (retrieveZoomData) booleans: "+isPreview+" "+isAfter);
           if(isPreview)
           {
               ZoomDataThread t = new ZoomDataThread(pageNumber,p1,p2,zoom,true,false,true);
               t.start();
               t = null;
           }
           if(isAfter)
           {
               ZoomDataThread t = new ZoomDataThread(pageNumber,p1,p2,zoom,false,true,false);
               t.start();
               t = null;
           }

	}

        public ImageInfo getPreviewImage()
	{
            System.gc();
            Runtime.getRuntime().gc();

	return previewImage;
    }

        public ImageInfo getPartialImage()
	{
	return partialImage;
    }

        public ImageInfo getZoomedImage()
	{
	return zoomedImage;
    }

        /**
         * Needs a completed run; before one, fullImage is null and this throws.
         */
        public Dimension getOriginalImageSize()
	{
	return new Dimension(fullImage.getWidth(),fullImage.getHeight());
        }

        /**
         * x and y must lie inside the last loaded page.
         */
        public int getRGB(int x, int y){
            return full_buf_image.getRGB(x,y);
	}

        private void disableAbort()
        {
        }

        /**
         * Converts the RGB pixel at (x, y) to CMYK components as the server sends them: 0..255,
         * where 255 is no ink.
         */
        public int[] getCMYK(int x, int y)
	{
            int rgb = full_buf_image.getRGB(x,y);
            Color cl = new Color(rgb);
            int red = cl.getRed();
            int green = cl.getGreen();
            int blue = cl.getBlue();

            int[] cmyk = new int[4];

            double cd = (1.0D - ((double) red / (double) 255));
            double md = (1.0D - ((double) green / (double) 255));
            double yd = (1.0D - ((double) blue / (double) 255));
            // Starts at 1, the largest possible channel value, so the smallest of the three wins.
            double minValue = 1D;

            if (cd < minValue)
                minValue = cd;

            if (md < minValue)
                minValue = md;

            if (yd < minValue)
               minValue = yd;

            // Moves the shared gray part into K. For pure red (255,0,0), cd=0, md=1, yd=1 and
            // min=0, which gives [255,0,0,255]. For black every channel is 1, so 0/0 yields NaN;
            // Math.round(NaN) is 0, giving [255,255,255,0].
            cd = (cd - minValue) / (1D - minValue);
            md = (md - minValue) / (1D - minValue);
            yd = (yd - minValue) / (1D - minValue);
            double kd = minValue;

            cmyk[0] = 255 - (int) Math.round(cd * 255.0D);
            cmyk[1] = 255 - (int) Math.round(md * 255.0D);
            cmyk[2] = 255 - (int) Math.round(yd * 255.0D);
            cmyk[3] = 255 - (int) Math.round(kd * 255.0D);

            return cmyk;
        }


      /**
       * Handles one request: load, crop, scale, report progress and deliver the result.
       */
      private class ZoomDataThread extends Thread
      {
         private Point point1;
         private Point point2;
         private float zoom;
         private Integer pageNumber;
         private boolean isPreview;
         private boolean isAfter;
         private boolean sendProgress;
         /**
          * Starts null in every new thread, so a buffer of the zoomed size is always allocated.
          */
         private BufferedImage zoomed;

         public ZoomDataThread(Integer pageNumber, Point p1, Point p2, float zoom, boolean isPreview, boolean isAfter,boolean sendProgress)
         {
            this.point1 = p1;
            this.point2 = p2;
            this.zoom = zoom;
            this.pageNumber = pageNumber;
            this.isPreview = isPreview;
            this.isAfter = isAfter;
            this.sendProgress = sendProgress;
         }

         public void run(){

            try
            {
                   // simulated progress for the first half of the work
                   try
                   {
                     // Sends counts 10 to 50 about 200 ms apart, only when sendProgress is set.
                     for(int i=1;i<6;i++)
                     {
                        if(sendProgress)
                        {
                           PreviewProgressEvent event = new PreviewProgressEvent(this);
                           event.setCount(i*10);
                           listener.updatePreviewProgress(event);
                        }
                        sleep(200);
                     }
                   }
                   catch(Exception ex)
                   {
                      ex.printStackTrace();
                   }
                  Image im = Toolkit.getDefaultToolkit().createImage("images/"+pageNumber.intValue()+".JPG");
		  // Width and height of -1 grab the whole image; grabPixels blocks until the pixels are
		  // read.
		  PixelGrabber pixelGrabber = new PixelGrabber(im, 0, 0, -1, -1, false);
                  pixelGrabber.grabPixels();
                  int width = pixelGrabber.getWidth();
                  int height = pixelGrabber.getHeight();
                  int[] data = (int[])pixelGrabber.getPixels();

                  fullImage = new ImageInfo(pageNumber,width,height,data);

                   // Releases the previous page's buffer before it is replaced.
                   if(full_buf_image!=null)
                   {
                         full_buf_image.flush();
                   }

                   full_buf_image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

                   // Copies the grabbed pixels row by row, with the image width as the scan size.
                   full_buf_image.setRGB(0, 0, width, height,  fullImage.getData(),0,width);


    // The area comes from the two corners in either order; negative extents are made positive.
    int area_width = point2.x-point1.x;
    int area_height = point2.y-point1.y;

    if(area_width<0)
    {
        area_width *= -1;
    }
    if(area_height<0)
    {
        area_height *= -1;
    }

    // E.g. a 100x50 area at zoom 2.0 becomes 200x100.
    int zoomed_area_width = Math.round(area_width * zoom);
    int zoomed_area_height = Math.round(area_height * zoom);

    // keep the selected area inside the image bounds
    if(point2.x>full_buf_image.getWidth())
    {
        point2.x = full_buf_image.getWidth();

        point1.x = point2.x-area_width;
    }

    if(point2.y>full_buf_image.getHeight())
    {
        point2.y = full_buf_image.getHeight();

        point1.y = point2.y-area_height;
    }

    if(point1.x<0)
    {
        point1.x = 0;

        point2.x = area_width;
    }

    if(point1.y<0)
    {
        point1.y = 0;

        point2.y = area_height;
    }

    BufferedImage sub = full_buf_image.getSubimage(point1.x, point1.y, area_width, area_height);

    if(zoomed!=null)
    {
        if(zoomed.getWidth()!=zoomed_area_width || zoomed.getHeight()!=zoomed_area_height)
        {
            zoomed = new BufferedImage(zoomed_area_width, zoomed_area_height, BufferedImage.TYPE_INT_RGB);
        }
    }
    else
    {
        zoomed = new BufferedImage(zoomed_area_width, zoomed_area_height, BufferedImage.TYPE_INT_RGB);
    }

    Graphics g = zoomed.getGraphics();

    // drawImage scales the cropped area to the zoomed size.
    g.drawImage(sub, 0, 0, zoomed_area_width, zoomed_area_height, null);

    sub.flush();
    sub = null;

    // A new array of the zoomed area's size: the full image's array is smaller when zooming in.
    data = zoomed.getRGB(0,0,zoomed_area_width,zoomed_area_height,  null,0,zoomed_area_width);

    zoomed.flush();
    zoomed = null;

    // Published for getZoomedImage before the remaining progress is sent.
    zoomedImage = new ImageInfo(pageNumber, zoomed_area_width, zoomed_area_height, data);

                   // simulated progress for the second half of the work
                   try
                   {
                     // Sends counts 60 to 100, so a full run reports 10 steps over about two
                     // seconds.
                     for(int i=6;i<11;i++)
                     {
                        if(sendProgress)
                        {
                           PreviewProgressEvent event = new PreviewProgressEvent(this);
                           event.setCount(i*10);
                           listener.updatePreviewProgress(event);
                        }
                        sleep(200);
                     }
                   }
                   catch(Exception ex)
                   {
                       ex.printStackTrace();
                   }
         // The anonymous subclass carries this thread's mode flags, so the bean can tell a preview
         // result from an after result.
         PreviewCompleteEventEx event = new PreviewCompleteEventEx(this) {
            public boolean isPreviewMode()
            {
               return isPreview;
            }
            public boolean isAfterMode()
            {
               return isAfter;
            }
         };
         // Status 2: the whole page's data is here (the server's Status of a complete preview).
         event.setStatus(2);
         event.setDataWidth(zoomed_area_width);
         event.setDataHeight(zoomed_area_height);
         event.setRGBData(data);
         // Called on this worker thread, not on the Swing event thread.
         bean.previewDataComplete(event);
         Runtime.getRuntime().gc();
      }
      catch(Exception ex)
      {
          ex.printStackTrace();
      }
   }
   }
}
