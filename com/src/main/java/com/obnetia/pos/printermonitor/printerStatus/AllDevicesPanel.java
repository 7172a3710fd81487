/*
 * Shows one section per device in a MultiTabPanel, each with a display name, an image index and a
 * status text. Construction builds the map from status type to image index, creates an
 * AllDevicesDoc, registers a listener on it, and calls update. update rebuilds every section from
 * ApplicationInfo.m_devices and points the document at those devices; stateChanged refreshes only
 * the section for the server named in the event. Devices with an empty display name get no
 * section, and a missing or unmapped status falls back to index 1 with the Not_Responding text.
 */
package com.obnetia.pos.printermonitor.printerStatus;

import com.obnetia.pos.printermonitor.PrinterStateChangedEvent;
import com.obnetia.pos.printermonitor.PrinterStateChangedListener;
import com.obnetia.pos.ui.MultiTabPanel;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

/******************************************************************************
 * class:       AllDevicesPanel.java
 * description: To display printer status information
 *
 ******************************************************************************/
public class AllDevicesPanel extends JPanel implements IPrinterStatusType
{
	public static ResourceBundle res = ResourceBundle.getBundle(
            "com.obnetia.pos.printermonitor.lang.PrinterMonitorRes");

	/**
	 * Read once when the class loads and used as the status text whenever no status info is
	 * available.
	 */
	public static String NOT_CONNECTED = res.getString("Not_Responding");
	private AllDevicesDoc	allDevicesDoc = null;
	/**
	 * Maps a status type string from PrinterStatusInfo to the image index passed to
	 * ezConnectPanel; index 1 is also the fallback when no mapping applies.
	 */
	private HashMap			imageMap = new HashMap();
	UIToolkit toolkit = UIToolkit.getUIToolkit();
	private MultiTabPanel ezConnectPanel;

	/**************************************************************************
	 * method:       Constructor
	 * description:  Constructor
	 **************************************************************************/
	public AllDevicesPanel()
	{
		try
		{
			jbInit();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**************************************************************************
	 * method:       jbInit
	 * description:  Initialize GUI
	 **************************************************************************/
	private void jbInit() throws Exception
	{

		imageMap.put(IPrinterStatusType.TYPE_IDLE, 0);
		imageMap.put(IPrinterStatusType.TYPE_WORKING, 3);
		imageMap.put(IPrinterStatusType.TYPE_WAITING, 2);
		imageMap.put(IPrinterStatusType.TYPE_ATTENTION_ERROR, 1);
		
		ezConnectPanel = new MultiTabPanel();
		
		Vector devices = ApplicationInfo.m_devices;

		// The listener is added before update runs, so events fired by later setDevices calls and
		// resource updates reach stateChanged.
		allDevicesDoc = new AllDevicesDoc();
		allDevicesDoc.addPrinterStateChangedListener(new PrinterStateChangedListener() {
			public void printerStateChanged(PrinterStateChangedEvent e)
			{
				stateChanged(e);
			}});
		
		this.setLayout(new BorderLayout());
		this.add(ezConnectPanel, BorderLayout.CENTER);
		
		update();
	}

	/**************************************************************************
	 * method:       update
	 * description:  update Panel
	 **************************************************************************/
	public void update()
	{		
		// Every section is removed and added again, so devices dropped from
		// ApplicationInfo.m_devices disappear from the panel.
		ezConnectPanel.removeAllSections();		

		Vector devices = ApplicationInfo.m_devices;

		// setDevices runs before the sections are added, so each section below takes the status
		// analyzed during this call.
		allDevicesDoc.setDevices(devices);

		Enumeration enumer = devices.elements();
		while (enumer.hasMoreElements())
		{
			String server = (String)enumer.nextElement();
			ApplicationInfo appinfo = ApplicationInfo.getInstance(server);

			String displayName = appinfo.displayName;
			if(displayName != null && displayName.length() > 0)
			{
				PrinterStatusInfo info = null;
				String displayStatus = NOT_CONNECTED;
				// Default index, the same one mapped to TYPE_ATTENTION_ERROR.
				int status = 1;						
				
				// Only connected devices look up status; for example, a connected device whose
				// type is "Working" gets index 3 and its own text, while an unrecognized type
				// keeps index 1 but still shows the info's text.
				if(appinfo.connected)
				{
					info = allDevicesDoc.getPrinterStatusInfo(server);
					if(info != null)
					{
						displayStatus = info.getDisplayStatus();
						Object statusType = imageMap.get(info.getStatusType());

						if(statusType != null && statusType instanceof Integer)
						{
							status = (Integer)statusType;
						}
					}
				}

				ezConnectPanel.addSection(displayName, status, displayStatus);
			}
		}

		revalidate();
		repaint();
	}

	/**************************************************************************
	 * method:       stateChanged
	 * description:  update Panel when there is
	 *               change in printer state
	 **************************************************************************/
	private void stateChanged(PrinterStateChangedEvent e)
	{
		// AllDevicesDoc builds the event from the server name, so the source is that server
		// string.
		String server = (String)e.getSource();
		ApplicationInfo appinfo = ApplicationInfo.getInstance(server);

		String displayName = appinfo.displayName;
		if(displayName != null && displayName.length() > 0)
		{

			String displayStatus = NOT_CONNECTED;
			int status = 1;
			// Unlike update, there is no connected check here; the section shows whatever status
			// the document holds.
			PrinterStatusInfo info = allDevicesDoc.getPrinterStatusInfo(server);
			
			if(info != null)
			{
				displayStatus = info.getDisplayStatus();
				Object statusType = imageMap.get(info.getStatusType());

				if(statusType != null && statusType instanceof Integer)
				{
					status = (Integer)statusType;
				}
			}

			// The section is found by display name, matching the name update used when adding it.
			ezConnectPanel.setStatus(displayName, status, displayStatus);
			
			revalidate();
			repaint();
		}
	}	
}
