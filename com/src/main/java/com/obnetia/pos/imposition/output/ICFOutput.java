package com.obnetia.pos.imposition.output;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Mark;
import com.obnetia.pos.imposition.Page;
import com.obnetia.pos.imposition.Signature;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * {@link ImpositionOutputWriter} implementation that produces an Imposition Control File.
 */
public class ICFOutput implements ImpositionOutputWriter {

	/** An internal buffer for outputing the data. */
	private final StringBuffer ICFOutputBuffer = new StringBuffer();

	/** The prefix to use for all info columns. */
    private static final String k_prefix = "%SCImp";

    
    /** The current decimal format instance. */
    private final DecimalFormat k_format;
    
    
    /** Should output only show bare minimum data. */
    private static boolean shortInfo = false;
    
    
    public ICFOutput() {

        // Prepare a decimal format object for future work.
    	k_format = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols fs = k_format.getDecimalFormatSymbols();
        // The point separator keeps numbers locale-independent; a comma locale would otherwise
        // write values like 595,28 and break the space-separated pairs.
        fs.setDecimalSeparator('.'); // Never change this!
        k_format.setDecimalFormatSymbols(fs);
        k_format.applyPattern("#####0.0#####");
        // The flag is read only here, so setShortInfo affects instances created after the call,
        // not existing ones.
        if (shortInfo) {
        	k_format.applyPattern("#####0.");
        }
    }
    
    
	/**
	 * Adds an info parameter to the signature information to an internal buffer.
	 * 
	 * @param paramName					name of column
	 * @param value						value of column
	 */
    protected void addInfo(String paramName, String value) {
    	ICFOutputBuffer.append(k_prefix + paramName +  ": " + value + "\n");
    }
    
    
	/**
	 * Adds an info parameter to the signature information to an internal buffer. This method
	 * is called when the info parameter does not have a corresponding value.
	 * 
	 * @param paramName					name of column
	 */
    protected void addInfo(String paramName) {
    	ICFOutputBuffer.append(k_prefix + paramName +  "\n");
    }
    
	
	/* (non-Javadoc)
	 * @see com.obnetia.pos.imposition.output.ImpositionOutputWriter#fillImpOutput(com.obnetia.pos.imposition.Layout)
	 */
	@Override
	public ImpositionStatus fillImpOutput(Layout l) {
		
		// Any failure, including runtime errors, is reported as STATUS_ERROR instead of being
		// thrown.
		try {
			// The buffer is reused across calls on the same instance, so leftovers from a previous
			// layout must be dropped first.
			if (ICFOutputBuffer.length() > 0){
				ICFOutputBuffer.delete(0, ICFOutputBuffer.length());
			}
			
			// Order matters: the general info write truncates the file, and the later writes
			// append to it.
			fillGeneralInfo(l);
			fillSignatures(l);
			addInfo("EndICFComments");
			// Writes only the trailing end marker; everything before it has already been flushed.
			writeToFile(l.getOutputPath(), true);
			
		} catch (Throwable e) {
			e.printStackTrace();
			return ImpositionStatus.STATUS_ERROR;
		}
		
		return ImpositionStatus.STATUS_OK;
	}
	
	/**
	 * Appends general job info to the output buffer.
	 * 
	 * @param l
	 * 								the layout object
	 */
	private void fillGeneralInfo(Layout l) {
		

		ICFOutputBuffer.append("%!PS-Adobe-3.0" + "\n");
		addInfo("Title", l.getTitle());
		addInfo("FileType", "Imposition Control File");
		addInfo("Creator", "Creo Imposition Package");
        String dateStr = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        addInfo("CreationDate", dateStr);
		addInfo("Version", "ICF-1.0");
		addInfo("WorkFlow", "Ripro");
		addInfo("Units", "AdobePoints");
		addInfo("Comment", "");
		addInfo("EndComments");
		addInfo("BeginJob", l.getTitle());
		// Range is written as "1 N", where N is the signature count, so a layout with no
		// signatures gives "1 0".
		addInfo("JobSignaturesRange", "1 " + String.valueOf(l.getSignatures().length)); 
		addInfo("JobEltezoRUnitsCount", String.valueOf(l.getJobEltezoRUnitsCount()));	
		addInfo("JobPSRUnitsCount", "0");
		String[] trim = {k_format.format(mmTopointUnits(l.getJobTrimSizeWidth())), k_format.format(mmTopointUnits(l.getJobTrimSizeHeight()))};
		addInfo("JobTrimSize", trim[0] + " " + trim[1]);	
		addInfo("JobPunchCompensation", "False");
		addInfo("DefaultPagesLocation", "dataVolumes:");
		addInfo("JobTiling", "False");
		addInfo("JobVirtualTiling", "False");
		addInfo("JobMediaParameters", "Up False");
		CollectionType ct = l.getCollectionType();
		// Step-and-repeat reuses the perfect-bound style; any other collection type leaves an
		// empty style before " false".
		String bindingStyle = 
			(ct == CollectionType.PERFECT) ? "PerfectBound" : 
			(ct == CollectionType.SADDLE) ? "SaddleStitch" :
			(ct == CollectionType.STEPREPEAT) ? "PerfectBound" : "";
		addInfo("JobBindingStyle", bindingStyle + " false");
		addInfo("OutputDeviceType", "Dolev800");
		addInfo("OutputDeviceLogicalName", "Eltezo Dolev 800 (ICF)");
		addInfo("JobReaderSpreadOption", "None");
		addInfo("EndJob");
		
		//prints to file the general info of the job (up to this point)
		writeToFile(l.getOutputPath(), false);
		
		//clean buffer from information that has been written to file
		ICFOutputBuffer.delete(0, ICFOutputBuffer.length());
	}
	
