/*
 * Converts job data and current-value tables in both directions between the application's form and
 * the constraints module's form, and pushes optional values from a Constraints object.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;

import java.util.Hashtable;

public interface IConstraintsNormalizer{
	void normalizeJobToConstraintsModuleDirection(JobData currentValues,
			JTModel jtModel);
	
	void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable currentValues, JTModel jtModel);	
	
	void normalizeJobFromConstraintsModuleDirection(JobData jobData,
			JTModel jtModel);

	void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable currentValues,
			JTModel jtModel);	
	
	void updateOptionalValues(Constraints constraints, JTModel jtModel);

	void updateOptionalValues(Constraints constraints, Hashtable optionalValues, JTModel jtModel);

	/**
	 * Accepts an untyped tuner object, so the implementation decides which type it needs.
	 */
	void setDataTuner(Object dataTuner);
	
}
