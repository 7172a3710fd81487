/*
 * Declares how job ticket data is read into a JTModel, saved from it, or read in read-only form,
 * with listeners for optional-value changes and a test-mode switch.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.util.Hashtable;

public interface IJTDataParser
{
  /**
   * Status codes for the int-returning read methods.
   */
  static final int STATUS_OK = 0;
  static final int STATUS_ERROR = 1;
  static final int STATUS_ERROR_MERGE_JOB = 2;
  static final int STATUS_ERROR_JOB_IN_USE = 3;
  static final int STATUS_WRONG_PASSWORD = 4;

  int readEntireJTData (JTModel jtModel);
  Hashtable saveEntireJTData (JTModel jtModel, int saveMode);
  int readReadOnlydEntireJTData (JTModel jtModel, JobData jobData);
  void close();
  void addOptionalValuesChangedListener(OptionalValuesChangedListener listener);
  void removeOptionalValuesChangedListener(OptionalValuesChangedListener listener);
  void setTestMode(boolean testMode);
}
