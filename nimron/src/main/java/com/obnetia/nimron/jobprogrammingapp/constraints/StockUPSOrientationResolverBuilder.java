/*
 * Builds the conflict-resolver data for a constraint that links a paper stock's UPS to an
 * orientation. prepareConflictResolver reads the conflicting column from the expression and puts
 * orientation options for the current UPS into the shared "PaperStocks" optional values. It keeps
 * the options for which the constraint evaluates false once the option is placed under "TMP".
 * prepareResolver then labels both sides, using the orientation display cached in the first step,
 * and fills the resolver; the two methods must run in that order.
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

public class StockUPSOrientationResolverBuilder extends ConflResBuilderAbst
{
	/**
	 * Key of the stock options in the shared Constraints map and in optionalValuesCollection; the
	 * shared entry is replaced on every prepareConflictResolver call.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	
	/**
	 * Orientation display of the current UPS, cached by prepareConflictResolver for
	 * prepareResolver to show as the invalid value.
	 */
	private String current_orintation = null;
	
	static ResourceBundle m_resourceBundle;
	
	/**
	 * Loads the constraint labels once per class for the default locale; a failure is ignored and
	 * leaves the field null.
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
		// Each ':' is a delimiter here, so "MainStock::x" gives "MainStock" as the invalid column
		// key.
		StringTokenizer st = new StringTokenizer(invalidKey,"::");
		invalidKey = st.nextToken();
		
		//now resolve values of UPS to get hash table with legal values
		OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);
		
		// The UPS being resolved is taken from "TMP_RES2" and must be a UPS for the cast to
		// succeed.
		Object ups_current_object = currentValues.get("TMP_RES2");
		UPS ups_current = (UPS) ups_current_object;
		
		Hashtable ups_orientations = ConstraintsResolversUtils.createOrientationsResolveList(optionalValuesCollection, ups_current);
		
		current_orintation = ConstraintsResolversUtils.getCurrentOrientaiontDisplay(optionalValuesCollection, ups_current);
		
		// Joins the stored stock options with this UPS's orientation list and publishes the result
		// under the shared key, replacing the previous entry.
		OptionalValues upsOptional = new OptionalValues(iniOptVals,ups_orientations);
		
		Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY,upsOptional);
		
		upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		
		resolveValues.copyFrom(upsOptional);
		

		resolveValuesHash = new Hashtable();
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        // Each candidate is placed under "TMP" and the expression is evaluated again; only
        // candidates that make it false are kept, shown by their own text, and the last candidate
        // stays under "TMP".
        for (Enumeration en = allSet.keys();en.hasMoreElements();) 
		{
			 Object ups = en.nextElement();
			 currentValues.put("TMP",ups);
			 DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
			 if (!newExpr.resolveExpression())
			   	 resolveValuesHash.put(ups,ups.toString());
		}
        // Depends on resolveValuesHash and current_orintation having just been set.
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

		// The trigger column's value is shown through its option set when listed and translated;
		// otherwise its own text is used untranslated.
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
		// The conflicting side is labelled with the translated orientation options label, with the
		// column's own bundle label in front unless the column is "MainStock".
		OptionalValues orientationsValues = (OptionalValues) optionalValuesCollection.get(ConstraintsResolversUtils.ORIENTATION_TYPE_KEY);
		if (invalidKey.equals("MainStock"))
			conflictsWith = constr.translate(orientationsValues.getDisplay());
		else
			conflictsWith = m_resourceBundle.getString(invalidKey) + " " + constr.translate(orientationsValues.getDisplay());

		
		String invalidDisplay = current_orintation;


		// The last argument is true only when at least one alternative value passed the check.
		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,
				valueDisplay, message, resolveValuesHash, resolveValuesHash
						.size() > 0);
	}
}
