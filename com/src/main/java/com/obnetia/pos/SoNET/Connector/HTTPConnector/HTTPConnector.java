/*
 * Queues data documents and sends them one at a time as HTTP POST requests from a background
 * sender thread, handing each server reply or error document to a callback chosen by the request's
 * RESPONSEID or REQUESTID. Initialize builds the channel, reads the HTTP connector settings into a
 * fresh context and the start/stop helper, then starts the sender thread and a ping thread that
 * queues periodic keep-alive documents through the same queue. Both threads share m_StartStopApp
 * and its context, which the sender marks disconnected on any failure. Initialize must run before
 * Send or RegisterCalback, since it creates the channel and callback container; Finalize
 * interrupts both threads.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IConnectorController;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.ReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.ReceiveUnKnownCalback;
import com.obnetia.pos.SoNET.TestGates.OneSocketConnectorFrame;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class HTTPConnector implements IConnector, IConnectorController {
	/**
	 * Dump kinds, choosing the Send or Receive subfolder and the REQUEST or RESPONSE label in the
	 * dump file name.
	 */
	private static final int SEND_DUMP = 0;
	private static final int RECIEVE_DUMP = 1;

	/**
	 * Results of checkApplicationStart; NO_APP_START means the document is not an application
	 * start request and takes the normal POST path.
	 */
	private static final int ERROR = -1;
	private static final int SUCCESS = 0;
	private static final int NO_APP_START = 1;

	/**
	 * Dumps are written only while this is true and DumpFolder is non-empty.
	 */
	protected boolean isDumpOn = true;
	protected String DumpFolder = null;
	public final static String START_STOP_MANAGER = "START_STOP_MANAGER";

	public final static int ConnectionEstablished = 1;
	public final static int ConnectionBroken = 2;

	/**
	 * Static, so a CHANNELS_NUMBER value read by one instance is seen by every instance.
	 */
	protected static int numberOfChanells = 1;
	/**
	 * Milliseconds between pings, static and rewritten by the ping thread from the context
	 * timeout; 10 seconds applies until a positive timeout is known.
	 */
	private static int pingTimeout = 10000;

	protected HTTPConnectorContext context = null;
	protected IReceiveCalbackContainer m_ReceiveCalbackContainer;
	protected Thread senderThread = null;
	protected Thread pingThread = null;
	protected HTTPChannel sender = null;
	protected ApplicationPing ping = null;
	/**
	 * Reply from ApplicationStart, passed from checkApplicationStart to run on the sender thread
	 * and cleared once delivered.
	 */
	protected IDataDoc tmpRes = null;
	private StartStopApp m_StartStopApp = null;
	/**
	 * Function name of the document being processed, set by the sender thread and copied into
	 * error replies as FUNCTION.
	 */
	private String functionName;

	public HTTPConnector() {
	}

	public void registerTestListener(OneSocketConnectorFrame testFrame) {
	}

	public ConnectorType getConnectorType() {
		return ConnectorType.HTTP;
	}

	/**
	 * Consumer side of an unbounded queue: Send puts documents in from any thread, and run takes
	 * them out and processes them strictly in order.
	 */
	class HTTPChannel implements Runnable {
		BufferedInputStream input = null;
		BufferedOutputStream output = null;
		IDataDocFactory dataDocFactory = null;
		LinkedQueue dataDocQueue = null;

		int m_iDumpCounter = 0;

		protected IReceiveCalbackContainer m_IReceiveCalbackContainer = null;

		/**
		 * A false result makes Initialize return false, so the outer Initialize starts no threads.
		 */
		protected boolean init() {
			boolean bRet = true;
			try {
				dataDocFactory = DataDocFactory.getInstance();
			} catch (Exception ex) {
				ex.printStackTrace();
				bRet = false;
			}
			return bRet;
		}

		/**
		 * Each call creates a new disconnected context; if the config or its CONFIG\HTTPCONNECTOR
		 * group is missing, the context keeps its defaults and no settings are read.
		 */
		public boolean Initialize(IDataGroup config,
				IReceiveCalbackContainer calbackContainer) {
			m_IReceiveCalbackContainer = calbackContainer;

			context = new HTTPConnectorContext();
			context.setConnected(false);
			m_StartStopApp = new StartStopApp(context);

			boolean bRet = true;

			dataDocQueue = new LinkedQueue();

			/*
			 * Read config
			 */
			if (config != null) {
				IDataGroup httpConfigGroup = null;
				IDataParam param = null;

				httpConfigGroup = config.GetGroupByRelPath("CONFIG\\HTTPCONNECTOR");

				if (httpConfigGroup != null) {

					param = httpConfigGroup
							.getIDataParamByName("SERVER_URL");
					if (param != null) {
						context.setRelativeServerPath(param.getStringValue());
						// getDMContext is called on the class, so these paths also reach state
						// held outside this instance.
						StartStopApp.getDMContext().setRelativeServerPath(
								param.getStringValue());
					}

					// Init DownLoad Manager properties
					param = httpConfigGroup
							.getIDataParamByName("DOWNLOAD_MANAGER_URL");
					if (param != null) {
						context.setRelativeDownloadManagerPath(param
								.getStringValue());
						StartStopApp
								.getDMContext()
								.setRelativeDownloadManagerPath(
										param.getStringValue());
					}

					param = httpConfigGroup
							.getIDataParamByName("DOWNLOAD_MANAGER_SAVE_AS_URL");
					if (param != null) {
						context.setRelativeDownloadManagerSaveAsPath(param
								.getStringValue());
						StartStopApp
								.getDMContext()
								.setRelativeDownloadManagerSaveAsPath(
										param.getStringValue());
					}

					param = httpConfigGroup
							.getIDataParamByName("DOWNLOAD_MANAGER_SAVE_AS_STATUS_URL");
					if (param != null) {
						context.setRelativeDownloadManagerSaveAsStatusPath(param
								.getStringValue());
						StartStopApp
								.getDMContext()
								.setRelativeDownloadManagerSaveAsStatusPath(
										param.getStringValue());
					}

					// Number of chanells
					param = httpConfigGroup
							.getIDataParamByName("CHANNELS_NUMBER");
					if (param != null) {
						try {
							// A value that is not an integer is printed and the previous count is
							// kept.
							numberOfChanells = param.getIntValue();
						} catch (IllegalArgumentException ex) {
							System.out.println(ex);
						}
					}

					param = httpConfigGroup
							.getIDataParamByName("DUMPFOLDER");
					if (param != null) {
						DumpFolder = param.getStringValue();
					}

					m_StartStopApp.setContext(context);
				}
			}
			// The factory result decides the return value, overriding everything before it.
			bRet = init();
			return bRet;
		}

		/**
		 * Returns BODY\REQUEST\REQUESTID, or an empty string when the body, group or param is
		 * missing.
		 */
		protected String getRequestID(IDataDoc dataDoc) {
			String strResponseID = "";
			IDataGroup body = dataDoc.getBody();
			IDataGroup response = null;
			if (body != null) {
				response = body.getIDataGroupByName("REQUEST");
			}

			if (response != null) {
				IDataParam param = response.getIDataParamByName("REQUESTID");
				if (param != null)
					strResponseID = param.getStringValue();
			}

			return strResponseID;

		}

		/**
		 * Adds ServerInfo\ServerName to the headers only if absent, dumps the document as
		 * received, then delivers it to the callback found for the ID, falling back to the key
		 * "CalbakcUnknown"; with neither, the document is dropped. Any exception is printed and
		 * yields false.
		 */
		protected boolean ProcessDataDoc(IDataDoc dataDoc, String strResponseID) {
			boolean bRet = true;
			try {
				IDataGroup header = dataDoc.getHeaders();
				IDataGroup si = header.getIDataGroupByName("ServerInfo");
				if (si == null) {
					si = header.addIDataGroup("ServerInfo", "");
				}
				if (si.getIDataParamByName("ServerName") == null){
					si.addIDataParam("ServerName", context.getServerHost());					
				}

                // Dumped after the ServerName stamp, so the file shows it.
                Dump(dataDoc, RECIEVE_DUMP);

				IReceiveCalback calback = m_IReceiveCalbackContainer
						.GetIReceiveCalback(strResponseID);
				if (calback != null) {
					calback.Calback(dataDoc);
				}
				else{

					calback = m_IReceiveCalbackContainer.GetIReceiveCalback("CalbakcUnknown");
					if (calback != null) {
						calback.Calback(dataDoc);
					}					
				}
			} catch (Exception ex) {
				bRet = false;
				ex.printStackTrace();
			}

			return bRet;
		}

		/**
		 * Returns NO_APP_START unless the document is an application start request; then ERROR
		 * when ApplicationStart gives null (also marking the context disconnected) and SUCCESS
		 * otherwise. A missing BODY\REQUEST\ServerName throws, which run's catch turns into an
		 * error reply.
		 */
		private int checkApplicationStart(IDataDoc dataDoc) {
			int bRes = NO_APP_START;
			// Check app status
			if (m_StartStopApp.isApplicationStart(dataDoc)) {
				m_StartStopApp.getContext().setTryingServerHost(
						dataDoc.GetParamByRelPath(
								"BODY\\REQUEST\\" + "ServerName").getStringValue());
				boolean isAlreadyConnected = false;
				// Read before ApplicationStart so it reflects the state prior to this start.
				isAlreadyConnected = m_StartStopApp.getContext().IsConnected();
				tmpRes = m_StartStopApp.ApplicationStart(dataDoc);
				if (tmpRes == null) {
					bRes = -1;
					m_StartStopApp.getContext().setConnected(false);
				} else {
					bRes = 0;
					if (isAlreadyConnected) {// disconnect in case of reconnect
						System.out.println("HTTP Connector: isAlreadyConnected = true");
						// The stop result does not change the outcome; bRes stays SUCCESS either
						// way.
						if (m_StartStopApp.ApplicationStop() == true) {
							bRes = 0;
						}
					}
				}
			}
			return bRes;
		}

		/**
		 * Loops until interrupted, handling one queued document per pass; every path delivers at
		 * most one reply, routed by RESPONSEID when non-empty, else by REQUESTID (REQUESTID "7"
		 * with empty RESPONSEID goes to callback "7").
		 */
		public void run() {

			int res = HTTPConnector.NO_APP_START;
			String requestID = "";
			String responseID = "";

			// JVM-wide default for HttpURLConnection; it replaces any connect timeout set through
			// setTimeoutConnect before this thread started.
			System.setProperty("sun.net.client.defaultConnectTimeout", "5000");

			while (true) {
				HttpURLConnection connection = null;
				try {
					// Blocks until a document arrives; an interrupt here raises
					// InterruptedException, the only path that ends this thread.
					IDataDoc dataDoc = (IDataDoc) (dataDocQueue.take());

					functionName = HTTPConnector.this.getFunctionName(dataDoc);
					requestID = getRequestID(dataDoc);
					responseID = getReqResponseID(dataDoc);
					// Check and start app
					res = checkApplicationStart(dataDoc);
					// The send dump is written for every document, including those answered
					// locally below.
					Dump(dataDoc, SEND_DUMP);

					if (res == HTTPConnector.ERROR) {
						IDataDoc errDoc = m_StartStopApp.getErrorDataDoc();

						IDataGroup si = errDoc.GetGroupByRelPath("BODY\\RESPONSE");
						si.addIDataParam("FUNCTION", functionName);
						if (responseID != null && responseID.length() > 0) {
							ProcessDataDoc(errDoc, responseID);
						} else {
							ProcessDataDoc(errDoc, requestID);
						}
						continue;
					} else if (res == HTTPConnector.SUCCESS) {

						if (responseID != null && responseID.length() > 0)
							ProcessDataDoc(tmpRes, responseID);
						else
							ProcessDataDoc(tmpRes, requestID);

						tmpRes = null;
					} else if (!m_StartStopApp.getContext().IsConnected()) {
						IDataDoc errDoc = m_StartStopApp.getErrorDataDoc(
								3,
								"Connection to server is lost.");

						IDataGroup si = errDoc.GetGroupByRelPath("BODY\\RESPONSE");
						si.addIDataParam("FUNCTION", functionName);
						if (responseID != null && responseID.length() > 0) {
							ProcessDataDoc(errDoc, responseID);
						} else {
							ProcessDataDoc(errDoc, requestID);
						}
						continue;
					} else {
						// Send DataDoc to server
						m_StartStopApp.setApplicationID(dataDoc, false);

						// The URL is read from the context for each request, so a context changed
						// by a start takes effect on the next document.
						URL url = new URL(m_StartStopApp.getContext()
								.getCurrentURL());
						connection = (HttpURLConnection) url.openConnection();
						connection.setDoOutput(true);
						connection.setRequestMethod("POST");
						connection.connect();

						output = new BufferedOutputStream(connection
								.getOutputStream());
						byte[] send = null;
						// The whole document is serialized as UTF-16LE.
						send = dataDoc.toStringBuffer().toString()
								.getBytes("UTF-16LE");
						// Byte order mark before the UTF-16LE payload
						String str = "\uFEFF";
						output.write(str.getBytes("UTF-16LE"));
						output.write(send);
						output.flush();
						// The body must be fully written and closed before getResponseCode reads
						// the reply.
						output.close();

						// Receive DataDoc from server
						if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
							m_StartStopApp.getContext().setConnected(false);
							m_StartStopApp.updateDownloadManagerContext(
									m_StartStopApp.getContext());

							IDataDoc errorDD = m_StartStopApp
									.getErrorDataDoc(connection
											.getResponseCode(), connection
											.getResponseMessage());
							if (responseID != null && responseID.length() > 0)
								ProcessDataDoc(errorDD, responseID);
							else
								ProcessDataDoc(errorDD, requestID);
							connection.disconnect();
							continue;
						}

						// A null content produces no reply and no callback call.
						String strDataDoc = (String) StartStopApp
								.getContent(connection);
						if (strDataDoc != null) {
							dataDoc = dataDocFactory.createDataDoc();
							dataDoc.fillFromString(strDataDoc);

							if (responseID != null && responseID.length() > 0)
								ProcessDataDoc(dataDoc, responseID);
							else
								ProcessDataDoc(dataDoc, requestID);
						}
						if (connection != null)
							connection.disconnect();
					}
				} catch (InterruptedException ex) {
					return;
				} catch (Exception ex) {
					System.out.println(ex);
					if (responseID != null && responseID.length() > 0)
						requestID = responseID;
					m_StartStopApp.getContext().setConnected(false);
					if (connection != null) {
						// If reading the status fails too, as when the server cannot be reached,
						// the code 3 "lost" document is sent instead.
						try {
							System.out.println("Status: "
									+ connection.getResponseCode()
									+ "\nMessage: "
									+ connection.getResponseMessage());

							m_StartStopApp.updateDownloadManagerContext(
									m_StartStopApp.getContext());

							IDataDoc errorDD = m_StartStopApp
									.getErrorDataDoc(connection
											.getResponseCode(), connection
											.getResponseMessage());
							ProcessDataDoc(errorDD, requestID);
						} catch (Exception e) {
							System.out.println("We are here!");
							m_StartStopApp.updateDownloadManagerContext(
									m_StartStopApp.getContext());

							IDataDoc errDoc = m_StartStopApp.getErrorDataDoc(
									3,
									"Connection to server is lost.");

							ProcessDataDoc(errDoc, requestID);
						}
					} else {
						m_StartStopApp.updateDownloadManagerContext(
								m_StartStopApp.getContext());

						IDataDoc errDoc = m_StartStopApp.getErrorDataDoc(
								3,
								"Connection to server is lost.");
						ProcessDataDoc(errDoc, requestID);
					}
				}

			}
		}

		/**
		 * Same lookup as getRequestID but for BODY\REQUEST\RESPONSEID.
		 */
		protected String getReqResponseID(IDataDoc dataDoc) {
			String strResponseID = "";
			IDataGroup body = dataDoc.getBody();
			IDataGroup response = null;
			if (body != null) {
				response = body.getIDataGroupByName("REQUEST");
			}

			if (response != null) {
				IDataParam param = response.getIDataParamByName("RESPONSEID");
				if (param != null)
					strResponseID = param.getStringValue();
			}

			return strResponseID;

		}

		/**
		 * The queue is unbounded, so put does not wait for space; false only when the caller is
		 * interrupted.
		 */
		public boolean Send(IDataDoc dataDoc) {
			boolean bRet = true;
			try {
				dataDocQueue.put(dataDoc);
			} catch (InterruptedException ex) {
				bRet = false;
				System.out.println(ex);
			}
			return bRet;
		}

		/**
		 * Writes to DumpFolder/HTTPConnector/<server host>/Send or Receive, creating folders as
		 * needed, with a name such as 14-03-07_250_REQUEST_Spire.update.xml; write errors are
		 * printed and ignored.
		 */
		private void Dump(IDataDoc dataDoc, int dump) {

			if (DumpFolder == null || DumpFolder.length() < 1 || isDumpOn == false)
				return;

			String strDumpFolder = null;
			if (dump == SEND_DUMP)
				strDumpFolder = DumpFolder + "/" + "HTTPConnector/"
						+ context.getServerHost() + "/Send";
			else
				strDumpFolder = DumpFolder + "/" + "HTTPConnector/"
						+ context.getServerHost() + "/Receive";
			if (strDumpFolder != null && strDumpFolder.length() > 0) {
				File f = new File(strDumpFolder);
				if (f != null && f.isDirectory() == false)
					f.mkdirs();
			}

			if (strDumpFolder != null) {
				try {
					String messageType = "REQUEST";
					if (dump == RECIEVE_DUMP)
						messageType = "RESPONSE";
					String ext = getCurrentTime() + "_" + messageType + "_"
							+ getFunctionName(dataDoc) + ".xml";
					String file = strDumpFolder + "/" + ext;
					dataDoc.toFile(file, false, "UTF-16LE", true);
				} catch (Exception ex) {
					System.out.println(ex);
				}
			}
		}
	}

	/**
	 * Each call replaces the callback container; threads start only when the channel initialized.
	 */
	public boolean Initialize(IDataGroup config) {
		boolean bRet = true;
		m_ReceiveCalbackContainer = new ReceiveCalbackContainer();

		sender = new HTTPChannel();
		ping = new ApplicationPing();

		bRet = sender.Initialize(config, m_ReceiveCalbackContainer);
		if (bRet) {
			senderThread = new Thread(sender);
			pingThread = new Thread(ping);
			senderThread.start();
			pingThread.start();
		}

		return bRet;
	}

	/**
	 * A null or empty folder turns dumping off even when isDump is true.
	 */
	public void dumpConfig(boolean isDump, String dumpFolderRes) {
		isDumpOn = isDump;
		DumpFolder = dumpFolderRes;
	}

	/**
	 * False before Initialize, when no context exists yet.
	 */
	public boolean IsConnected() {
		if (context != null)
			return context.IsConnected();
		else
			return false;
	}

	public void setDumpOn(boolean isDumpOn) {
		this.isDumpOn = isDumpOn;
	}

	public boolean Reconnect() {
		return true;
	}

	/**
	 * Both threads stop through interrupts: the sender when blocked in take, the ping thread in
	 * sleep. Called before Initialize, the null thread throws a caught NullPointerException; the
	 * container is still cleared and true is returned.
	 */
	public boolean Finalize() {
		boolean bRet = true;

		try {
			senderThread.interrupt();
			senderThread = null;

			pingThread.interrupt();
			pingThread = null;

			sender = null;
			ping = null;

            if (context != null) {
                context.setConnected(false);
            }

		} catch (java.lang.NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		m_ReceiveCalbackContainer = null;

		return bRet;
	}

	/**
	 * Registers the callback before queuing so the reply can find it; if either step fails the
	 * callback is removed. True means queued, not answered.
	 */
	public boolean Send(IDataDoc signal, IReceiveCalback calback) {
		boolean bRet = false;
		bRet = m_ReceiveCalbackContainer.PutIReceiveCalback(calback);
		if (bRet) {
			bRet = sender.Send(signal);
		}

		if (!bRet)
			m_ReceiveCalbackContainer.RemoveIReceiveCalback(calback);

		return bRet;
	}

	public boolean RegisterCalback(IReceiveCalback calback) {
		return m_ReceiveCalbackContainer.PutIReceiveCalback(calback);
	}

	public boolean UnregisterCalback(IReceiveCalback calback) {
		boolean bRet = true;
		m_ReceiveCalbackContainer.RemoveIReceiveCalback(calback);
		return bRet;
	}

	/**
	 * No callback is registered; the reply goes to one registered earlier or to the unknown
	 * fallback.
	 */
	public boolean Send(IDataDoc signal) {
		return sender.Send(signal);
	}

	/**
	 * Builds a Spire.update EventModify document naming ConnectionEstablished (1) or
	 * ConnectionBroken (2) and passes it to the START_STOP_MANAGER callback; false when that
	 * callback is missing, the status is unknown, or parsing fails.
	 */
	protected boolean UpdateConnectionStatus(int connectionStatus) {
		boolean bRet = false;
		IReceiveCalback calback = m_ReceiveCalbackContainer
				.GetIReceiveCalback(START_STOP_MANAGER);
		if (calback != null) {
			try {
				String strDataDoc = null;
				IDataDoc dataDoc = null;
				switch (connectionStatus) {
				case ConnectionEstablished:
					strDataDoc = "<DATADOC> "
							+ "<GROUP NAME=\"BODY\">"
							+ "<GROUP NAME=\"RESPONSE\">"
							+ "<PARAM NAME=\"FUNCTION\">Spire.update</PARAM>"
							+ "<GROUP NAME=\"DATA\">"
							+ "<GROUP NAME=\"EventModify\">"
							+ "<GROUP NAME=\"ConnectionEstablished\">"
							+ "</GROUP>" + "</GROUP>" + "</GROUP>"
							+ "</GROUP>" + "</GROUP>" + "</DATADOC>";
					break;
				case ConnectionBroken:
					strDataDoc = "<DATADOC> "
							+ "<GROUP NAME=\"BODY\">"
							+ "<GROUP NAME=\"RESPONSE\">"
							+ "<PARAM NAME=\"FUNCTION\">Spire.update</PARAM>"
							+ "<GROUP NAME=\"DATA\">"
							+ "<GROUP NAME=\"EventModify\">"
							+ "<GROUP NAME=\"ConnectionBroken\">"
							+ "</GROUP>" + "</GROUP>" + "</GROUP>"
							+ "</GROUP>" + "</GROUP>" + "</DATADOC>";
					break;
				default:
					break;

				}
				if (strDataDoc != null) {
					IDataDocFactory dataDocFactory = DataDocFactory
							.getInstance();
					dataDoc = dataDocFactory.createDataDoc();
					dataDoc.fillFromString(strDataDoc);

					calback.Calback(dataDoc);
					bRet = true;
				}
			} catch (Exception ex) {
				bRet = false;
				System.out.println(ex);
			}
		}
		return bRet;
	}

	/**
	 * JVM-wide read timeout for HttpURLConnection; zero or negative values are ignored, and 30000
	 * becomes "30000".
	 */
	public void setTimeoutRead(long millisec) {
		if (millisec > 0) {
			System.setProperty("sun.net.client.defaultReadTimeout", ""
					+ millisec);
		}
	}

	/**
	 * Takes effect for later connections only if set after the sender thread starts, since run
	 * sets 5000 on start.
	 */
	public void setTimeoutConnect(long millisec) {
		if (millisec > 0) {
			System.setProperty("sun.net.client.defaultConnectTimeout", ""
					+ millisec);
		}
	}

	/**
	 * Every pingTimeout milliseconds, while the context timeout is positive, queues the ping
	 * document through the outer Send with no callback; a timeout of 30 seconds gives 30000 ms.
	 * Any exception, including the interrupt from Finalize, ends the thread.
	 */
	class ApplicationPing implements Runnable {

		public void run() {

			try {

				while (true) {

					if (m_StartStopApp.getContext() != null
							&& m_StartStopApp.getContext().getTimeout() > 0) {
						pingTimeout = m_StartStopApp.getContext().getTimeout() * 1000;
						IDataDoc dataDoc = m_StartStopApp
								.getApplicationPing();
						if (dataDoc != null) {
							Send(dataDoc);
						}
					}
					Thread.sleep(pingTimeout);
				}
			}

			catch (Exception ex) {
				ex.printStackTrace();
				return;
			}

		}
	}

	/**
	 * Pattern HH-mm-ss_S; milliseconds are not zero-padded, so 09:05:03.042 gives "09-05-03_42".
	 */
	protected String getCurrentTime() {
		long time = System.currentTimeMillis();
		GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis(time);
		SimpleDateFormat format = new SimpleDateFormat("HH-mm-ss_S");
		return format.format(c.getTime());
	}

	/**
	 * Prefers BODY\REQUEST\FUNCTION, then BODY\RESPONSE\FUNCTION, else an empty string.
	 */
	protected String getFunctionName(IDataDoc dataDoc) {
		String str = "";
		IDataParam function = dataDoc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
		if (function != null) {
			str = function.getStringValue();
		} else {
			function = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION");
			if (function != null) {
				str = function.getStringValue();
			}
		}
		return str;
	}

	/**
	 * Test harness: args[0] is a config document and args[1] a request document that is queued 100
	 * times, with replies going to an unknown-reply callback. Missing arguments throw and are
	 * printed; the started threads keep the process running.
	 */
	public static void main(String args[]) {
		try {
			IDataDoc m_configDataDoc = null;

			m_configDataDoc = DataDocUtils.loadFromFile(args[0]);
			HTTPConnector m_TestServer = new HTTPConnector();

			IDataDoc test = DataDocUtils.loadFromFile(args[1]);

			boolean m_bRunServer = m_TestServer.Initialize(m_configDataDoc
					.getBody());

			if (m_bRunServer == false) {
				System.out.println("Cannot initialize server");
				System.exit(0);
			}

			ReceiveUnKnownCalback receiveUnKnownCalback = new ReceiveUnKnownCalback(
					m_configDataDoc.getBody());
			m_TestServer.RegisterCalback(receiveUnKnownCalback);

			for (int i = 0; i < 100; ++i) {
				m_TestServer.Send(test);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
