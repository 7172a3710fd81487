/*
 * Builds the calibration info dialog with a retriever that reports one calibrated and one
 * uncalibrated media type, and gathers the text of every label in its content pane. It then checks
 * that each media's display name appears together with either its calibration time or the
 * not-available text.
 */
package com.obnetia.pos.tools.calibrationinfo.ui;

import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.tools.calibrationinfo.lang.Dictionary;
import com.obnetia.pos.tools.calibrationinfo.tools.ICalibratedMediaMapRetriver;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;

import java.awt.Component;
import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * The calibration info dialog shows, for each media type, when it was last calibrated, and says
 * so when a media type has no calibration.
 */
public class MediaTypesCalibrationInfoDlgImplTest
{
    /**
     * Fixed date and time for the one calibration. Seconds and milliseconds keep their values from
     * class loading, which the minute-level display format never shows.
     */
    static final Calendar CALIBRATED = Calendar.getInstance();

    static
    {
        CALIBRATED.set(2024, Calendar.MARCH, 5, 14, 30);
    }

    /** The calibrations the printer holds: coated paper calibrated, plain paper not. */
    static class Retriver implements ICalibratedMediaMapRetriver
    {
        /**
         * Only Coated gets an entry, built as a CalibrationInfo group holding MediaType and
         * CreateTime and turned into its ComplexObject. Plain's absence from this map is the
         * uncalibrated case.
         */
        public HashMap getMedia2CalibrationMap()
        {
            HashMap map = new HashMap();
            try
            {
                IDataGroup group = DataDocFactory.getInstance().createDataDoc().getBody()
                    .addIDataGroup("CalibrationInfo", "CalibrationInfo");
                group.addIDataParam("MediaType", "Coated");
                group.addIDataParam("CreateTime", CALIBRATED);
                map.put("Coated", ComplexObject.getComplexObject(group));
            }
            catch (Exception e)
            {
                // On failure the map comes back empty, and the date assertion below then fails.
                e.printStackTrace();
            }
            return map;
        }

        /**
         * Maps media ids to the display names that the dialog's labels show, followed by " :".
         */
        public Map getMedias()
        {
            HashMap map = new HashMap();
            map.put("Coated", "Coated paper");
            map.put("Plain", "Plain paper");
            return map;
        }
    }

    private void texts(Container c, Vector texts)
    {
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component child = c.getComponent(i);
            if (child instanceof JLabel)
                texts.add(((JLabel) child).getText());
            // Descends into every container, including each JLabel since it is one, so labels
            // nested at any panel depth are collected.
            if (child instanceof Container)
                texts(((Container) child), texts);
        }
    }

    @Test
    public void eachMediaTypeShowsItsCalibration() throws Exception
    {
        // The texts are read right after construction with no show call, so the labels must
        // already exist once the constructor returns.
        MediaTypesCalibrationInfoDlgImpl dialog = new MediaTypesCalibrationInfoDlgImpl() {
            protected ICalibratedMediaMapRetriver getCalibratedMediaMapRetriver() {
                return new Retriver();
            }
        };
        Vector texts = new Vector();
        texts(dialog.getContentPane(), texts);
        // Disposing before the assertions releases the window whether or not they pass.
        dialog.dispose();

        assertTrue(texts.toString(), texts.contains("Coated paper :"));
        // In an English default locale this is, for example, "05 Mar 24, 14:30".
        assertTrue(texts.toString(), texts.contains(new SimpleDateFormat("dd MMM yy, HH:mm").format(CALIBRATED.getTime())));
        assertTrue(texts.toString(), texts.contains("Plain paper :"));
        assertTrue(texts.toString(), texts.contains(Dictionary.LABEL_CALIBRATION_INFO_NOT_AVAILABLE));
    }
}
