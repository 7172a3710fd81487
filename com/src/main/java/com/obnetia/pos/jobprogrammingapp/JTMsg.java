/*
 * Shows the job-ticket dialogs for invalid licenses, missing resources, failed merges on save and
 * jobs already in use, all through the UI toolkit. Texts come from a resource bundle for the
 * default locale, loaded once when the class initializes. Several fixed strings are read at that
 * point, others on each call, and getTabDisplay treats a tab title as a bundle key.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.ui.UIToolkit;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

public class JTMsg implements IJTMsg
{
	protected static String m_missingResourcesTitle = "";
	protected static String m_missingResourcesHeader = "";
	protected static String m_missingResourcesFooter = "";
	protected static String m_missingResourcesEndOfLine = "\n";
	protected static String m_errorMergeJobStr = "";
	protected static String m_errorJobInUse = "";
	static ResourceBundle m_resourceBundle;
	
	static {
		// A key missing from the bundle makes getString throw, which fails class initialization,
		// so every key read here must exist.
		Locale locale = Locale.getDefault();
		m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale); 
		m_missingResourcesTitle = m_resourceBundle.getString("Missing_Resources_Title");
		m_missingResourcesHeader = m_resourceBundle.getString("Missing_Resources_Header");
		m_missingResourcesFooter = m_resourceBundle.getString("Missing_Resources_Footer");
		m_errorMergeJobStr = m_resourceBundle.getString("ERROR_MERGE_JOB");
		m_errorJobInUse = m_resourceBundle.getString("JobInUse");
	}
	
	private UIToolkit ui = UIToolkit.getUIToolkit();
	
	public JTMsg()
	{
	}
	
	//Non-valid Job
	public void displayNonValidJobMessage(JTGuiViewBase view, String jobName, String licenseName)
	{
		String message = m_resourceBundle.getString("this_job_was_programmed_with_license");
		String title = m_resourceBundle.getString("non_valid_job");
		String license_required = m_resourceBundle.getString("license_required");
		
		// The license name follows the required-license text directly, on a second line below the
		// main message.
		message += "\n" + license_required + licenseName;
		
		ui.showMessageDialog(view, message, title, JOptionPane.ERROR_MESSAGE);
	}
	
    //Missing Resource.
	public void displayMissingResourcesMessage(JTGuiViewBase view, Vector missingResources)
	{
		// An empty vector shows nothing. The job name comes from the first entry only, and each
		// entry then adds one line made of its resource title, a spaced dash and its missing
		// value.
		if (missingResources.size() > 0)
		{
			String message = "";
			MissingResourceInfo info = (MissingResourceInfo)missingResources.elementAt(0);
			message = info.m_jobName + m_missingResourcesHeader+ m_missingResourcesEndOfLine + m_missingResourcesEndOfLine;
			for(int i = 0; i < missingResources.size(); i++)
			{
				info = (MissingResourceInfo)missingResources.elementAt(i);
				message += info.m_resourceTitle + "  -  " + info.m_missingValue + m_missingResourcesEndOfLine;
			}
			message += m_missingResourcesEndOfLine + m_missingResourcesFooter + m_missingResourcesEndOfLine;
			ui.showMessageDialog(view, message, m_missingResourcesTitle, JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public void displaySaveStatus(JTGuiViewBase view, Hashtable jobStatusHash, JTModel model)
	{
    	if (jobStatusHash != null) 
    	{
    		Enumeration enumer = jobStatusHash.keys();
    		while (enumer.hasMoreElements()) 
    		{
    			String jobName = (String)enumer.nextElement();
    			Integer value = (Integer)jobStatusHash.get(jobName);
    			// Only merge errors produce a dialog, one per job; other statuses are skipped.
    			if (value.intValue() == IJTDataParser.STATUS_ERROR_MERGE_JOB)
    			{
    				JobData jobData = model.getJobData(jobName);
    				
    				// The dialog title prefers the job's current display name and falls back to
    				// the job key when none is set.
    				if (jobData.getCurrentValue(JTJobResourceUtil.JTN_TITLE) != null)
    					jobName = (String)jobData.getCurrentValue(JTJobResourceUtil.JTN_TITLE);
    				
    				ui.showMessageDialog(view, m_errorMergeJobStr, jobName, JOptionPane.WARNING_MESSAGE);
    			}
    		}
    	}
	}
	
	public void displayOpenJTStatusError(JTGuiViewBase view, JTModel model, int status)
    {
 		// Only the job-in-use status shows a message; any other status is ignored.
 		switch(status)
    	{
    	case IJTDataParser.STATUS_ERROR_JOB_IN_USE:
    		//job is in use
    		ui.showMessageDialog(view, m_errorJobInUse, "", JOptionPane.ERROR_MESSAGE);
    		break;
    	default:
    		break;
    	}
    }

	public String getTabDisplay(String tabTitle)
	{
		return m_resourceBundle.getString(tabTitle);
	}
}
