/*
 * Keeps one shared table of finisher and feeder component states, built from the FinisherStatus
 * and FeederStatus data groups held by the RESOURCES document bean. getInstance creates the
 * instance and calls initCurrentInfo, which reads FeederStatus and hands it to analyzeCurrentInfo.
 * That method fetches the companion group itself, clears the table and the connected-resource
 * list, then refills both. Each connected tray subgroup contributes four-cell rows (finisher,
 * component, state, status) through addRow, while the punch kit builds its own row.
 * intrestedInResourceEvent answers true for FeederStatus as well as the document's own group name.
 */
package com.obnetia.pos.printermonitor.finisher;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Vector;

public class FinisherDoc extends SimplePrinterMonitorDoc {
	/**
	 * Created lazily by getInstance and never reset, so every caller shares the same table and
	 * connected list.
	 */
	private static FinisherDoc m_thisDoc = null;

	//Constants for the low level group names in data docs
	public static final String DOCUMENT_TRAY_STATUS_NAME = "DocumentFeeder";
	/**
	 * Names of subgroups and parameters looked up inside the FeederStatus and FinisherStatus
	 * groups.
	 */
	public static final String INSERTER_TRAY_STATUS_NAME = "PostSheetInserter";
	public static final String BOOKLET_TRAY_STATUS_NAME = "Booklet_Status";
	public static final String STAPLER_TRAY_STATUS_NAME = "Stapler_Status";
	public static final String TRIMMER_UNIT_TRAY_STATUS_NAME = "TrimmerUnit_Status";
	public static final String PUNCH_KIT_TRAY_STATUS_NAME = "PunchKit_Status";
	public static final String CONNECTED_NAME = "CONNECTED";
	public static final String UPPER_TRAY_NAME = "UpperTrayStatus";
	public static final String LOWER_TRAY_NAME = "LowerTrayStatus";
	public static final String TOP_TRAY_NAME = "TopTray";
	public static final String STACK_TRAY_NAME = "StackTray";
	public static final String FOLD_TRAY_NAME = "FoldTray";
	public static final String REAR_STAPLER_NAME = "RearStapler";
	public static final String FRONT_STAPLER_NAME = "FrontStapler";
	public static final String WASTEBASKET_BOX_NAME = "WasteBasketBox";
	public static final String HOLES_NUM_NAME = "HolesNum";
	public static final String  STATUS_NAME = "Status";
	
//Finisher Strings
	protected static final String SIMPLE_OUTPUT_TRAY_KEY =
									"Simple_Output_Tray";
	protected static final String POST_INSERTER_TRAY_KEY =
									"Post_Inserter";
	protected static final String STAPLE_FINISHER_TRAY_KEY =
									"Staple_Finisher";
	protected static final String STAPLE_FOLD_TRAY_KEY =
									"Staple_Fold_Finisher";
	protected static final String TRIMMER_UNIT_KEY = "Trimmer_Unit";
	protected static final String PUNCH_KIT_TRAY_KEY ="Punch_Kit";
	protected static final String OUTPUT_TRAY_KEY = "Output_tray";
	protected static final String PI_UPPER_KEY = "PI_Upper";
	protected static final String PI_LOWER_KEY = "PI_Lower";
	protected static final String SUB_TRAY_KEY = "Sub_tray";
	protected static final String MAIN_TRAY_KEY ="Main_tray";
	protected static final String BOOKLET_KEY ="Booklet_tray";
	protected static final String BACK_STAPLES_KEY ="Back_staples";
	protected static final String FRONT_STAPLES_KEY ="Front_staples";
	protected static final String WASTE_PAPER_BOX_KEY ="Waste_paper_box";
	/**
	 * Used as a prefix, so a HolesNum of 3 gives the key holes_3.
	 */
	protected static final String HOLES_KEY ="holes_";
	/**
	 * State keys get the numeric value appended, so FEEDER_STATE_KEY with a value of 2 becomes
	 * FeedererState2.
	 */
	protected static final String FINISHER_STATE_KEY ="FinisherState";
	protected static final String FEEDER_STATE_KEY ="FeedererState";
	protected static final String PUNCH_KEY = "Punch";
	protected static final String IMAGE_KEY = "DflFinisherImage";
	protected static final String STATUS_ERROR ="Error";
	
	/**
	 * The header order must match the column indexes below: Finisher 0, Component 1, State 2,
	 * Status 3.
	 */
	private String[] ColumnIdentifiers =
		{"Finisher",
		 "Component",
		 "State",
		 "Status"}; 
	
