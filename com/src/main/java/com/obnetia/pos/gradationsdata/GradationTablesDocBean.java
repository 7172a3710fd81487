/*
 * A singleton DocBean that talks to the gradation tool. It builds request documents whose REQUEST
 * group names a FUNCTION from GradationsConstants, plus any table parameters, and passes them to
 * the inherited Send. Only SendOpenSession waits for an answer: it uses SendSync, reads the status
 * code and remembers the busy client's name for getRemoteClientName. Incoming data goes through
 * parseData, which forwards the EventModify group to listeners as a GroupAddedEvent. Each call
 * that sets the request or tableName field overwrites it.
 */
package com.obnetia.pos.gradationsdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;

import java.util.Vector;

/** 
 * The <code>GradationTablesDocBean</code> class allow to 
 * gets access to the Gradation default printing tables.
 */
 public class GradationTablesDocBean extends DocBean implements IGradationDocBean {

  /**
   * Created lazily by getInstance on first use. Because the constructor is private, getInstance is
   * the only way to obtain the bean.
   */
  private static GradationTablesDocBean instance = null;
  private IDataDoc request;


  private String tableName;
  /**
   * Stays empty until an open-session reply reports TOOL_IS_BUSY.
   */
  private String remote_client = "";

  private GradationTablesDocBean() {
    super("GRADATION_TABLES", null);
  }

  /**
   * Singleton implementation
   * 
   * @return GradationTablesDocBean
   */
  public static GradationTablesDocBean getInstance() {
    if (instance == null) {
      instance = new GradationTablesDocBean();
    }
    return instance;
  }

  /** 
   * Get all names of Gradation default printing tables.
   */
  public void SendGetAllGradationTables() {
    try {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      // The request carries only the function name, since no table parameter is needed to list all
      // tables.
      groupRequest.addIDataParam("FUNCTION", GradationsConstants.FUNCTION_NAME_GET_ALL_GRADATION_TABLES);

      // Any exception from building or sending is printed, not rethrown, so the caller gets no
      // sign of failure.
      Send(request);

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Delete specific Gradation default printing table.
   * 
   * @param tblName
   *            Gradation table name
   */
  public void SendDeleteGradationTable(String tblName) {
    tableName = tblName;
    try {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", GradationsConstants.FUNCTION_NAME_DELETE_GRADATION_TABLE);
      // The name is also kept in tableName, replacing whatever the last delete or get request
      // stored.
      groupRequest.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);

      Send(request);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Create or modify Gradation default printing table.
   * 
   * @param info
   *            - Gradation table information in Spire object format
   */
  public void SendSaveGradationTable(GradationInfo info) {
    try {
      System.out.println("GradationTablesDocBean:  SendSaveGradationTable() called.");
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

      groupRequest.addIDataParam("FUNCTION", GradationsConstants.FUNCTION_NAME_SAVE_GRADATION_TABLE);
      // GradationInfo writes its own fields into the REQUEST group, after the FUNCTION parameter.
      info.addToIDataGroup(groupRequest);

      Send(request);

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Get specific Gradation default printing table.
   * 
   * @param tblName
   *            Gradation table name
   */
  public void SendGetGradationTable(String tblName) {
    tableName = tblName;
    try {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", GradationsConstants.FUNCTION_NAME_GET_GRADATION_TABLE);
      groupRequest.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);

      Send(request);

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  public int SendOpenSession() {
    // Stays INTERNAL_ERROR if building or sending the request throws, if no response arrives, or
    // if reading the code fails.
    int status = IGradationDocBean.INTERNAL_ERROR;
    IDataDoc openSessionRequest = null;
    IDataDoc response = null;
    
    try {
      IDataDocFactory factory = DataDocFactory.getInstance();
      openSessionRequest = factory.createDataDoc();

      IDataGroup groupRequest = openSessionRequest.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", GradationsConstants.FUNCTION_NAME_OPEN_SESSION);

      // SendSync returns the reply document, or null; a null reply is only logged.
      response = SendSync(openSessionRequest);
      if(response != null) {
      	IDataGroup body = response.getBody();
      	IDataGroup response_grp = body.GetGroupByRelPath("RESPONSE");
      	IDataGroup status_grp = response_grp.getIDataGroupByName("STATUS");
      	// Once the code is read, it is what the method returns. If the later RemoteClient lookup
      	// throws, TOOL_IS_BUSY is still returned and remote_client keeps its old value.
      	status = status_grp.getIDataParamByName("CODE").getIntValue();
      	// when the tool is busy, remember which client is working with it
      	if(status == IGradationDocBean.TOOL_IS_BUSY) {
      		remote_client = response_grp.getIDataParamByName("RemoteClient").getStringValue();
      	}
      } else {
      	System.out.println("response is null");
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return status;
    
  }
  
  
  public String getRemoteClientName() {
  	return remote_client;
  }
  
  public void SendEndSession() {
    // This is a local document, so the request field keeps the last table request.
    IDataDoc request = null;
    try {
      IDataDocFactory factory = DataDocFactory.getInstance();
      request = factory.createDataDoc();

      IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
      groupRequest.addIDataParam("FUNCTION", GradationsConstants.FUNCTION_NAME_END_SESSION);

      Send(request);

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  /**
   * Parse modified data
   * @param data the modified data
   */
  @Override
  public void parseData(IDataGroup data) {
	System.out.println("GradationTablesDocBean: entering parseData() ...");

    try {
      IDataDoc doc = getCurrentInfo();

      // Nothing is fired while getCurrentInfo returns null.
      if (doc != null) {
        Vector groupModifyVector = new Vector();

        IDataGroup eventModifyGroup = data.getIDataGroupByName("EventModify");
        if (eventModifyGroup != null) {
 		  System.out.println("GradationTablesDocBean: sending event to listeners ...");
           groupModifyVector.add(eventModifyGroup);
        }
        
        // Fired even when data has no EventModify group; in that case the event carries an empty
        // vector.
        GroupAddedEvent addEvent = new GroupAddedEvent(groupModifyVector);

        fireDataGroup(addEvent);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

}
