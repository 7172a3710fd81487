/*
 * Loads job ticket values for the creator screen and hands them to the model's virtual job as an
 * original and a current value table. readEntireJTData first loads resources and configuration. It
 * then reads the values either from the plugin document's external parameter group or, when no
 * plugin document is given, from the first job group of a bundled template and of its clone. On
 * both paths configuration values are merged into the current table only, so the original table
 * keeps the incoming values. setApplicationInfo must be called before reading, because the server
 * and the virtual printer name come from that object.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.jobprogrammingapp.JTDataParser;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.dex.DexCommonDataTranslator;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Logger;

public class JTCreatorDataParser extends JTDataParser
{

	protected static final String RESOURCES_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTResourceListlProperties.txt";
	protected static final String RESOURCES_TYPE_LOAD = "1";
	protected static final String RESOURCES_TYPE_LOAD_EVENT = "2";
	/**
	 * m_responseJTValues is the working document; m_responseJTValuesCopy is a clone taken on the
	 * template path, used as the source of original values and returned by getJTIdataDoc.
	 */
	protected IDataDoc			  				m_responseJTValues;
	protected IDataDoc			  				m_responseJTValuesCopy;
	protected static final String CONFIGURATION_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTConfigurationListlProperties.txt";
	protected static Properties m_configurationProperties;
	protected static final String CONFIGURATION_LOCAL = "1";
	protected static final String CONFIGURATION_SERVER = "2";
	protected static IDataDoc m_configurationValues;
	private static String DEX_COMMON_PARAMS_RELATIVE_PATH = "BODY\\DexCommonParams";
	private static String DEX_EXTERNAL_PARAMS_RELATIVE_PATH = "BODY\\DexExternalParams\\DATA\\JOB_DATA";
	private static String DEX_JT_CACHE_FOLDER_NAME = "DexJTCache";
	private static String LAST_SAVED_JTTEMPLATE_FILE_NAME = "SavedJTTemplate";
	private static String LOCAL_JT_TEMPLATE_PATH = "Resources/JTParamsResources/ProcessPrintTemplate.xml";
	/**
	 * Reset to null at the start of every readEntireJTData call; after readPluginData it holds the
	 * plugin values plus the merged configuration values and serves as the current table.
	 */
	private Hashtable m_externalData = null;
	private DexCommonDataTranslator translator = DexCommonDataTranslator.getInstance();
	protected ApplicationInfo m_ApplicationInfo = null;
	protected boolean m_testMode = false;
	protected Logger m_logger = null;

	public JTCreatorDataParser()
	{
		// A failed logger lookup leaves m_logger null instead of failing construction.
		try
		{
		m_logger = SLogManager.getLogger("JobTicketViewer");
		}
		catch(Exception e)
		{
			m_logger = null;
		}
	}

	@Override
	public void setTestMode(boolean testMode)
	{
	  m_testMode = testMode;
	}

	@Override
	protected DocBean getDocBean(String Guid)
	{
		// Depends on setApplicationInfo having run, since the server comes from m_ApplicationInfo.
		return DocManager.GetDocBean(Guid, m_ApplicationInfo.getServer());
	}

	public void setApplicationInfo(ApplicationInfo applicationInfo)
	{
		m_ApplicationInfo = applicationInfo;
	}

	@Override
	protected ResourcesParser getResourceParser()
	{
		return ResourcesParser.getInstance(m_ApplicationInfo.getServer());
	}

	/**
	 * Returns 0 on success. The plugin path always yields 0; the template path yields
	 * processJTResponse's status, or 0 if the template could not be loaded at all.
	 */
	public int readEntireJTData(IDataDoc plugin_data, boolean new_session, JTModel data)
	{
		m_externalData = null;
		logInfo("readEntireJTData - start");
		int status = 0;
		loadResources(data);
		loadConfiguration(data);
		if(plugin_data != null)
		{
			// The working document is a clone, while readPluginData reads the caller's document
			// directly.
			m_responseJTValues = plugin_data.cloneIDataDoc();
			readPluginData(plugin_data, data);
		}
		else
			status = readJTData(data);
		logInfo("readEntireJTData - end " + status);
		return status;
	}

	@Override
	protected int readJTData(JTModel data)
	{
		int status = 0;
		// Template path: used when no plugin document was supplied.
		m_responseJTValues = readLocalJTTemplate();
		if(m_responseJTValues != null)
		{
			// The clone is taken before processing so original values are read from a separate
			// copy of the template.
			m_responseJTValuesCopy = m_responseJTValues.cloneIDataDoc();
			status = processJTResponse(data);
		}
		return status;
	}
	
	public IDataDoc getJTIdataDoc()
	{
		// Only the template path sets this; the plugin path leaves whatever an earlier template
		// read stored.
		return m_responseJTValuesCopy;
	}
	
	public IDataDoc readLocalJTTemplate()
	{
		// Each call loads a fresh document from the classpath; any exception prints its stack
		// trace and null is returned.
		IDataDoc doc = null;
        try
		{
			doc = DataDocUtils.loadFromClassPath(LOCAL_JT_TEMPLATE_PATH);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
        return doc;
	}

	@Override
	public int readEntireJTData(JTModel data)
	{
		// This overload reads nothing and reports 1; JTCreatorGuiDoc calls the three-argument form
		// instead.
		return 1;
	}

	@Override
	public void close()
	{
	    // remove listener

	    ResourcesParser resourcesParser = getResourceParser();
	    // Unregisters the parser's resources listener from the resources parser of the current
	    // server.
	    resourcesParser.removeOptionalValuesChangedListener(m_resourcesChangedListener);
	}

	// This function checks that the response is OK
	private boolean isResponseOK(IDataDoc response)
	{
    // True only when the body has a RESPONSE group and that group has no STATUS child; null input,
    // missing groups or an exception give false.
    boolean isValid = false;

    if (response != null)
    {
      try
      {
        IDataGroup body = response.getBody();
        if (body != null)
        {
          IDataGroup responseGroup = body.getIDataGroupByName("RESPONSE");
          if (responseGroup != null)
          {
            IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
            if (statusGroup == null)
              isValid = true;
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return isValid;
	}

	/**
	 * Returns 1 when the document or job name is missing or an exception occurs, otherwise 0;
	 * values reach the model only when the job named by VirtualPrinterName exists.
	 */
	protected int processJTResponse(JTModel data)
	{
		logInfo("processJTResponse - start");
		int status = 0;
		try
		{
			if (m_responseJTValues != null)
			{

				IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(m_responseJTValues);
				IDataGroup dataOriginal = JobTicketUtils.getDataResponseGroup(m_responseJTValuesCopy);
				// Rewinding first makes nextIDataGroup return the first child group of each
				// document.
				dataCurrent.rewind();
				dataOriginal.rewind();

				// only the first job group is used
				IDataGroup jobCurrentGroup = dataCurrent.nextIDataGroup();
				IDataGroup jobOriginalGroup = dataOriginal.nextIDataGroup();
				if(jobCurrentGroup == null || jobOriginalGroup == null)
				{
					logInfo("processJTResponse - no job data");
					status = 1;
				}
				Hashtable currentValues;
				Hashtable originalValues;
				// JTCreatorGuiDoc.init stores JT_CREATOR_JOB_NAME under this key before reading
				// starts.
				String virtualJobName = m_ApplicationInfo.getValue("VirtualPrinterName").toString();
				if (virtualJobName != null)
				{
					JobData currentJobData = data.getJobData(virtualJobName);
					if(currentJobData != null)
					{
				currentValues = JobTicketUtils.fillJTHashData(jobCurrentGroup);
				originalValues = JobTicketUtils.fillJTHashData(jobOriginalGroup);
				// Only the current table receives configuration values; the original table keeps
				// the template values.
				fillConfigurationValues(currentValues);
				currentJobData.setJobValues(originalValues,currentValues);
					}
				}
				else
				{
					logInfo("processJTResponse - jobName == null");
					status = 1;
				}
			}
			else
			{
				logInfo("processJTResponse - m_responseJTValues == null");
				status =  1;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			logInfo("processJTResponse - Exception " + e.getMessage());
			status = 1;
		}
		logInfo("processJTResponse - end");
		return status;
	}


	protected void readPluginData(IDataDoc plugin_data, JTModel data)
	{

		// Although readEntireJTData only calls this with a non-null document, m_externalData is
		// dereferenced below without a check.
		if(plugin_data != null)
			m_externalData = readExternalParams(plugin_data);

		String virtualJobName = "";
		virtualJobName	= m_ApplicationInfo.getValue("VirtualPrinterName").toString();
		if (virtualJobName != null)
		{
			JobData currentJobData = data.getJobData(virtualJobName);
			if(currentJobData != null)
			{
		// Hashtable.clone is shallow: the original table gets its own key set before configuration
		// values are merged into m_externalData, which then becomes the current table.
		Hashtable originalValues = (Hashtable) m_externalData.clone();
		fillConfigurationValues(m_externalData);
		currentJobData.setJobValues(originalValues,m_externalData);
	}
 		}
	}

	private Hashtable readExternalParams(IDataDoc plugin_data)
	{
		// Reads BODY\DexExternalParams\DATA\JOB_DATA, the same structure that
		// JTCreatorGuiDoc.saveDexExternalJTData writes.
		IDataGroup grp = plugin_data.GetGroupByRelPath(DEX_EXTERNAL_PARAMS_RELATIVE_PATH);
		return JobTicketUtils.fillJTHashData(grp);
	}

	// converts the parameter according to its inner type code
	private Object readSingleParamValue(IDataParam param)
	{
		// Codes 0 to 4 map to String, Integer, Boolean, Float and the date value; any other code
		// leaves null. Example: inner type 1 with int value 7 gives Integer 7.
		Object value = null;
		int type = param.getInnerType();
		switch(type)
		{
			case 0:
			{
				value = param.getStringValue();
	  		break;
			}

			case 1:
			{
				value = new Integer(param.getIntValue());
	  		break;
			}

			case 2:
			{
				value = new Boolean(param.getBooleanValue());
	  		break;
			}

			case 3:
			{
				value = new Float(param.getFloatValue());
	  		break;
			}

			case 4:
			{
				value = param.getDateValue();
	  		break;
			}
		}
		return value;
	}
}
