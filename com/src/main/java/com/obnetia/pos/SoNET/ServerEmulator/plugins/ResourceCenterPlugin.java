package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.SoNET.ServerEmulator.utils.XMLFileFilter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Serves the Resource Center requests: the fonts of each library (0 Latin, 1 Kanji) are kept in
 * TEMPLATES/RESOURCECENTER/Fonts.xml; virtual printers, spot inks and paper stocks are the
 * VirtualPrinters, SpotInks and PaperSets groups of the repository resources, which are changed in
 * place and sent to the clients as a resources update. Each virtual printer has its own job ticket,
 * JobTicketPlugin's TEMPLATES/JOBTICKET/TempJT/<name>.xml.
 */
public class ResourceCenterPlugin extends AbstractServerBean
{
  private static String fontsFile = "TEMPLATES/RESOURCECENTER/Fonts.xml";
  /**
   * Indexed by FontLibrary: 0 is Latin, 1 is Kanji.
   */
  private static String[] fontLibraries = {"Latin", "Kanji"};

  public ResourceCenterPlugin ()
  {
    isReady = true;
  }

  @Override
  public void RequestReceived(IDataDoc request)
  {
    String function = DataDocHelper.getFunctionName(request);
    if (function == null) return;
    IDataGroup req = request.GetGroupByRelPath("BODY\\REQUEST");
    IDataDoc doc = DataDocHelper.createResponseFromRequest(request);
    // A signal carries no ids and gets no reply; it still changes what the server holds.
    boolean isReplied = (doc != null);
    if (!isReplied)
    {
      try
      {
        // The blank document only gives the handlers below a RESPONSE to write into. It is never
        // sent.
        doc = DataDocFactory.getInstance().createDataDoc();
      }
      catch (ParserConfigurationException ex)
      {
        return;
      }
      doc.getBody().addIDataGroup("RESPONSE", "");
    }
    IDataGroup response = doc.GetGroupByRelPath("BODY\\RESPONSE");
    // No handler sets another CODE, so every reply that is sent reports success.
    response.addIDataGroup("STATUS", "").addIDataParam("CODE", 0);
    String name = DataDocHelper.getRequestName(request);

    if (name.equals("GetAllFonts") || name.equals("SetDefaultFont") || name.equals("DeleteFont")
        || name.equals("GetDefaultFont") || name.equals("GetFontsNumber"))
    {
      IDataDoc fonts = DataDocHelper.loadDataDocFromConfiguration(fontsFile);
      // An absent FontLibrary counts as 0, the Latin library.
      int type = (req.getIDataParamByName("FontLibrary") == null) ? 0 : req.getIDataParamByName("FontLibrary").getIntValue();
      // Any value other than 1 selects Latin. FontLibrary 2 lists Latin fonts, yet the reply still
      // echoes 2.
      IDataGroup library = fonts.GetGroupByRelPath("BODY\\Fonts\\" + fontLibraries[type == 1 ? 1 : 0]);
      if (name.equals("GetDefaultFont"))
      {
        response.addIDataParam("LatinDefaultFontName", fonts.GetParamByRelPath("BODY\\Fonts\\Latin\\DefaultFontName").getStringValue());
        response.addIDataParam("KanjiDefaultFontName", fonts.GetParamByRelPath("BODY\\Fonts\\Kanji\\DefaultFontName").getStringValue());
      }
      else if (name.equals("GetFontsNumber"))
      {
        response.addIDataParam("FontsNumber", getFontNames(fonts.GetGroupByRelPath("BODY\\Fonts\\Latin")).size());
        response.addIDataParam("KanjiFontsNumber", getFontNames(fonts.GetGroupByRelPath("BODY\\Fonts\\Kanji")).size());
      }
      else if (name.equals("GetAllFonts"))
      {
        // One batch holding every font, marked as the last one, then the library it lists.
        IDataGroup allFonts = response.addIDataGroup("DATA", "").addIDataGroup("GetAllFonts", "");
        Vector names = getFontNames(library);
        for (int i = 0; i < names.size(); i++)
        {
          IDataGroup font = allFonts.addIDataGroup("Font", "");
          font.addIDataParam("FontName", (String) names.get(i));
          // Kanji fonts are listed with their status; they are all enabled.
          if (type == 1) font.addIDataParam("Disable", "false");
        }
        allFonts.addIDataGroup("AllRequestReady", "");
        allFonts.addIDataParam("FontLibrary", type);
      }
      else if (name.equals("SetDefaultFont"))
      {
        String fontName = req.getIDataParamByName("FontName").getStringValue();
        library.getIDataParamByName("DefaultFontName").setValue(fontName);
        saveRepositoryDoc(fonts, DataDocHelper.currentConfigurationPath + fontsFile);
        IDataGroup setDefault = response.addIDataGroup("DATA", "").addIDataGroup("SetDefaultFont", "");
        setDefault.addIDataGroup("Font", "").addIDataParam("FontName", fontName);
        setDefault.addIDataParam("FontLibrary", type);
      }
      else
      {
        IDataGroup deleted = response.addIDataGroup("DATA", "").addIDataGroup("DeleteFont", "");
        req.rewind();
        // Every child group of REQUEST is taken as one font to delete, and each must hold a
        // FontName.
        IDataGroup font = req.nextIDataGroup();
        while (font != null)
        {
          String fontName = font.getIDataParamByName("FontName").getStringValue();
          // Only the first matching FontName is removed. A name listed twice in the file loses one
          // entry per request group.
          IDataParam param = findParam(library, "FontName", fontName);
          if (param != null)
          {
            library.deleteIDataParam(param);
            deleted.addIDataGroup("Font", "").addIDataParam("FontName", fontName);
          }
          font = req.nextIDataGroup();
        }
        deleted.addIDataParam("FontLibrary", type);
        saveRepositoryDoc(fonts, DataDocHelper.currentConfigurationPath + fontsFile);
      }
    }
    else if (name.equals("AddSpotInk") || name.equals("EditSpotInk") || name.equals("RemoveSpotInk"))
    {
      File file = findResourcesFile("SpotInks");
      // The early returns in the three resource branches send no reply, even when one is expected.
      if (file == null) return;
      IDataDoc resources = DataDocHelper.loadDataDocFromFullPath(file.getAbsolutePath());
      IDataGroup inks = findResourcesGroup(resources, "SpotInks");
      int sepID = req.getIDataParamByName("SepID").getIntValue();
      // The lookup uses the request's SepID. For AddSpotInk the result is replaced below and that
      // SepID is ignored.
      IDataGroup ink = findGroup(inks, "SepID", String.valueOf(sepID));
      if (name.equals("AddSpotInk"))
      {
        // A new separation takes the next free ID.
        int max = 0;
        inks.rewind();
        for (IDataGroup g = inks.nextIDataGroup(); g != null; g = inks.nextIDataGroup())
          max = Math.max(max, g.getIDataParamByName("SepID").getIntValue());
        // SepIDs 1 and 3 give 4, and an empty list gives 1. Gaps are never reused.
        sepID = max + 1;
        ink = inks.addIDataGroup("Spot" + sepID, "");
        ink.setAttribute("GT", "SpotInkInfo");
        ink.addIDataParam("Spot", "");
        ink.addIDataParam("SepID", sepID);
        ink.addIDataParam("Ink", "");
        ink.addIDataParam("IsPredefined", false);
      }
      // Editing or removing a SepID that is not there changes nothing and sends no reply.
      if (ink == null) return;
      if (name.equals("RemoveSpotInk"))
        inks.deleteIDataGroup(ink);
      else
      {
        ink.getIDataParamByName("Spot").setValue(req.getIDataParamByName("SepName").getStringValue());
        ink.getIDataParamByName("Ink").setValue(req.getIDataParamByName("InkName").getStringValue());
      }
      saveRepositoryDoc(resources, file.getAbsolutePath());
      sendResourcesUpdate(inks);
    }
    else if (name.equals("AddPaperSet") || name.equals("ModifyPaperSet") || name.equals("RemovePaperSet"))
    {
      File file = findResourcesFile("PaperSets");
      if (file == null) return;
      IDataDoc resources = DataDocHelper.loadDataDocFromFullPath(file.getAbsolutePath());
      IDataGroup stocks = findResourcesGroup(resources, "PaperSets");
      IDataGroup stock = null;
      if (name.equals("AddPaperSet"))
      {
        // A new paper stock takes the next free ID.
        int max = 0;
        stocks.rewind();
        for (IDataGroup g = stocks.nextIDataGroup(); g != null; g = stocks.nextIDataGroup())
          max = Math.max(max, g.getIDataParamByName("PaperSetId").getIntValue());
        // As with inks, the group is named after the new ID, e.g. PaperSet5 after a highest
        // PaperSetId of 4.
        stock = stocks.addIDataGroup("PaperSet" + (max + 1), "");
        stock.setAttribute("GT", "UPS");
        stock.addIDataParam("PaperSetId", max + 1);
        stock.addIDataParam("Hidden", false);
      }
      else
        stock = findGroup(stocks, "MediaName", req.getIDataParamByName("MediaName").getStringValue());
      if (stock == null) return;
      if (name.equals("RemovePaperSet"))
        stocks.deleteIDataGroup(stock);
      else
      {
        // The request's UPS group holds the stock's settings; the ones it lacks stay.
        IDataGroup ups = req.getIDataGroupByName("UPS");
        ups.rewind();
        for (IDataParam p = ups.nextIDataParam(); p != null; p = ups.nextIDataParam())
          stock.setIDataParamValue(p);
      }
      saveRepositoryDoc(resources, file.getAbsolutePath());
      sendResourcesUpdate(stocks);
    }
    else if (name.equals("CreateVirtualPrinter") || name.equals("ModifiedVirtualPrinter")
             || name.equals("CommitVirtualPrinter") || name.equals("DeleteVirtualPrinters"))
    {
      File file = findResourcesFile("VirtualPrinters");
      if (file == null) return;
      IDataDoc resources = DataDocHelper.loadDataDocFromFullPath(file.getAbsolutePath());
      IDataGroup printers = findResourcesGroup(resources, "VirtualPrinters");
      boolean changed = true;
      if (name.equals("DeleteVirtualPrinters"))
      {
        req.rewind();
        for (IDataGroup g = req.nextIDataGroup(); g != null; g = req.nextIDataGroup())
        {
          String printerName = g.getIDataParamByName("PRINTER_NAME").getStringValue();
          IDataGroup printer = findGroup(printers, "PRINTER_NAME", printerName);
          if (printer != null) printers.deleteIDataGroup(printer);
          // The printer's job ticket file is deleted even when no printer of that name was found.
          new File(DataDocHelper.currentConfigurationPath + JobTicketPlugin.tmpJobTicketDir + printerName + ".xml").delete();
        }
      }
      else if (name.equals("CreateVirtualPrinter"))
      {
        // The new printer's job ticket starts as a copy of the one of the printer it is based
        // on. Without Commit the printer is only a temporary one whose ticket the client edits
        // before it commits it under its final name. An empty BASED_SHARED_NAME asks again for
        // the temporary printer already made, with the edits made to its ticket.
        String printerName = req.getIDataParamByName("PRINTER_NAME").getStringValue();
        String basedOn = req.getIDataParamByName("BASED_SHARED_NAME").getStringValue();
        // A copy, not a move: the base printer keeps its own ticket.
        if (basedOn.length() > 0) copyTicket(basedOn, printerName, false);
        response.addIDataParam("Status", "true");
        response.addIDataParam("SHARED_PRINTER_NAME", printerName);
        response.addIDataParam("JTT_PATH", printerName);
        // Without Commit the resources are neither saved nor sent, although the ticket copy above
        // was still written.
        changed = req.getIDataParamByName("Commit").getBooleanValue();
        if (changed)
          setPrinter(printers, null, printerName, req);
      }
      else
      {
        response.addIDataParam("Status", "true");
        // An empty FINAL_PRINTER_NAME (the edit dialog's change before its job ticket opens)
        // keeps the printer's name; a commit or a rename carries its job ticket to its new name.
        String beginName = req.getIDataParamByName("BEGIN_PRINTER_NAME").getStringValue();
        String finalName = req.getIDataParamByName("FINAL_PRINTER_NAME").getStringValue();
        // A same-name commit leaves the ticket where it is. A rename moves it to the final name.
        if (finalName.length() > 0 && !finalName.equals(beginName)) copyTicket(beginName, finalName, true);
        setPrinter(printers, beginName, finalName.length() == 0 ? beginName : finalName, req);
      }
      if (changed)
      {
        saveRepositoryDoc(resources, file.getAbsolutePath());
        sendResourcesUpdate(printers);
      }
    }
    // Any resources update went out before this reply.
    if (isReplied) SendResponse(doc);
  }

