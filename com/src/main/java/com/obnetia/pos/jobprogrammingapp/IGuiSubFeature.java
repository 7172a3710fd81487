/*
 * Contract for job-programming GUI sub-features: init with the model, show and update job data,
 * naming, and key listing.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.util.Hashtable;
import java.util.Vector;

public interface IGuiSubFeature {

	public void init(JTModel main_frame);
	public String setView(JobData data);
    public String updateView(Hashtable valuesChanged);
    public void setGuiTestablityNames() ;
    public Vector getFeatureKeyNames();
    
    public void onOpen(JobData data);

        
}
