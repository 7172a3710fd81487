package com.obnetia.pos.SoNET.ServerEmulator.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files whose name ends in ".xml" or ".XML".
 */
public class XMLFileFilter implements FileFilter
{
    public boolean accept(File file)
    {
        String name = file.getName();

        // Only these two exact cases match, so ".Xml" is rejected. Directories are not excluded.
        if (name.endsWith(".xml")||name.endsWith(".XML"))
            return true;
        else
            return false;
    }
}
