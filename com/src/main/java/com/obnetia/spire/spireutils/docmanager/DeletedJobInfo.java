package com.obnetia.spire.spireutils.docmanager;

/**
 * Immutable snapshot of a job at deletion time. The -1 defaults and the empty ID are only replaced
 * through the constructor.
 */
public class DeletedJobInfo
{
  
  
  private String  m_jobID         = "";
  private int     m_jobState      = -1;   /*The job status when it was deleted.                             */
  private int     m_lastDBAction  = -1;   /*The last DB action of the job.*/
  private boolean m_jobSecured    = false;/*Is the job secured*/
  private boolean m_jobSecureLocked = false; /*If the job was secure was it locked.*/
  /**
   * A single int holding all attributes together. The shown code does not decode them.
   */
  private int m_jobAttributes     = -1; //All the job attributes
  
  /**
   * Constructor
   */
  public DeletedJobInfo(String jobId, int jobState, int lastDBAction, boolean jobSecured, boolean jobSecureLocked, int jobAttributes)
  {
    m_jobID = jobId;
    m_jobState = jobState;
    m_lastDBAction = lastDBAction;
    m_jobSecured = jobSecured;
    m_jobSecureLocked = jobSecureLocked;
    m_jobAttributes  = jobAttributes;
    
  }

  
  /**
   * Gets the job attributes.
   * @return  jobAttributes
   */
  public int getJobAttributes()
  {
    return m_jobAttributes;
  }

  
  /**
   * Gets the Job's ID.
   * @return the job ID.
   */
  public String getJobID()
  {
    return m_jobID;
  }

  
  /**
   * True iff the job is secured.
   * @return true or false.
   */
  public boolean isJobSecured()
  {
    return m_jobSecured;
  }

  
  /**
   * True iff the secure job is locked. 
   * @return true or false.
   */
  public boolean isJobSecureLocked()
  {
    return m_jobSecureLocked;
  }


  
  /**
   * Gets the job state.
   * @return  jobState
   */
  public int getJobState()
  {
    return m_jobState;
  }

 
  /**
   * Gets the last DB action.
   * @return lastDBAction
   */
  public int getLastDBAction()
  {
    return m_lastDBAction;
  }
}
