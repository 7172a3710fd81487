/*
 * Describes one file upload: source path, a UNC destination directory, a job name, caller data and
 * a generated destination file name. The five-argument constructor does all the work, and the
 * others pass the job name "Unknown" and a null server. With no server given, the application
 * server is used and the generated name has no extension. An explicit server keeps the source
 * file's extension. Names combine a random hex value, the time in hex and a counter shared by all
 * jobs.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class UploadJob
{
	private String	sourceFileName;
	private String	destinationFilePath;
	private String	jobName;
	private String  serverName						= null;
	private Object	userData							= null;
	private String	realDestinationFileName;
	/**
	 * Created lazily at the first name generation and shared by all jobs.
	 */
	private static Random	m_secureRandom			= null;
	/**
	 * Static, so the suffix keeps increasing across all jobs in the process.
	 */
	private static int	m_orderCount				= 0;
	/**
	 * False only when the constructor received an explicit server; the extension is then kept.
	 */
	private boolean	RandomNameIsUsing	= true;

	public UploadJob(String sourceFileName, String destinationFileName, Object userData)
	{
		this(sourceFileName, destinationFileName, "Unknown", userData, null);
	}
	public UploadJob(String sourceFileName, String destinationFileName)
	{
		this(sourceFileName, destinationFileName, "Unknown", null, null);
	}

	public UploadJob(String sourceFileName, String destinationFileName, String jobName, Object userData)
	{
		this(sourceFileName, destinationFileName, jobName, userData, null);
	}
	public UploadJob(String sourceFileName, String destinationFilePath, String jobName, Object userData, String serverName)
	{
		this.sourceFileName = sourceFileName;
		this.serverName = serverName;
		// server used to build the UNC destination path; falls back to the application server
		String realServerName = serverName;
		if(this.serverName == null)
		{
			realServerName = ApplicationInfo.getInstance().getServer();
		}
		else
			RandomNameIsUsing = false;
		
		// Ensures a trailing separator, e.g. "share\in" becomes "share\in\", while a path ending
		// in "/" is kept as is.
		if (!(destinationFilePath.endsWith("/") || destinationFilePath.endsWith("\\")))
		{
			this.destinationFilePath = destinationFilePath + "\\";
		}
		else
		{
			this.destinationFilePath = destinationFilePath;
		}
		// An empty server name leaves the path local. Otherwise server "srv1" turns "share\in\"
		// into \\srv1\share\in\ and "\in\" into \\srv1\in\.
		if (realServerName.length() > 0)
		{
			if (this.destinationFilePath.startsWith("\\"))
			{
				this.destinationFilePath = "\\\\" + realServerName + this.destinationFilePath;
			}
			else
			{
				this.destinationFilePath = "\\\\" + realServerName + "\\" + this.destinationFilePath;
			}
		}
		this.jobName = jobName;
		this.userData = userData;
		if(RandomNameIsUsing ==true )
			realDestinationFileName = GenerateDestinationFileName();
		else
		{
			//first find the extention of file name.
			int extStart = sourceFileName.lastIndexOf('.');
			// The extension includes the dot, e.g. "report.csv" gives ".csv"; a name without a dot
			// gives "".
			String ext = extStart >= 0 ? sourceFileName.substring(extStart) : "";
			realDestinationFileName = GenerateDestinationFileName()+ext;
		}
	}

	public String getServerName()
	{
		return this.serverName;
	}
	
	public String getSourceFileName()
	{
		return this.sourceFileName;
	}

	public String getDestinationFilePath()
	{
		return this.destinationFilePath;
	}

	public String getRealDestinationFileName()
	{
		return this.realDestinationFileName;
	}

	public String getJobName()
	{
		return this.jobName;
	}

	public Object getUserData()
	{
		return this.userData;
	}

	public void setUserData(Object userData)
	{
		this.userData = userData;
	}
	
	/**
	 * Only the stored name changes; the destination path and file name built in the constructor
	 * are not recomputed.
	 */
	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}

	/**
	 * E.g. random value 255, time 4096 ms and counter 0 give "ImportFileFF_10000". Math.abs leaves
	 * Long.MIN_VALUE negative, so the hex part can start with "-".
	 */
	private String GenerateDestinationFileName()
	{
		if (m_secureRandom == null) 
		{
			try
			{
				// Requests a named algorithm from a named provider; any failure falls back to
				// plain java.util.Random.
				m_secureRandom = SecureRandom.getInstance("SoNet", "Creo");
			} 
			catch (Exception e1)
			{
				m_secureRandom = new Random();
			}
		}
		long nodeValue = m_secureRandom.nextLong();
		nodeValue = Math.abs(nodeValue); 
		BigInteger nodeInt = BigInteger.valueOf(nodeValue);
		BigInteger current = BigInteger.valueOf(System.currentTimeMillis());
		String nodeString = nodeInt.toString(16);
		String strCurrent = current.toString(16);
		return "ImportFile" + nodeString.toUpperCase() + "_" + strCurrent.toUpperCase()+Integer.toString(m_orderCount++);
	}
}
