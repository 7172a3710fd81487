package com.obnetia.poleg.printermonitor.toner;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;

/**
 *
 * TonerDoc
 * -----------------
 *
 */
public class TonerDoc extends SimplePrinterMonitorDoc 
{
    // Globals
    //-----------------------------------------------
    /** Percent Symbol */
    public static final String PERCENT_SYMBOL    = "%";  
    // Variables
    //-----------------------------------------------
    /** Singleton instance */
    private static TonerDoc m_thisDoc = null;
    /** Toner Cartridge Status Name */
    private static final String TONER_STATUS_NAME = "TonerCartridgeStatus";
    /** Waste Bottle Status Name */
    private static final String WASTE_STATUS_NAME = "WasteBottleStatus";
    /** Cyan Name */
    private static final String CYAN_NAME = "Cyan";
    /** Magenta Name */
    private static final String MAGENTA_NAME = "Magenta";
    /** Yellow Name */
    private static final String YELLOW_NAME = "Yellow";
    /** Black Name */
    private static final String BLACK_NAME = "Black";
    /** Black K1 Name */
    private static final String BLACK_NAME_K1 = "Black K1";
    /** Black K2 Name */
    private static final String BLACK_NAME_K2 = "Black K2";
    
    /** Toner Cartridge Status Key to be translated */
    private static final String TONER_STATUS_KEY = "TonerStatusC2D";
    /** Toner Cartridge Cyan Status Key to be translated */
    private static final String TONER_STATUS_C_KEY = "TonerCartridgeCyanC2D";
    /** Toner Cartridge Magenta Status Key to be translated */
    private static final String TONER_STATUS_M_KEY = "TonerCartridgeMagentaC2D";
    /** Toner Cartridge Yellow Status Key to be translated */
    private static final String TONER_STATUS_Y_KEY = "TonerCartridgeYellowC2D";
    /** Toner Cartridge Black K1 Status Key to be translated */
    private static final String TONER_STATUS_K1_KEY = "TonerCartridgeBlack_1_C2D";
    /** Toner Cartridge Black K2 Status Key to be translated */
    private static final String TONER_STATUS_K2_KEY = "TonerCartridgeBlack_2_C2D";
    /** Waste status Key to be translated */
    private static final String WASTE_STATUS_KEY = "WasteBottleStatusC2D";
    /** Cyan Key to be translated */
    private static final String CYAN_KEY = "Cyan";
    /** Magenta Key to be translated */
    private static final String MAGENTA_KEY = "Magenta";
    /** Yellow Key to be translated */
    private static final String YELLOW_KEY = "Yellow";
    /** Black Key to be translated */
    private static final String BLACK_KEY = "Black";
    /** Status Error code */
    private static final String STATUS_ERROR = "Error";
    
    // Column names
    /** Column Identifiers */
    private String [] ColumnIdentifiers = { "Item", "State", "Status" };
    
    // Model Row & Column indexes
    /** Model column  */
    private static final int MODEL_COL = 3;
    /** Model row  */
    private static final int MODEL_ROW = 6;
    /** Toner C table row  */
    private static final int TONER_C_ROW = 0;
    /** Toner M table row  */
    private static final int TONER_M_ROW = 1;
    /** Toner Y table row  */
    private static final int TONER_Y_ROW = 2;    
    /** Toner K1 table row  */
    private static final int TONER_K1_ROW = 3;
    /** Toner K2 table row  */
    private static final int TONER_K2_ROW = 4;    
    /** Waste table row  */
    private static final int WASTE_ROW = 5;
    
    // Rows & Columns Indexes
    /** Item Column */
    private static final int ITEM_COL = 0;
    /** State Column */
    private static final int STATE_COL = 1;
    /** Status Column */
    private static final int STATUS_COL = 2;
    
    
    // Initialization Section
    //-----------------------------------------------
    /**
     * Constructor
     */
    protected TonerDoc() 
    {
        // Call parent constructure, and set the Display Name
        super("ConsumablesStatus");
        
        // Set column identifiers for Current Info
        m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
        // The column identifiers must match the names that TonerPanel looks up with findColumn.
        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
    }

    /**
     * Gets current doc instance
     * 
     * @return current doc instance
     */
    public static TonerDoc getInstance()
    {
        if(m_thisDoc == null)
        {
            // The table is created in the constructor and filled by initCurrentInfo here, so
            // callers never get the instance before its initial contents are set. The null check
            // is not synchronized, so two threads calling this at the same time could each build
            // an instance.
            m_thisDoc = new TonerDoc();
            m_thisDoc.initCurrentInfo();
        }
        
        return m_thisDoc;
    }   
    
    /**
     * Gets current info
     * 
     * @return the current info
     */
    public PrinterMonitorTableModel getCurrentInfo() 
    {
        return m_currentInfo;
    } 
    
