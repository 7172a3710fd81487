/*
 * Requests the full history of one job and turns the reply into a single event for listeners. Send
 * builds a request naming the job, the template path, the language and a fixed template, then
 * passes it to the inherited Send. Replies come back through parseData, which collects the message
 * groups and fires them as one GroupAddedEvent.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

public class JobHistoryDocBean extends DocBean
                              implements DocManagerDefs{

    private static JobHistoryDocBean instance = null;

    private final String IT_VALUE = "132";
    private final String FUNCTION_NAME = "JobHistory.GetAllJobHistoryInfo";
    private final String TEMPLATE_NAME_VALUE = "JobHistoryInfoTemplate";
    /**
     * Holds the last request built by Send; each call replaces it.
     */
    private IDataDoc request;

    private JobHistoryDocBean()
    {
        super("JOBHISTORY", null);
    }

    public static JobHistoryDocBean getInstance()
    {
        if(instance == null)
            instance = new JobHistoryDocBean();
        return instance;
    }

    public void Send(int jobID, String JTPath, String language)
    {

        try 
        {
        
            IDataDocFactory factory =  DataDocFactory.getInstance();
            request = factory.createDataDoc();

            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME);

            // The job ID is sent as text and tagged with a fixed IT attribute.
            IDataParam param1 = groupRequest.addIDataParam("JobID", Integer.toString(jobID));
            param1.setAttribute("IT", IT_VALUE);
            groupRequest.addIDataParam("JTPath",JTPath);    
            groupRequest.addIDataParam("Language",language);
            groupRequest.addIDataParam("TemplateName", TEMPLATE_NAME_VALUE);

            Send(request);
      
        }
       
        catch(Exception e)
        {
            // The exception is caught and its message discarded, so the caller gets no sign that
            // building or sending failed.
            e.getMessage();
        }

    }

    /**
     * Does nothing unless getCurrentInfo returns a document and the reply holds an EventAddMessage
     * group.
     */
    @Override
    public void parseData(IDataGroup data)
    {
        try
        {
            IDataDoc doc = getCurrentInfo();
            if(doc != null)
            {
                IDataGroup eventAddGroup = data.getIDataGroupByName("EventAddMessage");
                if(eventAddGroup != null)
                {
                    Vector groupMessageVector = new Vector();
                    IDataGroup currentGroup = null;
                    String name = "";
                    // Walks the child groups of EventAddMessage with nextIDataGroup until it
                    // returns null, keeping only those named MessageInfo, in the order they are
                    // seen.
                    while(true)
                    {
                        currentGroup = eventAddGroup.nextIDataGroup();
                        if(currentGroup == null)
                            break;
                        name = currentGroup.getName();
                        if(!name.equals("MessageInfo"))
                            continue;
                        groupMessageVector.add(currentGroup);
		
                    }//end while
                    
                    // The EventAllRequestReady group, when present, is added last, after all
                    // message groups; the event is fired even when the vector is empty.
                    IDataGroup eventAllReadyGroup = data.getIDataGroupByName("EventAllRequestReady");
                    if(eventAllReadyGroup != null)
                        groupMessageVector.add(eventAllReadyGroup);
                    GroupAddedEvent addEvent = new GroupAddedEvent(groupMessageVector);
                    fireDataGroup(addEvent);
                }//end if
	    }
        }//end try
        catch(Exception e)
        {
            e.getMessage();
        }
    }//end parseData


}//end class
