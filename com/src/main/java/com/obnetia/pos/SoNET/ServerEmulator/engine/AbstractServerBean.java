/*
 * Base for emulator server beans that receive request documents from a connector and answer on it.
 * Each bean starts its own worker thread in the constructor. Calback only queues incoming
 * documents; the worker takes them one at a time and passes them to the subclass's
 * RequestReceived, so handling runs off the connector's thread and in arrival order. Initialize
 * must run before sending, since it stores the connector ID that SendResponse and
 * SendUpdateRequest look up.
 */
package com.obnetia.pos.SoNET.ServerEmulator.engine;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JPopupMenu;

public abstract class AbstractServerBean implements IReceiveCalback, IAbstractServerBean {
    /**
     * Callback ID reported to the connector. If it is null or empty, Initialize skips
     * registration.
     */
    protected String GUID;
    protected String connectorID;
    protected RequestReceivedThread requestThread = null;
    protected boolean isReady = false;
    /**
     * Left null here, so showPopupMenu does nothing until a subclass assigns a menu.
     */
    protected JPopupMenu menu = null;
    
    public AbstractServerBean() {
        this("");
    }
    
    public AbstractServerBean(String GUID) {
        this.GUID = GUID;
        // The worker starts in the constructor, so it is running before Initialize and keeps
        // running even if registration later fails.
        requestThread = new RequestReceivedThread();
        requestThread.start();
    }
    
    public boolean IsReady() {
        return isReady;
    }
    
    public void showPopupMenu(Component parent, Point point) {
        if(menu != null)
            menu.show(parent, point.x, point.y);
    }

    /**
     * Final, so subclasses cannot skip registration. Returns false if the connector ID is unknown
     * or GUID is empty. The ID is stored either way, so SendResponse still works when the
     * connector exists but GUID was empty.
     */
    public final boolean Initialize( String connectorID ) {
        boolean bRet = false;
        this.connectorID = connectorID;
        
        MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
        IConnector c = mcm.getConnectorFromID( connectorID );
        if( c != null && GUID!=null && GUID.length() > 0 ) {
            bRet = c.RegisterCalback( this );
        }

        return bRet;
    }
    
    
    //queue for the request thread
    public void Calback( IDataDoc result ) {
        requestThread.addRequest(result);
    }
    
    public abstract void RequestReceived(IDataDoc doc);
    
    public String GetCalbackID() { return GUID; }

    public boolean SendResponse( IDataDoc response ) {
        boolean bRet = false;
        
        MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
        IConnector c = mcm.getConnectorFromID( connectorID );
        if( c!=null && response!=null ) {
            bRet = c.Send( response );
        }
        
        return bRet;
     }
    
    public boolean SendUpdateRequest(IDataDoc request) {
        // Goes through the beans manager that ServerEmulator holds for this connector, not through
        // the connector itself, so the request reaches the update plugin inside the emulator.
        SEBeansManager manager = ServerEmulator.GetBeansManager(connectorID);
        if(request!=null && manager!=null) {
            manager.SendRequest_to_UpdatePlugin(request);
            return true;
        }
        return false;
    }
    
    protected class RequestReceivedThread extends Thread {
        private LinkedQueue queue = null;
        
        public RequestReceivedThread() {
            queue = new LinkedQueue();
        }
        
        public void addRequest(IDataDoc doc) {
            try {
                // Null documents are never queued, so take always yields a document.
                if(doc!=null)
                    queue.put(doc);
            } catch (InterruptedException ex) {
                ServerEmulator.ShowException(ex);
            }
        } 
        
        @Override
        public void run() {
            Object value = null;
            // Loops forever; take blocks while the queue is empty. An exception from a handler is
            // shown, and the loop carries on with the next document.
            while(true){
                try{
                    value = queue.take();
                    if(value!=null)
                        RequestReceived((IDataDoc)value);
                } catch(Exception ex) {
			ServerEmulator.ShowException( ex );
                }
            }
        }
    }
}
