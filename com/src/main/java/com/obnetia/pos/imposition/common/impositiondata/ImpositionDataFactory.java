/*
 * Builds an ImpositionData object from a map of job-ticket values by filling an ImpositionInput
 * and handing it to ImpFlowManager for the sheet-size and signature calculations. The public
 * getImpositionData overloads narrow down step by step: first whether the job is schematic (no
 * pages defined), then which template applies, then the full input build. Typed getters supply
 * defaults for missing keys and log each one. Two static values are shared between calls and set
 * as a side effect: the current template, which setDuplexMode reads, and a cached sheet-data
 * convertor that is created once and then refreshed with each new map. getImpositionJTKeys lazily
 * builds the list of ticket keys that matter for re-RIP.
 */
package com.obnetia.pos.imposition.common.impositiondata;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.ImpFlowManager;
import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.ImpositionMode;
import com.obnetia.pos.imposition.common.impositiondata.exception.ImpostionDataCreationException;
import com.obnetia.pos.imposition.common.util.GeneralUtil;
import com.obnetia.pos.imposition.common.util.ImpositionConfiguration;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.jobprogrammingapp.IJTKeyNames;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 *This Class retrieves the Imposition Data from the Hash Map
 */
public class ImpositionDataFactory implements IJTKeyNames
{
    /**
     * Public key names and widget values used outside this class; CUSTOM_TRIM marks a trim size
     * whose height and width are kept exactly as entered rather than reordered by orientation.
     */
    public static final String JTN_ADVANCED_KEY = "AdvancedValuesChanged";
	public static final String CUSTOM_TRIM = "PB_Other1";
	public static final String ORIENT_LANDSCAPE = "Landscape";
	public static final String ORIENT_PORTRAIT = "Portrait";
	
	/**
	 * Leading-edge codes compared against the convertor's leading edge. These start at 3 and 2 and
	 * are overwritten from the LeadingEdge widget values each time setLeadingEdgeWValues runs, so
	 * calling the three-argument getImpositionData directly uses whatever values were loaded last.
	 */
	public static int LEADING_SEF = 3;
	public static int LEADING_LEF = 2;
	
	/**
	 * Lazily created by getImpositionSheetDataConvertor and kept for the life of the class; later
	 * calls refresh it through update() instead of building a new one.
	 */
	private static IImpositionSheetDataConvertor impositionSheetDataConvertor = null;
	
	/**
	 * Debug output is on only when the system property impositionDebug is exactly "1"; it makes
	 * impFlowManagerCreate dump every getter of the input.
	 */
	protected static boolean isDebug = System.getProperty("impositionDebug", "0").equals("1");
	
	protected static ResourcesParser resourcesParser = ResourcesParser.getInstance();
	
    /**
     * Set at the start of the three-argument getImpositionData and read by setDuplexMode, so it
     * must be assigned before the other set* steps run.
     */
    private static Template template;
    
    //List of JTKeys relevant for re-RIP, read from the Hashtable
    protected static ArrayList<String> mJTKeys4ReRIP = null;
	
    /**
     * A job counts as schematic when isPagesDefined finds no positive page count, for example a
     * map with NumberOfPages 0 or no such key.
     */
    public static ImpositionData getImpositionData(Map currentValuesHash) throws ImpostionDataCreationException
	{
	    boolean pagesDefined = isPagesDefined(currentValuesHash);
	    boolean isSchematic = !pagesDefined;
		return getImpositionData(currentValuesHash, isSchematic);
	}
	
	


	/**
	 * Chooses the template before the full build: a missing ImpositionMode defaults to RXC, and
	 * both RXC and BEST_FIT work without a template. Any other mode looks the template up by the
	 * TemplateName value. The leading-edge codes are reloaded here first, so the sheet orientation
	 * logic later sees current values.
	 */
	public static ImpositionData getImpositionData(Map currentValuesHash, boolean isSchematic) throws ImpostionDataCreationException
	{
		Template template = null;
		//Check if regular predefined template
		setLeadingEdgeWValues();
		//					 Get the required imposition details from the currentValuesHash
		String templateName = getStringKey(currentValuesHash, "TemplateName");
	
		int impositionInternalValue = getIntegerKey(currentValuesHash, "ImpositionMode", new Integer(ImpositionMode.RXC.getInternalValue()));
		if (impositionInternalValue == ImpositionMode.RXC.getInternalValue() || impositionInternalValue == ImpositionMode.BEST_FIT.getInternalValue())
		{
			template = null;
		}
		else
		{
			template = TBScreenDataBean.getInstance().getTemplateByName(templateName);
		}
		return getImpositionData(currentValuesHash, template, isSchematic);
	}


