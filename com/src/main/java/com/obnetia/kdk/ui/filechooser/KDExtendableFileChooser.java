/*
 * Shows a Swing file chooser that can follow shortcut (link) files, using the LnkParser installed
 * at construction. The same parser feeds the ShortcutFileView set in init, the filter override in
 * accept, and the selection handling in approveSelection. A link that points to a folder takes the
 * user into that folder, and a link that points to a file is swapped for its target before
 * approval. An FCExtensionPanel is stored here and also handed to the UI delegate, which must be a
 * KDExtendableFileChooserUI. The panel is notified before the open and custom dialogs are shown.
 */
package com.obnetia.kdk.ui.filechooser;

import com.obnetia.kdk.ui.plaf.KDExtendableFileChooserUI;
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
import javax.swing.JFileChooser;

public class KDExtendableFileChooser extends AbstractExtendableFileChooser
{
    /**
     * Returned by getUIClassID, so the look and feel looks up the delegate registered under this
     * key instead of the stock chooser's delegate.
     */
    private static final String uiClassID = "ExtFileChooserUI";
    /**
     * Only setExtensionPanel assigns this field. showOpenDialog and showDialog dereference it
     * without a null check, so a panel must be set before either is called.
     */
    protected FCExtensionPanel extension;
    /**
     * Set through setShortCutParser during construction. accept and approveSelection treat null as
     * "no shortcut support" and fall back to plain chooser behaviour.
     */
    private LnkParser shortCutParser;


    /**
     * Constructs an ExtendableFileChooser with shortcut support.
     */
    public KDExtendableFileChooser()
    {
        super();
        // Runs after the superclass constructor. Inside init, the parser is stored before the file
        // view is built, so the view receives the parser and not null.
        init();
    }

    public String getUIClassID()
    {
        return uiClassID;
    }


    public Insets getInsets()
    {
        // Always reports a 12-pixel top gap and zero on the other sides, whatever border the
        // component has.
        return new Insets(12, 0, 0, 0);
    }

    public void setExtensionPanel(FCExtensionPanel ext)
    {
        extension = ext;

        // The field is assigned before this cast, so if the installed delegate is some other UI
        // class, the panel is kept but a ClassCastException is thrown here.
        KDExtendableFileChooserUI ui = (KDExtendableFileChooserUI)getUI();
        ui.setExtensionPanel(ext);
    }

    public int showOpenDialog(Component parent)
    {
        // The panel is told before the dialog is created and shown, so it can prepare its state.
        // With no panel set, this throws a NullPointerException.
        extension.onShowing();
        return super.showOpenDialog(parent);
    }

    public int showDialog(Component parent, String approveButtonText)
    {
        // Same notification as showOpenDialog, for dialogs with a custom approve button text.
        extension.onShowing();
        return super.showDialog(parent, approveButtonText);
    }

    protected void init()
    {
        // setup new setShortCutParser
        setShortCutParser(LnkParser.getShortCutParser());
        // The view is built from the parser stored by the line above.
        setFileView(new ShortcutFileView(shortCutParser));
    }

    /**
     * Get Shortcuts Parser
     * 
     * @return LnkParser
     */
    public LnkParser getShortCutParser()
    {
        return shortCutParser;
    }

    /**
     * Set Shortcuts Parser
     * 
     * @param parser
     */
    public void setShortCutParser(LnkParser parser)
    {
        // The old value is captured so that listeners of the ShortCutParserChangedProperty event
        // receive both the old and the new parser. Component.firePropertyChange sends nothing when
        // the two are equal and non-null.
        LnkParser oldValue = shortCutParser;
        shortCutParser = parser;
        firePropertyChange(
            "ShortCutParserChangedProperty",
            oldValue,
            shortCutParser);
    }


    /**
     * override accept for shortcut support
     * 
     * @param f
     * @return boolean
     */
    public boolean accept(File f)
    {
        // The normal filter runs first. A link it rejects is still shown when its target is a
        // directory, so folder shortcuts stay navigable. With a "*.txt" filter, a link to a folder
        // is accepted, while a link to a .pdf file stays hidden.
        boolean isAccepted = super.accept(f);
        if (!isAccepted && shortCutParser != null
            && shortCutParser.isLinkFile(f))
        {
            isAccepted = shortCutParser.isLinkedFileDirectory(f);
        }
        return isAccepted;
    }

    /**
     * ApproveSelection with shortcuts support
     */
    public void approveSelection()
    {
        // Links are resolved only in FILES_ONLY mode. In the other modes, or without a parser, the
        // selection is approved unchanged.
        if (shortCutParser != null
            && getFileSelectionMode() == JFileChooser.FILES_ONLY)
        {
            File selectedFile = getSelectedFile();

            // Cleared only when the link points to a directory. That skips approval, so the dialog
            // stays open.
            boolean checkSelctionValidity = true;
            if (shortCutParser.isLinkFile(selectedFile))
            {
                // check if link to
                File linkedTo = shortCutParser.getLinkedToFile(selectedFile);
                // When the target cannot be resolved (null), the link file itself is approved as
                // selected.
                if (linkedTo != null)
                {
                    // For a folder target, the chooser navigates into the folder instead of
                    // closing.
                    if (linkedTo.isDirectory())
                    {
                        checkSelctionValidity = false;
                        // set current dir and do not check selection
                        setCurrentDirectory(linkedTo);
                    }
                    else if (!linkedTo.equals(selectedFile))
                    {
                        // set selected file instead of shortcut
                        setSelectedFile(linkedTo);
                    }
                }
            }
            if (checkSelctionValidity)
            {
                super.approveSelection();
            }
        }
        else
        {
            super.approveSelection();
        }
    }


    /*
         * Creates the dialog.
         */
    protected JDialog createDialog(Component parent)
        throws HeadlessException
    {
        JDialog createdDlg = super.createDialog(parent);
        // Guards against a null dialog from the superclass. Otherwise the dialog gets the shared
        // ID from BaseUIComponentsIDsDefs as its component name, so it can be found by that name.
        if (createdDlg != null)
        {
            createdDlg.setName(
                BaseUIComponentsIDsDefs.fileChooserDlg.getID());
        }
        return createdDlg;
    }
}
