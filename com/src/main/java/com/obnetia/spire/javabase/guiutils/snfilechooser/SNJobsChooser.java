package com.obnetia.spire.javabase.guiutils.snfilechooser;

import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.IServerChanged;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.javabase.guiutils.plaf.SNExtendableFileChooserUI;

import java.awt.Component;
import java.io.File;

import javax.swing.JFrame;

/**
 * Extends the chooser with a jobs panel; the panel is created in each constructor and installed as
 * the extension before any dialog is shown.
 */
public class SNJobsChooser extends SNExtendableFileChooser implements IJobsChooser
{
    private SNJobsPanel import_panel = null;


	/**
	 * constructor with the virtual printers flag
	 */
    public SNJobsChooser(boolean showVirtualPrinters) {
		import_panel = new SNJobsPanel(this, showVirtualPrinters);
		this.setExtensionPanel(import_panel);
	}
        

	/**
	 * constructor without parameters
	 */
    public SNJobsChooser() {
		import_panel = new SNJobsPanel(this);
		this.setExtensionPanel(import_panel);
	}

	/**
     * @return current selection status
	 */
    public int getStatus() {
		// Status comes from the UI, so it reflects the state of the last shown dialog.
		return ((SNExtendableFileChooserUI)super.getUI()).getStatus();
	}

	/**
	 * This meethod should be called before 
	 * make the import dialog visible in non modal state
	 * @see com.obnetia.pos.ui.IJobsChooser#onNotModalShowing(java.lang.String)
	 */
    public void onNotModalShowing(String approve) {
		((SNExtendableFileChooserUI)super.getUI()).modal_status = false;
		((SNExtendableFileChooserUI)super.getUI()).setInitialStatus();
		extension.onShowing();
		import_panel.setMultipleSelection(true);
		// Multiple selection is turned on in both the panel and the chooser so the two stay
		// consistent.
		this.setMultiSelectionEnabled(true);
		super.setApproveButtonText(approve);
	}

	/**
	 * show the Jobs files choose dialog
	 * @param parent the parent frame for the dialog
	 * @param title the title
	 * @param approve the approve button label
	 * @return sataus code
	 */
    public int showImportDialog(Component parent, String title, String approve){
		((SNExtendableFileChooserUI)super.getUI()).modal_status = true;
		extension.onShowing();
		import_panel.setMultipleSelection(true);
		this.setMultiSelectionEnabled(true);
		((SNExtendableFileChooserUI)super.getUI()).setApproveEnabled(false);
		super.setDialogTitle(title);
		return super.showDialog(parent, approve);
	}

	
	public File[] getImportedFiles() {
		return import_panel.getImportedFiles();
	}

    public void setVirtualPrinters( String[] printers ) {
		import_panel.setVirtualPrinters( printers );
	}
	
    public String getSelectedPrinter() {
		return import_panel.getSelectedPrinter();
	}
	
    public void setServers( String[] servers, IServerChanged listener ) {
		import_panel.setServers( servers, listener );
	}

    public void setSelectedPrinter( String spr ) {
		import_panel.setSelectedPrinter( spr );
	}
	
    public String getSelectedServer() {
		return import_panel.getSelectedServer();
	}
	
    public void setApproveEnabled( boolean enable ) {
		((SNExtendableFileChooserUI)super.getUI()).setApproveEnabled( enable );
	}
	
	
	//--------------- process main here ---------------
	public static void main(String[] args) {
		
		try{
			SUI ui = new SUI();
			ui.setUI();
		}catch(Exception e){
			e.printStackTrace();
		}
		JFrame frame = new JFrame( "SNJobsChooser" );
		SNJobsChooser c = new SNJobsChooser();
		c.showImportDialog( frame, "Import Dialog", "Import" );
	}
}
