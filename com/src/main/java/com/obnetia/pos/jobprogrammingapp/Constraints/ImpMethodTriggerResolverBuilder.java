package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**                                                                              
* impMethodZSorting special trigger resolver builder
*/

public class ImpMethodTriggerResolverBuilder extends AutoResolverBuilder
{

    /**
     * Shared by all instances; it stays null when the bundle lookup fails, and the Cut & Stack
     * lookups below then throw.
     */
    static ResourceBundle m_resourceBundle;

    static
    {
        try
        {
            // Get current locale

            Locale l_Locale = Locale.getDefault();
            // The bundle is resolved once for the default locale at class load, so a later locale
            // change is not picked up.
            m_resourceBundle = ResourceBundle.getBundle(
			"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", l_Locale);
        }
        catch (Exception e)
        {
        }
    }

    private ResourcesParser             m_ResourcesParser =			ResourcesParser.getInstance();

    /**
     * Resolved once per instance; "ZSortingYes" from this table is compared against the current Z
     * sorting value.
     */
    private Hashtable			m_zSortwidgetsValues =			m_ResourcesParser.getWidgetsValues("ZSorting");

    protected static String                Z_SORTING = "impositionZSorting";

    @Override
    protected String getTriggerValueDisplay(Constraints constr)
    {
	// The trigger value comes from the inherited key, which must already have an entry in
	// optionalValuesCollection; otherwise the cast result is null and the call on it throws.
	String valueDisplay = null;

    // Get optional vales of trigger
    OptionalValues     followingValues = (OptionalValues)optionalValuesCollection.
									get(key);

    // Ask our trigger state
    Object value = currentValues.get(key);

    //set the textlist with trigger and conflict values

    Hashtable followingValuesSet = followingValues.getOptionalValuesSet();

    // The set is keyed by the raw value, and a miss falls back to the value's own text, which is
    // never translated.
    valueDisplay = (String)followingValuesSet.get(value);
    if(valueDisplay == null)
	    valueDisplay = value.toString();
    // Handle the special Cut & Stack case
	else if (valueDisplay.equals("Repeat_image") || valueDisplay.equals("ImpositionMethodStepRepeat"))
	{
	    // If ZSorting is YES, change text to 'Cut&Stack'
	    Object zSort = currentValues.get(Z_SORTING);
	    // zSort must be present in currentValues, because a null here throws before any
	    // comparison.
	    if (zSort.equals(m_zSortwidgetsValues.get("ZSortingYes")))
        {
		valueDisplay = m_resourceBundle.getString("cut_and_stack");
        }
	    else
	    	valueDisplay = Constraints.simpleTranslate(valueDisplay);
	}
	else
	    valueDisplay = Constraints.simpleTranslate(valueDisplay);
	
    // handle any distance values
    Object paramType = constr.getParameterType(key);
    // Only parameters typed LENGTH get unit conversion, and it runs after translation on the
    // display text.
    if( paramType != null && paramType.toString().equals("LENGTH") )
    {
    	valueDisplay = translateLengthUnits(valueDisplay, constr);
    }

    return valueDisplay;
    }

    @Override
    protected String getInvalidValueDisplay(Constraints constr)
    {
	// This mirrors getTriggerValueDisplay but reads invalidKey, so the conflicting side gets the
	// same Cut & Stack relabelling.
	String invalidDisplay = null;
	Object invalidValue = currentValues.get(invalidKey);

	// set the textlist with trigger and conflict values
	// Get Optional Values of conflict

	OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.
															get(invalidKey);

	Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();

	// get the list item text
	invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
	// A value missing from the set is shown through toString without translation, as on the
	// trigger side.
	if(invalidDisplay == null)
	    invalidDisplay = invalidValue.toString();
	// Special case: If Cut&Stack is selected
	else if (invalidDisplay.equals("Repeat_image") || invalidDisplay.equals("ImpositionMethodStepRepeat"))
	{
		// If ZSorting is Yes, change display to 'Cut&Stack'
		Object zSort = currentValues.get(Z_SORTING);
        	if (zSort.equals(m_zSortwidgetsValues.get("ZSortingYes")))
        {
                invalidDisplay = m_resourceBundle.getString("cut_and_stack");
        }
		else
        	invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
	}
	else
        	invalidDisplay = Constraints.simpleTranslate(invalidDisplay);

    // handle any distance values
    Object paramType = constr.getParameterType(invalidKey);
    if( paramType != null && paramType.toString().equals("LENGTH") )
    {
    	invalidDisplay = translateLengthUnits(invalidDisplay, constr);
    }

    return invalidDisplay;
    }

