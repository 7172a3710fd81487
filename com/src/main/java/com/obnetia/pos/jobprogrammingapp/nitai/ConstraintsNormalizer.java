/*
 * Translates imposition settings between the job and the constraints module, and narrows the
 * finishing options to what the current finisher tray supports. The four normalize methods run in
 * pairs: the "to" methods turn step and repeat with Z-sorting on into the cut and stack value, and
 * the "from" methods undo that. The widget value tables they compare against are read from the
 * model on the first call of any of them and then reused. The updateOptionalValues methods need
 * setDataTuner to have run first, because they read the tray, fold, punch and staple lists from
 * the finisher data it stores.
 */
package com.obnetia.pos.jobprogrammingapp.nitai;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.pos.jobprogrammingapp.IConstraintsNormalizer;
import com.obnetia.pos.jobprogrammingapp.IFinisherData;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Enumeration;
import java.util.Hashtable;

// Step and repeat with Z-sorting on is presented to the constraints module as the
// cut and stack imposition method, and mapped back on the way out.
public class ConstraintsNormalizer implements IConstraintsNormalizer {
    /**
     * Widget value tables for ImpositionMethod and ZSorting. They are filled lazily from whichever
     * model is passed first and never refreshed, so later calls with another model still use the
     * first tables.
     */
    private Hashtable m_methodWidgetsValues = null;
    private Hashtable m_zSortwidgetsValues = null;
    /**
     * Compared with equals, so a job value only matches if it is an Integer equal to 15, not a
     * String or another number type.
     */
    private Integer IMPOSITION_METHOD_CUT_STACK = 15;
    private IFinisherData m_finishersData;

    /**
     * Full fold, punch and staple option tables, copied from the constraints module on the first
     * updateOptionalValues call and shared by all instances. They turn the keys returned by the
     * finisher data into display values.
     */
    private static Hashtable allFoldOptions = null;
    private static Hashtable allPunchOptions = null;
    private static Hashtable allStapleOptions = null;

    /**
     * When true, updateOptionalValues prints the tray and the resulting option lists after each
     * update.
     */
    private static boolean TEST_MODE = false;

    /**
     * Both from-direction methods set this to true when they see the cut and stack value, but only
     * the current-values method ever clears it again.
     */
    private boolean cut_and_stack = false;

