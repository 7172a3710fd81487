/*
 * Sends commands to the Commander service as request documents. sendCommand names the function
 * Commander plus the command, copies each table entry into the REQUEST group through addParam, and
 * waits on the inherited SendSync. The reply is not read, and parseData ignores incoming data.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;

public class CommanderDocBean extends DocBean implements DocManagerDefs
{

	public static final String COMANDER_SERVICE_NAME = "Commander";
	private static CommanderDocBean thisBean = null;
	private IDataDocFactory factory = null;

	/**
	 * Constructor for CommanderDocBean
	 */
	private CommanderDocBean()
	{

		try
		{
			// If the factory cannot be created, the exception is swallowed and factory stays null,
			// so each sendCommand then ends in its catch block without sending.
			factory = DataDocFactory.getInstance();
		} catch (ParserConfigurationException ex)
		{
		}
	}

	/**
	 * get Instance of CommanderDocBean
	 */
	public static CommanderDocBean getInstance()
	{
		if (thisBean == null)
		{
			thisBean = new CommanderDocBean();
		}

		return thisBean;
	}

	public void sendCommand(String command, Hashtable params)
	{

		IDataDoc request = null;
		try
		{
			request = factory.createDataDoc();
			IDataGroup groupRequest
					= request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.
					addIDataParam("FUNCTION", COMANDER_SERVICE_NAME + "." + command);
			// A null params table throws here and nothing is sent; every key is cast to String.
			Enumeration enumer = params.keys();
			String paramName = null;
			Object value = null;

			while (enumer.hasMoreElements())
			{
				paramName = (String) enumer.nextElement();
				value = params.get(paramName);
				addParam(groupRequest, paramName, value);
			} //while...

			SendSync(request);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void addParam(IDataGroup group, String name, Object value)
	{

		// An IDataGroup value is copied whole and its key is not used; other values become typed
		// parameters, and anything else, such as a String, is stored through toString.
		if (value instanceof IDataGroup)
		{
			group.addByCopy((IDataGroup) value);
		} else
		{

			if (value instanceof Integer)
			{
				group.addIDataParam(name, ((Integer) value).intValue());
			} else if (value instanceof Float)
			{
				group.addIDataParam(name, ((Float) value).floatValue());
			} else if (value instanceof Boolean)
			{
				group.addIDataParam(name, ((Boolean) value).booleanValue());
			} else if (value instanceof Calendar)
			{
				group.addIDataParam(name, (Calendar) value);
			} else
			{
				group.addIDataParam(name, value.toString());
			}
		}
	}

	@Override
	public void parseData(IDataGroup data)
	{
	}

}
