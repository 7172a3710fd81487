/*
 * Document updater on the factory's default connector. Init wraps the updatable target in a
 * callback keyed by its GUID and registers it, and only a successful registration enables Send.
 * Each Send stamps a fresh GUID as REQUESTID and the updatable GUID as RESPONSEID, then sends
 * without a callback. Release disables sending and unregisters the callback; the default connector
 * is looked up again on every call.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.SoNET.Gates.IDataDocUpdatable;
import com.obnetia.pos.SoNET.Gates.IGateDocUpdater;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class GateDocUpdater implements IGateDocUpdater {
    
    public GateDocUpdater() {
        m_connectorFactory = SimpleDimeConnectorFactory.getInstance();
    }
    
    /**
     * Returns false when there is no default connector or registration throws; exceptions are
     * printed, not rethrown.
     */
    public boolean Init(IDataDocUpdatable update, String updatableGUID) {
        m_strResponseID = updatableGUID;
        try {
            m_UpdatableCalback =  new UpdatableCalback(update, updatableGUID);;
            IConnector connector = m_connectorFactory.GetConnector();
            if(connector != null) {
                m_bInitialized = connector.RegisterCalback(m_UpdatableCalback);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return m_bInitialized;
    }

    /**
     * Before a successful Init, or after Release, returns false without touching the request.
     */
    public boolean Send(IDataDoc request) {
        boolean bRet = false;
        if(m_bInitialized) {
            String reqResID = m_connectorFactory.GenerateGUID();
            InsertReqResID(request, reqResID);
            IConnector connector = m_connectorFactory.GetConnector();
            if (connector != null) {
                try {
                    bRet = connector.Send(request);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    bRet = false;
                }
            }
        }
        return bRet;
    }
    

    /**
     * The flag is cleared before unregistering, so Send refuses even if unregistering throws;
     * returns false only in that exception case.
     */
    public boolean Release() {
        boolean bRet = true;
        
        try {
            m_bInitialized = false;
            IConnector connector = m_connectorFactory.GetConnector();
            if(connector != null && m_UpdatableCalback != null) {
                connector.UnregisterCalback(m_UpdatableCalback);
            }
            m_UpdatableCalback = null;
        } catch (Exception ex) {
            ex.printStackTrace();
            bRet = false;
        }
        
        return bRet;
    }
    
    /**
     * REQUESTID gets the per-send GUID and RESPONSEID the updatable GUID from Init; a missing body
     * or REQUEST group leaves the request unchanged.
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
                param.setValue( m_strResponseID );
            else
                requestGroup.addIDataParam( "RESPONSEID", m_strResponseID );
        }

        return bRet;
    }
    
    protected IReceiveCalback m_UpdatableCalback = null;
    protected IConnectorFactory m_connectorFactory = null;
    protected String          m_strResponseID= null;
    /**
     * Set only by a successful registration in Init and cleared by Release; Send checks it before
     * doing anything.
     */
    boolean m_bInitialized = false;
}
