/*
 * Converts a job's values between server and GUI forms using the model; also accepts a data tuner.
 */
package com.obnetia.pos.jobprogrammingapp;

public interface JobNormalizer {
   
    public void normalizeJobFromServerToGUIDirection(JobData data, JTModel jtModel); 
    public void normalizeJobFromGUIToServerDirection(JobData data, JTModel jtModel);
    
    public void setDataTuner(Object dataTuner);
}
