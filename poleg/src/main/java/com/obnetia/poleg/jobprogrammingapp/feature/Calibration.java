/*
 * Extends the base calibration feature with a screening label under the inherited widgets, and
 * shows display text for a selected calibration's media type and screening method. Each lookup
 * turns a raw value from the CalibrationInfo into the display string of a matching entry. The
 * entries come from the "MediaType" widget list and the "Screenings" option list named by the two
 * key-list methods. When nothing matches, the raw value is shown as is. addCalibrationWidgets must
 * run before updateStockLabel or clearCalibrationInfo, since both write to the label it creates.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.FeaturePanel;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScreeningInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.util.Vector;

import javax.swing.Box;
import javax.swing.JLabel;

public class Calibration extends com.obnetia.pos.jobprogrammingapp.feature.Calibration {

    private JLabel m_screeningLabel;



    @Override
    protected void addCalibrationWidgets(FeaturePanel parentPanel) {
        super.addCalibrationWidgets(parentPanel);
        // The label is added after the superclass widgets, with a 10-pixel vertical strut before
        // it.
        m_screeningLabel = m_UIToolkit.createLabel();
        parentPanel.add(Box.createVerticalStrut(10));
        parentPanel.addComponent("", m_screeningLabel);
    }

    /**
     * This key must match the one updateStockLabel reads from m_additionalWidgets.
     */
    protected String[] getAdditionalWidgetsKeysList() {
        return new String[] {"MediaType",};
    }

    /**
     * This key must match the one updateStockLabel reads from m_additionalOptionalValues.
     */
    protected String[] getAdditionalOptionsKeysList() {
        return new String[] {"Screenings",};
    }

    protected void updateStockLabel(CalibrationInfo selectedCalibrationInfo) {
        getCalibrationStockLabel().setText("");
        String mediaType = selectedCalibrationInfo.getMediaType();
        // Starts with the raw value, so an unknown media type or a missing widget list still shows
        // the stored value.
        String mediaTypeDisplay = mediaType;
        {
             Vector mediaTypeWidgets = (Vector)m_additionalWidgets.get("MediaType");
             if ( mediaTypeWidgets != null && mediaType!=null) {
                 for (int i = 0; i < mediaTypeWidgets.size(); i++) {
                     // Compares on m_jtValue and shows the widget's toString; the first match
                     // wins.
                     if (((WidgetInfo)mediaTypeWidgets.elementAt(i)).m_jtValue.equals(mediaType)) {
                         mediaTypeDisplay  = mediaTypeWidgets.elementAt(i).toString();
                         break;
                     }
                 }
             }
         }
        getCalibrationStockLabel().setText(mediaTypeDisplay);
           
        // show screening name
        m_screeningLabel.setText("");
        String screeningValue = selectedCalibrationInfo.getScreeningMethod();
        String screeningDsiplayString = screeningValue;
        //Since this is not a widget name, we can not use the most efficient method, but have to enumerate over the values
        try
        {
            ValueList valueList = (ValueList) m_additionalOptionalValues.get("Screenings");
            if(valueList != null && screeningValue!=null ) 
            {
                // rewind resets the list cursor, so each call scans from the first entry.
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    ScreeningInfo item = (ScreeningInfo)value;
                    // Entries with a null screening method are skipped rather than matched.
                    if(item.getScreeningMethod()!=null && item.getScreeningMethod().equals(screeningValue))
                    {
                        screeningDsiplayString = item.toString();
                        break;
                    }
                    value = valueList.nextValue();
                }
            }

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }                        
        // Also reached when the scan threw, in which case the label shows the raw screening value.
        m_screeningLabel.setText(screeningDsiplayString);         
    }

    @Override
    protected void clearCalibrationInfo(){
        super.clearCalibrationInfo();
        // The screening label is cleared with the inherited calibration info so the two never
        // disagree.
        m_screeningLabel.setText("");
    }

    /**
     * getReportData
     *
     * @param model    JTModel
     * @param data     JobData
     * @return Vector  - Of ReportData objects
     */
    public static Vector getReportData(JTModel model, JobData data) {
           return com.obnetia.pos.jobprogrammingapp.feature.Calibration.getReportData( model,data);
       }
}
