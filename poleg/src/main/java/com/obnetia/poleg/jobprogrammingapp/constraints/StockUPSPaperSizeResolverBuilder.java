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
 * Used to build Paper Size Resolver. // see also:
 * AutoResolverBuilder for investigating Description of Input variables
 *
 *
 */
public class StockUPSPaperSizeResolverBuilder extends ConflResBuilderAbst {
	/**
	 * Key under which both the global optional values table and optionalValuesCollection hold the
	 * UPS stock choices that this builder narrows.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";

	// used for comparing with resolve values
	// to know whether we should disable this item
	private String current_p_size = null;

	/**
	 * Stays null if the bundle lookup fails, because the exception is swallowed; prepareResolver
	 * would then throw a NullPointerException when building conflictsWith.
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

	public StockUPSPaperSizeResolverBuilder() {

	}

	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
		// resolve the expression that was returned from data expression resolve
		expr = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");

		// The delimiter string is a set of characters, so a single ':' also splits; only the part
		// before the first colon is kept, e.g. "Tray1::Size" gives "Tray1". An empty COL attribute
		// makes nextToken throw NoSuchElementException.
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();

		// get optional values on which the trigger conflicts with
		OptionalValues paperSizesOptional = (OptionalValues) optionalValuesCollection.get("PaperSizes");
		// Read before the put below, so the new OptionalValues is built from the previous global
		// entry, not from the one this call installs.
		OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(
				UPS_OPTIONAL_VALUES_KEY);

		// Checked after the global lookup but before the global table is changed, so a missing key
		// leaves the shared state untouched.
		if (paperSizesOptional == null)
			throw new ConstrException("PaperSizes Key is not found in colection of optional values",
					triggerNum);

		UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);

		// Kept in a field because prepareResolver reads it later as the displayed value of the
		// conflict.
		current_p_size = ConstraintsResolversUtils.getCurrentPaperSizeDisplay(optionalValuesCollection,
				ups_current);

		Hashtable ups_resolving_list = ConstraintsResolversUtils.createPaperSizesResolveList(
				optionalValuesCollection, ups_current);

		// The new entry replaces the global "PaperStocks" entry for every later reader, not just
		// this resolver.
		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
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
		// Every candidate UPS is tried by putting it under "TMP" and re-evaluating the expression;
		// candidates whose evaluation returns false are collected as resolve options. The last
		// candidate stays in currentValues under "TMP" after the loop.
		Enumeration en = allSet.keys();
		while (en.hasMoreElements()) {

			Object ups = en.nextElement();

			// push possible value into current values
			currentValues.put("TMP", ups);
			// we create new dataexpression because we dont want to touch the
			// current one
			// The expr member will be reused by this constructor.
			// (for avoiding not needed copying of expressions)
			DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

			if (!newExpr.resolveExpression()) {
				resolveValuesHash.put(ups, ups.toString());
			}

		}
		// Must run after the loop, since it passes resolveValuesHash and its size to the resolver.
		prepareResolver(resolver);
		return invalidKey;
	}

	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			// If getInstance throws, constr stays null and the getMessage call below fails with a
			// NullPointerException.
			constr = Constraints.getInstance();
		} catch (Exception ex) {
		}

		// fetch additional needed data
		String message = constr.getMessage(triggerNum);

		OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
		String display = followingValues.getDisplay();

		// message that explains the trigger
		String followingSelection = constr.translate(display);

		// the select value in trigger
		Object value = currentValues.get(key);

		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();

		// the display value in trigger
		String valueDisplay = (String) followingValuesSet.get(value);

		// Falls back to the raw value's toString when the value has no display text; a null value
		// would throw here.
		if (valueDisplay == null)
			valueDisplay = value.toString();

		valueDisplay = constr.simpleTranslate(valueDisplay);

		// message that explains the conflict
		String conflictsWith = "";
		// For the main stock the label is just the paper-size text; for other keys the translated
		// key name is put in front of it.
		if (invalidKey.equals("MainStock")) {
			conflictsWith = m_resourceBundle.getString("PaperSize");
		} else {
			conflictsWith = m_resourceBundle.getString(invalidKey) + " "
					+ m_resourceBundle.getString("PaperSize");
		}

		// the value in the conflict
		String conflictsValue = current_p_size;

		// initialize the resolver
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
				resolveValuesHash, resolveValuesHash.size() > 0);
	}
}
