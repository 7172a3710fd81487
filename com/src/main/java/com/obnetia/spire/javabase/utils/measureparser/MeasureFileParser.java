package com.obnetia.spire.javabase.utils.measureparser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/*
 * This procedure will read in a Measure File and write it out again
 */
public class MeasureFileParser implements MeasureParser {
	
	/**
	 * Line ending used by every section writer; data rows in MeasureData always end with "\n"
	 * regardless.
	 */
	public static String END_OF_LINE = "\n";
	
	private MeasureHead 	   	m_head;
	private MeasureDataFormat 	m_dataFormat;
	private MeasureDataArray	m_measureDataArray;
	
	public MeasureFileParser()
	{
		this.m_head   			= new MeasureHead();
		this.m_dataFormat	  	= new MeasureDataFormat();
		this.m_measureDataArray = new MeasureDataArray();
	}

	/*
	 * This procedure will read in Measure File and generate the measure
	 */
	public void read(InputStream fstream)
	{
		try{
			// Get the object of DataInputStream
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			m_head.createHead(br);
			// The field count from the header sets which columns of the format become LAB_L, LAB_A
			// and LAB_B.
			m_dataFormat.createDataFormat(m_head.NUMBER_OF_FIELDS, br);
			m_measureDataArray.createData(m_dataFormat, br);

		}catch (Exception e)
		{//Catch exception if any
		  // Errors are only printed, so after a failed read the parser keeps whatever sections
		  // were filled in.
		  System.err.println("Error: " + e.getMessage());
		}
	}

	public void write(String outputPath)
	{
		// this is the buffer to hold the output data
		StringBuffer measureOutputBuffer = new StringBuffer();
		
		// The sections are written in the same order they are read, so the output can be read back
		// in.
		m_head.writeHead( measureOutputBuffer );
		m_dataFormat.writeDataFormat( measureOutputBuffer );
		m_measureDataArray.writeDataArray( measureOutputBuffer );
		
		// write to the out path
		writeToFile( outputPath, measureOutputBuffer );
	}

	
	protected void writeToFile( String outputPath,
						        StringBuffer measureOutputBuffer )
	{
		try {
			// Create file - it should be a file where the measure data will always created
			FileWriter fstream = null;
			File f=new File(outputPath);
			File p = f.getParentFile();
            // Use the parent as the root dir tp test for
			if(p != null && !p.exists()){
				p.mkdirs(); // make the folder hierachy
			}			
			fstream = new FileWriter(f);
			BufferedWriter out = new BufferedWriter(fstream);
			out.write( measureOutputBuffer.toString() );
			//Close the output stream
			out.close();
		}catch (IOException e){//Catch exception if any
			e.printStackTrace();			
		}


	}
	
	public MeasureHead getMeasureHead()
	{
		return m_head;
	}
	
	public MeasureDataFormat getMeasureDataFormat()
	{
		return m_dataFormat;
	}
	
	public MeasureDataArray getMeasureDataArray()
	{
		return m_measureDataArray;
	}
}
