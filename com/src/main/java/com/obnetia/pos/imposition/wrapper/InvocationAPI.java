/*
 * Static entry points for a JNI layer. Each one parses a textual job buffer, or takes a
 * JNIImpositionInput, into an ImpositionInput and hands it to ImpFlowManager. createLayout and
 * createMemoryLayout both run the layout build, but only the second keeps the Layout and copies it
 * into a JNILayout for the caller. createThumbnail, getTemplateInfo and fitToSeetCalculation wrap
 * the other ImpFlowManager operations. Results go back as an int status code, a JNI holder object,
 * a scale, or null, and the class keeps no state of its own beyond one constant.
 */
package com.obnetia.pos.imposition.wrapper;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.ImpFlowManager;
import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Page;
import com.obnetia.pos.imposition.Signature;
import com.obnetia.pos.imposition.template.Template;

public class InvocationAPI {	
	
	public static final String DELIM = "?";

	/**
	 *	create impositionInput object from the job buffer.
	 *	then createLayout() static method of ImpFlowManager class is called
	 *	to build signatures in layout object.
	 *
	 *  @param buf - Imposition job buffer
	 *  @return - status
	 */
	public static int createLayout(String buf)
	{
		System.out.println("JAVA :: createLayout started in wrapper");
		
		ImpositionStatus status = ImpositionStatus.STATUS_OK;
		ImpositionInput input = ImpositionInput.createInstance(buf);
		
		// A nonzero ZSorting turns a step-and-repeat job into ZSORTING. The check compares
		// internal values, so any other collection type is left as parsed.
		if ((input.getZSorting()!=0) && (input.getCollectionType().getInternalValue()==CollectionType.STEPREPEAT.getInternalValue()) )
		{
			input.setCollectionType(CollectionType.ZSORTING);
		}
		// Fit-only building is switched off before the build runs.
		input.setBuildLayoutOnFitOnly(false);
		
		// The Layout passed here is created fresh and dropped afterwards, so only the status
		// reaches the caller; the third argument is 0 here and 1 in createMemoryLayout.
		status = ImpFlowManager.createLayout(input, new Layout(),0); 	
		
		System.out.println("JAVA :: createLayout finished in wrapper");
		
		// getEnum turns the status into the int that this entry point returns.
		return status.getEnum();
	}
	
	/**
	 *	create impositionInput object from the job buffer.
	 *	then createLayout() static method of ImpFlowManager class is called 
	 *	to build signatures in layout object.
	 *	Layout is retrieved to JNI interface 
	 *
	 *  @param buf - Imposition job buffer
	 *  @return - layout, or null if the layout could not be built
	 */
	public static JNILayout createMemoryLayout(String buf)
	{
		// The holder is built before the layout, so its constructor runs and logs even when the
		// build fails and null is returned.
		JNILayout jni_layout = new  JNILayout();
		
		System.out.println("JAVA :: createMemoryLayout with synchronized started  in wrapper");
		
		ImpositionStatus status = ImpositionStatus.STATUS_OK;
		ImpositionInput input = ImpositionInput.createInstance(buf);
		System.out.println("JAVA ::input.getImpositionMode() "+input.getImpositionMode().toString());
		input.setBuildLayoutOnFitOnly(false);
		
		if ((input.getZSorting()!=0) && (input.getCollectionType().getInternalValue()==CollectionType.STEPREPEAT.getInternalValue()) )
		{
			input.setCollectionType(CollectionType.ZSORTING);
		}
		Layout layout = new Layout();
		// This Layout is kept and, on STATUS_OK, copied field by field into the holder by
		// fillLayout.
		status = ImpFlowManager.createLayout(input, layout , 1 );
		
		// A failed build returns no layout, as getTemplateInfo does for a missing template.
		if (status != ImpositionStatus.STATUS_OK)
			return null;
		jni_layout.fillLayout(layout);
		System.out.println("JAVA :: createMemoryLayout finished in wrapper");
		return jni_layout;
	}
	
	/**
	 * Walks the signatures, then each signature's flats, then each flat's rows of pages and each
	 * page, printing its type, booklet and page number. signatures must be non-null, so call this
	 * on a holder that fillLayout has filled, such as one returned by createMemoryLayout.
	 */
	public static void printLayout(JNILayout layout)
	{
		Signature[] signatures = layout.signatures;
		
		System.out.println("Signature Num ");
		for (int i=0;i< signatures.length; i++)
		{
			System.out.println("Signature Num :"+i);
			Flat[] flat =  signatures[i].getFlats();
			
			for(int j=0; j< flat.length; j++)
			{
				Page maxPage = flat[j].getMaxPage();
				System.out.println("maxPage = "+ maxPage);
				Page minPage = flat[j].getMinPage();
				System.out.println("minPage = "+ minPage);
				
				Page[][] pages = flat[j].getPages();
				for(int k=0;k<pages.length;k++)
				{
					Page[] p = pages[k];
					for(int c=0; c<p.length;c++ )
					{
					   Page page = p[c];
					   System.out.println("---------------------------------");
					   System.out.println("PageType "+ page.getPageType());
					   System.out.println("BookletNum "+ page.getBookletNum());
					   System.out.println("PageNum "+ page.getPageNum());
					   System.out.println("---------------------------------");
					}
				}
			}
		}
	}
	
