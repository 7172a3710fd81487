/*
 * Shared SAX state and callbacks for building a DataDoc: subclasses create groups and params in
 * startElement, while this class collects PARAM text and climbs back to the parent group on each
 * nested GROUP end tag. The fields carry the current group, the current param, the text buffer and
 * the nesting depth between callbacks.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SAXHandlers;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDoc;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AbstractSaxHandler extends DefaultHandler
{
	DataDoc doc;
	IDataGroup currentDataGroup = null;
	IDataParam currentDataParam = null;
	boolean keepChars = false;
	String dataParam = "";
	int currentDepth = 0;
	
	public AbstractSaxHandler(DataDoc doc)
	{
		this.doc = doc;
	}
	
	public void startDocument() throws SAXException
	{
		
	}

	public void characters(char buf [], int offset, int len)	throws SAXException
	{
		if(keepChars)
		{
			String str = new String(buf, offset, len);
			// The parser may deliver one element's text in several chunks, so text is appended;
			// startElement clears the buffer for each new PARAM.
			dataParam += str;
		}
	}
	
	public void endElement (String uri, String localName, String qName) throws SAXException
	{
		if(qName.equals("GROUP"))
		{
			if (currentDepth > 0)
			{
				currentDataGroup = currentDataGroup.getParentGroup();
				currentDepth--;
			}
		}
		else if(qName.equals("PARAM"))
		{
			keepChars = false;
			currentDataParam.setValue(dataParam);
		}	
	}
	

}
