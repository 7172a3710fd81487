/*
 * Runs a single local TCP listener that hands each accepted socket to a new DexConnector.
 * Construction, reached through GetInstance, scans ports upward from 7500 until one binds on
 * localhost, records the chosen port, and then starts a thread running the accept loop. Trace
 * output goes through one static logger that discards messages until setPrintStream supplies a
 * stream, so setPrintStream must be called before GetInstance if the port search is to be seen.
 */
package com.obnetia.pos.SoNET.Connector.DexConnector;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.SoNETUtils;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.StartupManager;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DexApplicationServer implements Runnable
{

	public static final int START_PORT = 7500;
	public static final int END_PORT = 8000;

	protected int port = -1;

	protected String server = "localhost";

	protected ServerSocket socket = null;

	protected Thread t = null;
	protected static TraceLogger logger = new TraceLogger();;

	private static DexApplicationServer dexServer = null;

	public void run()
	{
		while (true)
		{

			try
			{
				// accept blocks here. An exception from it, for example after Finalize closes the
				// server socket, ends the loop, while a failure creating a connector is only
				// logged and the next client is still served.
				Socket t = socket.accept();
				if (t.isConnected())
				{
					try
					{
						PrintTrace("New client is connected: "
								+ t.getInetAddress().getHostName());
						new DexConnector(t);
						Thread.sleep(100);
					} catch (Exception e)
					{
						LogException(e);
					}
				}
			} catch (Exception ex)
			{
				LogException(ex);
				break;
			}

		} // while

	}

	public void PrintTrace(String trace)
	{
		logger.printTrace(trace);
	}

	private DexApplicationServer()
	{
		Initialize();
	}

	// Log exception to the trace stream
	public void LogException(Exception e)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		logger.printTrace(sw.toString());
	}

	public static void setPrintStream(PrintStream out){
		logger.setPrintStream(out);
	}
	
	private boolean Initialize()
	{
		boolean bRet = false;

		// END_PORT is exclusive, so ports 7500 to 7999 are tried. If 7500 and 7501 are taken, 7502
		// is bound and saved; if every port fails to bind, port stays -1 and no thread is started.
		for (int i2T = START_PORT; i2T < END_PORT; i2T++)
		{
			logger.printTrace("Trying port: " + i2T);
			try
			{
				socket = new ServerSocket(i2T, 50, InetAddress.getByName(server));
				port = i2T;
				bRet = true;
				logger.printTrace("ServerSocket create success. CurrentPort : "
						+ port);

				String productName = ApplicationInfo.getInstance()
						.getAppVersion();
				ApplicationInfo info = ApplicationInfo.getInstance();
				String instance = info.getAppName() + "___" + info.getAppVersion();
				// The instance key is the app name, three underscores and the version; when it is
				// already present the process exits with status 1 after a two second pause.
				if (StartupManager.IsInstancePresent(instance))
				{
					System.out
							.println("Application server for product name: "
									+ info.getAppVersion()
									+ " already running !!!");
					Thread.sleep(2000);
					System.exit(1);
				}

				MultiConnectorsManager.getInstance(); // lazy instantiation

				StartupManager.SavePortNumber(productName, port);

				break;

			} catch (Exception ex)
			{
				LogException(ex);
			}

		} // for

		if (bRet)
		{
			Thread t = new Thread(this);
			t.start();
		} // if true

		return bRet;
	}

	public static DexApplicationServer GetInstance()
	{
		if (dexServer == null)
			dexServer = new DexApplicationServer();

		return dexServer;
	}

	/**
	 * Always returns true; closing the server socket makes the blocked accept in run throw, which
	 * stops the listener thread.
	 */
	public boolean Finalize()
	{
		boolean bRet = true;

		try
		{
			socket.close();
		} catch (Exception ex)
		{
			LogException(ex);
		}

		return bRet;
	}

	public static void main(String[] args)
	{
		// create instance
		DexApplicationServer.GetInstance();
	}

	static class TraceLogger
	{
		private PrintStream traceStream = null;

		public void setPrintStream(PrintStream out)
		{
			traceStream = out;
		}

		public void printTrace(String trace)
		{
			String time = SoNETUtils.getCurrentTime();
			String output = time + ": " + trace;
			if (traceStream != null)
			{
				traceStream.println(output);
			}
		}
	}

}
