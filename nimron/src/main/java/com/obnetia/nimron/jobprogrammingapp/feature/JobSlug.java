/*
 * Job slug feature that reuses the base class and changes only how the main stock's paper
 * dimensions are read.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Vector;

public class JobSlug extends com.obnetia.pos.jobprogrammingapp.feature.JobSlug {

	public JobSlug()
    {
		super();
    }

	/**
	 * Height is taken from the X dimension and width from the Y dimension of a UPS built from the
	 * stock.
	 */
	protected void getPaperSize(StockProperties main_stock){
		UPS ups = new UPS(main_stock.getUPS());
		m_sizeH = ups.getX_dimensions();
		m_sizeW = ups.getY_dimensions();
	}

	/**
	 * Static, so it hides the base method; it simply forwards to it.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		return com.obnetia.pos.jobprogrammingapp.feature.JobSlug.getReportData(model, data);
	}
}
