/*
 * Abstract base for beans that exchange data documents through gates made by a shared gates
 * factory and pass the replies to a subclass's parseData. Constructors that take a GUID start a
 * background parse thread first, then create an updater gate bound to this bean. updateFrom,
 * updateFromFile and updateFromClassPath wrap the RESPONSE group in a ParseDataContainer and queue
 * it for that thread, or parse it on the caller's thread when the bean was built without one.
 * After each parse, EventSender delivers the events subclasses queued, through sendEvent.
 * Synchronous, signal and asynchronous gates are created on first use and kept. Release stops the
 * updater gate and ends the parse thread.
 */
package com.obnetia.spire.spireutils.docmanager;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Gates.GatesImpl.GatesFactory;
import com.obnetia.pos.SoNET.Gates.IDataDocUpdatable;
import com.obnetia.pos.SoNET.Gates.IGateAsynchr;
import com.obnetia.pos.SoNET.Gates.IGateDocUpdater;
import com.obnetia.pos.SoNET.Gates.IGateSignal;
import com.obnetia.pos.SoNET.Gates.IGateSynchr;
import com.obnetia.pos.SoNET.Gates.IGatesFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.EventObject;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.SwingUtilities;

public abstract class DocBean implements IDataDocUpdatable
{

  /**
   * GUID given to the constructors; also used as the callback ID for asynchronous sends. It stays
   * empty after the no-arg constructor.
   */
  private String m_guid = "";
  //Used by getCurrentInfo() and clearInfo()
  private IDataDoc m_dataDoc = null;
  // used by getCurrentInfo(String) - table of instance IDs
  // and their data documents.
  private static Hashtable m_instanceTable = new Hashtable();
  
    //listeners
  private transient Vector groupModifiedListeners;
  /**
   * The three listener Vectors are copy-on-write: add and remove swap in a changed clone under the
   * bean lock, so the fire methods can walk a snapshot without locking.
   */
  private transient Vector groupAddedListeners;
  private transient Vector groupDeletedListeners;

  /**
   * Set only by constructors that take a GUID, so Send needs one of those constructors.
   */
  protected IGateDocUpdater m_gateUpdate = null;
  protected IGateSynchr m_gateSynchronous = null;
  protected IGateSignal m_IGateSignal = null;
  protected IGateAsynchr m_IGateAsynchr = null;
  /**
   * Singleton factory from which every lazily created gate below is made.
   */
  protected IGatesFactory m_IGateFactory = GatesFactory.getInstance();

  /**
   * Stays null after the no-arg constructor, which makes both updateFrom methods parse on the
   * caller's thread.
   */
  protected ParseDataThread parseDataThread = null;	
  /**
   * Holds events that subclasses queue with addEventToSend; it is run after each parse.
   */
  protected EventSender m_eventSender = new EventSender();

  // Entry Point Methods

  public DocBean(String docGUID, IDataDoc firstRequest)
  {
    // Same as the three-argument constructor with the plain (non-Dex) updater gate.
    this(docGUID, firstRequest, false);
  }


  /**
   * The parse thread is started before the gate is set up, so parseDataThread is already set when
   * the gate can first hand documents in. isDexUpdater picks CreateGateDexDocUpdater over
   * CreateGateDocUpdater.
   */
  public DocBean(String docGUID, IDataDoc firstRequest, boolean isDexUpdater)
  {
    // start the thread that parses the ParseDataContainers
    // posted to ParseDataThread by updateFrom
    startParseDataThread();	

    m_guid = docGUID;

    // create GateDocUpdater from GatesFactory 

    if (isDexUpdater){
      m_gateUpdate =  m_IGateFactory.CreateGateDexDocUpdater();
    }
    else {
      m_gateUpdate =  m_IGateFactory.CreateGateDocUpdater();
    }

    // Binds the gate to this bean, as its IDataDocUpdatable, under the GUID; this must happen
    // before the first Send.
    m_gateUpdate.Init(this, docGUID);
    

    // send the first request through the updater gate
    if (firstRequest!=null)
      m_gateUpdate.Send(firstRequest);
  }


