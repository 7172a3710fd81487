/*
 * Queries CADP servers for print progress and printer details, and turns their replies into typed
 * events for registered listeners. The request methods build a REQUEST document whose FUNCTION is
 * either CADP.GetProgressInfo or CADP.GetExtPrinterInfo and send it with the inherited
 * SendAsynchrAsUpdate to a named host. parseData(ParseDataContainer) reads the server name from
 * the header and classifies the reply's status code. It then routes successful replies by FUNCTION
 * to parseProgressInfoData or parsePrinterInfoData, which fire progress, status, tray, finisher or
 * feeder events. Missing status codes and communication errors become ServerNotConnectedEvents;
 * other failures go to the listeners' error callback. One shared instance comes from the
 * synchronized getInstance, and the listener list is guarded by that instance's monitor.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Connector.ConnectorErrors;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;

public class CADP_PrinterInfoDocBean extends DocBean implements DocManagerDefs {
    // ---------------------------- CADP logic constants ----------------------------
    protected static final String CADP_FUNCTION_PREFIX = "CADP";
    /**
     * Each suffix is joined to the CADP prefix to form a FUNCTION value, for example CADP plus
     * .GetProgressInfo gives CADP.GetProgressInfo. The same joined strings are compared in
     * parseData to route replies.
     */
    protected static final String GET_PROGRESS_INFO_FUNCTION_SUFFIX = ".GetProgressInfo";
    protected static final String GET_EXT_PRINTER_INFO_FUNCTION_SUFFIX = ".GetExtPrinterInfo";
    protected static final String GET_CONFIGURATION_TEMPLATE_VALUE = "DfeConfigurationTemplate";
    protected static final String PROGRESS_INFO_TEMPLATE_VALUE = "ProgressInfoTemplate";
    /**
     * STAGE_PARAM is sent with the value Print in the progress request. LEVEL_PARAM is read back
     * as an int from the PROGRESS group.
     */
    protected static final String STAGE_PARAM = "ProgressProcessName";
    protected static final String LEVEL_PARAM = "ProgressCurrPercent";
    protected static final String STAGE_PRINT_VALUE = "Print";
    /**
     * Nesting read from a progress reply: JOBS contains JOB, which holds JobDisplayName and a
     * PROGRESS group.
     */
    protected static final String JOBS_GROUP = "JOBS";
    protected static final String JOB_GROUP = "JOB";
    protected static final String JOB_DISPLAY_NAME_PARAM = "JobDisplayName";
    protected static final String PROGRESS_GROUP = "PROGRESS";

    /**
     * Names of the first sub-group under PrinterInfoEx; the name decides which event
     * parsePrinterInfoData fires.
     */
    protected static final String PRINTER_STATUS_GROUP = "PrinterStatus";
    /**
     * STATUS_PARAM and STATUS_NAME share one value. The first is the main status parameter of the
     * PrinterStatus group; the second marks each detail parameter inside StatusDetails.
     */
    protected static final String STATUS_PARAM = "Status";

    protected static final String TRAYS_GROUP = "Trays";
    protected static final String FINISHER_STATUS_GROUP = "FinisherStatus";
    protected static final String FEEDERS_STATUS_GROUP = "FeederStatus";
    protected static final String STATUS_DETAILS_NAME = "StatusDetails";
    protected static final String STATUS_NAME = "Status";

    /**
     * The header's ServerInfo group supplies the ServerName that tags every event fired from a
     * reply.
     */
    protected static final String SERVER_INFO_GROUP = "ServerInfo";
    protected static final String SERVER_NAME_PARAM = "ServerName";


    // ---------------------------- members ----------------------------
    private static CADP_PrinterInfoDocBean printerStatusDocBeanSingleInstance;
    /**
     * Holds CADP_PrinterInfoDocBeanListener objects in registration order. It is read or changed
     * only while holding this instance's lock.
     */
    private ArrayList cadpDocBeanListeners;
    private static final Logger logger = Logger.getLogger(CADP_PrinterInfoDocBean.class.getName());
    private boolean testMode;


    protected CADP_PrinterInfoDocBean() {
        // The fixed identifier is passed to DocBean. The constructor is protected, so outside code
        // obtains the bean through getInstance.
        super("LAUNCHER_CADP_PRINTER_INFO", null);
        cadpDocBeanListeners = new ArrayList();
    }

    public static synchronized CADP_PrinterInfoDocBean getInstance() {
        // The check and the creation both run under the class lock, so concurrent first calls
        // still produce a single instance.
        if (printerStatusDocBeanSingleInstance == null) {
            printerStatusDocBeanSingleInstance = new CADP_PrinterInfoDocBean();
        }
        return printerStatusDocBeanSingleInstance;
    }


    // ---------------------------- listener support ----------------------------
    public synchronized void addCADP_PrinterInfoDocBeanListener(CADP_PrinterInfoDocBeanListener l) {
        // Duplicates are not filtered, so a listener added twice receives each event twice.
        cadpDocBeanListeners.add(l);
    }

    public synchronized void removeCADP_PrinterInfoDocBeanListener(CADP_PrinterInfoDocBeanListener l) {
        // ArrayList.remove(Object) drops only the first equal entry, so one call undoes one add.
        cadpDocBeanListeners.remove(l);
    }

    public void firePrinterStatusEvent(PrinterStatusEvent e) {
        ArrayList clonedList = null;
        // The list is copied under the lock and the callbacks run outside it. A listener may then
        // add or remove listeners during a callback without disturbing this loop; such changes
        // apply from the next fire. An exception thrown by a listener propagates to the caller and
        // skips the listeners after it. The other fire methods follow the same pattern.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).printerStatusReport(e);
        }
    }

    public void firePrinterTraysInfoEvent(PrinterTraysInfoEvent e) {
        ArrayList clonedList = null;
        // Delivers to printerTraysReport, with the same copy-then-call pattern as
        // firePrinterStatusEvent.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).printerTraysReport(e);
        }
    }

    public void firePrinterFinisherInfoEvent(PrinterFinishersInfoEvent e) {
        ArrayList clonedList = null;
        // Delivers to printerFinisherReport, with the same copy-then-call pattern.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).printerFinisherReport(e);
        }
    }

    public void firePrinterFeederInfoEvent(PrinterFeedersInfoEvent e) {
        ArrayList clonedList = null;
        // Delivers to printerFeederReport, with the same copy-then-call pattern.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).printerFeederReport(e);
        }
    }

    public void fireProgressInfoEvent(ProgressInfoEvent e) {
        ArrayList clonedList = null;
        // Delivers to progressInfoReport; parseProgressInfoData calls this once per progress
        // reply.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).progressInfoReport(e);
        }
    }

    public void fireServerNotConnectedEvent(ServerNotConnectedEvent e) {
        ArrayList clonedList = null;
        // Delivers to serverNotConnectedReport; parseData uses it both when no status code is
        // found and for communication errors.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).serverNotConnectedReport(e);
        }
    }

    public void fireError(String serverName, int errorCode) {
        ArrayList clonedList = null;
        // Gives listeners the raw status code; parseData calls this for unknown-host errors and
        // for every other unsuccessful code.
        synchronized (this) {
            clonedList = (ArrayList) cadpDocBeanListeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            ((CADP_PrinterInfoDocBeanListener) it.next()).error(serverName, errorCode);
        }
    }

    /**
     * Not used here; the data is ignored.
     *
     * @param (data) IDataGroup that is ignored
     */
    public void parseData(IDataGroup data) {
        // Replies are handled only by the ParseDataContainer overload; data passed here is logged
        // and dropped.
        logger.warn("Ignoring ...");
    }

    /**
     * Parses printer info data from the server.
     *
     * @param (dataContainer) container with the header and response groups to be parsed
     */
    public void parseData(ParseDataContainer dataContainer) {
        String serverName = null;
        // Header lookup happens before any status check, so the server name is known for every
        // event fired below.
        IDataGroup serverInfoDataGroup = dataContainer.getHeaderGroup().getIDataGroupByName(SERVER_INFO_GROUP);
        serverName = serverInfoDataGroup.getIDataParamByName(SERVER_NAME_PARAM).getStringValue();

        logger.debug(serverName + " :: Parsing Data ...");
        // -------------------------------------------------------------------------
        // check status and fire corresponding events
        // -------------------------------------------------------------------------
        IDataGroup responseGroup = dataContainer.getResponseGroup();

        // Null means the reply had no response group, no STATUS group or no CODE parameter.
        Integer statusCode = getErrorStatusCode(responseGroup);

        logger.debug(serverName + " :: Status code == " + statusCode);

        // The checks run in a fixed order: no code, then success, then communication error, then
        // unknown host, then any other code. Example: a success code with FUNCTION
        // CADP.GetExtPrinterInfo and a PrinterInfoEx group whose first child is Trays ends in a
        // PrinterTraysInfoEvent.
        if (statusCode == null) {
            // Timeout or Error
            logger.info(serverName + " :: Timeout!");
            fireServerNotConnectedEvent(new ServerNotConnectedEvent(this, serverName));
            logger.debug(serverName + " :: ServerNotConnectedEvent was fired!");
        }
        else if (ConnectorErrors.IsSuccess(statusCode)) {
            // Success
            String functionParamValue = responseGroup.getIDataParamByName("FUNCTION").getStringValue();
            // A successful reply whose FUNCTION matches neither request type fires no event at
            // all.
            if (functionParamValue.equals(CADP_FUNCTION_PREFIX + GET_PROGRESS_INFO_FUNCTION_SUFFIX)) {
                // Parsing Progress Info
                logger.debug(serverName + " :: Parsing Progress Info ...");
                parseProgressInfoData(responseGroup, serverName);
            }
            else if (functionParamValue.equals(CADP_FUNCTION_PREFIX + GET_EXT_PRINTER_INFO_FUNCTION_SUFFIX)) {
                IDataGroup printerInfoExGroup = responseGroup.getIDataGroupByName("PrinterInfoEx");
                // A successful printer info reply without a PrinterInfoEx group is passed over
                // silently.
                if (printerInfoExGroup != null) {
                    // Parsing Printer Info
                    logger.debug(serverName + " :: Parsing Printer Info ...");
                    parsePrinterInfoData(printerInfoExGroup, serverName);
                }
            }
        }
        else if (ConnectorErrors.IsCommunicationError(statusCode)) {
            // Communication Error
            logger.info(serverName + " :: Communication Error");
            fireServerNotConnectedEvent(new ServerNotConnectedEvent(this, serverName));
            logger.debug(serverName + " :: ServerNotConnectedEvent was fired!");
        }
        else if (ConnectorErrors.IsUnknownHostError(statusCode)) {
            // UnknownHostError
            fireError(serverName, statusCode);
            // Unknown-host and general errors reach listeners the same way, through fireError;
            // only the log message tells them apart.
            logger.warn(serverName + " :: Unknown Hostname error = " + statusCode);
        }
        else {
            // General Error
            fireError(serverName, statusCode);
            logger.warn(serverName + " :: General error notification was fired = " + statusCode);
        }
    }

    /**
     * Parses the specified serverHostName's ProgressInfo's DataGroup.
     *
     * @param (responseGroup) responseGroup to be parsed for ProgressInfo
     * @param (serverHostName) server hostname that connection is established with
     */
    protected void parseProgressInfoData(IDataGroup responseGroup, String serverHostName) {
        // Defaults are kept when groups are missing: no JOBS or JOB gives an empty name and level
        // -1, and a job without PROGRESS keeps level -1. An event is fired in every case. Example:
        // JOBS{JOB{JobDisplayName=A, PROGRESS{ProgressCurrPercent=40}}} gives name A and level 40;
        // a reply without JOBS gives an empty name and -1.
        String jobDisplayName = "";
        int level = -1;

        IDataGroup jobsGroup = responseGroup.getIDataGroupByName(JOBS_GROUP);
        if (jobsGroup != null) {
            // The JOB group is fetched by name, so one job per reply is reported.
            IDataGroup jobGroup = jobsGroup.getIDataGroupByName(JOB_GROUP);
            if (jobGroup != null) {
                jobDisplayName = jobGroup.getIDataParamByName(JOB_DISPLAY_NAME_PARAM).getStringValue();

                logger.debug(serverHostName + " :: Got Printing Job = " + jobDisplayName);

                IDataGroup progressGroup = jobGroup.getIDataGroupByName(PROGRESS_GROUP);
                if (progressGroup != null) {
                    level = progressGroup.getIDataParamByName(LEVEL_PARAM).getIntValue();
                    logger.debug(serverHostName + " :: Got Progress Level = " + level);
                }
            }
        }

        ProgressInfoEvent event = new ProgressInfoEvent(this, serverHostName, jobDisplayName, level);
        fireProgressInfoEvent(event);
    }

    /**
     * Parses the specified serverHostName's PrinterInfoEx's DataGroup.
     *
     * @param (printerInfoExGroup) printerInfoExGroup to be parsed to determine its subGroup
     * @param (serverHostName) server hostname that connection is established with
     */
    protected void parsePrinterInfoData(IDataGroup printerInfoExGroup, String serverHostName) {
        // Rewinding first makes nextIDataGroup return the first child. Only that child is
        // examined, and its name picks the branch below.
        printerInfoExGroup.rewindGroups();
        IDataGroup nextGroup = printerInfoExGroup.nextIDataGroup();
        if (nextGroup != null) {
            logger.debug(serverHostName + " :: Printer Info sub group = " + nextGroup.getName());
            PrinterStatusInfo printerStatusInfo = null;
            if (nextGroup.getName().equals(PRINTER_STATUS_GROUP)) {
                // Parsing Printer Status Data
                logger.debug(serverHostName + " :: Parsing Printer Status Data ...");
                // The status branch builds a PrinterStatusInfo from the group. The tray, finisher
                // and feeder branches instead wrap the group in a ValueList.
                printerStatusInfo = parsePrinterStatusData(nextGroup);
                if (printerStatusInfo != null) {
                    firePrinterStatusEvent(new PrinterStatusEvent(this, serverHostName, printerStatusInfo));
                }
            }
            else if (nextGroup.getName().equals(TRAYS_GROUP)) {
                // Parsing Tray Data
                logger.debug(serverHostName + " :: Parsing Trays Data ...");
                ValueList list = new ValueList();
                try {
                    // initData fills the list from the group, and rewind sets its cursor back to
                    // the start before the list goes to listeners. If initData throws
                    // ComplexObjException, the error is logged and no event is fired.
                    list.initData(nextGroup);
                    list.rewind();
                    firePrinterTraysInfoEvent(new PrinterTraysInfoEvent(this, serverHostName, list));
                    logger.debug(serverHostName + " :: Printer Trays Info Event Was Fired");
                }
                catch (ComplexObjException ex) {
                    logger.error("", ex);
                }
            }
            else if (nextGroup.getName().equals(FINISHER_STATUS_GROUP)) {
                // Parsing Finishers Data
                logger.debug(serverHostName + " :: Parsing Finishers Data ...");
                ValueList list = new ValueList();
                try {
                    // Same handling as trays: initData, rewind, then fire; a ComplexObjException
                    // is logged and ends the branch without an event.
                    list.initData(nextGroup);
                    list.rewind();
                    firePrinterFinisherInfoEvent(new PrinterFinishersInfoEvent(this, serverHostName, list));
                    logger.debug(serverHostName + " :: Printer Finisher Info Event Was Fired");
                }
                catch (ComplexObjException ex) {
                    logger.error("", ex);
                }
            }
            else if (nextGroup.getName().equals(FEEDERS_STATUS_GROUP)) {
                // Parsing Feeders Data
                logger.debug(serverHostName + " :: Parsing Feeders Data ...");
                ValueList list = new ValueList();
                try {
                    // Same handling as trays, here delivered through printerFeederReport.
                    list.initData(nextGroup);
                    list.rewind();
                    firePrinterFeederInfoEvent(new PrinterFeedersInfoEvent(this, serverHostName, list));
                    logger.debug(serverHostName + " :: Printer Feeder Info Event Was Fired");
                }
                catch (ComplexObjException ex) {
                    logger.error("", ex);
                }
            }
            else {
                // Do not recognized Group;
                logger.error(serverHostName + " :: Do not recognize Group: " + nextGroup.getName());
            }
        }
        else {
            // Reached when PrinterInfoEx has no child group at all; nothing is fired.
            logger.warn("At least one Wrong Parameters!");
        }
    }

    /**
     * Parses the specified serverHostName's PrinterStatus's DataGroup.
     *
     * @param (statusGroup) statusGroup to be parsed to extract information from
     */
    protected PrinterStatusInfo parsePrinterStatusData(IDataGroup statusGroup) {
        // The result starts with an empty status string and an empty detail list. Whatever was
        // read before an exception is still returned, because the catch only logs.
        PrinterStatusInfo printerStatusInfo = new PrinterStatusInfo();

        try {
            // A missing Status parameter leaves the main status as the empty string.
            IDataParam statusParam = statusGroup.getIDataParamByName(STATUS_PARAM);
            if (statusParam != null) {
                String status = statusParam.getStringValue();
                printerStatusInfo.internalValueStatus = status;
                logger.debug("Main Printer Status: " + status);
            }

            IDataGroup detailsGroup = statusGroup.getIDataGroupByName(STATUS_DETAILS_NAME);
            if (detailsGroup != null) {
                // rewind resets the parameter cursor so the loop sees every parameter of
                // StatusDetails.
                detailsGroup.rewind();
                for (IDataParam param = detailsGroup.nextIDataParam(); param != null; param = detailsGroup.nextIDataParam()) {
                    // Only parameters named Status are collected, in reply order. Example:
                    // StatusDetails{Status=Ready, Code=3, Status=PaperJam} yields the details
                    // [Ready, PaperJam].
                    if (STATUS_NAME.equals(param.getName())) {
                        String status = param.getStringValue();
                        printerStatusInfo.internalValueStatusDetails.add(status);
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error("", e);
        }

        return printerStatusInfo;
    }

    public void progressInfoRequest(String hostName) {
        // The request's FUNCTION is CADP.GetProgressInfo, which parseData matches to route the
        // reply to parseProgressInfoData.
        IDataDoc request = buildProgressInfoRequest();
        SendAsynchrAsUpdate(request, hostName);
        logger.debug(hostName + " :: Progress Info Request was Sent");
    }

    protected IDataDoc buildProgressInfoRequest() {
        IDataDocFactory factory = null;
        IDataDoc request = null;

        try {
            // Resulting body: REQUEST{FUNCTION=CADP.GetProgressInfo, ProgressProcessName=Print,
            // TemplateName=ProgressInfoTemplate}. The method returns null if the factory throws
            // ParserConfigurationException.
            factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup requestGroup = request.getBody().addIDataGroup("REQUEST", "");
            requestGroup.addIDataParam("FUNCTION", CADP_FUNCTION_PREFIX + GET_PROGRESS_INFO_FUNCTION_SUFFIX);
            requestGroup.addIDataParam(STAGE_PARAM, STAGE_PRINT_VALUE);
            requestGroup.addIDataParam("TemplateName", PROGRESS_INFO_TEMPLATE_VALUE);
        }
        catch (ParserConfigurationException ex) {
            logger.error("", ex);
            request = null;
        }
        return request;
    }

    public void printerInfoRequest_PrinterStatus(String anHostName) {
        // Each of the four printer info requests differs only in the template name passed to
        // buildPrinterInfoRequest. parsePrinterInfoData then routes the reply by the name of its
        // first sub-group.
        IDataDoc printerStatusRequest = buildPrinterInfoRequest("DEX_RES_PrinterStatus");
        SendAsynchrAsUpdate(printerStatusRequest, anHostName);
        logger.debug(anHostName + " :: Printer Status (Part of Printer Info) Request was Sent");
    }

    public void printerInfoRequest_Trays(String anHostName) {
        // Template DEX_RES_Trays; a reply whose first PrinterInfoEx child is Trays ends up in
        // printerTraysReport.
        IDataDoc trayInfoRequest = buildPrinterInfoRequest("DEX_RES_Trays");
        SendAsynchrAsUpdate(trayInfoRequest, anHostName);
        logger.debug(anHostName + " :: Printer Tray Info (Part of Printer Info) Request was Sent");
    }

    public void printerInfoRequest_FinisherStatus(String anHostName) {
        // Template DEX_RES_FinisherStatus; a FinisherStatus sub-group in the reply ends up in
        // printerFinisherReport.
        IDataDoc finishersInfoRequest = buildPrinterInfoRequest("DEX_RES_FinisherStatus");
        SendAsynchrAsUpdate(finishersInfoRequest, anHostName);
        logger.debug(anHostName + " :: Printer Finisher Info (Part of Printer Info) Request was Sent");
    }

    public void printerInfoRequest_feederStatus(String anHostName) {
        // Template DEX_RES_FeederStatus; a FeederStatus sub-group in the reply ends up in
        // printerFeederReport.
        IDataDoc finishersInfoRequest = buildPrinterInfoRequest("DEX_RES_FeederStatus");
        SendAsynchrAsUpdate(finishersInfoRequest, anHostName);
        logger.debug(anHostName + " :: Printer Feeder Info (Part of Printer Info) Request was Sent");
    }

    public IDataDoc buildPrinterInfoRequest(String templateName) {
        IDataDoc request = null;
        //build printer info request document
        try {
            // Resulting body: REQUEST{FUNCTION=CADP.GetExtPrinterInfo, TemplateName=templateName}.
            // The method returns null if the factory throws ParserConfigurationException.
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup reqeustGroup = request.getBody().addIDataGroup("REQUEST", "");
            reqeustGroup.addIDataParam("FUNCTION", CADP_FUNCTION_PREFIX + GET_EXT_PRINTER_INFO_FUNCTION_SUFFIX);
            reqeustGroup.addIDataParam("TemplateName", templateName);
        }
        catch (ParserConfigurationException ex) {
            logger.error("", ex);
            request = null;
        }
        return request;
    }

    private Integer getErrorStatusCode(IDataGroup responseGroup) {
        // The code is read from STATUS/CODE as an int and boxed. Each missing level leaves it
        // null, which parseData treats as a timeout.
        Integer statusCode = null;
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

    public void setTestMode(boolean isTestMode) {
        testMode = isTestMode;
    }


    // ====================================================================================================
    // EVENTS
    // ====================================================================================================
    /**
     * Listener of CADP_PrinterInfoDocBean events
     */
    public interface CADP_PrinterInfoDocBeanListener extends EventListener {
        /**
         * Each callback is called synchronously by the matching fire method on the caller's
         * thread, after the bean's lock has been released.
         */
        public void progressInfoReport(ProgressInfoEvent e);

        public void printerStatusReport(PrinterStatusEvent e);

        public void printerTraysReport(PrinterTraysInfoEvent e);

        public void printerFinisherReport(PrinterFinishersInfoEvent e);

        public void printerFeederReport(PrinterFeedersInfoEvent e);

        public void serverNotConnectedReport(ServerNotConnectedEvent e);

        /**
         * Receives the raw status code for unknown-host errors and for any other unsuccessful code
         * that is not a communication error.
         */
        public void error(String serverName, int errorCode);
    }

    /**
     * Base class for all CADP_PrinterInfoDocBean events
     */
    public static abstract class CADP_PrinterInfoDocBeanEvent extends EventObject {
        /**
         * Taken from the reply header's ServerName, so a listener that serves several servers can
         * tell replies apart.
         */
        private String serverHostName;

        public CADP_PrinterInfoDocBeanEvent(Object source, String serverHostName) {
            super(source);
            this.serverHostName = serverHostName;
        }

        public String getServerHostName() {
            return serverHostName;
        }
    }

    /**
     * CADP_PrinterInfoDocBean's PrinterStatusEvent
     */
    public static class PrinterStatusEvent extends CADP_PrinterInfoDocBeanEvent {
        private PrinterStatusInfo printerStatusInfo;

        public PrinterStatusEvent(Object source, String serverHostName, PrinterStatusInfo status) {
            super(source, serverHostName);
            printerStatusInfo = status;
        }

        public PrinterStatusInfo getPrinterStatus() {
            return printerStatusInfo;
        }
    }

    /**
     * CADP_PrinterInfoDocBean's PrinterTraysInfoEvent
     */
    public static class PrinterTraysInfoEvent extends CADP_PrinterInfoDocBeanEvent {
        /**
         * The ValueList has already been initialised and rewound by parsePrinterInfoData. The same
         * object is handed to every listener.
         */
        private ValueList traysValueList;

        public PrinterTraysInfoEvent(Object source, String serverHostName, ValueList traysList) {
            super(source, serverHostName);
            traysValueList = traysList;
        }

        public ValueList getTraysValueList() {
            return traysValueList;
        }
    }

    /**
     * CADP_PrinterInfoDocBean's PrinterFinishersInfoEvent
     */
    public static class PrinterFinishersInfoEvent extends CADP_PrinterInfoDocBeanEvent {
        private ValueList finisherValueList;

        public PrinterFinishersInfoEvent(Object source, String serverHostName, ValueList finisherList) {
            super(source, serverHostName);
            finisherValueList = finisherList;
        }

        public ValueList getFinisherValueList() {
            return finisherValueList;
        }
    }

    /**
     * CADP_PrinterInfoDocBean's PrinterFeedersInfoEvent
     */
    public static class PrinterFeedersInfoEvent extends CADP_PrinterInfoDocBeanEvent {
        private ValueList feedersValueList;

        public PrinterFeedersInfoEvent(Object source, String serverHostName, ValueList feederList) {
            super(source, serverHostName);
            feedersValueList = feederList;
        }

        public ValueList getFeederValueList() {
            return feedersValueList;
        }
    }

    /**
     * CADP_PrinterInfoDocBean's ProgressInfoEvent
     */
    public static class ProgressInfoEvent extends CADP_PrinterInfoDocBeanEvent {
        /**
         * Empty when the reply had no JOBS or JOB group.
         */
        private String jobDisplayName;
        /**
         * Holds ProgressCurrPercent from the reply, or -1 when no job or PROGRESS group was
         * present.
         */
        private int progressLevel;

        public ProgressInfoEvent(Object source, String serverHostName, String jobDisplayName, int progress) {
            super(source, serverHostName);
            this.jobDisplayName = jobDisplayName;
            progressLevel = progress;
        }

        public String getJobDisplayName() {
            return jobDisplayName;
        }

        public int getProgressLevel() {
            return progressLevel;
        }
    }

    /**
     * CADP_PrinterInfoDocBean's ServerNotConnectedEvent
     */
    public static class ServerNotConnectedEvent extends CADP_PrinterInfoDocBeanEvent {
        /**
         * Carries only the host name. It is fired both when the reply has no status code and for
         * communication errors.
         */
        public ServerNotConnectedEvent(Object source, String serverHostName) {
            super(source, serverHostName);
        }
    }
    // ====================================================================================================
    // EVENTS
    // ====================================================================================================


    // ====================================================================================================
    /**
     * Container class for all info related to PrinterStatus
     */
    public static class PrinterStatusInfo {
        /**
         * Package-private so parsePrinterStatusData can set it directly; stays empty when the
         * reply has no Status parameter.
         */
        String internalValueStatus = "";
        /**
         * Detail strings in reply order; the getter returns this list itself, not a copy.
         */
        List internalValueStatusDetails = new ArrayList();

        public PrinterStatusInfo() {
        }

        public String getInternalValueStatus() {
            return internalValueStatus;
        }

        public List getInternalValueStatusDetails() {
            return internalValueStatusDetails;
        }
    }
}
