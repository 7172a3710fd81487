package com.obnetia.spire.javabase.utils.measureparser;

import java.io.BufferedReader;

/**
 * Reads and writes the BEGIN_DATA_FORMAT section, whose tab-separated names are the keys for every
 * data row.
 */
public class MeasureDataFormat {
	
	public static String BEGIN_DATA_FORMAT = "BEGIN_DATA_FORMAT";
	public static String END_DATA_FORMAT = "END_DATA_FORMAT";
	
	private String[] dataFormat;
	private String  format;
	int length;
	
	/*
	 *  Names of the last three columns of the data format,
	 *  replaced by the names read from the input.
	 */
	
	public String LAB_L = "LAB_L";
	public String LAB_A = "LAB_A";
	public String LAB_B = "LAB_B";
	
	/* constructor */
	public MeasureDataFormat()	{}
	
	/*
	 * This procedure reads the data format section of the measure file.
	 * - The first line must be BEGIN_DATA_FORMAT
	 * - The second line is the data format - use '\t' splits
	 * - The final line is END_DATA_FORMAT
	 */
	public void createDataFormat( int count, BufferedReader br ) {
		// number of fields comes from MeasureHead
		this.length = count;
		// This array is replaced by the split of the format line, so its real length follows that
		// line rather than count.
		dataFormat = new String[ this.length ];
		try
		{
		    // first line is BEGIN_DATA_FORMAT  	 
			String strLine = "";
			strLine = br.readLine();
			// A missing line gives a null here, which throws and is caught below, leaving the
			// section empty.
			if (strLine.equalsIgnoreCase( BEGIN_DATA_FORMAT ))
			{
				if ((strLine = br.readLine()) != null) 
			    {
			    	this.format = strLine;
					
			    	dataFormat = strLine.split("\t");
			    	
			    	// Needs at least 3 names within count, or an index error is thrown and LAB_L
			    	// is not set; a count larger than the number of names uses the last names.
			    	int last = Math.min( this.length, dataFormat.length );
			    	this.LAB_B = dataFormat[ last - 1 ];		    	
			    	this.LAB_A = dataFormat[ last - 2 ];

			    	this.LAB_L = dataFormat[ last - 3 ];
				    }
			    }
		    // skip the END_DATA_FORMAT line
			strLine = br.readLine();

		}
        catch (Exception e)
		{//Catch exception if any
        	System.err.println("Error: " + e.getMessage());
        	}
	}
	
	
	/*
	 * this is the getter of data format 
	 */
	public String[] getDataFormat()
	{
		return dataFormat;
	}
	
	/*
	 * this writes the data format section
	 */
	public void writeDataFormat( StringBuffer measureOutputBuffer )
	{
		measureOutputBuffer.append( BEGIN_DATA_FORMAT + MeasureFileParser.END_OF_LINE);
		// Writes the format line exactly as read; it is null if the section was never read.
		measureOutputBuffer.append( this.format + MeasureFileParser.END_OF_LINE);
		measureOutputBuffer.append( END_DATA_FORMAT + MeasureFileParser.END_OF_LINE );
	}
}
