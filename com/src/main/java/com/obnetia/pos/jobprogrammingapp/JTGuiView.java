/*
 * Builds the modal job-programming dialog: a top strip for job info, a left column of per-tab
 * feature lists, a card area with one tab page per tab, and a bottom row of Submit, Save and
 * Cancel buttons. Callers add tabs with addTab and features with addFeature, then call init, which
 * fills each tab's list with unique feature titles and asks the document to select the first
 * feature. Row clicks, tab switches, buttons and window closing are forwarded to the JTGuiDoc in
 * m_doc, which calls back setActiveFeature or setSelectedFeature to show the chosen feature. Tab
 * index i in tabsListsPanel lines up with element i of m_tabsCollection because addTab appends to
 * both in one call, and m_stateChanged mutes selection requests while tabs or features are being
 * built.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.feature.TopTitle;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.DynamicTabAbstract;
import com.obnetia.pos.ui.TabItemListener;
import com.obnetia.pos.ui.TabListener;
import com.obnetia.pos.ui.TabbedListAbstract;
import com.obnetia.pos.ui.TabsPanelAbstract;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class JTGuiView extends JTGuiViewBase {
  /**
   * Shared toolkit that creates the skinned panels, buttons, tab lists and dynamic tabs used
   * throughout this view.
   */
  private UIToolkit uit = UIToolkit.getUIToolkit();

  //Components
  protected JPanel     mainPanel = new JPanel();
  protected JPanel     jTopPanel = new JPanel();
  /**
   * Plain BorderLayout panel holding the tab list area on the west and featuresTabPanel in the
   * center; constructMainPanel puts it in the center of mainPanel.
   */
  protected JPanel     tabbedPane = new JPanel();
  private JPanel       jBottomPanel = uit.createButtonsPanel();
  private JPanel       tabListAreaPanel = new JPanel();
  /**
   * Uses tabPagesCardLayout, with each tab page added under its display name. setActiveFeature
   * shows the card named by the page's m_title, so that title must match the name used in addTab.
   */
  protected JPanel     featuresTabPanel = new JPanel();
  private JPanel       northPanel = new JPanel();
  private JPanel       southPanel = new JPanel();
  private JPanel       westPanel = new JPanel();
  protected TabsPanelAbstract tabsListsPanel = uit.createTabsPanel();
  private JPanel       jButtonPanel = new JPanel();
  private CardLayout   tabPagesCardLayout = new CardLayout();
  private JButton      cancelButton = uit.createButtonForButtonsPanel();
  private JButton      saveButton = uit.createButtonForButtonsPanel();
  private JButton      submitButton = uit.createButtonForButtonsPanel();
  //Arrays
  protected Vector     m_tabsCollection = new Vector();

  //flags
  protected boolean m_forceActivatingFeature = false;
  /**
   * True while a tab or feature is being added or a tab switch is being handled; featureSelected
   * and tabbedPane_stateChanged send no selection request to the document while it is set.
   */
  protected boolean m_stateChanged = false;

  //Panels size constants
  public static final int TAB_LIST_H = 480;
  public static final int TAB_LIST_W = 185;
  public static final int BOTTOM_PANEL_H = 42;
  public static final int BUTTONS_PANEL_W = 343;
  public static final int BOTTOM_FEATURE_W = 342;
  public static final int TABS_MARGIN_H = 10;
  public static final int TABS_MARGIN_W = 10;
  public static final int JOB_INFO_H = 42;
  public static final int RE_RIP_W = 43;

 /**
  * Fixed dialog size, applied by setMainDialogSize; the dialog is also made non-resizable in
  * jbInit.
  */
 public static final int JT_MIN_WIDTH = 649;
 public static final int JT_MIN_HEIGHT= 584;

  /**
   * Buttons are placed at x = LEFT + n * (W + SPACE), which gives 0, 113 and 226 for Submit, Save
   * and Cancel. The last one ends at 331, inside the 343-wide button panel.
   */
  public static final int MAIN_BUTTON_W = 105;
  public static final int MAIN_BUTTON_H = 24;
  public static final int MAIN_BUTTON_TOP = 10;
  public static final int MAIN_BUTTON_LEFT = 0;
  public static final int MAIN_BUTTON_SPACE = 8;
  public static final int MAIN_BUTTON_RIGHT_EDGE_SPACE = 14;

  //Colors
  public static final Color GUI_TITLE_COLOR = new Color(42, 80, 151);
  //resources
  public static ResourceBundle m_resourceBundle;

  static {
	  
    // Loaded once for the class using the default locale. If the bundle cannot be found, getBundle
    // throws MissingResourceException and class initialization fails.
    Locale    locale = Locale.getDefault();
    m_resourceBundle = ResourceBundle.getBundle(
      "com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);

  }

  //Construct the frame
  public JTGuiView() throws HeadlessException {
    initialize();
  }

  public JTGuiView (JTGuiDoc doc) throws HeadlessException {
    super(doc);
    initialize();
  }

  public JTGuiView (JTGuiDoc doc, Frame owner) throws HeadlessException {
    super(doc,owner);
    initialize();
  }


  public JTGuiView (JTGuiDoc doc, Dialog owner) throws HeadlessException {
    super(doc,owner);
    initialize();
  }

  //Component initialization
  private void initialize() {
    // Any exception thrown while building the layout or setting names is printed and swallowed, so
    // the constructor still returns a dialog that may be only partly built.
    try {
      jbInit();
  	  setGuiTestabilityNames();
    }
    catch(Exception e) {
    	
      e.printStackTrace();
    }

    // Guarantees the page collection starts empty, so the first addTab gets index 0.
    m_tabsCollection.removeAllElements();
  }

    /**
   * This method sets the unique names which is used for
   * applications that use GUI automation approach.
   */
  private void setGuiTestabilityNames() {
  	tabsListsPanel.setName(JobProgrammingIDsDefs.DFL_VIEW_tabsListsPanel.getID());
  	cancelButton.setName(JobProgrammingIDsDefs.VIEW_cancelButton.getID());
  	saveButton.setName(JobProgrammingIDsDefs.VIEW_saveButton.getID());
  	submitButton.setName(JobProgrammingIDsDefs.VIEW_submitButton.getID());
  }
 /**
  * Adds a tab of the given type to the tabs list and to the features panel.
  */
  public void addTab(String tabDisplayName, int tabType, String tabIcon) {
    // Raised so that list and tab events fired while the new tab is inserted do not reach the
    // document.
    m_stateChanged = true;
    JTTabPage          tabPage = null;

    // The key is looked up in the class resource bundle; an unknown key makes getString throw
    // MissingResourceException.
    String displayName = m_resourceBundle.getString(tabDisplayName);
    if (displayName==null) {
      displayName = "";
    }
    // Type 0 builds a regular page; type 1 builds an exception page, whose addFeature also takes
    // the isSpd flag. Other values create no page.
    switch(tabType) {
      case 0 :
        tabPage = new JTTabPageRegular(this, tabType, displayName);
        break;
      case 1 :
        tabPage = new JTTabPageException(this, tabType, displayName);
        logInfo("addTab - tabType = SIGNLE_FEATURE_TAB; tabDisplayName = " + tabDisplayName);
        break;
      default:
        break;
    }

    TabbedListAbstract tabbedList = uit.createTabbedList();
    // A row click in this tab's list goes to rowSelected, which requests that row in whichever tab
    // is currently selected.
    tabbedList.addTabItemListener(new TabItemListener() {
      public void itemSelected(int itemIndex) {
        rowSelected(itemIndex);
      }
    });

    // The untranslated key is used as a field name in JobProgrammingIDsDefs, so "Print" looks up a
    // field named Print. The result is null when no such field exists.
    GUICtrlInfo guiCtrlInfo = getGuiTestablityId(tabDisplayName);
    DynamicTabAbstract dynamicTab = uit.createDynamicTab(displayName, tabbedList, guiCtrlInfo);
    dynamicTab.setCustomIcon(uit.loadImageIcon(tabIcon));

    tabsListsPanel.addTab(dynamicTab);

    featuresTabPanel.add(displayName, tabPage);
    m_tabsCollection.addElement(tabPage);
    logInfo("addTab - after tabbedPane.addTab() ");

    m_stateChanged = false;
  }

  /**
   * Add the feature to the tab page at the given tab index
   */
  public void addFeature(GuiFeature feature, boolean isSpd, int tabIndex, int rowIndex) {
    m_stateChanged = true;
    logInfo("addFeature - start ");
    // elementAt throws ArrayIndexOutOfBoundsException for a tabIndex past the tabs added so far;
    // the null check covers only a null entry.
    if (m_tabsCollection.elementAt(tabIndex) != null) {
      JTTabPage tabPage = ((JTTabPage)m_tabsCollection.elementAt(tabIndex));
      // Exception pages receive the isSpd flag; regular pages get only the feature.
      if (tabPage instanceof JTTabPageException) {
        ((JTTabPageException)tabPage).addFeature(feature, isSpd);
      }
	  else {
		tabPage.addFeature(feature);
	  }
    }

    m_stateChanged = false;
    logInfo("addFeature - end ");
  }

  /*
   * Adds the top feature.
   */
  public void addTopFeature(GuiFeature feature) {
    jTopPanel.add(feature,BorderLayout.CENTER);
  }

  /*
   * Adds bottom feature.
   */
  public void addBottomFeature(GuiFeature feature) {
    // Placed on the east side of the top panel, next to the top feature, not in the bottom button
    // panel.
    jTopPanel.add(feature,BorderLayout.EAST);
  }
  
  /**
   * Fill the tabs lists with the titles of the features
   */
  public int init(String jobNames[], Hashtable tabsFeaturesMap, boolean isSpd) {

    // The dialog title is set only when there is exactly one non-null job name; otherwise it stays
    // as set in jbInit.
    if ((jobNames!=null) && (jobNames.length==1)&&(jobNames[0]!=null)) {
      setTitle(jobNames[0]);
    }
   // For each tab, the feature Vector is looked up under the decimal string of the tab index, for
   // example "0" for the first tab. The list is cleared and refilled, and a tab with no entry is
   // left empty.
   for (int tabIndex=0; tabIndex<tabsListsPanel.getTabsCount(); tabIndex++) {
      DynamicTabAbstract dynamicTab = tabsListsPanel.getTab(tabIndex);
      if (dynamicTab!=null) {
        TabbedListAbstract tabbedList = dynamicTab.getTabbedList();
        if (tabbedList!=null) {
          Object featuresColl = tabsFeaturesMap.get(String.valueOf(tabIndex));
          tabbedList.removeAllTabs();

          ArrayList titles_list = new ArrayList();
          if (featuresColl!=null){
            Vector loadedFeatures = (Vector) featuresColl;
            for (int i=0;i<loadedFeatures.size();i++) {
              GuiFeature feature = (GuiFeature) loadedFeatures.elementAt(i);
              String title = feature.getTitle();
              //check if this feature with same title does not exist
              if (titles_list.contains(title)== false) {
                GUICtrlInfo ctrl = getGuiCtrlInfoByFeatureName(feature);
                if (ctrl != null) {
                  tabbedList.addItem(title, ctrl);
                }
                else {
                  tabbedList.addItem(title);
                }
                titles_list.add(title);
              }
              logInfo("after tabbedList.addItem() ");
            }
          }
        }
      }
    }
    // Once every list is filled, the panel is initialised and the document is asked for tab 0, row
    // 0, column -1. The method always returns 0.
    tabsListsPanel.init();
    m_doc.requestFeatureSelection(0, 0, -1);
    return(0);
  }


 /**
  * Class.toString yields "class " followed by the full name, so a feature of class TopTitle
  * becomes the field name "TopTitle_Feature".
  */
 private GUICtrlInfo getGuiCtrlInfoByFeatureName(GuiFeature feature) {
    //Extract the name of the feature
    String featureName = feature.getClass().toString();
    if (featureName!=null){
      featureName = featureName.trim();
      int lastDotInString = featureName.lastIndexOf(".");
      featureName = featureName.substring(lastDotInString+1);

      return getGuiTestablityId(featureName + "_Feature");
    }
    else{
      System.err.println("GuiTetabilityId There is no id For feature " + feature + " Please add this feature to JobProgrammingIdsDefs!!!!");
    }

    return null;
  }
  // Looks up the id by field name in JobProgrammingIDsDefs
  private GUICtrlInfo getGuiTestablityId(String guiId) {
    // Reads a field of JobProgrammingIDsDefs by name through reflection. These fields are static,
    // so the instance passed to field.get is ignored. A missing or inaccessible field prints a
    // stack trace and returns null.
    Class jobProgramingIDs = JobProgrammingIDsDefs.class;
    Field field = null;
    GUICtrlInfo value = null;
    try {
      field = jobProgramingIDs.getDeclaredField(guiId);
      try {
        value = (GUICtrlInfo)field.get(new GUICtrlInfo(new Integer(1),new Integer(1),new String("1")));
      }
      catch(IllegalAccessException ex1) {

        ex1.printStackTrace();
      }
      catch(IllegalArgumentException ex1) {

        ex1.printStackTrace();
      }
    }
    catch(SecurityException ex) {

      ex.printStackTrace();
    }
    catch(NoSuchFieldException ex) {

      ex.printStackTrace();
    }

    return value;
  }

  /*
   * Enables \ dissables the OK and the submit buttons
   */
  public void updateButtons(boolean enableOK, boolean enableSubmit) {
    saveButton.setEnabled(enableOK);
    submitButton.setEnabled(enableSubmit);
  }

  /**
   * Overrides the base class no-op so that the size restored from preferences is applied. It runs
   * during the base constructor, before this class's fields are initialised.
   */
  protected void sePreferencetSize(int width, int height){
	setSize(width,height);
  }
  public void setSelectedFeature(int tabIndex, int rowIndex, int columnIndex){
	  // Tab indexes outside 0 to tab count minus 1 are ignored.
	  if (tabIndex >=0 && (tabIndex<tabsListsPanel.getTabsCount())) {
	      if (m_tabsCollection.elementAt(tabIndex) != null) {
	          JTTabPage          tabPage = (JTTabPage)m_tabsCollection.elementAt(tabIndex);
	          tabPage.setSelectedFeature(rowIndex);
	      }
	  }

  }
  /**
   * Select active feature
   */
  public void setActiveFeature(int tabIndex, int rowIndex, int columnIndex, GuiFeature feature) {
    // Raised for the duration of the call and cleared at the end.
    m_forceActivatingFeature = true;
    if ((tabIndex >=0) && (tabIndex<tabsListsPanel.getTabsCount())) {
         //Activate tab and feature correlated to tab pane and row index
        tabsListsPanel.openUnconditioned(tabIndex);
        DynamicTabAbstract dynamicTab = tabsListsPanel.getTab(tabIndex);
        if (dynamicTab!=null) {
          TabbedListAbstract tabbedList = dynamicTab.getTabbedList();
          if (tabbedList!=null) {
            tabbedList.selectItem(rowIndex);
            logInfo("after tabbedList.addItem() ");
          }
        }


        if (m_tabsCollection.elementAt(tabIndex) != null) {
          JTTabPage          tabPage = (JTTabPage)m_tabsCollection.elementAt(tabIndex);
          // Switches the card area to this tab's page before selecting the feature in it; feature
          // must be non-null.
          tabPagesCardLayout.show(featuresTabPanel, tabPage.m_title);
          tabPage.setSelectedFeature(feature.getTitle());
        }
      }
    m_forceActivatingFeature = false;
  }

  /**
   * Always true here, where the base class returns false.
   */
  public boolean isEntireRowSelected(){
	  return true;
  }

  public int getNumTabs() {
    return tabsListsPanel.getTabsCount();
  }

  /**
   * Uses whichever tab is currently selected and column 0, unless m_stateChanged is set.
   */
  public void featureSelected(int featureIndex) {
    if (!m_stateChanged ) {
      int tabIndex = tabsListsPanel.getSelectedIndex();
      m_doc.requestFeatureSelection(tabIndex, featureIndex, 0);
    }
  }

  //Component initialization
  private void jbInit() throws Exception  {
    // DO_NOTHING_ON_CLOSE routes the close box through window_closing, which ends the dialog as a
    // cancel.
    setTitle("");
    getContentPane().setLayout(new BorderLayout());
    setMainDialogSize();
    // mainPanel replaces the content pane; all later layout work goes into mainPanel.
    setContentPane(mainPanel);
    uit.setDefaultWindowBorder(this);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        window_closing(e);
      }
    });
    setResizable(false);
    mainPanel.setLayout(new BorderLayout());

    jTopPanel.setLayout(new BorderLayout());
    tabbedPane.setLayout(new BorderLayout());

    
    // The tab list area is 195 wide (185 plus a 10 margin) and 500 high. The north, south and west
    // panels add 10-pixel margins around the tab list.
    int tabListAreaHeight = 500;
    int tabListAreaWidth = TAB_LIST_W + TABS_MARGIN_W;

    tabListAreaPanel.setLayout(new BorderLayout());
    tabListAreaPanel.setPreferredSize(new Dimension(tabListAreaWidth, tabListAreaHeight));
    featuresTabPanel.setLayout(tabPagesCardLayout);
    northPanel.setPreferredSize(new Dimension(tabListAreaWidth, TABS_MARGIN_H));
    southPanel.setPreferredSize(new Dimension(tabListAreaWidth, TABS_MARGIN_H));
    westPanel.setPreferredSize(new Dimension(TABS_MARGIN_W, tabListAreaHeight));
    // Tab switches go to tabbedPane_stateChanged, which re-requests the row already selected in
    // the new tab.
    tabsListsPanel.addTabListener(new TabListener() {
      public void tabStateChanged(String title, int tabIndex) {
        tabbedPane_stateChanged(title, tabIndex);
      }
    });


    mainPanel.add(jTopPanel, BorderLayout.NORTH);
    tabbedPane.add(tabListAreaPanel, BorderLayout.WEST);
    tabbedPane.add(featuresTabPanel, BorderLayout.CENTER);


    // Adds the buttons to the south before constructMainPanel adds the center; both are protected
    // and can be overridden.
    constructButtonsPanels();
    constructMainPanel();

    tabListAreaPanel.add(northPanel, BorderLayout.NORTH);
    tabListAreaPanel.add(southPanel, BorderLayout.SOUTH);
    tabListAreaPanel.add(westPanel, BorderLayout.WEST);
    tabListAreaPanel.add(tabsListsPanel, BorderLayout.CENTER);
  }

  /**
   * Fixes the dialog at 649 x 584 and gives the top strip a 42-pixel height.
   */
  protected void setMainDialogSize() {
           setSize(JT_MIN_WIDTH, JT_MIN_HEIGHT);
           mainPanel.setMinimumSize(new Dimension(JT_MIN_WIDTH, JT_MIN_HEIGHT));
           mainPanel.setPreferredSize(new Dimension(JT_MIN_WIDTH,JT_MIN_HEIGHT));
           jTopPanel.setPreferredSize(new Dimension(JT_MIN_WIDTH, JOB_INFO_H));
  }
  
  protected void constructMainPanel() {
    mainPanel.add(tabbedPane, BorderLayout.CENTER);
  }

  public JPanel getMainPanel(){
	  return mainPanel;
  }


 protected void constructButtonsPanels() {
    //Buttons panel
    jBottomPanel.setLayout(new BorderLayout());
    //Bottom panel strats with empty space in order to align
    //buttons to the rigth side
    jBottomPanel.setPreferredSize(new Dimension(TABS_MARGIN_W,BOTTOM_PANEL_H));

    // A null layout means the buttons rely only on the explicit locations and sizes set below.
    // Their height comes from the toolkit rather than MAIN_BUTTON_H.
    jButtonPanel.setOpaque(false);
    jButtonPanel.setPreferredSize(new Dimension(BUTTONS_PANEL_W, BOTTOM_PANEL_H));
    jButtonPanel.setLayout(null);

    //buttons
    submitButton.setText(m_resourceBundle.getString("Submit"));
    submitButton.setLocation(MAIN_BUTTON_LEFT, MAIN_BUTTON_TOP);
    submitButton.setSize(MAIN_BUTTON_W, uit.getButtonHeight());
    submitButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        submitButton_actionPerformed(e);
      }
    });

    saveButton.setText(m_resourceBundle.getString("Save"));
    saveButton.setLocation(MAIN_BUTTON_LEFT + MAIN_BUTTON_W + MAIN_BUTTON_SPACE, MAIN_BUTTON_TOP);
    saveButton.setSize(MAIN_BUTTON_W, uit.getButtonHeight());
    saveButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        saveButton_actionPerformed(e);
      }
    });

    cancelButton.setText(m_resourceBundle.getString("Cancel"));
    // Cancel sits at x = 0 + 2*105 + 2*8 = 226.
    cancelButton.setLocation(MAIN_BUTTON_LEFT + 2 * MAIN_BUTTON_W + 2 * MAIN_BUTTON_SPACE, MAIN_BUTTON_TOP);
    cancelButton.setSize(MAIN_BUTTON_W, uit.getButtonHeight());
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButton_actionPerformed(e);
      }
    });

    //Component layout
    jBottomPanel.add(jButtonPanel, BorderLayout.EAST);
    jButtonPanel.add(submitButton);
    jButtonPanel.add(saveButton);
    jButtonPanel.add(cancelButton);
  
    mainPanel.add(jBottomPanel, BorderLayout.SOUTH);
  }

  //Main
  public static void main(String[] args) {
    // Stand-alone demo: applies the skin, adds two regular tabs and a top feature, and shows the
    // dialog without a document.
    SkinManager manager = SkinManager.getInstance();
    manager.setUI();
    JTGuiView   view = new JTGuiView();
    view.addTab("Print", 0, null);
    view.addTab("Layout", 0, null);
    GuiFeature printingF = new TopTitle();
    view.addTopFeature(printingF);
    view.showDialog();
  }

  /**
   * The flag guards against re-entry while the request runs. A request is sent only when the new
   * tab's list has a row selected (index above -1).
   */
  void tabbedPane_stateChanged(String title, int tabIndex) {
    if (!m_stateChanged) {
      m_stateChanged = true;
      DynamicTabAbstract dynamicTab = tabsListsPanel.getTab(tabIndex);
      if (dynamicTab!=null) {
        TabbedListAbstract tabbedList = dynamicTab.getTabbedList();
        if (tabbedList!=null) {
          int featureIndex = tabbedList.getSelectedIndex();
           if(featureIndex > -1){
              m_doc.requestFeatureSelection(tabIndex, featureIndex, 0);
           }
        }
      }
      m_stateChanged = false;
    }
  }


  /**
   * Not guarded by m_stateChanged, and sends column -1, while featureSelected sends 0.
   */
  public void rowSelected(int rowIndex) {
    int tabIndex = tabsListsPanel.getSelectedIndex();
    m_doc.requestFeatureSelection(tabIndex, rowIndex, -1);

  }

  //Window closing
  void window_closing(WindowEvent e) {
    // Closing the window ends the dialog the same way as the Cancel button.
    m_doc.requestTermination(JobTicketViewer.JOB_TICKET_RETURN_CANCEL);
  }
  // action for submit button:
  void submitButton_actionPerformed(ActionEvent e) {
    m_doc.requestTermination(JobTicketViewer.JOB_TICKET_RETURN_SUBMIT);
  }
  // action for save button:
  void saveButton_actionPerformed(ActionEvent e) {
    m_doc.requestTermination(JobTicketViewer.JOB_TICKET_RETURN_SAVE);
  }
  // action for cancel button:
  void cancelButton_actionPerformed(ActionEvent e) {
    m_doc.requestTermination(JobTicketViewer.JOB_TICKET_RETURN_CANCEL);
  }

  /**
   * Delegates to the document; the base class throws instead.
   */
  public int onOK(IDataDoc jtDexDataDoc) {
    return( m_doc.okDEXPressed( jtDexDataDoc ) );
  }

  public int onOK(IDataDoc jtDexDataDoc, Map jobParams){
    return ( m_doc.okDEXPressed( jtDexDataDoc, jobParams));
  }

  public int onCancel(){
    return m_doc.cancelDEXPressed();
  }
}
