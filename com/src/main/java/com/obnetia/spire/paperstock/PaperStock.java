/*
 * Shows a modal dialog that lists paper stocks (UPS objects) in a sortable table and, when it is
 * given matching attributes, lets the user pick one with OK. Each constructor runs jbInit, which
 * builds the column model and sorter from saved preferences or from a fixed test layout, wires the
 * combo box, check box, mouse and key handlers, registers for optional-value changes and then
 * calls updateStocks. updateStocks fills either the match and non-match lists or the all-stocks
 * list. UpdateTable turns the list picked by showStocks, filtered by each stock's hidden flag,
 * into rows whose column 0 holds the stock's position in currentVector. getUPS shows the dialog,
 * blocks until it is disposed and maps selectedRow back through that column; OK, Cancel and
 * closing the window first save the column layout, sort state and bounds.
 */
package com.obnetia.spire.paperstock;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.util.BUtils;
import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.beans.SCheckBox;
import com.obnetia.spire.common.ui.beans.SComponents;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.guiutils.IGuiGuidelines;
import com.obnetia.spire.javabase.guiutils.stable.SHeaderColumn;
import com.obnetia.spire.javabase.guiutils.stable.STableModel;
import com.obnetia.spire.javabase.guiutils.stable.TableSorter;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.PaperStockMatchUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

public class PaperStock extends JDialog implements DocManagerDefs
{
	 /**
	  * Its keys include every column name key, the three combo keys, the title and the button
	  * labels; ResourceBundle.getString throws for a missing key, so a stored column name absent
	  * from the bundle fails LoadPreference.
	  */
	 static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.paperstock.lang.PaperStockRes");
	
    // column names
    public static final String COLUMN_KEY_MEDIA_NAME     = "Media_Name";
    public static final String COLUMN_KEY_PAPER_LOAD     = "Paper_Load";
    public static final String COLUMN_KEY_STOCK_NAME     = "Stock_Name";
    public static final String COLUMN_KEY_SIZE      	 = "Size";
    public static final String COLUMN_KEY_COLOR  	     = "Color";
    public static final String COLUMN_KEY_WEIGHT         = "Weight";
    public static final String COLUMN_KEY_COATING        = "Coating";
    public static final String COLUMN_KEY_TYPE           = "Type";
    public static final String COLUMN_KEY_DRILLED        = "Drilled";
    public static final String COLUMN_KEY_MODULUS        = "Modulus";
    public static final String COLUMN_KEY_FINISH         = "Finish";
    public static final String COLUMN_KEY_GRAIN          = "Grain";
    
    /**
     * Like the keys above, each key serves three purposes: it is the header name key stored in
     * preferences, the resource key for the column title, and the value
     * getColumnValueFromJobInfoGroup compares against.
     */
    public static final String COLUMN_KEY_MEDIA_COMMENTS = "Media_Comments";
    public static final String COLUMN_KEY_STOCK_COMMENTS = "Stock_Comments";

    /**
     * Fallback size, used when the saved or test bounds are 10 pixels or less in either dimension.
     */
    private static final int DIALOG_HEIGHT = 495;
    private static final int DIALOG_WIDTH = 735;
    
    /**
     * Keys of the three combo box items. UpdateTable compares against them with ==, which works
     * because each ComboBoxItem stores one of these same constant instances.
     */
    private static final String KEY_UNHIDDEN = "Unhidden";
    private static final String KEY_HIDDEN = "Hidden";
    private static final String KEY_ALL = "All";
    
    /**
     * Mode 3 reads allStocks, which updateStocks fills only when attributes is null; in selection
     * mode jbInit switches showStocks to 1 or 2.
     */
    private static final int SHOW_NONMATCH_STOCKS = 1;
    private static final int SHOW_MATCH_STOCKS = 2;
    private static final int SHOW_ALL_STOCKS = 3;
    
    /**
     * Model column that is sorted when no column above 0 has been recorded: descending in
     * UpdateTable, ascending in LoadPreferenceTest.
     */
    private static final int DEFAULT_SORTED_COLUMN = 2;

    // common header data model   
    SHeaderColumn[] headerColumns = null;
    
    /**
     * Default policy captured in jbInit; the replacement policy delegates to it for everything
     * except the first and default components.
     */
    private FocusTraversalPolicy focusTraversalPolicy = null; 
    
    /**
     * Index 0 is OK and index 1 is Cancel; both stay null unless attributes is non-null when
     * jbInit runs.
     */
    private SRoundButton[] bRoundButton = new SRoundButton[2];
	private JPanel buttonPanel = null;
	
	/**
	 * Built around sorter, so it can only be created after LoadPreference or LoadPreferenceTest
	 * has run.
	 */
	private PaperStockBean paperStockBean = null;
	
    /**
     * Row data shared with the sorter. UpdateTable clears and refills it, and its selection model
     * supplies selectedRow.
     */
    private STableModel stModel = null;
    /**
     * Sorting view over stModel. Cell values for a selected row are read through it, and its last
     * sorted column and direction are reapplied after each refill and saved with the preferences.
     */
    private TableSorter sorter = null;
    private Preferences preferences = null;
    