	/**
	 * Both LeadingEdgeLEF and LeadingEdgeSEF must be present in the widget values as Integers; a
	 * missing entry fails when it is cast and unboxed into the int fields.
	 */
	protected static void setLeadingEdgeWValues()
     {
         //get the leading edge value in case of rxc (sef or lef?)         
          Hashtable leadingEdgeMap=resourcesParser.getWidgetsValues("LeadingEdge");
          LEADING_LEF =(Integer)leadingEdgeMap.get("LeadingEdgeLEF");
    	  LEADING_SEF =(Integer)leadingEdgeMap.get("LeadingEdgeSEF");
     }
	
	/**
	 * Fills the input in a fixed order. Page count, split mode, mode and rows/columns are set
	 * first because setImpositionInput runs the best-fit calculation on them, and that calculation
	 * must come after every field is filled but before impFlowManagerCreate.
	 */
	public static ImpositionData getImpositionData(Map currentValuesHash, Template aTemplate, boolean isSchematic) throws ImpostionDataCreationException
	{
		ImpositionInput impositionInput = new ImpositionInput();
		
		// Stored in the static field so setDuplexMode can take the duplex setting from the
		// template instead of the print-method widget.
		template = aTemplate;
		
		setPageCount(currentValuesHash, impositionInput);
		setSplitMode(currentValuesHash, impositionInput);
		setNumOfRepeats(currentValuesHash, impositionInput);
		
		// GallopNumPages defaults to 0 when missing, through the two-argument getIntegerKey.
		impositionInput.setSplitJobToChunks(getBooleanKey(currentValuesHash, "PipeLineMode"));
        impositionInput.setSizeChunk(getIntegerKey(currentValuesHash, "GallopNumPages"));
        
		impositionInput.setBuildLayoutOnFitOnly(false);
		
		setImpositionModeAndCollationType(currentValuesHash, impositionInput, template);
		
		// Rows and columns default to 1, giving a single page per sheet side when the ticket
		// leaves them out.
		impositionInput.setImpositionRows(getIntegerKey(currentValuesHash, "ImpositionRows",new Integer(1)));
		impositionInput.setImpositionColumns(getIntegerKey(currentValuesHash, "ImpositionColumns",new Integer(1)));
		// North-south is only set when the key is present, so the input keeps its own default
		// otherwise.
		if(currentValuesHash.get("ImpositionNorthSouth")!=null)
			impositionInput.setImpositionNorthSouth((Boolean)currentValuesHash.get("ImpositionNorthSouth"));
		
		boolean customTemplate = (aTemplate != null) ? true : false;
		setRotation(currentValuesHash, impositionInput, customTemplate);
		
		setDuplexMode(currentValuesHash, impositionInput);
		setBindings(currentValuesHash, impositionInput);
	
		//Set the Trim Size and Sheet Size, considering Orientation + Leading Edge
	
		setSheetNTrimSizes(currentValuesHash, impositionInput);
	
		//Set the Margins settings considered orientation
		
		setMargins(currentValuesHash, impositionInput);
		setMarks(currentValuesHash, impositionInput);
		
		// The same ImpositionGutterSize value is used for both horizontal and vertical gutters.
		impositionInput.setHorizontalGutters(getFloatKey(currentValuesHash, "ImpositionGutterSize").doubleValue());
		impositionInput.setVerticalGutters(getFloatKey(currentValuesHash, "ImpositionGutterSize").doubleValue());
		impositionInput.setSpine(getFloatKey(currentValuesHash, "ImpositionSpineTrimSize").doubleValue());
		impositionInput.setCreepIn(getFloatKey(currentValuesHash, "ImpositionTotalCreepIn").doubleValue());
		impositionInput.setCreepOut(getFloatKey(currentValuesHash, "ImpositionStartCreepOut").doubleValue());
		impositionInput.setAutoCreep(getBooleanKey(currentValuesHash, "ImpositionAutoCreep"));
		impositionInput.setMaxBleed(getBooleanKey(currentValuesHash, "ImpositionToFold"));
		impositionInput.setBleed(getFloatKey(currentValuesHash, "ImpositionStartCreepOut").doubleValue());
		
        // With ImageScaleByPage true the scale stays at 1.0; otherwise ImageScaleOriginal is used,
        // which becomes 0 if that key is missing.
        float scale = 1.0f;
		
		boolean scaleByPage = getBooleanKey(currentValuesHash, "ImageScaleByPage");
		if (!scaleByPage)
		{
			scale = getFloatKey(currentValuesHash, "ImageScaleOriginal");
		}
		impositionInput.setImpositionScale(scale);
		impositionInput.setImpositionFitToSheet(getBooleanKey(currentValuesHash, "ImpositionFitToSheet").booleanValue());

		//						 Call the Imposition Calculations
		
		setImpositionInput(impositionInput);
		
		// A missing InpFileType yields 0, which isVIJob treats as a non-VI job.
		int fileType = getIntegerKey(currentValuesHash,"InpFileType").intValue();
		
		ImpositionData impositionData = impFlowManagerCreate(impositionInput, isVIJob(fileType), isSchematic);
		
		// The millimetre flag is only copied when the value is a Boolean; any other type leaves
		// the ImpositionData default in place.
		if(currentValuesHash.get("CONFIG_IsMM")!=null){	
			Object mmValueObj = currentValuesHash.get("CONFIG_IsMM");
			if(mmValueObj!=null && (mmValueObj instanceof Boolean))
			{
				impositionData.isMM = (Boolean) mmValueObj;
			}
		}
		
		return impositionData;
	}


