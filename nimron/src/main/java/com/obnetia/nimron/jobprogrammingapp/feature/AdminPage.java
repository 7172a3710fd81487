/*
 * Extends the base admin-page feature so its paper-set combo box has an extra localized
 * "Undefined" entry, and a stock whose paper set has no media name can be shown and chosen. init
 * resolves both the display string and the underlying attribute value. updateView and setView load
 * the stock and its UPS. The combo listener writes the undefined value back into that UPS and
 * fires an "AdminPageStock" change. m_loaded is cleared while these loads run so the listener
 * ignores combo changes they cause, and static helpers build the cover-page report line from job
 * data.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;

public class AdminPage extends com.obnetia.pos.jobprogrammingapp.feature.AdminPage {

	
	private StockProperties m_mainStock;
	private UPS m_ups;
	/**
	 * init replaces this with the localized text before the combo is filled; this exact string is
	 * compared against combo items to detect the undefined choice.
	 */
	private String m_undefinedSTR="undefined";
	/**
	 * Attribute value written as the media name when Undefined is picked; it is looked up only
	 * while still null, so later init calls keep the first value found.
	 */
	private String m_undefinedValue;
	
	public AdminPage() {
		super();
		this.m_paperSetSelectBtn.setEnabled(false);
	}

	@Override
	protected void setComboboxValues(ValueList valueList, JComboBox comboBox,
			String franchise) {
		// The selection is saved first because the base call refills the combo; the Undefined item
		// is appended after the base entries, and the earlier choice is restored only when there
		// was one.
		Object selectedItem = comboBox.getSelectedItem();
		super.setComboboxValues(valueList, comboBox, franchise);
		comboBox.addItem(m_undefinedSTR);
		if(selectedItem != null)
			comboBox.setSelectedItem(selectedItem);
	}
	
	public void init(JTModel model) {
		// Set before super.init, which fills the combo through setComboboxValues.
		this.m_undefinedSTR = getDisplayString("Undefined");
		super.init(model);
		this.m_loaded = false;
		try {
			// An exception here leaves the value unset; m_loaded is still set back to true.
			if(this.m_undefinedValue ==null){
				Hashtable widgetsValues = model.getWidgetsValues("PaperStockAttributeValues");
				if(widgetsValues.containsKey("Undefined"))
					this.m_undefinedValue = (String) widgetsValues.get("Undefined");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.m_loaded = true;
	}

	protected void paperSetCmb_actionListener(ActionEvent ev) {
		// Ignores events raised while init, updateView or setView load values into the widgets.
		if (!this.m_loaded)
			return;
		//Call super method
		super.paperSetCmb_actionListener(ev);
	
		Object paperSet_val = this.m_paperSetCmb.getSelectedItem();
		Hashtable valuesChanged = new Hashtable();
	
		//Update StockProperties only if undefined has been selected
		if(this.m_undefinedSTR.equals(paperSet_val)){
			m_ups.setMediaName(m_undefinedValue);
			// A new UPS built from m_ups is given to the stock, and the stock is sent under the
			// same key that updateView and setView read back.
			m_mainStock.setUPS(new UPS(this.m_ups));
			valuesChanged.put("AdminPageStock", this.m_mainStock);
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	protected int findSelectedPaperSet(UPS paperSet) {
		int index = super.findSelectedPaperSet(paperSet);
		// When the base lookup finds nothing and the UPS has no media name, the first String item
		// equal to the Undefined text is chosen; for example, items [setA, setB, Undefined] give
		// index 2. Otherwise -1 is returned.
		if(index == -1){
			for(int i=0;i<this.m_paperSetCmb.getItemCount();i++){
				Object current = this.m_paperSetCmb.getItemAt(i);
				if(current instanceof String){
					if(paperSet.getMediaName() == null){
						if(current.equals(m_undefinedSTR)){
							index = i;
							break;
						}
					}
				}
					
			}
		}
		return index;
	}
	

	public String updateView(Hashtable currentValues) {
		this.m_loaded = false;
		if(currentValues.containsKey("AdminPageStock")){
			// Stock and UPS are rebuilt through their constructors from the incoming values rather
			// than kept as the passed objects; without the key, the previous stock stays in place.
			this.m_mainStock = new StockProperties((StockProperties)currentValues.get("AdminPageStock"));
			this.m_ups = new UPS(this.m_mainStock.getUPS());
		}else{
			System.err.println("UpdateView:: Main stock object is Null");
		}
		this.m_loaded = true;
		return super.updateView(currentValues);
	}


	/*
	 * Load the feature data from the job data
	 */	
	
	public String setView(JobData data) {
		this.m_loaded = false;
		// Unlike updateView, this holds the stock object from the job data directly, and m_ups is
		// taken from its getter with no new UPS built.
		this.m_mainStock = (StockProperties)data.getCurrentValue("AdminPageStock");
		if(this.m_mainStock!=null){
			this.m_ups = this.m_mainStock.getUPS();
		}else{
			System.err.println("SetView:: Main stock object is Null");
		}
		this.m_loaded = true;
		return super.setView(data);
	}

	/*
	 * Generate and return the report data
	 * @param model
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		// Any failure is printed and the vector is returned as it stands, possibly empty.
		Vector resVector = new Vector();
		try {
			//Fill data for Cover Page
			fillCoverPageReportData(model, data, resVector);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}

	/*
	 * Fill data for Cover Page
	 */
	protected static void fillCoverPageReportData(JTModel model, JobData data, Vector resVector) {
		ReportData reportData = new ReportData(m_resourceBundle.getString("Admin_Page"), 0);
		try {
			StockProperties cover_stock = (StockProperties) data.getCurrentValue("AdminPageStock");
			// A null stock throws here and is caught, so no report entry is added at all.
			boolean cover = cover_stock.isExists();
			if (cover) {
				String coverValue = m_resourceBundle.getString("On");
				//Same as job
				boolean samaAsJobValue = cover_stock.getUPS().getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
					if (samaAsJobValue)
							coverValue += " (" + m_resourceBundle.getString("TraySame_as_job") + ")";
				else {
					// With both parts shown, the value reads for example "On ( A4, Tray 2 )"; with
					// neither shown, it is "On (  )".
					coverValue += " ( ";
					if (m_isPaperSetShown) { //PaperSet
						String paperSetValue = fillCoverPagePaperSetRelatedReportData(model, data, cover_stock);
						if (paperSetValue.length() > 0)
								coverValue += paperSetValue;
					}
					if (m_isTraysShown) { //TrayNo.
						String trayValue = fillCoverPageTrayRelatedReportData(model, data, cover_stock);
						if (trayValue.length() > 0) {
							if (m_isPaperSetShown)
									coverValue += ", ";
							coverValue += trayValue;
						}
					}
					coverValue += " )";
				}
				reportData.setValue(coverValue);
				resVector.addElement(reportData);
			} else {
				reportData.setValue(m_resourceBundle.getString("Off"));
				resVector.addElement(reportData);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * Fill data for Cover Page - Paperset-related info
	 */
	protected static String fillCoverPagePaperSetRelatedReportData(JTModel model, JobData data, StockProperties cover_stock) {

		String adminPageValue = "";
		// Compared with the UPS string: that literal maps to the localized Undefined label, while
		// any other string is returned only if some PaperSets option prints the same text;
		// otherwise the result is an empty string.
		String undefinedValue = "undefined";
		
		try {
			com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList valueList = model.getOptionalValues("PaperSets");
			String s = cover_stock.getUPS().toString();

			// An empty result makes the caller add no paper-set text.
			if ((valueList == null) || (s == null)) 
				return adminPageValue;

			if (! s.equals(undefinedValue)) {
				valueList.rewind();
				Object value = valueList.nextValue();
				boolean match = false;
				while (value != null) {
					if (value.toString().equals(s)) {
						match = true;
						break;
					}
					value = valueList.nextValue();
					}
				if (match)
						adminPageValue = s;
			}
			else    adminPageValue = m_resourceBundle.getString("Undefined");

		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return adminPageValue;
	}
}