  /**
   * No first request and a plain updater gate.
   */
  public DocBean(String docGUID)
  {
    this(docGUID, null, false);
  }

  /**
   * Builds no parse thread and no updater gate and leaves the GUID empty; DocBeanSignalSynchronous
   * relies on this constructor.
   */
  public DocBean()
  {
  }

  public static void main(String[] args)
  {
  }

	/**
	 * Null requests are ignored; other requests go out through the updater gate made by the
	 * constructor.
	 */
	public void Send(IDataDoc request)
	{
    if (request!=null)
    {
      m_gateUpdate.Send(request);
    }
	}
	  
  /**
   * The asynchronous gate is made once and reused. The callback is flagged to use the update
   * queue, so a non-null reply goes through updateFrom and parseData like any other update.
   */
  public void SendAsynchrAsUpdate(IDataDoc request)
  {
    if (m_IGateAsynchr == null)
      m_IGateAsynchr = m_IGateFactory.CreateGateAsynch();

    if ((request != null) && (m_IGateAsynchr != null))
    {
      AsynchrCalback callback = new AsynchrCalback(m_guid, true);
      m_IGateAsynchr.Send(request, callback);
    }

  }

  /**
   * The callback is not flagged for the update queue, so a non-null reply goes to
   * processAsynchrResponse, which does nothing unless overridden.
   */
  public void SendAsynchr(IDataDoc request)
  {
    if (m_IGateAsynchr == null)
      m_IGateAsynchr = m_IGateFactory.CreateGateAsynch();

    if ((request != null) && (m_IGateAsynchr != null))
    {
      AsynchrCalback callback = new AsynchrCalback(m_guid, false);
      m_IGateAsynchr.Send(request, callback);
    }

  }

  /**
   * Same as the one-argument form, with connectorID passed on to the gate.
   */
  public void SendAsynchrAsUpdate(IDataDoc request, String connectorID)
  {
    if (m_IGateAsynchr == null)
      m_IGateAsynchr = m_IGateFactory.CreateGateAsynch();

    if ((request != null) && (m_IGateAsynchr != null))
    {
      AsynchrCalback callback = new AsynchrCalback(m_guid, true);
      m_IGateAsynchr.Send(request, callback, connectorID);
    }

  }

  /**
   * Same as the one-argument form, with connectorID passed on to the gate.
   */
  public void SendAsynchr(IDataDoc request, String connectorID)
  {
    if (m_IGateAsynchr == null)
      m_IGateAsynchr = m_IGateFactory.CreateGateAsynch();

    if ((request != null) && (m_IGateAsynchr != null))
    {
      AsynchrCalback callback = new AsynchrCalback(m_guid, false);
      m_IGateAsynchr.Send(request, callback, connectorID);
    }

  }


  /**
   * Returns null for a null request; otherwise returns whatever SendReceive on the shared
   * synchronous gate returns.
   */
  public IDataDoc SendSync(IDataDoc request)
  {
    IDataDoc response = null;

    if (m_gateSynchronous == null)
      m_gateSynchronous = m_IGateFactory.CreateGateSynchr();

    if ((request != null) && (m_gateSynchronous != null))
    {
      response = m_gateSynchronous.SendReceive(request);
    }
    
    return response;
  }

  /**
   * Passes an explicit timeout instead of relying on the gate's default.
   */
  public IDataDoc SendSync(IDataDoc request, long timeoutMSC)
  {
    IDataDoc response = null;

    if (m_gateSynchronous == null)
      m_gateSynchronous = m_IGateFactory.CreateGateSynchr();

    if ((request != null) && (m_gateSynchronous != null))
    {
      response = m_gateSynchronous.SendReceive(request, timeoutMSC);
    }
    
    return response;
  }

