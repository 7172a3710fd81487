/*
 * Keeps one shared table of the paper loaded in a printer's trays, one row per tray with name,
 * size, weight and type cells, plus a list of the name cells of those same trays.
 * analyzeCurrentInfo clears both, stores the bean resource's server name in a field, then hands
 * the resource to fillInfo, which turns each child group into a UPS and passes it to
 * addPaperStockRow. Trays whose loaded count is null or zero are dropped; for the rest
 * setTrayAttributes fills the four cells, using the UPS text as the name and the translation
 * helper for the other three. The server name must be stored before the rows are filled, because
 * the size, weight and type lookups read it.
 */
package com.obnetia.nimron.printermonitor.paperStock;

import com.obnetia.nimron.messagetranslation.InternalMessageType;
import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.pos.utilities.messagetranslation.IMessageTranslationUtil;
import com.obnetia.pos.utilities.messagetranslation.MessageTranslationUtilFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Vector;

/**
 * This class defines PaperStockDoc object which extend SimplePrinterMonitorDoc.
 * PaperStockDoc class load paper stock information to display on the PaperStockPanel.
 */
public class PaperStockDoc extends SimplePrinterMonitorDoc {
// I want this class to be singleton so making the constructor protected
    protected static PaperStockDoc m_thisDoc = null;

    /**
     * Header names in NAME_COL to TYPE_COL order; PaperStockPanel finds its columns by these exact
     * strings, so renaming one here breaks its lookups.
     */
    private String[] ColumnIdentifiers =
        {
            "Name", "Size", "Weight", "Type"
        };

    /**
     * Every row array holds MODEL_COL cells; the model starts with MODEL_ROW rows, which
     * analyzeCurrentInfo removes before each refill.
     */
    public static final int MODEL_COL = 4;
    public static final int MODEL_ROW = 1;

    /**
     * These positions match the literal indexes 0 to 3 that setTrayAttributes writes into each
     * row.
     */
    public static final int NAME_COL = 0;
    public static final int SIZE_COL = 1;
    public static final int WEIGHT_COL = 2;
    public static final int TYPE_COL = 3;

    private static final String STATUS_ERROR ="Error";
    
	private IMessageTranslationUtil messageTranslationUtil = null;
    /**
     * Server name of the last analyzed resource; null or empty selects the translation calls that
     * take no server.
     */
    private String server;    
    
    /**
     * If the translation helper cannot be created, the stack trace is printed and the helper field
     * stays null.
     */
    protected PaperStockDoc() {
        super("PaperSets");
        m_currentInfo = new PrinterMonitorTableModel(PaperStockDoc.MODEL_ROW,
                                                    PaperStockDoc.MODEL_COL);
        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
		try {
    		messageTranslationUtil = MessageTranslationUtilFactory.createMessageTranslationInstance();
        } catch(Exception ex) {
        	ex.printStackTrace();
        }        
    }

    /**
     * create Instance of PaperStockDoc class
     * in the manner of singleton
     */
    public static PaperStockDoc getInstance(){
        // Built on the first call only; initCurrentInfo runs once, after the constructor has set
        // up the table model and headers.
        if(m_thisDoc == null) {
            m_thisDoc = new PaperStockDoc();
            m_thisDoc.initCurrentInfo();
        }
        
        return m_thisDoc;
    }

    /**
     * Returns the field itself, so a caller holding it sees it emptied and refilled by each later
     * analysis.
     */
    public Vector getConnectedTrays() {
            return m_connectedResources;
    }

