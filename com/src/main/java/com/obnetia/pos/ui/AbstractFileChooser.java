/*
 * Base for file choosers that supplies localised messages and declares the dialog variants that
 * subclasses must implement. A static block loads the UIToolkitRes bundle for the default locale
 * once, when the class is initialised, and getTranslatedMessage looks keys up in that bundle.
 * setFileFilterShow works out from the current filters whether the filter control should be
 * visible and passes the answer to the subclass's setFilterShow.
 */
package com.obnetia.pos.ui;

import java.awt.Component;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

public abstract class AbstractFileChooser extends JFileChooser
{
    /**
     * Message key to pass to getTranslatedMessage.
     */
    public static final String FILE_ALREADY_EXISTS = "selected_file_exists";
    private static ResourceBundle res;
    static {
        Locale locale = Locale.getDefault();
        // If no bundle exists, getBundle throws MissingResourceException, which fails class
        // initialisation for this class and its subclasses.
        res = ResourceBundle.getBundle("com.obnetia.pos.ui.lang.UIToolkitRes", locale);
    }

    public AbstractFileChooser()
    {
    }

    public AbstractFileChooser(String currentDirectoryPath)
    {
       super(currentDirectoryPath);
    }

    public AbstractFileChooser(File currentDirectory)
    {
      super(currentDirectory);
    }

    public AbstractFileChooser(FileSystemView fsv)
    {
      super(fsv);
    }

    public AbstractFileChooser(File currentDirectory, FileSystemView fsv)
    {
      super(currentDirectory, fsv);
    }

    public AbstractFileChooser(String currentDirectoryPath, FileSystemView fsv)
    {
      super(currentDirectoryPath, fsv);
    }

    /**
     * Throws MissingResourceException for an unknown key; it does not return null.
     */
    public String getTranslatedMessage(String message)
    {
        return AbstractFileChooser.res.getString(message);
    }

    public abstract JButton getApproveButton();
    public abstract void setNewFolderButtonVisible(boolean visible);
    public abstract void setFileTextFieldShow(boolean show);
    public abstract String getFileTextFieldString();
    public abstract void setFilterShow(boolean show);
    public abstract void setApproveButtonManagement(boolean allow);
    public abstract void setFileName(String file_name);
    public abstract void setFileNameTextField(String name, String extension);

    public abstract int showMJArchieveDialog(Component parent, String approveButtonText, String fileNameText);
    public abstract int showPDF2GOFileChooser(Component parent, String title, String current_dir, String default_file_name, String file_extension);
    public abstract int showSJArchieveDialog(Component parent, String approveButtonText, String fileNameText, String current_dir, String extension);
    public abstract int showExportDialog(Component parent, String approveButtonText, String fileNameText);
    public abstract void setUseNativeFrame(boolean value);
    public abstract int showBrowseDialog(Component parent, String approveButtonText);
    public abstract int showFileFilerSaveDialog(Component parent, FileFilter filter);
    public abstract int check4Save(int return_code);
    public abstract void setIllegalCharsCheckStatus(boolean check_status);
    public abstract boolean getIllegalCharsCheckStatus();

    public abstract LnkParser getShortCutParser();
    public abstract void setShortCutParser(LnkParser newLnkParser);


    protected void setFileFilterShow()
    {
        // The control is hidden only when there are no choosable filters and the accept-all filter
        // is off; a chooser whose only filter is accept-all still shows it.
        FileFilter ff[] = this.getChoosableFileFilters();
        if ((ff != null && ff.length > 0) || this.isAcceptAllFileFilterUsed())
            this.setFilterShow(true);
        else
            this.setFilterShow(false);
    }
}
