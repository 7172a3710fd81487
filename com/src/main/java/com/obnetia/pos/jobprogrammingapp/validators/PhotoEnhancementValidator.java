/*
 * Fails validation when the job requests KPT photo enhancement but the doc bean's CORE::KPT
 * parameter is off, and then records that name in featureName.
 */
package com.obnetia.pos.jobprogrammingapp.validators;

import com.obnetia.pos.jobprogrammingapp.AbstractValidatorChain;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

public class PhotoEnhancementValidator extends AbstractValidatorChain{

	protected boolean isValid(JobData jobData, JTModel model){
		boolean valid=true;
		
		boolean kpt_value=false;
		boolean kpt_feature_enabled=false;
		
		final String KPT_FEATURE_NAME="CORE::KPT";
		
		try
        {
        	// With null jobData both flags stay false, so the job passes.
        	if (jobData != null)
    		{
        		kpt_value = ((Boolean)jobData.getCurrentValue("KPTPhotoEnhancement")).booleanValue();
    			kpt_feature_enabled = docBean.getParameter(KPT_FEATURE_NAME);
    		}
        	
        	// photo enhancement requested while the feature is not enabled
        	if (!kpt_feature_enabled )
		{
			if (kpt_value)
			{
				valid=false;
			}
		}
		
			System.out.println("PhotoEnhancementValidator Returning "+valid);
			if (!valid)
				featureName=KPT_FEATURE_NAME;
		}
        catch (Exception e)
        {
            // An exception, such as a missing or non-Boolean KPTPhotoEnhancement value, is
            // printed, and the result reached so far is returned.
            e.printStackTrace();
        }  
		
		return valid;
	}	
}
