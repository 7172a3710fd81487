package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class is used for resolving <I>Conflict</I> by <I>Rule Layer UPS</I> - different paper sets records in UPS with some paper sets
 * records in one of the rules layers.
 */
public class RuleLayerUPSPaperSetResolverBuilder extends StockUPSPaperSetResolverBuilder {
    /*------------------------------------------------------------------------------------*/
    /**
     * Using given <I>Conflict Resolver</I> parameter this method sets into fields of the conflict resolver
     * Paper set that conflict constraint contains value of.
     * @param resolver is the <I>Conflict Resolver</I> which values must be set.
     * @return the invalid key of the conflict
     * @throws ConstrException if no "PaperSets" optional values are found
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        // The base-class fields expr, currentValues and others must be set before this call. Every
        // paper set that fails the expression becomes a resolve choice.
        expr = DataExpression.goToPossibleReference(expr);
        if (invalidKeyParam != null)
            invalidKey = invalidKeyParam.getStringValue();
        OptionalValues paperSetsOptional = (OptionalValues) optionalValuesCollection.get("PaperSets");
        if (paperSetsOptional == null)
            throw(new ConstrException("PaperSets Key is not found in colection of optional values", triggerNum));
        resolveValues.copyFrom(paperSetsOptional);
        resolveValuesHash = new Hashtable();
        Hashtable allSet = paperSetsOptional.getOptionalValuesSet();
        Enumeration en = allSet.keys();
        // "TMP" is temporarily overwritten with each candidate so the expression evaluates against
        // it. It is restored after the loop; an exception thrown mid-loop leaves the last
        // candidate there.
        UPS ups_current = (UPS) currentValues.get("TMP");

        while (en.hasMoreElements()) {
            Object ups = en.nextElement();
            currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(currentValues,expr, triggerNum);
            if (!newExpr.resolveExpression())
                resolveValuesHash.put(ups,ups.toString());
        }
        currentValues.put("TMP", ups_current);
        prepareResolver(resolver);
        return invalidKey;
    }
}
