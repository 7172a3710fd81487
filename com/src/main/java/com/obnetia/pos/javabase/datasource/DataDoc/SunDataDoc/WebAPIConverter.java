package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SAXHandlers.WebAPIHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Class is designed for convert XML document received from Web API server to IDataDoc.
 */
public class WebAPIConverter 
{
    private IDataDocFactory factory= null;
    private static WebAPIConverter converter = null;

    private WebAPIConverter()
    {
        try
        {
             // If the factory cannot be obtained it stays null and every later conversion throws a
             // NullPointerException.
             this.factory = DataDocFactory.getInstance();
        }
        catch(Exception e)
        { 
           e.printStackTrace();
        }
    }

    /**
     * Lazy creation without synchronization, so concurrent first calls can build more than one
     * instance.
     */
    public static WebAPIConverter getInstance() throws ParserConfigurationException
    {
        if(converter == null)
        {
            converter = new WebAPIConverter();
        }
            return converter;
    }
    
    /**
    * Returns IDataDoc as result of parsing passed XML document.
    * @param    webXML The XML document like string.<br>
    * @return IDataDoc object as result of parsing.<br>
    * If there's an error during parsing, null will be returned. 
    */
    public IDataDoc convertWebToDataDoc(String webXML)
    {
        return convertWebToDataDoc(webXML, null);   
    }
    
   /**
    * Returns IDataDoc as result of parsing passed XML document, with the server name
    * added as "ServerName" parameter of the response data group.
    * @param    webXML The XML document like string.<br>
    * @param   serverName Server name to be added to data doc.<br>
    * @return IDataDoc object as result of parsing.<br>
    * If there's an error during parsing, null will be returned. 
    */
    public IDataDoc convertWebToDataDoc(String webXML, String serverName)
    {
        IDataDoc data = createDocument(webXML);
        if (data == null)
        	return data;
        
        // The group exists whenever parsing succeeded, since buildEmptyDataDoc creates
        // BODY\RESPONSE\DATA up front.
        IDataGroup dGroup = data.GetGroupByRelPath("BODY\\RESPONSE\\DATA");
        if((serverName != null)&& (dGroup != null))
            dGroup.addIDataParam("ServerName", serverName);
        

    return data;

    }

   /**
    * Returns IDataDoc from passed XML file with response from Web API server.
    * @param    webXMLFile Name of XML file with response from Web API server.<br>
    * @return IDataDoc object as result of file parsing.<br>
    * If there's an error during parsing, null will be returned. 
    */
    public IDataDoc loadFromFile(String webXMLFile)
    {
           
        return createDocumentFromFile(webXMLFile);

    }

    private IDataDoc createDocumentFromFile(String fileName)
    {
        DataDoc docDOM  = buildEmptyDataDoc();
        
        try
        {
            File f = new File(fileName);
            InputStream stream = (InputStream ) (new BufferedInputStream(new FileInputStream(f), 32000));

            // The file stream is not closed here on either success or failure.
            if (!((DataDocFactory)factory).createDataDocStreamAndHandler(stream, new WebAPIHandler(docDOM)))
            	docDOM = null;
        }
        catch(Exception ex)
        { 
           ex.printStackTrace();
     	   docDOM = null;
      	}

        return docDOM;
    }


    private IDataDoc createDocument(String savedDataDoc)
    {
		DataDoc doc = buildEmptyDataDoc();
		
		if (!((DataDocFactory)factory).createDocument (savedDataDoc, new WebAPIHandler(doc)))
		   doc = null;
		
        return doc;
    }

    
    /**
     * The handler fills a document already holding RESPONSE with an empty FUNCTION parameter and
     * an empty DATA group, so those paths exist before parsing.
     */
    private DataDoc buildEmptyDataDoc()
    {
       	DataDoc doc = (DataDoc)factory.createDataDoc();

		IDataGroup response = doc.getBody().addIDataGroup("RESPONSE", "");
		response.addIDataParam("FUNCTION", "");
		response.addIDataGroup("DATA", "");
		return doc;
    }
}
