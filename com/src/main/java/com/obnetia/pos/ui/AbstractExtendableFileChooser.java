/*
 * File chooser contract that accepts an extra FCExtensionPanel and a replaceable LnkParser. Each
 * constructor only forwards to the matching JFileChooser constructor, so every added behaviour is
 * supplied by subclasses through the abstract methods.
 */
package com.obnetia.pos.ui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

public abstract class AbstractExtendableFileChooser extends JFileChooser
{
    public AbstractExtendableFileChooser()
    {
    }

    public AbstractExtendableFileChooser(String currentDirectoryPath)
    {
        super(currentDirectoryPath);
    }

    public AbstractExtendableFileChooser(File currentDirectory)
    {
        super(currentDirectory);
    }

    public AbstractExtendableFileChooser(FileSystemView fsv)
    {
        super(fsv);
    }

    public AbstractExtendableFileChooser(File currentDirectory, FileSystemView fsv)
    {
        super(currentDirectory, fsv);
    }

    public AbstractExtendableFileChooser(String currentDirectoryPath, FileSystemView fsv)
    {
        super(currentDirectoryPath, fsv);
    }

    public abstract void setExtensionPanel(FCExtensionPanel panel);
    public abstract LnkParser getShortCutParser();
    public abstract void setShortCutParser(LnkParser newShortCutParser);
}
