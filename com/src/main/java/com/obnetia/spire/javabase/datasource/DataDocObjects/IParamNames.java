/*
 * Declares fixed key strings, plus three int codes, used as attribute and group names in data
 * documents, sorted under comment headings by subject: color conversion, paper stocks, virtual
 * printers, transport trays, rules, calibration, imposition, preferences, jobs, pages, finishers,
 * scan boxes, scan jobs, press and progressive printing. The interface has no methods and no
 * state, only constants. Several constants under different subjects hold the same text, so a value
 * does not identify the constant it came from. Near-identical keys differ in case, underscores or
 * spaces. Every field is a compile-time constant, so the compiler copies its value into each class
 * that reads it, and changing a value requires recompiling those classes.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

/**
 * Interface fields are implicitly public, static and final, so the modifiers on each line restate
 * what the language already applies; implementing the interface or writing IParamNames.NAME_DECL
 * both reach the keys.
 */
public interface IParamNames {
	/**
	 * The NON-NLS marker tells string-externalization tooling to leave the literal untranslated;
	 * it has no effect on the compiled value.
	 */
	public final static String CMYK_OUTPUT_PROFILE_DECL = "CMYKOutputProfile"; //$NON-NLS-1$
	public final static String PREDEFINED_DECL = "Predefined"; //$NON-NLS-1$
	public final static String IS_ORIGINAL_DECL = "IsOriginal"; //$NON-NLS-1$
	public final static String AVAILABLE_DECL = "Available"; //$NON-NLS-1$
	/**
	 * Holds the same text as PREF_NAME, so either constant matches the same key.
	 */
	public final static String NAME_DECL = "Name"; //$NON-NLS-1$
	/**
	 * Num differs from NUM_ATT only in case, and String.equals treats the two as different keys.
	 */
	public final static String NUM_DECL = "Num"; //$NON-NLS-1$
	public final static String FUNCTION1_DECL = "Function1"; //$NON-NLS-1$
	public final static String FUNCTION2_DECL = "Function2"; //$NON-NLS-1$
	/**
	 * Name and value do not line up word for word: this holds Enable1ToN and ENABLE_TO_1_DECL
	 * holds EnableNTo1, so trace these keys by their value rather than by guessing it from the
	 * name.
	 */
	public final static String ENABLE_TO_N_DECL = "Enable1ToN"; //$NON-NLS-1$
	public final static String ENABLE_TO_1_DECL = "EnableNTo1"; //$NON-NLS-1$
	public final static String ENABLE_FACE_UP_DECL = "EnableFaceUp"; //$NON-NLS-1$
	public final static String ENABLE_FACE_DOUN_DECL = "EnableFaceDown"; //$NON-NLS-1$
	/**
	 * Process and weight limits come as Max/Min pairs whose values differ only in that prefix;
	 * nothing here ties a pair together or orders its values.
	 */
	public final static String MAX_IN_PROCESS_DECL = "MaxInProcess"; //$NON-NLS-1$
	public final static String MIN_IN_PROCESS_DECL = "MinInProcess"; //$NON-NLS-1$
	public final static String MAX_CROSS_PROCESS_DECL = "MaxCrossProcess"; //$NON-NLS-1$
	public final static String MIN_CROSS_PROCESS_DECL = "MinCrossProcess"; //$NON-NLS-1$

	public final static String MAX_WEIGHT_DECL = "MaxWeight"; //$NON-NLS-1$
	public final static String MIN_WEIGHT_DECL = "MinWeight"; //$NON-NLS-1$
	public final static String MAX_SET_SIZE_DECL = "MaxSetSize"; //$NON-NLS-1$
	public final static String MIN_SET_SIZE_DECL = "MinSetSize"; //$NON-NLS-1$

	public final static String PAPER_CUSTOM_DECL = "CustomPaperSize"; //$NON-NLS-1$
	public final static String PAPER_DEF_EUROPE_DECL = "DefaultEuropePaperSize"; //$NON-NLS-1$
	public final static String PAPER_DEF_USA_DECL = "DefaultUSAPaperSize"; //$NON-NLS-1$
	/**
	 * Paper_Size carries an underscore, the same text as JOB_PAPER_SIZE, while UPS_PAPER_SIZE_DECL
	 * holds PaperSize without one; under exact comparison they are separate keys.
	 */
	public final static String PAPER_SIZE_DECL = "Paper_Size"; //$NON-NLS-1$

