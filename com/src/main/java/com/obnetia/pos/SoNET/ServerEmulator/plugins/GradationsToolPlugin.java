/*
 * Keeps a folder of gradation table files in step with the gradation lists in the repository's
 * GetResources files, and answers gradation requests from one client session at a time. The
 * constructor reads every table name from those resource files and creates a file from the table
 * template for each name that has no file yet. RequestReceived picks its branch by matching the
 * function name. Save and delete write or remove the table file first and then edit the resource
 * files; when that edit succeeds they send their own event and then a refresh-resources update
 * request. The session holder is static, so all instances share it.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.SoNET.ServerEmulator.utils.XMLFileFilter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class GradationsToolPlugin extends AbstractServerBean 
{
  /**
   * Template paths are relative to the configuration folder. tablesListFolder starts with a slash
   * because it is appended directly to currentConfigurationPath, and it is also passed to
   * loadDataDocFromConfiguration.
   */
  private static String tableTemplate = "TEMPLATES/GRADATION/template.xml";
  private static String removeTableTemplate = "TEMPLATES/GRADATION/RemoveTable.xml";
  private static String refreshResourcesTemplate = "TEMPLATES/GRADATION/RefreshResources.xml";
  private static String modifiedTablesTemplate = "TEMPLATES/GRADATION/TablesModified.xml";
  private static String addedTablesTemplate = "TEMPLATES/GRADATION/TablesAdded.xml";
  private static String tablesListFolder = "/TEMPLATES/GRADATION/TablesList/";
  /** the connector of the client that holds the gradation session, null when none does */
  private static String sessionHolder = null;
  
  public GradationsToolPlugin ()
  {
    // A name listed in several resource files appears here more than once. The first pass writes
    // its file, and later passes find that file and skip it.
    ArrayList tables = getGradationTables();
    for (int i=0; i<tables.size(); i++)
    {
      File tableTmp = new File (DataDocHelper.currentConfigurationPath + tablesListFolder + tables.get(i) + ".xml");
      // Only missing files are created, so a table that was saved keeps its content when the
      // plugin is built again.
      if (!tableTmp.exists() || !tableTmp.isFile())
      {
        IDataDoc doc = DataDocHelper.loadDataDocFromConfiguration(tableTemplate);
        doc.GetParamByRelPath("BODY\\REQUEST\\GradationTableInfo\\GradationTableName").setValue(tables.get(i).toString());
        // Every table and resource file this class writes is stored as UTF-16LE with the same
        // toFile flags.
        doc.toFile(tableTmp.getAbsolutePath(), false, "UTF-16LE", true);
      }
    }
    isReady = true;
  }  
  
  @Override
  public void RequestReceived(IDataDoc request)
  {
    // Dispatch uses indexOf, so any function name that contains a key matches it, and the first
    // matching branch in this order wins.
    String function = DataDocHelper.getFunctionName(request);    
    if (function != null)
    {      
      // When doc is still null at the end, nothing more is sent. This happens for EndSession, and
      // for a branch that already sent its own replies and cleared doc.
      IDataDoc doc = null;
      if (function.indexOf("Gradation.OpenSession") > -1)
      {
        // One client at a time: CODE 0 opens the session, 1 refuses it while another client
        // holds it and names that client.
        doc = DataDocHelper.createResponseFromRequest(request);
        IDataGroup response = doc.GetGroupByRelPath("BODY\\RESPONSE");
        IDataGroup status = response.addIDataGroup("STATUS", "");
        // A repeat OpenSession from the connector that already holds the session returns CODE 0
        // again rather than refusing it.
        if (sessionHolder == null || sessionHolder.equals(connectorID))
        {
          sessionHolder = connectorID;
          status.addIDataParam("CODE", 0);
        }
        else
        {
          status.addIDataParam("CODE", 1);
          response.addIDataParam("RemoteClient", sessionHolder);
        }
      }
      else if (function.indexOf("Gradation.EndSession") > -1)
      {
        // Clears the session whichever connector sends it, and sends no reply.
        sessionHolder = null;
      }
      else if (function.indexOf("Gradation.GetAllGradationTables") > -1)
      {
        // Every table file answers with its name and separation names.
        doc = DataDocHelper.createResponseFromRequest(request);
        doc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION").setValue("Gradation.update");
        IDataGroup data = doc.GetGroupByRelPath("BODY\\RESPONSE").addIDataGroup("DATA", "");
        IDataGroup allTables = data.addIDataGroup("EventModify", "").addIDataGroup("AllGradationTables", "");
        // listFiles returns null when the folder is missing or unreadable. The loop condition then
        // answers with an empty AllGradationTables group.
        File [] lFiles = new File (DataDocHelper.currentConfigurationPath + tablesListFolder).listFiles(new XMLFileFilter());
        for (int i=0; lFiles != null && i<lFiles.length; i++)
        {
          IDataDoc tableDoc = DataDocHelper.loadDataDocFromConfiguration(tablesListFolder + lFiles[i].getName());
          IDataGroup tableInfo = (tableDoc == null) ? null : tableDoc.GetGroupByRelPath("BODY\\REQUEST\\GradationTableInfo");
          // Files that fail to load or lack GradationTableInfo are left out of the list instead of
          // ending the reply.
          if (tableInfo == null) continue;
          IDataGroup table = allTables.addIDataGroup("GradationTable", "");
          table.addIDataParam("GradationTableName", tableInfo.getIDataParamByName("GradationTableName").getStringValue());
          // rewind resets the group's cursor before nextIDataGroup walks its child groups. Only
          // children named "Separation_…" with a ColorName attribute count; for example,
          // Separation_1 with ColorName "Cyan" adds SeparationName "Cyan".
          tableInfo.rewind();
          IDataGroup separation = tableInfo.nextIDataGroup();
          while (separation != null)
          {
            String colorName = separation.getAttribute("ColorName");
            if (separation.getName().startsWith("Separation_") && colorName != null)
              table.addIDataParam("SeparationName", colorName);
            separation = tableInfo.nextIDataGroup();
          }
        }
      }
      else if (function.indexOf("Gradation.SaveGradationTable") > -1)
      {
        String name = request.GetParamByRelPath("BODY\\REQUEST\\GradationTableInfo\\GradationTableName").getStringValue();
        File tableTmp = new File (DataDocHelper.currentConfigurationPath + tablesListFolder + name + ".xml");        
        // A name that resolves outside the tables folder, such as "../x", is dropped: nothing is
        // written and no reply is sent.
        if (!isInTablesFolder(tableTmp)) return;
        if (tableTmp.exists() && tableTmp.isFile())
        {
          IDataDoc tableDoc = DataDocHelper.loadDataDocFromConfiguration(tablesListFolder + name + ".xml");
          IDataGroup requestGrp = tableDoc.GetGroupByRelPath("BODY\\REQUEST");
          // Only GradationTableInfo is replaced, by a copy of the request's group. The rest of the
          // stored document stays as it was first written.
          requestGrp.deleteIDataGroupByName("GradationTableInfo");
          requestGrp.addByCopy(request.GetGroupByRelPath("BODY\\REQUEST\\GradationTableInfo"));
          tableDoc.toFile(tableTmp.getAbsolutePath(), false, "UTF-16LE", true);
          doc = DataDocHelper.loadDataDocFromConfiguration(modifiedTablesTemplate);
          doc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\GradationTablesModified\\GradationTableName").setValue(name);
        }
        else
        {
          // A new table is stored as the whole request document. Its
          // BODY\REQUEST\GradationTableInfo path is the one that the readers of the tables folder
          // use.
          request.toFile(tableTmp.getAbsolutePath(), false, "UTF-16LE", true);
          doc = DataDocHelper.loadDataDocFromConfiguration(addedTablesTemplate);
          doc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\GradationTablesAdded\\GradationTableName").setValue(name);
          // When a resource file took the name, the added event is sent here, ahead of the refresh
          // request, and doc is cleared so the final send does not repeat it. Otherwise the final
          // send delivers the added event alone.
          if (addTableToResources(name))
          {
            SendResponse(doc);
            doc = DataDocHelper.loadDataDocFromConfiguration(refreshResourcesTemplate);     
            SendUpdateRequest(doc);
            doc = null;
          }
        }
      }
      else if (function.indexOf("Gradation.GetGradationTable") > -1)
      {
        String name = request.GetParamByRelPath("BODY\\REQUEST\\GradationTableName").getStringValue();
        // Same folder check as on save.
        File tableFile = new File (DataDocHelper.currentConfigurationPath + tablesListFolder + name + ".xml");
        if (!isInTablesFolder(tableFile)) return;
        doc = DataDocHelper.createResponseFromRequest(request);
        doc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION").setValue("Gradation.update");
        IDataGroup response = doc.GetGroupByRelPath("BODY\\RESPONSE");
        IDataGroup data = response.addIDataGroup("DATA", "");
        IDataGroup eventModify = data.addIDataGroup("EventModify", "");
        IDataGroup tableData = eventModify.addIDataGroup("GradationTableData", "");
        // This Status is always "0". The outcome for a missing table is carried by the Status
        // inside GradationTableInfo.
        tableData.addIDataParam("Status", "0");
        if (!tableFile.isFile())
        {
          // A table that has no file (deleted by another client) is answered as not existing:
          // its name with a non-zero status.
          IDataGroup tableInfo = tableData.addIDataGroup("GradationTableInfo", "");
          tableInfo.addIDataParam("GradationTableName", name);
          tableInfo.addIDataParam("Status", 1);
        }
        else
        {
          IDataDoc tableDoc = DataDocHelper.loadDataDocFromConfiguration(tablesListFolder + name + ".xml");
          IDataGroup tableInfo = tableDoc.GetGroupByRelPath("BODY\\REQUEST\\GradationTableInfo");
          // addByMove takes the group out of the loaded document. That document is never written
          // back, so the file stays unchanged.
          tableData.addByMove(tableInfo);
        }
      }
      else if (function.indexOf("Gradation.DeleteGradationTable") > -1)
      {
        String name = request.GetParamByRelPath("BODY\\REQUEST\\GradationTableName").getStringValue();
        File tableTmp = new File (DataDocHelper.currentConfigurationPath + tablesListFolder + name + ".xml");
        if (!isInTablesFolder(tableTmp)) return;
        // The result of delete is not checked, so the removal event is sent whether or not a file
        // existed.
        tableTmp.delete();
        doc = DataDocHelper.loadDataDocFromConfiguration(removeTableTemplate);
        doc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\GradationTablesRemoved\\GradationTableName").setValue(name);        
        SendResponse(doc);
        // The refresh request follows only when a resource file actually listed the table and was
        // rewritten.
        if (deleteTableFromResources(name))
        {
          doc = DataDocHelper.loadDataDocFromConfiguration(refreshResourcesTemplate);     
          SendUpdateRequest(doc);
          doc = null;
        }
      }

      if (doc != null) SendResponse(doc);
    }
  }
  
  /**
   * Canonical forms resolve ".." and symbolic links before the comparison, so "a/../../b" is
   * judged by where it really lands. The folder itself does not count as inside, and an
   * IOException answers false. Path.startsWith compares whole name elements, so a sibling such as
   * "TablesListX" is not inside "TablesList".
   */
  private static boolean isInTablesFolder(File file)
  {
    try
    {
      File base = new File (DataDocHelper.currentConfigurationPath + tablesListFolder).getCanonicalFile();
      File target = file.getCanonicalFile();
      return !target.equals(base) && target.toPath().startsWith(base.toPath());
    }
    catch (IOException ex)
    {
      return false;
    }
  }
  
  /**
   * Adds the name to the first GetResources file, in listFiles order, that has a Gradations group,
   * looking under EventAdd first and then EventModify. Returns true only after that file is
   * written. A file that throws is skipped and the next one is tried.
   */
  private boolean addTableToResources(String tableName)
  {
    boolean ret = false;
    String resPath = DataDocHelper.currentRepositoryPath + "/UPDATES/Resources/GetResources/";
    File f = new File (resPath);
    if (f.exists() && f.isDirectory())
    {
      File [] lFiles = f.listFiles(new XMLFileFilter());
      if (lFiles.length == 0) return ret;
      
      for (int i=0; i<lFiles.length; i++)
      {
        try 
        {
          IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
          IDataGroup gGradations = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\Gradations");
          if (gGradations == null)
            gGradations = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\Gradations");
          if (gGradations != null)
          {
            gGradations.addIDataParam("Custom1DLut", tableName);
            // The gradation tool lists the GradationsEx tables beside it.
            IDataGroup gGradationsEx = getGradationsEx(doc);
            if (gGradationsEx != null)
            {
              // The info group is named after the table so that deleteTableFromResources can
              // remove it by that name.
              IDataGroup info = gGradationsEx.addIDataGroup(tableName, "GradationTableInfo");
              info.addIDataParam("TableName", tableName);
              info.addIDataParam("Predefined", false);
            }
            doc.toFile(lFiles[i].getAbsolutePath(), false, "UTF-16LE", true);
            ret = true;
            break;
          }
        } catch (Exception ex){}
      }
    }
    return ret;
  }
  
  /**
   * Removes the first Gradations parameter whose value equals the name, whatever that parameter is
   * called, together with the GradationsEx group of that name. It then writes the file and stops,
   * and returns false when no file lists the name.
   */
  private boolean deleteTableFromResources(String tableName)
  {
    boolean ret = false;
    String resPath = DataDocHelper.currentRepositoryPath + "/UPDATES/Resources/GetResources/";
    File f = new File (resPath);
    if (f.exists() && f.isDirectory())
    {
      File [] lFiles = f.listFiles(new XMLFileFilter());
      if (lFiles.length == 0) return ret;
      
      for (int i=0; i<lFiles.length; i++)
      {
        try 
        {
          IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
          IDataGroup gGradations = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\Gradations");
          if (gGradations == null)
            gGradations = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\Gradations");
          if (gGradations != null)
          {
            gGradations.rewind();
            IDataParam param = gGradations.nextIDataParam();
            while (param != null)
            {
              String tableName_tmp = param.getStringValue();
              if (tableName_tmp.equals(tableName))
              {
                gGradations.deleteIDataParam(param);
                IDataGroup gGradationsEx = getGradationsEx(doc);
                if (gGradationsEx != null)
                  gGradationsEx.deleteIDataGroupByName(tableName);
                doc.toFile(lFiles[i].getAbsolutePath(), false, "UTF-16LE", true);
                ret = true;
                break;
              }
              param = gGradations.nextIDataParam();
            }            
          }
        } catch (Exception ex){}
        // The inner break only ends the parameter loop; this check ends the file loop once a file
        // was changed.
        if (ret) break;
      }
    }
    return ret;
  }
  
  /** the GradationsEx group under EventAdd or EventModify, null when the file has none */
  private static IDataGroup getGradationsEx(IDataDoc doc)
  {
    IDataGroup gGradationsEx = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\GradationsEx");
    if (gGradationsEx == null)
      gGradationsEx = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\GradationsEx");
    return gGradationsEx;
  }
  
  /**
   * Collects every parameter value of every file's Gradations group, in file order, without
   * removing duplicates. Files that fail to load are skipped.
   */
  private ArrayList getGradationTables()
  {
    String resPath = DataDocHelper.currentRepositoryPath + "/UPDATES/Resources/GetResources/";
    ArrayList tables = new ArrayList();    
    File f = new File (resPath);
    if (f.exists() && f.isDirectory())
    {
      File [] lFiles = f.listFiles(new XMLFileFilter());
      if (lFiles.length == 0) return tables;
      
      for (int i=0; i<lFiles.length; i++)
      {
        try 
        {
          IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
          IDataGroup gGradations = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\Gradations");
          if (gGradations == null)
            gGradations = doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventModify\\Gradations");
          if (gGradations != null)
          {
            gGradations.rewind();
            IDataParam param = gGradations.nextIDataParam();
            while (param != null)
            {
              tables.add(param.getStringValue());
              param = gGradations.nextIDataParam();
            }            
          }
        } catch (Exception ex){}
      }
    }
    return tables;
  }
}
