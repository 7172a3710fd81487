/*
 * Hands both normalization directions, GUI to server and server to GUI, straight to
 * JobNormalizerBase, so the job data and model pass through the inherited logic with no extra
 * steps from this subclass.
 */
package com.obnetia.nimron.jobprogrammingapp;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobNormalizerBase;

public class JobNormalizer extends JobNormalizerBase
{
    protected static final String DEVICE_CMYK = "DeviceCMYK";
    
    public JobNormalizer()
    {
    }
    
    public void normalizeJobFromGUIToServerDirection(JobData jobData, JTModel model)
    {
        super.normalizeJobFromGUIToServerDirection(jobData, model);
    }
    
    public void normalizeJobFromServerToGUIDirection(JobData jobData, JTModel model)
    {
        super.normalizeJobFromServerToGUIDirection(jobData, model);
    }
}
