package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.AutoResolverBuilder;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * Used to build "Tray" Trigger Resolver for the tray of the current UPS.
 *
 */
public class StockUPSTrayTriggerReslBuilder extends AutoResolverBuilder {

    /**
     * Stays null if loading the bundle fails; the getString calls below would then throw.
     */
    static ResourceBundle m_resourceBundle;

    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle(
                    "com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        } catch (Exception e) {
        }
    }

    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            // The stack trace is printed, but execution continues with a null constr and fails at
            // getMessage.
            constr = Constraints.getInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // fetch additional needed data
        String message = constr.getMessage(triggerNum);

        String followingSelection = "";

        // the "source" of the problem is that the value cannot be set to all the values
        // allowed in original UPS Tray
        // so we put this to the followingSelection text

        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);

        // The label names the tray of the triggering stock; "MainStock" gets no prefix.
        if (key.equals("MainStock")) {
            followingSelection = m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
        } else {
            followingSelection = constr.translate(followingValues.getDisplay())
                    + " "
                    + m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
        }

        // in our case we set this to value of currently used UPS
        String followingValue = getTriggerValueDisplay(constr);

        // message that explains the conflict
        String conflictsWith = resolveValues.getDisplay();
        // resolveValues is filled in by the superclass before this method is called.
        conflictsWith = constr.translate(conflictsWith);

        // the value in the conflict
        Object invalidValue = currentValues.get(invalidKey);

        // display value of the conflicting selection
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        String invalidDisplay = (String) invalidOptionalSet.get(invalidValue);

        // A null invalidValue would throw here when there is no display entry for it.
        if (invalidDisplay == null)
            invalidDisplay = invalidValue.toString();

        invalidDisplay = constr.simpleTranslate(invalidDisplay);

        // Second fallback in case simpleTranslate returns null.
        if (invalidDisplay == null)
            invalidDisplay = invalidValue.toString();

        // initialize the resolver
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message,
                resolveValuesHash, resolveValuesHash.size() > 0);

    }

    /**
     * Displays only the tray of the current UPS rather than the whole UPS key, which would stand
     * for all of its attributes.
     */
    protected String getTriggerValueDisplay(Constraints constr) {
        // the select (invalid) value in trigger
        // it a bit complicated to extract it from the value
        // because if we use the key of the optional values there will
        // be a problem that the key represents whole UPS and we only want special
        // attributes of it.
        String valueDisplay = null;
        UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);
        valueDisplay = ConstraintsResolversUtils.getCurrentTrayDisplay(optionalValuesCollection,
                ups_current);

        return valueDisplay;
    }
}
