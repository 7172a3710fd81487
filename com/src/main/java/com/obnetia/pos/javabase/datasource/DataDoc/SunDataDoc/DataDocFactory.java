/*
 * Builds DataDoc objects and fills them by running a non-validating SAX parse over XML taken from
 * a string, a file or a classpath resource. Each public entry point turns its source into an
 * InputSource or InputStream and hands it, with a handler, to createDataDocStreamAndHandler, which
 * delegates to parse. A SaxDataDocHandler bound to the target DataDoc receives the parse events.
 * Failures come back as a false result, with exceptions printed rather than thrown. One shared
 * factory is kept in a static field and created on the first getInstance call.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SAXHandlers.AbstractSaxHandler;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SAXHandlers.SaxDataDocHandler;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.StringReader;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class DataDocFactory implements IDataDocFactory
{
	/**
	 * Holds the shared instance; it stays null until the first getInstance call.
	 */
	private static DataDocFactory thisFactory = null;

//==============================================================================
//	private constructor
//==============================================================================
	private DataDocFactory() throws ParserConfigurationException
	{
	}
//==============================================================================
//	singleton, lazily instantiated
//==============================================================================
	static public IDataDocFactory getInstance() throws ParserConfigurationException
	{
		// The first call creates the instance, and later calls return that same object.
		if (thisFactory == null)
			thisFactory = new DataDocFactory();

		return thisFactory;
	}
  	public IDataDoc createDataDoc()
  	{
  		// The constructor is private, so the factory handed to the new document is always the
  		// shared instance.
  		return new DataDoc(this);
  	}
//==============================================================================
  	public boolean createDocument(String savedDataDoc, DataDoc doc)
  	{
  		// A null target gives false without parsing, so the handler is never built around a null
  		// document.
  		if(doc == null)
  			return false;
	  	return (createDocument(savedDataDoc, new SaxDataDocHandler(doc)));
  	}
//==============================================================================
  	public boolean createDocument(String	 	savedDataDoc,
							  				AbstractSaxHandler 	handler)
  	{
  		boolean	bRes = false;
  		// Null or empty text and a missing handler are rejected before any reader is built.
  		if(savedDataDoc == null ||
  			savedDataDoc.length() == 0 ||
  			handler == null)
				return false;
  		try {
	  		StringReader reader = new StringReader(savedDataDoc);
	  		// The string is parsed through a character reader, so the parser reads characters
	  		// directly and decodes no bytes.
	  		bRes = createDataDocStreamAndHandler(new InputSource(reader),
	  											 handler);

	  		reader.close();
	  	}
	  	catch(Exception ex)
	  	{
	  		// Any exception is printed and turned into a false result.
	  		ex.printStackTrace();
	  		bRes = false;
	  	}
	  	return bRes;
	}
//==============================================================================
  	public boolean createDocumentFromFile(String fileName, DataDoc doc)
  	{
  		// This is the default load, with no file lock and no explicit encoding.
  		return createDocumentFromFile(fileName, doc, false, null);
  	}
//==============================================================================
//  	Note: should work even for not existing and/or unreadable files
//==============================================================================
  	public boolean createDocumentFromFile(String fileName,
  										  DataDoc doc,
  										  boolean useFileLock,
  										  String encoding)
  	{
  		boolean bRes = false;

  		// Any invalid argument skips the whole load and returns false.
  		if (fileName != null && fileName.length() != 0 && doc != null)
  		{
  			//file locking
  			FileLockWrapper flw = new FileLockWrapper(fileName, useFileLock);
  			// A null stream ends the load at once with false.
  			FileInputStream stream = flw.getFileInputStream();
  			if(stream == null)
			{
				return bRes;
			}

 			// Up to two bytes read from this wrapper can be pushed back, so whatever
 			// checkUnicodeStream consumes at the start can be returned before the parser reads.
 			PushbackInputStream pbis = new PushbackInputStream(stream, 2);
  			flw.checkUnicodeStream(pbis, encoding);

 			// A 32000-byte buffer sits on top of the pushback stream, so the parser reads in large
 			// blocks.
 			InputSource is = new InputSource(new BufferedInputStream(pbis,
 																	 32000));
 			// The encoding is forced only when it has more than one character; null or a single
 			// character leaves the choice to the parser.
 			if(encoding != null && encoding.length() > 1)
 			{
 				is.setEncoding(encoding);
 			}
	   		bRes = createDataDocStreamAndHandler(is,
	   											 new SaxDataDocHandler(doc));
	   		//close all streams
	   		try
	   		{
	   			// Closing the outer wrapper also closes the file stream beneath it; a close error
	   			// is printed and does not change the result.
	   			pbis.close();
	   		}
	   		catch(Exception ex)
	   		{
	   			ex.printStackTrace();
	   		}
	   		// clean runs after the streams are closed, whatever the parse returned.
	   		flw.clean();
  		}
  		return bRes;
  	}
