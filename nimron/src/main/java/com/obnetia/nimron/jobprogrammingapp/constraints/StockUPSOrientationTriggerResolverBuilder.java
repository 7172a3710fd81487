/*
 * Builds the resolver data when a UPS orientation is the triggering side of a conflict. The
 * trigger is labelled with the translated orientation label, with its column's label in front
 * unless it is "MainStock". Its value is the orientation display of the UPS under "TMP_RES2". The
 * conflicting column shows its translated display label and the option text for its current value,
 * and the base-class resolve values are passed on unchanged.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.AutoResolverBuilder;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class StockUPSOrientationTriggerResolverBuilder extends
		AutoResolverBuilder
{
	static ResourceBundle m_resourceBundle;
	
	/**
	 * Loads the constraint labels once per class for the default locale; exceptions are ignored
	 * and leave the field null.
	 */
	static
	{
		try
		{
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle
					.getBundle(
							"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
							locale);
		}
		catch (Exception e)
		{

		}
	}

	  protected void prepareResolver(IConflictResolver resolver)
	    {
	        Constraints constr = null;
	        try
	        {
	        	constr = Constraints.getInstance();
	        }
	        catch (Exception ex)
	        {
	        	ex.printStackTrace();
	        }

	        String message = Constraints.getMessage(triggerNum);
	        String followingSelection = "";
	        // The orientation options label is read from optionalValuesCollection and translated,
	        // so the trigger label follows the same wording as the orientation conflict builder.
	        OptionalValues orientationsValues = (OptionalValues) optionalValuesCollection.get(ConstraintsResolversUtils.ORIENTATION_TYPE_KEY);
			if (key.equals("MainStock"))
				followingSelection = constr.translate(orientationsValues.getDisplay());
			else
				followingSelection = m_resourceBundle.getString(key) + " " + constr.translate(orientationsValues.getDisplay());
	        String followingValue = getTriggerValueDisplay(constr);

	        String conflictsWith = resolveValues.getDisplay();
	        conflictsWith = constr.translate(conflictsWith);

	        // Looks up the conflicting value in its column's option set and translates the text; a
	        // null result falls back to the value's own text.
	        Object invalidValue = currentValues.get(invalidKey);
	        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
	        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
	        String invalidDisplay = (String) invalidOptionalSet.get(invalidValue);
	        invalidDisplay = constr.simpleTranslate(invalidDisplay);
	        if (invalidDisplay == null)
	        	invalidDisplay = invalidValue.toString();

	        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message,
	        resolveValuesHash, resolveValuesHash.size() > 0);
	    }
	    
	    /**
	     * Returns the orientation display of the UPS stored under "TMP_RES2", taken from the same
	     * utility the conflict builder uses.
	     */
	    protected String getTriggerValueDisplay(Constraints constr)
	    {
	    	String valueDisplay = null;
	    	
	    	Object ups_current_object = currentValues.get("TMP_RES2");
			UPS ups_current = (UPS) ups_current_object;
			
			valueDisplay = ConstraintsResolversUtils.getCurrentOrientaiontDisplay(optionalValuesCollection, ups_current);
	    	
	        return valueDisplay;
	    }	
}
