package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.jobprogrammingapp.GuiFeature;
import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.JTGuiView;
import com.obnetia.pos.jobprogrammingapp.JTTabPage;
import com.obnetia.pos.jobprogrammingapp.JTTabPageException;
import com.obnetia.pos.jobprogrammingapp.JTTabPageRegular;
import com.obnetia.pos.ui.DynamicTabAbstract;
import com.obnetia.pos.ui.TabItemListener;
import com.obnetia.pos.ui.TabbedListAbstract;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Display - tab controller.
 * 
 * @see JTTabPage
 */

public class JTDexGuiView extends JTGuiView {
		
	private UIToolkit uit = UIToolkit.getUIToolkit();
	private ArrayList tabNames = new ArrayList();
	
	// ===========================================================
	//
	// constructors
	//
	// ===========================================================	
	/**
	 * Initialize Job Ticket GUI view un-initialized model
	 */
	public JTDexGuiView() throws HeadlessException {
		super();
	}

	/**
	 * Initialize Job Ticket GUI view model
	 * @param doc - Job Ticket GUI document 
	 */
	public JTDexGuiView(JTGuiDoc doc) throws HeadlessException {
		super(doc);
	}

	/**
	 * Initialize Job Ticket GUI view model
	 * @param doc - Job Ticket GUI document 
	 * @param owner  <code>Frame</code> - Frame for this model
	 */
	public JTDexGuiView(JTGuiDoc doc, Frame owner) throws HeadlessException {
		super(doc, owner);
	}

	/**
	 * Initialize Job Ticket GUI view model
	 * @param doc - Job Ticket GUI document 
	 * @param owner  <code>Dialog</code> - Dialog for this model
	 */
	public JTDexGuiView(JTGuiDoc doc, Dialog owner) throws HeadlessException {
		super(doc, owner);
	}

    protected void constructMainPanel() { 
        super.constructMainPanel();
    }

	
	public void loadSettings (String path)
	{
		m_doc.loadSettings(path);
	}
	
	public void storeSettings (String path) 
	{
		m_doc.storeSettings(path);
	}
		
	/**
	 * Construct and initialize buttons panels: only for the stand-alone dialog of a plain JTGuiDoc
	 * (JobTicketViewer); the workspace window embeds the main panel and holds OK/Cancel itself.
	 */
	protected void constructButtonsPanels() {
		if (m_doc != null && m_doc.getClass() == JTGuiDoc.class) {
			super.constructButtonsPanels();
		}
	}
	
	/**
	 * A display name already added is ignored, so each tab name appears once.
	 */
	public void addTab(String tabDisplayName, int tabType, String tabIcon){
		if(tabNames.contains(tabDisplayName)){
			return;
		}
		tabNames.add(tabDisplayName);
		
		// Kept true while the tab is built and reset to false at the end.
		m_stateChanged = true;
		JTTabPage tabPage = null;
		
		// A null lookup gives an empty title.
		String displayName = m_resourceBundle.getString(tabDisplayName);
		if(displayName == null) {
			displayName = "";
		}
		// Only 0 (regular) and 1 (single feature) make a page; any other type adds a null page to
		// the panel and collection.
		switch(tabType){
		case 0:
			// regular feature tab
			tabPage = new JTTabPageRegular(this, tabType, displayName);
			break;
		case 1:
			// single feature tab
			tabPage = new JTTabPageException(this, tabType, displayName);
			logInfo("addTab - tabType = SIGNLE_FEATURE_TAB; tabDisplayName = " + tabDisplayName);
			break;
		default:
	  		break;
		}

		TabbedListAbstract tabbedList = uit.createTabbedList();
		// Choosing a row in the tab's list selects that feature row.
		tabbedList.addTabItemListener(new TabItemListener(){

			public void itemSelected(int itemIndex) {
				rowSelected(itemIndex);	
			}

		});
		DynamicTabAbstract dynamicTab = uit.createDynamicTab(displayName, tabbedList);
		tabsListsPanel.addTab(dynamicTab);
		
		featuresTabPanel.add(displayName, tabPage);
		// Pages are stored in creation order, so the tab index matches the index in
		// m_tabsCollection and the "0", "1", ... keys of the features map.
		m_tabsCollection.addElement(tabPage);
		logInfo("addTab - after tabbedPane.addTab() ");
		
		m_stateChanged = false;

	}
	
	/**
	 * Initialize first JT tab.
	 * every job features initialized with specific parameters.<br>
	 * @param jobNames  Jobs names collection
	 * @param tabsFeaturesMap <code>Hashtable</code> with features data for each tab
	 * @return 0
	 * @see JTTabPage#init
	 */	
	public int initFirstTab(String[] jobNames, Hashtable tabsFeaturesMap) {
		// A single job makes the window non-resizable.
		if (jobNames.length == 1) {
			setResizable(false);
		}		

		// Assumes addTab has already made at least one tab.
		JTTabPage tabPage = (JTTabPage) m_tabsCollection.get(0);
		Object featuresColl = tabsFeaturesMap.get(String.valueOf(0));
		if(featuresColl != null) {
			DynamicTabAbstract dynamicTab = tabsListsPanel.getTab(0);
			if(dynamicTab != null) {
				TabbedListAbstract tabbedList = dynamicTab.getTabbedList();
				if(tabbedList != null) {
					// The list is emptied first so repeated calls do not duplicate titles.
					tabbedList.removeAllTabs();
					if(featuresColl != null) {
						Vector loadedFeatures = (Vector)featuresColl;
						for(int i=0; i<loadedFeatures.size(); i++){
							tabbedList.addItem(((GuiFeature)loadedFeatures.elementAt(i)).getTitle());
						}
					}
				}
			}
			// The page is initialised even if the list could not be filled; a tab with no features
			// entry is left as it is.
			tabPage.init(jobNames, (Vector)featuresColl, false);
		}
		
		return 0;			
	}

	/**
	 * Initialize all the JT tabs except the first tab.
	 * @param jobNames  Jobs names collection
	 * @param tabsFeaturesMap <code>Hashtable</code> with features data for each tab
	 * @param isSpd  session flag, not used here
	 * @return 0
	 * @see JTTabPage#init
	 */	
	public int initOtherTabs(String[] jobNames, Hashtable tabsFeaturesMap, boolean isSpd) {
		if (jobNames.length == 1) {
			setResizable(false);
		}		

		// Starts at 1 because the first tab is set up by initFirstTab; the count comes from the
		// list panel and must not exceed m_tabsCollection.
		for (int tabIndex=1; tabIndex<tabsListsPanel.getTabsCount(); tabIndex++){
			JTTabPage tabPage = (JTTabPage) m_tabsCollection.get(tabIndex);
			Object featuresColl = tabsFeaturesMap.get(String.valueOf(tabIndex));
			if(featuresColl != null) {
				DynamicTabAbstract dynamicTab = tabsListsPanel.getTab(tabIndex);
				if(dynamicTab != null) {
					TabbedListAbstract tabbedList = dynamicTab.getTabbedList();
					if(tabbedList != null) {
						tabbedList.removeAllTabs();
						if(featuresColl != null) {
							Vector loadedFeatures = (Vector)featuresColl;
							for(int i=0; i<loadedFeatures.size(); i++){
								tabbedList.addItem(((GuiFeature)loadedFeatures.elementAt(i)).getTitle());
							}
						}
					}
				}
				tabPage.init(jobNames, (Vector)featuresColl, false);
			}
		}
		return 0;	
	}	
}
