/*
 * Checks the spot colour feature against a stubbed model, which gives a DefeatureDocBean built
 * with false and answers only the MapSpotColorsUsing key with a spot mapping table. A job with
 * empty value tables must read as an empty string, and must then pass the server-to-GUI normalizer
 * without throwing.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.nimron.jobprogrammingapp.JobNormalizer;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.util.Hashtable;

import org.junit.Test;

/**
 * A job with no spot mapping value shows no value in the spot colour row, and is normalized.
 */
public class SpotColorTest
{
    @Test
    public void aJobWithoutASpotMappingHasNoValue() throws Exception
    {
        SkinManager.getInstance().setUI();
        final Hashtable mapping = new Hashtable();
        mapping.put("MapSpotDictionary", new Integer(0));
        mapping.put("MapCertifiedPantone", new Integer(3));
        JTModel model = new JTModel() {
            public DefeatureDocBean getDefeatureDocBean() {
                return new DefeatureDocBean(false);
            }
            // Every other widget key gets null, so the spot mapping is the only table the feature
            // can see.
            public Hashtable getWidgetsValues(String key) {
                return "MapSpotColorsUsing".equals(key) ? mapping : null;
            }
        };
        SpotColor feature = new SpotColor();
        feature.init(model);
        JobData data = new JobData("job", 0);
        // Both value tables are empty, so the job has no spot mapping value of its own.
        data.setJobValues(new Hashtable(), new Hashtable());
        assertEquals("", feature.getValue(data));
        // No assertion follows, so this step fails the test only if normalization throws.
        new JobNormalizer().normalizeJobFromServerToGUIDirection(data, model);
    }
}
