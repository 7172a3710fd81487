/*
 * Static helpers that read a job's current value table. One reports whether the UPS stored under
 * TMP_RES2 has its larger side above MAX_DIMENSION. The other fetches the loaded value of a named
 * stock's UPS and falls back to 1.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;

public class ConstraintsMethods
{
    /**
     * This field is public, static and not final, so any assignment to it changes the threshold
     * for every later isIgenSEFOnly call.
     */
    public static float MAX_DIMENSION = 363.98F;
    
    public static Boolean isIgenSEFOnly(Hashtable currentValues)
    {
        UPS ups_current = (UPS)currentValues.get("TMP_RES2");
        
        boolean sefOnly = false;
        
        // If TMP_RES2 is absent, ups_current is null and the first getter throws. The catch below
        // absorbs that, so the method returns false. Example: x 300 and y 400 give max 400, which
        // is above 363.98, so the result is true.
        try
        {
            float x_dimension = ups_current.getX_dimensions();
            float y_dimension = ups_current.getY_dimensions();
            
            float max = Math.max(x_dimension, y_dimension);
            
            if (max > MAX_DIMENSION)
            {
                sefOnly = true;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        System.out.println("ConstraintsMethods::isIgenSEFOnly() returns " + sefOnly);
        return new Boolean(sefOnly);
    }
    
    /**
     * Returns 1 when params is null or empty, when no stock is stored under that key, or when the
     * stock has no UPS. params[0] must be a String, because a failed cast here is not caught.
     */
    public static Integer getStockPropertiesUPSLoaded(Hashtable currentValues, Object []params)
    {
        Integer upsLeadingEdge = new Integer(1);
        
        if ((params == null) || (params.length == 0))
        {
            return upsLeadingEdge;
        }

        String stockName2Check = (String) params[0];
        
        StockProperties stock2Check = (StockProperties) currentValues.get(stockName2Check);
        
        UPS ups2check = null;
        if (stock2Check != null)
        {
            ups2check = stock2Check.getUPS();
        }

        if (ups2check != null)
        {
            upsLeadingEdge = ups2check.getLoaded();
        }
        
        return upsLeadingEdge;
    }
}
