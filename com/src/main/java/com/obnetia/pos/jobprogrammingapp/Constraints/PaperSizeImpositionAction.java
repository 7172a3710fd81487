/*
 * Applies the paper size the user picked in a conflict resolver to the imposition sheet fields.
 * fixCurrentChanges takes the PaperSizeInfo carried in the pair and writes its leading edge,
 * height, width and size name into the current values and the outgoing change table. It also
 * writes them into the incoming change table when one exists. The key names come from
 * PaperSizeImpositionResolverBuilder, so they line up with the fields that builder tested.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

class PaperSizeImpositionAction extends ActionAbstract {
    /**
     * After the user selects a value from the conflict resolver, the currentChanges table is corrected.
     * @param shortKey short key
     * @param data Paper Properties object
     * @param triggerNum Trigger value
     * @throws ConstrException Action failure exception
     */
    protected void fixCurrentChanges (String shortKey, Pair data, String triggerNum) throws ConstrException {        
        // data.value must hold a PaperSizeInfo; any other type fails with a ClassCastException.
        PaperSizeInfo paperSizeInfo = (PaperSizeInfo) data.value;
        Integer leadingEdge = paperSizeInfo.getLeadingEdge();
        Float paperHeight = paperSizeInfo.getPaperHeight();
        Float paperWidth = paperSizeInfo.getPaperWidth();
        String paper_Size = paperSizeInfo.getPaper_Size();
        
        // This is the same completeness test the builder applies before offering an entry, so any
        // choice it offered passes here; the size name is not checked.
        if (leadingEdge != null && paperHeight != null && paperWidth != null) {
            m_currentValues.put(PaperSizeImpositionResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
            m_currentValues.put(PaperSizeImpositionResolverBuilder.HEIGHT_DECL, paperHeight);
            m_currentValues.put(PaperSizeImpositionResolverBuilder.WIDTH_DECL, paperWidth);
            m_currentValues.put(PaperSizeImpositionResolverBuilder.PAPER_SIZE_DECL, paper_Size);
            
            m_changeValuesOut.put(PaperSizeImpositionResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
            m_changeValuesOut.put(PaperSizeImpositionResolverBuilder.HEIGHT_DECL, paperHeight);
            m_changeValuesOut.put(PaperSizeImpositionResolverBuilder.WIDTH_DECL, paperWidth);
            m_changeValuesOut.put(PaperSizeImpositionResolverBuilder.PAPER_SIZE_DECL, paper_Size);
            
            // The incoming change table is optional, so it is written only when present.
            if (m_changeValuesIn != null) {
                m_changeValuesIn.put(PaperSizeImpositionResolverBuilder.LEADING_EDGE_DECL, leadingEdge);
                m_changeValuesIn.put(PaperSizeImpositionResolverBuilder.HEIGHT_DECL, paperHeight);
                m_changeValuesIn.put(PaperSizeImpositionResolverBuilder.WIDTH_DECL, paperWidth);
                m_changeValuesIn.put(PaperSizeImpositionResolverBuilder.PAPER_SIZE_DECL, paper_Size);
            }
        } else {
            // An incomplete entry changes nothing, and the action fails with the trigger number.
            throw new ConstrException("PaperSizeImpositionAction error", triggerNum);
        }
    }
}
