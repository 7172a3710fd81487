/*
 * Loads a NearLineFinisher with widget tables for the finisher, bar code side and position, then
 * shows it a step-and-repeat job in inches. The job's offsets and margin are given in millimetres.
 * One test checks that the spinners show the offsets in inches rounded to two places. The other
 * checks that the constraint text area is visible because the bar code offset does not fit the
 * margin.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The offsets are kept in millimetres and shown in the job's units.
 */
public class NearLineFinisherTest {

    @Test
    public void anInchJobShowsItsOffsetsInInches() throws Exception {
        NearLineFinisher feature = load();
        // 10 mm / 25.4 = 0.3937, shown as 0.39; 20 mm / 25.4 = 0.7874, shown as 0.79.
        assertEquals(new Float(0.39f), feature.cornerMarkInTrackOffsetSpinner.getValue());
        assertEquals(new Float(0.79f), feature.barCodeCrossTrackOffsetSpinner.getValue());
    }

    @Test
    public void anInchJobsOffsetsAreCheckedAgainstItsMillimetreMargin() throws Exception {
        // a 20 mm bar code offset needs 20 + 10 mm of margin, more than the job's 20 mm
        assertTrue(load().constraintJTextArea.isVisible());
    }

    /**
     * Each call builds a fresh feature and job, so both tests start from the same view.
     */
    private static NearLineFinisher load() throws Exception {
        SkinManager.getInstance().setUI();
        final Hashtable widgets = new Hashtable();
        widgets.put("ImpositionMethod", values("ImpositionMethodNone", "None"));
        widgets.put("NearLineFinisher_NesBU", values("None_NesBU", "None", "DSF_2000_NesBU", "DSF2000", "Duplo_DC_645_NesBU", "DC645"));
        widgets.put("BarCodeSide_NesBU", values("Front_NesBU", "Front", "Back_NesBU", "Back"));
        widgets.put("BarCodePosition_NesBU", values("TopLeft_NesBU", "TopLeft", "TopRight_NesBU", "TopRight",
                "BottomLeft_NesBU", "BottomLeft", "BottomRight_NesBU", "BottomRight"));
        NearLineFinisher feature = new NearLineFinisher();
        feature.init(new JTModel() {
            public Hashtable getWidgetsValues(String key) {
                return (Hashtable) widgets.get(key);
            }
        });
        // The job names the finisher, side and position by the right-hand entries of the widget
        // tables, such as DSF2000 and TopLeft.
        Hashtable job = values("NearLineFinisher", "DSF2000", "BarCodeSide", "Front", "BarCodePosition", "TopLeft");
        job.put("ImpositionMethod", "StepRepeat");
        job.put("ImpositionMarginSize", new Float(20));
        job.put("GenerateCornerMark", Boolean.TRUE);
        job.put("GenerateRegistrationMark", Boolean.FALSE);
        job.put("GenerateBarCode", Boolean.TRUE);
        job.put("Inverter", Boolean.FALSE);
        // CONFIG_IsMM false makes this an inch job, while the offsets and the 20 mm margin below
        // are millimetre values.
        job.put("CONFIG_IsMM", Boolean.FALSE);
        job.put("FinisherMarkInTrackOffset", new Float(10));
        job.put("FinisherMarkCrossTrackOffset", new Float(10));
        job.put("BarCodeInTrackOffset", new Float(20));
        job.put("BarCodeCrossTrackOffset", new Float(20));
        JobData data = new JobData("job", 0);
        data.setJobValues(job, job);
        feature.setView(data);
        return feature;
    }

    /**
     * Reads the arguments as key, value pairs; an odd count makes the last key read past the end
     * of the array.
     */
    private static Hashtable values(String... keysAndValues) {
        Hashtable values = new Hashtable();
        for (int i = 0; i < keysAndValues.length; i += 2)
            values.put(keysAndValues[i], keysAndValues[i + 1]);
        return values;
    }
}
