/*
 * Immutable pair of an upload job and its progress value; both fields are set only by the
 * constructor and read through the getters.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

public class UploadProgressEvent
{
  private UploadJob job;
  private long currentProgress;

  public UploadProgressEvent(UploadJob job, long currentProgress)
  {
    this.job = job;
    this.currentProgress = currentProgress;
  }

  public UploadJob getDownloadJob()
  {
    return job;
  }

  public long getCurrentProgress()
  {
    return currentProgress;
  }

}
