package com.obnetia.spire.spireworkspace.workspace;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for job files: accepts directories and the files whose
 * name ends with one of the given extensions (".pdf", "_fp"...), ignoring
 * case. A null extension list accepts every file.
 */
public class ImportFileFilter extends FileFilter
{
    private String[] m_extensions;
    private String m_description;

    public ImportFileFilter(String[] extensions, String description)
    {
        m_extensions = extensions;
        m_description = description;
    }

    public boolean accept(File f)
    {
        if (f == null)
            return false;
        // Directories are always accepted so the chooser can still open them and browse below.
        if (f.isDirectory() || m_extensions == null)
            return true;
        // Both the name and each extension are lowercased, so ".PDF" matches "scan.pdf". A null
        // entry in the array throws NullPointerException here.
        String name = f.getName().toLowerCase();
        for (int i = 0; i < m_extensions.length; i++)
        {
            if (name.endsWith(m_extensions[i].toLowerCase()))
                return true;
        }
        return false;
    }

    public String getDescription()
    {
        return m_description;
    }

    /** @return the extensions, null for all files */
    public String[] getExtensions()
    {
        return m_extensions;
    }
}
