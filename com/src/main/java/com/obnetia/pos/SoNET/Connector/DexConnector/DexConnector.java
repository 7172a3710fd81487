/*
 * Serves one accepted client socket as a connector: a receiver thread reads data documents from
 * the socket and dispatches them to callbacks, while a sender thread writes documents taken from
 * the send channel's queue. The constructor does all setup through Init, so a connector is live as
 * soon as it is built. The client's START_DEX message supplies the GUID under which the connector
 * is registered with MultiConnectorsManager, and Finalize undoes that registration when either
 * thread sees the link fail.
 */
package com.obnetia.pos.SoNET.Connector.DexConnector;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.ReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.SoNET.Engine.AbstractReceiveChannel;
import com.obnetia.pos.SoNET.Engine.AbstractSendChannel;
import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.lang.reflect.Method;
import java.net.Socket;

public class DexConnector extends AbstractConnector
{

	class SocketReceiver extends AbstractReceiveChannel
	{

		@Override
		public boolean connect()
		{
			return true;
		}

		/**
		 * Each parameter of the REGISTRATION group holds a class name whose static getInstance
		 * method must return an IAppDocBean, and that bean is told about this connector. A class
		 * that cannot be loaded, invoked or cast is logged and skipped, and the remaining
		 * parameters are still processed.
		 */
		public boolean Initialize(IDataGroup config,
				IReceiveCalbackContainer calbackContainer)
		{
			boolean bRet = true;

			if (super.Initialize(config, calbackContainer))
			{

				if (config != null)
				{
					IDataGroup registrationConfigGroup = config
							.GetGroupByRelPath("CONFIG\\CONNECTOR\\REGISTRATION");

					if (registrationConfigGroup != null)
					{

						registrationConfigGroup.rewind();

						IDataParam param = null;

						while ((param = registrationConfigGroup.nextIDataParam()) != null)
						{
							String className = param.getStringValue();

							try
							{
								Class c = Class.forName(className);
								Method m = c.getDeclaredMethod("getInstance");

								IAppDocBean bean = (IAppDocBean) m
										.invoke(null);

								bean.RegisterNewConnector(connector);

							} catch (Exception ex)
							{
								DexApplicationServer.GetInstance().LogException(
										ex);
							}

						} // while
					}

				} // if != null
			}

			return bRet;
		}

		public void run()
		{
			reader = new InputDataDocStreamReader(inputConn);

			while (socketConn != null)
			{
				IDataDoc dataDoc = reader.getIDataDoc();

				// A null document is taken as a lost link: status 2 is reported and the connector
				// is finalized before the loop is left.
				if (dataDoc == null)
				{
					DexApplicationServer.GetInstance().PrintTrace(guid
							+ " SERVER DOWN !");

					DexConnector.this.UpdateConnectionStatus(2);
					DexConnector.this.Finalize();
					// the socket is closed now, stop reading from it
					break;
				} else
				{
					DexApplicationServer.GetInstance().PrintTrace(guid
							+ " ==============Request received===============");
					DexApplicationServer.GetInstance().PrintTrace(
							dataDoc.toString());
					DexApplicationServer.GetInstance().PrintTrace(guid
							+ " =============================================");
				}
				ProcessDataDoc(dataDoc);

				try
				{
					Thread.sleep(1);
				} catch (Exception ex)
				{
					ex.printStackTrace();
				}
			} // while

		}

		protected boolean ProcessDataDoc(IDataDoc dataDoc)
		{
			boolean bRet = true;

			try
			{
				DumpDataDoc(dataDoc);

				IDataParam functionParam = dataDoc.getBody().getIDataParamByName("FUNCTION");

				String function = "";

				if (functionParam != null)
					function = functionParam.getStringValue();

				// Only the first START_DEX that carries Configuration\GUID sets the GUID and
				// registers the connector; later ones are ignored because isStarted stays true.
				if (function.equalsIgnoreCase("START_DEX"))
				{
					DexApplicationServer.GetInstance().PrintTrace(guid+" START_DEX Received !");
					
					IDataParam pGUID = dataDoc.getBody().GetParamByRelPath(
							"Configuration\\GUID");

					if (pGUID != null && isStarted == false)
					{
						guid = pGUID.getStringValue();
						isStarted = true;
						
						MultiConnectorsManager.getInstance().addDexConnector(
								guid, connector);
						
						DexApplicationServer.GetInstance().PrintTrace(guid+" Connector started and added to MultiConnectorsManager with GUID: "+guid);
						
					}
				}

				// Every document, START_DEX included, then goes to the FULL_DEX callback, or to
				// CalbakcUnknown when no FULL_DEX callback is registered; with neither registered,
				// the document is dropped.
				IReceiveCalback calback = m_IReceiveCalbackContainer
						.GetIReceiveCalback("FULL_DEX");

				if (calback != null)
					calback.Calback(dataDoc);
				else
				{
					// fall back to the callback for unknown messages
					calback = m_IReceiveCalbackContainer
							.GetIReceiveCalback("CalbakcUnknown");

					if (calback != null)
					{
						calback.Calback(dataDoc);
					}
				}
			} catch (Exception ex)
			{
				// Any exception here is logged and reported as false instead of stopping the
				// receive loop.
				bRet = false;
				DexApplicationServer.GetInstance().LogException(ex);
			}

			return bRet;
		}

