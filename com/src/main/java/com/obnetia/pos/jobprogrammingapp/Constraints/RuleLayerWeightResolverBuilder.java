/*
 * Builds the texts and options for a conflict about paper weight. It reads the weight range of the
 * UPS stored under "TMP_RES3". When that UPS has no paper profile ID, it makes one UPS per weight
 * choice listed under "WeightH", each labeled with its translated weight text, and stores them
 * with the "PaperStocks" values as the new "PaperStocks" entry of Constraints.m_optionalValuesSet.
 * Each "PaperStocks" value from optionalValuesCollection is then placed under "TMP" and tested
 * against the rule expression. Values for which the expression is false become the resolve options
 * that prepareResolver hands to the resolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class RuleLayerWeightResolverBuilder extends ConflResBuilderAbst {

    /**
     * This key is read from and replaced in Constraints.m_optionalValuesSet, and is also read from
     * optionalValuesCollection.
     */
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
    /**
     * Marks a UPS with no weight range. extractWeightFromUPS returns it when either bound is null,
     * and exportWeightToUPS turns it back into two null bounds.
     */
    private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";

    /**
     * Set in prepareConflictResolver before prepareResolver runs, because prepareResolver uses it
     * as a resource key for the conflicting value.
     */
    private String current_weight = null;

    /**
     * Loaded once for the default locale. If loading throws, the exception is swallowed and the
     * field stays null.
     */
    static ResourceBundle m_resourceBundle;

    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",locale);
        } catch (Exception ex) {
        }
    }

    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        // The COL attribute is cut at the first ':' and only the text before it is kept, so
        // "PaperType::X" gives "PaperType". StringTokenizer treats each ':' as a delimiter.
        expr = DataExpression.goToPossibleReference(expr);
        invalidKey = expr.getAttribute("COL");
        StringTokenizer st = new StringTokenizer( invalidKey, "::");
        invalidKey = st.nextToken();

        OptionalValues weightOptional = (OptionalValues) optionalValuesCollection.get( "WeightH");
        OptionalValues iniOptVals = (OptionalValues)Constraints.m_optionalValuesSet.get( UPS_OPTIONAL_VALUES_KEY);

        if (weightOptional == null) {
            throw new ConstrException("WeightH Key is not found in colection of optional values", triggerNum);
        }

        // For a UPS with bounds 80.0 and 120.0, current_weight becomes "80-120".
        UPS ups_current = (UPS) currentValues.get( "TMP_RES3");

        current_weight = extractWeightFromUPS(ups_current);

        Hashtable ups_weights = new Hashtable();

        // Weight variants are built only when the UPS has no paper profile ID; otherwise
        // ups_weights stays empty.
        Integer id = ups_current.getPaperProfileID();
        if (id == null) {
			Hashtable weightsHash = weightOptional.getOptionalValuesSet();
			Enumeration en_w = weightsHash.keys();
			while ( en_w.hasMoreElements() ) {
				// Keys are cast to Integer. Each value's text, such as "80-120", is both the
				// weight written into the variant and the resource key for its label.
				Integer w_key = (Integer)en_w.nextElement();
				String weight = weightsHash.get( w_key).toString();
				// Each variant starts from ups_current via the UPS constructor, and then its
				// weight range is overwritten.
				UPS temp = new UPS( ups_current);
				exportWeightToUPS( temp, weight);
				String display = m_resourceBundle.getString( weight);
				temp.setPresentation( display);
				ups_weights.put( temp, display);
			}
		}

        OptionalValues upsOptional = new OptionalValues( iniOptVals, ups_weights);
        Constraints.m_optionalValuesSet.put( UPS_OPTIONAL_VALUES_KEY, upsOptional);

        // The options tested below come from optionalValuesCollection, not from the object just
        // stored in Constraints.m_optionalValuesSet.
        upsOptional = (OptionalValues)optionalValuesCollection.get( UPS_OPTIONAL_VALUES_KEY);

        resolveValues.copyFrom(upsOptional);
        resolveValuesHash = new Hashtable();
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        Enumeration en = allSet.keys();
        while( en.hasMoreElements() ) {
            Object ups = en.nextElement();
            // The expression reads the candidate from "TMP". A candidate is kept as an option only
            // when the expression is false with it in place.
            currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
            if ( !newExpr.resolveExpression() ) {
            	resolveValuesHash.put ( ups, ups.toString() );
            }
        }

        // prepareResolver relies on invalidKey, current_weight and resolveValuesHash, all set
        // above.
        prepareResolver ( resolver );
        return invalidKey;
    }

    /**
     * Returns the text of the value under "TMP_RES"; resolveValues is not read.
     */
    protected static String getRuleLayerString1( Hashtable currentValues, OptionalValues resolveValues) {
		String tmpResultPrefix = "TMP_RES";
		Object collection = currentValues.get( tmpResultPrefix);
		return collection.toString();
	}

    /**
     * Joins the "TMP_RES1" text, the resolveValues display and the "TMP_RES2" text with spaces.
     * For example, "A4", "Stock" and "Glossy" give "A4 Stock Glossy".
     */
    protected static String getRuleLayerString2( Hashtable currentValues, OptionalValues resolveValues) {
        String tmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get( tmpResultPrefix);
        Object value1 = currentValues.get( tmpResultPrefix + "1");
        Object value2 = currentValues.get( tmpResultPrefix + "2");
        Object value3 = currentValues.get( tmpResultPrefix + "3");

        String result = value1.toString() + " ";

        String paperSet = resolveValues.getDisplay();

        result += paperSet + " " + value2.toString();

        return result;
    }

    /**
     * The following side is the trigger key's translated display and its current value. The
     * conflicting side is the translated invalid key labeled with the "PaperWeight" text, and the
     * translated current weight range.
     */
    protected void prepareResolver( IConflictResolver resolver) {

		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
        } catch ( Exception ex) {
		}

		String message = Constraints.getMessage( triggerNum);
		OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get( key);
		String display = followingValues.getDisplay();
		String followingSelection = Constraints.translate( display);
        Object value = currentValues.get(key);
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        String valueDisplay = (String)(followingValuesSet.get(value));
        // A value missing from the option table is shown by its raw toString instead of a
        // translated label.
        if (valueDisplay==null) {
            valueDisplay = value.toString();
        } else {
            valueDisplay = Constraints.simpleTranslate(valueDisplay);
        }

        String conflictsWith = m_resourceBundle.getString( invalidKey) + " (" + m_resourceBundle.getString( "PaperWeight") + ")" ;
        String conflictsValue = m_resourceBundle.getString( current_weight);
        // The last argument is true only when at least one resolve option was found.
        resolver.setInfo( conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash, resolveValuesHash.size() > 0 );
	}

    /**
     * Bounds are cut by intValue, so 80.7 to 120.2 gives "80-120".
     */
    protected String extractWeightFromUPS( UPS ups) {
        Float weightFrom = ups.getWeightFrom();
        Float weightTo = ups.getWeightTo();
        if ( weightFrom == null || weightTo == null) {
            return WEIGHT_USE_PRINTER_SETTINGS;
        }
        int w_from = weightFrom.intValue();
        int w_to = weightTo.intValue();

        return w_from + "-" + w_to;
    }

    /**
     * Parses a "from-to" string into the two UPS bounds. For example, "80-120" sets 80.0 and
     * 120.0.
     */
    protected void exportWeightToUPS( UPS ups, String weight) {
        // A null value or "0-0" clears both bounds.
        if ( weight == null || weight.equals( WEIGHT_USE_PRINTER_SETTINGS)) {
           ups.setWeightFrom( null);
           ups.setWeightTo( null);
           return;
        }
        StringTokenizer tok = new StringTokenizer( weight, "-");
        // Anything other than exactly two parts, such as "80" or "1-2-3", clears both bounds.
        if ( tok.countTokens() != 2) {
            ups.setWeightFrom( null);
            ups.setWeightTo( null);
            return;
        }
		String w_from_str = tok.nextToken();
		String w_to_str = tok.nextToken();
        try {
			ups.setWeightFrom( new Float( Float.parseFloat( w_from_str)));
			ups.setWeightTo( new Float( Float.parseFloat( w_to_str)));
        } catch ( Exception ex) {
			ups.setWeightFrom( null);
            ups.setWeightTo( null);
            return;
        }
    }
}
