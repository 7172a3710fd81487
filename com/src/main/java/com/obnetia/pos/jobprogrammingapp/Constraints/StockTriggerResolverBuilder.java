package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Builds a resolver for a stock trigger by trying each optional value of the invalid key and
 * keeping those that still conflict out of the choice list.
 */
public class StockTriggerResolverBuilder extends ConflResBuilderAbst{
    static ResourceBundle  m_resourceBundle;

    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        } catch( Exception ign ) {
        }
    }

    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {

        // gets preprocessed expression of key (goes to references)
        expr = DataExpression.goToPossibleReference(expr);

        // Key selection matches the other builders: explicit parameter first, else a single
        // mutable invalid key from the expression.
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

        // Without optional values for the key there is nothing to offer, so this is reported as a
        // constraint error.
        if (oldValues == null) {
            throw new ConstrException("Key " + invalidKey + " is not found in colection of optional values", triggerNum);
        }

        // For mutable keys every value is tried in turn, with the current value saved and restored
        // around the loop.
        if (oldValues.isMutable() == true)
        {
            // saves value for restoring values in currentValues after resolving
            Object saveValue = currentValues.get(invalidKey);

            //prepares resolve hashtable
            resolveValues.copyFrom(oldValues);
            // This is the same table that resolveValues holds, so removals here also shrink
            // resolveValues.
            resolveValuesHash = resolveValues.getOptionalValuesSet();

            // calculates values
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            // Iteration runs over oldValues' own table, so removing from the resolve table does
            // not disturb the enumeration.
            Enumeration en = oldValuesSet.keys();
            while (en.hasMoreElements()) {
                Object obj = en.nextElement();

                currentValues.put(invalidKey, obj);

                // constructs new Expression
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                // A value under which the expression still resolves keeps the conflict, so it is
                // dropped from the choices.
                if (newExpr.resolveExpression())
                    resolveValuesHash.remove(obj);
            }

            // restores currentValues after resolving
              currentValues.put(invalidKey, saveValue);
        } else {
            //Copy all values
            resolveValues.copyFrom(oldValues);
            // A non-mutable key gets no choices, so setInfo receives false for having resolutions.
            resolveValuesHash = new Hashtable();
        }
        // sets info for resolver
        prepareResolver(resolver);

        return invalidKey;

    }

     // this method set an informational strings according to rule
    protected void prepareResolver(IConflictResolver resolver) {

        // A failure here is swallowed silently and leaves constr null.
        Constraints constr = null;
        try {
            constr   = Constraints.getInstance();
        } catch (Exception ex) {
        }

        // gets message string
        String message = constr.getMessage(triggerNum);

        // gets display value of key
        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        String followingSelection = constr.translate(followingValues.getDisplay());

        // gets display value of value of Key
        String valueDisplay = getTriggerValueDisplay(constr);

        // gets conflicted value of invalid key

        String conflictsWith = constr.translate(resolveValues.getDisplay());

        String invalidDisplay = getInvalidValueDisplay(constr);

        //Disable presentation conflicted val and invalid removal from constraints
        if ((followingSelection != null && followingSelection.equals(conflictsWith)) &&
            (valueDisplay != null && valueDisplay.equals(invalidDisplay))) {
            conflictsWith ="";
            invalidDisplay="";
        }

        // sets information to resolver
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay,
            message, resolveValuesHash, resolveValuesHash.size() > 0);

    }

    // this method get a  string for display value of TypeOf Stock property (ugly constraints)
    protected String getTriggerValueDisplay(Constraints constr)
    {

        // The display is ON or OFF depending only on whether the key's value is a stock that
        // exists; any other value type counts as OFF.
        String valueDisplay = null;

        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        Object value = currentValues.get(key);
        boolean stock_defined = false;
        if (value instanceof StockProperties) 
        { 
            stock_defined = ((StockProperties) value).isExists();
        }

        if ( stock_defined ){
            valueDisplay = m_resourceBundle.getString("ON");
        }else{
            valueDisplay = m_resourceBundle.getString("OFF");;
        }

        return valueDisplay;
    }
}