	/**
	 * Returns the value of the key, or 0 if the key is not in the Hash
	 * @param currentValuesHash
	 * @param key
	 * @return
	 */
	private static Integer getIntegerKey(Map currentValuesHash, String key) {
	    return getIntegerKey(currentValuesHash,key,new Integer(0));
	}
	
	/**
	 * A present value must already be an Integer, otherwise the cast throws ClassCastException;
	 * only a missing key falls back to the default and prints a message.
	 */
	private static Integer getIntegerKey(Map currentValuesHash, String key, Integer defaultValue) {
	    Object object = currentValuesHash.get(key);
		if(object == null)
		{
			System.out.println("Missing Resource: " + key);
		    return defaultValue;
		}
	    return (Integer)object;
	}

	/**
	 * Returns the value of the key, or 0 if the key is not in the Hash
	 * @param currentValuesHash
	 * @param key
	 * @return
	 */
	private static Float getFloatKey(Map currentValuesHash, String key) {
	    // Same contract as getIntegerKey: a missing key gives 0 and a log line, and a present
	    // value must be a Float.
	    Object object = currentValuesHash.get(key);
	    if(object == null)
		{
			System.out.println("Missing Resource: " + key);
			return new Float(0f);
		}

	    return (Float)object;
	}

	/**
	 * Returns the value of the key, or false if the key is not in the Hash
	 * @param currentValuesHash
	 * @param key
	 * @return
	 */
	private static Boolean getBooleanKey(Map currentValuesHash, String key) {
	    // A missing key gives false and a log line; a present value must be a Boolean. The result
	    // is never null.
	    Object object = currentValuesHash.get(key);
	    if(object == null)
		{
			System.out.println("Missing Resource: " + key);
			return new Boolean(false);
		}

	    return (Boolean)object;
	}

	/**
	 * Returns the value of the key, or an empty string if the key is not in the Hash
	 * @param currentValuesHash
	 * @param key
	 * @return
	 */
	private static String getStringKey(Map currentValuesHash, String key) {
	    // A missing key gives an empty string and a log line; a present value must be a String.
	    Object object = currentValuesHash.get(key);
	    if(object == null)
		{
			System.out.println("Missing Resource: " + key);
			return new String("");
		}

	    return (String)object;
	}

