/*
 * Builds the texts a conflict resolver shows when a stock's UPS paper size is what triggered the
 * conflict. prepareResolver gathers the trigger message, a label for the triggering stock's paper
 * size, the paper size display of the UPS under "TMP" (from getTriggerValueDisplay), and the
 * display of the current value under invalidKey, then passes them with resolveValuesHash to
 * resolver.setInfo.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.AutoResolverBuilder;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A resolver builder which resolves UPS paper size
 * when the paper size is the trigger of the conflict
 */
public class StockUPSPaperSizeTriggerResolverBuilder extends AutoResolverBuilder {

    /**
     * Loaded once by the static initializer for the default locale; any exception while loading is
     * swallowed and leaves it null.
     */
    static ResourceBundle m_resourceBundle = null;

    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle(
                "com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                locale);
        } catch (Exception e) {
        }
    }

    @Override
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        } catch (Exception e) {
            //make trace
            e.printStackTrace();
        }
        String message = constr.getMessage(triggerNum);
        String followingSelection = "";
        OptionalValues psValues = (OptionalValues) (optionalValuesCollection.get(ConstraintsResolversUtils.XY_DIMENSION_KEY));
        // "MainStock" is labelled by the paper size label alone; any other stock gets its own
        // translated label, a space, then the paper size label.
        if (key.equals("MainStock")) {
            followingSelection = constr.translate(psValues.getDisplay());
        } else {
            OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
            followingSelection = constr.translate(followingValues.getDisplay()) + " " + constr.translate(psValues.getDisplay());
        }
        String followingValue = getTriggerValueDisplay(constr);
        String conflictsWith = resolveValues.getDisplay();
        conflictsWith = constr.translate(conflictsWith);
        Object invalidValue = currentValues.get(invalidKey);
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        // The value is shown by its entry in the invalid key's option set.
        String invalidDisplay = (String) invalidOptionalSet.get(invalidValue);
        invalidDisplay = constr.simpleTranslate(invalidDisplay);
        if (invalidDisplay == null) {
            invalidDisplay = invalidValue.toString();
        }
        // The last argument is true only when at least one candidate was collected into
        // resolveValuesHash.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message, resolveValuesHash, resolveValuesHash.size() > 0);
    }

    protected String getTriggerValueDisplay(Constraints constr) {
        String valueDisplay = null;
        //Current UPS from trigger current values
        Object ups_current_object = currentValues.get("TMP");
        // Whatever is stored under "TMP" is cast to UPS, so any other type there throws
        // ClassCastException.
        UPS ups_current = (UPS) ups_current_object;
        valueDisplay = ConstraintsResolversUtils.getCurrentPaperSizeDisplay(optionalValuesCollection, ups_current);
        return valueDisplay;
    }
}
