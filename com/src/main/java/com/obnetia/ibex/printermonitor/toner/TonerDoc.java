/*
 * Keeps a five-row, two-column table of consumable states for a printer monitor and refills it
 * from a status data group. getInstance creates the instance on first use, building the table in
 * the constructor and then calling initCurrentInfo. analyzeCurrentInfo later writes cells for
 * cyan, magenta, yellow, black and the waste bottle. getCurrentInfo returns that same table
 * object, so holders of it see each update in place.
 */
package com.obnetia.ibex.printermonitor.toner;

import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;

public class TonerDoc extends SimplePrinterMonitorDoc
{
	/**
	 * Set by the first getInstance call; every later call returns this same instance.
	 */
	private static TonerDoc m_thisDoc = null;
	
	/**
	 * Names read from the incoming data: the four colour names are looked up inside the
	 * TonerStatus group, and the waste name directly in the resource.
	 */
	private static final String TONER_STATUS_NAME = "TonerStatus";
	private static final String CYAN_NAME = "Cyan";
	private static final String MAGENTA_NAME = "Magenta";
	private static final String YELLOW_NAME = "Yellow";
	private static final String BLACK_NAME = "Black";
	private static final String WASTE_NAME = "WasteBottleStatus";
	
	/**
	 * Keys passed to getPrinterMonitorCell; a status key gets the raw integer appended, so a cyan
	 * value of 3 yields "IbexTonerStatus3".
	 */
	private static final String TONER_STATUS_KEY = "IbexTonerStatus";
	private static final String CYAN_KEY = "Cyan";
	private static final String MAGENTA_KEY = "Magenta";
	private static final String YELLOW_KEY = "Yellow";
	private static final String BLACK_KEY = "Black";
	private static final String WASTE_STATUS_KEY = "IbexWasteStatus";
	private static final String WASTE_KEY = "Waste";
	

	private String []ColumnIdentifiers = new String[] { "Toner", "State" };
	
	/**
	 * Table size: each row constant below must stay under MODEL_ROW and each column constant under
	 * MODEL_COL, or setValueAt is asked for a cell outside the 5×2 model.
	 */
	private static final int MODEL_COL = 2;
	private static final int MODEL_ROW = 5;
	
	private static final int CYAN_ROW = 0;
	private static final int MAGENTA_ROW = 1;
	private static final int YELLOW_ROW = 2;
	private static final int BLACK_ROW = 3;
	private static final int WASTE_ROW = 4;
	
	private static final int TONER_COL = 0;
	private static final int STATE_COL = 1;
	
	/**
	 * Builds the empty table here, so initCurrentInfo, which getInstance runs right after
	 * construction, already finds m_currentInfo set.
	 */
	protected TonerDoc()
	{
		super("ConsumablesStatus");
		m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
		m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
	}
	
	/**
	 * The constructor has to finish before initCurrentInfo runs, which is why the two steps are
	 * separate.
	 */
	public static TonerDoc getInstance()
	{
		if(m_thisDoc == null)
		{
			m_thisDoc = new TonerDoc();
			m_thisDoc.initCurrentInfo();
		}
		return m_thisDoc;
	}
	
	public PrinterMonitorTableModel getCurrentInfo()
	{
		return m_currentInfo;
	}
	
	/**
	 * Does nothing when resource is null. A colour row is written only when its parameter exists,
	 * so a missing colour keeps whatever its row held before. The waste row is written whenever
	 * resource is present, with a fallback for a missing waste parameter.
	 */
	protected void analyzeCurrentInfo(com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup resource)
	{
		if(resource != null)
		{
			PrinterMonitorCell cell;
			com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup tonerGroup = resource.getIDataGroupByName(TONER_STATUS_NAME);
			if(tonerGroup != null)
			{
				// For each colour, the name column gets a cell built from the status key plus the
				// label, and the state column gets one with a null first key plus the status key.
				// For example, cyan value 2 gives ("IbexTonerStatus2", "Cyan") and (null,
				// "IbexTonerStatus2").
				com.obnetia.pos.javabase.datasource.DataDoc.IDataParam param = tonerGroup.getIDataParamByName(CYAN_NAME);
				if(param != null)
				{	
					int value = param.getIntValue();
					cell = this.getPrinterMonitorCell(TONER_STATUS_KEY+value, CYAN_KEY);
					m_currentInfo.setValueAt(cell, CYAN_ROW, TONER_COL);
					cell = this.getPrinterMonitorCell(null, TONER_STATUS_KEY+value);
					m_currentInfo.setValueAt(cell, CYAN_ROW, STATE_COL);
				}
				param = tonerGroup.getIDataParamByName(MAGENTA_NAME);
				if(param != null)
				{
					int value = param.getIntValue();
					cell = this.getPrinterMonitorCell(TONER_STATUS_KEY+value, MAGENTA_KEY);
					m_currentInfo.setValueAt(cell, MAGENTA_ROW, TONER_COL);
					cell = this.getPrinterMonitorCell(null, TONER_STATUS_KEY+value);
					m_currentInfo.setValueAt(cell, MAGENTA_ROW, STATE_COL);
				}
				param = tonerGroup.getIDataParamByName(YELLOW_NAME);
				if(param != null)
				{
					int value = param.getIntValue();
					cell = this.getPrinterMonitorCell(TONER_STATUS_KEY+value, YELLOW_KEY);
					m_currentInfo.setValueAt(cell, YELLOW_ROW, TONER_COL);
					cell = this.getPrinterMonitorCell(null, TONER_STATUS_KEY+value);
					m_currentInfo.setValueAt(cell, YELLOW_ROW, STATE_COL);
				}
				param = tonerGroup.getIDataParamByName(BLACK_NAME);
				if(param != null)
				{
					int value = param.getIntValue();
					cell = this.getPrinterMonitorCell(TONER_STATUS_KEY+value, BLACK_KEY);
					m_currentInfo.setValueAt(cell, BLACK_ROW, TONER_COL);
					cell = this.getPrinterMonitorCell(null, TONER_STATUS_KEY+value);
					m_currentInfo.setValueAt(cell, BLACK_ROW, STATE_COL);
				}
			}
			// Read from resource itself, not from the toner group, so the waste row is handled
			// even when the TonerStatus group is absent.
			com.obnetia.pos.javabase.datasource.DataDoc.IDataParam param = resource.getIDataParamByName(WASTE_NAME);
			if(param!=null)
			{
				int value = param.getIntValue();
				
				cell = this.getPrinterMonitorCell(WASTE_STATUS_KEY+value, WASTE_KEY);
				m_currentInfo.setValueAt(cell, WASTE_ROW, TONER_COL);
				cell = this.getPrinterMonitorCell(null, WASTE_STATUS_KEY+value);
				m_currentInfo.setValueAt(cell, WASTE_ROW, STATE_COL);
				
			}
			// set waste as unknown
			else
			{
				// The name cell uses status 0 ("IbexWasteStatus0") while the state cell uses
				// "IbexWasteStatus-1".
				int value = 0;
				cell = this.getPrinterMonitorCell(WASTE_STATUS_KEY+value, WASTE_KEY);
				m_currentInfo.setValueAt(cell, WASTE_ROW, TONER_COL);
				cell = this.getPrinterMonitorCell(null, WASTE_STATUS_KEY+(-1));
				m_currentInfo.setValueAt(cell, WASTE_ROW, STATE_COL);
			}
			
		}
	}
}