	/**
	 *	create thumbnail by using
	 *	createThumbnail() static method of ImpFlowManager class
	 *  @param jni_impInput - imposition input from the JNI interface
	 *  @return - status
	 */
	 public static int createThumbnail(JNIImpositionInput jni_impInput)
	{
		System.out.println("JAVA :: createThumbnail started in wrapper");
		// The initial error status is always replaced by the result of
		// ImpFlowManager.createThumbnail.
		ImpositionStatus status = ImpositionStatus.STATUS_ERROR; 
		
		// Both the input and the existing layout are derived from the same holder, which the
		// caller fills first, as main does below.
		ImpositionInput input = jni_impInput.fillImpositionInput();
		Layout layout = jni_impInput.fillLayout();
		
		status = ImpFlowManager.createThumbnail(input, layout);	
		
		return status.getEnum();
	}
	
	/**
	 *	Retrieves the Template accorindg to the path.
	 *	the values are read to JNITemplate object
	 *  @param templatePath - the path of the template
	 *  @return - JNITemplate, or null if the template was not found
	 */
	 public static JNITemplate getTemplateInfo(String templatePath)
	{
		System.out.println("JAVA::getTemplateInfo started in Java");
		
		// A null template gives a null result instead of an empty JNITemplate.
		Template template = ImpFlowManager.getTemplate(templatePath);
		if(template == null)
			System.out.println("template not found in Java");
		
		System.out.println("JAVA::getTemplateInfo finished in Java");
		
		return template == null ? null : getTemlateInfo(template);
	}	
	
	 /**
	  * Computes the scale at which the job fits the sheet. Height auto-sizing is turned off and
	  * fit-to-sheet is forced on before the calculation, and the scale is then read back from the
	  * same input object. A non-OK status returns -1.0, so callers must treat a negative value as
	  * failure; an OK run whose input then holds 0.8 returns 0.8.
	  */
	 public static double fitToSeetCalculation(String buf)
	 {
		ImpositionStatus status = ImpositionStatus.STATUS_OK;
		ImpositionInput input = ImpositionInput.createInstance(buf);
		input.setPaperHeightAuto(false);
		input.setBuildLayoutOnFitOnly(false);
		input.setImpositionFitToSheet(true);
		
		status = ImpFlowManager.fitToSheetCalculation(input); 		
		if (status == ImpositionStatus.STATUS_OK)
			return input.getImpositionScale();
		else
			return -1.0;
	 }
	
	/**
	 *	Creates a JNIImpostionInput object and return it.
	 *  @return - JNIImpositionInput
	 */
	public static JNIImpositionInput getJNIImpositionInput()
	{
		// Returns a new, unfilled holder so that the caller can set its public fields before
		// passing it to createThumbnail.
		System.out.println("getJNIImpositionInput started in Java");

		JNIImpositionInput jni_impInput = new JNIImpositionInput();
		
		System.out.println("getJNIImpositionInput: "+jni_impInput);
		
		return jni_impInput;
	}
	
	
	/**
	 *	Creates a JNITemplate object and fills it with the properties that were read from template 
	 *  @return - JNITemplate
	 */
	private static JNITemplate getTemlateInfo(Template template)
	{
		// setJNITemplateValues copies the template's properties into the new holder.
		JNITemplate jni_template = new JNITemplate();
		jni_template.setJNITemplateValues(template);

		return jni_template;
	}
	
