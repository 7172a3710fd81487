/*
 * Maps core resource-bundle class names to extension bundle names, read from an XML file on the
 * classpath. The map loads on the first getBUExtender call and is reused afterwards. A name with
 * no entry yields an empty string rather than null, which BaseResourceBundle checks before merging
 * extension entries.
 */
package com.obnetia.pos.utilities.resourcebundle;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.HashMap;

public class ResourceBundleExtender {
	private String  XML_FILE_NAME = "Resources/ResourceBundleExtension.xml";
	private String  RESOURCE_EXTEND = "RESOURCE_EXTEND";
	private String  CORE_PARAM = "Core";
	private String  BU_PARAM = "BU";
	private HashMap m_mapResExtender = null;

	public String getBUExtender(String coreResource) {
		String buResource = "";
		// The map is built once per instance. Later calls reuse it even if the file yielded no
		// entries.
		if (m_mapResExtender == null) {
			loadMapResExtender();
		}
		
		Object value = m_mapResExtender.get(coreResource);
		if (value != null) {
			buResource = value.toString();
		}
		
		return buResource;
	}
	
	private void loadMapResExtender() {
		m_mapResExtender = new HashMap();
		IDataDoc extDataDoc = null;
		IDataGroup extBody  = null;
		
		try {
			extDataDoc = DataDocUtils.loadFromClassPath(XML_FILE_NAME);
			extBody = extDataDoc.getBody();
		} catch (Exception e) {
			String msg = e.getMessage();
		}
		
		if (extDataDoc != null) {
			IDataGroup extDataGroup = extBody.getIDataGroupByName(RESOURCE_EXTEND);
			extDataGroup.rewind();
			
			for (IDataGroup currentExtDataGroup = extDataGroup.nextIDataGroup();
							   currentExtDataGroup != null;
							   currentExtDataGroup = extDataGroup.nextIDataGroup()){
					// Each child group of RESOURCE_EXTEND adds one Core-to-BU pair. A repeated
					// Core name keeps the last BU value read.
					m_mapResExtender.put( currentExtDataGroup.getIDataParamByName(CORE_PARAM).getStringValue(),
				                          currentExtDataGroup.getIDataParamByName(BU_PARAM).getStringValue());
		   }
		}
	}
}
