/*
 * Builds the choice list for a slip-sheet paper-size conflict. prepareConflictResolver walks every
 * PaperSizeInfo under the "PaperSizes" optional values. For each one it writes the size, leading
 * edge, width and height into the shared current values, re-evaluates the constraint expression,
 * and keeps the entries for which it evaluates to false. It then restores the four original values
 * before prepareResolver hands the list to the resolver. getInvalidValueDisplay maps the current
 * size name and leading edge back to a matching PaperSizeInfo for display.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

import java.util.Enumeration;
import java.util.Hashtable;

class PaperSizeSlipSheetResolverBuilder extends ConflResBuilderAbst {

    /**
     * The size, leading-edge, width and height keys name entries in currentValues, while
     * PAPER_SIZE_OBJ_DECL names the optional-values entry whose set is keyed by PaperSizeInfo
     * objects.
     */
    protected static String PAPER_SIZE_DECL = "SlipSheet_Size";
    protected static String PAPER_SIZE_OBJ_DECL = "PaperSizes";
    protected static String LEADING_EDGE_DECL = "SlipSheetLeadingEdge";
    protected static String WIDTH_DECL = "SlipSheetPaperWidth";
    protected static String HEIGHT_DECL = "SlipSheetPaperHeight";

    @Override
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        this.expr = DataExpression.goToPossibleReference(this.expr);
        this.invalidKey = PAPER_SIZE_DECL;
        // The four current values are saved here because the loop overwrites them for every
        // candidate, and they are put back once it ends.
        Object sPaper_Size = this.currentValues.get(PAPER_SIZE_DECL);
        Object sLeadingEdge = this.currentValues.get(LEADING_EDGE_DECL);
        Object sWidth = this.currentValues.get(WIDTH_DECL);
        Object sHeight = this.currentValues.get(HEIGHT_DECL);
        OptionalValues paperSizeObjVal = (OptionalValues) this.optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);
        if (paperSizeObjVal == null) {
            throw new ConstrException(PAPER_SIZE_OBJ_DECL + " Key is not found in colection of optional values", this.triggerNum);
        }
        this.resolveValues.copyFrom(paperSizeObjVal);
        // A fresh table is built instead of reusing the copied set, so only entries that pass the
        // test below become choices, each mapped to its toString text.
        this.resolveValuesHash = new Hashtable();
        Hashtable allPapersSize = paperSizeObjVal.getOptionalValuesSet();
        Enumeration enumeration = allPapersSize.keys();
        while (enumeration.hasMoreElements()) {
            PaperSizeInfo paperSizeInfo = (PaperSizeInfo) enumeration.nextElement();
            String paper_Size = paperSizeInfo.getPaper_Size();
            Integer leadingEdge = paperSizeInfo.getLeadingEdge();
            Float width = paperSizeInfo.getPaperWidth();
            Float height = paperSizeInfo.getPaperHeight();
            // An entry lacking a leading edge, width or height is never evaluated and never
            // offered.
            if (leadingEdge == null || width == null || height == null) {
                continue;
            }
            this.currentValues.put(PAPER_SIZE_DECL, paper_Size);
            this.currentValues.put(LEADING_EDGE_DECL, leadingEdge);
            this.currentValues.put(WIDTH_DECL, width);
            this.currentValues.put(HEIGHT_DECL, height);
            // Each candidate is evaluated against the whole currentValues map, so all other
            // settings take part with their present values.
            DataExpression newExpr = new DataExpression(this.currentValues, this.expr, this.triggerNum);
            if (!newExpr.resolveExpression()) {
                this.resolveValuesHash.put(paperSizeInfo, paperSizeInfo.toString());
            }
        }
        // Restoring must happen before prepareResolver, because getInvalidValueDisplay reads the
        // current size and leading edge from currentValues.
        this.currentValues.put(PAPER_SIZE_DECL, sPaper_Size);
        this.currentValues.put(LEADING_EDGE_DECL, sLeadingEdge);
        this.currentValues.put(WIDTH_DECL, sWidth);
        this.currentValues.put(HEIGHT_DECL, sHeight);
        this.prepareResolver(resolver);
        // The fixed size key is reported as the setting to adjust, the same value stored in
        // invalidKey above.
        return PAPER_SIZE_DECL;
    }

    @Override
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        } catch (Exception ex) {
        }
        String message = Constraints.getMessage(this.triggerNum);
        OptionalValues followingValues = (OptionalValues) this.optionalValuesCollection.get(this.key);
        String followingSelection = Constraints.translate(followingValues.getDisplay());
        String valueDisplay = this.getTriggerValueDisplay(constr);
        String conflictsWith = Constraints.translate(PAPER_SIZE_DECL);
        String invalidDisplay = this.getInvalidValueDisplay(constr);
        // The last argument is true only when at least one candidate entry was kept.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, this.resolveValuesHash, this.resolveValuesHash.size() > 0);
    }

    @Override
    protected String getInvalidValueDisplay(Constraints constr) {
        String invalidDisplay = null;
        Object invalidValue = this.currentValues.get(this.invalidKey);
        Integer currentLeadingEdge = (Integer) this.currentValues.get(LEADING_EDGE_DECL);
        OptionalValues paperSizeObjVal = (OptionalValues) this.optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);
        Hashtable allPapersSize = paperSizeObjVal.getOptionalValuesSet();
        Enumeration enumeration = allPapersSize.keys();
        while (enumeration.hasMoreElements()) {
            PaperSizeInfo paperSizeInfo = (PaperSizeInfo) enumeration.nextElement();
            String paper_Size = paperSizeInfo.getPaper_Size();
            Integer leadingEdge = paperSizeInfo.getLeadingEdge();
            // Only entries with the same size name as the current value and a known leading edge
            // are compared further.
            if (!paper_Size.equals(invalidValue) || leadingEdge == null) {
                continue;
            }
            // Leading edge 3 forms its own group: an entry with edge 3 matches only a current edge
            // of 3, and any other edge matches any non-3 current edge. For example, current ("A",
            // 1) skips ("A", 3) and takes ("A", 2). Hashtable enumeration order is unspecified, so
            // with several matches any one may win.
            if (leadingEdge == 3 && currentLeadingEdge == 3) {
                invalidDisplay = paperSizeInfo.toString();
                break;
            } else if (leadingEdge != 3 && currentLeadingEdge != 3) {
                invalidDisplay = paperSizeInfo.toString();
                break;
            }
        }
        // With no matching entry the raw size value's text is shown instead.
        if (invalidDisplay == null) {
            invalidDisplay = invalidValue.toString();
        }
        return invalidDisplay;
    }
}
