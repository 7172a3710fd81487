/*
 * Builds a Swing panel that lists paper stocks (UPS objects) in a sortable table, with a view
 * filter on their hidden flag and an optional check box that adds non-matching stocks. The
 * constructor only lays out the table, combo box and check box; the table stays empty until init
 * picks the ResourcesParser and PaperStockMatchUtils instances and calls updateStocks.
 * updateStocks fills the stock vectors, and UpdateTable rebuilds every row from them using the
 * shared showStocks mode and the selected combo box key. A double-click or Enter opens a details
 * dialog for the selected row, and getSelectedPaperSet maps the selected row back to a UPS by its
 * stock name.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

import com.obnetia.pos.javabase.guiutils.stable.SHeaderColumn;
import com.obnetia.pos.javabase.guiutils.stable.STable;
import com.obnetia.pos.javabase.guiutils.stable.STableModel;
import com.obnetia.pos.javabase.guiutils.stable.TableSorter;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.PaperStockMatchUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class PaperStocksBean extends AbstractResourceCenterBean {

	private UIToolkit		  toolkit = UIToolkit.getUIToolkit();
	/**
	 * Owner passed to PaperStockDetailsDialog when a row's properties are shown.
	 */
	protected JDialog 		  m_parent = null;
	/**
	 * Supplies the header titles, the combo box labels and the check box and "View" texts, all
	 * looked up by the key constants below.
	 */
	static ResourceBundle 	  res = ResourceBundle.getBundle("com.obnetia.nimron.resourcecenter.lang.ResourceCenterRes");

	/**
	 * Each key is both the bundle key for a header title and the nameKey that
	 * getColumnValueFromJobInfoGroup matches to pick the UPS value for that column.
	 */
	public static final String COLUMN_KEY_MEDIA_NAME			= "Media_Name";  			//NLS
	public static final String COLUMN_KEY_PAPER_LOAD			= "Paper_Load";				//NLS
	public static final String COLUMN_KEY_STOCK_NAME			= "Stock_Name";				//NLS
	public static final String COLUMN_KEY_SIZE					= "Size";					//NLS
	public static final String COLUMN_KEY_COLOR					= "Color";					//NLS
	public static final String COLUMN_KEY_WEIGHT				= "Weight";					//NLS
	public static final String COLUMN_KEY_COATING				= "Coating";				//NLS
	public static final String COLUMN_KEY_TYPE					= "Type";					//NLS
	public static final String COLUMN_KEY_DRILLED				= "Drilled";				//NLS
	public static final String COLUMN_KEY_MODULUS				= "Modulus";				//NLS
	public static final String COLUMN_KEY_FINISH				= "Finish";					//NLS
	public static final String COLUMN_KEY_GRAIN					= "Grain";					//NLS
	public static final String COLUMN_KEY_MEDIA_COMMENTS		= "Media_Comments";			//NLS
	public static final String COLUMN_KEY_STOCK_COMMENTS		= "Stock_Comments";			//NLS

	/**
	 * These strings are the bundle keys for the combo box labels and also the filter keys that
	 * UpdateTable compares by reference, so callers must pass these exact constants.
	 */
	private static final String KEY_UNHIDDEN  = "Unhidden";  //NLS
	private static final String KEY_HIDDEN 	  = "Hidden";	 //NLS
	private static final String KEY_ALL       = "All";		 //NLS

	/**
	 * Selects which stock vectors UpdateTable reads: SHOW_NONMATCH_STOCKS reads matchStocks
	 * followed by nonMatchStocks, SHOW_MATCH_STOCKS reads matchStocks only, and SHOW_ALL_STOCKS
	 * reads allStocks.
	 */
	private static final int SHOW_NONMATCH_STOCKS = 1;
	private static final int SHOW_MATCH_STOCKS	  = 2;			
	private static final int SHOW_ALL_STOCKS      = 3;	

	/**
	 * Used for the first sort in LoadPreferenceTest and as the fallback sort in UpdateTable when
	 * the sorter reports no earlier sorted column.
	 */
	private static final int DEFAULT_SORTED_COLUMN = 2;  // Sort by StockName column first

	/**
	 * rowData drops model column 0, so rowData[2] holds model column 3, whose key is Stock_Name in
	 * LoadPreferenceTest.
	 */
	private static final int COLUMN_STOCK_NAME_INDEX_4_ROWDATA = 2;  // Stock Name, at the third column
	
	/**
	 * Fifteen columns built by LoadPreferenceTest; column 0 holds the row index and the rest map
	 * one-to-one onto the COLUMN_KEY_ constants.
	 */
	SHeaderColumn[]		  headerColumns		= null;
	private STableModel   stModel			= null;
	private TableSorter   sorter			= null;
	/**
	 * When non-null, updateStocks splits the stocks into matchStocks and nonMatchStocks; when
	 * null, it loads allStocks instead.
	 */
	private Hashtable     attributes	    = null;
	private Window        parent			= null;
 	/**
 	 * Read only by jbInit when attributes is set: true wires the check box and starts with both
 	 * lists shown, false disables it and shows matches only.
 	 */
 	private boolean	      checkBoxEnabled	= true;


	private ComboBoxItem  unhiddenComboBoxItem    = new ComboBoxItem(KEY_UNHIDDEN);
	private ComboBoxItem  hiddenComboBoxItem      = new ComboBoxItem(KEY_HIDDEN);
	private ComboBoxItem  allComboBoxItem         = new ComboBoxItem(KEY_ALL);
	/**
	 * Starts as the Unhidden item so the automatic selection event raised when jbInit adds the
	 * first item is ignored by comboBoxItemStateChanged.
	 */
	private ComboBoxItem  selectedComboBoxItem	  = unhiddenComboBoxItem;

	/**
	 * Stays null while attributes is set, and matchStocks and nonMatchStocks stay empty while it
	 * is not.
	 */
	private Vector 		  allStocks				  = null;
	private Vector 		  matchStocks  		= new Vector();
	private Vector        nonMatchStocks  	= new Vector();
	/**
	 * Holds the stocks in the order they were added, so each stock's position here equals the
	 * value in its row's index column.
	 */
	private Vector  		  currentVector		= new Vector();

	/**
	 * Starts as SHOW_ALL_STOCKS, which fits the attributes == null case where only allStocks is
	 * filled.
	 */
	private int showStocks      = SHOW_ALL_STOCKS;	
	private int selectedRow 	  = -1;
	
	private JPanel 		  bodyPanel     		= new JPanel();
	private JPanel		  southPadPanel			= new JPanel();		
	private JPanel	      tablePanel			= new JPanel();		
	private JPanel	      controlsPanel		= new JPanel();	
	
	private JComboBox	  comboBox				= null;
	private JCheckBox     checkBox				= null;			

	private STable        sTable      			= null;
	
	/**
	 * Indexed directly by UPS.getLoaded(), so the loaded value must lie in 0..3; any other value
	 * makes the lookup throw and the cell falls back to a blank string.
	 */
	PaperStockImageIcon[] paperLoadIcon       	= new PaperStockImageIcon[4];

	private ResourcesParser m_ResourceParser;
	/**
	 * Set only by init, so updateStocks, getSelectedPaperSet and getKnownPaperStocks need init to
	 * have run first.
	 */
	private PaperStockMatchUtils paperStockMatchUtils;

	protected ResourcesChangedListener m_resourcesChangedListener = new ResourcesChangedListener();

    /**
     * Shared by every caller of getPaperStocksDialog; built on the first call and then reused.
     */
    static PaperStocksDialog dialog = null;
    
	/**
	 * Builds the components at once, but no stocks appear until init is called.
	 */
	public PaperStocksBean(JDialog parent) {
		
		m_parent = parent;
		initialize();
	}
	
	/**
	 * Any exception from building the components is printed and swallowed, leaving a partly built
	 * panel; setTestabilityIDs is skipped in that case.
	 */
	private void initialize() {
		try {
			jbInit();//throws Exception
			setTestabilityIDs();
		} catch (Exception e) {
			System.out.println("PaperSetsBean: Error PaperSetsBean CTOR"+e.toString()); //NLS dummy message
		}
	}

	/**
	 * @description - returns the singleton dialog if created, else constructs a new one
     */
    public static PaperStocksDialog getPaperStocksDialog(JDialog parentDialog) {

        // After the first call, parentDialog no longer decides the owner of the cached dialog and
        // is only used for placement.
        try {

            if (dialog == null) { // maintain singleton state
                dialog = new PaperStocksDialog(parentDialog);
            }

            // display this dialog relative to the parent window
            int parentWidth = parentDialog.getWidth();
            int parentHeight = parentDialog.getHeight();
            // The position is worked out from the parent's size alone, not its location: an 800 by
            // 600 parent gives the point (300, 200).
            int pointX = (parentWidth - 200) / 2;
            int pointY = (parentHeight - 200) / 2;
            dialog.setLocation(pointX, pointY);

        } catch (Exception e) {
            e.printStackTrace();
        }  

        // If construction or placement throws, the trace is printed and whatever dialog is cached,
        // possibly null, is returned.
        return dialog;
    }

    /**
     * return whether the paper stock dialog has been initialized with the attributes used to filter the paperstock list
     */    
    public boolean isInit() {
    	// Always false here, whatever has been initialised.
    	return false;
    }
    
    public void init() {
    	init(null);
    }
    
	/**
	 * A null server name selects the default parser and match utility instances; the listener
	 * registered here makes later optional-value changes reload the stocks.
	 */
	public void init(String serverName)
	{
		if (serverName == null) {
		    m_ResourceParser = ResourcesParser.getInstance();
		    paperStockMatchUtils = PaperStockMatchUtils.getInstance();
		}
		else {
			m_ResourceParser = ResourcesParser.getInstance(serverName);
			paperStockMatchUtils = PaperStockMatchUtils.getInstance(serverName);
		}

		// Set the DisplayValues
		DisplayValues.updateOptionalValues(m_ResourceParser);

		// we need to listen for new values being added
		m_ResourceParser.addOptionalValuesChangedListener(m_resourcesChangedListener);

		// after the table is initiated, update the table
		updateStocks();
	}

   	private void jbInit() throws Exception {
	
		// Runs first because the table model below is built from the headerColumns array that this
		// call fills.
		LoadPreferenceTest();
		stModel= new STableModel(headerColumns);
		// Single selection means getMinSelectionIndex is the only selected row in
		// showPaperStockProperties and getSelectedPaperSet.
		stModel.getSm().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sorter = new TableSorter(stModel);
		sTable = new STable(sorter);
		comboBox = toolkit.createComboBox();
		checkBox = toolkit.createCheckBox(res.getString("Show_non_matching")); //NLS dummy message
		tablePanel.setLayout(new BorderLayout());
		tablePanel.add(southPadPanel,BorderLayout.SOUTH);
		tablePanel.add(sTable,BorderLayout.CENTER);
		southPadPanel.setOpaque(false);				
		tablePanel.setOpaque(false);
		controlsPanel.setLayout(new FlowLayout(FlowLayout.LEFT,5,5));
		controlsPanel.add(new JLabel(res.getString("View"))); //NLS dummy message
		controlsPanel.add(comboBox);
		controlsPanel.add(checkBox);
		controlsPanel.setOpaque(false);
		
		// only show the checkbox if the "matching attributes" are provided
		checkBox.setVisible(false);
		
		bodyPanel.setLayout(new BorderLayout());
		bodyPanel.add(tablePanel,BorderLayout.CENTER);
		bodyPanel.add(controlsPanel,BorderLayout.SOUTH);
		bodyPanel.setOpaque(false);

		// The listener is attached before the items are added, so the selection event fired when
		// the first item is added reaches comboBoxItemStateChanged and is ignored there because it
		// equals selectedComboBoxItem.
		comboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				comboBoxItemStateChanged(e); 
			}
		});

		comboBox.addItem(unhiddenComboBoxItem);
		comboBox.addItem(hiddenComboBoxItem);
		comboBox.addItem(allComboBoxItem);
		comboBox.setSelectedItem(unhiddenComboBoxItem);

		sTable.getTable().addMouseListener( new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				// Only a left-button double-click opens the details; single clicks just change the
				// selection.
				if ( ( e.getButton() == MouseEvent.BUTTON1 ) && (e.getClickCount()== 2) )
					showPaperStockProperties();
			}
		});


		
		sTable.getTable().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					showPaperStockProperties();
				}
			}
		});
		
		setLayout(new BorderLayout());
		add(bodyPanel,BorderLayout.CENTER);
		
    	// by default show the right layout and the behaviour
		if (attributes != null)
		{
			// The check box stays hidden unless attributes is set when the panel is built.
			setMatcingCheckBox();
	    	if (checkBoxEnabled) {
				checkBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						checkBoxActionPerformed(e);
					}
				});
				
				// Selected means non-matching stocks are listed as well, after the matching ones.
				checkBox.setSelected(true);
				showStocks = SHOW_NONMATCH_STOCKS;
	    	}
	    	else {
				checkBox.setSelected(false);
				checkBox.setEnabled(false);
				showStocks = SHOW_MATCH_STOCKS;
	    	}
	    }

		// Slot 0 loads an empty path and has an empty sort label; slots 1 to 3 carry the labels
		// BestFit, Lef and Sef that their toString returns.
		paperLoadIcon[0] = new PaperStockImageIcon(toolkit.loadImageIcon("").getImage(),"");
		paperLoadIcon[1] = new PaperStockImageIcon(toolkit.loadImageIcon("Images/ResourceCenter/PaperStocks/inTraylefsef.gif").getImage(),"BestFit");
		paperLoadIcon[2] = new PaperStockImageIcon(toolkit.loadImageIcon("Images/ResourceCenter/PaperStocks/inTrayLef.gif").getImage(),"Lef");
		paperLoadIcon[3] = new PaperStockImageIcon(toolkit.loadImageIcon("Images/ResourceCenter/PaperStocks/inTraySef.gif").getImage(),"Sef");

	}

	/**
	 * Shows the check box that toggles the display of non-matching stocks.
	 */
    public void setMatcingCheckBox()
    {
    	checkBox.setVisible(true);
    }

	/**
	 * JComboBox sends a DESELECTED event for the old item and a SELECTED event for the new one;
	 * the old item equals selectedComboBoxItem and is skipped, so for a change from Unhidden to
	 * Hidden only the Hidden event rebuilds the table.
	 */
	private void comboBoxItemStateChanged(ItemEvent e) {

		ComboBoxItem item = (ComboBoxItem)e.getItem();

		// ComboBoxItem does not override equals, so this compares item identity.
		if(item.equals(selectedComboBoxItem)){
			return;
		}else{
			UpdateTable(item.getKey());
			selectedComboBoxItem = item;
		}
	}

	private void checkBoxActionPerformed(ActionEvent e) {

		// Only the mode changes here; the current hidden-state filter is kept for the rebuild.
		if (((JCheckBox) e.getSource()).isSelected())
			showStocks = SHOW_NONMATCH_STOCKS; 
		else
			showStocks = SHOW_MATCH_STOCKS;
		
		UpdateTable(selectedComboBoxItem.getKey());	
		
	}

	private void showPaperStockProperties() {
		
		// The row index is read from the selection model and then used on the sorter, so values
		// come from the row as it is shown after sorting.
		selectedRow = stModel.getSm().getMinSelectionIndex();
		
		if(selectedRow >=0){

			// Column 0, the row index, is left out, so both arrays are one shorter than
			// headerColumns.
			Object[] rowData = new Object[headerColumns.length-1];
			String[] names   = new String[headerColumns.length-1];

			for(int i=1;i<headerColumns.length;i++){
				names[i-1] = headerColumns[i].getName();
				rowData[i-1] = sorter.getValueAt(selectedRow,i);
			}
			new PaperStockDetailsDialog(m_parent,names,rowData).setVisible(true);
		}
	}

	/**
	 * 
	 * update the paperstock via the server
	 */
	public void updateStocks()
	{
		// Clearing every vector first means a failure in the match utility leaves an empty list
		// rather than stale stocks.
		this.allStocks = null;
		this.matchStocks.clear();
		this.nonMatchStocks.clear();
		
		try
		{
			if (this.attributes != null)
			{
			    paperStockMatchUtils.matchStocks(this.attributes,this.matchStocks,this.nonMatchStocks);
			}
			else
				this.allStocks = paperStockMatchUtils.getAllStocks();
			
			// Redraws with the current combo box filter so a reload keeps the user's view.
			UpdateTable(this.selectedComboBoxItem.getKey());	
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds all rows from the stock vectors chosen by showStocks, keeping only stocks whose
	 * hidden flag fits comboBoxItemKey, then sorts again.
	 */
	private void UpdateTable(String comboBoxItemKey) {

		int i = 0;

		// Row 0 is removed on each pass while the background index counts up, so clearing three
		// rows calls removeRowBackground with 0, 1 and 2.
		while (stModel.getRowCount() > 0) {

			stModel.removeRow(0);
			stModel.removeRowBackground(i);
			i++;
		}

		currentVector.clear();

		Enumeration e0	= null;
		Enumeration e1  = null;
		
		try
		{
			// If the chosen vector is null, such as allStocks while attributes is set, elements()
			// throws, the catch swallows it, and the table stays empty.
			if (showStocks == SHOW_NONMATCH_STOCKS)
			{
				e0 = matchStocks.elements();
				e1 = nonMatchStocks.elements();
			}
			else if (showStocks == SHOW_MATCH_STOCKS)
			{
				e0 = matchStocks.elements();
			}
			
			if (showStocks == SHOW_ALL_STOCKS)
				e0 = allStocks.elements();
			
		} catch(Exception e){}

		UPS ups = null;

		int index=0;

		if (e0 != null)
		{
			while (e0.hasMoreElements()) {

				ups = (UPS) e0.nextElement();

				// Keys are compared by reference, so comboBoxItemKey must be one of the KEY_
				// constants; a stock whose hidden flag is null appears only under All, while true
				// shows under Hidden and All and false under Unhidden and All.
				if( ( (comboBoxItemKey == KEY_UNHIDDEN) && (ups.getHidden() != null) && (!ups.getHidden()) ) ||
					  ( (comboBoxItemKey == KEY_HIDDEN) && (ups.getHidden() != null) && (ups.getHidden()) )	||
					  comboBoxItemKey == KEY_ALL)
				{
					// index keeps counting into the second loop, so non-matching rows continue the
					// numbering after the matching ones.
					currentVector.add(index,ups);
					addUPStoTable(index,ups);
					index++;
				}
			}
		}
	
		if (e1 != null)
	 	{
			while (e1.hasMoreElements()) {
	
				ups = (UPS) e1.nextElement();
	
				if( ( (comboBoxItemKey == KEY_UNHIDDEN) && (ups.getHidden() != null) && (!ups.getHidden()) ) ||
 					( (comboBoxItemKey == KEY_HIDDEN) && (ups.getHidden() != null) && (ups.getHidden()) )	||
 					(comboBoxItemKey == KEY_ALL)
 				  )
				{
					currentVector.add(index,ups);
	 				addUPStoTable(index,ups);
					index++;
	 			}
			}
	 	}

		// sort the table, if previously sorted then sort by the last sorted column
		// otherwise just sort by stock name
		int lastSortedColumn = sorter.getLastSortedColumn();
		// A result of 0 or less counts as no earlier sort, and the table is then sorted by
		// DEFAULT_SORTED_COLUMN in descending order.
		if (lastSortedColumn > 0)
			sorter.sortByColumn(lastSortedColumn, sorter.isAscending());
		else
			sorter.sortByColumn(DEFAULT_SORTED_COLUMN, false);
	}

	/**
	 * Builds one row: column 0 gets the index, and every other column gets the value chosen by its
	 * header's nameKey.
	 */
	private void addUPStoTable(int index, UPS ups){
		
		Object[] data = new Object[headerColumns.length];
		data[0] = new Integer(index);
		
		for(int i=1;i<data.length;i++){
			String key = headerColumns[i].getNameKey();
			data[i] = getColumnValueFromJobInfoGroup(ups, key);
			// Null values become a single space so no cell of the row is null.
			if(data[i]==null)
				data[i] = new String(" "); //NLS fixed value
		}
		
		stModel.addRow(data);
	}

	/**
	 * Maps a column key to a display value for the stock; most go through DisplayValues, while
	 * paper load, weight and modulus become wrapper objects for the sorter.
	 */
	private Object getColumnValueFromJobInfoGroup(UPS ups, String columnKey){
		
		Object value = null;

		try {
			if(columnKey.compareTo(COLUMN_KEY_MEDIA_NAME)==0){
				value = ups.getGlobaMediaName();
			} else if(columnKey.compareTo(COLUMN_KEY_PAPER_LOAD)==0){
				// A null loaded value or one outside 0..3 throws here, which the catch turns into
				// a null value.
				value = paperLoadIcon[ups.getLoaded().intValue()];
			} else if(columnKey.compareTo(COLUMN_KEY_STOCK_NAME)==0){
				// The stock name comes from the UPS's toString, which is also what
				// getSelectedPaperSet matches against.
				value = ups.toString();
			} else if(columnKey.compareTo(COLUMN_KEY_SIZE)==0){
				value = DisplayValues.getSize(ups.getXY_dimensions());
			} else if(columnKey.compareTo(COLUMN_KEY_COLOR)==0){
				value = DisplayValues.getColor(ups.getColor());
			} else if(columnKey.compareTo(COLUMN_KEY_WEIGHT)==0){
				value = new PaperStockWeight(ups.getWeightFrom()); 
			} else if(columnKey.compareTo(COLUMN_KEY_COATING)==0){
				value = DisplayValues.getCoating(ups.getCoating());
			} else if(columnKey.compareTo(COLUMN_KEY_TYPE)==0){
				value = DisplayValues.getType(ups.getMediaType());
			} else if(columnKey.compareTo(COLUMN_KEY_DRILLED)==0){
				value = DisplayValues.getDrilled(ups.getDrilled());
			} else if(columnKey.compareTo(COLUMN_KEY_MODULUS)==0){
				value = new PaperStockModulus(ups.getModulus());
			} else if(columnKey.compareTo(COLUMN_KEY_FINISH)==0){
				value = DisplayValues.getFinish(ups.getFinish());
			} else if(columnKey.compareTo(COLUMN_KEY_GRAIN)==0){
				value = DisplayValues.getGrain(ups.getGrain());
			} else if(columnKey.compareTo(COLUMN_KEY_MEDIA_COMMENTS)==0){
				value = ups.getGlobaMediaComments();
			} else if(columnKey.compareTo(COLUMN_KEY_STOCK_COMMENTS)==0){
				value = ups.getComments();
			}
		} catch (Exception e){}
		
		// An unknown key, such as Index, or any exception from a getter gives null, which
		// addUPStoTable replaces with a blank.
		return value;
	}
	
	private void setTestabilityIDs() {
	}

	/**
	 * Reads the selected row, then searches the full stock list for the first UPS whose toString
	 * equals that row's stock name; returns null if nothing is selected, the list is null or no
	 * name matches.
	 */
	public UPS getSelectedPaperSet() {
		// The selected stock is looked up by its stock name
		Vector allStocks = paperStockMatchUtils.getAllStocks();
		Object[] rowData=null;
		String[] names=null;

		selectedRow = stModel.getSm().getMinSelectionIndex();
		
		if(selectedRow >=0 && allStocks != null){

			rowData = new Object[headerColumns.length-1];
			names   = new String[headerColumns.length-1];

			for(int i=1;i<headerColumns.length;i++){
				names[i-1] = headerColumns[i].getName();
				rowData[i-1] = sorter.getValueAt(selectedRow,i);
				System.out.println("Name = " + names[i-1] + ", Value = " + rowData[i-1]);
			}
			
			UPS ups = null; 
			Enumeration stockElements = null;

			stockElements = allStocks.elements();

			while (stockElements.hasMoreElements()) 
			{
				ups = (UPS) stockElements.nextElement();
				// rowData[2] holds the stock name string built by getColumnValueFromJobInfoGroup,
				// so the comparison is between two toString results.
				if (ups != null && ups.toString().equals(rowData[COLUMN_STOCK_NAME_INDEX_4_ROWDATA])) // Stock Name, at the third column
				{
					System.out.println("UPS selected is : " + ups);
					return ups;
				}
			}
		}
		return null;
	}

	/**
	 * Copies the full stock list into an array in the list's order; needs init to have set
	 * paperStockMatchUtils.
	 */
	public UPS[] getKnownPaperStocks() {
		
		Vector allStocks = paperStockMatchUtils.getAllStocks();
		
		int size = allStocks.size();
		UPS[] array= new UPS[size];
		
		for(int i=0;i<size;i++){
			array[i] = (UPS) allStocks.get(i);
		}
			
    	return array;
	}
	
	public void LoadPreferenceTest(){
		
		// Column count is fixed at 15: the index column plus one for each COLUMN_KEY_ constant.
		int columnCount = 15;
		headerColumns = new SHeaderColumn[columnCount];

		headerColumns[0] = new SHeaderColumn();
		headerColumns[0].setName(res.getString("Index")); //NLS
		headerColumns[0].setNameKey("Index"); //NLS
		// The index column gets width 0 and cannot be removed; it is still read by nothing but its
		// own sorter position.
		headerColumns[0].setSize(0);
		headerColumns[0].setRemovable(false);
		headerColumns[0].setIconAndText(false);

		headerColumns[1] = new SHeaderColumn();
		headerColumns[1].setName(res.getString(COLUMN_KEY_MEDIA_NAME)); //NLS dummy message
		headerColumns[1].setNameKey(COLUMN_KEY_MEDIA_NAME);
		headerColumns[1].setSize(120);
		headerColumns[1].setRemovable(false);
		headerColumns[1].setIconAndText(false);

		headerColumns[2] = new SHeaderColumn();
		headerColumns[2].setName(res.getString(COLUMN_KEY_PAPER_LOAD)); //NLS dummy message
		headerColumns[2].setNameKey(COLUMN_KEY_PAPER_LOAD);
		headerColumns[2].setSize(60);
		headerColumns[2].setRemovable(true);
		// Paper load is the only column set to show an icon with text, matching the
		// PaperStockImageIcon values placed in it.
		headerColumns[2].setIconAndText(true);

		headerColumns[3] = new SHeaderColumn();
		headerColumns[3].setName(res.getString(COLUMN_KEY_STOCK_NAME)); //NLS dummy message
		headerColumns[3].setNameKey(COLUMN_KEY_STOCK_NAME);
		headerColumns[3].setSize(140);
		headerColumns[3].setRemovable(true);
		headerColumns[3].setIconAndText(false);

		headerColumns[4] = new SHeaderColumn();
		headerColumns[4].setName(res.getString(COLUMN_KEY_SIZE)); //NLS dummy message
		headerColumns[4].setNameKey(COLUMN_KEY_SIZE);
		headerColumns[4].setSize(95);
		headerColumns[4].setRemovable(true);
		headerColumns[4].setIconAndText(false);

		headerColumns[5] = new SHeaderColumn();
		headerColumns[5].setName(res.getString(COLUMN_KEY_COLOR)); //NLS dummy message
		headerColumns[5].setNameKey(COLUMN_KEY_COLOR);
		// Color and the later columns given size 0 start at zero width, unlike the sized columns
		// before them.
		headerColumns[5].setSize(0);
		headerColumns[5].setRemovable(true);
		headerColumns[5].setIconAndText(false);

		headerColumns[6] = new SHeaderColumn();
		headerColumns[6].setName(res.getString(COLUMN_KEY_WEIGHT)); //NLS dummy message
		headerColumns[6].setNameKey(COLUMN_KEY_WEIGHT);
		headerColumns[6].setSize(85);
		headerColumns[6].setRemovable(true);
		headerColumns[6].setIconAndText(false);

		headerColumns[7] = new SHeaderColumn();
		headerColumns[7].setName(res.getString(COLUMN_KEY_COATING)); //NLS dummy message
		headerColumns[7].setNameKey(COLUMN_KEY_COATING);
		headerColumns[7].setSize(120);
		headerColumns[7].setRemovable(true);
		headerColumns[7].setIconAndText(false);

		headerColumns[8] = new SHeaderColumn();
		headerColumns[8].setName(res.getString(COLUMN_KEY_TYPE)); //NLS dummy message
		headerColumns[8].setNameKey(COLUMN_KEY_TYPE);
		headerColumns[8].setSize(85);
		headerColumns[8].setRemovable(true);
		headerColumns[8].setIconAndText(false);

		headerColumns[9] = new SHeaderColumn();
		headerColumns[9].setName(res.getString(COLUMN_KEY_DRILLED)); //NLS dummy message
		headerColumns[9].setNameKey(COLUMN_KEY_DRILLED);
		headerColumns[9].setSize(0);
		headerColumns[9].setRemovable(true);
		headerColumns[9].setIconAndText(false);

		headerColumns[10] = new SHeaderColumn();
		headerColumns[10].setName(res.getString(COLUMN_KEY_MODULUS)); //NLS dummy message
		headerColumns[10].setNameKey(COLUMN_KEY_MODULUS);
		headerColumns[10].setSize(0);
		headerColumns[10].setRemovable(true);
		headerColumns[10].setIconAndText(false);

		headerColumns[11] = new SHeaderColumn();
		headerColumns[11].setName(res.getString(COLUMN_KEY_FINISH)); //NLS dummy message
		headerColumns[11].setNameKey(COLUMN_KEY_FINISH);
		headerColumns[11].setSize(0);
		headerColumns[11].setRemovable(true);
		headerColumns[11].setIconAndText(false);

		headerColumns[12] = new SHeaderColumn();
		headerColumns[12].setName(res.getString(COLUMN_KEY_GRAIN)); //NLS dummy message
		headerColumns[12].setNameKey(COLUMN_KEY_GRAIN);
		headerColumns[12].setSize(0);
		headerColumns[12].setRemovable(true);
		headerColumns[12].setIconAndText(false);

		headerColumns[13] = new SHeaderColumn();
		headerColumns[13].setName(res.getString(COLUMN_KEY_MEDIA_COMMENTS)); //NLS dummy message
		headerColumns[13].setNameKey(COLUMN_KEY_MEDIA_COMMENTS);
		headerColumns[13].setSize(0);
		headerColumns[13].setRemovable(true);
		headerColumns[13].setIconAndText(false);

		headerColumns[14] = new SHeaderColumn();
		headerColumns[14].setName(res.getString(COLUMN_KEY_STOCK_COMMENTS)); //NLS dummy message
		headerColumns[14].setNameKey(COLUMN_KEY_STOCK_COMMENTS);
		headerColumns[14].setSize(0);
		headerColumns[14].setRemovable(true);
		headerColumns[14].setIconAndText(false);
			
		// The model and sorter built here are replaced by new ones right after this call returns
		// to jbInit, and only those later ones back the table.
		stModel = new STableModel(headerColumns);
		sorter = new TableSorter(stModel);

		int column = DEFAULT_SORTED_COLUMN;
		boolean ascending = true;

		sorter.sortByColumn(column, ascending);

	}


    // Used as workaround for Table Sorter
	protected class PaperStockImageIcon extends ImageIcon {
		/**
		 * Text returned by toString, so the cell reads as a plain label instead of ImageIcon's
		 * default description.
		 */
		private String forSort;
		public PaperStockImageIcon(Image image, String forSort){
			super(image);
			this.forSort=forSort;
		}
		public String toString(){
			return forSort;
		}
	}

    // Used as workaround for Table Sorter
	protected class PaperStockModulus extends Number{

		/**
		 * A null modulus makes every numeric getter below throw NullPointerException, while
		 * toString passes the null on to DisplayValues.
		 */
		private Integer modulus = null;
	
		public PaperStockModulus(Integer modulus){
			this.modulus = modulus;
		}
		
		
		//Number Methods
		
		public int intValue(){
			return modulus.intValue();
		}
	
		public float floatValue(){
			return modulus.floatValue();
		}
	
		public double doubleValue(){
			return modulus.doubleValue();
		}
	
		public long longValue(){
			return modulus.longValue();
		}
		
		/**
		 * Shows the DisplayValues text while the Number methods give the raw integer.
		 */
		public String toString(){
			return DisplayValues.getModulus(modulus);
		}
    }

    // Used as workaround for Table Sorter
	protected class PaperStockWeight extends Number {

		/**
		 * As with the modulus wrapper, a null weight makes the numeric getters throw.
		 */
		private Float weight = null;
	
		public PaperStockWeight(Float weight){
			this.weight = weight;
		}
		
		
		//Number Methods
		
		public int intValue(){			
			return weight.intValue();
		}
	
		public float floatValue(){
			return weight.floatValue();
		}
	
		public double doubleValue(){
			return weight.doubleValue();
		}
	
		public long longValue(){
			return weight.longValue();
		}
		
		public String toString(){
			String result = null;
			try
			{
				// The display text is parsed back as a float and truncated, so a text of 80.5
				// becomes "80 gsm"; null text or text that does not parse yields null.
				String weightText = DisplayValues.getWeight(weight);
				if (weightText != null)
					result = new String (new Float(weightText).intValue() + " gsm");			//NLS fixed value //NON-NLS-1
			}
			catch (Exception e)
			{
			}
			return result;
		}

	}

    /**
     * Pairs a filter key with its localised label: the combo box shows toString, and UpdateTable
     * receives the raw key.
     */
    protected class ComboBoxItem {
    	String key = null;
    	public ComboBoxItem(String key){
    		this.key = key;
   	}
    	
    	public String toString(){
    		// Looks the label up in the bundle on each call, so the key must exist in res or the
    		// lookup throws.
    		return res.getString(key);
    	}

		public String getKey() {return key;}
    }

	class ResourcesChangedListener implements OptionalValuesChangedListener
	{
		/**
		 * Refreshes the shared display values before reloading, so the rebuilt rows use the new
		 * optional values.
		 */
		public void optionalValuesChanged(OptionalValuesChangedEvent e)
		{
			// Set the DisplayValues
			DisplayValues.updateOptionalValues(m_ResourceParser);
			// update the paperstocks list to get rid of invalid optional values
			updateStocks();
		}
	}
}
