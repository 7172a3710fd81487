/*
 * Reads job-ticket values for the jobs held in a JTModel through the JobTicketDocBean singleton,
 * matches each returned job group to the model's JobData by name, and later sends the edited
 * values back through the same bean. A read first adds resource keys to the model and gathers
 * configuration parameters, because filling job values also copies those configuration parameters
 * in. Static state is shared by all instances: the two property tables, loaded once, and a
 * configuration doc whose body is refilled on every loadConfiguration. The model's mode picks the
 * path: modes 2 and 4 use one named entry, other modes use the array form, and mode 3 means
 * read-only. Resource change events from ResourcesParser are filtered and passed on to this
 * parser's own listeners.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.JobTicketDocBean;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

/**
 *
 * This class is responsible for Read and Write the whole Job programming getData.
 *
 */
public class JTDataParser implements IJTDataParser
{

    /**
     * Registered with the ResourcesParser singleton in loadResources and removed in close; it only
     * forwards events to resourcesChanged.
     */
    protected ResourcesChangedListener m_resourcesChangedListener = new ResourcesChangedListener();


    /**
     * Copy-on-write list, null until the first add: add and remove store a changed clone instead
     * of editing in place, so a fire already in progress keeps iterating its own unchanged
     * snapshot.
     */
    private transient java.util.Vector optionalValuesChangedListeners;


    /**
     * The first holds the doc from the last read, and saveJTXMLData edits it. The second is a
     * clone taken before processing, so the first values read are still there after edits. In the
     * read-only path both fields point at the same object.
     */
    protected IDataDoc m_responseJTValues, m_responseJTValuesCopy;
    protected static final String RESOURCES_TYPE_LOAD = "1";
    /**
     * Only properties whose value equals this type are passed on by resourcesChanged; entries of
     * any other type are ignored there.
     */
    protected static final String RESOURCES_TYPE_LOAD_EVENT = "2";
    protected static final String RESOURCES_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTResourceListlProperties.txt";
    /**
     * Shared by every instance and loaded on the first loadResources. Each key is a resource name
     * that becomes an optional-value key of the model, and each value is its resource type.
     */
    protected static Properties m_resourceProperties;
    /**
     * Passed to every JobTicketDocBean call. When it is set, a save with any button other than
     * cancel also merges changes into m_responseJTValues and writes that doc to file.
     */
    protected boolean m_testMode = false;

    // constant CODE STATUS
    protected static final int CODE_STATUS_OK = 0;

    // Configuration
    protected static final String CONFIGURATION_LOCAL = "1";
    /**
     * Values in the configuration property file: keys of type "1" are read from the client
     * preferences, keys of type "2" from the server CONFIGURATION doc bean.
     */
    protected static final String CONFIGURATION_SERVER = "2";
    protected static final String CONFIGURATION_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTConfigurationListlProperties.txt";
    /**
     * Shared and loaded only once; if loading throws, the empty Properties assigned first stays,
     * so later calls neither retry nor hit null.
     */
    protected static Properties m_configurationProperties;
    /**
     * Shared doc whose body lists the configuration parameters gathered by the last
     * loadConfiguration; fillConfigurationValues copies them into value tables.
     */
    protected static IDataDoc m_configurationValues;

    /**
     * Stays null if the lookup fails; logInfo checks for null, so logging is then silently
     * skipped.
     */
    protected Logger m_logger = null;

    public JTDataParser()
    {
        try {
            // A failed lookup must not stop the parser from being built, so the exception is
            // swallowed and logging is turned off.
            m_logger = SLogManager.getLogger("JobTicketViewer");

        } catch (Exception e) {
            m_logger = null;
        }
    }


    public void setTestMode(boolean testMode)
    {
        m_testMode = testMode;
    }

    /**
     * readEntireJTData
     *
     * @see IJTDataParser#readEntireJTData(JTModel)
     */
    public int readEntireJTData(JTModel data)
    {
        logInfo("readEntireJTData - start");

        int status = CODE_STATUS_OK;
        // Resources and configuration must be loaded before readJTData, because processing the
        // response calls fillConfigurationValues, which reads m_configurationValues. Their
        // returned statuses are not checked.
        loadResources(data);
        loadConfiguration(data);
        status = readJTData(data);

        logInfo("readEntireJTData - end " + status);

        return status;
    }
    /**
     * readReadOnlydEntireJTData
     * 
     * @see IJTDataParser#readReadOnlydEntireJTData(JTModel, JobData)
     */
    public int readReadOnlydEntireJTData(JTModel model, JobData data)
    {
        logInfo("readEntireJTData - start");

        int status = CODE_STATUS_OK;
        loadResources(model);
        loadConfiguration(model);
        // Only this single JobData is read; the model supplies resource keys and configuration but
        // gets no job values.
        status = readReadOnlyJTData(data);

        logInfo("readEntireJTData - end " + status);

        return status;
    }


