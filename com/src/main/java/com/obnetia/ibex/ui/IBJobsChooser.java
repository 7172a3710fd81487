/*
 * A file chooser extended with a JobsPanel for importing print jobs. Each constructor creates the
 * panel and attaches it as the extension, and printer, server and imported-file queries are all
 * forwarded to it. Before the extension's onShowing runs, the chooser can be prepared for
 * non-modal embedding or shown as a modal import dialog; either way the UI delegate's modal flag
 * is set first.
 */
package com.obnetia.ibex.ui;

import com.obnetia.ibex.ui.filechooser.IBExtendableFileChooser;
import com.obnetia.ibex.ui.filechooser.JobsPanel;
import com.obnetia.ibex.ui.plaf.IBExtendableFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.IServerChanged;

import java.awt.Component;
import java.io.File;

import javax.swing.JFrame;

public class IBJobsChooser extends IBExtendableFileChooser implements IJobsChooser{

    /**
     * Created in every constructor with this chooser as its owner, so it is never null after
     * construction.
     */
    private JobsPanel import_panel = null;
    public IBJobsChooser(boolean showVirtualPrinters) {
        super();
        // The flag is only passed on to the JobsPanel.
        import_panel = new JobsPanel(this, showVirtualPrinters);
        setExtensionPanel(import_panel);
    }
    public IBJobsChooser() {
        super();
        import_panel = new JobsPanel(this);
        setExtensionPanel(import_panel);
    }
    public int getStatus() {
        return ((IBExtendableFileChooserUI)super.getUI()).getStatus();
    }
    
    /**
     * Prepares the chooser for use without a dialog: the modal flag is cleared and the initial
     * status is set before the extension is notified. Multi-selection is enabled on both the panel
     * and the chooser, and only the approve text is set.
     */
    public void onNotModalShowing(String approve) {
        ( ((IBExtendableFileChooserUI)super.getUI()) ).modal_status = false;
        ( ((IBExtendableFileChooserUI)super.getUI()) ).setInitialStatus();
        extension.onShowing();
        import_panel.setMultipleSelection(true);
        setMultiSelectionEnabled(true);
        super.setApproveButtonText(approve);
    }

    /**
     * The modal flag must be set before extension.onShowing, and the approve button starts
     * disabled. The return value is the plain showDialog result.
     */
    public int showImportDialog(Component parent,String title,String approve) {
        ( ((IBExtendableFileChooserUI)super.getUI()) ).modal_status = true;
        extension.onShowing(); //we set modal state, initial state have to be set here
        import_panel.setMultipleSelection(true);
        setMultiSelectionEnabled(true);
        ( ((IBExtendableFileChooserUI)super.getUI()) ).setApproveEnabled(false);
        super.setDialogTitle(title);
        return super.showDialog(parent,approve);
    }
    public File[] getImportedFiles() {
        return import_panel.getImportedFiles();
    }
    public void setVirtualPrinters(String[] printers) {
        import_panel.setVirtualPrinters(printers);
    }
    public void setServers(String[] servers, IServerChanged listener) {
        import_panel.setServers(servers, listener);
    }
    public String getSelectedPrinter() {
        return import_panel.getSelectedPrinter();
    }
    public String getSelectedServer() {
        return import_panel.getSelectedServer();
    }
    public void setSelectedPrinter(String spr) {
        import_panel.setSelectedPrinter(spr);
    }
    public void setApproveEnabled(boolean enable) {
        ( ((IBExtendableFileChooserUI)super.getUI()) ).setApproveEnabled(enable);
    }    
    /**
     * Manual test entry that embeds the chooser in a frame that is shown without a size being set.
     */
    public static void main(String[] args) {        
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        JFrame frame = new JFrame("IBJobsChooser");
        IBJobsChooser c = new IBJobsChooser(true);
        frame.getContentPane().add(c);
        frame.setVisible(true);
     }
}
