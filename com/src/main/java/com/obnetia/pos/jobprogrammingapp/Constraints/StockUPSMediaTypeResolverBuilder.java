package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Builds a resolver that offers the current UPS under each available media type.
 */
public class StockUPSMediaTypeResolverBuilder extends ConflResBuilderAbst{

    static ResourceBundle m_resourceBundle;
    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        } catch( Exception ign ) {
        }
    }
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
    private String current_m_type = null;

    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {

        // gets preprocessed expression of key (goes to references)
        expr = DataExpression.goToPossibleReference(expr);

        // invalid key is the part of the COL attribute before "::"
        invalidKey = expr.getAttribute("COL");
        // The delimiter set is the characters ':' and ':', so any run of colons splits; only the
        // part before the first is kept, for example "MainStock::UPS" gives "MainStock".
        StringTokenizer st = new StringTokenizer(invalidKey,"::");
        invalidKey = st.nextToken();

        
        OptionalValues mediaTypesOptional = (OptionalValues)optionalValuesCollection.get("MediaType");
        OptionalValues iniOptVals = (OptionalValues)Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);

        if (mediaTypesOptional == null) {
            throw new ConstrException("MediaType Key is not found in colection of optional values", triggerNum);
        }

        UPS ups_current = (UPS)currentValues.get("TMP_RES2");

        Hashtable ups_m_types = new Hashtable();

        // TMP_RES2 must hold the current UPS; it is recorded as the conflicting media type shown
        // later.
        current_m_type = ups_current.getMediaName();

        Integer id = ups_current.getPaperProfileID();
        // without a paper profile the UPS is offered with every media type
        if( id == null )
        {
            Hashtable mediaTypesHash = mediaTypesOptional.getOptionalValuesSet();

            //iterating the set
            Enumeration en_m_t = mediaTypesHash.keys();
            while (en_m_t.hasMoreElements()) {
                Object media_type = en_m_t.nextElement();
                UPS temp = new UPS(ups_current);
                temp.setMediaName(media_type.toString());
                temp.setPresentation(media_type.toString());
                ups_m_types.put(temp,media_type.toString());
            }
        }

        OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_m_types);

        // Stored globally under PaperStocks and read back through optionalValuesCollection, which
        // only sees it if both share the table.
        Constraints. m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
        upsOptional = (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
        resolveValues.copyFrom(upsOptional);
        resolveValuesHash = new Hashtable();

        Hashtable allSet = upsOptional.getOptionalValuesSet();

        // iterate for all possible values
        Enumeration en = allSet.keys();
        while (en.hasMoreElements()) {
            Object ups = en.nextElement();

            // gets new column
            currentValues.put("TMP", ups);

            // creates new expression and calculates
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
            // A candidate is offered when the expression does not resolve with it, that is, when
            // choosing it removes the conflict.
            if (!newExpr.resolveExpression())
                resolveValuesHash.put(ups, ups.toString());

        }



        // sets information for resolver
        prepareResolver(resolver);


        return invalidKey;

    }

    /**
     * This get a first part of constraints string
     *@param currentValues - value of table,in which first column contains key of value
     */
    protected static String getRuleLayerString1(Hashtable currentValues,OptionalValues resolveValues)
    {
        String tmpResultPrefix = "TMP_RES";

        Object collection = currentValues.get(tmpResultPrefix);

        // TMP_RES must be set, otherwise toString fails on null.
        return collection.toString();
    }

    /**
     * This get a second part of constraints string
     *@param currentValues - value of table,in which second column contains key of value
     */
    protected static String getRuleLayerString2(Hashtable currentValues,OptionalValues resolveValues)
    {

        String tmpResultPrefix = "TMP_RES";
        currentValues.get(tmpResultPrefix);
        Object value1 = currentValues.get(tmpResultPrefix+"1");
        Object value2 = currentValues.get(tmpResultPrefix+"2");
        currentValues.get(tmpResultPrefix+"3");

        // Yields "TMP_RES1 display TMP_RES2", for example "A4 Paper Plain" when the three parts
        // are "A4", "Paper" and "Plain".
        String result = value1.toString()+ " ";

        String paperSet = resolveValues.getDisplay();

        result += paperSet +" "+value2.toString();
        return result;
    }

    /**
     *    Prepares values in Conflict Resolver according to Stock requests
     *    @param resolver interface resolver
     */

    protected void prepareResolver(IConflictResolver resolver) {

        Constraints constr = null;
        try {
            constr   = Constraints.getInstance();
        } catch (Exception ign) {
        }

        // gets message string
        String message = constr.getMessage(triggerNum);

        // gets display value of key
        OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        String followingSelection = constr.translate(followingValues.getDisplay());

        // gets display value of value of Key
        Object value = currentValues.get(key);
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        String valueDisplay = (String)followingValuesSet.get(value);

        // Without a display entry the raw value's text is shown; otherwise the entry is
        // translated.
        if( valueDisplay == null )
        {
            valueDisplay = value.toString();
        }else
        {
            valueDisplay = constr.simpleTranslate(valueDisplay);
        }

        String conflictsWith = "";
            if( invalidKey.equals("MainStock"))
            {
                conflictsWith = m_resourceBundle.getString("MediaType");
            }else
            {
                conflictsWith = m_resourceBundle.getString(invalidKey)+" "+m_resourceBundle.getString("MediaType");
            }

        String conflictsValue = current_m_type;
        // sets information to resolver

        resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, 
            message, resolveValuesHash, resolveValuesHash.size() > 0); 

    }

}
