/*
 * Fills a PaperStock's media type combo with Plain and Coated, then shows it a job whose main
 * stock is Coated SRA3 with media type Coated. The combo must select the Coated entry, not an
 * entry named after the paper set.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The media type combo shows the job's media type, not its paper set name.
 */
public class PaperStockTest {

    @Test
    public void theMediaTypeComboShowsTheStockMediaType() throws Exception {
        SkinManager.getInstance().setUI();
        // The instance initializer clears m_loaded as soon as the feature is built, before setView
        // runs.
        PaperStock feature = new PaperStock() { { m_loaded = false; } };
        Vector types = new Vector();
        types.add(new WidgetInfo("Plain", "Plain"));
        types.add(new WidgetInfo("Coated", "Coated"));
        // The choices are loaded before setView, so the view has entries to select among.
        feature.setMediaTypeValues(types, feature.mediaTypeComboBox);
        UPS ups = new UPS();
        ups.setMediaName("Coated SRA3");
        ups.setMediaType("Coated");
        StockProperties stock = new StockProperties();
        stock.setUPS(ups);
        Hashtable job = new Hashtable();
        job.put("MainStock", stock);
        JobData data = new JobData("job", 0);
        data.setJobValues(job, job);
        feature.setView(data);
        assertEquals("Coated", ((WidgetInfo) feature.mediaTypeComboBox.getSelectedItem()).getValue());
    }
}
