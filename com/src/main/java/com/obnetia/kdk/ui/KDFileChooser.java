/*
 * A file chooser that forwards its show/hide options to KDFileChooserUI by casting getUI(). It
 * offers preset dialog modes (directory archive, file archive, export, browse, save) and follows
 * Windows-style shortcut files through an LnkParser. Every constructor calls the superclass, then
 * refreshBugFix to hook the directory model, then init to install the shortcut parser and a
 * ShortcutFileView. Save-type dialogs pass their result through check4Save, which turns an
 * approval into ERROR_OPTION when the current directory is not writable. The option setters change
 * the instance, so settings made by one show method carry over into later calls on the same
 * chooser.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.pos.ui.UIToolkit;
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

public class KDFileChooser extends AbstractFileChooser {

    private static final String uiClassID = "KDFileChooserUI";

    /**
     * Preferred size applied only by showFileFilerSaveDialog.
     */
    private static final Dimension SIZE = new Dimension(505, 410);
    
    /**
     * Set by init. While it is null, approveSelection and accept skip all shortcut handling.
     */
    private LnkParser mShortCutParser;
  
    public KDFileChooser() {
        
        super();
 
        // This must run after the superclass constructor, because it needs the UI delegate to be
        // installed already.
        refreshBugFix();

        init();

    } /* KDFileChooser */

    public KDFileChooser(String currentDirPath) {

        super(currentDirPath);
 
        refreshBugFix();
        
        init();

    } /* KDFileChooser */

    public KDFileChooser(File currentDir) {

        super(currentDir);
 
        refreshBugFix();

        init();
        
    } /* KDFileChooser */

    public KDFileChooser(FileSystemView fsv) {

        super(fsv);
        
        refreshBugFix();

        init();
        
    } /* KDFileChooser */

    public KDFileChooser(File currentDir, FileSystemView fsv) {
        
        super(currentDir, fsv);
 
        refreshBugFix();

        init();
        
    } /* KDFileChooser */

    public KDFileChooser(String currentDirPath, FileSystemView fsv) {

        super(currentDirPath, fsv);
        
        refreshBugFix();

        init();
        
    } /* KDFileChooser */

    public String getUIClassID() {
        return uiClassID;
    }

    // Rescans the current directory whenever the directory model changes.
    private void refreshBugFix() {

        // The cast assumes the installed UI derives from BasicFileChooserUI; any other UI throws
        // ClassCastException here.
        BasicDirectoryModel model =
                ((BasicFileChooserUI) getUI()).getModel();

        // Any change to the directory listing, whether contents changed, items added or items
        // removed, triggers a rescan of the current directory.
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
     * This and the following setters and getters only delegate to KDFileChooserUI, so they share
     * the same cast requirement.
     */
    public JButton getApproveButton() {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        return ui.getApproveButton();
    }

    public void setNewFolderButtonVisible(boolean show) {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setNewButtonShow(show);
    }

    public void setFileTextFieldShow(boolean show) {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setFileTextFieldShow(show);
    }

    public String getFileTextFieldString() {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        return ui.getFileTextFieldString();
    }

    public void setFilterShow(boolean show) {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setFilterShow(show);
    }

    public void setButtonsPanel(JPanel panel) {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setButtonsPanel(panel);
    }

    public void setApproveButtonManagement(boolean b) {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setApproveButtonManagement(b);
    }

    public void setFileName(String fileName){
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setFileName(fileName);
    }

    public void setFileNameTextField(String title, String name) {
        KDFileChooserUI ui = (KDFileChooserUI) getUI();
        ui.setFileNameTextField(title, name);
    }

    /**
     * Single-directory picker with no file-name field, filter or new-folder button. It returns the
     * raw showDialog result without check4Save.
     */
    public int showMJArchieveDialog(Component parent, String title,
            String approve) {

        ((KDFileChooserUI)super.getUI()).setApproveEnabled(true);
        
        setNewFolderButtonVisible(false);
        setFileTextFieldShow(false);
        setFilterShow(false);
        setFileSelectionMode(JFileChooser. DIRECTORIES_ONLY);
        setMultiSelectionEnabled(false);
        setAcceptAllFileFilterUsed(false);
        setApproveButtonManagement(true);

        super.setDialogTitle(title);
        
        return super.showDialog(parent, approve);

    } // showMJArchieveDialog

    public int showPDF2GOFileChooser(Component parent, String title,String approve,
                                     String labelName, String fileName) {
        return showSJArchieveDialog(parent, title, approve, labelName, fileName);
    }

    /**
     * Single-file picker with the filter shown, a labelled name field preset to fileName and
     * automatic closing turned off. An approval is then checked for write access by check4Save.
     */
    public int showSJArchieveDialog(Component parent, String title,
                                    String approve,
                                    String labelName, String fileName) {

        ((KDFileChooserUI)super.getUI()).setApproveEnabled(true);
        ((KDFileChooserUI)super.getUI()).isAutomaticlyClose = false;
        
        setNewFolderButtonVisible(false);
        setFileTextFieldShow(false);
        setFilterShow(true);
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        setMultiSelectionEnabled(false);
        setAcceptAllFileFilterUsed(false);
        setFileNameTextField(labelName, fileName);

        super.setDialogTitle(title);

        int result = super.showDialog(parent, approve);
        
        result =  check4Save(result);

        return result;

    } // showSJArchieveDialog

    /**
     * This calls super.showSaveDialog directly, bypassing this class's override, so the text-field
     * settings made there are not applied. The result still goes through check4Save.
     */
    public int showExportDialog(Component parent, String title, String fileName) {
    
        ((KDFileChooserUI)super.getUI()).setApproveEnabled(true);
        ((KDFileChooserUI)super.getUI()).isAutomaticlyClose = false;
        
        setNewFolderButtonVisible(true);
        setFilterShow(true);
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        setMultiSelectionEnabled(false);
        setAcceptAllFileFilterUsed(false);
        setFileName(fileName);
                
        super.setDialogTitle(title);

        int result = super.showSaveDialog(parent);

        result =  check4Save(result);

        return result;

    } // showExportDialog

    public void setUseNativeFrame(boolean b) {

    }

    /**
     * Directory browser whose approve button text is supplied by the caller. The result is not
     * passed through check4Save.
     */
    public int showBrowseDialog(Component parent, String approveButtonText) {

        ((KDFileChooserUI)super.getUI()).setApproveEnabled(true);
        setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        setFileTextFieldShow(false);
        setFilterShow(false);
        setApproveButtonManagement(true);
        setMultiSelectionEnabled(false);

        return showDialog(parent, approveButtonText);
    }

    /**
     * Turns on the file-name field and the new-folder button before the standard save dialog, then
     * rejects approval in an unwritable directory.
     */
    public int showSaveDialog(Component parent) {

        setFileTextFieldShow(true);
        setNewFolderButtonVisible(true);
        setFileFilterShow();
        ((KDFileChooserUI) super.getUI()).isTextFieldActive = true;
        int result = super.showSaveDialog(parent);

        result =  check4Save(result);

        return result;
    }

    /**
     * The filter may be null, as main passes. This path returns the save result without
     * check4Save.
     */
    public int showFileFilerSaveDialog(Component parent, FileFilter fileFilter) {

        setFileFilter(fileFilter);
        setPreferredSize(SIZE);
        setNewFolderButtonVisible(true);
        setFileTextFieldShow(true);
        setFilterShow(true);
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        ((KDFileChooserUI) super.getUI()).isTextFieldActive = true;
        setApproveButtonManagement(true);

        return super.showSaveDialog(parent);

    }
    
    /**
     * Only APPROVE_OPTION is examined. The error box, with a null parent, appears and the result
     * becomes ERROR_OPTION only when both File.canWrite and Utils.canWriteDirectory report false.
     * A null current directory passes unchanged.
     */
    public int check4Save(int showDlgResult) {

        int returnedResultValue = showDlgResult;

        if (returnedResultValue == JFileChooser.APPROVE_OPTION) {

            File currentDir = getCurrentDirectory();

            if ((currentDir != null) && (!currentDir.canWrite()) &&
                    (!Utils.canWriteDirectory(currentDir))) {

                JOptionPane.showMessageDialog(null, ((KDFileChooserUI) super.getUI()).getAccessDeniedErrorText(),
                        getDialogTitle(), JOptionPane.ERROR_MESSAGE);

                returnedResultValue = JFileChooser.ERROR_OPTION;
            }
        }
        return returnedResultValue;
    }
    
    /**
     * Turns the reserved-character check in approveSelection on or off; it is off by default.
     */
    public void setIllegalCharsCheckStatus(boolean status) {
        mIsIllegalCharsCheckEnabled = status;
    }
    
    public boolean getIllegalCharsCheckStatus() {
        
        return mIsIllegalCharsCheckEnabled;
    }
    
    private boolean mIsIllegalCharsCheckEnabled = false;

    /**
     * Manual entry point: installs the skin, shows the filtered save dialog with no filter, then
     * exits the JVM.
     */
    public static void main(String[] args) {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        KDFileChooser chooser = new KDFileChooser();
        chooser.showFileFilerSaveDialog(null, null);
        System.exit(0);
    }
    

    /**
     * The parser is installed through the setter so a property change fires, and it must be set
     * before the file view is built from mShortCutParser.
     */
    protected void init(){
        setShortCutParser(LnkParser.getShortCutParser());
        setFileView(new ShortcutFileView(mShortCutParser));
    }

    /**
     * Return the shortcut parser used by this <code>KDFileChooser</code>.
     * @return the instance of <code>LnkParser</code> used by this <code>KDFileChooser</code>.
     */
    public LnkParser getShortCutParser(){
        return mShortCutParser;
    }
    
    /**
     * Set the instance of <code>LnkParser</code> used by this <code>KDFileChooser</code>.
     * 
     * @param parser the <code>LnkParser</code> to set
     */
    public void setShortCutParser(LnkParser parser){
        LnkParser oldValue = mShortCutParser;
        mShortCutParser = parser;
        // Listeners receive the old and new parser; as usual for firePropertyChange, nothing fires
        // when both are equal and non-null.
        firePropertyChange("ShortCutParserChangedProperty", oldValue, mShortCutParser);
    }

    /**
     * This method handles ApproveSelection method of <b>FileChooser</b>, checking 
     * if the selected file is a shortcut (.lnk) and a directory, in which case it does 
     * not perform the default behavior, and open the selected shortcut instead.
     */
    public void approveSelection() {
        if(mShortCutParser != null){
            // Shortcuts are resolved only in files-only mode. A link to a directory navigates
            // there and returns without approving, while a link to a file replaces the selection
            // and approval continues.
            if (getFileSelectionMode() == JFileChooser.FILES_ONLY) {
                File selectedFile = getSelectedFile();
                if (mShortCutParser.isLinkFile(selectedFile)) {
                    File linkedTo = mShortCutParser.getLinkedToFile(selectedFile);
                    if(linkedTo != null){
                        if(linkedTo.isDirectory()){                        
                            setCurrentDirectory(linkedTo);
                            return;
                        }
                        if(!linkedTo.equals(selectedFile))
                            setSelectedFile(linkedTo);
                    }
                }
            }        
        }
        
        // If any of \ / : * ? " < > | appears in the typed name, an error box is shown and the
        // method returns before super.approveSelection, so nothing is approved. For example,
        // "a:b.txt" stops at index 1.
        if (mIsIllegalCharsCheckEnabled) {
            
            KDFileChooserUI ui = (KDFileChooserUI) getUI();
            String currentFileName = ui.getRealFileName();
            
            if (currentFileName != null) {
                
                char[] chars = currentFileName.toCharArray();
                
                for (int i = 0; i < chars.length; i++) {
                    if (chars[i] == '\\' ||
                            chars[i] == '/' ||
                            chars[i] == ':' ||
                            chars[i] == '*' ||
                            chars[i] == '?' ||
                            chars[i] == '\"' ||
                            chars[i] == '>' ||
                            chars[i] == '<' ||
                            chars[i] == '|') {

                        String message = ui.translateText("illegal_characters");

                        JOptionPane.showMessageDialog(null, message,
                                getDialogTitle(), JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }                    
            }
        }
        
        super.approveSelection();
    }
    
    /**
     * This method extends the original <code>FileChooser's</code> accept method, in order to check if the
     * input file is a shortcut (.lnk) and a directory. In such a case, it returns premature <b>true</b>
     * value, in order to allow modifications on FileChooser's model to enable the shortcut listings.
     * 
     * @param f File object to check for acceptance
     */
    public boolean accept(File f) {
        // Shortcuts to directories are accepted even when the active filter rejects them, so they
        // stay listed and can be opened.
        boolean isAccepted = super.accept(f);
        if(!isAccepted && mShortCutParser != null){
            if(mShortCutParser.isLinkFile(f)){
                if(mShortCutParser.isLinkedFileDirectory(f)){
                    return true;
                }
            }
        }
        return isAccepted;
        
    }
    
    /**
     * The created dialog gets a fixed component name and the toolkit's default window border
     * before it is returned.
     */
    protected JDialog createDialog(Component parent) throws HeadlessException {
        JDialog createdDlg = super.createDialog(parent);
        if (createdDlg != null) {
            createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
        }
        UIToolkit ui = UIToolkit.getUIToolkit();
        ui.setDefaultWindowBorder(createdDlg);
        return createdDlg;
    }
}
