/*
 * Builds tray-alignment requests, sends them synchronously through the DocBean base, and turns
 * replies into TrayAlignmentInfo objects; it also forwards EventModify groups to listeners. One
 * lazily created instance holds a logger, a test-mode flag and the most recent request document,
 * which each call overwrites. setTestMode switches the get methods from SendSync to
 * getTestDataDoc, and makes SendTrayAlignmentInfo write the request to a file instead of sending
 * it. Both get methods build a REQUEST group with FUNCTION and a Trays group, then read the reply
 * through getResponseInfo.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayAlignmentInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;

import java.util.ArrayList;
import java.util.Vector;
import java.util.logging.Logger;

public class TrayAlignmentDocBean extends DocBean implements DocManagerDefs
{
  private static TrayAlignmentDocBean instance = null;
  // Function name
  private final String FUNCTION_NAME = "TrayAlignment.GetTrayAlignmentInfo";
  // Template name
  private final String TEMPLATE_NAME_VALUE = "TrayAlignmentInfoTemplate.xml";
  
  private final String TRAYALIDNMENT_DATA= "TrayAlignmentData";
  
  private final String EVENT_MODIFY= "EventModify";
  

  private Logger m_Logger = null;

  private boolean testMode = false;
  private IDataDoc request;
  private int testTimeout = 4000;


  private TrayAlignmentDocBean()
  {
    try
    {
      // If the trace file is missing, m_Logger stays null and loginfo then writes nothing.
      m_Logger = SLogManager.getLogger("TrayAlignmentViewer");
    }
    catch (TraceFileNotFoundException exc)
    {
      exc.printStackTrace();
    }

  }

  public static TrayAlignmentDocBean getInstance()
  {
    if (instance == null)
      instance = new TrayAlignmentDocBean();
    return instance;
  }

  public void SendTrayAlignmentInfo(
   String functionName,  String productName, TrayAlignmentInfo tmpTAI)
  {
    IDataDoc resp = null;
    try
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();
      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", functionName);
      groupRequest.addIDataParam("PRODUCT", productName);
      // The info object adds its own content to REQUEST after FUNCTION and PRODUCT, so both of
      // those params come first.
      tmpTAI.addToIDataGroup(groupRequest);
      System.out.println("request"+request);
      
      // In both branches the outcome stays inside this method: test mode writes the request to a
      // fixed local path, and the reply from SendSync is held only in a local variable that is
      // never returned.
      if (testMode)
      {
        request.toFile("C:/test/XML/temp3.xml");
       
      }
      else {
        resp = this.SendSync(request);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
  }


  /*
    request:
                    <Request>

                <Param name="FUNCTION" type="XT">TrayAlignment.GetTrayAlignmentInfo</Param>
                <Group name="Trays">
                  <Param name="Value" type="XT">Tray1</Param>
                                <Param name="Value" type="XT">Tray1</Param>
                  <Param name="Value" type="XT">Tray1</Param>
                </Group>
              </Request>
    response:
    <Param name="RESULT_CODE">0001</Param>
    <Group name="DATA">
     <Group name="EventModify">
        <Group name="TrayAlignmentData">
           <Group name="TrayAlignmentInfo        
              <Param name="TrayName" type="XT">
              <Param name="OpPanelAdjustX" type="IT">
              <Param name="OpPanelAdjustY" type="IT">
              <Param name="OpPanelAdjustXPending" type="IT">
              <Param name="OpPanelAdjustYPending" type="IT">
              <Param name="SF" type="IT">
              <Param name="TTK" type="IT">
              <Param name="TransSkewAdjust" type="IT">
    /Group>
     <Group name="TrayAlignmentInfo        
                ...
        </Group>
        
      </Group>

    </Group>

 </Group>
 </Response>
    
   */

  public ArrayList getAllTrayAlignmentInfo(ArrayList trays)
  {
    IDataDoc resp = null;
    try
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();
      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME);
      IDataGroup traysGroup = groupRequest.addIDataGroup("Trays", "");
      for (int i = 0; i < trays.size(); i++)
      {
        String TRAY_6 = "Tray6";
        String tray = ( (TrayInfo) trays.get(i)).getJTValue();
        // Any value starting with Tray6 is sent as plain Tray6, so Tray6A and Tray6B both become
        // Tray6 and the Trays group holds two identical values.
        if (tray.startsWith("Tray6"))
        {
          tray = "Tray6";
        }
        traysGroup.addIDataParam("Value", tray);
      }
      if (testMode)
      {
        // getTestDataDoc receives resp while it is still null, so a failure there leaves resp
        // null.
        resp = getTestDataDoc(factory, resp);
      }
      else
      {
        System.out.println("request:  " + request);
        resp = this.SendSync(request);

      }

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    ArrayList traysAlignmentInfo = new ArrayList();
    TrayAlignmentInfo item = new TrayAlignmentInfo();
    // If sending failed or returned null, the method returns an empty list.
    if (resp != null)
    {
      IDataGroup info = getResponseInfo(resp);
      // A missing level anywhere along RESPONSE/DATA/EventModify/TrayAlignmentData also yields an
      // empty list rather than null.
      if (info == null)
        return traysAlignmentInfo;
      System.out.println(info.getName());
      // Children of TrayAlignmentData are read in order, and only those named TrayAlignmentInfo
      // become list items, so the list follows the order of the response.
      IDataGroup infoGroup = info.nextIDataGroup();
      while (infoGroup!=null){
        if (infoGroup.getName().equals("TrayAlignmentInfo")){
          item = new TrayAlignmentInfo();
          // The requested tray list is passed so that each item is parsed against the trays asked
          // for.
          item.parseData(infoGroup, trays);
          traysAlignmentInfo.add(item);
        }
        infoGroup = info.nextIDataGroup();
      }
    }
    return traysAlignmentInfo;
  }

  public TrayAlignmentInfo getTrayAlignmentInfo(String tray)
  {
    IDataDoc resp = null;
    
    try
    {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();
      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME);
      IDataGroup traysGroup = groupRequest.addIDataGroup("Trays", "");
      traysGroup.addIDataParam("Value", tray);

      if (testMode)
      {
        resp = getTestDataDoc(factory, resp);
      }
      else
      {
        resp = this.SendSync(request);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    // This default object is returned when sending fails or when the reply lacks the expected
    // path.
    TrayAlignmentInfo item = new TrayAlignmentInfo();
    if (resp != null)
    {
      IDataGroup infoGroup = getResponseInfo(resp);
      if (infoGroup == null)
        return item;
      
      // An empty TrayAlignmentData leaves the default item.
      IDataGroup info = infoGroup.nextIDataGroup();
      // Only the first child is checked, so a reply whose first child has another name returns the
      // default even if a later child matches.
      if (info != null && info.getName().equals("TrayAlignmentInfo"))
      {
        item = new TrayAlignmentInfo();
        // The child that was checked is passed, with no tray list.
        item.parseData(info, null);
      }
    } 
    return item;
  }

  private void loginfo(String message)
  {
    if (m_Logger != null)
      m_Logger.info(message);
  }


  /**
   * Walks RESPONSE/DATA/EventModify/TrayAlignmentData; a missing level returns null.
   */
  private IDataGroup getResponseInfo(IDataDoc response){
    IDataGroup body = response.getBody();
    IDataGroup responseBody = body.getIDataGroupByName("RESPONSE");
    if (responseBody == null)
      return null;
    // Each level's name is printed to standard output as the walk descends, so the output shows
    // how far the walk got.
    System.out.println(responseBody.getName());
    IDataGroup statusGroup = responseBody.getIDataGroupByName("DATA");
    if (statusGroup == null)
      return null;
    System.out.println(statusGroup.getName());
    IDataGroup eventGroup = statusGroup.getIDataGroupByName("EventModify");
    if (eventGroup == null)
      return null;
    System.out.println(eventGroup.getName());
    IDataGroup info = eventGroup.getIDataGroupByName("TrayAlignmentData");
    if (info == null)
      return null;
    System.out.println(info.getName());
    return info;
  }

  /*
    <Response name="RESPONSE">
       <Param name="FUNCTION" type="XT">Messages.GetAllMessagesInfo</Param>     
       <Param name="RESULT_CODE" type="IT">0001</Param>     
       <Param name="RESULT_DESCRIPTION" type="ST"></Param>           
       <Group name="DATA">        
          <Group name="EventModify">         
             <Group name="TrayAlignmentData">          
                <Group name="TrayAlignmentInfo">            
                   <Param name="TrayName" type="XT">Tray8</Param>            
                   <Param name="OpPanelAdjustX" type="IT">-156</Param>            
                   <Param name="OpPanelAdjustY" type="IT">-18</Param>            
                   <Param name="OpPanelAdjustXPending" type="IT">0</Param>            
                   <Param name="OpPanelAdjustYPending" type="IT">0</Param>            
                   <Param name="SF" type="IT">3003365</Param>            
                   <Param name="TTK" type="IT">-3004298</Param>            
                   <Param name="TransSkewAdjust" type="IT">100</Param>          
                </Group>        
             </Group>      
          </Group>      
          <Group name="EventEndTraysUpdate">              
          </Group>
       </Group>
    </Response>     
*/

  @Override
  public void parseData(IDataGroup data)
  {
    try
    {
      IDataDoc doc = getCurrentInfo();
      // Nothing is fired until the base holds a current document.
      if (doc != null)
      {
        Vector groupModifyVector = new Vector();
        IDataGroup eventModifyGroup = data.getIDataGroupByName(EVENT_MODIFY);
        if (eventModifyGroup != null)
        {
          groupModifyVector.add(eventModifyGroup);
        }
        
          // The event fires even when EventModify is missing, carrying an empty vector, unlike the
          // message-viewer bean, which fires nothing in that case.
          GroupAddedEvent addEvent = new GroupAddedEvent(groupModifyVector);
          fireDataGroup(addEvent);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Test mode can only be switched on; nothing shown here turns it off again.
   */
  public void setTestMode()
  {

    testMode = true;
  
  }

  private IDataDoc getTestDataDoc(IDataDocFactory factory, IDataDoc resp)
  {
    try
    {
      IDataDoc response = factory.createDataDoc();
      IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE", "");
      groupResponse.addIDataParam("FUNCTION", "TrayAlignment.update");
      IDataGroup data = groupResponse.addIDataGroup("DATA", "");
      IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");
      IDataDoc tableDoc = factory.createDataDoc();
      // The table data is read from a fixed local path, so test mode depends on that file
      // existing.
      tableDoc.fromFile("C:/test/XML/temp1.xml");

      IDataGroup body = tableDoc.getBody();
      IDataGroup req = body.getIDataGroupByName("REQUEST");
      // If temp1.xml has no REQUEST group, req is null and the next call throws, which ends in the
      // catch below.
      IDataGroup tableInfo = req.getIDataGroupByName(TRAYALIDNMENT_DATA);
      eventModify.addByMove(tableInfo);
      // The returned document is the one loaded from this file; if any earlier step throws, this
      // load is skipped and the resp passed in is returned unchanged.
      resp = DataDocUtils.loadFromFile("C:/test/XML/temp2.xml");
    }

    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return resp;
  }
}
