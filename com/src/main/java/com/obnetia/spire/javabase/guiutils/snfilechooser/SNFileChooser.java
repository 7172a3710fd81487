/*
 * SNFileChooser is a Swing file chooser that sets up its SNFileChooserUI delegate for several
 * dialog presets: directory browse, archive, export, save and filtered open or save. It follows
 * shortcut links through an LnkParser, can reject file names containing reserved characters, and
 * checks after the save-type dialogs that the current directory is writable. Every constructor
 * runs the superclass constructor and then init. init attaches a rescanning listener to the
 * delegate's directory model and installs the shortcut parser together with a file view built from
 * it. Most setters cast getUI() to SNFileChooserUI, so that delegate must be the installed UI.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser;

import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.pos.ui.filechooser.TxtFileFilter;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.javabase.guiutils.SOptionPane;
import com.obnetia.spire.javabase.guiutils.plaf.SNFileChooserUI;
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.basic.BasicDirectoryModel;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class SNFileChooser extends AbstractFileChooser {
	
	public static final String FILE_ALREADY_EXISTS = "selected_file_exists";
	/**
	 * Returned by getUIClassID, which Swing's UIManager uses to look up the delegate class when
	 * the component installs its UI.
	 */
	private static final String uiClassID = "SNFileChooserUI";
	
	/**
	 * Applied as the preferred size only by the two filtered dialogs, showFileFilerSaveDialog and
	 * showFileFilerDialog.
	 */
	private static final Dimension SIZE = new Dimension(505, 410);
	private LnkParser mShortCutParser;
	/**
	 * Off by default. When it is true, approveSelection scans the typed file name before
	 * approving.
	 */
	private boolean mIsIllegalCharsCheckEnabled = false;

	/**
	 * Each constructor lets the superclass install the UI delegate first, because init casts that
	 * delegate.
	 */
	public SNFileChooser() {
		init();
	}

	public SNFileChooser(String currentDirPath) {
		super(currentDirPath);
		init();
	}

	public SNFileChooser(File currentDir) {
		super(currentDir);
		init();
	}

	public SNFileChooser(FileSystemView fsv) {
		super(fsv);
		init();
	}

	public SNFileChooser(File currentDir, FileSystemView fsv) {
		super(currentDir, fsv);
		init();
	}

	public SNFileChooser(String currentDirPath, FileSystemView fsv) {
		super(currentDirPath, fsv);
		init();
	}
	
	  /**
     * Returns a string that specifies the name of the UI class
     * that implements the l&f for this component.
     *
     * @return the string "SNFileChooserUI"
     */
	public String getUIClassID() {
		return uiClassID;
	}

	/**
	 * Any change to the delegate's directory model, whether a content change, an added interval or
	 * a removed interval, triggers a rescan of the current directory.
	 */
	private void refreshBugFix() {
		BasicDirectoryModel model = ((BasicFileChooserUI) getUI()).getModel();
		model.addListDataListener(new ListDataListener() {
			public void contentsChanged(ListDataEvent lde) {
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
	 * Results other than APPROVE_OPTION pass through unchanged. An approved result becomes
	 * ERROR_OPTION when both writability tests fail for the current directory, and the selected
	 * file's own folder is not checked. For example, APPROVE_OPTION in a read-only directory shows
	 * the access-denied message and returns ERROR_OPTION, while CANCEL_OPTION is returned
	 * untouched.
	 */
	public int check4Save(int showDlgResult) {
		int returnedResultValue = showDlgResult;
		if (returnedResultValue == JFileChooser.APPROVE_OPTION) {
			File currentDir = this.getCurrentDirectory();
			if (currentDir != null) {
				//	when canWrite() says no, Utils.canWriteDirectory(File file) gets the final word
				if (!currentDir.canWrite() && !Utils.canWriteDirectory(currentDir)) {
					SOptionPane.showMessageDialog(null, 
						((SNFileChooserUI) super.getUI()).getAccessDeniedErrorText(), 
						getDialogTitle(), JOptionPane.ERROR_MESSAGE);
					// The dialog has already closed at this point, so the caller receives
					// ERROR_OPTION even though the user pressed approve.
					returnedResultValue = JFileChooser.ERROR_OPTION;
				}
			}
		}
		return returnedResultValue;
	}
	
	public void setIllegalCharsCheckStatus(boolean status) {
		mIsIllegalCharsCheckEnabled = status;
	}
	
	public boolean getIllegalCharsCheckStatus() {
		return mIsIllegalCharsCheckEnabled;
	}
	
	public JButton getApproveButton() {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		return ui.getApproveButton();
	}

	public void setNewFolderButtonVisible(boolean show) {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		ui.setNewButtonShow(show);
	}

	public void setFileTextFieldShow(boolean show) {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		ui.setFileTextFieldShow(show);
	}
	
	public String getFileTextFieldString() {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		return ui.getFileTextFieldString();
	}
	
	public void setFilterShow(boolean show) {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		ui.setFilterShow(show);
	}
	
	public void setButtonsPanel(SNButtonsPanel panel) {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		ui.setButtonsPanel(panel);
	}
	
	public void setApproveButtonManagement(boolean b) {
		SNFileChooserUI ui = (SNFileChooserUI)this.getUI();
		ui.setApproveButtonManagement(b);
	}
	
	public void setFileNameTextField(String title, String name) {
		SNFileChooserUI ui = (SNFileChooserUI)this.getUI();
		ui.setFileNameTextField(title, name);
	}
	
	/**
	 * @param name - default name for target file/s 
 	 */
	public void setFileNameTextField(String name) {
		SNFileChooserUI ui = (SNFileChooserUI)this.getUI();
		ui.setFileNameTextField(name);
	}
	
	/**
	 * Sets up a single-directory picker with a new-folder button and no name field, filter combo
	 * or accept-all filter. Its result is returned without the writability check.
	 */
	public int showMJArchieveDialog(Component parent, String title, String approve) {
		((SNFileChooserUI)super.getUI()).setApproveEnabled(true);
		this.setNewFolderButtonVisible(true);
		this.setFileTextFieldShow(false);
		this.setFilterShow(false);
		this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		this.setMultiSelectionEnabled(false);
		this.setAcceptAllFileFilterUsed(false);
		this.setApproveButtonManagement(true);
		super.setDialogTitle(title);
		
		return super.showDialog(parent, approve);
	}
	
	public int showPDF2GOFileChooser(Component parent, String title, String approve, String labelName, String fileName) {
		return showSJArchieveDialog(parent, title, approve, labelName, fileName);
	}
	
	
	public void setFileName(String fileName){
		SNFileChooserUI ui=(SNFileChooserUI)this.getUI();
		ui.setFileName(fileName);
	}
	
	/**
	 * Sets up a single-file dialog with the filter shown, a labelled name field prefilled with
	 * fileName and isAutomaticlyClose turned off. Its result then goes through check4Save.
	 */
	public int showSJArchieveDialog(Component parent, String title, String approve, String labelName, String fileName) {
		((SNFileChooserUI)super.getUI()).setApproveEnabled(true);
		((SNFileChooserUI)super.getUI()).isAutomaticlyClose = false;
		this.setNewFolderButtonVisible(true);
		this.setFilterShow(true);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
		this.setMultiSelectionEnabled(false);
		this.setAcceptAllFileFilterUsed(false);

		this.setFileNameTextField(labelName, fileName);
		super.setDialogTitle(title);
		int result = super.showDialog(parent, approve);
		result = check4Save(result);
		return result;
	}
	
	public int showPDF2GOFileChooser(Component parent, String title, String fileName) {
		return showExportDialog(parent, title, fileName);
	}
	/**
	 * Calls the superclass showSaveDialog directly, not this class's override, so the name-field
	 * and filter setup of that override is skipped and check4Save runs only once.
	 */
	public int showExportDialog(Component parent, String title, String fileName) {
		((SNFileChooserUI)super.getUI()).setApproveEnabled(true);
		((SNFileChooserUI)super.getUI()).isAutomaticlyClose = false;
		this.setNewFolderButtonVisible(true);
		this.setFilterShow(true);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
		this.setMultiSelectionEnabled(false);
		this.setAcceptAllFileFilterUsed(false);
		this.setFileNameTextField(fileName);
		super.setDialogTitle(title);
		int result = super.showSaveDialog(parent);
		result = check4Save(result);
		return result;
	}
	
	/**
	 * Empty, so calling it has no effect.
	 */
	public void setUseNativeFrame(boolean b) {
	}
		
	/**
	 * The approve button text is the UI's translation of "Select".
	 */
	public int showBrowseDialog(Component parent) {
		SNFileChooserUI ui = (SNFileChooserUI)this.getUI();
		return showBrowseDialog(parent, ui.translateText("Select"));
	}
	
	/**
	 * Unlike showMJArchieveDialog, this leaves the new-folder button and the accept-all filter as
	 * they were.
	 */
	public int showBrowseDialog(Component parent, String approveButtonText) {
		((SNFileChooserUI)super.getUI()).setApproveEnabled(true);
		this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		this.setFileTextFieldShow(false);
		this.setFilterShow(false);
		this.setApproveButtonManagement(true);
		this.setMultiSelectionEnabled(false);
		return super.showDialog(parent, approveButtonText);
	}
	
	/**
	 * This override is what showSaveTxtDialog and main reach. It turns on the name field and the
	 * new-folder button, then applies the writability check to the result.
	 */
	public int showSaveDialog(Component parent) {
		this.setFileTextFieldShow(true);
		this.setNewFolderButtonVisible(true);
		this.setFileFilterShow();
		((SNFileChooserUI) super.getUI()).isTextFieldActive = true;
		int result = super.showSaveDialog(parent);
		result = check4Save(result);
		return result;
	}
	
	/**
	 * The text-file filter is set before delegating, so the save dialog opens with it selected.
	 */
	public int showSaveTxtDialog(Component parent) {
		this.setFileFilter(new TxtFileFilter());
		return showSaveDialog(parent);
	}
	
	/**
	 * Sets up a single-file save dialog with the given filter and the fixed size. Its result is
	 * returned without check4Save.
	 */
	public int showFileFilerSaveDialog(Component parent, FileFilter fileFilter) {
		this.setFileFilter(fileFilter);
		this.setPreferredSize(SIZE);
		this.setNewFolderButtonVisible(true);
		this.setFileTextFieldShow(true);
		this.setFilterShow(true);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
		((SNFileChooserUI)super.getUI()).isTextFieldActive = true;
		return super.showSaveDialog(parent);
	}
	
	/**
	 * Sets up an open-style dialog with the given filter and approve text and with approve-button
	 * management on. Its result is not passed through check4Save.
	 */
	public int showFileFilerDialog(Component parent, FileFilter fileFilter, String approveButtonText) {
		this.setFileFilter(fileFilter);
		this.setPreferredSize(SIZE);
		this.setNewFolderButtonVisible(true);
		this.setFileTextFieldShow(true);
		this.setFilterShow(true);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
		((SNFileChooserUI)super.getUI()).isTextFieldActive = true;
		this.setApproveButtonManagement(true);
		return super.showDialog(parent, approveButtonText);
	}
	
	//--------------- process main here ---------------
	public static void main(String[] args) {
		try{
			SUI ui = new SUI();
			ui.setUI();
		}catch(Exception ex){
			ex.printStackTrace();
		}

		SNFileChooser chooser = new SNFileChooser();
		chooser.showSaveDialog(null);
		System.out.println(chooser.getSelectedFile());
		
		System.exit(0);
	}
	
	/**
	 * The parser must be set before the file view is created, because ShortcutFileView is built
	 * from mShortCutParser.
	 */
	protected void init(){
		refreshBugFix();
		setShortCutParser(LnkParser.getShortCutParser());
		setFileView(new ShortcutFileView(mShortCutParser));
	}

	public LnkParser getShortCutParser(){
		return mShortCutParser;
	}

	/**
	 * Fires "ShortCutParserChangedProperty" with the old and new parser so that listeners can
	 * react to the swap.
	 */
	public void setShortCutParser(LnkParser parser){
		LnkParser oldValue = mShortCutParser;
		mShortCutParser = parser;
		firePropertyChange("ShortCutParserChangedProperty", oldValue, mShortCutParser);
	}

	/**
	 * In FILES_ONLY mode, a selected link that points to a directory opens that directory and
	 * approval stops. A link to a different file replaces the selection and approval continues.
	 * When the check is enabled, the UI's real file name is then scanned, and the first of the
	 * nine reserved characters found shows a translated error and returns without approving, so
	 * the dialog stays open. For example, "a:b.txt" stops at index 1.
	 */
	@Override
	public void approveSelection(){
		if(mShortCutParser != null && getFileSelectionMode() == JFileChooser.FILES_ONLY){
			File selectedFile = getSelectedFile();
			if(mShortCutParser.isLinkFile(selectedFile)){
				File linkedTo = mShortCutParser.getLinkedToFile(selectedFile);
				// A null target leaves the link file itself selected, and it is approved normally.
				if(linkedTo != null){
					if(linkedTo.isDirectory()){
						setCurrentDirectory(linkedTo);
						return;
					}else if(!linkedTo.equals(selectedFile)){
						setSelectedFile(linkedTo);
					}
				}
			}
		}
		if (mIsIllegalCharsCheckEnabled) {
			SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
			String currentFileName = ui.getRealFileName();
			if( currentFileName != null ) {
				char[] chars = currentFileName.toCharArray();
				for( int i = 0; i < chars.length; i++ )	{
					if( chars[ i ] == '\\' ||
						chars[ i ] == '/' ||
						chars[ i ] == ':' ||
						chars[ i ] == '*' ||
						chars[ i ] == '?' ||
						chars[ i ] == '"' ||
						chars[ i ] == '>' ||
						chars[ i ] == '<' ||
						chars[ i ] == '|' ) {
						final String message = ui.translateText("illegal_characters"); 
						SOptionPane.showMessageDialog( null, message, getDialogTitle(), JOptionPane.ERROR_MESSAGE );
						return;
					}
				}
			}
		}
		super.approveSelection();
	}

	/**
	 * Links to directories are accepted even when the superclass rejects them, so they remain
	 * visible and can be opened.
	 */
	@Override
	public boolean accept(File f){
		boolean isAccepted = super.accept(f);
		if(!isAccepted && mShortCutParser != null && mShortCutParser.isLinkFile(f) 
			&& mShortCutParser.isLinkedFileDirectory(f))
		{
			return true;
		}
		return isAccepted;
	}

	/**
	 * Names the dialog after the chooser's name when one is set, and otherwise uses the shared
	 * fileChooserDlg ID. Any failure while naming is printed, and the dialog is still returned.
	 */
	@Override
	protected JDialog createDialog(Component parent) throws HeadlessException{
		JDialog createdDlg = super.createDialog(parent);
		try{
			String currentFileChooserName = getName();
			if(currentFileChooserName != null && currentFileChooserName.length() != 0){
				createdDlg.setName(currentFileChooserName);
			}else{
				createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return createdDlg;
	}
	
	/**
	 * Translation is delegated to the installed UI's translateText.
	 */
	public String getTranslatedMessage(String message) {
		SNFileChooserUI ui = (SNFileChooserUI) this.getUI();
		return ui.translateText(message);
	}
}
