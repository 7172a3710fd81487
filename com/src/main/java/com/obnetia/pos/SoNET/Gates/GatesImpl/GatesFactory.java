/*
 * Hands out one shared factory that builds gate objects. Each Create method returns a new instance
 * of one gate implementation typed as its interface, so callers depend only on the interfaces.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Gates.IGateAsynchr;
import com.obnetia.pos.SoNET.Gates.IGateDocUpdater;
import com.obnetia.pos.SoNET.Gates.IGateSignal;
import com.obnetia.pos.SoNET.Gates.IGateSynchr;
import com.obnetia.pos.SoNET.Gates.IGatesFactory;

public class GatesFactory implements IGatesFactory
{
	private static GatesFactory thisFactory = null;
	
	private GatesFactory() {}
	
	/**
	 * Creates the factory on the first call; every later call returns that same object.
	 */
	public static GatesFactory getInstance()
	{
		if( thisFactory == null )
		{
			thisFactory = new GatesFactory();
		}
			
		return thisFactory;
	}

	public IGateSynchr CreateGateSynchr() 
	{
		return new GateSynchr();
	}

	public IGateAsynchr CreateGateAsynch() 
	{
		return new GateAsynchr();
	}	

	public IGateSignal CreateGateSignal() 
	{
		return new GateSignal();
	}

	public IGateDocUpdater CreateGateDocUpdater() 
	{
		return new GateDocUpdater();
	}

	/**
	 * Returns the same interface type as CreateGateDocUpdater but builds a different
	 * implementation.
	 */
	public IGateDocUpdater CreateGateDexDocUpdater() 
	{
		return new GateDexDocUpdater();
	}
}
