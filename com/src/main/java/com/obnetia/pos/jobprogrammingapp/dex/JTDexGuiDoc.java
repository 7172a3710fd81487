/*
 * Builds and runs a tabbed dialog for editing one job's ticket values, then writes them back into
 * a data document. The constructor sets up the model, constraints, parser and lookup tables, and
 * then calls constructView. constructView parses the job data on one thread while it adds tab
 * headers from a layout document. After a join, it fills the first tab, and a second thread builds
 * the other tabs' features, refreshes the view and enables the owner frame. OK writes the values
 * into external, common and job-handling groups and closes the parser; settings are saved to and
 * loaded from a file by Java serialization.
 */
package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.jobprogrammingapp.ConstraintsWrapper;
import com.obnetia.pos.jobprogrammingapp.GuiFeature;
import com.obnetia.pos.jobprogrammingapp.IGuiFeature;
import com.obnetia.pos.jobprogrammingapp.IJTMsg;
import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.JTGuiViewBase;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JTParamsResult;
import com.obnetia.pos.jobprogrammingapp.JTReRipUtil;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobResult;
import com.obnetia.pos.jobprogrammingapp.OptionalValuesChangedEvent;
import com.obnetia.pos.jobprogrammingapp.OptionalValuesChangedListener;
import com.obnetia.pos.jobprogrammingapp.PropertyChangedEvent;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Uses the fields inherited from JTGuiDoc (model, view, parser, tables, result), so members must
 * be constructed before the view is built.
 */
public class JTDexGuiDoc extends JTGuiDoc {

	/**
	 * Names of the body groups that okDEXPressed writes into; DATA is nested inside the external
	 * group.
	 */
	public static final String DEX_EXTERNAL_GROUP_NAME = "DexExternalParams";
	public static final String DEX_COMMON_GROUP_NAME = "DexCommonParams";
	public static final String DATA_GROUP_NAME = "DATA";

	/**
	 * Holds the same object as m_dataParser, typed so that setTestMode, readEntireJTData and close
	 * can be called.
	 */
	private JTDexDataParser m_dex_dataParser;

	/**
	 * Key of the only job in the model; set by firstInit or init, and empty until then.
	 */
	private String virtualPrinterName = "";
	/**
	 * When true, firstInit, init and the settings methods use fixed names instead of asking
	 * ApplicationInfo.
	 */
	private boolean TEST = false;

	private Thread t = null;
	/**
	 * The constructor arguments are kept here so the loader thread started in constructView can
	 * pass them to firstInit.
	 */
	private IDataDoc m_plugin_data = null;
	private boolean m_new_session;
	private boolean m_test_mode;
	/**
	 * Parser result stored by firstInit; it stays -1 until parsing ends, and
	 * updateViewWhenDataReady fills the tabs only when it is 0.
	 */
	private int m_status = -1;

	/**
	 * Display names passed to initOtherTabs; there is one entry, since m_numJobs is set to 1.
	 */
	private String[] jobNames = null;
	private boolean isSpd = false;

	/**
	 * Cursor over the "Tabs" group; constructView and its worker thread both move it with
	 * nextIDataGroup.
	 */
	private IDataGroup m_currentTabGroup = null;
	private IDataGroup m_tabsGroup = null;

	/**
	 * Index of the next tab; the worker thread resets it to 1 because tab 0 already has its
	 * features.
	 */
	private int m_index = 0;

	/**
	 * Frame on which the worker thread calls enableAll by reflection once all tabs are ready.
	 */
	private Frame m_owner = null;

	/**
	 * Set by okDEXPressed; when it is null or empty, no JobHandlingInfo group is written.
	 */
	Map m_jobParams = null;

	/**
	 * Always throws, so a Dialog owner can never be used; only the Frame constructor builds an
	 * instance.
	 */
	public JTDexGuiDoc(Dialog owner) {
		throw new IllegalArgumentException("Don't use this constructor. Use JTDexGuiDoc(Frame owner, ...) instead.");
	}

