/*
 * Builds and synchronously sends a preflight report request for one job path and returns the
 * response document. A single lazily created instance serves all callers through getInstance.
 * getJobPreflight puts the function name, job path and template name into a REQUEST group, then
 * hands the document to sendgetJobPreflightRequest, which calls SendSync. In test mode the request
 * is also written to a fixed file, and the live response is replaced by one read from a fixed
 * file.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

public class PreflightDocBean extends DocBean implements DocManagerDefs
{

  private static PreflightDocBean thisBean = null;

    public static final String JTPATH_PARAM_NAME = "JTPath";
    

    private PreflightDocBean()
    {
        super("JOBPREFLIGHT");
        
    }
    
    /**
     * The instance is created on the first call, and that same instance is returned on every later
     * call.
     */
    public static PreflightDocBean getInstance()
    {
        if ( thisBean == null )
        {
            thisBean = new PreflightDocBean();
        }
        return thisBean;
    }
    
    /**
     * Delegates with testMode false, so no files are read or written.
     */
    public IDataDoc getJobPreflight(String jtPath)
    {
        return getJobPreflight(jtPath,false);
        
    }
    
    public IDataDoc getJobPreflight(String jtPath, boolean testMode)
    {
        IDataDocFactory factory = null;
        IDataDoc request = null;
        IDataDoc response = null;
        
        try
        {
            factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup(
                    "REQUEST", "");
            groupRequest.addIDataParam("FUNCTION",
                    "PreFlight.GetPreflightReportRequest");
            groupRequest.addIDataParam(JTPATH_PARAM_NAME,jtPath);
            groupRequest.addIDataParam("TemplateName", "GetPreflightReportTemplate");
            
            if (testMode) request.toFile("Z:\\COMMON_GUI\\PreflightReport\\PreflightReport\\src\\com\\obnetia\\spire\\preflightreport\\XML\\test.xml");
            response = sendgetJobPreflightRequest(request, testMode);
            
        }
        catch (Exception e)
        {
            // Any exception while building, writing or sending the request gives the caller null
            // instead of propagating.
            response=null;
        }
        
        return response;
    }

    protected IDataDoc sendgetJobPreflightRequest(IDataDoc request)
    {
        return SendSync(request);
    }

    /**
     * SendSync runs even in test mode. If the file cannot be loaded, the live response is returned
     * unchanged.
     */
    protected IDataDoc sendgetJobPreflightRequest(IDataDoc request, boolean testMode)
    {
        IDataDoc response = SendSync(request);
        
        if (testMode)
        {
            try
            {
                response = DataDocUtils.loadFromFile("Z:/COMMON_GUI/PreflightReport/PreflightReport/src/com/obnetia/spire/preflightreport/XML/GetPreflightReportResponse.xml");
            }
            catch (Exception e)
            {
            }
        }
        return response;
    }
    
    
    
    /**
     * @see com.obnetia.spire.spireutils.docmanager.DocBean#parseData(com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup)
     */
    @Override
    public void parseData(IDataGroup data)
    {
        
    }
    
    /**
     * Sends one request in test mode for a fixed job path and discards the response.
     */
    public static void main(String[] args)
    {
        String jtPath = "D:\\output\\ATF_A3.ps_386547057.jt";
        PreflightDocBean jobPreflightDocBean = PreflightDocBean.getInstance();
        jobPreflightDocBean.getJobPreflight(jtPath,true);
        
        
    }
    
    
  
}
