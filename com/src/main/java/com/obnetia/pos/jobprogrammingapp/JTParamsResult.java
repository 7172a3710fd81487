/*
 * Holds a dialog's outcome: the pressed button code, 0 by default, and JobResult objects keyed by
 * job name, where setting a name again replaces its result.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.util.Hashtable;

public class JTParamsResult {
	
	public int m_button;
	public Hashtable m_jobResultCollection;
		
	public JTParamsResult()
	{
		super();
		m_button = 0;
		m_jobResultCollection = new Hashtable();

	}
	
	public int ButtonPressed() {
		return m_button;
	}

	public JobResult getJobResult(String jobName) {
		return (JobResult)m_jobResultCollection.get(jobName);
	}

	public void setJobResult(String jobName, JobResult jobResult) {
		m_jobResultCollection.put(jobName, jobResult);
	}
}
