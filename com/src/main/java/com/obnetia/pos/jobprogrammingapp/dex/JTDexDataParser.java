/*
 * Fills a JTModel's job values from a plugin document and a job ticket document. readEntireJTData
 * loads resources and configuration, then reads the DEX common parameters. When resuming a session
 * it also reads the DEX external parameters. It then fetches the job ticket if it is a new session
 * or no external data was found, and finally merges the common parameters into the job through the
 * DEX translator. The job ticket comes from the JobTicket server when the client is online and the
 * response is valid; otherwise from the last saved cache, or else from a class-path template.
 * Per-call state lives in m_commonData, m_externalData and the two response documents, and
 * setApplicationInfo must be called first because nearly every step reads m_ApplicationInfo.
 */
package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.jobprogrammingapp.JTDataParser;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.JobTicketDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.DocBeanCache;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Data parser.<br>
 * Assign each JT feature with appropriate corresponding DEX common parameter.<br>
 * Assign each JT feature with appropriate corresponding DEX external parameter.<br>
 * 
 * @see JTModel
 * @see DataParserInterface
 */
public class JTDexDataParser extends JTDataParser {

	// ===========================================================
	//
	// definitions
	//
	// ===========================================================

	// general
	protected final static String RESOURCES_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTResourceListlProperties.txt";
	protected final static String RESOURCES_TYPE_LOAD                = "1";
	protected final static String RESOURCES_TYPE_LOAD_EVENT          = "2";

	/**
	 * Job ticket document last obtained by readJTData; processJTResponse takes the current job
	 * values from its data response group.
	 */
	protected IDataDoc m_responseJTValues;
	/**
	 * Clone of m_responseJTValues taken before processing; it supplies the original values, so
	 * original and current tables come from separate documents.
	 */
	protected IDataDoc m_responseJTValuesCopy;
	
	protected final static String CONFIGURATION_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTConfigurationListlProperties.txt";
	protected static Properties m_configurationProperties;
	protected final static String CONFIGURATION_LOCAL   = "1";
	protected final static String CONFIGURATION_SERVER = "2";
	protected static IDataDoc m_configurationValues;

	/**
	 * Backslash-separated path given to GetGroupByRelPath; every parameter of this group becomes
	 * an entry of m_commonData.
	 */
	private static String DEX_COMMON_PARAMS_RELATIVE_PATH    = "BODY\\DexCommonParams";
	/**
	 * Group converted by JobTicketUtils.fillJTHashData into m_externalData when a session is
	 * resumed.
	 */
	private static String DEX_EXTERNAL_PARAMS_RELATIVE_PATH = "BODY\\DexExternalParams\\DATA\\JOB_DATA";
	
	/**
	 * Folder and file name under which DocBeanCache keeps the last valid job ticket response for
	 * the current server.
	 */
	private static String DEX_JT_CACHE_FOLDER_NAME 			= "DexJTCache";
	private static String LAST_SAVED_JTTEMPLATE_FILE_NAME 	= "SavedJTTemplate";
	/**
	 * Class-path template used as the final fallback when neither the server nor the cache yields
	 * a document.
	 */
	private static String LOCAL_JT_TEMPLATE_PATH 			= "Resources/JTParamsResources/ProcessPrintTemplate.xml";


	// ===========================================================
	//
	// fields
	//
	// ===========================================================

	private Hashtable m_commonData = null;
	/**
	 * Set only by readPluginData when new_session is false; readEntireJTData asks the server
	 * whenever this is null or empty.
	 */
	private Hashtable m_externalData = null;
	/**
	 * Shared singleton, so mergeDexCommonData passes it the application info before each use.
	 */
	private DexCommonDataTranslator translator = DexCommonDataTranslator.getInstance();

	protected ApplicationInfo                m_ApplicationInfo = null;
	/**
	 * Forwarded as the third argument of getJobTicket.
	 */
	protected boolean                        m_testMode        = false;

	
	/**
	 * Stays null when SLogManager.getLogger throws.
	 */
	protected Logger                         m_logger          = null;	
	

	
	// ===========================================================
	//
	// construction
	//
	// ===========================================================

	public JTDexDataParser() {
		try {
			// Any exception is caught so that logger setup never makes construction fail.
			m_logger = SLogManager.getLogger("JobTicketViewer");
		} catch (Exception e) {
			m_logger = null;
		}
	}

	

