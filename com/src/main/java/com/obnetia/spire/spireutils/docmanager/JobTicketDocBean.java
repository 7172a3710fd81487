/*
 * Builds job-ticket requests as data documents, sends them to a server and turns the replies into
 * documents, status tables or value tables. Every get call creates a REQUEST group through
 * buildGetJobTicketRequest, adds one JOB_DATA group per job under REQUEST\DATA, and passes the
 * document to sendGetJobTicketRequest; save calls do the same with buildSaveJobTicketRequest and
 * one of the two save senders. The template name and file paths come from a static Properties
 * object loaded once from PROPERTY_FILE_NAME. Instances are shared: one default bean plus one
 * cached bean per server name, and each bean's m_serverName decides which SendSync overload is
 * used.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.JT_OBJECT_ARRAY;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.javabase.utils.Utils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

public class JobTicketDocBean extends DocBean implements DocManagerDefs
{
  /**
   * Default bean returned by getInstance(); it is kept apart from the per-server beans in
   * m_insnancesMap.
   */
  private static JobTicketDocBean thisBean = null;

  //for the get JT:
  public static final String TEMPLATE_PARAM_PATH = "REQUEST\\TemplateName"; // root, REQUEST, TemplateName
  public static final String JOB_GROUP_PATH = "REQUEST\\JOB"; // root, REQUEST, JOB
  public static final String DATA_GROUP_PATH = "REQUEST\\DATA"; // root, REQUEST, DATA

  /**
   * Keeps the empty initial Properties if loading fails, so every getProperty lookup then yields
   * null; a null template name or file path then flows on into requests and file calls.
   */
  protected static Properties m_properties = new Properties();
  public static final String PROPERTY_FILE_NAME = "Resources/JTDocBeanProperties.txt";

  /**
   * Keys looked up in m_properties, not literal paths or names.
   */
  public static final String GET_RESPONSE_PATH = "GET_RESPONSE_JT_PATH";
  public static final String GET_REQUEST_PATH = "GET_REQUEST_JT_PATH";
  public static final String TEMPLATE_NAME = "TEMPLATE_NAME";
  public static final String SAVE_RESPONSE_PATH = "SAVE_RESPONSE_JT_PATH";
  public static final String SAVE_REQUEST_PATH = "SAVE_REQUEST_JT_PATH";
  public static final String TEMP_SAVE_PATH = "TEMP_SAVE_PATH";

  public static final String JOB_DATA_GROUP_NAME = "JOB_DATA";
  public static final String JOB_ID_PARAM_NAME = "JobID";
  public static final String VIRTUAL_PRINTER_PARAM_NAME = "VirtualPrinter";
  public static final String VIRTUAL_PRINTER_JTT_PARAM_NAME = "JTTPath";
  public static final String JTPATH_PARAM_NAME = "JTPath";
  public static final String JOB_PASSWORD_PARAM_NAME = "Password";

  /**
   * Per-server cache keyed by server name; HashMap accepts a null key, so getInstance(null) caches
   * a bean whose m_serverName stays null.
   */
  protected static HashMap m_insnancesMap = new HashMap();

  /**
   * Null routes requests through SendSync(request); otherwise SendSync(request, m_serverName) is
   * used.
   */
  public String m_serverName;


static{
  // A failed load is swallowed here, so a missing properties file only shows up later as null
  // template names and paths.
  try
  	{
    m_properties = Utils.loadProperties(PROPERTY_FILE_NAME);
  }
  catch (Exception e)
  {}
}

  private JobTicketDocBean()
  {
    super("JOBTICKET");
  }

  /**
   * Creates the default bean on first use only, but sets its m_serverName to null on every call,
   * because the assignment sits outside the if.
   */
  public static JobTicketDocBean getInstance()
{
  if (thisBean == null)
    thisBean = new JobTicketDocBean();
    thisBean.m_serverName= null;
  return thisBean;
}

