/*
 * Names of optional-value branches, used as keys both when asking ResourcesParser for a ValueList
 * and when reading changed data out of an OptionalValuesChangedEvent; ImpositionUtils does both
 * with OP_IMP_TEMPLATES. Each value must match its branch name exactly, character for character.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

public class IOptionalValuesNames 
{
	public static final String OP_TRAY 				= "Trays";
	public static final String OP_DFA				= "DFA";
	public static final String OP_PAPER_SIZE 		= "PaperSizes";
	/**
	 * Stored as "WeightH", which is distinct from OP_WEIGHT's "WeightList" below; the two
	 * constants name different branches.
	 */
	public static final String OP_PAPER_WEIGHT 		= "WeightH";
	public static final String OP_TRIM_SIZE 		= "TrimSizes";
	public static final String OP_CALIBRATION 		= "Calibrations";
	public static final String OP_DESTINATION_PROFILE="DestinationProfiles";
	public static final String OP_CMYK_EMULATION 	= "SourceCMYKEmulations";
	public static final String OP_GRADATION 		= "Gradations";
	/**
	 * A branch of its own, separate from OP_GRADATION, not a suffix added to it.
	 */
	public static final String OP_GRADATION_EX      = "GradationsEx";
	public static final String OP_PAPER_SETS 		= "PaperSets";
	public static final String OP_PRGB_PROFILES 	= "RGBProfiles";
	public static final String OP_SCREENING 		= "Screenings";
	public static final String OP_MACHINE_SCREENING = "MachineScreenings";
	/**
	 * ImpositionUtils loads its templates from this branch and watches it for changes.
	 */
	public static final String OP_IMP_TEMPLATES 	= "ImpositionTemplates";
	public static final String OP_COLOR 			= "Colors";
	public static final String OP_VIRTUAL_PRINTERS 	= "VirtualPrinters";
	public static final String OP_FINISHERS 		= "FinisherStatus";
	public static final String OP_FEEDERS 			= "FeederStatus";
	public static final String OP_PRESSES 			= "Presses";
	public static final String OP_SPOT_INKS 		= "SpotInks";
	public static final String OP_INKS    	    	= "Inks";
	public static final String OP_COLOR_MODE_INK_MAP= "ColorModeInkMap";
	public static final String OP_COATING   		= "CoatingList";		
	public static final String OP_DRILLED   		= "DrilledList";
	public static final String OP_FINISH    		= "FinishList";		
	public static final String OP_GRAIN 	  		= "GrainList";
	public static final String OP_MEDIA_TYPE        = "MediaTypeList";
	public static final String OP_MODULUS	  		= "ModulusList";
	public static final String OP_WEIGHT    		= "WeightList";	
	public static final String OP_XY_DIMENSION   	= "XYDimensionList";	
	public static final String OP_STOCK_RULES		= "StockRules";
	public static final String OP_DEFAULT_STOCK_RULES = "DefaultStockRules";
	public static final String OP_CATEGORY	 		= "SubstrateCategories";	
	public static final String OP_SURFACE_TYPE 		= "SurfaceTypes";
	public static final String OP_COLOR_SETS 		= "ColorSets";
	public static final String OP_IMAGE_QUALITY 	= "ImageQualities";
	/**
	 * Differs from OP_MEDIA_TYPE ("MediaTypeList") by branch name, so the two are not
	 * interchangeable.
	 */
	public static final String OP_MEDIA_TYPES 		= "MediaTypes";
		
}
