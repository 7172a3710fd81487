/*
 * Keeps one shared table of consumable status and refills it from a data group. The table has five
 * rows (cyan, magenta, yellow, black, waste bottle) and three columns. getInstance builds the
 * single instance with an empty-sized model and then calls initCurrentInfo. analyzeCurrentInfo
 * takes the four colour rows from the TonerStatus subgroup and the waste row from the group it is
 * given. fillRow turns each integer reading into three cells through getPrinterMonitorCell.
 */
package com.obnetia.pos.printermonitor.toner;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;

public class TonerDoc extends SimplePrinterMonitorDoc {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static TonerDoc m_thisDoc = null;
    private static final String TONER_STATUS_NAME = "TonerStatus";
    private static final String CYAN_NAME = "Cyan";
    private static final String MAGENTA_NAME = "Magenta";
    private static final String YELLOW_NAME = "Yellow";
    private static final String BLACK_NAME = "Black";
    private static final String WASTE_NAME = "WasteBottleStatus";

    /**
     * Key prefixes that fillRow completes by appending the integer reading, so a cyan reading of 2
     * gives "KimCyanStatus2".
     */
    private static final String CYAN_STATUS_KEY = "KimCyanStatus";
    private static final String MAGENTA_STATUS_KEY = "KimMagentaStatus";
    private static final String YELLOW_STATUS_KEY = "KimYellowStatus";
    private static final String BLACK_STATUS_KEY = "KimBlackStatus";
    private static final String TONER_STATUS_KEY = "KimTonerStatus";
    private static final String CYAN_KEY = "Cyan";
    private static final String MAGENTA_KEY = "Magenta";
    private static final String YELLOW_KEY = "Yellow";
    private static final String BLACK_KEY = "Black";
    private static final String WASTE_STATUS_KEY = "KimWasteStatus";
    private static final String WASTE_KEY = "Waste";

    private static final String STATUS_ERROR = "Error";

    /**
     * Headers for the three columns; their count must match MODEL_COL.
     */
    private String[] ColumnIdentifiers = new String[]{"Toner",
        "State", "Status"};
    private static final int MODEL_COL = 3;
    private static final int MODEL_ROW = 5;
    /**
     * Row indexes into the MODEL_ROW rows, in the order the table shows them.
     */
    private static final int CYAN_ROW = 0;
    private static final int MAGENTA_ROW = 1;
    private static final int YELLOW_ROW = 2;
    private static final int BLACK_ROW = 3;
    private static final int WASTE_ROW = 4;
    private static final int TONER_COL = 0;
    private static final int STATE_COL = 1;
    private static final int STATUS_COL = 2;

    protected TonerDoc() {
        super("ConsumablesStatus");
        // The model is made here with its fixed size and headers, before any reading arrives.
        m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW,MODEL_COL);
        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
    }

    public static TonerDoc getInstance() {
        if (m_thisDoc == null) {
            m_thisDoc = new TonerDoc();
            m_thisDoc.initCurrentInfo();
        }
        return m_thisDoc;
    }

    @Override
    public PrinterMonitorTableModel getCurrentInfo() {
        return m_currentInfo;
    }
    
    /**
     * A null resource changes nothing. A missing TonerStatus subgroup leaves the four colour rows
     * as they were but still refills the waste row. The waste row passes WASTE_STATUS_KEY as both
     * key prefixes.
     */
    @Override
    protected void analyzeCurrentInfo(IDataGroup resource) {
        if (resource != null) {
            IDataGroup tonerGroup = resource.getIDataGroupByName(TONER_STATUS_NAME);
            if (tonerGroup != null) {
                fillRow(CYAN_ROW, tonerGroup, CYAN_NAME, CYAN_KEY, CYAN_STATUS_KEY, TONER_STATUS_KEY);
                fillRow(MAGENTA_ROW, tonerGroup, MAGENTA_NAME, MAGENTA_KEY, MAGENTA_STATUS_KEY,TONER_STATUS_KEY);
                fillRow(YELLOW_ROW, tonerGroup, YELLOW_NAME, YELLOW_KEY, YELLOW_STATUS_KEY,TONER_STATUS_KEY);
                fillRow(BLACK_ROW, tonerGroup, BLACK_NAME, BLACK_KEY, BLACK_STATUS_KEY,TONER_STATUS_KEY);
            }
            fillRow(WASTE_ROW, resource, WASTE_NAME, WASTE_KEY, WASTE_STATUS_KEY,WASTE_STATUS_KEY);
        }
    }

    /**
     * Leaves the row untouched when paramName is absent. For a cyan reading of 3, the first column
     * gets ("KimCyanStatus3", "Cyan") and the second gets ("KimTonerStatus3", "KimTonerStatus3").
     * A waste reading of 3 gives ("KimTonerStatus3", "KimWasteStatus3") in the second column.
     */
    private void fillRow(int row, IDataGroup group, String paramName,
            String tonerKey, String imageKey, String statusKey) {
        PrinterMonitorCell cell = null;
        IDataParam param = group.getIDataParamByName(paramName);
        if (param != null) {
            int value = param.getIntValue();
            cell = getPrinterMonitorCell(imageKey + value, tonerKey);
            m_currentInfo.setValueAt(cell, row, TONER_COL);
            cell = getPrinterMonitorCell(TONER_STATUS_KEY + value, statusKey + value);
            m_currentInfo.setValueAt(cell, row, STATE_COL);
            // A reading of 0 puts Error in the third column; any other reading writes a cell made
            // from two nulls, replacing an earlier Error.
            if (value == 0) {
                cell = getPrinterMonitorCell(null, STATUS_ERROR);
            } else {
                cell = getPrinterMonitorCell(null, null);
            }
            m_currentInfo.setValueAt(cell, row, STATUS_COL);
        }
    }
}
