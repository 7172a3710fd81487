package com.obnetia.pos.imposition.common.impositiondata;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.awt.Dimension;
import java.util.Map;

/** 
 * UPSSheetDataConvertor extends DefaultImpSheetDataConvertor comprises the 
 * necessary functions and attributes required for converting 
 * the JobTicket Data to the UPS and vice versa.
 * All the attributes and the respective functions involved are of the type 
 * for which the conversion is required. 
 */
public class UPSSheetDataConvertor extends DefaultImpSheetDataConvertor {

	protected UPS ups;
	/**
	 * 0 and 1 are the values stored under "ImpositionRotate"; an absent key means 0.
	 */
	static int ROTATE_90_FALSE = 0;
	static int ROTATE_90_TRUE = 1;
	
	public UPSSheetDataConvertor(Map map) {
		super(map); 
		System.out.println("POSSheetDataConvertor ENTER");
		// The super constructor already stored the map; this call also picks up the UPS from
		// "MainStock".
		update(map);
	}

    /**
     * To find the Sheet size.
     * @return null
     */
	public Dimension getSheeSize() {
		return null;
	}

	@Override
	public Float getSheetWidth() {
		// The size getters and setters all go through the UPS, not the map. They throw
		// NullPointerException if no "MainStock" stock was ever found.
		return ups.getWidth();
	}
	
	@Override
	public Float getSheetHeight() {
		return ups.getHeight();
	}
	
	@Override
	public Integer getLeadingEdge() {
		return ups.getLeadingEdge();
	}

	/**
	 * obtain the rotate value.
	 * @return rotate
	 */
	public Integer getRotate() {
		// This no-argument overload gives 0 when the key is absent. Callers through the interface
		// reach the inherited getRotate(boolean) instead, which returns null.
		int rotate = ROTATE_90_FALSE;
    	Object object = getCurrentMap().get("ImpositionRotate");
		if (object !=null){
			rotate = (Integer)object;
		} 
		return new Integer(rotate);
	}
	
	public void update(Map map) {
		StockProperties stockProperties = null;
		super.update(map);
		if (map !=null){
			  // A value under "MainStock" that is not a StockProperties throws ClassCastException.
			  stockProperties = (StockProperties)map.get("MainStock");
		}
		// With no stock in the new map, the previous UPS is kept rather than cleared.
		if (stockProperties !=null){
			ups = stockProperties.getUPS();
		} 
		System.out.println("ups = " + ups);
	}	

	/**
	 * obtain  the top size margin.
	 * @return top margin
	 */
	public double getTopSizeMargins() {
		return getMargin();
	}

    /** 
     * obtain the bottom size margin
     * @return bottom margin
     */
	public double getBottomSizeMargins(){
		return getMargin();
	}
   
    /**
     * obtain the left size margin
     * @return left margin
     */
	public double getLeftSizeMargins() {
		return getMargin();
	}

	/**
	 * Obtain  the right size margin
	 * @return right margin
	 */
	public double getRightSizeMargins() {
		return getMargin();
	}

	/**
	 * To find the  margin.
	 * @return margin
	 */
	private double getMargin() {
		double margin = 0.0;
		// Reads the same key as the superclass, so margins agree between both converters.
		Object marginObject = getCurrentMap().get("ImpositionMarginSize");
		if (marginObject != null) {
			Float valueFloat = (Float) marginObject;
			margin = valueFloat.doubleValue();
		}
		return margin;
	}

	@Override
	public String getSheeSizeName() {
		return ups.getPaperSize();
	}

	@Override
	public void setSheetSizeName(String value) {
		ups.setPaperSize(value);
	}

	@Override
	public void setSheetWidth(Float value) {
		ups.setWidth(value);
	}

	@Override
	public void setSheetHeight(Float value) {
		ups.setHeight(value);
	}

	@Override
	public void setLeadingEdge(Integer value) {
		ups.setLeadingEdge(value);
	}	
}
