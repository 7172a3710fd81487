/*
 * Fails validation when the job's PageExceptionsThroughSPD value is true while
 * docBean.getParameter reports the CORE::SPD_XRX_SUPPORT feature as off, and stores that feature
 * name in featureName on failure.
 */
package com.obnetia.pos.jobprogrammingapp.validators;

import com.obnetia.pos.jobprogrammingapp.AbstractValidatorChain;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

/**
 * Valideaza valoarea pentru widgetul PageExceptionsThroughSPD
 */
public class SPDValidator extends AbstractValidatorChain
{
	@Override
	protected boolean isValid( JobData jobData, JTModel model )
	{
		boolean valid = true;
		boolean spd_value = false;
		boolean spd_feature_enabled = false;
		String SPD_FEATURE_NAME = "CORE::SPD_XRX_SUPPORT";
		
		// With a null job both flags stay false, so validation passes.
		if( jobData != null )
		{
			spd_value = ((Boolean)jobData.getCurrentValue("PageExceptionsThroughSPD")).booleanValue();
			spd_feature_enabled = docBean.getParameter(SPD_FEATURE_NAME);
		}

		if( ( !spd_feature_enabled ) && spd_value )
		{
			valid = false;
		}	
		System.out.println("SPDValidator returning " + valid);
		if( !valid )
		{
			featureName = SPD_FEATURE_NAME;
		}
		
		return valid;
	}
	
}
