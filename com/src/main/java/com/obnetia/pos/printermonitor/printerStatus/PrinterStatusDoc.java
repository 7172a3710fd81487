package com.obnetia.pos.printermonitor.printerStatus;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.pos.printermonitor.PrinterMonitorViewBase;
import com.obnetia.pos.printermonitor.PrinterMonitorViewClosedEvent;
import com.obnetia.pos.printermonitor.PrinterMonitorViewClosedListener;
import com.obnetia.pos.utilities.messagetranslation.BaseInternalMessageType;
import com.obnetia.pos.utilities.messagetranslation.MessageTranslationUtilFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * This class should be the only one holding information about the printer
 * status.
 *
 */
public class PrinterStatusDoc extends PrinterMonitorDoc {

    /**
     * Lazily created by getInstance() with no synchronization, so the first call must come from a
     * single thread or two instances may be built and both register a view-closed listener.
     */
    protected static PrinterStatusDoc m_thisDoc = null;
    /**
     * Current info.
     */
    protected PrinterStatusInfo m_currentInfo = new PrinterStatusInfo();
    /**
     * Maps internal status names to their PrinterStatusValue.
     *
     */
    protected Hashtable m_statusMappingHash = new Hashtable();
    /**
     * Contain names of all extra events that this doc should react to.
     */
    private final static String[] m_eventGeneralInfo = {"NetworkSettingsViaIOT_UI"};
    /**
     * Path to the mapping xml file.
     */
    final static protected String MAPPING_XML = "Resources/PrinterMonitorResources/PrinterStatus.xml";
    /**
     * Method att name.
     */
    final static protected String METHOD_ATT = "Method";
    /**
     * Default status name (sent as default if no status exists in the instruct
     * list). This value is read from the xml.
     */
    final static protected String DEFUALT_STATUS_ATT = "DEFUALT_STATUS";
    /**
     * Default status type (sent as default if no status exists in the instruct
     * list). This value is read from the xml.
     */
    final static protected String DEFUALT_STATUS_TYPE_ATT = "DEFUALT_STATUS_TYPE";
    /**
     * Status type name.
     */
    final static protected String TYPE_ATT = "Type";
    /**
     * Priority att name.
     */
    final static protected String PRIORITY_ATT = "Priority";
    /**
     * Status nmae
     */
    final static protected String STATUS_NAME = "Status";
    /**
     * Status details nmae
     */
    final static protected String STATUS_DETAILS_NAME = "StatusDetails";
    /**
     * Status info nmae
     */
    final static protected String STATUS_INFO_NAME = "StatusInfo";
    /**
     * General status nmae
     */
    final static protected String GENERAL_STATUS_NAME = "GeneralStatus";
    /**
     * Wait time nmae
     */
    final static protected String STATUS_WAIT_NAME = "WaitTime";
    /**
     * Default status
     */
    static protected String DEFUALT_STATUS = "No_Communication";
    /**
     * Fault status
     */
    static protected String FAULT_STATUS = "Attention_Required";
    /**
     * Default status type
     */
    static protected String DEFUALT_STATUS_TYPE = "Error";
    /**
     * Fault status type
     */
    static protected String FAULT_STATUS_TYPE = "Error";
    /**
     * UnmachedResourcesGroup group name.
     */
    final static protected String UNMACHED_RESOURCES_GROUP_NAME = "UnmachedResourcesGroup";
    /**
     * minutes message key (used when displaying wait time).
     */
    final static protected String MINNUTES_KEY = "minutes";

    /**
     * Constructor
     *
     */
    protected PrinterStatusDoc() {
        super("PrinterStatus");
        logInfo("PrinterStatusDoc:: PrinterStatusDoc() end");
    }   // end of constructor

    /**
     * Returns the live map, not a copy; entries put here change what getDisplay, getType and
     * getPriorityDrivenStatus resolve.
     */
    public Hashtable getM_statusMappingHash() {
        return m_statusMappingHash;
    }