	private static void setMargins(Map currentValuesHash, ImpositionInput impositionInput)
	{
		// The convertor decides the four margins, because margin values depend on orientation and
		// sheet handling that the convertor holds.
		IImpositionSheetDataConvertor conv = getImpositionSheetDataConvertor(currentValuesHash); 
		
		impositionInput.setTopSizeMargins(conv.getTopSizeMargins());
		impositionInput.setBottomSizeMargins(conv.getBottomSizeMargins());
		impositionInput.setLeftSizeMargins(conv.getLeftSizeMargins());
		impositionInput.setRightSizeMargins(conv.getRightSizeMargins());
	}
	
	
	//do not remove boolean customTemplate!@!!!!!@
	private static void setRotation(Map currentValuesHash, ImpositionInput impositionInput, boolean customTemplate)
	{
	    // The convertor is refreshed with the current map before the rotation is read;
	    // customTemplate is true only when a template object was passed in.
	    IImpositionSheetDataConvertor conv = getImpositionSheetDataConvertor(currentValuesHash);
	    
		impositionInput.setImpositionRotate(conv.getRotate(customTemplate));
	}
	private static void setNumOfRepeats(Map currentValuesHash, ImpositionInput impositionInput)
	{
	    // A missing ImpNumRepeatSets means one set.
	    Object numOfRepeatsObject = currentValuesHash.get("ImpNumRepeatSets");
	    Integer value;
	    if (numOfRepeatsObject == null)
	    {
	        value = new Integer(1);
		}
	    else
	    {
	    		value = (Integer) numOfRepeatsObject;
	    }
		impositionInput.setNumRepeatSets(value);
		
	}
	private static void setMarks(Map currentValuesHash, ImpositionInput impositionInput)
	{
		//		 Set the other details
		//		 Set Cropmarks, FoldMarks, ContrastStrip
	    Boolean cropMarks = getBooleanKey(currentValuesHash, "ImpositionCropMarks");
		if (cropMarks != null) impositionInput.setUseCropMarks(cropMarks);
		
		Boolean crop2Marks = getBooleanKey(currentValuesHash, "ImpositionCropMarksBothSize");
		if (crop2Marks != null) impositionInput.setAddMarkOnBackSide(crop2Marks);
		
		Boolean foldMarks = getBooleanKey(currentValuesHash, "ImpositionFoldMarks");
		if (foldMarks != null) impositionInput.setUseFoldMarks(foldMarks);
		
		//TODO:remove hard coding
		impositionInput.setUseContrStrip(false);
	}
	private static void setImpositionInput(ImpositionInput impositionInput)
	{
		// Only BEST_FIT changes the input here; ImpFlowManager works out the layout in place
		// before the size calculation.
		if (impositionInput.getImpositionMode() == ImpositionMode.BEST_FIT)
		{		
			ImpFlowManager.bestFitCalculation(impositionInput);
		}
	}
	private static void setImpositionModeAndCollationType(Map currentValuesHash, ImpositionInput impositionInput, Template template)
	{
		CollectionType collectionType;
		// With a template the mode is forced to TEMPLATE and the collation comes from the
		// template. Without one, a missing ImpositionMode gives 0 and a missing ImpositionMethod
		// gives 0 before lookup.
		if (template != null)
		{
			impositionInput.setImpositionMode(ImpositionMode.TEMPLATE);
			impositionInput.setTemplate(template);
			collectionType = template.getCollectionType();
		}
		else
		{
			int impositionInternalValue = getIntegerKey(currentValuesHash, "ImpositionMode");
			ImpositionMode impositionMode = ImpositionMode.getImpositionMode(impositionInternalValue);
			impositionInput.setImpositionMode(impositionMode);
			Integer collationType = getIntegerKey(currentValuesHash, "ImpositionMethod");
			collectionType = CollectionType.getCollectionType(collationType);
            if (resourcesParser != null)
			{		  				
	            Hashtable zSortwidgetsValues = resourcesParser.getWidgetsValues("ZSorting");
	            Object zsort = currentValuesHash.get("impositionZSorting");
		        // Step-and-repeat becomes Z-sorting only when the ticket's impositionZSorting
		        // value equals the ZSortingYes widget value; every other collation type is left as
		        // is.
		        if (zSortwidgetsValues != null && collectionType.equals(CollectionType.STEPREPEAT) && zsort != null && zsort.equals(zSortwidgetsValues.get("ZSortingYes")))
		        {	        	
		        	collectionType = CollectionType.ZSORTING;
		        }
			}
			else
			{
				System.err.println("Problem resourcesParser is null !!!!!!!!!!");
			}
		}
		impositionInput.setCollectionType(collectionType);
	}
	
	 private static void setBindings(Map currentValuesHash, ImpositionInput impositionInput)
	 {
		//		 Set the Binding Type
			Object object = currentValuesHash.get("ImpositionBinding");
			BindingType bindingType;
			if (object instanceof BindingType)
			{
				bindingType = (BindingType) object;
			}
			else if (object instanceof Integer)
			{
				int bindingTypeInt = ((Integer) object).intValue();
				bindingType = BindingType.getBindingType(bindingTypeInt);	
			}
			else
			{
				bindingType = BindingType.LEFT;
			}
			impositionInput.setBindingType(bindingType);
	 }

