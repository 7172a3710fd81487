/*
 * Asynchronous gateway. It takes the default connector, or one by ID, from the connector factory
 * singleton. It stamps a fresh GUID into REQUEST\REQUESTID and the callback's ID into
 * REQUEST\RESPONSEID, sends the request together with the callback, and returns an AsynchrControl
 * wrapping both. Send failures are printed, and the control is still returned.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.SoNET.Gates.IAsynchrControl;
import com.obnetia.pos.SoNET.Gates.IGateAsynchr;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class GateAsynchr implements IGateAsynchr {
    
    public GateAsynchr() {
        m_connectorFactory = SimpleDimeConnectorFactory.getInstance();
    }
    
    public IAsynchrControl Send(IDataDoc request, IReceiveCalback calback) {
        IConnector connector =  m_connectorFactory.GetConnector();
        return Send(request, calback, connector);
    }
    
    public IAsynchrControl Send(IDataDoc request, IReceiveCalback calback, String connectorID) {
        IConnector connector = m_connectorFactory.GetConnectorByID(connectorID);
        return Send(request, calback, connector);
    }
    
    /**
     * The control is built before sending, so the caller gets one even when the send throws; a
     * null connector also throws inside the try and is caught there.
     */
    private IAsynchrControl Send(IDataDoc request, IReceiveCalback calback, IConnector connector) {

        IAsynchrControl asynchrControl = new AsynchrControl(connector, calback);
        
        // RESPONSEID receives the callback's ID rather than the GUID, whereas GateSynchr writes
        // the same GUID into both IDs.
        InsertReqResID( request, m_connectorFactory.GenerateGUID(), calback.GetCalbackID() );

        try {
            connector.Send(request, calback);
        } catch(Exception  ex) {
            ex.printStackTrace();
        }
        
        return asynchrControl;
    }
    
    /**
     * Overwrites existing ID params or adds missing ones; leaves the document unchanged when the
     * body or REQUEST group is absent, and returns true in every case.
     */
    protected boolean InsertReqResID(IDataDoc request, String reqID, String resID) {
        boolean bRet = true;

        IDataGroup body = request.getBody();
        IDataGroup requestGroup = null;

        if ( body != null )
            requestGroup = body.getIDataGroupByName( "REQUEST" );

        if ( requestGroup != null ) {
            IDataParam param = requestGroup.getIDataParamByName( "REQUESTID" );
            if ( param != null )
                param.setValue( reqID );
            else
                requestGroup.addIDataParam( "REQUESTID", reqID );

            param = requestGroup.getIDataParamByName( "RESPONSEID" );
            if ( param != null )
                param.setValue( resID );
            else
                requestGroup.addIDataParam( "RESPONSEID", resID );
        }

                return bRet;
    }

    protected IConnectorFactory m_connectorFactory = null;
}
