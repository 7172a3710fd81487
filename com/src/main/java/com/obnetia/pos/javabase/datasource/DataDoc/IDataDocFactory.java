package com.obnetia.pos.javabase.datasource.DataDoc;

/**
 * Implementations decide which concrete IDataDoc class callers get.
 */
public interface IDataDocFactory {
	
	/** Create DataDoc
	 * 
	 * @return a DataDoc instance
	 */
	public IDataDoc createDataDoc();
}
