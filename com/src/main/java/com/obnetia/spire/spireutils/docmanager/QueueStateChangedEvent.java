package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports that a queue's state has changed, and on which device.
 */
public class QueueStateChangedEvent  extends EventObject
{
    // data members holds QueueName and QueueState
  private String m_queueName = null;
  private String m_queueState = null;
  private String m_deviceName = null;

  /**
   * The name, state and device start as null until their setters are called.
   */
  public QueueStateChangedEvent(Object obj)
  {
    super(obj);
  }

    // Function for setting the queue name
  public void setQueueName(String queueName)
  {
    m_queueName = queueName;
  }

    // Function for getting the queue name
  public String getQueueName()
  {
    return m_queueName;
  }

    // Function for setting the queue state name
  public void setQueueState(String queueState)
  {
    m_queueState = queueState;
  }

    // Function for getting the queue state
  public String getQueueState()
  {
    return m_queueState;
  }

    // sets the device name there the chages has been occured
    // this device should be used when comunicating with the back end server
  public void setDeviceName(String deviceName)
  {
      m_deviceName = deviceName;
  }

    // return the device where queue chages were occured
  public String getDeviceName()
  {
      return m_deviceName;
  }


}
