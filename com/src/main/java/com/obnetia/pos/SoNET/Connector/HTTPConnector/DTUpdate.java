/*
 * Carries one update for a download job: a download progress value, a process progress value or a
 * job size, with isProgressPresent recording which kind the constructor stored.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

public class DTUpdate
{
	public final static int PROCESS_PROGRESS  = 0;
	public final static int DOWNLOAD_PROGRESS = 1;
	public final static int FILE_SIZE = 2;

	private DownloadJob job;
	private long   currentProgress;
	private double downloadJobSize;
	/**
	 * Holds one of the three constants above; after the size constructor both is...Present methods
	 * return false, which is how a size update is recognised.
	 */
	private int    isProgressPresent;

	public DTUpdate(DownloadJob job,long progress)
	{
		this.job = job;
		this.currentProgress = progress;
		isProgressPresent = DOWNLOAD_PROGRESS;
	}

	/**
	 * Overloads choose by argument type: new DTUpdate(job, 5L) stores download progress, new
	 * DTUpdate(job, 5.0) stores a file size.
	 */
	public DTUpdate(DownloadJob job, double size)
	{
		this.job = job;
		this.downloadJobSize = size;
		isProgressPresent = FILE_SIZE;
	}


	/**
	 * Passing false gives the same result as the two-argument long constructor.
	 */
	public DTUpdate(DownloadJob job,long progress, boolean isProcessProcent)
	{
		this.job = job;
		this.currentProgress = progress;
		if(isProcessProcent == false)
		{
			isProgressPresent = DOWNLOAD_PROGRESS;
		}
		else
		{
			isProgressPresent = PROCESS_PROGRESS;
		}
	}

	public DownloadJob getDownloadJob()
	{
		return job;
	}

	public long getCurrentProgress()
	{
		return currentProgress;
	}
	public boolean isDownloadProgressPresent()
	{
		return (isProgressPresent == DOWNLOAD_PROGRESS?true:false);
	}

	public boolean isProcessProgressPresent()
	{
		return (isProgressPresent == PROCESS_PROGRESS?true:false);
	}
	
	public double getCurrentJobSize()
	{
		return downloadJobSize;
	}
}
