/*
 * Turns a preview-complete data group into a listener event. The group constructor copies named
 * params into fields, and byteArrayToIntArray converts the attachment's first byte block into the
 * int array that getRGBData returns. Any field the group lacks keeps its Java default (0, false or
 * null). The setters let a caller build or change an event without a group.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

public class PreviewCompleteEvent extends EventObject
{
	private String jobName;
	/**
	 * Integer, so it stays null when JobType is absent, while the int fields fall back to 0.
	 */
	private Integer jobType;
	private int bookletNum;
	private int pageNum;
	private int status;
	private int separation;
	private int dataWidth;
	private int dataHeight;
	private int dataRotate;
	boolean previewMode;
	boolean afterMode;
	
	private int[] rgbData;
	
	public PreviewCompleteEvent(Object source)
	{
		super(source);
	}

	/**
	 * Params are read in the order shown inside one try, so an exception from any lookup leaves
	 * that field and all later ones at their defaults, with nothing logged. The attachment has its
	 * own try, so it is still read after such a failure.
	 */
	public PreviewCompleteEvent(Object source, IDataGroup eventGroup, IAttachment attachment)
	{
		super(source);
		
		try
		{
			IDataParam param;
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_NAME_PARAM);
			if (param != null)
				jobName = param.getStringValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_TYPE_PARAM);
			if (param != null)
				jobType = new Integer(param.getIntValue());
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_BOOKLET_NUM_PARAM);
			if (param != null)
				bookletNum = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_PAGE_NUM_PARAM);
			if (param != null)
				pageNum = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.STATUS_PARAM);
			if (param != null)
				status = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.SEPARATION_PARAM);
			if (param != null)
				separation = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.PREVIEW_MODE_PARAM);
			if (param != null)
				previewMode = param.getBooleanValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.AFTER_MODE_PARAM);
			if (param != null)
				afterMode = param.getBooleanValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.DATA_WIDTH_PARAM);
			if (param != null)
				dataWidth = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.DATA_HEIGHT_PARAM);
			if (param != null)
				dataHeight = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.DATA_ROTATE_PARAM);
			if (param != null)
				dataRotate = param.getIntValue();
		} catch (Exception ex) {
		}
		
		try
		{
			// Only the block from the first Next after Rewind is converted. A null or empty
			// attachment, a null block or a failure leaves rgbData null.
			if (attachment != null && !attachment.IsEmpty())
			{
				
				attachment.Rewind();
				byte[] data = attachment.Next(null);
				if (data != null)
				{
					rgbData = byteArrayToIntArray(data);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Packs every four bytes into one int, little-endian: bytes 01 02 03 04 give 0x04030201. A
	 * length not divisible by four prints the size and returns null, and zero bytes give an empty
	 * array.
	 */
	public static int[] byteArrayToIntArray(byte[] bytes)
	 {
	  if( (bytes.length % 4) != 0)
	   {
	   System.out.println("Buffer size " + bytes.length);
	   return null;
	  }
	     int[] ints;
	     // The length check makes this division exact. Masking each byte with 0xff makes a byte
	     // such as 0xFF add 255 instead of sign-extending to -1.
	     ints = new int[bytes.length / 4];
	
	     // little-endian: first byte is the least significant
	     for (int i = 0; i < bytes.length; i+=4) 
	  ints[ i / 4 ] = ( (bytes[i] & 0xff) ) | 
	    ( (bytes[i + 1] & 0xff) << 8) | ((bytes[i + 2] & 0xff) << 16) | 
	    ((bytes[i + 3] & 0xff) << 24);
	        return ints;
	   }

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setBookletNum(int bookletNum) {
		this.bookletNum = bookletNum;
	}

	public int getBookletNum() {
		return bookletNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setSeparation(int separation) {
		this.separation = separation;
	}

	public int getSeparation() {
		return separation;
	}

	public void setDataWidth(int dataWidth) {
		this.dataWidth = dataWidth;
	}

	public int getDataWidth() {
		return dataWidth;
	}

	public void setDataHeight(int dataHeight) {
		this.dataHeight = dataHeight;
	}

	public int getDataHeight() {
		return dataHeight;
	}

	public void setDataRotate(int dataRotate) {
		this.dataRotate = dataRotate;
	}

	public int getDataRotate() {
		return dataRotate;
	}

	public boolean isAfterMode() {
		return afterMode;
	}

	public boolean isPreviewMode() {
		return previewMode;
	}

	/**
	 * Returns the array itself, not a copy, and returns null when nothing was decoded.
	 */
	public int[] getRGBData() {
		return rgbData;
	}

	public Integer getJobType() {
		return jobType;
	}

	public void setJobType(Integer jobType) {
		this.jobType = jobType;
	}
	
}
