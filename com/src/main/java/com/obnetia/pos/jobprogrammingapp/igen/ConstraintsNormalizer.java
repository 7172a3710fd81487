package com.obnetia.pos.jobprogrammingapp.igen;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.IConstraintsNormalizer;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;

/**
 * <p>Title: Jobtray </p>
 * <p>Description: This class normalize the job data to Constraints module direction.</p>
 *                 In some cases it have to normalize the job data from Constraints module direction.</p>
 */

public class ConstraintsNormalizer implements IConstraintsNormalizer{
	private Hashtable m_methodWidgetsValues = null;
	private Hashtable m_zSortwidgetsValues = null;
	/**
	 * Value 5 is used directly, not read from the model's widget values as Step Repeat is.
	 */
	private Integer IMPOSITION_METHOD_CUT_STACK = new Integer(5);
	private static boolean TEST_MODE = false;

	public ConstraintsNormalizer() {
	}

	public void setDataTuner(Object dataTuner) {
	}

	/**
	 * Normalizes the job data to Constraints module direction.
	 * In this case this method updates the Imposition method to Cut Stack constraint.
	 * @param jobData JobData
	 * @param model JTModel
	 */
	public void normalizeJobToConstraintsModuleDirection(JobData jobData, JTModel model) {
		// set the members from the model
		if( m_methodWidgetsValues == null ){
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}

		if( m_zSortwidgetsValues == null){
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}


		// Both values are dereferenced without null checks, so a job lacking ImpositionMethod
		// throws; zSort may be null only if the method does not match.
		Object value = jobData.getCurrentValue("ImpositionMethod");
		Object zSort = jobData.getCurrentValue("impositionZSorting");

		// If the imposition method is Step Repeat and the Z sorting is Yes then change imposition to Cut Stack and z sorting to No
		if ( value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) &&
			 zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))){
			Hashtable norm_values = new Hashtable();

			norm_values.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
			norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));

			jobData.updateValues(norm_values);
		}
	}

	public void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model){
		// set the members from the model
		if( m_methodWidgetsValues == null ){
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}

		if( m_zSortwidgetsValues == null){
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");

		// If the imposition method is Step Repeat and the Z sorting is Yes then change imposition
		// to Cut Stack
		if ( impositionMethodValue != null &&
			 impositionMethodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))){

			Object zSort = currentValuesOut.get("impositionZSorting");
			
			if (zSort != null && zSort.equals(m_zSortwidgetsValues.get("ZSortingYes")))
				currentValuesOut.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
		}
	}

	public void normalizeJobFromConstraintsModuleDirection(JobData jobData, JTModel model){
		// set the members from the model
		if( m_methodWidgetsValues == null ){
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}

		if( m_zSortwidgetsValues == null){
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object value = jobData.getCurrentValue("ImpositionMethod");

		// If the imposition method is Cut Stack then change imposition back to Step Repeat and z sorting to Yes
		if (value.equals(IMPOSITION_METHOD_CUT_STACK)){
			System.err.println("normalizeJobFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");

			Hashtable norm_values = new Hashtable();
			norm_values.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
			norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));

			jobData.updateValues(norm_values);

		}
		else{
			System.err.println("normalizeJobFromConstraintsModuleDirection(): NOT IMPOSITION_METHOD_CUT_STACK");
		}
	}

	public void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model){

		// set the members from the model
		if( m_methodWidgetsValues == null ){
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}

		if( m_zSortwidgetsValues == null){
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");

		if( impositionMethodValue != null){

			// If the imposition method is Cut Stack then change imposition back to Step Repeat
			// and z sorting to Yes, otherwise set z sorting to No
			if (impositionMethodValue.equals(IMPOSITION_METHOD_CUT_STACK)) {

				System.err.println("normalizeCurrentValuesFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");

				currentValuesOut.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
				currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
			}
			else{
				System.err.println("normalizeCurrentValuesFromConstraintsModuleDirection(): NOT IMPOSITION_METHOD_CUT_STACK");

				currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));
			}
		}
	}

	public void updateOptionalValues(Constraints constraints, JTModel model){
	}
	
	public void updateOptionalValues(Constraints constraints, Hashtable inParams, JTModel model)
	{
		
	}
}