    /**
     * Creating an instance of this class Note that we don't validate any data
     * is loaded here.
     *
     * @return PrinterStatusDoc
     */
    public static PrinterStatusDoc getInstance() {
        if (m_thisDoc == null) {
            // Order matters: the mapping must be loaded before setDefaultInfo, because that reads
            // DEFUALT_STATUS (possibly overridden from the xml) and resolves its display through
            // the map.
            m_thisDoc = new PrinterStatusDoc();
            // init the doc.
            m_thisDoc.initStatusMappingHash();
            m_thisDoc.setDefaultInfo();
            m_thisDoc.initCurrentInfo();
            // add listener
            PrinterMonitorViewBase.addPrinterMonitorViewClosedListener(new PrinterMonitorViewClosedListener() {
                public void viewClosed(PrinterMonitorViewClosedEvent e) {
                    // The listener goes through m_thisDoc, so it always acts on the singleton.
                    m_thisDoc.printerViewClosed(e);
                }
            });
        }

        return m_thisDoc;
    }   // enf of getInstance()

    /**
     * Returns the current info.
     *
     * @return PrinterStatusInfo.
     */
    public PrinterStatusInfo getCurrentInfo() {
        return m_currentInfo;
    }   // end of getCurrentInfo

    /**
     * Set default info.
     *
     */
    protected void setDefaultInfo() {
        // internal value
        m_currentInfo.m_internalValueStatus = DEFUALT_STATUS;
        // display
        m_currentInfo.m_displayStatus = getDisplay(DEFUALT_STATUS, null);
        // status type
        m_currentInfo.m_statusType = DEFUALT_STATUS_TYPE;
    }   // end of setDefaultInfo()

    /**
     * Init status mapping.
     *
     */
    protected void initStatusMappingHash() {
        logInfo("PrinterStatusDoc:: initStatusMappingHash - start");
        try {
            IDataDoc statusMappingDoc = DataDocUtils.loadFromClassPath(MAPPING_XML);
            if (statusMappingDoc != null) {
                IDataGroup body = statusMappingDoc.getBody();
                // get the default status
                String defualtStatus = body.getAttribute(DEFUALT_STATUS_ATT);
                if (defualtStatus != null && defualtStatus.length() > 0) {
                    // Overwrites a static shared by all instances; the default type is only read
                    // from the xml when a default status is also given there.
                    DEFUALT_STATUS = defualtStatus;
                    String defualtStatusType = body.getAttribute(DEFUALT_STATUS_TYPE_ATT);
                    if (defualtStatusType != null && defualtStatusType.length() > 0) {
                        DEFUALT_STATUS_TYPE = defualtStatusType;
                    }
                }
                // go over all values and store necessary information.
                IDataParam param = body.nextIDataParam();
                while (param != null) {
                    PrinterStatusValue value = new PrinterStatusValue();
                    value.m_internalName = param.getName();
                    value.m_displayKey = param.getStringValue();
                    value.m_methodCall = param.getAttribute(METHOD_ATT);
                    value.m_statusType = param.getAttribute(TYPE_ATT);
                    String priority = param.getAttribute(PRIORITY_ATT);
                    if (priority != null && priority.length() > 0) {
                        try {
                            // A priority that does not parse leaves m_statusPriority null, so that
                            // status never takes part in priority selection.
                            value.m_statusPriority = new Integer(priority);
                        } catch (Exception e) {
                            value.m_statusPriority = null;
                        }
                    }
                    // store by internal name.
                    m_statusMappingHash.put(value.m_internalName, value);
                    param = body.nextIDataParam();
                }
            }
        } catch (Exception e) {
            // just log it
            logInfo("PrinterStatusDoc:: initStatusMappingHash - Exception " + e.getMessage());
        }

        logInfo("PrinterStatusDoc:: initStatusMappingHash - end");

    }   // initStatusMappingHash()