	/**
	 * Appends signatures info to the output buffer.
	 * 
	 * @param l
	 * 								the layout object
	 */
	private void fillSignatures(Layout l) {
		
		// Each signature is written and the buffer cleared per iteration, so memory holds one
		// signature at a time.
		for (int sigNum = 0; sigNum < l.getSignatures().length ; sigNum++){
			Signature aSig = l.getSignatures()[sigNum];
			
			addInfo("Signature", String.valueOf(sigNum + 1));
			addInfo("Web", String.valueOf(0));
			CollectionType collation = l.getCollectionType();
			if (collation == CollectionType.STEPREPEAT) {
				addInfo("WebWorkStyle", "sheetwise");
			}
			else { // for Perfect and Saddle, this parameter is set to "perfector"
				addInfo("WebWorkStyle","perfector");
			}
			addInfo("EndWeb");
			
			fillFlats(l, sigNum, aSig);
			
			writeToFile(l.getOutputPath(), true);
			//clean buffer from information that has been written to file
			ICFOutputBuffer.delete(0, ICFOutputBuffer.length());
		}
	}
	
	/**
	 * Appends signature's flats info to the output buffer.
	 * 
	 * @param l
	 * 								the layout object
	 */
	private void fillFlats(Layout l, int sigNum, Signature aSig) {
		
		for (int j=0; j< aSig.getFlats().length; j++){
            
			// Flat index 0 is labeled Front and every later index Back.
			addInfo("BeginFlat", j==0 ? "Front" : "Back");
			double[] size = l.getPaperSize(); 
			addInfo("PressPaperSize", 
					k_format.format(mmTopointUnits(size[0])) +
					" " + k_format.format(mmTopointUnits(size[1])));
			addInfo("FlatRUnitsRows", String.valueOf(aSig.getFlats()[j].getRowNum()));
			addInfo("FlatRUnitsColumns", String.valueOf(aSig.getFlats()[j].getColNum()));
			addInfo("FlatSheetsRows", String.valueOf(1));
			addInfo("FlatSheetsColumns", String.valueOf(1));
			addInfo("EndFlat");
			
			fillSheet(l, aSig, j);
			
			fillPage(l, sigNum, aSig, j);

			fillMark(aSig, j);

		}			
	}	

	/**
	 * Appends page info to the output buffer.
	 * 
	 * @param l
	 * 								the layout object
	 * @param sigNum
	 * 								the signature number
	 * @param aSig
	 * 								the current signature
	 * @param j
	 * 								the current flat number
	 */
	private void fillPage(Layout l, int sigNum, Signature aSig, int j) {
		
		Page[][] pages = aSig.getFlats()[j].getPages();
		int pr = aSig.getFlats()[j].getRowNum();
		int pc = aSig.getFlats()[j].getColNum();
		
		for (int r=0; r< pr; r++){
			for (int c=0; c< pc; c++){
				
				if (pages[r][c] != null){
					addInfo("BeginRUnit", String.valueOf(pages[r][c].getPageNum()));
					addInfo("RUnitType", pages[r][c].getPageType());
					// Index is written column first, then row, both 1-based.
					addInfo("RUnitFlatIndex", (c+1) + " " + (r+1)); 
					addInfo("RUnitSpreadPart", "Single");
					addInfo("RUnitOrientation", pages[r][c].getOrientation().toString());
					double[] pgOffset = pages[r][c].getPgOffset(); 
					addInfo("RUnitTrimOffset",
							k_format.format(mmTopointUnits(pgOffset[0])) +
								" " + k_format.format(mmTopointUnits(pgOffset[1])));
					double[] trim = pages[r][c].getTrim(); 
					addInfo("RUnitTrimSize", 
							k_format.format(mmTopointUnits(trim[0])) + 
								" " + k_format.format(mmTopointUnits(trim[1])));
					double[] clipOffset = pages[r][c].getClipOffset(); 
					// Clip offset is written relative to the trim offset, so e.g. a clip at 12 mm
					// and a page at 10 mm gives about 5.669 points.
					addInfo("RUnitClipOffsetFromTrim", 
							k_format.format(mmTopointUnits(clipOffset[0] - pgOffset[0])) +
								" " + k_format.format(mmTopointUnits(clipOffset[1] - pgOffset[1])));
					double[] clipSize = pages[r][c].getClipSize(); 
					addInfo("RUnitClipSize", 
							k_format.format(mmTopointUnits(clipSize[0])) +
								" " + k_format.format(mmTopointUnits(clipSize[1])));
					addInfo("RUnitBottling","0 0 0");
					addInfo("RUnitCenter", "True");
					addInfo("RUnitFileName", "dataVolumes::"+" P"+pages[r][c].getPageNum());
					addInfo("RUnitFileType", "Brisque");						
					addInfo("EndRUnit");
				}
			}
		}
	}
	
