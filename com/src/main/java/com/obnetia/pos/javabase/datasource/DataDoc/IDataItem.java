package com.obnetia.pos.javabase.datasource.DataDoc;

/**
 * Common base of params and groups: each has an id and a name, and the id may be shared with other
 * items.
 */
public interface IDataItem {

	/** Fetches the ID of the group. It will provide an implmenetation value
	 * This ID may be unique identifier for the param, but this is not guaranteed
	 * Duties of the function are to help the object to be found from the external 
	 * world that is using this onject. 
	 *
	 * @return    ID of the param 
	 */
	public int getID();
	
	/** Sets the new ID of the group.
	 *
	 * @param nID ID of the group
	 */
	public void setID( int nID );
	
	/** Sets the new name for the group. 
	 *
	 * @param strName The name that the group should have. 
	 */
	public void setName( String strName );
		
	/** Fetches a param'ss or group'ss name
	 *
	 * @return    Name of the param
	 */
	public String getName();

		
	/** Returns String representation of this data item
	 *
	 * @return    Notation of the IDataItem
	 */
	public String toString();


	/** Returns hash code of this data item
	 *
	 * @return    Hash code of the IDataItem
	 */
	public int hashCode();
}
