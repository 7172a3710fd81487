/*
 * Builds the conflict resolver for a paper stock whose paper size and media type clash.
 * prepareConflictResolver reads the current UPS from the TMP_RES2 value and records the matching
 * media type and paper size text. It then makes candidate UPS objects that vary either the media
 * type or the paper size, depending on which property was last changed, and publishes them as the
 * shared PaperStocks optional values. Candidates the constraint expression does not fire on become
 * the offered choices, and prepareResolver, called last, labels the dialog from fields this pass
 * sets.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class MainUPSSizeMediaTypeResolverBuilder extends ConflResBuilderAbst
{
    /**Ups optional values key */
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
    /**
     * Display text of the current paper size and media type, and the last changed property; set by
     * prepareConflictResolver and read by prepareResolver.
     */
    private String current_p_size = null;
    private String current_m_type = null;
    private String last_modified = "";

    static ResourceBundle m_resourceBundle; 

	/**
	 * The bundle is loaded once for the default locale; a failure is swallowed and leaves it null.
	 */
	static  
    {
		try
    	{
    		// Get current locale
    		Locale l_Locale = Locale.getDefault();
    		m_resourceBundle = ResourceBundle.getBundle(
										"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", l_Locale);
    	}
		catch (Exception e)	{}
    }
    
    @Override
    public String prepareConflictResolver(IConflictResolver resolver)
    									throws ConstrException
    {
        //Go to reference
        expr = DataExpression.goToPossibleReference(expr);
        //Get keys from expression
        //List with current "known invalid" 
        invalidKey = expr.getAttribute("COL");
        // Each ':' acts as a delimiter, so only the text before the first colon is kept, e.g.
        // "A::B" gives "A"; a COL with no token makes nextToken throw.
        StringTokenizer st = new StringTokenizer(invalidKey,"::"); 
        invalidKey = st.nextToken();       
        //Get Optional values for "known invalid" rul key
        
        OptionalValues paperSizesOptional = (OptionalValues)optionalValuesCollection
        							.get("PaperSizes");
		OptionalValues mediaTypesOptional = (OptionalValues)optionalValuesCollection
							.get("MediaType");
		
		// Template for the rebuilt PaperStocks entry: its display, function, mutable flag and
		// reference are carried over while its content is replaced.
		OptionalValues iniOptVals = (OptionalValues)
							Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);

        if(paperSizesOptional == null)
            throw new ConstrException
            ("PaperSizes Key is not found in colection of optional values",
                triggerNum);
      
        if(mediaTypesOptional == null)
            throw new ConstrException
            ("MediaType Key is not found in colection of optional values",
                triggerNum);
        
    
        UPS ups_current = (UPS) currentValues.get("TMP_RES2");
        
   		
        // Fill current_m_type
        Hashtable mediaTypesHash = mediaTypesOptional.getOptionalValuesSet();
        Enumeration en_m_t = mediaTypesHash.keys();
        // Finds the media type key equal to the UPS media name; with no match the field keeps its
        // prior value.
        while(en_m_t.hasMoreElements()){
        	
        	Object media_type = en_m_t.nextElement();
        	
        	if(media_type.equals(ups_current.getMediaName())){
        		current_m_type = media_type.toString();
        	}
        }
        
        // Fill current_p_size
        Hashtable paperSizesHash = paperSizesOptional.getOptionalValuesSet();
        Enumeration en_p_s = paperSizesHash.keys();
        
        while(en_p_s.hasMoreElements()){
        	
        	// Keys of the PaperSizes set are expected to be PaperSizeInfo objects; the cast fails
        	// otherwise.
        	PaperSizeInfo p_s_info = (PaperSizeInfo) en_p_s.nextElement();
        	String p_s_val = p_s_info.getPaper_Size();
        	
        	// A size matches only if its name equals the UPS paper size and its leading edge fits:
        	// candidate 2 against current 1 fits, candidate 3 against current 1 does not.
        	Integer leading_edge_val = p_s_info.getLeadingEdge();
        	boolean compatible_leading_edge = false;
        	
        	// Leading edge values 1 and 2 are compatible with each other
        	if(leading_edge_val.equals(ups_current.getLeadingEdge())){
        		compatible_leading_edge = true;
        	}
        	else if(leading_edge_val.intValue() == 2
        			 && ups_current.getLeadingEdge().intValue() == 1)
        	{
        		compatible_leading_edge = true;
        	}
        	else if(leading_edge_val.intValue() == 1
       			 && ups_current.getLeadingEdge().intValue() == 2)
        	{
        		compatible_leading_edge = true;
        	}
        	else{
        		compatible_leading_edge = false;
        	}
        	if(p_s_val.equals(ups_current.getPaperSize()) && compatible_leading_edge){
        			current_p_size = p_s_info.toString();
        	}
        }
        
        
        
       
        // --------- Fill ups_resolving_list -----------------------------------------------------------------

        Hashtable ups_resolving_list = new Hashtable();
        
        // A PaperSize change offers every media type, a MediaName change offers every paper size,
        // and any other value leaves the candidate list empty.
        last_modified = ups_current.getLastModifiedProperty();
        if(last_modified.equals("PaperSize")){
        	
        	// Resolving list include all possible media types
            en_m_t = mediaTypesHash.keys();
            while(en_m_t.hasMoreElements()){
            	
            	Object media_type = en_m_t.nextElement();
            	System.out.println("=======================================>> Media Type for resolving: " +media_type);
            	// Each candidate starts from the current UPS with one property replaced; its
            	// presentation text and its table value both hold the new media type.
            	UPS temp = new UPS(ups_current);
            	temp.setMediaName(media_type.toString());
            	temp.setPresentation(media_type.toString());
            	ups_resolving_list.put(temp, media_type.toString());
            }
        }
        else if(last_modified.equals("MediaName")){
        	
        	// Resolving list include all possible page sizes
            en_p_s = paperSizesHash.keys();
            while(en_p_s.hasMoreElements()){
            	
            	PaperSizeInfo p_s_info = (PaperSizeInfo) en_p_s.nextElement();
        		UPS temp = new UPS(ups_current);
        		temp.setPaperSize(p_s_info);
        		temp.setPresentation(p_s_info.toString());
        		ups_resolving_list.put(temp, p_s_info.getDisplayKey());
            }
        }
       
        // ---------------------------------------------------------------------------------------------------
        
        OptionalValues upsOptional = 
        		new OptionalValues(iniOptVals, ups_resolving_list);
        
        // Replacing the shared entry lets any optional values that refer to PaperStocks resolve to
        // the new candidate list.
        Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
   
        upsOptional = (OptionalValues) optionalValuesCollection.get(
					UPS_OPTIONAL_VALUES_KEY);
        
        resolveValues.copyFrom(upsOptional);
        
        // Fill list reason field by conflict values wich override constraint rules
        resolveValuesHash = new Hashtable();
        
      
        Hashtable allSet = upsOptional.getOptionalValuesSet();            
        Enumeration en = allSet.keys();
               
    	while(en.hasMoreElements())
        {
           	Object ups = en.nextElement();
           	// Each candidate is placed under TMP so the expression is evaluated with it; TMP is
           	// not restored and ends holding the last candidate enumerated.
           	currentValues.put("TMP", ups);

           	DataExpression newExpr = new DataExpression(currentValues, 
        			                          expr, triggerNum);
           	// A candidate is offered only when the expression resolves false for it, labelled with
           	// its toString text.
           	if(!newExpr.resolveExpression())
               resolveValuesHash.put(ups, ups.toString());
        }
    	
    	// Make choises resolver
    	prepareResolver(resolver);
        return invalidKey;
    }
    
	
	/**
	 * Returns the toString text of the value held under the TMP_RES key of the given map.
	 */
	protected static String getRuleLayerString1(Hashtable currentValues, OptionalValues resolveValues)
	{
	       
        String tmpResultPrefix =  "TMP_RES";
        
        Object collection = currentValues.get(tmpResultPrefix);

		return collection.toString();
	}


	@Override
	protected void prepareResolver(IConflictResolver resolver)
	{
		 
		// Get constraints for error message
		Constraints constr = null;
		try
		{
			constr = Constraints.getInstance();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		
		// Get trigger message
		String message = Constraints.getMessage(triggerNum);
	    // Get trigger value
		StockProperties stock = (StockProperties)currentValues.get(key);
		stock.getUPS();
		
		String followingSelection = "";
		String valueDisplay = "";
		String conflictsWith = "";
		String conflictsValue = "";
	    
		// The last changed property becomes the trigger label and value, and the other property is
		// shown as the conflict; any value other than MediaName falls back to the PaperSize
		// layout.
		if(last_modified.equals("PaperSize"))
		{
	        followingSelection = m_resourceBundle.getString("PaperSize");
	        valueDisplay = current_p_size;
	        conflictsWith = m_resourceBundle.getString("MediaType");
	    	conflictsValue = current_m_type;
		}
		else if(last_modified.equals("MediaName"))
		{
			followingSelection = m_resourceBundle.getString("MediaType");
			valueDisplay = current_m_type;
			conflictsWith = m_resourceBundle.getString("PaperSize");
	    	conflictsValue = current_p_size;
		}
		else{
			
			followingSelection = m_resourceBundle.getString("PaperSize");
			valueDisplay = current_p_size;
			conflictsWith = m_resourceBundle.getString("MediaType");
	    	conflictsValue = current_m_type;
		}
		
		// Make choices resolver
        resolver.setInfo(
            		conflictsWith,
            		conflictsValue,
           			followingSelection,
           			valueDisplay,
           			message,
           			resolveValuesHash, resolveValuesHash.size() > 0 );
  
	}	
}
