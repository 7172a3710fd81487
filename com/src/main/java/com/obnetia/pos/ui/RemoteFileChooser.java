/*
 * Contract for a file chooser tied to a server name, with file listings supplied through
 * updateFilesData; callers set the root, filters, selection mode and visibility options, show a
 * dialog, then read the selection as a string.
 */
package com.obnetia.pos.ui;

import java.util.ArrayList;

public interface RemoteFileChooser
{
    /**
     *  Selection mode for files only
     */
    int FILES_ONLY                      = 1;

    /**
     *  Selection mode for directories only
     */
    int DIRECTORIES_ONLY                = 2;

    /**
     * Selection mode for both files and directories
     */
    int FILES_AND_DIRECTORIES           = 3;

    void setRoot(int index);

    int showDialog(String parent);

    int showOpenDialog();

    int showSaveDialog();

    String getSelectedFile();

    void setAcceptAllFileFilterUsed (boolean bool);

    void addChoosableFileFilter(RFileFilter filter);

    void setFileFilter(RFileFilter filter);

    /**
     * Takes FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES, that is 1, 2 or 3.
     */
    void setFileSelectionMode(int mode);

    void setShowHiddenMode(boolean show);

    void setShowFilesMode(boolean show);

    void setShowFoldersMode(boolean show);

    void updateFilesData(ArrayList files);

    void hideFilters();

    void setServerName(String serverName);
}
