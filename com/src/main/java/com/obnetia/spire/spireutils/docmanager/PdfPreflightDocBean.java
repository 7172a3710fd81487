package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

/**
 * Singleton bean for the PDFPREFLIGHT core. It caches the default report suffix and path, and it
 * turns every other event group it receives into a GroupModifiedEvent for listeners.
 */
public class PdfPreflightDocBean extends DocBean implements DocManagerDefs
{

  /**
   * GUID name<br>
   * core name must be equals "PDFPREFLIGHT"
   */
  public static final String GUID_PDFPREFLIGHT = "PDFPREFLIGHT";

  /**
   * Update Default Parameters<br>
   * sub-event name Contains ReportFileSuffix and ReportFilePath
   */
  public static final String EVENT_UPDATE_DEFPARAMETERS = "EventUpdateDefParameters";

  /**
   * Update Progress<br>
   * sub-event name Contains progress and details of pdf-preflight process
   */
  public static final String EVENT_UPDATE_PROGRESS = "EventUpdateProgress";

  /**
   * Update Status<br>
   * sub-event name Contains completion status and details of pdf-preflight process
   */
  public static final String EVENT_UPDATE_STATUS = "EventUpdateStatus";

  /**
   * Get Default Parameters <br>
   * Function sent upon attaching
   */
  private static final String PDFPREFLIGHT_FUNCTION_GET_DEFAULT = "PDFPREFLIGHT.GetDefaultParametersRequest";

  /**
   * Get Pdf Preflight Report <br>
   * Function used to request a pdf preflight report
   */
  private final String PDFPREFLIGHT_FUNCTION_GET_REPORT = "PDFPREFLIGHT.GetPDFPreflightReportRequest";

  /**
   * Abort Job <br>
   * Function used to send job abort request for the DocManager
   */
  private final String PDFPREFLIGHT_FUNCTION_ABORT_JOB = "PDFPREFLIGHT.AbortJob";

  /**
   * Used in request and responses
   */
  private final String SUFFIX_PARAM = "DefaultReportFileSuffix";

  /**
   * Used in request and responses
   */
  private final String PATH_PARAM = "ReportFilePath";

  /**
   * Used in <code>getReport</code> request
   */
  private final String REPORT_FILE_NAME_PARAM = "ReportFileName";

  /**
   * Used in <code>getReport</code> request
   */
  private final String REPORT_FILE_PATH_PARAM = "ReportFilePath";

  /**
   * Used in <code>getReport</code> request
   */
  private final String REPORT_PAGE_RANGE_PARAM = "ReportPageRange";

  /**
   * Used in <code>getReport</code> request
   */
  private final String JOB_DATA_GROUP = "JOB_DATA";

  /**
   * Used in <code>getReport</code> request
   */
  private final String JOB_ID_PARAM = "JobID";

  /**
   * Used in <code>getReport</code> request
   */
  private final String JT_PATH_PARAM = "JTPath";


  private static PdfPreflightDocBean thisBean = null;


  private String m_suffix = null;
  private String m_path = null;


  /**
   * Bean Constructor<br/>
   * Sends the "Get Default Parameters" FUNCTION<br/>
   * Upon response, parses core data into member variables
   */

  public PdfPreflightDocBean(IDataDoc firstRequest)
  {
    super(GUID_PDFPREFLIGHT, null);

    // This call is synchronous, so the constructor blocks until the core answers the
    // default-parameters request. If that request could not be built, a null request is passed on.
    IDataDoc coreResponse = super.SendSync(firstRequest);


    IDataGroup body = null;
    IDataGroup data = null;

    try
    {
      body = coreResponse.getBody();

      // The defaults are read from RESPONSE\DATA. If the response or body is missing, the
      // exception is caught here, and m_suffix and m_path stay null.
      data = body.GetGroupByRelPath("RESPONSE\\DATA");

      // get default parameters
      parseData(data);
    }

    catch (Exception e)
    {
      e.printStackTrace();

    }
  }


  /*
   * Singleton
   */

