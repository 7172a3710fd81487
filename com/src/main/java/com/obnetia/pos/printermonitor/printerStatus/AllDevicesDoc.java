/*
 * Keeps the latest printer status for each server by watching each server's resource document for
 * groups named "PrinterStatus". setDevices resets the status map, optionally records a jar path
 * per server, swaps in new group added and modified listeners on each server's ResourceDocBean,
 * and analyzes any current PrinterStatus group straight away. Later added or modified events go
 * through the inner listener classes into resourcesEvent, which picks out PrinterStatus groups for
 * analyzeCurrentInfo. That method builds a cloned PrinterStatusInfo while locking the shared
 * PrinterStatusDoc, stores it under the server, and then notifies printer-state listeners with an
 * event built from the server name.
 */
package com.obnetia.pos.printermonitor.printerStatus;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.printermonitor.PrinterStateChangedEvent;
import com.obnetia.pos.printermonitor.PrinterStateChangedListener;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupAddedListener;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedListener;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/******************************************************************************
 * class:       AllDevicesDoc.java
 * description: To capture updates to all devices
 *
 ******************************************************************************/
public class AllDevicesDoc
{
	/**
	 * Set once by the no-argument constructor; it stays null if getInstance throws, and then
	 * analyzeCurrentInfo does nothing, so no status is ever stored or fired.
	 */
	private PrinterStatusDoc    printerStatusDoc        = null;
	/**
	 * Keyed by server; holds the listeners registered by the last setDevices so the next call can
	 * unregister them before adding new ones, keeping repeated calls from stacking handlers on the
	 * same ResourceDocBean.
	 */
	private HashMap 			addedListenerMap 		= new HashMap();
	private HashMap 			changedListenerMap 		= new HashMap();
	/**
	 * Keys are the servers from the last setDevices call; a value stays null until a PrinterStatus
	 * group for that server has been analyzed.
	 */
	private HashMap				serverStatusMap 		= new HashMap();
	/**
	 * Unlike serverStatusMap, this is never cleared, so a path recorded by an earlier setDevices
	 * call is still used for that server after a later call that passes no paths.
	 */
	private HashMap				jarPathMap 				= new HashMap();
	
	/**
	 * Copy-on-write list: add and remove replace the whole Vector under the object lock and never
	 * change it in place, so firePrinterStateChanged can read it without locking. It is null until
	 * the first listener is added. Being transient, it is excluded from Java serialization.
	 */
	private transient Vector printerStateChangedListeners;

