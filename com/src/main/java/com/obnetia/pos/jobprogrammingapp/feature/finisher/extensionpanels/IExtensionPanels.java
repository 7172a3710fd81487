/*
 * Declares what an extension panel provides: observers can register with it, it is initialised
 * with a JTModel, its view is filled from JobData or from a Hashtable of changes, and it supplies
 * its tray, its report rows and its test names.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.extensionpanels;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;

import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

public interface IExtensionPanels
{
	
	
	
	public void registerObserve(Observer observer);
	public void init( JTModel jtModel );
	
	public String setView(JobData jobData);

	public String updateView(Hashtable hash);

	public TrayOptionalValue getContainingTray();
	
	public Vector getReportData( JTModel jtModel , JobData jobData);
	
	public void setGuiTestablityNames();
	
}
