/*
 * Contract for a hosted application: first-launch and repeat initialization from launch
 * parameters, and notification of its online or offline state.
 */
package com.obnetia.spire.spireutils.appmanager.application;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;

public interface IApplication
{
	public void initializeApplication(IDataDoc aLaunchParameters, DexJobTicketViewer aJobTicket);
	public void reinitializeApplication(IDataDoc aLaunchParameters);
	public void setConnectionSate(boolean aIsOnline); 
}
