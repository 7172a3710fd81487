package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Prepares the resolver for a failed condition from the Rule Layer, where the
 * media type has to be changed. Paper stock candidates are built from the
 * current UPS combined with each known media type.
 */
public class RuleLayerMediaTypeResolverBuilder extends ConflResBuilderAbst {
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	private String current_m_type = null;
	static ResourceBundle m_resourceBundle = null;
	static {
		try {
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle(
					"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		} catch (Exception ex) {
		}
	}

	/**
	 * Collects the paper stocks for which the expression does not resolve.
	 * 
	 * @param resolver
	 *            - a conflict resolver
	 * @return a key for which the conflict is
	 * @exception ConstrException
	 *                if the media type optional values are missing or an error
	 *                occurs during search
	 */
	@Override
	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
		// go ahead in expression with refrences to conditions
		// to refer to condition which contain erroneous predicate
		expr = DataExpression.goToPossibleReference(expr);
		// get predicate keyword
		invalidKey = expr.getAttribute("COL");
		// StringTokenizer treats "::" as a set of delimiter characters, so the key is the text
		// before the first colon; a "COL" value that is empty or all colons makes nextToken throw
		// NoSuchElementException.
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();
		// get optional value set for invalid key
		OptionalValues mediaTypesOptional = (OptionalValues) optionalValuesCollection.get("MediaType");
		OptionalValues iniOptVals = (OptionalValues) Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);
		if (mediaTypesOptional == null) {
			throw new ConstrException("MediaType Key is not found in colection of optional values", triggerNum);
		}
		// The current UPS must be stored under "TMP_RES3"; if it is absent, the next line throws a
		// NullPointerException.
		UPS ups_current = (UPS) currentValues.get("TMP_RES3");
		Hashtable ups_m_types = new Hashtable();
		current_m_type = ups_current.getMediaName();
		Integer id = ups_current.getPaperProfileID();
		// without a paper profile, offer the current UPS with every media type
		if (id == null) {
			Hashtable mediaTypesHash = mediaTypesOptional.getOptionalValuesSet();
			for (Enumeration en_m_t = mediaTypesHash.keys(); en_m_t.hasMoreElements();) {
				Object media_type = en_m_t.nextElement();
				// Each candidate is a new UPS built from the current one, so the current UPS keeps
				// its own media name.
				UPS temp = new UPS(ups_current);
				temp.setMediaName(media_type.toString());
				temp.setPresentation(media_type.toString());
				// Candidates are keyed by UPS object and map to the media type name used for
				// display.
				ups_m_types.put(temp, media_type.toString());
			}
		}
		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_m_types);
		// The shared PaperStocks entry in Constraints is replaced before it is read back, so later
		// lookups see the media type candidates.
		Constraints.m_optionalValuesSet.put(RuleLayerMediaTypeResolverBuilder.UPS_OPTIONAL_VALUES_KEY, upsOptional);
		// The resolver reads from this builder's collection, not from the object just built; the
		// code assumes both refer to the same set.
		upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		resolveValues.copyFrom(upsOptional);
		resolveValuesHash = new Hashtable();
		Hashtable allSet = upsOptional.getOptionalValuesSet();
		for (Enumeration en = allSet.keys(); en.hasMoreElements();) {
			Object ups = en.nextElement();
			// "TMP" is overwritten for every candidate and never restored, so after the loop it
			// holds the last UPS enumerated.
			currentValues.put("TMP", ups);
			DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
			// Only candidates for which the expression does not resolve are kept as choices that
			// remove the conflict.
			if (!newExpr.resolveExpression()) {
				resolveValuesHash.put(ups, ups.toString());
			}
		}
		// prepare the resolver
		prepareResolver(resolver);
		return invalidKey;
	}

	/**
	 * Calculates a string representation of the first temporary result.
	 * 
	 * @param currentValues
	 *            current values
	 * @param resolveValues
	 *            optional values of the resolver
	 * @return String representation of the first temporary result
	 */
	protected static String getRuleLayerString1(Hashtable currentValues, OptionalValues resolveValues) {
		// get first result key
		String tmpResultPrefix = "TMP_RES";
		// The lookup uses the bare "TMP_RES" key, not a numbered one; without that entry toString
		// throws.
		Object collection = currentValues.get(tmpResultPrefix);
		return collection.toString();
	}

	/**
	 * Calculates a string from the first and second temporary results and the
	 * display of the optional values.
	 * 
	 * @param currentValues
	 *            current values
	 * @param resolveValues
	 *            optional values of the resolver
	 * @return combined display string
	 */
	protected static String getRuleLayerString2(Hashtable currentValues, OptionalValues resolveValues) {
		// get first result key
		String tmpResultPrefix = "TMP_RES";
		Object collection = currentValues.get(tmpResultPrefix);
		// Adding an int to the prefix gives "TMP_RES1", "TMP_RES2" and so on.
		Object value1 = currentValues.get(tmpResultPrefix + 1);
		Object value2 = currentValues.get(tmpResultPrefix + 2);
		Object value3 = currentValues.get(tmpResultPrefix + 3);
		// The first and second results must exist, or toString throws; the collection and the
		// third result are read but never used.
		String result = value1.toString() + " ";
		String paperSet = resolveValues.getDisplay();
		result += paperSet + " " + value2.toString();

		return result;
	}

	/**
	 * Prepare the resolver, with set initial values
	 * 
	 * @param resolver
	 *            - conflict resolver
	 */
	@Override
	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			// If getInstance fails, constr stays null and getMessage below throws a
			// NullPointerException.
			constr = Constraints.getInstance();
		} catch (Exception ex) {
		}
		// set message to resolver
		String message = constr.getMessage(triggerNum);
		// set FollowingSelection to resolver
		OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
		String display = followingValues.getDisplay();
		String followingSelection = constr.translate(display);
		Object value = currentValues.get(key);
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
		// The display text comes from the optional value set; a value missing from it is shown
		// through its own toString.
		String valueDisplay = (String) followingValuesSet.get(value);
		if (valueDisplay == null) {
			valueDisplay = value.toString();
		} else {
			valueDisplay = Constraints.simpleTranslate(valueDisplay);
		}
		// Both bundle keys must exist; getString throws MissingResourceException otherwise, and a
		// bundle that failed to load leaves m_resourceBundle null.
		String conflictsWith = m_resourceBundle.getString(this.invalidKey) + " ("
				+ m_resourceBundle.getString("MediaType") + ")";
		String conflictsValue = current_m_type;
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash,
				resolveValuesHash.size() > 0);
	}
}
