/*
 * Builds conflict-resolver information for a rule whose trigger is a UPS media type.
 * prepareConflictResolver first finds the invalid key and, for a mutable key, tests every optional
 * value against the rule expression. It then calls prepareResolver, which assembles labels from
 * the resource bundle and the UPS stored in currentValues under TMP_RES2. Those labels are passed
 * to the resolver together with the values that remain.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class StockUPSMTypeTriggerReslBuilder extends AutoResolverBuilder {

    static ResourceBundle m_resourceBundle;

    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        } catch( Exception ign ) {
        }
    }

    /**
     * Collects the message, labels and display values for the trigger and the conflicting key,
     * then hands them to the resolver with a flag that is true only when alternatives remain.
     */
    protected void prepareResolver(IConflictResolver resolver) {

        Constraints constr = null;
        try {
            constr   = Constraints.getInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // gets message string
        String message = constr.getMessage(triggerNum);

        // gets display value of key
        String followingSelection = "";
            // MainStock gets the bare MediaType label; any other key gets its own label before it,
            // so key X shows "<label of X> <label of MediaType>".
            if( key.equals("MainStock"))
            {
                followingSelection = m_resourceBundle.getString("MediaType");
            }else
            {
                followingSelection = m_resourceBundle.getString(key)+" "+m_resourceBundle.getString("MediaType");
            }

        // gets display value of value of Key
        String followingValue = getTriggerValueDisplay(constr);

        // gets conflicted value of invalid key
        String conflictsWith = resolveValues.getDisplay();

        conflictsWith = constr.translate(conflictsWith);

        // The invalid key's current value is shown through its entry in that key's optional set,
        // translated; if that result is null, the value's toString is used instead.
        Object invalidValue = currentValues.get(invalidKey);

        OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);

        invalidDisplay = constr.simpleTranslate(invalidDisplay);
        if( invalidDisplay == null )
        {
            invalidDisplay =invalidValue.toString();
        }

        // sets information to resolver

        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, 
            message, resolveValuesHash, resolveValuesHash.size() > 0); 
    }

    // this method get a  string for display Paper Stock
    protected String getTriggerValueDisplay(Constraints constr)
    {
        String valueDisplay = null;

        String tmpResultPrefix = "TMP_RES";
        currentValues.get(tmpResultPrefix);
        currentValues.get(tmpResultPrefix+"1");
        // Only the TMP_RES2 entry is used; it must hold a UPS, and that UPS's media name becomes
        // the displayed trigger value.
        Object value2 = currentValues.get(tmpResultPrefix+"2");

        UPS ups = (UPS)value2;

        valueDisplay = ups.getMediaName();

        return valueDisplay;
    }


    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {

        // gets preprocessed expression of key (goes to references)
        expr = DataExpression.goToPossibleReference(expr);

        if(invalidKeyParam != null) {
            invalidKey = invalidKeyParam.getStringValue();
        } else {
            // gets vector invalid keys (absent in the collection)
            Vector vecKeys =  DataExpression.getInvalidKeys(expr, key);

            // check count
            if (vecKeys.size() == 0)
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", triggerNum);

            // tries to dele not mutable keys
            if (vecKeys.size() > 1){
                // With several candidates the non-mutable ones are dropped; if none remain, the
                // original list is kept and its first entry is used.
                Vector v = DataExpression.DeleteNotMutable(vecKeys);
                // if still > 1 strange situation exception throwed
                if (v.size() > 1)
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);
                if (v.size() != 0)
                    vecKeys = v;
            }

            invalidKey =  (String) vecKeys.elementAt(0);

        }

        OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get(invalidKey);

        if (oldValues == null) {
            throw new ConstrException("Key " + invalidKey + " is not found in colection of optional values", triggerNum);
        }

        // For a mutable key each optional value is placed in currentValues in turn and the
        // expression is evaluated; values for which it resolves true are removed from the hash,
        // which keeps the others.
        if (oldValues.isMutable() == true)
        {
            // saves value for restoring values in currentValues after resolving
            Object saveValue = currentValues.get(invalidKey);

            //prepares resolve hashtable
            resolveValues.copyFrom(oldValues);
            resolveValuesHash = resolveValues.getOptionalValuesSet();

            // calculates values
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            Enumeration en = oldValuesSet.keys();
            while (en.hasMoreElements()) {
                Object obj = en.nextElement();

                // currentValues is shared with the new expression, so the value saved before the
                // loop is put back afterwards.
                currentValues.put(invalidKey, obj);

                // constructs new Expression
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if (newExpr.resolveExpression())
                    resolveValuesHash.remove(obj);
            }

            // restores currentValues after resolving
              currentValues.put(invalidKey, saveValue);
        } else {
            //Copy all values
            resolveValues.copyFrom(oldValues);
            // A non-mutable key offers no alternatives: the empty hash makes the resolver's last
            // argument false.
            resolveValuesHash = new Hashtable();
        }
        // sets info for resolver
        prepareResolver(resolver);

        return invalidKey;

    }
}