/**
 * Returns the same cached bean for repeated calls with one server name, creating and storing it on
 * first use; the name is reassigned each time, which has no effect on a bean taken from the map.
 */
public static JobTicketDocBean getInstance(String serverName)
{
    JobTicketDocBean newBean = null;

    if (m_insnancesMap.containsKey(serverName) == true)
      newBean = (JobTicketDocBean)m_insnancesMap.get(serverName);
    else
    {
      newBean = new JobTicketDocBean();
      m_insnancesMap.put(serverName, newBean);
    }

    newBean.m_serverName= serverName;

    return newBean;
}

/**
 * The connectors are kept by ID, one connector per server name, so the server's bean is the one
 * of getInstance(String) whatever the connector type.
 */
public static JobTicketDocBean getInstance(String serverName, IConnector.ConnectorType connectorType)
{
    return getInstance(serverName);
}

  /**
   * Uses the TEMPLATE_NAME property as the template, then builds the request exactly as the
   * overload that takes an explicit template name.
   */
  public IDataDoc getJobTicket(Integer[] jobID, String[] jtPath, IDataGroup[] CookieGroup,
  				 boolean readOnly, Map[] m_JobParams, boolean testMode)
  {
    String templateName = m_properties.getProperty(TEMPLATE_NAME);
    return getJobTicket(templateName, jobID, jtPath, CookieGroup, readOnly, m_JobParams, testMode);
  }

  /** This function get few (Integer[] jobID, String[] jtPath,  boolean readOnly)
      and return from the data base thoes jobs. */
  public IDataDoc getJobTicket(String templateName, Integer[] jobID, String[] jtPath,
                               IDataGroup[] CookieGroup,
                               boolean readOnly, Map[] m_JobParams, boolean testMode)
  {
    IDataDoc response = null;
    try
    {
      // A null request here makes the next line throw, which the catch turns into a null response.
      IDataDoc request = buildGetJobTicketRequest(templateName, readOnly);
      IDataGroup groupData = request.getBody().GetGroupByRelPath(DATA_GROUP_PATH);
      // With a null jobID no JOB_DATA groups are added and the request goes out with an empty DATA
      // group.
      if (jobID != null)
      {
        // Arrays are matched by index against jobID; a shorter or null jtPath, CookieGroup or
        // m_JobParams array just leaves those fields out for later jobs, e.g. jobID of length 2
        // with jtPath of length 1 gives only the first job a JTPath.
        for (int i=0; i<jobID.length; i++)
        {
          // A JOB_DATA group is added even when jobID[i] is null, so the number of groups always
          // equals jobID.length.
          IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
          if (jobID[i] != null)
          {
            currentJob.addIDataParam(JOB_ID_PARAM_NAME, jobID[i].intValue());
          }
          if ( (jtPath != null) && (jtPath.length > i) )
          {
            if (jtPath[i] != null)
              currentJob.addIDataParam(JTPATH_PARAM_NAME, jtPath[i]);
          }
          if ( (CookieGroup != null) && (CookieGroup.length > i) )
          {
            if (CookieGroup[i] != null)
              currentJob.addByCopy(CookieGroup[i]);
          }
          if ( (m_JobParams != null)&&(m_JobParams.length > i)&&(m_JobParams[i] != null) )
  	      {
            // The map entries are written into a JobHandlingInfo child group rather than straight
            // into the job group.
            IDataGroup jobHandlingInfo = currentJob.addIDataGroup("JobHandlingInfo","");
            JobTicketUtils.addJobParams(m_JobParams[i],jobHandlingInfo);
          }
        }
      }
      // In test mode the request is not sent; the response is read from the GET_RESPONSE_PATH file
      // instead.
      response = sendGetJobTicketRequest(request, testMode);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      response = null;
    }
    return response;
  }

  /** This function get virtual printer name and return the default Job Ticket
      or from the Virtual Printer*/
  public IDataDoc getJobTicket(String vpName, boolean readOnly, boolean testMode)
  {
    String templateName = m_properties.getProperty(TEMPLATE_NAME);
    return getJobTicket(templateName, vpName, readOnly, testMode);
  }

  /**
   * Either asks for the ticket of the named virtual printer or, with a null vpName, sends a
   * request with no job group at all.
   */
  public IDataDoc getJobTicket(String templateName, String vpName, boolean readOnly, boolean testMode)
  {
    IDataDoc response = null;
    try
    {
      IDataDoc request = buildGetJobTicketRequest(templateName,readOnly);
      IDataGroup groupData = request.getBody().GetGroupByRelPath(DATA_GROUP_PATH);
      // if the virtual printer is exist then put it , else put nothing
      if (vpName != null)
      {
        IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
        currentJob.addIDataParam(VIRTUAL_PRINTER_PARAM_NAME, vpName);
      }
      // Test mode also writes the outgoing request to TestGetJobTicket.xml before the response is
      // read from file.
      if (testMode == true)
        request.toFile("TestGetJobTicket.xml");
      response = sendGetJobTicketRequest(request, testMode);

    }
    catch (Exception e)
    {
      // Any failure, including a null request from the builder, gives a null response, and nothing
      // is printed, unlike the array overload.
      response = null;
    }
    return response;
  }


  /** This function get A JobTicket Template
   * and return the Job Ticket from the JobParam in jtFile*/
  public IDataDoc getJobTicket(boolean readOnly, boolean testMode, String jttPath)
  {
    String templateName = m_properties.getProperty(TEMPLATE_NAME);
    return getJobTicket(templateName, readOnly, testMode, jttPath);
  }

  /**
   * Same flow as the virtual-printer overload, but the single job carries a JTTPath parameter
   * holding jttPath.
   */
  public IDataDoc getJobTicket(String templateName, boolean readOnly, boolean testMode, String jttPath)
  {
    IDataDoc response = null;
    try
    {
      IDataDoc request = buildGetJobTicketRequest(templateName, readOnly);

      IDataGroup groupData = request.getBody().GetGroupByRelPath(DATA_GROUP_PATH);

      // if the A JobTicket Template is exist then put it , else put nothing
      if (jttPath != null)
      {
        IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
        currentJob.addIDataParam(VIRTUAL_PRINTER_JTT_PARAM_NAME, jttPath);
      }

      if (testMode == true)
        request.toFile("TestGetJobTicket.xml");
      response = sendGetJobTicketRequest(request, testMode);
    }
    catch (Exception e)
    {
      response = null;
    }
    return response;
  }

  /**
   * Writes jtData to the same file that test-mode gets read from, so a saved ticket becomes the
   * canned test response; returns false when toFile throws, for example on a null jtData.
   */
  public boolean saveJobTicketToFile(IDataDoc jtData)
  {
    boolean ok = true;
    String fileName = m_properties.getProperty(GET_RESPONSE_PATH);
    try {
      ok = jtData.toFile(fileName);
    } catch (Exception e) {
      ok = false;
    }
    return ok;
  }

  /** This function get some JobID and return from the data bas thoes jobs. */
