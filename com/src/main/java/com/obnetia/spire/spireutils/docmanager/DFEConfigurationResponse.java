/*
 * Turns a configuration response document into plain values: the constructor that takes a document
 * hands it to the parent class and then calls parseData, which reads the inherited dataGroup.
 * Language comes from the Localization group, brand and version from SERVER_INFO, and the TOOLS
 * group supplies two lists built from its APPLICATIONS and OPERATIONS child groups. Any field
 * whose group or parameter is absent stays null, and the getters just return the fields.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.Application;
import com.obnetia.spire.javabase.datasource.DataDocObjects.Operation;

import java.util.List;
import java.util.Vector;

public class DFEConfigurationResponse extends Response {
	
	//Data members for the Localisation.Language token
	private String language;
	
	//Data members for the SERVER_INFO token
	private String DFE_Brand;
	private String DFE_Version;
	
	//Data members for the TOOLS token
	private List remoteApplicationsList;
	private List remoteOperationsList;
	
	private static final String LOCALIZATION_GROUP = "Localization";
	private static final String LANG_PARAM = "Language";
	private static final String SERVER_INFO_GROUP = "SERVER_INFO";
	private static final String DFE_BRAND_PARAM = "DFE_Brand";
	private static final String DFE_VER_PARAM = "DFE_Version";
	private static final String TOOLS_GROUP = "TOOLS";
	private static final String APPLICATIONS_GROUP = "APPLICATIONS";
	private static final String OPERATIONS_GROUP = "OPERATIONS";
	
	/** Creates a new instance of DFEConfigurationResponse */
	public DFEConfigurationResponse() {
		
	}
	
	/**
	 * Parsing runs after super(responseDoc), so it sees whatever dataGroup the parent set from the
	 * document; if that group is null every field stays null.
	 */
	public DFEConfigurationResponse(IDataDoc responseDoc) {
		super(responseDoc);
		parseData();
	}
	
	protected void parseData() {
		if(dataGroup != null) {
			//Parse Localization group
			try {
				IDataGroup localizationGroup = dataGroup.getIDataGroupByName(LOCALIZATION_GROUP);
				if(localizationGroup != null) {
					IDataParam param = localizationGroup.getIDataParamByName(LANG_PARAM);
					if(param != null) {
						language = param.getStringValue();
					}
				}
				IDataGroup serverGroup = dataGroup.getIDataGroupByName(SERVER_INFO_GROUP);
				if(serverGroup != null) {
					IDataParam param = serverGroup.getIDataParamByName(DFE_BRAND_PARAM);
					if(param != null) {
						DFE_Brand = param.getStringValue();
					}
					
					param = serverGroup.getIDataParamByName(DFE_VER_PARAM);
					if(param != null) {
						DFE_Version = param.getStringValue();
					}
				}
				IDataGroup toolsGroup = dataGroup.getIDataGroupByName(TOOLS_GROUP);
				if(toolsGroup != null) {
					//Now there is a list of remote applications
					IDataGroup applicationsGroup = toolsGroup.getIDataGroupByName(APPLICATIONS_GROUP);
					if(applicationsGroup != null) {
						remoteApplicationsList = new Vector();
						// Rewinding resets the child cursor so the nextIDataGroup loop below
						// starts at the first child even if the group was walked before.
						applicationsGroup.rewind();
						for(IDataGroup group = applicationsGroup.nextIDataGroup();group != null;group = applicationsGroup.nextIDataGroup()) {
							Application application = new Application();
							// Each child group fills one Application, so an APPLICATIONS group
							// with three children gives a list of size three, in the order
							// nextIDataGroup returns them.
							application.initData(group);
							remoteApplicationsList.add(application);
						}
					}
					//There is a list of remote operations:
					IDataGroup operationsGroup = toolsGroup.getIDataGroupByName(OPERATIONS_GROUP);
					if(operationsGroup != null) {
						remoteOperationsList = new Vector();
						operationsGroup.rewind();
						for(IDataGroup group = operationsGroup.nextIDataGroup();group != null;group = operationsGroup.nextIDataGroup()) {
							Operation operation = new Operation();
							operation.initData(group);
							remoteOperationsList.add(operation);
						}
					}
				}
				
				
			} catch (Exception e) {
				// One exception ends parsing: values read before it stay set, later ones stay
				// null, and the only trace is this console line.
				System.out.println("DFEConfigurationResponse:: problem with parseData() " + "Exception message: " + e.getMessage());
			}
		}
	}
	
	public String getLanguage() {
		return (language);
	}
	
	public String getDFE_Brand() {
		return (DFE_Brand);
	}
	
	public String getDFE_Version() {
		return (DFE_Version);
	}
	
	public List getRemoteApplicationsList() {
		return (remoteApplicationsList);
	}
	
	public List getRemoteOperationsList() {
		return(remoteOperationsList);
	}
   /**
    * @param args the command line arguments
    */
   public static void main(String[] args) {
      // Builds a response with the no-argument constructor, which parses nothing.
      new DFEConfigurationResponse();
   }
   
}
