/*
 * Lets the user pick, save, delete and revert gradation tables from a combo box, and keeps the
 * selected table applied to the IGradationCard parent. Table contents come from a doc bean:
 * requests go out through its Send calls, and answers arrive as GroupAddedEvents. The inner
 * EventBus thread queues these events and replays them one at a time on the event dispatch thread.
 * Fetched and saved tables are cached in grd_hash by name, so picking one again applies it without
 * a new request, and a built-in default table with straight-line curves stands for no table.
 * Unsaved edits, flagged through setTableChanged, are offered for saving when the selection
 * changes or the panel closes; init must run after construction to register the listener, and
 * onClosing removes it.
 */
package com.obnetia.pos.colortoolapp.baseui;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.colortoolapp.ColorToolDialog;
import com.obnetia.pos.colortoolapp.ColorToolDialogBase;
import com.obnetia.pos.colortoolapp.ColorToolIDsDefs;
import com.obnetia.pos.colortoolapp.MediatorImpl;
import com.obnetia.pos.colortoolapp.baseui.dialogs.SaveGRDTableDialog;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.gradationsdata.IGradationDocBean;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.jobprevieweditor.utils.SepNamesTranslator;
import com.obnetia.pos.previewdata.docobjects.GradationData;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.GradationTableInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SeparationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupAddedListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class GradiationTablePanel extends JPanel{

	/**
	 * Shared resource bundle for every user-visible string; messages carry a "%1%" placeholder
	 * that is replaced with a table name through replaceAll.
	 */
	static ResourceBundle res = CommonUtils.m_resourceBundle;

	/**
	 * Names matched against doc bean events: the first added group must be named EVENT_MODIFY, and
	 * the name of its first child group picks the handler in EventBus.run.
	 */
	protected final String EVENT_MODIFY = "EventModify";
	protected final String ALL_GRADATION_TABLES = "AllGradationTables";
	protected final String GRADATION_TABLE_DATA = "GradationTableData";
	protected final String GRADATION_TABLE_DELETE_FAILED = "GradationTableDeleteFailed";
	protected final String GRADATION_TABLES_ADDED = "GradationTablesAdded";
	protected final String GRADATION_TABLE_SAVE_FAILED = "GradationTableSaveFailed";
	protected final String GRADATION_TABLES_REMOVED = "GradationTablesRemoved";
	protected final String GRADATION_TABLES_MODIFIED = "GradationTablesModified";
	
	/**
	 * Param names read from event groups: the table name in added, removed, modified and failure
	 * events, and a status value in failure events.
	 */
	protected final String GRADATION_TABLE_NAME_PARAM = "GradationTableName"; 
	protected final String STATUS_PARAM = "Status";
	
	/**
	 * Codes passed to the save dialog through setSaveStatus when the doc bean reports a save as
	 * done or failed.
	 */
	public final static int SAVE_STATUS_OK = 0;
	public final static int SAVE_STATUS_FAILED = 1;
	
	protected IGradationDocBean docBean;
	protected IGradationCard parent;
	protected SaveGRDTableDialog save_dialog;
	
	protected JComboBox tables;
	protected JLabel label;
	/**
	 * Cache of fetched or saved tables keyed by table name; a hit lets a selection apply the table
	 * at once, and removing an entry forces a fetch the next time that table is picked.
	 */
	protected Hashtable grd_hash = new Hashtable();
	/**
	 * Table last applied to the parent; onRevert applies it again.
	 */
	protected GradationInfo current_grd_info = null;
	
	protected JButton save;
	protected JButton delete;
	protected JButton undo;
	protected JButton revert;
	protected ImageIcon save_icon;
	protected ImageIcon remove_icon;
	
	/**
	 * Display name of the built-in default table, the first combo item after loadInitialData;
	 * NO_GRADATION_TABLE_NAME is the name used outside this panel for the same choice, mapped by
	 * getAssignedGRDTableName and selectGradationTable.
	 */
	protected String DEFAULT_GRADATION_TABLE_NAME = res.getString("DefaultTable");
	public static String NO_GRADATION_TABLE_NAME = "PB_None";
	
	/**
	 * Set by setTableChanged; while true, leaving the table or closing the panel asks whether to
	 * save the edits.
	 */
	protected boolean table_changed = false;
	protected String currentGradTableName;
	
	protected IExternalMediator mediator;
	
	private MainPanel main_panel;
	
	/**
	 * Last value passed to setMode; imageLoaded re-enables controls only for WORKSPACE_MODE.
	 */
	private int current_mode;
	
	/**
	 * Straight-line curves for the default table; updateDefaultGradationTable adds or removes a
	 * fifth separation on this same object.
	 */
	protected GradationInfo default_gradation;
	
	/**
	 * Set by showRGBSeparations; while false, updateDefaultGradationTable changes nothing.
	 */
	protected boolean rgb_shown = false;
	
	/**
	 * Field initializers run before the constructor body, so this thread is started when the panel
	 * is created; it only receives events after init registers it with the doc bean.
	 */
	private EventBus bus = new EventBus();
	
	/**
	 * Gates the combo's item listener; init clears it while refilling the combo, so the selection
	 * events that refill fires are not handled as user picks.
	 */
	private boolean m_loaded = true;
	
	/**
	 * The undo button belongs to the caller and is only placed and enabled by this panel. The
	 * label and undo must be set before MainPanel is built, because MainPanel sets their bounds
	 * and adds them.
	 */
	public GradiationTablePanel(IGradationCard parent, JButton undo) {
		this.parent = parent;
		this.undo = undo;
		undo.setEnabled(false);
		// In test mode tables come from a separate doc bean; either one must also be a DocBean,
		// since init and onClosing cast it to add and remove the listener.
		if ( ColorToolDialogBase.isTestMode() )
			docBean = (IGradationDocBean) DocManager.GetDocBean( "TEST_GRADATION_TABLES" );
		else
			docBean = (IGradationDocBean) DocManager.GetDocBean( "GRADATION_TABLES" );
		
		currentGradTableName = DEFAULT_GRADATION_TABLE_NAME;
		
		default_gradation = createDefaultGradation();
		
		mediator = MediatorImpl.getInstance();
		
		UIToolkit ui = UIToolkit.getUIToolkit();
		
		// MainPanel's constructor assigns a new combo to tables, so only MainPanel's combo is
		// shown and listened to.
		tables = ui.createComboBox();
		label = new JLabel();
		label.setText(res.getString("Gradiation_Table_"));
		
		// Also creates the save, delete and revert buttons, which are null before this call.
		main_panel = new MainPanel();
		
		setLayout(new BorderLayout());
		add(main_panel, BorderLayout.CENTER);
		
		MediatorImpl.getInstance().register(this);
	}
	
	public void init(){
		// With m_loaded false, adding the default item, which makes it selected, does not run
		// onGradTableSelected.
		m_loaded = false;
		((DocBean) docBean).addGroupAddedListener(bus);
		// Emptying the cache means every table is fetched again after init.
		grd_hash.clear();
		loadInitialData();
		m_loaded = true;
	}
	
	public void showRGBSeparations(){
		rgb_shown = true;
	}
	
	/**
	 * In test mode the names arrive later through an AllGradationTables event handled in
	 * EventBus.run; otherwise they are read at once from the "GradationsEx" optional values, each
	 * entry's toString giving a table name. Failures are only printed, which leaves at least the
	 * default item.
	 */
	protected void loadInitialData(){
		tables.removeAllItems();
		tables.addItem(DEFAULT_GRADATION_TABLE_NAME);

		try{
			if ( ColorToolDialogBase.isTestMode() )
				docBean.SendGetAllGradationTables();
			else{
				ResourcesParser parser = ResourcesParser.getInstance();
				ValueList m_templateValueList= parser.getOptionalValues( "GradationsEx" );
				if ( m_templateValueList != null )
				{
					// nextValue returns null after the last entry, which ends the loop.
					m_templateValueList.rewind();
					GradationTableInfo tableInfo = (GradationTableInfo) m_templateValueList.nextValue();
					while ( tableInfo != null )
					{
						tables.addItem(tableInfo.toString());
						tableInfo = (GradationTableInfo) m_templateValueList.nextValue();
					}
				}
			}
		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * When edits are pending, asks whether to save them; either way the undo list is cleared and
	 * the flag reset. Removing the listener means no further doc bean events reach this panel.
	 */
	public void onClosing(){
		if (table_changed){
			String tableName = tables.getSelectedItem().toString();
			String message = res.getString("Table_changed").replaceAll("%1%", tableName);
			ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog(); 
			int ret = dlg.showConfirmDialog(message, res.getString("Gradation_Tool"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (ret == JOptionPane.YES_OPTION){
				System.out.println("Saving " + tableName + " table.");
				if (save_dialog == null){
					save_dialog = new SaveGRDTableDialog((JDialog)dlg, this, res.getString("Save_Gradation_Table"), true, docBean);
				}
				// Places the dialog 10 pixels below the combo, at 300 by 130 pixels;
				// getLocationOnScreen needs the combo to be showing.
				int x = tables.getLocationOnScreen().x;
				int y = tables.getLocationOnScreen().y + tables.getHeight() + 10;
				save_dialog.setBounds(x, y, 300, 130);
				// The dialog's result comes back from setVisible: 0 means saved, and any other
				// value drops the edits. This local res hides the bundle field for the rest of the
				// block.
				int res = save_dialog.setVisible(tableName);
				//wait for result
				if ( res == 0 )
				{
					table_changed = false;
					GradationInfo savedTable = save_dialog.getSavedTable();
					String savedTableName = savedTable.getTableName();
					grd_hash.put(savedTableName, savedTable);
					// When saved under a new name, that name is added to the combo if absent and
					// the default table is selected.
					if ( ! savedTableName.equals(tableName) )
					{
						if ( ! isPresent(savedTableName) )
							tables.addItem( savedTableName );
						tables.setSelectedItem(DEFAULT_GRADATION_TABLE_NAME);
					}
				}
				else{
					System.out.println("Discarding changes in " + tableName + " table.");
					// Dropping the cached copy means the edited version is not reused; picking
					// this table again fetches it.
					grd_hash.remove(tableName);
				}
			}
			else{
				System.out.println("Discarding changes in " + tableName + " table.");
				grd_hash.remove(tableName);
			}
			undo.setEnabled(false);
			parent.clearUndoList();
			table_changed = false;
		}
		((DocBean) docBean).removeGroupAddedListener(bus);
	}
	
	public GradationInfo getDefaultGradationInfo(){
		return default_gradation;
	}
	
	/**
	 * Applies current_grd_info to the parent again, clears the undo history and marks the table
	 * unchanged.
	 */
	protected void onRevert(){
		parent.setGradationTable(current_grd_info);
		parent.clearUndoList();
		undo.setEnabled(false);
		table_changed = false;
	}
	
	/**
	 * Deletion finishes asynchronously: controls stay blocked until a GradationTablesRemoved event
	 * for the current table or a GradationTableDeleteFailed event unblocks them.
	 */
	protected void onGradTableDelete(){
        String tableName = tables.getSelectedItem().toString();
		String message = res.getString("Are_you_sure_you_want");
		message = message.replaceAll("%1%", tableName);
		ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog(); 
		int ret = dlg.showConfirmDialog(message, res.getString("Deleting_Gradation1"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (ret == JOptionPane.YES_OPTION){
			dlg.blockControls();
			docBean.SendDeleteGradationTable(tableName);
		}
	}
	
	/**
	 * The dialog is created once and reused by later saves and by the prompts in onClosing and
	 * onGradTableSelected.
	 */
	protected void onGradTableSave(){
		if ( save_dialog == null )
		{
			ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
			
			save_dialog = new SaveGRDTableDialog( 
				(JDialog)dlg, this, res.getString("Save_Gradation_Table"), true, docBean );
		}
		
		int x = tables.getLocationOnScreen().x;
		int y = tables.getLocationOnScreen().y + tables.getHeight() + 10;
		save_dialog.setBounds( x, y, 300, 130 );
		
		Object curTableName = tables.getSelectedItem();
		String tableName = "";
		// With no selected item, the dialog is offered an empty name.
		if (curTableName != null)
			tableName = curTableName.toString();
		//wait for result
        int res = save_dialog.setVisible(tableName);
		// On success the saved copy is cached under its own name. If that name differs from the
		// selected one, it is added and selected; because table_changed is already false and the
		// copy is cached, the selection events neither prompt again nor send a request.
		if ( res == 0 )
        {
        	table_changed = false;
        	parent.clearUndoList();
        	System.out.println( "SaveGRDTableDialog.OK");
        	GradationInfo savedTable = save_dialog.getSavedTable();
        	String savedTableName = savedTable.getTableName();
        	System.out.println("prev table name: "+tableName);
        	System.out.println("saved table name: "+savedTableName);
        	grd_hash.put(savedTableName, savedTable);
        	if ( ! savedTableName.equals(tableName) )
        	{
        		System.out.println("the names are different...");
				if ( ! isPresent(savedTableName) ){
					tables.addItem( savedTableName );
				}
				System.out.println("going to select saved table (name - "+savedTableName+")");
				tables.setSelectedItem(savedTableName);
			}				
        }
        else
        {
        	System.out.println( "SaveGRDTableDialog.CANCEL");
        }
	}
	
	/**
	 * JComboBox reports a change as DESELECTED for the old item and then SELECTED for the new one;
	 * the first only settles unsaved edits to the old table, and the second applies the new one.
	 */
	protected void onGradTableSelected(ItemEvent ev){
		if (ev.getStateChange() == ItemEvent.DESELECTED){
			//To remove changes
			if (table_changed){
				// During DESELECTED, getSelectedItem already gives the newly picked table, while
				// ev.getItem gives the table being left, whose edits are pending.
				String just_selected_table = tables.getSelectedItem().toString();
				String tableName = ev.getItem().toString();
				String message = res.getString("Table_changed").replaceAll("%1%", tableName);
				ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog(); 
				int ret = dlg.showConfirmDialog(message, res.getString("Gradation_Tool"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (ret == JOptionPane.YES_OPTION){
					System.out.println("Saving " + tableName + " table.");
					if (save_dialog == null){
						save_dialog = new SaveGRDTableDialog((JDialog)dlg, this, res.getString("Save_Gradation_Table"), true, docBean);
					}
					int x = tables.getLocationOnScreen().x;
					int y = tables.getLocationOnScreen().y + tables.getHeight() + 10;
					save_dialog.setBounds(x, y, 300, 130);
					int res = save_dialog.setVisible(tableName);
					//wait for result
					if ( res == 0 )
					{
						table_changed = false;
						GradationInfo savedTable = save_dialog.getSavedTable();
						String savedTableName = savedTable.getTableName();
						grd_hash.put(savedTableName, savedTable);
						if ( ! savedTableName.equals(tableName) )
						{
							if ( ! isPresent(savedTableName) )
								tables.addItem( savedTableName );
							tables.setSelectedItem(just_selected_table);
						}
					}
					else{
						System.out.println("Discarding changes in " + tableName + " table.");
						table_changed = false;
						undo.setEnabled(false);
						parent.clearUndoList();
						grd_hash.remove(tableName);
					}
				}
				else{
					System.out.println("Discarding changes in " + tableName + " table.");
					// Declining to save drops the cached copy, so the next pick of that table
					// fetches it again instead of reusing the edited version.
					grd_hash.remove(tableName);
				}
				undo.setEnabled(false);
				parent.clearUndoList();
				table_changed = false;
			}
			return;
		}
		// SELECTED path; a blank name is ignored.
		String tblName = tables.getSelectedItem().toString();
        if (tblName.trim().equals("")) return;
        currentGradTableName = tblName;
        // The default table needs no fetch and is not offered for deletion, so Delete is disabled
        // and the default curves go to the parent through setDefaultGradationInfo.
        if (tblName.trim().equals(DEFAULT_GRADATION_TABLE_NAME)){
        	current_grd_info = default_gradation;
        	delete.setEnabled(false);
        	parent.setDefaultGradationInfo(default_gradation);
            return;
        }
        
		delete.setEnabled(true);
		
        if (grd_hash.containsKey(tblName)){
        	GradationInfo info = (GradationInfo)grd_hash.get(tblName);
        	current_grd_info = info;
        	parent.setGradationTable(info);
        }else{
        	// Not cached: controls are blocked, and after a 200 ms pause the table is requested.
        	// The GradationTableData handler in EventBus.run then caches and applies it, and it
        	// unblocks the controls even when the table does not exist.
        	ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
        	dlg.blockControls();
        	
        	try
			{
        		Thread.sleep( 200 );
			}
			catch ( Exception ex )
			{
				ex.printStackTrace();
			}
			
			docBean.SendGetGradationTable( tblName );
        }

	}   
	
	/**
	 * Maps the default table's display name to NO_GRADATION_TABLE_NAME and returns any other name
	 * as it is; a selected item is required.
	 */
	public String getAssignedGRDTableName(){
		String tableName = tables.getSelectedItem().toString();
		if (tableName.equals(DEFAULT_GRADATION_TABLE_NAME))
			return NO_GRADATION_TABLE_NAME;
		else
			return tableName;
	}
	
	public void setTableChanged(){
		table_changed = true;
	}
	
	/**
	 * Runs on the event dispatch thread for each name in a GradationTablesAdded event; a name
	 * already listed is not added twice. A visible save dialog is told that the save succeeded.
	 */
	protected void onTableAddedEvent(String tableName){
		if ( ! isPresent(tableName) )
			tables.addItem(tableName);
		if ( save_dialog != null && save_dialog.isVisible() )
			save_dialog.setSaveStatus(SAVE_STATUS_OK,tableName);
	}

	/**
	 * When the removed table is the current one, its edits are dropped and the default is selected
	 * before the item is removed, so the removed entry is no longer the selection; this also
	 * unblocks controls blocked by onGradTableDelete. The selection runs onGradTableSelected,
	 * whose DESELECTED branch finds table_changed already false.
	 */
	protected void onTableRemovedEvent(String tableName){
		if (tableName.equals(currentGradTableName)){
			table_changed = false;
			undo.setEnabled(false);
			parent.clearUndoList();
			tables.setSelectedItem(DEFAULT_GRADATION_TABLE_NAME);
			ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
        	dlg.unblockControls();
		} 
		grd_hash.remove(tableName);
		tables.removeItem(tableName);
	}
	
	/**
	 * Acts only while the save dialog is visible: pending edits count as saved, the undo history
	 * is cleared and the dialog gets SAVE_STATUS_OK; otherwise the event is ignored.
	 */
	protected void onTableModifiedEvent(String tableName){
		if ( save_dialog != null && save_dialog.isVisible() ){
			table_changed = false;
			undo.setEnabled(false);
			parent.clearUndoList();
			save_dialog.setSaveStatus(SAVE_STATUS_OK,tableName);
		}
	}
	
	/**
	 * Linear scan comparing each item's toString with the name, as an exact and case-sensitive
	 * match.
	 */
	public boolean isPresent(String tableName){
		int count = tables.getItemCount();
		for ( int i=0; i<count; i++ ){
			String tmpName = tables.getItemAt(i).toString();
			if ( tmpName.equals(tableName) )
				return true;
		}
		return false;
	}
	
	/**
	 * True when a copy of the table is held in grd_hash from a fetch or a save.
	 */
	public boolean isTableReady(String tableName){
		Object table = grd_hash.get(tableName);
		if (table != null)
			return true;
		return false;	
	}
    	
	/**
	 * setSelectedItem fires no item events when that item is already selected, so if the default
	 * is already showing, its curves are applied directly here. For example, with "PB_None" passed
	 * while another table is selected, the selection change applies the default through
	 * onGradTableSelected. An unknown name shows a warning and falls back to the default.
	 */
	public void selectGradationTable(String gradationTableName){
		System.out.println("table selected: "+gradationTableName);
		if (gradationTableName.equals(NO_GRADATION_TABLE_NAME)){
			if (tables.getSelectedItem().toString().equals(DEFAULT_GRADATION_TABLE_NAME)){
				current_grd_info = default_gradation;
				delete.setEnabled(false);
				parent.setDefaultGradationInfo(current_grd_info);
			}
			tables.setSelectedItem(DEFAULT_GRADATION_TABLE_NAME);
			return;
		}
		
		int count = tables.getItemCount();
		boolean found = false;
		for (int i = 0; i < count; i++){
			String tmpName = tables.getItemAt(i).toString();
			if (tmpName.equals(gradationTableName)){
				found = true;
				break;
			}
		}
		
		if (found){
			tables.setSelectedItem(gradationTableName);
		} else {
			String message = res.getString("Gradation_table_1").replaceAll("%1%", gradationTableName);
			String title = res.getString("warning");
			ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
			dlg.showMessage(message, title, JOptionPane.WARNING_MESSAGE);
			tables.setSelectedItem(DEFAULT_GRADATION_TABLE_NAME);
		}
	}
	
	/**
	 * Only WORKSPACE_MODE re-enables the controls once an image is loaded; any other mode leaves them
	 * unchanged.
	 */
	public void imageLoaded(){
		switch (current_mode){
			case ColorToolDialog.WORKSPACE_MODE:
				tables.setEnabled(true);
				revert.setEnabled(true);
				save.setEnabled(true);
				break;
		}
	}
	
	/**
	 * Both known modes end in initializeJTMode; any other value is only stored.
	 */
	public void setMode(int mode){
		current_mode = mode;
		switch (mode){
			case ColorToolDialog.WORKSPACE_MODE:
				initializeWSMode();
				break;
			case ColorToolDialog.JT_MODE:
				initializeJTMode();
				break;
		}
	}
	
	public void initializeWSMode(){
		initializeJTMode();
	}
	
	public void initializeJTMode(){
		revert.setEnabled(true);
		undo.setEnabled(false);
		tables.setEnabled(true);
	}

	/**
	 * Acts only when rgb_shown is set. A separation whose mask bit is 5 makes the default table
	 * get Separation_4 under that separation's name, and with no such separation Separation_4 is
	 * removed. With several matches, the last one's name is used; for separations with bits 1, 2
	 * and 5, the third one names Separation_4.
	 */
	public void updateDefaultGradationTable(Vector separations){
		boolean rgb_choosed = false;
		String additional_separation_name = null;
		for (int i = 0; i < separations.size(); i++){
			SeparationInfo info = (SeparationInfo)separations.get(i);
			int BitInMask	= info.getBitInMask();
			if (BitInMask == 5 && rgb_shown){
				rgb_choosed = true;
				additional_separation_name = info.getSeparationName();
			}
		}
		if (rgb_shown){
			if (rgb_choosed)
				addRGBSeparation(additional_separation_name);
			else
				removeRGBSeparation();
		}
		
	}
	
	/**
	 * Gives Separation_4 the same two-point line from (0,0) to (100,100) that the four default
	 * separations use.
	 */
	private void addRGBSeparation(String sep_name){
		GradationData data = default_gradation.getData();
		GradationData.SeparationPoints sp = new GradationData.SeparationPoints( "Separation_4", sep_name);
		ArrayList points = new ArrayList();
		points.add( new GradationData.PointUsr( 0, 0 ) );
		points.add( new GradationData.PointUsr( 100, 100) );
		sp.setOriginalPoints( points );
		data.setSeparation( "Separation_4", sp );
		return;
	}
	
	private void removeRGBSeparation(){
		GradationData data = default_gradation.getData();
		data.removeSeparation( "Separation_4" );
		return;
	}

	/**
	 * Builds four separations keyed Separation_0 to Separation_3, named Cyan, Magenta, Yellow and
	 * Black, each a straight line from (0,0) to (100,100).
	 */
	private GradationInfo createDefaultGradation(){
		GradationInfo gradation = new GradationInfo();
		GradationData data = new GradationData();
		
		GradationData.SeparationPoints sp = new GradationData.SeparationPoints( "Separation_0", "Cyan" );
		ArrayList points = new ArrayList();
		points.add( new GradationData.PointUsr( 0, 0 ) );
		points.add( new GradationData.PointUsr( 100, 100) );
		sp.setOriginalPoints( points );
		data.setSeparation( "Separation_0", sp );
		
		sp = new GradationData.SeparationPoints( "Separation_1", "Magenta" );
		points = new ArrayList();
		points.add( new GradationData.PointUsr( 0, 0 ) );
		points.add( new GradationData.PointUsr( 100, 100) );
		sp.setOriginalPoints( points );
		data.setSeparation( "Separation_1", sp );
		
		sp = new GradationData.SeparationPoints( "Separation_2", "Yellow" );
		points = new ArrayList();
		points.add( new GradationData.PointUsr( 0, 0 ) );
		points.add( new GradationData.PointUsr( 100, 100) );
		sp.setOriginalPoints( points );
		data.setSeparation( "Separation_2", sp );

		sp = new GradationData.SeparationPoints( "Separation_3", "Black" );
		points = new ArrayList();
		points.add( new GradationData.PointUsr( 0, 0 ) );
		points.add( new GradationData.PointUsr( 100, 100) );
		sp.setOriginalPoints( points );
		data.setSeparation( "Separation_3", sp );
		
		gradation.setData(data);
		return gradation;
	}
	
	/**
	 * GroupAddedListener callbacks are queued on this thread and handed in order, one at a time, to
	 * the event dispatch thread, where the handlers below touch Swing components.
	 */
	class EventBus extends Thread implements GroupAddedListener{
	    /**
	     * Unbounded queue from the oswego concurrency library; put adds without waiting, and take
	     * waits until an event is present.
	     */
	    private LinkedQueue queue;
	    private boolean running = true;

	    public EventBus(){
	    	queue = new LinkedQueue();
		    start();
	    }
	    
	    /**
	     * Only queues the event; all handling happens later in run, on the event dispatch thread.
	     */
	    public void DataGroup( GroupAddedEvent e ){
	    	try{
				queue.put(e);
			}
		    catch(Exception ex){
		    	ex.printStackTrace();
		    }
	    }
			
	    /**
	     * interrupt wakes a take that is waiting; the resulting exception is caught, and the loop
	     * then sees running as false and ends.
	     */
	    public void stopProcessing(){
	    	running = false;
	    	this.interrupt();
	    }
	    
	    /**
	     * Replaces each separation's color name in place with SepNamesTranslator's display name;
	     * runs before caching, so cached tables hold display names.
	     */
	    private void translateSepNames(GradationInfo info){
	    	SepNamesTranslator.getInstance();
	    	GradationData data = info.getData();
	    	Hashtable seps = data.getSeparations();
	    	Enumeration en = seps.keys();
	    	while (en.hasMoreElements()){
	    		GradationData.SeparationPoints points = (GradationData.SeparationPoints)seps.get(en.nextElement()); 
	    		String color_name = points.getColorName();
	    		String new_name = SepNamesTranslator.getDisplayName(color_name);
	    		points.setColorName(new_name);
	    	}
	    }
	    
	    /**
	     * Exceptions from take or invokeAndWait are printed, and the loop goes on with the next
	     * event while running is true.
	     */
	    public void run(){
	    	GroupAddedEvent e = null;
	    	while(running){
		    	try{
		    		e = (GroupAddedEvent)queue.take();
		    		// The event is handled on the event dispatch thread, where the handlers below
		    		// change Swing components; the bus waits for it, so events keep their order.
		    		final GroupAddedEvent event = e;
		    		SwingUtilities.invokeAndWait(new Runnable(){ public void run(){
		    		System.out.println("GradationTablePanel: event received.");
					Vector groups = event.GetAddedGroups();

					// Only the first added group is examined; other groups, and events whose first
					// group is not EVENT_MODIFY, are ignored.
					IDataGroup msgGroup = (IDataGroup)groups.get( 0 );
					
					if (msgGroup.getName().equals(EVENT_MODIFY)){
						System.out.println("GradationTablePanel: event is EventModify.");
						msgGroup.rewind();
						IDataGroup group = msgGroup.nextIDataGroup();
						String groupName = group.getName();
						if (groupName.equals(ALL_GRADATION_TABLES)){
							System.out.println("GradationTablePanel: event is AllGradationTables.");
							group.rewind();
							// Each child group describes one table, with its name param and one
							// SeparationName param per separation.
							IDataGroup tableGroup = group.nextIDataGroup();
							while (tableGroup != null){
								String tableName = tableGroup.getIDataParamByName(GRADATION_TABLE_NAME_PARAM).getStringValue();
								ArrayList separations = new ArrayList();
								IDataParam sepParam;
								tableGroup.rewind();
								sepParam = tableGroup.nextIDataParam();
								// Counts the SeparationName params; both branches move to the next
								// param, so params with other names are skipped.
								while (sepParam != null){
									if (sepParam.getName().equals("SeparationName"))
										separations.add(sepParam.getStringValue());
									else {
										sepParam = tableGroup.nextIDataParam();
										continue;
									}
									sepParam = tableGroup.nextIDataParam();
								}
								
								int seps_count = separations.size();
								
								// With this flag off, tables with more than four separations are
								// left out: a table with five SeparationName params is skipped,
								// and one with four is listed.
								if (!com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL){
									if (seps_count <= 4)
										tables.addItem(tableName);
									else{
										tableGroup = group.nextIDataGroup();
										continue;
									}
								} else{
									tables.addItem(tableName);
								}
								tableGroup = group.nextIDataGroup();
							}
							return;
						}else if (groupName.equals(GRADATION_TABLE_DATA)){
							System.out.println("GradationTablePanel: event is GradationTableData.");
							ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
							group.rewind();
							IDataGroup tableInfoGroup = group.getIDataGroupByName("GradationTableInfo");
			                GradationInfo info = new GradationInfo( tableInfoGroup );
			                // A table reported as not existing is neither cached nor applied (it has
			                // no separations to translate), but controls are unblocked in either case.
			                if ( ! info.isExists() )
			                {
			                	String tableName = info.getTableName();
			                	String message = "";
			                	if ( tableName != null )
			                	{
			                		message = res.getString("Gradation_Table_1");
			                		message = message.replaceAll("%1%", tableName);
			                	}	
			                	else
			                		message = res.getString("Gradation_Table_does");
		                		dlg.showMessage(message, res.getString("error"), JOptionPane.ERROR_MESSAGE);
			                }
			                else
			                {
			                	// An existing table has its separation names translated, is cached
			                	// and becomes current, so picking it again needs no request.
			                	translateSepNames(info);
			                	grd_hash.put( info.getTableName(), info );
			                	current_grd_info = info;
			                	parent.setGradationTable(info);
			                }
			                dlg.unblockControls();
			                return;
						}
						else if (groupName.equals(GRADATION_TABLE_DELETE_FAILED)){
							System.out.println("GradationTablePanel: event is GradationTableDeleteFailed.");
							ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
							group.rewind();
							System.out.println("GradationTableDeleteFailed event received...");
			    			// Controls blocked by onGradTableDelete are unblocked before the error
			    			// is shown; the table stays in the combo.
			    			IDataParam tableNameParam = group.getIDataParamByName( GRADATION_TABLE_NAME_PARAM );
			    			String tableName = tableNameParam.getStringValue(); 
		        			System.out.println("fail to delete table " +tableName);
			     			IDataParam statusParam = group.getIDataParamByName( STATUS_PARAM );
			    			statusParam.getIntValue();
			    			System.out.println("Going to hide message...");
			    			dlg.unblockControls();
		        			System.out.println("Message hided...");
		        			String message = res.getString("Deleting_Gradation");
			        		message = message.replaceAll("%1%", tableName);
			        		dlg.showMessage(message, res.getString("error"), JOptionPane.ERROR_MESSAGE);
			                return;
		        		}
		        		else if (groupName.equals(GRADATION_TABLES_ADDED)) {
		        			System.out.println("GradationTablePanel: event is GradationTableAdded.");
		        			group.rewind();
		        			// One event may name several tables; only params named
		        			// GRADATION_TABLE_NAME_PARAM are used.
		        			IDataParam tableNameParam = group.nextIDataParam();
		        			while ( tableNameParam != null ){
				        		if (tableNameParam.getName().equals(GRADATION_TABLE_NAME_PARAM)){
				        			String tableName = tableNameParam.getStringValue();
				        			System.out.println("added table is: "+tableName);
				        			onTableAddedEvent(tableName);
								}
				        		tableNameParam = group.nextIDataParam();
		        			}
		        			return;
			        	} else if (groupName.equals(GRADATION_TABLE_SAVE_FAILED)) {
			        		System.out.println("GradationTablePanel: event is GradationTableSaveFailed.");
			        		ColorToolDialog dlg = (ColorToolDialog) mediator.getDialog();
			        		// Shows the error, then tells the save dialog, if visible, that the
			        		// save failed.
			        		IDataParam tableNameParam = group.getIDataParamByName( GRADATION_TABLE_NAME_PARAM );
			        		String tableName = tableNameParam.getStringValue(); 
			     			IDataParam statusParam = group.getIDataParamByName( STATUS_PARAM );
			    			statusParam.getIntValue();
			    			String message = res.getString("Saving_Gradation");
			        		message = message.replaceAll("%1%", tableName);		        		
			        		dlg.showMessage(message, res.getString("error"), JOptionPane.ERROR_MESSAGE);
			        		if ( save_dialog.isVisible() )
								save_dialog.setSaveStatus(SAVE_STATUS_FAILED, tableName);		        		
			                return;
			        	} else if (groupName.equals(GRADATION_TABLES_REMOVED)) {
			        		System.out.println("GradationTablePanel: event is GradationTablesRemoved.");
			        		group.rewind();
		        			// Each named table goes through onTableRemovedEvent, which may select
		        			// the default and unblock controls.
		        			IDataParam tableNameParam = group.nextIDataParam();
		        			while ( tableNameParam != null ){
				        		if (tableNameParam.getName().equals(GRADATION_TABLE_NAME_PARAM)){
				        			String tableName = tableNameParam.getStringValue();
				        			onTableRemovedEvent(tableName);
								}
				        		tableNameParam = group.nextIDataParam();
		        			}
		        			return;
			        	} else if (groupName.equals(GRADATION_TABLES_MODIFIED)) {
			        		// Each named table goes through onTableModifiedEvent, which acts only
			        		// while the save dialog is visible.
			        		group.rewind();
		        			IDataParam tableNameParam = group.nextIDataParam();
		        			while ( tableNameParam != null ){
				        		if (tableNameParam.getName().equals(GRADATION_TABLE_NAME_PARAM)){
				        			String tableName = tableNameParam.getStringValue();
				        			System.out.println("modified table is: "+tableName);
				        			onTableModifiedEvent(tableName);
								}
				        		tableNameParam = group.nextIDataParam();
		        			}
			        	}
					}
		    		}});
				}
		    	catch(Exception ex){
		    		ex.printStackTrace();
		    	}
	    	}
	    } 
	}
	
	
	/**
	 * Lays out its controls at fixed positions with no layout manager, creates the combo and the
	 * save, delete and revert buttons held in the outer fields, and wires them to the outer
	 * handlers.
	 */
	private class MainPanel extends JPanel{
		public MainPanel(){
			UIToolkit ui = UIToolkit.getUIToolkit();
			save_icon = ui.loadImageIconRelative("GradationsTool/save.png");
			remove_icon = ui.loadImageIconRelative("GradationsTool/delete_table.png");
			
			
			setLayout(null);
			label.setText(res.getString("Gradiation_Table_"));
			label.setHorizontalAlignment(SwingConstants.LEFT);
			
			tables = ui.createComboBox();
			tables.addItemListener( 
	            new ItemListener() 
	            {
	                public void itemStateChanged(ItemEvent ev){
	                	// Item events are dropped while init refills the combo.
	                	if (!m_loaded) return;
	                	onGradTableSelected(ev);
	                }
	            } 
	        );
			
			save = ui.createSmallButton();
			save.setIcon(save_icon);
			save.setToolTipText(res.getString("Save"));
			save.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					onGradTableSave();
				}
			});
			
			delete = ui.createSmallButton();
			delete.setIcon(remove_icon);
			delete.setToolTipText(res.getString("Remove"));
			delete.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					onGradTableDelete();
				}
			});
			
			revert = ui.createButton();
			revert.setMargin(new Insets(0, 0, 0, 0));
			revert.setText(res.getString("Revert"));
			revert.setToolTipText(res.getString("Revert"));
			revert.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					onRevert();
				}
			});
			 
			// Save and delete are squares as tall as a combo, with delete 4 pixels to the right of
			// save; a height of 22 puts save at x 5 and delete at x 31.
			int height = ui.getComboBoxHeight();
			label.setBounds(7, 0, 120, 15);
			tables.setBounds(5, 17, 150, height);
			save.setBounds(5, 45, height, height);
			delete.setBounds(5 + height + 4, 45, height, height);
			
			// Undo, the caller's button, sits in the right column above Revert.
			undo.setBounds(252, 17, 70, height);
			revert.setBounds(252, 45, 70, height);
			
			add(label);
			add(tables);
			add(save);
			add(delete);
			add(undo);
			add(revert);
			
			setTestabilityIds();
		}
		
		/**
		 * Gives each control a fixed name from ColorToolIDsDefs so it can be found by name.
		 */
		private void setTestabilityIds(){
			tables.setName(ColorToolIDsDefs.tablesCombo.getID());
			save.setName(ColorToolIDsDefs.saveGradTableBtn.getID());
			delete.setName(ColorToolIDsDefs.deleteGradTableBtn.getID());
			revert.setName(ColorToolIDsDefs.revertGradTableBtn.getID());
		}
		
		public Dimension getPreferredSize(){
			return new Dimension(13000,80);
		}
	}


}
