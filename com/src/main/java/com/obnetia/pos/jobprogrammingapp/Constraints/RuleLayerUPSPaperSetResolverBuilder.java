/*
 * Finds which paper sets conflict with a rule layer constraint. It puts each paper set in turn
 * under "TMP", evaluates the expression and collects the sets it rejects. The dialog text then
 * comes from the inherited prepareResolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;

/** Resolve conflict between paper set and other parameters <br> */

public class RuleLayerUPSPaperSetResolverBuilder extends StockUPSPaperSetResolverBuilder
{

    /* 
     * Get successed values for current item
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
    {
        expr =DataExpression.goToPossibleReference(expr);
        // invalidKey is replaced only when a parameter is given; otherwise the value it already
        // holds is returned.
        if(invalidKeyParam!=null)
            invalidKey = invalidKeyParam.getStringValue();
        
        OptionalValues paperSetsOptional = (OptionalValues) optionalValuesCollection
                .get("PaperSets");
        if (paperSetsOptional == null)
        {
            throw new ConstrException("PaperSets Key is not found in colection of optional values",
                    triggerNum);
        }
        resolveValues.copyFrom(paperSetsOptional);
        resolveValuesHash=new Hashtable();
        Hashtable allSet = paperSetsOptional.getOptionalValuesSet();
        
        Enumeration en = allSet.keys();

        UPS  ups_current = (UPS)currentValues.get("TMP");
        
        //for each PaperSet:
        while (en.hasMoreElements())
        {           
            Object ups = en.nextElement();
            // Each key of the paper set table is itself the candidate that the expression reads
            // from "TMP".
            currentValues.put("TMP",ups);
                    
            DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);
            if (!newExpr.resolveExpression())
            {
                resolveValuesHash.put(ups, ups.toString());
            }
        }
        // Restores the value saved before the loop, so later checks see the real entry instead of
        // the last paper set tried.
        currentValues.put("TMP",ups_current);
    
        // prepare resolver:
        prepareResolver(resolver);
        
        return invalidKey;
    }
}
