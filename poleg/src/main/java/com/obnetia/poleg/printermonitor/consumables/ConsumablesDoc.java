/*
 * Keeps one shared table model of printer consumable states and rebuilds it from a printer data
 * group on each call to analyzeCurrentInfo. The first four rows are fixed drum rows for cyan,
 * magenta, yellow and black, whose cells are overwritten in place. Rows after them are removed and
 * added again on each pass for the fuser, charge corotron, hole punch container, staples scrap
 * container, trimmer dust box and coil punch dust box. Each row holds an item cell, a state cell
 * looked up by a key with the raw integer value appended, and a status cell that reads Error when
 * the value passes a per-item threshold.
 */
package com.obnetia.poleg.printermonitor.consumables;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;

public class ConsumablesDoc extends SimplePrinterMonitorDoc {

  /** This value is used as a Percent symbol in display strings. */
  public static final String PERCENT_SYMBOL = "%";

  /**
   * Null until the first getInstance call, which creates it; every later call returns the same
   * object.
   */
  private static ConsumablesDoc m_thisDoc = null;

  /**
   * Parameter names read from the source. The *Exist names are boolean parameters that let
   * setExtRow skip an item, and DRUM_STATUS_NAME is also the prefix of the drum state key in
   * fillRow.
   */
  private final static String DRUM_STATUS_NAME = "DrumStatus";
  private final static String FUSER_STATUS_NAME = "Fuser";
  private final static String CHARGE_STATUS_NAME = "ChargeCorotron";
  private final static String HOLE_PUNCH_STATUS_NAME = "HolePunchContainer";
  private final static String STAPLES_SCRAP_STATUS_NAME = "StaplesScrapContainer";
  private final static String TRIMMER_DUST_BOX_STATUS_NAME = "TrimmerDustBox";
  private final static String COIL_PUNCH_DUST_BOX_STATUS_NAME = "CoilPunchDustBox";
  private final static String TRIMMER_DUST_BOX_EXIST_NAME = "TrimmerDustBoxExist";
  private final static String COIL_PUNCH_DUST_BOX_EXIST_NAME = "CoilPunchDustBoxExist";
  private final static String HOLE_PUNCH_EXIST_NAME = "HolePunchContainerExist";
  private final static String STAPLES_SCRAP_EXIST_NAME = "StaplesScrapContainerExist";

  private final static String CYAN_NAME = "Cyan";
  private final static String MAGENTA_NAME = "Magenta";
  private final static String YELLOW_NAME = "Yellow";
  private final static String BLACK_NAME = "Black";
  private final static String BLACK_NAME_K1 = "Black K1";
  private final static String BLACK_NAME_K2 = "Black K2";

  /**
   * Lookup keys for the inherited cell methods. A state key is a status key with the value
   * appended, so FUSER_STATUS_KEY with value 2 becomes FuserStatusShizafon2.
   */
  private final static String DRUM_STATUS_KEY = "DrumStatus";
  private final static String DRUM_STATUS_C_KEY = "DrumCRUCyanC2D";
  private final static String DRUM_STATUS_M_KEY = "DrumCRUMagentaC2D";
  private final static String DRUM_STATUS_Y_KEY = "DrumCRUYellowC2D";
  private final static String DRUM_STATUS_K_KEY = "DrumCRUBlackC2D";
  private final static String FUSER_STATUS_KEY = "FuserStatusShizafon";
  private final static String CHARGE_STATUS_KEY = "ChargeCorotronStatusShizafon";
  private final static String HOLE_PUNCH_STATUS_KEY = "HolePunchContainerStatusShizafon";
  private final static String STAPLES_SCRAP_STATUS_KEY = "StaplesScrapContainerStatusShizafon";
  private final static String TRIMMER_DUST_BOX_STATUS_KEY = "TrimmerDustBoxStatus";
  private final static String COIL_PUNCH_DUST_BOX_STATUS_KEY = "CoilPunchDustBoxStatus";

  private final static String CYAN_KEY = "Cyan";
  private final static String MAGENTA_KEY = "Magenta";
  private final static String YELLOW_KEY = "Yellow";
  private final static String BLACK_KEY = "Black";

