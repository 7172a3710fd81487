/*
 * Builds a conflict resolver for constraints triggered by a rule layer's media type.
 * prepareConflictResolver uses the same invalid-key selection and candidate filtering as
 * RuleLUPSTrayTrigReslBuilder. prepareResolver then combines several texts and hands them to the
 * resolver: a bundle label for key plus the "MediaType" label, the media name of the UPS at
 * TMP_RES3, the translated display of resolveValues, and the current invalid value's label.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class RuleLayerMTTriggerReslBuilder extends AutoResolverBuilder
{

    /**
     * Shared by all instances; it stays null if loading throws, because the exception is
     * swallowed.
     */
    static ResourceBundle m_resourceBundle = null;

    static {
        try
        {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        }
        catch (Exception exc)
        {
        }
    }

    protected void prepareResolver (IConflictResolver resolver)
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
        Constraints constraints = constr;
        String message = Constraints.getMessage (triggerNum);

        // key itself is the bundle key. For example, bundle entries "Layer" for key and "Media
        // Type" for "MediaType" give "Layer (Media Type)"; a missing entry throws
        // MissingResourceException.
        String followingSelection = m_resourceBundle.getString(key) + " (" + m_resourceBundle.getString("MediaType") + ")";
        String followingValue = getTriggerValueDisplay(constr);
        String conflictsWith = resolveValues.getDisplay();
        // Uses Constraints.translate here, while the invalid-value label below uses
        // simpleTranslate.
        conflictsWith = Constraints.translate(conflictsWith);
        Object invalidValue = currentValues.get (invalidKey);
        OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get (invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        String invalidDisplay = (String)invalidOptionalSet.get (invalidValue);
        // Translation runs before the null check, so the toString fallback applies only when
        // simpleTranslate's result is null.
        invalidDisplay = Constraints.simpleTranslate (invalidDisplay);
        if (invalidDisplay == null)
            invalidDisplay = invalidValue.toString();

        // The last argument is true only when at least one candidate value is left.
        resolver.setInfo (
                conflictsWith,
                invalidDisplay,
                followingSelection,
                followingValue,
                message,
                resolveValuesHash,
                resolveValuesHash.size() > 0);
    }

    protected String getTriggerValueDisplay (Constraints constr)
    {
        String valueDisplay = null;

        String tmpResultPrefix = "TMP_RES";

        Object value3 = currentValues.get (tmpResultPrefix + "3");

        // Get MediaType UPS DATA
        UPS ups = (UPS) value3;
        // The media name is returned directly, without a lookup in any optional-values set.
        valueDisplay = ups.getMediaName();


        return valueDisplay;
    }

    /**
     * Returns the chosen invalid key after filtering candidates and calling prepareResolver, which
     * reads invalidKey and resolveValuesHash.
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
    {
        // resolve ms: combination expression
        expr = DataExpression.goToPossibleReference(expr);

        // get key
        if ( invalidKeyParam != null )
        {
            invalidKey = invalidKeyParam.getStringValue();
        }
        else
        {
            // Zero keys throws; with several, only the mutable ones are kept, more than one
            // survivor throws, and with no survivors the first original key is used.
            Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
            if ( vecKeys.size() == 0 )
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", triggerNum);

            if ( vecKeys.size() > 1 )
            {
                Vector v = DataExpression.DeleteNotMutable(vecKeys);
                if ( v.size() > 1 )
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);

                if ( v.size()!=0 )
                    vecKeys = v;
            }

            invalidKey= (String)vecKeys.elementAt(0);
        }

        OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get (invalidKey);

        if ( oldValues == null )
            throw new ConstrException("Key "+invalidKey+" is not found in colection of optional values",
                                      triggerNum);

        // if invalidKey points to the mutable collection - test constraint on each value
        // if invalidKey points to the imutable collection - just get all values
        if ( oldValues.isMutable() )
        {
            // save current value
            Object saveValue = currentValues.get(invalidKey);

            resolveValues.copyFrom(oldValues);
            // Candidates for which the expression resolves true are removed from this copy's set,
            // while iteration runs over the key set of oldValues.
            resolveValuesHash = resolveValues.getOptionalValuesSet();
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();

            Enumeration en = oldValuesSet.keys();

            while ( en.hasMoreElements() )
            {
                Object obj = en.nextElement();

                // now resolve expression
                currentValues.put(invalidKey, obj);
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if (newExpr.resolveExpression() == true)
                    resolveValuesHash.remove(obj);
            }
            // The original selection is restored so that prepareResolver reads the user's value
            // under invalidKey rather than the last candidate.
            currentValues.put(invalidKey, saveValue);
        }
        else
        {
            resolveValues.copyFrom(oldValues);
            // An immutable collection yields an empty hash, so the resolver is told there are no
            // values to offer.
            resolveValuesHash = new Hashtable();
        }




        prepareResolver(resolver);

        return invalidKey;
    }
}
