/*
 * Holds receive callbacks in a concurrent map keyed by each callback's GetCalbackID(), so one can
 * be found, checked or removed by that ID from several threads. Putting a callback whose ID is
 * already present replaces the earlier one.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;

import java.util.AbstractMap;

public class ReceiveCalbackContainer implements IReceiveCalbackContainer
{

	protected AbstractMap m_Map = null;
	
	public ReceiveCalbackContainer()
	{
		m_Map = new ConcurrentHashMap();
	}
	
	/**
	 * Returns true even when an entry was replaced.
	 */
	public boolean PutIReceiveCalback(IReceiveCalback reciveCalback)
	{
		boolean bRet = true;
		
		m_Map.put(reciveCalback.GetCalbackID(), reciveCalback);
		
		return bRet;
	}

	/**
	 * A null ID returns null here, and false from ContainsIReceiveCalback, without touching the
	 * map; the overloads taking a callback have no such check.
	 */
	public IReceiveCalback GetIReceiveCalback(String calbackID)
	{
		IReceiveCalback receiveCalback = null;

		if(calbackID != null)
		{
			receiveCalback = (IReceiveCalback)m_Map.get(calbackID);
		}

		return receiveCalback;
	}

	public IReceiveCalback RemoveIReceiveCalback(String calbackID)
	{
		IReceiveCalback receiveCalback = null;

		if(calbackID != null)
		{
			receiveCalback = (IReceiveCalback)m_Map.remove(calbackID);
		}

		return receiveCalback;
	}

	public IReceiveCalback RemoveIReceiveCalback(IReceiveCalback reciveCalback)
	{
		return (IReceiveCalback)m_Map.remove(reciveCalback.GetCalbackID());
	}
	
	public boolean ContainsIReceiveCalback(String calbackID)
	{
		boolean bRet = false;

		if(calbackID != null)
		{
			bRet = m_Map.containsKey(calbackID);
		}

		return bRet;
	}
	
	public boolean ContainsIReceiveCalback(IReceiveCalback reciveCalback)
	{
		return m_Map.containsKey(reciveCalback.GetCalbackID());
	}
	
	public void Clear()
	{
		m_Map.clear();
	}
}
