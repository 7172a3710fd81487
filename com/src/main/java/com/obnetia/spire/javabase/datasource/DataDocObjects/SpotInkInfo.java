package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import javax.xml.parsers.ParserConfigurationException;
import java.util.Objects;

/**
 * Like SpotInfo but with a separation id and a predefined flag instead of a repeat count.
 */
public class SpotInkInfo extends ComplexObject {

    public static final String SPOT = "Spot";
    public static final String SEP_ID = "SepID";
    public static final String INK = "Ink";
    public static final String IS_PREDEFINED = "IsPredefined";
    public static final String REPEAT = "Repeat";
    public static final String DOUBLE_HIT = "DoubleHit";
    public static final String ANGLE = "Angle";

    public static final String CLASS_NAME = "SpotInkInfo";

    private String display_name = "";
    private String spot_name = "";
    private String ink_name = "";
    private String SepID = "";
    private boolean isPredefined = false;
    private Integer repeat = null;
    private boolean doubleHit = false;
    private String angle = null;

    public SpotInkInfo() {
    }

    /**
     * Creates a spot ink info with the given spot, ink and separation id
     *
     * @param spot  String
     * @param ink   String
     * @param SepID String
     */
    public SpotInkInfo(String spot, String ink, String SepID) {
        // Fields only; the base-class params stay unset until a setter runs.
        spot_name = spot;
        ink_name = ink;
        this.SepID = SepID;
    }

    public SpotInkInfo(String spot, String ink, String SepID, boolean isPredefined) {
        this(spot, ink, SepID);
        this.isPredefined = isPredefined;
    }

    /**
     * copy constructor
     *
     * @param copyFrom SpotInkInfo
     */
    public SpotInkInfo(SpotInkInfo copyFrom) {
        if (copyFrom == null)
            return;

        // getDisplayName() goes through toString(), which always returns the spot name, so the
        // copy's display name is the source's spot name.
        this.setDisplayName(copyFrom.getDisplayName());
        this.setSpotName(copyFrom.getSpotName());
        this.setInkName(copyFrom.getInkName());
        this.setSepID(copyFrom.getSepID());
        this.setPredefined(copyFrom.isPredefined());
        if (copyFrom.getRepeat() != null) {
            this.setRepeat(copyFrom.getRepeat());
        }
        this.setDoubleHit(copyFrom.getDoubleHit());
        if (copyFrom.getAngle() != null) {
            this.setAngle(copyFrom.getAngle());
        }
    }

    /**
     * This method returns the spot name
     *
     * @return String
     */
    public String getSpotName() {
        return spot_name;
    }

    /**
     * This method returns the SepID for the spot
     *
     * @return String
     */
    public String getSepID() {
        return SepID;
    }

    /**
     * This method returns the ink name
     *
     * @return String
     */
    public String getInkName() {
        return ink_name;
    }

    /**
     * This method return whether this colorspec is predefined
     *
     * @return boolean
     */
    public boolean isPredefined(){
        return isPredefined;
    }

    /**
     * This method sets the value of predefined attribute for colorspec
     *
     * @param predefined value of predefined attribute of colorspec
     */
    public void setPredefined(boolean predefined){
        isPredefined = predefined;
        // Field and "IsPredefined" param are kept in step.
        setBooleanParam(IS_PREDEFINED, new Boolean(predefined));
    }

    public Integer getRepeat() {
        return repeat;
    }

    public void setRepeat(Integer value) {
        repeat = value;
        setIntParam(REPEAT, value);
    }

    public boolean getDoubleHit() {
        return doubleHit;
    }

    public void setDoubleHit(boolean value) {
        doubleHit = value;
        setBooleanParam(DOUBLE_HIT, new Boolean(value));
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String value) {
        angle = value;
        setStringParam(ANGLE, value);
    }

    /**
     * This method sets the spot name
     *
     * @param spot String
     */
    public void setSpotName(String spot) {
        spot_name = spot;
        setStringParam(SPOT, spot);
    }

    /**
     * This method sets the SepID
     *
     * @param sepID String
     */
    public void setSepID(String sepID) {
        SepID = sepID;
        setStringParam(SEP_ID, sepID);
    }

    /**
     * This method sets the ink name
     *
     * @param ink String
     */
    public void setInkName(String ink) {
        ink_name = ink;
        setStringParam(INK, ink);
    }

    /**
     * This constructor should be used to make SpotInkInfo from the DataGroup
     *
     * @param spotInfoGroup IDataGroup
     */
    public SpotInkInfo(IDataGroup spotInfoGroup) {
        if (spotInfoGroup == null) {
            return;
        }

        parseData(spotInfoGroup);
    }

    /**
     * This method returns the display name of this spot info
     *
     * @return String
     */
    public String getDisplayName() {
        return this.toString();
    }

    /**
     * This method sets the display name of this spot info
     *
     * @param displayName String
     */
    public void setDisplayName(String displayName) {
        this.display_name = displayName;
    }

