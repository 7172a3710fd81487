/*
 * Fills an automatic conflict resolver with the labels and values that describe a clash between a
 * paper-stock selection and its trigger. It draws on the inherited key, invalidKey, trigger number
 * and option tables.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

public class StockUPSForceTrayTriggerReslBuilder extends AutoResolverBuilder
{

	protected void prepareResolver(IConflictResolver resolver)
	{
	  Constraints constr = null;
		try
		{
			constr = Constraints.getInstance();
		}
		catch (Exception ex)
		{ ex.printStackTrace(); }
		
		String message = Constraints.getMessage(triggerNum);

		String followingSelection = "";

		// MainStock is labelled by the ForceTray resource alone; any other key gets its own label
		// followed by the MediaType label.
		if(key.equals("MainStock"))
		{
		 followingSelection		= Constraints.m_resourceBundle.getString("ForceTray");
		}
		else
		{
		 followingSelection		= Constraints.m_resourceBundle.getString(key) + " " + Constraints.m_resourceBundle.getString("MediaType");
		}

		String followingValue	= getTriggerValueDisplay(constr);

		String conflictsWith		= resolveValues.getDisplay();
		conflictsWith 					= Constraints.translate(conflictsWith);

		Object invalidValue 		= currentValues.get(invalidKey);

		OptionalValues	invalidOptional	= (OptionalValues) optionalValuesCollection.get(invalidKey);
		Hashtable   	invalidOptionalSet	= invalidOptional.getOptionalValuesSet();

		String			invalidDisplay = (String) invalidOptionalSet.get(invalidValue);

		// The invalid value's display is translated first and is replaced by the value's toString
		// only when the result is null.
		invalidDisplay = Constraints.simpleTranslate(invalidDisplay);

		if(invalidDisplay == null)
		 invalidDisplay	= invalidValue.toString();

		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message, resolveValuesHash, resolveValuesHash.size() > 0);
	}
}
