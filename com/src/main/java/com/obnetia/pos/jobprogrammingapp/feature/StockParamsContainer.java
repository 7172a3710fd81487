/*
 * Collects named stock parameters in a hashtable and copies them into a RuleValue or
 * StockProperties when fillParameters is called. Before each copy, normalizeParameters reads the
 * ImageShift offsets (X1/Y1 for side 1, X2/Y2 for side 2) and writes ImagePosSide1 and
 * ImagePosSide2 into the same table. Those derived keys travel with the copy and also stay in the
 * container afterwards.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;

public class StockParamsContainer
{
	/**
	 * Shared table of position codes: center is 0, shift is 1.
	 */
	private static Hashtable m_imagePosWidgets;
	/**
	 * Offsets whose absolute value is below this count as zero.
	 */
	private final float EPSILON = 0.00001f;
	private Hashtable params;
	
	static
	{
		m_imagePosWidgets = new Hashtable();
		m_imagePosWidgets.put("ImagePosCenter", new Integer(0));
		m_imagePosWidgets.put("ImagePosShift", new Integer(1));
	}
	
	public StockParamsContainer()
	{
		params = new Hashtable();
	}	
	
	public void addParameter(String paramName, Object paramValue)
	{
		params.put(paramName, paramValue);
	}
	
	public void fillParameters(RuleValue ruleValue)
	{
		normalizeParameters();
		UPS ups = ruleValue.getUPS();
		// The clone is shallow, so later addParameter calls do not reach the target's table, but
		// the value objects are shared. The UPS read beforehand is set back after the hash is
		// replaced.
		ruleValue.setValuesHash((Hashtable)params.clone());	
		ruleValue.setUPS(ups);
	}
	
	public void fillParameters(StockProperties stockProps)
	{	
		normalizeParameters();
		stockProps.setValuesHash((Hashtable)params.clone());
	}

	/**
	 * Removes every parameter, including any ImageShift and ImagePosSide entries.
	 */
	public void removeAllImagePositionParams()
	{
		params.clear();
	}
	
	// Sets the image position of each side to "shift" when any of its offsets is non-zero, otherwise to "center".
	private void normalizeParameters()
	{
		float  m_rear1 = 0;
		float  m_rear2 = 0;
		float  m_lead1 = 0;
		float  m_lead2 = 0;
		
		// A present offset must be a Float; a missing key leaves it at 0.
		Object temp_obj = params.get("ImageShiftX1");
		if (temp_obj != null)
		    m_rear1 = ((Float)temp_obj).floatValue();

		temp_obj = params.get("ImageShiftX2");
		if (temp_obj != null)
		    m_rear2 = ((Float)temp_obj).floatValue();

		temp_obj = params.get("ImageShiftY1");
		if (temp_obj != null)
		    m_lead1 = ((Float)temp_obj).floatValue();

		temp_obj = params.get("ImageShiftY2");
		if (temp_obj != null)
		    m_lead2 = ((Float)temp_obj).floatValue();
		
		
		if(m_imagePosWidgets !=null && m_imagePosWidgets.containsKey("ImagePosCenter") && m_imagePosWidgets.containsKey("ImagePosShift"))
		{
			Integer pos1 = (Integer)m_imagePosWidgets.get("ImagePosCenter");
			// Example: X1 = 0 and Y1 = 0.5 give side 1 the value 1 (shift); with X2 and Y2 absent,
			// side 2 gets 0 (center).
			if  (((java.lang.Math.abs( m_rear1 - 0)) < EPSILON) && ((java.lang.Math.abs( m_lead1 - 0)) < EPSILON))
			{	
			 	pos1 = (Integer)m_imagePosWidgets.get("ImagePosCenter");
			}
			else 
			{
				pos1 = (Integer)m_imagePosWidgets.get("ImagePosShift");
			}
			
			Integer pos2 = (Integer)m_imagePosWidgets.get("ImagePosCenter");
			if  (((java.lang.Math.abs( m_rear2 - 0)) < EPSILON) && ((java.lang.Math.abs( m_lead2 - 0)) < EPSILON))
			{	
				pos2 = (Integer)m_imagePosWidgets.get("ImagePosCenter");
			}
			else 
			{
				pos2 = (Integer)m_imagePosWidgets.get("ImagePosShift");
			}
			
			params.put("ImagePosSide1", pos1);
			params.put("ImagePosSide2", pos2);
		}
	}
}
