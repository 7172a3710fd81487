package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConflResBuilderAbst;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 *
 * Used to build "Weight" Conflict Resolver.
 *
 */
public class StockUPSWeightResolverBuilder extends ConflResBuilderAbst {
	/**
	 * Shared "PaperStocks" key; the weight, tray and paper size builders all replace the same
	 * global entry.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";

	// used for comparing with resolve values
	// to know whether we should disable this item
	private String current_weight = null;

	/**
	 * Null on a failed lookup because the exception is swallowed; the label lookups in
	 * prepareResolver then throw.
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

	public StockUPSWeightResolverBuilder() {

	}

	/**
	 * see also: AutoResolverBuilder for investigating Description of Input variables
	 */

	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
		// resolve the expression that was returned from data expression resolve
		expr = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");

		// Splits on ':' characters and keeps the first token, e.g. "Tray1::Weight" gives "Tray1".
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();

		// get optional values on which the trigger conflicts with
		OptionalValues weightOptional = (OptionalValues) optionalValuesCollection.get("WeightH");
		// Taken before the put below, so the previous global entry is the base for the new one.
		OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(
				UPS_OPTIONAL_VALUES_KEY);

		// Throws before any global state is changed.
		if (weightOptional == null)
			throw new ConstrException("WeightH Key is not found in colection of optional values",
					triggerNum);

		UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);

		// Kept for prepareResolver as the displayed conflicting value.
		current_weight = ConstraintsResolversUtils.getCurrentWeightDisplay(
				optionalValuesCollection,
				ups_current
				);
		Hashtable ups_weights = ConstraintsResolversUtils.createWeightsResolveList(
				optionalValuesCollection, ups_current
				);

		// Replaces the global "PaperStocks" entry with the candidates produced from the weights
		// list.
		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_weights);
		// update the collection with new values
		Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);

		// get new object from collection to prevent object "contamination"
		upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);

		// copy the resolved values in order to
		// avoid problems related to object contamination.
		resolveValues.copyFrom(upsOptional);

		// We know that there can be no changes done on some of the UPS disabled
		// values time to check the others
		resolveValuesHash = new Hashtable();
		Hashtable allSet = upsOptional.getOptionalValuesSet();
		// Candidates failing the expression with the value in "TMP" become the resolve options;
		// the last candidate is left in currentValues.
		Enumeration en = allSet.keys();
		while(en.hasMoreElements()) {

			Object ups = en.nextElement();

			// push possible value into current values
			currentValues.put("TMP", ups);
			// we create new dataexpression because we dont want to touch the
			// current one
			// The expr member will be reused by this constructor.
			// (for avoiding not needed copying of expressions)
			DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

			if(!newExpr.resolveExpression()) {
				resolveValuesHash.put(ups, ups.toString());
			}

		}
		// Called only after resolveValuesHash is complete, since its size decides the final
		// setInfo flag.
		prepareResolver(resolver);
		return invalidKey;
	}

	/**
	 * called from prepareConflictResolver
	 */
	protected void prepareResolver(IConflictResolver resolver) {

		String message;
		String followingSelection;
		String valueDisplay;
		String conflictsWith;
		String conflictsValue;

		Constraints constr = null;
		try {
			// A swallowed failure leaves constr null, so the getMessage call below throws.
			constr = Constraints.getInstance();
		} catch (Exception ex) {
		}

		// fetch additional needed data
		message = constr.getMessage(triggerNum);

		OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
		String display = followingValues.getDisplay();

		// message that explains the trigger
		followingSelection = constr.translate(display);

		// the select value in trigger
		Object value = currentValues.get(key);

		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();

		// the display value in trigger
		valueDisplay = (String) followingValuesSet.get(value);

		// The raw toString fallback is used untranslated; only real display text goes through
		// simpleTranslate.
		if(valueDisplay == null)
			valueDisplay = value.toString();
		else
			valueDisplay = constr.simpleTranslate(valueDisplay);

		// message that explains the conflict
		conflictsWith = "";
		// Other stocks get the translated key name prefixed to the weight label.
		if(invalidKey.equals("MainStock")) {
			conflictsWith = m_resourceBundle.getString("PaperWeight");
		} else {
			conflictsWith = m_resourceBundle.getString(invalidKey) + " "
					+ m_resourceBundle.getString("PaperWeight");
		}

		// the value in the conflict
		conflictsValue = current_weight;

		// initialize the resolver
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
				resolveValuesHash, resolveValuesHash.size() > 0);
	}

}
