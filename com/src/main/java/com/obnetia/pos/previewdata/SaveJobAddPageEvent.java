/*
 * Describes one page added during a job save. The constructor copies the display name, booklet and
 * page numbers, result code and job name from an IDataGroup, and the accessors expose them
 * unchanged. Each absent param leaves its field at null or 0.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

public class SaveJobAddPageEvent extends EventObject
{
	private String displayName;
	private int bookletNum;//Booklet number of the page
	private int pageNum;//Page number
	private int result;
	private String jobName;//Current job name
	
	public SaveJobAddPageEvent(Object source)
	{
		super(source);
	}

	/**
	 * Lookups run in the order shown inside one try. An exception stops reading at that point, so
	 * later fields such as jobName keep null or 0 while the earlier ones stay set.
	 */
	public SaveJobAddPageEvent(Object source, IDataGroup eventGroup)
	{
		super(source);
		
		try
		{
			IDataParam param;
			// Reads the DisplayName key, not the separate JobDisplayName key.
			param = eventGroup.getIDataParamByName(PreviewConstants.DISPLAY_NAME_PARAM);
			if (param != null)
				displayName = param.getStringValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_BOOKLET_NUM_PARAM);
			if (param != null)
				bookletNum = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_PAGE_NUM_PARAM);
			if (param != null)
				pageNum = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_RESULT_PARAM);
			if (param != null)
				result = param.getIntValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_NAME_PARAM);
			if (param != null)
				jobName = param.getStringValue();
		} catch (Exception ex) {
		}
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getBookletNum() {
		return bookletNum;
	}

	public void setBookletNum(int bookletNum) {
		this.bookletNum = bookletNum;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

}
