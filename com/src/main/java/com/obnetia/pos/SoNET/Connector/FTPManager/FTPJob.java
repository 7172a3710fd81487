package com.obnetia.pos.SoNET.Connector.FTPManager;

import com.obnetia.spire.spireutils.utils.ApplicationInfo;

/**
 * Describes one transfer. Server, login and password fall back to defaults when null or empty, and
 * an upload gets a generated remote name at construction.
 */
public class FTPJob
{
	public static final int SEND_ACTION = 0;
	public static final int RECEIVE_ACTION = 1;
	

  
  private boolean isPassiveMode = true; 
  private int action = SEND_ACTION;
  
  private String serverName = null;

  private String login = "anonymous";
  private String passwd = "anonymous@mail.com";
  private Object userData = null;

  private String realDestinationFileName;
  private String jobName;
  private String sourceFileName;
  private String destinationFilePath;

  private static java.util.Random m_secureRandom = null;
  private static int m_orderCount = 0;
  
  /**
   * Constructor (upload file to the default server)
   * @param sourceFileName
   * @param destinationFilePath
   * @param jobName
   * @param userData
   */
  public FTPJob(String sourceFileName, String destinationFilePath, String jobName, Object userData)
  {
  	this(null, null, null, true, SEND_ACTION, destinationFilePath, sourceFileName, jobName , userData, true);
  }
  
  /**
   * Constructor (upload file)
   * @param server
   * @param sourceFileName
   * @param destinationFilePath
   * @param isRandomFileNameUsed
   */
  public FTPJob(String server, String sourceFileName, String destinationFilePath, boolean isRandomFileNameUsed)
  {
	  this(server, null, null, true, SEND_ACTION, destinationFilePath, sourceFileName, null , null, isRandomFileNameUsed);
  }
  /**
   * Constructor
   * @param server
   * @param login
   * @param passwd
   * @param isPassiveMode
   * @param action
   * @param destinationFilePath
   * @param sourceFileName
   * @param jobName
   * @param userData
   */
  public FTPJob(String server, String login, String passwd, boolean isPassiveMode, int action, String destinationFilePath, String sourceFileName, String jobName, Object userData)
  {
	  this(server, login, passwd, isPassiveMode, action, destinationFilePath, sourceFileName, jobName , userData, true);  
  }

  
  
  /**
   * Constructor
   * @param server
   * @param login
   * @param passwd
   * @param isPassiveMode
   * @param action
   * @param destinationFilePath
   * @param sourceFileName
   * @param jobName
   * @param userData
   * @param isRandomFileNameUsed
   */
  public FTPJob(String server, String login, String passwd, boolean isPassiveMode, int action, String destinationFilePath, String sourceFileName, String jobName, Object userData, boolean isRandomFileNameUsed)
  {
    // A null or empty server means the application's configured server.
    if (server == null || server.length() == 0)
      this.serverName = ApplicationInfo.getInstance().getServer();
    else
      serverName = server;

    if (login != null && login.length() > 0)
    	this.login = login;
    if (passwd != null && passwd.length() > 0)
    	this.passwd = passwd;

    this.isPassiveMode = isPassiveMode;
    this.action = action;
    
    this.sourceFileName = sourceFileName;
    this.jobName = jobName;
    // destinationFilePath must not be null. Uploads get a trailing backslash so that path plus
    // generated name forms one remote name. Receives keep the path as given, since it may already
    // name the remote file.
    if (!destinationFilePath.endsWith("/") && !destinationFilePath.endsWith("\\"))
    {
    	if (this.action == SEND_ACTION)
    		this.destinationFilePath = destinationFilePath + "\\";
    	else
    		this.destinationFilePath = destinationFilePath;
        
    }
    else
      this.destinationFilePath = destinationFilePath;
    
    this.userData = userData;
    
    // Generate new name
    if (this.action == SEND_ACTION)
    {
	    // Both branches generate a name. With the random-name flag off, the source file's
	    // extension is appended, so "a.csv" becomes the generated name plus ".csv". A source with
	    // no dot gets no extension.
	    if (isRandomFileNameUsed)
	    	this.realDestinationFileName = GenerateDestinationFileName();
	    else
	    {
	    	int extStart = sourceFileName.lastIndexOf('.');
    		String ext = extStart >= 0 ? sourceFileName.substring(extStart) : "";
    		this.realDestinationFileName = GenerateDestinationFileName() + ext;
	    }
    }
    else
    	this.realDestinationFileName = "";
    
  }
  
  /**
   * Gets FTP server name
   * @return FTP server name
   */
  public String getServerName()
  {
    return this.serverName;
  }

  /**
   * Gets user name
   * @return user name
   */
  public String getLogin()
  {
    return this.login;
  }

  /**
   * Gets password
   * @return password
   */
  public String getPassword()
  {
    return this.passwd;
  }
  
  public int getAction()
  {
	  return action;
  }
  
  public boolean isPassiveMode()
  {
	  return isPassiveMode;
  }

  /**
   * Gets the source file name
   * @return
   */
  public String getSourceFileName()
  {
    return this.sourceFileName;
  }

  
  /**
   * Destination file path
   * @return
   */
  public String getDestinationFilePath()
  {
    return this.destinationFilePath;
  }

  /**
   * Gets the generated destination file name
   * @return
   */
  public String getRealDestinationFileName()
  {
    return this.realDestinationFileName;
  }

  public String getJobName()
  {
    return this.jobName;
  }

  /**
   * Returns user customize data
   * @return user data
   */
  public Object getUserData()
  {
    return this.userData;
  }
  
  public void setUserData(Object obj)
  {
  	this.userData = obj;
  }
  
  /**
   * Builds "ImportFile" + random hex + "_" + hex millis + a counter. The counter keeps names
   * distinct when two calls land in the same millisecond. The static state is unsynchronized, so
   * concurrent construction can share counter values.
   */
  private String GenerateDestinationFileName()
	{
		
		if (m_secureRandom == null)
		{
			// The named provider may be missing, so any failure falls back to java.util.Random.
			try
			{
				m_secureRandom = java.security.SecureRandom.getInstance("SoNet", "Creo");
			}
			catch(java.lang.Exception ex)
			{
				// You are using only standard, and therefore insecure
				// Random Number Generator
				m_secureRandom = new java.util.Random();
			}
		}
		long nodeValue = m_secureRandom.nextLong();
		// Math.abs(Long.MIN_VALUE) stays negative, so the hex part may begin with '-'.
		nodeValue = Math.abs(nodeValue);
		
		java.math.BigInteger nodeInt = java.math.BigInteger.valueOf(nodeValue);
		java.math.BigInteger current = java.math.BigInteger.valueOf(System.currentTimeMillis());
		
		String nodeString = nodeInt.toString(16);
		String strCurrent = current.toString(16);
		
		return "ImportFile" + nodeString.toUpperCase() + "_" + strCurrent.toUpperCase() + Integer.toString(m_orderCount++);
	}
}
