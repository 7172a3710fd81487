/*
 * Bridges a job preview editor service: it builds request documents and sends them, and turns
 * incoming named event groups back into typed listener notifications. Each request method fills a
 * REQUEST group whose FUNCTION param names the operation, then calls Send, or SendSync where a
 * status code is read back (sendOpenSession, sendAcquireJob). Inbound, parseData walks the event
 * groups, wraps each in an event object and hands it to m_eventSender. Job-structure pages are
 * first gathered per job name in m_jobStructureMap until the matching AllReady group arrives.
 * sendEvent routes an event object by its runtime type to fire methods, which notify one of three
 * copy-on-write listener lists. One shared instance lives in a static field until Release clears
 * it.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.spireutils.docmanager.DocBean;

import java.awt.Point;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The constructor is protected, so code outside the package and subclasses can obtain an instance
 * only through getInstance.
 */
public class JobPreviewEditorDocBean extends DocBean {
    /**
     * Cached shared instance; null before the first getInstance call and again after Release.
     */
    protected static JobPreviewEditorDocBean thisBean = null;

    protected JobPreviewEditorDocBean() {
        super("PREVIEW_EDITOR", null);
    }

    
    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call until Release clears the field.
     */
    public static JobPreviewEditorDocBean getInstance()
    {
        if(thisBean == null) {
            thisBean = new JobPreviewEditorDocBean();
        }
        return thisBean;
    }
    /**
     * When true, each request method also writes its request document to a file via toFile before
     * sending it; every method uses a fixed file name, so repeated calls reuse that name.
     */
    public boolean isTestMode()
    {
        return m_testMode;
    }
    
