/*
 * Builds a resolver for the source CMYK emulation choice, which spans three current values
 * (profile, override flag, default CSA) rather than a single key. prepareConflictResolver saves
 * those three values and tries each optional emulation by writing its fields into currentValues
 * and evaluating the trigger expression. It collects the emulations for which the expression
 * fails, restores the saved values and hands the result to prepareResolver. The option set kept in
 * allCMYKProfiles is read by getInvalidValueDisplay, so that method depends on
 * prepareConflictResolver having run first.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.SourceCMYKEmulationInfo;

import java.util.Enumeration;
import java.util.Hashtable;

public class CMYKProfileResolverBuilder extends ConflResBuilderAbst {

    /**
     * Key of the emulation list in the optional-values collection; the other three are the
     * current-value keys that CMYKProfileAction also writes.
     */
    public final static String SOURCE_CMYK_EMULATIONS_DECL = "SourceCMYKEmulations";
    public final static String CMYK_PROFILE_DECL = "CMYKProfile";
    public final static String OVERRIDE_CMYKCSA_DECL = "OverrideCMYKCSA";
    public final static String DEFAULT_CMYKCSA_DECL = "DefaultCMYKCSA";

    // all optional source CMYK emulations, used to find the display text of the current one
    private Hashtable allCMYKProfiles = null;

    /**
     * This is an interface method to prepare(set all fields of the IConflictResolver class)
     * conflict resolver type nd return invalid key
     *
     * @param resolver - a IConflictResolver type object
     */
    @SuppressWarnings("deprecation")
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        expr = DataExpression.goToPossibleReference(expr);
        // The invalid key is fixed rather than derived from the expression, and invalidKeyParam is
        // not consulted.
        invalidKey = SOURCE_CMYK_EMULATIONS_DECL;

        //Currently we have a CMYKProfile
        Object cmyk_profile = currentValues.get(CMYK_PROFILE_DECL);
        Object override_cmykcsa = currentValues.get(OVERRIDE_CMYKCSA_DECL);
        Object default_cmykcsa = currentValues.get(DEFAULT_CMYKCSA_DECL);

        OptionalValues oldValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
        if (oldValues == null)
            throw new ConstrException(invalidKey + " Key is not found in colection of optional values", triggerNum);

        resolveValues.copyFrom(oldValues);
        // Unlike AutoResolverBuilder, the item table starts empty, and only failing emulations are
        // added, each mapped to its toString text.
        resolveValuesHash = new Hashtable();

        allCMYKProfiles = oldValues.getOptionalValuesSet();

        Enumeration en = allCMYKProfiles.keys();
        while (en.hasMoreElements()) {
            try {
                SourceCMYKEmulationInfo cmykInfo = (SourceCMYKEmulationInfo) en.nextElement();

                String cmykProfile = cmykInfo.getCMYKProfile();
                Boolean overrideCMYKCSA = cmykInfo.getOverrideCMYKCSA();
                String defaultCMYKCSA = cmykInfo.getDefaultCMYKCSA();

                // Incomplete emulations are skipped and never offered as items.
                if (cmykProfile == null || overrideCMYKCSA == null || defaultCMYKCSA == null) {
                    continue;
                }
                currentValues.put(CMYK_PROFILE_DECL, cmykProfile);
                currentValues.put(OVERRIDE_CMYKCSA_DECL, overrideCMYKCSA);
                currentValues.put(DEFAULT_CMYKCSA_DECL, defaultCMYKCSA);

                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                // An emulation is kept as an item only when the expression does not hold with its
                // three values in place.
                if (!newExpr.resolveExpression()) {
                    resolveValuesHash.put(cmykInfo, cmykInfo.toString());
                }
            } catch (Exception ex) {
                // Any exception for one emulation, including a failed cast, is printed and the
                // loop goes on with the next.
                ex.printStackTrace();
            }
        }


        // Restore the saved values so the tried emulations do not stay in the shared table;
        // Hashtable rejects null, so all three must have been set.
        currentValues.put(CMYK_PROFILE_DECL, cmyk_profile);
        currentValues.put(OVERRIDE_CMYKCSA_DECL, override_cmykcsa);
        currentValues.put(DEFAULT_CMYKCSA_DECL, default_cmykcsa);



        prepareResolver(resolver);
        return SOURCE_CMYK_EMULATIONS_DECL;
    }

	/**
     * returns the display text of the emulation matching the current CMYK values
     */
    protected String getInvalidValueDisplay(Constraints constr) {
        String invalidDisplay = null;

System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidKey: " + invalidKey);

        //Currently we have a CMYKProfile
        Object cmyk_profile = currentValues.get(CMYK_PROFILE_DECL);
        Object override_cmykcsa = currentValues.get(OVERRIDE_CMYKCSA_DECL);
        Object default_cmykcsa = currentValues.get(DEFAULT_CMYKCSA_DECL);

        // allCMYKProfiles is null until prepareConflictResolver has run.
        Enumeration en = allCMYKProfiles.keys();
        while (en.hasMoreElements()) {
            SourceCMYKEmulationInfo cmykInfo = (SourceCMYKEmulationInfo) en.nextElement();

            String cmykProfile = cmykInfo.getCMYKProfile();
            Boolean overrideCMYKCSA = cmykInfo.getOverrideCMYKCSA();
            String defaultCMYKCSA = cmykInfo.getDefaultCMYKCSA();

            // Returns the text of the first emulation matching all three current values, or null
            // when none match; the current values must be non-null because equals is called on
            // them.
            if(cmyk_profile.equals(cmykProfile) && override_cmykcsa.equals(overrideCMYKCSA) && default_cmykcsa.equals(defaultCMYKCSA)) {
                invalidDisplay = cmykInfo.toString();
                break;
            }
        }


        return invalidDisplay;
    }

}
