package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.AutoResolverBuilder;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * Used to build "Weight" Trigger Resolver. 
 * 
 */
public class StockUPSWeightTriggerReslBuilder extends AutoResolverBuilder {

	private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";

	/**
	 * A failed lookup leaves this null, so getString below throws.
	 */
	static ResourceBundle m_resourceBundle;

	static {
		try {
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle(
					"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale
			);
		} catch (Exception e) {
		}
	}

	protected void prepareResolver(IConflictResolver resolver) {

		String message;
		String followingSelection;
		String followingValue;
		String conflictsWith;
		String conflictsValue;

		Constraints constr = null;
		try {
			// After the stack trace is printed, a null constr makes the getMessage call throw.
			constr = Constraints.getInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// fetch additional needed data
		message = constr.getMessage(triggerNum);

		followingSelection = "";

		// the "source" of the problem is that the value cannot be set to all the values
		// allowed in original UPS Weight
		// so we put this to the followingSelection text

		if(key.equals("MainStock")) {
			// The main stock uses the bare weight label; other keys are prefixed with their own
			// bundle text, which must exist or getString throws MissingResourceException.
			followingSelection = m_resourceBundle.getString("PaperWeight");
		} else {
			followingSelection = m_resourceBundle.getString(key) + " "
					+ m_resourceBundle.getString("PaperWeight");
		}

		// in our case we set this to value of currently used UPS
		followingValue = getTriggerValueDisplay(constr);

		// message that explains the conflict
		conflictsWith = resolveValues.getDisplay();
		conflictsWith = constr.translate(conflictsWith);

		// the value in the conflict
		Object invalidValue = currentValues.get(invalidKey);

		OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
		String invalidDisplay = (String) invalidOptionalSet.get(invalidValue);

		// A null invalidValue throws here when it has no display entry.
		if(invalidDisplay == null)
			invalidDisplay = invalidValue.toString();

		invalidDisplay = constr.simpleTranslate(invalidDisplay);

		// Covers simpleTranslate returning null.
		if(invalidDisplay == null)
			invalidDisplay = invalidValue.toString();

		// the value in the conflict
		conflictsValue = invalidDisplay;

		// initialize the resolver
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, followingValue, message,
				resolveValuesHash, resolveValuesHash.size() > 0);

	}

	/**
	 * Shows only the weight of the current UPS, not the full UPS key.
	 */
	protected String getTriggerValueDisplay(Constraints constr) {
		// the select (invalid) value in trigger
		// it a bit complicated to extract it from the value
		// because if we use the key of the optional values there will
		// be a problem that the key represents whole UPS and we only want special
		// attributes of it.
		String valueDisplay = null;
		UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);
		valueDisplay = ConstraintsResolversUtils.getCurrentWeightDisplay(
				optionalValuesCollection,
				ups_current
				);

		return valueDisplay;
	}
}
