/*
 * Builds printer-status and job-list requests for a named host, sends them through the
 * "WebAPIConnector" connector, and turns replies into events for registered listeners. One shared
 * instance comes from getInstance. Replies enter through parseData(ParseDataContainer), which
 * checks the status code. On success it passes the data group to parseData(IDataGroup), which
 * chooses the printer-status branch or the job-list branch; on failure it fires a
 * server-not-connected event using the server name from the header. dfeConnectionRequest sends the
 * same status request synchronously and returns its status code instead of firing events. The
 * listener list is guarded by this instance's lock, and each fire method notifies a copy of it.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Connector.ConnectorErrors;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.EventObject;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;

public class WebAPI_PrinterInfoDocBean extends DocBean implements DocManagerDefs {
    /**
     * Prepended to the printer status value read from a reply, so a raw value X reaches listeners
     * as "WebAPI_X".
     */
    protected static final String WebAPI_PREFIX = "WebAPI_";
    /**
     * indicator for test mode.
     * if true then the connection request is written to a file instead of being sent.
    */
    private boolean testMode = false;
    /**
     * Used both when writing the ConnectorInfo group of outgoing requests and when reading the
     * server name from the body of a reply; SERVER_NAME_PARAM below has the same text but is read
     * from the header's ServerInfo group.
     */
    protected static final String SERVER_NAME_PARAM_NAME = "ServerName";
    /*Response*/
    protected static final String PRINTER_STATUS_GROUP_NAME = "PrinterStatus";
    /*Request parameters*/
    protected static final String PARAMETERS_PARAM_NAME = "Parameters";    
    /*Request params */
    protected static final String CONNECTOR_INFO_GROUP_NAME = "ConnectorInfo";
    protected static final String JOB_LIST_PARAMETERS_VALUE = "View=JobList_xml";
    /**
     * Sent by both the asynchronous printer-info request and the synchronous connection request,
     * because both are built by buildPrinterInfoRequest.
     */
    protected static final String PRINTER_STAUS_PARAMETERS_VALUE = "View=PrinterStatus_xml";
    /* Use the following parameters to get the current printing job*/
    protected static final String EVENT_JOB_LIST = "EventJobList";
    protected static final String PRINT_QUEUE_GROUP = "PrintQueue";
    protected static final String STATUS_PARAM_NAME = "Status";
    protected static final String JOB_TITLE_PARAM_NAME = "Title";
    /**
     * Job statuses are compared with equals, so only an exact, case-sensitive match to this or
     * WEB_API_RUSH_RUNNING counts as the current job.
     */
    protected static final String WEB_API_RUNNING = "Running";
    protected static final String WEB_API_RUSH_RUNNING = "Rush job is running";
    /* Printer status event parameters*/
    protected static final String EVENT_PRINTER_STATUS_GROUP_NAME = "EventPrinterStatus";
    protected static final String PRINTER_STATUS_PARAM_NAME = "PrinterStatusValue";
    /**
     * Joined with a suffix to form the FUNCTION value, for example "WebAPI" + ".GetPrinterStatus"
     * gives "WebAPI.GetPrinterStatus".
     */
    protected static final String WEB_API_FUNCTION_PREFIX = "WebAPI";
    protected static final String WEB_API_GET_JOB_LIST_FUNCTION_SUFFIX = ".GetJobsList";    
    protected static final String WEB_API_GET_PRINTER_STATUS_FUNCTION_SUFFIX = ".GetPrinterStatus";
    /**
     * Connector id passed to every send in this class, synchronous and asynchronous.
     */
    protected static final String WEB_API_CONNECTOR_ID = "WebAPIConnector";
    protected static final String SERVER_INFO_GROUP = "ServerInfo";
    protected static final String SERVER_NAME_PARAM = "ServerName";
    /**
     * List of PrinterInfoDocBeanListeners
     */
    private ArrayList listeners = new ArrayList();
    /**
     * Created lazily on the first getInstance call and never reset.
     */
    private static WebAPI_PrinterInfoDocBean printerStatusDocBeanSingleInstance;

    private static final Logger logger = Logger.getLogger(WebAPI_PrinterInfoDocBean.class.getName());

    private WebAPI_PrinterInfoDocBean() {
        super("LAUNCHER_WEB_API_PRINTER_INFO", null);
    }

    /**
     * Synchronized on the class, so concurrent first calls still create exactly one instance.
     */
    public static synchronized WebAPI_PrinterInfoDocBean getInstance() {
        if (printerStatusDocBeanSingleInstance == null) {
            printerStatusDocBeanSingleInstance = new WebAPI_PrinterInfoDocBean();
        }
        return printerStatusDocBeanSingleInstance;
    }
    /**
     * Walks body, RESPONSE, STATUS, then CODE of a whole reply document and returns null if any
     * level is missing. Its only caller, dfeConnectionRequest, maps that null to 0.
     */
    private Integer getErrorStatusCode(IDataDoc response) {
        Integer statusCode = null;
        IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
        if (responseGroup != null) {
            IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
            if (statusGroup != null) {
                IDataParam code = statusGroup.getIDataParamByName("CODE");
                if (code != null) {
                    statusCode = new Integer(code.getIntValue());
                }
            }
        }

        return statusCode;
    }
    /**
     * Unlike the document overload, this one treats a missing STATUS group as success and returns
     * 0. A STATUS group without CODE gives null and logs an error, and a null group gives null.
     */
    private Integer getErrorStatusCode(IDataGroup responseGroup) {
        Integer statusCode = null;
        if (responseGroup != null) {
            IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
            if (statusGroup != null) {
                IDataParam code = statusGroup.getIDataParamByName("CODE");
                if (code != null) {                    
                    statusCode = new Integer(code.getIntValue());
                } else {
                    logger.error("Status code is NULL!");
                }
            } else {
                statusCode = new Integer(0);
                logger.debug("No Status Group found, therefore it is OK status");
            }
        }

        return statusCode;
    }

    /**
     * Entry point for a reply: only a success status reaches the body parser, and any other
     * outcome is reported as the server not being connected.
     */
    @Override
    public void parseData(ParseDataContainer dataContainer) {
        if (dataContainer != null) {
            IDataGroup responseGroup = dataContainer.getResponseGroup();
            if (responseGroup != null) {
                Integer statusCode = getErrorStatusCode(responseGroup);
                logger.debug("Got Status Code == " + statusCode);
                // A null code (STATUS present but CODE missing) falls to the failure branch, just
                // like a non-success code.
                if (statusCode != null && ConnectorErrors.IsSuccess(statusCode)) {
                    this.parseData(dataContainer.getDataGroup());
                } else {
                    String serverName = null;
                    // On failure the server name comes from the header's ServerInfo group, not
                    // from the body, because the body is not parsed in this branch.
                    IDataGroup serverInfoDataGroup = dataContainer.getHeaderGroup().getIDataGroupByName(SERVER_INFO_GROUP);
                    if(serverInfoDataGroup != null) {
                        serverName = serverInfoDataGroup.getIDataParamByName(SERVER_NAME_PARAM).getStringValue();
                        if(serverName != null) {
                            this.fireServerNoConnectionReport(new ServerNotConnectedEvent(this, serverName));
                            logger.debug(serverName + " :: Fire Server No Connection Report");
                        } else {
                            logger.error("ServerName Param (under the Header group) is NULL!!");
                        }
                    } else {
                        logger.error("ServerInfo Group (under the Header group) is NULL!!");
                    }
                }
            } else {
                logger.error("Got ResponseGroup == NULL");
            }
        } else {
            logger.error("Got ParseDataContainer == NULL");
        }
    }
    
    /**
     * Parses the reply body. It requires the ServerName param, and it checks the printer-status
     * group before the job-list group, so a body containing both yields only a printer-status
     * event.
     */
    @Override
    public void parseData(IDataGroup iDataGroup) {
        IDataGroup aGroup = null;
        IDataParam serverNameDataParamGroup = iDataGroup.getIDataParamByName(SERVER_NAME_PARAM_NAME);
        if (serverNameDataParamGroup != null) {
            //
            // extracting data from the return data structure
            //
            String aServerName = serverNameDataParamGroup.getStringValue();
            logger.debug(aServerName + " :: Parsing Data for " + aServerName + " (WebAPI)");
            if ((aGroup = iDataGroup.getIDataGroupByName(EVENT_PRINTER_STATUS_GROUP_NAME)) != null)     //this group returned by status request
            {
                IDataGroup printerStatusGroup = null;
                if ((printerStatusGroup = aGroup.getIDataGroupByName(PRINTER_STATUS_GROUP_NAME)) != null) {
                    // Example: a PrinterStatusValue of X gives the event status "WebAPI_X".
                    String printerStatus = WebAPI_PREFIX + printerStatusGroup.getIDataParamByName(PRINTER_STATUS_PARAM_NAME).getStringValue();
                    this.firePrinterStatusReport(new DFEStatusEvent(this, aServerName, printerStatus));
                    logger.debug(aServerName + ":: Got Printer Status: " + printerStatus);
                    
                }               
            } else if ((aGroup = iDataGroup.getIDataGroupByName(EVENT_JOB_LIST)) != null)     //this group returned by get-job-list request
            { 
                IDataGroup printQueueGroup = null;
                if ((printQueueGroup = aGroup.getIDataGroupByName(PRINT_QUEUE_GROUP)) != null) {//this value will be used if multiple printing job (Usually, there is no running job)
                    // Rewinding first makes nextIDataGroup start from the first job group,
                    // whatever earlier iteration left behind.
                    printQueueGroup.rewindGroups();
                    IDataGroup jobDataGroup = printQueueGroup.nextIDataGroup();
                    String jobStatus;
                    // The default stays empty when no job has a running status, including an empty
                    // queue, so listeners then receive an empty title rather than null.
                    String jobTitle = "";
                    while(jobDataGroup != null) {
                        jobStatus = jobDataGroup.getIDataParamByName(STATUS_PARAM_NAME).getStringValue();                        
                        // The loop stops at the first job whose status is "Running" or "Rush job
                        // is running"; later running jobs are ignored.
                        if (jobStatus.equals(WEB_API_RUNNING) || jobStatus.equals(WEB_API_RUSH_RUNNING)) {
                            jobTitle = jobDataGroup.getIDataParamByName(JOB_TITLE_PARAM_NAME).getStringValue();
                            break;
                        }
                        jobDataGroup = printQueueGroup.nextIDataGroup();
                    }
                    // Fired once for every job-list reply that has a PrintQueue group, whether or
                    // not a running job was found.
                    this.fireCurrentPrintedJobReport(new PrintingJobEvent(this, aServerName, jobTitle));
                    logger.debug(aServerName + ":: Current Printer Job Title at " + aServerName + " is: " + jobTitle);
                }
            }
        } else {
            logger.error("Can not find server name data param!  ");
        }
    }
    /**
     * This will send request for getting printer information from a specific server.
     */
    public void printerInfoRequest(String anHostName){
        try {
            IDataDoc request = buildPrinterInfoRequest(anHostName);
            SendAsynchrAsUpdate(request, WEB_API_CONNECTOR_ID);
            logger.debug(anHostName + ":: Printer Info Request (WebAPI) was Sent for Host: " + anHostName);
        } catch (ParserConfigurationException ex) {
            logger.error("", ex);
        }
    }

    /**
     * Sends the status request synchronously and returns its code. It returns null in test mode,
     * when no response comes back, or when building the request fails. A response with no
     * RESPONSE/STATUS/CODE path gives 0.
     */
    public Integer dfeConnectionRequest(String anHostName){
        Integer status = null;
        try {                        
            IDataDoc response = null;
            IDataDoc request = buildPrinterInfoRequest(anHostName);
            if (this.testMode) {
                // In test mode the request is written to this relative path and not sent, so the
                // method returns null.
                request.toFile("XML\\Req\\TestServerConnectionRequest.xml");
            } else {
                response = SendSync(request, WEB_API_CONNECTOR_ID);
                logger.info(anHostName + ":: DFE Connection Request (WebAPI) was Sent for Host: " + anHostName);
                if (response != null) {
                    status = getErrorStatusCode(response);
                    if(status == null)
                        status = new Integer(0);
                }
            }
        } catch (ParserConfigurationException ex) {
                logger.error("", ex);
        } 
        return status;
    }

    /**
     * Builds a REQUEST group with FUNCTION "WebAPI.GetPrinterStatus" and a ConnectorInfo child
     * carrying the host as ServerName and "View=PrinterStatus_xml" as Parameters.
     */
    private IDataDoc buildPrinterInfoRequest(String anHostName) throws ParserConfigurationException {
        IDataDocFactory factory = DataDocFactory.getInstance();
        IDataDoc request = factory.createDataDoc();
        IDataGroup requestGroup = request.getBody().addIDataGroup("REQUEST", "");
        requestGroup.addIDataParam("FUNCTION", WEB_API_FUNCTION_PREFIX + WEB_API_GET_PRINTER_STATUS_FUNCTION_SUFFIX);
        IDataGroup connectorInfoGroup = requestGroup.addIDataGroup(CONNECTOR_INFO_GROUP_NAME, "");
        connectorInfoGroup.addIDataParam(SERVER_NAME_PARAM_NAME, anHostName);
        connectorInfoGroup.addIDataParam(PARAMETERS_PARAM_NAME, PRINTER_STAUS_PARAMETERS_VALUE);
        return request;
    }
    
    /**
     * This will send request for getting job list from a specific server.
     */
    public void jobListRequest(String anHostName){
        IDataDoc request = null;
        IDataDocFactory factory = null;
        try {
            factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup requestGroup = request.getBody().addIDataGroup("REQUEST", "");
            requestGroup.addIDataParam("FUNCTION", WEB_API_FUNCTION_PREFIX + WEB_API_GET_JOB_LIST_FUNCTION_SUFFIX);
            IDataGroup connectorInfoGroup = requestGroup.addIDataGroup(CONNECTOR_INFO_GROUP_NAME, "");
            connectorInfoGroup.addIDataParam(SERVER_NAME_PARAM_NAME, anHostName);
            connectorInfoGroup.addIDataParam(PARAMETERS_PARAM_NAME, JOB_LIST_PARAMETERS_VALUE);
            SendAsynchrAsUpdate(request, WEB_API_CONNECTOR_ID);
            logger.debug(anHostName + ":: Job List Request was Sent for Host: " + anHostName);
        } catch (ParserConfigurationException ex) {
            logger.error("", ex);
        }
    }

    /**
     * This will add the <code>PrinterInfoDocBeanListener</code> listener to receive
     * any notification (events) fired by this <code>WebAPI_PrinterInfoDocBean</code>
     * object.
     *
     * @param l the listener for receiving the events fired by
     * the <code>WebAPI_PrinterInfoDocBean</code>.
     */
    public synchronized void addPrinterInfoDocBeanListener(PrinterInfoDocBeanListener l) {
        listeners.add(l);
    }

    /**
     * This will remove the <code>PrinterInfoDocBeanListener</code> listener from
     * this <code>WebAPI_PrinterInfoDocBean</code> object.
     *
     * @param l the listener for receiving events from this
     * <code>WebAPI_PrinterInfoDocBean</code> object.
     */
    public synchronized void removePrinterInfoDocBeanListener(PrinterInfoDocBeanListener l) {
        listeners.remove(l);
    }

    /**
     * The list is cloned under the lock and the listeners are called outside it. A listener can
     * therefore add or remove listeners during its callback without affecting this loop, and no
     * lock is held while listener code runs. An unchecked exception from one listener stops
     * delivery to the ones after it.
     */
    public void firePrinterStatusReport(DFEStatusEvent e) {
        ArrayList l;
        synchronized (this) {
            l = (ArrayList) listeners.clone();
        }
        for (int i = 0; i < l.size(); i++) {
            ((PrinterInfoDocBeanListener) l.get(i)).printerStatusReport(e);
        }
    }

    /**
     * Uses the same copy-then-notify pattern as firePrinterStatusReport, calling
     * currentPrintedJobReport on each listener.
     */
    public void fireCurrentPrintedJobReport(PrintingJobEvent e) {
        ArrayList l;
        synchronized (this) {
            l = (ArrayList) listeners.clone();
        }
        for (int i = 0; i < l.size(); i++) {
            ((PrinterInfoDocBeanListener) l.get(i)).currentPrintedJobReport(e);
        }
    }

    /**
     * Uses the same copy-then-notify pattern, calling serverNotConnectionReport on each listener.
     * It is reached from the failure branch of parseData(ParseDataContainer).
     */
    public void fireServerNoConnectionReport(ServerNotConnectedEvent e) {
        ArrayList l;
        synchronized (this) {
            l = (ArrayList) listeners.clone();
        }
        for (int i = 0; i < l.size(); i++) {
            ((PrinterInfoDocBeanListener) l.get(i)).serverNotConnectionReport(e);
        }
    }

    /**
    * set test mode or real mode.
    * in test mode the connection request is written to a file instead of being sent to DFE.
    * in real mode message is sent on wire to DFE.
    * @param isTestMode indicates it's test mode if true.
    */
    public void setTestMode(boolean isTestMode){
        this.testMode = isTestMode;
    }

    /**
     * The <code>PrinterInfoDocBeanEvent</code> class represents the root class for the
     * different kind of events fired by the <code>WebAPI_PrinterInfoDocBean</code>.
     */
    public static abstract class PrinterInfoDocBeanEvent extends EventObject {
        private String serverName;
        public PrinterInfoDocBeanEvent(Object source, String serverName) {
            super(source);
            this.serverName = serverName;
        }
        public String getServerName(){
            return serverName;
        }
    }
    /**
     * The status it carries already includes the "WebAPI_" prefix.
     */
    public static class DFEStatusEvent extends PrinterInfoDocBeanEvent {
        private String printerStatus;
        public DFEStatusEvent(Object source, String serverName, String printerStatus) {
            super(source, serverName);
            this.printerStatus = printerStatus;
        }
        public String getPrinterStatus(){
            return printerStatus;
        }
    }
    /**
     * The job name is empty when the queue had no running job.
     */
    public static class PrintingJobEvent extends PrinterInfoDocBeanEvent {
        private String currentPrintingJobName;
        public PrintingJobEvent(Object source, String serverName, String currentPrintingJob) {
            super(source, serverName);
            this.currentPrintingJobName = currentPrintingJob ;
        }
        public String getCurrentPrintingJob(){
            return this.currentPrintingJobName;
        }
    }
    /**
     * Carries only the server name, read from the reply header's ServerInfo group.
     */
    public static class ServerNotConnectedEvent extends PrinterInfoDocBeanEvent {
        public ServerNotConnectedEvent(Object source, String serverName) {
            super(source, serverName);
        }
    }

    /**
     * The <code>PrinterInfoDocBeanListener</code> interface is implemented by a class
     * that wants to receive events fired by a <code>WebAPI_PrinterInfoDocBean</code> object.
     *
     */
    public interface PrinterInfoDocBeanListener extends EventListener {
        public void printerStatusReport(DFEStatusEvent e);
        public void currentPrintedJobReport(PrintingJobEvent e);
        public void serverNotConnectionReport(ServerNotConnectedEvent e);
    }
}
