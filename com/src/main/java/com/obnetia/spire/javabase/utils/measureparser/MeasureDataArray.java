package com.obnetia.spire.javabase.utils.measureparser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class MeasureDataArray {
	
	/**
	 * Keywords of the data section; the input match ignores case, but output always uses these
	 * spellings.
	 */
	public static String NUMBER_OF_SETS = "NUMBER_OF_SETS";
	public static String BEGIN_DATA = "BEGIN_DATA";
	public static String END_DATA = "END_DATA";
	
	private int         numOfSets;
	private HashMap     measureDataMap = new HashMap();
	private ArrayList   measureDataArr = new ArrayList();
	
	public MeasureDataArray()	{}

	public void setNumberOfSets(int count)
	{
		numOfSets = count;
	}

	public int getNumberOfSets()
	{
		return numOfSets;
	}
	
	/*
	 * This procedure will read in each data line of the measure file.
	 * - It calls MeasureData.createData(...) for each line
	 * - This procedure also sets measureDataMap and measureDataArr
	 * - measureDataMap maps each SAMPLE_NAME to its measured data
	 * - measureDataArr keeps the data in input order for writing
	 */
	public void createData( MeasureDataFormat dataFormat, BufferedReader br ) {
		String strLine = "";
		
		String[] strFormat = dataFormat.getDataFormat();
		
		try
		{
		    // first line is number of sets  	 
			// NUMBER_OF_SETS	9
			if ((strLine = br.readLine()) != null) 
			{
		    	String [] tmpArr = strLine.split("\t");
		    	// If the first line is not NUMBER_OF_SETS, numOfSets keeps its previous value (0
		    	// on a new object) and no rows are read.
		    	if ( tmpArr[0].equalsIgnoreCase( NUMBER_OF_SETS ) )
		    	{
		    		this.numOfSets = Integer.parseInt( tmpArr[1] );
		    	}
		    }
			
			// second line is BEGIN_DATA
			// BEGIN_DATA
			if ((strLine = br.readLine()) != null && (strLine.equalsIgnoreCase(BEGIN_DATA))) 
			{			
				// for each data
				for ( int i = 0; i < numOfSets; i++ )
				{
					if ((strLine = br.readLine()) != null) {
						MeasureData data = new MeasureData();
						data.createData(strFormat, strLine);
						
						this.measureDataArr.add( data );
						// Rows with the same SAMPLE_NAME overwrite each other in the map, but all
						// of them stay in the list and get written.
						this.measureDataMap.put(data.getDataMap().get("SAMPLE_NAME"), data);
					}				
				}
			}
			
		}
        catch (Exception e)
		{//Catch exception if any
        	System.err.println("Error: " + e.getMessage());
        }
	}
	
	public void writeDataArray( StringBuffer measureOutputBuffer )
	{
		// The count written is the declared numOfSets, which can differ from the number of rows
		// actually stored.
		measureOutputBuffer.append( NUMBER_OF_SETS + "\t" + this.numOfSets + MeasureFileParser.END_OF_LINE);
		measureOutputBuffer.append( BEGIN_DATA + MeasureFileParser.END_OF_LINE );

		for ( int i = 0; i < measureDataArr.size(); i++ )
		{
			MeasureData data = (MeasureData)measureDataArr.get(i);
			data.writeData(measureOutputBuffer);
		}
		
		measureOutputBuffer.append( END_DATA + MeasureFileParser.END_OF_LINE);
	}

	public HashMap getMeasureDataMap()
	{
		return measureDataMap;
	}
}