    /**
     * Returns the per-job status table from the doc bean, or an empty table when the model has no
     * jobs. The button is compared with the JobTicketViewer return constants.
     */
    public Hashtable saveEntireJTData(JTModel data, int button)
    {
        logInfo("saveEntireJTData - start");

        Hashtable jobStatusHash = new Hashtable();
        JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
        int jobCount = data.getJobDataCount();
        if (jobCount > 0) {
            Integer[] jobID = new Integer[jobCount];
            String[] jtPath = new String[jobCount];
            IDataGroup[] CookieGroup = new IDataGroup[jobCount];
            // Parallel arrays indexed by each job's position in the model's job enumeration; the
            // bean call receives them together.
            Hashtable[] jobValuesHashtable = new Hashtable[jobCount];
            Map[] jobHandlingParams = new Map[jobCount];

            // fill data from JT Model
            fillSaveJobsData(data, button, jobID, jtPath, CookieGroup, jobValuesHashtable, jobHandlingParams);

            // save data
            int mode = data.getMode();
            // Mode 2 goes to saveEditVPData and mode 4 to saveNewVPData, and both use only the
            // first job. Any other mode saves all jobs; for example, mode 3 still goes to
            // saveJobsData, with readOnly set true.
            if (mode != 2 && mode != 4)
                jobStatusHash = saveJobsData(data, button, jobID, jtPath, CookieGroup, jobValuesHashtable, jobHandlingParams);
            else {
                if (mode == 2)
                    jobStatusHash = saveEditVPData(data, button, jobID, jtPath, CookieGroup, jobValuesHashtable);
                else if (mode == 4)
                    jobStatusHash = saveNewVPData(data, button, jobID, jtPath, CookieGroup, jobValuesHashtable);
            }
        }




        // In test mode the in-memory response doc is updated with each job's changed values and
        // then written to file. This uses m_responseJTValues from the last read, and nothing is
        // merged if no read has filled it.
        if (m_testMode && button != JobTicketViewer.JOB_TICKET_RETURN_CANCEL) {
            saveJTXMLData(data);
            jobTicketDocBean.saveJobTicketToFile(m_responseJTValues);
        }

        logInfo("saveEntireJTData - end");

        return jobStatusHash;
    }


    protected String getSaveFlow(int button)
    {
        // Any button other than submit or save, including cancel and unknown values, maps to
        // "Cancel".
        String saveFlow = "Cancel";
        if (button == JobTicketViewer.JOB_TICKET_RETURN_SUBMIT)
            saveFlow = "Save_Submit";
        else if (button == JobTicketViewer.JOB_TICKET_RETURN_SAVE)
            saveFlow = "Save";
        return saveFlow;
    }

    /**
     * fillSaveJobsData  --> Fill data from JT Model
     *
     */
    protected void fillSaveJobsData(JTModel data, int button, Integer[] jobID, String[] jtPath, IDataGroup[] CookieGroup,
                                    Hashtable[] jobValuesHashtable, Map[] jobHandlingParams)
    {
        int jobCount = data.getJobDataCount();
        Enumeration enumer = data.getJobDataEnumeration();

        // Bounded by both the enumeration and the count so the arrays are never overrun; if the
        // enumeration ends early, the remaining slots stay null.
        for (int index = 0; enumer.hasMoreElements() && index < jobCount; index++) {
            JobData currentJobData = (JobData)enumer.nextElement();
            jobID[index] = currentJobData.getJobID();
            jtPath[index] = currentJobData.getName();
            CookieGroup[index] = currentJobData.getCookieGroup();
            jobHandlingParams[index] = currentJobData.getJobParams();
            // On cancel the value slots stay null, so no changed values reach the save call.
            if (button != JobTicketViewer.JOB_TICKET_RETURN_CANCEL)
                jobValuesHashtable[index] = currentJobData.getDifferentValuesCollection();
        }
    }