    /**
     * Analyzes the current info
     */
    protected void analyzeCurrentInfo(IDataGroup rsc) 
    {
        try
        {
            if(rsc != null)
            {
                // Get Toner Cartridge Status 
                setTonerCartridgeStatus(rsc);
                // Get Waste Bottle Status
                IDataParam param = rsc.getIDataParamByName(WASTE_STATUS_NAME);
                if(param != null)
                {
                    int value = param.getIntValue();
                    // The Item cell key is the status key with the value appended, e.g.
                    // "WasteBottleStatusC2D2"; the second argument is the fallback key.
                    m_currentInfo.setValueAt(getPrinterMonitorCell(WASTE_STATUS_KEY+value, WASTE_STATUS_KEY), 
                        WASTE_ROW, ITEM_COL);
                    PrinterMonitorCell cell = getPrinterMonitorCell(null, WASTE_STATUS_KEY+value);
                    m_currentInfo.setValueAt(cell, WASTE_ROW, STATE_COL);
                    String err = "";
                    // Waste bottle values 0 and 1 show no error; anything greater marks the row as
                    // an error. The raw value is used unchanged in both translation keys.
                    if(value > 1)
                    {
                        err = STATUS_ERROR;
                    }
                    cell = new PrinterMonitorCell(err);
                    m_currentInfo.setValueAt(cell, WASTE_ROW, STATUS_COL);
                } 
            }
            
        }catch(Exception e)
        {
            // Any exception stops the update part-way, so rows written before the failure keep
            // their new values and the rest keep their old ones.
            logInfo("TonerDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
            System.out.println("ConsumablesDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
        }
    }   
    
    /**
     * Converts the given toner value to one of the corresponding 
     * image values: 25, 50, 75 or 100 %. Values from 101 to 105 are
     * reduced modulo 100, other values are returned unchanged.
     * 
     * @param currentValue the toner current value
     * @return the image value that best represents the current toner value
     */
    protected int getTonerImageValue(int currentValue)
    {
        int imageValue = 0;
        
        // Maps a percentage to its image step; for example, 30 gives 50 and 80 gives 100. Values 0
        // to 5 fall to the final branch and are returned unchanged.
        if(currentValue >= 6 && currentValue <= 25)
        {
            imageValue = 25;
        }
        else if(currentValue >= 26 && currentValue <= 50)
        {
            imageValue = 50;
        }
        else if(currentValue >= 51 && currentValue <= 75)
        {
            imageValue = 75;
        }
        else if(currentValue >= 76 && currentValue <= 100)
        {
            imageValue = 100;
        }
        // Values above 100 carry a status code offset by 100
        else if(currentValue > 100 && currentValue <=105)
        {
            // Only 101 to 105 are reduced, so 103 becomes 3 and selects the status key
            // TONER_STATUS_KEY3. Values 1 to 5 and anything above 105 pass through unchanged.
            imageValue = currentValue % 100;
        }
        else
        {
            imageValue = currentValue;
        }
        
        return imageValue;
    }
    
    /**
     * Gets the corresponding PrinterMonitorCell for the given toner value
     * 
     * @param value the toner current value
     * @return the toner printer monitor cell
     */
    protected static PrinterMonitorCell getTonerPrinterMonitorCell(int value)
    {
        String display = "";
        
        // Values above 100 carry a status code offset by 100
        if(value > 100)
        {
            // Any value above 100 is reduced, e.g. 250 becomes 50, whereas getTonerImageValue
            // reduces only values up to 105. Negative values fall through and give an empty
            // display.
            value = value%100;
            return getPrinterMonitorCell(null, TONER_STATUS_KEY+value);
        }
        else if(value >= 0 && value <= 100)
        {
            display = value + PERCENT_SYMBOL;
        }
        
        return new PrinterMonitorCell(display);
    }
    
    /**
     * Gets the Toner Cartridgets Status from the given data group and fill
     * the current info table
     * 
     * @param tonerStatus the data group from where toner status is
     *         retrieved
     */
    protected void setTonerCartridgeStatus(IDataGroup tonerStatus)
    {
        // Get Toner Cartridges
        IDataGroup toner = tonerStatus.getIDataGroupByName(TONER_STATUS_NAME);
        
        if( toner != null)
        {
            fillRow(TONER_C_ROW, toner, CYAN_NAME, TONER_STATUS_C_KEY, 
                CYAN_KEY);
            fillRow(TONER_M_ROW, toner, MAGENTA_NAME, TONER_STATUS_M_KEY,
                MAGENTA_KEY);
            fillRow(TONER_Y_ROW, toner, YELLOW_NAME, TONER_STATUS_Y_KEY,
                YELLOW_KEY);
            // Both black cartridges share the Black item key, so they differ only in their status
            // translation key.
            fillRow(TONER_K1_ROW, toner, BLACK_NAME_K1, TONER_STATUS_K1_KEY,
                BLACK_KEY);
            fillRow(TONER_K2_ROW, toner, BLACK_NAME_K2, TONER_STATUS_K2_KEY,
                BLACK_KEY);
        }
    }
    
    /**
     * Fills the Item, State and Status cells of one toner row. If the parameter is absent, the row
     * keeps its previous cells.
     */
    private void fillRow(int row, IDataGroup toner, String paramName,
        String nI18NString, String nI18NParam)
    {
        IDataParam param = toner.getIDataParamByName(paramName);
        if(param != null)
        {
            int value = param.getIntValue();
            // The reduced value is used in both keys: the Item key becomes, for example, "Cyan75",
            // and the State key becomes TONER_STATUS_KEY followed by the same number.
            value = getTonerImageValue(value);
            // Item column
            m_currentInfo.setValueAt(getPrinterMonitorCell(nI18NParam+value, nI18NString), 
                row, ITEM_COL);
            // State Column
            PrinterMonitorCell cell = getPrinterMonitorCell(null, 
                TONER_STATUS_KEY+value);
            m_currentInfo.setValueAt(cell, row, STATE_COL);
            // Status Column
            String err = "";
            // The value has already been through getTonerImageValue, so a valid level is 25, 50,
            // 75 or 100 here. Anything below 6, such as a reduced status code (103 becomes 3), is
            // flagged as an error.
            if(value < 6 || value > 100)
            {
                err = STATUS_ERROR;
            }
            cell = new PrinterMonitorCell(err);
            m_currentInfo.setValueAt(cell, row, STATUS_COL);                              
        }        
    }    
}