	public final static String PAPER_HEIGHT_DECL = "PaperHeight"; //$NON-NLS-1$
	public final static String PAPER_WIDTH_DECL = "PaperWidth"; //$NON-NLS-1$
	public final static String LEADING_EDGE_DECL = "LeadingEdge"; //$NON-NLS-1$

	/**
	 * Same text as PREF_INDEX.
	 */
	public final static String INDEX_DECL = "Index"; //$NON-NLS-1$

	/**
	 * Shares ScreeningMethod with CALIB_SCREENING.
	 */
	public final static String SCREENING_METHOD_DECL = "ScreeningMethod"; //$NON-NLS-1$
	public final static String IS_AUTO_ONLY_DECL = "IsAutoOnly"; //$NON-NLS-1$

	/**
	 * This value is upper case with underscores, unlike the camel-case values around it, and from
	 * here on the NON-NLS markers are no longer written.
	 */
	public final static String UPS_PRE_DEFINED_COUNT_DECL = "PRE_DEFINED_COUNT";

	public final static String UPS_LOADED_DECL = "Loaded";
	public final static String UPS_PAPER_SET_ID_DECL = "PaperSetId";
	public final static String UPS_MEDIA_ID_DECL = "MediaId";
	public final static String UPS_MEDIA_NAME_DECL = "MediaName";
	public final static String UPS_PAPER_SIZE_DECL = "PaperSize";
	/**
	 * X_dimensions and Y_dimensions are plural, while X_DIMENSION and Y_DIMENSION further down
	 * hold the singular X_dimension and Y_dimension; the plural and singular spellings are
	 * distinct keys.
	 */
	public final static String UPS_X_DIMENSIONS_DECL = "X_dimensions";
	public final static String UPS_Y_DIMENSIONS_DECL = "Y_dimensions";
	public final static String UPS_HEIGHT_DECL = "Height";
	public final static String UPS_WIDTH_DECL = "Width";
	public final static String UPS_LEADIG_EDGE_LEF_DECL = "LeadingEdgeLef";

	public final static String UPS_MEDIA_TYPE_DECL = "MediaType";
	public final static String UPS_COLOR_DECL = "Color";
	public final static String UPS_COMMENTS_DECL = "Comments";
	public final static String UPS_TRAY_DECL = "Tray";
	/**
	 * Unlike its neighbours this constant has no _DECL suffix; its PaperSetName text is also held
	 * by JOB_PAPER_SET.
	 */
	public final static String UPS_PAPER_SET_NAME = "PaperSetName";
	public final static String UPS_WEIGHT_FROM_DECL = "WeightFrom";
	public final static String UPS_WEIGHT_TO_DECL = "WeightTo";
	public final static String UPS_CALIPER_DECL = "Caliper";
	/**
	 * FrontSideCoating and BackSideCoating here are camel case, whereas FRONT_SIDE_COATING and
	 * BACK_SIDE_COATING near the end hold Front_side_coating and Back_side_coating.
	 */
	public final static String UPS_BACK_SIDE_COATING_DECL = "BackSideCoating";
	public final static String UPS_FRONT_SIDE_COATING_DECL = "FrontSideCoating";
	public final static String UPS_DRILLED_DECL = "Drilled";
	public final static String UPS_FINISH_DECL = "Finish";
	public final static String UPS_GRADE_DECL = "Grade";
	public final static String UPS_GRAIN_DECL = "Grane";
	public final static String UPS_MODULUS_DECL = "Modulus";
	public final static String UPS_PAPER_STOCK_REFERENCE_DECL = "PaperStockReference";
	public final static String UPS_TRUE_INSERT_DECL = "TrueInsert";
	// new paperStockObj atrr
	public final static String UPS_MEDIA_SIDE_2PRINT_DECL = "MediaSide2Print";
	public final static String UPS_CUSTOM_PAPER_PROFILE_DECL = "CustomPaperProfile";
	public final static String UPS_GLOBAL_MEDIA_NAME_DECL = "GlobalMediaName";
	public final static String UPS_WHITE_POINT_DECL = "WhitePoint";
	public final static String UPS_HIDDEN_DECL = "Hidden";
	/**
	 * XY_Dimensions differs from XY_DIMENSIONS, which holds XYDimension with no underscore and no
	 * plural s.
	 */
	public final static String UPS_XY_DIMENSIONS_DECL="XY_Dimensions";
	/**
	 * Coating is shared by CALIB_COATING, JOB_COATING and COATING, so all four constants name the
	 * same key.
	 */
	public final static String UPS_COATING_DECL="Coating";
	public final static String UPS_GLOBAL_MEDIA_COMMENTS_DECL="GlobalMediaComments";
	public final static String UPS_FORCE_TRAY_DECL="ForceTray";
	public final static String UPS_MEDIA_IMAGE_QUALITY_DECL="MediaImageQuality";

