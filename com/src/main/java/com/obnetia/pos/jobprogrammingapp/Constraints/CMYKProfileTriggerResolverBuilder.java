/*
 * Builds a resolver where the trigger is the source CMYK emulation, while the invalid key is found
 * as in AutoResolverBuilder. prepareConflictResolver picks the invalid key, removes from its
 * optional values those that satisfy the trigger expression, and calls prepareResolver. That
 * override switches key to the emulation list and stores its option set in allCMYKProfiles. It
 * then names the trigger value by matching the three current CMYK values against that set, and
 * passes the texts and the remaining items to the resolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.SourceCMYKEmulationInfo;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Conflict resolver builder whose trigger value is shown as the matching source CMYK emulation.
 */
public class CMYKProfileTriggerResolverBuilder extends AutoResolverBuilder {

    /**
     * Same key names as in CMYKProfileResolverBuilder, read here to locate the emulation list and
     * the current CMYK values.
     */
    public final static String SOURCE_CMYK_EMULATIONS_DECL = "SourceCMYKEmulations";
    public final static String CMYK_PROFILE_DECL = "CMYKProfile";
    public final static String OVERRIDE_CMYKCSA_DECL = "OverrideCMYKCSA";
    public final static String DEFAULT_CMYKCSA_DECL = "DefaultCMYKCSA";

    // all optional source CMYK emulations, used to find the display text of the trigger value
    private Hashtable allCMYKProfiles = null;

    /**
     * This is an interface method to prepare(set all fields of the IConflictResolver class)
     * conflict resolver type nd return invalid key
     *
     * @param resolver - a IConflictResolver type object
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        expr = DataExpression.goToPossibleReference(expr);
        // An explicit invalid-key parameter wins; otherwise the key is derived from the
        // expression, and having no candidates is an error.
        if(invalidKeyParam != null)
            invalidKey = invalidKeyParam.getStringValue();
        else{
            Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
            if(vecKeys.size() == 0)
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", triggerNum);
            if(vecKeys.size() > 1){
                // Filtering keeps a single survivor, falls back to the original first candidate
                // when none survive, and fails when more than one survives.
                Vector v = DataExpression.DeleteNotMutable(vecKeys);

                if(v.size() > 1)
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);
                else
                    if(v.size() == 0)
                        ;
                    else
                        vecKeys = v;
            }
            invalidKey = (String)vecKeys.elementAt(0);
        }
        //Search in collection of optional values for invalidKey
        OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get(invalidKey);
        if(oldValues == null)
            throw new ConstrException("Key " + invalidKey + " is not found in colection of optional values", triggerNum);

        if(oldValues.isMutable()){
            Object saveValue = currentValues.get(invalidKey);

            resolveValues.copyFrom(oldValues);
            // Start from the full option set; values that satisfy the expression are removed,
            // leaving only the conflicting ones.
            resolveValuesHash = resolveValues.getOptionalValuesSet();

            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            Enumeration en = oldValuesSet.keys();
            while(en.hasMoreElements()){
                Object obj = en.nextElement();
                currentValues.put(invalidKey, obj);

                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if(newExpr.resolveExpression())
                    resolveValuesHash.remove(obj);
            }
            // Put back the saved value after trying every candidate; Hashtable rejects null, so
            // the invalid key must have a current value.
            currentValues.put(invalidKey, saveValue);
        }

        else{
            resolveValues.copyFrom(oldValues);
            // A non-mutable key yields no items, so autoresolve is reported as false.
            resolveValuesHash = new Hashtable();
        }

        prepareResolver(resolver);
        return invalidKey;
    }

    /**
     *prepares IConflictResolver resolver info
     */
    protected void prepareResolver(IConflictResolver resolver) {
        // If getInstance throws, constr stays null and is passed on to both display methods.
        Constraints constr = null;
        try{
            constr = Constraints.getInstance();
        }catch(Exception ex){}

        String message = Constraints.getMessage(triggerNum);

        // Overwrites the field, so after this call key names the emulation list rather than the
        // key given to init.
        key = SOURCE_CMYK_EMULATIONS_DECL;
        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);

        // Must be set before getTriggerValueDisplay, which iterates this set.
        allCMYKProfiles = followingValues.getOptionalValuesSet();

        String followingSelection = Constraints.translate(followingValues.getDisplay());
        String valueDisplay = getTriggerValueDisplay(constr);

        String conflictsWith = Constraints.translate(resolveValues.getDisplay());
        // The invalid side uses the inherited lookup through invalidKey, since this class does not
        // override getInvalidValueDisplay.
        String invalidDisplay = getInvalidValueDisplay(constr);
        
        // When both sides show the same selection and the same value, the conflict texts are
        // blanked so the same pair is not shown twice.
        if(followingSelection != null && followingSelection.equals(conflictsWith) &&
           valueDisplay != null && valueDisplay.equals(invalidDisplay))
        {
            conflictsWith = "";
            invalidDisplay = "";
        }

        // Autoresolve is offered only when at least one conflicting value is left in the item
        // table.
        resolver.setInfo(conflictsWith,                  //text1
                         invalidDisplay,                 //curent
                         followingSelection,             //text2
                         valueDisplay,                   //conflictingWith
                         message,
                         resolveValuesHash,           //items
                         ((resolveValuesHash.size() > 0))); //autoresolve
    }

	/**
     * returns the display text of the emulation matching the current CMYK values
     */
    protected String getTriggerValueDisplay(Constraints constr) {
        String invalidDisplay = null;

System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidKey: " + invalidKey);

        //Currently we have a CMYKProfile
        Object cmyk_profile = currentValues.get(CMYK_PROFILE_DECL);
        Object override_cmykcsa = currentValues.get(OVERRIDE_CMYKCSA_DECL);
        Object default_cmykcsa = currentValues.get(DEFAULT_CMYKCSA_DECL);

        // Returns the text of the first emulation whose profile, override flag and default CSA
        // equal the current values, or null when none match; the current values must be non-null.
        Enumeration en = allCMYKProfiles.keys();
        while (en.hasMoreElements()) {
            SourceCMYKEmulationInfo cmykInfo = (SourceCMYKEmulationInfo) en.nextElement();

            String cmykProfile = cmykInfo.getCMYKProfile();
            Boolean overrideCMYKCSA = cmykInfo.getOverrideCMYKCSA();
            String defaultCMYKCSA = cmykInfo.getDefaultCMYKCSA();

            if(cmyk_profile.equals(cmykProfile) && override_cmykcsa.equals(overrideCMYKCSA) && default_cmykcsa.equals(defaultCMYKCSA)) {
                invalidDisplay = cmykInfo.toString();
                break;
            }
        }
        return invalidDisplay;
    }
}
