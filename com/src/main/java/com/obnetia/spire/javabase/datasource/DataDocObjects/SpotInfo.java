package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import javax.xml.parsers.ParserConfigurationException;
import java.util.Objects;

/**
 * Holds one spot entry (spot name, ink name, repeat count) and keeps the fields and the matching
 * base-class params in step through the setters.
 */
public class SpotInfo extends ComplexObject
{
    public static final String SPOT = "Spot";
    public static final String INK = "Ink";
    public static final String REPEAT = "Repeat";

    public static final String CLASS_NAME = "SpotInfo";

    private String display_name = "";
    private String spot_name = "";
    private String ink_name = "";
    private int repeat = 0;

    public SpotInfo()
    {
    }

    /**
     * Creates a spot info with the given spot and ink names
     *
     * @param spot String
     * @param ink  String
     */
    public SpotInfo(String spot, String ink)
    {
        // Assigns the fields directly, so no Spot or Ink param is set in the base class until a
        // setter runs.
        spot_name = spot;
        ink_name = ink;
    }

    /**
     * copy constructor
     *
     * @param copyFrom SpotInfo
     */
    public SpotInfo(SpotInfo copyFrom)
    {
        if (copyFrom == null)
            return;

        // Copies via getDisplayName(), which goes through toString(), so a null display name on
        // the source arrives here as the source's spot name.
        this.setDisplayName(copyFrom.getDisplayName());
        this.setSpotName(copyFrom.getSpotName());
        this.setInkName(copyFrom.getInkName());
        this.setRepeat(copyFrom.getRepeat());
    }

    /**
     * This method returns the spot name
     *
     * @return String
     */
    public String getSpotName()
    {
        return spot_name;
    }

    /**
     * This method returns the ink name
     *
     * @return String
     */
    public String getInkName()
    {
        return ink_name;
    }

    /**
     * This method returns the number of spot repetition
     *
     * @return int
     */
    public int getRepeat()
    {
        return repeat;
    }

    /**
     * This method sets the number of spot repetition
     *
     * @param repeat int
     */
    public void setRepeat(int repeat)
    {
        this.repeat = repeat;
        // The field and the "Repeat" param are written together so later reads and exports see the
        // same value.
        setIntParam(REPEAT, new Integer(repeat));
    }

    /**
     * This method sets the spot name
     *
     * @param spot String
     */
    public void setSpotName(String spot)
    {
        spot_name = spot;
        setStringParam(SPOT, spot);
    }

    /**
     * This method sets the ink name
     *
     * @param ink String
     */
    public void setInkName(String ink)
    {
        ink_name = ink;
        setStringParam(INK, ink);
    }

    /**
     * This constructor should be used to make SpotInfo from the DataGroup
     *
     * @param spotInfoGroup IDataGroup
     */
    public SpotInfo(IDataGroup spotInfoGroup)
    {
        if (spotInfoGroup == null)
        {
            return;
        }

        parseData(spotInfoGroup);
    }

    /**
     * This method returns the display name of this spot info
     *
     * @return String
     */
    public String getDisplayName()
    {
        // Returns toString(), which fills a null display name with the spot name, so this getter
        // can change the field.
        return this.toString();
    }

    /**
     * This method sets the display name of this spot info
     *
     * @param displayName String
     */
    public void setDisplayName(String displayName)
    {
        this.display_name = displayName;
    }

