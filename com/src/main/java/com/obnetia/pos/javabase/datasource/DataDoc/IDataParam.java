package com.obnetia.pos.javabase.datasource.DataDoc;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * One typed value with attributes; getInnerType returns one of the *_PARAM codes declared at the
 * end of this interface.
 */
public interface IDataParam extends IDataItem {

	
	/** Fetches the type in which the param's value is stored in java memory
	 *
	 * @return    Type of the item wrapping the param's or group's value
	 */
	public int getInnerType();

	
	/**    Returns the group to which the Param belongs 
	 * 
	 */
	public IDataGroup getParentGroup();
	
	/** Fetches the value of the attribute with given name.
	 * Attribute name should be found between the defined tool's attributes
	 *
	 * @param strAttributeName Name of the attribute to be retrieved
	 * This name should be one of the currently described by concrete Data Items attributes
	 * This method is totally different from the attribute methods of the DataXml class, where
	 * attributes could be part of the code and outside code does not even suspect that it exists
	 * @return    String representation of the attribute's value
	 */
	public String getAttribute(String strAttributeName);

	/** Sets the new value for the attribute.
	 * Attribute name should be found between the defined tool's attributes
	 * 
	 * @param strAttributeName Name of the attribute to be set-up
	 * This name should be one of the currently described by concrete Data Items attributes
	 * This method is totally different from the attribute methods of the DataXml class, where
	 * attributes could be part of the code and outside code does not even suspect that it exists
	 *
	 * @param strAttributeValue String representation of the value needed to be set-up. If the
	 * attribute is of another type it's value is internally converted to string before adding.
	 * This should be done due to consistence of inner work with the underlying representation format
	 * that work with Strings
	 */
	public void setAttribute(String strAttributeName, String strAttributeValue);

	/** Returns table with attribute names and values
	 *
	 * @return   Table with attributes of the IDataParam with attribute names as keys and the attributes values in String representation
	 */
	public Hashtable getAttributes();

	/**   Sets the table of attribute name - value pairs to the IDataParam
	 *
	 * @param   htDataItemAttributes Table with attribute name keys and String representation of the attribute values
	 */
	public void setAttributes(Hashtable htDataItemAttributes);

	
	/**Returns the native value of the internal IDataParam
	 * @return Object value of the IDataParam
	 */
	public Object getObjectValue();
		
	/**Sets the native value of the IDataParam
	 */
	public void setObjectValue(Object oValue);
	
	
	/**Returns the float string value of the internal IDataParam
	 * @return value of the IDataParam in float string representation
	 * @throws IllegalArgumentException - The method will throw this exception 
	 * if the type is of DataParam is incompatible with the needed
	 * one.
	 * If the float value cannot be retrieved it would return 0.0 as default value
	 * Method is used due to consistance with the outer systems that uses only float values
	 * to represent numeric values.
	 */
	public float getFloatValue() throws IllegalArgumentException;

	/** Returns the int value of the internal IDataParam
	 * 
	 * @return value of the IDataParam as int
	 * @throws IllegalArgumentException - The method will throw this exception 
	 * if the type is of DataParam is incompatible with the needed
	 * one.
	 * If the int value cannot be retrieved it would return 0 as default value
	 */
	public int getIntValue() throws IllegalArgumentException;
	
	

	/** Returns the byte array value of the internal IDataParam
	 *	
	 *	@return value of the IDataParam as byte array
	 *  @throws IllegalArgumentException - The method will throw this exception 
	 *  if the type is of DataParam is incompatible with the needed
	 *  one.
	 */
	public byte[] getByteArray() throws IllegalArgumentException;
	
	/** Returns the XML value of the internal IDataParam
	 *	
	 *	@return value of the IDataParam as Document
	 *  @throws IllegalArgumentException - The method will throw this exception 
	 *  if the type is of DataParam is incompatible with the needed
	 *  one.
	 */
	public Document getXMLValue() throws IllegalArgumentException;
	
	/** Returns the date value of the internal IDataParam
	 *	
	 *	@return value of the IDataParam as Calendar
	 *  @throws IllegalArgumentException - The method will throw this exception 
	 *  if the type is of DataParam is incompatible with the needed
	 *  one.
	 */
	public Calendar getDateValue() throws IllegalArgumentException;
	
	/**
	 * Returns the 64-bit value kept for the I64 type; throws IllegalArgumentException when the
	 * param type does not fit.
	 */
	public BigInteger getBigIntegerValue() throws IllegalArgumentException;
	
	/** Returns the boolean string value of the internal IDataParam
	 *	
	 *	@return value of the IDataParam in boolean string representation
	 *  @throws IllegalArgumentException - The method will throw this exception 
	 *  if the type is of DataParam is incompatible with the needed type.
	 *  If the boolean value cannot be retrieved it would return false as default value
	 */
	public boolean getBooleanValue() throws IllegalArgumentException;
	
