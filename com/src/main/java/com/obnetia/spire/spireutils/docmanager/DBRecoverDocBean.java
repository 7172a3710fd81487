/*
 * Acts as a single shared bridge for database checking and recovery. It builds DBRecover requests
 * to check databases, repair them or set the recovery value, and sends them; in test mode it
 * writes them to files and replays stored event documents on a background thread instead.
 * parseData routes each incoming event group to one of five listener callbacks. Each callback
 * carries a DBRecoverDocBeanEvent whose three untyped slots are filled differently per event kind.
 * Listeners are kept in a locked list that is copied before every notification.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

public class DBRecoverDocBean extends DocBean implements DocManagerDefs {
    /**
     * Guarded by synchronizing on itself; the fire methods copy it under that lock and call
     * listeners outside it.
     */
    private ArrayList listeners = new ArrayList();	
    /**
     * When true, the send methods write the request to a file instead of calling Send, and check
     * and repair also replay stored event files.
     */
    private boolean testMode    = false; 
    private volatile boolean stop		 = false;
    private static DBRecoverDocBean    thisBean  = null;

    /**
     * Constructor
     */
    private DBRecoverDocBean() {
	super("DATABASE_RECOVER",null);
    }
    
    /**
     * synchronized getInstance
     */
    public static synchronized DBRecoverDocBean getInstance() {
	// The method is synchronized, so concurrent first calls still build only one bean.
	if (thisBean == null)
	    thisBean = new DBRecoverDocBean();
	return thisBean;
    }
    
    /**
     * overrides this function
     */
    @Override
    public void parseData(IDataGroup iDataGroup) {
	// Event groups are checked in a fixed order and only the first one found is handled, so a
	// message holding several events fires one callback.
	IDataGroup group = null;
	if ( (group=iDataGroup.getIDataGroupByName("DataBaseCheckedEvent"))!=null ) {
	    String dbname = group.getIDataParamByName("DBName").getStringValue();
	    int		corrupt = group.getIDataParamByName("CORRUPT").getIntValue();
	    boolean	isBustled = group.getIDataParamByName("IsBustled").getBooleanValue();
	    // Slots here: value is the CORRUPT int, nameValue the database name, and the flag comes
	    // from IsBustled.
	    fireDatabaseChecked(new DBRecoverDocBeanEvent(this,new Integer(corrupt), 
							  new String(dbname), 
							  new Boolean(isBustled)));
	} else if ((group=iDataGroup.getIDataGroupByName("AllDataBasesCheckedEvent"))!=null) {
	    int numDBs = group.getIDataParamByName("NumDBs").getIntValue();
	    int numCorruptDBs = group.getIDataParamByName("NumCorruptedDBs").getIntValue();
	    boolean	isBustled = group.getIDataParamByName("IsBustled").getBooleanValue();
	    // Here nameValue carries an Integer, the corrupted count, not a string. For example,
	    // NumDBs 5 and NumCorruptedDBs 2 give getValue 5 and getNameValue 2.
	    fireAllDatabasesChecked(new DBRecoverDocBeanEvent(this,
							      new Integer(numDBs),
							      new Integer(numCorruptDBs),
							      new Boolean(isBustled)));
	} else if ((group=iDataGroup.getIDataGroupByName("FoundJobsToSubmitEvent"))!=null) {
	    int numJobs = group.getIDataParamByName("NumJobs").getIntValue();
	    // Events without a name or a flag get an empty string and false; the job-submitted and
	    // recovered events below also put 0 in value.
	    fireFoundJobsToSubmit(new DBRecoverDocBeanEvent(this, new Integer(numJobs), new String(""),new Boolean(false)));
	} else if ((group=iDataGroup.getIDataGroupByName("JobsSubmittedEvent"))!=null) {
	    String jobName = group.getIDataParamByName("JobName").getStringValue();
	    fireJobSubmitted(new DBRecoverDocBeanEvent(this,new Integer(0),new String(jobName),new Boolean(false)));
	}else if ((group=iDataGroup.getIDataGroupByName("DataBaseRecoveredEvent"))!=null) {
	    String dbName = group.getIDataParamByName("DBName").getStringValue();
	    fireDatabaseRecovered(new DBRecoverDocBeanEvent(this,new Integer(0), new String(dbName),new Boolean(false)));
	}
    }
    
    public void sendCheckDataBasesRequest() {
	System.err.println(" sendCheckDataBasesRequest");
	
	IDataDocFactory factory = null;
	try {
	    factory = DataDocFactory.getInstance();
	    IDataDoc request = factory.createDataDoc();
	    IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
	    groupRequest.addIDataParam("FUNCTION","DBRecover.CheckDataBases");
	    // In test mode the request goes to a file and a new thread feeds parseData the stored
	    // all-checked event, so listeners are called on that thread, not the caller's.
	    if (testMode) {
		request.toFile("test\\XML\\Request\\TestCheckDataBasesRequest.xml");
		// fire events
		stop			= false;
		new Thread(new Runnable() {
			public void run() {
			    try {
				IDataDoc	databaseChecked = null;

				databaseChecked = DataDocUtils.loadFromFile( "test\\XML\\Event\\AllDataBasesCheckedEvent.xml");
				IDataGroup dataGroup = 
				    databaseChecked.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("DATA");
				
				parseData(dataGroup);
			    }catch (Exception ex1) {
				ex1.printStackTrace();
			    }
			}
		    }).start();
	    } else
		Send(request);
	} catch (ParserConfigurationException ex) {
	    // Only ParserConfigurationException is caught here; other exceptions from building or
	    // sending reach the caller.
	    ex.printStackTrace();
	}
    }
    
    public void sendRepairDataBasesRequest() {
	System.err.println(" sendRepairDataBasesRequest");
	IDataDocFactory factory = null;
	try {
	    factory = DataDocFactory.getInstance();
	    IDataDoc request = factory.createDataDoc();
	    IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
	    groupRequest.addIDataParam("FUNCTION","DBRecover.RepairDataBases");
	    if (testMode) {
		request.toFile("test\\XML\\Request\\TestRepairDataBasesRequest.xml");
		// fire events
		new Thread(new Runnable() {
			// Replays a fixed script on its own thread: the found-jobs event, then a one-second
			// wait, then six job-submitted files one second apart, then the recovered event parsed
			// twice a second apart. Each stage has its own try, so a failing file does not stop
			// the later stages.
			public void run() {
			    try {
				IDataDoc	doc = null;
				
				doc = DataDocUtils.loadFromFile( "test\\XML\\Event\\FoundJobsToSubmitEvent.xml");
				IDataGroup dataGroup = 
				    doc.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("DATA");
				stop = true;
				parseData(dataGroup);
			    }catch (Exception ex1) {
				ex1.printStackTrace();
			    }
			    
			    try {
				Thread.sleep(1000);
				for (int i=1; i<=6; i++) {
				    Thread.sleep(1000);
				    IDataDoc	doc = null;
				    doc =  DataDocUtils.loadFromFile( "test\\XML\\Event\\JobSubmitted"+i+"Event.xml");
				    IDataGroup dataGroup = 
					doc.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("DATA");
				    parseData(dataGroup);
				}
			    }catch (Exception ex1) {
				ex1.printStackTrace();
			    }
			    
			    try {
				IDataDoc	doc = null;

				doc =  DataDocUtils.loadFromFile( "test\\XML\\Event\\DataBaseRecoveredEvent.xml");
				IDataGroup dataGroup = 
				    doc.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("DATA");
				stop = true;
				parseData(dataGroup);
				Thread.sleep(1000);
				parseData(dataGroup);
			    }catch (Exception ex1) {
				ex1.printStackTrace();
			    }
			}
		    }).start();
	    } else
		Send(request);
	} catch (ParserConfigurationException ex) {
	    ex.printStackTrace();
	}
    }
    
    public void sendSetDatabaseRecoveryValueRequest(boolean value) {
	System.err.println(" sendSetDatabaseRecoveryValueRequest");
	IDataDocFactory factory = null;
	try {
	    factory = DataDocFactory.getInstance();
	    IDataDoc request = factory.createDataDoc();
	    IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST","");
	    groupRequest.addIDataParam("FUNCTION","DBRecover.SetDatabaseRecoveryValue");
	    // The Value param carries the boolean argument as given.
	    groupRequest.addIDataParam("Value",value);
	    if (testMode) 
		request.toFile("test\\XML\\Request\\TestSetDatabaseRecoveryValueRequest.xml");
	    else
		Send(request);
	}catch (ParserConfigurationException ex) {
	    ex.printStackTrace();
	}
    }
    
    public void addDBRecoverDocBeanListener(DBRecoverDocBeanEventListener l) {
	synchronized(listeners) {
	    // ArrayList allows duplicates, so a listener added twice is called twice per event, and
	    // each remove drops one occurrence.
	    listeners.add(l);
	}
    }
    
    public void removeDBRecoverDocBeanListener(DBRecoverDocBeanEventListener l) {
	synchronized(listeners) {
	    listeners.remove(l);
	}
    }
    
    /**
     *  fire Events
     */
    public void fireDatabaseChecked(DBRecoverDocBeanEvent e) {
	// Cloning under the lock and iterating outside it lets listeners add or remove listeners
	// during a callback, and the lock is not held while callbacks run.
	ArrayList clonedList;
	synchronized(listeners) {  
	    clonedList = (ArrayList)listeners.clone();  
	}
	Iterator it = clonedList.iterator();
	while (it.hasNext())
	    ((DBRecoverDocBeanEventListener)it.next()).databaseChecked(e);
    }
    
    public void fireAllDatabasesChecked(DBRecoverDocBeanEvent e) {
	ArrayList clonedList;
	synchronized(listeners) {  
	    clonedList = (ArrayList)listeners.clone();  
	}
	Iterator it = clonedList.iterator();
	while (it.hasNext())
	    ((DBRecoverDocBeanEventListener)it.next()).allDatabasesChecked(e);
    }
    
    public void fireFoundJobsToSubmit(DBRecoverDocBeanEvent e) {
	ArrayList clonedList;
	synchronized(listeners) {  
	    clonedList = (ArrayList)listeners.clone();  
	}
	Iterator it = clonedList.iterator();
	while (it.hasNext())
	    ((DBRecoverDocBeanEventListener)it.next()).foundJobsToSubmit(e);
    }
    
    public void fireJobSubmitted(DBRecoverDocBeanEvent e) {
	ArrayList clonedList;
	synchronized(listeners) {  
	    clonedList = (ArrayList)listeners.clone();  
	}
	Iterator it = clonedList.iterator();
	while (it.hasNext())
	    ((DBRecoverDocBeanEventListener)it.next()).jobSubmitted(e);
    }
    
    public void fireDatabaseRecovered(DBRecoverDocBeanEvent e) {
	ArrayList clonedList;
	synchronized(listeners) {  
	    clonedList = (ArrayList)listeners.clone();  
	}
	Iterator it = clonedList.iterator();
	while (it.hasNext())
	    ((DBRecoverDocBeanEventListener)it.next()).databaseRecovered(e);
    }
    
    /**
     * test Mode
     */
    public void testModeEnabled(boolean testmode) {
	// Read by each later send call; requests already sent are unaffected.
	testMode = testmode;
    }
    
    /**
     * The listener interface for receiving DBRecover DocBean events.
     *
     */
    public interface DBRecoverDocBeanEventListener extends EventListener {
	/**
	 * Each callback matches one event group handled in parseData.
	 */
	void databaseChecked(DBRecoverDocBeanEvent e);
	void allDatabasesChecked(DBRecoverDocBeanEvent e);
	void foundJobsToSubmit(DBRecoverDocBeanEvent e);
	void jobSubmitted(DBRecoverDocBeanEvent e);
	void databaseRecovered(DBRecoverDocBeanEvent e);
    }
    
    /**
     * DBRecover DocBean event definition.
     *
     */
    public static class DBRecoverDocBeanEvent extends EventObject {
	/**
	 * The slots are untyped because their content depends on the event kind; parseData shows which
	 * kind fills which slot.
	 */
	private Object nameValue;
	private Object value;
	private Object isBustled;
	
	public DBRecoverDocBeanEvent(Object source, Object value, Object nameValue, Object isBustled) {
	    super(source);
	    this.value       = value;
	    this.nameValue   = nameValue;
	    this.isBustled   = isBustled;
	}
	
	public Object getValue() {
	    return value;
	}
	public Object getNameValue() {
	    return nameValue;
	}
	public Object getBustledValue() {
	    return isBustled;
	}
    }    
}
