/*
 * Builds a DataDoc's group tree from XML made of GROUP and PARAM elements, each named by a NAME
 * attribute. At depth 0, top-level groups named HEADERS, BODY or ATTACHMENTS are not created; they
 * select the document's existing groups. Other groups and params are added beneath the current
 * group, and all their attributes, NAME included, are copied onto them. Each created group raises
 * currentDepth, which the inherited endElement lowers as it steps back to the parent.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SAXHandlers;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SaxDataDocHandler extends AbstractSaxHandler
{
	public SaxDataDocHandler(DataDoc doc)
	{
		super(doc);
	}
	
	public void startElement (String uri, String localName, String qName, Attributes atts) throws SAXException
	{
		String key;
		String value;
		
		//this is necessary for groups like HEADERS and BODY that are bypassed if at depth 0,
		//but we still need to set the currentDataGroup to them if there is a reference downstream
		if (currentDepth == 0)
		{
			if(qName.equals("GROUP"))
			{
				String name = atts.getValue ("NAME");
				if(name == null) return;
				
				// Matching these names does not raise currentDepth, so children of HEADERS still
				// arrive at depth 0; an ATTACHMENTS group seen while the headers group is current
				// is therefore added as an ordinary child of it rather than selecting the
				// attachments group.
				if(name.equals("HEADERS"))
					currentDataGroup = (DataGroup)doc.getHeaders();
				else if(name.equals("BODY"))
					currentDataGroup = (DataGroup)doc.getBody();
				else if(name.equals("ATTACHMENTS") && currentDataGroup != doc.getHeaders())
					currentDataGroup = (DataGroup)doc.getAttachmentsGroup();
			}
			if(currentDataGroup == null)
				return;
		}
		
		if (qName.equals("GROUP"))
		{
			IDataGroup dg = null;
				
			if (atts != null)
			{
				String name = atts.getValue ("NAME");
				if (currentDepth == 0 && (name.equals("HEADERS") || name.equals("BODY") || (name.equals("ATTACHMENTS") && currentDataGroup != doc.getHeaders())))
					return;

				
				dg = currentDataGroup.addIDataGroup(name, "");
				
				int len = atts.getLength ();
				for (int i = 0 ; i < len ; i++)
				{
					key = atts.getQName (i);
					value = atts.getValue (i);
					dg.setAttribute (key, value);
				}
			}
			currentDataGroup = dg;
			// A new group starts with no current param until a PARAM element inside it is read.
			currentDataParam = null;
			currentDepth++;
		}
		else if (qName.equals("PARAM"))
		{
			keepChars = true;
			dataParam = "";
			
			String name = atts.getValue ("NAME");
			if(name == null) return;
			IDataParam dp = currentDataGroup.addIDataParam(name, "");
			
			if (atts != null)
			{
				int len = atts.getLength ();
				for (int i = 0 ; i < len ; i++)
				{
					key = atts.getQName (i);
					value = atts.getValue (i);
					dp.setAttribute (key, value);
				}
			}
			currentDataParam = dp;
		}
	}
}
