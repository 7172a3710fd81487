/*
 * Converts between two forms of Step&Repeat with Z sorting: the GUI pair
 * ImpositionMethod=ImpositionMethodStepRepeat plus impositionZSorting=ZSortingYes, and the single
 * ImpositionMethod value IMPOSITION_METHOD_CUT_STACK. The To-direction methods collapse the pair
 * into that value and the From-direction methods expand it back, each in a JobData form and a
 * Hashtable form. All four first load and cache the ImpositionMethod and ZSorting widget value
 * tables from the JTModel, so the tables from the first model passed are reused for the instance's
 * lifetime.
 */
package com.obnetia.pos.jobprogrammingapp.sfida80;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.IConstraintsNormalizer;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;

/**
 * Scoate optiunea Sort Z Pages din GUI doar daca este evidentiata
 * simultan cu optiunea Pages Down - (=Step&Repeat). De unde si valoarea
 * IMPOSITION_METHOD_CUT_STACK.
 */
public class ConstraintsNormalizer implements IConstraintsNormalizer {
	/**
	 * Widget values for ImpositionMethod, keyed by names such as ImpositionMethodStepRepeat;
	 * filled on the first normalize call and never refreshed.
	 */
	private Hashtable m_methodWidgetsValues = null;
	private Hashtable m_zSortwidgetsValues = null;
	/**
	 * Compared with equals against current values, so only an Integer 5 matches; any other type or
	 * number counts as not cut-stack.
	 */
	private Integer IMPOSITION_METHOD_CUT_STACK = new Integer(5);
	private static boolean TEST_MODE = false;

	public ConstraintsNormalizer() {
	}

	public void setDataTuner(Object dataTuner) {
	}

	/**
	 * Se cauta combinatia:
	 * impositionMethod=impositionMethodStepRepeat
	 * impositionZSorting=impositionZSortingYes
	 * (se arata optiunea impositionZSorting)
	 * si in acest caz se va seta:
	 * impositionMethod=IMPOSITION_METHOD_CUT_STACK
	 * impositionZSorting=impositionZSortingNo
	 * (se ascunde optiunea impositionZSorting)
	 */
	public void normalizeJobToConstraintsModuleDirection(JobData jobData,
			JTModel model) {
		if (m_methodWidgetsValues == null) {
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}
		if (m_zSortwidgetsValues == null) {
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object value = jobData.getCurrentValue("ImpositionMethod");
		Object zSort = jobData.getCurrentValue("impositionZSorting");
		// Only this exact pair is rewritten: a StepRepeat method with ZSortingYes becomes method 5
		// with ZSortingNo, while StepRepeat with ZSortingNo is left as is. equals is called on the
		// current values, so the job must hold an ImpositionMethod value, and also an
		// impositionZSorting value when the method matches.
		if ((value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))) &&
			(zSort.equals(m_zSortwidgetsValues.get("ZSortingYes")))) {
			Hashtable norm_values = new Hashtable();
			norm_values.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
			norm_values.put("impositionZSorting",
							m_zSortwidgetsValues.get("ZSortingNo"));
			jobData.updateValues(norm_values);
		}
	}

	/**
	 * Same match as the JobData form, but a missing key leaves the table unchanged; only
	 * ImpositionMethod is replaced, and impositionZSorting keeps its ZSortingYes value.
	 */
	public void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable
		currentValuesOut, JTModel model) {
		if (m_methodWidgetsValues == null) {
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}
		if (m_zSortwidgetsValues == null) {
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
		if ((impositionMethodValue != null) &&
			(impositionMethodValue.equals(m_methodWidgetsValues.get(
				"ImpositionMethodStepRepeat")))) {
			Object zSort = currentValuesOut.get("impositionZSorting");
			if ((zSort != null) &&
				zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))) {
				currentValuesOut.put("ImpositionMethod",
									 IMPOSITION_METHOD_CUT_STACK);
			}
		}
	}

	/**
	 * Se cauta valoarea IMPOSITION_METHOD_CUT_STACK
	 * si in acest caz se va seta:
	 * impositionMethod=impositionMethodStepRepeat
	 * impositionZSorting=impositionZSortingYes
	 */
	public void normalizeJobFromConstraintsModuleDirection(JobData jobData,
		JTModel model) {
		if (m_methodWidgetsValues == null) {
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}
		if (m_zSortwidgetsValues == null) {
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object value = jobData.getCurrentValue("ImpositionMethod");
		// Only the value 5 is expanded; any other method just logs to stderr and leaves the job
		// unchanged.
		if (value.equals(IMPOSITION_METHOD_CUT_STACK)) {
			System.err.println("normalizeJobFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
			Hashtable norm_values = new Hashtable();
			norm_values.put("ImpositionMethod",
							m_methodWidgetsValues.get(
								"ImpositionMethodStepRepeat"));
			norm_values.put("impositionZSorting",
							m_zSortwidgetsValues.get("ZSortingYes"));
			jobData.updateValues(norm_values);
		} else {
			System.err
					.println("normalizeJobFromConstraintsModuleDirection(): NOT IMPOSITION_METHOD_CUT_STACK");
		}
	}

	/**
	 * Se cauta valoarea IMPOSITION_METHOD_CUT_STACK
	 * si in acest caz se va seta:
	 * impositionMethod=impositionMethodStepRepeat
	 * impositionZSorting=impositionZSortingYes
	 * altfel se seteaza impositionZSorting=impositionZSortingNo
	 */
	public void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable
		currentValuesOut, JTModel model) {
		if (m_methodWidgetsValues == null) {
			m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		}
		if (m_zSortwidgetsValues == null) {
			m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
		}

		Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
		// A table without ImpositionMethod is left untouched; otherwise Z sorting is always
		// rewritten. Value 5 becomes StepRepeat plus ZSortingYes, and any other method, StepRepeat
		// included, forces ZSortingNo. Example: a table holding StepRepeat with ZSortingYes comes
		// back with ZSortingNo.
		if (impositionMethodValue != null) {
			if (impositionMethodValue.equals(IMPOSITION_METHOD_CUT_STACK)) {
				System.err.println("normalizeCurrentValuesFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
				currentValuesOut.put("ImpositionMethod",
									 m_methodWidgetsValues.get(
										 "ImpositionMethodStepRepeat"));
				currentValuesOut.put("impositionZSorting",
									 m_zSortwidgetsValues.get("ZSortingYes"));
			} else {
				System.err.println("normalizeCurrentValuesFromConstraintsModuleDirection(): NOT IMPOSITION_METHOD_CUT_STACK");
				currentValuesOut.put("impositionZSorting",
									 m_zSortwidgetsValues.get("ZSortingNo"));
			}
		}
	}
	/**
	 * Empty: this normalizer adds no optional values.
	 */
	public void updateOptionalValues( Constraints constraints, JTModel model )
	{
	
	}

	public void updateOptionalValues( Constraints constraints, java.util.Hashtable inParams, JTModel model )
	{
	
	}

}
