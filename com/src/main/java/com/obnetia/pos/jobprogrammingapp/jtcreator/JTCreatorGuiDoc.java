/*
 * Document side of the job ticket creator dialog, built around one virtual job named JTCreator.
 * constructMembers installs a JTCreatorDataParser whose optional-value changes are routed back to
 * this document. init then configures ApplicationInfo for the server, initialises the model, reads
 * values from the plugin document or the local template, and sets up constraints, view and
 * features. save writes the virtual job's current values into a new document under
 * DexExternalParams/DATA/JOB_DATA, the path the parser reads back. Property changes notify the
 * registered JTChangeListener objects at most once between resets of the featureChanged latch.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.IGuiFeature;
import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.JTParamsResult;
import com.obnetia.pos.jobprogrammingapp.JTReRipUtil;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.OptionalValuesChangedEvent;
import com.obnetia.pos.jobprogrammingapp.OptionalValuesChangedListener;
import com.obnetia.pos.jobprogrammingapp.PropertyChangedEvent;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

public class JTCreatorGuiDoc extends JTGuiDoc
{
  public final static String DEX_EXTERNAL_GROUP_NAME = "DexExternalParams";
  public final static String DEX_COMMON_GROUP_NAME = "DexCommonParams";
  public final static String DATA_GROUP_NAME = "DATA";
  public final static String JT_CREATOR_JOB_NAME = "JTCreator";
  private JTCreatorDataParser 		   m_dex_dataParser;
  private String						   virtualJobName = "";
  private IDataDoc 						   m_jobDataDoc = null;
  /**
   * In test mode init ignores the given server name and uses localhost.
   */
  private boolean 						   TEST = false;
  /**
   * Raw list of JTChangeListener objects; addJTChangeListener rejects duplicates.
   */
  private List 							   JTChangeListenerList = new ArrayList();
  /**
   * Latch cleared by init and save and set by the first fireFeatureUpdated call.
   */
  boolean 								   featureChanged = false;
  
  public static final int OPERATION_CONFIRMED = 0;
  public static final int OPERATION_DECLINED = 1;

  public JTCreatorGuiDoc()
  {
    super();
  }

  public JTCreatorGuiDoc(Dialog owner)
  {
    super(owner);
  }

  public JTCreatorGuiDoc(Frame owner)
  {
    super(owner);
  }

  @Override
  protected void constructMembers(Dialog dOwner, Frame fOwner)
  {
    super.constructMembers(dOwner,fOwner);
    // init casts m_dataParser back to JTCreatorDataParser, so it must stay this type.
    m_dataParser = new JTCreatorDataParser();
    m_dataParser.addOptionalValuesChangedListener(new OptionalValuesChangedListener()
    {
      public void optionalValuesChanged(OptionalValuesChangedEvent e)
      {
        JTCreatorGuiDoc.this.handleOptionalValuesChangedEvent(e);
      }

    });
    m_reRipUtil = JTReRipUtil.getInstance();
  }

  public int init(IDataDoc plugin_data, String serverName, boolean test_mode)
  {
      featureChanged = false;
      if(plugin_data != null)
      {
      	m_jobDataDoc = plugin_data.cloneIDataDoc();
      }
      TEST = test_mode;
    // Overwritten by the parser's status, so callers get 0 on success and 1 on failure.
    int status = -1;
	ApplicationInfo info = null;
	if( !TEST )
		info = ApplicationInfo.getInstance(serverName);
	else
	{
		serverName = "localhost";
		info = ApplicationInfo.getInstance(serverName);
	}
	virtualJobName = JT_CREATOR_JOB_NAME;
	// Both values must be set before readEntireJTData, which looks up the job by
	// VirtualPrinterName.
	info.setValue("Server",serverName);
	info.setValue("VirtualPrinterName", virtualJobName);
	if(info != null)
		((JTCreatorDataParser)m_dataParser).setApplicationInfo(info);

	m_jobName = new String[]
	{
	  virtualJobName
	};

	// Validity checking stays off while values are loaded and is switched back on only after
	// generalDependencies.
	m_checkValidity = false;
	m_model.init(new String[]
	{
	  virtualJobName
	},serverName);

	m_result = new JTParamsResult();
	m_dataParser.setTestMode(TEST);
	status = ((JTCreatorDataParser)m_dataParser).readEntireJTData(plugin_data, false, m_model);
	if(status == 0)
	{

		m_numJobs = 1;
		m_constraints.init(m_model,m_view);

		if( plugin_data != null )
		{
			int res = 0;
			Hashtable currentValues = new Hashtable();
			currentValues.clear();
			JobData currentJob = m_model.getJobData(virtualJobName);

			// isInitialSetValid fills currentValues, which are written into the job; an empty
			// table leaves the job unchanged.
			res = m_constraints.isInitialSetValid(currentJob, currentValues);
			if(!currentValues.isEmpty())
				currentJob.updateValues(currentValues);
		}

		m_reRipUtil.init(m_model);

		// m_numJobs is 1, so there is one slot; it stays null if the job is missing.
		String[] jobNames = new String[m_numJobs];
		JobData jobData = m_model.getJobData(virtualJobName);
		if (jobData != null)
			jobNames[0] = (String) jobData.getCurrentValue("JobNameForDisplay");

		boolean isSpd = false;
		m_currentTabsFeaturesMap.clear();
		m_currentTabsFeaturesMap = this.getFeaturesForCurrentSession();
		m_view.init(jobNames, m_currentTabsFeaturesMap, isSpd);
		initFeatures(new String[] {virtualJobName});
		int tabIndex;

		for (tabIndex = 0; tabIndex < m_view.getNumTabs(); tabIndex++)
		  m_view.setSelectedFeature(tabIndex, 0, -1);
		// Missing resources are checked only when values came from a plugin document.
		if( plugin_data != null )
		  checkMissingResources(m_model.getOptionalValuesCollection());


	}
	// Runs whether or not reading succeeded.
	generalDependencies();
	  m_checkValidity = true;

	  resetFeatureSelection();


    return status;
  }
  
  public int checkSaveAllowed()
  {
		// Returns 1 when the active feature is incomplete (after reselecting it) or when
		// forceFeaturesValidity returns true, otherwise 0.
		if(m_activeFeature != null && m_activeFeature.getStatus(null) == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE )
		{
			setActiveFeature(m_activeFeature);
			return 1;
		}
			
		
	  boolean isValid = forceFeaturesValidity();
	  if(isValid)
	  {
		  return 1;
	  }
		 
	  return 0;
  }

  public IDataDoc save()
  {
	// Clearing the latch lets the next edit notify listeners again.
	featureChanged = false;
    IDataDoc doc = null;

    try
    {
		doc = DataDocFactory.getInstance().createDataDoc();
	}
    catch (ParserConfigurationException ex)
    {
	}
	saveDexExternalJTData(doc);

    return doc;
  }
  
  public void addJTChangeListener(JTChangeListener jtChangeListener)
	{
	  // contains uses equals, so a listener equal to one already registered is ignored.
	  if(!JTChangeListenerList.contains(jtChangeListener))
		  JTChangeListenerList.add(jtChangeListener);
	}
  
  public IDataDoc getJTDefaultValues()
  {
	  // Returns a fresh copy of the template defaults, not the current edited values.
	  return ((JTCreatorDataParser)m_dataParser).readLocalJTTemplate();
  }

  private void saveDexExternalJTData(IDataDoc jtDexDataDoc)
  {
    IDataGroup jtDexBody = jtDexDataDoc.getBody();
    IDataGroup dexExternalGroup = jtDexBody.getIDataGroupByName(DEX_EXTERNAL_GROUP_NAME);
    if(dexExternalGroup == null)
    	dexExternalGroup = jtDexBody.addIDataGroup(DEX_EXTERNAL_GROUP_NAME,"");
    // cleanContent removes earlier content so the group holds only the values written below.
    dexExternalGroup.cleanContent();
    IDataGroup dataGroup = dexExternalGroup.addIDataGroup(DATA_GROUP_NAME, "");
    IDataGroup jobDataGroup = dataGroup.addIDataGroup("JOB_DATA", "");
	JobData jobData = m_model.getJobData(virtualJobName);
	// Requires the virtual job to exist in the model, which init sets up.
	JobTicketUtils.fillJobData(jobDataGroup, jobData.getCurrentValuesCollection(), virtualJobName);
  }


  protected void fireFeatureUpdated()
	{
	  // Only the first change since the last reset reaches listeners; later changes return here
	  // until init or save clears the flag.
	  if(featureChanged)
		  return;
	  featureChanged = true;
	  for(int i = 0; i < JTChangeListenerList.size(); i++)
		  ((JTChangeListener)JTChangeListenerList.get(i)).JTValueChanged();
	}
  
  @Override
  protected void handleUntabbedFeaturePropertyChangedEvent(PropertyChangedEvent e)
  {
	  // Listeners are notified before the base class handles the event.
	  fireFeatureUpdated();
	  super.handleUntabbedFeaturePropertyChangedEvent(e);
  }
  
  @Override
  protected void handlePropertyChangedEvent(PropertyChangedEvent e)
  {
	  fireFeatureUpdated();
	  super.handlePropertyChangedEvent(e);
  }
  
}
