/*
 * Passes each document a connector delivers straight to an IDataDocUpdatable on the delivering
 * thread, without deferring it to another thread.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Gates.IDataDocUpdatable;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

class UpdatableCalback implements IReceiveCalback
{
	protected String			m_strCalbackID = null;
	protected IDataDocUpdatable	m_update = null;


	public UpdatableCalback( IDataDocUpdatable update, String calbackID )
	{
		m_strCalbackID = calbackID;
		m_update = update;
	}

	public void Calback( IDataDoc result )
	{
		// Any exception from the update, including one caused by a null target, is printed and
		// swallowed so that it never reaches the connector.
		try
		{
			m_update.updateFrom( result );
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	public String GetCalbackID() { return m_strCalbackID; }
}
