package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports that a job moved inside a queue; the source is the queue name. The before job ID is -1
 * when the job went to the end of the queue.
 */
public class JobPositionChangedEvent extends EventObject
{

  /**
   * Both IDs stay -1 until their setters run, so an unset job ID also reads as -1.
   */
  private int m_jobID = -1;
  private int m_beforeJobID = -1;

  public JobPositionChangedEvent(Object queueName)
  {
    super(queueName);
  }

  public String GetQueueName()
  {
    // Throws ClassCastException if the event was built with a source that is not a String.
    return (String)getSource();
  }

  public void SetJobID(int jobID)
  {
    m_jobID = jobID;
  }

  public int GetJobID()
  {
    return m_jobID;
  }

  public void SetBeforeJobID(int beforeJobID)
  {
    m_beforeJobID = beforeJobID;
  }

  public int GetBeforeJobID()
  {
    return m_beforeJobID;
  }

}
