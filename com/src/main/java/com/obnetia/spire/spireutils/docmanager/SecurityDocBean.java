/*
 * Handles login and permission queries against the server's Security functions using synchronous
 * request documents. Login sends the credentials and any optional client details, then stores the
 * returned access level and, only after a successful login, the Permitions group that GetPermition
 * and GetPermitions read. GetLoginInfo asks the server for login information and returns its
 * RESPONSE group without storing it. The outcome of the last login attempt's connection is kept in
 * m_error for getLastError, and parseData does nothing with server notifications.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;

import java.util.Hashtable;
import java.util.logging.Logger;

public class SecurityDocBean extends DocBean implements DocManagerDefs
{
    /**
     * Set by Login: the Permitions group after a successful login, null after a refused one.
     * Before any login it is also null, so every permission check answers false.
     */
    IDataGroup m_permitions = null;
    String m_accessLevel = null;
	protected Logger m_Logger = null;
    //This class represent a singleton object.
    //---------------------------------------
    private static SecurityDocBean thisBean = null;

    public static String APP_NAME = "AppName";
    public static String APP_VERSION = "AppVersion";
    public static String PRODUCT = "Product";
    public static String IP_ADDRESS = "IPAddress";
    public static String HOST_NAME = "HostName";
    public static String CLIENT_TYPE = "ClientType";
    public static String REMOTE_CLIENT = "remote";
    
    /**
     * Error codes for getLastError; m_error starts at ERROR_CONNECTION_FAILED, so it reports
     * failure until a login gets a reply.
     */
    public static int ERROR_CONNECTION_FAILED = -1;
    public static int ERROR_NOT_ERROR = 0;
    public static int ERROR_SERVER_BUSY = 1;
    public static int ERROR_OLD_VERSION = 2;
    public static int ERROR_NOT_SUPPORTED = 3;
    
    protected int m_error = ERROR_CONNECTION_FAILED;
    
    //---------------------------------------
    public SecurityDocBean ()
    {
      // getInstance keeps one shared bean, but this constructor is public and main calls it
      // directly, so further independent instances can exist.
      super("SECURITY");
      try{
      	// If the Security logger cannot be opened, m_Logger stays null and logInfo logs nothing.
      	m_Logger = SLogManager.getLogger("Security");
      }catch(TraceFileNotFoundException exc){
      	exc.printStackTrace();
      };
    }
    //---------------------------------------
    public static SecurityDocBean getInstance()
    {
        if (thisBean == null)
            thisBean = new SecurityDocBean();
        return thisBean;
    }
    //---------------------------------------
    protected void logInfo(String info)
    {
    	if (m_Logger != null)
    	  m_Logger.info(info);
    }
    //---------------------------------------
    public void Logout()
    {
    }
    //---------------------------------------
    /**
    @return true if the server accepted the login
    */
    public boolean Login(String accessLevel, String password)
    {
      // The shorter overloads pass null for every detail they lack, and the full Login adds only
      // non-null details to the request.
      return Login(accessLevel, password, null, null, null, null, null);
    } 
    //---------------------------------------
    public boolean Login(String accessLevel,
                         String password,
                         String IPAddress,
                         String hostName)
    {
      return Login(accessLevel, password, null, null, null, IPAddress, hostName);
    } 
    //---------------------------------------
    public boolean Login(String accessLevel,
                         String password,
                         String appName,
                         String appVersion,
                         String productName,
                         String IPAddress,
                         String hostName)
    {
      logInfo("SecurityDocBean: Login: accessLevel = " + accessLevel);

      IDataDoc loginRequest = null;
      IDataDoc response = null;
      boolean canLogin = false;

        try
        {
            IDataDocFactory factory = DataDocFactory.getInstance();
            loginRequest = factory.createDataDoc();
            IDataGroup groupRequest = loginRequest.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "Security.Login");
            IDataGroup group = groupRequest.addIDataGroup("LoginInfo", "");
            group.addIDataParam("AccessLevel", accessLevel);
            group.addIDataParam("Password", password);
            if (appName != null)
              group.addIDataParam(APP_NAME, appName);
            if (appVersion != null)
              group.addIDataParam(APP_VERSION, appVersion);
            if (productName != null)
              group.addIDataParam(PRODUCT, productName);
            if (IPAddress != null)
              group.addIDataParam(IP_ADDRESS, IPAddress);
            if (hostName != null)
              group.addIDataParam(HOST_NAME, hostName);
            group.addIDataParam("TemplateName", "SecurityTemplate");

            // SendSync waits for the reply; a null reply counts as a failed connection and the
            // method returns false.
            response = SendSync(loginRequest);
            
	       if (response != null) {
	       	// Any reply clears the error, even one that refuses the login; canLogin alone reports
	       	// the outcome.
	       	m_error = ERROR_NOT_ERROR;
            IDataGroup body = response.getBody();
            IDataGroup data = body.GetGroupByRelPath("RESPONSE");
            canLogin  =  data.GetParamByRelPath("LoginStatus").getBooleanValue();
            m_accessLevel = data.GetParamByRelPath("AccessLevel").getStringValue();
            if (canLogin)
              m_permitions = data.GetGroupByRelPath("Permitions");
            else
              m_permitions = null;
	       }
          else {
          	m_error = ERROR_CONNECTION_FAILED;
          }
		  }
        catch (Exception e)
        {
          e.getMessage();
        }
        return canLogin;
    } // Login-end
    //---------------------------------------
    public IDataGroup GetLoginInfo()
    {
      return GetLoginInfo(false);
    }
    //---------------------------------------
    public IDataGroup GetLoginInfo(boolean remote)
    {
    	IDataDoc loginRequest = null;
    	IDataDoc response = null;
    	boolean canLogin = false;
    	
    	try
    	{
    		IDataDocFactory factory = DataDocFactory.getInstance();
    		loginRequest = factory.createDataDoc();
    		IDataGroup groupRequest = loginRequest.getBody().addIDataGroup("REQUEST", "");
    		groupRequest.addIDataParam("FUNCTION", "Security.GetLoginInfo");
    		// With remote, ClientType=remote is added; otherwise the request carries only the
    		// function name.
    		if (remote)
    		  groupRequest.addIDataParam(CLIENT_TYPE, REMOTE_CLIENT);
    		
    		response = SendSync(loginRequest);
    		// Returns null both when no reply arrives and on any exception; the result is not
    		// stored in the bean.
    		if (response == null)
    		  return null;
    		IDataGroup body = response.getBody();
    		return body.GetGroupByRelPath("RESPONSE");
    	}
    	catch (Exception e)
    	{
    		e.getMessage();
    	}
    	return null;
    } // GetLoginInfo
    
    //---------------------------------------
    //Example: GetPermition("DocStructure.Part.Save");
    public boolean GetPermition(String securityFeature)
    {
      // With no stored permissions, before any login or after a refused one, every feature is
      // denied.
      if (m_permitions == null)
        return false;
      boolean permit = m_permitions.GetParamByRelPath(securityFeature).getBooleanValue();
      return permit;
    } // GetPermition
    
    
    //---------------------------------------
    //tablePermitions contain "Key objects" = feature names ("DocStructure.Part.Delete") 
    //and "Content objects" = permitions  (Boolean.TRUE or Boolean.FALSE types)
    public Hashtable GetPermitions()
    {
      // Returns an empty table when no permissions are stored.
      Hashtable tablePermitions = new Hashtable();
      if (m_permitions != null)
      {
      	// The param cursor is rewound first so the listing starts at the first permission even
      	// after an earlier scan.
      	m_permitions.rewindParams();
    	for (IDataParam param = m_permitions.nextIDataParam(); 
    	     param != null;
    	     param = m_permitions.nextIDataParam())
      	{
      	  tablePermitions.put(param.getName(),new Boolean(param.getBooleanValue()));
        }
      }
      return tablePermitions;
    } // GetPermitions

    //---------------------------------------
    public String getAccessLevel()
    {
    	return m_accessLevel;
    }
    
    //---------------------------------------
    public  void parseData(IDataGroup data)
    {
    }
    //---------------------------------------
    public int getLastError() {
    	return m_error;
    }
    //---------------------------------------

    public static void main(String[] args) 
    {
        SecurityDocBean securityBean = new SecurityDocBean();
    }
}
