/*
 * Builds a file chooser whose display toggles are forwarded to its DFFileChooserUI delegate, with
 * preset dialog modes for directory browsing, archive selection, export and saving. Each
 * constructor runs the superclass constructor, clears the illegal-character flag, attaches a
 * listener that rescans the directory on every model change, and then installs a shortcut parser
 * and a matching file view. After some dialogs close, check4Save turns an approval into an error
 * when the current directory cannot be written. On approval, approveSelection first resolves
 * shortcut files to their targets, then optionally rejects file names with reserved characters,
 * and only then lets the superclass approve.
 */
package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.plaf.DFFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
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
 * Class is a default realisetion of IFileChooser for DFL UI
 * 
 */
public class DFFileChooser extends AbstractFileChooser {
        /**
         * Default UIClassID
         */
        private static final String uiClassID = "DFFileChooserUI";
        
        /**
         * Preferred size of 505 by 410 pixels, applied only by showFileFilerSaveDialog.
         */
        private static final Dimension SIZE      = new Dimension(505, 410);
        
        /**
         * Parser for shortcut files, shared by init, approveSelection and accept; while it is
         * null, approveSelection and accept skip all shortcut handling.
         */
        private LnkParser mShortCutParser;
        /**
         * When true, approveSelection refuses a file name containing any of nine reserved
         * characters; every constructor starts it as false.
         */
        private boolean   mIsIllegalCharsCheckEnabled;
        
        /**
         * Constructor
         */
        public DFFileChooser(){
                // refreshBugFix reads the UI delegate, so it must come after the superclass
                // constructor has installed one. init then sets up the shortcut parser before the
                // view that uses it; the five constructors below keep the same order.
                super();
                mIsIllegalCharsCheckEnabled = false;
                refreshBugFix();
                init();
        }
        
        /**
         * Constructor
         *
         * @param currentDirectoryPath specifies current directory
         */
        public DFFileChooser(final String currentDirectoryPath){
                super(currentDirectoryPath);
                mIsIllegalCharsCheckEnabled = false;
                refreshBugFix();
                init();
        }
        
        /**
         * Constructor
         *
         * @param currentDirectory specifies current directory
         */
        public DFFileChooser(final File currentDirectory){
                super(currentDirectory);
                mIsIllegalCharsCheckEnabled = false;
                refreshBugFix();
                init();
        }
        
        /**
         * Constructor
         *
         * @param fsv File System View
         */
        public DFFileChooser(final FileSystemView fsv){
                super(fsv);
                mIsIllegalCharsCheckEnabled = false;
                refreshBugFix();
                init();
        }
        
        /**
         * Constructor
         *
         * @param currentDirectory specifies current directory
         * @param fsv File System View
         */
        public DFFileChooser(final File currentDirectory, final FileSystemView fsv){
                super(currentDirectory, fsv);
                mIsIllegalCharsCheckEnabled = false;
                refreshBugFix();
                init();
        }
        
        /**
         * Constructor
         *
         * @param currentDirectory specifies current directory
         * @param fsv File System View
         */
        public DFFileChooser(final String currentDirectory, final FileSystemView fsv){
                super(currentDirectory, fsv);
                mIsIllegalCharsCheckEnabled = false;
                refreshBugFix();
                init();
        }
        
        
        /**
         * UIClassID getter - Is needed for correct loading of L&F library
         *
         * @return UIClassID
         */
        @Override
        public String getUIClassID(){
                // Swing uses this ID to find the delegate class, and it has to resolve to a
                // DFFileChooserUI because most methods here cast getUI to that type.
                return uiClassID;
        }
        
