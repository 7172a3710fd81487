/*
 * Merges two imposition settings, step-and-repeat method with Z sorting on, into a single method
 * value 15 before the constraints module sees a job or value table, and splits that value back
 * into the pair afterwards. Each of the four normalize methods loads the ImpositionMethod and
 * ZSorting widget tables from the model on its first call. It keeps them in fields that every
 * later call reuses. The data-tuner setter and both updateOptionalValues overloads do nothing.
 */
package com.obnetia.pos.jobprogrammingapp.kim;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.IConstraintsNormalizer;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;

public class ConstraintsNormalizer implements IConstraintsNormalizer{

  /**
   * Loaded lazily from whichever model is passed first and never refreshed, so a later call with a
   * different model still uses the first tables.
   */
  private Hashtable m_methodWidgetsValues = null;
  private Hashtable m_zSortwidgetsValues = null;
  /**
   * The combined method value; equals matches it only against an Integer holding 15, so a value
   * stored as another numeric type is not recognised.
   */
  private Integer IMPOSITION_METHOD_CUT_STACK = new Integer(15);


  public void setDataTuner(Object dataTuner) {
  }

  public void normalizeJobToConstraintsModuleDirection(JobData jobData, JTModel model){
    System.out.println("==============> normalizeJobToConstraintsModuleDirection()");

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object value = jobData.getCurrentValue("ImpositionMethod");
    Object zSort = jobData.getCurrentValue("impositionZSorting");

    // Both current values must be non-null, since equals is called on them directly. Example:
    // StepRepeat with ZSortingYes becomes 15 with ZSortingNo, and the From direction turns 15 back
    // into StepRepeat with ZSortingYes.
    if (value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) &&
        zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))){
      System.out.println("\t\tIt is cut and stack imposition method. Convert two parameters to single one");
      Hashtable norm_values = new Hashtable();
      norm_values.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
      norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));
      jobData.updateValues(norm_values);
    }
  }

  public void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model){
    System.out.println("==============> normalizeCurrentValuesToConstraintsModuleDirection()");

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
    // Unlike the job variant, missing entries are skipped, and impositionZSorting is left as it
    // is; only ImpositionMethod is replaced by 15.
    if (impositionMethodValue != null && impositionMethodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))){
      Object zSort = currentValuesOut.get("impositionZSorting");
      if (zSort != null && zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))){
        System.out.println("\t\tThis is CutAndStack - should normalize");
        currentValuesOut.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);

      }
    }
  }

  public void normalizeJobFromConstraintsModuleDirection(JobData jobData, JTModel model){
    System.out.println("==============> normalizeJobFromConstraintsModuleDirection()");

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object value = jobData.getCurrentValue("ImpositionMethod");

    // Only the exact value 15 triggers the split; the method and Z sorting are restored together
    // in one updateValues call.
    if (value.equals(IMPOSITION_METHOD_CUT_STACK)){
      System.out.println("\t\tIt is cut and stack imposition method. Convert single one (fake) parameter to two real");
      Hashtable norm_values = new Hashtable();
      norm_values.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
      norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
      jobData.updateValues(norm_values);
    }
  }

  public void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model){
    System.out.println("==============> normalizeCurrentValuesFromConstraintsModuleDirection()");

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
    // An absent ImpositionMethod leaves the table unchanged; otherwise both keys are overwritten,
    // adding impositionZSorting if it was missing.
    if (impositionMethodValue != null && impositionMethodValue.equals(IMPOSITION_METHOD_CUT_STACK)){
      System.out.println("\t\tIt is cut and stack imposition method. Convert single one (fake) parameter to two real");
      currentValuesOut.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
      currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
    }

  }

  public void updateOptionalValues(Constraints constraints, JTModel model)
  {

  }
  public void updateOptionalValues(Constraints constraints, Hashtable inParams, JTModel model)
  {

  }

}
