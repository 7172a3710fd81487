package com.obnetia.pos.gradationsdata;

import com.obnetia.pos.previewdata.docobjects.GradationInfo;

/** 
 * The <code>IGradationDocBean</code> interface allow to 
 * gets access to the Gradation default printing tables.
 */
public interface IGradationDocBean {
  
  // error codes returned by the  SendOpenSession() 
  public static final int OPEN_SESSION_SUCCEDED = 0;
  /**
   * Returned when another client holds the session; its name is then available from
   * getRemoteClientName().
   */
  public static final int TOOL_IS_BUSY = 1;
  /**
   * Also returned when no reply arrives or the reply cannot be read.
   */
  public static final int INTERNAL_ERROR = 2;



  /**
   * Get all names of Gradation default printing tables.
   */
  public void SendGetAllGradationTables();

  /**
   * Delete specific Gradation default printing table.
   * 
   * @param tblName
   *            Gradation table name
   */
  public void SendDeleteGradationTable(String tblName);

  /**
   * Create or modify Gradation default printing table.
   * 
   * @param info
   *            - Gradation table information in Spire object format
   */
  public void SendSaveGradationTable(GradationInfo info);

  /**
   * Get specific Gradation default printing table.
   * 
   * @param tblName
   *            Gradation table name
   */
  public void SendGetGradationTable(String tblName);
  
  
  /**
   * Send  "Gradation.OpenSession" function for initialization of Gradation Tool
   * @return OPEN_SESSION_SUCCEDED(0) if initialization was successfull
   *         TOOL_IS_BUSY(1) if other client is working with Gradation Tool now.
   *         INTERNAL_ERROR(2) if internal error occurred.
   */
  public int SendOpenSession();


  /**
   * @return the name of current remote client working with the Tool.
   */
  public String getRemoteClientName();


  /**
   * Send  "Gradation.EndSession" function to Gradation Tool
   * for informinf the tool about the end of the working session of the client.
   */

  public void SendEndSession();



}
