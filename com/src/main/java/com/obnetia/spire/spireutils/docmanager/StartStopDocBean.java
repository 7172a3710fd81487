/*
 * Lazily creates one bean under the key "START_STOP_MANAGER" and hands it a first request that
 * registers the client. Each Send method builds a new data document with a REQUEST group naming a
 * FUNCTION, adds any parameters and passes it to Send. All senders write the same request field,
 * so it always holds the last document built. Responses arrive in parseData, which fires the
 * EventModify group to listeners. Exceptions while building or sending are printed and not
 * rethrown.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

public class StartStopDocBean extends DocBean implements DocManagerDefs {
    private static StartStopDocBean instance = null;
    private final String IT_VALUE = "132";
    private final String REQUESTER = "User";
    private final String FUNCTION_NAME_SHUTDOWN = "Spire.Shutdown";
    private final String FUNCTION_NAME_APPLICATION_EXIT = "Spire.ApplicationExit";
    private final String FUNCTION_NAME_STOPTRACE = "Spire.StopTrace";
    private final String FUNCTION_NAME_GUIACTIVE = "Spire.GuiActive";
    private final String FUNCTION_NAME_CLIENT_ACTIVE = "Spire.UserActive";
    private final static String FUNCTION_NAME_CLIENTREGISTRATED = "Spire.ClientRegistrated";
    private final static String FUNCTION_NAME_GET_ACTION_LIMITATIONS = "Spire.GetActionLimitations";
    /**
     * Shared by every Send method and overwritten on each call; nothing reads it after Send
     * returns.
     */
    private IDataDoc request;
    
    /**
     * Single instance constructor
     * 
     * @param firstRequest
     *            the client registration request
     */
    private StartStopDocBean(IDataDoc firstRequest) {
        super("START_STOP_MANAGER", firstRequest);
    }

    /**
     * to initiate single instance
     * 
     * @return instance
     */
    public static StartStopDocBean getInstance() {
        // Only the first call builds the bean; later calls return the same object without
        // rebuilding the registration request.
        if (instance == null) {
            IDataDoc firstRequest = null;
            try {
                IDataDocFactory factory = DataDocFactory.getInstance();
                firstRequest = factory.createDataDoc();
                IDataGroup groupRequest = firstRequest.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_CLIENTREGISTRATED);
            } catch (Exception ex) {
            	// If building the document fails, the exception is printed and construction goes
            	// on with firstRequest still null.
            	ex.printStackTrace();
            }
            instance = new StartStopDocBean(firstRequest);
        }
        return instance;
    }

    /**
	 * To send 'Spire.GetActionLimitations' function to rendering server
	 */
	public void SendGetActionLimitations(String action) {
		try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			request=factory.createDataDoc();
			// Every sender uses the same layout as the registration request in getInstance: a
			// "REQUEST" group whose "FUNCTION" param names the operation.
			IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");				
			groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME_GET_ACTION_LIMITATIONS);
			// The action string is added as given; it is not checked for null or empty here.
			groupRequest.addIDataParam("Action", action);
			Send(request);	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


    /**
	 * To send 'Spire.Shutdown' function to rendering server
	 */
    public void SendShutdown(boolean restartAfterShutdown) {
    	try{
      IDataDocFactory factory = DataDocFactory.getInstance();
      request=factory.createDataDoc();
      IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");				
	      groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME_SHUTDOWN);
	      // The requester is always the constant "User" here, unlike SendApplicationExit, which
	      // takes it from the caller.
	      groupRequest.addIDataParam("Requester",REQUESTER);
    // RestartAfterShutdown is the only param in this class tagged with an "IT" attribute, whose
    // value is "BLN".
    final String IT_BLN = "BLN";
     IDataParam param2 = groupRequest.addIDataParam(
                            "RestartAfterShutdown", restartAfterShutdown);
            param2.setAttribute("IT", IT_BLN);

      
      Send(request);	
    	}catch(Exception e){
    		e.printStackTrace();
    	}
  }

    /**
	 * To send 'Spire.ApplicationExit' function to rendering server
	 */
    public void SendApplicationExit(String requester) {
    	try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			request=factory.createDataDoc();
			IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");				
			groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME_APPLICATION_EXIT);
			groupRequest.addIDataParam("Requester", requester);
			Send(request);	
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    }

    /**
	 * To send 'Spire.StopTrace' function to rendering server
	 */
    public void SendStopTrace() {
    	try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			request=factory.createDataDoc();
			IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");				
			// StopTrace, GuiActive and SendClientActive send no params beyond FUNCTION.
			groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME_STOPTRACE);
			Send(request);	
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    }

    /**
	 * To send 'Spire.GuiActive' function to rendering server
	 * 
	 */
	public void SendGuiActive() {
		try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			request=factory.createDataDoc();
			IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");				
			groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME_GUIACTIVE);
			Send(request);	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
	 * To send 'Spire.UserActive' function to rendering server
	 * 
	 */
	public void SendClientActive() {
		try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			request=factory.createDataDoc();
			IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");				
			// The function sent is "Spire.UserActive", even though the method is called
			// SendClientActive.
			groupRequest.addIDataParam("FUNCTION",FUNCTION_NAME_CLIENT_ACTIVE);
			Send(request);	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * to parse IdataDoc responses sent by rendering server
     * 
     * @param data
     *            , IDataGroup data
     */
    @Override
    public void parseData(IDataGroup data) {
        try {
            // If the base class has no current info document, the response is dropped and no event
            // is fired.
            IDataDoc doc = this.getCurrentInfo();
            if (doc != null) {
                Vector groupModifyVector = new Vector();
                // The group is looked up by name directly under data, so an EventModify group
                // nested deeper is not found.
                IDataGroup eventModifyGroup = data.getIDataGroupByName("EventModify");
                if (eventModifyGroup != null) {
                    groupModifyVector.add(eventModifyGroup);
                }
                // The event fires even when no EventModify group exists, and then carries an empty
                // Vector.
                GroupAddedEvent addEvent = new GroupAddedEvent(groupModifyVector);
                fireDataGroup(addEvent);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
}