	 private static void setDuplexMode(Map currentValuesHash, ImpositionInput impositionInput)
	 {
		Object duplex_val=null;
		// A template decides duplex on its own: a duplex template is always laid out head-to-head,
		// and the print-method widgets are not consulted.
		if (template != null)
		{
		    impositionInput.setDuplex(template.isDuplexTemplate());
		    impositionInput.setLayoutHTH(template.isDuplexTemplate());
		    return;
		}
		Object object_val=getImpositionSheetDataConvertor(currentValuesHash).getImpPrintMethod();

		// The Duplex widget table maps keys to values, so the loop does a reverse lookup. It finds
		// the first key whose value equals the convertor's print method and stops there.
		Map duplexHashTable =resourcesParser.getWidgetsValues("Duplex");

		//find the widget key whose value matches the print method
		for (Iterator iterator=duplexHashTable.keySet().iterator();iterator.hasNext();){

			Object key=iterator.next();
			Object value=duplexHashTable.get(key);

			if (value!=null && value.equals(object_val)){

			  duplex_val=key;

			  break;

			}
		  }

		// Head-to-head turns on duplex with the HTH layout, head-to-toe turns on duplex without
		// it, and anything else, including no match, means simplex.
		if(duplex_val!=null && duplex_val.equals("DuplexHeadToHead")){

		  impositionInput.setDuplex(true);

		  impositionInput.setLayoutHTH(true);

		}
		else if(duplex_val!=null && duplex_val.equals("DuplexHeadToToe")){

		  impositionInput.setDuplex(true);

		  impositionInput.setLayoutHTH(false);

		}else{

		  impositionInput.setDuplex(false);

		  impositionInput.setLayoutHTH(false);

		}
	 }

	 /**
	  * With no NumberOfPages both the page count and pages per booklet become 0 and the booklet
	  * number is left untouched. For example, NumberOfPages 16 with NumberOfBooklets absent and
	  * PagesPerBooklet 0 gives 1 booklet of 16 pages.
	  */
	 private static void setPageCount(Map currentValuesHash, ImpositionInput impositionInput)
	{

		Object pageCountObject = currentValuesHash.get("NumberOfPages");
		if (pageCountObject == null)
		{
			impositionInput.setPageCount(0);
			impositionInput.setPagesPerBooklet(0);
			return;
		}
		int pageCount = (Integer) pageCountObject;
		impositionInput.setPageCount(pageCount);

		Object object = currentValuesHash.get("NumberOfBooklets");
		// Both a missing count and 0 become one booklet, so the booklet number is always at least
		// 1 once a page count exists.
		if (object == null)
		{
			impositionInput.setBookletNum(1);
		}
		else if(((Integer) object).intValue() == 0)
		{
			impositionInput.setBookletNum(1);
		}
		else
		{
			impositionInput.setBookletNum((Integer) object);
		}
		object = currentValuesHash.get("PagesPerBooklet");
		Integer pagesPerBooklet;
		
		// A missing or zero PagesPerBooklet falls back to the whole page count.
		if (object == null || ((Integer) object).intValue() == 0)
		{
			pagesPerBooklet = new Integer(pageCount);
		}
		else
		{
			pagesPerBooklet = (Integer) object;
			if (pagesPerBooklet.intValue() == 0)
			{
				pagesPerBooklet = new Integer(pageCount);
			}
		}
		
	    impositionInput.setPagesPerBooklet(pagesPerBooklet);
	}

	 private static void setSplitMode(Map currentValuesHash, ImpositionInput impositionInput)
	{
		Object fileTypeObject = currentValuesHash.get("InpFileType");
		// Because && binds tighter than ||, booklet splitting is chosen when the file type is
		// present and VI, or when DivideToBookletsNum is positive. A missing DivideToBookletsNum
		// counts as 0.
		if (fileTypeObject!=null && isVIJob((Integer)fileTypeObject)||
		    getIntegerKey(currentValuesHash,"DivideToBookletsNum").intValue()>0) {
		    impositionInput.setSplitMode(ImpositionInput.JOB_SPLIT_MODE_BOOKLETS);
		} else {
            impositionInput.setSplitMode(ImpositionInput.JOB_SPLIT_MODE_PAGES);
        }
	}
	/**
	 * The first call fixes the convertor class: the configured class name is instantiated through
	 * its Map constructor. If no name is configured or instantiation returns null, the default
	 * convertor is used. Later calls pass the new map to update(), so every caller gets the same
	 * instance holding the most recent values.
	 */
	public static IImpositionSheetDataConvertor getImpositionSheetDataConvertor(Map currentValuesHash)
	{
		Object object = null;
		if (impositionSheetDataConvertor == null)
		{
            String className = ImpositionConfiguration.getSheetSizeConvertorClassName();
			System.out.println("IImpositionSheetDataConvertor::className  " + className);
			
			if(className == null)
			{
				impositionSheetDataConvertor = new DefaultImpSheetDataConvertor(currentValuesHash);
			}
			else
			{
				object = GeneralUtil.instanitateClass(className, new Class[]{Map.class}, new Object[]{currentValuesHash});
								
				if (object == null)
				{
					System.out.println("IImpositionSheetDataConvertor::instanitateClass == null ");
					impositionSheetDataConvertor = new DefaultImpSheetDataConvertor(currentValuesHash);
				}
				else
				{
				    impositionSheetDataConvertor = (IImpositionSheetDataConvertor)object;
				}
			}
		}
		else
		{
			System.out.println("impositionSheetDataConvertor != null  " + impositionSheetDataConvertor);
			impositionSheetDataConvertor.update(currentValuesHash);
		}
		System.out.println("impositionSheetDataConvertor  " + impositionSheetDataConvertor);
		return impositionSheetDataConvertor;
	}