    /**
     * update this object info from newSource group
     *
     * @param sourceGroup IDataGroup
     */
    public void initData(IDataGroup sourceGroup) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        parseData();
        m_sourceGroup = null;
    }

    /**
     * update this object info from IJTDataHash object
     *
     * @param name String
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void initData(String name) throws ParserConfigurationException
    {
        try
        {
            // Reads m_sourceGroup as left by the caller; any exception is swallowed and leaves the
            // object partly filled.
            parseData();
            m_sourceGroup = null;
        }
        catch(Exception e)
        {

        }
    }

    /**
     * update this object info from group. checks for validity on request
     *
     * @param sourceGroup IDataGroup
     * @param fastInit    boolean
     * @throws ComplexObjException
     */
    public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        // The validity check runs before parsing, while m_sourceGroup is still set; fastInit is
        // not used.
        isValidType();
        parseData();
        m_sourceGroup = null;
    }

    /**
     * export to new IDataDoc representation
     *
     * @return IDataGroup
     */
    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;
        try
        {
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME,CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch(Exception e)
        {
        }
        return resGroup;
    }

    /**
     * set the content of the spot to the input 'group' parameter
     *
     * @param group IDataGroup
     * @return IDataGroup
     */
    public IDataGroup toIDataGroup(IDataGroup group)
    {
        // Only the type set is guarded; a null group still fails on the next line.
        if(group != null)
        {
            group.setGroupType(CLASS_NAME);
        }

        group.addIDataParam(SPOT,spot_name);
        group.addIDataParam(INK,ink_name);
        group.addIDataParam(REPEAT,repeat);
        // Display name is an attribute, not a param, so it is not part of the three params set
        // through the setters.
        group.setAttribute("DISPLAY_KEY",display_name);

        return group;
    }

    /**
     * called from initData
     */
    protected void parseData()
    {
        parseData(null);
    }

    /**
     * make spotInfo object from the given group, or from m_sourceGroup if it is null
     *
     * @param group IDataGroup
     */
    protected void parseData(IDataGroup group)
    {
        if(group == null)
        {
            group = m_sourceGroup;
        }
        if(group == null)
        {
            return;
        }

        // Read before the params and kept even when Spot or Ink is missing.
        display_name = group.getAttribute("DISPLAY_KEY");

        String spot = null;
        String ink = null;
        int repeat = 0;

        // read spot name
        IDataParam pSpotName = group.getIDataParamByName(SPOT);
        if(pSpotName != null)
        {
            spot = pSpotName.getStringValue();
        }
        // read ink name
        IDataParam pInkName = group.getIDataParamByName(INK);
        if(pInkName != null)
        {
            ink = pInkName.getStringValue();
        }
        // read repeat value
        IDataParam pRepeat = group.getIDataParamByName(REPEAT);
        if(pRepeat != null)
        {
            repeat = pRepeat.getIntValue();
        }
        // All three values are applied only when both Spot and Ink are present, so a missing name
        // keeps the previous spot, ink and repeat, and an absent Repeat alone resets repeat to 0.
        if(spot != null && ink != null)
        {
            setSpotName(spot);
            setInkName(ink);
            setRepeat(repeat);
        }
    }

    /**
     * This method check for equality of the two SpotInfo objects
     *
     * @param obj Object
     * @return boolean
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        if (obj instanceof SpotInfo)
        {
            SpotInfo si = (SpotInfo) obj;
            result = true;
            // Compares display names through getDisplayName(), which may substitute the spot name
            // first; null ink or spot names on this object cause a NullPointerException.
            if (!si.getDisplayName().equals(getDisplayName()) || !si.getInkName().equals(getInkName())
                    || si.getRepeat() != getRepeat() || !si.getSpotName().equals(getSpotName()))
            {
                result = false;
            }
        }
        return result;
    }

    public int hashCode()
    {
        return Objects.hash(getInkName(), getSpotName(), getRepeat());
    }

    /**
     * This method retyurns display name of the spot info object
     *
     * @return String
     */
    public String toString()
    {
        // Lazily replaces a null display name with the spot name and stores it, so the first call
        // mutates the object.
        if (display_name == null)
        {
            display_name = getSpotName();
        }
        return display_name;
    }
}
/*
<!--: BEGIN SpotInfo-->
<Group Type="SpotInfo">
    <Param Name="Spot" Writable="Y" Type="String" Mode="In"><![CDATA[200 - Cyan]]></Param>
    <Param Name="Ink" Writable="Y" Type="String" Mode="In"><![CDATA[Cyan]]></Param>
    <Param Name="Repeat" Writable="Y" Type="Integer" Mode="In">1</Param>
</Group>

<!--: BEGIN SpotInksObject-->
<Group Type="SpotInksObject">
    <Group DataType="SpotInfo" Type="SpotInfo" Attached="Y"/>
</Group>
<!--: END SpotInksObject-->

*/
