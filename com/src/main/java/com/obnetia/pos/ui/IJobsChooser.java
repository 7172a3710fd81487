/*
 * Contract for a chooser dialog that imports files and selects a printer and a server. Server
 * lists come with an IServerChanged listener for selection changes.
 */
package com.obnetia.pos.ui;

import java.awt.Component;
import java.io.File;

public interface IJobsChooser
{
	public int getStatus();

	public void onNotModalShowing(String title);

	public int showImportDialog(Component parent,String title,
		String approveButtonText);
	public File[] getImportedFiles();

	public void setVirtualPrinters(String[] s);
	public String getSelectedPrinter();
	public void setSelectedPrinter(String s);

	public void setApproveEnabled(boolean enabled);

	public void setServers(String[] s,IServerChanged listener);
	public String getSelectedServer();
}
