package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

/**
 * Trigger side counterpart: shows an empty ImpositionOrientation trigger by OriginalOrientation.
 */
public class ImpositionOrientationTriggerResolver extends
		AutoResolverBuilder {
	
	public ImpositionOrientationTriggerResolver() {
	}
	
	protected String getTriggerValueDisplay(Constraints constr) {
		if (!"ImpositionOrientation".equals(key))
			return super.getTriggerValueDisplay(constr);
		String valueDisplay = null;
		OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
		Object value = currentValues.get(key);
		//NOTE: imposition orientation may be empty,
		// get value from Original Orientation in this case
		// check if need to use original orientation value
		if ( (value != null) && (((String)value).length() == 0) ){
			value = currentValues.get("OriginalOrientation");
		}
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
		valueDisplay = (String)followingValuesSet.get(value);
		// what if value is not available
		if (valueDisplay == null){
			valueDisplay = value.toString();
			valueDisplay = Constraints.simpleTranslate(valueDisplay);
		}
		else{
			valueDisplay = Constraints.simpleTranslate(valueDisplay);
		}
		
		// check if need to display translated length units
		Object paramType = constr.getParameterType(key);
		if ( (paramType != null) && paramType.toString().equals("LENGTH") ){
			valueDisplay = translateLengthUnits(valueDisplay, constr);
		}
		return valueDisplay;
	}

}
