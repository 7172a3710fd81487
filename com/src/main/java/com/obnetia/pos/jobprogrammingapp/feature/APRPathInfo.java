/*
 * Encodes a list of APRSubPathInfo entries into one string and parses it back. Each entry becomes
 * two flag characters, '+' or '-' for enabled and for search-subdirectories, followed by its path
 * and then ';'. The constructor builds m_aprPath from a Vector of entries. getAprSubPathCollection
 * turns such a string back into entries, and getAprPathDisplayStr keeps only the paths of entries
 * not marked off.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import java.util.Vector;

public class APRPathInfo
{
    /**
     * These two flags and m_button are stored as given and are never written into m_aprPath.
     */
    public boolean	m_enableInputFolder = true;
    public boolean	m_searchInputSubDirs = true;
    public String	m_aprPath = null;
    public int		m_button = 0;

    private static char	OPTION_ON  = '+';
    private static char	OPTION_OFF = '-';
    private static char	PATH_DELIMITER = ';';

    public static int	APR_EDITOR_RETURN_OK = 0;
    public static int	APR_EDITOR_RETURN_CANCEL = 1;

    /**
     * Every element of subPathCollection must be an APRSubPathInfo. Example: entries (enabled,
     * "C:\in", no subdirs) and (disabled, "D:\x", subdirs) give "+-C:\in;-+D:\x;". A path must not
     * contain ';', or parsing splits it.
     */
    public APRPathInfo( boolean enableInputFolder, boolean searchInputSubDirs, Vector subPathCollection, int button )
    {
        m_enableInputFolder		= enableInputFolder;
        m_searchInputSubDirs	= searchInputSubDirs;

        APRSubPathInfo subPathInfo = null;
        m_aprPath = "";
        for ( int i=0; i<subPathCollection.size(); i++ )
        {
            subPathInfo = (APRSubPathInfo)subPathCollection.elementAt( i );

            m_aprPath +=  subPathInfo.m_enable ? OPTION_ON : OPTION_OFF;
            m_aprPath +=  subPathInfo.m_searchSubDirs ? OPTION_ON : OPTION_OFF;
            m_aprPath +=  subPathInfo.m_aprPath;
            m_aprPath += PATH_DELIMITER;
        }

        m_button = button;
    }

    public static Vector getAprSubPathCollection( String aprPath )
    {
        Vector subPathCollection = new Vector();

        int beginIndex = 0;
        int endIndex   = 0;
        if( aprPath == null || aprPath.length() <= 0 )
            return subPathCollection;

        APRSubPathInfo subPathInfo = null;
        while( true )
        {
            endIndex = aprPath.indexOf( PATH_DELIMITER, beginIndex );
            // Stops at an empty segment such as ";;", or when no ';' follows, so text after the
            // last ';' is dropped.
            if (endIndex <= beginIndex )
                break;

            subPathInfo = new APRSubPathInfo();
            String path = aprPath.substring( beginIndex, endIndex );

            int headIndex = 0;
            // Flags are optional. Without them both flags stay false and the whole segment becomes
            // the path.
            if( path.charAt( 0 ) == OPTION_ON || path.charAt( 0 ) == OPTION_OFF )
            {
                subPathInfo.m_enable = path.charAt( 0 ) == OPTION_ON ? true : false;
                headIndex ++;

                if( path.charAt( 1 ) == OPTION_ON || path.charAt( 1 ) == OPTION_OFF )
                {
                    subPathInfo.m_searchSubDirs = path.charAt( 1 ) == OPTION_ON ? true : false;
                    headIndex ++;
                }
            }

            subPathInfo.m_aprPath = path.substring( headIndex, path.length() );
            subPathCollection.addElement( subPathInfo );

            beginIndex = endIndex + 1;
            if( beginIndex >= aprPath.length() )
                break;
        }

        return subPathCollection;
    }

    public static String getAprPathDisplayStr( String aprPath )
    {
        String aprPathDisplayStr = "";

        int beginIndex = 0;
        int endIndex   = 0;
        if( aprPath == null || aprPath.length() <= 0 )
            return aprPathDisplayStr;

        String path = "";
        int headIndex = 0;
        while( true )
        {
            endIndex = aprPath.indexOf( PATH_DELIMITER, beginIndex );
            if (endIndex <= beginIndex )
                break;

            path = aprPath.substring( beginIndex, endIndex );

            headIndex = 0;
            if( path.charAt( 0 ) == OPTION_ON || path.charAt( 0 ) == OPTION_OFF )
            {
                headIndex ++;

                if( path.charAt( 1 ) == OPTION_ON || path.charAt( 1 ) == OPTION_OFF )
                    headIndex ++;
            }

            // Only a leading '-' hides a segment, so one with no flag characters is still shown.
            // For "+-C:\in;-+D:\x;" the result is "C:\in;".
            if( path.charAt( 0 ) != OPTION_OFF )
            {
                aprPathDisplayStr += path.substring( headIndex, path.length() );
                aprPathDisplayStr += PATH_DELIMITER;
            }

            beginIndex = endIndex + 1;
            if( beginIndex >= aprPath.length() )
                break;
        }

        return aprPathDisplayStr;
    }
}
