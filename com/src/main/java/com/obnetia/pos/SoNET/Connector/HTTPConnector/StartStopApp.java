/*
 * Starts, prepares pings for and stops a remote application session over HTTP. Request templates
 * are loaded from the classpath, filled from an HTTPConnectorContext, posted as UTF-16LE with a
 * byte order mark, and replies are parsed into IDataDoc objects. At a successful start,
 * ApplicationStart records the ID and host that were in use before adopting the server's.
 * ApplicationStop later stops that recorded session, so it depends on a prior start. Failures set
 * lastErrorCode and lastErrorDescription, which getErrorDataDoc turns into an error document. A
 * static context copy holds connection state and paths for getDMContext callers.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

class StartStopApp
{
	private HTTPConnectorContext	context;
	/**
	 * Static and shared by all instances; each constructor, setContext and ApplicationStart call
	 * overwrites it from that instance's context, so the latest update wins.
	 */
	private static HTTPConnectorContext forDownloadManager = new HTTPConnectorContext();
	/**
	 * -1 means no error. Both ApplicationStart and ApplicationStop reset it, and checkError sets 1
	 * for an unknown host, 3 for other failures, or the HTTP response code.
	 */
	private int						lastErrorCode				= -1;
	private String					lastErrorDescription		= "";
	/**
	 * ID and host in use before the last successful ApplicationStart; ApplicationStop sends its
	 * request to them and clears the ID.
	 */
	private String					oldApplicationID;
	private String					oldServerHost				= "";
	public static final String		APP_STOP					= "/Resources/HTTPConnector/AppStopRequest.xml";
	public static final String		APP_START					= "/Resources/HTTPConnector/AppStartRequest.xml";
	public static final String		APP_ERROR					= "/Resources/HTTPConnector/AppError.xml";
	public static final String		APP_PING					= "/Resources/HTTPConnector/AppPingRequest.xml";

	public StartStopApp(HTTPConnectorContext context)
	{
		setContext(context);
		updateDownloadManagerContext(context);
	}
	
	/**
	 * Copies only the connected flag, the host and the paths; application identity and timeout are
	 * not copied.
	 */
	static public void updateDownloadManagerContext(HTTPConnectorContext context)
	{
		forDownloadManager.setConnected(context.IsConnected());
		// getServerHost may return the trying host when no host has been set.
		forDownloadManager.setServerHost(context.getServerHost());
		forDownloadManager.setRelativeServerPath(context.getRelativeServerPath());
		forDownloadManager.setRelativeDownloadManagerPath(context.getRelativeDownloadManagerPath());
		forDownloadManager.setRelativeDownloadManagerSaveAsPath(context.getRelativeDownloadManagerSaveAsPath());
		forDownloadManager.setRelativeDownloadManagerSaveAsStatusPath(context.getRelativeDownloadManagerSaveAsStatusPath());
	}

	public void setContext(HTTPConnectorContext c)
	{
		if (c != null)
		{
			this.context = c;
			updateDownloadManagerContext(this.context);
		}
	}

	public HTTPConnectorContext getContext()
	{
		return context;
	}
	
	static public HTTPConnectorContext getDMContext()
	{
		return forDownloadManager;
	}

	/**
	 * Makes HEADERS/CLIENT_INFO hold exactly one ApplicationID, creating the group if needed.
	 * isOld picks the recorded previous ID (used by ApplicationStop) over the current one. Returns
	 * false when the document has no headers or an exception occurs.
	 */
	public boolean setApplicationID(IDataDoc doc, boolean isOld)
	{
		boolean bRes = true;
		try
		{
			IDataGroup header = doc.getHeaders();
			if (header != null)
			{
				IDataGroup CLIENT_INFO = header.getIDataGroupByName("CLIENT_INFO");
				if (CLIENT_INFO == null)
				{
					CLIENT_INFO = header.addIDataGroup("CLIENT_INFO", "");
				}
				IDataParam par = CLIENT_INFO.getIDataParamByName("ApplicationID");
				if (par != null)
				{
					// Removing the old parameter first keeps the group from holding two
					// ApplicationID entries.
					CLIENT_INFO.deleteIDataParam(par);
				}
				if (isOld)
				{
					CLIENT_INFO.addIDataParam("ApplicationID", oldApplicationID);
				}
				else
				{
					CLIENT_INFO.addIDataParam("ApplicationID", context.getApplicationID());
				}
			}
			else
			{
				bRes = false;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			bRes = false;
		}
		return bRes;
	}

	/**
	 * True only when BODY/REQUEST/FUNCTION exists and equals "AppServer.AppStart" exactly.
	 */
	public boolean isApplicationStart(IDataDoc doc)
	{
		boolean bRes = false;
		IDataParam request = doc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
		if (request != null)
		{
			String function = request.getStringValue();
			if (function.equals("AppServer.AppStart"))
			{
				bRes = true;
			}
		}
		return bRes;
	}

	/**
	 * Prefers the request function and falls back to the response function; returns "" when
	 * neither exists.
	 */
	public String getFunction(IDataDoc doc)
	{
		String str = "";
		IDataParam request = doc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
		if (request != null)
		{
			str = request.getStringValue();
		}
		else
		{
			request = doc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION");
			if (request != null)
			{
				str = request.getStringValue();
			}
		}
		return str;
	}

	/**
	 * Requires BODY/REQUEST/ServerName; without it, sets code 1 and returns null. Optional
	 * AppName, AppVersion and AppProduct override the context before the start template is filled
	 * and posted. Returns the parsed reply whatever its status, and returns null on exceptions or
	 * when the template cannot be loaded.
	 */
	public IDataDoc ApplicationStart(IDataDoc doc)
	{
		IDataDoc bRes = null;
		this.lastErrorCode = -1;
		this.lastErrorDescription = "";
		HttpURLConnection connection = null;
		// This is a JVM-wide system property (10000 ms), so it also applies to connections opened
		// elsewhere in the process.
		System.setProperty("sun.net.client.defaultConnectTimeout", "10000");
		try
		{
			IDataDoc startRequest = DataDocUtils.loadFromClassPath(APP_START);
			if (startRequest == null)
			{
				System.out.println("ApplicationStart: cannot load the startRequest template !!!");
			}
			else
			{
				IDataParam pAdd = doc.GetParamByRelPath("BODY\\REQUEST\\ServerName");
				if (pAdd == null)
				{
					lastErrorCode = 1;
					lastErrorDescription = "Server Name must be specified";
				}
				else
				{
					String serverName = pAdd.getStringValue();
					StringBuilder builder = new StringBuilder();
					String serverUrl = builder.append(HTTPConnectorContext.httpPrefix).append(serverName)
							.append(context.getRelativeServerPath()).toString();
					pAdd = doc.GetParamByRelPath("BODY\\REQUEST\\AppName");
					if (pAdd != null)
					{
						context.setApplicationName(pAdd.getStringValue());
					}
					pAdd = doc.GetParamByRelPath("BODY\\REQUEST\\AppVersion");
					if (pAdd != null)
					{
						context.setApplicationVersion(pAdd.getStringValue());
					}
					pAdd = doc.GetParamByRelPath("BODY\\REQUEST\\AppProduct");
					if (pAdd != null)
					{
						context.setApplicationProduct(pAdd.getStringValue());
					}
					// A template missing one of these parameters throws here; because the
					// connection is not yet open, checkError only prints and the error code stays
					// -1.
					IDataParam dp = startRequest.GetParamByRelPath("BODY\\REQUEST\\AppName");
					dp.setValue(context.getApplicationName());
					dp = startRequest.GetParamByRelPath("BODY\\REQUEST\\AppVersion");
					dp.setValue(context.getApplicationVersion());
					dp = startRequest.GetParamByRelPath("BODY\\REQUEST\\AppProduct");
					dp.setValue(context.getApplicationProduct());
					URL url = new URL(serverUrl);
					connection = (HttpURLConnection) url.openConnection();
					InsertReqResID(startRequest);
					if (sendRequest(connection, startRequest))
					{
						IDataDoc resp = getResponse(connection, true);
						bRes = resp;
						if (resp != null)
						{
							dp = resp.GetParamByRelPath("HEADERS\\CLIENT_INFO\\ApplicationID");
							if (dp != null)
							{
								// The previous values are captured before being overwritten so
								// that ApplicationStop can later address the earlier session.
								oldApplicationID = context.getApplicationID();
								oldServerHost = context.getServerHost();
								context.setApplicationID(dp.getStringValue());
								context.setServerHost(serverName);
								context.setConnected(true);
								dp = resp.GetParamByRelPath("BODY\\RESPONSE\\DATA\\PingTimeOutSec");
								if (dp != null)
								{
									// E.g. "30" gives 28. A non-numeric value throws; the catch
									// then returns null although the context is already marked
									// connected.
									context.setTimeout(Integer.parseInt(dp.getStringValue()) - 2);
								}
								else
								{
									System.out.println("PingTimeOutSec = null !!!");
								}
							}
							else
							{
								// A reply with no ApplicationID leaves the context disconnected,
								// yet that reply is still returned.
								context.setApplicationID("");
								context.setConnected(false);
							}
						}

					}
				}
			}
		}
		catch (Exception e)
		{
			checkError(e, connection);
			bRes = null;
		}
		// Runs after success and failure alike, so the shared copy reflects the outcome.
		this.updateDownloadManagerContext(context);
		return bRes;
	}

	/**
	 * Builds but does not send a ping request carrying the current ID, a fresh REQUESTID and the
	 * AppName. Returns null when not connected, when the template is missing or on any exception.
	 */
	public IDataDoc getApplicationPing()
	{
		IDataDoc pingRequest = null;
		if (context.IsConnected())
		{
			try
			{
				pingRequest = DataDocUtils.loadFromClassPath(APP_PING);
				if (pingRequest == null)
				{
					System.out.println("getApplicationPing: cannot load the application ping template !!!");
				}
				else
				{
					setApplicationID(pingRequest, false);
					InsertReqResID(pingRequest);
					IDataParam dp = pingRequest.GetParamByRelPath("BODY\\REQUEST\\AppName");
					dp.setValue(context.getApplicationName());
				}
			}
			catch (Exception e)
			{
				pingRequest = null;
			}
		}
		return pingRequest;
	}

	/**
	 * Returns true without any network call when no previous session is recorded.
	 */
	public boolean ApplicationStop()
	{
		boolean bRes = false;
		HttpURLConnection connection = null;
		lastErrorCode = -1;
		lastErrorDescription = "";
		// oldApplicationID starts as null, so a null ID counts as none recorded.
		if (oldApplicationID == null || oldApplicationID.equals("") || oldServerHost.equals(""))
		{
			System.out.println("ApplicationStop error: oldApplicationID: " + oldApplicationID + ", oldServerHost: " + oldServerHost);
			return true;
		}
		try
		{
			IDataDoc stopRequest = DataDocUtils.loadFromClassPath(APP_STOP);
			if (stopRequest == null)
			{
				System.out.println("ApplicationStop: cannot load the stop template !!!");
			}
			else
			{
				setApplicationID(stopRequest, true);
				// Cleared before sending, so a repeated call returns true early even if this send
				// fails.
				oldApplicationID = "";
				IDataParam dp = stopRequest.GetParamByRelPath("BODY\\REQUEST\\AppName");
				dp.setValue(context.getApplicationName());
				// Targets the recorded old host, not the current one.
				URL url = new URL(context.getURLByServerName(oldServerHost));
				connection = (HttpURLConnection) url.openConnection();
				InsertReqResID(stopRequest);
				if (sendRequest(connection, stopRequest))
				{
					if (getResponse(connection))
					{
						System.out.println("ApplicationStop: Getting result !");
						bRes = true;
					}
				}
			}
		}
		catch (Exception e)
		{
			checkError(e, connection);
			bRes = false;
		}
		return bRes;
	}

	/**
	 * Fills the error template from the last error fields and adds ServerName, the text "null"
	 * when there is no context. On an exception it prints the trace and returns whatever was
	 * filled so far, or null.
	 */
	public IDataDoc getErrorDataDoc()
	{
		IDataDoc error = null;
		try
		{
			error = DataDocUtils.loadFromClassPath(APP_ERROR);
			IDataParam dp = error.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\CODE");
			dp.setValue(this.lastErrorCode);
			dp = error.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\DESCRIPTION");
			dp.setValue(lastErrorDescription);
			IDataGroup header = error.getHeaders();
			IDataGroup si = header.getIDataGroupByName("ServerInfo");
			if (si == null)
			{
				si = header.addIDataGroup("ServerInfo", "");
			}
			si.addIDataParam("ServerName", (context != null ? context.getServerHost() : "null"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return error;
	}

	/**
	 * Same as getErrorDataDoc() but uses the given code and description and leaves the stored
	 * error fields untouched.
	 */
	public IDataDoc getErrorDataDoc(int code, String description)
	{
		IDataDoc error = null;
		try
		{
			error = DataDocUtils.loadFromClassPath(APP_ERROR);
			IDataParam dp = error.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\CODE");
			dp.setValue(code);
			dp = error.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\DESCRIPTION");
			dp.setValue(description);
			IDataGroup header = error.getHeaders();
			IDataGroup si = header.getIDataGroupByName("ServerInfo");
			if (si == null)
			{
				si = header.addIDataGroup("ServerInfo", "");
			}
			si.addIDataParam("ServerName", (context != null ? context.getServerHost() : "null"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return error;
	}

	/**
	 * Derives the error from the connection: the HTTP response code and message, code 1 for an
	 * unknown host, or code 3 otherwise. With a null connection it only prints, leaving the fields
	 * unchanged.
	 */
	private void checkError(Exception e, HttpURLConnection connection)
	{
		e.printStackTrace();
		if (connection != null)
		{
			try
			{
				// Asking a failed connection for its response code can itself throw, which is how
				// unknown-host failures reach the catches below.
				lastErrorCode = connection.getResponseCode();
				lastErrorDescription = connection.getResponseMessage();
			}
			catch (UnknownHostException e1)
			{
				lastErrorCode = 1;
				lastErrorDescription = "Unknown Host: " + e1.getMessage();
			}
			catch (Exception ex)
			{
				lastErrorCode = 3;
				lastErrorDescription = ex.getMessage();
			}
		}
	}

	/**
	 * Returns true unless an exception occurs or no content is read; a non-zero STATUS/CODE only records the error and
	 * does not make the result false.
	 */
	private boolean getResponse(HttpURLConnection connection)
	{
		boolean bRes = true;
		try
		{
			String strDataDoc = (String) getContent(connection);
			if (strDataDoc != null)
			{
				IDataDoc dataDoc = DataDocFactory.getInstance().createDataDoc();
				dataDoc.fillFromString(strDataDoc);
				IDataParam par = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\CODE");
				if (par != null)
				{
					// Status 0 leaves the error fields as they were.
					if (par.getIntValue() == 0)
					{
						bRes = true;
					}
					else
					{
						lastErrorCode = par.getIntValue();
						IDataParam par1 = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\DESCRIPTION");
						if (par1 != null)
						{
							lastErrorDescription = par1.getStringValue();
						}
					}
				}
			}
			else
			{
				checkError(new Exception("No response content"), connection);
				bRes = false;
			}
			// Disconnect runs only on the normal path, not after an exception.
			connection.disconnect();
		}
		catch (Exception e)
		{
			checkError(e, connection);
			bRes = false;
		}
		return bRes;
	}

	/**
	 * Parses the reply whatever its status; a non-zero STATUS/CODE is recorded, but the document
	 * is still returned. Returns null when no content is read. If parsing throws, the document
	 * created so far is returned.
	 */
	private IDataDoc getResponse(HttpURLConnection connection, boolean checkStatus)
	{
		IDataDoc dataDoc = null;
		try
		{
			String strDataDoc = (String) getContent(connection);
			if (strDataDoc != null)
			{
				dataDoc = DataDocFactory.getInstance().createDataDoc();
				dataDoc.fillFromString(strDataDoc);
				IDataParam par = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\CODE");
				if ((par != null) && (par.getIntValue() != 0))
				{
					lastErrorCode = par.getIntValue();
					IDataParam par1 = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\DESCRIPTION");
					if (par1 != null)
					{
						lastErrorDescription = par1.getStringValue();
					}
				}
			}
			connection.disconnect();
		}
		catch (Exception e)
		{
			checkError(e, connection);
		}
		return dataDoc;
	}

	/**
	 * Sends the document as a POST body. Returns false and records the error on any exception.
	 */
	private boolean sendRequest(HttpURLConnection connection, IDataDoc dataDoc)
	{
		boolean bRes = true;
		try
		{
			// HttpURLConnection rejects these settings after connect, so they must come first.
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.connect();
			BufferedOutputStream output = new BufferedOutputStream(connection.getOutputStream());
			byte[] send = dataDoc.toStringBuffer().toString().getBytes("UTF-16LE");
			// byte order mark
			String str = "\uFEFF";
			// The mark becomes the two bytes FF FE ahead of the UTF-16LE payload.
			output.write(str.getBytes("UTF-16LE"));
			output.write(send);
			output.flush();
			output.close();
		}
		catch (Exception e)
		{
			bRes = false;
			checkError(e, connection);
		}
		return bRes;
	}

	/**
	 * Reads the whole body. UTF-8 is used unless the "Encoding" header is exactly "UTF-16", which
	 * selects UTF-16LE. An empty body gives "". Any exception, including an HTTP error status that
	 * makes getInputStream throw, gives null.
	 */
	public static Object getContent(URLConnection urlc)
	{
		try
		{
			InputStream is = urlc.getInputStream();
			DataInputStream ds = new DataInputStream(is);
			String encoding = "UTF-8";
			String header = urlc.getHeaderField("Encoding");
			if ((header != null) && (header.equals("UTF-16")))
			{
				encoding = "UTF-16LE";
			}
			int length = urlc.getContentLength();
			String s = "";
			if (length != -1)
			{
				// With a known length, exactly that many bytes are read; if the stream ends early,
				// readFully throws and null is returned.
				byte[] b = new byte[length];
				ds.readFully(b);
				s = new String(b, encoding);
			}
			else
			{
				byte[] buffer = new byte[4096];
				int i;

				int counter = 0;
				i = is.read();
				while (i != -1)
				{
					// A full buffer is decoded and appended, and the current byte starts the next
					// chunk, e.g. 5000 bytes give 4096 here and the remaining 904 below.
					if (counter >= buffer.length)
					{
						String str = new String(buffer, encoding);
						s += str;
						counter = 0;
						buffer[counter++] = (byte) i;
					}
					else
					{
						buffer[counter++] = (byte) i;
					}
					i = is.read();
				}
				if (counter > 0)
				{
					String str = new String(buffer, 0, counter, encoding);
					s += str;
				}
			}
			return s;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Puts a fresh GUID into BODY/REQUEST/REQUESTID, replacing or adding it. Does nothing when the
	 * body or REQUEST group is missing. Returns true whenever it returns.
	 */
	protected static boolean InsertReqResID(IDataDoc request)
	{
		boolean bRet = true;
		String reqResID = SimpleDimeConnectorFactory.getInstance().GenerateGUID();

		IDataGroup body = request.getBody();
		IDataGroup requestGroup = null;
		if (body != null)
		{
			requestGroup = body.getIDataGroupByName("REQUEST");
		}
		if (requestGroup != null)
		{
			IDataParam param = requestGroup.getIDataParamByName("REQUESTID");
			if (param != null)
			{
				param.setValue(reqResID);
			}
			else
			{
				requestGroup.addIDataParam("REQUESTID", reqResID);
			}
		}
		return bRet;
	}
}
