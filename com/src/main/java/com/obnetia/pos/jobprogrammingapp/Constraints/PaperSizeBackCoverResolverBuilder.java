/*
 * Finds the paper-size options that can replace the current back-cover paper fields when they
 * conflict with an expression, and sets up a conflict resolver with them. prepareConflictResolver
 * saves the four back-cover fields from the shared currentValues, writes each candidate's values
 * into them, evaluates a new DataExpression per candidate, and restores the saved values before
 * prepareResolver runs. prepareResolver builds the labels and display strings for the resolver.
 * PaperSizeBackCoverAction writes a chosen entry back under the same key constants.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

import java.util.Enumeration;
import java.util.Hashtable;

class PaperSizeBackCoverResolverBuilder extends ConflResBuilderAbst
{
    /**
     * The four back-cover keys are overwritten and restored as a group; the candidate list itself
     * comes from the shared PAPER_SIZE_OBJ_DECL option set.
     */
    protected static String PAPER_SIZE_DECL = "BCPaper_Size";
    protected static String PAPER_SIZE_OBJ_DECL = "PaperSizes";
	protected static String LEADING_EDGE_DECL = "BCoverLeadingEdge";
    protected static String WIDTH_DECL = "BCPaperWidth";
    protected static String HEIGHT_DECL = "BCPaperHeight";

    /**
     * prepares conflict resolver for conflicting values: cover pages values and given
     * expression. It lets change cover pages values to suggested valid cover pages values.
     * @param resolver IConflictResolver conflict resolver 
     * @return String key for invalid data to be changed
     * @throws ConstrException 
     */              
    public String prepareConflictResolver(IConflictResolver resolver)
    		throws ConstrException
    {
    	// expr is resolved once before the loop, so each candidate is checked against that same
    	// expression.
    	expr = DataExpression.goToPossibleReference(expr);
        invalidKey = PAPER_SIZE_DECL;
        // These saved values must be put back after the loop, since candidates are tested by
        // writing directly into currentValues.
        Object sPaper_Size = currentValues.get(PAPER_SIZE_DECL);
        Object sLeadingEdge = currentValues.get(LEADING_EDGE_DECL);
        Object sWidth = currentValues.get(WIDTH_DECL);
        Object sHeight = currentValues.get(HEIGHT_DECL);
        OptionalValues ov =  (OptionalValues)
            optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);
        if(ov == null)
        	throw new ConstrException(PAPER_SIZE_OBJ_DECL + " Key is not found in colection of optional values", triggerNum);
        resolveValues.copyFrom(ov);
        // A fresh table per call; each accepted PaperSizeInfo maps to its own toString text shown
        // in the resolver.
        resolveValuesHash = new Hashtable();
   // go through all cover page sizes and return all possible cover pages with valid size
        Hashtable opSet = ov.getOptionalValuesSet();
        Enumeration en = opSet.keys();
        while(en.hasMoreElements())
        {
            PaperSizeInfo ps = (PaperSizeInfo)en.nextElement();
            String paperSize = ps.getPaper_Size();
            Integer leadingEdge = ps.getLeadingEdge();
            Float width = ps.getPaperWidth();
            Float height = ps.getPaperHeight();
            // Incomplete entries are skipped, matching the null checks that make
            // PaperSizeBackCoverAction throw.
            if(leadingEdge != null && width != null && height != null)
            {
                currentValues.put(PAPER_SIZE_DECL, paperSize);
                currentValues.put(LEADING_EDGE_DECL, leadingEdge);
                currentValues.put(WIDTH_DECL, width);
                currentValues.put(HEIGHT_DECL, height);
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                // A candidate is collected only when resolveExpression returns false for its
                // values.
                if(!newExpr.resolveExpression())
                    resolveValuesHash.put(ps, ps.toString());
            }
        }
        // Without this restore, currentValues would keep the last candidate tested and
        // getInvalidValueDisplay would report it instead of the user's setting.
        currentValues.put(PAPER_SIZE_DECL, sPaper_Size);
        currentValues.put(LEADING_EDGE_DECL, sLeadingEdge);
        currentValues.put(WIDTH_DECL, sWidth);
        currentValues.put(HEIGHT_DECL, sHeight);
        prepareResolver(resolver);
        return PAPER_SIZE_DECL;
    }

	protected void prepareResolver(IConflictResolver resolver)
	{
		Constraints constr = null;
		try {
			// A failing getInstance leaves constr null, and that null is handed to the display
			// helpers.
			constr = Constraints.getInstance();
		} catch(Exception e) {}
		String message = Constraints.getMessage(triggerNum);
		OptionalValues followingValues = (OptionalValues)
			optionalValuesCollection.get(key);
		String followingSelection = Constraints.translate(followingValues.getDisplay());
		String valueDisplay = getTriggerValueDisplay(constr);
		String conflictsWith = Constraints.translate(PAPER_SIZE_DECL);
		String invalidDisplay = getInvalidValueDisplay(constr);
		// The last argument reports whether any candidate was found; an empty table gives false.
		resolver.setInfo( conflictsWith, invalidDisplay, followingSelection, valueDisplay,
					      message, resolveValuesHash, resolveValuesHash.size()>0);
	}

	/**
	 * Looks up the option whose name equals the current back-cover paper size and whose leading
	 * edge agrees with the current one on being 3 or not, returning its toString; e.g. current
	 * edge 2 with same-named entries of edges 3 and 1 yields the edge-1 entry.
	 */
	protected String getInvalidValueDisplay(Constraints constr)
	{
        String invalidDisplay = null;
		Object invalidValue = currentValues.get(invalidKey);
        Integer currentLeadingEdge = (Integer)currentValues.get(LEADING_EDGE_DECL);
		OptionalValues ov =  (OptionalValues)
            optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);
        Hashtable opSet = ov.getOptionalValuesSet();
        Enumeration en = opSet.keys();
        while(en.hasMoreElements())
        {
            PaperSizeInfo ps = (PaperSizeInfo)en.nextElement();
            String paperSize = ps.getPaper_Size();
            Integer leadingEdge = ps.getLeadingEdge();
            // pick the entry whose leading edge kind (3 or other) matches the current one
            if (paperSize.equals(invalidValue) && leadingEdge != null) {
            	// If several same-named entries match, the one enumerated first is used, and
            	// Hashtable gives no fixed order.
            	if ((leadingEdge.intValue() == 3) &&
            		(currentLeadingEdge.intValue() == 3))
            	{
		            invalidDisplay = ps.toString();
            		break;
            	}
            	else if ((leadingEdge.intValue() != 3) &&
            			 (currentLeadingEdge.intValue() != 3))
            	{
		            invalidDisplay = ps.toString();
            		break;
            	}
            }
        }    
        // When no entry matches, the current value's own toString is used instead.
        if (invalidDisplay == null)
        	invalidDisplay = invalidValue.toString();
		return invalidDisplay;
	}
}
