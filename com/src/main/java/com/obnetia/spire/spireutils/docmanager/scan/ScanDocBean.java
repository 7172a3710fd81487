/*
 * Client for remote-scan operations. Each public method builds a request data document whose
 * REQUEST group carries a FUNCTION name and the call's parameters, gets a reply, and wraps it in a
 * Response or one of its scan-specific subclasses. Replies come from SendSync, or, when the static
 * test mode is on, the request is written to a file under XML\Req and a canned reply is loaded
 * from a file under XML\Scan. One shared instance comes from getInstance. Every method catches all
 * exceptions and returns null, the same value it gives when no reply is obtained, so callers must
 * check for null.
 */
package com.obnetia.spire.spireutils.docmanager.scan;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScanBoxInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScanJob;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.docmanager.Response;

import java.util.Enumeration;
import java.util.Vector;

public class ScanDocBean extends DocBean implements DocManagerDefs
{
  /**
   * This field is static, so switching it affects every later call made through any instance.
   */
  protected static boolean m_testMode= false;
  /**
   * getInstance fills this lazily. The constructor is protected, so code outside this package can
   * only get the bean through getInstance or a subclass.
   */
  protected static ScanDocBean thisBean = null;


  protected ScanDocBean()
  {
    // Registers the bean under the name REMOTESCAN, the same name main passes to
    // DocManager.GetDocBean.
    super("REMOTESCAN", null);
  }


  /**
   * Creates the bean on the first call and returns that same object on every later call.
   */
  public static ScanDocBean getInstance()
  {
    if(thisBean == null)
      thisBean = new ScanDocBean();


    return thisBean;
  }

  public static boolean isTestMode()
  {
    return m_testMode;
  }

  public static void setTestMode(boolean testMode)
  {
    m_testMode= testMode;
  }