  /**
   * Changes the printer named oldName, or adds one when there is none, under newName with the
   * request's settings.
   */
  private static void setPrinter(IDataGroup printers, String oldName, String newName, IDataGroup req)
  {
    // CreateVirtualPrinter passes null, so a committed create always adds a group, even when the
    // name already exists.
    IDataGroup printer = (oldName == null) ? null : findGroup(printers, "PRINTER_NAME", oldName);
    if (printer == null)
    {
      // Only the params follow a later rename. The group keeps the name it was added under.
      printer = printers.addIDataGroup(newName, "");
      printer.setAttribute("GT", "VPInfo");
      printer.addIDataParam("PRINTER_NAME", newName);
      printer.addIDataParam("PRINTER_SHARED_NAME", newName);
      printer.addIDataParam("PUBLISH", true);
      printer.addIDataParam("COMMENTS", "");
      printer.addIDataParam("ignorPPD", false);
      printer.addIDataParam("setPageDevice", false);
      printer.addIDataParam("IS_DEFAULT", false);
      printer.addIDataParam("SYSTEM_DEFAULT", false);
    }
    printer.getIDataParamByName("PRINTER_NAME").setValue(newName);
    printer.getIDataParamByName("PRINTER_SHARED_NAME").setValue(newName);
    String[] names = {"PUBLISH", "ignorPPD", "setPageDevice"};
    for (int i = 0; i < names.length; i++)
      if (req.getIDataParamByName(names[i]) != null)
        printer.getIDataParamByName(names[i]).setValue(req.getIDataParamByName(names[i]).getBooleanValue());
    if (req.getIDataParamByName("COMMENTS") != null)
      printer.getIDataParamByName("COMMENTS").setValue(req.getIDataParamByName("COMMENTS").getStringValue());
  }

