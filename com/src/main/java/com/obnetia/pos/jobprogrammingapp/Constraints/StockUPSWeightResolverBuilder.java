/*
 * Builds a conflict resolver that offers other paper weights for the stock held as a UPS under
 * TMP_RES2. prepareConflictResolver takes the invalid key from the first token of the expression's
 * COL attribute. If the UPS has no paper profile ID, it clones the UPS once per weight in the
 * WeightH optional values. It stores these clones as the PaperStocks optional values in
 * Constraints.m_optionalValuesSet, keeps the clones for which the expression evaluates false, and
 * then calls prepareResolver. Weights are "from-to" strings of whole numbers, where "0-0" means no
 * explicit range. prepareResolver reads current_weight, so it is only valid after
 * prepareConflictResolver has set it.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class StockUPSWeightResolverBuilder extends ConflResBuilderAbst
{
	/**
	 * Key under which the candidate clones are written to Constraints.m_optionalValuesSet and then
	 * read back from optionalValuesCollection.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	/**
	 * Weight string meaning no explicit range: extractWeightFromUPS returns it when either bound
	 * is null, and exportWeightToUPS clears both bounds when it receives it.
	 */
	private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";
	/**
	 * Weight of the conflicting UPS in "from-to" form; it is later used as a resource bundle key
	 * for the conflicting value's text.
	 */
	private String current_weight = null;
	static ResourceBundle m_resourceBundle;
        
	/**
	 * Loads the shared constraint texts once, for the default locale; if loading throws,
	 * m_resourceBundle stays null.
	 */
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
	
	//*******************************************************
	@Override
	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException{
		
			// Follows any reference before reading COL, so the attribute comes from the referenced
			// expression.
			expr = DataExpression.goToPossibleReference(expr);
		    invalidKey = expr.getAttribute("COL");
		    // StringTokenizer treats each ':' as a delimiter, so "MainStock::X" yields "MainStock"
		    // as the first token.
		    StringTokenizer st = new StringTokenizer(invalidKey,XMLConstants.REF_DELIM_DECL);
		    // Take first token
		    invalidKey = st.nextToken();
		
		// WeightH is required; the PaperStocks entry is read as the template for the new optional
		// values built below.
		OptionalValues weightOptional = (OptionalValues)optionalValuesCollection.get("WeightH");
		OptionalValues iniOptVals = (OptionalValues)Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);
		if (weightOptional == null)
			throw new ConstrException("WeightH Key is not found in colection of optional values",triggerNum);
		
		UPS ups_current =(UPS)currentValues.get("TMP_RES2");
		// The current weight is recorded before any clones are made, so the resolver can show what
		// conflicted.
		current_weight = extractWeightFromUPS(ups_current);
		Hashtable ups_weights = new Hashtable();
		
		Integer id = ups_current.getPaperProfileID();
		// Clones are generated only when no paper profile is attached; otherwise ups_weights stays
		// empty, and an empty table is passed on.
		if (id == null)
		{
			Hashtable weightsHash = weightOptional.getOptionalValuesSet();
			Enumeration en_w = weightsHash.keys();
			while( en_w.hasMoreElements() ) 
			{
				// WeightH keys are cast to Integer, and each value's text is a weight string such
				// as "80-120".
				Integer w_key = (Integer)en_w.nextElement();
				String weight = weightsHash.get(w_key).toString();
				UPS temp = new UPS(ups_current);
				exportWeightToUPS(temp, weight);
				// The weight string is also the bundle key; its text serves as both the clone's
				// presentation and its value in the table.
				String display = m_resourceBundle.getString(weight);
				temp.setPresentation(display);
				ups_weights.put(temp, display);
			}
		}
		//Create new object OptionalValues with triger enabled
		OptionalValues upsOptional = new OptionalValues(iniOptVals,ups_weights);
		//Replace in collection UPS record
		Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY,upsOptional);
			
		//prepare resolveValues object
		upsOptional= (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		
		resolveValues.copyFrom(upsOptional);
		//init resolveValute
		resolveValuesHash = new Hashtable();
		// Each candidate is put under "TMP" and the expression is re-evaluated; only candidates
		// that evaluate false are offered. "TMP" is left holding the last candidate tried.
		Hashtable allSet = upsOptional.getOptionalValuesSet();
		Enumeration en = allSet.keys();
		while( en.hasMoreElements() ) 
		{
			Object ups =  en.nextElement();
			currentValues.put("TMP",ups);
			DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);
			if (!newExpr.resolveExpression())
				resolveValuesHash.put(ups,ups.toString());
		}
		// Prepare Resolver
		prepareResolver(resolver);
		// Returns the first COL token, which prepareResolver also uses to build its label.
		return( invalidKey );
	}
	
	//*******************************************************************
	protected static String getRuleLayerString1(Hashtable currentValues,OptionalValues resolveValues)
	{
		// Returns the text of the TMP_RES entry; a missing entry raises a NullPointerException.
		String tmpResultPrefix = XMLConstants.TMP_RES_DECL;
		Object collection = currentValues.get(tmpResultPrefix);
		return(collection.toString());
	}
	
	//*******************************************************************
	protected static String getRuleLayerString2(Hashtable currentValues,OptionalValues resolveValues)
	{
		// Joins TMP_RES1, the display of resolveValues and TMP_RES2 with spaces; for example "A",
		// "Stocks" and a UPS give "A Stocks " followed by the UPS text.
		String tmpResultPrefix = XMLConstants.TMP_RES_DECL;
		Object collection = currentValues.get(tmpResultPrefix);
		
		Object value1 = currentValues.get(tmpResultPrefix+"1");
		Object value2 = currentValues.get(tmpResultPrefix+"2");
		Object value3 = currentValues.get(tmpResultPrefix+"3");
		String result = value1.toString()+" ";
		String paperSet  = resolveValues.getDisplay();
		result = result+paperSet+" "+value2.toString();
		return result;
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
		catch(Exception ex)
		{
		}
		String message=Constraints.getMessage(triggerNum);
		
		
		// The following selection is the translated display of key's optional values. Its value
		// text comes from that set, and falls back to the raw value's toString when the value is
		// not listed.
		OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
		String display = followingValues.getDisplay();
		String followingSelection = Constraints.translate(display);
		
		Object value = currentValues.get(key);
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
		String valueDisplay  =(String)followingValuesSet.get(value);
		if (valueDisplay ==null)
			valueDisplay = value.toString();
		else
		{
			valueDisplay =Constraints.simpleTranslate(valueDisplay);
		}
		String conflictsWith = "";
		
		// For MainStock the label is the PaperWeight text alone; for any other key K it is K's
		// bundle text, a space, then the PaperWeight text.
		if( invalidKey.equals( "MainStock" ) )
		{
			conflictsWith = m_resourceBundle.getString( "PaperWeight" );
		}
		else
		{
			conflictsWith = m_resourceBundle.getString( invalidKey ) + " " + m_resourceBundle.getString( "PaperWeight" );
		}
		
		// Relies on current_weight having been set by prepareConflictResolver; the weight string
		// is used directly as a bundle key.
		String conflictsValue = m_resourceBundle.getString( current_weight );
		// The last argument is true only when at least one candidate clone passed the expression
		// check.
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,  resolveValuesHash,resolveValuesHash.size()>0 );
		
	}
	
	/**
	 * Truncates both float bounds to int; for example 80.7 and 120.0 give "80-120", and a null on
	 * either side gives "0-0".
	 */
	protected String extractWeightFromUPS( UPS ups )
	{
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
	/**
	 * Reverse of extractWeightFromUPS: null or "0-0" clears both bounds, and "80-120" sets them to
	 * 80.0 and 120.0.
	 */
	protected void exportWeightToUPS( UPS ups, String weight )
	{
		if ( ( weight == null ) || ( weight.equals( WEIGHT_USE_PRINTER_SETTINGS ) ) )
		{
			ups.setWeightFrom( null );
			ups.setWeightTo( null );
		}
		else
		{
			// Exactly two '-' separated tokens are required. Empty tokens are skipped, so "-120"
			// yields one token and both bounds are cleared.
			StringTokenizer tok = new StringTokenizer( weight, "-" );
			if (tok.countTokens() != 2)
			{
				ups.setWeightFrom( null );
				ups.setWeightTo( null );
				return;
			}
			String w_from_str = tok.nextToken();
			String w_to_str = tok.nextToken();
			
			try
			{
				// If the first bound parses and the second fails, the catch clears both bounds, so
				// they are never left half-set.
				ups.setWeightFrom( new Float( Float.parseFloat( w_from_str ) ) );
				ups.setWeightTo( new Float( Float.parseFloat( w_to_str ) ) );
			}
			catch ( Exception ex )
			{
				ups.setWeightFrom( null );
				ups.setWeightTo( null );
			}
		}
	}
}
