package com.obnetia.pos.imposition.common.impositiondata;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Map;

/**
 * An interface which contains notation to perform conversion operation
 * of the data which resides in <CODE>JobTicket</CODE>. JobTicket variable is essentialy
 * the imposition value that can be changed by the user.
 *
 */
public interface IImpositionSheetDataConvertor {
	/**
	 * To find the Sheet size.
	 * @return sheet size
	 */
	Dimension getSheeSize();

	/**
	 * To obtain the Sheet width.
	 * @return  sheetWidth
	 */
	Float getSheetWidth();

	/** 
	 * To obtain the sheet height.
	 * @return sheetHeight
	 */
	Float getSheetHeight();

	/**
	 * To obtain the leading edge.
	 * @return leading edge 
	 */
	Integer getLeadingEdge();

	/**
	 * Takes a flag where the other getters take none; implementations are free to ignore it.
	 */
	Integer getRotate(boolean customTemplate);
	/**
	 * To obtain the top size margin
	 * @return top_margin 
	 */
	double getTopSizeMargins() ;
	/**
	 * For bottom margins
	 * @return bottom_margin
	 */
	double getBottomSizeMargins();
	/**
	 * For the left hand margins.
	 * @return left_margin
	 */
	double getLeftSizeMargins();
	
	/**
	 * Returns the right side margin value.
	 * @return rightMargin
	 */
	double getRightSizeMargins();
	
	/**
	 * obtain the printing method
	 * @return PrintingMthod
	 */
	Object getImpPrintMethod() ;
	
	/**
	 * name of sheet size
	 * @return the name of sheet size
	 */
	abstract public String getSheeSizeName();
	
	/**
	 * To set the selected Sheet name.
	 * @param sheetName value
	 */
	abstract public void setSheetSizeName(String sheetName);
	
	/**
	 * To set the new Sheet width.
	 * @param width value
	 */
	abstract public void setSheetWidth(Float width);
	
	/**
	 * To set the new Sheet height.
	 * @param height value
	 */
	abstract public void setSheetHeight(Float height);
	
	/**
	 * To set the new Sheet leading edge.
	 * @param leadingEdge value
	 */
	abstract public void setLeadingEdge(Integer leadingEdge);

	/**
	 * To update the hash map contents.
	 * @param map the hash map containing the imposition reltaed keys and values.
	 */
	abstract void update(Map map);			

	/**
	* To get the JTkeys List.
	* @return JTkeys List
	*/
	abstract public ArrayList getJTKeysList();
}
