/*
 * Resolves paper-weight rules automatically. prepareConflictResolver picks the single key whose
 * value breaks the rule, taken from invalidKeyParam or from the expression's invalid keys. Among
 * several such keys, mutable ones are preferred. For a mutable key, each of its optional values is
 * tried in currentValues, and those that make the expression true are dropped from the options.
 * For a not-mutable key, the option table is empty. prepareResolver then sends the translated
 * invalid key and value, plus the trigger key labeled with the paper-weight text and the weight
 * range of the UPS under "TMP_RES3", to the resolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class RuleLayerWeightTriggerReslBuilder extends AutoResolverBuilder {
    /**
     * Returned when the UPS lacks either weight bound.
     */
    private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";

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

    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;

        try {
            constr = Constraints.getInstance();
        } catch (Exception e) {
            // If getInstance throws, the stack trace is printed and constr stays null.
            e.printStackTrace();
        }
        String message = constr.getMessage(triggerNum);
        // Gives text such as "<translated key> (<translated PaperWeight>)".
        String followingSelection = "" + m_resourceBundle.getString(key) + " (" + m_resourceBundle.getString( "PaperWeight") +")";
        String followingValue = getTriggerValueDisplay(constr);
        String conflictsWith = resolveValues.getDisplay();

        conflictsWith = constr.translate(conflictsWith);

        Object invalidValue = currentValues.get(invalidKey);
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();

        String invalidDisplay = (String)(invalidOptionalSet.get(invalidValue));
        // The table label is translated. When the result is null, the raw value's toString is
        // shown instead.
        invalidDisplay = constr.simpleTranslate(invalidDisplay);
        if (invalidDisplay==null)
            invalidDisplay = invalidValue.toString();

        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message, resolveValuesHash, resolveValuesHash.size()>0);
    }

    /**
     * Reads the range text of the "TMP_RES3" UPS, such as "80-120". It is translated only when it
     * equals one of the "WeightH" values; otherwise the raw range text is returned.
     */
    protected String getTriggerValueDisplay(Constraints constr) {
    	String valueDisplay = null;
        String tmpResultPrefix = "TMP_RES";
        Object value3 = currentValues.get( tmpResultPrefix + "3");
        UPS ups = (UPS)value3;
        valueDisplay = extractWeightFromUPS( ups);
        OptionalValues weightOptional = (OptionalValues) optionalValuesCollection.get( "WeightH");
        Hashtable weightsHash = weightOptional.getOptionalValuesSet();
		Enumeration en_w = weightsHash.keys();
		while ( en_w.hasMoreElements() ) {
			Object w_key = en_w.nextElement();
			String weight = weightsHash.get( w_key).toString();
			if ( weight.equals( valueDisplay)) {
				valueDisplay = m_resourceBundle.getString( valueDisplay);
				break;
			}
		}

        return valueDisplay;
    }

    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        expr = DataExpression.goToPossibleReference(expr);
        // An explicit invalidKeyParam takes precedence over searching the expression.
        if (invalidKeyParam != null) {
            invalidKey = invalidKeyParam.getStringValue();
        }
        else {
            Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
            if (vecKeys.size() == 0) {
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", triggerNum);
            }
            // With several candidates, DeleteNotMutable narrows the list. If none are left after
            // narrowing, the original list is kept and its first key is used.
            if (vecKeys.size() > 1) {
                Vector v = DataExpression.DeleteNotMutable(vecKeys);
                if (v.size() > 1) {
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);
                }
                if (v.size() != 0) {
                    vecKeys = v;
                }
            }
            invalidKey = (String) vecKeys.elementAt(0);
        }
        OptionalValues oldValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
        if (oldValues == null) {
            throw new ConstrException("Key " + invalidKey + " is not found in colection of optional values", triggerNum);
        }
        // Each optional value is written under invalidKey in turn. Values for which the expression
        // holds are removed from resolveValuesHash. The saved value is put back after the loop.
        if (oldValues.isMutable()) {
            Object saveValue = currentValues.get(invalidKey);
            resolveValues.copyFrom(oldValues);
            resolveValuesHash = resolveValues.getOptionalValuesSet();
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            Enumeration en = oldValuesSet.keys();
            while( en.hasMoreElements() ) {
                Object obj = en.nextElement();
                currentValues.put(invalidKey, obj);
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if (newExpr.resolveExpression()) {
                    resolveValuesHash.remove(obj);
                }
            }
            currentValues.put(invalidKey, saveValue);
        }
        else {
            resolveValues.copyFrom(oldValues);
            // A key that is not mutable gets no resolve options.
            resolveValuesHash = new Hashtable();
        }
        prepareResolver( resolver);
        return invalidKey;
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

}
