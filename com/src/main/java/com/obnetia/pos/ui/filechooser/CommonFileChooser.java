package com.obnetia.pos.ui.filechooser;

import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.ui.filechooser.plaf.CommonFileChooserUI;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.basic.BasicDirectoryModel;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 *  An extended JFileChooser class.<br>
 */
public class CommonFileChooser extends AbstractFileChooser {

	/**
	 * Public key constant; nothing in this class reads it.
	 */
	public static final String FILE_ALREADY_EXISTS = "selected_file_exists";

		private static final String uiClassID = "CommonFileChooserUI";
		/**
		 * Preferred size used only by the filter dialogs, 505 by 410 pixels.
		 */
		private static final Dimension SIZE = new Dimension(505, 410);
		
		
		/**
		 *  The assigned shortcut parser for the file chooser instance.<br><br>
		 *  <b>Note:</b><br>
		 *  This field should be used only for determination of null value.<br>
		 *  The parser value get/set should be done using the get/set methods.<br>
		 */
		private LnkParser mShortCutParser;
	
		/**
		 * Off by default, so approveSelection skips the file name character check unless
		 * setIllegalCharsCheckStatus(true) is called.
		 */
		private boolean mIsIllegalCharsCheckEnabled = false;
		private UIToolkit mUIToolkit = UIToolkit.getUIToolkit();
		
		/** 
		 *  Constructs a instance of this class with default parameters.<br>
		 */
		public CommonFileChooser () {
			// The no-argument constructor calls super() implicitly, so the UI is installed before
			// init runs, as in the other constructors.
			init();
		}

		
		/** 
		 *  Constructs a instance of this class with default parameters.<br>
		 *  
		 *  @param currentDirPath the current directory path which will be used to set initial current directory in the constructed file chooser.<br> 
		 *  @see JFileChooser#JFileChooser(String)
		 */
		public CommonFileChooser (String currentDirPath) {
			super(currentDirPath);
			init();
		}

		/** 
		 *  Constructs a instance of this class with default parameters.<br>
		 *  
		 *  @param currentDir the current File which will be used to set initial current directory in the constructed file chooser.<br> 
		 *  @see JFileChooser#JFileChooser(File)
		 */
		public CommonFileChooser (File currentDir) {
			super(currentDir);
			init();
		}
		
		/** 
		 *  Constructs a instance of this class with default parameters.<br> 
		 *  
		 *  @param fsv the FileSystemView which will be used to set initial value of the file system view in the constructed file chooser.<br> 
		 *  @see JFileChooser#JFileChooser(FileSystemView)
		 */
		public CommonFileChooser (FileSystemView fsv) {
			super(fsv);
			init();
		}

		/** 
		 *  Constructs a instance of this class with default parameters.<br> 
		 *  
		 *  @param currentDir the current File which will be used to set initial current directory in the constructed file chooser.<br> 
		 *  @param fsv the FileSystemView which will be used to set initial value of the file system view in the constructed file chooser.<br> 
		 *  @see JFileChooser#JFileChooser(File, FileSystemView)
		 */
		public CommonFileChooser (File currentDir, FileSystemView fsv) {
			super(currentDir, fsv);
			init();
		}

		/** 
		 *  Constructs a instance of this class with default parameters.<br> 
		 *  
		 *  @param currentDirPath the current directory path which will be used to set initial current directory in the constructed file chooser.<br> 
		 *  @param fsv the FileSystemView which will be used to set initial value of the file system view in the constructed file chooser.<br> 
		 *  @see JFileChooser#JFileChooser(String, FileSystemView)
		 */
		public CommonFileChooser (String currentDirPath, FileSystemView fsv) {
			super(	currentDirPath,  fsv);
			init();
		}

		// ------------------
		// Common Methods
		// ---------------------------------------------

		/**
		 *  Initialize the file chooser.<br>
		 */
		protected void init() {
			// Must run after the UI is installed, because it casts it to BasicFileChooserUI to
			// reach the directory model.
			refreshBugFix();
			// The parser is set before the file view is built, because ShortcutFileView reads
			// mShortCutParser.
			setShortCutParser(LnkParser.getShortCutParser());
			this.setFileView(new ShortcutFileView(this.mShortCutParser));
		}

