/*
 * Keeps a shared alerts document in step with an alerts service. getInstance builds a get-all
 * request for the DocBean base under the name ALERTS and creates the static translation utility.
 * The delete methods send delete-by-ID or delete-all requests through Send. Incoming data reaches
 * parseData, which adds, clears or removes alert groups in the document from getCurrentInfo and
 * fires a matching event to listeners.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.utilities.messagetranslation.IMessageTranslationUtil;
import com.obnetia.pos.utilities.messagetranslation.MessageTranslationUtilFactory;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class AlertsDocBean extends DocBean implements DocManagerDefs{
	
	private static AlertsDocBean thisBean  = null;
	private static final String GET_ALL_ALLERTS_FUNCTION_NAME = "Alerts.GetAllAlertsInfo";
	private static final String TEMPLATE_NAME_VALUE = "AlertInfoTemplate";
	private static final String DELETEALL_FUNCTION_NAME = "Alerts.DeleteAllAlerts";
	/**
	 * If its creation fails it stays null, and every added alert then fails translation and is
	 * dropped in parseData.
	 */
	private static IMessageTranslationUtil messageTranslationUtil = null;	
	private AlertsDocBean(IDataDoc firstRequest) 
	{
		super("ALERTS", firstRequest);
		
	}	
	
	public static AlertsDocBean getInstance() 
	{
		// The bean is built even when setup failed, so it may start with a null first request.
		if(thisBean  == null)
		{
			IDataDoc firstRequest = null;
			try 
			{
				firstRequest = CreateFirstRequest();
				messageTranslationUtil = MessageTranslationUtilFactory.createMessageTranslationInstance();
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
			thisBean  = new AlertsDocBean(firstRequest);

		}
		return thisBean;
	}
	
	/**
	 * Exceptions are swallowed, so the result is null if the document could not be created, or it
	 * lacks the later params if a later step failed.
	 */
	public static IDataDoc CreateFirstRequest()
	{
		IDataDoc request = null;
		try 
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", GET_ALL_ALLERTS_FUNCTION_NAME);
			Preferences preferences = Preferences.getInstance();
			String lang = preferences.getLanguage();
			groupRequest.addIDataParam("Language",lang);
			groupRequest.addIDataParam("TemplateName", TEMPLATE_NAME_VALUE);			
		}
		catch (Exception e) 
		{   
			e.getMessage();
		}
		return request;
		
	}
	///Alerts\DeleteAlert\DeleteAlertRequest.xml////
	public void deleteAlertOld(Vector messageIDs)
	{
		IDataDoc deleteAlertRequest = null;
		try
		{
			deleteAlertRequest = DataDocUtils.loadFromClassPath("Alerts/DeleteAlert/DeleteAlertRequest.xml");
			IDataGroup body =  deleteAlertRequest.getBody(); 
			IDataParam m_messageIDParam = body.GetParamByRelPath("REQUEST\\MessageID");
			// The template already holds one MessageID, which the first ID overwrites; the rest
			// become extra MessageID params on the body, so ["5","7"] gives 5 in the template
			// param plus one added 7. An empty vector or a non-numeric ID throws, and nothing is
			// sent.
			m_messageIDParam.setValue(new Integer((String)messageIDs.firstElement()).intValue());
			for(int i = 1; i < messageIDs.size() ; i++ )
			{
				 body.addIDataParam("MessageID" , new Integer((String) messageIDs.elementAt(i)).intValue());
			}
			
			
			Send(deleteAlertRequest);
		}catch (Exception e) 
		{   
			e.getMessage();
		}
	}
	
	public void deleteAlert(Vector messageIDs)
	{
		String requestName = "Alerts.DeleteAlert";
		IDataDoc request = null;
		try 
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", requestName);	

			// Each element must be a String and becomes one MessageID param, in vector order; an
			// empty vector sends FUNCTION only.
			for(int i=0; i < messageIDs.size(); i++)
			{
				groupRequest.addIDataParam("MessageID" , (String)messageIDs.elementAt(i));
			}
			
			Send(request);
		}
		catch (Exception e) 
		{   
			e.getMessage();
		}
	}

	public void deleteAllAlerts()
	{
		IDataDoc deleteAllAlertsRequest = null;
		try 
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			deleteAllAlertsRequest = factory.createDataDoc();
			
			IDataGroup groupRequest = deleteAllAlertsRequest.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", DELETEALL_FUNCTION_NAME);	
			// This has its own catch, so a failed file write still lets Send run.
			try
			{
				deleteAllAlertsRequest.toFile("C:\\XML\\deleteAllAlertsRequest.xml");
			}
			catch (Exception e)
			{
				e.getMessage();
			}
			Send(deleteAllAlertsRequest);
		}
		catch (Exception e) 
		{   
			e.getMessage();
		}
	}
	
	@Override
	public void parseData(IDataGroup data) 
	{
				
		try
		{
			// The three event kinds below are checked in order, so one data group carrying all
			// three first adds, then clears, then deletes by ID.
			IDataDoc doc = getCurrentInfo();
			if (doc != null)
			{					
				//1
				IDataGroup EventAddgroup = data.getIDataGroupByName("EventAddAlerts");
				if(EventAddgroup != null)
				{
					Vector groupNameVector = new Vector();
					IDataGroup currentGroup = EventAddgroup.nextIDataGroup();
					while (currentGroup != null)
					{
						// A missing ResourceName, CodeMessage or MessageParams throws, and the
						// outer catch abandons the rest of this event, including the delete
						// branches.
						String aListResourceBundleClassName = currentGroup.getIDataParamByName("ResourceName").getStringValue();
						String messageKey = currentGroup.getIDataParamByName("CodeMessage").getStringValue();															
						IDataGroup groupMessageParams =  currentGroup.getIDataGroupByName("MessageParams");
						Hashtable hashParameters = new Hashtable();
						IDataParam param = groupMessageParams.nextIDataParam();
						int size = 0;
						while (param != null)
						{
							String paramName = param.getName();
							String paramValue = param.getStringValue();
							hashParameters.put(paramName, paramValue);
							param = groupMessageParams.nextIDataParam();
							size++;
						}
						// message parameters are named "1", "2", ... in order
						String [] parameters = new String [size];
						for (int i = 0; i < parameters.length; i++)
						{
							// Slots are filled by name, not by arrival position: params named 1
							// and 3 give size 2, so slot 0 gets the value of "1" and slot 1 gets
							// null.
							parameters[i] = (String)hashParameters.get(Integer.toString(i+1));
						}													
						String messageContent = "";
						try
						{
							messageContent = messageTranslationUtil.messageTranslation(aListResourceBundleClassName
								,messageKey,parameters);
						}
						catch (Exception ex)
						{									
							System.out.println("messageTranslationUtil problem!");
						}
						// Alerts without text are left out of both the document and the event; the
						// iterator must advance before continue or the loop would not end.
						if(messageContent == null || messageContent.equals(""))
						{
							currentGroup = EventAddgroup.nextIDataGroup();
							continue;
						}
						currentGroup.setIDataParamValue("MessageContent",messageContent);
						groupNameVector.add(currentGroup);
						currentGroup = EventAddgroup.nextIDataGroup();
					}
					// Kept groups move into the current document only after the scan, in arrival
					// order.
					IDataGroup body = doc.getBody();
					Enumeration e = groupNameVector.elements();
					while (e.hasMoreElements())
					{
						IDataGroup group = (IDataGroup)e.nextElement();
						String name = group.getName();
						body.addByMove(group);
					}
					GroupAddedEvent addEvent = new GroupAddedEvent(groupNameVector);
					/// fire /////
					fireDataGroup(addEvent);
				}
				//2
				IDataGroup EventDeleteAllgroup = data.getIDataGroupByName("EventDeleteAllAlerts");
				if(EventDeleteAllgroup != null)
				{
					IDataGroup body = doc.getBody();
					// Listeners learn of delete-all from the flag, since the ID vector stays
					// empty.
					body.cleanContent();
					Vector paramAlertIDVector = new Vector();
					GroupDeletedEvent deleteAllEvent = new GroupDeletedEvent(paramAlertIDVector);
					deleteAllEvent.SetDeleteAll(true);
					fireDataGroup(deleteAllEvent);
				}
				//3
				IDataGroup EventDeletegroup = data.getIDataGroupByName("EventDeleteAlerts");
				if(EventDeletegroup != null)
				{
					Vector paramAlertIDVector = new Vector();
					String name = EventDeletegroup.getName();
					int i=0;
					// Each param is read as an integer ID, whatever its name.
					IDataParam currentParam = EventDeletegroup.nextIDataParam();
					while (currentParam != null)
					{
						Integer messageID = new Integer(currentParam.getIntValue());
						paramAlertIDVector.add(messageID);									
						currentParam = EventDeletegroup.nextIDataParam();
						i++;
					}
					IDataGroup body = doc.getBody();						
					
					Enumeration e = paramAlertIDVector.elements();					
					while (e.hasMoreElements())
					{
						int messageID = ((Integer)e.nextElement()).intValue();
						// Matches on the MESSAGE_ID attribute as a decimal string: ID 42 removes
						// the group whose MESSAGE_ID is "42".
						IDataGroup gr = body.getIDataGroupByAttribute("MESSAGE_ID", String.valueOf(messageID));
						body.deleteIDataGroup(gr);
					}
					GroupDeletedEvent deleteEvent = new GroupDeletedEvent(paramAlertIDVector);
					fireDataGroup(deleteEvent);
				}
			}
		}catch (Exception e) 
		{   
			e.printStackTrace();
		}
	}

	public static void main(String[] args) 
	{
	}

}
