/*
 * Stores one tab-separated data row as a map from column name to value and writes it back in
 * column order; createData must run before writeData, which reads the saved format.
 */
package com.obnetia.spire.javabase.utils.measureparser;

import java.util.HashMap;

public class MeasureData {

	private HashMap m_dataMap = new HashMap();
	private String[] m_dataFormat;
	
	public MeasureData()
	{
	}
	
	public void createData( String[] dataFormat, String strLine ) {

            m_dataFormat = dataFormat;
		String[] data = strLine.split("\t");
                
		for ( int i=0; i < dataFormat.length; i++)
		{
                    
			// A repeated column name keeps only its last value.
			m_dataMap.put(dataFormat[i], data[i]);
		}
	}
	
	public HashMap getDataMap()
	{
		return m_dataMap;
	}
	
	public void writeData( StringBuffer measureOutputBuffer )
	{
		for ( int i=0; i < m_dataFormat.length-1; i++)
		{
			measureOutputBuffer.append( m_dataMap.get(m_dataFormat[i]).toString() + "\t");
		}
		// The last column ends the row with a newline instead of a tab, so names {A,B} with values
		// 1,2 give "1\t2\n".
		measureOutputBuffer.append( m_dataMap.get(m_dataFormat[m_dataFormat.length-1]).toString() + "\n");
	}
}
