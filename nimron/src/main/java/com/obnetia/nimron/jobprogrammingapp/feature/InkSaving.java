/*
 * Maps the integer PrintGrayUsingBlack job value onto the inherited checkbox and turns checkbox
 * changes back into a set of related job values. setView and updateView hold m_loaded false while
 * they set the box. This matters because the ItemListener added in addchildComponents fires on
 * programmatic setSelected, and rgbGraysToBlackChanged ignores events while m_loaded is false.
 * Both methods call guiDependencies before loading finishes. getReportData builds its own GCR and
 * gray rows rather than extending the base list.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.FeaturePanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

public class InkSaving extends com.obnetia.pos.jobprogrammingapp.feature.InkSaving {

	public String setView(JobData data) {
		String result = super.setView(data);
		m_loaded = false;
		try {
			// A null data throws here, and the catch still lets guiDependencies run. An Integer
			// selects the box only when it equals TEXT_GRAPHICS_AND_IMAGES, and any other Integer
			// clears it. Null or non-Integer values leave the box unchanged.
			Object printGrayUsingBlack = data.getCurrentValue("PrintGrayUsingBlack");	
			if ( (printGrayUsingBlack != null) && (printGrayUsingBlack instanceof Integer) ) {
				if( ((Integer) printGrayUsingBlack).intValue() == TEXT_GRAPHICS_AND_IMAGES)
					printGraysUsingBlackCheckBox.setSelected(true);
				else
					printGraysUsingBlackCheckBox.setSelected(false);
			}				
		} catch (Exception e) {
			e.printStackTrace();
		}
		guiDependencies();
		m_loaded = true;

		return result;
	}

	//	Handle feedback from the "Server"
	public String updateView(Hashtable currentValues)
	{
		String res = super.updateView(currentValues);

		m_loaded = false;
		try {		
			if (currentValues != null) {					
				// Applied only when the key is present, with the same Integer-to-checkbox mapping
				// as setView.
				if (currentValues.containsKey("PrintGrayUsingBlack")) {
					Object printGrayUsingBlack = currentValues.get("PrintGrayUsingBlack");	
					if ( (printGrayUsingBlack != null) && (printGrayUsingBlack instanceof Integer) ) {
						if( ((Integer) printGrayUsingBlack).intValue() == TEXT_GRAPHICS_AND_IMAGES)
							printGraysUsingBlackCheckBox.setSelected(true);
						else
							printGraysUsingBlackCheckBox.setSelected(false);
					}					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
		guiDependencies();
		m_loaded = true;

		return res;
	}

	protected void addchildComponents(FeaturePanel fp) {
		fp.addCheckBoxWithEmptyLabel("Print_Grays_Using_Black_Toner", printGraysUsingBlackCheckBox);

		printGraysUsingBlackCheckBox.addItemListener(
				new ItemListener() {public void itemStateChanged(ItemEvent e) {
					rgbGraysToBlackChanged(e);
				}});
	}

	/**
	 * A checked box sends IsOffice=true and PrintGrayUsingBlack=TEXT_GRAPHICS_AND_IMAGES. An
	 * unchecked box sends false and TEXT_ONLY. PrintNearGrayUsingBlack is sent as true in both
	 * cases.
	 */
	void rgbGraysToBlackChanged(ItemEvent e)
	{
		if(m_loaded) {
			boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("IsOffice", new Boolean(selected));
			valuesChanged.put("PrintGrayUsingBlack", selected ? new Integer(TEXT_GRAPHICS_AND_IMAGES) : new Integer(TEXT_ONLY));
			valuesChanged.put("PrintNearGrayUsingBlack",new Boolean(true));
			fireFeaturePropertyChanged(valuesChanged);
		}
	}


	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = new Vector();
		// One try block covers both rows, so a failure while building the GCR row also drops the
		// gray row.
		try {
			ReportData reportData = null;
			Integer gcr = (Integer) data.getCurrentValue("InkSavingGCR");
			reportData = new ReportData(getDisplayString("GCR_"), 0);
			Hashtable gcrWidgets = model.getWidgetsValues("GCR");
			String s = getGCRDisplay(gcr,gcrWidgets);
			reportData.setValue(s);			
			resVector.addElement(reportData);

			reportData = new ReportData(m_resourceBundle.getString("Print_Grays_Using_Black_Toner_"), 0);
			int printGrayUsingBlack = ((Integer) data.getCurrentValue("PrintGrayUsingBlack")).intValue();
			// A value that matches neither constant still adds the row, but with no value set.
			if( printGrayUsingBlack == TEXT_ONLY)
				reportData.setValue(m_resourceBundle.getString("No"));
			else if( printGrayUsingBlack == TEXT_GRAPHICS_AND_IMAGES)
				reportData.setValue(m_resourceBundle.getString("Yes"));
			resVector.addElement(reportData);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}
}
