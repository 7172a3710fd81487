/*
 * Runs a job-ticket parameter editor for one or more jobs. The owner-taking constructors load a
 * layout document from the class path and create, by reflection, the classes it names: the view,
 * the message helper, the normalizers and the feature objects. They also build the tab and feature
 * lookup tables, the validator and the constraints wrapper. init then loads the jobs into the
 * JTModel through the data parser, validates the first job, normalizes every job, applies the
 * initial constraints and picks which features appear in this session. Edits come back through
 * handlePropertyChangedEvent, which checks constraints, updates JobData and refreshes every
 * feature bound to a changed key. requestTermination saves through the same parser.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Holds two kinds of state. Layout state is built once by construction: m_tabsTable,
 * m_keyNameFeaturesTable and the feature objects. Session state is replaced by each init call:
 * m_jobName, m_numJobs, m_currentTabsFeaturesMap, m_featuresTable, m_result and m_activeFeature.
 * init must follow an owner-taking constructor, and jobTicketDoModal or requestTermination must
 * follow a successful init.
 */
public class JTGuiDoc {
    
    /**
     * Fetched once per instance. isFeatureEnabled asks it about each defeaturing sub-key, and init
     * asks it for a license kit name when job validation fails.
     */
    protected DefeatureDocBean docBean = (DefeatureDocBean) DocManager.GetDocBean("DEFEATURE");
    
    public final static int OPERATION_CONFIRMED = 0;
    public final static int OPERATION_DECLINED = 1;
    
    protected JTModel m_model;
    protected IJTDataParser m_dataParser;
    protected IConstraints m_constraints;
    protected JTParamsResult m_result;
    protected JTGuiViewBase m_view;
    protected IJTMsg m_jtMsg;
    protected JTReRipUtil m_reRipUtil;
    protected GuiFeature m_activeFeature;
    /**
     * Set from jobName.length only when init reads the jobs with STATUS_OK. The per-job loops in
     * the event handlers and validity checks use it as their bound.
     */
    protected int m_numJobs;
    protected String[] m_jobName;
    /**
     * Set false by init and true by jobTicketDoModal. While false, forceDataConsistency and
     * forceResourcesValidity return false at once, and requestFeatureSelection skips its
     * incomplete-active-feature guard.
     */
    protected boolean m_checkValidity = false;
    /**
     * Guard against reentry: while true, requestFeatureSelection does nothing. setActiveFeature
     * sets it and clears it around its own view update.
     */
    protected boolean m_requestFeatureSelection = false;

    /**
     * Stays null unless the layout has a JobValidator group; init skips validation when it is
     * null.
     */
    protected JobValidator m_jobValidator = null;
    
	/**
	 * Maps a non-blank DEFEATURING_KEY string to the feature that carried it. A later feature with
	 * the same key replaces the earlier entry.
	 */
	private Hashtable dynFeaturesMap = new Hashtable();
	
    /**
     * Each normalizer stays null unless the layout names a class for it that reflection can
     * create.
     */
    protected JobNormalizer m_jobNormalizer = null;
    private IConstraintsNormalizer m_constraintsNormalizer = null;
    
    /**
     * List of jobs parameters (String name/value).
     */
    Map[] m_jobParams = null;  
    
    /**
     * Used by requestPaperSizeSelection. Both can be overridden by the JTSelectedTabIndex and
     * JTSelectedFeatureIndex params in the layout; otherwise they stay 0.
     */
    protected int m_jtSelectedTabIndex = 0;
    protected int m_jtSelectedFeatureIndex = 0;

    
    /**
     * Records where a feature sits in the view. m_tabIndex is -1 for top and bottom features, and
     * every instance created here has m_columnIndex -1. setActiveFeature passes these values back
     * to the view.
     */
    protected class JTFeatureInfo {
        public int m_tabIndex;
        public int m_rowIndex;
        public int m_columnIndex;

        public JTFeatureInfo(int tabIndex, int rowIndex, int columnIndex) {
            m_tabIndex = tabIndex;
            m_rowIndex = rowIndex;
            m_columnIndex = columnIndex;
        }
    }

    /**
     * Keys are the GuiFeature objects themselves. getFeaturesForCurrentSession clears and refills
     * this table, so after init it holds only the features loaded for that session, with row
     * numbers counted within the loaded list.
     */
    protected Hashtable m_featuresTable; // key is feature
                                         // value is JTFeatureInfo

    protected Hashtable m_tabsTable; // key is tabIndex
                                     // value is vector of features
                                     // table does'nt changed for every session

    protected Hashtable m_currentTabsFeaturesMap; // key is tabIndex
                                                  // value is vector of
                                                  // features
                                                  // table changed at every
                                                  // session

    protected Hashtable m_keyNameFeaturesTable; // key is optional value keyName
                                                // value is vector of features
                                                // table does'nt changed for
                                                // every session

    // key is feature, value is defeaturing key
    protected HashMap m_Feature_DefeatureKeyMap = new HashMap();

    // xml resources
    protected IDataGroup m_guiStructureDoc;

    /**
     * Loaded with DataDocUtils.loadFromClassPath, so it is resolved against the class path, not
     * the working directory.
     */
    protected final static String GUI_STRUCTURE_FILE_NAME = "Resources/JTParamsResources/JTGui.xml";
    protected final static String TOP_FEATURE = "TopFeature";
    protected final static String BOTTOM_FEATURE = "BottomFeature";
    protected final static String TABS = "Tabs";
    protected final static String JTGUI_VIEW_CLASS = "JTGuiViewClassName";
    protected final static String JTMSG_CLASS = "JTMsgClassName";
    protected final static String JTGUI_SELECTED_TAB_INDEX = "JTSelectedTabIndex";
    protected final static String JTGUI_SELECTED_FEATURE_INDEX = "JTSelectedFeatureIndex";

    protected final static String TAB_FEATURES = "Features";
    protected final static String DISPLAY_KEY = "DisplayKey";
    protected final static String TAB_TYPE = "TabType";
    protected final static String ICON = "Icon";

    /**
     * Read as a tab feature attribute in addTab, only for tab type 1. SPD_KEY below has the same
     * text and is read in constructFeature for every feature.
     */
    protected final static String IS_SPD = "SPD";

    /**
     * Attribute names on a feature param. constructFeature calls setDynamicInfo only when all
     * three are present and non-empty.
     */
    static final String DYNAMIC_KEY = "DYN_KEY";
    static final String DYNAMIC_VALUE = "DYN_VALUE";
    static final String DYNAMIC_TYPE = "DYN_TYPE";
    
    static final String DEFEATURING_KEY = "DEFEATURING_KEY";
    static final String DEX_DEFEATURING_KEY = "DEX_DEFEATURING_KEY";
    
    
    
    static final String SPD_KEY = "SPD";
    
    /**
     * Prepended to each feature class name before reflection. Because it is empty, class names
     * from the layout are used exactly as written.
     */
    private static final String FEATURES_PACKAGE = "";

    /**
     * Stays null if SLogManager throws; logInfo then drops every message.
     */
    protected Logger m_logger = null;
    
    
    /**
     * Recomputed by each init. It is true only for a single job whose PageExceptionsThroughSPD
     * value is set to true, and it decides which feature checkFeaturesOrder moves to the top of a
     * tab.
     */
    protected boolean m_isSpd = false;

    
    

    /**
     * Builds the whole object with the view owned by a dialog. The logger is set first so that
     * construction steps can log.
     */
    public JTGuiDoc(Dialog owner) {
    	
    	System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% JTGuiDoc constructor Dialog");
    	
        try {
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            m_logger = null;
        }
        
        constructJTGuiDoc(owner, null);
    }

    /**
     * Same as the dialog constructor, but the view class is created with its (JTGuiDoc, Frame)
     * constructor.
     */
    public JTGuiDoc(Frame owner) {
    	
    	System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% JTGuiDoc constructor Frame");
    	
        try {
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            m_logger = null;
        }

        constructJTGuiDoc(null, owner);
    }