	// stocks
	public final static String MAIN_STOCK_DECL = "MainStock";
	public final static String FRONT_COVER_STOCK_DECL = "FrontCoverStock";
	public final static String BACK_COVER_STOCK_DECL = "BackCoverStock";
	public final static String ADMIN_PAGE_STOCK_DECL = "AdminPageStock";
	public final static String SLIP_SHEET_STOCK_DECL = "SlipSheetStock";
	public final static String INTERLEAVE_STOCK_DECL = "InterleaveStock";


	//Virtual Printer
	public final static String VP_PRINTER_NAME_DECL = "PRINTER_NAME";
	public final static String VP_PRINTER_SHARED_NAME_DECL = "PRINTER_SHARED_NAME";
	public final static String VP_PUBLISH_DECL = "PUBLISH";
	/**
	 * COMMENTS is upper case here but Comments in UPS_COMMENTS_DECL, so the virtual-printer and
	 * paper-stock comment keys do not match each other under exact comparison.
	 */
	public final static String VP_COMMENTS_DECL = "COMMENTS";
	/**
	 * ignorPPD and setPageDevice start with a lower-case letter and use camel case, unlike the
	 * upper-case keys around them.
	 */
	public final static String VP_IGNOR_PPD_DECL = "ignorPPD";
	public final static String VP_SET_PAGE_DEVICE_DECL = "setPageDevice";
	public final static String VP_IS_DEFAULT_DECL = "IS_DEFAULT";
	public final static String VP_IS_SYSTEM_DEFAULT_DECL = "SYSTEM_DEFAULT";


	public final static String DEFAULT_CMYK_CSA_DECL = "DefaultCMYKCSA";

	public final static String OVERRIDE_CMYK_CSA_DECL = "OverrideCMYKCSA";

	/**
	 * CreateTime is also the text of CALIB_CREATE_TIME and IMP_CREATE_TIME, so the three constants
	 * are interchangeable as keys.
	 */
	public final static String CREATE_TIME_DECL = "CreateTime";

	public final static String CMYK_PROFILE_DECL = "CMYKProfile";
	public final static String DL_EMULATION_METHOD_DECL = "DLEmulationMethod";
	public final static String CSA_EMULATION_METHOD_DECL = "CSAEmulationMethod";

	public final static String DEFAULT_RGB_CSA_DECL = "DefaultRGBCSA";
	public final static String RGB_PROFILE_DECL = "RGBProfile";
	public final static String OVERRIDE_RGB_CSA_DECL = "OverrideRGBCSA";

	public final static String EMULATION_METHOD_DECL = "EmulationMethod";

