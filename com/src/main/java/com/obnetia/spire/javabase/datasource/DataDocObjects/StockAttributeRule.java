package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

/**
 * <PRE>
 * Title:		StockAttributeRule
 * Description: This class is a direct representation
 *              of the correspondent group in the job ticket
 *
 *              <Group Type="StockAttributeRules">
                        <Group Name="MediaSize" Type="StockAttributeRule">
                            <Param Name="Priority1" Writable="Y" Type="String" Mode="In"><![CDATA[SIMPLEX]]></Param>
                            <Param Name="Priority2" Writable="Y" Type="String" Mode="In"><![CDATA[Backside is upper right]]></Param>
                            <Param Name="Index" Writable="Y" Type="Integer" Mode="In">9</Param>
                        </Group>
                    </Group>

 *
 * <Param Name="Priority1" Writable="Y" Type="String" Mode="In"
 *
 * Priority 1 determines whether this stock is suitable for simplex or duplex jobs.
 * The value for Priority 1 attribute is either SIMPLEX or DUPLEX
 *
 * Priority 2 determines orientation parameters
 * The value for Priority 2 attribute is one of the
 * following string values, "Backside is upper right"
 * and "Backside is lower left"
 *
 *
 * 	<Param Name="Index" Writable="Y" Type="Integer" Mode="In">Index</Param>
 *  returns index of this stock
 *
 *
 * </PRE>
 */
public class StockAttributeRule extends ComplexObject
{
    protected String m_Priority1 = null;
    protected String m_Priority2 = null;
    /**
     * Cached values; null means "not read yet", so a param that is genuinely absent is looked up
     * again on every get.
     */
    protected Integer m_Index = null;
    protected String m_Name = null;

    protected boolean m_init = false;

    /**
     * No-param Constructor
     */
    public StockAttributeRule()
    {

    }

    /**
     * Constructs StockAttributeRule from an UPS
     */
    public StockAttributeRule(UPS obj)
    {
        // Passes the UPS to the superclass constructor.
        super(obj);
    }

    protected void initAllInfo()
    {
        // The flag is set before the getters run below, so their nested initAllInfo calls return
        // at once instead of recursing.
        if (!m_init)
        {
            // The source group is swapped for its reader while values load and restored
            // afterwards, even on failure.
            IDataGroup tempGroup = m_sourceGroup;

            try
            {
                m_init = true;

                // get the stock group
                m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();

                // init values

                getPriority1();
                getPriority2();
                getIndex();

                m_sourceGroup = tempGroup;
            }
            catch (Exception e)
            {
                m_sourceGroup = tempGroup;
            }

            m_init = true;
        }
    }

    /**
     * This method returns name of this stock attribute rule
     *
     * @return String
     */
    public String getName()
    {
        // Cached after the first call; fails with a NullPointerException when there is no source
        // group.
        if(m_Name == null)
            m_Name = m_sourceGroup.getName();

        return m_Name;
    }

    /**
     * This method returns the Priority1 attribute of this stock attribute rule
     *
     * @return String
     */
    public String getPriority1()
    {
        // init it
        initAllInfo();

        // Only the first non-null read is cached; a set value wins over the group.
        if (m_Priority1 == null)
        m_Priority1 = getStringParam("Priority1");

        return m_Priority1;
    }

    /**
     * This method sets the Priority1 attribute of this stock attribute rule
     *
     * @param value String
     */
    public void setPriority1(String value)
    {
        if(value == null)
        {
            m_Priority1 = null;
        }
        else
        {
            // Stores its own copy of the string, and the param is updated with the same value,
            // including null.
            m_Priority1 = new String(value);
        }
        setStringParam("Priority1", value);
    }

    /**
     * This method returns the Priority2 attribute of this stock attribute rule
     *
     * @return String
     */
    public String getPriority2()
    {
        // init it
        initAllInfo();

        if (m_Priority2 == null)
        m_Priority2 = getStringParam("Priority2");

        return m_Priority2;
    }

    /**
     * This method sets the Priority2 attribute of this stock attribute rule
     *
     * @param value String
     */
    public void setPriority2(String value)
    {
        if(value == null)
        {
            m_Priority2 = null;
        }
        else
        {
            m_Priority2 = new String(value);
        }
        setStringParam("Priority2", value);
    }

    /**
     * This method returns Index attribute of this stock attribute rule
     * the index of this stock attribute rule
     *
     * @return Integer
     */
    public Integer getIndex()
    {
        // init it
        initAllInfo();

        if (m_Index == null)
            m_Index = getIntParam("Index");

        return m_Index;
    }

    /**
     * This method sets Index attribute of this stock attribute rule
     * the index of this stock attribute rule set
     *
     * @param value Integer
     */
    public void setIndex(Integer value)
    {
        if(value == null)
        {
            m_Index = null;
        }
        else
        {
            // Stores its own Integer copy alongside the param.
            m_Index = new Integer(value.intValue());
        }
        setIntParam("Index", value);
    }


    /**
     * This method returns the name of the source group, or an empty string if there is none
     *
     * @return String
     */
    public String toString()
    {
        String res = "";
        // Unlike getName(), this tolerates a missing group or name and returns "".
        if(m_sourceGroup != null)
        {
            res = m_sourceGroup.getName();
        }
        if(res == null)
        {
            res = "";
        }
        return res;
    }

}
/*

<Group Type="StockAttributeRules">
    <Group Name="MediaSize" Type="StockAttributeRule">
        <Param Name="Priority1" Writable="Y" Type="String" Mode="In">SIMPLEX</Param>
        <Param Name="Priority2" Writable="Y" Type="String" Mode="In">Backside is upper right</Param>
        <Param Name="Index" Writable="Y" Type="Integer" Mode="In">9</Param>
    </Group>
    <Group Name="MediaType" Type="StockAttributeRule">
        <Param Name="Priority1" Writable="Y" Type="String" Mode="In">SIMPLEX</Param>
        <Param Name="Priority2" Writable="Y" Type="String" Mode="In">Backside is upper right</Param>
        <Param Name="Index" Writable="Y" Type="Integer" Mode="In">8</Param>
    </Group>
    <Group Name="TrayName" Type="StockAttributeRule">
        <Param Name="Priority1" Writable="Y" Type="String" Mode="In">SIMPLEX</Param>
        <Param Name="Priority2" Writable="Y" Type="String" Mode="In">Backside is upper right</Param>
        <Param Name="Index" Writable="Y" Type="Integer" Mode="In">9</Param>
    </Group>
</Group>

*/
