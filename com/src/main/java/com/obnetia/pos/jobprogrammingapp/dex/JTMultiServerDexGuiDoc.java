package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.jobprogrammingapp.ConstraintsWrapper;
import com.obnetia.pos.jobprogrammingapp.GuiFeature;
import com.obnetia.pos.jobprogrammingapp.IGuiFeature;
import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.JTReRipUtil;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobResult;
import com.obnetia.pos.jobprogrammingapp.OptionalValuesChangedEvent;
import com.obnetia.pos.jobprogrammingapp.OptionalValuesChangedListener;
import com.obnetia.pos.jobprogrammingapp.PropertyChangedEvent;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

/**
 * A job-ticket GUI document that reads its data through a JTDexDataParser and, when OK is pressed,
 * writes the model back into the DexExternalParams and DexCommonParams groups of a data doc. The
 * virtual printer name from the application info is the only job name.
 */
public class JTMultiServerDexGuiDoc extends JTGuiDoc
{
    public static final String DEX_EXTERNAL_GROUP_NAME = "DexExternalParams";        // Dex DataDoc constants
    public static final String DEX_COMMON_GROUP_NAME   = "DexCommonParams";
    public static final String DATA_GROUP_NAME         = "DATA";

    private JTDexDataParser    m_dex_dataParser;

    private String virtualPrinterName="";
    private boolean                   TEST                = false;        // create Test Guid (Cookie)
    protected static final String     TEST_GUID            = "DFE_GUID";
    protected static final String     TEST_SERVER         = "DFE_SERVER";
    protected static final String     TEST_VIRTUAL_PRINTER_NAME = "CXP33_ProcessPrint";

    private IDataDoc                  m_plugin_data        = null;        // Plugin body DataGroup information
    private boolean                   m_new_session        = true;        // is it new Datadoc
    
    ApplicationInfo                   m_info              = null;        // Application's information (Server Name , Product Name ...)
    Map m_jobParams = null;

    public JTMultiServerDexGuiDoc(java.awt.Dialog owner)
    {
       super(owner);
    }
    public JTMultiServerDexGuiDoc(java.awt.Frame owner)
    {
       super(owner);
    }
    //when constructed this is called before creating m_dataParser, therefore we postpone creating of m_normalizer to setJTModel
    protected void constructNormalizer(){
    }
    
    //when constructed, this is called before creating views and models, thus it is postponed to a later time call (when the frame itself was created)
    protected void constructConstraintsWrapper(){
    }
    /**
     * The constraints wrapper is created here, once the frame exists, because
     * constructConstraintsWrapper does nothing in this class.
     */
    public void setMainFrame(javax.swing.JFrame frame){
    	m_constraints = new ConstraintsWrapper(frame);
    };

    protected void constructMembers(Dialog dOwner , Frame fOwner){
        System.out.println("JTDexGuiDoc: constructMembers() - START");
        long t1 = new Date().getTime();

       super.constructMembers(dOwner, fOwner);

       // Both fields refer to one parser instance, so the superclass and this class read through
       // the same object. The close calls in cancelDEXPressed and okDEXPressed act on that shared
       // instance.
       m_dataParser   =  m_dex_dataParser = new JTDexDataParser();

       //add listener to the data parser to be aware of optional values changes
       m_dex_dataParser.addOptionalValuesChangedListener( new OptionalValuesChangedListener(){
          public void optionalValuesChanged(OptionalValuesChangedEvent e)
          {
             handleOptionalValuesChangedEvent(e);
          }});
       m_reRipUtil = JTReRipUtil.getInstance();
       long t2 = new Date().getTime();
       // Elapsed milliseconds converted to seconds, for example 1500 ms prints 1.5.
       float dt1_2 = ((t2 - t1) / 1000f);
       System.out.println("JTDexGuiDoc: constructMembers(), time1_2 (constructMembers())= " + dt1_2);

       System.out.println("JTDexGuiDoc: constructMembers() - END");      
    }
    
