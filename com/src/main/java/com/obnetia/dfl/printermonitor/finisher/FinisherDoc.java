/*
 * Single shared document that turns feeder and finisher resource status groups into rows of a
 * four-column table model (Finisher, Component, State, Status) for the finisher monitor tab.
 * analyzeCurrentInfo receives one of the two groups and fetches the other from the resource doc
 * bean. It then clears the rows and the connected-unit list and adds rows for each connected unit
 * in a fixed order. Cells are PrinterMonitorCell values built from display keys, and the State
 * cell also carries an image key built from the unit's raw integer value. getConnectedFinishers
 * exposes the unit names gathered during the same pass.
 */
package com.obnetia.dfl.printermonitor.finisher;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Vector;

public class FinisherDoc extends SimplePrinterMonitorDoc {
    /**
     * Holds the instance that getInstance creates on its first call.
     */
    private static FinisherDoc m_thisDoc = null;
    /**
     * Names of the unit groups inside the feeder and finisher groups. The document feeder's
     * CONNECTED lookup uses the same text as a literal.
     */
    public static final String DOCUMENT_TRAY_STATUS_NAME = "DocumentFeeder";
    public static final String INSERTER_TRAY_STATUS_NAME = "PostSheetInserter";
    public static final String BOOKLET_TRAY_STATUS_NAME = "Booklet_Status";
    public static final String STAPLER_TRAY_STATUS_NAME = "Stapler_Status";
    public static final String TRIMMER_UNIT_TRAY_STATUS_NAME = "TrimmerUnit_Status";
    public static final String PUNCH_KIT_TRAY_STATUS_NAME = "PunchKit_Status";
    public static final String CONNECTED_NAME = "CONNECTED";

    /**
     * Names of the integer parameters read inside each unit group.
     */
    public static final String UPPER_TRAY_NAME = "UpperTrayStatus";
    public static final String LOWER_TRAY_NAME = "LowerTrayStatus";
    public static final String TOP_TRAY_NAME = "TopTray";
    public static final String STACK_TRAY_NAME = "StackTray";
    public static final String FOLD_TRAY_NAME = "FoldTray";
    public static final String REAR_STAPLER_NAME = "RearStapler";
    public static final String FRONT_STAPLER_NAME = "FrontStapler";
    public static final String WASTEBASKET_BOX_NAME = "WasteBasketBox";
    public static final String HOLES_NUM_NAME = "HolesNum";
    public static final String STATUS_NAME = "Status";

    /**
     * Display keys for the Finisher column, one per unit.
     */
    protected static final String SIMPLE_OUTPUT_TRAY_KEY = "Simple_Output_Tray";
    protected static final String POST_INSERTER_TRAY_KEY = "Post_Inserter";
    protected static final String STAPLE_FINISHER_TRAY_KEY = "Staple_Finisher";
    protected static final String STAPLE_FOLD_TRAY_KEY = "Staple_Fold_Finisher";
    protected static final String TRIMMER_UNIT_KEY = "Trimmer_Unit";
    protected static final String PUNCH_KIT_TRAY_KEY = "Punch_Kit";

    /**
     * Display keys for the Component column. HOLES_KEY is a prefix completed with the hole count,
     * so 3 holes gives "holes_3".
     */
    protected static final String OUTPUT_TRAY_KEY = "Output_tray";
    protected static final String PI_UPPER_KEY = "PI_Upper";
    protected static final String PI_LOWER_KEY = "PI_Lower";
    protected static final String SUB_TRAY_KEY = "Sub_tray";
    protected static final String MAIN_TRAY_KEY = "Main_tray";
    protected static final String BOOKLET_KEY = "Booklet_tray";
    protected static final String BACK_STAPLES_KEY = "Back_staples";
    protected static final String FRONT_STAPLES_KEY = "Front_staples";
    protected static final String WASTE_PAPER_BOX_KEY = "Waste_paper_box";
    protected static final String HOLES_KEY = "holes_";
    

    /**
     * Prefixes for the State display key; the component's integer value is appended to form the
     * full key.
     */
    protected static final String FINISHER_STATE_KEY = "FinisherState";
    protected static final String FEEDER_STATE_KEY = "FeedererState";
    protected static final String PUNCH_KEY = "Punch";
    /**
     * Prefix for the State cell's image key, completed with the same integer value.
     */
    protected static final String IMAGE_KEY = "DflFinisherImage";

