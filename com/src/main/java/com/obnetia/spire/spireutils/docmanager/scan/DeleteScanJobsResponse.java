/*
 * Turns the reply to a scan-job deletion request into a list of per-job status records. The
 * document constructor lets Response take the reply and then calls parseData. parseData walks
 * every child group of the inherited dataGroup in order and wraps each one in a
 * DeleteScanJobStatus. Each record copies the job ID, job name and scan-box name, plus the CODE
 * and DESCRIPTION of its STATUS subgroup.
 */
package com.obnetia.spire.spireutils.docmanager.scan;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.spireutils.docmanager.Response;

import java.util.Vector;

public class DeleteScanJobsResponse extends Response
{
  /**
   * Holds DeleteScanJobStatus entries in reply order. It stays null after the no-argument
   * constructor, since only parseData creates it.
   */
  private Vector deleteScanJobStatusList;


  public DeleteScanJobsResponse()
  {
    super();
  }


  public DeleteScanJobsResponse(IDataDoc responseDoc)
  {
    super(responseDoc);

   parseData();
  }


   public Vector getDeleteScanJobStatusList()
   {
    return deleteScanJobStatusList;
   }


  protected void parseData()
  {
    deleteScanJobStatusList= new Vector();
    if(dataGroup != null)
    {
      // Rewinding first makes the walk start at the first child group even if the group cursor was
      // already advanced.
      dataGroup.rewindGroups();
      for(IDataGroup group = dataGroup.nextIDataGroup(); group != null; group = dataGroup.nextIDataGroup())
      {
        DeleteScanJobStatus dScanJobStatus= new DeleteScanJobStatus(group);
        deleteScanJobStatusList.addElement(dScanJobStatus);
      }
    }
  }




  /**
   * This is a non-static inner class, so each record is tied to the response object that built it.
   * A field stays null for any param missing from the group, which keeps a missing status code
   * apart from a code of 0.
   */
  public class DeleteScanJobStatus
  {
    private Integer jobID;
    private String jobName;
    private String scanBoxName;
    private Integer statusCode;
    private String statusDescription;


    public DeleteScanJobStatus(IDataGroup group)
    {
      if(group != null)
      {
        IDataParam tmp = group.getIDataParamByName("ScanJobID");
        if(tmp != null)
          jobID= new Integer(tmp.getIntValue());
        tmp = group.getIDataParamByName("ScanJobName");
        if(tmp != null)
          jobName= tmp.getStringValue();
        tmp = group.getIDataParamByName("ScanBoxName");
        if(tmp != null)
          scanBoxName= tmp.getStringValue();


        IDataGroup statusGroup= group.getIDataGroupByName("STATUS");
        tmp= statusGroup.getIDataParamByName("CODE");
        if(tmp != null)
          statusCode= new Integer(tmp.getIntValue());
        tmp= statusGroup.getIDataParamByName("DESCRIPTION");
        if(tmp != null)
          statusDescription= tmp.getStringValue();
      }
    }


    public Integer getJobID()
    {
      return jobID;
    }
    public String getJobName()
    {
      return jobName;
    }
    public String getScanBoxName()
    {
      return scanBoxName;
    }
    public Integer getStatusCode()
    {
      return statusCode;
    }
    public String getStatusDescription()
    {
      return statusDescription;
    }
  }
}