    /**
     * Outside test mode the info is looked up by the GUID's string form, so GUID must not be null.
     * In test mode the fixed test GUID is used and its entries are overwritten with fixed values
     * on every call.
     */
    protected ApplicationInfo getAppInfo(Object GUID){
 	   ApplicationInfo info = null;
		  
		  if(!TEST){
		    info = ApplicationInfo.getInstance(GUID.toString());
		  }else{
		    info = ApplicationInfo.getInstance(TEST_GUID);
		    info.setValue("VirtualPrinterName", TEST_VIRTUAL_PRINTER_NAME);
		    info.setValue("Product", "Sfida");
		    info.setValue("Version", "1.0");
		    info.setValue("Server", TEST_SERVER);
		    info.setValue("UnitsIsMM", new Boolean(true));
		  }

		  return info;
    }


    /**
     * Only jobName and the server name are used here; type, jobID, CookieGroup and mode are
     * ignored. m_info must already be set.
     */
    protected void setJTModel(String[] jobName , int[] type , Integer[] jobID , IDataGroup[] CookieGroup,int mode ){
	    m_model.init(jobName , m_info.getServer());
	    super.constructNormalizer(); //now we create m_jobNormalizer
    }

    /**
     * Loads the class by name and calls its constructor that takes the resources parser.
     * getDeclaredConstructor matches the parser's exact runtime class, so a constructor declared
     * with a supertype is not found. Any failure is printed and null is returned.
     */
    protected Object createDataTuner(String class_name)
    {
        Object dataTuner = null;
        try
        {
            Class tuner_class = Class.forName(class_name);
            Class[] paramTypes = new Class[1];
            paramTypes[0] = m_model.getResourcesParser().getClass();
            Constructor constructor = tuner_class.getDeclaredConstructor(paramTypes);
            Object[] arguments = new Object[1];
            arguments[0] = m_model.getResourcesParser();
            dataTuner = constructor.newInstance(arguments);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return dataTuner;
    }
    
   
     
    /**
     * Reads the entire job ticket data through the Dex data parser into the model.
     * @return the status returned by the Dex data parser
     */
    protected int readEntireJTData(){
        return m_dex_dataParser.readEntireJTData(m_plugin_data, m_new_session, m_model);        
           
    }

    /**
     * Init the DexGui model data from the given plugin IDataDoc.
    */
    public int init (IDataDoc plugin_data, boolean new_session, boolean test_mode)
    {
       System.out.println("JTDexGuiDoc: init() - ************************************* ");
       System.out.println("JTDexGuiDoc: init() - START");
       System.out.println("JTDexGuiDoc: init() - ************************************* ");
       
       TEST = test_mode;
       int error_code     = -1;
       // This is the GUID used when the plugin data has no Configuration\GUID parameter.
       // plugin_data and its body must not be null.
       Object GUID = "SERVER";

       IDataParam pGUID = plugin_data.getBody().GetParamByRelPath ("Configuration\\GUID");
       if(pGUID!=null){
               GUID = pGUID.getStringValue();
       }
	   m_plugin_data = plugin_data;
       m_new_session = new_session;

       // TEST is assigned above before this call, so test mode gets the fixed application info.
       m_info = getAppInfo(GUID);
       
	   // The info must hold a VirtualPrinterName value. This name becomes the single job name, and
	   // the load, store and save methods all look up the job data under it.
	   virtualPrinterName =  m_info.getValue("VirtualPrinterName").toString();
	   
	   m_jobName = new String []{virtualPrinterName};
           
           // Don't do the validity checking
           m_checkValidity = false;
	   // The parser receives the application info before super.init runs.
	   m_dex_dataParser.setApplicationInfo(m_info);
    
       error_code =  super.init(m_jobName , null, null, null, 0,  test_mode);

       return error_code;
    }


	/* (non-Javadoc)
	 * @see com.obnetia.pos.jobprogrammingapp.JTGuiDoc#loadSettings(java.lang.String)
	 */
	public void loadSettings(String path) {
		// If the file is missing or cannot be read, the stored product and version are empty. The
		// settings are applied only when both match the current product and full version name.
		JTDexDataObject  storedDataObject = new JTDexDataObject(); 
		String storedProduct = "";
		String storedVersion = "";
		
		try {
			File file = new File(path);
			if(file.exists()){
			   ObjectInputStream ois = new ObjectInputStream(new FileInputStream(path));
			   storedDataObject = (JTDexDataObject)ois.readObject();
			   ois.close();
			   storedProduct = storedDataObject.getProduct();
			   storedVersion = storedDataObject.getVersion();			   
			}
		} catch (Exception e) {
		    e.printStackTrace();
		    storedProduct = "";
			storedVersion = "";
		}
		
		String virtualPrinterName = "";
		String product = "";
		String version = "";
		
		virtualPrinterName =  m_info.getValue("VirtualPrinterName").toString();
		product = m_info.getProductName();
		version = m_info.getFullVersionName();   
		
		// check that the loaded file is relevant for this product and version
		if (product != null && version!= null && storedProduct != null && storedVersion != null && product.equals(storedProduct) && version.equals(storedVersion)){
			JobData currentJob = m_model.getJobData(virtualPrinterName);
	    	currentJob.updateValues(storedDataObject.getJTCurrentValues());
	    	
	    	// The features are rebuilt after the loaded values are applied, and then the active
	    	// feature is shown again with the updated job.
	    	initFeatures(new String[]{virtualPrinterName});
	        if (m_activeFeature != null) {
	        	setActiveFeature(m_activeFeature);
	    		m_activeFeature.setView(currentJob);
	    	} 
		} 
	}
	
	/* (non-Javadoc)
	 * @see com.obnetia.pos.jobprogrammingapp.JTGuiDoc#storeSettings(java.lang.String)
	 */
	public void storeSettings(String path) {
		String virtualPrinterName = "";
		String product = "";
		String version = "";
		
		// The file records the product, version and printer name along with the values, which
		// loadSettings compares before applying them.
		virtualPrinterName =  m_info.getValue("VirtualPrinterName").toString();
		product = m_info.getProductName();
		version = m_info.getFullVersionName();

	  JobData currentJob = m_model.getJobData(virtualPrinterName);
	  // Nothing is written when the model has no job data under the printer name.
	  if (currentJob != null) {
	    Hashtable currentValues = currentJob.getCurrentValuesCollection();
	    JTDexDataObject dataObject = new JTDexDataObject(currentValues, version, product, virtualPrinterName);
			try {
			    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(path));
			    oos.writeObject(dataObject);
			    oos.close();
	      } catch (Exception e) {
	          e.printStackTrace();
	      }
	    } 
	}

