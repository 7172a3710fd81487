package com.obnetia.pos.imposition.common.impositiondata;

import com.obnetia.pos.jobprogrammingapp.IJTKeyNames;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Map;

/**
 * Default implementation of <code>IImpositionSheetDataConvertor</code> interface that
 * uses <code>Map</code> to convert imposition UI data into internal data objects and vice versa.
 * 
 */
public class DefaultImpSheetDataConvertor implements IImpositionSheetDataConvertor,IJTKeyNames{
	/**
	 * A map that contains active imposition data
	 */
	private Map currentHash;
	
	/**
	 * 
	 * @param currentHash active imposition data map
	 */
	public DefaultImpSheetDataConvertor(Map currentHash){
		this.currentHash = currentHash;
	}
	
	
	/**
	 * Returns active imposition data map
	 * 
	 * @return imposition data map
	 */
	protected Map getCurrentMap(){
		return currentHash;
	}

	/**
	 * Default implementation
	 * 
	 * @return <code>null</code>
	 */
	public Dimension getSheeSize() {
		return null;
	}

	/**
	 * Replaces the active imposition data map.
	 * 
	 * @param currentHash imposition data map
	 * 
	 * @see #currentHash
	 */	
	public void update(Map currentHash) {
		this.currentHash = currentHash;
	}	

	/**
	 * Returns sheet width
	 * 
	 * @return sheet width from "ImpositionSheetWidth" source, if nothing - broad sheet "PaperWidth" width
	 * @see IJTKeyNames
	 */	
	public Float getSheetWidth() {
		// The imposition-specific width wins; the paper width is only a fallback. Both are cast to
		// Float, so a value of another type throws ClassCastException.
		Float impositionSheetWidth = (Float)getCurrentMap().get("ImpositionSheetWidth");
		if(impositionSheetWidth == null){
			impositionSheetWidth = (Float)getCurrentMap().get("PaperWidth");
		} 
		return impositionSheetWidth;
	}

	/**
	 * Returns sheet height
	 * 
	 * @return sheet height from "ImpositionSheetHeight" source, if nothing - broad sheet "PaperHeight" height
	 * @see IJTKeyNames
	 */	
	public Float getSheetHeight() {
		// Same fallback rule as the width: imposition height first, then the paper height, else
		// null.
		Float impositionSheetHeight = (Float) getCurrentMap().get("ImpositionSheetHeight");
		if(impositionSheetHeight ==null){
			impositionSheetHeight = (Float)getCurrentMap().get("PaperHeight");
		}
		return impositionSheetHeight;
	}

	/**
	 * Returns sheet leading edge
	 * 
	 * @return sheet leading edge from "ImpositionSheetLeadingEdge" source, 
	 * if no "ImpositionSheetHeight" is set - "LeadingEdge"
	 * @see IJTKeyNames
	 */	
	public Integer getLeadingEdge() {
		// The choice keys off the imposition height, not the leading edge itself: with no
		// imposition height, "LeadingEdge" is returned even if "ImpositionSheetLeadingEdge" is
		// set.
		Float impositionSheetHeight = (Float)getCurrentMap().get("ImpositionSheetHeight");
		Integer impositionSheetLeadingEdge =(Integer)getCurrentMap().get("ImpositionSheetLeadingEdge");
		if(impositionSheetHeight == null){
			impositionSheetLeadingEdge = (Integer)getCurrentMap().get("LeadingEdge");
		} 
		return impositionSheetLeadingEdge;
	}

	/**
	 * Returns the rotate value.
	 * 
	 * @return value of "ImpositionRotate"
	 */
	public Integer getRotate(boolean customTemplate) {
		// The flag is ignored; the raw map value is returned, null when the key is absent.
		return (Integer) currentHash.get("ImpositionRotate");
	}

	/**
	 * Returns the top margin.
	 * 
	 * @return margin
	 */	
	public double getTopSizeMargins() {
		return getMargin();
	}

	/**
	 * Returns the bottom margin.
	 * 
	 * @return margin
	 */	
	public double getBottomSizeMargins() {
		return getMargin();
	}

	/**
	 * Returns the left margin.
	 * 
	 * @return margin
	 */	
	public double getLeftSizeMargins() {
		return getMargin();
	}

	/**
	 * Returns the right margin.
	 * 
	 * @return margin
	 */	
	public double getRightSizeMargins() {
		return getMargin();
	}

	/**
	 * Returns from map value matching to given key <code>ImpositionMarginSize</code>
	 * 
	 * @return margin, 0 if not set
	 */	
	private double getMargin() {
		// An absent margin gives 0.0, so all four sides share one value and default to no margin.
		double margin = 0.0;
		Object marginObject = currentHash.get("ImpositionMarginSize");
		if (marginObject != null) {
			// A non-Float value here throws ClassCastException.
			Float valueFloat = (Float) marginObject;
			margin = valueFloat.doubleValue();
		}
		return margin;
	}

	/**
	 * Returns the printing method.
	 * 
	 * @return value of "Duplex_Mode"
	 */	
	public Object getImpPrintMethod() {
		return currentHash.get("Duplex_Mode");
	}

	/**
	 * Returns sheet size name.
	 * 
	 * @return name of the sheet size 
	 */	
	public String getSheeSizeName() {
		Object sheetSizeNameObj = getCurrentMap().get("ImpositionSheetSize");
		String sheetSizeName = null;
		// A value that is not a String is treated as absent and yields null.
		if (sheetSizeNameObj != null && sheetSizeNameObj instanceof String) {
			sheetSizeName = (String) sheetSizeNameObj;
		}
		return sheetSizeName;
	}

	/**
	 * Sets sheet size name to JobTickeMap 
	 * @param value the name of sheet size 
	 */	
	public void setSheetSizeName(String value) {
		// The setters write only the imposition keys, so later getters prefer them over the paper
		// fallbacks.
		getCurrentMap().put("ImpositionSheetSize", value);
	}

	/**
	 * Sets sheet width to JobTickeMap 
	 * 
	 * @param value the sheet width value
	 */	
	public void setSheetWidth(Float value) {
		getCurrentMap().put("ImpositionSheetWidth", value);
	}

	/**
	 * Sets sheet height to JobTickeMap 
	 * 
	 * @param value the sheet height value
	 */	
	public void setSheetHeight(Float value) {
		getCurrentMap().put("ImpositionSheetHeight",value);
	}

	/**
	 * Sets sheet leading edge to JobTickeMap
	 * 
	 * @param value the sheet leading edge value
	 */	
	public void setLeadingEdge(Integer value) {
		getCurrentMap().put("ImpositionSheetLeadingEdge",value);
	}
	
	/**
	 * Lists every key the width, height and leading-edge getters read, fallbacks included; keep it
	 * in step with them.
	 */
	public ArrayList getJTKeysList() {
		ArrayList<String> jtKeysList= new ArrayList<String>();
				jtKeysList.add("ImpositionSheetWidth");
				jtKeysList.add("ImpositionSheetHeight");
				jtKeysList.add("PaperWidth");
				jtKeysList.add("PaperHeight");
				jtKeysList.add("ImpositionSheetLeadingEdge");
				jtKeysList.add("LeadingEdge");
		return jtKeysList;
	}
}