        /* Rescans the current directory whenever the directory model reports a change */
        private void refreshBugFix() {
                // The cast requires the installed delegate to be a BasicFileChooserUI; a different
                // delegate throws ClassCastException during construction.
                BasicDirectoryModel model =((BasicFileChooserUI)getUI()).getModel();
                model.addListDataListener(new ListDataListener(){
                        /**
                         * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
                         */
                        public void contentsChanged(ListDataEvent lde) {
                                // All three callbacks respond the same way: any change, addition
                                // or removal in the model triggers a rescan of the current
                                // directory.
                                rescanCurrentDirectory();
                        }

                        /**
                         * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
                         */
                        public void intervalAdded(ListDataEvent e) {
                                rescanCurrentDirectory();
                        }

                        /**
                         * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
                         */
                        public void intervalRemoved(ListDataEvent e) {
                                        rescanCurrentDirectory();
                        }
                });
        }

        
        /**
         * Method returns currently used approveButton
         *
         * @return  Approve JButton
         */
        @Override
        public JButton getApproveButton() {
                // Like the setters below, this only forwards to the delegate, so the cast throws
                // ClassCastException if the look and feel installed a different delegate type.
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
            return ui.getApproveButton();
        }


       /**
         * Sets "New Directory" button visibility
         *
         * @param   isVisible Determines if "New Directory" button must be visible or not
         */
        @Override
        public void setNewFolderButtonVisible(final boolean isVisible) {
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setNewButtonShow(isVisible);
        }
        
        /**
         * shows\hide file name text field on dialog
         */
        @Override
        public void setFileTextFieldShow(boolean status){
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setFileTextFieldShow(status);
        }
        
        /**
         * @return string in filename text field in dialog
         */
        @Override
        public String getFileTextFieldString() {
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                return ui.getFileTextFieldString();
        }

        /**
         * shows\hide file filter combox on dialog
         */
        @Override
        public void setFilterShow(boolean status){
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setFilterShow(status);
        }
        
        /**
         * @param panel
         */
        public void setButtonsPanel(JPanel panel) {
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setButtonsPanel(panel);
        }