    protected void analyzeCurrentInfo(IDataGroup resource){
        try {
            // Both are cleared before the refill so no row from an earlier snapshot remains; an
            // exception is printed and ends the refill part way, keeping the rows added so far.
            m_currentInfo.removeAllRows();
            m_connectedResources.removeAllElements();
            server = super.m_beanResource.getServerName();
            fillInfo(resource);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

/**
 * fillInfo
 *  @purpose : fill trays info
 *  @return : nothing
 */
    protected void fillInfo(IDataGroup resource){
        // Reached from analyzeCurrentInfo, a null resource leaves the table and the list empty.
        if(resource == null) {
            return;
        }

        UPS info = null;
        try {
            DataDocIterator iterator = resource.getIDataGroupIterator();
            // The iterator reads past its end with an exception, not a null: ask it first. A
            // ComplexObjException stops the loop, but rows already added are kept.
            while(iterator.hasMoreElements()){
                IDataGroup currentGroup = iterator.nextIDataGroup();
                // convert from IDataGroup object to UPS Object
                // remember to check if tray is loaded
                info = new UPS();
                info.initData(currentGroup);                
                addPaperStockRow(info);
            }
        } catch(ComplexObjException ex1) {
            ex1.printStackTrace();
        }
    }

    protected void addPaperStockRow(UPS info){

        // do not add the tray if it's empty
        Integer loaded = info.getLoaded();
        // For example a loaded count of 3 gives a row, while 0 or a missing count adds nothing to
        // the table or the list.
        if(loaded == null || loaded.intValue() == 0){
                return;
        }

        // If setTrayAttributes throws, the row is still added, with the cells not yet set left
        // null.
        Object[] rowValue = new Object[PaperStockDoc.MODEL_COL];
        try{
            setTrayAttributes(info, rowValue);
        } catch(Exception ex){
            ex.printStackTrace();
        }

        // only add connected trays to the m_currentinfo
        m_currentInfo.addRow(rowValue);
        // Adding the name cell here keeps the list in the same order as the table rows, one entry
        // per row.
        m_connectedResources.addElement(rowValue[0]);
    }

    protected void setTrayAttributes(UPS info, Object[] rowValue){
        if(info == null){
            return;
        }
        rowValue[0] = getName(info);
        rowValue[1] = getSize(info);		
        rowValue[2] = getWeight(info);
        rowValue[3] = getType(info);
    }

    protected PrinterMonitorCell getName(UPS info){
        PrinterMonitorCell resCell = null;
        // The UPS text itself becomes the name; a null text gives a null cell.
        String s = info.toString();
        if(s != null) {
            resCell = new PrinterMonitorCell(s);
        }
        
        return resCell;
    }

    protected PrinterMonitorCell getSize(UPS info){
        PrinterMonitorCell resCell = null;
        String s = null;        
		// A non-empty server uses the lookup that also takes the server; null or empty falls back
		// to the lookup with only the UPS and message type.
		if(server != null && server.length() > 0) {
			s = messageTranslationUtil.messageTranslation(server, info, InternalMessageType.PAPER_SIZE);
		} else {        
        	s = messageTranslationUtil.messageTranslation(info, InternalMessageType.PAPER_SIZE);
		}
		// Each lookup result, null included, is printed to standard output.
		System.out.println("messageTranslation PAPER_SIZE: " + s);
        // No text gives a null cell rather than an empty one.
        if(s != null) {
            resCell = new PrinterMonitorCell(s);
        }
        
        return resCell;
    }

    protected PrinterMonitorCell getWeight(UPS info){
        PrinterMonitorCell resCell = null;
        String s = null;        
		// Same server choice as getSize, asking for the weight text.
		if(server != null && server.length() > 0) {
			s = messageTranslationUtil.messageTranslation(server, info, InternalMessageType.WEIGHT);
		} else {
        	s = messageTranslationUtil.messageTranslation(info, InternalMessageType.WEIGHT);
		}
		System.out.println("messageTranslation WEIGHT: " + s);
        if(s != null) {
            resCell = new PrinterMonitorCell(s);
        }
        
        return resCell;
    }

    protected PrinterMonitorCell getType(UPS info){
        PrinterMonitorCell resCell = null;
        String s = null;        
		if(server != null && server.length() > 0) {
			// Same server choice again, asking for the media type text.
			s = messageTranslationUtil.messageTranslation(server, info, InternalMessageType.MEDIA_TYPE);
		} else {
        	s = messageTranslationUtil.messageTranslation(info, InternalMessageType.MEDIA_TYPE);
		}
		System.out.println("messageTranslation MEDIA_TYPE: " + s);
        if(s != null) {
            resCell = new PrinterMonitorCell(s);
        }
        
        return resCell;
    }
}
