/*
 * One-way signal gateway. It takes the default connector, or one by ID, from the connector factory
 * singleton. It stamps a fresh GUID into REQUEST\REQUESTID, sends without a callback, and reports
 * the connector's result.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.SoNET.Gates.IGateSignal;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class GateSignal implements IGateSignal {

    public GateSignal() {
        connectorFactory = SimpleDimeConnectorFactory.getInstance();
    }
    
    public boolean Send(IDataDoc signal) {
        IConnector connector =  connectorFactory.GetConnector();
        return Send(signal, connector);
    }

    public boolean Send(IDataDoc signal, String connectorID) {
        IConnector connector = connectorFactory.GetConnectorByID(connectorID);
        return Send(signal, connector);
    }
    
    /**
     * bRet starts true, so a null connector returns true without sending anything; false comes
     * only from the connector's result or from an exception.
     */
    private boolean Send(IDataDoc signal, IConnector connector) {
        boolean bRet = true;
        
        String reqResID = connectorFactory.GenerateGUID();
        // The GUID is stamped before the connector check, so the signal is modified even when
        // nothing is sent.
        InsertReqResID( signal, reqResID );
        
        if (connector != null) {
            try {
                bRet = connector.Send(signal);
            } catch(Exception ex) {
                ex.printStackTrace();
                bRet = false;
            }
        }
        return bRet;
    }
    
    /**
     * Only REQUESTID is written; RESPONSEID stays as the caller left it, and the method always
     * returns true.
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
        }

        return bRet;
    }
    
    protected IConnectorFactory connectorFactory = null;
}
