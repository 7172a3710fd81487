package com.obnetia.pos.jobprogrammingapp.Constraints;

/**
 * Imposition scale resolver builder
 */
public class ImpositionScaleResolverBuilder extends AutoResolverBuilder 
{
    private static final String IMPO_SCALE = "ImpositionScale";
    
	/** {@inheritDoc} */
    @Override
    protected void prepareResolver(IConflictResolver resolver)
    {
    	// Inst the message associated with trigger
    	Constraints constr = null;
    	try
    	{
    	    constr = Constraints.getInstance();
    	}
    	catch(Exception ex) {/*no error*/}
    	// constr may stay null if getInstance fails, and it is still passed on to the display
    	// helpers.
    	String message = Constraints.getMessage(triggerNum);
    	// Get trigger message
    	// Get optional values of trigger
    	OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(
    			key );
    	String followingSelection = 
    			Constraints.translate( followingValues.getDisplay());
    	// Ask our trigger state
    	String valueDisplay = getTriggerValueDisplay(constr);
    	// Only the scale key is rendered as a percentage; other keys keep their plain display.
    	if ( IMPO_SCALE.equals(key) )
    	{
    		valueDisplay = convert2Procent(valueDisplay);              
    	}
    	// Get conflict message
    	// Get optional values of conflict
    	String conflictList = Constraints.translate(
    			resolveValues.getDisplay() );
    	
    	String invalidDisplay = getInvalidValueDisplay(constr);
    	if ( IMPO_SCALE.equals(invalidKey) )
    	{
    		invalidDisplay = convert2Procent(invalidDisplay);              
    	}
    	// When trigger and conflict show the same header and value,
    	// the header and value are emptied
    	if ( (followingSelection != null) && (followingSelection.equals(conflictList))
    			&& (valueDisplay != null) && (valueDisplay.equals(invalidDisplay)))
    	{
    		conflictList = "";
    		invalidDisplay = "";
    	}
    	
    	// Make choises resolver
    	resolver.setInfo(
    			conflictList,
    			invalidDisplay,
    			followingSelection,
    			valueDisplay,
    			message,
    			resolveValuesHash, resolveValuesHash.size() > 0 );
    }
	
	
	/**
	 * Convert dec. 2 , Procent. representation
	 * @param value2convert
	 * @return value in Procent. representation
	 */
	protected String convert2Procent( String value2convert )
	{
		String resultStr = "";
		try
		{
		    
			// For example, "0.5" becomes "50.0%". Text that cannot be parsed is returned
			// unchanged, after the stack trace is logged.
			float flValue = Float.valueOf(value2convert);
		    resultStr = Float.toString(flValue * 100.0F);
		    resultStr = resultStr + "%";

		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			resultStr = value2convert;
		}
				
		return resultStr;
	}

    
}
