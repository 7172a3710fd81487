/*
 * Wraps a connector instance with its ID and an optional default flag, and builds a combined key
 * from the ID plus the connector's reported type.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Connector.IConnector;

class ConnectorInfo
{
    public String m_connectorID = null;
    public boolean m_isDefaultConnector = false;
    public IConnector m_connector = null;
    
    public ConnectorInfo ( IConnector connector, String connectorID )
    {
        m_connector = connector;
        m_connectorID = connectorID;
    }
    
    public ConnectorInfo ( IConnector connector, String connectorID, boolean isDefaultConnector )
    {
        // Delegates to the two-argument constructor, so setting the flag is the only extra step.
        this( connector, connectorID );        
        m_isDefaultConnector = isDefaultConnector;
    }
        
    
    public String getFullConnectorID( )
    {
     		// Appends the type's string form to the ID; a null connector throws
     		// NullPointerException.
     		return m_connectorID + m_connector.getConnectorType();
    }
}
