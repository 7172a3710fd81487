/*
 * Shows the printer's paper stocks in a read-only Swing table with Add, Edit and Remove buttons,
 * and forwards each change to the resource center document bean. The constructor only builds the
 * widgets through jbInit. init must run next: it reads the custom paper profile flag from
 * configuration, registers a listener with the ResourcesParser singleton, builds the
 * PaperStocksResourcesModel, sets up the columns and loads the rows. Add and Edit open a
 * PaperStocksEditDialog that calls back into the request methods. Those methods leave the table
 * alone; it is rebuilt when the parser reports a change to the paper sets. close removes the
 * listener that init registered.
 */
package com.obnetia.poleg.resourcecenter.paperstocks;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PaperStocksBean extends AbstractResourceCenterBean
{
	/**
	 * One sort header renderer is created in initTable and shared by every column header.
	 */
	private ISortHeaderRenderer		m_hRenderer;
	
	UIToolkit toolkit  = UIToolkit.getUIToolkit();
	
	/**
	 * Filled by the static block when the class loads, which is before any instance exists, so the
	 * column header titles built in the field initializers can read it; a missing bundle fails the
	 * class load with MissingResourceException.
	 */
	static ResourceBundle	res;

	static
	{
		// Load localized resources (UI strings) according to current locale
        java.util.Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.poleg.resourcecenter.lang.ResourceCenterRes", locale);
	}
    
	//Column Headers
	private ColumnInfo m_columnHeaders[] = 
		{
			new ColumnInfo(" #",40, true),
			new ColumnInfo("",40, true),
			new ColumnInfo(" " + res.getString("Paper_Stock_Name"), 135, true),
			new ColumnInfo(" " + res.getString("Size"), 110, true),
			new ColumnInfo(" " + res.getString("Color"), 110, true),
			new ColumnInfo(" " + res.getString("Media_Type"), 110, true),
			new ColumnInfo(" " + res.getString("Weight"), 120, true),
			new ColumnInfo(" " + res.getString("Paper_profile"), 110, false)
		};

	/**
	 * Model column positions: column 2 holds the UPS object itself, and every method that needs a
	 * paper set reads it back from there. Column 7 is the optional paper profile column, the last
	 * of the eight headers.
	 */
	private final static int PAPER_SET_COLUMN_INDEX = 2;
	private final static int CUSTOM_PROFILE_COLUMN_INDEX = 7;

	/**
	 * The table, model and profile column stay null until jbInit and initTable run, so the methods
	 * that read them need init to have completed.
	 */
	private JScrollPane tableScrollPane = null;
	private JTable m_table = null;
	private PaperSetTableModel m_tableModel = null;
	private TableColumn m_customProfileColumn = null;

	private JPanel m_tablePanel = new JPanel();
	private JPanel m_buttonsPanel = new JPanel();

	private JButton m_addButton = null;
	private JButton m_editButton = null;
	private JButton m_removeButton = null;

	private BorderLayout m_borderLayout1 = new BorderLayout();
	
	private static String ICONS_PATH = "/Images/ResourceCenter/PaperStocks/";
	private static final String IMAGE_LOADED_SEF = ICONS_PATH + "inTraySef.gif";
	private static final String IMAGE_LOADED_LEF = ICONS_PATH + "inTrayLef.gif";
    private static final String IMAGE_TRAY_HEADER = ICONS_PATH + "TrayHeader.gif";
	
	public static final String CUSTOM_PAPER_FUNCTION_PARAM = "CustomPaperFunction";
	
	// model
	protected PaperStocksResourcesModel			m_resourcesModel						= null;
	/**
	 * Created with the bean, added to ResourcesParser in init and removed in close; the same
	 * instance must be used for both so that the removal matches.
	 */
	protected PaperStocksBean.ResourcesChangedListener		m_resourcesChangedListener				= new ResourcesChangedListener();
	
	// parent dialog
	private JDialog m_parent = null;
	
	/**
	 * Set in init and used by getRowDataVector to turn a paper size and leading edge into display
	 * text.
	 */
	public PaperSizeUtils m_paperSizeUtils = null;
	
	// keeps value of declared parameter
	private Hashtable m_configValues = null;
	
	/**
	 * Rows before this position count as predefined and read-only. 10 holds only until
	 * loadResources replaces it with the model's count.
	 */
	private int m_numPreDefinedPaperSets = 10;
	/**
	 * Shared by every bean instance; getPaperStocksDialog creates it once with the first parent
	 * and afterwards only moves it.
	 */
	static PaperStocksDialog dialog = null;
	
	/**
	 * Looked up once when the bean is built; the request methods skip the call when it is null.
	 */
	public ResourceCenterDocBean m_resourceCenterDocBean =
                             (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");
                             
    protected boolean m_isInitialized = false;
                             
	/**
	 * Builds only the widgets; the table stays empty and the models unset until init is called.
	 */
	public PaperStocksBean( JDialog parent)
	{
		m_parent = parent;
        initialize();
	}
	
	private void initialize()
	{
		// A failure in jbInit is printed and swallowed, so the bean can be left with some buttons
		// or the table missing.
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			System.out.println("PaperSetsBean: Error PaperSetsBean CTOR" + e.toString());;
		}
	}

    public boolean isInit()
    {
        return false;
    }
    
	public void init()
	{
		// Read before initTable and the row loading, because both updateTable and getRowDataVector
		// ask isPaperProfileOn.
		m_configValues = getConfigSettings();
		
		//
		// We must know about ResourcesParser events
		//
		ResourcesParser resourcesParser = ResourcesParser.getInstance();
		resourcesParser.addOptionalValuesChangedListener(m_resourcesChangedListener);
		
		m_paperSizeUtils = PaperSizeUtils.getInstance();
		m_resourcesModel = new PaperStocksResourcesModel();
		m_resourcesModel.init();
				
		// Order matters: initTable captures the profile column that updateTable adds or removes,
		// and loadResources builds rows whose length depends on the same flag.
		initTable();
		updateTable();
		loadResources();
        
        m_isInitialized = true;
	}

    public void reloadData()
    {
        if (isInit())
        {
            m_configValues = getConfigSettings();
            updateTable();
        }
    }

    /**
     * Overrides the configured flag in place. It needs init to have created the map, and it does
     * not redraw anything: only later calls to updateTable and later row builds pick it up.
     */
    public void setConfigDebug(boolean val)
    {
        m_configValues.put(CUSTOM_PAPER_FUNCTION_PARAM, new Boolean(val));
    }
    
	/**
	 * Shows or hides column 7 in the view only; the model keeps all eight columns. With the flag
	 * on and 7 visible columns the saved column is appended, and with it off and 8 visible it is
	 * removed. Other counts, or a column that initTable never captured, leave the view as it is.
	 */
	private void updateTable()
	{
		if (m_customProfileColumn != null)
		{		
			if (isPaperProfileOn())
			{
				if (m_table.getColumnCount() == 7)
					m_table.addColumn(m_customProfileColumn);
			}
			else
			{
				if (m_table.getColumnCount() == 8)
				 	m_table.removeColumn(m_customProfileColumn);
			}
		}
	} 

	public void close()
	{
		ResourcesParser resourcesParser = ResourcesParser.getInstance();
		resourcesParser.removeOptionalValuesChangedListener(m_resourcesChangedListener);	
	}
	
	/**
	 * @return returns only declared parameter mapped to a boolean value
	 */
	private Hashtable getConfigSettings()
	{
		Hashtable ret = new Hashtable();
		
	  		// The configuration bean's current SERVER_INFO group supplies the flag. If the group
	  		// or the parameter is absent, the map comes back empty.
	  		ConfigurationDocBean configurationDocBeannDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
	        IDataGroup group = configurationDocBeannDocBean.GetCurrentInfoForGroup("SERVER_INFO");
	    	
	    	if (group != null)
	   		{
	    		IDataParam param = group.getIDataParamByName(CUSTOM_PAPER_FUNCTION_PARAM);
	    	
		    	if (param != null)
	    		{
	                Boolean value = param.getBooleanValue();
	                ret.put(CUSTOM_PAPER_FUNCTION_PARAM,value);
	    		}
	   		}
		return ret;
	}
	
	public boolean isPaperProfileOn()
	{
		// Stays false when init has not run, the key is missing, or the stored value is not a
		// Boolean; the ClassCastException in that last case is swallowed.
		boolean paperProfileOn = false;
		if (m_configValues != null)
		{
			if (m_configValues.containsKey(CUSTOM_PAPER_FUNCTION_PARAM))
			{
				try
				{
					paperProfileOn = ((Boolean)m_configValues.get(CUSTOM_PAPER_FUNCTION_PARAM)).booleanValue();
				}
				catch (Exception e) {}
			}
		}
		
		return paperProfileOn;
	}
	
	//
	// Initialization methods
	//
	private void loadResources()
	{
		// The predefined count must be refreshed before loadPaperSets, which sizes its slot array
		// and places rows by it.
		m_numPreDefinedPaperSets = m_resourcesModel.getNumPredefinedPaperSets();

		loadPaperSets(m_resourcesModel.getPaperSetValues());
		enableDisableButtons();
		// Resets the wait cursor that the request methods set.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	//Initialize the Table
	private void initTable()
	{
		// The cast works only because jbInit creates the table with a PaperSetTableModel.
		m_tableModel = (PaperSetTableModel)m_table.getModel();
		TableColumnModel columnModel = m_table.getColumnModel();

		// Header columns are added only to an empty table. Each addColumn on the DefaultTableModel
		// also creates a view column, so a second call does not duplicate them.
		if (columnModel.getColumnCount() <= 0)
		{
			for (int i=0; i<m_columnHeaders.length; i++)
				m_tableModel.addColumn(m_columnHeaders[i].getName());
		}
		
		m_hRenderer = toolkit.createSortHeaderRenderer();
		// Width and renderer come from the header entry at the same index, so the view must not
		// hold more columns than there are header entries.
		for (int i=0; i<columnModel.getColumnCount(); i++)
		{
			columnModel.getColumn(i).setPreferredWidth(m_columnHeaders[i].getSize());
			columnModel.getColumn(i).setWidth(m_columnHeaders[i].getSize());
			columnModel.getColumn(i).setHeaderRenderer(m_hRenderer);
		}
		
		//Customize the cell that contains the label with icon
		columnModel.getColumn(1).setCellRenderer(new IconLabelCellRenderer());
		
		//Customize the header of the Loaded column
		Icon headerIcon = toolkit.loadImageIcon(IMAGE_TRAY_HEADER);
		// The header of column 1 shows a tray icon instead of text. The JLabel becomes the header
		// value, and HeaderIconLabelCellRenderer returns that value as the component to paint.
		Border headerBorder = UIManager.getBorder("TableHeader.cellBorder");
		
		JLabel redLabel = new JLabel("",headerIcon,JLabel.CENTER);
		redLabel.setBorder(headerBorder);
		TableCellRenderer renderer = new HeaderIconLabelCellRenderer();
		
		TableColumn column1 = columnModel.getColumn(1);
		column1.setHeaderRenderer(renderer);
		column1.setHeaderValue(redLabel);
		
		// get Custom Profile column
		if (columnModel.getColumnCount() > 7)
			m_customProfileColumn = columnModel.getColumn(CUSTOM_PROFILE_COLUMN_INDEX);
        
		// Without automatic resizing the preferred widths above hold, and the scroll pane scrolls
		// sideways when the columns are wider than the view.
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * Builds one row in column order: display index, loaded icon, the UPS itself, size text,
	 * color, media type and weight. The profile text is added only when the flag is on, giving 8
	 * cells instead of 7.
	 */
	private Vector getRowDataVector(UPS paperset, int index)
	{
		Vector rowData = new Vector();
		rowData.addElement(new Integer(index));
		ImageIcon loadedImage;
		
		//need to update the LOADED column
		Object loadedObj = paperset.getLoaded();
		// An empty icon stands in when the set is not loaded or matches neither leading edge, so
		// column 1 always gets an ImageIcon.
		loadedImage = new ImageIcon();
		if (loadedObj!=null)
		{
			Integer loaded = (Integer)loadedObj;
			Hashtable htable = m_resourcesModel.getLeadingEdgeValues();
			if (htable != null)
			{
				// The loaded value is compared with the model's SEF and LEF values. For example,
				// if LeadingEdgeSEF maps to 1 and loaded is 1, the short-edge-feed tray icon is
				// used.
				if (htable.containsKey("LeadingEdgeSEF") && loaded.equals((Integer)htable.get("LeadingEdgeSEF")))
					loadedImage = toolkit.loadImageIcon(IMAGE_LOADED_SEF);
				else if (htable.containsKey("LeadingEdgeLEF") && loaded.equals((Integer)htable.get("LeadingEdgeLEF")))
					loadedImage = toolkit.loadImageIcon(IMAGE_LOADED_LEF);
			}
		}
		
		rowData.addElement(loadedImage);
		rowData.addElement(paperset);
		
		String paperSizeStr = m_paperSizeUtils.findSizeDispaly(paperset.getPaperSize(), paperset.getLeadingEdge());
		
		// Falls back to the raw paper size when no display text is found for that size and edge.
		if (paperSizeStr != null)
			rowData.addElement(paperSizeStr);
		else	
			rowData.addElement(paperset.getPaperSize());
		
		rowData.addElement(m_resourcesModel.getColorDisplayStr(paperset.getColor()));
		rowData.addElement(m_resourcesModel.getTypeDisplayStr(paperset.getMediaType()));
		rowData.addElement(m_resourcesModel.getWeightDisplayStr(paperset.getWeight()));
		if (isPaperProfileOn())
			rowData.addElement(m_resourcesModel.getPaperProfileDisplayStr(paperset.getCustomPaperProfile()));
			
		return rowData;
	}
	
    private void loadPaperSets(ValueList valueList)
	{
		//remove all rows and reload the table
		int numRows = m_tableModel.getRowCount();
		
		// Removing row 0 once per existing row empties the model whatever its size.
		for (int i=0; i<numRows; i++)
			m_tableModel.removeRow(0);

		m_table.repaint();

		if (valueList != null)
		{
			System.out.println("loadPaperSets - valueList != null");

			// Custom sets are numbered after the predefined slots: with 10 predefined, the first
			// custom set goes to slot 10 and is shown with index 11.
			int customIndex = m_numPreDefinedPaperSets;
			int numPaperSets = valueList.getComplexObjCount();

			if (numPaperSets > 0)
			{
				// Every set could be custom, so predefined slots plus the set count always leaves
				// room.
				Vector[] paperSetsCollection = new Vector[m_numPreDefinedPaperSets + numPaperSets];
				
				try
				{
                    valueList.rewind();
                    Object value = valueList.nextValue();
					while (value != null)
					{
						int paperSetID = ((UPS)value).getPaperSetID();

						// IDs 1 to N fill slot ID-1 and keep their ID as the shown index. For
						// example, IDs 3, 0 and 12 with N = 10 land in slots 2, 10 and 11 with
						// indexes 3, 11 and 12. A repeated predefined ID overwrites the earlier
						// row.
						if ((paperSetID > 0) && (paperSetID <= m_numPreDefinedPaperSets))
						{
							Vector rowData = getRowDataVector((UPS)value, paperSetID);
							paperSetsCollection[paperSetID-1] = rowData;                   
						}
						else
						{
							Vector rowData = getRowDataVector((UPS)value, customIndex+1);
							paperSetsCollection[customIndex++] = rowData;                   
						}

                        value = valueList.nextValue();
					}
				}
				catch (Exception e) { e.printStackTrace(); }

                // A predefined ID missing from the list leaves its slot null and it is skipped
                // here, so later rows move up. The array holds every predefined slot plus every set
                // as custom.
                for (int i=0; i<paperSetsCollection.length; i++)
				{
					if (paperSetsCollection[i] != null)
						m_tableModel.addRow(paperSetsCollection[i]);
				}	
			}
		}
	}

	public PaperStocksBean getInstance()
	{
		return this;
	}

	private void enableDisableButtons()
	{
		// Resets any wait cursor left by a request method whenever the selection changes or the
		// rows reload.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	
		// getSelectedRows returns indexes in ascending order, so rows[0] is the lowest selected
		// position.
		int[] rows = m_table.getSelectedRows();
		
		// no selected
		if (rows.length == 0)
		{
			m_addButton.setEnabled(true);
			m_removeButton.setEnabled(false);
			m_editButton.setEnabled(false);
		}
		
		// one selected
		else if (rows.length == 1)
		{
			m_addButton.setEnabled(true);
			m_editButton.setEnabled(true);
			
			// Table positions below the predefined count are treated as predefined sets, which
			// cannot be removed.
			if (rows[0]<m_numPreDefinedPaperSets) // Read Only
			{
				m_removeButton.setEnabled(false);
			}
			else
			{
				m_removeButton.setEnabled(true);
			}
		}
		
		// multiple selection
		else
		{
			m_addButton.setEnabled(true);
			m_editButton.setEnabled(false);

			// Since rows[0] is the smallest selected index, one predefined position anywhere in
			// the selection turns Remove off.
			if (rows[0]<m_numPreDefinedPaperSets) // Read Only
			{
				m_removeButton.setEnabled(false);
			}
			else
			{
				m_removeButton.setEnabled(true);
			}
		}
	}
	
	// "Add" button was pressed
	private synchronized void doOnAdd()
	{
		PaperStocksEditDialog dialog = null;
		
		if (m_parent != null)
		{
			// A new dialog is built on each press. It receives a null paper set and the next
			// display index, which is the row count plus one, and calls back into this bean
			// through getInstance.
			dialog = new PaperStocksEditDialog(m_parent, getInstance());
			int row = m_tableModel.getRowCount();
			dialog.initData(null, row+1, m_resourcesModel);
			dialog.setVisible(true);
		}		
	}

	// "Edit" button was pressed
	private synchronized void doOnEdit()
	{
		// Edit uses only the first selected row, which is why enableDisableButtons turns Edit off
		// for a multiple selection.
		int[] rows = m_table.getSelectedRows();
		PaperStocksEditDialog dialog = null;
		
		if (rows.length == 0)
			return;
		
		if (m_parent != null)
		{
			dialog = new PaperStocksEditDialog(m_parent, getInstance());
			UPS paperset = (UPS)m_tableModel.getValueAt(rows[0], PAPER_SET_COLUMN_INDEX);
			// The display index passed on is the row position plus one, matching the numbering
			// used for new sets.
			dialog.initData(paperset, (rows[0]+1), m_resourcesModel);
			dialog.setVisible(true);
		}		
	}

	// "Remove" button was pressed
	private void doOnRemove()
	{
		// Sends one remove request per selected row, using the set's media name as the key. The
		// table itself is updated only when the resulting change event arrives.
		int[] rows = m_table.getSelectedRows();
		
		for (int i=0; i < rows.length; i++)
		{
			// look for Paper Set
			UPS paperset = (UPS)m_tableModel.getValueAt(rows[i], PAPER_SET_COLUMN_INDEX);
			requestRemovePaperSet(paperset.getMediaName());
		}
	}

	// Request Add/Modify/Remove methods
	public synchronized void requestAddPaperSet(UPS paperSet)
	{
		if (paperSet != null)
		{
			// The wait cursor stays until enableDisableButtons or loadResources resets it, which
			// normally follows the change event.
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			boolean ok = false;
			
			try
			{
				if(paperSet.getCustomPaperProfile() != null)
					System.out.println("requestAddPaperSet: CustomProfile = " + paperSet.getCustomPaperProfile());
				else
					System.out.println("requestAddPaperSet: CustomProfile = null");
							
				// The result goes into a local that is not read afterward; a
				// ResourceCenterException is printed and swallowed.
				if (m_resourceCenterDocBean != null)
					ok = m_resourceCenterDocBean.addPaperSet(paperSet);
			}
			catch(ResourceCenterException exc)
			{
				exc.printStackTrace();
			}
		}
		else
			System.out.println("requestAddPaperSet - empty paperset");
	}
	
	public synchronized void requestModifyPaperSet(String name, UPS paperSet)
	{
		// Both the current name, which is the key to the stored set, and the new values are
		// required; otherwise the request is only logged.
		if ((name != null) && (paperSet != null))
		{
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			boolean ok = false;
			
			try
			{
				if(paperSet.getCustomPaperProfile() != null)
					System.out.println("requestModifyPaperSet: CustomProfile = " + paperSet.getCustomPaperProfile());
				else
					System.out.println("requestModifyPaperSet: CustomProfile = null");
				
				if (m_resourceCenterDocBean != null)
					ok = m_resourceCenterDocBean.modifyPaperSet(name, paperSet);
			}
			catch(ResourceCenterException exc)
			{
				exc.printStackTrace();
			}
		}
		else
			System.out.println("requestModifyPaperSet - empty params");
	}
	
	public synchronized void requestRemovePaperSet(String name)
	{
		if (name != null)
		{
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			boolean ok = false;
			
			try
			{
				if (m_resourceCenterDocBean != null)
					ok = m_resourceCenterDocBean.removePaperSet(name);
			}
			catch(ResourceCenterException exc)
			{
				exc.printStackTrace();
			}
		}
		else
			System.out.println("requestRemovePaperSet - empty name");
	}

	public synchronized void notifyCancellation()
	{
		// Expects at least one row. It drops the last row only when its paper set cell is null, as
		// for a placeholder row.
		int row = m_tableModel.getRowCount();
		
		if (m_tableModel.getValueAt(row-1, PAPER_SET_COLUMN_INDEX) == null)
		{
			m_tableModel.removeRow(row-1);
		}
	}

	private void tableCheckSelection(ListSelectionEvent e)
	{
		// Ignores the intermediate events of a drag so the buttons are updated once the selection
		// settles.
		if (e.getValueIsAdjusting())
			return;

		enableDisableButtons();
	}
	
	public UPS getSelectedPaperSet()
	{
		UPS paperset = null;
		int[] rows = m_table.getSelectedRows();
		
		// Only the first selected row is returned; null means there is no selection.
		if (rows.length > 0)
			paperset = (UPS)m_tableModel.getValueAt(rows[0], PAPER_SET_COLUMN_INDEX);

		return paperset;
	}

	public UPS[] getKnownPaperStocks()
	{
		// Reads the view's row count against the model, which matches because the table has no row
		// sorter.
		int size = m_table.getRowCount();
		UPS[] array = new UPS[size];
		
		for (int i=0; i < size; i++)
			array[i] = (UPS)m_tableModel.getValueAt(i, PAPER_SET_COLUMN_INDEX);
			
		return array;
	}

	/**
	 * The shared dialog is created only on the first call. A later call with another parent reuses
	 * it and only repositions it from that parent's size, for example 800x600 gives (300, 200).
	 */
	static public PaperStocksDialog getPaperStocksDialog(JDialog parent)
	{     	
		try
		{
			if (dialog == null)
			  dialog = new PaperStocksDialog(parent);
			
			int parentWidth = parent.getWidth();
			int parentHeight = parent.getHeight();
	  
			int pointX = (parentWidth-200)/2;
			int pointY = (parentHeight-200)/2;
	  
			dialog.setLocation(pointX,pointY);  
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}  
		return dialog;
	}
	
	/**************************** BOILERPLATE *******************************/

	private void jbInit() throws Exception
	{
		m_addButton = toolkit.createSmallButton(CommonDefs.NEW);
		m_addButton.setIcon(toolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "new.gif"));
		m_addButton.setPressedIcon(toolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "new_pressed.gif"));
		toolkit.setImageButtonStyle(m_addButton, this);
		m_addButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				doOnAdd();
			}
		});

		m_editButton = toolkit.createSmallButton(CommonDefs.EDIT);
		m_editButton.setIcon(toolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "edit.gif"));
		m_editButton.setPressedIcon(toolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "edit_pressed.gif"));
		toolkit.setImageButtonStyle(m_editButton, this);
		m_editButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				doOnEdit();
			}
		});

		m_removeButton = toolkit.createSmallButton(CommonDefs.REMOVE);
		m_removeButton.setIcon(toolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove.gif"));
		m_removeButton.setPressedIcon(toolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove_pressed.gif"));
		toolkit.setImageButtonStyle(m_removeButton, this);
		m_removeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				doOnRemove();
			}
		});

		// The model must be a PaperSetTableModel because initTable casts it back; the viewport
		// takes the table's background so empty space matches the rows.
		m_table = toolkit.createTable(new PaperSetTableModel());
		tableScrollPane = toolkit.createScrollPane(m_table);
		tableScrollPane.getViewport().setBackground(m_table.getBackground()); //use the table bkg
		
		this.setLayout(m_borderLayout1);
		BorderLayout layout = new BorderLayout();
		m_tablePanel.setLayout(layout);
		m_tablePanel.add(tableScrollPane, BorderLayout.CENTER);
		// Every selection change goes through tableCheckSelection to keep the button states
		// current.
		m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e)
			{
				tableCheckSelection(e);
			}
		});

		m_table.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// A double left click opens the same edit dialog as the Edit button, for the first
				// selected row.
				if(SwingUtilities.isLeftMouseButton(e) == true)
				{
					if(e.getClickCount() == 2)
					{
						doOnEdit();
					}
				}
			}
		});		


		// The buttons appear in the order Add, Remove, Edit, whatever order they were created in.
		m_buttonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 6));
		m_buttonsPanel.add(m_addButton, null);
		m_buttonsPanel.add(m_removeButton, null);
		m_buttonsPanel.add(m_editButton, null);

		this.add(m_tablePanel, BorderLayout.CENTER);
		this.add(m_buttonsPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Compares media names ignoring case, so "A4 Plain" matches "a4 plain". Rows whose paper set
	 * cell is null are skipped.
	 */
	public synchronized boolean isNameExist(String name)
	{
		boolean isNameExist = false;
		
		for (int i=0; i<m_tableModel.getRowCount(); i++)
		{
			UPS paperset = (UPS)m_tableModel.getValueAt(i, PAPER_SET_COLUMN_INDEX);
			if (paperset != null)
			{
				if (paperset.getMediaName().equalsIgnoreCase(name))
				{
					isNameExist = true;
					break;
				}
			}
		}
		
		return isNameExist;
	}

	protected void handleOptionalValuesChangedEvent(OptionalValuesChangedEvent e)
	{
		// Any non-empty change reloads every row and the button states, whichever key changed.
		Hashtable data = e.getChangedData();
		if (data != null && !data.isEmpty())
		{
			loadResources();
		}
	}
	
	/********************************** inner classes ***************************************/
	
	class PaperSetTableModel extends DefaultTableModel
	{
		public PaperSetTableModel()
		{
			super();
		}

		public boolean isCellEditable(int row, int col)
		{
			return false;
		}		
	}
	
	/**
	 * Paints the header value itself, so any header using this renderer needs a JComponent as its
	 * value; initTable sets a JLabel.
	 */
	class HeaderIconLabelCellRenderer implements TableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, 
													   Object value, boolean isSelected, 
													   boolean hasFocus, int row, int column)
		{
			return (JComponent)value;		
		}
	}

	/**
	 * Shows column 1's ImageIcon centered. With the Spire UI and the row not selected, odd row
	 * indexes get the Table.NoOddRowColor background and even ones Table.OddRowColor.
	 */
	class IconLabelCellRenderer extends DefaultTableCellRenderer
	{
		private Color noOddRowColor = UIManager.getColor("Table.NoOddRowColor");
		private Color oddRowColor = UIManager.getColor("Table.OddRowColor");
		
		private boolean isOdd(int i)
		{
			return (i & 1) != 0;
		}
		
		/**
		 * Only the icon is set, never text, so any other value leaves the label as it was.
		 */
		public void setValue(Object value) 
		{
			if (value instanceof ImageIcon)
			{
				setHorizontalAlignment(JLabel.CENTER);
				ImageIcon image = (ImageIcon) value;
				setIcon(image);
			}
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			//set odd rows color
			if (!isSelected && toolkit.isSpireUI())
			{
				if (isOdd(row))
					c.setBackground(noOddRowColor);
				else 
					c.setBackground(oddRowColor);
			}
			
			return c;		
		}
	}

	/**
	 * Holds a header title, its preferred width in pixels and a display flag, one entry per model
	 * column.
	 */
	class ColumnInfo
	{
        private String m_title = "";
		private int m_width = 70;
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
    } 
	
	/**
	 * Reloads only when the changed data has a non-null PaperSets entry. The rows come from
	 * m_resourcesModel, not from the list in the event, and the loop stops at the first PaperSets
	 * key.
	 */
	protected void resourcesChanged(OptionalValuesChangedEvent event)
	{
		System.out.println("resourcesChanged - start");

		if (event != null)
		{
			Hashtable changed = event.getChangedData();

			if (changed != null)
			{
				Hashtable newvalues = new Hashtable();
				Enumeration m_enum = changed.keys();

				// A key that is not a String throws ClassCastException here; it is caught and
				// printed, and the table keeps its current rows.
				try
				{
					while(m_enum.hasMoreElements())
					{
						String n = (String)m_enum.nextElement();
						if (n.equals("PaperSets"))
						{
							System.out.println("resourcesChanged - IOptionalValuesNames.OP_PAPER_SETS");
							ValueList values = (ValueList)changed.get(n);
							if (values != null)
							{
								System.out.println("resourcesChanged - values != null");
								loadPaperSets(m_resourcesModel.getPaperSetValues());
								enableDisableButtons();
							}
							break;
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("resourcesChanged - Exception " + e.getMessage());
				}
			}
		}

		System.out.println("resourcesChanged - end");
	}
	
	/**
	 * Forwards parser events to resourcesChanged; init adds it to the parser and close removes it.
	 */
	class ResourcesChangedListener implements OptionalValuesChangedListener
	{
		public void optionalValuesChanged(OptionalValuesChangedEvent e)
		{
			resourcesChanged(e);
		}
	}
}
