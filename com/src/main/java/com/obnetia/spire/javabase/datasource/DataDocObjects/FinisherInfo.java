package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

/**
 * Information about finisher
 */
public class FinisherInfo extends ComplexObject
{

    /**
     * Delegates to the two-argument form with fastInit false; that form never reads the flag, so
     * both behave the same.
     */
    public void initData(IDataGroup sourceGroup) throws ComplexObjException
    {
        initData(sourceGroup, false);
    }

    public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
    {
        // The source group is held only for the read: isValidType and initAllInfo use
        // m_sourceGroup, and it is cleared afterwards so the object keeps no reference to it.
        m_sourceGroup = sourceGroup;
        isValidType();
        initAllInfo();
        m_sourceGroup = null;
    }

    protected void initAllInfo()
    {
        // The caller's group is kept so m_sourceGroup can be put back whether the reads succeed or
        // throw.
        IDataGroup tempGroup = m_sourceGroup;
        try
        {
            name = m_sourceGroup.getName();
            // The cast assumes the group is a DataGroup; any other IDataGroup throws
            // ClassCastException here, which the catch below swallows, leaving every field except
            // name unread.
            m_sourceGroup = ((DataGroup) tempGroup).GetDataGroupReader();

            // The parameter helpers read from m_sourceGroup, so these calls must come after it is
            // switched to the reader.
            connected = getBooleanParam("CONNECTED");
            topTrayStatus = getIntParam("TopTray");
            stackTrayStatus = getIntParam("StackTray");
            foldTrayStatus = getIntParam("FoldTray");
            wasteBasketBoxStatus = getIntParam("WasteBasketBox");
            rearStaplerStatus = getIntParam("RearStapler");
            frontStaplerStatus = getIntParam("FrontStapler");
            centerStaplerStatus = getIntParam("CenterStapler");
            // A failure on any read stops the sequence, so fields after the failing key keep their
            // previous values, null on a fresh object.
            status = getIntParam("Status");
            holesNum = getIntParam("HolesNum");

            m_sourceGroup = tempGroup;
        }
        catch (Exception e)
        {
            // Exceptions are swallowed, so initData reports success even when the fields were only
            // partly filled.
            m_sourceGroup = tempGroup;
        }
    }

    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;
        try
        {
            // Returns an empty group of type CLASS_NAME with no parameters; the finisher fields
            // are not written, and null is returned if creation throws.
            resGroup = DataDocUtils.createIDataGroup("", CLASS_NAME);
            //??? not implemented yet
        }
        catch (Exception e)
        {
        }
        return resGroup;
    }

    /**
     * Returns <code>true</code> if finisher connected false otherwise
     * @return <code>true</code> if finisher connected false otherwise
     */
    public Boolean getConnected()
    {
        return connected;
    }

    /**
     * set information about finisher connected
     * @param connected information about finisher connected
     */
    public void setConnected(Boolean connected)
    {
        this.connected = connected;
    }

    /**
     * Get Top Tray status
     * @return Top Tray status
     */
    public Integer getTopTrayStatus()
    {
        return topTrayStatus;
    }

    /**
     * Set Top Tray status
     * @param topTrayStatus Top Tray status
     */
    public void setTopTrayStatus(Integer topTrayStatus)
    {
        this.topTrayStatus = topTrayStatus;
    }

    /**
     * Get Stack Tray status
     * @return Stack Tray status
     */
    public Integer getStackTrayStatus()
    {
        return stackTrayStatus;
    }

    /**
     * Set Stack Tray status
     * @param stackTrayStatus Stack Tray status
     */
    public void setStackTrayStatus(Integer stackTrayStatus)
    {
        this.stackTrayStatus = stackTrayStatus;
    }

    /**
     * Get Fold Tray status
     * @return Fold Tray status
     */
    public Integer getFoldTrayStatus()
    {
        return foldTrayStatus;
    }

    /**
     * Set Fold Tray status
     * @param foldTrayStatus Fold Tray status
     */
    public void setFoldTrayStatus(Integer foldTrayStatus)
    {
        this.foldTrayStatus = foldTrayStatus;
    }

    /**
     * Get Waste Basket Box status
     * @return Waste Basket Box status
     */
    public Integer getWasteBasketBoxStatus()
    {
        return wasteBasketBoxStatus;
    }

    /**
     * Set Waste Basket Box status
     * @param wasteBasketBoxStatus Waste Basket Box status
     */
    public void setWasteBasketBoxStatus(Integer wasteBasketBoxStatus)
    {
        this.wasteBasketBoxStatus = wasteBasketBoxStatus;
    }

    /**
     * Get Rear Stapler status
     * @return Rear Stapler status
     */
    public Integer getRearStaplerStatus()
    {
        return rearStaplerStatus;
    }

    /**
     * Set Rear Stapler status
     * @param rearStaplerStatus Rear Stapler status
     */
    public void setRearStaplerStatus(Integer rearStaplerStatus)
    {
        this.rearStaplerStatus = rearStaplerStatus;
    }

    /**
     * Get Front Stapler status
     * @return Front Stapler status
     */
    public Integer getFrontStaplerStatus()
    {
        return frontStaplerStatus;
    }

    /**
     * Set Front Stapler status
     * @param frontStaplerStatus Front Stapler status
     */
    public void setFrontStaplerStatus(Integer frontStaplerStatus)
    {
        this.frontStaplerStatus = frontStaplerStatus;
    }

    /**
     * Get Center Stapler status
     * @return Center Stapler status
     */
    public Integer getCenterStaplerStatus()
    {
        return centerStaplerStatus;
    }

    /**
     * Set Center Stapler status
     * @param centerStaplerStatus Center Stapler status
     */
    public void setCenterStaplerStatus(Integer centerStaplerStatus)
    {
        this.centerStaplerStatus = centerStaplerStatus;
    }

    /**
     * Get finisher status
     * @return finisher status
     */
    public Integer getStatus()
    {
        return status;
    }

    /**
     * set finisher status
     * @param status finisher status
     */
    public void setStatus(Integer status)
    {
        this.status = status;
    }

    /**
     * Get amount of holes can be punched
     * @return amount of holes can be punched
     */
    public Integer getHolesNum()
    {
        return holesNum;
    }

    /**
     * Set amount of holes can be punched
     * @param holesNum amount of holes can be punched
     */
    public void setHolesNum(Integer holesNum)
    {
        this.holesNum = holesNum;
    }

    /**
     * Get finisher name
     * @return finisher name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Set finisher name
     * @param name finisher name
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Attributes:
     */
    private Boolean connected;          // information about finisher connected
    private Integer topTrayStatus;      // Top Tray Status
    private Integer stackTrayStatus;    // Stack Tray Status
    private Integer foldTrayStatus;     // Fold Tray Status
    private Integer wasteBasketBoxStatus;   // Waste basket Status
    private Integer rearStaplerStatus;  //Rear Stapler Status
    private Integer frontStaplerStatus; //Front Stapler Status
    private Integer centerStaplerStatus;    //Center Stapler Status
    private Integer status;             //Finisher Status
    private Integer holesNum;           //Amount of holes can be punched
    private String name;                //Finisher name

    public static final String CLASS_NAME = "FinisherInfo";

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o == null || !(o instanceof FinisherInfo))
        {
            return false;
        }
        FinisherInfo fi = (FinisherInfo) o;
        // Every field is compared through a null-safe equals; two null fields are equal, and a
        // null field never equals a non-null one.
        return (fieldEquals(connected, fi.connected)
                && fieldEquals(topTrayStatus, fi.topTrayStatus)
                && fieldEquals(stackTrayStatus, fi.stackTrayStatus)
                && fieldEquals(foldTrayStatus, fi.foldTrayStatus)
                && fieldEquals(wasteBasketBoxStatus, fi.wasteBasketBoxStatus)
                && fieldEquals(rearStaplerStatus, fi.rearStaplerStatus)
                && fieldEquals(frontStaplerStatus, fi.frontStaplerStatus)
                && fieldEquals(centerStaplerStatus, fi.centerStaplerStatus)
                && fieldEquals(status, fi.status)
                && fieldEquals(holesNum, fi.holesNum)
                && fieldEquals(name, fi.name));
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Same fields as equals, combined as result = 37 * result + field hash, starting from 17;
        // a null field contributes 0, so partly initialised objects can also be hashed or used
        // as map keys.
        int result = 17;
        result = 37 * result + fieldHash(connected);
        result = 37 * result + fieldHash(topTrayStatus);
        result = 37 * result + fieldHash(stackTrayStatus);
        result = 37 * result + fieldHash(foldTrayStatus);
        result = 37 * result + fieldHash(wasteBasketBoxStatus);
        result = 37 * result + fieldHash(rearStaplerStatus);
        result = 37 * result + fieldHash(frontStaplerStatus);
        result = 37 * result + fieldHash(centerStaplerStatus);
        result = 37 * result + fieldHash(status);
        result = 37 * result + fieldHash(holesNum);
        result = 37 * result + fieldHash(name);
        return result;
    }

    private static boolean fieldEquals(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    private static int fieldHash(Object o)
    {
        return (o == null) ? 0 : o.hashCode();
    }
}
