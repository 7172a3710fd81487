/*
 * Handle returned for an asynchronous send. It keeps the connector and the caller's callback so
 * the caller can later cancel the pending reply or block for it. The status starts at WAIT.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Gates.IAsynchrControl;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

class AsynchrControl implements IAsynchrControl {

    public int GetStatus() {
        return m_iStatus;
    }

    public AsynchrControl(IConnector connector, IReceiveCalback calback) {
        m_connector = connector;
        m_calback = calback;
    }
    
    /**
     * Unregisters the caller's callback first, then blocks up to the timeout on a synchronous
     * callback with the same ID, and unregisters that callback afterwards.
     */
    public IDataDoc Wait(int waitReceiveTimeout) {
        IDataDoc dataDoc = null;
        SynchrCalback calback = new SynchrCalback(m_calback.GetCalbackID());
        m_connector.UnregisterCalback(m_calback);
        dataDoc = calback.WaitResponce(waitReceiveTimeout);
        m_connector.UnregisterCalback(calback);
        return dataDoc;
    }
    
    /**
     * The null check lets Cancel run on a control built without a connector.
     */
    public void Cancel() {
        if(m_connector != null) {
            m_connector.UnregisterCalback(m_calback);
        }
    }
    
    protected IReceiveCalback m_calback = null;;
    protected IConnector    m_connector = null;;
    protected int m_iStatus = IAsynchrControl.WAIT;
}
