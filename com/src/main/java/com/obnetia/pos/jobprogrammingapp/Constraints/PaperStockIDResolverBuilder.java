/*
 * Resolves conflicts involving paper stock settings. prepareConflictResolver picks the setting to
 * adjust, either from an explicit parameter or from the keys the constraint expression reports. It
 * then tries each of that setting's optional values in the shared current values and keeps as
 * choices those for which the expression evaluates to false. The two display methods turn the
 * current invalid and trigger values into translated labels. For keys ending in "StockID" they
 * parse the value as an integer, matching how those option tables are keyed.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PaperStockIDResolverBuilder extends AutoResolverBuilder {

    @Override
    protected String getInvalidValueDisplay(Constraints constr) {
        String invalidDisplay = null;
        Object invalidValue = this.currentValues.get(this.invalidKey);
        OptionalValues invalidOptional = (OptionalValues) this.optionalValuesCollection.get(this.invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();

        System.out.println("getInvalidValueDisplay(): ");
        // Option tables for keys ending in "StockID" are looked up with an Integer, so a value
        // such as "12" becomes Integer 12. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if (this.invalidKey.endsWith("StockID")) {
            invalidDisplay = (String) invalidOptionalSet.get(new Integer(Integer.parseInt(invalidValue.toString())));
        } else {
            invalidDisplay = (String) invalidOptionalSet.get(invalidValue);
        }
        System.out.println("\t\tinvalidKey = " + this.invalidKey + ",  invalidDisplay = " + invalidDisplay);

        // A found label is passed through simpleTranslate, while a missing one falls back to the
        // raw value's text untranslated.
        if (invalidDisplay == null) {
            invalidDisplay = invalidValue.toString();
        } else {
            invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
        }
        return invalidDisplay;
    }

    @Override
    protected String getTriggerValueDisplay(Constraints constr) {
        String valueDisplay = null;
        OptionalValues followingValues = (OptionalValues) this.optionalValuesCollection.get(this.key);
        Object value = this.currentValues.get(this.key);
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();

        System.out.println("getTriggerValueDisplay(): ");
        // Uses the same lookup rule as getInvalidValueDisplay, applied to the trigger key and its
        // current value.
        if (this.key.endsWith("StockID")) {
            valueDisplay = (String) followingValuesSet.get(new Integer(Integer.parseInt(value.toString())));
        } else {
            valueDisplay = (String) followingValuesSet.get(value);
        }
        System.out.println("\t\tkey = " + this.key + ",  valueDisplay = " + valueDisplay);

        if (valueDisplay == null) {
            valueDisplay = value.toString();
        } else {
            valueDisplay = Constraints.simpleTranslate(valueDisplay);
        }
        return valueDisplay;
    }

    @Override
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        this.expr = DataExpression.goToPossibleReference(this.expr);
        if (this.invalidKeyParam != null) {
            // Zdefiniowano klucz znaczaco do ktorego wartosci musimy dostosowac wybrany
            this.invalidKey = this.invalidKeyParam.getStringValue();
            System.out.println("\t\tPaperStockIDResolverBuilder() --> invalidKey: " + this.invalidKey);
        } else {
            // wybrano klucz do ktorego dostosowywane jest inne ustawienie
            Vector vecKeys = DataExpression.getInvalidKeys(this.expr, this.key);
            // With several candidate keys only the mutable ones count: exactly one mutable key is
            // used, and more than one is an error. When none is mutable, the first of the original
            // keys is taken. Example: [A, B] with only B mutable gives B, and with neither mutable
            // gives A.
            if (vecKeys.size() == 0) {
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", this.triggerNum);
            } else if (vecKeys.size() > 1) {
                Vector v = DataExpression.DeleteNotMutable(vecKeys);
                if (v.size() > 1) {
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", this.triggerNum);
                } else if (v.size() != 0) {
                    vecKeys = v;
                }
            }
            this.invalidKey = (String) vecKeys.elementAt(0);
        }

        OptionalValues oldValues = (OptionalValues) this.optionalValuesCollection.get(this.invalidKey);
        if (oldValues == null) {
            throw new ConstrException("Key " + this.invalidKey + " is not found in colection of optional values", this.triggerNum);
        }
        // For a mutable setting the copied option set becomes the choice table, and each value for
        // which the expression evaluates to true is removed from it. The setting's own value is
        // saved first and restored after the loop.
        if (oldValues.isMutable()) {
            Object saveValue = this.currentValues.get(this.invalidKey);
            this.resolveValues.copyFrom(oldValues);
            this.resolveValuesHash = this.resolveValues.getOptionalValuesSet();
            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            Enumeration en = oldValuesSet.keys();
            while (en.hasMoreElements()) {
                Object obj = en.nextElement();
                this.currentValues.put(this.invalidKey, obj);
                DataExpression newExpr = new DataExpression(this.currentValues, this.expr, this.triggerNum);
                if (newExpr.resolveExpression()) {
                    this.resolveValuesHash.remove(obj);
                }
            }
            this.currentValues.put(this.invalidKey, saveValue);
        } else {
            // A setting that cannot change offers no choices, so an empty table is used.
            this.resolveValues.copyFrom(oldValues);
            this.resolveValuesHash = new Hashtable();
        }

        // When the setting to adjust is LeadingEdge the choice table is emptied, so the resolver
        // receives no options for it.
        if (this.invalidKey.equals("LeadingEdge")) {
            this.resolveValuesHash.clear();
        }

        this.prepareResolver(resolver);
        return this.invalidKey;
    }
}