	/**
	 * Matching criteria passed to PaperStockMatchUtils.matchStocks. It stays null only with the
	 * JFrame constructor, which makes the dialog list all stocks without OK or Cancel buttons.
	 */
	private Hashtable attributes = null;
	
	/**
	 * Used to place the dialog against the parent's right edge when there are no attributes and no
	 * usable saved bounds.
	 */
	private Window parent = null;
	
	/**
	 * False when the JDialog constructor receives null attributes; the match check box is then
	 * disabled and only matched stocks are listed.
	 */
	private boolean checkBoxEnabled = true;
	
	/**
	 * These three instances are the only items added to the combo box; ComboBoxItem does not
	 * override equals, so comboBoxItemStateChanged compares them by identity.
	 */
	private ComboBoxItem unhiddenComboBoxItem = new ComboBoxItem(KEY_UNHIDDEN);
	private ComboBoxItem hiddenComboBoxItem = new ComboBoxItem(KEY_HIDDEN);
	private ComboBoxItem allComboBoxItem = new ComboBoxItem(KEY_ALL);

	/**
	 * Filter currently in effect; it starts as the unhidden item, matching the selection set in
	 * jbInit.
	 */
	private ComboBoxItem selectedComboBoxItem = unhiddenComboBoxItem;
	
	private PaperStockMatchUtils paperStockMatchUtils = PaperStockMatchUtils.getInstance();
	
	/**
	 * Non-null only when updateStocks fetched it with null attributes. In mode 3 a null value here
	 * makes UpdateTable show an empty table.
	 */
	private Vector allStocks = null;
	/**
	 * Filled by matchStocks when attributes is non-null; its stocks are listed before any
	 * non-matched ones.
	 */
	private Vector matchStocks = new Vector();
	private Vector nonMatchStocks = new Vector();
	/**
	 * UPS objects in the order UpdateTable added them. The Integer in each row's column 0 is the
	 * object's index here, so reordering rows by sorting does not break the mapping.
	 */
	private Vector currentVector = new Vector();
	// 1 - показать совпадающие, а затем несоответствующие;
	// 2 - показать только совпадающие;
	// 3 - показать все;
	private int showStocks = SHOW_ALL_STOCKS;
	
	/**
	 * View row chosen by OK or by opening the properties view. It is -1 after Cancel or closing,
	 * which makes getUPS return null.
	 */
	private int selectedRow = -1;
	
	/**
	 * Registered on the shared resources parser while the dialog lives; dispose removes it.
	 */
	private OptionalValuesChangedListener optionalValuesChangedListener = null;
	
	/**
	 * Static, so it affects every dialog created afterwards: the fixed column layout is used and
	 * preferences are never saved.
	 */
	private static boolean TEST = false;
	
	// images
	PaperStockImageIcon[] paperLoadIcon = new PaperStockImageIcon[4];
	
