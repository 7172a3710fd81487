/*
 * Catch-all callback under the fixed ID "CalbakcUnknown" that counts each response passed to it
 * and, when the connector config sets CONFIG\RESPONSEUNKNOWN\DUMPFOLDER, writes each one to a file
 * there.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class ReceiveUnKnownCalback implements IReceiveCalback
{
	protected String m_strCalbackID = null;
	protected String m_strDumpFolder = null;
	protected int m_iUnKnownCounter = 0;

	public ReceiveUnKnownCalback(IDataGroup config)
	{
		m_strCalbackID = "CalbakcUnknown";
		IDataParam dumpFolder =
			config.GetParamByRelPath("CONFIG\\RESPONSEUNKNOWN\\DUMPFOLDER");
		if(dumpFolder != null)
		{
			m_strDumpFolder = dumpFolder.getStringValue();
		}
	}

	public void Calback(IDataDoc result)
	{
		// The counter grows even without a folder; e.g. the third response with RESPONSEID R7 goes
		// to <folder>/3_R7_UnKnownRes.xml, or 3_UnKnown.xml without an ID. Write failures are only
		// printed.
		m_iUnKnownCounter++;
		Dump(result);
	}

	public String GetCalbackID()
	{
		return m_strCalbackID;
	}

	private void Dump(IDataDoc dataDoc)
	{
		if(m_strDumpFolder != null)
		{
			try
			{
				String strDumpFile = "UnKnown.xml";
				IDataParam resID =
					dataDoc.GetParamByRelPath("BODY\\RESPONSE\\RESPONSEID");
				if(resID != null)
				{
					strDumpFile = resID.getStringValue() + "_UnKnownRes.xml";
				}
				dataDoc.toFile(m_strDumpFolder +
					"/" + Integer.toString(m_iUnKnownCounter) + "_" + strDumpFile);
			}
			catch(Exception ex)
			{
				System.out.println(ex);
			}
		}
	}
}