        /**
         * sets automatic approve/cancel button management on dialog
         */
        @Override
        public void setApproveButtonManagement(boolean isAutomaticlyManagement) {
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setApproveButtonManagement(isAutomaticlyManagement);
        }

        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#setFileName(java.lang.String)
         */
        @Override
        public void setFileName(String filename) {
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setFileName(filename);
        }
        
        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#setFileNameTextField(java.lang.String, java.lang.String)
         */
        @Override
        public void setFileNameTextField(String label, String fileName) {
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                ui.setFileNameTextField(label, fileName);
        }

        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#showMJArchieveDialog(java.awt.Component, java.lang.String, java.lang.String)
         */
        @Override
        public int showMJArchieveDialog(Component parent,final String title,final String accept) {
                ((DFFileChooserUI)super.getUI()).setApproveEnabled(true);
                // Sets up a single-selection picker for directories only, with no file name field,
                // filter box or new-folder button; the result is returned without a write-access
                // check.
                setNewFolderButtonVisible(false);
                setFileTextFieldShow(false);
                setFilterShow(false);
                setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                setMultiSelectionEnabled(false);
                setAcceptAllFileFilterUsed(false);
                setApproveButtonManagement(true);
                // The title is set before showDialog because the dialog takes its title when
                // showDialog creates it.
                super.setDialogTitle(title);
                return super.showDialog(parent,accept);
        }

        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#showPDF2GOFileChooser(java.awt.Component, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public int showPDF2GOFileChooser(
                        Component parent,
                        String title,
                        String accept,
                        String labelText,
                        String defaultValue
        ) {
                // Uses exactly the same setup and write check as showSJArchieveDialog.
                return showSJArchieveDialog(parent, title, accept, labelText, defaultValue);
        }

        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#showSJArchieveDialog(java.awt.Component, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public int showSJArchieveDialog(
                        final Component parent,
                        final String title,
                        final String accept,
                        final String labelText,
                        final String defaultValue
        ) {
                ((DFFileChooserUI)super.getUI()).setApproveEnabled(true);                                
                ((DFFileChooserUI)super.getUI()).isAutomaticlyClose = false;
                // Automatic closing is turned off before this point; files only, single selection,
                // filter shown, and the name label and default value are passed in while the text
                // field itself stays hidden.
                setNewFolderButtonVisible(false);
                setFileTextFieldShow(false);
                setFilterShow(true);
                setFileSelectionMode(JFileChooser.FILES_ONLY);
                setMultiSelectionEnabled(false);
                setAcceptAllFileFilterUsed(false);
                setFileNameTextField(labelText, defaultValue);
                super.setDialogTitle(title);
                int result = super.showDialog(parent, accept);
                // An approved result becomes ERROR_OPTION when the chosen directory is not
                // writable, so callers see one of three values.
                result = this.check4Save(result);
                return result;
        }

        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#showExportDialog(java.awt.Component, java.lang.String, java.lang.String)
         */
        @Override
        public int showExportDialog(final Component parent, final String title, final String defaultValue) {
                ((DFFileChooserUI)super.getUI()).setApproveEnabled(true);
                ((DFFileChooserUI)super.getUI()).isAutomaticlyClose = false;
                // Export dialog for single files with the new-folder button and filter shown;
                // defaultValue is given to the delegate as the initial file name.
                setNewFolderButtonVisible(true);
                setFilterShow(true);
                setFileSelectionMode(JFileChooser.FILES_ONLY);
                setMultiSelectionEnabled(false);
                setAcceptAllFileFilterUsed(false);
                setFileName(defaultValue);
                super.setDialogTitle(title);
                // This calls the superclass save dialog instead of this class's override, so the
                // write check below runs only once and the override's text-field setup is skipped.
                int result = super.showSaveDialog(parent);
                result = this.check4Save(result);
                return result;
        }

        /**
         * 
         * @param useNativeFrame
         * 
         * @see com.obnetia.pos.ui.AbstractFileChooser#setUseNativeFrame(boolean)
         */
        @Override
        public void setUseNativeFrame(boolean useNativeFrame){}
        
    /**    SpireFileChooser Browse Dialog - has no file name text field    
         * @param parent - Parent component    
         * @param approveButtonText - approve button text    
         * @return Dialog result    
         */   
        @Override
        public int showBrowseDialog(final Component parent, final String approveButtonText) {
        ((DFFileChooserUI)super.getUI()).setApproveEnabled(true);    
        // Directory browsing with no name field or filter; the approve button is managed
        // automatically.
        setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);    
                setFileTextFieldShow(false);    
                setFilterShow(false);    
                setApproveButtonManagement(true);    
            setMultiSelectionEnabled(false);    
        // Returns the raw dialog result, with no write-access check.
        return showDialog(parent, approveButtonText);    
    }    

        /**
         * Shows the save dialog and checks write access to the current directory
         */
        @Override
        public int showSaveDialog(final Component parent) {
                // Shows the name field and new-folder button, and marks the text field active on
                // the delegate before the dialog opens.
                setFileTextFieldShow(true);
                setNewFolderButtonVisible(true);
                setFileFilterShow();
                ((DFFileChooserUI)super.getUI()).isTextFieldActive = true;
                int result = super.showSaveDialog(parent);
                // Checks the current directory for write access only when the user approved.
                result = this.check4Save(result);
                return result;                          
        }


    /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#showFileFilerSaveDialog(java.awt.Component, javax.swing.filechooser.FileFilter)
         */
        @Override
        public int showFileFilerSaveDialog(Component parent, FileFilter filter) {
                // The given filter is applied first; main passes null here.
                setFileFilter(filter);
                setPreferredSize(SIZE);
                setNewFolderButtonVisible(true);
                setFileTextFieldShow(true);
                setFilterShow(true);
                setFileSelectionMode(JFileChooser.FILES_ONLY);
                ((DFFileChooserUI)super.getUI()).isTextFieldActive = true;
                setApproveButtonManagement(true);
                
                // Unlike showSaveDialog, this returns the dialog result without the check4Save
                // write test.
                return super.showSaveDialog(parent);
        }

        /**
         * @param result - 0 Save, 1 Cancel, -1 Error
         * @return 0 Save, 1 Cancel, -1 Error
         */
        @Override
        public int check4Save(int result) {
                //checking on READONLY for directory
                                
                int returnedResultValue = result;
                
                // Only an approval is examined; cancel and error results pass through unchanged.
                if(returnedResultValue == JFileChooser.APPROVE_OPTION){
                        File currentDir = getCurrentDirectory();
                        // The approval is rejected only when both tests fail: a directory where
                        // File.canWrite is false but Utils.canWriteDirectory is true is still
                        // accepted. A null directory skips the test.
                        if(currentDir!=null && ( !currentDir.canWrite() && !Utils.canWriteDirectory( currentDir ))) {
                                // The error message has no parent component and uses the chooser's
                                // dialog title as its caption.
                                JOptionPane.showMessageDialog(null,((DFFileChooserUI)super.getUI()).getAccessDeniedErrorText(),getDialogTitle(),JOptionPane.ERROR_MESSAGE);
                                // ERROR_OPTION is -1, matching the documented "-1 Error" result.
                                returnedResultValue = JFileChooser.ERROR_OPTION;
                        }
                }
                return returnedResultValue;
        }

        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#setIllegalCharsCheckStatus(boolean)
         */
        @Override
        public void setIllegalCharsCheckStatus(boolean status) {
                mIsIllegalCharsCheckEnabled = status;
        }
        
        /**
         * @see com.obnetia.pos.ui.AbstractFileChooser#getIllegalCharsCheckStatus()
         */
        @Override
        public boolean getIllegalCharsCheckStatus() {
                return mIsIllegalCharsCheckEnabled;
        }

        /**
         * Executes UI test of the file chooser dialog
         * 
         * @param argv Takes no parameters
         */
    public static void main(String[] argv) {
        // Manual check: applies the skin, opens the filtered save dialog with a null parent and
        // null filter, then ends the JVM whatever the result.
        SkinManager skinManager = SkinManager.getInstance();
        skinManager.setUI();
        DFFileChooser fileChooser = new DFFileChooser();
        fileChooser.showFileFilerSaveDialog(null,null);
        System.exit(0);
    }

    /**
     * Init this component and all it`s components
     */
    protected void init() {
            // The parser is stored, and its change event fired, before the file view is built,
            // because the view is constructed from mShortCutParser.
            setShortCutParser(LnkParser.getShortCutParser());
            ShortcutFileView fileView = new ShortcutFileView(mShortCutParser);
            setFileView(fileView);
    }

    /**
     * Getter for {@link #mShortCutParser}
     *
     * @see com.obnetia.pos.ui.AbstractFileChooser#getShortCutParser()
     */
    @Override
    public LnkParser getShortCutParser(){
            return mShortCutParser;
    }

    /**
     * Setter for {@link #mShortCutParser}.
     * Performs property change using property, which called "ShortCutParserChangedProperty"
     *
     * @see com.obnetia.pos.ui.AbstractFileChooser#setShortCutParser(com.obnetia.pos.ui.LnkParser)
     */
    @Override
    public void setShortCutParser(LnkParser shortCutParser){
            LnkParser oldValue = mShortCutParser;
            mShortCutParser = shortCutParser;
            // Listeners are notified under this property name; on the first call from init the old
            // value is null.
            firePropertyChange("ShortCutParserChangedProperty", oldValue, mShortCutParser);
    }

    /**
     * If user choosed shortcut file, override user chosen value, using value from parser.
     *
     * @see javax.swing.JFileChooser#approveSelection()
     */
    @Override
    public void approveSelection(){
            // Shortcut resolution happens only when a parser exists and the chooser accepts files
            // only; in directory modes the selection is approved as it is.
            if(mShortCutParser != null && getFileSelectionMode() == FILES_ONLY){
                    File selectedFile = getSelectedFile();
                    if(mShortCutParser.isLinkFile(selectedFile)){
                            File linkedTo = mShortCutParser.getLinkedToFile(selectedFile);
                            if(linkedTo != null){
                                    // A shortcut to a folder navigates into that folder and
                                    // returns without approving, so the dialog stays open.
                                    if(linkedTo.isDirectory()){
                                            setCurrentDirectory(linkedTo);
                                            return;
                                    }
                                    else if(!linkedTo.equals(selectedFile)){
                                            setSelectedFile(linkedTo);
                                    }
                            }
                    }
            }

            // The check runs on the name returned by the delegate's getRealFileName, not on the
            // selected File; a null name skips it.
            if(mIsIllegalCharsCheckEnabled){
                DFFileChooserUI ui = (DFFileChooserUI)getUI();
                String currentFileName = ui.getRealFileName();
                if(currentFileName != null){
                    char[] FileNameCharsSet = currentFileName.toCharArray();
                    for(int i = 0; i < FileNameCharsSet.length; ++i){
                            // The name is scanned character by character and stops at the first
                            // reserved character: for "a:b.txt" it stops at index 1 on ':'.
                            if( (FileNameCharsSet[i] == '\\')||
                                (FileNameCharsSet[i] == '/') ||
                                (FileNameCharsSet[i] == ':') ||
                                (FileNameCharsSet[i] == '*') ||
                                (FileNameCharsSet[i] == '?') ||
                                (FileNameCharsSet[i] == '\"') ||
                                (FileNameCharsSet[i] == '>') ||
                                (FileNameCharsSet[i] == '<') ||
                                (FileNameCharsSet[i] == '|')){
                                    String message = ui.translateText("illegal_characters");
                                    JOptionPane.showMessageDialog(null,message,getDialogTitle(),JOptionPane.ERROR_MESSAGE);
                                    // Returning here skips super.approveSelection, so the dialog
                                    // stays open for the user to correct the name.
                                    return;
                            }
                    }
                }
            }
            // Only a name that passes both steps reaches the normal approval, which ends the
            // dialog with APPROVE_OPTION.
            super.approveSelection();
    }

    /**
     * Takes into account, that we omce out folder from shortcut, but now
     * it seems to be just a file.
     *
     * @see javax.swing.JFileChooser#accept(java.io.File)
     */
    @Override
    public boolean accept(File f){
            // A file the filters reject is still accepted when it is a shortcut whose target is a
            // directory, so shortcuts to folders stay visible and can be followed.
            boolean isAccepted = super.accept(f);
            if(!isAccepted){
                    if(mShortCutParser != null && mShortCutParser.isLinkFile(f)){
                            if(mShortCutParser.isLinkedFileDirectory(f)){
                                    return true;
                            }
                    }
            }
            return isAccepted;
    }

    /**
     * Does the same as super, but sets properly the name of dialog, depending on, which filechooser
     * called it.
     *
     * @see javax.swing.JFileChooser#createDialog(java.awt.Component)
     */
    @Override
    protected JDialog createDialog(Component parent) throws HeadlessException {
            // The dialog gets the chooser's own name, or the default file-chooser ID when that
            // name is null or empty.
            JDialog createdDlg = super.createDialog(parent);
            try{
                    String currentFileChooserName = getName();
                    if(currentFileChooserName != null && currentFileChooserName.length() != 0){
                            createdDlg.setName(currentFileChooserName);
                    }
                    else{
                            createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
                    }
            }
            catch(Exception e){
                    // A failure while naming is only printed, and the dialog is returned either
                    // way.
                    e.printStackTrace();
            }
            return createdDlg;
    }

}