	/**
	 * Base fields are assigned before constructJTGuiDoc because constructView at once starts a
	 * thread that uses the model, parser and session arguments.
	 */
	public JTDexGuiDoc(Frame owner, IDataDoc plugin_data, boolean new_session, boolean test_mode) {
		super();

		m_owner = owner;
		m_model = new JTModel();
		m_constraints = new ConstraintsWrapper();
		m_numJobs = 1;
		m_result = new JTParamsResult();

		m_dataParser = new JTDexDataParser();
		// This cast cannot fail, because the object was created on the line above.
		m_dex_dataParser = (JTDexDataParser) m_dataParser;

		// Changes to optional values found by the parser are routed to the inherited handler.
		m_dex_dataParser.addOptionalValuesChangedListener(new OptionalValuesChangedListener() {
			public void optionalValuesChanged(OptionalValuesChangedEvent e) {
				handleOptionalValuesChangedEvent(e);
			}
		});

		m_reRipUtil = JTReRipUtil.getInstance();

		// All four tables are keyed by the tab index as a decimal string, for example "0", "1".
		m_tabsTable = new Hashtable();
		m_currentTabsFeaturesMap = new Hashtable();
		m_featuresTable = new Hashtable();
		m_keyNameFeaturesTable = new Hashtable();

		m_plugin_data = plugin_data;
		m_new_session = new_session;
		m_test_mode = test_mode;

		// Must come last, since the view and the loader thread read every field set above.
		constructJTGuiDoc(null, owner);
	}

	/**
	 * Order matters: constructMembers creates the layout document and the view, and the normalizer
	 * and constructView depend on them.
	 */
	protected void constructJTGuiDoc(Dialog dOwner, Frame fOwner) {
		constructMembers(dOwner, fOwner);
		constructNormalizer();
		constructView();
	}

