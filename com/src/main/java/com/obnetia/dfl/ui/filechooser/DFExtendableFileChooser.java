package com.obnetia.dfl.ui.filechooser;

import com.obnetia.dfl.ui.plaf.DFExtendableFileChooserUI;
import com.obnetia.pos.ui.AbstractExtendableFileChooser;
import com.obnetia.pos.ui.FCExtensionPanel;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

public class DFExtendableFileChooser extends AbstractExtendableFileChooser
{
    /**
     * Must match the key the look and feel registers for the extended chooser UI.
     */
    private static final String uiClassID = "ExtFileChooserUI";
    protected FCExtensionPanel extension; 
    private LnkParser shortCutParser;
    
    public DFExtendableFileChooser() {
        super();
        init();
    }
    
    public String getUIClassID() {
        return uiClassID;
    }
    
    /**
     * A new Insets each call with a 12 pixel top gap only.
     */
    public Insets getInsets() {
    	return new Insets(12, 0, 0, 0);
    }


    public void setExtensionPanel(FCExtensionPanel ext) {
        extension = ext;
        // Fails with a ClassCastException unless the installed UI is a DFExtendableFileChooserUI.
        DFExtendableFileChooserUI ui = (DFExtendableFileChooserUI)getUI();
        ui.setExtensionPanel(ext);
    }
    
    public int showOpenDialog(Component parent)
    {
        // An extension panel must be set first; otherwise showing the dialog throws a
        // NullPointerException.
        extension.onShowing();
        return super.showOpenDialog(parent);
    }
    
    public int showDialog(Component parent, String approveButtonText)
    {
        extension.onShowing();
        return super.showDialog(parent, approveButtonText);
    }
    
    protected void init() {
        ShortcutFileView fileView;
        // Goes through the setter so a property change fires and the file view gets the same
        // parser.
        setShortCutParser(LnkParser.getShortCutParser());
        fileView = new ShortcutFileView(shortCutParser);
        setFileView(fileView);
    }
    
    public LnkParser getShortCutParser() {
        return shortCutParser;
    }

    /**
     * Sets the shortcut parser used by this file chooser.
     */
    public void setShortCutParser(LnkParser sc) {
        LnkParser oldValue = this.shortCutParser;
        this.shortCutParser = sc;
        firePropertyChange("ShortCutParserChangedProperty", oldValue, this.shortCutParser);
    }
    
    /**
     * Also accepts shortcuts that point to directories, so they can be followed even when only
     * files are listed.
     */
    public boolean accept(File f) {
        boolean isAccepted = super.accept(f);
        
        // If the file was not accepted by base accept, but this is a shortcut
	    	// and this Shortcut links to a directory, return true
	    	// In short: if this is a filechooser for files, shortcuts to folders are also accepted
	    	if (!isAccepted) {
	            if (shortCutParser != null && shortCutParser.isLinkFile(f)) {
                    if (shortCutParser.isLinkedFileDirectory(f))
	                    return true;
	            }
	        }
	    	
	    	return isAccepted;
    }

    /**
     * Called by the UI when the user hits the Approve button
     * (labeled "Open" or "Save", by default). This can also be
     * called by the programmer.
     * This method causes an action event to fire
     * with the command string equal to
     * <code>APPROVE_SELECTION</code>.
     *
     * @see #APPROVE_SELECTION
     */
    public void approveSelection() {
        // In files-only mode a selected shortcut is resolved first: one to a directory opens that
        // directory and ends approval; one to a file replaces the selection with its target.
        if (shortCutParser != null) {
            if (this.getFileSelectionMode() == JFileChooser.FILES_ONLY) {
                File selectedFile = getSelectedFile();
                if (shortCutParser.isLinkFile(selectedFile)) {
                    
                    File linkedTo = shortCutParser.getLinkedToFile(selectedFile);
                    
                    if (linkedTo != null) {
                        // If shortcut links to a directory, navigate to this directory
                        if (linkedTo.isDirectory()) {
                            setCurrentDirectory(linkedTo);
                            return;
                        }
                        
                        if (!linkedTo.equals(selectedFile)) {
                            setSelectedFile(linkedTo);
                        }
                    }
                }
                
            }
        }
        
        // Reached for all selections except a shortcut to a directory.
        super.approveSelection();
    }
    
    /**
     * Creates the dialog and names it after this file chooser,
     * or with the default file chooser dialog id when it has no name.
     *
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    protected JDialog createDialog(Component parent) throws HeadlessException {
    	JDialog createdDlg = super.createDialog(parent);
    	
    	// Naming failures are printed and ignored so the dialog is still returned.
    	try{
            String currentFileChooserName = getName();        
            if (currentFileChooserName != null && currentFileChooserName.length() != 0){
                createdDlg.setName(currentFileChooserName);
            }
            else{
                createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
            }
    	}
    	catch (Exception e){
    		e.printStackTrace();
    	}

        return createdDlg;
    }
}
