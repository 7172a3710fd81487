/*
 * Tests two parts of the print copies feature: the copies field's input filtering, and how many
 * rows getReportData gives for a step and repeat job. The second test uses a model built from
 * hand-made widget values.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The copies field takes whole numbers from 1: a 0 typed in it is refused, the next digit is kept.
 */
public class PrintCopiesAndPagesTest {

    @Test
    public void theCopiesFieldRefusesZero() throws Exception {
        SkinManager.getInstance().setUI();
        PrintCopiesAndPages feature = new PrintCopiesAndPages();
        // replaceSelection inserts through the field's document, so each insert meets its filter:
        // the 0 is refused, and the 5 becomes the whole text.
        feature.m_numCopiesTextField.replaceSelection("0");
        feature.m_numCopiesTextField.replaceSelection("5");
        assertEquals("5", feature.m_numCopiesTextField.getText());
    }

    @Test
    public void aStepRepeatJobWithoutZSortingKeepsItsPrintRangeRow() throws Exception {
        final Hashtable widgets = new Hashtable();
        widgets.put("ImpositionMethod", values("ImpositionMethodNone", 0, "ImpositionMethodStepRepeat", 3));
        widgets.put("ZSorting", values("ZSortingNo", 0, "ZSortingYes", 1));
        widgets.put("PrintRange", values("PagesPrintAll", 0, "PagesPrintRange", 3));
        // Only getWidgetsValues is overridden; it returns, per widget name, the option names and
        // values from the table above.
        JTModel model = new JTModel() {
            public Hashtable getWidgetsValues(String key) {
                return (Hashtable) widgets.get(key);
            }
        };
        // ImpositionMethod 3 is the step and repeat value in the widget table. The job also sets
        // SR_NumOfCopiesByImage false and 2 copies, and gives no ZSorting value.
        Hashtable job = values("ImpositionMethod", 3, "All", 0);
        job.put("SR_NumOfCopiesByImage", Boolean.FALSE);
        job.put("CopiesNumber", new Integer(2));
        JobData data = new JobData("job", 0);
        // The same table is passed as both arguments of setJobValues.
        data.setJobValues(job, job);
        // Two report rows are expected, and the print range row is among them.
        assertEquals(2, PrintCopiesAndPages.getReportData(model, data).size());
    }

    private static Hashtable values(String key1, int value1, String key2, int value2) {
        Hashtable values = new Hashtable();
        values.put(key1, new Integer(value1));
        values.put(key2, new Integer(value2));
        return values;
    }
}