    /**
     * Display text for a non-zero component value. PrinterMonitorTabPanel.updateStatus looks for
     * this same text to flag the tab.
     */
    protected static final String STATUS_ERROR = "Error";

    private String[] ColumnIdentifiers = {
            "Finisher", "Component", "State", "Status"};

    /**
     * MODEL_COL must equal the number of column identifiers. The initial MODEL_ROW row is cleared
     * by the first analysis that gets a non-null resource.
     */
    protected static final int MODEL_COL = 4;
    protected static final int MODEL_ROW = 1;

    /**
     * Column indexes in the same order as ColumnIdentifiers.
     */
    protected static final int FINISHER_COL = 0;
    protected static final int COMPONENT_COL = 1;
    protected static final int STATE_COL = 2;
    protected static final int STATUS_COL = 3;

    /**
     * Refreshed from the inherited m_beanResource at the start of each analysis.
     */
    protected ResourceDocBean beanResource = null;

    /**
     * Protected, so outside code obtains the shared instance through getInstance.
     */
    protected FinisherDoc() {
        super("FinisherStatus");
        m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
    }

    /**
     * The first call constructs the document and runs initCurrentInfo, which loads the current
     * feeder and finisher status. Later calls return the same object.
     */
    public static FinisherDoc getInstance() {
        if (m_thisDoc == null) {
            m_thisDoc = new FinisherDoc();
            m_thisDoc.initCurrentInfo();
        }
        return m_thisDoc;
    }

    /**
     * Returns the same vector that analyzeCurrentInfo clears and refills, so callers see later
     * changes.
     */
    public Vector getConnectedFinishers() {
        return m_connectedResources;
    }

