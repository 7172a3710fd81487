/*
 * Fills a conflict resolver for a trigger whose following value is a UPS record's media type.
 * prepareResolver gathers the constraint message and a media-type selection label. It takes the
 * current media type display from getTriggerValueDisplay, the translated display of the resolve
 * values and the display of the invalid key's current value. It passes these to setInfo together
 * with resolveValuesHash.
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
 * This class is used for resolving <I>Conflict</I> between a trigger whose following value is
 * the media type of the current UPS record and the <I>invalidKey</I> value of the constraint.
 */
public class StockUPSMediaTypeTriggerReslBuilder extends AutoResolverBuilder {
    /**
     * Loaded once, using the default locale. If loading fails the exception is swallowed and the
     * field stays null, so the getString calls below would throw NullPointerException.
     */
    static ResourceBundle m_resourceBundle;
    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        }
        catch(Exception e1) {
        }
    }
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        String message = constr.getMessage(triggerNum);
        String followingSelection = "";
        // "MainStock" gets the plain media-type label. Any other key is prefixed with its own
        // bundle label, so key K yields label(K) + " " + label(MediaType).
        if (key.equals("MainStock")) {
            followingSelection = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
        }
        else {
            followingSelection = m_resourceBundle.getString(key)+" "+m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY); 
        }
        String followingValue = getTriggerValueDisplay(constr);
        String conflictsWith = resolveValues.getDisplay();
        conflictsWith = constr.translate(conflictsWith);
        Object invalidValue = currentValues.get(invalidKey);        
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        // The invalid value's label comes from its own optional set; when no label is found, the
        // value's toString is shown instead.
        String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
        invalidDisplay = constr.simpleTranslate(invalidDisplay);
        if (invalidDisplay == null) {
            invalidDisplay = invalidValue.toString();
        }
        // The final flag is true only when at least one resolve value was collected.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message, resolveValuesHash, resolveValuesHash.size()>0);
    }
    protected String getTriggerValueDisplay(Constraints constr) {
        String valueDisplay = null;
        // The UPS is read from currentValues under "TMP_RES2", so that entry must hold a UPS or
        // the cast fails.
        Object ups_current_object = currentValues.get("TMP_RES2");
        UPS ups_current = (UPS)ups_current_object;
        valueDisplay = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(optionalValuesCollection,ups_current);        
        return valueDisplay;
    }
}
