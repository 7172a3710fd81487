/*
 * A singleton, registered under APPLICATION_LOADER, that reports an application's run status. Send
 * builds a Spire.RunApplication request carrying the application name and a STATUS group with code
 * and description, then passes it to the base class Send. Incoming data is not handled.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;

import java.util.logging.Logger;

public class AppLoaderDocBean extends DocBean implements DocManagerDefs
{

	private static AppLoaderDocBean instance = null;
	private final String FUNCTION_NAME = "Spire.RunApplication";
	private IDataDoc request;
	/**
	 * Stays null when the AppLoader trace file is missing; the constructor still completes.
	 */
	private Logger m_Logger	= null;

	private AppLoaderDocBean() 
	{
		super("APPLICATION_LOADER", null);
		try
		{
			m_Logger	= SLogManager.getLogger("AppLoader");
		}
		catch (TraceFileNotFoundException exc)
		{
			exc.printStackTrace();
		}
	}

	// Methods ----------------------------------------------------   

	public static AppLoaderDocBean getInstance()
	{
		if(instance == null)
		{
			instance = new AppLoaderDocBean();
		}
		return instance;
	}
	
	public void Send(int status, String appName, String description)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			// Each call replaces the stored request field with a new document. Any exception,
			// including one from Send, is swallowed.
			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");


			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME);
			groupRequest.addIDataParam("Application", appName);

			IDataGroup statusGroup = groupRequest.addIDataGroup("STATUS", "");
			statusGroup.addIDataParam("CODE", status);
			statusGroup.addIDataParam("DESCRIPTION", description);

			Send(request);
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}

	@Override
	public void parseData(IDataGroup data)
	{
	}
}