  /**
   * Writes the job ticket of the printer from (the template when it has none yet) as the ticket of
   * the printer to, named by its JTPath as JobTicketPlugin keeps it; a move deletes from's ticket.
   */
  private static void copyTicket(String from, String to, boolean move)
  {
    IDataDoc ticket = DataDocHelper.loadDataDocFromConfiguration(JobTicketPlugin.tmpJobTicketDir + from + ".xml");
    if (ticket == null)
      ticket = DataDocHelper.loadDataDocFromConfiguration(JobTicketPlugin.GetJobTicketTemplate);
    IDataGroup job = ticket.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA");
    // Deleting first leaves exactly one JTPath, the target printer's name, which JobTicketPlugin
    // matches.
    job.deleteIDataParamByName("JTPath");
    job.addIDataParam("JTPath", to);
    ticket.toFile(DataDocHelper.currentConfigurationPath + JobTicketPlugin.tmpJobTicketDir + to + ".xml", false, "UTF-16LE", true);
    if (move) new File(DataDocHelper.currentConfigurationPath + JobTicketPlugin.tmpJobTicketDir + from + ".xml").delete();
  }

  /** Sends the changed resources group, which replaces the clients' one. */
  private void sendResourcesUpdate(IDataGroup group)
  {
    IDataDoc update = DataDocHelper.loadDataDocFromConfiguration("TEMPLATES/RESOURCECENTER/ResourcesModified.xml");
    // The clients replace their group of this name with the copy sent in EventModify.
    update.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventModify").addByCopy(group);
    SendResponse(update);
  }

