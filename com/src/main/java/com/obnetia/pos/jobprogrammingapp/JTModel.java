/*
 * Holds the jobs being programmed along with the shared helpers used to look up option values.
 * Each init variant clears the job table and the general values, then builds one JobData per name,
 * keyed by that name, so a repeated name keeps only its last entry. The job-ticket variants take
 * parallel arrays. The printer-name variants create JobData with type 0 and no ID or cookie. The
 * parser, paper size and defeature helpers are singletons fetched during init, so the methods that
 * delegate to the parser need an init call first.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * The Model base class
 */
public class JTModel
{
	/**
	 * Mode passed to the job-ticket init; the printer-name init resets it to 0.
	 */
	private int m_mode;
	private Vector m_optionalKeyVector = new Vector();
	private Hashtable m_JobDataCollection = new Hashtable();
	private ResourcesParser m_ResourcesParser;
	private PaperSizeUtils m_paperSizeUtils;
	private DefeatureDocBean defeatureDocBean;
	
	private String m_serverName = null;
	private Hashtable m_GeneralValuesHash = new Hashtable();
	/**
	 * Per-job parameter maps, indexed like jobName; the field is kept across calls, so a later
	 * five-argument init reuses maps set by an earlier six-argument one.
	 */
	private Map[] m_jobParams = null;
	
	public JTModel()
	{		
	}
	
	public int getMode ()
	{
		return m_mode;
	}
	
	public void init(String[] jobName, int[] types, Integer[] jobIDs, IDataGroup[] CookieGroups, int mode)
	{
		m_ResourcesParser = ResourcesParser.getInstance();
		defeatureDocBean = DefeatureDocBean.getInstance();
		m_paperSizeUtils = PaperSizeUtils.getInstance();
		m_mode = mode;
		m_JobDataCollection.clear();
		m_GeneralValuesHash.clear();
		
		// Nothing is built unless both names and types are given. When jobIDs or cookie arrays are
		// shorter than the names, the remaining jobs get a null ID or cookie, and a shorter types
		// array gives them type 0.
		if ((jobName != null) && (types != null))
		{
			for (int i = 0; i < jobName.length; i++) 
			{
				int type = 0;
				Integer jobID = null;
				IDataGroup CookieGroup = null;
				if ((types != null) && ( types.length > i)) 
					type = types[i];
				if ((jobIDs != null) && ( jobIDs.length > i))
					jobID = jobIDs[i];
				if ((CookieGroups != null) && ( CookieGroups.length > i))
					CookieGroup = CookieGroups[i];
				Map currentJobParams = null;
				// When present, m_jobParams must have at least as many entries as jobName.
				if (m_jobParams != null)
					currentJobParams = m_jobParams[i];
				JobData jobData = new JobData(jobName[i], type, jobID, CookieGroup,currentJobParams);
				
				m_JobDataCollection.put(jobName[i], jobData);
			}
		}
	}
	public void init(String[] jobName, int[] types, Integer[] jobIDs, IDataGroup[] CookieGroups, int mode, Map[] jobParams)
	{
		// Stored before delegating because the five-argument init reads this field rather than a
		// parameter.
		m_jobParams = jobParams;
		init(jobName, types, jobIDs, CookieGroups, mode);
	}
	public void init(String[] virtualPrinterName)
	{
		// Each helper is fetched only if it is unset, so helpers bound to a server by the
		// two-argument init are kept rather than replaced by default instances.
		if (m_ResourcesParser == null)
		{
			m_ResourcesParser = ResourcesParser.getInstance();
		}
		
		if (m_paperSizeUtils == null)
		{
			m_paperSizeUtils = PaperSizeUtils.getInstance();
		}
		
		if (defeatureDocBean == null)
		{
			defeatureDocBean = DefeatureDocBean.getInstance();
		}
		
		m_mode = 0;
		m_JobDataCollection.clear();
		m_GeneralValuesHash.clear();		

		if (virtualPrinterName != null)
		{
			for (int i = 0; i < virtualPrinterName.length; i++) 
			{
				int type = 0;
				Integer jobID = null;
				IDataGroup CookieGroup = null;
				JobData jobData = new JobData(virtualPrinterName[i], type, jobID, CookieGroup);				
				m_JobDataCollection.put(virtualPrinterName[i], jobData);
			}
		}
	}
	
	public void init(String[] virtualPrinterName, String serverName)
	{
		m_serverName = serverName;
		m_ResourcesParser = ResourcesParser.getInstance(serverName);
		m_paperSizeUtils = PaperSizeUtils.getInstance(serverName);
		defeatureDocBean = DefeatureDocBean.getInstance(serverName);
		// Called last, after the server-specific helpers are set, so its null checks leave them in
		// place.
		init(virtualPrinterName);
	}
	
	public ResourcesParser getResourcesParser() 
	{
		return m_ResourcesParser;
	}
	public PaperSizeUtils getPaperSizeUtils() 
	{
		return m_paperSizeUtils;
	}
	public DefeatureDocBean getDefeatureDocBean() 
	{
		return defeatureDocBean;
	}
	
	public String getServerName() 
	{
		return m_serverName;
	}
	
	public void setMode(int mode) 
	{
		m_mode = mode;
	}
	
	public Vector getOptionalValuesKeys ()
	{
		return m_optionalKeyVector;
	}
	
	public Hashtable getOptionalValuesCollection ()
	{
		// Hands the key vector kept here to the parser, which builds the returned table.
		return m_ResourcesParser.getOptionalValuesCollection(m_optionalKeyVector);
	}
	
	public ValueList getOptionalValues(String keyName)
	{
		return m_ResourcesParser.getOptionalValues(keyName);	
	}
	
	public String getOptionalValuesTitle(String keyName)
	{
		return m_ResourcesParser.getOptionalValuesTitle(keyName);
	}	

	public JobData getJobData(String name)
	{
		return (JobData)m_JobDataCollection.get(name);
	}

	public Enumeration getJobDataEnumeration()
    { 
    	return m_JobDataCollection.elements();
    }
	
	public Enumeration getJobKeysEnumeration()
    { 
    	return m_JobDataCollection.keys();
    }

	public int getJobDataCount()
    { 
    	return m_JobDataCollection.size();
    }
	
	public Hashtable getWidgetsValues(String keyName)
    { 
    	return m_ResourcesParser.getWidgetsValues(keyName);
    }

	public Object getGeneralValue(String keyName)
    { 
    	return m_GeneralValuesHash.get(keyName);
    }
	
	
	/**
	 * Returns the live table, so entries a caller adds here are seen by getGeneralValue until the
	 * next init clears it.
	 */
	public Hashtable getGeneralValuesCollectionn()
    { 
    	return m_GeneralValuesHash;
    }
		
}
