/*
 * Carries one failed transfer's job, numeric error code and text description. FTPManager hands it
 * to each listener's updateError callback on the Swing event thread.
 */
package com.obnetia.pos.SoNET.Connector.FTPManager;

public class FTPError
{
  private FTPJob job;
  private long errorCode;
  private String description;

  public FTPError(FTPJob job, long errorCode, String description)
  {
    this.job = job;
    this.errorCode = errorCode;
    this.description = description;
  }

  public FTPJob getFTPJob()
  {
    return this.job;
  }
  public String getDescription() {
    return this.description;
  }

  public long getErrorCode() {
    return this.errorCode;
  }
}