    public void setTestMode(boolean testMode)
    {
    	m_testMode = testMode;
    }
    /**
     * Releases the base class, then drops the cached instance, so the next getInstance builds a
     * fresh bean with empty listener lists, an empty structure map and test mode off.
     */
    public void Release()
    {
        super.Release();
        thisBean = null;
    }    
    
    
    /**
     * Dispatches each top-level group of the container's data on its name, in order; a name not
     * listed here is skipped without notice. Every handler queues its result on m_eventSender
     * instead of notifying listeners directly.
     */
    public void parseData(ParseDataContainer dataContainer)
    {
        try {
            IDataGroup data = dataContainer.getDataGroup();
            IDataGroup eventGroupData;
        
            // Rewinding first makes sure the whole group list is read even if this data group was
            // iterated before.
            data.rewindGroups();
            eventGroupData = data.nextIDataGroup();
            while(eventGroupData != null) {
                String name = eventGroupData.getName();
                if("EventSaveJobAddPage".equals(name)) {
                    handleSaveJobAddPageEvent(eventGroupData);
                }
                else if("EventSaveJobAborted".equals(name)) {
                    handleSaveJobAbortedEvent(eventGroupData);
                }        
                else if("EventSaveJobFinished".equals(name)) {
                    handleSaveJobFinishedEvent(eventGroupData);
                }        
                else if("EventJobImpositionInfo".equals(name)) {
                    handleJobImpositionInfoEvent(eventGroupData);
                }        
                else if("EventJobMergeCandidatesAddJobs".equals(name)) {
                    handleEventJobMergeCandidatesAddJobs(eventGroupData);
                }        
                else if("EventJobMergeCandidatesAllReady".equals(name)) {
                    handleJobMergeCandidatesAllReadyEvent(eventGroupData);
                }        
                else if("EventPagePreviewProgress".equals(name)) {
                    handlePreviewProgressEvent(eventGroupData);
                }        
                else if("EventPreviewComplete".equals(name)) {
                    // Only the preview-complete handler receives the container's attachment; all
                    // other handlers see just their own group.
                    handlePreviewCompleteEvent(eventGroupData, dataContainer.getAttachment());
                }
                else if("EventCMYKValue".equals(name)) {
                    handleCMYKValueEvent(eventGroupData);
                }
                else if("EventPageSizeValue".equals(name)) {
                    handlePageSizeValueEvent(eventGroupData);
                }
                else if(PREVIEW_EDITOR_EVENT_JOB_STRUCTURE_ADD.equals(name)) {
                    handleJobStructureAddPagesEvent(eventGroupData);
                }
                else if(PREVIEW_EDITOR_EVENT_JOB_STRUCTURE_END.equals(name)) {
                    handleJobStructureAllReadyEvent(eventGroupData);
                }
                else if(PREVIEW_EDITOR_EVENT_IMP_JOB_STRUCTURE_ADD.equals(name)) {
                    handleImposedJobStructureAddPagesEvent(eventGroupData);
                }
                else if(PREVIEW_EDITOR_EVENT_IMP_JOB_STRUCTURE_END.equals(name)) {
                    handleImposedJobStructureAllReadyEvent(eventGroupData);
                }
                // Any exception that escapes a handler jumps to the catch below, so the groups
                // after the failing one are not processed in this pass.
                eventGroupData = data.nextIDataGroup();
            }
            
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void parseData(IDataGroup data)
    {
    
    
    }
    
    /**
     * Routes an event object by its runtime type to the fire method of the matching listener list.
     * A JobStructureEvent goes to the imposed notification when getIMPJobName returns a value and
     * to the plain one otherwise.
     */
    protected void sendEvent(EventObject event)
    {
        if(event instanceof JobStructureEvent) {
            if(((JobStructureEvent)event).getIMPJobName() != null) {
                fireImpJobStructureReady((JobStructureEvent)event);
            }
            else {
                fireJobStructureReady((JobStructureEvent)event);
            }    
        }    
        else if(event instanceof SaveJobAddPageEvent) {
            fireSaveJobAddPage((SaveJobAddPageEvent)event);
        }
        else if(event instanceof SaveJobAbortedEvent) {
            fireSaveJobJobAborted((SaveJobAbortedEvent)event);
        }    
        else if(event instanceof SaveJobFinishedEvent) {
            fireSaveJobJobFinished((SaveJobFinishedEvent)event);
        }    
        else if(event instanceof JobImpositionInfoEvent) {
            fireImpositionInfoReady((JobImpositionInfoEvent)event);
        }    
        else if(event instanceof PreviewProgressEvent) {
            fireUpdatePreviewProgress((PreviewProgressEvent)event);
        }    
        else if(event instanceof PreviewCompleteEvent) {
            firePreviewComplete((PreviewCompleteEvent)event);
        }    
        else if(event instanceof CMYKValueEvent) {
            fireCMYKValueComplete((CMYKValueEvent)event);
        }
        else if(event instanceof PageSizeValueEvent) {
            firePageSizeValueComplete((PageSizeValueEvent)event);
        }
        else if(event instanceof JobMergeCandidatesEvent) {
            fireJobMergeCandidatesAddJob((JobMergeCandidatesEvent)event);
        }    
        else {
            // a plain EventObject marks the end of the merge candidates list
            fireJobMergeCandidatesAllReady(event);
        }            
            
    }

    /**
     * Completes an imposed job structure: looks up the event gathered under the IMPJobName value,
     * removes it so a later AddPages group for that name starts a fresh event, and queues it. If
     * no AddPages group was seen for the name, nothing is queued. A missing param throws, is
     * caught here, and parseData carries on with the next group.
     */
    protected void handleImposedJobStructureAllReadyEvent(IDataGroup eventGroupData) {
        JobStructureEvent event;
        IDataParam param;
        String jobName;
        try {
            param = eventGroupData.getIDataParamByName("IMPJobName");
            jobName = param.getStringValue();
            event = (JobStructureEvent)m_jobStructureMap.get(jobName);
            if(event != null) {
                m_jobStructureMap.remove(jobName);
                m_eventSender.addEventToSend(event);
            }    
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first AddPages group for a name creates the event from that group; each later one is
     * appended with addPages. Example: AddPages(A), AddPages(A), AllReady(A) queues one event
     * holding both batches, and a second AllReady(A) then finds no entry and queues nothing. The
     * map is shared with the plain handlers and keyed only by the name string.
     */
    protected void handleImposedJobStructureAddPagesEvent(IDataGroup eventGroupData) {
        JobStructureEvent event;
        IDataParam param;
        String jobName;
        try {
            param = eventGroupData.getIDataParamByName("IMPJobName");
            jobName = param.getStringValue();
            event = (JobStructureEvent)m_jobStructureMap.get(jobName);
            if(event == null) {
                event = new JobStructureEvent(this,eventGroupData);
                m_jobStructureMap.put(jobName,event);
            }
            else {
                event.addPages(eventGroupData);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as the imposed variant, but the key is read from the JobName param.
     */
    protected void handleJobStructureAllReadyEvent(IDataGroup eventGroupData) {
        JobStructureEvent event;
        IDataParam param;
        String jobName;
        try {
            param = eventGroupData.getIDataParamByName("JobName");
            jobName = param.getStringValue();
            event = (JobStructureEvent)m_jobStructureMap.get(jobName);
            if(event != null) {
                m_jobStructureMap.remove(jobName);
                m_eventSender.addEventToSend(event);
            }    
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same accumulation as the imposed add handler, keyed by JobName; an entry stays in the map
     * until a matching AllReady group removes it.
     */
    protected void handleJobStructureAddPagesEvent(IDataGroup eventGroupData) {
        JobStructureEvent event;
        IDataParam param;
        String jobName;
        try {
            param = eventGroupData.getIDataParamByName("JobName");
            jobName = param.getStringValue();
            event = (JobStructureEvent)m_jobStructureMap.get(jobName);
            if(event == null) {
                event = new JobStructureEvent(this,eventGroupData);
                m_jobStructureMap.put(jobName,event);
            }
            else {
                event.addPages(eventGroupData);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each save-job progress group becomes one event that is queued at once, with no accumulation;
     * exceptions from the event constructor are not caught here and end parseData's loop.
     */
    protected void handleSaveJobAddPageEvent(IDataGroup eventGroupData) {
        SaveJobAddPageEvent event;
        
        event = new SaveJobAddPageEvent(this,eventGroupData);
        m_eventSender.addEventToSend(event);
    }

    protected void handleSaveJobAbortedEvent(IDataGroup eventGroupData) {
        SaveJobAbortedEvent event;
        
        event = new SaveJobAbortedEvent(this,eventGroupData);
        m_eventSender.addEventToSend(event);
    }

    protected void handleSaveJobFinishedEvent(IDataGroup eventGroupData) {
        SaveJobFinishedEvent event;
        
        event = new SaveJobFinishedEvent(this,eventGroupData);
        m_eventSender.addEventToSend(event);
    }

    /**
     * Imposition info arrives as a single group and is queued as one event.
     */
    protected void handleJobImpositionInfoEvent(IDataGroup eventGroupData) {
        JobImpositionInfoEvent event;
        
        event = new JobImpositionInfoEvent(this,eventGroupData);
        m_eventSender.addEventToSend(event);
    }

    /**
     * Unlike the other handlers, one incoming group yields several events, one per child group,
     * each describing one merge candidate.
     */
    protected void handleEventJobMergeCandidatesAddJobs(IDataGroup eventGroupData) {
        JobMergeCandidatesEvent event;
        IDataGroup jobGroup;
        
        // rewind resets the child-group cursor so that every candidate is read. Exceptions other
        // than IllegalArgumentException are not caught in this loop and end parseData's pass.
        eventGroupData.rewind();
        jobGroup = eventGroupData.nextIDataGroup();
        while(jobGroup != null) {
            try {
                event = new JobMergeCandidatesEvent(this,jobGroup);
                m_eventSender.addEventToSend(event);
            } catch (IllegalArgumentException e) {
                // A candidate whose data cannot be read is left out; the others are still sent.
                e.printStackTrace();
            }
            jobGroup = eventGroupData.nextIDataGroup();
        }
    }    
    /**
     * The group's content is ignored; a bare EventObject with this bean as source is queued, and
     * sendEvent routes it to jobMergeCandidatesAllReady because it matches no other type. Within
     * one parseData pass it is added after any candidate events from earlier groups.
     */
    protected void handleJobMergeCandidatesAllReadyEvent(IDataGroup eventGroupData) {
        EventObject event;
        
        event = new EventObject(this);
        m_eventSender.addEventToSend(event);
    }    

    protected void handlePreviewProgressEvent(IDataGroup eventGroupData) {
        PreviewProgressEvent event;
        
        event = new PreviewProgressEvent(this, eventGroupData);
        m_eventSender.addEventToSend(event);
    }

    /**
     * Passes the container's attachment to the event together with the group.
     */
    protected void handlePreviewCompleteEvent(IDataGroup eventGroupData, IAttachment attachment) {
        PreviewCompleteEvent event;
        
        event = new PreviewCompleteEvent(this, eventGroupData, attachment);
        m_eventSender.addEventToSend(event);
    }
    protected void handleCMYKValueEvent(IDataGroup eventGroupData) {
        CMYKValueEvent event;
        
        event = new CMYKValueEvent(this, eventGroupData);
        m_eventSender.addEventToSend(event);
    }
    
    protected void handlePageSizeValueEvent(IDataGroup eventGroupData) {
        PageSizeValueEvent event;
        
        event = new PageSizeValueEvent(this, eventGroupData);
        m_eventSender.addEventToSend(event);
    }


    
    /**
     * Uses SendSync and reads RESPONSE, then STATUS, then CODE from the reply. status starts at 2
     * and is returned unchanged when the reply is null or when building, sending or reading
     * throws, for example when a null jobType or jobID is unboxed with intValue. Otherwise the
     * reply's code is returned; JOB_ACQUIRING_SUCCEDED and JOB_IN_USE below name the codes 0 and
     * 1.
     */
    public int sendAcquireJob(String jobName, Integer jobType, String jtName, Integer jobID)
    {
        int                     status = 2;
        IDataDoc                openSessionRequest = null;
        IDataDoc                response = null;
        IDataDocFactory         factory;
        IDataGroup              groupRequest;
        IDataGroup              body;
        IDataGroup              response_grp;
        IDataGroup              status_grp;
    
        try {
            factory = DataDocFactory.getInstance();
            openSessionRequest = factory.createDataDoc();
            
            groupRequest = openSessionRequest.getBody().addIDataGroup("REQUEST","");
            // The FUNCTION value is the fixed prefix plus the suffix constant, giving
            // JobPreviewEditor.AcquireJob.
            groupRequest.addIDataParam("FUNCTION","JobPreviewEditor"+PREVIEW_EDITOR_ACQUIRE_JOB_REQUEST);
            groupRequest.addIDataParam("JobName",jobName);
            groupRequest.addIDataParam("JobType",jobType.intValue());
            groupRequest.addIDataParam("JobID",jobID.intValue());
            groupRequest.addIDataParam("JTName",jtName);

            response = SendSync(openSessionRequest); 
            if(response != null) {
                body = response.getBody();
                response_grp = body.GetGroupByRelPath("RESPONSE");
                status_grp = response_grp.getIDataGroupByName("STATUS");
                // If reading any of these three levels throws, the catch leaves status at 2.
                status = status_grp.getIDataParamByName("CODE").getIntValue();
            }
            else {
                System.out.println("response is null");
            }
            
        } catch(Exception e) {
            e.printStackTrace();
        }
        return status;
    }


    /**
     * Same SendSync pattern as sendAcquireJob, returning 2 when no code could be read. When the
     * code equals TOOL_IS_BUSY, the reply's RemoteClient param is stored for getRemoteClientName.
     */
    public int sendOpenSession()
    {
        int                     status = 2;
        IDataDoc                openSessionRequest = null;
        IDataDoc                response = null;
        IDataDocFactory         factory;
        IDataGroup              groupRequest;
        IDataGroup              body;
        IDataGroup              response_grp;
        IDataGroup              status_grp;
    
        try {
            factory = DataDocFactory.getInstance();
            openSessionRequest = factory.createDataDoc();
            
            groupRequest = openSessionRequest.getBody().addIDataGroup("REQUEST","");
            groupRequest.addIDataParam("FUNCTION","JobPreviewEditor"+PREVIEW_EDITOR_OPEN_SESSION_REQUEST);
            response = SendSync(openSessionRequest); 
            if(response != null) {
                body = response.getBody();
                response_grp = body.GetGroupByRelPath("RESPONSE");
                status_grp = response_grp.getIDataGroupByName("STATUS");
                status = status_grp.getIDataParamByName("CODE").getIntValue();
                if(status == TOOL_IS_BUSY) {
                    // remote_client is written only on a busy reply and is never reset, so after a
                    // later successful open it still holds the earlier name, or the empty string
                    // if no busy reply was ever received.
                    remote_client = response_grp.getIDataParamByName("RemoteClient").getStringValue();
                }
            }
            else {
                System.out.println("response is null");
            }
            
        } catch(Exception e) {
            e.printStackTrace();
        }
        return status;
    }
    
    /**
     * Returns the name recorded by the last busy reply to sendOpenSession, or an empty string.
     */
    public String  getRemoteClientName()
    {
        return remote_client;
    }
    
    /**
     * Sends the job structure as a series of AddPages requests of at most 50 pages each, then one
     * SaveJobEnd request that carries the same identifying params but no pages.
     */
    public void saveJobRequest(boolean isNewJob, String displayName, String jTName, int jobID, String jobName, 
                               int jobType, JobStructureInfo jobStructureInfo, boolean resumable_job)
    {
    	
        // A null jobStructureInfo throws here, outside any try, so the exception reaches the
        // caller and nothing is sent.
        int                     pageNum = jobStructureInfo.getTotalPagesNumber();
        int                     batchSize = 50;
        int                     page;
        
        // pages are sent in batches, followed by a closing SaveJobEnd request
        for(page=1;page<=pageNum;page+=batchSize) {
            IDataDoc                request = null;
            IDataDocFactory         factory;
            IDataGroup              groupRequest;


            // Each batch has its own try, so a failing batch is printed and the loop moves on to
            // the next; the end request is sent even if batches failed.
            try {
                factory = DataDocFactory.getInstance();
                request = factory.createDataDoc();
                
                groupRequest = request.getBody().addIDataGroup("REQUEST","");
                groupRequest.addIDataParam("FUNCTION","JobPreviewEditor"+PREVIEW_EDITOR_SAVE_JOB_ADD_PAGESREQUEST);
                groupRequest.addIDataParam("IsNewJob",isNewJob);
                // ResumableJob is added only when true; when false the param is left out rather
                // than sent as false.
                if (resumable_job) groupRequest.addIDataParam("ResumableJob",true);

                groupRequest.addIDataParam("DisplayName",displayName);
                groupRequest.addIDataParam("JTName",jTName);
                groupRequest.addIDataParam("JobID",jobID);
                groupRequest.addIDataParam("JobName",jobName);
                groupRequest.addIDataParam("JobType",jobType);
                // Pages go into a nested group with an empty name; toSaveIDataGroupBatch receives
                // the batch's first page and the batch size.
                IDataGroup jobStructureGroup = groupRequest.addIDataGroup("","");
                jobStructureInfo.toSaveIDataGroupBatch(jobStructureGroup,page,batchSize);
                if(m_testMode) {
                    // The start page is part of the file name, so each batch writes its own file,
                    // for example SaveJobRequestAddPages51.xml.
                    request.toFile("SaveJobRequestAddPages"+page+".xml");
                }    
            
                
                Send(request);     

                
                
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        
        }    
        {
            IDataDoc                request = null;
            IDataDocFactory         factory;
            IDataGroup              groupRequest;


            try {
                factory = DataDocFactory.getInstance();
                request = factory.createDataDoc();
                
                groupRequest = request.getBody().addIDataGroup("REQUEST","");
                groupRequest.addIDataParam("FUNCTION","JobPreviewEditor"+PREVIEW_EDITOR_SAVE_JOB_END_PAGESREQUEST);
                groupRequest.addIDataParam("IsNewJob",isNewJob);
                if (resumable_job) groupRequest.addIDataParam("ResumableJob",true);
                groupRequest.addIDataParam("DisplayName",displayName);
                groupRequest.addIDataParam("JTName",jTName);
                groupRequest.addIDataParam("JobID",jobID);
                groupRequest.addIDataParam("JobName",jobName);
                groupRequest.addIDataParam("JobType",jobType);
                if(m_testMode) {
                    request.toFile("SaveJobRequestEnd.xml");
                }    
                
                Send(request); 
            } catch(Exception ex) {
                ex.printStackTrace();
            }                
        }    
    }
    
   /**
    * Convenience overload that always sends a non-resumable save.
    */
   public void saveJobRequest(boolean isNewJob, String displayName, String jTName, int jobID, String jobName, 
                              int jobType, JobStructureInfo jobStructureInfo)
   {
       saveJobRequest(isNewJob,displayName,jTName,jobID,jobName,jobType,jobStructureInfo, false);
   }
   /**
    * The FUNCTION string is written out in full instead of being built from a suffix constant, and
    * no reply is read here.
    */
   public void abortSaveJobRequest(String jobName)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.AbortSaveJob");
           groupRequest.addIDataParam("JobName",jobName);
           if(m_testMode) {
               request.toFile("AbortSaveJobRequest.xml");
           }    
           
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }    

   
   /**
    * Asks for imposition info for one JT name with the fixed template name
    * JobImpositionInfoTemplate; no reply is read here.
    */
   public void getJobImpositionInfoRequest(String jtName)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetJobImpositionInfo");
           groupRequest.addIDataParam("JTName",jtName);
           groupRequest.addIDataParam("TemplateName","JobImpositionInfoTemplate");
           if(m_testMode) {
               request.toFile("GetJobImpositionInfoRequest.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
    
   
   }   
   
   /**
    * Identifies the job by name, type, ID and JT name, the same four keys that sendAcquireJob
    * sends.
    */
   public void getJobMergeCandidatesRequest(String jobName, int jobType, int jobID, String jtName)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetJobMergeCandidates");
           groupRequest.addIDataParam("JobName",jobName);
           groupRequest.addIDataParam("JobType",jobType);
           groupRequest.addIDataParam("JobID",jobID);
           groupRequest.addIDataParam("JTName",jtName);
           if(m_testMode) {
               request.toFile("GetJobMergeCandidatesRequest.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
   
      /**
       * Sends the same four job keys as getJobMergeCandidatesRequest plus the IncludeThumbnailInfo
       * flag.
       */
      public void getJobStructureRequest(String jobName, int jobType, int jobID, String jtName, boolean includeThumbnailInfo)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetJobStructure");
           groupRequest.addIDataParam("JobName",jobName);
           groupRequest.addIDataParam("JobType",jobType);
           groupRequest.addIDataParam("JobID",jobID);
           groupRequest.addIDataParam("JTName",jtName);
           groupRequest.addIDataParam("IncludeThumbnailInfo",includeThumbnailInfo);
           if(m_testMode) {
               request.toFile("GetJobStructure.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
   
   /**
    * Unlike the plain structure request, no JobID is sent; the job is identified by name, type and
    * JT name.
    */
   public void getImposedJobStructureRequest(String jobName, int jobType, String jtName)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetImposedJobStructure");
           groupRequest.addIDataParam("JobName",jobName);
           groupRequest.addIDataParam("JobType",jobType);
           groupRequest.addIDataParam("JTName",jtName);
           if(m_testMode) {
               request.toFile("GetImposedJobStructure.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
   
   /**
    * Requests a preview of one page, identified by its original job name, type, JT name, booklet
    * and page numbers, with the visible area given as two corner points and a frame ratio. The
    * replacement page and the three adjustment objects are optional, and each adds params only
    * when non-null. A null page or corner point, or a null boxed number inside the page, throws
    * inside the try and the request is not sent.
    */
   public void getPagePreviewRequest(PageInfo page,int separation, boolean previewMode, boolean afterMode,
                                     Point lopLeftLocation,Point bottomRightLocation,float frameRatio, PageInfo replacePage, 
                                     GradationInfo gradationInfo, HSLTableInfo hslInfo, BrightnessContrastInfo brContInfo)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
       System.out.println("DocBean: getPagePreviewRequest()");
       try {
           System.out.println("DocBean: getPagePreviewRequest() - start try block.");
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetPagePreview");
           groupRequest.addIDataParam("Separation",separation);
           groupRequest.addIDataParam("PreviewMode",previewMode);
           groupRequest.addIDataParam("AfterMode",afterMode);
           groupRequest.addIDataParam("JobName",page.getOriginalJobName());
           groupRequest.addIDataParam("JobType",page.getOriginalJobType().intValue());
           groupRequest.addIDataParam("JTName",page.getOriginalJTName());
           groupRequest.addIDataParam("BookletNum",page.getOriginalBookletNum().intValue());
           groupRequest.addIDataParam("PageNum",page.getOriginalPageNum().intValue());
           // The area is sent as four separate edges: the first point's x and y become left and
           // top, and the second point's x and y become right and bottom.
           groupRequest.addIDataParam("LocationLeft",lopLeftLocation.x);
           groupRequest.addIDataParam("LocationTop",lopLeftLocation.y);
           groupRequest.addIDataParam("LocationRight",bottomRightLocation.x);
           groupRequest.addIDataParam("LocationBottom",bottomRightLocation.y);
           groupRequest.addIDataParam("FrameRatio",frameRatio);
           if(replacePage != null) {
               System.out.println("DocBean: getPagePreviewRequest() - replacePage != null");
               groupRequest.addIDataParam("ReplacePageJobName",replacePage.getOriginalJobName());
               groupRequest.addIDataParam("ReplacePageJobType",replacePage.getOriginalJobType().intValue());
               groupRequest.addIDataParam("JTName",replacePage.getOriginalJTName());
               groupRequest.addIDataParam("ReplacePageBookletNum",replacePage.getOriginalBookletNum().intValue());
               groupRequest.addIDataParam("ReplacePagePageNum",replacePage.getOriginalPageNum().intValue());
           }    
           
           // Each adjustment object is handed the REQUEST group itself and adds its own params to
           // it.
           if(gradationInfo != null) {
               System.out.println("DocBean: getPagePreviewRequest() - gradationInfo != null");
               gradationInfo.addToIDataGroup(groupRequest);
           }    
           if(hslInfo != null) {
               System.out.println("DocBean: getPagePreviewRequest() - hslInfo != null");
               hslInfo.addToIDataGroup(groupRequest);
           }    
           if(brContInfo != null) {
               System.out.println("DocBean: getPagePreviewRequest() - brContInfo != null");
               brContInfo.addToIDataGroup(groupRequest);
           }
           System.out.println("DocBean: getPagePreviewRequest() - after all infos...");
           
           if(m_testMode) {
               request.toFile("GetPagePreviewRequest.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
      
   /**
    * Asks for the colour value at one point of a page, in before or after mode. Unlike the preview
    * request, the page is not identified by its JT name.
    */
   public void getCMYKValueRequest(PageInfo page, Point location, boolean afterMode)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetCMYKValue");
           groupRequest.addIDataParam("JobName",page.getOriginalJobName());
           groupRequest.addIDataParam("JobType",page.getOriginalJobType().intValue());
           groupRequest.addIDataParam("BookletNum",page.getOriginalBookletNum().intValue());
           groupRequest.addIDataParam("PageNum",page.getOriginalPageNum().intValue());
           groupRequest.addIDataParam("XLocation",location.x);
           groupRequest.addIDataParam("YLocation",location.y);
           groupRequest.addIDataParam("AfterMode",afterMode);
           
           if(m_testMode) {
               request.toFile("GetCMYKValueRequest.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
   
   /**
    * Identifies the page by job name, type, booklet and page numbers only; no area or mode is
    * sent.
    */
   public void getPageSizeRequest(PageInfo page)
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.GetPageSize");
           groupRequest.addIDataParam("JobName",page.getOriginalJobName());
           groupRequest.addIDataParam("JobType",page.getOriginalJobType().intValue());
           groupRequest.addIDataParam("BookletNum",page.getOriginalBookletNum().intValue());
           groupRequest.addIDataParam("PageNum",page.getOriginalPageNum().intValue());
           
           if(m_testMode) {
               request.toFile("GetPageSizeRequest.xml");
           }    
           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
     
   /**
    * Carries only the FUNCTION param. The bean's own state, including listeners and the structure
    * map, is left unchanged.
    */
   public void endSessionRequest()
   {
       IDataDoc                request = null;
       IDataDocFactory         factory;
       IDataGroup              groupRequest;
   
   
       try {
           factory = DataDocFactory.getInstance();
           request = factory.createDataDoc();
           
           groupRequest = request.getBody().addIDataGroup("REQUEST","");
           groupRequest.addIDataParam("FUNCTION","JobPreviewEditor.EndSession");
           if(m_testMode) {
               request.toFile("EndSessionRequest.xml");
           }    

           Send(request); 
       } catch(Exception ex) {
           ex.printStackTrace();
       }                
   }
   
       
    /**
     * Copy-on-write removal: a modified clone replaces the field, so a fire method already looping
     * over the old Vector is not disturbed. Removing a listener that is not registered leaves the
     * field untouched.
     */
    public synchronized void removeSaveJobListener(SaveJobListener l) {
        if (saveJobListeners != null && saveJobListeners.contains(l)) {
            Vector v = (Vector) saveJobListeners.clone();
            v.removeElement(l);
            saveJobListeners = v;
        }
    }

    /**
     * Clones the current list, or starts one of capacity 2, and installs the clone only when the
     * listener is new, so adding the same listener twice keeps a single entry.
     */
    public synchronized void addSaveJobListener(SaveJobListener l) {
        Vector v = saveJobListeners == null ? new Vector(2) : (Vector)saveJobListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            saveJobListeners = v;
        }
    }
    
    
    /**
     * The field is read once into a local, so an add or remove during dispatch swaps in a new
     * Vector without changing this loop. Each listener call is wrapped on its own: a listener that
     * throws is printed and the rest are still notified.
     */
    protected void fireSaveJobAddPage(SaveJobAddPageEvent e)
    {
        if (saveJobListeners != null) {
            Vector listeners = saveJobListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((SaveJobListener) listeners.elementAt(i)).addPage(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }    
    
    /**
     * Same snapshot-and-isolate dispatch as fireSaveJobAddPage, calling jobAborted on each
     * listener.
     */
    protected void fireSaveJobJobAborted(SaveJobAbortedEvent e)
    {
        if (saveJobListeners != null) {
            Vector listeners = saveJobListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((SaveJobListener) listeners.elementAt(i)).jobAborted(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }    
    /**
     * Same dispatch pattern again, calling jobFinished on each listener.
     */
    protected void fireSaveJobJobFinished(SaveJobFinishedEvent e)
    {
        if (saveJobListeners != null) {
            Vector listeners = saveJobListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((SaveJobListener) listeners.elementAt(i)).jobFinished(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }    
    /**
     * Same copy-on-write scheme as the save-job list. This list serves structure, imposed
     * structure, merge-candidate and imposition-info notifications.
     */
    public synchronized void removeJobStructureListener(JobStructureListener l) {
        if (jobStructureListeners != null && jobStructureListeners.contains(l)) {
            Vector v = (Vector) jobStructureListeners.clone();
            v.removeElement(l);
            jobStructureListeners = v;
        }
    }

    public synchronized void addJobStructureListener(JobStructureListener l) {
        Vector v = jobStructureListeners == null ? new Vector(2) : (Vector)jobStructureListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            jobStructureListeners = v;
        }
    }
    
    /**
     * Same snapshot-and-isolate dispatch as the save-job fire methods, used for non-imposed
     * structures.
     */
    protected void fireJobStructureReady(JobStructureEvent e)
    {
        if (jobStructureListeners != null) {
            Vector listeners = jobStructureListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((JobStructureListener) listeners.elementAt(i)).jobStructureReady(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }

    /**
     * Called by sendEvent for structure events whose getIMPJobName is not null.
     */
    protected void fireImpJobStructureReady(JobStructureEvent e)
    {
        if (jobStructureListeners != null) {
            Vector listeners = jobStructureListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((JobStructureListener) listeners.elementAt(i)).impJobStructureReady(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }    
    
    /**
     * Called once per candidate event; each child group of the incoming event group produced one
     * such event.
     */
    protected void fireJobMergeCandidatesAddJob(JobMergeCandidatesEvent e)
    {
        if (jobStructureListeners != null) {
            Vector listeners = jobStructureListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((JobStructureListener) listeners.elementAt(i)).jobMergeCandidatesAddJob(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }

    /**
     * The argument is the bare EventObject queued by handleJobMergeCandidatesAllReadyEvent, whose
     * only content is this bean as source.
     */
    protected void fireJobMergeCandidatesAllReady(EventObject e)
    {
        if (jobStructureListeners != null) {
            Vector listeners = jobStructureListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((JobStructureListener) listeners.elementAt(i)).jobMergeCandidatesAllReady(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }
    
        
    /**
     * Imposition info goes to the structure listeners; there is no separate list for it.
     */
    protected void fireImpositionInfoReady(JobImpositionInfoEvent e)
    {
        if (jobStructureListeners != null) {
            Vector listeners = jobStructureListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((JobStructureListener) listeners.elementAt(i)).impositionInfoReady(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }    
    
    /**
     * The preview list serves preview completion, progress, colour-value and page-size
     * notifications.
     */
    public synchronized void removePreviewListener(PreviewListener l) {
        if (previewListeners != null && previewListeners.contains(l)) {
            Vector v = (Vector) previewListeners.clone();
            v.removeElement(l);
            previewListeners = v;
        }
    }

    public synchronized void addPreviewListener(PreviewListener l) {
        Vector v = previewListeners == null ? new Vector(2) : (Vector)previewListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            previewListeners = v;
        }
    }

    /**
     * Same snapshot-and-isolate dispatch used by all the fire methods here.
     */
    protected void firePreviewComplete(PreviewCompleteEvent e)
    {
        if (previewListeners != null) {
            Vector listeners = previewListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((PreviewListener) listeners.elementAt(i)).previewComplete(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }
    
    protected void fireUpdatePreviewProgress(PreviewProgressEvent e)
    {
        if (previewListeners != null) {
            Vector listeners = previewListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((PreviewListener) listeners.elementAt(i)).updatePreviewProgress(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }
    protected void fireCMYKValueComplete(CMYKValueEvent e)
    {
        if (previewListeners != null) {
            Vector listeners = previewListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((PreviewListener) listeners.elementAt(i)).cmykValueComplete(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }
    protected void firePageSizeValueComplete(PageSizeValueEvent e)
    {
        if (previewListeners != null) {
            Vector listeners = previewListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((PreviewListener) listeners.elementAt(i)).pageSizeValueComplete(e);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }    
            }
        } 
    }
    
    /**
     * Listener lists start null and are created on the first add; transient keeps them out of
     * default Java serialization.
     */
    private transient Vector saveJobListeners;
    private transient Vector jobStructureListeners;
    private transient Vector previewListeners;
    /**
     * Written only by sendOpenSession on a busy reply; read by getRemoteClientName.
     */
    private  String remote_client = "";
    protected boolean m_testMode = false;
    /**
     * Maps a job name, plain or imposed, to the JobStructureEvent still collecting pages; the
     * synchronized wrapper makes each single get, put or remove atomic.
     */
    protected Map    m_jobStructureMap = Collections.synchronizedMap(new HashMap());

    /**
     * Suffixes appended to JobPreviewEditor to form the FUNCTION value; the other request methods
     * write their FUNCTION strings out in full.
     */
    public static final String PREVIEW_EDITOR_OPEN_SESSION_REQUEST  = ".OpenSession";

    public static final String PREVIEW_EDITOR_ACQUIRE_JOB_REQUEST   = ".AcquireJob";

    public static final String PREVIEW_EDITOR_SAVE_JOB_ADD_PAGESREQUEST = ".SaveJobAddPages";
    public static final String PREVIEW_EDITOR_SAVE_JOB_END_PAGESREQUEST = ".SaveJobEnd";
    
    /**
     * Group names that parseData matches for plain and imposed structure events.
     */
    public static final String PREVIEW_EDITOR_EVENT_JOB_STRUCTURE_ADD     ="EventJobStructureAddPages";
    public static final String PREVIEW_EDITOR_EVENT_JOB_STRUCTURE_END     ="EventJobStructureAllReady";
    
    public static final String PREVIEW_EDITOR_EVENT_IMP_JOB_STRUCTURE_ADD ="EventImposedJobStructureAddPages";
    public static final String PREVIEW_EDITOR_EVENT_IMP_JOB_STRUCTURE_END ="EventImposedJobStructureAllReady"; 

    
    /**
     * Codes that sendOpenSession reads from its reply; the acquire-job codes below use the same
     * numbers 0 and 1.
     */
    public static final int OPEN_SESSION_SUCCEDED                   = 0;
    public static final int TOOL_IS_BUSY                            = 1;
    
    public static final int JOB_ACQUIRING_SUCCEDED = 0;
    public static final int JOB_IN_USE             = 1;
    
    public static final int INTERNAL_ERROR = -1;
    
    
}