    /**
     * saveJobsData  --> Save data
     * 
     */
    protected Hashtable saveJobsData(JTModel data, int button, Integer[] jobID, String[] jtPath, IDataGroup[] CookieGroup,
                                     Hashtable[] jobValuesHashtable, Map[] jobHandlingParams)
    {
        Hashtable resStatusHash = new Hashtable();
        boolean saveLogic = true;
        int mode = data.getMode();
        boolean readOnly = (mode == 3);

        String saveFlow = getSaveFlow(button);

        JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
        // One bean call saves every job; saveLogic is always true here and readOnly is true only
        // in mode 3.
        resStatusHash =
                jobTicketDocBean.saveJobTicket(jobID, jtPath, CookieGroup, jobValuesHashtable, saveLogic, saveFlow, readOnly,
                                               jobHandlingParams, m_testMode);

        return resStatusHash;
    }
    
    /**
     * saveEditVPData  --> Save data
     * 
     */
    protected Hashtable saveEditVPData(JTModel data, int button, Integer[] jobID, String[] jtPath, IDataGroup[] CookieGroup,
                                       Hashtable[] jobValuesHashtable)
    {
        Hashtable resStatusHash = new Hashtable();
        boolean saveLogic = true;
        int mode = data.getMode();
        boolean readOnly = (mode == 3);

        String saveFlow = getSaveFlow(button);

        JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
        // Only index 0 is used, because this path handles one entry. The status is stored under
        // its path only when both are non-null, otherwise the returned table is empty.
        Integer status = jobTicketDocBean.saveJobTicket(jtPath[0], jobValuesHashtable[0], saveLogic, saveFlow, readOnly, m_testMode);
        if (status != null && jtPath[0] != null)
            resStatusHash.put(jtPath[0], status);

        return resStatusHash;
    }

    /**
     * saveNewVPData  --> Save data
     * 
     */
    protected Hashtable saveNewVPData(JTModel data, int button, Integer[] jobID, String[] jtPath, IDataGroup[] CookieGroup,
                                      Hashtable[] jobValuesHashtable)
    {
        Hashtable resStatusHash = new Hashtable();
        boolean saveLogic = true;
        int mode = data.getMode();
        boolean readOnly = (mode == 3);

        String saveFlow = getSaveFlow(button);

        JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
        // Same single-entry save as the edit case, but with the values table first, which selects
        // a different saveJobTicket overload.
        Integer status =
                jobTicketDocBean.saveJobTicket(jobValuesHashtable[0], jtPath[0], saveLogic, saveFlow, readOnly, m_testMode);

        if (status != null && jtPath[0] != null)
            resStatusHash.put(jtPath[0], status);

        return resStatusHash;
    }

    public void close()
    {
        ResourcesParser resourcesParser = getResourceParser();
        // Unregisters the listener added by loadResources so the ResourcesParser singleton stops
        // calling this parser.
        resourcesParser.removeOptionalValuesChangedListener(m_resourcesChangedListener);
    }

    protected void logInfo(String info)
    {
        if (m_logger != null) {
            m_logger.info(info);
        }
    }

    public synchronized void removeOptionalValuesChangedListener(OptionalValuesChangedListener l)
    {
        if (optionalValuesChangedListeners != null && optionalValuesChangedListeners.contains(l)) {
            // Clones only when the listener is present, so a remove of an unknown listener leaves
            // the field untouched.
            Vector v = (Vector)optionalValuesChangedListeners.clone();
            v.removeElement(l);
            optionalValuesChangedListeners = v;
        }
    }

