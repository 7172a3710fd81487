package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;

import java.util.Comparator;

/**
 * Orders XYDimensionInfo objects by their toString text, ignoring case; any other type throws
 * ClassCastException.
 */
public class PaperSizeStockComparator implements Comparator<Object>{

	public PaperSizeStockComparator(){
		super();
	}
	
	public int compare(Object o1, Object o2) {
		String text_1 = ((XYDimensionInfo)o1).toString();
		String text_2 = ((XYDimensionInfo)o2).toString();
		int res = 0;
		res = text_1.compareToIgnoreCase(text_2);
		return res;
	}

}