		/**
		 *  Gets the assigned shortcut parser for the file chooser instance.<br>
		 */
		public LnkParser getShortCutParser() {
			return this.mShortCutParser;
		}

		/**
		 *  Sets the new shortcut parser value for the file chooser instance.<br>
		 *  
		 *  @param parser the new parser value.<br>
		 */
		public void setShortCutParser(LnkParser parser) {
			LnkParser oldValue = this.mShortCutParser;
			this.mShortCutParser = parser;
			
			firePropertyChange("ShortCutParserChangedProperty", oldValue, this.mShortCutParser);  
		}
	
	   /** 
	    *  Returns the UI class ID.<br>
	    *  
	    *  @return the UI class ID value
	    */
	   public String getUIClassID() {
	       return uiClassID;
	   }
	   
	   /**
		 * Rescans the current directory whenever the directory model changes,
		 * in order to detect changes in the file system. <br>
		 */
		private void refreshBugFix() {
			// Throws ClassCastException if the installed UI does not extend BasicFileChooserUI.
			BasicDirectoryModel model = ((BasicFileChooserUI) getUI()).getModel();
			model.addListDataListener(new ListDataListener() {
				public void contentsChanged(ListDataEvent lde) {
					// Each model change rescans the current directory, so files created or deleted
					// outside the dialog show up.
					rescanCurrentDirectory();
				}
	
				public void intervalAdded(ListDataEvent e) {
					rescanCurrentDirectory();
				}
	
				public void intervalRemoved(ListDataEvent e) {
					rescanCurrentDirectory();
				}
			});
		}
		
		/**
	     *  Check if the dialog result is selected file and is selected the approve button is pressed.<br>
	     *  Also check if the file can be written. <br>
	     *  
	     *  @param showDlgResult the result of the dialog show process.<br>
	     */
	    public int check4Save(int showDlgResult) {
	    	
	    	int returnedResultValue = showDlgResult;
	    	
	    	if ( returnedResultValue == JFileChooser.APPROVE_OPTION){ // approve button was pressed
	            File currentDir = getCurrentDirectory();
	            // Access is denied only when both File.canWrite and Utils.canWriteDirectory return
	            // false; a null current directory is never treated as an error.
	            if ((currentDir != null) && (!currentDir.canWrite()) && (Utils.canWriteDirectory(currentDir) == false) ) {
	            	// The error dialog has no parent component and uses the chooser's dialog
	            	// title.
	            	this.mUIToolkit.showMessageDialog(null, 
	            						((CommonFileChooserUI) super.getUI()).getAccessDeniedErrorText(), 
	            						getDialogTitle(), 
	            						JOptionPane.ERROR_MESSAGE);   
	            	
	            	// set as an error result for the show dialog
	            	returnedResultValue = JFileChooser.ERROR_OPTION;            	
	            }
	    	}                    
	    	
	    	// Results other than APPROVE_OPTION pass through unchanged.
	    	return returnedResultValue;
	    }
	    
	    
	    /**
		 *  Submit an enable / disable illegal chars directive. <br>
		 *  
		 *  @param status the new illegal chars check status.<br>
		 */
		public void setIllegalCharsCheckStatus( boolean status) {
			this.mIsIllegalCharsCheckEnabled = status;
		}

		public boolean getIllegalCharsCheckStatus() {
			return this.mIsIllegalCharsCheckEnabled;
		}
		
		/**
		 *  Provides approve button.<br>
		 */
		public JButton getApproveButton() {
	        CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
	        return ui.getApproveButton();
	    }
	    
