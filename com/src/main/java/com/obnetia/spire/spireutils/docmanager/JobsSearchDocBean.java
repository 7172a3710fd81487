/*
 * Runs a synchronous job search against a named server and publishes the results to registered
 * listeners. jobSearchRequest_Sync builds a REQUEST document carrying the search wildcard, a
 * result cap of 30 and a template name. It sends that with SendSync, wraps the reply's headers and
 * RESPONSE group in a ParseDataContainer and hands it to parseData. parseData checks the
 * STATUS/CODE value, turns each child of the JOBS group into a JobInfoData and fires one
 * JobsSearchDocBeanEvent. The bean is a lazily created singleton whose listener list is shared by
 * all callers.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Connector.ConnectorErrors;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;

/**This class handles the job search transactions.<br>
 * It invokes the server's job search function.<br>
 * And fires an event when search results are retrieved.*/
public class JobsSearchDocBean extends DocBean implements DocManagerDefs{
 
    /**Server info data group*/
    public static final String SERVER_INFO_GROUP = "ServerInfo";
    /**Server name parameter*/
    public static final String SERVER_NAME_PARAM = "ServerName";
	
    /**Search function name suffix*/
    public static final String SEARCH_FOR_JOB_FUNCTION_SUFFIX = ".SearchForJob";
	/**
	 * WILDCARD and MAX_SEARCH_RESULTS are request params, and MAX_SEARCH_RESULTS is also read back
	 * from the response into the event's result counter.
	 */
	public static final String WILDCARD_PARAM = "WILDCARD";
    public static final String MAX_SEARCH_RESULTS_PARAM = "MAX_SEARCH_RESULTS";
    public static final String SEARCH_FOR_JOB_TEMPLATE_VALUE = "SearchForJobTemplate";
    
	
	/**
	 * Response layout read by parseData: RESPONSE holds JOBS, which holds MORE_JOBS plus one child
	 * group per job carrying the params named below.
	 */
	public static final String JOBS_GROUP = "JOBS";
	public static final String JOB_GROUP = "JOB";
	public static final String MORE_JOBS_PARAM = "MORE_JOBS"; 
    public static final String JOB_STATE_PARAM = "JobState";
	public static final String JOB_DISPLAY_NAME_PARAM = "JobDisplayName";
	public static final String JOB_OWNER_PARAM = "JobOwner";
	public static final String SUBMIT_TIME_PARAM = "SubmitTime";
	public static final String PAGES_PARAM       = "PagesToProcess";
	public static final String NUM_COPIES_PARAM  = "NumCopies";
	public static final String FILE_SIZE_PARAM   = "FileSize";
	public static final String JOB_DATA_TYPE_PARAM = "JobDataType";
	
    /**
     * Upper bound on results asked for in every request built by buildJobSearchRequest.
     */
    public static final int MAX_SEARCH_RESULTS  = 30;
	
    private static JobsSearchDocBean instance;
    private ArrayList listeners = new ArrayList();
    
    private final static Logger logger = Logger.getLogger(JobsSearchDocBean.class.getName());
   
    private boolean testMode = false; 

    private JobsSearchDocBean() {
        super("LAUNCHER_CADP_JOBS_SEARCH",null);
        
    }
    
    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized JobsSearchDocBean getInstance() {
        if (instance == null) instance = new JobsSearchDocBean();
        return instance;
    }
    
    public synchronized void addJobsSearchDocBeanEventListener(JobsSearchDocBean.JobsSearchDocBeanEventListener l) { listeners.add(l); }
    public synchronized void removeJobsSearchDocBeanEventListener(JobsSearchDocBean.JobsSearchDocBeanEventListener l) { listeners.remove(l); }
    public void fireJobsSearchDocBeanEvent(JobsSearchDocBean.JobsSearchDocBeanEvent e) {
        ArrayList clonedList;
        // The list is copied under the lock so listeners are called on a snapshot, and a listener
        // that adds or removes listeners during delivery does not disturb the iteration.
        synchronized(this) { clonedList = (ArrayList)listeners.clone(); }
        Iterator it = clonedList.iterator();
        while(it.hasNext()) { ((JobsSearchDocBean.JobsSearchDocBeanEventListener)it.next()).jobsInfo(e); }
    }
    
    /**
     * Pairs the reply's header group with its RESPONSE body group and returns null when there is
     * no reply, which jobSearchRequest_Sync never passes in.
     */
    private synchronized DocBean.ParseDataContainer createParseDataContainer(IDataDoc aResponse){
      DocBean.ParseDataContainer pdc = null;
      if(aResponse != null){
          IDataGroup headerGroup = aResponse.getHeaders();
          IDataGroup responseGroup = aResponse.getBody().getIDataGroupByName("RESPONSE");
      
          pdc = new DocBean.ParseDataContainer(responseGroup,null, headerGroup);
      }
      return pdc;
    }
    
