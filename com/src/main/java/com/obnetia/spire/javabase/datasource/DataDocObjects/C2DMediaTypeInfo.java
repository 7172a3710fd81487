/*
 * Describes one media type: a string value, whether side-to-print is supported, a display key kept
 * as a group attribute, and a MappedImageQuality. Objects are filled from a data-doc group by
 * parseData, through the group constructor or initData, copied by the copy constructor, and
 * written back by toIDataGroup under the same names. toString shows the display key through the
 * inherited translate.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class C2DMediaTypeInfo extends ComplexObject
{
    public static final String CLASS_NAME = "C2DMediaTypeInfo";

    public static final String VALUE = "Value";
    public static final String SIDE_TO_PRINT = "SupportSide2Print";

    private String displayKey = null;
    private boolean supportSideToPrint = false;
    private String value = null;
    private MappedImageQuality imageQuality = null;

    public C2DMediaTypeInfo()
    {
    }

    /**
     * A null info leaves every field at its default, including a null image quality. Otherwise the
     * image quality is rebuilt through MappedImageQuality's copy constructor, while the strings
     * are shared.
     */
    public C2DMediaTypeInfo(C2DMediaTypeInfo info)
    {
        if (info == null)
        {
            System.out.println("C2DMediaTypeInfo: C2DMediaTypeInfo(C2DMediaTypeInfo info) info is null !");
            return;
        }

        value = info.getValue();
        displayKey = info.getDisplayKey();
        supportSideToPrint = info.isSupportSideToPrint();
        imageQuality = new MappedImageQuality(info.getMappedImageQuality());
    }

    public C2DMediaTypeInfo(IDataGroup mediaTypeInfo)
    {
        if (mediaTypeInfo == null)
            return;

        m_sourceGroup = mediaTypeInfo;
        parseData(m_sourceGroup);
    }

    public void initData(IDataGroup group)
    {
        parseData(group);
    }

    // Falls back to the stored source group when no group is given
    protected void parseData(IDataGroup group)
    {
        IDataParam p;

        if (group == null)
        {
            group = m_sourceGroup;
        }
        if (group == null)
        {
            return;
        }

        p = group.getIDataParamByName(VALUE);
        // A missing Value param becomes an empty string, and a missing SupportSide2Print param
        // becomes false.
        value = (p == null) ? "" : p.getStringValue();

        p = group.getIDataParamByName(SIDE_TO_PRINT);
        supportSideToPrint = (p == null) ? false : p.getBooleanValue();

        displayKey = group.getAttribute("DISPLAY_KEY");

        IDataGroup dg = group.getIDataGroupByName("MappedImageQuality");
        // Each parse builds a new MappedImageQuality from the subgroup as found, which may be
        // null.
        imageQuality = new MappedImageQuality(dg);
    }

    public IDataGroup toIDataGroup(IDataGroup group)
    {
        if (group == null)
            return null;

        group.setGroupType(CLASS_NAME);

        group.addIDataParam(VALUE, value);
        group.addIDataParam(SIDE_TO_PRINT, supportSideToPrint);

        group.setAttribute("DISPLAY_KEY", displayKey);

        IDataGroup dg = group.addIDataGroup("MappedImageQuality", "");
        // imageQuality must be non-null here, so an object made with the no-argument constructor
        // needs initData first; otherwise this line throws NullPointerException.
        imageQuality.toIDataGroup(dg);

        return group;
    }

    public boolean equals(Object obj)
    {
        boolean result = false;

        try
        {
            if (obj instanceof C2DMediaTypeInfo)
            {
                C2DMediaTypeInfo info = (C2DMediaTypeInfo) obj;

                // value, displayKey and imageQuality are called on this side, so a null in any of
                // them throws, and the catch turns that into false.
                if ((value.equals(info.getValue())) && (supportSideToPrint == info.isSupportSideToPrint())
                        && (displayKey.equals(info.getDisplayKey()))
                        && (imageQuality.equals(info.getMappedImageQuality())))
                {
                    result = true;
                }
            }
        }
        catch (Exception ex)
        {
            result = false;
        }

        return result;
    }

    public String getValue()
    {
        return value;
    }

    public boolean isSupportSideToPrint()
    {
        return supportSideToPrint;
    }

    public String toString()
    {
        return translate(displayKey);
    }

    public String getDisplayKey()
    {
        return displayKey;
    }

    public MappedImageQuality getMappedImageQuality()
    {
        return imageQuality;
    }

}