	    /**
		 *  Shows or hides the new folder button in the file chooser dialog.<br>
		 *  
		 *  @param show the show/hide flag.<br>
		 */
		public void setNewFolderButtonVisible( boolean show) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setNewButtonShow( show);
		}
		
	    /**
		 *  Shows or hides the file text field in the file chooser dialog.<br>
		 *  
		 *  @param show the show/hide flag.<br>
		 */
		public void setFileTextFieldShow( boolean show) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setFileTextFieldShow( show);
		}

		/**
		 *  Gets the name of the file.<br>
		 */
		public String getFileTextFieldString() {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			return ui.getFileTextFieldString( );
		}
		
		/**
		 *  Shows or hides the file type combo box in the file chooser dialog.<br>
		 *  
		 *  @param show the show/hide flag.<br>
		 */
		public void setFilterShow( boolean show) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setFilterShow( show);
		}
		
		/**
		 *  Sets the dialog buttons panel (consists of approve and cancel buttons).<br>
		 */
		public void setButtonsPanel( JPanel panel) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setButtonsPanel( panel);
		}
			
		
		/**
		 *  Enable or disable the approve button.<br>
		 *  In addition, provides information for correct management of
		 *  the approve button behavior during selection changing.<br>
		 *  
		 *  @param b the new enable setting<br>
		 */
		public void setApproveButtonManagement( boolean b) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setApproveButtonManagement( b);
		}
		
		/**
		 *  Sets the file name to the file text field.<br>
		 *  
		 *  @param fileName the file name.<br>
		 */
		public void setFileName(String fileName) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setFileName(fileName);
		}
	   
		/**
		 *  Sets a title and default file name for the file text field in the file chooser dialog.<br>
		 *  
		 *  @param title the title to be set.<br>
		 *  @param name the file text field value.<br>
		 */
		public void setFileNameTextField(String title, String name) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setFileNameTextField( title, name);
		}

		/**
		 *  Sets a default file name for the file text field in the file chooser dialog.<br>
		 *  
		 *  @param name the file text field value.<br>
		 */
		public void setFileNameTextField( String name) {
			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
			ui.setFileNameTextField( name);
		}
	   
		/**
		 *  Opens a directory chooser dialog for multiple job archive executing.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  @param title the dialog title.<br>
		 *  @param approve the approve button text.<br>
		 */
		public int showMJArchieveDialog(	Component parent, 
						 					String title, String approve) {
		
			CommonFileChooserUI lUI = (CommonFileChooserUI) super.getUI();
			
			// The approve button is enabled before the dialog opens, since only a directory is
			// picked and no file name is typed.
			lUI.setApproveEnabled(true);
			
			setNewFolderButtonVisible( true);
			setFileTextFieldShow( false);
			setFilterShow( false);
			// Directories only and no accept-all filter, so the listing contains only folders.
			setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY);
			setMultiSelectionEnabled(false);
			setAcceptAllFileFilterUsed(false);
			setApproveButtonManagement(true);
		
			super.setDialogTitle(title);
	
			// Unlike the single job dialog, no write check is applied to the result.
			return super.showDialog(parent, approve);
		}

		/**
		 *  Opens the file chooser dialog in the same way as showSJArchieveDialog.<br>
		 */
		public int showPDF2GOFileChooser(Component parent, String title, String approve, String labelName, String fileName) {
			// Same behaviour and settings as the single job archive dialog.
			return showSJArchieveDialog(parent, title, approve, labelName, fileName);
		}

		
		/**
		 *  Opens the file chooser dialog for single job archive executing.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  @param title the dialog title.<br>
		 *  @param approve the approve button default text.<br>
		 *  @param labelName the file text label.<br>
		 */
		public int showSJArchieveDialog(	Component parent, 
											String title, String approve,
											String labelName, String fileName) {
		
			((CommonFileChooserUI) super.getUI()).setApproveEnabled(true);
			((CommonFileChooserUI) super.getUI()).isAutomaticlyClose = false;
			
			setNewFolderButtonVisible( true);
			setFilterShow( true);
			// Files only, so approveSelection resolves any shortcut selection.
			setFileSelectionMode( JFileChooser.FILES_ONLY);
			setMultiSelectionEnabled(false);
			setAcceptAllFileFilterUsed(false);
			setFileNameTextField( labelName, fileName);
		
			super.setDialogTitle(title);

			int result = super.showDialog(parent, approve);
			
			// check for approve button result (and write access to the current directory)
			result = check4Save(result);
            
			return result;
			
		}
		
		/**
		 *  Opens the file chooser save dialog in the same way as showExportDialog.<br>
		 */
		public int showPDF2GOFileChooser(Component parent, String title, String fileName) {
			// Same behaviour as showExportDialog.
			return showExportDialog(parent, title, fileName);
		}

		
		/**
		 *  Opens the file chooser save dialog for export.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  @param title the dialog title.<br>
		 */
		public int showExportDialog(	Component parent, String title, String fileName) {

			((CommonFileChooserUI) super.getUI()).setApproveEnabled(true);
			((CommonFileChooserUI) super.getUI()).isAutomaticlyClose = false;
			setNewFolderButtonVisible( true);
			setFilterShow( true);
			setFileSelectionMode( JFileChooser.FILES_ONLY);
			setMultiSelectionEnabled(false);
			setAcceptAllFileFilterUsed(false);
			
			// A single-argument overload that sets only the default file name, with no label text.
			setFileNameTextField( fileName);
							
			super.setDialogTitle(title);
			
	        // Calls the JFileChooser save dialog directly, skipping this class's showSaveDialog
	        // override and its setup, and then applies check4Save itself.
	        int result = super.showSaveDialog(parent);
	        
	        // check for approve button result (and write access to the current directory)
			result = check4Save(result);
	        
			return result;
		}
		
		/**
		 * Not supported; does nothing.
		 */
		public void setUseNativeFrame(boolean b) {
		}

	
		/**
		 *  Opens a common approve button labeled file browser dialog.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  
		 *  @return  the return state of the file chooser on popdown or the error.<br>
		 *  @see JFileChooser#showDialog(Component, String). 
		 */
		public int showBrowseDialog( Component parent) {

			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();

			
			// The approve text comes from the UI's translation of the "Select" key.
			return showBrowseDialog(parent, ui.translateText( "Select"));
		}
		
		/**
		 *  Opens a custom show dialog.<br>
		 *  The text parameter is the custom show text string, 
		 *  and the component is used to determine the JFrame for the dialog.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  @param approveButtonText the custom approve button text.<br>
		 *  @return  the return state of the file chooser on popdown or the error.<br>
		 *  @see JFileChooser#showDialog(Component, String)
		 */
		public int showBrowseDialog( Component parent, String approveButtonText) {

			((CommonFileChooserUI) super.getUI()).setApproveEnabled(true);
			// Directories only; the file name field and the filter combo box are hidden because
			// they do not apply.
			setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			setFileTextFieldShow(false);
			setFilterShow( false);
			setApproveButtonManagement( true);
			setMultiSelectionEnabled( false);

			return super.showDialog( parent, approveButtonText);
		}
	   
		
		/**
		 *  Opens a save dialog.<br>
		 *  The component is used to determine the JFrame for the dialog.<br>
		 *  
		 *  @param parent the parent component. 
		 */
		public int showSaveDialog(Component parent) {
			
			setFileTextFieldShow(true);
			setNewFolderButtonVisible(true);
			// Not defined in this class.
			setFileFilterShow();
			((CommonFileChooserUI) super.getUI()).isTextFieldActive = true;
			
	        // Calls the JFileChooser version, so check4Save below is applied exactly once.
	        int result = super.showSaveDialog(parent);
	        
	        result = check4Save(result);
	        
			return result;
		}

		
		
		/**
		 *  Opens a save dialog for txt files.<br>
		 *  The component is used to determine the JFrame for the dialog.<br>
		 *  
		 *  @param parent the parent component. 
		 */
		public int showSaveTxtDialog(Component parent) {
			// The filter is set before showSaveDialog, which then shows the filter combo box and
			// the text field.
			setFileFilter(new TxtFileFilter());
	        return showSaveDialog(parent);
		}
		
		/**
		 *  Opens a common dialog with a defined file filter.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  @param fileFilter the file filter to be used.<br>  
		 */
		public int showFileFilerSaveDialog(Component parent, FileFilter fileFilter) {

			setFileFilter( fileFilter);
			setPreferredSize( SIZE);
			setNewFolderButtonVisible(true);
			setFileTextFieldShow(true);
			setFilterShow( true);
			setFileSelectionMode(JFileChooser.FILES_ONLY);
			((CommonFileChooserUI) super.getUI()).isTextFieldActive = true;
			
			// No check4Save here, so a directory that cannot be written still returns
			// APPROVE_OPTION.
			return super.showSaveDialog( parent);
		}
		
		/**
		 *  Opens a common dialog with a defined file filter.<br>
		 *  
		 *  @param parent the parent component.<br>
		 *  @param fileFilter the file filter to be used.<br>  
		 *  @param approveButtonText the select button name.<br>  
		 */
		public int showFileFilerDialog(Component parent, FileFilter fileFilter, String approveButtonText) {

			setFileFilter( fileFilter);
			setPreferredSize( SIZE);
			setNewFolderButtonVisible(true);
			setFileTextFieldShow(true);
			setFilterShow( true);
			setFileSelectionMode(JFileChooser.FILES_ONLY);
			((CommonFileChooserUI) super.getUI()).isTextFieldActive = true;
			setApproveButtonManagement( true);
			
			return super.showDialog( parent, approveButtonText);
	        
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
			// Shortcut resolution runs before the character check, so a shortcut to a directory
			// only changes directory and is never checked.
			if ((this.mShortCutParser != null) && (getFileSelectionMode() == JFileChooser.FILES_ONLY)) {
				File selectedFile = getSelectedFile(); 
				if ( this.mShortCutParser.isLinkFile(selectedFile)) {
					File linkedTo = this.mShortCutParser.getLinkedToFile(selectedFile);
					if (linkedTo != null) {
						// A shortcut to a directory opens that directory, and the dialog stays
						// open.
						if (linkedTo.isDirectory()) {
							setCurrentDirectory(linkedTo);
							return;
						} else if ( !linkedTo.equals(selectedFile)) {
							setSelectedFile(linkedTo);
						}
					}
				}
			}
			
			//check if the selected file name contains characters like \ / : * ? " < > |
			if( this.mIsIllegalCharsCheckEnabled == true) {
				final CommonFileChooserUI ui = (CommonFileChooserUI) getUI();
				// Checks the name typed in the UI field, not the resolved shortcut target; a null
				// name passes.
				String currentFileName = ui.getRealFileName();
				if( currentFileName != null) {
					char [] chars = currentFileName.toCharArray();
					for( int i=0; i<chars.length; i++) {
						if( chars[i] == '\\' || chars[i] == '/' || chars[i] == ':' || chars[i] == '*' || chars[i] == '?' ||
							chars[i] == '\"' || chars[i] == '>' || chars[i] == '<' || chars[i] == '|') {
							String message = ui.translateText("illegal_characters");
							this.mUIToolkit.showMessageDialog(null, message, getDialogTitle(), JOptionPane.ERROR_MESSAGE);
							// The first illegal character shows the error and blocks approval,
							// leaving the dialog open.
							return;
						}
					}
				}
			}
			super.approveSelection();
		}
		
		/**
		 * Checks if the specified file is accepted by this file filer.<br>
		 * If the file is a link - return true info about it depends from the original file.
		 */
		public boolean accept(File f) {
			boolean isAccepted = super.accept(f);
			if ( !isAccepted && this.mShortCutParser != null && this.mShortCutParser.isLinkFile(f)) {
				// A shortcut that the filters reject is still listed when its target is a
				// directory, so the user can navigate through it.
				if (this.mShortCutParser.isLinkedFileDirectory(f))
					return true;
			}

			return isAccepted;
		}

		@Override
		protected JDialog createDialog(Component parent) throws HeadlessException {
			
			JDialog createdDlg = super.createDialog( parent);
			
			// The border is applied before naming, so a naming exception cannot leave the dialog
			// without its border.
			this.mUIToolkit.setDefaultWindowBorder(createdDlg);
			
			try {
				String currentFileChooserName = this.getName();
				// A null or empty chooser name falls back to the shared file chooser dialog ID.
				if ((currentFileChooserName == null) || (currentFileChooserName.length() == 0) ) {
					createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
				} else {
					createdDlg.setName(currentFileChooserName);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return createdDlg;
		}

		/**
		 * Gets the translation of specified message.<br>
		 */
		@Override
		public String getTranslatedMessage(String message) {

			CommonFileChooserUI ui = (CommonFileChooserUI) getUI();

			return ui.translateText(message);
		}
		
}