    /**
     * update this object info from newSource group
     *
     * @param sourceGroup IDataGroup
     */
    @Override
    public void initData(IDataGroup sourceGroup) throws ComplexObjException {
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
    @Override
    public void initData(String name) throws ParserConfigurationException {
        try {
            parseData();
            m_sourceGroup = null;
        } catch (Exception e) {

        }
    }

    /**
     * update this object info from group. checks for validity on request
     *
     * @param sourceGroup IDataGroup
     * @param fastInit    boolean
     * @throws ComplexObjException
     */
    @Override
    public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException {
        m_sourceGroup = sourceGroup;
        // The validity check runs while m_sourceGroup is set; fastInit is not used.
        isValidType();
        parseData();
        m_sourceGroup = null;
    }

    /**
     * export to new IDataDoc representation
     *
     * @return IDataGroup
     */
    @Override
    public IDataGroup toIDataGroup() {
        IDataGroup resGroup = null;
        try {
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME, CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        } catch (Exception e) {
        }
        return resGroup;
    }

    /**
     * set the content of the spot to the input 'group' parameter
     *
     * @param group IDataGroup
     * @return IDataGroup
     */
    @Override
    public IDataGroup toIDataGroup(IDataGroup group) {
        // Only the type set is guarded; a null group still fails on the next line.
        if (group != null) {
            group.setGroupType(CLASS_NAME);
        }

        group.addIDataParam(SPOT, spot_name);
        group.addIDataParam(INK, ink_name);
        group.addIDataParam(SEP_ID, SepID);
        group.addIDataParam(IS_PREDEFINED,isPredefined);
        if (repeat != null) {
            group.addIDataParam(REPEAT, repeat.intValue());
        }
        group.addIDataParam(DOUBLE_HIT, doubleHit);
        if (angle != null) {
            group.addIDataParam(ANGLE, angle);
        }

        group.setAttribute("DISPLAY_KEY", display_name);

        return group;
    }

    /**
     * called from initData
     */
    protected void parseData() {
        parseData(null);
    }

    /**
     * make spotInkInfo object from the given group, or from m_sourceGroup if it is null
     *
     * @param group IDataGroup
     */
    protected void parseData(IDataGroup group) {
        if (group == null) {
            group = m_sourceGroup;
        }
        if (group == null) {
            return;
        }

        // Overwritten on the next toString() or getDisplayName() call, which resets it to the spot
        // name.
        display_name = group.getAttribute("DISPLAY_KEY");

        String spot = null;
        String ink = null;

        // read spot name
        IDataParam pSpotName = group.getIDataParamByName(SPOT);
        if (pSpotName != null) {
            spot = pSpotName.getStringValue();
        }
        // read ink name
        IDataParam pInkName = group.getIDataParamByName(INK);
        if (pInkName != null) {
            ink = pInkName.getStringValue();
        }

        // read SepID
        IDataParam pSepIDName = group.getIDataParamByName(SEP_ID);
        if (pSepIDName != null) {
            // SepID and isPredefined go into the fields directly, without updating params, and
            // apply even when Spot or Ink is missing.
            SepID = pSepIDName.getStringValue();
        }

        //read isPredefined
        IDataParam pIsPredefined = group.getIDataParamByName(IS_PREDEFINED);
        if (pIsPredefined != null) {
            isPredefined = pIsPredefined.getBooleanValue();
        }

        IDataParam pRepeat = group.getIDataParamByName(REPEAT);
        if (pRepeat != null) {
            repeat = new Integer(pRepeat.getIntValue());
        }
        IDataParam pDoubleHit = group.getIDataParamByName(DOUBLE_HIT);
        if (pDoubleHit != null) {
            doubleHit = pDoubleHit.getBooleanValue();
        }
        IDataParam pAngle = group.getIDataParamByName(ANGLE);
        if (pAngle != null) {
            angle = pAngle.getStringValue();
        }

        // Spot and ink are applied only when both are present; otherwise the previous names stay.
        if (spot != null && ink != null) {
            setSpotName(spot);
            setInkName(ink);
        }
    }

    /**
     * This method check for equality of the two SpotInkInfo objects
     *
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof SpotInkInfo) {
            SpotInkInfo si = (SpotInkInfo) obj;
            result = true;
            // Display names always equal the spot names here, so that check adds nothing;
            // `!si.isPredefined() == isPredefined()` is false exactly when the flags differ.
            if (!si.getDisplayName().equals(getDisplayName()) || !si.getInkName().equals(getInkName())
                    || !si.getSpotName().equals(getSpotName()) || !si.isPredefined() == isPredefined()
                    || !si.getSepID().equals(getSepID())) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getInkName(), getSpotName(), isPredefined(), getSepID());
    }

    /**
     * This method returns the spot name as the display name of the spot ink info object
     *
     * @return String
     */
    @Override
    public String toString() {
        // Always overwrites display_name with the spot name, discarding any value set through
        // setDisplayName or read from DISPLAY_KEY.
        display_name = getSpotName();
        return display_name;
    }
}
