/*
 * Callback that a dump monitor uses to switch configuration dumping on or off.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

public interface IConnectorController
{
	public void dumpConfig(boolean dumpStatus, String dumpPath);}
