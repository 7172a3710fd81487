package com.obnetia.pos.ui.filechooser;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.IServerChanged;
import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;

import java.awt.Component;
import java.io.File;

import javax.swing.JFrame;

/** A custom job file chooser widget.<p>
 *	Implements modal and not modal import.<p>
 */
 
public class CommonJobsChooser extends CommonExtendableFileChooser implements IJobsChooser {

	private JobsPanel import_panel = null;
	
	/** Constructs a instance of this class.<p>
	 *	@param showVirtualPrinterPanel when passed true show printers panel.<p>
	 */
	public CommonJobsChooser(boolean showVirtualPrinterPanel) {
		// The panel is built with this chooser and then assigned, so extension is never null in
		// the show methods.
		import_panel = new JobsPanel(this, showVirtualPrinterPanel);
		setExtensionPanel(import_panel);
	}
	
	/** Constructs a instance of this class.<p> 
	 */
	public CommonJobsChooser() {
		import_panel = new JobsPanel(this);
		setExtensionPanel(import_panel);
	}

	public int getStatus() {
		// Throws ClassCastException unless the UI class ID resolves to
		// CommonExtendableFileChooserUI.
		return ((CommonExtendableFileChooserUI)super.getUI()).getStatus();
	}

	/** Shows popup window in not modal mode - does not wait user
	 *  to press approve button or cancel - just returns (and close).<p> 
	 */
	public void onNotModalShowing(String approveButtonText) {
		
		// set flag for job panel processing of approve
		((CommonExtendableFileChooserUI)super.getUI()).modal_status = false;

		// set initial status
		((CommonExtendableFileChooserUI)super.getUI()).setInitialStatus();

		// Nothing is shown or awaited here; the method only prepares state, and the caller is
		// responsible for displaying the chooser.
		extension.onShowing();
		
		// Multiple selection is enabled on both the panel and the chooser so that they agree.
		import_panel.setMultipleSelection(true);
		setMultiSelectionEnabled(true);
		super.setApproveButtonText(approveButtonText);
	}

	/** Shows popup window in modal mode - waits user
	 *  to press approve button or cancel - and later closes.<p> 
	*/
	public int showImportDialog(	Component parent, 
									String title, String approveButtonText) {
	
		// set flag for job panel processing of approve
		((CommonExtendableFileChooserUI)super.getUI()).modal_status = true;

		// The modal flag is set before onShowing, so the panel's approve handling sees modal mode.
		extension.onShowing();
		
		import_panel.setMultipleSelection(true);
		setMultiSelectionEnabled(true);
		((CommonExtendableFileChooserUI)super.getUI()).setApproveEnabled(false);
		// Approve starts disabled, so the panel has to enable it before an import can be
		// confirmed.
		super.setDialogTitle(title);
		return super.showDialog(parent, approveButtonText);
	}

	/** Returns array of imported files.<p> 
	 */
	public File[] getImportedFiles() {
		return import_panel.getImportedFiles();
	}
	
	/** Sets virtual printers variety.<p>
	 *  @param printers variety of printers.<p>
	 */
	public void setVirtualPrinters(String[] printers) {
		import_panel.setVirtualPrinters(printers);
	}
	
	/** For import dialogs retrieves selected as
	 * 	Virtual Devices - printer.
	 */
	public String getSelectedPrinter() {
		return import_panel.getSelectedPrinter();
	}

	/** Sets servers variety and listener.<p> */
	public void setServers(String[] servers, IServerChanged listener) {
		import_panel.setServers(servers, listener);
	}
	
	/** Select printer proposed from the archive name.<p> */
	public void setSelectedPrinter(String spr) {
		import_panel.setSelectedPrinter(spr);
	}
	
	/** For import dialogs retrieves the selected server.
	 */
	public String getSelectedServer() {
		return import_panel.getSelectedServer();
	}

	/**
	 *  Enables or disables the approve button.<br>
	 *  @param enable the new enable setting
	 */
	public void setApproveEnabled(boolean enable)
	{
		((CommonExtendableFileChooserUI)super.getUI()).setApproveEnabled(enable);
	}
	
	
	/**
	 * Shows a sample import dialog.
	 */
	public static void main(String[] args) {

		try {
			// A skin failure is only printed, and the demo continues with the default look and
			// feel.
			SkinManager manager = SkinManager.getInstance();
			manager.setUI();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		JFrame frame = new JFrame("CommonJobsChooser");
		CommonJobsChooser c = new CommonJobsChooser();
		c.showImportDialog( frame, "Import Dialog", "Import");
	}
}
