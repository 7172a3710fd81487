/*
 * Builds the data for a conflict dialog about a rule layer's media type. It tries every media type
 * from the optional values against the constraint expression, keeps the ones the expression
 * rejects, and passes labels and values to the resolver. The trial swaps a changed copy of the
 * "TMP" UPS into currentValues and puts the saved object back afterwards, so the expression sees
 * each candidate as the current value.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/** Resolve conflict on the media type of a rule layer <br> */
public class RuleLayerTypeResolverBuilder extends ConflResBuilderAbst
{

    /* 
     * Get successed values for current item
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
    {
        // Follow a reference expression to its target so the attribute read and the evaluations
        // below use the real constraint.
        expr =DataExpression.goToPossibleReference(expr);
        
        invalidKey = expr.getAttribute("COL");
        // The tokenizer treats each ':' as a delimiter, so a COL of "MediaType::Name" yields
        // "MediaType"; an empty COL, or one made only of colons, makes nextToken throw
        // NoSuchElementException.
        StringTokenizer st=new StringTokenizer(invalidKey,"::");
            invalidKey=st.nextToken();
        OptionalValues mediaTypeOptionalValues = (OptionalValues) optionalValuesCollection
                .get(RuleLayerTypeKeyResolverBuilder.OPTIONAL_VALUES_KEY);
        if (mediaTypeOptionalValues == null)
        {
            throw new ConstrException(RuleLayerTypeKeyResolverBuilder.OPTIONAL_VALUES_KEY + " Key is not found in colection of optional values",
                    triggerNum);
        }
        resolveValues.copyFrom(mediaTypeOptionalValues);
        // The hash starts with every media type and loses each one for which the expression
        // resolves, so the types that fail it remain; its size later decides whether the resolver
        // has choices.
        resolveValuesHash=resolveValues.getOptionalValuesSet();
        Hashtable allMediaTypeOptionalValues = mediaTypeOptionalValues.getOptionalValuesSet();
        Enumeration mediaTypeKeys = allMediaTypeOptionalValues.keys();
        try{    
            Object savedObj=currentValues.get("TMP");
            
            // One copy is reused for all candidates, which works because each expression is
            // evaluated before the next media name is set.
            UPS ups = new UPS((UPS)savedObj); 
            while (mediaTypeKeys.hasMoreElements())
            {           
                String value = (String) mediaTypeKeys.nextElement();
                
                ups.setMediaName(value);    
                currentValues.put("TMP",ups);
    
                DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);
                // A fresh DataExpression per candidate reads the current "TMP" entry, so the put
                // above must come first.
                if (newExpr.resolveExpression())
                {
                    resolveValuesHash.remove(value);
                }
            }
            // Put the original object back so later constraint checks see the real UPS rather than
            // the last candidate.
            currentValues.put("TMP",savedObj);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    
        // prepare resolver:
        prepareResolver(resolver);
        
        return invalidKey;
    }

    
    /**
     * Method generates the string to display for the media type of the layer UPS
     */
    protected String getInvalidValueDisplay(Constraints constr)
    {
        OptionalValues sizeOptional = (OptionalValues)optionalValuesCollection.get(RuleLayerTypeKeyResolverBuilder.OPTIONAL_VALUES_KEY);
        // The displayed invalid value is the media name of the layer UPS under "TMP_RES3"; if that
        // entry is not a UPS, the name passed on is null.
        Object upsObj = currentValues.get("TMP_RES3");
        Object upsObjValue = null;
        if(upsObj instanceof UPS)
        {
            upsObjValue = ((UPS)upsObj).getMediaName();
        }
        return RuleLayerSide2PrintKeyResolverBuilder.getRuleLayerUPSMemberString(currentValues, upsObjValue, sizeOptional);
    }
    

    /**
     * Method collects the conflict parameters and applies them to the conflict resolver
     */
    protected void prepareResolver(IConflictResolver resolver)
    {        
        
        Constraints constr = null;
        try
        {
            constr = Constraints.getInstance();
        }
        catch (Exception ex)
        {}
        
        String message = Constraints.getMessage(triggerNum);
        
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        // followingSelection names the triggering field from the optional values under key, and
        // conflictsWith names the field under invalidKey; both are translated.
        String followingSelection = Constraints.translate(followingValues.getDisplay());        
        String valueDisplay = getTriggerValueDisplay(constr);
                
        OptionalValues invalidValues = (OptionalValues)optionalValuesCollection.get(invalidKey);
        String conflictsWith =Constraints.translate(invalidValues.getDisplay());

        String invalidDisplay = getInvalidValueDisplay(constr);
        // When both the labels and the values match, the conflict side would repeat the trigger
        // side, so the conflict side is blanked out.
        if ((followingSelection != null) && followingSelection.equals(conflictsWith) && ((valueDisplay != null)) && valueDisplay.equals(invalidDisplay))
        {
            conflictsWith = "";
            invalidDisplay = "";
        }
        // The last argument is true only when at least one media type failed the expression.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, resolveValuesHash , resolveValuesHash.size() > 0);
        
    }

}
