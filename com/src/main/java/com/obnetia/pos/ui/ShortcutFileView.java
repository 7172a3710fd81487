/*
 * Gives a file chooser a view that shows shortcut files pointing at directories with the look and
 * feel's folder-shortcut icon and lets the chooser open them, leaving detection to the LnkParser.
 */
package com.obnetia.pos.ui;

import java.io.File;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.filechooser.FileView;

public class ShortcutFileView extends FileView {

    final Icon shortCutIcon = UIManager.getIcon ("FileView.folderShortCutIcon");
    LnkParser lnkParser = null;

    public ShortcutFileView (LnkParser lp)
    {
        lnkParser = lp;
    }

    /**
     * True only when the parser reports both a link file and a directory target; any exception is
     * logged and counts as false.
     */
    protected boolean isDirLink (File f) {
        try {
            if (!lnkParser.isLinkFile (f) || !lnkParser.isLinkedFileDirectory (f))
                return false;
        }
        catch (Exception ex) {
            System.err.println ("ShortcutFileView exception caugth in isDirLink method: " + ex.getMessage ());
        ex.printStackTrace ();
            return false;
        }

        return true;
    }

    /**
     * Returning null leaves the decision to the chooser's look and feel for every other file.
     */
    public Boolean isTraversable (File f)
    {
        if (isDirLink (f))
            return new Boolean (true);

        return null;
    }

    public Icon getIcon (File f) {
	if (isDirLink (f))
	    return shortCutIcon;

	return super.getIcon (f);
    }
}
