/*
 * Describes one download: either a direct URL or a scan box, scan job, data type and page number,
 * plus the target file, a destination data type and a free user data object. Constructors set
 * everything; only userData can change afterwards.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import java.io.File;

public class DownloadJob 
{	
	private String scanBoxName  	= null;
	private String scanJobName  	= null;
	private String dataType     	= null;
	private int    index        	;
	
	private File   toFile       	;
	private String dest_dataType 	= null;
	/**
	 * Opaque value for callers; this class only stores and returns it.
	 */
	private Object userData 	= null;
	private String URL 		= null;	
	
	/**
	 * URL-only job: scan fields and dest_dataType stay null and index stays 0.
	 */
	public DownloadJob(String url, File file)
	{
		this.URL = url;
		this.toFile = file;
	}

	public DownloadJob(String ScanBoxName ,String ScanJobName,String DataTypeNew,int PageNumber,File ToFile)
	{
		// source dataType is same as destination dataType
		this(ScanBoxName , ScanJobName, DataTypeNew, PageNumber, ToFile, DataTypeNew);
	}

	/**
	 * Leaves URL null, so getURL returns null for scan jobs.
	 */
	public DownloadJob(String ScanBoxName ,String ScanJobName,String DataTypeNew,int PageNumber,File ToFile, 
						String destination_DataTypeNew)
	{
		this.scanBoxName   = ScanBoxName;
		this.scanJobName   = ScanJobName;
		this.dataType      = DataTypeNew;
		this.index         = PageNumber;
		this.toFile        = ToFile;
		this.dest_dataType = destination_DataTypeNew;
	}
			
	public Object getUserData()
	{
		return this.userData;
	}
	
	public void setUserData(Object userData)
	{
		this.userData = userData;
	}
	
	public String getScanBoxName()
	{
		return scanBoxName;
	}
	
	public String getScanJobName()
	{
		return scanJobName;
	}
	
	public String getDataTypeName()
	{
		return dataType;
	}
	
	public String getDestinationDataTypeName()
	{
		return dest_dataType;
	}
	
	public int getPageNumber()
	{
		return this.index;
	}
	public String getURL()
	{
		return URL;
	}
	public File getFile()
	{
		return this.toFile;
	}
	
	@Override
	public String toString()
	{
		String strRet = "";
		strRet += "Scan Box Name: " + scanBoxName + "\n";
		strRet += "Scan Job Name: " + scanJobName + "\n";
		strRet += "Data Type Name: " + dataType   + "\n";
		strRet += "Page Number: "   + index      + "\n";
		strRet += "URL: "           + URL        + "\n";
		// No constructor rejects a null file, hence this check; unset URL and scan fields print as
		// null, and dest_dataType and userData are not printed.
		strRet += "File to Save: "  + (toFile == null?"null":toFile.getAbsolutePath());
		
		return strRet;
	}
	
}
