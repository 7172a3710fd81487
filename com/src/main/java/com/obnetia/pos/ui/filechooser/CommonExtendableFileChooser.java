package com.obnetia.pos.ui.filechooser;

import com.obnetia.pos.ui.FCExtensionPanel;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

/**
 *  A file chooser express extension of the JFileChooser class.<p>
 *  Since JFileChooser don't support extension dialogs, this class was created in order to enable adding of extension components.<p>
 *  In the first time, this class is used by the CommonFileChooserDialog Widget.<br>
 */
public class CommonExtendableFileChooser extends JFileChooser {
	/**
	 * The UI delegate is looked up under this ID instead of the standard JFileChooser one, so the
	 * setExtensionPanel and updateDirecotriesComboBox casts to CommonExtendableFileChooserUI only
	 * hold when the look and feel maps this ID to that class.
	 */
	private static final String uiClassID = "ExtFileChooserUI";
	
	/**
	 *  The assigned extension panel.<br>
	 */
	protected FCExtensionPanel extension;
	
	/**
	 *  The assigned shortcut parser for the file chooser instance.<br><br>
	 *  <b>Note:</b><br>
	 *  This field should be used only for determination of null value.<br>
	 *  The parser value get/set should be done using the get/set methods.<br>
	 */
	private LnkParser shortCutParser;

	
	/** 
	 *  Constructs a instance of this class with default parameters.<br>
	 */
	public CommonExtendableFileChooser () {
		super();
		
		// Runs after the JFileChooser constructor has installed the UI, so setFileView and the
		// property change event act on a fully built chooser.
		init();
	}

	
	//-------------------
	// JFileChooser Methods 
	//---------------------------------------------
	
   /** 
    *  Returns the UI class ID.<br>
    *  
    *  @return the UI class ID value
    */
   public String getUIClassID() {
       return uiClassID;
   }
   
	
	//-------------------
	// Extension Interface Methods 
	//---------------------------------------------
	
	/** 
	 *  Sets the assigned extension panel.<br>
	 *  @param ext the new extended panel object
	 */
	public void setExtensionPanel( FCExtensionPanel ext) {
		extension = ext;
		// Throws ClassCastException if the installed UI is not a CommonExtendableFileChooserUI.
		CommonExtendableFileChooserUI ui = ((CommonExtendableFileChooserUI) getUI());
		ui.setExtensionPanel( ext);
	}
	
	
	//-------------------
	// JFileChooser Overloaded Methods 
	//---------------------------------------------
	
	/** 
	 *  Opens a custom open file dialog.<br>
	 *  The component is used to determine the JFrame for the dialog.<br>
	 *  
	 *  @param parent the parent component
	 *  @see JFileChooser#showOpenDialog(Component)
	 */
	public int showOpenDialog( java.awt.Component parent) {
		// extension is only set through setExtensionPanel, so showing the dialog before a panel is
		// assigned throws NullPointerException.
		extension.onShowing();
		return super.showOpenDialog( parent);
	}
	
	/** 
	 *  Opens a custom show dialog.<br>
	 *  The text parameter is the custom show text string, 
	 *  and the component is used to determine the JFrame for the dialog.<br>
	 *  
	 *  @param parent the parent component
	 *  @param text the custom approved text string
	 *  @see JFileChooser#showDialog(Component, String)
	 */
	public int showDialog(Component parent, String text) {
		// Same precondition as showOpenDialog: an extension panel must have been set first, and it
		// is notified before the dialog becomes visible.
		extension.onShowing();
		return super.showDialog( parent, text);
	}
	

	@Override
	protected JDialog createDialog(Component parent) throws HeadlessException {
		JDialog createdDlg = super.createDialog( parent);
		
		try {
			// The dialog takes the chooser's name so it can be found by ID; a null or empty name
			// falls back to the shared file chooser dialog ID.
			String currentFileChooserName = this.getName();
			if ((currentFileChooserName == null) || (currentFileChooserName.length() == 0) ) {
				createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
			} else {
				createdDlg.setName(currentFileChooserName);
			}
		} catch (Exception e) {
			// A naming failure is only printed, so the dialog is still returned and shown without
			// its ID.
			e.printStackTrace();
		}
		
		return createdDlg;
	}


	
	//-------------------
	// Internal Common Methods 
	//---------------------------------------------
	
	/**
	 *  Initialize the file chooser.<br>
	 */
	protected void init() {
		// The parser is set before the file view is built, because ShortcutFileView reads the
		// field just assigned.
		this.setShortCutParser(LnkParser.getShortCutParser());
		this.setFileView(new ShortcutFileView(this.shortCutParser));
	}
	
	/**
	 *  Gets the assigned shortcut parser for the file chooser instance.<br>
	 */
	public LnkParser getShortCutParser() {
		return this.shortCutParser;
	}
	
	/**
	 *  Sets the new shortcut parser value for the file chooser instance.<br>
	 *  
	 *  @param parser the new parser value.<br>
	 */
	public void setShortCutParser(LnkParser parser) {
		LnkParser oldValue = this.shortCutParser;
		this.shortCutParser = parser;
		
		// Listeners get the old and new parser; with equal values, including null to null, the
		// standard Swing rule fires no event.
		firePropertyChange("ShortCutParserChangedProperty", oldValue, this.shortCutParser);  
	}
	
	/**
	 *  Checks whenever a file is accepted or not.<br>
	 *  A shortcut is a file extension and it won't be accepted by normal file filters.<br>
	 *  A shortcut "/" directory file is required to pass the accept filter test.<br> 
	 *  
	 *  @param f the tested file.<br>
	 */
	public boolean accept(File f) {
		boolean isAccepted = super.accept(f);
		// A shortcut that the filters reject is still listed when its target is a directory, so
		// the user can navigate through it.
		if ( !isAccepted && this.shortCutParser != null && this.shortCutParser.isLinkFile(f)) {
			if (this.shortCutParser.isLinkedFileDirectory(f))
				return true;
		}

		return isAccepted;
	}
	
	/**
	 * Overrides the default implementation to check if the selected file is a link (shortcut) file<br>
	 * If so constructs the original linked file and set it as a sellected file (and close the dialog).
	 * In this case if the file is a directory it won't be selected in the file chooser UI
	 * panel because of special implementation of the 'accept' method in the file filter.
	 * If the original file is a directory, then sets the current dir of the file chooser to the directory
	 * 
	 */
	public void approveSelection () {
		// Shortcuts are resolved only in FILES_ONLY mode; in other modes the link file itself is
		// approved.
		if ((this.shortCutParser != null) && (getFileSelectionMode() == JFileChooser.FILES_ONLY)) {
			File selectedFile = getSelectedFile(); 
			if ( this.shortCutParser.isLinkFile(selectedFile)) {
				File linkedTo = this.shortCutParser.getLinkedToFile(selectedFile);
				if (linkedTo != null) {
					// A shortcut to a directory opens that directory and returns early, leaving
					// the dialog open without approving.
					if (linkedTo.isDirectory()) {
						setCurrentDirectory(linkedTo);
						return;
					} else if ( !linkedTo.equals(selectedFile)) {
						setSelectedFile(linkedTo);
					}
				}
			}
		}
			
		super.approveSelection();
	}
	
	/**
	 *  Refreshes the entire content of the destinations combo box.<br>
	 */
	public void updateDirecotriesComboBox() {
		CommonExtendableFileChooserUI ui = (CommonExtendableFileChooserUI) getUI();
		ui.updateDirecotriesComboBox();
	}

 
}