	// Transport Tray
	public final static String TRAY_JTVALUE_DECL ="JTValue";
	/**
	 * Status is shared with PREF_STATUS and FINISHER_STATUS.
	 */
	public final static String TRAY_STATUS_DECL ="Status";
	public final static String TRAY_PAPER_NAME_DECL ="Paper Name";
	/**
	 * Many tray keys contain spaces, so Leading Edge here differs from LeadingEdge in
	 * LEADING_EDGE_DECL, and Paper Width differs from PaperWidth in PAPER_WIDTH_DECL.
	 */
	public final static String TRAY_LEADING_EDGE_DECL ="Leading Edge";
	/**
	 * Although it sits among the tray keys, this constant has no TRAY_ prefix; its IsPredefined
	 * text equals COLOR_IS_PREDEFINED.
	 */
	public final static String IS_PREDEFINED_NAME_DECL ="IsPredefined";
	public final static String TRAY_PWIDTH_DECL ="Paper Width";
	public final static String TRAY_PHEIGHT_DECL ="Paper Heigth";
	public final static String TRAY_REMAIN_PAPER_DECL ="Remain Paper";
	public final static String TRAY_PTYPE_DECL ="Paper Type";
	public final static String TRAY_MEDIA_TYPE_DECL ="Media Type";
	public final static String TRAY_PWEIGHT_DECL ="Paper Weigth";
	public final static String TRAY_PCOATING_DECL ="Paper Coating";
	public final static String TRAY_EXIST_DECL ="Exist";
	public final static String TRAY_INHIBIT_DECL ="Inhibit";
	public final static String TRAY_CALIBRATIONT_DECL ="Calibration";
	public final static String TRAY_TRAY_TYPE_DECL ="TrayType";
	public final static String TRAY_WIDE_DECL ="Wide";
	public final static String TRAY_UNIT_STATE_DECL ="UnitState";

	// Rule
	public final static String RULE_ID ="RuleID";
	/**
	 * RuleValue1 and RuleValue2 differ only by the trailing digit, and RULE_VALUES further down is
	 * a separate key holding Values.
	 */
	public final static String RULE_VALUE1 ="RuleValue1";
	public final static String RULE_VALUE2 ="RuleValue2";

	//Calibration
	public final static String CALIB_LUT="GrayBalanceLut";
	public final static String CALIB_CREATE_TIME ="CreateTime";
	public final static String CALIB_EXPIRED_TIME ="ExpiredTime";
	public final static String CALIB_SCREENING = "ScreeningMethod";
	/**
	 * Weight matches JOB_WEIGHT, and Coating and MediaType on the next lines match
	 * UPS_COATING_DECL and UPS_MEDIA_TYPE_DECL.
	 */
	public final static String CALIB_WEIGHT = "Weight";
	public final static String CALIB_COATING= "Coating";
	public final static String CALIB_MEDIA_TYPE = "MediaType";

	//Imposition
	public final static String IMP_TEMPLATE="TemplateFileName";
	public final static String IMP_IS_LOCK = "IsLock";
	public final static String IMP_IS_CUSTOM = "IsCustomTemplate";
	public final static String IMP_IS_NORTH_SOUTH = "IsNorthSouth";
	public final static String IMP_IS_ROTATED= "IsRotated";
	public final static String IMP_IS_DUPLEX = "IsDuplex";
	public final static String IMP_IS_HTT= "IsHTT";
	public final static String IMP_ROW= "RowNum";
	public final static String IMP_COL = "ColNum";
	public final static String IMP_CAN_STEP_REPEAT = "CanStepRepeat";
	public final static String IMP_CAN_ZSORT="CanZSort";
	public final static String IMP_CREATE_TIME ="CreateTime";
	public final static String IMP_BINDING= "BindingSide";
	public final static String IMP_METHOD = "ImpositionMethod";

	//Preferences
	public final static String PREF_INDEX = "Index";
	public final static String PREF_NAME = "Name";
	public final static String PREF_STATUS ="Status";
	public final static String PREF_PATH="Path";
	public final static String PREF_FOUND_DEST="IfFoundDest";
	public final static String PREF_CYAN="Cyan";
	public final static String PREF_MAGENTA="Magenta";
	public final static String PREF_YELLOW="Yellow";
	public final static String PREF_BLACK="Black";
	public final static String PREF_SOURCE="Source";

