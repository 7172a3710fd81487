/*
 * Describes a preview component that rebuilds its layout from job values, with or without a
 * template, and exposes its imposition data and preview data bean.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;
import com.obnetia.pos.imposition.template.Template;

import java.util.Map;

public interface ILayoutContainer {

	public void jobDataHasChanged(Map m_currentValues_hash);
	public void jobDataHasChanged(Map m_currentValues_hash,Template template);
	public ImpositionData getImpostionData();
	public ImpositionPreviewDataBean getPreviewDataBean();
	
	
}
