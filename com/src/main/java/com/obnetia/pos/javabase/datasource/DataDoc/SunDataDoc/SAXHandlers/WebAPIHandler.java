/*
 * Fills the BODY\RESPONSE\DATA part of an existing DataDoc from a WebAPI XML reply whose elements
 * use a mixed-case Name attribute. A top-level DATA_SETS element named JobList_xml or
 * PrinterStatus_xml adds an Event group under the data group, writes the matching function name
 * into the response FUNCTION param, and makes that group the target for the GROUP and PARAM
 * elements that follow. Otherwise, groups and params are mapped and nested as in the DataDoc
 * handler, with the inherited endElement handling text and depth.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SAXHandlers;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WebAPIHandler extends AbstractSaxHandler
{

	IDataGroup rootGroup = null;
	public WebAPIHandler(DataDoc doc)
	{
		super(doc);
		// The document must already hold BODY\RESPONSE\DATA, and a FUNCTION param under
		// BODY\RESPONSE, before DATA_SETS is read, because startElement uses both without
		// checking.
		rootGroup = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA");
	}
	
	public void startElement (String uri, String localName, String qName, Attributes atts) throws SAXException
	{
		String key;
		String value;
		
		//this is necessary for groups like HEADERS and BODY that are bypassed if at depth 0,
		//but we still need to set the currentDataGroup to them if there is a reference downstream
		if(currentDepth == 0)
		{
			if(qName.equals("DATA_SETS"))
			{
				String name = atts.getValue ("Name");
				if(name.equals("JobList_xml"))
				{
					rootGroup = rootGroup.addIDataGroup("EventJobList", "Event");	
					doc.GetGroupByRelPath("BODY\\RESPONSE").getIDataParamByName("FUNCTION").setValue("WebAPI.GetJobsList");
					// With depth at 1, the following GROUP elements skip the top-level name
					// mapping and nest under the new Event group. DATA_SETS itself matches neither
					// GROUP nor PARAM below, so it adds nothing more.
					currentDepth ++;
					currentDataGroup = rootGroup;
				}
				else if(name.equals("PrinterStatus_xml"))
				{
					rootGroup = rootGroup.addIDataGroup("EventPrinterStatus", "Event");	
					doc.GetGroupByRelPath("BODY\\RESPONSE").getIDataParamByName("FUNCTION").setValue("WebAPI.GetPrinterStatus");
					currentDepth ++;
					currentDataGroup = rootGroup;
				}
			}
			// Unlike the DataDoc handler, ATTACHMENTS selects the attachments group whatever group
			// is current.
			if(qName.equals("GROUP"))
			{
				String name = atts.getValue ("Name");
				if(name == null) return;
				
				if(name.equals("HEADERS"))
					currentDataGroup = (DataGroup)doc.getHeaders();
				else if(name.equals("BODY"))
					currentDataGroup = (DataGroup)doc.getBody();
				else if(name.equals("ATTACHMENTS"))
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
				String name = atts.getValue ("Name");
				if (currentDepth == 0 && (name.equals("HEADERS") || name.equals("BODY") || name.equals("ATTACHMENTS")))
					return;

					
				dg = currentDataGroup.addIDataGroup(name, "");
				
				int len = atts.getLength ();
				for (int i = 0 ; i < len ; i++)
				{
					key = atts.getQName (i);
					value = atts.getValue (i);
					
					if(!key.equals("NAME")) //XML guarantees there will not be two attributes with the same name
						dg.setAttribute (key, value);
				}
			}
			currentDataGroup = dg;
			currentDataParam = null;
			currentDepth++;
		}
		else if (qName.equals("PARAM"))
		{
			keepChars = true;
			dataParam = "";
				
			String name = atts.getValue ("Name");
			if(name == null) return;
			IDataParam dp = currentDataGroup.addIDataParam(name, "");
			
			if (atts != null)
			{
				int len = atts.getLength ();
				for (int i = 0 ; i < len ; i++)
				{
					key = atts.getQName (i);
					value = atts.getValue (i);
					if(!key.equals("Name")) //XML guarantees there will not be two attributes with the same name
						dp.setAttribute (key, value);
				}
			}
			currentDataParam = dp;
		}
	}
}
