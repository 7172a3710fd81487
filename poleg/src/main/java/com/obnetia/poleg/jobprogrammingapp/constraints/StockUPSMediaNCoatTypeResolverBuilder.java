/*
 * Resolves a conflict on a UPS media type by offering replacement UPS candidates: media-type
 * variants of the current UPS for the main stock, and paper sets otherwise.
 * prepareConflictResolver installs the candidates as the "PaperStocks" optional values, tests each
 * one against the constraint expression, and then calls prepareResolver. prepareResolver relies on
 * the media type display cached in current_m_type by that earlier step.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConflResBuilderAbst;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class StockUPSMediaNCoatTypeResolverBuilder extends ConflResBuilderAbst
{

	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";

	/**
	 * Filled by prepareConflictResolver before candidates are tested, and read by prepareResolver
	 * as the invalid value's display.
	 */
	private String current_m_type = null;

	static ResourceBundle m_resourceBundle = null;

	static {
		try
		{

			Locale locale = Locale.getDefault();

			m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		}
		catch ( Exception e )
		{

		}
	}

	public StockUPSMediaNCoatTypeResolverBuilder()
	{

	}

	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
	{

		/*
		 * Builds the list of candidate UPS objects from the current UPS:
		 * for the main stock each media type is offered (with the media name reset),
		 * otherwise the paper sets are offered. Candidates for which the
		 * expression does not hold are kept as resolve values.
		 */

		expr = DataExpression.goToPossibleReference(expr);

		invalidKey = expr.getAttribute("COL");
		// StringTokenizer treats each ':' as a delimiter, so the key is the text before the first
		// colon; "MainStock::X" gives "MainStock".
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();

		OptionalValues mediaTypesOptional = (OptionalValues)optionalValuesCollection.get(ConstraintsResolversUtils.MEDIA_TYPE_KEY);

		OptionalValues iniOptVals = (OptionalValues)Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);


		if ( mediaTypesOptional == null )
		{

			throw new ConstrException(ConstraintsResolversUtils.MEDIA_TYPE_KEY + " Key is not found in colection of optional values", triggerNum);
		}

		UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);

		Hashtable ups_resolving_list = null;

		if ( invalidKey.equals("MainStock") )
		{

			ups_resolving_list = ConstraintsResolversUtils.createMediaTypesResolveList(optionalValuesCollection, ups_current);

		}
		else
		{

			ups_resolving_list = ConstraintsResolversUtils.createPaperSetsResolveList(optionalValuesCollection, ups_current);
		}


		current_m_type = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(optionalValuesCollection, ups_current);
		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);

		// The candidate set, built together with the previous global "PaperStocks" entry, replaces
		// that entry; the entry is then read back from optionalValuesCollection before copying
		// into resolveValues.
		Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);

		upsOptional = (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);

		resolveValues.copyFrom(upsOptional);

		resolveValuesHash = new Hashtable();
		Hashtable allSet = upsOptional.getOptionalValuesSet();


		Enumeration en = allSet.keys();
		while ( en.hasMoreElements() )
		{

			Object ups = en.nextElement();

			// The expression sees each candidate through the "TMP" slot; after the loop, "TMP"
			// still holds the last candidate tested.
			currentValues.put("TMP", ups);
			DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

			if ( !newExpr.resolveExpression() )
			{

				resolveValuesHash.put(ups, ups.toString());
			}
		}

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
		catch ( Exception ex )
		{

		}

		String message = Constraints.getMessage(triggerNum);

		// Label and value come from the triggering key; an unlisted value falls back to its
		// toString, and a listed one is translated.
		OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
		String display = followingValues.getDisplay();

		String followingSelection = Constraints.translate(display);

		Object value = currentValues.get(key);

		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();

		String valueDisplay = (String)followingValuesSet.get(value);

		if ( valueDisplay == null )
		{

			valueDisplay = value.toString();
		}
		else
		{

			valueDisplay = Constraints.simpleTranslate(valueDisplay);
		}

		String conflictsWith = "";

		// The media type alone labels "MainStock"; any other invalid key puts its display label in
		// front of the media type label.
		if ( invalidKey.equals("MainStock") )
		{

			conflictsWith = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);

		}
		else
		{

			OptionalValues invalidKeyOptionalValues = (OptionalValues)optionalValuesCollection.get(invalidKey);

			conflictsWith = m_resourceBundle.getString(invalidKeyOptionalValues.getDisplay()) + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);

		}

		String invalidDisplay = current_m_type;

		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, resolveValuesHash, resolveValuesHash.size() > 0);
	}

}
