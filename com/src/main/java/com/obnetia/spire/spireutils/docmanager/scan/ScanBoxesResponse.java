/*
 * Parses the reply to a scan-box list query: each child group of the ScanBoxesList subgroup
 * becomes a ScanBoxInfo, kept in reply order in scanBoxList.
 */
package com.obnetia.spire.spireutils.docmanager.scan;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScanBoxInfo;
import com.obnetia.spire.spireutils.docmanager.Response;

import java.util.Vector;

public class ScanBoxesResponse extends Response
{
  private Vector scanBoxList;


  public ScanBoxesResponse()
  {
    super();
  }


  public ScanBoxesResponse(IDataDoc responseDoc)
  {
    super(responseDoc);

   parseData();
  }


  protected void parseData()
  {
    scanBoxList= new Vector();
    if(dataGroup != null)
    {
      //Get all scan boxes in the list
      IDataGroup listGroup= dataGroup.getIDataGroupByName("ScanBoxesList");
      // Only ScanBoxesList is read here, and this class does not turn any GeneralInfo group in the
      // reply into objects. A missing list leaves scanBoxList empty.
      if(listGroup != null)
      {
        listGroup.rewindGroups();
        for(IDataGroup group = listGroup.nextIDataGroup(); group != null; group = listGroup.nextIDataGroup())
        {
          ScanBoxInfo info= new ScanBoxInfo(group);
          scanBoxList.addElement(info);
        }
      }
    }
  }


  public Vector getScanBoxList()
  {
    return scanBoxList;
  }
}
