/*
 * Writes the paper size a user chose in a conflict resolver into the slip sheet fields.
 * fixCurrentChanges unpacks the PaperSizeInfo from the pair and stores its leading edge, height,
 * width and size name in the current values and the outgoing changes. It also stores them in the
 * incoming changes when that table is present. All four go under the keys defined by
 * PaperSizeSlipSheetResolverBuilder.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

class PaperSizeSlipSheetAction extends ActionAbstract {
    /**
     * After the user selects a value from the conflict resolver, the currentChanges table is corrected.
     * @param shortKey short key
     * @param data Paper Properties object
     * @param triggerNum Trigger value
     * @throws ConstrException Action failure exception
     */
    protected void fixCurrentChanges (String shortKey, Pair data, String triggerNum) throws ConstrException {        
        // The pair's value is cast to PaperSizeInfo, so it must be the entry the resolver offered.
        PaperSizeInfo paperSizeInfo = (PaperSizeInfo) data.value;
        Integer leadingEdge = paperSizeInfo.getLeadingEdge();
        Float paperHeight = paperSizeInfo.getPaperHeight();
        Float paperWidth = paperSizeInfo.getPaperWidth();
        String paper_Size = paperSizeInfo.getPaper_Size();
        
        // The leading edge, height and width must all be set, while the size name may still be
        // null.
        if (leadingEdge != null && paperHeight != null && paperWidth != null) {
            m_currentValues.put(PaperSizeSlipSheetResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
            m_currentValues.put(PaperSizeSlipSheetResolverBuilder.HEIGHT_DECL, paperHeight);
            m_currentValues.put(PaperSizeSlipSheetResolverBuilder.WIDTH_DECL, paperWidth);
            m_currentValues.put(PaperSizeSlipSheetResolverBuilder.PAPER_SIZE_DECL, paper_Size);
            
            m_changeValuesOut.put(PaperSizeSlipSheetResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
            m_changeValuesOut.put(PaperSizeSlipSheetResolverBuilder.HEIGHT_DECL, paperHeight);
            m_changeValuesOut.put(PaperSizeSlipSheetResolverBuilder.WIDTH_DECL, paperWidth);
            m_changeValuesOut.put(PaperSizeSlipSheetResolverBuilder.PAPER_SIZE_DECL, paper_Size);
            
            // Written only when an incoming change table was supplied.
            if (m_changeValuesIn != null) {
                m_changeValuesIn.put(PaperSizeSlipSheetResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
                m_changeValuesIn.put(PaperSizeSlipSheetResolverBuilder.HEIGHT_DECL, paperHeight);
                m_changeValuesIn.put(PaperSizeSlipSheetResolverBuilder.WIDTH_DECL, paperWidth);
                m_changeValuesIn.put(PaperSizeSlipSheetResolverBuilder.PAPER_SIZE_DECL, paper_Size);
            }
        } else {
            // When the entry is incomplete, nothing is written and the failure carries the trigger
            // number.
            throw new ConstrException("PaperSizeSlipSheetAction error", triggerNum);
        }
    }
}