    /**
     * Browsing constructor: attributes stays null, so no buttons are created and showStocks keeps
     * mode 3. parent is stored before jbInit because LoadPreference may position the dialog
     * against it.
     */
    public PaperStock(JFrame parent)
    {
        super(parent);
        
        this.parent = parent;

        try
        {
            jbInit();
            setTestabilityIDs();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Selection constructor. attributes and parent are set before jbInit because LoadPreference
     * and the button setup read both. With null attributes an empty table of criteria is matched
     * and the check box is disabled.
     */
    public PaperStock(JDialog parent, Hashtable attributes)
    {
        super(parent);
        
    	if (attributes != null)
    	{
    		this.attributes = attributes;
    	}
    	else
    	{
    		this.attributes = new Hashtable();
    		checkBoxEnabled = false;
    	}

        this.parent = parent;
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Must be called before construction to take effect on layout; the OK, Cancel and close
     * handlers read TEST again when they run.
     */
    public static void setTestMode(boolean test)
    {
    	TEST = test;
    }

    private void jbInit() throws Exception
    {
	    preferences = Preferences.getInstance();
        
        // Either branch creates stModel and sorter and sizes and places the dialog; every step
        // below depends on those objects existing.
        if (TEST)
        {
            LoadPreferenceTest();
        }
        else
        {
            LoadPreference(preferences);
        }
        
        // With single selection, getMinSelectionIndex is the one chosen row, or -1 when nothing is
        // selected.
        stModel.getSm().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	
    	paperStockBean = new PaperStockBean(sorter);
    	
    	// Any event the additions below raise for the unhidden item causes no reload, because that
    	// item equals selectedComboBoxItem.
    	paperStockBean.getSComboBox().addItemListener(
    														new ItemListener()
    														{
												                public void itemStateChanged(ItemEvent e)
												                {
												                	comboBoxItemStateChanged(e);
								                                }
								                           }
								                );
    
    	paperStockBean.getSComboBox().addItem(unhiddenComboBoxItem);
    	paperStockBean.getSComboBox().addItem(hiddenComboBoxItem);
    	paperStockBean.getSComboBox().addItem(allComboBoxItem);
    
    	paperStockBean.getSComboBox().setSelectedItem(unhiddenComboBoxItem);
    	
    	// Only a left-button double click opens the properties view, which also updates
    	// selectedRow.
    	paperStockBean.getSTable().getTable().addMouseListener(	
    														new MouseAdapter()
    														{
    															public void mouseReleased(MouseEvent e) 
												                {
    																if (e.getButton() == MouseEvent.BUTTON1)
																	{
    																	if (e.getClickCount() == 2)
    																	{
    																		showPaperStockProperties();
    																	}
																	}
												                }

								                           }
								                );
    	
        // Enter opens the properties view for the selected row as well.
        paperStockBean.getSTable().getTable().addKeyListener(	
				   													new KeyAdapter()
				   													{
				   														public void keyPressed(KeyEvent e) 
												   						                {
				   															if (e.getKeyCode() == KeyEvent.VK_ENTER)
				   															{
				   																showPaperStockProperties();
				   															}
												   						                }

												                           }
											                );

    	getContentPane().setLayout(new BorderLayout());
        getContentPane().setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
        getContentPane().add(paperStockBean, BorderLayout.CENTER);
        
        // Modal, so the show call in getUPS does not return until OK, Cancel or closing the window
        // disposes the dialog.
        setModal(true);

		setTitle(res.getString("Paper_Stock_Title"));
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // The buttons, the check box handling and the focus policy exist only in selection mode.
        if (attributes != null)
        {
        	bRoundButton[0] = new SRoundButton(res.getString("OK"));
	        bRoundButton[0].addActionListener(new ActionListener()
				        						{
											        public void actionPerformed(ActionEvent e)
											        {
											            OkButton_actionPerformed();
											        }
						                       });
					
	        bRoundButton[1] = new SRoundButton(res.getString("Cancel"));
	        bRoundButton[1].addActionListener(new ActionListener()
											{
										        public void actionPerformed(ActionEvent e)
										        {
										            CancelButton_actionPerformed();
										        }
											});
							
			buttonPanel = SComponents.createButtonPanel(bRoundButton);
			buttonPanel.setOpaque(true);
			buttonPanel.setBackground(IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR);
			
	        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

	        paperStockBean.setMatcingCheckBox();
	        
	        // A checked box lists matched stocks followed by non-matched ones; an unchecked box
	        // lists only matched ones. showStocks is assigned here so that it agrees with the
	        // initial box state.
	        if (checkBoxEnabled)
			{
		        paperStockBean.getSCheckBox().addActionListener(new ActionListener()
						                						{
											                        public void actionPerformed(ActionEvent e)
											                        {
											                            checkBoxActionPerformed(e);
											                        }
							                                    });
											                              
		        paperStockBean.getSCheckBox().setSelected(true);
		        
		        showStocks = SHOW_NONMATCH_STOCKS;
			}
		    else
		    {
		        paperStockBean.getSCheckBox().setSelected(false);
		        paperStockBean.getSCheckBox().setEnabled(false);
		        
		        showStocks = SHOW_MATCH_STOCKS;
		    }
        
	        focusTraversalPolicy = getFocusTraversalPolicy();
			// Focus starts on OK, both as the first and as the default component; traversal
			// otherwise follows the captured default policy.
			setFocusTraversalPolicy(new FocusTraversalPolicy()  
			{
	            public Component getComponentAfter(Container focusCycleRoot, Component aComponent)
	            {
	                return focusTraversalPolicy.getComponentAfter(focusCycleRoot, aComponent);
	            }
	
	            public Component getComponentBefore(Container focusCycleRoot, Component aComponent)
	            {
	                return focusTraversalPolicy.getComponentBefore(focusCycleRoot, aComponent);
	            }
	
	            public Component getDefaultComponent(Container focusCycleRoot)
	            {
	                return bRoundButton[0];
	            }
	
	            public Component getLastComponent(Container focusCycleRoot)
	            {
	                return focusTraversalPolicy.getLastComponent(focusCycleRoot);
	            }
	
	            public Component getFirstComponent(Container focusCycleRoot)
	            {
	                return bRoundButton[0];
	            }
	        });
        }
        
        // The array index is the value of UPS.getLoaded(): 0 gives a blank 8x8 icon and 1 to 3
        // give the tray images. Any other value throws in getColumnValueFromJobInfoGroup, and the
        // cell is shown blank.
        paperLoadIcon[0] = new PaperStockImageIcon(ImageUtils.createEmptyImageIcon(8, 8).getImage(), " ");
        paperLoadIcon[1] = new PaperStockImageIcon(BUtils.loadImageIcon("Images/PaperStock/inTraylefsef.gif").getImage(), "BestFit");
        paperLoadIcon[2] = new PaperStockImageIcon(BUtils.loadImageIcon("Images/PaperStock/inTrayLef.gif").getImage(), "Lef");
        paperLoadIcon[3] = new PaperStockImageIcon(BUtils.loadImageIcon("Images/PaperStock/inTraySef.gif").getImage(), "Sef");
        
        // Reloads the stocks whenever the optional values change, so an open dialog follows those
        // changes until it is disposed.
        ResourcesParser resourcesParser = ResourcesParser.getInstance();
        if (resourcesParser != null)
        {
            optionalValuesChangedListener = new OptionalValuesChangedListener()
												                {
												                    public void optionalValuesChanged(OptionalValuesChangedEvent e)
												                    {
												                        updateStocks();
												                    }
												                };
            resourcesParser.addOptionalValuesChangedListener(optionalValuesChangedListener);
        }
        
        // The initial fill runs after showStocks is set, so the first table already uses the
        // correct mode.
        updateStocks();
    }
    
    /**
     * Rewrites the whole IGEN_PAPERSTOCK_TABLE group in the current column order, then the sort
     * state and the dialog bounds, all of which LoadPreference reads back.
     */
    public void SavePreferences(Preferences preferences)
	{
    	IDataGroup headerGroup = preferences.GetTableHeaderGroup("IGEN_PAPERSTOCK_TABLE");
    	headerGroup.cleanContent();

        SHeaderColumn[] newHeaderColumns = stModel.getNewHeaderColumns();
        // Finds where model column 0 (Index) now sits, treating the array from getNewHeaderColumns
        // as view order, and moves it to the front while shifting the earlier entries right. For
        // example, [Stock_Name, Index, Size] becomes [Index, Stock_Name, Size]. This keeps Index
        // first on reload, where addUPStoTable and getUPS expect it.
        int viewColumn = paperStockBean.getSTable().getTable().convertColumnIndexToView(0);
        SHeaderColumn headerColumn0 =  newHeaderColumns[viewColumn];
     
        for (int i = viewColumn; i > 0; --i)
        {
            newHeaderColumns[i] = newHeaderColumns[i-1]; 
        }
        newHeaderColumns[0] = headerColumn0;
    	 
    	for (int i = 0; i < newHeaderColumns.length; ++i)
    	{
			IDataGroup column = headerGroup.addIDataGroup(newHeaderColumns[i].getNameKey(), "");
			column.addIDataParam("Size", newHeaderColumns[i].getSize());
			column.addIDataParam("Removable", newHeaderColumns[i].isRemovable());
			column.addIDataParam("IconAndText", newHeaderColumns[i].isIconAndText());
    	}
    	// The sort column is stored exactly as the sorter reports it and is passed unchanged to
    	// sortByColumn on the next load.
    	headerGroup.addIDataParam("LastSortedColumn", sorter.getLastSortedColumn());
        headerGroup.addIDataParam("Ascending", sorter.isAscending());
        Rectangle frameRect = new Rectangle(getLocation().x, getLocation().y, getSize().width, getSize().height);

        // save boundaries
        preferences.SetBounds("IgenPaperStock", frameRect);
	}
    
    /**
     * Builds a fixed 15-column layout instead of reading preferences. Column 0 holds the row
     * index, has size 0 and cannot be removed.
     */
    public void LoadPreferenceTest()
    {
        int columnCount = 15;
        headerColumns = new SHeaderColumn[columnCount];

        headerColumns[0] = new SHeaderColumn();
        headerColumns[0].setName(res.getString("Index"));
        headerColumns[0].setNameKey("Index");
        headerColumns[0].setSize(0);
        headerColumns[0].setRemovable(false);
        headerColumns[0].setIconAndText(false);
    
        headerColumns[1] = new SHeaderColumn();
        headerColumns[1].setName(res.getString(COLUMN_KEY_MEDIA_NAME));
        headerColumns[1].setNameKey(COLUMN_KEY_MEDIA_NAME);
        headerColumns[1].setSize(120);
        headerColumns[1].setRemovable(true);
        headerColumns[1].setIconAndText(false);

        headerColumns[2] = new SHeaderColumn();
        headerColumns[2].setName(res.getString(COLUMN_KEY_PAPER_LOAD));
        headerColumns[2].setNameKey(COLUMN_KEY_PAPER_LOAD);
        headerColumns[2].setSize(60);
        headerColumns[2].setRemovable(true);
        headerColumns[2].setIconAndText(false);
    
        headerColumns[3] = new SHeaderColumn();
        headerColumns[3].setName(res.getString(COLUMN_KEY_STOCK_NAME));
        headerColumns[3].setNameKey(COLUMN_KEY_STOCK_NAME);
        headerColumns[3].setSize(140);
        headerColumns[3].setRemovable(true);
        headerColumns[3].setIconAndText(false);
    
        headerColumns[4] = new SHeaderColumn();
        headerColumns[4].setName(res.getString(COLUMN_KEY_SIZE));
        headerColumns[4].setNameKey(COLUMN_KEY_SIZE);
        headerColumns[4].setSize(95);
        headerColumns[4].setRemovable(true);
        headerColumns[4].setIconAndText(false);
    
        headerColumns[5] = new SHeaderColumn();
        headerColumns[5].setName(res.getString(COLUMN_KEY_COLOR));
        headerColumns[5].setNameKey(COLUMN_KEY_COLOR);
        headerColumns[5].setSize(0);
        headerColumns[5].setRemovable(true);
        headerColumns[5].setIconAndText(false);
    
        headerColumns[6] = new SHeaderColumn();
        headerColumns[6].setName(res.getString(COLUMN_KEY_WEIGHT));
        headerColumns[6].setNameKey(COLUMN_KEY_WEIGHT);
        headerColumns[6].setSize(85);
        headerColumns[6].setRemovable(true);
        headerColumns[6].setIconAndText(false);
    
        headerColumns[7] = new SHeaderColumn();
        headerColumns[7].setName(res.getString(COLUMN_KEY_COATING));
        headerColumns[7].setNameKey(COLUMN_KEY_COATING);
        headerColumns[7].setSize(120);
        headerColumns[7].setRemovable(true);
        headerColumns[7].setIconAndText(false);
    
        headerColumns[8] = new SHeaderColumn();
        headerColumns[8].setName(res.getString(COLUMN_KEY_TYPE));
        headerColumns[8].setNameKey(COLUMN_KEY_TYPE);
        headerColumns[8].setSize(85);
        headerColumns[8].setRemovable(true);
        headerColumns[8].setIconAndText(false);
    
        headerColumns[9] = new SHeaderColumn();
        headerColumns[9].setName(res.getString(COLUMN_KEY_DRILLED));
        headerColumns[9].setNameKey(COLUMN_KEY_DRILLED);
        headerColumns[9].setSize(0);
        headerColumns[9].setRemovable(true);
        headerColumns[9].setIconAndText(false);
    
        headerColumns[10] = new SHeaderColumn();
        headerColumns[10].setName(res.getString(COLUMN_KEY_MODULUS));
        headerColumns[10].setNameKey(COLUMN_KEY_MODULUS);
        headerColumns[10].setSize(0);
        headerColumns[10].setRemovable(true);
        headerColumns[10].setIconAndText(false);
    
        headerColumns[11] = new SHeaderColumn();
        headerColumns[11].setName(res.getString(COLUMN_KEY_FINISH));
        headerColumns[11].setNameKey(COLUMN_KEY_FINISH);
        headerColumns[11].setSize(0);
        headerColumns[11].setRemovable(true);
        headerColumns[11].setIconAndText(false);
    
        headerColumns[12] = new SHeaderColumn();
        headerColumns[12].setName(res.getString(COLUMN_KEY_GRAIN));
        headerColumns[12].setNameKey(COLUMN_KEY_GRAIN);
        headerColumns[12].setSize(0);
        headerColumns[12].setRemovable(true);
        headerColumns[12].setIconAndText(false);
    
        headerColumns[13] = new SHeaderColumn();
        headerColumns[13].setName(res.getString(COLUMN_KEY_MEDIA_COMMENTS));
        headerColumns[13].setNameKey(COLUMN_KEY_MEDIA_COMMENTS);
        headerColumns[13].setSize(0);
        headerColumns[13].setRemovable(true);
        headerColumns[13].setIconAndText(false);
    
        headerColumns[14] = new SHeaderColumn();
        headerColumns[14].setName(res.getString(COLUMN_KEY_STOCK_COMMENTS));
        headerColumns[14].setNameKey(COLUMN_KEY_STOCK_COMMENTS);
        headerColumns[14].setSize(0);
        headerColumns[14].setRemovable(true);
        headerColumns[14].setIconAndText(false);

        stModel = new STableModel(headerColumns);
        sorter = new TableSorter(stModel);
        int column = DEFAULT_SORTED_COLUMN;
        boolean ascending = true;
        sorter.sortByColumn(column, ascending);
        // A zero-sized rectangle, so the fallback size always applies; without attributes the
        // dialog is placed against the parent.
        Rectangle frameRect = new Rectangle(0, 0);
        int frameWidth = (int)frameRect.getWidth();
        int frameHeight = (int)frameRect.getHeight();

        if ((frameWidth <= 10) || (frameHeight <= 10))
        {
            frameWidth = DIALOG_WIDTH;
            frameHeight = DIALOG_HEIGHT;
        }

        setSize(frameWidth, frameHeight);
        
        // Selection mode centres the dialog on the screen. For example, a 1920x1080 screen with a
        // 735x495 dialog gives (960-367, 540-247) = (593, 293).
        if (attributes != null)
        {
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((screenSize.width / 2) - (frameWidth / 2), (screenSize.height / 2) - (frameHeight / 2));
        }
        else if ((frameRect.getWidth() <= 10.0d) || (frameRect.getHeight() <= 10.0d))
        {
        	// Aligns the dialog's right edge with the parent's right edge and its top with the
        	// parent's top. For example, a parent at x 100 with width 1000 gives x = 100 + 1000 -
        	// 735 = 365.
        	setLocation(parent.getX() + parent.getWidth() - frameWidth, parent.getY());
        }                
        else
        {
            setLocation((int)frameRect.getX(), (int)frameRect.getY());
        }
    }
    
    /**
     * Reads the columns in their stored order, so the saved view order becomes the model order.
     * Each group name is used both as the name key and as the resource key for the column title.
     */
    public void LoadPreference(Preferences preferences)
    {
        IDataGroup headerGroup = preferences.GetTableHeaderGroup("IGEN_PAPERSTOCK_TABLE");
        int columnCount = headerGroup.getIDataGroupsCount();
        headerColumns = new SHeaderColumn[columnCount];

        // Rewinding first makes nextIDataGroup start at the first stored column.
        headerGroup.rewindGroups();
        for (int i = 0; i < columnCount; ++i)
        {
            IDataGroup curGroup = headerGroup.nextIDataGroup();
            headerColumns[i] = new SHeaderColumn();
            headerColumns[i].setName(res.getString(curGroup.getName()));
            headerColumns[i].setNameKey(curGroup.getName());
            headerColumns[i].setSize(curGroup.getIDataParamByName("Size").getIntValue());
            headerColumns[i].setRemovable(curGroup.getIDataParamByName("Removable").getBooleanValue());
            headerColumns[i].setIconAndText(curGroup.getIDataParamByName("IconAndText").getBooleanValue());                   
        }

        stModel = new STableModel(headerColumns);

        sorter = new TableSorter(stModel);
        int column = headerGroup.getIDataParamByName("LastSortedColumn").getIntValue();
        boolean ascending = headerGroup.getIDataParamByName("Ascending").getBooleanValue();
        sorter.sortByColumn(column, ascending);
        
        // Saved bounds are used for placement only without attributes and only when both
        // dimensions exceed 10. The else-if tests the saved rectangle, not the fallback size.
        Rectangle frameRect = preferences.GetBounds("IgenPaperStock");
        int frameWidth = (int)frameRect.getWidth();
        int frameHeight = (int)frameRect.getHeight();

        if ((frameWidth <= 10) || (frameHeight <= 10))
        {
            frameWidth = DIALOG_WIDTH;
            frameHeight = DIALOG_HEIGHT;
        }

        setSize(frameWidth, frameHeight);
        
        if (attributes != null)
        {
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((screenSize.width / 2) - (frameWidth / 2), (screenSize.height / 2) - (frameHeight / 2));
        }
        else if ((frameRect.getWidth() <= 10.0d) || (frameRect.getHeight() <= 10.0d))
        {
        	setLocation(parent.getX() + parent.getWidth() - frameWidth, parent.getY());
        }                
        else
        {
            setLocation((int)frameRect.getX(), (int)frameRect.getY());
        }
    }
    
    /**
     * Refetches the stock lists and refills the table; the optional-values listener also calls it.
     * An exception is printed and leaves the previous rows in place.
     */
    public void updateStocks()
    {
    	// Reset so that allStocks is non-null only when this call fetched it.
    	allStocks = null;
    	matchStocks.clear();
    	nonMatchStocks.clear();
    	
    	try
    	{
	    	if (attributes != null)
	    	{
	    		paperStockMatchUtils.matchStocks(attributes, matchStocks, nonMatchStocks);
	    	}
	    	else
	    	{
	    		allStocks = paperStockMatchUtils.getAllStocks();	    		
	    	}
	    	
			// Обновить таблицу
			UpdateTable(selectedComboBoxItem.getKey());
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}	    	
    }
    
    /**
     * Blocks in show until the dialog is disposed, then maps selectedRow through column 0 of the
     * sorter into currentVector. It returns null after Cancel or closing, with no selection, or
     * when the lookup fails.
     */
    public UPS getUPS()
    {
    	UPS selectedUPS = null;
        this.show();
        
        try
        {
			// For example, if the selected view row holds Integer 5 in column 0, the sixth stock
			// added by the last UpdateTable is returned. A selectedRow of -1 makes this throw, and
			// the exception is swallowed below.
			int index = ((Integer)sorter.getValueAt(selectedRow, 0)).intValue();
			selectedUPS = (UPS)currentVector.get(index);
        }
        catch (Exception e)
        {
        }
        
        return (selectedUPS);
    }
    
    /**
     * OK, Cancel and closing the window all dispose the dialog; the shared resources parser then
     * no longer holds it nor refreshes its table.
     */
    public void dispose()
    {
        ResourcesParser resourcesParser = ResourcesParser.getInstance();
        if (resourcesParser != null)
        {
            resourcesParser.removeOptionalValuesChangedListener(optionalValuesChangedListener);
        }
        super.dispose();
    }
    
    /**
     * The selected row is recorded before saving and disposing; getUPS reads it after show
     * returns.
     */
    private void OkButton_actionPerformed()
    {
        selectedRow = stModel.getSm().getMinSelectionIndex();
        if (!TEST)
        {
            SavePreferences(preferences);
        }
        dispose();
    }

    /**
     * Clearing selectedRow makes getUPS return null.
     */
    private void CancelButton_actionPerformed()
    {
        selectedRow = -1;
        if (!TEST)
        {
            SavePreferences(preferences);
        }
        dispose();
    }
 
    /**
     * Closing the window counts as Cancel. super runs first, so the DISPOSE_ON_CLOSE operation
     * disposes the dialog before the selection is cleared and the preferences are saved.
     */
    protected void processWindowEvent(WindowEvent e) 
    {
        super.processWindowEvent(e);						              
        if (e.getID() == WindowEvent.WINDOW_CLOSING) 
        {						            	
            selectedRow = -1;
            if (!TEST)
            {
                SavePreferences(preferences);
            }
        }
    }
    
    /**
     * Refills the table from the lists already fetched, without refetching. The equality check
     * ignores events for the filter that is already in effect.
     */
    private void comboBoxItemStateChanged(ItemEvent e)
    {
        ComboBoxItem item = (ComboBoxItem)e.getItem();
        if (!item.equals(selectedComboBoxItem))
        {
            // Обновить таблицу
            UpdateTable(item.getKey());
            
        	selectedComboBoxItem = item;
        }
    }
    
    /**
     * Switches between modes 1 and 2 and refills the table without refetching; it is reachable
     * only in selection mode with the box enabled.
     */
    private void checkBoxActionPerformed(ActionEvent e)
    {
        if (((SCheckBox)e.getSource()).isSelected())
        {
        	showStocks = SHOW_NONMATCH_STOCKS;
        }
        else
        {
        	showStocks = SHOW_MATCH_STOCKS;
        }
        
        // Обновить таблицу
        UpdateTable(selectedComboBoxItem.getKey());
    }
    
    /**
     * Pairs every column title except Index with the selected view row's value and shows them in a
     * PaperStockProperties window; for example, 15 columns give 14 pairs. Nothing happens when no
     * row is selected.
     */
    private void showPaperStockProperties()
    {
        selectedRow = stModel.getSm().getMinSelectionIndex();
        if (selectedRow >= 0)
        {
	        String[] names = new String[headerColumns.length - 1];
	        Object[] rowData = new Object[headerColumns.length - 1];
	        for (int i = 1; i < headerColumns.length; ++i)
	        {
	            names[i - 1] = headerColumns[i].getName();
	            rowData[i - 1] = sorter.getValueAt(selectedRow, i);
	        }
            
            PaperStockProperties psp = new PaperStockProperties(this, names, rowData);
            psp.show();
        }
    }
    
    /**
     * Refills the table from the list or lists chosen by showStocks, keeping only stocks whose
     * hidden flag matches the key, and then reapplies sorting.
     */
    private void UpdateTable(String comboBoxItemKey)
    {
    	// OЧИCTИТЬ ТАБЛИЦУ
        int i = 0;
        while (stModel.getRowCount() > 0)
        {
            stModel.removeRow(0);
            stModel.removeRowBackground(i);
            i++;
        }
        // Cleared together with the rows, so indices restart at 0 and stay aligned with column 0.
        currentVector.clear();

    	Enumeration primaryElements = null;
    	Enumeration secondaryElements = null;
        // In mode 3 with allStocks null, the exception is swallowed and primaryElements stays
        // null, which yields an empty table.
        try
		{
	        if (showStocks == SHOW_MATCH_STOCKS)
	        {
	        	// Показываем только те стоки, что отвечают определённым условиям
	        	primaryElements = matchStocks.elements();
	        }
	        else if (showStocks == SHOW_NONMATCH_STOCKS)
	        {
	        	// Показываем стоки, что отвечают определённым условиям, а затем те, что НЕ отвечают
	        	primaryElements = matchStocks.elements();
	        	secondaryElements = nonMatchStocks.elements();
	        }
	        
	        if (showStocks == SHOW_ALL_STOCKS)
	        {
	        	// Показываем все стоки
	        	primaryElements = allStocks.elements();	        	
	        }
		}
		catch (Exception e)
		{
		}

        UPS element = null;
        
        // A single counter runs across both lists, so each row's column 0 always equals its
        // position in currentVector.
        int index = 0;
        
        if (primaryElements != null)
        {
        	while (primaryElements.hasMoreElements())
	        {
				element = (UPS)primaryElements.nextElement();
				
				// Keys are compared by reference, so only the three KEY_ constants work as
				// arguments. A stock whose hidden flag is null appears only under All.
				if (	(comboBoxItemKey == KEY_UNHIDDEN && element.getHidden() != null && !element.getHidden())	|| 
						(comboBoxItemKey == KEY_HIDDEN && element.getHidden() != null && element.getHidden()) 	|| 
						(comboBoxItemKey == KEY_ALL)
				 ) // Фильтр по признаку скрытия
				{
					currentVector.add(index, element);
					
					// Добавление элемента в таблицу
		            addUPStoTable(index, element);
		            
		            index++; 
				}
	        }
        }
        
        if (secondaryElements != null)
        {
        	while (secondaryElements.hasMoreElements())
	        {
				element = (UPS)secondaryElements.nextElement();
				
				if (	(comboBoxItemKey == KEY_UNHIDDEN && element.getHidden() != null && !element.getHidden())	|| 
						(comboBoxItemKey == KEY_HIDDEN && element.getHidden() != null && element.getHidden()) 	|| 
						(comboBoxItemKey == KEY_ALL)
				 ) // Фильтр по признаку скрытия
				{
					currentVector.add(index, element);
					
					// Добавление элемента в таблицу
		            addUPStoTable(index, element);
		            
		            // Only the secondary (non-matched) rows get an explicit background colour.
		            stModel.setRowBackground(index, IGuiGuidelines.BODY_BACKGROUND_COLOR);
		            
		            index++; 
				}
	        }
        }
        
        // СОРТИРОВКА ТАБЛИЦЫ
		int lastSortedColumn = sorter.getLastSortedColumn();
		// A recorded sort column above 0 is reapplied with its current direction; 0 (Index) or a
		// negative value falls back to DEFAULT_SORTED_COLUMN, descending.
		if (lastSortedColumn > 0)
		{
			sorter.sortByColumn(lastSortedColumn, sorter.isAscending());
		}
		else
		{
			int column = DEFAULT_SORTED_COLUMN;
	        boolean ascending = false;
	        
	        sorter.sortByColumn(column, ascending);
		}
    }
    
    /**
     * Column 0 receives index. Every other cell is looked up by its column's name key, and a null
     * result becomes a single space so that no cell is empty.
     */
    private void addUPStoTable(int index, UPS ups)
    {
        Object[] data = new Object[headerColumns.length];
        data[0] = new Integer(index);
        String columnKey = null;
       
        for (int i = 1; i < data.length; ++i)
        {
            columnKey = headerColumns[i].getNameKey();
            data[i] = getColumnValueFromJobInfoGroup(ups, columnKey);
            if (data[i] == null)
            {
                data[i] = new String(" ");
            }
        }
        stModel.addRow(data);
    }

    /**
     * Unknown keys, and any exception during a lookup, give null, which addUPStoTable turns into a
     * blank cell.
     */
    private Object getColumnValueFromJobInfoGroup(UPS ups, String columnKey)
    {
        Object value = null;
        
        try
        {
	        if (columnKey.compareTo(COLUMN_KEY_MEDIA_NAME) == 0)
	        {
	        	value = ups.getGlobaMediaName();
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_PAPER_LOAD) == 0)
	        {
	            // The value of getLoaded indexes paperLoadIcon; a null or out-of-range value
	            // throws and is caught below.
	            value = paperLoadIcon[ups.getLoaded().intValue()];
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_STOCK_NAME) == 0)
	        {
	            // The stock's toString serves as its display name.
	            value = ups.toString();
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_SIZE) == 0)
	        {
	            value = DisplayValues.getSize(ups.getXY_dimensions());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_COLOR) == 0)
	        {
	        	value = DisplayValues.getColor(ups.getColor());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_WEIGHT) == 0)
	        {
	        	// Создаём объект для содержания числа и единицы измерения
	        	// и передаём его в таблицу. Тогда таблица сможет правильно
	        	// проводить сортировку
	        	value = new PaperStockWeight(ups.getWeightFrom());
	        	// Далее возвращаемая строка будет передана внутреннему методу
	        	// toString() экземпляра класса PaperStockWeight
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_COATING) == 0)
	        {
	        	value = DisplayValues.getCoating(ups.getCoating());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_TYPE) == 0)
	        {
	        	value = DisplayValues.getType(ups.getMediaType());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_DRILLED) == 0)
	        {
	        	value = DisplayValues.getDrilled(ups.getDrilled());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_MODULUS) == 0)
	        {
	        	// Создаём объект для содержания числа и единицы измерения
	        	// и передаём его в таблицу. Тогда таблица сможет правильно
	        	// проводить сортировку
	        	value = new PaperStockModulus(ups.getModulus());
	        	// Далее возвращаемая строка будет передана внутреннему методу
	        	// toString() экземпляра класса PaperStockModulus
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_FINISH) == 0)
	        {
	        	value = DisplayValues.getFinish(ups.getFinish());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_GRAIN) == 0)
	        {
	        	value = DisplayValues.getGrain(ups.getGrain());
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_MEDIA_COMMENTS) == 0)
	        {
	        	value = ups.getGlobaMediaComments();
	        }
	        else if (columnKey.compareTo(COLUMN_KEY_STOCK_COMMENTS) == 0)
	        {
	        	value = ups.getComments();
	        }
        }
        catch (Exception e)
        {
        }
        
        return (value);
    }
    
    /**
     * Gives each component a fixed name from PaperStockIDsDefs so that test tooling can find it;
     * both buttons are dereferenced here.
     */
    private void setTestabilityIDs()
    {
        this.setName(PaperStockIDsDefs.paperStockDialog.getID());
        paperStockBean.getSCheckBox().setName(PaperStockIDsDefs.paperStockCheckBox.getID());
        paperStockBean.getSComboBox().setName(PaperStockIDsDefs.paperStockComboBox.getID());
        paperStockBean.getSTable().getTable().setName(PaperStockIDsDefs.paperStockTable.getID());
        bRoundButton[0].setName(PaperStockIDsDefs.paperStockButtonOK.getID());
        bRoundButton[1].setName(PaperStockIDsDefs.paperStockButtonCancel.getID());
    }
    
    /**
     * Combo box entry whose toString returns the localized label for its key, so the combo box
     * shows translated text while UpdateTable filters on getKey.
     */
    public class ComboBoxItem
	{
    	String key = null;
    	
    	public ComboBoxItem(String key)
    	{
    		this.key = key;
    	}
    	
		public String toString()
		{
			return (res.getString(key));
		}
		
		public String getKey()
		{
			return (key);
		}
	}
}
