package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

class PaperSizeAction extends ActionAbstract
{
    /**
     * changes current values describing paper so they are valid according
     * to suggested values. It changes also output value for all fields describing
     * paper. Height and width are left untouched for custom paper sizes.
     * @param key String short name for changed data
     * @param data suggested valid values for paper data
     * @throws ConstrException 
     */              
    protected void fixCurrentChanges(String key, Pair data, String triggerNum)
        throws ConstrException
    {
        // The value must be a PaperSizeInfo; any other type fails here with a ClassCastException
        // before anything is written.
        PaperSizeInfo ps = (PaperSizeInfo)data.value;
        Integer leadingEdge = ps.getLeadingEdge();
        Float paperHeight = ps.getPaperHeight();
        Float paperWidth = ps.getPaperWidth();
        String paperSize = ps.getPaper_Size();
        boolean isCustom = false;
        PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
        // If no PaperSizeUtils instance is available, the size is treated as non-custom and height
        // and width are overwritten.
        if (paperSizeUtils != null)
        	isCustom = paperSizeUtils.isCustomSize(paperSize);
        // Height and width are checked even for custom sizes that never store them, so a custom
        // entry missing either one still fails.
        if(leadingEdge == null || paperHeight == null || paperWidth == null)
        	throw new ConstrException("PaperSizeAction error", triggerNum);
    // set current values
        m_currentValues.put(PaperSizeResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
        // For a custom size the user's own height and width are kept; only leading edge and size
        // name change.
        if (!isCustom) {
        	m_currentValues.put(PaperSizeResolverBuilder.HEIGHT_DECL, paperHeight);
        	m_currentValues.put(PaperSizeResolverBuilder.WIDTH_DECL, paperWidth);
        }
        // The size name is written even when null, since only leading edge, height and width are
        // checked.
        m_currentValues.put(PaperSizeResolverBuilder.PAPER_SIZE_DECL, paperSize);
    // sets output values
        m_changeValuesOut.put(PaperSizeResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
        if (!isCustom) {
	        m_changeValuesOut.put(PaperSizeResolverBuilder.HEIGHT_DECL, paperHeight);
	        m_changeValuesOut.put(PaperSizeResolverBuilder.WIDTH_DECL, paperWidth);
	    }
        m_changeValuesOut.put(PaperSizeResolverBuilder.PAPER_SIZE_DECL, paperSize);
    // sets the changed values
    	if (m_changeValuesIn != null) {
	    	// m_changeValuesIn is optional; when present it mirrors the same keys written to the
	    	// output map.
	    	m_changeValuesIn.put(PaperSizeResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
	    	if (!isCustom) {
	    		m_changeValuesIn.put(PaperSizeResolverBuilder.HEIGHT_DECL, paperHeight);
	    		m_changeValuesIn.put(PaperSizeResolverBuilder.WIDTH_DECL, paperWidth);
	    	}
	    	m_changeValuesIn.put(PaperSizeResolverBuilder.PAPER_SIZE_DECL, paperSize);
    	}    
    }
}
