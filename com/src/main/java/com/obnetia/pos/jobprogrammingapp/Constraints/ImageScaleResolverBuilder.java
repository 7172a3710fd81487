/*
 * Resolves conflicts that involve the image scale setting, whose value is derived from the
 * fit-to-page flag and the two enlargement factors. prepareConflictResolver finds which values of
 * the invalid key avoid the constraint by trying each one against the expression. prepareResolver
 * then recomputes the image scale and fills the resolver with display texts for the scale, the
 * conflicting setting and the invalid value.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Enumeration;
import java.util.Hashtable;

public class ImageScaleResolverBuilder extends ConflResBuilderAbst {
    protected static String IMAGE_SCALE_DECL = "ImageScale";
    protected static String ENLARGE_H_DECL = "EnlargeH";
    protected static String ENLARGE_W_DECL = "EnlargeW";
    protected static String FIT_TO_PAGE_DECL = "FitToPage";

	/**
	 * Returns 0 or 1 when width and height are both exactly 1 (1 when fitToPage is true), 2 when
	 * they are not and fitToPage is false, and -1 otherwise. For example, W=1.5, H=1.5, fit=false
	 * gives 2, and W=2, H=1, fit=true gives -1. All three arguments must be non-null.
	 */
	public static Integer computeImageScale(Boolean fitToPage, Float enlargeW,
            Float enlargeH)
    {
	    Integer result = new Integer(-1);
	    if (enlargeW.equals(enlargeH) && enlargeW.floatValue() == 1)
        {
    	    if (fitToPage.booleanValue())
    	    {  result = new Integer(1); }
    	    else
            {
                result = new Integer(0);
            }
        }
        else
        {
            if (!fitToPage)
            {
                result = new Integer(2);
            }
        }
        
        return result;     
	}


    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        }
        catch (Exception ex) {
        }

        // Overwrites the inherited key, so the display text below always describes ImageScale.
        key = IMAGE_SCALE_DECL;

		String message = Constraints.getMessage(triggerNum);
		Float sEnlargeH = (Float)currentValues.get(ENLARGE_H_DECL);
		Float sEnlargeW = (Float)currentValues.get(ENLARGE_W_DECL);
		Boolean sFitToPage = (Boolean)currentValues.get(FIT_TO_PAGE_DECL);
        Integer imageScale = computeImageScale(sFitToPage, sEnlargeW, sEnlargeH);
        // The derived scale is stored before the lookups below, so the dialog shows the value that
        // matches the present settings.
        currentValues.put(IMAGE_SCALE_DECL, imageScale);

        //get the display text for this value
        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        String followingSelection = Constraints.translate(followingValues.getDisplay());
        Object value = currentValues.get(key);
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        String valueDisplay = (String)followingValuesSet.get(value);
        // Falls back to toString when the value has no display entry; for example, a scale of -1
        // with no listed option shows as "-1".
        if (valueDisplay == null) valueDisplay = value.toString();
        else valueDisplay = Constraints.translate(valueDisplay);


		String conflictsWith = Constraints.translate(resolveValues.getDisplay());

		Object invalidValue = currentValues.get(invalidKey);
		OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);
		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
		String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
		if (invalidDisplay == null)
			invalidDisplay = invalidValue.toString();
		else invalidDisplay = Constraints.translate(invalidDisplay);

		// hasValues is false when no candidate survived, so the resolver gets the conflict without
		// any choices.
		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,
                         valueDisplay, message, resolveValuesHash,
                         resolveValuesHash.size() > 0);
    }

	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
		// invalidKeyParam is used without a null check, so it must be set before this call.
		invalidKey = invalidKeyParam.getStringValue();

        OptionalValues oldValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
        if (oldValues == null)
            throw new ConstrException("Key " + invalidKey + " is not found in colection of optional values",
                                   triggerNum);
	    // Only a mutable key gets candidate values; otherwise the choice set stays empty.
	    if (oldValues.isMutable()){
            Object saveValue = currentValues.get(invalidKey);
	        resolveValues.copyFrom(oldValues);
	        //invalid key values = all resolve values
            resolveValuesHash = resolveValues.getOptionalValuesSet();
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            Enumeration enumeration = oldValuesSet.keys();
	        while(enumeration.hasMoreElements()) {
	            Object obj = enumeration.nextElement();
                // Each candidate is assigned to the invalid key in turn and the constraint is
                // evaluated again; a candidate for which the expression still resolves true would
                // raise the conflict again, so it is removed.
                currentValues.put(invalidKey, obj);
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                //if key is invalid remove it
                if (newExpr.resolveExpression())
	               resolveValuesHash.remove(obj);
	        }
            // Restoring the saved value keeps the trial assignments out of the current settings
            // and out of prepareResolver.
            currentValues.put(invalidKey, saveValue);
        }
		else {
			resolveValues.copyFrom(oldValues);
	        //no resolve values
    		resolveValuesHash = new Hashtable();
		}
		prepareResolver(resolver);
        return invalidKey;
	}

}
