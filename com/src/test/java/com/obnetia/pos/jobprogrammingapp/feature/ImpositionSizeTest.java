/*
 * Initialises an ImpositionSize feature with a model that lists one paper set, Plain A4, then
 * gives it a job whose main stock is Coated SRA3. getStatus must report the feature incomplete and
 * add the missing stock to the vector it receives.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The size's paper set is the job's main stock, so its status checks that stock.
 */
public class ImpositionSizeTest {

    @Test
    public void aMainStockMissingFromThePaperSetsIsReported() throws Exception {
        SkinManager.getInstance().setUI();
        final Hashtable methods = new Hashtable();
        methods.put("ImpositionMethodNone", new Integer(0));
        // An anonymous subclass fills the list's inherited fields in an instance initializer,
        // holding the single paper set.
        final ValueList paperSets = new ValueList() {
            {
                m_values = new Vector();
                m_values.add(ups("Plain A4"));
                m_useVector = true;
            }
        };
        ImpositionSize feature = new ImpositionSize();
        feature.init(new JTModel() {
            public Hashtable getWidgetsValues(String key) {
                return "ImpositionMethod".equals(key) ? methods : null;
            }

            public ValueList getOptionalValues(String key) {
                return "PaperSets".equals(key) ? paperSets : null;
            }
        });
        StockProperties stock = new StockProperties("main");
        stock.setUPS(ups("Coated SRA3"));
        Hashtable job = new Hashtable();
        // The job's ImpositionMethod is 3, while the model's method table holds only
        // ImpositionMethodNone with 0.
        job.put("ImpositionMethod", new Integer(3));
        job.put("ImpositionTrimSize", "A5");
        job.put("MainStock", stock);
        JobData data = new JobData("job", 0);
        data.setJobValues(job, job);
        // getStatus adds what it finds missing to this vector; the test reads the text of its
        // first element.
        Vector missing = new Vector();
        assertEquals(ImpositionSize.GUI_FEATURE_STATUS_INCOMPLETE, feature.getStatus(data, "MainStock", missing));
        assertEquals("Coated SRA3", missing.elementAt(0).toString());
    }

    /**
     * Builds a UPS with only its media name set, enough for the names this test compares.
     */
    private static UPS ups(String name) {
        UPS ups = new UPS();
        ups.setMediaName(name);
        return ups;
    }
}
