package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.filechooser.DFExtendableFileChooser;
import com.obnetia.dfl.ui.filechooser.JobsPanel;
import com.obnetia.dfl.ui.plaf.DFExtendableFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.IServerChanged;

import java.awt.Component;
import java.io.File;

/**
 * This class is a default realization of JobsChooser
 */

public class DFJobsChooser extends DFExtendableFileChooser implements IJobsChooser {
    /*
    Jobs panel, that actually is reated and used
     */
    private JobsPanel import_panel = null;

    /**
     * Constructor, which creates all components
     * Creates all components
     * @param tmp - show virtual printers or not
     */
    public DFJobsChooser(boolean tmp){
        // The panel needs `this`, so it is built after super() and then installed as the
        // extension.
        super ();
        // tmp is passed to JobsPanel and, per the doc above, controls whether virtual printers are
        // shown.
        import_panel = new JobsPanel(this,tmp);
        setExtensionPanel (import_panel);
    }

    public DFJobsChooser(){
        super ();
        import_panel = new JobsPanel(this);
        setExtensionPanel (import_panel);
    }
    
    /**
     * Gets status of chooser (approve,cancel or error)
     * @return - approve,cance or error
     */
    public int getStatus(){
       // Status is read from the UI delegate, which must be a DFExtendableFileChooserUI.
       return ((DFExtendableFileChooserUI)super.getUI ()).getStatus ();
    }

    /**
     * Shows dialog in not-modal mode
     * @param accept - approve button text
     */
    public void onNotModalShowing (String accept) {
        ((DFExtendableFileChooserUI)super.getUI ()).modal_status = false;
        ((DFExtendableFileChooserUI)super.getUI ()).setInitialStatus ();
        // Only prepares state; nothing here makes the component visible. setInitialStatus resets
        // the status before the showing hook runs.
        extension.onShowing ();
        // Multiple selection is enabled on both the panel and the chooser, and the two must stay
        // in step.
        import_panel.setMultipleSelection(true);
        setMultiSelectionEnabled (true);
        super.setApproveButtonText (accept);
    }

    /**
     * Shows Dialog and returns status of dialog
     * @param parent - parent component
     * @param title - dialog's title
     * @param accept - approve button text
     * @return - status of dialog
     */
    public int showImportDialog(Component parent, final String title,final String accept){
        ((DFExtendableFileChooserUI)super.getUI ()).modal_status = true;        
        // Unlike the non-modal path, setInitialStatus is not called. The approve button starts
        // disabled until something enables it through setApproveEnabled.
        extension.onShowing ();
        import_panel.setMultipleSelection(true);
        setMultiSelectionEnabled (true);
        ((DFExtendableFileChooserUI)super.getUI ()).setApproveEnabled (false);
        super.setDialogTitle (title);
        return super.showDialog (parent,accept);
    }

    /**
     * Gets all selected files from panel
     * @return - array of selected files
     */
    public File[] getImportedFiles(){
        // Files come from the jobs panel, not from JFileChooser's selection.
        return import_panel.getImportedFiles();
    }

    /**
     * Sets a list of virtual printers
     * @param virtual_printers - list of virtual printers
     */
    public void setVirtualPrinters (String[] virtual_printers) {
        import_panel.setVirtualPrinters (virtual_printers);
    }

    /**
     * Sets a list of Monaco servers
     * @param servers_list - list of servers
     * @param listener - listener for choosed server
     */
    public void setServers (String[] servers_list, IServerChanged listener) {
        import_panel.setServers (servers_list,listener);
    }

    /**
     * Gets selected printer ID
     * @return - selected printer
     */
    public String getSelectedPrinter(){
        return import_panel.getSelectedPrinter ();
    }

    /**
     * Gets selected Monacoserver
     * @return - selected machine
     */
    public String getSelectedServer(){
        return import_panel.getSelectedServer();
    }

    /**
     * Sets selected printer
     * @param spr - selected printer's id
     */
    public void setSelectedPrinter(String spr) {
        import_panel.setSelectedPrinter(spr);
    }

    /**
     * Enable/Disable Approve Button
     * @param enable - determines to enable/disable button
     */
    public void setApproveEnabled (boolean enable) {
        ((DFExtendableFileChooserUI) super.getUI()).setApproveEnabled(enable);
    }
    
    /**
     * Executes UI test of the jobs chooser dialog
     * 
     * @param argv Takes no parameters
     */
    public static void main(String[] argv) {
        SkinManager skinManager = SkinManager.getInstance();
        skinManager.setUI();
        DFJobsChooser chooser = new DFJobsChooser();
        // The test opens through the inherited showOpenDialog, not showImportDialog, so
        // modal_status and approve state keep their defaults.
        chooser.showOpenDialog(null);
        System.exit(0);
    }
}