  private static Vector getFontNames(IDataGroup library)
  {
    Vector names = new Vector();
    library.rewind();
    for (IDataParam p = library.nextIDataParam(); p != null; p = library.nextIDataParam())
      if (p.getName().equals("FontName")) names.add(p.getStringValue());
    return names;
  }

  private static IDataParam findParam(IDataGroup group, String paramName, String value)
  {
    group.rewind();
    for (IDataParam p = group.nextIDataParam(); p != null; p = group.nextIDataParam())
      if (p.getName().equals(paramName) && p.getStringValue().equals(value)) return p;
    return null;
  }

  /** The child group whose param paramName holds value, null when none does. */
  private static IDataGroup findGroup(IDataGroup group, String paramName, String value)
  {
    group.rewind();
    for (IDataGroup g = group.nextIDataGroup(); g != null; g = group.nextIDataGroup())
    {
      IDataParam p = g.getIDataParamByName(paramName);
      if (p != null && p.getStringValue().equals(value)) return g;
    }
    return null;
  }

  private static IDataGroup findResourcesGroup(IDataDoc doc, String groupName)
  {
    // Only the EventAdd group is read and changed, which is what the server holds.
    return doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\" + groupName);
  }

  /**
   * The first resources file, in listing order, that adds the group (the templates that modify it
   * are updates the Updates tab sends, not what the server holds).
   */
  private static File findResourcesFile(String groupName)
  {
    // Listing order is not fixed by File.listFiles. If two files add the same group, which one is
    // changed is not fixed either.
    File [] lFiles = new File (DataDocHelper.currentRepositoryPath + "/UPDATES/Resources/GetResources/").listFiles(new XMLFileFilter());
    for (int i = 0; lFiles != null && i < lFiles.length; i++)
    {
      IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
      if (doc != null && findResourcesGroup(doc, groupName) != null) return lFiles[i];
    }
    return null;
  }

  private static void saveRepositoryDoc(IDataDoc doc, String path)
  {
    // Resource files are written as UTF-8, unlike the UTF-16LE job ticket files.
    doc.toFile(path, false, "UTF-8", true);
  }
}
