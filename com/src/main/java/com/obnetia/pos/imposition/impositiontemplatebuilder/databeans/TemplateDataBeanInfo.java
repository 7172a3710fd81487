/*
 * Holds one imposition template's settings: id, name, grid size, duplex flag, orientation,
 * binding, collection type, plus a byte array of template data. The constructor and
 * setTemlateByteArray store a clone of any non-null array, so later writes to the caller's array
 * do not reach this object. equals compares every field, including the array contents.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.databeans;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;

import java.util.Arrays;

class TemplateDataBeanInfo
{
	private int Id;
	private String name;
	private int rows;
	private int columns;

	/**
	 * True means duplex; the constructor and setDuplexMode take this value through a parameter
	 * named type.
	 */
	private boolean 		DuplexMode;
	private float 			orientation;
	private BindingType 	bindings;
	private CollectionType  collectionType;


	/**
	 * May be null; a null stays null rather than becoming an empty array.
	 */
	private byte[] templateByteArray = null;
	
	public TemplateDataBeanInfo(int Id, String name, int rows, int columns, boolean type, float orientation, BindingType bindings, CollectionType collectionType, byte[] templateByteArray)
	{
		this.Id    	 			= Id;
		this.name  	 			= name;
		this.rows 	 			= rows;
		this.columns 			= columns;
		this.DuplexMode			= type;
		this.orientation 		= orientation;
		this.bindings 	 		= bindings;
		this.collectionType		= collectionType;
		
		// The clone runs only on a non-null array, because calling clone on null would throw a
		// NullPointerException.
		if(templateByteArray == null)
		{
			this.templateByteArray = null;
		}
		else
		{
			this.templateByteArray = templateByteArray.clone();
		}
		
	}
	
	public boolean equals(Object object)
	{
		boolean retVal = true;
		
		// instanceof is false for null, so equals(null) returns false before the cast.
		if((object instanceof TemplateDataBeanInfo) == false)
		{
        	return false;
        }
		TemplateDataBeanInfo templateDataBeanInfo = (TemplateDataBeanInfo)object;
		
		retVal = retVal && (this.Id 		  == templateDataBeanInfo.Id);
		// Names are compared null-safely, so two null names count as equal.
		retVal = retVal && (this.name == null ? templateDataBeanInfo.name == null
				: this.name.equals(templateDataBeanInfo.name));
		retVal = retVal && (this.rows 		  == templateDataBeanInfo.rows);
		retVal = retVal && (this.columns 	  == templateDataBeanInfo.columns);
		retVal = retVal && (this.DuplexMode   == templateDataBeanInfo.DuplexMode);
		// Orientation is compared exactly with float ==, with no tolerance.
		retVal = retVal && (this.orientation  == templateDataBeanInfo.orientation);
		// bindings and collectionType are compared by reference with ==, not with equals.
		retVal = retVal && (this.bindings 	  == templateDataBeanInfo.bindings);
		retVal = retVal && (this.collectionType == templateDataBeanInfo.collectionType);
		
		// Arrays.equals is true when both arrays are null and false when only one is null.
		// Otherwise it compares length and then each byte.
		retVal = retVal && (Arrays.equals(this.templateByteArray, templateDataBeanInfo.templateByteArray));
		
		return retVal;
		
	}
	public void setId(int Id)
	{
		this.Id = Id;
	}
	public int getId()
	{
		return this.Id;
	}
	public void setDuplexMode(boolean type)
	{
		this.DuplexMode = type;
	}
	public boolean getDuplexMode()
	{
		return this.DuplexMode;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return this.name;
	}
	public void setRows(int rows)
	{
		this.rows = rows;
	}
	public int getRows()
	{
		return this.rows;
	}
	/**
	 * Stores a copy, so the caller may reuse its array; null clears the stored data.
	 */
	public void setTemlateByteArray(byte[] templateByteArray)
	{
		if(templateByteArray == null)
		{
			this.templateByteArray = null;
		}
		else
		{
			this.templateByteArray = templateByteArray.clone();
				
		}
	}
	public void setColumns(int columns)
	{
		this.columns = columns;
	}
	public int getColumns()
	{
		return this.columns;
	}
	public void setOrientation(float orientation)
	{
		this.orientation = orientation;
	}
	public float getOrientation()
	{
		return this.orientation;
	}
	public void setBindings(BindingType bindings)
	{
		this.bindings = bindings;
	}
	public BindingType getBindings()
	{
		return this.bindings;
	}
	public void setCollectionType(CollectionType collectionType)
	{
		this.collectionType = collectionType;
	}
	
	public CollectionType getCollectionType()
	{
		return this.collectionType;
	}
	
}