    /**
     * Left empty because this bean reads results only through the ParseDataContainer overload
     * below.
     */
    public void parseData(IDataGroup data){}
    
    /**
     * Listener callbacks run inside this synchronized method, so other threads trying to add or
     * remove listeners wait on this bean's monitor until every listener returns.
     */
    public synchronized void parseData(DocBean.ParseDataContainer dataContainer){
        List jobs = null;
        String serverHostName = null; 
        int resultCounter = -1;
        boolean moreResults = false;
        int jobState = -1;
        String jobDisplayName =  null;
        String jobOwner =  null;
        Calendar submitTime =  null;
        int pages = -1;
        int numCopies = -1;
        float fileSize = -1.0f;
        int jobDataType = -1;
    	
    	
        // Read before the status is checked, so the header must contain ServerInfo/ServerName even
        // on failed replies.
        serverHostName = dataContainer.getHeaderGroup().getIDataGroupByName(SERVER_INFO_GROUP).getIDataParamByName(SERVER_NAME_PARAM).getStringValue();
        
        IDataGroup responseGroup = dataContainer.getResponseGroup();
        
        Integer statusCode = getErrorStatusCode(responseGroup);
        // A missing STATUS group or CODE param yields null and is treated as failure: a warning is
        // logged and no event is fired, so listeners hear nothing about failed searches.
        if ( (statusCode != null) &&  (ConnectorErrors.IsSuccess(statusCode.intValue())==true) ) {
            
            // resultCounter comes from the response's MAX_SEARCH_RESULTS param, not from the
            // number of jobs parsed; the array length gives the actual count.
            resultCounter = responseGroup.getIDataParamByName(MAX_SEARCH_RESULTS_PARAM).getIntValue();
            IDataGroup jobsGroup = responseGroup.getIDataGroupByName(JOBS_GROUP);
            moreResults = jobsGroup.getIDataParamByName(MORE_JOBS_PARAM).getBooleanValue();
            // Rewinding first makes nextIDataGroup start at the first child group.
            jobsGroup.rewindGroups();
            IDataGroup jobGroup = jobsGroup.nextIDataGroup();
            jobs = new ArrayList();
            // Every child group of JOBS is parsed as a job whatever its name, and each must carry
            // all eight params. For example, three child groups give a three-element array, and an
            // empty JOBS group still fires an event with a zero-length array.
            while ( jobGroup != null ) {
            	jobState       = jobGroup.getIDataParamByName(JOB_STATE_PARAM).getIntValue();
            	jobDisplayName = jobGroup.getIDataParamByName(JOB_DISPLAY_NAME_PARAM).getStringValue();
            	jobOwner       = jobGroup.getIDataParamByName(JOB_OWNER_PARAM).getStringValue();
            	submitTime     = jobGroup.getIDataParamByName(SUBMIT_TIME_PARAM).getDateValue();
            	pages          = jobGroup.getIDataParamByName(PAGES_PARAM).getIntValue();
            	numCopies      = jobGroup.getIDataParamByName(NUM_COPIES_PARAM).getIntValue();
                fileSize       = jobGroup.getIDataParamByName(FILE_SIZE_PARAM).getFloatValue();
                jobDataType    = jobGroup.getIDataParamByName(JOB_DATA_TYPE_PARAM).getIntValue();
                
                // The argument order differs from the order read above: name, data type, owner,
                // submit time, size, copies, pages, state.
                JobInfoData aJobInfo = new JobInfoData(jobDisplayName, jobDataType, 
                        jobOwner, submitTime,  fileSize, numCopies, pages, jobState);
                jobs.add(aJobInfo);
                jobGroup = jobsGroup.nextIDataGroup();
            }
            // toArray with a correctly sized typed array fills and returns that same array, so the
            // cast to JobInfoData[] holds.
            JobInfoData[] jobsInfoDataArray = new JobInfoData[jobs.size()];
            jobsInfoDataArray = (JobInfoData[]) jobs.toArray(jobsInfoDataArray);
            JobsSearchDocBeanEvent event = new JobsSearchDocBeanEvent(this,
                serverHostName, jobsInfoDataArray,resultCounter,moreResults);
            
            fireJobsSearchDocBeanEvent(event);
        }
        else {
            // statusCode prints as null when the reply carried no code.
            logger.warn("Got Search Un Successive Status Code == " + statusCode);
        }
    }

    /**Returns the status code of the response group, or null if there is none.*/
    private Integer getErrorStatusCode(IDataGroup responseGroup){
    	// Each level is null-checked, so a reply without RESPONSE, STATUS or CODE yields null
    	// rather than throwing.
    	Integer statusCode = null;
    	if(responseGroup != null){
            IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
            if(statusGroup != null){
                IDataParam code = statusGroup.getIDataParamByName("CODE");
                if(code != null){
                    statusCode = new Integer( code.getIntValue() );
                }
            }
        }
    	return statusCode;
    }
    