  public IDataDoc SendSync(IDataDoc request, String connectorID)
  {
    IDataDoc response = null;

    if (m_gateSynchronous == null)
      m_gateSynchronous = m_IGateFactory.CreateGateSynchr();

    if ((request != null) && (m_gateSynchronous != null))
    {
      response = m_gateSynchronous.SendReceive(request, connectorID);
    }
    
    return response;
  }

  public IDataDoc SendSync(IDataDoc request, long timeoutMSC, String connectorID)
  {
    IDataDoc response = null;

    if (m_gateSynchronous == null)
      m_gateSynchronous = m_IGateFactory.CreateGateSynchr();

    if ((request != null) && (m_gateSynchronous != null))
    {
      response = m_gateSynchronous.SendReceive(request, timeoutMSC, connectorID);
    }
    
    return response;
  }

  /**
   * Creates the synchronous gate if needed, so the value read is the default that later SendSync
   * calls on this bean will use.
   */
  public long getDefaultTimeOut()
  {
    if (m_gateSynchronous == null)
      m_gateSynchronous = m_IGateFactory.CreateGateSynchr();

    return m_gateSynchronous.GetDefaultTimeout();
  }

  /**
   * Because the same synchronous gate is kept, a default set here before the first SendSync still
   * holds for it.
   */
  public void setDefaultTimeOut(long timeout)
  {
    if (m_gateSynchronous == null)
      m_gateSynchronous = m_IGateFactory.CreateGateSynchr();

    m_gateSynchronous.SetDefaultTimeout(timeout);
    
  }

    
  /**
   * Returns false for a null request; otherwise returns the signal gate's own result.
   */
  public boolean SendSignal(IDataDoc request)
  {
    boolean result = false;

    if (m_IGateSignal == null)
      m_IGateSignal = m_IGateFactory.CreateGateSignal();

    if ((request != null) && (m_IGateSignal != null))
    {
      result = m_IGateSignal.Send(request);
    }

    return result;
  }

  public boolean SendSignal(IDataDoc request, String connectorID)
  {
    boolean result = false;

    if (m_IGateSignal == null)
      m_IGateSignal = m_IGateFactory.CreateGateSignal();

    if ((request != null) && (m_IGateSignal != null))
    {
      result = m_IGateSignal.Send(request, connectorID);
    }

    return result;
  }



  /**
   * The interrupt makes the parse thread's blocking take, or the poll on its next pass, throw
   * InterruptedException, so run returns. Containers still queued are never parsed.
   */
  public void Release()
  {
    if (m_gateUpdate != null)
      m_gateUpdate.Release();
    // the bean is done with: its parse thread ends
    if (parseDataThread != null)
      parseDataThread.interrupt();
  }
  
  /**
   * Load or update errors are only logged: this method returns true even when loading fails.
   */
  public boolean updateFromFile(String file)
  {
    IDataGroup body = null;
    IDataGroup response = null;
    IDataGroup dataGroup = null;
    
    try 
    {
      IDataDoc guiDataDoc = DataDocUtils.loadFromFile(file);
      if (guiDataDoc != null)
      {
        updateFrom(guiDataDoc);
      }
    } 
    catch (Exception e)
    {
      System.out.println("DocBean:: updateFromFile Exception " + e.getMessage());
    }
    return true;
  }
  

  /**
   * Returns false only when loading or updateFrom throws; a load that gives null returns true
   * without any update.
   */
  public boolean updateFromClassPath(String path)
  {
    try
    {
      IDataDoc guiDataDoc = DataDocUtils.loadFromClassPath(path);

      if (guiDataDoc != null)
      {
        updateFrom(guiDataDoc);
      }
    }
    catch (Exception e)
    {
      System.out.println("DocBean:: updateFromClassPath Exception " + e.getMessage());
      return false;
    }

    return true;
  }
    