	  protected Hashtable getFeaturesForCurrentSession() {
	    String server = m_info.getServer();
	    // docBean is chosen for this session's server before the superclass call below.
	    docBean = DefeatureDocBean.getInstance(server);
	    System.out.println("DEVX : Server Name " + server);
	    //If the server state is unavailable, fall back to the default (local) instance
	    if (docBean.getServerState() == null) {
	      docBean = DefeatureDocBean.getInstance();
	    }

	    return super.getFeaturesForCurrentSession();
	  }

	  /**
	   * A feature is defeatured only if it maps to a non-blank key and isFeatureEnabled returns
	   * false for that key. A feature with no mapping or with a blank key always counts as
	   * available.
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
	      System.out.println("devX>> JTMultiServerDexGuiDoc defeatured Key is " + defeaturingKey);
	    }

	    return !feature_enabled;
	  }

	  
	 

	
	/**
	 * Closes the shared parser without writing anything, and always returns 0.
	 */
	public int cancelDEXPressed() {
		m_dataParser.close();
        return 0;
	}
	
	public int okDEXPressed(IDataDoc jtDexDataDoc) {
		return okDEXPressed(jtDexDataDoc, null);
	}

	/**
	 * Updates jtDexDataDoc with current values on the model - the method is called when "OK" button is pressed
	 * @param jtDexDataDoc IDataDoc to be filled with the JobTicket's current values
	 * @param jobParams job handling parameters to be stored, may be null
	 * @return 0 if the data was saved, 1 if the operation was declined
	 */
	public int okDEXPressed(IDataDoc jtDexDataDoc, Map jobParams) {
		// Stored before the null check because saveJobHandlingInfoGroup reads the field rather
		// than a parameter.
		m_jobParams = jobParams;
		    
		if (jtDexDataDoc == null){
			   System.out.println("okDEXPressed(): IDataDoc jtDexDataDoc is NULL - OPERATION_DECLINED returned");
	           return 1;
		   }
	    
	    // If the active feature is incomplete, it is made active again and 1 is returned. Nothing
	    // is written and the parser stays open.
	    if (m_activeFeature != null && m_activeFeature.getStatus(null) == IGuiFeature.GUI_FEATURE_STATUS_INCOMPLETE) {
			setActiveFeature(m_activeFeature);
		    return 1;
		  }
	    
		boolean forceValidity = forceFeaturesValidity();
		
		if (!forceValidity){
			
			for(int i = 0 ; i < m_jobName.length ; i++){
				Hashtable changedReRipValues = new Hashtable();
		    	JobData jobData  = m_model.getJobData(m_jobName[i]);
		    	JobResult jobResult  = m_result.getJobResult(m_jobName[i]);
		    	// The re-rip check fills changedReRipValues. The reprocess flag is stored in the
		    	// result first, and then those values are applied to the job data.
		    	boolean isReRip = JTReRipUtil.isFinalReRip(0, jobData, changedReRipValues);
		    	jobResult.setReprocess(isReRip);
		    	m_result.setJobResult(m_jobName[i], jobResult);
		    	jobData.updateValues(changedReRipValues);
			}
			//Normalize the jobs if a normalizer exists
			if(m_jobNormalizer!= null) {
				// Normalization runs after the re-rip values are applied and before saving, so the
				// saved groups hold the normalized values.
				for (int i=0; i < m_jobName.length; i++) {
					m_jobNormalizer.normalizeJobFromGUIToServerDirection(
							m_model.getJobData(m_jobName[i]),m_model);
					System.out.println("JTMultiServerDexGuiDoc: okDEXPressed() - After calling m_jobNormalizer.normalizeJobFromGUIToServerDirection ");
				}
			}
			// The external group must be written before the job-handling group, because
			// saveDexExternalJTData cleans DexExternalParams and would remove a JobHandlingInfo
			// group written earlier.
			saveDexExternalJTData(jtDexDataDoc);
			saveDexCommonJTData(jtDexDataDoc);
			
	    	if (m_jobParams != null && !m_jobParams.isEmpty()) {
	    		saveJobHandlingInfoGroup(jtDexDataDoc);
	    	}

	    	// The parser is closed only on this successful path.
	    	m_dex_dataParser.close();
 		   
	    	
			return 0;

		}else{			
			return 1;
		}	
	}
	
	
	
/**
 * Rebuilds DexExternalParams/DATA/JOB_DATA from scratch, filled with the current values of the job
 * stored under virtualPrinterName.
 */
private void saveDexExternalJTData(IDataDoc jtDexDataDoc) {
		
		//-- Getting Body From Instruction to convert the Job Data
		IDataGroup jtDexBody = jtDexDataDoc.getBody();
		
		//-- Getting the Dex External Group if it exists
		IDataGroup dexExternalGroup = jtDexBody.getIDataGroupByName(DEX_EXTERNAL_GROUP_NAME);

		// -- Creating the Dex External Group if it not exist 
		if (dexExternalGroup == null) 
			dexExternalGroup = jtDexBody.addIDataGroup(DEX_EXTERNAL_GROUP_NAME, "");
		//-- Clean the Content before adding the new one
		dexExternalGroup.cleanContent();

		//-- Adding Data Group
		IDataGroup dataGroup = dexExternalGroup.addIDataGroup(DATA_GROUP_NAME, "");
                // Add the JOB_DATA group under the DATA group
		IDataGroup jobDataGroup = dataGroup.addIDataGroup("JOB_DATA", "");

		JobData jobData  = m_model.getJobData(virtualPrinterName);
		JobTicketUtils.fillJobData(jobDataGroup, jobData.getCurrentValuesCollection(), virtualPrinterName);
		
	}
	
