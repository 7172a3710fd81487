/*
 * Reuses the parent job-flow feature, but disables the process-only radio button after the parent
 * has initialized it. It also republishes the parent's static getReportData under this class.
 */
package com.obnetia.poleg.jobprogrammingapp.jtcreator.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Vector;

public class JobFlow extends com.obnetia.pos.jobprogrammingapp.feature.JobFlow
{
    public void init(JTModel model)
    {
        super.init(model);
        processOnlySRadioButton.setEnabled(false);
    }

    public static Vector getReportData(JTModel model, JobData job)
    {
        return com.obnetia.pos.jobprogrammingapp.feature.JobFlow.getReportData(model, job);
    }
}
