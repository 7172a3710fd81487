/*
 * Keeps a local mirror of four job queues named "Print", "Process", "Storage" and "BG", plus a
 * document of per-job page thumbnails, and sends job requests to the server. Server replies reach
 * parseData, which dispatches each top-level group by name to a handler. Each handler edits the
 * matching queue document while holding a lock on that document's body, collects the affected job
 * IDs, and then fires typed events to registered listeners. The outgoing request builders read
 * each job's Cookie from the same queue documents, so a job must already be mirrored before a
 * request about it can be built. One instance is shared through getInstance, and it also follows
 * configuration groups to keep a deletion policy for "Storage".
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;
import com.obnetia.spire.spireutils.utils.cacheutils.ThumbnailCache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Singleton bean; the constructor is private and getInstance is the only way to obtain the
 * instance.
 */
public class QueueDocBean
extends DocBean implements DocManagerDefs  {
	
	/**
	 * Stays null if SLogManager throws, which is why loginfo checks it before use.
	 */
	private Logger logger = null;
	/**
	 * Created on the first call to getInstance and returned unchanged afterwards.
	 */
	private static QueueDocBean thisBean = null;
	/**
	 * Maps a queue name to its state string. The constructor seeds "Print", "Process" and "BG"
	 * with "Suspended", and handleModifyQueueStateEvent overwrites entries. "Storage" is not
	 * seeded, so it reads as null until a state event names it.
	 */
	private Hashtable queuesState = new Hashtable();
	/**
	 * Maps a queue name to its DeletionPolicy. In this class only handleDeletionPolicyEvent writes
	 * it, and always under the key "Storage".
	 */
	private Hashtable queuesDeletionPolicy = new Hashtable();
	private int initialCapacity = 1000;
	/**
	 * Each of these four documents holds one child group per job in its body, found by its "JobID"
	 * attribute. GetDocBody maps a queue name to the right body.
	 */
	private IDataDoc m_printDataDoc = null;
	private IDataDoc m_processDataDoc = null;
	private IDataDoc m_storageDataDoc = null;
	private IDataDoc m_bgDataDoc = null;
	/**
	 * One group per job keyed by a "JobID" attribute, with one child group per page keyed by a
	 * "PAGE" attribute; filled by the thumbnail event handlers.
	 */
	private IDataDoc m_thumbnailDataDoc = null;

	/**
	 * Set in the constructor and used to create every outgoing request document and the synthetic
	 * event in handleJobData.
	 */
	private IDataDocFactory factory = null;
	/**
	 * Cached thumbnail images, released by job name whenever a job is deleted or its Rotate180
	 * setting appears in a modify event.
	 */
	ThumbnailCache m_thumbnailCache = null;

	//==============================================
	// References to listeners
	//==============================================

	private transient Vector jobAddedToPrintQueueListeners;
	private transient Vector jobModifiedInPrintQueueListeners;
	private transient Vector jobDeletedFromPrintQueueListeners;
	
	private transient Vector jobAddedToProcessQueueListeners;
	private transient Vector jobModifiedInProcessQueueListeners;
	private transient Vector jobDeletedFromProcessQueueListeners;

	private transient Vector jobAddedToStorageQueueListeners;
	private transient Vector jobModifiedInStorageQueueListeners;
	private transient Vector jobDeletedFromStorageQueueListeners;
	
	private transient Vector jobAddedToBGQueueListeners;
	private transient Vector jobModifiedInBGQueueListeners;
	private transient Vector jobDeletedFromBGQueueListeners;

	/**
	 * Listener list for queue state changes, served by fireQueueInfo.
	 */
	private transient Vector queueStateChangedListeners;
	
	private transient Vector thumbnailAddedListeners;
	private transient Vector thumbnailModifiedListeners;

	private transient Vector jobPositionChangedListeners;
	
	/**
	 * Lists listeners for the "all requests ready" event; allRequestReady stays true once set, so
	 * listeners added later still get the event.
	 */
	private transient Vector allRequestReadyListeners;
	private boolean allRequestReady = false;

	/**
	 * Holds the last run-state event, replayed to each run-state listener added after it was
	 * built; null until the first EventRunStateChanged.
	 */
	private RunStateChangedEvent runStateChangedEvent = null;
	private transient Vector runStateChangedListeners;

	private transient Vector deletionPolicyListeners;

	/**
	 * Function name of the first request, which asks the server for the information on all jobs.
	 */
	private static final String FUNCTION_NAME = "Queue.GetAllJobsInfo";

	public static final int STATUS_OK = 0;
	public static final int STATUS_FAILED = 1;

	/**
	 * Start modes for moveJob: the three-argument moveJob passes 0 and moveResumableJob passes 1.
	 */
	public static final int START_MODE_SUBMIT = 0;
	public static final int START_MODE_RESUME = 1;

	/**
	 * The base class receives the tag "QUEUE" and the first request. All setup runs in one try, so
	 * an exception at any step prints a stack trace and leaves the later fields null. The logger
	 * is obtained last, so loginfo does nothing during construction.
	 */
	private QueueDocBean( IDataDoc firstRequest ) {
		
		super("QUEUE",firstRequest);
		
	
		try {

			// Starting states, in place before any EventModifyQueueState arrives; later events
			// overwrite them.
			queuesState.put(new String("Print"), new String("Suspended"));
			queuesState.put(new String("Process"), new String("Suspended"));
			queuesState.put(new String("BG"), new String("Suspended"));

			// Each queue's document comes from the inherited getCurrentInfo, keyed by the same
			// names that GetDocBody and the event handlers compare against.
			m_printDataDoc = getCurrentInfo("Print");
			m_processDataDoc = getCurrentInfo("Process");
			m_storageDataDoc = getCurrentInfo("Storage");
			m_bgDataDoc = getCurrentInfo("BG");

			// create the thumbnail data doc
			factory = DataDocFactory.getInstance();

			// The field starts as null, so this creates an empty thumbnail document for the
			// thumbnail handlers to fill.
			if (m_thumbnailDataDoc == null) {
				m_thumbnailDataDoc = factory.createDataDoc();
			}

			// Create the thumbnail cache
			m_thumbnailCache = ThumbnailCache.getInstance();

			// Both added and modified configuration groups go to configurationDocBean_dataGroup,
			// so the "Storage" deletion policy is refreshed whenever SERVER_INFO appears in either
			// kind of change.
			ConfigurationDocBean configurationDocBean = ConfigurationDocBean.getInstance();
			configurationDocBean.addGroupAddedListener(new GroupAddedListener() {
				public void DataGroup(GroupAddedEvent e) {
					Vector groupVector = e.GetAddedGroups(); 
					configurationDocBean_dataGroup(groupVector);
				}
			});
			configurationDocBean.addGroupModifiedListener(new GroupModifiedListener() {
				public void dataGroup(GroupModifiedEvent e) {
					Vector groupVector = e.GetModifiedGroups(); 
					configurationDocBean_dataGroup(groupVector);
				}
			});

		}catch(Exception e){
			e.printStackTrace();
	
		}

		try {
			// The logger is named "QueueDocBean"; if no trace file is found it stays null.
			logger = SLogManager.getLogger("QueueDocBean");
		} catch (TraceFileNotFoundException exc) {
			exc.printStackTrace();
		} 
				
	}
	
	/**
	 * Writes at info level only when a logger was obtained, so it is harmless to call before or
	 * without logging setup.
	 */
	private void loginfo(String message){
		if (logger!=null) {
			logger.info(message);
		}
	}
	
	
	/**
	 * Builds the first request and then the bean on the first call. If building the request
	 * throws, the message is discarded and the bean is still constructed, with a null first
	 * request.
	 */
	public static QueueDocBean getInstance(){

		if ( thisBean == null ){
			IDataDoc firstRequest = null;
			try{
				firstRequest = CreateFirstRequest();
			}catch(Exception e){
				e.getMessage();
			}
			thisBean = new QueueDocBean( firstRequest );
		}

		return thisBean;
	}
	
	/**
	 * Builds a document whose body holds a REQUEST group with FUNCTION set to FUNCTION_NAME. It
	 * returns null if the factory or document creation throws, and the partly built document if a
	 * later step throws.
	 */
	public static IDataDoc CreateFirstRequest(){
		IDataDoc request = null;

		try {

			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME );
		

		} catch(Exception e) {
			e.getMessage();
		}

		return request;
		
	}
	

	// Method for handling responce data
	@Override
	public void parseData(IDataGroup data)   {

		// Walks the direct child groups of the response and picks a handler by exact group name;
		// names that match none of them are skipped. Each handler call has its own catch, so a
		// failure in one group is swallowed and the remaining groups are still processed. An
		// exception in the walk itself ends parsing silently.
		try {

			String name = null;
			// Resets the child-group cursor so nextIDataGroup starts from the first child, even if
			// the group was walked before.
			data.rewindGroups();
			IDataGroup group = data.nextIDataGroup();

			while( group != null ){

				name = group.getName();

				  try {
					  if ( name.equals("EventAddJobs"))
					  {
						  handleAddJobsEvent(group);
					  }
					  else if ( name.equals("EventModifyJobs"))
					  {
						  handleModifyJobsEvent(group);
					  }
					  else if ( name.equals("EventDeleteJobs"))
				      {
						  handleDeleteJobsEvent(group);
					  }
					  else if ( name.equals("EventMoveJobs"))
					  {
						  handleMoveJobsEvent(group);
					  }
					  else if ( name.equals("EventModifyQueueState"))
					  {
						  handleModifyQueueStateEvent(group);
					  }
					  else if ( name.equals("EventAddThumbnailInfo"))
					  {
						  handleThumbnailAddedEvent(group);
					  }
					  else if ( name.equals("EventModifyThumbnailInfo"))
					  {
						  handleThumbnailModifiedEvent(group);
					  }
					  else if ( name.equals("EventChangePosition"))
					  {
						  handleChangePositionEvent(group);
					  }
					  else if ( name.equals("EventAllRequestReady"))
					  {
						  handleAllRequestReadyEvent(group);
					  }
					  else if ( name.equals("EventRunStateChanged"))
					  {
						  handleRunStateChangedEvent(group);
					  }
					  else if ( name.equals("JOB_DATA"))
					  {
						  // JOB_DATA is a reply rather than an Event* group; handleJobData
						  // re-announces the job's current info as a modify event.
						  handleJobData(group);
					  }
				  
				} catch( Exception runOutExc ){ };

				group = data.nextIDataGroup();
	
			}// end while

		}catch(Exception exc){};
	
	}

	
	/**
	 * Finds the job whose "JobID" attribute equals the decimal string of jobID; for example 42 is
	 * looked up as "42". It returns null when the job is absent. An unknown queue name gives a
	 * null body, and synchronizing on it throws NullPointerException.
	 */
	public IDataGroup getJobInfo( String queueName, int jobID ){
		IDataGroup body = GetDocBody( queueName );
		IDataGroup jobGroup = null;

		synchronized ( body ) {
			jobGroup = body.getIDataGroupByAttribute( "JobID", (""+jobID) );
		}

		return jobGroup;
	}


	//access current queue state
	public String getQueueState( String instanceID ) {
		// Returns null for a queue with no recorded state, which includes "Storage" until a state
		// event names it.
		return (String) queuesState.get( instanceID );
	}
	
	/**
	 * The event holds one group per destination queue, with a "QueueName" attribute, and each
	 * holds job info groups. A job info group carrying a "FromQueue" parameter is a move. Its
	 * stored entry in the source queue is taken as the base, the event's own parameters overwrite
	 * same-named ones, the event's Cookie replaces the old one, and the source entry is deleted.
	 * The resulting group is then copied into the destination unless that JobID is already there.
	 * Delete events are fired before add events, and each only when its list is not empty.
	 */
	public void handleAddJobsEvent(IDataGroup EventAddJobs){

		Vector printIDs = null;
		Vector processIDs = null;
		Vector storageIDs = null;
		Vector bgIDs = null;

		Vector printDeleteIDs = null;
		Vector processDeleteIDs = null;
		Vector storageDeleteIDs = null;
		Vector bgDeleteIDs = null;

		printIDs = new Vector();
		processIDs = new Vector();
		storageIDs = new Vector();
		bgIDs = new Vector();

		printDeleteIDs = new Vector();
		processDeleteIDs = new Vector();
		storageDeleteIDs = new Vector();
		bgDeleteIDs = new Vector();

		String eventName = EventAddJobs.getName();
		// Resets the cursor before the event's children are walked with nextIDataGroup.
		EventAddJobs.rewind();
		int i=0;
		IDataGroup currentGroup = EventAddJobs.nextIDataGroup();
						
		while(currentGroup!=null) {
			
			String queueName=currentGroup.getAttribute("QueueName");
			currentGroup.rewind();
			IDataGroup infoGroup = currentGroup.nextIDataGroup();
			
			while(infoGroup!=null) {
				Success success = new Success();
				// The Success flag reports whether "FromQueue" was present; when it is absent the
				// merge is skipped and the group is added as it came.
				String fromQueue = infoGroup.getStringParamValue( "FromQueue", success );
				if ( success.get() ) {
					String jobID = infoGroup.getAttribute("JobID");
	
					IDataGroup cloneInfoGroup = null;
					try {
						// The clone must be taken before cleanContent below wipes infoGroup,
						// because it is the only copy of the event's new parameters. If cloning
						// throws, the clone stays null and the merge loop throws; parseData's
						// per-group catch then drops the rest of this event.
						cloneInfoGroup = DataDocUtils.cloneIDataGroup( infoGroup );
					}catch(ParserConfigurationException parserConfExc){};
					// Keeps a reference to the event's Cookie so it can be restored after
					// infoGroup's content is replaced by the stored entry.
					IDataGroup lastCookie = infoGroup.getIDataGroupByName( "Cookie" );

					// "Print" is tested with a separate if rather than else-if, but fromQueue can
					// equal only one of these strings, so at most one branch runs.
					if ( fromQueue.equals( "Print" ) ) {
						IDataGroup body = m_printDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup infoGroupFrom = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( infoGroupFrom != null ) {
								// copy some data that exists in the current jobInfo group in 
								// the current queue
								infoGroup.cleanContent();
								// Order matters: clean, copy the stored entry, overlay the event's
								// parameters, then restore the Cookie. For example, stored
								// JobName=A and Pages=3 with event Pages=5 gives JobName=A and
								// Pages=5.
								infoGroup.copyContentFrom( infoGroupFrom );
								// now copy all the data that came when the add job event was
								// fired and override the old data
								for ( IDataParam param=cloneInfoGroup.nextIDataParam(); param!=null; param=cloneInfoGroup.nextIDataParam() ) {
									infoGroup.deleteIDataParamByName( param.getName() );
									infoGroup.addByCopy( param );
								}
								IDataGroup cookie = infoGroup.getIDataGroupByName( "Cookie" );
								cookie.cleanContent();
								cookie.copyContentFrom( lastCookie );
	
								// The old entry is removed from the source while the source lock
								// is still held, and its ID is queued for a "deleted from" event.
								body.deleteIDataGroup( infoGroupFrom );
								printDeleteIDs.add( jobID );
							}
						}
					}
					if ( fromQueue.equals( "Process" ) ) {
						IDataGroup body = m_processDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup infoGroupFrom = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( infoGroupFrom != null ) {
								// copy some data that exists in the current jobInfo group in 
								// the current queue
								infoGroup.cleanContent();
								infoGroup.copyContentFrom( infoGroupFrom );
								// now copy all the data that came when the add job event was
								// fired and override the old data
								for ( IDataParam param=cloneInfoGroup.nextIDataParam(); param!=null; param=cloneInfoGroup.nextIDataParam() ) {
									infoGroup.deleteIDataParamByName( param.getName() );
									infoGroup.addByCopy( param );
								}
								IDataGroup cookie = infoGroup.getIDataGroupByName( "Cookie" );
								cookie.cleanContent();
								cookie.copyContentFrom( lastCookie );
	
								body.deleteIDataGroup( infoGroupFrom );
								processDeleteIDs.add( jobID );
							}
						}
					} else if ( fromQueue.equals( "Storage" ) ) {
						IDataGroup body = m_storageDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup infoGroupFrom = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( infoGroupFrom != null ) {
								// copy some data that exists in the current jobInfo group in 
								// the current queue
								infoGroup.cleanContent();
								infoGroup.copyContentFrom( infoGroupFrom );
								// now copy all the data that came when the add job event was
								// fired and override the old data
								for ( IDataParam param=cloneInfoGroup.nextIDataParam(); param!=null; param=cloneInfoGroup.nextIDataParam() ) {
									infoGroup.deleteIDataParamByName( param.getName() );
									infoGroup.addByCopy( param );
								}
								IDataGroup cookie = infoGroup.getIDataGroupByName( "Cookie" );
								cookie.cleanContent();
								cookie.copyContentFrom( lastCookie );
	
								body.deleteIDataGroup( infoGroupFrom );
								storageDeleteIDs.add( jobID );
							}
						}
					} else if ( fromQueue.equals( "BG" ) ) {
						IDataGroup body = m_bgDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup infoGroupFrom = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( infoGroupFrom != null ) {
								// copy some data that exists in the current jobInfo group in 
								// the current queue
								infoGroup.cleanContent();
								infoGroup.copyContentFrom( infoGroupFrom );
								// now copy all the data that came when the add job event was
								// fired and override the old data
								for ( IDataParam param=cloneInfoGroup.nextIDataParam(); param!=null; param=cloneInfoGroup.nextIDataParam() ) {
									infoGroup.deleteIDataParamByName( param.getName() );
									infoGroup.addByCopy( param );
								}
								IDataGroup cookie = infoGroup.getIDataGroupByName( "Cookie" );
								cookie.cleanContent();
								cookie.copyContentFrom( lastCookie );
	
								body.deleteIDataGroup( infoGroupFrom );
								bgDeleteIDs.add( jobID );
							}
						}
					}
				} // end if.. FROM_QUEUE
				
				// The duplicate check runs before the lock is taken and the insert inside it. A
				// JobID already present in the destination is neither added again nor reported as
				// added.
				if(queueName.compareTo("Print")==0){
					String addedJobID=infoGroup.getAttribute("JobID");
					IDataGroup body = m_printDataDoc.getBody();
					IDataGroup infoGroupTo = body.getIDataGroupByAttribute("JobID", (""+addedJobID) );
					if ( infoGroupTo == null ) {
						printIDs.add(addedJobID);
						synchronized ( body ) {
							body.addByCopy( infoGroup );
						} //synch
					}
				} 
				else if(queueName.compareTo("Process")==0){
					String addedJobID=infoGroup.getAttribute("JobID");
					IDataGroup body = m_processDataDoc.getBody();
					IDataGroup infoGroupTo = body.getIDataGroupByAttribute("JobID", (""+addedJobID) );
					if ( infoGroupTo == null ) {
						processIDs.add(addedJobID);
						synchronized ( body ) {
							body.addByCopy( infoGroup );
						} //synch
					}
				}
				else if(queueName.compareTo("Storage")==0){
					String addedJobID=infoGroup.getAttribute("JobID");
					IDataGroup body = m_storageDataDoc.getBody();
					IDataGroup infoGroupTo = body.getIDataGroupByAttribute("JobID", (""+addedJobID) );
					if ( infoGroupTo == null ) {
						storageIDs.add(addedJobID);
						synchronized ( body ) {
							body.addByCopy( infoGroup );
						}//synch
					}
				}
				else if(queueName.compareTo("BG")==0){
					String addedJobID=infoGroup.getAttribute("JobID");
					IDataGroup body = m_bgDataDoc.getBody();
					IDataGroup infoGroupTo = body.getIDataGroupByAttribute("JobID", (""+addedJobID) );
					if ( infoGroupTo == null ) {
						bgIDs.add(addedJobID);
						synchronized ( body ) {
							body.addByCopy( infoGroup );
						}//synch
					}
				} // end else if
			infoGroup= currentGroup.nextIDataGroup();
			} // end while - all queues in EventAddJobs
			
			currentGroup = EventAddJobs.nextIDataGroup();
			i++;
		}

		// Deletions are announced first, so listeners see a moved job leave its source queue
		// before it appears in the destination.
		if ( ! printDeleteIDs.isEmpty() ) {
			JobDeletedFromPrintQueueEvent deleteEventPrint = new JobDeletedFromPrintQueueEvent(printDeleteIDs);	
			fireJobInfoGroup( deleteEventPrint );
		}
		if ( ! processDeleteIDs.isEmpty() ) {
			JobDeletedFromProcessQueueEvent deleteEventProcess = new JobDeletedFromProcessQueueEvent(processDeleteIDs);	
			fireJobInfoGroup( deleteEventProcess );
		}
		if ( ! storageDeleteIDs.isEmpty() ) {
			JobDeletedFromStorageQueueEvent deleteEventStorage = new JobDeletedFromStorageQueueEvent(storageDeleteIDs);	
			fireJobInfoGroup( deleteEventStorage );
		}
		if ( ! bgDeleteIDs.isEmpty() ) {
			JobDeletedFromBGQueueEvent deleteEventBG = new JobDeletedFromBGQueueEvent(bgDeleteIDs);	
			fireJobInfoGroup( deleteEventBG );
		}

		if ( ! printIDs.isEmpty() ) {
			JobAddedToPrintQueueEvent addEventPrint = new JobAddedToPrintQueueEvent(printIDs);	
			fireJobInfoGroup(addEventPrint);
		}
		if ( ! processIDs.isEmpty() ) {
			JobAddedToProcessQueueEvent addEventProcess = new JobAddedToProcessQueueEvent(processIDs);	
			fireJobInfoGroup(addEventProcess);
		}
		if ( ! storageIDs.isEmpty() ) {
			JobAddedToStorageQueueEvent addEventStorage = new JobAddedToStorageQueueEvent(storageIDs);	
			fireJobInfoGroup(addEventStorage);
		}
		if ( ! bgIDs.isEmpty() ) {
			JobAddedToBGQueueEvent addEventBG = new JobAddedToBGQueueEvent(bgIDs);	
			fireJobInfoGroup(addEventBG);
		}
	}
	
	/**
	 * Moves each group in the vector into doc's body with addByMove and returns their "JobID"
	 * attributes in input order. Each added ID is printed to standard output.
	 */
	public Vector AddJobsToDoc(IDataDoc doc, Vector groupNameVector) {
		
		Vector IDsVector = new Vector();
	
		IDataGroup body = doc.getBody();

		for(Enumeration e = groupNameVector.elements();e.hasMoreElements();) {
			
			IDataGroup group = (IDataGroup)e.nextElement();
			String groupName = group.getName();
			String jobID = group.getAttribute("JobID");
			
			IDsVector.add(jobID);			
			body.addByMove(group);
			System.out.println("Add Job: "+jobID);
		}	
	
		return IDsVector;
	}
	
	/**
	 * Sorts the event's job info groups by their parent's "QueueName", merges them into the stored
	 * entries through ModifyJobsInDoc, and fires one modify event per queue. Unlike add and
	 * delete, the four modify events are fired even when their lists are empty.
	 */
	public void handleModifyJobsEvent(IDataGroup EventModifyJobs){

		Vector printGroupNameVector = new Vector();
		Vector processGroupNameVector = new Vector();
		Vector storageGroupNameVector = new Vector();
		Vector bgGroupNameVector = new Vector();

		String eventName = EventModifyJobs.getName();
		
		EventModifyJobs.rewind();
		int i=0;
		IDataGroup currentGroup = EventModifyJobs.nextIDataGroup();

		while(currentGroup!=null) {
			
			currentGroup.rewind();
			IDataGroup infoGroup = currentGroup.nextIDataGroup();
			
			while(infoGroup!=null) {
				// check if job state is == zero
				IDataParam paramJobState = infoGroup.getIDataParamByName("JobState");
				// A JobState of 0 is dropped from the incoming group, so merging leaves the stored
				// JobState as it was.
				if ( paramJobState != null ) {
					int status = paramJobState.getIntValue();
					if ( status == 0 ) {
						infoGroup.deleteIDataParam( paramJobState );
					}
				}
		
				// The queue name belongs to the parent group, so it is the same for every info
				// group inside one parent.
				String queueName=currentGroup.getAttribute("QueueName");
					
				if(queueName.compareTo("Print")==0){
		
					printGroupNameVector.add(infoGroup);
				} 
				else if(queueName.compareTo("Process")==0){
					
					processGroupNameVector.add(infoGroup);
				}
				else if(queueName.compareTo("Storage")==0){
								
					storageGroupNameVector.add(infoGroup);
				}
				else if(queueName.compareTo("BG")==0){
								
					bgGroupNameVector.add(infoGroup);
				}

				/*
				 *	Check if "Rotate180" has been either set or unset.
				 *	If it has then release the cached thumbnail so the
				 *	a new one is created.
				 */
				IDataParam paramRotate = infoGroup.getIDataParamByName( "Rotate180" );
				// Only the presence of Rotate180 matters, not its value. The cached thumbnail is
				// released under the stored JobName so that the next request builds a new one. A
				// job missing from that queue makes jobInfo null and throws, and parseData absorbs
				// the exception.
				if ( paramRotate != null ) {
					String jobID = infoGroup.getAttribute("JobID");
					IDataGroup jobInfo = getJobInfo( queueName, Integer.parseInt(jobID) );
					
					IDataParam paramName = jobInfo.getIDataParamByName( "JobName" );
					if ( paramName != null ) {
						String jobName = paramName.getStringValue();
						m_thumbnailCache.releaseThumbnail( jobName );
					}
				// end if
				}
					
			infoGroup= currentGroup.nextIDataGroup();
			}
			
			currentGroup=EventModifyJobs.nextIDataGroup();
			i++;
		}

		// Each queue is merged before its event fires, so listeners reading the queue document
		// during the callback already see the new values.
		ModifyJobsInDoc( "Print", printGroupNameVector );
		JobModifiedInPrintQueueEvent modifyEventPrint = new JobModifiedInPrintQueueEvent(printGroupNameVector);	
		fireJobInfoGroup(modifyEventPrint);

		ModifyJobsInDoc( "Process", processGroupNameVector );
		JobModifiedInProcessQueueEvent modifyEventProcess = new JobModifiedInProcessQueueEvent(processGroupNameVector);	
		fireJobInfoGroup(modifyEventProcess);

		ModifyJobsInDoc( "Storage", storageGroupNameVector );
		JobModifiedInStorageQueueEvent modifyEventStorage = new JobModifiedInStorageQueueEvent(storageGroupNameVector);	
		fireJobInfoGroup(modifyEventStorage);

		ModifyJobsInDoc( "BG", bgGroupNameVector );
		JobModifiedInBGQueueEvent modifyEventBG = new JobModifiedInBGQueueEvent(bgGroupNameVector);	
		fireJobInfoGroup(modifyEventBG);

	}
	
	/**
	 * Under the queue body's lock, finds each incoming job's stored entry by JobID. Every
	 * parameter and child group that the incoming group carries replaces the same-named one; the
	 * others are left alone. For example, stored {JobName=A, JobState=2, Cookie} with incoming
	 * {JobState=3} becomes {JobName=A, JobState=3, Cookie}. A job not in the queue makes gr null,
	 * so the first replace throws and the remaining groups are not applied.
	 */
	public Vector ModifyJobsInDoc(String queueID, Vector groupNameVector) {
		
		Vector IDsVector = new Vector();
		
		IDataGroup body = GetDocBody( queueID );
		synchronized ( body ) {
			for(Enumeration e = groupNameVector.elements(); e.hasMoreElements(); ){
				
				IDataGroup group = (IDataGroup)e.nextElement();
				String groupName = group.getName();
				String jobID = group.getAttribute("JobID");
				IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );
				
				IDsVector.add(jobID);			
				
				// Parameters and child groups have separate cursors, hence rewind before the
				// parameter loop and rewindGroups before the group loop.
				group.rewind();
				for ( IDataParam modifyInfo=group.nextIDataParam(); modifyInfo!=null; modifyInfo=group.nextIDataParam() ) {
					gr.deleteIDataParamByName( modifyInfo.getName() );
					gr.addByCopy( modifyInfo );
				}
		
				group.rewindGroups();
				for( IDataGroup modifyInfoGroup=group.nextIDataGroup(); modifyInfoGroup!=null; modifyInfoGroup=group.nextIDataGroup() ) {
					gr.deleteIDataGroupByName( modifyInfoGroup.getName() );
					gr.addByCopy( modifyInfoGroup );
				}
			}
		} //synch
		
		return IDsVector;
	}

	/**
	 * Removes each listed job from the queue named on its parent group. It also releases the job's
	 * cached thumbnail by its stored JobName and fires a delete event per queue with a non-empty
	 * list. When KeepThumbnail is true, the whole step is skipped: the job stays in the queue
	 * document and no delete event names it.
	 */
	public void handleDeleteJobsEvent(IDataGroup EventDeleteJobs) {
		
		Vector printIDs = null;
		Vector processIDs = null;
		Vector storageIDs = null;
		Vector bgIDs = null;

		printIDs = new Vector();
		processIDs = new Vector();
		storageIDs = new Vector();
		bgIDs = new Vector();

		String eventName = EventDeleteJobs.getName();
	
		EventDeleteJobs.rewind();
		
		int i=0;
		IDataGroup currentGroup = EventDeleteJobs.nextIDataGroup();
						
		while(currentGroup!=null) {
			
			String queueName=currentGroup.getAttribute("QueueName");
			currentGroup.rewind();
			IDataGroup infoGroup = currentGroup.nextIDataGroup();
			
			while(infoGroup!=null) {

				Success s = new Success();
				boolean keepThumbnail = infoGroup.getBooleanParamValue( "KeepThumbnail", s );

				// True when KeepThumbnail is missing (the flag is unset) or false; only an
				// explicit true skips the deletion.
				if ( !s.get() || !keepThumbnail ) {

					String jobID = infoGroup.getAttribute("JobID");
	
					if(queueName.compareTo("Print")==0){
						IDataGroup body = m_printDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( gr != null ) {
								// The JobName is read before the group is deleted, since it is
								// needed afterwards to release the cached thumbnail. A stored
								// entry without JobName throws here, before anything is removed.
								String jobName = gr.GetParamByRelPath( "JobName" ).getStringValue();
								body.deleteIDataGroup(gr);
								m_thumbnailCache.releaseThumbnail( jobName );
								printIDs.add(jobID); 
							}
						}
					} 
					else if(queueName.compareTo("Process")==0){
						IDataGroup body = m_processDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( gr != null ) {
								String jobName = gr.GetParamByRelPath( "JobName" ).getStringValue();
								body.deleteIDataGroup(gr);
								m_thumbnailCache.releaseThumbnail( jobName );
								processIDs.add(jobID); 
							}
						}
					} 
					else if(queueName.compareTo("Storage")==0){
						IDataGroup body = m_storageDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( gr != null ) {
								String jobName = gr.GetParamByRelPath( "JobName" ).getStringValue();
								body.deleteIDataGroup(gr);
								m_thumbnailCache.releaseThumbnail( jobName );
								storageIDs.add(jobID); 
							}
						}
					} 
					else if(queueName.compareTo("BG")==0){
						IDataGroup body = m_bgDataDoc.getBody();
						synchronized ( body ) {
							IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );
							if ( gr != null ) {
								String jobName = gr.GetParamByRelPath( "JobName" ).getStringValue();
								body.deleteIDataGroup(gr);
								m_thumbnailCache.releaseThumbnail( jobName );
								bgIDs.add(jobID); 
							}
						}
					} 
			
				}

			infoGroup= currentGroup.nextIDataGroup();
			}
			
			currentGroup = EventDeleteJobs.nextIDataGroup();
			i++;
		}

		if ( ! printIDs.isEmpty() ) {
			JobDeletedFromPrintQueueEvent deleteEventPrint = new JobDeletedFromPrintQueueEvent(printIDs);	
			fireJobInfoGroup(deleteEventPrint);
		}
		if ( ! processIDs.isEmpty() ) {
			JobDeletedFromProcessQueueEvent deleteEventProcess = new JobDeletedFromProcessQueueEvent(processIDs);	
			fireJobInfoGroup(deleteEventProcess);
		}
		if ( ! storageIDs.isEmpty() ) {
			JobDeletedFromStorageQueueEvent deleteEventStorage = new JobDeletedFromStorageQueueEvent(storageIDs);	
			fireJobInfoGroup(deleteEventStorage);
		}
		if ( ! bgIDs.isEmpty() ) {
			JobDeletedFromBGQueueEvent deleteEventBG = new JobDeletedFromBGQueueEvent(bgIDs);	
			fireJobInfoGroup(deleteEventBG);
		}
	}

	/**
	 * Unlike handleDeleteJobsEvent, this removes every listed job from doc unconditionally;
	 * KeepThumbnail decides only whether its entry in the thumbnail document is also removed. It
	 * returns the JobIDs in input order.
	 */
	public Vector DeleteJobsFromDoc(IDataDoc doc, Vector groupNameVector) {
		
		Vector IDsVector = new Vector();
	
		IDataGroup body = doc.getBody();

		for(Enumeration e = groupNameVector.elements();e.hasMoreElements();){
			
			IDataGroup infoGroup = (IDataGroup)e.nextElement();
			String jobID = infoGroup.getAttribute("JobID");

			IDsVector.add(jobID);			
				
			IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );

			body.deleteIDataGroup(gr);

			Success s = new Success();
			boolean keepThumbnail = infoGroup.getBooleanParamValue( "KeepThumbnail", s );

			if ( !s.get() || !keepThumbnail ) {
				
				DeleteThumbnailsForJob( jobID.toString() );

			}

		}	
	
		return IDsVector;
	}

	/**
	 * Each child group carries "FromQueueName" and "ToQueueName" attributes and lists the job IDs
	 * as integer parameters. For each ID, the source body lock is taken, then the destination's,
	 * and the group is moved with moveJobID. A pair that matches no branch, such as the same queue
	 * for both or an unknown name, moves nothing and is not reported. All eight events are fired
	 * even if empty, and the IDs in them are Integer objects, not the Strings used by the add and
	 * delete handlers.
	 */
	public void handleMoveJobsEvent(IDataGroup EventMoveJobs){
		
		Vector addPrintJobIDVector = new Vector();
		Vector addProcessJobIDVector = new Vector();
		Vector addStorageJobIDVector = new Vector();
		Vector addBGJobIDVector = new Vector();

		Vector deletePrintJobIDVector = new Vector();
		Vector deleteProcessJobIDVector = new Vector();
		Vector deleteStorageJobIDVector = new Vector();
		Vector deleteBGJobIDVector = new Vector();

		Vector moveIDs = new Vector();
			
		String eventName = EventMoveJobs.getName();
		
		EventMoveJobs.rewind();
		
		int i=0;
		IDataGroup currentGroup = EventMoveJobs.nextIDataGroup();
			
		while(currentGroup!=null) {
			
			
			String FromQueueName=currentGroup.getAttribute("FromQueueName");
			String toQueueName=currentGroup.getAttribute("ToQueueName");
			currentGroup.rewind();
			IDataParam infoParam = currentGroup.nextIDataParam();
			
			while(infoParam!=null) {
				// The ID comes from the parameter's value, not from an attribute; it is boxed for
				// the vectors and unboxed again when passed to moveJobID.
				Integer jobID= new Integer(infoParam.getIntValue());
				moveIDs.add(jobID);
				
				if(FromQueueName.compareTo("Print")==0){
					synchronized ( m_printDataDoc.getBody() ) {
						if(toQueueName.compareTo("Process")==0){
							synchronized ( m_processDataDoc.getBody() ) {
								moveJobID( "Print", "Process", jobID );
							} //synch
							deletePrintJobIDVector.add(jobID); 
							addProcessJobIDVector.add(jobID);
						} 
						else if(toQueueName.compareTo("Storage")==0){
							synchronized ( m_storageDataDoc.getBody() ) {
								moveJobID( "Print", "Storage", jobID );
							} //synch
							deletePrintJobIDVector.add(jobID); 
							addStorageJobIDVector.add(jobID);
						} 
						else if(toQueueName.compareTo("BG")==0){
							synchronized ( m_bgDataDoc.getBody() ) {
								moveJobID( "Print", "BG", jobID );
							} //synch
							deletePrintJobIDVector.add(jobID); 
							addBGJobIDVector.add(jobID);			
						} 
					} //synch
				} 
				else if(FromQueueName.compareTo("Process")==0){
					synchronized ( m_processDataDoc.getBody() ) {
						if(toQueueName.compareTo("Print")==0){
							synchronized ( m_printDataDoc.getBody() ) {
								moveJobID( "Process", "Print", jobID );
							} //synch
							deleteProcessJobIDVector.add(jobID); 
							addPrintJobIDVector.add(jobID);					
						}
						else if(toQueueName.compareTo("Storage")==0){
							synchronized ( m_storageDataDoc.getBody() ) {
								moveJobID( "Process", "Storage", jobID );
							} //synch
							deleteProcessJobIDVector.add(jobID); 
							addStorageJobIDVector.add(jobID);					
						}
						else if(toQueueName.compareTo("BG")==0){
							synchronized ( m_bgDataDoc.getBody() ) {
								moveJobID( "Process", "BG", jobID );
							} //synch
							deleteProcessJobIDVector.add(jobID); 
							addBGJobIDVector.add(jobID);					
						}
					} //synch
				}
				else if(FromQueueName.compareTo("Storage")==0){
					synchronized ( m_storageDataDoc.getBody() ) {
						if(toQueueName.compareTo("Print")==0){
							synchronized ( m_printDataDoc.getBody() ) {
								moveJobID( "Storage", "Print", jobID );
							} //synch
							deleteStorageJobIDVector.add(jobID); 
							addPrintJobIDVector.add(jobID);					
						}
						else if(toQueueName.compareTo("Process")==0){
							synchronized ( m_processDataDoc.getBody() ) {
								moveJobID( "Storage", "Process", jobID );
							} //synch
							deleteStorageJobIDVector.add(jobID); 
							addProcessJobIDVector.add(jobID);
						}
						else if(toQueueName.compareTo("BG")==0){
							synchronized ( m_bgDataDoc.getBody() ) {
								moveJobID( "Storage", "BG", jobID );
							} //synch
							deleteStorageJobIDVector.add(jobID); 
							addBGJobIDVector.add(jobID);
						}
					} //synch
				}
				else if(FromQueueName.compareTo("BG")==0){
					synchronized ( m_bgDataDoc.getBody() ) {
						if(toQueueName.compareTo("Print")==0){
							synchronized ( m_printDataDoc.getBody() ) {
								moveJobID("BG", "Print", jobID );
							} //synch
							deleteBGJobIDVector.add(jobID); 
							addPrintJobIDVector.add(jobID);						
						}
						else if(toQueueName.compareTo("Process")==0){
							synchronized ( m_processDataDoc.getBody() ) {
								moveJobID( "BG", "Process", jobID );
							} //synch
							deleteBGJobIDVector.add(jobID); 
							addProcessJobIDVector.add(jobID);
						}
						else if(toQueueName.compareTo("Storage")==0){
							synchronized ( m_storageDataDoc.getBody() ) {
								moveJobID( "BG", "Storage", jobID );
							} //synch
							deleteBGJobIDVector.add(jobID); 
							addStorageJobIDVector.add(jobID);
						}
					} //synch
				} // end else if
					
				infoParam = currentGroup.nextIDataParam();
			}// end while
			
			currentGroup = EventMoveJobs.nextIDataGroup();
			i++;
		
		} // end while

		JobDeletedFromPrintQueueEvent deleteEventPrint = new JobDeletedFromPrintQueueEvent(deletePrintJobIDVector);
		fireJobInfoGroup(deleteEventPrint);
		JobDeletedFromProcessQueueEvent deleteEventProcess = new JobDeletedFromProcessQueueEvent(deleteProcessJobIDVector);
		fireJobInfoGroup(deleteEventProcess);
		JobDeletedFromStorageQueueEvent deleteEventStorage = new JobDeletedFromStorageQueueEvent(deleteStorageJobIDVector);
		fireJobInfoGroup(deleteEventStorage);
		JobDeletedFromBGQueueEvent deleteEventBG = new JobDeletedFromBGQueueEvent(deleteBGJobIDVector);
		fireJobInfoGroup(deleteEventBG);

		JobAddedToPrintQueueEvent addEventPrint = new JobAddedToPrintQueueEvent(addPrintJobIDVector);	
		fireJobInfoGroup(addEventPrint);
		JobAddedToProcessQueueEvent addEventProcess = new JobAddedToProcessQueueEvent(addProcessJobIDVector);	
		fireJobInfoGroup(addEventProcess);
		JobAddedToStorageQueueEvent addEventStorage = new JobAddedToStorageQueueEvent(addStorageJobIDVector);	
		fireJobInfoGroup(addEventStorage);
		JobAddedToBGQueueEvent addEventBG = new JobAddedToBGQueueEvent(addBGJobIDVector);	
		fireJobInfoGroup(addEventBG);

	}

	/**
	 * Finds the job in the source body and hands that same group to the destination with
	 * addByMove. Callers hold both bodies' locks. A job missing from the source passes null to
	 * addByMove.
	 */
	private void moveJobID( String from, String to, int jobID ){
		IDataGroup gr = GetDocBody( from ).getIDataGroupByAttribute( "JobID", (""+jobID) );
		GetDocBody( to ).addByMove( gr );
	}

	
	/**
	 * Removes from doc's body each job whose ID is given as an Integer element of the vector.
	 */
	private void MoveJobsFromDoc(IDataDoc doc, Vector groupNameVector) {
		
		IDataGroup body = doc.getBody();

		for(Enumeration e = groupNameVector.elements();e.hasMoreElements();){
			
			int jobID = ((Integer)e.nextElement()).intValue();
			IDataGroup gr = body.getIDataGroupByAttribute("JobID", (""+jobID) );
						
			body.deleteIDataGroup(gr);
					
		}	
	}

	/**
	 * For each job, reorders the queue document to match the server and fires a
	 * JobPositionChangedEvent. When "BEFORE_JOBID" is present, the job is inserted before that
	 * job. When it is absent, the anchor stays null and the event carries -1 as the before-ID.
	 */
	private void handleChangePositionEvent(IDataGroup EventChangePosition){

	String eventName = EventChangePosition.getName();
	
	EventChangePosition.rewind();
	
	IDataGroup currentGroup = EventChangePosition.nextIDataGroup();
		Success s = new Success();
	while(currentGroup!=null) {
		
		String QueueName=currentGroup.getAttribute("QueueName");
		currentGroup.rewind();
		IDataGroup infoGroup = currentGroup.nextIDataGroup();
		
		while(infoGroup!=null) {
			
			String jobID = infoGroup.getAttribute("JobID");
			// The same Success object is reused for every job, and its value is tested after this
			// call.
			int beforeJobID = infoGroup.getIntParamValue("BEFORE_JOBID", s);
			
			// Groups without a non-empty JobID attribute are skipped, and no event is fired for
			// them.
			if ( (jobID!=null) && jobID.length() > 0 ) {
				
				IDataGroup sourceGroup = getJobInfo( QueueName, Integer.parseInt(jobID) );
				IDataGroup anchorGroup = null;

				IDataGroup body = GetDocBody(QueueName);
				
				JobPositionChangedEvent changePositionEvent = new JobPositionChangedEvent(QueueName);	
				changePositionEvent.SetJobID(Integer.parseInt(jobID));

				if ( !s.get() ) {
					changePositionEvent.SetBeforeJobID(-1);
				} else {
					changePositionEvent.SetBeforeJobID(beforeJobID);
					anchorGroup = getJobInfo( QueueName, beforeJobID );
				}

				body.insertBefore( sourceGroup, anchorGroup, true );

				// Fired after insertBefore, so a listener reading the queue sees the new order.
				firePositionChanged(changePositionEvent);
			
			}
			
		infoGroup= currentGroup.nextIDataGroup();
		}
		
		currentGroup = EventChangePosition.nextIDataGroup();
	}
	
}

	/**
	 * Each direct child is one queue with a "QueueName" attribute and a "State" parameter. Only
	 * entries where both are non-empty and State was found update queuesState and fire a
	 * QueueStateChangedEvent. Any queue name is accepted, so names beyond the four seeded or
	 * mapped queues can become keys.
	 */
	private void handleModifyQueueStateEvent(IDataGroup EventModifyQueueState){

	EventModifyQueueState.rewind();
	
	IDataGroup infoGroup = EventModifyQueueState.nextIDataGroup();

	Success s = new Success();
	while(infoGroup!=null) {
		
		String queueName=infoGroup.getAttribute("QueueName");
		String state=infoGroup.getStringParamValue( "State", s );
		
		if ( queueName != null && queueName.length() > 0 && state != null && state.length() > 0 && s.get() ) {
			// change local hashtable
			queuesState.put( queueName, state );
			
			QueueStateChangedEvent queueStateChanged = new QueueStateChangedEvent(infoGroup);
			queueStateChanged.setQueueName(queueName);
			queueStateChanged.setQueueState(state);
			fireQueueInfo(queueStateChanged);
		}
		
		infoGroup = EventModifyQueueState.nextIDataGroup();
	}
}	

	/**
	 * Collects every job group of the event, merges them into the thumbnail document, and fires
	 * one ThumbnailAddedEvent holding the affected JobIDs.
	 */
	private void handleThumbnailAddedEvent(IDataGroup thumbnailAddedEvent){

		thumbnailAddedEvent.rewind();
		
		IDataGroup currentJob = thumbnailAddedEvent.nextIDataGroup();
		Vector jobIDVector = new Vector();
		
		while(currentJob!=null){
			
			String jobName = currentJob.getName();
			String jobID = currentJob.getAttribute("JobID");
			
			jobIDVector.add(  currentJob );
			
			currentJob = thumbnailAddedEvent.nextIDataGroup();
		}
		
		Vector IDsVector = AddThumbnailsToDoc( jobIDVector );
		ThumbnailAddedEvent event = new ThumbnailAddedEvent(IDsVector);
		fireThumbnailAdded( event );
	}
	
	
	/**
	 * A job not yet in the thumbnail document is copied in whole. For a known job, each incoming
	 * page, matched by its "PAGE" attribute, replaces the stored page of that ID or is added if
	 * new. For example, a stored job with pages 1 and 2 receiving pages 2 and 3 ends with page 1,
	 * the new page 2 and page 3. It returns the JobIDs in input order.
	 */
	private Vector AddThumbnailsToDoc(Vector groupNameVector) {
		
		Vector IDsVector = new Vector();
		
		IDataGroup body = m_thumbnailDataDoc.getBody();

		for(Enumeration e = groupNameVector.elements();e.hasMoreElements();){
			
			IDataGroup group = (IDataGroup)e.nextElement();
			String groupName = group.getName();
			String jobID = group.getAttribute("JobID");
			
			IDsVector.add(jobID);			
			
			IDataGroup jobGroup = GetThumbnailInfo(jobID);
			if ( jobGroup == null ) {
				body.addByCopy(group);
				continue;
			}
	
			//handle pages
			group.rewind();
			for(IDataGroup infoGroup=group.nextIDataGroup();infoGroup!=null;infoGroup = group.nextIDataGroup()){
				
				groupName = infoGroup.getName();
				String pageID = infoGroup.getAttribute("PAGE");

				IDataGroup pageGroup = GetThumbnailInfo(jobID, pageID);
				if ( pageGroup != null ) {
					jobGroup.deleteIDataGroup( pageGroup );
					jobGroup.addByCopy( infoGroup );
				}else{
					jobGroup.addByCopy( infoGroup );
				}

			 }
		}	
		
		return IDsVector;
	}


	//access one thumbnail information
	public IDataGroup GetThumbnailInfo(String jobID, String pageID)
	{
		IDataGroup jobGroup = m_thumbnailDataDoc.getBody().getIDataGroupByAttribute("JobID", jobID);
		if (jobGroup == null) {
			return null;
		}
		
		return jobGroup.getIDataGroupByAttribute("PAGE", pageID);
	}

	// access one thumbnail information
	public IDataGroup GetThumbnailInfo( String jobID ) {

		return m_thumbnailDataDoc.getBody().getIDataGroupByAttribute( "JobID", jobID );

	}
 
	/**
	 * Removes the whole thumbnail entry of the job, with all its pages; it does nothing if the job
	 * has none.
	 */
	public void DeleteThumbnailsForJob( String jobID ) {

		IDataGroup jobGroup = GetThumbnailInfo( jobID );
		
		if ( jobGroup != null ) {
		
			m_thumbnailDataDoc.getBody().deleteIDataGroup( jobGroup );

		}

	}
 
	/**
	 * Returns the thumbnail document field itself, so callers see later updates made by the
	 * thumbnail handlers.
	 */
	public IDataDoc GetAllThumbnailInfo(){
		return m_thumbnailDataDoc;
	}

	/**
	 * Collects the modified job groups, replaces their pages in the thumbnail document, and fires
	 * a ThumbnailModifiedEvent with their JobIDs.
	 */
	private void handleThumbnailModifiedEvent(IDataGroup thumbnailModifieddEvent){
	
		thumbnailModifieddEvent.rewind();
		
		IDataGroup currentJob = thumbnailModifieddEvent.nextIDataGroup();
		Vector jobGroupVector = new Vector();
		
		
		while(currentJob!=null) {
			
			String jobName = currentJob.getName();
			String jobID = currentJob.getAttribute("JobID");
			
			jobGroupVector.add( currentJob );
			
			currentJob = thumbnailModifieddEvent.nextIDataGroup();
			
		}
		
		Vector IDsVector = ModifyThumbnailsInDoc(jobGroupVector);
		ThumbnailModifiedEvent event = new ThumbnailModifiedEvent(IDsVector);
		fireTumbnailModified(event);
	}


	/**
	 * The flag is set before firing, so any listener added later is sent the event at once by
	 * addAllRequestReadyListener.
	 */
	private void handleAllRequestReadyEvent(IDataGroup group) {
		
		allRequestReady = true;
		AllRequestReadyEvent event = new AllRequestReadyEvent( this );
		fireDataChanged( event );
	
	}


	/**
	 * Reads only the first child group. It requires JobID, Cookie/QueueID, JobRunState and
	 * NumberOfPages; if any is missing, the exception reaches parseData's catch and no event is
	 * fired. The event is kept in a field so that run-state listeners registered later get it
	 * replayed.
	 */
	private void handleRunStateChangedEvent(IDataGroup group){
	
		group.rewindGroups();
		IDataGroup jobInfo = group.nextIDataGroup();

		String jobID = jobInfo.getAttribute( "JobID" );

		IDataGroup groupCookie = jobInfo.getIDataGroupByName( "Cookie" );
		String queueName = groupCookie.getIDataParamByName( "QueueID" ).getStringValue();
	
		int jobRunState = jobInfo.getIDataParamByName( "JobRunState" ).getIntValue();

		int numberOfPages = jobInfo.getIDataParamByName( "NumberOfPages" ).getIntValue();

		runStateChangedEvent = new RunStateChangedEvent(this);
		runStateChangedEvent.setJobID( jobID );
		runStateChangedEvent.setQueueName( queueName );
		runStateChangedEvent.setJobRunState( jobRunState );
		runStateChangedEvent.setNumberOfPages( numberOfPages );
		fireDataChanged( runStateChangedEvent );

	}


	/**
	 * Acts only when Status is 1. It wraps the job's stored entry in a synthetic EventModifyJobs,
	 * inside a "ModifyJobInfo" group tagged with the queue name from the Cookie, and passes it to
	 * handleModifyJobsEvent. The stored entry is thereby merged onto itself, so the visible effect
	 * is that modify events announce the job's current info, and the cached thumbnail is released
	 * if Rotate180 is present.
	 */
	private void handleJobData(IDataGroup groupJobData) {
		
		try {

			int status = groupJobData.getIDataParamByName( "Status" ).getIntValue();
		
			if ( status == 1 ) {

				int jobID = groupJobData.getIDataParamByName( "JobID" ).getIntValue();
				IDataGroup groupCookie = groupJobData.getIDataGroupByName( "Cookie" );
				String queueName = groupCookie.getIDataParamByName( "QueueID" ).getStringValue();

				IDataGroup body = GetDocBody( queueName );
				IDataGroup jobInfo = body.getIDataGroupByAttribute( "JobID", String.valueOf(jobID) );

				// wrap the job info in a modify-jobs event and handle it as such
				IDataDoc doc = factory.createDataDoc();
				IDataGroup groupModifyJobs = doc.getBody().addIDataGroup( "EventModifyJobs", "" );
				IDataGroup groupModifyJobInfo = groupModifyJobs.addIDataGroup( "ModifyJobInfo", "" );

				groupModifyJobInfo.setAttribute( "QueueName", queueName );

				groupModifyJobInfo.addByCopy( jobInfo );

				handleModifyJobsEvent(groupModifyJobs);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * For each group named SERVER_INFO, passes its StorageManagement/PrintHold group as the
	 * deletion policy of "Storage". Other groups are ignored. A SERVER_INFO without
	 * StorageManagement throws here, and the exception is not caught in this method.
	 */
	private void configurationDocBean_dataGroup(Vector groupVector) {
		for (Enumeration enumer = groupVector.elements(); enumer.hasMoreElements(); ) {
			IDataGroup addedGroup = (IDataGroup)enumer.nextElement();
	
			String groupName = addedGroup.getName();
			if ( groupName != null && groupName.equals("SERVER_INFO") ) {

				IDataGroup storageGroup =  addedGroup.getIDataGroupByName("StorageManagement");

				IDataGroup group =  storageGroup.getIDataGroupByName("PrintHold");
				handleDeletionPolicyEvent( "Storage", group);
					
			}
		}
	}


	/**
	 * The unit is 0 when automatic deletion is off, and otherwise 1 plus SelectedDeletionType.
	 * Unit 1 reads DeleteAfterDays, unit 2 reads DeleteAfterHours, and any other unit leaves the
	 * count at -1. For example, AutomaticallyDelete true with SelectedDeletionType 1 and
	 * DeleteAfterHours 48 gives DeletionPolicy(2, 48), while AutomaticallyDelete false gives
	 * DeletionPolicy(0, -1). Missing parameters throw; the exception is printed, and the stored
	 * policy is left unchanged.
	 */
	private void handleDeletionPolicyEvent( String instanceID, IDataGroup deletionPolicyGroup) {

		try {
			int unitsBeforeDelete = -1;
			int unit = 0;
			boolean autoDelete = deletionPolicyGroup.getIDataParamByName( "AutomaticallyDelete" ).getBooleanValue();
			if (autoDelete) {
				unit = 1 + deletionPolicyGroup.getIDataParamByName( "SelectedDeletionType" ).getIntValue();
			}
			if (unit == 1) {
				unitsBeforeDelete = deletionPolicyGroup.getIDataParamByName( "DeleteAfterDays" ).getIntValue();
			} else if (unit == 2) {
				unitsBeforeDelete = deletionPolicyGroup.getIDataParamByName( "DeleteAfterHours" ).getIntValue();
			}

			DeletionPolicy deletionPolicy = new DeletionPolicy(unit, unitsBeforeDelete);

			// The policy is stored before the event fires, so a listener calling getDeletionPolicy
			// sees the new value.
			queuesDeletionPolicy.put(instanceID, deletionPolicy);

			DeletionPolicyEvent event = new DeletionPolicyEvent( this );
			event.setQueueName( instanceID );
			event.setDeletionPolicy( deletionPolicy );
			fireDataChanged( event );
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

	
	/**
	 * Returns the stored DeletionPolicy as an Object, or null if none has been set for that queue.
	 */
	public Object getDeletionPolicy( String instanceID ) {
		return queuesDeletionPolicy.get( instanceID );
	}

	
	/**
	 * For each incoming page, deletes the stored page with the same "PAGE" attribute and appends
	 * the new copy. It expects the job to have a thumbnail entry already; if it has none, jobInfo
	 * is null and the call throws.
	 */
	private Vector ModifyThumbnailsInDoc(Vector groupNameVector) {
	
		Vector IDsVector = new Vector();
		
		IDataGroup body = m_thumbnailDataDoc.getBody();
		
		for(Enumeration e = groupNameVector.elements(); e.hasMoreElements(); ){
			
			IDataGroup currentJob = (IDataGroup)e.nextElement();
			String JobName = currentJob.getName();
			String jobID = currentJob.getAttribute("JobID");
			
			IDsVector.add(jobID);
			
			currentJob.rewind();
			
			for( IDataGroup currentPage = currentJob.nextIDataGroup(); currentPage != null; currentPage = currentJob.nextIDataGroup() ){
				String pageName = currentPage.getName();				
				String pageID = currentPage.getAttribute("PAGE");
				
				IDataGroup pageInfo = GetThumbnailInfo(jobID, pageID);
				IDataGroup jobInfo = GetThumbnailInfo(jobID);
				
				jobInfo.deleteIDataGroup(pageInfo);
				jobInfo.addByCopy(currentPage);
				
			}
		}	
		
		return IDsVector;
	}

	/**
	 * DeleteJobs, AbortJobs, RushJobs, DuplicateJobs and ContinueJobs differ only in the FUNCTION
	 * name passed to createRequestAndSend, which does the batching and Cookie lookup.
	 */
	public void DeleteJobs( Vector jobIDs, String queueName ) {
	 
		createRequestAndSend("Queue.DeleteJob", jobIDs, queueName);

	}

	public void AbortJobs( Vector jobIDs, String queueName ) {
	 
		createRequestAndSend("Queue.AbortJob", jobIDs, queueName);

	}

	public void RushJobs( Vector jobIDs, String queueName ) {
	 
		createRequestAndSend("Queue.RushJob", jobIDs, queueName);

	}

	public void DuplicateJobs( Vector jobIDs, String queueName ) {
	 
		createRequestAndSend("Queue.DuplicateJob", jobIDs, queueName);

	}

	public void ContinueJobs( Vector jobIDs, String queueName ) {
	 
		createRequestAndSend("Queue.ContinueJob", jobIDs, queueName);

	}

	
	/**
	 * Sends one request with a "QueueInfo" group for each entry of the table; the table's
	 * enumeration order decides the group order. queuesState is not changed here; it changes only
	 * when the server's EventModifyQueueState arrives.
	 */
	public void ChangeQueuesState(Hashtable queues) {

	 	IDataDoc changeQueueStateRequest = null;

		try {

			changeQueueStateRequest = factory.createDataDoc();

			IDataGroup groupRequest = changeQueueStateRequest.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION", "Queue.ChangeQueueState");

 			for (Enumeration e = queues.keys(); e.hasMoreElements(); ){

				String queueName = (String)e.nextElement();
				String state =  (String)queues.get( queueName );

				IDataGroup groupQueue = groupRequest.addIDataGroup("QueueInfo","");
				groupQueue.setAttribute("QueueName", queueName );

				// The parameter is created empty and then given the state string through setValue.
				IDataParam stateParam = groupQueue.addIDataParam("State","");
				stateParam.setValue( state );

			}//end for

			Send(changeQueueStateRequest);

		}catch( Exception e ){
			e.getMessage();
		}
	
	}
	
	
	/**
	 * Asks the server for the thumbnails of a page range of one job. A jobID that is not a decimal
	 * integer throws in parseInt, the exception is swallowed, and nothing is sent.
	 */
	public void GetThumbnailInfo( String jobID, String jobName, int jobType,
						  int fromPage, int toPage )
	{
	 	IDataDoc getThumbnailInfoRequest = null;

		try {

			getThumbnailInfoRequest = factory.createDataDoc();

			IDataGroup groupRequest = getThumbnailInfoRequest.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION", "Queue.GetThumbnailInfo");
			groupRequest.addIDataParam("JobID", Integer.parseInt(jobID));
			groupRequest.addIDataParam("JobName", jobName);
			groupRequest.addIDataParam("JobType", jobType);
			groupRequest.addIDataParam("FromPage", fromPage);
			groupRequest.addIDataParam("ToPage", toPage);

			Send(getThumbnailInfoRequest);

		}catch(Exception e){
			e.getMessage();
		}
	
	}

	/**
	 * Each Job group carries a Cookie rebuilt from the stored job's QueueID and QueueServer. Only
	 * the action "MoveBefore" adds a nested Job group for beforeJobID with its own Cookie; for
	 * other actions beforeJobID is ignored. Local order changes only when the server's
	 * EventChangePosition arrives.
	 */
	public void ChangeJobPosition(String jobID, String queueName, String action, String beforeJobID) {

	 	IDataDoc changeJobPositionRequest = null;

		try {

			changeJobPositionRequest = factory.createDataDoc();

			IDataGroup groupRequest = changeJobPositionRequest.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION", "Queue.ChangeJobPosition");

			IDataGroup body = GetDocBody( queueName );

			IDataGroup groupJob = groupRequest.addIDataGroup("Job","");
			groupJob.setAttribute("JobID", jobID );

			IDataGroup jobInfo = body.getIDataGroupByAttribute( "JobID", jobID );
 			IDataGroup groupCookieHashed =  jobInfo.getIDataGroupByName( "Cookie" );
			
			IDataGroup groupCookie = groupJob.addIDataGroup("Cookie","");
			groupCookie.addIDataParam( "QueueID",
										groupCookieHashed.getIDataParamByName("QueueID").getStringValue());
			groupCookie.addIDataParam( "QueueServer",
										groupCookieHashed.getIDataParamByName("QueueServer").getStringValue());


			groupJob.addIDataParam("Action", action );

			if ( action.compareTo("MoveBefore")==0 ) {
 
				IDataGroup groupBefore = groupJob.addIDataGroup("Job","");
				groupBefore.setAttribute("JobID", beforeJobID );

				jobInfo = body.getIDataGroupByAttribute( "JobID", beforeJobID );
 				groupCookieHashed =  jobInfo.getIDataGroupByName( "Cookie" );
			
				groupCookie = groupBefore.addIDataGroup("Cookie","");
				groupCookie.addIDataParam( "QueueID",
											groupCookieHashed.getIDataParamByName("QueueID").getStringValue());
				groupCookie.addIDataParam( "QueueServer",
											groupCookieHashed.getIDataParamByName("QueueServer").getStringValue());

			}
		
			Send(changeJobPositionRequest);

		}catch( Exception e ){
			e.getMessage();
		}


	}

 
	/**
	 * Sends the jobs in batches of 20; for example, 45 IDs give requests of 20, 20 and 5 jobs,
	 * with j at 0, 20 and 40. Every job needs a stored entry in fromQueueName with a Cookie,
	 * JobState, JobDataType and JTName. If one is missing, the exception ends the method: batches
	 * already sent stay sent, and the rest are not sent. Elements of jobIDs must be Strings,
	 * because of the cast.
	 */
	public void moveJob(Vector jobIDs, String fromQueueName, String toQueueName, int startMode ) {

		 IDataDoc moveJobRequest = null;

	 	try {

			String jobID=null;
			int j=0;
			// send the jobs in batches of 20 per request
			while ( j < jobIDs.size() ){

				moveJobRequest = factory.createDataDoc();

				IDataGroup groupRequest = moveJobRequest.getBody().addIDataGroup("REQUEST","");
				groupRequest.addIDataParam("FUNCTION", "Queue.Move");

				IDataGroup body = GetDocBody(fromQueueName);

				groupRequest.addIDataParam("FromQueueName", fromQueueName );
				groupRequest.addIDataParam("ToQueueName", toQueueName );

				// Both bounds apply: at most 20 jobs per request, and the last batch stops at the
				// end of the vector.
				for (int i=j;i < j+20 && i < jobIDs.size(); i++) {
					jobID = (String) jobIDs.elementAt(i);

					IDataGroup groupJob = groupRequest.addIDataGroup("Job","");
					groupJob.setAttribute("JobID", jobID );

					IDataGroup jobInfo = body.getIDataGroupByAttribute( "JobID", jobID );
 					IDataGroup groupCookieHashed =  jobInfo.getIDataGroupByName( "Cookie" );
			
					IDataGroup groupCookie = groupJob.addIDataGroup("Cookie","");
					groupCookie.addIDataParam( "QueueID",
												groupCookieHashed.getIDataParamByName("QueueID").getStringValue());
					groupCookie.addIDataParam( "QueueServer",
												groupCookieHashed.getIDataParamByName("QueueServer").getStringValue());

					groupJob.addIDataParam("JobState",
										   jobInfo.getIDataParamByName( "JobState" ).getIntValue() );
					groupJob.addIDataParam("JobDataType",
										   jobInfo.getIDataParamByName( "JobDataType" ).getIntValue() );
					groupJob.addIDataParam("JTName",
										   jobInfo.getIDataParamByName( "JTName" ).getStringValue() );

					groupJob.addIDataParam("StartMode", startMode );
						
				} // end for i..
				
				Send(moveJobRequest);
				
				j += 20;
					
			} // end while j..

	 	}catch(Exception e3){
		 	e3.getMessage();
	 	}

	}


	/**
	 * The one synchronous call here: it sends the password with the job's Cookie and waits for the
	 * reply. The status is read from RESPONSE/DATA/ResponseCheckPassword/Job (backslash-separated
	 * in the path string). It returns -1 when anything fails, including a job missing from the
	 * queue or an unexpected reply shape.
	 */
	public int releaseToPrint( String jobID, String queueName, byte[] password ) {
 
		int status = -1;

		IDataDoc releaseToPrintRequest = null;

	 	try {

			releaseToPrintRequest = factory.createDataDoc();

			IDataGroup groupRequest = releaseToPrintRequest.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION", "Queue.ReleaseSecuredJob" );

			IDataGroup body = GetDocBody( queueName );
 
			IDataGroup groupJob = groupRequest.addIDataGroup("Job","");
 			groupJob.setAttribute("JobID", jobID );

			IDataGroup jobInfo = body.getIDataGroupByAttribute( "JobID", jobID );
 			IDataGroup groupCookieHashed =  jobInfo.getIDataGroupByName( "Cookie" );
			
			IDataGroup groupCookie = groupJob.addIDataGroup("Cookie","");
			groupCookie.addIDataParam( "QueueID",
										groupCookieHashed.getIDataParamByName("QueueID").getStringValue());
			groupCookie.addIDataParam( "QueueServer",
										groupCookieHashed.getIDataParamByName("QueueServer").getStringValue());

			IDataGroup groupJobHandlingInfo = groupJob.addIDataGroup("JobHandlingInfo","");
			groupJobHandlingInfo.addIDataParam( "Password", password );


			// get the response and retrieve the status from the correct response-group-hierarchy
			IDataDoc res = SendSync( releaseToPrintRequest );
			body = res.getBody();
			groupJob = body.GetGroupByRelPath( "RESPONSE\\DATA\\ResponseCheckPassword\\Job" );
			status = groupJob.GetParamByRelPath( "Status").getIntValue();


	 	}catch(Exception e3){
		 	e3.getMessage();
	 	}

		return status;
	}


	/**
	 * Does nothing when the job is not in the queue. Otherwise it sends a
	 * JobTicket.ChangeJobProperties request whose JOB_DATA holds the JobID, the ticket path, a
	 * copy of the stored Cookie and a CopiesNumber property with fixed OPER, OPER_INSTANCE and
	 * PROP_ID attributes. The local copy count is not changed here.
	 */
	public void changingCopiesNumber( String jobID, String queueName, String jtName, int copiesNumber ) {

		IDataGroup jobInfo = getJobInfo( queueName, Integer.parseInt(jobID) );
		if ( jobInfo != null ) {
 			IDataGroup groupCookie = jobInfo.getIDataGroupByName( "Cookie" );

			IDataDoc changingCopiesNumberRequest = null;

			try {

				changingCopiesNumberRequest = factory.createDataDoc();

				IDataGroup groupRequest = changingCopiesNumberRequest.getBody().addIDataGroup("REQUEST","");
				groupRequest.addIDataParam("FUNCTION", "JobTicket.ChangeJobProperties" );

				groupRequest.addIDataParam("SaveLogic", false );
				
				IDataGroup groupData = groupRequest.addIDataGroup( "DATA", "" );

				IDataGroup groupJob = groupData.addIDataGroup( "JOB_DATA", "" );

				groupJob.addIDataParam( "JobID", Integer.parseInt(jobID) );

				groupJob.addIDataParam( "JTPath", jtName );

				groupJob.addByCopy( groupCookie );

				IDataGroup groupJTProperties = groupJob.addIDataGroup( "JTProperties", "" );

				IDataParam copiesNumberParam = groupJTProperties.addIDataParam( "CopiesNumber", copiesNumber );
				copiesNumberParam.setAttribute( "OPER", "Header" );
				copiesNumberParam.setAttribute( "OPER_INSTANCE", "0" );
				copiesNumberParam.setAttribute( "PROP_ID", "237" );

				Send(changingCopiesNumberRequest);

			}catch(Exception e3){
				e3.printStackTrace();
			}

		} // end if ( jobInfo != null ) ...
		
	}

	/**
	 * Uses start mode 0, the value of START_MODE_SUBMIT.
	 */
	public void moveJob(Vector jobIDs, String fromQueueName, String toQueueName ) {
		moveJob( jobIDs, fromQueueName, toQueueName, 0 );
	}

	/**
	 * Moves jobs from "Storage" to "Print" with start mode 1, the value of START_MODE_RESUME.
	 */
	public void moveResumableJob(Vector jobIDs) {
	
		moveJob( jobIDs, "Storage", "Print", 1 );

	}

	/**
	 * Batches jobs 20 per request like moveJob, but each Job group carries only the Cookie,
	 * JobDataType and JTName, with no queue names, JobState or StartMode. As there, a job missing
	 * from queueName ends the method silently, and batches already sent stay sent.
	 */
	public void createRequestAndSend(String requestName, Vector jobIDs, String queueName) {

		 IDataDoc request = null;

	 	try {

			String jobID=null;
			int j=0;
			// send the jobs in batches of 20 per request
			while ( j < jobIDs.size() ){

				request = factory.createDataDoc();

				IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
				groupRequest.addIDataParam("FUNCTION", requestName );

				IDataGroup body = GetDocBody(queueName);

				for (int i=j;i < j+20 && i < jobIDs.size(); i++) {
					jobID = (String) jobIDs.elementAt(i);

					IDataGroup groupJob = groupRequest.addIDataGroup("Job","");
					groupJob.setAttribute("JobID", jobID );

					IDataGroup jobInfo = body.getIDataGroupByAttribute( "JobID", jobID );
 					IDataGroup groupCookieHashed =  jobInfo.getIDataGroupByName( "Cookie" );
			
					IDataGroup groupCookie = groupJob.addIDataGroup("Cookie","");
					groupCookie.addIDataParam( "QueueID",
												groupCookieHashed.getIDataParamByName("QueueID").getStringValue());
					groupCookie.addIDataParam( "QueueServer",
												groupCookieHashed.getIDataParamByName("QueueServer").getStringValue());

					groupJob.addIDataParam("JobDataType",
										   jobInfo.getIDataParamByName( "JobDataType" ).getIntValue() );
					groupJob.addIDataParam("JTName",
										   jobInfo.getIDataParamByName( "JTName" ).getStringValue() );
						
				} // end for i..
				
				Send(request);
				
				j += 20;
					
			} // end while j..

	 	}catch(Exception e3){
		 	e3.getMessage();
	 	}
	
	}


	/**
	 * Returns null for any name other than the four queues; a null queueName throws
	 * NullPointerException in compareTo.
	 */
	public IDataGroup GetDocBody( String queueName ) {
		IDataGroup body = null;

		if(queueName.compareTo("Print")==0) {
			body = m_printDataDoc.getBody();
		} 
		else if(queueName.compareTo("Process")==0) {
			body = m_processDataDoc.getBody();
		}
		else if(queueName.compareTo("Storage")==0) {
			body = m_storageDataDoc.getBody();
		}
		else if(queueName.compareTo("BG")==0) {
			body = m_bgDataDoc.getBody();
		}

		return body;
	}
	
	

	public static void main(String[] args){
	}
	//=====================================
	//    Manage PrintJobAdded Listeners
	//=====================================
	
	public synchronized void removeJobAddedToPrintQueueListener(JobAddedToPrintQueueListener l) {
		
		// Removal builds a copy without the listener and swaps it in, so a fire loop already
		// running over the old Vector is not disturbed.
		if (jobAddedToPrintQueueListeners != null && jobAddedToPrintQueueListeners.contains(l)) {
			
			Vector v = (Vector) jobAddedToPrintQueueListeners.clone();
			v.removeElement(l);
			jobAddedToPrintQueueListeners = v;
		
		}
	
	}

	/**
	 * Copy-on-write registration: the list is cloned, extended and reassigned, and a listener
	 * already present is not added twice. Every add and remove method below follows this pattern.
	 */
	public synchronized void addJobAddedToPrintQueueListener(JobAddedToPrintQueueListener l) {
		Vector v = jobAddedToPrintQueueListeners == null ? new Vector(2) : (Vector) jobAddedToPrintQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobAddedToPrintQueueListeners = v;
		}	
	}  


	/**
	 * One of several fireJobInfoGroup overloads; Java picks the overload from the event's
	 * compile-time type. The loop reads the list reference once, so listeners added or removed
	 * during delivery do not affect this round.
	 */
	protected void fireJobInfoGroup(JobAddedToPrintQueueEvent e) {
		if (jobAddedToPrintQueueListeners != null) {
			Vector listeners = jobAddedToPrintQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobAddedToPrintQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}



	public synchronized void removeJobModifiedInPrintQueueListener(JobModifiedInPrintQueueListener l) {
		
		if (jobModifiedInPrintQueueListeners != null && jobModifiedInPrintQueueListeners.contains(l)) {
			
			Vector v = (Vector) jobModifiedInPrintQueueListeners.clone();
			v.removeElement(l);
			jobModifiedInPrintQueueListeners = v;
		}
	}

	public synchronized void addJobModifiedInPrintQueueListener(JobModifiedInPrintQueueListener l) {
		Vector v = jobModifiedInPrintQueueListeners == null ? new Vector(2) : (Vector) jobModifiedInPrintQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobModifiedInPrintQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobModifiedInPrintQueueEvent e) {
		if (jobModifiedInPrintQueueListeners != null) {
			Vector listeners = jobModifiedInPrintQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobModifiedInPrintQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}


	public synchronized void removeJobDeletedFromPrintQueueListener(JobDeletedFromPrintQueueListener l) {
		
		if (jobDeletedFromPrintQueueListeners != null && jobDeletedFromPrintQueueListeners.contains(l)) {
			
			Vector v = (Vector) jobDeletedFromPrintQueueListeners.clone();
			v.removeElement(l);
			jobDeletedFromPrintQueueListeners = v;
		}
	}

	public synchronized void addJobDeletedFromPrintQueueListener(JobDeletedFromPrintQueueListener l) {
		Vector v = jobDeletedFromPrintQueueListeners == null ? new Vector(2) : (Vector) jobDeletedFromPrintQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobDeletedFromPrintQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobDeletedFromPrintQueueEvent e) {
		if (jobDeletedFromPrintQueueListeners != null) {
			Vector listeners = jobDeletedFromPrintQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobDeletedFromPrintQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}
	//=====================================
	//    Manage ProcessJobAdded Listeners
	//=====================================
	
	public synchronized void removeJobAddedToProcessQueueListener(JobAddedToProcessQueueListener l) {
		// Same copy-and-swap removal as the Print lists, for Process additions.
		if (jobAddedToProcessQueueListeners != null && jobAddedToProcessQueueListeners.contains(l)) {
			Vector v = (Vector) jobAddedToProcessQueueListeners.clone();
			v.removeElement(l);
			jobAddedToProcessQueueListeners = v;
		}
	}

	public synchronized void addJobAddedToProcessQueueListener(JobAddedToProcessQueueListener l) {
		Vector v = jobAddedToProcessQueueListeners == null ? new Vector(2) : (Vector) jobAddedToProcessQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobAddedToProcessQueueListeners = v;
		}	
	}  


	/**
	 * Delivers Process additions to the snapshot of listeners taken when the loop starts.
	 */
	protected void fireJobInfoGroup(JobAddedToProcessQueueEvent e) {
		if (jobAddedToProcessQueueListeners != null) {
			Vector listeners = jobAddedToProcessQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobAddedToProcessQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}

	public synchronized void removeJobModifiedInProcessQueueListener(JobModifiedInProcessQueueListener l) {
		if (jobModifiedInProcessQueueListeners != null && jobModifiedInProcessQueueListeners.contains(l)) {
			Vector v = (Vector) jobModifiedInProcessQueueListeners.clone();
			v.removeElement(l);
			jobModifiedInProcessQueueListeners = v;
		}
	}

	public synchronized void addJobModifiedInProcessQueueListener(JobModifiedInProcessQueueListener l) {
		Vector v = jobModifiedInProcessQueueListeners == null ? new Vector(2) : (Vector) jobModifiedInProcessQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobModifiedInProcessQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobModifiedInProcessQueueEvent e) {
		if (jobModifiedInProcessQueueListeners != null) {
			Vector listeners = jobModifiedInProcessQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobModifiedInProcessQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}

	public synchronized void removeJobDeletedFromProcessQueueListener(JobDeletedFromProcessQueueListener l) {
		if (jobDeletedFromProcessQueueListeners != null && jobDeletedFromProcessQueueListeners.contains(l)) {
			Vector v = (Vector) jobDeletedFromProcessQueueListeners.clone();
			v.removeElement(l);
			jobDeletedFromProcessQueueListeners = v;
		}
	}

	public synchronized void addJobDeletedFromProcessQueueListener(JobDeletedFromProcessQueueListener l) {
		Vector v = jobDeletedFromProcessQueueListeners == null ? new Vector(2) : (Vector) jobDeletedFromProcessQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobDeletedFromProcessQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobDeletedFromProcessQueueEvent e) {
		if (jobDeletedFromProcessQueueListeners != null) {
			Vector listeners = jobDeletedFromProcessQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobDeletedFromProcessQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}


	//=====================================
	//    Manage StorageJobAdded Listeners
	//=====================================
	
	public synchronized void removeJobAddedToStorageQueueListener(JobAddedToStorageQueueListener l) {
		if (jobAddedToStorageQueueListeners != null && jobAddedToStorageQueueListeners.contains(l)) {
			Vector v = (Vector) jobAddedToStorageQueueListeners.clone();
			v.removeElement(l);
			jobAddedToStorageQueueListeners = v;
		}
	}

	public synchronized void addJobAddedToStorageQueueListener(JobAddedToStorageQueueListener l) {
		Vector v = jobAddedToStorageQueueListeners == null ? new Vector(2) : (Vector) jobAddedToStorageQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobAddedToStorageQueueListeners = v;
		}	
	}  


	/**
	 * Delivers Storage additions; the handlers call it after the Storage document has already been
	 * changed.
	 */
	protected void fireJobInfoGroup(JobAddedToStorageQueueEvent e) {
		if (jobAddedToStorageQueueListeners != null) {
			Vector listeners = jobAddedToStorageQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobAddedToStorageQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}

	public synchronized void removeJobModifiedInStorageQueueListener(JobModifiedInStorageQueueListener l) {
		if (jobModifiedInStorageQueueListeners != null && jobModifiedInStorageQueueListeners.contains(l)) {
			Vector v = (Vector) jobModifiedInStorageQueueListeners.clone();
			v.removeElement(l);
			jobModifiedInStorageQueueListeners = v;
		}
	}

	public synchronized void addJobModifiedInStorageQueueListener(JobModifiedInStorageQueueListener l) {
		Vector v = jobModifiedInStorageQueueListeners == null ? new Vector(2) : (Vector) jobModifiedInStorageQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobModifiedInStorageQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobModifiedInStorageQueueEvent e) {
		if (jobModifiedInStorageQueueListeners != null) {
			Vector listeners = jobModifiedInStorageQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobModifiedInStorageQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}
	
	public synchronized void removeJobDeletedFromStorageQueueListener(JobDeletedFromStorageQueueListener l) {
		if (jobDeletedFromStorageQueueListeners != null && jobDeletedFromStorageQueueListeners.contains(l)) {
			Vector v = (Vector) jobDeletedFromStorageQueueListeners.clone();
			v.removeElement(l);
			jobDeletedFromStorageQueueListeners = v;
		}
	}

	public synchronized void addJobDeletedFromStorageQueueListener(JobDeletedFromStorageQueueListener l) {
		Vector v = jobDeletedFromStorageQueueListeners == null ? new Vector(2) : (Vector) jobDeletedFromStorageQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobDeletedFromStorageQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobDeletedFromStorageQueueEvent e) {
		if (jobDeletedFromStorageQueueListeners != null) {
			Vector listeners = jobDeletedFromStorageQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobDeletedFromStorageQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}

	//=====================================
	//    Manage BGJobAdded Listeners
	//=====================================
	
	public synchronized void removeJobAddedToBGQueueListener(JobAddedToBGQueueListener l) {
		if (jobAddedToBGQueueListeners != null && jobAddedToBGQueueListeners.contains(l)) {
			Vector v = (Vector) jobAddedToBGQueueListeners.clone();
			v.removeElement(l);
			jobAddedToBGQueueListeners = v;
		}
	}

	public synchronized void addJobAddedToBGQueueListener(JobAddedToBGQueueListener l) {
		Vector v = jobAddedToBGQueueListeners == null ? new Vector(2) : (Vector) jobAddedToBGQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobAddedToBGQueueListeners = v;
		}	
	}  


	/**
	 * Delivers BG additions to the snapshot of listeners taken when the loop starts.
	 */
	protected void fireJobInfoGroup(JobAddedToBGQueueEvent e) {
		if (jobAddedToBGQueueListeners != null) {
			Vector listeners = jobAddedToBGQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobAddedToBGQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}

	public synchronized void removeJobModifiedInBGQueueListener(JobModifiedInBGQueueListener l) {
		if (jobModifiedInBGQueueListeners != null && jobModifiedInBGQueueListeners.contains(l)) {
			Vector v = (Vector) jobModifiedInBGQueueListeners.clone();
			v.removeElement(l);
			jobModifiedInBGQueueListeners = v;
		}
	}

	public synchronized void addJobModifiedInBGQueueListener(JobModifiedInBGQueueListener l) {
		Vector v = jobModifiedInBGQueueListeners == null ? new Vector(2) : (Vector) jobModifiedInBGQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobModifiedInBGQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobModifiedInBGQueueEvent e) {
		if (jobModifiedInBGQueueListeners != null) {
			Vector listeners = jobModifiedInBGQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobModifiedInBGQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}


	public synchronized void removeJobDeletedFromBGQueueListener(JobDeletedFromBGQueueListener l) {
		if (jobDeletedFromBGQueueListeners != null && jobDeletedFromBGQueueListeners.contains(l)) {
			Vector v = (Vector) jobDeletedFromBGQueueListeners.clone();
			v.removeElement(l);
			jobDeletedFromBGQueueListeners = v;
		}
	}

	public synchronized void addJobDeletedFromBGQueueListener(JobDeletedFromBGQueueListener l) {
		Vector v = jobDeletedFromBGQueueListeners == null ? new Vector(2) : (Vector) jobDeletedFromBGQueueListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobDeletedFromBGQueueListeners = v;
		}	
	}  


	protected void fireJobInfoGroup(JobDeletedFromBGQueueEvent e) {
		if (jobDeletedFromBGQueueListeners != null) {
			Vector listeners = jobDeletedFromBGQueueListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobDeletedFromBGQueueListener) listeners.elementAt(i)).JobInfoGroup(e);
		}
	}


	public synchronized void removeQueueStateChangedListener(QueueStateChangedListener l) {
		if (queueStateChangedListeners != null && queueStateChangedListeners.contains(l)) {
			Vector v = (Vector) queueStateChangedListeners.clone();
			v.removeElement(l);
			queueStateChangedListeners = v;
		}
	}

	/**
	 * Same copy-on-write registration, for queue state listeners; a duplicate listener is ignored.
	 */
	public synchronized void addQueueStateChangedListener(QueueStateChangedListener l) {
	Vector v = queueStateChangedListeners == null ? new Vector(2) : (Vector) queueStateChangedListeners
		.clone();
		if (!v.contains(l)) {
			v.addElement(l);
		queueStateChangedListeners = v;
	}	
	}
	
	/**
	 * Called from handleModifyQueueStateEvent after queuesState is updated, so a listener calling
	 * getQueueState sees the new state.
	 */
	protected void fireQueueInfo(QueueStateChangedEvent e) {
		if (queueStateChangedListeners != null) {
			Vector listeners = queueStateChangedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((QueueStateChangedListener) listeners.elementAt(i)).queueInfo(e);
		}
	}

	

	//==========================================
	//    Manage ThumbnailAdded Listeners
	//==========================================
	
	public synchronized void removeThumbnailAddedListener(ThumbnailAddedListener l) {
		
		if (thumbnailAddedListeners != null && thumbnailAddedListeners.contains(l)) {
		
			Vector v = (Vector) thumbnailAddedListeners.clone();
			v.removeElement(l);
			thumbnailAddedListeners = v;
		
		}
	
	}

	public synchronized void addThumbnailAddedListener(ThumbnailAddedListener l) {
		Vector v = thumbnailAddedListeners == null ? new Vector(2) : (Vector) thumbnailAddedListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			thumbnailAddedListeners = v;
		}	
	}  


	/**
	 * Delivers the JobIDs whose thumbnails were added or merged by AddThumbnailsToDoc.
	 */
	protected void fireThumbnailAdded(ThumbnailAddedEvent e) {
		if (thumbnailAddedListeners != null) {
			Vector listeners = thumbnailAddedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((ThumbnailAddedListener) listeners.elementAt(i)).thumbnailAdded(e);
		}
	}


	public synchronized void removeThumbnailModifiedListener(ThumbnailModifiedListener l) {
		
		if (thumbnailModifiedListeners != null && thumbnailModifiedListeners.contains(l)) {
		
			Vector v = (Vector) thumbnailModifiedListeners.clone();
			v.removeElement(l);
			thumbnailModifiedListeners = v;
		
		}
	
	}

	public synchronized void addThumbnailModifiedListener(ThumbnailModifiedListener l) {
		Vector v = thumbnailModifiedListeners == null ? new Vector(2) : (Vector) thumbnailModifiedListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			thumbnailModifiedListeners = v;
		}	
	}  


	/**
	 * Calls each listener's tumbnailModified method, with the same spelling as this method's name.
	 */
	protected void fireTumbnailModified(ThumbnailModifiedEvent e) {
		if (thumbnailModifiedListeners != null) {
			Vector listeners = thumbnailModifiedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((ThumbnailModifiedListener) listeners.elementAt(i)).tumbnailModified(e);
		}
	}


	//==================================
	//    JobPosition Listeners
	//==================================
	
	
	
	public synchronized void removeJobPositionChangedListener(JobPositionChangedListener l) {
		
		if (jobPositionChangedListeners != null && jobPositionChangedListeners.contains(l)) {
			
			Vector v = (Vector) jobPositionChangedListeners.clone();
			v.removeElement(l);
			jobPositionChangedListeners = v;
		
		}
	
	}
	
	public synchronized void addJobPositionChangedListener(JobPositionChangedListener l) {
		Vector v = jobPositionChangedListeners == null ? new Vector(2) : (Vector) jobPositionChangedListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			jobPositionChangedListeners = v;
		}	
	}  
	
	/**
	 * Called after insertBefore has reordered the queue document.
	 */
	protected void firePositionChanged(JobPositionChangedEvent e) {
		if (jobPositionChangedListeners != null) {
			Vector listeners = jobPositionChangedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((JobPositionChangedListener) listeners.elementAt(i)).positionChanged(e);
		}
	}


	//==================================
	//    All Request Ready Listeners
	//==================================

	public synchronized void removeAllRequestReadyListener(AllRequestReadyListener l) {
		
		if (allRequestReadyListeners != null && allRequestReadyListeners.contains(l)) {
			
			Vector v = (Vector) allRequestReadyListeners.clone();
			v.removeElement(l);
			allRequestReadyListeners = v;
		
		}
	
	}


	/**
	 * A new listener is sent an AllRequestReadyEvent at once if that event has already happened,
	 * so registration order does not matter. The replay runs inside this synchronized method.
	 */
	public synchronized void addAllRequestReadyListener(AllRequestReadyListener l) {
		Vector v = allRequestReadyListeners == null ? new Vector(2) : (Vector) allRequestReadyListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			allRequestReadyListeners = v;
			
			if (allRequestReady) {
				AllRequestReadyEvent e = new AllRequestReadyEvent( this );
				l.dataChanged( e );
			}

		}	
	}  


	/**
	 * fireDataChanged is overloaded for AllRequestReadyEvent, RunStateChangedEvent and
	 * DeletionPolicyEvent, and each overload reaches its own listener list.
	 */
	protected void fireDataChanged(AllRequestReadyEvent e) {
		if (allRequestReadyListeners != null) {
			Vector listeners = allRequestReadyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((AllRequestReadyListener) listeners.elementAt(i)).dataChanged(e);
		}
	}

	//==================================
	//    Run State Changed Listeners
	//==================================

	public synchronized void removeRunStateChangedListener(RunStateChangedListener l) {
		
		if (runStateChangedListeners != null && runStateChangedListeners.contains(l)) {
			
			Vector v = (Vector) runStateChangedListeners.clone();
			v.removeElement(l);
			runStateChangedListeners = v;
		
		}
	
	}


	/**
	 * A new listener receives the last stored RunStateChangedEvent at once, if there is one;
	 * unlike all-requests-ready, this replays the latest event object rather than a fresh one.
	 */
	public synchronized void addRunStateChangedListener(RunStateChangedListener l) {
		Vector v = runStateChangedListeners == null ? new Vector(2) : (Vector) runStateChangedListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			runStateChangedListeners = v;
			
			if (runStateChangedEvent != null) {
				l.dataChanged( runStateChangedEvent );
			}

		}	
	}  


	/**
	 * Delivers the event that handleRunStateChangedEvent also stores for later replay.
	 */
	protected void fireDataChanged(RunStateChangedEvent e) {
		if (runStateChangedListeners != null) {
			Vector listeners = runStateChangedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RunStateChangedListener) listeners.elementAt(i)).dataChanged(e);
		}
	}

	//===================================
	//    DeletionPolicy Listeners
	//===================================

	public synchronized void removeDeletionPolicyListener(DeletionPolicyListener l) {
		
		if (deletionPolicyListeners != null && deletionPolicyListeners.contains(l)) {
			
			Vector v = (Vector) deletionPolicyListeners.clone();
			v.removeElement(l);
			deletionPolicyListeners = v;
		
		}
	
	}


	/**
	 * No replay here: a listener added after a policy was set can read it through
	 * getDeletionPolicy.
	 */
	public synchronized void addDeletionPolicyListener( DeletionPolicyListener l) {
		Vector v = deletionPolicyListeners == null ? new Vector(2) : (Vector) deletionPolicyListeners
			.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			deletionPolicyListeners = v;
		}	
	}  


	/**
	 * Delivers the policy to listeners after it has been stored in queuesDeletionPolicy.
	 */
	protected void fireDataChanged(DeletionPolicyEvent e) {
		if (deletionPolicyListeners != null) {
			Vector listeners = deletionPolicyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((DeletionPolicyListener) listeners.elementAt(i)).dataChanged(e);
		}
	}

}
