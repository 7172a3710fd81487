/*
 * Keeps a five-row, three-column table of consumable states: four toner colours and the waste
 * bottle. getInstance returns a single instance that is created lazily. The inherited data flow
 * calls analyzeCurrentInfo with a data group, which fills each row through fillRow from one
 * integer parameter. Each row gets a toner cell, a state cell and a status cell, built from
 * resource keys that end in that integer.
 */
package com.obnetia.dfl.printermonitor.toner;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;

public class TonerDoc extends SimplePrinterMonitorDoc{

    /**
     * The single shared instance, created by the first getInstance call.
     */
    private static TonerDoc m_thisDoc = null;

    // Toner Group
    private static final String TONER_STATUS_NAME = "TonerStatus";
    private static final String CYAN_NAME = "Cyan";
    private static final String MAGENTA_NAME = "Magenta";
    private static final String YELLOW_NAME = "Yellow";
    private static final String BLACK_NAME = "Black";

    // Waste Group
    private static final String WASTE_NAME = "WasteBottleStatus";

    // Image Keys
    private static final String CYAN_STATUS_KEY = "KimCyanStatus";
    private static final String MAGENTA_STATUS_KEY = "KimMagentaStatus";
    private static final String YELLOW_STATUS_KEY = "KimYellowStatus";
    private static final String BLACK_STATUS_KEY = "KimBlackStatus";
    /**
     * Image-key prefix for the state cell of every row, the waste row included.
     */
    private static final String TONER_STATUS_KEY = "KimTonerStatus";

    // Text Keys
    private static final String CYAN_KEY = "Cyan";
    private static final String MAGENTA_KEY = "Magenta";
    private static final String YELLOW_KEY = "Yellow";
    private static final String BLACK_KEY = "Black";

    // Waste Keys
    private static final String WASTE_STATUS_KEY = "KimWasteStatus";
    private static final String WASTE_KEY = "Waste";

    private static final String STATUS_ERROR = "Error";

    /**
     * The header order matches the cell columns 0, 1 and 2 that fillRow writes.
     */
    private String[] ColumnIdentifiers = {"Toner","State","Status"};

    private static final int MODEL_COL = 3;
    /**
     * Five rows, indexed by the row constants below.
     */
    private static final int MODEL_ROW = 5;
    private static final int CYAN_ROW = 0;
    private static final int MAGENTA_ROW = 1;
    private static final int YELLOW_ROW = 2;
    private static final int BLACK_ROW = 3;
    private static final int WASTE_ROW = 4;
    private static final int TONER_COL = 0;
    private static final int STATE_COL = 1;
    private static final int STATUS_COL = 2;

    protected TonerDoc()
    {
        // The model is created here so that it already exists when getInstance runs
        // initCurrentInfo.
        super("ConsumablesStatus");
        m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
    }

    /**
     *  getInstance - returns an instance of TonerDoc class
     */
    public static TonerDoc getInstance()
    {
        // Only the first call builds the doc and runs initCurrentInfo; later calls return that
        // same object.
        if( m_thisDoc == null)
        {
            m_thisDoc = new TonerDoc();
            m_thisDoc.initCurrentInfo();
        }
        return m_thisDoc;
    }

    @Override
    public PrinterMonitorTableModel getCurrentInfo()
    {
        return m_currentInfo;
    }

    //  Populates Table with Data From IDataGroup
    @Override
    protected void analyzeCurrentInfo(IDataGroup stateAndDetails)
    {
        // A null group changes nothing. Without a toner group the four colour rows keep their
        // previous cells, but the waste row is still filled.
        if (stateAndDetails != null)
        {
            // Get Toner Status Group
            IDataGroup tonerGroup = stateAndDetails.getIDataGroupByName(TONER_STATUS_NAME);
            if ( tonerGroup != null )
            {
                // Fill Rows
                this.fillRow(CYAN_ROW, tonerGroup , CYAN_NAME, CYAN_KEY, CYAN_STATUS_KEY, TONER_STATUS_KEY);
                this.fillRow(MAGENTA_ROW, tonerGroup, MAGENTA_NAME, MAGENTA_KEY, MAGENTA_STATUS_KEY, TONER_STATUS_KEY);
                this.fillRow(YELLOW_ROW, tonerGroup, YELLOW_NAME, YELLOW_KEY, YELLOW_STATUS_KEY, TONER_STATUS_KEY);
                this.fillRow(BLACK_ROW, tonerGroup, BLACK_NAME, BLACK_KEY, BLACK_STATUS_KEY, TONER_STATUS_KEY);
            }
            // Waste bottle status is read directly from the top-level group
            this.fillRow( WASTE_ROW, stateAndDetails, WASTE_NAME, WASTE_KEY, WASTE_STATUS_KEY, WASTE_STATUS_KEY );
        }
    }
    /**
     *  Fills one table row (toner, state and status cells) from the named parameter of the group.
     */
    private void fillRow(int rowNum, IDataGroup dataGroup, String paramName, String tonerKey, String imageKey, String statusKey)
    {
        // A missing parameter leaves the whole row as it was.
        IDataParam param = dataGroup.getIDataParamByName(paramName);
        if (param != null)
        {
            // Enum value.
            int value = param.getIntValue();
            // Populate Status fields
            PrinterMonitorCell cell = this.getPrinterMonitorCell(imageKey + value, tonerKey);
            m_currentInfo.setValueAt(cell, rowNum, 0);

            // The state cell always uses "KimTonerStatus" plus the value as its image key and the
            // row's status key plus the value as its text key. A value of 2 gives
            // "KimTonerStatus2" for both keys on a toner row, and "KimTonerStatus2" with
            // "KimWasteStatus2" on the waste row.
            cell = this.getPrinterMonitorCell(TONER_STATUS_KEY + value, statusKey + value);
            m_currentInfo.setValueAt(cell, rowNum, 1);

            // Only a value of 0 puts "Error" in the status column. Any other value gets a cell
            // with null image and text keys.
            if (value == 0)
                cell = this.getPrinterMonitorCell(null, STATUS_ERROR);
            else
                cell = this.getPrinterMonitorCell(null, null);
            m_currentInfo.setValueAt(cell, rowNum, 2);
        }
    }
}
