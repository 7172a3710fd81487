/*
 * Parses the reply to a single scan-box query into a list of ScanJob objects and one ScanBoxInfo.
 * parseData wraps each child group of the ScanJobs subgroup, if present, in a ScanJob. It
 * separately builds scanBoxProperties from the ScanBoxInfo subgroup.
 */
package com.obnetia.spire.spireutils.docmanager.scan;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScanBoxInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScanJob;
import com.obnetia.spire.spireutils.docmanager.Response;

import java.util.Vector;

public class ScanBoxResponse extends Response
{
  private Vector scanJobsList;
  private ScanBoxInfo scanBoxProperties;


  public ScanBoxResponse()
  {
    super();
  }


  public ScanBoxResponse(IDataDoc responseDoc)
  {
    super(responseDoc);

   parseData();
  }


  public Vector getScanJobsList()
  {
    return scanJobsList;
  }


  public ScanBoxInfo getScanBoxProperties()
  {
    return scanBoxProperties;
  }


  protected void parseData()
  {
    // The list is created before any check, so after parsing it is empty rather than null when the
    // reply has no ScanJobs group. scanBoxProperties has no such default and stays null when
    // ScanBoxInfo is absent.
    scanJobsList= new Vector();
    if(dataGroup != null)
    {
      //Get all scan jobs in the list
      IDataGroup listGroup= dataGroup.getIDataGroupByName("ScanJobs");
      if(listGroup != null)
      {
        listGroup.rewindGroups();
        for(IDataGroup group = listGroup.nextIDataGroup(); group != null; group = listGroup.nextIDataGroup())
        {
          ScanJob info= new ScanJob(group);
          scanJobsList.addElement(info);
        }
      }


      IDataGroup scanBoxGroup= dataGroup.getIDataGroupByName("ScanBoxInfo");
      if(scanBoxGroup != null)
        scanBoxProperties= new ScanBoxInfo(scanBoxGroup);
    }
  }
}
