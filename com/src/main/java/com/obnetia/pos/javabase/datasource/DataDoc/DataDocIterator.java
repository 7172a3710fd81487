/*
 * Cursor that hands out the next param, group or plain element.
 */
package com.obnetia.pos.javabase.datasource.DataDoc;

public interface DataDocIterator {
	
	public boolean hasMoreElements();
	
	public IDataParam nextIDataParam();

	public IDataGroup nextIDataGroup();

	public Object nextElement();
}
