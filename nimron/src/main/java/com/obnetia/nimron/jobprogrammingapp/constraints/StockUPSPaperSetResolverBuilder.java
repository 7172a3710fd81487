/*
 * Overrides the base paper-set resolver's display step so that stock and UPS conflicts are shown
 * in terms of the UPS. When a side is "MainStock", that side is labelled with the "LeadingEdge"
 * options label and shows the UPS's leading edge. Other columns show their own label and the UPS's
 * text. Both display helpers take the UPS either from a StockProperties value or from the first
 * rule of a RuleLayer value.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;

public class StockUPSPaperSetResolverBuilder extends
		com.obnetia.pos.jobprogrammingapp.Constraints.StockUPSPaperSetResolverBuilder
{
	  protected void prepareResolver(IConflictResolver resolver)
	    {
	        Constraints constr = null;
	        try
	        {
	        	constr = Constraints.getInstance();
	        }
	        catch (Exception ex)
	        {
	        	ex.printStackTrace();
	        }

	        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
	        OptionalValues conflictValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
	        // The "LeadingEdge" options supply both the label for main-stock sides and the display
	        // text for leading-edge values.
	        OptionalValues upsPropertyKeyValues = (OptionalValues) optionalValuesCollection.get("LeadingEdge");

	        String message = Constraints.getMessage(triggerNum);
	        String followingSelection = "";
	        String followingValue = "";
	        // For a main-stock trigger, both the label and the value come from the leading edge;
	        // other triggers use their own column's label and the UPS text.
	        if (key.equals("MainStock"))
	        {
	        	followingSelection = constr.translate(upsPropertyKeyValues.getDisplay());
	        	followingValue = getTriggerValueDisplay(constr, true, upsPropertyKeyValues);
	        }
	        else
	        {
	        	 followingSelection = constr.translate(followingValues.getDisplay());
	        	 followingValue = getTriggerValueDisplay(constr, false, upsPropertyKeyValues);
	        }

	        String conflictsWith = "";
	        String invalidDisplay = "";
			// The conflicting side is labelled the same way, with invalidKey in place of key.
			if (invalidKey.equals("MainStock"))
			{
				conflictsWith = constr.translate(upsPropertyKeyValues.getDisplay());
				invalidDisplay = getInvalidValueDisplay(constr, true, upsPropertyKeyValues);
	        }
			else
			{
				 conflictsWith = constr.translate(conflictValues.getDisplay());
				 invalidDisplay = getInvalidValueDisplay(constr, false, upsPropertyKeyValues);
			}
			// When the main stock is the conflicting column, no alternatives are offered: an empty
			// table makes the final setInfo argument false.
			if (invalidKey.equals("MainStock"))
				resolveValuesHash = new Hashtable();

	        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, followingValue, message,
	        resolveValuesHash, resolveValuesHash.size() > 0);
	    }
	    
	    /**
	     * Finds the UPS behind the trigger column's current value and renders it for display. The
	     * result is null when no UPS is found or when a failure occurs before any text is set.
	     */
	    protected String getTriggerValueDisplay(Constraints constr, boolean isMainStock, OptionalValues upsPropertyKeyValues)
	    {
	    	String valueDisplay = null;
	    	Object currentValue  = currentValues.get(key);
	    	UPS ups = null;
	    	// A StockProperties value carries its UPS directly.
	    	if (currentValue != null && currentValue instanceof StockProperties)
	    		ups = ((StockProperties) currentValue).getUPS();
	    	
	    	// A RuleLayer is rewound before nextRule, so the UPS is taken from the rule nextRule
	    	// returns after a rewind.
	    	if (currentValue != null && currentValue instanceof RuleLayer)
			{
				((RuleLayer) currentValue).rewind();
				ups = ((RuleLayer) currentValue).nextRule().getRuleValue().getUPS();
			}

			if (ups != null)
			{
				try
				{
					// The leading edge is shown through the option set when listed; for example,
					// an edge of 1 with no entry in the set is shown as "1".
					if (isMainStock)
					{
						Integer result = ups.getLeadingEdge();

						Hashtable followingValuesSet = upsPropertyKeyValues.getOptionalValuesSet();
						valueDisplay = (String) followingValuesSet.get(result);
						if (valueDisplay == null)
							valueDisplay = result.toString();
					}
					else
					{
						valueDisplay = ups.toString();
						// A UPS flagged by IsIgenSefOnly gets the translated "SEF_only" text
						// appended after a space.
						boolean SEFOnly = ups.IsIgenSefOnly();
						if (SEFOnly)
							valueDisplay = valueDisplay +" "+ Constraints.translate("SEF_only");
					}
					valueDisplay = constr.simpleTranslate(valueDisplay);
				}
				catch (Exception ex)
				{
					// Exceptions are printed and swallowed, so the method returns whatever text
					// had been built by then, or null.
					ex.printStackTrace();
				}
			}

	        return valueDisplay;
	    }
	    
	    /**
	     * Does the same as getTriggerValueDisplay, but for the conflicting column's current value,
	     * read from invalidKey instead of key.
	     */
	    protected String getInvalidValueDisplay(Constraints constr, boolean isMainStock, OptionalValues upsPropertyKeyValues)
	    {
	    	String valueDisplay = null;
	    	Object currentValue  = currentValues.get(invalidKey);
	    	UPS ups = null;
	    	if (currentValue != null && currentValue instanceof StockProperties)
	    		ups = ((StockProperties) currentValue).getUPS();
	    	
	    	if (currentValue != null && currentValue instanceof RuleLayer)
			{
				((RuleLayer) currentValue).rewind();
				ups = ((RuleLayer) currentValue).nextRule().getRuleValue().getUPS();
			}

			if (ups != null)
			{
				try
				{
					if (isMainStock)
					{
						Integer result = ups.getLeadingEdge();

						Hashtable followingValuesSet = upsPropertyKeyValues.getOptionalValuesSet();
						valueDisplay = (String) followingValuesSet.get(result);
						if (valueDisplay == null)
							valueDisplay = result.toString();
					}
					else
					{
						valueDisplay = ups.toString();
						boolean SEFOnly = ups.IsIgenSefOnly();
						if (SEFOnly)
							valueDisplay = valueDisplay +" "+ Constraints.translate("SEF_only");
					}
					valueDisplay = constr.simpleTranslate(valueDisplay);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}

	        return valueDisplay;
	    }
}