  /**
   * ConsumablesPanel compares the status cell against this same text to colour the state red.
   */
  private final static String STATUS_ERROR = "Error";

  /**
   * ConsumablesPanel finds its columns by these exact header names, so the two must stay in step.
   */
  private String[] ColumnIdentifiers = { "Item", "State", "Status", };

  /**
   * MODEL_ROW is both the starting row count and the index of the first extra row, because the
   * four drum rows come first. The *_COL indices follow the order of ColumnIdentifiers.
   */
  private static final int MODEL_COL = 3;
  private static final int MODEL_ROW = 4;
  private static final int DRUM_C_ROW = 0;
  private static final int DRUM_M_ROW = 1;
  private static final int DRUM_Y_ROW = 2;
  private static final int DRUM_K_ROW = 3;
  private static final int ITEM_COL = 0;
  private static final int STATE_COL = 1;
  private static final int STATUS_COL = 2;

  /**
   * Constructor
   */
  protected ConsumablesDoc() {
    super("ConsumablesStatus");
    m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
    m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
  }

  /**
   * @return The single instance of this object
   */
  public static ConsumablesDoc getInstance() {
    if (m_thisDoc == null) {
      m_thisDoc = new ConsumablesDoc();
      // initCurrentInfo runs only when the object is first created, after the constructor has
      // built the model.
      m_thisDoc.initCurrentInfo();
    }
    return m_thisDoc;
  }

  /**
   * @return The Table model that holds the current display info
   */
  public PrinterMonitorTableModel getCurrentInfo() {
    return m_currentInfo;
  }

  /**
   * This method receives the data-resource holding the printer parameters and creates the info
   * that will be displayed on screen
   * 
   * @param a_source
   *          The data-resource holding the current printer parameters
   */
  protected void analyzeCurrentInfo(IDataGroup a_source) {

    if (a_source != null) {

      try {
        // The drum rows are never removed, so a drum whose parameter is missing keeps the cells
        // from the previous pass.
        setItemCol();
        setDrumStatusCol(a_source);

        // drop the extra rows added by the previous pass, keeping the fixed drum rows
        int rowCount = m_currentInfo.getRowCount();
        // Counts downward so that each removal leaves the indices still to be removed unchanged;
        // with 7 rows it removes rows 6, 5 and 4.
        for (int i = rowCount - 1; i >= MODEL_ROW; i--) {
          m_currentInfo.removeRow(i);
        }
        // Rows are appended in this order, and each one only if its status parameter exists. The
        // last argument is the error threshold: 1 for the hole punch and staples scrap containers,
        // 0 for the others.
        setExtRow(a_source, null, FUSER_STATUS_NAME, FUSER_STATUS_KEY, 0);
        setExtRow(a_source, null, CHARGE_STATUS_NAME, CHARGE_STATUS_KEY, 0);
        setExtRow(a_source, HOLE_PUNCH_EXIST_NAME, HOLE_PUNCH_STATUS_NAME, HOLE_PUNCH_STATUS_KEY, 1);
        setExtRow(a_source, STAPLES_SCRAP_EXIST_NAME, STAPLES_SCRAP_STATUS_NAME, STAPLES_SCRAP_STATUS_KEY, 1);
        setExtRow(a_source, TRIMMER_DUST_BOX_EXIST_NAME, TRIMMER_DUST_BOX_STATUS_NAME, TRIMMER_DUST_BOX_STATUS_KEY, 0);
        setExtRow(a_source, COIL_PUNCH_DUST_BOX_EXIST_NAME, COIL_PUNCH_DUST_BOX_STATUS_NAME,
            COIL_PUNCH_DUST_BOX_STATUS_KEY, 0);
      } catch (Exception ex) {

        // A failure here ends the pass and leaves the model partly updated. setExtRow catches its
        // own exceptions, so they never reach this block.
        logInfo("ConsumablesDoc:: analyzeCurrentInfo Exception: " + ex.getMessage());
        System.out.println("ConsumablesDoc:: analyzeCurrentInfo Exception: " + ex.getMessage());
      }
    }

  }

