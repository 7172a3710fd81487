/*
 * Turns asynchronous connector callbacks into a blocking wait. Calback puts each delivered
 * document on an unbounded linked queue, and WaitResponce removes the oldest one, waiting up to
 * the given timeout.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import EDU.oswego.cs.dl.util.concurrent.Channel;
import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

class SynchrCalback implements IReceiveCalback
{
	protected String 	m_strCalbackID = null;
	protected Channel	m_dataDocQueue = null;

	public SynchrCalback(String calbackID)
	{
		m_strCalbackID = calbackID;
		m_dataDocQueue = new LinkedQueue();
	}

	public void Calback( IDataDoc result )
	{
		try
		{
			m_dataDocQueue.put( result );
		}
		catch( InterruptedException ex )
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null if the timeout passes with nothing queued or the wait is interrupted. Documents
	 * that arrive later stay queued for the next call.
	 */
	IDataDoc WaitResponce( long timeout )
	{
		IDataDoc responce = null;

		try
		{
			responce = (IDataDoc)m_dataDocQueue.poll( timeout );
		}
		catch( InterruptedException ex )
		{
			ex.printStackTrace();
		}

		return responce;
	}

	public String GetCalbackID() { return m_strCalbackID; }
}
