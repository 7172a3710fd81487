package com.obnetia.spire.spireutils.utils;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;

/**
 * Loads what a tool started on its own needs before it opens its window: the connectors to the
 * server, read from the connectors configuration.
 */
public class ApplicationLoader
{
	private MultiConnectorsManager m_connectorsManager = null;

	public ApplicationLoader()
	{
		// Each new loader sets the default connector again from the server that ApplicationInfo
		// holds at that moment.
		m_connectorsManager = MultiConnectorsManager.getInstance();
		// the doc beans' requests go to the print server of AppInfo.xml through the default connector
		m_connectorsManager.setDefaultConnector(ApplicationInfo.getInstance().getServer());
	}

	/**
	 * True when the connectors were loaded, so the tool can be shown and talk to the server.
	 */
	public boolean isShow()
	{
		return m_connectorsManager.isInitialized();
	}
}
