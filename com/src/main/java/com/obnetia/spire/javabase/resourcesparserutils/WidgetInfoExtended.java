package com.obnetia.spire.javabase.resourcesparserutils;

import java.util.Vector;

/**
 * A WidgetInfo that also keeps the ATTR1, ATTR2... attributes of its 
 * widget value in the display info file.
 */
public class WidgetInfoExtended extends WidgetInfo {

	protected Vector m_attributes = new Vector();

	public WidgetInfoExtended(String name, Object jtValue) {
		super(name, jtValue);
	}

	/**
	 * Attributes are kept in call order, with duplicates as given; they take no part in equals or
	 * hashCode.
	 */
	public void addAtrribute(String attribute) {
		m_attributes.addElement(attribute);
	}
}
