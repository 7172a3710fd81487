package com.obnetia.pos.SoNET.Connector.FTPManager;

/**
 * Progress report for one job. currentProgress is a percentage, with 100 sent on completion when
 * the size is unknown.
 */
public class FTPUpdate
{
  private FTPJob job;
  private long currentProgress;

  /**
   * Download update class
   * 
   */
  public FTPUpdate(FTPJob job, long currentProgress)
  {
    this.job = job;
    this.currentProgress = currentProgress;
  }

  /**
   * Download job
   * 
   * @return Download job
   */
  public FTPJob getDownloadJob()
  {
    return job;
  }

  /**
   * Get current download progress
   */
  public long getCurrentProgress()
  {
    return currentProgress;
  }
}