	/**************************************************************************
	 * method:       Constructor
	 * description:  Constructor
	 **************************************************************************/
	public AllDevicesDoc()
	{
		try
		{
			printerStatusDoc = PrinterStatusDoc.getInstance();
		}		
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**************************************************************************
	 * method:       Constructor
	 * description:  Constructor
	 **************************************************************************/
	public AllDevicesDoc(Vector allServers)
	{
		// Delegating to this() first loads printerStatusDoc, which setDevices needs because it may
		// call analyzeCurrentInfo for groups that already exist.
		this();
		setDevices(allServers);

	}
	
	/**************************************************************************
	 * method:       Constructor
	 * description:  Constructor
	 **************************************************************************/
	public AllDevicesDoc(Vector allServers, Vector jarPaths)
	{
		// Same order as the single-argument constructor: printerStatusDoc must be set before
		// setDevices analyzes current groups.
		this();
		setDevices(allServers, jarPaths);

	}	

	/**************************************************************************
	 * method:       setDevices
	 * description:  set all devices to consider
	 **************************************************************************/
	public void setDevices(Vector allServers)
	{
		setDevices(allServers, null);
	}

	/**************************************************************************
	 * method:       setDevices
	 * description:  set all devices to consider
	 **************************************************************************/
	public void setDevices(Vector allServers, Vector jarPaths)
	{
		// Clearing first drops every old status, including for servers that are listed again, so
		// each listed server reads null until its group is analyzed again below.
		serverStatusMap.clear();
		if(allServers != null)
		{
			for(int i = 0; i < allServers.size(); i++)
			{
				String server = (String)allServers.get(i);
				serverStatusMap.put(server, null);
				
				String path = null;
				// Paths are recorded only when both vectors have the same length; for example, 3
				// servers with 2 paths records none, and the paths already in jarPathMap are kept.
				if(jarPaths != null && jarPaths.size() == allServers.size())
				{
					path = (String)jarPaths.get(i);
					
					jarPathMap.put(server, path);					
				}
				
				// When no bean is returned, the server keeps its null entry in serverStatusMap and
				// gets neither listeners nor an initial analysis.
				ResourceDocBean docBean = ResourceDocBean.getInstance(server);

				if(docBean != null)
				{
					// Removes the listeners from an earlier setDevices call before registering
					// fresh ones, so each bean notifies this object once per event.
					docBean.removeGroupAddedListener((ResourcesAddedListener)addedListenerMap.get(server));
					docBean.removeGroupModifiedListener((ResourcesChangedListener)changedListenerMap.get(server));
						
					ResourcesAddedListener addedListener = new ResourcesAddedListener(server);
					ResourcesChangedListener changedListener = new ResourcesChangedListener(server);

					addedListenerMap.put(server, addedListener);
					changedListenerMap.put(server, changedListener);

					docBean.addGroupAddedListener(addedListener);
					docBean.addGroupModifiedListener(changedListener);

					
				}

				// Reads the group already present so the status is filled in at once instead of
				// waiting for the next added or modified event.
				IDataGroup group = docBean != null
						? docBean.GetCurrentInfoForGroup("PrinterStatus") : null;
				if(group != null)
				{
					analyzeCurrentInfo(server, group);
				}
			}
		}
	}

	/**************************************************************************
	 * method:       getPrinterStatusInfo
	 * description:  get PrinterStatusInfo Object corresponding to the server
	 **************************************************************************/
	public PrinterStatusInfo getPrinterStatusInfo(String server)
	{
		// Returns null for a server that was not in the last setDevices call, or whose
		// PrinterStatus group has not been analyzed yet.
		return (PrinterStatusInfo)(serverStatusMap.get(server));
	}
	
	/**************************************************************************
	 * method:       analyzeCurrentInfo
	 * description:  Analyse the current status of printer
	 **************************************************************************/
	protected void analyzeCurrentInfo(String server, IDataGroup group)
	{
		if(printerStatusDoc != null)
		{
			// The lock is on the object returned by PrinterStatusDoc.getInstance, so getInfo calls
			// from every holder of that object run one at a time.
			synchronized(printerStatusDoc)
			{
				PrinterStatusInfo info = null;
				String path = null;
				Object obj = jarPathMap.get(server);
				
				// When no jar path was recorded for the server, getInfo receives a null path.
				if(obj != null && obj instanceof String)
				{
					path = (String)obj;
				}
				// Stores the clone rather than the object getInfo returned.
				info = (PrinterStatusInfo)(printerStatusDoc.getInfo(path, group).clone());
				
				serverStatusMap.put(server, info);
			}
			
			// Fired after the synchronized block, so listeners run without holding the
			// printerStatusDoc lock.
			firePrinterStateChanged(new PrinterStateChangedEvent(server));
		}
	} 
	
	/**************************************************************************
	 * method:       resourcesChanged
	 * description:  This method is responsible for capturing resource Modified event
	 **************************************************************************/
	protected void resourcesChanged(String server, GroupModifiedEvent event)
	{
		if(event != null)
		{
			// resourcesChanged and resourcesAdded differ only in which group list they pass on to
			// resourcesEvent.
			Vector groupsVector = event.GetModifiedGroups();
			
			resourcesEvent(server, groupsVector);
		}
	}
	
	/**************************************************************************
	 * method:       resourcesAdded
	 * description:  This method is responsible for capturing resource Added event
	 **************************************************************************/
	protected void resourcesAdded(String server, GroupAddedEvent event)
	{
		if(event != null)
		{
			Vector groupsVector = event.GetAddedGroups();
			
			resourcesEvent(server, groupsVector);
		}
	}

	/**************************************************************************
	 * method:       resourcesEvent
	 * description:  This method is responsible for handling the groups of a
	 *               resource Added or Modified event
	 **************************************************************************/
	protected void resourcesEvent(String server, Vector groupsVector)
	{
		if(groupsVector != null)
		{
			Enumeration enumer = groupsVector.elements(); 

			// One try covers the whole loop, so an exception from any group, including a group
			// with a null name, ends processing of the remaining groups in that event.
			try
			{
				while(enumer.hasMoreElements())
				{
					IDataGroup group = (IDataGroup) enumer.nextElement();
					String name = group.getName();

					// Exact, case-sensitive match on the same group name setDevices reads; every
					// other group in the event is ignored.
					if (name.equals("PrinterStatus")) 
					{
						analyzeCurrentInfo(server, group);
					}
				} 
			}
			catch (Exception e)
			{
				e.printStackTrace(); 
			}
		}
	} 	

	/**************************************************************************
	 * class:       ResourcesChangedListener
	 * description:  To capture Resource Changed Event
	 *
	 **************************************************************************/
	class ResourcesChangedListener implements GroupModifiedListener
	{
		/**
		 * The server whose ResourceDocBean this listener was registered on, passed along with
		 * every event it forwards.
		 */
		String server;
		
		/**************************************************************************
		 * method:       Constructor
		 * description:  Constructor
		 **************************************************************************/
		public ResourcesChangedListener(String s)
		{
			server = s;
		}

		/**************************************************************************
		 * method:       dataGroup
		 * description:  This method is responsible for capturing resource Changed event
		 **************************************************************************/
		public void dataGroup(GroupModifiedEvent e)
		{
			// Routes the modified event, tagged with its server, into the outer document's
			// handling.
			AllDevicesDoc.this.resourcesChanged(server, e);
		}		
    } 

	/**************************************************************************
	 * class:       ResourcesAddedListener
	 * description:  To capture Resource Added Event
	 *
	 **************************************************************************/
	class ResourcesAddedListener implements GroupAddedListener
	{
		/**
		 * Server whose bean this listener watches, set once by the constructor.
		 */
		String server;
		
		/**************************************************************************
		 * method:       Constructor
		 * description:  Constructor
		 **************************************************************************/
		public ResourcesAddedListener(String s)
		{
			server = s;
		}
		
		/**************************************************************************
		 * method:       DataGroup
		 * description:  This method is responsible for capturing resource added event
		 **************************************************************************/
		public void DataGroup(GroupAddedEvent e)
		{			
			// Routes the added event, tagged with its server, into the outer document's handling.
			AllDevicesDoc.this.resourcesAdded(server, e);
		}
    } 
	
	/**************************************************************************
	 * method:       addPrinterStateChangedListener
	 * description:  add PrinterStateChangedListener
	 **************************************************************************/
	public synchronized void addPrinterStateChangedListener(PrinterStateChangedListener l)
	{
		// Adds to a copy and publishes the copy only if the listener was not already present, so
		// duplicates are ignored and a running fire loop keeps its own snapshot.
		Vector v = printerStateChangedListeners == null
				? new Vector(2) : (Vector)printerStateChangedListeners.clone();

		if(!v.contains(l))
		{
			v.addElement(l);
			printerStateChangedListeners = v;
		}
	}

	/**************************************************************************
	 * method:       removePrinterStateChangedListener
	 * description:  remove PrinterStateChangedListener
	 **************************************************************************/
	public synchronized void removePrinterStateChangedListener(PrinterStateChangedListener l)
	{
		// Clones and removes only when the listener is present; otherwise the current list is left
		// as it is.
		if(printerStateChangedListeners != null &&
				printerStateChangedListeners.contains(l))
		{
			Vector v = (Vector)printerStateChangedListeners.clone();
			v.removeElement(l);
			printerStateChangedListeners = v;
		}
	}

	/**************************************************************************
	 * method:       firePrinterStateChanged
	 * description:  fire PrinterStateChanged Event
	 **************************************************************************/
	protected void firePrinterStateChanged(PrinterStateChangedEvent e)
	{
		if(printerStateChangedListeners != null)
		{
			// Copies the reference into a local, so an add or remove during the loop replaces the
			// field without changing the list being walked.
			Vector listeners = printerStateChangedListeners;
			int count = listeners.size();

			for(int i = 0; i < count; i++)
			{
				// Each listener is called inside its own try, so one failing listener does not
				// stop the rest from being notified.
				try
				{
					((PrinterStateChangedListener)listeners.elementAt(i)).printerStateChanged(e);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}
}
