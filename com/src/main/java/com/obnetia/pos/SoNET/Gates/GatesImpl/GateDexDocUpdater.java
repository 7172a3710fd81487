/*
 * Document updater that works with connectors looked up by ID in the multi-connector manager. Init
 * only builds a callback around the updatable target, keyed by its GUID. RegisterNewConnector and
 * UnRegisterConnector then attach or detach that callback one connector at a time, so Init has to
 * come first. Sending needs a connector ID and stamps the GUID into both ID params before sending
 * without a callback.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Gates.IDataDocUpdatable;
import com.obnetia.pos.SoNET.Gates.IGateDocUpdater;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class GateDexDocUpdater implements IGateDocUpdater {

    public boolean Init(IDataDocUpdatable update, String updatableGUID) {
        m_strID = updatableGUID;
        m_UpdatableCalback =  new UpdatableCalback(update, updatableGUID);;
        return true;
    }
    
    /**
     * Before Init the callback field is still null, and that null is what gets passed to the
     * connector.
     */
    public boolean RegisterNewConnector(IConnector connector) {
        if(connector != null) {
            return connector.RegisterCalback(m_UpdatableCalback);
        }
        
        return false;
    }

    public boolean UnRegisterConnector(IConnector connector) {
        if(connector != null) {
            return connector.UnregisterCalback(m_UpdatableCalback);
        } 
        return false;
    }

    /**
     * The single-argument form always throws, so callers must use the overload that names a
     * connector.
     */
    public boolean Send(IDataDoc request) {
        throw new RuntimeException("DexDocUpdater must use Send(IDataDoc request, String dexConnectorID)");
    }
    
    /**
     * Returns false when no connector matches the ID or when the send throws; the IDs are stamped
     * first, so the request is modified even then.
     */
    public boolean Send(IDataDoc request, String dexConnectorID) {
        boolean bRet = false;

        InsertReqResID(request, m_strID);
        
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        IConnector connector = manager.getDexConnector(dexConnectorID);
        
        if (connector != null) {
            try {
                bRet = connector.Send(request);
            } catch (Exception ex) {
                ex.printStackTrace();
                bRet = false;
            }
        }
        
        return bRet;
    }

    /**
     * Does nothing; callbacks stay registered until UnRegisterConnector is called for each
     * connector.
     */
    public boolean Release() {
        return true;
    }
    
    /**
     * Send passes m_strID as reqResID, so REQUESTID and RESPONSEID both end up holding the
     * updatable GUID.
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
                param.setValue( m_strID );
            else
                requestGroup.addIDataParam( "RESPONSEID", m_strID );
        }

        return bRet;
    }
    
    protected IReceiveCalback m_UpdatableCalback = null;
    protected String          m_strID= null;
}