	// ===========================================================
	//
	// public method
	//
	// ===========================================================
	/**
	 * Set test mode.
	 * @param testMode      - test mode flag
	 */
	public void setTestMode(boolean testMode){
		this.m_testMode = testMode;
	}

	// ===========================================================
	//
	// protected method
	//
	// ===========================================================
	
	
	protected DocBean getDocBean(String Guid) {
		// Needs setApplicationInfo to have been called, since the server is taken from
		// m_ApplicationInfo.
		return DocManager.GetDocBean(Guid, m_ApplicationInfo.getServer());
	}
	
	/**
	 * Initialize data parser with application info.
	 * @param applicationInfo             - UI3 ApplicationInfo
	 */
	public void setApplicationInfo(ApplicationInfo applicationInfo) {
		this.m_ApplicationInfo = applicationInfo;
	}

	protected ResourcesParser getResourceParser() {
		// Returns the ResourcesParser instance bound to the current server; needs
		// m_ApplicationInfo.
		return ResourcesParser.getInstance(m_ApplicationInfo.getServer());
	}
	
	
	// ===========================================================
	//
	// public methods
	//
	// ===========================================================

	/**
	 * Read entire Job Ticket data.
	 *
	 * @param plugin_data  <code>IDataDoc</code> Plugin document
	 * @param new_session  If true - create new print data request to JobTicket server
	 * if false - read last state data from plugin.
	 * @param data - Job Ticket model <code>JTModel</code> to place Job Ticket data
	 * @return 0 if success, 1 in other case
	 * @see DataParserInterface
	 */
	public int readEntireJTData(IDataDoc plugin_data, boolean new_session, JTModel data)  {
		// begin of performances tuning
		long t1 = new Date().getTime();
		long t2 = 0;
		long t3 = 0;
		long t4 = 0;
		long t5 = 0;
		long t6 = 0;
	    // Cleared on each call so that data from an earlier call is not reused; a null
	    // m_externalData here forces the server read unless readPluginData refills it.
	    m_commonData = null;
	    m_externalData = null;

	    logInfo("readEntireJTData - start");
		// Only readJTData can change this; loading, plugin reading and merging do not affect the
		// returned status.
		int status = 0;
		
		// step 1 - read resources
		loadResources(data);
		t2 = new Date().getTime();
		float dt1_2 = (t2-t1)/(float)1000;
		
		// step 1.5 - fill configuration data
		loadConfiguration(data);
		t3 = new Date().getTime();
		float dt2_3 = (t3-t2)/(float)1000;
		
		// step 2 - read plugin data and convert to Hash table
		readPluginData(plugin_data, new_session, data);
		t4 = new Date().getTime();
		float dt3_4 = (t4-t3)/(float)1000;

		// step 3 - read JT data from JobTicket server
		if(new_session || m_externalData == null || m_externalData.size() == 0){
			status = readJTData(data);
			t5 = new Date().getTime();
			float dt4_5 = (t5-t4)/(float)1000;
		}
		
		// Runs whatever status readJTData returned, after the job values are set, so the
		// translator writes DEX common values over the current values.
		mergeDexCommonData(data, new_session);
		t6 = new Date().getTime();
		float dt5_6 = (t6-t5)/(float)1000;
		
		float dt1_6 = (t6-t1)/(float)1000;
		
		////
		// end of performances tuning
		////
		logInfo("readEntireJTData - end " + status);
		return status;
	}	

	/**
	 * Overload without a plugin document does nothing and returns 1, the failure code.
	 */
	public int readEntireJTData(JTModel data) {
		return 1;
	}

	/**
	 * Close data parser. Remove resources listener
	 */
	public void close()  {
		
		ResourcesParser resourcesParser = getResourceParser();
		// Detaches m_resourcesChangedListener from the server's ResourcesParser; m_ApplicationInfo
		// must still be set here.
		resourcesParser.removeOptionalValuesChangedListener(m_resourcesChangedListener);
	}	