  /**
   * Because the body lookup is inside the try, a null document or a failing getBody is only
   * logged, and nothing is parsed. If the later attachment or header calls fail, the container is
   * still queued with those left null. Always returns true.
   */
  public boolean updateFrom(IDataDoc dataDoc)
  {
    IDataGroup body = null;
    IDataGroup responseGroup = null;
    IDataGroup headerGroup = null;
    IAttachment attachment = null;

    try
    {
      // get IDataGroup RESPONSE from dataDoc
	      
      body = dataDoc.getBody();

      responseGroup = body.getIDataGroupByName("RESPONSE");

      // no RESPONSE group: use the body itself
      if (responseGroup == null)
        responseGroup = body;

      attachment = dataDoc.getAttachments();
      headerGroup = dataDoc.getHeaders();
    }
    catch (Exception e)
    {
      System.out.println("DocBean:: updateFrom(IDataDoc dataDoc) Exception " + e.getMessage());
    }

    if (responseGroup != null)
    {
      // parse on the ParseDataThread when it exists, otherwise right here
      ParseDataContainer container = new ParseDataContainer(responseGroup, attachment, headerGroup);
 
      // Inline, the events are sent on the caller's thread rather than through SwingUtilities as
      // the thread path does.
      if (parseDataThread != null)
        // parseDataThread gets the ParseDataContainer off the queue and sends it
        // to the (over-riden) parseData(ParseDataContainer) method.	
        parseDataThread.PostDataGroup(container);
      else 
      {
        parseData(container);
        m_eventSender.run();
      }
    }
    else
    {
      System.out.println("DocBean::updateFrom - dataGroup is null");
    }
    
    return true;
  }
  
  /**
   * Chooses the group for the abstract overload. For example, RESPONSE holding a DATA child gives
   * parseData(DATA), while a RESPONSE without DATA is passed itself. Overriding this overload
   * gives access to the attachment and headers.
   */
  public void parseData(ParseDataContainer dataContainer)
  {
    IDataGroup dataGroup = dataContainer.m_responseGroup.getIDataGroupByName("DATA");
  
    if (dataGroup == null)
      dataGroup = dataContainer.m_responseGroup;
      
    parseData(dataGroup);
  }
  
  /**
   * Receives either the DATA group or the whole response group, as chosen above.
   */
  public abstract void parseData(IDataGroup dataGroup);

  /**
   * Hook for non-update asynchronous replies; the default ignores them.
   */
  public void processAsynchrResponse(IDataDoc response)
  {
  }
  
  /**
   * Called by EventSender once per queued event, in order; the default drops them, so subclasses
   * override it to notify their listeners.
   */
  protected void sendEvent(EventObject event)
  {
  }

  /**
   * RESPONSE is looked up by relative path and, unlike the document overload, there is no fallback
   * to the group itself, so a group without RESPONSE is only logged. Always returns true.
   */
  public boolean updateFrom(IDataGroup group)
  {
    
    IDataGroup responseGroup = null;
    
    try
    {
      responseGroup = group.GetGroupByRelPath("RESPONSE");
    
    }
    catch (Exception e)
    {
      System.out.println("DocBean:: updateFrom(IDataGroup  group) Exception " + e.getMessage());
    }
    
    if (responseGroup != null)
    {
      ParseDataContainer container = new ParseDataContainer(responseGroup, 
                                                            null, null);
        
      if (parseDataThread != null)
      {
        parseDataThread.PostDataGroup(container);
      }
      else
      {
        // Inline, RESPONSE goes straight to the abstract parseData without the DATA lookup that
        // the thread path does through parseData(ParseDataContainer).
        parseData(responseGroup);
        m_eventSender.run();
      }
    }
    else
    {
      System.out.println("DocBean::updateFrom - dataGroup is null");
    }
    return true;
  }
  