	//job
	//Attributes
	public final static String JOB_ID_ATT = "JobID";//the job id in the ICC server
	public final static String JOB_COOKIE="Cookie";
	public final static String JOB_STATE = "JobState";//  job state
	public final static String JOB_TYPE = "JobType";// indicate the source of the job (GUI,SCAN,SMTP).
	public final static String JOB_NAME = "JobName";//the job name (UUID)
	public final static String JOB_DISPLAY_NAME = "JobDisplayName";// job name that may have duplicate names
	public final static String JOB_COMPUTET_NAME = "ComputerName";//  for info purposes, not reliable ...(from SMTP)
	public final static String JOB_OWNER = "JobOwner";//  job's owner
	public final static String JOB_SUBMIT_TIME = "SubmitTime";
	public final static String JOB_PAGES = "Pages";
	public final static String JOB_COPIES="NumCopies";
	public final static String JOB_PAPER_SET = "PaperSetName";
	public final static String JOB_FILE_SIZE = "FileSize";
	public final static String JOB_PAPER_SIZE = "Paper_Size";
	public final static String JOB_WEIGHT = "Weight";
	/**
	 * Media_Type uses an underscore, unlike MediaType in UPS_MEDIA_TYPE_DECL and CALIB_MEDIA_TYPE
	 * and Media Type in TRAY_MEDIA_TYPE_DECL, which gives three distinct spellings for media type.
	 */
	public final static String JOB_MEDIA_TYPE = "Media_Type";
	public final static String JOB_COATING = "Coating";
	public final static String JOB_ACCOUNT="Account";
	public final static String JOB_COMMENTS="JobComments";
	public final static String JOB_IMPOSITION = "Imposition";
	public final static String JOB_PAGE_EXCEPTION="PageException";
	public final static String JOB_INPUT_FILE_TYPE="InputFileType";
	/**
	 * The constant says DATE but its value is JobDataType, so search by the value when tracing
	 * this key.
	 */
	public final static String JOB_DATE_TYPE ="JobDataType";
	public final static String JOB_PREFLIGHT_REPORT_EXIST = "PreflightReportExist";
	public final static String JOB_PAPER_RESOURCE= "PaperResources";
	public final static String JOB_JTNAME="JTName";
	public final static String JOB_JOB_TICKET_PATH="JobTicketPath";
	public final static String JOB_LAST_DB_ACTION="LastDBAction";
	public final static String JOB_INDEX_BEFORE="IndexBefore";
	public final static String JOB_ATTRIBUTES = "JobAttributes";
	public final static String JOB_LOGICAL_PRINTER = "LogicalPrinter";// the logical printer that the user defined the job to run on

	//colors
	public final static String COLOR_DEFAULT_DECL = "Default";
	public final static String COLOR_VALUE = "Value";
	public final static String COLOR_IS_PREDEFINED = "IsPredefined";

	//Rule
	public final static String RULE = "Rule";
	public final static String RULE_VALUES = "Values";

	public final static String RULE_LAYER_PAGE_RANGE = "LAYER_PAGE_RANGE";
	public final static String RULE_LAYER_INSERTS = "LAYER_INSERTS";

	//Spot colors
	public final static String SPOT_INKS_OBJECT = "SpotInksObject";
	public final static String SPOT_INFO = "SpotInfo";
	public final static String SPOT_INK_INFO = "SpotInkInfo";

	//PaperTypeProfile
	public final static String PAPER_TYPE_PROFILE = "PaperTypeProfile";

	public final static String ATT_INFOT = "INFOT";
	/**
	 * The DISPLAY_KEY text equals the literal that ImageQuality.getDisplayKey reads from its
	 * source group, so changing this value alone does not change that lookup.
	 */
	public final static String ATT_DISPLAY_KEY = "DISPLAY_KEY";

	public static final String RULE_UPS_NAME = "PaperStockObj";
	public static final String RULE_OPER_NAME = "OPER";
	public static final String RULE_HEADER_NAME = "Header";
	public static final String RULE_OPER_INSTANCE_NAME = "OPER_INSTANCE";
	public static final String RULE_PROP_ID_NAME = "PROP_ID";
	/**
	 * Kept as the text 115 and not as an int, so it equals a PROP_ID value only under string
	 * comparison; a numeric 115 or a padded 0115 would not match it with equals.
	 */
	public static final String RULE_PROP_ID_VALUE = "115";
	
