package com.obnetia.pos.jobprogrammingapp;

/**
 * Base hook for per-job logic; subclasses override performLogic, which by default leaves the job
 * unchanged.
 */
public class JobLogicUtil {
    
    // no logic is applied by default
    public void performLogic(JobData jobData) {
    }
}
