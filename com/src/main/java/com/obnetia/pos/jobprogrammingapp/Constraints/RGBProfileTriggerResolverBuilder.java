/*
 * Resolves conflicts triggered by the RGB profile setting. prepareConflictResolver chooses the
 * setting to adjust and tries each of its optional values in the shared current values. It keeps
 * those for which the expression evaluates to false. prepareResolver then switches the trigger key
 * to the combined "RGBProfiles" setting and loads its entries into allRGBProfiles.
 * getTriggerValueDisplay uses those entries to show the current profile, override flag and default
 * as one entry.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RGBProfileInfo;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class RGBProfileTriggerResolverBuilder extends AutoResolverBuilder {

    public static final String RGB_PROFILES_DECL = "RGBProfiles";
    public static final String RGB_PROFILE_DECL = "RGBProfile";
    public static final String OVERRIDE_RGBCSA_DECL = "OverrideRGBCSA";
    public static final String DEFAULT_RGBCSA_DECL = "DefaultRGBCSA";
    /**
     * Filled by prepareResolver from the "RGBProfiles" option set, which must happen before
     * getTriggerValueDisplay reads it.
     */
    private Hashtable allRGBProfiles = null;

    @Override
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        this.expr = DataExpression.goToPossibleReference(this.expr);

        if (this.invalidKeyParam != null) {
            // Zdefiniowano klucz znaczaco do ktorego wartosci musimy dostosowac wybrany
            this.invalidKey = this.invalidKeyParam.getStringValue();
        } else {
            // wybrano klucz do ktorego dostosowywane jest inne ustawienie
            Vector vecKeys = DataExpression.getInvalidKeys(this.expr, this.key);
            // No candidate key is an error, and several are narrowed to the mutable ones. If none
            // of those is mutable, the first original key is used.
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
        // For a mutable setting each value that makes the expression evaluate to true is removed
        // from the copied set. The setting's saved value is put back after the loop.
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
        this.prepareResolver(resolver);
        return this.invalidKey;
    }

    @Override
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        } catch (Exception ex) {
        }
        String message = Constraints.getMessage(this.triggerNum);
        // Overwriting this.key is permanent for this builder, so any later use of key refers to
        // "RGBProfiles" rather than the original trigger key.
        this.key = RGB_PROFILES_DECL;
        OptionalValues followingValues = (OptionalValues) this.optionalValuesCollection.get(this.key);
        this.allRGBProfiles = followingValues.getOptionalValuesSet();
        String followingSelection = Constraints.translate(followingValues.getDisplay());
        String valueDisplay = this.getTriggerValueDisplay(constr);
        String conflictsWith = Constraints.translate(this.resolveValues.getDisplay());
        String invalidDisplay = this.getInvalidValueDisplay(constr);
        // When the trigger and conflicting sides show the same label and value, the conflicting
        // side is blanked so the pair is not shown twice.
        if ((followingSelection != null && followingSelection.equals(conflictsWith)) &&
                ((valueDisplay != null && valueDisplay.equals(invalidDisplay)))) {
            conflictsWith = "";
            invalidDisplay = "";
        }
        // The final flag is true only when at least one choice remains.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, this.resolveValuesHash, this.resolveValuesHash.size() > 0);
    }

    @Override
    protected String getTriggerValueDisplay(Constraints constr) {
        String invalidDisplay = null;
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidKey: " + this.invalidKey);

        Object rgb_profile = this.currentValues.get(RGB_PROFILE_DECL);
        Object override_rgbcsa = this.currentValues.get(OVERRIDE_RGBCSA_DECL);
        Object default_rgbcsa = this.currentValues.get(DEFAULT_RGBCSA_DECL);

        // Returns the first entry, in Hashtable order, that matches the current settings, or null
        // if none does. The second rule needs profile, flag and default all equal, so with current
        // ("P", true, "D") an entry ("P", true, "E") is not matched.
        Enumeration en = this.allRGBProfiles.keys();
        while (en.hasMoreElements()) {
            RGBProfileInfo rgbInfo = (RGBProfileInfo) en.nextElement();
            String rgbProfile = rgbInfo.getRGBProfile();
            Boolean overrideRGBCSA = rgbInfo.getOverrideRGBCSA();
            String defaultRGBCSA = rgbInfo.getDefaultRGBCSA();
            // An entry of the current profile matches when both override flags are false,
            // whatever its default.
            if (Boolean.FALSE.equals(override_rgbcsa) && Boolean.FALSE.equals(overrideRGBCSA) && rgb_profile.equals(rgbProfile)) {
                invalidDisplay = rgbInfo.toString();
                break;
            } else if (rgb_profile.equals(rgbProfile) && override_rgbcsa.equals(overrideRGBCSA) && default_rgbcsa.equals(defaultRGBCSA)) {
                invalidDisplay = rgbInfo.toString();
                break;
            }
        }
        return invalidDisplay;
    }
}