    /**
     * Return true if the status doc is interested in this event.
     *
     * @param groupName
     * @return Return true if the status doc is interested in this event.
     */
    @Override
    protected boolean intrestedInResourceEvent(String groupName) {

        boolean res = false;

        // just the top one, should never sent the sub state.
        if (!groupName.equals(m_groupName)) {
            for (int i = 0; i < m_eventGeneralInfo.length; i++) {
                if (groupName.equals(m_eventGeneralInfo[i])) {
                    res = true;
                    break;
                }
            }
        } else {
            res = true;
        }
        return res;
    }   // end of intrestedInResourceEvent()

    /**
     * Resolve the current information from the resource and analyze it.
     *
     * @param resource IDataGroup
     */
    @Override
    protected void analyzeCurrentInfo(IDataGroup resource) {
        logInfo("PrinterStatusDoc:: analyzeCurrentInfo() start");
        if (resource != null) {
            try {
                String groupName = resource.getName();
                if (groupName.equals(m_groupName)) {
                    IDataParam param = resource.getIDataParamByName(STATUS_NAME);
                    if (param != null) {
                        // internal values
                        String status = new String(param.getStringValue());
                        m_currentInfo.m_internalValueStatus = status;
                        // display
                        m_currentInfo.m_displayStatus = getDisplay(status, resource);
                        // status type
                        m_currentInfo.m_statusType = getType(status);
                        logInfo("PrinterStatusDoc:: analyzeCurrentInfo() m_currentInfo.m_internalValueStatus " + m_currentInfo.m_internalValueStatus);
                        logInfo("PrinterStatusDoc:: analyzeCurrentInfo() m_currentInfo.m_displayStatus " + m_currentInfo.m_displayStatus);
                    }
                    // fill status details
                    fillStatusDetails(resource);
                    // fill general status
                    fillGeneralStatus(resource);
                } else {
                    // Events other than the main group are appended to the general status lists;
                    // they stay there until the next main-group update clears them in
                    // fillGeneralStatus.
                    String status = new String(groupName);
                    // for event calling
                    String res = getDisplay(status, resource);
                    m_currentInfo.m_internalValueGeneralStatus.addElement(status);
                    m_currentInfo.m_displayGeneralStatus.addElement(res);
                }
            } catch (Exception e) {
                // just log it - ignore it
                logInfo("PrinterStatusDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
            }
        }   // edn of if

        logInfo("PrinterStatusDoc:: analyzeCurrentInfo() end");

    }   // end of analyzeCurrentInfo()

    /**
     * Fill status details.
     *
     * @param resource
     */
    protected void fillStatusDetails(IDataGroup resource) {
        try {
            // Both detail lists are cleared together; the display list holds each display once,
            // in the order of the first internal value that shows it.
            m_currentInfo.m_displayStatusDetails.clear();
            m_currentInfo.m_internalValueStatusDetails.clear();
            IDataGroup detailsGroup = resource.getIDataGroupByName(STATUS_DETAILS_NAME);
            if (detailsGroup != null) {
                detailsGroup.rewind();
                IDataParam param = detailsGroup.nextIDataParam();
                while (param != null) {
                    if (STATUS_NAME.equals(param.getName())) {
                        // internal values
                        String status = new String(param.getStringValue());
                        String res = getDisplay(status, resource);
                        m_currentInfo.m_internalValueStatusDetails.addElement(status);
                        // Duplicate displays are skipped here while internal values are not, so
                        // the two vectors can differ in length and index.
                        if (m_currentInfo.m_displayStatusDetails.contains(res) == false) {
                            m_currentInfo.m_displayStatusDetails.addElement(res);
                        }
                    }   // end of if
                    param = detailsGroup.nextIDataParam();
                }
            }
        } catch (Exception e) {
            // just log it - ignore it
            logInfo("PrinterStatusDoc:: fillStatusDetails Exception: " + e.getMessage());
        }

        // If other details exist besides the fault status, drop the fault status.
        int size = m_currentInfo.m_internalValueStatusDetails.size();
        // The fault status is dropped only when other details exist; e.g. details [Paper_Out,
        // Attention_Required] become [Paper_Out], which is then promoted to main status.
        if (size > 1) {
            int faultIndex = m_currentInfo.m_internalValueStatusDetails.indexOf(FAULT_STATUS);
            if (faultIndex > -1) {
                m_currentInfo.m_internalValueStatusDetails.removeElementAt(faultIndex);
                // The fault's display goes only if no remaining detail shows the same text.
                String faultDisplay = getDisplay(FAULT_STATUS, resource);
                boolean shared = false;
                for (int i = 0; i < m_currentInfo.m_internalValueStatusDetails.size(); i++) {
                    shared = shared || faultDisplay.equals(getDisplay((String) m_currentInfo.m_internalValueStatusDetails.get(i), resource));
                }
                if (!shared) {
                    m_currentInfo.m_displayStatusDetails.remove(faultDisplay);
                }
            }
        }   // end of if

        size = m_currentInfo.m_internalValueStatusDetails.size();
        // A single remaining detail becomes the main status and is removed from the details list.
        if (size == 1) {
            // generate main status from it.
            String internalValue = (String) m_currentInfo.m_internalValueStatusDetails.firstElement();
            String display = (String) m_currentInfo.m_displayStatusDetails.firstElement();
            String type = getType(internalValue);
            m_currentInfo.m_internalValueStatus = internalValue;
            m_currentInfo.m_displayStatus = display;
            m_currentInfo.m_statusType = type;
            // remove from details.
            m_currentInfo.m_internalValueStatusDetails.removeElementAt(0);
            m_currentInfo.m_displayStatusDetails.removeElementAt(0);
        } else {
            // check for priority status
            PrinterStatusValue priorityDrivenStatusValue = getPriorityDrivenStatus();
            // Only a positive priority overrides the main status; a priority of zero or less is
            // treated as no priority.
            if (priorityDrivenStatusValue != null && priorityDrivenStatusValue.m_statusPriority != null && priorityDrivenStatusValue.m_statusPriority.intValue() > 0) {
                String internalValue = priorityDrivenStatusValue.m_internalName;
                String display = getDisplay(internalValue, resource);
                String type = priorityDrivenStatusValue.m_statusType;
                m_currentInfo.m_internalValueStatus = internalValue;
                m_currentInfo.m_displayStatus = display;
                m_currentInfo.m_statusType = type;
            } else {
                // if a non-empty status still exists, do nothing, else set status to Attention required
                IDataParam param = resource.getIDataParamByName(STATUS_NAME);
                // The fault status is applied only when the resource carries no top-level Status
                // param; otherwise the status set in analyzeCurrentInfo is kept.
                if (param == null) {
                    String internalValue = FAULT_STATUS;
                    String display = getDisplay(FAULT_STATUS, resource);
                    String type = FAULT_STATUS_TYPE;
                    m_currentInfo.m_internalValueStatus = internalValue;
                    m_currentInfo.m_displayStatus = display;
                    m_currentInfo.m_statusType = type;

                }

            }
        }   // end of else

    }   // end of fillStatusDetails()

    /**
     * Fill general status.
     *
     * @param resource
     */
    protected void fillGeneralStatus(IDataGroup resource) {
        try {
            m_currentInfo.m_displayGeneralStatus.clear();
            m_currentInfo.m_internalValueGeneralStatus.clear();
            IDataGroup generalGroup = resource.getIDataGroupByName(GENERAL_STATUS_NAME);
            if (generalGroup != null) {
                generalGroup.rewind();
                IDataParam param = generalGroup.nextIDataParam();
                while (param != null) {
                    // get the status and check what is the value.
                    boolean problemExist = param.getBooleanValue();
                    if (problemExist) {
                        // internal values
                        String status = new String(param.getName());
                        String res = getDisplay(status, resource);
                        m_currentInfo.m_internalValueGeneralStatus.addElement(status);
                        if (m_currentInfo.m_displayGeneralStatus.contains(res) == false) {
                            m_currentInfo.m_displayGeneralStatus.addElement(res);
                        }
                    }   // end of if
                    param = generalGroup.nextIDataParam();
                }
            }
        } catch (Exception e) {
            // just log it - ignore it
            logInfo("PrinterStatusDoc:: fillGeneralStatus Exception: " + e.getMessage());
        }
    }   // end of fillGeneralStatus()

    /**
     * Get the display for the internal value.
     *
     * @param internalValue
     * @return String
     */
    protected String getDisplay(String internalValue, IDataGroup resource) {
        logInfo("PrinterStatusDoc:: getDisplay(): " + internalValue);
        String res = "";
        PrinterStatusValue value = (PrinterStatusValue) m_statusMappingHash.get(internalValue);
        if (value != null) {
            // A configured method name takes precedence over the display key.
            if (value.m_methodCall != null && value.m_methodCall.length() > 0) {
                // call dynamic method
                res = callDisplayMethod(value.m_methodCall, internalValue, resource);
            } else {
                res = getPrinterMonitorDisplay(value.m_displayKey);
            }
        }   // end of if


        // The result is never null; unmapped names yield "".
        if (res == null) {
            res = "";
        }
        return res;
    }   // end of getDisplay

    /**
     * Call the display methad - dynamic.
     *
     * @param methodName
     * @param internalValue
     * @param resource
     * @return String
     */
    protected String callDisplayMethod(String methodName, String internalValue, IDataGroup resource) {
        String res = "";
        try {
            logInfo("PrinterStatusDoc:: callDisplayMethod - start: " + methodName);
            // create the parameters
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = String.class;
            parameterTypes[1] = IDataGroup.class;
            Object[] params = new Object[2];
            params[0] = internalValue;
            params[1] = resource;

            // The method is looked up with getMethod, so it must be public and take (String,
            // IDataGroup), like getWarmingUpDisplay and getMediaSizeException; any failure yields
            // "".
            Method methodCall = PrinterStatusDoc.class.getMethod(methodName, parameterTypes);
            res = (String) methodCall.invoke(this, params);

            logInfo("PrinterStatusDoc:: callDisplayMethod - end: " + methodName);
        } catch (Exception e) {
            logInfo("PrinterStatusDoc:: callDisplayMethod - Exception " + e.getMessage());
        }

        return res;
    }   // end of callDisplayMethod()

    /**
     * Listener implementation.
     *
     * @param e PrinterMonitorViewClosedEvent
     */
    protected void printerViewClosed(PrinterMonitorViewClosedEvent e) {
        // Removes event statuses from the internal details but removes their display from the
        // general status list.
        for (int i = 0; i < m_eventGeneralInfo.length; i++) {
            // check it is in details
            if (m_currentInfo.m_internalValueStatusDetails.contains(m_eventGeneralInfo[i])) {
                // get display
                String display = getDisplay(m_eventGeneralInfo[i], null);
                // remove from status details
                m_currentInfo.m_internalValueStatusDetails.remove(m_eventGeneralInfo[i]);
                m_currentInfo.m_displayGeneralStatus.remove(display);
            }   // end of if
        }   // end of for

    }   // end of printerViewClosed()

    /**
     * Get the display for the Warming up internal value including min to wait
     * time.
     *
     * @param internalValue
     * @param resource
     * @return String
     */
    public String getWarmingUpDisplay(String internalValue, IDataGroup resource) {
        String res = "";
        PrinterStatusValue value = (PrinterStatusValue) m_statusMappingHash.get(internalValue);
        if (value != null) {
            res = getPrinterMonitorDisplay(value.m_displayKey);
        }

        // get the wait time
        int minValue = 0;
        if (resource != null) {
            IDataGroup infoGroup = resource.getIDataGroupByName(STATUS_INFO_NAME);
            if (infoGroup != null) {
                IDataParam param = infoGroup.getIDataParamByName(STATUS_WAIT_NAME);
                if (param != null) {
                    minValue = param.getIntValue();
                }
            }   // end of if
        }   // end of if
        // Wait time is appended only when positive; e.g. a WaitTime of 5 gives "<display> 5"
        // followed by the minutes text with no space.
        if (minValue > 0) {
            String minStr = getPrinterMonitorDisplay(MINNUTES_KEY);
            res = res + " " + minValue + minStr;
        }   // end of if

        return res;
    }   // end of getWarmingUpDisplay()

    /**
     * Get the type for the internal value.
     *
     * @param internalValue
     * @return String
     */
    protected String getType(String internalValue) {
        String res = "";
        PrinterStatusValue value = (PrinterStatusValue) m_statusMappingHash.get(internalValue);
        if (value != null) {
            res = value.m_statusType;
        }   // end of if
        if (res == null) {
            res = "";
        }
        return res;
    }   // end of getType()

    /**
     * Returns the status with the higher priority (lover number)
     *
     * @return PrinterStatusValue
     */
    protected PrinterStatusValue getPriorityDrivenStatus() {
        PrinterStatusValue priorityDrivenStatusValue = null;
        Vector details = m_currentInfo.m_internalValueStatusDetails;
        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                String internalValue = (String) details.get(i);
                PrinterStatusValue value = (PrinterStatusValue) m_statusMappingHash.get(internalValue);
                if (value != null && value.m_statusPriority != null) {
                    if (priorityDrivenStatusValue == null || priorityDrivenStatusValue.m_statusPriority == null
                            || priorityDrivenStatusValue.m_statusPriority.intValue() > value.m_statusPriority.intValue()) {
                        priorityDrivenStatusValue = value;
                    }   // end of if
                }   // end of if
            }   // end of for
        }   // end of if

