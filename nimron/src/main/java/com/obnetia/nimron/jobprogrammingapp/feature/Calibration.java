/*
 * Extends the base calibration feature with a screening label placed after the base widgets.
 * getAdditionalOptionsKeysList names the "Screenings" list that updateStockLabel then reads. The
 * label shows the media type as given, and the screening method by its display name when the list
 * holds a matching ScreeningInfo.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.FeaturePanel;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScreeningInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Vector;

import javax.swing.JLabel;

public class Calibration extends com.obnetia.pos.jobprogrammingapp.feature.Calibration{
	
	/**
	 * Created in addCalibrationWidgets; updateStockLabel writes to it, so the widgets must be
	 * added first.
	 */
	private JLabel m_screeningLabel;

	/*
	 * Add calibration specific items/widgets
	 * @param parentPanel
	 */
	protected void addCalibrationWidgets(FeaturePanel parentPanel) {
		super.addCalibrationWidgets(parentPanel);
	
		//Screening Label
		m_screeningLabel = m_UIToolkit.createLabel();
		parentPanel.add(m_screeningLabel);
	}
	
	/**
	 * The same key updateStockLabel uses to fetch the screening list from
	 * m_additionalOptionalValues.
	 */
	protected String[] getAdditionalOptionsKeysList(){
		return new String[]{"Screenings"};
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.obnetia.pos.jobprogrammingapp.feature.Calibration#updateStockLabel(com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo)
	 */
	protected void updateStockLabel(CalibrationInfo selectedCalibrationInfo) {
		
		//Clear values
		this.getCalibrationStockLabel().setText("");
	
		//Paper type
		String mediaType  = selectedCalibrationInfo.getMediaType();
		String mediaTypeDisplay = mediaType;		
		//assign
		this.getCalibrationStockLabel().setText(mediaTypeDisplay);
		
		//Clear values
		m_screeningLabel.setText("");
	
		//Screen
		String screeningValue = selectedCalibrationInfo.getScreeningMethod();
		// Falls back to the raw method string. For example, a method "X" matching an item whose
		// toString is "X 150" shows "X 150". An exception during the search, such as a list item
		// that is not a ScreeningInfo, is printed and leaves the raw value.
		String screeningDsiplayString = screeningValue; 
		try {
			//screening options
			ValueList valueList = (ValueList) m_additionalOptionalValues.get("Screenings");
			if(valueList != null && screeningValue != null){
				valueList.rewind();
				Object value = valueList.nextValue();
				while (value != null) {
					ScreeningInfo item = (ScreeningInfo) value;
					if(item.getScreeningMethod() != null){
						if(item.getScreeningMethod().equals(screeningValue)){
							screeningDsiplayString = item.toString();//match found
							break;
						}
					}
					value = valueList.nextValue();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		//set the display value
		m_screeningLabel.setText(screeningDsiplayString);
	}
	
	public static Vector getReportData(JTModel model, JobData data) {
		// Static methods are not overridden, so this forwards to the base report builder and
		// returns the same result.
		return com.obnetia.pos.jobprogrammingapp.feature.Calibration.getReportData(model, data);
	}
	
}