    /**
     * If the cast fails, the ClassCastException is caught and printed and the field keeps whatever
     * value it had before, so it may still be null.
     */
    public void setDataTuner(Object dataTuner) {
        try {
            m_finishersData = (IFinisherData)dataTuner;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Expects the job to hold current values for ImpositionMethod and impositionZSorting. Only
     * step and repeat with Z-sorting on is rewritten; every other combination is left as it is.
     */
    public void normalizeJobToConstraintsModuleDirection(JobData jobData, JTModel model) {
        if (m_methodWidgetsValues == null) {
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        }

        if (m_zSortwidgetsValues == null) {
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        }

        Object value = jobData.getCurrentValue("ImpositionMethod");

        Object zSort = jobData.getCurrentValue("impositionZSorting");
        if (value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))) {
            // Z-sorting is switched off while the method is replaced. For example, step and repeat
            // with ZSortingYes goes out as method 15 with ZSortingNo, and
            // normalizeJobFromConstraintsModuleDirection turns it back into step and repeat with
            // ZSortingYes.
            if (zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))) {
                System.out.println("===>>> normalizeJobToConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
                Hashtable norm_values = new Hashtable();
                norm_values.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
                norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));
                // Both values go in one updateValues call, so the job never holds the cut and
                // stack method with Z-sorting still on.
                jobData.updateValues(norm_values);
            } else {
                System.out.println("===>>> normalizeJobToConstraintsModuleDirection(): IMPOSITION_METHOD_STEP_AND_REPEAT");
            }
        }
    }

    /**
     * Same mapping as the job version, applied to a plain table of values. A missing method or
     * Z-sorting entry leaves the table unchanged, and only ImpositionMethod is rewritten while the
     * Z-sorting entry keeps its old value.
     */
    public void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model) {
        if (m_methodWidgetsValues == null) {
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        }

        if (m_zSortwidgetsValues == null) {
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        }
        Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
        if (impositionMethodValue != null){
            if (impositionMethodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))) {
                Object zSort = currentValuesOut.get("impositionZSorting");
                if (zSort != null){
                    if (zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))) {
                        System.out.println("===>>> normalizeCurrentValuesToConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
                        currentValuesOut.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
                    } else {
                        System.out.println("===>>> normalizeCurrentValuesToConstraintsModuleDirection(): IMPOSITION_METHOD_STEP_AND_REPEAT");
                    }
                }
            }
        }
    }

    /**
     * Reverses the "to" mapping. A job method of 15 becomes step and repeat with Z-sorting on,
     * whatever Z-sorting value the job held before. The job must hold a current ImpositionMethod.
     */
    public void normalizeJobFromConstraintsModuleDirection(JobData jobData, JTModel model) {
        if (m_methodWidgetsValues == null) {
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        }

        if (m_zSortwidgetsValues == null) {
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        }

        Object value = jobData.getCurrentValue("ImpositionMethod");
        if (value.equals(IMPOSITION_METHOD_CUT_STACK)) {
            if(!this.cut_and_stack){
                this.cut_and_stack = true;
            }
            System.out.println("===>>> normalizeJobFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
            Hashtable norm_values = new Hashtable();
            norm_values.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
            norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
            jobData.updateValues(norm_values);
        } else{
            System.out.println("===>>> normalizeJobFromConstraintsModuleDirection(): IMPOSITION_METHOD_STEP_AND_REPEAT");
        }
    }

    /**
     * Table version of the reverse mapping. Unlike the job version, it also clears cut_and_stack
     * whenever the method is missing or is anything other than 15.
     */
    public void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model) {
        if (m_methodWidgetsValues == null) {
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        }

        if (m_zSortwidgetsValues == null) {
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        }
        Object impositionMethodValue = currentValuesOut.get("ImpositionMethod");
        if (impositionMethodValue != null) {
            if (impositionMethodValue.equals(IMPOSITION_METHOD_CUT_STACK)) {
                System.out.println("===>>> normalizeCurrentValuesFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
                this.cut_and_stack = true;
                currentValuesOut.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
                currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
            } else {
                this.cut_and_stack = false;
                System.out.println("===>>> normalizeCurrentValuesFromConstraintsModuleDirection(): " + impositionMethodValue);
            }
        } else {
            this.cut_and_stack = false;
            System.out.println("===>>> normalizeCurrentValuesFromConstraintsModuleDirection(): " + impositionMethodValue);
        }
    }

    /**
     * Takes the tray from the first job in the model's enumeration, so the model must hold at
     * least one job with a FinisherTray value.
     */
    public void updateOptionalValues(Constraints constraints, JTModel model) {
        JobData job_data = (JobData) model.getJobDataEnumeration().nextElement();

        Object current_jobFinisherTray = job_data.getCurrentValue("FinisherTray");
        updateOptionalValues(constraints, current_jobFinisherTray.toString(), model);
    }

    /**
     * Does nothing if the table has no FinisherTray entry, so the option lists keep their previous
     * contents.
     */
    public void updateOptionalValues(Constraints constraints, Hashtable inParams, JTModel model) {
        Object current_jobFinisherTray = inParams.get("FinisherTray");
        if(current_jobFinisherTray != null){
            updateOptionalValues(constraints, current_jobFinisherTray.toString(), model);
        }
    }

    /**
     * Replaces the constraints' tray, fold, punch and staple option lists with the ones the
     * finisher data reports for this tray. It then resets any job value that is no longer offered
     * and writes all the resets in one update.
     */
    private void updateOptionalValues(Constraints constraints, String finisherTray, JTModel model) {
        if (allFoldOptions == null) {
            OptionalValues obj = (OptionalValues) Constraints.getOptionalValues().get("GenFoldType");
            allFoldOptions = (Hashtable)obj.getOptionalValuesSet().clone();
        }
        if (allPunchOptions == null) {
            OptionalValues obj = (OptionalValues) Constraints.getOptionalValues().get("GenPunchPosition");
            allPunchOptions = (Hashtable)obj.getOptionalValuesSet().clone();
        }
        if (allStapleOptions == null) {
            OptionalValues obj = (OptionalValues) Constraints.getOptionalValues().get("GenStaplePosition");
            allStapleOptions = (Hashtable)obj.getOptionalValuesSet().clone();
        }
        
        OptionalValues initialTraysOpt = (OptionalValues) Constraints.getOptionalValues().get("FinisherTray");
        OptionalValues currentFoldsOpt = (OptionalValues) Constraints.getOptionalValues().get("GenFoldType");
        OptionalValues currentPunchOpt = (OptionalValues) Constraints.getOptionalValues().get("GenPunchPosition");
        OptionalValues currentStapleOpt = (OptionalValues) Constraints.getOptionalValues().get("GenStaplePosition");

        Hashtable actualTrays = new Hashtable(); 
        Hashtable actualFolds = new Hashtable(); 
        Hashtable actualPunchs = new Hashtable(); 
        Hashtable actualStaples = new Hashtable(); 

        // The tray list holds every tray the finisher data reports, whichever tray is selected,
        // and each tray name is both the key and the value.
        String[] trays = m_finishersData.getFinisherTrays();
        for (int i = 0; i < trays.length; i++) {
            actualTrays.put(trays[i], trays[i]);
        }
        OptionalValues traysOptional = new OptionalValues(initialTraysOpt, actualTrays);
        constraints.addOptionalValues("FinisherTray", traysOptional);

        // A null result leaves the fold list empty. Every key returned must exist in the full fold
        // table, because its display value is read with toString.
        Object[] folds = m_finishersData.getFoldTypes(finisherTray, model);
        if (folds != null) {
            for (int j = 0; j < folds.length; j++) {
                Object key = folds[j];
                String value = allFoldOptions.get(key).toString();
                actualFolds.put(key, value);
            }
        }
        // The new list is built from the module's current entry together with the actual table and
        // then set on the constraints. Punch and staple lists below follow the same pattern.
        OptionalValues foldsOptional = new OptionalValues(currentFoldsOpt, actualFolds);
        constraints.addOptionalValues("GenFoldType", foldsOptional);

        Object[] punchPosition = m_finishersData.getPunchPositions(finisherTray, model);
        if (punchPosition != null) {
            for (int j = 0; j < punchPosition.length; j++) {
                Object key = punchPosition[j];
                String value = allPunchOptions.get(key).toString();
                actualPunchs.put(key, value);
            }
        }
        OptionalValues punchsOptional = new OptionalValues(currentPunchOpt, actualPunchs);
        constraints.addOptionalValues("GenPunchPosition", punchsOptional);

        Object[] staplePosition = m_finishersData.getStaplePositions(finisherTray, model);
        if (staplePosition != null) {
            for (int j = 0; j < staplePosition.length; j++) {
                Object key = staplePosition[j];
                String value = allStapleOptions.get(key).toString();
                actualStaples.put(key, value);
            }
        }
        OptionalValues staplesOptional = new OptionalValues(currentStapleOpt, actualStaples);
        constraints.addOptionalValues("GenStaplePosition", staplesOptional);

        // Collects only the values that have to change, so a job whose values are all still
        // offered gets no update at all.
        Hashtable changedValues = new Hashtable();

        // Consistency check : current value in job --> if it is not included in finisher's folds, punchs or staples list, then set current value associated with this finisher to be default value.
        JobData job_data = (JobData) model.getJobDataEnumeration().nextElement();
        // The check uses the job's current value; a null current value counts as not found.
        Object current_value = job_data.getCurrentValue("GenFoldType");
        // Example: if the tray offers folds A and B and the job holds C, or no fold at all, the
        // fold is reset to the tray's default fold. An empty or null fold list always forces that
        // reset.
        boolean found = false;
        if (folds != null) {
            for (int i = 0; i < folds.length; i++) {
                if (current_value != null && current_value.equals(folds[i])) {
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            changedValues.put("GenFoldType", m_finishersData.getDefaultFold(finisherTray));
        }

        current_value = job_data.getCurrentValue("GenPunchPosition");
        found = false;
        if (punchPosition != null) {
            for (int i = 0; i < punchPosition.length; i++) {
                if (current_value != null && current_value.equals(punchPosition[i])) {
                    found = true;
                    break;
                }
            }
        }
        // Unlike folds, an unsupported punch or staple position falls back to the literal "None"
        // and not to a value supplied by the finisher data.
        if (!found) {
            changedValues.put("GenPunchPosition", new String("None"));
        }

        current_value = job_data.getCurrentValue("GenStaplePosition");
        found = false;
        if (staplePosition != null) {
            for (int i = 0; i < staplePosition.length; i++) {
                if (current_value != null && current_value.equals(staplePosition[i])) {
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            changedValues.put("GenStaplePosition", new String("None"));
        }
        if (!changedValues.isEmpty()) {
            job_data.updateValues(changedValues);
        }

        if (TEST_MODE) {
            System.out.println("Current finisher tray is: " + finisherTray);
        }

        // These reads only feed the test-mode printout that follows, showing what the module holds
        // after the update.
        OptionalValues traysOpt = (OptionalValues)Constraints.getOptionalValues().get("FinisherTray");
        if (TEST_MODE) {
            printOptValues(traysOpt, "FinisherTray");
        }

        OptionalValues foldsOpt = (OptionalValues)Constraints.getOptionalValues().get("GenFoldType");
        if (TEST_MODE) {
            printOptValues(foldsOpt, "GenFoldType");
        }

        OptionalValues punchsOpt = (OptionalValues)Constraints.getOptionalValues().get("GenPunchPosition");
        if (TEST_MODE) {
            printOptValues(punchsOpt, "GenPunchPosition");
        }

        OptionalValues staplesOpt = (OptionalValues)Constraints.getOptionalValues().get("GenStaplePosition");
        if (TEST_MODE) {
            printOptValues(staplesOpt, "GenStaplePosition");
        }
    }

    /**
     * Prints each key and value pair of one option list. Hashtable enumeration order is
     * unspecified, so the order can change between runs.
     */
    private void printOptValues(OptionalValues optValues, String opt_key) {
        System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + opt_key + " list includes following values:");
        Hashtable hash = optValues.getOptionalValuesSet();
        for (Enumeration en = hash.keys(); en.hasMoreElements(); ) {
            Object key = en.nextElement();
            Object value = hash.get(key);
            System.out.println("\t\tkey: " + key + ",    value: " + value);
        }
    }
}
