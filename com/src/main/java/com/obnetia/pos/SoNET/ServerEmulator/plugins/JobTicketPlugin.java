/*
 * Serves job tickets from per-job files in the configuration's TempJT folder. When no such file
 * applies, it uses a default template copied at start-up from the first XML file of the
 * repository's GetJobTicket folder. SaveJobTicket merges a request's JOB_DATA into the stored or
 * default ticket and writes the result under the job's key. GetJobTicket loads by JobID, or by the
 * stored JTPath for tickets saved under a name, and copies that ticket's DATA into the reply.
 * Other functions go to the same connector's request-response plugin, and status messages collect
 * in a static HTML string that a popup menu item shows.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.SoNET.ServerEmulator.utils.XMLFileFilter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class JobTicketPlugin extends AbstractServerBean
{
  public static final String GetJobTicketTemplate = "TEMPLATES/JOBTICKET/JobTicket.GetJobTicket.xml";    
  public static final String tmpJobTicketDir      = "TEMPLATES/JOBTICKET/TempJT/";
  
  /**
   * Shared by all instances. Each message ends with <br>, so the dialog shows one message per
   * line.
   */
  private static String logStr = "<html>";
  
  public JobTicketPlugin() 
  {
    isReady = init();
    createPopupMenu();  
    isReady = true;
  }
  
  /**
   * Returns true when a repository ticket was found. The configuration copy is written when it is
   * absent, or rewritten when the hash codes of the two DATA groups differ.
   */
  private boolean init()
  {
    boolean bRet = false;   
    IDataDoc template = findJobTicket();
    if (template != null)
    {
      bRet = true;
      IDataDoc currTempl = DataDocHelper.loadDataDocFromConfiguration(GetJobTicketTemplate);      
      if (currTempl == null)
      {
        template.toFile(DataDocHelper.currentConfigurationPath + GetJobTicketTemplate, false, "UTF-16LE", true);
      }
      else
      {
        int hashTemplate = template.GetGroupByRelPath("BODY\\RESPONSE\\DATA").hashCode();
        int hashCurrTemplate = currTempl.GetGroupByRelPath("BODY\\RESPONSE\\DATA").hashCode();
        if (hashTemplate != hashCurrTemplate)
          template.toFile(DataDocHelper.currentConfigurationPath + GetJobTicketTemplate, false, "UTF-16LE", true);          
        logStr += "Job Ticket template was initialized successfully.<br>";
      }
    }
    return bRet;
  }
    
  /**
   * File.listFiles gives no guaranteed order, so with several XML files it is not fixed which one
   * becomes the template. A missing or empty folder adds a log line and returns null.
   */
  private IDataDoc findJobTicket()
  {
    IDataDoc doc = null;
    File jobTicketDir = new File(DataDocHelper.currentRepositoryPath + "/REQUEST_RESPONSE/JobTicket/GetJobTicket");
    if (jobTicketDir.exists() && jobTicketDir.isDirectory())
    {
      File[] files = jobTicketDir.listFiles(new XMLFileFilter());      
      if (files != null && files.length >= 1)
      {
        doc = DataDocHelper.loadDataDocFromFullPath(files[0].getAbsolutePath());
      }
      else
      {
        logStr += "The path: " + DataDocHelper.currentRepositoryPath + "/REQUEST_RESPONSE/JobTicket/GetJobTicket" + " was found but empty<br>";
      }
    }
    else
    {
      logStr += "Cannot find the path: " + DataDocHelper.currentRepositoryPath + "/REQUEST_RESPONSE/JobTicket/GetJobTicket" + "<br>";
    }
    return doc;
  }
 
  /**
   * SaveJobTicket stores a ticket saved under a name with that name as its JTPath, so matching a
   * VirtualPrinter or JTTPath value against JTPath finds it. Returns the first match in listing
   * order, or null when the folder is missing, empty or holds no match.
   */
  private IDataDoc findTemplateByJTPath(String jtPath)
  {    
    File jobTicketDir = new File(DataDocHelper.currentConfigurationPath + tmpJobTicketDir);
    if (jobTicketDir.exists() && jobTicketDir.isDirectory())
    {
      File[] files = jobTicketDir.listFiles(new XMLFileFilter());      
      if (files != null && files.length >= 1)
      {
        for (int i=0; i<files.length; i++)
        {
          IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(files[i].getAbsolutePath());
          IDataParam p = doc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA\\JTPath");
          if (p != null) 
          {
            String JTPath = p.getStringValue();
            if (JTPath.equals(jtPath))
            {
              return doc;
            }
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Sets the inherited menu field to a single item that opens the log dialog.
   */
  private void createPopupMenu()
  {
    menu = new JPopupMenu();
    JMenuItem i = new JMenuItem("Show Log Window");
    i.addActionListener(new JTPluginAction());    
    menu.add(i);    
  }

  @Override
  public void RequestReceived(IDataDoc request)
  {
    String function = DataDocHelper.getFunctionName(request);
    // Any exception raised while handling a request is passed to ServerEmulator.ShowException
    // instead of reaching the caller.
    try
    {
      if (function != null)
      {
        IDataDoc template = null;
        if (function.indexOf("JobTicket.GetJobTicket") > -1)
        {
          // A missing JobID stays -1, which, like 0, leads to the lookup by name.
          int jobID = -1;
          IDataParam pJobID = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JobID");
          if (pJobID != null) jobID = pJobID.getIntValue();
          
          IDataParam pJTPath = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTPath");
          String JTPath = "";
          if (pJTPath != null) JTPath = pJTPath.getStringValue();
          
          // For example, JobID 12 loads TempJT/12.xml. JobID 0 with JTTPath "T1" looks for a
          // ticket whose JTPath is "T1", and then for one matching the VirtualPrinter value.
          if (jobID > 0)
          {            
            template = DataDocHelper.loadDataDocFromConfiguration(tmpJobTicketDir + jobID + ".xml");
          }
          else
          {
            IDataParam pJTTPath = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTTPath");
            String JTTPath = "";
            if (pJTTPath != null) 
            {
              JTTPath = pJTTPath.getStringValue();
              template = findTemplateByJTPath(JTTPath);
            }
            IDataParam pVP = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\VirtualPrinter");
            if (template == null && pVP != null)
              template = findTemplateByJTPath(pVP.getStringValue());
          }
          // A missing per-job file or a failed name lookup falls back to the default template.
          if (template == null)
            template = DataDocHelper.loadDataDocFromConfiguration(GetJobTicketTemplate);
          
          IDataDoc response = DataDocHelper.createResponseFromRequest(request);
          IDataGroup gRes = response.GetGroupByRelPath("BODY\\RESPONSE");
          // The request's DATA is removed and replaced by a copy of the ticket's DATA group, so
          // the reply carries the stored ticket.
          gRes.deleteIDataGroupByName("DATA");
          IDataGroup gData = template.GetGroupByRelPath("BODY\\RESPONSE\\DATA");
          gRes.addByCopy(gData);
          // Writes back the requested JobID, -1 when absent, and JTPath, empty when absent, over
          // the values copied from the template. A job asked for by its virtual printer or its job
          // ticket template has no JTPath: the reply names it by the request's VirtualPrinter or
          // JTTPath instead, as the client finds the job by that name, and so does its
          // LogicalPrinter, which the job ticket editor shows.
          response.GetParamByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA\\JobID").setValue(jobID);
          response.GetParamByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA\\JTPath").setValue(JTPath);          
          IDataParam pName = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\VirtualPrinter");
          if (pName == null)
            pName = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTTPath");
          if (pJTPath == null && pName != null)
          {
            IDataGroup gJob = response.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA");
            gJob.deleteIDataParamByName("JTPath");
            gJob.addByCopy(pName);
            gJob.GetParamByRelPath("JobFlowInfo\\LogicalPrinter").setValue(pName.getStringValue());
          }
          
          if (response != null) SendResponse(response);
        }
        else if (function.indexOf("JobTicket.SaveJobTicket") > -1)
        {
          // A job is saved under its JobID; a virtual printer's ticket (no JobID) under its
          // VirtualPrinter or JTTPath name, written as the ticket's JTPath so GetJobTicket finds it.
          IDataParam pJobID = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JobID");
          IDataParam pName = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\VirtualPrinter");
          if (pName == null)
            pName = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTTPath");
          // A JobID of 0 or less counts as no job when a name is present. Clearing pJobID sends
          // every later step down the name path.
          if (pJobID != null && pJobID.getIntValue() <= 0 && pName != null)
            pJobID = null;
          // For example, JobID 12 gives key "12" and the file TempJT/12.xml. JobID 0 with
          // VirtualPrinter "VP1" gives key "VP1", the file TempJT/VP1.xml and the JTPath "VP1".
          String key = (pJobID != null) ? String.valueOf(pJobID.getIntValue()) : pName.getStringValue();
          template = DataDocHelper.loadDataDocFromConfiguration(tmpJobTicketDir + key + ".xml");
          if (template == null)
            template = DataDocHelper.loadDataDocFromConfiguration(GetJobTicketTemplate);          
          IDataGroup gpRes = template.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA");
          IDataGroup gpReq = request.GetGroupByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA");
          // Merges the request's JOB_DATA into the loaded ticket, or into a copy of the default
          // template for a new job, and stores the result.
          gpRes.mergeIDataGroup(gpReq, true);
          if (pJobID == null && pName != null)
          {
            gpRes.deleteIDataParamByName("JTPath");
            // The old JTPath is deleted first, so the stored ticket holds exactly one JTPath, the
            // key that findTemplateByJTPath matches.
            gpRes.addIDataParam("JTPath", key);
          }
          template.toFile(DataDocHelper.currentConfigurationPath + tmpJobTicketDir + key + ".xml", false, "UTF-16LE", true);
          // The client waits for the STATUS (0 = saved) of each job it sent, named by its JTPath.
          IDataDoc response = DataDocHelper.createResponseFromRequest(request);
          IDataGroup gRes = response.GetGroupByRelPath("BODY\\RESPONSE");
          gRes.deleteIDataGroupByName("DATA");
          IDataGroup gJob = gRes.addIDataGroup("DATA", "").addIDataGroup("JOB_DATA", "");
          IDataParam pJTPath = request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTPath");
          // A job answers with the request's JTPath when it sent one; a ticket saved under a name
          // answers with its key.
          gJob.addIDataParam("JTPath", (pJobID != null && pJTPath != null) ? pJTPath.getStringValue() : key);
          gJob.addIDataParam("STATUS", 0);
          SendResponse(response);
        }
        else
        {
          // Every other JobTicket function is forwarded to the request-response plugin of the
          // sender's beans manager, when one exists.
          System.out.println("*********** JobTicketPlugin send to REQ-RES");
          SEBeansManager bm = ServerEmulator.GetBeansManager(connectorID);
          if (bm != null) bm.SendRequest_to_RequestResponsePlugin(request);
        }
      }
    } catch (Exception ex){ ServerEmulator.ShowException(ex);  }
  }
  
  /**
   * Reads logStr when the item is clicked, so messages added after start-up also appear.
   */
  class JTPluginAction implements ActionListener 
  {
		public void actionPerformed(ActionEvent e)
    {
			JOptionPane.showMessageDialog(null, logStr, "Job Ticket Plugin", JOptionPane.INFORMATION_MESSAGE);	
		}				
	}
}
