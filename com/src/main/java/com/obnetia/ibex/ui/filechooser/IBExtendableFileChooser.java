package com.obnetia.ibex.ui.filechooser;

import com.obnetia.ibex.ui.plaf.IBExtendableFileChooserUI;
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

public class IBExtendableFileChooser extends AbstractExtendableFileChooser {
	
	/**
	 * Must match the key the look and feel registers for IBExtendableFileChooserUI, or no UI
	 * delegate is found.
	 */
	private static final String uiClassID = "ExtFileChooserUI";
	
	protected FCExtensionPanel extension;
	
	private LnkParser shortCutParser;

	public IBExtendableFileChooser() {
		super();
		init();
	}

	public String getUIClassID() {
		return uiClassID;
	}

	public Insets getInsets() {
		return new Insets(12, 0, 0, 0);
	}

	/**
	 * getUI() is cast to IBExtendableFileChooserUI, so this throws ClassCastException if another
	 * UI is installed.
	 */
	public void setExtensionPanel(FCExtensionPanel ext) {
		extension = ext;

		IBExtendableFileChooserUI ui = (IBExtendableFileChooserUI) getUI();
		ui.setExtensionPanel(ext);

	}

	/**
	 * extension must be set before the dialog is shown; a null extension throws
	 * NullPointerException here.
	 */
	public int showOpenDialog(Component parent) {
		extension.onShowing();
		return super.showOpenDialog(parent);
	}
	
	public int showDialog(Component parent, String text) {
		extension.onShowing();
		return super.showDialog(parent, text);
	}
	
	/**
	 * Runs from the constructor, so the shortcut parser and file view exist before any file is
	 * listed.
	 */
	protected void init() {
		setShortCutParser(LnkParser.getShortCutParser());
		setFileView(new ShortcutFileView(shortCutParser));
	}
	
	
	
	/**
	 * @return the shortCutParser
	 */
	public LnkParser getShortCutParser() {
		return shortCutParser;
	}

	/**
	 * Set LnkParser to help this file chooser work with shortcut files.
	 * 
	 * @param parser the shortCutParser to set
	 */
	public void setShortCutParser(LnkParser parser) {
		LnkParser old = shortCutParser;
		shortCutParser = parser;
		firePropertyChange("ShortCutParserChangedProperty", old, shortCutParser);
	}



	/**
	 * Override this method to accept directory shortcuts (*.lnk)
	 */
	public boolean accept(File f) {
		boolean isAccepted = super.accept(f);
		// A shortcut the filter rejects is still shown when it points to a directory, so the user
		// can go through it.
		if(!isAccepted && shortCutParser != null && shortCutParser.isLinkFile(f)) {
			if(shortCutParser.isLinkedFileDirectory(f)) {
				return true;
			}
		}
		return isAccepted;
	}
	
	/**
	 *  If the selected file is a shortcut, resolve it: a directory target is
	 *  opened, any other target replaces the selection before approving.
	 */
	public void approveSelection() {
		// Shortcut resolving is skipped when directories may be selected and when no parser is
		// set.
		if (shortCutParser != null && getFileSelectionMode() == FILES_ONLY) {
			File selectedFile = getSelectedFile();
			if(shortCutParser.isLinkFile(selectedFile)) {
				File linkedTo = shortCutParser.getLinkedToFile(selectedFile);
				if(linkedTo != null) {
					if(linkedTo.isDirectory()) {
						// Returning here leaves the dialog open in the target folder instead of
						// approving the shortcut itself.
						setCurrentDirectory(linkedTo);
						return; // we need to chose different file and approve such selection
					} else if(!linkedTo.equals(selectedFile)) {
						setSelectedFile(linkedTo);
					}
				}
			}
		}
		
		super.approveSelection();
	}
	
	protected JDialog createDialog(Component parent) throws HeadlessException {
        // The dialog name is only set when it is missing; a failure is printed and the dialog is
        // still returned.
        JDialog createdDlg = super.createDialog(parent);
        try {
            String currentFileChooserName = this.getName();
            if (currentFileChooserName == null || 
                currentFileChooserName.length() == 0) 
            {
                //name isn't specified
                createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
            } else {
                //we use the specified value of the file chooser dialog name
                createdDlg.setName(currentFileChooserName);
            }
        } catch (Exception e) {
    		e.printStackTrace();	    		
	   	}	
    	return createdDlg;
    }

}
