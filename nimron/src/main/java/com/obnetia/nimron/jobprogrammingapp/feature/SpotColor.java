/*
 * Builds the spot-color lines of the job report and the feature's summary value, handling mapping
 * to the certified Pantone dictionary on top of the base feature.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.util.Hashtable;
import java.util.Vector;

public class SpotColor extends com.obnetia.pos.jobprogrammingapp.feature.SpotColor
{	
	
	public SpotColor() 
	{
		super();
	}	

	public void init(JTModel model)
    {
        super.init(model);

		// The flag ends up true once super.init returns.
		m_loaded = false;

        m_loaded = true;
    }	
	

	/**
	 * Returns an empty vector unless spot-to-CMYK is shown. Otherwise it returns a mapping row,
	 * plus a fail-job row when the spot-inks table is enabled and a value is set.
	 */
	public static Vector getReportData(JTModel model, JobData data)
	{
		Vector resVector = new Vector();
		
		try
		{
			ReportData reportData = null;
			
			if(spots_to_cmyk_shown)
			{
				reportData = new ReportData(getDisplayString("Spot"), 0);
				
				Object typeValue = data.getCurrentValue("MapSpotColorsUsing");
				Hashtable widgetsValues = model.getWidgetsValues("MapSpotColorsUsing");
				
				if(typeValue != null && widgetsValues != null)
				{				
					// Mapping values are compared with the MapSpotColorsUsing widget values:
					// dictionary gives Print as Spot, file gives Print as Process, the CMM module
					// gives the destination profile, and certified Pantone gives the Pantone
					// dictionary text.
					if(typeValue.equals(widgetsValues.get("MapSpotDictionary")))
						reportData.setValue(getDisplayString("Print_as_Spot"));
					else
					{
						if(typeValue.equals(widgetsValues.get("MapFile")))
							reportData.setValue(getDisplayString("Print_as_Process"));
						else
							if(typeValue.equals(widgetsValues.get("MapCreoCMMModule")))
						reportData.setValue(getDisplayString("MapDestinationProfile"));
						else
						if(typeValue.equals(widgetsValues.get("MapCertifiedPantone")))				
					        reportData.setValue(getDisplayString("MapPantoneDictionary")); 					
					}
				}
					
				// The mapping row is added even when no value matched or either lookup was null,
				// leaving its value unset.
				resVector.addElement(reportData);
				
				if(spot_inks_table_enabled)
				{
					Object failJob = data.getCurrentValue("FailJobIfSpotNotInFile");
                        
					if(failJob != null)
					{
					        // The stored value must be a Boolean; it becomes an On or Off row.
					        if(((Boolean)failJob).booleanValue())
								reportData = new ReportData(m_resourceBundle.getString("spotsFailJob_"), m_resourceBundle.getString("On"), 0);
							else
								reportData = new ReportData(m_resourceBundle.getString("spotsFailJob_"), m_resourceBundle.getString("Off"), 0);	

						resVector.addElement(reportData);				  
					}
				}
			}	
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}	
			
		return resVector;
	}

    public String getValue(JobData data)
    {
        String res = super.getValue(data);
        if (res == null || res.length() == 0) // no value from the base feature
        {
            Object mapSpotUsing = data.getCurrentValue("MapSpotColorsUsing");

			if (mapSpotUsing != null && mapSpotUsing.equals(m_mapSpotWidgetsValues.get("MapCertifiedPantone")) ) // spots mapped to the certified Pantone dictionary
			{
				res = m_resourceBundle.getString("MapPantoneDictionary");
			}
            
        }
        // For any other mapping, the empty or null base result is returned as is.
        return res;
    }
}
