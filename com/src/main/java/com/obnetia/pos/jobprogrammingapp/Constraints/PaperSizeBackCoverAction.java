package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

class PaperSizeBackCoverAction extends ActionAbstract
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
        	throw new ConstrException("PaperSizeBackCoverAction error", triggerNum);
    // set current values
        m_currentValues.put(PaperSizeBackCoverResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
        // Height and width are always replaced; back-cover sizes have no custom-size exception.
        m_currentValues.put(PaperSizeBackCoverResolverBuilder.HEIGHT_DECL, paperHeight);
        m_currentValues.put(PaperSizeBackCoverResolverBuilder.WIDTH_DECL, paperWidth);
        m_currentValues.put(PaperSizeBackCoverResolverBuilder.PAPER_SIZE_DECL, paperSize);
    // sets output values
        m_changeValuesOut.put(PaperSizeBackCoverResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
        m_changeValuesOut.put(PaperSizeBackCoverResolverBuilder.HEIGHT_DECL, paperHeight);
        m_changeValuesOut.put(PaperSizeBackCoverResolverBuilder.WIDTH_DECL, paperWidth);
        m_changeValuesOut.put(PaperSizeBackCoverResolverBuilder.PAPER_SIZE_DECL, paperSize);
    // sets the changed values
    	if (m_changeValuesIn != null) {
	    	// Written only when the caller supplied an input change map; the same four keys as the
	    	// output map.
	    	m_changeValuesIn.put(PaperSizeBackCoverResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
	    	m_changeValuesIn.put(PaperSizeBackCoverResolverBuilder.HEIGHT_DECL, paperHeight);
	    	m_changeValuesIn.put(PaperSizeBackCoverResolverBuilder.WIDTH_DECL, paperWidth);
	    	m_changeValuesIn.put(PaperSizeBackCoverResolverBuilder.PAPER_SIZE_DECL, paperSize);
    	}
    }
}
