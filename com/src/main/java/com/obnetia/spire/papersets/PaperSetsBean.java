/*
 * A Swing panel that lists paper sets in a read-only table of nine columns, with add, remove and
 * edit buttons below it. The constructor only builds the layout and listeners. init() then reads
 * the custom paper function setting, registers for resource change events, builds a
 * PaperSetsResourcesModel, sets up the columns and fills the rows, showing the paper profile
 * column only when the setting is on. Rows come from UPS objects: predefined sets are placed by
 * their ID first and the others are appended after them. Buttons and double clicks either open
 * PaperSetDialog or send requests to the resource center document bean, and a later PaperSets
 * change event rebuilds the rows; close() must be called to undo the registration made in init().
 */
package com.obnetia.spire.papersets;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.SActionButtonsBar;
import com.obnetia.spire.common.ui.STableHeaderCellRenderer;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SLabel;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.guiutils.IGuiGuidelines;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PaperSetsBean extends AbstractResourceCenterBean
{

	/**
	 * Bundle for the default locale, filled by the static block below and read by the column
	 * titles and the coating strings.
	 */
	static ResourceBundle res;

    /**
     * Static initializers run in textual order, so this block must stay above COATED and UNCOATED,
     * which read the bundle.
     */
    static
    {
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle(
            "com.obnetia.spire.papersets.lang.PaperSetsRes", 
            locale);
    }
    
    /** The column header names */
    private ColumnInfo[] m_columnHeaders = 
        new ColumnInfo[] 
        {
            new ColumnInfo(" #", 30, true),
            new ColumnInfo("", 26, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Paper_Set_Name"), 120, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Size"), 70, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Type"), 70, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Weight"), 70, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Coating"), 70, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Color"), 70, true),
            new ColumnInfo(" " + PaperSetsBean.res.getString("Paper_profile"), 70, false)
        };

    /**
     * Model column positions; they must match both the order of m_columnHeaders and the order in
     * which getRowDataVector adds values.
     */
    private static final int LOADED_COLUMN_INDEX    = 1;
    private static final int PAPER_SET_COLUMN_INDEX = 2;
    
    /**
     * The optional paper profile column, last of the nine; updateTable hides and shows it.
     */
    private static final int CUSTOM_PROFILE_COLUMN_INDEX = 8;
    
    // Components
    private JScrollPane tableScrollPane = new JScrollPane();

	/**
	 * The table gets its own model here; m_tableModel only points at that model once initTable
	 * runs, so every method that reads m_tableModel needs init() to have been called first.
	 */
	private JTable m_table = new JTable(new PaperSetTableModel());
    private PaperSetTableModel m_tableModel = null;
    
    /**
     * The same view column object that updateTable removes and adds back; captured in initTable,
     * and it stays null if the model had fewer than nine columns.
     */
    private TableColumn m_customProfileColumn = null;
    
	private JPanel m_tablePanel = new JPanel();
	private JPanel m_buttonsPanel = new JPanel(); // to present the buttons

    /**
     * Created in jbInit. The listeners and the testability names address its buttons by ids 5, 6
     * and 7, while enableDisableButtons uses indices 0 to 2.
     */
    private SActionButtonsBar   m_actionButtons;

	private BorderLayout  m_borderLayout1 = new BorderLayout();
	
	/** Images or icons to display */
	private static String ICONS_PATH = "/Images/PaperSets/";

	private static final String IMAGE_LOADED_HEADER = 
		ICONS_PATH + "TrayHeader.gif";

	/**
	 * The row icon is chosen by comparing the set's loaded value with the leading edge values from
	 * the resources model.
	 */
	private static final String IMAGE_LOADED_SEF = 
		ICONS_PATH + "inTraySef.gif";
	private static final String IMAGE_LOADED_LEF = 
		ICONS_PATH + "inTrayLef.gif";
	private static final String IMAGE_CALIBRATED = 
		ICONS_PATH + "Calibration.gif";

	/**
	 * Created and initialized in init(); it supplies the paper set list, the predefined count, the
	 * leading edge values and the display strings.
	 */
	protected PaperSetsResourcesModel m_resourcesModel = null;
    /**
     * Registered with ResourcesParser in init() and removed in close(); every event it receives is
     * forwarded to resourcesChanged.
     */
    protected ResourcesChangedListener m_resourcesChangedListener = 
        new ResourcesChangedListener();

	/**
	 * Owner of PaperSetDialog; when it is null, add and edit do nothing.
	 */
	private JDialog m_parent = null;

	/** Paper size utilities */
 	public PaperSizeUtils m_paperSizeUtils = null;
	
	/**
	 * Holds at most the custom paper function flag; null until init() calls getConfigSettings.
	 */
	private Hashtable m_configValues = null;
	
    public static final String CUSTOM_PAPER_FUNCTION_PARAM = 
        "CustomPaperFunction";
    
    public final static String COATED = 
        PaperSetsBean.res.getString("Coated");
    public final static String UNCOATED =
        PaperSetsBean.res.getString("Uncoated");
		
	
	/**
	 * Default used until loadResources replaces it with the model's count. Rows below this index
	 * count as predefined, both for row placement and for the button states.
	 */
	private int m_numPreDefinedPaperSets = 10;

    private Logger m_logger = null;
	
	/**
	 * Looked up once at construction; each request method skips the call when it is null.
	 */
	public ResourceCenterDocBean m_resourceCenterDocBean = 
            (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");
	
	/**
	 * Set only at the end of init(), after the rows are loaded.
	 */
	protected boolean m_isInitialized = false;
	

    /** Constructor */
    public PaperSetsBean(JDialog parent) 
	{
        m_parent = parent;
           
        // Only the layout and listeners are built here; columns and data wait for init().
        initialize(); 
        
        // Must follow initialize(), because it names buttons of m_actionButtons, which jbInit
        // creates.
        setTestabilityIDs();
    }
	
	
    /** Init */
    private void initialize() 
	{
		try								  
		{
			// If no logger can be obtained, logging stays off, since logInfo checks for null.
			m_logger = SLogManager.getLogger("ResourceCenter");
		}
		catch(TraceFileNotFoundException exc)
		{
			exc.printStackTrace();
		}

        try {
            // A layout failure is only logged, and construction still completes.
            jbInit();
        } 
		catch(Exception e) 
		{
            logInfo("PaperSetsBean: Error PaperSetsBean CTOR" + e.toString());
        }

    }
	
	
	// Interface -  bean can be initialized
	public boolean isInit()
	{
		return false;
	}

	// Interface -  initialize bean 
	public void init()
	{
		// Order matters here. The config is read before updateTable, which depends on it.
		// initTable runs before updateTable because it captures the profile column. The resources
		// model is initialized before loadResources reads from it.
		logInfo("init() - start");
		long t1 = new Date().getTime();

        // Get the custom paper function setting.
		m_configValues = this.getConfigSettings();	
		

        ResourcesParser resourcesParser = ResourcesParser.getInstance();

		// Paired with the removal in close(); until close runs, the listener stays registered with
		// the shared parser.
		resourcesParser.addOptionalValuesChangedListener(m_resourcesChangedListener);
            
	    m_paperSizeUtils = PaperSizeUtils.getInstance();

        long t2 = new Date().getTime();
		m_resourcesModel = new PaperSetsResourcesModel();
	    m_resourcesModel.init();
	    
		initTable();
		
			// Set the user interface
		tableScrollPane.getViewport().setBackground(m_table.getBackground());
		// Removes the profile column from view when the custom paper function flag is off.
		updateTable();
			
		// Fills the rows, then sets the button states and the default cursor.
		loadResources();

		m_isInitialized = true;

		long t3 = new Date().getTime();
		
		float dt1_2 = (t2 - t1)/1000.0F;
		float dt2_3 = (t3 - t2)/1000.0F;
		float dt1_3 = (t3 - t1)/1000.0F;
		
		logInfo("init() - end, time = " + dt1_2);

	}
	
	
	public void reloadData()
	{
		if (isInit())
		{
			logInfo("reloadData() - start");
			m_configValues = this.getConfigSettings();	
			updateTable();			
			
			logInfo("reloadData() - end, time = ");

		}
	}
	
	
	public void setConfigDebug(boolean val)
	{
		// Changes the flag in memory only. It needs init() to have created m_configValues, and the
		// columns change only the next time updateTable runs.
		m_configValues.put(CUSTOM_PAPER_FUNCTION_PARAM,  new Boolean(val));
	}
	

	private void updateTable()
	{
		// Toggles only between exactly eight and nine visible columns. With the flag on and eight
		// columns, the captured profile column is appended again at the end; with the flag off and
		// nine columns, it is removed from the view. The model keeps all nine values either way,
		// and nothing happens if initTable captured no profile column.
		int numColumns = m_table.getColumnCount();
		if (m_customProfileColumn != null)
		{
			if (isPaperProfileOn())
			{
				if (m_table.getColumnCount() == 8)
				{
					m_table.addColumn(m_customProfileColumn);
				}					
			}
			else
			{
				if (m_table.getColumnCount() == 9)
				{
					m_table.removeColumn(m_customProfileColumn);
				}
			}
			numColumns = m_table.getColumnCount();
		}
	}
	
	
	public void close() 
    {
        ResourcesParser resourcesParser = null;

		// Unregister listener
	    resourcesParser = ResourcesParser.getInstance();
		// Undoes the registration made in init().
		resourcesParser.removeOptionalValuesChangedListener(m_resourcesChangedListener);
	}
	
	
	protected void logInfo(String info)
	{
		// Write to trace file 
		if (m_logger != null)
		{
	        // Messages are dropped silently when no logger was obtained.
	        m_logger.info(info);
		}
	}
	
		
	/** Get the custom paper function configuration */
	private Hashtable getConfigSettings()
	{
		// A fresh table on each call, so a missing group or parameter leaves it empty, and
		// isPaperProfileOn then reports false.
		Hashtable configValues = new Hashtable();
		
		ConfigurationDocBean configurationDocBean = 
			(ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");

		// Reads the current SERVER_INFO group from the configuration document bean.
		IDataGroup group = configurationDocBean.GetCurrentInfoForGroup("SERVER_INFO");
		
		if (group != null)
		{
			// Get the value
			IDataParam param = group.getIDataParamByName
				(CUSTOM_PAPER_FUNCTION_PARAM);
			if (param != null)
			{
				Boolean value = param.getBooleanValue();
				configValues.put(CUSTOM_PAPER_FUNCTION_PARAM, value);
			}
		}
		return configValues;
	}
	
	public boolean isPaperProfileOn()
	{
		boolean paperProfileOn = false;
		
		if (m_configValues != null)
		{
			if (m_configValues.containsKey(PaperSetsBean.CUSTOM_PAPER_FUNCTION_PARAM))
			{
				try
				{
					// Unboxing a null or non-Boolean value throws; the catch swallows the error
					// and the result stays false. For example, a missing key or a String value
					// gives false, while Boolean.TRUE gives true.
					paperProfileOn = (Boolean)m_configValues.get(PaperSetsBean.CUSTOM_PAPER_FUNCTION_PARAM);
				}
				catch(Exception e)
				{
				}
			}
		}
		
		return paperProfileOn;
		
	}
	
	
	/** Load the Paper sets */
	private void loadResources()
	{		
		logInfo("loadResources - start");
		// The predefined count is refreshed before the rows are placed, because loadPaperSets uses
		// it both to size the slots and to choose them.
		m_numPreDefinedPaperSets = m_resourcesModel.getNumPredefinedPaperSets();
        loadPaperSets(m_resourcesModel.getPaperSetValues());

			// Also resets the wait cursor that the request methods set.
			enableDisableButtons();
	    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/** Init the table's colmun header and prefferred size */
	private void initTable()
	{
		SUI.setSStyle(m_table);
			
        // From this line on m_tableModel is set; every other method that reads it depends on this.
        m_tableModel = (PaperSetTableModel)m_table.getModel();
		TableColumnModel columnModel = m_table.getColumnModel();

		// Columns are created only on the first call; a repeated call keeps the existing ones.
		if (columnModel.getColumnCount() <= 0)
		{
	        // The header
			for (int i = 0; i < m_columnHeaders.length; ++i)
			{
				m_tableModel.addColumn(m_columnHeaders[i].getName());

			}
		}

		// the preferred size 
		for (int i = 0; i < columnModel.getColumnCount(); ++i)
		{	
	        // Widths are taken by position, so m_columnHeaders needs an entry for every column in
	        // the model.
	        columnModel.getColumn(i).setPreferredWidth(
				m_columnHeaders[i].getSize());
	        columnModel.getColumn(i).setWidth(
				m_columnHeaders[i].getSize());
		}
		// Captures the profile view column while all nine columns are still shown, before
		// updateTable may remove it.
		if (columnModel.getColumnCount() > 8)
		{
			m_customProfileColumn = columnModel.getColumn(8);	
		}
		
       	// Columns keep the fixed widths set above, and the scroll pane scrolls sideways rather
       	// than squeezing them.
       	m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	
       // Get and set the renderers
        //
        STableHeaderCellRenderer headerRenderer = new STableHeaderCellRenderer();
        headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);
				
		DefaultTableCellRenderer cellRendererLeft = new DefaultTableCellRenderer();
		cellRendererLeft.setHorizontalAlignment(SwingConstants.LEFT);
		
		// Left-aligned renderers for the whole table; the two columns below then get their own
		// renderers.
		SUI.setSStyle(m_table, cellRendererLeft, headerRenderer);
        
 		// Add the loaded header 
        //
  		STableHeaderCellRenderer iconHeaderRenderer = 
			new STableHeaderCellRenderer();
		iconHeaderRenderer.setHorizontalAlignment(SwingConstants.CENTER);

		// If the header image fails to load, the loaded column header stays blank.
		ImageIcon loadedIcon = 
		    BUtils.loadImageIcon(IMAGE_LOADED_HEADER);
						
		if (loadedIcon != null) 
		{
		    iconHeaderRenderer.setIcon(loadedIcon);
		}

		columnModel.getColumn(
			LOADED_COLUMN_INDEX).setHeaderRenderer(iconHeaderRenderer);
		
		// Each cell in this column holds an SLabel, so it needs a renderer that shows the label's
		// icon rather than its toString.
		columnModel.getColumn(LOADED_COLUMN_INDEX).setCellRenderer(
			new IconLabelCellRenderer());

		//PaperSetCellRenderer
		columnModel.getColumn(PAPER_SET_COLUMN_INDEX).setCellRenderer(
			new PaperSetCellRenderer());

	}
	
	private Vector getRowDataVector(UPS paperset, int index)
	{
		
		// Builds one row of nine values in column order: number, loaded label, the UPS, size,
		// type, weight, coating, color and paper profile. The number column shows the index passed
		// in, which loadPaperSets sets to the predefined ID or to the next custom position. The
		// profile value is included even when its column is hidden.
		logInfo("getRowDataVector() - start ");

		long t1 = new Date().getTime();

		Vector rowData = new Vector();

		rowData.addElement(new Integer(index));
		

		long t2 = new Date().getTime();
		
		
		// The loaded icon column
		//
		ImageIcon loadedIcon = null;

		// A null loaded value gives a label with no icon.
		Object loadedObj = paperset.getLoaded();

		if (loadedObj != null)
		{
			
		// The loaded value must be an Integer; any other type throws a ClassCastException out of
		// this method.
		Integer loaded = (Integer)loadedObj;

		// Check the loaded leading edge

			Hashtable leadingEdgeValues = 
				m_resourcesModel.getLeadingEdgeValues();
			
			if (leadingEdgeValues != null)
			{
				// SEF is tested first, so if both leading edges map to the same number, the SEF
				// icon wins; a value that matches neither leaves the label without an icon. For
				// example, with LeadingEdgeSEF mapped to 1, a loaded value of 1 gives the SEF tray
				// icon.
				if (leadingEdgeValues.containsKey(
					"LeadingEdgeSEF") && 
					loaded.equals(((Integer)leadingEdgeValues.get(
						"LeadingEdgeSEF"))))
				{
					loadedIcon = 
						BUtils.loadImageIcon(IMAGE_LOADED_SEF);
				}
				else if (leadingEdgeValues.containsKey(
					"LeadingEdgeLEF") && 
						  loaded.equals(((Integer)leadingEdgeValues.get(
							"LeadingEdgeLEF"))))
				{
					loadedIcon = 
						BUtils.loadImageIcon(IMAGE_LOADED_LEF);
				}
			}
		}
	
		// An SLabel is stored even when there is no icon, so IconLabelCellRenderer always receives
		// the same type.
		SLabel loadedLabel = new SLabel();
		loadedLabel.setText("");

		if (loadedIcon != null)
		{
			loadedLabel.setIcon(loadedIcon);
		}

		rowData.addElement(loadedLabel);
	
				
		long t3 = new Date().getTime();
		
		// The UPS
		rowData.addElement(paperset);
		
		// The UPS added just above sits in column 2, where getPaperSets, doOnEdit, doOnRemove,
		// isNameExist and getSelectedPaperSet read it back.
		long t4 = new Date().getTime();

		long t5 = new Date().getTime();
		// Uses the display name for this size and leading edge when one is found; otherwise it
		// falls back to the raw paper size value.
		String paperSizeStr = m_paperSizeUtils.findSizeDispaly(paperset.getPaperSize(), paperset.getLeadingEdge());				
		if (paperSizeStr != null)
			rowData.addElement(paperSizeStr);
		else
			rowData.addElement(paperset.getPaperSize());

		long t6 = new Date().getTime();
				
		// The type 
		rowData.addElement(
			m_resourcesModel.getTypeDisplayStr(			
				paperset.getMediaType()));
		
		long t7 = new Date().getTime();
		// The weight 
		rowData.addElement(
			m_resourcesModel.getWeightDisplayStr(
				paperset.getSfidaWeight()));
		
		
		// Coating is shown as one of the two localized strings loaded from the bundle.
		long t8 = new Date().getTime();
		// The coating
		if (paperset.getSfidaCoating())
		{
			rowData.addElement(COATED);		
		}
		else
		{
			rowData.addElement(UNCOATED);		
		}
		
		long t9 = new Date().getTime();

		// The color
		rowData.addElement(
			m_resourcesModel.getColorDisplayStr(
				paperset.getColor()));
		
		// The paper profile
		rowData.addElement(
			m_resourcesModel.getPaperProfileDisplayStr(
				paperset.getCustomPaperProfile()));
		

		long t10 = new Date().getTime();

		double dt1_2 = (double)(t2 - t1)/1000.0;
		double dt2_3 = (double)(t3 - t2)/1000.0;
		double dt3_4 = (double)(t4 - t3)/1000.0;
		double dt4_5 = (double)(t5 - t4)/1000.0;
		double dt5_6 = (double)(t6 - t5)/1000.0;
		double dt6_7 = (double)(t7 - t6)/1000.0;
		double dt7_8 = (double)(t8 - t7)/1000.0;
		double dt8_9 = (double)(t9 - t8)/1000.0;
		double dt9_10 = (double)(t10 - t9)/1000.0;
		double dt10_1 = (double)(t10 - t1)/1000.0;

		logInfo("getRowDataVector() - end, time = " + dt10_1);

		return rowData;
	}

	
	/** Load Paper sets to table */
    private void loadPaperSets(ValueList valueList)
    {
		// Clears every row, then rebuilds them all from the given list; a null list leaves the
		// table empty.
		logInfo("loadPaperSets - start");

			long t1 = new Date().getTime();
        
			// Sync the table with the document
			int numRows = m_table.getRowCount();

			// Rows are removed from the end, so the indices of the remaining rows do not shift
			// during the loop.
			for (int i = (numRows - 1); i >= 0; --i)
			{
				m_tableModel.removeRow(i);
			}
			
        
			if (valueList != null) 
			{
				logInfo("loadPaperSets - valueList != null");

				// Next free slot for sets that are not predefined, starting right after the
				// predefined block.
				int customIndex = m_numPreDefinedPaperSets;				// Load the paperSets
				int numPaperSets = valueList.getComplexObjCount();
				
				// check a paperset in the valueList and insert it to the correct sell in the vector 

				if (numPaperSets > 0)
				{

					// Sized for every predefined slot plus every set as custom. A predefined ID with
					// no matching set leaves a null slot, and the add loop below skips null slots.
					Vector[] paperSetsCollection = new Vector[m_numPreDefinedPaperSets + numPaperSets];
				
					try
					{
						valueList.rewind();
										
						for (Object value = valueList.nextValue(); value != null;
							value = valueList.nextValue())
					{

						 int paperSetID = ((UPS)value).getPaperSetID();

						 // For example, with 10 predefined sets and IDs 2, 0 and 15 in the list,
						 // the array has 13 slots. ID 2 goes to slot 1 and is numbered 2. ID 0
						 // goes to slot 10 and is numbered 11. ID 15 is outside 1 to 10, so it
						 // goes to slot 11 and is numbered 12. A repeated predefined ID overwrites
						 // the earlier row in its slot.
						 if (paperSetID > 0 && paperSetID <= m_numPreDefinedPaperSets)
						 {
							Vector rowData = getRowDataVector((UPS)value, paperSetID);
							paperSetsCollection[paperSetID-1] = rowData; // put in the vector by location						 
						 }
						 else
						 {
							Vector rowData = getRowDataVector((UPS)value, customIndex+1);
							paperSetsCollection[customIndex++] = rowData;
						 }
					}
				}
				catch(Exception e)
				{
				}
					
					// An exception while reading the list ends the scan silently, but the rows
					// built before it are still added below.
					long t2 = new Date().getTime();

					// Filled slots are added in array order: predefined sets first in ID order,
					// then the others in list order.
					for (int i=0; i<paperSetsCollection.length; i++)
					{

						if (paperSetsCollection[i] != null)
						{
							m_tableModel.addRow(paperSetsCollection[i]);
						}
					}

					long t3 = new Date().getTime();
					float dt1_2 = (t2 - t1)/1000.0F;
					float dt2_3 = (t3 - t2)/1000.0F;
					float dt1_3 = (t3 - t1)/1000.0F;

					logInfo("loadPaperSets(): total time = " + dt1_3 + "time of valueList = " + dt1_2 + " time of add to list = " + dt2_3);
				}
			}
		logInfo("loadPaperSets - end");
	}
	

	private void addColumn(String name, int minWidth, int width)
	{
	}

	
	/**
	 * Returns this bean; it is handed to PaperSetDialog as the bean the dialog belongs to.
	 */
	public PaperSetsBean getInstance()
	{		
		return this;
	}

	private void enableDisableButtons()
	{
		// Also clears the wait cursor left by the request methods.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		int[] selectedRows = m_table.getSelectedRows();

		// Each call passes a first and last button index, and index 0 is enabled in every branch.
		// The predefined test looks only at the first selected row and treats the first
		// m_numPreDefinedPaperSets rows as predefined, matching the order loadPaperSets produces.
		// For example, with 10 predefined sets, selecting row 3 disables index 1, while selecting
		// row 12 enables it.
		if (selectedRows.length == 0)
		{
			// Only the add button is enabled
			//
			m_actionButtons.disableButtons
			(
				1,
				2
			);
					
			m_actionButtons.enableButtons(
				0,
				0
			);
		}
		else if (selectedRows.length == 1)
		{
			// Remove is enabled only for a non predefined paper set
			// 
			m_actionButtons.enableButtons(
				0,
				2
			);
			
			if (selectedRows[0] < m_numPreDefinedPaperSets)
			{						
				m_actionButtons.disableButtons(
					1,
					1
				);
			}
			else
			{
				m_actionButtons.enableButtons(
					1,
					1
				);
			}
		}
		else
		{ 
			// Multiple selection: no edit, remove only if the first
			// selected paper set is not predefined
			// 
						
			m_actionButtons.disableButtons(
				2, 
				2
			);
			
			m_actionButtons.enableButtons(
				0, 
				0
			);
			if (selectedRows[0] < m_numPreDefinedPaperSets)
		    {						
				m_actionButtons.disableButtons(
					1,
					1
				);
		    }
		    else
		    {
				m_actionButtons.enableButtons(
					1,
					1
				);
	        }
		}
	}

	/** Add a papr set */
	private synchronized void doOnAdd()
	{
		// Opens the dialog with no paper set and the number one past the last row, for example 14
		// when the table holds 13 rows; nothing happens without a parent dialog.
		logInfo("doOnAdd - start");

		long t1 = new Date().getTime();
		PaperSetDialog dialog = null;
	
		if (m_parent != null)
		{
			// Open the paper set dialog
			//
 			dialog = new PaperSetDialog(m_parent, getInstance()); 
			int row = m_tableModel.getRowCount();
			dialog.initData(null, row + 1, m_resourcesModel);
			long t2 = new Date().getTime();
			float dt1_2 = (t2 - t1)/1000.0F;
			logInfo("doOnAdd(): total time = " + dt1_2);
			dialog.setVisible(true);

		}

		logInfo("doOnAdd - end");

	}
	
	/** Edit a papr set */
	private synchronized void doOnEdit()
	{
		// Edits the first selected row only, passing its UPS and its row index plus one.
		int[] rows = m_table.getSelectedRows();
		PaperSetDialog dialog = null;
		
		if (m_parent != null)
		{
			// Open the paper set dialog
			//
			dialog = new PaperSetDialog(m_parent, getInstance()); 

			UPS paperset = (UPS)m_tableModel.getValueAt(rows[0], 2);
			dialog.initData(paperset, rows[0]+1, m_resourcesModel);
			dialog.setVisible(true);

		}
		
	}
	
	/** Delete a papr set */
	private void doOnRemove()
	{
		res.getString("Are_you_sure_to_want");

		// Each selected row is sent as a separate remove request, keyed by its media name; the
		// table itself is not changed here.
		int[] rows = m_table.getSelectedRows();
		
		for (int i=0;i<rows.length; i++) // iterate thru the selected rows 
		{
			UPS paperset = (UPS)m_tableModel.getValueAt(rows[i], 2);	

			// Request the document to remove the PaperSet
			requestRemovePaperSet(paperset.getMediaName());
		}
	} 		


	public synchronized void requestAddPaperSet(UPS paperSet)
	{
		// The wait cursor set below stays until enableDisableButtons or loadResources resets it. A
		// ResourceCenterException is printed and otherwise ignored.
		if (paperSet != null)
		{
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			boolean ok = false;
			
			try
			{ 
				
				if (paperSet.getCustomPaperProfile() != null)
				{
					logInfo("requestAddPaperSet: CustomProfile = " + paperSet.getCustomPaperProfile());
				}
				else
				{
					logInfo("requestAddPaperSet: CustomProfile = null");
				}
				if (m_resourceCenterDocBean != null)
				{
					ok = m_resourceCenterDocBean.addPaperSet(paperSet);
				}
			}
			catch(ResourceCenterException exc)
			{
				exc.printStackTrace();
			}				 
		
	
		}
		else
		{
			System.out.println("requestAddPaperSet - empty paperset");
		}
	}

	public synchronized void requestModifyPaperSet(String name, UPS paperSet)
	{
		// Follows the same pattern as the add request; the name identifies the set to replace, and
		// both arguments must be non-null.
		if (name != null && paperSet != null)
		{
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			boolean ok = false;
			
			try
			{ 				
				if (paperSet.getCustomPaperProfile() != null)
				{
					logInfo("requestModifyPaperSet: CustomProfile = " + paperSet.getCustomPaperProfile());
				}
				else
				{
					logInfo("requestModifyPaperSet: CustomProfile = null");
				}
				if (m_resourceCenterDocBean != null)
				{
					ok = m_resourceCenterDocBean.modifyPaperSet(name, paperSet);
				}
			}
			catch(ResourceCenterException exc)
			{
				exc.printStackTrace();
			}				 
		
		}
		else
		{
			System.out.println("requestModifyPaperSet - empty params");
		}

	}

	public synchronized void requestRemovePaperSet(String name)
	{
		// Follows the same pattern; doOnRemove passes the media name taken from the row's UPS.
		if (name != null)
		{
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			boolean ok = false;
				
			try
			{ 
				// Send the request to remove
				if (m_resourceCenterDocBean != null)
				{
					ok = m_resourceCenterDocBean.removePaperSet(name);
				}
			}
			catch(ResourceCenterException exc)
			{
				exc.printStackTrace();
			}				 
		
		}
		else
		{
			System.out.println("requestRemovePaperSet - empty name");
		}
	}
	
	
	/** Delete the last row in the list */
    public synchronized void notifyCancellation() 
	{ 
		// Expects at least one row. The last row is removed only when its UPS cell is null; rows
		// built by loadPaperSets always hold a UPS, so they are kept.
		int row = m_tableModel.getRowCount();
		if (m_tableModel.getValueAt(row-1, 2) == null) // UPS = null
		{
			m_tableModel.removeRow(row-1);
		}
	}
	
	
	/** Enable/ disable buttons when the selection change */
	private void tableCheckSelection(javax.swing.event.ListSelectionEvent e)
	{
		// Check the status of selection
	    if (e.getValueIsAdjusting()) 
        {
            // Skips intermediate events while the selection is still changing, so the buttons
            // update once for the final selection.
            return;
        }
        
        enableDisableButtons();
    }
	
	
	/** @return The paper-sets the table lists, in their order */
	public UPS[] getPaperSets()
	{
		// Rows with a null UPS are left out, so the result can be shorter than the row count.
		Vector paperSets = new Vector();
		for (int i = 0; i < m_tableModel.getRowCount(); i++)
		{
			Object paperset = m_tableModel.getValueAt(i, 2);
			if (paperset != null)
			{
				paperSets.addElement(paperset);
			}
		}
		UPS[] result = new UPS[paperSets.size()];
		paperSets.copyInto(result);
		return result;
	}

	/** @return The selected paper-set, else null */
	public UPS getSelectedPaperSet()
	{
		UPS paperset = null;
		
		int[] rows = m_table.getSelectedRows();
		
		if (rows.length > 0)
		{
			// With several rows selected, the first one is returned.
			paperset = (UPS)m_tableModel.getValueAt(rows[0], 2);
		}
		
		return paperset;
	}
	

    
	/** Component initialization */
    private void jbInit() throws Exception 
	{    
		// The table panel fills the center and the buttons panel sits at the bottom.
		this.setLayout(m_borderLayout1);

		BorderLayout layout = new BorderLayout();
		m_tablePanel.setLayout(layout);
        
		m_tablePanel.setBorder(BorderFactory.createEmptyBorder());
		m_tablePanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);	

		// Selection event
		m_table.getSelectionModel().addListSelectionListener
			(new ListSelectionListener() 
		{
            public void valueChanged(ListSelectionEvent e) 
			{
               tableCheckSelection(e);
            }
        });
		
		// Double clicking to edit
		m_table.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e)
			{
				// Only a left double click opens the editor; single clicks just change the
				// selection.
				if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2)
				{
					doOnEdit();
				}
			}
		});
				
		tableScrollPane.getViewport().add(m_table.getTableHeader(), BorderLayout.NORTH);
        tableScrollPane.getViewport().add(m_table, BorderLayout.CENTER);
			
		// Button bar of the add, remove and edit kind; the ids 5, 6 and 7 used below and in
		// setTestabilityIDs address its three buttons.
		m_actionButtons = new SActionButtonsBar
			(
				SActionButtonsBar.ADD_REMOVE_EDIT, 
				0
			);
		
		m_actionButtons.setEnabled(true);					
		m_actionButtons.setBounds(0, 6, 65, 20);
		m_actionButtons.setVisible(true);
        
        // Add button
        m_actionButtons.addButtonActionListener(5, new ActionListener() 
        {
		    public void actionPerformed(ActionEvent e) 
			{
			    addButton_actionPerformed(e);
		    }
	    });
        
        // Remove button
        m_actionButtons.addButtonActionListener(6, new ActionListener() 
        {
		    public void actionPerformed(ActionEvent e) 
			{
			    removeButton_actionPerformed(e);
		    }
	    });
        
        // Edit button
        m_actionButtons.addButtonActionListener(7, new ActionListener()
        {
    	    public void actionPerformed(ActionEvent e) 
		    {
    		 editButton_actionPerformed(e);
    	    }
        });
        
		m_buttonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 6));
		m_buttonsPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);

		this.add(m_tablePanel, BorderLayout.CENTER);
        this.add(m_buttonsPanel, BorderLayout.SOUTH);
        
		m_buttonsPanel.add(m_actionButtons, null);				
		m_tablePanel.add(tableScrollPane,  BorderLayout.CENTER);
	}
	
	
    /** Add button handler */
    void addButton_actionPerformed(ActionEvent e) 
	{
		doOnAdd();
    }
    
	void removeButton_actionPerformed(ActionEvent e) 
	{
		// Remove the selected paper sets
		//
		
		doOnRemove();
    }
    
  	void editButton_actionPerformed(ActionEvent e) 
	{
		// Edit the selected paper set
		//
		doOnEdit();
    }
  	
  	
    /** Check if the name is already in the model */
    public synchronized boolean isNameExist(String name)	
	{
		// Exact, case-sensitive match on the media name across all rows, skipping rows without a
		// UPS; the scan stops at the first match.
		boolean isNameExist = false;
	
		for (int i=0; i < m_tableModel.getRowCount(); i++)
		{
			UPS paperset = (UPS)m_tableModel.getValueAt(i, 2) ;

			if ((paperset != null) && paperset.getMediaName().equals(name))
			{ 
				isNameExist = true; // found
				break;
			}					
		}
		return isNameExist;
  	}
  	
  	
    /** handleOptionalValuesChangedEvent */
    protected void handleOptionalValuesChangedEvent
        (OptionalValuesChangedEvent e)
    {
        // Any non-empty change reloads everything, including the predefined count, whereas
        // resourcesChanged reacts only to the PaperSets key.
        Hashtable changedValues = e.getChangedData();
        
        if ((changedValues != null) && (!changedValues.isEmpty()))
        {
            loadResources();
        }
    }
    
	
	// ============= Inner Classes =====================================//
	
	
    /**
     * This TableCellRenderer displays a UPS paper set in
     * the table
     */
    class PaperSetCellRenderer extends DefaultTableCellRenderer 
    {
       	public Component getTableCellRendererComponent
	    (
		     JTable table,
		     Object value,
		     boolean isSelected,
		     boolean hasFocus,
		     int row,
		     int column
	    )
   	    {
		     // One renderer instance paints every cell in the column, so colors and text are reset
		     // on each call. The text is the value's toString whether or not it is a UPS, and
		     // blank for null.
		     if (isSelected) 
		     {
			    setBackground(table.getSelectionBackground());
			    setForeground(table.getSelectionForeground());
		     } 
		     else 
		     {
			    setBackground(table.getBackground());
			    setForeground(table.getForeground());
		     }
	 
		    setText("");
		
		    if (value != null)
		    {
        		if (value.getClass().getName().equals
				("com.obnetia.spire.javabase.datasource.DataDocObjects.UPS")) 
        		{
        			setText(((UPS)value).toString());
        		}
        		else
        		{
        			setText(value.toString());
        		}
		    }
		    
		    return this;
	    }	    	   
    }	// Class PaperSetCellRenderer



 	/**
     * This TableCellRenderer displays an icon, centered, in
     * the table
     */
    class IconLabelCellRenderer extends DefaultTableCellRenderer 
    {
    	private JLabel label = null;
       	
    	public Component getTableCellRendererComponent
	    (
		     JTable table,
		     Object value,
		     boolean isSelected,
		     boolean hasFocus,
		     int row,
		     int column
	    )
   	    {
		     // Clears the icon and text first for the same reuse reason. Only a value whose
		     // runtime class is exactly SLabel, not a subclass, gets its icon shown.
		     if (isSelected) 
		     {
			    setBackground(table.getSelectionBackground());
			    setForeground(table.getSelectionForeground());
		     } 
		     else 
		     {
			    setBackground(table.getBackground());
			    setForeground(table.getForeground());
		     }
	 
		    setHorizontalAlignment(SwingConstants.CENTER);
		    setIcon(null);
		    setText("");
		
		    if (value != null)
		    {
        		if (value.getClass().getName().equals("com.obnetia.spire.common.ui.beans.SLabel")) 
        		{
        			Icon icon = ((SLabel)value).getIcon();

    				if (icon != null)
    				{
    				    setIcon(icon);
    				}
        		}
		    }
		    
		    return this;
	    }	    	   
    }	// Class IconLabelCellRenderer



    /**
     * This class presents a info object of a column
     */
    class ColumnInfo
    {
        /**
         * Title, preferred width in pixels and the display-always flag, as given in
         * m_columnHeaders.
         */
        private String  m_title         = "";
        private int     m_width         = 70;
        private boolean m_displayAlways = true;
        
        public ColumnInfo(String title, int width, boolean displayAlways)
        {
            m_title = title;
            m_width = width;
            m_displayAlways = displayAlways;
        }
        
        public String getName()
        {
            return m_title;
        }
        
        public int getSize()
        {
            return m_width;
        }
        
        public boolean isDisplayAlways()
        {
            return m_displayAlways;
        }
        
        public String toString()
        {
            return m_title;
        }
        
    }    // Inner Class ColumnInfo
    
	
    
  	/**
     * This is a table model for paper sets, and override the default model
     */
    class PaperSetTableModel extends DefaultTableModel
    {       	
		public PaperSetTableModel()
		{ 
			super();
		}

		/**
		 * Table cell editing (return false)
		 */
		public boolean isCellEditable(int row,int col)
		{
			// No cell is editable, so a double click never opens a cell editor and instead reaches
			// the table's mouse listener.
			return false;
		}
		
    };  // Inner Class PaperSetTableModel

	
	// =========== Resources ==================================//
	
	protected void resourcesChanged(OptionalValuesChangedEvent event)
    {
		// Reacts only to the PaperSets key and stops scanning once it is found. The event's own
		// list only has to be non-null, because the rows are reloaded from the resources model.
		logInfo("resourcesChanged - start");
		if (event != null)
        {
			Hashtable table = event.getChangedData();
			if (table != null)
			{
		    	Hashtable modifyTable = new Hashtable();
				Enumeration enumer = table.keys();

				try
				{
					String name;
				
					while(enumer.hasMoreElements())
					{
						name = (String)enumer.nextElement();
				 		if(name.equals("PaperSets"))
						{
							logInfo("resourcesChanged - IOptionalValuesNames.OP_PAPER_SETS");

							ValueList values =
								(ValueList)table.get(name);
													
							 // If array-list exists
							 if(values != null)
							 {
								 logInfo("resourcesChanged - values != null");

								 // Unlike loadResources, this keeps the current predefined count.
								 loadPaperSets(m_resourcesModel.getPaperSetValues());
									
								 enableDisableButtons();
							 }
							 break;
						}
					}
				}
				catch(Exception e)
				{
					// A key that is not a String, or a PaperSets value that is not a ValueList,
					// throws a cast error; the scan ends and the error is only logged.
					logInfo("resourcesChanged - Exception " + e.getMessage());
				}
			}
		}
		logInfo("resourcesChanged - end");
	}
	

    /**
     * Listener to changes in the resources
     */
    class ResourcesChangedListener implements OptionalValuesChangedListener 
    {
		public void optionalValuesChanged(OptionalValuesChangedEvent e) 
		{
			resourcesChanged(e);
		}
	}
	
	// Names used to locate the components in automated tests
	private void setTestabilityIDs()
	{		
		// Ids 5 to 7 match the ids that the listeners in jbInit use.
		m_table.setName(PaperSetsIDsDefs.paperSetsTable.getID());
		m_actionButtons.findButton(5).setName(PaperSetsIDsDefs.paperSetsAddButton.getID());				
        m_actionButtons.findButton(6).setName(PaperSetsIDsDefs.paperSetsRemoveButton.getID());
        m_actionButtons.findButton(7).setName(PaperSetsIDsDefs.paperSetsEditButton.getID());
	}
};
