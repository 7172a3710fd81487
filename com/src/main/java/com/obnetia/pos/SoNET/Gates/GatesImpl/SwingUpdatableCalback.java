/*
 * Receives documents from a connector and hands each one to an IDataDocUpdatable on the Swing
 * event dispatch thread instead of the thread that delivered it. Calback wraps the document in a
 * SwingUpdater and queues it with invokeLater; the updater's run method calls updateFrom later.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Gates.IDataDocUpdatable;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import javax.swing.SwingUtilities;

class SwingUpdatableCalback implements IReceiveCalback
{
	protected String			m_strCalbackID = null;
	protected IDataDocUpdatable	m_update = null;

	/*
	 * Runs the update call on the swing event queue instead of the
	 * calling thread.
	 */
	class SwingUpdater implements Runnable
	{
		IDataDoc m_DataDoc = null;
		
		public SwingUpdater( IDataDoc dataDoc )
		{
			m_DataDoc = dataDoc;
		}

		public void run()
		{
			if( m_DataDoc != null )
				m_update.updateFrom( m_DataDoc );
		}
	}	
	
	public SwingUpdatableCalback(IDataDocUpdatable update, String calbackID)
	{
		m_strCalbackID = calbackID;
		m_update = update;
	}

	public void Calback( IDataDoc result )
	{
		// If there is no target or the document is null, it is dropped and nothing is queued.
		if( m_update != null && result != null )
		{
			try
			{
				SwingUtilities.invokeLater( new SwingUpdater(result) );
			}
			catch( Exception e )
			{
				System.out.println( e );
			}
		}
	}

	/**
	 * Returns the ID given to the constructor unchanged.
	 */
	public String GetCalbackID() { return m_strCalbackID; }
}