  public static PdfPreflightDocBean getInstance()
  {
    // The check is not synchronized. Two threads calling this at the same time on first use could
    // each build a bean and each send the default request.
    if (thisBean == null)
    {
      IDataDocFactory factory = null;
      IDataDoc firstRequest = null;
      // construct a request for the default parameters
      try
      {
        factory = DataDocFactory.getInstance();
        firstRequest = factory.createDataDoc();
        IDataGroup groupRequest = firstRequest.getBody().addIDataGroup(
                "REQUEST", "");
        groupRequest.addIDataParam("FUNCTION",
                PDFPREFLIGHT_FUNCTION_GET_DEFAULT);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      // The bean is built even when the request construction threw. In that case firstRequest may
      // be null or have no FUNCTION param.
      thisBean = new PdfPreflightDocBean(firstRequest);
    }
    return thisBean;
  }


  /**
   * @see com.obnetia.spire.spireutils.docmanager.DocBean#parseData(com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup)
   */
  @Override
  public void parseData(IDataGroup data)
  {

    try
    {
      // Rewinding first ensures iteration starts at the first event group even if this data group
      // was walked before.
      data.rewindGroups();
      IDataGroup eventGroup = data.nextIDataGroup();

      while (eventGroup != null)
      {
        if (EVENT_UPDATE_DEFPARAMETERS.equals(eventGroup.getName()))
        {
          // One Success object is shared by both reads. Its outcome is never checked, so a missing
          // param is not detected here.
          Success s = new Success();


          // get default report file suffix parameter
          m_suffix = eventGroup.getStringParamValue(SUFFIX_PARAM, s);

          // get default report file path parameter
          m_path = eventGroup.getStringParamValue(PATH_PARAM, s);
        }

        else
        {
          // Every child group of a non-default event, such as progress or status, is collected in
          // order. An event with no children still fires, with an empty vector.
          Vector groupVector = new Vector();
          eventGroup.rewindGroups();

          IDataGroup infoGroup = eventGroup.nextIDataGroup();
          while (infoGroup != null)
          {
            groupVector.add(infoGroup);
            // getting next infoGroup
            infoGroup = eventGroup.nextIDataGroup();
          }

          GroupModifiedEvent modifyEvent = new GroupModifiedEvent(groupVector);

          // The event group name, for example EVENT_UPDATE_PROGRESS or EVENT_UPDATE_STATUS,
          // becomes the instance ID. Listeners tell event kinds apart by this ID.
          modifyEvent.SetInstanceID(eventGroup.getName());

          // notify listeners
          fireDataGroup(modifyEvent);
        }

        // getting next event
        eventGroup = data.nextIDataGroup();
      }
    }

    catch (Exception e)
    {
      e.printStackTrace();

    }
  }


	/**
	 *  Send (Unicast) Get Pdf Preflight Report Request
	 * 
	 * @param reportFileName
	 * @param reportFilePath
	 * @param reportPageRange
	 * @param jobID
	 * @param jtPath
	 * @param cookieGroup group copied into the job data
	 */
  public void getPDFPreflightReport(String reportFileName, String reportFilePath, String reportPageRange, int jobID, String jtPath, IDataGroup cookieGroup) 
  {
    try
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest = request.getBody().addIDataGroup( "REQUEST", "");

      groupRequest.addIDataParam("FUNCTION", PDFPREFLIGHT_FUNCTION_GET_REPORT);

      IDataGroup dataGroup = groupRequest.addIDataGroup( "DATA", "");

      dataGroup.addIDataParam(REPORT_FILE_NAME_PARAM, reportFileName);
      dataGroup.addIDataParam(REPORT_FILE_PATH_PARAM, reportFilePath);
      dataGroup.addIDataParam(REPORT_PAGE_RANGE_PARAM, reportPageRange);

      // JOB_DATA holds the job ID, the JT path and a copy of the cookie group, so the caller's
      // group is not attached directly.
      IDataGroup jobDataGroup = dataGroup.addIDataGroup(JOB_DATA_GROUP,"");

      jobDataGroup.addIDataParam(JOB_ID_PARAM, jobID);
      jobDataGroup.addIDataParam(JT_PATH_PARAM, jtPath);
      jobDataGroup.addByCopy(cookieGroup);
      
      

     // This is an asynchronous send. Results come back later as progress and status events through
     // parseData.
     Send(request);
    }
    
    catch (Exception e)
    {
      e.printStackTrace();
    }


  }
	
  /**
   * Send (Unicast) Abort Job Request. Aborts the pdf preflight process
   */
  public void abortPreflightProcess()
  {
  	try 
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest = request.getBody().addIDataGroup( "REQUEST", "");

      groupRequest.addIDataParam("FUNCTION", PDFPREFLIGHT_FUNCTION_ABORT_JOB);

      // The abort request carries no job ID, only the FUNCTION param.
      Send(request);
    }
    
    catch (Exception e)
    {
      e.printStackTrace();
    }  
  }
 
  
	/**
	 *  Returns the default report file path, as parsed from "Get Default Parameters"
	 * 
	 * @return <code>String</code> Contains the path for which the pdf preflight report
	 * is saved
	 */
  public String getReportFilePath()
  {
    // return the default path
    return m_path;
  }


	/**
	 *  Returns the default report file suffix, as parsed from "Get Default Parameters"
	 * 
	 * @return <code>String</code> Contains the suffix of the pdf preflight report 
	 */
  public String getDefaultReportFileSuffix()
  {
    // return default suffix
    return m_suffix;
  }

}