    /** {@inheritDoc} */
    @Override
    public String prepareConflictResolver(IConflictResolver resolver)
    throws ConstrException
    {
    	// Go to reference
        expr = DataExpression.goToPossibleReference(expr);

    	// An explicit parameter takes precedence over keys derived from the expression.
    	if (invalidKeyParam != null)
    	{
    		//Get invalid key from parameter
    		invalidKey = invalidKeyParam.getStringValue();
    	}
    	else
    	{
    	    //Get invalid keys from expression
    	    Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
    	    if(vecKeys.size() == 0)
    	        throw new ConstrException
    	            ("Count of invalid keys in Autoresolver Builder = 0",
    	                triggerNum);
    	    // With several candidates, only the mutable ones are kept, and more than one mutable
    	    // key is an error. If none are mutable, the original list stays, and its first entry
    	    // is used.
    	    if(vecKeys.size() > 1)
    	    {
    	        Vector v = DataExpression.DeleteNotMutable(vecKeys);
    	        if(v.size() > 1)
    	            throw new ConstrException
    	            ("Count of invalid keys in Autoresolver Builder > 1",
    	                triggerNum);
    	        if(v.size() != 0)
    	            vecKeys = v;
    	    }
    	    invalidKey = (String) vecKeys.elementAt(0);
    	}

    	// Get Optional values for conflict key

    	OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get(
    			invalidKey);

    	// An empty set that was not built from a reference is filled from RESOLVE_OPTION
    	// parameters naming invalidKey. Each value is typed by IT: FLT gives Float, I32 gives
    	// Integer, BLN gives Boolean, and anything else is kept as a string.
    	if (oldValues != null && oldValues.getOptionalValuesSet().size() == 0)
    	{
    		resolveGroup.rewindParams();  	

    		for (IDataParam param = resolveGroup.nextIDataParam();
    		param != null;
    		param = resolveGroup.nextIDataParam())
    		{
    			// Get parameter name
    			String name = param.getAttribute("NAME");

    			if( name.equals("RESOLVE_OPTION") )
    			{
    				String parametr = param.getAttribute("PARAMETR");	//$NON-NLS-1$
    				if( parametr.equals(invalidKey) )
    				{
    					String type = param.getAttribute("IT");
    					String display_value = param.getAttribute("DISPLAY");
    					Object value = null;

    					if( type.equals("FLT") )
    					{
    						value = new Float(param.getFloatValue());
    					}
    					else if( type.equals("I32") )
    					{
    						value = new Integer(param.getIntValue());
    					}
    					else if( type.equals("BLN") )
    					{
    						value = new Boolean(param.getBooleanValue());
    					}
    					else
    					{
    						value = param.getStringValue();
    					}

    					if( value != null )
    					{
    						// Without a DISPLAY attribute the value's own text becomes its label.
    						if( display_value == null )
    						{
    							display_value = value.toString();
    						}

    						oldValues.getOptionalValuesSet().put(value, display_value);
    					}

    				}
    			}
    		}

    	}

    	// Check invalid key is mutable
    	try
    	{

    		// oldValues is dereferenced here before the null check inside, so a missing key raises
    		// a NullPointerException. The catch below then reports it to the caller, and
    		// prepareResolver is skipped.
    		if (oldValues.isMutable())
    		{
    			//Get invalid key value and save it
    			Object saveValue = currentValues.get(invalidKey);

    			// Get Optional Values for conflict keys
    			if(oldValues == null)
    				throw new ConstrException("Key " + invalidKey +
    						" is not found in colection of optional values", triggerNum);
    			// Set optional values to resolveValues
    			resolveValues.copyFrom(oldValues);

    			// Get only valid change values

    			resolveValuesHash = resolveValues.getOptionalValuesSet();

    			//get all keys from invalidkey optional values set
    			Hashtable oldValuesSet = oldValues.getOptionalValuesSet();

    			//get enumeration of oldValues
    			Enumeration enumer = oldValuesSet.keys();

    			// Loop throw all keys, find invalid and remove from resolveKey values set

    			while (enumer.hasMoreElements())
    			{
    				// Each candidate is put into currentValues and the rule is tested. A candidate
    				// that still makes the expression true is removed from the offered choices, so
    				// only values that clear the conflict remain.
    				Object obj = enumer.nextElement();
    				//change original invalid key value with tmp value
    				currentValues.put(invalidKey, obj);
    				DataExpression newExpr =
    					new DataExpression(currentValues, expr, triggerNum);
    				//if the expression resolves to true remove the value from resolve values
    				if (newExpr.resolveExpression())
    				{
    					resolveValuesHash.remove(obj);
    				}
    			}

    			//Put original invalid key value back into its place
    			currentValues.put(invalidKey, saveValue);
    		}
    		else
    		{
    			// Start filling resolveKey values with full range of conflict value
    			resolveValues.copyFrom(oldValues);
    			// For an immutable key no choices are offered, so the resolver reports an empty
    			// choice list.
    			resolveValuesHash = new Hashtable<Object,String>();

    		}   
    		prepareResolver(resolver);
    	}
    	catch (Exception exc)
    	{
    		// Write exception to stderr and pass it on to the caller
    		exc.printStackTrace();
    		if (exc instanceof ConstrException)
    			throw (ConstrException) exc;
    		throw new ConstrException(exc.toString(), triggerNum);
    	}
    	// invalidKey is returned only when preparation succeeded.
    	return invalidKey;
    }

}
