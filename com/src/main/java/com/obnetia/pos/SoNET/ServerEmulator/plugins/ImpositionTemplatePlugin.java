/*
 * Each request is dispatched by its request name. The branches that change templates write or
 * delete XML files found through getFile, which keeps every name inside the templates folder, and
 * GetTemplate reads one file back as an attachment. Each handled request gets a STATUS group with
 * code 0 or 1 and a description, and the response is sent. Only after that, and only when a change
 * succeeded, updateTemplatesList rebuilds the resource list from the folder and pushes it to the
 * clients. Requests with any other name get no response.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.SoNET.ServerEmulator.utils.XMLFileFilter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Part of the server stand-in: keeps the imposition templates of the template builder, one
 * template file per template under TEMPLATES/IMPOSITION, and answers the ImpositionTemplate
 * requests (add, update, get, duplicate, rename, remove) from them. After each change the
 * ImpositionTemplates list of the repository resources is made again from the files and sent to
 * the clients as a resources update.
 */
public class ImpositionTemplatePlugin extends AbstractServerBean
{
  /**
   * Relative to DataDocHelper.currentConfigurationPath; the trailing slash lets the folder be
   * joined to that path by plain concatenation.
   */
  private static String templatesFolder = "TEMPLATES/IMPOSITION/";
  /**
   * Relative to DataDocHelper.currentRepositoryPath, hence the leading slash.
   */
  private static String resourcesFile = "/UPDATES/Resources/GetResources/ImpositionTemplates.xml";

  public ImpositionTemplatePlugin ()
  {
    isReady = true;
  }

  @Override
  public void RequestReceived(IDataDoc request)
  {
    String name = DataDocHelper.getRequestName(request);
    IDataDoc doc = DataDocHelper.createResponseFromRequest(request);
    // A request with no name, or one for which no response can be built, is dropped without a
    // reply.
    if (name == null || doc == null) return;
    IDataGroup req = request.GetGroupByRelPath("BODY\\REQUEST");
    IDataGroup response = doc.GetGroupByRelPath("BODY\\RESPONSE");
    String templateName = (req.getIDataParamByName("TemplateName") == null) ? null : req.getIDataParamByName("TemplateName").getStringValue();
    String error = null;
    // Starts true; only GetTemplate clears it, so reading a template never rebuilds the list.
    boolean changed = true;

    if (name.equals("AddTemplate") || name.equals("UpdateTemplate"))
    {
      // The template file comes as the request's attachment, stored as it is.
      request.getAttachments().Rewind();
      // Only the first attachment is read; Rewind makes sure reading starts there.
      byte[] data = request.getAttachments().Next(new StringBuffer());
      // A null file from getFile, e.g. for a missing TemplateName or a name like "../x", makes
      // writeFile fail, so the request reports an error.
      if (data == null || !writeFile(getFile(templateName), data))
        error = "Cannot save template " + templateName;
    }
    else if (name.equals("GetTemplate"))
    {
      changed = false;
      IDataDoc template = loadTemplate(templateName);
      if (template == null)
        error = "Template " + templateName + " does not exist";
      else
      {
        response.addIDataParam("TemplateName", templateName);
        // The attachment is the loaded document serialized again, not the raw bytes of the file.
        doc.getAttachments().Add("ATTACHMENTS", template.toStringBuffer().toString().getBytes());
      }
    }
    else if (name.equals("DuplicateTemplate") || name.equals("RenameTemplate"))
    {
      String newName = req.getIDataParamByName("NewTemplateName").getStringValue();
      IDataDoc template = loadTemplate(templateName);
      File newFile = getFile(newName);
      if (template == null || newFile == null)
        error = "Template " + templateName + " cannot be copied to " + newName;
      else
      {
        // Rewrites the name stored inside the template so that it matches its new file.
        template.GetParamByRelPath("BODY\\ImpTemplate\\TemplateName").setValue(newName);
        template.toFile(newFile.getAbsolutePath());
        // A rename deletes the old file unless it is the file just written: renaming "A" to "A"
        // keeps it.
        if (name.equals("RenameTemplate") && !newFile.equals(getFile(templateName)))
          getFile(templateName).delete();
      }
    }
    else if (name.equals("RemoveTemplates"))
    {
      IDataGroup templates = req.getIDataGroupByName("Templates");
      templates.rewind();
      // Every param of Templates names one template, whatever the param is called; names that
      // resolve outside the folder are skipped.
      for (IDataParam p = templates.nextIDataParam(); p != null; p = templates.nextIDataParam())
      {
        File file = getFile(p.getStringValue());
        if (file != null) file.delete();
      }
    }
    else return;

    // Reached by every handled request; error decides between code 0 with "OK" and code 1 with the
    // message.
    IDataGroup status = response.addIDataGroup("STATUS", "");
    status.addIDataParam("CODE", (error == null) ? 0 : 1);
    status.addIDataParam("DESCRIPTION", (error == null) ? "OK" : error);
    SendResponse(doc);
    // Sent after the response, and only for changes that succeeded.
    if (changed && error == null) updateTemplatesList();
  }

