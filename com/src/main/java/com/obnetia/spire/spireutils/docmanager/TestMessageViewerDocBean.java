/*
 * Supplies message-viewer data in a test mode by replaying XML files from a folder, and turns
 * incoming data groups into events for listeners. One shared instance is created on first use by
 * getInstance. Send checks the folder and keeps only names ending in .xml or .XML. It hands them
 * to a background thread, which calls updateFromFile on each path in array order with a 200 ms
 * pause between files. parseData overrides the DocBean hook: it gathers the MessageInfo children
 * of EventAddMessage and the EventAllMessagesReady group into one vector, and fires that vector as
 * a single GroupAddedEvent.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.io.File;
import java.io.FileFilter;
import java.util.Vector;
import java.util.logging.Logger;

public class TestMessageViewerDocBean extends DocBean 
										implements DocManagerDefs, IMessageViewerDocBean
{
	private static TestMessageViewerDocBean instance = null;
	
  // Int. type value
 	private final String IT_VALUE = "132";
	// Function name
	private final String FUNCTION_NAME = "Messages.GetAllMessagesInfo";
	// Template name
	private final String TEMPLATE_NAME_VALUE = "MessagesInfoTemplate.xml";
	
	private Logger m_Logger = null;
	
	private IDataDoc request;

  private TestMessageViewerDocBean()
  {
    super("TEST_MESSAGEVIEWER", null);
  }

  public static TestMessageViewerDocBean getInstance()
  {
    // The instance is created on the first call, and every later call returns that same object.
    if (instance == null)
      instance = new TestMessageViewerDocBean();

    return instance;
  }

	public void Send(String folderName)
	{
		try
		{
			File folder = new File(folderName);
			// A missing path and a plain file both fail isDirectory, so no thread is started for
			// either.
			if (!folder.isDirectory())
			{
				System.out.println("Running in TEST mode. " + folderName + " is not a folder !!! No data can be provided");
				return;
			}
				
			File[] files = folder.listFiles(new XMLFileFilter());
			// An empty folder, or one with no matching names, starts no thread and produces no
			// data.
			if (files.length > 0)
			{
				TestDataSource src = new TestDataSource(files);
				// start runs the files on a separate thread, so Send returns before any file has
				// been processed.
				src.start();
			}
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}
	
	private void loginfo(String message)
	{
		if (m_Logger != null)
			m_Logger.info(message);
	}

  /**
    <Response name="RESPONSE">    
      <Param name="FUNCTION" type="XT">Messages.GetAllMessagesInfo</Param>
      <Param name="RESULT_CODE" type="IT">0001</Param>
      <Param name="RESULT_DESCRIPTION" type="ST"></Param>    
      <Param name="TEMPLATE_NAME" type="XT">MessagesInfo.xml</Param>    
      <Group name="DATA">      
        <Group name="EventAddMessage">        
          <Group name="MessageInfo">          
            <Param name="ID" type="ST">1</Param>          
            <Param name="DESCRIPTION" type="ST">any description</Param>          
            <Param name="PRIORITY" type="IT">1</Param>          
            <Param name="START_TIME" type="ST">01/01/2009 00:00:00:000</Param>          
            <Param name="END_TIME" type="ST">01/01/2009 00:00:00:000</Param>        
          </Group>        
        </Group>      
        <Group name="EventAllMessagesReady">              
        </Group>    
      </Group>  
    </Response>
  */
  @Override
  public void parseData(IDataGroup data)
  {
		try
		{
	    // The call does nothing until the base holds a current document, because a null from
	    // getCurrentInfo skips all parsing.
	    IDataDoc doc = getCurrentInfo();

	    if (doc != null)
	    {
	    	loginfo("parseData() called. IDataDoc is NOT null");
	    	
	    	// Without an EventAddMessage group no event fires, even when EventAllMessagesReady is
	    	// present.
	    	IDataGroup eventAddGroup = data.getIDataGroupByName("EventAddMessage");
	    	if (eventAddGroup != null)
	    	{
	    		// There are some groups in it
					loginfo("EventAddMessage group is NOT null");
	    		
	    		int gr_count = eventAddGroup.getIDataGroupsCount();
					loginfo("EventAddMessage includes " + gr_count + " groups");
	    		
					Vector groupMessageVector = new Vector();
					
					IDataGroup currentGroup = null;
					
					loginfo("Loop entering...");
					
					int i = 0;
					// The loop ends only when nextIDataGroup returns null, and it skips children
					// with other names. For the children MessageInfo, Other, MessageInfo, the
					// vector gets two entries and i reaches 4 at the break.
					while (true)
					{
						i++;
						
						currentGroup = eventAddGroup.nextIDataGroup();
						if (currentGroup == null)
						{
							loginfo("("+i+")  " + "next group is null - breaking the loop");
							break;
						}
						else
						{
							String name = currentGroup.getName();
							if (!name.equals("MessageInfo"))
							{
								loginfo("("+i+")  " + "next group is not null, but the name is not MessageInfo - continuing");
								continue;
							}
							else
							{
								groupMessageVector.add(currentGroup);
								loginfo("("+i+")  " + "message related group added to vector");
							}
						}
					}
					
					// The ready marker is appended after every message group, so listeners receive
					// it last, and the size logged below counts it too.
					IDataGroup eventAllReadyGroup = data.getIDataGroupByName("EventAllMessagesReady");
					if (eventAllReadyGroup != null)
					{
						groupMessageVector.add(eventAllReadyGroup);
					}
					
					GroupAddedEvent addEvent = new GroupAddedEvent(groupMessageVector);
					fireDataGroup(addEvent);
					loginfo("fireDataGroup called. " + groupMessageVector.size() + " messages send to listener");
	    	}
	    }
		}
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

	private class XMLFileFilter implements FileFilter
	{
		public boolean accept(File file)
		{
			String name = file.getName();
			
			// Only the exact lowercase or uppercase extension passes, so a name ending in .Xml is
			// rejected.
			if (name.endsWith(".xml")||name.endsWith(".XML"))
				return true;
			else
				return false;
		}
	}
	
	private class TestDataSource extends Thread
	{
		private File[] m_files = null;
	
		public TestDataSource(File[] files)
		{
			m_files = files;
		}

		@Override
		public void run()
		{
			for (int i=0; i<m_files.length; i++)
			{
				try
				{
					updateFromFile(m_files[i].getAbsolutePath());
					// The pause runs only after updateFromFile returns normally; if a file throws,
					// the pause is skipped and the loop moves on to the next file.
					Thread.sleep(200);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}
}
