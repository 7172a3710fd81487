/*
 * Builds a four-column finisher status table and a list of connected resource names from a
 * finisher data group. analyzeCurrentInfo clears both, then walks each connected logical finisher
 * and picks the SCT, OCT or general handler by its logical name. The general handler adds one row
 * for each existing destination, followed by indented stapler, staples and trimmer rows taken from
 * that destination's operations. Punch status is gathered across destinations in a shared field
 * and emitted as a single row after the loop. Row text comes from display keys looked up through
 * getPrinterMonitorDisplay, and any status key other than the ready key puts an error mark in the
 * Status column.
 */
package com.obnetia.poleg.printermonitor.finisher;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherDestination;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherOperation;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PhysicalFinisher;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Iterator;
import java.util.Vector;

public class FinisherDoc extends SimplePrinterMonitorDoc 
{
 	/**
 	 * Created on the first getInstance call and reused on every later call.
 	 */
 	private static FinisherDoc m_thisDoc = null; // singleton
    //TableModel Columns
    private String[] ColumnIdentifiers =
    {
            "Finisher",
            "Component",
            "State",
            "Status"
    };
    //Model dimensions
	private static final int MODEL_COL = 4; 
	/**
	 * Initial row count only; analyzeCurrentInfo removes all rows before refilling the model.
	 */
	private static final int MODEL_ROW = 1; 
	
	//Column Indexes
	private static final int FINISHER_COL	= 0; 
	/**
	 * These indexes follow the order of ColumnIdentifiers, so both must change together.
	 */
	private static final int ITEM_COL		= 1; 
	private static final int STATE_COL		= 2; 
	private static final int STATUS_COL 	= 3; 
	
	/**
	 * Written into the Status column; FinisherPanel compares that column with the same literal to
	 * choose red text.
	 */
	private static final String STATUS_ERROR	= "Error";

	//FinisherDestination status
	private static final int DESTINATION_STATUS_READY  			=0;
	private static final int DESTINATION_STATUS_FULL  			=1;
	private static final int DESTINATION_STATUS_UNAVAILABLE  	=2;
	private static final int DESTINATION_STATUS_MISPLACED		=3;
	private static final int DESTINATION_STATUS_BROKEN			=4;
	
	
	//Stapler Status
	private static final int STAPLER_STAPLES_READY				=0;
	/**
	 * Codes 1 and 5 count as a broken stapler and codes 4 and 5 as empty staples, so a 5 affects
	 * both the stapler row and the staples row.
	 */
	private static final int STAPLER_BROKEN_STAPLES_READY		=1;
	private static final int STAPLER_READY_STAPLES_EMPTY		=4;
	private static final int STAPLER_BROKEN_STAPLES_EMPTY		=5;
	
	
	//Trimmer status	
	private static final int TRIMMER_STATUS_READY 			=0;
	private static final int TRIMMER_STATUS_FULL  			=1;
	private static final int TRIMMER_STATUS_MISPLACED 		=4;	
	
	//Coll Punch status
   	private static final int COLL_PUNCH_STATUS_READY 			=0;
	private static final int COLL_PUNCH_STATUS_NEAR_FULL		=1;
	private static final int COLL_PUNCH_STATUS_FULL 			=2;	
	private static final int COLL_PUNCH_STATUS_MISPLACED 		=3;	
	private static final int COLL_PUNCH_STATUS_BROKEN 			=4;	
	
	/**
	 * Holds -1 when no punch was seen. It is reset at the start of each analysis, set by
	 * handleDestination, and read once after all finishers are processed, so the last existing
	 * punch seen wins.
	 */
	private int statusCollPunch=-1;
		
 	/** 
	 * Singleton instance generator. 
	 */
 	
 	protected FinisherDoc()
 	{
 		super("FinisherStatus");
 		// The model is created here, so getInstance can call initCurrentInfo right after
 		// construction.
 		m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
        m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
 	}
 	
