/*
 * Builds the resolver data when the UPS modulus is the triggering side of a conflict, the mirror
 * image of the modulus conflict builder. The trigger is labelled as a modulus type, and its value
 * is the modulus display of the UPS stored under "TMP_RES2". The conflicting column is shown with
 * its translated label and its option text. resolveValues and resolveValuesHash are base-class
 * fields that this class reports as they stand.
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

public class StockUPSModulusTriggerReslBuilder extends
		AutoResolverBuilder
{
	static ResourceBundle m_resourceBundle;
	
	/**
	 * Loads the constraint labels once per class for the default locale; any exception is ignored
	 * and leaves the field null.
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
			// A main-stock trigger gets the modulus label alone, while other columns put their own
			// bundle label in front of it.
			if (key.equals("MainStock"))
				followingSelection = m_resourceBundle.getString(ConstraintsResolversUtils.MODULUS_TYPE_KEY);
			else
				followingSelection = m_resourceBundle.getString(key) + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MODULUS_TYPE_KEY);
	        String followingValue = getTriggerValueDisplay(constr);

	        String conflictsWith = resolveValues.getDisplay();
	        conflictsWith = constr.translate(conflictsWith);

	        // The invalid value's text is taken from its column's option set and translated; when
	        // no text results, the value's own text is used.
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
	     * Asks the shared utility for the modulus display of the UPS under "TMP_RES2", the same
	     * call the conflict builder uses, so both sides show matching text.
	     */
	    protected String getTriggerValueDisplay(Constraints constr)
	    {
	    	String valueDisplay = null;
	    	
	    	Object ups_current_object = currentValues.get("TMP_RES2");
			UPS ups_current = (UPS) ups_current_object;
			
			valueDisplay = ConstraintsResolversUtils.getCurrentModulusDisplay(optionalValuesCollection, ups_current);
	    	
	        return valueDisplay;
	    }	
}
