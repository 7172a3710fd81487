/*
 * Plain data holder pairing a connector class name with its XML configuration text; the default
 * flag and connector type are public fields set directly.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Connector.IConnector;

class ConnectorConfig
{
    public String connectorClassName = null;
    public String connectorXMLConfiguration = null;
    public boolean isDefaultConfig = false;
    public IConnector.ConnectorType connectorType = null;

    /**
     * Only the name and XML are set; the default flag stays false and the type stays null.
     */
    public ConnectorConfig( String connectorClassName, String connectorXMLConfiguration )
    {
        this.connectorClassName = connectorClassName;
        this.connectorXMLConfiguration = connectorXMLConfiguration;
    }
}