	/**
	 * Sends through SendSync with the given timeout and server name, and a null reply ends the
	 * call without any event. If the calling thread's interrupt flag is set once the reply is
	 * back, the reply is dropped without parsing, so an interrupted search fires no event.
	 */
	public void jobSearchRequest_Sync(String serverHostName, String strToSearch, long timeOut) {
        logger.debug("jobSearchRequest_Sync:: Current Thread: " + Thread.currentThread());
      
        IDataDoc request = buildJobSearchRequest(strToSearch);
        IDataDoc response = null;
      
        
        response = SendSync(request,timeOut,serverHostName);
        
        if(response != null){
            DocBean.ParseDataContainer c = createParseDataContainer(response);
        
            if(!Thread.currentThread().isInterrupted()){
                parseData(c);
            }
        }
    }
	
	/**
	 * Builds a REQUEST group with FUNCTION, the wildcard text, the result cap and the template
	 * name. It returns null and logs the error if the document factory cannot be configured.
	 */
	protected IDataDoc buildJobSearchRequest(String strToSearch) {
	    IDataDocFactory factory = null;
        IDataDoc request = null;
        try{
            factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
	        IDataGroup requestGroup = request.getBody().addIDataGroup("REQUEST","");
	        requestGroup.addIDataParam("FUNCTION", "CADP.SearchForJob");
            requestGroup.addIDataParam(WILDCARD_PARAM, strToSearch);
            requestGroup.addIDataParam(MAX_SEARCH_RESULTS_PARAM, MAX_SEARCH_RESULTS);
            requestGroup.addIDataParam("TemplateName", SEARCH_FOR_JOB_TEMPLATE_VALUE);
	    }
        catch(ParserConfigurationException ex){
           logger.error("",ex);
           request = null;
        }    
	    return request;
	}
    
    /**Information class for a single job*/
    public static class JobInfoData {
        /**
         * Values copied from one JOB group of the response and fixed by the constructor, since
         * there are no setters.
         */
        private int jobState;
        private String jobDisplayName;
        private String jobOwner;
        private Calendar submitTime;
        private int pages;
        private int numCopies;
        private float fileSize;
        private int jobDataType;
        
        public JobInfoData(String jobDisplayName, int jobDataType,
                          String jobOwner, Calendar submitTime, float fileSize, int numCopies, int pages,
                          int jobState) {
            super();
            this.fileSize = fileSize;
            this.jobDataType = jobDataType;
            this.jobDisplayName = jobDisplayName;
            this.jobOwner = jobOwner;
            this.jobState = jobState;
            this.numCopies = numCopies;
            this.pages = pages;
            this.submitTime = submitTime;
        }

        public float getFileSize() {
            return fileSize;
        }

        public int getJobDataType() {
            return jobDataType;
        }

        public String getJobDisplayName() {
            return jobDisplayName;
        }

        public String getJobOwner() {
            return jobOwner;
        }

        public int getJobState() {
            return jobState;
        }

        public int getNumCopies() {
            return numCopies;
        }

        public int getPages() {
            return pages;
        }

        public Calendar getSubmitTime() {
            return submitTime;
        }
        
    }
    /**The event carries the results of a job search*/
    public static class JobsSearchDocBeanEvent extends EventObject {
        /**
         * Set once in the constructor; getJobInfoData returns the same array reference that
         * parseData built.
         */
        private String serverHostName;
        private int resultCounter;
        private boolean moreResults; 
        private JobInfoData[] jobsInfoData;
        
        public JobsSearchDocBeanEvent(Object source, String aServerHostName, JobInfoData[] jobsInfoData, 
                                      int resultCounter, boolean moreResults) {
            super(source);
            this.serverHostName = aServerHostName;
            this.jobsInfoData = jobsInfoData;
            this.resultCounter = resultCounter;
            this.moreResults = moreResults;
        }

        public JobInfoData[] getJobInfoData() {
            return jobsInfoData;
        }

        /**
         * Returns the MAX_SEARCH_RESULTS value from the response, not the array length.
         */
        public int getResultsCounter() {
            return resultCounter;
        }

        /**
         * Mirrors the MORE_JOBS flag of the response's JOBS group.
         */
        public boolean isMoreResults() {
            return moreResults;
        }

		public String getServerHostName() {
			return serverHostName;
		}
    }
    /**
     * jobsInfo is called once per successful parseData, on the thread that called parseData.
     */
    public interface JobsSearchDocBeanEventListener extends EventListener { public void jobsInfo(JobsSearchDocBean.JobsSearchDocBeanEvent e); }
    
}