//==============================================================================
  	public boolean createDocumentFromClassPath(String fileName, DataDoc doc)
  	{
  		return loadDocumentFromClassPath(fileName, doc);
  	}
//==============================================================================
  	public boolean loadDocumentFromClassPath(String fileName, DataDoc doc)
  	{
		boolean bRes = false;
		try
		{
			// Backslashes become slashes so Windows-style paths work as resource names; a null
			// fileName throws here and is caught, giving false.
			fileName = fileName.replace('\\', '/');
			// Null means neither the class-relative lookup nor the root lookup found the resource.
			InputStream stream = getResourceInputStream(fileName);
			if(stream == null)
			{
				return bRes; // error
			}

			// A second, separate stream on the same resource is used only for the header check,
			// which consumes and closes it, so the first stream reaches the parser unread.
			InputStream streamCheck = getResourceInputStream(fileName);

			return loadDocumentFromClassStream(stream, streamCheck, doc);

		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			bRes = false;
		}
		return bRes;
  	}
//==============================================================================
  	public boolean loadDocumentFromClassStream(
  												InputStream stream,
 												InputStream streamCheck,
 												DataDoc doc)
{
		boolean bRes = false;
		try
		{
			// A stream starting with "<?xml" or "<DATA" is parsed as it is; any other start is
			// read through DataDocStream first.
			if(! checkEncodeding(streamCheck))
			{
				bRes = createDataDocStreamAndHandler(stream,
											 		 new SaxDataDocHandler(doc));
			}
			else
			{
				bRes = createDataDocStreamAndHandler(
													new DataDocStream(stream),
										 			new SaxDataDocHandler(doc));
			}
			// The main stream is closed only after a parse returns; checkEncodeding has already
			// closed the check stream.
			stream.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			bRes = false;
		}
		return bRes;
  	}
//==============================================================================
//	Returns true when the stream does not start with a plain XML header
//	and has to be read through DataDocStream; closes the stream
//==============================================================================
  	public boolean checkEncodeding(InputStream streamCheck) throws Exception
  	{
		byte[] header = new byte[9];
		streamCheck.read(header);
		String str = new String(header);
		streamCheck.close();
		// For example, a resource beginning "<DATA NAME" gives false and a plain parse, while one
		// beginning with any other bytes gives true.
		return ! str.startsWith("<?xml") && ! str.startsWith("<DATA");
	}
//==============================================================================
	private InputStream getResourceInputStream(String resourseName)
	{
 		resourseName = resourseName.replace('\\', '/');

  		Class cls = getClass();
  		// Without a leading slash, the name is first resolved against this class's package.
  		InputStream stream = cls.getResourceAsStream(resourseName);
  		if (stream == null)
  		{
  			// The fallback retries from the classpath root, so "conf/a.xml" becomes "/conf/a.xml".
  			stream = cls.getResourceAsStream('/'+resourseName);
  		}

  		return stream;
	}
//==============================================================================
	public boolean createDataDocStreamAndHandler(Object		stream,
						   DefaultHandler handler)
	{
		boolean bRes = false;
		// The source may be an InputSource or an InputStream; parse returns false for any other
		// type.
		if(parse(stream, handler))
			bRes = true;

		return bRes;
	}
//==============================================================================
	private boolean parse(Object	inputSource,
				   DefaultHandler	defaultHandler)
	{
		boolean   parsed   = false;
		try
		{
			// A new parser factory is made on every call, so no parser state is shared between
			// loads.
			SAXParserFactory saxFactory = SAXParserFactory.newInstance();
			saxFactory.setValidating(false);
			saxFactory.setNamespaceAware(false);
			// do not resolve external entities or DTDs
			try
			{
				// External general and parameter entities and external DTD loading are switched
				// off, so parsing pulls in no outside content; a parser that lacks a feature just
				// skips it.
				saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				saxFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			}
			catch (Exception ignored)
			{
				// feature not supported by this parser
			}
			SAXParser parser = saxFactory.newSAXParser();
			// An InputSource can carry a character stream or an explicit encoding, while a bare
			// InputStream leaves encoding detection to the parser.
			if (inputSource instanceof InputSource)
			    parser.parse((org.xml.sax.InputSource) inputSource,
							 defaultHandler);
			else if (inputSource instanceof InputStream)
			    parser.parse((InputStream) inputSource,
						 defaultHandler);
			else
				return false;
			// This is reached only when the parse returns without throwing, so every caught error
			// leaves the result false.
			parsed = true;
		}
		catch (ParserConfigurationException e)
		{
			System.out.println(
			"The underlying parser does not support the requested features.");
		}
		catch (FactoryConfigurationError e)
		{
			System.out.println("Error occurred obtaining SAX Parser Factory.");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return parsed;
	}

}
