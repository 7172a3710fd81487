/*
 * Requests all message info in a given language and turns message events into one GroupAddedEvent.
 * Send(String) builds a REQUEST with the Messages.GetAllMessagesInfo function, the language and a
 * template name, and hands it to the inherited Send. parseData collects the MessageInfo children
 * of the EventAddMessage group and appends the EventAllMessagesReady group when present. It then
 * fires the collection through fireDataGroup. The bean is a lazily created singleton, and its
 * logger may be null.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;

import java.util.Vector;
import java.util.logging.Logger;

public class MessageViewerDocBean extends DocBean implements DocManagerDefs, IMessageViewerDocBean {
    
    private static MessageViewerDocBean instance = null;

	private final String IT_VALUE = "132";
	private final String FUNCTION_NAME = "Messages.GetAllMessagesInfo";
	private final String TEMPLATE_NAME_VALUE = "MessagesInfoTemplate.xml";
	/**
	 * Stays null when SLogManager throws TraceFileNotFoundException, and loginfo checks for that,
	 * so logging is then skipped.
	 */
	private Logger m_Logger = null;
	/**
	 * Overwritten by each Send(String) call.
	 */
	private IDataDoc request;

    private MessageViewerDocBean() {
    
		super("MESSAGEVIEWER", null);
    
		try{
			m_Logger = SLogManager.getLogger("MessageViewer");
		}catch( TraceFileNotFoundException exc ){
			exc.printStackTrace();	
		}
    
	}
    
    
    public static MessageViewerDocBean getInstance(){
      
		if( instance == null )
			instance = new MessageViewerDocBean();
			
	return instance;
    
	}

    public void Send( String language ){
      
		try{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
		
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME );
			groupRequest.addIDataParam("Language", language );
			groupRequest.addIDataParam("TemplateName",TEMPLATE_NAME_VALUE);
			
			Send( request );
		}catch( Exception e ){
		   e.getMessage();
		  
		}
    }
    
    
     
    private void loginfo( String msg ){
		if( m_Logger != null )
			m_Logger.info( msg );
	}
	
	
    public void parseData( IDataGroup data ) {
		
    try{
		// Nothing is parsed or fired unless getCurrentInfo returns a document.
		IDataDoc doc = getCurrentInfo();
		if( doc != null ){
			loginfo( "parseData() called. IDataDoc is NOT null" );
			    
			IDataGroup eventAddGroup = data.getIDataGroupByName( "EventAddMessage" );
			
			if( eventAddGroup != null ){
			    loginfo( "EventAddMessage group is NOT null" );
			    
			    int gr_count = eventAddGroup.getIDataGroupsCount();
			    loginfo( "EventAddMessage includes " + gr_count + " groups" );

		            Vector groupMessageVector = new Vector();
			    IDataGroup currentGroup = null;
			    loginfo( "Loop entering..." );
			    
			    int i = 0;
			    
			    // The loop ends only through the return when nextIDataGroup yields null, so one
			    // event is fired per call that finds EventAddMessage. Example: children
			    // MessageInfo, Other, MessageInfo plus an EventAllMessagesReady group give a
			    // vector of three groups, with the ready group last.
			    while( true ){
				i++;
				currentGroup = eventAddGroup.nextIDataGroup();
				if( currentGroup == null ){
				    loginfo ( "(" + i + ")  " + "next group is null - breaking the loop" );
				    
				    IDataGroup eventAllReadyGroup = data.getIDataGroupByName( "EventAllMessagesReady" );
				    
				    if( eventAllReadyGroup != null ){
					groupMessageVector.add( eventAllReadyGroup );
				    }
				    
				    GroupAddedEvent addEvent = new GroupAddedEvent( groupMessageVector );
				    
				    fireDataGroup( addEvent );
				    
				    loginfo( "fireDataGroup called. " + 
                                             groupMessageVector.size() + " messages send to listener" );
				    
				    return;
				}
				
				String name = currentGroup.getName();
				
				if( !name.equals( "MessageInfo" ) ){	    
				    loginfo ( "(" + i + ")  "  
                                    + "next group is not null, but the name is not MessageInfo - continuing" );
				    continue;
				}	
				
				groupMessageVector.add( currentGroup );
				loginfo( "(" + i + ")  " + "message related group added to vector" );
			}
			
		    
		}		
	}
    }
    catch( Exception e ){
	// Exceptions, including any thrown during fireDataGroup, are logged by message only.
	loginfo( e.getMessage() );
    }

	return;
    }   

}
