/*
 * Pairs a display value, which toString returns so a combo box shows it, with an image name read
 * through getImagetureName.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

public class ComboBoxItemDataObject
{
	String		m_ImageName = null;
	String		m_ObjectValue = null;
	
	public ComboBoxItemDataObject( String objectValue , String ImageName )
	{
		m_ImageName = ImageName;
		m_ObjectValue= objectValue;
	}
	
	public String toString()
	{
		return m_ObjectValue;
	}
	public String getImagetureName()
	{
		return m_ImageName;
	}
}
