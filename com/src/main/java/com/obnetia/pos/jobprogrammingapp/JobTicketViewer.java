package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.javabase.datasource.DataDocObjects.JobInfo;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.Preferences;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Intermediate class to JTGuiDoc
 **/
public class JobTicketViewer
{
	/**
	 * display JT parameters dialog for entire batch
	 */
	public static final int JOB_TICKET_EDIT_JT_PARAMS = 0;
	/**
	 * display JT parameters dialog for single Job ticket
	 */
	public static final int JOB_TICKET_EDIT_SUBMIT_JT = 1;
	/**
	 * display JT parameters dialog for JT template
	 */
	public static final int JOB_TICKET_EDIT_JT_TEMPLATE = 2;
	/**
	 * display READ ONLY  JT parameters dialog
	 */
	public static final int JOB_TICKET_READ_ONLY_JT = 3;
	/**
	 * Create new JT template
	 */
	public static final int JOB_TICKET_EDIT_NEW_JT_TEMPLATE = 4;

	//return constants
	/**
	 * User save the JT
	 */
	public static final int JOB_TICKET_RETURN_SAVE = 0;
	/**
	 * User cancel the JT
	 */
	public static final int JOB_TICKET_RETURN_CANCEL = 1;
	/**
	 * User submit the JT
	 */
	public static final int JOB_TICKET_RETURN_SUBMIT = 2;
	/**
	 * User click OK button on a resubmission dialog
	 */
	public static final int JOB_TICKET_RETURN_RESUBMIT_OK = 3;
	/**
	 * User click Submit button on a resubmission dialog
	 */
	public static final int JOB_TICKET_RETURN_RESUBMIT_SUBMIT = 4;

	/**
	 * Created by the constructor; stays null if JTGuiDoc construction throws, so every later call
	 * here then fails with a NullPointerException.
	 */
	protected JTGuiDoc m_jobTicket;
	/**
	 * Null when SLogManager is not set up; logInfo checks for that, so logging never stops the
	 * viewer from working.
	 */
	protected Logger m_logger = null;

