package com.obnetia.spire.javabase.utils.measureparser;

import java.io.BufferedReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/*
 * Header section of a Measure File
 */
public class MeasureHead {
	
	public String ORIGINATOR = "Spire DCS";
	public String DESCRIPTOR = "Output Characterisation";
	public String CREATED = "27/12/2006    10:53:00";
	
	/*
	 * The default is 25, replaced by the value read from the Measure Input
	 */
	public String sz_LGOROWLENGTH;
	public int LGOROWLENGTH = 25;
	
	/*
	 * The default is 9, replaced by the value read from the Measure Input
	 */
	public String sz_NUMBER_OF_FIELDS;
	public int NUMBER_OF_FIELDS = 9;
	
	public String KEYWORD = "SAMPLE_NAME\t# Patch name in printing form";
	
	/* constructor */
	public MeasureHead() {}
	
	/*
	 * This procedure gets the first several lines of MeasureFormat.
	 * Currently, it don't check any SPECIAL keyword for the lines
	 */
	public void createHead(BufferedReader br) {
		String strLine = "";
		try
		{
				
		    // first line is ORIGINATOR  	 
			if ((strLine = br.readLine()) != null) 
		    	this.ORIGINATOR = strLine;			

		    // second line is DESCRIPTOR 	 
			if ((strLine = br.readLine()) != null) 
		    	this.DESCRIPTOR = strLine;			

		    // third line is CREATED 	 
			if ((strLine = br.readLine()) != null) 
		    	this.CREATED = strLine;			

		    // fourth line is the LGOROWLENGTH value
			if ((strLine = br.readLine()) != null) 
		    {
		    	// split by any run of spaces or tabs
		    	String [] tmpArr = strLine.trim().split("\\s+");
		    	// LGOROWLENGTH 25
		    	this.sz_LGOROWLENGTH = tmpArr[0];
		    	this.LGOROWLENGTH = Integer.parseInt( tmpArr[1] );
		    }
			
		    // fifth line is the NUMBER_OF_FIELDS value
			if ((strLine = br.readLine()) != null) 
		    {
		    	// split by any run of spaces or tabs
		    	String [] tmpArr = strLine.trim().split("\\s+");
		    	// NUMBER_OF_FIELDS 9
		    	this.sz_NUMBER_OF_FIELDS = tmpArr[0];
		    	// This value is later passed to MeasureDataFormat as the column count, so it must
		    	// match the number of format names.
		    	this.NUMBER_OF_FIELDS = Integer.parseInt( tmpArr[1] );
		    }
			
		    // last line is KEYWORD 	 
			if ((strLine = br.readLine()) != null) 
		    	this.KEYWORD = strLine;			

		}
        catch (Exception e)
		{//Catch exception if any
        	System.err.println("Error: " + e.getMessage());
        }
	}
	
	
	public void writeHead( StringBuffer measureOutputBuffer )
	{
		measureOutputBuffer.append( this.ORIGINATOR + MeasureFileParser.END_OF_LINE );
		measureOutputBuffer.append( this.DESCRIPTOR + MeasureFileParser.END_OF_LINE );
		
		Calendar date = Calendar.getInstance();
		// Builds the same layout as the default CREATED value, e.g. "27/12/2006    10:53:00".
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy    HH:mm:ss");
        String dateTime = f.format( date.getTime() );
        
		// The CREATED line is always given the current time; the value read in is not written.
		measureOutputBuffer.append( "CREATED\t" + dateTime + MeasureFileParser.END_OF_LINE );
		
		// Prints "null" in place of the name when the header line was never read.
		measureOutputBuffer.append( this.sz_LGOROWLENGTH + " " + this.LGOROWLENGTH + MeasureFileParser.END_OF_LINE);
		measureOutputBuffer.append( this.sz_NUMBER_OF_FIELDS + " " + this.NUMBER_OF_FIELDS + MeasureFileParser.END_OF_LINE);

		measureOutputBuffer.append(	this.KEYWORD + MeasureFileParser.END_OF_LINE);
	}
	
}
