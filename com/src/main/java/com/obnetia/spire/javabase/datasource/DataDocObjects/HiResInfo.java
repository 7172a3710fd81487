/*
 * Describes one resolution by index, name, status and path, each read lazily from the source data
 * group and cached in a field. Every getter first calls initAllInfo, which on the first call reads
 * all four values through the group's reader; later getter calls return the cached field,
 * re-reading only while it is still null. Setters replace the cached value and pass it to the
 * inherited setXxxParam helper.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

/**
 * Contains description of resolution
 */
public class HiResInfo extends ComplexObject
{
    public HiResInfo()
    {
        super();
        m_init = false;
    }

    protected void initAllInfo()
    {
        if ( !m_init )
        {
            IDataGroup tempGroup = m_sourceGroup;
            try
            {
                // Set before the getters run because each getter calls initAllInfo again; without
                // it that call would re-enter this block and recurse.
                m_init = true;
                m_sourceGroup = ( ( DataGroup ) tempGroup ).GetDataGroupReader();
                getIndex();
                getName();
                getStatus();
                getPath();
                m_sourceGroup = tempGroup;
            }
            catch ( Exception e )
            {
                m_sourceGroup = tempGroup;
            }
            // Set again so that a failed read, such as a group that is not a DataGroup, is not
            // retried; fields still null are then read directly from the source group by later
            // getter calls.
            m_init = true;
        }
    }

    /**
     * Number of resolution
     */
    public Integer getIndex()
    {
        initAllInfo();
        if ( m_Index == null )
           m_Index = getIntParam( "Index" );
        return m_Index;
    }

    /**
     * Number of resolution
     */
    public void setIndex( Integer Index )
    {
        // The cache holds its own Integer copy of the value; null clears it, so the next getIndex
        // reads the parameter again.
        if ( Index == null )
            m_Index = null;
        else
            m_Index = new Integer( Index.intValue() );
        setIntParam( "Index", Index );
    }

    /**
     * Resolution Name
     */
    public String getName()
    {
        initAllInfo();
        if ( m_Name == null )
           m_Name = getStringParam( "Name" );
        return m_Name;
    }

    /**
     * Resolution Name
     */
    public void setName( String Name )
    {
        if ( Name == null )
            m_Name = null;
        else
            m_Name = new String( Name );
        setStringParam( "Name", Name );
    }

    /**
     * Status of resolution
     */
    public Boolean getStatus()
    {
        initAllInfo();
        if ( m_Status == null )
           m_Status = getBooleanParam( "Status" );
        return m_Status;
    }

    /**
     * Status of resolution
     */
    public void setStatus( Boolean Status )
    {
        if ( Status == null )
            m_Status = null;
        else
            m_Status = new Boolean( Status.booleanValue() );
        setBooleanParam( "Status", Status );
    }

    public String getPath()
    {
        initAllInfo();
        if ( m_Path == null )
           m_Path = getStringParam( "Path" );
        return m_Path;
    }

    public void setPath( String Path )
    {
        if ( Path == null )
            m_Path = null;
        else
            m_Path = new String( Path );
        setStringParam( "Path", Path );
    }

    /**
     * Number of resolution
     */
    protected Integer m_Index;
    /**
     * Resolution Name
     */
    protected String m_Name;
    /**
     * Status of resolution
     */
    protected Boolean m_Status;
    protected String m_Path;
    protected boolean m_init;

}
