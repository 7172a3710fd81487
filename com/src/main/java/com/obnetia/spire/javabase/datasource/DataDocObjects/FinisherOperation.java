/*
 * Holds one finisher operation's name, existence, status, availability and type, loaded from a
 * data group and written back to one. initData points m_sourceGroup at the given group,
 * initAllInfo reads each parameter through the inherited getXxxParam helpers, and m_sourceGroup is
 * cleared afterwards, so the object keeps no link to its source. toIDataGroup either builds a
 * fresh group or fills one passed in. Equality and the display text both rest on the operation
 * name alone, the text being looked up in a resource bundle.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;

/**
 * Information about finisher opeartions with printing job
 */
public class FinisherOperation extends ComplexObject implements Serializable
{
    public static final String CLASS_NAME = "FinisherOperation";

    /**
     * Parameter names shared by initAllInfo for reading and toIDataGroup for writing, so a group
     * written here can be read back by the same keys.
     */
    private static String OPERATION_NAME = "OperationName";
    private static String EXIST = "Exist";

    private static String STATUS = "Status";
    private static String AVAILABLE = "Available";

    private static String TYPE = "Type";


    /**
     * Defaults apply until initData runs; exist, status and available keep them when their
     * parameter is missing, while the name and type are overwritten with whatever the read
     * returns.
     */
    private String m_operationName    = "";
    private Boolean   m_exist         = new Boolean( false );
    private Integer m_status          = new Integer( 0 );
    private Boolean   m_available     = new Boolean( false );
    private Integer m_type            = new Integer( 0 );

    public FinisherOperation()
    {
    }
    public FinisherOperation(FinisherOperation finOper)
    {

    }

    public void intByCopy(FinisherOperation finOper)
    {

    }

    public String getOperationName()
    {
        return m_operationName;
    }

    public boolean isExists()
    {
        // Unboxes the stored Boolean; initAllInfo only ever replaces it with a non-null value, so
        // it stays non-null from its default.
        return m_exist;
    }

    public boolean isAvailable()
    {
        return m_available;
    }

    public int getStatus()
    {
        return m_status;
    }

    public Integer getType()
    {
        return m_type;
    }

    public void initData(IDataGroup sourceGroup)
            throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        initAllInfo();
        m_sourceGroup = null;
    }

    protected void initAllInfo()
    {
        IDataGroup tempGroup = m_sourceGroup;
        try
        {

            // A DataGroup is read through its reader; any other group is read directly. The
            // original group is put back afterwards, also when a read throws, in which case fields
            // read before the failure keep their new values and the rest keep their old ones.
            if ( tempGroup instanceof DataGroup )
            {
                m_sourceGroup = ( ( DataGroup ) tempGroup ).GetDataGroupReader();
            }
            else
            {
                m_sourceGroup = tempGroup;
            }
            m_operationName = getStringParam( OPERATION_NAME);
            // A missing param returns null, and the default is then kept.
            Boolean exist   = getBooleanParam( EXIST         );
            if ( exist != null ) m_exist = exist;

            Integer status  = getIntParam( STATUS        );
            if ( status != null ) m_status = status;
            Boolean available = getBooleanParam( AVAILABLE     );
            if ( available != null ) m_available = available;

            m_type          = getIntParam( TYPE          );

            m_sourceGroup = tempGroup;
        }
        catch ( Exception e )
        {
        e.printStackTrace();
            m_sourceGroup = tempGroup;
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // A null name gives empty text; otherwise the name is used as a resource bundle key, and
        // any failure of the lookup returns the raw name.
        if(m_operationName == null)
        return "";

        try
        {
            return m_resourceBundle.getString(m_operationName);
        }
        catch(Exception ex)
        {
            return m_operationName;
        }
    }

    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;
        try
        {
            // Creates a group named after the class with an empty type; if creation throws, the
            // stack trace is printed and null is returned.
            resGroup = DataDocUtils.createIDataGroup("FinisherOperation", "");
            resGroup = toIDataGroup(resGroup);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return resGroup;
    }

    public IDataGroup toIDataGroup(IDataGroup group)
    {
        try
        {
            if (group != null)
            {
                group.setGroupType("");
                group.addIDataParam(OPERATION_NAME, m_operationName);
                group.addIDataParam(EXIST, m_exist.booleanValue());

                group.addIDataParam(STATUS, m_status.intValue());
                group.addIDataParam(AVAILABLE, m_available.booleanValue());

                // Only the type can be null here.
                if(m_type != null)
                {
                    group.addIDataParam(TYPE, m_type.intValue());
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return group;
    }
    public boolean equals(Object obj)
    {

        boolean result = false;
        try
        {
            if(obj instanceof FinisherOperation)
            {
                FinisherOperation tempFinOper = (FinisherOperation) obj;
                // Only the operation names are compared; if this name is null the resulting
                // exception is caught and false is returned, and an argument that is not a
                // FinisherOperation also gives false.
                return (m_operationName.equals(tempFinOper.m_operationName));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }


}
