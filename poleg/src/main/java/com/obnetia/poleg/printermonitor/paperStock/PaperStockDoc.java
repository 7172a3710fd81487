/*
 * Builds the paper-tray table for the printer monitor from the "Trays" and "FeederStatus" resource
 * groups, giving one six-column row of PrinterMonitorCell values for each connected tray.
 * analyzeCurrentInfo is the entry point: whichever group it receives, it fetches the other one
 * from the resource bean, clears the table and the connected list, and refills them with trays
 * first and feeders second. Each row is built column by column by setTrayAttributes. For state and
 * icon, a non-empty unit state string takes priority over the numeric status. The last group
 * received is kept so that a paper-size update can rebuild the whole table.
 */
package com.obnetia.poleg.printermonitor.paperStock;

import com.obnetia.poleg.messagetranslation.InternalMessageType;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.pos.utilities.messagetranslation.IMessageTranslationUtil;
import com.obnetia.pos.utilities.messagetranslation.MessageTranslationUtilFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImageQuality;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.event.PaperSizeUpdatedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.event.PaperSizeUpdatedListener;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Document that listens to the printer resources, to know paper trays and their current status and information.
 *
 */
public class PaperStockDoc extends SimplePrinterMonitorDoc {

	/**
	 * Shared instance; stays null until the first getInstance call.
	 */
	protected static PaperStockDoc m_thisDoc = null;
	/**
	 * Icon key prefix followed by the remaining-paper amount, e.g. TrayRemainPaper100.
	 */
	private static final String TRAY_REMAIN_PAPER_KEY = "TrayRemainPaper";
    /**
     * Prefix for the icon and state keys, followed by either the unit state string or the numeric
     * status.
     */
    private static final String TRAY_STATUS_KEY = "TrayStatusC2D";

    private static final String TRAY_SIZE_SEF_KEY = "PaperSizeSEF";
    private static final String TRAY_SIZE_LEF_KEY = "PaperSizeLEF";

    /**
     * JT value of the tray whose low paper amounts are shown with the full-tray icon in
     * getTrayItem.
     */
    private static final String TRAY_MSI = "Tray5";
    private static final String SIDE_2 = " Side-2";

    /**
     * Column names in the same order as the *_COL indices. PaperStockPanel looks columns up by
     * these exact strings.
     */
    private String[] ColumnIdentifiers = { "Tray", "State", "Size", "Paper_Type", "Weight", "Status"};

    /**
     * Length of every row array; it must match the number of ColumnIdentifiers.
     */
    public static final int MODEL_COL = 6;
    public static final int MODEL_ROW = 1;

    public static final int ITEM_COL = 0;
    public static final int STATE_COL = 1;
    public static final int SIZE_COL = 2;
    public static final int TYPE_COL = 3;
    public static final int WEIGHT_COL = 4;
    public static final int STATUS_COL = 5;

    /**
     * Marker placed in the Status column. PaperStockPanel compares against the same literal text.
     */
    private static final String STATUS_ERROR = "Error";

    /** Last resource passed to analyzeCurrentInfo */
    private IDataGroup m_resource = null;

    /**
     * Source of paper-size change events; stays null if getInstance returns null, and then no
     * listener is added.
     */
    private PaperSizeUtils m_paperSizeUtils = null;

    protected ResourceDocBean beanResource = null;

    /**
     * Stays null if the factory throws. The type, weight and size getters then hit an exception,
     * catch it and return null cells.
     */
    private IMessageTranslationUtil messageTranslationUtil = null;


    /**
     * The table model must exist before the listener is registered, because the listener rebuilds
     * that model.
     */
    protected PaperStockDoc() {

        super("Trays");
        try {
            messageTranslationUtil = MessageTranslationUtilFactory.createMessageTranslationInstance();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);

        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);

        // Add listener for paper size updates
        m_paperSizeUtils = PaperSizeUtils.getInstance();
        
        if(m_paperSizeUtils != null){
	        m_paperSizeUtils.addPaperSizeUpdatedListener(new PaperSizeUpdatedListener() {
	            public void paperSizeInfoUpdated(PaperSizeUpdatedEvent e)
	            {
	                // Rebuilds from the last group received. Before any analysis m_resource is
	                // null, so analyzeCurrentInfo changes nothing.
	                analyzeCurrentInfo(m_resource);
	            }
	        });
        }