  /** The file of a template; null for a name that leads out of the templates folder. */
  private static File getFile(String templateName)
  {
    if (templateName == null) return null;
    File folder = new File (DataDocHelper.currentConfigurationPath + templatesFolder);
    File file = new File (folder, templateName + ".xml");
    try
    {
      // Compares canonical paths, so "sub/x" or "../x" resolves to another parent and gives null;
      // a failing resolution also gives null.
      return file.getCanonicalFile().getParentFile().equals(folder.getCanonicalFile()) ? file : null;
    }
    catch (IOException ex)
    {
      return null;
    }
  }

  private static IDataDoc loadTemplate(String templateName)
  {
    File file = getFile(templateName);
    // A missing file or a directory gives null.
    return (file == null || !file.isFile()) ? null : DataDocHelper.loadDataDocFromFullPath(file.getAbsolutePath());
  }

  private static boolean writeFile(File file, byte[] data)
  {
    if (file == null) return false;
    try
    {
      // Replaces any existing file of that name.
      FileOutputStream out = new FileOutputStream(file);
      out.write(data);
      out.close();
      return true;
    }
    catch (IOException ex)
    {
      return false;
    }
  }

  /**
   * Lists every template file, with its layout values, in the ImpositionTemplates group of the
   * repository resources, and sends the group to the clients.
   */
  private void updateTemplatesList()
  {
    IDataDoc resources = DataDocHelper.loadDataDocFromRepository(resourcesFile);
    if (resources == null) return;
    IDataGroup eventAdd = resources.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd");
    // The old group is deleted and made again, so templates whose files were removed drop out of
    // the list.
    eventAdd.deleteIDataGroupByName("ImpositionTemplates");
    IDataGroup list = eventAdd.addIDataGroup("ImpositionTemplates", "");
    list.setAttribute("GT", "ValueList");
    list.setAttribute("INFOT", "ImpTemplateInfo");
    File [] lFiles = new File (DataDocHelper.currentConfigurationPath + templatesFolder).listFiles(new XMLFileFilter());
    // listFiles gives null when the folder does not exist, which leaves the list empty.
    for (int i = 0; lFiles != null && i < lFiles.length; i++)
    {
      IDataDoc template = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
      IDataGroup layout = (template == null) ? null : template.GetGroupByRelPath("BODY\\ImpTemplate\\Layout");
      // Files that fail to load or have no Layout group are left out of the list.
      if (layout == null) continue;
      // Strips the four characters of the ".xml" suffix that XMLFileFilter guarantees:
      // "Booklet.xml" becomes "Booklet".
      String templateName = lFiles[i].getName().substring(0, lFiles[i].getName().length() - 4);
      IDataGroup info = list.addIDataGroup(templateName, "");
      info.setAttribute("GT", "ImpTemplateInfo");
      info.addIDataParam("TemplateFileName", templateName);
      layout.rewind();
      for (IDataParam p = layout.nextIDataParam(); p != null; p = layout.nextIDataParam())
        info.addByCopy(p);
    }
    // The repository copy is saved before the update goes out, so later resource requests return
    // the same list.
    resources.toFile(DataDocHelper.currentRepositoryPath + resourcesFile, false, "UTF-8", true);
    IDataDoc update = DataDocHelper.loadDataDocFromConfiguration("TEMPLATES/RESOURCECENTER/ResourcesModified.xml");
    if (update == null) return;
    update.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventModify").addByCopy(list);
    SendResponse(update);
  }
}
