/*
 * Merges step-and-repeat with Z sorting on into a single method value 15 for the constraints
 * module and splits it back, and narrows the module's fold, punch and staple option lists to what
 * the selected finisher tray supports. setDataTuner must supply an IFinisherData before
 * updateOptionalValues runs, because that object lists the trays and each tray's folds, punch
 * positions and staple positions. On the first run the full option sets are cloned into static
 * tables shared by every instance. Each run rebuilds the narrowed lists from those copies, then
 * resets any job value the tray no longer allows.
 */
package com.obnetia.pos.jobprogrammingapp.moran;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstraintsMethods;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.pos.jobprogrammingapp.IConstraintsNormalizer;
import com.obnetia.pos.jobprogrammingapp.IFinisherData;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Enumeration;
import java.util.Hashtable;

public class ConstraintsNormalizer implements IConstraintsNormalizer{

  private Hashtable m_methodWidgetsValues = null;
  private Hashtable m_zSortwidgetsValues = null;
  /**
   * The combined method value; only an Integer holding 15 matches it in equals.
   */
  private Integer IMPOSITION_METHOD_CUT_STACK = new Integer(15);

  /**
   * Set only by setDataTuner; updateOptionalValues dereferences it, so it must be set first.
   */
  private IFinisherData m_finishersData;

  // full option sets, saved on first use
  private static Hashtable allFoldOptions = null;
  /**
   * Being static, these copies are taken once for the class and reflect the option sets present at
   * the first updateOptionalValues call of any instance.
   */
  private static Hashtable allPunchOptions = null;
  private static Hashtable allStapleOptions = null;

  /**
   * Gates only the debug printing at the end of updateOptionalValues; the option lookups there run
   * either way.
   */
  private static boolean TEST_MODE = false;

  public void setDataTuner(Object dataTuner) {
    try{
      // A dataTuner that is not an IFinisherData raises ClassCastException, which is printed; the
      // field then keeps its earlier value.
      m_finishersData = (IFinisherData)dataTuner;
    }
    catch(Exception ex){
      ex.printStackTrace();
    }
  }