        logInfo("PaperStockDoc:: PrinterStatusDoc() end");
    }

    /**
     * Runs initCurrentInfo only after construction, so the first analysis sees a fully built
     * object.
     */
    public static PaperStockDoc getInstance()
    {
        if (m_thisDoc == null) {
            m_thisDoc = new PaperStockDoc();
            m_thisDoc.initCurrentInfo();
        }
        return m_thisDoc;
    }

    ///
    // Method getConnectedTrays
    //
    public Vector getConnectedTrays()
    {
        // Returns the live vector. It is emptied and refilled on every rebuild, so its contents
        // change under the caller.
        return m_connectedResources;
    }

    /**
     * A null group leaves the table and m_resource untouched. A group named neither "Trays" nor
     * "FeederStatus" empties the table and leaves it empty. Any exception, including a null name,
     * is swallowed, which can leave the table partly filled.
     */
    protected void analyzeCurrentInfo(IDataGroup resource)
    {
        logInfo("PaperStockDoc:: analyzeCurrentInfo - start");

        IDataGroup resourceFeeder = null;
        IDataGroup resourceTray = null;
        String resourceName = null;

        // Takes the superclass bean on each call, replacing the value set in initCurrentInfo.
        beanResource = m_beanResource;

        try {
            if (resource != null) {
                m_resource = resource;
                resourceName = resource.getName();

                if (resourceName.equals("Trays")) {
                    resourceTray = resource;
                    if (beanResource != null)
                        resourceFeeder = beanResource.GetCurrentInfoForGroup("FeederStatus");
                }
                else if (resourceName.equals("FeederStatus")) {
                    resourceFeeder = resource;
                    if (beanResource != null)
                        resourceTray = beanResource.GetCurrentInfoForGroup("Trays");
                }

                // Clearing the rows and the connected list together keeps them in step; without
                // this, every event would append duplicate rows.
                m_currentInfo.removeAllRows();

                m_connectedResources.removeAllElements();

                // Tray rows are added before feeder rows; a null group adds nothing.
                fillInfo(resourceTray);

                fillInfo(resourceFeeder);
            }
        }
        catch (Exception e) {
        }
        logInfo("PaperStockDoc:: analyzeCurrentInfo - end");
    }

    ///
    // Method fillInfo
    // fills data into JTable shown in Printer monitor window
    protected void fillInfo(IDataGroup resource)
    {
        // Walks the ValueList until nextValue returns null. A ComplexObjException stops the walk
        // but keeps the rows already added. A failed TrayInfo cast is not caught here and reaches
        // analyzeCurrentInfo's handler.
        ValueList list;

        if (resource != null) {
            list = new ValueList();

            try {
                list.initData(resource);
                list.rewind();

                TrayInfo info = (TrayInfo) list.nextValue();
                while (info != null) {

                    addPaperStockRow(info);
                    info = (TrayInfo) list.nextValue();
                }
            }
            catch (ComplexObjException cobj) {
            }
        }
    }

    ///
    // Method addPaperStockRow
    // add all data related to a tray in a row
    protected void addPaperStockRow(TrayInfo info)
    {
        m_currentInfo.getRowCount();
        // A null or false exist flag skips the tray entirely: it gets no row and no connected
        // entry.
        Boolean exist = info.getExist();

        if (exist != null) {
            boolean connected = exist.booleanValue();

            if (connected) {
                String jtValue = info.getJTValue();

                // A connected tray with a null JT value still gets a row but is left out of the
                // connected list.
                if (jtValue != null) {
                    m_connectedResources.addElement(jtValue);
                    logInfo("PaperStockDoc:: addPaperStockRow - connected " + jtValue);
                }

                Object[] rowValue = new Object[MODEL_COL];
                setTrayAttributes(info, rowValue);
                m_currentInfo.addRow(rowValue);
            }
        }
    }


    /**
     * Fills each column from its own getter; a getter that fails leaves a null cell in that slot.
     */
    protected void setTrayAttributes(TrayInfo info, Object[] rowValue) {

        if (info != null) {
            rowValue[ITEM_COL] = getTrayItem(info);
            rowValue[STATE_COL] = getTrayState(info);
            rowValue[SIZE_COL] = getTrayPaperSize(info);
            rowValue[TYPE_COL] = getTrayType(info);
            rowValue[WEIGHT_COL] = getTrayWeight(info);
            rowValue[STATUS_COL] = getTrayStatus(info);
        }
    }

    /**
     * Chooses the icon key. Unit state "Ready" gives TrayStatusC2DReady. If unit state is empty
     * and status is 3, the key is TrayStatusC2D3. If status is 0 and the remaining amount is
     * known, the paper key overrides both: 40 sheets gives TrayRemainPaper40, or
     * TrayRemainPaper100 on Tray5. If unit state and status are both null, a null key is passed to
     * the icon loader.
     */
    protected PrinterMonitorCell getTrayItem(TrayInfo info) {
        PrinterMonitorCell resCell = null;

        if (info != null) {
            String display = info.toString();
            String imageKey = null;
            Integer status = info.getStatus();
            String unitState = null;
            try{
            unitState = info.getUnitState();
            }catch (Exception e) {
                e.printStackTrace();
            }
            if(unitState != null && !unitState.equals(""))
            {
            	imageKey = TRAY_STATUS_KEY+unitState;
            } else if (status != null) {
                imageKey = TRAY_STATUS_KEY + status.intValue();
            }

            if(status!= null && status.intValue() == 0) { // the status is fine
                Integer remainPaper = info.getRemainPaper();
                if(remainPaper != null) {
                    int paper = remainPaper.intValue();
                    String jtValue = info.getJTValue();
                    // Only amounts from 1 to 100 are raised to 100; 0 and values above 100 are
                    // kept as they are.
                    if(TRAY_MSI.equals(jtValue) && paper > 0 && paper <= 100)
                        paper = 100;
                    imageKey = TRAY_REMAIN_PAPER_KEY + paper;
                }
            }

          ImageIcon icon = loadPrinterMonitorIcon(imageKey);
          // The description carries the tray text so PaperStockPanel can show it beside the icon.
          if(icon != null)
              icon.setDescription(display);
           resCell = new PrinterMonitorCell(icon, display);
            logInfo("PaperStockDoc:: getTrayItem: image key " + imageKey + "display key " + display);
        }

        return resCell;
    }

    /**
     * Uses the same key choice as getTrayItem, except that status 0 with a remaining amount of 0
     * gives TrayStatusC2DEmpty. Otherwise the paper amount does not change the state text. The
     * cell is built with no icon.
     */
    protected PrinterMonitorCell getTrayState(TrayInfo info) {
        PrinterMonitorCell resCell = null;

        if (info != null) {

            String displayKey = null;
            Integer status = info.getStatus();
            String unitState = null;
            try{
                unitState = info.getUnitState();
            }catch (Exception e) {
                e.printStackTrace();
            }
            if(unitState != null && !unitState.equals(""))
            {
            	displayKey = TRAY_STATUS_KEY+unitState;
            } else if (status != null) {
                displayKey = TRAY_STATUS_KEY + status.intValue();
            }

            if(status!= null && status.intValue() == 0) { // the status is fine
                Integer remainPaper = info.getRemainPaper();
                if(remainPaper != null) {
                    int paper = remainPaper.intValue();
                    if(paper == 0) // remain paper 0 means the state is empty
                        displayKey = TRAY_STATUS_KEY + "Empty";
                }
            }

            logInfo("PaperStockDoc:: getTrayState: image key" + " display key " + displayKey);
            resCell = getPrinterMonitorCell(null, displayKey);
        }

        return resCell;
    }

    /**
     * A null err means no problem. Any non-empty unit state other than "Ready" is an error, and
     * the numeric status is then ignored. With an empty unit state, any non-zero status is an
     * error. A remaining amount of 0 is an error in every case, e.g. unit state "Ready" with 0
     * sheets.
     */
    protected PrinterMonitorCell getTrayStatus(TrayInfo info) {
        PrinterMonitorCell resCell = null;
        if(info != null) {
            String err = null;
            String unitState = null;
            try{
                unitState = info.getUnitState();
            }catch (Exception e) {
                e.printStackTrace();
            }
            if(unitState != null && !unitState.equals(""))
            {   // If the unitState is not Ready, and not empty, the status is error.
                if(!unitState.equals("Ready")) {
                    err = STATUS_ERROR;
                }
            } else {
                Integer status = info.getStatus();
                if(status != null && status.intValue() != 0) {
                    err = STATUS_ERROR;
                }
            }
            // Even when the status is fine, no remaining paper is an error
            if(!STATUS_ERROR.equals(err)) {
                Integer remainPaper = info.getRemainPaper();
                if(remainPaper!= null) {
                    int paper = remainPaper.intValue();
                    if(paper == 0)
                        err = STATUS_ERROR;
                }
            }
            logInfo("PaperStockDoc:: getTrayStatus: err " + err);
            resCell = new PrinterMonitorCell(err);
        }

        return resCell;
    }

    /**
     * Translates the tray media into a type label. Any exception, such as a null info or a null
     * translator, yields a null cell.
     */
    protected PrinterMonitorCell getTrayType(TrayInfo info) {
        PrinterMonitorCell resCell = null;

        try {
            UPS paperUPS = info.getMedia();
            String typeDisplay = messageTranslationUtil.messageTranslation(paperUPS, InternalMessageType.MEDIA_TYPE);
            System.out.println("PaperStockDoc:: getTrayType: " + typeDisplay);
            logInfo("PaperStockDoc:: getTrayType: " + typeDisplay);
            resCell = new PrinterMonitorCell(typeDisplay);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resCell;
    }

    /**
     * Same path as getTrayType, but asks the translator for the WEIGHT text.
     */
    protected PrinterMonitorCell getTrayWeight(TrayInfo info) {
        PrinterMonitorCell resCell = null;

        try {
            UPS paperUPS = info.getMedia();
            String weightDisplay = messageTranslationUtil.messageTranslation(paperUPS, InternalMessageType.WEIGHT);
            System.out.println("PaperStockDoc:: getTrayType: " + weightDisplay);
            logInfo("PaperStockDoc:: getTrayType: " + weightDisplay);
            resCell = new PrinterMonitorCell(weightDisplay);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resCell;
    }

    /**
     * Finds the first entry in the optional "ImageQualities" list whose JT value equals the
     * media's image quality and shows its text. With no match, or a null list, the cell holds a
     * null display.
     */
    protected PrinterMonitorCell getImageQuality(TrayInfo info) { 
    	PrinterMonitorCell resCell = null;
        String displayValue = null;

        try {
            UPS ups = info.getMedia();
            String iq = ups.getMediaImageQuality();
            //get "ImageQualities" from resources parser and get object with res value of iq...
            ValueList valueList = ResourcesParser.getInstance().getOptionalValues("ImageQualities");
            if(valueList != null) {
                valueList.rewind();
                for(Object value = valueList.nextValue(); value != null; value = valueList.nextValue()) {
                	if(((ImageQuality)value).getJTValue().equals(iq)) {
                		 displayValue = ((ImageQuality)value).toString();
                		break;
                	}
                  }
            }
            resCell = new PrinterMonitorCell(displayValue);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return resCell;
    }


    /**
     * Translates the media into a paper-size label; on any exception the cell is null.
     */
    protected PrinterMonitorCell getTrayPaperSize(TrayInfo info) {
        PrinterMonitorCell resCell = null;

        try {
            UPS paperUPS = info.getMedia();

            String sizeDisplay = messageTranslationUtil.messageTranslation(paperUPS, InternalMessageType.PAPER_SIZE);
            logInfo("PaperStockDoc:: getTrayPaperSize: " + sizeDisplay);
            resCell = new PrinterMonitorCell(sizeDisplay);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resCell;
    }

    @Override
    protected void initCurrentInfo()
    {
        super.initCurrentInfo();

        try {
            // The analysis starts from the FeederStatus group, and analyzeCurrentInfo then fetches
            // Trays from the same bean. Failures here are ignored, leaving the table empty.
            beanResource = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");

            if (beanResource != null) {
                IDataGroup resource = beanResource.GetCurrentInfoForGroup("FeederStatus");
                analyzeCurrentInfo(resource);
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Accepts events for this document's own group and for FeederStatus, so a change in either
     * rebuilds the full table.
     */
    protected boolean intrestedInResourceEvent(String groupName)
    {
        // to be able to get Trays && FeederStatus
        return (groupName.equals(m_groupName)) || (groupName.equals("FeederStatus"));
    }

}
