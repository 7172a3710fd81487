/*
 * Lets a singleton application bean be told when a DEX connector appears or goes away.
 */
package com.obnetia.pos.SoNET.Connector.DexConnector;

import com.obnetia.pos.SoNET.Connector.IConnector;

public interface IAppDocBean
{
	public boolean RegisterNewConnector(IConnector connector);
	
	public boolean UnRegisterConnector(IConnector connector);
}
