/*
 * Builds a resolver for a conflict between tray and media type on the UPS stored under TMP_RES2.
 * prepareConflictResolver records which MediaType key and which tray value match the UPS. It then
 * reads the UPS's last modified property. If that is "Tray" and no paper profile is attached, it
 * clones the UPS once per media type; otherwise it clones it once per tray. The clones replace the
 * PaperStocks optional values, and those for which the expression evaluates false are offered.
 * last_modified, current_tray and current_m_type are set there and read by prepareResolver, which
 * must run afterwards.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class UPSTrayMediaTypeResolverBuilder extends ConflResBuilderAbst
{
	/**
	 * Key under which the candidate clones are written to Constraints.m_optionalValuesSet and read
	 * back from optionalValuesCollection.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	/**
	 * Tray value and media type matched from the current UPS; when nothing matches, each keeps its
	 * previous value, which is null on a fresh instance.
	 */
	private String current_tray = null;
	private String current_m_type = null;
	static ResourceBundle m_resourceBundle;
	/**
	 * Last modified property of the current UPS; "Tray" selects media type candidates, and any
	 * other value selects tray candidates.
	 */
	private String last_modified = "";
    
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
		
		expr = DataExpression.goToPossibleReference(expr);
	    invalidKey = expr.getAttribute("COL");
	    // StringTokenizer treats each ':' as a delimiter, so only the text before the first ':'
	    // becomes the invalid key.
	    StringTokenizer st = new StringTokenizer(invalidKey,XMLConstants.REF_DELIM_DECL);
	    // Take first token
	    invalidKey = st.nextToken();
		
		OptionalValues traysOptional = (OptionalValues)optionalValuesCollection.get("Trays");
		OptionalValues mediaTypesOptional = (OptionalValues)optionalValuesCollection.get("MediaType");
		OptionalValues iniOptVals = (OptionalValues)Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);

		// Both the Trays and MediaType optional values are required before any candidate is built.
		if (traysOptional == null)
			throw new ConstrException("Trays Key is not found in colection of optional values",triggerNum);
		
		if (mediaTypesOptional == null)
			throw new ConstrException("MediaType Key is not found in colection of optional values",triggerNum);
		
		UPS ups_current =(UPS)currentValues.get("TMP_RES2");
		
		// Find current media type
		Hashtable mediaTypesHash = mediaTypesOptional.getOptionalValuesSet();
		// Scans the media type keys for one equal to the UPS media name; a later match would
		// overwrite an earlier one.
		Enumeration en_m_t = mediaTypesHash.keys();
		while( en_m_t.hasMoreElements() ) 
		{
			Object media_type = en_m_t.nextElement();
			if (media_type.equals(ups_current.getMediaName()))
				current_m_type =media_type.toString();
		}

		// Find current tray
		Hashtable traysHash = traysOptional.getOptionalValuesSet();
		// Tray keys are TrayInfo objects; the UPS tray string is compared with each tray's JT
		// value.
		Enumeration en_trs = traysHash.keys();
		while( en_trs.hasMoreElements() ) 
		{
			TrayInfo tr_info = (TrayInfo)en_trs.nextElement();
			String tr_val = tr_info.getJTValue();
			if (tr_val.equals(ups_current.getTray()))
				current_tray =tr_info.getJTValue();
		}
		
		Hashtable ups_resolving_list = new Hashtable();
		last_modified = ups_current.getLastModifiedProperty();
		if (last_modified.equals("Tray"))
		{
			// Media type candidates are built only when no paper profile is attached; otherwise
			// the list stays empty.
			Integer id = ups_current.getPaperProfileID();
			if (id == null)
			{
				en_m_t = mediaTypesHash.keys();
				while( en_m_t.hasMoreElements() ) 
				{
				    Object media_type = en_m_t.nextElement();
				    System.out.println("=======================================>> Media Type for resolving: " + media_type);
				    UPS temp = new UPS(ups_current);
				    temp.setMediaName( media_type.toString() );
				    temp.setPresentation( media_type.toString() );
				    ups_resolving_list.put( temp, media_type.toString() );
				}
			}
		}
		else //tray
		{
			// Tray candidates are built for every tray, whatever the profile ID. Each clone's
			// presentation is the TrayInfo text, and its table value is the tray's display key.
			en_trs = traysHash.keys();
				while( en_trs.hasMoreElements() ) 
				{
				    TrayInfo tr_info = (TrayInfo)en_trs.nextElement();
				    UPS temp = new UPS(ups_current);
				    temp.setTray( tr_info.getJTValue() );
				    temp.setPresentation(tr_info.toString());
				    ups_resolving_list.put( temp, tr_info.getDisplayKey() );
				}
		}
		
		//Create new object OptionalValues with triger enabled
		OptionalValues upsOptional = new OptionalValues(iniOptVals,ups_resolving_list);
		//Replace in collection UPS record
		Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY,upsOptional);
		
		//prepare resolveValues object
		upsOptional= (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		
		resolveValues.copyFrom(upsOptional);
		//init resolveValute
		resolveValuesHash = new Hashtable();
		// Each candidate is put under "TMP" and the expression re-evaluated; only candidates that
		// evaluate false are offered. "TMP" is left holding the last one.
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
			ex.printStackTrace();
		}
		String message=Constraints.getMessage(triggerNum);
		
		StockProperties stock = (StockProperties)currentValues.get(key);
		stock.getUPS();
		String followingSelection = "";
		String valueDisplay = "";
		String conflictsWith = "";
		String conflictsValue = "";
		
		// Bundle text for the stock key, used as a prefix on labels for any stock other than
		// MainStock.
		String stockName = m_resourceBundle.getString( key );
		// When the tray was modified, the following side shows the tray and current_tray, and the
		// conflict side shows the media type and current_m_type. Otherwise the two sides are
		// swapped.
		if (last_modified.equals("Tray"))
		{
			// paper trays are modified, we need to display media
			if( key.equals( "MainStock" ) )
			{
				followingSelection = m_resourceBundle.getString( "Tray" );
				conflictsWith = m_resourceBundle.getString( "MediaType" );
			}
			else
			{
				followingSelection = stockName + " " + m_resourceBundle.getString( "Tray" );
				conflictsWith = stockName + " " + m_resourceBundle.getString( "MediaType" );
			}
			valueDisplay = current_tray;
			conflictsValue = current_m_type;
		}
		else
		{
			//paper media type is modified, we need to display tray
			if( key.equals( "MainStock" ) )
			{
				followingSelection = m_resourceBundle.getString( "MediaType" );
				conflictsWith = m_resourceBundle.getString( "Tray" );
			}
			else
			{
				followingSelection = stockName + " " + m_resourceBundle.getString( "MediaType" );
				conflictsWith = stockName + " " + m_resourceBundle.getString( "Tray" );
			}

			valueDisplay = current_m_type;
			conflictsValue =current_tray ;
		}
		// The last argument is true only when at least one candidate clone passed the expression
		// check.
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash,resolveValuesHash.size()>0 );
		
	}//end of the prepareResolver
	
}//end of the class
