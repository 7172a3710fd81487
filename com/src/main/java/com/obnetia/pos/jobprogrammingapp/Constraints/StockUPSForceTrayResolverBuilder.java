/*
 * Builds a conflict resolver for a paper-stock UPS whose force-tray setting clashes with a
 * constraint. prepareConflictResolver reads the current UPS from the shared currentValues table
 * and, when it has no paper profile ID, adds one copy of it per force-tray value to the
 * PaperStocks option set. It then tests every candidate against the constraint expression and
 * keeps those for which it evaluates false. It stores the current force-tray display in a field
 * and finally calls prepareResolver, which reads that field, so the two must run in that order.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

public class StockUPSForceTrayResolverBuilder extends ConflResBuilderAbst
{
	private static String UPS_OPTIONAL_VALUES_KEY	= "PaperStocks";

	static
	{
		try
		{
			Locale locale	= Locale.getDefault();
		}
		catch (Exception e)
		{  }
	}

	/**
	 * Display text of the current UPS's force-tray value; it is null until prepareConflictResolver
	 * sets it, and prepareResolver dereferences it.
	 */
	private 	Object		 current_force_tray	= null;

	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
	{
		expr				 = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");
		// Each ':' is a delimiter, so only the text before the first ':' of COL is kept, e.g.
		// "MainStock::Tray" gives "MainStock".
		StringTokenizer	st = new StringTokenizer(invalidKey,"::");
		invalidKey 			 = st. nextToken();

		OptionalValues	forceTrayOptional	= (OptionalValues) optionalValuesCollection.get("ForceTray");
		OptionalValues	iniOptVals   			= (OptionalValues) Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);
		
	    if(forceTrayOptional==null)
	        throw new ConstrException("ForceTray Key is not found in colection of optional values",triggerNum);

		UPS ups_current			= (UPS) currentValues.get("TMP_RES2");

		Hashtable ups_force_options = new Hashtable();

		Boolean currForceValue   	= ups_current.getForceTray();  
		current_force_tray	  			= forceTrayOptional.getOptionalValuesSet().get(currForceValue);

		Integer id = ups_current.getPaperProfileID();
		// Variants are generated only when the UPS has no paper profile ID; otherwise PaperStocks
		// is rebuilt with an empty extra table.
		if(id == null)  //works only for custom papers
		{
			Hashtable       forceTrayHash  = forceTrayOptional.getOptionalValuesSet();
			Enumeration     en_f_t         = forceTrayHash.keys();

			while(en_f_t.hasMoreElements())
			{
				Object     force_tray      = en_f_t.nextElement();

				//Creating a UPS copy with this force tray value
				UPS       temp            = new UPS(ups_current);
				// Keys of the ForceTray set are cast to Boolean, so that set must be keyed by
				// Boolean values.
				temp.setForceTray((Boolean)force_tray);
				Object     force_tray_display      = forceTrayOptional.getOptionalValuesSet().get(force_tray);
				temp.setPresentation(force_tray_display.toString());
				//Put it into the force tray options hashtable
				ups_force_options.put(temp, force_tray_display.toString());
			}
		}
		OptionalValues upsOptional = new OptionalValues(iniOptVals,ups_force_options);

		// The merged set replaces the global PaperStocks entry before the candidates are read back
		// from optionalValuesCollection.
		Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY,upsOptional);
		upsOptional       = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		resolveValues.copyFrom(upsOptional);

		resolveValuesHash = new Hashtable();

		Hashtable allSet     =  upsOptional.getOptionalValuesSet();
		Enumeration	en     =  allSet.keys();

		while(en.hasMoreElements())
		{
			Object ups      		  = en.nextElement();
			// Each candidate goes under TMP so the re-evaluated expression sees it; after the loop
			// TMP still holds the last candidate enumerated.
			currentValues.put("TMP",ups);

			DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);

			// Candidates for which the expression evaluates false become resolution choices, keyed
			// by the UPS and shown by its toString.
			if(newExpr.resolveExpression() == false)
			{
				resolveValuesHash.put(ups,ups.toString());
			}
		}
		prepareResolver(resolver);
		return invalidKey;
	}

  protected static String getRuleLayerString1(Hashtable currentValues,OptionalValues resolveValues)
  {
	String 	 tmpResultPrefix 			= "TMP_RES";
	Object  collection					= currentValues.get(tmpResultPrefix);				
	return collection.toString();
  } 

  protected static String getRuleLayerString2(Hashtable currentValues,OptionalValues resolveValues)
  {
    String 		 tmpResultPrefix 	= "TMP_RES";
	Object 		 value0		 				= currentValues.get(tmpResultPrefix);	
	Object 		 value1		 				= currentValues.get(tmpResultPrefix + "1");	
	Object 		 value2		 				= currentValues.get(tmpResultPrefix + "2");	
	Object 		 value3		 				= currentValues.get(tmpResultPrefix + "3");	

	// Joins TMP_RES1, the resolve set's display and TMP_RES2 with single spaces, e.g. "A4",
	// "Stocks" and "Plain" give "A4 Stocks Plain".
	String 		result		 			= value1.toString() + " ";
	String		paperSet					= resolveValues.getDisplay();

	result 	 	= result + paperSet + " " + value2.toString();
	return 		result;
  }

	protected void prepareResolver(IConflictResolver resolver)
	{
		Constraints constr = null;
		try
		{
			constr = Constraints.getInstance();
		}
		catch (Exception ex)
		{}
		
		String 				message 						= Constraints.getMessage(triggerNum);
		OptionalValues 		followingValues			= (OptionalValues) optionalValuesCollection.get(key);
		String 				display					= followingValues.getDisplay();
		String				followingSelection		= Constraints.translate(display);
		Object				value					= currentValues.get(key);

		Hashtable			followingValuesSet		= followingValues.getOptionalValuesSet();

		String				valueDisplay			= (String) followingValuesSet.get(value);

		// A value with no entry in the option set is shown by its raw toString; a found display is
		// translated.
		if(valueDisplay == null)
			valueDisplay	= value.toString();
		else
			valueDisplay = Constraints.simpleTranslate(valueDisplay);

		String 				conflictsWith			= "";
	
		// For the main stock only the ForceTray label is shown; any other key puts its own
		// resource label before it.
		if(invalidKey.equals("MainStock"))
		{
			conflictsWith		= Constraints.m_resourceBundle.getString("ForceTray");
		}
		else
		{
			conflictsWith		= Constraints.m_resourceBundle.getString(invalidKey) + " " + Constraints.m_resourceBundle.getString("ForceTray");
		}

		String 				conflictsValue		= Constraints.simpleTranslate(current_force_tray.toString());

		// The last argument tells the resolver whether any candidate passed the expression test.
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash, resolveValuesHash.size() > 0);
	}


}