	public static void main(String[] args)
	{
		// Runs createLayout on two job buffers whose PageSize width and height are swapped, then
		// builds a thumbnail from a hand-filled input. That input has a 297 by 420 sheet, a 210 by
		// 297 trim, a bleed of 5 and a 210 by 120 output size.
		String buffer = "% ImpostripMakeJob \"#SampleJob_A4_3381889063_10022\"\n% HEADER\n% RefJobFile C:\\CXP8000\\General\\Imposition\\RefJobs\\EltezoTest_job1refjob.job\n% NumberOfPages Auto\n% CollatingMethod SS\n% AdjustNumberOfPages\n% PageSize 148.000000 9 105.000000 9\n% BleedOdd 0 0 0  0 0 0  0 0 0  0 0 0\n% BleedEven 0 0 0  0 0 0  0 0 0  0 0 0\n% Creep 0.000000 9 0.000000 9\n% CalendarCreep 0\n% ENDHEADER\n% DOCUMENTS\n% EltezoPage 1\n% ENDDOCUMENTS\n% SIGNATURES\n% RequiredBindingSide DontCare\n% Rotate 0\n% RepeatTemplate \"C:\\CXP8000\\General\\Imposition\\ImpositionTemplates\\.xml\"\n% LayoutAdjustment Full\n% PaperSize 297.000000 9 420.000000 9\n% MarginSize 0.000000 9 \n% GutterSize 0.000000 9\n% SpineGutterSize 0.000000 9\n% NoSpineGutters False\n% ComputeMarginSize All\n% ENDSIGNATURES\n% PrinterSetup\n% MediaSize 297.400000 9 420.400000 9 \n% EndPrinterSetup\n% PRINT\n% Destination \"C:\\CXP8000\\General\\Imposition\\ICF\"\n% CreateICF\n% UseFoldingMarkDirectionsInICF\n% ENDPRINT\n% EndImpostripMakeJob\n% ImpositionMode 0\n% ImpositionBinding 2\n% ImpositionRotate 0\n% ImpositionRows 2\n% ImpositionColumns 1\n% ImpositionNorthSouth 0\n% Duplex_Mode \"PB_DupHeadToHead\"\n% ImpositionScale 1.000000\n% ImpositionFitToSheet 0\n% ImpositionAutoCreep 0\n% PaperWeightFrom 0.000000\n% PaperWeightTo 0.000000\n% ImpositionMethod 1\n% SplitMode 0\n% PagesPerBooklet 1\n% NumberOfBooklets 10\n% SizeChunk 0\n% ChunkNumber 0\n";
		System.out.println(createLayout(buffer));
		
		String buffer1 = "% ImpostripMakeJob \"#SampleJob_A4_3146461226_10022\"\n% HEADER\n% RefJobFile C:\\CXP8000\\General\\Imposition\\RefJobs\\EltezoTest_job1refjob.job\n% NumberOfPages Auto\n% CollatingMethod SS\n% AdjustNumberOfPages\n% PageSize 105.000000 9 148.000000 9\n% BleedOdd 0 0 0  0 0 0  0 0 0  0 0 0\n% BleedEven 0 0 0  0 0 0  0 0 0  0 0 0\n% Creep 0.000000 9 0.000000 9\n% CalendarCreep 0\n% ENDHEADER\n% DOCUMENTS\n% EltezoPage 1\n% ENDDOCUMENTS\n% SIGNATURES\n% RequiredBindingSide DontCare\n% Rotate 0\n% RepeatTemplate \"C:\\CXP8000\\General\\Imposition\\ImpositionTemplates\\.xml\"\n% LayoutAdjustment Full\n% PaperSize 297.000000 9 420.000000 9\n% MarginSize 0.000000 9\n% GutterSize 0.000000 9\n% SpineGutterSize 0.000000 9\n% NoSpineGutters False\n% ComputeMarginSize All\n% ENDSIGNATURES\n% PrinterSetup\n% MediaSize 297.400000 9 420.400000 9 \n% EndPrinterSetup\n% PRINT\n% Destination \"C:\\CXP8000\\General\\Imposition\\ICF\"\n% CreateICF\n% UseFoldingMarkDirectionsInICF\n% ENDPRINT\n% EndImpostripMakeJob\n% ImpositionMode 0\n% ImpositionBinding 2\n% ImpositionRotate 0\n% ImpositionRows 2\n% ImpositionColumns 1\n% ImpositionNorthSouth 0\n% Duplex_Mode \"PB_DupHeadToHead\"\n% ImpositionScale 1.000000\n% ImpositionFitToSheet 0\n% ImpositionAutoCreep 0\n% PaperWeightFrom 0.000000\n% PaperWeightTo 0.000000\n% ImpositionMethod 1\n% SplitMode 0\n% PagesPerBooklet 1\n% NumberOfBooklets 10\n% SizeChunk 0\n% ChunkNumber 0\n";
		createLayout(buffer1);
		
		
		JNIImpositionInput jni_impInput = new JNIImpositionInput();
		
		jni_impInput.bleed = 5.0;
		jni_impInput.creepIn = 0.0;
		jni_impInput.creepOut = 0.0;
		jni_impInput.bottomSizeMargins = 0.0;
		jni_impInput.horizontalGutters = 0.0;
		jni_impInput.verticalGutters = 0.0;		
		jni_impInput.leftSizeMargins = 0.0;
		jni_impInput.rightSizeMargins = 0.0;
		jni_impInput.sheetSizeH = 420.0;
		jni_impInput.sheetSizeW = 297.0;
		jni_impInput.spine = 0.0;
		jni_impInput.topSizeMargins = 0.0;
		jni_impInput.trimSizeH = 297.0;
		jni_impInput.trimSizeW = 210.0;
		
		jni_impInput.paperHeightAuto = false;
		jni_impInput.pageCount = 0;
		jni_impInput.sheetRangeFrom = 1;
		jni_impInput.sheetRangeTo = 1;
		jni_impInput.maxBleed = false;
		jni_impInput.jobName = "";
		jni_impInput.templatePath = "D:\\Shared\\Imposition\\ImpositionTemplates\\1X1 SIM.sig";
		jni_impInput.buildLayoutOnFitOnly = false;
		jni_impInput.sheetRange = true;
		
		jni_impInput.outputPath = "C:\\Documents and Settings\\sampleuser\\Local Settings\\Temp\\ImposThumbnail.gif";
		jni_impInput.sizeX = 210;
		jni_impInput.sizeY = 120;
		
		int status = createThumbnail(jni_impInput);
		
		System.out.println("status: "+status);
	}

}
