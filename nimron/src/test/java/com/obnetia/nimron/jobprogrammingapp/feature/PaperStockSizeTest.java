package com.obnetia.nimron.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * A stock of a size the printer does not list shows as the custom size; picking a second such
 * stock keeps the custom entry selected (the job ticket then shows the picked stock).
 */
public class PaperStockSizeTest
{
    @Test
    public void aSecondCustomSizeStaysCustom() throws Exception
    {
        // The skin is set before any PaperStock is built, in both tests.
        SkinManager.getInstance().setUI();
        PaperStock feature = new PaperStock();
        // The first size not listed returns the custom entry. The second unlisted size must return
        // that same string.
        String custom = feature.setSelectedSize(new Float(320f), new Float(450f));
        assertEquals(custom, feature.setSelectedSize(new Float(210f), new Float(297f)));
    }

    /**
     * The report of a stock whose modulus, drilled, coat and finish are unset shows them as
     * undefined, down to the last (finish) entry.
     */
    @Test
    public void theReportOfAStockWithUnsetPropertiesReachesTheFinish() throws Exception
    {
        SkinManager.getInstance().setUI();
        // The instance is discarded. The report is read through static members only.
        new PaperStock();
        final Hashtable edges = new Hashtable();
        // The same edges map is returned for every widget key.
        edges.put("LeadingEdgeSEF", new Integer(0));
        JTModel model = new JTModel() {
            public Hashtable getWidgetsValues(String key) {
                return edges;
            }
            public ValueList getOptionalValues(String key) {
                // No optional value lists are given, so modulus, drilled, coat and finish have
                // nothing to name their values.
                return null;
            }
        };
        UPS ups = new UPS();
        ups.setMediaName("Plain");
        // Only the media name is set. Modulus, drilled, coat and finish stay unset.
        StockProperties stock = new StockProperties("Plain");
        stock.setUPS(ups);
        Hashtable job = new Hashtable();
        job.put("MainStock", stock);
        job.put("LeadingEdge", new Integer(0));
        JobData data = new JobData("job", 0);
        // The same map serves as both value sets of the job.
        data.setJobValues(job, job);
        Vector report = PaperStock.getReportData(model, data);
        // The finish entry must be the report's last element.
        ReportData last = (ReportData) report.lastElement();
        assertEquals(PaperStock.m_resourceBundle.getString("Finish_"), last.getTitle());
        assertEquals(PaperStock.m_resourceBundle.getString("Undefined"), last.getValue());
    }
}