	/**
	 * Reuses any existing DATA and JOB_DATA groups so the handling info lands beside the values
	 * written by saveDexExternalJTData. Only JobHandlingInfo itself is cleaned.
	 */
	private void saveJobHandlingInfoGroup(IDataDoc jtDexDataDoc) {
		
		//-- Getting Body From Instruction to convert the Job Data
		IDataGroup jtDexBody = jtDexDataDoc.getBody();

		//-- Getting the Dex External Group if it exists
		IDataGroup dexExternalGroup = jtDexBody.getIDataGroupByName(DEX_EXTERNAL_GROUP_NAME);

		// -- Creating the Dex External Group if it not exist 
		if (dexExternalGroup == null) 
			dexExternalGroup = jtDexBody.addIDataGroup(DEX_EXTERNAL_GROUP_NAME, "");
		
		//-- Trying to read the Data Group if already Exists
		IDataGroup dataGroup = dexExternalGroup.getIDataGroupByName(DATA_GROUP_NAME);
        // Add the DATA group if there isn't already one
        if (dataGroup == null)
          dataGroup = dexExternalGroup.addIDataGroup(DATA_GROUP_NAME, "");

        // Get the JOB_DATA group in this DATA group
		IDataGroup jobDataGroup = dataGroup.getIDataGroupByName("JOB_DATA");
        // Add the JOB_DATA group if there isn't already one
        if (jobDataGroup == null)
          jobDataGroup = dataGroup.addIDataGroup("JOB_DATA", "");

        // Get the JobHandlingInfo group in this JOB_DATA group
		IDataGroup jobHandlingGroup = jobDataGroup.getIDataGroupByName("JobHandlingInfo");
        // Add the JobHandlingInfo group if there isn't already one
        if (jobHandlingGroup == null)
          jobHandlingGroup = jobDataGroup.addIDataGroup("JobHandlingInfo", "");

		// Clean the Content before adding the new one
		jobHandlingGroup.cleanContent();
				
		JobTicketUtils.addJobParams(m_jobParams, jobHandlingGroup);
		System.out.println("DEVX:DexJobTicketViewer~~~~~~~~~~~~~~DEX Performance jobHandlingGroup =  "  +  jobHandlingGroup.toString());
		
	}

	/**
	 * Writes the DEX Common Job Ticket data from the model.
	 */
	private void saveDexCommonJTData(IDataDoc jtDexDataDoc) {

		// Getting Body From Instruction to convert the Job Data
		IDataGroup jtDexBody = jtDexDataDoc.getBody();

		// Getting the Dex Common Group if it exists
		IDataGroup dexCommonGroup = jtDexBody.getIDataGroupByName(DEX_COMMON_GROUP_NAME);

		// Creating the Dex Common Group if it not exist
		if (dexCommonGroup == null)
			dexCommonGroup = jtDexBody.addIDataGroup(DEX_COMMON_GROUP_NAME, "");

		// The shared translator gets this document's application info on every call before
		// translating. Unlike the external group, the common group is not cleaned before it is
		// written.
		DexCommonDataTranslator translator = DexCommonDataTranslator.getInstance();
		translator.setApplicationInfo(m_info);
		translator.fromJTToDex(dexCommonGroup,m_model);

	}

	/**
	 * Property changes from untabbed features are handled the same way as ordinary property
	 * changes.
	 */
	protected void handleUntabbedFeaturePropertyChangedEvent(PropertyChangedEvent e){
		handlePropertyChangedEvent(e);
	}
	
}
