/*
 * File contents stored as byte arrays under file names, walked with a Rewind and Next cursor that
 * passes each name back through a StringBuffer.
 */
package com.obnetia.pos.javabase.datasource.DataDoc;

public interface IAttachment {
	
	public boolean Add(String strFileName, byte[] byFileContent);
	
	public byte[] Remove(String strFileName);
	
	public void Rewind();
	
	public byte[] Next(StringBuffer sbFileName);
	
	public boolean IsEmpty();
	
	public long Count();
	
	public void RemoveAll();
	
	public void copyAttachments(IAttachment iAttachements);

}
