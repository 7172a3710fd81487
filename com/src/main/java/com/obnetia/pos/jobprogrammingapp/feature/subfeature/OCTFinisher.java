/*
 * Supplies a job-programming sub-feature whose hooks carry no behavior: initialization and
 * test-name setup do nothing, both view methods return an empty string, and the key list is always
 * empty.
 */
package com.obnetia.pos.jobprogrammingapp.feature.subfeature;

import com.obnetia.pos.jobprogrammingapp.GUISubFeature;
import com.obnetia.pos.jobprogrammingapp.IGuiSubFeature;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;
import java.util.Vector;

public class OCTFinisher extends GUISubFeature implements IGuiSubFeature {

    public void init(JTModel model) {
    }

    @Override
    public String setView(JobData data) {
        return "";
    }

    public String updateView(Hashtable current_values) {
        return "";
    }

    public void setGuiTestablityNames() {
    }

    public Vector getFeatureKeyNames() {
        // A new Vector is built on each call, so a caller that adds to the result changes no state
        // held by this object.
        return new Vector();
    }
}
