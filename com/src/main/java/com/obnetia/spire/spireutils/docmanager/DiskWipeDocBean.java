/*
 * Wraps a disk-wipe service behind one shared instance. The start and abort methods build a
 * REQUEST data document with a FUNCTION name and either send it or, in test mode, write it to a
 * file and replay stored event files on a background thread. Incoming event data goes through
 * parseData, which reads one integer from the event group it finds and passes it to the listeners.
 * The listener list is guarded by its own lock and copied before each notification. The volatile
 * stop flag is shared between the abort simulation and the progress simulation thread.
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

public class DiskWipeDocBean extends DocBean implements DocManagerDefs {

	
	/**
	 * Raw list of DiskWipeDocBeanEventListener objects; every access is inside a block
	 * synchronized on the list itself.
	 */
	private ArrayList listeners = new ArrayList();
	private boolean testMode = false;
	/**
	 * Volatile so the progress simulation thread sees a write from the abort simulation thread
	 * without further locking.
	 */
	private volatile boolean stop = false;
	
	private static DiskWipeDocBean thisBean = null;
	
	private DiskWipeDocBean() {
		super ("DISK_WIPE", null);
	}
	
	/**
	 * Synchronized so that two first callers cannot each construct an instance.
	 */
	public static synchronized DiskWipeDocBean getInstance () {    
		if (thisBean == null) {
			thisBean = new DiskWipeDocBean();
		}
		return thisBean;
     }
	
	/**
	 * Checks the groups in a fixed order (progress, then aborted, then finished) and handles only
	 * the first one present. For example, data holding both DiskWipeProgressEvent and
	 * DiskWipeFinishEvent fires only the progress change. If none is present, nothing is fired.
	 */
	@Override
	public void parseData(IDataGroup data) {
		
		IDataGroup group = null;
		
		if (null != (group = data.getIDataGroupByName("DiskWipeProgressEvent"))){
			// parsing progress events

			int currentProgress = group.getIDataParamByName("CurrentProgress")
			                                    .getIntValue();
			fireProgressChange(new DiskWipeDocBeanEvent(this, new Integer(currentProgress)));
			
		}else if (null != (group = data.getIDataGroupByName("DiskWipeAbortedEvent"))){
			
			int abortionStatus = group.getIDataParamByName("STATUS")
			                                    .getIntValue();
			fireDiskWipeAborted(new DiskWipeDocBeanEvent(this, new Integer(abortionStatus)));
			
		}else if (null != (group = data.getIDataGroupByName("DiskWipeFinishEvent"))){
			
			int finishStatus = group.getIDataParamByName("STATUS")
			                                    .getIntValue();
			fireDiskWipeFinished(new DiskWipeDocBeanEvent(this, new Integer(finishStatus)));
		}

	}
	
	/**
	 * If the factory throws ParserConfigurationException, the trace is printed and no request is
	 * sent or written.
	 */
	public void sendStartDiskWipeRequest () {
		
		IDataDocFactory factory = null;
		try {
			factory = DataDocFactory.getInstance();
			IDataDoc request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", ""); 
			groupRequest.addIDataParam("FUNCTION", "DiskWipe.StartWiping");
			
			if (testMode) {
				// write the start request to a file instead of sending it
				request.toFile("test\\XML\\Request\\TestStartDiskWipeRequest.xml");
				// Cleared here so that an abort from an earlier simulated run does not end the new
				// run at once.
				stop = false;
				
				new Thread(new Runnable() {
				 	public void run () {
				 		
				 		try {
							// simulate progress events from test files
							for (int i = 10; i <= 100 ; i += 10){
								// Checked both before and after the sleep, so an abort during the
								// one-second wait ends the thread before another progress file is
								// loaded.
								if (stop) {
									return;
								}
								Thread.sleep(1000);
								if (stop) {
									return;
								}
								IDataDoc event = DataDocUtils.loadFromFile("test\\XML\\Event\\Progress"+i+"Event.xml");
								IDataGroup dataGroup = event.getBody().getIDataGroupByName("RESPONSE")
								                                      .getIDataGroupByName("DATA");
								
								parseData(dataGroup);
								
							}
							
							// Reached only when the loop was not stopped, so an aborted simulation
							// never fires a finish event.
							IDataDoc abortEvent = DataDocUtils.loadFromFile("test\\XML\\Event\\FinishEvent.xml");
							IDataGroup dataGroup = abortEvent.getBody().getIDataGroupByName("RESPONSE")
							                                        .getIDataGroupByName("DATA");
							 parseData(dataGroup);
						} catch (Exception ex) {
							ex.printStackTrace();
						} 
				 		
				 	}
				}).start();
				
			} else {
				Send(request);
			}
		} catch (ParserConfigurationException ex) {
			ex.printStackTrace();
		}
		
		
	}
	
	public void sendAbortDiskWipeRequest () {
		
		IDataDocFactory factory = null;
		try {
			factory = DataDocFactory.getInstance();
			IDataDoc request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", ""); 
			groupRequest.addIDataParam("FUNCTION", "DiskWipe.Abort");
			
			if (testMode) {
				// write the abort request to a file instead of sending it
				request.toFile("test\\XML\\Request\\TestAbortRequest.xml");
				
				// Sets stop before firing the abort event, so the progress thread returns at its
				// next check.
				new Thread(new Runnable() {
				 	public void run () {
				 		
				 		try {
				 			
							IDataDoc event = DataDocUtils.loadFromFile("test\\XML\\Event\\AbortEvent.xml");
							IDataGroup dataGroup = event.getBody().getIDataGroupByName("RESPONSE")
							                                        .getIDataGroupByName("DATA");
							//abort test progress events
							stop = true;
							// send abort event
							parseData(dataGroup);
				 		} catch (Exception ex) {
							ex.printStackTrace();
						} 
				 		
				 	}
				}).start();
				
				
			} else {
				Send(request);
			}
		} catch (ParserConfigurationException ex) {
			ex.printStackTrace();
		}
		
		
	}
	
	
	public void addDiskWipeDocBeanListener (DiskWipeDocBeanEventListener l) {
		synchronized (listeners) {
			listeners.add(l);
		}
	}
	
	public void removeDiskWipeDocBeanListener (DiskWipeDocBeanEventListener l) {
		synchronized (listeners) {
			listeners.remove(l);
		}
	}
	
	/**
	 * Copies the list under the lock and notifies outside it. Listeners may therefore add or
	 * remove listeners during a callback, and such changes take effect from the next event.
	 * Callbacks run on the caller's thread, which in test mode is a simulation thread.
	 */
	public void fireProgressChange (DiskWipeDocBeanEvent e) {
		ArrayList clonedList;
        synchronized (listeners) {
            clonedList = (ArrayList)listeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            DiskWipeDocBeanEventListener l = (DiskWipeDocBeanEventListener)it.next();
    		 l.currentProgressChanged (e);
        }
	}
	
	public void fireDiskWipeAborted (DiskWipeDocBeanEvent e) {
		ArrayList clonedList;
        synchronized (listeners) {
            clonedList = (ArrayList)listeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            DiskWipeDocBeanEventListener l = (DiskWipeDocBeanEventListener)it.next();
    		 l.diskWipeAborted (e);
        }
	}
	
	public void fireDiskWipeFinished (DiskWipeDocBeanEvent e) {
		ArrayList clonedList;
        synchronized (listeners) {
            clonedList = (ArrayList)listeners.clone();
        }
        Iterator it = clonedList.iterator();
        while (it.hasNext()) {
            DiskWipeDocBeanEventListener l = (DiskWipeDocBeanEventListener)it.next();
    		 l.diskWipeFinished (e);
        }
	}
	
	/**
	 * Read when start or abort is called, so it must be set before those calls.
	 */
	public void testModeEnabled (boolean testmode) {
		this.testMode = testmode;
	}

	// nested classes
	public static class DiskWipeDocBeanEvent extends EventObject {
		/**
		 * Integer progress or status value passed in by parseData.
		 */
		private Object value;
		
		public DiskWipeDocBeanEvent (Object source, Object value) {
			super (source);
			this.value = value;
		}
		
		public Object getValue () {
			return this.value;
		}
	}
	
	
	// nested interface
	public interface DiskWipeDocBeanEventListener extends EventListener {
		/**
		 * Each callback receives an event whose value is the Integer read from the matching group,
		 * STATUS for finish and abort.
		 */
		public void diskWipeFinished (DiskWipeDocBeanEvent e);
		public void currentProgressChanged (DiskWipeDocBeanEvent e);
		public void diskWipeAborted (DiskWipeDocBeanEvent e);
	}
}
