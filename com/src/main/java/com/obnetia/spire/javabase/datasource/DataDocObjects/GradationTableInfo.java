/*
 * Describes a named custom gradation table: its name, whether it is predefined, and a list of
 * per-separation entries, each holding a separation name and ID. initData hands the group to the
 * base class and then reads it with fromIDataGroup, which fills the name, the flag and the
 * separation list from child parameters and groups. addToIDataGroup writes the name and flag back
 * under a new child group, but not the separations.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Information about custom gradation 1D lut
 */
public class GradationTableInfo extends ComplexObject implements Serializable
{
    public static final String CLASS_NAME = "GradationTableInfo";

    private String tableName;       //Name of custom gradation 1D lut
    private boolean predefined;     //is Custom Gradation 1D Lut predefined

    private ArrayList separations;   //Information about correction(TRC) by separations

    /**
     * Starts with an empty name, not predefined and an empty list, so fromIDataGroup can leave any
     * absent value at these defaults.
     */
    public GradationTableInfo()
    {
        tableName = "";
        predefined = false;
        separations = new ArrayList();
    }

    public void initData(IDataGroup sourceGroup)
            throws ComplexObjException
    {
        super.initData(sourceGroup);
        fromIDataGroup(sourceGroup);
    }

    public boolean isPredefined()
    {
        return predefined;
    }

    public void setPredefined(boolean bDefined)
    {
        predefined = bDefined;
    }

    public String getTableName()
    {
        return tableName;
    }

    public void setTableName(String name)
    {
        tableName = name;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return tableName;
    }

    /**
     * Returns false and writes nothing when there is no parent; otherwise adds a Custom1DLut child
     * holding the two scalar values.
     */
    public boolean addToIDataGroup(IDataGroup parent)
    {
        if (parent == null)
        {
            return false;
        }
        IDataGroup info = parent.addIDataGroup("Custom1DLut", "");
        info.addIDataParam("TableName", tableName);
        info.addIDataParam("Predefined", predefined);
        return true;
    }

    /**
     * Same field as getTableName and setTableName.
     */
    public String getName()
    {
        return tableName;
    }

    public void setName(String name)
    {
        this.tableName = name;
    }

    /**
     * A null group leaves the object unchanged, and each parameter is copied only when present.
     */
    public void fromIDataGroup(IDataGroup group)
    {
        if (group == null)
        {
            return;
        }
        IDataParam param = group.getIDataParamByName("TableName");
        if (param != null)
        {
            tableName = param.getStringValue();
        }

        param = group.getIDataParamByName("Predefined");
        if (param != null)
        {
            predefined = param.getBooleanValue();
        }

        IDataGroup sepListGroup = group.getIDataGroupByName("SepList");
        if (sepListGroup != null)
        {
            // Rewinds so iteration starts at the first child; each nextIDataGroup call then
            // returns the next child until null. Entries are appended to the existing list without
            // clearing it, so reading a second group adds to the first one's entries.
            sepListGroup.rewind();
            IDataGroup sepGroup = sepListGroup.nextIDataGroup();
            while (sepGroup != null)
            {
                ShortSeparationInfo sep = new ShortSeparationInfo(sepGroup);
                separations.add(sep);

                sepGroup = sepListGroup.nextIDataGroup();
            }
        }
    }

    /*
     * Class has fields: separationName (String) and separationID (String)
     */
    class ShortSeparationInfo implements Serializable
    {
        private String separationName;  //Separation Name
        private String separationID;    //Separation ID

        /**
         * Fields default to empty strings, and fromIDataGroup overwrites each only when its
         * parameter is present.
         */
        public ShortSeparationInfo(IDataGroup group)
        {
            super();
            separationName = "";
            separationID = "";
            fromIDataGroup(group);
        }

        private void fromIDataGroup(IDataGroup group)
        {
            IDataParam param = group.getIDataParamByName("SeparationName");
            if (param != null)
            {
                separationName = param.getStringValue();
            }

            param = group.getIDataParamByName("SeparationID");
            if (param != null)
            {
                separationID = param.getStringValue();
            }
        }

        public String getSeparationName()
        {
            return separationName;
        }

        public String getSeparationID()
        {
            return separationID;
        }
    }

}