  /**
   * The table is static, so all DocBean instances share it. The first call for an ID stores a new
   * empty document, and later calls return that same one. A null ID makes Hashtable throw, which
   * is logged, and null is returned.
   */
  public IDataDoc getCurrentInfo(String InstanceID)
  {
    IDataDoc dataDoc = null;
    try
    {
      if ( m_instanceTable.containsKey(InstanceID) == false )
      {
        IDataDocFactory factory = DataDocFactory.getInstance();
        dataDoc = factory.createDataDoc();
        m_instanceTable.put(InstanceID, dataDoc);
      }
      else
        dataDoc = (IDataDoc) m_instanceTable.get(InstanceID); 
    }
    catch (Exception e)
    {
        System.out.println("DocBean:: getCurrentInfo() Exception " + e.getMessage());
    }

    return dataDoc;
  }
  
  /**
   * For a known ID, the stored document is replaced by a fresh empty one, which is returned. An
   * unknown ID returns null and adds nothing. The per-bean document is dropped in both cases,
   * before the try, so it happens even when the lookup fails.
   */
  public IDataDoc clearInfo(String InstanceID)
  {
    IDataDoc dataDoc = null;
    m_dataDoc = null;
    try
    {
      if (m_instanceTable.containsKey(InstanceID))
      {
        IDataDocFactory factory = DataDocFactory.getInstance();
        dataDoc = factory.createDataDoc();
        m_instanceTable.put(InstanceID, dataDoc);
      }
    }
    catch (Exception e)
    {
        System.out.println("DocBean:: clearInfo() Exception " + e.getMessage());
    }

    return  dataDoc;
  }

  /**
   * Per-bean document created on first use; if the factory fails, null is returned and the next
   * call tries again.
   */
  public IDataDoc getCurrentInfo()
  {
    if (m_dataDoc == null)
    {
      try
      {
        IDataDocFactory factory = DataDocFactory.getInstance();
        m_dataDoc = factory.createDataDoc();
      } 
      catch (Exception e)
      {
        System.out.println("DocBean:: getCurrentInfo() Exception " + e.getMessage());
      }
    }
    return  m_dataDoc;
  }

