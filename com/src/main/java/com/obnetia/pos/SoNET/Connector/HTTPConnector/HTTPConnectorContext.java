package com.obnetia.pos.SoNET.Connector.HTTPConnector;

class HTTPConnectorContext
{

	private String	applicationName;
	private String	applicationVersion;
	private String	applicationProduct;
	private String	applicationID;
	private String	serverHost;
	public static final String httpPrefix = "http://";
	private boolean	isConnected;
	/**
	 * StartStopApp sets this to the server's PingTimeOutSec minus 2.
	 */
	private int		timeout;
	private String	relativeServerPath			= "";
	private String relativeDownloadManagerPath		= "";
	private String relativeDownloadManagerSaveAsPath	= "";
	private String relativeDownloadManagerSaveAsStatusPath	= "";
	/**
	 * getServerHost reports this only while serverHost is still null.
	 */
	private String tryingServerHost;
    public  String getCurrentURL() 
    {
    	// Reads the serverHost field directly, so unlike getServerHost it never falls back to the
    	// trying host.
    	return httpPrefix + serverHost + relativeServerPath;
    }
    protected String getURLByServerName(String serverName)
    {
    	return httpPrefix + serverName + relativeServerPath; 
    }
    public void setTryingServerHost(String hostName)
    {
    	this.tryingServerHost = hostName;
    }
	
	public String getCurrentDownloadMangerURL() 
    {
    	return httpPrefix + serverHost + relativeDownloadManagerPath;
    }
	
	public String getCurrentDownloadMangerSaveAsURL() 
    {
    	return httpPrefix + serverHost + relativeDownloadManagerSaveAsPath;
    }
    
	public String getCurrentDownloadMangerSaveAsStatusURL() 
    {
    	return httpPrefix + serverHost + relativeDownloadManagerSaveAsStatusPath;
    }
	
	public void setRelativeServerPath(String relativeServerPath)
	{
		this.relativeServerPath = relativeServerPath;
	}
	
	public String getRelativeServerPath()
	{
		return this.relativeServerPath;
	}

	public void setApplicationName(String applicationName)
	{
		this.applicationName = applicationName;
	}
	public void setApplicationID(String applicationID)
	{
		this.applicationID = applicationID;
	}
	public void setServerHost(String serverHost)
	{
		this.serverHost = serverHost;
	}
	public void setApplicationVersion(String applicationVersion)
	{
		this.applicationVersion = applicationVersion;
	}
	public void setApplicationProduct(String applicationProduct)
	{
		this.applicationProduct = applicationProduct;
	}
	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}
	
	public void setRelativeDownloadManagerPath(String relativeDownloadManagerPath)
	{
		this.relativeDownloadManagerPath = relativeDownloadManagerPath;
	}
	
	public void setRelativeDownloadManagerSaveAsPath(String relativeDownloadManagerSaveAsPath)
	{
		this.relativeDownloadManagerSaveAsPath = relativeDownloadManagerSaveAsPath;
	}
	
	public void setRelativeDownloadManagerSaveAsStatusPath(String relativeDownloadManagerSaveAsStatusPath)
	{
		this.relativeDownloadManagerSaveAsStatusPath = relativeDownloadManagerSaveAsStatusPath;
	}
	
	public void setConnected(boolean isConnected)
	{
		this.isConnected = isConnected;
	}
	public String getApplicationName()
	{
		return applicationName;
	}
	public String getApplicationID()
	{
		return applicationID;
	}
	public String getServerHost()
	{
		// Before setServerHost is called, this returns the host passed to setTryingServerHost;
		// once a host is set, that host wins.
		return (serverHost == null ? tryingServerHost : serverHost);
	}
	public String getApplicationVersion()
	{
		return applicationVersion;
	}
	public String getApplicationProduct()
	{
		return applicationProduct;
	}
	public int getTimeout()
	{
		return timeout;
	}
	
	public String getRelativeDownloadManagerPath()
	{
		return relativeDownloadManagerPath;
	}
	
	public String getRelativeDownloadManagerSaveAsPath()
	{
		return relativeDownloadManagerSaveAsPath;
	}
	
	public String getRelativeDownloadManagerSaveAsStatusPath()
	{
		return relativeDownloadManagerSaveAsStatusPath;
	}
	
	public boolean IsConnected()
	{
		return isConnected;
	}
}
