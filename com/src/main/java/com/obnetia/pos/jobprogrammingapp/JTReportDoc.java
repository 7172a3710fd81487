/*
 * Builds and shows a read-only report of one job ticket. Each constructor gets a logger, then
 * creates the model, the data parser, the view and the message helper. The view and the message
 * helper are instantiated through reflection from class names in a GUI structure document loaded
 * from the classpath. init loads one job, has the parser read all of its data and, on status 0,
 * turns it into report rows for the view; show then displays the view. Rows come in the order top
 * feature, each tab, bottom feature, and each feature supplies rows through a static getReportData
 * method.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.JobInfo;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Vector;
import java.util.logging.Logger;

public class JTReportDoc {
	protected JTModel m_model;
	protected IJTDataParser m_dataParser;
	protected JTReportViewBase m_view;
	protected IJTMsg m_jtMsg;
	protected Logger m_logger = null;
	
	private IDataGroup m_guiStructureDoc;
	
	static final String REPORT_DATA_METHOD_NAME = "getReportData";
	static final String JTREPORT_VIEW_CLASS = "JTReportViewClassName";
	
	/**
	 * If getting the logger fails, m_logger stays null and logInfo does nothing; the owner
	 * constructors handle this the same way.
	 */
	public JTReportDoc ()
	{
        try
        {
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception e) {
            m_logger = null;
        }

		constructJTGuiDoc(null, null);
	}
	
	public JTReportDoc (Dialog owner)
	{	
        try
        {
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception e) {
            m_logger = null;
        }

		constructJTGuiDoc(owner, null);
	}
	
	public JTReportDoc (Frame owner)
	{	
        try
        {
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception e) {
            m_logger = null;
        }

		constructJTGuiDoc(null, owner);
	}

	
	protected void logInfo(String info)
	{
		if (m_logger != null)
		{
			m_logger.info(info);
		}
	}
	
	protected void constructJTGuiDoc(Dialog dOwner, Frame fOwner)
	{
		logInfo("constructJTGuiDoc - start");
		
		constructMembers(dOwner, fOwner);
		
		logInfo("constructJTGuiDoc - end");
	}
	
	/**
	 * The owner chooses the view constructor: one taking a Dialog, one taking a Frame, or the
	 * no-argument one when neither is given. Any exception is printed and ends setup, so fields
	 * assigned after the failing step stay null; the model and parser are created first and exist
	 * even if the structure document fails to load.
	 */
	protected void constructMembers(Dialog dOwner, Frame fOwner)
	{
		logInfo("constructMembers - start");
		
		try
		{
			m_model = new JTModel();
			m_dataParser = new JTDataParser();
			m_guiStructureDoc = getGuiStructure("Resources/JTParamsResources/JTGui.xml");

			IDataParam param = m_guiStructureDoc.getIDataParamByName(JTREPORT_VIEW_CLASS);
			String viewClassName = param.getStringValue();
		    if (dOwner != null)
		    {
		    	Class[] classes = {Dialog.class};
		   		Object[] values = {dOwner};
	    		m_view = (JTReportViewBase)ReflectWrapper.getObjectValue(viewClassName, classes, values);
		    }
		    else if (fOwner != null)
		    {
		    	Class[] classes = {Frame.class};
		   		Object[] values = {fOwner};
	    		m_view = (JTReportViewBase)ReflectWrapper.getObjectValue(viewClassName, classes, values);
		    }
		    else
		    {		    	
	    		m_view = (JTReportViewBase)ReflectWrapper.getObjectValue(viewClassName, null, null);
		    }
			
			param = m_guiStructureDoc.getIDataParamByName("JTMsgClassName");
			String jtMsgClassName = param.getStringValue();
			m_jtMsg = (IJTMsg)ReflectWrapper.getObjectValue(jtMsgClassName, null, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		logInfo("constructMembers - end");
	}
	
	/**
	 * Returns the document body, or null if loading or reading it throws, in which case the
	 * lookups in constructMembers throw and are caught there.
	 */
	protected IDataGroup getGuiStructure(String file)
	{
		logInfo("getGuiStructure - start");
		
		IDataGroup  body = null;
		try
		{
			IDataDoc guiDataDoc = DataDocUtils.loadFromClassPath(file);
			logInfo("getGuiStructure - after DataDocUtils.loadFromClassPath(file)");
			body = guiDataDoc.getBody();
			logInfo("getGuiStructure - after guiDataDoc.getBody()");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		logInfo("getGuiStructure - end");
		return body;
	}
	
	/**
	 * Wraps the single job into one-element arrays and initializes the model with mode 3. The
	 * returned status is the parser's; only 0 leads to building the report and initializing the
	 * view, and any other value leaves the view untouched.
	 */
	public int init(String jobName, int type, Integer jobID, IDataGroup CookieGroup)
	{
		int status = -1;
		String[] jobNameArray = {jobName};
		int[] typeArray = {type};
		Integer[] jobIDArray = {jobID};
		IDataGroup[] CookieGroupArray = {CookieGroup};
		
		m_model.init(jobNameArray, typeArray, jobIDArray, CookieGroupArray, 3);
		JobData data = m_model.getJobData(jobName);
		
		status = m_dataParser.readReadOnlydEntireJTData(m_model, data);
		
		if (status == 0)
		{
			Vector reportDataVector = processData(m_model, data);
			m_view.init(reportDataVector);
		}
		
		return status;
	}
	
	public int init(String jobName, int type, Integer jobID, IDataGroup CookieGroup, boolean testMode)
	{
		// The test mode stays set on the parser for later calls as well.
		m_dataParser.setTestMode(testMode);
		return init(jobName, type, jobID, CookieGroup);
	}

	public int init(JobInfo job)
	{
		return init(job, false);
	}

	public int init(JobInfo job, boolean testMode)
	{
		String jobName = null;
		int type = 0;
		Integer jobID = null;
		IDataGroup CookieGroup = null;
		
		if (job != null)
		{
			jobName = job.getJTName();
			// A missing data type becomes 0.
			Integer typeValue = job.getJobDataType();
			if (typeValue != null)
			{
				type = typeValue.intValue();
			}
			jobID = job.getJobID();
			CookieGroup = job.getCookie();
		}
		
		return init(jobName, type, jobID, CookieGroup, testMode);
	}
	
	protected Vector processData(JTModel model, JobData data)
	{
		// Stays empty when the structure document is missing.
		Vector reportDataVector = new Vector();
	
		//add the Top feature report
		if (m_guiStructureDoc != null)
		{
			//add the untabed top feature report
			fillUntabbedFeatureReport(reportDataVector, "TopFeature", model, data);
	
			//add the Tabs
			IDataGroup  tabsGroup = m_guiStructureDoc.getIDataGroupByName("Tabs");
			if (tabsGroup != null )
			{
				tabsGroup.getName();
				// Rewinding resets the group's cursor, so nextIDataGroup starts at the first tab
				// and returns null after the last one.
				tabsGroup.rewind();
				IDataGroup currentTabGroup = tabsGroup.nextIDataGroup();
				while (currentTabGroup != null)
				{
					currentTabGroup.getName();
					IDataParam displayKeyParam = currentTabGroup.getIDataParamByName("DisplayKey");
					String tabTitle = "";
					if (displayKeyParam != null)
						tabTitle  = (String)DataDocUtils.getParameterValue(displayKeyParam);
					
					IDataGroup tabFeatureGroup = currentTabGroup.getIDataGroupByName("Features");
	    			fillTabReport(reportDataVector, tabTitle, tabFeatureGroup, model, data);
					
					currentTabGroup = tabsGroup.nextIDataGroup();
				}
			}
			
			//add the untabed bottom feature report
			fillUntabbedFeatureReport(reportDataVector, "BottomFeature", model, data);		
		}
		
		return reportDataVector;
	}
	
	
	
	protected void copyToVector(Vector targetVector, Vector sourceVector)
	{
		// Does nothing when either vector is null, which covers a feature class that returns no
		// rows.
		if ((targetVector != null) && (sourceVector != null))
		{
			for (int i = 0; i < sourceVector.size(); i++) 
			{
				targetVector.addElement(sourceVector.elementAt(i));
			}
		}
	}
	
	protected void fillUntabbedFeatureReport(Vector reportDataVector,String groupName, JTModel model, JobData data)
	{
		// Only the first parameter of the named group is read, so such a group supplies a single
		// feature; a missing group adds nothing.
		IDataGroup  tabGroup = m_guiStructureDoc.getIDataGroupByName(groupName);
		if (tabGroup != null )
		{	
			tabGroup.rewind();
			IDataParam featureParam = tabGroup.nextIDataParam();

			Vector vector = getFeatureReportData(featureParam, model, data);
			copyToVector(reportDataVector, vector);
		}
	}
	
	protected void fillTabReport(Vector reportDataVector,String tabTitle, IDataGroup tabFeaturesGroup, JTModel model, JobData data)
    {
		logInfo("fillTabReport - start " + tabTitle);
        // The tab title is a bundle key, and the text found for it goes into a header row placed
        // before the tab's features, even when the tab has no features.
        String display = m_jtMsg.getTabDisplay(tabTitle);

		ReportData tabReportData = new ReportData(display, 2);
		reportDataVector.addElement(tabReportData);
		
		if (tabFeaturesGroup != null)
    	{
			tabFeaturesGroup.rewind();
			boolean job_spd = false;
			// The job's SPD flag defaults to false when the value is absent.
			Object spdObj = data.getCurrentValue("PageExceptionsThroughSPD");
			if (spdObj != null)
			{
					job_spd = ((Boolean)spdObj).booleanValue();
			}
			IDataParam featureParam = tabFeaturesGroup.nextIDataParam();
			while (featureParam != null)
			{
				// Features without an SPD attribute are always listed; features with one are
				// listed only when its parsed value matches the job flag. Example: the attribute
				// "true" on a job whose flag is absent compares true with false, so that feature
				// is skipped; any text other than "true", ignoring case, parses as false.
				String spd_attr = featureParam.getAttribute("SPD");
				
				if (spd_attr == null)
				{
					Vector vector = getFeatureReportData(featureParam, model, data);
					copyToVector(reportDataVector, vector);
				}
				else
				{
					boolean feature_spd = Boolean.parseBoolean(spd_attr);
					if (job_spd == feature_spd)
					{
						Vector vector = getFeatureReportData(featureParam, model, data);
						copyToVector(reportDataVector, vector);
					}

				}
				
				featureParam = tabFeaturesGroup.nextIDataParam();
			}
    	}							
		logInfo("fillTabReport - end");
    }
	
	protected Vector getFeatureReportData(IDataParam featureParam, JTModel model, JobData data)
	{
		Vector reportDataVector = null;
		
		boolean displayValue = true;

		if (displayValue)
		{
			// The parameter's string value names a class, and ReflectWrapper returns the result of
			// its static getReportData taking a JTModel and a JobData; that result may be null and
			// is returned as is.
			String className = featureParam.getStringValue();	
			Class[] methodParamsType = new Class[2];
			methodParamsType[0] = JTModel.class;
			methodParamsType[1] = JobData.class;
			Object[] methodArgs = new Object[2];
			methodArgs[0] = model;
			methodArgs[1] = data;
			
			reportDataVector = (Vector)ReflectWrapper.getStaticMethodValue(className, REPORT_DATA_METHOD_NAME, methodParamsType, methodArgs);
		}
		
		return reportDataVector;
	}
	
	public void show()
	{
		// The view is created in the constructor and filled by init, so init must come before
		// show.
		m_view.show();
	}
}
