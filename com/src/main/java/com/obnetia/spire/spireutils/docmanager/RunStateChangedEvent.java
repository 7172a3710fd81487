/*
 * Holds one job's run-state change for RunStateChangedListener.dataChanged. It is built with only
 * a source, and the job ID, queue name, run state and page count are filled in through the
 * setters. Any field left unset keeps its default: null for the two strings and 0 for the two
 * ints.
 */
package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports a job's new run state, with its queue and page count.
 */
public class RunStateChangedEvent extends EventObject
{

  /**
   * The job ID is a String here, while JobPositionChangedEvent keeps its job IDs as ints.
   */
  private String m_jobID = null;
  private String m_queueName = null;
  private int m_jobRunState = 0;
  private int m_numberOfPages = 0;

  public RunStateChangedEvent(Object source)
  {
    super(source);
  }

  public void setJobID(String jobID)
  {
    m_jobID = jobID;
  }

  public String getJobID()
  {
    return m_jobID;
  }

  public void setQueueName(String queueName)
  {
    m_queueName = queueName;
  }

  public String getQueueName()
  {
    return m_queueName;
  }

  public void setJobRunState(int jobRunState)
  {
    m_jobRunState = jobRunState;
  }

  public int getJobRunState()
  {
    return m_jobRunState;
  }

  public void setNumberOfPages(int numberOfPages)
  {
    m_numberOfPages = numberOfPages;
  }

  public int getNumberOfPages()
  {
    return m_numberOfPages;
  }

}