	// ===========================================================
	//
	// protected methods
	//
	// ===========================================================
	/**
	 * Request job ticket from DocBean module that located on server side.
	 *  @param  data Job Ticket model <code>JTModel</code> to place Job Ticket data
	 *  @return 0 if success, 1 in other case
	 */
	protected int readJTData(JTModel data)
	{
		long t1 = new Date().getTime();
		long t2 = 0;
	    long t3 = 0;
	    long t4 = 0;
	    long t5 = 0;
	    long t6 = 0;
	    long t7 = 0;
	    long t8 = 0;
		
		int status = 0;
		
		logInfo("readJTData - start");

		String vp_name = "";
		boolean onLine = false;
			
		// The virtual printer name selects which JobData of the model receives the values.
		vp_name = m_ApplicationInfo.getValue("VirtualPrinterName").toString();
		// ClientOnLine counts as false when absent, which skips the server request.
		if(m_ApplicationInfo.getValue("ClientOnLine") != null){
			onLine = (Boolean)m_ApplicationInfo.getValue("ClientOnLine");
		}

		if(vp_name != null) {
			
			boolean responseValid = false;

			// When offline, responseValid stays false, so the else branch below replaces
			// m_responseJTValues with a cached or local document.
			if(onLine) { 
				JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance(m_ApplicationInfo.getServer());
				m_responseJTValues = jobTicketDocBean.getJobTicket(vp_name, false, m_testMode);
				responseValid = isResponseOK(m_responseJTValues);
				t2 = new Date().getTime();
				float dt1_2 = (t2-t1)/(float)1000;
			}
			
			// Only a response that passes isResponseOK is written to the cache, so the cache is
			// written nowhere else in this class.
			if(m_responseJTValues != null && responseValid) {
				logInfo("readJTData - response from DocBean received: saving to \"Last Save\"");
				storeLastJTTData(m_responseJTValues);
				t5 = new Date().getTime();
				float dt4_5 = (t5-t4)/(float)1000;
			}
			else {
				// Fallback order: the last saved response first, then the class-path template only
				// if the cache gives null.
				m_responseJTValues = readLastSaveJTTemplate();
				t3 = new Date().getTime();
				float dt2_3 = (t3-t2)/(float)1000;
				if(m_responseJTValues == null) {
					m_responseJTValues = readLocalJTTemplate();
					t4 = new Date().getTime();
					float dt3_4 = (t4-t3)/(float)1000;
				}
			}
		}
		else {
			logInfo("readJTData - vp_name is null: try to load JT from \"Last Save\"");
			m_responseJTValues = readLastSaveJTTemplate();
			t6 = new Date().getTime();
			float dt5_6 = (t6-t5)/(float)1000;
			if(m_responseJTValues == null) {
				logInfo("readJTData - no template in \"Last Save\" found: try to load JT from local resorces (jar)");
				m_responseJTValues = readLocalJTTemplate();
				t7 = new Date().getTime();
				float dt6_7 = (t7-t6)/(float)1000;
			}
		}
		
		if(m_responseJTValues != null) {
			// The copy is made before processJTResponse, which needs both documents.
			m_responseJTValuesCopy = m_responseJTValues.cloneIDataDoc();
			status = processJTResponse(data);
			t8 = new Date().getTime();
			float dt7_8 = (t8-t7)/(float)1000;
			float dt1_8 = (t8-t1)/(float)1000;
		}
		else {
			// No source produced a document, so the job values are left untouched and failure is
			// reported.
			status = 1;
		}
		logInfo("readJTData - end");
		return status;
	}
	