  /**
   * Walks the Vector captured at the start; add and remove replace the field rather than change
   * that Vector. A failing listener is logged and the rest are still called.
   */
  protected void fireDataGroup(GroupModifiedEvent e)
  {
    if (groupModifiedListeners != null)
    {
      Vector listeners = groupModifiedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        try
        {
          ((GroupModifiedListener)listeners.elementAt(i)).dataGroup(e);
        }
        catch (Exception exp)
        {
          System.out.println("DocBean:: fireDataGroup(GroupModifiedEvent e) Exception " + exp.getMessage());
        }
      }
    }
  }
  
  /**
   * Does nothing when the listener is absent; otherwise swaps in a clone without it.
   */
  public synchronized void removeGroupModifiedListener(GroupModifiedListener l)
  {
    if(groupModifiedListeners != null && groupModifiedListeners.contains(l))
    {
      Vector v = (Vector) groupModifiedListeners.clone();
      v.removeElement(l);
      groupModifiedListeners = v;
    }
  }
  /**
   * Adding the same listener twice has no effect; the first add makes a Vector with room for two.
   */
  public synchronized void addGroupModifiedListener(GroupModifiedListener l)
  {
    Vector v = groupModifiedListeners == null ? new Vector<GroupModifiedListener>(2) : (Vector<GroupModifiedListener>) groupModifiedListeners.clone();
   
    if (!v.contains(l))
    {
      v.addElement(l);
      groupModifiedListeners = v;
    }
  }


  /**
   * Same copy-on-write removal as for modified listeners.
   */
  public synchronized void removeGroupAddedListener(GroupAddedListener l)
  {
    if(groupAddedListeners != null && groupAddedListeners.contains(l))
    {
      Vector v = (Vector) groupAddedListeners.clone();
      v.removeElement(l);
      groupAddedListeners = v;
    }
  }

  /**
   * Same copy-on-write, duplicate-free add as for modified listeners.
   */
  public synchronized void addGroupAddedListener(GroupAddedListener l)
  {
    Vector v = groupAddedListeners == null ? new Vector<GroupAddedListener>(2) : (Vector<GroupAddedListener>) groupAddedListeners.clone();
   
    if (!v.contains(l))
    {
      v.addElement(l);
      groupAddedListeners = v;
    }
  }

  /**
   * Like the modified variant, but a failing listener's stack trace is also printed.
   */
  protected void fireDataGroup(GroupAddedEvent e)
  {
    if (groupAddedListeners != null)
    {
      Vector listeners = groupAddedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        try
        {
          ((GroupAddedListener)listeners.elementAt(i)).DataGroup(e);
        }
        catch (Exception exp)
        {
          exp.printStackTrace();
          System.out.println("DocBean:: fireDataGroup(GroupAddedEvent e) Exception " + exp.getMessage());
        }
      }
    }
  }

  /**
   * Same copy-on-write removal as the other listener lists.
   */
  public synchronized void removeGroupDeletedListener(GroupDeletedListener l)
  {
    if(groupDeletedListeners != null && groupDeletedListeners.contains(l))
    {
      Vector v = (Vector) groupDeletedListeners.clone();
      v.removeElement(l);
      groupDeletedListeners = v;
    }
  }

  /**
   * Same copy-on-write, duplicate-free add as the other listener lists.
   */
  public synchronized void addGroupDeletedListener(GroupDeletedListener l)
  {
    Vector v = groupDeletedListeners == null ? new Vector<GroupDeletedListener>(2) : (Vector<GroupDeletedListener>) groupDeletedListeners.clone();
   
    if (!v.contains(l))
    {
      v.addElement(l);
      groupDeletedListeners = v;
    }
  }

  /**
   * There is no try here, so a listener that throws stops delivery to the listeners after it and
   * the exception reaches the caller.
   */
  protected void fireDataGroup(GroupDeletedEvent e)
  {
    if (groupDeletedListeners != null)
    {
      Vector listeners = groupDeletedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((GroupDeletedListener)listeners.elementAt(i)).dataGroup(e);
      }
    }
  }

  /**
   * The null check keeps it to one thread per bean.
   */
  private void startParseDataThread()
  {
    if (parseDataThread == null)
    {
      parseDataThread = new ParseDataThread();
      parseDataThread.start();
    }
  }
  /**
   * Consumer thread that runs parseData on queued containers one at a time, then schedules event
   * delivery on the Swing thread, until Release interrupts it.
   */
  class ParseDataThread extends Thread
  {
    /**
     * Main FIFO of containers; take blocks on it when both queues are empty.
     */
    private LinkedQueue queue = null;
    // priority queue for EventModifyQueueState groups while the main queue is busy
    private LinkedQueue priorityQueue = null;

    public ParseDataThread()
    {
      queue = new LinkedQueue();
      priorityQueue = new LinkedQueue();
    }

    /**
     * A container whose DATA group yields a next group named EventModifyQueueState goes to the
     * priority queue, but only while the main queue holds something. That lets it skip ahead of
     * waiting work; with an empty main queue it would be taken next anyway. Only
     * InterruptedException from put is caught here.
     */
    public void PostDataGroup(ParseDataContainer data)
    {
      try
      {
        String name = null;
        
        IDataGroup dataGroup = data.getDataGroup();
        
        if (dataGroup != null)
        {
          IDataGroup group = dataGroup.nextIDataGroup();
          if (group != null)
            name = group.getName();
        }
        
        if (queue.peek() != null && name != null && name.equals("EventModifyQueueState"))
          priorityQueue.put(data);
        else 
          queue.put(data);          
      }
      catch (InterruptedException ex)
      {
        System.out.println("DocBean:: PostDataGroup Exception " + ex.getMessage());
      }
    }

    /**
     * Each pass parses one container and then posts the shared EventSender to the Swing thread. An
     * exception other than an interrupt is printed, and the loop carries on with the next
     * container.
     */
    public void run()
    {
      Object value = null;
      
      while(true)
      {
        try
        {
        	// Drains the priority queue first without waiting. The thread blocks on the main queue
        	// only when priorityQueue is empty.
        	value = priorityQueue.poll(0L);
        	
        	if (value == null)
            value= queue.take();
          parseData((ParseDataContainer) value);
          // Several posts can be pending at once. Each run drains every queued event, so a later
          // run may find nothing to send.
          SwingUtilities.invokeLater(m_eventSender);
        }
        catch (InterruptedException ex)
        {
          // Release: the thread ends
          return;
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
  }
  
  /**
   * FIFO of events that is filled during parsing and drained by run. Add and get lock both this
   * sender and the list.
   */
  protected class EventSender implements Runnable
  {
    LinkedList m_eventQueue = new LinkedList();

    public EventSender()
    {
    }

    public synchronized void addEventToSend(EventObject event)
    {
      synchronized (m_eventQueue)
      {
        m_eventQueue.addLast(event);
      }
    }

    public synchronized EventObject getEventToSend()
    {
      EventObject event = null;
      synchronized (m_eventQueue)
      {
        if (m_eventQueue.size() > 0)
        {
          event = (EventObject)m_eventQueue.getFirst();
          m_eventQueue.removeFirst();

        }
      }

      return event;

    }
    /**
     * Loops until the queue is empty, so events added during the drain are sent in the same run.
     */
    public void run()
    {
      EventObject event = getEventToSend();
      while(event != null)
      {
        sendEvent(event);
        event = getEventToSend();
      }
    }
  }
  
  /**
   * Carries the response group together with the document's attachments and headers;
   * updateFrom(IDataGroup) passes null for both.
   */
  protected class ParseDataContainer 
  {
    protected IDataGroup m_responseGroup = null;
    protected IAttachment m_attachment = null;
    protected IDataGroup m_headerGroup = null;

    public ParseDataContainer (IDataGroup responseGroup, IAttachment attachment, IDataGroup headerGroup)
    {
      m_responseGroup = responseGroup;
      m_attachment = attachment;
      m_headerGroup = headerGroup;
    }

    /**
     * Returns DATA or null, with no fallback to the response group; PostDataGroup's priority check
     * therefore looks only at DATA.
     */
    public IDataGroup getDataGroup()
    {
      IDataGroup dataGroup = null;
      
      if (m_responseGroup != null)
      {
        dataGroup = m_responseGroup.getIDataGroupByName("DATA");
      }
      
      return dataGroup;
    }
    public IDataGroup getResponseGroup()
    {
      return m_responseGroup;
    }

    public IDataGroup getHeaderGroup()
    {
      return m_headerGroup;
    }

    public IAttachment getAttachment()
    {
      return m_attachment;
    }
  }

  /**
   * Callback ID is the bean's GUID. The flag chooses between updateFrom and processAsynchrResponse
   * for the reply.
   */
  class AsynchrCalback implements IReceiveCalback
  {
      private String m_calbackID;
      private boolean m_useUpdateQueue;
      
      public AsynchrCalback(String calbackID, boolean useUpdateQueue)
      {
        m_calbackID = calbackID;
        m_useUpdateQueue = useUpdateQueue;
      }
      
      /**
       * Null results are dropped.
       */
      public void Calback(IDataDoc result)
      {
        if (result != null)
        {
          if (m_useUpdateQueue)
            updateFrom(result);
          else
            processAsynchrResponse(result);
        }
      }
      
      public String GetCalbackID()
      {
        return m_calbackID;
      }
    }

  
}