	 private static void setSheetNTrimSizes(Map currentValuesHash, ImpositionInput impositionInput)
	 {
	     setSheetNTrimSizes(currentValuesHash,impositionInput,getImpositionSheetDataConvertor(currentValuesHash));
	 }

	/**
	 * Trim and sheet sizes are reordered so height and width match the orientation. For example,
	 * trim 11 by 8.5 in Landscape becomes height 8.5, width 11, and in Portrait height 11, width
	 * 8.5. A CUSTOM_TRIM size is kept as entered.
	 */
	private static void setSheetNTrimSizes(Map currentValuesHash, ImpositionInput impositionInput, IImpositionSheetDataConvertor convertor)
	{
		String impositionTrimSize = getStringKey(currentValuesHash, "ImpositionTrimSize");
		Object object = currentValuesHash.get("ImpositionOrientation");
		String impositionOrientation;
		// An empty or missing ImpositionOrientation falls back to OriginalOrientation.
		if (object == null || object.equals("")) impositionOrientation = getStringKey(currentValuesHash, "OriginalOrientation");
		else impositionOrientation = (String) object;
		Float impositionTrimHeight = getFloatKey(currentValuesHash, "ImpositionTrimHeight");
		Float impositionTrimWidth = getFloatKey(currentValuesHash, "ImpositionTrimWidth");
		Float impositionSheetHeight = convertor.getSheetHeight();
		Float impositionSheetWidth = convertor.getSheetWidth();
		Integer impositionSheetLeadingEdge = convertor.getLeadingEdge();
		
		// getStringKey and getFloatKey never return null, so this reorder runs for every
		// non-custom trim; only a missing ImpositionOrientation object that is also missing
		// OriginalOrientation gives an empty string, which takes the portrait branch.
		if (impositionTrimSize != null && !impositionTrimSize.equals(CUSTOM_TRIM)
		 && impositionOrientation != null && impositionTrimHeight != null && impositionTrimWidth != null)
		{
			float h = impositionTrimHeight.floatValue(), w = impositionTrimWidth.floatValue();
			if (impositionOrientation.equals(ORIENT_LANDSCAPE))
			{
				impositionTrimHeight = new Float(Math.min(h, w));
				impositionTrimWidth = new Float(Math.max(h, w));
			}
			else
			{
				impositionTrimHeight = new Float(Math.max(h, w));
				impositionTrimWidth = new Float(Math.min(h, w));
			}
		}
		//Pay attention that imposition.sheet height and width correspond to sheet definitions
		//according to leading edge (like lef and sef)
		//while imposition.width and height correspond to sheet represented according to it width and height.
		
		if (impositionSheetLeadingEdge != null && impositionSheetHeight != null && impositionSheetWidth != null)
		{
			float h = impositionSheetHeight.floatValue(), w = impositionSheetWidth.floatValue();	
			
			// For a short-edge feed the longer side becomes the sheet height; any other leading
			// edge puts the longer side in the width. For example, a 12 by 18 sheet with SEF gives
			// height 18, width 12.
			if(impositionSheetLeadingEdge.intValue()== LEADING_SEF)
			{
				impositionSheetHeight = new Float(Math.max(h, w));
				impositionSheetWidth = new Float(Math.min(h, w));
			}
			else
			{
				impositionSheetHeight = new Float(Math.min(h, w));
				impositionSheetWidth = new Float(Math.max(h, w));
			}
		}
		
		// Null checks matter only for the sheet values, which come from the convertor and may be
		// null; the trim values always arrive here non-null.
		if (impositionSheetHeight!= null) impositionInput.setSheetSizeH(impositionSheetHeight.doubleValue());
		if (impositionSheetWidth!= null) impositionInput.setSheetSizeW(impositionSheetWidth.doubleValue());
		if (impositionTrimHeight!= null) impositionInput.setTrimSizeH(impositionTrimHeight.doubleValue());
		if (impositionTrimWidth!= null) impositionInput.setTrimSizeW(impositionTrimWidth.doubleValue());
	  }
	
