package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Builds a conflict resolver whose choices are the current stock with a UPS and the same stock
 * without one, keeping those that no longer break the rule.
 */
public class StockResolverBuilder extends ConflResBuilderAbst{

    /**
     * Stays null if the bundle cannot be loaded, since the static block swallows the exception;
     * every later getString then fails with a NullPointerException.
     */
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

        // An explicit invalid key parameter bypasses the search through the expression.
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
                // With several candidate keys only the mutable ones are kept; if none are mutable
                // the original list is used and its first entry chosen.
                Vector v = DataExpression.DeleteNotMutable(vecKeys);
                // if still > 1 strange situation exception throwed
                if (v.size() > 1)
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);
                if (v.size() != 0)
                    vecKeys = v;
            }
            invalidKey =  (String) vecKeys.elementAt(0);
        }

        // Read before the new option set is stored, so the stock options are built from the
        // previous entry for this key.
        OptionalValues iniOptVals = (OptionalValues)optionalValuesCollection.get(invalidKey);

        StockProperties stock_ups_yes;
        StockProperties stock_ups_no;
        // The current stock is copied rather than changed, and it is put back into currentValues
        // after the trial loop.
        StockProperties stock_current = (StockProperties)currentValues.get(invalidKey);
        Hashtable paper_stocks = new Hashtable();

            // offers the current stock both with and without UPS
            if( stock_current.isExists()) {
                // An existing stock gives one choice keeping its UPS and one with the UPS cleared.
                stock_ups_yes = new StockProperties(stock_current);
                stock_ups_no = new StockProperties(stock_current);
                stock_ups_no.setUPS(null);
            } else {
                // Otherwise the second choice gets a new empty UPS, so both choices still differ
                // in UPS.
                stock_ups_no = new StockProperties(stock_current);
                stock_ups_yes = new StockProperties(stock_current);

                stock_ups_yes.setUPS(new UPS());
            }

        // Both candidates are keys of the same table, so if they compare equal only one choice
        // survives.
        paper_stocks.put(stock_ups_yes, stock_ups_yes.toString());
        paper_stocks.put(stock_ups_no, stock_ups_no.toString());

        // The new set is stored globally and then read back through optionalValuesCollection,
        // which only reflects it if both refer to the same table.
        OptionalValues stockOptional = new OptionalValues(iniOptVals, paper_stocks);
        Constraints.m_optionalValuesSet.put(invalidKey, stockOptional);

        // here gets optional values
        stockOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);

        //prepares values for processing
        resolveValues.copyFrom(stockOptional);
        // Starts empty and collects only candidates under which the expression no longer resolves.
        resolveValuesHash = new Hashtable();

        Hashtable allSet = stockOptional.getOptionalValuesSet();

        // iterate for all possible values
        Enumeration en = allSet.keys();
        while (en.hasMoreElements()) {
            Object stock = en.nextElement();

            // gets new column
            currentValues.put(invalidKey, stock);

            // creates new expression and calculates
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
            // A candidate is offered when the expression does not resolve with it, that is, when
            // choosing it removes the conflict.
            if (!newExpr.resolveExpression())
                resolveValuesHash.put(stock, stock.toString());

        }

        // Restores the original stock so the trial values do not leak out of the loop.
        currentValues.put(invalidKey, stock_current);

        // sets information for resolver
        prepareResolver(resolver);

        return invalidKey;
    }

    /**
     *    Prepares values in Conflict Resolver according to Stock requests
     *    @param resolver interface resolver
     */

    // this method set an informational strings according to rule
    protected void prepareResolver(IConflictResolver resolver) {

        // If getInstance fails the trace is printed but constr stays null, and the next call
        // throws.
        Constraints constr = null;
        try {
            constr   = Constraints.getInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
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
            // When the trigger and the invalid side show the same key and value, both conflict
            // strings are blanked so the message does not repeat itself.
            conflictsWith ="";
            invalidDisplay="";
        }

        // sets information to resolver
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, 
            message, resolveValuesHash, resolveValuesHash.size() > 0); 

    }

    // this method get a  string for display invalid value 
    protected String getInvalidValueDisplay(Constraints constr)
    {
        // The value must be non-null and its toString must be a key in the resource bundle,
        // otherwise a MissingResourceException is thrown.
        String invalidDisplay = null;
        Object invalidValue = currentValues.get(invalidKey);
        invalidDisplay = invalidValue.toString();

        invalidDisplay = m_resourceBundle.getString(invalidValue.toString());

        return invalidDisplay;
    }


}