    /**
     * Skips constructJTGuiDoc, so only field initializers run. The model, parser, view, tables and
     * layout all stay null.
     */
    public JTGuiDoc() {
    }

    protected void logInfo(String info) {
        if (m_logger != null) {
            m_logger.info(info);
        }
    }

    /**
     * The order matters. constructMembers loads m_guiStructureDoc and creates m_view and
     * m_constraints. The validator and normalizers read groups from that document, and
     * constructNormalizer hands its normalizer to m_constraints. constructView needs m_view and
     * the empty tables, and constructFeature gives each feature m_view as its owner.
     */
    protected void constructJTGuiDoc(Dialog dOwner, Frame fOwner) {

        logInfo("constructJTGuiDoc - start");
        
        constructMembers(dOwner, fOwner);
        constructValidator();
        constructNormalizer();
        constructView();
        
        logInfo("constructJTGuiDoc - end");
    }
    
    /**
     * Constructs instances of JobNormalizer and IConstraintsNormalizer. 
     */
    protected void constructNormalizer() {
    	
    	System.out.println("=========>>  constructNormalizer()");
    	System.out.println("=========>>  m_guiStructureDoc: " + m_guiStructureDoc);
    	
        // Both normalizer groups are optional. When a group is present it must carry a ClassName
        // param, and its DataTuner subgroup, if present, must carry one too.
        if (m_guiStructureDoc != null) {
        	
            m_guiStructureDoc.rewind();
            
            // create Job Normalizer
            IDataGroup normalizer_group = m_guiStructureDoc.getIDataGroupByName("JobNormalizer");
            if( normalizer_group != null ) {
            	
            	IDataParam param = normalizer_group.getIDataParamByName("ClassName");
                String normalizerClassName = param.getStringValue();
                System.out.println("=========>>  normalizer class name: " +normalizerClassName );
                // Created by reflection with no constructor arguments, since both the class and
                // value arrays are null. A data tuner is attached only if this yields a non-null
                // object.
                m_jobNormalizer = (JobNormalizer)ReflectWrapper.getObjectValue(
                		normalizerClassName, null, null);
                
                System.out.println("=========>>  normalizer: " +m_jobNormalizer );
                
                if( m_jobNormalizer != null ) {
                	
                    IDataGroup dataTunerGroup = normalizer_group.getIDataGroupByName("DataTuner");
                    if( dataTunerGroup != null ) {
                    	
                        param = dataTunerGroup.getIDataParamByName("ClassName");
                        String dataTunerClassName = param.getStringValue();
                        System.out.println("=========>>  dada tuner class name: " +dataTunerClassName );
                        // Goes through the overridable createDataTuner, so a subclass can change
                        // how tuners are built for both normalizers.
                        Object dataTuner = createDataTuner(dataTunerClassName);
                        m_jobNormalizer.setDataTuner(dataTuner);
                    }
                }
            }
            
            // create Constraints Normalizer
            normalizer_group = m_guiStructureDoc.getIDataGroupByName("ConstraintsNormalizer");
            if( normalizer_group != null ) {
            	
            	normalizer_group.rewind();
            	
            	IDataParam param = normalizer_group.getIDataParamByName("ClassName");
                String normalizerClassName = param.getStringValue();
                System.out.println("=========>>  constraints normalizer class name: " +normalizerClassName );
                // Created the same way as the job normalizer. If reflection yields null, the
                // constraints wrapper never gets a normalizer.
                m_constraintsNormalizer = (IConstraintsNormalizer)ReflectWrapper.getObjectValue(
                		normalizerClassName, null, null);
                
                if( m_constraintsNormalizer != null ) { 
                    IDataGroup dataTunerGroup = normalizer_group.getIDataGroupByName("DataTuner");
                    if( dataTunerGroup != null ) {
                    	
                        param = dataTunerGroup.getIDataParamByName("ClassName");
                        String dataTunerClassName = param.getStringValue();
                        System.out.println("=========>>  data tuner class name: " +dataTunerClassName);
                        Object dataTuner = createDataTuner(dataTunerClassName);
                        m_constraintsNormalizer.setDataTuner(dataTuner);
                    }
                    
                    // set IConstraintsNormalizer to the contraints wrapper
                    ((ConstraintsWrapper)m_constraints).setNormalizer(m_constraintsNormalizer);
                }
                
                System.out.println("=========>>  constraints normalizer: " +m_constraintsNormalizer);
            }
        }
    }

	/**
	 * Hook for building a data tuner. By default it creates the named class with its no-argument
	 * constructor and returns whatever ReflectWrapper gives back.
	 */
	protected Object createDataTuner(String class_name) {
		return ReflectWrapper.getObjectValue(
				class_name, null, null);
	}
    
    /**
     * Creates a JobValidator from the JobValidator group only when the layout loaded and has that
     * group. Otherwise m_jobValidator stays null and init skips validation.
     */
    protected void constructValidator() {
    	
        if (m_guiStructureDoc != null) {
            m_guiStructureDoc.rewind();
            IDataGroup chains_group = m_guiStructureDoc.getIDataGroupByName("JobValidator");
            if( chains_group != null ) {
            	m_jobValidator = new JobValidator(chains_group);
            }
        }
    }
    
    /**
     * Overridable factory for m_constraints. constructMembers calls it before the layout is read,
     * and constructNormalizer later casts its result to ConstraintsWrapper.
     */
    protected void constructConstraintsWrapper() {
    	m_constraints = new ConstraintsWrapper();
    }

