package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

/**
 * Resolver that shows an empty ImpositionOrientation by the value of OriginalOrientation.
 */
public class ImpositionOrientationResolver extends
		AutoResolverBuilder {
	
	public ImpositionOrientationResolver() {
	}
	
	protected String getInvalidValueDisplay(Constraints constr) {
		// Other invalid keys use the base display.
		if (!"ImpositionOrientation".equals(invalidKey))
			return super.getInvalidValueDisplay(constr);
		String invalidDisplay = null;
		Object invalidValue = currentValues.get(invalidKey);
		//NOTE: imposition orientation may be empty,
		// get value from Original Orientation in this case
		OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);
		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
		// check if need to use original orientation value
		if ( (invalidValue != null) && (((String)invalidValue).length() == 0) ){
			invalidValue = currentValues.get("OriginalOrientation");
		}
		invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
		// what if value is not available
		if (invalidDisplay == null){
			invalidDisplay = invalidValue.toString();
			invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
		}
		else{
			invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
		}
		
		// check if need to display translated length units
		Object paramType = constr.getParameterType(invalidKey);
		if ( (paramType != null) && paramType.toString().equals("LENGTH") ){
			invalidDisplay = translateLengthUnits(invalidDisplay, constr);
		}
		return invalidDisplay;
	}
	
}
