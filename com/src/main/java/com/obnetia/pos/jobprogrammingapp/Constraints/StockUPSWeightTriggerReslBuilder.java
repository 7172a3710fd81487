/*
 * Auto-resolver for paper weight conflicts in which the UPS weight under TMP_RES2 is the
 * triggering side. prepareConflictResolver finds one invalid key, either from invalidKeyParam or
 * from the keys the expression references, preferring mutable ones. For a mutable key it tries
 * each optional value in currentValues, drops every value for which the expression evaluates true,
 * and restores the original value. prepareResolver then labels the trigger as the weight of key's
 * stock and the conflict as the invalid key's current value.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class StockUPSWeightTriggerReslBuilder extends AutoResolverBuilder
{
	/**
	 * Weight string returned when either bound of the UPS is null.
	 */
	private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";
	static ResourceBundle m_resourceBundle;
	
	static
	{
		try
		{
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		}
		catch(Exception e)
		{
		}
	}

	//*******************************************************************
	@Override
	protected void prepareResolver(IConflictResolver resolver)
	{
		Constraints constr = null;
		try
		{
			constr = Constraints.getInstance();
		}
		catch(Exception ex){ex.printStackTrace();}

		String message=Constraints.getMessage(triggerNum);
		String followingSelection = "";
		// For MainStock the label is the PaperWeight text alone; for any other key it is key's
		// bundle text, a space, then the PaperWeight text.
		if( key.equals( "MainStock" ) )
		{
			followingSelection = m_resourceBundle.getString( "PaperWeight" );
		}
		else
		{
			followingSelection = m_resourceBundle.getString( key ) + " " + m_resourceBundle.getString( "PaperWeight" );
		}
		
		String followingValue = getTriggerValueDisplay( constr );

		// The conflict label is the translated display of resolveValues, which
		// prepareConflictResolver copied from the invalid key's optional values.
		String conflictsWith = resolveValues.getDisplay();
		conflictsWith = Constraints.translate(conflictsWith);

		Object invalidValue = currentValues.get( invalidKey );
		OptionalValues invalidOptional = (OptionalValues)optionalValuesCollection.get(invalidKey);
		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
		// The value text comes from the invalid key's optional set, falls back to toString, and
		// falls back again when simpleTranslate returns null.
		String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
		if (invalidDisplay == null)
			invalidDisplay = invalidValue.toString();
		invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
		if (invalidDisplay == null)
			invalidDisplay = invalidValue.toString();
		
		// The last argument is true only when some alternative survived the expression checks.
		resolver.setInfo(conflictsWith,invalidDisplay,followingSelection,followingValue,message, resolveValuesHash,resolveValuesHash.size()>0 );
	}
	
	//****************************************************************
	@Override
	protected String getTriggerValueDisplay(Constraints constr)
	{
		// Formats the weight of the UPS under TMP_RES2 as "from-to" and translates it through the
		// bundle only when it equals one of the WeightH values. For example, "75-90" is returned
		// untranslated if WeightH does not list it.
		String valueDisplay  = null;
		String tmpResultPrefix = XMLConstants.TMP_RES_DECL;
		Object collection = currentValues.get(tmpResultPrefix);
		Object value1 = currentValues.get(tmpResultPrefix+"1");
		Object value2 = currentValues.get(tmpResultPrefix+"2");

		UPS ups =(UPS)value2;
		valueDisplay = extractWeightFromUPS( ups );
		
		OptionalValues weightOptional = (OptionalValues)optionalValuesCollection.get("WeightH");
		
		Hashtable weightsHash = weightOptional.getOptionalValuesSet();
		Enumeration en_w = weightsHash.keys();
		while( en_w.hasMoreElements() ) 
		{
			Object w_key = en_w.nextElement();
			String weight = weightsHash.get(w_key).toString();
			if( weight.equals( valueDisplay ) )
			{
				valueDisplay = m_resourceBundle.getString( valueDisplay );
				break;
			}
		}
		
		return( valueDisplay );
	}

	//****************************************************************
	@Override
	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
	{
		
		expr = DataExpression.goToPossibleReference(expr);
		if (invalidKeyParam!=null)
			invalidKey = invalidKeyParam.getStringValue();
		else
		{
			// No referenced key is an error. With several, DeleteNotMutable filters them: more
			// than one left is an error, and none left keeps the original list, whose first entry
			// is then used.
			Vector vecKeys = DataExpression.getInvalidKeys(expr,key);
			if (vecKeys.size()==0)
				throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0",triggerNum);
			if (vecKeys.size()>1)
			{
				Vector v = DataExpression.DeleteNotMutable(vecKeys);
				if ( v.size()> 1)
					throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1",triggerNum);
				else
					if ( v.size()!= 0)
						vecKeys = v;
			}
			invalidKey = (String)vecKeys.elementAt(0);
		}
		OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get(invalidKey);
		if (oldValues == null)
			throw new ConstrException("Key "+invalidKey+" is not found in colection of optional values",triggerNum);
		// For a mutable key, each optional value is written into currentValues and the expression
		// is re-evaluated. Values for which it evaluates true are removed, leaving only acceptable
		// alternatives.
		if (oldValues.isMutable())
		{
			Object saveValue = currentValues.get(invalidKey);
			resolveValues.copyFrom(oldValues);
			resolveValuesHash = resolveValues.getOptionalValuesSet();
			Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
			Enumeration en = oldValuesSet.keys();
			while( en.hasMoreElements() ) 
			{
				Object obj =  en.nextElement();
				currentValues.put(invalidKey,obj);
				DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);
				if (newExpr.resolveExpression())
					resolveValuesHash.remove(obj);
			}
			// Restores the original value so the trial assignments in the loop do not remain in
			// currentValues.
			currentValues.put(invalidKey,saveValue);
		}
		else
		{
			// A key that is not mutable offers no alternatives, so the empty table makes setInfo's
			// last argument false.
			resolveValues.copyFrom(oldValues);
			//init resolveValute
			resolveValuesHash = new Hashtable();
		}
		//Prepare Resolver
		prepareResolver(resolver);
		return invalidKey;
	}
	
	//*******************************************************************
	protected String extractWeightFromUPS( UPS ups )
	{
		// Truncates both bounds to int; for example 80.5 and 100.0 give "80-100".
		Float weightFrom = ups.getWeightFrom();
		Float weightTo = ups.getWeightTo();
		if ( ( weightFrom != null ) && ( weightTo != null ) )
		{
			int w_from = weightFrom.intValue();
			int w_to = weightTo.intValue();
			return w_from + "-" + w_to;
		}
		return WEIGHT_USE_PRINTER_SETTINGS;
	}

}
