package com.obnetia.spire.spireutils.appmanager.tools;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

/**
 * Class which is used as a facade / wrapper to work with the common DirectFactory XML descriptors.
 * 
 */
public abstract class CommonDataExtractor {

	/**
	 * Getter for the GUID of the DirectFactory application.
	 * 
	 * @param aInstructionDesc Provided instruction descriptor.
	 * @return Requested GUID.
	 */
	public static Object getApplicationId(IDataDoc aInstructionDesc) {
		// The GUID is looked up under "Configuration" first and then under "AdditionalInfo".
		IDataParam param = aInstructionDesc.getBody().GetParamByRelPath("Configuration\\GUID");
		if (param == null) {
			// alternative location of the application identifier
			param = aInstructionDesc.getBody().GetParamByRelPath("AdditionalInfo\\GUID");
		}
		// Returns an empty string instead of null when neither path has a GUID, so callers always
		// receive a non-null id.
		return param == null ? "" : param.getStringValue();
	}

	/**
	 * Getter of the DFE server name.
	 * 
	 * @param aInstructionDesc Provided instruction descriptor.
	 * 
	 * @return Requested server name.
	 */
	public static String getDfeServerName(IDataDoc aInstructionDesc) {
		// Throws NullPointerException when "Configuration\\Server" is absent.
		return aInstructionDesc.getBody().GetParamByRelPath("Configuration\\Server").getStringValue();
	}

}
