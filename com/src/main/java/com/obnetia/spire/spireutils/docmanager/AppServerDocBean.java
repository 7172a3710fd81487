/*
 * A singleton client for an application server service, registered under APPSERVER. It builds
 * start, stop and configuration request documents, sends them synchronously through the DocBean
 * base, and wraps each reply in a Response or DFEConfigurationResponse. The static test mode
 * replaces every send with a reply read from a fixed XML file, while the request is still built.
 * The request methods print their own exceptions and return null, so callers must treat null as
 * failure. A start reply with status code 0 also triggers DocManager.connectionStrat, but only in
 * appStart.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

public class AppServerDocBean extends DocBean implements DocManagerDefs{
    //		CLASS PARAMs  -----------------------------------------------------------------
    protected static boolean 		m_testMode 	= false;
    /**
     * Set on the first getInstance call. It is protected, like the constructor, so a subclass can
     * reach it.
     */
    protected static AppServerDocBean 	thisBean 	= null;
    
    public static final String 	APP_SERVER_SERVICE_NAME 	= "AppServer";
    /**
     * Suffixes are appended to APP_SERVER_SERVICE_NAME, so the start function becomes
     * "AppServer.AppStart" and the stop function becomes "AppServer.AppStop".
     */
    public static final String	APP_START_REQUEST		= ".AppStart";
    public static final String	APP_STOP_REQUEST		= ".AppStop";
    public static final String	DFE_CONFIG_REQUEST	= ".GetDfeConfiguration";
    /**
     * These are the param names used inside the REQUEST group of the start and stop requests.
     */
    public static final String 	SERVER_NAME_PARAM 		= "ServerName";	
    public static final String 	APP_NAME_PARAM    		= "AppName";
    public static final String 	APP_VERSION_PARAM 		= "AppVersion";
    public static final String 	APP_PRODUCT_PARAM 		= "AppProduct";
    public static final String	REASON_PARAM		= "Reason";
    /**
     * Sent as TemplateName in the configuration request.
     */
    public static final String	TEMPLATE_VALUE		= "DfeConfigurationTemplate";
    
    /**
     * Constructor for AppServerDocBean
     */
    protected AppServerDocBean() 
    {
        super("APPSERVER", null);
    }
    
    // Methods---------------------------------------------------
    /**
     * method : getInstance
     * return	: AppServerDocBean
     *
     */
    public static AppServerDocBean getInstance()
    {
        if(thisBean  == null) 
            thisBean = new AppServerDocBean();
        return thisBean;
    }
    
    public static boolean isTestMode() {
        return m_testMode;
    }
    
    public static void setTestMode(boolean testMode) {
        m_testMode = testMode;
    }

    /** method : parseData
     * @param data : IDataGroup
     */
    @Override
    public void parseData(IDataGroup data)
    {
        
    }
    
    
    /**
     * method : appStart(...)
     * @param serverIP 			: String
     * @param appName			: String
     * @param appVersion		: String
     * @param appProduct		: String
     * return	: Response
     */
    public Response appStart(String serverIP, String appName, String appVersion, String appProduct)
    {
        Response resResponse = null;
        try 
        {
            IDataDoc request = buildAppStartRequest(serverIP, appName,appVersion, appProduct);
            IDataDoc response = null;
            
            // In test mode the built request is discarded and the stored start response is used
            // instead.
            if (m_testMode)
            {
                response = DataDocUtils.loadFromFile("XML\\AppServer\\AppStartResponse.xml");
            }
            else
            {	
                // Unlike appStop, this passes an explicit timeout to SendSync.
                response = SendSync(request, 15000L);  // 15 sec's
            }	
            
            if (response != null)
            {
                resResponse = new Response(response);
            }
        }
        catch (Exception e)
        { 
            // The exception is printed, not rethrown, and resResponse stays null.
            System.out.println("AppServerDocBean:: problem with appStart() Exception message: " + e.getMessage() );
        }
        
        // Only a response whose status code is present and equals 0 starts the DocManager
        // connection; status 3 or a missing status returns the response without that call. This
        // also runs in test mode, since the file yields a real Response.
        if (resResponse != null)
        {
            Integer statsus = resResponse.getStatusCode();
            if (statsus != null)
                if (statsus.intValue() == 0)
                    DocManager.connectionStrat();
        }
        
        return resResponse;		
    } 
    
    /**
     * method    : appStop(...)
     * @param  appName  	: String
     * @param  reason 		: String
     * return	: Response
     */
    public Response appStop(String appName, String reason)
    {
        Response resResponse = null;
        try 
        {
            IDataDoc request = buildAppStopRequest(appName, reason);
            IDataDoc response = null;
            if (m_testMode)
            {
                response = DataDocUtils.loadFromFile("XML\\AppServer\\AppStopResponse.xml");
            }
            else
                response = SendSync(request);
            if (response != null)
            {
                resResponse = new Response(response);
            }
        }
        catch (Exception e)
        { 
            System.out.println("AppServerDocBean:: problem with appStop() Exception message: " + e.getMessage() );
        }
        
        return resResponse;		
    } 
    //------------------------------------
    /**
     * method : appStartMultiDFE(...)
     * @param serverIP 			: String
     * @param appName			: String
     * @param appVersion		: String
     * @param appProduct		: String
     * return	: Response
     */
    public Response appStartMultiDFE(String serverIP, String appName, String appVersion, String appProduct)
    {
        Response resResponse = null;
        try 
        {
            // Builds the same request as appStart, with serverIP as ServerName.
            IDataDoc request = buildAppStartRequest(serverIP, appName,appVersion, appProduct);
            IDataDoc response = null;
            
            if (m_testMode)
            {
                response = DataDocUtils.loadFromFile("XML\\AppServer\\AppStartResponse.xml");
            }
            else
            {	
                // serverIP is also passed to SendSync. Unlike appStart, a status 0 reply does not
                // lead to DocManager.connectionStrat here.
                response = SendSync(request, 15000L, serverIP);  // 15 sec's
            }	
            
            if (response != null)
            {
                resResponse = new Response(response);
            }
        }
        catch (Exception e)
        { 
            System.out.println("AppServerDocBean:: problem with appStartMultiDFE() Exception message: " + e.getMessage() );
        }
        
        return resResponse;		
    } 
    
    /**
     * method    : appStopMultiDFE(...)
     * @param  appName  	: String
     * @param  reason 		: String
     * @param  serverIP 		: String
     * return	: Response
     */
    public Response appStopMultiDFE(String appName, String reason, String serverIP)
    {
        Response resResponse = null;
        try 
        {
            IDataDoc request = buildAppStopRequest(appName, reason);
            IDataDoc response = null;
            if (m_testMode)
            {
                response = DataDocUtils.loadFromFile("XML\\AppServer\\AppStopResponse.xml");
            }
            else
                response = SendSync( request,serverIP);
            if (response != null)
            {
                resResponse = new Response(response);
            }
        }
        catch (Exception e)
        { 
            System.out.println("AppServerDocBean:: problem with appStop() Exception message: " + e.getMessage() );
        }
        
        return resResponse;		
    } 
    
    //------------------------------------
    //--------------------Protected methods------------------------	
    /**
     * method		: buildAppStartRequest(...)
     * @param serverIP 			: String
     * @param appName			: String
     * @param appVersion		: String
     * @param appProduct		: String
     * return	: IDataDoc
     */
    protected IDataDoc buildAppStartRequest(String serverIP, String appName, 
    String appVersion, String appProduct)
    {
        // Exceptions are printed and swallowed, so callers get null if the document could not be
        // created, or a document missing the later params if a later step failed; the other
        // builders behave the same way.
        IDataDoc request = null;		
        
        try 
        {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            
            
            // The function is "AppServer.AppStart", and serverIP goes in the ServerName param.
            groupRequest.addIDataParam("FUNCTION", APP_SERVER_SERVICE_NAME +APP_START_REQUEST);
            groupRequest.addIDataParam(SERVER_NAME_PARAM, serverIP);
            groupRequest.addIDataParam(APP_NAME_PARAM, appName);
            groupRequest.addIDataParam(APP_VERSION_PARAM, appVersion);
            groupRequest.addIDataParam(APP_PRODUCT_PARAM, appProduct);	
        }
        catch (Exception e)
        {
            System.out.println("AppServerDocBean:: problem with buildAppStartRequest() Exception message: " + e.getMessage());
        }
        
        return request;
        
    }	
    //------------------------------------
    /**
     * method		: buildAppStopRequest(...)
     * @param  appName  	: String
     * @param  reason		: String
     * return	: IDataDoc
     */
    protected IDataDoc buildAppStopRequest(String appName, String reason)
    {
        IDataDoc request = null;		
        
        try 
        {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            
            
            // The function is "AppServer.AppStop", sent with the application name and the reason
            // for stopping.
            groupRequest.addIDataParam("FUNCTION", APP_SERVER_SERVICE_NAME +APP_STOP_REQUEST);
            groupRequest.addIDataParam(APP_NAME_PARAM, appName);
            groupRequest.addIDataParam(REASON_PARAM, reason);
            
        }
        catch (Exception e)
        {
            System.out.println("AppServerDocBean:: problem with buildAppStopRequest() Exception message: " + e.getMessage());
        }
        
        return request;
    }
    
    //------------------------------------
    /**
     * method		: buildDFEConfigurationRequest(...)
     * return	: IDataDoc
     */
    protected IDataDoc buildDFEConfigurationRequest()
    {
        IDataDoc request = null;		
        
        try 
        {
            IDataDocFactory factory	= DataDocFactory.getInstance();
            request = factory.createDataDoc();
            
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            
            // The function name is the literal CADP.GetDfeConfiguration, not a value built from
            // the constants above.
            groupRequest.addIDataParam("FUNCTION", "CADP.GetDfeConfiguration");
            groupRequest.addIDataParam("TemplateName", TEMPLATE_VALUE);	
        }
        catch (Exception e)
        {
            System.out.println("AppServerDocBean:: problem with buildDFEConfigurationRequest() Exception message: " + e.getMessage());
        }
        
        return request;		
        
    }
    //------------------------------------
    /**
     * method		: getDFEConfiguration()
     * return		: DFEConfigurationResponse
     */
    public DFEConfigurationResponse getDFEConfiguration()
    {
        // Returns null when building, sending or wrapping fails, or when no reply arrives.
        DFEConfigurationResponse responseConfig = null;
        try 
        {
            IDataDoc request = buildDFEConfigurationRequest();
            IDataDoc response = null;
            
            // Test mode reads the stored configuration reply instead of sending.
            if (m_testMode)
            {
                response = DataDocUtils.loadFromFile("XML\\AppServer\\DfeConfigurationResponse.xml");
            }
            else
                response = SendSync(request);
            
            if (response != null)
            {
                responseConfig = new DFEConfigurationResponse(response);
            }
        }
        
        catch (Exception e)
        { 
            System.out.println("AppServerDocBean:: problem with getDFEConfiguration() Exception message: " + e.getMessage() );
        }
        
        return	responseConfig;
    }    
    
    /**
     * method		: getDFEConfiguration() for multiDFE
     * return		: DFEConfigurationResponse
     */
    public DFEConfigurationResponse getDFEConfiguration(String connectorID)
    {
        DFEConfigurationResponse responseConfig = null;
        try 
        {
            IDataDoc request = buildDFEConfigurationRequest();
            IDataDoc response = null;
            
            if (m_testMode)
            {
                response = DataDocUtils.loadFromFile("XML\\AppServer\\DfeConfigurationResponse.xml");
            }
            else
                response = SendSync(request,connectorID);
            
            if (response != null)
            {
                responseConfig = new DFEConfigurationResponse(response);
            }
        }
        
        catch (Exception e)
        { 
            System.out.println("AppServerDocBean:: problem with getDFEConfiguration(String connectorID) Exception message: " + e.getMessage() );
        }
        
        return	responseConfig;
    }    
    //------------------------------------
    /**
     * method		: main(String[])
     */
    public static void main( String[] args )
    {
        // Looks the bean up through DocManager under APPSERVER rather than through getInstance;
        // the cast needs that name to map to an AppServerDocBean.
        AppServerDocBean appServerDocBean = (AppServerDocBean) DocManager.GetDocBean("APPSERVER");
        // Test mode is switched on before any request method runs, so the calls below read stored
        // responses instead of sending.
        AppServerDocBean.setTestMode(true);
        IDataDoc doc;   
        doc = appServerDocBean.buildAppStartRequest("KuKuServer","APPNameTest","1.0","Ibex");
        // Writes each built request under an XML\Req path relative to the working directory.
        doc.toFile("XML\\Req\\AppStartRequestTest.xml");
        
        doc = appServerDocBean.buildAppStopRequest("APPNameTest","user");
        doc.toFile("XML\\Req\\AppStopRequestTest.xml");
        
        doc = appServerDocBean.buildDFEConfigurationRequest();
        doc.toFile("XML\\Req\\DFEConfigurationRequestTest.xml");
        
        // With the stored start response, a status code of 0 makes appStart call
        // DocManager.connectionStrat.
        Response  response = appServerDocBean.appStart("KuKuServer","APPNameTest","1.0","Ibex");
        response = appServerDocBean.appStop("APPNameTest","user");
        DFEConfigurationResponse responseConfig = appServerDocBean.getDFEConfiguration();
        
        int i = 0;
    }
    
    
}
