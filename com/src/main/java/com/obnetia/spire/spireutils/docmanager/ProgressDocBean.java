package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

public class ProgressDocBean extends DocBean implements DocManagerDefs {
	private static ProgressDocBean thisBean = null;

	private transient java.util.Vector progressAllDoneListeners;
        
        private static final String FUNCTION_NAME = "ProgressIndicator.GetProgress";
        private static final String TEMPLATE_NAME_VALUE = "ProgressIndicatorTemplate";
        private static final String GROUP_NAME = "Progress";
	
	/**
	 * Call this method to create a docBean.
	 * This DocBean acts as a singleton - should be created for the whole application!
	 * @return ProgressDocBean
	 */
	public static ProgressDocBean getInstance()
	{
		// This check is not synchronized, so two threads calling at the same time on first use
		// could each create a bean.
		if(thisBean == null)
		{
			IDataDoc firstRequest = null;
			try
			{
				// If building the first request fails, the bean is still created, with a null
				// first request.
				firstRequest = CreateFirstRequest();
			}catch(Exception e)
			{
				e.getMessage();
			}
			thisBean = new ProgressDocBean(firstRequest);
		}
		return thisBean;
	}
	/**
	 * Call this method in the activate method of the progress activity. <br>
	 * this method should contain the first request message that should be sent when phase 
	 * turns into running (When the activate method is called )
	 * @return IDataDoc - dataDoc containing the first doc to send  
	 */
	
	public static IDataDoc CreateFirstRequest()
	{
		IDataDoc request = null;
		try
		{
                    IDataDocFactory factory = DataDocFactory.getInstance();
                    request = factory.createDataDoc();
                    
			// The first request asks for two progress indicators, IDs 1 and 2, both using the same
			// template.
			IDataGroup groupRequest = request.getBody().addIDataGroup ( "REQUEST", "");  
                            groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME);
				
                            IDataGroup progressRequest = groupRequest.addIDataGroup(GROUP_NAME, "");
                            progressRequest.addIDataParam("ProgressIndicatorID","1");
                            progressRequest.addIDataParam("TemplateName", TEMPLATE_NAME_VALUE);
                    IDataGroup progressRequest1 = groupRequest.addIDataGroup(GROUP_NAME, "");
                            progressRequest1.addIDataParam("ProgressIndicatorID","2");
                            progressRequest1.addIDataParam("TemplateName", TEMPLATE_NAME_VALUE);
				
		}catch(Exception e)
		{
			e.getMessage();
		}
		// Returns null if the factory or the document builder throws, because the exception is
		// swallowed.
		return request;
	}

	/**
	 * private c'tor - the class acts as a singleton
	 */
	private ProgressDocBean(IDataDoc firstRequest)
	{
		super("PROGRESS_INDICATOR",firstRequest);
	}
	
	/**
	 * This class is called by the doc manager
	 * in here we check if a reponse for the progress doc was received and we 
	 * raise suitable events.
	 */
	public void parseData(IDataGroup data) 
	{	
		try
		{
			IDataDoc doc = getCurrentInfo();
			// Events are raised only when there is current info; otherwise the incoming data is
			// ignored.
			if(doc != null)
			{
				IDataGroup EventUpdaregroup = data.getIDataGroupByName("EventUpdateProgress");
				if(EventUpdaregroup != null)
				{
					// get group name
					java.util.Vector groupNameVector = new java.util.Vector();
					String groupName = EventUpdaregroup.getName();
					int i = 0;
					IDataGroup currentGroup = EventUpdaregroup.nextIDataGroup();
					while(currentGroup != null)
					{
						String currentName = currentGroup.getName();
						// The vector collects the child groups themselves, not their names, and
						// the listeners receive it in the order the groups appear.
						groupNameVector.add(currentGroup);
						currentGroup = EventUpdaregroup.nextIDataGroup();
						i++;
					}
					
					//Create the modify data group event.
					GroupModifiedEvent modifyEvent = new GroupModifiedEvent(groupNameVector);
					fireDataGroup( modifyEvent);
				}
				// Checked independently of the update group, so a single message can fire both a
				// modify event and an all-done event.
				IDataGroup EventAllDoneGroup = data.getIDataGroupByName("EventAllProgressDone");
				if(EventAllDoneGroup != null)
				{
					//Create the all done data group event.
					ProgressAllDoneEvent allDoneEvent = new ProgressAllDoneEvent(this);
					fireAllDone( allDoneEvent);
				}
			}
		}
		catch(Exception e)
		{
			e.getMessage();
		}
	
	}
	
    public static void main(String[] args) {
    }
    
    	/**
	 * Remove from our list of listeners.
	 */
	synchronized public void removeProgressAllDoneListener(ProgressAllDoneListener l)
	{
		if ( (progressAllDoneListeners != null) && progressAllDoneListeners.contains(l))
		{
			// Copy-on-write: a new vector is assigned instead of editing the old one, so a fire
			// loop already holding the old vector is not disturbed.
			java.util.Vector  v =  (java.util.Vector)progressAllDoneListeners.clone ();
			v.removeElement(l);
			progressAllDoneListeners = v;
		}
	}
	
	/**
		* Add to our list of listeners.
	*/
	synchronized public void addProgressAllDoneListener(ProgressAllDoneListener l)
	{
		// Registering the same listener twice is ignored.
		java.util.Vector v =(progressAllDoneListeners == null) ? new java.util.Vector(2) : (java.util.Vector)progressAllDoneListeners.clone();
		if ( ! v.contains(l))
		{
			v.addElement(l);
			progressAllDoneListeners = v;
		}
	}
	
    	/**
	 * Fire an action to listeners.
	 *
	 * Note: this method does not clone the listener list.
	 */
	 protected void fireAllDone(ProgressAllDoneEvent e)
	 {
	 	if (progressAllDoneListeners != null)
	 	{
 			// Reads the reference once, so a listener that adds or removes listeners while being
 			// called does not change this loop, because those methods swap in a new vector.
 			java.util.Vector listeners = progressAllDoneListeners; 
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((ProgressAllDoneListener)listeners.elementAt(i)).allDone(e);
		}
	}
}