	//Page
	public static final String JOB_STRUCTURE_GROUP_NAME="JOB_STRUCTURE";
	public static final String BOOKLET_GROUP_NAME="BOOKLET";
	public static final String PAGE_NUMBER_NAME = "PAGE_NUMBER";
	public static final String PAGE_GROUP_NAME="PAGE";
	public static final String PAGE_ORIGINAL_JOB_NAME="OriginalJobName";
	public static final String PAGE_ORIGINAL_BOOKLET_NUM="OriginalBookletNum";
	public static final String PAGE_ORIGINAL_PAGE_NUM="OriginalPageNum";
	public static final String PAGE_THUMBNAIL_EXIST="ThumbnailExist";
	public static final String PAGE_HEIGHT="PageHeight";
	public static final String PAGE_WIDTH="PageWidth";
	public static final String PAGE_ORG_PAGES="ORG_PAGES";
	public static final String ORG_PAGES_BOOKLET="BookletNum";
	public static final String ORG_PAGES_PAGE="PageNum";
	public static final String ORG_ABS_PAGES_PAGE="AbsolutePageNum";
	public static final String NUM_ATT="NUM";
	public static final String PAGE_THUMBNAIL_PATH="ThumbnailPath";
	/**
	 * The constant names a thumbnail name, but its value is AttachmentName.
	 */
	public static final String PAGE_THUMBNAIL_NAME="AttachmentName";
	/**
	 * JobName and JobType are also the texts of JOB_NAME and JOB_TYPE.
	 */
	public static final String PAGE_JOB_NAME="JobName";
	public static final String PAGE_JOB_TYPE="JobType";
	public static final String ROTATION_DEGREE="RotateDegree";
	

	//paper type profile
	public static final String PTP_PROFILE_ID="ProfileID";
	public static final String PTP_PAPER_NAME="PaperName";
	public static final String PTP_PAPER_TYPE="PaperType";
	public static final String PTP_PAPER_WEIGTH="PaperWeigth";
	public static final String PTP_PUNCHED="Punched";
	public static final String PTP_DEST_PROFILE_NAME="DestinationProfileName";
	
	
	//defines for the finisher group
	public static final String FINISHER_CONNECTED 		= "CONNECTED";
	/**
	 * TopTray and the keys below are camel case, whereas FINISHER_CONNECTED above holds upper-case
	 * CONNECTED.
	 */
	public static final String FINISHER_TOP_TRAY 		= "TopTray";
	public static final String FINISHER_STACK_TRAY 		= "StackTray";
	public static final String FINISHER_FOLD_TRAY 		= "FoldTray";
	public static final String FINISHER_WASTE_BOX 		= "WasteBasketBox";
	public static final String FINISHER_REAR_STAPLES 	= "RearStapler";
	public static final String FINISHER_FRONT_STAPLES 	= "FrontStapler";
	public static final String FINISHER_CENTER_STAPLES 	= "CenterStapler";
	public static final String FINISHER_STATUS 			= "Status";
	public static final String FINISHER_HOLES_NUM 		= "HolesNum";

	public static final String COATING = "Coating";
	public static final String FRONT_SIDE_COATING = "Front_side_coating";
	public static final String BACK_SIDE_COATING = "Back_side_coating";
	
	public static final String XY_DIMENSIONS = "XYDimension";
	public static final String X_DIMENSION = "X_dimension";
	public static final String Y_DIMENSION = "Y_dimension";
	
	public static final String CUSTOM_FLAG = "CustomFlag";
	
	public static final String STOCK_RULE_P1 = "Priority1";
	public static final String STOCK_RULE_P2 = "Priority2";
	
	//Scan box
	public static final String SCAN_BOX_NAME_PARAN = "ScanBoxName";
	/**
	 * Predefined is also the text of PREDEFINED_DECL.
	 */
	public static final String SCAN_PREDEFINED_PARAN = "Predefined";
	public static final String SCAN_AUTO_COPY_PARAN = "AutoCopy";
	public static final String SCAN_COPY_PATH_PARAN = "AutoCopyPath";
	public static final String SCAN_COPY_TYPE_PARAN = "AutoCopyType";
	public static final String SCAN_SECURE_PARAN = "Secure";
	public static final String SCAN_BOX_PSW_PARAN = "ScanBoxPSW";
	public static final String SCAN_BOX_COLOR_PARAN = "OutputColor";
	public static final String SCAN_BOX_RESOLUTION_PARAN = "ResolutionDPI";
	public static final String SCAN_BOX_2SIDE_PARAN = "TwoSidedScan";
	
