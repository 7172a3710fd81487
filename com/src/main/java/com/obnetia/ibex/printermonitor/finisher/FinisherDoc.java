/*
 * Builds the finisher status table for the printer monitor as a lazily created singleton.
 * getInstance constructs it and calls initCurrentInfo, which fetches the FeederStatus group from
 * the RESOURCES doc bean and passes it to analyzeCurrentInfo. analyzeCurrentInfo takes either the
 * feeder or the finisher group and fetches the other one from the bean. It then clears and refills
 * the shared table model m_currentInfo and the connected-unit vector m_connectedResources. Each
 * connected unit's row text is collected by chained getAddedStatus calls (with getHoles for the
 * punch kit) and written by addFinisherRow, which also picks the OK or error image.
 */
package com.obnetia.ibex.printermonitor.finisher;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Vector;

public class FinisherDoc extends SimplePrinterMonitorDoc {
    //-----------------------------------------------------------------
    // to keep our singleton
    private static FinisherDoc m_thisDoc = null;


    /**
     * Subgroup names looked up in the data groups: the first two inside the feeder group, the
     * other four inside the finisher group. These same strings are what m_connectedResources holds
     * for connected units.
     */
    public final static String DOCUMENT_TRAY_STATUS_NAME = "DocumentFeeder";
	public final static String INSERTER_TRAY_STATUS_NAME = "PostSheetInserter";
	public final static String BOOKLET_TRAY_STATUS_NAME = "Booklet_Status";
	public final static String STAPLER_TRAY_STATUS_NAME = "Stapler_Status";
    public final static String TRIMMER_UNIT_TRAY_STATUS_NAME = "TrimmerUnit_Status";
    public final static String PUNCH_KIT_TRAY_STATUS_NAME = "PunchKit_Status";
    
    /**
     * Parameter names read inside a subgroup: CONNECTED decides whether a unit is counted at all.
     * The tray and stapler names are int flags where any non-zero value adds a fault text.
     * HolesNum is a count that getHoles appends to the Holes key.
     */
    public final static String CONNECTED_NAME = "CONNECTED";
    public final static String UPPER_TRAY_NAME = "UpperTrayStatus";
    public final static String LOWER_TRAY_NAME = "LowerTrayStatus";
    public final static String TOP_TRAY_NAME = "TopTray";
    public final static String STACK_TRAY_NAME = "StackTray";
    public final static String FOLD_TRAY_NAME = "FoldTray";
    public final static String REAR_STAPLER_NAME = "RearStapler";
    public final static String FRONT_STAPLER_NAME = "FrontStapler";
    public final static String WASTEBASKET_BOX_NAME = "WasteBasketBox";    
    public final static String HOLES_NUM_NAME = "HolesNum";
    public final static String STATUS_NAME = "Status";
    
    //-----------------------------------------------------------------
    // some const strings
    protected static final String INSERTER_TRAY_KEY = "Post_sheet_inserter";
	protected static final String BOOKLET_TRAY_KEY = "Booklet_finisher";
	protected static final String STAPLER_TRAY_KEY = "Stapler_finisher";
    protected static final String TRIMMER_UNIT_KEY = "Trimmer_Unit";
    protected static final String PUNCH_KIT_TRAY_KEY = "Punch_Kit";
    
    /**
     * Text keys resolved through getPrinterMonitorDisplay or getPrinterMonitorCell. Each fault key
     * is paired with one flag parameter in analyzeCurrentInfo, and HOLES_KEY is only used with the
     * hole count appended, e.g. "Holes4".
     */
    protected static final String OK_KEY = "Ok";
    protected static final String UPPER_TRAY_EMPTY_KEY = "Upper_tray_Empty";
    protected static final String LOWER_TRAY_EMPTY_KEY = "Lower_tray_Empty";
    protected static final String UPPER_TRAY_FULL_KEY = "Upper_tray_full";
    protected static final String STACK_TRAY_KEY = "Stack_tray_full";
    protected static final String FOLD_TRAY_KEY = "Fold_tray_full";
    protected static final String REAR_STAPLER_KEY = "Rear_stapler_empty";
	protected static final String FRONT_STAPLER_KEY = "Front_stapler_empty";
    protected static final String NO_WASTEBASKET_BOX_KEY = "No_wastebasket_box";
    protected static final String WASTEPAPER_FULL_KEY = "Wastepaper_full";
    protected static final String HOLES_KEY = "Holes";
    protected static final String BROKEN_KEY = "Broken";
    
