/*
 * Wraps a JTMultiServerDexGuiDoc built from a Dialog or Frame owner and forwards every view action
 * to it. Each of getJTView, onOK and onCancel fetches the document's view and casts it to
 * JTGuiViewBase before delegating. init passes the session data to the document and then asks it
 * for a paper size selection.
 */
package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JTGuiViewBase;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.Map;

import javax.swing.JFrame;

public class DexJobTicketViewer
{
	protected JTMultiServerDexGuiDoc	m_jobTicket;
	private Frame						m_owner;
	private IDataDoc					m_plugin_data;
	private boolean						m_new_session;
	private boolean						m_test_mode;

	public DexJobTicketViewer( Dialog owner )
	{
		m_jobTicket = new JTMultiServerDexGuiDoc( owner );
	}

	public DexJobTicketViewer( Frame owner, IDataDoc plugin_data, boolean new_session, boolean test_mode )
	{
		// Always throws UnsupportedOperationException, so callers must use the Dialog or
		// single-Frame constructor.
		throw new UnsupportedOperationException( "method DexJobTicketViewer(Frame owner) not supported for DexPerform." );
	}

	public DexJobTicketViewer( Frame owner )
	{
		super();
		m_jobTicket = new JTMultiServerDexGuiDoc( owner );
	}

	public Component getJTView()
	{
		// The view returned by the document must be a JTGuiViewBase, or this cast throws
		// ClassCastException.
		JTGuiViewBase view = ( JTGuiViewBase ) m_jobTicket.getJTView();

		return view.getMainPanel();
	}

	public void setMainFrame( JFrame frame )
	{
		m_jobTicket.setMainFrame( frame );
	}

	public int onOK( IDataDoc jtDexDataDoc )
	{
		JTGuiViewBase view = ( JTGuiViewBase ) m_jobTicket.getJTView();
		return view.onOK( jtDexDataDoc );
	}

	public int onOK( IDataDoc jtDexDataDoc, Map jobParams )
	{
		// Only the log line depends on jobParams; a null map is still passed on to the view.
		if( jobParams != null )
			System.out.println( "DEVA:DexJobTicketViewer~~~~~~~~~~~~~~DEX Performance, the right OnOk was selected  jobParams is not null" );
		JTGuiViewBase view = ( JTGuiViewBase ) m_jobTicket.getJTView();
		return view.onOK( jtDexDataDoc, jobParams );
	}

	public int onCancel()
	{
		JTGuiViewBase view = ( JTGuiViewBase ) m_jobTicket.getJTView();
		return view.onCancel();
	}

	public int init( IDataDoc plugin_data, boolean new_session, boolean test_mode )
	{
		// The document's status is returned unchanged, and the paper size request runs whatever
		// that status is.
		int status = m_jobTicket.init( plugin_data, new_session, test_mode );
		// request the paper size selection right after init
		m_jobTicket.requestPaperSizeSelection();

		return status;
	}

}
