package com.obnetia.pos.resourcecenter.vielements;

import com.obnetia.spire.javabase.utils.BMPLoader;

import java.awt.Image;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * This class responsible for cache loading of a BMP image. If an image
 * has been loaded recently, this class will return the cached image otherwise
 * it loads the image from disk.
 */

public class LruBMPLoader
{
    /**
     * Maximum number of entries kept; the eldest is evicted once the size passes this.
     */
    private int m_CacheSize = 0;

    private LinkedHashMap m_LinkedHashMap = null;
    
    private static final int defaultScalingWidth = 53;
    private static final int defaultScalingHeight = 37;

    /**
     * Constructor.
     *
     * @param cacheSize Size of the cache
     */

    public LruBMPLoader( int cacheSize )
    {
        m_CacheSize = cacheSize;
        // Access order (true) makes get() move an entry to the newest end, so eviction removes the
        // least recently used one.
        m_LinkedHashMap = new LinkedHashMap( cacheSize + 1, .75F, true )
        {
            public boolean removeEldestEntry( Map.Entry eldest )
            {
                return size() > m_CacheSize;
            }
        };
    }

    /**
     * Find a BMP image. If the image is present in cache, then return it, otherwise
     * load it and return it
     *
     * @param path Path of the BMP file.
     *
     * @return ImageIcon.
     */
    public ImageIcon load( String path )
    {
        ImageIcon icon_img = null;
        Object image = m_LinkedHashMap.get( path );
        // Failed loads are not cached, so a missing file is retried on every call.
        if ( image == null )
        {
            Image img = loadImage( path );
            if ( img != null )
            {
                icon_img = new ImageIcon( img );
                m_LinkedHashMap.put( path, icon_img );
            }
        }
        else
        {
            icon_img = ( ImageIcon ) image;
        }
        return icon_img;
    }

    /**
     * This method load a BMP file based on extension.
     *
     * @param path Path of the BMP file.
     *
     * @return scalingImage BMP is found and scaling has been done successfully
     *         otherwise image
     */
    private Image loadImage( String path )
    {
        Image scalingImage = null;
        Image img = null;
        // Only paths ending in "bmp" or "BMP" are loaded; other endings give null.
        if(path.endsWith("BMP") || path.endsWith("bmp"))
        {    
            img = BMPLoader.load(path);
        }

        if(img != null)
        {
            int imgWidth = img.getWidth(null);
            int imgHeight = img.getHeight(null); 
            
            if(imgWidth == 0 || imgHeight == 0)
                return img;
            
            // The factor is an integer, so a 120x80 image gives factor 2 and becomes 53x40, not an
            // exact ratio.
            if (imgWidth > imgHeight && imgWidth > defaultScalingWidth) 
            {
            	int factor = imgWidth / defaultScalingWidth;
            	imgWidth = defaultScalingWidth;
            	imgHeight = imgHeight / factor;
            }
            
            // Checked after the width step, with the already reduced width; a square image is
            // never scaled.
            if (imgHeight > imgWidth && imgHeight > defaultScalingHeight) 
            {
            	int factor = imgHeight / defaultScalingHeight;
            	imgHeight = defaultScalingHeight;
            	imgWidth = imgWidth / factor;
            }
            
            // Integer division may have reduced a dimension to zero; fall back to the original size
            
            if(imgWidth == 0)
                imgWidth = img.getWidth(null);
            
            if(imgHeight == 0)
                imgHeight = img.getHeight(null);
            
            // Returned size may still exceed 53x37, e.g. 100x60 gives factor 1 and stays 53x60.
            scalingImage = img.getScaledInstance(imgWidth, imgHeight, Image.SCALE_DEFAULT);            
       }

       return scalingImage;
    }
}