        return priorityDrivenStatusValue;
    }   // end of getPriorityDrivenStatus()

    /**
     * Method: getMediaSizeException.
     * Modify status message: replace %0!s! by media size attribute.
     *
     * @param   String internalValue
     * @param   IDataGroup resource

     * @return  String
     */
    public String getMediaSizeException(String internalValue, IDataGroup resource) {
        String     res = "";
        PrinterStatusValue value = (PrinterStatusValue) m_statusMappingHash.get(internalValue);

        if (value != null) {
            try {
                if (resource != null) {
                    IDataGroup unmachedResourcesGroup = resource.getIDataGroupByName(UNMACHED_RESOURCES_GROUP_NAME);
                    if (unmachedResourcesGroup != null) {
                       // should have only one paper resource.
                        IDataGroup paperGroup = unmachedResourcesGroup.nextIDataGroup();
                        if (paperGroup != null) {
                            UPS            paperUPS = null;
                            paperUPS = (UPS) ComplexObject.getComplexObject("UPS");
                            if (paperUPS == null) {
                                paperUPS = new UPS();
                            }
                            paperUPS.initData(paperGroup);
                            String paperDisplayName =
                              MessageTranslationUtilFactory.createMessageTranslationInstance().messageTranslation(paperUPS, BaseInternalMessageType.PAPER_SIZE);
                            if (paperDisplayName != null) {
                                res = getPrinterMonitorDisplay(value.m_displayKey);
                                // Only the first "%0!s!" is replaced; the pattern has no regex
                                // metacharacters, but the replacement text is treated as a regex
                                // replacement, so '$' or '\' in the paper name matter.
                                res = res.replaceFirst("%0!s!", paperDisplayName);
                            }
                        }   // end of if
                    }   // end of if
                }   // end of if

            } catch (Exception e) {
                e.printStackTrace();
            }   // end of catch
        }   // end of if
        // Returns "" when anything is missing or when the paper name cannot be translated.
        return res;
    }   // end of getMediaSizeException(..)

}   // end of PrinterStatusDoc class