  /**
   * Writes only the Item column of the drum rows: a colour letter plus the display text for that
   * drum's key, e.g. "C " followed by the text for DrumCRUCyanC2D.
   */
  protected void setItemCol() {
    m_currentInfo
        .setValueAt(new PrinterMonitorCell("C " + getPrinterMonitorDisplay(DRUM_STATUS_C_KEY)), DRUM_C_ROW, ITEM_COL);
    m_currentInfo
        .setValueAt(new PrinterMonitorCell("M " + getPrinterMonitorDisplay(DRUM_STATUS_M_KEY)), DRUM_M_ROW, ITEM_COL);
    m_currentInfo
        .setValueAt(new PrinterMonitorCell("Y " + getPrinterMonitorDisplay(DRUM_STATUS_Y_KEY)), DRUM_Y_ROW, ITEM_COL);
    m_currentInfo
        .setValueAt(new PrinterMonitorCell("K " + getPrinterMonitorDisplay(DRUM_STATUS_K_KEY)), DRUM_K_ROW, ITEM_COL);
  }

  /**
   * Without a DrumStatus subgroup, all four drum rows keep their previous State and Status cells.
   */
  protected void setDrumStatusCol(IDataGroup a_source) {
    IDataGroup tonerGroup = a_source.getIDataGroupByName(DRUM_STATUS_NAME);
    if (tonerGroup != null) {
      fillRow(DRUM_C_ROW, tonerGroup, CYAN_NAME, 0);
      fillRow(DRUM_M_ROW, tonerGroup, MAGENTA_NAME, 0);
      fillRow(DRUM_Y_ROW, tonerGroup, YELLOW_NAME, 0);
      fillRow(DRUM_K_ROW, tonerGroup, BLACK_NAME, 0);
    }
  }

  /**
   * Fills State and Status of a row that already exists. A value of 2 looks up key DrumStatus2
   * and, being above the threshold of 0, sets the status to Error; any other status is an empty
   * string.
   */
  private void fillRow(int a_rowNum, IDataGroup a_source, String a_ItemName, int notErrorStatus) {

    IDataParam tempParam = a_source.getIDataParamByName(a_ItemName);
    if (tempParam != null) {
      int pVal = tempParam.getIntValue();
      PrinterMonitorCell cellValue = getPrinterMonitorCell(null, DRUM_STATUS_NAME + pVal);
      m_currentInfo.setValueAt(cellValue, a_rowNum, STATE_COL);

      String error = "";
      if (pVal > notErrorStatus)
        error = STATUS_ERROR;
      cellValue = new PrinterMonitorCell(error);
      m_currentInfo.setValueAt(cellValue, a_rowNum, STATUS_COL);
    }
  }

  /**
   * Appends a row instead of writing in place, which is why analyzeCurrentInfo must trim the extra
   * rows first.
   */
  protected void setExtRow(IDataGroup a_source, String existName, String statusName, String statusKey,
      int notErrorStatus) {
    try {
      System.out.println("statusName: " + statusName);
      // A null existName always shows the item. A missing exist parameter is treated as present,
      // and only an explicit false skips the row.
      if (existName != null) {
        IDataParam tempParam = a_source.getIDataParamByName(existName);
        if (tempParam != null) {
          boolean exist = tempParam.getBooleanValue();
          if (!exist)
            return;
        }
      }
      IDataParam tempParam = a_source.getIDataParamByName(statusName);
      if (tempParam != null) {
        // Cells are in Item, State, Status order. With HolePunchContainer at 1 and threshold 1,
        // the state key is HolePunchContainerStatusShizafon1 and the status stays empty; a value
        // of 2 gives Error.
        Object[] rowValue = new Object[3];

        rowValue[0] = getPrinterMonitorCell(null, statusKey);

        int pVal = tempParam.getIntValue();
        System.out.println("statusNameValue: " + pVal);
        rowValue[1] = getPrinterMonitorCell(null, statusKey + pVal);

        String error = "";
        if (pVal > notErrorStatus)
          error = STATUS_ERROR;
        rowValue[2] = new PrinterMonitorCell(error);

        m_currentInfo.addRow(rowValue);
      }

    } catch (Exception ex) {

      logInfo("ConsumablesDoc:: setExtRow Exception: " + ex.getMessage());
      System.err.println("ConsumablesDoc:: setExtRow Exception: " + ex.getMessage());
    }
  }

}
