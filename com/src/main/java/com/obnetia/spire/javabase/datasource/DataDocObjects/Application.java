/*
 * Holds an application's name, version, product, ping timeout in seconds, a table of additional
 * info and a status code and description, and converts them to and from a data-doc group. initData
 * puts the given group in the inherited m_sourceGroup and runs the inherited type check.
 * initAllInfo then copies values into the fields, and initData drops the group so the object keeps
 * only its fields. toIDataGroup writes the non-null fields back into a new or given group, and
 * equals compares the same fields one by one, treating two nulls as equal.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Hashtable;

public class Application extends ComplexObject
{
    public static final String JRE_VERSION = "JRE_VERSION";
    public static final String APPLICATION_TYPE = "APPLICATION_TYPE";
    public static final String INSTALATION_PATH = "INSTALATION_PATH";
    public static final String INSALLER_PATH = "INSALLER_PATH";
    public static final String INSTALLER_FILENAME = "INSTALLER_FILENAME";
    public static final String IS_INSALLER_PATH_RELATIVE = "IS_INSALLER_PATH_RELATIVE";
    public static final String MAIN_CLASS = "MAIN_CLASS";
    
    /**
     * CLASS_NAME is the type of the group made by the no-argument toIDataGroup and the type that
     * toIDataGroup(group) sets; GROUP_NAME is that created group's name.
     */
    public static final String CLASS_NAME = "Application";
    public static final String GROUP_NAME = "TOOL";
    
    private String m_name;
    private String m_version;
    private String m_product;
    private Integer m_pingTimeOutSec;
    /**
     * Stays null when the source has no AditionalInfo group; while null, toIDataGroup writes no
     * such group.
     */
    private Hashtable m_aditionalInfoHash;
    private Integer m_statusCode;
    private String m_statusDescription;

    /**
     * These names are shared by initAllInfo and toIDataGroup, so a group written by toIDataGroup
     * has the keys initAllInfo reads; CODE and DESCRIPTION live inside the STATUS subgroup.
     */
    private static final String NAME = "Name";
    private static final String VERSION = "Version";
    private static final String PRODUCT = "Product";
    private static final String PING_TIMEOUT = "PingTimeOutSec";
    private static final String ADITIONAL_INFO = "AditionalInfo";
    private static final String STATUS = "STATUS";
    private static final String CODE = "CODE";
    private static final String DESCRIPTION = "DESCRIPTION";

    public Application()
    {
        super();
    }

    public void initData(IDataGroup sourceGroup)
        throws ComplexObjException
    {
        initData(sourceGroup, false);
    }

    public void initData(IDataGroup sourceGroup, boolean fastInit)
        throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        // isValidType runs with m_sourceGroup already set. If it throws ComplexObjException,
        // initAllInfo is skipped and m_sourceGroup keeps the given group, because the clearing
        // step is never reached.
        isValidType();
        initAllInfo();
        // since we no not want to retain the source information for the Application object
        // we will free the space now
        m_sourceGroup = null;
    }

    // Fills the m_name, m_version, m_product, m_pingTimeOutSec, m_aditionalInfoHash
    protected void initAllInfo()
    {
        // Keeps the original group so it can be restored after the scalar reads and in the catch
        // block.
        IDataGroup tempGroup = m_sourceGroup;
        try
        {
            // The cast needs a DataGroup, and any other IDataGroup implementation throws
            // ClassCastException here. The catch reports it and leaves every field unchanged. The
            // inherited getStringParam and getIntParam calls below run while m_sourceGroup holds
            // the reader from GetDataGroupReader.
            m_sourceGroup = ((DataGroup) tempGroup).GetDataGroupReader();

            m_name = getStringParam(NAME);
            m_version = getStringParam(VERSION);
            m_product = getStringParam(PRODUCT);
            m_pingTimeOutSec = getIntParam(PING_TIMEOUT);

            // The original group is put back before the subgroup lookups, so AditionalInfo and
            // STATUS are looked up on it and not on the reader.
            m_sourceGroup = tempGroup;
            IDataGroup group = m_sourceGroup.getIDataGroupByName(ADITIONAL_INFO);

            if (group != null)
            {
                // A fresh table replaces the earlier one only when the group exists; when it is
                // absent, m_aditionalInfoHash keeps its previous value.
                m_aditionalInfoHash = new Hashtable();
                DataDocUtils.addToHash(group, m_aditionalInfoHash);
            }

            {
                IDataGroup statusGroup = m_sourceGroup.getIDataGroupByName(STATUS);

                if (statusGroup != null)
                {
                    // Once STATUS exists, both CODE and DESCRIPTION are read. An exception from
                    // either jumps to the catch, so fields set before it stay set and later ones
                    // do not.
                    m_statusCode = new Integer(statusGroup.getIDataParamByName(CODE).getIntValue());
                    m_statusDescription = statusGroup.getIDataParamByName(DESCRIPTION).getStringValue();
                }
            }
        }
        catch (Exception e)
        {
            // Puts the original group back whichever step failed; when called from initData, the
            // group is cleared right after anyway.
            m_sourceGroup = tempGroup;
            System.out.println("Application:: problem with initAllInfo() Exception message: " + e.getMessage());
        }
    }

    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;

        try
        {
            // Returns null when createIDataGroup throws; toIDataGroup(group) catches its own
            // exceptions.
            resGroup = DataDocUtils.createIDataGroup(GROUP_NAME, CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch (Exception e)
        {
            System.out.println("Application:: problem with toIDataGroup() Exception message: " + e.getMessage());
        }

        return resGroup;
    }

    public IDataGroup toIDataGroup(IDataGroup group)
    {
        try
        {
            // A null group is returned as null with nothing written.
            if (group != null)
            {
                group.setGroupType(CLASS_NAME);

                // Null fields are left out of the group, not written as empty values.
                if (m_name != null)
                    group.addIDataParam(NAME, m_name);
                if (m_version != null)
                    group.addIDataParam(VERSION, m_version);

                if (m_product != null)
                    group.addIDataParam(PRODUCT, m_product);

                if (m_pingTimeOutSec != null)
                    group.addIDataParam(PING_TIMEOUT, m_pingTimeOutSec.intValue());

                if (m_aditionalInfoHash != null)
                {
                    IDataGroup aditionalInfoGroup = group.addIDataGroup(ADITIONAL_INFO, "");
                    DataDocUtils.fillDataGroup(aditionalInfoGroup, m_aditionalInfoHash);
                }

                {
                    // STATUS is added on every call, even when both status fields are null, so the
                    // output always has this subgroup.
                    IDataGroup statusGroup = group.addIDataGroup(STATUS, "");
                    if (m_statusCode != null)
                        statusGroup.addIDataParam(CODE, m_statusCode.intValue());
                    if (m_statusDescription != null)
                        statusGroup.addIDataParam(DESCRIPTION, m_statusDescription);
                }
            }
        }
        catch (Exception e)
        {
            System.out.println("Application:: problem with toIDataGroup(IDataGroup group) Exception message: "
                    + e.getMessage());
        }

        return group;
    }

    public boolean equals(Object obj)
    {
        boolean result = false;

        try
        {
            // An obj that is not an Application, including null, gives false.
            if (obj instanceof Application)
            {
                Application app = (Application) obj;

                result = true;

                // result starts true, and the else-if chain clears it at the first field that
                // differs. A field matches when both sides are null or when this side's equals, or
                // compareHash for the table, accepts the other value.
                if (((m_name == null) && (app.m_name != null)) || ((m_name != null) && (!m_name.equals(app.m_name))))
                    result = false;
                else if (((m_version == null) && (app.m_version != null))
                        || ((m_version != null) && (!m_version.equals(app.m_version))))
                    result = false;
                else if (((m_product == null) && (app.m_product != null))
                        || ((m_product != null) && (!m_product.equals(app.m_product))))
                    result = false;
                else if (((m_pingTimeOutSec == null) && (app.m_pingTimeOutSec != null))
                        || ((m_pingTimeOutSec != null) && (!m_pingTimeOutSec.equals(app.m_pingTimeOutSec))))
                    result = false;
                else if (((m_aditionalInfoHash == null) && (app.m_aditionalInfoHash != null))
                        || (m_aditionalInfoHash != null) && (!compareHash(m_aditionalInfoHash, app.m_aditionalInfoHash)))
                    result = false;
                else if (((m_statusCode == null) && (app.m_statusCode != null))
                        || ((m_statusCode != null) && (!m_statusCode.equals(app.m_statusCode))))
                    result = false;
                else if (((m_statusDescription == null) && (app.m_statusDescription != null))
                        || ((m_statusDescription != null) && (!m_statusDescription.equals(app.m_statusDescription))))
                    result = false;
            }
        }
        catch (Exception e)
        {
            System.out.println("Application:: problem with equals() Exception message: " + e.getMessage());
        }

        return result;
    }

    public String getName()
    {
        return m_name;
    }


    public void setName(String name)
    {
        this.m_name = name;
    }


    public String getVersion()
    {
        return m_version;
    }


    public void setVersion(String version)
    {
        this.m_version = version;
    }


    public String getProduct()
    {
        return m_product;
    }


    public void setProduct(String product)
    {
        m_product = product;
    }


    public Integer getPingTimeOutSec()
    {
        return m_pingTimeOutSec;
    }


    public void setPingTimeOutSec(Integer pingTimeOutSec)
    {
        m_pingTimeOutSec = pingTimeOutSec;
    }


    /**
     * Returns the stored table itself, so changes the caller makes show up in later toIDataGroup
     * output.
     */
    public Hashtable getAditionalInfo()
    {
        return m_aditionalInfoHash;
    }
    
    /**
     * Stores the given table by reference; passing null makes toIDataGroup skip the AditionalInfo
     * group.
     */
    public void setAditionalInfo(Hashtable aditionalInfo)
    {
        m_aditionalInfoHash = aditionalInfo;
    }


    public Integer getStatusCode()
    {
        return m_statusCode;
    }


    public void setStatusCode(Integer statusCode)
    {
        m_statusCode = statusCode;
    }


    public String getStatusDescription()
    {
        return m_statusDescription;
    }


    public void setStatusDescription(String statusDescription)
    {
        m_statusDescription = statusDescription;
    }


    public static void main(String[] args)
    {
        new Application();
    }
}