    /**
     * Either group may arrive; the other is fetched from the bean by name, so each pass covers
     * both. A null resource leaves the table untouched. Any other group name leaves both locals
     * null, so the table and list are still cleared and end up empty.
     */
    @Override
    protected void analyzeCurrentInfo(IDataGroup resource) {
        IDataGroup resourceFeeder = null;
        IDataGroup resourceFinisher = null;
        String resourceName = null;
        beanResource = m_beanResource;
        if (resource != null) {
            try {
                resourceName = resource.getName();
                if (resourceName.equals("FinisherStatus")) {
                    //resource is finisher status
                    resourceFinisher = resource;
                    if (beanResource != null)
                        resourceFeeder = beanResource.
                                         GetCurrentInfoForGroup("FeederStatus");
                } else if (resourceName.equals("FeederStatus")) {
                    //resource is feeder status
                    resourceFeeder = resource;
                    if (beanResource != null)
                        resourceFinisher = beanResource.
                                           GetCurrentInfoForGroup(
                                                   "FinisherStatus");
                }
                // Rows and the connected list are cleared before the rebuild. If an exception
                // stops the pass, the rows added so far remain.
                m_currentInfo.removeAllRows();
                m_connectedResources.removeAllElements();
                int currentRow = 0;
                int value;
                // The document feeder is only recorded as connected and contributes no rows.
                if (resourceFeeder != null) {
                    IDataGroup documentTrayGroup = resourceFeeder.
                                                   getIDataGroupByName(
                            DOCUMENT_TRAY_STATUS_NAME);
                    if (documentTrayGroup != null) {
                        IDataParam connectedParam = documentTrayGroup.
                                                    getIDataParamByName(
                                "CONNECTED");
                        // If the CONNECTED lookup yields null, this call throws and the catch
                        // below ends the whole pass.
                        boolean connected = connectedParam.getBooleanValue();
                        if (connected)
                            m_connectedResources.addElement(
                                    DOCUMENT_TRAY_STATUS_NAME);
                    }
                    IDataGroup inserterTrayGroup = resourceFeeder.
                                                   getIDataGroupByName(
                            INSERTER_TRAY_STATUS_NAME);
                    if (inserterTrayGroup != null) {
                        IDataParam connectedParam = inserterTrayGroup.
                                                    getIDataParamByName(
                                CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if (connected) {
                            // A connected post inserter adds two rows, upper and lower, both using
                            // the feeder state prefix.
                            m_connectedResources.addElement(
                                    INSERTER_TRAY_STATUS_NAME);
                            //add rows for Post Inserter from here
                            addRow(inserterTrayGroup, POST_INSERTER_TRAY_KEY,
                                   UPPER_TRAY_NAME, PI_UPPER_KEY,
                                   FEEDER_STATE_KEY);
                            addRow(inserterTrayGroup, POST_INSERTER_TRAY_KEY,
                                   LOWER_TRAY_NAME, PI_LOWER_KEY,
                                   FEEDER_STATE_KEY);                
                        }
                    }
                }
                // Finisher units are checked in a fixed order: booklet, stapler, trimmer, then
                // punch kit. Table rows follow that order, after any post inserter rows.
                if (resourceFinisher != null) {
                     IDataGroup bookletTrayGroup = resourceFinisher.
                                                   getIDataGroupByName(
                            BOOKLET_TRAY_STATUS_NAME);
                    if (bookletTrayGroup != null) {
                        IDataParam connectedParam = bookletTrayGroup.
                                                    getIDataParamByName(
                                CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        // A connected booklet unit adds up to six rows under the staple-fold key,
                        // the last one for the fold tray.
                        if (connected) {
                            m_connectedResources.addElement(
                                    BOOKLET_TRAY_STATUS_NAME);
                            
                            //Add rows for staple fold finisher trays
                            addRow(bookletTrayGroup, STAPLE_FOLD_TRAY_KEY,
                                   TOP_TRAY_NAME, SUB_TRAY_KEY, FINISHER_STATE_KEY);
                            addRow(bookletTrayGroup, STAPLE_FOLD_TRAY_KEY,
                                   STACK_TRAY_NAME, MAIN_TRAY_KEY, FINISHER_STATE_KEY);
                            addRow(bookletTrayGroup, STAPLE_FOLD_TRAY_KEY,
                                   REAR_STAPLER_NAME, BACK_STAPLES_KEY,
                                   FEEDER_STATE_KEY);
                            addRow(bookletTrayGroup, STAPLE_FOLD_TRAY_KEY,
                                   FRONT_STAPLER_NAME, FRONT_STAPLES_KEY,
                                   FEEDER_STATE_KEY);
                            addRow(bookletTrayGroup, STAPLE_FOLD_TRAY_KEY,
                                   WASTEBASKET_BOX_NAME, WASTE_PAPER_BOX_KEY,
                                   FINISHER_STATE_KEY);
                            addRow(bookletTrayGroup, STAPLE_FOLD_TRAY_KEY,
                                   FOLD_TRAY_NAME, BOOKLET_KEY, FINISHER_STATE_KEY);

                        }
                    }
                     IDataGroup staplerTrayGroup = resourceFinisher.
                                                   getIDataGroupByName(
                            STAPLER_TRAY_STATUS_NAME);
                    if (staplerTrayGroup != null) {
                        IDataParam connectedParam = staplerTrayGroup.
                                                    getIDataParamByName(
                                CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        // A connected stapler adds the same first five rows as the booklet unit,
                        // but under the staple finisher key and without the fold tray.
                        if (connected) {
                            m_connectedResources.addElement(
                                    STAPLER_TRAY_STATUS_NAME);
                                //Add rows for stapler trays
                                addRow(staplerTrayGroup, STAPLE_FINISHER_TRAY_KEY,
                                       TOP_TRAY_NAME, SUB_TRAY_KEY, FINISHER_STATE_KEY);
                                addRow(staplerTrayGroup, STAPLE_FINISHER_TRAY_KEY,
                                       STACK_TRAY_NAME, MAIN_TRAY_KEY, FINISHER_STATE_KEY);
                                addRow(staplerTrayGroup, STAPLE_FINISHER_TRAY_KEY,
                                       REAR_STAPLER_NAME, BACK_STAPLES_KEY,
                                       FEEDER_STATE_KEY);
                                addRow(staplerTrayGroup, STAPLE_FINISHER_TRAY_KEY,
                                       FRONT_STAPLER_NAME, FRONT_STAPLES_KEY,
                               FEEDER_STATE_KEY);
                                addRow(staplerTrayGroup, STAPLE_FINISHER_TRAY_KEY,
                                       WASTEBASKET_BOX_NAME, WASTE_PAPER_BOX_KEY,
                                FINISHER_STATE_KEY);
                        }
                    }
                    IDataGroup trimmerUnitTrayGroup = resourceFinisher.
                                                   getIDataGroupByName(
                            TRIMMER_UNIT_TRAY_STATUS_NAME);
                    if (trimmerUnitTrayGroup != null) {
                        IDataParam connectedParam = trimmerUnitTrayGroup.
                                                    getIDataParamByName(
                                CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        // A connected trimmer unit adds a single waste box row.
                        if (connected) {
                            m_connectedResources.addElement(
                                    TRIMMER_UNIT_TRAY_STATUS_NAME);
                            //Add rows for trimmer unit
                            addRow(trimmerUnitTrayGroup, TRIMMER_UNIT_KEY,
                                   WASTEBASKET_BOX_NAME, WASTE_PAPER_BOX_KEY,
                                   FINISHER_STATE_KEY);
                        }
                    }
                    IDataGroup punchKitTrayGroup = resourceFinisher.
                                                   getIDataGroupByName(
                            PUNCH_KIT_TRAY_STATUS_NAME);
                    if (punchKitTrayGroup != null) {
                        IDataParam connectedParam = punchKitTrayGroup.
                                                    getIDataParamByName(
                                CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if (connected) {
                            m_connectedResources.addElement(
                                    PUNCH_KIT_TRAY_STATUS_NAME);
                            // The punch kit row is built here rather than by addRow. Its component
                            // key depends on the hole count, and its Status cell shows the raw
                            // status number instead of "Error". The row is added only when
                            // HolesNum is present; without a Status parameter, the State and
                            // Status cells stay null. For example, HolesNum 2 and Status 1 give
                            // "holes_2", image "DflFinisherImage1", display "Punch1" and status
                            // "1".
                            Object[] rowValue = new Object[MODEL_COL];
                            IDataParam param = punchKitTrayGroup.
                                               getIDataParamByName(
                                    HOLES_NUM_NAME);
                            if (param != null) {
                                value = param.getIntValue();
                                rowValue[FINISHER_COL] = getPrinterMonitorCell(null, PUNCH_KIT_TRAY_KEY);
                                rowValue[COMPONENT_COL] = getPrinterMonitorCell(null, HOLES_KEY + value);
                                param = punchKitTrayGroup.getIDataParamByName(STATUS_NAME);
                                if (param != null) {
                                    value = param.getIntValue();
                                    rowValue[STATE_COL] = getPrinterMonitorCell(IMAGE_KEY + value, PUNCH_KEY + value);
                                    rowValue[STATUS_COL] = getPrinterMonitorCell(null, Integer.toString(value));
                                }
                                m_currentInfo.addRow(rowValue);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                 // Only the exception message is logged; the partly rebuilt table is kept.
                 logInfo("FinisherDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Adds nothing when the named parameter is missing. For example, value 3 with
     * FINISHER_STATE_KEY gives image "DflFinisherImage3", display "FinisherState3" and an "Error"
     * status cell. Value 0 gives a Status cell with a null display, which updateStatus skips.
     */
    protected void addRow(IDataGroup trayGroup, String finisherKey, String componentName, String componentKey, String stateKey)
    {
        IDataParam param = trayGroup.getIDataParamByName(componentName);
        if (param != null) {
            Object[] rowValue = new Object[MODEL_COL];
            int value = param.getIntValue();
            rowValue[FINISHER_COL] = getPrinterMonitorCell(null, finisherKey);
            rowValue[COMPONENT_COL] = getPrinterMonitorCell(null, componentKey);
            rowValue[STATE_COL] = getPrinterMonitorCell(IMAGE_KEY + value, stateKey + value);
            // any non-zero component value is reported as an error
            if (value != 0)
                rowValue[STATUS_COL] = getPrinterMonitorCell(null, STATUS_ERROR);
            else
                rowValue[STATUS_COL] = getPrinterMonitorCell(null, null);
            m_currentInfo.addRow(rowValue);
        }
    }

    /**
     * After the superclass setup, this fetches the RESOURCES bean and analyzes its FeederStatus
     * group, and that analysis pulls in FinisherStatus as well. If the bean is null nothing is
     * analyzed; exceptions are ignored and leave the table as it was.
     */
    @Override
    protected void initCurrentInfo() {
        super.initCurrentInfo();
        try {
            //get Resource Doc Bean
            beanResource = (ResourceDocBean) (DocManager.GetDocBean("RESOURCES"));
            if (beanResource != null) {
                IDataGroup resource = beanResource.GetCurrentInfoForGroup(
                        "FeederStatus");
                analyzeCurrentInfo(resource);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Accepts events for this document's own group and for FeederStatus, the other group that
     * analyzeCurrentInfo handles.
     */
    @Override
    protected boolean intrestedInResourceEvent(String groupName) {
        return groupName.equals(m_groupName) ||
               groupName.equals("FeederStatus");
    }
}