	/**
	 * The data is loaded on t1 while tab headers are added on the calling thread. Only the first
	 * tab gets its features before the join; the remaining tabs get theirs on a second thread, so
	 * the dialog can appear before every tab is filled.
	 */
	protected void constructView() {

		// Runs firstInit in parallel; its result is only read after t1.join().
		Thread t1 = new Thread() {
			@Override
			public void run() {
				firstInit(m_plugin_data, m_new_session, m_test_mode);
			}
		};

		t1.start();

		// If the layout document failed to load, no tabs and no top or bottom features are added.
		if (m_guiStructureDoc != null) {
			// read view content
			// get Tabs
			m_tabsGroup = m_guiStructureDoc.getIDataGroupByName("Tabs");
			if (m_tabsGroup != null) {

				m_index = 0;

				// init the get method
				m_tabsGroup.rewind();

				// get the first Tab
				m_currentTabGroup = m_tabsGroup.nextIDataGroup();
				if (m_currentTabGroup != null) {

					String currentTabName = m_currentTabGroup.getName();
					IDataParam tabTypeParam = m_currentTabGroup.getIDataParamByName("TabType");
					IDataParam displayKeyParam = m_currentTabGroup.getIDataParamByName("DisplayKey");
					IDataParam iconParam = m_currentTabGroup.getIDataParamByName("Icon");

					// Defaults for missing params; if TabType is not an Integer, the exception is
					// printed and the type stays 0.
					int tabType = 0;
					String tabTitle = "";
					String tabIcon = "";
					try {
						if (tabTypeParam != null) {
							tabType = ((Integer) DataDocUtils.getParameterValue(tabTypeParam)).intValue();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (displayKeyParam != null) {
						tabTitle = (String) DataDocUtils.getParameterValue(displayKeyParam);
					}
					if (iconParam != null) {
						tabIcon = (String) DataDocUtils.getParameterValue(iconParam);
					}

					// get the features for this tab
					IDataGroup tabFeatureGroup = m_currentTabGroup.getIDataGroupByName("Features");

					// add this tab (it will be added to the gui)
					addTab(tabType, tabTitle, tabIcon, m_index, tabFeatureGroup);

					// go to next group
					m_currentTabGroup = m_tabsGroup.nextIDataGroup();
					m_index++;
				}

				// add all other tabs without their features; the features are added later on another thread
				while (m_currentTabGroup != null) {
					IDataParam tabTypeParam = m_currentTabGroup.getIDataParamByName("TabType");
					IDataParam displayKeyParam = m_currentTabGroup.getIDataParamByName("DisplayKey");
					IDataParam iconParam = m_currentTabGroup.getIDataParamByName("Icon");

					String tabTitle = "";
					String tabIcon = "";
					int tabType = 0;
					try {
						if (tabTypeParam != null) {
							tabType = ((Integer) DataDocUtils.getParameterValue(tabTypeParam)).intValue();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (displayKeyParam != null) {
						tabTitle = (String) DataDocUtils.getParameterValue(displayKeyParam);
					}

					if (iconParam != null) {
						tabIcon = (String) DataDocUtils.getParameterValue(iconParam);
					}

					addTab(tabType, tabTitle, tabIcon, m_index);
					//get the next tab
					m_currentTabGroup = m_tabsGroup.nextIDataGroup();

					m_index++;
				}

				// Waits for the parsed data, because the feature values below are read from the
				// model.
				try {
					t1.join();
				} catch (InterruptedException e) {
					// Sets the interrupt flag again, and construction then goes on without waiting
					// for the data.
					Thread.currentThread().interrupt();
				}

				// Rebuilds the session feature map and fills the first tab's values before the
				// view lays that tab out.
				updateFirstTab();

				// update the first tab features
				m_currentTabsFeaturesMap.clear();
				m_currentTabsFeaturesMap = getFeaturesForCurrentSession();

				// A one-element array holding an empty name is passed as the job list for the
				// first tab.
				m_view.initFirstTab(new String[]{""}, m_currentTabsFeaturesMap);

				m_currentTabsFeaturesMap.clear();
				m_currentTabsFeaturesMap = getFeaturesForCurrentSession();

				initFeatures(new String[]{virtualPrinterName});
				m_view.setSelectedFeature(0, 0, -1);

				// Rewinding and skipping one group leaves the cursor on the second tab, which
				// matches m_index = 1 in the worker.
				m_tabsGroup.rewind();
				// skip the first tab so the other tabs can be processed
				m_tabsGroup.nextIDataGroup();
				//get the next tab(second one)
				m_currentTabGroup = m_tabsGroup.nextIDataGroup();
				{

					// Builds the features of tabs 1 and up off the calling thread, then refreshes
					// the view and enables the owner.
					Thread t = new Thread()
					{
						@Override
						public void run() {

							m_index = 1;
							while (m_currentTabGroup != null) {
								String currentTabName = m_currentTabGroup.getName();
								IDataParam tabTypeParam = m_currentTabGroup.getIDataParamByName("TabType");
								IDataParam displayKeyParam = m_currentTabGroup.getIDataParamByName("DisplayKey");
								IDataParam iconParam = m_currentTabGroup.getIDataParamByName("Icon");

								int tabType = 0;
								String tabTitle = "";
								String tabIcon = "";

								try {
									if (tabTypeParam != null) {
										tabType = ((Integer) DataDocUtils.getParameterValue(tabTypeParam)).intValue();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

								if (displayKeyParam != null) {
									tabTitle = (String) DataDocUtils.getParameterValue(displayKeyParam);
								}

								if (iconParam != null) {
									tabIcon = (String) DataDocUtils.getParameterValue(iconParam);
								}

								IDataGroup tabFeatureGroup = m_currentTabGroup.getIDataGroupByName("Features");

								// The overload with a features group also registers the tab's
								// features in m_tabsTable and m_currentTabsFeaturesMap.
								addTab(tabType, tabTitle, tabIcon, m_index, tabFeatureGroup);
								//get the next tab
								m_currentTabGroup = m_tabsGroup.nextIDataGroup();

								m_index++;
							}
							// Runs only after every tab's features exist, so the whole feature map
							// can be pushed to the view.
							updateViewWhenDataReady();
							try {
								// Null parameter and argument arrays select and call the
								// no-argument enableAll. getDeclaredMethod only finds it if it is
								// declared on the owner's own runtime class; any failure is
								// printed.
								Class[] param = null;
								Method commMethod = m_owner.getClass().getDeclaredMethod("enableAll", param);
								Object[] args = null;
								commMethod.invoke(m_owner, args);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					};
					t.start();
				}
			}
			// These are added on the constructing thread whether or not a Tabs group was found.
			addBottomFeature("BottomFeature");
			addTopFeature("TopFeature");
		}
	}

	/**
	 * For each tab key and each feature row, it initializes the feature from the model and
	 * computes one value per job, then sends them to the view cell. For example, key "2" with row
	 * 3 calls setItemValues(2, 3, values). jobName needs at least m_numJobs entries, and the
	 * values array is reused for every row.
	 */
	protected void initOtherFeatures(String[] jobName) {
		Enumeration enumer = m_currentTabsFeaturesMap.keys();
		Vector tabListFeatures;
		GuiFeature feature;
		String key = "";
		String[] values = new String[m_numJobs];


		try {
			while (enumer.hasMoreElements()) {
				key = (String) enumer.nextElement();
				tabListFeatures = (Vector) m_currentTabsFeaturesMap.get(key);
				if (tabListFeatures != null) {
					for (int rowIndex = 0; rowIndex < tabListFeatures.size(); rowIndex++) {
						// A failure is caught per row, so one bad feature does not stop the rows
						// after it.
						try {
							feature = (GuiFeature) tabListFeatures.elementAt(rowIndex);
							feature.init(m_model);
							for (int i = 0; i < m_numJobs; i++) {
								values[i] = feature.getValue(m_model.getJobData(jobName[i]));
							}

							int tabIndex = Integer.parseInt(key);

							m_view.setItemValues(tabIndex, rowIndex, values);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds only the tab header; no features are registered for this tab.
	 */
	protected void addTab(int tabType, String tabTitle, String tabIcon, int tabIndex) {

		m_view.addTab(tabTitle, tabType, tabIcon);
	}

	/**
	 * Adds the header, then builds one GuiFeature per param in the features group and records them
	 * under the tab index.
	 */
	protected void addTab(int tabType, String tabTitle, String tabIcon,
			int tabIndex, IDataGroup tabFeaturesGroup) {
		logInfo("addTab - start");
		m_view.addTab(tabTitle, tabType, tabIcon);
		logInfo("addTab - tabTitle = " + tabTitle);
		Vector tabFeatures = new Vector();

		if (tabFeaturesGroup != null) {
			logInfo("addTab - tabFeaturesGroup != null");
			GuiFeature feature;

			// Rewinds so the parameters are read from the first one.
			tabFeaturesGroup.rewind();
			IDataParam featureParam = tabFeaturesGroup.nextIDataParam();
			while (featureParam != null) {
				logInfo("addTab - featureParam != null");
				// create feature
				feature = constructFeature(featureParam);
				if (feature != null) {
					logInfo("addTab - feature != null");
					boolean isSpd = false;
					// The SPD attribute is read only on tabs of type 1; Boolean parsing gives true
					// only for "true" in any case, and false otherwise.
					if (tabType == 1) {
						String isSpdStr = featureParam.getAttribute("SPD");
						if (isSpdStr != null && isSpdStr.length() > 0) {
							isSpd = (new Boolean(isSpdStr)).booleanValue();
						}
					}

					addFeature(feature, isSpd, tabIndex, tabFeatures);
				}
				// read the next feature
				featureParam = tabFeaturesGroup.nextIDataParam();
			}
		}

		// Tabs with no features are kept out of both tables, so initOtherFeatures skips them.
		if (tabFeatures.size() > 0) {
			m_tabsTable.put(String.valueOf(tabIndex), tabFeatures);
			m_currentTabsFeaturesMap.put(String.valueOf(tabIndex), tabFeatures);
		}
		logInfo("addTab - end");
	}

	/**
	 * Loads the layout document, then creates the view class it names through the constructor that
	 * matches the owner kind: Dialog, Frame or none. The message class is created with no
	 * arguments. Any exception is printed and the remaining members are left unset.
	 */
	protected void constructMembers(Dialog dOwner, Frame fOwner) {
		try {
			m_guiStructureDoc = getGuiStructure("Resources/JTParamsResources/JTGui.xml");
			IDataParam param = m_guiStructureDoc.getIDataParamByName("JTGuiViewClassName");
			String viewClassName = param.getStringValue();

			String jtMsgClassName = null;

			// Construct
			if (dOwner != null) {
				Class[] classes = {JTGuiDoc.class, Dialog.class};
				Object[] values = {this, dOwner};
				m_view = (JTGuiViewBase) ReflectWrapper.getObjectValue(viewClassName, classes, values);
			} else if (fOwner != null) {
				Class[] classes = {JTGuiDoc.class, Frame.class};
				Object[] values = {this, fOwner};
				m_view = (JTGuiViewBase) ReflectWrapper.getObjectValue(viewClassName, classes, values);
			} else {
				Class[] classes = {JTGuiDoc.class};
				Object[] values = {this};
				m_view = (JTGuiViewBase) ReflectWrapper.getObjectValue(viewClassName, classes, values);
			}

			param = m_guiStructureDoc.getIDataParamByName("JTMsgClassName");
			jtMsgClassName = param.getStringValue();

			m_jtMsg = (IJTMsg) ReflectWrapper.getObjectValue(jtMsgClassName, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets the features for the current session again and loads the first tab's values for the
	 * job.
	 */
	private void updateFirstTab() {
		m_currentTabsFeaturesMap.clear();
		m_currentTabsFeaturesMap = getFeaturesForCurrentSession();
		initFeatures(new String[]{virtualPrinterName});
	}

	/**
	 * Runs on the worker thread after every tab is filled. When parsing succeeded, it checks
	 * constraints, sets up the reprocess helper, registers an empty result and fills the other
	 * tabs. Dependencies, validity checking and selection reset always run, even when parsing
	 * failed.
	 */
	private void updateViewWhenDataReady() {
		// handle parser, reRip util, gui
		if (m_status == 0) {
			// Constraints
			m_numJobs = 1;
			m_constraints.init(m_model, m_view);
			int res = 0;

			// Constraints
			Hashtable currentValues = new Hashtable();
			currentValues.clear();

			JobData currentJob = m_model.getJobData(virtualPrinterName);

			// isInitialSetValid puts any corrected values into currentValues, and they are written
			// to the job only when there are some.
			res = m_constraints.isInitialSetValid(currentJob, currentValues);
			if (!currentValues.isEmpty()) {
				currentJob.updateValues(currentValues);
			}

			// ReRip Util
			m_reRipUtil.init(m_model);

			jobNames = new String[m_numJobs];

			JobData jobData = m_model.getJobData(virtualPrinterName);
			if (jobData != null) {
				// Stays null when the job is missing from the model.
				jobNames[0] = (String) jobData.getCurrentValue("JobNameForDisplay");
			}

			// Sets the returned values of recalculation unless otherwise specified
			JobResult jobResult = new JobResult();
			// A fresh result is registered here so okDEXPressed can later set its reprocess flag.
			m_result.setJobResult(virtualPrinterName, jobResult);

			JobData tmp_jobData = m_model.getJobData(virtualPrinterName);
			if (tmp_jobData != null) {
				Object spdObj = tmp_jobData.getCurrentValue("PageExceptionsThroughSPD");
				if (spdObj != null) {
					// When PageExceptionsThroughSPD is absent, the field keeps its previous value.
					isSpd = ((Boolean) tmp_jobData.getCurrentValue("PageExceptionsThroughSPD")).booleanValue();
				}
			}

			// update the other tabs with the relevant features
			m_currentTabsFeaturesMap.clear();
			m_currentTabsFeaturesMap = getFeaturesForCurrentSession();
			// initiate other tabs with their features
			m_view.initOtherTabs(jobNames, m_currentTabsFeaturesMap, isSpd);
			initOtherFeatures(new String[]{virtualPrinterName});

			// Selects row 0 in every tab.
			for (int tabIndex = 0; tabIndex < m_view.getNumTabs(); tabIndex++) {
				m_view.setSelectedFeature(tabIndex, 0, -1);
			}

			// Gui

			checkMissingResources(m_model.getOptionalValuesCollection());
		}
		// for updating the dependencies
		generalDependencies();
		m_checkValidity = true;
		resetFeatureSelection();
	}

	/**
	 * Runs on the loader thread: it resolves the job name, resets the model and result, and parses
	 * the plugin data into the model. It returns the parser status, and the callers treat 0 as
	 * success.
	 */
	protected int firstInit(IDataDoc plugin_data, boolean new_session, boolean test_mode) {
		TEST = test_mode;
		if (!TEST) {
			ApplicationInfo info = ApplicationInfo.getInstance();
			virtualPrinterName = info.getValue("VirtualPrinterName").toString();
		} else {
			virtualPrinterName = "CXP33_ProcessPrint";
		}

		// Single job name used by the reprocess loop in okDEXPressed.
		m_jobName = new String[]{virtualPrinterName};

		// Validity checks stay off while loading; updateViewWhenDataReady turns them back on.
		m_checkValidity = false;

		// Model
		m_model.init(new String[]{virtualPrinterName});

		// Results
		m_result = new JTParamsResult();

		// Parser
		m_dex_dataParser.setTestMode(TEST);
		m_status = m_dex_dataParser.readEntireJTData(plugin_data, new_session, m_model);

		return m_status;
	}

	/**
	 * Reloads synchronously in one call: it parses like firstInit, then does what
	 * updateViewWhenDataReady does, but calls m_view.init for all tabs at once and fills them
	 * through initFeatures. It returns the parser status.
	 */
	public int init(IDataDoc plugin_data, boolean new_session, boolean test_mode) {
		int status = -1;
		TEST = test_mode;
		if (!TEST) {
			ApplicationInfo info = ApplicationInfo.getInstance();
			virtualPrinterName = info.getValue("VirtualPrinterName").toString();
		} else {
			virtualPrinterName = "CXP33_ProcessPrint";
		}

		m_jobName = new String[]{virtualPrinterName};

		m_checkValidity = false;

		// Model
		m_model.init(new String[]{virtualPrinterName});

		// Results
		m_result = new JTParamsResult();

		// Parser
		m_dex_dataParser.setTestMode(TEST);
		status = m_dex_dataParser.readEntireJTData(plugin_data, new_session, m_model);

		if (status == 0) {
			// Constraints
			m_numJobs = 1;
			m_constraints.init(m_model, m_view);
			int res = 0;

			// Constraints
			Hashtable currentValues = new Hashtable();
			currentValues.clear();

			JobData currentJob = m_model.getJobData(virtualPrinterName);

			res = m_constraints.isInitialSetValid(currentJob, currentValues);
			if (!currentValues.isEmpty()) {
				currentJob.updateValues(currentValues);
			}

			// ReRip Util
			m_reRipUtil.init(m_model);

			String[] jobNames = new String[m_numJobs];

			JobData jobData = m_model.getJobData(virtualPrinterName);
			if (jobData != null) {
				jobNames[0] = (String) jobData.getCurrentValue("JobNameForDisplay");
			}

			// Sets the returned values of recalculation unless otherwise specified
			JobResult jobResult = new JobResult();
			m_result.setJobResult(virtualPrinterName, jobResult);

			// Local variable, so the isSpd field is not changed by this path.
			boolean isSpd = false;
			JobData tmp_jobData = m_model.getJobData(virtualPrinterName);
			if (tmp_jobData != null) {
				Object spdObj = tmp_jobData.getCurrentValue("PageExceptionsThroughSPD");
				if (spdObj != null) {
					isSpd = ((Boolean) tmp_jobData.getCurrentValue("PageExceptionsThroughSPD")).booleanValue();
				}
			}

			// update the other tabs with the relevant features
			m_currentTabsFeaturesMap.clear();
			m_currentTabsFeaturesMap = getFeaturesForCurrentSession();

			m_view.init(jobNames, m_currentTabsFeaturesMap, isSpd);
			initFeatures(new String[]{virtualPrinterName});

			for (int tabIndex = 0; tabIndex < m_view.getNumTabs(); tabIndex++) {
				m_view.setSelectedFeature(tabIndex, 0, -1);
			}

			// Gui

			checkMissingResources(m_model.getOptionalValuesCollection());
		}

		// for updating the dependencies
		generalDependencies();
		m_checkValidity = true;
		resetFeatureSelection();

		return status;
	}

	/**
	 * Returns true only when the feature has a non-blank defeaturing key and isFeatureEnabled
	 * reports that key as disabled. A missing, null or blank key means the feature is shown.
	 */
	protected boolean isFeatureDefeatured(GuiFeature feature) {
		if (!m_Feature_DefeatureKeyMap.containsKey(feature)) {
			return false;
		}

		String defeaturingKey = (String) m_Feature_DefeatureKeyMap.get(feature);
		if (defeaturingKey == null || defeaturingKey.trim().length() == 0) {
			return false;
		}

		boolean feature_enabled = isFeatureEnabled(defeaturingKey);
		if (!feature_enabled) {
			System.out.println("devX JTDEXGuiDoc defeatured Key is " + defeaturingKey);
		}

		return !(feature_enabled);
	}

	/**
	 * Reads a serialized JTDexDataObject and applies its values only when its product and version
	 * equal the current ones. A missing or unreadable file leaves the stored strings empty.
	 */
	@Override
	public void loadSettings(String path) {
		JTDexDataObject storedDataObject = new JTDexDataObject();
		String storedProduct = "";
		String storedVersion = "";
		try {
			File fileS = new File(path);
			if (fileS.exists()) {
				ObjectInputStream ois =
						new ObjectInputStream(new BufferedInputStream(new FileInputStream(path),
						32000));

				storedDataObject = (JTDexDataObject) ois.readObject();
				ois.close();

				storedProduct = storedDataObject.getProduct();
				storedVersion = storedDataObject.getVersion();
			}
		} catch (java.lang.Exception e) {
			e.printStackTrace();
			storedProduct = "";
			storedVersion = "";
		}

		// Resolved here again instead of using the field.
		String virtualPrinterName = "";
		String product = "";
		String version = "";

		if (!TEST) {
			ApplicationInfo info = ApplicationInfo.getInstance();
			virtualPrinterName = info.getValue("VirtualPrinterName").toString();
			product = info.getProductName();
			version = info.getFullVersionName();
		} else {
			virtualPrinterName = "CXP33_ProcessPrint";
			product = "Sfida";
			version = "1.0";
		}

		if (product != null && version != null && storedProduct != null && storedVersion != null
				&& product.equals(storedProduct) && version.equals(storedVersion)) {
			JobData currentJob = m_model.getJobData(virtualPrinterName);
			currentJob.updateValues(storedDataObject.getJTCurrentValues());
			initFeatures(new String[]{virtualPrinterName});

			// Reapplies the active feature so its panel shows the loaded values.
			if (m_activeFeature != null) {
				setActiveFeature(m_activeFeature);
				m_activeFeature.setView(currentJob);
			}
		}
	}

	/**
	 * Serializes the job's current values together with version, product and printer name; nothing
	 * is written when the job is not in the model.
	 */
	@Override
	public void storeSettings(String path) {
		String virtualPrinterName = "";
		String product = "";
		String version = "";

		if (!TEST) {
			ApplicationInfo info = ApplicationInfo.getInstance();
			virtualPrinterName = info.getValue("VirtualPrinterName").toString();
			product = info.getProductName();
			version = info.getFullVersionName();
		} else {
			virtualPrinterName = "CXP33_ProcessPrint";
			product = "Sfida";
			version = "1.0";
		}

		Hashtable currentValues = null;
		JobData currentJob = m_model.getJobData(virtualPrinterName);

		if (currentJob != null) {
			currentValues = currentJob.getCurrentValuesCollection();

			JTDexDataObject dataObject = new JTDexDataObject(currentValues, version, product, virtualPrinterName);

			try {
				ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(path), 32000));
				oos.writeObject(dataObject);
				oos.close();
			} catch (java.lang.Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only closes the parser; the model is left as is, and it always returns 0.
	 */
	@Override
	public int cancelDEXPressed() {
		m_dex_dataParser.close();

		return 0;
	}

	/**
	 * Returns 1 to keep the dialog open when the document is null, the active feature is
	 * incomplete, or forceFeaturesValidity returns true. Otherwise it sets each job's reprocess
	 * flag, writes the groups, closes the parser and returns 0.
	 */
	@Override
	public int okDEXPressed(IDataDoc jtDexDataDoc, Map jobParams) {
		m_jobParams = jobParams;
		if (jtDexDataDoc == null) {
			return 1;
		}

		// Focuses the incomplete feature again so the user can finish it.
		if ((m_activeFeature != null) && (m_activeFeature.getStatus(null) == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE)) {
			setActiveFeature(m_activeFeature);

			return 1;
		}

		if (forceFeaturesValidity()) {
			return 1;
		}

		// Recalculation for ReRip
		for (int i = 0; i < m_jobName.length; i++) {
			Hashtable changedReRipValues = new Hashtable();
			JobData jobData = m_model.getJobData(m_jobName[i]);
			JobResult jobResult = m_result.getJobResult(m_jobName[i]);

			// Sets the returned values of recalculation
			boolean isReRip = JTReRipUtil.isFinalReRip(0, jobData, changedReRipValues);
			if (jobResult != null) {
				if (m_result != null) {
					jobResult.setReprocess(isReRip);
					m_result.setJobResult(m_jobName[i], jobResult);
				}
			}

			jobData.updateValues(changedReRipValues);
		}

		// The external group is cleared and rebuilt first; writing JobHandlingInfo before this
		// would lose it when the group is cleared.
		saveDexExternalJTData(jtDexDataDoc);
		saveDexCommonJTData(jtDexDataDoc);
		if (!(m_jobParams == null || m_jobParams.isEmpty())) {
			saveJobHandlingInfoGroup(jtDexDataDoc);
		}

		m_dex_dataParser.close();

		return 0;
	}

	@Override
	public int okDEXPressed(IDataDoc jtDexDataDoc) {
		// Passes null job params, so the JobHandlingInfo group is not written.
		return okDEXPressed(jtDexDataDoc, null);
	}

	/**
	 * Finds or creates the external group, removes its content, and rebuilds DATA/JOB_DATA from
	 * the job's current values.
	 */
	private void saveDexExternalJTData(IDataDoc jtDexDataDoc) {
		// Get the "Body" node in the external data doc
		IDataGroup jtDexBody = jtDexDataDoc.getBody();

		// Get the "DexExternalParams" node
		IDataGroup dexExternalGroup = jtDexBody.getIDataGroupByName(JTDexGuiDoc.DEX_EXTERNAL_GROUP_NAME);
		if (dexExternalGroup == null) {
			dexExternalGroup = jtDexBody.addIDataGroup(JTDexGuiDoc.DEX_EXTERNAL_GROUP_NAME, "");
		}

		// Clean the existing content
		dexExternalGroup.cleanContent();

		// Add a "DATA" node
		IDataGroup dataGroup = dexExternalGroup.addIDataGroup(JTDexGuiDoc.DATA_GROUP_NAME, "");
		// Add the "JOB_DATA" node
		IDataGroup jobDataGroup = dataGroup.addIDataGroup("JOB_DATA", "");

		JobData jobData = m_model.getJobData(virtualPrinterName);
		JobTicketUtils.fillJobData(jobDataGroup, jobData.getCurrentValuesCollection(), virtualPrinterName);
	}

	/**
	 * Finds or creates each level down to JobHandlingInfo and clears only that last group, so the
	 * job data written earlier is kept.
	 */
	private void saveJobHandlingInfoGroup(IDataDoc jtDexDataDoc) {
		// Get the "Body" node in the external data doc
		IDataGroup jtDexBody = jtDexDataDoc.getBody();

		// Get the "DexExternalParams" node
		IDataGroup dexExternalGroup = jtDexBody.getIDataGroupByName(JTDexGuiDoc.DEX_EXTERNAL_GROUP_NAME);
		if (dexExternalGroup == null) {
			dexExternalGroup = jtDexBody.addIDataGroup(JTDexGuiDoc.DEX_EXTERNAL_GROUP_NAME, "");
		}

		// Get the "DATA" node
		IDataGroup dataGroup = dexExternalGroup.getIDataGroupByName(JTDexGuiDoc.DATA_GROUP_NAME);
		if (dataGroup == null) {
			dataGroup = dexExternalGroup.addIDataGroup(JTDexGuiDoc.DATA_GROUP_NAME, "");
		}

		// Get the "JOB_DATA" node
		IDataGroup jobDataGroup = dataGroup.getIDataGroupByName("JOB_DATA");
		if (jobDataGroup == null) {
			jobDataGroup = dataGroup.addIDataGroup("JOB_DATA", "");
		}

		// Get the JobHandlingInfo node
		IDataGroup jobHandlingGroup = jobDataGroup.getIDataGroupByName("JobHandlingInfo");
		if (jobHandlingGroup == null) {
			jobHandlingGroup = jobDataGroup.addIDataGroup("JobHandlingInfo", "");
		}

		// Clean the existing content
		jobHandlingGroup.cleanContent();
		// Add data to the job handling info node;
		JobTicketUtils.addJobParams(m_jobParams, jobHandlingGroup);
	}

	/**
	 * Finds or creates the common group and lets the translator write the model into it; the group
	 * is not cleared first.
	 */
	private void saveDexCommonJTData(IDataDoc jtDexDataDoc) {
		// Get the "Body" node in the external data doc
		IDataGroup jtDexBody = jtDexDataDoc.getBody();

		// Get the "DexCommonParams" node
		IDataGroup dexCommonGroup = jtDexBody.getIDataGroupByName(JTDexGuiDoc.DEX_COMMON_GROUP_NAME);
		if (dexCommonGroup == null) {
			dexCommonGroup = jtDexBody.addIDataGroup(JTDexGuiDoc.DEX_COMMON_GROUP_NAME, "");
		}

		DexCommonDataTranslator translator = DexCommonDataTranslator.getInstance();
		translator.fromJTToDex(dexCommonGroup, m_model);
	}

	@Override
	protected void handleUntabbedFeaturePropertyChangedEvent(PropertyChangedEvent e) {
		// untabbed features are handled like any other property change
		handlePropertyChangedEvent(e);
	}
}
