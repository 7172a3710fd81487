/*
 * Base connector that holds a callback container, a send channel and a receive channel with their
 * threads, and a dump folder. Initialize creates a fresh callback container and keeps the config,
 * and Reconnect runs Initialize again with that kept config. Send registers a reply callback,
 * queues the document on the sender, and takes the callback back out if either step fails.
 * Finalize reports a broken connection to the start/stop callback, shuts both channels down and
 * drops the container, so Initialize must run again before Send or RegisterCalback. The sender and
 * receiver fields are never assigned in this class.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IConnectorController;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.ReceiveCalbackContainer;
import com.obnetia.pos.SoNET.TestGates.OneSocketConnectorFrame;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

@SuppressWarnings("deprecation")
public class AbstractConnector implements IConnector, IConnectorController {
	/**
	 * Used as one folder level in the Dump path; while it stays empty that level is blank.
	 */
	protected String CONNECTOR_TYPE = "";
	/**
	 * A null folder disables Dump; dumpConfig sets or clears it.
	 */
	protected String strDumpFolder = null;
	/**
	 * Key in the callback container for the callback that gets connection status documents from
	 * UpdateConnectionStatus.
	 */
	public static final String START_STOP_MANAGER = "START_STOP_MANAGER";
	/**
	 * Status codes for UpdateConnectionStatus; any other value sends nothing.
	 */
	public static final int ConnectionEstablished = 1;
	public static final int ConnectionBroken = 2;

	protected Thread senderThread = null;
	protected Thread receiverThread = null;
	protected IAbstractSendChannel sender = null;
	protected IAbstractReceiveChannel receiver = null;
	protected String server = "localhost";
	protected boolean isDumpOn = true;
	protected boolean isConnected = false;
	protected IDataGroup config = null;
	protected ApplicationInfo appInfo = ApplicationInfo.getInstance();
	/**
	 * When false, dumpConfig ignores its calls and the dump folder stays as it is.
	 */
	protected boolean isDumpOnDemind = true;

	protected IReceiveCalbackContainer m_ReceiveCalbackContainer;

	public void registerTestListener(OneSocketConnectorFrame test) {

	}

	public ConnectorType getConnectorType() {
		return ConnectorType.SIMPLE_DIME;
	}

	/**
	 * Does nothing if the document is null, dumping is off, or the folder is null or one character
	 * or shorter. For example, folder "d", type "X", server "localhost" and folderName "in" give
	 * "d/X/localhost/in". SoNETUtils picks the file in that folder, a null file skips the write,
	 * and the document is written as UTF-16LE.
	 */
	protected synchronized void Dump(IDataDoc dataDoc, String folderName) {
		if (dataDoc == null)
			return;
		if (strDumpFolder == null || strDumpFolder.length() <= 1 || !isDumpOn)
			return;
		String str = strDumpFolder + "/" + CONNECTOR_TYPE + "/" + server + "/"
				+ folderName;
		String file = SoNETUtils.getAbsoluteDumpFile(str, dataDoc);
		if (file != null)
			dataDoc.toFile(file, false, "UTF-16LE", true);
	}

	public void setDumpOn(boolean isDumpOn) {
		this.isDumpOn = isDumpOn;
	}

	/**
	 * Returns false when Initialize has never stored a config.
	 */
	public boolean Reconnect() {
		if (config != null)
			return Initialize(config);
		else
			return false;
	}

	/**
	 * Replaces the container, so callbacks registered before this call are gone; it always returns
	 * true.
	 */
	public boolean Initialize(IDataGroup config) {

		m_ReceiveCalbackContainer = new ReceiveCalbackContainer();
		this.config = config;
		return true;
	}

	public boolean IsConnected() {
		return isConnected;
	}

	/**
	 * If either channel is null it does nothing and still returns true.
	 */
	public synchronized boolean Finalize() {
		boolean bRet = true;

		if (sender == null || receiver == null) {
		} else {
			try {
				// The flag is cleared before the status callback runs, so IsConnected already
				// gives false inside it.
				isConnected = false;
				if (m_ReceiveCalbackContainer != null)
					UpdateConnectionStatus(ConnectionBroken);

				sender.Shutdown();
				sender = null;
				senderThread = null;

				receiver.Shutdown();
				receiver = null;
				receiverThread = null;
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			m_ReceiveCalbackContainer = null;
		}

		return bRet;
	}

	/**
	 * The callback goes into the container before the document is queued, so it is there by the
	 * time a reply can be matched. If the put fails the sender is not called, and if the send
	 * fails the callback is removed again.
	 */
	public boolean Send(IDataDoc signal, IReceiveCalback calback) {
		boolean bRet = false;
		bRet = m_ReceiveCalbackContainer.PutIReceiveCalback(calback);
		if (bRet)
			bRet = sender.Send(signal);
		if (!bRet)
			m_ReceiveCalbackContainer.RemoveIReceiveCalback(calback);

		return bRet;
	}

	public boolean RegisterCalback(IReceiveCalback calback) {
		return m_ReceiveCalbackContainer.PutIReceiveCalback(calback);
	}

	/**
	 * Always returns true, whether or not the callback was in the container.
	 */
	public boolean UnregisterCalback(IReceiveCalback calback) {
		boolean bRet = true;

		m_ReceiveCalbackContainer.RemoveIReceiveCalback(calback);

		return bRet;
	}

	/**
	 * Queues the document with no reply callback.
	 */
	public boolean Send(IDataDoc signal) {
		return sender.Send(signal);
	}

	/**
	 * 
	 * @param connectionStatus Соответствует коду остановки OneSocketConnector(ConnectionEstablished,ConnectionBroken)
	 */
	protected boolean UpdateConnectionStatus(int connectionStatus) {

		boolean bRet = false;
		// With no callback under START_STOP_MANAGER the method sends nothing and returns false.
		IReceiveCalback calback = m_ReceiveCalbackContainer.GetIReceiveCalback(START_STOP_MANAGER);
		if (calback != null)
			try {
				String strDataDoc = null;
				IDataDoc dataDoc = null;
				switch (connectionStatus) {
					case ConnectionEstablished :
						strDataDoc =
							"<DATADOC> "
								+ "<GROUP NAME=\"BODY\">"
								+ "<GROUP NAME=\"RESPONSE\">"
								+ "<PARAM NAME=\"FUNCTION\">Spire.update</PARAM>"
								+ "<GROUP NAME=\"DATA\">"
								+ "<GROUP NAME=\"EventModify\">"
								+ "<GROUP NAME=\"ConnectionEstablished\">"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</DATADOC>";
						break;
					case ConnectionBroken :
						strDataDoc =
							"<DATADOC> "
								+ "<GROUP NAME=\"BODY\">"
								+ "<GROUP NAME=\"RESPONSE\">"
								+ "<PARAM NAME=\"FUNCTION\">Spire.update</PARAM>"
								+ "<GROUP NAME=\"DATA\">"
								+ "<GROUP NAME=\"EventModify\">"
								+ "<GROUP NAME=\"ConnectionBroken\">"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</GROUP>"
								+ "</DATADOC>";
						break;

				}
				// The fixed XML is parsed into a new DataDoc and passed to the callback. An
				// exception from parsing or from the callback is printed and gives false.
				if (strDataDoc != null) {
					IDataDocFactory dataDocFactory = DataDocFactory.getInstance();
					dataDoc = dataDocFactory.createDataDoc();
					dataDoc.fillFromString(strDataDoc);
					calback.Calback(dataDoc);
					bRet = true;
				}
			} catch (Exception ex) {
				bRet = false;
				System.out.println(ex);
			}

		return bRet;
	}

	/**
	 * Passing isDump false clears the folder and turns dumping off.
	 */
	public void dumpConfig(boolean isDump, String dumpFolderRes) {
		if (!isDumpOnDemind)
			return;
		strDumpFolder = isDump ? dumpFolderRes : null;
	}

	/**
	 * A non-empty server name from ApplicationInfo takes priority. Otherwise the SERVER parameter
	 * of the config is used, and the result is null if that parameter is missing.
	 */
	protected String getServerName(IDataGroup config) {
		String sName = appInfo.getServer();
		if ((sName != null) && (sName.length() > 0))
			return sName;

		IDataParam p = config.getIDataParamByName("SERVER");
		return (p == null) ? null : p.getStringValue();
	}
	/**
	 * Uses 7099 when the config has no PORT parameter.
	 */
	protected int getServerPort(IDataGroup config) {
		IDataParam p = config.getIDataParamByName("PORT");
		return (p == null) ? 7099 : p.getIntValue();
	}
}