	private static ImpositionData impFlowManagerCreate(ImpositionInput impositionInput, boolean isViJob, boolean isSchematic) throws ImpostionDataCreationException
	{
		// Single-element arrays act as out parameters that impositionSizesCalculation fills with
		// the sheet and required sheet dimensions.
		double[] sheetW = new double[1];
		double[] sheetH = new double[1];
		double[] requiredSheetW = new double[1];
		double[] requiredSheetH = new double[1];
		try
		{
		    if (isDebug){
		        printImpositionInput(impositionInput);
			}
		    // The size calculation runs on a clone so the original input is not changed by it, but
		    // the final scale is read back from the clone because the calculation may adjust it.
		    ImpositionInput clonedImpositionInput = (ImpositionInput) impositionInput.clone();	
		    ImpFlowManager.impositionSizesCalculation(clonedImpositionInput, sheetW, sheetH, requiredSheetW, requiredSheetH);
	   		int sheetNumber;
	   		// Schematic jobs, and VI jobs with zero pages per booklet, use one sheet; every other
	   		// job counts signatures on another fresh clone.
	   		if (isSchematic) sheetNumber = 1;
	   		else if(isViJob && impositionInput.getPagesPerBooklet() == 0) sheetNumber = 1;
			else
			{
			    sheetNumber = ImpFlowManager.getSignatureNum((ImpositionInput) impositionInput.clone());
			}
			
			ImpositionData impositionData = new ImpositionData(impositionInput, sheetW[0], sheetH[0], requiredSheetW[0], requiredSheetH[0], sheetNumber, isViJob);
		impositionData.setImpositionScale(clonedImpositionInput.getImpositionScale());
			return impositionData;
		}
		catch (NullPointerException e)
		{
		    throw new ImpostionDataCreationException(e);
		}
	}
	
	// file types of variable-information jobs
	private static boolean isVIJob(int inpFileType)
	{
		boolean res = false;
		// Only these five exact input file type codes count as VI jobs; every other value,
		// including the 0 used for a missing type, does not.
		if ((inpFileType == 18)
		 || (inpFileType == 19)
		 || (inpFileType == 25)
		 || (inpFileType == 24)
		 || (inpFileType == 31))
		{
			res = true;
		}
		return res;
	}

	/**
	 * pages[0] receives the page count that decides the answer. For a non-VI job it is
	 * NumberOfPages; for a VI job it is PagesPerBooklet, but only when NumberOfBooklets is
	 * positive. For example, a VI job with NumberOfBooklets 0 gives 0 and false. The array must
	 * have at least one element.
	 */
	public static boolean isPagesDefined(Map currentValueshash, int[] pages) {
		int pageNumber = 0;
		Object fileTypeObject = currentValueshash.get("InpFileType");
		boolean isVIJob = false;
		if(fileTypeObject!=null) {
			int type = ((Integer)fileTypeObject).intValue();
			isVIJob = ImpositionDataFactory.isVIJob(type);
		}
		if(!isVIJob) {
			Object pageNumberObject = currentValueshash.get("NumberOfPages");
			if(pageNumberObject!=null)
				pageNumber = ((Integer)pageNumberObject).intValue();
		} else {
			Object bookletsObject = currentValueshash.get("NumberOfBooklets");
			if(bookletsObject!=null && ((Integer)bookletsObject).intValue()>0) {
				Object pagerPerBooklet = currentValueshash.get("PagesPerBooklet");
				if(pagerPerBooklet!=null)
					pageNumber = ((Integer)pagerPerBooklet).intValue();
			}
		}
		pages[0] = pageNumber;
		return pageNumber>0;
	}
	/**
	 * 
	 * @param currentValueshash
	 * @return
	 */
	public static boolean isPagesDefined(Map currentValueshash) {
		int[] pages = new int[1];
		return ImpositionDataFactory.isPagesDefined(currentValueshash, pages);
	}
	/**
	 * Updates the hashtable to include correct selected pages value 
	 * @param currentValueshash
	 * @param pageNumber
	 */
	public static void setSelectedPages(Map currentValueshash, int pageNumber) {
		// The counterpart of isPagesDefined: it writes the count to the key that isPagesDefined
		// reads, and for VI jobs ensures at least one booklet so the count is not ignored.
		Object fileTypeObject = currentValueshash.get("InpFileType");
		boolean isVIJob = false;
		if(fileTypeObject!=null) {
			int type = ((Integer)fileTypeObject).intValue();
			isVIJob = ImpositionDataFactory.isVIJob(type);
		}
		if(!isVIJob) {
			currentValueshash.put("NumberOfPages", new Integer(pageNumber));
		} else {
			currentValueshash.put("PagesPerBooklet", new Integer(pageNumber));
			Object bookletsObject = currentValueshash.get("NumberOfBooklets");
			if(bookletsObject==null || ((Integer)bookletsObject).intValue()==0)
				currentValueshash.put("NumberOfBooklets", new Integer(1));
		}
	}
	/**
	 * Reflection calls every public method whose name starts with "get", including inherited ones,
	 * with no arguments. A getter that takes parameters throws IllegalArgumentException, which is
	 * printed and skipped so the rest of the dump continues.
	 */
	public static void printImpositionInput(ImpositionInput impositionInput)
	{
		StringBuffer sb = new StringBuffer();
		Class impInpClass = ImpositionInput.class;
		Method[] methods = impInpClass.getMethods();
		
		for (int iCounter = 0; iCounter < methods.length; iCounter++)
		{
			if (methods[iCounter].getName().substring(0, 3).equals("get"))
			{
				Object object = null;
				try
				{
					object = methods[iCounter].invoke(impositionInput);
					sb.append(methods[iCounter].getName()+":"+object + "\n");
				}
				catch (InvocationTargetException ex)
				{
					ex.printStackTrace();
				}
				catch (IllegalArgumentException ex)
				{
					ex.printStackTrace();
				}
				catch (IllegalAccessException ex)
				{
					ex.printStackTrace();
				}
			}
		}
		System.out.println("===================Imposition Input=================");
		System.out.println(sb.toString());
		System.out.println("===================================================");
	}


