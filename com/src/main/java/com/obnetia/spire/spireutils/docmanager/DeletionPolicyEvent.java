package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

public class DeletionPolicyEvent extends EventObject 
{

	private String queueName;
	private DeletionPolicy deletionPolicy;

	private int unitsBeforeDelete;
	private String deviceName= null;

	public DeletionPolicyEvent(Object source)
	{
		super(source);
	}

	/**
	 * returns the queue name of this event
	 */ 
	public String getQueueName()
	{
		return queueName;
	}

	/**
	 * sets the queue name of this event
	 */
	public void setQueueName(String queueName)
	{
		this.queueName = queueName;
	}

	/**
	 * returns the deletion policy of this event
	 */
	public int getDeletionPolicy()
	{
		return unitsBeforeDelete;
	}
	
	/**
	 * sets the deletion policy of this event
	 */
	public void setDeletionPolicy(DeletionPolicy deletionPolicy)
	{
		this.deletionPolicy = deletionPolicy;
		this.unitsBeforeDelete = deletionPolicy.getUnitsBeforeDelete();
	}

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
	}

	public String getDeviceName()
	{
		return deviceName;
	}

}
