/*
 * Builds the dialog texts for an automatic resolver triggered by a UPS media type. It labels the
 * following selection, shows the current media type of the UPS under test as the following value,
 * and shows the translated current value of the invalid key. The texts are assembled from state
 * inherited from AutoResolverBuilder, such as key, invalidKey, currentValues and
 * resolveValuesHash.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.AutoResolverBuilder;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class StockUPSMNCoatTypeTriggerReslBuilder extends AutoResolverBuilder
{

	/**
	 * Labels come from the ConstraintsRes bundle for the default locale; if loading fails, the
	 * exception is swallowed and the bundle stays null.
	 */
	static ResourceBundle m_resourceBundle = null;

	static {
		try
		{

			Locale locale = Locale.getDefault();

			m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		}
		catch ( Exception e )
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
		catch ( Exception ex )
		{

			ex.printStackTrace();
		}


		String message = Constraints.getMessage(triggerNum);

		String followingSelection = "";

		// The "MainStock" key is labelled by the media type alone; any other key puts its own
		// translated display label in front.
		if ( key.equals("MainStock") )
		{

			followingSelection = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
		}
		else
		{

			OptionalValues followingOptional = (OptionalValues)optionalValuesCollection.get(key);

			followingSelection = m_resourceBundle.getString(followingOptional.getDisplay()) + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
		}

		String followingValue = getTriggerValueDisplay(constr);


		String conflictsWith = resolveValues.getDisplay();

		conflictsWith = Constraints.translate(conflictsWith);


		Object invalidValue = currentValues.get(invalidKey);

		OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);

		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();

		// The invalid value's label comes from its option set and is translated; when that yields
		// nothing, the value's toString is shown.
		String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);

		invalidDisplay = Constraints.simpleTranslate(invalidDisplay);

		if ( invalidDisplay == null )
		{

			invalidDisplay = invalidValue.toString();
		}

		// The last argument tells the resolver whether any candidate values exist.
		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message, resolveValuesHash, resolveValuesHash.size() > 0);
	}

	protected String getTriggerValueDisplay(Constraints constr)
	{

		String valueDisplay = null;

		// building media type display
		UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);
		valueDisplay = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(optionalValuesCollection, ups_current);

		return valueDisplay;
	}
}
