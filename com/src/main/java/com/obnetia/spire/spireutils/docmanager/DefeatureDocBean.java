/*
 * Keeps defeature settings fetched from a server with a fixed Defeature.GetDefeatureInfo request
 * or read from a class-path XML file. Both paths go through parseDataDoc, which finds
 * RESPONSE\DATA and passes it to parseData. That fills the server state, a list of configuration
 * names and a table of enabled feature names, then fires a GroupModifiedEvent to listeners. The
 * server path falls back to the file whenever the table ends up empty. Instances are shared: one
 * static bean for the no-argument accessors and one per server name in a map.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class DefeatureDocBean extends DocBean implements DocManagerDefs
{
	/**
	 * Shared by getInstance() and getInstanceNotRequest(): whichever runs first decides whether
	 * this one bean was loaded from the server or from the file.
	 */
	private static DefeatureDocBean thisBean = null;
	/**
	 * Maps a server name to its bean for both String accessors, so getInstanceNotRequest(name)
	 * followed by getInstance(name) returns the file-loaded bean without sending a request.
	 */
	private static HashMap instancesMap = new HashMap();

	IDataDoc firstRequest = null;
	IDataDoc localDataDoc = null;
	IDataParam m_serverState = null;
	IDataGroup m_configuration = null;
	IDataGroup m_defeatureInfo  = null;
	/**
	 * Feature name to Boolean.TRUE, only for features whose Enable parameter is true.
	 */
	Hashtable m_tableDefeature = new Hashtable();
	Vector m_vectorConfigurations = new Vector();
		
    /** Creates a new instance of DefeatureDocBean */
    public DefeatureDocBean(boolean bRequest)
    {
    	super("DEFEATURE", null);
    	if (bRequest)
    	{
	    	updateFromServer();
    	}
    	else
    	{
	    	updateFromFile();
    	}
    }
    
	public DefeatureDocBean(String serverName) {
		super("DEFEATURE", null);
		updateFromServer(serverName);
	}
    
	public static DefeatureDocBean getInstance()
	{
		if (thisBean == null)
			thisBean = new DefeatureDocBean(true);
		return thisBean;
	}

	public static DefeatureDocBean getInstanceNotRequest()
	{
		if (thisBean == null)
			thisBean = new DefeatureDocBean(false);
		return thisBean;
	}
   
    public static DefeatureDocBean getInstanceNotRequest(String serverName) {
        DefeatureDocBean newInstance = (DefeatureDocBean)
        instancesMap.get(serverName);
        if (newInstance == null) {
            newInstance = new DefeatureDocBean(false);
            instancesMap.put(serverName, newInstance);
        }
        return newInstance;
    }
    
    public static DefeatureDocBean getInstance(String serverName) {
        DefeatureDocBean newInstance = (DefeatureDocBean)
        instancesMap.get(serverName);
        if (newInstance == null) {
            newInstance = new DefeatureDocBean(serverName);
            instancesMap.put(serverName, newInstance);
        }
        return newInstance;
    }
    
	public void updateFromServer()
	{
            updateFromServer(null);
	}
    
        public void updateFromServer(String serverName) {
            // The request document is built once and reused on later calls; if building it throws,
            // firstRequest stays null, nothing is sent and no file fallback happens.
            if (firstRequest == null) {
		try {
                    IDataDocFactory factory = DataDocFactory.getInstance();
                    firstRequest = factory.createDataDoc();
                    IDataGroup groupRequest =
                    firstRequest.getBody().addIDataGroup("REQUEST", "");
                    groupRequest.addIDataParam("FUNCTION","Defeature.GetDefeatureInfo");
		} catch (Exception e) {
                    firstRequest = null;
                    e.printStackTrace();
		}
            }
            if (firstRequest != null) {
                IDataDoc dataDoc = null;
                // A null or empty server name goes through the one-argument SendSync instead.
                if (serverName != null && serverName.length() > 0) {
                    dataDoc = SendSync(firstRequest, serverName);
                } else {
                    dataDoc = SendSync(firstRequest);
                }
                parseDataDoc(dataDoc);
            // Always check to see if the table is empty or no calls succeeded...
                if (m_tableDefeature == null || m_tableDefeature.size() == 0){
                    updateFromFile();
                }
            }
        }
    
	public void updateFromFile()
	{
		if (localDataDoc == null)
		{
			try 
			{
				// The file document is loaded once and cached; a failed load leaves it null, so
				// the next call tries again.
				localDataDoc = DataDocUtils.loadFromClassPath("Resources\\DefeatureInfo.xml");
			} catch (Exception e) 
			{
     			localDataDoc = null;
     			e.printStackTrace();
			}
		}
		parseDataDoc(localDataDoc);
	}
	
	private void parseDataDoc(IDataDoc dataDoc)
	{
		IDataGroup body = null;
		IDataGroup data = null;
		try 
		{
			// A null document throws here and is only printed, so parseData does not run and the
			// previous state is left as it was.
			body = dataDoc.getBody();
			data = body.GetGroupByRelPath("RESPONSE\\DATA");
			parseData(data);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void parseData(IDataGroup data)
	{
		try 
		{
			if (data != null)
			{
				m_serverState = data.GetParamByRelPath("ServerState");
				m_configuration = data.GetGroupByRelPath("CONFIGURATION");
				if (m_configuration != null)
				{ 
					m_configuration.rewindParams();
					// Configuration names are rebuilt on each parse from the parameter names of
					// CONFIGURATION, in the order the parameters are walked.
					m_vectorConfigurations.removeAllElements();
                                        
					for (IDataParam param = m_configuration.nextIDataParam(); 
					     param != null; param = m_configuration.nextIDataParam()) {
                                            // Each parameter has its own try so one bad entry is
                                            // skipped rather than ending the loop.
                                            try {
                                                m_vectorConfigurations.add(param.getName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
					}
				}
				// The table is not cleared in this branch, so enabled names from an earlier parse
				// stay alongside new ones.
				m_defeatureInfo = data.GetGroupByRelPath("DefeatureInfo");
				if (m_defeatureInfo != null)
				{
					m_defeatureInfo.rewindGroups();
					IDataParam param = null;
					for (IDataGroup group = m_defeatureInfo.nextIDataGroup(); group != null;
                        group = m_defeatureInfo.nextIDataGroup())
        			{
                                            try {
                                                param = group.GetParamByRelPath("Enable");
                                                // A feature group with Enable false or no Enable
                                                // parameter is left out of the table; getParameter
                                                // still reads such groups directly.
                                                if (param != null && param.getBooleanValue())
						{
                                                    m_tableDefeature.put(group.getName(),Boolean.TRUE);
						}
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                        }
				}
			}else
			{
				// With no data the parsed fields and the table are reset, but the configuration
				// names from the last parse are kept.
				m_serverState = null;
				m_configuration = null;
				m_defeatureInfo = null;
				m_tableDefeature.clear();		
			}
                        
			Vector groupVector = new Vector();
			// Listeners are notified even when data is null, receiving a vector with one null
			// element, under instance id DefeatureInfo.
			groupVector.add(data);
			GroupModifiedEvent modifiedEvent = new GroupModifiedEvent(groupVector);
			modifiedEvent.SetInstanceID("DefeatureInfo");
			fireDataGroup(modifiedEvent);
		}	
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public String getServerState()
	{
		String value = null;
		if (m_serverState != null)
		{
			try {
				value = m_serverState.getStringValue();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return value;
	}
	
	public boolean getParameter(String feature_id)
	{
		boolean value = false; 
		if (m_defeatureInfo != null)
		{
			try 
			{
				// The feature id is used as a relative path under DefeatureInfo; an unknown id, a
				// missing Enable or a failure all give false.
				IDataGroup group = m_defeatureInfo.GetGroupByRelPath(feature_id);
				if (group != null )
				{
					IDataParam param = group.GetParamByRelPath("Enable");
					if (param != null)
					{
						value = param.getBooleanValue();
					}
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return value;
	}

	public boolean isFeatureVolatile(String feature_id)
	{
		boolean value = false; 
		if (m_defeatureInfo != null)
		{
			try 
			{
				IDataGroup group = m_defeatureInfo.GetGroupByRelPath(feature_id);
				if (group != null )
				{
					// Same lookup as getParameter but on the Volatile parameter, false by default.
					IDataParam param = group.GetParamByRelPath("Volatile");
					if (param != null)
					{
						value = param.getBooleanValue();
					}
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return value;
	}
	
	public String getLicenseKitName(String feature_id)
	{
		String value = null; 
		if (m_defeatureInfo != null)
		{
			try 
			{
				IDataGroup group = m_defeatureInfo.GetGroupByRelPath(feature_id);
				if (group != null )
				{
					// Reads the CONFIGURATION parameter inside the feature's own group, not the
					// top-level CONFIGURATION group; null when absent.
					IDataParam param = group.GetParamByRelPath("CONFIGURATION");
					if (param != null)
					{
						value = param.getStringValue();
					}
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return value;
	}

	public String getValue(String feature_id)
	{
		String value = null; 
		if (m_defeatureInfo != null)
		{
			try 
			{
				IDataGroup group = m_defeatureInfo.GetGroupByRelPath(feature_id);
				if (group != null )
				{
					// Returns null for an unknown feature or a missing Value parameter.
					IDataParam param = group.GetParamByRelPath("Value");
					if (param != null)
					{
						value = param.getStringValue();
					}
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * Both getters return the fields themselves, so later parses change what callers already hold.
	 */
	public Hashtable getDefeatureInfo() {return m_tableDefeature;}
	public Vector getConfigurations() {return m_vectorConfigurations;}
	
   
    
}