		@Override
		protected void DumpDataDoc(IDataDoc dataDoc)
		{
			DexConnector.this.Dump(dataDoc, "Receive");
		}

	}

	class SocketSender extends AbstractSendChannel
	{

		public boolean Initialize(IDataGroup config)
		{
			boolean bRet = true;

			if (!super.Initialize(config))
				bRet = false;

			return bRet;
		}

		public void run()
		{

			writer = new OutputDataDocStreamWriter(outputConn);

			while (true)
			{
				try
				{
					// take blocks until a document is queued, so this thread idles while nothing
					// is being sent.
					IDataDoc dataDoc = (IDataDoc) dataDocQueue.take();
					DexConnector.this.Dump(dataDoc, "Send");

					DexApplicationServer.GetInstance().PrintTrace(guid+" ============== SEND Request ===============");
					DexApplicationServer.GetInstance().PrintTrace(
							dataDoc.toString());
					DexApplicationServer.GetInstance().PrintTrace(guid+" =============================================");

					// A false result from the writer is turned into an exception so that it takes
					// the same Finalize path as a thrown error.
					if (!writer.writeIDataDoc(dataDoc, 614400))
						throw new RuntimeException("Writing problem");
					Thread.sleep(1);
				} catch (Exception ex)
				{
					System.out.println("SocketSender.run : " + ex.getMessage());
					DexConnector.this.Finalize(); // cleanup...
					// the connector is closed now, stop taking from its queue
					break;
				}
			}

		}

	}

	protected Socket socketConn = null;
	/**
	 * Empty until START_DEX supplies a GUID; it prefixes traces and is the key passed to the
	 * manager and ApplicationInfo in Finalize.
	 */
	protected String guid = "";
	protected boolean isStarted = false;
	private IDataGroup config = null;
	private IConnector connector = null;

	protected BufferedInputStream inputConn = null;
	protected BufferedOutputStream outputConn = null;

	public DexConnector(Socket socket) throws RuntimeException
	{
		super();

		CONNECTOR_TYPE = "DexConnector";

		// Set before Init because the receiver passes this value to the IAppDocBean classes and to
		// the manager.
		connector = this;

		socketConn = socket;

		// An unconnected socket is rejected with a RuntimeException before any thread starts.
		if (socket.isConnected())
		{
			server = socket.getInetAddress().getHostName();
			Init();
		} else
		{
			throw new RuntimeException("DexConnector socket not connected!");
		}

	}

	public ConnectorType getConnectorType()
	{
		return ConnectorType.DEX;
	}

	/**
	 * Order matters: sender and receiver are initialized first, then the socket streams are
	 * wrapped in 61440-byte buffers, and the threads start only after both streams exist, because
	 * run builds the reader and writer from them. Any failure returns false without starting
	 * threads, leaving isConnected false.
	 */
	private boolean Init()
	{
		boolean bRet = true;

		m_ReceiveCalbackContainer = new ReceiveCalbackContainer();

		config = MultiConnectorsManager.getInstance()
				.getDexConnectorInitGroup();

		sender = new SocketSender();
		bRet = sender.Initialize(config);

		if (!bRet)
		{
			DexApplicationServer.GetInstance().PrintTrace(guid+" Cannot initialize Dex SocketSender !");
			return false;
		}

		receiver = new SocketReceiver();

		bRet = receiver.Initialize(config, m_ReceiveCalbackContainer);

		if (!bRet)
		{
			DexApplicationServer.GetInstance().PrintTrace(guid+" Cannot initialize Dex SocketReceiver !");
			return false;
		}

		try
		{
			inputConn = new BufferedInputStream(socketConn.getInputStream(),
					61440);
			outputConn = new BufferedOutputStream(socketConn.getOutputStream(),
					61440);
		} catch (Exception e)
		{
			DexApplicationServer.GetInstance().LogException(e);
			bRet = false;
			return bRet;
		}

		if (MultiConnectorsManager.getInstance().isDumpConfigNeeded())
		{
			MultiConnectorsManager.getInstance().dumpConfig(this);
		}

		senderThread = new Thread(sender);
		senderThread.start();

		receiverThread = new Thread(receiver);
		receiverThread.start();

		isConnected = true;
		return bRet;

	}

	@Override
	public boolean Initialize(IDataGroup config)
	{
		return Init();
	}

	@Override
	public boolean Finalize()
	{
		boolean bRet = true;

		// Both channels being set marks a live connector; since they are nulled below, a second
		// call, such as one from the other thread, does nothing.
		if (sender != null && receiver != null)
		{

			try
			{
				// The socket is closed first so that a read or write blocked on it ends, then the
				// sender is shut down and the connector is removed under its GUID.
				socketConn.close();

				sender.Shutdown();

				sender = null;
				receiverThread = null;
				receiver = null;

				isConnected = false;

				m_ReceiveCalbackContainer.Clear();

				MultiConnectorsManager.getInstance().removeDexConnector(guid);

				ApplicationInfo.removeInstance(guid);

			} catch (Exception ex)
			{
				DexApplicationServer.GetInstance().LogException(ex);
			}

			m_ReceiveCalbackContainer = null;

		}

		return bRet;
	}
}