	//scan job
	public static final String SCAN_JOB_ID_PARAN = "ScanJobID";//the job id in the ICC server
	public static final String SCAN_JOB_NAME_PARAN = "ScanJobName";//the job name (UUID)
	public static final String SCAN_JOB_NAME_DISPLAY_PARAN = "ScanJobDisplayName";// job name that may have duplicate names
	public static final String SCAN_JOB_DATE_PARAN = "ScanDate";
	/**
	 * Pages is shared with JOB_PAGES.
	 */
	public static final String SCAN_JOB_PAGES_PARAN = "Pages";
	public static final String SCAN_JOB_PAPER_PARAN = "PaperDescription";
	/**
	 * SCAN_JOB_DATA_LIST_GROUP and SCAN_JOB_DATA_GROUP both hold JobDataList, so a group named by
	 * either constant matches the other.
	 */
	public static final String SCAN_JOB_DATA_LIST_GROUP = "JobDataList";
	public static final String SCAN_JOB_DATA_GROUP = "JobDataList";
	public static final String SCAN_JOB_DATA_TYPE = "DataType";// original or preflight report
	public static final String SCAN_JOB_DATA_FILES = "FilesNum";
	/**
	 * The KB suffix is part of the key string; the constant carries no unit or conversion of its
	 * own.
	 */
	public static final String SCAN_JOB_DATA_SIZE = "DataSize_KB";
	
	//email parameters
	public static final String SCAN_EMAIL_FROM = "EmailFrom";
	public static final String SCAN_EMAIL_TO = "EmailTo";
	public static final String SCAN_EMAIL_SUBJECT = "EmailSubject";
	public static final String SCAN_EMAIL_TEXT = "EmailBodyText";
	public static final String SCAN_EMAIL_METHOD = "EmailMethod";
	public static final String SCAN_EMAIL = "Email";
	
	//WAS_CHANGED Attribute
	public static final String WAS_CHANGED_ATT="WAS_CHANGED";
	/**
	 * These single upper-case letters are the two values grouped under the WAS_CHANGED attribute;
	 * a lower-case y or n equals neither under String.equals.
	 */
	public static final String WAS_CHANGED_Y_VALUE="Y";
	public static final String WAS_CHANGED_N_VALUE="N";
	
	//press
	public static final String PRESS_TYPE="PressType";
	public static final String PRESS_HOST_NAME="HostName";
	/**
	 * ICF HW version contains spaces and a lower-case word, so it must be matched exactly as
	 * written.
	 */
	public static final String PRESS_ICF_HW_VER="ICF HW version";
	public static final String PRESS_DEFAULT="DefaultPress";
	
	//Progressive
	public static final String PROGRESSIVE_PRINT_MODE="PrintMode";
	/**
	 * Number is a bare word; only the constant name, not the text, ties it to progressive
	 * printing.
	 */
	public static final String PROGRESSIVE_SHEET_NUM="Number";
	
	//CMYK Images
	public static final int CSA=1;
	public static final int DEVICE_LINK=2;
	/**
	 * CSA and DEVICE_LINK are powers of two, and BOTH_METHODS equals their bitwise OR, 1 | 2 = 3,
	 * so 3 & CSA and 3 & DEVICE_LINK are both non-zero while 1 & DEVICE_LINK is 0.
	 */
	public static final int BOTH_METHODS=3;
	
	public static final String SEPARATIONS_MAPPING_GROUP_NAME="SEPARATIONS_MAPPING";
	public static final String SEPARATION_TYPE_ATTR_NAME="SEPARATION_TYPE";
	public static final String BIT_IN_MASK_ATTR_NAME="BIT_IN_MASK";
	/**
	 * DefaultDestinationProfile differs from PTP_DEST_PROFILE_NAME, which holds
	 * DestinationProfileName.
	 */
	public static final String DEFAULT_DESTINATION_PROFILE="DefaultDestinationProfile";
}
