/*
 * Builds a conflict resolver for a constraint whose trigger is the tray held in the rule layer's
 * UPS data. prepareConflictResolver picks one invalid key, either from invalidKeyParam or from the
 * expression. For a mutable collection it tries each optional value in currentValues and keeps
 * only those under which the expression does not resolve true; for an immutable one it keeps none.
 * It then calls prepareResolver, which gathers localized labels, the trigger tray's display name
 * and the current invalid value's label and hands them to the resolver. currentValues is shared
 * state: the invalid key is overwritten during the scan and restored afterwards.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class RuleLUPSTrayTrigReslBuilder extends AutoResolverBuilder
{

    /**
     * Shared by all instances and loaded once for the default locale; it stays null if loading
     * throws, because the exception is swallowed.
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

    /**
     * Must run after prepareConflictResolver has set invalidKey, resolveValues and
     * resolveValuesHash, since every value passed to the resolver is read from them.
     */
    protected void prepareResolver (IConflictResolver resolver)
    {
        // constr stays null if getInstance throws; it is passed only to getTriggerValueDisplay,
        // which in this class does not read it.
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

        // The rule-layer text is used as a bundle key, so getString throws
        // MissingResourceException when the bundle has no entry for it.
        String followingSelection = RuleLayerResolverBuilder.getRuleLayerString1(currentValues, resolveValues);
        followingSelection = m_resourceBundle.getString(followingSelection);
        // The localized "Tray" label is appended after a space, giving "<rule layer label> <Tray
        // label>".
        followingSelection += " " + m_resourceBundle.getString("Tray");

        String followingValue = getTriggerValueDisplay(constr);
        String conflictsWith = resolveValues.getDisplay();
        
        Object invalidValue = currentValues.get (invalidKey);
        // No null check is needed here, because prepareConflictResolver has already thrown if this
        // key has no optional values.
        OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get (invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        String invalidDisplay = (String)invalidOptionalSet.get (invalidValue);
        // Falls back to the raw value's toString when the optional set has no label for it.
        if (invalidDisplay == null)
            invalidDisplay = invalidValue.toString();

        // The last argument is true only when at least one candidate value is left in
        // resolveValuesHash.
        resolver.setInfo (
                conflictsWith,
                invalidDisplay,
                followingSelection,
                followingValue,
                message,
                resolveValuesHash,
                resolveValuesHash.size() > 0);
    }

    /**
     * Reads the UPS at TMP_RES3 and turns its tray code into a display name by matching it against
     * the getJTValue of each TrayInfo key in the "Trays" optional set; with no match the raw tray
     * code is returned.
     */
    protected String getTriggerValueDisplay (Constraints constr)
    {
        String valueDisplay = null;

        String tmpResultPrefix = "TMP_RES";

        Object value0 = currentValues.get (tmpResultPrefix);
        Object value1 = currentValues.get (tmpResultPrefix + "1");
        Object value2 = currentValues.get (tmpResultPrefix + "2");
        Object value3 = currentValues.get (tmpResultPrefix + "3");


        // Get Tray UPS DATA
        UPS ups = (UPS) value3;
        // TMP_RES3 must hold a UPS; the cast and the getTray call are not guarded.
        valueDisplay = ups.getTray();

        // Map the tray value to its display name
        OptionalValues traysOptional = (OptionalValues)optionalValuesCollection.get ("Trays");
        Hashtable traysHash = traysOptional.getOptionalValuesSet();
        Enumeration en_tr = traysHash.keys();
        // Hashtable key order is unspecified, so if two TrayInfo entries share a JT value,
        // whichever comes first wins; for example, a UPS tray "T2" and a key whose getJTValue is
        // "T2" and whose toString is "Tray 2" yields "Tray 2".
        while (en_tr.hasMoreElements())
        {
            TrayInfo tr_info = (TrayInfo)en_tr.nextElement();
            String tr_val = tr_info.getJTValue();
            if (tr_val.equals(valueDisplay))
            {
                valueDisplay = tr_info.toString();
                break;
            }
        }

        return valueDisplay;
    }

    /**
     * Returns the invalid key it chose, after filling resolveValues and resolveValuesHash and
     * calling prepareResolver.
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
            // Zero keys is an error; with several, only the mutable ones are kept, more than one
            // survivor is an error, and if none survive the original list is kept. For example,
            // keys [A, B] with only B surviving gives B, while neither surviving gives A.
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

            // Entries are removed from resolveValuesHash while iteration runs over the key set of
            // oldValues, so the removals do not touch the enumeration in progress.
            resolveValues.copyFrom(oldValues);
            resolveValuesHash = resolveValues.getOptionalValuesSet();
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();

            Enumeration en = oldValuesSet.keys();

            while ( en.hasMoreElements() )
            {
                Object obj = en.nextElement();

                // now resolve expression
                currentValues.put(invalidKey, obj);
                // A fresh DataExpression is built for each candidate so it sees that candidate in
                // currentValues.
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if (newExpr.resolveExpression() == true)
                    resolveValuesHash.remove(obj);
            }
            // Restoring the saved value lets later readers such as prepareResolver see the
            // original selection; an exception from resolveExpression skips this step and leaves
            // the last candidate in place.
            currentValues.put(invalidKey, saveValue);
        }
        else
        {
            resolveValues.copyFrom(oldValues);
            // An immutable collection offers no candidates, so the flag passed to setInfo is
            // false.
            resolveValuesHash = new Hashtable();
        }


        // Runs last, because prepareResolver reads the invalid key and the filtered values set
        // above.
        prepareResolver(resolver);

        return invalidKey;
    }
}
