/*
 * Holds one logical finisher: its name, connected and selected flags, the group name, and an
 * ordered list of PhysicalFinisher objects. initData points m_sourceGroup at the given group only
 * while initAllInfo reads the parameters and sub-groups, then clears it. toIDataGroup writes the
 * same parameter names and one "Finisher" sub-group per physical finisher, so the output can be
 * read back by initData. toString shows the name translated through the resource bundle, and
 * equals compares only the logical finisher names.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class LogicalFinisherInfo extends ComplexObject implements Serializable
{
    /** Component Name */
    public static final String CLASS_NAME = "LogicalFinisherInfo";

    //Param Names
    private static String LOGICAL_FINISHER_NAME = "LFCName";
    /**
     * These keys are used both when reading in initAllInfo and when writing in toIDataGroup, so
     * changing one changes both sides.
     */
    private static String PHYSICAL_FINISHER = "Finisher";
    private static String SELECTED = "SELECTED";
    private static String CONNECTED = "CONNECTED";


    /**
     * Captured from the source group's name during parsing and reapplied on export, so a round
     * trip keeps the group name.
     */
    private String m_groupName = "";
    private String m_logicalFinisherName = "";
    /**
     * Defaults to false; isConnected auto-unboxes this wrapper, so it must never be null when that
     * method is called.
     */
    private Boolean m_connected = new Boolean(false);
    private Boolean m_selected = new Boolean(false);
    private ArrayList m_finishers = new ArrayList();   //Array of PhysicalFinisher objects.

    public LogicalFinisherInfo()
    {
    }

    public LogicalFinisherInfo(LogicalFinisherInfo obj)
    {
    }

    public void  intByCopy(LogicalFinisherInfo obj)
    {
    }

    public String getLogicalFinisherName()
    {
        return m_logicalFinisherName;
    }

    public boolean isConnected()
    {
        // Auto-unboxing: a null m_connected would throw NullPointerException here.
        return m_connected;
    }

    public boolean isSelected()
    {
        return m_selected;
    }

    public void setSelected(boolean selected)
    {
        m_selected = new Boolean(selected);
    }

    public Iterator getFinishers()
    {
        // Returns an iterator over the live list, so its remove() changes this object's finishers.
        return m_finishers.iterator();
    }

    public String toString() {
        if (m_logicalFinisherName == null) {
            // A null name shows as an empty string rather than "null".
            return "";
        }
        try {
            // Any failure in the lookup, such as a missing key or a null bundle, falls back to the
            // raw name.
            return m_resourceBundle.getString(m_logicalFinisherName);
        } catch (Exception e) {
            return m_logicalFinisherName;
        }
    }

    /**
        Initializes the object from the given group.
        @param sourceGroup      Describes an object to be initialized
        @exception ComplexObjException Error occurs
    */
    public void initData(IDataGroup sourceGroup)
        throws ComplexObjException
    {
        // m_sourceGroup is set only for the duration of parsing and cleared afterwards, so the
        // object keeps no reference to the source group.
        m_sourceGroup = sourceGroup;
        initAllInfo();
        m_sourceGroup = null;
    }

    protected void initAllInfo()
    {
        // Kept so m_sourceGroup can be restored on both the normal and the exception path, even
        // after a reader is swapped in below.
        IDataGroup tempGroup = m_sourceGroup; //Save passed group in temp variable.
        try{

            // DataGroup instances are read through the reader returned by GetDataGroupReader; any
            // other IDataGroup is read directly.
            if( tempGroup instanceof DataGroup )
               m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
            else
                m_sourceGroup = tempGroup;

            //Init parameters
            m_groupName = m_sourceGroup.getName();
            // If one of these reads throws, the fields already assigned keep their new values and
            // later ones keep their old values.
            m_logicalFinisherName = getStringParam(LOGICAL_FINISHER_NAME);
            m_connected = super.getBooleanParam(CONNECTED);
            m_selected = super.getBooleanParam(SELECTED);

            // The rewind makes iteration start at the first sub-group; every sub-group is parsed
            // as a PhysicalFinisher, whatever its name.
            m_sourceGroup.rewindGroups();
            IDataGroup finisherGroup = m_sourceGroup.nextIDataGroup();

            PhysicalFinisher finisher;
            while(finisherGroup != null)
            {
                finisher = new PhysicalFinisher();
                finisher.initData(finisherGroup);
                // m_finishers is not cleared before this loop, so a second initData call appends
                // to the finishers from the first.
                m_finishers.add(finisher);

                finisherGroup = m_sourceGroup.nextIDataGroup();
            }

            // The passed group is restored here; initData then sets it to null.
            m_sourceGroup = tempGroup;  //Restore the passed group from temp variable
        }
        catch(Exception ex)
        {
            // Finishers added before the failure stay in the list.
            ex.printStackTrace();

            //Restore internal group if any exceptions.
            m_sourceGroup = tempGroup;
        }
    }

    /**
        Exports the object to a new group.
    */
    public IDataGroup toIDataGroup()
    {
        // Stays null if creating the group throws, since the catch only prints the trace.
        IDataGroup resGroup = null;

        try
        {
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME, CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        return resGroup;
    }

    /**
        Exports the object into the given group.
        @param group        Group to initialize
    */
    public IDataGroup toIDataGroup(IDataGroup group)
    {

        try
        {
            if(group != null)
            {
                // The group gets the name captured at parse time, which is an empty string if
                // nothing has been parsed.
                group.setName(m_groupName);
                group.setGroupType(CLASS_NAME);
                //Export the parameters.
                group.addIDataParam(LOGICAL_FINISHER_NAME, m_logicalFinisherName);
                // booleanValue unboxes the flags, so a null flag would throw and be caught below,
                // leaving a partly written group.
                group.addIDataParam(CONNECTED,  m_connected.booleanValue());
                group.addIDataParam(SELECTED,  m_selected.booleanValue());

                //Export Physical Finishers.
                PhysicalFinisher finisher;
                IDataGroup finisherGroup;
                // Finishers are written in list order, each into its own "Finisher" sub-group, and
                // initAllInfo reads them back in that same order.
                for(int i = 0; i < m_finishers.size(); i++)
                {
                    finisher = (PhysicalFinisher)m_finishers.get(i);
                    finisherGroup = group.addIDataGroup(PHYSICAL_FINISHER, "");
                    finisher.toIDataGroup(finisherGroup);
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        return group;
    }

    public boolean equals(Object obj) {

        boolean result = false;

        try {

            if ( !(obj instanceof LogicalFinisherInfo) ) {

                return result;
            }

            LogicalFinisherInfo logicalFinisherInfo = (LogicalFinisherInfo)obj;

            // Only the names are compared; a null m_logicalFinisherName throws, which is caught,
            // and the result is false.
            return this.m_logicalFinisherName.equals(logicalFinisherInfo.m_logicalFinisherName);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }
}
