/*
 * Holds one entry of an encoded APR path list: its path and whether it is enabled and searches
 * subdirectories, all false or empty by default.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

public class	APRSubPathInfo
{
    public boolean	m_enable = false;
    public String	m_aprPath = "";
    public boolean	m_searchSubDirs = false;

    public APRSubPathInfo()
    {
    }

    public APRSubPathInfo( boolean enable, String aprPath, boolean searchSubDirs )
    {
        m_enable = enable;
        m_aprPath = aprPath;
        m_searchSubDirs = searchSubDirs;
    }
}
