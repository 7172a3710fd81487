package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

class PaperSizeAdminAction extends ActionAbstract
{
    /**
     * changes current values describing cover paper so they are valid according
     * to suggested values. It changes also output value for all fields describing
     * paper
     * @param key String short name for changed data
     * @param data suggested valid values for cover pages data
     * @throws ConstrException 
     */              
    protected void fixCurrentChanges(String key, Pair data, String triggerNum)
        throws ConstrException
    {
        // The value must be a PaperSizeInfo; any other type fails here with a ClassCastException.
        PaperSizeInfo ps = (PaperSizeInfo)data.value;
        Integer leadingEdge = ps.getLeadingEdge();
        Float paperHeight = ps.getPaperHeight();
        Float paperWidth = ps.getPaperWidth();
        String paperSize = ps.getPaper_Size();
        // All three numbers are required before any map is touched, so a failure leaves the maps
        // unchanged.
        if(leadingEdge == null || paperHeight == null || paperWidth == null)
        	throw new ConstrException("PaperSizeAdminAction error", triggerNum);
    // set current values
        m_currentValues.put(PaperSizeAdminResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
        // Unlike the main paper action, there is no custom-size check here, so height and width
        // are always replaced.
        m_currentValues.put(PaperSizeAdminResolverBuilder.HEIGHT_DECL, paperHeight);
        m_currentValues.put(PaperSizeAdminResolverBuilder.WIDTH_DECL, paperWidth);
        m_currentValues.put(PaperSizeAdminResolverBuilder.PAPER_SIZE_DECL, paperSize);
    // sets output values
        m_changeValuesOut.put(PaperSizeAdminResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
        m_changeValuesOut.put(PaperSizeAdminResolverBuilder.HEIGHT_DECL, paperHeight);
        m_changeValuesOut.put(PaperSizeAdminResolverBuilder.WIDTH_DECL, paperWidth);
        m_changeValuesOut.put(PaperSizeAdminResolverBuilder.PAPER_SIZE_DECL, paperSize);
    // sets the changed values
    	if (m_changeValuesIn != null) {
	    	// Written only when the caller supplied an input change map; the same four keys as the
	    	// output map.
	    	m_changeValuesIn.put(PaperSizeAdminResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
	    	m_changeValuesIn.put(PaperSizeAdminResolverBuilder.HEIGHT_DECL, paperHeight);
	    	m_changeValuesIn.put(PaperSizeAdminResolverBuilder.WIDTH_DECL, paperWidth);
	    	m_changeValuesIn.put(PaperSizeAdminResolverBuilder.PAPER_SIZE_DECL, paperSize);
    	}
    }
}