  /**
   * The bean keeps no parsed state of its own: each operation parses its reply into a fresh
   * response object, so this override does nothing.
   */
  @Override
  public void parseData( IDataGroup data)
  {

  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.GetScanBoxes</FUNCTION>
    <GeneralInfo>...</GeneralInfo>
    <ScanBoxesList>...</ScanBoxesList>
    </REQUEST>
  */
  public ScanBoxesResponse getScanBoxes(boolean includeGeneralInfo, boolean includeList)
  {
    // The two flags only add request params whose values name templates
    // (ScanBoxesGeneralInfoTemplate, ScanBoxInfoMinTemplate). With both flags false, the request
    // carries only FUNCTION.
    ScanBoxesResponse resResponse = null;

    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.GetScanBoxes");

      if(includeGeneralInfo)
        groupRequest.addIDataParam("GeneralInfo", "ScanBoxesGeneralInfoTemplate");
      if(includeList)
        groupRequest.addIDataParam("ScanBoxesList", "ScanBoxInfoMinTemplate");

      // send request and get response
      // For test:
      IDataDoc response= null;
      // In test mode the request is written to a file and the reply is read from disk, so no
      // server is contacted. The relative paths resolve against the working directory.
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestGetScanBoxes.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\GetScanBoxesResponse.xml");
      }
       else
         response= SendSync(request);

      if(response != null)
        resResponse = new ScanBoxesResponse(response);
    }
    catch(Exception e)
    {
    }
    // This is null when the reply was null or when anything in the try threw, since the empty
    // catch discards the exception.
    return resResponse;
  }


  /**
   * Convenience form that requests both the general info and the box list.
   */
  public ScanBoxesResponse getScanBoxes()
  {
    return getScanBoxes(true, true);
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.GetScanBox</FUNCTION>
    <ScanBoxName>name1</ScanBoxName>
    <ScanBoxPSW>psw</ScanBoxPSW>
    <ScanJobList>...</ScanJobList>
    <ScanBoxInfo>...</ScanBoxInfo>
    </REQUEST>
  */
  public ScanBoxResponse getScanBox(String scanBoxName, String PSW, boolean includeScanJobList,
                                    boolean includeScanBoxInfo)
  {
    ScanBoxResponse resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.GetScanBox");
      groupRequest.addIDataParam("ScanBoxName", scanBoxName);
      // The password param is added only when PSW is non-null and is wrapped in dollar signs; for
      // example, abc is sent as $abc$.
      if(PSW != null)
        groupRequest.addIDataParam("ScanBoxPSW", "$"+PSW+"$");

      // Each flag adds one param naming a template. getScanJobList and getScanBoxProperties each
      // set exactly one of the two flags.
      if(includeScanJobList)
        groupRequest.addIDataParam("ScanJobList", "ScanJobTemplate");
      if(includeScanBoxInfo)
        groupRequest.addIDataParam("ScanBoxInfo", "ScanBoxInfoTemplate");


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestGetScanBox.xml");
        // The canned reply file depends on both the flag and the box name. For scanBox1 with
        // includeScanBoxInfo true it loads XML\Scan\GetScanBoxResponse_scanBox1.xml, otherwise
        // XML\Scan\GetScanBoxResponseLIST_scanBox1.xml.
        if(includeScanBoxInfo)
          response= DataDocUtils.loadFromFile("XML\\Scan\\GetScanBoxResponse_"+scanBoxName+".xml");
        else
          response= DataDocUtils.loadFromFile("XML\\Scan\\GetScanBoxResponseLIST_"+scanBoxName+".xml");
      }
       else
         response= SendSync(request);

      if(response != null)
        resResponse = new ScanBoxResponse(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /**
   * Asks for the job list only. The reply's scanBoxProperties stays null unless the reply still
   * holds a ScanBoxInfo group.
   */
  public ScanBoxResponse getScanJobList(String scanBoxName, String PSW)
  {
    return getScanBox(scanBoxName, PSW, true, false);
  }


  /**
   * Asks for the box properties only. The reply's getScanJobsList is then empty unless the reply
   * still contains a ScanJobs group.
   */
  public ScanBoxResponse getScanBoxProperties(String scanBoxName, String PSW)
  {
    return getScanBox(scanBoxName, PSW, false, true);
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.GetScanJob</FUNCTION>
    <ScanBoxName>name1</ScanBoxName>
    <ScanBoxPSW>psw</ScanBoxPSW>
    <ScanJobName>name</ScanJobName>
    <ScanJobID>-1</ScanJobID>
    </REQUEST>
  */
  public ScanJobResponse getScanJob(String scanJobName, Integer scanJobID, String scanBoxName, String PSW)
  {
    ScanJobResponse resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.GetScanJob");
      groupRequest.addIDataParam("ScanBoxName", scanBoxName);
      if(PSW != null)
        groupRequest.addIDataParam("ScanBoxPSW", "$"+PSW+"$");
      groupRequest.addIDataParam("ScanJobName", scanJobName);
      // scanJobID is unboxed here, so a null ID throws and the method returns null through the
      // catch.
      groupRequest.addIDataParam("ScanJobID", scanJobID.intValue());


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestGetScanJob.xml");
        // The canned reply is chosen by job name; for example, job7 loads
        // XML\Scan\GetScanJobResponse_job7.xml.
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\GetScanJobResponse_"+scanJobName+".xml");
      }
       else
         response= SendSync(request);


      if(response != null)
        resResponse = new ScanJobResponse(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }






  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.DeleteScanJobs</FUNCTION>
    <ScanJob>
      <ScanBoxName>name1</ScanBoxName>
      <ScanJobName>name1</ScanJobName>
      <ScanJobID>1234</ScanJobID>
    </ScanJob>
    <ScanJob>
      <ScanBoxName>name1</ScanBoxName>
      <ScanJobName>name1</ScanJobName>
      <ScanJobID>1234</ScanJobID>
    </ScanJob>
    ...
    </REQUEST>
  */
  public DeleteScanJobsResponse deleteScanJobs(String scanBoxName, Vector scanJobsList)
  {
    DeleteScanJobsResponse resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.DeleteScanJobs");
      // Every element must be a ScanJob with a non-null job ID, or the cast or unboxing throws and
      // the whole call returns null. Each job becomes its own ScanJob group tagged with the single
      // scanBoxName, so all jobs in one call belong to one box. An empty vector sends a request
      // with only FUNCTION.
      Enumeration en= scanJobsList.elements();
      while(en.hasMoreElements())
      {
        ScanJob scanJob= (ScanJob)en.nextElement();
        IDataGroup scanJobGroup= groupRequest.addIDataGroup("ScanJob","");
        scanJobGroup.addIDataParam("ScanBoxName", scanBoxName);
        scanJobGroup.addIDataParam("ScanJobName", scanJob.getJobName());
        scanJobGroup.addIDataParam("ScanJobID", scanJob.getJobID().intValue());
      }


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestDeleteScanJobs.xml");
        // The canned reply is chosen by box name; for example, scanBox1 loads
        // DeleteScanJobsResponse_scanBox1.xml.
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\DeleteScanJobsResponse_"+scanBoxName+".xml");
      }
       else
         response= SendSync(request);


      // DeleteScanJobsResponse reads the reply as one child group per job, each with its own
      // STATUS, and turns them into DeleteScanJobStatus records.
      if(response != null)
        resResponse = new DeleteScanJobsResponse(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }



  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.AddScanBox</FUNCTION>
    <ScanBoxInfo>...</ScanBoxInfo>
    </REQUEST>
  */
  public Response addScanBox(ScanBoxInfo scanBox)
  {
    Response resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.AddScanBox");

      // scanBox fills the new ScanBoxInfo group through its toIDataGroup. A null scanBox throws
      // here, and the call then returns null.
      IDataGroup groupInfo= groupRequest.addIDataGroup("ScanBoxInfo", "");
      scanBox.toIDataGroup(groupInfo);

      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestAddScanBox.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\AddScanBoxResponse.xml");
      }
       else
         response= SendSync(request);

      // A plain Response is used because no scan-specific fields are parsed from this reply.
      if(response != null)
        resResponse = new Response(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.EditScanBox</FUNCTION>
    <ScanBoxName>name</ScanBoxName>
    <ScanBoxInfo>...</ScanBoxInfo>
    </REQUEST>
  */
  //oldScanBox and newScanBox are used in order to calculate the diff.
  public Response editScanBox(ScanBoxInfo newScanBox, ScanBoxInfo oldScanBox)
  {
    Response resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.EditScanBox");
      // The box is identified by the name held in newScanBox; the name in oldScanBox is not sent
      // in this param.
      groupRequest.addIDataParam("ScanBoxName", newScanBox.getName());


      IDataGroup groupInfo= groupRequest.addIDataGroup("ScanBoxInfo", "");
      newScanBox.toDiffIDataGroup(groupInfo, oldScanBox);

      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestEditScanBox.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\EditScanBoxResponse.xml");
      }
       else
         response= SendSync(request);

      if(response != null)
        resResponse = new Response(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.RemoveScanBox</FUNCTION>
    <ScanBoxes>
      <ScanBoxName>name1</ScanBoxName>
      <ScanBoxName>name2</ScanBoxName>
      ... / ...
    </ScanBoxes>
    </REQUEST>
  */
  public RemoveScanBoxesResponse removeScanBoxes(Vector scanBoxes)
  {
    RemoveScanBoxesResponse resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.RemoveScanBox");
      // All names go as repeated ScanBoxName params inside one ScanBoxes group; for example, boxes
      // a and b give ScanBoxes holding ScanBoxName a and ScanBoxName b. Elements must be
      // ScanBoxInfo, or the cast throws and the call returns null.
      IDataGroup listGroup= groupRequest.addIDataGroup("ScanBoxes", "");


      Enumeration en= scanBoxes.elements();
      while(en.hasMoreElements())
      {
        ScanBoxInfo scanBox= (ScanBoxInfo)en.nextElement();
        listGroup.addIDataParam("ScanBoxName", scanBox.getName());
      }


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TesRemoveScanBox.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\RemoveScanBoxResponse.xml");
      }
       else
         response= SendSync(request);

      // RemoveScanBoxesResponse reads the reply as one child group per box, each with a STATUS
      // subgroup.
      if(response != null)
        resResponse = new RemoveScanBoxesResponse(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.ScanBoxChangePassword</FUNCTION>
    <ScanBoxName>name</ScanBoxName>
    <OldPassword>psw</OldPassword>
    <NewPassword>psw</NewPassword>
    </REQUEST>
  */
  public Response scanBoxChangePassword(String scanBoxName, String oldPSW, String newPSW)
  {
    Response resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.ScanBoxChangePassword");
      groupRequest.addIDataParam("ScanBoxName", scanBoxName);
      // Both passwords are wrapped in dollar signs, like ScanBoxPSW in getScanBox; for example, an
      // old password abc is sent as $abc$.
      groupRequest.addIDataParam("OldPassword", "$"+oldPSW+"$");
      groupRequest.addIDataParam("NewPassword", "$"+newPSW+"$");


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestScanBoxChangePassword.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\ScanBoxChangePasswordResponse.xml");
      }
       else
         response= SendSync(request);

      if(response != null)
        resResponse = new Response(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.ScanBoxManagerLogin</FUNCTION>
    <AccessLevel>Administrator</AccessLevel>
    <Password>admin psw</Password>
    </REQUEST>
  */
  public Response scanBoxManagerLogin(String password)
  {
    Response resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.ScanBoxManagerLogin");
      // The access level is fixed to Administrator, and the password is wrapped in dollar signs
      // like the other password params.
      groupRequest.addIDataParam("AccessLevel", "Administrator");
      groupRequest.addIDataParam("Password", "$"+password+"$");


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestScanBoxManagerLogin.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\ScanBoxManagerLoginResponse.xml");
      }
       else
         response= SendSync(request);

      if(response != null)
        resResponse = new Response(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /*
    Request:
    <REQUEST>
    <FUNCTION>Scan.EmailScanJobs</FUNCTION>
    <ScanBoxInfo>...</ScanBoxInfo>
    <ScanJobs>....</ScanJobs>
    </REQUEST>
  */
  public Response sendEmailScanJobs(ScanBoxInfo scanBox, Vector scanJobs)
  {
    Response resResponse = null;


    try
    {
      IDataDocFactory factory= DataDocFactory.getInstance();
      IDataDoc request = factory.createDataDoc();
      IDataGroup groupRequest= request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", "Scan.EmailScanJobs");

      // The box is sent in full through toIDataGroup. Each job is then written as its own ScanJob
      // group under ScanJobs, in vector order, and an empty vector leaves ScanJobs empty.
      IDataGroup groupInfo= groupRequest.addIDataGroup("ScanBoxInfo", "");
      scanBox.toIDataGroup(groupInfo);

      IDataGroup groupJobs= groupRequest.addIDataGroup("ScanJobs", "");
      for(int i=0; i<scanJobs.size(); i++)
      {
        IDataGroup groupJobInfo= groupJobs.addIDataGroup("ScanJob", "");
        ScanJob job= (ScanJob)scanJobs.get(i);
        job.toIDataGroup(groupJobInfo);
      }


      // send request and get response
      // For test:
      IDataDoc response= null;
      if(m_testMode)
      {
        request.toFile("XML\\Req\\TestAddScanBox.xml");
        response= com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("XML\\Scan\\AddScanBoxResponse.xml");
      }
       else
         response= SendSync(request);

      if(response != null)
        resResponse = new Response(response);
    }
    catch(Exception e)
    {
    }
    return resResponse;
  }


  /**
   * Runs the operations in test mode against the canned files, so it needs the XML folders under
   * the working directory. Later steps use earlier results: the properties from res3 are copied
   * and edited for editScanBox and removeScanBoxes, and the first job from res2 is passed to
   * deleteScanJobs. A missing file therefore makes those steps throw.
   */
  public static void main(String args[])
  {
    // Test mode must be on before any call, so that no request goes through SendSync.
    ScanDocBean.setTestMode(true);


    // The cast assumes DocManager hands back a ScanDocBean for the name REMOTESCAN.
    ScanDocBean docBean= (ScanDocBean)DocManager.GetDocBean("REMOTESCAN");


    ScanBoxesResponse res1= docBean.getScanBoxes();
    ScanBoxResponse res2= docBean.getScanJobList("scanBox1", null);
    ScanBoxResponse res3= docBean.getScanBoxProperties("scanBox1", null);
    ScanBoxInfo info= res3.getScanBoxProperties();
    // Editing a copy keeps info unchanged as the old state that editScanBox compares newInfo
    // against.
    ScanBoxInfo newInfo= new ScanBoxInfo(info);
    newInfo.setAutoCopy(new Boolean(true));
    newInfo.setAutoCopyPath("D:\\copy");
    Response res4= docBean.editScanBox(newInfo, info);
    Vector scanBoxesVector= new Vector();
    scanBoxesVector.addElement(newInfo);
    RemoveScanBoxesResponse res5= docBean.removeScanBoxes(scanBoxesVector);
    Response res6= docBean.scanBoxManagerLogin("pswwww");
    Vector jobs= new Vector();
    jobs.addElement(res2.getScanJobsList().firstElement());
    DeleteScanJobsResponse res7= docBean.deleteScanJobs("scanBox1", jobs);


    // A new box is built from scratch and added, then its password is changed from the one set
    // here. The name and old password passed later must therefore match these values.
    ScanBoxInfo scanBox= new ScanBoxInfo();
    scanBox.setAutoCopy(new Boolean(false));
    scanBox.setName("scan name 12");
    scanBox.setScanBoxPSW("myPSW");
    scanBox.setSecure(new Boolean(true));
    Response res8= docBean.addScanBox(scanBox);
    Response res9= docBean.scanBoxChangePassword("scan name 12", "myPSW", "NEWmyPSW");
    int x=0;
  }
}
