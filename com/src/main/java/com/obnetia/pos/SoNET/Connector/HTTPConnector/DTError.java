/*
 * Pairs a download job with a numeric error code and a text description, all set once in the
 * constructor and only read back through getters.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

public class DTError
{
	private DownloadJob job;
	private long    errorCode;
	private String	description;

	public DTError(DownloadJob job,long errorCode, String description)
	{
		this.job = job;
		this.errorCode   = errorCode;
		this.description = description;		
	}

	public DownloadJob getDownloadJob()
	{
		return job;
	}

	public String getDescription()
	{
		return description;
	}

	public long getErrorCode()
	{
		return errorCode;
	}
}
