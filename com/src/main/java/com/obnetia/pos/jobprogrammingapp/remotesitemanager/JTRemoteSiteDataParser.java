/*
 * Job ticket data parser that resolves doc beans, the resources parser and the current job ticket
 * against a stored server name and connector type. Set the server name before any lookup, because
 * every lookup passes m_serverName, which starts null.
 */
package com.obnetia.pos.jobprogrammingapp.remotesitemanager;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.jobprogrammingapp.JTDataParser;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.JobTicketDocBean;

public class JTRemoteSiteDataParser extends JTDataParser {
    String m_serverName=null;
    IConnector.ConnectorType m_conectorType=null;
    
    public JTRemoteSiteDataParser()
	{
    	try{
    		 m_logger = SLogManager.getLogger("JobTicketViewer");
    	}
    	catch (Exception e)
		{
			// If the logger lookup fails, m_logger is null, so code using it must allow for that.
			m_logger       = null;  
		}
    }
    
    public JTRemoteSiteDataParser(IConnector.ConnectorType conectorType)
	{
    	try{
    		 m_logger = SLogManager.getLogger("JobTicketViewer");
    		 m_conectorType=conectorType;
    	}
    	catch (Exception e)
		{
			// The connector type is assigned after the logger lookup, so if getLogger throws,
			// m_conectorType stays null.
			m_logger       = null;  
		}
    }
    public void setTestMode(boolean testMode)
    {
    	m_testMode = testMode;
    }
    protected DocBean getDocBean(String Guid)
	{
		return DocManager.GetDocBean(Guid, m_serverName);
	}
    public void setServerName(String serverName)
    {
    	m_serverName=serverName;
    }
    
    protected ResourcesParser getResourceParser()
    {
    	return ResourcesParser.getInstance(m_serverName);
    }
    protected JobTicketDocBean getCurrentJTDocBean() 
    {
    	
    	return JobTicketDocBean.getInstance(m_serverName,m_conectorType);
    }
    
    
}
