/*
 * Builds and sends one forward-job request that asks for a set of queued jobs to be passed to
 * another host, either for storage or for printing. A lazily created singleton holds the
 * QueueDocBean it reads job details from. forwardJobs first writes the destination details into
 * the request, then looks up each job in that queue bean and copies selected fields. Finally it
 * hands the whole document to SendSignal, whose result becomes the method's result.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

public class JobForwardingDocBean
    extends DocBeanSignalSynchronous
    implements DocManagerDefs {

  private static String FORWARDJOB = "FORWARDJOB.ForwardJob";

  // Group names
  private static String GROUP_DESTINATION_INFO = "DestinationInfo";

  // Parameter Names
  private static String PARAM_HOST = "HostName";
  private static String PARAM_PRODUCT = "ProductID";
  private static String PARAM_VERSION = "Version";
  private static String PARAM_JF_VERSION = "JFVersion";
  private static String PARAM_FLOW_TYPE = "DestJobFlowType";

  // Flow Types
  private static int FORWARD_TO_STORAGE = 1;
  private static int FORWARD_TO_PRINT = 2;

  private static String GROUP_FORWARD_JOB_INFO = "ForwardJobInfo";

  // Attributes
  private static String ATTR_JOB_ID = "JobID";

  private static String GROUP_COOKIE = "Cookie";

  // Parameter names from JobInfo
  private static String PARAM_QUEUE_ID = "QueueID";
  private static String PARAM_QUEUE_SERVER = "QueueServer";
  private static String PARAM_JOB_NAME = "JobName";
  private static String PARAM_JOB_TYPE = "JobType";
  private static String PARAM_JOB_DATA_TYPE = "JobDataType";
  private static String PARAM_JOB_DISPLAY_NAME = "JobDisplayName";
  private static String PARAM_JT_NAME = "JTName";
  private static String PARAM_JOB_SIZE = "JobSize";
  // JobInfo has "FileSize" rather than "JobSize"
  private static String PARAM_FILE_SIZE = "FileSize";
  private static String PARAM_INPUT_FILE_TYPE = "InputFileType";

  /**
   * Shared instance, created on the first getInstance call; every later call returns the same
   * object.
   */
  private static JobForwardingDocBean thisBean = null;
  private QueueDocBean queueDocBean = null;

  private JobForwardingDocBean() {
    super();
    // Fetched once here, so every forwardJobs call reads job details through this same queue bean.
    queueDocBean = QueueDocBean.getInstance();
  }

  public static JobForwardingDocBean getInstance() {
    if (thisBean == null) {
      thisBean = new JobForwardingDocBean();
    }
    return thisBean;
  }

  /**
   * Returns the SendSignal result, or false if anything throws while building or sending. An empty
   * jobIDs array still sends a request that carries only the destination info. Sending happens
   * only after the loop, so an exception while copying any one job drops the whole request and no
   * job is forwarded; a lookup that comes back null is one example.
   */
  public boolean forwardJobs(String queueName, int[] jobIDs,
                             String hostName, String productID, String version,
                             int jfVersion, boolean toPrint) {
    boolean res = false;
    // toPrint false gives flow 1 (storage) and true gives flow 2 (print); the chosen number is
    // written as DestJobFlowType.
    int flow = FORWARD_TO_STORAGE;
    if (toPrint) {
      flow = FORWARD_TO_PRINT;
    }
    IDataDoc request = null;

    try {

      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", FORWARDJOB);

      IDataGroup destinationInfo = groupRequest.addIDataGroup(GROUP_DESTINATION_INFO,
          "");
      // Fill in the destination information
      destinationInfo.addIDataParam(PARAM_HOST, hostName);
      destinationInfo.addIDataParam(PARAM_PRODUCT, productID);
      destinationInfo.addIDataParam(PARAM_VERSION, version);
      destinationInfo.addIDataParam(PARAM_JF_VERSION, jfVersion);
      destinationInfo.addIDataParam(PARAM_FLOW_TYPE, flow);

      //For each job get information from the queueDocBean
      // and fill in the new forward data group

      for (int i = 0; i < jobIDs.length; i++) {
        IDataGroup jobInfo = queueDocBean.getJobInfo(queueName, jobIDs[i]);
        IDataGroup cookie = jobInfo.getIDataGroupByName(GROUP_COOKIE);

        // The ForwardJobInfo group
        IDataGroup forwardJobInfo = groupRequest.addIDataGroup(
            GROUP_FORWARD_JOB_INFO, "");

        // The JobID attribute
        forwardJobInfo.setAttribute(ATTR_JOB_ID,
                                    jobInfo.getAttribute(ATTR_JOB_ID));

        // The Cookie group
        IDataGroup forwardCookie = forwardJobInfo.addIDataGroup(GROUP_COOKIE, "");
        // Only QueueID and QueueServer are carried over from the job's Cookie group, both as
        // strings.
        forwardCookie.addIDataParam(PARAM_QUEUE_ID,
            cookie.getIDataParamByName(PARAM_QUEUE_ID).getStringValue());
        forwardCookie.addIDataParam(PARAM_QUEUE_SERVER,
            cookie.getIDataParamByName(PARAM_QUEUE_SERVER).getStringValue());

        forwardJobInfo.addIDataParam(PARAM_JOB_NAME,
                                     jobInfo.getIDataParamByName(PARAM_JOB_NAME).
                                     getStringValue());
        forwardJobInfo.addIDataParam(PARAM_JOB_TYPE,
                                     jobInfo.getIDataParamByName(PARAM_JOB_TYPE).
                                     getIntValue());
        forwardJobInfo.addIDataParam(PARAM_JOB_DATA_TYPE,
            jobInfo.getIDataParamByName(PARAM_JOB_DATA_TYPE).getIntValue());
        forwardJobInfo.addIDataParam(PARAM_JOB_DISPLAY_NAME,
            jobInfo.getIDataParamByName(PARAM_JOB_DISPLAY_NAME).getStringValue());
        forwardJobInfo.addIDataParam(PARAM_JT_NAME,
                                     jobInfo.getIDataParamByName(PARAM_JT_NAME).
                                     getStringValue());
        // The size is read from the job's FileSize param as a float and written under the name
        // JobSize.
        forwardJobInfo.addIDataParam(PARAM_JOB_SIZE,
                                     jobInfo.getIDataParamByName(PARAM_FILE_SIZE).
                                     getFloatValue());
        forwardJobInfo.addIDataParam(PARAM_INPUT_FILE_TYPE,
                                     jobInfo.getIDataParamByName(
            PARAM_INPUT_FILE_TYPE).getIntValue());

      }

      res = SendSignal(request);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return res;
  }

}