	public static FinisherDoc getInstance()
 	{
 		if (m_thisDoc == null) 
 		{
 			m_thisDoc = new FinisherDoc();
 			m_thisDoc.initCurrentInfo();
 		}
 		return m_thisDoc;
 	}
	
	/**
	 * Returns the field itself, which the next analysis clears and refills with finisher,
	 * destination, "Square_Trimmer" and "GBC_Punch" names.
	 */
	public Vector getConnectedFinishers()
	{
		return m_connectedResources;
	}
	
	protected void analyzeCurrentInfo(IDataGroup resource) 
	{
		// A null group leaves the previous rows and resource list untouched.
		if (resource != null) 
		{
			try 
			{
				// Clearing first makes each call show only the current data and stops rows from
				// piling up across refreshes.
				m_currentInfo.removeAllRows();
				m_connectedResources.removeAllElements();
				statusCollPunch = -1;
				ValueList finishers = new ValueList();
				finishers.initData(resource);
				finishers.rewind();			
				// nextValue returns null at the end of the list. A value of another type throws
				// ClassCastException, which is caught below, and the rows added so far are kept.
				LogicalFinisherInfo logicalFinisher = (LogicalFinisherInfo) finishers.nextValue();
			
				while (logicalFinisher !=null) 
				{
					// Disconnected finishers add neither rows nor resource names.
					if (logicalFinisher.isConnected())
					{
						String name = logicalFinisher.getLogicalFinisherName();										
						if("SCT".equals(name))
						{						
							handleSCTFinisher(logicalFinisher);
						}
						else if("OCT".equals(name))
						{						
							handleOCTFinisher(logicalFinisher);
						}						
						else
						{											
							handleFinisher(logicalFinisher);
						}
					}
					logicalFinisher = (LogicalFinisherInfo) finishers.nextValue();
				}
			
				// For example, if two destinations report an existing Coll_Punch with statuses 0
				// and then 2, the field ends at 2 and one Punch row is added with the unavailable
				// key and an Error mark.
				if(statusCollPunch > -1)
				{
					String collPunchStatus = getCollPunchStatus(statusCollPunch);
					// The first argument is the display text for "GBC_Punch", so this row forms
					// its own section in the panel.
					Object[] rowValue = getFinisherRow(getPrinterMonitorDisplay("GBC_Punch"), "Punch", collPunchStatus, true);
					m_currentInfo.addRow(rowValue);
					m_connectedResources.add("GBC_Punch");
				}
			} 
			catch (Exception e) 
			{							
				logInfo("FinisherDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
			}
		}
	}	
	
	private void handleFinisher(LogicalFinisherInfo logicalFinisher)
	{
		PhysicalFinisher finisher = null;
		Iterator iterFinishers = logicalFinisher.getFinishers();
		while (iterFinishers.hasNext())  
		{		
			finisher = (PhysicalFinisher)iterFinishers.next();
			// toString supplies the displayed finisher name, which the panel uses to group rows
			// into sections.
			String finisherName = finisher.toString();
			m_connectedResources.add(finisher.getFinisherName());
			
			FinisherDestination destination = null;
			Iterator iter = finisher.getDestinations();		
			while (iter.hasNext()) 
			{
				destination = (FinisherDestination) iter.next();
				if (destination.isExists())
				{
					// Destinations with any other name keep this empty key but still get rows.
					String displayKeyName ="";
					if ("Top".equals(destination.getDestinationName()))
					{
						displayKeyName = "ShizafonFinisherTopTray";
					}
					else if ("Stacker".equals(destination.getDestinationName()))
					{	
						displayKeyName = "ShizafonFinisherStackerTray";
					}
					else if ("Booklet".equals(destination.getDestinationName()))
					{			
						displayKeyName = "ShizafonFinisherBookletTray";
					}
					else if ("TriFold".equals(destination.getDestinationName()))
					{
						displayKeyName = "ShizafonFinisherTriFoldTray";
					}	
					
					handleDestination(finisherName, destination, displayKeyName);
				}		
			}
		}
		
	}
	private void handleDestination(String finisherName, FinisherDestination destination, String displayKeyName)
	{
		
		// The destination's own row is added unindented before its operation rows.
		String statusDisplayKey = getDestinationStatus(destination);
		Object[] rowValue =  getFinisherRow(finisherName, displayKeyName, statusDisplayKey);
		m_currentInfo.addRow(rowValue);	
		
		String staplesStatus = null;
		String staplerStatus = null;
		String trimmerStatus = null;
			
		// -1 marks an operation that was not reported.
		int statusFront = -1;
		int statusRear = -1;
		int statusStapleSaddle = -1;
		int statusTrimmer = -1;
		int collPunch= -1;
		
		Iterator iter = destination.getOperations();							

		while (iter.hasNext()) 
		{
			FinisherOperation operation = (FinisherOperation) iter.next();
			String name = operation.getOperationName();
														
			if("Staple_Corner_0_1".equals(name))
			{
				statusFront = operation.getStatus();
				// When only one corner stapler reports, the other is set to 0 (ready) so the pair
				// check below passes. For example, only Staple_Corner_0_1 with status 5 gives
				// front 5 and rear 0, which produces BrokenFront and EmptyFront.
				if (statusRear == -1)
				{
					statusRear = 0;
				}				
			}
			else if("Staple_Corner_1_1".equals(name))
			{
				statusRear = operation.getStatus();
				if (statusFront == -1)
				{
					statusFront = 0;
				}
			}
			else if("Staple_Saddle_0_2".equals(name))
			{
				statusStapleSaddle = operation.getStatus();
			}
			else if("Square_Trimmer".equals(name))
			{
				statusTrimmer = operation.getStatus();
			}
			else if("Coll_Punch".equals(name))
			{				
				// A punch counts only when the operation exists, and it is deferred to the single
				// row added in analyzeCurrentInfo.
				if(operation.isExists())
				{
					collPunch = operation.getStatus();
				}
			}			
		}
		
		// Both corners are known here, either reported or defaulted, and the stapler and staples
		// rows are added indented.
		if ((statusFront >-1) && (statusRear >-1))
		{
			staplesStatus = getStaplerStatus(statusFront, statusRear);
			rowValue = getFinisherRow(finisherName, "StaplerHeader", staplesStatus, true);
			m_currentInfo.addRow(rowValue);			
					
			staplerStatus = getStaplesStatus(statusFront, statusRear);
			rowValue = getFinisherRow(finisherName, "StaplesHeader", staplerStatus, true);
			m_currentInfo.addRow(rowValue);			
		}
		if (statusStapleSaddle >-1) 
		{
			staplesStatus = getStaplerSaddleStatus(statusStapleSaddle);
			rowValue = getFinisherRow(finisherName, "StaplerHeader", staplesStatus, true);
			m_currentInfo.addRow(rowValue);			
					
			staplerStatus = getStaplesSaddleStatus(statusStapleSaddle);
			rowValue = getFinisherRow(finisherName, "StaplesHeader", staplerStatus, true);
			m_currentInfo.addRow(rowValue);			
		}
			
		if (statusTrimmer >-1) 
		{
			trimmerStatus = getTrimmerStatus(statusTrimmer);
			rowValue = getFinisherRow(finisherName, "TrimmerHeader", trimmerStatus, true);
			m_currentInfo.addRow(rowValue);		
			// Added once for each destination that reports a trimmer, so the name can appear more
			// than once in the list.
			m_connectedResources.add("Square_Trimmer");
		}
		
		if (collPunch >-1)
		{
			statusCollPunch = collPunch;
		}
				
		// The destination name is recorded after its rows, even when none of its operations
		// matched.
		m_connectedResources.add(destination.getDestinationName());
	
	}
	
	private String getStaplerStatus(int statusFront, int statusRear)
	{
		// Precedence is both broken, then front, then rear, then ready. For example, (1, 5) gives
		// Broken and (0, 1) gives BrokenRear.
		String staplerStatus = "ShizafonFinisherStatusReady";
		if(((statusFront == STAPLER_BROKEN_STAPLES_READY) || (statusFront == STAPLER_BROKEN_STAPLES_EMPTY)) &&
		   ((statusRear == STAPLER_BROKEN_STAPLES_READY) || (statusRear == STAPLER_BROKEN_STAPLES_EMPTY)))
		{
			staplerStatus = "ShizafonFinisherStatusBroken";
		}
		else if((statusFront == STAPLER_BROKEN_STAPLES_READY) || (statusFront == STAPLER_BROKEN_STAPLES_EMPTY))
		{
			staplerStatus = "ShizafonFinisherStatusBrokenFront";
		}
		else if ((statusRear == STAPLER_BROKEN_STAPLES_READY) || (statusRear == STAPLER_BROKEN_STAPLES_EMPTY))
		{
			staplerStatus = "ShizafonFinisherStatusBrokenRear";
		}
		return staplerStatus;
	}
	
	private String getStaplesStatus(int statusFront, int statusRear)
	{
		// Same precedence as getStaplerStatus but using the empty codes. For example, (4, 5) gives
		// Empty and (4, 0) gives EmptyFront.
		String staplesStatus = "ShizafonFinisherStatusReady";
		if(((statusFront == STAPLER_READY_STAPLES_EMPTY) || (statusFront == STAPLER_BROKEN_STAPLES_EMPTY)) && 
		   ((statusRear == STAPLER_READY_STAPLES_EMPTY) || (statusRear == STAPLER_BROKEN_STAPLES_EMPTY)))
		{
			staplesStatus = "ShizafonFinisherStatusEmpty";
		}
		else if((statusFront == STAPLER_READY_STAPLES_EMPTY) || (statusFront == STAPLER_BROKEN_STAPLES_EMPTY))
		{
			staplesStatus = "ShizafonFinisherStatusEmptyFront";
		}
		else if ((statusRear == STAPLER_READY_STAPLES_EMPTY) || (statusRear == STAPLER_BROKEN_STAPLES_EMPTY))
		{
			staplesStatus = "ShizafonFinisherStatusEmptyRear";
		}				
		return staplesStatus;
	}	
	
	private String getStaplerSaddleStatus(int statusStapleSaddle)
	{
		// Only code 1 gives broken; every other value gives ready.
		String staplerStatus = "ShizafonFinisherStatusReady";
		if (statusStapleSaddle == STAPLER_BROKEN_STAPLES_READY)
		{
			staplerStatus = "ShizafonFinisherStatusBroken";
		}
		return staplerStatus;
	}
	
	private String getStaplesSaddleStatus(int statusStapleSaddle)
	{
		String staplesStatus = "ShizafonFinisherStatusReady";
		// Codes 4 and 5 give empty; every other value gives ready.
		if ((statusStapleSaddle == STAPLER_READY_STAPLES_EMPTY) || (statusStapleSaddle == STAPLER_BROKEN_STAPLES_EMPTY))
		{
			staplesStatus = "ShizafonFinisherStatusEmpty";
		}
		return staplesStatus;
	}	
	
	private String getTrimmerStatus(int status)
	{
		String trimmerStatus = "ShizafonFinisherStatusReady";
		if(status !=TRIMMER_STATUS_READY)
		{
			trimmerStatus = "ShizafonFinisherStatusBroken";
		}
		return trimmerStatus;
	}
	
	private String getCollPunchStatus(int status)
	{
		String collPunchStatus = "ShizafonFinisherStatusReady";
		if(status!=COLL_PUNCH_STATUS_READY)
		{
			collPunchStatus = "ShizafonFinisherStatusUnavailable";
		}
		return collPunchStatus;
	}
		
	private String getDestinationStatus(FinisherDestination destination) 
	{
		String statusDisplayKey = "ShizafonFinisherStatusReady";
		int status = destination.getStatus();
		switch (status)
		{
			case DESTINATION_STATUS_READY:
			{
				statusDisplayKey = "ShizafonFinisherStatusReady";
				break;
			}
			case DESTINATION_STATUS_FULL:
			{
				statusDisplayKey = "ShizafonFinisherStatusFull";
				break;
			}
			case DESTINATION_STATUS_UNAVAILABLE:
			{
				statusDisplayKey = "ShizafonFinisherStatusUnavailable";
				break;
			}
			case DESTINATION_STATUS_MISPLACED:
			{
				statusDisplayKey = "ShizafonFinisherStatusMisplaced";
				break;
			}
			case DESTINATION_STATUS_BROKEN:
			{
				statusDisplayKey = "ShizafonFinisherStatusBroken";
				break;
			}
			default:
				statusDisplayKey = "ShizafonFinisherStatusReady";
		}
		return statusDisplayKey;
	}
			
	private void handleOCTFinisher(LogicalFinisherInfo logicalFinisher) 
	{
		// Reads only the first physical finisher. An empty iterator throws, and analyzeCurrentInfo
		// catches that.
		PhysicalFinisher finisher = (PhysicalFinisher)logicalFinisher.getFinishers().next();
		m_connectedResources.add(finisher.getFinisherName());
		String statusDisplayKey = "ShizafonFinisherStatusReady";
		int status = finisher.getStatus();
		// Any nonzero status is shown as full and therefore gets an Error mark.
		if (status != 0)
		{
			statusDisplayKey="ShizafonFinisherStatusFull";
		}
		Object[] rowValue = getFinisherRow(finisher.toString(), "ShizafonFinisherOCT", statusDisplayKey);
		m_currentInfo.addRow(rowValue);	
	}
	
	private void handleSCTFinisher(LogicalFinisherInfo logicalFinisher) 
	{
		PhysicalFinisher finisher = (PhysicalFinisher)logicalFinisher.getFinishers().next();
		m_connectedResources.add(finisher.getFinisherName());
		// The section name comes from the logical finisher, and the state is always ready, so this
		// row never carries an Error mark.
		Object[] rowValue = getFinisherRow(logicalFinisher.toString(), "ShizafonFinisherSCT", "ShizafonFinisherStatusReady");
		m_currentInfo.addRow(rowValue);				
	}
		
	private Object[] getFinisherRow(String finisherName, String finisher, String status )
	{	
		// Unindented row, used for main finisher and destination rows.
		return getFinisherRow(finisherName, finisher, status, false);	
	}
	
	private Object[] getFinisherRow(String finisherName, String finisherDisplayKey, String statusDisplayKey, boolean shift)
	{
		Object[] rowValue = new Object[MODEL_COL];	
		rowValue[FINISHER_COL] = new PrinterMonitorCell(finisherName);
		String finisher = getPrinterMonitorDisplay(finisherDisplayKey);
		if (shift)
		{
			// Three leading spaces indent sub-component rows under their destination row in the
			// panel.
			finisher = "   " + finisher;
		}
		String status = getPrinterMonitorDisplay(statusDisplayKey);
		rowValue[ITEM_COL] = new PrinterMonitorCell(finisher);
		rowValue[STATE_COL] = new PrinterMonitorCell(status);
		String err = "";
		// The check compares the key, not the translated text. For example,
		// "ShizafonFinisherStatusFull" gives "Error" and the ready key gives an empty string.
		if (!statusDisplayKey.equals("ShizafonFinisherStatusReady"))
		{
			err = STATUS_ERROR;		
		}
		rowValue[STATUS_COL] = new PrinterMonitorCell(err);
		return rowValue;
	}
}
