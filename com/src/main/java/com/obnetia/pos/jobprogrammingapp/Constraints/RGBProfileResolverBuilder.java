/*
 * Builds the choice list for a conflict on the combined RGB profile setting.
 * prepareConflictResolver saves the current profile, override flag and default. It then tries each
 * RGBProfileInfo from the "RGBProfiles" option set by writing its fields into the shared current
 * values and re-evaluating the constraint expression. Entries for which the expression evaluates
 * to false are kept, and then the saved values are restored. getInvalidValueDisplay later finds
 * the entry matching the current settings in the table stored here.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RGBProfileInfo;

import java.util.Enumeration;
import java.util.Hashtable;

public class RGBProfileResolverBuilder extends ConflResBuilderAbst {

    public static final String RGB_PROFILES_DECL = "RGBProfiles";
    public static final String RGB_PROFILE_DECL = "RGBProfile";
    public static final String OVERRIDE_RGBCSA_DECL = "OverrideRGBCSA";
    public static final String DEFAULT_RGBCSA_DECL = "DefaultRGBCSA";
    /**
     * Set only by prepareConflictResolver and read by getInvalidValueDisplay, so that method works
     * only after prepareConflictResolver has run.
     */
    private Hashtable allRGBProfiles = null;

    @Override
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        this.expr = DataExpression.goToPossibleReference(this.expr);
        this.invalidKey = RGB_PROFILES_DECL;
        Object rgb_profile = this.currentValues.get(RGB_PROFILE_DECL);
        Object override_rgbcsa = this.currentValues.get(OVERRIDE_RGBCSA_DECL);
        Object default_rgbcsa = this.currentValues.get(DEFAULT_RGBCSA_DECL);

        OptionalValues oldValues = (OptionalValues) this.optionalValuesCollection.get(this.invalidKey);
        if (oldValues == null) {
            throw new ConstrException(this.invalidKey + " Key is not found in colection of optional values", this.triggerNum);
        }
        this.resolveValues.copyFrom(oldValues);
        this.resolveValuesHash = new Hashtable();
        this.allRGBProfiles = oldValues.getOptionalValuesSet();
        Enumeration en = this.allRGBProfiles.keys();
        while (en.hasMoreElements()) {
            try {
                RGBProfileInfo rgbInfo = (RGBProfileInfo) en.nextElement();
                String rgbProfile = rgbInfo.getRGBProfile();
                Boolean overrideRGBCSA = rgbInfo.getOverrideRGBCSA();
                String defaultRGBCSA = rgbInfo.getDefaultRGBCSA();
                // Entries without an override flag are skipped. A null profile or default is not
                // written, so that evaluation uses the value left by the previous entry or the
                // original setting. For example, an entry with a null profile tried after one with
                // profile "P" is tested with "P".
                if (overrideRGBCSA != null) {
                    if (rgbProfile != null) {
                        this.currentValues.put(RGB_PROFILE_DECL, rgbProfile);
                    }
                    this.currentValues.put(OVERRIDE_RGBCSA_DECL, overrideRGBCSA);
                    if (defaultRGBCSA != null) {
                        this.currentValues.put(DEFAULT_RGBCSA_DECL, defaultRGBCSA);
                    }
                    DataExpression newExpr = new DataExpression(this.currentValues, this.expr, this.triggerNum);
                    if (!newExpr.resolveExpression()) {
                        this.resolveValuesHash.put(rgbInfo, rgbInfo.toString());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Only non-null saved values are written back, so a setting that was absent keeps whatever
        // the last entry wrote.
        if (rgb_profile != null) {
            this.currentValues.put(RGB_PROFILE_DECL, rgb_profile);
        }
        if (override_rgbcsa != null) {
            this.currentValues.put(OVERRIDE_RGBCSA_DECL, override_rgbcsa);
        }
        if (default_rgbcsa != null) {
            this.currentValues.put(DEFAULT_RGBCSA_DECL, default_rgbcsa);
        }
        this.prepareResolver(resolver);
        return RGB_PROFILES_DECL;
    }

    @Override
    protected String getInvalidValueDisplay(Constraints constr) {
        String invalidDisplay = null;
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidKey: " + this.invalidKey);

        Object rgb_profile = this.currentValues.get(RGB_PROFILE_DECL);
        Object override_rgbcsa = this.currentValues.get(OVERRIDE_RGBCSA_DECL);
        Object default_rgbcsa = this.currentValues.get(DEFAULT_RGBCSA_DECL);

        // Returns the first entry, in Hashtable order, that matches under either rule below. Under
        // the second rule profile, flag and default must all be equal. With no match the result is
        // null, not the raw value.
        Enumeration en = this.allRGBProfiles.keys();
        while (en.hasMoreElements()) {
            RGBProfileInfo rgbInfo = (RGBProfileInfo) en.nextElement();
            Boolean overrideRGBCSA = rgbInfo.getOverrideRGBCSA();
            String defaultRGBCSA = rgbInfo.getDefaultRGBCSA();
            String rgbProfile = rgbInfo.getRGBProfile();
            // With both override flags false the default is not compared; the profile must still
            // match.
            if (Boolean.FALSE.equals(override_rgbcsa) && Boolean.FALSE.equals(overrideRGBCSA)
                    && rgbProfile != null && rgbProfile.equals(rgb_profile)) {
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