	/*
	 * Initializes an ArrayList of JobTicket Keys used to get parameters from the Hashtable
	 */
	protected static void createImpositionJTKeysList()
	{
		// Lists the base ticket keys whose change calls for a re-RIP; InpFileType is included
		// because it decides the VI path and split mode.
		mJTKeys4ReRIP = new ArrayList<String>();
		
		//Create a list of ImpositionKeys
		mJTKeys4ReRIP.add("TemplateName");
		mJTKeys4ReRIP.add("NumberOfPages");
		mJTKeys4ReRIP.add("DivideToBookletsNum");
		mJTKeys4ReRIP.add("ImpNumRepeatSets");
		
		mJTKeys4ReRIP.add("PipeLineMode");
		mJTKeys4ReRIP.add("GallopNumPages");
		
		mJTKeys4ReRIP.add("ImpositionMode");
		mJTKeys4ReRIP.add("ImpositionMethod");
		mJTKeys4ReRIP.add("impositionZSorting");
		
		mJTKeys4ReRIP.add("ImpositionRows");
        mJTKeys4ReRIP.add("ImpositionColumns");
        mJTKeys4ReRIP.add("ImpositionNorthSouth");
		mJTKeys4ReRIP.add("ImpositionRotate");
		
		mJTKeys4ReRIP.add("ImpositionPrintMethod");
		mJTKeys4ReRIP.add("ImpositionBinding");
		
		mJTKeys4ReRIP.add("ImpositionTrimSize");
		mJTKeys4ReRIP.add("ImpositionOrientation");
		mJTKeys4ReRIP.add("OriginalOrientation");
		mJTKeys4ReRIP.add("ImpositionTrimHeight");
		mJTKeys4ReRIP.add("ImpositionTrimWidth");
		mJTKeys4ReRIP.add("ImpositionMarginSize");
		mJTKeys4ReRIP.add("ImpositionGutterSize");
		mJTKeys4ReRIP.add("ImpositionSpineTrimSize");
		mJTKeys4ReRIP.add("ImpositionTotalCreepIn");
		mJTKeys4ReRIP.add("ImpositionAutoCreep");
		mJTKeys4ReRIP.add("ImpositionToFold");
		
		mJTKeys4ReRIP.add("ImpositionScale");
        mJTKeys4ReRIP.add("ImpositionFitToSheet");
        
        mJTKeys4ReRIP.add("InpFileType");//needed in order to define the type of the input file
        
		// The convertor is fetched with an empty map. If it already exists, this empty map is
		// passed to its update(), and it then contributes its own extra keys.
		IImpositionSheetDataConvertor conv = getImpositionSheetDataConvertor(new HashMap());
		
		ArrayList specificKeysList = conv.getJTKeysList();
		
		if (specificKeysList != null && specificKeysList.size() > 0)
		{
			Iterator listIter = specificKeysList.iterator();
			
			while (listIter.hasNext())
			{
				Object nextObject = listIter.next();
				// Extra keys are added only if not already present, so the list holds each key
				// once.
				if(!mJTKeys4ReRIP.contains(nextObject))
                    mJTKeys4ReRIP.add((String)nextObject);
			}
		}
	}
	
	/**
	 * The list is built on the first call and the same list object is returned from then on, so a
	 * caller that changes it changes it for everyone.
	 */
	public static ArrayList getImpositionJTKeys(){
		
		if( mJTKeys4ReRIP == null ){
			createImpositionJTKeysList();
		}
		
		return mJTKeys4ReRIP;
	}
}
