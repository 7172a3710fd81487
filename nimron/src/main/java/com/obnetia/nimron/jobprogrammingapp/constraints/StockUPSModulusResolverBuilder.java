/*
 * Builds the conflict-resolver data for a constraint that links a paper stock's UPS to a modulus
 * type. prepareConflictResolver reads the conflicting column from the expression and puts a new
 * set of modulus options for the current UPS into the shared "PaperStocks" optional values. It
 * then tests each option by evaluating the constraint again with that option placed under "TMP",
 * and the options that pass become resolveValuesHash. Finally it calls prepareResolver, which
 * builds the labels and passes everything to the resolver, using the modulus display cached in the
 * first step.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.ConflResBuilderAbst;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class StockUPSModulusResolverBuilder extends ConflResBuilderAbst
{
	/**
	 * Key of the stock options in both the shared Constraints map and optionalValuesCollection;
	 * each prepareConflictResolver call overwrites the shared entry.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	
	/**
	 * Display text of the current UPS modulus, set in prepareConflictResolver and later shown by
	 * prepareResolver as the invalid value.
	 */
	private String current_m_type = null;
	
	static ResourceBundle m_resourceBundle;
	
	/**
	 * Loads the shared constraint labels once per class for the default locale; if loading throws,
	 * the exception is ignored and the field stays null.
	 */
	static
	{
		try
		{
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle
					.getBundle(
							"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
							locale);
		}
		catch (Exception e)
		{

		}
	}

	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
	{
		expr = DataExpression.goToPossibleReference(expr);
				
		invalidKey = expr.getAttribute("COL");
		// StringTokenizer treats each ':' as a delimiter, so a COL of "MainStock::x" yields
		// "MainStock" as its first token.
		StringTokenizer st = new StringTokenizer(invalidKey,"::");
		invalidKey = st.nextToken();
		
		//now resolve values of UPS to get hash table with legal values
		OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);
		
		// The UPS under test is read from "TMP_RES2"; any other stored type makes the cast throw
		// ClassCastException.
		Object ups_current_object = currentValues.get("TMP_RES2");
		UPS ups_current = (UPS) ups_current_object;
		
		Hashtable ups_m_types = ConstraintsResolversUtils.createModulusResolveList(optionalValuesCollection, ups_current);
		
		current_m_type = ConstraintsResolversUtils.getCurrentModulusDisplay(optionalValuesCollection, ups_current);
		
		// Joins the stored stock options with the modulus list for this UPS, and the result
		// replaces the shared entry so that later lookups see it.
		OptionalValues upsOptional = new OptionalValues(iniOptVals,ups_m_types);
		
		Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY,upsOptional);
		
		upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		
		resolveValues.copyFrom(upsOptional);
		

		resolveValuesHash = new Hashtable();
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        // Each candidate is placed under "TMP" and the constraint expression is evaluated again;
        // only candidates for which it evaluates false are kept, keyed by the candidate and shown
        // by its own text, and "TMP" is left holding the last candidate.
        for (Enumeration en = allSet.keys();en.hasMoreElements();) 
		  {
			 Object ups = en.nextElement();
			 currentValues.put("TMP",ups);
			 DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
			 if (!newExpr.resolveExpression())
			   	 resolveValuesHash.put(ups,ups.toString());
		  }
         // Must come after resolveValuesHash and current_m_type are set, because prepareResolver
         // reads both.
         prepareResolver(resolver);
         return invalidKey;		
	}

	protected void prepareResolver(IConflictResolver resolver)
	{
		Constraints constr = null;
		try
		{
			constr = Constraints.getInstance();
		}
		catch (Exception ex)
		{
		}

		String message = Constraints.getMessage(triggerNum);

		// The triggering column's label and current value: the value is looked up in that column's
		// option set, falls back to its own text when absent, and is translated only when it is
		// found.
		OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        String display = followingValues.getDisplay();
        String followingSelection = constr.translate(display);
        Object value = currentValues.get(key);
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        String valueDisplay = (String) followingValuesSet.get(value);
        if (valueDisplay == null)
        	valueDisplay = value.toString();
		else
			valueDisplay = constr.simpleTranslate(valueDisplay);


		String conflictsWith = "";
		// A main-stock conflict is labelled with the modulus label alone, while any other column
		// gets its own bundle label followed by the modulus label.
		if (invalidKey.equals("MainStock"))
			conflictsWith = m_resourceBundle.getString(ConstraintsResolversUtils.MODULUS_TYPE_KEY);
		else
			conflictsWith = m_resourceBundle.getString(invalidKey) + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MODULUS_TYPE_KEY);

		
		String invalidDisplay = current_m_type;


		// The final argument tells the resolver whether any alternative values were found.
		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,
				valueDisplay, message, resolveValuesHash, resolveValuesHash
						.size() > 0);
	}
}
