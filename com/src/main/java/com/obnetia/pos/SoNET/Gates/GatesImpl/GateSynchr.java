/*
 * Blocking request-reply gateway. Each overload resolves the connector (default or by ID) and the
 * timeout (given or the per-instance default), then delegates to the core form. The core form
 * stamps one fresh GUID into both REQUESTID and RESPONSEID, sends with a SynchrCalback keyed by
 * that GUID, and waits on it. The default timeout can be replaced through SetDefaultTimeout.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.SoNET.Gates.IGateSynchr;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class GateSynchr implements IGateSynchr {
    
    public GateSynchr() {
        m_connectorFactory = SimpleDimeConnectorFactory.getInstance();
    }
    
    public IDataDoc SendReceive(IDataDoc request, String connectorID) {
        IConnector connector = m_connectorFactory.GetConnectorByID(connectorID);
        return SendReceive(request, m_lDefaultTimeout, connector);
    }

    public IDataDoc SendReceive(IDataDoc request, long waitReceiveTimeout, String connectorID) {
        IConnector connector = m_connectorFactory.GetConnectorByID(connectorID);
        return SendReceive(request, waitReceiveTimeout, connector);
    }
    
    public IDataDoc SendReceive(IDataDoc request, long waitReceiveTimeout) {
        IConnector connector =  m_connectorFactory.GetConnector();
        return SendReceive(request, waitReceiveTimeout, connector);
    }
    
    public IDataDoc SendReceive(IDataDoc request) {
        IConnector connector =  m_connectorFactory.GetConnector();
        return SendReceive(request, m_lDefaultTimeout, connector);
    }
    
    /**
     * Returns null when the send reports false or throws, a null connector included; otherwise it
     * returns whatever the callback yields within the timeout.
     */
    public IDataDoc SendReceive(IDataDoc request, long waitReceiveTimeout, IConnector connector) {
        IDataDoc response = null;
        String reqResID = m_connectorFactory.GenerateGUID();
        InsertReqResID( request, reqResID );
        // The callback is keyed by the same GUID that goes into RESPONSEID, so one value ties the
        // request to its waiter.
        SynchrCalback calback = new SynchrCalback(reqResID);

        try {
            boolean bStatus = connector.Send(request, calback);
            if(bStatus) {
                response = calback.WaitResponce(waitReceiveTimeout);
                connector.UnregisterCalback(calback);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        
        return response;
    }
    
    /**
     * Returns the old value so a caller can restore it; e.g. with the default at 10000,
     * SetDefaultTimeout(3000) returns 10000 and later calls wait 3000.
     */
    public long SetDefaultTimeout(long waitReceiveTimeout) {
        long lPrevDefaultTimeout = m_lDefaultTimeout;
        m_lDefaultTimeout = waitReceiveTimeout;
        return lPrevDefaultTimeout;
    }
    
    public long GetDefaultTimeout() {
        return m_lDefaultTimeout;
    }
    
    /**
     * Both IDs get the same GUID; a missing body or REQUEST group leaves the request unchanged.
     */
    protected boolean InsertReqResID(IDataDoc request, String reqResID) {
        boolean bRet = true;

        IDataGroup body = request.getBody();
        IDataGroup requestGroup = null;

        if ( body != null )
            requestGroup = body.getIDataGroupByName( "REQUEST" );

        if ( requestGroup != null ) {
            IDataParam param = requestGroup.getIDataParamByName( "REQUESTID" );
            if ( param != null )
                param.setValue( reqResID );
            else
                requestGroup.addIDataParam( "REQUESTID", reqResID );

            param = requestGroup.getIDataParamByName( "RESPONSEID" );
            if ( param != null )
                param.setValue( reqResID );
            else
                requestGroup.addIDataParam( "RESPONSEID", reqResID );
        }

                return bRet;
    }

    protected long m_lDefaultTimeout = 10000; // 10 sec
    protected IConnectorFactory m_connectorFactory = null;
}