	/**
	 * Appends mark info to the output buffer.
	 * 
	 * @param aSig
	 * 								the current signature
	 * @param j
	 * 								the current flat number
	 */
	private void fillMark(Signature aSig, int j) {
		
		Mark[] marks = aSig.getFlats()[j].getMarks();
		// A flat with null marks writes no mark entries; an empty array does the same.
		if (marks != null) {
			
			for (int i = 0; i< marks.length ; i++){
				
				addInfo("BeginMark", marks[i].getName());
				addInfo("MarkType", marks[i].getType());
				addInfo("MarkOrientation", marks[i].getOrientation().toString());
				double[] markSize = marks[i].getSize(); 

				addInfo("MarkOffset",
						k_format.format(mmTopointUnits(marks[i].getOffsetX())) + 
						" " + k_format.format(mmTopointUnits(marks[i].getOffsetY())));
				addInfo("MarkSize", 
						k_format.format(mmTopointUnits(markSize[0])) + 
						" " + k_format.format(mmTopointUnits(markSize[1])));
				addInfo("MarkSeparationBlack", "100"); 
				addInfo("EndMark");
				
			}
		}
	}
	
	/**
	 * Appends sheet info to the output buffer.
	 * 
	 * @param l
	 * 								the layout object
	 * @param j
	 * 								the current flat number
	 */
	private void fillSheet(Layout l, Signature aSig, int j) {
		
		addInfo("BeginSheet", "1 1");
		addInfo("SheetMediaParameters", "Up False");	
		addInfo("SheetOffsetFromPaper", "0 0");
		double[] size = l.getPaperSize();
		// round the paper size up and add one point to each dimension
		double[] roundSize = {  Math.ceil(mmTopointUnits(size[0]))+1, Math.ceil(mmTopointUnits(size[1]))+1 };
		
		String[] strSize = {k_format.format(roundSize[0]), k_format.format(roundSize[1])};
		addInfo("SheetSize", strSize[0] + " " + strSize[1]);
		addInfo("SheetMediaSize", strSize[0] + " " + strSize[1]);
		addInfo("SheetExposeOffsetFromPaper", "0 0");
		addInfo("SheetOrientation", "Up");
		addInfo("EndSheet");
	}
	
	/**
	 * This method translates millimeters to points.
	 * 
	 * @param val					the value to translate (in mm)
	 * @return						the translated value (in points)
	 */
	private double mmTopointUnits(double val) {
		// 72 points per inch divided by 25.4 mm per inch; e.g. 10 mm gives about 28.346 points.
		return (val * 2.83464566);
	}
    
    /**
     * Writes the saved data inside the buffer to the appropriate output file.
     * 
     * @param filePath				the full path of the output file
     */
    protected void writeToFile(String filePath) {
    	
    	BufferedWriter out;
    	try {
			// Always overwrites the file; fillImpOutput uses the two-argument form instead.
			out = new BufferedWriter(new FileWriter(filePath));
			out.write(ICFOutputBuffer.toString());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Writes the saved data inside the buffer to the appropriate output file.
     * 
     * @param filePath				the full path of the output file
     * @param append				whether to append to the file instead of overwriting it
     */
    protected void writeToFile(String filePath, boolean append) {
    	
    	BufferedWriter out;
    	try {
			// With append false, the file is truncated; with true, the buffer is added to the end.
			out = new BufferedWriter(new FileWriter(filePath, append));
			out.write(ICFOutputBuffer.toString());
			out.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
    }
    
    /**
     * Sets whether output should show only bare minimum data.
     * 
     * @param shortInfoValue
     */
    public static void setShortInfo(boolean shortInfoValue) {
    	// Static, so this affects every instance constructed afterwards.
    	shortInfo = shortInfoValue;
    }
}
