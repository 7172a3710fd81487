/*
 * Sets up a job whose ScreeningMethod changed from 100 to 200, and a model whose IGenScreening
 * widget values map IGenScreeningHigh to 200. It names a method call for ScreeningMethod in the
 * rerip properties, then expects the first rerip status after init to be true.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

/**
 * The rerip check of a job reads the model's widget values before it looks at the job's changes.
 */
public class JTReRipUtilTest
{
    @Test
    public void theFirstCheckSeesAChangeToTheHighScreening() throws Exception
    {
        final Hashtable screening = new Hashtable();
        screening.put("IGenScreeningHigh", "200");
        Hashtable original = new Hashtable();
        original.put("ScreeningMethod", "100");
        Hashtable current = new Hashtable();
        current.put("ScreeningMethod", "200");
        final JobData data = new JobData("job", 16);
        data.setJobValues(original, current);
        // The anonymous model answers only the two queries this check uses: IGenScreening widget
        // values and the job enumeration, and null for any other widget key.
        JTModel model = new JTModel() {
            public Hashtable getWidgetsValues(String key) {
                return "IGenScreening".equals(key) ? screening : null;
            }
            public Enumeration getJobDataEnumeration() {
                Vector jobs = new Vector();
                jobs.add(data);
                return jobs.elements();
            }
        };
        Properties properties = new Properties();
        properties.put("ScreeningMethod", "MethodCallIGenScreening");
        // The properties are set statically before init, so the singleton's first check already
        // uses them.
        JTReRipUtil.setReripProperties(properties);

        JTReRipUtil.getInstance().init(model);
        assertTrue(JTReRipUtil.getInstance().getCurrentReRipStatus());
    }
}
