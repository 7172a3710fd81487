/*
 * Keeps an ordered list of SpotInfo entries and converts it to and from a data group. initData
 * stores the group in m_sourceGroup, parseData turns each child group named SpotInfo into an
 * entry, and the field is then cleared. parseData appends to the list without clearing it, so a
 * second init adds to the entries already held. toIDataGroup writes one nested SpotInfo group per
 * entry, which parseData can read back.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Collection of SpotInfo entries read from and written to a SpotInksObject group
 */
public class SpotInksObject extends ComplexObject {
    public static final String CLASS_NAME = "SpotInksObject";

    /**
     * Raw list: every read casts its elements to SpotInfo, so it must hold only SpotInfo objects
     * or nulls.
     */
    ArrayList spots = new ArrayList();

    public SpotInksObject() {
    }

    /**
     * Deep copy: each non-null entry is copied with the SpotInfo copy constructor and null entries
     * are dropped, so {a, null, b} gives two entries. copyFrom must not be null.
     */
    public SpotInksObject(SpotInksObject copyFrom) {
        this.spots.clear();
        ArrayList al = copyFrom.getSpotsInfo();
        for (int i = 0; i < al.size(); i++) {
            SpotInfo si = (SpotInfo) al.get(i);
            if (si != null) {
                SpotInfo siAdd = new SpotInfo(si);
                if (siAdd != null) {
                    spots.add(siAdd);
                }
            }
        }
    }

    /**
     * update this object info from group. checks for validity on request
     *
     * @param sourceGroup IDataGroup
     * @param fastInit    boolean
     * @throws ComplexObjException
     */
    public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException {
        // fastInit is not read; the type check runs before the children are parsed.
        m_sourceGroup = sourceGroup;
        isValidType();
        parseData();
        m_sourceGroup = null;
    }

    /**
     * called from initData
     */
    protected void parseData() {
        if (m_sourceGroup == null) {
            return;
        }

        // Rewind so iteration starts at the first child whatever the group's cursor was; children
        // are matched by name, not by type.
        m_sourceGroup.rewind();
        IDataGroup g = null;
        while ((g = m_sourceGroup.nextIDataGroup()) != null) {
            if (g.getName().equals(SpotInfo.CLASS_NAME)) {
                SpotInfo si = new SpotInfo(g);
                if (si != null) {
                    spots.add(si);
                }
            }
        }

    }

    /**
     * update this object info from IJTDataHash object
     *
     * @param name String
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void initData(String name) throws ParserConfigurationException {
        // name is not used: this parses whatever m_sourceGroup holds now, and if parsing throws,
        // the exception is dropped and m_sourceGroup stays set.
        try {
            parseData();
            m_sourceGroup = null;
        } catch (Exception e) {

        }
    }

    /**
     * update this object info from newSource group
     *
     * @param sourceGroup IDataGroup
     */
    public void initData(IDataGroup sourceGroup) throws ComplexObjException {
        // m_sourceGroup holds the group only for this parse, so a later bare parseData() call
        // finds null and adds nothing.
        m_sourceGroup = sourceGroup;
        parseData();
        m_sourceGroup = null;
    }

    /**
     * export to new IDataDoc representation
     *
     * @return IDataGroup
     */
    public IDataGroup toIDataGroup() {
        // Returns null if creating or filling the group throws.
        IDataGroup resGroup = null;
        try {
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME, CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        } catch (Exception e) {
        }
        return resGroup;
    }

    /**
     * set the content of the spots to the input 'group' parameter
     *
     * @param group IDataGroup
     * @return IDataGroup
     */
    public IDataGroup toIDataGroup(IDataGroup group) {
        // The null check guards only the type; the loop below uses group, so it must be non-null
        // unless the list is empty.
        if (group != null) {
            group.setGroupType(CLASS_NAME);
        }
        for (int i = 0; i < spots.size(); i++) {
            SpotInfo si = (SpotInfo) spots.get(i);
            if (si != null) {
                // SpotInfo.toIDataGroup fills the child with the Spot, Ink and Repeat params and
                // the DISPLAY_KEY attribute.
                IDataGroup spotInfoGroup = group.addIDataGroup(SpotInfo.CLASS_NAME, SpotInfo.CLASS_NAME);
                si.toIDataGroup(spotInfoGroup);
            }
        }

        return group;
    }

    /**
     * Exceptions from initData are dropped, leaving any entries added before the failure.
     */
    public SpotInksObject(IDataGroup spotInksObjectGroup) {
        try {
            initData(spotInksObjectGroup);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the live list, so changes made by the caller change this object.
     */
    public ArrayList getSpotsInfo() {
        return spots;
    }

    /**
     * Stores the given list itself; it must not be null, since other methods call size() on it.
     */
    public void setSpotsInfo(ArrayList spotsInfo) {
        this.spots = spotsInfo;
    }

    /**
     * Equal only with the same size and pairwise-equal entries in the same order; the same spots
     * in a different order compare unequal.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof SpotInksObject) {
            SpotInksObject sio = (SpotInksObject) obj;

            ArrayList al = sio.getSpotsInfo();
            if (al.size() != spots.size()) {
                return false;
            }

            for (int i = 0; i < spots.size(); i++) {
                // otherSpot must be non-null, since equals is called on it.
                SpotInfo otherSpot = (SpotInfo) al.get(i);
                SpotInfo thisSpot = (SpotInfo) spots.get(i);

                if (!otherSpot.equals(thisSpot)) {
                    return false;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Loads a document from a fixed file path, finds the group by relative path and prints each
     * entry's display name, spot and ink; any exception is dropped without output.
     */
    public static void main(String[] args) {
        try {
            IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
            doc.fromFile("H:\\GetJTResponse.xml");

            IDataGroup g = doc.getBody().GetGroupByRelPath("RESPONSE\\DATA\\JOB_DATA\\JTProperties\\SpotInksObject");
            if (g != null) {
                SpotInksObject sio = new SpotInksObject();
                sio.initData(g);

                ArrayList al = sio.getSpotsInfo();
                for (int i = 0; i < al.size(); i++) {
                    SpotInfo si = (SpotInfo) al.get(i);
                    System.out.println("===== SPOT =====");
                    System.out.println("NAME: " + si.toString());
                    System.out.println("Spot: " + si.getSpotName());
                    System.out.println("Ink : " + si.getInkName());
                }
            }
        } catch (Exception e) {
        }

    }

}
/*
<!--: BEGIN SpotInksObject
-->
<Group Type="SpotInksObject">
    <Group DataType="SpotInfo" Type="SpotInfo" Attached="Y"/>
</Group>
<!--: END SpotInksObject
-->
*/
