/*
 * Turns the reply to a scan-box removal request into one status record per scan box. After
 * Response takes the document, parseData rewinds the inherited dataGroup and walks its child
 * groups in order. Each child group is wrapped in a DeleteScanBoxStatus, which reads ScanBoxName
 * and the CODE and DESCRIPTION params of its STATUS subgroup.
 */
package com.obnetia.spire.spireutils.docmanager.scan;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.spireutils.docmanager.Response;

import java.util.Vector;

public class RemoveScanBoxesResponse extends Response
{
  /**
   * Each parseData call creates this list afresh, so it is null only after the no-argument
   * constructor.
   */
  private Vector deleteScanBoxStatusList;


  public RemoveScanBoxesResponse()
  {
    super();
  }


  public RemoveScanBoxesResponse(IDataDoc responseDoc)
  {
    super(responseDoc);

   parseData();
  }


   public Vector getDeleteScanBoxStatusList()
   {
    return deleteScanBoxStatusList;
   }


  protected void parseData()
  {
    deleteScanBoxStatusList= new Vector();
    if(dataGroup != null)
    {
      dataGroup.rewindGroups();
      for(IDataGroup group = dataGroup.nextIDataGroup(); group != null; group = dataGroup.nextIDataGroup())
      {
        DeleteScanBoxStatus dScanBoxStatus= new DeleteScanBoxStatus(group);
        deleteScanBoxStatusList.addElement(dScanBoxStatus);
      }
    }
  }


  public class DeleteScanBoxStatus
  {
    private String scanBoxName;
    private Integer statusCode;
    private String statusDescription;


    /**
     * A null group yields a record whose three fields are all null, and a missing param leaves
     * just its own field null.
     */
    public DeleteScanBoxStatus(IDataGroup group)
    {
      if(group != null)
      {
        IDataParam tmp = group.getIDataParamByName("ScanBoxName");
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
