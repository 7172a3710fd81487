/*
 * Builds and reads 16-character record headers: a DataDoc message is serialized and split into
 * string chunks, each prefixed by a header, and binary attachments are split into byte ranges,
 * each with a UTF-16LE header. SetHeader decodes a received header, which is then queried for
 * record and chunk flags, body type and length. Header lengths count bytes, two per character for
 * string bodies.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.ArrayList;

public class SimpleDimeRecord
{

	/**
	 * 61440 bytes, which is 30720 characters of a string body.
	 */
	static public final int MESSAGE_LENGTH = 30 * 2048;
	
	protected StringBuffer headerBuf = null;

	

	public boolean SetHeader(byte[] header)
	{
		boolean bRet = true;		
		try
		{
			if(header != null)
			{
			   headerBuf = new StringBuffer(new String(header, "UTF-16LE"));
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			headerBuf = null;
			bRet = false;
		}

		return bRet;
	}


	/**
	 * Position 2 holds the record flag, 3 the chunk flag and 5 the body type, 'D' for DataDoc and
	 * 'B' for attachments; before a successful SetHeader each test prints a stack trace and
	 * returns false.
	 */
	public boolean IsDataDoc()
	{
		return isEquals('D', 5);
	}

	public boolean isLastRecord()
	{
		return isEquals('L', 2);
	}

	public boolean isFirstRecord()
	{
		return isEquals('F', 2);
	}

	public boolean isLastChunk()
	{
		return isEquals('L', 3);
	}

	public boolean isFirstChunk()
	{
		return isEquals('F', 3);
	}

	private boolean isEquals(char a, int number)
	{
		boolean bRet = false;
		try
		{
			if(a == headerBuf.charAt(number))
			{
				bRet = true;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			bRet = false;
		}
		
		return bRet;
	}

	
	
	/**
	 * Returns a header and byte range per part, not body copies. Up to 61440 bytes gives one 'L'
	 * part, an empty body an empty list. Longer bodies are cut into 61440-byte ranges, chunk ' '
	 * except 'L' on the last; e.g. 150000 bytes gives [0,61440), [61440,122880) and
	 * [122880,150000) whose header states 27120.
	 */
	public static ArrayList buildAttachment(byte[] body, char record)
	{
			
		ArrayList strings = new ArrayList();
		if(body.length <= MESSAGE_LENGTH)
		{
			AttachmentRecord b = GenerateIAttachmentRecord(body, record, 'L');
			if(b != null)
			{
				strings.add( b );
			}
			return strings;
		}
		
		try
		{
		  int messagesCount = (int)Math.ceil(body.length/(double)(MESSAGE_LENGTH));
		  AttachmentRecord ar;
		  for(int i=0; i<messagesCount; i++)
		  {
			  ar = new AttachmentRecord();
			  
			  if(i+1 == messagesCount)
			  {
				  ar.startChunk = i*(MESSAGE_LENGTH);
				  ar.endChunk = body.length;
				  ar.header = GenerateIAttachmentRecord((ar.endChunk-ar.startChunk), record, 'L').header;
				  strings.add(ar);
			  }
			  else
			  {
				  ar.startChunk = i*(MESSAGE_LENGTH);
				  ar.endChunk = (i + 1)*(MESSAGE_LENGTH);
				  ar.header = GenerateIAttachmentRecord((ar.endChunk-ar.startChunk), record, ' ').header;
				  strings.add(ar);
			  }
		   }
	    }
		catch(Exception ex)
		{
			ex.printStackTrace();
			strings = null;
		}
		
		return strings;
		
	}
	
	/**
	 * trim() removes the zero characters GenerateHeader leaves after short lengths; any failure
	 * gives -1.
	 */
	public int GetRecordLength()
	{
		int iLength = -1;
		
		try
		{
			String strLength = headerBuf.substring(8, 14).trim();
			if('H' == headerBuf.charAt(4) )
			{
				iLength = Integer.parseInt( strLength, 16 );
			}
			else
			{
				iLength = Integer.parseInt( strLength );
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			iLength = -1;
		}
		
		return iLength;
	
		
	}
	
	/**
	 * maxBufferSize counts bytes, so chunks hold half as many characters: with 61440, a
	 * 70000-character body gives [0,30720) 'F', [30720,61440) ' ' and [61440,70000) 'L', all with
	 * the same record flag.
	 */
	private static String[] GenerateMessageChunks(StringBuffer body, char record, int maxBufferSize)
	{
		String[] strings = null;
		if(body.length()*2 <= maxBufferSize)
		{
			//one message part
			strings = new String[1];
			     
			String str = GenerateDataDocRecord(body, record, 'L');	
			if(str != null && str.length()>0)
			{	
				strings[0] = str;			    
			}
			return strings;
		}
		
		int messagesCount = (int)Math.ceil((body.length()/ (double)(maxBufferSize/2)));
		strings = new String[messagesCount];
		for(int i=0; i<messagesCount; i++)
		{
			String str="";
			if(i==0)
			{
				str = body.substring(i *(maxBufferSize/2), (maxBufferSize/2));
				strings[i] = GenerateDataDocRecord(new StringBuffer(str), record, 'F');
			}
			else if(i+1 == messagesCount)
			{
				str = body.substring(i*(maxBufferSize/2));
				strings[i] = GenerateDataDocRecord(new StringBuffer(str), record, 'L');
			}
			else
			{
				str = body.substring(i*(maxBufferSize/2), (i + 1)*(maxBufferSize/2));
				strings[i] = GenerateDataDocRecord(new StringBuffer(str), record, ' ');
			}
		}
		
		return strings;
		
	}
	
	public static String[] GenerateMessageRecords(IDataDoc dataDoc)
	{
		return GenerateMessageRecords(dataDoc, MESSAGE_LENGTH);
	}
	
	/**
	 * Rewrites dataDoc's ATTACHMENTS header group to list one empty parameter per attachment
	 * before serializing; the record flag is 'F' when attachments exist, else 'L'.
	 */
	public static String[] GenerateMessageRecords(IDataDoc dataDoc, int maxBufferSize)
	{


		IDataGroup dg = dataDoc.getHeaders().GetGroupByRelPath("ATTACHMENTS");
		if(dg != null)
		{
			dataDoc.getHeaders().deleteIDataGroup(dg);
		}

		if(dataDoc.getAttachments().Count() > 0)
		{
			IDataGroup headers = dataDoc.getHeaders();

			IDataGroup group = headers.addIDataGroup("ATTACHMENTS", "GT");
			dataDoc.getAttachments().Rewind();
			StringBuffer sb;
			for (int i = 0; i < dataDoc.getAttachments().Count(); i++)
			{
				sb = new StringBuffer();
				dataDoc.getAttachments().Next(sb);

				group.addIDataParam(sb.toString(), "");
			}
		}
	
		char record = (dataDoc.getAttachments().Count() > 0)? 'F': 'L';
		
		StringBuffer body = dataDoc.toStringBuffer();
		
		return GenerateMessageChunks(body, record, maxBufferSize);
		
	}
	
	

	private static AttachmentRecord  GenerateIAttachmentRecord(int length, char record, char chunk)
	{
		AttachmentRecord r =new AttachmentRecord();	
		
		if(length != 0)
		{		
			StringBuffer header = GenerateHeader(length, 'B', record, chunk);
			byte[] header1=null;
			try
			{
			  header1 = header.toString().getBytes("UTF-16LE");
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				header1 = null;
			}
			
			if(header1 != null)
			{
				r.header = header1;
				r.startChunk = 0;
				r.endChunk = length;
				return r;
			}
			
			return null;
		}
		else
			return null;
	}
	
	private static AttachmentRecord GenerateIAttachmentRecord(byte[] body, char record, char chunk)
	{
		return GenerateIAttachmentRecord(body.length, record, chunk);
	}
	
	/**
	 * One record flagged 'L', chunk ' ', whatever the body size.
	 */
	public static String GenerateIDataDocRecord(StringBuffer body)
	{
		StringBuffer header = GenerateHeader(body.length()*2, 'D', 'L', ' ');		
		return header.append(body).toString();
		
	}
	
	private static String GenerateDataDocRecord(StringBuffer body, char record, char chunk)
	{
		StringBuffer header = GenerateHeader(body.length()*2, 'D', record, chunk);
		return header.append(body).toString();
	}
	
	public static String GenerateIDataDocRecord(IDataDoc dataDoc)
	{
		StringBuffer body = dataDoc.toStringBuffer();		
		return GenerateIDataDocRecord(body);
		
	}
	
	/**
	 * Builds the 16 character record header: "11", record and chunk flags, 'H' for a
	 * hexadecimal length, body type, CRLF, body length, CRLF.
	 */
	public static StringBuffer GenerateHeader(int lengthBody, char bodyType, char record, char chunk)
	{
		StringBuffer header = new StringBuffer(16);
		header.setLength(16);
		
		try
		{
			header.setCharAt(0, '1');
			header.setCharAt(1, '1');
			header.setCharAt(2, record);
			header.setCharAt(3, chunk);
		    // Above 999999 the length is written in hex to fit six characters; e.g. 1048576
		    // becomes 100000.
		    if(lengthBody > 999999)
			{	
		      header.setCharAt(4, 'H');
			}
		    else
		    {	
		      header.setCharAt(4, ' ');
		    }
			header.setCharAt(5, bodyType);
			header.setCharAt(6, '\r');
			header.setCharAt(7, '\n');
			
			if('H' == header.charAt(4))
		    {	
		      // replace swaps out five characters, so setLength(16) below pads or cuts the buffer
		      // back; for "123", positions 11 to 13 stay zero characters.
		      header.replace(8, 13, Integer.toHexString(lengthBody));
		    }
		    else
		    {	
		      header.replace(8, 13, Integer.toString(lengthBody));
		    }
			
			header.setLength(16);
			header.setCharAt(14, '\r');
			header.setCharAt(15, '\n');
		
		 }
		 catch(StringIndexOutOfBoundsException ex)
		 {
			 System.out.println(ex);
		 }
		
		
		return header;
	
	}
			
	
}
