/*
 * Supplies the trigger value display for a rule layer's media type by passing the media name of
 * the UPS at "TMP_RES3", together with the "MediaType" option set, to a shared helper of
 * RuleLayerSide2PrintKeyResolverBuilder.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class RuleLayerTypeKeyResolverBuilder extends AutoResolverBuilder{
	/**
	 * Key of the option set the media name is looked up in.
	 */
	protected static String OPTIONAL_VALUES_KEY = "MediaType";
	
	protected String getTriggerValueDisplay(Constraints constr){

		OptionalValues sizeOptional = (OptionalValues)optionalValuesCollection.get(OPTIONAL_VALUES_KEY);
		Object upsObj = currentValues.get("TMP_RES3");
		Object ups_Obj_Value = null;
		// When "TMP_RES3" does not hold a UPS, null is passed to the helper as the member value.
		if (upsObj instanceof UPS)
			ups_Obj_Value = ((UPS)upsObj).getMediaName();
		
		String valueDisplay =  RuleLayerSide2PrintKeyResolverBuilder.getRuleLayerUPSMemberString(
										currentValues, ups_Obj_Value, sizeOptional);

		return valueDisplay;
	}

}
