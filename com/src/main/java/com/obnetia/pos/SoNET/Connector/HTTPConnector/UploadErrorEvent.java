/*
 * Read-only holder pairing an UploadJob with the error code and description reported for it.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

public class UploadErrorEvent
{
	private UploadJob	job;
	private long		errorCode;
	private String		description;

	public UploadErrorEvent(UploadJob job, long errorCode, String description)
	{
		this.job = job;
		this.errorCode = errorCode;
		this.description = description;
	}

	public UploadJob getUploadJob()
	{
		return this.job;
	}
	public String getDescription()
	{
		return this.description;
	}
	public long getErrorCode()
	{
		return this.errorCode;
	}
}
