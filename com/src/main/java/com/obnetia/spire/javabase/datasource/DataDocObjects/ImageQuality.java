/*
 * Wraps a data group of type ImageQuality. The group constructor and initData keep the given
 * IDataGroup as m_sourceGroup. toIDataGroup passes through the parent's toIDataGroup and sets the
 * type on a non-null result. toString shows the translated DISPLAY_KEY attribute of the source
 * group.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 * This class represents the Image Quality data document object.<BR>
 */
public class ImageQuality extends ComplexObject {
	public static final String IMAGE_QUALITY="ImageQuality";
	public static final String JT_VALUE="JTValue";

	public ImageQuality() {
		super();
	}

	public ImageQuality(ImageQuality copy_from) {
		super(copy_from);
	}

	public ImageQuality(IDataGroup iqDataGroup) {
		initData(iqDataGroup);
	}

	@Override
	public void initData(IDataGroup iqDataGroup) {
		m_sourceGroup = iqDataGroup;
	}

	@Override
	public IDataGroup toIDataGroup(IDataGroup geDataGroup) {
		geDataGroup = super.toIDataGroup(geDataGroup);
		//set the group type
		if (geDataGroup != null)
			geDataGroup.setGroupType(IMAGE_QUALITY);
		return geDataGroup;
	}

	@Override
	public String toString(){
		//return the translated display key
		return translate(getDisplayKey());
	}

	
	/**
	 * Reads m_sourceGroup directly, so both this method and toString need a group set first, as
	 * initData does; a null group throws NullPointerException.
	 */
	public String getDisplayKey() {
		return m_sourceGroup.getAttribute("DISPLAY_KEY");
	}

	public String getJTValue() {
		return getStringParam("JTValue");
	}

	
}
