/*
 * Describes a page thumbnail: job name and type, booklet and page numbers, rotation in degrees,
 * and a BMP image. parseParam reads the descriptive parameters from a data-document group. The
 * one-argument parseData then loads the image from a file path, while the two-argument form takes
 * it from a named entry of an attachment. The parsing constructors swallow exceptions, so a bad
 * group leaves fields unset rather than failing.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.spire.javabase.utils.BMPLoader;

import java.awt.Image;
import java.io.FileInputStream;

import javax.swing.ImageIcon;

public class PageThumbnailInfo
{
        private String jobName;
        private Integer jobType;
        private Integer bookletNum;
        private Integer pageNum;
        /**
         * Stays 0 unless a RotateDegree parameter is parsed or the setter is called.
         */
        private Integer rotationDegree = new Integer(0);
        private ImageIcon image;

        public PageThumbnailInfo()
        {
        }

        /**
         * Parse errors are discarded silently here, while the attachment constructor prints them.
         */
        public PageThumbnailInfo(IDataGroup group)
        {
                try{parseData(group);} catch (Exception e){}
        }

        public PageThumbnailInfo(String jobName, Integer jobType, Integer bookletNum, Integer pageNum, ImageIcon image)
        {
                this.jobName = jobName;
                this.jobType = jobType;
                this.bookletNum = bookletNum;
                this.pageNum = pageNum;
                this.image = image;
                this.rotationDegree = rotationDegree;
        }

        public PageThumbnailInfo(IDataGroup group, IAttachment attachment)
        {
                try{parseData(group, attachment);} catch (Exception e){e.printStackTrace();}
        }

        /**
         * Descriptive fields are read first, so they are set even when no image is found; image
         * stays null when the AttachmentName parameter is missing or the attachment is null or
         * empty.
         */
        protected void parseData(IDataGroup group, IAttachment attachment) throws ComplexObjException
        {
                if (group == null)
                        return;

                parseParam(group);

                IDataGroup groupReader = ((DataGroup)group).GetDataGroupReader();
                IDataParam param = groupReader.getIDataParamByName("AttachmentName");
                if (param != null)
                {
                        try
                        {
                                String name = param.getStringValue();
                                if (attachment != null && !attachment.IsEmpty())
                                {
                                        // look for the attachment whose name matches the parameter
                                        attachment.Rewind();
                                        StringBuffer buff = new StringBuffer();
                                        byte[] data = attachment.Next(buff);
                                        while (data != null)
                                        {
                                                // The first entry whose name matches is decoded as
                                                // BMP and the method returns; with no match image
                                                // stays null.
                                                if (buff.toString().equals(name))
                                                {
                                                        Image imageBMP = BMPLoader.read(data);
                                                        image = new ImageIcon(imageBMP);
                                                        return;
                                                }
                                                data = attachment.Next(buff);
                                        }
                                        return;
                                }
                        }
                        catch (Exception e)
                        {
                                e.printStackTrace();
                        }
                }
        }

        /**
         * parseParam runs before the null check because it handles null itself; a missing or
         * unreadable ThumbnailPath file is ignored and leaves image null.
         */
        protected void parseData(IDataGroup group) throws ComplexObjException
        {
                parseParam(group);

                if (group == null)
                        return;

                IDataGroup groupReader = ((DataGroup)group).GetDataGroupReader();
                IDataParam param = groupReader.getIDataParamByName("ThumbnailPath");
                if (param != null)
                {
                        try
                        {
                                String path = param.getStringValue();
                                Image imageBMP = BMPLoader.read(new FileInputStream(path));
                                image = new ImageIcon(imageBMP);
                        }
                        catch (Exception e)
                        {
                        }
                }

                // Reads RotateDegree the same way parseParam already did, with the same result.
                param = groupReader.getIDataParamByName("RotateDegree");
                if (param != null)
                {
                        int rotation = param.getIntValue();
                        // map a negative rotation into the positive range
                        if (rotation < 0)
                                rotation += 360;
                        rotationDegree = new Integer(rotation);
                }
        }

        /**
         * A null group leaves every field unchanged, and each missing parameter leaves its field
         * as it was.
         */
        private void parseParam(IDataGroup group)
        {
                if (group == null)
                        return;

                IDataGroup groupReader = ((DataGroup)group).GetDataGroupReader();
                IDataParam param = groupReader.getIDataParamByName("JobName");
                if (param != null)
                        jobName = param.getStringValue();

                param = groupReader.getIDataParamByName("JobType");
                if (param != null)
                        jobType = new Integer(param.getIntValue());

                param = groupReader.getIDataParamByName("BookletNum");
                if (param != null)
                        bookletNum = new Integer(param.getIntValue());

                param = groupReader.getIDataParamByName("PageNum");
                if (param != null)
                        pageNum = new Integer(param.getIntValue());

                // fall back to the absolute page number
                if (param == null)
                        param = groupReader.getIDataParamByName("AbsolutePageNum");
                // When PageNum exists, param still points to it, so pageNum is set to the same
                // value again; only when PageNum is missing does AbsolutePageNum decide, so
                // AbsolutePageNum 7 gives pageNum 7.
                if (param != null)
                        pageNum = new Integer(param.getIntValue());

                param = groupReader.getIDataParamByName("RotateDegree");
                if (param != null)
                {
                        // A single 360 is added to a negative value, so -90 becomes 270;
                        // non-negative values are kept as read.
                        int rotation = param.getIntValue();
                        // map a negative rotation into the positive range
                        if (rotation < 0)
                                rotation += 360;
                        rotationDegree = new Integer(rotation);
                }
        }

        public String getJobName()
        {
                return jobName;
        }

        public void setJobName(String jobName)
        {
                this.jobName = jobName;
        }

        public Integer getJobType()
        {
                return jobType;
        }

        public void setJobType(Integer jobType)
        {
                this.jobType = jobType;
        }

        public Integer getBookletNum()
        {
                return bookletNum;
        }

        public void setBookletNum(Integer bookletNum)
        {
                this.bookletNum = bookletNum;
        }

        public Integer getPageNum()
        {
                return pageNum;
        }

        public void setPageNum(Integer pageNum)
        {
                this.pageNum = pageNum;
        }

        /**
         * There is no setter; image is set only by parsing or by the five-argument constructor.
         */
        public ImageIcon getImage()
        {
                return image;
        }

        public Integer getRotationDegree()
        {
                return rotationDegree;
        }

        public void setRotationDegree(Integer rotationDegree)
        {
                this.rotationDegree = rotationDegree;
        }
}
