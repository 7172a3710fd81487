/*
 * A singleton IGradationDocBean that answers gradation requests locally from XML files in
 * test/XML/tables, one file per table named after it. Each table request starts a thread that
 * sleeps, then builds a RESPONSE document shaped like a tool update: FUNCTION Gradation.update,
 * then DATA/EventModify/<event group>. The thread writes that document to a file under test/XML
 * and loads it back with the inherited updateFromFile. The tables list caches known names and
 * decides whether a save reports an added or a modified table. The failed flag switches delete and
 * save to failure events. The session calls always succeed and do nothing.
 */
package com.obnetia.pos.gradationsdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

/** 
 * The <code>TestGradationTablesDocBean</code> class allow to 
 * gets access to the Gradation default printing tables.
 * It is used for test modes.
 *
 */
 public class TestGradationTablesDocBean extends DocBean implements IGradationDocBean {
  
  
  
  /**
   * Created on the first getInstance call; the constructor scans the tables folder at that moment.
   */
  private static TestGradationTablesDocBean instance = null;

  private static final String REQUEST = "REQUEST";
  private static final String FUNCTION = "FUNCTION";
  private static final String EVENT_MODIFY = "EventModify";
  private static final String FUNCTION_NAME_GET_ALL_GRADATION_TABLES = GradationsConstants.FUNCTION_NAME_GET_ALL_GRADATION_TABLES;
  private static final String FUNCTION_NAME_DELETE_GRADATION_TABLE = GradationsConstants.FUNCTION_NAME_DELETE_GRADATION_TABLE;
  private static final String FUNCTION_NAME_SAVE_GRADATION_TABLE = GradationsConstants.FUNCTION_NAME_SAVE_GRADATION_TABLE;
  private static final String FUNCTION_NAME_GET_GRADATION_TABLE = GradationsConstants.FUNCTION_NAME_GET_GRADATION_TABLE;
  private static final String GRADATION_TABLE_NAME_PARAM = GradationsConstants.GRADATION_TABLE_NAME_PARAM;
  private static final String STATUS_PARAM = GradationsConstants.STATUS_PARAM;

  /**
   * Shared by SendGetAllGradationTables, which assigns it from its worker thread, and by the
   * successful save path.
   */
  private IDataDoc request;

  private boolean testMode = false;

  /**
   * When true, delete and save send GradationTableDeleteFailed or GradationTableSaveFailed events
   * with Status 1 and touch no files.
   */
  private boolean failed = false;
  /**
   * Table names are the file names with the last four characters cut, so grey.xml becomes grey.
   * The list is rebuilt by each rescan and shrunk by delete.
   */
  private ArrayList  tables = new ArrayList();

  /**
   * The worker threads read this field when they wake, not when the request is made. So it holds
   * the last name passed to delete, save or get.
   */
  private String tableName;


  /**
   * Milliseconds each delete, save and get thread sleeps before answering. The all-tables request
   * sleeps a fixed 1500 instead.
   */
  private int testTimeout = 250;


  /**
   * Registers under TEST_GRADATION_TABLES and fills the name cache from the folder.
   */
  private TestGradationTablesDocBean() {
    super("TEST_GRADATION_TABLES", null);

    // mkdir creates only the last folder. If test/XML itself is absent, the folder is not made,
    // listFiles returns null and the list stays empty.
    File xml_folder = new File("test/XML/tables");
    if(!xml_folder.exists()) {
      xml_folder.mkdir();
    }
    
    
    File[] files = xml_folder.listFiles();
    if(files != null) {
      tables.clear();
      for(int i=0; i< files.length; i++ ) {
        String name = files[i].getName();
        StringBuffer bf = new StringBuffer(name);
        // Assumes every entry ends in a four-character suffix. A name shorter than four characters
        // makes setLength throw, and that exception escapes the constructor and getInstance.
        bf.setLength(bf.length() - 4);  // remove ".xml"
        name = bf.toString();
        tables.add(name);
      }
    }

  }

  /**
   * Rescans the folder exactly as the constructor does, replacing the cached names with those of
   * the files present now.
   */
  public void setTestMode() {
    System.out.println("setTestMode() called");
    testMode = true;
    if(testMode) {
      File xml_folder = new File("test/XML/tables");
      if(!xml_folder.exists()) {
        xml_folder.mkdir();
      }

      File[] files = xml_folder.listFiles();
      if(files != null) {
        tables.clear();
        for(int i=0; i< files.length; i++ ) {
          String name = files[i].getName();
          StringBuffer bf = new StringBuffer(name);
          bf.setLength(bf.length() - 4);  // remove ".xml"
          name = bf.toString();
          tables.add(name);
        }
      }

    }
  }

  public static TestGradationTablesDocBean getInstance() {
    if (instance == null) {
      instance = new TestGradationTablesDocBean();
    }
    return instance;
  }


  public void SendGetAllGradationTables() {
    // The reply is built on a new thread, so the caller returns at once and listeners see the list
    // only after the 1.5 s sleep.
    Thread t = new Thread() {
      public void run() {
        try {
          Thread.sleep(1500);
          File xml_folder = new File("test/XML/tables");
          if(!xml_folder.exists()) {
            xml_folder.mkdir();
          }
          try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();

            // add 'response' group
            IDataGroup groupResponse = request.getBody().addIDataGroup("RESPONSE","");
            // Gradation.update is the FUNCTION of every reply built in this class.
            groupResponse.addIDataParam(FUNCTION,"Gradation.update");

            // add group 'DATA'
            IDataGroup data = groupResponse.addIDataGroup("DATA", "");
            IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");
            // Gets one GradationTableName parameter per file, so an empty folder yields an empty
            // AllGradationTables group.
            IDataGroup all = eventModify.addIDataGroup("AllGradationTables", "");

            
            
            
            
            File[] files = xml_folder.listFiles();
            if(files != null) {
              // Cleared only when the folder could be listed; otherwise the earlier names stay.
              tables.clear();
              for(int i=0; i< files.length; i++ ) {
                String name = files[i].getName();
                StringBuffer bf = new StringBuffer(name);
                bf.setLength(bf.length() - 4);  // remove ".xml"
                name = bf.toString();
                all.addIDataParam(GRADATION_TABLE_NAME_PARAM, name);
                tables.add(name);
              }
            }
            // The response makes a round trip through a file: it is written out, then loaded with
            // updateFromFile. Every other reply in this class is delivered the same way.
            request.toFile("test/XML/temp.xml");
          
            // update overwritten document with all Gradations Tables read from xml
            updateFromFile("test/XML/temp.xml");
          

          }
          catch (Exception ex) {
            ex.printStackTrace();
          }
        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    };
    t.start();

  }


  public void SendDeleteGradationTable(String  tblName ) {
    tableName = tblName;
    Thread t = new Thread() {
      public void run() {
        try {
          System.out.println("going to sleep 1 sec");
          // Sleeps testTimeout, 250 ms by default, before answering.
          Thread.sleep(testTimeout);
          System.out.println("waiking up");
          if(failed) {
              System.out.println("SendDeleteGradationTable: delete failed. Going to send event...");


              IDataDocFactory factory = DataDocFactory.getInstance();
              IDataDoc response   = factory.createDataDoc();

              IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE","");
              groupResponse.addIDataParam(FUNCTION,"Gradation.update");
              // add group 'DATA'
              IDataGroup data = groupResponse.addIDataGroup("DATA", "");

              IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");

              IDataGroup  added = eventModify.addIDataGroup("GradationTableDeleteFailed", "");
              added.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);
              // Status 1 marks the failure; the file and the cached name are left as they are.
              added.addIDataParam(STATUS_PARAM, 1);
              response.toFile("test/XML/temp4.xml");

              // Failure replies use their own temp files: temp4 for delete and temp5 for save.
              updateFromFile( "test/XML/temp4.xml");
              System.out.println("SendDeleteGradationTable: delete failed. Event sent...");
          } else {
            tables.remove(tableName);
            String fileName = "test/XML/tables/" + tableName +".xml";
            File file = new File(fileName);
            // The removal event below is sent whether or not the file existed or could be deleted.
            file.delete();



            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc response   = factory.createDataDoc();

            IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE","");
            groupResponse.addIDataParam(FUNCTION,"Gradation.update");
            // add group 'DATA'
            IDataGroup data = groupResponse.addIDataGroup("DATA", "");
            // add group 'EventModify'
            IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");
            // add group 'GradationTablesRemoved'
            IDataGroup  added = eventModify.addIDataGroup("GradationTablesRemoved", "");

            
            // add param 'GradationTableName'
            added.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);
            
            

              response.toFile("test/XML/temp3.xml");

              updateFromFile("test/XML/temp3.xml");
          }


        }
        catch (Exception ex) {
          ex.printStackTrace();
        }


      }
    };
    t.start();

  }


  public void SendSaveGradationTable(GradationInfo info) {
    System.out.println("TestGradationTablesDocBean:  SendSaveGradationTable() called.");
    try {
      // Read before either branch, so a null info throws here and the exception is only printed.
      tableName = info.getTableName();
      if(failed) {
        System.out.println("SendSaveGradationTable: save failed. Going to send event...");
        // On failure nothing is written; only the GradationTableSaveFailed event is sent, after
        // testTimeout.
        Thread t = new Thread() {
          public void run() {
          try {
            System.out.println("going to sleep 1 sec");
            Thread.sleep(testTimeout);
            System.out.println("waiking up");
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc response = factory.createDataDoc();
            
            IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE","");
            groupResponse.addIDataParam(FUNCTION,"Gradation.update");
            
            // add group 'DATA'
            IDataGroup data = groupResponse.addIDataGroup("DATA", "");
            // add group 'EventModify'
            IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");
            // add group 'GradationTableSaveFailed'
            IDataGroup  added = eventModify.addIDataGroup("GradationTableSaveFailed", "");
           
            // add param 'GradationTableName
            added.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);
            // The integer Status 1 marks the save as failed, as in the delete failure event.
            added.addIDataParam(STATUS_PARAM,1);
           

            response.toFile("test/XML/temp5.xml");

            updateFromFile("test/XML/temp5.xml");
            System.out.println("SendSaveGradationTable: save failed. Event sent...");
          } catch (Exception ex) {
          ex.printStackTrace();
        }


        }};
        t.start();

      } else {
        System.out.println("SendSaveGradationTable:  saving table" + tableName);
        // The table file is written synchronously, before any event, so it exists by the time
        // listeners hear of the save.
        String fileName = "test/XML/tables/" + tableName + ".xml";


        IDataDocFactory factory = DataDocFactory.getInstance();
        request = factory.createDataDoc();

        // Stored in the same REQUEST/FUNCTION layout that GradationTablesDocBean sends for a save.
        // SendGetGradationTable later reads GradationTableInfo from this REQUEST group.
        IDataGroup groupRequest = request.getBody().addIDataGroup(REQUEST,"");

        groupRequest.addIDataParam(FUNCTION,FUNCTION_NAME_SAVE_GRADATION_TABLE);
        info.addToIDataGroup(groupRequest);
        request.toFile(fileName);

        // The event type comes from the cached list. Saving does not add the name, so the table
        // counts as new until a rescan picks up its file.
        if(!tables.contains(tableName)) {
          System.out.println("SendSaveGradationTable:  this is a new table.");
          Thread t = new Thread() {
            public void run() {
            try {
              System.out.println("going to sleep 1 sec");
              Thread.sleep(testTimeout);
              System.out.println("waiking up");
              IDataDocFactory factory = DataDocFactory.getInstance();
              IDataDoc  response = factory.createDataDoc();

              IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE", "");
              groupResponse.addIDataParam(FUNCTION, "Gradation.update");
              // add group 'DATA'
              IDataGroup data = groupResponse.addIDataGroup("DATA", "");
              // add group 'EventModify'
              IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");

              // add group 'GradationTablesAdded'
              IDataGroup added = eventModify.addIDataGroup("GradationTablesAdded", "");

              // add param 'GradationTableName
              added.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);

              response.toFile("test/XML/temp1.xml");

              updateFromFile( "test/XML/temp1.xml");


            }
            catch (Exception ex) {
              ex.printStackTrace();
            }


             }};
             t.start();


          } else {
              System.out.println("SendSaveGradationTable:  this is an old table.");
             // update table exists. Send event

             Thread t = new Thread() {
               public void run() {
               try {
                 System.out.println("going to sleep 1 sec");
                 Thread.sleep(testTimeout);
                 System.out.println("waiking up");
                 IDataDocFactory factory = DataDocFactory.getInstance();
                 IDataDoc  response = factory.createDataDoc();

                 IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE", "");
                 groupResponse.addIDataParam(FUNCTION, "Gradation.update");
                 // add group 'DATA'
                 IDataGroup data = groupResponse.addIDataGroup("DATA", "");
                 // add group 'EventModify'
                 IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");

                 // add group 'GradationTablesModified'
                 IDataGroup added = eventModify.addIDataGroup("GradationTablesModified", "");

                 // add param 'GradationTableName
                 added.addIDataParam(GradationsConstants.GRADATION_TABLE_NAME_PARAM, tableName);

                 // The added and the modified replies both go through temp1.xml.
                 response.toFile("test/XML/temp1.xml");

                 updateFromFile( "test/XML/temp1.xml");


               }
               catch(Exception ex) {
                 ex.printStackTrace();
               }

              }};  // thread
             t.start();


          }

        }

      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }


    public void SendGetGradationTable(String tblName) {
      // If loading the table file or finding its groups throws, the exception is printed and no
      // reply is loaded.
      tableName = tblName;
      Thread t = new Thread() {
        public void run() {
          try {
            System.out.println("going to sleep 1 sec");
            Thread.sleep(testTimeout);
            System.out.println("waiking up");
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc response = factory.createDataDoc();

            // add 'response' group
            IDataGroup groupResponse = response.getBody().addIDataGroup("RESPONSE","");
            groupResponse.addIDataParam(FUNCTION,"Gradation.update");

            // add group 'DATA'
            IDataGroup data = groupResponse.addIDataGroup("DATA", "");

            // add group 'EventModify'
            IDataGroup eventModify = data.addIDataGroup(EVENT_MODIFY, "");

            // add group 'GradationTableData'
            IDataGroup tableData = eventModify.addIDataGroup("GradationTableData", "");

            // add param 'Status'
            tableData.addIDataParam( STATUS_PARAM, "0");

            // The table's saved document is read from its own file. Status above was set as the
            // string "0", whereas the failure events use the integer 1.
            IDataDoc tableDoc = factory.createDataDoc();
            tableDoc.fromFile( "test/XML/tables/" + tableName +".xml");

            IDataGroup body = tableDoc.getBody();
            IDataGroup req = body.getIDataGroupByName("REQUEST");
            // Move the request.GradationTableInfo group into the response's table data group
            IDataGroup tableInfo = req.getIDataGroupByName("GradationTableInfo");
            // tableDoc is never written back, so the file on disk is unchanged.
            tableData.addByMove(tableInfo);


            // Each get request overwrites temp2.xml.
            response.toFile("test/XML/temp2.xml");
            updateFromFile( "test/XML/temp2.xml");

          }
          catch (Exception ex) {
            ex.printStackTrace();
          }

        }
      };
      t.start();

    }
  
  /**
   * Parse modified data
   * @param data the modified data
   */
  @Override
  public void parseData(IDataGroup data) {
    System.out.println("TestGradationTablesDocBean: entering parseData() ...");

    try {
      IDataDoc doc = getCurrentInfo();

      // No event fires while getCurrentInfo returns null. Otherwise one fires, with an empty
      // vector when EventModify is absent.
      if (doc != null) {
        Vector groupModifyVector = new Vector();

        IDataGroup eventModifyGroup = data.getIDataGroupByName(EVENT_MODIFY);
        if (eventModifyGroup != null) {
          System.out.println("TestGradationTablesDocBean: sending event to listeners ...");
          groupModifyVector.add(eventModifyGroup);
        }
        
        GroupAddedEvent addEvent = new GroupAddedEvent(groupModifyVector);

        fireDataGroup(addEvent);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public int SendOpenSession() {
    // Always reports success, so a busy client's name is never needed and getRemoteClientName
    // returns an empty string.
    return OPEN_SESSION_SUCCEDED;
  }

  public String getRemoteClientName() {
    return "";
  }

  public void SendEndSession() {

  }

}