public java.util.Hashtable getReadOnlyJobParameters(String templateName, Integer jobID, String jtPath, IDataGroup CookieGroup, boolean testMode)
  {
    Hashtable jobValues = null;
    try
    {
        IDataDoc request = this.buildGetJobTicketRequest(templateName, true);

        IDataGroup groupData = request.getBody().GetGroupByRelPath (DATA_GROUP_PATH);
        IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
        if (jobID != null)
          currentJob.addIDataParam(JOB_ID_PARAM_NAME, jobID.intValue());
        if (jtPath != null)
          currentJob.addIDataParam(JTPATH_PARAM_NAME, jtPath);
        if (CookieGroup != null)
          currentJob.addByCopy(CookieGroup);

        IDataDoc response = this.sendGetJobTicketRequest(request,testMode);
        if (response != null)
        {
          // An exception while reading the reply, such as a missing data group, is caught and
          // gives null.
          IDataGroup data = JobTicketUtils.getDataResponseGroup(response);
          IDataGroup jobGroup = data.nextIDataGroup();
          jobValues = JobTicketUtils.fillJTHashData(jobGroup);
        }
      }
      catch (Exception e1)
      {
        jobValues = null;
      }
      return jobValues;
  }

  /**
   * Produces body REQUEST with FUNCTION JobTicket.GetJobTicket, TemplateName, Usage READONLY when
   * readOnly is set, and an empty DATA group; any exception leaves the result null.
   */
  protected IDataDoc buildGetJobTicketRequest(String templateName, boolean readOnly)
  {
    IDataDoc request = null;
    try
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "JobTicket.GetJobTicket");
      groupRequest.addIDataParam("TemplateName", templateName);
      if (readOnly)
        groupRequest.addIDataParam("Usage", "READONLY");

      groupRequest.addIDataGroup("DATA", "");
    } catch (Exception e) {
    }

    return request;
  }

  /**
   * Same shape as the get request but with FUNCTION JobTicket.SaveJobTicket, a SaveLogic flag and
   * SaveFlow only when it is not null.
   */
  protected IDataDoc buildSaveJobTicketRequest(boolean saveLogic, String saveFlow, boolean readOnly)
  {
    IDataDoc request = null;
    try
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "JobTicket.SaveJobTicket");
      groupRequest.addIDataParam("SaveLogic", saveLogic);
      if (saveFlow != null)
        groupRequest.addIDataParam("SaveFlow", saveFlow);
      if (readOnly)
        groupRequest.addIDataParam("Usage", "READONLY");

      groupRequest.addIDataGroup("DATA", "");
    } catch (Exception e) {
    }

    return request;
  }

  /**
   * Returns a table of job status values keyed by JTPath; it is null only when building or sending
   * throws, in which case the stack trace is printed.
   */
  public Hashtable saveJobTicket(Integer[] jobID, String[] jtPath, IDataGroup[] CookieGroup,
                                 Hashtable[] jobValuesHashtable,
                                 boolean saveLogic, String saveFlow, boolean readOnly,
			                           Map[] jobHandlingParams, boolean testMode)
  {
    Hashtable jobsStatus = null;
    try
    {
      IDataDoc request = buildSaveJobTicketRequest(saveLogic, saveFlow, readOnly);
      IDataGroup groupData = request.getBody().GetGroupByRelPath(DATA_GROUP_PATH);

      // Unlike the getter, jtPath, CookieGroup and jobValuesHashtable are indexed directly, so
      // each must be non-null and at least as long as jobID, or the whole call falls through to
      // the catch; only jobHandlingParams may be null or shorter.
      if ( (jobID != null) && (jobID.length > 0) )
      {
        for (int i=0;i<jobID.length;i++)
        {
          IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
          Map currentJobHandlingParams = null;

          if ( (jobHandlingParams != null) && ( i < jobHandlingParams.length) )
            currentJobHandlingParams = jobHandlingParams[i];
          JobTicketUtils.fillJobData(currentJob,jobValuesHashtable[i],jobID[i],jtPath[i],CookieGroup[i],currentJobHandlingParams);
        }
      }

      // Test mode only dumps the request to TestSaveJobTicket.xml; the save request is still sent
      // to the server.
      if (testMode == true)
      {
		 	  request.toFile("TestSaveJobTicket.xml");
      }
      // Status is read back for every flow except Cancel, so a null saveFlow still gives
      // checkStatus true; "Cancel" yields false and an empty status table.
      boolean checkStatus = ( "Cancel".equals(saveFlow) ==  false );
      jobsStatus = sendSaveJobTicketRequest(request, checkStatus);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return jobsStatus;
  }

  /**
   * Saves one job identified by virtual printer name and returns that job's status, or null on
   * failure, on Cancel or when the reply has no STATUS.
   */
  public Integer saveJobTicket(String vpName, Hashtable jobValuesHashtable,
                            boolean saveLogic, String saveFlow, boolean readOnly,
			                      boolean testMode)
  {
    Integer ok = null;
    try
    {
      IDataDoc request = buildSaveJobTicketRequest(saveLogic, saveFlow, readOnly);

      IDataGroup groupData = request.getBody().GetGroupByRelPath(DATA_GROUP_PATH);
      IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
      JobTicketUtils.fillJobData(currentJob,jobValuesHashtable,vpName);

      if (testMode == true)
			{
		 	  request.toFile("TestSaveJobTicket.xml");
      }
      boolean checkStatus = ( "Cancel".equals(saveFlow) ==  false );
      ok = sendSaveJobTicketRequestForOneJob(request, checkStatus);
    }
    catch (Exception e)
    {
      ok = null;
    }
    return ok;
  }

  /**
   * Single-job save keyed by a job ticket template path; note fillJobData takes its arguments in a
   * different order than in the virtual-printer overload.
   */
  public Integer saveJobTicket(Hashtable jobValuesHashtable, String jttPath,
                            boolean saveLogic, String saveFlow, boolean readOnly,
			                      boolean testMode)
  {
    Integer ok = null;
    try
    {
      IDataDoc request = buildSaveJobTicketRequest(saveLogic, saveFlow, readOnly);

      IDataGroup groupData = request.getBody().GetGroupByRelPath(DATA_GROUP_PATH);
      IDataGroup currentJob = groupData.addIDataGroup(JOB_DATA_GROUP_NAME,"");
      JobTicketUtils.fillJobData(jttPath, currentJob, jobValuesHashtable);

      if (testMode == true)
			{
		 	  request.toFile("TestSaveJobTicket.xml");
      }
      boolean checkStatus = ( "Cancel".equals(saveFlow) ==  false );
      ok = sendSaveJobTicketRequestForOneJob(request, checkStatus);
    }
    catch (Exception e)
    {
      ok = null;
    }
    return ok;
  }

  /**
   * Sends without any test-mode handling.
   */
  protected IDataDoc sendGetJobTicketRequest(IDataDoc request)
  {
    return m_serverName != null ?  SendSync(request,m_serverName) : SendSync(request);
  }

  protected IDataDoc sendGetJobTicketRequest(IDataDoc request, boolean testMode)
  {
    IDataDoc response = null;

   // The two tests are exclusive, so exactly one source fills the response: the server when
   // testMode is false, the GET_RESPONSE_PATH file when true.
   if (testMode == false)
     response = m_serverName != null ?  SendSync(request,m_serverName) : SendSync(request);
   if (testMode == true)
	 {
     String fileName = m_properties.getProperty(GET_RESPONSE_PATH);
     try
     {
  	   // If the file cannot be loaded the exception is dropped and null is returned.
  	   response = DataDocUtils.loadFromFile(fileName);
     }
	   catch (Exception e)
     {
     }
   }
   return response;
  }


  /** Sends the save request and, when checkStatus is set, collects the
      STATUS of every job in the response keyed by its JTPath.*/
  protected Hashtable sendSaveJobTicketRequest(IDataDoc request, boolean checkStatus)
  {
    // Returned even when nothing is read, so callers get an empty table rather than null on
    // Cancel, on a null response or on a parse error.
    Hashtable jobDataStatus = new Hashtable();
    IDataDoc response = m_serverName != null ?  SendSync(request,m_serverName) : SendSync(request);
    if (checkStatus == true)
    {
	     try
	     {
         if (response != null)
	       {
           IDataGroup dataGroup = JobTicketUtils.getDataResponseGroup(response);
           if (dataGroup != null)
	         {
  	         // Only the first job group is fetched through the DataGroup cast and
  	         // GetDataGroupReader; later groups come from dataGroup.nextIDataGroup(), so the loop
  	         // ends when that returns null.
  	         IDataGroup jobCurrentGroup = ((DataGroup)dataGroup.nextIDataGroup()).GetDataGroupReader();
  	         while (jobCurrentGroup != null)
  	         {
               IDataParam param = jobCurrentGroup.getIDataParamByName("STATUS");
               IDataParam jobParam = jobCurrentGroup.getIDataParamByName(JTPATH_PARAM_NAME);
  	           // Jobs missing either STATUS or JTPath are skipped; two jobs with the same JTPath
  	           // leave only the later status, e.g. path "a" with status 0 then 1 ends as {"a"=1}.
  	           if ( (param != null) && (jobParam != null) )
  	           {
  	    	       jobDataStatus.put(jobParam.getStringValue(), new Integer(param.getIntValue()));
               }
	           jobCurrentGroup = dataGroup.nextIDataGroup();
  	         }
           }
         }
       }
       catch (Exception e)
       {
       }
    }

    return jobDataStatus;
  }

  /** Sends the save request and, when checkStatus is set, returns the
      STATUS of the first job in the response.*/
  protected Integer sendSaveJobTicketRequestForOneJob(IDataDoc request, boolean checkStatus)
  {
    IDataDoc response;
    Integer status =  null;
    // The request is always sent; checkStatus only decides whether the reply is read.
    response = m_serverName != null ?  SendSync(request,m_serverName) : SendSync(request);
    if (checkStatus == true)
    {
      try
      {
        if (response != null)
        {
          IDataGroup dataGroup = JobTicketUtils.getDataResponseGroup(response);
  	      if (dataGroup != null)
  	      {
            // Only the first job group is read; any exception while reading it leaves status null.
            IDataGroup jobCurrentGroup = dataGroup.nextIDataGroup();
            IDataParam param = jobCurrentGroup.getIDataParamByName("STATUS");
  	        if (param != null)
              status = new Integer(param.getIntValue());
          }
        }
      }
      catch (Exception e)
      {
      }
    }

    return status;
  }


	/**
	 * Nothing is parsed from incoming data for this bean.
	 */
	@Override
	public void parseData(IDataGroup data)
	{
	}

  /**
   * Runs the save test against the default bean with testMode true, which writes
   * TestSaveJobTicket.xml and still sends the save request.
   */
  public static void main(String[] args)
  {
     JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
     test_SaveJT(jobTicketDocBean);
  }

  /**
   * Fetches two jobs, IDs 17 and 15, with empty JTPath strings and cookie groups, then a ticket
   * for an empty virtual printer name, all in test mode, so both responses come from the
   * GET_RESPONSE_PATH file.
   */
  protected static void test_Request(JobTicketDocBean jobTicketDocBean)
  {
    try {
    	//Test Groups of savings the JT:
    Integer[] jobID = new Integer[2];
    String[] jtPath = new String[2];
    IDataGroup[] CookieGroup = new IDataGroup[2];
    Hashtable[] jobValuesHashtable = new Hashtable[2];

		String vpName = "";
		boolean saveLogic = true;
		String saveFlow = "Save";
		boolean testMode = true;

    jobID[0] = new Integer(17);
    jtPath[0] = "";
  	CookieGroup[0] = DataDocUtils.createIDataGroup("Cookie","");
    jobValuesHashtable[0] = new Hashtable();
    Hashtable jtHash = jobValuesHashtable[0];
    jtHash.put("CopiesNumber",new Integer(9));
    jtHash.put("BlackOverPrint",new Boolean(false));
    jtHash.put("AAExist",new Boolean(true));

    jobID[1] = new Integer(15);
    jtPath[1] = "";
  	CookieGroup[1] = DataDocUtils.createIDataGroup("Cookie","");
    jobValuesHashtable[1] = new Hashtable();
    jtHash = jobValuesHashtable[1];
    jtHash.put("CopiesNumber",new Integer(4));
    jtHash.put("BlackOverPrint",new Boolean(true));
    jtHash.put("AAExist",new Boolean(false));

    IDataDoc response = null;

    response =
       jobTicketDocBean.getJobTicket(jobID, jtPath,CookieGroup,
                                     true, null, testMode);

    IDataGroup jobCurrentGroup = null;
    if (response != null)
    {    	IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(response);
        jobCurrentGroup = dataCurrent.nextIDataGroup();
        jtHash = JobTicketUtils.fillJTHashData(jobCurrentGroup);
        int i = 0;
    }

    response = jobTicketDocBean.getJobTicket(vpName, true, testMode);


      jobCurrentGroup = null;
      if (response != null)
      {
      	IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(response);
          jobCurrentGroup = dataCurrent.nextIDataGroup();
        jtHash = JobTicketUtils.fillJTHashData(jobCurrentGroup);
          int i = 0;
      }

       int i = 0;
  	}
  	catch (Exception e)
  	{
  	}
  }
  
  /**
   * Saves one job, ID 17, with three sample values through the array overload; the returned status
   * table is not inspected.
   */
  protected static void test_SaveJT(JobTicketDocBean jobTicketDocBean)
  {
    try {
    	//Test Groups of savings the JT:
    Integer[] jobID = new Integer[1];
    String[] jtPath = new String[1];
    IDataGroup[] CookieGroup = new IDataGroup[1];
    Hashtable[] jobValuesHashtable = new Hashtable[1];

		boolean saveLogic = true;
		String saveFlow = "Save";
		boolean testMode = true;

    jobID[0] = new Integer(17);
    jtPath[0] = "";
  	CookieGroup[0] = DataDocUtils.createIDataGroup("Cookie","");
    jobValuesHashtable[0] = new Hashtable();
    Hashtable jtHash = jobValuesHashtable[0];
    jtHash.put("CopiesNumber",new Integer(9));
    jtHash.put("BlackOverPrint",new Boolean(false));
    jtHash.put("AAExist",new Boolean(true));


    jobTicketDocBean.saveJobTicket(jobID, jtPath, CookieGroup, jobValuesHashtable,
                                   saveLogic, saveFlow, true,
			                             null, testMode);
    int i = 0;
  	}
  	catch (Exception e)
  	{
  	}
  }
  
  /**
   * Converts a job group to a Hashtable, replaces its contents with three values, writes them back
   * with updateFromHash, saves the document to a file, then compares the group with a copy taken
   * before the edit through clearEqualsValues.
   */
  protected static void test_XML_toHash(JobTicketDocBean jobTicketDocBean)
  {
    int[] jobID = {15};
    IDataDoc responseJTValues = null;
    IDataDoc copyJTValues = responseJTValues.cloneIDataDoc();

    IDataGroup jobCurrentGroup = null;
    if (responseJTValues != null)
    {    	IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(responseJTValues);
        jobCurrentGroup = dataCurrent.nextIDataGroup();

      IDataGroup copyDataCurrent = JobTicketUtils.getDataResponseGroup(copyJTValues);
         IDataGroup copyJobCurrentGroup = copyDataCurrent.nextIDataGroup();

      Hashtable jtHash = JobTicketUtils.fillJTHashData(jobCurrentGroup);
        jtHash.clear();
       jtHash.put("CopiesNumber",new Integer(9));
        jtHash.put("BlackOverPrint",new Boolean(false));
        jtHash.put("AAExist",new Boolean(true));
       JobTicketUtils.updateFromHash(jobCurrentGroup,jtHash);
       responseJTValues.toFile("XML\\TestJobTicketDocBean_test_XML_toHash1.xml");
      JobTicketUtils.clearEqualsValues(jobCurrentGroup,copyJobCurrentGroup);
      IDataGroup[] groups = {jobCurrentGroup};
        int i = 0;
    }
  }
  
  /**
   * Runs each locate, get, set, add and remove call of JobTicketUtils on the first job group, both
   * with name, section and two further string arguments and with a single key string.
   */
  protected static void test_XML_XpathParsing(JobTicketDocBean jobTicketDocBean)
  {
    int[] jobID = {15};
    IDataDoc responseJTValues = null;

    IDataGroup jobCurrentGroup = null;
    if (responseJTValues != null)
    {    	IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(responseJTValues);
        jobCurrentGroup = dataCurrent.nextIDataGroup();
    }
    String copiesKey = "";
    String setArrayKey = "";
    String blackKey = "";

     JobTicketUtils.findJobIDataParam(jobCurrentGroup, "Account", "Header", "0", "301");
    JobTicketUtils.findJobIDataParam(jobCurrentGroup, "Account", "Header", null, null);
     JobTicketUtils.findJobIDataParam(jobCurrentGroup, copiesKey);

     JobTicketUtils.findJobIDataGroup(jobCurrentGroup, "PaperSetAray", "Header", "0", "201");
    JobTicketUtils.findJobIDataGroup(jobCurrentGroup, "PaperSetAray", "Header", null, null);
     JobTicketUtils.findJobIDataGroup(jobCurrentGroup, setArrayKey);

     JobTicketUtils.getJobValue(jobCurrentGroup, "ImageShiftY2", "Print", "0", "291");
     JobTicketUtils.getJobValue(jobCurrentGroup, "ImageShiftY2", null, null, null);
     JobTicketUtils.getJobValue(jobCurrentGroup, blackKey);

     JobTicketUtils.getJobValue(jobCurrentGroup, setArrayKey);
     JobTicketUtils.getJobValue(jobCurrentGroup, "PaperSetAray", "Header", "0", "201");

    JobTicketUtils.setJobValue(new String(""),jobCurrentGroup, "Account", "Header", "0", "301");
     JobTicketUtils.getJobValue(jobCurrentGroup, "Account", "Header", "0", "301");

     // If initData throws, the array is still used unchanged in the following set, remove and add
     // calls.
     JT_OBJECT_ARRAY setArray = new JT_OBJECT_ARRAY();
     try
	   {
       setArray.initData("setArrayTest");
	   }
	   catch (Exception e)
	   {
        int i = 0;
     }
    JobTicketUtils.setJobValue(setArray,jobCurrentGroup, "PaperSetArayTest", "Header", "0", "3");
     // Removes the value just set and then adds it again under the same locator, so both the
     // remove and the add paths run.
     JobTicketUtils.removeJobValue(jobCurrentGroup, "PaperSetArayTest", "Header", "0", "3");
     JobTicketUtils.addJobValue(setArray,jobCurrentGroup, "PaperSetArayTest", "Header", "0", "3");

     // Adds and removes AccountTest, then reads it back to check the value after removal.
     JobTicketUtils.addJobValue(new String(""),jobCurrentGroup, "AccountTest", null, null, null);
     JobTicketUtils.removeJobValue(jobCurrentGroup, "AccountTest", null, null, null);
     JobTicketUtils.getJobValue(jobCurrentGroup, "AccountTest", null, null, null);

    Integer copies = (Integer)JobTicketUtils.getJobValue(jobCurrentGroup, copiesKey);

    // Sets the blackKey value, reads it, removes it and reads it again, so the same key is read
    // both before and after removal.
    JobTicketUtils.setJobValue(new Boolean(false),jobCurrentGroup, blackKey);
    Boolean balckOP = (Boolean)JobTicketUtils.getJobValue(jobCurrentGroup, blackKey);

    JobTicketUtils.removeJobValue(jobCurrentGroup, blackKey);
     balckOP = (Boolean)JobTicketUtils.getJobValue(jobCurrentGroup, blackKey);

    int i = 0;
  }

}