    public synchronized void addOptionalValuesChangedListener(OptionalValuesChangedListener l)
    {
        // Always clones, but stores the clone only when the listener is new, so adding the same
        // listener twice has no effect.
        Vector v = optionalValuesChangedListeners == null ? new java.util.Vector(2) : (java.util.Vector)optionalValuesChangedListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            optionalValuesChangedListeners = v;
        }
    }

    protected void fireOptionalValuesChanged(OptionalValuesChangedEvent e)
    {
        if (optionalValuesChangedListeners != null) {
            // Takes a local reference without locking; add and remove replace the field rather
            // than change this Vector, so the loop sees a stable list.
            Vector listeners = optionalValuesChangedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((OptionalValuesChangedListener)listeners.elementAt(i)).optionalValuesChanged(e);
        }
    }

    protected void fireOptionalValuesChanged(Hashtable changedData)
    {
        // Wraps the changed table in an event whose source is this parser.
        OptionalValuesChangedEvent event = new OptionalValuesChangedEvent(this, changedData);
        fireOptionalValuesChanged(event);
    }

    protected int readJTData(JTModel data)
    {
        logInfo("readJTData - start");
        int status = CODE_STATUS_OK;

        int mode = data.getMode();
        boolean readOnly = (mode == 3);

        // For modes 2 and 4 the key enumeration is walked to its end, so only the last key is
        // used. With no keys, name stays null, nothing is read, and status stays OK.
        if (mode == 2 || mode == 4) {
            String name = null;
            Enumeration enumer = data.getJobKeysEnumeration();
            while (enumer.hasMoreElements()) {
                name = (String)enumer.nextElement();
            }
            if(name != null){
                JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
                // Mode 2 passes the name first; mode 4 passes it last, which selects a different
                // bean overload.
                if (mode == 2)
                    m_responseJTValues = jobTicketDocBean.getJobTicket(name, readOnly, m_testMode);
                else
                    m_responseJTValues = jobTicketDocBean.getJobTicket(readOnly, m_testMode, name);
                        
                if (m_responseJTValues != null) {
                    // The clone must be taken before processing, so that the copy keeps the values
                    // as first read and serves as the original values for each job.
                    m_responseJTValuesCopy = m_responseJTValues.cloneIDataDoc();
                    status = processJTResponse(m_responseJTValues, data);
                    System.out.println("^^^^^^^^^^^^^^^^JobTicket:JT Response is not null return status is " + status);
                } else {
                    System.out.println("^^^^^^^^^^^^^^^^JobTicket:JT Response returned as null -saving data with cancel selected");
                    // When no response comes back, the save runs with button value 1 and the read
                    // still returns OK, so the caller cannot tell this case from a good read.
                    saveEntireJTData(data, 1);
                    System.out.println("^^^^^^^^^^^^^^^^JobTicket:JT Response returned as null -saving data suceeded");
                }
            }
        } else {
            int jobCount = data.getJobDataCount();
            if (jobCount > 0) {
                Integer[] jobID = new Integer[jobCount];
                String[] jtPath = new String[jobCount];
                IDataGroup[] CookieGroup = new IDataGroup[jobCount];
                Map[] JobParams = new Map[jobCount];
    
    
                Enumeration enumer = data.getJobDataEnumeration();
                // Collects the same job fields as fillSaveJobsData, except changed values, so all
                // jobs can be requested in one bean call.
                for (int index = 0; enumer.hasMoreElements() && index < jobCount; index++) {
                    JobData currentJobData = (JobData)enumer.nextElement();
                    jobID[index] = currentJobData.getJobID();
                    jtPath[index] = currentJobData.getName();
                    CookieGroup[index] = currentJobData.getCookieGroup();
                    JobParams[index] = currentJobData.getJobParams();
    
                    logInfo("readJTData - jt: " + jtPath[index]);
                    logInfo("readJTData - id: " + jobID[index]);
                }            
                
                JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
                m_responseJTValues = jobTicketDocBean.getJobTicket(jobID, jtPath, CookieGroup, readOnly, JobParams, m_testMode);
    
                if (m_responseJTValues != null) {
                    m_responseJTValuesCopy = m_responseJTValues.cloneIDataDoc();
                    status = processJTResponse(m_responseJTValues, data);
                    System.out.println("^^^^^^^^^^^^^^^^JobTicket:JT Response is not null return status is " + status);
                } else {
                    System.out.println("^^^^^^^^^^^^^^^^JobTicket:JT Response returned as null -saving data with cancel selected");
                    saveEntireJTData(data, 1);
                    System.out.println("^^^^^^^^^^^^^^^^JobTicket:JT Response returned as null -saving data suceeded");
                }
            }
        }
        logInfo("readJTData - end");

        return status;
    }

    /**
     * Works on the fields m_responseJTValues and m_responseJTValuesCopy, stepping through their
     * response groups in pairs so each job gets both its current and its original values.
     */
    protected int processJTResponse(IDataDoc response, JTModel data)
    {
        logInfo("processJTResponse - start");
        int status = CODE_STATUS_OK;
        if (status == CODE_STATUS_OK) {
            try {

                if (m_responseJTValues != null) {
                    IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(m_responseJTValues);
                    IDataGroup dataOriginal = JobTicketUtils.getDataResponseGroup(m_responseJTValuesCopy);
                    dataCurrent.rewind();
                    dataOriginal.rewind();
                    IDataGroup jobCurrentGroup = dataCurrent.nextIDataGroup();
                    IDataGroup jobOriginalGroup = dataOriginal.nextIDataGroup();
                    if (jobCurrentGroup != null && jobOriginalGroup != null) {
                        // The first job's STATUS decides whether any values are loaded. Processing
                        // goes on only for OK or STATUS_ERROR_JOB_IN_USE; for any other status the
                        // model is left unchanged and that status is returned.
                        status = getJobResponseStatus(jobCurrentGroup);

                    } else {
                        logInfo("processJTResponse - no job data");
                        status = STATUS_ERROR;
                    }
                    if(status == CODE_STATUS_OK || status == STATUS_ERROR_JOB_IN_USE){
                        // Stops as soon as either doc runs out of groups, so an unmatched extra
                        // group in one of them is ignored.
                        while (jobCurrentGroup != null && jobOriginalGroup != null) {
                            // The job name comes from JTPath, then VirtualPrinter, then JTTPath.
                            // Only a JTPath group re-reads STATUS, and each one overwrites the
                            // result; for example, JTPath groups with STATUS 0 and then 5 return
                            // 5.
                            IDataParam jobParam = jobCurrentGroup.getIDataParamByName("JTPath");
                            String jobName = null;
                            if (jobParam != null) {
                                jobName = jobParam.getStringValue();
                                //check if status exist and update status

                                IDataParam statusParam = jobCurrentGroup.getIDataParamByName("STATUS");
                                if (statusParam != null){
                                    status = statusParam.getIntValue();
                                }
                            } else {
                                jobParam = jobCurrentGroup.getIDataParamByName("VirtualPrinter");
                                if (jobParam != null)
                                    jobName = jobParam.getStringValue();
                                else {
                                    jobParam = jobCurrentGroup.getIDataParamByName("JTTPath");
                                    if (jobParam != null)
                                        jobName = jobParam.getStringValue();
                                }
                            }
                            if (jobName != null) {
                                JobData currentJobData = data.getJobData(jobName);
                                if (currentJobData != null) {
                                    // Both tables are built from the same position in the two
                                    // docs; configuration entries are added only to the current
                                    // table before both go to the JobData.
                                    Hashtable currentValues = JobTicketUtils.fillJTHashData(jobCurrentGroup);
                                    Hashtable originalValues = JobTicketUtils.fillJTHashData(jobOriginalGroup);
                                    fillConfigurationValues(currentValues);
                                    currentJobData.setJobValues(originalValues, currentValues);
                                }
                            } else {
                                logInfo("processJTResponse - jobName == null");
                                // A group with none of the three name parameters sets STATUS_ERROR
                                // but does not stop the loop, so later groups are still loaded and
                                // may overwrite the status.
                                status = STATUS_ERROR;
                            }
                            jobCurrentGroup = dataCurrent.nextIDataGroup();
                            jobOriginalGroup = dataOriginal.nextIDataGroup();
                        }
                    }
                } else {
                    logInfo("processJTResponse - m_responseJTValues == null");
                    status = STATUS_ERROR;
                }
            } catch (Exception e) {
                e.printStackTrace();
                logInfo("processJTResponse - Exception " + e.getMessage());
                // Any exception while walking the response gives STATUS_ERROR; values already set
                // on earlier jobs stay.
                status = STATUS_ERROR;
            }
        }
        logInfo("processJTResponse - end");
        return status;
    }

    protected int getJobResponseStatus(IDataGroup jobCurrentGroup)
    {
        int status = CODE_STATUS_OK;
        IDataParam jobParam = jobCurrentGroup.getIDataParamByName("STATUS");
        // A group without a STATUS parameter counts as OK.
        if (jobParam != null)
            status = jobParam.getIntValue();
        return status;
    }


    /**
     * Reads one job with readOnly always true, whatever the model's mode. A null JobData skips the
     * read and returns OK.
     */
    protected int readReadOnlyJTData(JobData data)
    {
         logInfo("readReadOnlyJTData - start");
          int status = CODE_STATUS_OK;
          boolean readOnly =true;
          
          if(data != null){

              Integer[] jobID = new Integer[1];
              String[] jtPath = new String[1];
              IDataGroup[] CookieGroup = new IDataGroup[1];
              Map[] jobData = new Map[1];
  
              
              jobID[0] = data.getJobID();
              jtPath[0] = data.getName();
              CookieGroup[0] = data.getCookieGroup();
              jobData[0] = data.getJobParams();

              logInfo("readReadOnlyJTData - jt: " + jtPath[0]);
              logInfo("readReadOnlyJTData - id: " + jobID[0]);
                      
              JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
              m_responseJTValues = jobTicketDocBean.getJobTicket(jobID, jtPath, CookieGroup, readOnly, jobData, m_testMode);
              // The copy is the same object, not a clone; the single-job processJTResponse reads
              // only the current doc.
              m_responseJTValuesCopy = m_responseJTValues;
              status = processJTResponse( data);
                  
          }

          logInfo("readReadOnlyJTData - end");
          return status;

      }

      /**
       * Uses only the first response group. The same table is passed as both original and current,
       * so the job starts with no differences between them.
       */
      protected int processJTResponse(JobData data)
      {
          logInfo("processJTResponse - start");
          int status = CODE_STATUS_OK;
          try {

              if (m_responseJTValues != null) {
                  IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(m_responseJTValues);
                  dataCurrent.rewind();
                  IDataGroup jobCurrentGroup = dataCurrent.nextIDataGroup();
                  if (jobCurrentGroup == null) {
                      logInfo("processJTResponse - no job data");
                      status = STATUS_ERROR;
                  } else {
                      Hashtable currentValues = JobTicketUtils.fillJTHashData(jobCurrentGroup);
                      fillConfigurationValues(currentValues);
                      data.setJobValues(currentValues,currentValues);
                  }
              } else {
                  logInfo("processJTResponse - m_responseJTValues == null");
                  status = STATUS_ERROR;
              }
          } catch (Exception e) {
              e.printStackTrace();
              logInfo("processJTResponse - Exception " + e.getMessage());
              status = STATUS_ERROR;
          }
          logInfo("processJTResponse - end");
          return status;
      }

    /**
     * Adds each configuration parameter as "CONFIG_" plus its name, replacing any existing entry.
     * For example, a parameter named Units with value 2 becomes CONFIG_Units = 2. Null values are
     * skipped, and a parameter whose value cannot be read is logged and skipped.
     */
    protected void fillConfigurationValues(Hashtable jtHash)
    {
        if (jtHash != null && m_configurationValues != null) {
            IDataGroup conficBody = m_configurationValues.getBody();
            // Rewinds first so iteration always starts at the first parameter, even if the body
            // was walked before.
            conficBody.rewindParams();
            IDataParam param = conficBody.nextIDataParam();
            while (param != null) {
                try {
                    Object value = DataDocUtils.getParameterValue(param);
                    if (value != null) {
                        jtHash.put("CONFIG_" + param.getName(), value);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                param = conficBody.nextIDataParam();
            }
        }
    }


    /**
     * Pushes each job's changed values back into its group of the response doc, finding the job
     * name the same way processJTResponse does. Original groups are advanced only to keep the loop
     * in step; all failures are logged and swallowed.
     */
    protected void saveJTXMLData(JTModel data)
    {
        try {

            if (m_responseJTValues != null) {
                if (data.getJobDataCount() > 0) {
                    IDataGroup dataCurrent = JobTicketUtils.getDataResponseGroup(m_responseJTValues);
                    IDataGroup dataOriginal = JobTicketUtils.getDataResponseGroup(m_responseJTValuesCopy);
                    dataCurrent.rewind();
                    dataOriginal.rewind();
                    IDataGroup jobCurrentGroup = dataCurrent.nextIDataGroup();
                    IDataGroup jobOriginalGroup = dataOriginal.nextIDataGroup();
                    while (jobCurrentGroup != null && jobOriginalGroup != null) {
                        IDataParam jobParam = jobCurrentGroup.getIDataParamByName("JTPath");
                        String jobName = null;
                        if (jobParam != null)
                            jobName = jobParam.getStringValue();
                        else {
                            jobParam = jobCurrentGroup.getIDataParamByName("VirtualPrinter");
                            if (jobParam != null)
                                jobName = jobParam.getStringValue();
                            else {
                                jobParam = jobCurrentGroup.getIDataParamByName("JTTPath");
                                if (jobParam != null)
                                    jobName = jobParam.getStringValue();
                            }
                        }
                        if (jobName != null) {
                            JobData currentJobData = data.getJobData(jobName);
                            if (currentJobData != null) {
                                Hashtable difHash = currentJobData.getDifferentValuesCollection();
                                JobTicketUtils.updateFromHash(jobCurrentGroup, difHash);
                            }
                        }
                        jobCurrentGroup = dataCurrent.nextIDataGroup();
                        jobOriginalGroup = dataOriginal.nextIDataGroup();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            logInfo("saveJTXMLData - Exception " + e.getMessage());
        }
    }

    /**
     * Builds the shared configuration doc: it creates the doc once, clears its body, copies in the
     * type "1" keys from client preferences and then the type "2" keys from the server doc, and
     * finally adds the result to the model's general values.
     */
    protected int loadConfiguration(JTModel data)
    {
        logInfo("loadConfiguration - start");
        int status = CODE_STATUS_OK;


        try {
            if (m_configurationValues == null) {
                IDataDocFactory dataDocFactory = DataDocFactory.getInstance();
                m_configurationValues = dataDocFactory.createDataDoc();
            }
        } catch (Exception e) {
            e.printStackTrace();
            logInfo("loadConfiguration - Exception " + e.getMessage());
        }
        IDataGroup conficBody = m_configurationValues.getBody();
        // Cleared on every call so parameters from an earlier load do not pile up, because both
        // sources below only append with addByCopy.
        conficBody.cleanContent();

        if (m_configurationProperties == null) {
            m_configurationProperties = new Properties();
            try {

                m_configurationProperties = Utils.loadProperties(CONFIGURATION_PROPERTY_FILE_NAME);
            } catch (Exception e) {
                e.printStackTrace();
                logInfo("loadConfiguration - Exception " + e.getMessage());
            }
        }
        try {
            Preferences preferences = Preferences.getInstance();
            if(preferences != null){
                IDataGroup localGroup = preferences.GetClientConfig();

                if(localGroup != null){

                    Enumeration enumer = m_configurationProperties.propertyNames();
                    while (enumer.hasMoreElements()) {
                        String key = (String)enumer.nextElement();
                        String type = m_configurationProperties.getProperty(key);
                        // A key is looked up by relative path in the client config group; a
                        // missing parameter is logged and left out.
                        if (CONFIGURATION_LOCAL.equals(type)) {
                            IDataParam param = localGroup.GetParamByRelPath(key);
                            if(param !=null){
                                conficBody.addByCopy(param);
                                logInfo("loadConfiguration - CONFIGURATION_LOCAL param: " + key);
                            } else {
                                logInfo("loadConfiguration - CONFIGURATION_LOCAL (preferences.GetClientConfig())param is null " + key);
                            }
                        }

                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            logInfo("loadConfiguration - Exception " + e.getMessage());
        }
          try {
            // If the bean is not a ConfigurationDocBean, the cast fails and the catch below skips
            // all server parameters.
            ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)getDocBean("CONFIGURATION");
             if (configurationDocBean != null) {
                 IDataDoc doc = configurationDocBean.getCurrentInfo();
                 IDataGroup body = doc.getBody();
                 if(body !=null){
                     Enumeration enumer = m_configurationProperties.propertyNames();
                     while (enumer.hasMoreElements()) {
                         String key = (String)enumer.nextElement();
                         String type = m_configurationProperties.getProperty(key);
                         if (CONFIGURATION_SERVER.equals(type)) {
                             IDataParam param = body.GetParamByRelPath(key);
                             if(param !=null){
                                 conficBody.addByCopy(param);
                                 logInfo("loadConfiguration - CONFIGURATION_SERVER param: " + key);
                             } else {
                                 logInfo("loadConfiguration - CONFIGURATION_SERVER from configurationDocBean.getCurrentInfo() body param is null " + key);
                             }
                         }

                     }
                 }

             }

         } catch (Exception e) {
             e.printStackTrace();
             logInfo("loadConfiguration - Exception " + e.getMessage());
         }

        // The model's general values get the same CONFIG_ entries that each job's current values
        // get during a read.
        Hashtable generalHash = data.getGeneralValuesCollectionn();
        fillConfigurationValues(generalHash);

        logInfo("loadConfiguration - end");
        return status;

    }


    /**
     * Protected lookups kept in their own methods, so a subclass can override them to supply other
     * doc beans or parsers.
     */
    protected DocBean getDocBean(String Guid)
    {
        return DocManager.GetDocBean(Guid);
    }

    protected ResourcesParser getResourceParser()
    {
        return ResourcesParser.getInstance();
    }

    protected int loadResources(JTModel data)
    {

        logInfo("loadResources - start");

        int status = CODE_STATUS_OK;
        ResourcesParser resourcesParser = getResourceParser();
        // Runs on every load; close removes the listener again.
        resourcesParser.addOptionalValuesChangedListener(m_resourcesChangedListener);

        // The static properties load only once, but resource keys are added to each model's
        // optional-value keys on every call.
        if (m_resourceProperties == null) {
            m_resourceProperties = new Properties();
            try {
                m_resourceProperties = Utils.loadProperties(RESOURCES_PROPERTY_FILE_NAME);
            } catch (Exception e) {
                e.printStackTrace();
                logInfo("loadResources - Exception " + e.getMessage());
            }
        }

        // Changes the model's own key Vector in place; the contains check keeps repeated loads
        // from adding a key twice.
        Vector optionalKeyVector = data.getOptionalValuesKeys();
        Enumeration enumer = m_resourceProperties.propertyNames();
        while (enumer.hasMoreElements()) {
            String keyName = (String)enumer.nextElement();
            if (!optionalKeyVector.contains(keyName)) {
                optionalKeyVector.addElement(keyName);
                logInfo("loadResources - add resource: " + keyName);
            }
        }

        logInfo("loadResources - end");
        return status;
    }

    /**
     * Passes on only changed entries whose resource type is "2". For example, with A of type "2"
     * and B of type "1", a change to both fires an event holding only A. If a value is not a
     * ValueList, the cast throws and ends the loop, but entries collected before it are still
     * fired.
     */
    protected void resourcesChanged(com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent event)
    {
        logInfo("resourcesChanged - start");

        if (event != null) {
            Hashtable table = event.getChangedData();
            if (table != null) {
                Hashtable changedData = new Hashtable();
                Enumeration enumer = table.keys();
                try {
                    while (enumer.hasMoreElements()) {
                        String name = (String)enumer.nextElement();
                        String resourceType = m_resourceProperties.getProperty(name);
                        if (resourceType != null && RESOURCES_TYPE_LOAD_EVENT.equals(resourceType)) {
                            ValueList values = (ValueList)table.get(name);
                            if (values != null) {
                                changedData.put(name, values);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logInfo("resourcesChanged - Exception " + e.getMessage());
                }
                // Nothing is fired when no entry qualifies, so listeners never receive an empty
                // table.
                if (changedData.size() > 0) {
                    fireOptionalValuesChanged(changedData);
                }
            }
        }
        logInfo("resourcesChanged - end");
    }

    /**
     * Inner, non-static class that turns the ResourcesParser listener type into a call on this
     * parser; it keeps a reference to its parser.
     */
    class ResourcesChangedListener implements com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener{
        public void optionalValuesChanged(com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent e)
        {
            resourcesChanged(e);

        }

    }


    /**
     * Manual run: builds a model with one job path of type 1 in mode 1, reads it in full, then
     * changes two values and reads them back.
     */
    public static void main(String[] args)
    {
        JTModel data = new JTModel();


        String[] jobPath = {"D:\\output\\ATF_A3.ps_386547057.jt"};
        int[] type = {1};

        int mode = 1;
        data.init(jobPath, type, null, null, mode);
        JTDataParser parser = new JTDataParser();

        parser.readEntireJTData(data);


        JobData jobData = data.getJobData("D:\\output\\ATF_A3.ps_386547057.jt");
        if(jobData != null){
            Hashtable newValues = new Hashtable();
            newValues.put("CopiesNumber", new Integer(20));
            newValues.put("BlackOverPrint", new Boolean(false));
            // Updates go through JobData, and getCurrentValue then returns the new values, such as
            // 20 copies.
            jobData.updateValues(newValues);
            Integer copies = (Integer)jobData.getCurrentValue("CopiesNumber");
            Boolean balckOP = (Boolean)jobData.getCurrentValue("BlackOverPrint");
            int i = 0;
        }
        data.getWidgetsValues("Brightness");

        int i = 0;
    }


}
