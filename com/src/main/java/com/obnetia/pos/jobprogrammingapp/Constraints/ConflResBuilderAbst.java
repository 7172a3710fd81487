package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Holds one trigger's state between init and prepareConflictResolver. Subclasses fill
 * resolveValues, resolveValuesHash and invalidKey before prepareResolver.
 */
public abstract class ConflResBuilderAbst {
    protected Hashtable optionalValuesCollection;
    protected String key;
    protected IDataGroup resolveGroup;
    protected IDataGroup expr;
    protected IDataParam invalidKeyParam;
    protected String triggerNum;
    protected OptionalValues resolveValues = new OptionalValues();
    protected Hashtable resolveValuesHash;
    protected String invalidKey;
    protected Hashtable currentValues;

    /**
     * Sets all parameters for  ConflResBuilder overriden class
     * @param currentValues - old values of keys in collection
     * @param optionalValuesCollection - collection of optional values
     * @param key - name of key
     * @param expr - expression for trigger
     * @param resolveGroup - container for trigger attributes
     * @param invalidKeyParam - parameter with name InvalidKey
     * @param triggerNum - number of triggre
     */
    public void init(Hashtable currentValues, Hashtable optionalValuesCollection,
                     String key, IDataGroup expr, IDataGroup resolveGroup,
                     IDataParam invalidKeyParam, String triggerNum)
    {
        this.optionalValuesCollection = optionalValuesCollection;
        this.key = key;
        this.resolveGroup = resolveGroup;
        this.triggerNum = triggerNum;
        this.invalidKeyParam = invalidKeyParam;
        this.currentValues = currentValues;
        this.expr = expr;
    }

    /**
     * This is an interface method to prepare(set all fields of the IConflictResolver class)
     * conflict resolver type nd return invalid key
     * @param resolver - a IConflictResolver type object
     */
    abstract public String prepareConflictResolver(IConflictResolver resolver)throws ConstrException;

    /**
     * This method finds out if resolver needs to be shown
     * @return - <b>false</b> if resolver does not need to be shown, true otherwise
     */
    public boolean isResolverNeeded(){
        boolean showResolver = true;
        // The resolver is shown by default and hidden only by a SHOW_RESOLVER parameter in the
        // resolve group.
        if (resolveGroup != null) {
            IDataParam param = resolveGroup.getIDataParamByName("SHOW_RESOLVER");
            if (param != null)
                showResolver = param.getBooleanValue();
        }
        return showResolver;
    }

    /**
     * prepares IConflictResolver resolver info
     */
    protected void prepareResolver(IConflictResolver resolver) {
        // A failed getInstance leaves constr null, and the display methods then throw when they
        // read the parameter type.
        Constraints constr = null;
        try{
            constr = Constraints.getInstance();
        }catch(Exception ex){}

        String message = Constraints.getMessage(triggerNum);

        // Needs an entry for key; if it is missing, this throws NullPointerException.
        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        String followingSelection = Constraints.translate(followingValues.getDisplay());
        String valueDisplay = getTriggerValueDisplay(constr);

        String conflictsWith = Constraints.translate(resolveValues.getDisplay());
        String invalidDisplay = getInvalidValueDisplay(constr);

        // Identical displays on both sides blank the conflict texts so the same text is not shown
        // twice.
        if(followingSelection != null && followingSelection.equals(conflictsWith) &&
           valueDisplay != null && valueDisplay.equals(invalidDisplay))
        {
            conflictsWith = "";
            invalidDisplay = "";
        }

        resolver.setInfo(conflictsWith,                  //text1
                         invalidDisplay,                 //curent
                         followingSelection,             //text2
                         valueDisplay,                   //conflictingWith
                         message,
                         resolveValuesHash,           //items
                         ((resolveValuesHash.size() > 0))); //autoresolve
    }

    /**
	 * depending on locale translates invalid key value for resolver
	 */
    protected String getInvalidValueDisplay(Constraints constr) {
        String invalidDisplay;
        Object invalidValue = currentValues.get(invalidKey);
        OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);

        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        // The option table maps value to display text; values without an entry fall back to their
        // own toString.
        invalidDisplay = (String) invalidOptionalSet.get(invalidValue);
        if(invalidDisplay == null){
            invalidDisplay = invalidValue.toString();
            invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
        }else{
	        invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
        }

        // LENGTH parameters get a unit suffix, and the value may be converted to inches.
        Object paramType = constr.getParameterType(invalidKey);
        if(paramType != null)
            if(paramType.toString().equals("LENGTH"))
                invalidDisplay = translateLengthUnits(invalidDisplay, constr);

        return invalidDisplay;
	}

    /**
	 * depending on locale translates trigger value for resolver
	 */
    protected String getTriggerValueDisplay(Constraints constr) {
        String valueDisplay = null;

        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        Object value = currentValues.get(key);

        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        // Needs a current value for key, or toString throws on null.
        valueDisplay = (String)followingValuesSet.get(value);
        if(valueDisplay == null){
            valueDisplay = value.toString();
            valueDisplay = Constraints.simpleTranslate(valueDisplay);
        }else{
            valueDisplay = Constraints.simpleTranslate(valueDisplay);
        }

        Object paramType = constr.getParameterType(key);
        if(paramType != null && paramType.toString().equals("LENGTH"))
            valueDisplay = translateLengthUnits(valueDisplay, constr);


        return valueDisplay;
   	}

    /**
	 * appends the length unit, converting millimeters to inches when preferences are not in millimeters
	 */
    protected String translateLengthUnits(String original, Constraints constr){
        boolean mmUnits = true;
        Preferences preferences = Preferences.getInstance();
        // With no stored preference, millimeters are used.
        Boolean unitsMMValue = preferences.getIsMMUnits();
        if (unitsMMValue != null)
            mmUnits = unitsMMValue.booleanValue();

        if(mmUnits){
            return original + " " + Constraints.simpleTranslate("millimeters");
        }else {
            float flt_original = Float.parseFloat(original);
            float flt_translated = (float) (flt_original / 25.4);

            BigDecimal translated = new BigDecimal(flt_translated);
            // Rounds half up to two decimals, so the text always has two decimal places.
            BigDecimal rounded = translated.setScale(2, BigDecimal.ROUND_HALF_UP);

            return rounded.toString() + " " + Constraints.simpleTranslate("inches");
        }
    }
}
