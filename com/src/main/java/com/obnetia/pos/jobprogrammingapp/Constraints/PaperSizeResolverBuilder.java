/*
 * Builds the conflict resolver for the main paper size, listing the sizes from the "PaperSizes"
 * optional values for which the constraint expression comes out false. prepareConflictResolver
 * saves the current size, leading edge, width and height in the shared currentValues table, writes
 * each complete candidate into those keys and evaluates the expression. It then restores the saved
 * values and calls prepareResolver. Unlike the front cover and imposition builders, it asks
 * PaperSizeUtils whether a size is custom and keeps the current width and height for such sizes.
 * It also names the invalid value through PaperSizeUtils rather than by scanning the list.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Paper properties checker.
 */
public class PaperSizeResolverBuilder extends ConflResBuilderAbst
{
    /** Paper Sizes object key */
    public static String PAPER_SIZE_OBJ_DECL   = "PaperSizes";

    /** Paper Size key */
    public static String PAPER_SIZE_DECL       = "Paper_Size";
    
    /** Leading edge key */
    public static String LEADING_EDGE_DECL = "LeadingEdge";
    
    /** Papers width Key */
    public static String WIDTH_DECL            = "PaperWidth";
    
    /** Paper height key  */
    public static String HEIGHT_DECL           = "PaperHeight";
    
    /**
     * Prepare resolver.
     * @param resolver Contains the various options available for the user for resolving a conflict
     * @throws ConstrException Thrown when the key is not found in the optional values collection
     */    
    public String prepareConflictResolver (IConflictResolver resolver) throws ConstrException {
        // Candidates are evaluated against the expression returned by goToPossibleReference.
        expr = DataExpression.goToPossibleReference(expr);

        invalidKey = PAPER_SIZE_DECL;

        // These values are saved both to restore the table afterwards and to supply the width and
        // height for custom sizes inside the loop.
        Object sPaper_Size = currentValues.get(PAPER_SIZE_DECL);
        Object sLeadingEdge = currentValues.get(LEADING_EDGE_DECL);
        Object sWidth = currentValues.get(WIDTH_DECL);
        Object sHeight = currentValues.get(HEIGHT_DECL);


       // Look up the paper sizes optional values
        OptionalValues paperSizeObjVal = (OptionalValues) optionalValuesCollection.get(PAPER_SIZE_OBJ_DECL);

        // Throws with the trigger number when the size list is absent, before any value is
        // changed.
        if (paperSizeObjVal == null) {
            throw new ConstrException ( PAPER_SIZE_OBJ_DECL + " Key is not found in colection of optional values", triggerNum);
        }
        resolveValues.copyFrom(paperSizeObjVal);
        resolveValuesHash = new Hashtable<>();
        Hashtable allPapersSize = paperSizeObjVal.getOptionalValuesSet();
     
        Enumeration enumeration = allPapersSize.keys();

        while(enumeration.hasMoreElements()) {
            // Any exception while testing one entry is printed and the loop moves on to the next,
            // so a single bad entry costs only its own choice.
            try {
                PaperSizeInfo paperSizeInfo = (PaperSizeInfo)enumeration.nextElement();
                String paper_Size = paperSizeInfo.getPaper_Size();
                Integer leadingEdge = paperSizeInfo.getLeadingEdge();
                Float width = paperSizeInfo.getPaperWidth();
                Float height = paperSizeInfo.getPaperHeight();
                boolean custom = false;
                
                PaperSizeUtils utils = PaperSizeUtils.getInstance();
                
                // When PaperSizeUtils gives no instance, every size counts as not custom.
                if (utils != null) {
                    custom = utils.isCustomSize(paper_Size);
                }
                
                if (leadingEdge != null && width != null && height != null) {

                    currentValues.put(PAPER_SIZE_DECL, paper_Size);
                    currentValues.put(LEADING_EDGE_DECL, leadingEdge);

                    // A custom size is tested with the job's current width and height rather than
                    // the dimensions stored on the entry; for example, a custom entry stored as
                    // 100 by 200 is tried with whatever width and height are already in the table.
                    if (!custom) {
                        currentValues.put(WIDTH_DECL, width);
                        currentValues.put(HEIGHT_DECL, height);
                    } else {
                        currentValues.put(WIDTH_DECL, sWidth);
                        currentValues.put(HEIGHT_DECL, sHeight);
                    }

                    DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

                    // Entries for which resolveExpression returns false become choices, labelled
                    // by their toString.
                    if (!newExpr.resolveExpression()) {
                        resolveValuesHash.put(paperSizeInfo, paperSizeInfo.toString());
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        // The restore runs after the loop even when some entries failed, and before
        // prepareResolver reads the invalid value.
        currentValues.put(PAPER_SIZE_DECL, sPaper_Size);
        currentValues.put(LEADING_EDGE_DECL, sLeadingEdge);
        currentValues.put(WIDTH_DECL, sWidth);
        currentValues.put(HEIGHT_DECL, sHeight);

        prepareResolver(resolver);

        // Returns the paper size key the conflict belongs to.
        return PAPER_SIZE_DECL;
    }

    /**
     * Gets the display text of the invalid value.
     * @return Returns String
     */
    protected String getInvalidValueDisplay(Constraints constraints) {
        // Asks PaperSizeUtils for a display text of the invalid size under the current leading
        // edge; if that returns null, it asks again with leading edge 2, and as a last resort uses
        // the value's own text.
        String invalidDisplay = null;
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidKey: " + invalidKey );
        Object invalidValue = currentValues.get(invalidKey);
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidValue: " + invalidValue );
        Integer currentLeadingEdge = (Integer) currentValues.get(LEADING_EDGE_DECL);
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% currentLeadingEdge: " + currentLeadingEdge );
        PaperSizeUtils utils = PaperSizeUtils.getInstance();
        
        if (utils != null) {
            invalidDisplay = utils.findSizeDispaly((String)invalidValue, currentLeadingEdge);
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidDisplay(1): " + invalidDisplay );
        }
        if (invalidDisplay==null) {
            // Retry with the long edge leading edge (2)
            currentLeadingEdge = new Integer(2);
            if (utils != null) {
                invalidDisplay = utils.findSizeDispaly((String)invalidValue, currentLeadingEdge);
                System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidDisplay(2): " + invalidDisplay );
            }
            // Reached only when both lookups returned null or no PaperSizeUtils instance exists.
            if (invalidDisplay == null) {
                invalidDisplay = invalidValue.toString();
            }
        }
        return invalidDisplay;
    }
}
