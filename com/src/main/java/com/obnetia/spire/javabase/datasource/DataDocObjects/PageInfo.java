/*
 * Describes one page of a job: its origin (original job name, JT name, job type, booklet and
 * page), its current booklet and page numbers, the original pages it is made of, and its pixel
 * size and thumbnails. parseData fills the original page number, thumbnail flag, pixel size and
 * original-page list from a data-document group. toSaveIDataGroup writes back only the original
 * job name, booklet number and page number. Instances are Serializable, and writeObject keeps the
 * BufferedImage thumbnail out of the stream.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.ImageIcon;

public class PageInfo implements Serializable 
{
        public static final String CLASS_NAME = "PageInfo"; 

        protected String m_originalJobName;
        protected String m_originalJTName;
        protected Integer m_originalJobType;
        protected Integer m_originalBookletNum;
        protected Integer m_originalPageNum;

        /**
         * True by default and changed only by a ThumbnailExist parameter during parsing; equals
         * compares it.
         */
        protected boolean m_thumbnailExist = true;
        /**
         * PageNumber entries, one per child group found by parseData or per addOriginalPage call.
         */
        protected Vector m_orgPages;
        /**
         * Null until set or until parseData finds both PageHeight and PageWidth.
         */
        protected java.awt.Dimension m_imagePixelSize;

        private ImageIcon m_thumbnailImage; 

        /**
         * Left out of serialization by writeObject, so a deserialized copy has null here.
         */
        private BufferedImage processed_image; 

        protected Integer m_BookletNum;
        protected Integer m_PageNum;

        public PageInfo()
        {
                m_orgPages = new Vector();      
        }

        /**
         * Copies the original fields, pixel size and booklet and page numbers, but not the
         * thumbnails or m_thumbnailExist, which stays true; a null source leaves a blank page. The
         * orgPages Vector is shared rather than copied, so pages added through either object
         * appear in both.
         */
        public PageInfo(PageInfo pageInfo)
        {
                m_orgPages = new Vector();
                if (pageInfo == null)
                        return;

                m_originalJobName = pageInfo.m_originalJobName;
                m_originalJTName = pageInfo.m_originalJTName;
                m_originalJobType = pageInfo.m_originalJobType;
                m_originalBookletNum = pageInfo.m_originalBookletNum;
                m_originalPageNum = pageInfo.m_originalPageNum;
                m_orgPages = pageInfo.m_orgPages;
                m_imagePixelSize = pageInfo.m_imagePixelSize;
                m_BookletNum = pageInfo.m_BookletNum;
                m_PageNum = pageInfo.m_PageNum;
        }

        /**
         * Any exception from parseData is discarded, so fields read before the failure keep their
         * values and the rest stay at their defaults.
         */
        public PageInfo(IDataGroup group)
        {
                m_orgPages = new Vector();
                try{parseData(group);} catch (Exception e){}
        }

        /**
         * Writes only OriginalJobName, OriginalBookletNum and OriginalPageNum, each skipped when
         * null, and returns the same group; exceptions are swallowed, so the group may be only
         * partly filled.
         */
        public IDataGroup toSaveIDataGroup (IDataGroup group)
        {
                try
                {
                        if (group != null)
                        {
                                if (m_originalJobName != null)
                                        group.addIDataParam ("OriginalJobName", m_originalJobName);

                                if (m_originalBookletNum != null)
                                        group.addIDataParam ("OriginalBookletNum", m_originalBookletNum.intValue());

                                if (m_originalPageNum != null)
                                        group.addIDataParam ("OriginalPageNum", m_originalPageNum.intValue());
                        }
                }
                catch (Exception e)
                {
                }
                return group;   
        }


        /**
         * Returns the original booklet number.
         * @return Integer
         */
        public Integer getOriginalBookletNum()
        {
                return m_originalBookletNum;
        }

        /**
         * Sets the original booklet number.
         * @param originalBookletNum The m_originalBookletNum to set
         */
        public void setOriginalBookletNum(Integer originalBookletNum)
        {
                m_originalBookletNum = originalBookletNum;
        }

        /**
         * Returns the m_originalJobName.
         * @return String
         */
        public String getOriginalJobName()
        {
                return m_originalJobName;
        }

        /**
         * Sets the m_originalJobName.
         * @param originalJobName The m_originalJobName to set
         */
        public void setOriginalJobName(String originalJobName)
        {
                m_originalJobName = originalJobName;
        }

        /**
         * Returns the m_originalJTName.
         * @return String
         */
        public String getOriginalJTName()
        {
                return m_originalJTName;
        }

        /**
         * Sets the m_originalJTName.
         * @param originalJTName The m_originalJTName to set
         */
        public void setOriginalJTName(String originalJTName)
        {
                m_originalJTName = originalJTName;
        }

        /**
         * Returns the m_originalPageNum.
         * @return Integer
         */
        public Integer getOriginalPageNum()
        {
                return m_originalPageNum;
        }

        /**
         * Sets the m_originalPageNum.
         * @param originalPageNum The m_originalPageNum to set
         */
        public void setOriginalPageNum(Integer originalPageNum)
        {
                m_originalPageNum = originalPageNum;
        }
        
        /**
         * Returns the m_originalJobType.
         * @return Integer
         */
        public Integer getOriginalJobType()
        {
                return m_originalJobType;
        }

        /**
         * Sets the m_originalJobType.
         * @param originalJobType The m_originalJobType to set
         */
        public void setOriginalJobType(Integer originalJobType)
        {
                m_originalJobType = originalJobType;
        }


        /**
         * Returns the m_BookletNum.
         * @return Integer
         */
        public  Integer getBookletNum()
        {
                return m_BookletNum;
        }

        /**
         * Sets the m_BookletNum.
         * @param bookletNum The m_BookletNum to set
         */
        public void setBookletNum(Integer bookletNum)
        {
                m_BookletNum = bookletNum;
        }

        /**
         * Returns the m_PageNum.
         * @return Integer
         */

        public Integer getPageNum()
        {
                return m_PageNum;
        }

        /**
         * Sets the m_PageNum.
         * @param pageNum The m_PageNum to set 
         */
        public void setPageNum(Integer pageNum)
        {
                m_PageNum = pageNum;
        }


        /**
         * Returns the Original Pages Vector of this PageInfo.
         */
        public Vector getOriginalPagesCollection()
        {
                // The live Vector is returned, so a caller that changes it changes this page's
                // original-page list.
                return m_orgPages;
        }

        public void addOriginalPage (PageNumber pageNumber)
        {
                m_orgPages.addElement (pageNumber);
        }


        /**
         * Returns the m_imagePixelSize.
         * @return java.awt.Dimension
         */
        public java.awt.Dimension getImagePixelSize()
        {
                return m_imagePixelSize;
        }

        /**
         * Sets the m_imagePixelSize.
         * @param imagePixelSize The m_imagePixelSize to set
         */
        public void setImagePixelSize(java.awt.Dimension imagePixelSize)
        {
                m_imagePixelSize = imagePixelSize;
        }

        /**
         * Returns the m_thumbnailImage.
         * @return ImageIcon
         */
        public ImageIcon getThumbnailImage()
        {
                return m_thumbnailImage;
        }

        /**
         * Sets the m_thumbnailImage.
         * @param image The m_thumbnailImage to set
         */
        public void setThumbnailImage(ImageIcon image)
        {
                m_thumbnailImage = image;
        }

        /**
         * Returns the processed_image.
         */
        public BufferedImage getProcessedThumbnailImage()
        {
                return processed_image;
        }

        /**
         * Sets the processed_image.
         * @param image The processed_image to set
         */
        public void setProcessedThumbnailImage(BufferedImage image)
        {
                processed_image = image;
        }

        /**
         * Writes the default fields with the processed image left out, since BufferedImage
         * cannot be serialized.
         */
        private void writeObject(ObjectOutputStream out) throws IOException
        {
                // The field is cleared only while defaultWriteObject runs and restored in finally,
                // so this object keeps its image even when writing throws.
                BufferedImage image = processed_image;
                processed_image = null;
                try
                {
                        out.defaultWriteObject();
                }
                finally
                {
                        processed_image = image;
                }
        }



        /**
         * A null group leaves the page unchanged. The NUM attribute is converted before anything
         * else is read, so if that conversion throws, nothing further is parsed when called from
         * the constructor.
         */
        protected void parseData(IDataGroup group) throws ComplexObjException
        {
                if (group == null)
                        return;

                // set original page number 
                m_originalPageNum = new Integer (group.getAttribute("NUM")); 

                // The cast needs the DataGroup implementation; parameters are read through its
                // reader, while child groups are walked on the group itself.
                IDataGroup groupReader = ((DataGroup)group).GetDataGroupReader();
                IDataParam param;
                // Thumbnail image is exist
                param = groupReader.getIDataParamByName("ThumbnailExist");
                if(param != null)
                {
                        m_thumbnailExist = param.getBooleanValue();
                }

                // Thumbnail image pixel size
                param = groupReader.getIDataParamByName("PageHeight");
                // Dimension takes width first, so PageHeight 800 with PageWidth 600 gives a 600 by
                // 800 size; if either parameter is missing, the size is left as it was.
                if (param != null)
                {
                        int hValue = param.getIntValue();

                        param = groupReader.getIDataParamByName("PageWidth");
                        if (param != null)
                        {
                                int wValue = param.getIntValue();
                                m_imagePixelSize = new java.awt.Dimension(wValue, hValue);
                        }
                }        		                           

                // Rewinding makes the walk start at the first child group whatever position
                // earlier reads left; every child group is taken as an original page and appended
                // to m_orgPages.
                group.rewindGroups();
                IDataGroup orgPageGoup = group.nextIDataGroup();    	
                while (orgPageGoup != null)
                {
                        // PageNumber discards its own parse errors, so a malformed child still
                        // adds an entry, with -1 for each value it could not read.
                        PageNumber pageNumber = new PageNumber(orgPageGoup);
                        m_orgPages.addElement(pageNumber);    
                        orgPageGoup = group.nextIDataGroup();	    	
                }
        }

        /**
         * Each of the five original fields matches when both are null, the same object, or equal
         * by equals, and m_thumbnailExist must match too; booklet and page numbers, original
         * pages, size and images are ignored.
         */
        public boolean equals (Object obj)
        {
                if (!(obj instanceof PageInfo))
                        return false;
                PageInfo pageInfo = (PageInfo)obj;
                return (m_originalJobName == pageInfo.m_originalJobName ||
                                (m_originalJobName != null && m_originalJobName.equals(pageInfo.m_originalJobName))) &&
                                (m_originalJTName == pageInfo.m_originalJTName ||
                                (m_originalJTName != null && m_originalJTName.equals(pageInfo.m_originalJTName))) &&
                                (m_originalJobType == pageInfo.m_originalJobType ||
                                (m_originalJobType != null && m_originalJobType.equals(pageInfo.m_originalJobType))) &&
                                (m_originalBookletNum == pageInfo.m_originalBookletNum ||
                                (m_originalBookletNum != null && m_originalBookletNum.equals(pageInfo.m_originalBookletNum))) &&
                                (m_originalPageNum == pageInfo.m_originalPageNum ||
                                (m_originalPageNum != null && m_originalPageNum.equals(pageInfo.m_originalPageNum))) &&
                                m_thumbnailExist == pageInfo.m_thumbnailExist;
        }

}