  public void normalizeJobToConstraintsModuleDirection(JobData jobData, JTModel model){

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object value = jobData.getCurrentValue("ImpositionMethod");
    Object zSort = jobData.getCurrentValue("impositionZSorting");

    // Both values must be non-null. Example: StepRepeat with ZSortingYes becomes 15 with
    // ZSortingNo in a single updateValues call.
    if (value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) &&
        zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))){
      Hashtable norm_values = new Hashtable();
      norm_values.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
      norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));
      jobData.updateValues(norm_values);
    }
  }

  public void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model){

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
    // Missing entries are skipped here, and impositionZSorting keeps its value; only
    // ImpositionMethod becomes 15.
    if (impositionMethodValue != null && impositionMethodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))){
      Object zSort = currentValuesOut.get("impositionZSorting");
      if (zSort != null && zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))){
        currentValuesOut.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);

      }
    }
  }

  public void normalizeJobFromConstraintsModuleDirection(JobData jobData, JTModel model){

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object value = jobData.getCurrentValue("ImpositionMethod");

    // The value 15 is split back into StepRepeat with ZSortingYes; any other method leaves the job
    // untouched.
    if (value.equals(IMPOSITION_METHOD_CUT_STACK)){
      Hashtable norm_values = new Hashtable();
      norm_values.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
      norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
      jobData.updateValues(norm_values);
    }
  }

  public void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model){

    if (m_methodWidgetsValues == null)
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    if (m_zSortwidgetsValues == null)
      m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

    Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
    if (impositionMethodValue != null && impositionMethodValue.equals(IMPOSITION_METHOD_CUT_STACK)){
      currentValuesOut.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
      currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
    }

  }

  /**
   * Takes the tray from the model's first job, so the job must hold a FinisherTray value; a null
   * one throws NullPointerException at toString.
   */
  public void updateOptionalValues(Constraints constraints, JTModel model)
  {

    // get current finisher tray list from JobModel
    Enumeration jobs_list = model.getJobDataEnumeration();
    // Any further jobs in the enumeration are ignored.
    JobData job_data = (JobData) jobs_list.nextElement();  // one job is expected here !
    Object current_jobFinisherTray = job_data.getCurrentValue("FinisherTray");


    updateOptionalValues(constraints, current_jobFinisherTray.toString(), model);
  }

  public void updateOptionalValues(Constraints constraints, Hashtable inParams, JTModel model)
  {
    Object current_jobFinisherTray = inParams.get("FinisherTray");

    if (current_jobFinisherTray != null) // otherwise do not update anything
    {
          updateOptionalValues(constraints,current_jobFinisherTray.toString(), model);
    }
  }

  /**
   * Shared worker for both public overloads. It registers the tray list, narrows the three option
   * lists to the given tray's entries, and then checks the model's first job against those lists.
   */
  private void updateOptionalValues(Constraints constraints,String finisherTray,JTModel model)
  {
    ConstraintsMethods.setConstraintsModule(constraints);

    System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%    updateOptionalValues() called !!!");

    // get ALL default values of foldTypes & save it as backup object
    if (allFoldOptions == null)
    {
        OptionalValues obj = (OptionalValues)Constraints.getOptionalValues().get("GenFoldType");
        // The clone is a separate table, so option sets registered later in this method do not
        // reach it. Later runs read labels from this full copy, which lets a fold excluded for one
        // tray reappear when the tray changes.
        allFoldOptions = (Hashtable) (obj.getOptionalValuesSet().clone());
    }

    // get ALL default values of punchPositions & save it as backup object
    if (allPunchOptions == null)
    {
        OptionalValues obj = (OptionalValues)Constraints.getOptionalValues().get("GenPunchPosition");
        allPunchOptions = (Hashtable) (obj.getOptionalValuesSet().clone());
    }

    // get ALL default values of stapleTypes & save it as backup object
    if (allStapleOptions == null)
    {
        OptionalValues obj = (OptionalValues)Constraints.getOptionalValues().get("GenStaplePosition");
        allStapleOptions = (Hashtable) (obj.getOptionalValuesSet().clone());
    }


    // get the current finisher tray options object
    OptionalValues initialTraysOpt = (OptionalValues) Constraints.getOptionalValues().get("FinisherTray");


    // get the current fold, punch and staple options objects
    OptionalValues currentFoldsOpt = (OptionalValues) Constraints.getOptionalValues().get("GenFoldType");
    OptionalValues currentPunchOpt = (OptionalValues) Constraints.getOptionalValues().get("GenPunchPosition");
    OptionalValues currentStapleOpt = (OptionalValues) Constraints.getOptionalValues().get("GenStaplePosition");


    Hashtable actualTrays   = new Hashtable();   // for update constraints only
    Hashtable actualFolds   = new Hashtable();   // for update constraints only
    Hashtable actualPunchs  = new Hashtable();   // for update constraints only
    Hashtable actualStaples = new Hashtable();   // for update constraints only


    String[] trays = m_finishersData.getFinisherTrays();
    for (int i=0; i<trays.length;  i++)
    {
    	// Each tray maps to itself, so the tray names serve as both keys and labels.
    	actualTrays.put(trays[i],trays[i]);
    }

    //----------------------------- FINISHER TRAY -----------------------------------------------
    OptionalValues traysOptional = new OptionalValues(initialTraysOpt, actualTrays);
    // Each new OptionalValues is built from the existing options object plus the narrowed map and
    // registered under the same key.
    constraints.addOptionalValues("FinisherTray", traysOptional);


    //----------------------------- FOLD TYPE -----------------------------------------------
    Object[] folds = m_finishersData.getFoldTypes(finisherTray, model);
    if (folds != null)
    {
      for (int j = 0;  j < folds.length;  j++)
      {
          Object key = folds[j];
          // Every fold returned for the tray must exist in the backup; a key missing there makes
          // get return null and toString throw NullPointerException. Example: tray folds {A, B}
          // give actualFolds holding A and B with their full-set labels.
          String value = allFoldOptions.get(key).toString();
          actualFolds.put(key, value);
      }
    }
    
    // A null fold array leaves actualFolds empty, so the list registered for this tray has no
    // folds.
    OptionalValues foldsOptional = new OptionalValues(currentFoldsOpt, actualFolds);
    constraints.addOptionalValues("GenFoldType", foldsOptional);


    //----------------------------- PUNCH POSITION -----------------------------------------------
    Object[] punchPosition = m_finishersData.getPunchPositions(finisherTray, model);
    if (punchPosition != null)
    {
      for (int j = 0;  j < punchPosition.length;  j++)
      {
          Object key = punchPosition[j];
          String value = allPunchOptions.get(key).toString();
          actualPunchs.put(key, value);
      }
    }
    
    OptionalValues punchsOptional = new OptionalValues(currentPunchOpt, actualPunchs);
    constraints.addOptionalValues("GenPunchPosition", punchsOptional);


    //----------------------------- STAPLE POSITION -----------------------------------------------
    Object[] staplePosition = m_finishersData.getStaplePositions(finisherTray, model);
    if (staplePosition != null)
    {
      for (int j = 0;  j < staplePosition.length;  j++)
      {
          Object key = staplePosition[j];
          String value = allStapleOptions.get(key).toString();
          actualStaples.put(key, value);
      }
    }
    
    OptionalValues staplesOptional = new OptionalValues(currentStapleOpt, actualStaples);
    constraints.addOptionalValues("GenStaplePosition", staplesOptional);




    //================== CHECK IS LAST VALUES OF FOLD TYPE & PUNCH POSITION & STAPLE POS' IS STILL VALID ===================
    //---------------------- if not, set default values --------------------------------------------

    Hashtable changedValues = new Hashtable();
    Enumeration jobs_list = model.getJobDataEnumeration();
    // The job is fetched again so that the checks below act on the model's first job.
    JobData job_data = (JobData) jobs_list.nextElement();  // one job is expected here !


    //------------------------- GEN FOLD TYPE CHECK ----------------------------------
    Object current_value = job_data.getCurrentValue("GenFoldType");
    boolean found = false;
    if (folds  != null)
    {
      for (int i=0; i<folds.length; i++)
      {
        // Example: with tray folds {A, B}, a job value of C, a null value or a null array leaves
        // found false, so GenFoldType is reset to the tray's default fold.
        if (current_value != null && current_value.equals(folds[i]))
        {
          found = true;
          break;    // exit loop
        }
      }
    }
    if (!found)
    {
      changedValues.put("GenFoldType", m_finishersData.getDefaultFold(finisherTray));
    }



    //------------------------- GEN PUNCH POSITION CHECK ----------------------------------
    current_value = job_data.getCurrentValue("GenPunchPosition");
    found = false;
    if (punchPosition  != null)
    {
      for (int i=0; i<punchPosition.length; i++)
      {
        if (current_value != null && current_value.equals(punchPosition[i]))
        {
          found = true;
          break;    // exit loop
        }
      }
    }
    if (!found)
    {
      // Unlike folds, an unsupported punch position is reset to the fixed string "None" rather
      // than to a tray-specific default.
      changedValues.put("GenPunchPosition", new String("None"));
    }




    //------------------------- GEN STAPLE POSITION CHECK ----------------------------------
    current_value = job_data.getCurrentValue("GenStaplePosition");
    found = false;
    if (staplePosition  != null)
    {
      for (int i=0; i<staplePosition.length; i++)
      {
        if (current_value != null && current_value.equals(staplePosition[i]))
        {
          found = true;
          break;    // exit loop
        }
      }
    }
    if (!found)
    {
      // Staples follow the punch rule: a value missing from the tray's list, or any value when the
      // list is null, becomes "None".
      changedValues.put("GenStaplePosition", new String("None"));
    }



    // All resets go to the job in one updateValues call, and none is made when every value is
    // still valid.
    if (!changedValues.isEmpty())
      job_data.updateValues(changedValues);




    if (TEST_MODE)
    {
        System.out.println("Current finisher tray is: " + finisherTray);
    }

    // print last optional values - for DEBUG !!!
    OptionalValues traysOpt = (OptionalValues) Constraints.getOptionalValues().get("FinisherTray");
    if (TEST_MODE)
    {
        printOptValues(traysOpt, "FinisherTray");
    }
    // print last optional values - for DEBUG !!!
    OptionalValues foldsOpt = (OptionalValues) Constraints.getOptionalValues().get("GenFoldType");
    if (TEST_MODE)
    {
        printOptValues(foldsOpt, "GenFoldType");
    }
    // print last optional values - for DEBUG !!!
    OptionalValues punchsOpt = (OptionalValues) Constraints.getOptionalValues().get("GenPunchPosition");
    if (TEST_MODE)
    {
        printOptValues(punchsOpt, "GenPunchPosition");
    }
    // print last optional values - for DEBUG !!!
    OptionalValues staplesOpt = (OptionalValues) Constraints.getOptionalValues().get("GenStaplePosition");
    if (TEST_MODE)
    {
        printOptValues(staplesOpt, "GenStaplePosition");
    }

  }




  private void printOptValues(OptionalValues optValues, String opt_key)
  {
    System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + opt_key +" list includes following values:");

    // Prints each key-value pair of the set in Hashtable enumeration order, which is unspecified.
    Hashtable hash = optValues.getOptionalValuesSet();
    Enumeration en = hash.keys();
    while (en.hasMoreElements())
    {
        Object key = en.nextElement();
        Object value = hash.get(key);
        System.out.println("\t\tkey: " + key + ",    value: " + value);
    }

  }


}
