package com.obnetia.pos.colortoolapp.util;

/**
 * RTPFileInfo represents file with HiFi colors.
 *
 */
public class RTPFileInfo {

	/** Jods Display Name. May change from Job to Job */
	private String jobDisplayName;
	/** Count of pages in the file */
	private int pagesCount;
	/** Job ID. */
	private int jobID;

	/** Job name. */
	private String jobName;
	/** Name of the JT. */
	private String jtName;
	/** Job type. */
	private int jobType;
	/** Input file type. */
	private int inputFileType;

	/** Size of the file (megabytes) */
	private float fileSize;

	/**
	 * Returns Job Display Name. Used for user convenience.
	 *
	 * @return String jobs display name.
	 */
	public String getJobDisplayName() {
		return jobDisplayName;
	}

	/**
	 * Sets Job Display Name. Used for user convenience.
	 *
	 * @param String jobDisplayName need to set.
	 */
	public void setJobDisplayName(String jobDisplayName) {
		this.jobDisplayName = jobDisplayName;
	}

	/**
	 * The number of pages in the file, shown in the Pages column.
	 */
	public int getPagesCount() {
		return pagesCount;
	}

	public void setPagesCount(int pagesCount) {
		this.pagesCount = pagesCount;
	}

	/**
	 * Returns correct file size (megabytes)
	 *
	 * @return float - file size in megabytes.
	 */
	public float getFileSize() {
		return fileSize;
	}

	/**
	 * Sets the file size of file.
	 *
	 * @param float filesize - size of the file in megabytes.
	 */
	public void setFileSize(float fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * The queue job ID. The model looks jobs up by this ID, and deletion removes only the first
	 * match.
	 */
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

	/**
	 * Returns type of the file.
	 *
	 * @return int type of the file.
	 */
	public int getInputFileType() {
		return inputFileType;
	}

	/**
	 * Sets filetype for file.
	 *
	 * @param int type of the file.
	 */
	public void setInputFileType(int inputFileType) {
		this.inputFileType = inputFileType;
	}

}