	/**
	 * MODEL_COL sizes every row array built here, and MODEL_ROW is only the row count passed when
	 * the model is constructed.
	 */
	protected static final int MODEL_COL = 4;
	protected static final int MODEL_ROW = 1;
	
	protected static final int FINISHER_COL = 0;
	protected static final int COMPONENT_COL = 1;
	protected static final int STATE_COL = 2;
	protected static final int STATUS_COL = 3;
	
	/**
	 * Used to fetch whichever status group did not arrive as the argument to analyzeCurrentInfo.
	 */
	protected ResourceDocBean beanResource = null;

	
	/**
	 * The model exists before initCurrentInfo runs, so analyzeCurrentInfo can clear and refill it.
	 */
	protected FinisherDoc() {
		super("FinisherStatus");
		m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW,MODEL_COL);
		m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
		
	}

	/**
	 * Returns the one and only instance of a FinisherDoc object.
	 * Using the singleton design pattern to access the document.
	 * @return The shared FinisherDoc.
	 */
	public static FinisherDoc getInstance() {
	
		// The first call builds and analyzes the table, and later calls return the same instance
		// unchanged.
		if (m_thisDoc == null) {
			m_thisDoc = new FinisherDoc();
			m_thisDoc.initCurrentInfo();	
		}
		return m_thisDoc;
	}
	
	 /**
	 * Method getConnectedFinishers.
   * Connected finishers are identified by the status group
	 * names used by DataDoc 
	 * @return Vector
	 */
  public   Vector getConnectedFinishers() {
   	// Returns the live list, the same object as getConnectedResources, holding subgroup names such
   	// as Stapler_Status; it is cleared and refilled on every analysis.
   	return m_connectedResources;   }

	/**
	 * Method analyzeCurrentInfo.
	 * @param resource IDataGroup
	 */
	protected void analyzeCurrentInfo(IDataGroup resource) {
		IDataGroup resourceFeeder = null;
		IDataGroup resourceFinisher = null;
		String resourceName = null;
		// Overwrites the value set by initCurrentInfo with the inherited m_beanResource; if that
		// is null, the companion group is not fetched and only the argument group is analyzed.
		beanResource = m_beanResource;
		if (resource != null) {
			try {
				resourceName = resource.getName();

				// Whichever of the two groups arrives, the other is fetched from the bean so the
				// rebuild covers both; a group with any other name leaves both null, and the table
				// is only emptied.
				if (resourceName.equals("FinisherStatus")) {
					resourceFinisher = resource;
					if (beanResource != null) {
						resourceFeeder =
							beanResource
								.GetCurrentInfoForGroup(
								"FeederStatus");
					}
				} else if (resourceName.equals("FeederStatus")) {
					resourceFeeder = resource;
					if (beanResource != null) {
						resourceFinisher =
							beanResource
								.GetCurrentInfoForGroup(
								"FinisherStatus");
					}
				} 
				// Clearing first means the rows and connected names reflect only this pass and
				// never accumulate across calls.
				m_currentInfo.removeAllRows();
				m_connectedResources.removeAllElements();
				
				int currentRow = 0;
				IDataGroup documentTrayGroup, inserterTrayGroup, bookletTrayGroup, staplerTrayGroup, trimmerUnitTrayGroup,
				           punchKitTrayGroup;
				// Feeder rows come first in the table, then finisher rows in booklet, stapler,
				// trimmer and punch kit order.
				if (resourceFeeder != null) {
					 documentTrayGroup =
						resourceFeeder.getIDataGroupByName(
							DOCUMENT_TRAY_STATUS_NAME);

					// The document feeder is only recorded as connected; it adds no table rows.
					if (documentTrayGroup != null) {
						IDataParam connectedParam =
							documentTrayGroup.getIDataParamByName(
								CONNECTED_NAME);
						// If the CONNECTED lookup yields null, getBooleanValue throws; the outer
						// catch logs it and skips every later group, leaving the table partly
						// filled.
						boolean connected =
							connectedParam.getBooleanValue();
						if (connected) {
							m_connectedResources.addElement(DOCUMENT_TRAY_STATUS_NAME);
						}
					}
					
					inserterTrayGroup =
						resourceFeeder.getIDataGroupByName(
							INSERTER_TRAY_STATUS_NAME);

					if (inserterTrayGroup != null) {
						IDataParam connectedParam =
							inserterTrayGroup.getIDataParamByName(
								CONNECTED_NAME);
						boolean connected =
							connectedParam.getBooleanValue();
						if (connected) {
							m_connectedResources.addElement(INSERTER_TRAY_STATUS_NAME);
							// Two post inserter rows, upper tray then lower tray, both using
							// feeder state keys.
							addRow(
								inserterTrayGroup,
								POST_INSERTER_TRAY_KEY,
								UPPER_TRAY_NAME,
								PI_UPPER_KEY ,
								FEEDER_STATE_KEY   );
							addRow(
								inserterTrayGroup,
								POST_INSERTER_TRAY_KEY,
								LOWER_TRAY_NAME,
								PI_LOWER_KEY ,
								FEEDER_STATE_KEY   );
								}
					}
				}
				
				
				if (resourceFinisher !=null) {
					bookletTrayGroup =
						resourceFinisher.getIDataGroupByName(
							BOOKLET_TRAY_STATUS_NAME);

					if (bookletTrayGroup != null) {
						IDataParam connectedParam =
							bookletTrayGroup.getIDataParamByName(
								CONNECTED_NAME);
						boolean connected =
							connectedParam.getBooleanValue();
						if (connected) {
							m_connectedResources.addElement(BOOKLET_TRAY_STATUS_NAME);
							// Six booklet rows: top, stack, rear stapler, front stapler, waste box
							// and fold tray. The two staplers use feeder state keys and the rest
							// use finisher state keys.
							addRow(
								bookletTrayGroup,
								STAPLE_FOLD_TRAY_KEY,
								TOP_TRAY_NAME,
								SUB_TRAY_KEY ,
								FINISHER_STATE_KEY   );
							
							addRow(
								bookletTrayGroup,
								STAPLE_FOLD_TRAY_KEY,
								STACK_TRAY_NAME,
								MAIN_TRAY_KEY ,
								FINISHER_STATE_KEY   );
							
							addRow(
								bookletTrayGroup,
								STAPLE_FOLD_TRAY_KEY,
								REAR_STAPLER_NAME,
								BACK_STAPLES_KEY ,
								FEEDER_STATE_KEY   );
							
							addRow(
								bookletTrayGroup,
								STAPLE_FOLD_TRAY_KEY,
								FRONT_STAPLER_NAME,
								FRONT_STAPLES_KEY ,
								FEEDER_STATE_KEY   );
							
							addRow(
								bookletTrayGroup,
								STAPLE_FOLD_TRAY_KEY,
								WASTEBASKET_BOX_NAME,
								WASTE_PAPER_BOX_KEY ,
								FINISHER_STATE_KEY   );
							
							addRow(
								bookletTrayGroup,
								STAPLE_FOLD_TRAY_KEY,
								FOLD_TRAY_NAME,
								BOOKLET_KEY ,
								FINISHER_STATE_KEY   );
						}
					}


					staplerTrayGroup =
						resourceFinisher.getIDataGroupByName(STAPLER_TRAY_STATUS_NAME);
				
					if (staplerTrayGroup != null) {
						IDataParam connectedParam =
							staplerTrayGroup.getIDataParamByName(
								CONNECTED_NAME);
						boolean connected =
							connectedParam.getBooleanValue();
						if (connected) {
							m_connectedResources.addElement(STAPLER_TRAY_STATUS_NAME);
							// Same layout as the booklet finisher minus the fold tray, so five
							// rows.
							addRow(
								staplerTrayGroup,
								STAPLE_FINISHER_TRAY_KEY,
								TOP_TRAY_NAME,
								SUB_TRAY_KEY ,
								FINISHER_STATE_KEY   );

							addRow(
								staplerTrayGroup,
								STAPLE_FINISHER_TRAY_KEY,
								STACK_TRAY_NAME,
								MAIN_TRAY_KEY,
								FINISHER_STATE_KEY   );
							
							addRow(
								staplerTrayGroup,
								STAPLE_FINISHER_TRAY_KEY,
								REAR_STAPLER_NAME,
								BACK_STAPLES_KEY ,
								FEEDER_STATE_KEY   );
							
							addRow(
								staplerTrayGroup,
								STAPLE_FINISHER_TRAY_KEY,
								FRONT_STAPLER_NAME,
								FRONT_STAPLES_KEY ,
								FEEDER_STATE_KEY   );
							
							addRow(
								staplerTrayGroup,
								STAPLE_FINISHER_TRAY_KEY,
								WASTEBASKET_BOX_NAME,
								WASTE_PAPER_BOX_KEY ,
								FINISHER_STATE_KEY   );
							
						}
					}
					
					trimmerUnitTrayGroup =
						resourceFinisher.getIDataGroupByName(TRIMMER_UNIT_TRAY_STATUS_NAME);
				
					if (trimmerUnitTrayGroup != null) {
						IDataParam connectedParam =
							trimmerUnitTrayGroup.getIDataParamByName(
								CONNECTED_NAME);
						boolean connected =
							connectedParam.getBooleanValue();
						if (connected) {
							m_connectedResources.addElement(TRIMMER_UNIT_TRAY_STATUS_NAME);
							addRow(
								trimmerUnitTrayGroup,
								TRIMMER_UNIT_KEY ,
								WASTEBASKET_BOX_NAME,
								WASTE_PAPER_BOX_KEY ,
								FINISHER_STATE_KEY   );
						}
					}
					
					
					punchKitTrayGroup =
						resourceFinisher.getIDataGroupByName(PUNCH_KIT_TRAY_STATUS_NAME);
				
					if (punchKitTrayGroup != null) {
						IDataParam connectedParam =
							punchKitTrayGroup.getIDataParamByName(
								CONNECTED_NAME);
						boolean connected =
							connectedParam.getBooleanValue();
						if (connected) {
							m_connectedResources.addElement(PUNCH_KIT_TRAY_STATUS_NAME);
							// get the hole num first
							IDataParam param =
								punchKitTrayGroup.getIDataParamByName(HOLES_NUM_NAME);
							// The punch kit row is built inline because its component key depends
							// on the hole count and its status cell shows the raw number instead
							// of Error. Without HolesNum no row is added, even though the kit is
							// already listed as connected.
							if (param != null) {
								Object[] rowValue = new Object[MODEL_COL];
								int value = param.getIntValue();
								rowValue[FINISHER_COL] = getPrinterMonitorCell(null,
									                        PUNCH_KIT_TRAY_KEY);
								rowValue[COMPONENT_COL] = getPrinterMonitorCell(null,
									                        HOLES_KEY+value);
							//get the Status number
								param =
									punchKitTrayGroup.getIDataParamByName(STATUS_NAME);
								if (param != null) {										
										value = param.getIntValue();
									// For example, Status 1 gives image key DflFinisherImage1,
									// state key Punch1 and status text 1; without a Status
									// parameter both cells stay null.
									rowValue[STATE_COL] = getPrinterMonitorCell(IMAGE_KEY+value,
										                                         PUNCH_KEY+value);
								    rowValue[STATUS_COL] = getPrinterMonitorCell(null,Integer.toString(value));
								}
								m_currentInfo.addRow(rowValue);
							}
						}
					} 		
				} 
				
			} catch (Exception e) {

				// An exception ends the pass, and rows added before it stay in the table.
				logInfo("FinisherDoc:: analyzeCurrentInfo Exception: " + e.getMessage());
			}	
		}

	}
	
	/**
	 * Reads the int parameter named componentName and appends one row, or nothing if the parameter
	 * is absent. For example, a value of 2 with FINISHER_STATE_KEY gives image key
	 * DflFinisherImage2, state key FinisherState2 and status Error, while 0 leaves the status text
	 * null.
	 */
	protected void addRow(IDataGroup trayGroup,String finisherKey, 
	                      String componentName,String componentKey,
	                      String stateKey ) {
		IDataParam param =
			trayGroup.getIDataParamByName(componentName);
		if (param != null) {
			Object[] rowValue = new Object[MODEL_COL];				
			int value = param.getIntValue();
			rowValue[FINISHER_COL] = getPrinterMonitorCell(null,
				                        finisherKey);
			rowValue[COMPONENT_COL] = getPrinterMonitorCell(null,
				                        componentKey);
			rowValue[STATE_COL] = getPrinterMonitorCell(IMAGE_KEY+value,
				                                         stateKey+value);
			if (value != 0) {
				rowValue[STATUS_COL] = getPrinterMonitorCell(null,STATUS_ERROR);						
			} else {
				rowValue[STATUS_COL] = getPrinterMonitorCell(null,null);
			}							
			m_currentInfo.addRow(rowValue);
		}
		
	}
	
	/**
	 * Runs from getInstance right after construction and fetches FeederStatus; analyzeCurrentInfo
	 * then pulls FinisherStatus itself. Exceptions are swallowed, and a null bean or group leaves
	 * the table as constructed.
	 */
	protected void initCurrentInfo() {
		super.initCurrentInfo();
		try {
			beanResource =
				(ResourceDocBean) DocManager.GetDocBean(
					"RESOURCES");
			if (beanResource != null) {
					IDataGroup resource =
					 beanResource.GetCurrentInfoForGroup("FeederStatus");
					analyzeCurrentInfo(resource);
				}
				
		} catch (Exception e) {
		}
	}

	/**
	 * Also accepts FeederStatus because analyzeCurrentInfo combines both groups into one table.
	 */
	protected boolean intrestedInResourceEvent(String groupName) {
		return groupName.equals(m_groupName) || groupName.equals("FeederStatus");
	}

}
