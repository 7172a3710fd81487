/*
 * Plain holder pairing a job name and resource title with the value found missing, all in public
 * fields.
 */
package com.obnetia.pos.jobprogrammingapp;

public class MissingResourceInfo
{
	public String m_jobName;
	public String m_resourceTitle;
	public String m_missingValue;

	public MissingResourceInfo(String jobName,String resourceTitle,String missingValue)
	{
		m_jobName = jobName;
		m_resourceTitle = resourceTitle;
		m_missingValue = missingValue;
	}
}
