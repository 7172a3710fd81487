/*
 * Detects which job ticket values differ between a job's original and current state and records
 * them on a JobResult. updateChangedJobResource runs four checks in turn. Title, owner and copy
 * count are copied to the result only when they changed, and the resource check marks the finisher
 * or paper stock group as changed. A properties file, loaded once when the class initializes, maps
 * each resource key to its group. Values are compared with isEquals, which allows a small
 * tolerance for floats.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class JTJobResourceUtil {

	public final static String RES_GROUP_FILE_NAME= "JTJobResourceUtilProperties.txt";
	/**
	 * Largest difference still treated as equal between two Float values: 2.5 and 2.501 differ by
	 * 0.001 and count as equal, while 2.5 and 2.502 do not.
	 */
	public final static float EPSILON = 0.0014f;
	public static final String RES_GROUP_FINISHER = "1";
	public static final String RES_GROUP_PAPER_STOCK = "2";
	
	public final static String JTN_TITLE= "JobNameForDisplay";
	public final static String JTN_OWNER= "OwnerJobName";
	public final static String JTN_COPIES= "CopiesNumber";

	protected static Properties m_resourceProperties = new Properties();
	
	/**
	 * Loads the key-to-group map from the working directory; if the file is missing or unreadable
	 * the stack trace is printed and the map stays empty, so updateResCheck then marks nothing.
	 */
	static
	{
		try 
		{
			InputStream inputStream = new BufferedInputStream(	new  FileInputStream(RES_GROUP_FILE_NAME)	,32000 );			
			m_resourceProperties.load(inputStream);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}   

	public static void updateChangedJobResource(JobData jobData, JobResult result)
	{
		if ((jobData != null) && (result != null)) {
			updateJobName(jobData, result);
			updateJobOwner(jobData, result);
			updateCopiesNum(jobData, result);
			updateResCheck(jobData, result);
		}
	}
	
	protected static void updateJobName(JobData jobData, JobResult result)
	{
		try {		
			//update job name.
			String name = "";
			String prevName = "";
			name = (String)jobData.getCurrentValue(JTN_TITLE);
			prevName = (String)jobData.getOriginalValue(JTN_TITLE);

			// A missing current title leaves the result untouched; a present one is set whenever
			// it differs from the original, including when the original is null.
			if (name != null)
			{
				if (!name.equals(prevName))
				{							
					result.setJobNameForDisplay(name);
				}
			}	
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }		
	}
	
	protected static void updateJobOwner(JobData jobData, JobResult result)
	{
		try {		
			//update job owner.
			String owner = "";
			String prevOwner = "";
			owner = (String)jobData.getCurrentValue(JTN_OWNER);
			prevOwner = (String)jobData.getOriginalValue(JTN_OWNER);	
			if (owner != null)
			{
				if (!owner.equals(prevOwner))
				{							
					result.setOwnerName(owner);
				}
			}	
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }		
	}
	
	protected static void updateCopiesNum(JobData jobData, JobResult result)
	{
		try {		
			//update copies number.
			int copies = 0;
			int prevCopies = 0;
			Object obj = jobData.getCurrentValue(JTN_COPIES);
			// Both values are cast to Integer; if either is null or of another type, the exception
			// is caught and printed and the copy count stays unset.
			copies = ((Integer)obj).intValue();

			obj = jobData.getOriginalValue(JTN_COPIES);
			
			prevCopies = ((Integer)obj).intValue();

			if (copies != prevCopies)
			{							
				result.setNumCopies(copies);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	protected static void updateResCheck(JobData jobData, JobResult result)
	{
		String keyName;
		Object originalValue;
		Object currentValue;
		
	    if ((jobData != null) && (result != null))
	    {
	    	Enumeration enumer = m_resourceProperties.propertyNames();
	    	// Stops early once both flags are set, since later keys could not change anything;
	    	// flags already set on the result before this call count too.
	    	while (enumer.hasMoreElements() && (!result.isFinisherChanged() || !result.isPaperStockChanged())) 
	    	{
	    		keyName = (String)enumer.nextElement();
	    		originalValue = jobData.getOriginalValue(keyName);
	    		currentValue = jobData.getCurrentValue(keyName);
				if (!isEquals(originalValue, currentValue))
				{
					//We have a changed resources
					String resourceType = m_resourceProperties.getProperty(keyName);
					// Any group value other than the finisher one, including a value not listed,
					// is treated as paper stock.
					if (RES_GROUP_FINISHER.equals(resourceType))
					{
						result.setFinisherChanged(true);
					}
					else
					{
						result.setPaperStockChanged(true);
					}
				}
	    	}
	    }
	}
	
	/**
	 * Identical references are equal; otherwise equals decides, and when that fails for a Float
	 * the two are compared within EPSILON instead.
	 */
	public static boolean isEquals(Object originalValue, Object currentValue)
	{
		boolean res = true;
	    if (originalValue ==  currentValue)
	    {
	    	res = true;
	    }
	    else if (originalValue ==  null)
	    {
	    	
	    }
	    else if (!originalValue.equals(currentValue))
	    {
	    	Class<?> classObj = originalValue.getClass();
	    	if (classObj == Float.class)
	    	{
	    		res = floatDelta((Float)originalValue, (Float)currentValue);
	    	}
	    	else
	    		res = false;
	    }
	    return res;
	}

	public static boolean floatDelta(Float float1, Float float2)
	{
		boolean res = true;
	    if (float1 ==  float2)
	    {
	    	res = true;
	    }
	    else if (float1 ==  null || float2 == null)
	    {
	    	return res;
	    }
	    else
	    {
	   	 	float val1 = float1;
	   	 	float val2 = float2;
	    	// Example: 1.0 and 1.0013 differ by 0.0013, which is within EPSILON, so res stays
	    	// true.
	    	if (Math.abs(val1 - val2) > EPSILON)
	    		res = false;
	    }
	    return res;
	}
}