	/** Returns the String value of the internal IDataParam when it's type is STRING
	 *
	 *	@return value of the IDataParam in string representation
	 *  @throws IllegalArgumentException - The method will throw this exception 
	 *  if the type is of DataParam is incompatible with the needed
	 *  @see getXMLValue
	 */
	public String getStringValue() throws IllegalArgumentException;
	

	/** Method that sets value of an int type.
	 *  It will set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param nNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 * When the param type is not of the type of the value of nNewParamValue
	 * the value will be converted to the corresponding of the param type
	 * (only if corresponging type is found for the param type)
	 */
	public boolean setValue( int nNewParamValue );

	
	/** Method that sets value of a float type.
	 *  It will set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param fNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 * When the param type is not of the type of the value of fNewParamValue
	 * the value will be converted to the corresponding of the param type
	 * (only if corresponging type is found for the param type)
	 */
	public boolean setValue( float fNewParamValue );


	/** Method that sets value of a BigInteger type.
	 *  It will set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param lNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 * When the param type is not of the type of the value of lNewParamValue
	 * the value will be converted to the corresponding of the param type
	 * (only if corresponging type is found for the param type)
	 */
	public boolean setValue( BigInteger lNewParamValue );

	/** Method that sets value of a byte array type.
	 *  It will set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param byNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 * When the param type is not of the type of the value of byNewParamValue
	 * the value will be converted to the corresponding of the param type
	 * (only if corresponging type is found for the param type)
	 */
	public boolean setValue( byte byNewParamValue[] );
	
	
	/** Method that sets value of a bool type.
	 *  It will set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param bNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 * When the param type is not of the type of the value of bNewParamValue
	 * the value will be converted to the corresponding of the param type
	 * (only if corresponging type is found for the param type)
	 */
	public boolean setValue( boolean bNewParamValue );


	/** Method that sets value of the param to a String.
	 *  It will all attempt to set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param strNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 * When the param type is not of the type of the value of a String rpresentation of strNewParamValue
	 * the value will be converted to the corresponding of the param type
	 * (only if corresponging type is found for the param type)
	 */
	public boolean setValue( String strNewParamValue );
	
	/** Method that sets value of the param to a Calendar.
	 *  It will all attempt to set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param clNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not 
	 */
	public boolean setValue( Calendar clNewParamValue );
	
	/** Method that sets value of the param to a Document.
	 *  It will all attempt to set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param domNewParamValue value of that the param will be set to
	 * @return    boolean, whether the operation was successful or not
	 */
	public boolean setValue( Document domNewParamValue );

	/** Method that sets value of the param from a String with the given param type.
	 *  It will all attempt to set the value of the param to the appropriate type defined by an 
	 *  implementation
	 *
	 * @param strNewParamValue String representation of the new value
	 * @param nParamType type of the param
	 * @return    boolean, whether the operation was successful or not
	 */
	public boolean setValue( String strNewParamValue, int nParamType );
	

	/** Copies all the contents of this param to another one doesn't copy the ID only
	 * 
	 * @param destParam
	 */
	public void copyContentToDataParam(IDataParam destParam);
	
	/** Clears all the attributes of this param but doesn't set the default ones and doesn't touch ID and name
	 * 
	 */
	public void clearAttributes();

	
	/**
	 * The *_DECL strings are tag, attribute and type names in the XML form; TYPE_ATTRIB_DECL names
	 * the attribute that holds the type code.
	 */
	final String PARAM_TAG_DECL = "PARAM";
	
	final String ID_ATTRIB_DECL = "UI";
	
	final String NAME_ATTRIB_DECL = "NAME";
	
	final String BOOLEAN_PARAM_DECL = "BLN";
	
	final String LONG_PARAM_DECL    = "I32";
	
	final String DATE_PARAM_DECL    = "DTM";
	
	final String FLOAT_PARAM_DECL   = "FLT";
	
	final String STRING_PARAM_DECL  = "STR";
	
	final String XML_PARAM_DECL 	= "XML";
	
	/**
	 * DOUBLE_PARAM_DECL is spelled I64 and goes with DOUBLE_PARAM; the BigInteger accessors work
	 * with the same type.
	 */
	final String DOUBLE_PARAM_DECL 	= "I64";
	
	final String FIXEDBUFFER_PARAM_DECL = "BIN";
			
	final String TYPE_ATTRIB_DECL   = "IT";
	
	final int ID_DEFAULT_PARAM      = 0;
	
	/**
	 * These codes are what getInnerType returns and what setValue(String, int) accepts.
	 */
	final int LONG_PARAM    		= 1;
	
	final int BOOLEAN_PARAM 		= 2;

	final int FLOAT_PARAM   		= 3;

	final int DATE_PARAM	        = 4;
	
	final int DOUBLE_PARAM			= 5;
	
	final int XML_PARAM				= 6;
	
	final int FIXEDBUFFER_PARAM		= 7;

	/**
	 * STRING_PARAM is 0, so a type code left at its default means string.
	 */
	final int STRING_PARAM 			= 0;

	/**
	 * MAX_PARAM is 4 while the codes above go up to 7, so it cannot serve as an upper bound for
	 * every type code.
	 */
	final int MAX_PARAM 			= 4;
	
}
