package com.obnetia.pos.ui;

import java.io.File;
import java.io.FileNotFoundException;

import sun.awt.shell.ShellFolder;

/** Parse shortcut File using Windows shell.
 * So the only limitation if the host desktop is not windows.
 */
class ShellFolderLnkParser extends LnkParser {

    // link files has .lnk extension
    // and to ShellFolder it's just a file
    @Override
    public boolean isLinkFile(File f) {
        // A null file is never a link, so the shell lookup is skipped.
        if (f == null)
            return false;

        // The extension check is case-sensitive, so ".LNK" is not recognised.
        return f.getPath().endsWith(".lnk");
    }
    
    /**
     * Resolves the shortcut target through the shell. On any failure it logs and returns null.
     */
    @Override
    public File getLinkedToFile(File f) {
        File linkedTo = null;
        try {
            ShellFolder sf = ShellFolder.getShellFolder(f);

            linkedTo = sf.getLinkLocation();
        }
        catch (FileNotFoundException ignore) {
            System.err.println("LnkParser: file not found");
        }
        catch (Exception ex) {
            System.err.println("LnkParser: some exception caught:");
            ex.printStackTrace(System.err);
        }
        return linkedTo;
    }
    
    /**
     * Always false, so ShortcutFileView never treats these links as directory links.
     */
    @Override
    public boolean isLinkedFileDirectory(File f) {

        return false;
    }
}
