/*
 * Holds the display and queue details of one job and wraps them in a single-row JTModel. One
 * constructor takes name, type, id and cookie directly; the other reads every field from a
 * job-info data group through the setters. Both constructors call setJTModel last, so the model is
 * built from values that are already set.
 */
package com.obnetia.pos.imposition.common.models;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.jobprogrammingapp.JTModel;

public class JobFileInfo {
	private String jobDisplayName;
	private int pagesCount;
	private float fileSize;
	/**
	 * Jobid of queue data
	 */
	private int jobID;
	private String jobName;
	private int jobType;
	private String jtName;
	private int inputFileType;

	private IDataGroup cookie;

	private JTModel model;


    private IDataGroup jobInfo = null;

    /**
     * These keys name the entries read from a job-info data group; JobID is read as an attribute
     * of the group, the rest as parameters by relative path.
     */
    private static final String   JOB_DATA_TYPE  = "JobDataType"  ;
    private static final String   JOB_ID  = "JobID"  ;
    private static final String   JOB_NAME     = "JobName"  ;
    private static final String   JOB_TYPE   = "JobType";
    private static final String   JT_NAME   = "JTName";
    private static final String   JOB_DISPLAY_NAME   = "JobDisplayName";
    private static final String   INPUT_FILE_TYPE   = "InputFileType";
    private static final String PAGES = "Pages";
    private static final String FILE_SIZE  = "FileSize";

	public JobFileInfo(String name, int type, int id, IDataGroup cookie) {
		this.jobName = name;
		this.jobType = type;
		this.jobID = id;
		this.cookie = cookie;
		setJTModel();
	}
	
	public JobFileInfo(IDataGroup _jobInfo) {

		jobInfo = _jobInfo;
		// new Integer on the attribute string throws NumberFormatException when the attribute is
		// not a decimal integer, so the group must carry a numeric JobID.
		setJobID(new Integer(_jobInfo.getAttribute(JOB_ID)).intValue());
		setJobName(_jobInfo.GetParamByRelPath(JOB_NAME).getStringValue());
		setJobType(_jobInfo.GetParamByRelPath(JOB_TYPE).getIntValue());
		setJtName(_jobInfo.GetParamByRelPath(JT_NAME).getStringValue());
		setJobDisplayName(_jobInfo.GetParamByRelPath(JOB_DISPLAY_NAME).getStringValue());
		setInputFileType(_jobInfo.GetParamByRelPath(INPUT_FILE_TYPE).getIntValue());
		setPagesCount(_jobInfo.GetParamByRelPath(PAGES).getIntValue());
		setFileSize(_jobInfo.GetParamByRelPath(FILE_SIZE).getFloatValue());
		// The cookie is the child data group named Cookie inside the job-info group.
		setCookie(_jobInfo.getIDataGroupByName("Cookie"));
		setJTModel();
	}
	
	/**
	 * Packs jobName, jobType, jobID and cookie into one-element arrays so the model describes
	 * exactly this job; the fields are read at call time, so setters used afterwards do not change
	 * the model.
	 */
	private void setJTModel() {
		model = new JTModel();
		int[] types = {jobType};
		Integer[] ids = {new Integer(jobID)};
		IDataGroup[] cookies = {cookie};
		String[]  jobNames = {jobName};
		model.init(jobNames, types, ids, cookies, 3);
	}
	
	/**
	 * Returns the model built at construction; nothing here rebuilds it.
	 */
	public JTModel getJTModel() {
		return model;
	}

	public IDataGroup getCookie() {
		return cookie;
	}

	public void setCookie(IDataGroup cookie) {
		this.cookie = cookie;
	}

	public String getJobDisplayName() {
		return jobDisplayName;
	}

	public void setJobDisplayName(String jobDisplayName) {
		this.jobDisplayName = jobDisplayName;
	}

	public int getPagesCount() {
		return pagesCount;
	}

	public void setPagesCount(int pagesCount) {
		this.pagesCount = pagesCount;
	}

	public float getFileSize() {
		return fileSize;
	}

	public void setFileSize(float fileSize) {
		this.fileSize = fileSize;
	}

	public int getJobID() {
		return jobID;
	}

	public void setJobID(int jobID) {
		this.jobID = jobID;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public int getJobType() {
		return jobType;
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}

	public String getJtName() {
		return jtName;
	}

	public void setJtName(String jtName) {
		this.jtName = jtName;
	}

	public int getInputFileType() {
		return inputFileType;
	}

	public void setInputFileType(int inputFileType) {
		this.inputFileType = inputFileType;
	}
}