    /**
     * Creates the model, constraints, result, parser and lookup tables, then reads the layout to
     * create the view and message helper by reflection. Any exception in the layout part is
     * printed and swallowed. Steps after the failing one are skipped, and m_guiStructureDoc may be
     * left null, which the later construct methods check.
     */
    protected void constructMembers(Dialog dOwner, Frame fOwner) {

        logInfo("constructMembers - start");

        m_model = new JTModel();
        
        // construct constraints wrapper
		constructConstraintsWrapper();
        
        m_result = new JTParamsResult();
        m_dataParser = new JTDataParser();
        
        // Optional-value changes reported by the parser go to handleOptionalValuesChangedEvent,
        // which pushes them into the constraints and every session feature.
        m_dataParser.addOptionalValuesChangedListener(new OptionalValuesChangedListener() {
            public void optionalValuesChanged(OptionalValuesChangedEvent e) {
                handleOptionalValuesChangedEvent(e);
            }
        });

        m_reRipUtil = JTReRipUtil.getInstance();

        // Created before the layout is read so that constructView can fill them.
        m_tabsTable = new Hashtable();
        m_currentTabsFeaturesMap = new Hashtable();
        m_featuresTable = new Hashtable();
        m_keyNameFeaturesTable = new Hashtable();

        try {
            m_guiStructureDoc = getGuiStructure(GUI_STRUCTURE_FILE_NAME);

            IDataParam param = m_guiStructureDoc.getIDataParamByName(JTGUI_VIEW_CLASS);
            String viewClassName = param.getStringValue();

            // The view class named in the layout must have a constructor matching the owner kind:
            // (JTGuiDoc, Dialog), (JTGuiDoc, Frame) or (JTGuiDoc) alone. If both owners are given,
            // the dialog wins.
            if (dOwner != null) {
                Class cls[] = { JTGuiDoc.class, Dialog.class };
                Object vls[] = { this, dOwner };
                m_view = (JTGuiViewBase) ReflectWrapper.getObjectValue(viewClassName, cls, vls);
            }
            else if (fOwner != null) {
                Class cls[] = { JTGuiDoc.class, Frame.class };
                Object vls[] = { this, fOwner };
                m_view = (JTGuiViewBase) ReflectWrapper.getObjectValue(viewClassName, cls, vls);
            }
            else {
                Class cls[] = { JTGuiDoc.class };
                Object vls[] = { this };
                m_view = (JTGuiViewBase) ReflectWrapper.getObjectValue(viewClassName, cls, vls);
            }

            param = m_guiStructureDoc.getIDataParamByName(JTMSG_CLASS);
            String jtMsgClassName = param.getStringValue();
            m_jtMsg = (IJTMsg) ReflectWrapper.getObjectValue(jtMsgClassName, null, null);

            // Both indices are optional decimal strings; for example "2" sets 2. Non-numeric text
            // throws NumberFormatException, which the catch below prints, and any later step is
            // skipped.
            param = m_guiStructureDoc.getIDataParamByName(JTGUI_SELECTED_TAB_INDEX);
            if (param != null) {
                m_jtSelectedTabIndex = (new Integer(param.getStringValue())).intValue();
            }

            param = m_guiStructureDoc.getIDataParamByName(JTGUI_SELECTED_FEATURE_INDEX);
            if (param != null) {
                m_jtSelectedFeatureIndex = (new Integer(param.getStringValue())).intValue();
            }

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        logInfo("constructMembers - end");
    }

    /**
     * Creates one view tab per enabled tab group in the layout, then the bottom and top features.
     * It does nothing when the layout failed to load.
     */
    protected void constructView() {
        logInfo("constructView - start");

        if (m_guiStructureDoc != null) {

        	logInfo("constructView - m_guiStructureDoc != null");

            // create tabs
            IDataGroup tabsGroup = m_guiStructureDoc.getIDataGroupByName(TABS);
            if (tabsGroup != null) {
                
            	logInfo("constructView - tabsGroup != null");

                String defeaturingKey;
                String name = tabsGroup.getName();
                // Counts only the tabs actually created, so a defeatured tab uses no index. With
                // three tab groups where the second is defeatured, the first and third get indices
                // 0 and 1.
                int i = 0;

                tabsGroup.rewind();
                IDataGroup currentTabGroup = tabsGroup.nextIDataGroup();

                while (currentTabGroup != null) {

                	logInfo("constructView - currentTabGroup != null");

                    name = currentTabGroup.getName();
                    
                    IDataParam tabTypeParam = currentTabGroup.getIDataParamByName(TAB_TYPE);
                    IDataParam displayKeyParam = currentTabGroup.getIDataParamByName(DISPLAY_KEY);

                    // If defeaturingKey appears, check if it is enabled,
                    // if not do not create this tab
                    defeaturingKey = currentTabGroup.getAttribute(DEFEATURING_KEY);
                    // A missing or blank key means the tab is always shown. Otherwise
                    // isFeatureEnabled must find at least one enabled sub-key.
                    if (defeaturingKey != null && defeaturingKey.trim().length() != 0) {
                        boolean tab_enabled = isFeatureEnabled(defeaturingKey);
                        if (!tab_enabled) {
                            System.out.println("Tab " + displayKeyParam.getStringValue()
                                    + " will not appear due to defeaturing (" + defeaturingKey + ")");

                            // Advances to the next group before continue; without this the loop
                            // would test the same group forever.
                            currentTabGroup = tabsGroup.nextIDataGroup();
                            continue;

                        }
                    }

                    IDataParam iconParam = currentTabGroup.getIDataParamByName(ICON);

                    // Defaults to 0 when the TabType param is missing. The param value is cast to
                    // Integer, and a failed read or cast is printed and leaves 0.
                    int tabType = 0;
                    try {
                        if (tabTypeParam != null) {
                            tabType = ((Integer) DataDocUtils.getParameterValue(tabTypeParam)).intValue();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    String tabTitle = "";
                    if (displayKeyParam != null) {
                        tabTitle = (String) DataDocUtils.getParameterValue(displayKeyParam);
                    }

                    String tabIcon = "";
                    if (iconParam != null) {
                        tabIcon = (String) DataDocUtils.getParameterValue(iconParam);
                    }

                    IDataGroup tabFeatureGroup = currentTabGroup.getIDataGroupByName(TAB_FEATURES);

                    // Gets the running index i, which matches the order in which tabs were added
                    // to the view.
                    addTab(tabType, tabTitle, tabIcon, i, tabFeatureGroup);

                    currentTabGroup = tabsGroup.nextIDataGroup();
                    i++;
                }
            }

            // create bottom features
            addBottomFeature(BOTTOM_FEATURE);
            
            // create top features
            addTopFeature(TOP_FEATURE);
        }

        logInfo("constructView - end");
    }

    /**
     * Returns the body group of the class-path document, or null if loading or getBody throws.
     * Callers treat null as "no layout".
     */
    protected IDataGroup getGuiStructure(String file) {
        logInfo("getGuiStructure - start");

        IDataGroup body = null;
        try {
            IDataDoc guiDataDoc = DataDocUtils.loadFromClassPath(file);
            logInfo("getGuiStructure - after DataDocUtils.loadFromClassPath(file)");
            body = guiDataDoc.getBody();
            logInfo("getGuiStructure - after guiDataDoc.getBody()");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        logInfo("getGuiStructure - end");
        return body;
    }

    /**
     * Registers the tab in the view before its features so their rows attach to it. Features that
     * constructFeature rejects return null and take no row, so row numbers count only created
     * features.
     */
    protected void addTab(int tabType, String tabTitle, String tabIcon, int tabIndex, IDataGroup tabFeaturesGroup) {

        logInfo("addTab - start");

        m_view.addTab(tabTitle, tabType, tabIcon);

        logInfo("addTab - tabTitle = " + tabTitle);

        Vector tabFeatures = new Vector();

        if (tabFeaturesGroup != null) {

            logInfo("addTab - tabFeaturesGroup != null");

            tabFeaturesGroup.rewind();

            IDataParam featureParam = tabFeaturesGroup.nextIDataParam();
            while (featureParam != null) {

                logInfo("addTab - featureParam != null");

                GuiFeature feature = constructFeature(featureParam);
                if (feature != null) {

                    logInfo("addTab - feature != null");
                    feature.setTabType(tabType);
                    boolean isSpd = false;
                    // The SPD attribute is read only for tab type 1. new Boolean(String) yields
                    // true for "true" in any letter case and false for any other text.
                    if (tabType == 1) {
                        String isSpdStr = featureParam.getAttribute(IS_SPD);
                        if (isSpdStr != null && isSpdStr.length() > 0) {
                            isSpd = (new Boolean(isSpdStr)).booleanValue();
                        }
                    }
                    feature.setGuiTestablityID();
                    addFeature(feature, isSpd, tabIndex, tabFeatures);
                    feature.setGuiTestablityID();
                }
                featureParam = tabFeaturesGroup.nextIDataParam();
            }
        }

        // A tab whose features were all rejected gets no entry in either table.
        // requestFeatureSelection then finds no list for that tab and does nothing.
        if (tabFeatures.size() > 0) {
            // The same Vector goes into both tables. They share it until init replaces
            // m_currentTabsFeaturesMap with a filtered copy.
            m_tabsTable.put(String.valueOf(tabIndex), tabFeatures);
            m_currentTabsFeaturesMap.put(String.valueOf(tabIndex), tabFeatures);
        }

        logInfo("addTab - end");
    
    }

    /**
     * Appends the feature as the last row of its tab and records its position. The row is size
     * minus one after the append, so the third feature added to a tab gets row 2.
     */
    protected void addFeature(GuiFeature feature, boolean isSpd, int tabIndex, Vector listFeatures) {

        logInfo("addFeature - start");

        // Tabbed features report edits to handlePropertyChangedEvent; top and bottom features use
        // handleUntabbedFeaturePropertyChangedEvent instead.
        feature.addPropertyChangedListener(new PropertyChangedListener() {
            public void featurePropertyChanged(PropertyChangedEvent e) {
                handlePropertyChangedEvent(e);
            }
        });

        listFeatures.addElement(feature);
        int listIndex = listFeatures.size();

        m_featuresTable.put(feature, new JTFeatureInfo(tabIndex, listIndex - 1, -1));

        m_view.addFeature(feature, isSpd, tabIndex, listIndex - 1);

        logInfo("addFeature - tabIndex = " + tabIndex + "listIndex = " + listIndex);

        // put feature key name in keyname-feature table
        storeFeatureKeyNames(feature);

        logInfo("addFeature - end");
    }

    /**
     * Has an empty body, so edits made in top and bottom features reach no JobData unless a
     * subclass overrides this method.
     */
    protected void handleUntabbedFeaturePropertyChangedEvent(PropertyChangedEvent e) {

    }

    protected void handlePropertyChangedEvent(PropertyChangedEvent e) {

        // changedData and newData are the same Hashtable, passed to isSetValid in both roles.
        // Whatever it holds after that call drives the JobData updates and all view refreshes
        // below.
        Hashtable changedData = e.getChangedData();
        Hashtable newData = changedData;

        int column = -1;
        // With the entire row selected, the edit goes to every job. Otherwise it goes only to the
        // job in the selected column. Columns are offset by one from m_jobName, so column 1 edits
        // job 0.
        boolean rowSelected = m_view.isEntireRowSelected();

        if (rowSelected) {

            // check constraints
            int res =  0;
            // A non-zero result from isSetValid means the change is accepted for that job. Zero
            // leaves that job's data and re-rip state untouched.
            for (int i = 0; i < m_numJobs; i++) {
                JobData jobData = m_model.getJobData(m_jobName[i]);

                res = m_constraints.isSetValid(jobData, changedData, newData);

                if (res != 0) {
                    // update JobData
                    jobData.updateValues(newData);

                    // update re rip
                    m_reRipUtil.isUpdateReRip(jobData, newData);

                }
            }
        }
        else {
            column = m_view.getSelectedColumn();

            // Relies on the selected column being 1 or more; column c reads m_jobName[c - 1].
            JobData jobData = m_model.getJobData(m_jobName[column - 1]);

            // check constraints
            int res  = 0;
            res = m_constraints.isSetValid(jobData, changedData, newData);

            if (res != 0) {

                // update JobData
                jobData.updateValues(newData);
                // update re rip
                m_reRipUtil.isUpdateReRip(jobData, newData);
            }
        }

        // update active feature's view
        int columnIndex = m_view.getSelectedColumn();
        // The active feature refreshes itself from the changed values, whichever job the change
        // was applied to.
        if (m_activeFeature != null) {
            String[] values = new String[1];
            values[0] = m_activeFeature.updateView(newData);
        }

        // update features that are not in tabs
        Vector tabListFeatures = (Vector) m_currentTabsFeaturesMap.get(String.valueOf(-1));
        // Top and bottom features sit under key "-1", and each one refreshes from the changed
        // values regardless of the selection.
        GuiFeature feature;
        int untabbedIndex = 0;
        while (tabListFeatures != null && untabbedIndex < tabListFeatures.size()) {
            feature = (GuiFeature) tabListFeatures.elementAt(untabbedIndex);
            feature.updateView(newData);
            untabbedIndex++;
        }

        // update the features view
        Enumeration enumer = newData.keys();
        // For each changed key name, looks up the features bound to it and rewrites their cells.
        // Key names with no bound feature are skipped.
        try {
            while (enumer.hasMoreElements()) {

                String keyName = (String) enumer.nextElement();

                Vector features = (Vector) m_keyNameFeaturesTable.get(keyName);
                if (features == null) {
                    continue;
                }

                for (int i = 0; i < features.size(); i++) {

                    feature = (GuiFeature) features.elementAt(i);

                    // m_keyNameFeaturesTable is never rebuilt per session, so it can list features
                    // not loaded in this session. Only those found in m_featuresTable, which is
                    // rebuilt per session, get their cells updated.
                    if (m_featuresTable.containsKey(feature)) {

                        JTFeatureInfo featureInfo = (JTFeatureInfo) m_featuresTable.get(feature);

                        if (rowSelected) {

                            // In row mode, the feature's value is recomputed for every job and
                            // written across the whole row.
                            String values[] = new String[m_numJobs];

                            for (int j = 0; j < m_numJobs; j++) {

                                JobData jobData = m_model.getJobData(m_jobName[j]);

                                String value = "";
                                // get value for every job

                                value = feature.getValue(jobData);
                                values[j] = value;
                            }

                            m_view.setItemValues(featureInfo.m_tabIndex, featureInfo.m_rowIndex, values);

                        }
                        else {

                            // In column mode, only the one cell at the selected column is
                            // rewritten, with the value for job columnIndex - 1.
                            JobData jobData = m_model.getJobData(m_jobName[columnIndex - 1]);

                            String value = "";

                            value = feature.getValue(jobData);

                            m_view.setItemValues(featureInfo.m_tabIndex, featureInfo.m_rowIndex, columnIndex, value);

                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        // Recomputes the button states, since an edit can change the re-rip status that mode 0
        // depends on.
        generalDependencies();
    }

    /**
     * Ignores null or empty change sets. Otherwise it updates the constraints first, then every
     * feature in m_featuresTable, then reports any resources that are now missing.
     */
    protected void handleOptionalValuesChangedEvent(OptionalValuesChangedEvent e) {
        
        Hashtable changedValues = e.getChangedData();
        if (changedValues != null && !changedValues.isEmpty()) {

            // update optional values for constraint
            m_constraints.updateOptionalValues(changedValues);

            Enumeration enumer = m_featuresTable.keys();
            try {
                while (enumer.hasMoreElements()) {

                    GuiFeature feature = (GuiFeature) enumer.nextElement();

                    // update optional values for feature
                    feature.updateOptionalValues(changedValues);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            checkMissingResources(changedValues);
        }
    }
    
    /**
     * Returns the view created by reflection, typed as Component for callers that embed or
     * position it.
     */
    public Component getJTView()
    {
    	return m_view;
    }

    /**
     * Builds one list of missing resources per job and shows one message for each job whose list
     * is not empty. For every changed key, every bound feature and every job, an incomplete status
     * adds one entry per missing value. For example, with two jobs, if two features report the
     * same missing value for job 0, one entry is kept for job 0 and job 1 gets no message.
     */
    protected void checkMissingResources(Hashtable changedValues) {

        JobData jobData;
        Vector[] missingResources = new Vector[m_numJobs];
        for (int jobIndex = 0; jobIndex < m_numJobs; jobIndex++) {
            missingResources[jobIndex] = new Vector();
        }

        Enumeration enumer = changedValues.keys();
        try {
            while (enumer.hasMoreElements()) {

                String keyName = (String) enumer.nextElement();
                String resourceTitle = m_model.getOptionalValuesTitle(keyName);

                Vector features = (Vector) m_keyNameFeaturesTable.get(keyName);
                if (features != null) {

                    for (int i = 0; i < features.size(); i++) {
                        for (int j = 0; j < m_numJobs; j++) {

                            // A fresh missingValues vector is made for each feature and job pair,
                            // so values reported for one job never appear under another.
                            jobData = m_model.getJobData(m_jobName[j]);

                            Vector missingValues = new Vector();
                            GuiFeature feature = (GuiFeature) features.elementAt(i);

                            int status = feature.getStatus(jobData, keyName, missingValues);
                            if (status == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE) {

                                String missing = resourceTitle;

                                if (missingValues != null && missingValues.size() > 0) {

                                    for (int k = 0; k < missingValues.size(); k++) {

                                        String jobName = jobData.getName();
                                        // Uses the job's display name when it has one and falls
                                        // back to its internal name otherwise.
                                        if (jobData.getCurrentValue("JobNameForDisplay") != null) {

                                            jobName = (String) jobData.getCurrentValue("JobNameForDisplay");
                                        }

                                        MissingResourceInfo missingInfo = new MissingResourceInfo(jobName, resourceTitle,
                                                (String) missingValues.elementAt(k));

                                        // Skips entries that repeat an existing job name, resource
                                        // title and missing value, so the message lists each
                                        // distinct gap once.
                                        if (!missingResourceExists(missingResources[j], missingInfo)) {
                                            missingResources[j].addElement(missingInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        for (int j = 0; j < m_numJobs; j++) {
            displayMissingResourcesMessage(missingResources[j]);
        }

    }

    /**
     * Does a linear search comparing all three string fields with equals; it returns true only
     * when all three match.
     */
    private boolean missingResourceExists(Vector missingResources, MissingResourceInfo missingInfo) {
        for (int i = 0; i < missingResources.size(); i++) {
            MissingResourceInfo current = (MissingResourceInfo) missingResources.elementAt(i);
            if (missingInfo.m_jobName.equals(current.m_jobName) && missingInfo.m_resourceTitle.equals(current.m_resourceTitle)
                    && missingInfo.m_missingValue.equals(current.m_missingValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the missing-resources message through m_jtMsg only for a non-empty list.
     */
    private void displayMissingResourcesMessage(Vector missingResources) {

        if (missingResources.size() == 0) {
        }
        if (missingResources.size() > 0) {
            m_jtMsg.displayMissingResourcesMessage(m_view, missingResources);
        }
    }

    /**
     * Builds a feature from the first param of the named group only; any further params in that
     * group are ignored. The feature is filed under tab "-1" in both tab tables and bound to its
     * key names. It returns null if the group or the feature is missing.
     */
    protected GuiFeature getUntabbedFeature(String groupName) {
        GuiFeature feature = null;
        IDataGroup tabGroup = m_guiStructureDoc.getIDataGroupByName(groupName);
        if (tabGroup != null) {

            tabGroup.rewind();

            IDataParam featureParam = tabGroup.nextIDataParam();
            feature = constructFeature(featureParam);

            if (feature != null) {

                feature.addPropertyChangedListener(new PropertyChangedListener() {
                    public void featurePropertyChanged(PropertyChangedEvent e) {
                        handleUntabbedFeaturePropertyChangedEvent(e);
                    }
                });

                m_featuresTable.put(feature, new JTFeatureInfo(-1, -1, -1));

                // push features with tab index -1 to the tab table
                Vector fVector = null;
                // Reuses an existing "-1" list, so bottom and top features end up in one shared
                // Vector. Bottom is added first, so it comes before top.
                if (m_tabsTable.containsKey(String.valueOf(-1))) {
                    fVector = (Vector) m_tabsTable.get(String.valueOf(-1));
                }
                if (fVector == null) {
                    fVector = new Vector();
                }
                fVector.addElement(feature);
                m_tabsTable.put(String.valueOf(-1), fVector);
                m_currentTabsFeaturesMap.put(String.valueOf(-1), fVector);

                // put feature key name in keyname-feature table
                storeFeatureKeyNames(feature);
            }
        }
        return feature;

    }

    /**
     * Adds the feature from the group to the view's bottom area; nothing is added when the group
     * is absent or defeatured.
     */
    protected void addBottomFeature(String groupName) {
        GuiFeature feature = getUntabbedFeature(groupName);
        if (feature != null) {
            m_view.addBottomFeature(feature);
        }
    }

    /**
     * Same as addBottomFeature, but the feature goes to the view's top area; constructView calls
     * this after the bottom feature.
     */
    protected void addTopFeature(String groupName) {
        GuiFeature feature = getUntabbedFeature(groupName);
        if (feature != null) {
            m_view.addTopFeature(feature);
        }
    }

    protected boolean isFeatureEnabled(String key) {

        StringTokenizer token = new StringTokenizer(key, "@@");
        boolean enabled = false;

        int count = token.countTokens();
        for (int i = 0; i < count; i++) {

            String sub_key = token.nextToken();
            boolean ftr_enabled = docBean.getParameter(sub_key);

        	System.out.println("key name: " + sub_key + ",   enable: " + ftr_enabled);

            if (ftr_enabled) {
                enabled = true;
                break;
            }
        }

    	System.out.println("isFeatureEnabled() returning value: " + enabled);
        return enabled;
    }
    
    /**
     * Creates one feature from a param whose value is a class name. It returns null when the param
     * is null, the defeaturing key is non-blank but disabled, the class name is empty, or
     * reflection returns null.
     */
    protected GuiFeature constructFeature(IDataParam featureParam) {

        logInfo("constructFeature - start");

        GuiFeature feature = null;

        // Dynamic features for DEX
        boolean dynamic_feature = false;
        
        // Check SPD flag
        boolean spd_mode = false;
                
        if (featureParam != null) {

            String className = featureParam.getStringValue();

            // A non-blank defeaturing key that passes isFeatureEnabled also marks the feature as
            // dynamic, so it is recorded in dynFeaturesMap under that key.
            String defeaturingKey = featureParam.getAttribute(DEFEATURING_KEY);
            String dexDefeaturingKey = featureParam.getAttribute(DEX_DEFEATURING_KEY); // for DEX
            String spdMode = featureParam.getAttribute(SPD_KEY); 

            // check if the feature should be defeatured
            if (defeaturingKey != null && defeaturingKey.trim().length() != 0) {
                boolean feature_enabled = isFeatureEnabled(defeaturingKey);
                if (!feature_enabled) { 
                    System.out.println("Feature (class name: " + className + ") will not appear due to defeaturing ("
                            + defeaturingKey + ")");
                    return null;
                }
				dynamic_feature = true;
            }

            
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other text
            // means non-SPD.
            if( spdMode != null && spdMode.length() > 0 ){
                try{
                	spd_mode = Boolean.parseBoolean(spdMode);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            if (className != null && className.length() > 0) {

                Object object = ReflectWrapper.getObjectValue(FEATURES_PACKAGE + className, null, null);

                if (object != null) {
                    feature = (GuiFeature) object;
                    
                    // For DEX: add current feature & DefeatureKey to map
                    if (dexDefeaturingKey != null){
                    	// Only a null DEX key is skipped; an empty string is still stored.
                    	addDefeatureKeyToMap(feature, dexDefeaturingKey);                    	
                    }

					// Dynamic features for DEX
                    if( dynamic_feature ){
                    	dynFeaturesMap.put( defeaturingKey, feature );
                    }
                    
                    // m_view already exists here because constructMembers runs before
                    // constructView; in a no-argument instance the owner would be null.
                    feature.setOwner(m_view);
                    
                    feature.setSpdMode( spd_mode );
                    
                    // Dynamic features for DEX
                    String dynamicKey = featureParam.getAttribute(DYNAMIC_KEY);
                    // Dynamic info is set only when key, type and value are all present and
                    // non-empty; a partial set is ignored.
                    String dynamicType = featureParam.getAttribute(DYNAMIC_TYPE);
                    String dynamicValue = featureParam.getAttribute(DYNAMIC_VALUE);
                    if (dynamicKey != null && dynamicKey.length() > 0 && 
                        dynamicType != null && dynamicType.length() > 0 &&
                        dynamicValue != null && dynamicValue.length() > 0) {
                        
                        feature.setDynamicInfo(dynamicKey, dynamicType, dynamicValue);
                    }
                    
                }
            }
        }

        logInfo("constructFeature - end");
        return feature;
    }

    // for DEX
    protected void addDefeatureKeyToMap(GuiFeature feature, String dexDefeaturingKey) {
        // Records which DEX defeaturing key belongs to each feature; a feature stored again
        // replaces its previous key.
        if (dexDefeaturingKey != null){
            
        	m_Feature_DefeatureKeyMap.put( feature, dexDefeaturingKey);
        	System.out.println("DEVUSER: deferuted key was added , defeaturingKey = " + dexDefeaturingKey);
        }
    }

    /**
     * Builds the reverse index from key name to features. A feature bound to two key names appears
     * in both lists. A feature registered twice under the same name is listed twice and so
     * refreshed twice.
     */
    protected void storeFeatureKeyNames(GuiFeature feature) {
        Vector featureKeyNames = feature.getFeatureKeyNames();
        if (featureKeyNames != null) {
            for (int i = 0; i < featureKeyNames.size(); i++) {
                String keyName = (String) featureKeyNames.elementAt(i);
                Vector features = null;
                if (m_keyNameFeaturesTable.containsKey(keyName)) {
                    features = (Vector) m_keyNameFeaturesTable.get(keyName);
                }
                else {
                    features = new Vector();
                }
                features.addElement(feature);
                m_keyNameFeaturesTable.put(keyName, features);
            }
        }
    }

    /**
     * Passes the job parameter maps that the six-argument init stored, or null for the other
     * overloads.
     */
    protected void setJTModel(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode) {
        if (m_jobParams != null ) {
        	m_model.init(jobName, type, jobID, CookieGroup, mode, m_jobParams);
        } else {
        	m_model.init(jobName, type, jobID, CookieGroup, mode, null);
        }
    }

    /**
     * Fills m_model from the jobs' tickets through the parser and returns its status code, which
     * init compares with the IJTDataParser constants.
     */
    protected int readEntireJTData() {
        return m_dataParser.readEntireJTData(m_model);
    }

    /**
     * Anything other than STATUS_OK skips all session setup and returns the parser status after
     * the buttons are updated; job-in-use also shows an error first. A first job that fails
     * validation returns 1 at once, without the button update. On success, the order is:
     * normalize, set up constraints, build the session features, set up the view, fill the rows,
     * then check missing resources.
     */
    public int init(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode) {
        
    	int status = -1;
        m_jobName = jobName;
        // Keeps the forced validity checks off during setup; jobTicketDoModal turns them on.
        m_checkValidity = false;

        setJTModel(jobName, type, jobID, CookieGroup, mode);

        // Replaced on every call so results from an earlier session never carry over.
        m_result = new JTParamsResult();

        status = readEntireJTData();
        
        if (status == IJTDataParser.STATUS_ERROR_JOB_IN_USE) {
            m_jtMsg.displayOpenJTStatusError(m_view, m_model, status);
        }

        if (status == IJTDataParser.STATUS_OK) {
            
            m_numJobs = jobName.length;
            
            // validate job
            if( m_jobValidator != null ) {
                
                // Only the first job is validated. The kit name comes from the feature the
                // validator flagged.
                String firstJobName = jobName[0];
                JobData jobData =  m_model.getJobData(firstJobName);
                if( !m_jobValidator.isJobValid(jobData, m_model) ) {
                	
                    String kitName = docBean.getLicenseKitName(m_jobValidator.getProblematicFeatureName());
                    m_jtMsg.displayNonValidJobMessage(m_view, firstJobName, kitName);
                    return 1;
                }
            }
            
            // normalize job data
            if( m_jobNormalizer != null ) {
                // Converts each job from the server form to the form the GUI edits.
                // requestTermination reverses this before saving.
                for (int i = 0; i < m_numJobs; i++) {
                    m_jobNormalizer.normalizeJobFromServerToGUIDirection(m_model.getJobData(jobName[i]), m_model);
                }
            }

         	// initialize constraints
            m_constraints.init(m_model, m_view);

            // check initial validation
            int res = 0;
            // One table is reused and cleared per job, so corrections found for one job are never
            // applied to the next.
            Hashtable currentValues = new Hashtable();
            for (int i = 0; i < m_numJobs; i++) {
                currentValues.clear();
                JobData currentJob = m_model.getJobData(jobName[i]);
                res =  m_constraints.isInitialSetValid(currentJob, currentValues);
                if (!currentValues.isEmpty()) {
                    // Applies only the values isInitialSetValid put into the table; an empty table
                    // leaves the job unchanged.
                    currentJob.updateValues(currentValues);
                }
            }

            
            // init re rip util
            m_reRipUtil.init(m_model);

            String jobNames[] = new String[m_numJobs];
            for (int i = 0; i < m_numJobs; i++) {
                JobData jobData = m_model.getJobData(jobName[i]);
                if (jobData != null) {
                    // Column headers use each job's display name; a job with no data leaves a null
                    // header.
                    jobNames[i] = (String) jobData.getCurrentValue("JobNameForDisplay");
                }
                // Each job gets a fresh JobResult; requestTermination later fills in its reprocess
                // flag.
                JobResult jobResult = new JobResult();
                m_result.setJobResult(jobName[i], jobResult);
            }

            m_isSpd = false;
            // SPD mode is read only for a single job; with several jobs it stays false.
            if (m_numJobs == 1) { 
            	JobData jobData =  m_model.getJobData(jobName[0]);
                if (jobData != null) {
                	Object spdObj = jobData.getCurrentValue("PageExceptionsThroughSPD");
                    if( spdObj != null ) {
                    	m_isSpd = (Boolean) jobData.getCurrentValue("PageExceptionsThroughSPD");
                    }
                }
            }

            // create features for session, and get features view for every tab
            m_currentTabsFeaturesMap.clear();

            // The filtered map replaces the construction-time map that shared vectors with
            // m_tabsTable. Clearing the old map first does not touch those shared vectors.
            m_currentTabsFeaturesMap = getFeaturesForCurrentSession();
            m_view.init(jobNames, m_currentTabsFeaturesMap, m_isSpd);

            // Runs after m_view.init so the rows it fills already exist in the view.
            initFeatures(jobName);

            // display first feature for every tab
            for (int tabIndex = 0; tabIndex < m_view.getNumTabs(); tabIndex++) {
                // Row 0 of every tab is shown first, with column -1 for no specific job.
                m_view.setSelectedFeature(tabIndex, 0, -1);
            }

            // check missing resources for optional values
            checkMissingResources(m_model.getOptionalValuesCollection());
        }

        // update buttons
        generalDependencies();

        return status;
    }
    
    public int init(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode, Map[] jobParams) {
    	m_jobParams = jobParams; 
    	return init(jobName, type, jobID, CookieGroup, mode);
    }

    public int init(String[] jobName, int[] type, Integer[] jobID, IDataGroup[] CookieGroup, int mode, boolean testMode) {
        m_jobParams = null; 
        m_dataParser.setTestMode(testMode);
        return init(jobName, type, jobID, CookieGroup, mode);
    }

    public JobData getJobData(int columnIndex) {
        return m_model.getJobData(m_jobName[columnIndex]);
    }

    /**
     * Sets the OK and Submit buttons from the model mode. Mode 0 enables Submit only when the
     * re-rip utility reports a true status. Mode 1 enables both. Modes 2 and 4 disable Submit.
     * Mode 3 disables both. Any other mode leaves both enabled.
     */
    protected void generalDependencies() {
        boolean enableOK = true;
        boolean enableSubmit = true;

        switch (m_model.getMode()) {

        case 0: { // enable Submit button only if non of
                  // the selected jobs needs re rip
            enableOK = true;
            enableSubmit = m_reRipUtil.getCurrentReRipStatus();
        }
            break;

        case 1: {
            enableOK = true;
            enableSubmit = true;
        }
            break;

        case 2:
        case 4: {
            enableOK = true;
            enableSubmit = false;
        }
            break;

        case 3: {
            enableOK = false;
            enableSubmit = false;
        }
            break;
        }

        m_view.updateButtons(enableOK, enableSubmit);
    }

    /**
     * Builds the per-session tab map from the fixed layout lists and refills m_featuresTable to
     * match. A feature is kept unless isFeatureDefeatured says otherwise. A feature with a dynamic
     * key is kept only when the model has a general value for that key and shouldBeLoaded accepts
     * it. Rows are renumbered within the kept list, so in a tab of A, B, C where B is dropped, A
     * is row 0 and C is row 1.
     */
    protected Hashtable getFeaturesForCurrentSession() {
        Hashtable tabsFeaturesMap = new Hashtable();
        String key = "";
        m_featuresTable.clear();

        Enumeration enumer = m_tabsTable.keys();

        String values[] = new String[m_numJobs];
        try {
            while (enumer.hasMoreElements()) {

                key = (String) enumer.nextElement();

                Vector tabListFeatures = (Vector) m_tabsTable.get(key);
                Vector loadedFeatures = new Vector();

                if (tabListFeatures != null) {
                    int tabType = 0;

                    for (int rowIndex = 0; rowIndex < tabListFeatures.size(); rowIndex++) {

                        // A feature that throws is skipped and printed; the rest of the tab is
                        // still loaded.
                        try {
                            GuiFeature feature = (GuiFeature) tabListFeatures.elementAt(rowIndex);

                            String dynamicKey = feature.getDynamicKey();
                            if (!isFeatureDefeatured (feature)){
                                // Dynamic features for DEX
                                if (dynamicKey != null){
                                    Object generalSetting = m_model.getGeneralValue(dynamicKey);
                                    if (generalSetting != null && feature.shouldBeLoaded(generalSetting)){
                                        loadedFeatures.addElement(feature);                          
                                    }
                                }else{
                                    loadedFeatures.addElement(feature);                        
                                }
                            }                            
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    
                    checkFeaturesOrder(loadedFeatures);
                }

                // A tab whose features were all dropped still gets an empty list.
                tabsFeaturesMap.put(key, loadedFeatures);
                for (int i = 0; i < loadedFeatures.size(); i++) {
                    // Keys are stringified tab indices, so "-1" turns back into -1 for top and
                    // bottom features.
                    m_featuresTable.put(loadedFeatures.elementAt(i), new JTFeatureInfo(Integer.parseInt(key), i, -1));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return tabsFeaturesMap;
    }

	/**
	 * Moves the first feature whose SPD mode equals m_isSpd to the front of the list. It does
	 * nothing for an empty list or when the first feature's tab type is 0. For example, with [X
	 * non-SPD, Y SPD] and m_isSpd true, the list becomes [Y, X]. The loop stops right after the
	 * move, so changing the list while iterating causes no skipped element.
	 */
	private void checkFeaturesOrder(Vector loadedFeatures) {
		if (loadedFeatures.isEmpty() || ((GuiFeature) loadedFeatures.get(0)).getTabType() == 0) {
			return;
        }
		
		// move the first feature matching the current SPD mode to the top
		for (int i = 0; i < loadedFeatures.size(); i++) {
			GuiFeature feature = (GuiFeature) loadedFeatures.get(i);
			if (feature.getSpdMode() == m_isSpd) {
				loadedFeatures.remove(feature);
				loadedFeatures.add(0, feature);
				break;
			}
		}
	}

	/**
	 * Always returns false here, so every feature passes this filter unless a subclass overrides
	 * it.
	 */
	protected boolean isFeatureDefeatured(
			GuiFeature feature) {
	
    	return false;
    	
	}

	/**
	 * Initializes every session feature against the model, then writes its value for each job into
	 * its row.
	 */
	protected void initFeatures(String[] jobName) {

		String key = "";
		Enumeration enumer = m_currentTabsFeaturesMap.keys();
        String values[] = new String[m_numJobs];
        try {
            while (enumer.hasMoreElements()) {
                key = (String) enumer.nextElement();
                Vector tabListFeatures = (Vector) m_currentTabsFeaturesMap.get(key);
                if (tabListFeatures != null) {
                    for (int rowIndex = 0; rowIndex < tabListFeatures.size(); rowIndex++) {
                        try {
                            GuiFeature feature = (GuiFeature) tabListFeatures.elementAt(rowIndex);
                            feature.init(m_model);
                            // set values for columns 1..n
                            for (int i = 0; i < m_numJobs; i++) {
                                // The same values array is refilled for every row before it is
                                // passed to the view.
                                values[i] = feature.getValue(m_model.getJobData(jobName[i]));
                            }
                            // A feature that throws is printed and skipped, so its row keeps
                            // whatever the view already showed.
                            int tabIndex = Integer.parseInt(key);
                            m_view.setItemValues(tabIndex, rowIndex, values);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * Selects row 0 of tab 0 with no specific column.
     */
    protected void resetFeatureSelection() {
        requestFeatureSelection(0, 0, -1);
    }   
    
    /**
     * Turns validity enforcement on, selects the first feature and shows the view. It returns null
     * in every case.
     */
    public JTParamsResult jobTicketDoModal() {   	
    	
        JTParamsResult result = null;

        m_checkValidity = true;
        resetFeatureSelection();

        m_view.pack();

        m_view.showDialog();

        return result;
    }

    /**
     * Sets the view title only when a view exists, so it does nothing on an instance built with
     * the no-argument constructor.
     */
    public void setDialogTitle( String dlgTitle ){
    	if( m_view != null ){
    		m_view.setTitle(dlgTitle);
    	}
    }
    
    public void updateData(JTModel data, Hashtable currentValues, Hashtable optionalValues) {

    }

    /**
     * Any button except cancel first makes sure everything is complete. An incomplete active
     * feature is refocused, and so is any feature found by forceFeaturesValidity; in both cases
     * the view stays open. Otherwise it settles re-rip flags, converts the data back to server
     * form, saves, reports the save status and hides the view. Cancel saves with the cancel button
     * value, shows no status and hides the view.
     */
    public void requestTermination(int button) {
        if (button != JobTicketViewer.JOB_TICKET_RETURN_CANCEL) {
            if (m_activeFeature != null
                    && m_activeFeature.getStatus(null) == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE) {
                setActiveFeature(m_activeFeature);
            }
            else if (!forceFeaturesValidity()) {
                
                if (m_activeFeature != null) {
                    m_activeFeature.doOnAppClosing();
                }
                
                m_result.m_button = button;

                // update re rip fields for all data models
                for (int i = 0; i < m_jobName.length; i++) {
                    // A fresh table per job collects the re-rip values isFinalReRip computes for
                    // that job; they are written back before the data is saved.
                    Hashtable changedReRipValues = new Hashtable();
                    JobData jobData = m_model.getJobData(m_jobName[i]);
                    JobResult jobResult = m_result.getJobResult(m_jobName[i]);

                    boolean isReRip = JTReRipUtil.isFinalReRip(button, jobData, changedReRipValues);
                    jobResult.setReprocess(isReRip);
                    m_result.setJobResult(m_jobName[i], jobResult);

                    jobData.updateValues(changedReRipValues);
                }

                // denormalize job data            	
                if( m_jobNormalizer != null ) {
	                // Converts from the GUI form back to the server form after the re-rip values
	                // are in, so the saved data includes them.
	                for (int i = 0; i < m_jobName.length; i++) {
	                    m_jobNormalizer.normalizeJobFromGUIToServerDirection(m_model.getJobData(m_jobName[i]), m_model);
	                }
                }            
                
                // The parser is closed right after saving, so this object cannot read or save
                // again until another init.
                Hashtable jobStatusHash = m_dataParser.saveEntireJTData(m_model, button);
                m_dataParser.close();
                displaySaveStatus(jobStatusHash);
                m_view.hide();
            }
        }
        else {
            if (m_activeFeature != null) {
                m_activeFeature.doOnAppClosing();
            }
            m_result.m_button = button;
            m_dataParser.saveEntireJTData(m_model, button);
            m_dataParser.close();
            m_view.hide();
        }
    }

    /**
     * These DEX entry points always throw here; only JTDexGuiDoc supports them, per the messages.
     */
    public int cancelDEXPressed() {
        throw new UnsupportedOperationException("method cancelDEXPressed() supported only for JTDexGuiDoc.");
    }

    public int okDEXPressed(IDataDoc jtDexDataDoc) {
        throw new UnsupportedOperationException("method okDEXPressed() supported only for JTDexGuiDoc.");
    }

    public int okDEXPressed(IDataDoc jtDexDataDoc, Map jobParams) {
        throw new UnsupportedOperationException("method okDEXPressed() supported only for JTDexGuiDoc.");
    }

    /**
     * Shows the save status only when the parser returned one.
     */
    protected void displaySaveStatus(Hashtable jobStatusHash) {
        if (jobStatusHash != null) {
            m_jtMsg.displaySaveStatus(m_view, jobStatusHash, m_model);
        }
    }

    /**
     * Moves the selection to the given tab and row, unless the active feature is incomplete or a
     * forced validity check finds an invalid feature; those cases refocus that feature instead.
     * The active feature gets doOnTabChanged when the new tab differs from its own. Top and bottom
     * features are then refreshed for the chosen column.
     */
    public void requestFeatureSelection(int tabIndex, int rowIndex, int columnIndex) {

        if (!m_requestFeatureSelection) {
            
        	m_requestFeatureSelection = true;

            if (m_checkValidity
                    && m_activeFeature != null
                    && m_activeFeature.getStatus(null) == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE) {
                setActiveFeature(m_activeFeature);
            }
            else if (!forceFeaturesValidity()) {
                if (m_checkValidity
                        && m_activeFeature != null
                        && m_featuresTable.containsKey(m_activeFeature)) {
                    JTFeatureInfo featureInfo = (JTFeatureInfo) m_featuresTable.get(m_activeFeature);
                    if (featureInfo.m_tabIndex != tabIndex) {
                        m_activeFeature.doOnTabChanged();
                    }
                }

                Vector tabListFeatures = (Vector) m_currentTabsFeaturesMap.get(String.valueOf(tabIndex));
                // Does nothing when the tab has no session list or the row is past its end.
                if (tabListFeatures != null && rowIndex < tabListFeatures.size()) {
                    GuiFeature feature = (GuiFeature) tabListFeatures.elementAt(rowIndex);
                    m_activeFeature = feature;

                    // isIdenticalJobsData always returns true here, so the feature is always shown
                    // with the first job's data.
                    if (isIdenticalJobsData(tabIndex, rowIndex)) {
                        JobData jobData = m_model.getJobData(m_jobName[0]);
                        feature.setView(jobData);
                    }

                    setUntabbedFeaturesView(columnIndex);

                    m_view.setActiveFeature(tabIndex, rowIndex, columnIndex, feature);

                }
            }
        }

        m_requestFeatureSelection = false;
    }
    
    

    /**
     * Jumps to the tab and row set by the layout params JTSelectedTabIndex and
     * JTSelectedFeatureIndex, with column 0.
     */
    public void requestPaperSizeSelection() {
        requestFeatureSelection(m_jtSelectedTabIndex, m_jtSelectedFeatureIndex, 0);
    }

    /**
     * Update features view for not tabbed features (for side bar features).
     * 
     * @param columnIndex
     */
    public void setUntabbedFeaturesView(int columnIndex) {

        // update features that are not in tabs
        Vector tabListFeatures = (Vector) m_currentTabsFeaturesMap.get(String.valueOf(-1));
        GuiFeature feature;
        // A column above 0 shows the data of job columnIndex - 1. Otherwise a single job shows its
        // own data, and several jobs have their top and bottom views cleared.
        if (tabListFeatures == null) {
            return;
        }

        if (columnIndex > 0) {
            // set features view by job
            for (int i = 0; i < tabListFeatures.size(); i++) {
                feature = (GuiFeature) tabListFeatures.elementAt(i);
                JobData jobData = m_model.getJobData(m_jobName[columnIndex - 1]);
                feature.setView(jobData);
            }
        }
        else {
            // if one job - use this job for update
            // if more jobs - clear view
            if (m_jobName.length == 1) {
                for (int i = 0; i < tabListFeatures.size(); i++) {
                    feature = (GuiFeature) tabListFeatures.elementAt(i);
                    JobData jobData = m_model.getJobData(m_jobName[0]);
                    feature.setView(jobData);
                }
            }
            else {
                for (int i = 0; i < tabListFeatures.size(); i++) {
                    feature = (GuiFeature) tabListFeatures.elementAt(i);
                    feature.clearView();
                }
            }
        }
    }

    /**
     * Always returns true here; requestFeatureSelection then always uses the first job's data.
     */
    public boolean isIdenticalJobsData(int tabIndex, int rowIndex) {
        return true;
    }

    /**
     * Does nothing for null or for a feature not loaded this session. The reentry guard is raised
     * around the view call, so a selection request made during it is ignored.
     */
    protected void setActiveFeature(GuiFeature feature) {
        if (feature != null) {
            m_requestFeatureSelection = true;
            if (m_featuresTable.containsKey(feature)) {
                JTFeatureInfo featureInfo = (JTFeatureInfo) m_featuresTable.get(feature);
                m_view.setActiveFeature(featureInfo.m_tabIndex, featureInfo.m_rowIndex, featureInfo.m_columnIndex, feature);
                m_activeFeature = feature;
                feature.setFocusNonValidItem();
            }
            m_requestFeatureSelection = false;
        }
    }
    
    /**
     * Returns true when an incomplete feature was found and made active. Data consistency is
     * checked first, and the resource check runs only if that found nothing.
     */
    protected boolean forceFeaturesValidity() {
        
    	boolean forceValidity = forceDataConsistency();
        if( ! forceValidity ) {
        	forceValidity = forceResourcesValidity();
        }
        return forceValidity;
    }

    /**
     * Checks every session feature against the first job only and activates the first incomplete
     * one. Lists come in Hashtable enumeration order, not tab order.
     */
    private boolean forceDataConsistency() {

        if (m_checkValidity) {
            
            Enumeration enumer = m_currentTabsFeaturesMap.elements();

            try {
                while (enumer.hasMoreElements()) {

                	Vector tabListFeatures = (Vector) enumer.nextElement();
                    if (tabListFeatures != null) {
                    	
                        for (int i = 0; i < tabListFeatures.size(); i++) {
                        	
                            GuiFeature feature = (GuiFeature) tabListFeatures.elementAt(i);

                            JobData jobData = m_model.getJobData(m_jobName[0]);
                            int status = feature.getStatus(jobData);
                            
                            if (status == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE) {

                                feature.setView(jobData);
                                setActiveFeature(feature);
                                return true;
                                
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * For each optional-value key, checks each bound feature against each job, and activates the
     * first feature found incomplete. The missing values it collects are discarded, since it only
     * needs the status.
     */
    private boolean forceResourcesValidity() {

        if (m_checkValidity) {

        	Enumeration enumer = m_model.getOptionalValuesKeys().elements();

            try {
                while (enumer.hasMoreElements()) {

                    String keyName = (String) enumer.nextElement();
                    
                    Vector features = (Vector) m_keyNameFeaturesTable.get(keyName);
                    if (features != null) {
                        for (int i = 0; i < features.size(); i++) {
                            for (int j = 0; j < m_numJobs; j++) {
                                JobData jobData = m_model.getJobData(m_jobName[j]);

                                Vector missingValues = new Vector();

                                GuiFeature feature = (GuiFeature) features.elementAt(i);
                                int status = feature.getStatus(jobData, keyName, missingValues);

                                if (status == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE) {

                                    feature.setView(jobData);
                                    setActiveFeature(feature);
                                    return true;
                                }

                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        }

        return false;
    }    

    /**
     * Always returns true here.
     */
    public boolean isIdenticalJobsData() {
        return true;
    }

    public void storeInvalidFeature(GuiFeature feature) {
    }

    public void showInvalidMessage() {
    }
    
    public void loadSettings( String path ) {
    }

    public void storeSettings( String path ) {
    }     
    
    public static void main(String args[]) {
        JTGuiDoc doc = new JTGuiDoc();
        String[] jobPath = { "D:\\output\\ATF_A3.ps_386547057.jt" };
        int type[] = { 1 };
        int mode = 1;

        doc.init(jobPath, type, null, null, mode);
        doc.jobTicketDoModal();
    }

}