	/**
	 * A response counts as valid only if its body has a RESPONSE group with no STATUS child and
	 * the first job group of its data response has status 0; a null response or any exception
	 * gives false.
	 */
	private boolean isResponseOK(IDataDoc response){
		boolean isValid = false;
		if(response != null){
			try {
				IDataGroup body = response.getBody();
				if(body != null) {
					IDataGroup responseGroup = body.getIDataGroupByName("RESPONSE");
					if(responseGroup != null){
						IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
						if(statusGroup == null){
							IDataGroup data = JobTicketUtils.getDataResponseGroup(response);
							if(data != null){
								// Rewinding ensures nextIDataGroup returns the first job group
								// rather than one after an earlier read.
								data.rewind();
								IDataGroup jobDataGroup = data.nextIDataGroup();
								int status = getJobResponseStatus(jobDataGroup);
								if(status == 0){
									isValid = true;
								}
							}
						}
					}
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isValid;
	}

	private IDataDoc readLastSaveJTTemplate(){
		IDataDoc tmp = null;
		try {
			// Any load failure is turned into null, which makes readJTData fall back to the
			// class-path template.
			tmp = DocBeanCache.load(m_ApplicationInfo.getServer(), DEX_JT_CACHE_FOLDER_NAME, LAST_SAVED_JTTEMPLATE_FILE_NAME);
		}
		catch (Exception ex) {
			tmp = null;
		}
		return tmp;
	}
	
	private IDataDoc readLocalJTTemplate(){
		IDataDoc doc = null;
		try {
			doc = DataDocUtils.loadFromClassPath(LOCAL_JT_TEMPLATE_PATH);
		}
		catch (Exception ex) {
			// On failure the stack trace is printed and null is returned, which leads readJTData
			// to return 1.
			ex.printStackTrace();
		}
		return doc;
	}

	private boolean storeLastJTTData(IDataDoc jt_template){
		// Returns the save result; readJTData does not check it.
		return DocBeanCache.save(jt_template, m_ApplicationInfo.getServer(), DEX_JT_CACHE_FOLDER_NAME, LAST_SAVED_JTTEMPLATE_FILE_NAME);
	}

	/**
	 * Turns the first job group of the current and copied responses into hashtables and stores
	 * them in the job of the virtual printer; returns 0 on success and 1 on any failure or
	 * exception.
	 */
	protected int processJTResponse(JTModel data) {
		logInfo("processJTResponse - start");
		IDataGroup jobCurrentGroup = null;
		IDataGroup jobOriginalGroup = null;
		int status = 0;
		try {
			if(m_responseJTValues != null){
				IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(m_responseJTValues);
				IDataGroup dataOriginal = JobTicketUtils.getDataResponseGroup(m_responseJTValuesCopy);
				dataCurrent.rewind();
				dataOriginal.rewind();
				jobCurrentGroup = dataCurrent.nextIDataGroup();
				jobOriginalGroup = dataOriginal.nextIDataGroup();
				// Marks failure but does not return, so processing continues with the groups that
				// were found.
				if((jobCurrentGroup == null) || (jobOriginalGroup == null)){
					logInfo("processJTResponse - no job data");
					status = 1;
				}
				String vp_name = m_ApplicationInfo.getValue("VirtualPrinterName").toString();
				if(vp_name != null){
					JobData currentJobData = data.getJobData(vp_name);
					if (currentJobData != null){
						// Configuration values are added only to the current table; the original
						// table keeps the values exactly as read from the copy.
						Hashtable currentValues = JobTicketUtils.fillJTHashData(jobCurrentGroup);
						Hashtable originalValues = JobTicketUtils.fillJTHashData(jobOriginalGroup);
						fillConfigurationValues(currentValues);
						currentJobData.setJobValues(originalValues, currentValues);
					}
				}
				else {
					logInfo("processJTResponse - jobName == null");
					status = 1;
				}
			}
			else {
				logInfo("processJTResponse - m_responseJTValues == null");
				status = 1;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			logInfo("processJTResponse - Exception " + e.getMessage());
			status = 1;
		}
		logInfo("processJTResponse - end");
		return status;
	}

	

	/**
	 * Read last state data from plugin and popolate appropriate corresponding JT feature
	 * @param plugin_data  <code>IDataDoc</code>
	 * @param new_session  If true - create new print data request to JobTicket server
	 * if false - read last state data from plugin.
	 * @param data - Job Ticket model <code>JTModel</code> to place plugin data
	 */
	protected void readPluginData(IDataDoc plugin_data, boolean new_session, JTModel data)  {
		
	    // Always read, even for new sessions; it is null when the group is missing or has no
	    // parameters, which makes mergeDexCommonData do nothing.
	    m_commonData = readCommonParams(plugin_data);

	    // External parameters are read only when resuming, so a new session always takes its job
	    // values from readJTData.
	    if(!new_session){	    	
	    	m_externalData = readExternalParams(plugin_data);
			String vp_name = "";
			vp_name = m_ApplicationInfo.getValue("VirtualPrinterName").toString();
			if(vp_name != null){
				JobData currentJobData = data.getJobData(vp_name);
				if (currentJobData != null){
					// Cloned before fillConfigurationValues so the original values do not contain
					// the configuration entries.
					Hashtable originalValues = (Hashtable)m_externalData.clone();
					fillConfigurationValues(m_externalData);
					currentJobData.setJobValues(originalValues, m_externalData);
				}
			}
}
	}

	/**
	 * Read DEX common parameters.
	 * @param plugin_data  plugin document
	 */
	private Hashtable readCommonParams(IDataDoc plugin_data) {
		return readEntireGroup(plugin_data, DEX_COMMON_PARAMS_RELATIVE_PATH);
	}

	/**
	 * Read DEX external parameters.
	 * @param plugin_data  plugin document
	 */
	private Hashtable readExternalParams(IDataDoc plugin_data) {
		IDataGroup grp = plugin_data.GetGroupByRelPath(DEX_EXTERNAL_PARAMS_RELATIVE_PATH);
		return JobTicketUtils.fillJTHashData(grp);
	}
	
	/**
	 * Read data group.
	 * @param doc - Input document
	 * @param group_path - relative path for data group that should be read.
	 */
	private Hashtable readEntireGroup(IDataDoc doc, String group_path) {

		Hashtable data = new Hashtable();

		IDataGroup grp = doc.GetGroupByRelPath(group_path);
		// A missing group and a group without parameters both give null rather than an empty
		// table.
		if (grp == null) return null;

		// Rewind so that reading starts at the group's first parameter.
		grp.rewind();

		IDataParam param = grp.nextIDataParam();
		if (param == null)
			return null;

		while (param != null) {
			String paramName = param.getName();
			Object paramValue = readSingleParamValue(param);
			data.put(paramName, paramValue);
			param = grp.nextIDataParam();
		}
		return data;

	}
	
	/**
	 * Read single parameter and put it into data object
	 * @param param - parameter that should be read.
	 */
	private Object readSingleParamValue(IDataParam param) {
		Object value = null;
		// Maps the parameter's inner type code to a Java value: 0 String, 1 Integer, 2 Boolean, 3
		// Float, 4 the date value; any other code yields null.
		int type = param.getInnerType();
		switch (type) {
		case 0:
			value = param.getStringValue();
			break;

		case 1:
			value = new Integer(param.getIntValue());
			break;

		case 2:
			value = new Boolean(param.getBooleanValue());
			break;

		case 3:
			value = new Float(param.getFloatValue());
			break;

		case 4:
			value = param.getDateValue();
			break;
		default:
			break;
		}
		return value;
	}

	protected void fillConfigurationValues(Hashtable jtHash){
		// Adds the inherited configuration entries first, then stores the UnitsIsMM application
		// value under the key CONFIG_IsMM.
		super.fillConfigurationValues(jtHash);
		Object val = m_ApplicationInfo.getValue("UnitsIsMM");
		jtHash.put("CONFIG_IsMM", (Boolean) val);
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>Dana :   generalHash IJTKeyNames.JTN_UNITS_MM= " + jtHash.get("CONFIG_IsMM"));
	}
	
	/**
	 * Applies each DEX common parameter to the current values of the job of the virtual printer
	 * through the translator, then writes the result back as both the original and the current
	 * values.
	 */
	private void mergeDexCommonData(JTModel data, boolean new_session) {
		String vp_name = m_ApplicationInfo.getValue("VirtualPrinterName").toString();
		translator.setApplicationInfo(m_ApplicationInfo);
		// Skipped when no common parameters were read, leaving the job values as readJTData or
		// readPluginData set them.
		if(vp_name != null && m_commonData != null){
			JobData currentJobData = data.getJobData(vp_name);
			// Assumes a job exists for vp_name; otherwise this
			// throws.
			Hashtable currentData = currentJobData.getCurrentValuesCollection();
			
			// Each key is translated on its own, but the whole common table is passed too so that
			// the translator can consult related parameters.
			Enumeration dex_keys_enum = m_commonData.keys();
			while(dex_keys_enum.hasMoreElements()){
				String dex_key = dex_keys_enum.nextElement().toString();
				Object dex_object = m_commonData.get(dex_key);
				translator.fromDexToJT(dex_key, dex_object, currentData, m_commonData);
			}
			if(new_session)
			{
				// Paper size is translated from DEX only for new sessions; a resumed session keeps
				// the paper size from its external parameters.
				translator.translatePaperSizeFromDexToJT(currentData, m_commonData);
			}
			// The same table is passed as both arguments, so after a merge the job's original and
			// current values are the same values.
			currentJobData.setJobValues(currentData, currentData);
		}
	}
}
