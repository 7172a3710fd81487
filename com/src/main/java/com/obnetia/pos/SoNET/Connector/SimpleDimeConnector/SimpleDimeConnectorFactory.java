/*
 * Exposes connector operations through a lazily created singleton factory that forwards each call
 * to MultiConnectorsManager, using either its default connector or one looked up by ID. Each
 * forwarding method checks the manager for null first, then returns false or null when the manager
 * or the connector is absent. The factory also builds text identifiers from a random number, the
 * clock and a running counter. It stamps request and response IDs into a document's BODY\REQUEST
 * group.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnector.ConnectorType;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class SimpleDimeConnectorFactory implements IConnectorFactory
{
    private static SimpleDimeConnectorFactory thisFactory = null;

    private final  static BigInteger countStart = new BigInteger("-12219292800000");
    private final  static int clock_sequence = (new Random()).nextInt(16384);
    private static int  m_orderCount = 0;
    private static Random m_secureRandom = null;
    
    protected SimpleDimeConnectorFactory()
    {
    }
    
    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized IConnectorFactory getInstance()
    {
        if( thisFactory == null )
        {
            thisFactory = new SimpleDimeConnectorFactory();
        }
        
        return thisFactory;
    }
    
    /**
     * Accepts any config, including null, and reports success without reading it.
     */
    public boolean Initialize(IDataGroup config)
    {
        return true;
    }
    
    public boolean IsConnectorPresents(String connectorID)
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        if (manager == null)
            return false;

        return (manager.getConnectorFromID(connectorID) != null);
    }
    
    /**
     * Disconnecting maps to the connector's Finalize, and its result is passed back to the caller.
     */
    public boolean Disconnect()
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        if (manager == null)
            return false;

        IConnector connector = manager.getDefaultConnector();
        return (connector != null) ? connector.Finalize() : false;
    }
    
    public boolean Reconnect()
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        if (manager == null)
            return false;

        IConnector connector = manager.getDefaultConnector();
        return (connector != null) ? connector.Reconnect() : false;
    }
    
    public boolean Reconnect(String connectorID)
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        if (manager == null)
            return false;

        IConnector connector = manager.getConnectorFromID(connectorID);
        return (connector != null) ? connector.Reconnect() : false;

    }
    
    public boolean Disconnect(String connectorID)
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        if (manager == null)
            return false;

        IConnector connector = manager.getConnectorFromID(connectorID);
        return (connector != null) ? connector.Finalize() : false;
    }
    
    public IConnector GetConnector()
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        
        return (manager == null) ? null : manager.getDefaultConnector();
    }
    
    public IConnector GetConnectorByID(String connectorID)
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        
        return (manager == null) ? null : manager.getConnectorFromID(connectorID);
    }
    
    public IConnector GetConnectorByID(String connectorID, ConnectorType connectorType)
    {
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        
        return (manager == null) ? null : manager.getConnectorFromID(connectorID, connectorType);
    }
    
    /**
     * Synchronized because the lazily created random source and the order counter are static and
     * shared by all callers.
     */
    public synchronized String GenerateGUID()
    {
        // random part, current time and a running counter
        long nodeValue = 0;
        
        // The random source is created once, on the first call, and reused afterwards.
        if( m_secureRandom == null )
        {
            try
            {
                m_secureRandom = SecureRandom.getInstance( "SoNet", "Creo" );
            }
            catch (Exception e)
            {
                // If the named algorithm or provider lookup throws, plain java.util.Random is used
                // for every later call.
                m_secureRandom = new Random();
            }
        }
        
        nodeValue = m_secureRandom.nextLong();
        nodeValue = Math.abs( nodeValue );
        
        String nodeString = BigInteger.valueOf( nodeValue ).toString(16);
        
        String strCurrent = BigInteger.valueOf(System.currentTimeMillis()).toString(16);
        
        // The random and time parts are uppercase hex, but the counter is appended in decimal with
        // no separator after the time. For example, random 255, time 4096 ms and counter 7 give
        // "SoNet_FF_10007".
        return "SoNet_" + nodeString.toUpperCase() + "_" + strCurrent.toUpperCase() + Integer.toString( m_orderCount++ );
    }
    
    public void InsertReqResID(IDataDoc request, String requestID, String responseID)
    {
        // A null request or a missing group leaves the document unchanged and reports nothing.
        if( request == null )
        {
            return;
        }
        
        // The Java literal holds a single backslash as the path separator.
        IDataGroup requestGroup = request.GetGroupByRelPath( "BODY\\REQUEST" );
        
        if( requestGroup == null )
        {
            return;
        }
        
        // Deleting before adding keeps a single REQUESTID when the method runs again on the same
        // document.
        requestGroup.deleteIDataParamByName( "REQUESTID" );
        requestGroup.addIDataParam( "REQUESTID", requestID );
        
        requestGroup.deleteIDataParamByName( "RESPONSEID" );
        requestGroup.addIDataParam( "RESPONSEID", responseID );
    }
}
