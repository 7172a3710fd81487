/*
 * Sends preconfigured update documents for a function. initData reads /CONFIGURATION/Updates.xml
 * from the repository into a table that maps each function name to an ordered list of template
 * entries. RequestReceived sends every enabled template of the request's function as a separate
 * message, in list order.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins.system;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.Hashtable;
import java.util.Vector;

public class UpdatePlugin extends AbstractServerBean
{
	private Hashtable updates = new Hashtable();
	
	public UpdatePlugin(){
		initData();
		isReady = true;
	}
	//*****************************************************************************
	public void initData(){
		// Cleared first, so a missing file or Updates group leaves no updates at all after a
		// reload.
		updates.clear();
		IDataDoc conf = DataDocHelper.loadDataDocFromRepository("/CONFIGURATION/Updates.xml");
		if(conf == null){
			return;
		}
		IDataGroup gUpdates = conf.GetGroupByRelPath("BODY\\DATA\\Updates");
		if(gUpdates == null){
			return;
		}
		gUpdates.rewind();
		IDataGroup gUpdate = null;
		while( (gUpdate = gUpdates.nextIDataGroup()) != null ){
			String functionName = gUpdate.getIDataParamByName("FunctionName").getStringValue();
			IDataGroup gTemplates = gUpdate.getIDataGroupByName("Templates");
			if(gTemplates == null){
				// An update without a Templates group registers nothing for its function.
				continue;
			}
			Vector containers = new Vector();
			gTemplates.rewind();
			IDataParam pTempl = null;
			while( (pTempl = gTemplates.nextIDataParam()) != null){
				String templPath = pTempl.getStringValue();
				String displayName = pTempl.getAttribute("DisplayName");
				// An empty or missing DisplayName falls back to the template path.
				if(displayName == null || displayName.length() == 0){
					displayName = templPath;
				}
				String strStatus = pTempl.getAttribute("Status");//[status = "true" or "false"]
				boolean bStatus = true;
				// Only the exact text false disables a template; a missing attribute, True or
				// FALSE all leave it enabled.
				if(strStatus != null && strStatus.equals("false")){
					bStatus = false;
				}
				containers.add(new UpdateContainer(templPath, displayName, bStatus));
			}
			// A repeated FunctionName replaces the earlier list.
			updates.put(functionName, containers);
		}
	}
	//*****************************************************************************
	@Override
	public void RequestReceived(IDataDoc request){
					
		String functionName = DataDocHelper.getFunctionName(request);
		Vector containers = (Vector)updates.get(functionName);
		if(containers == null || containers.size() == 0 ){
			return;
		}
		for(int i = 0; i < containers.size(); i++){
			try{
				IDataDoc doc = null;
				UpdateContainer uc = (UpdateContainer) containers.elementAt(i);
				if(uc.isEnabled){
					String filePath = uc.absPath;
					doc = DataDocHelper.loadDataDocFromRepository(filePath);
					if( doc != null ){
						SendResponse(doc);
					}
				}
			}catch(Exception ex){
				// A failing template is reported, and the remaining ones are still sent.
				ServerEmulator.ShowException(ex);
			}
		}	
		
	}
	//*****************************************************************************
}