	public JobTicketViewer()
	{
		// Any failure while building the JTGuiDoc is printed rather than thrown, so the
		// constructor always returns.
		try//just to make sure if the log manager is not set it will still works
		{
			try{m_logger = SLogManager.getLogger("JobTicketViewer");}catch(Exception e){m_logger = null;}
			logInfo("JobTicketViewer() - START");
			long t1 = new Date().getTime();
			m_jobTicket = new JTGuiDoc();
			long t2 = new Date().getTime();
			// Elapsed construction time in seconds, e.g. t2 - t1 = 1250 ms gives 1.25.
			float dt1_2 = (t2 - t1)/1000.0F;
			logInfo("JobTicketViewer() - END , time = "+dt1_2);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * parent dialog is passed to the JobTicket GUI doc.
	 */
	public JobTicketViewer(Dialog owner)
	{
		// Same pattern as the no-argument constructor, but the dialog is owned by the given
		// Dialog.
		try//just to make sure if the log manager is not set it will still works
		{
			try{m_logger = SLogManager.getLogger("JobTicketViewer");}catch(Exception e){m_logger = null;}
			logInfo("JobTicketViewer(Dialog owner) - START");
			long t1 = new Date().getTime();
			m_jobTicket = new JTGuiDoc(owner);
			long t2 = new Date().getTime();
			float dt1_2 = (t2 - t1)/1000.0F;
			logInfo("JobTicketViewer(Dialog owner) - END , time = "+dt1_2);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Same pattern as the no-argument constructor, but the dialog is owned by the given Frame.
	 */
	public JobTicketViewer(Frame owner)
	{
		try//just to make sure if the log manager is not set it will still works
		{
			try{m_logger = SLogManager.getLogger("JobTicketViewer");}catch(Exception e){m_logger = null;}
			logInfo("JobTicketViewer(Frame owner) - START");
			long t1 = new Date().getTime();
			m_jobTicket = new JTGuiDoc(owner);
			long t2 = new Date().getTime();
			float dt1_2 = (t2 - t1)/1000.0F;
			logInfo("JobTicketViewer(Frame owner) - END , time = "+dt1_2);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Logs only when a logger was obtained; otherwise the message is dropped.
	 */
	protected void logInfo(String info)
	{
		if(m_logger != null)
			m_logger.info(info);
	}
	/**
	 * receives array of JobInfo objects
	 */
	public int init(JobInfo[] jobs, int mode)
	{
		logInfo("init(JobInfo[] jobs, int mode) - START");
		logInfo("init() - mode = "+mode);
		logInfo("init() - job name = "+(jobs != null && jobs.length > 0 ? jobs[0] : null));
		// Same as the testMode overload with testMode false.
		return init(jobs,mode,false);
	}
	/**
	 * receives array of JobInfo objects
	 */
	public int init(JobInfo[] jobs, int mode, boolean testMode)
	{
		logInfo("init(JobInfo[] jobs, int mode, boolean testMode) - START");
		logInfo("init() - mode = "+mode);
		logInfo("init() - job name = "+(jobs != null && jobs.length > 0 ? jobs[0] : null));
		// All four arrays stay null when jobs is null or empty, and that null is passed on to
		// JTGuiDoc.
		String[] jobName = null;
		int[] type = null;
		Integer[] jobID = null;
		IDataGroup[] CookieGroup = null;
		if (jobs != null && jobs.length > 0)
		{
			int count = jobs.length;
			jobName = new String[count];
			type = new int[count];
			jobID =  new Integer[count];
			CookieGroup =  new IDataGroup[count];
			for (int i = 0;i < count;i++)
			{
				// A null job leaves its slot null in every array, and 0 in type; the arrays keep
				// the same length and order as jobs.
				if (jobs[i] != null)
				{
					jobName[i] = jobs[i].getJTName();
					Integer typeValue = jobs[i].getJobDataType();
					// A missing data type leaves the default 0.
					if (typeValue != null)
						type[i] = typeValue.intValue();
					jobID[i] = jobs[i].getJobID();
					CookieGroup[i] = jobs[i].getCookie();
				}
			}
		}
		return m_jobTicket.init(jobName,type,jobID,CookieGroup,mode,testMode);
	}
    /** 
    * delegates to JTGuiDoc.init with the given names, types, job IDs, cookie groups and mode
    */ 
	public int init(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode )
	{
		logInfo("init(String[] jobName, int[] type, Integer[] jobID," +
				"IDataGroup[] CookieGroup,int mode) - START");
		logInfo("init() - mode = "+mode);
		// Throws ArrayIndexOutOfBoundsException or NullPointerException when jobName is empty or
		// null, unlike the JobInfo overload.
		logInfo("init() - job name = "+jobName[0]);
		// Logs the array reference, not its contents.
		logInfo("init() - type = "+type);
		return m_jobTicket.init(jobName,type,jobID,CookieGroup,mode);

	}
	/**
	 * Passes per-job parameter maps through without logging.
	 */
	public int init(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode, Map[] jobParams)
	{
		return m_jobTicket.init(jobName,type,jobID,CookieGroup,mode,jobParams);
	}
    /**
     * delegates to JTGuiDoc.init with a single job name and job IDs and cookie groups set to null
     */
	public int init(String vpName, int[] type, int mode )
	{
		logInfo("init(String vpName, int[] type, int mode) - START");
		logInfo("init() - mode = "+mode);
		logInfo("init() - vpName = "+vpName);
		logInfo("init() - type = "+type);
		String[] jobName = new String[1];
		jobName[0] = vpName;

		// Job IDs and cookie groups are passed as null.
		return m_jobTicket.init(jobName,type,null,null,mode);
    }
	/**
	 * Wraps a single name and type into one-element arrays.
	 */
	public int init(String vpName, int type, int mode )
	{
		logInfo("init(String vpName, int type, int mode) - START");
		logInfo("init() - mode = "+mode);
		logInfo("init() - vpName = "+vpName);
		logInfo("init() - type = "+type);
		String[] jobName = new String[1];
		jobName[0] = vpName;
		int[] typeArray = new int[1];
		typeArray[0] = type;

		return m_jobTicket.init(jobName,typeArray,null,null,mode);
    }
	public int init(String vpName, int type, int mode, boolean testMode)
	{
		logInfo("init(String vpName, int type, int mode, boolean testMode) - START");
		logInfo("init() - mode = "+mode);
		logInfo("init() - vpName = "+vpName);
		logInfo("init() - type = "+type);
		String[] jobName = new String[1];
		jobName[0] = vpName;
		int[] typeArray = new int[1];
		typeArray[0] = type;

		return m_jobTicket.init(jobName,typeArray,null,null,mode,testMode);
    }
    /**
    * opens the job ticket for a single job in JT template edit mode
    */
	public int init(String vpName, int type )
	{
		logInfo("init(String vpName, int type) - START");
		logInfo("init() - vpName = "+vpName);
		logInfo("init() - type = "+type);
		String[] jobName = new String[1];
		jobName[0] = vpName;
		int[] typeArray = new int[1];
		typeArray[0] = type;
		return m_jobTicket.init(jobName,typeArray,null,null,JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE);
    }
	/**
	 * Mode is fixed to JOB_TICKET_EDIT_JT_TEMPLATE, with the given test mode.
	 */
	public int init(String vpName, int type, boolean testMode)
	{
		logInfo("init(String vpName, int type, boolean testMode) - START");
		logInfo("init() - job name = "+vpName);
		logInfo("init() - type = "+type);
		String[] jobName = new String[1];
		jobName[0] = vpName;
		int[] typeArray = new int[1];
		typeArray[0] = type;
		return m_jobTicket.init(jobName,typeArray,null,null,JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE,testMode);
	}
    
	public int init(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode, boolean testMode)
	{
		logInfo("init(String[] jobName, int[] type, Integer[] jobID,IDataGroup[] CookieGroup,int mode, boolean testMode) - START");
		logInfo("init() - mode = "+mode);
		// Fails on an empty or null jobName, as in the other array overload.
		logInfo("init() - job name = "+jobName[0]);
		logInfo("init() - type = "+type);
		return m_jobTicket.init(jobName,type,jobID,CookieGroup,mode, testMode);
	}
	/**
	 * Returns whatever JTGuiDoc produces when the modal dialog closes.
	 */
	public JTParamsResult jobTicketDoModal()
	{
		logInfo("jobTicketDoModal() - START");
		return m_jobTicket.jobTicketDoModal();
	}

	/**
	 * Sets the title of the dialog that is displayed for the
	 * job ticket to the string that is passed as a parameter.
	 * @param dlgTitle the title to display
	 */
	public void setDialogTitle(String dlgTitle){
		this.m_jobTicket.setDialogTitle(dlgTitle);
	}
    /**
	 * Testing harness (to check UI)
	 */
	public static void main(String[] args)
	{
		try
		{
			SUI ui=new SUI();
			ui.setUI();
		}
		catch(Exception e){e.printStackTrace();}

		//Load the resources, the last view preferences and the configuration
		boolean testMode = true;
		// Loads resources, the last view and the configuration from relative file paths before the
		// viewer is built.
		if(testMode){
			ResourceDocBean beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
			if(beanResource != null)
				beanResource.updateFromFile("XML\\Resources\\Update\\GetResources.xml");
			Preferences preferences = Preferences.getInstance();
			preferences.LoadLastView();
			ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
			if(configurationDocBean != null)
				configurationDocBean.updateFromFile("XML\\Configuration\\Update\\GetConfiguration.xml");
		}

		JobTicketViewer jobTicketViewer = new JobTicketViewer();

		//jt files
		String[] jobPath=new String[1];
		jobPath[0]="Picture1.jpg_2672424095.jt";
		//job type
		int[] type = new int[1];
		type[0] = 18;
		Integer[] jobIDs = new Integer[1];
		jobIDs[0] = new Integer(15);
		//mode of the UI
		int mode = 0;

		// No init call is made before the dialog opens; the job path, type, ID and mode values
		// above are never passed in.
		jobTicketViewer.jobTicketDoModal();
	}
}
