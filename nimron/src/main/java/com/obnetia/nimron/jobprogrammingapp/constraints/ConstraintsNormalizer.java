/*
 * Rewrites imposition values between job data or value tables and the constraints module. Going to
 * the module, step-and-repeat combined with Z sorting yes becomes method code 5. Coming back, code
 * 5 becomes step-and-repeat with Z sorting yes again. The widget value tables are loaded from the
 * model on the first call of any normalize method and kept for the object's lifetime. A flag that
 * only normalizeJobToConstraintsModuleDirection can clear switches off all four rewrites for good.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.IConstraintsNormalizer;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;

public class ConstraintsNormalizer implements IConstraintsNormalizer
{
    /**
     * Maps widget value names to values. It is fetched once from the first model passed in, and
     * models passed in later are ignored.
     */
    private Hashtable m_methodWidgetsValues = null;
    private Hashtable m_zSortwidgetsValues = null;
    
    /**
     * This is the code the constraints module sees for cut stack. It is compared with equals, so a
     * stored value matches only if it is an Integer equal to 5.
     */
    private Integer IMPOSITION_METHOD_CUT_STACK = new Integer(5);
    
    /**
     * Starts true and only turns false when job data lacks either imposition value. Once false,
     * every normalize method does nothing beyond filling the caches.
     */
    private boolean isImpositionDataExistsInJT = true;
    
    public ConstraintsNormalizer()
    {
    }
    
    /**
     * The tuner is ignored, so calling this has no effect.
     */
    public void setDataTuner(Object dataTuner)
    {
    }
    
    public void normalizeJobToConstraintsModuleDirection(JobData jobData, JTModel model)
    {
        // imposition method valies 
        if (m_methodWidgetsValues == null)
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        
        // imposition ZSorting values 
        if (m_zSortwidgetsValues == null)
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        
        // check data
        if (isImpositionDataExistsInJT)
        {
            Object value = jobData.getCurrentValue("ImpositionMethod");
            Object zSort = jobData.getCurrentValue("impositionZSorting");
            
            // If either value is missing, the flag is cleared and nothing is changed. This also
            // turns off the other three methods for all later calls.
            if ((value == null) || (zSort == null))
            {
                isImpositionDataExistsInJT = false;
                System.out.println("^^^^^^^^^^^^^^^ ConstraintsNormalizer - impostion related JT data not found in JT - not FULL Dex?");
                System.out.println("");
                return;
            }
            
            // If the model lacks the named entry, get returns null and equals fails, so no rewrite
            // happens.
            if (value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")))
            {
                if (zSort.equals(m_zSortwidgetsValues.get("ZSortingYes")))
                {
                    // replace value
                    Hashtable norm_values = new Hashtable();
                    // Both keys go in a single updateValues call. For example, step-and-repeat
                    // with ZSortingYes becomes method 5 with the ZSortingNo value.
                    norm_values.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
                    norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));
                    jobData.updateValues(norm_values);
                }
            }
        }
    }
    
    public void normalizeCurrentValuesToConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model)
    {
        // imposition method valies 
        if (m_methodWidgetsValues == null)
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        
        // imposition ZSorting values 
        if (m_zSortwidgetsValues == null)
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        
        // check data
        if (isImpositionDataExistsInJT)
        {
            Object value = currentValuesOut.get("ImpositionMethod");
            // Unlike the job data path, a missing value here skips the rewrite but leaves the flag
            // alone.
            if ((value != null) && (value.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) == true))
            {
                Object zSort = currentValuesOut.get("impositionZSorting");
                if ((zSort != null) && (zSort.equals(m_zSortwidgetsValues.get("ZSortingYes"))))
                {
                    // replace value
                    currentValuesOut.put("ImpositionMethod", IMPOSITION_METHOD_CUT_STACK);
                }
            }
        }
    }
    
    public void normalizeJobFromConstraintsModuleDirection(JobData jobData, JTModel model)
    {
        // imposition method valies 
        if (m_methodWidgetsValues == null)
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        
        // imposition ZSorting values 
        if (m_zSortwidgetsValues == null)
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        
        // check data
        if (isImpositionDataExistsInJT)
        {
            Object value = jobData.getCurrentValue("ImpositionMethod");
            // This is the reverse mapping. Only code 5 triggers it, and it restores the method and
            // Z sorting pair that the forward direction collapsed.
            if ((value != null) && (value.equals(IMPOSITION_METHOD_CUT_STACK) == true))
            {
                System.err.println("normalizeJobFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
                Hashtable norm_values = new Hashtable();
                norm_values.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
                norm_values.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
                jobData.updateValues(norm_values);
            }
            else
            {
                System.err.println("normalizeJobFromConstraintsModuleDirection(): NOT IMPOSITION_METHOD_CUT_STACK");
            }
        }
        
    }
    
    public void normalizeCurrentValuesFromConstraintsModuleDirection(Hashtable currentValuesOut, JTModel model)
    {
        // imposition method valies 
        if (m_methodWidgetsValues == null)
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        
        // imposition ZSorting values 
        if (m_zSortwidgetsValues == null)
            m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");
        
        // check data
        if (isImpositionDataExistsInJT)
        {
            Object value = currentValuesOut.get("ImpositionMethod");
            if (value != null)
            {
                // The value-table path also changes data when the method is not cut stack. The job
                // data path only logs in that case.
                if (value.equals(IMPOSITION_METHOD_CUT_STACK) == true)
                {
                    System.err.println("normalizeCurrentValuesFromConstraintsModuleDirection(): IMPOSITION_METHOD_CUT_STACK");
                    currentValuesOut.put("ImpositionMethod", m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
                    currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingYes"));
                }
                else
                {
                    System.err.println("normalizeCurrentValuesFromConstraintsModuleDirection(): NOT IMPOSITION_METHOD_CUT_STACK");
                    // For any method other than code 5, Z sorting is forced to no, so a yes value
                    // reaching this branch is overwritten.
                    currentValuesOut.put("impositionZSorting", m_zSortwidgetsValues.get("ZSortingNo"));
                }
            }
        }
    }

    /**
     * This method has no body, so constraints and parameters pass through unchanged.
     */
    public void updateOptionalValues(Constraints constraints, Hashtable inParams, JTModel model)
    {
    }

    public void updateOptionalValues(Constraints constraints, JTModel model)
    {
    }
}
