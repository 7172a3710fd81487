/*
 * Base class for features that pick a paper stock for the job. init caches the model, the leading
 * edge and type of the first job data, and the LeadingEdge and ImpositionMethod widget-value maps.
 * selectStock builds the new main stock from m_mainStock with the chosen UPS, after
 * setStockOrientation has set its leading edge from those cached values. It fires the result as
 * the MainStock key, and does so only once init has set m_loaded.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;

public class NGuiFeature extends SimpleGuiFeature{
	protected String m_undefinedSTR = "undefined";
	protected Hashtable m_leadingEdgeWidgets;
	protected Hashtable m_methodWidgetsValues;
	protected Integer m_originalLeadingEdge= null;
	protected int m_jobType = 15;
	protected StockProperties m_mainStock;
	protected UPS m_ups;
	protected JTModel m_model;
	
	/**
	 * With no job data, nextElement throws and the exception is caught. The fields then keep their
	 * defaults, such as job type 15. Widget maps are fetched only when still null, so maps already
	 * set are kept.
	 */
	public void init(JTModel model) {
		m_loaded = false;
		m_model = model;
		try {
			m_undefinedSTR = getDisplayString("Undefined");
			Enumeration enumeration = model.getJobDataEnumeration();
			JobData data = (JobData) enumeration.nextElement();
		
			m_originalLeadingEdge = (Integer)data.getCurrentValue("LeadingEdge");
			m_jobType = data.getType();
			if (m_leadingEdgeWidgets == null)
				m_leadingEdgeWidgets = model.getWidgetsValues("LeadingEdge");
			if (m_methodWidgetsValues == null)
				m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_loaded = true;
		
	}

	/**
	 * SEF and LEF are kept as they are. NotInTray or any other value becomes BestFit, except for
	 * job type 16. For type 16 it becomes LEF if the job originally had LEF, otherwise SEF. For
	 * example, a type 16 job that started as LEF and a NotInTray stock give LEF. Any exception
	 * leaves the UPS unchanged.
	 */
	protected void setStockOrientation(UPS ups, Hashtable valuesChanged){
		try {
			Integer leadingEdge =ups.getLeadingEdge();
			if(leadingEdge.equals((Integer)m_leadingEdgeWidgets.get("LeadingEdgeNotInTray"))){
				if(m_jobType != 16){
					ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeBestFit"));
				}else{ // keep the original orientation
					if(m_originalLeadingEdge.equals((Integer)m_leadingEdgeWidgets.get("LeadingEdgeLEF")))
						ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeLEF"));
					else ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeSEF"));
				}
			}else if(leadingEdge.equals((Integer)m_leadingEdgeWidgets.get("LeadingEdgeSEF"))){
				ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeSEF"));
			}else if(leadingEdge.equals((Integer)m_leadingEdgeWidgets.get("LeadingEdgeLEF"))){
				ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeLEF"));
			}else if(m_jobType != 16){
				ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeBestFit"));
			}else { 
				if(m_originalLeadingEdge.equals((Integer)m_leadingEdgeWidgets.get("LeadingEdgeLEF")))
					ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeLEF"));
				else ups.setLeadingEdge((Integer)m_leadingEdgeWidgets.get("LeadingEdgeSEF"));
			}
		}catch (Exception e) {e.printStackTrace();}
	}
	
	/**
	 * Orientation is set on a new UPS built from paperStock rather than on the argument itself.
	 */
	public void selectStock(UPS paperStock){
		if (m_loaded && paperStock != null) {
			Hashtable valuesChanged = new Hashtable();
			UPS clonedUPS = new UPS(paperStock);
			setStockOrientation(clonedUPS, valuesChanged);
			StockProperties clonedMainStock = new StockProperties(m_mainStock);
			clonedMainStock.setUPS(clonedUPS);
			valuesChanged.put("MainStock", clonedMainStock);
			fireFeaturePropertyChanged(valuesChanged);
		}
	}
}
