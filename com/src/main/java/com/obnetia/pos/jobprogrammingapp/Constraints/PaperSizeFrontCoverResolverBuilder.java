/*
 * Builds the list of front-cover paper sizes a user can pick to settle a constraint conflict,
 * along with the texts shown beside it. prepareConflictResolver saves the four front-cover values
 * from the shared currentValues table. It then writes each complete PaperSizeInfo from the
 * "PaperSizes" optional values into those keys in turn, re-evaluates the constraint expression,
 * and keeps every candidate for which resolveExpression returns false. Finally it puts the saved
 * values back and calls prepareResolver, which reads those restored values through
 * getInvalidValueDisplay and hands everything to the resolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Front cover paper size conflict resolver builder.
 */
class PaperSizeFrontCoverResolverBuilder extends ConflResBuilderAbst
{
    /** Paper Sizes object key */
    protected static String PAPER_SIZE_OBJ_DECL   = "PaperSizes";

    /** Paper Size key */
    protected static String PAPER_SIZE_DECL       = "FCPaper_Size";
    
    /** Leading edge key */
    protected static String LEADING_EDGE_DECL = "FCoverLeadingEdge";
    
    /** Papers width Key */
    protected static String WIDTH_DECL            = "FCPaperWidth";
    
    /** Paper height key  */
    protected static String HEIGHT_DECL           = "FCPaperHeight";
    
    /**
     * Prepare resolver.
     * @param resolver Contains the various options available for the user for resolving a conflict
     * @throws ConstrException Thrown when the key is not found in the optional values collection
     */    
    public String prepareConflictResolver (IConflictResolver resolver) throws ConstrException {
        // The expression is replaced by what goToPossibleReference returns, and every candidate
        // below is tested against that result.
        expr = DataExpression.goToPossibleReference(expr);

        // getInvalidValueDisplay reads the rejected value under invalidKey, so the conflict is
        // reported against the front-cover paper size key.
        invalidKey = PAPER_SIZE_DECL;

        // These four values are saved before the loop overwrites the same keys, so the originals
        // can be written back at the end.
        Object sPaper_Size = currentValues.get(PAPER_SIZE_DECL);
        Object sLeadingEdge = currentValues.get(LEADING_EDGE_DECL);
        Object sWidth = currentValues.get(WIDTH_DECL);
        Object sHeight = currentValues.get(HEIGHT_DECL);


        // Look up the paper sizes optional values
        OptionalValues paperSizeObjVal = (OptionalValues) optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);

        // Without the paper size list there are no candidates to offer, so the build stops and the
        // exception carries the trigger number.
        if (paperSizeObjVal == null) {
            throw new ConstrException ( PAPER_SIZE_OBJ_DECL + " Key is not found in colection of optional values", triggerNum);
        }
        resolveValues.copyFrom(paperSizeObjVal);
        resolveValuesHash = new Hashtable<>();
        Hashtable allPapersSize = paperSizeObjVal.getOptionalValuesSet();
     
        // Candidates are the keys of the optional values set, and Hashtable enumerates them in no
        // fixed order.
        Enumeration enumeration = allPapersSize.keys();

        while(enumeration.hasMoreElements()) {
            PaperSizeInfo paperSizeInfo = (PaperSizeInfo)enumeration.nextElement();
            String paper_Size = paperSizeInfo.getPaper_Size();
            Integer leadingEdge = paperSizeInfo.getLeadingEdge();
            Float width = paperSizeInfo.getPaperWidth();
            Float height = paperSizeInfo.getPaperHeight();

            // Entries lacking a leading edge, width or height are skipped and never offered.
            if (leadingEdge != null && width != null && height != null) {
                currentValues.put(PAPER_SIZE_DECL, paper_Size);
                currentValues.put(LEADING_EDGE_DECL, leadingEdge);
                currentValues.put(WIDTH_DECL, width);
                currentValues.put(HEIGHT_DECL, height);

                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

                // A false result keeps the entry, with its toString as display text; for example,
                // if three complete sizes are tried and one yields false, the resolver gets one
                // choice.
                if (!newExpr.resolveExpression()) {
                    resolveValuesHash.put(paperSizeInfo, paperSizeInfo.toString());
                }
            }
        }

        // The restore must come before prepareResolver, because getInvalidValueDisplay reads the
        // current size and leading edge from this same table.
        currentValues.put(PAPER_SIZE_DECL, sPaper_Size);
        currentValues.put(LEADING_EDGE_DECL, sLeadingEdge);
        currentValues.put(WIDTH_DECL, sWidth);
        currentValues.put(HEIGHT_DECL, sHeight);

        prepareResolver(resolver);

        // The caller gets back the key the conflict is attached to.
        return PAPER_SIZE_DECL;
    }

    /**
     * Gathers the trigger message, the translated display of the option under key and its value,
     * the translated conflicting key and the invalid value text, and passes them with the
     * candidates; the last argument is true only when at least one candidate was collected.
     */
    protected void prepareResolver (IConflictResolver resolver) {
        Constraints constraints = null;

        try {
            constraints = Constraints.getInstance();
        } catch (Exception e) {
        }

        //The following messages will be generated based on the
        //trigger
        String message = constraints.getMessage(triggerNum);
        // Looks up the optional values stored under key and translates their display name for the
        // following-selection text.
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        String followingSelection = constraints.translate(followingValues.getDisplay());
        String valueDisplay = getTriggerValueDisplay(constraints);

        String conflictsWith = constraints.translate(PAPER_SIZE_DECL);
        String invalidDisplay = getInvalidValueDisplay(constraints);
        
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, resolveValuesHash, resolveValuesHash.size() > 0);
    }

    /**
     * Gets the display text of the invalid value.
     * @return Returns String
     */
    protected String getInvalidValueDisplay(Constraints constraints) {
        // Searches the paper size list for an entry with the same size name whose leading edge
        // agrees with the current one, meaning both are 3 or neither is; for example, current size
        // "A4" with current edge 1 matches an "A4" entry with edge 2 but not one with edge 3.
        String invalidDisplay = null;
        Object invalidValue = currentValues.get(invalidKey);
        Integer currentLeadingEdge = (Integer) currentValues.get(LEADING_EDGE_DECL);
        OptionalValues paperSizeObjVal = (OptionalValues) optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);
        Hashtable allPapersSize = paperSizeObjVal.getOptionalValuesSet();
        Enumeration enumeration = allPapersSize.keys();

        while(enumeration.hasMoreElements()) {
            PaperSizeInfo paperSizeInfo = (PaperSizeInfo)enumeration.nextElement();
            String paper_Size = paperSizeInfo.getPaper_Size();
            Integer leadingEdge = paperSizeInfo.getLeadingEdge();
            if (paper_Size.equals(invalidValue) && leadingEdge != null) {
                if (leadingEdge.intValue() == 3 && currentLeadingEdge.intValue() == 3) {
                    invalidDisplay = paperSizeInfo.toString();
                    // The first match wins, so when several entries qualify, the table's
                    // enumeration order decides which text is used.
                    break;
                } else if (leadingEdge.intValue() != 3 && currentLeadingEdge.intValue() != 3) {
                    invalidDisplay = paperSizeInfo.toString();
                    break;
                }
            }
        }

        // When no entry matches, the stored value's own text is shown.
        if (invalidDisplay==null) {
            invalidDisplay = invalidValue.toString();
        }

        return invalidDisplay;
    }
}