    /**
     * Image keys for the item cell: the OK image when no fault text was gathered for the unit, the
     * error image otherwise.
     */
    protected static final String IMAGE_OK_KEY = "IbexFinisherImageOk"; 
    protected static final String IMAGE_ERROR_KEY = "IbexFinisherImageError";
    
    
    /**
     * Header texts for the two columns; their count has to match MODEL_COL, which sizes every row
     * array.
     */
    private String []ColumnIdentifiers = {"Finisher", "Status"};

    /**
     * The model starts with one row, but each analysis clears all rows first. After that it holds
     * one row per connected inserter, booklet, stapler, trimmer or punch kit; the document feeder
     * gets no row.
     */
    private static final int MODEL_COL = 2;	//ITEM, STATUS
    private static final int MODEL_ROW = 1;
    
    /**
     * Indexes into each row array built by addFinisherRow.
     */
    private static final int ITEM_COL = 0;
    private static final int STATUS_COL = 1;
    
    /**
     * Holds the bean used to fetch the partner group. initCurrentInfo sets it from DocManager, but
     * analyzeCurrentInfo reassigns it from the inherited m_beanResource at the start of every
     * call.
     */
    protected ResourceDocBean beanResource = null;

    protected FinisherDoc() {

        super("FinisherStatus");
        // The model must exist before initCurrentInfo runs, because analysis removes and adds rows
        // on it.
        m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);

        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);

    }

    /**
     * Creates the instance on the first call and fills it at once through initCurrentInfo; every
     * later call returns that same object without re-reading data.
     */
    public static FinisherDoc getInstance() {
        if( m_thisDoc == null ) {
            m_thisDoc = new FinisherDoc();
            m_thisDoc.initCurrentInfo();
        }

        return m_thisDoc;
    }

    /**
     * Returns the shared vector itself, not a copy, so callers see it emptied and refilled by each
     * analyzeCurrentInfo call.
     */
    public Vector getConnectedFinishers() {
        return m_connectedResources;
    }

    /**
     * When given the finisher group, fetches the feeder group from the bean, and the reverse, so
     * both are analysed together. A group with any other name leaves both null, so the table and
     * connected list are only cleared. Any exception, such as a subgroup lacking a CONNECTED
     * parameter, is logged and ends the pass, keeping only the rows added before it.
     */
    @Override
    protected void analyzeCurrentInfo(IDataGroup resource) {
        IDataGroup    resourceFeeder =null;
        IDataGroup    resourceFinisher =null;        
        String resourceName = null;
        beanResource = m_beanResource;
                
        // A null group leaves the previous table and connected list untouched.
        if(resource != null) {
            try {
                resourceName = resource.getName();
                if (resourceName.equals("FinisherStatus")){
                	resourceFinisher = resource;
                	if (beanResource != null)
                		resourceFeeder = beanResource.GetCurrentInfoForGroup( "FeederStatus" );
                } else if(resourceName.equals("FeederStatus")){
                	resourceFeeder = resource;
                	if (beanResource != null)   		
                		resourceFinisher = beanResource.GetCurrentInfoForGroup("FinisherStatus");
                	
                }
                // remove all rows from the table
                m_currentInfo.removeAllRows();
                // Cleared on every pass so the vector lists only units found connected in this
                // pass.
                m_connectedResources.removeAllElements();
                if (resourceFeeder != null) {

                    // The document feeder is only recorded as connected; no table row is added for
                    // it.
                    IDataGroup documentTrayGroup = resourceFeeder.getIDataGroupByName(DOCUMENT_TRAY_STATUS_NAME);
                    if( documentTrayGroup != null ) {
                        IDataParam connectedParam = documentTrayGroup.getIDataParamByName(CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if(connected)
                            m_connectedResources.addElement(DOCUMENT_TRAY_STATUS_NAME);
                    }
                    
                    IDataGroup inserterTrayGroup = resourceFeeder.getIDataGroupByName(INSERTER_TRAY_STATUS_NAME);
                    if( inserterTrayGroup != null ) {
                        IDataParam connectedParam = inserterTrayGroup.getIDataParamByName(CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if(connected) {
                        	m_connectedResources.addElement(INSERTER_TRAY_STATUS_NAME);
                            // inserter connected so lets add  a row
                            String statusDisplay = null;

                        	// statusDisplay starts null and each non-zero flag appends its text.
                        	// With UpperTrayStatus 1 and LowerTrayStatus 0, it ends as just the
                        	// Upper_tray_Empty text. If both are set it becomes "upper text, lower
                        	// text", and if neither is set it stays null, giving an OK row.
                        	statusDisplay = getAddedStatus( statusDisplay, inserterTrayGroup,
                                                            UPPER_TRAY_NAME, UPPER_TRAY_EMPTY_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, inserterTrayGroup,
                                                            LOWER_TRAY_NAME, LOWER_TRAY_EMPTY_KEY );
                            addFinisherRow( INSERTER_TRAY_KEY, statusDisplay, null );
                        }
                    }
                }
                
                if (resourceFinisher != null) {
                    IDataGroup bookletTrayGroup = resourceFinisher.getIDataGroupByName(BOOKLET_TRAY_STATUS_NAME);
                    if( bookletTrayGroup != null ) {
                        IDataParam connectedParam = bookletTrayGroup.getIDataParamByName(CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if(connected) {
                        	m_connectedResources.addElement(BOOKLET_TRAY_STATUS_NAME);
                            // booklet finisher connected so lets add a row
                            String statusDisplay = null;

                        	// Six flags are checked, and this call order fixes the order of texts
                        	// in the status column.
                        	statusDisplay = getAddedStatus( statusDisplay, bookletTrayGroup,
                                                            TOP_TRAY_NAME, UPPER_TRAY_FULL_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, bookletTrayGroup,
                                                            STACK_TRAY_NAME, STACK_TRAY_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, bookletTrayGroup,
                                                            REAR_STAPLER_NAME, REAR_STAPLER_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, bookletTrayGroup,
                                                            FRONT_STAPLER_NAME, FRONT_STAPLER_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, bookletTrayGroup,
                                                            WASTEBASKET_BOX_NAME, NO_WASTEBASKET_BOX_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, bookletTrayGroup,
                                                            FOLD_TRAY_NAME, FOLD_TRAY_KEY );
                            
                            addFinisherRow( BOOKLET_TRAY_KEY, statusDisplay, null );
                        }
                    }

                    // The stapler finisher uses the same checks as the booklet finisher except the
                    // fold tray.
                    IDataGroup staplerTrayGroup = resourceFinisher.getIDataGroupByName(STAPLER_TRAY_STATUS_NAME);
                    if( staplerTrayGroup != null ) {
                        IDataParam connectedParam = staplerTrayGroup.getIDataParamByName(CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if(connected) {
                        	m_connectedResources.addElement(STAPLER_TRAY_STATUS_NAME);
                            // Stapler finisher connected so lets add a row
                            String statusDisplay = null;

                        	statusDisplay = getAddedStatus( statusDisplay, staplerTrayGroup,
                                                            TOP_TRAY_NAME, UPPER_TRAY_FULL_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, staplerTrayGroup,
                                                            STACK_TRAY_NAME, STACK_TRAY_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, staplerTrayGroup,
                                                            REAR_STAPLER_NAME, REAR_STAPLER_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, staplerTrayGroup,
                                                            FRONT_STAPLER_NAME, FRONT_STAPLER_KEY );
                            statusDisplay = getAddedStatus( statusDisplay, staplerTrayGroup,
                                                            WASTEBASKET_BOX_NAME, NO_WASTEBASKET_BOX_KEY );
                            addFinisherRow( STAPLER_TRAY_KEY, statusDisplay, null );
                        }
                    }

                    IDataGroup trimmerUnitTrayGroup = resourceFinisher.getIDataGroupByName(TRIMMER_UNIT_TRAY_STATUS_NAME);
                    if( trimmerUnitTrayGroup != null ) {
                        IDataParam connectedParam = trimmerUnitTrayGroup.getIDataParamByName(CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if(connected) {
                        	m_connectedResources.addElement(TRIMMER_UNIT_TRAY_STATUS_NAME);
                            // TrimmerUnit finisher connected so lets add  a row
                            String statusDisplay = null;
                            
                        	// The trimmer reads the WasteBasketBox flag but reports it with the
                        	// Wastepaper_full text.
                        	statusDisplay = getAddedStatus( statusDisplay, trimmerUnitTrayGroup,
                                                            WASTEBASKET_BOX_NAME, WASTEPAPER_FULL_KEY );
                            addFinisherRow( TRIMMER_UNIT_KEY, statusDisplay, null );
                        }
                    }
                    
                    IDataGroup punchKitTrayGroup = resourceFinisher.getIDataGroupByName(PUNCH_KIT_TRAY_STATUS_NAME);
                    if( punchKitTrayGroup != null ) {
                        IDataParam connectedParam = punchKitTrayGroup.getIDataParamByName(CONNECTED_NAME);
                        boolean connected = connectedParam.getBooleanValue();
                        if(connected ) {
                        	m_connectedResources.addElement(PUNCH_KIT_TRAY_STATUS_NAME);
                            // PunchKit finisher connected so lets add  a row
                            String statusDisplay = null;
                            String holes = null;
                            
                            // Holes are read whether or not a fault is set, and the Status flag is
                            // reported as Broken.
                            holes = getHoles( punchKitTrayGroup );
                            statusDisplay = getAddedStatus( statusDisplay, punchKitTrayGroup,
                                                            STATUS_NAME, BROKEN_KEY );
                            addFinisherRow( PUNCH_KIT_TRAY_KEY, statusDisplay, holes );
                        }
                    }
                }                        
            } catch( Exception e) {
                // The log line carries only the exception message, with no stack trace.
                logInfo("FinisherDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Builds one row from the unit's label key and the gathered texts. With status null and holes
     * null, it shows the OK image and the Ok text. With status null and holes "H", it shows the OK
     * image and "H". With status "S" and holes "H", it shows the error image and "H, S".
     */
    protected void addFinisherRow( String trayKey, String status, String holes ) {

        PrinterMonitorCell[] row = new PrinterMonitorCell[MODEL_COL];
        
        if(status == null ) {
            row[ITEM_COL] = getPrinterMonitorCell(IMAGE_OK_KEY, trayKey);
            if( holes == null )
                row[STATUS_COL] = getPrinterMonitorCell(null, OK_KEY);
            else {
                // Both keys are null here so the cell's display is set directly from the hole
                // text.
                row[STATUS_COL] = getPrinterMonitorCell(null, null);
                row[STATUS_COL].setDisplay( holes );
            }
                
        } else {
            // Any non-null status, even one with a single fault, switches the item to the error
            // image.
            row[ITEM_COL] = getPrinterMonitorCell(IMAGE_ERROR_KEY, trayKey);
            row[STATUS_COL] = getPrinterMonitorCell(null, null);            
            if( holes == null )
                row[STATUS_COL].setDisplay( status );
            else
                row[STATUS_COL].setDisplay( holes + ", " + status );
        }

        m_currentInfo.addRow(row);
    }

    /**
     * Returns the incoming status unchanged when the parameter is missing, its int value is 0, or
     * the key resolves to no text. Otherwise the resolved text is appended after ", ", or it
     * becomes the status if none was set yet.
     */
    protected String getAddedStatus( String status, IDataGroup trayGroup, String trayName, String statusKey ){
         IDataParam param;
         String statusDisplay = status;
         
         param  = trayGroup.getIDataParamByName( trayName );
         if (param != null) {        	
        	 if (param.getIntValue() != 0){        		 
        		 String statusText = getPrinterMonitorDisplay(statusKey);
                 if(statusText != null){
                	 if( statusDisplay != null )
                		 statusDisplay = statusDisplay.concat( ", " + statusText);
                	 else
                		 statusDisplay = statusText; 
                 }        	        		 
        	 }
         }
        return statusDisplay;
    }

    /**
     * Builds the key by appending the hole count, e.g. HolesNum 3 gives "Holes3". Returns null
     * when the parameter is missing or the key has no text, and the row is then built as having no
     * hole text.
     */
    protected String getHoles( IDataGroup trayGroup) {
        IDataParam param;
        String holesDisplay = null;
        int value;
        
        param = trayGroup.getIDataParamByName( HOLES_NUM_NAME );
        if (param != null){
            value = param.getIntValue();
            holesDisplay = getPrinterMonitorDisplay(HOLES_KEY + value);
        }
        return holesDisplay;
    }

    /**
     * Runs the base initialisation first, then analyses the current FeederStatus group, which in
     * turn fetches FinisherStatus. Any exception here is swallowed without logging, leaving the
     * table as the base initialisation left it.
     */
    @Override
    protected void initCurrentInfo() {
        super.initCurrentInfo();
        try{
            beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
            if(beanResource != null) {
            	IDataGroup resource = beanResource.GetCurrentInfoForGroup("FeederStatus");
                analyzeCurrentInfo(resource);
            }
        } catch(Exception e){}
    }


    /**
     * Accepts m_groupName and FeederStatus, the two names analyzeCurrentInfo can pair up; a null
     * groupName throws NullPointerException.
     */
    @Override
    protected boolean intrestedInResourceEvent(String groupName) {
    	return groupName.equals(m_groupName) || groupName.equals("FeederStatus");
    }    
}
