/*
 * Document made of a headers group, a body group and a set of attachments, which can be cloned,
 * merged and looked up by relative path. It can be written to and read from a string, a file
 * (optionally compressed with a password, or saved as a reference to another file) or the class
 * path.
 */
package com.obnetia.pos.javabase.datasource.DataDoc;

public interface IDataDoc {
	
	/**
	 * Section names for the document root, headers, body and attachments.
	 */
	final String DATADOC_DECL    = "DATADOC";
	
	final String HEADERS_DECL    = "HEADERS";
	
	final String BODY_DECL    	 = "BODY";
	 
	final String ATTACHMENTS_DECL = "ATTACHMENTS";
	
	/**
	 * Bracket and quote characters kept with the section names as shared constants.
	 */
	final String FIRST_SQUARE_BRACKET  = "[";
	
	final String SECOND_SQUARE_BRACKET  = "]";
	
	final String QUOTE        = "\"";

	public IDataGroup getHeaders();
	
	public IDataGroup getBody();
	
	public IAttachment getAttachments();

	public IDataDoc cloneIDataDoc();
	
	public StringBuffer toStringBuffer();
	
	public String toString();
	
	public boolean fillFromStringBuffer(StringBuffer sbXml);
	
	public boolean fillFromString(String strXml);
	
	public boolean toFile(String strFilePath);
	
	public boolean toFile(String strFilePath,boolean isCompress,String strPassword);
	
	public boolean toFile(String strFilePath,boolean isReference,String strReferenceFilePath,boolean isPathRelative);
	
	public boolean fromFile(String strFilePath);
	
	public boolean fromFile(String strFilePath,boolean isCompressed,String strPassword);
	
	public IDataGroup GetGroupByRelPath(String strRelPath);
	
	public IDataParam GetParamByRelPath(String strRelPath);
	
	public boolean fromClassPath(String strId);
	
	public boolean fromClassPathNoEncription(String strId);
	
	public boolean mergeDataDoc(IDataDoc iDataDoc,boolean bNames);

}
